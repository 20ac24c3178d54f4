package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * Interface definition for an NDS attribute value. An attribute value is 
 * defined by a matching rule and a value. 
 * @exclude
 */
public interface ZENNdsAttributeValue extends ZENSchemaValue {

	/* Matching rule ids: */
	/** Attribute supports no matching rules. @exclude */
	public static final int none = 0;
	/** Attribute supports the equality matching rule. @exclude */
	public static final int equality = 1;
	/** Attribute supports the approximate matching rule. @exclude */
	public static final int approximate = 2;
	/** Attribute supports the order matching rule. @exclude */
	public static final int ordering = 4;
	/** Attribute supports the substring matching rule. @exclude */
	public static final int substrings = 8;

	/**
	 * Masks a long to its low 32 bits, so a negative int reads as its unsigned value.
	 */
	public static final long INT_MASK = 0xFFFFFFFFL;

	/**
	 * The mask is a bitwise OR of the matching rule ids above, which are single-bit flags.
	 */
	public boolean supportsMatchingRules(int mask);

	public int getNdsSyntaxId();

	public boolean approximate(Object attrValue) throws Exception;
}
