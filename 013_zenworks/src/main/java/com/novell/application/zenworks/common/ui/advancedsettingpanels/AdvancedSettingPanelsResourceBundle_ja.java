/*
 * Supplies the Japanese text and a dialog font for the advanced-settings panels through the
 * standard ListResourceBundle lookup. ResourceBundle.getBundle selects this class for a Japanese
 * locale by its _ja suffix, then the library calls getContents once to build a key-to-value map.
 * Later getString or getObject calls read that map and fall back to a parent bundle, if one
 * exists, for keys not found here. Keys are grouped by use: shared button captions, then
 * completion, fault, impersonation, persistence, priority and time-limit settings, six pane
 * titles, and one font. Keys ending in _DES hold longer descriptive text and are named to pair
 * with a choice or label key.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/* JAPANESE */
public class AdvancedSettingPanelsResourceBundle_ja extends ListResourceBundle {

    /**
     * Panel code does not call this directly; ListResourceBundle calls it on the first lookup. The
     * library walks the rows, casts column 0 to String and puts each pair into a hash map. A null
     * key or value throws NullPointerException at that point, and a non-String key throws
     * ClassCastException, so every row must keep a String key and a non-null value. If a key
     * appeared twice, the later row would silently replace the earlier one. The method is public,
     * which is wider than the protected method it overrides; Java allows this.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call, not a copy. The library reads it once to
        // build its map, so edits to rows after the first lookup would not reach that map.
        return contents;
    }
    /**
     * Each row is a {key, value} pair. Keys must match the keys used in the base bundle and in
     * other locales, or a lookup falls through to the parent or fails. Long literals are split
     * with +, and the pieces join with nothing between them, so a break can fall mid-word without
     * adding spaces. ASCII text stays unescaped, such as "OK" and the five parenthesized ampersand
     * suffixes, which each use a different letter. Every value is a String except DIALOG_FONT,
     * which is a java.awt.Font in BOLD style at size 12. Calling getString on that key throws
     * ClassCastException, so read it with getObject and cast the result.
     */
    private static final Object[][] contents = {
        { "ADD", "\u8ffd\u52a0" } ,
        { "DELETE","\u524a\u9664" },
        { "ERROR","\u30a8\u30e9\u30fc" },
        { "WARNING","\u8b66\u544a" },
        { "INFORMATION", "\u60c5\u5831" },
        { "CANCEL", "\u30ad\u30e3\u30f3\u30bb\u30eb" },
        { "CLOSE", "\u9589\u3058\u308b" },
        { "HELP", "\u30d8\u30eb\u30d7" },
        { "OK", "OK" },
        { "APPLY", "\u9069\u7528" },
        { "COMPLETION_LABEL_DES", "\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u6b63\u5e38\u306b" +
                                  "\u8d77\u52d5\u3055\u308c\u305f\u5834\u5408\u3001\u3053\u306e\u30a2\u30af" +
                                  "\u30b7\u30e7\u30f3\u306b\u5bfe\u3059\u308b\u518d\u30b9\u30b1\u30b8\u30e5" +
                                  "\u30fc\u30eb\u8a2d\u5b9a\u6a5f\u80fd\u3092\u7121\u52b9\u306b\u3057\u307e" +
                                  "\u3059\u304b?" },
        { "COMPLETION_LABEL_DISABLE_ACTION", "\u5b8c\u4e86\u5f8c\u306b\u30a2\u30af\u30b7" +
                                             "\u30e7\u30f3\u3092\u7121\u52b9\u306b\u3059" +
                                             "\u308b(&C)" },
        { "COMPLETION_LABEL_REBOOT_DES", "\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u304c" +
                                         "\u6b63\u5e38\u306b\u5b9f\u884c\u3055\u308c\u305f\u5f8c" +
                                         "\u3067\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7" +
                                         "\u30f3\u3092\u518d\u8d77\u52d5\u3057\u307e\u3059\u304b?" },
        { "COMPLETION_LABEL_REBOOT", "\u5b8c\u4e86\u5f8c\u306b\u518d\u8d77\u52d5\u3059\u308b(&E)" },
        { "COMPLETION_LABEL_PROMPT", "\u518d\u8d77\u52d5\u524d\u306b\u30e6\u30fc\u30b6\u306b\u78ba" +
                                     "\u8a8d\u3059\u308b(&P)" },
        { "CHOICE_DES_TITLE", "\u8aac\u660e" },
        { "FAULT_LABEL_COMBOX", "\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u5b9f\u884c\u3067\u304d\u306a" +
                                "\u304b\u3063\u305f\u5834\u5408\u306e\u5bfe\u51e6:" },
        { "FAULT_SCHED_DISABLE_ACTION", "\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u7121\u52b9\u306b\u3059\u308b" },
        { "FAULT_SCHED_RETRY", "\u6bce\u5206\u3054\u3068\u306b\u518d\u8a66\u884c\u3059\u308b" },
        { "FAULT_SCHED_IGNORE", "\u30a8\u30e9\u30fc\u3092\u7121\u8996\u3057\u3066\u901a\u5e38\u901a" +
                                "\u308a\u306b\u518d\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb" },
        { "FAULT_SCHED_RETRY_DES", "\u30b9\u30b1\u30b8\u30e5\u30fc\u30e9\u306f\u3001\u3053\u306e\u30a2\u30af\u30b7" +
                                   "\u30e7\u30f3\u306e\u5b9f\u884c\u3092" +
                                   "60\u79d2\u3054\u3068\u306b\u8a66\u307f\u307e\u3059\u3002" },
        { "FAULT_SCHED_IGNORE_DES", "\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u5b9f\u884c\u4e2d\u306b\u767a\u751f\u3057\u305f" +
                                    "\u30a8\u30e9\u30fc\u306f\u7121\u8996\u3055\u308c\u3001\u30a2\u30af\u30b7\u30e7\u30f3" +
                                    "\u306f\u6b21\u306b\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u65e5\u6642\u306b\u5b9f" +
                                    "\u884c\u3055\u308c\u308b\u3088\u3046\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u3057\u76f4" +
                                    "\u3055\u308c\u307e\u3059\u3002" },
        { "FAULT_SCHED_DISABLE_ACTION_DES", "\u305d\u308c\u4ee5\u964d\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u5b9f\u884c" +
                                            "\u304c\u8a66\u307f\u3089\u308c\u306a\u3044\u3088\u3046(\u624b\u52d5\u3067\u30a2" +
                                            "\u30af\u30b7\u30e7\u30f3\u3092\u6709\u52b9\u306b\u3057\u306a\u3044\u304b\u304e" +
                                            "\u308a)\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u7121\u52b9\u306b\u3057\u307e\u3059\u3002" },
        { "IMPERSONATION_LABEL_COMBOX", "\u30a2\u30af\u30b7\u30e7\u30f3\u5b9f\u884c\u6642\u306b\u507d\u88c5\u3055\u305b" +
                                        "\u308b\u9805\u76ee:" },
        { "IMPERSONATION_SCHED_INTERACTIVE_USER", "\u5bfe\u8a71\u30e6\u30fc\u30b6" },
        { "IMPERSONATION_SCHED_SYSTEM", "\u30b7\u30b9\u30c6\u30e0" },
        { "IMPERSONATION_SCHED_UNSECURE_SYSTEM", "\u30b7\u30b9\u30c6\u30e0(\u30e6\u30fc\u30b6\u4ecb\u5165)" },
        { "IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "\u30a2\u30af\u30b7\u30e7\u30f3\u306f\u3001\u30ef\u30fc\u30af\u30b9" +
                                                      "\u30c6\u30fc\u30b7\u30e7\u30f3\u306b\u30ed\u30b0\u30a4\u30f3\u3057" +
                                                      "\u3066\u3044\u308b\u30e6\u30fc\u30b6\u306e\u30b3\u30f3\u30c6\u30ad" +
                                                      "\u30b9\u30c8\u3067\u5b9f\u884c\u3055\u308c\u307e\u3059\u3002\u3053" +
                                                      "\u306e\u305f\u3081\u3001\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                                                      "\u30e7\u30f3\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af" +
                                                      "\u30c8\u306b\u5272\u308a\u5f53\u3066\u3089\u308c\u3066\u3044\u308b" +
                                                      "\u6a29\u5229\u304c\u3059\u3079\u3066\u30a2\u30af\u30b7\u30e7\u30f3" +
                                                      "\u306b\u4e0e\u3048\u3089\u308c\u307e\u3059\u3002\u901a\u5e38\u306f" +
                                                      "\u3001\u3053\u308c\u306f\u30e6\u30fc\u30b6\u30a2\u30af\u30bb\u30b9" +
                                                      "\u6a29\u306e\u307f\u306b\u306a\u308a\u307e\u3059\u3002Windows NT" +
                                                      "\u3067\u306f\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30e6\u30fc" +
                                                      "\u30b6\u30a2\u30af\u30bb\u30b9\u6a29\u3060\u3051\u304c\u4e0e\u3048\u3089" +
                                                      "\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u30a2\u30af\u30b7\u30e7\u30f3" +
                                                      "\u306f\u30b7\u30b9\u30c6\u30e0\u7ba1\u7406\u8005\u306e\u6a29\u5229\u3092" +
                                                      "\u5fc5\u8981\u3068\u3059\u308b\u8a2d\u5b9a\u3092\u5909\u66f4\u3059\u308b" +
                                                      "\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
        { "IMPERSONATION_SCHED_SYSTEM_DES", "\u30a2\u30af\u30b7\u30e7\u30f3\u306f\u3001\u30ed\u30fc\u30ab\u30eb\u30b5\u30fc" +
                                            "\u30d3\u30b9\u3068\u3057\u3066\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9" +
                                            "\u3067\u5b9f\u884c\u3055\u308c\u3001\u30ed\u30fc\u30ab\u30eb\u30b7\u30b9\u30c6" +
                                            "\u30e0\u306e\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u3067\u5b9f\u884c\u3055\u308c" +
                                            "\u307e\u3059\u3002\u30a2\u30af\u30b7\u30e7\u30f3\u306b\u306f\u30ef\u30fc\u30af" +
                                            "\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3059\u308b\u30b7\u30b9\u30c6" +
                                            "\u30e0\u7ba1\u7406\u8005\u306e\u6a29\u5229\u304c\u4e0e\u3048\u3089\u308c\u308b" +
                                            "\u305f\u3081\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u306b\u30e6\u30fc\u30b6\u306e" +
                                            "\u4ecb\u5165\u304c\u5fc5\u8981\u3067\u306a\u3044\u5834\u5408\u306b\u306e\u307f\u3001" +
                                            "\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060" +
                                            "\u3055\u3044(\u5165\u529b\u3092\u8981\u6c42\u3059\u308b\u30e6\u30fc\u30b6\u30a4\u30f3" +
                                            "\u30bf\u30d5\u30a7\u30fc\u30b9\u306f\u8868\u793a\u3055\u308c\u307e\u305b\u3093)\u3002" +
                                            "Windows 95/98\u3067\u306f\u3001\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306f" +
                                            "\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u30ef\u30fc\u30af\u30b9\u30c6\u30fc" +
                                            "\u30b7\u30e7\u30f3\u306e\u6a29\u5229\u3092\u4f7f\u7528\u3059\u308b\u3053\u3068" +
                                            "\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002" },
        { "IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "(Windows NT\u306e\u307f)\u3053\u306e\u8a2d\u5b9a\u306f\u3001\u30a2\u30af\u30b7\u30e7\u30f3" +
                                                     "\u3092\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u3067\u5b9f\u884c\u3057\u307e\u3059\u304c\u3001" +
                                                     "\u540c\u6642\u306b\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u3068\u30e6\u30fc\u30b6\u3068\u306e\u5bfe\u8a71" +
                                                     "\u3092\u8a31\u53ef\u3057\u307e\u3059\u3002\u3053\u306e\u65b9\u6cd5\u3067\u306f\u3001\u901a\u5e38\u306f" +
                                                     "Windows NT\u3067\u306f\u8a31\u53ef\u3055\u308c\u3066\u3044\u306a\u3044\u3001\u30e6\u30fc\u30b6\u3068" +
                                                     "\u30b7\u30b9\u30c6\u30e0\u30b9\u30da\u30fc\u30b9\u9593\u306e\u30a2\u30c9\u30ec\u30b9\u30de\u30c3" +
                                                     "\u30d4\u30f3\u30b0\u304c\u8a31\u53ef\u3055\u308c\u308b\u305f\u3081\u3001\u30bb\u30ad\u30e5\u30ea\u30c6" +
                                                     "\u30a3\u306f\u4f4e\u304f\u306a\u308a\u307e\u3059\u3002\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306f" +
                                                     "\u3001\u30ec\u30b8\u30b9\u30c8\u30ea\u3084\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u306e" +
                                                     "\u4fdd\u8b77\u3055\u308c\u305f\u9818\u57df\u3092\u5909\u66f4\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a" +
                                                     "\u3001\u305d\u306e\u305f\u3081\u306b\u30e6\u30fc\u30b6\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9" +
                                                     "\u304c\u5fc5\u8981\u3068\u306a\u308b\u5834\u5408\u306b\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002" +
                                                     "\u305f\u3060\u3057\u3001\u53ef\u80fd\u3067\u3042\u308c\u3070\u3001\u3053\u306e\u30aa\u30d7\u30b7\u30e7" +
                                                     "\u30f3\u306f\u4f7f\u7528\u3057\u306a\u3044\u3067\u304f\u3060\u3055\u3044\u3002" },
        { "REMAIN_PERSISTENT_AFTER_REBOOT_DES", "\u518d\u8d77\u52d5\u5f8c\u306b\u3082\u30a2\u30af\u30b7\u30e7" +
                                                "\u30f3\u3092\u6301\u7d9a\u3055\u305b\u305f\u3044\u5834\u5408\u306f" +
                                                "\u3001\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u30ed\u30fc\u30ab\u30eb" +
                                                "\u30de\u30b7\u30f3\u306b\u4fdd\u5b58\u3055\u308c\u3066\u3044\u308b" +
                                                "\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u3053\u308c\u306b" +
                                                "\u3088\u3063\u3066\u3001\u8a2d\u5b9a\u3055\u308c\u305f\u6642\u523b" +
                                                "\u306b\u30b9\u30b1\u30b8\u30e5\u30fc\u30e9\u304c\u30a2\u30af\u30b7" +
                                                "\u30e7\u30f3\u3092\u518d\u5ea6\u5b9f\u884c\u3059\u308b\u3053\u3068" +
                                                "\u304c\u3067\u304d\u307e\u3059\u3002" },
        { "REMAIN_PERSISTENT_CHECKBOX_LABEL", "\u518d\u8d77\u52d5\u5f8c\u306b\u30a2\u30af\u30b7" +
                                              "\u30e7\u30f3\u3092\u6301\u7d9a\u3055\u305b\u308b(&R)" },
        { "PRIORITY_LABEL_COMBOX", "\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u512a\u5148" +
                                   "\u5ea6:" },
        { "PRIORITY_SCHED_NONE", "\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u30c7\u30d5\u30a9\u30eb" +
                                 "\u30c8" },
        { "PRIORITY_SCHED_ABOVE_NORMAL", "\u6a19\u6e96\u4ee5\u4e0a" },
        { "PRIORITY_SCHED_NORMAL", "\u6a19\u6e96" },
        { "PRIORITY_SCHED_BELOW_NORMAL", "\u6a19\u6e96\u4ee5\u4e0b" },
        { "PRIORITY_SCHED_DES", "\u4ed6\u306e\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u30a2\u30af\u30b7\u30e7\u30f3\u306b" +
                                "\u95a2\u9023\u3057\u305f\u3053\u306e\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u30a2\u30af" +
                                "\u30b7\u30e7\u30f3\u306e\u512a\u5148\u9806\u4f4d\u3092\u6c7a\u5b9a\u3059\u308b\u306e" +
                                "\u306b\u306f\u3053\u306e\u8a2d\u5b9a\u3092\u4f7f\u3063\u3066\u304f\u3060\u3055\u3044" +
                                "\u3002\u3082\u3057\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u696d\u52d9\u6642" +
                                "\u9593\u5185\u306b\u52d5\u4f5c\u3057\u3066\u3057\u307e\u3046\u5834\u5408\u3001\u901a" +
                                "\u5e38\u306e\u512a\u5148\u9806\u4f4d\u3088\u308a\u4e0b\u3052\u3066\u8a2d\u5b9a\u3059" +
                                "\u308c\u3070\u30e6\u30fc\u30b6\u306e\u30ef\u30fc\u30af\u30b9" +
                                "\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9" +
                                "\u306b\u306f\u5f71\u97ff\u3057\u307e\u305b\u3093\u3002" },
        { "TERMINATE_ACTION_DES", "\u6307\u5b9a\u3057\u305f\u5206\u6570\u3092\u8d85\u3048\u3066\u30a2\u30af\u30b7" +
                                  "\u30e7\u30f3\u304c\u5b9f\u884c\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306b\u3001" +
                                  "\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u7d42\u4e86\u3059\u308b\u3053\u3068\u304c" +
                                  "\u3067\u304d\u307e\u3059\u3002\u305d\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u306f" +
                                  "\u6b21\u306b\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u6642\u523b\u306b\u5b9f\u884c" +
                                  "\u3055\u308c\u308b\u3088\u3046\u3001\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u3057\u76f4" +
                                  "\u3055\u308c\u307e\u3059\u3002" },
        { "TERMINATE_ACTION_CHECKBOX", "\u4e00\u5b9a\u6642\u9593\u5b9f\u884c\u3055\u308c\u305f\u3089\u30a2\u30af\u30b7" +
                                       "\u30e7\u30f3\u3092\u7d42\u4e86\u3059\u308b(&T)" },
        { "TERMINATE_ACTION_SPINNER_LABEL", "\u5206" },
        { "COMPLETION_PANE_TITLE", "\u5b8c\u4e86" },
        { "FAULT_PANE_TITLE", "\u30d5\u30a9\u30eb\u30c8" },
        { "IMPERSONATION_PANE_TITLE", "\u507d\u88c5" },
        { "PERSISTENT_PANE_TITLE", "\u6301\u7d9a\u6027" },
        { "PRIORITY_PANE_TITLE", "\u512a\u5148\u5ea6" },
	    { "TIME_LIMIT_PANE_TITLE", "\u6642\u9593\u5236\u9650" },
        { "DIALOG_FONT", new java.awt.Font( "\u30c0\u30a4\u30a2\u30ed\u30b0",java.awt.Font.BOLD, 12) },
    };
}
