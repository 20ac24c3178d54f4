/*
 * Returns true when the first node's precedence is lower, giving ascending order; equal
 * precedences compare false both ways.
 */
package com.novell.admin.snapins.Dlu;

import com.objectspace.jgl.BinaryPredicate;

class RightsOrderPredicate implements BinaryPredicate
{
	public RightsOrderPredicate()
	{
	}

	public boolean execute(Object obj1, Object obj2)
	{
		int ret = 0;

		WindowsRightsNode node1 = (WindowsRightsNode)obj1;
		WindowsRightsNode node2 = (WindowsRightsNode)obj2;

		if( node1.getPrecedence() < node2.getPrecedence() )
			return true;
		else
			return false;

	}
}
