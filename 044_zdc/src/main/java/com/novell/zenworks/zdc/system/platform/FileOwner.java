/*
 * Maps numeric user and group ids to names for file ownership reports. A static block fills both
 * tables once, when the class is first used, and it reads them from /etc/passwd and /etc/group
 * only on Linux. getFileOwnerInfo turns the id pair in a FileOwnerInfoNative into a FileOwnerInfo.
 * It falls back to the unknown names and caches them, so each missing id is warned about once.
 */
package com.novell.zenworks.zdc.system.platform;

import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.system.platform.objects.FileOwnerInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

public class FileOwner
{
	/**
	 * Set only when init returns without an exception; a failed read leaves it false with the
	 * tables possibly part filled.
	 */
	static boolean initialized = false;
	
	/**
	 * user and group names by id
	 */
	static HashMap<Integer, String> _users = new HashMap<Integer, String>();
	static HashMap<Integer, String> _groups = new HashMap<Integer, String>();
	
	static {
		try {
			init();
			initialized = true;
		} catch (Exception e) {
			LogManager.warn(e, "Exception occurred while initializing");
		}
		
	}
	
	private static void init() throws IOException {
		String osString = System.getProperty("os.name").toLowerCase();
		if ( osString.indexOf("linux") != -1) {
			initLinux();
		}
	}
	
	/**
	 * Reads the user and group names from /etc/passwd and /etc/group
	 * @throws IOException
	 */
	private static void initLinux() throws IOException {
		
		BufferedReader br = null;
		String line = null;
		
		br = new BufferedReader(new FileReader("/etc/passwd"));
		line = br.readLine();
		_users.put(-1, "unknownuser");
		
		while ( line != null ) {
			// Fields are colon-separated with the name first and the numeric id third, so
			// "root:x:0:0:..." stores 0 -> "root"; lines with under three fields or a non-numeric
			// id are skipped.
			String[] parts = line.split(":");
			
			if ( parts.length >= 3 ) {
				try {					
					_users.put(Integer.valueOf(parts[2]), parts[0]);				
				}
				catch(NumberFormatException nfex) {
				}
			}

			line = br.readLine();
		}
		br.close();		
		
		br = new BufferedReader(new FileReader("/etc/group"));
		line = br.readLine();
		
		_groups.put(-1, "unknowngroup");
		while ( line != null ) {
			String[] parts = line.split(":");
			
			if ( parts.length >= 3 ) {
				try {					
					_groups.put(Integer.valueOf(parts[2]), parts[0]);
				}
				catch(NumberFormatException nfex) {
					
				}
			}
			line = br.readLine();
		}
		br.close();
	}
	
	/**
	 * Resolves the native owner and group ids to their names
	 * @param fileOwnerNative
	 * @return
	 */
	public static FileOwnerInfo getFileOwnerInfo(FileOwnerInfoNative fileOwnerNative) {
		FileOwnerInfo foi = new FileOwnerInfo();
		
		String user = _users.get(fileOwnerNative.owner);
		if ( user == null ) {
			LogManager.warn("Unknown user id: %d.", fileOwnerNative.owner);
			user = "unknownuser";
			// Caching the fallback name makes later lookups of this id hit the map, so no further
			// warning is logged.
			_users.put(fileOwnerNative.owner, user);
		}
		
		String group = _groups.get(fileOwnerNative.group);
		if ( group == null ) {
			LogManager.warn("Unknown group id: %d.", fileOwnerNative.group);
			group = "unknowngroup";
			_groups.put(fileOwnerNative.group, group);
		}
		
		foi.setUser(user);
		foi.setGroup(group);
		return foi;
	}	
	
	
	
}
