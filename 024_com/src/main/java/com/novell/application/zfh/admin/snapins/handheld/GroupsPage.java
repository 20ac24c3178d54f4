package com.novell.application.zfh.admin.snapins.handheld;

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
import com.novell.application.zfh.util.Handheld;
import com.novell.application.zfh.util.HandheldGroup;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * The <code>GroupsPage</code> class is a page that exhibits a list panel of the handheld
 * groups this handheld object is a member of, and is used to manage those group
 * associations.
 */
public final class GroupsPage
	extends AdminPage
	implements ActionListener
{
	private GroupsPanel m_oePanel;

	private Handheld m_handheld = null;

	/**
	 * Since the display of this page is not always constant, the rights are determined once
	 * and simply re-used from then on.
	 */
	private Rights[] m_rights;

	private boolean m_canModify = false;
	private boolean m_canRead = false;

	private boolean m_activated = false;
	private boolean m_modified = false;

	public GroupsPage(	InitSnapinInfo p_info,
						AdminPageSnapin p_pageSnapin,
						NSObject p_nsObj)
	{
		super(p_info, p_pageSnapin, p_nsObj);
	}

	public void setActive(boolean p_active)
	{
		super.setActive(p_active);

		// Focus is requested on deactivation as well as activation.
		m_oePanel.requestFocus();

		if (p_active)
		{
			m_oePanel.addActionListener(this);
			m_activated = true;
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

	// ActionListener method
	public void actionPerformed(ActionEvent e)
	{
		// Any action from the list panel, the only registered source, marks the page modified.
		propertyBook.setModified(true, pageSnapin);
		m_modified = true;
	}

	public String[] getHandledAttributeNames()
	{
		return new String[]{"Group Membership"};
	}

	/**
	 * For the handheld group object, the rights to each attribute are not taken in to
	 * account and it is sufficient to use the effective rights for the first
	 * attribute
	 */
	protected void checkRights()
		throws SPIException
	{
		ObjectEntry theObj = nsObj.getObjectEntry();
		NDSNamespace ndsNamespace = (NDSNamespace)theObj.getObjectType().getNamespace();

		m_rights = ndsNamespace.getPropertyEffectiveRights(	theObj,
															((AuthenticationNamespace)ndsNamespace).getAuthenticatedIdentity(theObj),
															getHandledAttributeNames());
		// Only one attribute is requested, so entry 0 carries the rights for the whole page.
		m_canRead = m_rights[0].hasReadRights();
		m_canModify = m_rights[0].hasWriteRights();
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout());

		m_oePanel = new GroupsPanel(shell, handheld.getString("GROUPS_LIST_CAPTION"), new String[]{"zfhHandheldGroup"}, nsObj.getObjectEntry(), false, true);
		m_oePanel.setPropertyBook(propertyBook);
		add(m_oePanel, BorderLayout.CENTER);

		// checkRights must have run first. The buttons follow read rights and editing follows
		// write rights.
		m_oePanel.enableButtons(m_canRead);
		m_oePanel.setEditable(m_canModify);
	}

	protected void readData()
	{
		// Cleared first so that, without read rights or after a failed read, the list is empty
		// rather than stale.
		m_oePanel.removeAllNodes();

		if (m_canRead)
		{
			// m_handheld is created only here, and only when read rights exist.
			if (m_handheld == null)
			{
				m_handheld = new Handheld(nsObj);
			}

			try
			{
				Vector listItems = new Vector(20);
				HandheldGroup[] groups = m_handheld.getGroups();

				if (groups != null)
				{
					for (int i=0; i < groups.length; i++)
					{
						listItems.addElement(new ObjectEntryNode(groups[i].getObjectEntry()));
					}
				}

				ObjectEntryNode[] nodes = new ObjectEntryNode[listItems.size()];
				listItems.copyInto(nodes);

				m_oePanel.setNodes(nodes);
			}
			catch (SPIException spiE)
			{
				spiE.printStackTrace();
				m_canModify = false;
				m_oePanel.setEditable(false);
			}
		}
	}

	public boolean saveData()
	{
		boolean result = false;

		// Returns true when there is no write right or nothing changed; returns false only when
		// building or setting the groups throws.
		if (m_canModify)
		{
			if (m_modified)
			{
				// Replace the handheld's groups with the groups in the list
				try
				{
					ObjectEntryNode nodes[] = m_oePanel.getNodes();
					HandheldGroup groups[] = new HandheldGroup[nodes.length];

					for (int i=0; i < groups.length; i++)
					{
						groups[i] = new HandheldGroup(nodes[i].getObjectEntry());
					}

					m_handheld.setGroups(groups);
					result = true;
					// Cleared only when saving succeeded.
					m_modified = false;
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				// There were no modifications to be saved
				result = true;
			}
		}
		else
		{
			// Illegal operation was not attempted
			result = true;
		}

		return result;
	}

	public boolean updateZFHObjects()
	{
		boolean result = false;

		try
		{
			// m_handheld is null if readData ran without read rights; there is then nothing
			// to update.
			if (m_handheld != null)
			{
				m_handheld.update();
			}
			result = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return result;
	}
}
