/*
 * Keeps a fixed-size table of entries filled in order by add; get returns the first entry whose
 * func matches, or null.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

import java.io.Serializable;

public class ClassInfo implements Serializable
{
	private int currentindex = -1;
	private ClassInfoStruct ClassInfoTable[];
	
	public ClassInfo(int tablesize)
	{
		ClassInfoTable = new ClassInfoStruct[tablesize];
	}
	public void add(ClassInfoStruct cis)
	{
		// The index is advanced before storing, so the first entry lands in slot 0; adding past
		// tablesize throws.
		currentindex++;
		ClassInfoTable[currentindex] = cis;
	}
	public ClassInfoStruct get(int func)
	{
		for(int i=0;i<ClassInfoTable.length;++i)
		{
			if(ClassInfoTable[i].func == func)
				return ClassInfoTable[i];
		}
		return null;
	}
}
