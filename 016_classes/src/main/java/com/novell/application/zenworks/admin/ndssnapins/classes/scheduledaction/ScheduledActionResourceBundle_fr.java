/*
 * Provides the French texts and a bold 12-point dialog Font for the scheduled actions page as a
 * ListResourceBundle. ResourceBundle.getBundle resolves this class for a French locale by its _fr
 * suffix. The base class reads the rows from getContents into a lookup the first time a key is
 * asked for, and getString or getObject then return entries by key. Its keys are the same as those
 * of the German and Spanish bundles, so the reading code stays the same for each language.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A French ResourceBundle that stores Strings localized to French
 *
 */
public class ScheduledActionResourceBundle_fr extends ListResourceBundle
{	
	/**
	 * ListResourceBundle calls this, not the page code, and the rows it returns are all of this
	 * bundle's own entries. Any key not among them is looked up in a parent bundle if getBundle
	 * set one; otherwise MissingResourceException is thrown.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself, so all instances share one set of rows and no copy
		// is made per call.
		return contents;
	}

	/**
	 * Each row pairs a String key with its value, and ListResourceBundle throws
	 * NullPointerException on a null key or value. Ampersands in labels are stored as written. The
	 * trailing space of REMOVE_ITEM_MESSAGE_FRONT and the leading space of REMOVE_ITEM_MESSAGE_END
	 * are kept so text set between the two stays apart. DIALOG_FONT is the one Font value: use
	 * getObject and cast it, since getString would throw ClassCastException. The Font is created
	 * once, during class initialization.
	 */
	private static final Object[][] contents =
	{
		{ "ERROR", "Erreur" },
		{ "WARNING", "Avertissement" },
		{ "INFORMATION", "Informations" },
		{ "CLOSE", "Fermer" },
		{ "SCHEDULED_ACTIONS", "Op\u00E9rations" },
		{ "SCHEDULED_ACTIONS_PAGE_TAB", "Op\u00E9rations" },
		{ "SCHEDULED_ACTIONS_PAGE_MENU", "Op\u00E9rations" },
		{ "SCHEDULED_ACTIONS_PAGE_NAME", "Op\u00E9rations" },
		{ "SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "Page Op\u00E9rations des op\u00E9rations planifi\u00E9es" },
		{ "OK", "OK" },
		{ "CANCEL", "Annuler" },
		{ "ADD", "A&jouter..." },
		{ "REMOVE", "&Retirer" },
		{ "PROPERITIES", "Propri\u00E9&t\u00E9s..." },
		{ "DISABLE", "&D\u00E9sactiver" },
		{ "ENABLE", "Acti&ver" },
		{ "DISABLE_STRING", "D\u00E9sactiver" },
		{ "ENABLE_STRING", "Activer" },
		{ "MOVE_UP", "Vers le h&aut" },
		{ "MOVE_DOWN", "Vers le &bas" },
		{ "BROWSE", "&Parcourir..." },
		// Action Table
		{ "ACTION_NAME", "Nom" },
		{ "ACTION_WORKING_DIRECTORY", "R\u00E9pertoire de travail" },
		{ "ACTION_PARAMETERS", "Param\u00E8tres" },
		{ "ACTION_PRIORITY", "Priorit\u00E9" },
		{ "ACTION_TERMINATE_TIME", "Heure d'interruption" },
		{ "TABLE_TITLE", "&Op\u00E9rations" },
		{ "RUN_ITEMS_IN_ORDER_CHECKBOX_DES", "&Ex\u00E9cuter les \u00E9l\u00E9ments dans l'ordre" },
		// Property Dialog
		{ "PROPERTY_DLG_TITLE", "Propri\u00E9t\u00E9s de l'\u00E9l\u00E9ment" },  
		{ "NAME_LABEL", "&Nom :" },
		{ "WORKING_DIRECTORY_LABEL", "&R\u00E9pertoire de travail :" },
		{ "PARAMETERS_LABEL", "Para&m\u00E8tres :" },
		{ "PRIORITY_LABEL", "Pri&orit\u00E9 :" },
		{ "TERMINATE_CHECKBOX_LABEL", "&Arr\u00EAter l'\u00E9l\u00E9ment s'il tourne tjrs apr\u00E8s " },
		{ "SPACE", " " },
		{ "MINUTES_SPINNER_LABEL", "minute(s)" },
		{ "PRIORITY_NONE", "Op\u00E9ration par d\u00E9faut" },
		{ "PRIORITY_ABOVE_NORMAL", "Sup\u00E9rieur(e) \u00E0 la normale" },
		{ "PRIORITY_NORMAL", "Normal(e)" },
		{ "PRIORITY_BELOW_NORMAL", "Inf\u00E9rieur(e) \u00E0 la normale" },
		{ "REMOVE_ITEM_TITLE", "Supprimer l'\u00E9l\u00E9ment" }, 
		{ "REMOVE_ITEM_MESSAGE_FRONT", "Voulez-vous vraiment supprimer " },  
		{ "REMOVE_ITEM_MESSAGE_END", " de l'op\u00E9ration ?" }, 
		{ "OPEN", "Ouvrir" },
		{ "EXECUTABLE_FILES", "Fichiers ex\u00E9cutables " },
		{ "STAR", "*" },
		{ "DOT", "." },
		{ "PERIOD", "," },
		{ "LEFT_PAREN", "(" },
		{ "RIGHT_PAREN", ")" },
		{ "FILES", "Fichiers " },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines donn\u00E9es de cette page ne sont peut-\u00EAtre pas valides." }, 
		{ "INVALID_ENTRY_ERROR", "Une entr\u00E9e non valide a \u00E9t\u00E9 d\u00E9couverte. Les donn\u00E9es affich\u00E9es sont peut-\u00EAtre incompl\u00E8tes." }, 
		{ "CAN_ONLY_ADD_SELF", "Vos droits se limitent \u00E0 votre propre objet Utilisateur. "
									  + "Voulez-vous ajouter votre objet Utilisateur \u00E0 la liste ?" }, 
		{ "SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur. "
								  + "Celui-ci est d\u00E9j\u00E0 dans la liste." },
		{ "ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains \u00E9l\u00E9ments n'ont peut-\u00EAtre pas \u00E9t\u00E9 ajout\u00E9s correctement." },
		{ "SOME_NOT_ADDED", "Certains \u00E9l\u00E9ments n'ont peut-\u00EAtre pas \u00E9t\u00E9 inclus dans la liste." }, 
		{ "DATA_NOT_SAVED", "Certaines donn\u00E9es n'ont peut-\u00EAtre pas \u00E9t\u00E9 enregistr\u00E9es correctement." }, 
		{ "CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur." }, 
		{ "PROFILE_NOT_ADDED", "Le profil n'a pas \u00E9t\u00E9 ajout\u00E9." },
		{ "INVALID_PROFILE", "L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide." },
		{ "INVALID_DATE_OR_TIME", "L'heure et la date indiqu\u00E9es ne sont pas valides."}, 
		{ "OPERATION_VETOED", "Un autre snap-in a oppos\u00E9 son veto \u00E0 cette op\u00E9ration.\nCertaines relations n'ont peut-\u00EAtre pas \u00E9t\u00E9 d\u00E9finies correctement." }, 
		{ "RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajout\u00E9s ou supprim\u00E9s et cet objet\n"
		        + "n'ont peut-\u00EAtre pas \u00E9t\u00E9 d\u00E9finies correctement et devront \u00EAtre configur\u00E9es manuellement.", }, 
		{ "IO_EXCEPTION_ERROR", "Erreur d'exception d'E/S" }, 
		{ "DIALOG_FONT", new Font("Bo\u00EEte de dialogue", Font.BOLD, 12) }
	};
}
