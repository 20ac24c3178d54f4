/*
 * Traditional Chinese texts for the remote wakeup dialog, which ResourceBundle.getBundle picks for
 * the zh_TW locale and then looks up by key.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_zh_TW extends ListResourceBundle
{


    public Object[][] getContents()
    {
        return contents;
    }


	/**
	 * Each row is a key followed by its text. Values come back exactly as written, so the title
	 * keeps its trailing space and the errors keep their numbers 1721 to 1724.
	 */
	static final Object[][] contents =
				{
					{"Key_String_Title",                        "遠端喚醒 "},
					{"Key_String_erroroccured",                 "錯誤 1721：嘗試遠端喚醒機器失敗。"},
					{"Key_String_Button_OK",    				"確定"},
					{"Key_String_Button_Cancel",				"取消"},
					{"Key_String_Button_Close", 				"關閉(&C)"},
					{"Key_String_Button_Help",  				"說明"},
					{"Key_String_Error",    					"錯誤"},
					{"Key_String_SocketException",              "錯誤 1722：程式遇到網路錯誤。 "},
					{"Key_String_InvalidIPAddress",             "錯誤 1723：機器的 IP 位址無效。"},
					{"Key_String_InvalidSubnetMask",            "錯誤 1724：機器的子網路遮罩無效。"},
					{"Key_String_Wakingup",                     "嘗試喚醒機器中。請稍候..."},
					{"Key_String_wokeup",                       "機器已啟動。"},
					{"Key_String_didnotwake",                   "無法喚醒機器，或機器沒有回應。請參閱說明以瞭解可能的原因。"},

				};
}
