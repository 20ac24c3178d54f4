package com.novell.webaccess.snapins.servlets;

import java.util.Locale;

import javax.swing.JComboBox;

/**
 * A list of languages by name; the selection is set and read as the language's two-letter
 * ISO 639 code.
 */
public class ISOLanguageComboBox extends JComboBox
{
	private static final String[] CODES = { "en", "de", "es", "fr", "it", "ja", "ko", "nl", "pt", "ru", "sv", "zh" };

	public ISOLanguageComboBox()
	{
		for (int i = 0; i < CODES.length; i++)
			addItem(new Language(CODES[i]));
	}

	/** Selects the language of the code; an unknown or missing code leaves the selection. */
	public void setSelectedCode(String code)
	{
		if (code == null)
			return;
		for (int i = 0; i < getItemCount(); i++)
		{
			if (((Language) getItemAt(i)).code.equalsIgnoreCase(code.trim()))
			{
				setSelectedIndex(i);
				return;
			}
		}
	}

	/** The code of the selected language, or null when none is selected. */
	public String getSelectedCode()
	{
		Language lang = (Language) getSelectedItem();
		return lang == null ? null : lang.code;
	}

	private static class Language
	{
		final String code;

		Language(String code)
		{
			this.code = code;
		}

		public String toString()
		{
			return new Locale(code).getDisplayLanguage();
		}
	}
}
