/*
 * Supplies the Japanese values for the keys of the base XmlUrlPolicyResourceBundle;
 * ResourceBundle.getBundle selects it by the _ja suffix for Japanese locales and falls back to the
 * base bundle for absent keys.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyxmlurl;

import java.awt.Font;
import java.util.ListResourceBundle;

public class XmlUrlPolicyResourceBundle_ja extends ListResourceBundle
{
    /**
     * Values like "追加(&A)..." keep the ampersand and the bracketed letter as part of the string;
     * the Font under DIALOG_FONT is built once when the class initializes and is shared by every
     * lookup.
     */
    static private final Object[][] contents = new Object[][] 
    {
		// Common buttons and dialog titles
		{"ADD", "追加(&A)..."},
		{"DELETE", "削除"},
		{"ERROR", "エラー"},
		{"WARNING", "警告"},
		{"INFORMATION", "情報"},
		{"REMOVE", "削除(&R)"},

		{"CANCEL", "キャンセル"},
		{"CLOSE", "閉じる"},
		{"HELP", "ヘルプ"},
		{"OK", "OK"},
		
		// Page headers and descriptions
		{"XML_URL_POLICY", "XMLターゲット"},
			
		{"XML_URL_POLICY_PAGE_TAB", "XMLターゲット"},
		{"XML_URL_POLICY_PAGE_MENU", "XMLターゲット"},
		{"XML_URL_POLICY_PAGE_NAME", "XMLターゲット"},
		{"XML_URL_POLICY_PAGE_DESCRIPTION", "XMLターゲットオブジェクト"},
	
		{"XML_URL_POLICY_SCHEDULE_PAGE_TAB", "スケジュール"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_MENU", "スケジュール"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_NAME", "スケジュール"},
		{"XML_URL_POLICY_SCHEDULE_PAGE_DESCRIPTION", "XML URLポリシースケジュール"},
	
		// Labels
		{"XML_URL_LABEL", "&URLターゲット:"},	
		{"NEW_URL_LABEL", "新規URL(&N):"},		
					
		// Other text
		{"ENTER_XML_URL_TITLE", "XML URLを入力する"},
		{"ADD_XML_URL_TITLE", "XML URLを追加する"},
	
		// Other Variables
		{"DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12)} //font for dialogs
    };

	public Object[][] getContents() 
	{
		return contents;
	}
}
