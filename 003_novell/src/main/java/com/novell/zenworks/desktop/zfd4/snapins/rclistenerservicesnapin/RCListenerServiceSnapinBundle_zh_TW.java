/*
 * Traditional Chinese (zh_TW) text for the listener snap-in, kept apart from the password
 * snap-in's zh_TW bundle because the two use different base names.
 */
package com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin;

import java.util.ListResourceBundle;

public class RCListenerServiceSnapinBundle_zh_TW extends ListResourceBundle {
	 /**
	  * Only four keys are defined, the same four as the other locales, and any other key falls
	  * back to a parent bundle.
	  */
	 static final Object[][] contents = {

			 {"Key_String_SnapinName",                     "\u9060\u7AEF\u7BA1\u7406"},
			 {"Key_String_SnapinDescription",              "\u9060\u7AEF\u63A7\u5236\u555F\u52D5\u5D4C\u5165\u7A0B\u5F0F"},
			 {"Key_String_RemoteControlListenerLabel",     "\u9060\u7AEF\u63A7\u5236\u5075\u807D\u7A0B\u5F0F"},
			 {"Key_String_UnableToLaunchRCListener",       "1762\uFF1A\u7121\u6CD5\u555F\u52D5\u9060\u7AEF\u63A7\u5236\u5075\u807D\u7A0B\u5F0F\u3002\n\u8ACB\u8907\u88FD ConsoleOne \u76EE\u9304 bin\\zen\\RCLaunch \u4E2D\u7684\u6A94\u6848\u4E26\u91CD\u8A66\u3002"}
	 };

	 public Object[][] getContents() {
		 return contents;
	 }
}
