/*
 * Hands out one Synch per string key from a shared static table, and each Synch keeps an in-memory
 * set of locked path names. Callers take getLock before working on a file and unLock after it.
 * Every instance method is synchronized on the instance, so each check and update of the set is
 * atomic for that key.
 */
package com.novell.zenworks.desktop.inventory.utility.synchronization;

import java.io.File;
import java.util.Hashtable;

/**
 * Utility class to synchronize files
 *
 */
public class Synch {

	private static Hashtable synchObjects = new Hashtable();

	private Hashtable files = new Hashtable();
	
	private Synch() {
	}

	public static synchronized Synch getSynchObject(String key) {
		
		Synch synchObject = (Synch) synchObjects.get(key);
		if (synchObject == null) {
			synchObject = new Synch();
			synchObjects.put(key, synchObject);
		}
		return synchObject;
	}

	public synchronized boolean getLock(File file) {
		return getLock(file.getAbsolutePath());
	}

	/**
	 * Refuses when the exact name or its direct parent is locked. On a system whose separator is
	 * /, with "/a/b" locked, "/a/b/f.txt" is refused, but with only "/a" locked it is granted. A
	 * name with no File.separator is checked only against itself.
	 */
	public synchronized boolean getLock(String fileName) {
		
		//A lock held on the parent directory also blocks this file.
		int index = fileName.lastIndexOf(File.separator);
		String fullFileName = null;
		if(index != -1) {
			fullFileName = fileName.substring(0, index);
		}
		if(fullFileName != null) {
			if (files.containsKey(fullFileName)) {
				return false;
			}
		}

		if (files.containsKey(fileName)) {
			return false;
		}
		files.put(fileName, "Lock");
		return true;
	}

	public synchronized boolean unLock(File file) {
		return unLock(file.getAbsolutePath());
	}
	
	public synchronized boolean unLock(String fileName) {
		if (files.containsKey(fileName)) {
			files.remove(fileName);
			return true;
		}
		return false;
	}

	public synchronized boolean isLocked(File file) {
		if (file == null) {
			return false;
		}
		return isLocked(file.getAbsolutePath());
	}

	public synchronized boolean isLocked(String fileName) {
		if (fileName == null) {
			return false;
		}
		
		return files.containsKey(fileName);
	}

	public static void main(String[] args) {
		Synch sync = Synch.getSynchObject("Test");
		sync.getLock("a.txt");
		System.out.println(sync.unLock("a.txt"));
		System.out.println(sync.getLock("a.txt"));
	}
}
