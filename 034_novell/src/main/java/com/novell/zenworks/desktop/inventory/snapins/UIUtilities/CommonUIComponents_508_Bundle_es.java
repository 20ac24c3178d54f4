/*
 * Supplies Spanish text for UI component keys, chosen by ResourceBundle.getBundle through the _es
 * suffix for Spanish locales.
 */
package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.ListResourceBundle;

public class CommonUIComponents_508_Bundle_es extends ListResourceBundle {
	/**
	 * Sixteen pairs, a _NAME and a _DESCRIPTION key per component kind, using the same key strings
	 * as the German, French and Portuguese bundles so one lookup serves each.
	 */
	private static final Object[][] m_contents = {
		{ "ZENWORKS_BUTTON_NAME", "Button1" },
		{ "ZENWORKS_BUTTON_DESCRIPTION", "Button1"},
		{ "ZENWORKS_CHECKBOX_NAME", "Casilla de verificación" },
		{ "ZENWORKS_CHECKBOX_DESCRIPTION", "Casilla de verificación"},
		{ "ZENWORKS_TEXTFIELD_NAME", "CampoDeTexto." },
		{ "ZENWORKS_TEXTFIELD_DESCRIPTION", "CampoDeTexto."},
		{ "ZENWORKS_TEXTAREA_NAME", "ÁreaDeTexto." },
		{ "ZENWORKS_TEXTAREA_DESCRIPTION", "ÁreaDeTexto."},
		{ "ZENWORKS_LABEL_NAME", "@Label1" },
		{ "ZENWORKS_LABEL_DESCRIPTION", "@Label1"},
		{ "ZENWORKS_PANEL_NAME", "Panel" },
		{ "ZENWORKS_PANEL_DESCRIPTION", "Panel"},
		{ "ZENWORKS_IMAGEICON_NAME", "Icono" },
		{ "ZENWORKS_IMAGEICON_DESCRIPTION", "Icono"},
		{ "ZENWORKS_COMBOBOX_NAME", "COMBOBOX" },
		{ "ZENWORKS_COMBOBOX_DESCRIPTION", "COMBOBOX"}
	};

	/**
	 * Returns the shared static array itself rather than a copy.
	 */
	protected Object[][] getContents() {
		return m_contents;
	}
}
