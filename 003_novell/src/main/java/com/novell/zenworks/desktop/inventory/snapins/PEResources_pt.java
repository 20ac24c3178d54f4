package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * <p>
 * This class is used to hold a resource bundle and provide localized strings
 * for the <code>PEResources</code> resource bundle. This is the Portuguese
 * version of the class. In order to localize the strings, one needs
 * to make sure that the strings are exactly matching(except for the value of
 * the key) with the ones in the other locale versions of this class, if exist.
 * </p>
 */
public class PEResources_pt extends ListResourceBundle {
	/**
	 * Each row is a {key, value} pair, and only the value is translated. Keys, including the
	 * dotted "ADD...", must match the other locale classes character for character, or lookups
	 * miss this bundle and fall back to the parent. If a key appears twice, the later row wins.
	 * The _MNEMONIC values stay the same Latin letters as in the other bundles.
	 * 9223372036854775807 in the size message is Long.MAX_VALUE. The 1000-entry limit appears only
	 * in the message text and is not enforced here.
	 */
	private static final Object[][] m_contents = { { "VENDOR_NAME", "&Fornecedor" },
			{ "PRODUCT_NAME", "Nome do &Produto" }, { "PRODUCT_VERSION", "Versão do P&roduto" },
			{ "FILE_NAME", "&Arquivo\\Nome do Local" }, { "FILE_SIZE_IN_BYTES", "&Tamanho do Arquivo (Bytes)" },

			{ "OK", "OK" }, { "OK_MNEMONIC", "O" }, { "CANCEL", "Cancelar" }, { "CANCEL_MNEMONIC", "C" },
			{ "ADD...", "Adicionar..." }, { "ADD_MNEMONIC", "A" }, { "REMOVE", "Remover" }, { "REMOVE_MNEMONIC", "R" },
			{ "MODIFY", "Modificar" }, { "MODIFY_MNEMONIC", "M" },

			{ "IMPORT", "Importar..." }, { "IMPORT_MNEMONIC", "I" }, { "EXPORT", "Exportar..." },
			{ "EXPORT_MNEMONIC", "E" },

			{ "HELP", "Ajuda" }, { "HELP_MNEMONIC", "H" },

			{ "PRODUCTEXCLUDE_EDITOR_TITLE", "Tabela de Exclusão de Produtos" },
			{ "ADD_APPLICATION_TITLE", "Adicionar Aplicativo" }, { "MODIFY_APPLICATION_TITLE", "Modificar Aplicativo" },
			{ "INVALID_FILE", "O Arquivo Não é Válido ou Está Corrompido." },
			{ "PE_ADDMAX_ENTRIES", "Não é possível atualizar a Lista de Exclusões de Produtos. Pode haver um Máximo de 1000 Entradas que podem ser adicionadas " },

			// file size validation
			{ "FILE_SIZE_MUST_BE_INTEGER", "O tamanho do arquivo deve ser um número inteiro positivo válido entre 1-9223372036854775807" },

			// invalid field validation
			{ "INVALID_CHAR_IN_VENDOR_NAME", "O nome do fornecedor não pode conter o caractere " },
			{ "INVALID_CHAR_IN_PRODUCT_NAME", "O nome do produto não pode conter o caractere " },
			{ "INVALID_CHAR_IN_PRODUCT_VERSION", "A versão do produto não pode conter o caractere " },
			{ "INVALID_CHAR_IN_FILE_NAME", "O nome do arquivo não pode conter nenhum dos caracteres " },

			// duplicate entry validation
			{ "SAME_ENTRY_ALREADY_EXISTS", "Entrada já existe." },
			{ "SIMILAR_ENTRY_ALREADY_EXISTS", "Já existe uma entrada Semelhante. Ainda precisa adicionar essa entrada?" },

			// Data corrupt messages
			{ "DATA_CORRUPTED_FILE_SIZE_ZERO", "Os dados estão corrompidos. O tamanho do arquivo é zero bytes." },
			{ "DATA_CORRUPTED_NOT_VALID_CSEFILE", "Não é possível importar o arquivo de Exploração Personalizada. Esse arquivo não é válido para o Editor de Exploração Personalizada." },
			{ "DATA_CORRUPTED_NO_NUM_ROWS", "O número total de entradas do aplicativo no arquivo de Exploração Personalizada não foi informado." },
			{ "DATA_CORRUPTED_NO_NUM_COLUMNS", "O número total de entradas da coluna no arquivo de Exploração Personalizada não foi informado." },
			{ "DATA_CORRUPTED", "Arquivo de Exploração Personalizada corrompido." },

			// Error messages
			{ "FILE_NOT_FOUND", "Não é possível abrir o arquivo selecionado. \nVerifique se o arquivo está sendo usado por outro aplicativo." },
			{ "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Não é possível exportar os dados para o arquivo selecionado." },
			{ "NOT_ABLE_TO_EXPORT_TO_STREAM", "Não é possível exportar os dados." },
			{ "NDS_GET_ERROR", "O Editor de Exploração Personalizada não consegue obter dados no Novell eDirectory." },
			{ "NDS_WRITE_ERROR", "O Editor de Exploração Personalizada não consegue gravar dados no Novell eDirectory." },

			// Product exclude editor messages
			{ "NDS_PE_READ_ERROR", "O Editor de Exclusão de Produtos não pode ler os dados do Novell eDirectory." },
			{ "NDS_PE_WRITE_ERROR", "O Editor de Exclusão de Produtos não pode gravar os dados no Novell eDirectory." } };

	/**
	 * Returns contents of the bundle.
	 * 
	 * @return A two dimensional array of <key, value> pairs.
	 */
	protected Object[][] getContents() {
		// Returns the shared static array, not a copy. ListResourceBundle builds its lookup map
		// from it once, on first use, so later changes to the array are not seen. It throws
		// NullPointerException for a null key or value.
		return m_contents;
	}
}
