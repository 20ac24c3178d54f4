/*
 * Chinese strings for the seven ping keys, chosen only when both language zh and country CN match,
 * because the class name carries both parts.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class PingResourceBundle_zh_CN extends ListResourceBundle{
	
	public Object[][] getContents(){return contents;}
	
	/**
	 * Keys stay plain ASCII; only the values use escapes.
	 */
	private Object []
	[] contents={
		{"helpKey","\u5E2E\u52A9"},
		{"closeKey","\u5173\u95ED"},
		{"titleKey","\u8FDC\u7A0B\u7BA1\u7406"},
		{"tryKey","\u6B63\u5C1D\u8BD5 ping \u8FDC\u7A0B\u7BA1\u7406\u4EE3\u7406.."},
		{"failKey","\u4E0D\u80FD\u83B7\u53D6 IP \u6216 IPX \u5730\u5740\u3002\u4E0D\u80FD\u6267\u884C ping"},
		{"MESSAGE_STRING","\u8BF7\u7A0D\u5019"},
		{"notRunningKey","\u8FDC\u7A0B\u7BA1\u7406\u4EE3\u7406\u4E0D\u5728\u8FD0\u884C\u3002"}					
	};

}
