package com.novell.zenworks.server.remotecontrol.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class provides locale-specific resources for ZRM Applet Snapin<br>
 */
 
public class RemoteManagementPolicyResourceBundle_zh_CN 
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
         "ADD", "\u6dfb\u52a0"
      },

      {
         "DELETE", "\u5220\u9664"	
      },

      {
         "ERROR", "\u9519\u8bef"
      },

      {
         "WARNING", "\u8b66\u544a"
      },

      {
         "INFORMATION", "\u4fe1\u606f"
      },

      {
         "CANCEL", "\u53d6\u6d88"
      },

      {
         "CLOSE", "\u5173\u95ed"	
      },

	  {
	  	"HELP", "\u5e2e\u52a9"
	  },
      
    {
        "OK", "\u786e\u5b9a"
    },

    {
         "REMOTE_MANAGEMENT", "\u8fdc\u7a0b\u7ba1\u7406"
    },

    {
         "REMOTE_MANAGEMENT_PAGE_TAB", "\u8fdc\u7a0b\u7ba1\u7406"
    },
    {
         "REMOTE_MANAGEMENT_PAGE_MENU", "\u8fdc\u7a0b\u7ba1\u7406"
    },
    {
         "REMOTE_MANAGEMENT_PAGE_NAME", "\u8fdc\u7a0b\u7ba1\u7406"
    },

    {
         "REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "\u7528\u4e8e\u8fdc\u7a0b\u63a7\u5236\u7b56\u7565\u7684\u8fdc\u7a0b\u7ba1\u7406\u9875"
    },
    {
         "RC_SETTING_TITLE", "\u5bf9\u8fdc\u7a0b\u7ba1\u7406\u64cd\u4f5c\u4f7f\u7528\u8fd9\u4e9b\u8bbe\u7f6e\uff1a"
    },
    {
         "RC_SETTING_GENERAL_TAB_TITLE", "\u4e00\u822c"
    },
    {
         "ENABLE_SESSION_ENCRYPTION","\u542f\u7528\u4f1a\u8bdd\u52a0\u5bc6(&S)"
    },
    {
         "ENABLE_AIC","\u5141\u8bb8\u7528\u6237\u8bf7\u6c42\u8fdc\u7a0b\u4f1a\u8bdd(&Q)"
    },
    {
         "ENABLE_DISPLAY_RC_ICON","\u5411\u7528\u6237\u663e\u793a\u8fdc\u7a0b\u7ba1\u7406\u4ee3\u7406\u56fe\u6807(&D)"
    },
    {
         "MINUTES_STRING", "\u5206\u949f"
    },
    {
         "RC_SETTING_CONTROL_TAB_TITLE", "\u63a7\u5236"
    },
    {
         "PROMPT_USER_FOR_RC_PERMISSION","\u63d0\u793a\u7528\u6237\u63d0\u4f9b\u5bf9\u8fdc\u7a0b\u63a7\u5236\u7684\u6743\u9650(&M)"
    },
    {
         "GIVE_USER_AUDIBLE_SIGNAL","\u7528\u6237\u53d7\u8fdc\u7a0b\u63a7\u5236\u65f6\uff0c\u5411\u7528\u6237\u53d1\u51fa\u58f0\u97f3\u4fe1\u53f7(&S)"
    },
    {
         "EVERY_STRING","\u6bcf\u9694(&V)"
    },
    {
         "SECONDS_STRING","\u79d2"
    },
    {
         "GIVE_USER_VISIBLE_SIGNAL","\u5f53\u88ab\u8fdc\u7a0b\u63a7\u5236\u65f6\uff0c\u7ed9\u7528\u6237\u89c6\u89c9\u4fe1\u53f7(&G)\uff0c"
    },
    {
         "DISPLAY_NAME_OF_INITIATOR","\u663e\u793a\u8d77\u52a8\u8005\u59d3\u540d\u95f4\u9694(&N)"
    },
    {
         "LOCK_KB_MOUSE","\u5141\u8bb8\u9501\u5b9a\u7528\u6237\u7684\u952e\u76d8\u548c\u9f20\u6807(&L)"
    },
    {
         "HOST_BLANK","\u5141\u8bb8\u6d88\u9690\u7528\u6237\u5c4f\u5e55(&B)"
    },
    {
         "RC_SETTING_VIEW_TAB_TITLE", "\u89c6\u56fe"
    },
    {
         "PROMPT_USER_FOR_RV_PERMISSION","\u63d0\u793a\u7528\u6237\u63d0\u4f9b\u5bf9\u8fdc\u7a0b\u67e5\u770b\u7684\u6743\u9650(&M)"
    },
    {
         "GIVE_USER_AUDIBLE_SIGNAL_RV","\u7528\u6237\u88ab\u8fdc\u7a0b\u67e5\u770b\u65f6\uff0c\u5411\u7528\u6237\u53d1\u51fa\u58f0\u97f3\u4fe1\u53f7(&S)"
    },
    {
         "GIVE_USER_VISIBLE_SIGNAL_RV","\u5728\u88ab\u8fdc\u7a0b\u67e5\u770b\u65f6\uff0c\u7ed9\u7528\u6237\u89c6\u89c9\u4fe1\u53f7(&G)"
    },
    {
         "INVALID_ENTRY_ERROR","1726: \u9047\u5230\u4e00\u6761\u65e0\u6548\u6761\u76ee\u3002\u663e\u793a\u7684\u6570\u636e\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002"
    },
    {
         "DATA_NOT_SAVED","1727: \u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002"
    },
    {
         "IO_EXCEPTION_ERROR", "1728: IO \u5f02\u5e38\u9519\u8bef"
    },
    {
        "DIALOG_FONT", new Font( "\u5bf9\u8bdd\u6846", Font.BOLD, 12)
    },
    {
        "AUDIBLE_SIGNAL_NAME", "\u58f0\u97f3\u4fe1\u53f7\u8ba1\u65f6\u5668\u6570\u5b57\u589e\u51cf\u6846"
    },
    {
        "AUDIBLE_SIGNAL_DESCRIPTION", "\u8fd9\u4e2a\u6570\u5b57\u589e\u51cf\u6846\u4ee5\u79d2\u4e3a\u5355\u4f4d\u63a7\u5236\u589e\u52a0\u6216\u51cf\u5c11\u58f0\u97f3\u4fe1\u53f7\u65f6\u95f4"
    },
    {
        "VISIBLE_SIGNAL_NAME", "\u89c6\u89c9\u4fe1\u53f7\u8ba1\u65f6\u5668\u6570\u5b57\u589e\u51cf\u6846"
    },
    {
        "VISIBLE_SIGNAL_DESCRIPTION", "\u8fd9\u4e2a\u6570\u5b57\u589e\u51cf\u6846\u4ee5\u79d2\u4e3a\u5355\u4f4d\u63a7\u5236\u589e\u52a0\u6216\u51cf\u5c11\u89c6\u89c9\u4fe1\u53f7\u65f6\u95f4"
    },
    {
        "TIMEOUT_NAME", "\u8d85\u65f6\u6570\u5b57\u589e\u51cf\u6846"
    },
    {
        "TIMEOUT_DESCRIPTION", "\u8fd9\u4e2a\u6570\u5b57\u589e\u51cf\u6846\u4ee5\u5206\u949f\u4e3a\u5355\u4f4d\u63a7\u5236\u589e\u52a0\u6216\u51cf\u5c11\u8d85\u65f6"
    },
    {
        "RemoteControl", "RemoteControl"
    },
    {
        "RemoteView", "RemoteView"
    },
    {
		"ErrorTitle", "\u8fdc\u7a0b\u7ba1\u7406"
	}
   };
   /**
    * Returns the contents of this resource bundle.
    * @return Contents of the bundle
    */
   public Object [ ][ ] getContents( )
   {
      // Hands back the shared static array, not a copy. ListResourceBundle reads it once on the
      // first lookup and keeps its own table from then on. The rows must stay as key-then-value
      // pairs with non-null entries, or that first load throws. A key listed twice keeps only its
      // later row. The tags in the first column must match the spelling callers use exactly,
      // including mixed-case tags such as RemoteControl and ErrorTitle. The numeric prefixes on
      // the three error texts are part of the stored text, and callers receive them unchanged.
      // DIALOG_FONT has to be fetched with getObject and cast to Font.
      return contents;
   }  
}
