package com.novell.emframe.fw.util.infos;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A role of the signed-in user as the launch page shows it: its id, its name (the display name key
 * in its resource file, else the directory object's name), its order among the roles and the task
 * documents it gives.
 */
public class RoleInfo
{
	private String m_id;
	private String m_resourceFile;
	private String m_displayNameKey;
	private String m_defaultDisplayName;
	private int m_order;
	private Vector m_tasks = new Vector();

	public RoleInfo(String id, String resourceFile, String displayNameKey, String defaultDisplayName, int order)
	{
		m_id = id;
		m_resourceFile = resourceFile;
		m_displayNameKey = displayNameKey;
		m_defaultDisplayName = defaultDisplayName;
		m_order = order;
	}

	public String getId()
	{
		return m_id;
	}

	public int getOrder()
	{
		return m_order;
	}

	/** The localized name; without a resource file and key, or when the key is not found, the default name. */
	public String getDisplayName(TaskContext context)
	{
		if (m_resourceFile == null || m_displayNameKey == null)
			return m_defaultDisplayName;
		String name = eMFrameUtils.getLocalizedString(m_resourceFile, m_displayNameKey, context);
		if (name == null || name.equals(m_displayNameKey))
			return m_defaultDisplayName;
		return name;
	}

	/** The task documents (org.jdom.Document). */
	public Enumeration getTasks()
	{
		return m_tasks.elements();
	}

	public void setTasks(Vector tasks)
	{
		m_tasks = tasks == null ? new Vector() : tasks;
	}
}
