/*
 * Supplies the Traditional Chinese (Taiwan) text for the data-export wizard: menu and window
 * titles, page headings and details, button labels and tooltips, file-type descriptions, progress
 * messages, and error and confirmation messages. The class is a ListResourceBundle, so it holds no
 * lookup logic of its own. The standard ResourceBundle machinery asks getContents for the
 * key/value table and builds its own lookup map from it. Callers then fetch each text by key
 * through the usual getString or getObject calls. The _zh_TW suffix is what lets
 * ResourceBundle.getBundle choose this class for that locale under the base name
 * DataExportResources.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection when it resolves the zh_TW locale, so
 * the class must stay public with a usable no-argument constructor. Its package and name must also
 * keep matching the base bundle name plus the locale suffix. Keys not listed here are looked up in
 * a parent bundle, if the lookup chain has one. A key missing from every bundle in the chain makes
 * getString throw MissingResourceException.
 */
public class DataExportResources_zh_TW extends ListResourceBundle {
   /**
    * Each row is a pair of a String key and its localized value; ListResourceBundle reads element
    * 0 as the key and element 1 as the value. A null key or value makes the bundle throw
    * NullPointerException when it builds its lookup. A repeated key would leave only one of its
    * values reachable, so keys must stay unique, although values may repeat. The texts are stored
    * verbatim, so the "&" markers, the "\n" line breaks and the full-width comma used as
    * COLUMN_SEPARATOR reach callers unchanged. Several messages start with "。" or end with a
    * space, such as DE_FILE_SAVE and DE_FILE_READERROR, and read correctly only when joined with
    * other text. Keep those edges when editing.
    */
   private static final Object[][] m_Contents =
   {
      { "COLUMN_SEPARATOR" , "，" },
      { "NEW_LINE" , "\n" },
      
   	  { "DE_MENU_NAME",               "資料輸出(&D)..." },
      { "DE_SNAPIN_NAME",             "資料輸出" },
      { "DE_SNAPIN_DESCRIPTION",      "資料輸出" },
      { "DE_FRAME_TITLE",          "庫存資料庫輸出" },
      { "DE_CVFRAME_TITLE",        "庫存自訂檢視窗" },
      { "DE_WIZARD_TITLE",            "資料輸出精靈" },
      { "DE_DEFEXPFILE_NAME",                "我的輸出" },
      { "DE_WEXPFILE_DESC",           "資料輸出組態檔案 (*.exp)" },
      { "DE_WCSVFILE_DESC",           "逗號分隔值檔案 (*.csv)" },

      { "DE_INVOKE_ERROR",            "無法啟動資料輸出。請組態資料庫 (按一下「工具」 > 「ZENworks 庫存」 > 「組態資料庫」)。" },
      { "DE_INVOKE_DBERROR",          "由於無法建立與資料庫的連接，所以無法啟動資料輸出。\n請確定資料庫物件的內容已正確組態。" },
      { "DE_DB_DOWN_ERROR",				   "無法連接至資料庫。請檢查網路連接，並確定資料庫已啟動並且在執行中。"},
      { "DE_INVOKE_DIRERROR",         "資料輸出無法繼續。請確定工作目錄 (\\CONSOLEONE\\<version_no>\\REPORTING) 存在。" },
      { "DE_INVOKE_DBEMPTYERROR", 		"組態的資料庫為空。無法完成資料輸出操作。"},

      { "DE_FIRSTPAGE_HEADING",       "查詢庫存資料庫" },
      { "DE_FIRSTPAGE_HEADING2",      "輸出庫存資料的步驟：" },
      { "DE_FIRSTPAGE_DETAILS",       "建立新資料庫查詢，或從之前定義的查詢中選取。\n\n該查詢用於將選取的資料庫中的資料輸出至逗號分隔值 (CSV) 檔案或可擴充標記語言 (XML) 檔案。\n\n可透過其他工具，使用 CSV 或 XML 檔案產生格式化庫存報告。" },
      { "DE_FIRSTPAGE_NEWQUERY",      "建立新資料庫查詢(&C)" },
      { "DE_FIRSTPAGE_OPENQUERY",     "開啟儲存的資料庫查詢(&O)" },

      { "DE_INVOKE_ATTRIBERROR",      "建構資料輸出屬性面板時發生錯誤。" },
      { "DE_INVOKE_CRITERIAERROR",  "呼叫「資料輸出準則」對話方塊時發生錯誤。" },

      { "DE_ATTRIBPAGE_HEADING",      "資料庫欄位" },
      { "DE_ATTRIBPAGE_DETAILS",      "選取要輸出的資料庫欄位" },
     	{ "DE_ATTRIBPAGE_BOTH_DETAILS",  "為工作站與伺服器選取要輸出的資料庫欄位" },
     	{ "DE_ATTRIBPAGE_WS_DETAILS",  "僅為工作站選取要輸出的資料庫欄位" },
     	{ "DE_ATTRIBPAGE_SERVERS_DETAILS",  "僅為伺服器選取要輸出的資料庫欄位" },
      { "DE_ATTRIBPAGE_DATABASEFIELDS", "資料庫欄位：" },
      { "DE_ATTRIBPAGE_SELECTEDFIELDS", "選取的欄位：" },

      { "DE_CRITERIAPAGE_HEADING",    "定義查詢" },
      { "DE_CRITERIAPAGE_DETAILS",    "定義要對所選資料庫執行的查詢" },
      { "DE_CRITERIAPAGE_DEFINEQUERY", "編輯查詢(&E)..." },
      { "DE_CRITERIAPAGE_DEFINEQUERYTIP","定義要執行的查詢 " },
      { "DE_CRITERIAPAGE_FINDIN",     "尋找位置： " },
      { "DE_CRITERIAPAGE_QUERY",      "查詢： " },

      { "DE_SUMMARYPAGE_HEADING",     "摘要" },
      { "DE_SUMMARYPAGE_SAVEQUERY",   "儲存組態(&S)..." },
      { "DE_SUMMARYPAGE_SAVEQUERYTIP","儲存查詢以重複使用" },
      { "DE_SUMMARYPAGE_EDITQUERY",   "編輯(&E)" },
      { "DE_SUMMARYPAGE_EDITQUERYTIP","編輯查詢" },

     	{ "DE_MODEPAGE_HEADING",        "正在執行查詢" },
     	{ "DE_MODEPAGE_DETAILS",        "選取執行查詢的模式。" },
     	{ "DE_MODEPAGE_INTEGRATEDQUERY","從這台電腦執行查詢(&C)" },
     	{ "DE_MODEPAGE_ISOLATEDQUERY",  "從遠端伺服器執行查詢(&S)" },
     	{ "DE_MODEPAGE_MODEDETAILS",    "執行查詢的所選模式之說明：" },
     	{ "DE_MODEPAGE_INTEGRATEDQUERYDETAILS", "描述：將從這台電腦執行查詢。\n您需要在儲存結果的位置輸入 CSV 或 XML 檔名。" },
     	{ "DE_MODEPAGE_ISOLATEDQUERYDETAILS",   "描述：查詢大型資料庫或執行複雜查詢時使用此選項。建議使用此選項，以減少執行此類查詢所用的時間。\n若要輸出資料，您需要特別在遠端伺服器上執行資料庫輸出 (Netware 為 .ncf 或 Windows NT/2000 為 .bat)。若需其他資料，請參閱文件。" },

     	{ "DE_MODEPAGE_ENCHEADING",     "選取輸出資料時要採用的編碼選項。" },
     	{ "DE_MODEPAGE_ENCDEFAULT",     "預設編碼(&D)" },
     	{ "DE_MODEPAGE_ENCUNICODE",     "Unicode 編碼(&U)" },

     	{ "DE_FILEPAGE_HEADING",        "資料輸出" },
     	{ "DE_FILEPAGE_DETAILS",        "選取該輸出選項可將庫存資料輸出至 CSV 或 XML 檔案。依預設，庫存資料將輸出至具有 .CSV 副檔名的 CSV 檔案" },

     	{ "DE_ISOLATEDPAGE_HEADING",    "從遠端伺服器執行查詢" },
     	{ "DE_ISOLATEDPAGE_DETAILS",    "您已選取在遠端伺服器上執行查詢的模式。按一下「完成」按鈕將提示您儲存輸出組態 (若未儲存)。" },

     	{ "DE_FILE_SAVECONFIG",			     "儲存組態" },
     	{ "DE_DATAEXPORT_QUERYSAVECONFIG", "您是否要儲存對組態進行的變更？" },
     	{ "DE_CRITERIAPAGE_QUERY_WARN",	 "。已變更此查詢，使其與目前的資料庫版本相容。建議您查看或編輯查詢，以取得準確結果。" },
     	{ "DE_FILE_OVERWRITEOLDCONFIG",	 "。\n覆寫將不會允許從\n舊版的「資料輸出」工具中開啟組態。" },

     	{ "DE_SAVEDPAGE_HEADING",    		  "庫存資料庫查詢" },
     	{ "DE_SAVEDPAGE_DETAILS",    		  "選取之前定義的查詢。" },
     	{ "DE_SAVEDPAGE_SAVEDQUERIES",    "儲存的查詢：" },
     	{ "DE_SAVEDPAGE_OPENQUERY",       "瀏覽(&R)..." },
     	{ "DE_SAVEDPAGE_OPENQUERYTIP",    "瀏覽並開啟之前定義的查詢 " },
     	{ "DE_SAVEDPAGE_EDITQUERY", 		    "編輯(&E)" },
     	{ "DE_SAVEDPAGE_EDITQUERYTIP", 		  "編輯查詢" },

     	{ "DE_EXPORTCSV_TITLE",        	    "資料輸出與檢視" },
     	{ "DE_EXPORTCSV_NAMETITLE",       "檔名(&F)：" },
     	{ "DE_EXPORTCSV_EXPORTBTN",     	 "輸出(&E)" },
     	{ "DE_EXPORTCSV_CANCELBTN",     	 "取消(&C)" },
     	{ "DE_EXPORTCSV_BROWSEBTNTIP",    "瀏覽目錄" },
     	{ "DE_EXPORTCSV_EXPORTBTNTIP",    "輸出至檔案" },
     	{ "DE_EXPORTCSV_CANCELBTNTIP",    "「中止輸出」對話方塊" },

      { "DE_FILE_SAVE",                 "您是否要將變更儲存於 " },
      { "DE_FILE_OVERWRITE",            "您是否要覆寫 " },
      { "DE_FILEOPEN_ERROR",            "指定的資料輸出組態檔案不存在。" },
      { "DE_FILE_OPEN",                 "開啟 " },
      { "DE_FILEOPEN_EXPERROR",         "無法開啟無效的組態檔案。\n您必須重新建立組態檔案。" },
     	{ "DE_FILEOPEN_SELECTERROR",      "您必須選取組態檔案。" },
     	{ "DE_FILESAVE_NAMEERROR",		    "指定組態檔名。" },
      { "DE_FILE_SAVEIN",               "儲存於 " },
      { "DE_FILE_EXPORTIN",             "輸出至 " },

      { "DE_FILE_EXPEXTERROR",          "因為檔名無效，所以無法儲存組態。\n請指定副檔名為 .EXP 的有效檔名。" },

      { "DE_FILE_CSVERROR",             "檔名無效。\n請指定副檔名為 .CSV 或 .XML 的有效檔名。" },
      { "DE_FILE_CSVEXTERROR",          "副檔名無效。\n請指定 .CSV 或 .XML 作為副檔名。" },
      { "DE_FILE_CSVNAMEERROR",         "請指定庫存資料要輸出至其中的 .CSV 或 .XML 檔案。" },
      { "DE_FILE_CSVDIRERROR",          "建立檔案目錄時發生錯誤。\n資料輸出將使用預設目錄 " },
      { "DE_FILE_CSVNAMEINUSEERROR",    "此檔案已在使用中，請指定其他檔名。" },

      { "DE_FILE_LOCALEERROR",          " 由於此組態檔案用於不同的語言環境，\n所以不會將其載入。\n請確定您使用的語言環境檔案正確。" },
      { "DE_FILE_READERROR",            "從以下位置讀取組態詳細資料時發生錯誤 " },
      { "DE_FILE_READERRORCONTINUED",   "。\n此組態檔案可能為舊版本或用於不同類型的安裝。\n請執行「資料輸出」工具重新建立組態檔案。" },
      { "DE_FILE_WRITEERROR",           "將組態變更儲存於以下位置時發生錯誤 " },
      { "DE_FILE_WRITEERRORCONTINUED",  "。\n請確定有足夠的磁碟空間，或目錄具有寫入許可。" },
      { "DE_FILE_OVERWRITEERROR",       "嘗試覆寫時發生錯誤 " },
      { "DE_FILE_EXISTERROR",           " 找不到組態檔案。" },
      { "DE_CFGFILE_SITESERROR",        "在所選資料庫中未找到組態的位置名稱。\n正在重新設定準則以包含所有位置。" },

      { "DE_PROPPANE_DBVENDOR",        	"資料庫廠商 = " },
      { "DE_PROPPANE_DBIPADDRESS",     	"IP 位址 = " },
      { "DE_PROPPANE_DBPORT",     	    	"連接埠 = " },
      { "DE_PROPPANE_ATTRIB",        	  "資料庫欄位：" },
      { "DE_PROPPANE_FINDIN",         	"尋找位置：" },
      { "DE_PROPPANE_QUERY",         		"查詢：" },
      { "DE_PROP_DEFFINDIN",            "整個資料庫" },
      { "DE_PROP_DEFCRITERIA",          "所有工作站" },

 	    { "DE_DATAEXPORT_CONNECTIONERROR",           "因為遺失與資料庫的連接，所以無法繼續資料輸出。\n結束資料輸出。\n再次執行「資料輸出」工具。如有必要，組態資料庫。" },
      { "DE_DATAEXPORT_ANALYZING",                 "正在分析輸出準則..." },
      { "DE_DATAEXPORT_ACTIVE",                    "資料輸出操作正在進行中..." },
      { "DE_DATAEXPORT_CALLBACK",                  " 機器已輸出..." },
      { "DE_DATAEXPORT_QUERYCANCEL",                "您是否要取消輸出操作？" },
      { "DE_DATAEXPORT_CANCEL",                  "取消" },
      { "DE_DATAEXPORT_ERROR",        "資料輸出操作發生錯誤。\n請重試輸出。如果錯誤仍然存在，請確定您\n使用的組態 (資料庫屬性、庫存準則) 有效。" },
      { "DE_DATAEXPORT_RESULTSETEMPTY",        "此資料庫中沒有機器符合準則。" },
      { "DE_DATAEXPORT_CANCELLED",        "輸出已取消" },
      { "DE_DATAEXPORT_ABORTED",          "輸出已中止" },

      { "DE_INVOKE_INSTALLTYPEERROR",   "不會繼續資料輸出。無法識別安裝類型。" },

      { "DE_CRITERIAPAGE_SCOPE",        "輸出：" },
      { "DE_CRITERIAPAGE_WS",           "工作站(&W)" },
      { "DE_CRITERIAPAGE_WS_DESCRIPTION", "查詢準則僅適用於輸出工作站。" },
      { "DE_CRITERIAPAGE_SERVERS",      "伺服器(&S)" },
      { "DE_CRITERIAPAGE_SERVERS_DESCRIPTION", "查詢準則僅適用於輸出伺服器。" },
      { "DE_CRITERIAPAGE_BOTH",         "兩者(&O)" },
      { "DE_CRITERIAPAGE_BOTH_DESCRIPTION", "查詢準則適用於輸出工作站和伺服器。" },

      { "DE_CRITERIAPAGE_FILTER",      "啟用過濾器(&F)" },
      { "DE_CRITERIAPAGE_QUERYSCOPE",      "變更輸出範圍將重設查詢準則並清除屬性選項。\n您是否要繼續變更範圍？" },
      { "DE_INVOKE_DBACCESSERROR",      "由於正在升級資料庫，所以無法啟動資料輸出。請稍後重試此操作。" },
      { "DE_DATAEXPORT_DBACCESSERROR",  "正在升級資料庫。請稍後重試此操作。" },
      { "DE_INVOKE_HKTABLEERROR101",    "組態的資料庫為空。無法完成資料輸出操作。" },
      { "DE_INVOKE_HKTABLEERROR102",    "庫存資料庫尚未升級為最新版本。\n請從舊版本中移轉 \n現有庫存資訊。" },
      { "DE_INVOKE_HKTABLEERROR103",    "正在升級資料庫。請稍後重試此操作。" },
      { "DE_INVOKE_HKTABLEERROR104",    "由於無法建立與資料庫的連接，所以無法啟動資料輸出。\n請確定資料庫物件的內容已正確組態。" },
      { "DE_INVOKE_HKTABLEERROR105",    "組態的資料庫不是相容的資料庫。\n您嘗試存取的是舊版的 ZENworks 資料庫。\n由於無法完成輸出操作，因此將不進行資料輸出。" },
      { "DE_INVOKE_HKTABLEERROR106",    "組態的資料庫不是相容的資料庫。\n您嘗試存取的是新版的 ZENworks 資料庫。\n由於無法完成輸出操作，因此將不進行資料輸出。" },

      { "DE_WIZARD_BACKBTN_NAME", "「上一頁」按鈕" },  
      { "DE_WIZARD_NEXTBTN_NAME", "「下一頁」按鈕" },  
      { "DE_WIZARD_CANCELBTN_NAME", "「取消輸出」按鈕" },  
      { "DE_WIZARD_FINISHBTN_NAME", "「完成組態」按鈕" },  
      { "DE_WIZARD_HELPBTN_NAME", "「說明」按鈕" },
      { "DE_FIRSTPAGE_NEWQUERY_NAME", "建立新資料庫查詢" },   
      { "DE_FIRSTPAGE_OPENQUERY_NAME", "開啟儲存的資料庫查詢" },
      { "DE_MODEPAGE_INTEGRATEDQUERY_NAME", "若要輸出資料，請從此電腦執行查詢" },
      { "DE_MODEPAGE_ISOLATEDQUERY_NAME", "若要輸出資料，請從遠端伺服器執行查詢" },
     	{ "DE_CRITERIAPAGE_WS_NAME", "工作站" },
     	{ "DE_CRITERIAPAGE_SERVERS_NAME", "伺服器" },
     	{ "DE_CRITERIAPAGE_BOTH_NAME", "兩者" },
     	
     	{ "DE_DATAEXPORT_PROGRESS","正在建構庫存資料庫輸出精靈..."},
   		{ "DE_WXMLFILE_DESC",           "XML 檔案 (*.xml)" },
   		{"DATAEXPORT_CAPTION", "資料輸出"},
   		{ "FNAME_TEXTFIELD_LABEL", "檔名(&F)" },
   		{ "SELECT_EXPORT_OPTION_LABEL", "選取輸出選項(&A)。" },
   		{ "OPTION_NONE", "無" },
   		{"OPTION_CSV", "輸出至 CSV"},
   		{"OPTION_XML", "輸出至 XML"}
   };

   /**
    * ListResourceBundle calls this method when it first needs the lookup map. It copies the pairs
    * into that map, so later getString calls read the map rather than this method. Every value
    * here is a String, so getString works for every key. A non-String value would still load, but
    * getString on its key would fail with ClassCastException.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy, so every call sees the same
      // rows. The array is private and built once when the class loads, so the table cannot change
      // between lookups unless this class itself writes to it.
      return m_Contents;
   }
}
