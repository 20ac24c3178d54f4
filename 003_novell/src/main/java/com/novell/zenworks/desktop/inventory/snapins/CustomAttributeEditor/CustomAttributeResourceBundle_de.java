/*
 * Provides the German labels, button captions, keyboard mnemonics, dialog title and validation
 * messages for the custom attribute editor, keyed by names shared with its other language
 * variants. ResourceBundle.getBundle selects it for German locales and reads the table through
 * getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeResourceBundle_de extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this on the first lookup to build its key map, and it hands back
	 * the static table itself rather than a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row is a key and its text; keys ending in _MNEMONIC hold one letter that goes with the
	 * caption of the same stem.
	 */
	static final Object[][] contents =
	{
		{"CLASS_NAMES","Klassennamen"},
		{"ATTR_NAMES","Namen benutzerdefinierter Attribute"},
		{"CLASS_NAME","Klassenname:"},
		{"ATTR_NAME","Attributname:"},
		{"ATTR_LIST","Liste benutzerdefinierter Attribute:"},
		{"OK","OK"},
		{"OK_MNEMONIC","O"},
		{"CANCEL","Abbrechen"},
		{"CANCEL_MNEMONIC","A"},
		{"REMOVE","Entfernen"},
		{"REMOVE_MNEMONIC","E"},
		{"IMPORT","Importieren"},
		{"IMPORT_MNEMONIC","I"},
		{"EXPORT","Exportieren"},
		{"EXPORT_MNEMONIC","X"},
		{"HELP","Hilfe"},
		{"HELP_MNEMONIC","H"},
		{"ADD","Hinzufügen"},
		{"ADD_MNEMONIC","Z"},
		{"CLEAR","Löschen"},
		{"CLEAR_MNEMONIC","L"},
		{"MODIFY","Bearbeiten"},
		{"MODIFY_MNEMONIC","B"},
		{"CUSTOM_ATTR_DLG_TITLE","Editor für benutzerdefinierte Attribute"},
		{"INVALID_FILE","Die Datei ist ungültig oder beschädigt"},
		{"INVALID_FILE_DATA","Ungültiges Datenformat"},
		{"INVALID_CIM_CLASS_NAME","Ungültiger CIM-Klassenname:"},
		{"INVALID_CUSTOM_ATTR_NAME","Ungültiger Name eines benutzerdefinierten Attributs in Klassenname:"},
		{"INVALID_ATTR_NAME","Dieses Attribut ist ein reguläres Attribut"},
		{"RESERVED_NAME","Dies ist ein reservierter Name."},
		{"ERRTITLE","Arbeitsstationsinventar-Richtlinie"},
		{"ATTR_EXISTING", "Dieses benutzerdefinierte Attribut ist bereits in der Klasse VORHANDEN"},
		{"NDS_WRITE_ERROR", "Fehler beim Schreiben in NDS"},
		{"INVALID_FORMAT", "Dieses Attribut liegt in einem UNGÜLTIGEN Format vor."},
		{"INVALID_ATTRIBUTE_LENGTH", "Die Länge des Attributs sollte 253 Zeichen nicht überschreiten."},
		{"ADDED_SUCCESS", "wurde ordnungsgemäß hinzugefügt !!!"},
	};

}
