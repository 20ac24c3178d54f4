/*
 * Supplies the German texts and the dialog font for the application search policy snap-in pages as
 * a ListResourceBundle. ResourceBundle.getBundle picks this class by its _de suffix for a German
 * locale and calls getContents the first time a key is looked up. Callers find values by key, so
 * each key must match the same key in the sibling bundles; a key missing here is resolved through
 * the bundle's parent chain instead.
 */
package com.novell.application.zfh.admin.snapins.appsearchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; lookup, caching and parent fallback come from
 * ListResourceBundle. It loads these pairs into a map, so a repeated key keeps its last value, and
 * a null key or value fails with a NullPointerException on the first lookup.
 */
public class AppSearchPolicyResourceBundle_de extends ListResourceBundle
{ 
	/**
	 * Each row is a two-element key/value pair. Most values are Strings, and an ampersand inside a
	 * label stays in the string as written. DIALOG_FONT is the only non-String value, a bold
	 * 12-point Font built once when the class loads, so callers must fetch it with getObject;
	 * getString on it throws ClassCastException. The search level help text only describes the -25
	 * to 25 range, and nothing in this class checks it.
	 */
	private static final Object[][] contents = new Object[][]

	{
		{"ADD", "Hin&zufügen"}, 
		{"DELETE", "Löschen"}, 
		{"ERROR", "Fehler"}, 
		{"WARNING", "Achtung"}, 
		{"INFORMATION", "Informationen"}, 
		{"REMOVE", "&Entfernen"}, 
		{"CANCEL", "Abbrechen"}, 
		{"CLOSE", "Schließen"}, 
		{"HELP", "&Hilfe"}, 
		{"OK", "OK"},
		
		{"SEARCH_ORDER", "Suchreihenfolge"}, 
		{"SEARCH_ORDER_PAGE_TAB", "Suchreihenfolge"}, 
		{"SEARCH_ORDER_PAGE_MENU", "Suchreihenfolge"}, 
		{"SEARCH_ORDER_PAGE_NAME", "Suchreihenfolge"}, 
		{"SEARCH_ORDER_PAGE_DESCRIPTION", "Suchreihenfolge für ZfH-Anwendungssuchrichtlinienobjekt"}, 
		{"APP_SEARCH_ORDER", "&Anwendungssuchreihenfolge"},
		{"OBJECT", "Objekt"},
		{"GROUP", "Gruppe"},
		{"CONTAINER", "Container"},
		{"SEARCH_FIELD_LABEL", "&Suchfelder:"},
		{"ADD_SEARCH_FIELD_TITLE", "Suchfeld hinzufügen"},
		{"SEARCH_LEVEL_PAGE_TAB", "Suchebene"}, 
		{"SEARCH_LEVEL_PAGE_MENU", "Suchebene"}, 
		{"SEARCH_LEVEL_PAGE_NAME", "Suchebene"}, 
		{"SEARCH_LEVEL_PAGE_DESCRIPTION", "Suchebene für ZfH-Anwendungssuchrichtlinienobjekt"},				
		{"ROOT", "[Root]"},
		{"OBJECTCONTAINER", "Objektcontainer"},
		{"PARTITION", "Partition"},
		{"SELECTEDCONTAINER", "Ausgewählter Container"},		
		{"SEARCH_UP_TO_LABEL", "&Anwendungssuche bis zu:"},
		{"SELECTED_CONTAINER_LABEL", "Ausgewählter Container:"},
		{"SEARCH_LEVEL_LABEL", "S&uchebene:"},
		{"SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 = aktuelle Ebene, 1 = nächsthöhere Ebene, -1 = nächstniedrigere Ebene. Die Ebene befindet sich zwischen -25 und 25)"},				
		{"REFRESH_SECONDS_PAGE_TAB", "Aktualisierintervall"}, 
		{"REFRESH_SECONDS_PAGE_MENU", "Aktualisierintervall"}, 
		{"REFRESH_SECONDS_PAGE_NAME", "Aktualisierintervall"}, 
		{"REFRESH_SECONDS_PAGE_DESCRIPTION", "Aktualisierungsintervall für ZfH-Anwendungssuchrichtlinienobjekt"},		
		{"REFRESH_CHECKBOX_LABEL", "Richtlinien-Manager &aktualisiert Anwendungen aus NDS"},		
		{"STRING_DAYS", "&Tag(e)"},
		{"STRING_HOURS", "St&unde(n) "},
		{"STRING_MINUTES", "&Minute(n)"},
		{"STRING_SECONDS", "&Sekunde(n)"},
		{"DESCRIPTION", "Beschreibung"},
		{"REFRESH_DES_LABEL", "Die Aktualisierungsintervalleinstellung weist die Richtlinien-Manager an, wie oft sie Anwendungen aus NDS aktualisieren sollen. (Alle Einstellungen = 0 bedeutet, die Richtlinien-Manager aktualisieren keine Anwendungen aus NDS.)"},		
		
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Einige Daten dieser Seite sind evtl. ungültig."}, 
		{"INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig."}, 
		{"CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?"}, 
		{"SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."}, 
		{"ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt."}, 
		{"SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt."},
		{"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert."},
		{"CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts."},
		{"PROFILE_NOT_ADDED", "Profil nicht hinzugefügt."},
		{"INVALID_PROFILE", "Ungültiges Profilobjekt.\nGültiges Profilobjekt eingeben."},		
		{"INVALID_DATE_OR_TIME", "Ungültige Datums- oder Uhrzeiteingabe"},		
		{"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verhindert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt."},
		{"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\nwurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden."},

		{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)} 
	}; 
		 
	/**
	 * Returns the same static array on every call, not a copy.
	 */
	public Object[][] getContents() { return contents; }
 
}
