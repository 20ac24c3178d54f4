/*
 * Supplies German accessibility text for menus, buttons and window events as key/value rows that
 * ListResourceBundle looks up by key; the {0} in window messages is a placeholder left for the
 * caller to fill with a window name.
 */
package com.novell.application.zenworks.common.accessibility;

import java.util.ListResourceBundle;

/**
 * German language bundle of AccessibleBundle
 */
public class AccessibleBundle_de extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its German string.
     */
    static final Object[][] contents = {
        {"FILEMENU",          "Menü 'Datei'"},
        {"EDITMENU",          "Menü 'Bearbeiten'"},
        {"VIEWMENU",          "Menü 'Anzeigen'"},
        {"HELPMENU",          "Menü 'Hilfe'"},
        {"OKBUTTON",          "Schaltfläche 'OK'"},
        {"CANCELBUTTON",      "Schaltfläche 'Abbrechen'"},
        {"APPLYBUTTON",       "Schaltfläche 'Anwenden'"},
        {"HELPBUTTON",        "Schaltfläche 'Hilfe'"},
        {"OPENWINDOW",        "Fenster {0} wird geöffnet"},
        {"ACTIVATEWINDOW",    "Fenster {0} wird aktiviert"},
        {"ICONIFYWINDOW",     "Fenster {0} wird minimiert"},
        {"DEICONIFYWINDOW",   "Minimiertes Fenster {0} wird auf Normalgröße ausgedehnt"},
        {"EXITWINDOW",        "Fenster {0} wird geschlossen"},
        {"ABOUTWINDOW",       "Info zu Fenster {0}"},
        {"OpenKey",           "Öffnen"},
        {"CloseKey",          "Schließen"},
    };

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public Object[][] getContents()
    {
		return contents;
	}

} // end of class AccessibleBundle_de
