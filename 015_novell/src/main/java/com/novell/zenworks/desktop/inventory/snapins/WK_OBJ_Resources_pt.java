/*
 * Carries the Portuguese strings for the workstation object scan settings page.
 * ResourceBundle.getBundle picks this class for a Portuguese locale by its _pt suffix.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources_pt extends ListResourceBundle
{
	/**
	 * Each key must be spelled exactly as in the other language bundles. Joined pieces need their
	 * own spaces, as in "estação " + "de trabalho", and the \n\n in FULL_SCAN_TXT starts its
	 * second paragraph.
	 */
	private static final Object[][] m_contents =
	{
		{ "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_object_property" },
		{ "FILE_NAME_LBL", "Nome do Arquivo Explorado:" },
		{ "FILE_NAME_TITLE", "Nome do Arquivo Explorado" },
		{ "FILE_NAME_TXT",
			"O arquivo .STR contém as informações de inventário da estação " +
			"de trabalho." },

		{ "FULL_SCAN_LBL", "Iniciar Exploração Completa" },
		{ "FULL_SCAN_TITLE", "Explorar Configuração" },
		{ "FULL_SCAN_TXT",
			"A escolha da exploração completa obriga os programas de " +
			"exploração a transmitirem as informações de inventário " +
			"completas sobre as estações de trabalho. \n\n" +
			" Caso contrário, os programas de exploração enviam dados " +
			"explorados das estações de trabalho que foram modificadas." },
		{ "TAB_NAME", "Objeto Estação de Trabalho" },
		{ "MENU_NAME", "Configuração da Exploração da Estação de Trabalho" },
		{ "SNAPIN_NAME", "Snap-in do objeto Estação de Trabalho" },
		{ "SNAPIN_DESCR", "Descrição do snap-in do objeto Estação de Trabalho" } };

	/**
	 * ListResourceBundle fetches this on the first lookup and answers later lookups from its own
	 * map.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
