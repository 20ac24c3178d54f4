/*
 * Supplies the Portuguese strings for the product exclusion editor's dialog, table, buttons,
 * panels and input prompts. ResourceBundle.getBundle picks this class for a locale whose language
 * is pt, from the _pt suffix of its class name, and the table is read once through getContents on
 * the first lookup.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Keys not found in this table are looked up in the parent bundle that getBundle links in, if
 * there is one.
 */
public class PE_508_bundle_pt extends ListResourceBundle
{
	/**
	 * Each row pairs a String key with its String value. A null in either position makes the first
	 * lookup throw NullPointerException, and a repeated key keeps its last value.
	 */
	private static final Object[][] m_contents =
        {
            { "PE_DLG_NAME", "Painel Principal do Editor de Exclusão de Produtos."     },
            { "PE_DLG_DESC", "Editor de Exclusão de Produtos."        },
	    { "PE_TABLE_NAME", "Tabela de Exclusão de Produtos."     },
	    { "PE_TABLE_DESC", "Tabela de Exclusão de Produtos."        },
	    { "PE_OK_NAME", "Botão OK" },
	    { "PE_OK_DESC", "Grava os detalhes do aplicativo no NDS."        },
	    { "PE_CANCEL_NAME", "Botão Cancelar"     },
	    { "PE_CANCEL_DESC", "Descarta as mudanças atuais."        },
	    { "PE_ADD_NAME", "Botão Adicionar"     },
	    { "PE_ADD_DESC", "Adiciona novos detalhes de aplicativo."        },
	    { "PE_REMOVE_NAME", "Botão Remover"     },
	    { "PE_REMOVE_DESC", "Remove o aplicativo selecionado."        },
	    { "PE_MODIFY_NAME", "Botão Modificar"     },
	    { "PE_MODIFY_DESC", "Modifica os detalhes do aplicativo selecionado." },
	    { "PE_IMPORT_NAME", "Botão Importar"     },
	    { "PE_IMPORT_DESC", "Adiciona os detalhes de aplicativo do arquivo à tabela de Exclusão de Produtos." },
	    { "PE_EXPORT_NAME", "Botão Exportar"     },
	    { "PE_EXPORT_DESC", "Grava os detalhes do aplicativo exibidos como um arquivo."        },
	    { "PE_HELP_NAME", "Botão Ajuda"     },
	    { "PE_HELP_DESC", "Exibe o tópico da ajuda." },
	    { "PE_MAIN_PANEL", "Painel Principal."     },
	    { "PE_MAIN_DESC", "Painel Principal do Editor de Exclusão de Produtos." },
	    { "PE_BUTTON_PANEL", "Painel de Botões."     },
	    { "PE_BUTTON_DESC", "Painel de Botões do Editor de Exclusão de Produtos." },
	    { "PE_VENDOR_NAME", "Digite o Nome do Fornecedor."        },
	    { "PE_PRODUCT_NAME", "Digite o Nome do Produto." },
	    { "PE_PRODUCT_VERSION", "Digite a Versão do Produto." },
	    { "PE_FILE_NAME", "Digite o Nome do Arquivo."     },
	    { "PE_FILE_SIZE", "Digite o Tamanho do Arquivo em bytes."        },
    };

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	protected Object[][] getContents()
    {
        return m_contents;
    }
}
