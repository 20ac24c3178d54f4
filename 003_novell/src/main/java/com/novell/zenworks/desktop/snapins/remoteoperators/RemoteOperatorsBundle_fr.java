/*
 * Supplies the French text for the remote operators snap-in as key/value pairs that ResourceBundle
 * lookups use under a French locale, using the same keys as the German and Spanish bundles beside
 * it. On the first lookup ListResourceBundle calls getContents, loads every pair into its own map
 * and serves later requests from there. A key not listed here is passed on to the parent bundle if
 * the chain has one. Letters such as "é" and "à" appear literally, so this file must be compiled
 * with a source encoding that holds them.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by the _fr suffix on its name within this package,
 * so the name and package must stay as they are for French lookups to find it.
 */
public class RemoteOperatorsBundle_fr extends ListResourceBundle
{
	/**
	 * Gives ListResourceBundle the static array itself, not a copy; the array is read only while
	 * the lookup map is being built.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Every row pairs a String key with a String value; a null in either place makes the lookup
	 * build fail with a NullPointerException, and a duplicated key would keep the value of its
	 * later row. Values keep French typography: WORKSTATION is "Poste de travail :   ", with a
	 * space before the colon and three after it, and ERR_MSG1 ends in "de " so appended text
	 * follows after a space. The *_TITLE values start with " = ", so RV_INDEX followed by RV_TITLE
	 * reads "V = Affichage à distance".
	 */
	static final Object[][] contents = 
	{
		{"Key_String_Remote_Management",			"Gestion à distance ZENworks"},
		{"Key_String_RMRightsView_SnapinName",  	"Vue Droits Opérateurs à distance"},
		{"Key_String_RMRightsView_SnapinDescription",  	"Description de la vue Droits Opérateurs à distance"},
		{"Key_String_MenuItem_RMRightsView",		"Droits d'&opérateur à distance"},
		{"Key_String_No_Rights",	"Vous ne possédez pas les droits nécessaires pour lire les ayants droit de cet objet Poste de travail."},
		{"TAB_NAME", 		"Opérateurs à distance"},
		{"MENU_NAME",		"Opérateurs à distance"},
		{"SNAPIN_NAME", 	"Snap-in Opérateurs à distance"},
		{"SNAPIN_DESC", 	"Un snap-in pour les Opérateurs à distance"},
		{"ERR_MSG1", 		"Vous ne possédez pas les droits nécessaires pour lire les ayants droit de "},
		{"TITLE_MSG1",		"À ces objets a été explicitement assigné l'ensemble minimal de droits nécessaires à l'exécution des opérations de gestion à distance sur ce poste de travail."},
		{"TITLE_MSG2",		"opérations sur ce poste de travail."},
		{"ADD_BUT",			"Aj&outer..."},
		{"REM_BUT",			"&Retirer"},
		{"DISP_BUT",		"A&ffichage..."},
		{"CLOSE_BUT",		"&Fermer"},
		{"RC_TITLE",		" = Contrôle à distance"},
		{"RV_TITLE",		" = Affichage à distance"},
		{"FT_TITLE",		" = Transfert de fichiers"},
		{"RE_TITLE",		" = Exécution à distance"},
		{"RW_TITLE",		" = Activation à distance"},
		{"RD_TITLE",		" = Diagnostics"},
		{"DISP_MSG",		"Cliquez sur Afficher pour voir la liste de tous les objets qui possèdent les droits nécessaires pour effectuer des opérations de gestion à distance sur ce poste de travail."},
		{"RC_MGMT_RIGHTS",	"Droits de gestion à distance"},
		{"WORKSTATION",		"Poste de travail :   "},
		{"ALL_OPRS_MSG1",	"Objets autorisés à exécuter des opérations de gestion à distance sur ce poste de travail :"},
		{"OBJECT",			"Objet"},
		{"NRST_ASSIGN_TYPE","Type d'assignation le plus proche"},
		{"NRST_ASSIGN_AT",	"Droits les plus proches assignés à"},
		{"ALL_ZEN_RC_OPERATIONS",	"Toutes les opérations."},
		{"TRUSTEE_ASSIGNMT","Assignation d'ayant droit"},
		{"RC_INDEX",	"R"},
		{"RV_INDEX",	"V"},
		{"FT_INDEX",	"F"},
		{"RE_INDEX",	"E"},
		{"RW_INDEX",	"W"},
		{"RD_INDEX",	"D"},
		{"MEMBER_OF_GROUP", "Membre du groupe : "},
		{"OCCUPANT_OF_ROLE", "Titulaire du rôle : "},
		{"INHERITED_FROM", "Hérité de : "},
		{"SECURITY_EQUIVALENT_TO", "Sécurité équivalente à : "},
          	{"RC_CHECKBOX_NAME",	   "Droits de contrôle à distance"},
		{"RC_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits de contrôle à distance sont accordés à l'opérateur à distance"},
		{"RV_CHECKBOX_NAME",	   "Droits d'affichage à distance"},
		{"RV_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits d'affichage à distance sont accordés à l'opérateur à distance"},
		{"FT_CHECKBOX_NAME",	   "Droits de transfert de fichiers"},
		{"FT_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits de transfert de fichiers sont accordés à l'opérateur à distance"},
		{"RE_CHECKBOX_NAME",	   "Droits d'exécution à distance"},
		{"RE_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits d'exécution à distance sont accordés à l'opérateur à distance"},
		{"RW_CHECKBOX_NAME",	   "Droits de Wake on LAN à distance"},
		{"RW_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits de Wake on LAN à distance sont accordés à l'opérateur à distance"},
		{"DIAGNOSTICS_LABEL_NAME",	   "Droits de diagnostic accordés"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION", "Les droits de diagnostic sont toujours accordés à un opérateur à distance et ils ne peuvent pas être modifiés"},

		{"REMOTE_OPERATOR_NAME",	   "Opérateur à distance : "},
		{"REMOTE_OPERATOR_DESCRIPTION", "Nom de l'opérateur à distance pour lequel des droits ont été accordés ou supprimés"}
	};
}
