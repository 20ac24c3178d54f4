/*
 * Supplies Portuguese text for the custom attribute editor's controls through Java's resource
 * bundle lookup, which picks this class for the base name CustomAttribute_508_bundle under a
 * Portuguese locale. The superclass gets the key table from getContents, and keys not found here
 * are looked up in less specific bundles of the same base name.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import java.util.ListResourceBundle;

/**
 * This class defines all the strings required for the UI components.
 * <p>
 *
 */

public class CustomAttribute_508_bundle_pt
    extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its text; a key ending in _DESC gives a longer description
     * of the item named by its _NAME key.
     */
    static final Object[][] m_contents =
    {
	{"CASE_TABLE_NAME", "Tabela de Exploração de Atributos Personalizados"},
	{"CASE_TABLE_DESC", "Tabela de Exploração de Atributos Personalizados"},
	{"CASE_OK_NAME", "Botão OK"},
	{"CASE_OK_DESC", "Grava a Lista de Atributos Personalizados no NDS."},
	{"CASE_CANCEL_NAME", "Botão Cancelar"},
	{"CASE_CANCEL_DESC", "Descarta as mudanças atuais."},
	{"CASE_REMOVE_NAME", "Botão Remover"},
	{"CASE_REMOVE_DESC", "Remove os Atributos Personalizados"},
	{"CASE_IMPORT_NAME", "Botão Importar"},
	{"CASE_IMPORT_DESC", "Adiciona os Atributos Personalizados do arquivo à Tabela de Exploração de Atributos Personalizados."},
	{"CASE_EXPORT_NAME", "Botão Exportar"},
	{"CASE_EXPORT_DESC", "Grava os atributos personalizados exibidos como um arquivo."},
	{"CASE_HELP_NAME", "Botão Ajuda"},
	{"CASE_HELP_DESC", "Exibe o tópico da ajuda."},
	{"CASE_ADD_NAME", "Botão Adicionar"},
	{"CASE_ADD_DESC", "Adiciona a Classe e os Respectivos Atributos Personalizados."},
	{"CASE_CLEAR_NAME", "Botão Limpar"},
	{"CASE_CLEAR_DESC", "Limpa os Atributos Personalizados da Classe Selecionada."},
	{"CASE_MODIFY_NAME", "Botão Modificar"},
	{"CASE_MODIFY_DESC", "Modifica os Atributos Personalizados da Classe Selecionada."},
	{"CASE_REMOVE_NAME", "Botão Remover"},
	{"CASE_REMOVE_DESC", "Remove a Classe Selecionada e os Atributos Correspondentes."},
	{"CASE_CLASS_NAME", "Selecione uma classe para adicionar atributos personalizados."},
	{"CASE_ATTR_NAME", "Digite um atributo para adicionar à classe selecionada."},
    };

    /**
     * Hands over the shared static array itself, from which the superclass builds its key lookup.
     */
    public Object[][] getContents()
    {
	return m_contents;
    }

}
