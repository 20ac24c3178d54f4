/*
 * Supplies the French texts for the same remote-management launch menus, prompts and error
 * messages, chosen by getBundle through the "_fr" ending of the class name. This table has the
 * same keys, in the same order, as the Spanish and Portuguese tables. A key that is added in one
 * locale must therefore be added to each locale class. Otherwise that locale's lookup falls
 * through to the parent bundles of the same base name, and getString throws
 * MissingResourceException if no bundle in the chain has the key.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection through its implicit public no-argument constructor,
 * so it must stay public and keep that constructor. The name must keep its "_fr" ending, or French
 * lookups will not find it.
 */
public class LaunchApplicationsBundle_fr extends ListResourceBundle {

    /**
     * Returns an array of the contents of this ResourceBundle
     */
    public Object[][] getContents() { return contents; }

    /**
     * Holds 35 key/value rows. Lookup goes through a map, so row order has no effect and the
     * grouping only aids reading. The '&' in a menu label is not always on the first letter:
     * "A&ffichage à distance" marks 'f', and "Conteneurs &sélectionnés uniquement" marks the 's'
     * of the second word. Each '&' is part of the stored string and is returned as-is by
     * getString. The NOTCP_* and WOL*Error messages use "\n" to split the dialog text. The NOTCP_*
     * texts give two causes, missing rights or a target not set up for TCP/IP, and NOUDP_WOL gives
     * the same pair with UDP/IP.
     */
    static final Object[][] contents =
    {
		{"Key_String_MenuItem_RemoteControl",                                      "&Contrôle à distance"},
		{"Key_String_MenuItem_RemoteView",											"A&ffichage à distance"},
		{"Key_String_MenuItem_FTP",													"&Transfert de fichier"},
		{"Key_String_MenuItem_RemoteExecute",										"&Exécution à distance"},
        {"Key_String_MenuItem_Diagnostics",                                        "&Diagnostics"},
        {"Key_String_MenuItem_RemoteWakeUp",                                       "&Activation à distance"},
		{"Key_String_MenuItem_RemoteAudit",                                       "A&udit à distance"},
        {"Key_String_SubMenuItem_RMWakeUpOneLevel",                                        "Conteneurs &sélectionnés uniquement"},
        {"Key_String_SubMenuItem_RMWakeUpAll",                                    "Parcourir les conteneurs de façon &récursive"},

        {"Key_String_RemoteControl",                                       "Contrôle à distance"},
		{"Key_String_RemoteView",													"Affichage à distance"},
		{"Key_String_LaunchApp_SnapinName",								 "Snap-in de lancement du composant Applications"},
		{"Key_String_LaunchApp_SnapinDescription",								 "Ce snap-in lance les composants Contrôle à distance, Affichage à distance, FTP, Exécution à distance, Diagnostics et Activation à distance "},
		{"Key_String_RemoteExecutePrompt",													"Exécuter le programme"},
		{"Key_String_NoWOLRights",													"L'utilisateur ne dispose pas de droits suffisants pour activer la machine distante"},
		{"Key_String_WOLWriteNDSError",													"Impossible d'écrire des informations dans eDirectory.\nVérifiez que l'utilisateur dispose de droits suffisants pour activer la machine distante"},
		{"Key_String_WOLReadNDSError",													"Impossible de lire les informations dans l'objet Poste de travail.\nVérifiez que le poste de travail a été analysé et que l'utilisateur de la console dispose de droits suffisants pour activer la machine distante"},
		{"Key_String_Invalid_IP_Subnet",                          "L'adresse IP et le masque de sous-réseau stockés dans l'objet WS ne sont pas valides"},
		{"Key_String_NOTCP_RC",												"Vous ne disposez pas des droits pour l'utilisation de Contrôle à distance\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer Contrôle à distance"},
		{"Key_String_NOTCP_RV",												"Vous ne disposez pas des droits requis pour l'utilisation de l'Affichage à distance\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer l'Affichage à distance."},
		{"Key_String_NOTCP_FTP",												"Vous ne disposez pas des droits pour l'utilisation de Transfert de fichier\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer Transfert de fichier"},
		{"Key_String_NOTCP_DIAG",												"Vous ne disposez pas des droits pour l'utilisation de Diagnostics\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer Diagnostics"},
		{"Key_String_NOTCP_RE",												"Vous ne disposez pas des droits pour l'utilisation d'Exécution à distance\nou le poste de travail cible n'est pas configuré avec TCP/IP.\nVous ne pouvez pas lancer Exécution à distance"},
		{"Key_String_NOUDP_WOL",										   "Vous ne disposez pas des droits nécessaires pour l'activation\nou le poste de travail cible n'est pas configuré avec UDP/IP.\nVous ne pouvez pas activer la machine."},
		{"Key_String_GatheringInformation",												"Collecte d'informations sur les postes de travail..."},
		{"Key_String_ErrorTitle",															"Gestion à distance"},
		{"Key_String_RCRVConsoleError",														"Impossible de contrôler ou d'afficher à distance la machine locale"},
		{"Key_String_RCNotLaunched",														"Impossible de lancer le composant Contrôle à distance"},
		{"Key_String_RVNotLaunched",														"Impossible de lancer le composant Affichage à distance"},
		{"Key_String_FTPNotLaunched",														"Impossible de lancer le composant Transfert de fichier"},
		{"Key_String_RENotLaunched",														"Impossible de lancer le composant Exécution à distance"},
		{"Key_String_DiagnosticsNotLaunched",												"Impossible de lancer le composant Diagnostics"},
		{"Key_String_RemoteWakeUpNotLaunched",												"Impossible de lancer le composant Activation à distance"},
		{"Key_String_OperationNotSupported",														"Opération non prise en charge"},
		{"Key_String_NoWorkstationFound",														"Absence de postes de travail"},
    };
}
