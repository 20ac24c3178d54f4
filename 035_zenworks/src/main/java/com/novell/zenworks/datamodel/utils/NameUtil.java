/*
 * Validates and rewrites names. Names are rejected or repaired against two fixed character lists,
 * and characters special in DN strings and search filters are escaped or unescaped. A '#'-aware
 * split and space removal are also provided.
 */
package com.novell.zenworks.datamodel.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

 /*
 * Description
 * This class is used for name validation
 */

public class NameUtil
{

	/**
	 * Unlike the admin list below, this list also holds ':' and '\'', so admin names may contain a
	 * colon or an apostrophe.
	 */
	public static final char[] INVALID_NAME_CHARS =
	{
		'/', '\\', '*','?', ':','"','\'','<','>','|','`','%','~'
	}; //chars invalid in all names.

		 

	//The following chars are invalid in admin names.
	public static final char[] INVALID_ADMINNAME_CHARS =
	{
		'/', '\\', '*', '?', '"', '<', '>', '|', '`', '%', '~'
	};

	/**
	 * The static block fills these sets once from the public arrays, so later changes to the
	 * arrays do not affect validation.
	 */
	private static final Set<Character> invalidChars = new HashSet<Character>();
	private static final Set<Character> invalidAdminChars;

	static
	{
		for (char ch : INVALID_NAME_CHARS)
			invalidChars.add(ch);

		invalidAdminChars = new HashSet<Character>();
		for (char ch : INVALID_ADMINNAME_CHARS)
			invalidAdminChars.add(ch);

	}

	/**
	 * Null or empty names fail, as does any name holding a character from the set.
	 */
	public static boolean isValidName(String name)
	{
		if (name == null || name.length() == 0) return false;

		char[] chArray = name.toCharArray();
		for (char c : chArray)
		{
			if (invalidChars.contains(c))
				return false;
		}
		return true;
	}

	public static boolean isValidAdminName(String name)
	{
		if (name == null || name.length() == 0) return false;

		char[] chArray = name.toCharArray();
		for (char c : chArray)
		{
			if (invalidAdminChars.contains(c))
				return false;
		}
		return true;
	}

	/**
	 * Each character is followed by a space, including the last, giving "/ \ * ? : ..." for
	 * display.
	 */
	public static String getBadCharDisplayString()
	{
		String chars = "";
		for (char eachChar : INVALID_NAME_CHARS)
		{
			chars += eachChar + " ";
		}
		return chars;
	}

	/**
	 * Replaces each invalid character with '_', e.g. "a/b?c" gives "a_b_c".
	 */
	public static String makeValidName(String name)
	{
		StringBuffer buff = new StringBuffer();
		char[] chars = name.toCharArray();

		for (int i = 0; i < chars.length; i++)
		{
			if (invalidChars.contains(chars[i]))
				buff.append('_');
			else
				buff.append(chars[i]);
		}

		return buff.toString();
	}

	/**
	 * Puts a backslash before each of " + , ; < = > #, e.g. "a,b" gives "a\,b".
	 */
	public static String escapeName(String name)
	{
		char[] chars = name.toCharArray();

		StringBuffer buff = new StringBuffer(chars.length+10);

		for (int i = 0; i < chars.length; i++)
		{
			switch (chars[i])
			{
				case '"' :
				case '+' :
				case ',' :
				case ';' :
				case '<' :
				case '=' :
				case '>' :
				case '#' :
				{
					buff.append('\\');
					break;
				}
				default : break;
			}

			buff.append(chars[i]);
		}

		return buff.toString();
	}

	/**
	 * Drops each backslash and keeps the next character as is, so "a\,b" gives "a,b" and a doubled
	 * backslash gives one; a trailing lone backslash is dropped.
	 */
	public static String unescapeName(String escapedName)
	{
		char[] chars = escapedName.toCharArray();
		
		StringBuffer buff = new StringBuffer(chars.length);
		
		for(int i = 0; i < chars.length; i++)
		{
			switch(chars[i])
			{
				// Falls through to default on purpose so the character after the backslash is
				// appended; the break only exits when nothing follows.
				case '\\' :
				{
					i++;
					if (i >= chars.length)
						break;
				}
				default:
				{
					buff.append(chars[i]);
				}
			}
		}
		
		return buff.toString();
	}
	
	/**
	 * Escapes the search-filter characters * ( and ), e.g. "a*(b)" gives "a\*\(b\)".
	 */
	public static String escapeNameForSearchFilter(String name)
	{
		char[] chars = name.toCharArray();
		StringBuffer buff = new StringBuffer(chars.length + 10);

		for (int i = 0; i < chars.length; i++)
		{
			switch (chars[i])
			{
				case '*' :
				case '(' :
				case ')' :
				{
					buff.append('\\');
					break;
				}
				default : break;
			}
				buff.append(chars[i]);
		}

		return buff.toString();
	}

	/**
	 * Input backslashes are never copied: one before " + , ; < or > copies that character and
	 * skips it, any other is simply dropped. Filter characters are escaped, so "cn=a\,b(1)" gives
	 * "cn=a,b\(1\)".
	 */
	public static String escapeDNForSearchFilter(String dn)
	{
		char[] chars = dn.toCharArray();
		StringBuffer buff = new StringBuffer(chars.length + 10);

		for (int i = 0; i < chars.length; i++)
		{
			switch (chars[i])
			{
				case '*' :
				case '(' :
				case ')' :
					buff.append('\\');
				default :
					buff.append(chars[i]);
					break;

				case '\\' :
					// drop the DN escape; keep the escaped special character
					if (i + 1 < chars.length) switch (chars[i + 1])
					{
						case '"' :
						case '+' :
						case ',' :
						case ';' :
						case '<' :
						case '>' :
						{
							buff.append(chars[i + 1]);
							i++;
						}
						default :
					}
			}
		}

		return buff.toString();
	}

	/**
	 * Tracks whether the scan is in an attribute name (before '=') or a value; in a value, ; + < =
	 * > # get a backslash unless already escaped, and an unescaped ',' starts the next attribute,
	 * so "cn=a+b,ou=x" gives "cn=a\+b,ou=x".
	 */
	public static String escapeRDN(String rdn)
	{
		boolean isAttribute = true;
		char[] chars = rdn.toCharArray();
		StringBuffer buff = new StringBuffer(chars.length + 20);

		for (int i = 0; i < chars.length; i++)
		{
			if (isAttribute)
			{
				if (chars[i] == '=')
				isAttribute = false;
			}
			else switch (chars[i])
			{
				case ';' :
				case '+' :
				case '<' :
				case '=' :
				case '>' :
				case '#' :
				{
					// chars[i - 1] is always in bounds here because a value only begins after an
					// '='.
					if (chars[i - 1] != '\\')
						buff.append('\\');
					break;
				}

				case ',' :
				{
					if (chars[i - 1] != '\\') isAttribute = true;
					break;
				}
				default : break;
			}

			buff.append(chars[i]);
		}

		return buff.toString();
	}

	/**
	 * Escapes each '#' not already preceded by a backslash, e.g. "#a\#b" gives "\#a\#b".
	 */
	public static String escapePound(String value)
	{
		char[] chars = value.toCharArray();
		StringBuffer buff = new StringBuffer(chars.length + 20);

		for (int i = 0; i < chars.length; i++)
		{
			if (chars[i] == '#')
			{
				if (i == 0 || chars[i - 1] != '\\') buff.append('\\');
			}
			buff.append(chars[i]);
		}

		return buff.toString();
	}

	/**
	 * Splits on unescaped '#' into at most splitLimit pieces, leaving the rest, escapes included,
	 * in the last piece; split("a#b\#c#d", 2) gives "a" and "b\#c#d", an empty value gives one
	 * empty string, and a limit of 1 or less returns the value whole.
	 */
	public static String[] split(String value, int splitLimit)
	{
		if (splitLimit <= 1) return new String[] { value };
		
		int previousSplit = 0;
		int count = 1;
		ArrayList list = new ArrayList(splitLimit);
		char[] chars = value.toCharArray();

		for (int i = 0; i < chars.length && count < splitLimit; i++)
		{
			if (chars[i] == '#')
			{
				if (i == 0 || chars[i - 1] != '\\')
				{
					list.add(new String(chars, previousSplit, i - previousSplit));
					previousSplit = i + 1;
					
					count++;
				}
			}
		}

		list.add(new String(chars, previousSplit, chars.length - previousSplit));

		String[] values = new String[list.size()];
		list.toArray(values);
		return values;
	}

	/**
	 * Removes only space characters, so "a b c" gives "abc" while tabs stay.
	 */
	public static String removeBadCharacters(String value)
	{
		char[] chars = value.toCharArray();
		StringBuffer buff = new StringBuffer(chars.length);

		for(int i = 0; i < chars.length; i++)
		{
			switch(chars[i])
			{
				case ' ' :
				{
					break;
				}
				default :
				{
					buff.append(chars[i]);
				}
			}
		}

		return buff.toString();
	}

}
