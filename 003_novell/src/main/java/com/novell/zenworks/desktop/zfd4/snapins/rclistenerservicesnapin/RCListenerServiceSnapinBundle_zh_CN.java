/*
 * Simplified Chinese (zh_CN) text for the listener snap-in; for a zh_CN locale getBundle tries
 * this class before any zh or base class.
 */
package com.novell.zenworks.desktop.zfd4.snapins.rclistenerservicesnapin;

import java.util.ListResourceBundle;

public class RCListenerServiceSnapinBundle_zh_CN extends ListResourceBundle {

    /**
     * Only the 1762 code, the ConsoleOne name and the bin\\zen\\RCLaunch path appear as literal
     * text, and they match the other locales of this bundle.
     */
    static final Object[][] contents = {
        
    {"Key_String_SnapinName",						"\u8FDC\u7A0B\u7BA1\u7406"},
    {"Key_String_SnapinDescription",				"\u8FDC\u7A0B\u63A7\u5236\u8D77\u52A8\u54AC\u63A5\u6A21\u5757"},
    {"Key_String_RemoteControlListenerLabel",		"\u8FDC\u7A0B\u63A7\u5236\u4FA6\u542C\u7A0B\u5E8F"},
    {"Key_String_UnableToLaunchRCListener",			"1762: \u65E0\u6CD5\u8D77\u52A8\u8FDC\u7A0B\u63A7\u5236\u4FA6\u542C\u7A0B\u5E8F\u3002\n\u590D\u5236 ConsoleOne \u7684 bin\\zen\\RCLaunch \u76EE\u5F55\u4E0B\u7684\u6587\u4EF6\u5E76\u91CD\u8BD5\u3002"}
      
  };

  public Object[][] getContents() {
    return contents;
  }

}
