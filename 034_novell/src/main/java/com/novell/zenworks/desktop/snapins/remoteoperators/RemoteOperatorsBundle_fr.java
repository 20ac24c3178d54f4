/*
 * Provides the French text for the remote operators rights view. This includes view and snap-in
 * names, the tab and menu label, button captions, list headings, the operation legend, and
 * per-right checkbox labels and descriptions. ResourceBundle.getBundle selects this class for
 * locales whose language is French, by the _fr suffix. Callers then ask for strings by key, and
 * keys missing here fall back to the parent bundle. The class carries no state beyond its static
 * table.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, it needs only to hand over its key/value table. The superclass
 * builds the lookup map, answers getString and getKeys, and raises MissingResourceException when
 * neither this bundle nor a parent holds a key.
 */
public class RemoteOperatorsBundle_fr extends ListResourceBundle
{
	/**
	 * Gives ListResourceBundle the static array as is. The superclass copies it into a map the
	 * first time any key is requested, so this runs once per bundle instance. A null entry in the
	 * array would make that first lookup throw NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {

		// LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
		{"Key_String_RMRightsView_SnapinName", "Vue Droits Opérateurs \u00E0 distance"}, // name
		{"Key_String_RMRightsView_SnapinDescription", "Description de la vue Droits Opérateurs \u00E0 distance"}, // description
		{"Key_String_MenuItem_RMRightsView", "Droits d'&opérateur \u00E0 distance"}, // MenuItem
		{"Key_String_No_Rights", "Vous ne possédez pas de droits en lecture pour lire les ayants droit de cet objet."},
		{"TAB_NAME",  "Opérateurs \u00E0 distance"},
		{"MENU_NAME", "Opérateurs \u00E0 distance"},
		{"SNAPIN_NAME", "Snap-in Opérateurs \u00E0 distance"},
		{"SNAPIN_DESC", "Un snap-in pour les Opérateurs \u00E0 distance"},
		{"ERR_MSG1", "Vous n'\u00EAtes pas autorisé \u00E0 lire les ayants droit de "},
		{"TITLE_MSG1", "\u00C0 ces objets a été explicitement assigné l'ensemble minimal de droits nécessaires \u00E0 l'ex\u00E9cution des opérations de gestion \u00E0 distance sur ce poste de travail."},
		{"TITLE_MSG2", "opérations sur ce poste de travail."},
		{"ADD_BUT", "Aj&outer..."},
		{"REM_BUT", "&Retirer"},
		{"DISP_BUT", "A&ffichage..."},
		{"CLOSE_BUT", "&Fermer"},		
		{"RC_TITLE", " = Contr\u00F4le \u00E0 distance"},
		{"RV_TITLE", " = Affichage \u00E0 distance"},
		{"FT_TITLE", " = Transfert de fichier"},
		{"RE_TITLE", " = Ex\u00E9cution \u00E0 distance"},
		{"RW_TITLE", " = Activation \u00E0 distance"},
		{"RD_TITLE", " = Diagnostics"},
		{"DISP_MSG", "Cliquez sur l'option d'affichage pour faire apparaître la liste de tous les objets possédant des droits de gestion \u00E0 distance sur ce poste de travail."},
		{"RC_MGMT_RIGHTS", "Droits de gestion \u00E0 distance"},
		{"WORKSTATION", "Poste de travail :"},
		{"ALL_OPRS_MSG1", "Objets autorisés \u00E0 exécuter des opérations de gestion \u00E0 distance sur ce poste de travail :"},
		{"OBJECT", "Objet"},
		{"NRST_ASSIGN_TYPE", "Type d'assignation le plus proche"},
		{"NRST_ASSIGN_AT", "Droits les plus proches assignés \u00E0"},
		{"ALL_ZEN_RC_OPERATIONS", "Toutes les opérations."},
		{"TRUSTEE_ASSIGNMT", "Assignation d'ayant droit"},
		{"RC_INDEX", "R"},
		{"RV_INDEX", "V"},
		{"FT_INDEX", "F"},
		{"RE_INDEX", "E"},
		{"RW_INDEX", "W"},
		{"RD_INDEX", "D"},
		{"MEMBER_OF_GROUP", "Membre du groupe :"},
		{"OCCUPANT_OF_ROLE", "Titulaire du rôle :"},
		{"INHERITED_FROM", "Hérité de :"},
		{"SECURITY_EQUIVALENT_TO", "Sécurité équivalente \u00E0 :"},
		{"RC_CHECKBOX_NAME", "Droits de contr\u00F4le \u00E0 distance"},
		{"RC_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits de contr\u00F4le \u00E0 distance sont accordés \u00E0 l'opérateur \u00E0 distance"},
		{"RV_CHECKBOX_NAME", "Droits d'affichage \u00E0 distance"},
		{"RV_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits d'affichage \u00E0 distance sont accordés \u00E0 l'opérateur \u00E0 distance"},
		{"FT_CHECKBOX_NAME", "Droits de transfert de fichiers"},
		{"FT_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits de transfert de fichiers sont accordés \u00E0 l'opérateur \u00E0 distance"},
		{"RE_CHECKBOX_NAME", "Droits d'ex\u00E9cution \u00E0 distance"},
		{"RE_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits d'ex\u00E9cution \u00E0 distance sont accordés \u00E0 l'opérateur \u00E0 distance"},
		{"RW_CHECKBOX_NAME", "Droits de Wake on LAN \u00E0 distance"},
		{"RW_CHECKBOX_DESCRIPTION", "Si cette case est cochée, des droits de Wake on LAN \u00E0 distance sont accordés \u00E0 l'opérateur \u00E0 distance"},
		{"DIAGNOSTICS_LABEL_NAME", "Droits de diagnostic accordés"},
		{"DIAGNOSTICS_LABEL_DESCRIPTION", "Les droits de diagnostic sont toujours accordés \u00E0 un opérateur \u00E0 distance et ils ne peuvent pas \u00EAtre modifiés"},
		{"REMOTE_OPERATOR_NAME", "Opérateur \u00E0 distance : "},
		{"REMOTE_OPERATOR_DESCRIPTION", "Nom de l'opérateur \u00E0 distance pour lequel des droits ont été accordés ou supprimés"}
		};


}
