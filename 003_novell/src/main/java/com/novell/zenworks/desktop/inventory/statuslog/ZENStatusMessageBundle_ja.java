/*
 * Supplies the Japanese-language texts for the status log as a ListResourceBundle. Because its
 * class name ends in _ja, ResourceBundle.getBundle with the base name ZENStatusMessageBundle picks
 * this class for a Japanese locale. It then calls getContents once to build its key lookup.
 * Callers ask for a message by its numeric code written as a string, such as "24", and get back
 * the ready text. A key not found here falls through to a parent bundle in the standard lookup
 * chain, if such a parent is present.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.ListResourceBundle;

/**
 * This contains Japanese messages for ZENworks
 */
public class ZENStatusMessageBundle_ja extends ListResourceBundle
{
   /**
    * Each row is a {key, value} pair, and ListResourceBundle requires both to be non-null. The key
    * is a status code as a decimal string, and its value starts with that same code, zero-padded
    * to at least three digits: key "1" maps to text beginning "001: " and key "1176" to "1176: ".
    * The rest of each text is Japanese built from concatenated Unicode escapes, mixed with ASCII
    * file, service and setting names. Entries that contain {0}, {1} and so on are
    * MessageFormat-style patterns, and this class does not fill them in. If two rows shared a key,
    * the later row would replace the earlier one when the lookup is built.
    */
   static final Object[][] contents = {
                 { "1", "001: Windows_installation_drive" +
                        "\u306b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea" +
                        "\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "2", "002: DMI Service Layer" +
                        "\u306b\u767b\u9332\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "3", "003: \u30e1\u30e2\u30ea\u4e0d\u8db3\u3067\u3059\u3002\u30a2" +
                        "\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7" +
                        "\u30f3\u3092\u9589\u3058\u3066\u304f" +
                        "\u3060\u3055\u3044\u3002" },
                 { "4", "004: Windows\u306eTemporary\u30c7\u30a3" +
                        "\u30ec\u30af\u30c8\u30ea\u304c\u4f5c" +
                        "\u6210\u3055\u308c\u307e\u3057\u305f\u3002" },
                 { "5", "005: \u6700\u5c0f\u9650\u306e\u60c5\u5831\u30d5\u30a1" +
                        "\u30a4\u30ebMINFO.INI\u3092\u66f4\u65b0" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002\u30d5" +
                        "\u30a1\u30a4\u30eb\u306b\u66f8\u304d" +
                        "\u8fbc\u307f\u6a29\u304c\u3042\u308b" +
                        "\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "6", "006: \u5272\u308a\u5f53\u3066\u3089\u308c\u305f\u30b7" +
                        "\u30b9\u30c6\u30e0\u30e1\u30e2\u30ea" +
                        "\u3092\u89e3\u653e\u3067\u304d\u307e\u305b" +
                        "\u3093\u3002\u30a2\u30d7\u30ea\u30b1\u30fc" +
                        "\u30b7\u30e7\u30f3\u3092\u9589\u3058\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "7", "007: \u30e1\u30e2\u30ea\u4e0d\u8db3\u3067\u30b9\u30ad" +
                        "\u30e3\u30ca\u3092\u5b9f\u884c\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002\u30a2\u30d7\u30ea" +
                        "\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u9589" +
                        "\u3058\u3066\u304f\u3060\u3055\u3044\u3002" },
                 { "8", "008: Microsoft Installer(MSI)" +
                        "\u3092\u4f7f\u3063\u3066\u30bd\u30d5\u30c8" +
                        "\u30a6\u30a7\u30a2\u3092\u30b9\u30ad\u30e3" +
                        "\u30f3\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "9", "009: Microsoft Installer(MSI)" +
                        "\u3092\u4f7f\u3063\u305f\u30bd\u30d5\u30c8" +
                        "\u30a6\u30a7\u30a2\u30b9\u30ad\u30e3" +
                        "\u30f3\u304c\u7d42\u4e86\u3057\u307e\u3057" +
                        "\u305f\u3002" },
                 { "10", "010: \u5c65\u6b74\u30d5\u30a1\u30a4\u30eb(HIST.INI)" +
                        "\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b" +
                        "\u3093" },
                 { "11", "011: \u5c65\u6b74\u30d5\u30a1\u30a4\u30eb\u3092\u8aad" +
                        "\u307f\u53d6\u308c\u307e\u305b\u3093\u3002" +
                        "\u30b9\u30ad\u30e3\u30ca\u306f\u3053\u306e" +
                        "\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210" +
                        "\u3057\u3066\u30ef\u30fc\u30af\u30b9\u30c6" +
                        "\u30fc\u30b7\u30e7\u30f3\u3092\u5b8c\u5168" +
                        "\u306b\u30b9\u30ad\u30e3\u30f3\u3057\u307e" +
                        "\u3059" },
                 { "12", "012: .STR\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c" +
                        "\u6210\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "13", "013: Microsoft Installer\u304c" +
                        "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055" +
                        "\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
                 { "14", "014: \u5c65\u6b74\u30d5\u30a1\u30a4\u30eb\u304c\u58ca" +
                        "\u308c\u3066\u3044\u307e\u3059\u3002\u30b9" +
                        "\u30ad\u30e3\u30ca\u306f\u65e2\u5b58\u306e" +
                        "\u30d5\u30a1\u30a4\u30eb\u3092\u4e0a\u66f8" +
                        "\u304d\u3057\u3066\u3001\u30ef\u30fc\u30af" +
                        "\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092" +
                        "\u5b8c\u5168\u306b\u30b9\u30ad\u30e3\u30f3" +
                        "\u3057\u307e\u3059\u3002" },
                 { "15", "015: \u30ef\u30fc\u30af\u30b9" +
                        "\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30ec" +
                        "\u30b8\u30b9\u30c8\u30ea\u3067\u6570\u5024" +
                        "\u3092\u66f4\u65b0\u3067\u304d\u307e\u305b" +
                        "\u3093" },
                 { "16", "016: \u30ec\u30b8\u30b9\u30c8\u30ea\u3067\u30ad\u30fc" +
                        "\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b" +
                        "\u3093\u3002" },
                 { "17", "017: \u30ec\u30b8\u30b9\u30c8\u30ea\u3067\u6587\u5b57" +
                        "\u5217\u306e\u5024\u3092\u66f4\u65b0\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002" },
                 { "18", "018: " +
                        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                        "\u30e7\u30f3\u306eMAC\u30a2\u30c9\u30ec" +
                        "\u30b9\u304c\u898b\u3064\u304b\u308a\u307e" +
                        "\u305b\u3093\u3002" },
                 { "19", "019: " +
                        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                        "\u30e7\u30f3\u4e0a\u306e\u30ed\u30fc\u30ab" +
                        "\u30eb\u6642\u523b\u3092\u53d6\u5f97\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002" },
                 { "20", "020: \u30ab\u30b9\u30bf\u30e0\u30b9\u30ad\u30e3\u30f3" +
                        "\u30d5\u30a1\u30a4\u30eb\u306f\u58ca\u308c" +
                        "\u3066\u3044\u307e\u3059\u3002" },
                 { "21", "021: \u30ab\u30b9\u30bf\u30e0\u30b9\u30ad\u30e3\u30f3" +
                        "\u30d5\u30a1\u30a4\u30eb\u306b\u30a2\u30af" +
                        "\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093" +
                        "\u3002" },
                 { "22", "022: .STR\u30d5\u30a1\u30a4\u30eb\u306b\u66f8" +
                        "\u304d\u8fbc\u3081\u307e\u305b\u3093\u3002" },
                 { "23", "023: .STR\u30d5\u30a1\u30a4\u30eb\u3092\u9589" +
                        "\u3058\u308b\u3053\u3068\u304c\u3067\u304d" +
                        "\u307e\u305b\u3093" },
                 { "24", "024: \u30b9\u30ad\u30e3\u30f3\u306f\u6b63\u5e38\u306b" +
                        "\u958b\u59cb\u3055\u308c\u307e\u3057\u305f" +
                        "\u3002" },
                 { "25", "025: \u6700\u5c0f\u9650\u306e\u60c5\u5831\u30d5\u30a1" +
                        "\u30a4\u30ebMINFO.INI\u3092\u4f5c\u6210" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002\u30d5" +
                        "\u30a1\u30a4\u30eb\u306b\u66f8\u304d" +
                        "\u8fbc\u307f\u6a29\u304c\u3042\u308b" +
                        "\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "26", "026: " +
                        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                        "\u30e7\u30f3\u306eDN\u540d\u307e\u305f" +
                        "\u306fNovell eDirectory\u5185" +
                        "\u306e\u30c4\u30ea\u30fc\u540d\u304c\u898b" +
                        "\u3064\u304b\u308a\u307e\u305b\u3093" +
                        "\u3002ZENworks\u30a8\u30fc\u30b8" +
                        "\u30a7\u30f3\u30c8\u3092\u518d" +
                        "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057" +
                        "\u3001\u30ef\u30fc\u30af\u30b9\u30c6\u30fc" +
                        "\u30b7\u30e7\u30f3\u3092\u6b63\u3057\u304f" +
                        "\u767b\u9332\u3057\u3066\u304f\u3060\u3055" +
                        "\u3044\u3002" },
                 { "27", "027: " +
                        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                        "\u30e7\u30f3\u30aa\u30d6\u30b8\u30a7\u30af" +
                        "\u30c8\u304b\u3089\u30b7\u30fc\u30b1\u30f3" +
                        "\u30b9\u756a\u53f7\u3092\u8aad\u307f\u53d6" +
                        "\u308c\u307e\u305b\u3093\u3002" },
                 { "28", "028: " +
                        "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd" +
                        "\u30ea\u30b7\u30fc\u304b\u3089SCANDIR" +
                        "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30dd" +
                        "\u30ea\u30b7\u30fc\u306e\u5834\u6240\u3092" +
                        "\u8aad\u307f\u53d6\u308c\u307e\u305b\u3093" +
                        "\u3002" },
                 { "29", "029: .STR\u30d5\u30a1\u30a4\u30eb" +
                        "\u540d\u3092\u751f\u6210\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002Novell Technical" +
                        " Services (http://support.example)" +
                        "\u307e\u3067\u3054\u9023\u7d61\u304f" +
                        "\u3060\u3055\u3044\u3002" },
                 { "30", "030: " +
                        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                        "\u30e7\u30f3\u30aa\u30d6\u30b8\u30a7\u30af" +
                        "\u30c8\u3092\u66f4\u65b0\u3067\u304d\u307e" +
                        "\u305b\u3093\u3002" },
                 { "31", "031: \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30dd" +
                        "\u30ea\u30b7\u30fc\u3067\u30bd\u30d5\u30c8" +
                        "\u30a6\u30a7\u30a2\u30b9\u30ad\u30e3\u30f3" +
                        "\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u8aad" +
                        "\u307f\u8fbc\u3081\u307e\u305b\u3093\u3002" },
                 { "32", "032: DMI Service Layer\u304b" +
                        "\u3089\u767b\u9332\u89e3\u9664\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002" },
                 { "33", "033: " +
                        "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2" +
                        "\u30b9\u30ad\u30e3\u30f3\u30aa\u30d7\u30b7" +
                        "\u30e7\u30f3\u306f\u30a4\u30f3\u30d9\u30f3" +
                        "\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u3067" +
                        "\u6709\u52b9\u3067\u306f\u3042\u308a\u307e" +
                        "\u305b\u3093\u3002\u30dd\u30ea\u30b7\u30fc" +
                        "\u3067\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2" +
                        "\u30b9\u30ad\u30e3\u30f3\u30aa\u30d7\u30b7" +
                        "\u30e7\u30f3\u3092\u6709\u52b9\u306b\u3057" +
                        "\u3066\u304f\u3060\u3055\u3044\u3002" },
                 { "34", "034: \u30b9\u30ad\u30e3\u30f3\u30a8\u30e9\u30fc" +
                        "\u30ed\u30b0ZENERRORS.LOG\u306b" +
                        "\u66f8\u304d\u8fbc\u3080\u3053\u3068\u304c" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002\u30ed" +
                        "\u30b0\u30d5\u30a1\u30a4\u30eb\u306b\u66f8" +
                        "\u304d\u8fbc\u307f\u6a29\u304c\u3042\u308b" +
                        "\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "35", "035: \u30a4\u30f3\u30d9\u30f3" +
                        "\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u304c" +
                        "\u898b\u3064\u304b\u308a\u307e\u305b\u3093" +
                        "\u3002\u30ef\u30fc\u30af\u30b9\u30c6\u30fc" +
                        "\u30b7\u30e7\u30f3\u30aa\u30d6\u30b8\u30a7" +
                        "\u30af\u30c8\u3092\u30a4\u30f3\u30d9\u30f3" +
                        "\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u306b" +
                        "\u95a2\u9023\u4ed8\u3051\u3066\u304f\u3060" +
                        "\u3055\u3044\u3002" },
                 { "36", "036: " +
                        "SCANDIR\u30c7\u30a3\u30ec\u30af\u30c8\u30ea" +
                        "\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d" +
                        "\u307e\u305b\u3093" },
                 { "37", "037: " +
                        "\u30b9\u30ad\u30e3\u30ca\u4e2d\u9593\u30d5" +
                        "\u30a1\u30a4\u30ebSCAN.TXT\u3092\u66f4\u65b0" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002\u30d5" +
                        "\u30a1\u30a4\u30eb\u306b\u66f8\u304d" +
                        "\u8fbc\u307f\u6a29\u304c\u3042\u308b" +
                        "\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "38", "038: " +
                        "\u30b9\u30ad\u30e3\u30ca\u4e2d\u9593\u30d5" +
                        "\u30a1\u30a4\u30ebMINFO.INI\u3092\u66f4\u65b0" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002\u30d5" +
                        "\u30a1\u30a4\u30eb\u306b\u66f8\u304d" +
                        "\u8fbc\u307f\u6a29\u304c\u3042\u308b" +
                        "\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "39", "039: " +
                        "\u30b9\u30ad\u30e3\u30ca\u4e2d\u9593\u30d5" +
                        "\u30a1\u30a4\u30ebZENERROR.LOG\u3092\u66f4\u65b0" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002\u30d5" +
                        "\u30a1\u30a4\u30eb\u306b\u66f8\u304d" +
                        "\u8fbc\u307f\u6a29\u304c\u3042\u308b" +
                        "\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "40", "040: " +
                        "\u30b7\u30b9\u30c6\u30e0\u74b0\u5883\u5909" +
                        "\u6570TMP\u307e\u305f\u306fTEMP\u304c" +
                        "\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e" +
                        "\u305b\u3093\u3002" },
                 { "41", "041: " +
                        "ZenWorks\u30af\u30e9\u30a4\u30a2\u30f3" +
                        "\u30c8\u74b0\u5883\u8a2d\u5b9a\u304c\u4e0d" +
                        "\u6b63\u3067\u3059\u3002" },
                 { "42", "042: \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
                        "\u30b9\u30ad\u30e3\u30ca\u3092\u8d77\u52d5" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "43", "043: " +
                        "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2" +
                        "\u30eb\u30fc\u30eb\u30d5\u30a1\u30a4\u30eb" +
                        "\u3092\u8aad\u307f\u53d6\u308c\u307e\u305b" +
                        "\u3093\u3002" },
                 { "44", "044: " +
                        "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2" +
                        "\u30eb\u30fc\u30eb\u30d5\u30a1\u30a4\u30eb" +
                        "\u306f\u58ca\u308c\u3066\u3044\u307e\u3059" +
                        "\u3002" },
                 { "45", "045: Jazz" + "\u304a\u3088\u3073" + "Zipp\u30c9" +
                        "\u30e9\u30a4\u30d6\u306e\u30b9\u30ad\u30e3" +
                        "\u30ca\u74b0\u5883\u8a2d\u5b9a\u30d5\u30a1" +
                        "\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a" +
                        "\u307e\u305b\u3093\u3002" },
                 { "46", "046: ZENworks\u30e9\u30a4\u30d6\u30e9" +
                        "\u30ea" + "ZENPOL32.DLL" + "\u3092\u30ed\u30fc" +
                        "\u30c9\u3067\u304d\u307e\u305b\u3093\u3002" +
                        "ZENPOL32.DLL\u304c" +
                        "\u30ef\u30fc\u30af\u30b9\u30c6" +
                        "\u30fc\u30b7\u30e7\u30f3\u306b\u5b58\u5728" +
                        "\u3057\u3066\u3044\u308b\u3053\u3068\u3092" +
                        "\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055" +
                        "\u3044\u3002\u30d5\u30a1\u30a4\u30eb\u304c" +
                        "\u898b\u3064\u304b\u3089\u306a\u3044\u5834" +
                        "\u5408\u306f\u3001ZENworks\u30a8\u30fc" +
                        "\u30b8\u30a7" +
                        "\u30f3\u30c8\u3092\u518d\u30a4\u30f3\u30b9" +
                        "\u30c8\u30fc\u30eb\u3057\u3066\u304f\u3060" +
                        "\u3055\u3044\u3002" },
                 { "47", "047: ZENworks\u30e9\u30a4\u30d6\u30e9" +
                        "\u30ea" + "ZENPOL32.DLL" + "\u3092\u8aad\u307f" +
                        "\u8fbc\u3080\u3053\u3068\u304c\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002ZENPOL32.DLL\u304c" +
                        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                        "\u30e7\u30f3\u306b\u5b58\u5728\u3057\u3066" +
                        "\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d" +
                        "\u3057\u3066\u304f\u3060\u3055\u3044\u3002" +
                        "\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064" +
                        "\u304b\u3089\u306a\u3044\u5834\u5408\u306f" +
                        "\u3001\u30a4\u30f3\u30d9" +
                        "\u30f3\u30c8\u30ea\u30a8\u30fc\u30b8\u30a7" +
                        "\u30f3\u30c8\u3092\u518d\u30a4\u30f3\u30b9" +
                        "\u30c8\u30fc\u30eb\u3057\u3066\u304f\u3060" +
                        "\u3055\u3044\u3002" },
                 { "48", "048: WMI" +
                        "\u3092\u521d\u671f\u5316\u3067\u304d\u307e" +
                        "\u305b\u3093\u3002" },
                 { "49", "049: COM" +
                        "\u3092\u521d\u671f\u5316\u3067\u304d\u307e" +
                        "\u305b\u3093\u3002" },
                 { "50", "050: COM Security" +
                        "\u3092\u521d\u671f\u5316\u3067\u304d\u307e" +
                        "\u305b\u3093\u3002" },
                 { "51", "051: Wbem\u30ed" +
                        "\u30b1\u30fc\u30bf\u30a4\u30f3\u30bf\u30d5" +
                        "\u30a7\u30fc\u30b9\u3092\u4f5c\u6210\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002WMI" +
                        "\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb" +
                        "\u3055\u308c\u3066\u3044\u306a\u3044\u53ef" +
                        "\u80fd\u6027\u304c\u3042\u308a\u307e\u3059" +
                        "\u3002" },
                 { "52", "052: " +
                        "WMI Server\u306b\u63a5\u7d9a\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002" },
                 { "53", "053: " +
                        "\u65b0\u3057\u3044\u6587\u5b57\u5217 - " +
                        "\u4f7f\u7528\u3055\u308c\u307e\u305b\u3093\u3002" },
                 { "54", "054: " +
                        "\u65b0\u3057\u3044\u6587\u5b57\u5217 - " +
                        "\u4f7f\u7528\u3055\u308c\u307e\u305b\u3093\u3002" },
                 { "55", "055: " +
                        "CIMMAPS.INI\u304c\u58ca\u308c\u3066\u3044\u308b" +
                        "\u304b\u3001\u5b58\u5728\u3057\u307e\u305b\u3093" +
                        "\u3002\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                        "\u30e7\u30f3\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
                        "\u3092\u518d\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb" +
                        "\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
                 { "56", "056: " +
                        "\u30ab\u30b9\u30bf\u30e0\u30cf\u30fc\u30c9\u30a6" +
                        "\u30a7\u30a2\u30b9\u30ad\u30e3\u30f3\u5c5e\u6027" +
                        "\u304c\u3001\u30ef\u30fc\u30af\u30b9\u30c6\u30fc" +
                        "\u30b7\u30e7\u30f3\u30a4\u30f3\u30d9\u30f3" +
                        "\u30c8\u30ea\u30dd\u30ea\u30b7\u30fc\u3067\u8a2d" +
                        "\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u304b" +
                        "\u3001\u307e\u305f\u306f\u8a2d\u5b9a\u304c\u6b63" +
                        "\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002" },
                 { "57", "057: " +
                        "CUSTOM.INI" + "\u304c\u30ed\u30fc\u30ab\u30eb" +
                        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7" +
                        "\u30f3\u306b\u5b58\u5728\u3057\u307e\u305b\u3093" +
                        "\u3002" },
                 { "58", "058: " +
                        "CUSTOM.INI" + "\u30d5\u30a1\u30a4\u30eb\u3092\u5b8c" +
                        "\u5168\u306b\u89e3\u6790\u3067\u304d\u307e\u305b\u3093" +
                        "\u3002" },
                 { "59", "059: " +
                        "CUSTOMHIST.INI" + "\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728" +
                        "\u3057\u307e\u305b\u3093\u3002\u3059\u3079\u3066\u306e" + "\u30ab\u30b9\u30bf\u30e0" +
                        "\u7167\u4f1a\u306f\u524a\u9664\u3055\u308c\u307e\u3059\u3002" },
                 { "60", "060: \u4e0d\u660e\u306a\u63a5\u7d9a\u30bf\u30a4\u30d7\u3067" +
                        "\u3059\u3002" },
                 { "61", "061: ZENNW32.dll\u3092\u30ed\u30fc\u30c9" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "62", "062: " +
                        "\u3053\u306eNovell eDirectory\u30aa\u30d6\u30b8\u30a7\u30af\u30c8" +
                        "\u306f\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30aa\u30d6\u30b8" +
                        "\u30a7\u30af\u30c8\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" +
                        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u304c\u6b63\u3057" +
                        "\u304f\u767b\u9332\u3055\u308c\u3066\u3044\u308b" +
                        "\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f" +
                        "\u3060\u3055\u3044\u3002" },
                 { "63", "063: \u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                        "\u30e7\u30f3\u304b\u3089\u30a4\u30f3\u30d9\u30f3" +
                        "\u30c8\u30ea\u30b5\u30fc\u30d0\u3078\u306e.STR" +
                        "\u30d5\u30a1\u30a4\u30eb\u306e\u8ee2\u9001\u306b" +
                        "\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },
                 { "64", "064: \u30ec\u30b8\u30b9\u30c8\u30ea\u5185\u3067\u30b9" +
                        "\u30ad\u30e3\u30ca\u30d1\u30b9\u304c\u898b\u3064" +
                        "\u304b\u308a\u307e\u305b\u3093\u3002ZENworks" +
                        "\u30a8\u30fc\u30b8\u30a7\u30f3" +
                        "\u30c8\u3092\u518d\u30a4\u30f3\u30b9\u30c8\u30fc" +
                        "\u30eb\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
                 { "65", "065: " +
                        "\u30ed\u30fc\u30ab\u30eb\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3" +
                        "\u3067 {0} \u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002\u30d5\u30a1\u30a4\u30eb\u306b\u66f8\u304d" +
                        "\u8fbc\u307f\u6a29\u304c\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "66", "066: \u65b0\u3057\u3044\u6587\u5b57\u5217 - " +
                        "\u4f7f\u7528\u3055\u308c\u307e\u305b\u3093\u3002" },
                 { "67", "067: \u65b0\u3057\u3044\u6587\u5b57\u5217 - " +
                        "\u4f7f\u7528\u3055\u308c\u307e\u305b\u3093\u3002" },
                 { "68", "068: \u65b0\u3057\u3044\u6587\u5b57\u5217 - " +
                        "\u4f7f\u7528\u3055\u308c\u307e\u305b\u3093\u3002" },
                 { "69", "069: \u65b0\u3057\u3044\u6587\u5b57\u5217 - " +
                        "\u4f7f\u7528\u3055\u308c\u307e\u305b\u3093\u3002" },
                 { "70", "070: \u65b0\u3057\u3044\u6587\u5b57\u5217 - " +
                        "\u4f7f\u7528\u3055\u308c\u307e\u305b\u3093\u3002" },
                 { "71", "071: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        "\u540d\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093" +
                        "\u3002" },
                 { "72", "072: Custom.INI ( \u884c : {0} ) : \u7121\u52b9\u306a" +
                        "CIM\u30af\u30e9\u30b9 {1} \u3067\u3059\u3002" },
                 { "73", "073: Custom.INI ( \u884c : {0} ) : \u95a2\u9023\u4ed8\u3051\u3089\u308c" +
                        "\u305fCIM\u30af\u30e9\u30b9 {1} \u306e\u89aaCIM\u30af\u30e9\u30b9" +
                        "\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
                 { "74", "074: Custom.INI ( \u884c : {0} ) : " +
                        "CIM\u30af\u30e9\u30b9 {1} \u306b\u3064\u3044\u3066\u6307\u5b9a" +
                        "\u3057\u305f\u6a19\u6e96\u5c5e\u6027\u540d\u304c\u7121\u52b9" +
                        "\u3067\u3059\u3002" },
                 { "75", "075: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306e\u6a19\u6e96\u5c5e\u6027\u540d\u304c\u8907\u6570\u56de" +
                        "\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
                 { "76", "076: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306e\u6a19\u6e96\u5c5e\u6027\u540d\u306e\u6570" +
                        "\u3068\u6a19\u6e96\u5c5e\u6027\u5024\u306e\u6570\u304c\u7b49" +
                        "\u3057\u304f\u3042\u308a\u307e\u305b\u3093\u3002\u6a19" +
                        "\u6e96\u5c5e\u6027\u540d\u306b\u306f\u305d\u308c\u305e" +
                        "\u308c\u5bfe\u5fdc\u3059\u308b\u6a19\u6e96\u5c5e\u6027" +
                        "\u5024\u304c\u5fc5\u8981\u3067\u3059\u3002" },
                 { "77", "077: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306b\u3064\u3044\u3066\u6307\u5b9a\u3057\u305f" +
                        "\u30a2\u30af\u30b7\u30e7\u30f3\u5024\u304c\u7121\u52b9\u3067" +
                        "\u3059\u3002" },
                 { "78", "078: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306b\u3064\u3044\u3066\u30ab\u30b9\u30bf\u30e0\u5c5e" +
                        "\u6027\u306e\u30a2\u30af\u30b7\u30e7\u30f3(A/D)\u304c\u5b58" +
                        "\u5728\u3057\u307e\u305b\u3093\u3002" },
                 { "79", "079: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306b\u3064\u3044\u3066\u30ab\u30b9\u30bf\u30e0\u5c5e" +
                        "\u6027\u540d\u307e\u305f\u306f\u30ab\u30b9\u30bf\u30e0\u5c5e" +
                        "\u6027\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e" +
                        "\u305b\u3093\u3002" },
                 { "80", "080: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306b\u3064\u3044\u3066\u6307\u5b9a\u3057\u305f" +
                        "\u30ab\u30b9\u30bf\u30e0\u5c5e\u6027\u540d\u304c\u7121\u52b9" +
                        "\u3067\u3059\u3002" },
                 { "81", "081: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306e\u30ab\u30b9\u30bf\u30e0\u5c5e\u6027\u540d\u304c" +
                        "\u8907\u6570\u56de\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e" +
                        "\u3059\u3002" },
                 { "82", "082: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306b\u3064\u3044\u3066\u30ab\u30b9\u30bf\u30e0\u5c5e" +
                        "\u6027\u540d\u304a\u3088\u3073\u5bfe\u5fdc\u3059\u308b\u5024" +
                        "\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093" +
                        "\u3002" },
                 { "83", "083: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306e\u7167\u4f1a\u304c\u5b8c\u4e86\u3057\u3066\u3044\u307e" +
                        "\u305b\u3093\u3002" },
                 { "84", "084: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        " {1} \u306eEnd\u30bb\u30af\u30b7\u30e7\u30f3\u304c\u5b58" +
                        "\u5728\u3057\u307e\u305b\u3093\u3002End\u30bb\u30af\u30b7" +
                        "\u30e7\u30f3\u3092\u8ffd\u52a0\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "85", "085: Custom.INI ( \u884c : {0} ) : CIM\u30af\u30e9\u30b9" +
                        "\u306eStart\u30bb\u30af\u30b7\u30e7\u30f3\u304c\u5b58" +
                        "\u5728\u3057\u307e\u305b\u3093\u3002Start\u30bb\u30af\u30b7" +
                        "\u30e7\u30f3\u3092\u8ffd\u52a0\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "86", "086: Custom.INI ( \u884c : {0} ) : " +
                        "\u30ab\u30b9\u30bf\u30e0\u5c5e\u6027 {1} \u306e" +
                        "\u30ab\u30b9\u30bf\u30e0\u5c5e\u6027\u5024\u306e\u6587\u5b57" +
                        "\u6570\u304c512\u3092\u8d85\u3048\u3066\u3044\u307e\u3059\u3002" },
                 { "87", "087: Custom.INI ( \u884c : {0} ) : " +
                        "\u5f62\u5f0f\u304c\u6b63\u3057\u304f\u306a\u3044" +
                        "\u305f\u3081\u7167\u4f1a\u306f\u7121\u52b9" +
                        "\u3067\u3059\u3002" },
                 { "88", "088: Custom.INI ( \u884c : {0} ) : 1\u3064\u4ee5\u4e0a" +
                        "\u306e\u6a19\u6e96\u5c5e\u6027\u5024\u306e\u30c7\u30fc\u30bf\u578b" +
                        "\u304c\u60f3\u5b9a\u3055\u308c\u308b\u30c7\u30fc\u30bf\u578b" +
                        "\u3068\u4e00\u81f4\u3057\u307e\u305b\u3093\u3002" },
                 { "91", "091: \u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e" +
                        "\u7279\u5b9a\u306e\u5834\u6240\u306e\u8a2d\u5b9a" +
                        "\u30c7\u30fc\u30bf\u304c\u58ca\u308c\u3066" +
                        "\u3044\u307e\u3059\u3002" },
                 { "92", "092: \u30bd\u30d5\u30c8\u30a6\u30a7\u30a2" +
                        "\u88fd\u54c1\u3092\u9664\u5916\u3059\u308b" +
                        "\u5834\u6240\u306e\u8a2d\u5b9a\u30c7\u30fc\u30bf\u304c" +
                        "\u58ca\u308c\u3066\u3044\u307e\u3059\u3002" },
                 { "93", "093: \u30cf\u30fc\u30c9\u30a6\u30a7\u30a2" +
                        "\u8a2d\u5b9a\u30c7\u30fc\u30bf\u304c\u58ca" +
                        "\u308c\u3066\u3044\u307e\u3059\u3002" },
                 { "94", "094: \u7279\u5b9a\u306e\u5834\u6240\u306e\u8a2d\u5b9a" +
                        "\u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u8fbc" +
                        "\u3080\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093" +
                        "\u3002" },
                 { "95", "095: \u9664\u5916\u3059\u308b\u88fd\u54c1\u306e" +
                        "\u8a2d\u5b9a\u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f" +
                        "\u8fbc\u3080\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093" +
                        "\u3002" },
                 { "96", "096: \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b9\u30ad\u30e3" +
                        "\u30f3\u306f\u7121\u52b9\u3067\u3059\u3002" },
                 { "102", "102: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30c9\u30e9" +
                        "\u30a4\u30d0\u30d5\u30a1\u30a4\u30eb\u3092\u30ed\u30fc\u30c9" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "103",
                  "103: Oracle JDBC" + "\u30c9\u30e9\u30a4\u30d0\u30d5" + "\u30a1\u30a4" +
                  "\u30eb(CLASSES111.ZIP)\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b" +
                  "\u3093\u3002" },
                 { "104", "104: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30b5\u30fc\u30d0\u306b" +
                        "\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "105", "105: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a" +
                        "\u304c\u5931\u6557\u3057\u307e\u3057\u305f" },
                 { "106", "106: Storer\u306f\u6b63\u5e38" +
                        "\u306b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9" +
                        "\u306b\u63a5\u7d9a\u3057\u307e\u3057\u305f\u3002" },
                 { "107", "107: \u3053\u306e\u30b9\u30ad\u30e3\u30f3\u6e08" +
                        "\u307f\u30d5\u30a1\u30a4\u30eb\u306f\u58ca\u308c\u3066" +
                        "\u3044\u308b\u305f\u3081\u3001\u30c7\u30fc\u30bf\u30d9\u30fc" +
                        "\u30b9\u306b\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093" +
                        "\u3002" },
                 { "108", "108: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f" +
                        "\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u4e2d" +
                        "\u3067\u3042\u308b\u305f\u3081\u3001" +
                        "\u521d\u671f\u5316\u3055\u308c\u307e\u305b\u3093\u3002" },
                 { "109", "109: \u3053\u306e\u30b9\u30ad\u30e3\u30f3\u6e08\u307f" +
                        "\u30d5\u30a1\u30a4\u30eb\u306f\u524d\u306e\u30d5" +
                        "\u30a1\u30a4\u30eb\u3068\u9023\u7d9a\u3057\u3066" +
                        "\u3044\u307e\u305b\u3093\u3002" },
                 { "110", "110: \u30b9\u30ad\u30e3\u30f3\u6e08\u307f" +
                        "\u30d5\u30a1\u30a4\u30eb\u306b\u30c7\u30fc\u30bf" +
                        "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u898b" +
                        "\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
                 { "111", "111: \u7121\u52b9\u306aZFD3.x\u30b9\u30ad" +
                        "\u30e3\u30f3\u30d5\u30a1\u30a4\u30eb\u304c" +
                        "\u691c\u51fa\u3055\u308c\u307e\u3057\u305f" +
                        "\u3002\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b" +
                        "\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093" +
                        "\u3002" },
                 { "112", "112: ZFD3.x\u306e\u30b9\u30ad" +
                        "\u30e3\u30f3\u6e08\u307f\u30d5\u30a1\u30a4\u30eb" +
                        "\u306b\u30c7\u30fc\u30bf\u30a4\u30f3\u30b9\u30bf" +
                        "\u30f3\u30b9\u304c\u898b\u3064\u304b\u308a" +
                        "\u307e\u305b\u3093\u3002" },
                 { "141", "141: \u30de\u30c3\u30d4\u30f3\u30b0\u30d5\u30a1" +
                        "\u30a4\u30eb\u3092\u8aad\u307f\u53d6\u308c\u307e" +
                        "\u305b\u3093\u3002MAP.SER\u306f\u5b58\u5728\u3057" +
                        "\u306a\u3044\u304b\u58ca\u308c\u3066\u3044\u307e\u3059" +
                        "\u3002" },
                 { "142", "142: \u95a2\u9023\u30d5\u30a1\u30a4\u30eb\u3092" +
                        "\u8aad\u307f\u53d6\u308c\u307e\u305b\u3093\u3002" +
                        "ASSOCIATION.SER\u306f\u5b58\u5728\u3057" +
                        "\u306a\u3044\u304b\u58ca\u308c\u3066\u3044\u307e\u3059" +
                        "\u3002" },
                 { "143", "143: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30c7\u30a3" +
                        "\u30ec\u30af\u30c8\u30ea(DBDIR)\u306f\u5b58\u5728\u3057" +
                        "\u307e\u305b\u3093\u3002" },
                 { "151", "151: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5185" +
                        "\u306b\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7" +
                        "\u30e7\u30f3\u304c\u898b\u3064\u304b\u308a\u307e\u305b" +
                        "\u3093\u3002" },
                 { "152", "152: \u30ed\u30fc\u30eb\u30a2\u30c3\u30d7\u3055" +
                        "\u308c\u305f\u30b9\u30ad\u30e3\u30f3\u30c7\u30fc\u30bf\u3092" +
                        "\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "153", "153: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5185" +
                        "\u306e\u30b9\u30ad\u30e3\u30f3\u30c7\u30fc\u30bf\u306f" +
                        "\u66f4\u65b0\u3055\u308c\u307e\u305b\u3093\u3002.STR" +
                        "\u30d5\u30a1\u30a4\u30eb\u306e\u30c7\u30fc\u30bf\u3088" +
                        "\u308a\u3082\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b" +
                        "\u4fdd\u5b58\u3055\u308c\u3066\u3044\u308b\u30b9\u30ad" +
                        "\u30e3\u30f3\u30c7\u30fc\u30bf\u306e\u65b9\u304c" +
                        "\u6700\u65b0\u3067\u3059\u3002" },
                 { "154", "154: Storer\u306f\u30c7\u30fc\u30bf\u30d9\u30fc" +
                        "\u30b9\u5185\u306e {0} \u30d5\u30a1\u30a4\u30eb\u3092\u66f4" +
                        "\u65b0\u3057\u307e\u3057\u305f\u3002" },
                 { "160", "160: Storer\u30b5\u30fc\u30d3\u30b9\u3092\u958b" +
                        "\u59cb\u3057\u3066\u3044\u307e\u3059\u3002" },
                 { "161", "161: Storer\u30b5\u30fc\u30d3\u30b9\u3092\u505c" +
                        "\u6b62\u3057\u3066\u3044\u307e\u3059\u3002" },
                 { "200", "200: Storer\u306b\u3088\u308a\u30c7\u30fc\u30bf\u30d9" +
                        "\u30fc\u30b9\u304c\u66f4\u65b0\u3055\u308c\u307e\u3057\u305f\u3002" },
                 { "230",
                  "230: {0} : {1} \u306f\u30b5\u30a4\u30ba {2} \u30d0\u30a4\u30c8\u306b\u5727" +
                  "\u7e2e\u3055\u308c\u307e\u3059\u3002" },
                 { "231",
                  "231: {1} \u306f {2} \u3067 {0} \u304b\u3089 {4} " +
                  "\u306b {3} \u30df\u30ea\u79d2\u3067\u30ed\u30fc" +
                  "\u30eb\u30a2\u30c3\u30d7\u3055\u308c\u307e\u3059" },
                 { "232",
                  "232: {1} \u306f {2} \u3067 {0} \u304b\u3089 {4} " +
                  "\u306b {3} \u30df\u30ea\u79d2\u672a\u6e80\u3067" +
                  "\u30ed\u30fc\u30eb\u30a2\u30c3\u30d7\u3055\u308c" +
                  "\u307e\u3059" },
                 { "251", "251: \u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9" +
                        "\u30b5\u30fc\u30d3\u30b9\u304c\u5931\u6557\u3057" +
                        "\u307e\u3057\u305f\u3002" },
                 { "252", "252: ZfD 3.X\u30d7\u30ed\u30d1\u30c6\u30a3\u30d5" +
                        "\u30a1\u30a4\u30eb {0} \u3092\u8aad\u307f\u8fbc\u3080" +
                        "\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "301", "301: \u30d7\u30ed\u30d1\u30c6\u30a3\u30d5\u30a1\u30a4" +
                        "\u30eb {0} \u3092\u4f5c\u6210\u3067\u304d\u307e\u305b" +
                        "\u3093" },
                 { "302", "302: \u30d7\u30ed\u30d1\u30c6\u30a3\u30d5\u30a1\u30a4" +
                        "\u30eb {0} \u3092\u8aad\u307f\u53d6\u308c\u307e\u305b" +
                        "\u3093" },
                 { "303", "303: \u30d5\u30a1\u30a4\u30eb {0} \u3092\u89e3\u51cd" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "304", "304: {0} \u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051" +
                        "\u307e\u305b\u3093\u3002" },
                 { "305", "305: {0} \u3092\u30c7\u30a3\u30ec\u30af\u30c8\u30ea" + " {1} " +
                        "\u306b\u89e3\u51cd\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
                 { "306", "306: {0} \u306f\u58ca\u308c\u3066\u3044\u307e\u3059\u3002\u8ee2" +
                        "\u9001\u4e2d\u306b\u7834\u640d\u3057\u305f\u53ef\u80fd\u6027\u304c\u3042" +
                        "\u308a\u307e\u3059\u3002" },
                 { "307", "307: .ZIP\u30d5\u30a1\u30a4\u30eb {0} \u3092\u4f5c" +
                        "\u6210\u3067\u304d\u307e\u305b\u3093" },
                 { "308", "308: \u5727\u7e2e\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002" + "{0} \u306f.ZIP\u30d5\u30a1\u30a4\u30eb\u306b\u5727\u7e2e\u3055\u308c\u307e" +
                        "\u305b\u3093" },
                 { "309", "309: \u5165\u51fa\u529b\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002" + "\u30d5\u30a1\u30a4\u30eb {0} \u306f.ZIP\u30d5\u30a1\u30a4\u30eb\u306b" +
                        "\u5727\u7e2e\u3055\u308c\u307e\u305b\u3093" },
                 { "310", "310: \u5165\u51fa\u529b\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u30d5" + "\u30a1\u30a4\u30eb {0} \u3092\u9589\u3058\u308b\u3053\u3068\u304c" +
                        "\u3067\u304d\u307e\u305b\u3093" },
                 { "311", "311: \u30b5\u30cb\u30c6\u30a3\u30c1\u30a7\u30c3\u30af\u306b" +
                        "\u5931\u6557\u3057\u305f\u306e\u3067\u3001Cascading\u5c5e\u6027" +
                        "\u3092\u62bd\u51fa\u3067\u304d\u307e\u305b\u3093"
                        + "\u3067\u3057\u305f\u3002" },
                 { "312", "312: \u30cd\u30c3\u30c8\u30ef\u30fc\u30af" +
                        "\u3078\u306e\u30c7\u30fc\u30bf\u306e\u66f8\u304d" +
                        "\u8fbc\u307f\u4e2d\u306b\u3001\u30cd\u30c3\u30c8" +
                        "\u30ef\u30fc\u30af\u63a5\u7d9a\u304c\u5931\u308f" +
                        "\u308c\u305f\u304b\u9589\u3058\u3089\u308c\u307e" +
                        "\u3057\u305f\u3002\u30cd\u30c3\u30c8\u30ef\u30fc" +
                        "\u30af\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044" },
                 { "313", "313: \u30cd\u30c3\u30c8\u30ef\u30fc\u30af" +
                        "\u304b\u3089\u306e\u30c7\u30fc\u30bf\u306e\u8aad" +
                        "\u307f\u8fbc\u307f\u4e2d\u306b\u3001\u30cd\u30c3" +
                        "\u30c8\u30ef\u30fc\u30af\u63a5\u7d9a\u304c\u5931" +
                        "\u308f\u308c\u305f\u304b\u9589\u3058\u3089\u308c" +
                        "\u307e\u3057\u305f\u3002\u30cd\u30c3\u30c8\u30ef" +
                        "\u30fc\u30af\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057" +
                        "\u3066\u304f\u3060\u3055\u3044" },
                 { "314", "314: \u9001\u4fe1\u8005/\u53d7\u4fe1\u8005" +
                        "\u306b\u3088\u3063\u3066\u3001\u30cd\u30c3\u30c8" +
                        "\u30ef\u30fc\u30af\u304b\u3089\u4e88\u671f\u3057" +
                        "\u306a\u3044\u30c7\u30fc\u30bf\u304c\u8aad\u307f" +
                        "\u8fbc\u307e\u308c\u307e\u3057\u305f\u3002" +
                        "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u63a5\u7d9a" +
                        "\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044" },
                 { "315", "315: \u9001\u4fe1\u8005\u304b\u3089\u306e" + "\u63a5\u7d9a\u3092\u53d7\u3051\u5165\u308c" + "\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093" +
                        "\u3002" },
                 { "316", "316: \u9001\u4fe1\u8005/\u53d7\u4fe1\u8005" +
                        "\u306b\u3088\u3063\u3066\u3001\u30cd\u30c3\u30c8" + "\u30ef\u30fc\u30af\u304b\u3089\u4e88\u671f" +
                        "\u3057\u306a\u3044\u30c7\u30fc\u30bf\u304c\u8aad" + "\u307f\u8fbc\u307e\u308c\u307e\u3057\u305f\u3002" +
                        "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u63a5" + "\u7d9a\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055" +
                        "\u3044" },
                 { "317",
                  "317: \u30d5\u30a1\u30a4\u30eb {0} \u3092ZIPDIR" + "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304b\u3089ENTPUSHDIR" + "\u304a\u3088\u3073DBDIR\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u30b3\u30d4\u30fc" +
                  "\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "318", "318: \u30d5\u30a1\u30a4\u30eb {0} \u306fEntPushDir\u304b\u3089" +
                        "\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f" },
                 { "319", "319: \u30d5\u30a1\u30a4\u30eb {0} \u3092\u9001\u4fe1\u8005" +
                        "\u304b\u3089\u53d7\u4fe1\u8005\u306b\u9001\u4fe1" +
                        "\u3067\u304d\u307e\u305b\u3093" },
                 { "320", "320: \u53d7\u4fe1\u8005 {0} \u306b\u5c4a\u304d" +
                        "\u307e\u305b\u3093" },
                 { "321", "321: \u30bd\u30b1\u30c3\u30c8\u306e\u4f5c\u6210" +
                        "\u4e2d\u306b\u5165\u51fa\u529b\u30a8\u30e9\u30fc" +
                        "\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
                 { "322", "322: \u30d0\u30c3\u30d5\u30a1\u3092\u9589\u3058\u3066" +
                        "\u3044\u308b\u3068\u304d\u306b\u5165\u51fa\u529b" + "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e" +
                        "\u3057\u305f" },
                 { "323", "323: \u5f85\u6a5f\u4e2d\u306b\u767a\u751f\u3057\u305f" +
                        "\u30a8\u30e9\u30fc\u304c\u539f\u56e0\u3067" + "\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u51e6\u7406" +
                        "\u304c\u4e2d\u65ad\u3055\u308c\u307e\u3057\u305f" + "\u3002" },
                 { "324", "324: \u30c7\u30a3\u30ec\u30af\u30c8\u30ea {0} \u306f" +
                        "\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },
                 { "325",
                  "325: \u53d7\u4fe1\u8005\u306f\u30df\u30ea\u79d2 {0} " +
                  "\u306e\u6642\u523b\u306b\u9001\u4fe1\u8005\u304b" +
                  "\u3089\u306e\u63a5\u7d9a\u3092\u53d7\u3051\u5165" +
                  "\u308c\u308b\u305f\u3081\u306b\u30d0\u30a6\u30f3\u30c9" +
                  "\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f" },
                 { "326", "326: \u53d7\u4fe1\u8005\u306e\u30db\u30b9\u30c8" + "\u30a2\u30c9\u30ec\u30b9\u304c\u6b63\u3057\u304f\u8a2d\u5b9a" +
                        "\u3055\u308c\u3066\u3044\u306a\u3044\u305f\u3081\u3001" + "\u9001\u4fe1\u8005\u306f\u53d7\u4fe1\u8005\u306b" +
                        "\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f" + "\u3002" },
                 { "327", "327: \u524d\u306e\u63a5\u7d9a\u8a66\u884c\u304c\u5931\u6557" +
                        "\u3057\u305f\u5f8c\u306b\u3001\u9001\u4fe1\u8005\u306f" + "\u53d7\u4fe1\u8005\u3068\u306e\u63a5\u7d9a\u3092\u78ba\u7acb" +
                        "\u3057\u307e\u3059" },
                 { "328", "328: SENDER.PROPERTIES\u304b\u3089Security\u30c7\u30a3\u30ec\u30af" +
                        "\u30c8\u30ea\u3092\u8aad\u307f\u8fbc\u3080\u3053\u3068\u304c\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002" },
                 { "329", "329: \u30b5\u30fc\u30d0 {0} \u4e0a\u306e\u53d7\u4fe1\u8005" +
                        "\u30b5\u30fc\u30d3\u30b9\u306f\u73fe\u5728\u505c\u6b62\u3057" +
                        "\u3066\u3044\u307e\u3059" },
                 { "330", "330: \u30b5\u30fc\u30d0 {0} \u4e0a\u306e\u53d7\u4fe1\u8005" +
                        "\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093" },
                 { "331", "331: \u30b5\u30fc\u30d0 {0} \u4e0a\u306eSecurity\u30c7\u30a3" +
                        "\u30ec\u30af\u30c8\u30ea\u307e\u305f\u306f\u30ad\u30fc\u30d5\u30a1" +
                        "\u30a4\u30eb\u304c\u7121\u52b9\u3067\u3059" },
                 { "332", "332: zeninvRollupTime\u306e\u53d6\u5f97\u4e2d\u306b\u5185\u90e8" +
                        "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
                 { "333", "333: CascadeBaseTime\u30b5\u30fc\u30d3\u30b9\u306eURL\u304c" +
                        "\u7121\u52b9\u3067\u3059\u3002" },
                 { "334", "334: \u30b5\u30fc\u30d0 {0} \u4e0a\u3067CascadeBaseTimeServer" +
                        "\u306e\u958b\u59cb\u4e2d\u306b\u5185\u90e8\u30a8\u30e9\u30fc\u304c" +
                        "\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
                 { "335", "335: zeninvRollupTime\u306e\u53d6\u5f97\u4e2d\u306b\u30bd\u30b1" +
                        "\u30c3\u30c8\u5165\u51fa\u529b\u30a8\u30e9\u30fc\u304c\u767a\u751f" +
                        "\u3057\u307e\u3057\u305f" },
                 { "338", "338: \u30b5\u30fc\u30d0 {0} " +
                        "\u4e0a\u3067\u5b9f\u884c\u3055\u308c\u3066\u3044\u308b\u53d7" +
                        "\u4fe1\u8005\u306bzip\u30d5\u30a1\u30a4\u30eb\u3092\u8ee2" +
                        "\u9001\u4e2d\u306b\u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a" +
                        "\u751f\u3057\u307e\u3057\u305f\u3002   " },
                 { "339", "339: \u30b5\u30fc\u30d0 {0} \u4e0a\u306e\u30a4\u30f3\u30d9\u30f3" +
                        "\u30c8\u30ea\u30d5\u30a1\u30a4\u30eb\u30b5\u30fc\u30d3\u30b9" +
                        "\u306eURL\u304c\u7121\u52b9\u3067\u3059\u3002" },
                 { "340", "340: \u30b5\u30fc\u30d0 {0} \u4e0a\u306e\u53d7\u4fe1\u8005\u306f" +
                        "\u73fe\u5728\u4ed6\u306e\u8981\u6c42\u306e\u51e6\u7406\u3067" +
                        "\u30d3\u30b8\u30fc\u3067\u3059\u3002" },
                 { "341", "341: zip\u30d5\u30a1\u30a4\u30eb\u306e\u53d7\u4fe1\u4e2d\u306b" +
                        "\u30b5\u30fc\u30d0 {0} \u3067\u5b9f\u884c\u3055\u308c\u3066" +
                        "\u3044\u308b\u53d7\u4fe1\u8005\u3067\u5165\u51fa\u529b\u30a8\u30e9" +
                        "\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
                 { "342", "342: \u30b5\u30fc\u30d0 {0} \u3067\u5b9f\u884c\u3055\u308c\u3066" +
                        "\u3044\u308b\u53d7\u4fe1\u8005\u306bzip\u30d5\u30a1\u30a4\u30eb" +
                        "\u3092\u9001\u4fe1\u4e2d\u306b\u30bd\u30b1\u30c3\u30c8\u5165\u51fa" +
                        "\u529b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" +
                        "\u3002" },
                 { "343", "343: \u30bf\u30fc\u30b2\u30c3\u30c8\u30d5\u30a1\u30a4\u30eb\u306e" +
                        "\u30ed\u30c3\u30af\u3092\u53d6\u5f97\u3067\u304d\u307e\u305b" +
                        "\u3093\u3002" },
                 { "344", "344: \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30d5\u30a1\u30a4\u30eb" +
                        "\u30b5\u30fc\u30d3\u30b9\u306e\u958b\u59cb\u4e2d\u306b" +
                        "\u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057" +
                        "\u307e\u3057\u305f" },
                 { "345", "345: zip\u30d5\u30a1\u30a4\u30eb\u306e\u30b3\u30d4\u30fc\u5148" +
                        "\u3067\u3042\u308b\u30b5\u30fc\u30d0 {0} " +
                        "\u4e0a\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30c7\u30a3\u30ec\u30af\u30c8" +
                        "\u30ea\u306f\u7121\u52b9\u3067\u3059\u3002" },
                 { "346", "346: zip\u30d5\u30a1\u30a4\u30eb\u306e\u30b3\u30d4\u30fc\u5148" +
                        "\u3067\u3042\u308b\u30b5\u30fc\u30d0 {0} " +
                        "\u4e0a\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30c7\u30a3\u30ec\u30af\u30c8" +
                        "\u30ea\u306b\u306f\u5fc5\u8981\u306a\u6a29\u9650\u304c" +
                        "\u3042\u308a\u307e\u305b\u3093\u3002" },
                 { "347", "347: \u30b5\u30fc\u30d0 {0} \u4e0a\u306e\u53d7\u4fe1\u8005" +
                        "\u306b\u63a5\u7d9a\u4e2d\u306b\u5185\u90e8\u30a8\u30e9\u30fc" +
                        "\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
                 { "348", "348: \u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e" +
                        "\u3057\u305f - \u53d7\u4fe1\u8005\u30b5\u30fc\u30d3\u30b9\u3092" +
                        "\u958b\u59cb\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "349", "349: \u30d5\u30a1\u30a4\u30eb {0} \u306e\u4fdd\u5b58\u3055\u308c" +
                        "\u3066\u3044\u308b\u30b9\u30c6\u30fc\u30bf\u30b9\u3092" +
                        "\u5909\u66f4\u3067\u304d\u307e\u305b\u3093" },
                 { "350", "350: DBDIR\u5185\u306e\u30d5\u30a1\u30a4\u30eb {0} \u306f" +
                        "\u30ed\u30c3\u30af\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
                 { "351", "351: \u30b5\u30fc\u30d0 {0} \u4e0a\u306e\u9001\u4fe1\u8005\u3067" +
                        "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" +
                        "\u7121\u52b9\u306a\u30d5\u30a1\u30a4\u30a2\u30a6\u30a9\u30fc\u30eb" +
                        "\u30d7\u30ed\u30ad\u30b7\u30a2\u30c9\u30ec\u30b9\u3067\u3059" },
                 { "352", "352: \u30b5\u30fc\u30d0 {0} \u4e0a\u306e\u9001\u4fe1\u8005\u3067" +
                        "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" +
                        "\u7121\u52b9\u306a\u30d5\u30a1\u30a4\u30a2\u30a6\u30a9\u30fc\u30eb" +
                        "\u30d7\u30ed\u30ad\u30b7\u30dd\u30fc\u30c8\u3067\u3059" },
                 { "353", "353: \u30b5\u30fc\u30d0 {0} \u4e0a\u306e\u9001\u4fe1\u8005\u3067" +
                        "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" +
                        "SSL\u306e\u8a2d\u5b9a\u304c\u6b63\u3057\u304f\u3042\u308a\u307e" +
                        "\u305b\u3093" },
                 { "354", "354: \u30d7\u30ed\u30d1\u30c6\u30a3\u30d5\u30a1\u30a4\u30eb" +
                        "\u306b\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc\u30d3\u30b9" +
                        "\u306eDN\u3092\u66f8\u304d\u8fbc\u3080\u3053\u3068\u304c\u3067\u304d" +
                        "\u307e\u305b\u3093" },
                 { "355", "355: \u30d7\u30ed\u30d1\u30c6\u30a3\u30d5\u30a1\u30a4\u30eb" +
                        "\u306b\u30b5\u30fc\u30d0\u540d\u3092\u66f8\u304d\u8fbc\u3080\u3053" +
                        "\u3068\u304c\u3067\u304d\u307e\u305b\u3093" },
                 { "356", "356: \u53d7\u4fe1\u8005\u3092\u9589\u3058\u3066\u3044\u308b\u3068\u304d" +
                        "\u306b\u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" +
                        "\u3002" },
                 { "401", "401: {0} \u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002\u30d5\u30a1\u30a4\u30eb" +
                        "\u306f\u4ed6\u306e\u30a2\u30d7\u30ea\u30b1\u30fc" +
                        "\u30b7\u30e7\u30f3\u304c\u4f7f\u7528\u4e2d\u3067" +
                        "\u3042\u308b\u304b\u58ca\u308c\u3066\u3044\u307e" +
                        "\u3059\u3002 " },
                 { "402", "402: \u30d5\u30a1\u30a4\u30eb {0} \u306f\u7121\u52b9\u3067" +
                        "\u3042\u308b\u304b\u58ca\u308c\u3066\u3044\u307e\u3059\u3002" +
                        "\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3057" +
                        "\u307e\u3059\u3002" },
                 { "405", "405: \u30bb\u30ec\u30af\u30bf\u306b\u5fc5\u8981\u306a" +
                        "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304c\u898b\u3064\u304b" +
                        "\u308a\u307e\u305b\u3093\u3002\u30bb\u30ec\u30af\u30bf\u30b5\u30fc" +
                        "\u30d3\u30b9\u306f\u4e2d\u6b62\u3055\u308c\u307e\u3059\u3002" },
                 { "407", "407: \u74b0\u5883\u8a2d\u5b9a\u60c5\u5831\u3092\u8aad\u307f" +
                        "\u53d6\u308c\u307e\u305b\u3093\u3002\u30bb\u30ec\u30af\u30bf\u30b5\u30fc" +
                        "\u30d3\u30b9\u306f\u4e2d\u6b62\u3055\u308c\u307e\u3059\u3002" },
                 { "408", "408: \u30bb\u30ec\u30af\u30bf\u30b5\u30fc\u30d3\u30b9\u3092" +
                        "\u958b\u59cb\u3057\u3066\u3044\u307e\u3059\u3002" },
                 { "409", "409: \u30bb\u30ec\u30af\u30bf\u30b5\u30fc\u30d3\u30b9\u3092" +
                        "\u505c\u6b62\u3057\u3066\u3044\u307e\u3059\u3002" },
                 { "501", "501: \u30b5\u30fc\u30d0\u306e\u30ed\u30fc\u30eb\u30a2" +
                        "\u30c3\u30d7\u30b9\u30b1\u30b8\u30e5\u30fc\u30e9" +
                        "\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "502", "502: \u30b5\u30fc\u30d0\u306e\u30ed\u30fc\u30eb" +
                        "\u30a2\u30c3\u30d7\u30b9\u30b1\u30b8\u30e5" +
                        "\u30fc\u30eb\u3092\u30ea\u30d5\u30ec\u30c3" +
                        "\u30b7\u30e5\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "601", "601: \u30d5\u30a1\u30a4\u30eb" +
                        "(NetWare\u30b5\u30fc\u30d0\u306e\u5834\u5408" +
                        "\u306fSTARTINV.NCF\u3001Windows NT/2000\u30b5" +
                        "\u30fc\u30d0\u306e\u5834\u5408\u306fSTARTINV.BAT" +
                        ")\u306e\u8a2d\u5b9a\u304c\u4e0d\u6b63\u3067" +
                        "\u3059\u3002" },
                 { "602", "602: ZENworks" +
                        "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5" +
                        "\u30fc\u30d3\u30b9\u3092\u958b\u59cb\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002" },
                 { "603", "603: Novell eDirectory" +
                        "\u5185\u306e\u30a4\u30f3\u30d9\u30f3\u30c8" +
                        "\u30ea\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6" +
                        "\u30b8\u30a7\u30af\u30c8\u3092\u8aad\u307f" +
                        "\u8fbc\u3080\u3053\u3068\u304c\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002" },
                 { "604", "604: \u30b5\u30fc\u30d0\u306e\u5f79\u5272\u3092" +
                        "\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093\u3002" },
                 { "605", "605: Novell eDirectory" +
                        "\u5185\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
                        "\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7" +
                        "\u30af\u30c8\u306b\u5bfe\u5fdc\u3059\u308bNCP" +
                        "\u30b5\u30fc\u30d0\u3092\u8b58\u5225\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002" },
                 { "606", "606: \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
                        "\u30b5\u30fc\u30d0\u306b\u5bfe\u5fdc\u3059\u308b" +
                        "NCP" + "\u30b5\u30fc\u30d0\u30aa\u30d6\u30b8\u30a7" +
                        "\u30af\u30c8\u3092\u8aad\u307f\u8fbc\u3081\u307e" +
                        "\u305b\u3093\u3002" },
                 { "607", "607: Novell eDirectory" +
                        "\u306e\u30a8\u30e9\u30fc\u306b\u3088\u308a\u51e6" +
                        "\u7406\u3092\u7d9a\u884c\u3067\u304d\u307e\u305b" +
                        "\u3093\u3002" },
                 { "608", "608: \u7121\u52b9" +
                        "\u306a\u30b9\u30ad\u30e3\u30f3\u30d5\u30a1\u30a4" +
                        "\u30eb\u30d1\u30b9\u3067\u3059\u3002" },
                 { "609", "609: \u30ed\u30fc\u30eb\u30a2\u30c3\u30d7" +
                        "\u30dd\u30ea\u30b7\u30fc\u304c\u8a2d\u5b9a\u3055" +
                        "\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
                 { "610", "610: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e" +
                        "\u5834\u6240\u30dd\u30ea\u30b7\u30fc\u304c\u8a2d" +
                        "\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093" +
                        "\u3002" },
                 { "611", "611: \u4e2d\u9593\u30b5\u30fc\u30d0\u304c\u8a2d" +
                        "\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093" +
                        "\u3002" },
                 { "612", "612: NDS\u3067\u30ed\u30fc\u30eb" +
                        "\u30a2\u30c3\u30d7\u30dd\u30ea\u30b7\u30fc\u3068" +
                        "\u3057\u3066\u8a8d\u8a3c\u3067\u304d\u307e\u305b" +
                        "\u3093\u3002" },
                 { "613", "613: NDS\u3067\u4e2d\u9593\u30b5\u30fc\u30d0" +
                        "\u3068\u3057\u3066\u8a8d\u8a3c\u3067\u304d\u307e" +
                        "\u305b\u3093\u3002" },
                 { "614", "614: NDS\u3067\u30c7\u30fc\u30bf\u30d9\u30fc" +
                        "\u30b9\u306e\u5834\u6240\u30dd\u30ea\u30b7\u30fc" +
                        "\u3068\u3057\u3066\u8a8d\u8a3c\u3067\u304d\u307e" +
                        "\u305b\u3093\u3002" },
                 { "615", "615: \u30ed\u30fc\u30eb\u30a2\u30c3\u30d7" +
                        "\u30dd\u30ea\u30b7\u30fc\u306e\u30b9\u30b1\u30b8" +
                        "\u30e5\u30fc\u30eb\u304c\u8a2d\u5b9a\u3055\u308c" +
                        "\u3066\u3044\u307e\u305b\u3093\u3002" },
                 { "616", "616: \u30ed\u30fc\u30eb\u30a2\u30c3\u30d7" +
                        "\u30dd\u30ea\u30b7\u30fc\u306e\u30b9\u30b1\u30b8" +
                        "\u30e5\u30fc\u30eb\u304c\u58ca\u308c\u3066\u3044" +
                        "\u307e\u3059\u3002" },
                 { "617", "617: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b" +
                        "\u3089\u30b5\u30a4\u30c8\u60c5\u5831\u3092\u53d6" +
                        "\u5f97\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "618", "618: \u3053\u306e\u30b5\u30fc\u30d0\u306e\u6709" +
                        "\u52b9\u306a\u30ed\u30fc\u30eb\u30a2\u30c3\u30d7" +
                        "\u30dd\u30ea\u30b7\u30fc\u3067\u306f\u3001\u3053" +
                        "\u306e\u30b5\u30fc\u30d0\u81ea\u4f53\u304c\u6b21" +
                        "\u306e\u30ec\u30d9\u30eb\u306e\u30b5\u30fc\u30d0" +
                        "\u3068\u3057\u3066\u6307\u5b9a\u3055\u308c\u3066" +
                        "\u3044\u307e\u3059\u3002" },
                 { "622", "622: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304b" +
                        "\u3089\u60c5\u5831\u3092\u53d6\u5f97\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002" },
                 { "626", "626: ZENworks" +
                        "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e" +
                        "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u5b8c" +
                        "\u4e86\u3057\u3066\u3044\u307e\u305b\u3093\u3002" +
                        "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb" +
                        "\u30d7\u30ed\u30b0\u30e9\u30e0\u3092\u5b9f" +
                        "\u884c\u3057\u3066\u304f\u3060\u3055\u3044" +
                        "\u3002" },
                 { "627", "627: \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e" +
                        "\u30d0\u30fc\u30b8\u30e7\u30f3\u304c\u30b5\u30dd" +
                        "\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b" +
                        "\u3093\u3002" },
                 { "629", "629: \u8a2d\u5b9a" +
                        "\u30d5\u30a1\u30a4\u30eb\u306e\u8aad\u307f\u8fbc" +
                        "\u307f\u4e2d\u306b\u30a8\u30e9\u30fc\u304c" +
                        "\u767a\u751f\u3057\u307e\u3057\u305f\u3002" +
                        "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
                        "\u30b5\u30fc\u30d0\u30b3\u30f3\u30dd\u30fc" +
                        "\u30cd\u30f3\u30c8\u3092\u518d\u30a4\u30f3" +
                        "\u30b9\u30c8\u30fc\u30eb\u3057\u3066\u304f" +
                        "\u3060\u3055\u3044\u3002" },
                 { "630", "630: \u30b9\u30ad\u30e3\u30f3\u30c7\u30fc\u30bf" +
                        "\u3092\u3001Novell ZENworks 6.5" +
                        "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc" +
                        "\u30d0\u304b\u3089\u3001\u30a4\u30f3\u30b9\u30c8" +
                        "\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u4ee5" +
                        "\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306e" +
                        "ZENworks for Desktops\u307e\u305f\u306fZENworks " +
                        "for Servers\u306b\u30ed\u30fc\u30eb\u30a2\u30c3" +
                        "\u30d7\u3067\u304d\u307e\u305b\u3093\u3002\u4ee5" +
                        "\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306e" +
                        "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30b5\u30fc" +
                        "\u30d0\u3092ZENworks 6.5\u306b\u30a2\u30c3\u30d7" +
                        "\u30b0\u30ec\u30fc\u30c9\u3059\u308b\u5fc5\u8981" +
                        "\u304c\u3042\u308a\u307e\u3059\u3002" },
                 { "631", "631: Novell eDirectory" +
                        "\u3067\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9" +
                        "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u6b63" +
                        "\u3057\u304f\u8a2d\u5b9a\u3055\u308c\u3066\u3044" +
                        "\u307e\u305b\u3093\u3002\u30c7\u30fc\u30bf\u30d9" +
                        "\u30fc\u30b9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8" +
                        "\u3092\u518d\u8a2d\u5b9a\u3057\u3066\u304f\u3060" +
                        "\u3055\u3044\u3002" },
                 { "632", "632: \u7121\u52b9" +
                        "\u306a\u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30ea" +
                        "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30d1\u30b9" +
                        "\u3067\u3059\u3002" },
                 { "650", "650: " +
                        "\u30b5\u30fc\u30d0\u306e\u74b0\u5883\u8a2d\u5b9a" +
                        "\u30b5\u30fc\u30d3\u30b9\u304c\u6b63\u5e38\u306b" +
                        "\u30ed\u30fc\u30c9\u3055\u308c\u307e\u3057\u305f" +
                        "\u3002" },
                 { "1176", "1176: " +
                        "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306f" +
                        "\u6b63\u5e38\u306b\u79fb\u884c\u3055\u308c" +
                        "\u307e\u3057\u305f\u3002" },
                 { "1177", "1177: \u4e00\u90e8\u306e\u52d5\u4f5c\u3092" +
                        "\u5b8c\u4e86\u3067\u304d\u307e\u305b\u3093\u3002" +
                        "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u305f\u305f" +
                        "\u3081\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9" +
                        "\u30b5\u30fc\u30d3\u30b9\u3092\u7d42\u4e86\u3057" +
                        "\u3066\u3044\u307e\u3059\u3002" },
                 { "1178", "1178: " +
                        "DBSchema\u306e\u79fb\u884c\u4e2d\u306b\u30a8\u30e9" +
                        "\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
                 { "1179", "1179: " +
                        "DBData\u306e\u79fb\u884c\u4e2d\u306b\u30a8\u30e9" +
                        "\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
                 { "1180", "1180: " +
                        "IRQ\u30c6\u30fc\u30d6\u30eb\u306e\u4fee\u6b63\u4e2d" +
                        "\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057" +
                        "\u305f\u3002" },
                 { "1181", "1181: \u7279\u5b9a\u306e" +
                        "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3" +
                        "\u306b\u5bfe\u3059\u308b\u30d5\u30eb\u30b9\u30ad\u30e3\u30f3" +
                        "\u64cd\u4f5c\u306e\u5f37\u5236\u5b9f\u884c\u4e2d\u306b\u30a8\u30e9" +
                        "\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
                 { "1182", "1182: " +
                        "\u6b8b\u7559\u30d5\u30a1\u30a4\u30eb\u306e\u79fb\u884c\u4e2d\u306b" +
                        "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
                 { "2301", "2301: " +
                        "\u30b9\u30ad\u30e3\u30f3\u30b3\u30ec\u30af\u30bf" +
                        "\u30b5\u30fc\u30d3\u30b9\u304c\u958b\u59cb\u3055" +
                        "\u308c\u307e\u3057\u305f\u3002" },
                 { "2302", "2302: " +
                        "\u30b9\u30ad\u30e3\u30f3\u30b3\u30ec\u30af\u30bf" +
                        "\u30b5\u30fc\u30d3\u30b9\u3092\u958b\u59cb\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002\u30a8\u30e9\u30fc" +
                        "\u306f\"{0}\"\u3067\u3059" },
                 { "2303", "2303: " +
                        "\u30b9\u30ad\u30e3\u30f3\u30b3\u30ec\u30af\u30bf" +
                        "\u30b5\u30fc\u30d3\u30b9\u304c\u505c\u6b62\u3055" +
                        "\u308c\u307e\u3057\u305f\u3002" },
                 { "2304", "2304: " +
                        "\u30b9\u30ad\u30e3\u30f3\u30b3\u30ec\u30af\u30bf" +
                        "\u30b5\u30fc\u30d3\u30b9\u3092\u505c\u6b62\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002\u30a8\u30e9\u30fc" +
                        "\u306f\"{0}\"\u3067\u3059" },
                 { "2305", "2305: " +
                        "\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306e\u305f" +
                        "\u3081\"{0}\"\u306e\u8ee2\u9001\u306f\u7570\u5e38" +
                        "\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002" +
                        "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u63a5\u7d9a" +
                        "\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060" +
                        "\u3055\u3044\u3002" },
                 { "2551", "2551: \u30a4\u30f3" +
                        "\u30d9\u30f3\u30c8\u30ea\u540c\u671f\u30b9\u30b1" +
                        "\u30b8\u30e5\u30fc\u30eb\u304c\u8a2d\u5b9a\u3055" +
                        "\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
                 { "2552", "2552: \u30a4\u30f3" +
                        "\u30d9\u30f3\u30c8\u30ea\u540c\u671f\u30b9\u30b1" +
                        "\u30b8\u30e5\u30fc\u30eb\u304c\u58ca\u308c\u3066" +
                        "\u3044\u307e\u3059\u3002" },
                 { "2561", "2561: \u30b5\u30fc\u30d0\u306e\u30a4\u30f3" +
                        "\u30d9\u30f3\u30c8\u30ea\u540c\u671f\u30b9\u30b1" +
                        "\u30b8\u30e5\u30fc\u30e9\u3092\u8d77\u52d5\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002" },
                 { "2562", "2562: \u30b5\u30fc\u30d0\u306e\u30a4\u30f3" +
                        "\u30d9\u30f3\u30c8\u30ea\u540c\u671f\u30b9\u30b1" +
                        "\u30b8\u30e5\u30fc\u30e9\u3092\u30ea\u30d5\u30ec" +
                        "\u30c3\u30b7\u30e5\u3067\u304d\u307e\u305b\u3093" +
                        "\u3002" },
                 { "2553", "2553: \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
                        "\u540c\u671f\u30b5\u30fc\u30d3\u30b9\u306f\u6b63" +
                        "\u5e38\u306b\u5b9f\u884c\u3055\u308c\u307e\u3057" +
                        "\u305f\u3002" },
                 { "2554", "2554: \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
                        "\u30b5\u30fc\u30d3\u30b9\u30aa\u30d6\u30b8\u30a7" +
                        "\u30af\u30c8\u3068\u3057\u3066\u8a8d\u8a3c\u4e2d" +
                        "\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057" +
                        "\u307e\u3057\u305f\u3002" },
                 { "2555", "2555: \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
                        "\u540c\u671f\u30c6\u30fc\u30d6\u30eb\u306e\u4f5c" +
                        "\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a" +
                        "\u751f\u3057\u307e\u3057\u305f\u3002" },
                 { "2556", "2556: STR" +
                        "\u524a\u9664\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210\u4e2d" +
                        "\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057" +
                        "\u307e\u3057\u305f\u3002" },
                 { "2564", "2564: " +
                        "\u30b9\u30ad\u30e3\u30f3\u30c7\u30a3\u30ec\u30af" +
                        "\u30c8\u30ea(SCANDIR)\u30d1\u30b9\u3092\u53d6\u5f97" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "2565", "2565: " +
                        "INVENTORYREMOVAL.PROPERTIES\u304c\u898b\u3064\u304b" +
                        "\u3089\u306a\u3044\u304b\u3001\u958b\u304f\u3053\u3068" +
                        "\u304c\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "2566", "2566: " +
                        "INVENTORYREMOVAL.PROPERTIES\u5185\u306e\u30d7\u30ed\u30d1" +
                        "\u30c6\u30a3\"FilePath\"\u3092\u8aad\u307f\u8fbc\u3080" +
                        "\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "2567", "2567: " +
                        "INVENTORYREMOVALLIST.TXT\u304c\u898b\u3064\u304b\u3089" +
                        "\u306a\u3044\u304b\u3001\u958b\u304f\u3053\u3068\u304c" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "2568", "2568: STR" +
                        "\u524a\u9664\u30d5\u30a1\u30a4\u30eb\u306e\u4f5c\u6210\u4e2d" +
                        "\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057" +
                        "\u305f\u3002" },
                 { "2569", "2569: " +
                        "INVENTORYREMOVALLIST.TXT\u306e\u51e6\u7406\u4e2d\u306b" +
                        "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057" +
                        "\u305f\u3002" },
                 { "2570", "2570: \u5b9f\u884c\u304c\u6b63\u5e38\u306b" +
                        "\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002" },
                 { "2600", "2600: Conv\u30c7\u30a3\u30ec\u30af\u30c8\u30ea" +
                        "\u3092\u8aad\u307f\u8fbc\u3080\u3053\u3068\u304c" +
                        "\u3067\u304d\u307e\u305b\u3093" },
                 { "2601", "2601: ConvTmp\u30c7\u30a3\u30ec\u30af\u30c8\u30ea" +
                        "\u3092\u8aad\u307f\u8fbc\u3080\u3053" +
                        "\u3068\u304c\u3067\u304d\u307e\u305b\u3093" },
                 { "2602", "2602: " +
                        "ConvMap\u30b7\u30ea\u30a2\u30eb\u5316\u30d5" +
                        "\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u8fbc" +
                        "\u3080\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093" },
                 { "2603", "2603: " +
                        "Convass\u30b7\u30ea\u30a2\u30eb\u5316\u30d5" +
                        "\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u8fbc" +
                        "\u3080\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093" },
                 { "2651", "2651: " +
                        "{0} \u306e\u30b5\u30cb\u30c6\u30a3\u30c1\u30a7" +
                        "\u30c3\u30af\u306b\u5931\u6557\u3057\u305f\u306e" +
                        "\u3067\u3001\u30d7\u30ed\u30d1\u30c6\u30a3\u5024" +
                        "\u3092\u62bd\u51fa" +
                        "\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
                 { "2652", "2652: " +
                        "\u7121\u52b9\u306azip\u30d5\u30a1\u30a4\u30eb\u540d" +
                        " {0} \u3067\u3059\u3002" },
                 { "2653", "2653: {0}\u3092\u30c7\u30a3\u30ec\u30af\u30c8\u30ea" +
                        "{1}\u306b\u89e3\u51cd\u3067\u304d\u307e\u305b\u3093\u3067" +
                        "\u3057\u305f\u3002" },
                 { "2654", "2654: \u30d7\u30ed\u30d1\u30c6\u30a3\u30d5\u30a1\u30a4" +
                        "\u30eb {0} \u3092 {1} \u306b\u5909\u63db\u4e2d\u306b" +
                        "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057" +
                        "\u305f\u3002" },
                 { "2655", "2655: \u30d5\u30a1\u30a4\u30eb{0}\u3092\u89e3" +
                        "\u51cd\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "2656", "2656: \u30d5\u30a1\u30a4\u30eb {0} \u3092" +
                        "\u9589\u3058\u308b\u3053\u3068\u304c\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002" },
                 { "2657", "2657: " +
                        "\u898b\u3064\u304b\u3063\u305f\u30d7\u30ed\u30d1" +
                        "\u30c6\u30a3\u30d5\u30a1\u30a4\u30eb\u306e\u6570" +
                        "\u304c\u7121\u52b9\u3067\u3059: {0}\u3002" },
                 { "2658", "2658: STR" +
                        "\u30d5\u30a1\u30a4\u30eb\u306e\u5909\u63db\u4e2d" +
                        "\u306b\u5185\u90e8\u30a8\u30e9\u30fc\u304c\u767a" +
                        "\u751f\u3057\u307e\u3057\u305f\u3002" },
                 { "2659", "2659: {0} \u5185\u306e.STR" +
                        "\u30d5\u30a1\u30a4\u30eb\u306e\u5909\u63db\u4e2d" +
                        "\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057" +
                        "\u307e\u3057\u305f\u3002" },
                 { "2660", "2660: " +
                        "\u5727\u7e2e\u306e\u305f\u3081\u306b {0} \u5185" +
                        "\u306e.STR\u30d5\u30a1\u30a4\u30eb\u3092" +
                        "\u898b\u3064\u3051\u308b\u3053\u3068\u304c\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002" },
                 { "2661", "2661: " +
                        "\u30d5\u30a1\u30a4\u30eb {0} (\u30c7\u30a3\u30ec" +
                        "\u30af\u30c8\u30ea {1} \u5185)\u3092\u524a\u9664" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "2662", "2662: " +
                        "\u30d5\u30a1\u30a4\u30eb {0} \u3092\u30c7\u30a3\u30ec" +
                        "\u30af\u30c8\u30ea {1} \u306b\u79fb\u52d5\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002" },
                 { "2663", "2663: " +
                        "\u81f4\u547d\u7684\u306a\u30a8\u30e9\u30fc" +
                        ": ZIP\u30d5\u30a1\u30a4\u30eb\u306e\u51e6\u7406" +
                        "\u304c\u518d\u8a66\u884c\u56de\u6570\u3092\u8d85" +
                        "\u3048\u307e\u3057\u305f\u3002" },
                 { "2664", "2664: " +
                        "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u4f5c" +
                        "\u6210\u3067\u304d\u307e\u305b\u3093:  {0}" },
                 { "2665", "2665: " +
                        "\u62e1\u5f35\u5b50\u304c {0} \u306e\u30d5\u30a1\u30a4\u30eb\u3092" +
                        " {1} \u3067\u898b\u3064\u3051\u308b\u3053\u3068\u304c\u3067\u304d" +
                        "\u307e\u305b\u3093\u3002" },
                 { "2666", "2666: " +
                        "{0} \u4e0a\u306e\u30ed\u30c3\u30af\u3092 {1} \u3067\u53d6" +
                        "\u5f97\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "2700", "2700: " +
                        "\u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30ea\u30d7" +
                        "\u30ed\u30d0\u30a4\u30c0\u3092\u8d77\u52d5\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002\u30a8\u30e9\u30fc" +
                        "\u306f\"{0}\"\u3067\u3059" },
                 { "2701", "2701: " +
                        "\u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30ea\u30d7" +
                        "\u30ed\u30d0\u30a4\u30c0\u3092\u505c\u6b62\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002\u30a8\u30e9\u30fc" +
                        "\u306f\"{0}\"\u3067\u3059" },
                 { "2751", "2751: " +
                        "\u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30ea" +
                        "\u30b3\u30f3\u30b7\u30e5\u30fc\u30de\u3092" +
                        "\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002" +
                        "\u30a8\u30e9\u30fc\u306f\"{0}\"\u3067\u3059" },
                 { "2752", "2752: \u30c7\u30a3\u30af\u30b7\u30e7\u30ca" +
                        "\u30ea\u30b3\u30f3\u30b7\u30e5\u30fc\u30de\u3092" +
                        "\u505c\u6b62\u3067\u304d\u307e\u305b\u3093\u3002\u30a8" +
                        "\u30e9\u30fc\u306f\"{0}\"\u3067\u3059" },
                 { "2753", "2753: \u30c7\u30a3\u30af\u30b7\u30e7\u30ca" +
                        "\u30ea\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002\u30d5" +
                        "\u30a1\u30a4\u30eb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8" +
                        "\u30a8\u30e9\u30fc\u306f\"{0}\"\u3067\u3059" },
                 { "2754", "2754: \u30c7\u30a3\u30af\u30b7\u30e7\u30ca" +
                        "\u30ea\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3078" +
                        "\u306e\u30d1\u30b9\u304c\u5b58\u5728\u3057\u307e\u305b" +
                        "\u3093\u3002" },
                 { "2755", "2755: " +
                        "\"{0}\"\u3068\u3057\u3066\u8a8d\u8a3c\u3067\u304d\u307e\u305b" +
                        "\u3093\u3002" },
                 { "2756", "2756: " +
                        "\u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30ea" +
                        "\u30b3\u30f3\u30b7\u30e5\u30fc\u30de\u306e" +
                        "\u30d7\u30ed\u30d1\u30c6\u30a3\u30d5\u30a1" +
                        "\u30a4\u30eb\u304c\u58ca\u308c\u3066\u3044" +
                        "\u308b\u304b\u3001\u5b58\u5728\u3057\u307e" +
                        "\u305b\u3093\u3002" },
                 { "2757", "2757: \u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30ea" +
                        "\u306e\u66f4\u65b0\u306e\u30b9\u30b1\u30b8\u30e5" +
                        "\u30fc\u30eb\u304c\u8a2d\u5b9a\u3055\u308c\u3066" +
                        "\u3044\u307e\u305b\u3093\u3002" },
                 { "2758", "2758: \u30ed\u30fc\u30eb\u30a2\u30c3\u30d7" +
                        "\u30dd\u30ea\u30b7\u30fc\u304c\u898b\u3064\u304b" +
                        "\u308a\u307e\u305b\u3093\u3002" },
                 { "2759", "2759: \u66f4\u65b0\u30dd\u30ea\u30b7\u30fc" +
                        "\u304c\u58ca\u308c\u3066\u3044\u308b\u304b\u3001" +
                        "\u5b8c\u5168\u3067\u306f\u3042\u308a\u307e\u305b" +
                        "\u3093\u3002" },
                 { "2760", "2760: \u66f4\u65b0\u30dd\u30ea\u30b7\u30fc\u304c" +
                        "\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
                 { "2761", "2761: \u5185\u90e8\u30a8\u30e9" +
                        "\u30fc - \"{0}\"" },
                 { "2762", "2762: " +
                        "\u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30eaZIP" +
                        "\u30d5\u30a1\u30a4\u30eb\u3092\u89e3\u51cd\u3067" +
                        "\u304d\u307e\u305b\u3093\u3002" },
                 { "2763", "2763: \u4e00\u6642\u30c7\u30a3\u30ec\u30af" +
                        "\u30c8\u30ea\u3092\u4f5c\u6210\u3067\u304d\u307e" +
                        "\u305b\u3093\u3002" },
                 { "2764", "2764: \u3053\u306e\u30b5\u30fc\u30d0\u306f" +
                        "\u305d\u308c\u81ea\u4f53\u304b\u3089\u30c7\u30a3" +
                        "\u30af\u30b7\u30e7\u30ca\u30ea\u306e\u66f4\u65b0" +
                        "\u3092\u53d7\u4fe1\u3059\u308b\u3088\u3046\u306b" +
                        "\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059" +
                        "\u3002\u3053\u306e\u30b5\u30fc\u30d0\u306e\u30c7" +
                        "\u30a3\u30af\u30b7\u30e7\u30ca\u30ea\u30d7\u30ed" +
                        "\u30d0\u30a4\u30c0\u3068\u3057\u3066\u5225\u306e" +
                        "\u30b5\u30fc\u30d0\u3092\u9078\u629e\u3057\u3066" +
                        "\u304f\u3060\u3055\u3044\u3002" },
                 { "2765", "2765: " +
                        "\u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30ea" +
                        "\u30b3\u30f3\u30b7\u30e5\u30fc\u30de\u306e" +
                        "\u30d7\u30ed\u30d1\u30c6\u30a3\u30d5\u30a1" +
                        "\u30a4\u30eb\u3067\u3001\u66f4\u65b0\u30b9" +
                        "\u30b1\u30b8\u30e5\u30fc\u30eb\u306e\u5909\u66f4" +
                        "\u3092\u53d6\u5f97\u3059\u308b\u305f\u3081\u306e" +
                        "\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u304c\u8a2d" +
                        "\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093" +
                        "\u3002" },
                 { "2766", "2766: " +
                        "\u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30ea" +
                        "\u30d5\u30a1\u30a4\u30eb\u3092\u30de\u30fc\u30b8" +
                        "\u3067\u304d\u307e\u305b\u3093\u3002" },
                 { "2767", "2767: " +
                        "\u30c7\u30a3\u30af\u30b7\u30e7\u30ca\u30ea" +
                        "\u30d5\u30a1\u30a4\u30eb\u3092\u30c6\u30f3\u30dd" +
                        "\u30e9\u30ea\u30c7\u30a3\u30ec\u30af\u30c8\u30ea" +
                        "\u304b\u3089\u30c7\u30a3\u30af\u30b7\u30e7\u30ca" +
                        "\u30ea\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b" +
                        "\u30b3\u30d4\u30fc\u3067\u304d\u307e\u305b" +
                        "\u3093\u3002" }
                 };

   /**
    * Return the ZENworks messages as a table (array)
    * @return    bidimensional array containing the messages
    */
   public Object [][] getContents()
   {
      // Returns the static array itself, with no copy, so ListResourceBundle builds its lookup
      // straight from these rows. For pattern entries, the index inside the braces picks the
      // argument, not the place where the brace appears. For example, the "231" text shows {1},
      // {2}, {0}, {4} and {3} in that order, yet a caller still passes arguments 0 through 4 in
      // index order. Reordering or renumbering those braces in a row changes which argument lands
      // where.
      return contents;
   }
}
