/*
 * Supplies the Italian texts and a few layout values for the reporting snap-in as a
 * ListResourceBundle, a table of key/value rows that ResourceBundle.getBundle picks for an Italian
 * locale because the class name ends in _it. The one static array is passed to the base class
 * through getContents, which the base class reads to build its key lookup. Callers then fetch each
 * entry by its key. Most rows are labels and messages, but three hold a Font, a String array and a
 * Dimension.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Dimension;
import java.awt.Font;

/**
 * Keys must match the keys the reporting code asks for, and lookup is case-sensitive. A key
 * missing from this table is looked up through the parent chain that ResourceBundle.getBundle
 * builds, and MissingResourceException is thrown if no bundle in the chain has it.
 */
public class Res_it extends java.util.ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException on a
	 * null key or value when it builds its lookup. FONT_DLG, KEY_RTQ_TYPES and
	 * textFieldDimensionKey are not Strings, so they must be read with getObject or
	 * getStringArray, because getString would throw ClassCastException on them. Ampersands stay
	 * inside the stored strings, and this bundle does not interpret them. If
	 * KEY_VIEWER_HOST_PGNUM_FORM is formatted with java.text.MessageFormat and the arguments 3 and
	 * 10, it yields "Pagina 3 di 10".
	 */
	static final Object[][] contents = {{"STR_AVAILABLE_REPORTS", "Rapporti disponibili:"},
		{"STR_DESCRIPTION", "Descrizione:"},
		{"STR_LANGUAGE_DIRECTORY", "it"},

		{"STR_TITLE", "Rapporti"},

		{"STR_RUN", "Esegui &rapporto selezionato"}, 
		{"STR_CLOSE", "&Chiudi"}, 
		{"STR_HELP", "&?"}, 
		{"STR_SELECTION_CRITERIA", "Criteri di selezione"}, 
		{"STR_NO_SELECTION_CRITERIA", "Nessun criterio di selezione trovato per questo rapporto."},
		{"STR_VIEWER_TITLE", "Visualizza rapporto"},
		{"STR_CATALOG", "Catalogo dei rapporti"},

		{"FONT_DLG", new Font("Finestra di dialogo", Font.BOLD, 10)},

		{"KEY_CLOSE", "&Chiudi"},
		{"KEY_PRINT", "S&tampa..."},
		{"KEY_PUBLISH", "Pubblica sul &Web..."},
		{"KEY_EXIT", "&Esci"},
		{"KEY_HELP", "&?"},

		{"KEY_REPORT_NOT_GEN_TITLE", "Generazione del rapporto"},
		{"KEY_REPORT_NOT_GEN_MSG", "Si è verificato un errore durante la generazione del rapporto."},

		{"KEY_OK", "&OK"},
		{"KEY_CANCEL", "&Annulla"},
		{"KEY_SAVE_QUERY", "&Salva interrogazione"},
		{"KEY_VIEW", "&Vista"},

		{"KEY_FIRST_PAGE", "Pri&ma pagina"},
		{"KEY_PREV_PAGE", "Pagina &precedente"},
		{"KEY_NEXT_PAGE", "Pagina &successiva"},
		{"KEY_LAST_PAGE", "&Ultima pagina"},
		{"KEY_GOTO_PAGE", "&Vai alla pagina..."},

		{"KEY_REPORTING_SUBMENU", "Generazione rapporti"},
		{"KEY_VIEWER_MENU_SNAPIN_NAME", "Snap-in Menu del visualizzatore"},
		{"KEY_VIEWER_MENU_SNAPIN_DESC", "Snap-in Menu del visualizzatore"}, 
		{"KEY_VIEWER_MENU_ITEM", "Visualizza rapporto..."}, 
		{"KEY_VIEWER_HOST_PGNUM_FORM", "Pagina {0} di {1}"},

		{"KEY_RTQ_CAPTION", "Genera rapporto"},
		{"KEY_RTQ_SCRIPT_CAPTION", "Interrogazione"},
		{"KEY_RTQ_LBL_FORM", "&Modulo:"},
		{"KEY_RTQ_LBL_QUERY_NAME", "Nome &interrogazione:"},
		{"KEY_RTQ_NEW_DLG_CAPTION", "Nuova interrogazione"},
		{"KEY_RTQ_SAVE_DLG_CAPTION", "Salva interrogazione"},
		{"KEY_RTQ_DEL_DLG_CAPTION", "Cancella interrogazione"},
		{"KEY_RTQ_CONFIRM_DELETE", "Cancellare questa interrogazione?"},
		{"KEY_RTQ_NO_QUERY", "<Default specificato dal modulo>"},

		{"KEY_BTN_QUERY_NEW", "&Nuovo"},
		{"KEY_BTN_QUERY_SAVE", "&Salva"},
		{"KEY_BTN_QUERY_SAVE_AS", "Sal&va come"},
		{"KEY_BTN_QUERY_DEL", "&Cancella"},

		{"KEY_BTN_HELP", "&?"},
		{"KEY_BTN_OPEN", "&Apri"},
		{"KEY_BTN_CANCEL", "&Annulla"},
		{"KEY_BTN_OK", "&OK"},

		{"KEY_RPT_SAVE_DLG_CAPTION", "Salva rapporto generato"},
		{"KEY_RPT_PUBLISH_DLG_CAPTION", "Pubblica rapporto generato sul Web"},

		{"KEY_RTQ_LBL_QRY", "Interrogazione SQL attiva"},
		{"KEY_RTQ_PREDEF_BTN", "Interrogazione &predefinita"},
		{"KEY_RTQ_NEW_BTN", "&Nuova interrogazione"},
		{"KEY_RTQ_QUERY_TYPE", "&Tipo di interrogazione"},
		{"KEY_RTQ_TYPES", new String[] {"Standard", "Avanzata"}},

		{"KEY_HTML_40", "HTML 4.0"},
		{"KEY_HTML_32", "HTML 3.2"},
		{"KEY_HTML_30", "HTML 3.0"},
		{"KEY_HTML_20", "HTML 2.0"},

		{"KEY_BROWSER_MSIE", "Internet Explorer"},
		{"KEY_BROWSER_NETSCAPE", "Netscape"},

		{"KEY_LBL_NAME", "Nome"},
		{"KEY_LBL_LOCATION", "Ubicazione"},
		{"KEY_LBL_VERSION", "Versione"},
		{"KEY_LBL_OPTIMIZATION", "Ottimizza per"},
		{"KEY_LBL_CN", "CN"},
		{"KEY_LBL_CTXT", "Ctxt "},

		{"KEY_MNU_FILE", "File"},
		{"KEY_MNU_VIEW", "Visualizza"},
		{"KEY_MNU_HELP", "Guida"},

		{"KEY_MSG_HDR_NOT_AVAILABLE", " Non disponibile"},
		{"KEY_MSG_NO_HELP", "Guida non implementata."},
		{"KEY_MSG_NO_PRINT", "La stampa non è ancora disponibile."},

		{"KEY_GEN_PROGRESS_DLG_CAPTION", "Generazione del rapporto"},
		{"KEY_GEN_PROGRESS_DLG_MSG", "Il tempo richiesto per completare la generazione dipende dalla dimensione dell'origine dei dati e dalla velocità di accesso."},

		{"KEY_RG_CAPTION", "Rapporto generato"},
		{"KEY_RG_CONTEXT", "Contesto:"},
		{"KEY_RG_NAME", "&Nome:"},
		{"KEY_GOTO_DLG_CAPTION", "Vai alla pagina"},
		{"KEY_GOTO_DLG_LABEL", "&Vai alla pagina numero: "},  

		{"KEY_GEN_RPT_SNAPIN_NAME", "Genera rapporto"},
		{"KEY_GEN_RPT_SNAPIN_DESC", "Genera rapporto"},
		{"KEY_GEN_RPT_SNAPIN_LABEL", "Genera rapporto"},
		{"KEY_GEN_RPT_SNAPIN_MNEMONIC", "G"},
		{"KEY_GEN_RPT_TOOLTIP", "Genera rapporto"},

		{"KEY_OPEN_RPT_SNAPIN_NAME", "Apri rapporto"},
		{"KEY_OPEN_RPT_SNAPIN_DESC", "Apri rapporto"},
		{"KEY_OPEN_RPT_SNAPIN_LABEL", "Apri rapporto"},
		{"KEY_OPEN_RPT_SNAPIN_MNEMONIC", "O"},
		{"KEY_OPEN_RPT_TOOLTIP", "Apri rapporto"},

		{"KEY_VIEW_RPT_SNAPIN_NAME", "Visualizza rapporto"},
		{"KEY_VIEW_RPT_SNAPIN_DESC", "Visualizza rapporto"},
		{"KEY_VIEW_RPT_SNAPIN_LABEL", "Visualizza rapporto"},
		{"KEY_VIEW_RPT_SNAPIN_MNEMONIC", "V"},

		{"exportDlgCaptionKey",  "Rapporto di esportazione"},
		{"exportKey", "Rapporto di &esportazione"},
		{"exportPathKey", "&Nome file:"},
		{"exportFileKey", "File di &destinazione:"},
		{"exportTypeKey", "Esporta in formato:"},
		{"exportTypePDFKey", "&PDF"},
		{"exportTypeTextKey", "&Testo"},
		{"exportTypeHTMLKey", "HT&ML"}, 
		{"exportTypeSDFKey", "&SDF (Standard Data Format)"},
		{"exportDelimiterKey", "De&limitatore SDF:"},
		{"textFieldDimensionKey", new Dimension(250,20)},

		{"STR_REPORTING_FILE_MENU_NAME", "Snap-in di generazione dei rapporti di ZENworks dal menu File"},
		{"STR_REPORTING_FILE_MENU_DESC", "Snap-in di generazione dei rapporti di ZENworks dal menu File"},
		{"STR_REPORTING_POPUP_SNAPIN_NAME", "Snap-in di generazione dei rapporti di ZENworks dal menu a comparsa"},
		{"STR_REPORTING_MENU_SNAPIN_DESC", "Snap-in di generazione dei rapporti di ZENworks dal menu a comparsa"},
		{"STR_REPORTING_MENU_ITEM", "Generazione rap&porti..."},
	};

	/**
	 * ListResourceBundle calls this when it first needs its lookup. It returns the shared static
	 * array itself, so every instance of this bundle supplies the same rows.
	 */
	public Object[][] getContents()
	{
		// Locale selection is already done by class name before this runs, and nothing here
		// depends on the locale.
		return contents;
	}
}
