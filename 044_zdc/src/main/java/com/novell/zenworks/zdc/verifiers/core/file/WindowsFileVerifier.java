/*
 * Windows platform hooks that add no file attributes and no report lines. They treat any two files
 * as equal, whether or not the native library is loaded.
 */
package com.novell.zenworks.zdc.verifiers.core.file;

import com.novell.zenworks.zdc.system.platform.ZDCNative;
import com.novell.zenworks.zdc.verifiers.core.file.objects.ZFile;

import java.io.File;

import org.jdom.Element;

public class WindowsFileVerifier extends PlatformFileVerifier
{
	protected WindowsFileVerifier()
	{
	}

	@Override
	public void addPlatformAttributes(File file, Element e_file)
	{
		if(!ZDCNative.isLoaded())
			return;
	}

	@Override
	public boolean comparePlatformAttributes(ZFile file1, ZFile file2)
	{
		if(!ZDCNative.isLoaded())
			return true;
		return true;
	}

	@Override
	public void addFileInfoReport(StringBuffer erroinfo, ZFile file1, ZFile file2)
	{
		if(!ZDCNative.isLoaded())
			return;
	}

	@Override
	public void initialize()
	{
	}
}
