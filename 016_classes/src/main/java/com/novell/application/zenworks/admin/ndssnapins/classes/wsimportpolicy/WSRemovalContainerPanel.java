/*
 * Property page that edits the list of containers stored in the policy object's "zenwmContainer"
 * attribute, plus the "zenwmSubContainer" on/off flag shown as a check box. checkRights sets
 * canRead and canModified, and layoutControls and readData rely on those flags: controls are
 * disabled when either right is missing, and nothing is loaded without read rights. readData fills
 * the list and records the stored names in previousGroupsVector. The Add, Remove and Remove All
 * buttons and the Insert and Delete keys then edit only the on-screen list. saveData compares that
 * list with the recorded names, writes the attribute changes, and grants or removes trustee rights
 * on each container that was added or dropped.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class WSRemovalContainerPanel extends AdminPage
		implements ActionListener, ListSelectionListener, KeyListener
{
	private ObjectEntry oe;
	private NDSNamespace ns;
	private NList groupList=null;
	private JButton addButton=null;
	private JButton removeButton=null;
	private JButton removeAllButton=null;
	private JCheckBox subContainerCB=null;
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	/**
	 * Null when the object has no "zenwmContainer" value or after saveData deletes the attribute;
	 * saveWorkstationGroupAttribute creates it again on the first addition.
	 */
	private NDSObjectAttribute wsCreationGroupAttrib=null;
	/**
	 * Index 0 holds the rights for "zenwmContainer" and index 1 those for "zenwmSubContainer",
	 * following the order returned by getHandledAttributeNames.
	 */
	private Rights[] rights;
	private boolean canModified=false;
	private boolean canRead=false;
	/**
	 * Snapshot of the names read from the object; saveData diffs the current list against it to
	 * decide what to add and what to delete.
	 */
	private Vector previousGroupsVector;
	private String treeName;
	/**
	 * Value used for the flag when the object has no "zenwmSubContainer" value; 0 means unchecked.
	 */
	private int DEFAULT_SUBCONTAINER=0;
	private int prevSubContainer;
	private int curSubContainer;

	/**
	 * Derives the namespace and tree name from the object's entry; the tree name is prefixed to
	 * unrooted names whenever an entry is looked up.
	 */
	public WSRemovalContainerPanel( InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj )
	{
		super( snapinInfo, snapin, obj );
		oe=super.nsObj.getObjectEntry();
		ns = (NDSNamespace)oe.getObjectType().getNamespace();
		treeName = oe.getRoot().getName();
		previousGroupsVector=new Vector();
	}

	/**
	 * Stops this page listening to the container attribute before the base class shuts down.
	 */
	@Override
	public void shutdownSnapin()
	{
	    if (wsCreationGroupAttrib != null)
	      wsCreationGroupAttrib.removePropertyChangeListener(this);
	    super.shutdownSnapin();
	}

	@Override
	public String[] getHandledAttributeNames()
	{
		// The order matters because checkRights reads rights[0] and rights[1] by position.
		String[] attributes = new String[2];
		attributes[0] = "zenwmContainer";
		attributes[1] = "zenwmSubContainer";
		return attributes;
	}

	@Override
	protected void checkRights() throws SPIException
	{
		// Gets the logged-in identity's effective rights on both attributes; the page counts as
		// readable or writable only if both attributes are.
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		rights=((AdminNamespace)ns).getPropertyEffectiveRights( oe, user, getHandledAttributeNames());
		canRead= rights[0].hasReadRights() && rights[1].hasReadRights(); 
		canModified= rights[0].hasWriteRights() && rights[1].hasWriteRights();
	}

	@Override
	public Insets getInsets()
	{
		return new Insets( 10, 10, 10, 10 );
	}

	@Override
	protected void layoutControls()
	{
		setLayout( new BorderLayout( 10, 10 ) );
		add( new NWrapLabel( wsimportpolicy.getString("REMOVAL_CONTAINER_DESCRIPTION_LABEL"), true ), BorderLayout.NORTH );
		
		JPanel middlePanel= new JPanel( new BorderLayout(5, 5));
		JLabel groupListLabel = new JLabel("");
		middlePanel.add( groupListLabel, BorderLayout.NORTH );
		
		groupList=new NList();
		middlePanel.add(groupList,BorderLayout.CENTER);
		Loc.setText(groupListLabel, groupList.getList(),wsimportpolicy.getString("REMOVAL_CONTAINER_LABEL") );

		subContainerCB = new JCheckBox();
		Loc.setText(subContainerCB, wsimportpolicy.getString("REMOVAL_SUBCONTAINER_LABEL"));
		middlePanel.add( subContainerCB, BorderLayout.SOUTH );
		
		addButton=new JButton();
		Loc.setText(addButton, wsimportpolicy.getString("ADD") );
		removeButton=new JButton();
		Loc.setText(removeButton, wsimportpolicy.getString("REMOVE") );
		removeAllButton=new JButton();
		Loc.setText(removeAllButton, wsimportpolicy.getString("REMOVEALL") );
		JPanel buttonPanel=new JPanel();
		JPanel buttonPanel2 = new JPanel();
		buttonPanel2.setLayout( new GridLayout( 1, 3, 5, 0 ) );
		buttonPanel2.add( addButton );
		buttonPanel2.add( removeButton );
		buttonPanel2.add( removeAllButton );
		buttonPanel.setLayout( new BorderLayout() );
		buttonPanel.add( buttonPanel2, BorderLayout.EAST );
		add(middlePanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
		subContainerCB.addActionListener(this);
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		removeAllButton.addActionListener(this);
		groupList.getList().addKeyListener(this);
		groupList.getList().addListSelectionListener(this);
		// Missing either right disables every control, and updateButtonStates returns early when
		// canModified is false, so the controls stay disabled.
		if ( canModified == false || canRead== false)
		{
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
			groupList.getList().setEnabled(false);
			subContainerCB.setEnabled(false);
		}
	}

	protected void readData()
	{
		// Without read rights the list stays empty and the check box keeps its default state.
		if ( canRead ==true)
		{
			wsCreationGroupAttrib=(NDSObjectAttribute)super.nsObj.getAttribute("zenwmContainer");
			if(wsCreationGroupAttrib !=null)
			{
				buildPreviousGroupVectorPopulateControls(wsCreationGroupAttrib.getValueComponents());
			}
			else
			{
				// With no stored containers, the button states still need setting so that Add is
				// enabled.
				updateButtonStates();
			}
			// A missing value reads as 0 (unchecked); any nonzero value checks the box.
			prevSubContainer = PolicyUtil.getIntValue(super.nsObj, "zenwmSubContainer", this.DEFAULT_SUBCONTAINER);
			if(prevSubContainer == 0)
				subContainerCB.setSelected(false);
			else
				subContainerCB.setSelected(true);
		}
	}

	/**
	 * Each stored name is recorded in the snapshot before it is looked up. A name whose lookup
	 * fails is therefore recorded but never shown, so the next save treats it as deleted.
	 */
	private void buildPreviousGroupVectorPopulateControls(Enumeration valueComponents)
	{
		groupList.removeAllNodes();
		while (valueComponents.hasMoreElements())
		{
			String groupString=(valueComponents.nextElement()).toString();
			previousGroupsVector.addElement(groupString);
            try
			{
				// The entry's class name selects the icon: an "Organizational Unit" entry uses
				// "Organizational Unit.gif".
				String classType=((AdminNamespace)ns).getObjectEntry(treeName +"/"+groupString).getObjectType().getName();
				groupList.addNode(new NListNode(groupString,uicommon.getImageIcon(classType +".gif")));
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("INVALID_ENTRY_ERROR") );
				msg.setVisible(true);
				fixFocus();
			}
		}
		groupList.sort();
		groupList.repaint();
		updateButtonStates();
	}

	public boolean saveData()
	{
		// Does nothing and still returns true when the user lacks modify rights.
		if ( canModified ==true && rights[0].hasWriteRights()==true)
		{
			if(subContainerCB.isSelected())
				curSubContainer =1;
			else curSubContainer =0;
			// The flag is written only when the user changed it, so an untouched box causes no
			// write.
			if(curSubContainer != prevSubContainer){
				PolicyUtil.writeIntValue(super.shell, super.nsObj, "zenwmSubContainer", curSubContainer);
			}
			// Both diffs ignore case. For example, recorded names [A, B] and list [b, C] give
			// to-be-added [C] and to-be-deleted [A].
			Vector currentGroupsVector=buildCurrentGroupsVector();
			Vector tobeAddedGroups=buildToBeAddedGroups(currentGroupsVector);
			Vector tobeDeletedGroups=buildToBeDeletedGroups(currentGroupsVector);
			ObjectEntry containerOE = null;
			String containerString = null;

			// If the list is non-empty and no attribute exists, every current name is written. If
			// the attribute exists, only the delta is applied, and nothing is applied when it is
			// read-only. An empty list removes the whole attribute instead.
			if ( groupList.getNumNodes() != 0 )
			{
				if(wsCreationGroupAttrib ==null)
					saveWorkstationGroupAttribute(currentGroupsVector);
				else if (wsCreationGroupAttrib.getAttributeDefinition().isReadOnly() ==false)
					saveWorkstationGroupAttribute(tobeAddedGroups,tobeDeletedGroups);
			}
			else if(wsCreationGroupAttrib !=null)
			{
				if(wsCreationGroupAttrib.getAttributeDefinition().isReadOnly() ==false)
				{
					try
					{
						super.nsObj.deleteAttribute("zenwmContainer");
						// Cleared so that a later save in this session builds a new attribute
						// rather than adding to the deleted one.
						wsCreationGroupAttrib = null;
					}
					catch(NamespaceException e)
					{
						throw( new AdminError( 2, getClass()));
					}
				}
			}

			// Each newly added container gets this policy as a trustee. A lookup failure is
			// reported and the loop moves on to the next name.
			Enumeration tobeAdded=tobeAddedGroups.elements();
			while ( tobeAdded.hasMoreElements() )
			{
				try
				{
					containerString = (String)tobeAdded.nextElement();
					containerOE = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName()+"/"+containerString);
					addAsDeleteTrustee(containerOE);	
				}
				catch (SPIException e)
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("INVALID_ENTRY_ERROR") );
					msg.setVisible(true);
					fixFocus();
				}
			}

			// Each dropped container has its rights for this policy removed, with failures
			// reported per name as above.
			Enumeration tobeDeleted=tobeDeletedGroups.elements();
			while ( tobeDeleted.hasMoreElements() )
			{
				try
				{
					containerString = (String)tobeDeleted.nextElement();
					containerOE = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName()+"/"+containerString);
					PolicyUtil.removeDeleteRights(super.shell, oe,containerOE);
				}
				catch (SPIException e)
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("INVALID_ENTRY_ERROR") );
					msg.setVisible(true);
					fixFocus();
				}
			}
			return true;
		}
		return true;
	}

	/**
	 * Makes this policy object a trustee of the container. Any failure is printed and shown in a
	 * message box; one bad container does not stop the save.
	 */
	private void addAsDeleteTrustee(ObjectEntry containerOE)
	{
		// Builds a rights object for the container and names this policy by its unrooted name. It
		// grants Browse and Delete object rights plus Read and Compare on all properties, then
		// writes the container back.
		try
		{
			RightsObject rObj = new RightsObject(containerOE, null, super.shell);
			NDSNamespace ns = rObj.getNameSpace();
			String oeDN = ns.getUnrootedName(this.oe);
			// An empty unrooted name skips the grant entirely.
			if(oeDN.length()>0)
			{
				rObj.setAllObjectRights(oeDN, ObjectRightsData.BROWSE | ObjectRightsData.DELETE);
				rObj.setAllPropertyRights(oeDN, PropertyRightsData.READ | PropertyRightsData.COMPARE);
				NSObject nsObject = rObj.getNSObject();
				((AdminNamespace)ns).update(nsObject);
			}			
		}
		catch(Exception e)
		{
			e.printStackTrace(System.out);
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("DATA_NOT_SAVED") );
			msg.setVisible(true);
			fixFocus();
		}
	}
	/**
	 * Used when no attribute exists yet: every current name counts as an addition and nothing is
	 * removed.
	 */
	private void saveWorkstationGroupAttribute(Vector currentGroupsVector)
	{
		Vector emptyVector=new Vector();
        saveWorkstationGroupAttribute( currentGroupsVector, emptyVector);
	}

	/**
	 * Additions come first. The first addition, when there is no attribute yet, builds one from
	 * the schema definition and attaches it to the object; later additions append
	 * distinguished-name components. Removals build an equal component and remove it. Namespace
	 * and component errors become AdminError codes 2 and 3.
	 */
	private void saveWorkstationGroupAttribute(Vector toBeAddedGroups,Vector toBedeletedGroups)
	{
		String tempString=null;
		ValueComponent vc=null;
		int i;
		for(i=0;i<toBeAddedGroups.size();i++)
		{
			tempString=(String)toBeAddedGroups.elementAt(i);
			if(wsCreationGroupAttrib ==null)
			{
				try
				{
					NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenwmContainer");					
					wsCreationGroupAttrib=new NDSObjectAttribute(def);
					vc= NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
					wsCreationGroupAttrib.addComponent(vc);
					super.nsObj.addAttribute( wsCreationGroupAttrib );					
				}
				catch ( NamespaceException e )
				{
					throw( new AdminError( 2, getClass() ) );
				}
				catch (SPIException e)
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("INVALID_ENTRY_ERROR") );
					msg.setVisible(true);
					fixFocus();
				}
				catch ( ComponentCreationException e )
				{
					throw( new AdminError( 3, getClass() ) );
				}
			}
			else
			{
				try
				{
					vc= NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
					wsCreationGroupAttrib.addComponent(vc);
				}
				catch ( NamespaceException e )
				{
					throw( new AdminError( 2, getClass() ) );
				}
				catch ( ComponentCreationException e )
				{
					throw( new AdminError( 3, getClass() ) );
				}
			}
		}
		// Removals are skipped when there is no attribute to remove them from.
		for(i=0;i<toBedeletedGroups.size();i++)
		{
			tempString=(String)toBedeletedGroups.elementAt(i);
			if( wsCreationGroupAttrib !=null)
			{
				try
				{
					vc= NDSSyntax.SYN_DIST_NAME.createValueComponent(tempString);
					wsCreationGroupAttrib.removeComponent(vc);
				}
				catch ( ComponentCreationException e )
				{
					throw( new AdminError( 3, getClass() ) );
				}
			}
		}
	}

	/**
	 * Reads the node labels in display order, which after sorting is the list order, not the order
	 * the names were added.
	 */
	private Vector buildCurrentGroupsVector()
	{
		Vector groupVector=new Vector();
		int i;
        for ( i=0;i< groupList.getNumNodes();i++)
		{
			groupVector.addElement(groupList.getNodeAt(i).toString());
		}
		return groupVector;
	}
	
	/**
	 * Returns each recorded name that has no case-insensitive match in the current list; this
	 * compares every pair, so it costs previous size times current size.
	 */
	private Vector buildToBeDeletedGroups(Vector currentGroupsVector)
	{
		Vector removeVector=new Vector();
		String previousGroupName=null;
		int i,j;
		for ( i=0;i<previousGroupsVector.size();i++)
		{
			previousGroupName=(String)previousGroupsVector.elementAt(i);
			boolean isInCurrentGroupsVector=false;
			for ( j=0;j<currentGroupsVector.size();j++)
			{
				if (((String)currentGroupsVector.elementAt(j)).equalsIgnoreCase(previousGroupName))
				{
					isInCurrentGroupsVector=true;
					break;
				}
			}
			if (isInCurrentGroupsVector==false)
			{
				removeVector.addElement(previousGroupName);
			}
		}
		return removeVector;
	}
	
	/**
	 * The mirror of buildToBeDeletedGroups: returns each current name with no case-insensitive
	 * match among the recorded names.
	 */
	private Vector buildToBeAddedGroups(Vector currentGroupsVector)
	{
		Vector addVector=new Vector();
		String currentGroupName=null;
		int i,j;
		for ( i=0;i<currentGroupsVector.size();i++)
		{
			currentGroupName=(String)currentGroupsVector.elementAt(i);
			boolean isInPreviousGroupsVector=false;
			for ( j=0;j<previousGroupsVector.size();j++)
			{
				if (((String)previousGroupsVector.elementAt(j)).equalsIgnoreCase(currentGroupName))
				{
					isInPreviousGroupsVector=true;
					break;
				}
			}
			if (isInPreviousGroupsVector==false)
			{
				addVector.addElement(currentGroupName);
			}
		}
		return addVector;
	}

	/**
	 * Insert and Delete on the list act like Add and Remove, but only while those buttons are
	 * enabled, so the keys obey the same rights and selection rules.
	 */
	public void keyReleased(KeyEvent e)
	{
		if ( e.getSource()==groupList.getList() )
		{
			int code = e.getKeyCode();
			if ( code == KeyEvent.VK_INSERT )
			{
				if ( addButton.isEnabled() == true )
					addPressed();
			}
			else if (code == KeyEvent.VK_DELETE )
			{
				if ( removeButton.isEnabled() == true )
					removePressed();
			}
		}
	}
	public void keyTyped(KeyEvent e) {}
	public void keyPressed(KeyEvent e) {}

	/**
	 * The check box only marks the page modified; its state is read at save time.
	 */
	public void actionPerformed( ActionEvent e )
	{
		Object hitComponent = e.getSource();
		if (hitComponent == subContainerCB)
			super.propertyBook.setModified(true, super.pageSnapin);
		else if ( (JButton)hitComponent==addButton )
			addPressed();
		else if ( (JButton)hitComponent==removeButton)
			removePressed();
		else if ( (JButton)hitComponent==removeAllButton )
			removeAllPressed();
	}
	
	public void valueChanged(ListSelectionEvent e)
	{
		Object hitComponent = e.getSource();
		if(hitComponent==groupList.getList() )
			updateButtonStates();
	}

	private void addPressed()
	{
		// Walks up from the policy to its nearest container so that the browser opens there.
		ObjectEntry startEntry = oe;
		while ( !startEntry.getObjectType().isContainer() )
		{
			startEntry = startEntry.getParent();
		}
		// Limits the browser to these four container classes.
		String[] filters = new String[4];
		filters[0] = "Organization";
		filters[1] = "Organizational Unit";
		filters[2] = "Country";
		filters[3] = "Locality";
		ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame,startEntry,"",filters);
		browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		browser.setRootSelectable(false);
		browser.show();
		fixFocus();
		// Cancelling can give null or an empty array, and addSelectedItemsToGroupList handles
		// both.
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		addSelectedItemsToGroupList(items);
	}

	private void addSelectedItemsToGroupList(ObjectEntry[] items)
	{
		// Records whether at least one new name was added, so the page is marked modified and
		// re-sorted only in that case.
		boolean addNewGroup=false;
		int i;
		if (items != null && items.length != 0)
		{
			for ( i = 0; i < items.length ; ++i)
			{
				try
				{
					// The lookup runs before the duplicate check, so a failing lookup is reported
					// even for a name already in the list.
					String groupNameString = ns.getUnrootedName(items[i]);
					String classType=((AdminNamespace)ns).getObjectEntry(treeName +"/"+groupNameString).getObjectType().getName();
					// Duplicates are matched ignoring case and skipped without a message.
					if ( !isAlreadyInGroupList( groupNameString ) )
					{
						groupList.addNode(new NListNode(groupNameString,uicommon.getImageIcon(classType +".gif")));
						if(addNewGroup ==false)
                            addNewGroup=true;
					}
				}
				catch (SPIException e)
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, wsimportpolicy.getString("SOME_NOT_ADDED"));
					msg.setVisible(true);
					fixFocus();
				}
			}
		}
		if(addNewGroup ==true)
		{
			super.propertyBook.setModified(true, super.pageSnapin);
			groupList.sort();
			groupList.repaint();
		}
		updateButtonStates();
	}
	
	private boolean isAlreadyInGroupList(String toBeAddedGroupName)
	{
		int i;
		for ( i=0;i<groupList.getNumNodes();i++)
		{
			if ((groupList.getNodeAt(i).toString()).equalsIgnoreCase(toBeAddedGroupName))
			{
				return true;
			}
		}
		return false;
	}

	private void removePressed()
	{
		NListNode[] selectedGroups = groupList.getSelectedNodes();
		if ( selectedGroups != null )
		{
			// The first selected index is taken before removal so that a neighbouring item can be
			// selected afterwards.
			int selectedIndex = groupList.getSelectedIndex();
			int i;
			for(i=0;i<selectedGroups.length;i++)
			{
				groupList.removeNode(selectedGroups[i]);
			}
			groupList.sort();
			groupList.repaint();
			highlightNextItem(selectedIndex);
			updateButtonStates();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	private void removeAllPressed()
	{
		// style 2 asks yes/no; button 8 is the confirming answer
		NMsgBox msgBox = new NMsgBox(super.shell.getShellFrame(),wsimportpolicy.getString("REMOVE_ITEMS"),
									 wsimportpolicy.getString("CONFIRM_DELETE"),
									 2);
		msgBox.setVisible(true);
		fixFocus();
		int pressedButton = msgBox.getPressedButton();
		// Any other answer leaves the list unchanged, although the button states are still
		// refreshed.
		if ( pressedButton == 8 )
		{
			groupList.removeAllNodes();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
		updateButtonStates();
	}

	/**
	 * Reselects the same position if it still exists, otherwise the one before it. For example,
	 * with three items and index 2 removed, two remain, 2 > 2 fails, and index 1 is selected; with
	 * index 0 removed, index 0 is selected.
	 */
	private void highlightNextItem( int listSelectedIndex )
	{
		if (groupList.getNumNodes() > 0 )
		{
			if ( groupList.getNumNodes() > listSelectedIndex )
				groupList.setSelectedIndex( listSelectedIndex );
			else
				groupList.setSelectedIndex( listSelectedIndex - 1 );
		}
	}

	/**
	 * Add is always enabled for a writable page. Remove needs a selection and Remove All needs at
	 * least one item; both are disabled on an empty list. Focus returns to the list when it is
	 * non-empty.
	 */
	private void updateButtonStates()
	{
		if ( canModified ==false )
			return;
		addButton.setEnabled(true);
		if (groupList.getNumNodes() >= 1)
		{
			NListNode[] selectedGroups = groupList.getSelectedNodes();
			if ( selectedGroups.length != 0 )
				removeButton.setEnabled(true);
			else
				removeButton.setEnabled( false );
			removeAllButton.setEnabled(true);
			groupList.getList().requestFocus();
		}
		else 
		{
			removeButton.setEnabled( false );
			removeAllButton.setEnabled( false );
		}
	}
 }
