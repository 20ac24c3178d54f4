/*
 * Holds traditional Chinese values for the SNMP trap policy snap-in, chosen by ResourceBundle for
 * a zh_TW locale before any zh or base bundle. Lookups go through ListResourceBundle, which reads
 * the contents table below once and answers later requests from its own map.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
* Locale-specific strings for the SNMP trap policy snap-in in traditional Chinese.
*/

public class SnmpTrapPolicyResourceBundle_zh_TW extends ListResourceBundle
{

    /**
     * Returns the static table itself; all instances of this class share it.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows must keep non-null keys and values, or ListResourceBundle throws NullPointerException
     * when it loads them. The & in ADD, REMOVE and the label rows is plain text here. The Font in
     * DIALOG_FONT is made once at class load and shared by every lookup.
     */
    private static final Object[][] contents = {
      { "ADD", "\u65b0\u589e(&A)..." },
      { "DELETE", "\u522a\u9664" },
      { "ERROR", "\u932f\u8aa4" },
      { "WARNING", "\u8b66\u544a" },
      { "INFORMATION", "\u8cc7\u8a0a" },
      { "REMOVE", "\u79fb\u9664(&R)" },
      { "CANCEL", "\u53d6\u6d88" },
      { "CLOSE", "\u95dc\u9589" },
      { "HELP", "\u8aaa\u660e" },
      { "OK", "\u78ba\u5b9a" },
      { "SNMP_TRAP_POLICY", "SNMP \u9677\u9631\u898f\u5247" },
      { "SNMP_TRAP_POLICY_PAGE_TAB", "SNMP \u9677\u9631\u898f\u5247" },
      { "SNMP_TRAP_POLICY_PAGE_MENU", "SNMP \u9677\u9631\u898f\u5247" },
      { "SNMP_TRAP_POLICY_PAGE_NAME", "SNMP \u9677\u9631\u898f\u5247" },
      { "SNMP_TRAP_POLICY_PAGE_DESCRIPTION", "SNMP \u9677\u9631\u898f\u5247\u7269\u4ef6" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB", "\u6392\u7a0b" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU", "\u6392\u7a0b" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME", "\u6392\u7a0b" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION", "SNMP \u9677\u9631\u898f\u5247\u6392\u7a0b" },
      { "DIALOG_TITLE", "SNMP \u76ee\u6a19" },
      { "SNMP_TARGETS_LABEL", "SNMP \u9677\u9631\u76ee\u6a19(&S)\uff1a" },
      { "NEW_TARGET_LABEL", "\u65b0\u76ee\u6a19(&N)\uff1a" },
      { "ADD_TRAP_TARGET_TITLE", "\u65b0\u589e\u9677\u9631\u76ee\u6a19" },
      { "IP_RB_LABEL", "IP \u4f4d\u5740(&I)\uff1a" },
      { "NDS_RB_LABEL", "DNS \u540d\u7a31(&D)\uff1a" },
      { "INVALID_ENTRY", "\u9805\u76ee\u7121\u6548" },
      { "NUMBER_RANGE", "\u8f38\u5165\u7684\u7bc4\u570d\u5fc5\u9808\u4ecb\u65bc {0} \u548c {1} \u4e4b\u9593\u3002" },
      { "DIALOG_FONT", new Font ("\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12) }
    };

}
