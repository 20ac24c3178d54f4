/*
 * Supplies German texts and layout settings for the shared desktop UI. These cover button padding,
 * message box spacing, dialog sizes and fonts, and common button labels. They also cover month and
 * weekday names for a date-time picker, wizard navigation, multi-object update messages, and
 * splash-screen images and about-box text. The static initializer builds one table when the class
 * loads, and ResourceBundle.getBundle selects this class for a German locale and reads that table
 * through getContents.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Values are of mixed types. A caller reads the pixel counts and the Dimension and Font entries
 * with getObject and a cast. ResourceBundle.getString casts to String, so it throws
 * ClassCastException on an entry such as ButtonXGapKey, which holds an Integer.
 */
public class CommonResourceBundle_de extends ListResourceBundle
{
	/**
	 * Public no-argument constructor, which ResourceBundle.getBundle needs to create the class by
	 * reflection. It does no work because the table is static.
	 */
	public CommonResourceBundle_de()
	{
	}

	/**
	 * Returns the shared static table. ListResourceBundle calls this on the first lookup and loads
	 * the pairs into its own map, throwing NullPointerException if any key or value in the table
	 * is null.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * One array serves all instances and is assigned exactly once, in the static initializer
	 * below. Being private, it is reached from outside the class only through getContents.
	 */
	private static final Object[][] contents;

	/**
	 * If two rows share a key, ListResourceBundle keeps the later one, so a new entry needs a
	 * fresh key. Values may repeat: mondayCharKey and wednesdayCharKey both give M, and
	 * tuesdayCharKey and thursdayCharKey both give D, told apart only by their keys.
	 * updateCountKey formatted with 3 and 10 reads "3 von 10 Objekten geändert."
	 */
	static
	{
		// Font entries are plain at size 12. Dimension entries give width
		// then height, for example 300 by 300 for the list picker dialog. Templates with {0} and
		// {1} take arguments in order: invalidEntryPatternKey formatted with 1 and 10 gives "Der
		// Bereich muss zwischen 1 und 10 liegen." Image values are bare file names with no path.
		// Keys are case sensitive, so okKey and OkKey would be different entries.
		Object entries[][] = 
		{
			{"ButtonLeftExternalPadKey", new Integer(5)}, {"ButtonRightExternalPadKey", new Integer(5)}, {"ButtonTopExternalPadKey", new Integer(5)}, {"ButtonBottomExternalPadKey", new Integer(5)}, {"ButtonXInternalPadKey", new Integer(0)}, {"ButtonYInternalPadKey", new Integer(3)}, {"ButtonXGapKey", new Integer(5)}, {"HelpFrameHorizSizeKey", new Integer(400)}, {"HelpFrameVertSizeKey", new Integer(400)}, {"MsgBoxInsetGapKey", new Integer(10)}, 
			{"MsgBoxMaxWidestCharsPerLineKey", new Integer(30)}, {"MsgBoxSpaceBetweenImageAndTextKey", new Integer(10)}, {"MsgBoxSpaceBelowImageKey", new Integer(20)}, {"MsgBoxSpaceAboveButtonsKey", new Integer(20)}, {"NumHelpDocsToCacheKey", new Integer(3)}, {"NListPickerDlgSizeKey", new Dimension(300, 300)}, {"MsgBoxMsgFontKey", new Font("SansSerif", Font.PLAIN, 12)}, {"MsgBoxButtonFontKey", new Font("SansSerif", Font.PLAIN, 12)}, 
			{"NListPickerDlgFontKey", new Font("Dialogfeld", Font.PLAIN, 12)}, {"cancelKey", "Abbrechen"}, {"closeKey", "Schließen"}, {"informationKey", "Informationen"}, {"detailsKey", "Details..."}, {"helpKey", "Hilfe"}, {"okKey", "OK"}, {"yesKey", "Ja"}, {"noKey", "Nein"}, 
			{"contextKey", "Kontext:"}, {"errorTitleKey", "Fehler"}, {"treeKey", "Baum:"}, {"WidestCharacterKey", "W"}, {"WordConnectorDelimeterKey", ".\\/-"}, {"addKey", "Hinzufügen"}, {"removeKey", "Entfernen"}, {"totalKey", "Gesamt:"}, 
			{"usedKey", "Belegt:"}, {"availableKey", "Verfügbar:"}, {"errorImage", "ErrorAnim.gif"}, {"warnImage", "WarnAnim.gif"}, {"infoImage", "InfoAnim.gif"}, {"questionImage", "question.gif"}, {"confirmImage", "ConfirmAnim.gif"}, {"invalidTreeMsgKey", "Gültigen NDS-Baum auswählen"}, 
			{"setContextCaptionKey", "Kontext einstellen"}, {"selectTreeCaptionKey", "Baum auswählen"}, {"invalidEntryKey", "Ungültige Eingabe"}, {"rangeKey", "Der zulässige Bereich dieses Werts liegt zwischen 1 und"}, {"invalidEntryPatternKey", "Der Bereich muss zwischen {0} und {1} liegen."}, {"invalidStringLengthKey", "Die Zeichenkette muss zwischen {0} und {1} Zeichen lang sein."}, {"NDateTimeDlgCaptionKey", "Datum und Uhrzeit auswählen"}, {"NDateTimeDlgSizeKey", new Dimension(400, 400)}, 
			{"JanuaryKey", "Januar"}, {"FebruaryKey", "Februar"}, {"MarchKey", "März"}, {"AprilKey", "April"}, {"MayKey", "Mai"}, {"JuneKey", "Juni"}, {"JulyKey", "Juli"}, {"AugustKey", "August"}, 
			{"SeptemberKey", "September"}, {"OctoberKey", "Oktober"}, {"NovemberKey", "November"}, {"DecemberKey", "Dezember"}, {"sundayCharKey", "S"}, {"mondayCharKey", "M"}, {"tuesdayCharKey", "D"}, {"wednesdayCharKey", "M"}, 
			{"thursdayCharKey", "D"}, {"fridayCharKey", "F"}, {"saturdayCharKey", "S"}, {"monthKey", "Monat:"}, {"yearKey", "Jahr:"}, {"dayKey", "Tag"}, {"timeKey", "Uhrzeit"}, {"hourUpImageKey", "DoubleRightArrow.gif"}, 
			{"hourDownImageKey", "DoubleLeftArrow.gif"}, {"minuteUpImageKey", "RightArrow.gif"}, {"minuteDownImageKey", "LeftArrow.gif"}, {"timeFormatErrorCaptionKey", "Fehler beim Zeitformat"}, {"timeFormatErrorMessageKey", "Ungültiges Zeitformat.  Gemäß unten angezeigtem Zeitformat neu eingeben."}, {"timeDateFormatErrorCaptionKey", "Falsches Format"}, {"timeDateFormatErrorMessageKey", "Falsches Datums- oder Uhrzeitformat.  Gemäß unten angezeigtem Format neu eingeben."}, {"backKey", "<<Zurück"}, {"nextKey", "Weiter>>"}, {"finishKey", "Fertig stellen"}, 
			{"selectObjectDlgCaptionKey", "Eigenschaften mehrerer Objekte"}, {"selectObjectDlgInfoKey", "Zu ändernde Objektklasse auswählen."}, {"listHeaderKey", "Verfügbare Klassen:"}, {"changesAppliedToKey", "Änderungen werden an folgenden Objekten vorgenommen:"}, {"totalObjectsKey", "Gesamtanzahl der Objekte:"}, {"noMembersForMODKey", "Es muss mindestens ein Objekt markiert sein, damit dieser Vorgang ausgeführt werden kann."}, {"modProgressDlgTitleKey", "Objekte aktualisieren"}, {"updatingKey", "System aktualisiert:"}, 
			{"updateCountKey", "{0} von {1} Objekten geändert."}, {"unableToUpdateAllKey", "Änderungen wurden nicht an allen Objekten vorgenommen."}, {"changesVetoedKey", "Ein anderes Snapin hat die Änderungen an den Objekten verhindert."}, {"errorOccurredKey", "Fehler beim Aktualisieren von {0}"}, {"vetoOccurredKey", "Ein anderes Snapin hat die Änderung an {0} verhindert"}, {"unknownOccurredKey", "Unbekannter Fehler beim Aktualisieren von {0}"}, {"SPIMsgKey", "Fehlermeldung"}, {"ZEN_FTP_ICON", "splashscreenFTP_de.gif"}, 
			{"ZEN_INV_ICON", "splashscreenINV_de.gif"}, {"ZEN_DIAG_ICON", "splashscreenDiag_de.gif"}, {"ZEN_CHAT_ICON", "splashscreenChat_de.gif"}, {"ZEN_PING_ICON", "splashscreenPing_de.gif"}, {"ZEN_FTP_TITLE", "Info"}, {"ZEN_INV_TITLE", "Info"}, {"ZEN_DIAG_TITLE", "Info"}, {"ZEN_CHAT_TITLE", "Info"}, 
			{"ZEN_PING_TITLE", "Info"}, {"ZEN_DBEXPORT5_TITLE", "Info zu ZENworks Datenexport"}, {"ZEN_FTP5_ICON", "splashscreenFTP5_de.gif"}, {"ZEN_INV5_ICON", "splashscreenINV5_de.gif"}, {"ZEN_PING5_ICON", "splashscreenPing5_de.gif"}, {"ZEN_DIAG5_ICON", "splashscreenDiag5_de.gif"}, {"ZEN_CHAT5_ICON", "splashscreenChat5_de.gif"}, {"ZEN_DBEXPORT5_ICON", "splashscreenDBEXPORT5_de.gif"}, 
			{"ABOUT_HEADER", "Novell (R). ZENworks (TM) für Desktops."}, {"ABOUT_FTP", "Dateiübertragung"}, {"ABOUT_INVENTORYSUMMARY", "Inventar"}, {"ABOUT_DIAGNOSTICS", "Diagnose"}, {"ABOUT_CHAT", "Chat"}, {"ABOUT_PING", "Ping an Fernverwaltungsagenten senden"}, {"ABOUT_DBEXPORT", "DataExport"}, {"ABOUT_TRAILER", "CopyRight 2000-2002 Novell, Inc.  Alle Rechte vorbehalten. Zum Patent angemeldet."}
		};
		// Assigning the local array to the blank final field completes class initialization. If
		// any constructor in the table, such as Font or Dimension, threw, class loading would fail
		// with ExceptionInInitializerError and this bundle would not be available.
		contents = entries;
	}
}
