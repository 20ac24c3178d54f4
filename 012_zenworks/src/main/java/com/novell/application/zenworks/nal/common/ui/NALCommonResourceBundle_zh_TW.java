/*
 * Supplies the Traditional Chinese (Taiwan) text for a shared set of dialogs. These dialogs edit
 * string, multi-string, binary and DWORD values, modify text files, files and directories, resolve
 * duplicate values, choose images, filter file types and run searches. ResourceBundle.getBundle
 * selects this class by its zh_TW suffix when that locale is requested. Callers then ask for a
 * text by its key, and each key maps to one display string in the contents table. A key missing
 * here falls back to whatever parent bundle getBundle chains in, and only fails with
 * MissingResourceException if no bundle has it.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.util.ListResourceBundle;

/**
 * Each row of contents must be a two-element pair whose first element is a String key and whose
 * second is the value. ListResourceBundle turns the rows into its lookup table and rejects any
 * null key or value with an exception.
 */
public class NALCommonResourceBundle_zh_TW extends ListResourceBundle
{
   /**
    * Hands back the same static array on every call rather than building a new one.
    * ListResourceBundle reads it once, on the first key lookup, and afterwards answers from the
    * table it built.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * The resources
    */
   public static final Object[][] contents = 
   {

      { "cancelKey", "取消" },
      { "helpKey", "說明" },
      { "okKey", "確定" },

      // values for editString and editMultiString dialogs
      { "valueNameKey", "值名稱(&N)：" },
      { "valueDataKey", "值資料(&D)：" },
      { "editStringCaptionKey", "編輯字串值" },
      { "(defaultKey)", "(預設)" },
      { "editMVStringCaptionKey", "編輯多字串值" },

      // values for editBinary dialog
      { "editBinaryCaptionKey", "編輯二進位值" },
      
      // values for the EditDWORD dialog
      { "valueDataTitleKey", "數值資料" },
      { "editDWORDCaptionKey", "編輯 DWORD 值" },
      { "baseKey", "基礎" },
      { "hexKey", "十六進位(&H)" },
      { "decimalKey", "十進位(&D)" },

      { "ADD_TEXT", "將文字新增至檔案" },
      { "DELETE_TEXT", "從檔案中刪除文字" },
      { "FIND_AND_REPLACE", "在檔案中尋找及取代文字" },
      { "BEGINNING_FILE", "檔案開頭" },
      { "END_FILE", "檔案結尾" },
      { "LINE_FILE", "檔案中的一行" },
      { "STRING_FILE", "檔案中的文字字串" },
      { "editTextFilesCaption", "編輯文字檔" },
      { "file:Key", "檔案： " },
      { "modificationKey", "修改(&M)：" },
      { "addTextToKey", "將文字新增至(&A)：" },
      { "addWhatKey", "新增項目(&W)：" },
      { "deleteWhatKey", "刪除項目(&D)：" },
      { "findWhatKey", "尋找內容(&F)：" },
      { "replaceWithKey", "取代為(&R)：" },
      { "searchForKey", "搜尋：" },

      // values for the Modify Files dialog
      { "editFilesCaptionKey", "編輯檔案" },
      { "sourceFileKey", "來源檔案(&S)：" },
      { "targetFileKey", "目標檔案(&T)：" },

      // values for the Modify Directories dialog
      { "directoryToDeleteKey", "要刪除的目錄(&D)" },
      { "fileToDeleteKey", "要刪除的目標檔案(&D)" },
      { "editDirectoryKey", "編輯目錄" }, 
      { "nameKey",   "名稱(&N)："        },
      { "targetDir", "目標目錄(&T)："     },
      { "sourceDir", "來源目錄(&S)："     },
      { "createDir", "建立目錄(&C)" },
      { "deleteDir", "刪除目錄(&D)" },
      { "copyDir", "複製目錄(&O)" },
      { "includeSubDirectories", "包含次目錄(&I)" },
      
      { "duplicateValueFound", "找到重複項目" },
      { "fileNameKey", "值名稱：" },
      { "sourcePathKey", "新值：" },
      { "existingSourcePathKey", "現有的值：" },
      { "replaceChoice",          " 您是否要... " },
      { "applyToAll", "套用至所有重複項目(&A)" },

      {"ID_replaceValue", "是否以新值取代(&R)？"},
      {"ID_leaveValue", "是否保留該值(&L)？"},
      {"ID_leaveDuplicates", "是否保留重複值(&E)？"},

      // values for the ImageChooser dialog
      { "imageChooserKey", "影像選擇器" },
      { "detailsKey", "詳細資料" },
      { "browseKey", "瀏覽" },
      { "clearKey", "清除" },

      // Values for filters
      {"msiFilesKey", "Windows 安裝程式檔案 (*.msi)"},
      {"mstFilesKey", "Windows 安裝程式轉換檔案 (*.mst)"},
      {"mspFilesKey", "Windows 安裝程式修補檔案 (*.msp)"},
      {"applicationTemplatesKey", "應用程式樣板 (*.aot)"},
      {"applicationTextTemplatesKey", "應用程式文字樣板 (*.axt)"},
      {"iniFilesKey", "INI 檔案 (*.ini)"},
      {"regFilesKey", "登錄檔案 (*.reg)"},
      {"allFilesKey", "全部檔案 (*.*)"},
      {"exeFilesKey", "可執行檔 (*.exe)"},
      {"exeDllFilesKey", "可執行檔 (*.exe、*.dll)"},
      {"schFilesKey", "綱要定義檔案 (*.sch)"},
      {"exeDllIcoFilesKey", "可執行檔 (*.exe、*.dll、*.ico)"},
      {"logFilesKey", "記錄檔案 (*.LOG)"},
      {"csvFilesKey", "CSV (逗號分隔) (*.csv)"},
      {"zmgFilesKey", "ZEN 複製影像檔案 (*.zmg)"},
      {"axtAotRegFilesKey", "登錄檔案 (*.axt; *.aot; *.reg)"},

      // Labels for the repeatable search dialog
      {"searchKey", "搜尋"},
      {"dlgSearchForKey", "搜尋(&S)："},      
      {"matchCaseKey", "區分大小寫(&M)"},
   };
}
