/*
 * Supplies Portuguese text for the Custom Scan Editor as key and value pairs that
 * ListResourceBundle serves by key. Under the standard bundle naming rules,
 * ResourceBundle.getBundle picks this class for a locale whose language is Portuguese. Keys
 * missing here are looked up in the parent bundle chain instead.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/** Localizable resource strings required for Custom Scan Editor */
public class CSEResources_pt extends ListResourceBundle {
	/**
	 * Each inner row is one entry: a string key first, then its translated value. Keys ending in
	 * _MNEMONIC hold a single letter that goes with the label stored under the matching key
	 * without that suffix.
	 */
	static private final Object[][] m_contents =
	{
		{"VENDOR_NAME", "Distribuidor"},
		{"PRODUCT_NAME", "Nome do Produto"},
		{"PRODUCT_VERSION", "Versão do Produto"},
		{"FILE_NAME", "Nome do Arquivo"},
		{"FILE_SIZE_IN_BYTES", "Tamanho do Arquivo (Bytes)"},

		{"OK", "OK"},
		{"OK_MNEMONIC", "O"},
		{"CANCEL", "Cancelar"},
		{"CANCEL_MNEMONIC", "C"},
		{"ADD...", "Adicionar..."},
		{"ADD_MNEMONIC", "A"},
		{"REMOVE", "Remover"},
		{"REMOVE_MNEMONIC", "R"},
		{"MODIFY", "Modificar"},
		{"MODIFY_MNEMONIC", "M"},
		{"IMPORT", "Importar..."},
		{"IMPORT_MNEMONIC", "I"},
		{"EXPORT", "Exportar..."},
		{"EXPORT_MNEMONIC", "E"},
		{"HELP", "Ajuda"},
		{"HELP_MNEMONIC", "U"},
		
		{"CUSTOM_SCAN_EDITOR_TITLE", "Editor de Exploração Personalizado"},
		{"ADD_APPLICATION_TITLE", "Adicionar Aplicação"},
		{"MODIFY_APPLICATION_TITLE", "Modificar Aplicativo"},

		{"FILE_SIZE_MUST_BE_INTEGER", "Tamanho do arquivo precisa ser um inteiro válido > 0"},
		{"SIMILAR_ENTRY_ALREADY_EXISTS", "Entrada já existe"},

		{"DATA_CORRUPTED_FILE_SIZE_ZERO", "Os dados estão corrompidos. O tamanho do arquivo é zero bytes."},
		{"DATA_CORRUPTED_NOT_VALID_CSEFILE", "Impossível importar o arquivo de Exploração Personalizada. Esse arquivo não é válido para o Editor de Exploração Personalizada."},		
		{"DATA_CORRUPTED_NO_NUM_ROWS", "O número total de entradas do aplicativo no arquivo de Exploração Personalizada não foi informado."},		
		{"DATA_CORRUPTED_NO_NUM_COLUMNS", "O número total de entradas da coluna no arquivo de Exploração Personalizada não foi informado."},		
		{"DATA_CORRUPTED", "Arquivo de Exploração Personalizada corrompido."},

		{"FILE_NOT_FOUND", "Impossível abrir o arquivo selecionado."},
		{"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Impossível exportar os dados para o arquivo selecionado."},
		{"NOT_ABLE_TO_EXPORT_TO_STREAM", "Impossível exportar os dados."},
		
		{"NDS_GET_ERROR", "O Editor de Exploração Personalizada não conseguiu obter os dados do NDS."},
		{"NDS_WRITE_ERROR", "O Editor de Exploração Personalizada não conseguiu gravar os dados no NDS."}
	};

	/**
	 * ListResourceBundle calls this to build its key lookup the first time a key is requested,
	 * then answers later lookups from that table.
	 */
	protected Object[][] getContents()
	{
		// Returns the shared static array itself rather than a fresh one.
		return m_contents;
	}
}
