/*
 * Stand-in for the console host's utility class com.novell.utility.string.StringUtilities.
 */
package com.novell.utility.string;

public class StringUtilities
{
    private StringUtilities()
    {
    }

    /** Returns the string with every occurrence of the character removed. */
    public static String stripChar(String value, char c)
    {
        if (value == null || value.indexOf(c) < 0)
            return value;
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            if (value.charAt(i) != c)
                sb.append(value.charAt(i));
        }
        return sb.toString();
    }
}
