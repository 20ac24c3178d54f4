package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Matches locales with language zh and country TW. The trailing comments on some rows are notes
 * only; all rows are read alike.
 */
public class XmlUrlPolicyResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Row order is free, but each base key should appear once; a second copy would replace the
     * first.
     */
    static private final Object[][] contents = new Object[][] 
    {
		// Common buttons and dialog titles
		{"ADD", "新增(&A)..."}, //text to use for buttons
		{"DELETE", "刪除"}, //text to use for buttons
		{"ERROR", "錯誤"},
		{"WARNING", "警告"},
		{"INFORMATION", "資訊"},
		{"REMOVE", "移除(&R)"}, //text to use for buttons

		{"CANCEL", "取消"}, //text to use for buttons
		{"CLOSE", "關閉"}, //text to use for buttons
		{"HELP", "說明"}, //text to use for buttons
		{"OK", "確定"}, //text to use for buttons
		
		// Page headers and descriptions
		{"XML_URL_POLICY", "XML 目標"},
			
		{"XML_URL_POLICY_PAGE_TAB", "XML 目標"},
		{"XML_URL_POLICY_PAGE_MENU", "XML 目標"},
		{"XML_URL_POLICY_PAGE_NAME", "XML 目標"},
		{"XML_URL_POLICY_PAGE_DESCRIPTION", "XML 目標物件"},
	
		{"XML_URL_POLICY_SCHEDULE_PAGE_TAB", "排程"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_MENU", "排程"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_NAME", "排程"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION", "XML URL 規則排程"},
	
		// Labels
		{"XML_URL_LABEL", "URL 目標(&U)："},	
		{"NEW_URL_LABEL", "新 URL(&N)："},		
					
		// Other text
		{"ENTER_XML_URL_TITLE", "輸入 XML URL"},
		{"ADD_XML_URL_TITLE", "新增 XML URL"},
	
		// Other Variables
		{"DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12)} //font for dialogs
    };

	public Object[][] getContents() 
	{
		return contents;
	}
}
