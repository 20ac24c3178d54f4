/*
 * Expands a leading $KEY segment in configuration paths into a directory, taken from a table built
 * once at class load or else from the environment variable of that name. The table always holds
 * ZENWORKS_HOME and ZENWORKS_CONF; on Windows it adds program and system folder keys, picking
 * 64-bit or 32-bit locations by CPU architecture.
 */
package com.novell.zenworks.zdc.config;

import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.utils.FilenameUtil;

import java.io.File;
import java.util.HashMap;

public class PathResolver {
	static HashMap<String, String> path_mappings = new HashMap<String, String>();
	
	static {
		initialize();
	}
	
	public static String resolve(String path) {
		String resolved = FilenameUtil.convertPath(path);
		
		// The converted path must be non-empty. Example: "$ZENWORKS_HOME/bin/x" splits at the
		// first separator into key ZENWORKS_HOME and "bin/x", giving the home path, a separator,
		// then "bin/x"; an unknown key leaves the path unchanged.
		if (resolved.charAt(0) == '$') {
			// The separator is escaped so the regex treats it literally, and the limit 2 keeps the
			// rest of the path whole.
			String[] parts = resolved.split("\\" + File.separator, 2);
			String key = parts[0].substring(1);
			String val = path_mappings.get(key);
			
			if (val == null) {
				val = System.getenv(key);
			}
			
			if (val != null) {
				resolved = val + (parts.length == 2 ? File.separator + parts[1] : "");					
			}
		}
		
		return resolved;
	}
	
	private static  void initialize() {
		path_mappings.put("ZENWORKS_HOME", SystemConfig.getZENworksHomeDir().getAbsolutePath());
		path_mappings.put("ZENWORKS_CONF", SystemConfig.getConfDir().getAbsolutePath());
		
		if (SystemConfig.isWindows()) {
			initWindows();
		} else if (SystemConfig.isLinux()) {
			initLinux();
		}
	}
	
	private static void initWindows() {
		//Default mappings - for 32bit system
		path_mappings.put("PROGRAM", System.getenv("ProgramFiles"));
		path_mappings.put("SYSTEM", System.getenv("SystemRoot") + "\\System32");
		
		if (SystemConfig.getCPUArchitecture() == SystemConfig.Architecture.X86_64) {
			path_mappings.put("PROGRAM", System.getenv("ProgramW6432"));
			path_mappings.put("PROGRAM86",  System.getenv("ProgramFiles(x86)"));
			path_mappings.put("SYSTEM",  System.getenv("SystemRoot") + "\\System32");
			path_mappings.put("SYSTEM86", System.getenv("SystemRoot") + "\\SysWOW64");
		} else {
			path_mappings.put("PROGRAM", System.getenv("ProgramFiles"));
			path_mappings.put("PROGRAM86", System.getenv("ProgramFiles"));
			path_mappings.put("SYSTEM86", System.getenv("SystemRoot") + "\\System32");
			path_mappings.put("SYSTEM", System.getenv("SystemRoot") + "\\System32");
		}
	}
	
	private static void initLinux() {
		return;
	}
}
