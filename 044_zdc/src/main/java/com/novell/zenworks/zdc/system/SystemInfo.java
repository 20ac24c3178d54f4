/*
 * Holds a static key-value table of platform facts, filled once at class load from OSInfo,
 * BootConfig and ZCMInfo, and prints a summary block through EventManager.
 */
package com.novell.zenworks.zdc.system;

import com.novell.zenworks.zdc.boot.BootConfig;
import com.novell.zenworks.zdc.logger.EventManager;

import java.util.Properties;

public class SystemInfo {
	
	//Database
	private static final String DB_TYPE = "db.type";
	public static final String ZCM_VERSION = "zcm.version";
	public static final String OS_PLATFORM = "os.platform";
	
	private static Properties sys_info = new Properties();
	
	static {
		collectKnownInfo();
	}

	/**
	 * Returns null for a key never set. The db.type entry is reachable only through this lookup,
	 * since its constant is private.
	 */
	public static Object getSystemInfo(String key) {
		return sys_info.get(key);
	}
	
	public static void reportSystemInfo() {
		
		// The third line begins with "+  " to match the prefix EventManager.reportInfo adds before
		// the first line.
		String sysinfo = 
				"----------------------------------\n" + 
				"   System Information:\n" + 
				"+  ----------------------------------\n" +
				"    OS:          %s\n" + 
				"    Database:    %s\n" +
				"    ZCM Version: %s";
		
		EventManager.reportInfo(
				sysinfo, 
				OSInfo.getDisplayName(),
				ZCMInfo.getZCMDBName(),
				BootConfig.getZCMVersion());
	}
	
	private static void collectKnownInfo(){
		setSystemInfo(OS_PLATFORM, OSInfo.getOSContextString());
		setSystemInfo(ZCM_VERSION, BootConfig.getZCMVersionForZDC());
		setSystemInfo(DB_TYPE, ZCMInfo.getZCMDBType());
	}
	
	protected static void setSystemInfo(String key, Object val){
		sys_info.put(key,  val);
	}
}
