package com.novell.managewise.database.migrate;

/**
 ** Token class to store an attribute name
 */

class AttrNameToken extends ExportToken
{
	/**
	 * Adds nothing to ExportToken; the class alone marks the token as an attribute name.
	 */
	AttrNameToken(String s)
	{
		super(s);
	}
}
