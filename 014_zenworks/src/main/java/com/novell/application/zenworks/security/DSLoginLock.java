/*
 * Hands out one lazily created shared instance and counts holders by type: the string NAL counts
 * toward the desktop count, any other string toward the file-agent count, and release takes one
 * away from the matching count.
 */
package com.novell.application.zenworks.security;

public class DSLoginLock {
	private static int desktopcount = 0;
	private static int fileagentcount = 0;

	private static DSLoginLock singleton = null;

	private DSLoginLock(){
	}

	public static synchronized DSLoginLock getInstance(String type){
		if (singleton == null)
			singleton = new DSLoginLock();
		// A null type throws NullPointerException here, after the instance already exists.
		if(type.equals("NAL"))
			desktopcount++;
		else
			fileagentcount++;
		return singleton;
	}

	public static synchronized void release(String type) {
		if(type.equals("NAL"))
			desktopcount--;
		else
			fileagentcount--;
	}

	public static synchronized int getDesktopCount() {
		return desktopcount;
	}
	public static synchronized int getFileAgentCount() {
		return fileagentcount;
	}
}
