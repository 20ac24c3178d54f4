/*
 * Japanese entries for the thirty-two wakeup console keys, used by ResourceBundle when the
 * locale's language is ja. Every non-ASCII value is written as Unicode escapes, which the compiler
 * turns into characters before compiling, so the bundle needs no particular source encoding. The
 * static final table backs getContents. ListResourceBundle copies its rows into a hash map the
 * first time a key is requested and serves later getString calls from that map. A key that exists
 * in other locale tables but is absent here falls back to a less specific bundle, provided that
 * bundle defines it.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus _ja exactly, because getBundle finds the class by that
 * name through the class loader; renaming the class or moving its package breaks the lookup.
 */
public class RemoteWakeupConsoleResources_ja extends ListResourceBundle {
    /**
     * The initial-status and verifying-rights rows hold the same escape sequence, so both states
     * show identical text. The OK button keeps the literal OK, and the exception-occurred value
     * ends with a colon and a space, which keeps any text placed after it separated.
     */
    static final Object[][] contents = {
        { "Key_String_Initial_Status", "\u6a29\u5229\u3092\u78ba\u8a8d\u3057\u3066\u3044\u307e\u3059" },
        { "Key_String_Verifying_Rights", "\u6a29\u5229\u3092\u78ba\u8a8d\u3057\u3066\u3044\u307e\u3059" },
        { "Key_String_Rights_Verified", "\u6a29\u5229\u304c\u78ba\u8a8d\u3055\u308c\u307e\u3057\u305f" },
        { "Key_String_Insufficient_Rights", "\u6a29\u5229\u304c\u4e0d\u5341\u5206\u3067\u3059" },
        { "Key_String_Reading_Address", "\u30a2\u30c9\u30ec\u30b9\u3092\u8aad\u307f\u8fbc\u307f\u307e\u3059" },
        { "Key_String_Invalid_Address", "\u7121\u52b9\u306a\u30a2\u30c9\u30ec\u30b9" },
        { "Key_String_Invalid_Mac_Address", "\u7121\u52b9\u306aMAC\u30a2\u30c9\u30ec\u30b9" },
        { "Key_String_Invalid_IP_Address", "\u7121\u52b9\u306aIP\u30a2\u30c9\u30ec\u30b9" },
        { "Key_String_Invalid_Subnet_Mask", "\u30b5\u30d6\u30cd\u30c3\u30c8\u30de\u30b9\u30af\u304c\u7121\u52b9\u3067\u3059" },
        { "Key_String_Address_Found", "\u30a2\u30c9\u30ec\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f" },
        { "Key_String_Address_Not_Found", "\u30a2\u30c9\u30ec\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f" },
        { "Key_String_Awake", "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u304c\u7a3c\u50cd\u3057\u3066\u3044\u307e\u3059" },
        { "Key_String_Waking_Up", "\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u4e2d" },
        { "Key_String_No_Response", "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u304c\u5fdc\u7b54\u3057\u3066\u3044\u307e\u305b\u3093" },
        { "Key_String_Network_Error", "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a8\u30e9\u30fc" },
        { "Key_String_Failed", "\u5931\u6557: \u5185\u90e8\u30a8\u30e9\u30fc" },
        { "Key_String_Wakeup_Packet_Sent", "\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u30d1\u30b1\u30c3\u30c8\u304c\u9001\u4fe1\u3055\u308c\u307e\u3057\u305f" },
        { "Key_String_Title", "\u30ea\u30e2\u30fc\u30c8\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u30b3\u30f3\u30bd\u30fc\u30eb" },
        { "Key_String_Button_Ok", "OK" },
        { "Key_String_Button_Cancel", "\u30ad\u30e3\u30f3\u30bb\u30eb" },
        { "Key_String_Button_Close", "\u9589\u3058\u308b" },
        { "Key_String_Button_Help", "\u30d8\u30eb\u30d7" },
        { "Key_String_Confirm_Cancel", "\u3053\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u5b9f\u884c\u3059\u308b\u3068\u3001\u6b8b\u308a\u306e\u3059\u3079\u3066\u306e\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306b\u5bfe\u3059\u308b\u30b9\u30c6\u30fc\u30bf\u30b9\u8ffd\u8de1\u304c\u30ad\u30e3\u30f3\u30bb\u30eb\u3055\u308c\u307e\u3059" },
        { "Key_String_Error", "\u30a8\u30e9\u30fc" },
        { "Key_String_Searching_Workstations", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u3092\u691c\u7d22\u4e2d" },
        { "Key_String_Workstations", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3" },
        { "Key_String_Status", "\u30b9\u30c6\u30fc\u30bf\u30b9" },
        { "Key_String_No_Workstations_Found", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f" },
        { "Key_String_Remote_Wakeup_Finished", "\u30ea\u30e2\u30fc\u30c8\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f" },
        { "Key_String_Exception_Occurred", "\u3053\u306e\u30d7\u30ed\u30b0\u30e9\u30e0\u3067\u4f8b\u5916\u304c\u767a\u751f\u3057\u307e\u3057\u305f: " },
        { "Key_String_Io_Exception", "\u30ea\u30e2\u30fc\u30c8\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u3067IO\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u51e6\u7406\u3092\u7d9a\u884c\u3057\u3066\u3044\u307e\u3059" },
        { "Key_String_Socket_Exception", "\u30ea\u30e2\u30fc\u30c8\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u3067\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u51e6\u7406\u3092\u7d9a\u884c\u3057\u3066\u3044\u307e\u3059\u3002" }
    };
 

    /**
     * Returns the same array object on every call; rows changed through it after the first lookup
     * would not reach the map that has already been built.
     */
    public Object[][] getContents() {
        return contents;
    }
}
