/*
 * Property page that edits the multi-valued zendmWolTargetList attribute of a policy object, a
 * list of containers, workstations and workstation groups stored as distinguished names. The
 * constructor resolves the policy's unrooted name and tree, grants create rights and makes sure
 * the policy has a zenwmID. checkRights sets canRead and canModified, layoutControls builds the
 * list and its buttons, and readData loads the stored values into both the list and
 * previousGroupsVector. The user edits the list through Add, Del, Remove all or the Insert and
 * Delete keys. saveData then compares the list with that baseline, writes the attribute changes,
 * grants or revokes create rights, and makes the current list the new baseline.
 */
package com.novell.zenworks.desktop.remotewakeup.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class GetTargetListPanel extends AdminPage implements ActionListener, ListSelectionListener, KeyListener, WUOLServiceConsoleConstants
{
    /**
     * Each lookup in this bundle is wrapped so that a missing key falls back to an English
     * literal.
     */
    private static ResourceBundle strings	= ResourceBundle.getBundle("com.novell.zenworks.desktop.remotewakeup.snapins.WOLSnapinBundle");
    private String policyName = null;
    private ObjectEntry oe;
    private NDSNamespace ns;
    private NList groupList;
    private JButton addButton;
    private JButton removeButton, removeAllButton;
    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;
    public static int DESCRIPTION_HEIGHT;
    private NDSObjectAttribute wsCreationGroupAttrib;
    /**
     * Holds the effective rights for the names returned by getHandledAttributeNames; since there
     * is only one name, only index 0 is read.
     */
    private Rights rights[];
    private boolean canModified = false, canRead = false;
    /**
     * Names as last read or saved; saveData compares the list against this to find what was added
     * and what was removed.
     */
    private Vector previousGroupsVector;
    private String treeName;

    public GetTargetListPanel(InitSnapinInfo i, AdminPageSnapin parentSnapin, NSObject n) 
    {
        super(i, parentSnapin, n);
		try
		{
			oe = nsObj.getObjectEntry();
			String name = oe.getFullName();
			// Strips everything up to and including the first '/', which removes the tree prefix:
			// "TREE/pol.ou.org" becomes "pol.ou.org". When there is no '/', indexOf gives -1 and
			// substring(0) keeps the whole name.
			int i1 = name.indexOf('/');
			name = name.substring( i1+1);
			policyName = name;
			ns = (NDSNamespace) oe.getObjectType().getNamespace();
			treeName = oe.getRoot().getName();
			// Looks up the same policy again by tree and unrooted name, and grants the policy
			// create rights over it.
			ObjectEntry oe22 = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName()+"/"+policyName);
			PolicyUtil.addCreateRights(shell, oe, oe22);
            String zenwmID = "";
            try
            {
                // Reads the first zenwmID value of the policy; any failure, including a missing
                // value, leaves the ID empty.
                zenwmID = ((NdsCaseIgnoreString)NDSUtils.ReadAttributeValues(NDSUtils.CreateContext(policyName, treeName), zenwmID, "zenwmID").next()).getCaseIgnoreString();
            }
            catch(Exception e)
            {
                zenwmID = "";
            }
            // An empty ID makes zenWS assign one for this tree and policy.
            if(zenwmID.equalsIgnoreCase(""))
            {
                zenWS zWS1 = new zenWS();
                zWS1.setID(treeName, policyName);
            }
		}catch(Exception e)
		{
			// Constructor failures are only printed, so the page is still built, possibly with
			// policyName or ns still null.
			e.printStackTrace();
		}
		previousGroupsVector = new Vector();   
    }

    public void shutdownSnapin() {
	// The attribute field is non-null only after readData found the attribute or saveData created
	// it, so only then is there a listener to detach.
	if (wsCreationGroupAttrib != null) 
	{
	    wsCreationGroupAttrib.removePropertyChangeListener(this);
	}
	super.shutdownSnapin();
    }
    
    public String[] getHandledAttributeNames() {
	String[] s = { "zendmWolTargetList" };
	return s;
    }


    protected void checkRights() throws SPIException
	{
	ObjectEntry here = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
	rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, here, getHandledAttributeNames());
	// Both flags come from the authenticated user's effective rights on zendmWolTargetList. They
	// start out false, so without this call every control stays disabled.
	canRead = rights[0].hasReadRights();
	canModified = rights[0].hasWriteRights();
    }

    public Insets getInsets() {
	return new Insets(10, 10, 10, 10);
    }

    protected void layoutControls() 
    {
		String headerText = "";
		String tempString = "";
		String group = "";
		setLayout(new BorderLayout(10, 10));
		try
		{
			headerText = strings.getString("SELECT_TARGET_LIST");
		}catch(Exception exc)
		{
			headerText = "Select the target list";
		}      
		NWrapLabel descriptionLbl = new NWrapLabel(headerText, true);
		add(descriptionLbl, "North");
		JPanel centerPnl = new JPanel(new BorderLayout(5, 5));
		JLabel label = new JLabel("");
		centerPnl.add(label, "North");
		groupList = new NList();
		centerPnl.add(groupList, "Center");
		 try
		{
			tempString = strings.getString("TARGET_LIST_TEXT");
		}catch(Exception exc)
		{
			tempString = "Target List";
		}      
		Loc.setText(label, groupList.getList(), tempString);
		addButton = new JButton();
		
		try
		{
			tempString = strings.getString("ADD");
		}catch(Exception exc)
		{
			tempString = "Add";
		}      
		Loc.setText(addButton, tempString);
		
		removeButton = new JButton();
		tempString="";
		
		try
		{
 
			tempString = strings.getString("DEL");
		}catch(Exception exc)
		{
			tempString = "Del";
		}      
		Loc.setText(removeButton, tempString);
		removeAllButton = new JButton();
		tempString="";
		try
		{
			tempString = strings.getString("REMOVEALL");
		}catch(Exception exc)
		{
			tempString = "Removeall";
		}      
		Loc.setText(removeAllButton, tempString);
		JPanel southPnl = new JPanel();
		JPanel buttonPnl = new JPanel();
		buttonPnl.setLayout(new GridLayout(1, 3, 5, 0));
		buttonPnl.add(addButton);
		buttonPnl.add(removeButton);
		buttonPnl.add(removeAllButton);
		southPnl.setLayout(new BorderLayout());
		southPnl.add(buttonPnl, "East");
		add(centerPnl, "Center");
		add(southPnl, "South");
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		removeAllButton.addActionListener(this);
		groupList.getList().addKeyListener(this);
		groupList.getList().addListSelectionListener(this);
		// If either right is missing, every control is disabled. updateButtonStates returns early
		// when canModified is false, so it never turns them back on.
		if(!canModified || !canRead)
		{
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
			groupList.getList().setEnabled(false);
		}
    }
    
    protected void readData() {
	if (canRead) {
	    wsCreationGroupAttrib = (NDSObjectAttribute) nsObj.getAttribute( "zendmWolTargetList");
	    // When the policy has no target list yet, the list stays empty and only the button states
	    // are refreshed.
	    if (wsCreationGroupAttrib == null) 
	    {
				updateButtonStates();
	    }
	    else
	    {
				buildPreviousGroupVectorPopulateControls(wsCreationGroupAttrib.getValueComponents());
	    }
	}
    }
	
    //builds the previousMembers vector and populates the list of Create Rights
    private void buildPreviousGroupVectorPopulateControls( Enumeration e) 
	{
	groupList.removeAllNodes();
	while (e.hasMoreElements()) 
	{
		// A name goes into the baseline before its entry is looked up. If the lookup then fails,
		// that name is in the baseline but not in the list, so the next save puts it in the
		// to-be-deleted set.
		String groupName = e.nextElement().toString();
	    previousGroupsVector.addElement(groupName);
	    // populate list of Create Rights
	    try {
			Icon icon;
			ObjectEntry oe1 = null;
			oe1 = ((AdminNamespace)ns).getObjectEntry(treeName + "/" + groupName);
			ObjectType ot = oe1.getObjectType();
			String typeName = (ot.getName());
			// The icon is picked by the object's type name, for example "Workstation.gif".
			icon = uicommon.getImageIcon( typeName + ".gif");
			groupList.addNode(new NListNode(groupName, icon ));
			icon = null;
	    }
	    catch(SPIException ex)
	    {
	    	String errMsg = "";
	    	try
	    	{
	    		errMsg = strings.getString("INVALID_ENTRY_ERROR");
	    	}catch(Exception exc)
	    	{
	    		errMsg = "Invalid entry error.";
	    	}      
	    	(new NSPIExceptionMsgBox(super.shell, ex, errMsg)).setVisible(true);
	    	fixFocus();
	    }
	}
	groupList.sort();
	groupList.repaint();
	updateButtonStates();
    }
    
    //need to add groups; possibly delete one or more groups
    public boolean saveData() 
    {
		// Without write rights nothing is written, but true is still returned so the page can
		// close without an error.
		if (!canModified || !rights[0].hasWriteRights())
			return true; 
	
		// The comparison ignores case: with a baseline of {A, B} and a list of {b, C}, C is to be
		// added, A is to be deleted, and b matches B.
		Vector curMembers = buildCurrentGroupsVector();
		Vector tobeAddedGroups = buildToBeAddedGroups( curMembers);
		Vector tobeDeletedGroups = buildToBeDeletedGroups( curMembers );
		if (groupList.getNumNodes() != 0) {
	    	// The first time the attribute is written, every listed name is saved; after that only
	    	// the differences are applied, and only when the attribute definition is not
	    	// read-only.
	    	if (wsCreationGroupAttrib == null) // if you are adding the first member
	    	{
				saveWorkstationGroupAttribute( curMembers);
	    	} 
	    	else
	    	{
				if (!wsCreationGroupAttrib.getAttributeDefinition().isReadOnly()) // only when the attribute is writable
				saveWorkstationGroupAttribute( tobeAddedGroups, tobeDeletedGroups);
	    	}
		}
		else
		{// you want to remove all the create rights and hence all the groups in the groupList
	    	// Emptying the list deletes the whole attribute rather than leaving it with no values;
	    	// a failure here becomes AdminError 2.
	    	if (wsCreationGroupAttrib != null) 
			{
				if(!wsCreationGroupAttrib.getAttributeDefinition().isReadOnly()) // only when the attribute is writable
				{
					try {
			    		nsObj.deleteAttribute("zendmWolTargetList");
			    		wsCreationGroupAttrib = null;
			    	}
			    	catch (NamespaceException e) 
			    	{
						throw new AdminError(2, getClass());
			    	}
				}
			}
		}	
		//attribute has been added; now add the create rights
		ObjectEntry oe1 = null;
		// Each added name is resolved under the tree root before create rights are granted; a
		// failed name shows a message box and the loop goes on.
		for (Enumeration e = tobeAddedGroups.elements(); e.hasMoreElements(); ) 
		{
	    	try
	    	{
	    		String groupName = (String)e.nextElement();
				oe1 = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName() +"/"+ groupName );
				PolicyUtil.addCreateRights(shell, oe, oe1);
	    	}catch(SPIException ex)
	    	{
				String errMsg = "";
				try
				{
					errMsg = strings.getString("INVALID_ENTRY_ERROR");
				}catch(Exception exc)
				{
					errMsg = "Invalid entry error.";
				}      
				(new NSPIExceptionMsgBox(super.shell,ex, errMsg)).setVisible(true);
				fixFocus();
	    	}
		}
		// now delete rights from the group that had them and are not there anymore
		oe1 = null;
		// Create rights are revoked for each name that has left the list, with the same per-name
		// error handling as the grant loop.
		for (Enumeration e = tobeDeletedGroups.elements(); e.hasMoreElements(); ) 
		{
			try
			{
				String groupName = (String)e.nextElement();
				oe1 = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName() +"/"+ groupName );
				PolicyUtil.removeCreateRights(shell, oe, oe1);
			}catch(SPIException ex)
			{
				String errMsg = "";
				try
				{
					errMsg = strings.getString("INVALID_ENTRY_ERROR");
				}catch(Exception exc)
				{
					errMsg = "Invalid entry error.";
				}     
				(new NSPIExceptionMsgBox(super.shell,ex, errMsg)).setVisible(true);
				fixFocus();
			}
		}
		
		//the previous stuff you entered in is now there
		previousGroupsVector = curMembers;
		
		return true;
    }
    
    // saves groups being added
    private void saveWorkstationGroupAttribute(Vector v)
    {
		// On the first save there is no earlier value to remove, so the deletion set is empty.
		saveWorkstationGroupAttribute(v, new Vector());
    }
    
    
/* saves the attribute. If this is the first group being added then it creates the attribute 
   else just adds the value component to the attribute already existing */
   
    private void saveWorkstationGroupAttribute(Vector membersToBeAdded, Vector membersToBeDeleted)
    {
		NDSAttributeDefinition def = null;
		ValueComponent component = null;   
		for (int i = 0; i < membersToBeAdded.size(); i++) 
		{   	
			// The first added name creates the attribute and attaches it to the object. Because
			// the field is then non-null, later names take the else branch and are added to that
			// same attribute. If the definition lookup fails, the field stays null and the next
			// name tries again.
			String addedMember = (String)membersToBeAdded.elementAt(i);
			//create one attribute for the first member and then add all the other added members' values to it
			if (wsCreationGroupAttrib == null) 
			{
				try 
				{
					def = (NDSAttributeDefinition) ((AdminNamespace)ns).getAttributeDefinition(oe,"zendmWolTargetList");
				    wsCreationGroupAttrib = new NDSObjectAttribute(def);
				    // Values are built with the distinguished-name syntax; a name that cannot be
				    // turned into a component raises AdminError 3.
				    component = (ValueComponent) NDSSyntax.SYN_DIST_NAME.createValueComponent( addedMember);
				    wsCreationGroupAttrib.addComponent( component);
				    nsObj.addAttribute((ObjectAttribute) wsCreationGroupAttrib);
				}
				catch (NamespaceException e) 
				{
				    throw new AdminError(2, getClass());
				} 
				catch(SPIException ex)
				{
				    String errMsg = "";
				    try
				    {
				    	errMsg = strings.getString("INVALID_ENTRY_ERROR");
				    }catch(Exception exc)
				    {
				    	errMsg = "Invalid entry error.";
				    }      
					(new NSPIExceptionMsgBox(super.shell, ex, errMsg)).setVisible(true);
					fixFocus();
				}
				catch (ComponentCreationException ce) 
				{
				    throw new AdminError(3, getClass());
				}
			}
			else // just add a value component to the already existing workstationgroup attribute
			{
				try 
				{
					component = (ValueComponent) NDSSyntax.SYN_DIST_NAME.createValueComponent(addedMember);
					wsCreationGroupAttrib.addComponent(component);
				}
				catch (NamespaceException e) 
				{
				    throw new AdminError(2, getClass());
				}         
				catch (ComponentCreationException ce) 
				{
				    throw new AdminError(3, getClass());
				}
			}
		}
		// remove the value components that are not needed anymore
		for (int i = 0; i < membersToBeDeleted.size(); i++) 
		{
		    String deletedMember = (String)membersToBeDeleted.elementAt(i);
		    // Removal builds a fresh component from the name, and nothing is removed when the
		    // attribute does not exist.
		    if (wsCreationGroupAttrib != null) 
			{
				try 
				{
					component = (ValueComponent) NDSSyntax.SYN_DIST_NAME.createValueComponent(deletedMember);
					wsCreationGroupAttrib.removeComponent(component);
				}
				catch (ComponentCreationException ce) 
				{
				    throw new AdminError(3, getClass());
				}
			}
		}
    }
    
    /**
     * Returns the list's node labels in display order, which is sorted after every load and every
     * edit.
     */
    private Vector buildCurrentGroupsVector() 
    {
		Vector allGroups = new Vector();
		for (int i = 0; i < groupList.getNumNodes(); i++) 
		{
		    allGroups.addElement(groupList.getNodeAt(i).toString());
		}
		return allGroups;
    }
    
    private Vector buildToBeDeletedGroups( Vector currentMembers) 
    {
		Vector groupsToBeDeleted = new Vector();
		String previousGroupname = null;
		for (int j = 0; j < previousGroupsVector.size(); j++) 
		{
		    previousGroupname = (String)previousGroupsVector.elementAt(j);
	    	boolean toBeDeleted = false;
		    for (int i = 0; i < currentMembers.size(); i++) 
			{
				// The flag is set when the earlier name is still in the list, ignoring case; only
				// names that were not found are collected for deletion.
				if (((String)currentMembers.elementAt(i)).equalsIgnoreCase(previousGroupname)) 
				{
			    	//the previous member was not deleted from the list; hence don't put it to be deleted
			    	toBeDeleted = true;
			    	break;
				}
			}
		    if (!toBeDeleted)
			groupsToBeDeleted.addElement(previousGroupname);
		}
		return groupsToBeDeleted;
    }
    
    private Vector buildToBeAddedGroups( Vector currentMembers) 
    {
		Vector groupsToBeAdded = new Vector();
		String currentGroupname = null;
		for (int j = 0; j < currentMembers.size(); j++) 
		{
		    currentGroupname = (String)currentMembers.elementAt(j);   
	     	boolean toBeAdded = false;
	    	for (int i = 0; i < previousGroupsVector.size(); i++) 
			{
				// The flag is set when the name was already in the baseline, ignoring case; only
				// new names are collected for adding.
				if (((String)previousGroupsVector.elementAt(i)).equalsIgnoreCase(currentGroupname)) 
				{
			    	//the current member was already there; hence don't try adding it again
				   	toBeAdded = true;  
			    	break;
				}
			}
	    	if (!toBeAdded)
				groupsToBeAdded.addElement(currentGroupname);
		}	      
		return groupsToBeAdded;
    }
    
    public void keyReleased( KeyEvent e) {
	if (e.getSource() == groupList.getList()) 
	{
	    int key = e.getKeyCode();
	    // Insert acts like Add and Delete acts like Del, but only while the matching button is
	    // enabled, so the same rights and selection rules apply.
	    if (key == KeyEvent.VK_INSERT) 
		{
	    	if (addButton.isEnabled()) 
			    addPressed();
		} 
		else if (key == KeyEvent.VK_DELETE)
		{
			if (removeButton.isEnabled()) 
			     removePressed();
	    }
	}
    }

    /**
     * Need to include keyReleased, keyTyped, and keyPressed to implement KeyListener
     */
    public void keyTyped( KeyEvent e) {}
    public void keyPressed( KeyEvent e) {}

    public void actionPerformed( ActionEvent e) {
	Object source = e.getSource();
	// The cast holds because this listener is registered only on the three buttons in
	// layoutControls.
	if ((JButton)source == addButton)
	    addPressed();
	else if ((JButton)source == removeButton)
	    removePressed();
	else if ((JButton)source == removeAllButton)
	    removeAllPressed();
    }

    public void valueChanged( ListSelectionEvent e) {
	if (e.getSource() == groupList.getList()) 
	{
	    updateButtonStates();
	}
    }

	private void addPressed() 
	{
		//The object entry to start the selection
		ObjectEntry originalContainer = this.oe.getParent();

		//The object types for the filter
		String objectFilter[] = {"Organization", "Organizational Unit", "Workstation", "zenWorkstationGroup", "Country", "Locality"};
		
		//The Object Entry Selector with the associated controls
		ObjectEntrySelector ctxSelector = new ObjectEntrySelector(super.parentFrame, originalContainer);
		// The selector opens at the policy's parent container and shows only the object types
		// listed in objectFilter.
		ctxSelector.setSelectionMode(2);		
		ctxSelector.setFilter("*", objectFilter);
		// The tree root cannot be picked as a target.
		ctxSelector.setRootSelectable(false);

		//-- show the result from the selector
		ctxSelector.show();
		fixFocus();
		
		//-- Add the selected object to the list
	    addSelectedItemsToGroupList(ctxSelector.getSelectedObjectEntries());		
	}
	
	private void addSelectedItemsToGroupList( ObjectEntry selectedOEs[] ) 
    {
		String groupName = null;
		boolean bAdded = false;
		if ((selectedOEs != null) && (selectedOEs.length != 0))
		{
			for( int i = 0; i < selectedOEs.length; i++) 
			{
		    	try 
				{
					// The unrooted name is what gets stored; it is prefixed with the tree name
					// again only to find the object type for the icon. Names already in the list,
					// compared without case, are skipped.
					groupName = ns.getUnrootedName(selectedOEs[i]);
					//get icon for Group
					ObjectEntry oe1 = null;
					oe1 = ((AdminNamespace)ns).getObjectEntry(treeName + "/" + groupName);
					ObjectType ot = oe1.getObjectType();
					String nam = (ot.getName());
			    	if (!isAlreadyInGroupList(groupName)) {
							groupList.addNode(new NListNode(groupName, uicommon.getImageIcon( nam + ".gif")));
							bAdded = true;
			    	}
		    	}
			    catch(SPIException e) {
					(new NSPIExceptionMsgBox(super.shell, e, strings.getString("SOME_NOT_ADDED"))).setVisible(true);
					fixFocus();
		    	}
			}
		}
		// The page is marked modified only when at least one new name was actually added.
		if (bAdded) {
	    	super.propertyBook.setModified(true, super.pageSnapin);
	    	groupList.sort();
	    	groupList.repaint();
		}
		updateButtonStates();
    }
    	
	private boolean isAlreadyInGroupList( String groupName) 
	{
		for (int i = 0; i < groupList.getNumNodes(); i++) 
		{
		    if (groupList.getNodeAt(i).toString().equalsIgnoreCase(groupName)) {
				return true;
		    }
		}	
		return false;
    }
    	
	private void removePressed() 
	{
		NListNode[] removeGroups = groupList.getSelectedNodes();
		// If no nodes are selected, the list and the modified state are left as they are.
		if (removeGroups == null) 
		{	    
	   		return;
		}
		// The first selected index is captured before removal, so the selection can move to the
		// item that now takes its place.
		int selectedIndex = groupList.getSelectedIndex();
		for (int i = 0; i < removeGroups.length; i++) 
		    groupList.removeNode(removeGroups[i]);
		groupList.sort();
		groupList.repaint();
		highlightNextItem(selectedIndex);
		updateButtonStates();
		super.propertyBook.setModified(true, super.pageSnapin);
    }
	
	private void removeAllPressed() {
		String title="";
		String text ="";
		try
		{
			title = strings.getString("REMOVE_ITEMS");
		}catch(Exception exc)
		{
			title = "Remove items";
		}
		try
		{
			text = strings.getString("CONFIRM_DELETE");
		}catch(Exception exc)
		{
			text = "Confirm delete";
		}   
		// Asks for confirmation first; the list is cleared only when the pressed-button code is 8,
		// and any other code leaves it as it was.
		NMsgBox nm = new NMsgBox(super.shell.getShellFrame(),
				   title, 
				   text, 2);
		nm.setVisible(true);
		fixFocus();      
		int btn = nm.getPressedButton();
		if (btn == 8)
		{
			groupList.removeAllNodes();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		updateButtonStates();
	}
	
	private void highlightNextItem(int selectedItem) {
		// With 3 items left, a saved index of 1 selects the item that moved up into slot 1, while
		// a saved index of 3 is past the end and selects item 2, the new last item; an empty list
		// selects nothing.
		if (groupList.getNumNodes() <= 0) return;
		if (groupList.getNumNodes() > selectedItem)
			groupList.setSelectedIndex(selectedItem);
		else 
			groupList.setSelectedIndex(selectedItem - 1);
    }
       
	private void updateButtonStates() {
		NListNode[] nna = null;
		// Without write rights, the buttons keep the disabled state set in layoutControls.
		if (!canModified) return;
		addButton.setEnabled(true);
		if (groupList.getNumNodes() < 1) 
		{
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
		}
		else
		{
			nna = groupList.getSelectedNodes();
	    	// Del needs a selection, while Remove all needs only a non-empty list; Add is always
	    	// enabled once the user has write rights.
	    	if (nna.length == 0)
				removeButton.setEnabled(false);
	    	else 
				removeButton.setEnabled(true);
			removeAllButton.setEnabled(true);
			// Focus goes back to the list so that the Insert and Delete keys keep working after a
			// button press.
			groupList.getList().requestFocus();
		}
	}
}
