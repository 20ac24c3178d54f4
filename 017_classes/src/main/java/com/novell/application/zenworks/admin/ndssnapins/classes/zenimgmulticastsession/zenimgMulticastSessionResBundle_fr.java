/*
 * Holds the French text for the multicast session settings and participation pages, the rule
 * dialog and the error and information messages. ResourceBundle.getBundle selects this class for a
 * French locale under the base name of the English bundle. getContents gives ListResourceBundle a
 * table keyed exactly like the base one, and keys not found here are looked up in the English
 * parent. Every value is a String except DIALOG_FONT, which is a Font object and has to be fetched
 * with getObject.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * getBundle finds this class by the _fr suffix on the base name in the same package, so both the
 * name and the package have to match the base class.
 */
public class zenimgMulticastSessionResBundle_fr extends ListResourceBundle {

	/**
	 * ResourceBundle creates the class through this public no-argument constructor. It stays empty
	 * because the table is static and shared by every instance.
	 */
	public zenimgMulticastSessionResBundle_fr() {
	}

	/**
	 * Overridden method to look up strings for given keys
	 */
	public Object[][] getContents() {
		// Gives the superclass the static array itself. The superclass turns it into its key map
		// on the first getString or getObject and then answers from that map.
		return contents;
	}

	/**
	 * Accented letters are Unicode escapes, so the compiled strings do not depend on how the
	 * source file is encoded. The space before each colon, as in "Nom de la session :", is stored
	 * as part of the value. The '&' marks a letter inside the French words, for example the p of
	 * poste in RES_ADD_WS and the t of Ajouter in RES_ADD_RULE. RES_OPERATION_VETOED holds a \n
	 * that splits its text into two lines. DIALOG_FONT is a bold 12-point Font created once when
	 * the class initializes.
	 */
	static private final Object contents[][] = {

			{"RES_MCAST_SETTINGS_PAGE_TAB", "Session multidiffusion"},
			{"RES_MCAST_SETTINGS_PAGE_MENU", "Param\u00e8tres"},
			{"RES_MCAST_SETTINGS_PAGE_NAME", "Param\u00e8tres"},
			{"RES_MCAST_SETTINGS_PAGE_DESCRIPTION", "Configurer cette session multidiffusion"},
			{"RES_MCAST_SESSION_NAME_LABEL", "Nom de la session :"},
			{"RES_MCAST_SERVER_LABEL", "Serveur :"},
			{"RES_MCAST_MASTER_LABEL", "Source de l'image du ma\u00eetre :"},
			{"RES_MCAST_USE_IMAGE_LABEL", "Utiliser ce fichier d'&image comme ma\u00eetre :"},
			{"RES_MCAST_USE_WS_LABEL", "&Utiliser ce poste de travail comme ma\u00eetre :"},
			{"RES_MCAST_START_LABEL", "D\u00e9marrer la session d\u00e8s que :"},
			{"RES_MCAST_CLIENT_COUNT_LABEL", "  clients se sont &connect\u00e9s, ou"},
			{"RES_MCAST_MINUTES_LABEL", "  &minutes se sont \u00e9coul\u00e9es depuis la connexion d'un nouveau client :"},
			{"RES_MCAST_DELETE_SESSION", "&Supprimer les informations de session de l'objet Serveur apr\u00e8s ex\u00e9cution"},
			{"RES_MCAST_PARTICIPATION_PAGE_TAB", "Session multidiffusion"},
			{"RES_MCAST_PARTICIPATION_PAGE_MENU", "Participation"},
			{"RES_MCAST_PARTICIPATION_PAGE_NAME", "Participation"},
			{"RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION", "Sp\u00e9cifier les postes de travail qui peuvent participer \u00e0 cette session multidiffusion"},
			{"RES_INCLUDE_WS_LABEL", "Inclure les postes de travail &suivants :"},
			{"RES_INCLUDE_RULES_LABEL", "&Inclure les machines qui satisfont l'un de ces crit\u00e8res :"},
			
			
			{"RES_MCAST_RULE_DIALOG_CAPTION", "Nouvelle r\u00e8gle"},
			{"RES_MCAST_RULE_DIALOG_MODIFY_CAPTION", "Modifier la r\u00e8gle"},
			{"RES_REMOVE_WS", "&Supprimer le poste de travail"},
			{"RES_REMOVE_RULE", "&Retirer la r\u00e8gle"},
			{"RES_ADD_WS", "Ajouter un &poste de travail"},
			{"RES_ADD_RULE", "Ajou&ter une r\u00e8gle"},
			{"RES_MODIFY_RULE", "&Modifier la r\u00e8gle..."},
			
			{"RES_REMOVE", "Retirer"},
			{"RES_ADD", "Ajouter"},
			{"RES_MODIFY", "Modifier..."},
			
			{"RES_ERROR_WS_IS_MASTER", "Ce poste de travail ne sera pas ajout\u00e9 comme participant car sa configuration indique qu'il est le ma\u00eetre de cette session."},
			{"RES_ERROR_WS_IS_MASTER2", "Ce poste de travail ne sera pas ajout\u00e9 comme participant car sa configuration indique qu'il est le ma\u00eetre de la session suivante :"},
			{"RES_ERROR_WS_IS_MASTER3", "Ce poste de travail ne sera pas ajout\u00e9 comme ma\u00eetre car sa configuration indique qu'il est d\u00e9j\u00e0 le ma\u00eetre de la session suivante :"},
			
			{"RES_ERROR_WS_IS_PARTICIPANT", "Ce poste de travail ne sera pas ajout\u00e9 comme participant car sa configuration indique qu'il est d\u00e9j\u00e0 participant dans la session suivante :"},
			{"RES_ERROR_WS_IS_PARTICIPANT2", "Ce poste de travail ne sera pas ajout\u00e9 comme ma\u00eetre car sa configuration indique qu'il est participant dans la session suivante :"},
			{"RES_ERROR_WS_IS_MASTER_CAPTION", "Participant \u00e0 une session multidiffusion"},
			{"RES_ERROR_WS_MASTER_CAPTION", "Ma\u00eetre de session multidiffusion"},
			
			{"RES_ERROR_SETTINGS_ERROR", "Param\u00e8tres multidiffusion"},
			{"RES_ERROR_NEED_PATH", "Vous n'avez pas sp\u00e9cifi\u00e9 le chemin du fichier d'image \u00e0 utiliser comme ma\u00eetre de cette session"},
			{"RES_ERROR_NEED_MASTER_WS", "Vous n'avez pas sp\u00e9cifi\u00e9 le poste de travail \u00e0 utiliser comme ma\u00eetre de cette session"},
			{"RES_ERROR_DIFFERENT_SERVER", "Le fichier que vous avez s\u00e9lectionn\u00e9 ne se trouve pas sur le serveur multidiffusion. Pour garantir la bonne ex\u00e9cution de cette session, le fichier doit r\u00e9sider au m\u00eame emplacement sur le serveur multidiffusion."},
			
			{"RES_INVALID_ENTRY_ERROR", "Une entr\u00e9e non valide a \u00e9t\u00e9 d\u00e9couverte. Les donn\u00e9es affich\u00e9es sont peut-\u00eatre incompl\u00e8tes."},
			{"RES_DATA_NOT_SAVED", "Certaines donn\u00e9es n'ont peut-\u00eatre pas \u00e9t\u00e9 enregistr\u00e9es correctement."},
			{"RES_INFORMATION", "Informations"},
			{"RES_OPERATION_VETOED", "Un autre snap-in a oppos\u00e9 son veto \u00e0 cette op\u00e9ration.\nCertaines relations n'ont peut-\u00eatre pas \u00e9t\u00e9 d\u00e9finies correctement."},
			{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
	};
}
