package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * <p>Contains the strings used in ScheduledAction screens </p>
 */
public class ScheduledActionResourceBundle_fr extends ListResourceBundle
{
	/**
	 * French locales get this class through the "_fr" suffix on the base bundle name. Every key
	 * listed must also exist under the same name that callers request, or the lookup falls back to
	 * the parent bundle. If the key is absent there as well, it throws MissingResourceException.
	 */
	public Object[][] getContents() 
	{
		// The returned array is the shared static field, not a defensive copy.
		return contents;
	}
	/**
	 * Each entry pairs a String key with a non-null value, and the keys must stay unique. Text is
	 * kept byte for byte. "FILES" ends with a space, as do "TERMINATE_CHECKBOX_LABEL" and
	 * "REMOVE_ITEM_MESSAGE_FRONT", and the space before each colon in labels such as "Nom :" is
	 * part of the value. "\n" inside a message splits it into separate lines. "DIALOG_FONT" maps
	 * to a Font built once at class load, bold at size 12. Reading it with getString throws
	 * ClassCastException.
	 */
	private static final Object[][] contents = new Object[][] 
	{
		{"ERROR", "Erreur" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"WARNING", "Avertissement" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"INFORMATION", "Informations" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"CLOSE", "Fermer" },	//$NON-NLS-1$ //$NON-NLS-2$
		
		{"SCHEDULED_ACTIONS" , "Opérations" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_TAB", "Opérations" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_MENU", "Opérations" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_NAME", "Opérations" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "Page Opérations des opérations planifiées" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"OK", "OK" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"CANCEL", "Annuler" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ADD", "&Ajouter..." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE", "&Retirer" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PROPERITIES", "&Propriétés..." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DISABLE", "&Désactiver" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ENABLE", "Acti&ver" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DISABLE_STRING" , "Désactiver" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ENABLE_STRING", "Activer" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MOVE_UP", "Vers le &haut" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MOVE_DOWN" , "&Vers le bas" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"BROWSE", "&Parcourir..." },	//$NON-NLS-1$ //$NON-NLS-2$

		{"ACTION_NAME" , "Nom" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_WORKING_DIRECTORY" , "Répertoire de travail" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_PARAMETERS" , "Paramètres" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_PRIORITY" , "Priorité" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_TERMINATE_TIME" , "Heure de fin" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE_TITLE" , "Opérations" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"RUN_ITEMS_IN_ORDER_CHECKBOX_DES" , "&Exécuter les éléments dans l'ordre" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"PROPERTY_DLG_TITLE" , "Propriétés de l'élément" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"NAME_LABEL" , "&Nom :" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"WORKING_DIRECTORY_LABEL" , "&Répertoire de travail :" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PARAMETERS_LABEL" , "Para&mètres :"	 },//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_LABEL" , "Pri&orité :"	 },//$NON-NLS-1$ //$NON-NLS-2$
		{"TERMINATE_CHECKBOX_LABEL" , "&Arrêter l'élément s'il tourne tjrs après "},	//$NON-NLS-1$ //$NON-NLS-2$
		{"SPACE" , " " },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MINUTES_SPINNER_LABEL", "minute(s)" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_NONE", "Opération par défaut" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_ABOVE_NORMAL" , "Supérieur(e) à la normale" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_NORMAL" , "Normal(e)" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_BELOW_NORMAL" , "Inférieur(e) à la normale" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"REMOVE_ITEM_TITLE", "Supprimer l'élément" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE_ITEM_MESSAGE_FRONT" , "Voulez-vous vraiment supprimer "},	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE_ITEM_MESSAGE_END" , " de l'opération ?" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"OPEN" , "Ouvrir"},	//$NON-NLS-1$ //$NON-NLS-2$
		{"EXECUTABLE_FILES" , "Fichiers exécutables" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"STAR" , "*" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DOT" , "." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PERIOD" , "," },	//$NON-NLS-1$ //$NON-NLS-2$
		{"LEFT_PAREN" , "(" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"RIGHT_PAREN" , ")" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"FILES" , "Fichiers " },	//$NON-NLS-1$ //$NON-NLS-2$

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID" , "Certaines données de cette page ne sont peut-être pas valides." },	//$NON-NLS-1$ //$NON-NLS-2$

		/*********************************************************************
		 * Error Messages
		 ********************************************************************/
		{"INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_ADD_SELF", "Vos droits se limitent à votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?" },//$NON-NLS-1$ //$NON-NLS-2$
		{"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est déjà dans la liste." },//$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PROFILE_NOT_ADDED", "Le profil n'a pas été ajouté."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_PROFILE", "L'objet Profil n'est pas valide.\nVeuillez entrer un objet valide."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"IO_EXCEPTION_ERROR", "Erreur d'exception d'E/S"},//$NON-NLS-1$ //$NON-NLS-2$
		
		{"DIALOG_FONT", new Font("Boîte de dialogue", Font.BOLD,12)} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
