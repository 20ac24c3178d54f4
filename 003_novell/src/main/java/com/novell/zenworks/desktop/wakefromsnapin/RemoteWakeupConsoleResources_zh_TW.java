/*
 * Supplies the Traditional Chinese texts of the remote wakeup console as a ListResourceBundle,
 * with the same keys as its Simplified Chinese and Portuguese counterparts. getBundle loads it for
 * the zh_TW locale, reads the pair table once through getContents, and answers each getString call
 * from that table.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

/**
 * The zh_TW suffix ties this class to the zh-TW locale only. A zh-CN request resolves to the
 * sibling zh_CN class, so a text changed in one Chinese variant must be changed in the other
 * separately.
 */
public class RemoteWakeupConsoleResources_zh_TW extends ListResourceBundle
{
    /**
     * Rows are {key, value} pairs with non-null String keys. A key left out here is sought in the
     * parent bundle instead of failing at once. Key_String_Initial_Status and
     * Key_String_Verifying_Rights share one text, as they do in the other console bundles.
     */
    static final Object[][] contents = 
    {
    	{"Key_String_Initial_Status",			 	"驗證權限中"},
        {"Key_String_Verifying_Rights",				"驗證權限中"},
        {"Key_String_Rights_Verified",				"已驗證權限"},
        {"Key_String_Insufficient_Rights",			"權限不足"},
        {"Key_String_Reading_Address",				"讀取位址中"},
        {"Key_String_Invalid_Address",				"無效的位址"},
        {"Key_String_Invalid_Mac_Address",			"MAC 位址無效"},
        {"Key_String_Invalid_IP_Address",			"無效的 IP 位址"},
        {"Key_String_Invalid_Subnet_Mask",			"無效的子網路遮罩"},
        {"Key_String_Address_Found",				"已找到位址"},
        {"Key_String_Address_Not_Found",			"找不到位址"},
        {"Key_String_Awake",						"機器已啟動"},
        {"Key_String_Waking_Up",					"喚醒中"},
        {"Key_String_No_Response",					"機器未回應"},
        {"Key_String_Network_Error",				"網路錯誤"},
        {"Key_String_Failed",						"失敗：內部錯誤"},
        {"Key_String_Wakeup_Packet_Sent",			"喚醒封包已傳送"},
               
        {"Key_String_Title",						"遠端喚醒主控台"},
        
        {"Key_String_Button_Ok",					"確定"},
        {"Key_String_Button_Cancel",				"取消"},
        {"Key_String_Button_Close",					"關閉"},
        {"Key_String_Button_Help",					"說明"},
        {"Key_String_Confirm_Cancel",				"此動作將取消對所有剩餘工作站的狀態追蹤"},
        {"Key_String_Error",						"錯誤"},

        {"Key_String_Searching_Workstations",		"搜尋工作站中"},
        {"Key_String_Workstations",					"工作站"},
        {"Key_String_Status",						"狀態"},
        {"Key_String_No_Workstations_Found",		"找不到任何工作站"},
        {"Key_String_Remote_Wakeup_Finished",		"遠端喚醒已完成"},
        {"Key_String_Exception_Occurred",			"此程式遇到例外： "},
        {"Key_String_Io_Exception",					"遠端喚醒遇到 IO 錯誤。嘗試繼續中" },
        {"Key_String_Socket_Exception",				"遠端喚醒遇到網路錯誤。嘗試繼續中" },

       
        
    };
 
    /**
     * Return the contents of the resource bundle.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array, which ListResourceBundle copies into its lookup map on
        // first use.
        return contents;
    }
}
