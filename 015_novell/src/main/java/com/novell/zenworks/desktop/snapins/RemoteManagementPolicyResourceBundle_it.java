/*
 * Supplies Italian text for the remote management policy page, its settings tabs, its operation
 * buttons and its error messages, plus one bold 12-point Font, stored as key/value pairs in one
 * static array. ResourceBundle.getBundle picks this class by the _it suffix and pulls the pairs
 * through getContents. Code that builds the page then asks for each label or message by key. The
 * keys and their order mirror the French bundle, so any key a caller needs must exist in both
 * classes for each locale to answer it.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Chosen for Locale.ITALIAN and, through the fallback in the candidate list, for a locale such as
 * it_CH when no it_CH bundle exists. Keys not found here go to the parent bundle before
 * MissingResourceException is thrown.
 */
public class RemoteManagementPolicyResourceBundle_it
			extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle once, when the first key is requested. It then indexes the rows
	 * into an internal map, and that map answers every later lookup.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself on every call. Edits made to it after the map is
		// built do not reach values already indexed.
		return contents;
	}

	/**
	 * Rows are key then value. A null in either slot causes NullPointerException when the bundle
	 * loads, and a duplicated key would let the later row override the earlier one, so keys are
	 * kept unique. Most values are Strings returned verbatim, including the \n line breaks in some
	 * messages and the & placed inside labels. The last row instead holds a Font constructed once,
	 * when the class is initialized. Reading it with getString fails with ClassCastException, so
	 * it must be read with getObject and cast.
	 */
	private static final Object[][] contents =
	{
		// LOCALE SPECIFIC
		{"ADD", "Aggiungi"},
		{"DELETE", "Cancella"},
		{"ERROR", "Errore"},
		{"WARNING", "Avviso"},
		{"INFORMATION", "Informazioni"},
		{"CANCEL", "Annulla"},
		{"CLOSE", "Chiudi"},
		{"HELP", "Guida"},
		{"OK", "OK"},
		// LOCALE SPECIFIC

		{"REMOTE_MANAGEMENT", "Gestione remota"},

		{"REMOTE_MANAGEMENT_PAGE_TAB", "Gestione remota"},
		{"REMOTE_MANAGEMENT_PAGE_MENU", "Gestione remota"},
		{"REMOTE_MANAGEMENT_PAGE_NAME", "Gestione remota"},
		{"REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "Pagina di Gestione remota per le norme di controllo remoto"},

		{"RC_SETTING_TITLE", "Utilizza queste impostazioni per le operazioni di gestione remota:"},
		{"RC_SETTING_IGNORE_POLICY", "&Utilizza queste impostazioni e ignora le norme di gestione remota della workstation"},
		{"RC_SETTING_IGNORE_USER_POLICY", "Usa &queste impostazioni e ignora le norme di gestione remota dell'utente"},

		{"RC_SETTING_GENERAL_TAB_TITLE", "Generale"},
		{"ENABLE_CHAT", "Abilita &Chat"},
		{"ENABLE_DIAGNOSTICS", "&Abilita diagnostica"},
		{"ENABLE_CHAT_NA_WIN31", "Chat non è disponibile sui client Windows 3.1"},
		{"ENABLE_DIAGNOSTICS_NA_WIN31", "La diagnostica non è disponibile sui client Windows 3.1"},
		{"ENABLE_DISPLAY_RC_ICON", "&Visualizza agli utenti l'icona dell'agente di Gestione remota"},
		{"DEFAULT_PROTOCOL_FOR_RC_RV", "&Protocollo di default da utilizzare per controllo remoto e visualizzazione remota:"},
		{"PROTOCOL_IPX", "IPX"},
		{"PROTOCOL_IP", "IP"},
		{"STARTUP_LABEL", "Timeout di avvio di Controllo remoto/Visualizzazione remota per l'utente della console"},
		{"MINUTES_STRING", "minuti"},

		{"RC_SETTING_CONTROL_TAB_TITLE", "Controllo"},
		{"ENABLE_REMOTE_CONTROL", "Abilita controllo &remoto"},
		{"PROMPT_USER_FOR_RC_PERMISSION", "C&hiedi all'utente il permesso di attivare il controllo remoto"},
		{"GIVE_USER_AUDIBLE_SIGNAL", "All'avvio del controllo remoto, invia un &segnale sonoro"},
		{"EVERY_STRING", "o&gni"},
		{"SECONDS_STRING", "secondi"},
		{"GIVE_USER_VISIBLE_SIGNAL", "&All'avvio del controllo remoto, invia un segnale visivo"},
		{"DISPLAY_NAME_OF_INITIATOR", "Visualizza il &nome dell'iniziatore ogni"},
		{"LOCK_KB_MOUSE", "Consenti di b&loccare la tastiera e il mouse dell'utente"},
		{"HOST_BLANK", "Consenti di a&zzerare lo schermo dell'utente"},

		{"RC_SETTING_VIEW_TAB_TITLE", "Visualizza"},
		{"ENABLE_REMOTE_VIEW", "A&bilita visualizzazione remota"},
		{"PROMPT_USER_FOR_RV_PERMISSION", "&Richiedi all'utente il permesso di abilitare visualizzazione remota"},
		{"GIVE_USER_AUDIBLE_SIGNAL_RV", "All'avvio della visualizzazione remota, invia un &segnale sonoro"},
		{"GIVE_USER_VISIBLE_SIGNAL_RV", "&All'avvio della visualizzazione remota, invia un segnale visivo"},

		{"RC_SETTING_FILE_TRANSFER_TAB_TITLE", "Trasferimento file"},
		{"ENABLE_FILE_TRANSFER", "&Abilita trasferimento file"},
		{"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "&Richiedi all'utente il permesso di trasferire i file"},

		{"RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "Esecuzione remota"},
		{"ENABLE_REMOTE_EXECUTE", "&Abilita esecuzione remota"},
		{"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "&Richiedi all'utente il permesso di avviare l'esecuzione remota"},

		{"RC_SETTING_CONTROL_BUTTON", "Controllo re&moto"},
		{"RC_SETTING_VIEW_BUTTON", "Visuali&zzazione remota"},
		{"RC_SETTING_CHAT_BUTTON", "&Chat"},
		{"RC_SETTING_FTP_BUTTON", "&Trasferimento file"},
		{"RC_SETTING_DIAGNOSTICS_BUTTON", "&Diagnostici"},
		{"RC_SETTING_REMOTE_EXECUTE_BUTTON", "&Esecuzione remota"},
		{"RC_SETTING_WAKE_ON_LAN_BUTTON", "Attivazione remota della &workstation"},
		{"RC_SETTING_PING_BUTTON", "&Ping dell'agente di Gestione remota"},
		{"REM_OP_BUTTON", "Operaz&ioni remote"},
		{"POLICY_WIZARD_BUTTON", "&Procedura guidata norme..."},

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "E' possibile che alcuni dati della pagina non siano validi."},
		{"INVALID_ENTRY_ERROR", "E' stata trovata un'immissione non valida. I dati visualizzati potrebbero essere incompleti."},
		{"CAN_ONLY_ADD_SELF", "Si hanno solo diritti per aggiungere il proprio oggetto Utente. Aggiungere alla lista il proprio oggetto Utente?"},
		{"SELF_EXISTS", "Si hanno solo i diritti di aggiungere il proprio oggetto Utente. Il proprio oggetto Utente esiste già nella lista."},
		{"ADD_FAILED", "Errore imprevisto.\nE' possibile che alcuni elementi non siano stati aggiunti."},
		{"SOME_NOT_ADDED", "E' possibile che alcuni elementi non siano stati aggiunti alla lista."},
		{"DATA_NOT_SAVED", "E' probabile che alcuni dati non siano stati salvati correttamente."},
		{"CAN_ONLY_DELETE_SELF", "Si hanno solo diritti di cancellazione del proprio oggetto Utente."},
		{"PROFILE_NOT_ADDED", "Il profilo non è stato aggiunto."},
		{"INVALID_PROFILE", "L'oggetto Profilo immesso non è valido.\nImmetterne uno valido."},
		{"INVALID_DATE_OR_TIME", "L'ora o la data immessa non è valida."},
		{"OPERATION_VETOED", "L'operazione è stata impedita da un altro snapin.\nAlcune relazioni potrebbero non essere state impostate correttamente."},
		{"RELATIONS_NOT_CORRECT", "Alcune relazioni tra gli oggetti cancellati o aggiunti e questo oggetto potrebbero non essere state impostate correttamente e dovranno essere fatte manualmente."},
		{"IO_EXCEPTION_ERROR", "Errore di eccezione di I/O."},
		
		// LOCALE SPECIFIC
		{"DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12)}
	};

}
