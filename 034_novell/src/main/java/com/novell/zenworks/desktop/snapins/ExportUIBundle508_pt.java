/*
 * Carries the Portuguese texts for the export dialog's controls: a _Name and _Description pair for
 * each button, the dialog, the file-type list and the file-name field, plus the invalid-file
 * error. getContents passes the static table to ListResourceBundle for key lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The _pt suffix is what the standard ResourceBundle lookup matches for a Portuguese locale under
 * base name ExportUIBundle508.
 */
public class ExportUIBundle508_pt extends ListResourceBundle
{
	/**
	 * Returns the static table unchanged; every call gives the same array.
	 */
	public Object[][] getContents() { return contents; }

	static final Object[][] contents =
	{
		/* 508 Export button */
		{"OK508_Name", "Bot\u00e3o Exportar detalhes do status"},
		{"OK508_Description", "Exporta os detalhes exibidos sobre o status para o arquivo de destino."},

		/* 508 Cancel button */
		{"Cancel508_Name", "Bot\u00e3o Cancelar"},
		{"Cancel508_Description", "Cancela a exporta\u00e7\u00e3o."},

		/* 508 Browse button */
		{"Browse508_Name", "Bot\u00e3o Pesquisar diret\u00f3rios"},
		{"Browse508_Description", "Pesquisa os diret\u00f3rios para selecionar o diret\u00f3rio de destino do arquivo de exporta\u00e7\u00e3o."},

		/* 508 Export Dialog */
		{"Export508_Dialog_Name", "Exportar"},
		{"Export508_Dialog_Description", "Exporta os detalhes exibidos sobre o status para um arquivo .CSV (Comma Separated Value) ou para um arquivo de valores separados por tabula\u00e7\u00f5es."},

		/* 508 Export file type drop down */
		{"ExportFileType508", "&Tipo de Arquivo de Exporta\u00e7\u00e3o:"},
		{"ExportFileType508_Name", "Tipo de arquivo de exporta\u00e7\u00e3o"},
		{"ExportFileType508_Description", "Tipo do arquivo de exporta\u00e7\u00e3o, ou seja, CSV ou arquivo de valores separados por tabula\u00e7\u00f5es."},

		/* 508 Export file type drop down options */
		{"ExportFileType508_Combo_Name", "Tipos de arquivo de exporta\u00e7\u00e3o suportados"},
		{"ExportFileType508_Combo_Description", "Lista de tipos de arquivo de exporta\u00e7\u00e3o, ou seja, CSV e arquivo de valores separados por tabula\u00e7\u00f5es."},

		/* 508 Export File name text box */
		{"FileName508", "&Nome do Arquivo:"},
		{"FileName508_Name", "Nome do Arquivo de Exporta\u00e7\u00e3o"},
		{"FileName508_Description", "Nome do arquivo que armazenar\u00e1 os dados de exporta\u00e7\u00e3o."},

		/* 508 Invalid file dialog name and description */
		{"InvalidFileName508_Name", "Erro ao criar o arquivo de exporta\u00e7\u00e3o"},
		{"InvalidFileName508_Description", "Nome de arquivo inv\u00e1lido ou direitos insuficientes para criar o arquivo de exporta\u00e7\u00e3o."},

	};
}
