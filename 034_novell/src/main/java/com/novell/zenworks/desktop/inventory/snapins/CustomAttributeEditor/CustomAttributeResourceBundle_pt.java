/*
 * Provides the Portuguese strings for the custom attribute editor. ResourceBundle.getBundle
 * selects the class for a Portuguese locale through its _pt suffix, and ListResourceBundle builds
 * the key lookup from the contents array.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

public class CustomAttributeResourceBundle_pt extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle needs this public no-argument constructor to create the bundle
     * reflectively.
     */
    public CustomAttributeResourceBundle_pt()
    {
    }

    /**
     * Returns the static array directly, and ListResourceBundle reads it when first asked for a
     * key.
     */
    public Object[][] getContents() {
	  return contents;
    }

    /**
     * Rows pair a key with its text. ADDED_SUCCESS here is a capitalised standalone phrase,
     * whereas the German, Spanish and French values begin in lower case. Each _MNEMONIC value is
     * one character. For example, ADD_MNEMONIC is "A", the first letter of "Adicionar".
     */
    static final Object[][] contents = {
        {"CLASS_NAMES", "Nomes de Classes" },
        {"ATTR_NAMES", "Nomes de Atributos Personalizados" },
        {"CLASS_NAME", "Nome da Classe :" },
        {"ATTR_NAME", "Nome do Atributo :" },
        {"ATTR_LIST", "Lista de Atributos Personalizados :" },
        {"OK", "OK" },
        {"OK_MNEMONIC", "O" },
        {"CANCEL", "Cancelar" },
        {"CANCEL_MNEMONIC", "C" },
        {"REMOVE", "Remover" },
        {"REMOVE_MNEMONIC", "R" },
        {"IMPORT", "Importar" },
        {"IMPORT_MNEMONIC", "I" },
        {"EXPORT", "Exportar" },
        {"EXPORT_MNEMONIC", "E" },
        {"HELP", "Ajuda" },
        {"HELP_MNEMONIC", "U" },
        {"ADD", "Adicionar" },
        {"ADD_MNEMONIC", "A" },
        {"CLEAR", "Limpar" },
        {"CLEAR_MNEMONIC", "L" },
        {"MODIFY", "Modificar" },
        {"MODIFY_MNEMONIC", "M" },
        {"CUSTOM_ATTR_DLG_TITLE", "Editor de Atributo Personalizado" },
        {"INVALID_FILE", "Arquivo inválido ou corrompido" },
        {"INVALID_FILE_DATA", "Formato de dados inválido" },
        {"INVALID_CIM_CLASS_NAME", "Nome de Classe CIM Inválido :" },
        {"INVALID_CUSTOM_ATTR_NAME", "Nome de Atributo Personalizado Inválido no Nome de Classe :" },
        {"INVALID_ATTR_NAME", "Este é um Atributo Regular" },
        {"RESERVED_NAME", "Este é um Nome Reservado" },
        {"ERRTITLE", "Diretiva de Inventário da Estação de Trabalho"},
        {"ATTR_EXISTING", "Este Atributo Personalizado Já Existe na Classe"},
        {"NDS_WRITE_ERROR", "Erro ao Gravar no NDS"},
        {"INVALID_FORMAT", "Atributo Tem Formato INVÁLIDO"},
        {"INVALID_ATTRIBUTE_LENGTH", "Tamanho do atributo não deve exceder 253 caracteres"},
        {"ADDED_SUCCESS", "Adicionado com Êxito !!!"},
    };
}
