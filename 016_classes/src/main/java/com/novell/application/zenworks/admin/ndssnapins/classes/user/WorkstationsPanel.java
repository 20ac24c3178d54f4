package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

/**
 * The user's list of workstations held in a distinguished name attribute (Associated Workstations:
 * WM:Workstation; Logged in Workstations: zenwmLoggedInWorkstation), with Add (browse for
 * workstations) and Remove. Edits go into the attribute on the page's object; syncWithOthers then
 * puts the user into, or takes it out of, the workstations' own attribute that names their users
 * (where the page has one).
 */
abstract class WorkstationsPanel extends AdminPage implements ActionListener
{
	private final String attributeName;
	private final String backAttributeName;
	private final String labelKey;

	private NList list;
	private JButton addButton;
	private JButton removeButton;
	private NDSObjectAttribute attrib;
	private Rights[] rights;
	private final Vector added = new Vector();
	private final Vector removed = new Vector();

	WorkstationsPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj,
			String attributeName, String backAttributeName, String labelKey)
	{
		super(info, snapin, obj);
		this.attributeName = attributeName;
		this.backAttributeName = backAttributeName;
		this.labelKey = labelKey;
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { attributeName };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry current = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, current, getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(5, 5));
		list = new NList();
		JLabel label = new JLabel();
		Loc.setText(label, list, user.getString(labelKey));
		addButton = new JButton();
		Loc.setText(addButton, user.getString("ADD"));
		removeButton = new JButton();
		Loc.setText(removeButton, user.getString("REMOVE"));
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(addButton);
		buttons.add(removeButton);
		add(label, BorderLayout.NORTH);
		add(list, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		boolean canModify = ((NDSPropertyRights)rights[0]).canModify();
		addButton.setEnabled(canModify);
		removeButton.setEnabled(canModify);
	}

	protected void readData()
	{
		list.removeAllNodes();
		if (rights[0].hasReadRights())
		{
			attrib = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
			if (attrib != null)
			{
				for (Enumeration e = attrib.getValueComponents(); e.hasMoreElements();)
					list.addNode(e.nextElement().toString());
				list.sort();
			}
		}
	}

	public boolean saveData()
	{
		// the edits are already in the attribute on the object
		return true;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == addButton)
			addPressed();
		else if (e.getSource() == removeButton)
			removePressed();
	}

	private boolean contains(String name)
	{
		for (int i = 0; i < list.getNumNodes(); i++)
			if (list.getNodeAt(i).toString().equalsIgnoreCase(name))
				return true;
		return false;
	}

	private void addPressed()
	{
		ObjectEntry start = nsObj.getObjectEntry().getParent();
		ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, start, "", new String[] { "Workstation" });
		browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		browser.setRootSelectable(false);
		browser.show();
		fixFocus();
		add(browser.getSelectedObjectEntries());
	}

	/** Adds the workstations not yet in the list. */
	void add(ObjectEntry[] workstations)
	{
		if (workstations == null)
			return;
		NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
		try
		{
			for (int i = 0; i < workstations.length; i++)
			{
				String name = ns.getUnrootedName(workstations[i]);
				if (contains(name))
					continue;
				if (attrib == null)
				{
					attrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(
							nsObj.getObjectEntry(), attributeName));
					nsObj.addAttribute(attrib);
				}
				attrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(name));
				list.addNode(name);
				if (!removed.removeElement(name))
					added.addElement(name);
			}
		}
		catch (Exception ex)
		{
			new NMsgBox(parentFrame, user.getString("ERROR"), user.getString("ADD_FAILED"), 3).setVisible(true);
		}
		list.sort();
		propertyBook.setModified(true, pageSnapin);
	}

	private void removePressed()
	{
		NListNode[] selected = list.getSelectedNodes();
		for (int i = 0; i < selected.length; i++)
		{
			String name = selected[i].toString();
			try
			{
				attrib.removeComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(name));
			}
			catch (ComponentCreationException ex)
			{
				continue;
			}
			list.removeNode(selected[i]);
			if (!added.removeElement(name))
				removed.addElement(name);
		}
		if (selected.length > 0)
			propertyBook.setModified(true, pageSnapin);
	}

	/**
	 * After a save: the user goes into the back attribute of each workstation added and out of
	 * that of each workstation removed. Failures are told once.
	 */
	public void syncWithOthers()
	{
		if (backAttributeName == null)
		{
			added.removeAllElements();
			removed.removeAllElements();
			return;
		}
		ObjectEntry userOE = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)userOE.getObjectType().getNamespace();
		String userName = ns.getUnrootedName(userOE);
		boolean ok = sync(ns, added, userName, true);
		ok &= sync(ns, removed, userName, false);
		if (!ok)
		{
			new NMsgBox(parentFrame, user.getString("WARNING"), user.getString("DATA_NOT_SAVED"), 3).setVisible(true);
		}
	}

	private boolean sync(NDSNamespace ns, Vector workstations, String userName, boolean add)
	{
		boolean ok = true;
		for (int i = 0; i < workstations.size(); i++)
		{
			try
			{
				ObjectEntry ws = ns.getObjectEntry((String)workstations.elementAt(i));
				NSObject wsObj = ((AdminNamespace)ns).getDetails(ws);
				ObjectAttribute back = wsObj.getAttribute(backAttributeName);
				if (back == null)
					back = new ObjectAttribute(((AdminNamespace)ns).getAttributeDefinition(ws, backAttributeName));
				ValueComponent value = NDSSyntax.SYN_DIST_NAME.createValueComponent(userName);
				if (add)
					back.addComponent(value);
				else
					back.removeComponent(value);
				ns.setAttribute(ws, back);
			}
			catch (Exception ex)
			{
				ok = false;
			}
		}
		workstations.removeAllElements();
		return ok;
	}
}
