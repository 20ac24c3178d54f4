/*
 * Supplies the French text for the launch-applications snap-in, which java.util.ResourceBundle
 * serves when the requested locale resolves to the _fr suffix on this class name. The lookup keys
 * match the Spanish bundle one for one, so code that reads a key from one of the two finds it in
 * the other. Only the values differ: the menu labels, the snap-in name and description, and the
 * error and progress messages shown for remote-control, remote-view, file-transfer, diagnostics
 * and wake-up actions.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it needs nothing but getContents; the base class turns the
 * returned rows into a key-to-value map on first use. Keys absent here fall through to a parent
 * bundle if ResourceBundle.getBundle has linked one, and otherwise the lookup throws
 * MissingResourceException.
 */
public class LaunchApplicationsBundle_fr extends ListResourceBundle
{
	/**
	 * The base class calls this to obtain the rows when it builds its map. It is not meant for
	 * callers that only want a single message; those go through getString or getObject on the
	 * bundle.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array directly. Its rows are read once into the base class's map,
		// so changing the array afterwards has no effect on lookups already served from that map.
		return contents;
	}

	static final Object[][] contents =
		{
			{"Key_String_MenuItem_RemoteControl", "&Contr\u00f4le \u00e0 distance"},
			{"Key_String_MenuItem_RemoteView", "A&ffichage \u00e0 distance"},
			{"Key_String_MenuItem_FTP", "&Transfert de fichiers"},
			{"Key_String_MenuItem_RemoteExecute", "&Ex\u00e9cution \u00e0 distance"},
			{"Key_String_MenuItem_Diagnostics", "&Diagnostics"},
			{"Key_String_MenuItem_RemoteWakeUp", "&Activation \u00e0 distance"},
			{"Key_String_MenuItem_RemoteAudit", "&Audit \u00e0 distance"},
			
			{"Key_String_SubMenuItem_RMWakeUpOneLevel", "Conteneurs &s\u00e9lectionn\u00e9s uniquement"},
			{"Key_String_SubMenuItem_RMWakeUpAll", "Parcourir les conteneurs de fa\u00e7on &r\u00e9cursive"},			
			
			{"Key_String_RemoteControl", "Contr\u00f4le \u00e0 distance"},
			{"Key_String_RemoteView" , "Affichage \u00e0 distance"},
			
			{"Key_String_LaunchApp_SnapinName" , "Snap-in de lancement du composant Applications"},
			{"Key_String_LaunchApp_SnapinDescription" , "Ce snap-in lance les composants Contr\u00f4le \u00e0 distance, Affichage \u00e0 distance, FTP, Ex\u00e9cution \u00e0 distance, Diagnostics et Activation \u00e0 distance"},

			{"Key_String_RemoteExecutePrompt" , "Ex\u00e9cuter le programme"},

			{"Key_String_NoWOLRights" , "Vous ne poss\u00e9dez pas les droits n\u00e9cessaires pour activer \u00e0 distance le poste de travail."},
			{"Key_String_WOLWriteNDSError" , "Impossible d'\u00e9crire des informations dans l'objet Poste de travail.\nAssurez-vous que vous poss\u00e9dez les droits n\u00e9cessaires pour activer \u00e0 distance le poste de travail."},
			{"Key_String_WOLReadNDSError" , "Impossible de r\u00e9cup\u00e9rer des informations depuis l'objet Poste de travail.\nAssurez-vous que le poste de travail est analys\u00e9 et que vous poss\u00e9dez les droits n\u00e9cessaires pour l'activer \u00e0 distance."},
			{"Key_String_Invalid_IP_Subnet" , "L'adresse IP et/ou le masque de sous-r\u00e9seau stock\u00e9s dans l'objet Poste de travail ne sont pas valides.\nImpossible d'effectuer une activation \u00e0 distance. Si l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell)."},
			{"Key_String_NOTCP_RC" , "Impossible de lancer le contr\u00f4le \u00e0 distance.\nAssurez-vous que vous disposez des droits n\u00e9cessaires pour effectuer le contr\u00f4le \u00e0 distance et\nque le poste de travail est configur\u00e9 avec TCP/IP.\nSi l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell)."},
			{"Key_String_NOTCP_RV" , "Impossible de lancer l'affichage \u00e0 distance.\nAssurez-vous que vous poss\u00e9dez les droits n\u00e9cessaires pour effectuer un affichage \u00e0 distance et\nque le poste de travail est configur\u00e9 avec TCP/IP.\nSi l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell)."},
			{"Key_String_NOTCP_FTP" , "Impossible de lancer le transfert de fichiers.\nAssurez-vous que vous poss\u00e9dez les droits n\u00e9cessaires pour effectuer le transfert de fichiers et\nque le poste de travail est configur\u00e9 avec TCP/IP.\nSi l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell)."},
			{"Key_String_NOTCP_DIAG" , "Impossible de lancer les diagnostics.\nAssurez-vous que vous poss\u00e9dez les droits n\u00e9cessaires pour effectuer des diagnostics et\nque le poste de travail est configur\u00e9 avec TCP/IP.\nSi l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell)."},
			{"Key_String_NOTCP_RE" , "Impossible de lancer l'ex\u00e9cution \u00e0 distance.\nAssurez-vous que vous poss\u00e9dez les droits n\u00e9cessaires pour effectuer une ex\u00e9cution \u00e0 distance et\nque le poste de travail est configur\u00e9 avec TCP/IP.\nSi l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell)."},
			{"Key_String_NOUDP_WOL" , "Impossible de lancer l'activation \u00e0 distance.\nAssurez-vous que vous poss\u00e9dez les droits n\u00e9cessaires pour effectuer une activation \u00e0 distance et\nque le poste de travail est configur\u00e9 avec TCP/IP.\nSi l'erreur se reproduit, contactez Novell Technical Services (Support technique Novell)."},
			{"Key_String_GatheringInformation", "Collecte d'informations sur les postes de travail..."}, 
		
			{"Key_String_ErrorTitle", "Gestion \u00e0 distance" },
			{"Key_String_LocalOperationError", "1753 : Impossible d'ouvrir une session distante sur la machine locale."},
			{"Key_String_RCNotLaunched", "1755 : Impossible de lancer le contr\u00f4le \u00e0 distance. Le fichier Rcconsole.exe n'existe pas.\nR\u00e9installez les snap-ins de gestion \u00e0 distance ZENworks."},
			{"Key_String_RVNotLaunched", "1756 : Impossible de lancer l'affichage \u00e0 distance. Le fichier Rcconsole.exe n'existe pas.\nR\u00e9installez les snap-ins de gestion \u00e0 distance ZENworks."},
			{"Key_String_FTPNotLaunched", "Impossible de lancer le composant Transfert de fichiers."},
			{"Key_String_RENotLaunched",  "Impossible de lancer le composant Ex\u00e9cution \u00e0 distance."},
			{"Key_String_DiagnosticsNotLaunched", "Impossible de lancer le composant Diagnostics."},
			{"Key_String_RemoteWakeUpNotLaunched", "Impossible de lancer l'activation \u00e0 distance." },
			{"Key_String_OperationNotSupported", "Op\u00e9ration non prise en charge."},
			{"Key_String_NoWorkstationFound", "Impossible de trouver les postes de travail dans le conteneur s\u00e9lectionn\u00e9."}
		};
}
