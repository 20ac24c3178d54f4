/*
 * Holds the Traditional Chinese versions of the login-restriction page text, with the same keys
 * and layout sizes as the Simplified Chinese bundle. ResourceBundle.getBundle chooses it for the
 * zh_TW locale and falls back to zh and then to the base bundle for missing keys, where those
 * exist. Only the wording and the marked letters differ from the zh_CN table.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the static array directly. The keys and values, not this method, decide what callers
	 * get back from getString and getObject.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Message strings such as ADD_FAILED and RELATIONS_NOT_CORRECT contain \n inside the text. The
	 * mnemonic letters match the zh_CN table: (&A) and (&D) for the two add entries, (&L) and (&E)
	 * for the two delete entries.
	 */
	private static final Object[][] contents =
	{
		  { "ERROR"							,"錯誤"}
		, { "RESTRICT_LOGIN_PAGE"      		,"限制登入" } 
		, { "RESTRICT_LOGIN_PAGE_DESCRIPTION"	,"限制登入設定" }
		, { "RESTRICT_LOGIN_EXCLUSIONS_MENU" 	,"排除" }
		, { "RESTRICT_LOGIN_EXCLUSIONS" 		,"拒絕登入位置(&N)：" }
		, { "RESTRICT_LOGIN_INCLUSIONS_MENU" 	,"包括" }
		, { "RESTRICT_LOGIN_INCLUSIONS" 		,"允許登入位置(&L)：" }
		, { "TEXT_WIDTH"      					,new Integer(350) }
		, { "TEXT_HEIGHT"						,new Integer(20) }
		, { "INC_ADD"							,"新增(&A)" }
		, { "INC_DELETE"						,"刪除(&L)" }
		, { "EXC_ADD"							,"新增(&D)" }
		, { "EXC_DELETE"						,"刪除(&E)" }
		, { "INFORMATION"				, "資訊" }
		, { "CAN_ONLY_ADD_SELF"			, "您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"}
		, { "SELF_EXISTS"				, "您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"}
		, { "ADD_FAILED"				, "發生了意外的錯誤。\n某些項目可能未成功地加入。"}
		, { "CAN_ONLY_DELETE_SELF"		, "您僅有權刪除自己的使用者物件。"}
		, { "OPERATION_VETOED"			, "另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"}
		, { "RELATIONS_NOT_CORRECT"		, "加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。"}
		, { "INFORMATION"				, "資訊" }
		, { "CAN_ONLY_ADD_SELF"			, "您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"}
		, { "SELF_EXISTS"				, "您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"}
		, { "ADD_FAILED"				, "發生了意外的錯誤。\n某些項目可能未成功地加入。"}
		, { "CAN_ONLY_DELETE_SELF"		, "您僅有權刪除自己的使用者物件。"}
		, { "OBJECT_EXISTS"				, "物件不能同時新增到包含和排除清單中"}
		, { "EXLCUSIONS"  				, "排除的使用者"}
		, { "INCLUSIONS"  				, "包含的使用者"}
		, { "COMPATIBILITY"  			, "注意：此規則在安裝 ZFD 4 代辦程式的工作站上無效。"}
	

        /* Snapin collection information */
		, { "Snapin-Collection-Name",	"Acme 限制登入規則嵌入程式" }
		, { "Snapin-Collection-Description",	"設定 Acme 用戶端的嵌入程式" }
		, { "Snapin-Collection-Copyright",		"版權 (c) 1997-2004 Acme, Inc. 版權所有。" }
		, { "Snapin-Collection-Vendor-Name",	"Acme, Inc." }
		, { "Snapin-Collection-Vendor-Address",		"100 Example Road, Springfield, ST  00000" }
		, { "Snapin-Collection-Vendor-Support-URL",		"www.acme.example/support" }
		, { "Snapin-Collection-Vendor-Support-Phone",	"1-800-555-0100" }

	};
}
