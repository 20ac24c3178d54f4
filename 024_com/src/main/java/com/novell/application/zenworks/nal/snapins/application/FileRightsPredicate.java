/*
 * Compares two file rights entries for sorting by a column: 0 is type, 1 is volume, 2 is path.
 * Column 0 puts directories before files and compares volumes only when the types match; the other
 * columns compare volume or path ignoring case, with null first. A false order flag reverses the
 * result, and execute answers whether the first entry sorts strictly before the second.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;

class FileRightsPredicate implements BinaryPredicate
{
	int column;
	boolean order;

	public FileRightsPredicate(int column,boolean order)
	{
		this.column = column;
		this.order = order;
	}

	public boolean execute  (Object _first, Object _second){
	    int result = 0;
	    FileRightsNode node1 = (FileRightsNode) _first;
	    FileRightsNode node2 = (FileRightsNode) _second;
	    String str1 = null;
	    String str2 = null;

	    // column 0 = type, 1 = volume, 2 = path; node type 0 = directory, 1 = file
	    switch (column){
			case 0:
				if( node1.getType() == FileRightsNode.DIR && node2.getType() == FileRightsNode.FILE)
				{
					result = -1;
					str1 =  node1.getVolume();
					str2 = node2.getVolume();
				}
				else if( node1.getType() == FileRightsNode.FILE && node2.getType() == FileRightsNode.DIR)
				{
					result = 1;
					str1 =  node1.getVolume();
					str2 = node2.getVolume();
				}
				else
				{
					result = 0;
					str1 =  node1.getVolume();
					str2 = node2.getVolume();
				}
				break;
			case 1:
				str1 = node1.getVolume();
				str2 = node2.getVolume();
				break;
			case 2:
				str1 = node1.getPath();
				str2 = node2.getPath();
				break;

			// An unknown column leaves both strings null, so result stays 0 and execute returns
			// false.
			default:
				System.out.println("Should not be here");
		}

	    if (result != 0)
		{
			// Type order already decides column 0; volume only breaks ties.
		}
		else if(str1 == null && str2 != null)
			result = -1;
		else if (str1 != null && str2 == null)
			result = 1;
		else if (str1 == null && str2 == null)
			result = 0;
		else
		{
			// For example, "sys" and "SYS" compare equal, giving 0.
			result = str1.toUpperCase().compareTo(str2.toUpperCase());
			if (result < 0)
			{
				result = -1;
		    }
		    else if (result > 0)
		    {
				result = 1;
		    }
		    else
		    {
				result = 0;
		    }
		}
	    if (order  == false)	//false means descending order
		{
			// Zero stays zero, so equal entries return false in either order.
			result = (result )* -1;
		}
	    return ( result < 0);
  	}
}
