/*
 * Comparator ordering String objects lexicographically without regard to case; non-String
 * arguments throw ClassCastException.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import java.util.Comparator;

class StringComparator implements Comparator
{
	public int compare (Object o1,Object o2)
	{
		String tmp1 = (String) o1;
		return tmp1.compareToIgnoreCase((String) o2);
	}
}
