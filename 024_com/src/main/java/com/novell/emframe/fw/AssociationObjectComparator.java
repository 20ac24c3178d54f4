package com.novell.emframe.fw;

import java.util.Comparator;

/**
 * Orders the rows of the modify member wizard's role table by role name, then scope name, both
 * ignoring case; two rows of the same role and scope are the same row whatever their inheritance.
 */
public class AssociationObjectComparator implements Comparator
{
	public int compare(Object o1, Object o2)
	{
		ModifyMemberAssociationObject a1 = (ModifyMemberAssociationObject)o1;
		ModifyMemberAssociationObject a2 = (ModifyMemberAssociationObject)o2;
		int c = a1.getRoleName().compareToIgnoreCase(a2.getRoleName());
		if (c != 0)
			return c;
		return a1.getScopeName().compareToIgnoreCase(a2.getScopeName());
	}
}
