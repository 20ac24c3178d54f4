/*
 * Keeps one dictionary files handler per NSObject key in a static table shared by all callers,
 * creating it on first request and unloading it on removal.
 */
package com.novell.zenworks.inventory.snapins.swdict;

import com.novell.admin.ns.NSObject;

import java.util.Hashtable;

public class SWDictionarySessionHandler {
	private static Hashtable swDictSessions = new Hashtable();

	/**
	 * Repeated calls with an equal key return the same handler.
	 */
	public static SWDictionaryFilesHandler getSWDictFileHandler(NSObject nsobj) {
		if (!swDictSessions.containsKey(nsobj)) {
			swDictSessions.put(nsobj, new SWDictionaryFilesHandler(nsobj));
		}

		return (SWDictionaryFilesHandler) swDictSessions.get(nsobj);
	}

	public static void removeSWDictFileHandler(NSObject nsobj) {
		SWDictionaryFilesHandler fHandler = (SWDictionaryFilesHandler) swDictSessions
				.remove(nsobj);
		fHandler.unloadDictionary();
	}
}
