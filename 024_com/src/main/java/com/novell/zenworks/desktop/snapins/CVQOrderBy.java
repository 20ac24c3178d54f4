/*
 * Holds one sort column and its direction; ascending is true unless the two-argument constructor
 * is given false.
 */
package com.novell.zenworks.desktop.snapins;

public class CVQOrderBy
{
	String column;
	boolean sortOrder = true;
	
	public CVQOrderBy(String col, boolean ascending)
	{
		column = col;
		sortOrder = ascending;
	}

	public CVQOrderBy(String col)
	{
		column = col;
		sortOrder = true;
	}
}
