/*
 * Supplies the German text for the handheld import policy snapin as a ListResourceBundle. The
 * standard ResourceBundle lookup picks this class when the German locale is asked for. All text
 * sits in one fixed table of key/value pairs covering button captions, tab and menu names, panel
 * titles, location choices with their descriptions, naming-field labels, group text, error
 * messages and accessible arrow names. No logic runs here beyond handing that table to the base
 * class, which builds its key map from it on first use.
 */
package com.novell.application.zfh.admin.snapins.hhimportpolicy;

import java.util.ListResourceBundle;

/**
 * Resource Bundle that provides the localized strings for the snapin.
 * Translation: German
 */
public class HHImpResourceBundle_de extends ListResourceBundle
{
    /**
     * Each row is a two-element pair: the String key that callers look up, then the German text
     * shown for it. ListResourceBundle turns these rows into a hash map the first time any key is
     * requested. A null key or value raises NullPointerException at that point, and a key listed
     * twice would let the later row replace the earlier one. Keys must match the other language
     * tables exactly, because a key missing here is searched for in the parent bundle chain. If it
     * is absent everywhere, getString throws MissingResourceException. Quotes inside values are
     * escaped as \", and + joins the parts of one value at compile time.
     */
    static final private Object[][] theContents =
    {
        // LOCALIZE THIS
        { "OK" , "OK" },        
        { "CANCEL" , "Abbrechen" },
        { "ADD" , "Hin&zufügen..." },
        { "REMOVE" , "&Entfernen" },
        { "REMOVEALL" , "A&lle entfernen..." },
		{ "REMOVE_ITEMS",  "Elemente entfernen" },           
        { "CONFIRM_DELETE", "Alle Elemente aus dieser Liste entfernen?" },           
        // Tabs & menu items
        { "PLATFORM_PAGE_TAB", "Plattformen" },
        { "GENERAL_PAGE_MENU", "Allgemein" },
        { "PALM_HH_IMPORT_PAGE_MENU", "Palm" },
        { "PALM_HH_IMPORT_PAGE_NAME", "Palm-Plattform" },    
        { "PALM_HH_IMPORT_PAGE_DESCRIPTION", "Palm-Plattform" },
        { "WINCE_HH_IMPORT_PAGE_MENU", "WinCE" },
        { "WINCE_HH_IMPORT_PAGE_NAME", "WinCE-Plattform" },    
        { "WINCE_HH_IMPORT_PAGE_DESCRIPTION", "WinCE-Plattform" },
		{ "BLACKBERRY_HH_IMPORT_PAGE_MENU", "BlackBerry" },
		{ "BLACKBERRY_HH_IMPORT_PAGE_NAME", "BlackBerry-Plattform" },    
        { "BLACKBERRY_HH_IMPORT_PAGE_DESCRIPTION", "BlackBerry-Plattform" },
		

        // Panal titles
        { "HH_LOCATION_PANEL_TITLE", "Standort" },
        { "HH_NAMING_PANEL_TITLE", "Benennung" },
        { "HH_GROUP_PANEL_TITLE", "Gruppen" },
		
        // Radiobutton list items for select create location page
        { "IDS_RELATIVE_TO_ASSOCIATION", "Verknüpfter Objektcontainer" },
        { "IDS_DESC_RELATIVE_TO_ASSOCIATION", "Der Handheld wird in dem Container erstellt, mit dem die Handheld-Importrichtlinie verknüpft ist. Das optionale Feld \"Pfad\" gibt einen relativen DS-Pfad vom verknüpften Container an." },
        { "IDS_RELATIVE_TO_DN", "Ausgewählter Container" },
        { "IDS_DESC_RELATIVE_TO_DN", "Der Handheld wird in dem Container erstellt, der im Feld \"Pfad\" angegeben ist. Das Feld \"Pfad\" enthält einen absoluten DS-Pfad." },
        { "IDS_RELATIVE_TO_SERVER", "Servercontainer" },
        { "IDS_DESC_RELATIVE_TO_SERVER", "Der Handheld wird im selben Container erstellt wie der Server, auf dem der Importservice ausgeführt wird. Das optionale Feld \"Pfad\" gibt einen relativen DS-Pfad vom Servercontainer an." },
        
        // Panel components
        { "ENABLE_PLATFORM_LABEL", "&Plattformeinstellungen zum Überschreiben allgemeiner Einstellungen aktivieren"} ,
        { "ALLOW_IMPORT_LABEL", "&Import von Handhelds zulassen"} ,
        { "CREATE_HH_IN_LABEL", "H&andheld-Objekte erstellen in:" },
        { "PATH_LABEL", "Pfad:"},
        { "IDS_DESCRIPTION_TITLE", "Beschreibung:"},
		
        // Add Relative Path dialog box
        { "ADD_RELATIVE_PATH_TITLE", "Relativen Pfad hinzufügen" },
        { "ADD_RELATIVE_PATH_DESCRIPTION", "Geben Sie einen gültigen relativen Pfad für Directory Services an. Für jeden Punkt am Ende des Pfads bewegen Sie sich im Verzeichnis um eine Ebene nach oben." },
        { "ADD_RELATIVE_PATH_LABEL", "Pfad:"},
        { "ADD_RELATIVE_PATH_EXAMPLE", "Beispiele:"},
        { "ADD_RELATIVE_PATH_EXAMPLE_LINE1", "    Handhelds.. = 2 Ebenen nach oben"},
        { "ADD_RELATIVE_PATH_EXAMPLE_LINE2", "    WinCEHandhelds = selbe Ebene"},

        // Handheld Name Panel
        { "LABEL_HH_NAME", "Handheld-Name:" },
        { "LABEL_HH_NAME_FIELD", "&Namensfelder hinzufügen und in Reihenfolge bringen:" },
        { "ADD_NAME_FIELD_DLG_TITLE", "Namensfeld hinzufügen" },
        { "ADD_NAME_FIELD_DLG_LABEL", "&Namensfelder:" },
        
        { "IDS_NAME_DEVICE", "Gerät" },      
        { "IDS_NAME_USER", "Eigentümer" },      
        { "IDS_NAME_COMPUTER", "Computer" },      
        { "IDS_NAME_USER_DEFINED", "<Benutzerdefiniert>" },      
        
        { "IDS_DESC_DEVICE", "Bei Geräten mit Palm-Betriebssystem der Palm HotSync-Benutzername.\n" +
                             "Bei Windows CE-Geräten der Gerätename.\n" +
                             "Bei BlackBerry-Geräten die Geräte-PIN (Personal Identification Number)." },      
        { "IDS_DESC_COMPUTER", "Bei Geräten mit Palm-Betriebssystem und Windows CE-Geräten der Windows-Computername " +
          "(wird gewöhnlich bei der Installation vergeben).\nBei BlackBerry-Geräten der E-Mail-Dienstname." },      
        { "IDS_DESC_USER", "Bei Geräten mit Palm-Betriebssystem der Eigentümername oder der von Palm HotSync angegebene " +
          "Name.\nBei Windows CE- und BlackBerry-Geräten der Name des Geräteeigentümers oder die BlackBerry-Seriennummer." },      
        { "IDS_DESC_USER_DEFINED", "Geben Sie hier einen eigenen Namen ein. Verwenden Sie nur Zeichen, die in einem DS-Objektnamen gültig sind." },      
        { "ADD_USER_DEFINED_DLG_TITLE", "Zeichenkette hinzufügen" },      
        
        // Handheld group panel
        { "HANDHELD_GROUP_GENERAL_DES", "Der Handheld wird beim Importieren den folgenden Handheld-Gruppen hinzugefügt." },
        { "HANDHELD_GROUP_LIST_LABEL", "H&andheld-Gruppen:" },

        // Error messages
        { "INVALID_ENTRY_ERROR", "Ungültiger Eintrag. Die Daten sind eventuell unvollständig." },
        { "SOME_NOT_ADDED", "Einige Einträge wurden evtl. nicht zur Liste hinzugefügt." },
        
        // Text for accessible icons
        { "UP_ARROW_ACCESSIBLE_NAME" , "Aufwärtspfeil" },
        { "DOWN_ARROW_ACCESSIBLE_NAME", "Abwärtspfeil" }
    };
    
    /**
     * ListResourceBundle calls this when it loads its lookup table, not on each key request. The
     * returned rows are copied into the base class's map, so later getString calls read that map.
     * Row order has no effect on lookup.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle hands out the same rows.
        return theContents;
    }
}
