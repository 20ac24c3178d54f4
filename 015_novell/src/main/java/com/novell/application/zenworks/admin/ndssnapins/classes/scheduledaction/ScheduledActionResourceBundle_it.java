package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * <p>Contains the strings used in ScheduledAction screens </p>
 */
public class ScheduledActionResourceBundle_it extends ListResourceBundle
{
	/**
	 * The "_it" suffix is what lets ResourceBundle.getBundle return this class for Italian
	 * locales. Keys not listed here resolve through the parent bundle. A key missing from every
	 * bundle makes the lookup throw MissingResourceException.
	 */
	public Object[][] getContents() 
	{
		// Every call hands back the one static array, so the rows are shared rather than copied.
		return contents;
	}
	/**
	 * Rows are {key, value} with a String key, and ListResourceBundle rejects a null key or value
	 * with NullPointerException. Callers must ask for the exact key text, such as "PROPERITIES".
	 * Whitespace is taken literally. "REMOVE_ITEM_MESSAGE_FRONT" ends in a space,
	 * "REMOVE_ITEM_MESSAGE_END" starts with one, and "TERMINATE_CHECKBOX_LABEL" has none at its
	 * end. "DIALOG_FONT" is a Font object, bold at 12 points, so it must be read with getObject
	 * and cast.
	 */
	private static final Object[][] contents = new Object[][] 
	{
		{"ERROR", "Errore" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"WARNING", "Avvertenza" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"INFORMATION", "Informazioni" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"CLOSE", "Chiudi" },	//$NON-NLS-1$ //$NON-NLS-2$
		
		{"SCHEDULED_ACTIONS" , "Azioni" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_TAB" , "Azioni" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_MENU" , "Azioni" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_NAME" , "Azioni" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "Pagina Azioni per le azioni pianificate" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"OK", "OK" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"CANCEL", "Annulla" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ADD"   , "&Aggiungi..." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE", "&Rimuovi" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PROPERITIES", "Propriet&à..." },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DISABLE", "&Disabilita" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ENABLE", "A&bilita" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DISABLE_STRING" , "Disattiva" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ENABLE_STRING" , "Attiva" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MOVE_UP" , "&Sposta su" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"MOVE_DOWN", "Sposta &giù" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"BROWSE", "&Sfoglia..." },	//$NON-NLS-1$ //$NON-NLS-2$

		{"ACTION_NAME" , "Nome" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_WORKING_DIRECTORY" , "Directory di lavoro" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_PARAMETERS" , "Parametri" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_PRIORITY" , "Priorità" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"ACTION_TERMINATE_TIME" , "Orario di fine" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"TABLE_TITLE" , "Azioni" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"RUN_ITEMS_IN_ORDER_CHECKBOX_DES", "&Esegui gli elementi nell'ordine" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"PROPERTY_DLG_TITLE" , "Proprietà dell'elemento" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"NAME_LABEL" , "&Nome:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"WORKING_DIRECTORY_LABEL", "Directory di &lavoro:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PARAMETERS_LABEL" , "&Parametri:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_LABEL", "Priorit&à:" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"TERMINATE_CHECKBOX_LABEL" , "&Termina l'elemento se in esecuzione dopo"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"SPACE" , " "},	//$NON-NLS-1$ //$NON-NLS-2$
		{"MINUTES_SPINNER_LABEL","minuti" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_NONE" , "Azione di default" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_ABOVE_NORMAL", "Superiore al normale" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_NORMAL" , "Normale" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"PRIORITY_BELOW_NORMAL" , "Inferiore al normale" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"REMOVE_ITEM_TITLE" , "Rimuovi elemento" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE_ITEM_MESSAGE_FRONT" , "Si è sicuri di voler rimuovere "},	//$NON-NLS-1$ //$NON-NLS-2$
		{"REMOVE_ITEM_MESSAGE_END" , " dall'azione?" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"OPEN" , "Apri" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"EXECUTABLE_FILES", "File eseguibili" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"STAR" , "*" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"DOT", "."	 },//$NON-NLS-1$ //$NON-NLS-2$
		{"PERIOD" , "," },	//$NON-NLS-1$ //$NON-NLS-2$
		{"LEFT_PAREN" , "(" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"RIGHT_PAREN" , ")" },	//$NON-NLS-1$ //$NON-NLS-2$
		{"FILES" , "File" },	//$NON-NLS-1$ //$NON-NLS-2$

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID" , "E' possibile che alcuni dati della pagina non siano validi."},	//$NON-NLS-1$ //$NON-NLS-2$

		/*********************************************************************
		 * Error Messages
		 ********************************************************************/

		{"INVALID_ENTRY_ERROR" , "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti."	},//$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_ADD_SELF" , "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?"},//$NON-NLS-1$ //$NON-NLS-2$
		{"SELF_EXISTS" , "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste già nella lista."},	//$NON-NLS-1$ //$NON-NLS-2$
		{"ADD_FAILED" , "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti."},//$NON-NLS-1$ //$NON-NLS-2$
		{"SOME_NOT_ADDED" , "E' possibile che alcuni elementi non siano stati aggiunti alla lista." },//$NON-NLS-1$ //$NON-NLS-2$
		{"DATA_NOT_SAVED" , "E' probabile che alcuni dati non siano stati salvati correttamente." },//$NON-NLS-1$ //$NON-NLS-2$
		{"CAN_ONLY_DELETE_SELF" , "Si hanno solo diritti di cancellazione del proprio oggetto Utente."	},//$NON-NLS-1$ //$NON-NLS-2$
		{"PROFILE_NOT_ADDED" , "Il profilo non è stato aggiunto."},//$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_PROFILE" , "L'oggetto Profilo immesso non è valido.\nImmetterne uno valido."	},//$NON-NLS-1$ //$NON-NLS-2$
		{"INVALID_DATE_OR_TIME" , "L'ora o la data immessa non è valida." },//$NON-NLS-1$ //$NON-NLS-2$
		{"OPERATION_VETOED" , "L'operazione è stata impedita da un altro snap-in.\nAlcune relazioni potrebbero non essere state impostate correttamente." }, //$NON-NLS-1$ //$NON-NLS-2$
		{"RELATIONS_NOT_CORRECT" , "Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente."},//$NON-NLS-1$ //$NON-NLS-2$
		{"IO_EXCEPTION_ERROR" , "Errore di eccezione di I/O."},//$NON-NLS-1$ //$NON-NLS-2$
		
		{"DIALOG_FONT" , new Font("Finestra di dialogo", Font.BOLD,12)} //$NON-NLS-1$ //$NON-NLS-2$
	};
}
