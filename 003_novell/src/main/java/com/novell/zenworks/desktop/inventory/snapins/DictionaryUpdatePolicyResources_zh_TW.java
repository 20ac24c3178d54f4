/*
 * Supplies Traditional Chinese (zh_TW) text for the dictionary update policy screens as a
 * ListResourceBundle. One static table of key/value pairs is handed to the JDK base class, which
 * does every lookup. The entries cover help-set names, panel titles, error and prompt messages,
 * and accessibility names and descriptions.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle resolves this class for base name DictionaryUpdatePolicyResources and
 * locale zh_TW. A key absent here is looked up in any parent bundles for less specific locales,
 * and MissingResourceException follows if none has it.
 */
public class DictionaryUpdatePolicyResources_zh_TW extends ListResourceBundle
{
	/**
	 * Rows are {key, value}, and keys match exactly and case-sensitively. The 29 rows from
	 * USEROLLUPSERVER_PANEL_NAME on use the same keys as the _508_bundle_ classes. The &-letter in
	 * labels stays in the text as written, and the \n escape in IP_ADDR_ERROR puts a real line
	 * break into the prompt.
	 */
	private static final Object[][] m_contents = 
	{

		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "rollup_policy"},
			
		{"STG_SRV_CONF_TITLE","來源伺服器組態"},
		{"STG_SRV_CONF_LBL", "來源服務物件(&S)："},
		{"IP_ADDRESS_LBL","伺服器 IP 位址/DNS 名稱(&I)："},
		{"STG_SRV_CONF_TXT", "選取來源伺服器的服務物件。"},
		{"PROXY_TITLE","代理伺服器組態"},
		{"ROLLUP_BROWSE_BUTTON_LABEL", "瀏覽(&B)"},
		{"DESCR_TXT","目的伺服器是階層中的下一層伺服器。掃描資料已移到目的伺服器。"},
		{"ROLL_UP_SNAPIN_TITLE","字典更新規則嵌入程式"},
		
	
		{"ERROR1","庫存服務物件不存在。請指定現有的庫存服務物件。"},
		{"ERROR3","庫存服務物件不提供資料上捲功能。"},
		
		
		{"POLICY_TAB_NAME","字典更新規則"},  
		{"POLICY_MENU_NAME","字典更新規則"},  
		{"POLICY_SNAPIN_NAME","字典更新規則嵌入程式"},
		{"POLICY_SNAPIN_DESCR","字典更新規則嵌入程式描述"},
		{"SCH_MENU_NAME","字典更新排程"},  
		{"SCH_SNAPIN_NAME","字典更新規則排程嵌入程式"},
		{"SCH_SNAPIN_DESCR","字典更新規則排程嵌入程式描述"},
		{"ERRTITLE","字典更新規則"},
		
		//for proxy panel...
		{"IP_ADDR_ERROR","代理伺服器 IP 位址/DNS 名稱可能無效。\n您是否要繼續？"},
		{"AUTHENTICATE_ERROR","您沒有存取此物件的權限"},
		{"PORT_ERROR","請輸入有效的代理伺服器連接埠"},
		
		{"PROXY_IP", "IP 位址/DNS 名稱(&A)： "},
		{"PROXY_PORT","連接埠(&O)： "},
		
		//for better accessibility
		//Panel Names
		{"USEROLLUPSERVER_PANEL_NAME", "字典上捲伺服器面板。"},
		{"USEROLLUPSERVER_PANEL_DESCRIPTION", "將上捲伺服器用作更新來源"},
	
		{"USEROLLUPSERVER_CHECKBOX_LABEL","將上捲伺服器用作更新來源(&U)"},
		{"USEROLLUPSERVER_CHECKBOX_LABEL_DESCRIPTION", "將上捲伺服器用作更新來源"},
		
		
		{"ROLLUP_SERVER_DN_PANEL_NAME", "目的伺服器組態面板。"},
		{"ROLLUP_SERVER_DN_PANEL_DESCRIPTION", "組態下一層級的伺服器以上捲庫存資料。"},

		{"ROLLUP_SERVER_TF_NAME", "上捲伺服器。"},
		{"ROLLUP_SERVER_TF_DESCRIPTION", "上捲伺服器文字欄位。"},
		{"ROLLUP_SERVER_LABEL_NAME", "目的服務物件。"},
		{"ROLLUP_SERVER_LABEL_DESCRIPTION", "選取或鍵入下一層級庫存伺服器的庫存服務物件。"},
		{"ROLLUP_SERVER_TA_NAME", "上捲描述。"},
		{"ROLLUP_SERVER_TA_DESCRIPTION", "選取或鍵入下一層級目的伺服器的庫存服務物件。"},
		
		{"ROLLUP_BROWSE_ICON_DESCRIPTION", "選取下一層級庫存服務物件。"},
		{"ROLLUP_BROWSE_BUTTON_NAME", "「瀏覽」按鈕。"},
		{"ROLLUP_BROWSE_BUTTON_DESCRIPTION", "瀏覽以選取下一層級庫存伺服器的庫存服務物件。"},
		
		{"ROLLUP_PROXY_PANEL_DESCRIPTION", "組態代理伺服器設定"},
		{"ROLLUP_PROXY_PANEL_NAME", "代理伺服器組態"},
		
		{"ROLLUP_DESCRIPTION_TF_NAME", "描述文字欄位。"},
		{"ROLLUP_DESCRIPTION_TF_DESCIPRION", "目的伺服器為階層中下一層級伺服器。庫存資料將上捲至目的伺服器。"},
		
		{"MAIN_PANEL_NAME", "主面板。"},
		{"MAIN_PANEL_DESCRIPTION", "上捲規則組態。"},
		
		{"PROXY_IP_TF_NAME", "代理伺服器 IP 位址。"},
		{"PROXY_IP_TF_DESCRIPTION", "代理伺服器 IP 位址文字欄位。"},
		{"PROXY_PORT_TF_NAME", "代理伺服器連接埠。"},
		{"PROXY_PORT_TF_DESCRIPTION", "代理伺服器連接埠文字欄位。"},
			
		{"ROLLUP_COMBO_NAME", "「IP 位址」組合框"},
		{"ROLLUP_COMBO_DESCRIPTION", "包含可能的 IP 位址之組合框"},
		{"ROLLUP_IP_LABEL_NAME", "選取 IP 位址。"},
		{"ROLLUP_IP_LABEL_DESCRIPTION", "選取下一層級庫存伺服器的 IP 位址。"}
	};

    /**
     * Returns the static array itself, and ListResourceBundle reads it on the first lookup to fill
     * its map.
     */
    protected Object[][] getContents()
    {
	    return m_contents;
    }
}
