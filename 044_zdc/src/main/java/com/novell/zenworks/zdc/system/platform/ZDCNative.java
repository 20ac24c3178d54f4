package com.novell.zenworks.zdc.system.platform;

import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.system.platform.objects.FileOwnerInfo;

public class ZDCNative
{
	/**
	 * Indicates if loading the native library has been attempted
	 */
	static protected boolean initialized = false;
	
	/**
	 * Indicates if the native library failed loading
	 */
	static protected boolean library_load_failed = false;
	
	static {
		initialize();
	}

	
	/**
	 * Loads the native library once
	 */
	public static void initialize() {
		
		if ( initialized ) {
			// already tried loading the library
			return;
		}
		
		try {
			System.loadLibrary("zdcnative");
		}
		catch(UnsatisfiedLinkError e) {	
			library_load_failed = true;
			EventManager.reportError("Could not load native library, native features will be disabled");
			LogManager.debug(e, e.getMessage());			
		}
		
		initialized = true;
	}	
	
	public static boolean isLoaded() {
		return !library_load_failed;
	}
	
	public static FileOwnerInfo getFileOwnerInfo(String path) {
		if ( library_load_failed) {
			return new FileOwnerInfo();
		}
		
		FileOwnerInfoNative fileOwnerNative = getFileOwnerNative(path);
		return FileOwner.getFileOwnerInfo(fileOwnerNative);
	}
	
	private native static FileOwnerInfoNative getFileOwnerNative(String path);
	

	public static String getFilePackage(String absolutePath) {
		if ( library_load_failed ) {
			return "unknown";
		}
		
		return getFilePackageNative(absolutePath);
	}
	
	private native static String getFilePackageNative(String absolutePath);
	
	/**
	 * This is a Windows only function to disable WOW64 file system redirection
	 * @PRE Run only in Windows x64 OS
	 * @POS Disables the file system redirection
	 * @return old value as a pointer to the old value of file system (64-bit)
	 */
	public static long disableWOW64FileSystemRedirection(long oldval) {
		
		if( library_load_failed == false && SystemConfig.isWindows() && (SystemConfig.getCPUArchitecture() == SystemConfig.Architecture.X86_64)) {
			return disableWOW64FileSystemRedirectionNative(oldval);			
		}
		return 0;
	}
	
	private native static long disableWOW64FileSystemRedirectionNative(long oldval);
	
	
	/**
	 * This is a Windows only function to revert WOW64 file system redirection
	 * @PRE Run only in Windows x64 OS
	 * @POST Revert the file system change
	 * @param oldval by disableWOW64FileSystemRedirection
	 */
	public static long revertWOW64FileSystemRedirection(long oldval) {
		
		if( library_load_failed == false && SystemConfig.isWindows() && (SystemConfig.getCPUArchitecture() == SystemConfig.Architecture.X86_64)) {
			return revertWOW64FileSystemRedirectionNative(oldval);
		}		
		return 0;
	}
	
	private native static long revertWOW64FileSystemRedirectionNative(long oldval);

}
