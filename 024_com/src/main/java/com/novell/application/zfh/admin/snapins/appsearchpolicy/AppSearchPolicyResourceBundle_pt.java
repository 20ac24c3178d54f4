/*
 * Supplies the Portuguese texts for the application search policy pages. A two-column table maps
 * each lookup key to its localized value, and the standard ListResourceBundle machinery answers
 * lookups from it through getContents. The search order and search level snapins read the
 * SEARCH_ORDER_* and SEARCH_LEVEL_* keys when they initialize, to name their tabs and menus and to
 * set their descriptions. Most values are strings, but DIALOG_FONT holds a Font, so it must be
 * fetched with getObject; getString on that key throws ClassCastException.
 */
package com.novell.application.zfh.admin.snapins.appsearchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A key with no entry here is looked up in the parent bundle that ResourceBundle picks for this
 * base name, and a key missing from the whole chain throws MissingResourceException. Each row must
 * hold a key and a non-null value, because ListResourceBundle throws NullPointerException on a
 * null key or value when it builds its table. Several keys share one text, such as the four
 * SEARCH_ORDER_PAGE entries, so each can be changed without touching the others.
 */
public class AppSearchPolicyResourceBundle_pt extends ListResourceBundle
{
   /**
    * Gets the contents attribute of the AppSearchPolicyResourceBundle_pt object
    *
    * @return                   The contents value
    */
   public Object[][] getContents()
   {
      // Returns the one static array, not a copy. ListResourceBundle reads it into its own map on
      // the first lookup, so later changes to the array are not seen by lookups. Some values
      // contain the "\n" escape, as in ADD_FAILED and RELATIONS_NOT_CORRECT, which puts a line
      // break in the stored message.
      return contents;
   }


   /** The data for this resource */
   private static final Object[][] contents = {
      {"ADD",                            "&Adicionar"},
      {"DELETE",                         "Apagar"},
      {"ERROR",                          "Erro"},
      {"WARNING",                        "Aviso"},
      {"INFORMATION",                    "Informações"},
      {"REMOVE",                         "&Remover"},
      {"CANCEL",                         "Cancelar"},
      {"CLOSE",                          "Fechar"},
      {"HELP",                           "Aj&uda"},
      {"OK",                             "OK"},

      {"SEARCH_ORDER",                   "Ordem de Pesquisa"},
      {"SEARCH_ORDER_PAGE_TAB",          "Ordem de Pesquisa"},
      {"SEARCH_ORDER_PAGE_MENU",         "Ordem de Pesquisa"},
      {"SEARCH_ORDER_PAGE_NAME",         "Ordem de Pesquisa"},
      {"SEARCH_ORDER_PAGE_DESCRIPTION",  "Ordem de Pesquisa para o Objeto Política de Pesquisa de Aplicativo ZfH "},
      {"APP_SEARCH_ORDER",               "&Ordem de Pesquisa de Aplicativo"},
      {"OBJECT",                         "Objeto"},
      {"GROUP",                          "Grupo"},
      {"CONTAINER",                      "Container"},

      {"SEARCH_FIELD_LABEL",             "Campos de &Pesquisa:"},
      {"ADD_SEARCH_FIELD_TITLE",         "Adicionar Campo de Pesquisa"},

      {"SEARCH_LEVEL_PAGE_TAB",          "Nível de Pesquisa"},
      {"SEARCH_LEVEL_PAGE_MENU",         "Nível de Pesquisa"},
      {"SEARCH_LEVEL_PAGE_NAME",         "Nível de Pesquisa"},
      {"SEARCH_LEVEL_PAGE_DESCRIPTION",  "Nível de Pesquisa para o Objeto Política de Pesquisa de Aplicativo ZfH"},

      {"ROOT",                           "[Root]"},
      {"OBJECTCONTAINER",                "Container do Objeto"},
      {"PARTITION",                      "Partição"},
      {"SELECTEDCONTAINER",              "Container Selecionado"},
      {"SEARCH_UP_TO_LABEL",             "&Pesquisar aplicativos até:"},
      {"SELECTED_CONTAINER_LABEL",       "Container selecionado:"},
      {"SEARCH_LEVEL_LABEL",             "&Nível de pesquisa:"},
      {"SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 é o nível atual, 1 é um nível acima, -1 é um nível abaixo. O nível está entre -25 e 25)"},

      {"REFRESH_SECONDS_PAGE_TAB",       "Intervalo de Renovação"},
      {"REFRESH_SECONDS_PAGE_MENU",      "Intervalo de Renovação"},
      {"REFRESH_SECONDS_PAGE_NAME",      "Intervalo de Renovação"},
      {"REFRESH_SECONDS_PAGE_DESCRIPTION", "Intervalo de Atualização para o Objeto Política de Pesquisa de Aplicativo ZfH"},
      {"REFRESH_CHECKBOX_LABEL",         "O Gerenciador de Políticas &atualizará os aplicativos a partir do NDS"},

      {"STRING_DAYS",                    "&dia(s)"},
      {"STRING_HOURS",                   "&hora(s) "},
      {"STRING_MINUTES",                 "&minuto(s) "},
      {"STRING_SECONDS",                 "&segundo(s)"},
      {"DESCRIPTION",                    "Descrição"},
      {"REFRESH_DES_LABEL",              "A configuração do intervalo de atualização informa aos gerenciadores de políticas a freqüência com a qual os aplicativos a partir do NDS serão atualizados.  (Todas as configurações = 0 significa que os gerenciadores de políticas não atualizarão aplicativos a partir do NDS.)"},

      {"DATA_ON_PAGE_MAY_NOT_BE_VALID",  "Talvez alguns dados da página não sejam válidos."},
      {"INVALID_ENTRY_ERROR",            "Encontrada uma entrada inválida. Os dados exibidos podem estar incompletos."},
      {"CAN_ONLY_ADD_SELF",              "Você só possui direitos para adicionar seu próprio objeto Usuário. Deseja adicioná-lo à lista?"},
      {"SELF_EXISTS",                    "Você só possui direitos para adicionar seu próprio objeto Usuário e ele já está na lista."},
      {"ADD_FAILED",                     "Erro inesperado.\nAlguns itens talvez não tenham sido adicionados com êxito."},
      {"SOME_NOT_ADDED",                 "Alguns itens talvez não tenham sido adicionados à lista."},
      {"DATA_NOT_SAVED",                 "Alguns dados talvez não tenham sido gravados corretamente."},
      {"CAN_ONLY_DELETE_SELF",           "Você só possui direitos para apagar seu próprio objeto Usuário."},
      {"PROFILE_NOT_ADDED",              "Perfil não adicionado."},
      {"INVALID_PROFILE",                "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido."},
      {"INVALID_DATE_OR_TIME",           "Data ou horário digitado inválido."},
      {"OPERATION_VETOED",               "Esta operação foi vetada por outro snapin.\nAlguns relacionamentos talvez não tenham sido configurados corretamente."},
      {"RELATIONS_NOT_CORRECT",          "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto talvez não tenham sido configurados corretamente e terão que ser feitos manualmente."},

      {"DIALOG_FONT",                    new java.awt.Font("Diálogo", java.awt.Font.BOLD, 12)},
   };
}
