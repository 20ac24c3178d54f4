/*
 * Supplies Italian text for the workstation property pages, the workstation snap-ins and their
 * error dialogs, plus one bold 12-point Font, as a ListResourceBundle. ResourceBundle.getBundle
 * picks this class for an Italian locale by its _it suffix. On the first lookup it reads
 * getContents to build its key table, and any key not listed here falls through to the parent
 * bundle. Keys are matched by exact name, so they must agree with the code that reads them and
 * with the other language bundles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle it answers getString and getObject only from the pairs returned by
 * getContents. getBundle finds it by the base name plus _it, so renaming the class breaks locale
 * selection.
 */
public class WorkstationResourceBundle_it extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its value. ListResourceBundle throws NullPointerException for
	 * a null key or value, and when a key repeats the later row wins. Inside these double-quoted
	 * strings \' is just an ordinary apostrophe, and \n starts a new line in the shown message.
	 */
	static private final Object[][] contents =
	{
		{"ADD", "&Aggiungi"}, 
		{"REMOVE", "&Rimuovi"}, 
		{"REMOVEALL", "Ri&muovi tutto..."}, 
		{"DELETE", "Cancella"}, 
		{"ERROR", "Errore"}, 
		{"WARNING", "Avvertenza"},
		{"INFORMATION", "Informazioni"}, 
		{"CANCEL", "Annulla"},
		{"CLOSE", "Chiudi"},
		{"HELP", "Guida"},
		{"OK", "OK"},
		{"REMOVE_ITEMS", "Rimuovi elementi"},
		{"CONFIRM_DELETE", "Rimuovere tutti gli elementi dalla lista?"}, 
		
		//  Labels for Network Address page
		{"NETWORK_ADDRESS", "Indirizzo di rete"},
		{"NETWORK_ADDRESS_PAGE_TAB", "Indirizzo di rete"},
		{"NETWORK_ADDRESS_PAGE_MENU", "Indirizzo di rete"},
		{"NETWORK_ADDRESS_PAGE_NAME", "Indirizzo di rete"},
		{"NETWORK_ADDRESS_PAGE_DESCRIPTION", "Pagina Indirizzo di rete per workstation"},
		{"WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL", "&Indirizzi di rete:"},
		
		
		//  Labels for user history page
		{"WORKSTATION_USER_HISTORY", "Cronologia dell\'utente"}, 
		{"WORKSTATION_USER_HISTORY_PAGE_TAB", "Cronologia dell\'utente"}, 
		{"WORKSTATION_USER_HISTORY_PAGE_MENU", "Cronologia dell\'utente"},
		{"WORKSTATION_USER_HISTORY_PAGE_NAME", "Cronologia dell\'utente"},
		{"WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION", "Pagina Cronologia dell\'utente per workstation"},
		{"LABEL_USER_HISTORY", "&Cronologia dell\'utente:"},
		{"LABEL_LAST_USER", "&Ultimo utente:"},
		{"LABEL_LAST_SERVER", "Ultimo &server:"},

		//  Labels for registered time page
		{"REGISTERED_TIME", "Orario registrato"},
		{"REGISTERED_TIME_PAGE_TAB", "Orario registrato"},
		{"REGISTERED_TIME_PAGE_MENU", "Orario registrato"},
		{"REGISTERED_TIME_PAGE_NAME", "Orario registrato"},
		{"REGISTERED_TIME_PAGE_DESCRIPTION", "Pagina Orario registrato per workstation"},
		{"WORKSTATIONS_LAST_REGISTERED_TIME_LABEL", "&Ultimo orario registrato:"},
		
		//  Labels for Move, Rename or delete notification interceptor snapin
		{"MOVE_RENAME_DEL_SNAPIN_DESCRIPTION", "Snap-in di intercettazione delle notifiche di ridenominazione e spostamento di workstation"},
		{"MOVE_RENAME_DEL_SNAPIN_NAME", "Snap-in di intercettazione delle notifiche di ridenominazione e spostamento di workstation"},
		
		//  Labels for Workstation Creation snapin
		{"CREATE_WS_SNAPIN_DESCRIPTION", "Non è consentito creare workstation"},
		{"CREATE_WS_SNAPIN_NAME", "Snap-in di creazione esterna delle workstation"},
		{"CREATE_WORKSTATION_CAPTION", "Crea workstation"},
		{"CREATE_WORKSTATION_MESSAGE", "Il servizio automatico di importazione delle workstation di ZENworks creerà gli oggetti Workstation."},
		
		//  General Error Messages
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "E\' possibile che alcuni dati della pagina non siano validi."},
		{"INVALID_ENTRY_ERROR", "E\' stata trovata un\'immissione non valida. I dati visualizzati potrebbero essere incompleti."},
		{"CAN_ONLY_ADD_SELF", "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?"},
		{"SELF_EXISTS", "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste già nella lista."},
		{"ADD_FAILED", "Errore imprevisto.\nE\' possibile che alcuni elementi non siano stati aggiunti."},
		{"SOME_NOT_ADDED", "E\' possibile che alcuni elementi non siano stati aggiunti alla lista."},
		{"DATA_NOT_SAVED", "E\' probabile che alcuni dati non siano stati salvati correttamente."},
		{"CAN_ONLY_DELETE_SELF", "Si hanno solo diritti di cancellazione del proprio oggetto Utente."},
		{"PROFILE_NOT_ADDED", "Il profilo non è stato aggiunto."},
		{"INVALID_PROFILE", "L\'oggetto Profilo immesso non è valido.\nImmetterne uno valido."},
		{"INVALID_DATE_OR_TIME", "L\'ora o la data immessa non è valida."},
		{"OPERATION_VETOED", "L\'operazione è stata impedita da un altro snapin.\nAlcune relazioni potrebbero non essere state impostate correttamente."},
		{"RELATIONS_NOT_CORRECT", "Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente."},

		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}, 
		

	};

	/**
	 * Returns the shared static array itself, so the DIALOG_FONT Font is built only once, when the
	 * class loads. That entry is a Font, not a String, so it must be read with getObject;
	 * getString on it would throw ClassCastException.
	 */
	public Object[][] getContents()
	{
		// The array is not copied. Changing its rows after the bundle has built its lookup table
		// would not change what lookups return.
		return contents;
	}
}
