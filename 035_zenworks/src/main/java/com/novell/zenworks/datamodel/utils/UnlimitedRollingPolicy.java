package com.novell.zenworks.datamodel.utils;

import java.io.File;

import org.apache.log4j.rolling.RollingPolicyBase;
import org.apache.log4j.rolling.RolloverDescription;
import org.apache.log4j.rolling.RolloverDescriptionImpl;
import org.apache.log4j.rolling.helper.FileRenameAction;
import org.apache.log4j.rolling.helper.GZCompressAction;

/**
 * Rolls the active log file over to the lowest index of the file name pattern that no file holds
 * yet, and never deletes old files (log4j's fixed window keeps at most a dozen). A pattern ending
 * in .gz compresses the rolled file. The index starts at 1; maxIndex bounds the search.
 */
public class UnlimitedRollingPolicy extends RollingPolicyBase
{
	private int maxIndex = Integer.MAX_VALUE;

	public void setMaxIndex(int maxIndex)
	{
		this.maxIndex = maxIndex;
	}

	public RolloverDescription initialize(String file, boolean append)
	{
		String name = activeFileName != null ? activeFileName : file;
		return new RolloverDescriptionImpl(name, append, null, null);
	}

	public RolloverDescription rollover(String currentActiveFile)
	{
		for (int i = 1; i > 0 && i <= maxIndex; i++)
		{
			StringBuffer buf = new StringBuffer();
			formatFileName(Integer.valueOf(i), buf);
			String target = buf.toString();
			if (new File(target).exists())
			{
				continue;
			}
			File active = new File(currentActiveFile);
			if (target.endsWith(".gz"))
			{
				File renamed = new File(target.substring(0, target.length() - 3));
				return new RolloverDescriptionImpl(currentActiveFile, false,
					new FileRenameAction(active, renamed, false), new GZCompressAction(renamed, new File(target), true));
			}
			return new RolloverDescriptionImpl(currentActiveFile, false,
				new FileRenameAction(active, new File(target), false), null);
		}
		return null;
	}
}
