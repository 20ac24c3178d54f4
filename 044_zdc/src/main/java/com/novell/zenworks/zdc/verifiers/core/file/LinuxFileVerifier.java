/*
 * Linux platform hooks. For each file they record owner, group and owning package through the
 * native library, compare owner and group, and add all three to mismatch messages. Each hook does
 * nothing, or treats files as equal, when the native library is not loaded.
 */
package com.novell.zenworks.zdc.verifiers.core.file;

import com.novell.zenworks.zdc.system.platform.ZDCNative;
import com.novell.zenworks.zdc.system.platform.objects.FileOwnerInfo;
import com.novell.zenworks.zdc.verifiers.core.file.objects.ZFile;

import java.io.File;

import org.jdom.Element;

public class LinuxFileVerifier extends PlatformFileVerifier
{
	protected LinuxFileVerifier()
	{
	}

	@Override
	public void addPlatformAttributes(File file, Element e_file)
	{
		if(!ZDCNative.isLoaded())
			return;
		FileOwnerInfo foi = ZDCNative.getFileOwnerInfo(file.getAbsolutePath());
		e_file.setAttribute("user", foi.getUser());
		e_file.setAttribute("group", foi.getGroup());
		// A null or empty package name becomes "unknown". A failing lookup is ignored, which
		// leaves the file with no package attribute.
		try
		{
			String packagename = null;
			packagename = ZDCNative.getFilePackage(file.getAbsolutePath());
			if(packagename == null || packagename.length() == 0)
				packagename = UNKNOWN_PACKAGE;
			e_file.setAttribute("package", packagename);
		}
		catch(Exception e)
		{
		}
	}

	@Override
	public boolean comparePlatformAttributes(ZFile file1, ZFile file2)
	{
		if(!ZDCNative.isLoaded())
			return true;
		// User and group compare without regard to case. The package appears in reports but is not
		// compared.
		return  (file1.user.equalsIgnoreCase(file2.user) &&
				file1.group.equalsIgnoreCase(file2.group)
				);
	}

	@Override
	public void addFileInfoReport(StringBuffer erroinfo, ZFile file1, ZFile file2)
	{
		if(!ZDCNative.isLoaded())
			return;
		erroinfo.append(String.format("\n\tOwner: expected = %s, actual = %s"
				+ "\n\tGroup: expected = %s, actual = %s"
				+ "\n\tPackage name: expected = %s, actual = %s",
				file1.user, file2.user,
				file1.group, file2.group,
				file1._package, file2._package));
	}

	@Override
	public void initialize()
	{
	}
}
