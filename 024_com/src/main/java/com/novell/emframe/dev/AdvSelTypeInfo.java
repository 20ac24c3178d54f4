package com.novell.emframe.dev;

import java.util.Vector;

/**
 * The attributes of an object type for the advanced selection page: each attribute's name, its own
 * operators (null: the default operators) and its fixed values (null: any value is typed in); the
 * default operators are listed under a default name.
 */
public class AdvSelTypeInfo
{
	private String m_defaultName;
	private String[] m_defaultOps;
	private Vector m_names = new Vector();
	private Vector m_ops = new Vector();
	private Vector m_values = new Vector();

	public AdvSelTypeInfo(String defaultName, String[] defaultOps)
	{
		m_defaultName = defaultName;
		m_defaultOps = defaultOps;
	}

	public void addAttribute(String name, String[] ops, String[] values)
	{
		m_names.addElement(name);
		m_ops.addElement(ops);
		m_values.addElement(values);
	}

	public int length()
	{
		return m_names.size();
	}

	public String getAttributeName(int i)
	{
		return (String)m_names.elementAt(i);
	}

	public String[] getAttributeOps(int i)
	{
		return (String[])m_ops.elementAt(i);
	}

	public String[] getAttributeValues(int i)
	{
		return (String[])m_values.elementAt(i);
	}

	public String getDefaultName()
	{
		return m_defaultName;
	}

	public String[] getDefaultOps()
	{
		return m_defaultOps;
	}

	public int getDefaultOpsLength()
	{
		return m_defaultOps == null ? 0 : m_defaultOps.length;
	}
}
