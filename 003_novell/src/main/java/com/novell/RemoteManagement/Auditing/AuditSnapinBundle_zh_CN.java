/*
 * Supplies the zh_CN locale's text for the RMAudit auditing snap-in through ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _zh_CN suffix, ListResourceBundle calls
 * getContents to load the key/value rows, and getString then returns the text stored under each
 * key. The private String constants only spell the keys used in the table, while the four TXTFLD
 * keys are written there as literals.
 */
package com.novell.RemoteManagement.Auditing;

import java.util.ListResourceBundle;

/**
 * Keys absent from this table fall back to any parent bundle that getBundle links in. getString
 * throws MissingResourceException only when no bundle in that chain has the key.
 */
public class AuditSnapinBundle_zh_CN extends ListResourceBundle
{

	/**
	 * Hands back the shared static array itself, not a copy. Every row must hold a String key and
	 * a non-null value, or ListResourceBundle fails while building its lookup map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	  /**
	   * Each constant's value equals its own name, so a caller passing the plain string, for
	   * example "Key_String_Title", to getString reaches the same row the table builds with the
	   * constant.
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
	   * Msg_1 to Msg_10 hold error texts whose leading four-digit code does not follow the key
	   * number. For example, Msg_2 begins 1701, Msg_5 begins 1702 and Msg_1 begins 1703, and Msg_6
	   * carries exactly the same text as Msg_1.
	   */
	  private static final String Key_String_Msg_1 = "Key_String_Msg_1";
	  private static final String Key_String_Msg_2 = "Key_String_Msg_2";
	  private static final String Key_String_Msg_3 = "Key_String_Msg_3";
	  private static final String Key_String_Msg_4 = "Key_String_Msg_4";
	  private static final String Key_String_Msg_5 = "Key_String_Msg_5";
	private static final String Key_String_Msg_6 = "Key_String_Msg_6";
	/**
	 * Msg_7, Msg_9 and Msg_10 embed \n breaks, and Msg_7 also has indented numbered lines, so
	 * their layout depends on a display that keeps newlines.
	 */
	private static final String Key_String_Msg_7 = "Key_String_Msg_7";
	private static final String Key_String_Msg_8 = "Key_String_Msg_8";
	private static final String Key_String_Msg_9 = "Key_String_Msg_9";
	private static final String Key_String_Msg_10 = "Key_String_Msg_10";	
	  /**
	   * Declared after the messages but placed before them in contents; row order in the array
	   * does not matter because every lookup goes by key.
	   */
	  private static final String Key_String_ErrorTitle = "Key_String_ErrorTitle";
	  
  /**
   * These keys form the table's last rows, followed by a trailing comma that Java accepts in an
   * array initializer without adding an empty row.
   */
  private static final String Key_Successful = "Key_Successful";
  private static final String Key_Unsuccessful = "Key_Unsuccessful";


/**
 * The resource bundle keys and text are defined here.
 */
	static final Object[][] contents =
	{
		{ Key_String_SnapinName, "RMAudit" },
		{ Key_String_SnapinDescription, "RMAudit \u6570\u636e\u5e93\u9875" },
		{ Key_String_TabID, "RM \u5ba1\u8ba1\u6570\u636e\u5e93\u914d\u7f6e\u9009\u9879\u5361"},
		{ Key_String_Title, " \u4f7f\u7528\u8fd9\u4e9b\u8bbe\u7f6e\u53ef\u786e\u5b9a\u80fd\u591f\u5b58\u50a8\u5728\u5e93\u5b58\u6570\u636e\u5e93\u4e2d\u7684\u5ba1\u8ba1\u8bb0\u5f55\u7684\u6570\u76ee\u3002"},
		{ Key_String_TabName, "RM \u5ba1\u8ba1"},
		{ Key_String_MenuName, "RM \u5ba1\u8ba1"},
		{ Key_String_expiryTime, "\u5931\u6548\u65f6\u95f4(&E)\uff08\u5929\u6570\uff09\uff1a"},
		{ Key_String_size, "\u6bcf\u4e2a\u5de5\u4f5c\u7ad9\u7684\u6700\u5927\u8bb0\u5f55\u6570(&M)\uff1a"},
		{ Key_String_ErrorTitle, "RM \u5ba1\u8ba1"},
		{ Key_String_Msg_1, "1703: \u65e0\u6cd5\u4ece\u6570\u636e\u5e93\u68c0\u7d22\u5230\u4fe1\u606f\u3002"},
		{ Key_String_Msg_2, "1701: \u65e0\u6cd5\u8fde\u63a5\u5230\u6570\u636e\u5e93\u3002\u8bf7\u68c0\u67e5\u6570\u636e\u5e93\u662f\u5426\u6b63\u5728\u8fd0\u884c\u3002"},
		{ Key_String_Msg_3, "1705: \u65e0\u6cd5\u5c06\u914d\u7f6e\u6570\u636e\u4fdd\u5b58\u5230\u6570\u636e\u5e93\u4e2d\u3002"},
		{ Key_String_Msg_4, "1704: \u5bf9\u6570\u636e\u8fdb\u884c\u8bed\u6cd5\u5206\u6790\u65f6\u51fa\u9519\u3002\u8bf7\u5bf9\u503c\u8fdb\u884c\u68c0\u67e5\u3002"},
		{ Key_String_Msg_5, "1702: \u6570\u636e\u5e93\u672a\u51c6\u5907\u597d\u3002"},
		{ Key_String_Msg_6, "1703: \u65e0\u6cd5\u4ece\u6570\u636e\u5e93\u68c0\u7d22\u5230\u4fe1\u606f\u3002"},
		{ Key_String_Msg_7, "1709: \u65e0\u6cd5\u4ece\u6570\u636e\u5e93\u68c0\u7d22\u5230\u4fe1\u606f\uff0c\u53ef\u80fd\u662f\u7531\u4e8e\u4ee5\u4e0b\u539f\u56e0\u4e2d\u7684\u4e00\u4e2a\u6216\u51e0\u4e2a\u9020\u6210\u7684\uff1a\n    1. \u60a8\u5c1d\u8bd5\u8bbf\u95ee\u7684\u6570\u636e\u5e93\u4e0d\u662f\u5e93\u5b58\u6570\u636e\u5e93\u3002\n    2. \u60a8\u5c1d\u8bd5\u8bbf\u95ee\u7684\u6570\u636e\u5e93\u662f\u8f83\u65e7\u7248\u672c\u7684\u5e93\u5b58\u6570\u636e\u5e93\u3002\n        \u8bf7\u5c06\u73b0\u6709\u7684\u5e93\u5b58\u4fe1\u606f\u4ece ZENworks for Desktops 3.x \u6570\u636e\u5e93\u8fc1\u79fb\u5230\n        ZENworks for Desktops 4 \u6570\u636e\u5e93\u3002"},
		{ Key_String_Msg_8, "1710: \u6570\u636e\u5e93\u6b63\u5728\u5347\u7ea7\u3002\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002"},
		{ Key_String_Msg_9, "1711: \u5df2\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4e0d\u662f\u517c\u5bb9\u6570\u636e\u5e93\u3002\n\u60a8\u6b63\u5728\u5c1d\u8bd5\u8bbf\u95ee\u7684\u662f\u8f83\u65e7\u7248\u672c\u7684 ZENworks \u6570\u636e\u5e93\u3002"},
		{ Key_String_Msg_10, "1712: \u5df2\u914d\u7f6e\u7684\u6570\u636e\u5e93\u4e0d\u662f\u517c\u5bb9\u6570\u636e\u5e93\u3002\n\u60a8\u6b63\u5728\u5c1d\u8bd5\u8bbf\u95ee\u7684\u662f\u8f83\u65b0\u7248\u672c\u7684 ZENworks \u6570\u636e\u5e93\u3002"},
		{ "TXTFLD_1_NAME", "\u6bcf\u4e2a\u5de5\u4f5c\u7ad9\u4e0a\u5ba1\u8ba1\u8bb0\u5f55\u7684\u6700\u5927\u6570\u76ee\u3002"},
		{ "TXTFLD_1_DESC", "\u8bbe\u7f6e\u6bcf\u4e2a\u5de5\u4f5c\u7ad9\u4e0a\u7684\u5ba1\u8ba1\u8bb0\u5f55\u6700\u5927\u6570\u76ee\u3002"},
		{ "TXTFLD_2_NAME", "\u5ba1\u8ba1\u8bb0\u5f55\u7684\u5931\u6548\u65f6\u95f4\uff08\u5929\u6570\uff09\u3002"},
		{ "TXTFLD_2_DESC", "\u8bbe\u7f6e\u5ba1\u8ba1\u8bb0\u5f55\u7684\u5931\u6548\u65f6\u95f4\uff08\u5929\u6570\uff09\u3002"},
		{ Key_Successful, "\u6210\u529f"},
		{ Key_Unsuccessful, "\u4e0d\u6210\u529f"},
		
	};
}
