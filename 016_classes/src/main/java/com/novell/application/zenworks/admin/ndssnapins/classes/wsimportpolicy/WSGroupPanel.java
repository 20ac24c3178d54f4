package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Groups tab of the workstation import page: the workstation groups an imported workstation
 * of the platform is added to, the platform's values of the policy's zenwmWorkstationGroup path
 * attribute (the group's name as the value's object part).
 */
public final class WSGroupPanel extends EventPanel
	implements ActionListener, ListSelectionListener
{
	protected JFrame parentFrame;
	protected Shell shell;
	protected PropertyBook propertyBook;
	protected AdminPageSnapin pageSnapin;
	protected InitSnapinInfo info;

	private NSObject nsObj;
	private ObjectEntry m_oe;
	private NDSNamespace m_ns;
	private String m_platform;
	private long m_platformID;
	private String treeName;

	protected final static int INCOMPATIBLE_COMPONENT = 1;

	private NList groupList = null;
	private JButton addButton = null;
	private JButton removeButton = null;
	private JButton removeAllButton = null;

	private Rights[] rights;
	private boolean canModified = false;
	private boolean canRead = false;

	// the groups as read, to write only the additions and removals
	private Vector previousGroupsVector = new Vector();

	public WSGroupPanel(InitSnapinInfo snapinInfo,
					AdminPageSnapin snapin, NSObject obj, String platform)
	{
		propertyBook = ((PageSnapinContext)snapinInfo.getSnapinContext()).getPropertyBook();
		parentFrame = snapinInfo.getShell().getShellFrame();
		shell = snapinInfo.getShell();
		pageSnapin = snapin;
		info = snapinInfo;

		nsObj = obj;
		m_oe = nsObj.getObjectEntry();
		m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
		m_platform = platform;
		m_platformID = PolicyUtil.getPlatformID(m_platform);
		treeName = m_oe.getRoot().getName();

		try
		{
			checkRights();
		}
		catch (SPIException e)
		{
			PageEvent pe = new PageEvent(propertyBook, INCOMPATIBLE_COMPONENT, e);
			shell.postSnapinEvent(pe);
		}

		layoutControls();
	}

	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[1];
		attributes[0] = "zenwmWorkstationGroup";
		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry user = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);
		rights = ((AdminNamespace)m_ns).getPropertyEffectiveRights(m_oe, user, this.getHandledAttributeNames());
		canRead = rights[0].hasReadRights();
		canModified = rights[0].hasWriteRights();
	}

	public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(10, 10));
		NWrapLabel descriptionLabel = new NWrapLabel(wsimportpolicy.getString("WORKSTATION_GROUP_GENERAL_DES"), true);
		add(descriptionLabel, BorderLayout.NORTH);

		JPanel middlePanel = new JPanel(new BorderLayout(5, 5));
		JLabel groupListLabel = new JLabel("");
		middlePanel.add(groupListLabel, BorderLayout.NORTH);
		groupList = new NList();
		middlePanel.add(groupList, BorderLayout.CENTER);
		Loc.setText(groupListLabel, groupList.getList(), wsimportpolicy.getString("WORKSTATION_GROUP_LIST_LABEL"));

		addButton = new JButton();
		Loc.setText(addButton, wsimportpolicy.getString("ADD"));
		removeButton = new JButton();
		Loc.setText(removeButton, wsimportpolicy.getString("REMOVE"));
		removeAllButton = new JButton();
		Loc.setText(removeAllButton, wsimportpolicy.getString("REMOVEALL"));

		JPanel buttonPanel = new JPanel(new BorderLayout());
		JPanel buttonPanel2 = new JPanel(new GridLayout(1, 3, 5, 0));
		buttonPanel2.add(addButton);
		buttonPanel2.add(removeButton);
		buttonPanel2.add(removeAllButton);
		buttonPanel.add(buttonPanel2, BorderLayout.EAST);

		add(middlePanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);

		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		removeAllButton.addActionListener(this);
		groupList.getList().addListSelectionListener(this);

		if (!canModified || !canRead)
		{
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
			groupList.getList().setEnabled(false);
		}
	}

	protected void readData()
	{
		if (canRead)
		{
			groupList.removeAllNodes();
			previousGroupsVector = PolicyUtil.getPathDNWithType(nsObj, "zenwmWorkstationGroup", m_platformID);
			for (Enumeration e = previousGroupsVector.elements(); e.hasMoreElements();)
			{
				String groupString = (String)e.nextElement();
				try
				{
					String classType = ((AdminNamespace)m_ns).getObjectEntry(treeName + "/" + groupString)
						.getObjectType().getName();
					groupList.addNode(new NListNode(groupString, uicommon.getImageIcon(classType + ".gif")));
				}
				catch (SPIException ex)
				{
					// a group that is no more: left out of the list, so a save removes it
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, ex, wsimportpolicy.getString("INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
				}
			}
			groupList.sort();
			updateButtonStates();
		}
	}

	/**
	 * Removes the platform's values of the groups taken out of the list and adds the new ones.
	 */
	public boolean saveData()
	{
		if (canModified)
		{
			Vector current = new Vector();
			for (int i = 0; i < groupList.getNumNodes(); i++)
				current.addElement(groupList.getNodeAt(i).toString());
			Vector toAdd = new Vector();
			for (Enumeration e = current.elements(); e.hasMoreElements();)
			{
				String group = (String)e.nextElement();
				if (!PolicyUtil.existsInVector(group, previousGroupsVector))
					toAdd.addElement(group);
			}
			Vector toRemove = new Vector();
			for (Enumeration e = previousGroupsVector.elements(); e.hasMoreElements();)
			{
				String group = (String)e.nextElement();
				if (!PolicyUtil.existsInVector(group, current))
					toRemove.addElement(group);
			}
			if (toAdd.size() > 0 || toRemove.size() > 0)
				PolicyUtil.writePathDNWithType(shell, nsObj, "zenwmWorkstationGroup", m_platformID, toAdd, toRemove, "");
			previousGroupsVector = current;
		}
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == addButton)
			addPressed();
		else if (source == removeButton)
			removePressed();
		else if (source == removeAllButton)
			removeAllPressed();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		updateButtonStates();
	}

	private void addPressed()
	{
		ObjectEntry startEntry = m_oe;
		while (!startEntry.getObjectType().isContainer())
			startEntry = startEntry.getParent();
		String[] filters = { "Workstation Group" };
		ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, startEntry, "", filters);
		browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		browser.show();
		fixFocus();
		addGroups(browser.getSelectedObjectEntries());
	}

	/**
	 * Adds the groups not yet in the list (names compared without case).
	 */
	void addGroups(ObjectEntry[] items)
	{
		boolean added = false;
		if (items != null)
		{
			for (int i = 0; i < items.length; i++)
			{
				String name = m_ns.getUnrootedName(items[i]);
				if (!isInGroupList(name))
				{
					groupList.addNode(new NListNode(name, uicommon.getImageIcon(items[i].getObjectType().getName() + ".gif")));
					added = true;
				}
			}
		}
		if (added)
		{
			groupList.sort();
			setModified();
		}
		updateButtonStates();
	}

	private boolean isInGroupList(String name)
	{
		for (int i = 0; i < groupList.getNumNodes(); i++)
		{
			if (groupList.getNodeAt(i).toString().equalsIgnoreCase(name))
				return true;
		}
		return false;
	}

	private void removePressed()
	{
		NListNode[] selected = groupList.getSelectedNodes();
		if (selected == null || selected.length == 0)
			return;
		for (int i = 0; i < selected.length; i++)
			groupList.removeNode(selected[i]);
		setModified();
		updateButtonStates();
	}

	private void removeAllPressed()
	{
		NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), wsimportpolicy.getString("REMOVE_ITEMS"),
			wsimportpolicy.getString("CONFIRM_DELETE"), 2);
		msgBox.setVisible(true);
		fixFocus();
		// the Yes button, as on the containers page
		if (msgBox.getPressedButton() == 8)
		{
			groupList.removeAllNodes();
			setModified();
		}
		updateButtonStates();
	}

	private void updateButtonStates()
	{
		if (canModified && canRead)
		{
			addButton.setEnabled(true);
			NListNode[] selected = groupList.getSelectedNodes();
			removeButton.setEnabled(selected != null && selected.length != 0);
			removeAllButton.setEnabled(groupList.getNumNodes() > 0);
		}
	}

	private void setModified()
	{
		super.modified = true;
		super.dispatch();
	}

	private void fixFocus()
	{
		propertyBook.getComponent().requestFocus();
	}

	public void showHelp()
	{
		shell.launchHelp("novellzfdmgmt", "IDH_pol_workcreate_groups");
	}
}
