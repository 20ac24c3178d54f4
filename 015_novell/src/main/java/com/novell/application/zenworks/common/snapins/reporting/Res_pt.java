/*
 * Holds the Portuguese texts and a few layout values for the reporting snap-in as a
 * ListResourceBundle, which ResourceBundle.getBundle picks for a Portuguese locale through the _pt
 * suffix on the class name. It uses the same key set as the Italian bundle, so callers can look up
 * one key and get whichever language is active. The static array reaches the base class through
 * getContents and is turned into a key lookup there. Besides strings, it carries a Font, a
 * two-entry String array and a Dimension.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Dimension;
import java.awt.Font;

/**
 * The keys are case-sensitive and must match what callers request. Any key absent here is resolved
 * through the parent bundle chain that ResourceBundle.getBundle sets up, and if none has it, a
 * MissingResourceException is thrown.
 */
public class Res_pt extends java.util.ListResourceBundle
{
	static final Object[][] contents = {{"STR_AVAILABLE_REPORTS", "Relat\u00f3rios Dispon\u00edveis:"},
		{"STR_DESCRIPTION", "Descri\u00e7\u00e3o:"},
		{"STR_LANGUAGE_DIRECTORY", "pt"},

		{"STR_TITLE", "Relat\u00f3rios"},

		{"STR_RUN", "&Executar Relat\u00f3rio Selecionado"}, 
		{"STR_CLOSE", "&Fechar"}, 
		{"STR_HELP", "Aj&uda"}, 
		{"STR_SELECTION_CRITERIA", "Crit\u00e9rios de Sele\u00e7\u00e3o"}, 
		{"STR_NO_SELECTION_CRITERIA", "N\u00e3o foram encontrados crit\u00e9rios de sele\u00e7\u00e3o para este relat\u00f3rio."},
		{"STR_VIEWER_TITLE", "Ver relat\u00f3rio"},
		{"STR_CATALOG", "Cat\u00e1logo de Relat\u00f3rios"},

		{"FONT_DLG", new Font("Di\u00e1logo", Font.BOLD, 10)},

		{"KEY_CLOSE", "&Fechar"},
		{"KEY_PRINT", "&Imprimir..."},
		{"KEY_PUBLISH", "Publicar na &Web..."},
		{"KEY_EXIT", "Sai&r"},
		{"KEY_HELP", "&Ajuda..."},

		{"KEY_REPORT_NOT_GEN_TITLE", "Gera\u00e7\u00e3o de relat\u00f3rio"},
		{"KEY_REPORT_NOT_GEN_MSG", "Erro ao gerar relat\u00f3rio."},

		{"KEY_OK", "O&K"},
		{"KEY_CANCEL", "&Cancelar"},
		{"KEY_SAVE_QUERY", "&Gravar consulta"},
		{"KEY_VIEW", "&Ver"},

		{"KEY_FIRST_PAGE", "Pri&meira p\u00e1gina"},
		{"KEY_PREV_PAGE", "&P\u00e1gina Anterior"},
		{"KEY_NEXT_PAGE", "Pr\u00f3&xima"},
		{"KEY_LAST_PAGE", "\u00da&ltima p\u00e1gina"},
		{"KEY_GOTO_PAGE", "&Ir para a P\u00e1gina..."},

		{"KEY_REPORTING_SUBMENU", "Relat\u00f3rio"},
		{"KEY_VIEWER_MENU_SNAPIN_NAME", "Snap-in do Menu do Visualizador"},
		{"KEY_VIEWER_MENU_SNAPIN_DESC", "Snap-in do Menu do Visualizador"}, 
		{"KEY_VIEWER_MENU_ITEM", "Ver relat\u00f3rio..."}, 
		{"KEY_VIEWER_HOST_PGNUM_FORM", "P\u00e1gina {1} de {2}"},

		{"KEY_RTQ_CAPTION", "Gerar Relat\u00f3rio"},
		{"KEY_RTQ_SCRIPT_CAPTION", "Consulta"},
		{"KEY_RTQ_LBL_FORM", "&Formul\u00e1rio:"},
		{"KEY_RTQ_LBL_QUERY_NAME", "Nome da &consulta:"},
		{"KEY_RTQ_NEW_DLG_CAPTION", "Nova consulta"},
		{"KEY_RTQ_SAVE_DLG_CAPTION", "Gravar consulta"},
		{"KEY_RTQ_DEL_DLG_CAPTION", "Apagar consulta"},
		{"KEY_RTQ_CONFIRM_DELETE", "Apagar realmente esta consulta?"},
		{"KEY_RTQ_NO_QUERY", "<Padr\u00e3o especificado no formul\u00e1rio>"},

		{"KEY_BTN_QUERY_NEW", "&Novo"},
		{"KEY_BTN_QUERY_SAVE", "&Gravar"},
		{"KEY_BTN_QUERY_SAVE_AS", "Gravar &Como"},
		{"KEY_BTN_QUERY_DEL", "Apa&gar"},

		{"KEY_BTN_HELP", "Aj&uda"},
		{"KEY_BTN_OPEN", "&Abrir"},
		{"KEY_BTN_CANCEL", "&Cancelar"},
		{"KEY_BTN_OK", "O&K"},

		{"KEY_RPT_SAVE_DLG_CAPTION", "Gravar Relat\u00f3rio Gerado"},
		{"KEY_RPT_PUBLISH_DLG_CAPTION", "Publicar Relat\u00f3rio Gerado na Web"},

		{"KEY_RTQ_LBL_QRY", "Ativar Consulta SQL"},
		{"KEY_RTQ_PREDEF_BTN", "Consulta &Predefinida"},
		{"KEY_RTQ_NEW_BTN", "&Nova consulta"},
		{"KEY_RTQ_QUERY_TYPE", "&Tipo de Consulta"}, 
		{"KEY_RTQ_TYPES", new String[] {"Padr\u00e3o", "Avan\u00e7ado"}},

		{"KEY_HTML_40", "HTML 4.0"},
		{"KEY_HTML_32", "HTML 3.2"},
		{"KEY_HTML_30", "HTML 3.0"},
		{"KEY_HTML_20", "HTML 2.0"},

		{"KEY_BROWSER_MSIE", "Internet Explorer"},
		{"KEY_BROWSER_NETSCAPE", "Netscape"},

		{"KEY_LBL_NAME", "Nome"},
		{"KEY_LBL_LOCATION", "Local"},
		{"KEY_LBL_VERSION", "Vers\u00e3o"},
		{"KEY_LBL_OPTIMIZATION", "Otimizar para"},
		{"KEY_LBL_CN", "CN"},
		{"KEY_LBL_CTXT", "Ctxt"},

		{"KEY_MNU_FILE", "Arquivo"},
		{"KEY_MNU_VIEW", "Ver"},
		{"KEY_MNU_HELP", "Ajuda"},

		{"KEY_MSG_HDR_NOT_AVAILABLE", "N\u00e3o Dispon\u00edvel"},
		{"KEY_MSG_NO_HELP", "A Ajuda n\u00e3o foi implementada."},
		{"KEY_MSG_NO_PRINT", "Impress\u00e3o ainda n\u00e3o foi implementada."},

		{"KEY_GEN_PROGRESS_DLG_CAPTION", "Gerando relat\u00f3rio"},
		{"KEY_GEN_PROGRESS_DLG_MSG", "A gera\u00e7\u00e3o pode levar alguns minutos dependendo do tamanho da fonte dados e da velocidade de acesso."},

		{"KEY_RG_CAPTION", "Relat\u00f3rio Gerado"},
		{"KEY_RG_CONTEXT", "Contexto:"},
		{"KEY_RG_NAME", "&Nome:"},

		{"KEY_GOTO_DLG_CAPTION", "Ir para a P\u00e1gina "},
		{"KEY_GOTO_DLG_LABEL", "Ir para a p\u00e1&gina n\u00famero: "},  

		{"KEY_GEN_RPT_SNAPIN_NAME", "Gerar Relat\u00f3rio"},
		{"KEY_GEN_RPT_SNAPIN_DESC", "Gerar Relat\u00f3rio"},
		{"KEY_GEN_RPT_SNAPIN_LABEL", "Gerar Relat\u00f3rio"},
		{"KEY_GEN_RPT_SNAPIN_MNEMONIC", "G"},
		{"KEY_GEN_RPT_TOOLTIP", "Gerar Relat\u00f3rio"},

		{"KEY_OPEN_RPT_SNAPIN_NAME", "Abrir Relat\u00f3rio"},
		{"KEY_OPEN_RPT_SNAPIN_DESC", "Abrir Relat\u00f3rio"},
		{"KEY_OPEN_RPT_SNAPIN_LABEL", "Abrir Relat\u00f3rio"},
		{"KEY_OPEN_RPT_SNAPIN_MNEMONIC", "O"},
		{"KEY_OPEN_RPT_TOOLTIP", "Abrir Relat\u00f3rio"},

		{"KEY_VIEW_RPT_SNAPIN_NAME", "Ver relat\u00f3rio"},
		{"KEY_VIEW_RPT_SNAPIN_DESC", "Ver relat\u00f3rio"},
		{"KEY_VIEW_RPT_SNAPIN_LABEL", "Ver relat\u00f3rio"},
		{"KEY_VIEW_RPT_SNAPIN_MNEMONIC", "V"},

		{"exportDlgCaptionKey",  "Exportar Relat\u00f3rio"},
		{"exportKey", "&Exportar Relat\u00f3rio"},
		{"exportPathKey", "&Nome do arquivo:"},
		{"exportFileKey", "Arquivo de &destino:"},
		{"exportTypeKey", "Exportar como:"},
		{"exportTypePDFKey", "&PDF"},
		{"exportTypeTextKey", "Te&xto"},
		{"exportTypeHTMLKey", "HTM&L"}, 
		{"exportTypeSDFKey", "&SDF (Formato de Dados Padr\u00e3o)"},
		{"exportDelimiterKey", "De&limitador de SDF:"},
		{"textFieldDimensionKey", new Dimension(250,20)},

		{"STR_REPORTING_FILE_MENU_NAME", "Snap-in do Menu Arquivo do Relat\u00f3rio do ZENworks"},
		{"STR_REPORTING_FILE_MENU_DESC", "Snap-in do Menu Arquivo do Relat\u00f3rio do ZENworks"},
		{"STR_REPORTING_POPUP_SNAPIN_NAME", "Snap-in do Pop-up do Relat\u00f3rio do ZENworks"},
		{"STR_REPORTING_MENU_SNAPIN_DESC", "Snap-in do Pop-up do Relat\u00f3rio do ZENworks"},
		{"STR_REPORTING_MENU_ITEM", "Rela&t\u00f3rio..."},
	};

	/**
	 * The base class calls this to fill its lookup. It hands back the shared static array rather
	 * than a copy, so each instance of this bundle reports the same rows.
	 */
	public Object[][] getContents()
	{
		// No locale logic runs here, because the bundle was already chosen by its class-name
		// suffix.
		return contents;
	}
}
