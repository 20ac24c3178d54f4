/*
 * Abstract per-OS hooks used while scanning and comparing files. One shared instance is chosen by
 * the operating system on first use.
 */
package com.novell.zenworks.zdc.verifiers.core.file;

import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.verifiers.core.file.objects.ZFile;

import java.io.File;

import org.jdom.Element;

public abstract class PlatformFileVerifier
{
	protected static final String UNKNOWN_PACKAGE = "unknown";

	private static PlatformFileVerifier this_platform = null;
	protected boolean initialized = false;

	/**
	 * Creates the instance lazily under the class lock, so concurrent first calls share one
	 * object. On a system that is neither Windows nor Linux it stays null.
	 */
	public static PlatformFileVerifier getPFV()
	{
		synchronized (PlatformFileVerifier.class)
		{
			if(this_platform == null)
			{
				if (SystemConfig.isWindows())
				{
					this_platform = new WindowsFileVerifier();
				}
				else if (SystemConfig.isLinux())
				{
					this_platform = new LinuxFileVerifier();
				}
			}
		}
		return this_platform;
	}

	public abstract void initialize();

	public abstract void addPlatformAttributes(File file, Element e_file);

	public abstract boolean comparePlatformAttributes(ZFile file1, ZFile file2);

	public abstract void addFileInfoReport(StringBuffer erroinfo, ZFile file1, ZFile file2);

}
