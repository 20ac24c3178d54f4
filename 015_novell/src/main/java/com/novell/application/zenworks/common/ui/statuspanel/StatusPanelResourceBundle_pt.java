/*
 * Portuguese labels for the status panel, looked up by key through ResourceBundle from one static
 * table.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.util.ListResourceBundle;

public class StatusPanelResourceBundle_pt extends ListResourceBundle {
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Every value here is a String, so getString works for each key. A non-String value, like the
    * Font in the email panel bundles, needs getObject instead, because getString throws
    * ClassCastException for it.
    */
   private static final Object contents[][] =
   {

      {"SERVER_LABEL", "Console do Servidor:"},
      {"SNMP_TRAP_LABEL", "Detecção SNMP:"},
      {"LOG_LABEL", "Arquivo de registro:"},
      {"FILENAME_LABEL", "Nome do arquivo:"},     
      {"DELETE_LOG", "Apagar entradas de registro mais antigas do que"},
      {"DAYS", "dias"},
      {"EMAIL_LABEL", "E-mail:"},
      {"NO_MESSAGES", "Nível 0 - Nenhuma mensagem"},
      {"ERROR_MESSAGES", "Nível 1 - Erros"},
      {"SUCCESS_MESSAGES", "Nível 2 - Êxitos e mensagens do nível 1"},
      {"WARNING_MESSAGES", "Nível 3 - Avisos e mensagens do nível 2"},
      {"INFORMATION_MESSAGES", "Nível 4 - Informações e mensagens do nível 3"},
      {"TRACE_MESSAGES", "Nível 5 - Informações de seguimento e mensagens do nível 4"},
      {"DEVELOPER_TRACE_MESSAGES", "Nível 6 - Informações de seguimento do desenvolvedor e mensagens do nível 5"},
      {"SAVE_FAILED", "Dados não foram gravados!"},
   };

}
