package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its fully qualified name: the package, the base
 * name and the _zh_TW suffix must all match what callers request. Renaming or moving the class
 * silently drops it from lookup, and callers then get the parent bundle's text instead. The
 * default ResourceBundle.Control creates the bundle by reflection, so the class must stay public
 * with a public no-argument constructor, which here is the implicit one. Adding a constructor that
 * takes arguments would stop getBundle from loading it.
 */
public class RemoteManagementPolicyResourceBundle_zh_TW extends ListResourceBundle
{

    /**
     * This is the one abstract method ListResourceBundle requires, and it is where that class gets
     * every key and value it serves. ListResourceBundle calls it lazily, on the first
     * handleGetObject or key-set request, rather than at construction. It returns the same static
     * array on every call, not a copy, so every instance of this bundle reads the same rows. Any
     * subclass that overrides it replaces the whole table and does not add to it.
     */
    public java.lang.Object[][] getContents()
    {
        // The array is fully built during class initialisation, before any instance exists, so
        // this return never hands back a partly filled table. That includes the Font in
        // DIALOG_FONT. The rows reach ResourceBundle lookups only through this return. Editing the
        // array in place after the bundle has done its first lookup would not change what
        // getString returns, because lookups by then come from the loaded map.
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and the key must be a String. A null key or null value
     * makes ListResourceBundle throw NullPointerException when it first builds its lookup table.
     * If a key appears twice, the later row replaces the earlier one without any warning. Keys are
     * matched exactly, including case and spaces, so entries like "Remote Wakeup" and "Execute
     * Program" must be requested with the space. Most values are Strings, but DIALOG_FONT holds a
     * java.awt.Font. Reading that key with getString throws ClassCastException, so callers must
     * use getObject and cast to Font. The Font is built once, when the class is initialised, and
     * the same instance is shared by every caller. Its arguments are a family name, style
     * Font.BOLD and a 12-point size. Some values contain \n so the message is split over several
     * lines where it is shown. Keep those breaks in step with the other locale versions of these
     * messages.
     */
    private static final java.lang.Object contents[][] = {
        {
            "ADD", "\u65B0\u589E"
        }, {
            "DELETE", "\u522A\u9664"
        }, {
            "ERROR", "\u932F\u8AA4"
        }, {
            "WARNING", "\u8B66\u544A"
        }, {
            "INFORMATION", "\u8CC7\u8A0A"
        }, {
            "CANCEL", "\u53D6\u6D88"
        }, {
            "CLOSE", "\u95DC\u9589"
        }, {
            "HELP", "\u8AAA\u660E"
        }, {
            "OK", "\u78BA\u5B9A"
        }, {
            "REMOTE_MANAGEMENT", "\u9060\u7AEF\u7BA1\u7406"
        }, {
            "REMOTE_MANAGEMENT_PAGE_TAB", "\u9060\u7AEF\u7BA1\u7406"
        }, {
            "REMOTE_MANAGEMENT_PAGE_MENU", "\u9060\u7AEF\u7BA1\u7406"
        }, {
            "REMOTE_MANAGEMENT_PAGE_NAME", "\u9060\u7AEF\u7BA1\u7406"
        }, {
            "REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "\u9060\u7AEF\u63A7\u5236\u898F\u5247\u7684\u9060\u7AEF\u7BA1\u7406\u9801"
        }, {
            "RC_SETTING_TITLE", "\u5C07\u9019\u4E9B\u8A2D\u5B9A\u7528\u65BC\u9060\u7AEF\u7BA1\u7406\u64CD\u4F5C\uFF1A"
        }, {
            "RC_SETTING_IGNORE_POLICY", "\u4F7F\u7528\u9019\u4E9B\u8A2D\u5B9A\u4E26\u5FFD\u7565\u5DE5\u4F5C\u7AD9\u9060\u7AEF\u7BA1\u7406\u898F\u5247(&U)"
        }, {
            "RC_SETTING_IGNORE_USER_POLICY", "\u4F7F\u7528\u9019\u4E9B\u8A2D\u5B9A\u4E26\u5FFD\u7565\u4F7F\u7528\u8005\u9060\u7AEF\u7BA1\u7406\u898F\u5247(&U)"
        }, {
            "RC_SETTING_GENERAL_TAB_TITLE", "\u4E00\u822C"
        }, {
            "ENABLE_CHAT", "\u555F\u7528\u804A\u5929(&C)"
        }, {
            "ENABLE_DIAGNOSTICS", "\u555F\u7528\u8A3A\u65B7(&\uFF24)"
        }, {
            "ENABLE_AUDIT", "\u555F\u7528\u7A3D\u6838(&E)"
        }, {
            "ENABLE_PASSWORD_BASED_RM", "\u555F\u7528\u57FA\u65BC\u5BC6\u78BC\u7684\u9060\u7AEF\u7BA1\u7406(&W)"
        }, {
            "ENABLE_SESSION_ENCRYPTION", "\u555F\u7528\u6703\u671F\u52A0\u5BC6(&S)"
        }, {
            "ENABLE_AIC", "\u5141\u8A31\u4F7F\u7528\u8005\u7533\u8ACB\u9060\u7AEF\u6703\u671F(&Q)"
        }, {
            "ENABLE_LOGIN_EVENT", "\u7576\u65B0\u4F7F\u7528\u8005\u8981\u6C42\u6536\u5230\u9700\u8981\u8A31\u53EF\u7684\u63D0\u793A\u6642\u7D42\u6B62\u6703\u671F(&T)"
        }, {
            "ENABLE_NAT", "\u63A5\u53D7\u900F\u904E\u7DB2\u8DEF\u4F4D\u5740\u8F49\u63DB/\u4EE3\u7406\u7684\u9023\u63A5(&A)"
        }, {
            "PROMPT_USER_FOR_NAT_PERMISSION", "\u63D0\u793A\u4F7F\u7528\u8005\u9700\u8981\u63A5\u53D7\u900F\u904E\u7DB2\u8DEF\u4F4D\u5740\u8F49\u63DB/\u4EE3\u7406\u4E4B\u9023\u63A5\u7684\u8A31\u53EF(&M)"
        }, {
            "ENABLE_CHAT_NA_WIN31", "Windows 3.1 \u7528\u6236\u7AEF\u7121\u6CD5\u4F7F\u7528\u300C\u804A\u5929\u300D"
        }, {
            "ENABLE_DIAGNOSTICS_NA_WIN31", "Windows 3.1 \u7528\u6236\u7AEF\u7121\u6CD5\u4F7F\u7528\u300C\u8A3A\u65B7\u300D"
        }, {
            "ENABLE_AUDIT_NA_WIN31", "Windows 3.1 \u7528\u6236\u7AEF\u7121\u6CD5\u4F7F\u7528\u300C\u7A3D\u6838\u300D"
        }, {
            "ENABLE_PASSWORD_RM_NA_WIN31", "Windows 3.1 \u7528\u6236\u7AEF\u7121\u6CD5\u4F7F\u7528\u300C\u57FA\u65BC\u5BC6\u78BC\u7684\u9060\u7AEF\u7BA1\u7406\u300D"
        }, {
            "ENABLE_SESSION_ENCRYPTION_NA_WIN31", "Windows 3.1 \u7528\u6236\u7AEF\u7121\u6CD5\u4F7F\u7528\u300C\u6703\u671F\u52A0\u5BC6\u300D"
        }, {
            "ENABLE_AIC_NA_WIN31", "Windows 3.1 \u7528\u6236\u7AEF\u7121\u6CD5\u4F7F\u7528\u300C\u7533\u8ACB\u6703\u671F\u300D"
        }, {
            "ENABLE_LOGIN_EVENT_NA_WIN31", "Windows 3.1 \u7528\u6236\u7AEF\u7121\u6CD5\u4F7F\u7528\u767B\u5165\u4E8B\u4EF6\u529F\u80FD"
        }, {
            "ENABLE_DISPLAY_RC_ICON", "\u5411\u4F7F\u7528\u8005\u986F\u793A\u9060\u7AEF\u7BA1\u7406\u4EE3\u8FA6\u5716\u793A(&I)"
        }, {
            "DEFAULT_PROTOCOL_FOR_RC_RV", "\u7528\u65BC\u9060\u7AEF\u63A7\u5236\u53CA\u9060\u7AEF\u6AA2\u8996\u7684\u9810\u8A2D\u5354\u5B9A(&F)"
        }, {
            "PROTOCOL_IPX", "IPX"
        }, {
            "PROTOCOL_IP", "IP"
        }, {
            "STARTUP_LABEL", "\u4E3B\u63A7\u53F0\u4F7F\u7528\u8005\u7684\u9060\u7AEF\u63A7\u5236/\u6AA2\u8996\u555F\u52D5\u903E\u6642(&R)"
        }, {
            "MINUTES_STRING", "\u5206"
        }, {
            "RC_SETTING_CONTROL_TAB_TITLE", "\u63A7\u5236"
        }, {
            "ENABLE_REMOTE_CONTROL", "\u555F\u7528\u9060\u7AEF\u63A7\u5236(&E)"
        }, {
            "PROMPT_USER_FOR_RC_PERMISSION", "\u63D0\u793A\u4F7F\u7528\u8005\u9700\u8981\u9060\u7AEF\u63A7\u5236\u7684\u8A31\u53EF(&M)"
        }, {
            "GIVE_USER_AUDIBLE_SIGNAL", "\u57F7\u884C\u9060\u7AEF\u63A7\u5236\u6642\u70BA\u4F7F\u7528\u8005\u63D0\u4F9B\u53EF\u807D\u898B\u7684\u8A0A\u865F(&S)"
        }, {
            "EVERY_STRING", "\u6BCF\u9694(&V)\uFF1A"
        }, {
            "SECONDS_STRING", "\u79D2"
        }, {
            "GIVE_USER_VISIBLE_SIGNAL", "\u57F7\u884C\u9060\u7AEF\u63A7\u5236\u6642\u70BA\u4F7F\u7528\u8005\u63D0\u4F9B\u53EF\u770B\u898B\u7684\u8A0A\u865F(&G)"
        }, {
            "DISPLAY_NAME_OF_INITIATOR", "\u986F\u793A\u57F7\u884C\u8005\u540D\u7A31\uFF0C\u6BCF\u9694(&N)"
        }, {
            "LOCK_KB_MOUSE", "\u5141\u8A31\u9396\u5B9A\u4F7F\u7528\u8005\u7684\u9375\u76E4\u548C\u6ED1\u9F20(&L)"
        }, {
            "HOST_BLANK", "\u5141\u8A31\u5C07\u4F7F\u7528\u8005\u87A2\u5E55\u8B8A\u70BA\u7A7A\u767D(&B)"
        }, {
            "RC_SETTING_VIEW_TAB_TITLE", "\u6AA2\u8996"
        }, {
            "ENABLE_REMOTE_VIEW", "\u555F\u7528\u9060\u7AEF\u6AA2\u8996(&E)"
        }, {
            "PROMPT_USER_FOR_RV_PERMISSION", "\u63D0\u793A\u4F7F\u7528\u8005\u9700\u8981\u9060\u7AEF\u6AA2\u8996\u7684\u8A31\u53EF(&M)"
        }, {
            "GIVE_USER_AUDIBLE_SIGNAL_RV", "\u57F7\u884C\u9060\u7AEF\u6AA2\u8996\u6642\u70BA\u4F7F\u7528\u8005\u63D0\u4F9B\u53EF\u807D\u898B\u7684\u8A0A\u865F(&S)"
        }, {
            "GIVE_USER_VISIBLE_SIGNAL_RV", "\u57F7\u884C\u9060\u7AEF\u6AA2\u8996\u6642\u70BA\u4F7F\u7528\u8005\u63D0\u4F9B\u53EF\u770B\u898B\u7684\u8A0A\u865F(&G)"
        }, {
            "RC_SETTING_FILE_TRANSFER_TAB_TITLE", "\u6A94\u6848\u50B3\u8F38"
        }, {
            "ENABLE_FILE_TRANSFER", "\u555F\u7528\u6A94\u6848\u50B3\u8F38(&E)"
        }, {
            "PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "\u63D0\u793A\u4F7F\u7528\u8005\u9700\u8981\u50B3\u8F38\u6A94\u6848\u7684\u8A31\u53EF(&M)"
        }, {
            "RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "\u9060\u7AEF\u57F7\u884C"
        }, {
            "ENABLE_REMOTE_EXECUTE", "\u555F\u7528\u9060\u7AEF\u57F7\u884C(&E)"
        }, {
            "PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "\u63D0\u793A\u4F7F\u7528\u8005\u9700\u8981\u9060\u7AEF\u57F7\u884C\u7684\u8A31\u53EF(&M)"
        }, {
            "RC_SETTING_CONTROL_BUTTON", "\u9060\u7AEF\u63A7\u5236(&R)"
        }, {
            "RC_SETTING_VIEW_BUTTON", "\u9060\u7AEF\u6AA2\u8996(&V)"
        }, {
            "RC_SETTING_CHAT_BUTTON", "\u804A\u5929(&C)"
        }, {
            "RC_SETTING_FTP_BUTTON", "\u6A94\u6848\u50B3\u8F38(&F)"
        }, {
            "RC_SETTING_DIAGNOSTICS_BUTTON", "\u8A3A\u65B7(&D)"
        }, {
            "RC_SETTING_REMOTE_EXECUTE_BUTTON", "\u9060\u7AEF\u57F7\u884C(&E)"
        }, {
            "RC_SETTING_REMOTE_WAKEUP_BUTTON", "\u9060\u7AEF\u559A\u9192(&W)"
        }, {
            "RC_SETTING_AUDIT_BUTTON", "\u9060\u7AEF\u7A3D\u6838(&A)"
        }, {
            "RC_SETTING_PING_BUTTON", "\u5C0D\u9060\u7AEF\u7BA1\u7406\u4EE3\u8FA6\u57F7\u884C Ping(&P)"
        }, {
            "REM_OP_BUTTON", "\u9060\u7AEF\u64CD\u4F5C(&R)"
        }, {
            "POLICY_WIZARD_BUTTON", "\u898F\u5247\u7CBE\u9748(&W)..."
        }, {
            "DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9801\u4E0A\u7684\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u7121\u6548\u3002"
        }, {
            "INVALID_ENTRY_ERROR", "\u9047\u5230\u7121\u6548\u9805\u76EE\u3002\u986F\u793A\u7684\u8CC7\u6599\u53EF\u80FD\u4E0D\u5B8C\u6574\u3002"
        }, {
            "CAN_ONLY_ADD_SELF", "\u60A8\u50C5\u6709\u6B0A\u65B0\u589E\u60A8\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\u662F\u5426\u5C07\u4F7F\u7528\u8005\u7269\u4EF6\u65B0\u589E\u81F3\u6E05\u55AE\uFF1F"
        }, {
            "SELF_EXISTS", "\u60A8\u50C5\u6709\u6B0A\u65B0\u589E\u60A8\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\u60A8\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u5DF2\u5728\u6E05\u55AE\u4E2D\u3002"
        }, {
            "ADD_FAILED", "\u767C\u751F\u672A\u9810\u671F\u7684\u932F\u8AA4\u3002\n\u53EF\u80FD\u672A\u6210\u529F\u65B0\u589E\u67D0\u4E9B\u9805\u76EE\u3002"
        }, {
            "SOME_NOT_ADDED", "\u67D0\u4E9B\u9805\u76EE\u53EF\u80FD\u672A\u65B0\u589E\u81F3\u6E05\u55AE\u3002"
        }, {
            "DATA_NOT_SAVED", "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u672A\u6B63\u78BA\u5132\u5B58\u3002"
        }, {
            "CAN_ONLY_DELETE_SELF", "\u60A8\u50C5\u6709\u6B0A\u522A\u9664\u60A8\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002"
        }, {
            "PROFILE_NOT_ADDED", "\u672A\u65B0\u589E\u8A2D\u5B9A\u6A94\u3002"
        }, {
            "INVALID_PROFILE", "\u8F38\u5165\u7684\u8A2D\u5B9A\u6A94\u7269\u4EF6\u7121\u6548\u3002\n\u8ACB\u8F38\u5165\u6709\u6548\u7684\u8A2D\u5B9A\u6A94\u7269\u4EF6\u3002"
        }, {
            "INVALID_DATE_OR_TIME", "\u8F38\u5165\u7684\u6642\u9593\u6216\u65E5\u671F\u7121\u6548\u3002"
        }, {
            "OPERATION_VETOED", "\u5176\u4ED6\u5D4C\u5165\u7A0B\u5F0F\u5DF2\u5426\u6C7A\u6B64\u64CD\u4F5C\u3002\n\u53EF\u80FD\u672A\u6B63\u78BA\u8A2D\u5B9A\u67D0\u4E9B\u95DC\u4FC2\u3002"
        }, {
            "RELATIONS_NOT_CORRECT", "\u65B0\u589E\u7684\u7269\u4EF6\u6216\u522A\u9664\u7684\u7269\u4EF6\u8207\u6B64\u7269\u4EF6\u4E4B\u9593\u7684\u67D0\u4E9B\u95DC\u4FC2\n\u53EF\u80FD\u672A\u6B63\u78BA\u8A2D\u5B9A\uFF0C\u5FC5\u9808\u624B\u52D5\u8A2D\u5B9A\u3002"
        }, {
            "IO_EXCEPTION_ERROR", "IO \u4F8B\u5916\u932F\u8AA4"
        }, {
            "DIALOG_FONT", new Font("\u5C0D\u8A71\u65B9\u584A", Font.BOLD, 12)
        }, {
            "AUDIBLE_SIGNAL_NAME", "\u53EF\u807D\u898B\u7684\u8A0A\u865F\u8A08\u6642\u5668\u5FAE\u8ABF\u65B9\u584A"
        }, {
            "AUDIBLE_SIGNAL_DESCRIPTION", "\u4F7F\u7528\u6B64\u5FAE\u8ABF\u65B9\u584A\u53EF\u63A7\u5236\u53EF\u807D\u898B\u7684\u8A0A\u865F\u6642\u9593\u7684\u589E\u52A0\u6216\u6E1B\u5C11 (\u4EE5\u79D2\u70BA\u55AE\u4F4D)"
        }, {
            "VISIBLE_SIGNAL_NAME", "\u53EF\u770B\u898B\u7684\u8A0A\u865F\u8A08\u6642\u5668\u5FAE\u8ABF\u65B9\u584A"
        }, {
            "VISIBLE_SIGNAL_DESCRIPTION", "\u4F7F\u7528\u6B64\u5FAE\u8ABF\u65B9\u584A\u53EF\u63A7\u5236\u53EF\u770B\u898B\u7684\u8A0A\u865F\u6642\u9593\u7684\u589E\u52A0\u6216\u6E1B\u5C11 (\u4EE5\u79D2\u70BA\u55AE\u4F4D)"
        }, {
            "TIMEOUT_NAME", "\u903E\u6642\u5FAE\u8ABF\u65B9\u584A"
        }, {
            "TIMEOUT_DESCRIPTION", "\u4F7F\u7528\u6B64\u5FAE\u8ABF\u65B9\u584A\u53EF\u63A7\u5236\u903E\u6642\u7684\u589E\u52A0\u6216\u6E1B\u5C11 (\u4EE5\u5206\u70BA\u55AE\u4F4D)"
        }, {
            "RemoteControl", "\u9060\u7AEF\u63A7\u5236"
        }, {
            "RemoteView", "\u9060\u7AEF\u6AA2\u8996"
        }, {
            "Remote Wakeup", "\u9060\u7AEF\u559A\u9192"
        }, {
            "ErrorTitle", "\u9060\u7AEF\u7BA1\u7406"
        }, {
            "Execute Program", "\u9060\u7AEF\u57F7\u884C\u63D0\u793A"
        }, {
            "NOTCP_RC", "\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u63A7\u5236\u3002\n\u8ACB\u78BA\u5B9A\u60A8\u64C1\u6709\u57F7\u884C\u9060\u7AEF\u63A7\u5236\u7684\u6B0A\u9650\u4E26\n\u9A57\u8B49\u662F\u5426\u4F7F\u7528 TCP/IP \u7D44\u614B\u5DE5\u4F5C\u7AD9\u3002\n\u5982\u679C\u932F\u8AA4\u4ECD\u7136\u5B58\u5728\uFF0C\u8ACB\u806F\u7D61 Novell \u6280\u8853\u670D\u52D9\u3002"
        }, {
            "NOTCP_RV", "\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u6AA2\u8996\u3002\n\u8ACB\u78BA\u5B9A\u60A8\u64C1\u6709\u57F7\u884C\u9060\u7AEF\u6AA2\u8996\u7684\u6B0A\u9650\u4E26\n\u9A57\u8B49\u662F\u5426\u4F7F\u7528 TCP/IP \u7D44\u614B\u5DE5\u4F5C\u7AD9\u3002\n\u5982\u679C\u932F\u8AA4\u4ECD\u7136\u5B58\u5728\uFF0C\u8ACB\u806F\u7D61 Novell \u6280\u8853\u670D\u52D9\u3002"
        }, {
            "NOTCP_FTP", "\u7121\u6CD5\u555F\u52D5\u6A94\u6848\u50B3\u8F38\u3002\n\u8ACB\u78BA\u5B9A\u60A8\u64C1\u6709\u57F7\u884C\u6A94\u6848\u50B3\u8F38\u7684\u6B0A\u9650\u4E26\n\u9A57\u8B49\u662F\u5426\u4F7F\u7528 TCP/IP \u7D44\u614B\u5DE5\u4F5C\u7AD9\u3002\n\u5982\u679C\u932F\u8AA4\u4ECD\u7136\u5B58\u5728\uFF0C\u8ACB\u806F\u7D61 Novell \u6280\u8853\u670D\u52D9\u3002"
        }, {
            "NOTCP_DIAG", "\u7121\u6CD5\u555F\u52D5\u8A3A\u65B7\u3002\n\u8ACB\u78BA\u5B9A\u60A8\u64C1\u6709\u57F7\u884C\u8A3A\u65B7\u7684\u6B0A\u9650\u4E26\n\u9A57\u8B49\u662F\u5426\u4F7F\u7528 TCP/IP \u7D44\u614B\u5DE5\u4F5C\u7AD9\u3002\n\u5982\u679C\u932F\u8AA4\u4ECD\u7136\u5B58\u5728\uFF0C\u8ACB\u806F\u7D61 Novell \u6280\u8853\u670D\u52D9\u3002"
        }, {
            "NOTCP_RE", "\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u57F7\u884C\u3002\n\u8ACB\u78BA\u5B9A\u60A8\u64C1\u6709\u9060\u7AEF\u57F7\u884C\u7684\u6B0A\u9650\u4E26\n\u9A57\u8B49\u662F\u5426\u4F7F\u7528 TCP/IP \u7D44\u614B\u5DE5\u4F5C\u7AD9\u3002\n\u5982\u679C\u932F\u8AA4\u4ECD\u7136\u5B58\u5728\uFF0C\u8ACB\u806F\u7D61 Novell \u6280\u8853\u670D\u52D9\u3002"
        }, {
            "NOUDP_WOL", "\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u559A\u9192\u3002\n\u8ACB\u78BA\u5B9A\u60A8\u64C1\u6709\u57F7\u884C\u9060\u7AEF\u559A\u9192\u7684\u6B0A\u9650\u4E26\n\u9A57\u8B49\u662F\u5426\u4F7F\u7528 TCP/IP \u7D44\u614B\u5DE5\u4F5C\u7AD9\u3002\n\u5982\u679C\u932F\u8AA4\u4ECD\u7136\u5B58\u5728\uFF0C\u8ACB\u806F\u7D61 Novell \u6280\u8853\u670D\u52D9\u3002"
        }, {
            "NO_WOL_RIGHTS", "\u60A8\u6C92\u6709\u5F9E\u9060\u7AEF\u559A\u9192\u5DE5\u4F5C\u7AD9\u7684\u6B0A\u9650\u3002"
        }, {
            "ERROR_WRITE_NDS", "\u7121\u6CD5\u5C07\u8CC7\u8A0A\u5BEB\u5165\u81F3\u5DE5\u4F5C\u7AD9\u7269\u4EF6\u3002\n\u8ACB\u78BA\u5B9A\u60A8\u64C1\u6709\u5F9E\u9060\u7AEF\u559A\u9192\u5DE5\u4F5C\u7AD9\u7684\u6B0A\u9650\u3002"
        }, {
            "ERROR_READ_NDS", "\u7121\u6CD5\u5F9E\u5DE5\u4F5C\u7AD9\u7269\u4EF6\u53D6\u56DE\u8CC7\u8A0A\u3002\n\u8ACB\u78BA\u5B9A\u5DE5\u4F5C\u7AD9\u5DF2\u6383\u63CF\uFF0C\u4E26\u4E14\u60A8\u64C1\u6709\u559A\u9192\u5DE5\u4F5C\u7AD9\u7684\u6B0A\u9650\u3002"
        }, {
            "Invalid_IP_Subnet", "\u5132\u5B58\u5728\u5DE5\u4F5C\u7AD9\u7269\u4EF6\u4E2D\u7684 IP \u4F4D\u5740\u548C/\u6216\u5B50\u7DB2\u8DEF\u906E\u7F69\u7121\u6548\u3002\n\u7121\u6CD5\u57F7\u884C\u9060\u7AEF\u559A\u9192\u3002\u5982\u679C\u932F\u8AA4\u4ECD\u7136\u5B58\u5728\uFF0C\u8ACB\u806F\u7D61 Novell \u6280\u8853\u670D\u52D9\u3002"
        }, {
            "LocalOperationError", "1753\uFF1A\u672C\u5730\u6A5F\u5668\u7121\u6CD5\u63A5\u53D7\u9060\u7AEF\u6703\u671F\u3002"
        }, {
            "RCNotLaunched", "1755\uFF1A\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u63A7\u5236\u3002Rcconsole.exe \u4E0D\u5B58\u5728\u3002\n\u8ACB\u91CD\u65B0\u5B89\u88DD ZENworks \u9060\u7AEF\u7BA1\u7406\u5D4C\u5165\u7A0B\u5F0F\u3002"
        }, {
            "RVNotLaunched", "1756\uFF1A\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u6AA2\u8996\u3002Rcconsole.exe \u4E0D\u5B58\u5728\u3002\n\u8ACB\u91CD\u65B0\u5B89\u88DD ZENworks \u9060\u7AEF\u7BA1\u7406\u5D4C\u5165\u7A0B\u5F0F\u3002"
        }, {
            "FTPNotLaunched", "\u7121\u6CD5\u555F\u52D5\u6A94\u6848\u50B3\u8F38"
        }, {
            "RENotLaunched", "\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u57F7\u884C"
        }, {
            "DiagnosticsNotLaunched", "\u7121\u6CD5\u555F\u52D5\u8A3A\u65B7"
        }, {
            "RemoteWakeUpNotLaunched", "\u7121\u6CD5\u559A\u9192\u9060\u7AEF\u6A5F\u5668"
        }
    };

}
