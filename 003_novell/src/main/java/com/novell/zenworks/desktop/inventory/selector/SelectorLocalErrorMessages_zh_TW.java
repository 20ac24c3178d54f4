package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

/**
  * SelectorLocalErrorMessages is a ListResourceBundle in a different
  * internationalization language. Represents Language data for 
  * the Traditional Chinese localized bundle of the selector messages.
  */
public class SelectorLocalErrorMessages_zh_TW
       extends ListResourceBundle 
{
	/**
	 * For translator:
	 * Do not translate keys. 
	 * Translate only values that are on the right side of the comma
	 * Retain {0}, {1}, etc as is since they are place holders and will be replaced
	 * at run time.
	 */

/* This method returns the Object[][]
 */

	public Object[][] getContents()   
	{ 
           // The shared static array is returned as is, not a copy. ListResourceBundle reads it
           // into its own key lookup on first use, so a key must match the requested one exactly,
           // including case. Any key missing here falls back to the parent bundle of the same base
           // name.
           return contents; 
        }
/* Following is the Object[][]. The values on the RHS of the comma have to be localized
 */  
	static final Object[][] contents =
    {
        {"ERROR_INVALID_CIM" , "點陣圖與 CIM 區段不相符"},
        {"ERROR_INVALID_NUMBER_FORMAT" , "以下項目中的數字格式無效 "},
        {"ERROR_INVALID_MAGIC_NUMBER" , "魔術數字不符"},
        {"ERROR_INVALID_EOF" , "找不到 EOF"},
        {"ERROR_INVALID_IDENTIFICATION" , "識別區段無效"},
        {"ERROR_INVALID_SEQUENCE_NUMBER" , "順序編號無效 "},
        {"ERROR_SCANDIR_NOT_FOUND" , "找不到掃描目錄"},
        {"ERROR_DBDIR_NOT_FOUND" , "找不到資料庫目錄"},
        {"ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE  找不到目錄"},
        {"ERROR_INVALID_STRFILENAME", "STR 檔名無效"},

        {"STARTING_SELECTOR_SERVICE", "啟動選取器服務"},
        {"STOPPING_SELECTOR_SERVICE", "嘗試停止選取器服務中"},
        {"PAUSING_SELECTOR_SERVICE", "嘗試暫停選取器服務中"},
        {"STOPPED_SELECTOR_SERVICE", "選取器服務已停止 "},
        {"PAUSED_SELECTOR_SERVICE", "選取器服務已暫停"},
		{"RESUME_SELECTOR_SERVICE", "繼續選取器服務中"}
		
    };
}
