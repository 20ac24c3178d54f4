/*
 * Linux environment: initialization needs no work and file names are case-sensitive.
 */
package com.novell.zenworks.zdc.system.platform;

import com.novell.zenworks.zdc.system.OSEnvironment;

public class OSEnvironmentLinux extends OSEnvironment {

	@Override
	public void initEnvironment() {

	}

	@Override
	public boolean isCaseSensitive() {
		return true;
	}

}
