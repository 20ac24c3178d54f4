/*
 * Supplies Portuguese text for UI component keys, matched by ResourceBundle.getBundle to
 * Portuguese locales via the _pt suffix.
 */
package com.novell.zenworks.desktop.inventory.snapins.UIUtilities;

import java.util.ListResourceBundle;

public class CommonUIComponents_508_Bundle_pt extends ListResourceBundle
{
	/**
	 * Sixteen rows, each a String key followed by its Portuguese text; every component has a _NAME
	 * and a _DESCRIPTION key, here given the same text.
	 */
	private static final Object[][] m_contents = {
		{"ZENWORKS_BUTTON_NAME", "Botão."},
		{"ZENWORKS_BUTTON_DESCRIPTION", "Botão."},
		{"ZENWORKS_CHECKBOX_NAME", "Caixa de seleção."},
		{"ZENWORKS_CHECKBOX_DESCRIPTION", "Caixa de seleção."},
		{"ZENWORKS_TEXTFIELD_NAME", "Campo de texto."},
		{"ZENWORKS_TEXTFIELD_DESCRIPTION","Campo de texto."},
		{"ZENWORKS_TEXTAREA_NAME", "Área de texto."},
		{"ZENWORKS_TEXTAREA_DESCRIPTION","Área de texto."},
		{"ZENWORKS_LABEL_NAME", "Etiqueta."},
		{"ZENWORKS_LABEL_DESCRIPTION", "Etiqueta."},
		{"ZENWORKS_PANEL_NAME", "Painel."},
		{"ZENWORKS_PANEL_DESCRIPTION", "Painel."},
		{"ZENWORKS_IMAGEICON_NAME", "Ícone."},
		{"ZENWORKS_IMAGEICON_DESCRIPTION", "Ícone."},
		{"ZENWORKS_COMBOBOX_NAME", "Caixa de combinação."},
		{"ZENWORKS_COMBOBOX_DESCRIPTION", "Caixa de combinação."}
	};
	
	/**
	 * Callers use getString, which searches the table built from this array.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
	
}
