/*
 * Describes one section by a flag and a file offset, printed as "1" or "0" and as an eight-digit
 * hex string, and fixes the order of section numbers through sectionSeq. getIndexOf maps a section
 * number to its position in that order, and getP1SectionOffsets builds one blank entry per
 * position.
 */
package com.novell.zenworks.desktop.inventory.strconverter;

public class STRSectionOffset
{
	public boolean section = false;
	public long offset = 0;
	
	public int p1SectionName;
	
	public static StringBuffer tempBuf = new StringBuffer();
	
	public static final int[] sectionSeq ={0,1,
											200, 201, 202, 203, 204, 205, 206, 207, 208, 209,
											210, 211, 212, 213, 214, 215, 216, 217, 218, 219,
											220, 221, 222, 223, 224, 225, 226, 227, 228, 229,
											230, 231, 232, 233, 234, 235, 236, 237,
											-238, -239, -240, -241, -242, -243, -244,
											245, 246, 247,
											-248, -249,
											250, 251,
											-252, -253, -254,
											255,
											-256, -257, -258, -259,
											260, 261, 262, 263, 264, 265,
											-267,
										};
	
	public STRSectionOffset()
	{
		
	}
	
	public STRSectionOffset (boolean sname, long soffset)
	{
		section = sname;
		offset = soffset;		
	}
	
	public String getHexOffset()
	{
		long vlue = offset;
		
		// Offset 255 gives "ff" and then "000000ff"; unlike zeroPad, a negative offset yields a
		// leading minus sign.
		String hexString = Long.toString(vlue, 16);
		tempBuf.setLength(0);
		int count = 8 - hexString.length();
		for (int i=0; i<count; i++)
			tempBuf.append('0');
		tempBuf.append(hexString);
		
		return tempBuf.toString();
	}
	
	public static int getIndexOf(int h)
	{
		// Linear scan that returns -1 for numbers not in the list, such as 266.
		for (int i=0; i<sectionSeq.length; i++)
		{
			if (sectionSeq[i] == h)
			{	
				return i;
			}	
		}
		return -1;
	}
	
	// Covers the first 68 entries of sectionSeq; the last entry is left out
	public static STRSectionOffset[] getP1SectionOffsets()
	{
		STRSectionOffset[] temp = new STRSectionOffset[68];
		for (int i=0; i<68; i++)
		{
			// Each entry starts with section false and offset 0 until setSectionOffset fills it.
			temp[i] = new STRSectionOffset();
			temp[i].p1SectionName = sectionSeq[i];
		}
		return temp;
	}
	
	public String getSection()
	{
		if (section)
			return "1";
		else
			return "0";
	}	
	
	public void setSectionOffset(boolean sname, long soffset)
	{
		section = sname;
		offset = soffset;
	}
}
