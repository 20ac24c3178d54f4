/*
 * French texts for the remote management snap-in, which ResourceBundle.getBundle picks for the fr
 * locale and reads as key/value rows. A text is found by its key, and a key absent here falls back
 * to the parent bundle of the same base name. The error messages follow French spacing and write
 * the number as "1751 : " with a space before the colon, unlike the "1751: " form in the German
 * and Spanish bundles. The ampersand in menu, label and button texts marks one letter, for example
 * "A&nnuler" for Cancel.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * No fields besides the static table, so instances differ only in the locale and parent that
 * ResourceBundle assigns.
 */
public class PasswordSnapinBundle_fr extends ListResourceBundle
{

	/**
	 * Called by ListResourceBundle to fill its lookup. Each row must have two elements: a String
	 * key and the text for it.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call, and no copy is made.
		return contents;
	}

	/**
	 * Keys must match those used by callers and by the other locale bundles exactly, or lookups
	 * fall through to the parent bundle. The last row ends with a trailing comma, which a Java
	 * array initializer accepts without adding an empty row. Texts with \n, such as
	 * UnableToLaunchRV, come back as two lines.
	 */
	static final Object[][] contents =
				{
					{"Key_String_Title",                "Gestion à distance"},

					{"Key_String_SnapinName",           "Gestion à distance"},
					{"Key_String_SnapinDescription",    "Snap-in de gestion à distance"},
					{"Key_String_RemoteManagementMenu", "Gestion à &distance ZENworks"},
					{"Key_String_RemoteConsoleMenu", "Console à &distance" },
					{"Key_String_WindowsMenuItem", "&Windows" },
					{"Key_String_Windows", "Windows" },
					{"Key_String_NetWareMenuItem", "&NetWare" },
					{"Key_String_NetWare", "NetWare" },
					{"Key_String_LinuxMenuItem", "&Linux" },
					{"Key_String_Linux", "Linux" },
					{"Key_String_UnixMenuItem", "&Unix" },
					{"Key_String_Unix", "Unix" },
					{"Key_String_AgentLabel", "Ag&ent" },
					{"Key_String_PasswordLabel", "&Mot de passe" },
					{"Key_String_OperationLabel", "Opé&ration" },
					{"Key_String_RemoteControlTerminalLabel", "Terminal Linux de contrôle à distance" },
					{"Key_String_RemoteControlLabel", "Contrôle à distance" },
					{"Key_String_RemoteViewLabel", "Affichage à distance" },
					{"Key_String_FileTransferLabel", "Transfert de fichiers" },
					{"Key_String_DiagnosticsLabel", "Diagnostics" },
					{"Key_String_RemoteExecuteLabel", "Exécution à distance" },
					{"Key_String_IPAddressAccessibleName", "Adresse IP de l'agent" },
					{"Key_String_IPAddressAccessibleDescription", "Champ réservé à la saisie de l'adresse IP de l'agent" },
					{"Key_String_PasswordAccessibleName", "Mot de passe de l'agent" },
					{"Key_String_PasswordAccessibleDescription", "Champ réservé à la saisie du mot de passe de l'agent" },
					{"Key_String_OperationAccessibleName", "Opération de gestion à distance" },
					{"Key_String_OperationAccessibleDescription", "Champ réservé à la spécification de l'opération de gestion à distance que vous souhaitez effectuer" },
					{"Key_String_IPAddressMissingError", "1751 : Entrez l'adresse IP ou le nom DNS de la machine cible." },
					{"Key_String_VerifyIPAddressError", "1752 : L'adresse IP ou le nom DNS n'existe pas.\nEntrez une adresse IP ou un nom DNS valide et réessayez." },
					{"Key_String_LocalOperationError", "1753 : Impossible d'ouvrir une session distante sur la machine locale." },
					{"Key_String_PasswordMissingError", "1754 : Aucun mot de passe n'a été entré. Entrez le mot de passe défini sur la machine cible." },
					{"Key_String_UnableToLaunchRC", "1755 : Impossible de lancer le contrôle à distance. Le fichier Rcconsole.exe n'existe pas.\nRéinstallez les snap-ins de gestion à distance ZENworks." },
					{"Key_String_UnableToLaunchRV", "1756 : Impossible de lancer l'affichage à distance. Le fichier Rcconsole.exe n'existe pas.\nRéinstallez les snap-ins de gestion à distance ZENworks." },
					{"Key_String_PropertyFileMissingError", "1757 : Le fichier query.properties n'existe pas. Réinstallez les snap-ins de gestion à distance ZENworks." },
					{"Key_String_PropertyFileReadError", "1758 : Le fichier query.properties est altéré ou n'existe pas. Réinstallez les snap-ins de gestion à distance ZENworks." },
					{"Key_String_InvalidDisplayNumberError", "1761 : Entrez un numéro d'affichage valide." },
					{"Key_String_UnableToLaunchPuTTY", "1763 : Impossible de lancer le contrôle à distance Unix. Le fichier Putty.exe n'existe pas.\nRéinstallez les snap-ins de gestion à distance ZENworks." },

					{"Key_String_VerifyIPAddress", "État : vérification de l'adresse IP..." },


					{"Key_String_Button_OK",    				"&OK"},
					{"Key_String_Button_Cancel",				"A&nnuler"},
					{"Key_String_Button_Help",  				"&Aide"},
					{"Key_String_Error",    					"Erreur"},

				};
}
