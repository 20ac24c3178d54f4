/*
 * Holds simplified Chinese values for the SNMP trap policy snap-in. For a zh_CN locale
 * ResourceBundle tries this class first, then a zh bundle, then the base one, so any key missing
 * here is answered further up that chain.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
* Locale-specific strings for the SNMP trap policy snap-in in simplified Chinese.
*/

public class SnmpTrapPolicyResourceBundle_zh_CN extends ListResourceBundle
{

    /**
     * Hands ListResourceBundle the shared static table without copying it; the superclass reads it
     * once to fill its own lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The key list matches the other locale tables exactly. NUMBER_RANGE places {0} before {1}, so
     * the two bounds keep their order. DIALOG_FONT is a bold 12-point Font object, not a String,
     * so callers need getObject for it.
     */
    private static final Object[][] contents = {
      { "ADD", "\u6dfb\u52a0(&A)..." },
      { "DELETE", "\u5220\u9664" },
      { "ERROR", "\u9519\u8bef" },
      { "WARNING", "\u8b66\u544a" },
      { "INFORMATION", "\u4fe1\u606f" },
      { "REMOVE", "\u53bb\u9664(&R)" },
      { "CANCEL", "\u53d6\u6d88" },
      { "CLOSE", "\u5173\u95ed" },
      { "HELP", "\u5e2e\u52a9" },
      { "OK", "\u786e\u5b9a" },
      { "SNMP_TRAP_POLICY", "Snmp \u9677\u9631\u7b56\u7565" },
      { "SNMP_TRAP_POLICY_PAGE_TAB", "Snmp \u9677\u9631\u7b56\u7565" },
      { "SNMP_TRAP_POLICY_PAGE_MENU", "Snmp \u9677\u9631\u7b56\u7565" },
      { "SNMP_TRAP_POLICY_PAGE_NAME", "Snmp \u9677\u9631\u7b56\u7565" },
      { "SNMP_TRAP_POLICY_PAGE_DESCRIPTION", "Snmp \u9677\u9631\u7b56\u7565\u5bf9\u8c61" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB", "\u65e5\u7a0b\u8868" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU", "\u65e5\u7a0b\u8868" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME", "\u65e5\u7a0b\u8868" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION", "Snmp \u9677\u9631\u7b56\u7565\u65e5\u7a0b\u8868" },
      { "DIALOG_TITLE", "SNMP \u76ee\u6807" },
      { "SNMP_TARGETS_LABEL", "SNMP \u9677\u9631\u76ee\u6807(&S)\uff1a" },
      { "NEW_TARGET_LABEL", "\u65b0\u5efa\u76ee\u6807(&N)\uff1a" },
      { "ADD_TRAP_TARGET_TITLE", "\u6dfb\u52a0\u9677\u9631\u76ee\u6807" },
      { "IP_RB_LABEL", "IP \u5730\u5740(&I)\uff1a" },
      { "NDS_RB_LABEL", "DNS \u540d\u79f0(&D)\uff1a" },
      { "INVALID_ENTRY", "\u65e0\u6548\u9879" },
      { "NUMBER_RANGE", "\u8f93\u5165\u7684\u8303\u56f4\u5fc5\u987b\u5728 {0} \u5230 {1} \u4e4b\u95f4\u3002" },
      { "DIALOG_FONT", new Font ("\u5BF9\u8BDD\u6846", Font.BOLD, 12) }
    };

}
