/*
 * Japanese strings for the seven ping keys, matched by the _ja suffix during bundle lookup.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class PingResourceBundle_ja extends ListResourceBundle{
	
	public Object[][] getContents(){return contents;}
	
	/**
	 * Values are written as Unicode escapes, which the compiler turns into characters, so the file
	 * compiles the same under any ASCII-compatible source encoding.
	 */
	private Object []
	[] contents={
		{"helpKey","\u30D8\u30EB\u30D7"},
		{"closeKey","\u9589\u3058\u308B"},
		{"titleKey","\u30EA\u30E2\u30FC\u30C8\u7BA1\u7406"},
		{"tryKey","\u30EA\u30E2\u30FC\u30C8\u7BA1\u7406\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u3078\u306Eping\u3092\u8A66\u884C\u3057\u3066\u3044\u307E\u3059\u3002"},
		{"failKey","IP\u30A2\u30C9\u30EC\u30B9\u307E\u305F\u306FIPX\u30A2\u30C9\u30EC\u30B9\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002Ping\u3092\u5B9F\u884C\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
		{"MESSAGE_STRING","\u304A\u5F85\u3061\u304F\u3060\u3055\u3044..."},
		{"notRunningKey","\u30EA\u30E2\u30FC\u30C8\u7BA1\u7406\u30A8\u30FC\u30B8\u30A7\u30F3\u30C8\u304C\u5B9F\u884C\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"}			

	};

}
