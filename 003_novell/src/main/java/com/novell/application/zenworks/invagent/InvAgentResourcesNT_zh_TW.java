/*
 * Supplies Traditional Chinese (zh_TW) message text for the inventory agent as a
 * ListResourceBundle, which ResourceBundle.getBundle selects through the _zh_TW suffix for the
 * InvAgentResourcesNT base name. getContents hands the one static table to the ResourceBundle
 * machinery, which serves lookups by key. A call such as getString("IA_SCAN_SUCCESS") returns the
 * localized sentence, which itself starts with a numeric code, here 2089.
 */
package com.novell.application.zenworks.invagent;

import java.util.ListResourceBundle;

/**	Traditional Chinese resource strings for the inventory agent
*/
public class InvAgentResourcesNT_zh_TW extends ListResourceBundle
{
  /**
   * Each row is a key/message pair: the keys stay in English and line up with those of the other
   * bundles of this base name, and only the message is translated. The numeric prefixes climb from
   * 2070 to 2101 in row order. Doubled backslashes in the literals become single ones in the
   * returned text, as in the INVSCAN and INVAGENT.IME paths. IA_FILE_DELETEERROR and
   * IA_INIT_DIRFAILURE keep a trailing space as part of their text, and NEW_LINE yields a bare
   * line feed.
   */
  static private final Object m_Contents[][] =
									{
									// INIT error codes
									{ "IA_INIT_DIRERROR",			"2070：庫存代辦執行將不會繼續進行。請確定 <根目錄:>\\INVSCAN 工作目錄存在。" },
									{ "IA_INIT_IMPLICITSETTINGSERROR",			"2071：無法初始化庫存代辦的重要設定。庫存代辦執行將不會繼續進行。" },
									{ "IA_INIT_DIRSETTINGSERROR",		"2072：無法初始化庫存代辦的目錄參考。庫存代辦執行將不會繼續進行。" },
									{ "IA_INIT_ALTDIRSETTINGSERROR",	"2073：無法初始化庫存代辦的替代目錄參考。庫存代辦執行將不會繼續進行。" },
									{ "IA_INIT_VALIDATEERROR",			"2074：無法驗證庫存代辦安裝。庫存代辦執行將不會繼續進行。" },
									{ "IA_INIT_READSETTINGSERROR",		"2075：無法從 INVSETUP.INI 檔案讀取庫存代辦設定。庫存代辦執行將不會繼續進行。" },
									{ "IA_INIT_READSETTINGSEXCEPTION",	"2076：無法從 INVSETUP.INI 檔案讀取庫存代辦設定。由於此嚴重錯誤，庫存代辦執行將不會繼續進行。" },
									// Scan Policy error codes
									{ "IA_HANDLER_SCANPOLICYERROR", 	"2077：發生內部錯誤，無法取得庫存代辦規則處理器。" },
									{ "IA_READ_SCANPOLICYERROR",			"2078：無法取回規則資訊。庫存掃描將不會成功終止。" },
									{ "IA_HANDLER_SCANPOLICYFAILURE",			"2079：庫存代辦規則處理器執行過程中發生內部錯誤。" },
									// Scan input errors
									{ "IA_HANDLER_SCANINPUTSERROR",	"2080：發生內部錯誤，無法取得庫存代辦的輸入處理器。" },
									{ "IA_READ_SCANINPUTSERROR",			"2081：無法取得庫存掃描所需的輸入資訊。" },
									{ "IA_HANDLER_SCANINPUTSFAILURE",			"2082：庫存代辦輸入處理器執行過程中發生內部錯誤。" },
									// Scan output errors
									{ "IA_SCAN_INITSTRERROR",				"2083：無法命名 .STR 檔案。庫存掃描結果將不可用。" },
									{ "IA_WRITE_SCANOUTPUTSUCCESS",			"2084：庫存掃描結果已透過 .STR 檔案成功傳送。" },
									{ "IA_WRITE_SCANOUTPUTERROR",				"2085：無法透過 .STR 檔案傳送庫存掃描結果。" },
									{ "IA_HANDLER_SCANOUTPUTFAILURE",			"2086：庫存代辦輸出處理器執行過程中發生內部錯誤。" },
									{ "IA_HANDLER_SCANOUTPUTERROR",			"2087：發生內部錯誤，無法取得庫存代辦輸出處理器。" },

									// Messages
									{ "IA_SCAN_DISABLED",					"2088：庫存掃描已由規則關閉。" },
									{ "IA_SCAN_SUCCESS",					"2089：庫存代辦掃描程式已成功完成。" },
									{ "IA_SCAN_FAILURE",					"2090：庫存代辦掃描程式失敗。" },
									{ "IA_FILE_DELETEERROR",				"2091：無法刪除庫存代辦中介檔案 " },
								// General error message
								{ "IA_INIT_FAILURE",	"2092：無法初始化庫存代辦。若需更多資訊，請參閱位於 http://www.novell.com/documentation 的 ZfS 6.5.0 錯誤訊息文件。" },
								{ "IA_WRITE_INTFILEFAILURE",	"2093：無法建立庫存代辦中介檔案。若需更多資訊，請參閱位於 http://www.novell.com/documentation 的 ZfS 6.5.0 錯誤訊息文件。" },
								{ "IA_SCHEDULE_SCANFAILURE",	"2094：排程庫存掃描時發生錯誤。" },
								{ "IA_SCHEDULE_MUTUALEXCLUSIONERROR",	"2095：庫存代辦的舊例證仍然處於作用中。庫存代辦不會被排程。" },
								{ "IA_INIT_DIRFAILURE",			"2096：無法驗證庫存代辦目錄 " },
								{ "IA_INIT_SETSTATEFAILURE",	"2097：無法設定庫存代辦的狀態。若要確保正確執行，請刪除 <WINDOWS 目錄:>\\INVAGENT.IME 檔案。" },
								{ "IA_INIT_RESETSTATEFAILURE",	"2098：無法重新設定庫存代辦的狀態。若要確保正確執行，請刪除 <WINDOWS 目錄:>\\INVAGENT.IME 檔案。" },
								{ "IA_SCHEDULE_TRIGGER",	"2099：已初始化庫存代辦的排程例證。" },
								{ "IA_RESET_LOG",	"2100：重新初始化動作將重新設定庫存代辦記錄檔案 {INVAGENTPOLICYENFORCER.LOG、INVAGENT.LOG、INVAGENTSTRTRANSFER.LOG、例證檔案}，但不會更新庫存代辦掃描記錄檔案 {INVNATVE.LOG}。" },
								{ "IA_RESET_TRIGGER",	"2101：已重新初始化庫存代辦。" },

								// Miscellaneous
								{ "NEW_LINE",							"\n" },
								};

   /**
    * Gets the resource strings as key/message pairs
    * @return array of key/message pairs
    */
   public Object[][] getContents() { return m_Contents; }
}
