package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.storer.util.SorterHelper;
import com.novell.zenworks.desktop.inventory.strconverter.util.STRSorterHelper;

import java.io.File;

/**
 * Orders STR file names (name_time_sequence.STR) of a directory by their sequence number, the
 * number after the last '_'. Names without a sequence number, and equal numbers, are ordered by
 * the modification time of the files.
 */
public class STRSequenceNumberSorter implements SorterHelper, STRSorterHelper
{
	private File dir;

	public STRSequenceNumberSorter(File dir)
	{
		this.dir = dir;
	}

	public int Compare(Object obj1, Object obj2)
	{
		if (!(obj1 instanceof String) || !(obj2 instanceof String))
			throw new IllegalArgumentException();
		long seq1 = sequenceNumber((String) obj1);
		long seq2 = sequenceNumber((String) obj2);
		if (seq1 >= 0 && seq2 >= 0 && seq1 != seq2)
			return seq1 < seq2 ? -1 : 1;
		long time1 = new File(dir, (String) obj1).lastModified();
		long time2 = new File(dir, (String) obj2).lastModified();
		if (time1 == time2)
			return 0;
		return time1 < time2 ? -1 : 1;
	}

	/**
	 * The number between the last '_' and the extension, or -1 when there is none.
	 */
	private static long sequenceNumber(String name)
	{
		int start = name.lastIndexOf('_');
		int end = name.lastIndexOf('.');
		if (end <= start)
			end = name.length();
		if (start < 0)
			return -1;
		try
		{
			return Long.parseLong(name.substring(start + 1, end));
		}
		catch (NumberFormatException e)
		{
			return -1;
		}
	}
}
