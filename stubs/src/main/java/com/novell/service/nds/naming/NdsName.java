/*
 * Stand-in for the directory client library's com.novell.service.nds.naming.NdsName: a
 * dotted directory name ("CN=admin.O=Acme"), leaf first, whose parts may carry type prefixes.
 */
package com.novell.service.nds.naming;

import java.util.Properties;

import javax.naming.CompoundName;
import javax.naming.InvalidNameException;

public class NdsName extends CompoundName
{
	static Properties syntax()
	{
		Properties p = new Properties();
		p.put("jndi.syntax.direction", "right_to_left");
		p.put("jndi.syntax.separator", ".");
		p.put("jndi.syntax.ignorecase", "true");
		p.put("jndi.syntax.escape", "\\");
		return p;
	}

	public NdsName(String name) throws InvalidNameException
	{
		super(name, syntax());
	}

	/**
	 * @return the name with the type prefix ("CN=", "OU=", ...) dropped from each part
	 */
	public NdsName getTypelessName() throws InvalidNameException
	{
		StringBuffer sb = new StringBuffer();
		for (int i = size() - 1; i >= 0; i--)
		{
			String part = get(i);
			int eq = part.indexOf('=');
			if (sb.length() > 0)
				sb.append('.');
			sb.append(eq >= 0 ? part.substring(eq + 1) : part);
		}
		return new NdsName(sb.toString());
	}
}
