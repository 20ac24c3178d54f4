package com.novell.emframe.fw;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * The state of the book wizards (create book, modify its object types or pages) between requests,
 * kept in the session cache under "BookInfo": the book's name, description and container (name and
 * entry), the object types and pages assigned and available, the roles assigned and available, and
 * whether the roles must be read again. A book is a property book task of directory roles.
 */
public class BookInfo
{
	private String m_name;
	private String m_description;
	private String m_context;
	private ObjectEntry m_contextOE;
	private String[] m_assignedObjectTypes;
	private String[] m_availableObjectTypes;
	private String[] m_assignedPages;
	private String[] m_availablePages;
	private BookRoleInfo[] m_assignedRoles;
	private BookRoleInfo[] m_availableRoles;


	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		m_name = name;
	}

	public String getDescription()
	{
		return m_description;
	}

	public void setDescription(String description)
	{
		m_description = description;
	}

	public String getContext()
	{
		return m_context;
	}

	public void setContext(String context)
	{
		m_context = context;
	}

	public ObjectEntry getContextOE()
	{
		return m_contextOE;
	}

	public void setContextOE(ObjectEntry contextOE)
	{
		m_contextOE = contextOE;
	}

	public String[] getAssignedObjectTypes()
	{
		return m_assignedObjectTypes;
	}

	public void setAssignedObjectTypes(String[] assignedObjectTypes)
	{
		m_assignedObjectTypes = assignedObjectTypes;
	}

	public String[] getAvailableObjectTypes()
	{
		return m_availableObjectTypes;
	}

	public void setAvailableObjectTypes(String[] availableObjectTypes)
	{
		m_availableObjectTypes = availableObjectTypes;
	}

	public String[] getAssignedPages()
	{
		return m_assignedPages;
	}

	public void setAssignedPages(String[] assignedPages)
	{
		m_assignedPages = assignedPages;
	}

	public String[] getAvailablePages()
	{
		return m_availablePages;
	}

	public void setAvailablePages(String[] availablePages)
	{
		m_availablePages = availablePages;
	}

	public BookRoleInfo[] getAssignedRoles()
	{
		return m_assignedRoles;
	}

	public void setAssignedRoles(BookRoleInfo[] assignedRoles)
	{
		m_assignedRoles = assignedRoles;
	}

	public BookRoleInfo[] getAvailableRoles()
	{
		return m_availableRoles;
	}

	public void setAvailableRoles(BookRoleInfo[] availableRoles)
	{
		m_availableRoles = availableRoles;
	}

	/** Whether the roles must be read again from the directory. */
	private boolean m_needToReadRole = true;

	public boolean getNeedToReadRole()
	{
		return m_needToReadRole;
	}

	public void setNeedToReadRole(boolean needToReadRole)
	{
		m_needToReadRole = needToReadRole;
	}

	/** The class a book's task starts: the directory property book. */
	public String getBookEntryPoint()
	{
		return "com.novell.emframe.dev.DirPropertyBook";
	}

	/** The kind of role a book can be given to. */
	public String getBookType()
	{
		return "eDirectory";
	}
}
