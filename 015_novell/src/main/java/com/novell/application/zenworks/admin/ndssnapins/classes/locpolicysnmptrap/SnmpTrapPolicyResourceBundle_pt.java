/*
 * Portuguese key/value table for the SNMP trap policy pages. It holds button captions, page names
 * and descriptions for the policy and schedule pages, labels for the trap target list and
 * new-target field, the add-target dialog title and a bold 12-point font.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpTrapPolicyResourceBundle_pt
   extends ListResourceBundle {

   /**
    * Rows are built once when the class loads. A key repeated in this array would keep only one
    * value in the lookup map, so keys must stay unique.
    */
   private static final Object[][] contents = {
   {"ADD",                           "Adicionar..." },
   {"DELETE",                        "Apagar" },
   {"ERROR",                         "Erro" },
   {"WARNING",                       "Aviso" },
   {"INFORMATION",                   "Informações" },
   {"REMOVE",                        "Remover" },
   {"CANCEL",                        "Cancelar" },
   {"CLOSE",                         "Fechar" },
   {"HELP",                          "Ajuda" },
   {"OK",                            "OK" },

   {"SNMP_TRAP_POLICY",                            "Diretiva de Detecção de SNMP" },
   {"SNMP_TRAP_POLICY_PAGE_TAB",                   "Diretiva de Detecção de SNMP" },
   {"SNMP_TRAP_POLICY_PAGE_MENU",                  "Diretiva de Detecção de SNMP" },
   {"SNMP_TRAP_POLICY_PAGE_NAME",                  "Diretiva de Detecção de SNMP" },
   {"SNMP_TRAP_POLICY_PAGE_DESCRIPTION",           "Objeto Diretiva de Detecção de SNMP" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB",          "Programar" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU",         "Programar" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME",         "Programar" },
   {"SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION",  "Programação de Diretiva de Detecção de SNMP" },

   {"SNMP_TARGETS_LABEL",               "Destinos de Detecção de SNMP"},
   {"NEW_TARGET_LABEL",                 "Novo Destino:"},
   {"ADD_TRAP_TARGET_TITLE",            "Adicionar Destino de Detecção"},

   {"DIALOG_FONT",                   new java.awt.Font("Diálogo", Font.BOLD, 12) },

   };

   /**
    * ListResourceBundle calls this to fill its lookup map.
    */
   public Object[][] getContents() {
      return contents;
   }

}
