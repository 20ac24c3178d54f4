/*
 * Maps storage access codes, given as the strings "1" and "2", to "Read/Write" and "Read Only".
 */
package com.novell.managewise.nodemanagement.resources;

/*
4     hrStorageAccess   OBJECT-TYPE
5         SYNTAX      INTEGER {
6             readWrite(1),
7             readOnly(2)
*/

public class StorageAccessEnumBundle extends java.util.ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Row order does not matter, because the rows go into a map.
	 */
	static final Object[][] contents =
	{
		{ "2","Read Only" },
		{ "1","Read/Write" }
	};
}
