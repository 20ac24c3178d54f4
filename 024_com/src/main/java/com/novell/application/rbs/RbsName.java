package com.novell.application.rbs;

import java.util.Vector;

/**
 * A directory name split into its parts, leaf first: "CN=admin.O=Acme" has the parts "CN=admin" and
 * "O=Acme". A part may carry its type ("CN="); the typeless form drops it.
 */
public class RbsName
{
	private Vector m_Parts = new Vector();

	public RbsName(String name)
	{
		this(name, '.');
	}

	/**
	 * Splits at each separator that is not escaped with a backslash.
	 */
	public RbsName(String name, char separator)
	{
		StringBuffer part = new StringBuffer();
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (c == '\\' && i + 1 < name.length())
			{
				part.append(c).append(name.charAt(++i));
			}
			else if (c == separator)
			{
				m_Parts.addElement(part.toString());
				part.setLength(0);
			}
			else
				part.append(c);
		}
		if (part.length() > 0 || m_Parts.size() > 0)
			m_Parts.addElement(part.toString());
	}

	/**
	 * The name a url's context gives (RbsUrl.getContext): each part is a dotted name; rootFirst
	 * when the parts go from the root down, as in a url path, so the last part is nearest the leaf.
	 */
	public RbsName(String[] context, boolean rootFirst)
	{
		for (int i = 0; i < context.length; i++)
		{
			RbsName part = new RbsName(context[rootFirst ? context.length - 1 - i : i]);
			for (int j = 0; j < part.size(); j++)
				m_Parts.addElement(part.get(j));
		}
	}

	public int size()
	{
		return m_Parts.size();
	}

	public String get(int index)
	{
		return (String)m_Parts.elementAt(index);
	}

	public String getName()
	{
		return getName(false);
	}

	/**
	 * The parts joined with dots; typeless drops each part's "TYPE=".
	 */
	public String getName(boolean typeless)
	{
		return join(0, typeless);
	}

	/**
	 * The name of what holds part index: the parts after it.
	 */
	public String getSuffix(int index)
	{
		return join(index + 1, false);
	}

	/**
	 * This name with relName put in front of it, as the name of relName under this one.
	 */
	public RbsName prefix(String relName)
	{
		RbsName name = new RbsName(relName);
		for (int i = 0; i < m_Parts.size(); i++)
			name.m_Parts.addElement(m_Parts.elementAt(i));
		return name;
	}

	private String join(int from, boolean typeless)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = from; i < m_Parts.size(); i++)
		{
			String part = get(i);
			int eq = part.indexOf('=');
			if (typeless && eq >= 0)
				part = part.substring(eq + 1);
			if (i > from)
				sb.append('.');
			sb.append(part);
		}
		return sb.toString();
	}

	public String toString()
	{
		return getName();
	}
}
