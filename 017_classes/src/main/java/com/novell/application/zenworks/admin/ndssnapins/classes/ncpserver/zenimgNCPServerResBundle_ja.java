/*
 * Gives Japanese values for all 21 keys in zenimgNCPServer, so under a Japanese default locale no
 * lookup reaches the base bundle. Every non-ASCII character, including the font family name, is
 * written as a Unicode escape, so the file holds only ASCII.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.ncpserver;

/**
 * getBundle finds this class by the _ja suffix on the base name from zenimgNCPServer, so renaming
 * it sends Japanese lookups to the base bundle.
 */
public class zenimgNCPServerResBundle_ja extends java.util.ListResourceBundle {
    
    /**
     * Returns the shared array. ListResourceBundle copies its rows into a map once per bundle
     * instance, so edits to the array after that first lookup are not seen.
     */
    public Object[][] getContents(){ return contents; }
    
    /**
     * Ampersand markers here are not inside words. Each such label gets an ASCII letter in
     * parentheses with the ampersand, such as (&D) on the add button, placed before any trailing
     * colon or ellipsis, and the letters match the base bundle's. Long messages are split into
     * concatenated literals, which the compiler joins into one constant, and the blank lines
     * between rows change nothing. Escapes mix upper- and lower-case hex digits, which Java treats
     * alike. RES_OK stays OK, the two relation messages each keep one \n, and the font row uses an
     * escaped family name instead of Dialog with the same bold 12 point style.
     */
    private static final Object[][] contents = {
        {zenimgNCPServer.RES_MCAST_PAGE_TAB, "ZENworks\u30A4\u30E1\u30FC\u30B8\u30F3\u30B0"},
        {zenimgNCPServer.RES_MCAST_PAGE_MENU, "\u30DE\u30EB\u30C1\u30AD\u30E3\u30B9\u30C8\u30BB\u30C3\u30B7\u30E7\u30F3"},
        {zenimgNCPServer.RES_MCAST_PAGE_NAME, "\u30DE\u30EB\u30C1\u30AD\u30E3\u30B9\u30C8\u30BB\u30C3\u30B7\u30E7\u30F3"},
        {zenimgNCPServer.RES_MCAST_PAGE_DESCRIPTION, "\u3053\u306E\u30A4\u30E1\u30FC\u30B8\u30F3\u30B0\u30B5\u30FC\u30D0\u304C\u7BA1\u7406\u3059\u308B\u30DE\u30EB\u30C1\u30AD\u30E3\u30B9\u30C8\u30BB\u30C3\u30B7\u30E7\u30F3\u3092\u8A2D\u5B9A\u3057\u307E\u3059"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_LABEL, "\u3053\u306E\u30A4\u30E1\u30FC\u30B8\u30F3\u30B0\u30B5\u30FC\u30D0\u7528\u306B\u8A2D\u5B9A\u3055\u308C\u305F\u30DE\u30EB\u30C1\u30AD\u30E3\u30B9\u30C8\u30BB\u30C3\u30B7\u30E7\u30F3(&S):"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_ADD_BUTTON, "\u8FFD\u52A0(&D)..."},
        {zenimgNCPServer.RES_MCAST_SESSIONS_REMOVE_BUTTON, "\u524A\u9664(&R)"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_PROPERTIES_BUTTON, "\u30D7\u30ED\u30D1\u30C6\u30A3(&T)"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEUP_BUTTON, "\u4E0A\u3078(&U)"},
        {zenimgNCPServer.RES_MCAST_SESSIONS_MOVEDOWN_BUTTON, "\u4E0B\u3078(&M)"},
        {zenimgNCPServer.RES_MCAST_CREATE_LABEL, "\u30DE\u30EB\u30C1\u30AD\u30E3\u30B9\u30C8\u30BB\u30C3\u30B7\u30E7\u30F3\u3092\u8B58\u5225\u3059\u308B\u305F\u3081\u306E\u540D\u524D\u3092\u5165\u529B(&N):"},
        {zenimgNCPServer.RES_MCAST_CREATE_TITLE, "\u30DE\u30EB\u30C1\u30AD\u30E3\u30B9\u30C8\u30BB\u30C3\u30B7\u30E7\u30F3\u306E\u4F5C\u6210"},
        {zenimgNCPServer.OBJ_ALREADY_EXISTS, "\u3053\u306E\u30B5\u30FC\u30D0\u3068\u540C\u3058\u30B3\u30F3\u30C6\u30CA\u306B\u540C\u3058\u540D\u524D\u306E" + 
                "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u3059\u3067\u306B\u5B58\u5728\u3059\u308B\u305F\u3081\u3001" + 
                "\u30DE\u30EB\u30C1\u30AD\u30E3\u30B9\u30C8\u30BB\u30C3\u30B7\u30E7\u30F3\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8" +
                "\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002\u540D\u524D\u3092\u5909\u66F4\u3057" +
                "\u3066\u304F\u3060\u3055\u3044\u3002"},
                
        {zenimgNCPServer.RES_OK, "OK"},
        {zenimgNCPServer.RES_CANCEL, "\u30ad\u30e3\u30f3\u30bb\u30eb"},
        {zenimgNCPServer.RES_HELP, "\u30d8\u30eb\u30d7"},        
        
        {zenimgNCPServer.INFORMATION, "\u60C5\u5831"},
        {zenimgNCPServer.RES_DATA_NOT_SAVED, "\u4E00\u90E8\u306E\u30C7\u30FC\u30BF\u306F\u6B63\u3057\u304F\u4FDD\u5B58" + 
                                             "\u3055\u308C\u3066\u3044\u306A\u3044\u53EF\u80FD\u6027\u304C\u3042\u308A" +
                                             "\u307E\u3059\u3002"},
                                             
        {zenimgNCPServer.OPERATION_VETOED, "\u5225\u306E\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u306B\u3088\u308A\u3001" +
                "\u3053\u306E\u64CD\u4F5C\u304C\u62D2\u5426\u3055\u308C\u307E\u3057\u305F\u3002\n" +
                "\u30EA\u30EC\u30FC\u30B7\u30E7\u30F3\u30B7\u30C3\u30D7\u306E\u4E00\u90E8\u304C\u6B63\u3057\u304F" +
                "\u30BB\u30C3\u30C8\u30A2\u30C3\u30D7\u3055\u308C\u3066\u3044\u306A\u3044\u53EF\u80FD\u6027\u304C\u3042" +
                "\u308A\u307E\u3059\u3002"},
                
        {zenimgNCPServer.RELATIONS_NOT_CORRECT, "\u8FFD\u52A0\u307E\u305F\u306F\u524A\u9664\u3055\u308C\u305F" +
                "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3068\u3053\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8" +
                "\u3068\u306E\u30EA\u30EC\u30FC\u30B7\u30E7\u30F3\u30B7\u30C3\u30D7\u306E\u4E00\u90E8\u304C\n" +
                "\u6B63\u3057\u304F\u30BB\u30C3\u30C8\u30A2\u30C3\u30D7\u3055\u308C\u3066" +
                "\u3044\u306A\u3044\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002\u624B\u52D5\u3067" +
                "\u30BB\u30C3\u30C8\u30A2\u30C3\u30D7\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
                
		{zenimgNCPServer.DIALOG_FONT, new java.awt.Font("\u30C0\u30A4\u30A2\u30ED\u30B0", java.awt.Font.BOLD, 12)}
	};
}
