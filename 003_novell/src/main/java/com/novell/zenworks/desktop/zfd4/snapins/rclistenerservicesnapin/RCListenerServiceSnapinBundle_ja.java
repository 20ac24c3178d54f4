/*
 * Japanese (ja) strings for the listener snap-in, written as Unicode escapes apart from the shared
 * keys, the leading code and the directory path.
 */
package com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin;

import java.util.ListResourceBundle;

public class RCListenerServiceSnapinBundle_ja extends ListResourceBundle {

    /**
     * The launch error keeps the leading 1762 code used by every locale of this bundle and a \n
     * that splits it into two lines. The \\ in the path compiles to a single backslash.
     */
    static final Object[][] contents = {
        
    {"Key_String_SnapinName",						"\u30EA\u30E2\u30FC\u30C8\u7BA1\u7406"},
    {"Key_String_SnapinDescription",				"\u30EA\u30E2\u30FC\u30C8\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u8D77\u52D5\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
    {"Key_String_RemoteControlListenerLabel",		"\u30EA\u30E2\u30FC\u30C8\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30EA\u30B9\u30CA"},
    {"Key_String_UnableToLaunchRCListener",			"1762: \u30EA\u30E2\u30FC\u30C8\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30EA\u30B9\u30CA\u3092\u8D77\u52D5\u3067\u304D\u307E\u305B\u3093\u3002\n\u30D5\u30A1\u30A4\u30EB\u3092ConsoleOne\u306Ebin\\zen\\RCLaunch\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306B\u30B3\u30D4\u30FC\u3057\u3001\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
         
  };

  public Object[][] getContents() {
    return contents;
  }

}
