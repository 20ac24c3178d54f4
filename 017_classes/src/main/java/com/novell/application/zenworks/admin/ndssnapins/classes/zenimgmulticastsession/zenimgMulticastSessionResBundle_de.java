/*
 * Holds the German text for the same multicast session keys as the English base class, returned by
 * getContents in the ListResourceBundle form. ResourceBundle.getBundle picks this class for a
 * German locale when asked for the base name. The rows carry the same keys in the same order as
 * the base table, so lookups are answered here. The English class stays the parent, so a key that
 * were dropped from this table would fall back to English rather than fail.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Locale matching depends on the class name. getBundle compares the _de suffix with the requested
 * language, so renaming this class or moving it out of the base class's package stops the German
 * text from being found.
 */
public class zenimgMulticastSessionResBundle_de extends ListResourceBundle {

	/**
	 * Must remain public with no parameters because getBundle instantiates the class reflectively.
	 * Nothing is initialized here, since the rows are static.
	 */
	public zenimgMulticastSessionResBundle_de() {
	}

	/**
	 * Overridden method to look up strings for given keys
	 */
	public Object[][] getContents() {
		// Hands the static table to the superclass, which builds its key map from it on the first
		// lookup and keeps that map for later calls on the same bundle.
		return contents;
	}

	/**
	 * Umlauts and the sharp s are written as Unicode escapes, which the Java compiler turns into
	 * the real characters, so the text is the same whatever encoding the source is read with. The
	 * '&' positions follow the German words, not the English ones. For example,
	 * RES_MCAST_CLIENT_COUNT_LABEL marks the C of Clients, where the English value marks the j of
	 * joined. DIALOG_FONT is again a Font for getObject, and RES_OPERATION_VETOED keeps a \n line
	 * break inside its text.
	 */
	static private final Object contents[][] = {

			{"RES_MCAST_SETTINGS_PAGE_TAB", "Multicast-Sitzung"},
			{"RES_MCAST_SETTINGS_PAGE_MENU", "Einstellungen"},
			{"RES_MCAST_SETTINGS_PAGE_NAME", "Einstellungen"},
			{"RES_MCAST_SETTINGS_PAGE_DESCRIPTION", "Diese Multicast-Sitzung konfigurieren"},
			{"RES_MCAST_SESSION_NAME_LABEL", "Sitzungsname:"},
			{"RES_MCAST_SERVER_LABEL", "Server:"},
			{"RES_MCAST_MASTER_LABEL", "Masterimage-Quelle:"},
			{"RES_MCAST_USE_IMAGE_LABEL", "Diese &Imagedatei als Master verwenden:"},
			{"RES_MCAST_USE_WS_LABEL", "Diese &Arbeitsstation als Master verwenden:"},
			{"RES_MCAST_START_LABEL", "Sitzung beginnen, wenn"},
			{"RES_MCAST_CLIENT_COUNT_LABEL", "  &Clients angemeldet sind bzw."},
			{"RES_MCAST_MINUTES_LABEL", "  &Minuten verstrichen sind, seit ein neuer Client angemeldet wurde"},
			{"RES_MCAST_DELETE_SESSION", "&Nach Fertigstellung Sitzungsinformationen aus Serverobjekt l\u00f6schen"},
			{"RES_MCAST_PARTICIPATION_PAGE_TAB", "Multicast-Sitzung"},
			{"RES_MCAST_PARTICIPATION_PAGE_MENU", "Teilnahme"},
			{"RES_MCAST_PARTICIPATION_PAGE_NAME", "Teilnahme"},
			{"RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION", "Geben Sie an, welche Arbeitsstationen an der Multicast-Sitzung teilnehmen sollen"},
			{"RES_INCLUDE_WS_LABEL", "&Folgende Arbeitsstationen einschlie\u00dfen:"},
			{"RES_INCLUDE_RULES_LABEL", "&Computer einschlie\u00dfen, die eines der folgenden Kriterien erf\u00fcllen:"},
			
			
			{"RES_MCAST_RULE_DIALOG_CAPTION", "Neue Regel"},
			{"RES_MCAST_RULE_DIALOG_MODIFY_CAPTION", "Regel bearbeiten"},
			{"RES_REMOVE_WS", "&Arbeitsstation entfernen"},
			{"RES_REMOVE_RULE", "Regel entfe&rnen"},
			{"RES_ADD_WS", "Arbeits&station hinzuf\u00fcgen"},
			{"RES_ADD_RULE", "&Regel hinzuf\u00fcgen"},
			{"RES_MODIFY_RULE", "Regel be&arbeiten..."},
			
			{"RES_REMOVE", "Entfernen"},
			{"RES_ADD", "Hinzuf\u00fcgen"},
			{"RES_MODIFY", "Bearbeiten..."},
			
			{"RES_ERROR_WS_IS_MASTER", "Diese Arbeitsstation wird nicht als Teilnehmer hinzugef\u00fcgt, da sie zurzeit als Master f\u00fcr diese Sitzung konfiguriert ist."},
			{"RES_ERROR_WS_IS_MASTER2", "Diese Arbeitsstation wird nicht als Teilnehmer hinzugef\u00fcgt, da sie zurzeit als Master f\u00fcr folgende Sitzung konfiguriert ist:"},
			{"RES_ERROR_WS_IS_MASTER3", "Diese Arbeitsstation kann nicht als Master hinzugef\u00fcgt werden, da sie zurzeit als Master f\u00fcr folgende Sitzung konfiguriert ist:"},
			
			{"RES_ERROR_WS_IS_PARTICIPANT", "Diese Arbeitsstation wird nicht als Teilnehmer hinzugef\u00fcgt, da sie zurzeit als Teilnehmer f\u00fcr folgende Sitzung konfiguriert ist:"},
			{"RES_ERROR_WS_IS_PARTICIPANT2", "Diese Arbeitsstation kann nicht als Master hinzugef\u00fcgt werden, da sie zurzeit als Teilnehmer f\u00fcr folgende Sitzung konfiguriert ist:"},
			{"RES_ERROR_WS_IS_MASTER_CAPTION", "Multicast-Sitzungsteilnehmer"},
			{"RES_ERROR_WS_MASTER_CAPTION", "Multicast-Sitzungs-Master"},
			
			{"RES_ERROR_SETTINGS_ERROR", "Multicast-Einstellungen"},
			{"RES_ERROR_NEED_PATH", "Es wurde kein Pfad zur Imagedatei angegeben, die als Master f\u00fcr diese Sitzung verwendet werden soll"},
			{"RES_ERROR_NEED_MASTER_WS", "Es wurde keine Arbeitsstation angegeben, die als Master f\u00fcr diese Sitzung verwendet werden soll"},
			{"RES_ERROR_DIFFERENT_SERVER", "Die ausgew\u00e4hlte Datei befindet sich nicht auf dem Multicast-Server. Diese Sitzung kann nur ordnungsgem\u00e4\u00df durchgef\u00fchrt werden, wenn sich die Datei im selben Pfad wie der Multicast-Server befindet."},
			
			{"RES_INVALID_ENTRY_ERROR", "Ung\u00fcltiger Eintrag. Die Daten sind eventuell unvollst\u00e4ndig."},
			{"RES_DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgem\u00e4\u00df gespeichert."},
			{"RES_INFORMATION", "Informationen"},
			{"RES_OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgem\u00e4\u00df erstellt."},
			{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
	};
}
