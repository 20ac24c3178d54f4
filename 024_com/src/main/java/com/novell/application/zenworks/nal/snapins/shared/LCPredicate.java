package com.novell.application.zenworks.nal.snapins.shared;

import com.novell.application.zenworks.nal.snapins.application.application;
import com.objectspace.jgl.BinaryPredicate;

/**
* LCPredicate implements the BinaryPredicate interface of jgl.
* 
* The LCPredicate is needed to sort the launcher configuration table.
*/
class LCPredicate implements BinaryPredicate
{
	private final String NEVER_SHOW				 = application.getString("ID_neverShowKey");
	private final String SHOW_ALWAYS			 = application.getString("ID_showAlwaysKey");
	private final String SHOW_AUTH				 = application.getString("ID_showAuthKey");
	private final String SHOW_NOT_AUTH			 = application.getString("ID_showNotAuthKey");
	private final String RAD_DISABLED			 = application.getString("ID_radDisabled");
	private final String RAD_ENABLED			 = application.getString("ID_radEnabled");
	private final String RAD_PROMPT				 = application.getString("ID_radPrompt");
	private final String RAD_AUTO_DETECT		 = application.getString("ID_radAutoDetect");
	private final String RAD_NETWORK_ID		 = application.getString("ID_radNetworkID");

	int column;
	boolean order;

/**
* Creates new LCPredicate.
* 
* @param column The column to compare.  
* @param order If the column group is ascending or not.  
*/
public LCPredicate(int column, boolean order)
{
	this.column = column;
	this.order = order;
}

/**
* Compares two objects.
*
*/
public boolean execute(java.lang.Object o1, java.lang.Object o2)
{
	// Returns true only when o1 sorts strictly before o2, so equal keys give false in both orders.
	int result = 0;

	LCNode node1 = (LCNode)o1;
	LCNode node2 = (LCNode)o2;

	String str1 = null;
	String str2 = null;

	// save the comparison time - get a string for the column being searched
	switch (this.column)
	{
	case 0: //name
		str1 = node1.getName();
		str2 = node2.getName();
		break;
	case 1: //value
		// Sorts by the displayed text rather than the stored code, so the order matches what the
		// user sees.
		str1 = getValue(node1);
		str2 = getValue(node2);
		break;
	// Any other column leaves both strings null, and every pair compares equal.
	default:
		System.out.println("Should not be here");
		break;
	}

	// get an integer, result, that says how the values compare
	if (str1 == null && str2 != null)
		result = -1;
	else if (str1 != null && str2 == null)
		result = 1;
	else if (str1 == null && str2 == null)
		result = 0;
	else
		result = str1.toUpperCase().compareTo(str2.toUpperCase());

	// reverse it if the order is descending - true is ascending order
	if (!order)
		result *= -1;

	// return true if the 1st argument is less than the second
	return (result < 0);
}

private String getValue(LCNode node)
{
	String str = node.getValue();
	if (str == null)
		str = node.getDefaultValue();
	// enumerated node type
	if (node.getType() == 8)
	{
		
		// hide snap-in setting
		if (node.getSubType() == 8)
		{
			// str must hold an integer here, because the NumberFormatException is not caught.
			// Codes outside 1-4 stay as the raw number.
			int intVal = new Integer(str).intValue();
			
            if ( intVal == 1)
            {
        	   str = NEVER_SHOW;
            }
            else if ( intVal == 2)
            {
			   str = SHOW_AUTH;
            }
            else if ( intVal == 3)
            {
        	   str = SHOW_NOT_AUTH;
            }
            else if ( intVal == 4)
            {
               str = SHOW_ALWAYS;
            }
		}
        // image style setting
        else if (node.getSubType() == 27)
		{
			
			int intVal = Integer.parseInt(str);
			
			if ( intVal == 1)
			{
	    	  str = application.getString("ID_DEFAULT");
			}
			else if ( intVal == 2)
	    	{
	    	  str = application.getString("ID_TILE");
			}
			else if ( intVal == 3)
	    	{
	    	  str = application.getString("ID_CENTER");
   			}
			else if ( intVal == 4)
			{
			  str = application.getString("ID_STRETCH");
			}
		}
	// BITS setting
	else if ( node.getSubType() == 37)
	{
           int intVal = Integer.parseInt(str);
		
		if ( intVal == 1)
		{
		  str = application.getString("ID_LC_Bits_Yes");
		}
		else if ( intVal == 2)
		{
		  str = application.getString("ID_LC_Bits_Prompt");
			}
		else if ( intVal == 3)
		{
		  str = "No";
		}
	}
       // edit box with drive information
       else if (node.getSubType() == 18)
		{
			// if the value is an integer, map it to the appropriate
			// drive letter.  If not, then leave it alone
			try
			{
				// For example, "3" becomes "C:\\" and "0" becomes the localized Windows drive
				// entry. Non-numeric text, such as a path, is left unchanged.
				int intVal = Integer.parseInt(str);
				str = mapIndexToDriveString(intVal);
			}
			catch (NumberFormatException e)
			{
				System.out.println("Number Format exception that should not be! - LCTable.java");
			}
		}
	}
	return str;
}

// for display purposes because of i18n
public static String mapIndexToDriveString(int index)
{
	String[] drives = {application.getString("ID_WindowsDrive"), "A:\\", "B:\\", "C:\\", "D:\\",
					   "E:\\", "F:\\", "G:\\", "H:\\", "I:\\", "J:\\", "K:\\", "L:\\", "M:\\",
					   "N:\\", "O:\\", "P:\\", "Q:\\", "R:\\", "S:\\", "T:\\", "U:\\", "V:\\",
					   "W:\\", "X:\\", "Y:\\", "Z:\\"};

	// Valid indexes are 0-26. Anything else throws ArrayIndexOutOfBoundsException.
	return drives[index];
}
}
