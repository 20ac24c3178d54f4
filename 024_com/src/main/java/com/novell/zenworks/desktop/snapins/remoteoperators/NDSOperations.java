/*
 * Reads and edits the ACL of one directory object to manage remote operators: trustees whose ACEs
 * cover the five attributes in rcAttrs, each mapped to one privilege bit. The constructor loads
 * the object's details, the authenticated identity and that identity's effective rights on the ACL
 * attribute, and from them sets currentAccessMode. That mode gates getRemoteOperators and
 * updateRemoteOperators. getRemoteOperators folds ACEs into per-subject bitmasks, while
 * updateRemoteOperators turns bitmasks back into ACEs, adds and removes them on the shared
 * nsObject, and saves it. getAllRemoteOperators walks from the object up to [Root] and expands
 * each qualifying trustee through groups, roles, equivalences and container users using loadItem
 * and loadUsers.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class NDSOperations implements RemoteOperatorSnapinConstants
{
	// the attribute rcAttrs[i] has its equivalent privilege bit
	// in rcAttrsIndex[i]
	int rcAttrsIndex[] = {1,2,4,8,16};
	/**
	 * The order here must stay parallel to rcAttrsIndex and to the hard-coded bit checks in
	 * getAttrNamesFromPrivileges, getRemovedAttrNamesFromPrivileges and getRCEffectiveRights,
	 * which pair the same attributes with the same bits.
	 */
	String rcAttrs[] = new String[]
			{"DM:Remote Control",
			"DM:ZEN File Transfer",
			"DM:ZEN Remote View",
			"DM:ZEN Remote Execute",
			"zendmWakeOnLAN"};
	
	ObjectEntry selectedOE, rootOE;
	
	ObjectEntry currentUser;
	ObjectEntry treeOE;
	String treeName;
	PropertyBook pagePropertyBook;
	String aclAttr = "ACL";
	/**
	 * Stays 3 unless the constructor finds read rights on the ACL attribute. It then becomes 1
	 * when the ACL is read-only, or 2 when it can also be modified. getRemoteOperators returns
	 * null in mode 3, and updateRemoteOperators writes only in mode 2.
	 */
	int currentAccessMode = 3;
	NamespaceSnapin ns;
	Rights[] rights;
	NSObject nsObject;
	/**
	 * Selector type filters, built on the first addRemoteOperator call and reused afterwards.
	 */
	ObjectType[] filters;
	/**
	 * Set only by the five-argument constructor; addRemoteOperator calls it, so that method needs
	 * an instance built that way.
	 */
	RMAdminPage rmap;
	
	public NDSOperations(ObjectEntry selectedOE, 
			PropertyBook  pb, 
			InitSnapinInfo isi, 
			AdminPageSnapin snapin, 
			NSObject obj) throws SPIException
	{
		// Runs the two-argument constructor first, so details, identity and access mode are loaded
		// before the admin page is created.
		this(selectedOE,pb);
		rmap = new RMAdminPage(isi, snapin, obj);
	}
	public NDSOperations(ObjectEntry selectedOE, PropertyBook  pb) throws SPIException
	{
		this.selectedOE = selectedOE;
		pagePropertyBook = pb;		
		ns = this.selectedOE.getObjectType().getNamespace();
		// With a property book, details are read through it; otherwise plain getDetails is used.
		// The same choice is repeated wherever object details are loaded below.
		if(pagePropertyBook != null)
			nsObject = ((NDSNamespace)ns).getDetails(this.selectedOE, pagePropertyBook);
		else
			nsObject = ((NDSNamespace)ns).getDetails(this.selectedOE);
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(this.selectedOE);
		treeOE = this.selectedOE.getRoot();
		treeName = treeOE.getFullName();
				
		// Only the ACL attribute is asked for, so rights[0] is the single result. Example: read
		// without modify gives mode 1, read plus modify gives 2, and no read leaves 3.
		rights = ((NDSNamespace)ns).getPropertyEffectiveRights(this.selectedOE, currentUser, new String[]{aclAttr});
		if(((NDSPropertyRights)rights[0]).hasReadRights())
		{
			 if( ((NDSPropertyRights)rights[0]).canModify() )
			 {
			 	currentAccessMode = 2;
			 }
			 else
			 	currentAccessMode = 1;
		}
	}

	
	public int getAccessMode()
	{
		 return currentAccessMode;
	}
	/**
	 * Per-subject accumulator for getRemOpsFromACLs: rcPrivileges ORs the rcAttrsIndex bit of each
	 * remote-control attribute on which the subject holds an ACE.
	 */
	private class miniRemoteOperator
	{
		miniRemoteOperator()
		{}
		int rcPrivileges = 0;
	}
	public RemoteOperator[] getRemoteOperators() throws SPIException
	{
		// Callers get null, not an empty array, when the ACL cannot be read or when the object has
		// no ACL attribute.
		if (currentAccessMode == 3)
			return null;
		// get the remote operators
		ObjectAttribute oa = nsObject.getAttribute("ACL");
		if(oa == null)
			return null;
		
		// Keeps only ACEs protecting one of the five remote-control attributes; the name match
		// ignores case.
		Vector rcAcls = getACLEntrysFor(oa.getValueComponents(),rcAttrs);
			
		return getRemOpsFromACLs(rcAcls);
	}
	/**
	 * Wraps each ACL value in an ObjectACLFacade and returns, in enumeration order, those whose
	 * protected attribute name matches any entry of attrNames.
	 */
	private Vector getACLEntrysFor(Enumeration e, String attrNames[])
	{
		ObjectACLFacade oaf = null;
		Vector vector = new Vector();
		while (e.hasMoreElements()) 
		{
			ValueComponent aValue = (ValueComponent) e.nextElement();
			try 
			{
				oaf = new ObjectACLFacade((ValueList) aValue);
			} 
			catch (IncompatibleComponentException ex) 
			{
			}
			String pname = oaf.getProtectedAttrName();
			if (isPresent(pname , attrNames)) 
			{
				vector.addElement(oaf);
			}
		}
		return vector;
	}
	/**
	 * Case-insensitive membership test; an empty list gives false.
	 */
	private boolean isPresent(String name, String[] list)
	{
		boolean present = false;
		for(int i = 0; i < list.length; i++)
		{
			if(list[i].equalsIgnoreCase(name))
				return true;
		}
		return present;
	}
	/**
	 * Works in two passes. First it folds the remote-control ACEs into a subject-to-bitmask table.
	 * Then only subjects holding a WM:Network Address ACE with bit 2L appear in the result. A
	 * subject found in both passes gets its folded bits, and one found only on WM:Network Address
	 * gets 0. A subject with remote-control ACEs but no such WM:Network Address ACE is left out.
	 */
	private RemoteOperator[] getRemOpsFromACLs(Vector rcAcls) throws SPIException
	{
		Hashtable names = new Hashtable();
		int count = 0;
		int count2 = 0;
		for (count = 0; count < rcAcls.size() ; count++)
		{
			ObjectACLFacade ace = (ObjectACLFacade) rcAcls.elementAt(count);
			String subName = ace.getSubjectName();
			miniRemoteOperator remOp = (miniRemoteOperator) names.get(subName);
			if(remOp == null)
			{	
				// Only an ACE with bit 4L can start a subject's entry; once the entry exists,
				// later ACEs for that subject add their bits whatever their privileges. Example:
				// DM:Remote Control with 4L gives 1, and a later DM:ZEN Remote View ACE makes it
				// 1|4 = 5.
				if((ace.getPrivileges() & 4L) > 0)
				{
					remOp = new miniRemoteOperator();
					remOp.rcPrivileges |= getPrivilege(ace.getProtectedAttrName());
					names.put(subName, remOp);
				}
			}
			else
			{
				remOp.rcPrivileges |= getPrivilege(ace.getProtectedAttrName());
			}
		}

		// collect the subject names found above
		count2 = names.size();
		Enumeration keys = names.keys();
		String availableSubs[] = new String[count2];
		for(count = 0; count < count2; count++)
			availableSubs[count] = (String) keys.nextElement();

		// get the wmnetaddress from the ACL
		// now try to get the names for these from the wmnetaddress property.

		ObjectAttribute oa = nsObject.getAttribute("ACL");
		Vector vec = getACLEntrysFor(oa.getValueComponents(), new String[]{"WM:Network Address"});
		// With no WM:Network Address ACE at all the result is null, even if remote-control ACEs
		// were found.
		if(vec.size() == 0)
			{
			return null;
			}
		// tempVec gets the names of the subjects that have read rights
		// on the WM:Network Address
		Vector tempVec = new Vector();
		int i = 0;
		for( i = 0; i < vec.size(); i++)
		{
			ObjectACLFacade aVal = (ObjectACLFacade) vec.elementAt(i);
			if ((aVal.getPrivileges() & 2L) > 0)
				tempVec.addElement(aVal.getSubjectName());
		}
		int count3 = tempVec.size();
				
		if(count3 == 0)
			return null;
		String subNames[] = new String[count3];
		for(i = 0; i < count3; i++)
			subNames[i] = (String)tempVec.elementAt(i);
		// Types for all subject names are fetched in one call, and objType[i] is used as the type
		// of subNames[i].
		ObjectType objType[] = ((NDSNamespace)ns).getObjectType(treeOE, subNames);
		RemoteOperator[] arr = new RemoteOperator[count3];
		for(i = 0; i < count3; i++)
		{
			if (names.get(subNames[i]) == null)
			{
				// because the name is available in tempVec, i.e. its present in the wm:net address
				// but not in names.
				arr[i] = new RemoteOperator(subNames[i], objType[i], 0, 1);
			}
			else
			{
				miniRemoteOperator remOpd = (miniRemoteOperator) names.get(subNames[i]);
				int access = remOpd.rcPrivileges;
				arr[i] = new RemoteOperator(subNames[i], objType[i],access, 1);
			}
		}
		return arr;
	}
	/**
	 * Maps an attribute name to its bit through the parallel arrays, ignoring case. Example:
	 * DM:ZEN Remote View sits at index 2 and gives 4. Any other name gives 0, so ORing it changes
	 * nothing.
	 */
	private int getPrivilege(String attr)
	{
		int privilege = 0;
		for(int i = 0; i < rcAttrs.length; i++)
		{
			if(attr.equalsIgnoreCase(rcAttrs[i]))
				return rcAttrsIndex[i]; 
		}
		return privilege;
	}
	
	/**
	 * rOp holds operators to keep, with their wanted privileges; rOpRemoved holds operators to
	 * drop entirely. Nothing is written unless the access mode is 2 and the object has an ACL
	 * attribute. All changes are made on the shared nsObject and saved by one update at the end.
	 */
	public void updateRemoteOperators(RemoteOperator[] rOp, RemoteOperator [] rOpRemoved) throws SPIException, SnapinVetoException
	{
		ValueComponent [] vComp;
		if(currentAccessMode != 2)
		{
			return;
		}
		ObjectAttribute oa = nsObject.getAttribute("ACL");
		if(oa == null)
			return;
		if (rOp != null && rOp.length > 0)
		{
			// get the acl from the efective operators 
			Vector rcAcl = getACLEntryFromRemOps(rOp , false);	
			// WM:Network Address ACEs are built only for operators that lack one, so existing
			// entries are not added a second time.
			Vector wmAcl = getWMNetAddrAcls(rOp, oa);

			// Remote-control ACEs fill the front of vComp, and the WM:Network Address ACEs follow,
			// continuing from the index j left by the first loop.
			vComp = new ValueComponent[rcAcl.size() + wmAcl.size()];
			int i,j;
			for(j = 0; j < rcAcl.size(); j++)
				vComp[j] = (ValueComponent) rcAcl.elementAt(j);
			ValueComponent vCo;
			for(i = 0,j = j; i < wmAcl.size(); j++, i++)
			{
				vCo = (ValueComponent) wmAcl.elementAt(i);
				if(vCo == null)
					System.out.println("debug...null value from wmnet");
				vComp[j] = (ValueComponent) wmAcl.elementAt(i);
			}
			// If adding fails, the method returns before any removal and before update, so nothing
			// is saved.
			try
			{
				oa.addComponents(vComp);
			}
			catch(NamespaceException e)
			{
				new Debug("Naming Exception");
				return;
			}
		
			// After the grants, the ACEs for privileges each kept operator lacks are removed, so
			// clearing a bit in rOp revokes that attribute. Example: privileges 5 removes the File
			// Transfer, Remote Execute and zendmWakeOnLAN ACEs.
			Vector vect = getACLEntryFromRemovedRemOps(rOp); // get the value components to be removed
			for(int count1 = 0; count1 < vect.size(); count1++)
			{
				oa.removeComponent((ValueComponent) vect.elementAt(count1));
			}
		}
		if (rOpRemoved != null && rOpRemoved.length > 0)
		{

			// For dropped operators, ACEs are rebuilt from their current privileges, including the
			// ZEN:INV ones when bit 0x10 is set and the WM:Network Address ACE, and each is
			// removed. Attributes whose bits are clear are not in this list.
			Vector rcAcl = getACLEntryFromRemOps(rOpRemoved , true);
			int count  = rcAcl.size();

			if(count > 0)
			{
				for(int count1 = 0; count1 < count; count1++)
				{
					oa.removeComponent((ValueComponent) rcAcl.elementAt(count1));
				}
			}
		}
		// save the changed ACLs 
		((NDSNamespace)ns).update(nsObject);
	}
	/**
	 * Get the value components equivalent to the remote operators provided
	 * and add them as value objects
	 */
	private Vector getACLEntryFromRemOps(RemoteOperator[] remOps , boolean addWMNetAddressToo)
	{
		Vector acl = new Vector();
		String name = null;
		
		Vector attributes;
		for(int i  = 0; i < remOps.length; i++)
		{
			
			name = remOps[i].getName();
			int priv = remOps[i].getPrivileges();

			// Each set bit becomes one ACE with privileges 4L on the matching attribute. Example:
			// priv 0x11 gives DM:Remote Control and zendmWakeOnLAN ACEs, plus the three 2L ZEN:INV
			// ACEs below.
			attributes = getAttrNamesFromPrivileges(priv);
			for(int j = 0; j < attributes.size(); j++)
				acl.addElement(ObjectACLFacade.createValueList((String)attributes.elementAt(j), name, 4L));
			
			// take care of the WAKE_ON_LAN
			if( (priv & 0x10) > 0)
			{
				acl.addElement(ObjectACLFacade.createValueList("ZEN:INV SubNet Address", name, 2L));
				acl.addElement(ObjectACLFacade.createValueList("ZEN:INV MAC Address", name, 2L));
				acl.addElement(ObjectACLFacade.createValueList("ZEN:INV IP Address", name, 2L));
			}
			// Only the removal path passes true; the grant path gets its WM:Network Address ACEs
			// from getWMNetAddrAcls, which skips names that already have one.
			if(addWMNetAddressToo)
			{
				acl.addElement(ObjectACLFacade.createValueList("WM:Network Address", name, 2L));
			}		
		
		}
		
		return acl;
	}
	
	
	/**
	 * Get the value components for the privileges the remote operators
	 * provided do not have, so that they can be removed
	 */
	private Vector getACLEntryFromRemovedRemOps(RemoteOperator[] remOps)
	{
		Vector acl = new Vector();
		String name = null;
		int priv = 0;
		Vector attrs ;
		// Uses the complement of each operator's bits, one 4L ACE per clear bit, so priv 0 yields
		// all five attributes. Only the five remote-control attributes are covered here, not the
		// ZEN:INV or WM:Network Address ACEs.
		for(int i  = 0; i < remOps.length; i++)
		{
			name = remOps[i].getName();
			priv = remOps[i].getPrivileges();

			attrs = getRemovedAttrNamesFromPrivileges(priv);
			for(int j = 0; j < attrs.size(); j++)
				acl.addElement(ObjectACLFacade.createValueList((String)attrs.elementAt(j), name, 4L));
			
		}
		return acl;
	}
	/**
	 * Builds WM:Network Address entries for those remote operators
	 * that have no such entry in oa yet.
	 */
	private Vector getWMNetAddrAcls(RemoteOperator[] remOp, ObjectAttribute oa)
	{
		Enumeration e = oa.getValueComponents();
		String rOAvail[] = new String[remOp.length];
		for(int i = 0; i < remOp.length; i++)
			rOAvail[i] = remOp[i].getName();
		
		Vector vec = getACLEntrysFor(e, new String[]{"WM:Network Address"});
		ObjectACLFacade wmNetAddrace;
		
		String availableNames[] = null;
		// With no WM:Network Address ACE in the ACL, every operator name is used. Otherwise names
		// already present, compared ignoring case, are skipped.
		if(vec.size() == 0)
		{
			availableNames = new String[remOp.length];
			for(int i = 0; i < rOAvail.length; i++)
				availableNames[i] = rOAvail[i];
		}
		else
		{
			// so we have some names & to see the names of newly added 
			// remote operators which are not in this names, check it
			String names[] = new String[vec.size()];
			for(int i = 0; i < names.length; i++)
			{
				wmNetAddrace = (ObjectACLFacade) vec.elementAt(i);
				names[i] = wmNetAddrace.getSubjectName();
			}
			Vector tempVector = new Vector();
			for(int i = 0; i < rOAvail.length; i++)
			{
				if(!isPresent(rOAvail[i],names))
				{
					// we need to add the name as ACE
					tempVector.addElement(rOAvail[i]);
				}
			}
			availableNames = new String[tempVector.size()];
			for(int i = 0; i < availableNames.length; i++)
			{
				availableNames[i] = (String) tempVector.elementAt(i);
			}
		}
		Vector wmVec = new Vector();
		// Each new ACE grants 2L on WM:Network Address to one name; with no names the Vector stays
		// empty.
		for(int i = 0; i < availableNames.length; i++)
		{
			wmVec.addElement(ObjectACLFacade.createValueList("WM:Network Address", availableNames[i], 2L));
		}
		return wmVec;
	}
	
	/**
	 * Converts a bitmask to attribute names in rcAttrs order, ignoring bits above 0x10. Example: 5
	 * gives DM:Remote Control and DM:ZEN Remote View.
	 */
	private Vector getAttrNamesFromPrivileges(int priv)
	{
		
		Vector del = new Vector();
		if((priv & 1)>0)
		{
			del.addElement("DM:Remote Control");
		
		}
		if((priv & 2) > 0)
		{			
			del.addElement("DM:ZEN File Transfer");
		}
		if((priv & 4) > 0)
		{	
			del.addElement("DM:ZEN Remote View");
		}
		if((priv & 8) > 0)
		{	
			del.addElement("DM:ZEN Remote Execute");
		}
		if((priv & 0x10) > 0)
		{	
			del.addElement("zendmWakeOnLAN");
		}
		return del;
	}
	/**
	 * Lists the attributes whose bits are clear. Example: 5 gives DM:ZEN File Transfer, DM:ZEN
	 * Remote Execute and zendmWakeOnLAN, while 0x1F gives an empty Vector.
	 */
	private Vector getRemovedAttrNamesFromPrivileges(int priv)
	{
		Vector del = new Vector();
		if((priv & 1) == 0)
		{
			del.addElement("DM:Remote Control");
		
		}
		if((priv & 2) == 0)
		{
			del.addElement("DM:ZEN File Transfer");
		}
		if((priv & 4) == 0)
		{
			del.addElement("DM:ZEN Remote View");
		}
		if((priv & 8) == 0)
		{
			del.addElement("DM:ZEN Remote Execute");
		}
		if((priv & 0x10) == 0)
		{
			del.addElement("zendmWakeOnLAN");
		}
		return del;
	}
	/**
	 * Opens an ObjectEntrySelector on the selected object's parent and turns each picked entry
	 * into a RemoteOperator with privilege 1, the DM:Remote Control bit, under its unrooted name.
	 * Returns null when nothing was selected. This method itself writes nothing to the directory.
	 */
	public RemoteOperator[] addRemoteOperator(Frame frame)
	{
		if(filters == null)
		{
			filters = new ObjectType[7];
			// Only User gets false as the third argument; the six container-like types get true.
			filters[0] = new ObjectType("User",ns,false);
	     	filters[1] = new ObjectType("Group",ns,true);
	     	filters[2] = new ObjectType("Organizational Role",ns,true);
	     	filters[3] = new ObjectType("Organizational Unit",ns,true);
	     	filters[4] = new ObjectType("Organization",ns,true);
	     	filters[5] = new ObjectType("Country",ns,true);
	     	filters[6] = new ObjectType("Locality",ns,true);
		}
		ObjectEntrySelector sel = new ObjectEntrySelector( frame, selectedOE.getParent());
        //	Set the type (user, group ...) of objects we want to select.
		sel.setFilter("",filters);
    	sel.setSelectionMode(2);
    	sel.show();
    	rmap.fixFocus();
    
    	ObjectEntry []enteries = sel.getSelectedObjectEntries();
    	// nothing was selected
    	if(enteries == null)
    	{
    		return null;
    	}
    	
    	RemoteOperator[] remOps = new RemoteOperator[enteries.length];
    	for(int i = 0; i < enteries.length; i++)
    	{
    		remOps[i] = new RemoteOperator(((NDSNamespace)ns).getUnrootedName(enteries[i]), enteries[i].getObjectType(), 1, 2);
    	}
    	return remOps;
	}
	/**
	 * Gathers every trustee that effectively reaches the remote-control attributes, first from the
	 * object's own ACL, then from each ancestor up to [Root]. Because loadList and loadItem skip
	 * subjects already in vec, an assignment found nearer the object wins over one on an ancestor.
	 * Returns null only when the object itself has no ACL attribute.
	 */
	public Vector getAllRemoteOperators() throws SPIException
	{
		Vector vec = new Vector();
		// load the aces of the current object
		ObjectAttribute oa = nsObject.getAttribute("ACL");
		if(oa == null)
			return null;
		Enumeration e = oa.getValueComponents();
		ObjectACLFacade entry = null;
		while (e.hasMoreElements()) 
		{
			ValueComponent aValue = (ValueComponent) e.nextElement();

			try {
				entry = new ObjectACLFacade((ValueList) aValue);
			} catch (IncompatibleComponentException ex) {}

			// Entries found on the object itself are recorded as assigned at its own unrooted
			// name.
			loadList(vec, entry,((NDSNamespace)ns).getUnrootedName(selectedOE));
		}
		// now get the trustee Ace of all the parent containers
		ObjectEntry tempOE = null;
	
		boolean done = false;
		tempOE = selectedOE;
		do
		{
			tempOE = tempOE.getParent();
			
			// Reaching the parent named like the tree sets done, but [Root] is still processed as
			// the last container before the loop ends.
			if (tempOE.getName().equals(treeName))
			{
				done = true;
				tempOE = ((NDSNamespace)ns).getObjectEntry(treeName + "/" + "[Root]");
			}
			System.out.println("Before things start: tempOE.getName(): " + tempOE.getFullName());
			NSObject tempNSobject=null;
			// get the acl attr object from tempOE
			if(pagePropertyBook != null)
				tempNSobject = ((NDSNamespace)ns).getDetails(tempOE, pagePropertyBook);
			else
				tempNSobject = ((NDSNamespace)ns).getDetails(tempOE);
			oa = tempNSobject.getAttribute("ACL");
			// An ancestor without an ACL attribute ends the walk early, returning what has been
			// gathered so far.
			if(oa == null)
				return vec;
			entry = null;
			e = oa.getValueComponents();
			while (e.hasMoreElements()) 
			{
				ValueComponent aValue = (ValueComponent) e.nextElement();
				
				try {
					entry = new ObjectACLFacade((ValueList) aValue);
				}
				catch (IncompatibleComponentException ex)
				{
				}
				String name = ((NDSNamespace)ns).getUnrootedName(tempOE);
				loadList(vec, entry,name);
			}
		}while(!done);
				
		return vec;
	}
	
	/**
	 * Decides whether one ACE makes its subject a candidate. The mask tested depends on the
	 * protected attribute: 0x24L for [All Attributes Rights] and the five remote-control
	 * attributes, 0x10L for [Entry Rights], and 2L for WM:Network Address. ACEs on other
	 * attributes are ignored. A candidate goes to loadItem with access type 1, and
	 * rightsAssignedAt serves as both its origin and its assignment point.
	 */
	protected void loadList(Vector vec, ObjectACLFacade entry, String rightsAssignedAt) throws SPIException
	{
		String subjectName = entry.getSubjectName();
		String protectedAttrName = entry.getProtectedAttrName();
		int access_assign_allow_deny = 0;
	
		if(isPresent(vec, subjectName))
		{
			return ;
		}
		long privs = entry.getPrivileges();
		if(protectedAttrName.equalsIgnoreCase("[All Attributes Rights]"))
		{
			if ((privs & 0x24L) > 0)
			{
				access_assign_allow_deny = 1;
			}
		}
		else if(protectedAttrName.equalsIgnoreCase("[Entry Rights]"))
		{
			if ((privs & 0x10L) > 0)
			{
				access_assign_allow_deny = 1;
			}
		}
		else if(protectedAttrName.equalsIgnoreCase("DM:Remote Control") ||
				protectedAttrName.equalsIgnoreCase("DM:ZEN File Transfer") ||
				protectedAttrName.equalsIgnoreCase("DM:ZEN Remote View") ||
				protectedAttrName.equalsIgnoreCase("DM:ZEN Remote Execute") ||
				protectedAttrName.equalsIgnoreCase("zendmWakeOnLAN") )
		{
			if ((privs & 0x24L) > 0)
			{
				access_assign_allow_deny = 1;
			}
		}
		else if(protectedAttrName.equalsIgnoreCase("WM:Network Address"))
		{
			if ((privs & 2L) > 0)
			{
				access_assign_allow_deny = 1;
			}
		}
		
		if(access_assign_allow_deny == 1)
		{
			loadItem(vec, subjectName, 1, rightsAssignedAt, rightsAssignedAt);
		}
		
	}
	
	/**
	 * Adds subjectName as a RemoteOperatorEx when it is new, browsable from the selected object
	 * and holding remote-control rights, then expands it. Group Member values get access type 2,
	 * Role Occupant values 3, users under containers 4 through loadUsers, and Equivalent To Me
	 * values 5. Each expansion passes the current subject as rightsInheritedFrom.
	 */
	protected void loadItem(Vector vec, 
			String subjectName, 
			int access_type, 
			String rightsInheritedFrom, 
			String rightsAssignedAt) throws SPIException
	{
		if(subjectName.equals("[Inheritance Mask]"))
		{	
			System.out.println("Caught [Inheritance Mask] ... returning ...");
			return;
		}
		// Subjects already matched by isPresent are neither re-added nor expanded again.
		if(isPresent(vec, subjectName))
		{	
			return;
		}
		ObjectEntry tempOE=((NDSNamespace)ns).getObjectEntry(treeName+"/"+subjectName);
		// skip the subject if the selected object has no browse rights to it
		NDSObjectRights nor = (NDSObjectRights) ((NDSNamespace)ns).getObjectEffectiveRights(selectedOE, tempOE);
		if(!nor.hasBrowseRights())		
		{	
			return;
		}
		

		
		// A result of 0 means no remote-control write rights and no read on WM:Network Address, so
		// the subject is dropped. A result of -1 means only that read right and is stored as
		// privilege 0.
		int priv = getRCEffectiveRights(tempOE, rightsAssignedAt);
		if(priv == 0)
		{	
			return;
		}
		// -1 means read rights on the WM:Network Address only
		if(priv == -1)
			priv = 0;
		
		
		ObjectType objType = tempOE.getObjectType() ;
		String name = objType.getName();
		// An object named [Public] is never added, even after passing the rights checks.
		if(tempOE.getName().equals("[Public]"))
		{	
			System.out.println("Caught [Public] ... returning ...");
			return;
		}
		 RemoteOperatorEx userType = new RemoteOperatorEx(subjectName, 
			 		objType, 
			 		priv, 
			 		2);
		
		userType.setRightsAssignType(access_type, rightsInheritedFrom);
		userType.setRightsAssignedAt(rightsAssignedAt);
		
		
		vec.addElement(userType);

		
		ObjectAttribute oa;
		Enumeration en;
		NSObject tempObj;

		if(name.equals("Group"))
		{
			tempObj = null;
			if(pagePropertyBook != null)
				tempObj = ((NDSNamespace)ns).getDetails(tempOE, pagePropertyBook);
			else
				tempObj = ((NDSNamespace)ns).getDetails(tempOE);
			oa = tempObj.getAttribute("Member");

			if(oa == null)
			{	System.out.println("getattribute returning null");
				return;
			}
			en = oa.getValueComponents();
			ValueComponent vc;
			while(en.hasMoreElements())
			{
				vc = (ValueComponent)en.nextElement();
				loadItem(vec, vc.toString(), 2, subjectName, rightsAssignedAt);
			}
		}
		else if(name.equals("Organizational Role"))
		{
			tempObj = null;
			if(pagePropertyBook != null)
				tempObj = ((NDSNamespace)ns).getDetails(tempOE, pagePropertyBook);
			else
				tempObj = ((NDSNamespace)ns).getDetails(tempOE);
			oa = tempObj.getAttribute("Role Occupant");

			if(oa == null)
			{	System.out.println("getattribute returning null");
				return;
			}
			en = oa.getValueComponents();
			ValueComponent vc;
			while(en.hasMoreElements())
			{	vc = (ValueComponent)en.nextElement();
				loadItem(vec, vc.toString(), 3, subjectName, rightsAssignedAt);
			}
		}
		else if(name.equals("Organization") ||
				name.equals("Organizational Unit") ||
				name.equals("Locality") ||
				name.equals("Top") ||
				name.equals("Country"))
		{
			// Subjects reached through Equivalent To Me are not expanded through it again, but the
			// users under the container are still loaded.
			if (access_type != 5)
			{
				tempObj = null;
				if(pagePropertyBook != null)
					tempObj = ((NDSNamespace)ns).getDetails(tempOE, pagePropertyBook);
				else
					tempObj = ((NDSNamespace)ns).getDetails(tempOE);
				oa = tempObj.getAttribute("Equivalent To Me");

				if(oa == null)
				{	System.out.println("getattribute returning null");
					return;
				}
				en = oa.getValueComponents();
				ValueComponent vc;
				while(en.hasMoreElements())
				{	vc = (ValueComponent)en.nextElement();
					loadItem(vec, vc.toString(), 5, subjectName, rightsAssignedAt);
				}
			}
			loadUsers(vec, tempOE, subjectName, rightsAssignedAt);
		}
		else if(name.equals("[Public]"))
		{
			tempObj = null;
			// A subject of type [Public] stands for every User found below [Root], each recorded
			// with [Public] as its origin.
			tempOE=((NDSNamespace)ns).getObjectEntry(treeName+"/[Root]");
			loadUsers(vec, tempOE, "[Public]", rightsAssignedAt);
		}
		else if(!(access_type == 5))
		{
			tempObj = null;
			if(pagePropertyBook != null)
					tempObj = ((NDSNamespace)ns).getDetails(tempOE, pagePropertyBook);
				else
					tempObj = ((NDSNamespace)ns).getDetails(tempOE);
			oa = tempObj.getAttribute("Equivalent To Me");

			if(oa == null)
			{	System.out.println("getattribute returning null");
				return;
			}
			en = oa.getValueComponents();
			ValueComponent vc;
			while(en.hasMoreElements())
			{	vc = (ValueComponent)en.nextElement();
			loadItem(vec, vc.toString(), 5, subjectName, rightsAssignedAt);
			}
		}
	}
	// Gets the trustees' name and adds them into the vector
	// it iterates through the children (recursing into containers), gets the names of users
	// and adds the users into the vector if they are not already present
	protected void loadUsers(Vector vec, ObjectEntry oe, String boundary, String rightsAssignedAt) throws SPIException
	{
		ObjectEntry currentOE = null;
		ObjectEntryEnumeration children ;
		children = ((NDSNamespace)ns).getChildren(oe);
		while(children.hasMoreElements())
		{
			currentOE = children.next();
			ObjectType ot = currentOE.getObjectType();
			// Containers are searched depth-first, and only leaves of type User are loaded, with
			// access type 4 and boundary as their origin.
			if(ot.isContainer())
				loadUsers(vec, currentOE, boundary, rightsAssignedAt);
			else 
			{
				
				if(ot.getName().equals("User"))
					loadItem(vec, ((NDSNamespace)ns).getUnrootedName(currentOE), 4, boundary, rightsAssignedAt);
			}
		}
	}
	/**
	 * Returns the bitmask of remote-control attributes on which subjectOE has write rights over
	 * this.selectedOE. Rights index i is read as rcAttrs index i. Example: write on DM:ZEN File
	 * Transfer and DM:ZEN Remote Execute gives 2|8 = 10. With no such write rights, read on
	 * WM:Network Address gives -1; otherwise the result is 0.
	 */
	protected int getRCEffectiveRights(ObjectEntry subjectOE, String selectedObject) throws SPIException
	{
		int privilege = 0;
		Rights []rights;
		
		ObjectEntry selectedOE = ((NDSNamespace)ns).getObjectEntry(treeName+"/"+selectedObject);
		
		
		System.out.println("Debug: effective rights: subjectOE: " + subjectOE.getName() + " selectedObject: " + selectedObject);

		// The requested names repeat rcAttrs in the same order, and the index checks below depend
		// on that order.
		rights = ((NDSNamespace)ns).getPropertyEffectiveRights(this.selectedOE, subjectOE, 
					new String[]{	"DM:Remote Control",
									"DM:ZEN File Transfer",
									"DM:ZEN Remote View",
									"DM:ZEN Remote Execute",
									"zendmWakeOnLAN"});
		
		NDSPropertyRights eRight;
		for(int i = 0; i < rights.length; i++)
		{
			eRight = (NDSPropertyRights)rights[i];
			if(i == 0)
			{
				if(eRight.hasWriteRights())
					privilege = privilege | 1;	
			}
			else if(i == 1)
			{
				if(eRight.hasWriteRights())
					privilege = privilege | 2;
			}
			else if(i == 2)
			{
				if(eRight.hasWriteRights())
					privilege = privilege | 4;
			}
			else if(i == 3)
			{
				if(eRight.hasWriteRights())
					privilege = privilege | 8;
			}
			else if(i == 4)
			{
				if(eRight.hasWriteRights())
					privilege = privilege | 0x10;
			}

		}
		if(privilege == 0)
		{
			rights = ((NDSNamespace)ns).getPropertyEffectiveRights(this.selectedOE, subjectOE, new String[]{"WM:Network Address"});
			eRight = (NDSPropertyRights) rights[0];
			if(eRight.hasReadRights())
				privilege = -1;
		}

		return privilege;
	}
	
/**
 * Compares the toString() of each stored RemoteOperator with case-sensitive equals, unlike the
 * case-insensitive overload for String arrays.
 */
private boolean isPresent(Vector vec, String compareObj)
{
	for(int i = 0; i < vec.size(); i++)
	{
		if(((RemoteOperator)vec.elementAt(i)).toString().equals(compareObj))
			return true;
	}
	return false;
}
	
}
