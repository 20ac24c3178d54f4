/*
 * Portuguese-language table of the search policy snap-in's labels, page titles, error messages and
 * dialog font, exposed through Java's ListResourceBundle. ResourceBundle.getBundle selects it by
 * the _pt suffix for a Portuguese locale. It loads the pairs once from getContents and then looks
 * values up by key for getString and getObject. Keys missing here are resolved through the parent
 * bundle chain.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The "_pt" suffix on the base bundle name is what locale resolution matches on.
 */
public class SearchPolicyResourceBundle_pt extends ListResourceBundle {


  /**
   * Used by ListResourceBundle on first lookup to populate its key map. A null key or value throws
   * NullPointerException, and a repeated key leaves only its last value.
   */
  public Object[][] getContents()
  {
    // Returns the single static array directly, so all instances share it.
    return contents;
  }

  /**
   * Each row pairs a key with its localized value, and keys must match the ones the pages request
   * exactly. Messages containing "\n" display on two lines. The final row stores an AWT Font
   * object that is built once at class initialization, so callers must fetch it with getObject;
   * getString would throw ClassCastException.
   */
  private static final Object[][] contents =
  {
    { "ADD", "&Adicionar" },
    { "DELETE", "Apagar" },
    { "ERROR", "Erro" },
    { "WARNING", "Aviso" },
    { "INFORMATION", "Informações" },
    { "REMOVE", "&Remover" },
    { "CANCEL", "Cancelar" },
    { "CLOSE", "Fechar" },
    { "HELP", "Aj&uda" },
    { "OK", "OK" },

    /* Required for Search order Page */
    { "SEARCH_ORDER", "Ordem de Pesquisa" },
    { "SEARCH_ORDER_PAGE_TAB", "Ordem de Pesquisa" },
    { "SEARCH_ORDER_PAGE_MENU", "Ordem de Pesquisa" },
    { "SEARCH_ORDER_PAGE_NAME", "Ordem de Pesquisa" },
    { "SEARCH_ORDER_PAGE_DESCRIPTION", "Ordem de Pesquisa para Objeto Diretiva de Pesquisa" },
    { "POLICY_SEARCH_ORDER", "&Ordem de Pesquisa da Diretiva" },
    { "OBJECT", "Objeto" },
    { "GROUP", "Grupo" },
    { "CONTAINER", "Container" },
    { "SEARCH_FIELD_LABEL", "Campos de &Pesquisa:" },
    { "ADD_SEARCH_FIELD_TITLE", "Adicionar Campo de Pesquisa" },

    /* Required for Search level Page */
    { "SEARCH_LEVEL_PAGE_TAB", "Nível de Pesquisa" },
    { "SEARCH_LEVEL_PAGE_MENU", "Nível de Pesquisa" },
    { "SEARCH_LEVEL_PAGE_NAME", "Nível de Pesquisa" },
    { "SEARCH_LEVEL_PAGE_DESCRIPTION", "Nível de Pesquisa para Objeto Diretiva de Pesquisa" },
    { "ROOT", "[Root]" },
    { "OBJECTCONTAINER", "Container do Objeto" },
    { "PARTITION", "Partição" },
    { "SELECTEDCONTAINER", "Container Selecionado" },
    { "SEARCH_UP_TO_LABEL", "&Procurar diretivas até:" },
    { "SELECTED_CONTAINER_LABEL", "Container selecionado:" },
    { "SEARCH_LEVEL_LABEL", "&Nível de pesquisa:" },
    { "SEARCH_LEVEL_DESCRIPTION_LABEL", "(0 é o nível atual, 1 é um nível acima, -1 é um nível abaixo. O nível está entre -25 e 25)" },

    /* Required for Refresh page */
    { "REFRESH_SECONDS_PAGE_TAB", "Intervalo de Renovação" },
    { "REFRESH_SECONDS_PAGE_MENU", "Intervalo de Renovação" },
    { "REFRESH_SECONDS_PAGE_NAME", "Intervalo de Renovação" },
    { "REFRESH_SECONDS_PAGE_DESCRIPTION", "Atualizar Intervalo para Objeto Diretiva de Pesquisa" },
    { "REFRESH_CHECKBOX_LABEL", "O Gerenciador de Diretivas irá a&tualizar as diretivas a partir do NDS" },
    { "STRING_DAYS", "&dia(s)" },
    { "STRING_HOURS", "&hora(s) " },
    { "STRING_MINUTES", "&minuto(s) " },
    { "STRING_SECONDS", "&segundo(s)" },
    { "DESCRIPTION", "Descrição" },
    { "REFRESH_DES_LABEL", "A configuração do intervalo de atualização informa aos gerenciadores de diretivas a freqüência com que as diretivas precisam ser atualizadas a partir do NDS. ('Todas as configurações = 0' significa que os gerenciadores de diretivas não irão atualizar as diretivas a partir do NDS)" },


    /* General Error messages*/
    
    { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não sejam válidos." },
    { "INVALID_ENTRY_ERROR", "Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos." },
    { "CAN_ONLY_ADD_SELF", "Você só tem direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?" },
    { "SELF_EXISTS", "Você só tem direitos para adicionar seu próprio objeto usuário e ele já está na lista." },
    { "ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados." },
    { "SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista." },
    { "DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente." },
    { "CAN_ONLY_DELETE_SELF", "Você só tem direitos para apagar seu próprio objeto usuário." },
    { "PROFILE_NOT_ADDED", "Perfil não adicionado." },
    { "INVALID_PROFILE", "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido." },
    { "INVALID_DATE_OR_TIME", "Data ou horário digitado inválido." },
    { "OPERATION_VETOED", "Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente." },
    { "RELATIONS_NOT_CORRECT", "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente." },
    
    /* Miscellaneous*/
    { "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) }
  };
}
