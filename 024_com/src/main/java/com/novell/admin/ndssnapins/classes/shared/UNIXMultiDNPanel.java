/*
 * A property page that shows one multi-valued distinguished-name attribute of the edited directory
 * object, named by `name`, as a sorted list with optional Add and Delete buttons. readData fills
 * the list from the attribute's value components. addPressed and deletePressed change the list and
 * the attribute together, record the change in addedNodes or deletedNodes, mark the property book
 * modified and post a MultiDNPanelEvent. snapinListener applies such events coming from a paired
 * page. syncWithOthers later walks addedNodes and deletedNodes and writes a back-link into each
 * referenced object. checkRights fills canModify and hasSelf, which decide whether the user edits
 * freely or may only add or remove their own entry.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.GroupMembershipSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.MemberSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.SecurityEqualsSnapin;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class UNIXMultiDNPanel extends com.novell.admin.common.ui.AdminPage
implements ActionListener, ListSelectionListener, com.novell.application.console.snapin.SnapinListener
{
	/**
	 * Rows are ValueComponentNode objects whose text is the unrooted name; existsInList matches on
	 * that text.
	 */
	private NList list;
	/**
	 * Static, so every new panel overwrites the value for all instances with the size read from
	 * the shared resources.
	 */
	public static int BUTTON_HEIGHT;
	public static int BUTTON_WIDTH;
	private JButton addButton;
	private JButton deleteButton;
	
	private String name;
	private String title;
	private String[] filters;
	
	private NDSObjectAttribute attrib;

	/**
	 * Only edits made with this page's own buttons are recorded here; changes applied from snapin
	 * events are not. Adding a node also drops an equal node from deletedNodes.
	 */
	private Vector addedNodes;
	private Vector deletedNodes;
	
	/**
	 * Schema level found by the constructor: 2 when posixAccount uses uidNumber, 1 when User uses
	 * UNIX:UID, otherwise 0. checkRights does nothing at 0.
	 */
	private int useOld=0;
	
	/**
	 * Set by checkRights and null until it runs with useOld above 0; the self-only add and delete
	 * paths depend on it.
	 */
	private ObjectEntry currentUser;
	private String currentUserFDN;
	
	private boolean read;
	/**
	 * Read only by layoutControls, which builds the button bar and its keyboard actions only when
	 * this is true.
	 */
	private boolean enableButtons;
	/**
	 * Both stay false unless checkRights reaches the rights query, and then updateButtonStates
	 * disables both buttons.
	 */
	private boolean canModify;
	
	private boolean hasSelf;
	
	/**
	 * Lets snapinListener load the attribute before applying an event if the page has never been
	 * shown.
	 */
	private boolean pageShown=false; //page activated yet?

	/**
	 * Constructor...
	 *
	 * @param info the <code>InitpageSnapinInfo</code> interface obj.
	 * @param snapin the <code>AdminPageSnapin</code> interface obj.
	 * @param nsObj the <code>NSObject</code> interface obj.
	 * @param name the attribute name
	 * @param title the panel title
	 * @param filters the object filters
	 * @param enableButtons whether the Add and Delete buttons are shown
	 */
	public UNIXMultiDNPanel(InitSnapinInfo info, AdminPageSnapin snapin,
							NSObject nsObj, String name, String title,
							String[] filters, boolean enableButtons)
	{
		super(info, snapin, nsObj);
		setLayout(new BorderLayout());
		this.name = name;
		this.title = title;
		this.filters = filters;
		
		// Start with room for 10 nodes each; Vector grows as needed.
		addedNodes = new Vector(10);
		deletedNodes = new Vector(10);

		list = new NList();
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		//Initialize the buttons...
		BUTTON_WIDTH = ((Integer)shared.getObject("BUTTON_WIDTH")).intValue();
		BUTTON_HEIGHT = ((Integer)shared.getObject("BUTTON_HEIGHT")).intValue();

		addButton = new JButton();
		Loc.setText(addButton,shared.getString("ADD"));
		
		deleteButton = new JButton();
		Loc.setText(deleteButton,shared.getString("DELETE"));
		
		//Register for the snapin events...
		super.shell.addSnapinListener(this, new String[]{"MultiDNPanelEvent"});
	
		this.enableButtons = enableButtons;
		ObjectEntry entry = null;
		NDSNamespace ns = null;
		//Tao rfc2307
		try
		{
			//Need to determine which RFC the schema supports
			ObjectEntryCollection objects;
						
			// The probe uses the first object in the page's collection; an empty collection skips
			// it and leaves useOld at 0. If posixAccount exists but lacks uidNumber, no exception
			// is raised, so the UNIX:UID check never runs. Any exception, including one thrown
			// before ns is assigned, falls to the User check. In that case a null ns makes the
			// second probe throw as well, and useOld ends at 0.
			objects = ((PageSnapinContext)info.getSnapinContext()).getObjectCollection();
		if (objects.hasSomeElements())
		{
			entry = objects.getFirstElement();
			
			String taoObjName = "posixAccount";
						ns = (NDSNamespace)entry.getObjectType().getNamespace();
			if (ns.getClassDefinition(entry,taoObjName).isClassUsingAttribute("uidNumber"))
			{
				System.out.println("Schema extended for Tao RFC 2307 Unix attributes");
				useOld=2;
			}
		}
		}//end of try
		catch (Exception ex)
		{
			//Fusion Unix
			try
			{
				if (ns.getClassDefinition(entry,"User").isClassUsingAttribute("UNIX:UID"))
				{
					System.out.println("Schema extended for Fusion/SP1 Unix attributes");
					useOld=1;
				}
			}
			catch (Exception ex2)
			{
				System.out.println("Schema not extended for Unix attributes");
				useOld=0;
			}
		}//end of catch

		
	}

	//Handle actions
	public void actionPerformed(ActionEvent evt)
	{
	  //Add button clicked:....
	  if (evt.getSource() == addButton ||
	  	  evt.getActionCommand().equals("ADD"))
		addPressed();
		//Delete button clicked:
	  else if (evt.getSource() == deleteButton ||
		  	  evt.getActionCommand().equals("DELETE"))
		deletePressed();
	}

	//Add button action
	private void addPressed()
	{
		ObjectEntry parentEntry, objects[];
		// The wait cursor covers directory calls. It is switched back before each dialog, on each
		// caught-exception exit and at the normal end.
		Cursor oldCursor = this.getCursor();
		Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
		this.setCursor(waitCursor);

		try
		{
			ObjectEntry currentEntry;
			currentEntry = super.nsObj.getObjectEntry();

			//Save for later...
			NDSNamespace ns = (NDSNamespace)currentEntry.getObjectType().getNamespace();
			
			//Display the ObjectEntrySelector...
			if (!canModify && hasSelf)	//Allow to add Self
			{
				//If current user in group - no need
				boolean exists = false;
				// Self-only mode applies when the user lacks modify rights but has self rights;
				// the only possible addition is the user's own name. The membership test ignores
				// case.
				if (existsInList(currentUserFDN)!=-1)
					exists=true;
				
				NMsgBox msgBox;
				if (exists)
				{
					this.setCursor(oldCursor);
					msgBox = new NMsgBox(super.parentFrame,
						shared.getString("INFORMATION"), shared.getString("SELF_EXISTS"),
						1);
					msgBox.setVisible(true);
					
					super.fixFocus();
					return;
				}
				else	//doesn't exist, so offer to add current user
				{
					this.setCursor(oldCursor);
					msgBox = new NMsgBox(super.parentFrame,
						shared.getString("INFORMATION"), shared.getString("CAN_ONLY_ADD_SELF"),
						2);
					
					// Only a result of 8 goes on, with currentUser as the single selection; any
					// other result leaves without changes.
					int res = msgBox.launch();
					if (res == 8)
					{
						currentEntry.getRoot().getName();
						objects = new ObjectEntry[1];
						objects[0] = currentUser;
					}
					else	//No
						return;
				}
			}
			else	//Browse + Add
			{
				// The selector opens at the container holding the edited object. An empty filters
				// array shows every type; otherwise only the listed types are offered.
				parentEntry = super.nsObj.getObjectEntry().getParent();
				ObjectEntrySelector objEntrySel;

				if (filters.length == 0) {
					objEntrySel = new ObjectEntrySelector(super.parentFrame, parentEntry);
				} else {
					objEntrySel = new ObjectEntrySelector(super.parentFrame, parentEntry, "", filters);
				}

				objEntrySel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
				objEntrySel.setRootSelectable(false);
				this.setCursor(oldCursor);
				objEntrySel.show();
				//Restore focus after the selector closes
				super.fixFocus();

				list.getList().requestFocus();


				// A null selection ends the method below with nothing changed.
				objects = objEntrySel.getSelectedObjectEntries();
			}

			//If no selection made, exit
			if (objects == null)
				return;

			this.setCursor(waitCursor);
			boolean addedAttrib = false;

			//If we don't already have an attribute, create one...
			if (attrib == null)
			{
				// The attribute is created on demand when the object has no value yet. addedAttrib
				// makes sure it is attached to nsObj once, after the loop.
				addedAttrib = true;
				NDSAttributeDefinition attrDef;

				//Create attribute...
				attrDef = (NDSAttributeDefinition)ns.getAttributeDefinition(currentEntry, name);
				attrib = new NDSObjectAttribute(attrDef);
				attrib.addPropertyChangeListener(this);
			}
			boolean added = false;

			Vector nodes = new Vector(objects.length);
			//Loop through selected entries...
			for (int i=0; i < objects.length; i++)
			{
				// The unrooted name serves as both the row text and the DN value. The icon file is
				// the object type name plus ".gif".
				String rootlessObjectName = ns.getUnrootedName(objects[i]);
				ValueComponent vc;
				vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(rootlessObjectName);
				ValueComponentNode node;
				node = new ValueComponentNode(rootlessObjectName,
					uicommon.getCachedImage(objects[i].getObjectType().getName()+".gif"),
					vc);
				// Names already in the list, compared without case, are skipped. The check looks
				// only at the list, which does not yet hold this batch.
				if (existsInList(rootlessObjectName) == -1)
				{
					// A NamespaceException from addComponent skips only this entry; the rest of
					// the selection is still processed.
					try
					{
						//Add selected entry to attribute
						attrib.addComponent(vc);

						added = true;

						//Add to list
						nodes.addElement(node);
						addedNodes.addElement(node);
						deletedNodes.removeElement(node);
					}
					catch (com.novell.admin.ns.NamespaceException nse) {}
				}
			}//end of for

			//If we added a attribute, add it to ns obj
			if (addedAttrib== true)
			{
				super.nsObj.addAttribute(attrib);
			}

			//True if any entries got added
			if (added== true)
			{
				// Type 0 is the add type that snapinListener handles. The event carries only the
				// nodes newly added in this call.
				MultiDNPanelEvent mdnpe = new MultiDNPanelEvent(super.pageSnapin, 0, nodes);
				super.shell.postSnapinEvent(mdnpe);

				// The list is updated after the event is posted. It is sorted, and the first row
				// is selected so the Delete button state matches.
				list.addNodes(nodes);
				list.sort();
				list.repaint();
				list.setSelectedIndex(0);

				super.propertyBook.setModified(true, super.pageSnapin);
				updateButtonStates();
			}
		}

		catch (com.novell.admin.ns.NamespaceException nse)
		{
			this.setCursor(oldCursor);
			NMsgBox msgBox = new NMsgBox(super.parentFrame, shared.getString("ERROR"), shared.getString("ADD_FAILED"), 3);
			msgBox.setVisible(true);
			super.fixFocus();
			return;
		}
		catch (com.novell.admin.ns.ComponentCreationException cce)
		{
			this.setCursor(oldCursor);
			NMsgBox msgBox = new NMsgBox(super.parentFrame, shared.getString("ERROR"), shared.getString("ADD_FAILED"), 3);
			msgBox.setVisible(true);
			super.fixFocus();
			return;
		}
		catch (SPIException e)
		{
			this.setCursor(oldCursor);
			// Something went wrong
			NSPIExceptionMsgBox emsgBox = new NSPIExceptionMsgBox(super.shell, e, shared.getString("SOME_NOT_ADDED"));
			emsgBox.setVisible(true);
			super.fixFocus();
			return;
		}

		this.setCursor(oldCursor);

	}//end of addPressed method


	/**
	 * Returns early when no Unix schema was found, which leaves canModify and hasSelf false.
	 */
	protected void checkRights() throws com.novell.admin.common.exceptions.SPIException
	{
		if (useOld==0)	//not new Unix attributes
			return;

		ObjectEntry parentEntry;
		parentEntry = super.nsObj.getObjectEntry();

		//Save for later...
		NDSNamespace ns = (NDSNamespace)parentEntry.getObjectType().getNamespace();
		ObjectEntry adminOE = null;
		// The authenticated identity is stored with its unrooted name so the self-only paths can
		// compare it with row text.
		adminOE = ((com.novell.admin.ns.AuthenticationNamespace)ns).getAuthenticatedIdentity(parentEntry);
		currentUser = adminOE;
		currentUserFDN = ns.getUnrootedName(currentUser);
			// Index 0 is taken because getHandledAttributeNames always returns exactly one name.
			NDSPropertyRights rights = (NDSPropertyRights) ((com.novell.admin.ns.AdminNamespace)ns).getPropertyEffectiveRights(parentEntry,
				adminOE, this.getHandledAttributeNames())[0];
			canModify = rights.canModify();
			hasSelf = rights.hasSelfRights();
	}

	//Delete button action
	private void deletePressed()
	{
		NDSNamespace ns = (NDSNamespace)super.nsObj.
			getObjectEntry().getObjectType().getNamespace();

		int pos = 0;
		list.getList().getSelectedIndices();

		//Get selected obj and remove them...
		if (!canModify && hasSelf)	//Allow to delete Self
		{
			// In self-only mode, exactly one row must be selected and its text must equal the
			// user's unrooted name exactly. This test is case-sensitive, unlike existsInList, so
			// "Admin.org" and "admin.org" count as the same row when adding but not when deleting.
			NListNode[] selectedNodes = list.getSelectedNodes();
			if (selectedNodes.length == 1)
			{
				String nodeName = selectedNodes[0].toString();
				String adminName = ns.getUnrootedName(currentUser);
				if (adminName.equals(nodeName))
				{
					super.propertyBook.setModified(true, super.pageSnapin);
					// The row is removed from the list, recorded in deletedNodes, removed from the
					// attribute and announced with a type 1 event, which snapinListener treats as
					// a removal.
					list.removeNode(selectedNodes[0]);
					deletedNodes.addElement( (ValueComponentNode)selectedNodes[0]);
					Vector nodes = new Vector(1);
					nodes.addElement( (ValueComponentNode)selectedNodes[0]);
					attrib.removeComponent(((ValueComponentNode)selectedNodes[0]).getValueComponent());
					MultiDNPanelEvent mdnpe = new MultiDNPanelEvent(super.pageSnapin, 1, nodes);
					super.shell.postSnapinEvent(mdnpe);

					list.sort();
					list.repaint();

					updateButtonStates();
					return;
				}
				else	//Not Self, can't delete
				{
					NMsgBox msgBox = new NMsgBox(super.parentFrame,
					  shared.getString("INFORMATION"),
					  shared.getString("CAN_ONLY_DELETE_SELF"),
					  3);
					msgBox.setVisible(true);
					super.fixFocus();
					return;
				}
			}
			else	//multi-select, out of here
			{
				// Zero or several selected rows are refused with the same message as a non-self
				// row.
				NMsgBox msgBox = new NMsgBox(super.parentFrame,
				  shared.getString("INFORMATION"),
				  shared.getString("CAN_ONLY_DELETE_SELF"),
				  3);
				msgBox.setVisible(true);
				super.fixFocus();
				return;
			}
		}//end of only Self

		//Not Self, so proceed normally
		if (list.getNumNodes() > 0 &&
			list.getNumNodes() > list.getSelectedIndex())
		{
			// Rows only exist after readData, addPressed or snapinListener has set attrib, so
			// attrib is non-null here. Every removed node goes into one type 1 event.
			NListNode[] selectedNodes = list.getSelectedNodes();
			Vector nodes = new Vector(selectedNodes.length);

			//Remove from the list and the Vector
			for (int i=0; i<selectedNodes.length; i++)
			{
				list.removeNode(selectedNodes[i]);
				deletedNodes.addElement( (ValueComponentNode)selectedNodes[i]);
				attrib.removeComponent(((ValueComponentNode)selectedNodes[i]).getValueComponent());
				nodes.addElement( (ValueComponentNode)selectedNodes[i]);
			}
			MultiDNPanelEvent mdnpe = new MultiDNPanelEvent(super.pageSnapin, 1, nodes);
			super.shell.postSnapinEvent(mdnpe);
			super.propertyBook.setModified(true, super.pageSnapin);

			list.sort();
			list.repaint();
		}

		updateButtonStates();
		// pos starts at 0, so the first row is reselected. If the list is now empty, 0 equals the
		// count and pos becomes -1, which clears the selection.
		if (pos == list.getNumNodes()) pos = pos - 1;
		list.setSelectedIndex(pos);
	}

	/**
	 * Linear scan that compares row text without case. It returns the row index or -1, so callers
	 * test against -1.
	 */
	private int existsInList(String name)
	{
		for (int i=0;i<list.getNumNodes();i++)
		{
			if (name.equalsIgnoreCase(list.getNodeAt(i).toString()))
				return i;
		}
		return -1;
	}

	//Returns the attribute names that this page handles
	public String[] getHandledAttributeNames()
	{
		// One entry only; checkRights reads index 0 of the rights result for this name.
		String[] rv = new String[1];
		rv[0] = name;
		return rv;
	}

	//Layout management...
	protected void layoutControls()
	{
		JPanel thePanel = new JPanel(new BorderLayout(0, 5));
		Container buttonP;

		// Selection changes reach valueChanged, which refreshes the button states.
		list.getList().addListSelectionListener(this);

		thePanel.add(list, BorderLayout.CENTER);
		JLabel panelTitle = new JLabel(title);
		// Loc.setText links the title label to the list component.
		Loc.setText(panelTitle,list.getList(),title);
		
		thePanel.add(panelTitle, BorderLayout.NORTH);

		//Do we need the buttons?
		if (enableButtons == true)
		{
			// The action listeners and key bindings are registered only here. With enableButtons
			// false, neither ADD nor DELETE can be triggered from this page.
			buttonP = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			addButton.addActionListener(this);
			deleteButton.addActionListener(this);
			this.registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(155,0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			this.registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

			buttonP.add(addButton);
			buttonP.add(deleteButton);
			add(buttonP, BorderLayout.SOUTH);
		}

		add(thePanel, BorderLayout.CENTER);
	}

	//Read data into this pagesnapin
	protected void readData()
	{
		// Set first so that a snapinListener call arriving later does not reload the list.
		pageShown = true;	//activated yet
		// A null attribute means the object has no value; the list is left as it is and only the
		// buttons are refreshed.
		attrib = (NDSObjectAttribute)super.nsObj.getAttribute(name);
		if (attrib != null)
		{
			attrib.addPropertyChangeListener(this);
			ObjectEntry parentEntry = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)parentEntry.getObjectType().getNamespace();
			Enumeration compEnum = attrib.getValueComponents();
			Vector objectStrings = new Vector();
			Vector objectNames = new Vector();
			Vector nodes = new Vector();
			ValueComponent vc;

			// Two parallel vectors keep each value's DN text and its component at the same index.
			while (compEnum.hasMoreElements())
			{
				vc = (ValueComponent)compEnum.nextElement();
				objectStrings.addElement(vc.toString());
				objectNames.addElement(vc);
			}

			try
			{
				ObjectType[] objectTypes = new ObjectType[objectStrings.size()];
				// With exactly one filter, every row uses that filter's icon and no type lookup is
				// made; for example, {"User"} gives "User.gif" for each row. Otherwise one batch
				// getObjectType call returns types that line up by index with objectStrings.
				if (filters.length != 1)
				{
					String[] objectNameStrings = new String[objectStrings.size()];
					objectStrings.copyInto(objectNameStrings);
					objectTypes = ns.getObjectType(parentEntry, objectNameStrings);
				}

				for (int i=0; i<objectStrings.size(); i++)
				{
					if (filters.length != 1)
					{
						nodes.addElement(new ValueComponentNode((String)objectStrings.elementAt(i),
							uicommon.getCachedImage(objectTypes[i].getName()+".gif"),
							(ValueComponent)objectNames.elementAt(i)));
					} else {
						nodes.addElement(new ValueComponentNode((String)objectStrings.elementAt(i),
							uicommon.getCachedImage(filters[0]+".gif"),
							(ValueComponent)objectNames.elementAt(i)));
					}
				}
			}
			catch (SPIException e)
			{
				// Returning here skips setNodes and updateButtonStates, so the previous list
				// contents stay.
				NSPIExceptionMsgBox emsgBox = new NSPIExceptionMsgBox(super.shell, e, shared.getString("INVALID_ENTRY_ERROR"));
				emsgBox.setVisible(true);
				super.fixFocus();
				return;
			}

			list.setNodes(nodes);
			list.setSelectedIndex(0);
			list.sort();
		}
		updateButtonStates();
	}

	//Write data from the pagesnapin
	public boolean saveData()
	{
		// Always reports success. Edits were already applied to the attribute object taken from or
		// added to nsObj.
		return true;
	}

	//Page is being activated/deactivated
	public void setActive(boolean active)
	{
		super.setActive(active);
		// The list takes focus on both activation and deactivation.
		list.getList().requestFocus();
	}

	public void shutdownSnapin()
	{
		// Listeners are removed before the superclass shuts down, so no events reach a closed
		// page.
		if (attrib != null)
			attrib.removePropertyChangeListener(this);
		super.shell.removeSnapinListener(this);
		super.shutdownSnapin();
	}

	//Event from a related membership page that values were added or removed
	public void snapinListener(SnapinEvent event)
	{
		// Only two pairings are mirrored: Group Membership into Security Equals, and Member into
		// Security Equal To Me. All other events are ignored.
		if (event instanceof MultiDNPanelEvent &&
			((((MultiDNPanelEvent)event).getSource() instanceof GroupMembershipSnapin &&
			  super.pageSnapin instanceof SecurityEqualsSnapin) ||
			 (((MultiDNPanelEvent)event).getSource() instanceof MemberSnapin &&
			  super.pageSnapin instanceof SecurityEqualToMeSnapin)))
		{
			// Loads the stored values first so the duplicate check and the removals work against
			// the real list.
			if (pageShown != true)
				readData();
			//Add

			if (((MultiDNPanelEvent)event).getType() == 0)
			{
				// Type 0 adds nodes; any other type removes them. Lookup failures are only printed
				// and leave attrDef null.
				Vector nodes = ((MultiDNPanelEvent)event).getValueComponentNodes();

				String rootlessObjectName = null;
				ValueComponent vc;
				ValueComponentNode vcn;

				NDSAttributeDefinition attrDef = null;
				try
				{
					ObjectEntry parentEntry = super.nsObj.getObjectEntry();
					attrDef = (NDSAttributeDefinition)((NDSNamespace)parentEntry.getObjectType().getNamespace()).getAttributeDefinition(parentEntry, name);
				}
				catch (SPIException spie) { spie.printStackTrace(); }
				catch (com.novell.admin.ns.NamespaceException nse) { nse.printStackTrace(); }

				//Loop through all the added entries...
				for (int i=0; i<nodes.size(); i++)
				{
					//Get the name, check to see if it's already added...
					rootlessObjectName = ((ValueComponentNode)nodes.elementAt(i)).toString();
					vcn = (ValueComponentNode)nodes.elementAt(i);
					vc = vcn.getValueComponent();
					// A name already shown, compared without case, is not added again.
					if (existsInList(rootlessObjectName) != -1) {continue;}

					//If it's not in the list, add it...
					if (attrib == null) //create it
					{
						try
						{
							// If creating or filling the new attribute fails, the method returns
							// and the remaining nodes are not processed.
							attrib = new NDSObjectAttribute(attrDef);
							attrib.addComponent(vc);
							attrib.addPropertyChangeListener(this);
							super.nsObj.addAttribute(attrib);
							list.addNode(vcn);
							super.propertyBook.setModified(true, super.pageSnapin);
						}
						catch (com.novell.admin.ns.NamespaceException nse)
						{
							return;
						}

					}
					else	//add to it
					{
						// The row is shown and the page marked modified only after addComponent
						// succeeds. A failure skips this node and goes on with the next.
						try
						{
							// Here a failure skips only the failing node.
							attrib.addComponent(vc);
						}
						catch (com.novell.admin.ns.NamespaceException nse)
						{
							continue;
						}
						list.addNode(vcn);
							super.propertyBook.setModified(true, super.pageSnapin);
					}
				}//end of for

				// Sorting and button refresh run once after all nodes are added.
				list.sort();
				list.repaint();
				updateButtonStates();
			}

			//Remove
			else
			{
				Vector nodes = ((MultiDNPanelEvent)event).getValueComponentNodes();
				ValueComponent vc;
				ValueComponentNode vcn;
				for (int i=0; i<nodes.size(); i++)
				{
					vcn = (ValueComponentNode)nodes.elementAt(i);
					vc = vcn.getValueComponent();
					//If snapin has not yet been activated, don't do anything with events either
					if (attrib != null)
					{
	  					// Removal assumes the node is present. Every node triggers its own resort
	  					// and button refresh.
	  					list.removeNode(vcn);
						attrib.removeComponent(vc);
						super.propertyBook.setModified(true, super.pageSnapin);
						list.sort();
						list.repaint();
						updateButtonStates();
					}
				}
			}//end of remove
		}
	}//end of group event

	public void syncWithOthers(ObjectEntry auxEntry)
	{
		// Chooses, by page type, which attributes on each referenced object must hold a back-link
		// to auxEntry. For example, a Member page adds auxEntry to "Group Membership" and
		// "Security Equals" of each added object. An unknown page type throws AdminError.
		if (super.pageSnapin instanceof MemberSnapin)
		{
			String[] names = {"Group Membership", "Security Equals"};
			syncWithOthers(auxEntry, names);
		}
		else if (super.pageSnapin instanceof GroupMembershipSnapin)
		{
			String[] names = {"Member", "Equivalent To Me"};
			syncWithOthers(auxEntry, names);
		}
		else if (super.pageSnapin instanceof SecurityEqualsSnapin)
		{
			String[] names = {"Equivalent To Me"};
			syncWithOthers(auxEntry, names);
		}
		else if (super.pageSnapin instanceof SecurityEqualToMeSnapin)
		{
			String[] names = {"Security Equals"};
			syncWithOthers(auxEntry, names);
		}
		else if (super.pageSnapin instanceof UNIXGroupWorkstationMembershipSnapin)
		{
			String[] names = {"Group Membership"};
			syncWithOthers(auxEntry, names);
		}
		else if (super.pageSnapin instanceof UNIXWorkstationMembersSnapin)
		{
			String[] names = {"UNIX:Workstation List"};
			syncWithOthers(auxEntry, names);
		}

		else if (super.pageSnapin instanceof UNIXuamPosixWorkstationMembersSnapin)
		{
			String[] names = {"uamPosixWorkstationList"};
			syncWithOthers(auxEntry, names);
		}
		else
		{
			throw new com.novell.admin.common.exceptions.AdminError(4, this.getClass());
		}
	}

	// The following does all the updates to the other attributes
	// The one for this snapin is handled elsewhere
	private void syncWithOthers(ObjectEntry auxEntry, String[] names)
	{
		// Each DN in addedNodes and deletedNodes is resolved under auxEntry's root, read in full
		// and updated. This page's own attribute is not written here.
		int index;
		ValueComponent vc;
		ObjectAttribute objectAttributes;

		//Save for later...
		NDSNamespace ns = (NDSNamespace)auxEntry.getObjectType().getNamespace();

		//Add nodes to other objects
		for (index=0; index<addedNodes.size(); index++)
		{
			try
			{
				//Get node
				vc = ((ValueComponentNode)addedNodes.elementAt(index)).getValueComponent();
				// The stored value text is used as the name to look up under auxEntry's root.
				NSObject auxNSObj = ((com.novell.admin.ns.AdminNamespace)ns).getDetails(((com.novell.admin.ns.AdminNamespace)ns).getObjectEntry(auxEntry.getRoot(), vc.toString()));

				for (int i = 0; i <names.length; i++)
				{
					objectAttributes = ((NDSObjectAttribute)auxNSObj.getAttribute(names[i]));

					ValueComponent auxVC = NDSSyntax.SYN_DIST_NAME.
						createValueComponent(ns.getUnrootedName(auxEntry));

					// A missing attribute is created with its definition taken from auxEntry's
					// namespace. On an existing attribute, an add that fails is ignored.
					if (objectAttributes == null)
					{
						NDSAttributeDefinition attrDef = ((com.novell.admin.ns.nds.NDSAttributeDefinition)((com.novell.admin.ns.AdminNamespace)ns).getAttributeDefinition(auxEntry,  names[i]));
						objectAttributes = new NDSObjectAttribute(attrDef);
						objectAttributes.addComponent(auxVC);
						auxNSObj.addAttribute(objectAttributes);
					}
					else
					{
						try
						{
							objectAttributes.addComponent(auxVC);
						}
						catch (Exception x) {}
					}
				}//Add to all names

				((com.novell.admin.ns.AdminNamespace)ns).update(auxNSObj);
			}
			catch (SPIException spie)
			{
				// Error code -614 is passed over silently; other SPI errors are shown and the loop
				// goes on with the next node.
				if (!((spie instanceof UniqueSPIException) && ((UniqueSPIException)spie).getErrorCode() == -614))
				{
					NSPIExceptionMsgBox emsgBox = new NSPIExceptionMsgBox
					  (super.shell, spie, shared.getString("RELATIONS_NOT_CORRECT"));
					emsgBox.setVisible(true);
					super.fixFocus();
				}
			}
			catch (com.novell.admin.ns.NamespaceException nse) { throw new com.novell.admin.common.exceptions.AdminError(2, this.getClass()); }
			catch (SnapinVetoException sve)
			{
				// A veto is reported and the loop continues.
				NMsgBox msgBox = new NMsgBox(super.parentFrame,shared.getString("INFORMATION"),
					shared.getString("OPERATION_VETOED"),
					1);
				msgBox.setVisible(true);
				super.fixFocus();
			}
			catch (com.novell.admin.ns.ComponentCreationException cce) { throw new com.novell.admin.common.exceptions.AdminError(3, this.getClass()); }

		}//end of addedNodes

		for (index= 0; index<deletedNodes.size(); index++)
		{
			try
			{
				//Get node
				vc = ((ValueComponentNode)deletedNodes.elementAt(index)).getValueComponent();

				NSObject auxNSObj = ((com.novell.admin.ns.AdminNamespace)ns).getDetails(((com.novell.admin.ns.AdminNamespace)ns).getObjectEntry(auxEntry.getRoot(), vc.toString()));
				for (int i = 0; i < names.length; i++)
				{
					objectAttributes = ((NDSObjectAttribute)auxNSObj.getAttribute(names[i]));

					ValueComponent auxVC = NDSSyntax.SYN_DIST_NAME.
						createValueComponent(ns.getUnrootedName(auxEntry));

					// The back-link is removed only from attributes the referenced object actually
					// has.
					if (objectAttributes != null)
						objectAttributes.removeComponent(auxVC);
				} //remove from all

				((com.novell.admin.ns.AdminNamespace)ns).update(auxNSObj);
			}
			catch (SPIException spie)
			{
				// Error code -602 is passed over silently here; other SPI errors are shown.
				if (!((spie instanceof UniqueSPIException) && ((UniqueSPIException)spie).getErrorCode() == -602))
				{
					NSPIExceptionMsgBox emsgBox = new NSPIExceptionMsgBox
					  (super.shell, spie, shared.getString("RELATIONS_NOT_CORRECT"));
					emsgBox.setVisible(true);
					super.fixFocus();
				}
			}
			catch (SnapinVetoException sve)
			{
				NMsgBox msgBox = new NMsgBox(super.parentFrame,shared.getString("INFORMATION"),
					shared.getString("OPERATION_VETOED"),
					1);
				msgBox.setVisible(true);
				super.fixFocus();
			}
			catch (com.novell.admin.ns.ComponentCreationException cce) { throw new com.novell.admin.common.exceptions.AdminError(3, this.getClass()); }

		}  // end of deleted nodes
	}

	/**
	 * Delete needs a non-empty list with a selection and either right; Add needs either right. For
	 * example, canModify false and hasSelf true enables both buttons, but the handlers then allow
	 * only the user's own entry.
	 */
	private void updateButtonStates()
	{
		if (list.getNumNodes() > 0 && list.getNumSelectedNodes() != 0)
		{
			if (canModify || hasSelf)	//OK
				deleteButton.setEnabled(true);
			else
				deleteButton.setEnabled(false);
		}
		else
		{
			deleteButton.setEnabled(false);
		}
		if (canModify || hasSelf)
			addButton.setEnabled(true);
		else
			addButton.setEnabled(false);
	}

	/**
	 * Any change of list selection refreshes the buttons.
	 */
	public void valueChanged(ListSelectionEvent event)
	{
		updateButtonStates();
	}


}//end of UNIXMultiDNPanel class
