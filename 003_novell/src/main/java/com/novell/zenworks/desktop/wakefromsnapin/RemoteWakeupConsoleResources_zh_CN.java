/*
 * Supplies the Simplified Chinese texts of the remote wakeup console as a ListResourceBundle, with
 * the same keys as the Portuguese and Traditional Chinese console bundles. getBundle uses it for
 * the zh_CN locale, fetches the table through getContents, and getString returns the fixed text
 * for each key.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

/**
 * Named with both language and country, so a lookup for zh_CN finds it before any plain zh bundle,
 * because getBundle tries the most specific suffix first.
 */
public class RemoteWakeupConsoleResources_zh_CN extends ListResourceBundle
{
    /**
     * Keys must match the caller's keys exactly, including case. Values are raw Chinese literals,
     * so the file must be compiled with the source encoding it was saved in, or the texts come out
     * garbled. Key_String_Exception_Occurred ends in a full-width colon and a space, which
     * separate anything concatenated after it from the label.
     */
    static final Object[][] contents = 
    {      
    	{"Key_String_Initial_Status",			 	"校验权限"},
        {"Key_String_Verifying_Rights",				"校验权限"},
        {"Key_String_Rights_Verified",				"权限已校验"},
        {"Key_String_Insufficient_Rights",			"权限不足"},
        {"Key_String_Reading_Address",				"读取地址"},
        {"Key_String_Invalid_Address",				"无效的地址"},
        {"Key_String_Invalid_Mac_Address",			"无效 MAC 地址"},
        {"Key_String_Invalid_IP_Address",			"无效的 IP 地址"},
        {"Key_String_Invalid_Subnet_Mask",			"无效的子网掩码"},
        {"Key_String_Address_Found",				"地址已找到"},
        {"Key_String_Address_Not_Found",			"找不到地址"},
        {"Key_String_Awake",						"机器已启动"},
        {"Key_String_Waking_Up",					"唤醒"},
        {"Key_String_No_Response",					"机器不响应"},
        {"Key_String_Network_Error",				"Network 错误"},
        {"Key_String_Failed",						"失败：内部错误"},
        {"Key_String_Wakeup_Packet_Sent",			"唤醒包已发送"},
               
        {"Key_String_Title",						"远程唤醒控制台"},

        {"Key_String_Button_Ok",					"确定"},
        {"Key_String_Button_Cancel",				"取消"},
        {"Key_String_Button_Close",					"关闭"},
        {"Key_String_Button_Help",					"帮助"},
        {"Key_String_Confirm_Cancel",				"这个操作将取消对所有剩余工作站的状态跟踪"},
        {"Key_String_Error",						"错误"},

        {"Key_String_Searching_Workstations",		"搜索工作站"},
        {"Key_String_Workstations",					"工作站"},
        {"Key_String_Status",						"状态"},
        {"Key_String_No_Workstations_Found",		"找不到工作站"},
        {"Key_String_Remote_Wakeup_Finished",		"远程唤醒已结束"},
        {"Key_String_Exception_Occurred",			"这个程序遇到异常： "},
        {"Key_String_Io_Exception",					"远程唤醒遇到 IO 错误。正在尝试继续" },
        {"Key_String_Socket_Exception",				"远程唤醒遇到网络错误。正在尝试继续" },

       
        
    };
 
    /**
     * Return the contents of the resource bundle.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call. ListResourceBundle reads it once to fill
        // its lookup map, so later lookups do not call this again.
        return contents;
    }
}
