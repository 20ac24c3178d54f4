/*
 * Gives the Portuguese values for the SNMP trap policy snap-in, found by ResourceBundle when the
 * requested locale's language is Portuguese. The rows carry the same keys in the same order as the
 * other locale tables. A key added to one table belongs here too, or its lookup falls back to the
 * parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
* Locale-specific strings for the SNMP trap policy snap-in in Portuguese.
*/

public class SnmpTrapPolicyResourceBundle_pt extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this when it first builds its lookup map and then answers from that
     * map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Here the & falls inside the word, as in A&dicionar, where the Asian tables put it in a (&A)
     * style suffix. NUMBER_RANGE keeps {0} and {1} for two caller-supplied bounds.
     */
    private static final Object[][] contents = {
      { "ADD", "A&dicionar..." },
      { "DELETE", "Apagar" },
      { "ERROR", "Erro" },
      { "WARNING", "Aviso" },
      { "INFORMATION", "Informa\u00e7\u00f5es" },
      { "REMOVE", "&Remover" },
      { "CANCEL", "Cancelar" },
      { "CLOSE", "Fechar" },
      { "HELP", "Ajuda" },
      { "OK", "OK" },
      { "SNMP_TRAP_POLICY", "Pol\u00EDtica de Detec\u00E7\u00E3o de SNMP" },
      { "SNMP_TRAP_POLICY_PAGE_TAB", "Pol\u00EDtica de Detec\u00E7\u00E3o de SNMP" },
      { "SNMP_TRAP_POLICY_PAGE_MENU", "Pol\u00EDtica de Detec\u00E7\u00E3o de SNMP" },
      { "SNMP_TRAP_POLICY_PAGE_NAME", "Pol\u00EDtica de Detec\u00E7\u00E3o de SNMP" },
      { "SNMP_TRAP_POLICY_PAGE_DESCRIPTION", "Objeto Pol\u00EDtica de Detec\u00E7\u00E3o de SNMP" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB", "Programar" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU", "Programar" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME", "Programar" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION", "Programa\u00E7\u00E3o de Pol\u00EDtica de Detec\u00E7\u00E3o de SNMP" },
      { "DIALOG_TITLE", "Destino SNMP" },
      { "SNMP_TARGETS_LABEL", "Destinos de detec\u00E7\u00E3o &SNMP:" },
      { "NEW_TARGET_LABEL", "&Novo destino:" },
      { "ADD_TRAP_TARGET_TITLE", "Adicionar Destino de Detec\u00E7\u00E3o" },
      { "IP_RB_LABEL", "Endere\u00E7o &IP:" },
      { "NDS_RB_LABEL", "Nome do &DNS:" },
      { "INVALID_ENTRY", "Entrada Inv\u00E1lida" },
      { "NUMBER_RANGE", "A faixa digitada deve estar entre {0} e {1}." },
      { "DIALOG_FONT", new Font ("Di\u00E1logo", Font.BOLD, 12) }
    };

}
