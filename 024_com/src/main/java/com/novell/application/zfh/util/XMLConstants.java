package com.novell.application.zfh.util;

/**
 * This class represents a set of constants that are used when constructing
 * XML TAGS
 *
 */
public class XMLConstants
{
	public static final String XMLHEADER = "<?xml version=\"1.0\"?>";

	/**
	 * Each of these characters has an entity form below with the same prefix: OPEN_BRACKET,
	 * CLOSE_BRACKET and AMPERSAND.
	 */
	public static final String XML_ILLEGAL_CHARS = "<>&";
	public static final String OPEN_BRACKET_CHAR = "<";
	public static final String CLOSE_BRACKET_CHAR = ">";
	public static final String AMPERSAND_CHAR = "&";

	public static final String OPEN_BRACKET_XML = "&lt;";
	public static final String CLOSE_BRACKET_XML = "&gt;";
	public static final String AMPERSAND_XML = "&amp;";

	public static final String CLOSE_ELEMENT_CHAR = "/";
	public static final String QUOTE_CHAR = "\"";
	public static final String EQUALS_CHAR = "=";
}
