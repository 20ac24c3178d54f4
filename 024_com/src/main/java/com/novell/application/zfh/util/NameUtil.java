package com.novell.application.zfh.util;

/**
This class is used to manipulate names.  Most of the time when a user operator is
asked for a name it desires a typefull name (ex. O=org.OU=ou.CN=cn).  When it
enters this name and presses enter the desired action is to get the typeless
name (ex. org.ou.cn).  To handle this properly we need to have separate APIs for
parsing LDAP and NDS names.
*/
public final class NameUtil
{
	private static final char ESCAPE_CHAR = '\\';		// escape character
	private static final char EQUALS_CHAR = '=';		// equal sign character
	private static final char COMMA_CHAR = ',';			// comma character
	private static final char PERIOD_CHAR = '.';		// period character
	private static final char PLUS_CHAR = '+';			// plus sign character

	private static final char POLICY_SEPARATOR_CHAR = ':';

	private static final String LDAP_ONLY_CHARS = "\"<> ,"; // characters used to delimit
								// LDAP names
	private static final String NDS_ONLY_CHARS = ".";	// characters used to delimit
								// NDS names

	/**
		Parses a typed name and returns a typeless name.
	*/
	public static String parseTypedName(String name)
	{
		// startNameNdx marks where the current component begins in result, so an '=' truncates
		// back to it and drops the type. For example "O=org.OU=ou.CN=cn" gives "org.ou.cn".
		StringBuffer result = new StringBuffer();
		int startNameNdx = 0;
		boolean bRightHandSide = false;
		char c;

		for (int i = 0; i < name.length(); i++)
		{
			c = name.charAt(i);

			// A period ends the component and any '+' skipping. Escaped periods are consumed by
			// the escape branches, so they never reach this test.
			if (c == PERIOD_CHAR)			// if NDS delimiter
			{
				result.append(PERIOD_CHAR);	// add to name
				startNameNdx = result.length();

				// We are now working on the LHS again.
				bRightHandSide = false;
			}

			else if (bRightHandSide)
			{
				// Inside the skipped part, an escape still consumes the next character, so "\."
				// does not end the skip early.
				if (c == ESCAPE_CHAR)
				{
					// Skip escaped character and go to next character
					i++;
				}

				// if it's not a PERIOD and it's not an escaped character
				// then don't do anything.
			}

			else if (c == ESCAPE_CHAR)	// if escape character
			{
				// The escape stays in the result, so an escaped '=', '+' or '.' remains literal
				// and escaped. A trailing lone escape is kept by itself.
				result.append(c);			// add to name

				i++;						// and skip to next character

				if (i < name.length())
					result.append(name.charAt(i)); // append character following escape
			}

			else if (c == EQUALS_CHAR)		// if we found the EQUALS character
				result.setLength(startNameNdx);	// then prune result to startNameNdx

			// If we encounter a Plus ('+') value, then we need skip
			// all of the characters to the right of it.
			else if (c == PLUS_CHAR)
			{
				// Ignore everything to RHS (until at PERIOD or
				// END OF NAME STRING).
				bRightHandSide = true;
			}

			else
			{
				// Stuff all other characters in the result.
				result.append(c);
			}
		}

		return result.toString();		// and return name
	}

	/**
		Parses a CN= or OU= and so on and return just the name.
		@param name A string containing a DN form a tree.
		@return The RDN portion of the input string.

	*/
	public static String getCNFromDN(String name)
	{
		// Returns the text up to the first unescaped period, with escapes removed. Type prefixes
		// are not stripped, so "CN=a\.b.O=x" gives "CN=a.b".
		StringBuffer result = new StringBuffer();
		char c;

		for (int i = 0; i < name.length(); i++)
		{
			c = name.charAt(i);

			if (c == PERIOD_CHAR)
			{
				break;
			}
			else if (c == ESCAPE_CHAR)	// if escape character
			{
				i++;						// skip to next character

				if (i < name.length())
					result.append(name.charAt(i)); // append character following escape
			}
			else
			{
				// Stuff all other characters in the result.
				result.append(c);
			}
		}

		return result.toString();
	}

	/**
		Parses a fully qualified LDAP name and returns an NDS name.
	*/
	public static String parseLdapName(String name)
	{
		// Commas become periods and type prefixes are kept. For example "CN=a\,b,O=x.y" gives
		// "CN=a,b.O=x\.y".
		StringBuffer result = new StringBuffer();

		char c;

		for (int i = 0; i < name.length(); i++)
		{
			c = name.charAt(i);

			if (c == ESCAPE_CHAR)			// if escape character
			{
				// A trailing lone escape is dropped.
				i++;						// and skip to next character

				if (i < name.length())
				{
					c =  name.charAt(i);	// get character

					// The escape is dropped only before characters in LDAP_ONLY_CHARS. Any other
					// escaped character keeps its escape in the result.
					if (LDAP_ONLY_CHARS.indexOf(c) == -1) // if not found
						result.append(ESCAPE_CHAR);

					result.append(c);
				}
			}
			else if (c == COMMA_CHAR)
				result.append(PERIOD_CHAR);		// LDAP delimiter becomes NDS delimiter
			else
			{
				// A bare period would be read as a delimiter in the result, so it gets escaped.
				if (NDS_ONLY_CHARS.indexOf(c) != -1) // if found
					result.append(ESCAPE_CHAR);

				result.append(c);
			}
		}

		return result.toString();		// and return name
	}

	/**
		Parses a name into the name that will be displayed in a GUI.  This
		removes all escape characters from the name.
	*/
	public static String getDisplayName(String name)
	{
		// Each escape yields the following character literally, so "\\" gives "\". A trailing lone
		// escape is dropped.
		StringBuffer result = new StringBuffer();

		char c;

		for (int i = 0; i < name.length(); i++)
		{
			c = name.charAt(i);

			if (c == ESCAPE_CHAR)	// if escape character
			{
				i++;				// and skip to next character

				if (i < name.length())
					result.append(name.charAt(i)); // append the next character
			}
			else
				result.append(c);
		}

		return result.toString();	// and return name
	}

	/**
		Returns only the policy name from a name that composite of the policy
		objects container name and the name of the policy object.
	*/
	public static String getPolicyName(String compositeName)
	{
		String policyName;
		int ndx;

		// Only the prefix of the composite name is the container of the policy
		// and that the suffix is the name of the policy object.
		ndx = compositeName.lastIndexOf(POLICY_SEPARATOR_CHAR);

		if (ndx != -1)
			policyName = compositeName.substring(ndx + 1);
		else
			policyName = compositeName;

		return policyName;
	}
}
