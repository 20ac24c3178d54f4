/*
 * Supplies the Traditional Chinese (zh_TW) text for the password snap-in through Java's
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class when the requested
 * locale matches the _zh_TW suffix. It then calls getContents once to build its key table and
 * answers getString lookups from that table. Each row pairs a key shared with the other locale
 * variants of this bundle with its localized value, written mostly as Unicode escapes. A key
 * missing here is looked up in a parent bundle found by the same base name, and a key found
 * nowhere makes getString throw MissingResourceException.
 */
package com.novell.zenworks.desktop.zfd4.snapins.passwordsnapin;

import java.util.ListResourceBundle;

/**
 * The class name must stay the bundle base name plus the locale suffix, because getBundle finds
 * locale variants by that exact name; renaming either part makes this locale quietly fall back to
 * a parent bundle.
 */
public class PasswordSnapinBundle_zh_TW extends ListResourceBundle {

    /**
     * Every row must be a two-element array of a String key and its value, and the library throws
     * NullPointerException on a null key or value. Key text must match what callers pass,
     * character for character. Several error values start with a numeric code kept inside the
     * text, and an embedded \n breaks the message onto a second line wherever the displayed text
     * honours newlines. Menu and button values keep an ampersand before one letter, so an edit
     * should keep both the ampersand and the letter after it.
     */
    static final Object[][] contents = {
     
    {"Key_String_Title",									"\u9060\u7AEF\u7BA1\u7406"},
    {"Key_String_SnapinName",								"\u9060\u7AEF\u7BA1\u7406"},
    {"Key_String_SnapinDescription",						"\u9060\u7AEF\u7BA1\u7406\u5D4C\u5165\u7A0B\u5F0F"},
    {"Key_String_RemoteManagementMenu",						"ZENworks \u9060\u7AEF\u7BA1\u7406(&M)"},
    {"Key_String_RemoteConsoleMenu",						"\u9060\u7AEF\u4E3B\u63A7\u53F0(&C)"},
     
    {"Key_String_WindowsMenuItem",							"&Windows(&W)"},
    {"Key_String_Windows",									"Windows"},
    {"Key_String_NetWareMenuItem",							"&NetWare(&N)"},
    {"Key_String_NetWare",									"NetWare" },
    {"Key_String_LinuxMenuItem",							"&Linux(&L)"},
    {"Key_String_Linux",									"Linux"},
    {"Key_String_UnixMenuItem",								"&Unix(&U)"},
    {"Key_String_Unix",										"Unix"},     
    {"Key_String_AgentLabel",								"\u4EE3\u8FA6(&A)"},
    {"Key_String_PasswordLabel",							"\u5BC6\u78BC(&P)"},
    {"Key_String_OperationLabel",							"\u64CD\u4F5C(&N)"},
    {"Key_String_RemoteControlTerminalLabel",				"\u9060\u7AEF\u63A7\u5236 Linux \u7D42\u7AEF\u6A5F"},
    {"Key_String_RemoteControlLabel",						"\u9060\u7AEF\u63A7\u5236"},
    {"Key_String_RemoteViewLabel",							"\u9060\u7AEF\u6AA2\u8996"},
    {"Key_String_FileTransferLabel",						"\u6A94\u6848\u50B3\u8F38"},
    {"Key_String_DiagnosticsLabel",							"\u8A3A\u65B7"},
    {"Key_String_RemoteExecuteLabel",						"\u9060\u7AEF\u57F7\u884C"},
    {"Key_String_IPAddressAccessibleName",					"\u4EE3\u8FA6 IP \u4F4D\u5740"},
    {"Key_String_IPAddressAccessibleDescription",			"\u7528\u65BC\u8F38\u5165\u4EE3\u8FA6 IP \u4F4D\u5740\u7684\u6B04\u4F4D"},
    {"Key_String_PasswordAccessibleName",					"\u4EE3\u8FA6\u5BC6\u78BC"},
    {"Key_String_PasswordAccessibleDescription",			"\u7528\u65BC\u8F38\u5165\u4EE3\u8FA6\u5BC6\u78BC\u7684\u6B04\u4F4D"},
    {"Key_String_OperationAccessibleName",					"\u9060\u7AEF\u7BA1\u7406\u64CD\u4F5C"},
    {"Key_String_OperationAccessibleDescription",			"\u7528\u65BC\u8F38\u5165\u8981\u57F7\u884C\u7684\u9060\u7AEF\u7BA1\u7406\u64CD\u4F5C\u7684\u6B04\u4F4D"},
     
    {"Key_String_IPAddressMissingError",					"1751\uFF1A\u8ACB\u8F38\u5165\u76EE\u6A19\u6A5F\u5668\u7684 IP \u4F4D\u5740\u6216 DNS \u540D\u7A31\u3002"},
    {"Key_String_VerifyIPAddressError",						"1752\uFF1AIP \u4F4D\u5740\u6216 DNS \u540D\u7A31\u4E0D\u5B58\u5728\u3002\n\u8ACB\u8F38\u5165\u6709\u6548\u7684 IP \u4F4D\u5740\u6216 DNS \u540D\u7A31\uFF0C\u4E26\u91CD\u8A66\u3002"},
    {"Key_String_LocalOperationError",						"1753\uFF1A\u672C\u5730\u6A5F\u5668\u7121\u6CD5\u63A5\u53D7\u9060\u7AEF\u6703\u671F\u3002"},
    {"Key_String_PasswordMissingError",						"1754\uFF1A\u672A\u8F38\u5165\u5BC6\u78BC\u3002\u8ACB\u8F38\u5165\u5728\u76EE\u6A19\u6A5F\u5668\u4E0A\u8A2D\u5B9A\u7684\u5BC6\u78BC\u3002"},
    {"Key_String_UnableToLaunchRC",							"1755\uFF1A\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u63A7\u5236\u3002Rcconsole.exe \u4E0D\u5B58\u5728\u3002\n\u8ACB\u91CD\u65B0\u5B89\u88DD ZENworks \u9060\u7AEF\u7BA1\u7406\u5D4C\u5165\u7A0B\u5F0F\u3002"},
    {"Key_String_UnableToLaunchRV",							"1756\uFF1A\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u6AA2\u8996\u3002Rcconsole.exe \u4E0D\u5B58\u5728\u3002\n\u8ACB\u91CD\u65B0\u5B89\u88DD ZENworks \u9060\u7AEF\u7BA1\u7406\u5D4C\u5165\u7A0B\u5F0F\u3002"},
    {"Key_String_PropertyFileMissingError",					"1757\uFF1Aquery.properties \u6A94\u6848\u4E0D\u5B58\u5728\u3002\u8ACB\u91CD\u65B0\u5B89\u88DD ZENworks \u9060\u7AEF\u7BA1\u7406\u5D4C\u5165\u7A0B\u5F0F\u3002"},
    {"Key_String_PropertyFileReadError",					"1758\uFF1Aquery.properties \u6A94\u6848\u5DF2\u640D\u6BC0\u6216\u4E0D\u5B58\u5728\u3002\u8ACB\u91CD\u65B0\u5B89\u88DD ZENworks \u9060\u7AEF\u7BA1\u7406\u5D4C\u5165\u7A0B\u5F0F\u3002"},
    {"Key_String_InvalidDisplayNumberError",				"1761\uFF1A\u8ACB\u8F38\u5165\u6709\u6548\u7684\u986F\u793A\u865F\u78BC\u3002"},
    {"Key_String_UnableToLaunchPuTTY",						"1763\uFF1A\u7121\u6CD5\u555F\u52D5 Unix \u9060\u7AEF\u63A7\u5236\u3002Putty.exe \u4E0D\u5B58\u5728\u3002\n\u8ACB\u91CD\u65B0\u5B89\u88DD ZENworks \u9060\u7AEF\u7BA1\u7406\u5D4C\u5165\u7A0B\u5F0F\u3002"},
    {"Key_String_VerifyIPAddress",							"\u72C0\u614B\uFF1A\u9A57\u8B49 IP \u4F4D\u5740\u4E2D..."},     
    {"Key_String_Button_OK",								"\u78BA\u5B9A(&O)"},
    {"Key_String_Button_Cancel",							"\u53D6\u6D88(&C)"},
    {"Key_String_Button_Help",								"\u8AAA\u660E(&H)"},
    {"Key_String_Error",									"\u932F\u8AA4"}     
 
  };

  /**
   * Returns the same static array on every call rather than a copy, and the library reads it only
   * when it first builds its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }

}
