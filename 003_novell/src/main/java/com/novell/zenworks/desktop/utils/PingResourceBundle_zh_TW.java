/*
 * Chinese strings for the seven ping keys under locale zh_TW; a zh locale with any other country
 * matches neither this class nor zh_CN, so lookup moves on to less specific bundle names.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class PingResourceBundle_zh_TW extends ListResourceBundle{
	
	public Object[][] getContents(){return contents;}
	
	private Object []
	[] contents={
		{"helpKey","\u8AAA\u660E"},
		{"closeKey","\u95DC\u9589"},
		{"titleKey","\u9060\u7AEF\u7BA1\u7406"},
		{"tryKey","\u6B63\u5728\u5617\u8A66 Ping \u9060\u7AEF\u7BA1\u7406\u4EE3\u8FA6.."},
		{"failKey","\u7121\u6CD5\u5F97\u5230 IP \u6216 IPX \u4F4D\u5740\u3002\u7121\u6CD5\u57F7\u884C ping"},
		{"MESSAGE_STRING","\u8ACB\u7A0D\u4FAF..."},					
		{"notRunningKey","\u9060\u7AEF\u7BA1\u7406\u4EE3\u8FA6\u76EE\u524D\u6C92\u6709\u57F7\u884C\u3002"}	
	};

}
