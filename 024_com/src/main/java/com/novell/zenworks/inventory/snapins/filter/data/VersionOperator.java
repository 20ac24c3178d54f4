package com.novell.zenworks.inventory.snapins.filter.data;

import java.io.Serializable;
import java.util.Vector;

/**
 * The class which represents a boolean expression with one side being version
 * data type value
 */
public class VersionOperator implements BooleanOperator, Serializable, IConstants
{
	/**
	 * All the operators for this boolean expression.
	 */
	private final static String operators[] = {"=", "!=", "<", ">", "<=", ">="};

	/**
	 * The operator for this VersionOperator
	 */
	private int m_type;

	/**
	 * Vector which represents the list of version operators.
	 */
	private static Vector versionOperators = null;

	/**
	 * Constructs version operator for the given type of boolean expression
	 * @param type The index of the boolean expression operator
	 */
	public VersionOperator(int type)
	{
		// Only 0 to 5 are accepted, one per entry in operators.
		if (type < 0 || type >= operators.length)
		{
			throw new IllegalArgumentException("Invalid Operator " + type + " specified");
		}
		else
		{
			m_type = type;
			return;
		}
	}

	/**
	 * Gets the list of Version operators.
	 * @return The list of Version operators.
	 */
	public static Vector getAllVersionOperators()
	{
		if (versionOperators == null)
		{
			versionOperators = new Vector(operators.length);
			for (int i = 0; i < operators.length; i++)
			{
				versionOperators.addElement(new VersionOperator(i));
			}
		}
		return versionOperators;
	}

	public boolean evaluate(Object leftSide, Object rightSide)
	{
		int result = 0;
		if (m_type < 6)
		{
			// A case-insensitive match of the trimmed text decides equality first. Only differing
			// text goes through the field-by-field comparison.
			result = leftSide.toString().trim().compareToIgnoreCase(rightSide.toString().trim());
			if (result != 0)
			{
				// For example, "1.10" against "1.9" sorts lower as text, but the fields compare 10
				// with 9, giving 1, so "1.10" is greater.
				String leftSideFields[] = split(leftSide.toString());
				String rightSideFields[] = split(rightSide.toString());
				// Only the fields both versions have are compared in the loop.
				int min = leftSideFields.length > rightSideFields.length ? rightSideFields.length
					: leftSideFields.length;
				int i;
				for (i = 0; i < min; i++)
				{
					try
					{
						// Numeric fields compare by value, so "01" and "1" are equal and the loop
						// moves on.
						int leftSideNo = Integer.parseInt(leftSideFields[i].trim());
						int rightSideNo = Integer.parseInt(rightSideFields[i].trim());
						if (leftSideNo == rightSideNo)
						{
							continue;
						}
						result = leftSideNo >= rightSideNo ? 1 : -1;
						break;
					}
					catch (NumberFormatException e)
					{
						// A field that is not an integer falls back to case-sensitive text order.
						// An empty field counts as well: "1." against "1.0" compares "" with "0"
						// and gives a negative result. Only the sign is used by the switch below.
						result = leftSideFields[i].trim().compareTo(rightSideFields[i].trim());
						if (result == 0)
						{
							continue;
						}
						break;
					}
				}

				// All common fields are equal; the version with more fields is the greater one
				if (i == min)
				{
					// For example, "1.2" against "1.2.0" gives -1, so "1.2.0" counts as greater.
					result = leftSideFields.length == rightSideFields.length ? 0 : !(min ==
						leftSideFields.length) ? 1 : -1;
				}
			}
		}
		else
		{
			result = leftSide.toString().toLowerCase().indexOf(rightSide.toString().toLowerCase());
		}
		switch (m_type)
		{
			case 0: // "="
			case 7:
				return result == 0;

			case 1: // "!="
				return result != 0;

			case 2: // "<"
				return result < 0;

			case 3: // ">"
				return result > 0;

			case 4: // "<="
				return result <= 0;

			case 5: // ">="
				return result >= 0;

			default:
				return false;
		}
	}

	/**
	 * Indicates whether this VersionOperator is equal to another object
	 * @param object the object to which to compare this VersionOperator
	 * @return <code>true</code> if this VersionOperator equals the argument
	 * otherwise <code>false</code>
	 */
	public boolean equals(Object object)
	{
		try
		{
			VersionOperator _ref = (VersionOperator) object;
			return _ref.m_type == this.m_type;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Indicates whether this VersionOperator is equal to another Version Operator
	 * @param version VersionOperator to which to compare this VersionOperator
	 * @return <code>true</code> if this VersionOperator equals the argument
	 * otherwise <code>false</code>
	 */
	public boolean equals(VersionOperator version)
	{
		try
		{
			VersionOperator _ref = version;
			return _ref.m_type == this.m_type;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Gets the String form of this VersionOperator
	 * @return the String form of this VersionOperator
	 */
	public String toString()
	{
		try
		{
			return operators[m_type];
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			return "Invalid Operator";
		}
	}

	/**
	 * Splits the basic String into its tokens
	 * @param s The basic String that needs to be splitted into tokens
	 * @return The String array of tokens
	 */
	private String[] split(String s)
	{
		int count = 0;
		int index = 0;
		// indexOf returns -1 when no dot remains, and the +1 turns that into 0 to end the loop.
		// Otherwise the search resumes just past the dot found.
		while ( (index = s.indexOf('.', index) + 1) != 0)
		{
			count++;
		}

		// There is one more field than dots. "1.2.3" gives three fields, a string with no dot
		// gives one, and "1." gives "1" and "".
		String fieldsArray[] = new String[count + 1];
		int fromIndex;
		int toIndex = 0;

		for (fromIndex = 0; fromIndex < count; fromIndex++)
		{
			int tempIndex = s.indexOf('.', toIndex);
			fieldsArray[fromIndex] = s.substring(toIndex, tempIndex);
			toIndex = tempIndex + 1;
		}

		// The text after the last dot becomes the final field, which may be empty.
		fieldsArray[fromIndex] = s.substring(toIndex);
		return fieldsArray;
	}
}
