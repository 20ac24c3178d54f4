/*
 * Gives French wording for the remote operators snap-in's tab, buttons, messages and column
 * headers. ResourceBundle.getBundle chooses this class when the locale's language is French;
 * lookups by key then go through ListResourceBundle, which builds a map from getContents on first
 * use and answers later calls from that map.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * The class keeps no state besides the static table, so the single instance that getBundle caches
 * per locale can serve every caller.
 */
public class RemoteOperatorsBundle_fr extends ListResourceBundle 
{

	/**
	 * Called by ListResourceBundle rather than by snap-in code; the array it returns becomes the
	 * source of every key this bundle answers.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The final modifier fixes only the reference, so the nested rows remain mutable arrays. Three
	 * rows repeat TAB_NAME with one text, so the map ends with a single entry reading "Opérateurs
	 * à distance". ERR_MSG1 ends with "de " and a trailing space and holds no placeholder. The
	 * _TITLE texts start with " = ", and the _INDEX values are the same letters in every language
	 * bundle shown.
	 */
	static final Object[][] contents =
	{		
		{ "Key_String_RMRightsView_SnapinName",       		
			"Vue Droits Op\u00e9rateurs \u00e0 distance" },					
		{ "Key_String_RMRightsView_SnapinDescription",       		
			"Description de la vue Droits Op\u00e9rateurs \u00e0 distance" },					
		{ "Key_String_MenuItem_RMRightsView",                   	
			"Droits Op\u00e9rateurs \u00e0 distance" },					
		{ "Key_String_No_Rights",                  		
			"Vous ne poss\u00e9dez pas de droits en lecture pour lire les ayants droit de cet objet." },					
		{ "TAB_NAME",       		
				"Op\u00e9rateurs \u00e0 distance" },					
		{ "TAB_NAME",	"Op\u00e9rateurs \u00e0 distance" },					
		{ "TAB_NAME",	"Op\u00e9rateurs \u00e0 distance" },					
		{ "SNAPIN_NAME",
				"Snap-in Op\u00e9rateurs \u00e0 distance" },					
		{ "SNAPIN_DESC",
				"Un snap-in pour les Op\u00e9rateurs \u00e0 distance" },					
		{ "ERR_MSG1",
				"Vous n'\u00eates pas autoris\u00e9 \u00e0 lire les ayants droit de " },					
		{ "TITLE_MSG1",
				"\u00c0 ces objets a \u00e9t\u00e9 explicitement assign\u00e9 l'ensemble minimal de droits n\u00e9cessaires \u00e0 l'ex\u00e9cution des op\u00e9rations de gestion \u00e0 distance sur ce poste de travail." },					
		{ "TITLE_MSG2",
				"op\u00e9rations sur ce poste de travail." },					
		{ "ADD_BUT",
				"Ajouter..." },					
		{ "REM_BUT",
				"Retirer" },					
		{ "DISP_BUT",
				"Afficher..." },					
		{ "CLOSE_BUT",
				"Fermer" },					
		{ "RC_TITLE",
				" = Contr\u00f4le \u00e0 distance" },					
		{ "RV_TITLE",
				" = Affichage \u00e0 distance" },					
		{ "FT_TITLE",
				" = Transfert de fichier" },					
		{ "RE_TITLE",
				" = Ex\u00e9cution \u00e0 distance" },					
		{ "RW_TITLE",
				" = Activation \u00e0 distance" },					
		{ "RT_TITLE",
				" = Conversation" },					
		{ "RD_TITLE",
				" = Diagnostics" },					
		{ "RP_TITLE",
				" = Ping" },					
		{ "DISP_MSG",
				"Cliquez sur l'option d'affichage pour faire appara\u00eetre la liste de tous les objets poss\u00e9dant des droits de gestion \u00e0 distance sur ce poste de travail." },					
		{ "RC_MGMT_RIGHTS",
				"Droits de gestion \u00e0 distance" },					
		{ "WORKSTATION",
				"Poste de travail : " },					
		{ "ALL_OPRS_MSG1",
				"Objets autoris\u00e9s \u00e0 ex\u00e9cuter des op\u00e9rations de gestion \u00e0 distance sur ce poste de travail :" },					
		{ "OBJECT",
				"Objet" },					
		{ "NRST_ASSIGN_TYPE",
				"Type d'assignation le plus proche" },					
		{ "NRST_ASSIGN_AT",
				"Droits les plus proches assign\u00e9s \u00e0" },
		{ "ALL_ZEN_RC_OPERATIONS",
		        "Toutes les op\u00e9rations." },	
		{ "TRUSTEE_ASSIGNMT",
				"Assignation d'ayant droit" },
		{ "RC_INDEX",
				"R" },					
		{ "RV_INDEX",
				"V" },					
		{ "FT_INDEX",
				"F" },						
		{ "RE_INDEX",
				"E" },					
		{ "RW_INDEX",
				"W" },					
		{ "CDP_INDEX",
				"CDP" },					
		{ "RT_INDEX",
				"C" },						
		{ "RD_INDEX",
				"D" },						
		{ "RP_INDEX",
		         "P" },
		{ "MEMBER_OF_GROUP",
				"Membre du groupe : " },		
		{ "OCCUPANT_OF_ROLE",
				"Titulaire du r\u00f4le :" },		
		{ "INHERITED_FROM",
				"H\u00e9rit\u00e9 de :" },		
		{ "SECURITY_EQUIVALENT_TO",
				"S\u00e9curit\u00e9 \u00e9quivalente \u00e0 :" },		
	};
}
