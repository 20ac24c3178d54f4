/*
 * Orders MacrosNode objects for a jgl sort: execute returns true when the first node belongs
 * before the second, comparing one column ignoring case, ascending or descending.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;

class MacrosPredicate implements BinaryPredicate
{
	int 		column;
	boolean		order;

    public MacrosPredicate(int column, boolean order)
    {    
		this.column = column;
		this.order = order;
	}
	
    public boolean execute(Object o1, Object o2)
    {
		int result = 0;
    	MacrosNode n1 = (MacrosNode)o1;
    	MacrosNode n2 = (MacrosNode)o2;

    	String s1 = null;
    	String s2 = null;

		// Any column other than 0 to 2 leaves both strings null, so every pair compares equal.
		switch(column)
		{
			case 0:
				s1 = n1.getName();
				s2 = n2.getName();
				break;
			case 1:
				s1 = n1.getValue();
				s2 = n2.getValue();
				break;
			case 2:
				s1 = n1.getPrompt();
				s2 = n2.getPrompt();
				break;

			default:
				System.out.println("Should not be here");
				break;
		}

		// Null values sort before non-null values
		if((s1 == null && s2 != null))
			result = -1;
		else if(s1 != null && s2 == null)
			result = 1;
		else if(s1 == null && s2 == null)
			result = 0;
		else
			result = s1.toUpperCase().compareTo(s2.toUpperCase());

		// Descending order negates the result: "a" against "B" gives -1, which flips to 1, so
		// execute returns false.
		if(order == false)
			result *= -1;

		return ( result < 0 );
	}
}
