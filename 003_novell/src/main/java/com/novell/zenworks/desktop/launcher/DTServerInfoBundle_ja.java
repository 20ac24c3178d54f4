/*
 * Supplies Japanese display text for a desktop launcher's remote-management messages through the
 * standard ResourceBundle mechanism, as a ListResourceBundle subclass whose getContents hands back
 * one static table of key/value pairs. ResourceBundle.getBundle picks this class by its _ja suffix
 * when a Japanese locale is requested, and callers then read each message with getString(key). The
 * library calls getContents on the first lookup and copies the rows into its own map, so the table
 * is read once per bundle instance and no other shared state or call order is involved.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 *  This class provides the japaneseBundle list of the messages that DT Server has.
 */
public class DTServerInfoBundle_ja extends ListResourceBundle
{
    /**
     * Each row is a two-element array holding the key and then the value. Every key and value here
     * is a String, so getString works on all of them, and a null in either slot would make
     * ListResourceBundle throw NullPointerException when it loads the table. If a key appeared
     * twice, the later row would replace the earlier one in the library's map. Non-ASCII text is
     * written as Unicode escapes, which Java reads as the characters themselves. An embedded \n
     * splits a message across lines, and leading or trailing spaces are returned as part of the
     * text. A few values, such as the SERVER_NAME_FOR_ entries, OPCODE_FOR_PING and Key_String_OK,
     * are plain ASCII.
     */
    static final Object[][] contents = {
                                        {"Key_String_DebugInitalMessage","DTAuthenticateServer\u306f\u30dd\u30fc\u30c8\u4e0a\u3067\u5f85\u6a5f\u3057\u3066\u3044\u307e\u3059  "},
                                        {"Key_String_Error", "\u30ea\u30e2\u30fc\u30c8\u7ba1\u7406"},
                                        {"Key_String_Invalid_IP_Subnet", "WS\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u4fdd\u5b58\u3055\u308c\u3066\u3044\u308bIP\u30a2\u30c9\u30ec\u30b9\u3068\u30b5\u30d6\u30cd\u30c3\u30c8\u30de\u30b9\u30af\u306f\u7121\u52b9\u3067\u3059"},
                                        {"Key_String_Error_ObtainingAddress", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30a2\u30c9\u30ec\u30b9\u306e\u53d6\u5f97\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
                                        {"Key_String_ErrorInDataLength", "\u30c7\u30fc\u30bf\u306e\u8aad\u307f\u8fbc\u307f\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f"},
                                        {"Key_String_ErrorInReading", "\u30c7\u30fc\u30bf\u304c\u5b8c\u5168\u306b\u8aad\u307f\u8fbc\u307e\u308c\u3066\u3044\u307e\u305b\u3093"},
                                        {"Key_String_DisplayMessageForOperation","\u6b21\u306e\u305f\u3081\u306b\u30e6\u30fc\u30b6\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306b\u30b3\u30f3\u30bf\u30af\u30c8\u4e2d: "},
                                        {"Key_String_DisplayMessageForFTP", "\u30d5\u30a1\u30a4\u30eb\u8ee2\u9001\u306e\u305f\u3081\u306b\u30e6\u30fc\u30b6\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306b\u30b3\u30f3\u30bf\u30af\u30c8\u4e2d"},
                                        {"Key_String_DisplayMessageForDiagnostics", "\u8a3a\u65ad\u306e\u305f\u3081\u306b\u30e6\u30fc\u30b6\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306b\u30b3\u30f3\u30bf\u30af\u30c8\u4e2d "},
                                        {"Key_String_DisplayMessageForChat", "\u30c1\u30e3\u30c3\u30c8\u306e\u305f\u3081\u306b\u30e6\u30fc\u30b6\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306b\u30b3\u30f3\u30bf\u30af\u30c8\u4e2d "},
                                        {"Key_String_DisplayMessageForRemoteExecute", "\u30ea\u30e2\u30fc\u30c8\u5b9f\u884c\u306e\u305f\u3081\u306b\u30e6\u30fc\u30b6\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306b\u30b3\u30f3\u30bf\u30af\u30c8\u4e2d"},
                                        {"Key_String_DisplayMessageForWOL","\u30ea\u30e2\u30fc\u30c8\u30de\u30b7\u30f3\u3092\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059"},
                                        {"Key_String_DisplayMessageForCancelOperation"," .\u64cd\u4f5c\u3092\u4e2d\u6b62\u3059\u308b\u306b\u306f[\u30ad\u30e3\u30f3\u30bb\u30eb]\u3092\u62bc\u3057\u3066\u304f\u3060\u3055\u3044"},
                                        {"Key_String_DataBaseServerNotAvailble", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30b5\u30fc\u30d0\u306f\u4f7f\u7528\u4e0d\u80fd\u3067\u3059"},
                                        {"Key_String_SecurityCheckingDefaultTilte", "\u30ea\u30e2\u30fc\u30c8\u7ba1\u7406"},
                                        {"Cancel_Button_Label", "\u30ad\u30e3\u30f3\u30bb\u30eb"},
                                        {"WorkStnDiagnostics", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u8a3a\u65ad "},
                                        {"InventoryTitle", "\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea "},
                                        {"InvQueryTitle", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u7167\u4f1a"},
                                        {"A_DM_FILE_TRANSFER_SECURITY", "DM:ZEN\u30d5\u30a1\u30a4\u30eb\u8ee2\u9001"},
                                        {"A_DM_REMOTE_VIEW_SECURITY","DM:ZEN\u30ea\u30e2\u30fc\u30c8\u30d3\u30e5\u30fc"},
                                        {"A_DM_TASK_MANAGER_SECURITY", "DM:ZEN\u30ea\u30e2\u30fc\u30c8\u30bf\u30b9\u30af\u30de\u30cd\u30fc\u30b8\u30e3"},
                                        {"A_DM_SERVICE_MANAGER_SECURITY","DM:ZEN\u30ea\u30e2\u30fc\u30c8\u30b5\u30fc\u30d3\u30b9\u30de\u30cd\u30fc\u30b8\u30e3"},
                                        {"A_DM_REMOTE_EXECUTE_SECURITY", "DM:ZEN\u30ea\u30e2\u30fc\u30c8\u5b9f\u884c"},
                                        {"A_DM_REMOTE_REBOOT_SECURITY", "DM:\u30ea\u30e2\u30fc\u30c8\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb"},
                                        {"PROMPT_STRING_FOR_FILE_TRANSFER", "\u30d5\u30a1\u30a4\u30eb\u306e\u8ee2\u9001"},
                                        {"PROMPT_STRING_FOR_REMOTE_EXECUTE","\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u5b9f\u884c"},
                                        {"PROMPT_STRING_FOR_CHAT", ""},
                                        {"PROMPT_STRING_FOR_DIAGNOSTICS", ""},
                                        {"PROMPT_STRING_FOR_REMOTE_WAKEUP", " "},
                                        {"PROMPT_STRING_FOR_REMOTE_REBOOT", "\u30de\u30b7\u30f3\u306e\u518d\u8d77\u52d5"},
                                        {"OPCODE_FOR_SOFTWARE_SCAN_POLICY", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30b9\u30ad\u30e3\u30f3\u30dd\u30ea\u30b7\u30fc"},
                                        {"OPCODE_FOR_SOFTWARE_LIST_EDITOR", "\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u30ea\u30b9\u30c8\u30a8\u30c7\u30a3\u30bf"},
                                        {"OPCODE_FOR_FTP", "\u30d5\u30a1\u30a4\u30eb\u8ee2\u9001"},
                                        {"OPCODE_FOR_CHAT", "\u30c1\u30e3\u30c3\u30c8"},
                                        {"OPCODE_FOR_DIAGNOSTICS", "\u8a3a\u65ad"},
                                        {"OPCODE_FOR_QUERY", "\u691c\u7d22"},
                                        {"OPCODE_FOR_INVENTORY", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea"},
                                        {"OPCODE_FOR_SHUTDOWN", "\u30b7\u30e3\u30c3\u30c8\u30c0\u30a6\u30f3"},
                                        {"OPCODE_FOR_REMOTEEXECUTE", "\u30ea\u30e2\u30fc\u30c8\u5b9f\u884c"},
                                        {"OPCODE_FOR_PING", "Ping"},
                                        {"OPCODE_FOR_DELETE_WORKSTATIONS", "\u524a\u9664"},
                                        {"SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE"},
                                        {"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},
                                        {"Key_String_BusyMessage", "\u30b5\u30fc\u30d0\u30b9\u30c6\u30fc\u30bf\u30b9"},
                                        {"SERVER_STATUS_MESSAGE", "\u30b5\u30fc\u30d0\u306f\u3001\u5225\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u304b\u3089\u306e\u8981\u6c42\u3092\u51e6\u7406\u3057\u3066\u3044\u308b\u305f\u3081\u73fe\u5728\u30d3\u30b8\u30fc\u3067\u3059\u3002\n\u3057\u3070\u3089\u304f\u3057\u3066\u304b\u3089\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                                        {"RESOURCE_LOW", "\u30b7\u30b9\u30c6\u30e0\u30ea\u30bd\u30fc\u30b9\u304c\u6b8b\u308a\u5c11\u306a\u304f\u306a\u3063\u3066\u3044\u307e\u3059\u3002"},
                                        {"Key_String_OK", "OK"},
                                        {"Key_String_NOTCP_FTP", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306fTCP/IP\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002FTP\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002"},
                                        {"Key_String_NOTCP_DIAG", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306fTCP/IP\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u8a3a\u65ad\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002"},
                                        {"Key_String_NOTCP_CHAT", "\u30bf\u30fc\u30b2\u30c3\u30c8\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306fTCP/IP\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30c1\u30e3\u30c3\u30c8\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002"},
                                        {"Key_String_NO_VERSION_FOR_CHAT", "\u30c1\u30e3\u30c3\u30c8\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002\u30ea\u30e2\u30fc\u30c8\u7ba1\u7406\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3092ZENworks for Desktops3\u4ee5\u964d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306b\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3057\u3066\u304f\u3060\u3055\u3044"},
                                        {"Key_String_OperationNotSupported", "\u64cd\u4f5c\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093"},
                                        {"Key_String_RemoteControl", "\u30ea\u30e2\u30fc\u30c8\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb"},
                                        {"Key_String_RemoteView", "\u30ea\u30e2\u30fc\u30c8\u30d3\u30e5\u30fc"},
                                        {"Key_String_Ping", "\u30ea\u30e2\u30fc\u30c8\u7ba1\u7406\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306bping\u3059\u308b"},
                                        {"Key_String_UnableToLaunchPing", "\u30ea\u30e2\u30fc\u30c8\u7ba1\u7406\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3092ping\u3067\u304d\u307e\u305b\u3093\u3002\u7406\u7531: \u30bf\u30fc\u30b2\u30c3\u30c8\u30ef\u30fc\u30af\u30b9\u30c6\u30fc\u30b7\u30e7\u30f3\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9\u3092\u8aad\u307f\u53d6\u308c\u307e\u305b\u3093"},
                                        {"Key_String_UnableToLaunchRC", "\u30ea\u30e2\u30fc\u30c8\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002\u5fc5\u8981\u306a\u5b9f\u884c\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3057\u307e\u305b\u3093"},
                                        {"Key_String_UnableToLaunchRV", "\u30ea\u30e2\u30fc\u30c8\u30d3\u30e5\u30fc\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3002\u5fc5\u8981\u306a\u5b9f\u884c\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3057\u307e\u305b\u3093"},
                                        {"UnableToLaunch_Inventory", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u3092\u8d77\u52d5\u3059\u308b\u524d\u306b\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044(\uff3b\u30c4\u30fc\u30eb\uff3d->\uff3bZENworks\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\uff3d->\uff3bDB\u306e\u8a2d\u5b9a\uff3d)\u3002"},
                                        {"UnableToLaunch_InvQuery", "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u306e\u7167\u4f1a\u3092\u8d77\u52d5\u3059\u308b\u524d\u306b\u3001\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044(\uff3b\u30c4\u30fc\u30eb\uff3d->\uff3bZENworks\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\uff3d->\uff3bDB\u306e\u8a2d\u5b9a\uff3d)\u3002"},
                                        {"DNS_LOOKUP_FAILED","\u6b21\u306e\u3044\u305a\u308c\u304b\u307e\u305f\u306f\u8907\u6570\u306e\u7406\u7531\u306b\u3088\u308a\u30b5\u30fc\u30d0\u540d\u3092\u89e3\u6c7a\u3067\u304d\u307e\u305b\u3093\u3002\n1. \u6307\u5b9a\u3057\u305fDNS\u540d\u304c\u5b58\u5728\u3057\u306a\u3044\n2. DNS\u540d\u306f\u5b58\u5728\u3059\u308b\u304c\u3001\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u4e0a\u3067DNS\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\n\n\u30b5\u30fc\u30d0\u306eDNS\u30a8\u30f3\u30c8\u30ea\u304c\u5b58\u5728\u3057\u3001\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u4e0a\u3067DNS\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044"},
                                        {"DATABASE_ERROR", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3002\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3066\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u7a3c\u52d5\u4e2d\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
                                        };

    /**
     *  Returns the DTBundle.
     * 
     * @return DTBundle
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle builds its lookup
        // map from this array only on the first key lookup, so changing the array after that has
        // no effect on a bundle that is already loaded.
        return contents;
    }
}
