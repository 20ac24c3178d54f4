/*
 * Supplies the Portuguese texts for the quick report viewer as a ListResourceBundle, using the
 * same keys in the same order as the Japanese bundle. ResourceBundle.getBundle selects this class
 * for a Portuguese locale and then reads the key-text pairs through getContents. Viewer code
 * fetches each label, tooltip, status line or error message by its key.
 */
package com.novell.zenworks.desktop.quickreport.viewer;

import java.util.ListResourceBundle;

/**
 * The _pt suffix alone binds this class to the Portuguese locale, so renaming it would make
 * lookups fall back to a parent bundle instead of these texts.
 */
public class QRViewerResources_pt extends ListResourceBundle
{
	/**
	 * Keys must be spelled exactly as the viewer requests them. A duplicate key would keep only
	 * its last text, because ListResourceBundle fills a map in row order. A {0} mark, as in
	 * EXPORT_COUNT_EXCEEDED, is left for the caller to fill with a count, file name or directory.
	 * The \n pieces split long texts into lines for the dialog.
	 */
	private static final Object[][] m_Contents = new Object[][] {
		{"EXPORT_BUTTON_LABEL", "&Exportar"},	
		{"EXPORT_BUTTON_DESC", 	"Exportar dados para um arquivo"},
		{"SORT_BUTTON_LABEL",	"&Ordenar"},
		{"SORT_BUTTON_DESC",	"Ordenar dados"},
		{"VIEW_BUTTON_LABEL", 	"&Ver no Browser"},
		{"VIEW_BUTTON_DESC",	"Ver os dados em um browser"},
		{"CLOSE_BUTTON_LABEL", 	"&Fechar"},
		{"CLOSE_BUTTON_DESC",  	"Fechar a janela"},
		{"HELP_BUTTON_LABEL",  	"Aj&uda"},
		{"HELP_BUTTON_DESC",	  "Mostrar janela de ajuda"},
		{"STOP_EXPORT_BUTTON_LABEL",	"&Parar"},
		{"STOP_EXPORT_BUTTON_DESC", "Interromper recuperação de dados"},
		{"EXPORT_BUTTON_TOOLTIP",	"Exportar para um arquivo csv ou xml"},
		{"VIEW_BUTTON_TOOLTIP",	"Ver os dados em um browser"},
		{"CLOSE_BUTTON_TOOLTIP",	"Fechar janela Resultados da Consulta"},
		{"HELP_BUTTON_TOOLTIP",	"Mostrar Ajuda para janela Resultados da Consulta"},
		{"STOPEXPORT_BUTTON_TOOLTIP",	"Interromper recuperação de dados"},
		{"EXPORT_STATUS_LABEL_TOOLTIP",	"Os dados de {0} máquina(s) foram recuperados"},
	{"SORT_APPLIED",	"Ordenar aplicado"},
	{"SORT_NOT_APPLIED",	"Ordenar não está aplicado"},
	{"EXPORT_STATUS",	"{0} máquina(s) recuperada(s)"},
	{"RETRIEVING_DATA_LABEL",	"Recuperando Dados"},
	{"CSV_FILTER_DESC",		"CSV (*.csv)"},
	{"XML_FILTER_DESC",	"XML (*.xml)"},
	{"VIEWER_DIALOG_TITLE", "Resultados da Consulta: "},
	{"EXPORT_DIALOG_TITLE",	"Exportar"},
	{"MESSAGE_TITLE",	"Viewer do Relatório Rápido"},
	{"INVALID_FILENAME", "Nome do arquivo inválido. Verifique se ele não tem mais de " +
										"\n255 caracteres e se não contém nenhum dos seguintes caracteres:" + "\n" +
										"{0}"},  
	{"FILE_OVERWRITE_MESSAGE",	"Deseja sobregravar {0}?" },
	{"VIEW_BROWSER_FAILED", "Não é possível copiar os arquivos solicitados. Verifique se há espaço em disco suficiente na máquina " +
											"\ne se o diretório {0} tem permissão de gravação."},
	
	{"EXPORT_FAILED", "Não é possível exportar para o arquivo. Verifique se há espaço em disco suficiente na máquina " +
											"\ne se o diretório {0} tem permissão de gravação."},

	{"EXPORT_SUCCESS", "Exportado com êxito para {0}"},
	{"EXPORT_SUCCESS_DEFAULT_FORMAT","Exportado com êxito para {0} no formato CSV padrão"},
	{"OVERWRITE_FAILED", "Não é possível sobregravar o arquivo. Verifique se " +
								"\n{0} tem permissão de gravação."},
	{"ONLY_WINDOWS_FEATURE", "Este serviço é suportado somente no Windows."},

	{"DBPIPE_CONNECT_FAILED","Não é possível efetuar conexão com o banco de dados de Inventário do ZENworks. " +
									"\nDispare o assistente do Relatório Rápido novamente."},

	{"NO_DATA_FOUND", "O banco de dados de Inventário do ZENworks não contém " +
									"\numa máquina que corresponda ao critério de consulta definido."},

	{"DBACCESS_ERROR", "Upgrade sendo executado no banco de dados. Tente a operação novamente mais tarde."},

	{"DATAEXPORT_ERROR", "Ocorreu um erro ao recuperar os dados de inventário." +
									"\nDispare novamente a ferramenta Relatório Rápido. Se o erro persistir, verifique se o " +
									"\ncritério de inventário e os atributos do banco de dados do relatório são válidos."},

	{"EXPORT_COUNT_EXCEEDED", "O Relatório Rápido recupera os dados de, no máximo, " +
									"\n{0} máquinas. Redefina a consulta."},

	{"DATAEXPORT_CANCELLED", "Exportação Cancelada"}
	};
	
	/**
	 * ListResourceBundle calls this the first time a key is looked up, and it returns the shared
	 * static table rather than a copy.
	 */
	protected Object[][] getContents() 
	{  
		
		return m_Contents;   
	}
}
