/*
 * Supplies the Japanese text and the dialog font for the workstation import policy pages through
 * the standard Java resource bundle lookup. ResourceBundle.getBundle finds this class by its base
 * name plus the _ja suffix when the requested locale is Japanese, creates it with the public
 * no-argument constructor, and then asks getContents for the key/value table. The static font
 * fields are read while the static contents table is built, so the font object exists as soon as
 * the class is initialized. Callers then fetch values by key. Keys not found here are looked up in
 * the parent bundle that getBundle links in, usually the base bundle for the same name.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *	The Japanese ResourceBundle class for working with the
 *	WSImportPolicy already existing resource bundle.
 * <p>
 * This class represents the Japanese localized version.
 */
public class WSImportPolicyResourceBundle_ja extends ListResourceBundle 
{

        /**
         * Kept public and argument-free because ResourceBundle.getBundle creates locale bundles by
         * reflection and needs a public nullary constructor on a public class. If this constructor
         * took arguments or were made non-public, loading for a Japanese locale would not use this
         * class and would fall back to a more general bundle. It holds no per-instance state:
         * every instance serves the same static table, so creating more than one costs only the
         * object itself.
         */
        public WSImportPolicyResourceBundle_ja(){}

        /**
         * Hands the static key/value table to ListResourceBundle, which reads it to build its key
         * lookup the first time a key is requested. Each row must be exactly a String key followed
         * by a non-null value. The base class rejects a null key or value with a
         * NullPointerException while it builds the lookup. If a key appeared twice, the row nearer
         * the end would replace the earlier one. Key matching is exact and case-sensitive, so
         * callers must use the spellings exactly as written below, including
         * ADD_RELATIVE_PATH_EXAPMPLE and its _LINE1 and _LINE2 variants.
         */
        public Object[][] getContents() {
                // Returns the shared static array itself rather than a copy, so every bundle
                // instance and every lookup built from it sees the same rows. Any change made to
                // this array after the lookup has been built would not show up in later getObject
                // or getString calls.
                return contents;
        }
        
        /**
         * Family name passed to the Font built for the DIALOG_FONT entry. It is written as Unicode
         * escapes so the source file stays plain ASCII whatever encoding the build uses. Because
         * the field is declared before the contents table, its value is already set when that
         * table's initializer constructs the Font. The Font constructor accepts any family name,
         * so a name that the local system does not provide does not fail when the font is built
         * here.
         */
        static final String fontName = "\u30c0\u30a4\u30a2\u30ed\u30b0";
        /**
         * Style flag for DIALOG_FONT, taken from the AWT Font style constants. Here bold alone is
         * used, with no italic bit combined into it. Changing it to Font.PLAIN or to Font.BOLD |
         * Font.ITALIC alters every component that applies this bundle's dialog font.
         */
        static final int fontType = Font.BOLD;
        /**
         * Point size for DIALOG_FONT. The value goes straight into the Font constructor without
         * any scaling here, so the 12 given is the size the font carries when a caller reads it
         * from the bundle.
         */
        static final int fontSize = 12;

        /**
         * Key/value rows for the Japanese locale. The keys stay in ASCII and the matching text is
         * written as Unicode escapes, so the file compiles the same under any source encoding.
         * Every row but one has a String value that callers can read with getString. DIALOG_FONT
         * holds a java.awt.Font built while the class initializes, so callers must read it with
         * getObject and cast it; getString on that key throws ClassCastException. Several page
         * keys in one group (the _TAB, _MENU, _NAME and often _DESCRIPTION variants) share
         * identical text, so each can be edited on its own without touching the others. Some
         * values carry embedded \n line breaks or a parenthesised ampersand-letter suffix such as
         * (&D), which are passed through unchanged for the calling code to handle. A key missing
         * here goes to the parent bundle, and if no bundle has it, getString throws
         * MissingResourceException.
         */
        static final private Object contents[][] =
                {
                        {"ADD",                                                 "\u8ffd\u52a0(&D)..."},
                        {"DELETE",                                              "\u524a\u9664"},
                        {"ERROR",                                               "\u30a8\u30e9\u30fc"},
                        {"WARNING",                                     "\u8b66\u544a"},
                        {"INFORMATION",                                 "\u60c5\u5831"},
                        {"REMOVE",                                              "\u524a\u9664(&R)"},
                        {"REMOVEALL",                                   "\u3059\u3079\u3066\u524a\u9664(&M)..."},
                        {"CANCEL",                                              "\u30ad\u30e3\u30f3\u30bb\u30eb"},
                        {"CLOSE",                                               "\u9589\u3058\u308b"},
                        {"HELP",                                                "\u30d8\u30eb\u30d7(&H)"},
                        {"OK",                                                  "OK"},
                        {"REMOVE_ITEMS",                                "\u30a2\u30a4\u30c6\u30e0\u306e\u524a\u9664"},
                        {"CONFIRM_DELETE",                              "\u3053\u306e\u30ea\u30b9\u30c8\u304b\u3089\u3059\u3079\u3066\u306e\u30a2\u30a4\u30c6\u30e0\u3092\u524a\u9664\u3057\u307e\u3059\u304b?"},
                        {"WORKSTATION_LOCATION",                "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u5834\u6240"},
                        {"WORKSTATION_LOCATION_PAGE_TAB",       "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u5834\u6240"},
                        {"WORKSTATION_LOCATION_PAGE_MENU",      "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u5834\u6240"},
                        {"WORKSTATION_LOCATION_PAGE_NAME",      "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u5834\u6240"},
                        {"WORKSTATION_LOCATION_PAGE_DESCRIPTION","\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30a4\u30f3\u30dd\u30fc\u30c8\u30dd\u30ea\u30b7\u30fc\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u5834\u6240\u30da\u30fc\u30b8"},
                        {"ENABLE_PLATFORM_LABEL",               "\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0\u8a2d\u5b9a\u306b\u3088\u3063\u3066\u4e00\u822c\u8a2d\u5b9a\u3092\u30aa\u30fc\u30d0\u30e9\u30a4\u30c9\u3067\u304d\u308b\u3088\u3046\u306b\u3059\u308b(&E)"},
                        {"ALLOW_IMPORT_LABEL",                  "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u3092\u8a31\u53ef\u3059\u308b(&L)"},
                        {"CREATE_WS_IN_LABEL",                  "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210\u5148(&C):"},
                        {"IDS_RELATIVE_TO_ASSOCIATION", "\u5272\u308a\u5f53\u3066\u3089\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30b3\u30f3\u30c6\u30ca"},
                        {"IDS_RELATIVE_TO_DN",                  "\u9078\u629e\u3055\u308c\u305f\u30b3\u30f3\u30c6\u30ca"},
                        {"IDS_RELATIVE_TO_USER",                "\u30e6\u30fc\u30b6\u30b3\u30f3\u30c6\u30ca"},
                        {"IDS_RELATIVE_TO_SERVER",              "\u30b5\u30fc\u30d0\u30b3\u30f3\u30c6\u30ca"},
                        {"PATH_LABEL",                                  "\u30d1\u30b9:"},
                        {"IDS_DESCRIPTION_TITLE",               "\u8aac\u660e: "},
                        {"IDS_DESC_RELATIVE_TO_SERVER", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306f\u30a4\u30f3\u30dd\u30fc\u30c8\u30b5\u30fc\u30d3\u30b9\u3092\u5b9f\u884c\u3057\u3066\u3044\u308b\u30b5\u30fc\u30d0\u3068\u540c\u3058\u30b3\u30f3\u30c6\u30ca\u306b\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u30d1\u30b9\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u306f\u3001\u95a2\u9023\u3059\u308b\u30b3\u30f3\u30c6\u30ca\u304b\u3089\u306eDS\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002"},
                        {"IDS_DESC_RELATIVE_TO_USER", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306f\u30e6\u30fc\u30b6\u304c\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092\u767b\u9332\u3057\u305f\u30b3\u30f3\u30c6\u30ca\u306b\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u30d1\u30b9\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u306f\u30e6\u30fc\u30b6\u30b3\u30f3\u30c6\u30ca\u304b\u3089\u306e\u95a2\u9023\u3059\u308bDF\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                        {"IDS_DESC_RELATIVE_TO_DN",             "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306f\u30d1\u30b9\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u6307\u5b9a\u3055\u308c\u305f\u30b3\u30f3\u30c6\u30ca\u5185\u306b\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002\u30d1\u30b9\u30d5\u30a3\u30fc\u30eb\u30c9\u306fDS\u306e\u5b8c\u5168\u8b58\u5225\u540d\u306e\u30d1\u30b9\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
                        {"IDS_DESC_RELATIVE_TO_ASSOCIATION","\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306f\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30a4\u30f3\u30dd\u30fc\u30c8\u30dd\u30ea\u30b7\u30fc\u304c\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30b3\u30f3\u30c6\u30ca\u5185\u306b\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u30d1\u30b9\u30d5\u30a3\u30fc\u30eb\u30c9\u306f\u95a2\u9023\u3059\u308b\u30b3\u30f3\u30c6\u30ca\u304b\u3089\u306eDS\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002"},
                        {"WS_LOCATION_OVERALL_DESCRIPTION",             "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u306f\u3001\uff3b\u30c4\u30fc\u30eb\uff3d\u30e1\u30cb\u30e5\u30fc\u306e\uff3b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\uff3d\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3\u3092\u4f7f\u7528\u3057\u3066\u884c\u3044\u307e\u3059\u3002\u307e\u305f\u3001\u30e6\u30fc\u30b6\u30b3\u30f3\u30c6\u30ca\u306e\uff3b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u767b\u9332\uff3d\u30da\u30fc\u30b8\u304b\u3089\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3059\u308b\u3053\u3068\u3082\u3067\u304d\u307e\u3059\u3002"},
                        {"WS_LOCATION_PANEL_OVERALL_DESCRIPTION", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u306f\u3001\u30b5\u30fc\u30d0\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30a4\u30f3\u30dd\u30fc\u30c8\u30dd\u30ea\u30b7\u30fc\u3092\u4f7f\u7528\u3057\u3066\u884c\u3044\u307e\u3059\u3002\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30a4\u30f3\u30dd\u30fc\u30c8\u30b5\u30fc\u30d3\u30b9\u306b\u30a2\u30af\u30bb\u30b9\u3059\u308b\u306b\u306f\u3001ZENworks\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3082\u66f4\u65b0\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
                        {"ADD_RELATIVE_PATH_TITLE",                     "\u76f8\u5bfe\u30d1\u30b9\u306e\u8ffd\u52a0"},
                        {"ADD_RELATIVE_PATH_DESCRIPTION",       "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9\u306e\u6709\u52b9\u306a\u76f8\u5bfe\u30d1\u30b9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30d1\u30b9\u306e\u6700\u5f8c\u306b\u3042\u308b\u30d4\u30ea\u30aa\u30c9\u306f\u3001\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u30ec\u30d9\u30eb\u3092\u0031\u3064\u4e0a\u3052\u308b\u3053\u3068\u3092\u610f\u5473\u3057\u3066\u3044\u307e\u3059\u3002"},
                        {"ADD_RELATIVE_PATH_LABEL",             "\u30d1\u30b9:"},
                        {"ADD_RELATIVE_PATH_EXAPMPLE",  "\u4f8b:"},
                        {"ADD_RELATIVE_PATH_EXAPMPLE_LINE1",    "    \u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3.. = 2\u3064\u4e0a\u306e\u30ec\u30d9\u30eb\u306b\u79fb\u52d5"},
                        {"ADD_RELATIVE_PATH_EXAPMPLE_LINE2",    "    NT\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3 = \u540c\u3058\u30ec\u30d9\u30eb"},
                        {"WORKSTATION_NAMING",                          "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u547d\u540d"},
                        {"WORKSTATION_NAMING_PAGE_TAB",         "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u547d\u540d"},
                        {"WORKSTATION_NAMING_PAGE_MENU",        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u547d\u540d"},
                        {"WORKSTATION_NAMING_PAGE_NAME",        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u547d\u540d"},
                        {"WORKSTATION_NAMING_PAGE_DESCRIPTION", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30a4\u30f3\u30dd\u30fc\u30c8\u30dd\u30ea\u30b7\u30fc\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u547d\u540d\u30da\u30fc\u30b8"},
                        {"LABEL_WS_NAME",                                       "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u540d:"},
                        {"LABEL_WS_NAME_FIELD",                 "\u540d\u524d\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u8ffd\u52a0\u3057\u3066\u6b21\u306e\u9806\u3067\u633f\u5165\u3059\u308b(&N):"},
                        {"LABEL_WS_NETWORK_ADDRESS",    "\u512a\u5148\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9(&P):"},
                        {"IDS_DESC_NETWORK_ADDRESS",    "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9\u3002\u3053\u308c\u306f\u3001[\u512a\u5148\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9] \u3067\u6307\u5b9a\u3055\u308c\u3066\u3044\u308bIPX\u30a2\u30c9\u30ec\u30b9\u306eMAC\u30a2\u30c9\u30ec\u30b9\u90e8\u5206\u304b\u3001\u307e\u305f\u306fIP\u30a2\u30c9\u30ec\u30b9\u306e\u3044\u305a\u308c\u304b\u3067\u3059\u3002"},
                        {"IDS_DESC_COMPUTER",                   "Windows\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u540d\u3002"},
                        {"IDS_DESC_DNS",                                "\u30c9\u30e1\u30a4\u30f3\u30cd\u30fc\u30e0\u30b7\u30b9\u30c6\u30e0\u540d(IP\u30a2\u30c9\u30ec\u30b9\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u8ad6\u7406\u540d)"},
                        {"IDS_DESC_SERVER",                             "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u512a\u5148\u30b5\u30fc\u30d0"},
                        {"IDS_DESC_CPU",                                "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306eCPU\u30bf\u30a4\u30d7(\u4f8b: 386\u3001486\u3001Pentium)"},
                        {"IDS_DESC_OS",                                 "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30b7\u30b9\u30c6\u30e0\u3002"},
                        {"IDS_DESC_USER_DEFINED",               "\u3053\u3053\u306b\u540d\u524d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002DS\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u3068\u3057\u3066\u6709\u52b9\u306a\u6587\u5b57\u5217\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                        {"IDS_DESC_USER",                               "\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u3044\u308b\u30e6\u30fc\u30b6\u540d"},
                        {"IDS_DESC_USER_CONTAINER",             "\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u3042\u308b\u30b3\u30f3\u30c6\u30ca"},
                        {"IDS_DESC_MAC_ADDRESS",                "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306eMAC\u30a2\u30c9\u30ec\u30b9\u3002\u3053\u306e\u30a2\u30c9\u30ec\u30b9\u306f\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30ab\u30fc\u30c9\u306b\u56fa\u6709\u306e\u3082\u306e\u3067\u3059\u3002"},
                        {"IDS_DESC_IP_ADDRESS",                 "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u30d7\u30ed\u30c8\u30b3\u30eb(IP)\u30a2\u30c9\u30ec\u30b9\u3002"},
                        {"IDS_ADDRESS_IPX",                             "IPX\u30a2\u30c9\u30ec\u30b9"},
                        {"IDS_ADDRESS_IP",                              "IP\u30a2\u30c9\u30ec\u30b9"},
                        {"IDS_USER",                                    "\u30e6\u30fc\u30b6"},
                        {"IDS_NAME_USER_CONTAINER",             "\u30b3\u30f3\u30c6\u30ca"},
                        {"IDS_NETWORK_ADDRESS",                 "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9"},
                        {"IDS_NAME_COMPUTER",                   "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf"},
                        {"IDS_NAME_DNS",                                "DNS"},
                        {"IDS_NAME_SERVER",                             "\u30b5\u30fc\u30d0"},
                        {"IDS_NAME_OS",                                 "OS"},
                        {"IDS_NAME_CPU",                                "CPU"},
                        {"IDS_NAME_USER_DEFINED",               "\uff08\u30e6\u30fc\u30b6\u5b9a\u7fa9\uff09"},
                        {"IDS_MAC_ADDRESS",                             "MAC\u30a2\u30c9\u30ec\u30b9"},
                        {"IDS_IP_ADDRESS",                              "IP\u30a2\u30c9\u30ec\u30b9"},
                        {"ADD_NAME_FIELD_DLG_TITLE",    "\u540d\u524d\u30d5\u30a3\u30fc\u30eb\u30c9\u306e\u8ffd\u52a0"},
                        {"ADD_USER_DEFINED_DLG_TITLE",  "\u6587\u5b57\u5217\u306e\u8ffd\u52a0"},
                        {"ADD_NAME_FIELD_DLG_LABEL",    "\u540d\u524d\u30d5\u30a3\u30fc\u30eb\u30c9(&N):"},
                        {"WORKSTATION_GROUP",                   "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30b0\u30eb\u30fc\u30d7"},
                        {"WORKSTATION_GROUP_PAGE_TAB",  "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30b0\u30eb\u30fc\u30d7"},
                        {"WORKSTATION_GROUP_PAGE_MENU", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30b0\u30eb\u30fc\u30d7"},
                        {"WORKSTATION_GROUP_PAGE_NAME", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30b0\u30eb\u30fc\u30d7"},
                        {"WORKSTATION_GROUP_PAGE_DESCRIPTION", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30a4\u30f3\u30dd\u30fc\u30c8\u30dd\u30ea\u30b7\u30fc\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30b0\u30eb\u30fc\u30d7\u30da\u30fc\u30b8"},
                        {"WORKSTATION_GROUP_GENERAL_DES",               "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306f\u30a4\u30f3\u30dd\u30fc\u30c8\u6642\u306b\u4ee5\u4e0b\u306e\u30b0\u30eb\u30fc\u30d7\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3059\u3002"},
                        {"WORKSTATION_GROUP_LIST_LABEL",                "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30b0\u30eb\u30fc\u30d7(&W):"},
                        {"WORKSTATION_VERIFICATION_PAGE_TAB",           "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u78ba\u8a8d"},
                        {"WORKSTATION_VERIFICATION_PAGE_MENU",          "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u78ba\u8a8d"},
                        {"WORKSTATION_VERIFICATION_PAGE_NAME",          "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u78ba\u8a8d"},
                        {"WORKSTATION_VERIFICATION_PAGE_DESCRIPTION",   "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30a4\u30f3\u30dd\u30fc\u30c8\u30dd\u30ea\u30b7\u30fc\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u78ba\u8a8d\u30da\u30fc\u30b8"},
                        {"REGISTER_WS",                 "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092\u5f8c\u3067\u767b\u9332"},
                        {"LOGINS",                              "\u30ed\u30b0\u30a4\u30f3"},
                        {"VERIFY_WS",                   "\u767b\u9332\u5f8c\u306b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u4f5c\u6210\u3092\u78ba\u8a8d\u3059\u308b\u9593\u9694:"},
                        {"MINUTES",                             "\u5206"},
                        {"WS_VERIFICATION_EXPLANATION", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306f\u3001\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u304c\u30e6\u30fc\u30b6\u30b3\u30f3\u30c6\u30ca\u306b\u767b\u9332\u3055\u308c\u305f\u5f8c\u306b\u3001\u8a72\u5f53\u3059\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3067\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u4f5c\u6210\u3055\u308c\u305f\u3053\u3068\u3092\u78ba\u8a8d\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
                        {"WS_LOCATION_PANEL_TITLE",             "\u5834\u6240"},
                        {"WS_NAMING_PANEL_TITLE",       "\u30cd\u30fc\u30df\u30f3\u30b0"},
                        {"WS_GROUP_PANEL_TITLE",                "\u30b0\u30eb\u30fc\u30d7"},
                        {"PLATFORM_PAGE_TAB",                   "\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"GENERAL_PAGE_MENU",                   "\u4e00\u822c"},
                        {"WINXP_WS_IMPORT_PAGE_MENU",           "WinXP"},
                        {"WINXP_WS_IMPORT_PAGE_NAME",           "WinXP\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WINXP_WS_IMPORT_PAGE_DESCRIPTION",    "WinXP\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WIN2K_WS_IMPORT_PAGE_MENU",           "Win2000"},
                        {"WIN2K_WS_IMPORT_PAGE_NAME",           "Win2000\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WIN2K_WS_IMPORT_PAGE_DESCRIPTION",    "Win2000\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WINNT_WS_IMPORT_PAGE_MENU",           "WinNT"},
                        {"WINNT_WS_IMPORT_PAGE_NAME",           "WinNT\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WINNT_WS_IMPORT_PAGE_DESCRIPTION",    "WinNT\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WIN9X_WS_IMPORT_PAGE_MENU",           "Win9x"},
                        {"WIN9X_WS_IMPORT_PAGE_NAME",           "Win9x\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WIN9X_WS_IMPORT_PAGE_DESCRIPTION",    "Win9x\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WIN3X_WS_IMPORT_PAGE_MENU",           "Win3x"},
                        {"WIN3X_WS_IMPORT_PAGE_NAME",           "Win3x\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WIN3X_WS_IMPORT_PAGE_DESCRIPTION",    "Win3x\u30d7\u30e9\u30c3\u30c8\u30d5\u30a9\u30fc\u30e0"},
                        {"WS_IMPORT_CONTAINER_PAGE_TAB",        "\u30b3\u30f3\u30c6\u30ca"},
                        {"WS_IMPORT_CONTAINER_PAGE_MENU",       "\u30b3\u30f3\u30c6\u30ca"},
                        {"WS_IMPORT_CONTAINER_PAGE_NAME",       "\u30b3\u30f3\u30c6\u30ca"},
                        {"WS_IMPORT_CONTAINER_PAGE_DESCRIPTION","\u30b3\u30f3\u30c6\u30ca"},
                        {"WS_IMPORT_LIMIT_PAGE_TAB",    "\u5236\u9650"},
                        {"WS_IMPORT_LIMIT_PAGE_MENU",   "\u5236\u9650"},
                        {"WS_IMPORT_LIMIT_PAGE_NAME",   "\u5236\u9650"},
                        {"WS_IMPORT_LIMIT_PAGE_DESCRIPTION",    "\u5236\u9650"},
                        {"WS_REMOVAL_CONTAINER_PAGE_TAB",       "\u30b3\u30f3\u30c6\u30ca"},
                        {"WS_REMOVAL_CONTAINER_PAGE_MENU",      "\u30b3\u30f3\u30c6\u30ca"},
                        {"WS_REMOVAL_CONTAINER_PAGE_NAME",      "\u30b3\u30f3\u30c6\u30ca"},
                        {"WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION",       "\u30b3\u30f3\u30c6\u30ca"},
                        {"WS_REMOVAL_SCHEDULE_PAGE_TAB",        "\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb"},
                        {"WS_REMOVAL_SCHEDULE_PAGE_MENU",       "\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb"},
                        {"WS_REMOVAL_SCHEDULE_PAGE_NAME",       "\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb"},
                        {"WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION","\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb"},
                        {"IMPORT_CONTAINER_LABEL",              "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30b3\u30f3\u30c6\u30ca(&W):"},
                        {"IMPORT_CONTAINER_DESCRIPTION_LABEL",  "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u4f5c\u6210\u306e\u6a29\u5229\u304c\u5fc5\u8981\u306a\u30b3\u30f3\u30c6\u30ca\u307e\u305f\u306f\u30da\u30a2\u30ec\u30f3\u30c8\u30b3\u30f3\u30c6\u30ca"},
                        {"REMOVAL_CONTAINER_LABEL",             "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30b3\u30f3\u30c6\u30ca(&W):"},
                        {"REMOVAL_CONTAINER_DESCRIPTION_LABEL", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092\u524a\u9664\u3059\u308b\u30b3\u30f3\u30c6\u30ca\u307e\u305f\u306f\u30da\u30a2\u30ec\u30f3\u30c8\u30b3\u30f3\u30c6\u30ca"},
                        {"REMOVAL_SUBCONTAINER_LABEL",  "\u30b5\u30d6\u30b3\u30f3\u30c6\u30ca\u304b\u3089\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092\u524a\u9664\u3059\u308b(&R)"},
                        {"IMPORT_LIMIT_CHECKBOX",               "\u30a4\u30f3\u30dd\u30fc\u30c8\u3059\u308b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u6570\u3092\u5236\u9650\u3059\u308b(&L)"},
                        {"IMPORT_LIMIT_LABEL",                  "1\u6642\u9593\u5f53\u305f\u308a\u306b\u4f5c\u6210\u3055\u308c\u308b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u6570(&W):"},
                        {"IMPORT_LIMIT_DESCRIPTION_LABEL",              "\u5404\u30a4\u30f3\u30dd\u30fc\u30c8\u30b5\u30fc\u30d3\u30b9\u30671\u6642\u9593\u5f53\u305f\u308a\u306b\u4f5c\u6210\u3055\u308c\u308b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u6700\u5927\u6570"},
                        {"DISABLE_USER_HISTORY_CHECKBOX",       "\u30e6\u30fc\u30b6\u306e\u5c65\u6b74\u3092\u7121\u52b9\u306b\u3059\u308b(&D)"},
                        {"REMOVAL_LIMIT_CHECKBOX",              "\u524a\u9664\u3059\u308b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u6570\u3092\u5236\u9650\u3059\u308b(&L)"},
                        {"REMOVAL_LIMIT_LABEL",                 "1\u30bb\u30c3\u30b7\u30e7\u30f3\u5f53\u305f\u308a\u306b\u524a\u9664\u3055\u308c\u308b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u6570(&W):"},
                        {"REMOVAL_LIMIT_DESCRIPTION_LABEL",             "\u5404\u524a\u9664\u30b5\u30fc\u30d3\u30b9\u30671\u524a\u9664\u30bb\u30c3\u30b7\u30e7\u30f3\u5f53\u305f\u308a\u306b\u524a\u9664\u3055\u308c\u308b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u6700\u5927\u6570"},
                        {"DAYS_LIMIT_LABEL",                    "\u672a\u4f7f\u7528\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092\u524a\u9664\u3059\u308b\u307e\u3067\u306e\u65e5\u6570(&D)"},
                        {"DAYS_LIMIT_DESCRIPTION_LABEL",                "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u304c\u672a\u767b\u9332\u306e\u307e\u307e\u524a\u9664\u3055\u308c\u308b\u307e\u3067\u306e\u65e5\u6570"},
                        {"LOGIN_NUMBER_LABEL",                  "\u30e6\u30fc\u30b6\u30ed\u30b0\u30a4\u30f3\u56de\u6570(&U):"},
                        {"LOGIN_NUMBER_DESCRIPTION_LABEL",              "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u4f5c\u6210\u307e\u3067\u306b\u30e6\u30fc\u30b6\u304c\u30ed\u30b0\u30a4\u30f3\u3059\u308b\u56de\u6570(\u30dd\u30ea\u30b7\u30fc\u306b\u30e6\u30fc\u30b6\u60c5\u5831\u304c\u5fc5\u8981\u306a\u5834\u5408)"},
                        {"BEGIN_YEAR_LABEL",                    "\u5e74(&Y):"},
                        {"BEGIN_YEAR_DESCRIPTION_LABEL",        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u524a\u9664\u3092\u958b\u59cb\u3059\u308b\u5e74(\u901a\u5e38\u306f\u73fe\u5728\u306e\u5e74)"},
                        {"REPEAT_INTERVAL_LABEL",               "\u7e70\u308a\u8fd4\u3057\u9593\u9694\u65e5\u6570(&R):"},
                        {"REPEAT_INTERVAL_DESCRIPTION_LABEL",   "\u6307\u5b9a\u3057\u305f\u65e5\u6570\u3054\u3068\u306b\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u7e70\u308a\u8fd4\u3059(1 = \u6bce\u65e5\u30017 = \u6bce\u9031)"},
                        {"WS_IMPORT_SNAPIN_LISTENER_NAME",              "WS\u30a4\u30f3\u30dd\u30fc\u30c8\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u30ea\u30b9\u30ca"},
                        {"WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION",       "WS\u30a4\u30f3\u30dd\u30fc\u30c8\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u30ea\u30b9\u30ca\u306e\u8aac\u660e"},
                        {"WSUTILS_SNAPIN_LABEL",                "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3(&W)"},
                        {"WSUTILS_SNAPIN_NAME",                 "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3"},
                        {"WSUTILS_SNAPIN_DESCRIPTION",  "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30e6\u30fc\u30c6\u30a3\u30ea\u30c6\u30a3"},
                        {"WSRIGHTS_SNAPIN_LABEL",               "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u767b\u9332\u306e\u6e96\u5099(&P)..."},
                        {"WSRIGHTS_SNAPIN_NAME",                "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u767b\u9332\u306e\u6e96\u5099"},
                        {"WSRIGHTS_SNAPIN_DESCRIPTION", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u767b\u9332\u306e\u6e96\u5099"},
                        {"WSCLEAR_SNAPIN_LABEL",                "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u767b\u9332\u306e\u30af\u30ea\u30a2(&C)..."},
                        {"WSCLEAR_SNAPIN_NAME",                 "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u767b\u9332\u306e\u30af\u30ea\u30a2"},
                        {"WSCLEAR_SNAPIN_DESCRIPTION",  "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u767b\u9332\u306e\u30af\u30ea\u30a2"},
                        {"WSIMPORT_SNAPIN_LABEL",               "\u30ec\u30ac\u30b7\u30fc\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8(&W)..."},
                        {"WSIMPORT_SNAPIN_NAME",                "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8"},
                        {"WSIMPORT_SNAPIN_DESCRIPTION", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8"},
                        {"WSIMPORT_DLG_TITLE",                  "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8"},
                        {"WSIMPORT_CONTAINER_TEXT",             "\u30a4\u30f3\u30dd\u30fc\u30c8\u5143:"},
                        {"WSIMPORT_SUBCONTAINER_LABEL", "\u30b5\u30d6\u30b3\u30f3\u30c6\u30ca\u3082\u542b\u3081\u308b"},
                        {"WSCLEAR_DLG_TITLE",                   "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u767b\u9332\u306e\u30af\u30ea\u30a2"},
                        {"WSCLEAR_CONTAINER_TEXT",              "\u767b\u9332\u306e\u30af\u30ea\u30a2\u5143:"},
                        {"WSCLEAR_SUBCONTAINER_LABEL",  "\u30b5\u30d6\u30b3\u30f3\u30c6\u30ca\u3082\u542b\u3081\u308b"},
                        {"DATA_ON_PAGE_MAY_NOT_BE_VALID",               "\u30da\u30fc\u30b8\u4e0a\u306e\u4e00\u90e8\u306e\u30c7\u30fc\u30bf\u306f\u6709\u52b9\u3067\u306f\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
                        {"INVALID_ENTRY_ERROR", "\u7121\u52b9\u306a\u30a8\u30f3\u30c8\u30ea\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u8868\u793a\u3055\u308c\u3066\u3044\u308b\u30c7\u30fc\u30bf\u306f\u4e0d\u5b8c\u5168\u3067\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
                        {"CAN_ONLY_ADD_SELF",                   "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002\u30ea\u30b9\u30c8\u306b\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3057\u307e\u3059\u304b?"},
                        {"SELF_EXISTS",                                 "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3059\u3067\u306b\u30ea\u30b9\u30c8\u306b\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"},
                        {"ADD_FAILED",                                  "\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u4e00\u90e8\u306e\u30a2\u30a4\u30c6\u30e0\u306f\u8ffd\u52a0\u3055\u308c\u306a\u304b\u3063\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
                        {"SOME_NOT_ADDED",                              "\u4e00\u90e8\u306e\u30a2\u30a4\u30c6\u30e0\u306f\u30ea\u30b9\u30c8\u306b\u8ffd\u52a0\u3055\u308c\u306a\u304b\u3063\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
                        {"DATA_NOT_SAVED",  "\u4e00\u90e8\u306e\u30c7\u30fc\u30bf\u306f\u6b63\u3057\u304f\u4fdd\u5b58\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },
                        {"CAN_ONLY_DELETE_SELF",                "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002"},
                        {"PROFILE_NOT_ADDED",                   "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u8ffd\u52a0\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
                        {"INVALID_PROFILE",                             "\u5165\u529b\u3055\u308c\u305f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n\u6709\u52b9\u306a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                        {"INVALID_DATE_OR_TIME",                "\u5165\u529b\u3055\u308c\u305f\u65e5\u6642\u306f\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"},
                        {"OPERATION_VETOED",                    "\u5225\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306b\u3088\u308a\u3001\u3053\u306e\u64cd\u4f5c\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002\n\u30ea\u30ec\u30fc\u30b7\u30e7\u30f3\u30b7\u30c3\u30d7\u306e\u4e00\u90e8\u304c\u6b63\u3057\u304f\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
                        {"RELATIONS_NOT_CORRECT",               "\u8ffd\u52a0\u307e\u305f\u306f\u524a\u9664\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u306e\u30ea\u30ec\u30fc\u30b7\u30e7\u30f3\u30b7\u30c3\u30d7\u306e\u4e00\u90e8\u304c\n\u6b63\u3057\u304f\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\u624b\u52d5\u3067\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                        {"DIALOG_FONT" , new java.awt.Font(fontName, fontType, fontSize)},
                        {"UP_ARROW_ACCESSIBLE_NAME" , "\u4e0a\u65b9\u5411\u77e2\u5370"},
                        {"DOWN_ARROW_ACCESSIBLE_NAME" , "\u4e0b\u65b9\u5411\u77e2\u5370"},
                };
}
