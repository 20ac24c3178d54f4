/*
 * Supplies Portuguese text to java.util.ResourceBundle, which selects the class by its _pt suffix,
 * calls getContents on the first lookup and keeps the pairs in its own table. Lookups for keys not
 * listed here go to the parent bundle.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Portuguese resource bundle for the Custom Viewer UI strings
 * (query results, sort and export dialogs).
 */
public class CustomViewer_ResourceBundle_pt extends ListResourceBundle {

	private final static Object[][] m_contents = {
		{"HELP", "Aj&uda" },
		{"CLOSE", "&Fechar" },
		{"NEXT", "&Pr\u00f3ximo" },
		{"PREVIOUS", "&Anterior" },
		{"SORT", "&Ordenar..." },
		{"EXPORT", "E&xportar..." },
		{"QUERY_RESULTS_DLG_TITLE", "Resultados da Consulta"},
		{"CV_QRESULTS_NODATA_MSG", "N\u00e3o h\u00e1 dados nesta tela"},
		{"OK", "OK" },
		{"CANCEL", "Cancelar" },
		{"DBDOWN_MSG", "Imposs\u00edvel conectar ao banco de dados" },
		{"SORT_DIALOG_TITLE", "Ordenar Dados" },
		{"NONE", "(nenhum)" },
		{"ASCENDING_BUTTON_1", "&Crescente" },
		{"DESCENDING_BUTTON_1", "&Decrescente" },
		{"ASCENDING_BUTTON_2", "&Crescente" },
		{"DESCENDING_BUTTON_2", "Decr&escente" },
		{"ASCENDING_BUTTON_3", "Cresce&nte" },
		{"DESCENDING_BUTTON_3", "Decrescent&e" },
		{"PANEL_HEADER1", "Ordenar por" },
		{"PANEL_HEADER2", "Ent\u00e3o por" },
		{"COMBO_BOX_LABEL1", "&Coluna" },
		{"COMBO_BOX_LABEL2", "C&oluna" },
		{"COMBO_BOX_LABEL3", "Col&una" },
		{"WRONG_SELECTION", "Sele\u00e7\u00e3o Inv\u00e1lida. Verifique os\nnomes de coluna que voc\u00ea escolheu" },
		{"EXPORT_DIALOG_TITLE", "Exportar Resultados" },
		{"EXPORT_DIALOG_XML_TYPE_DESC", "Arquivo XML (.xml)" },
		{"CV_EXP_STOP", "&Parar" },
		{"CV_CANCEL_EXP_MESSAGE", "Opera\u00e7\u00e3o de exporta\u00e7\u00e3o de tela em andamento..." },
		{"CV_EXP_CANCELLING_MSG", "Cancelando Exporta\u00e7\u00e3o..." },
		{"CV_EXP_COMPLETED_MSG", "Exporta\u00e7\u00e3o conclu\u00edda" },
		{"CV_EXP_FILE_EXIST_MSG", "O arquivo j\u00e1 existe. Deseja\nsubstituir a consulta existente?" },
		{"CV_EXP_FILE_NOT_XML_MSG", "Este arquivo n\u00e3o tem uma \nextens\u00e3o para exporta\u00e7\u00e3o v\u00e1lida" }
	};
	
	/**
	 * Returns the static table unchanged.
	 */
	protected Object[][] getContents() { return m_contents; }
}
