package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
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
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**	Property page that manages the App:Site List attribute of an
 *	application object.
 *
 *	It also calls into ZenApp to grant or revoke site rights for the
 *	objects found in the App:Back Link attributes.
 */
public class SiteListPanel extends AdminPage
	implements ActionListener, ListSelectionListener
{
	/*=========================================================================
	| VARIABLE DEFINITIONS
	|-------------------------------------------------------------------------
	*/

	// edit buttons
	public static int BUTTON_WIDTH;
	public static int BUTTON_HEIGHT;
	private JButton linkButton;
	private JButton unlinkButton;
	
	// the list pane
	protected NList list;

	protected boolean read;
	protected boolean canModify;
	
	protected NSObject nsObj;
	protected NDSObjectAttribute attrib;

	protected ObjectEntry currentUser;
	protected String attrName = "App:Site List";
	protected String title;
	protected String [] objectTypes;
	protected String currentUserFDN;
	/**
	 * The items after the last link: the picked object first, then its own site list without this
	 * object.
	 */
	protected ObjectEntry[] allItems;
	/**
	 * The items linked when the page was built, or the linked items at an unlink that follows a
	 * link. syncWithOthers removes the relations to these
	 * before it makes the relations to allItems. This stays null when the first read fails, and
	 * then no old relation is removed.
	 */
	protected ObjectEntry[] allItemsAtStart;
	/**
	 * Set by link and unlink so that syncWithOthers does its work. syncWithOthers clears it again.
	 */
	boolean bChangedList = false;
	protected boolean pageShown = false;

	/*	Builds the page for the given object */
	public SiteListPanel(InitSnapinInfo snapinInfo,
						AdminPageSnapin  pageSnapin,
						NSObject obj) 
	{
		super(snapinInfo, pageSnapin, obj);

		/*	Store the data model for this panel */
		nsObj = obj;

		/*	Use a BorderLayout for the main panel */
		setLayout(new BorderLayout());

		/*	This title determines the title of the page that is
			added to the Property Book */
		title = application.getString("ID_APP_SITE_LIST");

		/*	An array with the object classes that are allowed to be
			added to this list. */
		objectTypes = new String[1];
		objectTypes[0] = "App:Application";

		/*
		* Load the list of items
		*/

		try {
			ObjectEntry oe = nsObj.getObjectEntry();
			// This is read here and is replaced by the linked items at an unlink that follows a link.
			allItemsAtStart = NSUtilHelper.getTypedNames(oe, nsObj, attrName);
		} catch ( SPIException e ) {
			// On failure the page is still built, with allItemsAtStart left null.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_RELATIONS_NOT_CORRECT"));
			msg.setVisible(true);
			fixFocus();
		}

		
		/*	Create the list to show the current assignments */
		list = new NList();
		list.setEnabled(false);

		/*	Setup the "Link" and "Unlink" buttons */
		BUTTON_WIDTH = ((Integer)application.getObject("STANDARD_BUTTON_WIDTH ")).intValue();
		BUTTON_HEIGHT = ((Integer)application.getObject("STANDARD_BUTTON_HEIGHT")).intValue();
		linkButton = new JButton();
		Loc.setText(linkButton, application.getString("ID_LINK"));
		unlinkButton = new JButton();
		Loc.setText(unlinkButton, application.getString("ID_UNLINK"));

		String[] val = new String[1];
		val[0] = "MultiDNPanelEvent";
	}

	/**	This is called just before our page is shown.  The list gets
		the focus. */
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);

		/*	Given the nature of the layout for this panel, it is
			really the List Control that should have the focus every
			time this page is activated.	*/
		list.getList().requestFocus();
	}

	/*=========================================================================
	| ACTION HANDLERS
	|-------------------------------------------------------------------------
	*/

	public void actionPerformed(ActionEvent e)
	{
		/*	Handle the "Link" and "Unlink" buttons as well as the INS
			and DEL keyboard events. */
		if(e.getSource() == linkButton || ( linkButton.isEnabled() && e.getActionCommand().equals("LINK")))
		{
			// INS and DEL arrive as the commands LINK and UNLINK. They act only while the matching
			// button is enabled, so the keys follow the same rules as the buttons.
			linkPressed();
		}
		else if(e.getSource() == unlinkButton || ( unlinkButton.isEnabled() && e.getActionCommand().equals("UNLINK")))
		{
			unlinkPressed();
			
		}
	}

	/**	Handle ListSelectionListener events that are fired by the
		arrow keys or selections into the list.	*/
	public void valueChanged(ListSelectionEvent e)
	{
		/*	Update the button states according to the result of the
			selection */
		updateButtonStates();
	}

	public void shutdownSnapin()
	{
		// The listener is added in readData or when linkPressed creates the attribute. attrib is
		// null when neither has happened.
		if (attrib != null)
			attrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	/*=========================================================================
	| BUTTON STATE HANDLING
	|-------------------------------------------------------------------------
	*/

	/**	Enable and disable the "Link" and "Unlink" buttons depending
		upon the contents of the list and whether the user has write
		access. */
	protected void updateButtonStates()
	{
		// Unlink needs at least one entry and Link needs an empty list. So at most one of the two
		// is enabled, and a new link is possible only after an unlink.
		if (list.getNumNodes() > 0 && canModify == true)
		{
			unlinkButton.setEnabled(true);
		}
		else
		{
			unlinkButton.setEnabled(false);
		}
		if (list.getNumNodes() == 0 && canModify == true)
		{
			linkButton.setEnabled(true);
		}
		else
		{
			linkButton.setEnabled(false);
		}
	}

	/*=========================================================================
	| LINK BUTTON HANDLER
	|-------------------------------------------------------------------------
	*/

	/**	Launch a browser to enable the user to select the object to
		link to.  The selected object and its own site list become the
		new list.  Only one item can be selected. */
	protected void linkPressed()
	{
    	// The wait cursor is dropped while the picker is open and set again once a choice is made.
    	// Every exit path ends with oldCursor.
    	Cursor oldCursor = getCursor();
    	Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
    	setCursor(newCursor);
    
		try
		{
			/*	Setup up an array that will be used to receive the
				objects selected in the object picker. */
			ObjectEntry[] items = new ObjectEntry[1];
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			/*	Launch the object picker at the object being edited */
			ObjectEntry cntr = nsObj.getObjectEntry();
			// The picker opens at the container of the edited object, or at the object itself when
			// it is a container.
			if (!cntr.getObjectType().isContainer())
			{
				cntr = cntr.getParent();
			}

			ObjectEntrySelector browser = new ObjectEntrySelector (parentFrame,cntr,"",objectTypes);
			// single selection
			browser.setSelectionMode(0);
			browser.setRootSelectable(false);
		
    		setCursor(oldCursor);
    
			browser.show();
			fixFocus();
			list.getList().requestFocus();
			items = browser.getSelectedObjectEntries();

			// When nothing is picked, or the object itself is picked, return with nothing changed
			// and bChangedList untouched.
			if (items == null) {
				return;
			}
			if (items[0].equals(nsObj.getObjectEntry())) {
				return;
			}
		
			// This must be set before syncWithOthers runs, or that call does nothing.
			bChangedList = true;

    		setCursor(newCursor);
			boolean needToAddAttribute = false;
	
			/*	If the attribute doesn't exist, then create and add
				the attribute value. */
			if (attrib == null)
			{
				NDSAttributeDefinition def;
				// No App:Site List value exists yet. Build the attribute from the schema
				// definition, and add it to the object only after its values are filled in.
				needToAddAttribute = true;
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe,attrName);
				attrib = new NDSObjectAttribute(def);
				attrib.addPropertyChangeListener(this);
			}
			Vector justAdded = new Vector(items.length);
			// Both numeric parts of each typed name are written as 0.
			Long level = new Long(0);

			/*	The new list is the selected object followed by its own
				site list, without this object. */
			ObjectEntry[] addedItems = NSUtilHelper.getTypedNames(items[0], null, attrName);
			// A picked object with no site list of its own gives a list of one item.
			if (addedItems == null) {
				allItems = new ObjectEntry[1];
				allItems[0] = items[0];
			} else {
				boolean bFoundSelf = false;
				for (int i = 0; i < addedItems.length; i++) {
					// Names are compared in unrooted form.
					if (ns.getUnrootedName(addedItems[i]).equals(ns.getUnrootedName(nsObj.getObjectEntry()))) {
						bFoundSelf = true;
					}
				}
				// One slot is saved when this object has to be dropped from the list.
				if (bFoundSelf) {
					allItems = new ObjectEntry[addedItems.length];
				} else {
					allItems = new ObjectEntry[addedItems.length + 1];
				}
				allItems[0] = items[0];
				// For example, with X picked and its list [A, self, B]: X goes to 0, A shifts to
				// 1, self is dropped and B stays at 2, giving [X, A, B]. Without self, [A, B]
				// becomes [X, A, B].
				boolean removedSelf = false;
				for (int i = 0; i < addedItems.length; i++) {
					if (ns.getUnrootedName(addedItems[i]).equals(ns.getUnrootedName(nsObj.getObjectEntry()))) {
						removedSelf = true;
					} else if (removedSelf) {
						allItems[i] = addedItems[i];
					} else {
						allItems[i+1] = addedItems[i];
					}
				}
			}
	
				// Each item goes both into the swing list, through justAdded, and into the
				// attribute value.
				for (int i = 0; i < allItems.length; i++)
				{
					/*	Add the object as a typed name */
					String name = ns.getUnrootedName(allItems[i]);
					Vector vals = new Vector(3);
					vals.addElement(name);
					vals.addElement(level);
					vals.addElement(level);
					ValueComponent vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(vals);
				
					/*	Add the object to the swing list and to the
						attribute */
					ValueComponentNode node = new ValueComponentNode(name,
						uicommon.getCachedImage(allItems[i].getObjectType().getName() + ".gif"),vc);
					justAdded.addElement(node);
					// add it to the attribute
					try{
						// A value the attribute rejects is skipped, and the loop goes on with the
						// next item.
						attrib.addComponent(vc);
					}catch(NamespaceException e)
					{
						// the value is skipped
					}
				}
	
			/*	Add the attribute to the object if it was just created */
			if (needToAddAttribute)
			{
				// The attribute is added after its values, so the object gets it already filled.
				nsObj.addAttribute(attrib);
			}

			// Replaces the relations to allItemsAtStart with relations to allItems before any
			// rights are granted.
			syncWithOthers(nsObj.getObjectEntry());

			/*
			* Read the objects in our Back Link property.
			*/

			NDSObjectAttribute backLinkAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Back Link");
			// A missing attribute reads as an empty array, so the loops below do not run.
			String [] backLinkArray = new String [0];
			if (backLinkAttrib != null)
			{
				backLinkArray = CAttribReader.readMultiSTRING(backLinkAttrib, null);
			}

			/*
			* For every item in our Site List property, grant site rights
			* to every item in our back link array.
			*/

			NDSObjectAttribute siteListAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Site List");
			// This is read from the object after the values were added above.
			TypedName [] siteListArray = new TypedName [0];
			if (siteListAttrib != null)
			{
				siteListArray = CAttribReader.readMultiTypedName(siteListAttrib, null);
			}


			// Every back link gets site rights to every site list entry. For example, 2 back links
			// and 3 entries make 6 calls.
			for (int i = 0; i < backLinkArray.length; i++)
			{
				for (int j = 0; j < siteListArray.length; j++)
				{
					ZenApp.nwappGrantSiteRights(oe, backLinkArray[i], siteListArray[j].getObjectName());
				}
			}

			/*
			* For every object in our "Site List" property...
			*/
			
			System.out.println("SiteListPanel::LinkPressed() - 3");
			
			// The reverse direction: the back links of each entry get site rights to this object.
			// The details of each entry are fetched from the directory.
			for (int j = 0; j < siteListArray.length; j++)
			{
				ObjectEntry siteListItemOE = ns.getObjectEntry(oe.getRoot(), siteListArray[j].getObjectName());
				NSObject siteListItemNSObj = ns.getDetails(siteListItemOE);
				NDSObjectAttribute siteListItemBackLinkAttrib = (NDSObjectAttribute)siteListItemNSObj.getAttribute("App:Back Link");
				String [] siteListItemBackLinkArray = new String [0];
				if (siteListItemBackLinkAttrib != null)
				{
					siteListItemBackLinkArray = CAttribReader.readMultiSTRING(siteListItemBackLinkAttrib, null);
				}
				for (int m = 0; m < siteListItemBackLinkArray.length; m++)
				{
					ZenApp.nwappGrantSiteRights(oe, siteListItemBackLinkArray[m], ns.getUnrootedName(oe));
				}
				
			}

			/*	Add all of the new items to the list. */
			list.addNodes(justAdded);
			list.sort();
			list.repaint();
			list.setSelectedIndex(0);
			// Marks the page modified in the property book.
			propertyBook.setModified(true, pageSnapin);
			updateButtonStates();
		}
		catch(NamespaceException e)
		{
        	setCursor(oldCursor);
			NMsgBox msg = new NMsgBox(parentFrame, 
									application.getString("ERROR"), 
									application.getString("ID_ATTR_ADD_FAILED"),
									3);
			msg.setVisible(true);
			fixFocus();
			return;
		}
		catch(ComponentCreationException ve)
		{
        	setCursor(oldCursor);
			NMsgBox msg = new NMsgBox(parentFrame, 
									application.getString("ERROR"), 
									application.getString("ID_ATTR_ADD_FAILED"),
									3);
			msg.setVisible(true);
			fixFocus();
			return;
		}
		catch(SPIException e)
		{
        	setCursor(oldCursor);
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
			msg.setVisible(true);
			fixFocus();
			return ;
		}
		catch (Exception exc){
			// This has to stay after the more specific catches. It does not return, so the cursor
			// is restored below.
			NMsgBox msg = new NMsgBox(shell.getShellFrame(),application.getString("ERROR"),application.getString("DATA_NOT_SAVED"),3);
			msg.setVisible(true);
		}
    	setCursor(oldCursor);
    }

	/**	Handle the "Unlink" button by removing all objects from the
		list and the NDS attribute and revoking the site rights. */
	protected void unlinkPressed()
	{
        // Set first, so that the syncWithOthers call below does its work.
        bChangedList = true;
		try {
			/*
			* Read the objects in our Back Link property.
			*/
			
			NDSObjectAttribute backLinkAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Back Link");
			// Both lists are read before the attribute is emptied below, so the revoke loops still
			// see the old entries.
			String [] backLinkArray = new String [0];
			if (backLinkAttrib != null)
			{
				backLinkArray = CAttribReader.readMultiSTRING(backLinkAttrib, null);
			}

			/*
			* Read the objects in our "Site List" property.
			*/

			NDSObjectAttribute siteListAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Site List");
			TypedName [] siteListArray = new TypedName [0];
			if (siteListAttrib != null)
			{
				siteListArray = CAttribReader.readMultiTypedName(siteListAttrib, null);
			}


			attrib.removeAllComponents();
			list.removeAllNodes();
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			if (allItems != null) {
				allItemsAtStart = allItems;
				allItems = null;
			}
			syncWithOthers(nsObj.getObjectEntry());

			for (int i = 0; i < backLinkArray.length; i++)
			{
				for (int j = 0; j < siteListArray.length; j++)
				{
					// Undoes, for each pair of back link and site list entry, what linkPressed
					// granted.
					ZenApp.nwappRevokeAllRights(oe, backLinkArray[i], siteListArray[j].getObjectName(), siteListArray[j].getObjectName());
				}
			}

			/*
			* For every object in our "Site List" property...
			*/

			for (int j = 0; j < siteListArray.length; j++)
			{
				ObjectEntry siteListItemOE = ns.getObjectEntry(oe.getRoot(), siteListArray[j].getObjectName());
				NSObject siteListItemNSObj = ns.getDetails(siteListItemOE);
				NDSObjectAttribute siteListItemBackLinkAttrib = (NDSObjectAttribute)siteListItemNSObj.getAttribute("App:Back Link");
				String [] siteListItemBackLinkArray = new String [0];
				if (siteListItemBackLinkAttrib != null)
				{
					siteListItemBackLinkArray = CAttribReader.readMultiSTRING(siteListItemBackLinkAttrib, null);
				}
				
				for (int k = 0; k < siteListItemBackLinkArray.length; k++)
				{
					// The reverse direction, as in linkPressed.
					ZenApp.nwappRevokeAllRights(oe, siteListItemBackLinkArray[k], ns.getUnrootedName(oe), ns.getUnrootedName(oe));
				}
				
			}

			propertyBook.setModified(true, pageSnapin);
			list.repaint();
			updateButtonStates();
		}
		catch (Exception e){
			NMsgBox msg = new NMsgBox(shell.getShellFrame(),application.getString("ERROR"),application.getString("DATA_NOT_SAVED"),3);
			msg.setVisible(true);
		}
	}

	/** Return the names of the attributes that this panel manages */
	public String[] getHandledAttributeNames()
	{
		// A single entry, so checkRights reads index 0 of the rights.
		String[] attributes = new String[1];
		attributes[0] = attrName;
		return attributes;
	}

	/** Determine if the user editing this object has modification
		rights to the properties managed by this snapin. */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		NDSPropertyRights rights = null; 
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		// need to get the unrooted name for the current user.
		currentUserFDN = ns.getUnrootedName(currentUser);
		rights = (NDSPropertyRights)
			ns.getPropertyEffectiveRights(
			oe,currentUser, getHandledAttributeNames())[0];
		// canModify decides both button states in updateButtonStates.
		canModify = rights.canModify();
	}

	/*=========================================================================
	| LAYOUT
	|-------------------------------------------------------------------------
	*/

	/** Organize the layout of the panel. */
	protected void layoutControls()
	{
		JLabel label;

		/*	Create a panel that contains a label and the list. */
		JPanel listPanel = new JPanel(new BorderLayout(0, 5));
		list.getList().addListSelectionListener(this);
		listPanel.add(list, BorderLayout.CENTER);

		label = new JLabel(application.getString("ID_APP_SITE_LIST"));
		Loc.setText(label, list.getList(), title);

		/*	Add a label to the North and the list to the CENTER area */
		listPanel.add(label, BorderLayout.NORTH);

		/*	Create a panel for the buttons and add the buttons */
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		linkButton.addActionListener(this);
		unlinkButton.addActionListener(this);

		/*	Setup the INS and DEL key bindings to be the same as the
			buttons */
		KeyStroke insertKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0);
		// Active while the focus is anywhere inside this panel. actionPerformed then checks the
		// command and the button state.
		registerKeyboardAction(this, "LINK", insertKeyStroke, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		KeyStroke deleteKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0);
		registerKeyboardAction(this, "UNLINK", deleteKeyStroke, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		/*	Add the buttons */
		buttonPanel.add(linkButton);
		buttonPanel.add(unlinkButton);

		/*	Put everything together with the button panel in the
			bottom and the list in the center */
		add(listPanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
	}

	/*=========================================================================
	| BASE CLASS OVERRIDES
	|-------------------------------------------------------------------------
	*/
	/*-------------------------------------------------------------------------
	| WRITING DATA
	|--------------------------------------------------------------------------
	*/

	/*	The relations are written by syncWithOthers, so only the pending
		changes of the attribute are cleared here. */
	public boolean	saveData() 
	{
		// Nothing is written here, and the result is always true.
		nsObj.clearAddedAttribute("App:Site List");
		nsObj.clearModifiedAttribute("App:Site List");
		nsObj.clearDeletedAttribute("App:Site List");
		return true;
	}

	/*-------------------------------------------------------------------------
	| READING ATTRIBUTES
	|--------------------------------------------------------------------------
	*/
	protected void readData() 
	{
		pageShown = true;
		NDSObjectAttribute attr;

		// attrib is replaced even when this is null, so that linkPressed then creates the
		// attribute.
		attr = (NDSObjectAttribute)nsObj.getAttribute(attrName);

		attrib = attr;

		if (attr != null)
		{
			attr.addPropertyChangeListener(this);

			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			Enumeration components = attr.getValueComponents();
			Vector distObjs = new Vector();
			Vector fixNames = new Vector();
			Vector nodes = new Vector();
			while(components.hasMoreElements())
			{
				ValueComponent tempVal = (ValueComponent)components.nextElement();
				TypedNameFacade tnFacade = (TypedNameFacade)((ValueList)tempVal).createFacade();
				// Every entry here gets the App:Application icon, while linkPressed takes the icon
				// from the type of each item.
				ValueComponentNode newVCNode = new ValueComponentNode(tnFacade.getObject(),
					uicommon.getCachedImage(objectTypes[0] + ".gif"), tempVal);

				nodes.addElement(newVCNode);
			}
			list.setNodes(nodes);
			list.setSelectedIndex(0);
			list.sort();
		}
		updateButtonStates();
	}

	/**	Replace the typed name relations between this object and the
		items it was linked to at the start with relations to the
		current items. */
	public void syncWithOthers(ObjectEntry oe) 
	{
        // Does nothing unless a link or an unlink set the flag.
        if (bChangedList) {
            try {
                NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
           
                boolean appliedChange = false;
                NSObject me  = ns.getDetails(oe);
                
				// Old relations are removed first and the current ones are made after, so an item
				// in both lists ends up related.
				if (allItemsAtStart != null)
				{
					for (int r = 0; r < allItemsAtStart.length; r++) {
						NSObject them = ns.getDetails(allItemsAtStart[r]);
						NSUtilHelper.removeTypedNameRelation(me, them, attrName, attrName,
								0L, 0L, 0L, 0L);
						// Both sides are written after each change.
						ns.update(me);
						ns.update(them);
						appliedChange = true;
					}
				}

				if (allItems != null)	{
					for (int r = 0; r < allItems.length; r++) {
						NSObject them = ns.getDetails(allItems[r]);
						NSUtilHelper.makeTypedNameRelation(me, them, attrName, attrName,
                            0L, 0L, 0L, 0L);
						ns.update(me);
						ns.update(them);
						appliedChange = true;
					}
				}
               
                // With no items on either side, this object is still written once.
                if (!appliedChange) {ns.update(me);}
            }
            catch (SPIException e) {
                // error -602 is not reported
                if (!(((Object) e) instanceof UniqueSPIException)
                    || ((UniqueSPIException) (Object) e).getErrorCode() != -602) {
                    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_RELATIONS_NOT_CORRECT"));
                    msg.setVisible(true);
                    fixFocus();
                }
            }
            catch (NamespaceException e) {
                // This AdminError leaves the method before bChangedList is cleared, and so does
                // the one below.
                throw new AdminError(2, getClass());
            }
            catch (SnapinVetoException e) {
                NMsgBox msg = new NMsgBox(parentFrame, application.getString("ID_INFORMATION"), application.getString("ID_OPERATION_VETOED"), 1);
                msg.setVisible(true);
                fixFocus();
            }
			catch (ComponentCreationException e) {
				throw new AdminError(3, getClass());
			}
       }
        // Cleared after every handled outcome, so a later call does nothing until the list changes
        // again.
        bChangedList = false;
	}
} // end class SiteListPanel
