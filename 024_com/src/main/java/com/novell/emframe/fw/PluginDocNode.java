package com.novell.emframe.fw;

import java.util.ArrayList;

import org.jdom.Document;

/**
 * The plugin documents filed under one role or category, in the order added.
 */
public class PluginDocNode
{
	private ArrayList m_docs = new ArrayList();

	public void add(Document doc)
	{
		m_docs.add(doc);
	}

	public boolean contains(Document doc)
	{
		return m_docs.contains(doc);
	}

	public ArrayList getArray()
	{
		return m_docs;
	}
}
