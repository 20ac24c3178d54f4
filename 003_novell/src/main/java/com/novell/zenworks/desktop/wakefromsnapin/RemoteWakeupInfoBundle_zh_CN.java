/*
 * Supplies the Simplified Chinese texts of the remote wakeup info messages as a
 * ListResourceBundle. getBundle picks it for the zh_CN locale and reads the table once.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_zh_CN extends ListResourceBundle
{

    /**
     * Hands ListResourceBundle the static array to build its key map from.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The error texts keep the same numeric codes as the other locales. Raw Chinese literals
     * require the matching source encoding at compile time.
     */
    static final Object contents[][] = 
    {
     	{"Key_String_Title",            "远程唤醒 "},            	
    	{"Key_String_erroroccured", 	"错误 1721: 尝试远程唤醒机器失败。"},
        {"Key_String_Button_OK",            "确定"},
        {"Key_String_Button_Cancel",        "取消"},
        {"Key_String_Button_Close",         "关闭(&C)"},
        {"Key_String_Button_Help",          "帮助"},
        {"Key_String_Error",            "错误"},
    	{"Key_String_SocketException", 	"错误 1722: 程序面临网络错误。 "},
    	{"Key_String_InvalidIPAddress", "错误 1723: 机器的 IP 地址无效。"},
    	{"Key_String_InvalidSubnetMask", "错误 1724: 机器的子网掩码无效。"},
    	{"Key_String_Wakingup", "正在试图唤醒计算机。请稍候..."},
    	{"Key_String_wokeup", "计算机已运行。"},
    	{"Key_String_didnotwake", "机器未能被唤醒或没有响应。请查看“帮助”了解可能的原因。"},
    };
}
