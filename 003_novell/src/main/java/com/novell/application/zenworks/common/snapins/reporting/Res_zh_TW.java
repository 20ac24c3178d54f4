/*
 * Supplies the Traditional Chinese (zh_TW) texts, and a few display objects, for the reporting
 * snap-ins, covering report selection, viewer navigation, query dialogs, export options and
 * database error messages. ResourceBundle.getBundle picks this class by its locale suffix for the
 * base name Res, instantiates it, and calls getContents to load the key/value table it then looks
 * up by key.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Subclasses only need to supply getContents; ListResourceBundle builds its key lookup from that
 * table and falls back to parent bundles for keys missing here.
 */
public class Res_zh_TW extends ListResourceBundle {
    /**
     * A public no-argument constructor is required because getBundle creates the bundle
     * reflectively.
     */
    public Res_zh_TW() {
    }

    /**
     * Returns the same static array on every call rather than a copy, so the table is shared by
     * every instance of this bundle.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, value} pair; keys must be unique non-null strings, and a null key or
     * value makes loading fail with NullPointerException. Most values are Strings, but FONT_DLG
     * holds a Font, KEY_RTQ_TYPES a String array and textFieldDimensionKey a Dimension, so those
     * three must be read with getObject or getStringArray, because getString on them throws
     * ClassCastException. In KEY_VIEWER_HOST_PGNUM_FORM, {0} and {1} are numbered placeholders for
     * the current and total page counts, filled in by whatever formats the string. Rows such as
     * INITIAL_DISPLAY and the ERROR_ entries end in a trailing comma, which Java array
     * initializers allow, so they still have exactly two elements. The \n in the error texts
     * splits each message across two lines.
     */
    static final Object contents[][] = {
	{ "STR_AVAILABLE_REPORTS", "可使用的報告(&A)：" },
	{ "STR_DESCRIPTION", "描述：" },
	{ "STR_LANGUAGE_DIRECTORY", "zh_TW" },
	{ "STR_TITLE", "報告" },
	{ "STR_RUN", "執行所選的報告(&R)" },
	{ "STR_CLOSE", "關閉(&C)" },
	{ "STR_HELP", "說明(&H)" },
	{ "STR_SELECTION_CRITERIA", "選取準則" },
	{ "STR_NO_SELECTION_CRITERIA", "找不到此報告的選取準則。" },
	{ "STR_VIEWER_TITLE", "檢視報告" },
	{ "STR_CATALOG", "報告目錄" },
	{ "FONT_DLG", new Font( "對話方塊", Font.BOLD, 10 ) },
	{ "KEY_CLOSE", "關閉(&C)" },
	{ "KEY_PRINT", "列印(&P)..." },
	{ "KEY_PUBLISH", "在 Web 上出版(&W)..." },
	{ "KEY_EXIT", "離開(&X)" },
	{ "KEY_HELP", "說明(&H)..." },
	{ "KEY_REPORT_NOT_GEN_TITLE", "報告生成" },
	{ "KEY_REPORT_NOT_GEN_MSG", "產生報告時發生錯誤。"},
	{ "KEY_OK", "確定(&O)" },
	{ "KEY_CANCEL", "取消(&C)" },
	{ "KEY_SAVE_QUERY", "儲存查詢(&S)" },
	{ "KEY_VIEW", "檢視(&V)" },
	{ "KEY_FIRST_PAGE", "第一頁(&F)" },
	{ "KEY_PREV_PAGE", "上一頁(&P)" },
	{ "KEY_NEXT_PAGE", "下一頁(&N)" },
	{ "KEY_LAST_PAGE", "最後一頁(&L)" },
	{ "KEY_GOTO_PAGE", "移至頁碼(&G)..." },
	{ "KEY_REPORTING_SUBMENU", "報告" },
	{ "KEY_VIEWER_MENU_SNAPIN_NAME", "檢視程式功能表嵌入程式" },
	{ "KEY_VIEWER_MENU_SNAPIN_DESC", "檢視程式功能表嵌入程式" },
	{ "KEY_VIEWER_MENU_ITEM", "檢視報告..." },
	{ "KEY_VIEWER_HOST_PGNUM_FORM", "第 {0} 頁，共 {1} 頁" },
	{ "KEY_RTQ_CAPTION", "產生報告" },
	{ "KEY_RTQ_SCRIPT_CAPTION", "查詢" },
	{ "KEY_RTQ_LBL_FORM", "表格(&F)：" },
	{ "KEY_RTQ_LBL_QUERY_NAME", "查詢名稱(&Q)：" },
	{ "KEY_RTQ_NEW_DLG_CAPTION", "新增查詢" },
	{ "KEY_RTQ_SAVE_DLG_CAPTION", "儲存查詢" },
	{ "KEY_RTQ_DEL_DLG_CAPTION", "刪除查詢" },
	{ "KEY_RTQ_CONFIRM_DELETE", "您真的要刪除此查詢嗎？" },
	{ "KEY_RTQ_NO_QUERY", "<指定了格式的預設>" },
	{ "KEY_BTN_QUERY_NEW", "新增(&N)" },
	{ "KEY_BTN_QUERY_SAVE", "儲存(&S)" },
	{ "KEY_BTN_QUERY_SAVE_AS", "另存新檔(&A)" },
	{ "KEY_BTN_QUERY_DEL", "刪除(&D)" },
	{ "KEY_BTN_HELP", "說明(&H)" },
	{ "KEY_BTN_OPEN", "開啟(&O)" },
	{ "KEY_BTN_CANCEL", "取消(&C)" },
	{ "KEY_BTN_OK", "確定(&O)" },
	{ "KEY_RPT_SAVE_DLG_CAPTION", "儲存產生的報告" },
	{ "KEY_RPT_PUBLISH_DLG_CAPTION", "將產生的報告在 Web 上出版" },
	{ "KEY_RTQ_LBL_QRY", "現用的 SQL 查詢" },
	{ "KEY_RTQ_PREDEF_BTN", "預定義的查詢(&P)" },
	{ "KEY_RTQ_NEW_BTN", "新查詢(&N)" },
	{ "KEY_RTQ_QUERY_TYPE", "查詢類型(&T)" },
	{ "KEY_RTQ_TYPES", new String[] { "標準","進階" } },
	{ "KEY_HTML_40", "HTML 4.0" },
	{ "KEY_HTML_32", "HTML 3.2" },
	{ "KEY_HTML_30", "HTML 3.0" },
	{ "KEY_HTML_20", "HTML 2.0" },
	{ "KEY_BROWSER_MSIE", "Internet Explorer" },
	{ "KEY_BROWSER_NETSCAPE", "Netscape" },
	{ "KEY_LBL_NAME", "名稱      " },
	{ "KEY_LBL_LOCATION", "位置 " },
	{ "KEY_LBL_VERSION", "版本" },
	{ "KEY_LBL_OPTIMIZATION", "最佳化" },
	{ "KEY_LBL_CN", "CN   " },
	{ "KEY_LBL_CTXT", "Ctxt " },
	{ "KEY_MNU_FILE", "檔案" },
	{ "KEY_MNU_VIEW", "檢視" },
	{ "KEY_MNU_HELP", "說明" },
	{ "KEY_MSG_HDR_NOT_AVAILABLE", "無法使用" },
	{ "KEY_MSG_NO_HELP", "尚未執行說明。" },
	{ "KEY_MSG_NO_PRINT", "尚未執行列印。" },
	{ "KEY_GEN_PROGRESS_DLG_CAPTION", "產生報告" },
	{ "KEY_GEN_PROGRESS_DLG_MSG", "產生可能需要數分鐘 (依資料來源大小與存取速度而定)。" },
	{ "KEY_RG_CAPTION", "產生的報告" },
	{ "KEY_RG_CONTEXT", "網路位置：" },
	{ "KEY_RG_NAME", "名稱(&N)：" },
	{ "KEY_GOTO_DLG_CAPTION", "移至頁碼" },
	{ "KEY_GOTO_DLG_LABEL", "移至頁碼(&G)：  " },
	{ "KEY_GEN_RPT_SNAPIN_NAME", "產生報告" },
	{ "KEY_GEN_RPT_SNAPIN_DESC", "產生報告" },
	{ "KEY_GEN_RPT_SNAPIN_LABEL", "產生報告..." },
	{ "KEY_GEN_RPT_SNAPIN_MNEMONIC", "G" },
	{ "KEY_GEN_RPT_TOOLTIP", "產生報告" },
	{ "KEY_OPEN_RPT_SNAPIN_NAME", "開啟報告" },
	{ "KEY_OPEN_RPT_SNAPIN_DESC", "開啟報告" },
	{ "KEY_OPEN_RPT_SNAPIN_LABEL", "開啟報告..." },
	{ "KEY_OPEN_RPT_SNAPIN_MNEMONIC", "O" },
	{ "KEY_OPEN_RPT_TOOLTIP", "開啟報告" },
	{ "KEY_VIEW_RPT_SNAPIN_NAME", "檢視報告" },
	{ "KEY_VIEW_RPT_SNAPIN_DESC", "檢視報告" },
	{ "KEY_VIEW_RPT_SNAPIN_LABEL", "檢視報告" },
	{ "KEY_VIEW_RPT_SNAPIN_MNEMONIC", "V" },
	{ "exportDlgCaptionKey", "輸出報告" },
	{ "exportKey", "輸出報告(&E)" },
	{ "exportPathKey", "檔名(&N)：" },
	{ "exportFileKey", "目標檔案(&F)：" },
	{ "exportTypeKey", "輸出為：" },
	{ "exportTypePDFKey", "PDF(&P)" },
	{ "exportTypeTextKey", "文字(&T)" },
	{ "exportTypeHTMLKey", "HTML(&M)" },
	{ "exportTypeSDFKey", "SDF(&S)（標準資料格式）" },
	{ "exportDelimiterKey", "SDF 分隔符(&L)：" },
	{ "textFieldDimensionKey", new Dimension( 250, 20 ) },
	{ "STR_REPORTING_FILE_MENU_NAME", "ZENworks 報告檔案功能表嵌入程式" },
	{ "STR_REPORTING_FILE_MENU_DESC", "ZENworks 報告檔案功能表嵌入程式" },
	{ "INITIAL_DISPLAY", "產生報告中。這可能需要花費一些時間...", },
	{ "ERROR_IN_DB", "無法連接至庫存資料庫。\n請確定已正確設定資料庫物件內容。",  },
	{ "ERROR_NO_SERVNAME", "找不到資料庫服務名稱資訊。\n請確保已正確設定資料庫物件內容。",  },
	{ "ERROR_CONNECT", "無法連接至資料庫。\n請確保資料庫已啟動並處於執行中狀態。", },
	{ "ERRTITLE", "錯誤", },
 {"STR_REPORTING_POPUP_SNAPIN_NAME",
  "ZENworks 報告快顯嵌入程式"},
 {"STR_REPORTING_MENU_SNAPIN_DESC",
  "ZENworks 報告快顯嵌入程式"},
 {"STR_REPORTING_MENU_ITEM",
  "報告中(&G)..."}
    };
}
