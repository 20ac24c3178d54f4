/*
 * Supplies the German strings for the workstation object scan settings page, which
 * ResourceBundle.getBundle picks for a German locale through the _de suffix.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_de extends ListResourceBundle
{
	/**
	 * These key and text pairs are read once by ListResourceBundle. In FULL_SCAN_TXT the \n\n
	 * leaves a blank line between its two paragraphs. Both help entries keep the same values as in
	 * the other languages.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_object_property" },
		{ "FILE_NAME_LBL", "Name der Absuchedatei:" },
		{ "FILE_NAME_TITLE", "Name der Absuchedatei" },
		{ "FILE_NAME_TXT", "Die .STR-Datei enthält die Inventarinformationen zur Arbeitsstation." },

		{ "FULL_SCAN_LBL", "Komplettabsuche starten" },
		{ "FULL_SCAN_TITLE", "Absuchekonfiguration" },
		{ "FULL_SCAN_TXT",
			"Bei Auswahl einer Komplettabsuche übertragen die " +
			"Absuchprogramme sämtliche " +
			"Invantarinformationen der Arbeitsstationen.\n\n" +
			"Ansonsten senden die Absuchprogramme Daten der modifizierten Arbeitsstationen." },

		{ "TAB_NAME", "Arbeitsstationsobjekt" },
		{ "MENU_NAME", "Konfiguration der Arbeitsstationsabsuche" },
		{ "SNAPIN_NAME", "Snapin für Arbeitsstationsobjekt" },
		{ "SNAPIN_DESCR", "Beschreibung des Snapin für Arbeitsstationsobjekt" } };

	/**
	 * Callers reach this table through getString, not by calling this method.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
