/*
 * Supplies Simplified Chinese text for the licensing screens, and ResourceBundle.getBundle chooses
 * it for the zh_CN locale. The getContents method exposes the static table below, keyed exactly
 * like the other locale bundles, so a lookup by key finds a row in each language.
 */
package com.novell.zenworks.licensing;

import java.util.ListResourceBundle;

public class LicensingResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a string and builds its map from these
	 * rows, so later lookups on the same bundle instance read the map rather than this array.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
	/**
	 * Mnemonics appear as a trailing (&A) or (&M) rather than an inline &. The ID_IDM2_LICENSE_URL
	 * text ends with a newline and two spaces. FailedIDM2Credential ends with a line break, so any
	 * text appended after it starts on a new line.
	 */
	private static final Object[][] contents =
	{
		{"ID_OK", "确定"},
		{"ID_CANCEL", "取消"},
				
		{"ID_EVAL_VERSION_HEADER", "ZENworks 评估版本"},
		{"ID_EVAL_VERSION", "谢谢您评估 ZENworks 的这个版本。"},
		{"ID_EVAL_VERSION_DAYS_PRE", "这是第 "},
		{"ID_EVAL_VERSION_DAYS_POST", " 天（共 90 天的评估期）。"},
		{"ID_EVAL_VERSION_INVALID", "这不是有效许可的版本或者评估版本。"},
		{"ID_EVAL_VERSION_EXPIRED", "这个评估版本已到期。"},
		{"ID_EVAL_VERSION_LICENSE", "要将 90 天的许可证升级为不受限制的许可证，请单击“许可证”按钮。"},
		{"ID_EVAL_VERSION_PURCHASE", "要购买此产品的许可证，请联系 Sample Vendor."},
		{"ID_EVAL_VERSION_2", "关于 ZENworks 产品的更多信息，请参见 www.vendor.example/products/zenworks。"},

		{"ID_EVAL_UPGRADE", "许可证"},
		{"ID_EVAL_UPGRADE_LABEL", "输入产品许可证密钥"},
		{"ID_EVAL_UPGRADE_TITLE", "ZENworks 产品许可"},
		{"ID_EVAL_UPGRADE_SUCCESS", "ZENworks 产品许可成功。"},
		{"ID_EVAL_UPGRADE_FAILED", "ZENworks 产品许可失败。"},

		{"ID_LIST_IDM2_OBJECTS", "发放以下 DirXML 驱动程序集的许可证："},
		{"ID_IDM2_LICENSE_LABEL","Novell Nsure Identity Manager 2 的许可证信息"},
		{"ID_IDM2_LICENSE_URL", "要获得 Novell Nsure Identity Manager 2 的许可证，请转至以下 URL：\n\nwww.vendor.example/reg/zenworks7.jsp\n  "}, 
		{"ADD", "添加(&A)"},
		{"REMOVE", "去除(&M)"},
		{"LICENSE_ZENWORKS","ZENworks 许可证"},
		{"LicenseSnapinNameKey", "发放 ZENworks Shade 发行版许可证"},
		{"LicenseSnapinDesKey", "发放 ZENworks Shade 发行版许可证"},
		{"LicenseDialogDes", "发放 ZENworks 的许可证以及 Novell Nsure Identity Manager 2 的许可证信息："},
		{"ViewLicenseDialogDes", "查看 ZENworks 许可证："},
		{"FailedIDM2Credential", "但是将 IDM 2 Bundle Edition 的激活身份凭证保存到以下 IDM2 驱动程序集对象失败：\n"},
		{"EXTEND_SCHEMA_FIRST", "尝试发放 ZENworks 的许可证之前请扩展此树的纲要..."},
	
		{"ZFS", "ZENworks Server Managment"},
		{"ZFD", "ZENworks Desktop Managment"},
		{"ZFH", "ZENworks 手持管理"},
		
		{"YES", "是"},
		{"NO", "否"},
		{"UNKNOWN", "未知"},
		{"FULL", "满"},
		{"EVALUATION", "评估"},
		{"DAYS_FORMAT", "{0} 天"},

		{"PRODUCT", "产品"},
		{"CURRENT", "当前"},
		{"TYPE", "类型"},
		{"ACTIVATION_CODE", "激活代码"},
		{"EXPIRES", "失效"},
		{"ID_CLOSE", "关闭"},
		
		{"ENTERY_CODE", "输入密钥..."},

		{"VERSION_65X", "6.5"},
		{"VERSION_7X", "7"},
		{"VERSION", "版本"},
	};
}
