/*
 * Windows environment with case-insensitive names; on 64-bit CPUs, initialization disables WOW64
 * file system redirection.
 */
package com.novell.zenworks.zdc.system.platform;

import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.system.OSEnvironment;

public class OSEnvironmentWindows extends OSEnvironment {

	/**
	 * Value returned by the native disable call; ZDCNative returns 0 when the library failed to
	 * load.
	 */
	private long oldval;
	@Override
	public void initEnvironment() {
		
		// if 64-bit... disable the file system redirection
		if(SystemConfig.getCPUArchitecture() == SystemConfig.Architecture.X86_64) {
			oldval = ZDCNative.disableWOW64FileSystemRedirection(oldval);			
		}
		
	}
	
	@Override
	public boolean isCaseSensitive() {
		return false;
	}
}
