/*
 * Supplies the Japanese text for the SNMP trap policy snap-in under the same keys the other locale
 * tables use. ResourceBundle picks this class for a Japanese locale. ListResourceBundle builds its
 * key lookup from the static contents table the first time a key is asked for, and a key absent
 * here is then sought in the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
* Locale-specific strings for the SNMP trap policy snap-in in Japanese.
*/

public class SnmpTrapPolicyResourceBundle_ja extends ListResourceBundle
{

    /**
     * Returns the one shared static array, not a copy, so writing into it would change the table
     * for every reader of this class.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key with its value. A null in either slot makes ListResourceBundle throw
     * NullPointerException, and a repeated key keeps the later row. DIALOG_FONT holds a Font built
     * once at class load, so it must be read with getObject, as getString would throw
     * ClassCastException.
     */
    private static final Object[][] contents = {
      { "ADD", "\u8ffd\u52a0(&A)..." },
      { "DELETE", "\u524a\u9664" },
      { "ERROR", "\u30a8\u30e9\u30fc" },
      { "WARNING", "\u8b66\u544a" },
      { "INFORMATION", "\u60c5\u5831" },
      { "REMOVE", "\u524a\u9664(&R)" },
      { "CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb" },
      { "CLOSE", "\u9589\u3058\u308b" },
      { "HELP", "\u30d8\u30eb\u30d7" },
      { "OK", "OK" },
      { "SNMP_TRAP_POLICY", "SNMP\u30c8\u30e9\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc" },
      { "SNMP_TRAP_POLICY_PAGE_TAB", "SNMP\u30c8\u30e9\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc" },
      { "SNMP_TRAP_POLICY_PAGE_MENU", "SNMP\u30c8\u30e9\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc" },
      { "SNMP_TRAP_POLICY_PAGE_NAME", "SNMP\u30c8\u30e9\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc" },
      { "SNMP_TRAP_POLICY_PAGE_DESCRIPTION", "SNMP\u30c8\u30e9\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc\u30aa\u30d6\u30b8\u30a7\u30af\u30c8" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_TAB", "\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_MENU", "\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_NAME", "\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb" },
      { "SNMP_TRAP_POLICY_SCHEDULE_PAGE_DESCRIPTION", "SNMP\u30c8\u30e9\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb" },
      { "DIALOG_TITLE", "SNMP\u30bf\u30fc\u30b2\u30c3\u30c8" },
      { "SNMP_TARGETS_LABEL", "&SNMP\u30c8\u30e9\u30c3\u30d7\u30bf\u30fc\u30b2\u30c3\u30c8:" },
      { "NEW_TARGET_LABEL", "\u65b0\u3057\u3044\u30bf\u30fc\u30b2\u30c3\u30c8(&N):" },
      { "ADD_TRAP_TARGET_TITLE", "\u30c8\u30e9\u30c3\u30d7\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u8ffd\u52a0" },
      { "IP_RB_LABEL", "&IP\u30a2\u30c9\u30ec\u30b9:" },
      { "NDS_RB_LABEL", "DNS\u540d(&D):" },
      { "INVALID_ENTRY", "\u7121\u52b9\u306a\u30a8\u30f3\u30c8\u30ea" },
      { "NUMBER_RANGE", "{0} \u304b\u3089 {1}\u306e\u9593\u306e\u7bc4\u56f2\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
      { "DIALOG_FONT", new Font ("\u30c0\u30a4\u30a2\u30ed\u30b0", Font.BOLD, 12) }
    };

}
