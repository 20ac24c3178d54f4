package com.novell.gw.admin.ui;

/**
 * Turns the stored int values of an attribute into display text.
 */
public interface AttributeMapper
{
	String getString(int value);

	String getString(Integer value);
}
