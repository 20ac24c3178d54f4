/*
 * Supplies the Portuguese export dialog strings as a ListResourceBundle, which reads the table
 * below through getContents to build its key lookup.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_pt extends ListResourceBundle 
{
	public Object[][] getContents()	{
		return contents;
	}

	/**
	 * There are eleven key-value pairs. O&K and Aj&uda place the & inside the word, so the four
	 * button markers fall on K, C, u and P.
	 */
	final static Object[][] contents = 
	{		
		{"CSV",						"CSV"},
		{"TAB",						"TAB"},

		{"OK",						"O&K"},               // OK
		{"Cancel",					"&Cancelar"},           // Cancel
		{"Help",					"Aj&uda"},           // Help
		{"Browse",					"&Pesquisar"},             // Browse

		{"Title_Export",			"Exportar"},            // Export

		{"ExportFileType",			"Tipo de arquivo de exportação:"},          // Export File Type
		{"FileName",				"Nome do Arquivo:"},               // File Name		

		{"InvalidFileName",			"Nome de arquivo inválido ou Direitos insuficientes ou Falha ao criar o arquivo"},
		{"ConfirmFile",				"Arquivo de exportação será sobregravado se você continuar. Clique em Sim para confirmar a sobregravação."},
	};
}
