/*
 * Supplies German texts for the status report screens, held in one key and value table. These
 * cover message type and module names, check box, button and tool tip labels, table headings,
 * page, menu and tool titles, and progress and error messages. Its base name lacks the 508 of the
 * three other tables, so getBundle never returns one of those for the other and the two key sets
 * are independent. ListResourceBundle reads the table once on the first lookup and afterwards
 * answers from its own map. The comment lines inside the table only group rows and do not affect
 * lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Lookups use the keys exactly as spelled here, since the match is on the whole string. Values are
 * returned verbatim, so the ampersand inside labels such as "&OK" and the trailing space on two
 * messages reach the caller unchanged. "DisplayedMessages" holds the positional placeholders {0}
 * and {1}. For example, java.text.MessageFormat.format with 1 and 50 gives "Angezeigte Nachrichten
 * von 1 bis 50", and a translation may reorder the two. The key "152" is a string, not a number,
 * and its text repeats the same digits as a prefix.
 */
public class StatusReportUIBundle_de extends ListResourceBundle
{
  //Message Types
  static final Object[][] contents =
  {
      {"Key_string_Information", "Informationen"},
      {"Key_string_Warning", "Achtung"},
      {"Key_string_Error", "Fehler"},
      //Module Names
      {"Key_string_Scanner","Scanner"},
      {"Key_string_Strorer", "Ablage"},
      {"Key_string_Publisher", "Sender"},
      {"Key_string_Subscriber", "Empfänger"},
      {"Key_string_Selector", "Wähler"},
      {"Key_string_NDS_Accessor", "Roll-up-Planer"},
      {"Key_string_ServiceLoader", "Service-Manager"},
      {"Key_string_ScanCollector", "Absuchesammler"},
      {"Key_string_InventorySyncScheduler", "Inventarsynchronisierungsplaner"},
      {"Key_string_TCPReceiver", "TCP-Empfänger"},
      {"Key_string_UpgradeService", "Aktualisierungsservice"},
      {"Key_string_InventorySyncService","Inventarsynchronisierungsservice"},
      {"Key_string_InventoryRemovalService", "Inventarentfernungsservice"},
      //UI Areas
      {"Key_string_ChkBoxInformation", "&Informationen"},
      {"Key_string_ChkBoxWarning", "&Warnmeldung"},
      {"Key_string_ChkBoxError", "&Fehler"},
      {"InfrChkToolTip", "Informationsmeldungen"},
      {"WarnChkToolTip", "Warnmeldungen"},
      {"ErrorChkToolTip", "Fehlermeldungen"},
      //Roll-Up StatusPage Names
      {"OK_Button", "&OK"},
      {"Cancel_Button", "&Abbrechen"},
      {"Export_Button", "E&xportieren..."},
      {"Print_Button", "&Drucken"},
      {"Help_Button", "&Hilfe"},
      {"Next_Button", "&Weiter"},
      {"Previous_Button", "&Zurück"},
      {"OKButtonToolTip", "OK"},
      {"CancelButtonToolTip", "Abbrechen"},
      {"ExportButtonToolTip", "Tabelleninhalt in Datei exportieren"},
      {"PrintButtonToolTip", "Tabelleninhalt drucken"},
      {"HelpButtonToolTip", "Hilfe"},
      {"NextButtonToolTip", "Nächste 50 Meldungen anzeigen"},
      {"PreviousButtonToolTip", "Vorherige 50 Meldungen anzeigen"},
      {"Roll-Up-Start-Time", "Roll-up-Startzeit"},
      {"ModuleName", "Ursprung"},
      {"Message-Type", "Meldungstyp"},
      {"Message", "Meldung"},
      {"StatusReportTab", "Statusbericht"},
      {"TimeOfLog", "Protokollzeit"},
      {"TimeOfScan", "Absuchezeit"},
      {"UnKnown", "Unbekannt"},
      {"RollUpStatusPage_MenuName", "Roll-up-Status"},
      {"RollUPStatusPageSnapinName", "Snapin für Roll-Up-Statusseite"},
      {"RollUPStatusPageDescription", "Dieses Snapin zeigt den Roll-up-Verlauf des Inventarserviceobjekts an"},
      {"RollUP_History", "Roll-up-Verlauf:"},
      {"Last-Succ-CascadeTime", "Letzte Speicherzeit in Stammserver"},
      //Server Status Page Names
      {"ServerStatusPage_MenuName", "Serverstatus"},
      {"ServerStatusPageSnapinName", "Snapin für Serverstatus-Seite"},
      {"ServerStatusPageDescription", "Dieses Snapin zeigt den Serverstatus des Inventarserviceobjekts an"},
      {"Server_Status", "Serverstatus"},
      {"ServerStaus_History", "Serverstatusverlauf:"},
      //WorkStation Scan Status Page Names
      {"WorkstationStatusPage_MenuName", "Absuchestatus"},
      {"WorkstationStatusPageSnapinName", "Snapin für Arbeitsstationsstatus-Seite"},
      {"WorkstationStatusPageDescription", "Dieses Snapin zeigt den Verlauf der Arbeitsstationsabsuche an"},
      {"WS_Scan_History", "Verlauf der Arbeitsstationsabsuche:"},
      //Menu Item Names
      {"RollUpLogTool_MenuName", "&Roll-up-Protokoll..."},
      {"WSScanLogTool_MenuName", "&Protokoll zur Arbeitsstationsabsuche..."},
      //LogTool Details
      {"StatusLogToolSnapinName", "Snapin für Statusprotokoll-Tool"},
      {"StatusLogToolSnapinDescription", "Dieses Snapin zeigt das Roll-up-Protokoll und Arbeitsstations-Absucheprotokoll für einen Container an"},
      //Log Tool Messages
      {"RoolUpLog_NotLaunched", "Roll-up-Protokoll kann nicht gestartet werden"},
      {"WSScanLog_NotLaunched", "Arbeitsstations-Absucheprotokoll kann nicht gestartet werden"},
      //Log Tool Table/Other Description
      {"StatusLogTableDescription", "Diese Tabelle zeigt Meldungen zum aktuellen Roll-up aus allen in diesem Container vorhandenen Inventarserviceobjekten"},
      {"WSScanLogTableDescription", "Diese Tabelle zeigt Meldungen zur aktuellen Absuche der in diesem Container vorhandenen Arbeitsstationen "},
      //Error Messages
      {"Unable_To_Read_Messages", "Statusmeldungen können nicht gelesen werden "},
      {"Schema_Not_Extended_forV3", "Schema in diesem Baum ist nicht erweitert auf ZENworks für Desktops 3.0 oder spätere Versionen"},
      {"DisplayedMessages", "Angezeigte Nachrichten von {0} bis {1}"},
      {"RetievingObjects", "Objekte aus NDS werden geladen. Bitte warten..."},
      {"ReadingStatusMessages", "Statusmeldungen aus NDS werden gelesen. Bitte warten..."},
      {"Server_DN_Where_RollUpStarted", "Roll-up initialisiert von"},
      {"WS_DN_Where_Scan_Done", "Abgefragte Arbeitsstation"},
      {"NoInvServiceObjectsPresent", "Im ausgewählten Container sind keine Inventarserviceobjekte vorhanden"},
      {"NoWSObjectsPresent", "Im gewählten Container sind keine Arbeitsstationsobjekte vorhanden"},
      {"RollUpLogToolTitle", "Roll-up-Protokoll"},
      {"WSScanLogToolTitle", "Arbeitsstations-Absucheprotokoll"},
      {"PrintCancelled_OR_NoDefaultPrinter", "Druckvorgang wurde von Benutzer abgebrochen oder es wurde kein Standarddrucker gefunden"},
      {"SelectMessagesText", "Bestimmen Sie den anzuzeigenden Meldungstyp"},
      {"NoMessagesPresent", "Es liegen keine Meldungen dieses Typs vor"},
      {"NoRightsToViewLogs", "Der Benutzer verfügt nicht über Rechte zur Ansicht dieser Meldungen"},
      {"SelectMessageTypes", "Statusebenen"},
      {"Title_Details", "Details"},
      {"Close_Button", "&Schließen"},
      {"CloseButtonToolTip", "Schließen"},
      {"RollUpFilterText", "Roll-up erfolgt um"},
      {"RollUpFaultyText", "Die Roll-up-Richtlinien müssen möglicherweise berichtigt werden. Für den Roll-up-Status werden nur relevante Meldungen angezeigt."},
      {"152", "152: Die .STR-Datei ist beschädigt. Erstellen Sie einen Zeitplan für einen vollständigen Absuchevorgang aus dem Arbeitsstationsobjekt."}
  };
 
  
  /**
  *  @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // Returns the static table as it is, without a copy. The field is static and is initialised
    // when the class is initialised, so it is never null by the time an instance method runs.
    // ListResourceBundle calls this only once per bundle, on the first lookup. At that point it
    // throws NullPointerException if any key or value is null, and where a key repeats, the later
    // row replaces the earlier one. Because the field is package-private, classes in the same
    // package can also read it directly, which skips the locale choice and the parent fallback.
    return contents;
  }
}
