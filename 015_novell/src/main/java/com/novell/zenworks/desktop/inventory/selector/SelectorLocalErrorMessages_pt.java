/*
 * Maps the selector's symbolic error keys to Portuguese texts, returned by
 * ResourceBundle.getBundle for Portuguese locales.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_pt extends ListResourceBundle
{

	public Object[][] getContents() 
	{ 
		return contents; 
	}

	/**
	 * The first text uses Unicode escapes while the rest use literal accented letters, so the
	 * compiler's source encoding must match the file's for those to load as written.
	 */
	static final Object[][] contents = 
	{
		{"ERROR_INVALID_CIM", "Bitmap e Se\u00E7\u00E3o CIM não são iguais"},
		{"ERROR_INVALID_NUMBER_FORMAT", "Formato de número inválido em"},
		{"ERROR_INVALID_MAGIC_NUMBER", "Não Há Correspondência de Número Mágico"},
		{"ERROR_INVALID_EOF", "EOF não encontrado"},
		{"ERROR_INVALID_IDENTIFICATION", "Seção de identificação inválida"},
		{"ERROR_INVALID_SEQUENCE_NUMBER", "Número de seqüência inválido"},
		{"ERROR_SCANDIR_NOT_FOUND", "ScanDir não encontrado"},
		{"ERROR_DBDIR_NOT_FOUND", "Diretório de banco de dados não encontrado"},
		{"ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE Diretório não encontrado"},
			
	};
}
