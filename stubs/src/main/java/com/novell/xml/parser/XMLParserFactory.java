/*
 * Stand-in for the vendor XML library's com.novell.xml.parser.XMLParserFactory (not in the
 * project): hands out a new XMLParser.
 */
package com.novell.xml.parser;

public class XMLParserFactory
{
	public static XMLParser newParser()
	{
		return new XMLParser();
	}
}
