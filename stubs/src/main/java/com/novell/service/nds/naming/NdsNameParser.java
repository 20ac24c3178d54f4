/*
 * Stand-in for the directory client library's com.novell.service.nds.naming.NdsNameParser:
 * parses dotted directory names into NdsName.
 */
package com.novell.service.nds.naming;

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;

public class NdsNameParser implements NameParser
{
	public Name parse(String name) throws NamingException
	{
		return new NdsName(name);
	}
}
