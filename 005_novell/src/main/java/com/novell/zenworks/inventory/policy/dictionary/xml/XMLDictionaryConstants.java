/*
 * Shared constants for reading and writing the XML dictionary: the delimiter that joins element
 * paths and order keys, the UTF-8 prolog, the pieces of tags and attributes, and the escape
 * tables.
 */
package com.novell.zenworks.inventory.policy.dictionary.xml;

import com.novell.zenworks.inventory.policy.dictionary.DictionaryConstants;

public interface XMLDictionaryConstants extends DictionaryConstants
{
	public static final char NAME_DELIMITER = '.';
	public static final String XML_PROLOG = "<?xml version=\"1.0\" " +
												"encoding=\"UTF-8\"?>";
	public static final String XML_CHARSET = "UTF-8";
	public static final String START_TAG_PREFIX = "<";
	public static final String END_TAG_PREFIX = "</";
	public static final String TAG_SUFFIX = ">";
	public static final String XML_ENTITIES = "<>&";
	/**
	 * Parallel to XML_ENTITY_REF: the reference at each index replaces the character at the same
	 * index, so '&' becomes "&amp;".
	 */
	public static final char[] XML_ENTITIY_CHAR = {'&', '<', '>'};
	public static final String[] XML_ENTITY_REF = {"&amp;", "&lt;", "&gt;"};
	public static final char BLANK_SPACE = ' ';
	public static final String ATTR_VALUE_PREFIX = "=\"";
	public static final String ATTR_VALUE_SUFFIX = "\"";
	public static final int EXTRA_LENGTH = 10;
	public static final char HORIZONTAL_TAB = '\t';
	public static final int START_LEVEL = 0;
	public static final String ORDER_PREFIX = "order";
	public static final String STRING_LIST_DELIMITER = ",";
}
