/*
 * Edits an application object's ordered list of chained applications, which is stored as typed
 * names in the zenappChainedApplications attribute. readData loads that attribute, sorts the
 * entries by their sequence value and fills the table. The buttons, table clicks and the space key
 * then reorder rows, add or delete rows, or flip each row's two flags, and every such edit sets
 * modified. saveData does directory work only when modified is set: it walks backlinks up to each
 * chain root and then walks chains down from there, sharing the path vectors and circleChainFound,
 * and it refuses to save if a name repeats on a path. Otherwise it rewrites the attribute in table
 * order, updates backlinks on the chained objects, and grants or revokes rights along the backlink
 * chain.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page is its own listener for buttons, table selection, mouse and keys, so each handler first
 * checks which component raised the event.
 */
public final class AppChainingPanel extends AdminPage
											implements ActionListener,
														ListSelectionListener,
														MouseListener,
														KeyListener

{
	/**
	 * This name is read by readData and readChain and written by saveData;
	 * getHandledAttributeNames returns the same literal separately, so the two must be changed
	 * together.
	 */
	protected String appChainingAttrName = "zenappChainedApplications";
	/**
	 * Holds the page's own chaining attribute. It stays null when readData finds none; saveData
	 * then creates it and attaches it to the object only at the end of the save.
	 */
	private NDSObjectAttribute appChainAttrib = null;
	/**
	 * Holds the attribute of whichever object readChain is visiting. Each recursive call
	 * overwrites it, but the values are copied into a local array before any deeper call.
	 */
	private NDSObjectAttribute tempAppChainAttrib = null;
	private AppChainingTable chainingTable;
	private JButton upButton, downButton, addButton, deleteButton, showChainButton;
	/**
	 * Set by every edit and by readData when a stored sequence number is out of range; cleared
	 * only after a save that succeeds. saveData skips all directory work while it is false.
	 */
	private boolean modified = false;
	/**
	 * Starts true and is cleared by checkRights when any handled attribute lacks modify rights;
	 * nothing in this class sets it back to true.
	 */
	private boolean fHasModifyRights = true;
	private Dimension buttonDimension;
	private Vector	m_deletedNodesVector;  // nodes removed from the chaining table, unlinked on save
	private Vector	m_parentNodesVector;  // backlink names on the current walk up the chain
	private Vector	m_childNodesVector;  // chained app names on the current walk down the chain

	// flag to indicate if any circle chain ro an app is found while traversing
	// the chain tree
	private boolean circleChainFound = false;

	// if any circle chain found then cannot saveData.

	// variable to hold the start object name
	private String startObjName;


	/**
	 * The table and buttons do not exist yet; layoutControls creates them, so enableControls must
	 * not run before layoutControls.
	 */
	public AppChainingPanel(InitSnapinInfo snapinInfo,
	                        AdminPageSnapin pageSnapinIn,
	                        NSObject nsObjIn)
	{
		super(snapinInfo, pageSnapinIn, nsObjIn);
		// Preferred size applied to the icon-only up and down buttons.
		buttonDimension = new Dimension(30,30);

		modified = false;

		// Initial capacity of 10; the vectors grow as needed during deep chain walks.
		m_parentNodesVector = new Vector(10);
		m_childNodesVector = new Vector(10);
		m_deletedNodesVector = new Vector(10);
	}

	/**
	 * Only delegates to the base page; this page does no extra work when it becomes active.
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}

	/**
	 * Returns a single name, so checkRights asks the directory about this one attribute only.
	 */
	public String[] getHandledAttributeNames()
	{
		String names[] = {"zenappChainedApplications"};
		return names;
	}


	/**
	 * Asks the namespace for the identity the console is logged in as, then for that identity's
	 * effective rights on the handled attributes. A single right that lacks modify turns the whole
	 * page read-only through enableControls.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);
		Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());

		for (int i = 0; i < rights.length; i++)
		{
			if (!((NDSPropertyRights)rights[i]).canModify()) {
				fHasModifyRights = false;
			}
		}

	}


	/**
	 * Places the heading north, the chaining table in the center, the up and down arrows east, and
	 * the run and reboot legend plus the action buttons south.
	 */
	protected void layoutControls()
	{
		setLayout(new BorderLayout(5,0));

		JPanel chainingTablePanel = new JPanel(new BorderLayout(0,1));
		chainingTable = new AppChainingTable();
		// Selection changes re-run enableControls, a mouse press toggles a flag cell, and a
		// released space key does the same toggle from the keyboard.
		chainingTable.addListSelectionListener(this);
		chainingTable.addMouseListener(this);
		chainingTable.addKeyListener(this);

		KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
		// HOME and END fire only while the table has focus; actionPerformed reaches them after
		// none of the button sources has matched.
		chainingTable.registerKeyboardAction(this, "HOME", homeStroke, JComponent.WHEN_FOCUSED);

		KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
		chainingTable.registerKeyboardAction(this, "END", endStroke, JComponent.WHEN_FOCUSED);

		JScrollPane chainingScroller = new JScrollPane(chainingTable);
		// The viewport and the wrapping panel share the table's background, so the empty area
		// below the last row looks like part of the table.
		chainingScroller.getViewport().setBackground(UIManager.getColor("Table.background"));

		JPanel chainingWhitePanel = new JPanel(new BorderLayout());
		chainingWhitePanel.setBackground(UIManager.getColor("Table.background"));
		chainingWhitePanel.add(chainingScroller, BorderLayout.CENTER);

		chainingTablePanel.add(chainingWhitePanel, BorderLayout.CENTER);


			upButton = new JButton(uicommon.getImageIcon ("ScrollUp.gif"));
			upButton.setPreferredSize(buttonDimension);
			upButton.addActionListener(this);
            // The button shows only an icon, so an accessible name gives screen readers a label
            // for it.
            upButton.getAccessibleContext().setAccessibleName(application.getString("ID_508_MOVE_APP_UP"));

			downButton = new JButton(uicommon.getImageIcon ("ScrollDown.gif"));
			downButton.setPreferredSize(buttonDimension);
			downButton.addActionListener(this);
            downButton.getAccessibleContext().setAccessibleName(application.getString("ID_508_MOVE_APP_DOWN"));


		Box upDownBox = Box.createVerticalBox();
		upDownBox.add(Box.createVerticalGlue());
		upDownBox.add(upButton);
		upDownBox.add(Box.createVerticalStrut(5));
		upDownBox.add(downButton);
		upDownBox.add(Box.createVerticalGlue());

		JPanel buttonPanel = new JPanel(new BorderLayout());
		buttonPanel.setBorder(new EmptyBorder(5,0,5,0));
		// With zero columns and one row, GridLayout lays out any number of buttons side by side at
		// equal widths.
		JPanel buttonGrid = new JPanel(new GridLayout(1,0,5,1));

			showChainButton = new JButton();
			Loc.setText(showChainButton,
					application.getString("ID_APP_SHOW_CHAIN"));
			showChainButton.addActionListener(this);
			
			addButton = new JButton();
			Loc.setText(addButton,
					application.getString("ID_A_ADD"));
			addButton.addActionListener(this);
			
			deleteButton = new JButton();
			Loc.setText(deleteButton,
					application.getString("ID_A_DELETE"));
			deleteButton.addActionListener(this);
			
		buttonGrid.add(showChainButton);
		buttonGrid.add(addButton);
		buttonGrid.add(deleteButton);

		buttonPanel.add(buttonGrid, BorderLayout.EAST);

		// Because rows is nonzero, GridLayout works out the columns from the component count: (2 +
		// 2 - 1) / 2 = 1, so the two legend labels stack vertically.
		JPanel gridPanel = new JPanel(new GridLayout(2,2,5,0));

		gridPanel.add(new JLabel(application.getString("ID_APP_CHAINING_RUN"),
							 NALCommonUI.getImageIcon("flag.gif"),
							 JLabel.LEFT));

		gridPanel.add(new JLabel(application.getString("ID_APP_CHAINING_REBOOT"),
							 NALCommonUI.getImageIcon("boot.gif"),
							 JLabel.LEFT));


		buttonPanel.add(gridPanel, BorderLayout.NORTH);

		add(new JLabel(application.getString("ID_APP_CHAINING")), BorderLayout.NORTH);
		add(chainingTablePanel, BorderLayout.CENTER);
		add(upDownBox, BorderLayout.EAST);
		add(buttonPanel, BorderLayout.SOUTH);

		enableControls();
	}

	/**
	 * Buttons are matched by identity; the HOME and END branches come from the keyboard actions
	 * registered on the table and are told apart by command string.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		if (src == addButton)
		{
			addPressed();
		}

		else if (src == deleteButton)
		{
			deletePressed();
		}

		else if (src == upButton)
		{
			// Starts at 1 because row 0 cannot move up, and walks upward so a selected block moves
			// as one. For example, with rows 2 and 3 selected, row 2 moves to 1 and then row 3
			// moves to 2, leaving rows 1 and 2 selected.
			for (int i=1; i < chainingTable.getNumNodes(); i++)
			{
				if (chainingTable.isRowSelected(i))
				{
					AppChainingNode tmpNode =
									chainingTable.getNodeAt(i);
					chainingTable.removeNode(i);
					chainingTable.insertNodeAt(tmpNode, i-1);
					chainingTable.clearSelectedIndex(i);
					chainingTable.setSelectedIndex(i-1);
				}
			}

			enableControls();
			// Marks the property book dirty so it knows this page has unsaved changes.
			propertyBook.setModified(true, pageSnapin);
			modified = true;
		}
		else if (src == downButton)
		{
			// The mirror of the up case: it starts at the second-to-last row and walks downward,
			// so the last row never moves past the end and adjacent selected rows shift together.
			for (int i=chainingTable.getNumNodes()-2; i >= 0; i--)
			{
				if (chainingTable.isRowSelected(i))
				{
					AppChainingNode tmpNode =
									chainingTable.getNodeAt(i);
					chainingTable.removeNode(i);
					chainingTable.insertNodeAt(tmpNode, i+1);
					chainingTable.clearSelectedIndex(i);
					chainingTable.setSelectedIndex(i+1);
				}
			}
			enableControls();
			propertyBook.setModified(true, pageSnapin);
			modified = true;
		}
		else if (src == showChainButton)
		{
		// prompt the user and ask if the current tab's content should be be saved
			// before any action
			if (modified) {
				String strMessage = application.getString("ID_CHAINING_SAVE_DATA");
				String strHeader = application.getString("ID_SAVE_DATA");
				NMsgBox msgBox = new NMsgBox(this, strHeader, strMessage, 0 );

				msgBox.show();

				// fix the focus
				this.fixFocus();

				// check whether the user has pressed yes and the changes were saved
				if ( msgBox.getPressedButton() == 8 && saveData() ) {

					// bring up chain tree
					AppChainingDlg dlg = new AppChainingDlg(shell,
						propertyBook.getComponent(), nsObj);
					dlg.launch();
					this.fixFocus();
				}

			} else {
				// bring up chain tree
				AppChainingDlg dlg = new AppChainingDlg(shell,
					propertyBook.getComponent(), nsObj);
				dlg.launch();

				this.fixFocus();
			}
		}
		else if (e.getActionCommand().equals("HOME"))
		{
			// The cast holds because the HOME and END keystrokes were registered only on
			// chainingTable.
			AppChainingTable table = (AppChainingTable)e.getSource();

			if (table.getRowCount() > 0)
			{
				table.getSelectionModel().setSelectionInterval(0,0);
				Rectangle cellRect = table.getCellRect(0,0,true);
				if (cellRect != null)
				{
					table.scrollRectToVisible(cellRect);
				}
			}
		}

		else if (e.getActionCommand().equals("END"))
		{
			AppChainingTable table = (AppChainingTable)e.getSource();

			if (table.getRowCount() > 0)
			{
				// For example, with 5 rows this selects and scrolls to row index 4.
				table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1,table.getRowCount() - 1);
				Rectangle cellRect = table.getCellRect(table.getRowCount() - 1,0,true);
				if (cellRect != null)
				{
					table.scrollRectToVisible(cellRect);
				}
			}
		}
	}

	/**
	 * Without modify rights all five buttons are disabled. With rights, only the delete button
	 * changes here, enabled exactly when at least one row exists; the other buttons keep their
	 * current state.
	 */
	public void enableControls()
	{
		if (!fHasModifyRights)
		{
			upButton.setEnabled(false);
			downButton.setEnabled(false);
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
			showChainButton.setEnabled(false);
		}

		if ((chainingTable.getRowCount() > 0) && fHasModifyRights) {
			deleteButton.setEnabled(true);
		}
		else
			deleteButton.setEnabled(false);
	}


	/**
	 * Rebuilds the table from the stored attribute, ordering the entries by their stored sequence
	 * number and decoding each entry's flag bits into a node.
	 */
	protected void readData()
	{
		int appFlags = 0;
		CAttribReader	attribReader = new CAttribReader();
		TypedName[]	typedNames = null;

		// Clearing the table first means a repeated read replaces the rows instead of appending
		// duplicates.
		chainingTable.removeAllNodes();

		// No attribute means no stored chain: the table stays empty and appChainAttrib stays null,
		// which saveData later uses to decide whether to create the attribute.
		appChainAttrib = (NDSObjectAttribute)nsObj.getAttribute(appChainingAttrName);

		if (appChainAttrib != null) {

			typedNames =
					attribReader.readMultiTypedName(appChainAttrib,null);

			//sort typedNames based on value1
			boolean	loop = true;
			// Bubble sort that repeats passes until one pass makes no swap. For example, values
			// 2,0,1 become 0,2,1 and then 0,1,2 in the first pass, and the second pass confirms
			// the order. An empty or one-entry array makes no pass body run.
			while (loop == true) {
				loop = false;
				for (int i=0; i<typedNames.length-1; i++) {
					if (typedNames[i].m_value1 > typedNames[i+1].m_value1) {
						// swap
						TypedName tempTypedName = typedNames[i];
						typedNames[i] = typedNames[i+1];
						typedNames[i+1] = tempTypedName;
						loop = true;
					}
					// a sequence number out of range marks the page as modified
					if (typedNames[i].m_value1 >= typedNames.length ) {
						modified = true;
					}
				}
			}

			for (int i = 0; i < typedNames.length; i++)
			{
				// m_value2 is a bit set: bit 1 is no-wait and bit 2 is reboot at end. For example,
				// 3 sets both flags and 2 sets reboot only.
				appFlags = typedNames[i].m_value2;

				//decode appFlags
				boolean bChainNoWait	= (appFlags & 1) == 1 ? true : false;
				boolean bRebootAtEnd	= (appFlags & 2) == 2 ? true : false;

				// The node keeps the stored sequence and flag values; saveData ignores them and
				// recomputes both from the row position and the current flags.
				AppChainingNode node = new AppChainingNode(typedNames[i].m_text,
														   "App:Application",
														   bChainNoWait,
														   bRebootAtEnd,
														   AppChainingNode.ID_NA,
														   typedNames[i].m_value1,
														   typedNames[i].m_value2);

				// Records the sorted position, not the stored value1, so gaps in the stored
				// numbers do not carry into the node.
				node.setOriginalLevel(i);
				chainingTable.addNode(node);
			}
			appChainAttrib.addPropertyChangeListener(this);
		}
		enableControls();
	}

	/**
	 * Returns true when nothing was modified or all writes finished. It returns false after a
	 * circle or a directory error, and the cursor is restored on every return path.
	 */
	public boolean saveData()
	{
		Cursor oldCursor = this.getCursor();
		Cursor newCursor = new Cursor( Cursor.WAIT_CURSOR );
		this.setCursor(newCursor);

		NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
		ObjectEntry oe = nsObj.getObjectEntry();
		// get the object name
		startObjName = ZenApp.getContextName( oe.getFullName() );

		int appFlags = 0;
		boolean needToAddAttribute = false;
		try
		{
			if(modified) {
				// check for any circle chains for this apllication
				circleChainFound = false;
				// walkTreeNodes climbs backlinks to every chain root and calls readChain downward
				// from each root, so a cycle that passes through this object is found, including
				// one added by unsaved table rows.
				walkTreeNodes( nsObj );
				// if any circle chain found then cannot proceed with save
				if ( circleChainFound ) {
					NMsgBox msg = new NMsgBox(this, application.getString("ERROR"),
						application.getString("ID_APP_CIRCLE_CHAIN_CANT_SAVE"), 3);
					msg.setVisible(true);

					this.setCursor(oldCursor);

					// keep the page marked as modified
					propertyBook.setModified(true, pageSnapin);
					return false;
				}

				if (appChainAttrib == null) {
					needToAddAttribute = true;
					NDSAttributeDefinition def =
						(NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(),
																	appChainingAttrName);

					// The new attribute exists only in memory until addAttribute runs at the end
					// of the save.
					appChainAttrib = new NDSObjectAttribute(def);
					appChainAttrib.addPropertyChangeListener(this);
				}

				// remove link from deleted objects
				for (int r=0; r < m_deletedNodesVector.size(); r++) {

					// remove link first
					removeLinkFromOtherObj((AppChainingNode)m_deletedNodesVector.elementAt(r));

					// then remove all the grant rights for the other objects
					AppChainingNode node =
						(AppChainingNode)m_deletedNodesVector.elementAt(r);
					// Resolves the removed application under the same tree root so walkToRootNodes
					// can revoke rights against it.
					ObjectEntry appOE = ns.getObjectEntry( oe.getRoot(), node.getName() );

					// get the backlink
					walkToRootNodes( nsObj, appOE, false );
				}

				appFlags = 0;
				// All components are dropped and one is added per table row, so the stored order
				// always matches the table order.
				appChainAttrib.removeAllComponents();

				for (int r = 0; r < chainingTable.getNumNodes(); r++) {

					// reset the appFlag
					appFlags = 0;

					AppChainingNode node =
							chainingTable.getNodeAt(r);
					ObjectEntry appOE = ns.getObjectEntry( oe.getRoot(), node.getName() );

					if (node.isChainNoWait() == true)
					{
						appFlags = appFlags | 1;
					}
					if (node.isRebootAtEnd() == true) {
						appFlags = appFlags | 2;
					}

					//NOTE:  level is added here so that we can ensure proper ordering
					// of the chain app sequence; see readData.
					Long level = new Long(r);
					Long interval = new Long(appFlags);
					Vector vals = new Vector(3);
					vals.addElement(node.getName());
					vals.addElement(level);
					vals.addElement(interval);

					ValueComponent vc =
							NDSSyntax.SYN_TYPED_NAME.createValueComponent(vals);
					appChainAttrib.addComponent(vc);

					// add back link to the other object
					addLinkToOtherObject(node);

					// get the backlink
					walkToRootNodes( nsObj, appOE, true );

				}

				// The attribute is attached when it was just created or the object no longer has
				// it; otherwise the existing attribute was changed in place.
				if (needToAddAttribute == true || nsObj.getAttribute(appChainingAttrName) == null) {
					nsObj.addAttribute(appChainAttrib);

				}
			}
		}
		catch (NamespaceException e)
		{
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
										application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			this.setCursor(oldCursor);

			return false;
		}
		catch (ComponentCreationException ve)
		{
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
										application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			this.setCursor(oldCursor);

			return false;
		}


		catch (SPIException e)
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
		 	msg.setVisible(true);
			fixFocus();
			this.setCursor(oldCursor);

			return false;
		}
		modified = false;
		this.setCursor( oldCursor );
		return true;
	}// end saveData

	/**
	 * Climbs the zenappChainedAppsBacklink values recursively, keeping the names on the current
	 * upward path in m_parentNodesVector; a name already on the path marks a circle. For example,
	 * if A chains B and B chains A, then starting at A it visits B, then A, and then finds B
	 * already on the path. An object with no backlink is a root, and the downward check starts
	 * from there.
	 */
	protected void walkTreeNodes( NSObject nsObj ) {

		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		// get the back link
		NDSObjectAttribute appChainBacklinkAttrib =
						(NDSObjectAttribute)nsObj.getAttribute("zenappChainedAppsBacklink");

		if (appChainBacklinkAttrib != null) {
			String[] backLinkArray = CAttribReader.readMultiSTRING( appChainBacklinkAttrib, null );

			ObjectEntry otherOE;

			if ( backLinkArray != null ) {
				for ( int i = 0; i < backLinkArray.length; i++ ) {

					try {
						if ( !m_parentNodesVector.contains( backLinkArray[i] ) ) {
							m_parentNodesVector.add( backLinkArray[i] );

							otherOE = ns.getObjectEntry( oe.getRoot(), backLinkArray[i] );

							// get the details of the object
							NSObject otherObj = ns.getDetails( otherOE );

									// if there is a back link then get the backlink
							walkTreeNodes( otherObj );

							// Removing the name after the recursive call keeps the vector equal to
							// the current path, so two routes that reach the same parent are not
							// taken for a cycle.
							m_parentNodesVector.remove( backLinkArray[i] );
						} else {
							// circle found
							circleChainFound = true;
						}

					}catch (SPIException e)
		 			{
						// The name is dropped on failure too, so the path stays correct and the
						// walk goes on with the next backlink.
						m_parentNodesVector.remove( backLinkArray[i] );
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
		 				msg.setVisible(true);
					}
				}
			}
		} else {
			// read down the tree, there is no backlik
			m_childNodesVector.clear();
			m_childNodesVector.add( oe.getFullName() );
			readChain( nsObj );
		}
	} // end walkTreeNodes


	/**
	 * Walks down the chained applications of each object depth first, sorting each list the same
	 * way readData does and using m_childNodesVector as the current path; a name already on the
	 * path marks a circle.
	 */
	protected void readChain( NSObject nsObj )
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		CAttribReader	attribReader = new CAttribReader();
		TypedName[]	typedNames = null;

		tempAppChainAttrib = (NDSObjectAttribute)nsObj.getAttribute(appChainingAttrName);

		if (tempAppChainAttrib != null) {

			typedNames =
					attribReader.readMultiTypedName(tempAppChainAttrib,null);

			//sort typedNames based on value1
			boolean	loop = true;
			while (loop == true) {
				loop = false;
				for (int i=0; i<typedNames.length-1; i++) {
					if (typedNames[i].m_value1 > typedNames[i+1].m_value1) {
						// swap
						TypedName tempTypedName = typedNames[i];
						typedNames[i] = typedNames[i+1];
						typedNames[i+1] = tempTypedName;
						loop = true;
					}

					// a sequence number out of range marks the page as modified
					if ( typedNames[i].m_value1 >= typedNames.length ) {
						modified = true;
					}
				}
			}

			for (int i = 0; i < typedNames.length; i++)
			{
				ObjectEntry otherOE;
				try {
					// As on the upward walk, a name is added before the recursive call and removed
					// after it, so only the current path is checked for repeats.
					if ( !m_childNodesVector.contains( typedNames[i].m_text ) ) {
						// add it
						m_childNodesVector.add( typedNames[i].m_text );

						otherOE = ns.getObjectEntry( oe.getRoot(), typedNames[i].m_text );

						// get the details of the object
						NSObject otherObj = ns.getDetails( otherOE );

						// follow the chain of the chained app
						readChain( otherObj );

						// done with it, remove it
						m_childNodesVector.remove( typedNames[i].m_text );

					} else {
						// circle found
						circleChainFound = true;
					}

				}catch (SPIException e)
		 		{
					m_childNodesVector.remove( typedNames[i].m_text );
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
		 			msg.setVisible(true);
				}
			}
		}

		// check the own chain for any circle links
		if ( startObjName.equals( ZenApp.getContextName( oe.getFullName() ) ) ) {
			for (int r = 0; r < chainingTable.getNumNodes(); r++) {
				try {
					AppChainingNode node = chainingTable.getNodeAt(r);

					if ( !m_childNodesVector.contains( node.getName() ) ) {
						// add it
						m_childNodesVector.add( node.getName() );

						ObjectEntry otherOE = ns.getObjectEntry( oe.getRoot(), node.getName() );

						// get the details of the object
						NSObject otherObj = ns.getDetails( otherOE );

						// follow the chain of the chained app
						readChain( otherObj );

						// done with it, remove it
						m_childNodesVector.remove( node.getName() );

					} else {
						// circle found
						circleChainFound = true;
					}
				} catch (SPIException e)
		 				{
					// The failed row's name is read again from the table so it can be removed from
					// the path.
					m_childNodesVector.remove( chainingTable.getNodeAt(r).getName() );
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
		 			msg.setVisible(true);
				}
			}
		}
	}


    /**
     * Grants or revokes the given application's rights for this object's associations, then
     * recurses through each backlink so every object that chains to it does the same. The path
     * vector and circleChainFound work as they do in walkTreeNodes.
     */
    protected void walkToRootNodes( NSObject nsObj, ObjectEntry appOE, boolean grantRights )
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		// grant rights to associations and users/groups
		grantRightsToAssociations( nsObj, appOE, grantRights );

		// get the back link
		NDSObjectAttribute appChainBacklinkAttrib =
						(NDSObjectAttribute)nsObj.getAttribute("zenappChainedAppsBacklink");

		if (appChainBacklinkAttrib != null) {
			String[] backLinkArray = CAttribReader.readMultiSTRING( appChainBacklinkAttrib, null );

			ObjectEntry otherOE;

			if ( backLinkArray != null ) {
				for ( int i = 0; i < backLinkArray.length; i++ ) {

					try {
						if ( !m_parentNodesVector.contains( backLinkArray[i] ) ) {
							m_parentNodesVector.add( backLinkArray[i] );

							otherOE = ns.getObjectEntry( oe.getRoot(), backLinkArray[i] );

							// get the details of the object
							NSObject otherObj = ns.getDetails( otherOE );

									// if there is a back link then get the backlink
							walkToRootNodes( otherObj, appOE, grantRights );

							m_parentNodesVector.remove( backLinkArray[i] );
						} else {
							// circle found
							circleChainFound = true;
						}

					}catch (SPIException e)
		 			{
						m_parentNodesVector.remove( backLinkArray[i] );
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
		 				msg.setVisible(true);
					}
				}
			}
		}
	}


	/**
	 * Reads the App:Back Link names of the object and, for each one, either grants the application
	 * object rights (all rights, then either Full Name for a User or Description otherwise, then
	 * App:Associations) or revokes all rights.
	 */
	protected void grantRightsToAssociations( NSObject nsObj, ObjectEntry appOE, boolean grantRights ) {

		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		// get the back link
		NDSObjectAttribute appBacklinkAttrib =
						(NDSObjectAttribute)nsObj.getAttribute("App:Back Link");

		if (appBacklinkAttrib != null) {
			String[] backLinkArray = CAttribReader.readMultiSTRING( appBacklinkAttrib, null );

			ObjectEntry otherOE;

			if ( backLinkArray != null ) {
				for ( int i = 0; i < backLinkArray.length; i++ ) {

					// add the associations for the parent objects so that they are given rights
					try {
						otherOE = ns.getObjectEntry( oe.getRoot(), backLinkArray[i] );

						// Errors from the grant or revoke calls are ignored, so one failing
						// association does not stop the others; only a failed lookup produces a
						// message.
						try {
							if ( grantRights ) {
									// grant all rights to the application object for this object
									ZenApp.nwappGrantAllRights( appOE,
												ZenApp.getContextName( otherOE.getFullName() ),
												appOE.toString() );
									// First grant rights to the Full Name/Description property
									if ( otherOE.getObjectType().getName().equals("User") )
										ZenApp.nwappGrantRightsToDSObject( appOE,
											ZenApp.getContextName( otherOE.getFullName() ),
											"Full Name", ZenApp.getContextName( otherOE.getFullName() ), 3);
									else
										ZenApp.nwappGrantRightsToDSObject( appOE,
											ZenApp.getContextName( otherOE.getFullName() ),
											"Description", ZenApp.getContextName( otherOE.getFullName() ), 3);
									// then grant rights to the Association property
									ZenApp.nwappGrantRightsToDSObject( appOE,
												ZenApp.getContextName( otherOE.getFullName() ),
												"App:Associations", ZenApp.getContextName( otherOE.getFullName() ), 3);
							} else {
									// revoke all rights to the application object for this object
									ZenApp.nwappRevokeAllRights( otherOE,
												ZenApp.getContextName( otherOE.getFullName() ),
												ZenApp.getContextName( appOE.getFullName() ),
												ZenApp.getContextName( appOE.getFullName() )  );
							}
						}
						catch (Exception e)
						{
						}
					}catch (SPIException e)
		 			{
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
		 				msg.setVisible(true);
					}
				}
			}
		}

	} // end grantRightsToAssociations


	/**
	 * Loads the chained application, creates its backlink attribute if it has none, adds this
	 * object's unrooted name and writes the object back. Errors are shown here rather than thrown,
	 * so saveData goes on with the next row.
	 */
	private void addLinkToOtherObject(AppChainingNode node)
	{
			// add application link to other object
			try
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

				ObjectEntry otherOE = ns.getObjectEntry( oe.getRoot(), node.getName() );

				// get the details of the object
				NSObject otherObj = ns.getDetails( otherOE );

				// add the back link
				NDSObjectAttribute backLinkAttrib =
							(NDSObjectAttribute)otherObj.getAttribute("zenappChainedAppsBacklink");
				boolean needToAddAttribute = false;

				if (backLinkAttrib == null) {
					needToAddAttribute = true;
					NDSAttributeDefinition def =
						(NDSAttributeDefinition)ns.getAttributeDefinition(oe,
									"zenappChainedAppsBacklink");

					backLinkAttrib = new NDSObjectAttribute(def);
				}


				ValueComponent vc =
							NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName( nsObj.getObjectEntry() ));

				// A NamespaceException from adding the value is ignored, so the update below still
				// runs.
				try {
					backLinkAttrib.addComponent(vc);
				} catch (NamespaceException e) {
				}

				if (needToAddAttribute == true) {
					otherObj.addAttribute(backLinkAttrib);
				}

				// Writes the other object to the directory right away, apart from this page's own
				// save.
				ns.update(otherObj);
			}
			catch (NamespaceException e)
			{
				NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
											application.getString("ID_ATTR_ADD_FAILED"), 3);
				msg.setVisible(true);
				fixFocus();
			}
			catch (SnapinVetoException e)
			{
				NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
											application.getString("ID_ATTR_ADD_FAILED"), 3);
				msg.setVisible(true);
				fixFocus();
			}
			catch (ComponentCreationException ve)
			{
				NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
											application.getString("ID_ATTR_ADD_FAILED"), 3);
				msg.setVisible(true);
				fixFocus();
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
		 		msg.setVisible(true);
				fixFocus();

				return;
			}
	}

	/**
	 * The counterpart of addLinkToOtherObject: it removes this object's name from the chained
	 * application's backlink and writes the change, and does nothing if that application has no
	 * backlink attribute.
	 */
	private void removeLinkFromOtherObj(AppChainingNode node)
	{
		// remove application link from other object
			try
			{
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

				ObjectEntry otherOE = ns.getObjectEntry( oe.getRoot(), node.getName() );

				// get the details of the object
				NSObject otherObj = ns.getDetails( otherOE );

				// remove the back link
				NDSObjectAttribute backLinkAttrib =
							(NDSObjectAttribute)otherObj.getAttribute("zenappChainedAppsBacklink");

				if (backLinkAttrib == null) {
					return;
				}

				ValueComponent vc =
					NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName( nsObj.getObjectEntry() ));

				// The value is built from the same unrooted name that addLinkToOtherObject stores,
				// so it matches the stored component.
				backLinkAttrib.removeComponent(vc);

				ns.update(otherObj);
			}

			catch (SnapinVetoException e)
			{
				NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
											application.getString("ID_ATTR_DEL_FAILED"), 3);
				msg.setVisible(true);
				fixFocus();
			}
			catch (ComponentCreationException ve)
			{
				NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
											application.getString("ID_ATTR_ADD_FAILED"), 3);
				msg.setVisible(true);
				fixFocus();
			}
			catch (SPIException e)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
		 		msg.setVisible(true);
				fixFocus();

				return;
			}
	}

	/**
	 * Opens the object browser limited to application objects. Each chosen object other than this
	 * one becomes a row with both flags off and sequence 0; the real sequence is assigned from the
	 * row position at save time.
	 */
	private void addPressed()
	{
		ObjectEntry itemOE = null;
		// set to wait cursor, etc.
		Cursor oldCursor = this.getCursor();
		Cursor newCursor = new Cursor( Cursor.WAIT_CURSOR );
		this.setCursor(newCursor);

		String[] objectTypes = new String[1];
		objectTypes[0] = "App:Application";


		ObjectEntry[] items = new ObjectEntry[1];
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		ObjectEntry startEntry = nsObj.getObjectEntry();
		// The browser starts at a container, so for a leaf object the browser opens at its parent.
		if ( !startEntry.getObjectType().isContainer() ) {
			startEntry = startEntry.getParent();
		}

		// bring up the object selector browser
		ObjectEntrySelector browser =
					new ObjectEntrySelector(parentFrame, startEntry,
								"", objectTypes);
		browser.setSelectionMode(2);
		browser.setRootSelectable(false);

		// The wait cursor is dropped before the browser is shown, so the user is not shown a busy
		// cursor while choosing.
		this.setCursor(oldCursor);
		browser.show();

		fixFocus();

		items = browser.getSelectedObjectEntries();

		// A null result leaves the table and the modified state unchanged.
		if (items == null)
		{
			return;
		}

		String objType = "App:Application";

		for(int i = 0; i < items.length; i++)
		{
			String name = ns.getUnrootedName(items[i]);

			// can't assign a app to itself
			if (name.compareTo(ns.getUnrootedName(oe)) == 0)
			{
				NMsgBox msg = new NMsgBox(this, application.getString("ERROR"),
									name + application.getString("ID_APP_CHAIN_ADD_CIRCLE"), 3);
				msg.setVisible(true);
			}
			else
			{
				try
				{
					// If the name cannot be resolved, it is skipped and no row is added for it.
					itemOE = ns.getObjectEntry( oe.getRoot(), name );
				}
				catch( SPIException spie )
				{
					spie.printStackTrace();
					continue;
				}

				AppChainingNode node = new AppChainingNode(name, objType, false, false,
														   AppChainingNode.ID_NA, 0, 0);
				chainingTable.addNode(node);
			}
		}
		chainingTable.getSelectionModel().setSelectionInterval(0,0);

		this.setCursor(oldCursor);

		enableControls();
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}



	/**
	 * Removes the selected rows from the highest index to the lowest, so each removal does not
	 * shift the rows still to be removed. For example, with rows 1 and 3 selected, row 3 goes
	 * first; going upward instead, removing row 1 would move the old row 3 to index 2.
	 */
	private void deletePressed()
	{
		int[] indexes = chainingTable.getSelectedRows();

		for (int i=indexes.length-1; i>=0; i--) {
			// Removed nodes are kept so saveData can take this object's backlink off them and
			// revoke their rights.
			m_deletedNodesVector.addElement( chainingTable.getNodeAt(indexes[i]) );
			chainingTable.removeNode(indexes[i]);
		}

		// set selection to first row.
		if (indexes.length != 1 || indexes[0] >= chainingTable.getRowCount())
		{
			chainingTable.getSelectionModel().setSelectionInterval(0,0);
		}

		enableControls();
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}


	/**
	 * Every selection change re-evaluates which buttons are enabled.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	/**
	 * Column 0 flips no-wait and column 1 flips reboot. It returns true only when a flag changed;
	 * a null node or any other column returns false, so callers skip marking the page modified.
	 */
	private boolean toggleValue(AppChainingNode node, int col)
	{
		if (node == null)
		{
			return false;
		}

		switch(col)
		{
			case 0:
				node.setChainNoWait(!node.isChainNoWait());
				return true;
			case 1:
				node.setRebootAtEnd(!node.isRebootAtEnd());
				return true;
		}

		return false;
	}

	/**
	 * A press on the table flips the flag in the selected row and column, then repaints and marks
	 * the page modified.
	 */
	public void mousePressed(MouseEvent e)
	{
		Object src = e.getSource();
		if (src == chainingTable)
		{
			AppChainingTable table = (AppChainingTable)src;

			if (toggleValue(table.getSelectedNode(), table.getSelectedColumn()))
			{
				table.repaint();
				modified = true;
				propertyBook.setModified(true, pageSnapin);
				enableControls();
			}
		}
	}

	/**
	 * The remaining mouse callbacks are required by MouseListener and do nothing; only a press
	 * acts.
	 */
	public void mouseClicked(MouseEvent e)
	{
	}

	public void mouseEntered(MouseEvent e)
	{
	}

	public void mouseExited(MouseEvent e)
	{
	}

	public void mouseReleased(MouseEvent e)
	{
	}


	/**
	 * Only key release is handled; press and typed are empty because the interface requires them.
	 */
	public void keyPressed(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * The space key flips the selected cell's flag on release, with the same effects as a mouse
	 * press.
	 */
	public void keyReleased(KeyEvent e)
	{
		Object src = e.getSource();
		if (src == chainingTable && e.getKeyCode() == KeyEvent.VK_SPACE)
		{
			AppChainingTable table = (AppChainingTable)src;

			if (toggleValue(table.getSelectedNode(), table.getSelectedColumn()))
			{
				table.repaint();
				modified = true;
				propertyBook.setModified(true, pageSnapin);
				enableControls();
			}
		}
	}
}
