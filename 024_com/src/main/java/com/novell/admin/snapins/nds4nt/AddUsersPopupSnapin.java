/*
 * Adds a popup-menu command that lets an administrator pick User objects and make them members of
 * a domain object and, when the selected entry is below the domain, of that group or alias entry
 * too. initSnapin must run first: it stores the single selected entry and its namespace in fields
 * and accepts the menu only if the current identity can write that entry's "IWS:Member" property.
 * actionPerformed then builds member records, runs addUsersToDomain before addUsersToGroup, and
 * updates the domain's group counters.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public final class AddUsersPopupSnapin implements PopupMenuSnapin, ActionListener
{
	private Shell shell;
	private JFrame parentFrame;
	private ObjectEntry thisOE;
	private NDSNamespace thisNS;
	
	/**
	 * Returns false for any snapin type other than popup menu, for no or several selected entries,
	 * or when the rights lookup throws SPIException, which is printed.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell(); parentFrame = shell.getShellFrame();
		if (info.getSnapinType().equals(Shell.SNAPIN_POPUP_MENU))
		{
			ObjectEntryCollection collection =
				((PopupMenuSnapinContext) info.getSnapinContext()).getObjectCollection();
			if (collection != null && collection.hasSingleElement())
			{
				thisOE = collection.getFirstElement();
				try
				{
					thisNS = (NDSNamespace) thisOE.getNamespace();
					ObjectEntry currentUser =
						((AuthenticationNamespace) thisNS).getAuthenticatedIdentity(thisOE);
					Rights rights[] = ((AdminNamespace) thisNS).getPropertyEffectiveRights(
						thisOE, currentUser, new String[] { "IWS:Member" });
					// Only one property name was requested, so rights[0] is its result; null
					// counts as no write access.
					return (rights[0] != null && rights[0].hasWriteRights());
				}
				catch (SPIException ex) { ex.printStackTrace(); }
			}
		}
		return false;
	}
	public String getSnapinName() { return "AddUsersPopupSnapin"; }
	public String getSnapinDescription() { return "AddUsersPopupSnapin"; }
	public void shutdownSnapin() { }
	public String getMenuLocation() { return ""; }
	
	public JMenuItem[] getMenuItems()
	{
		JMenuItem menuItem = new JMenuItem();
		Loc.setText(menuItem, Loc.removeHotChar(Domain.getString("ADDUSERS")));
		menuItem.addActionListener(this);
		return new JMenuItem [] {menuItem};
	}
	
	public void actionPerformed(ActionEvent e)
	{
		ObjectEntry domainOE = thisOE;
		// A selected domain is used directly; any other selected type, such as a group, has its
		// parent taken as the domain, and the selector opens at the domain's parent.
		if (!thisOE.getObjectType().getName().equals("IWS Domain"))
			domainOE = thisOE.getParent();
		ObjectEntrySelector oes =
			new ObjectEntrySelector(parentFrame, domainOE.getParent());
		oes.setFilter("", new String[] { "User" });
		oes.setSelectionMode(2);
		oes.setDialogMode(2);
		oes.show();
		ObjectEntry[] items = oes.getSelectedObjectEntries();
		if (items != null && items.length > 0 && items[0] != null)
		{
			boolean usersAdded = false, aliasesAdded = false, groupsAdded = false;
			Vector addToDomain = new Vector(items.length);
			Vector addToGroup = new Vector(items.length + 5);
			ObjectWrapper domainObj = new ObjectWrapper(domainOE);
			parentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			for (int i = 0; i < items.length; i++)
			{
				ObjectEntry userOE = items[i];
				String userDN = thisNS.getUnrootedName(userOE);
				try
				{
					// Reuses an existing member record found by unrooted name; a new one starts
					// with RID 0 and is registered on domainObj so later lookups find it.
					DomainMember dm = domainObj.checkMemberName(userDN);
					if (dm == null)
					{
						dm = new DomainMember(userDN, 0);
						domainObj.addMemberToHashtable(dm);
					}
					MemberObject userObj =
						new MemberObject(domainObj, dm, null, new ObjectWrapper(userOE));
					// RID 0 marks a user that is not yet a domain member; every user goes to
					// addToGroup, where entries still at RID 0 are later skipped.
					if (dm.getMemberRID() == 0) addToDomain.addElement(userObj);
					addToGroup.addElement(userObj);
				}
				catch (NDS4NTException ex) { ex.display(); }
			}
			try
			{
				// Domain membership must come first: addUsersToDomain sets RIDs on the member
				// records, and addUsersToGroup skips any still at 0, such as a user whose domain
				// setup failed.
				if (addToDomain.size() > 0)
					usersAdded = addUsersToDomain(domainObj, addToDomain);
				if (thisOE != domainOE)
				{
					ObjectWrapper groupObj = new ObjectWrapper(thisOE);
					// Any non-domain entry other than "IWS Group" is treated as an alias and gets
					// "IWS:Alias Membership".
					if (thisOE.getObjectType().getName().equals("IWS Group"))
						groupsAdded = addUsersToGroup(
							groupObj, addToGroup, "IWS:Group Membership");
					else
						aliasesAdded = addUsersToGroup(
							groupObj, addToGroup, "IWS:Alias Membership");
				}
			}
			catch (NDS4NTException ex) { ex.display(); }
			if (usersAdded || groupsAdded)
				domainObj.updateGroupCounter(512L);
			if (aliasesAdded)
				domainObj.updateGroupCounter(544L);
			parentFrame.setCursor(null);
		}
	}
	
	/**
	 * Throws NDS4NTException when assignRIDs returns 0; otherwise returns whether any user got
	 * domain attributes, whose member values then go to "IWS:Member" on the domain and on its
	 * child found by RID 513.
	 */
	private boolean addUsersToDomain(ObjectWrapper domainObj, Vector newUsers)
		throws NDS4NTException
	{
		DomainMember domainDM = new DomainMember(domainObj.getDN(), 513L);
		int priv = domainObj.getAttribute("IWS:Privileges").getIntegerValue();
		boolean allowAdmin = ((priv & 0x10) != 0);
		int nUsers = newUsers.size();
		// RIDs are handed out consecutively from the returned value, but only to users whose
		// setDomainAttributes succeeds: with RID 1000 and three users where the second fails, the
		// first gets 1000 and the third 1001.
		long RID = domainObj.assignRIDs(nUsers);
		if (RID == 0) throw new NDS4NTException("ASSIGN_RID_ERROR");
		ObjectWrapper primaryGroupObj = domainObj.findChildByRID(513L);
		ValueList primaryGroupVL =
			((ValueListFacade) new DomainMember(primaryGroupObj.getDN(), 513L)).getValueList();
		Vector vcVector = new Vector(nUsers);
		for (int i = 0; i < nUsers; i++)
		{
			MemberObject m = (MemberObject) newUsers.elementAt(i);
			DomainMember dm = m.getMember();
			ObjectWrapper userObj = m.getObject();
			if (userObj.setDomainAttributes(domainDM, allowAdmin, primaryGroupVL))
			{
				dm.setMemberRID(RID++);
				vcVector.addElement(((ValueListFacade) dm).getValueList());
			}
		}
		if (vcVector.size() > 0)
		{
			ValueComponent[] vc = new ValueComponent[vcVector.size()];
			vcVector.copyInto(vc);
			domainObj.addAttributeValues("IWS:Member", vc);
			primaryGroupObj.addAttributeValues("IWS:Member", vc);
			return true;
		}
		return false;
	}
	
	/**
	 * Reads the group's own RID, adds a value list of the group's DN and RID to groupAttrName on
	 * each user with a RID, and adds the member value of each user that succeeded to the group's
	 * "IWS:Member". Returns false when no user qualified.
	 */
	private boolean addUsersToGroup(ObjectWrapper groupObj, Vector newUsers,
		String groupAttrName)
	{
		long rid = groupObj.getAttribute("IWS:RID").getLongValue();
		ValueList groupVL =
			((ValueListFacade) new DomainMember(groupObj.getDN(), rid)).getValueList();
		int nUsers = newUsers.size();
		Vector vcVector = new Vector(nUsers);
		for (int i = 0; i < nUsers; i++)
		{
			MemberObject m = (MemberObject) newUsers.elementAt(i);
			DomainMember dm = m.getMember();
			ObjectWrapper userObj = m.getObject();
			if (dm.getMemberRID() != 0 && userObj.addAttributeValue(groupAttrName, groupVL))
				vcVector.addElement(((ValueListFacade) dm).getValueList());
		}
		if (vcVector.size() > 0)
		{
			ValueComponent[] vc = new ValueComponent[vcVector.size()];
			vcVector.copyInto(vc);
			groupObj.addAttributeValues("IWS:Member", vc);
			return true;
		}
		return false;
	}
}
