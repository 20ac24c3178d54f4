/*
 * Reads the folder list for the running OS from the verifier's config element. It keeps, in config
 * order, the folders that apply to this machine, for FileVerifier to scan.
 */
package com.novell.zenworks.zdc.verifiers.core.file;

import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.boot.Bootstrap;
import com.novell.zenworks.zdc.config.IVerifierConfigData;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.system.OSInfo;
import com.novell.zenworks.zdc.system.ServerRoleInfo;
import com.novell.zenworks.zdc.verifiers.core.file.objects.ZFolder;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class FileVerifierConfigData implements IVerifierConfigData
{
	/**
	 * Package-visible so that FileVerifier can iterate it directly. It is cleared on every parse.
	 */
	ArrayList<ZFolder> folders = new ArrayList<ZFolder>();
	private FileVerifier fileVerifier = null;

	public FileVerifierConfigData(FileVerifier fileVerifier)
	{
		this.fileVerifier = fileVerifier;
	}

	@Override
	public void parseConfiguration(Element configroot) throws ZDCException
	{
		Element folders = null;

		if (SystemConfig.isWindows())
		{
			folders = configroot.getChild("windowsfolders");
		}
		else if (SystemConfig.isLinux())
		{
			folders = configroot.getChild("linuxfolders");
		}
		this.folders.clear();
		List<Element> allfolders = folders.getChildren("folder");
		for(Element folder : allfolders)
		{
			ZFolder zfolder = new ZFolder(folder);
			// A folder is kept only when its arch and roles match this machine. Outside collect
			// mode, its level must also be within --sflevel: with level 1, folders of level 0 and
			// 1 stay and level 2 is dropped.
			if(OSInfo.isCompatible(zfolder.arch) && ServerRoleInfo.hasRoles(zfolder.roles) &&
					(ZDC.getMode() == Bootstrap.MODE.collect || zfolder.level <= fileVerifier.sf_level))
			{
				checkFolder(zfolder);
				this.folders.add(zfolder);
			}
		}
	}

	/**
	 * Rejects an empty id or an id already kept. Only kept folders are checked, so two entries
	 * sharing an id both pass if one of them is filtered out.
	 */
	protected void checkFolder(ZFolder current) throws ZDCException
	{
		if(current.id.length() == 0)
			throw new ZDCException("Value of 'id' attribute is missing for folder '%s'", current.path);

		for(ZFolder folder : folders)
		{
			if(folder.id.equals(current.id))
				throw new ZDCException("Folder with duplicate id '%s' found", current.id);
		}
	}
}
