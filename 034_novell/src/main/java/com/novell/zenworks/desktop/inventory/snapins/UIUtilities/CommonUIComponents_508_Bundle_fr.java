/*
 * Supplies French text for UI component keys as a ListResourceBundle matched to French locales by
 * the _fr suffix.
 */
package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.ListResourceBundle;

public class CommonUIComponents_508_Bundle_fr extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its French value; the key set matches the German, Spanish and
	 * Portuguese bundles row for row.
	 */
	private static final Object[][] m_contents = {
		{"ZENWORKS_BUTTON_NAME", "Bouton."},
		{"ZENWORKS_BUTTON_DESCRIPTION", "Bouton."},
		{"ZENWORKS_CHECKBOX_NAME", "Case à cocher."},
		{"ZENWORKS_CHECKBOX_DESCRIPTION", "Case à cocher."},
		{"ZENWORKS_TEXTFIELD_NAME", "Zone de texte."},
		{"ZENWORKS_TEXTFIELD_DESCRIPTION","Zone de texte."},
		{"ZENWORKS_TEXTAREA_NAME", "Zone de texte."},
		{"ZENWORKS_TEXTAREA_DESCRIPTION","Zone de texte."},
		{"ZENWORKS_LABEL_NAME", "Étiquette."},
		{"ZENWORKS_LABEL_DESCRIPTION", "Étiquette."},
		{"ZENWORKS_PANEL_NAME", "Panneau."},
		{"ZENWORKS_PANEL_DESCRIPTION", "Panneau."},
		{"ZENWORKS_IMAGEICON_NAME", "Icône."},
		{"ZENWORKS_IMAGEICON_DESCRIPTION", "Icône."},
		{"ZENWORKS_COMBOBOX_NAME", "Zone de liste modifiable."},
		{"ZENWORKS_COMBOBOX_DESCRIPTION", "Zone de liste modifiable."}
	};
	
	/**
	 * ListResourceBundle reads this when it first builds its lookup table, so the entries are
	 * fixed from then on.
	 */
	protected Object[][] getContents() 
	{
		return m_contents;
	}
	
}
