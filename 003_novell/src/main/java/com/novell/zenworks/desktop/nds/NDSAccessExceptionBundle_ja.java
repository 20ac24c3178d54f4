/*
 * Maps the seven NDS failure keys to Japanese messages, which getBundle selects through the _ja
 * suffix for a Japanese locale.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_ja extends ListResourceBundle 
{
	public Object[][] getContents() 
	{
		return exceptionMsg;
	}

	/**
	 * Values use Unicode escapes, which the compiler converts to characters, so the file builds
	 * the same under any source encoding; keys absent here fall back to the parent bundle.
	 */
	static final Object[][] exceptionMsg = 
	{
		{"NDS_INITIAL_CONTEXT_FAILED","NDS\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u3092\u521D\u671F\u5316\u3067\u304D\u307E\u305B\u3093"},
		{"NDS_DEINITIALIZE_CONTEXT_FAILED","NDS\u30B3\u30F3\u30C6\u30AD\u30B9\u30C8\u3092\u521D\u671F\u5316\u89E3\u9664\u3067\u304D\u307E\u305B\u3093"},
		{"NDS_WHOAMI_FAILED","\u30ed\u30b0\u30a4\u30f3\u3057\u3066\u3044\u308b\u30e6\u30fc\u30b6\u3092\u5224\u5225\u3067\u304d\u307e\u305b\u3093"},
		{"NDS_READ_ATTRIBUTE_FAILED","NDS\u5c5e\u6027\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093"},
		{"NDS_MODIFY_ATTRIBUTE_FAILED","NDS\u5c5e\u6027\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093"},
		{"NDS_DELETE_ATTRIBUTE_FAILED","NDS\u5c5e\u6027\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093"},
		{"NDS_GET_RIGHTS_FAILED","\u5c5e\u6027\u306b\u5bfe\u3059\u308b\u6a29\u5229\u3092\u5224\u5225\u3067\u304d\u307e\u305b\u3093"}
	};
}
