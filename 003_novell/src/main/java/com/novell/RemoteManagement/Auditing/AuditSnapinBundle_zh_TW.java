/*
 * Supplies the zh_TW locale's text for the same auditing snap-in, with the same keys as the zh_CN
 * bundle. getBundle chooses this class by its _zh_TW suffix, ListResourceBundle loads the rows
 * from getContents, and getString returns the value under each key. The private constants spell
 * the keys, and the TXTFLD keys appear only as literals in the table.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

/**
 * Each locale class declares its own contents field, so a new key needs a row in every locale
 * bundle meant to translate it; without one, lookups fall back to parent bundles.
 */
public class AuditSnapinBundle_zh_TW extends ListResourceBundle
{

	/**
	 * Returns the static table directly; ListResourceBundle throws NullPointerException during
	 * loading if any row has a null key or value.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	  /**
	   * Values equal the constant names, so these keys stay identical to those of the zh_CN bundle
	   * and to literal strings passed by callers.
	   */
	  private static final String Key_String_SnapinName = "Key_String_SnapinName";
	  private static final String Key_String_SnapinDescription = "Key_String_SnapinDescription";
	  private static final String Key_String_TabID = "Key_String_TabID";
	  private static final String Key_String_Title = "Key_String_Title";
	  private static final String Key_String_TabName = "Key_String_TabName";
	  private static final String Key_String_MenuName = "Key_String_MenuName";
	  private static final String Key_String_expiryTime = "Key_String_expiryTime";
	  private static final String Key_String_size = "Key_String_size";
	  /**
	   * Each message value begins with a numeric code independent of the key number, for example
	   * Msg_2 carries 1701 and Msg_8 carries 1710, and Msg_1 and Msg_6 share the same text.
	   */
	  private static final String Key_String_Msg_1 = "Key_String_Msg_1";
	  private static final String Key_String_Msg_2 = "Key_String_Msg_2";
	  private static final String Key_String_Msg_3 = "Key_String_Msg_3";
	  private static final String Key_String_Msg_4 = "Key_String_Msg_4";
	  private static final String Key_String_Msg_5 = "Key_String_Msg_5";
	private static final String Key_String_Msg_6 = "Key_String_Msg_6";
	/**
	 * In this bundle, Msg_7 puts a space before its first \n and indents only its later lines, so
	 * its spacing differs from the zh_CN version.
	 */
	private static final String Key_String_Msg_7 = "Key_String_Msg_7";
	private static final String Key_String_Msg_8 = "Key_String_Msg_8";
	private static final String Key_String_Msg_9 = "Key_String_Msg_9";
	private static final String Key_String_Msg_10 = "Key_String_Msg_10";	
	  /**
	   * Placed before the messages in contents despite being declared after them; lookup is by
	   * key, so position has no effect.
	   */
	  private static final String Key_String_ErrorTitle = "Key_String_ErrorTitle";
	  
  /**
   * These supply the table's last two rows; this array ends without a trailing comma, which makes
   * no difference to its contents.
   */
  private static final String Key_Successful = "Key_Successful";
  private static final String Key_Unsuccessful = "Key_Unsuccessful";	  


/**
 * The resource bundle keys and text are defined here.
 */
	static final Object[][] contents =
	{
		{ Key_String_SnapinName, "RMAudit" },
		{ Key_String_SnapinDescription, "RMAudit \u8CC7\u6599\u5EAB\u9801\u9762" },
		{ Key_String_TabID, "RM \u7A3D\u6838\u8CC7\u6599\u5EAB\u8A2D\u5B9A\u6A19\u7C64"},
		{ Key_String_Title, " \u4F7F\u7528\u9019\u4E9B\u8A2D\u5B9A\u4F86\u78BA\u5B9A\u53EF\u5132\u5B58\u81F3\u5EAB\u5B58\u8CC7\u6599\u5EAB\u7684\u7A3D\u6838\u8A18\u9304\u6578\u3002"},
		{ Key_String_TabName, "RM \u7A3D\u6838"},
		{ Key_String_MenuName, "RM \u7A3D\u6838"},
		{ Key_String_expiryTime, "\u904E\u671F\u6642\u9593 (\u4EE5\u5929\u70BA\u55AE\u4F4D)(&E)\uFF1A"},
		{ Key_String_size, "\u6BCF\u500B\u5DE5\u4F5C\u7AD9\u7684\u6700\u5927\u8A18\u9304\u6578(&M)\uFF1A"},
		{ Key_String_ErrorTitle, "RM \u7A3D\u6838"},
		{ Key_String_Msg_1, "1703\uFF1A\u7121\u6CD5\u5F9E\u8CC7\u6599\u5EAB\u53D6\u56DE\u8CC7\u8A0A\u3002"},
		{ Key_String_Msg_2, "1701\uFF1A\u7121\u6CD5\u9023\u63A5\u81F3\u8CC7\u6599\u5EAB\u3002\u8ACB\u6AA2\u67E5\u8CC7\u6599\u5EAB\u662F\u5426\u5728\u57F7\u884C\u4E2D\u3002"},
		{ Key_String_Msg_3, "1705\uFF1A\u7121\u6CD5\u5C07\u7D44\u614B\u8CC7\u6599\u5132\u5B58\u81F3\u8CC7\u6599\u5EAB\u3002"},
		{ Key_String_Msg_4, "1704\uFF1A\u6587\u53E5\u5206\u6790\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4\u3002\u8ACB\u6AA2\u67E5\u9019\u4E9B\u503C\u3002"},
		{ Key_String_Msg_5, "1702\uFF1A\u8CC7\u6599\u5EAB\u672A\u5C31\u7DD2\u3002"},
		{ Key_String_Msg_6, "1703\uFF1A\u7121\u6CD5\u5F9E\u8CC7\u6599\u5EAB\u53D6\u56DE\u8CC7\u8A0A\u3002"},
		{ Key_String_Msg_7, "1709\uFF1A\u7531\u65BC\u4EE5\u4E0B\u4E00\u7A2E\u6216\u591A\u7A2E\u539F\u56E0\uFF0C\u7121\u6CD5\u5F9E\u8CC7\u6599\u5EAB\u53D6\u56DE\u8CC7\u8A0A\uFF1A \n 1. \u5617\u8A66\u5B58\u53D6\u7684\u8CC7\u6599\u5EAB\u4E0D\u662F\u5EAB\u5B58\u8CC7\u6599\u5EAB\u3002\n    2. \u5617\u8A66\u5B58\u53D6\u7684\u8CC7\u6599\u5EAB\u662F\u820A\u7248\u7684\u5EAB\u5B58\u8CC7\u6599\u5EAB\u3002\n        \u8ACB\u5C07\u73FE\u6709\u5EAB\u5B58\u8CC7\u8A0A\u5F9E ZENworks for Desktops 3.x \u8CC7\u6599\u5EAB\u79FB\u8F49\u81F3 \n        ZENworks for Desktops 4 \u8CC7\u6599\u5EAB\u3002"},
		{ Key_String_Msg_8, "1710\uFF1A\u5347\u7D1A\u8CC7\u6599\u5EAB\u4E2D\u3002\u8ACB\u7A0D\u5F8C\u518D\u8A66\u3002"},
		{ Key_String_Msg_9, "1711\uFF1A\u7D44\u614B\u7684\u8CC7\u6599\u5EAB\u4E0D\u662F\u76F8\u5BB9\u8CC7\u6599\u5EAB\u3002\n\u60A8\u6B63\u5728\u5617\u8A66\u5B58\u53D6\u820A\u7248\u7684 ZENworks \u8CC7\u6599\u5EAB\u3002"},
		{ Key_String_Msg_10, "1712\uFF1A\u7D44\u614B\u7684\u8CC7\u6599\u5EAB\u4E0D\u662F\u76F8\u5BB9\u8CC7\u6599\u5EAB\u3002\n\u60A8\u6B63\u5728\u5617\u8A66\u5B58\u53D6\u65B0\u7248\u7684 ZENworks \u8CC7\u6599\u5EAB\u3002"},
		{ "TXTFLD_1_NAME", "\u6BCF\u500B\u5DE5\u4F5C\u7AD9\u7684\u6700\u5927\u7A3D\u6838\u8A18\u9304\u6578\u3002"},
		{ "TXTFLD_1_DESC", "\u8A2D\u5B9A\u6BCF\u500B\u5DE5\u4F5C\u7AD9\u7684\u6700\u5927\u7A3D\u6838\u8A18\u9304\u6578\u3002"},
		{ "TXTFLD_2_NAME", "\u7A3D\u6838\u8A18\u9304\u7684\u904E\u671F\u6642\u9593 (\u4EE5\u5929\u70BA\u55AE\u4F4D)\u3002"},
		{ "TXTFLD_2_DESC", "\u8A2D\u5B9A\u7A3D\u6838\u8A18\u9304\u7684\u904E\u671F\u6642\u9593 (\u4EE5\u5929\u70BA\u55AE\u4F4D)\u3002"},
		{ Key_Successful, "\u6210\u529F"},
		{ Key_Unsuccessful, "\u672A\u6210\u529F"},
	};
}
