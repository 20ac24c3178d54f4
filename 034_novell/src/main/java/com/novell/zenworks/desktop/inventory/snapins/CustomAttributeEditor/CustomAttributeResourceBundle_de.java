/*
 * Supplies the German strings for the custom attribute editor as key and value pairs that callers
 * fetch by key. ResourceBundle.getBundle picks this class for a German locale because of the _de
 * suffix on the class name. ListResourceBundle then builds its lookup table from the contents
 * array.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeResourceBundle_de extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates the bundle by reflection through this public no-argument
     * constructor, so it must stay public and parameterless.
     */
    public CustomAttributeResourceBundle_de()
    {
    }


    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, when
     * it builds its key table.
     */
    public Object[][] getContents() {
	  return contents;
    }

    /**
     * Each row is a key followed by its text. Keys must be spelled exactly as in the other
     * language bundles, because a key not found here is looked up in the parent bundle, if there
     * is one. Each label key, such as OK or ADD, has a matching _MNEMONIC key holding a single
     * character.
     */
    static final Object[][] contents = {
        {"CLASS_NAMES", "Klassennamen" },
        {"ATTR_NAMES", "Namen benutzerdefinierter Attribute" },
        {"CLASS_NAME", "Klassenname:" },
        {"ATTR_NAME", "Attributname:" },
        {"ATTR_LIST", "Liste benutzerdefinierter Attribute:" },
        {"OK", "OK" },
        {"OK_MNEMONIC", "O" },
        {"CANCEL", "Abbrechen" },
        {"CANCEL_MNEMONIC", "A" },
        {"REMOVE", "Entfernen " },
        {"REMOVE_MNEMONIC", "E" },
        {"IMPORT", "Importieren" },
        {"IMPORT_MNEMONIC", "I" },
        {"EXPORT", "Exportieren" },
        {"EXPORT_MNEMONIC", "x" },
        {"HELP", "Hilfe" },
        {"HELP_MNEMONIC", "H" },
        {"ADD", "Hinzufügen" },
        {"ADD_MNEMONIC", "f" },
        {"CLEAR", "Löschen" },
        {"CLEAR_MNEMONIC", "L" },
        {"MODIFY", "Bearbeiten" },
        {"MODIFY_MNEMONIC", "B" },
        {"CUSTOM_ATTR_DLG_TITLE", "Editor für benutzerdefinierte Attribute" },
        {"INVALID_FILE", "Die Datei ist ungültig oder beschädigt." },
        {"INVALID_FILE_DATA", "Ungültiges Datenformat" },
        {"INVALID_CIM_CLASS_NAME", "Ungültiger CIM-Klassenname:" },
        {"INVALID_CUSTOM_ATTR_NAME", "Ungültiger Name eines benutzerdefinierten Attributs in Klassenname:" },
        {"INVALID_ATTR_NAME", "Dieses Attribut ist ein reguläres Attribut." },
        {"RESERVED_NAME", "Dies ist ein reservierter Name." },
        {"ERRTITLE", "Arbeitsstationsinventar-Richtlinie"},
        {"ATTR_EXISTING", "Dieses benutzerdefinierte Attribut ist bereits in der Klasse VORHANDEN"},
        {"NDS_WRITE_ERROR", "Fehler beim Schreiben in NDS"},
        {"INVALID_FORMAT", "Dieses Attribut liegt in einem UNGÜLTIGEN Format vor."},
        {"INVALID_ATTRIBUTE_LENGTH", "Die Länge des Attributs sollte 253 Zeichen nicht überschreiten."},
        {"ADDED_SUCCESS", "wurde ordnungsgemäß hinzugefügt !!!"},
    };
}
