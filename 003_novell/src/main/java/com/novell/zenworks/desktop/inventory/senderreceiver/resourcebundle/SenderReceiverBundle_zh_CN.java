/*
 * Supplies Simplified Chinese message texts for the sender/receiver code in a ListResourceBundle.
 * getBundle picks it when the locale is zh_CN, since the class name carries both language and
 * country. A locale of plain "zh" or zh_TW does not match this class name. getContents exposes the
 * static key/value table, and main prints one message loaded by base name as a check.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SenderReceiverBundle_zh_CN extends ListResourceBundle {

	/**
	 * Returns the same static array on each call. ListResourceBundle reads its rows into a lookup
	 * on first use, where each key must be a String and each value non-null.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys match the Japanese and Portuguese bundles row for row. A lookup for a key missing from
	 * every bundle in the chain ends in MissingResourceException rather than a default text.
	 * Values are Unicode escapes decoded by the compiler. getString returns their leading or
	 * trailing spaces unchanged, so any text joined after a *_at value is set off by that space.
	 */
	static final Object[][] contents = {
		{ "socket" , "\u5957\u63a5\u5b57"},
		{ "sender_connection_closed_at" , "\u5728\u4ee5\u4e0b\u65f6\u95f4\u5173\u95ed\u4e0e\u53d1\u9001\u5668\u7684\u8fde\u63a5 "},
		{ "is_transmitted_successfully" , " \u5df2\u6210\u529f\u4f20\u9001"},
		{ "has_to_be_retransmitted" , " \u5fc5\u987b\u91cd\u65b0\u4f20\u9001"},
		{ "connection_established_to_receiver_at" , "\u5df2\u5728\u4ee5\u4e0b\u65f6\u95f4\u5efa\u7acb\u4e0e\u63a5\u6536\u65b9\u7684\u8fde\u63a5 "},
		{ "sender_triggered_at" , "\u5728\u4ee5\u4e0b\u65f6\u95f4\u89e6\u53d1\u4e86\u53d1\u9001\u5668 "},
		{ "receiver_triggered_at" , "\u5728\u4ee5\u4e0b\u65f6\u95f4\u89e6\u53d1\u4e86\u63a5\u6536\u5668 "},
		{ "sender_started_at" , "\u5728\u4ee5\u4e0b\u65f6\u95f4\u542f\u52a8\u4e86\u53d1\u9001\u5668 "},
		{ "receiver_started_at" , "\u5728\u4ee5\u4e0b\u65f6\u95f4\u542f\u52a8\u4e86\u63a5\u6536\u5668 "},
		{ "files_moved_and_compressed_successfully_at" , "\u5df2\u5728\u4ee5\u4e0b\u65f6\u95f4\u6210\u529f\u79fb\u52a8\u5e76\u538b\u7f29\u6587\u4ef6 "},
		{ "no_files_to_cascade_at" , "\u5728\u4ee5\u4e0b\u65f6\u95f4\u6ca1\u6709\u53ef\u5c42\u53e0\u7684\u6587\u4ef6 "},
		{ "accepted_at" , " \u5728\u4ee5\u4e0b\u65f6\u95f4\u63a5\u53d7\u53d1\u9001\u5668 "},
		{ "closed_at" , " \u5728\u4ee5\u4e0b\u65f6\u95f4\u5173\u95ed\u53d1\u9001\u5668 "},
		{ "file_copied_successfully_to_the_Dbdir" , " \u5df2\u6210\u529f\u590d\u5236\u5230\u76ee\u5f55 DbDir"},
		{ "binds_at" , "\u5728\u4ee5\u4e0b\u65f6\u95f4\u8054\u7ed3 "},
		{ "could_not_bind_at" , "\u5728\u4ee5\u4e0b\u65f6\u95f4\u65e0\u6cd5\u8054\u7ed3 "},
		{ "closes_at" , "\u5728\u4ee5\u4e0b\u65f6\u95f4\u5173\u95ed "},
		{ "paused_at" , "\u5df2\u5728\u4ee5\u4e0b\u65f6\u95f4\u6682\u505c "},
		{ "resumed_at" , "\u5df2\u5728\u4ee5\u4e0b\u65f6\u95f4\u6062\u590d "},
		{ "stopped_at" , "\u5df2\u5728\u4ee5\u4e0b\u65f6\u95f4\u505c\u6b62 "},
		{ "Error_1001" , "\u65e0\u6cd5\u5c06\u5c5e\u6027\u5199\u5165\u6587\u4ef6 "},
		{ "Error_1002" , "\u65e0\u6cd5\u4ece\u6587\u4ef6\u88c5\u8f7d\u5c5e\u6027 "},
		{ "Error_1003" , "\u65e0\u6cd5\u89e3\u538b\u7f29\u6587\u4ef6 "},
		{ "Error_1004" , "\u65e0\u6cd5\u6253\u5f00\u6587\u4ef6 "},
		{ "Error_1005" , " \u65e0\u6cd5\u89e3\u538b\u7f29\u6587\u4ef6\u5230\u76ee\u5f55 "},
		{ "Error_1006" , " \u5df2\u635f\u574f\uff0c\u53ef\u80fd\u662f\u5728\u4f20\u8f93\u8fc7\u7a0b\u4e2d\u635f\u574f\u7684"},
		{ "Error_1007" , "\u56e0\u4e3a\u65e0\u6cd5\u6253\u5f00\u6587\u4ef6\uff0c\u6240\u4ee5\u65e0\u6cd5\u521b\u5efa\u538b\u7f29\u6587\u4ef6 "},
		{ "Error_1008" , " \u56e0\u4e3a\u201c\u538b\u7f29\u201d\u5931\u8d25\u65e0\u6cd5\u88ab\u538b\u7f29"},
		{ "Error_1009" , " \u56e0\u4e3a IO \u6545\u969c\u65e0\u6cd5\u88ab\u538b\u7f29"},
		{ "Error_1010" , " \u56e0\u4e3a IO \u6545\u969c\u65e0\u6cd5\u6b63\u5e38\u5173\u95ed"},
		{ "Error_1011" , " \u672a\u80fd\u62bd\u53d6\u201c\u5c42\u8fed\u5f0f\u201d\u5c5e\u6027\uff0c\u56e0\u4e3a\u5408\u7406\u6027\u68c0\u67e5\u5931\u8d25"},
		{ "Error_1012" , "\u5199\u5165\u7f51\u7edc\u5931\u8d25\u3002\u8fde\u63a5\u5df2\u65ad\u5f00\u6216\u5df2\u5173\u95ed"},
		{ "Error_1013" , "\u4ece\u7f51\u7edc\u8bfb\u5931\u8d25\u3002\u8fde\u63a5\u5df2\u65ad\u5f00\u6216\u5df2\u5173\u95ed"},
		{ "Error_1014" , "\u8bfb\u53d6\u5230\u610f\u5916\u6570\u636e"},
		{ "Error_1015" , "\u65e0\u6cd5\u63a5\u53d7\u6765\u81ea\u53d1\u9001\u5668\u7684\u8fde\u63a5 "},
		{ "Error_1016" , "\u8bfb\u53d6\u5230\u610f\u5916\u5305\u3002\u8fde\u63a5\u5df2\u65ad\u5f00\u6216\u5df2\u5173\u95ed"},
		{ "Error_1017" , " \u65e0\u6cd5\u4ece EntPushDir \u590d\u5236\u5230 DbDir"},
		{ "Error_1018" , " \u65e0\u6cd5\u4ece EntPushDir \u5220\u9664"},
		{ "Error_1019" , "\u5c42\u8fed\u6587\u4ef6\u65f6\u51fa\u9519 "},
		{ "Error_1020" , " \u4e3b\u673a\u672a\u88ab\u8bc6\u522b"},
		{ "Error_1021" , "\u521b\u5efa\u5957\u63a5\u5b57\u65f6\u53d1\u751f I/O \u9519\u8bef"},
		{ "Error_1022" , "\u5173\u95ed\u7f13\u51b2\u533a\u65f6\u53d1\u751f I/O \u9519\u8bef"},
		{ "Error_1023" , "\u7531\u4e8e\u7b49\u5f85\u4e2d\u53d1\u751f\u9519\u8bef\uff0c\u7a0b\u5e8f\u4e2d\u65ad"},
		{ "Error_1024" , " \u76ee\u5f55\u4e0d\u5b58\u5728"},
		{ "RECEIVER_STARTED" , "\u63a5\u6536\u65b9\u670d\u52a1\u5df2\u542f\u52a8"},
		{ "RECEIVER_STOPPED" , "\u63a5\u6536\u65b9\u670d\u52a1\u5df2\u505c\u6b62"}
	};
	
	public static void main(String args[])
	{
	// Uses the base name and the default locale, so this class answers only when the default is
	// zh_CN or a locale whose candidate list includes it. Otherwise the message comes from another
	// bundle, and getBundle throws MissingResourceException when none exists for the base name.
	java.util.ResourceBundle resourceBundle = java.util.ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
	// Prints the value of Error_1001, including its trailing space, through System.out in the
	// platform default charset.
	System.out.println(resourceBundle.getString("Error_1001"));
	
	}
}
