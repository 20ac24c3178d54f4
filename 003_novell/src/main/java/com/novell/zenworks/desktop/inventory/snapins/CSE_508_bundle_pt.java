/*
 * Provides Portuguese strings for the custom-scan editor's accessible names, descriptions and
 * field prompts, keyed the same as the other CSE_508 bundles so one lookup key serves every
 * language. ResourceBundle turns the pairs returned by getContents into a map on first use and
 * answers getString or getObject from it.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Loaded by base name plus _pt. A request for pt_BR tries the pt_BR candidate, then this class,
 * then the base bundle, and a key not found here is taken from that parent.
 */
public class CSE_508_bundle_pt extends ListResourceBundle
{
   /**
    * Accented letters are literal rather than escaped, so the compiler's source encoding must
    * match the file.
    */
   private static final Object[][] m_contents = {
      { "CSE_DLG_NAME", "Painel Principal do Editor de Exploração Personalizada." },
      { "CSE_DLG_DESC", "Editor de Exploração Personalizada." },
      { "CSE_TABLE_NAME", "Tabela de Exploração Personalizada." },
      { "CSE_TABLE_DESC", "Tabela de Exploração Personalizada." },
      { "CSE_OK_NAME", "Botão OK" },
      { "CSE_OK_DESC", "Grava os detalhes do aplicativo no NDS." },
      { "CSE_CANCEL_NAME", "Botão Cancelar" },
      { "CSE_CANCEL_DESC", "Descarta as mudanças atuais." },
      { "CSE_ADD_NAME", "Botão Adicionar" },
      { "CSE_ADD_DESC", "Adiciona novos detalhes de aplicativo." },
      { "CSE_REMOVE_NAME", "Botão Remover" },
      { "CSE_REMOVE_DESC", "Remove o aplicativo selecionado." },
      { "CSE_MODIFY_NAME", "Botão Modificar" },
      { "CSE_MODIFY_DESC", "Modifica os detalhes do aplicativo selecionado." },
      { "CSE_IMPORT_NAME", "Botão Importar" },
      { "CSE_IMPORT_DESC", "Adiciona os detalhes do aplicativo do arquivo para a Tabela de Exploração Personalizada." },
      { "CSE_EXPORT_NAME", "Botão Exportar" },
      { "CSE_EXPORT_DESC", "Grava os detalhes do aplicativo exibidos como um arquivo." },
      { "CSE_HELP_NAME", "Botão Ajuda" },
      { "CSE_HELP_DESC", "Exibe o tópico da ajuda." },
      { "CSE_MAIN_PANEL", "Painel Principal" },
      { "CSE_MAIN_DESC", "Painel Principal do Editor de Exploração Personalizada." },
      { "CSE_BUTTON_PANEL", "Painel de Botões" },
      { "CSE_BUTTON_DESC", "Painel de Botões do Editor de Exploração Personalizada." },
      { "CSE_VENDOR_NAME", "Digite o Nome do Fornecedor." },
      { "CSE_PRODUCT_NAME", "Digite o Nome do Produto." },
      { "CSE_PRODUCT_VERSION", "Digite a Versão do Produto." },
      { "CSE_FILE_NAME", "Digite o Nome do Arquivo." },
      { "CSE_FILE_SIZE", "Digite o Tamanho do Arquivo em bytes." }
   };

   /**
    * Hands the shared static table to ListResourceBundle, which reads it when first asked for a
    * key.
    */
   protected Object[][] getContents()
   {
      return m_contents;
   }
}
