/*
 * Provides the German text for the status report screens as key/value rows that Java's
 * ResourceBundle machinery serves when a German locale is requested. ResourceBundle.getBundle
 * picks this class by its _de suffix, calls getContents once, and answers each later getString or
 * getObject from the cached rows. Keys missing here are looked up in a parent bundle if one is
 * linked, and a MissingResourceException is thrown when none has them. The class has no other
 * state or behaviour, and nothing needs to be called in any set order.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 *  This resource bundle contains the German strings used by the
 *  StatusReport Admin ui.
 */
public class StatusReportUIBundle_de extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into its own hash map,
   * so later lookups never come back here.
   */
  public Object[][] getContents() {
    // Returns the shared static table rather than building a new one on each call; every row must
    // hold a non-null String key and a non-null value, or the first lookup fails with a
    // NullPointerException.
    return contents;
  }

  /**
   * Package-private, so other classes in this package can read the rows directly as well as
   * through the bundle. Row order does not matter for lookup, and if a key appeared twice the
   * later row would replace the earlier one in the map. Keys are matched exactly as spelled, so
   * changing one here breaks every lookup of it unless callers and the other language bundles
   * change with it. Values keep their ampersands as given, and DisplayedMessages holds {0} and {1}
   * placeholders for the caller to fill: formatted with java.text.MessageFormat and the arguments
   * 1 and 50 it reads "Angezeigte Nachrichten von 1 bis 50".
   */
  static final Object[][] contents = {
  	
  	/** Key Strings **/
  	
  	{"Key_string_Information","Informationen"},
  	{"Key_string_Warning","Achtung"},
  	{"Key_string_Error","Fehler"},
  	{"Key_string_Scanner","Scanner"},
  	{"Key_string_Strorer","Ablage"},
  	{"Key_string_Publisher","Sender"},
  	{"Key_string_Subscriber","Empfänger"},
  	{"Key_string_Selector","Wähler"},
  	{"Key_string_NDS_Accessor","Roll-up-Zeitplaner"},
  	{"Key_string_ServiceLoader","Service-Manager"},
	
	{"Key_string_ChkBoxInformation","&Informationen"},
	{"Key_string_ChkBoxWarning","&Warnmeldung"},
	{"Key_string_ChkBoxError","&Fehler"},
	
	/** strings for Tool tips **/
	
	{"InfrChkToolTip","Informationsmeldungen"},
	{"WarnChkToolTip","Warnmeldungen"},
	{"ErrorChkToolTip","Fehlermeldungen"},
	
	/** The localized Labels **/
	
  	{"OK_Button","&OK"},
  	{"Cancel_Button","&Abbrechen"},
  	{"Export_Button","E&xportieren..."},
  	{"Print_Button","&Drucken"},
  	{"Help_Button","&Hilfe"},
  	{"Next_Button","&Weiter"},
  	{"Previous_Button","&Zurück"},
	
	/** Tool tips for the buttons **/
	{"OKButtonToolTip","OK"},
	{"CancelButtonToolTip","Abbrechen"},
	{"ExportButtonToolTip","Tabelleninhalt in Datei exportieren"},
	{"PrintButtonToolTip","Tabelleninhalt drucken"},
	{"HelpButtonToolTip","Hilfe"},
	{"NextButtonToolTip","Nächste 50 Nachrichten anzeigen"},
	{"PreviousButtonToolTip","Vorherige 50 Nachrichten anzeigen"},
	
	/** Error log messages **/
	
	{"Roll-Up-Start-Time","Roll-up-Startzeit"},
	{"ModuleName","Ursprung"},
	{"Message-Type","Meldungtyp"},
	{"Message","Meldung"},
	{"StatusReportTab","Statusbericht"},
	{"TimeOfLog","Protokollzeit"},
	{"TimeOfScan","Absuchezeit"},
	{"UnKnown","Unbekannt"},
	
	/** Roll up Status page snapin **/
  
	{"RollUpStatusPage_MenuName","Roll-up-Status"},
	{"RollUPStatusPageSnapinName","Snapin für Roll-Up-Statusseite"},
	{"RollUPStatusPageDescription","Dieses Snapin zeigt den Roll-up-Verlauf des Inventar-Service-Objekts an"},
	{"RollUP_History","Roll-up-Verlauf:"},
	{"Last-Succ-CascadeTime","Letzte Speicherzeit in Stammserver"},
	
	/** Server Status page snapin **/
	
	{"ServerStatusPage_MenuName","Serverstatus"},
	{"ServerStatusPageSnapinName","Snapin für Serverstatus-Seite"},
	{"ServerStatusPageDescription","Dieses Snapin zeigt den Serverstatus des Inventar-Service-Objekts an"},
	{"Server_Status","Serverstatus"},
	{"ServerStaus_History","Serverstatusverlauf:"},
	
	/** Workstation Status page snapin **/
	
	{"WorkstationStatusPage_MenuName","Absuchestatus"},
	{"WorkstationStatusPageSnapinName","Snapin für Arbeitsstationsstatus-Seite"},
	{"WorkstationStatusPageDescription","Dieses Snapin zeigt den Verlauf der Arbeitsstationsabsuche an"},
	{"WS_Scan_History","Verlauf der Arbeitsstationsabsuche:"},
	
	/** The Log Tools snapin names **/
	
	{"RollUpLogTool_MenuName","&Roll-up-Protokoll..."},
	{"WSScanLogTool_MenuName","&Protokoll zur Arbeitsstationsabsuche..."},
	{"StatusLogToolSnapinName","Snapin für Statusprotokoll-Tool"},
	{"StatusLogToolSnapinDescription","Dieses Snapin zeigt das Roll-up-Protokoll und Arbeitsstations-Absucheprotokoll für einen Container an"},
	{"RoolUpLog_NotLaunched","Roll-up-Protokoll kann nicht gestartet werden"},
	{"WSScanLog_NotLaunched","Arbeitsstations-Absucheprotokoll kann nicht gestartet werden"},
	{"StatusLogTableDescription","Diese Tabelle zeigt Meldungen zum aktuellen Roll-up aus allen in diesem Container vorhandenen Inventar-Service-Objekten"},
	{"WSScanLogTableDescription","Diese Tabelle zeigt Meldungen zur aktuellen Absuche der in diesem Container vorhandenen Arbeitsstationen "},
	
	/** Misc. strings **/
	
	{"Unable_To_Read_Messages","Statusmeldungen können nicht gelesen werden "},
	{"Schema_Not_Extended_forV3","Schema in diesem Baum ist nicht erweitert auf ZENworks für Desktops 3.0 oder spätere Versionen"},
	{"DisplayedMessages","Angezeigte Nachrichten von {0} bis {1}"},
	{"RetievingObjects","Objekte aus NDS werden geladen. Bitte warten..."},
	{"ReadingStatusMessages","Statusmeldungen aus NDS werden gelesen. Bitte warten..."},
	{"Server_DN_Where_RollUpStarted","Roll-up initialisiert von"},
	{"WS_DN_Where_Scan_Done","Abgefragte Arbeitsstation"},
	{"NoInvServiceObjectsPresent","Im ausgewählten Container sind keine Inventar-Service-Objekte vorhanden"},
	{"NoWSObjectsPresent","Im gewählten Container sind keine Arbeitsstationsobjekte vorhanden"},
	{"RollUpLogToolTitle","Roll-up-Protokoll"},
	{"WSScanLogToolTitle","Arbeitsstations-Absucheprotokoll"},
	{"PrintCancelled_OR_NoDefaultPrinter","Druckvorgang wurde von Benutzer abgebrochen oder es wurde kein Standarddrucker gefunden"},
	{"SelectMessagesText","Bestimmen Sie den anzuzeigenden Meldungstyp"},
	{"NoMessagesPresent","Es liegen keine Meldungen dieses Typs vor"},
	{"NoRightsToViewLogs","Der Benutzer verfügt nicht über Rechte zur Ansicht dieser Meldungen"},
	{"SelectMessageTypes","Statusebenen"},

	{"Title_Details","Details"},
	{"Close_Button","&Schließen"},
	{"CloseButtonToolTip","Schließen"}
  };
}
