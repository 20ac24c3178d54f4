/*
 * Holds the Italian wording for the status report and log viewer screens, one display string per
 * lookup key, which ResourceBundle serves on request. Because the class name ends in _it,
 * ResourceBundle.getBundle selects it for Italian locales and calls getContents to load the pairs
 * into a map the first time a key is requested. Callers look keys up by exact, case-sensitive
 * text, so renaming a key here without changing its callers makes that lookup fall through to the
 * parent bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle provides handleGetObject, getKeys and fallback to the parent bundle, so this
 * subclass only has to supply the table. If a key is missing from every bundle in the chain,
 * getString throws MissingResourceException. All values are Strings, so getString is the matching
 * accessor.
 */
public class StatusReportUIBundle_it extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call, without copying it. While building its lookup
	 * map, ListResourceBundle casts index 0 of each row to String and rejects a null key or null
	 * value with NullPointerException. If a key were listed twice, the second value would replace
	 * the first.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row maps a key to its Italian text, and the ampersands in button labels are kept as
	 * part of the returned string. DisplayedMessages uses MessageFormat-style {0} and {1}
	 * placeholders, so formatting it with 1 and 50 gives "Messaggi visualizzati da 1 a 50". If the
	 * string is shown unformatted, the braces appear literally.
	 */
	static final Object[][] contents =
	{
		{ "Key_string_Information" , "Informazioni" },
		{ "Key_string_Warning" , "Avviso" },
		{ "Key_string_Error" , "Errore" },
		{ "Key_string_Scanner" , "Scanner" },
		{ "Key_string_Strorer" , "Memorizzazione dati" },
		{ "Key_string_Publisher" , "Mittente" },
		{ "Key_string_Subscriber", "Ricevitore" },
		{ "Key_string_Selector", "Selettore" },
		{ "Key_string_NDS_Accessor", "Pianificazione del roll up"},
		{ "Key_string_ServiceLoader", "Manager dei servizi"},
		{ "Key_string_ChkBoxInformation", "&Informazioni" },
		{ "Key_string_ChkBoxWarning", "Avviso:" },
		{ "Key_string_ChkBoxError", "&Errore" },
		{ "InfrChkToolTip", "Messaggi informativi"},
		{ "WarnChkToolTip", "Messaggi di avvertenza"},
		{ "ErrorChkToolTip", "Messaggi di Errore:"},
		{ "OK_Button", "&OK"},
		{ "Cancel_Button", "&Annulla"},
		{ "Export_Button", "&Esporta..."},
		{ "Print_Button", "&Stampa"},
		{ "Help_Button", "&Guida"},
		{ "Next_Button", "Su&ccessivo"},
		{ "Previous_Button", "< &Precedente"},
		{ "OKButtonToolTip", "OK" },
		{ "CancelButtonToolTip", "Annulla" },
		{ "ExportButtonToolTip", "Esporta il contenuto della tabella in un file" },
		{ "PrintButtonToolTip", "Stampa il contenuto della tabella" },
		{ "HelpButtonToolTip", "Guida" },
		{ "NextButtonToolTip", "Visualizza i 50 messaggi successivi" },
		{ "PreviousButtonToolTip", "Visualizza i 50 messaggi precedenti" },
		{ "Roll-Up-Start-Time", "Ora di inizio del roll up" },
		{ "ModuleName", "Origine" },
		{ "Message-Type", "Tipo di messaggio" },
		{ "Message", "Messaggio" },
		{ "StatusReportTab", "Rapporto" },
		{ "TimeOfLog", "Ora del log" },
		{ "TimeOfScan", "Ora della scansione"},
		{ "UnKnown", "Sconosciuto"},
		{ "RollUpStatusPage_MenuName", "Stato del roll up"},
		{ "RollUPStatusPageSnapinName", "Snap-in della pagina di stato di roll up"},
		{ "RollUPStatusPageDescription", "Questo snap-in visualizza la cronologia dei roll up per l'oggetto Servizio inventario"},
		{ "RollUP_History", "Cronologia roll up:"},
		{ "Last-Succ-CascadeTime", "Ora dell'ultima memorizzazione nel server radice"},
		{ "ServerStatusPage_MenuName", "Stato del server"},
		{ "ServerStatusPageSnapinName", "Snap-in della pagina di stato del server"},
		{ "ServerStatusPageDescription", "Questo snap-in visualizza lo stato del server per l'oggetto Servizio inventario"},
		{ "Server_Status", "Stato del server"},
		{ "ServerStaus_History", "Cronologia stato del server:"},
		{ "WorkstationStatusPage_MenuName", "Stato della scansione"},
		{ "WorkstationStatusPageSnapinName", "Snap-in della pagina di stato della workstation"},
		{ "WorkstationStatusPageDescription", "Questo snap-in visualizza la cronologia delle scansioni della workstation"},
		{ "WS_Scan_History", "Cronologia scansioni della workstation:"},
		{ "RollUpLogTool_MenuName", "Log del &roll up"},
		{ "WSScanLogTool_MenuName", "Log di scansione della workstation"},
		{ "StatusLogToolSnapinName", "Snap-in dello strumento di creazione del log di stato"},
		{ "StatusLogToolSnapinDescription", "Questo snap-in visualizza il log del roll up e il log di scansione della workstation per un container"},
		{ "RoolUpLog_NotLaunched", "Impossibile eseguire il log del roll up"},
		{ "WSScanLog_NotLaunched", "Impossibile avviare il log di scansione della workstation"},
		{ "StatusLogTableDescription", "Questa tabella mostra i messaggi relativi all'ultimo roll up da tutti gli oggetti Servizio inventario presenti in questo container"},
		{ "WSScanLogTableDescription", "Questa tabella mostra i messaggi relativi all'ultima scansione delle workstation presenti in questo container"},
		{ "Unable_To_Read_Messages", "Impossibile leggere i messaggi di stato"},
		{ "Schema_Not_Extended_forV3", "Lo schema di questo albero non è esteso per ZENworks for Desktop 3.0 o versioni successive"},
		{ "DisplayedMessages", "Messaggi visualizzati da {0} a {1}"},
		{ "RetievingObjects", "Recupero degli oggetti dagli NDS in corso. Attendere..."},
		{ "ReadingStatusMessages", "Lettura dei messaggi di stato dagli NDS in corso. Attendere..."},
		{ "Server_DN_Where_RollUpStarted", "Roll up avviato da"},
		{ "WS_DN_Where_Scan_Done", "Workstation su cui è stata eseguita la scansione"},
		{ "NoInvServiceObjectsPresent", "Sotto il container selezionato non sono presenti oggetti Servizio inventario"},
		{ "NoWSObjectsPresent", "Sotto il container selezionato non sono presenti oggetti Workstation"},
		{ "RollUpLogToolTitle", "Log del roll up"},
		{ "WSScanLogToolTitle", "Log di scansione della workstation"},
		{ "PrintCancelled_OR_NoDefaultPrinter", "Stampa annullata dall'utente o stampante di default non trovata"},
		{ "SelectMessagesText", "Selezionare il tipo di messaggi da visualizzare"},
		{ "NoMessagesPresent", "Nessun messaggio del tipo selezionato"},
		{ "NoRightsToViewLogs", "L'utente della console non possiede i diritti per visualizzare i messaggi"},
		{ "SelectMessageTypes", "Livelli di stato"},
		{ "Title_Details", "Dettagli"},
		{ "Close_Button", "&Chiudi"},
		{ "CloseButtonToolTip", "Chiudi"}
		};
}
