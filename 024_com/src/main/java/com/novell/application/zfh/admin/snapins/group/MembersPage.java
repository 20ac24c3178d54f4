/*
 * Property page that lists the handheld objects in a group's Member attribute and allows editing
 * that list only for static groups. checkRights sets read and write flags from the Member
 * attribute's effective rights, layoutControls builds an ObjectEntryPanel restricted to
 * zfhHandheld objects, and readData fills it from HandheldGroup.getMembers. Any action from the
 * panel marks the page modified. saveData then replaces the membership with the panel's nodes, and
 * updateZFHObjects commits the group.
 */
package com.novell.application.zfh.admin.snapins.group;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zfh.ui.ObjectEntryNode;
import com.novell.application.zfh.ui.ObjectEntryPanel;
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.HandheldGroup;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public final class MembersPage extends AdminPage
	implements ActionListener
{
	private ObjectEntryPanel m_oePanel;
	private HandheldGroup m_group = null;
	private Rights[] m_rights = null;
	private boolean m_canModify = false;
	private boolean m_canRead = false;
	/**
	 * True when the group has a query service DN; such a group's member list is shown read-only.
	 */
	private boolean m_isQueryBaseGroup = false;
	private boolean m_activated = false;
	/**
	 * Set by actionPerformed on any panel action; saveData writes nothing while it is false.
	 */
	private boolean m_modified = false;

	public MembersPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);
	}

	public void setActive(boolean activate)
	{
		super.setActive(activate);

		// Give the member list the focus
		m_oePanel.requestFocus();

		if (activate)
		{
			m_oePanel.addActionListener(this);
			m_activated = true;
		}
		else if (m_group != null)
		{
			try
			{
				if (m_group.getQueryServiceDN() != null)
				{
					m_isQueryBaseGroup = true;
				}
				else
				{
					m_isQueryBaseGroup = false;
				}
				m_oePanel.setEditable(!m_isQueryBaseGroup && m_canModify);
			}
			catch (SPIException spiError)
			{
				spiError.printStackTrace();
			}
		}
	}

	public void shutdownSnapin()
	{
		if (m_activated)
		{
			m_oePanel.removeActionListener(this);
		}

		super.shutdownSnapin();
	}
	public void actionPerformed(ActionEvent event)
	{
		propertyBook.setModified(true, pageSnapin);
		m_modified = true;
	}

	public String[] getHandledAttributeNames()
	{
		return new String[]
		{
			"Member",
		};
	}

	protected void checkRights()
		throws SPIException
	{
		ObjectEntry entry = nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		m_rights = ns.getPropertyEffectiveRights(
			entry,
			((AuthenticationNamespace)ns).getAuthenticatedIdentity(
				entry
			),
			getHandledAttributeNames());

		// Index 0 holds the Member attribute, the only attribute requested.
		m_canRead = m_rights[0].hasReadRights();
		m_canModify = m_rights[0].hasWriteRights();
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout());

		String[] restrictions = new String[]{
			"zfhHandheld",
		};
		m_oePanel = new ObjectEntryPanel(shell, group.getString("MEMBERS_LIST_CAPTION"),
			restrictions, nsObj.getObjectEntry(), false, true);
		m_oePanel.setPropertyBook(propertyBook);
		add(m_oePanel, BorderLayout.CENTER);
		// The panel's buttons follow read rights only; readData adds the query and write-rights
		// limits on editing.
		m_oePanel.enableButtons(m_canRead);
	}

	protected void readData()
	{
		// The list is cleared first, so without read rights it stays empty and m_group is never
		// created.
		m_oePanel.removeAllNodes();

		if (m_canRead)
		{
			if (m_group == null)
			{
				m_group = new HandheldGroup(nsObj);
			}

			try
			{
				if (m_group.getQueryServiceDN() != null)
				{
					m_isQueryBaseGroup = true;
				}
				else
				{
					m_isQueryBaseGroup = false;
				}
				m_oePanel.setEditable(!m_isQueryBaseGroup && m_canModify);
				Vector members = new Vector(20);

				Handheld[] hhObjs = m_group.getMembers();
				if (hhObjs != null)
				{
					for (int loop = 0; loop < hhObjs.length; loop++)
					{
						ObjectEntry entry = hhObjs[loop].getObjectEntry();

						members.addElement(new ObjectEntryNode(entry, shell.getDisplayIcon(entry)));
					}
				}

				ObjectEntryNode[] oeNodes = new ObjectEntryNode[members.size()];
				members.copyInto(oeNodes);
				m_oePanel.setNodes(oeNodes);
			}
			catch (SPIException spiError)
			{
				spiError.printStackTrace();
				// After a read failure, editing is turned off and m_canModify is cleared, so
				// saveData will not write back a partial list.
				m_canModify = false;
				m_oePanel.setEditable(false);
			}
		}
	}

	/**
	 * Returns true without writing when write rights are missing or nothing changed. Otherwise the
	 * panel's nodes replace the whole member set. m_modified is cleared only when the write succeeds.
	 */
	public boolean saveData()
	{
		boolean success = false;
		if (m_canModify)
		{
			if (m_modified)
			{
				try
				{
				    // Transform our ObjectEntryPanel's ObjectEntryNodes into Handheld objects
					ObjectEntryNode[] nodes = m_oePanel.getNodes();
					Handheld[] hhObjs = new Handheld[nodes.length];
					for (int loop = 0; loop < hhObjs.length; loop++)
					{
						hhObjs[loop] = new Handheld(nodes[loop].getObjectEntry());
					}

					// The panel's nodes replace the whole membership; an empty panel gives an
					// empty array.
					m_group.setMembers(hhObjs);
					success = true;
					m_modified = false;
				}
				catch (Exception error)
				{
					error.printStackTrace();
				}
			}
			else
			{
				success = true;
			}
		}
		else
		{
			success = true;
		}

		return success;
	}

	public boolean updateZFHObjects()
	{
		boolean success = false;
		try
		{
			// m_group is null when read rights were missing, and that case still counts as
			// success.
			if (m_group != null)
			{
				m_group.update();
			}
			success = true;
		}
		catch (Exception error)
		{
			error.printStackTrace();
		}

		return success;
	}
}
