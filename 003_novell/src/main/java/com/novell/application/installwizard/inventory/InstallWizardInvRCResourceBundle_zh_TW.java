package com.novell.application.installwizard.inventory;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) text for the inventory and remote management install pages. The
 * "_zh_TW" suffix on the class name is what lets ResourceBundle select this class for that locale.
 * Any key not found here is looked up in the parent bundles, which have the same base name with a
 * shorter or no locale suffix. Missing rows therefore fall back to the parent text rather than
 * failing.
 */
public class InstallWizardInvRCResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call. ListResourceBundle reads it once and caches the
	 * result, so the array is the only source of this bundle's entries.
	 */
	public Object[][] getContents()
	{ return contents; }
	
	/**
	 * Each row is a {key, value} pair, and every key must be a String. On the first lookup,
	 * ListResourceBundle copies all rows into a map. A null key or null value makes that first
	 * lookup throw NullPointerException. A repeated key is not reported; the later row silently
	 * replaces the earlier one. So a duplicated key such as a second "INSTALL_PATH" would quietly
	 * change the shown text. Values with {0}, {1} or {2} are patterns that the caller fills by
	 * position. Keep those indexes exactly as they are, and keep "{2}" where the text refers to a
	 * third argument, or the wrong value ends up in the message. Leading and trailing spaces,
	 * leading colons and embedded "\n" breaks are part of each value. In "INSTALL_PATH",
	 * "PATH_PANEL_HEADING" and the padded path labels, trimming or reflowing them changes the
	 * displayed layout. "(&P)"-style markers also stay in the value unchanged. Keys are matched by
	 * exact, case-sensitive spelling, so renaming one here leaves the caller with a lookup that
	 * misses this row.
	 */
	private static final Object[][] contents={
	    
	    { "LOCAL_MACHINE", "本地機器" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "SERVER_NAME_COL_NAME", "伺服器名稱" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "CONSOLEONE_COL_NAME", "ConsoleOne 嵌入程式" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "DATABASE_COL_NAME", "資料庫" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVSERVER_COL_NAME", "庫存伺服器" }, //$NON-NLS-1$ //$NON-NLS-2$  
	    { "INVAGENT_COL_NAME", "庫存代辦" }, //$NON-NLS-1$ //$NON-NLS-2$  
	    { "PROXYSERVICE_COL_NAME", "庫存代理服務" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REMOTEAGENT_COL_NAME", "遠端管理代辦" }, //$NON-NLS-1$//$NON-NLS-2$  
	    { "TOOL_TIP_INVSERVER", "安裝庫存伺服器" }, //$NON-NLS-1$ //$NON-NLS-2$      
	    { "TOOL_TIP_INVAGENT", "安裝庫存代辦" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "TOOL_TIP_RCAGENT", "安裝遠端管理代辦" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "TOOL_TIP_PROXYSERVICE", "安裝庫存代理服務" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVCOMP_PAGE_TITLE", "安裝 Novell?ZENworks? 伺服器管理庫存服務" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "RCCOMP_PAGE_TITLE", "安裝 Novell?ZENworks? 伺服器管理遠端管理服務" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "PROXYSERVICE_PATH", "代理路徑(&P)：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "PROXYSERVICE_PORT", "代理連接埠(&P)：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "PROXYSERVICE_DESCRIPTION", "庫存代理服務組態" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVPATH_DESCRIPTION", "庫存路徑組態" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "DBPATH_DESCRIPTION", "庫存資料庫路徑組態" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "DATABASE_PATH", "資料庫路徑(&D)：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "LAUNCH_DATABASE", "啟動時啟動資料庫(&L)" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_SERVER_DESCRIPTION", "庫存伺服器組態" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_SERVER_BORDER", "庫存伺服器選項" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_SRV_ROLE_LABEL", "職能：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_STANDALONE", "獨立" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_LEAF", "葉" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_ROOT", "根" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_INTERMEDIATE", "中介" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_SCANDIR", "掃描目錄路徑(&S)：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_INSPATH", "庫存伺服器安裝路徑(&I)：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_SERVER_INSPATH", "庫存伺服器安裝路徑(&I)：      " }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_DB_INSPATH", "庫存資料庫安裝路徑(&D)：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_AGENT_INSPATH", "庫存代辦安裝路徑(&A)：       " }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "XML_PROXY_INSPATH", "庫存代理服務安裝路徑(&I)：       " }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_ATTACHED_SRV", "連接的伺服器(&A)" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_ATTACHED_DB", "資料庫(&D)" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "SSL_CERTIFICATION", "SSL 證書檔案(&S)：" }, //$NON-NLS-1$
	    { "CONFIGURE_SSL", "組態 SSL(&C)" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "CONFIGURE_STANDALONE", "獨立組態(&C)" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "STANDALONE_WARNING", "注意：如果您已組態規則，請勿選擇「獨立組態」。您可以手動組態規則，以在適用時作為獨立特性。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "STANDALONE_CONTAINER", "容器(&O)" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_PROXYPORT", "連接埠：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REMOTE_AGENT_DESCRIPTION", "遠端管理代辦組態" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REMOTE_AGENT_OPTIONS", "遠端管理代辦選項" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REMOTE_AGENT_PATH", "遠端管理代辦路徑(&R)：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REMOTE_AGENT_PWD", "密碼(&P)：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REMOTE_AGENT_DEF_PWD", "使用預設密碼(&U)" }, //$NON-NLS-1$ //$NON-NLS-2$           
	    { "INSTALL_MIRROR_DRIVER", "安裝鏡像複製驅動程式(&I)" }, //$NON-NLS-1$ //$NON-NLS-2$           
	    { "MIRROR_DRIVER_LEGAL_NOTE", "鏡像複製驅動程式 (建議) 可提供獨立的視訊介面卡，並可與其他遠端控制解決方案共存。它還未受 Microsoft* 簽名。安裝將覆寫任何對它的核取，並抑制任何來自 Windows* 的訊息。若您不希望這樣，請取消選取鏡像複製驅動程式。" }, //$NON-NLS-1$
	    { "REMOTE_SERVER_DESCRIPTION", "遠端管理組態" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REMOTE_SERVER_OPTIONS", "遠端管理選項" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REMOTE_SERVER_PATH", "遠端管理路徑(&R)：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "PSSWD_FILE_DETECTED", "伺服器上已設定密碼。\n" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INSTALL_ZFS_INVENTORY_TITLE", "庫存服務的伺服器選項" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INSTALL_ZFS_INVENTORY_DESCRIPTION", "於您想要安裝 Consoleone 嵌入程式、庫存資料庫、庫存伺服器、庫存代辦和\n庫存代理服務的位置新增伺服器。選取要安裝在每個選取的伺服器上的選項。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INSTALL_ZFS_REMOTE_TITLE", "遠端管理服務的伺服器選項" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INSTALL_ZFS_REMOTE_DESCRIPTION", "於您想要安裝 Consoleone 嵌入程式和遠端管理代辦的位置新增伺服器。\n選取要安裝在每個目標伺服器上的選項。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_PATH_MAIN_LABEL", "庫存檔案安裝路徑" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "DB_PATH_MAIN_LABEL", "資料庫檔案安裝路徑" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVDB_PATH_MAIN_LABEL", "庫存/資料庫檔案安裝路徑" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_STANDALONE_MAIN_LABEL", "庫存獨立組態" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "RM_PATH_MAIN_LABEL", "遠端管理檔案安裝路徑" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "PROXY_PATH_MAIN_LABEL", "庫存代理服務安裝路徑及連接埠組態" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_PATH_DESCRIPTION", "輸入安裝庫存軟體的路徑。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "DB_PATH_DESCRIPTION", "輸入安裝資料庫軟體的路徑。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVDB_PATH_DESCRIPTION", "輸入安裝庫存和資料庫軟體\n的路徑。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_STANDALONE_DESCRIPTION", "輸入安裝伺服器套件的容器。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "PROXY_PATH_DESCRIPTION", "輸入安裝庫存代理服務軟體的路徑。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "RM_PATH_DESCRIPTION", "輸入安裝遠端管理軟體的路徑。" }, //$NON-NLS-1$ //$NON-NLS-2$  
	    { "PATH_PANEL_HEADING", " 安裝路徑" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVENTORY_SERVER_HEADING", "庫存伺服器" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "PROXY_SERVER_HEADING", "XML 代理伺服器" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "RM_SERVER_HEADING", "遠端管理伺服器" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INSTALLATION_PATH_NEED", " 需要安裝路徑。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "SSL_CERTIFICATE_PATH_NEED", " 需要 SSL 證書檔案。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "SSL_CERTIFICATE_PATH_INCORRECT", " 為 SSL 證書指定的檔案不正確" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "SSL_NOTCONFIGURED_WARNING", "警告！    取消選取下列選項將引起安全性風險，因為它\n允許 LDAP 用戶端使用未加密的連接，以純文字格式將資料 (包括\n密碼) 傳送至 LDAP 伺服器。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "MISSING_OR_INCORRECT_PATH", "：尚未指定安裝路徑或指定的路徑不正確。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "MISSING_OR_INCORRECT_PASSWORD", "：包含不正確的密碼。\n請使用字母數字字元數為十或更少的密碼。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVALID_INSTALL_PATH", "：安裝路徑不能包含下列任何字元：\n                               * ? \" < > | : (空白) " }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INSTALL_PATH_TOOLONG", "：安裝路徑過長。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "READ_ZENWORKSPATH", "正在從 {0} 讀取 ZENworks 路徑。這可能需要幾分鐘才能完成。請稍後..." }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "READ_REGISTRY", "正在從 {0} 讀取登錄。這可能需要幾分鐘才能完成。請稍後..." }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVALID_PROXY_PORT", "：包含不正確的 XML 代理連接埠。\n有效的 XML 代理連接埠範圍為 1至 65535。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INCORRECT_FILE", "找不到檔案。\n請確定檔名正確。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "ZFD_INVENTORY_WARNING", "請確定選取的伺服器未安裝\nZENworks for Desktops 3.x 或更早版本的庫存元件。若需更多資訊，請參閱位於 http:\\\\www.novell.com\\documentation 的\n線上 Novell?ZENworks? 伺服器管理文件。\n\n按一下「是」繼續。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "ZFD_RM_WARNING", "請確定選取的伺服器未安裝\nZENworks for Desktops 3.x 或更早版本的遠端管理元件。若需更多資訊，請參閱位於 http:\\\\www.novell.com\\documentation 的\n線上 Novell?ZENworks? 伺服器管理文件。\n\n按一下「是」繼續。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVALID_VOLUME", "{0}：安裝路徑中的卷冊無效。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVALID_DRIVE", "{0}：安裝路徑中的磁碟機無效。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVALID_SHARE", "無法在 {1} 上的 {2} 中建立 {0} 共享" }, //$NON-NLS-1$
	    { "WARNING", "警告" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INFORMATION", "資訊" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "DBVOLUME_WARNING", "：您已選取卷冊 \"SYS\" 作為資料庫卷冊。\n因為資料庫檔案可能會增大，所以我們建議您將\n資料庫置放於 \"SYS\" 之外的卷冊上。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INSUFFICIENT_DISKSPACE", "：{0} 上沒有足夠的磁碟空間。\n可用空間：{1} MB。\n所需空間：{2} MB。\n\n請刪除不需要的檔案 (如果存在) 以釋放磁碟空間，並按一下「確定」。" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INV_C1_SUMMARY", "庫存 ConsoleOne 嵌入程式將安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INVENTORY_SUMMARY", "庫存伺服器將安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$  
	    { "NO_INVENTORY_SUMMARY", "庫存伺服器將不會安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$   
	    { "INVENTORY_AGENT_SUMMARY", "庫存代辦將安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$  
	    { "NO_INVENTORY_AGENT_SUMMARY", "庫存代辦將不會安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$   
	    { "DATABASE_SUMMARY", "資料庫服務將安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "NO_DATABASE_SUMMARY", "資料庫服務將不會安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "PROXY_SUMMARY", "庫存代理服務將安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "NO_PROXY_SUMMARY", "庫存代理服務將不會安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "RM_C1_SUMMARY", "遠端管理 ConsoleOne 嵌入程式將安裝於下列機器上：" },
	    { "RM_SUMMARY", "遠端管理服務將安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "NO_RM_SUMMARY", "遠端管理服務將不會安裝於下列機器上：" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REASON_HERCULES_DETECTED", " (原因：偵測到 Novell?ZENworks? for Desktops 4.0.1 安裝)" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "REASON_NOT_DETECTED", " (原因：未偵測到早期安裝)" }, //$NON-NLS-1$ //$NON-NLS-2$
	    { "INSTALL_PATH", " 安裝路徑： " } //$NON-NLS-1$ //$NON-NLS-2$
	     };
	
}
