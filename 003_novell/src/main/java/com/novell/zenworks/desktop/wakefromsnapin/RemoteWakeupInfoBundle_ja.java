/*
 * Supplies the Japanese texts of the remote wakeup info messages as a ListResourceBundle.
 * getBundle selects it for the ja locale, and its values come from the fixed table below.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_ja extends ListResourceBundle
{

    /**
     * Returns the static array, which ListResourceBundle reads once to fill its lookup table.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Values are raw Japanese literals that need a matching compile encoding. The close label
     * keeps the parenthesised ampersand sequence verbatim, and the bundle does not interpret it.
     */
    static final Object contents[][] = 
    {
     	{"Key_String_Title",            "リモートウェイクアップ "},            	
    	{"Key_String_erroroccured", 	"エラー1721: コンピュータをリモートウェイクアップしようとしましたが、失敗しました。"},
        {"Key_String_Button_OK",            "OK"},
        {"Key_String_Button_Cancel",        "キャンセル"},
        {"Key_String_Button_Close",         "閉じる(&C)"},
        {"Key_String_Button_Help",          "ヘルプ"},
        {"Key_String_Error",            "エラー"},
    	{"Key_String_SocketException", 	"エラー1722: プログラムでネットワークエラーが発生しました。 "},
    	{"Key_String_InvalidIPAddress", "エラー1723: コンピュータのIPアドレスが無効です。"},
    	{"Key_String_InvalidSubnetMask", "エラー1724: コンピュータのサブネットマスクが無効です。"},
    	{"Key_String_Wakingup", "マシンのリモートウェイクアップを実行します。しばらくお待ちください..."},
    	{"Key_String_wokeup", "マシンは起動しています。"},
    	{"Key_String_didnotwake", "マシンのウェイクアップに失敗したか、マシンから応答がありませんでした。ヘルプを参照して原因を特定してください。"},
    };
}
