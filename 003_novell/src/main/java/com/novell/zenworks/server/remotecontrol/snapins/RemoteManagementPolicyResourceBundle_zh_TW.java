package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class provides locale-specific resources for ZRM Applet Snapin<br>
 */
 
public class RemoteManagementPolicyResourceBundle_zh_TW 
					   extends ListResourceBundle
{

   /**
    * This array contains String tags and corresponding resources. <br>
    * To localize the application, you have to translate the strings in
    * the second column corresponding to the tag in the first column. Do not add
    * or modify any tags!.<br>
    */
   private static final Object [ ][ ] contents = 
   {

      {
         "ADD", "\u65b0\u589e"
      },

      {
         "DELETE", "\u522a\u9664"	
      },

      {
         "ERROR", "\u932f\u8aa4"
      },

      {
         "WARNING", "\u8b66\u544a"
      },

      {
         "INFORMATION", "\u8cc7\u8a0a"
      },

      {
         "CANCEL", "\u53d6\u6d88"
      },

      {
         "CLOSE", "\u95dc\u9589"	
      },

	  {
	  	"HELP", "\u8aaa\u660e"
	  },
      
    {
        "OK", "\u78ba\u5b9a"
    },

    {
         "REMOTE_MANAGEMENT", "\u9060\u7aef\u7ba1\u7406"
    },

    {
         "REMOTE_MANAGEMENT_PAGE_TAB", "\u9060\u7aef\u7ba1\u7406"
    },
    {
         "REMOTE_MANAGEMENT_PAGE_MENU", "\u9060\u7aef\u7ba1\u7406"
    },
    {
         "REMOTE_MANAGEMENT_PAGE_NAME", "\u9060\u7aef\u7ba1\u7406"
    },

    {
         "REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "\u9060\u7aef\u63a7\u5236\u898f\u5247\u7684\u9060\u7aef\u7ba1\u7406\u9801"
    },
    {
         "RC_SETTING_TITLE", "\u5c07\u9019\u4e9b\u8a2d\u5b9a\u7528\u65bc\u9060\u7aef\u7ba1\u7406\u64cd\u4f5c\uff1a"
    },
    {
         "RC_SETTING_GENERAL_TAB_TITLE", "\u4e00\u822c"
    },
    {
         "ENABLE_SESSION_ENCRYPTION","\u555f\u7528\u6703\u671f\u52a0\u5bc6(&S)"
    },
    {
         "ENABLE_AIC","\u5141\u8a31\u4f7f\u7528\u8005\u7533\u8acb\u9060\u7aef\u6703\u671f(&Q)"
    },
    {
         "ENABLE_DISPLAY_RC_ICON","\u5411\u4f7f\u7528\u8005\u986f\u793a\u9060\u7aef\u7ba1\u7406\u4ee3\u8fa6\u5716\u793a(&D)"
    },
    {
         "MINUTES_STRING", "\u5206"
    },
    {
         "RC_SETTING_CONTROL_TAB_TITLE", "\u63a7\u5236"
    },
    {
         "PROMPT_USER_FOR_RC_PERMISSION","\u63d0\u793a\u4f7f\u7528\u8005\u9700\u8981\u9060\u7aef\u63a7\u5236\u7684\u8a31\u53ef(&M)"
    },
    {
         "GIVE_USER_AUDIBLE_SIGNAL","\u57f7\u884c\u9060\u7aef\u63a7\u5236\u6642\u70ba\u4f7f\u7528\u8005\u63d0\u4f9b\u53ef\u807d\u898b\u7684\u8a0a\u865f(&S)"
    },
    {
         "EVERY_STRING","\u6bcf\u9694(&V)"
    },
    {
         "SECONDS_STRING","\u79d2"
    },
    {
         "GIVE_USER_VISIBLE_SIGNAL","\u57f7\u884c\u9060\u7aef\u63a7\u5236\u6642\u70ba\u4f7f\u7528\u8005\u63d0\u4f9b\u53ef\u770b\u898b\u7684\u8a0a\u865f(&G)"
    },
    {
         "DISPLAY_NAME_OF_INITIATOR","\u986f\u793a\u57f7\u884c\u8005\u540d\u7a31\uff0c\u6bcf\u9694(&N)"
    },
    {
         "LOCK_KB_MOUSE","\u5141\u8a31\u9396\u5b9a\u4f7f\u7528\u8005\u7684\u9375\u76e4\u548c\u6ed1\u9f20(&L)"
    },
    {
         "HOST_BLANK","\u5141\u8a31\u5c07\u4f7f\u7528\u8005\u87a2\u5e55\u8b8a\u70ba\u7a7a\u767d(&B)"
    },
    {
         "RC_SETTING_VIEW_TAB_TITLE", "\u6aa2\u8996"
    },
    {
         "PROMPT_USER_FOR_RV_PERMISSION","\u63d0\u793a\u4f7f\u7528\u8005\u9700\u8981\u9060\u7aef\u6aa2\u8996\u7684\u8a31\u53ef(&M)"
    },
    {
         "GIVE_USER_AUDIBLE_SIGNAL_RV","\u57f7\u884c\u9060\u7aef\u6aa2\u8996\u6642\u70ba\u4f7f\u7528\u8005\u63d0\u4f9b\u53ef\u807d\u898b\u7684\u8a0a\u865f(&S)"
    },
    {
         "GIVE_USER_VISIBLE_SIGNAL_RV","\u57f7\u884c\u9060\u7aef\u6aa2\u8996\u6642\u70ba\u4f7f\u7528\u8005\u63d0\u4f9b\u53ef\u770b\u898b\u7684\u8a0a\u865f(&G)"
    },
    {
         "INVALID_ENTRY_ERROR","1726\uff1a\u9047\u5230\u7121\u6548\u9805\u76ee\u3002\u986f\u793a\u7684\u8cc7\u6599\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002"
    },
    {
         "DATA_NOT_SAVED","1727\uff1a\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u672a\u6b63\u78ba\u5132\u5b58\u3002"
    },
    {
         "IO_EXCEPTION_ERROR", "1728\uff1aIO \u4f8b\u5916\u932f\u8aa4"
    },
    {
        "DIALOG_FONT", new Font( "\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12)
    },
    {
        "AUDIBLE_SIGNAL_NAME", "\u53ef\u807d\u898b\u7684\u8a0a\u865f\u8a08\u6642\u5668\u5fae\u8abf\u65b9\u584a"
    },
    {
        "AUDIBLE_SIGNAL_DESCRIPTION", "\u4f7f\u7528\u6b64\u5fae\u8abf\u65b9\u584a\u53ef\u63a7\u5236\u53ef\u807d\u898b\u7684\u8a0a\u865f\u6642\u9593\u7684\u589e\u52a0\u6216\u6e1b\u5c11 (\u4ee5\u79d2\u70ba\u55ae\u4f4d)"
    },
    {
        "VISIBLE_SIGNAL_NAME", "\u53ef\u770b\u898b\u7684\u8a0a\u865f\u8a08\u6642\u5668\u5fae\u8abf\u65b9\u584a"
    },
    {
        "VISIBLE_SIGNAL_DESCRIPTION", "\u4f7f\u7528\u6b64\u5fae\u8abf\u65b9\u584a\u53ef\u63a7\u5236\u53ef\u770b\u898b\u7684\u8a0a\u865f\u6642\u9593\u7684\u589e\u52a0\u6216\u6e1b\u5c11 (\u4ee5\u79d2\u70ba\u55ae\u4f4d)"
    },
    {
        "TIMEOUT_NAME", "\u903e\u6642\u5fae\u8abf\u65b9\u584a"
    },
    {
        "TIMEOUT_DESCRIPTION", "\u4f7f\u7528\u6b64\u5fae\u8abf\u65b9\u584a\u53ef\u63a7\u5236\u903e\u6642\u7684\u589e\u52a0\u6216\u6e1b\u5c11 (\u4ee5\u5206\u70ba\u55ae\u4f4d)"
    },
    {
        "RemoteControl", "\u9060\u7aef\u63a7\u5236"
    },
    {
        "RemoteView", "\u9060\u7aef\u6aa2\u8996"
    },
    {
		"ErrorTitle", "\u9060\u7aef\u7ba1\u7406"
	}

   };
   /**
    * Returns the contents of this resource bundle.
    * @return Contents of the bundle
    */
   public Object [ ][ ] getContents( )
   {
      // Returns the same static array on every call. ListResourceBundle loads it into a lookup map
      // on first use and caches that map, so later changes to the array do not reach callers. Each
      // row must be a non-null String key then a non-null value, or the load throws
      // NullPointerException. A duplicated key keeps only its last row. Lookups are
      // case-sensitive, so the upper-case tags and the mixed-case RemoteControl, RemoteView and
      // ErrorTitle must be requested exactly as written. The numbered error texts keep their
      // numeric prefixes in the returned value. DIALOG_FONT is not a String, so getString on it
      // throws ClassCastException.
      return contents;
   }  
}
