package com.novell.emframe.fw.xmlinfos;

import java.util.Vector;

import org.jdom.Element;

/**
 * The module an install document installs: its name (the module's id), version and description,
 * with the tasks, books and roles the document holds (TaskClassObject, BookClassObject,
 * RoleClassObject).
 */
public class ModuleClassObject
{
	private Element m_module;
	private Vector m_tasks = new Vector();
	private Vector m_books = new Vector();
	private Vector m_roles = new Vector();

	public ModuleClassObject(Element module)
	{
		m_module = module;
	}

	public String getModuleName()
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

	public Element getRBSXMLInfo()
	{
		Element info = m_module.getChild("imanager");
		return info == null ? null : (Element)info.clone();
	}

	public Vector getTasks()
	{
		return m_tasks;
	}

	public Vector getBooks()
	{
		return m_books;
	}

	public Vector getRoles()
	{
		return m_roles;
	}

	private String text(String child)
	{
		String v = m_module.getChildTextTrim(child);
		return v == null ? "" : v;
	}
}
