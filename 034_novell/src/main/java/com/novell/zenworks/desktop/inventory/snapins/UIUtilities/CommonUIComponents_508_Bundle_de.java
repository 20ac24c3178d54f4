/*
 * Supplies German text for UI component keys; ResourceBundle.getBundle picks this class by its _de
 * suffix for German locales.
 */
package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.ListResourceBundle;

public class CommonUIComponents_508_Bundle_de extends ListResourceBundle
{
	/**
	 * Eight component kinds, each with a _NAME and a _DESCRIPTION key, give sixteen pairs; a key
	 * absent here is looked up in the parent bundle.
	 */
	private static final Object[][] m_contents = {
		{"ZENWORKS_BUTTON_NAME", "Schaltfläche"},
		{"ZENWORKS_BUTTON_DESCRIPTION", "Schaltfläche"},
		{"ZENWORKS_CHECKBOX_NAME", "Kontrollkästchen"},
		{"ZENWORKS_CHECKBOX_DESCRIPTION", "Kontrollkästchen"},
		{"ZENWORKS_TEXTFIELD_NAME", "Textfeld"},
		{"ZENWORKS_TEXTFIELD_DESCRIPTION","Textfeld"},
		{"ZENWORKS_TEXTAREA_NAME", "Textbereich"},
		{"ZENWORKS_TEXTAREA_DESCRIPTION","Textbereich"},
		{"ZENWORKS_LABEL_NAME", "Beschriftung"},
		{"ZENWORKS_LABEL_DESCRIPTION", "Beschriftung"},
		{"ZENWORKS_PANEL_NAME", "Fenster"},
		{"ZENWORKS_PANEL_DESCRIPTION", "Fenster"},
		{"ZENWORKS_IMAGEICON_NAME", "Symbol"},
		{"ZENWORKS_IMAGEICON_DESCRIPTION", "Symbol"},
		{"ZENWORKS_COMBOBOX_NAME", "Kombinationsfeld"},
		{"ZENWORKS_COMBOBOX_DESCRIPTION", "Kombinationsfeld"}
	};
	
	/**
	 * Read by ListResourceBundle to build its key lookup.
	 */
	protected Object[][] getContents() 
	{
		return m_contents;
	}
	
}
