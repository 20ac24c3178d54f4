/*
 * Carries the Portuguese text for the custom scan editor's field labels, captions with mnemonic
 * letters, window titles and failure messages. ResourceBundle.getBundle loads it through the _pt
 * suffix for a Portuguese locale and builds its lookups from getContents. It uses the same keys in
 * the same order as the German, Spanish and French tables here, so code written against one key
 * name works for every locale. A key it lacks is looked up in the parent bundle, if present,
 * before a MissingResourceException is raised.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Classe de recursos que proporciona suporte para localização do kit de idioma do pt.
 */
public class CSEResources_pt extends ListResourceBundle {

    /**
     * Rows are {key, value} pairs of Strings looked up by exact key, so "ADD..." includes its
     * three dots and its mnemonic is kept under "ADD_MNEMONIC". Each mnemonic letter appears in
     * its caption, ignoring case: HELP_MNEMONIC "U" is the u of "Ajuda", CANCEL_MNEMONIC "C"
     * starts "Cancelar", and EXPORT_MNEMONIC "E" starts "Exportar". The INVALID_CHAR_* texts end
     * in a space so an appended character does not run into the last word. The \n in
     * FILE_NOT_FOUND breaks that message into two lines.
     */
    static final private Object m_contents[][] = {

        { "VENDOR_NAME",                       "&Fornecedor"},
        { "PRODUCT_NAME",                      "Nome do &Produto"},
        { "PRODUCT_VERSION",                   "Versão do P&roduto"},
        { "FILE_NAME",                         "&Nome do Arquivo"},
        { "FILE_SIZE_IN_BYTES",                "&Tamanho do Arquivo (Bytes)"},
        { "OK",                                "OK"},
        { "OK_MNEMONIC",                       "O"},
        { "CANCEL",                            "Cancelar"},
        { "CANCEL_MNEMONIC",                   "C"},
        { "ADD...",                            "Adicionar..."},
        { "ADD_MNEMONIC",                      "A"},
        { "REMOVE",                            "Remover"},
        { "REMOVE_MNEMONIC",                   "R"},
        { "MODIFY",                            "Modificar"},
        { "MODIFY_MNEMONIC",                   "M"},
        { "IMPORT",                            "Importar..."},
        { "IMPORT_MNEMONIC",                   "I"},
        { "EXPORT",                            "Exportar..."},
        { "EXPORT_MNEMONIC",                   "E"},
        { "HELP",                              "Ajuda"},
        { "HELP_MNEMONIC",                     "U"},
        { "CUSTOM_SCAN_EDITOR_TITLE",          "Editor de Exploração Personalizada"},
        { "ADD_APPLICATION_TITLE",             "Adicionar Aplicativo"},
        { "MODIFY_APPLICATION_TITLE",          "Modificar Aplicativo"},
        { "FILE_SIZE_MUST_BE_INTEGER",         "Tamanho do arquivo precisa ser um inteiro positivo válido."},
        { "INVALID_CHAR_IN_VENDOR_NAME",       "O nome do fornecedor não pode conter o caractere "},
        { "INVALID_CHAR_IN_PRODUCT_NAME",      "O nome do produto não pode conter o caractere "},
        { "INVALID_CHAR_IN_PRODUCT_VERSION",   "A versão do produto não pode conter o caractere "},
        { "INVALID_CHAR_IN_FILE_NAME",         "O nome do arquivo não pode conter nenhum dos caracteres "},
        { "SIMILAR_ENTRY_ALREADY_EXISTS",      "Entrada já existe."},
        { "DATA_CORRUPTED_FILE_SIZE_ZERO",     "Os dados estão corrompidos. O tamanho do arquivo é zero bytes."},
        { "DATA_CORRUPTED_NOT_VALID_CSEFILE",  "Não é possível importar o arquivo de Exploração Personalizada. Esse arquivo não é válido para o Editor de Exploração Personalizada."},
        { "DATA_CORRUPTED_NO_NUM_ROWS",        "O número total de entradas do aplicativo no arquivo de Exploração Personalizada não foi informado."},
        { "DATA_CORRUPTED_NO_NUM_COLUMNS",     "O número total de entradas da coluna no arquivo de Exploração Personalizada não foi informado."},
        { "DATA_CORRUPTED",                    "Arquivo de Exploração Personalizada corrompido."},
        { "FILE_NOT_FOUND",                    "Não é possível abrir o arquivo selecionado. \nVerifique se o arquivo está sendo usado por outro aplicativo."},
        { "NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "Não é possível exportar os dados para o arquivo selecionado."},
        { "NOT_ABLE_TO_EXPORT_TO_STREAM",      "Não é possível exportar os dados."},
        { "NDS_GET_ERROR",                     "O Editor de Exploração Personalizada não consegue obter dados no Novell eDirectory."},
        { "NDS_WRITE_ERROR",                   "O Editor de Exploração Personalizada não consegue gravar dados no Novell eDirectory."}
    };

    /**
     * Devolver todo o conteúdo
     *
     * @return Recursos de local
     */
    @Override
	protected Object [][] getContents() {
        // Hands out the static table itself. Callers share one array whose rows remain mutable
        // despite final, which fixes only the reference. ListResourceBundle needs non-null keys
        // and values, and every row here has both.
        return m_contents;
    }
}
