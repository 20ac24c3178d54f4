package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;

import java.io.File;
import java.util.StringTokenizer;

/**
 * Accepts the desktop management 3.x roll-up zip files: plain ".zip" files named
 * schedule-time_server-name_site-id_site-name.zip, the schedule time a number and the server name
 * possibly holding '_' (the 3.x name the zip file converter reads).
 */
class ZfD3XZipFilenameFilter extends SRFilenameFilter
{
	ZfD3XZipFilenameFilter()
	{
		super(".zip");
	}

	public boolean accept(File dir, String name)
	{
		if (!super.accept(dir, name))
			return false;
		StringTokenizer st = new StringTokenizer(name, "_");
		if (st.countTokens() < 4)
			return false;
		try
		{
			Long.parseLong(st.nextToken());
		}
		catch (NumberFormatException e)
		{
			return false;
		}
		return true;
	}
}
