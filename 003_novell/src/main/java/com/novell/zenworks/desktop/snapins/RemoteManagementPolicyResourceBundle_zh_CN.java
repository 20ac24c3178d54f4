/*
 * Supplies localized text, plus one font, as a key-to-object table that the standard
 * ResourceBundle machinery reads. A caller asks ResourceBundle.getBundle for the base name with a
 * zh_CN locale. The loader matches this class by its name suffix, creates it through its
 * no-argument constructor, and on the first lookup calls getContents to build its internal map.
 * Later lookups by key return the stored value. A key absent here is sought in any parent bundle
 * the loader attached, and if none holds it the lookup ends in MissingResourceException.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * The class name is the lookup contract: ResourceBundle.getBundle builds candidate names from the
 * base name plus locale suffixes such as _zh_CN and instantiates the match reflectively. The class
 * must therefore stay public, keep a public no-argument constructor (here the implicit one) and
 * keep this exact suffix. Changing any of these makes the loader pass over this class and fall
 * back to a less specific bundle, such as one ending in _zh or the bare base name, so callers
 * asking for this locale would get other text without any error.
 */
public class RemoteManagementPolicyResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * Each row is a pair of key then value, and the base class reads only those two slots; row
     * order has no effect on lookups. Keys match exactly and case-sensitively, so keys such as
     * "Remote Wakeup" and "Execute Program" need their space. Most values are Strings, some joined
     * with + at compile time and carrying \n line breaks. DIALOG_FONT instead holds a bold,
     * size-12 java.awt.Font built when the class initializes, so getString on that key throws
     * ClassCastException and callers need getObject. A repeated key lets the later row replace the
     * earlier one, and a null key or value makes loading the table fail.
     */
    static private final Object[][] contents = new Object[][]
    {
        { "ADD", "\u6dfb\u52a0" },
        { "DELETE", "\u5220\u9664" },
        { "ERROR", "\u9519\u8bef" },
        { "WARNING", "\u8b66\u544a" },
        { "INFORMATION","\u4fe1\u606f" },
        { "CANCEL", "\u53d6\u6d88" },
        { "CLOSE", "\u5173\u95ed" },
        { "HELP", "\u5e2e\u52a9" },
        { "OK", "\u786e\u5b9a" },

        { "REMOTE_MANAGEMENT", "\u8fdc\u7a0b\u7ba1\u7406" },
        { "REMOTE_MANAGEMENT_PAGE_TAB",
          "\u8fdc\u7a0b\u7ba1\u7406" },
        { "REMOTE_MANAGEMENT_PAGE_MENU",
          "\u8fdc\u7a0b\u7ba1\u7406" },
        { "REMOTE_MANAGEMENT_PAGE_NAME",
          "\u8fdc\u7a0b\u7ba1\u7406" },
        { "REMOTE_MANAGEMENT_PAGE_DESCRIPTION",
          "\u7528\u4e8e\u8fdc\u7a0b\u63a7\u5236\u7b56\u7565\u7684\u8fdc\u7a0b\u7ba1\u7406\u9875" },        
        { "RC_SETTING_TITLE",
          "\u5bf9\u8fdc\u7a0b\u7ba1\u7406\u64cd\u4f5c\u4f7f\u7528\u8fd9\u4e9b\u8bbe\u7f6e\uff1a" },
        { "RC_SETTING_IGNORE_POLICY",
          "\u4f7f\u7528\u8fd9\u4e9b\u8bbe\u7f6e\u5e76\u5ffd\u7565\u5de5\u4f5c\u7ad9\u8fdc\u7a0b\u7ba1\u7406\u7b56\u7565(&U)" },
        { "RC_SETTING_IGNORE_USER_POLICY",
          "\u4f7f\u7528\u8fd9\u4e9b\u8bbe\u7f6e\u5e76\u5ffd\u7565\u7528\u6237\u8fdc\u7a0b\u7ba1\u7406\u7b56\u7565(&U)" },

        { "RC_SETTING_GENERAL_TAB_TITLE",
          "\u4e00\u822c" },
        { "ENABLE_CHAT",
          "\u542f\u7528\u4ea4\u8c08(&C)" },
        { "ENABLE_DIAGNOSTICS",
          "\u542f\u7528\u8bca\u65ad(&D)" },
        { "ENABLE_AUDIT",
          "\u542f\u7528\u5ba1\u8ba1(&E)" },
        { "ENABLE_PASSWORD_BASED_RM",
          "\u542f\u7528\u57fa\u4e8e\u53e3\u4ee4\u7684\u8fdc\u7a0b\u7ba1\u7406(&W)" },
        { "ENABLE_SESSION_ENCRYPTION",
          "\u542f\u7528\u4f1a\u8bdd\u52a0\u5bc6(&S)" },
        { "ENABLE_AIC",
          "\u5141\u8bb8\u7528\u6237\u8bf7\u6c42\u8fdc\u7a0b\u4f1a\u8bdd(&Q)" },
        { "ENABLE_LOGIN_EVENT",
          "\u5f53\u65b0\u7528\u6237\u8981\u6c42\u83b7\u5f97\u6743\u9650\u63d0\u793a\u65f6\u7ec8\u6b62\u4f1a\u8bdd(&T)" },
        { "ENABLE_NAT",
          "\u63a5\u53d7\u8de8 NAT/\u4ee3\u7406\u7684\u8fde\u63a5(&A)" },
        { "PROMPT_USER_FOR_NAT_PERMISSION",
          "\u63d0\u793a\u7528\u6237\u63d0\u4f9b\u6743\u9650\u4ee5\u63a5\u6536\u8de8 NAT/\u4ee3\u7406\u7684\u8fde\u63a5(&M)" },
        { "ENABLE_CHAT_NA_WIN31",
          "\u4ea4\u8c08\u5bf9 Windows 3.1 \u5ba2\u6237\u4e0d\u53ef\u7528" },
        { "ENABLE_DIAGNOSTICS_NA_WIN31",
          "\u8bca\u65ad\u5bf9 Windows 3.1 \u5ba2\u6237\u4e0d\u53ef\u7528" },
        { "ENABLE_AUDIT_NA_WIN31",
          "\u5ba1\u8ba1\u5bf9 Windows 3.1 \u5ba2\u6237\u673a\u4e0d\u53ef\u7528" },
        { "ENABLE_PASSWORD_RM_NA_WIN31",
          "\u57fa\u4e8e\u53e3\u4ee4\u7684\u8fdc\u7a0b\u7ba1\u7406\u5bf9\u4e8e Windows 3.1 \u5ba2\u6237\u673a\u4e0d\u53ef\u7528" },
        { "ENABLE_SESSION_ENCRYPTION_NA_WIN31",
          "\u4f1a\u8bdd\u52a0\u5bc6\u5bf9\u4e8e Windows 3.1 \u5ba2\u6237\u673a\u4e0d\u53ef\u7528" },
        { "ENABLE_AIC_NA_WIN31",
          "\u8bf7\u6c42\u4f1a\u8bdd\u5bf9\u4e8e Windows 3.1 \u5ba2\u6237\u673a\u4e0d\u53ef\u7528" },
        { "ENABLE_LOGIN_EVENT_NA_WIN31",
          "\u767b\u5f55\u4e8b\u4ef6\u529f\u80fd\u5bf9\u4e8e Windows 3.1 \u5ba2\u6237\u673a\u4e0d\u53ef\u7528" },
        { "ENABLE_DISPLAY_RC_ICON",
          "\u5411\u7528\u6237\u663e\u793a\u8fdc\u7a0b\u7ba1\u7406\u4ee3\u7406\u56fe\u6807(&I)" },
        { "DEFAULT_PROTOCOL_FOR_RC_RV",
          "\u7528\u4e8e\u201c\u8fdc\u7a0b\u63a7\u5236\u201d\u548c\u201c\u8fdc\u7a0b\u67e5\u770b\u201d\u7684\u9ed8\u8ba4\u534f\u8bae(&F)\uff1a" },
        { "PROTOCOL_IPX",
          "IPX" },
        { "PROTOCOL_IP",
          "IP" },
        { "STARTUP_LABEL", 
          "\u8fdc\u7a0b\u63a7\u5236/\u67e5\u770b\u63a7\u5236\u53f0\u7528\u6237\u7684\u542f\u52a8\u8d85\u65f6(&R)"}, 
        { "MINUTES_STRING",
          "\u5206\u949f" },
        { "RC_SETTING_CONTROL_TAB_TITLE",
          "\u63a7\u5236" },
        { "ENABLE_REMOTE_CONTROL",
          "\u542f\u7528\u8fdc\u7a0b\u63a7\u5236(&E)" },  
        { "PROMPT_USER_FOR_RC_PERMISSION",
          "\u63d0\u793a\u7528\u6237\u63d0\u4f9b\u5bf9\u8fdc\u7a0b\u63a7\u5236\u7684\u6743\u9650(&M)" },
        { "GIVE_USER_AUDIBLE_SIGNAL",
          "\u7528\u6237\u53d7\u8fdc\u7a0b\u63a7\u5236\u65f6\uff0c\u5411\u7528\u6237\u53d1\u51fa\u58f0\u97f3\u4fe1\u53f7(&S)" },
        { "EVERY_STRING",
          "\u6bcf\u9694(&V)\uff1a" },     
        { "SECONDS_STRING",
          "\u79d2" },
        { "GIVE_USER_VISIBLE_SIGNAL",
          "\u5f53\u88ab\u8fdc\u7a0b\u63a7\u5236\u65f6\uff0c\u7ed9\u7528\u6237\u89c6\u89c9\u4fe1\u53f7(&G)\uff0c" },
        { "DISPLAY_NAME_OF_INITIATOR",
          "\u663e\u793a\u8d77\u52a8\u8005\u59d3\u540d\u95f4\u9694(&N)" },
        { "LOCK_KB_MOUSE",
          "\u5141\u8bb8\u9501\u5b9a\u7528\u6237\u7684\u952e\u76d8\u548c\u9f20\u6807(&L)" },
        { "HOST_BLANK",
          "\u5141\u8bb8\u6d88\u9690\u7528\u6237\u5c4f\u5e55(&B)" },
        { "RC_SETTING_VIEW_TAB_TITLE",
          "\u67e5\u770b" },
        { "ENABLE_REMOTE_VIEW",
          "\u542f\u7528\u8fdc\u7a0b\u67e5\u770b(&E)" },  
        { "PROMPT_USER_FOR_RV_PERMISSION",
          "\u63d0\u793a\u7528\u6237\u63d0\u4f9b\u5bf9\u8fdc\u7a0b\u67e5\u770b\u7684\u6743\u9650(&M)" },
        { "GIVE_USER_AUDIBLE_SIGNAL_RV",
          "\u7528\u6237\u88ab\u8fdc\u7a0b\u67e5\u770b\u65f6\uff0c\u5411\u7528\u6237\u53d1\u51fa\u58f0\u97f3\u4fe1\u53f7(&S)" },
        { "GIVE_USER_VISIBLE_SIGNAL_RV",
          "\u5728\u88ab\u8fdc\u7a0b\u67e5\u770b\u65f6\uff0c\u7ed9\u7528\u6237\u89c6\u89c9\u4fe1\u53f7(&G)" },
        { "RC_SETTING_FILE_TRANSFER_TAB_TITLE",
          "\u6587\u4ef6\u4f20\u9001" },
        { "ENABLE_FILE_TRANSFER",
          "\u542f\u7528\u6587\u4ef6\u4f20\u9001(&E)" },  
        { "PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION",
          "\u63d0\u793a\u7528\u6237\u63d0\u4f9b\u5bf9\u6587\u4ef6\u4f20\u9001\u7684\u6743\u9650(&M)" },  
        { "RC_SETTING_REMOTE_EXECUTE_TAB_TITLE",
          "\u8fdc\u7a0b\u6267\u884c" },      
        { "ENABLE_REMOTE_EXECUTE",
          "\u542f\u7528\u8fdc\u7a0b\u6267\u884c(&E)" },  
        { "PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION",
          "\u63d0\u793a\u7528\u6237\u63d0\u4f9b\u5bf9\u8fdc\u7a0b\u6267\u884c\u7684\u6743\u9650(&M)" },  
        { "RC_SETTING_CONTROL_BUTTON",
          "\u8fdc\u7a0b\u63a7\u5236(&R)"},
        { "RC_SETTING_VIEW_BUTTON",
          "\u8fdc\u7a0b\u67e5\u770b(&V)"},
        { "RC_SETTING_CHAT_BUTTON",
          "\u4ea4\u8c08(&C)"},
        { "RC_SETTING_FTP_BUTTON",
          "\u6587\u4ef6\u4f20\u9001(&F)"},
        { "RC_SETTING_DIAGNOSTICS_BUTTON",
          "\u8bca\u65ad(&D)"},
        { "RC_SETTING_REMOTE_EXECUTE_BUTTON",
          "\u8fdc\u7a0b\u6267\u884c(&E)"},
        { "RC_SETTING_REMOTE_WAKEUP_BUTTON",
          "\u8fdc\u7a0b\u5524\u9192(&W)"},
        { "RC_SETTING_AUDIT_BUTTON",
          "\u8fdc\u7a0b\u5ba1\u8ba1(&A)"},
        { "RC_SETTING_PING_BUTTON",
          "Ping \u8fdc\u7a0b\u7ba1\u7406\u4ee3\u7406(&P)"},
        { "REM_OP_BUTTON",
          "\u8fdc\u7a0b\u64cd\u4f5c(&R)" },
        { "POLICY_WIZARD_BUTTON",
          "\u7b56\u7565\u5411\u5bfc(&W)..." },
          
        { "DATA_ON_PAGE_MAY_NOT_BE_VALID",
          "\u9875\u4e0a\u7684\u67d0\u4e9b\u6570\u636e\u53ef\u80fd\u65e0\u6548\u3002" },
        { "INVALID_ENTRY_ERROR",
          "\u9047\u5230\u4e00\u4e2a\u65e0\u6548\u6761\u76ee\u3002\u663e\u793a\u7684\u6570\u636e\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002" },
        { "CAN_ONLY_ADD_SELF",
          "\u60a8\u53ea\u5177\u6709\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u7684\u6743\u9650\u3002" +
          "\u662f\u5426\u8981\u5c06\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u6dfb\u52a0\u5230\u5217\u8868\u4e2d\uff1f"},
        { "SELF_EXISTS",
          "\u60a8\u53ea\u5177\u6709\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u7684\u6743\u9650\u3002" +
          "\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u5df2\u5b58\u5728\u4e8e\u5217\u8868\u4e2d\u3002" },
        { "ADD_FAILED",
          "\u53d1\u751f\u4e86\u610f\u5916\u7684\u9519\u8bef\u3002\n\u67d0\u4e9b\u9879\u76ee\u53ef\u80fd\u6ca1\u6709\u6210\u529f\u5730\u52a0\u5165\u3002" },
        { "SOME_NOT_ADDED",
          "\u67d0\u4e9b\u9879\u76ee\u53ef\u80fd\u6ca1\u6709\u6dfb\u52a0\u5230\u5217\u8868\u4e2d\u3002" },
        { "DATA_NOT_SAVED",
          "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002" },
        { "CAN_ONLY_DELETE_SELF",
          "\u60a8\u53ea\u6709\u6743\u5220\u9664\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002" },
        { "PROFILE_NOT_ADDED",
          "\u6ca1\u6709\u6dfb\u52a0\u7b80\u62a5\u3002" },
        { "INVALID_PROFILE",
          "\u8f93\u5165\u7684\u7b80\u62a5\u5bf9\u8c61\u65e0\u6548\u3002\n\u8bf7\u8f93\u5165\u6709\u6548\u7684\u7b80\u62a5\u5bf9\u8c61\u3002" },
        { "INVALID_DATE_OR_TIME",
          "\u8f93\u5165\u7684\u65f6\u95f4\u548c\u65e5\u671f\u65e0\u6548\u3002" },
        { "OPERATION_VETOED",
          "\u53e6\u4e00\u4e2a\u54ac\u63a5\u6a21\u5757\u5df2\u5426\u51b3\u6b64\u64cd\u4f5c\u3002\n\u67d0\u4e9b\u5173\u7cfb\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u8bbe\u7f6e\u3002"},
        { "RELATIONS_NOT_CORRECT",
          "\u6dfb\u52a0\u7684\u6216\u5220\u9664\u7684\u5bf9\u8c61\u4e0e\u6b64\u5bf9\u8c61\u4e4b\u95f4\u7684\u67d0\u4e9b\u5173\u7cfb\n" +
          "\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u8bbe\u7f6e\uff0c\u5fc5\u987b\u624b\u5de5\u5efa\u7acb\u3002"},
        { "IO_EXCEPTION_ERROR",
          "IO \u5f02\u5e38\u9519\u8bef" },
        { "DIALOG_FONT",
          new java.awt.Font("\u5bf9\u8bdd\u6846", java.awt.Font.BOLD, 12) },
        { "AUDIBLE_SIGNAL_NAME",
          "\u58f0\u97f3\u4fe1\u53f7\u8ba1\u65f6\u5668\u6570\u5b57\u589e\u51cf\u6846" },
        { "AUDIBLE_SIGNAL_DESCRIPTION",
          "\u8fd9\u4e2a\u6570\u5b57\u589e\u51cf\u6846\u4ee5\u79d2\u4e3a\u5355\u4f4d\u63a7\u5236\u589e\u52a0\u6216\u51cf\u5c11\u58f0\u97f3\u4fe1\u53f7\u65f6\u95f4" },
        { "VISIBLE_SIGNAL_NAME",
          "\u89c6\u89c9\u4fe1\u53f7\u8ba1\u65f6\u5668\u6570\u5b57\u589e\u51cf\u6846" },
        { "VISIBLE_SIGNAL_DESCRIPTION",
          "\u8fd9\u4e2a\u6570\u5b57\u589e\u51cf\u6846\u4ee5\u79d2\u4e3a\u5355\u4f4d\u63a7\u5236\u589e\u52a0\u6216\u51cf\u5c11\u89c6\u89c9\u4fe1\u53f7\u65f6\u95f4" },
        { "TIMEOUT_NAME",
          "\u8d85\u65f6\u6570\u5b57\u589e\u51cf\u6846" },
        { "TIMEOUT_DESCRIPTION",
          "\u8fd9\u4e2a\u6570\u5b57\u589e\u51cf\u6846\u4ee5\u5206\u949f\u4e3a\u5355\u4f4d\u63a7\u5236\u589e\u52a0\u6216\u51cf\u5c11\u8d85\u65f6" },
              
              { "RemoteControl","RemoteControl" },
              { "RemoteView","RemoteView" },
              { "Remote Wakeup","\u8fdc\u7a0b\u5524\u9192" },
              { "ErrorTitle", "\u8fdc\u7a0b\u7ba1\u7406" },
              { "Execute Program", "RemoteExecutePrompt"}, 
              { "NOTCP_RC", "\u65e0\u6cd5\u8d77\u52a8\u8fdc\u7a0b\u63a7\u5236\u3002"+
                 "\n\u786e\u4fdd\u60a8\u5177\u6709\u8fdc\u7a0b\u63a7\u5236\u7684\u6743\u9650\u5e76"+
                 "\n\u6821\u9a8c\u5de5\u4f5c\u7ad9\u662f\u5426\u914d\u7f6e\u4e86 TCP/IP\u3002"+
                 "\n\u5982\u679c\u9519\u8bef\u4ecd\u7136\u5b58\u5728, \u8bf7\u8054\u7cfb Novell \u6280\u672f\u670d\u52a1\u3002"},  
              { "NOTCP_RV", "\u65e0\u6cd5\u8d77\u52a8\u8fdc\u7a0b\u67e5\u770b\u3002"+
                 "\n\u8bf7\u786e\u4fdd\u60a8\u5177\u6709\u8fdc\u7a0b\u67e5\u770b\u7684\u6743\u9650\u5e76"+
                 "\n\u6821\u9a8c\u5de5\u4f5c\u7ad9\u662f\u5426\u914d\u7f6e\u4e86 TCP/IP\u3002"+
                 "\n\u5982\u679c\u9519\u8bef\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u8054\u7cfb Novell \u6280\u672f\u670d\u52a1\u3002"},   
              { "NOTCP_FTP", "\u65e0\u6cd5\u8d77\u52a8\u6587\u4ef6\u4f20\u9001\u3002"+
                 "\n\u8bf7\u786e\u4fdd\u60a8\u5177\u6709\u6267\u884c\u6587\u4ef6\u4f20\u9001\u7684\u6743\u9650\u5e76"+
                 "\n\u6821\u9a8c\u5de5\u4f5c\u7ad9\u662f\u5426\u914d\u7f6e\u4e86 TCP/IP\u3002"+
                 "\n\u5982\u679c\u9519\u8bef\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u8054\u7cfb Novell \u6280\u672f\u670d\u52a1\u3002"},    
              { "NOTCP_DIAG", "\u65e0\u6cd5\u8d77\u52a8\u8bca\u65ad\u3002"+
                 "\n\u8bf7\u786e\u4fdd\u60a8\u5177\u6709\u6267\u884c\u8bca\u65ad\u7684\u6743\u9650\u5e76"+
                 "\n\u6821\u9a8c\u5de5\u4f5c\u7ad9\u662f\u5426\u914d\u7f6e\u4e86 TCP/IP\u3002"+
                 "\n\u5982\u679c\u9519\u8bef\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u8054\u7cfb Novell \u6280\u672f\u670d\u52a1\u3002"},  
              { "NOTCP_RE", "\u65e0\u6cd5\u8d77\u52a8\u8fdc\u7a0b\u6267\u884c\u3002"+
                 "\n\u8bf7\u786e\u4fdd\u60a8\u5177\u6709\u8fdc\u7a0b\u6267\u884c\u7684\u6743\u9650\u5e76"+
                 "\n\u6821\u9a8c\u5de5\u4f5c\u7ad9\u662f\u5426\u914d\u7f6e\u4e86 TCP/IP\u3002"+
                 "\n\u5982\u679c\u9519\u8bef\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u8054\u7cfb Novell \u6280\u672f\u670d\u52a1\u3002"},  
              { "NOUDP_WOL", "\u65e0\u6cd5\u8d77\u52a8\u8fdc\u7a0b\u5524\u9192\u3002"+
                 "\n\u8bf7\u786e\u4fdd\u60a8\u5177\u6709\u6267\u884c\u8fdc\u7a0b\u5524\u9192\u7684\u6743\u9650\u5e76"+
                 "\n\u6821\u9a8c\u5de5\u4f5c\u7ad9\u662f\u5426\u914d\u7f6e\u4e86 TCP/IP\u3002"+
                 "\n\u5982\u679c\u9519\u8bef\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u8054\u7cfb Novell \u6280\u672f\u670d\u52a1\u3002"},   
              { "NO_WOL_RIGHTS", "\u60a8\u4e0d\u5177\u6709\u8fdc\u7a0b\u5524\u9192\u5de5\u4f5c\u7ad9\u7684\u6743\u9650\u3002" },
              { "ERROR_WRITE_NDS", "\u65e0\u6cd5\u5c06\u4fe1\u606f\u5199\u5165\u5230\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u4e2d\u3002"+
                 "\n\u786e\u4fdd\u60a8\u5177\u6709\u8fdc\u7a0b\u5524\u9192\u5de5\u4f5c\u7ad9\u7684\u6743\u9650\u3002"},  
              { "ERROR_READ_NDS", "\u65e0\u6cd5\u4ece\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u68c0\u7d22\u4fe1\u606f\u3002"+
                 "\n\u8bf7\u786e\u4fdd\u5df2\u7ecf\u5bf9\u5de5\u4f5c\u7ad9\u8fdb\u884c\u4e86\u626b\u63cf\u5e76\u4e14\u60a8\u5177\u6709\u5524\u9192\u5de5\u4f5c\u7ad9\u7684\u6743\u9650\u3002"},  
              { "Invalid_IP_Subnet", "\u5b58\u50a8\u5728\u5de5\u4f5c\u7ad9\u5bf9\u8c61\u4e2d\u7684 IP \u5730\u5740\u548c/\u6216\u5b50\u7f51\u63a9\u7801\u65e0\u6548\u3002"+
                 "\n\u65e0\u6cd5\u6267\u884c\u8fdc\u7a0b\u5524\u9192\u3002\u5982\u679c\u9519\u8bef\u4ecd\u7136\u5b58\u5728\uff0c\u8bf7\u8054\u7cfb Novell \u6280\u672f\u670d\u52a1\u3002"},    
              { "LocalOperationError", "1753: \u65e0\u6cd5\u542f\u52a8\u4e0e\u672c\u5730\u673a\u5668\u7684\u8fdc\u7a0b\u4f1a\u8bdd\u3002"},
              { "RCNotLaunched", "1755: \u65e0\u6cd5\u8d77\u52a8\u8fdc\u7a0b\u63a7\u5236\u3002Rcconsole.exe \u4e0d\u5b58\u5728\u3002\n\u91cd\u65b0\u5b89\u88c5 ZENworks Remote Management \u54ac\u63a5\u6a21\u5757\u3002"},
              { "RVNotLaunched", "1756: \u65e0\u6cd5\u8d77\u52a8\u8fdc\u7a0b\u67e5\u770b\u3002Rcconsole.exe \u4e0d\u5b58\u5728\u3002\n\u91cd\u65b0\u5b89\u88c5 ZENworks Remote Management \u54ac\u63a5\u6a21\u5757\u3002"},              
              { "FTPNotLaunched", "\u65e0\u6cd5\u8d77\u52a8\u6587\u4ef6\u4f20\u9001"},
              { "RENotLaunched", "\u65e0\u6cd5\u8d77\u52a8\u8fdc\u7a0b\u6267\u884c"},
              { "DiagnosticsNotLaunched", "\u65e0\u6cd5\u8d77\u52a8\u8bca\u65ad"},
              { "RemoteWakeUpNotLaunched", "\u65e0\u6cd5\u5524\u9192\u8fdc\u7a0b\u8ba1\u7b97\u673a"},
    };

    /**
     * This is the one method a ListResourceBundle subclass must supply. The base class calls it
     * the first time a lookup or key listing needs the table and copies the pairs into its own
     * map. Later lookups on the same bundle instance use that map and do not call here again.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // class reads the same rows. Values are handed out exactly as written: the bracketed
        // ampersand-letter suffixes in labels, the numeric prefixes such as 1753 on some messages,
        // and plain ASCII values like "IPX", "IP" or "RemoteControl" all pass through unchanged,
        // and any further handling of them is left to the caller.
        return contents;
    }
}
