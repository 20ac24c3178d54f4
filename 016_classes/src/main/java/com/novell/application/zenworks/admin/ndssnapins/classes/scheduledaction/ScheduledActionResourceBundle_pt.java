/*
 * Supplies the pt-locale rows for the same bundle family, with the same keys and the same single
 * non-String entry, DIALOG_FONT, a bold 12-point java.awt.Font. Lookups go through ResourceBundle,
 * which builds its key map from getContents on first use. A request for a locale such as pt_BR
 * falls back to this class when no more specific bundle exists.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * getBundle finds this class by appending _pt to the base name. Renaming the class or moving it
 * out of this package would make Portuguese-locale requests fall through to the next candidate
 * bundle. getBundle creates it through the implicit public no-argument constructor.
 */
public class ScheduledActionResourceBundle_pt extends ListResourceBundle {

   /**
    * Every call returns the same array object. ListResourceBundle copies the rows into an internal
    * map the first time a key is requested, and later lookups use only that map.
    */
   public Object[][] getContents() {
      // A null return here would make ListResourceBundle fail with NullPointerException when it
      // first builds its map.
      return contents;
   }

   /**
    * The keys are what callers pass and must stay exactly as written; only the values differ by
    * language. Some values carry edge spaces: REMOVE_ITEM_MESSAGE_FRONT ends in a space and
    * REMOVE_ITEM_MESSAGE_END starts with one, and TERMINATE_CHECKBOX_LABEL, EXECUTABLE_FILES and
    * FILES end in one. ADD_FAILED, INVALID_PROFILE, OPERATION_VETOED and RELATIONS_NOT_CORRECT
    * contain a newline escape. The DIALOG_FONT row must be fetched with getObject and cast to
    * Font, since getString would throw ClassCastException for it.
    */
   private static final Object[][] contents = {
      {"ERROR",                                          "Erro"},
      {"WARNING",                                        "Aviso"},
      {"INFORMATION",                                    "Informa\u00e7\u00f5es"},
      {"CLOSE",                                          "Fechar"},
      // Menu item strings
      {"SCHEDULED_ACTIONS",                              "A\u00e7\u00f5es"},
      {"SCHEDULED_ACTIONS_PAGE_TAB",                     "A\u00e7\u00f5es"},
      {"SCHEDULED_ACTIONS_PAGE_MENU",                    "A\u00e7\u00f5es"},
      {"SCHEDULED_ACTIONS_PAGE_NAME",                    "A\u00e7\u00f5es"},
      {"SCHEDULED_ACTIONS_PAGE_DESCRIPTION",             "P\u00e1gina de A\u00e7\u00f5es para A\u00e7\u00f5es Programadas"},
      {"OK",                                             "OK"},
      {"CANCEL",                                         "Cancelar"},
      {"ADD",                                            "A&dicionar..."},
      {"REMOVE",                                         "&Remover"},
      {"PROPERITIES",                                    "Pr&opriedades..."},
      {"DISABLE",                                        "&Desabilitar"},
      {"ENABLE",                                         "&Habilitar"},
      {"DISABLE_STRING",                                 "Desabilitar"},
      {"ENABLE_STRING",                                  "Habilitar"},
      {"MOVE_UP",                                        "Mover &para Cima"},
      {"MOVE_DOWN",                                      "Mover para &Baixo"},
      {"BROWSE",                                         "&Procurar..."},
      // Column strings
      {"ACTION_NAME",                                    "Nome"},
      {"ACTION_WORKING_DIRECTORY",                       "Diret\u00f3rio de Trabalho"},
      {"ACTION_PARAMETERS",                              "Par\u00e2metros"},
      {"ACTION_PRIORITY",                                "Prioridade"},
      {"ACTION_TERMINATE_TIME",                          "Hor\u00e1rio de Encerramento"},
      {"TABLE_TITLE",                                    "&A\u00e7\u00f5es"},
      {"RUN_ITEMS_IN_ORDER_CHECKBOX_DES",                "&Executar itens na ordem relacionada"},
      // Properities dialog
      {"PROPERTY_DLG_TITLE",                             "Propriedades do Item"},
      {"NAME_LABEL",                                     "&Nome:"},
      {"WORKING_DIRECTORY_LABEL",                        "&Dir. de Trabalho:"},
      {"PARAMETERS_LABEL",                               "Par\u00e2&metros:"},
      {"PRIORITY_LABEL",                                 "Pr&ioridade:"},
      {"TERMINATE_CHECKBOX_LABEL",                       "&Encerrar se estiver em execu\u00e7\u00e3o por mais de "},
      {"SPACE",                                          " "},
      {"MINUTES_SPINNER_LABEL",                          "minuto(s)"},
      {"PRIORITY_NONE",                                  "A\u00e7\u00e3o Padr\u00e3o"},
      {"PRIORITY_ABOVE_NORMAL",                          "Acima do Normal"},
      {"PRIORITY_NORMAL",                                "Normal"},
      {"PRIORITY_BELOW_NORMAL",                          "Abaixo do Normal"},
      // Remove item dialog
      {"REMOVE_ITEM_TITLE",                              "Remover Item"},
      {"REMOVE_ITEM_MESSAGE_FRONT",                      "Tem certeza de que deseja remover "},
      {"REMOVE_ITEM_MESSAGE_END",                        " da a\u00e7\u00e3o?"},
      // file open
      {"OPEN",                                           "Abrir"},
      {"EXECUTABLE_FILES",                               "Arquivos Execut\u00e1veis "},
      {"STAR",                                           "*"},
      {"DOT",                                            "."},
      {"PERIOD",                                         ","},
      {"LEFT_PAREN",                                     "("},
      {"RIGHT_PAREN",                                    ")"},
      {"FILES",                                          "Arquivos "},
      {"DATA_ON_PAGE_MAY_NOT_BE_VALID",                  "Talvez alguns dados da p\u00e1gina n\u00e3o sejam v\u00e1lidos."},
      {"INVALID_ENTRY_ERROR",                            "Encontrada uma entrada inv\u00e1lida. Os dados mostrados podem estar incompletos."},
      {"CAN_ONLY_ADD_SELF",                              "Voc\u00ea s\u00f3 possui direitos para adicionar seu pr\u00f3prio objeto usu\u00e1rio. Adicion\u00e1-lo \u00e0 lista?"},
      {"SELF_EXISTS",                                    "Voc\u00ea s\u00f3 possui direitos para adicionar seu pr\u00f3prio objeto usu\u00e1rio e ele j\u00e1 est\u00e1 na lista."},
      {"ADD_FAILED",                                     "Erro inesperado.\nAlguns itens podem n\u00e3o ter sido adicionados."},
      {"SOME_NOT_ADDED",                                 "Alguns itens podem n\u00e3o ter sido adicionados \u00e0 lista."},
      {"DATA_NOT_SAVED",                                 "Alguns dados n\u00e3o foram gravados corretamente."},
      {"CAN_ONLY_DELETE_SELF",                           "Voc\u00ea s\u00f3 possui direitos para apagar seu pr\u00f3prio objeto usu\u00e1rio."},
      {"PROFILE_NOT_ADDED",                              "Perfil n\u00e3o adicionado."},
      {"INVALID_PROFILE",                                "O objeto Perfil digitado n\u00e3o \u00e9 v\u00e1lido.\nDigite um objeto Perfil v\u00e1lido."},
      {"INVALID_DATE_OR_TIME",                           "Data ou hor\u00e1rio digitado inv\u00e1lido."},
      {"OPERATION_VETOED",                               "Esta opera\u00e7\u00e3o foi vetada por outro snapin.\nAlguns relacionamentos podem n\u00e3o ter sido configurados corretamente."},
      {"RELATIONS_NOT_CORRECT",                          "Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem n\u00e3o ter sido configurados corretamente e ter\u00e3o que ser feitos manualmente."},
      {"IO_EXCEPTION_ERROR",                             "Erro de Exce\u00e7\u00e3o de E/S"},
      {"DIALOG_FONT",                                    new Font("Di\u00e1logo",
                                                                  Font.BOLD,
                                                                  12)}
   };
}
