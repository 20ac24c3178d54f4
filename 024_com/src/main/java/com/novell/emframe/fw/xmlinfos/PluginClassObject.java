package com.novell.emframe.fw.xmlinfos;

import java.util.List;

import org.jdom.Element;

/**
 * What an install document gives for one role based services object (a task, book or role): its
 * name (id), version, description, the parameters the object keeps (resource file, name key,
 * templates, order, versions and url parameters, as "name=value" pairs joined by ';') and the
 * framework's own XML kept with it (the element "imanager", null when there is none).
 */
abstract class PluginClassObject
{
	private static final String[] PARAM_ELEMENTS = {
		"resource-properties-file", "display-name-key", "merge-template", "error-template", "order",
		"version", "required-version"
	};

	protected Element m_element;

	PluginClassObject(Element element)
	{
		m_element = element;
	}

	public String getName()
	{
		return text("id");
	}

	public String getVersion()
	{
		return text("version");
	}

	public String getDescData()
	{
		return text("description");
	}

	public String getParameters()
	{
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < PARAM_ELEMENTS.length; i++)
		{
			String v = m_element.getChildTextTrim(PARAM_ELEMENTS[i]);
			if (v != null && v.length() > 0)
				add(b, PARAM_ELEMENTS[i], v);
		}
		List params = m_element.getChildren("url-param");
		for (int i = 0; i < params.size(); i++)
		{
			Element p = (Element)params.get(i);
			String key = p.getChildTextTrim("param-key");
			if (key != null && key.length() > 0)
				add(b, key, p.getChildTextTrim("param-value"));
		}
		return b.toString();
	}

	private static void add(StringBuffer b, String key, String value)
	{
		if (b.length() > 0)
			b.append(';');
		b.append(key).append('=').append(value == null ? "" : value);
	}

	public Element getRBSXMLInfo()
	{
		Element info = m_element.getChild("imanager");
		return info == null ? null : (Element)info.clone();
	}

	/** The trimmed text of the child; "" when there is none. */
	protected String text(String child)
	{
		String v = m_element.getChildTextTrim(child);
		return v == null ? "" : v;
	}

	/** The trimmed texts of the children of that name (empty ones left out). */
	protected String[] texts(String child)
	{
		List l = m_element.getChildren(child);
		java.util.Vector v = new java.util.Vector();
		for (int i = 0; i < l.size(); i++)
		{
			String t = ((Element)l.get(i)).getTextTrim();
			if (t.length() > 0)
				v.add(t);
		}
		return (String[])v.toArray(new String[v.size()]);
	}
}
