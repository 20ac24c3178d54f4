package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/** 
 * <p>
 * Traditional Chinese error messages and captions for the desktop launcher.
 * In the code, the messages are accessed as resource strings.
 * </p>
 * 
 * 
 *@see java.util.ListResourceBundle
 */

public class DesktopResourceBundle_zh_TW extends ListResourceBundle {

	/**
	 *  This is a 2-dimensional key/value pair array used for issuing desktop management errors and messages.
	 *  <br>
	 *  
	 */
	 Object[][] contents = {
	    { "INVALID_DB_TYPE","指定的資料庫類型 \"{0}\" 無效。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "INVALID_DB_USER","{0} 中未指定資料庫使用者名稱。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "INVALID_DB_PASSWORD","{0} 中未指定資料庫密碼。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "INVALID_DB_IPADDRESS","{0} 中未指定資料庫的 IP 位址。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "INVALID_DB_PORT","{0} 中未指定資料庫連接埠數目。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "INVALID_PRODUCT_SCOPE","{0} 中未指定產品範圍。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "INVALID_RM_PASSWORD","{0} 中未指定遠端管理代辦密碼。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "INVALID_RM_IPADDRESS","{0} 中未指定遠端管理代辦的 IP 位址。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "INVALID_RM_AUTHENTICATIONMODE","{0} 中未指定遠端管理代辦的驗證模式。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "INVALID_RM_PROTOCOL","{0} 中未指定遠端管理代辦的協定。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "ERROR_EDIR_WS_IPADDRESS","無法從 Novell eDirectory 取得 {0} 的 IP 位址。\n若需更多資訊，請參閱錯誤訊息文件。"},
	    { "ERROR_RM_VERSION","{0}：無法連接至受管理工作站。\n請確定遠端管理代辦已在受管理工作站上啟動並正在執行中。"},
	    { "ERROR_EDIR_AUTHENTICATION_FAILED","在 {0} 上執行 {1} 操作之許可遭拒絕。"},
	    { "DB_VERSION","{0}：無法取得資料庫版本。請確定資料庫已啟動並正在執行中。"},
	    { "CAPTION","桌面管理"},
	    { "FTP_CAPTION","檔案傳送"},
	    { "DIAGNOSTICS_CAPTION","診斷"},
	    { "EXECUTE_CAPTION","遠端執行"},
	    { "CHAT","聊天"},
	    { "OPEARATION_NOT_SUPPORTED","指定的操作 \"{0}\" 不受支援。"},
	    { "INVALID_OPERATIONCODE","指定的操作 \"{0}\" 無效。"},
	    { "ERROR_REMOTE","{0}：無法啟動遠端控制或遠端檢視操作。"},
	    { "REMOTE_WAKEUP","遠端喚醒操作不受基於密碼的驗證模式支援。"}
	};
	 
	 
    /**
     * Overrides the inherited method to return a 2-dimensional key/value pair array.
     * @return the key/value pair array
     */
    public Object[][] getContents() {
        // ListResourceBundle reads this array once and caches the pairs in a map, so later changes
        // to contents have no effect. Every key and value must be non-null or loading throws
        // NullPointerException; a missing key falls back to a parent bundle, and
        // MissingResourceException is thrown only when none has it.
        return contents;
    }

}
