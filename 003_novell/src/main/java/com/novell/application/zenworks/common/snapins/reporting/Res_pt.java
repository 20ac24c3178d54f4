/*
 * Supplies the Portuguese text, dialog font and text-field size for the reporting user interface
 * as a ListResourceBundle, which ResourceBundle.getBundle selects for a Portuguese locale through
 * the _pt suffix on the class name. Callers look values up by key. A key missing here is looked up
 * in the parent bundle chain, and MissingResourceException is thrown if no bundle in that chain
 * has it. The only state is the static table below, so lookups need no set-up and no particular
 * call order.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/** Properties file for Portugese
*/
public class Res_pt extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its value. ListResourceBundle copies this array into a map on the
	 * first lookup, so a null key or value fails there with NullPointerException rather than when
	 * the class loads. If a key appeared twice, the later row would win. Most values are Strings
	 * read with getString. FONT_DLG is a Font, textFieldDimensionKey is a Dimension and
	 * KEY_RTQ_TYPES is a String array, so they must be read with getObject or getStringArray,
	 * because getString on them throws ClassCastException. KEY_VIEWER_HOST_PGNUM_FORM holds the
	 * placeholders {0} and {1}: formatted by MessageFormat with 3 and 10, it yields Página 3 de
	 * 10. A Font family name the platform does not know falls back to the Dialog family, still
	 * bold at size 10. Trailing spaces in labels such as KEY_LBL_NAME are part of the value.
	 */
	static final Object[][] contents = 
	{
		{ "STR_AVAILABLE_REPORTS", "&Relatórios Disponíveis:" },
		{ "STR_DESCRIPTION", "Descrição:" },
		{ "STR_LANGUAGE_DIRECTORY", "pt" },
		{ "STR_TITLE", "Relatórios"},
		{ "STR_RUN", "&Executar Relatório Selecionado"},
		{ "STR_CLOSE", "&Fechar"},
		{ "STR_HELP", "Aj&uda"},
		{ "STR_SELECTION_CRITERIA", "Critérios de Seleção" },
		{ "STR_NO_SELECTION_CRITERIA", "Não foram encontrados critérios de seleção para este relatório." },
		{ "STR_VIEWER_TITLE"         , "Ver relatório"},
		{ "STR_CATALOG"         , "Catálogo de Relatórios"},
		{ "FONT_DLG" , new Font("Diálogo", Font.BOLD, 10) },
		{ "KEY_CLOSE" , "&Fechar" },
		{ "KEY_PRINT" , "&Imprimir..." },
		{ "KEY_PUBLISH" , "Publicar na &Web..." },
		{ "KEY_EXIT" , "Sai&r" },
		{ "KEY_HELP" , "&Ajuda..." },
		{ "KEY_REPORT_NOT_GEN_TITLE" , "Geração de relatório" },
		{ "KEY_REPORT_NOT_GEN_MSG" , "Erro ao gerar relatório." },
		{ "KEY_OK" , "O&K" },
		{ "KEY_CANCEL" , "&Cancelar" },
		{ "KEY_SAVE_QUERY" , "&Gravar consulta" },
		{ "KEY_VIEW" , "&Ver" },
		{ "KEY_FIRST_PAGE" , "Pri&meira Página" },
		{ "KEY_PREV_PAGE" , "&Página Anterior" },
		{ "KEY_NEXT_PAGE" , "Pró&xima" },
		{ "KEY_LAST_PAGE" , "Ú&ltima página" },
		{ "KEY_GOTO_PAGE" , "&Ir para a Página..." },
		{ "KEY_REPORTING_SUBMENU" , "Relatório" },
		{ "KEY_VIEWER_MENU_SNAPIN_NAME" , "Snap-in do Menu do Visualizador" },
		{ "KEY_VIEWER_MENU_SNAPIN_DESC" , "Snap-in do Menu do Visualizador" },
		{ "KEY_VIEWER_MENU_ITEM" , "Ver relatório..." },
		{ "KEY_VIEWER_HOST_PGNUM_FORM" , "Página {0} de {1}" },
		{ "KEY_RTQ_CAPTION" , "Gerar Relatório" },
		{ "KEY_RTQ_SCRIPT_CAPTION" , "Consulta" },
		{ "KEY_RTQ_LBL_FORM" , "&Formulário:" },
		{ "KEY_RTQ_LBL_QUERY_NAME" , "Nome da &consulta:" },
		{ "KEY_RTQ_NEW_DLG_CAPTION" , "Nova consulta" },
		{ "KEY_RTQ_SAVE_DLG_CAPTION" , "Gravar consulta" },
		{ "KEY_RTQ_DEL_DLG_CAPTION" , "Apagar consulta" },
		{ "KEY_RTQ_CONFIRM_DELETE" , "Apagar realmente esta consulta?" },
		{ "KEY_RTQ_NO_QUERY" , "<Padrão especificado no formulário>" },
		{ "KEY_BTN_QUERY_NEW" , "&Novo" },
		{ "KEY_BTN_QUERY_SAVE" , "&Gravar" },
		{ "KEY_BTN_QUERY_SAVE_AS" , "Gravar &Como" },
		{ "KEY_BTN_QUERY_DEL" , "&Apagar" },
		{ "KEY_BTN_HELP" , "Aj&uda" },
		{ "KEY_BTN_OPEN" , "&Abrir" },
		{ "KEY_BTN_CANCEL" , "&Cancelar" },
		{ "KEY_BTN_OK" , "O&K" },
		{ "KEY_RPT_SAVE_DLG_CAPTION" , "Gravar Relatório Gerado" },
		{ "KEY_RPT_PUBLISH_DLG_CAPTION" , "Publicar Relatório Gerado na Web" },
		{ "KEY_RTQ_LBL_QRY" , "Ativar Consulta SQL" },
		{ "KEY_RTQ_PREDEF_BTN" , "Consulta &Predefinida" },
		{ "KEY_RTQ_NEW_BTN" , "&Nova consulta" },
		{ "KEY_RTQ_QUERY_TYPE" , "&Tipo de Consulta" },
		{ "KEY_RTQ_TYPES", new String[] {"Padrão","Avançado"} },
		{ "KEY_HTML_40" , "HTML 4.0" },
		{ "KEY_HTML_32" , "HTML 3.2" },
		{ "KEY_HTML_30" , "HTML 3.0" },
		{ "KEY_HTML_20" , "HTML 2.0" },
		{ "KEY_BROWSER_MSIE" , "Internet Explorer" },
		{ "KEY_BROWSER_NETSCAPE" , "Netscape" },
		{ "KEY_LBL_NAME" , "Nome      " },
		{ "KEY_LBL_LOCATION" , "Local " },
		{ "KEY_LBL_VERSION" , "Versão" },
		{ "KEY_LBL_OPTIMIZATION" , "Otimizar para" },
		{ "KEY_LBL_CN" , "CN   " },
		{ "KEY_LBL_CTXT" , "Ctxt " },
		{ "KEY_MNU_FILE" , "Arquivo" },
		{ "KEY_MNU_VIEW" , "Ver" },
		{ "KEY_MNU_HELP" , "Ajuda" },
		{ "KEY_MSG_HDR_NOT_AVAILABLE" , "Não Disponível" },
		{ "KEY_MSG_NO_HELP" , "A Ajuda não foi implementada." },
		{ "KEY_MSG_NO_PRINT" , "Impressão ainda não foi implementada." },
		{ "KEY_GEN_PROGRESS_DLG_CAPTION" , "Gerando relatório" },
		{ "KEY_GEN_PROGRESS_DLG_MSG" , "A geração pode levar alguns minutos dependendo do tamanho da fonte dados e da velocidade de acesso." },
		{ "KEY_RG_CAPTION" , "Relatório Gerado" },
		{ "KEY_RG_CONTEXT" , "Contexto:" },
		{ "KEY_RG_NAME" , "&Nome:" },
		{ "KEY_GOTO_DLG_CAPTION" , "Ir para a Página" },
		{ "KEY_GOTO_DLG_LABEL" , "Ir para a pá&gina número:  " },
		{ "KEY_GEN_RPT_SNAPIN_NAME" , "Gerar Relatório" },
		{ "KEY_GEN_RPT_SNAPIN_DESC" , "Gerar Relatório" },
		{ "KEY_GEN_RPT_SNAPIN_LABEL" , "Gerar Relatório" },
		{ "KEY_GEN_RPT_SNAPIN_MNEMONIC" , "G" },
		{ "KEY_GEN_RPT_TOOLTIP" , "Gerar Relatório" },
		
		{ "KEY_OPEN_RPT_SNAPIN_NAME" , "Abrir Relatório" },
		{ "KEY_OPEN_RPT_SNAPIN_DESC" , "Abrir Relatório" },
		{ "KEY_OPEN_RPT_SNAPIN_LABEL" , "Abrir Relatório" },
		{ "KEY_OPEN_RPT_SNAPIN_MNEMONIC" , "R" },
		{ "KEY_OPEN_RPT_TOOLTIP" , "Abrir Relatório" },
		{ "KEY_VIEW_RPT_SNAPIN_NAME"         , "Ver relatório"},
		{ "KEY_VIEW_RPT_SNAPIN_DESC"         , "Ver relatório"},
		{ "KEY_VIEW_RPT_SNAPIN_LABEL"        , "Ver relatório"},
		{ "KEY_VIEW_RPT_SNAPIN_MNEMONIC"     , "V" },

		{ "exportDlgCaptionKey" , "Exportar Relatório" },
		{ "exportKey" , "&Exportar Relatório"},
		{ "exportPathKey" , "&Nome do arquivo:"},
		{ "exportFileKey" , "Arquivo de &destino:"},
		{ "exportTypeKey" , "Exportar como:"},
		{ "exportTypePDFKey" , "&PDF"},
		{ "exportTypeTextKey" , "Te&xto"},
		{ "exportTypeHTMLKey" , "HTM&L"},
		{ "exportTypeSDFKey" , "&SDF (Formato de Dados Padrão)"},
		{ "exportDelimiterKey" , "De&limitador de SDF:"},
		{ "textFieldDimensionKey" , new Dimension( 250, 20 ) },
		{ "STR_REPORTING_FILE_MENU_NAME", "Snap-in do Menu Arquivo do Relatório do ZENworks"},
		{ "STR_REPORTING_FILE_MENU_DESC", "Snap-in do Menu Arquivo do Relatório do ZENworks"},
		{ "INITIAL_DISPLAY", "Gerando Relatório. Isso pode levar algum tempo..."},
		{ "ERROR_IN_DB", "Não é possível estabelecer conexão com o banco de dados Inventário.\nVerifique se as propriedades do objeto Banco de Dados foram configuradas corretamente."},
		{ "ERROR_NO_SERVNAME", "Não foram encontradas informações do Nome do Serviço de Banco de Dados.\nVerifique se as propriedades do objeto Banco de Dados foram definidas corretamente."},
		{ "ERROR_CONNECT", "Não é possível estabelecer conexão com o banco de dados.\nVerifique se o banco de dados está ativo e sendo executado."},
		{ "ERRTITLE", "Erro"},
		{ "STR_REPORTING_POPUP_SNAPIN_NAME", "Snap-in do Pop-up do Relatório do ZENworks"},		
		{ "STR_REPORTING_MENU_SNAPIN_DESC", "Snap-in do Pop-up do Relatório do ZENworks"},
		{ "STR_REPORTING_MENU_ITEM", "Re&latório..."},					
	};

	/**
	 * The <code>getContents</code> method returns an array of properties
	 * for display on ZENReporting User Interface.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy. ListResourceBundle calls this when
		// it first builds its lookup map and answers later lookups from that map.
		return contents;
	}
}
