package com.novell.zenworks.zdc.system;

import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.system.platform.OSEnvironmentLinux;
import com.novell.zenworks.zdc.system.platform.OSEnvironmentWindows;

public abstract class OSEnvironment {
	
	public abstract void initEnvironment();
	public abstract boolean isCaseSensitive();
	
	// Lazily created OS environment instance.
	private static OSEnvironment _ie = null;

	/**
	 * Get the appropriate implementation of the OS Environment according to underlying
	 * operating system.
	 * 
	 * This method depends on SystemConfig settings and is lazy: the instance is only
	 * created on the first call.
	 * 
	 * @return The environment's instance, or null on an unsupported OS
	 */
	public static OSEnvironment getOSEnv() {
		// The class lock makes concurrent first callers see one shared instance.
		synchronized (OSEnvironment.class) {
			if (_ie == null) {

				// On an OS that is neither Windows nor Linux, _ie stays null, so this check
				// repeats on every call and null is returned.
				if (SystemConfig.isWindows()) {
					_ie = new OSEnvironmentWindows();
				} else if (SystemConfig.isLinux()) {
					_ie = new OSEnvironmentLinux();
				}
			}
		}

		return _ie;
	}
}
