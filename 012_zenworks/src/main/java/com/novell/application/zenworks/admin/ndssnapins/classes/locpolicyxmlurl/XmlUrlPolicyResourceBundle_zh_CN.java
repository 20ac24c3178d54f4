/*
 * Supplies the Simplified Chinese values for the keys of the base XmlUrlPolicyResourceBundle; for
 * a locale with language zh and country CN, getBundle tries this _zh_CN class before a plain _zh
 * bundle and the base one.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.awt.Font;
import java.util.ListResourceBundle;

public class XmlUrlPolicyResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * Same 24 keys as the base bundle; the DIALOG_FONT value is a bold 12-point Font object, so
     * getString on that key throws ClassCastException and getObject is needed.
     */
    static private final Object[][] contents = new Object[][] 
    {
		// Common buttons and dialog titles
		{"ADD", "添加(&A)..."},
		{"DELETE", "删除"},
		{"ERROR", "错误"},
		{"WARNING", "警告"},
		{"INFORMATION", "信息"},
		{"REMOVE", "去除(&R)"},

		{"CANCEL", "取消"},
		{"CLOSE", "关闭"},
		{"HELP", "帮助"},
		{"OK", "确定"},
		
		// Page headers and descriptions
		{"XML_URL_POLICY", "XML 目标"},
			
		{"XML_URL_POLICY_PAGE_TAB", "XML 目标"},
		{"XML_URL_POLICY_PAGE_MENU", "XML 目标"},
		{"XML_URL_POLICY_PAGE_NAME", "XML 目标"},
		{"XML_URL_POLICY_PAGE_DESCRIPTION", "XML 目标对象"},
	
		{"XML_URL_POLICY_SCHEDULE_PAGE_TAB", "日程表"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_MENU", "日程表"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_NAME", "日程表"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION", "XML URL 策略日程表"},
	
		// Labels
		{"XML_URL_LABEL", "URL 目标(&U)："},	
		{"NEW_URL_LABEL", "新建 URL(&N)："},		
					
		// Other text
		{"ENTER_XML_URL_TITLE", "输入 XML URL"},
		{"ADD_XML_URL_TITLE", "添加 XML URL"},
	
		// Other Variables
		{"DIALOG_FONT", new Font("对话框", Font.BOLD, 12)} //font for dialogs
    };

	public Object[][] getContents() 
	{
		return contents;
	}
}
