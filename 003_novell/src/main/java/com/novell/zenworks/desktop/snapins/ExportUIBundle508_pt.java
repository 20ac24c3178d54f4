/*
 * Gives the Portuguese texts for the export dialog as a ListResourceBundle whose keys match the
 * other locale tables in this package. A lookup by key reaches getContents, whose static contents
 * table the library turns into a map the first time any text is requested.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Export Status Details text that is used by the UI
 */
public class ExportUIBundle508_pt extends ListResourceBundle {
	
	/**
	 * Hands back the static table directly; the library reads it while building its map and keeps
	 * its own copy of the pairs.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
    final static Object[][] contents = {
		{ "OK508_Name",            "Bot\u00E3o Exportar detalhes do status" },
		{ "OK508_Description",        "Exporta os detalhes exibidos sobre o status para o arquivo de destino."},		
		{ "Cancel508_Name",        "Bot\u00E3o Cancelar" },
		{ "Cancel508_Description",        "Cancela a exporta\u00E7\u00E3o."},		
		{ "Browse508_Name",        "Bot\u00E3o Pesquisar diret\u00F3rios" },
		{ "Browse508_Description",        "Pesquisa os diret\u00F3rios para selecionar o diret\u00F3rio de destino do arquivo de exporta\u00E7\u00E3o."},		
		{ "Export508_Dialog_Name", "Exportar"},
		{ "Export508_Dialog_Description", "Exporta os detalhes exibidos sobre o status para um arquivo .CSV (Comma Separated Value) ou para um arquivo de valores separados por tabula\u00E7\u00F5es."},
		{ "ExportFileType508",  "&Tipo de Arquivo de Exporta\u00E7\u00E3o:"},
		{ "ExportFileType508_Name",  "Tipo de arquivo de exporta\u00E7\u00E3o"},
		{ "ExportFileType508_Description",  "Tipo do arquivo de exporta\u00E7\u00E3o, ou seja, CSV ou arquivo de valores separados por tabula\u00E7\u00F5es."},
		{ "ExportFileType508_Combo_Name",  "Tipos de arquivo de exporta\u00E7\u00E3o suportados"},
		{ "ExportFileType508_Combo_Description",  "Lista de tipos de arquivo de exporta\u00E7\u00E3o, ou seja, CSV e arquivo de valores separados por tabula\u00E7\u00F5es."},		
		{ "FileName508",    "&Nome do Arquivo:" },
		{ "FileName508_Name",    "Nome do Arquivo de Exporta\u00E7\u00E3o" },
		{ "FileName508_Description",    "Nome do arquivo que armazenar\u00E1 os dados de exporta\u00E7\u00E3o." },
		{ "InvalidFileName508_Name", "Erro ao criar o arquivo de exporta\u00E7\u00E3o"},
		{ "InvalidFileName508_Description", "Nome de arquivo inv\u00E1lido ou Direitos insuficientes ou Falha ao criar o arquivo de exporta\u00E7\u00E3o."},				
		{ "ConfirmFile_Name", "Arquivo de exporta\u00E7\u00E3o ser\u00E1 sobregravado se voc\u00ea continuar. Clique em Sim para confirmar a sobregrava\u00E7\u00E3o." },
		{ "ConfirmFile_Description", "Arquivo de exporta\u00E7\u00E3o ser\u00E1 sobregravado se voc\u00ea continuar. Clique em Sim para confirmar a sobregrava\u00E7\u00E3o." },
		};
}
