/*
 * Supplies Traditional Chinese text for the licensing screens, and ResourceBundle.getBundle picks
 * it for the zh_TW locale. The text comes from the static key/value table returned by getContents,
 * whose keys mirror the other locale bundles.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

public class LicensingResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the same static array on every call. The bundle copies these rows into a lookup map,
	 * and a null key or value there would throw NullPointerException.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}


	/**
	 * Here the 90-day phrase sits in ID_EVAL_VERSION_DAYS_PRE, while _POST holds only the closing
	 * word. Joining pre + 7 + post therefore reads as day 7 of the period in this language's word
	 * order. VERSION_65X and VERSION_7X keep the same digits as in the other bundles.
	 */
	private static final Object[][] contents =
	{
		{"ID_OK", "確定"},
		{"ID_CANCEL", "取消"},
				
		{"ID_EVAL_VERSION_HEADER", "ZENworks 試用版"},
		{"ID_EVAL_VERSION", "感謝您試用此版本的 ZENworks。"},
		{"ID_EVAL_VERSION_DAYS_PRE", "今天是您 90 天試用期中的第 "},
		{"ID_EVAL_VERSION_DAYS_POST", " 天。"},
		{"ID_EVAL_VERSION_INVALID", "這不是有效授權版本或試用版。"},
		{"ID_EVAL_VERSION_EXPIRED", "試用版已過期。"},
		{"ID_EVAL_VERSION_LICENSE", "若要將 90 天授權升級為無限期授權，請按一下「授權」按鈕。"},
		{"ID_EVAL_VERSION_PURCHASE", "若要購買此產品的授權，請聯絡 Sample Vendor。"},
		{"ID_EVAL_VERSION_2", "如需有關 ZENworks 產品的更多資訊，請造訪 www.vendor.example/products/zenworks。"},

		{"ID_EVAL_UPGRADE", "授權"},
		{"ID_EVAL_UPGRADE_LABEL", "請輸入產品授權金鑰"},
		{"ID_EVAL_UPGRADE_TITLE", "ZENworks 產品授權"},
		{"ID_EVAL_UPGRADE_SUCCESS", "已成功進行 ZENworks 產品授權。"},
		{"ID_EVAL_UPGRADE_FAILED", "ZENworks 產品授權失敗"},

		{"ID_LIST_IDM2_OBJECTS", "為以下 DirXML 驅動程式集授權："},
		{"ID_IDM2_LICENSE_LABEL", "Novell Nsure Identity Manager 2 的授權資訊"},
		{"ID_IDM2_LICENSE_URL", "若要取得 Novell Nsure Identity Manager 2 的授權，請至以下 URL：\n\nwww.vendor.example/reg/zenworks7.jsp\n  "}, 
		{"ADD", "新增(&A)"},
		{"REMOVE", "移除(&M)"},
		{"LICENSE_ZENWORKS","ZENworks 授權"},
		{"LicenseSnapinNameKey", "ZENworks Shade Release 授權"},
		{"LicenseSnapinDesKey", "ZENworks Shade Release 授權"},
		{"LicenseDialogDes", "ZENworks 授權和 Novell Nsure Identity Manager 2 的授權資訊："},
		{"ViewLicenseDialogDes", "檢視 ZENworks 授權："},
		{"FailedIDM2Credential", "但是將 IDM 2 Bundle Edition 的啟用認證儲存到以下 IDM2 驅動程式集物件失敗：\n"},
		{"EXTEND_SCHEMA_FIRST", "請在執行 ZENworks 授權之前延伸此樹狀結構的綱要..."},
	
		{"ZFS", "ZENworks 伺服器管理"},
		{"ZFD", "ZENworks 桌面管理"},
		{"ZFH", "ZENworks 手提式裝置管理"},
		
		{"YES", "是"},
		{"NO", "否"},
		{"UNKNOWN", "不明"},
		{"FULL", "已滿"},
		{"EVALUATION", "試用"},
		{"DAYS_FORMAT", "{0} 天"},

		{"PRODUCT", "產品"},
		{"CURRENT", "目前"},
		{"TYPE", "類型"},
		{"ACTIVATION_CODE", "啟用代碼"},
		{"EXPIRES", "過期"},
		{"ID_CLOSE", "關閉"},
		
		{"ENTERY_CODE", "輸入金鑰..."},

		{"VERSION_65X", "6.5"},
		{"VERSION_7X", "7"},
		{"VERSION", "版本"},
	};

}
