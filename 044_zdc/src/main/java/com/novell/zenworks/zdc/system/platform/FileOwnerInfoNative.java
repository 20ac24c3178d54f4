package com.novell.zenworks.zdc.system.platform;

class FileOwnerInfoNative {
	
	/*
	 * id of the owner of file
	 */
	public int owner;
	
	/*
	 * group that owns this file
	 */
	public int group;
}
