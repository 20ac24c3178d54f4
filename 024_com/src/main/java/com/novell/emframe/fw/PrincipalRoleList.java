package com.novell.emframe.fw;

import com.novell.emframe.dev.PluginContext;

import java.util.Hashtable;

import org.jdom.Document;

/**
 * The roles of the signed-in principal and the task documents they give,
 * kept in the session cache under "authentication.authenticatedroles".
 * justLoaded is true until the first launch page after login has shown the
 * tasks gathered at login.
 */
public class PrincipalRoleList
{
	public boolean justLoaded = true;

	/** Task documents by task id. */
	private Hashtable m_tasks = new Hashtable();

	public PrincipalRoleList(PluginContext context)
	{
	}

	/**
	 * The document of a task one of the principal's roles gives, or null.
	 */
	public Document getTask(String taskId)
	{
		return (Document) m_tasks.get(taskId);
	}
}
