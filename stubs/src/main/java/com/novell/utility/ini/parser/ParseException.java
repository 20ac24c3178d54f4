/*
 * Stand-in for the console host's INI parser exception
 * com.novell.utility.ini.parser.ParseException: thrown when INI text cannot be parsed.
 */
package com.novell.utility.ini.parser;

public class ParseException extends Exception
{
    public ParseException()
    {
        super();
    }

    public ParseException(String message)
    {
        super(message);
    }
}
