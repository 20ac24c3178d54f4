package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.util.D;
import com.novell.emframe.fw.util.InfoFactory;
import com.novell.emframe.fw.util.infos.RoleInfo;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Document;

/**
 * The roles of the signed-in principal and the task documents they give,
 * kept in the session cache under "authentication.authenticatedroles".
 * justLoaded is true until the first launch page after login has shown the
 * tasks gathered at login (the tasks hidden then wait in the session cache
 * under "fw.HiddenTasksTempCache").
 */
public class PrincipalRoleList
{
	public boolean justLoaded = true;

	/** Task documents by task id. */
	private Hashtable m_tasks = new Hashtable();

	/** The RoleInfo of each role, in order. */
	private Vector m_roles = new Vector();

	public PrincipalRoleList(PluginContext context)
	{
		ArrayList hiddenTasks = new ArrayList();
		if (context instanceof TaskContext)
			updateRolesFromNDS((TaskContext)context, hiddenTasks);
		context.getSessionCache().put("fw.HiddenTasksTempCache", hiddenTasks);
	}

	/**
	 * The document of a task one of the principal's roles gives, or null.
	 */
	public Document getTask(String taskId)
	{
		return (Document) m_tasks.get(taskId);
	}

	/** The roles (RoleInfo), by their order, then by name. */
	public Enumeration getRoles()
	{
		return m_roles.elements();
	}

	/**
	 * Reads the roles again from the directory: the roles whose members name the signed-in user or
	 * a container above it (each role once). Tasks that are not shown are added to hiddenTasks.
	 */
	public void updateRolesFromNDS(final TaskContext context, ArrayList hiddenTasks)
	{
		Vector roles = new Vector();
		Hashtable tasks = new Hashtable();
		AuthenticationBroker broker = context.getAuthenticationBroker();
		try
		{
			ObjectEntry oeTree = broker == null ? null : (ObjectEntry) broker.getAPIObject("NDSNamespace");
			if (oeTree != null)
			{
				AdminNamespace ns = (AdminNamespace) oeTree.getNamespace();
				ObjectEntry oeUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oeTree);
				Hashtable seen = new Hashtable();
				for (ObjectEntry oe = oeUser; oe != null; oe = oe.getParent())
				{
					RBSAssociation[] assoc = null;
					try
					{
						assoc = new RBSAssociatedObject(oe).getDirectRoleAssociations();
					}
					catch (Exception ex)
					{
						D.out(ex);
					}
					for (int i = 0; assoc != null && i < assoc.length; i++)
					{
						try
						{
							RBSRole role = assoc[i].getRole();
							String name = ns.getFullName(role.getObjectEntry());
							if (seen.put(name.toLowerCase(), name) == null)
							{
								RoleInfo ri = InfoFactory.createRoleInfo(role, hiddenTasks);
								roles.add(ri);
								for (Enumeration e = ri.getTasks(); e.hasMoreElements();)
								{
									Document doc = (Document) e.nextElement();
									tasks.put(doc.getRootElement().getChildTextTrim("id"), doc);
								}
							}
						}
						catch (Exception ex)
						{
							D.out(ex);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			D.out(e);
		}
		Collections.sort(roles, new Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				RoleInfo r1 = (RoleInfo) o1;
				RoleInfo r2 = (RoleInfo) o2;
				if (r1.getOrder() != r2.getOrder())
					return r1.getOrder() < r2.getOrder() ? -1 : 1;
				return r1.getDisplayName(context).compareToIgnoreCase(r2.getDisplayName(context));
			}
		});
		m_roles = roles;
		m_tasks = tasks;
	}
}
