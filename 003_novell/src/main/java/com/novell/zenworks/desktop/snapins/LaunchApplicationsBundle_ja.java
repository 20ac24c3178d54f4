/*
 * Supplies the Japanese text for the launch-applications snap-in, served by
 * java.util.ResourceBundle for locales that resolve to the _ja suffix. Its keys differ from the
 * Spanish and French bundles: it adds Ping, Chat and RemWakeup entries and lacks others, such as
 * Key_String_ErrorTitle and the Key_String_NOTCP_ messages. A lookup of a missing key resolves
 * only through a parent bundle, or it throws MissingResourceException.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Uses the same ListResourceBundle pattern as the other locales, with getContents as its only
 * member.
 */
public class LaunchApplicationsBundle_ja extends ListResourceBundle
{
	/**
	 * Returns the static table that the base class reads once into its lookup map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
		{
			{"Key_String_MenuItem_Ping", "\u30ea\u30e2\u30fc\u30c8\u7ba1\u7406\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306bping\u3059\u308b(&P)"},
			{"Key_String_MenuItem_RemoteControl", "\u30ea\u30e2\u30fc\u30c8\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb(&R)"},
			{"Key_String_MenuItem_RemoteView", "\u30ea\u30e2\u30fc\u30c8\u30d3\u30e5\u30fc(&V)"},
			{"Key_String_MenuItem_FTP", "\u30d5\u30a1\u30a4\u30eb\u8ee2\u9001(&F)"},
			{"Key_String_MenuItem_RemoteExecute", "\u30ea\u30e2\u30fc\u30c8\u5b9f\u884c(&E)"},
			{"Key_String_MenuItem_Chat", "\u30c1\u30e3\u30c3\u30c8(&C)"},
			{"Key_String_MenuItem_Diagnostics", "\u8a3a\u65ad(&D)"},
			{"Key_String_MenuItem_RemoteWakeUp", "\u30ea\u30e2\u30fc\u30c8\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7(&W)"},
			
			{"Key_String_SubMenuItem_RMWakeUpOneLevel", "\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u30b3\u30f3\u30c6\u30ca\u306e\u307f(&S)"},
			{"Key_String_SubMenuItem_RMWakeUpAll", "\u30b3\u30f3\u30c6\u30ca\u3092\u7e70\u308a\u8fd4\u3057\u30c1\u30a7\u30c3\u30af(&R)"},			
			
			{"Key_String_LaunchApp_SnapinName" , "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306e\u8d77\u52d5"},
			{"Key_String_RemWakeup_SnapinName" , "\u30ea\u30e2\u30fc\u30c8\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306e\u8d77\u52d5"},
			{"Key_String_LaunchApp_SnapinDescription" , "\u3053\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306f\u3001Ping\u3001\u30ea\u30e2\u30fc\u30c8\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3001\u30ea\u30e2\u30fc\u30c8\u30d3\u30e5\u30fc\u3001FTP\u3001\u30ea\u30e2\u30fc\u30c8\u5b9f\u884c\u3001\u30c1\u30e3\u30c3\u30c8\u3001\u8a3a\u65ad\u3001\u30ea\u30e2\u30fc\u30c8\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u3092\u8d77\u52d5\u3057\u307e\u3059"},
			{"Key_String_RemWakeup_SnapinDescription" , "\u3053\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306f\u30ea\u30e2\u30fc\u30c8\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u3092\u8d77\u52d5\u3057\u307e\u3059"},

			{"Key_String_PingNotLaunched", "Ping\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093" },
			{"Key_String_RCNotLaunched", "\u30ea\u30e2\u30fc\u30c8\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093" },
			{"Key_String_RVNotLaunched", "\u30ea\u30e2\u30fc\u30c8\u30d3\u30e5\u30fc\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093" },
			{"Key_String_FTPNotLaunched", "\u30d5\u30a1\u30a4\u30eb\u8ee2\u9001\u3092\u8d77\u52d5\u304d\u3067\u307e\u305b\u3093" },
			{"Key_String_RENotLaunched", "\u30ea\u30e2\u30fc\u30c8\u5b9f\u884c\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093" },
			{"Key_String_ChatNotLaunched", "\u30c1\u30e3\u30c3\u30c8\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093" },
			{"Key_String_DiagnosticsNotLaunched", "\u8a3a\u65ad\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093" },
			{"Key_String_RemoteWakeUpNotLaunched", "\u30ea\u30e2\u30fc\u30c8\u30de\u30b7\u30f3\u3092\u30a6\u30a7\u30a4\u30af\u30a2\u30c3\u30d7\u3067\u304d\u307e\u305b\u3093"},
		};
}
