package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;

/**
* Predicate class used to order the rows of the Environment Variables table.
*/
class EnvVarPredicate implements BinaryPredicate
{
	int column;
	boolean order;

	/**
	* Constructs this predicate object to order the rows of the Environment Variables table 
	 * @param column the column to use in comparing the two rows
	 * @param order true for ascending order, false for descending order
	*/
	public EnvVarPredicate(int column, boolean order)
	{
		this.column = column;
		this.order = order;
	}

	/**
	 * Predicate method, this is the main function of this class.
	 * @param first the first row
	 * @param second the second row
	 * @return indication of order
	 */
	public boolean execute(Object first, Object second)
	{
		int result = 0;

		EnvironmentVariablesNode node1 = (EnvironmentVariablesNode)first;
		EnvironmentVariablesNode node2 = (EnvironmentVariablesNode)second;


		String str1 = null;

		String str2 = null;

		switch (column)
		{
			case 0:
			{
				str1 = node1.getName();
				str2 = node2.getName();
				break;
			}
			case 1:
			{
				str1 = node1.getValue();
				str2 = node2.getValue();
				break;
			}
			case 2:
			{
				str1 = node1.getSepChar();
				str2 = node2.getSepChar();
				break;
			}
			// An unknown column leaves both strings null, so every pair counts as equal.
			default:
			{
				System.out.println("Should not be here");
				break;
			}
		}

		if( str1 == null && str2 != null )
			result = -1;
		else
			if( str1 != null && str2 == null )
			{
				result = 1;
			}
			else
				if( str1 == null && str2 == null )
				{
					result = 0;
				}
				else
				{
					result = str1.toUpperCase().compareTo(str2.toUpperCase());
				}

		/* reverse the comparison for descending order */

		if (!order) result *= -1;
		// Equal rows give 0 and therefore false in both directions.
		return (result < 0);

	}

}
