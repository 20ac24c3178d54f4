/*
 * Supplies Portuguese text for a dialog that edits application entries (vendor, product, version,
 * file name, file size), covering its labels, buttons, titles and import, export and directory
 * errors. When ResourceBundle.getBundle is asked for the CSEResources base name with a Portuguese
 * locale, it loads this class. It then reads getContents once to build its key table, and later
 * getString calls are answered from that table.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Any key not found here is looked up in the parent bundle chain that getBundle links. If no
 * bundle in the chain holds the key, getString throws MissingResourceException.
 */
public class CSEResources_pt extends ListResourceBundle {
	/**
	 * Each row is a key and value pair, and a lookup must match the key exactly, dots in "ADD..."
	 * included. Field labels keep an '&' before one letter, while the separate *_MNEMONIC rows
	 * hold single letters. The INVALID_CHAR_IN_* texts end in a space, so appended text stays
	 * apart from them. FILE_NOT_FOUND embeds a newline that splits the message into two lines. The
	 * upper bound quoted in FILE_SIZE_MUST_BE_INTEGER equals Long.MAX_VALUE.
	 */
	private static final Object m_contents[][] = {
		{"VENDOR_NAME","&Fornecedor"},
		{"PRODUCT_NAME","Nome do &Produto"},
		{"PRODUCT_VERSION","Vers\u00e3o do P&roduto"},
		{"FILE_NAME","&Nome do Arquivo"},
		{"FILE_SIZE_IN_BYTES","&Tamanho do Arquivo (Bytes)"},
		{"OK","OK"},
		{"OK_MNEMONIC","O"},
		{"CANCEL","Cancelar"},
		{"CANCEL_MNEMONIC","C"},
		{"ADD...","Adicionar..."},
		{"ADD_MNEMONIC","A"},
		{"REMOVE","Remover"},
		{"REMOVE_MNEMONIC","R"},
		{"MODIFY","Modificar"},
		{"MODIFY_MNEMONIC","M"},
		{"IMPORT","Importar..."},
		{"IMPORT_MNEMONIC","T"},
		{"EXPORT","Exportar..."},
		{"EXPORT_MNEMONIC","E"},
		{"HELP","Ajuda"},
		{"HELP_MNEMONIC","A"},
		{"CUSTOM_SCAN_EDITOR_TITLE","Editor de Explora\u00e7\u00e3o Personalizada"},
		{"ADD_APPLICATION_TITLE","Adicionar Aplicativo"},
		{"MODIFY_APPLICATION_TITLE","Modificar Aplicativo"},
		{"FILE_SIZE_MUST_BE_INTEGER","O tamanho do arquivo deve ser um n\u00famero inteiro positivo v\u00e1lido entre 1-9223372036854775807"},
		{"INVALID_CHAR_IN_VENDOR_NAME", "O nome do fornecedor n\u00e3o pode conter o caractere "},
		{"INVALID_CHAR_IN_PRODUCT_NAME", "O nome do produto n\u00e3o pode conter o caractere "},
		{"INVALID_CHAR_IN_PRODUCT_VERSION", "A vers\u00e3o do produto n\u00e3o pode conter o caractere "},
		{"INVALID_CHAR_IN_FILE_NAME", "O nome do arquivo n\u00e3o pode conter nenhum dos caracteres "},
		{"SIMILAR_ENTRY_ALREADY_EXISTS", "Entrada j\u00e1 existe."},
		{"DATA_CORRUPTED_FILE_SIZE_ZERO", "Os dados est\u00e3o corrompidos. O tamanho do arquivo \u00e9 zero bytes."},
		{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "N\u00e3o \u00e9 poss\u00edvel importar o arquivo de Explora\u00e7\u00e3o Personalizada. Esse arquivo n\u00e3o \u00e9 v\u00e1lido para o Editor de Explora\u00e7\u00e3o Personalizada."},
		{"DATA_CORRUPTED_NO_NUM_ROWS", "O n\u00famero total de entradas do aplicativo no arquivo de Explora\u00e7\u00e3o Personalizada n\u00e3o foi informado."},
		{"DATA_CORRUPTED_NO_NUM_COLUMNS", "O n\u00famero total de entradas da coluna no arquivo de Explora\u00e7\u00e3o Personalizada n\u00e3o foi informado."},
		{"DATA_CORRUPTED", "Arquivo de Explora\u00e7\u00e3o Personalizada corrompido."},
		{"FILE_NOT_FOUND", "N\u00e3o \u00e9 poss\u00edvel abrir o arquivo selecionado. \nVerifique se o arquivo est\u00e1 sendo usado por outro aplicativo."},
		{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "N\u00e3o \u00e9 poss\u00edvel exportar os dados para o arquivo selecionado."},
		{"NOT_ABLE_TO_EXPORT_TO_STREAM", "N\u00e3o \u00e9 poss\u00edvel exportar os dados."},
		{"NDS_GET_ERROR", "O Editor de Explora\u00e7\u00e3o Personalizada n\u00e3o consegue obter dados no Novell eDirectory."},
		{"NDS_WRITE_ERROR", "O Editor de Explora\u00e7\u00e3o Personalizada n\u00e3o consegue gravar dados no Novell eDirectory."}
	};

	/*
	 * @see ListResourceBundle#getContents()
	 */
	protected Object[][] getContents() {
		// Returns the shared static array itself, not a copy. A null key or value in it would make
		// the bundle throw NullPointerException when it first builds its lookup table.
		return m_contents;
	}
}
