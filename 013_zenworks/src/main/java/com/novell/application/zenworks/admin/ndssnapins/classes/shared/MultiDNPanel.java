package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanelEvent;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;


/**
 * The panel used by the Group Membership, Member, Security Equals and
 * Security Equal To Me pages to show and edit the distinguished names
 * stored in a multi-valued attribute.
 *
 * <p>
 *     The list of names is shown in the center of the panel, with an Add
 *     and a Delete button below it.
 *     </p>
 */
public final class MultiDNPanel extends AdminPage 
							implements ActionListener, KeyListener,
									ListSelectionListener, SnapinListener
{

	private final String A_ZEN_SAS_SERVICE_OBJECT = "zenzfsSASServiceObject";

	private javax.swing.JButton addButton, deleteButton;
	private Vector addedNodes;
	private Vector deletedNodes;
	private NList list;
	private boolean read;
	private boolean canModify;
	private boolean hasSelf;

	private NDSObjectAttribute attrib;
	private ObjectEntry currentUser;
	private String name;
	private String title;
	private String[] filters;
	private String currentUserFDN;
	private boolean pageShown;
	
	/**
	 * Instead of wanting to add the new objects and display those objects in
	   their abbreviated form, here we wanted to display the distinguished
	   name of the objects to the administrator.
	 *
	 */

	public MultiDNPanel (InitSnapinInfo initInfo, 
                        AdminPageSnapin pageSnapin, 
                        NSObject nsObj, 
                        String name,
                        String title,
                        String[] filters )
	{
		super( initInfo, pageSnapin, nsObj );
		pageShown = false;
		setLayout(new BorderLayout());
		this.name = name;
		this.title = title;
		this.filters = filters;
		addedNodes = new Vector(10);
		deletedNodes = new Vector(10);
		list = new NList();
		addButton = new javax.swing.JButton();
		Loc.setText(addButton, shared.getString("ADD"));
		deleteButton = new javax.swing.JButton();
		Loc.setText(deleteButton, shared.getString("DELETE"));
		String[] val = new String[1];
		val[0] = "MultiDNPanelEvent";
		// Only events of type MultiDNPanelEvent reach snapinListener. shutdownSnapin removes this
		// registration.
		super.shell.addSnapinListener(this, val );
	}

	/**
	 * Dispatches the Add and Delete buttons.
	 *
	 */

	public void actionPerformed(ActionEvent e)
	{	
		if (e.getSource() == addButton)
		{
			addPressed();
		}
		else if (e.getSource() == deleteButton)
		{
			deletePressed();
		}
	}

	/**
	 *	Not used. 
	 *
	 */

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 *	Not used. 
	 *
	 */

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Insert adds entries to the list, Delete removes the selected ones.
	 *
	 */

	public void keyReleased(KeyEvent e)
	{
		if (e.getSource() == list.getList())
		{
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_INSERT)
			{
				// Keys follow the button states, so the keyboard obeys the same rights as the
				// buttons.
				if (addButton.isEnabled())
					addPressed();
			}
			else if (code == KeyEvent.VK_DELETE)
			{
				if (deleteButton.isEnabled())
					deletePressed();
			}
		}
	}

	/**
	 * Keep track of user selections
	 *
	 * @param event ListSelectionEvent details on the selection event
	 */
	public void valueChanged( ListSelectionEvent event )
	{
		updateButtonStates();
	}

	/**
	 * Shutdown Snapin.
	 *
	 */

	public void shutdownSnapin()
	{
		// attrib stays null if the object never had the attribute and nothing was added.
		if(attrib != null){
			attrib.removePropertyChangeListener(this);
		}
		super.shell.removeSnapinListener(this);
		super.shutdownSnapin();
	}

	/**
	 * Keep track of button states.
	 *
	 */

	private void updateButtonStates()
	{
		// Delete needs a non-empty list, a selection, and either write or self rights. Add needs
		// only the rights.
		if (list.getNumNodes() > 0
				&& list.getNumSelectedNodes() != 0
				&& (canModify || hasSelf))
			deleteButton.setEnabled(true);
		else
			deleteButton.setEnabled(false);
		if (canModify || hasSelf)
			addButton.setEnabled(true);
		else
			addButton.setEnabled(false);
	}

	/**
	 * Check the list and see if an item is already in it.
	 * Returns its index, or -1 if it is not there.
	 *
	 */

	private int existsInList(String s)
	{
		for (int i = 0; i < list.getNumNodes(); i++)
		{
			// Names are compared ignoring case, so the same DN in another case counts as present.
			if (s.equalsIgnoreCase(list.getNodeAt(i).toString()))
				return i;
		}
		return -1;
	}

	/**
	 * If a new user wants to be added, this is where you add him.
	 * We first check the rights and then see if he is just 
	 *         adding himself.
	 */

	private void addPressed()
	{

		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		
		try
		{
			setCursor(newCursor);
			ObjectEntry[] items = new ObjectEntry[1];
			ObjectEntry oe = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
			// With self rights but no write rights, the only name that may be added is the current
			// user.
			if (!canModify && hasSelf)
			{
				if( existsInList( currentUserFDN ) != -1 ) 
				{
					setCursor(oldCursor);
        	    	NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("SELF_EXISTS"), 1);
                	msg.setVisible(true);
					fixFocus();
					return;
				}
				else
				{
					setCursor(oldCursor);
					NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("CAN_ONLY_ADD_SELF"), 2);
					// Only a reply of 8 from launch() goes on to add the current user. Any other
					// reply returns with nothing changed.
					if (msg.launch() == 8)
					{
						oe.getRoot().getName();
						items[0] = currentUser;
					}	
					else
						return;	
				}
			}
			else
			{
				// The browser opens at the object itself if it is a container, and otherwise at
				// its parent.
				ObjectEntry startEntry = super.nsObj.getObjectEntry();
				if (!startEntry.getObjectType().isContainer())
					startEntry = startEntry.getParent();
				ObjectEntrySelector browser = null;

				// filters must not be null. An empty array opens the browser with no type filter.
				if( filters.length == 0) 
					browser = new ObjectEntrySelector(super.parentFrame, startEntry);
				else
					browser = new ObjectEntrySelector(super.parentFrame, startEntry, "", filters);

				browser.setSelectionMode ( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
				browser.setRootSelectable( false );

				// The cursor is restored before the modal browser is shown, and set to wait again
				// at line 307 once a selection is back.
				setCursor(oldCursor);
				browser.show();
				fixFocus();
				items = browser.getSelectedObjectEntries();
			}
			// A null selection returns with nothing changed. The cursor is already restored at
			// this point.
			if (items == null)
				return;
			setCursor(newCursor);
			boolean needToAddAttribute = false;
			// If the object has no such attribute yet, one is built from the schema definition. It
			// is attached to nsObj only after its values are added, at line 346.
			if (attrib == null)
			{
				needToAddAttribute = true;
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(
					oe, name);
				attrib = new NDSObjectAttribute(def);
				attrib.addPropertyChangeListener(this);
				
			}
			ValueComponent vc = null;
			boolean didDirty = false;
			Vector justAdded = new Vector(items.length);
			for (int i = 0; i < items.length; i++)
			{
				// This local name shadows the field. Line 312 sits before the loop and reads the
				// field, the attribute name. Moving that lookup in here would pass the DN instead.
				String name = ns.getUnrootedName(items[i]);
				vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(name);
				ValueComponentNode node = new ValueComponentNode(
					name, 
					uicommon.getCachedImage(
						items[i].getObjectType().getName() + ".gif"),
					vc);
				// Names already in the list, compared ignoring case, are skipped.
				if (existsInList(name) == -1)
				{
					try
					{
						// A value the attribute rejects is skipped quietly, and the other selected
						// names are still tried.
						attrib.addComponent(vc);
						didDirty = true;
						justAdded.addElement(node);
						// addedNodes keeps every add for the session, and syncWithOthers reads it.
						addedNodes.addElement(node);
						removeFromVector(deletedNodes, name);
					}
					catch (NamespaceException e)
					{
					}
				}
			}
			if (needToAddAttribute)
			{
				super.nsObj.addAttribute(attrib);
			}
			// Nothing is posted or marked modified unless at least one value was actually added.
			if (didDirty)
			{
				MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin, 
							0, justAdded);
				super.shell.postSnapinEvent(event);
				
				list.addNodes(justAdded);
				list.sort();
				list.repaint();
				list.setSelectedIndex(0);
 				super.propertyBook.setModified(true, super.pageSnapin);
				updateButtonStates();
			}
		}
		catch (NamespaceException e)
		{
			setCursor(oldCursor);
			NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("ERROR"), shared.getString("ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();

		}
		catch (ComponentCreationException ve)
		{
			setCursor(oldCursor);
			NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("ERROR"), shared.getString("ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();

		}
		catch (SPIException e)
		{
			setCursor(oldCursor);
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
			fixFocus();

		}
		
		setCursor(oldCursor);
	}


	/**
	 * Removes from v every node whose name equals s, ignoring case.
	 */

	private void removeFromVector(Vector v, String s)
	{
		for (int i = v.size() - 1; i >= 0; i--)
		{
			if (s.equalsIgnoreCase(v.elementAt(i).toString()))
				v.removeElementAt(i);
		}
	}

	/**
	 * If a user wants to delete a user this is where it happens.
	 * We first check the rights and then see if he is just 
	 *         deleting himself.
	 */

	private void deletePressed()
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());

		// With self rights only, exactly one node may be selected. Its text must equal the current
		// user's unrooted name, compared with case, unlike existsInList.
		if (!canModify && hasSelf)
		{
			NListNode[] nodes = list.getSelectedNodes();
			
			if(nodes.length == 1) {
				String userName = ns.getUnrootedName(currentUser);
				String selectedName = ((ValueComponentNode)nodes[0]).toString();
				if (userName.equals(selectedName))
				{
						super.propertyBook.setModified(true, super.pageSnapin);
						list.removeNode(nodes[0]);
						// deletedNodes keeps every delete for the session, and syncWithOthers
						// reads it.
						deletedNodes.addElement((ValueComponentNode)nodes[0]);
						Vector justDeleted = new Vector(1);
						justDeleted.addElement((ValueComponentNode)nodes[0]);
						((ObjectAttribute)attrib).removeComponent(((ValueComponentNode)nodes[0]).getValueComponent());

						MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin, 
							1, justDeleted);
						super.shell.postSnapinEvent(event);
						
						list.sort();
						list.repaint();
						updateButtonStates();
				} else {
						NMsgBox msg = new NMsgBox(super.parentFrame, 
							shared.getString("INFORMATION"), 
							shared.getString("CAN_ONLY_DELETE_SELF"), 
							3 );
						msg.setVisible(true);
						fixFocus();
				}
			} else {
					NMsgBox msg = new NMsgBox( super.parentFrame, 
							shared.getString("INFORMATION"), 
							shared.getString("CAN_ONLY_DELETE_SELF"), 
							3 );
					msg.setVisible(true);
					fixFocus();
			}
		}
		else
		{
			// Requires a non-empty list. All selected nodes are removed, and one event lists them
			// all.
			if (list.getNumNodes() > 0 && list.getNumNodes() > list.getSelectedIndex())
			{
				NListNode[] selectedNodes = list.getSelectedNodes();
				Vector justDeleted = new Vector(selectedNodes.length);
				for (int i = 0; i < selectedNodes.length; i++)
				{
					list.removeNode(selectedNodes[i]);
					deletedNodes.addElement((ValueComponentNode)selectedNodes[i]);
					((ObjectAttribute)attrib).removeComponent(((ValueComponentNode)selectedNodes[i]).getValueComponent());
					justDeleted.addElement((ValueComponentNode)selectedNodes[i]);
				}

				MultiDNPanelEvent event = new MultiDNPanelEvent(super.pageSnapin, 
							1, justDeleted);
				super.shell.postSnapinEvent(event);

				super.propertyBook.setModified(true, super.pageSnapin);
				list.sort();
				list.repaint();
			}
			updateButtonStates();
		}
	}
 
	/**
	 * Return the name of the attribute.
	 *
	 * @return String[]
	 */
	
	public String[] getHandledAttributeNames()
	{
		// Always exactly one name, the attribute this panel edits.
		String[] attributes = new String[1];
		attributes[0] = name;
		return attributes;
	}

	/**
	 * Read the current user and his rights to the attribute.
	 *
	 */
	
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
		NDSPropertyRights rights = null;
		// The rights are those of the authenticated user on this object's one handled attribute,
		// which is why index 0 is read.
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		currentUserFDN = ns.getUnrootedName(currentUser);
		rights = (NDSPropertyRights)(((AdminNamespace)ns).getPropertyEffectiveRights(
			oe, currentUser, getHandledAttributeNames())[0]);
		// canModify allows any change. hasSelf alone limits adds and deletes to the current user's
		// own name.
		canModify = rights.hasWriteRights();
		hasSelf = rights.hasSelfRights();
	}

	/**
	 * Layout the panel.
	 *
	 */
	
	protected void layoutControls()
	{
		// The list is cleared so that readData fills it from an empty start.
		list.removeAllNodes();

		JPanel listPanel = new JPanel( new BorderLayout( 0, 5 ) );

		list.getList().addKeyListener(this);
		list.getList().addListSelectionListener( this );

		JScrollPane	scroller = new JScrollPane(list);
		listPanel.add( scroller, BorderLayout.CENTER );

		JLabel label = new JLabel();
		Loc.setText(label, list, title);
		listPanel.add( label, BorderLayout.NORTH );

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
		buttonPanel.add(addButton);
		buttonPanel.add(deleteButton);

		add(listPanel,BorderLayout.CENTER);
		add(buttonPanel,BorderLayout.SOUTH);
	}

	/**
	 * Save the data to the snapin.
	 *
	 * @return boolean
	 */
	
	public boolean saveData()
	{
		// Changes are already held in the attribute on nsObj when they are made, so nothing is
		// written here.
		boolean returnBool = true;
		return returnBool;
	}

	/**
	 * Read Data to the snapin.
	 *
	 */
	
	protected void readData()
	{
		// Set first so snapinListener does not read the data again.
		pageShown = true;	
		attrib = (NDSObjectAttribute)super.nsObj.getAttribute(name);
		list.removeAllNodes();
		if (attrib != null)
		{
			attrib.addPropertyChangeListener(this);
			ObjectEntry oe = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());
			// dn, values and the types returned for dn are parallel arrays, and index i refers to
			// the same value in each.
			Enumeration bur = attrib.getValueComponents();
			Vector dnVec = new Vector();
			Vector valCompVec =  new Vector();
			ValueComponent tempVal;
			while(bur.hasMoreElements()) {
				tempVal = (ValueComponent)bur.nextElement();
				dnVec.addElement(tempVal.toString());
				valCompVec.addElement(tempVal);
			}
			String [] dn = new String[dnVec.size()];
			dnVec.copyInto(dn);
			ValueComponent [] values = new ValueComponent[valCompVec.size()];
			valCompVec.copyInto(values);			

			try {
				// All object types are looked up in one call, one type per name in dn.
				ObjectType[] types = ns.getObjectType(oe, dn);
				for (int i = 0; i < dn.length; i++) {
					ValueComponentNode newVCNode = new ValueComponentNode(dn[i], 
						uicommon.getCachedImage(types[i].getName() + ".gif"), 
						values[i]);
					list.addNode(newVCNode);
				}
			} catch (SPIException e) {
				// On failure the method returns before the selection and button update below.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
				super.shell, e, shared.getString("INVALID_ENTRY_ERROR"));
				msg.setVisible(true);
				fixFocus();
				return;
			}
			
			list.setSelectedIndex(list.getNumNodes()-1);
			list.sort();
		}
		updateButtonStates();
	}
	
	/**
	 * Listens for Snapin Listener events and
	   updates the listbox and attribute accordingly.
	 *
	 * @param e	Used to determine if a MultiDNPanelEvent was sent
	 */
	
	public void snapinListener(SnapinEvent e)
	{
		if (e instanceof MultiDNPanelEvent)
		{
			boolean cases[] = new boolean[4];
			for(int i=0; i<4; i++) {
				cases[i] = false;				
			}

			// Only four source and target pairings are handled. Any other pairing, including an
			// event from a panel of the same kind, is ignored.
			if( (e.getSource() instanceof  GroupMembershipSnapin) &&
				(super.pageSnapin instanceof SecurityEqualsSnapin) ) 
				{
					cases[0] = true;
				}
			else if( (e.getSource() instanceof  MemberSnapin) &&
				(super.pageSnapin instanceof SecurityEqualToMeSnapin) ) 
				{
					cases[1] = true;
				}
			else if ( (e.getSource() instanceof SecurityEqualToMeSnapin) &&
				   (super.pageSnapin instanceof MemberSnapin) )
				{
					cases[2] = true;
				}
			else if( (e.getSource() instanceof  SecurityEqualsSnapin) &&
				(super.pageSnapin instanceof GroupMembershipSnapin) ) 
				{
					cases[3] = true;
				}
			else
			{
				return;
			}
			
			// If this page was never shown, its stored values are loaded first. Without that,
			// existsInList and attrib would not reflect the stored attribute.
			if(!pageShown) {
				readData();
			}
			
			// This section handles the adding event
			if (((MultiDNPanelEvent)e).getType() == 
				0 && ( (cases[0] == true) || (cases[1] == true) ) )
			{
				Vector addedVector = ((MultiDNPanelEvent)e).getValueComponentNodes();
				ObjectEntry oe = null; 
				NDSNamespace ns = null;
				NDSAttributeDefinition def = null;

				// Set up the namespace information
				try {
					oe = super.nsObj.getObjectEntry();
					ns = (NDSNamespace)(oe.getObjectType().getNamespace());
					def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, name);
				} catch (SPIException ex) {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
					super.shell, ex, shared.getString("INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
					fixFocus();
					return;
				} catch (NamespaceException ne) { 
					ne.printStackTrace(); 
				}

				// Take each node out of the vector and add it to the attribute
				for (int i=0; i < addedVector.size(); i++)
				{

					String vcName = ((ValueComponentNode)addedVector.elementAt(i)).toString();
					ValueComponentNode node = (ValueComponentNode)addedVector.elementAt(i);
					ValueComponent vc = node.getValueComponent();

					// Names already shown, compared ignoring case, are not added again.
					if (existsInList(vcName) == -1)
					{
						// If it has not been added yet, process the attribute 
						if(attrib == null) {
							try
							{
							
								attrib = new NDSObjectAttribute(def);
								attrib.addComponent(vc);

								// This case allows the person to modify the SAS: Service object
								if ( cases[1] == true )
								{
									addZEN_SAS_Service_Object(ns,attrib,vc);
								}

								attrib.addPropertyChangeListener(this);
								super.nsObj.addAttribute(attrib);
								list.addNode(node);                
								super.propertyBook.setModified(true, super.pageSnapin);
							}	                 
							catch (NamespaceException ne)
							{
								// The first failure ends the handler. Later nodes are not added
								// and the list is not re-sorted.
								return;
							}
							catch (SPIException spiException)
							{
								return;
							}
							catch (ComponentCreationException creationException)
							{
								return;
							}
						}
						
						// Otherwise, add it to the already existing attribute and list representation
						else {
							list.addNode(node);
							super.propertyBook.setModified(true, super.pageSnapin);
							try
							{
								attrib.addComponent(vc);
								if ( cases[1] == true )
								{
									addZEN_SAS_Service_Object(ns,attrib,vc);
								}
							}
							catch (NamespaceException ex)
							{
								return;
							}
							catch (SPIException spiException)
							{
								return;
							}
							catch (ComponentCreationException creationException)
							{
								return;
							}
						}
					}
				}
				list.sort();
				list.repaint();
				updateButtonStates();
				return;	
			}

			// Add events for the other pairings change nothing here
			if (((MultiDNPanelEvent)e).getType() == 0)
			{
				return;
			}

			// This section handles the deleting event
			Vector deletedVector = ((MultiDNPanelEvent)e).getValueComponentNodes();
			for (int i = 0; i < deletedVector.size(); i++)
			{
				ValueComponentNode node = (ValueComponentNode)deletedVector.elementAt(i);
				ValueComponent vc = node.getValueComponent();

				// The attribute is re-read from nsObj for every node. If it is absent, that node
				// is skipped and the list is left as it is.
				attrib = (NDSObjectAttribute)super.nsObj.getAttribute(name);
				if (attrib != null)
				{
					list.removeNode(node);					

					// The following cases (including &&) determine whether or not to remove the component
					// since some attribute switches involve removing a node representation only and
					// others will also call for the value (underlying attribute value) to be removed.
					if( (cases[0] == true) || (cases[1] == true) || 
						( ( (cases[2] == true) || (cases[3] == true) ) && attrib.contains(vc)  )  )
						{
							attrib.removeComponent(vc);	
							
							// This case allows the person to modify the SAS: Service object
							if ( cases[1] == true )
							{
								try
								{
									removeZEN_SAS_Service_Object(attrib,vc);
								}
								catch (NamespaceException nameSpaceException)
								{
									return;
								}
								catch (SPIException spiException)
								{
									return;
								}
								catch (ComponentCreationException creationException)
								{
									return;
								}
							}
						}
						
					super.propertyBook.setModified(true, super.pageSnapin);
					list.sort();
					list.repaint();
					updateButtonStates();
				}
			}
		}
	}


	/**
	 * This method is a helper method for snapinListener
	 * handling when the zenzfsSASServiceObject accompanies other done assocated attribute activities.
	 *
	 * @param attrib the attribute the service objects are removed from
	 * @param vc the value naming the server object
	 */

	private void removeZEN_SAS_Service_Object(NDSObjectAttribute attrib, ValueComponent vc)
		throws NamespaceException,SPIException,ComponentCreationException
	{
	
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());

		// Create ObjectEntyr for current machine and use it to get the NSOobject
		// in which the attributes of the object reside
		ObjectEntry serverOE = ((AdminNamespace)ns).getObjectEntry(super.nsObj.getObjectEntry().getRoot(),vc.toString());
		// vc names the server object, which is looked up under the tree root of this object.
		NSObject sevrverNSObj = ((AdminNamespace)ns).getDetails(serverOE);		

		// Retrieve the attribute from the server object and construct teh DN of the Service object
		NDSObjectAttribute sasObjectsAttrib = (NDSObjectAttribute)sevrverNSObj.getAttribute(A_ZEN_SAS_SERVICE_OBJECT);

		// The Server object has an attribute by the name of zenzfsSASServiceObject
		if (sasObjectsAttrib!=null)				
		{
			Enumeration allSASObjects = sasObjectsAttrib.getValueComponents();
			TypedNameFacade deleteSASFacade = null;
			ValueComponent deleteSASVC = null;

			while (allSASObjects.hasMoreElements())
			{
				// Each value of the service object attribute is a typed name. Its object part is
				// the DN that is removed.
				deleteSASFacade = (TypedNameFacade)((ValueList)allSASObjects.nextElement()).createFacade();

				deleteSASVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(deleteSASFacade.getObject());

				// Only DNs actually present are removed. With no service object attribute, nothing
				// changes.
				if (attrib.contains(deleteSASVC)) {
					attrib.removeComponent(deleteSASVC);
				}
			}
		}
		else
		{
			// Othewise, just return since there is no Service object to remove
			return;
		}
		return;
	}

	/**
	 * This method is a helper method for snapinListener
	 * handling when the zenzfsSASServiceObject accompanies other done assocated attribute activities.
	 *
	 * @param ns the namespace used for creating the valueComponentNode and objectEntry
	 * @param attrib the attribute the service objects are added to
	 * @param vc the value naming the server object
	 */
	
	private void addZEN_SAS_Service_Object(NDSNamespace ns, NDSObjectAttribute attrib, ValueComponent vc)
		throws NamespaceException,SPIException,ComponentCreationException
	{
	
		// Create ObjectEntyr for current machine and use it to get the NSOobject
		// in which the attributes of the object reside
		ObjectEntry serverOE = ((AdminNamespace)ns).getObjectEntry(super.nsObj.getObjectEntry().getRoot(),vc.toString());
		NSObject sevrverNSObj = ((AdminNamespace)ns).getDetails(serverOE);		

		// Retrieve the attribute from the server object and construct teh DN of the Service object
		NDSObjectAttribute sasObjectsAttrib = (NDSObjectAttribute)sevrverNSObj.getAttribute(A_ZEN_SAS_SERVICE_OBJECT);

		// The Server object has an attribute by the name of zenzfsSASServiceObject
		if (sasObjectsAttrib!=null)				
		{
			Enumeration allSASObjects = sasObjectsAttrib.getValueComponents();
			TypedNameFacade addSASFacade = null;
			ValueComponent addSASVC = null;

			while (allSASObjects.hasMoreElements())
			{
				addSASFacade = (TypedNameFacade)((ValueList)allSASObjects.nextElement()).createFacade();

				addSASVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(addSASFacade.getObject());

				// Every listed DN is added without a contains check.
				attrib.addComponent(addSASVC);
			}
		}
		else
		{
			// Othewise, just return since there is no Service object to add
			return;
		}
		return;
	}


   /**
    * Writes the added and deleted names back to the matching attributes
    * of the objects they name.
    */
    public void syncWithOthers()
    {
		ObjectEntryCollection oeCollection = null;
		ObjectEntryEnumeration oeEnum = null;
		String [] targetAttributes;

		// Each page writes the reverse attributes onto the objects it names. For example, a Member
		// page writes Group Membership and Security Equals.
		if (super.pageSnapin instanceof MemberSnapin)
		{
		  
			targetAttributes = new String[2];
			targetAttributes[0] = "Group Membership";
			targetAttributes[1] = "Security Equals";
			MemberSnapin oePageSnapin = (MemberSnapin)super.pageSnapin;
			if (oePageSnapin != null)
			{
				oeCollection = oePageSnapin.getObjectEntryCollection();
			}
		}
		else if (super.pageSnapin instanceof GroupMembershipSnapin)
		{
			targetAttributes = new String[2];
			targetAttributes[0] = "Member";
			targetAttributes[1] = "Equivalent To Me";
			GroupMembershipSnapin oePageSnapin = (GroupMembershipSnapin)super.pageSnapin;
			if (oePageSnapin != null)
			{
				oeCollection = oePageSnapin.getObjectEntryCollection();
			}
		}
		else if (super.pageSnapin instanceof SecurityEqualsSnapin)
		{
			targetAttributes = new String[2];
			targetAttributes[0] = "Equivalent To Me";
			targetAttributes[1] = "Member";
			SecurityEqualsSnapin oePageSnapin = (SecurityEqualsSnapin)super.pageSnapin;
			if (oePageSnapin != null)
			{
				oeCollection = oePageSnapin.getObjectEntryCollection();
			}
		}
		else if (super.pageSnapin instanceof SecurityEqualToMeSnapin)
		{
			targetAttributes = new String[2];
			targetAttributes[0] = "Security Equals";
			targetAttributes[1] = "Group Membership";
			SecurityEqualToMeSnapin oePageSnapin = (SecurityEqualToMeSnapin)super.pageSnapin;
			if (oePageSnapin != null)
			{
				oeCollection = oePageSnapin.getObjectEntryCollection();
			}
		}
		else
		{
			// Any other page snapin has no target attributes, so AdminError(4) is thrown.
			throw new AdminError(4, this.getClass());
		}

		ObjectEntry thisOE = null;
		NSObject thisNSObj = null;
		NDSNamespace ns = null;

		// When isMOD() is true, every entry in the page snapin's collection is processed in turn.
		// Otherwise only nsObj's own entry is processed, once.
		if (super.pageSnapin.isMOD())
		{
			if (oeCollection != null)
			{
				oeEnum = oeCollection.elements();
				if (oeEnum.hasMoreElements())
				{
					try
					{
						thisOE = oeEnum.next();
						if (oeEnum != null)
							ns = (NDSNamespace)(thisOE.getObjectType().getNamespace());
						thisNSObj = ((AdminNamespace)ns).getDetails(thisOE);
					}
					catch (SPIException e)
					{
					}
				}
			}
		}
		else
		{
			thisOE = super.nsObj.getObjectEntry();
			ns = (NDSNamespace)(thisOE.getObjectType().getNamespace());
			thisNSObj = super.nsObj;
		}

		// Each pass handles one object. The pass ends by setting thisOE to the next entry, or to
		// null to stop.
		while (thisOE != null)
		{
			for (int i = 0; i < addedNodes.size(); i++)
			{
				try {
							
							ValueComponentNode node = (ValueComponentNode)addedNodes.elementAt(i);
							ValueComponent currentVC = node.getValueComponent();
							ObjectEntry oe = ((AdminNamespace)ns).getObjectEntry(
										thisOE.getRoot(), currentVC.toString());
							NSObject currentNSObj = ((AdminNamespace)ns).getDetails(oe);
							for (int j = 0; j < targetAttributes.length; j++)
							{
                    			// The SecurityEquals page writes only Equivalent To Me and the
                    			// SecurityEqualToMe page writes only Security Equals. The Member
                    			// and GroupMembership pages write both of their target attributes.
                    			if (! ((super.pageSnapin instanceof SecurityEqualsSnapin) &&
                    			 	   targetAttributes[j].equals("Member")) &&
                    			 	   ! ((super.pageSnapin instanceof SecurityEqualToMeSnapin) &&
                    			 	   targetAttributes[j].equals("Group Membership")))
                    			 {	
									NDSObjectAttribute thisAttrib =
	                                     (NDSObjectAttribute)currentNSObj.getAttribute(targetAttributes[j]);
	                                    // The value written on each named object is the unrooted
	                                    // DN of the object being edited.
	                                    ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(
	                                     ns.getUnrootedName(thisOE));
	                                // If the named object lacks the attribute, one is created from
	                                // its definition with this single value and attached.
	                                // Otherwise the value is added only if it is missing.
	                                if (thisAttrib == null)
	                                {
		                                NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(
									thisOE, targetAttributes[j]);
        	                        	thisAttrib = new NDSObjectAttribute(def);
        	                        	thisAttrib.addComponent(vc);
        	                        	currentNSObj.addAttribute(thisAttrib);
                    	            }
	                        	    else if (thisAttrib != null && vc != null && !thisAttrib.contains(vc))
                    	      		  {
	                      	      		  thisAttrib.addComponent(vc);
	                      	      	  }


									// When the group's Equivalent To Me list is written, add the
									// SAS service objects of this object to it and add the group
									// to the Security Equals list of those service objects
									if ( ( super.pageSnapin instanceof GroupMembershipSnapin ) 
												&& ( targetAttributes[j].equals("Equivalent To Me") ) 
												&& ( thisAttrib != null ) )
									{
										addSASObjectToGroupAndAddGroupToSASObject(ns, thisOE, oe, thisAttrib);

									}

                     			 }
							}


							((AdminNamespace)ns).update(currentNSObj);

							// In both branches the rights call targets the object whose Group
							// Membership now names the group. On the Member page that is the added
							// member (oe). On the GroupMembership page it is the edited object
							// (thisOE).
							if (super.pageSnapin instanceof MemberSnapin)
							{
								PolicyUtil.addPublicReadAttributeRights(super.shell, "Group Membership", oe);
								((AdminNamespace)ns).update(currentNSObj);
							}
							else if (super.pageSnapin instanceof GroupMembershipSnapin)
							{
								PolicyUtil.addPublicReadAttributeRights(super.shell, "Group Membership", thisOE);
								((AdminNamespace)ns).update(thisNSObj);
							}

						}
						catch (SPIException e)
						{
							// A UniqueSPIException with code -614 is passed over without a
							// message. Any other SPIException shows a message, and the loop goes
							// on to the next added name.
							if (!(e instanceof UniqueSPIException) || ((UniqueSPIException)e).getErrorCode() != -614)
							{
								NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("RELATIONS_NOT_CORRECT"));
								msg.setVisible(true);
                           			fixFocus();
							}
						}
				        catch (NamespaceException e)
                  		{
                      		// A NamespaceException or ComponentCreationException ends the whole
                      		// sync with an AdminError. A veto shows a message and the loop
                      		// continues.
                      		throw new AdminError(2, this.getClass());
                  		}	
			    		catch (SnapinVetoException e)
						{
        			    	NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("OPERATION_VETOED"), 1);
                    		msg.setVisible(true);
                    		fixFocus();
	                	}
      			    	catch (ComponentCreationException e)
      			    	{
		                	throw new AdminError(3, this.getClass());
      			    	}

            }
            // Deletes run after adds for each object. A name added and then deleted in the same
            // session is in both vectors, so it ends up removed from the other object.
            for (int i = 0; i < deletedNodes.size(); i++)
            {
                try {
                    ValueComponentNode node = (ValueComponentNode)deletedNodes.elementAt(i);
                    ValueComponent currentVC = node.getValueComponent();
                    ObjectEntry oe = ((AdminNamespace)ns).getObjectEntry(
                            thisOE.getRoot(), currentVC.toString());
                    NSObject currentNSObj = ((AdminNamespace)ns).getDetails(oe);
                    for (int j = 0; j < targetAttributes.length; j++)
                    {
                        NDSObjectAttribute thisAttrib =
                            (NDSObjectAttribute)currentNSObj.getAttribute(targetAttributes[j]);
                        ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(
                            ns.getUnrootedName(thisOE));
                        if (thisAttrib != null)
                        {
                         	// Only the SecurityEquals page against Member and the
                         	// SecurityEqualToMe page against Group Membership check contains
                         	// first. They still remove the value when it is present, even though
                         	// the add loop never writes those attributes.
                         	if (((super.pageSnapin instanceof SecurityEqualsSnapin) && (targetAttributes[j].equals("Member")) && !thisAttrib.contains(vc)) || ((super.pageSnapin instanceof SecurityEqualToMeSnapin) && (targetAttributes[j].equals("Group Membership")) && !thisAttrib.contains(vc)))
                            {
                                // Nothing to remove from this attribute
                            }
                            else
                            {
                            thisAttrib.removeComponent(vc);
                            }


							// When the group's Equivalent To Me list is written, remove the
							// SAS service objects of this object from it and remove the group
							// from the Security Equals list of those service objects
							if ( ( super.pageSnapin instanceof GroupMembershipSnapin ) 
										&& ( targetAttributes[j].equals("Equivalent To Me") ) 
										&& ( thisAttrib != null ) )
							{
								deleteSASObjectFromGroupAndDeleteGroupFromSASObject(ns, thisOE, oe, thisAttrib);
							}
                        }
                    }
                    ((AdminNamespace)ns).update(currentNSObj);

                 }
                catch (SPIException e)
                {
                    // In the delete loop the silent code is -602 rather than -614. Other
                    // SPIExceptions show a message and the loop continues.
                    if (!(e instanceof UniqueSPIException) || ((UniqueSPIException)e).getErrorCode() != -602)
                           {
                               NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, shared.getString("RELATIONS_NOT_CORRECT"));
                               msg.setVisible(true);
                               fixFocus();
                           }
                }
    			catch (SnapinVetoException e)
				{
        			NMsgBox msg = new NMsgBox(super.parentFrame, shared.getString("INFORMATION"), shared.getString("OPERATION_VETOED"), 1);
                    msg.setVisible(true);
                    fixFocus();
				}
      		    catch (ComponentCreationException e)
       		    {
                    throw new AdminError(3, this.getClass());
       		    }
        	}

			if (super.pageSnapin.isMOD())
			{
				if (oeEnum != null && oeEnum.hasMoreElements())
				{
					try
					{
						thisOE = oeEnum.next();
						thisNSObj = ((AdminNamespace)ns).getDetails(thisOE);
					}
					catch (SPIException e)
					{

					}
				}
				else
				{
						thisOE = null;
						thisNSObj = null;
				}
            }
            else
            {
            		thisOE = null;
                	thisNSObj = null;
            }
		}
	}
    
    /**This method add the SAS: services on a server to the groups "Equivalent To Me" list*/
    private void addSASObjectToGroupAndAddGroupToSASObject(NDSNamespace ns, ObjectEntry thisOE, ObjectEntry groupOE, NDSObjectAttribute attrib )
        throws NamespaceException, SnapinVetoException, SPIException, ComponentCreationException
    {
        // Get the NSObject in which the attributes of the object reside
        NSObject sevrverNSObj = ((AdminNamespace)ns).getDetails(thisOE);    
    
        // Retrieve the attribute from the server object and construct teh DN of the Service object
        NDSObjectAttribute sasObjectsAttrib = (NDSObjectAttribute)sevrverNSObj.getAttribute(A_ZEN_SAS_SERVICE_OBJECT);
        
        // The Server object has an attribute by the name of zenzfsSASServiceObject
        if (sasObjectsAttrib!=null)                
        {
            Enumeration allSASObjects = sasObjectsAttrib.getValueComponents();
            TypedNameFacade addSASFacade = null;
            ValueComponent addSASVC = null;

            while (allSASObjects.hasMoreElements())
            {

                // Read the name of the next service object
                addSASFacade = (TypedNameFacade)((ValueList)allSASObjects.nextElement()).createFacade();
                
                String sasFullName = addSASFacade.getObject();

                // Create value component for SAS object
                addSASVC = NDSSyntax.SYN_DIST_NAME.createValueComponent( sasFullName );
            
                
                // The service object DN is added to the group's Equivalent To Me without a
                // contains check.
                attrib.addComponent(addSASVC);

                // Now that group is in Equivalent To Me list, 
                // we add the group to the security equals list
                // of each of the Service objects found from the service object
                // lookup
                ObjectEntry sasOE = ((AdminNamespace)ns).getObjectEntry(
                        thisOE.getRoot(), sasFullName);
                NSObject sasNSObj = ((AdminNamespace)ns).getDetails(sasOE);
                NDSObjectAttribute securityEqualsAttrib =
                    (NDSObjectAttribute)sasNSObj.getAttribute("Security Equals");
                ValueComponent groupVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(
                        groupOE.getName());
            
                // The group is added to each service object's Security Equals, creating the
                // attribute if it is absent. Each service object is then written with its own
                // update.
                if (securityEqualsAttrib == null)
                {
                    NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(
                            sasOE, "Security Equals");
                    securityEqualsAttrib = new NDSObjectAttribute(def);
                    securityEqualsAttrib.addComponent(groupVC);
                    sasNSObj.addAttribute(securityEqualsAttrib);
                }
                else if ((securityEqualsAttrib != null)&&(groupVC != null)&&(!securityEqualsAttrib.contains(groupVC)))
                {
                    securityEqualsAttrib.addComponent(groupVC);
                }
                if (sasNSObj!=null)
                {
                    ((AdminNamespace)ns).update(sasNSObj);
                }
            }
        }
        else
        {
            // Othewise, just return since there is no Service object to add
            return;
        }
        return;
    }
    
    /**This method deletes the SAS: services on a server and the groups
       deleted out of their "Security Equals" list*/
    private void deleteSASObjectFromGroupAndDeleteGroupFromSASObject(NDSNamespace ns,
            ObjectEntry thisOE, ObjectEntry groupOE, NDSObjectAttribute attrib )
        throws SnapinVetoException, SPIException, ComponentCreationException
    {
        // Get the NSObject in which the attributes of the object reside
        NSObject sevrverNSObj = ((AdminNamespace)ns).getDetails(thisOE);    
    
        // Retrieve the attribute from the server object and construct teh DN of the Service object
        NDSObjectAttribute sasObjectsAttrib = (NDSObjectAttribute)sevrverNSObj.getAttribute(A_ZEN_SAS_SERVICE_OBJECT);
    
        // The Server object has an attribute by the name of zenzfsSASServiceObject
        if (sasObjectsAttrib!=null)                
        {
            Enumeration allSASObjects = sasObjectsAttrib.getValueComponents();
            TypedNameFacade deleteSASFacade = null;
            ValueComponent deleteSASVC = null;

            while (allSASObjects.hasMoreElements())
            {
                deleteSASFacade = (TypedNameFacade)((ValueList)allSASObjects.nextElement()).createFacade();
    
                String sasFullName = deleteSASFacade.getObject();
                
                deleteSASVC = NDSSyntax.SYN_DIST_NAME.createValueComponent( sasFullName );
    
                // The service object is removed from the group's Equivalent To Me only if present.
                // The group is removed from its Security Equals only if present.
                if (attrib.contains(deleteSASVC)) {
                    attrib.removeComponent(deleteSASVC);
                }
            
                ObjectEntry sasOE = ((AdminNamespace)ns).getObjectEntry(
                        thisOE.getRoot(), sasFullName );
                NSObject sasNSObj = ((AdminNamespace)ns).getDetails(sasOE);
                NDSObjectAttribute securityEqualsAttrib =
                    (NDSObjectAttribute)sasNSObj.getAttribute("Security Equals");
                ValueComponent groupVC = NDSSyntax.SYN_DIST_NAME.createValueComponent(
                        groupOE.getName());

                if (securityEqualsAttrib != null && securityEqualsAttrib.contains(groupVC))
                {
                    securityEqualsAttrib.removeComponent(groupVC);
                }

                // Each service object is written as soon as it is handled, so earlier ones stay
                // written if a later one fails.
                if (sasNSObj!=null)
                {
                    ((AdminNamespace)ns).update(sasNSObj);
                }
            }
            return;
        }
    }
}
