package com.novell.managewise.rbs.query.parser;

import com.novell.application.rbs.RbsException;

/**
 * One value of a query attribute, in the form its attribute orders values by.
 */
public abstract class ParserAttributeValue
{
	/**
	 * Negative, 0 or positive as this value comes before, equals or comes after the other; a
	 * value of another kind cannot be compared.
	 */
	public abstract long compareTo( ParserAttributeValue val )
		throws RbsException;
}
