/*
 * Edits the "App:Associations" typed-name attribute of a directory object as two tables: one for
 * user associations and one for workstation associations, split by the 0x40 bit of each value's
 * first number. readData fills both tables from the attribute. The Add and Delete buttons, mouse
 * presses and the space key change the nodes and set the shared modified flag. saveData then
 * rewrites the attribute from both tables, adds or removes "App:Back Link" values on the
 * Application objects and grants those objects rights. checkRights sets writeAssoc, and
 * enableControls uses it to gate the buttons; readData and enableControls use the tables and
 * buttons built in layoutControls, so that method must run before them.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class creates a property page that lists the Application objects
 * associated with this object, separately for users and for workstations.
 */
public final class AssociationsContainersPanel extends AdminPage 
	implements ActionListener, ListSelectionListener, MouseListener, KeyListener
{
	/**
	 * Width budget in pixels for the legend grid under the tables; layoutControls divides it by
	 * the widest legend label to choose a column count.
	 */
	private static final int MAX_PAGE_WIDTH = 600;
	
	private AssociationsTable	userTable;		// user associations
	private AssociationsTable	wsTable;		// workstation associations
	
	private JButton userAddButton;
	private JButton userDeleteButton;
	private JButton wsAddButton;
	private JButton wsDeleteButton;
	/**
	 * Set by add, delete and flag toggles; saveData writes to the directory only when it is true.
	 */
	private boolean modified;
	
	/**
	 * Name of the one attribute this page reads, writes and reports through
	 * getHandledAttributeNames; checkRights asks for rights on it too.
	 */
	protected String assocAttrName = "App:Associations";
	private NDSObjectAttribute assocAttrib;
	private NDSObjectAttribute defAssocFlagsAttrib;
	
	private Rights[] rights;
	private boolean writeAssoc;
	private ObjectEntry currentUser;
	
	private boolean paintCalled = false;

	/**
	 * Nodes removed from either table since construction; saveData strips this object's back link
	 * from each one before it writes the remaining associations.
	 */
	public Vector deletedNodes;

	private int	originalLevel;
	private int	originalInterval;
	private int appFlags;

	/**
	 * Starts with nothing modified and no deleted nodes; the tables and buttons do not exist until
	 * layoutControls runs.
	 */
	public AssociationsContainersPanel( InitSnapinInfo isi, 
									  	AdminPageSnapin snapin,
									  	NSObject nsObj ) {
		super(isi, snapin, nsObj);
		modified = false;
		deletedNodes = new Vector();		
	}
	

	public void setActive( boolean firstTime ) {
		super.setActive( firstTime );
	}

	public void paint( Graphics g ) {
		if( !paintCalled ) {
			paintCalled = true;
		}
		super.paint(g);
	}
	
	public boolean killActive() {
		return super.killActive();
	}
	
	/**
	 * Dispatches the four buttons by identity, and otherwise handles the HOME and END keyboard
	 * actions that layoutControls registers on both tables, where the event source is the focused
	 * table.
	 */
	public void actionPerformed(ActionEvent event) {
		Object	source = event.getSource();
		if (source == userAddButton)
			addPressed(true);
		else if (source == userDeleteButton)
			deletePressed(true);
		else if (source == wsAddButton)
			addPressed(false);
		else if (source == wsDeleteButton)
			deletePressed(false);
		else if (event.getActionCommand().equals("HOME")) {
			// Home selects and scrolls to row 0; an empty table is left as it is.
			AssociationsTable	table = (AssociationsTable) event.getSource();
			if (table.getRowCount() > 0) {
				table.getSelectionModel().setSelectionInterval(0, 0);
				Rectangle r = table.getCellRect(0, 0, true );
				if (r != null)
					table.scrollRectToVisible(r);
			}
		}
		else if (event.getActionCommand().equals("END")) {
			AssociationsTable	table = (AssociationsTable) event.getSource();
			if (table.getRowCount() > 0) {
				// End selects the last row, for example row 4 of a five-row table, and scrolls it
				// into view.
				table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, 
					table.getRowCount()-1);

				Rectangle r = table.getCellRect(table.getRowCount()-1, 0, true );
				if (r != null)
					table.scrollRectToVisible(r);
			}
		}
	}

	// Clean up (remove the object's property change listener)
	public void shutdownSnapin() {
		if (assocAttrib != null) {
			assocAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	// Provide a string array of all attribute names managed by
	//		this page.
	public String[] getHandledAttributeNames() {
		// The page claims exactly one attribute, the associations attribute named in
		// assocAttrName.
		String[] attributes = new String[1];
		attributes[0] = assocAttrName;
		return attributes;
	}
	
	/**
	 * Asks the namespace for the effective property rights that the authenticated identity holds
	 * on the associations attribute of the object being edited.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		String[] attributes = new String[1];
		attributes[0] = assocAttrName;
		rights = ns.getPropertyEffectiveRights(oe , currentUser, attributes );
		// Only element 0 is read, because exactly one attribute name was requested; enableControls
		// uses this flag to turn off Add and Delete.
		writeAssoc = rights[0].hasWriteRights();
	}

	/**
	*	Lay out the AdminPage
	*/
	protected void layoutControls() {
		// Builds a two-row grid with the user table above the workstation table, and under it a
		// titled legend of icons for the association flag columns.
		setLayout(new BorderLayout(0, 5));
		
		JPanel centerPanel = new JPanel (new GridLayout(2,1) );

		//------------- User associations panel (label + Add/Delete buttons) -------------
		JPanel userTablePanel = new JPanel( new BorderLayout(0, 1) );

		// table with user associations
		userTable = new AssociationsTable();
		userTable.addListSelectionListener(this);
		userTable.addMouseListener(this);
		userTable.addKeyListener(this);
		// Home and End are bound only while a table has focus; actionPerformed tells them apart by
		// the action command strings "HOME" and "END".
		KeyStroke homeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);	// Home
		userTable.registerKeyboardAction(this, "HOME", homeStroke, JComponent.WHEN_FOCUSED);
		KeyStroke endStroke = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);	// End
		userTable.registerKeyboardAction(this, "END", endStroke, JComponent.WHEN_FOCUSED);
		

		// attach a label to that table
		JLabel usersHeader = new JLabel();
		// Loc.setText also receives the table, so the localized label is tied to the user table it
		// names.
		Loc.setText(usersHeader, userTable, application.getString("ID_associatedWithUsersKey") );
		userTablePanel.add( usersHeader, BorderLayout.NORTH );
		
		// The viewport and the wrapping panel both take the table background colour, so space
		// below the last row matches the rows.
		JScrollPane scpl = new JScrollPane(userTable);
		scpl.getViewport().setBackground(UIManager.getColor("Table.background"));
		JPanel visiblePane = new JPanel( new BorderLayout() );
		visiblePane.setBackground(UIManager.getColor("Table.background"));
		visiblePane.add( scpl, BorderLayout.CENTER );
		userTablePanel.add( visiblePane, BorderLayout.CENTER );

		// Each button gets the same fixed 80 by 25 size, and the two share a GridLayout cell pair
		// aligned right by a FlowLayout.
		userAddButton = new JButton("");
		userAddButton.setMaximumSize( new Dimension(80,25) );
		userAddButton.setMinimumSize( new Dimension(80,25) );
		userAddButton.setPreferredSize( new Dimension(80,25) );
		userAddButton.addActionListener(this);
		Loc.setText( userAddButton, application.getString( "ADD" ) );
		userAddButton.setHorizontalTextPosition(SwingConstants.LEFT);
		userAddButton.setMargin(new Insets(1,1,1,1));
		
		userDeleteButton = new JButton();
		userDeleteButton.setMaximumSize( new Dimension(80,25) );
		userDeleteButton.setMinimumSize( new Dimension(80,25) );
		userDeleteButton.setPreferredSize( new Dimension(80,25) );
		userDeleteButton.addActionListener(this);
		Loc.setText( userDeleteButton, application.getString( "ID_de_leteKey" ) );
		userDeleteButton.setMargin(new Insets(1,1,1,1));
		
		JPanel buttonGridPanel = new JPanel( new GridLayout(1,2,5,0) );
		buttonGridPanel.add( userAddButton );
		buttonGridPanel.add( userDeleteButton );		
    	
    	JPanel buttonFlowPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
    	buttonFlowPanel.add(buttonGridPanel);
		userTablePanel.add( buttonFlowPanel, BorderLayout.SOUTH );

		//------------- Workstation associations panel (label + Add/Delete buttons) -------------
		centerPanel.add( userTablePanel );
		JPanel wsTablePanel = new JPanel( new BorderLayout(0, 1) );

		// table with workstation associations
		wsTable = new AssociationsTable();
		wsTable.addListSelectionListener(this);
		wsTable.addMouseListener(this);
		wsTable.addKeyListener(this);
		wsTable.registerKeyboardAction(this, "HOME", homeStroke, JComponent.WHEN_FOCUSED);
		wsTable.registerKeyboardAction(this, "END", endStroke, JComponent.WHEN_FOCUSED);
		
		// attach a label to that table
		JLabel wsHeader = new JLabel();	
		Loc.setText(wsHeader, wsTable, application.getString("ID_associatedWithWSsKey") );
		wsTablePanel.add( wsHeader, BorderLayout.NORTH );
		
		JScrollPane scpl2 = new JScrollPane(wsTable);
		scpl2.getViewport().setBackground(UIManager.getColor("Table.background"));
		JPanel visiblePane2 = new JPanel( new BorderLayout() );
		visiblePane2.setBackground(UIManager.getColor("Table.background"));
		visiblePane2.add( scpl2, BorderLayout.CENTER );
		wsTablePanel.add( visiblePane2, BorderLayout.CENTER );
		
		wsAddButton = new JButton("");
		wsAddButton.setMaximumSize( new Dimension(80,25) );
		wsAddButton.setMinimumSize( new Dimension(80,25) );
		wsAddButton.setPreferredSize( new Dimension(80,25) );
		wsAddButton.addActionListener(this);
		Loc.setText( wsAddButton, application.getString( "ID_a_ddKey" ) );
		wsAddButton.setHorizontalTextPosition(SwingConstants.LEFT);
		wsAddButton.setMargin(new Insets(1,1,1,1));
		
		wsDeleteButton = new JButton();
		wsDeleteButton.setMaximumSize( new Dimension(80,25) );
		wsDeleteButton.setMinimumSize( new Dimension(80,25) );
		wsDeleteButton.setPreferredSize( new Dimension(80,25) );
		wsDeleteButton.addActionListener(this);
		Loc.setText( wsDeleteButton, application.getString( "ID_dele_teKey" ) );
		wsDeleteButton.setMargin(new Insets(1,1,1,1));
		
		
		buttonGridPanel = new JPanel( new GridLayout(1,2,5,0) );
		buttonGridPanel.add( wsAddButton );
		buttonGridPanel.add( wsDeleteButton );		
    	
    	buttonFlowPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
    	buttonFlowPanel.add(buttonGridPanel);
		wsTablePanel.add( buttonFlowPanel, BorderLayout.SOUTH );

		centerPanel.add( wsTablePanel );
		add( centerPanel, BorderLayout.CENTER );

		//------------- Default Association panel -------------
		JLabel[] checkColumns = 
		{
			new JLabel(application.getString("ID_forceRunKey"), NALCommonUI.getImageIcon("force.gif"), SwingConstants.LEFT),		
			new JLabel(application.getString("ID_App_launcherKey"), NALCommonUI.getImageIcon("standard.gif"), SwingConstants.LEFT),
			new JLabel(application.getString("ID_startMenuKey"), NALCommonUI.getImageIcon("start.gif"), SwingConstants.LEFT),
			new JLabel(application.getString("ID_desktopKey"), NALCommonUI.getImageIcon("desktop.gif"), SwingConstants.LEFT),
			new JLabel(application.getString("ID_sysTrayKey"), NALCommonUI.getImageIcon("tray.gif"), SwingConstants.LEFT),
			new JLabel(application.getString("ID_Quick Launch"), NALCommonUI.getImageIcon("sstartbar.gif"), SwingConstants.LEFT),
			new JLabel(application.getString("ID_Force_Cache"), NALCommonUI.getImageIcon("forcecache.gif"), SwingConstants.LEFT)
		};
		
		// The legend labels are listed in the same order as the column indices that
		// toggleAssociation handles: force run, launcher, start menu, desktop, system tray, quick
		// launch, force cache.
		int			iMaxKeyWidth = 0;
		for (int i = 0; i < checkColumns.length; i++) {
			iMaxKeyWidth = Math.max( checkColumns[i].getPreferredSize().width, iMaxKeyWidth);
		}
		// add a little padding to each label
		iMaxKeyWidth += 3;
		// Column count is the page width divided by the widest padded label, capped at 4; for
		// example, a widest label of 197 pixels becomes 200 and gives 600 / 200 = 3 columns.
		int iNumCols = MAX_PAGE_WIDTH / iMaxKeyWidth;
		iNumCols = Math.min(iNumCols, 4);

		// Rows are set to 0 so GridLayout derives them: 7 labels in 3 columns give 3 rows.
		JPanel defaultsGrid = new JPanel(new GridLayout(0, iNumCols, 0, 0));
		for (int i = 0; i < checkColumns.length; i++) {
			defaultsGrid.add(checkColumns[i]);
		}
		JPanel b2 = new JPanel(new BorderLayout(0, 5));

		JPanel defaultsPanel = new NTitledPanel( application.getString("ID_ASSOCIATIONS_KEY" ), new BorderLayout(5, 5) );
		defaultsPanel.add(defaultsGrid, BorderLayout.NORTH);
		b2.add(defaultsPanel, BorderLayout.CENTER);
		
		add( b2, BorderLayout.SOUTH );
	}

	/**
	*	Fill the user and workstation tables from the associations attribute.
	*/
	protected void readData() {
		// Clears both tables and rebuilds them from the attribute's current values, so calling it
		// again discards unsaved edits in the tables.
		CAttribReader	attribReader = new CAttribReader();
		TypedName[]		typedNames = null;

		// clear existing lists
		userTable.removeAllNodes();
		wsTable.removeAllNodes();

		// populate assoc lists from the associations attribute
		assocAttrib = (NDSObjectAttribute) nsObj.getAttribute(assocAttrName);
		// A missing attribute leaves both tables empty and registers no listener; saveData creates
		// the attribute in that case.
		if(assocAttrib != null) {
			typedNames = attribReader.readMultiTypedName( assocAttrib, null );			  
			// Each value's first number is a bit set: 0x01 standard, 0x02 force run, 0x04 start
			// menu, 0x08 desktop, 0x20 system tray, 0x40 workstation, 0x80 start bar, 0x100 force
			// cache. For example, 0x45 goes into the workstation table with standard and start
			// menu set.
			for(int i=0;i<typedNames.length;i++) {
				// AppFlags
				int appFlags = typedNames[i].m_value1;

				// check individual bits
				boolean bStandard = (appFlags & 0x01) == 0x01;
				boolean bForceRun = (appFlags & 0x02) == 0x02;
				boolean bStartMenu = (appFlags & 0x04) == 0x04;
				boolean bDesktop = (appFlags & 0x08) == 0x08;
				boolean bSystemTray = (appFlags & 0x20) == 0x20;
				boolean bWorkstation = (appFlags & 0x40) == 0x40;
				boolean bStartBar = (appFlags & 0x80) == 0x80;
				boolean bForceCache = (appFlags & 0x100) == 0x100;
				
				// The whole flag word is passed as the level and the value's second number as the
				// interval.
				AssociationsNode node = new AssociationsNode(
						typedNames[i].m_text,		// name
						"App:Application",			// object type
						bForceRun,			// force run
						bStandard,			// standard
						bStartMenu,			// start menu
						bDesktop,			// desktop
						bSystemTray,		// system tray
						bStartBar,			// start bar
						bForceCache,		// cache content for disconnected local launch
						AssociationsNode.ID_NA,		// id type
						typedNames[i].m_value1,		// level
						typedNames[i].m_value2		// interval
						);

				// Disconnectability decides whether toggleAssociation will let the force-cache
				// column change for this node.
				node.setDisconnectable(ZenApp.appIsDisconnectable(nsObj, typedNames[i].m_text));

				// The 0x40 bit alone picks the table, so a node's table is the only record of that
				// bit until saveData sets it again.
				if(bWorkstation) {
					wsTable.addNode(node);
				}
				else {
					userTable.addNode(node);
				}
			}
			// add a property change listener to this attribute
			assocAttrib.addPropertyChangeListener(this);
		}

		// sort the association lists
		userTable.sort();
		wsTable.sort();
		// Runs after both tables are filled, so the Delete buttons reflect the rows just loaded.
		enableControls();
	}

	/**
	 * Returns true when nothing was modified or the write succeeded; on a namespace,
	 * component-creation or SPI failure it shows a message, restores the cursor and returns false.
	 */
	public boolean saveData() {		
		// get the current displayed cursor for the AdminPage
		Cursor oldCursor = getCursor();
		
		// set a wait cursor for the AdminPage, since this could take a while
		Cursor newCursor = new Cursor (Cursor.WAIT_CURSOR);
		setCursor (newCursor);
		
		// The namespace is resolved before the try block, so a failure here is not caught by the
		// handlers below.
		NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
		boolean needToAddAttribute = false;
		int defFlags = 0;
		// update the NSAttribute values based on the user's input
		try {
			// With no edits the attribute is left untouched and the method only restores the
			// cursor.
			if (modified) {
				// A new attribute is built from the schema definition; needToAddAttribute makes
				// sure it is attached to the object at the end.
				if (assocAttrib == null) {
					// the attribute doesn't exist, so add it to the nsObj
					needToAddAttribute = true;
					NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(
												nsObj.getObjectEntry(),assocAttrName);
					assocAttrib = new NDSObjectAttribute(def);
					assocAttrib.addPropertyChangeListener(this);
				}

				ObjectEntry oe;
				ObjectEntry appOE;

				// remove any links between this object and the Application objects that the admin
				// removed from this property page
				for ( int r = 0; r < deletedNodes.size(); r++ ) {
					// Back links for deleted nodes are removed before the loops below add links
					// for every remaining node, so an Application that was deleted and added again
					// ends with its back link present.
					removeLinkFromOtherObj ( (AssociationsNode) deletedNodes.elementAt(r) );
				}
				
				// Every value written gets an interval of 0. The attribute is then emptied, so
				// afterwards it holds exactly the rows of the two tables.
				Long interval = new Long(0);
				int appFlags = 0;
				Long level;
				Vector vals;
				ValueComponent vc;

				// clear the old attribute contents
				assocAttrib.removeAllComponents();

				// populate the association attribute' values with those from the
				// user panel
				for (int r=0; r < userTable.getNumNodes(); r++) {
					// The flag word is rebuilt from zero for each node, the reverse of the bit
					// test in readData; a launcher and desktop node becomes 0x09.
					appFlags = 0;
					AssociationsNode node = userTable.getNodeAt(r);					
					oe = nsObj.getObjectEntry();
					appOE = ns.getObjectEntry(oe.getRoot(), node.getName());
					
					if(node.isAppLauncher()) {
						appFlags |= 0x01;
					}
					
					if(node.isForceRun()) {
						appFlags |= 0x02;
					}
					
					if(node.isStartMenu()) {
						appFlags |= 0x04;
					}
					
					if(node.isDesktop()) {
						appFlags |= 0x08;
					}
					if(node.isSystemTray()) {
						appFlags |= 0x20;
					}
					if(node.isStartBar()) {
						appFlags |= 0x80;
					}
					if(node.isForceCache()) {
						appFlags |= 0x100;
					}
					// The flag word is stored as the typed name's level, next to the node's name
					// and the zero interval.
					level = new Long(appFlags);

					vals = new Vector(3);
					vals.addElement(node.getName());
					vals.addElement(level);
					vals.addElement(interval);

					// A component-creation failure here leaves the attribute partly rebuilt and
					// returns false through the handler below.
					vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(vals);
					assocAttrib.addComponent(vc);
					
					// add a backlink from the Application object on the other end of this association to
					// this object
					addLinkToOtherObject(node);
					
					// Any exception from the rights grants is ignored, so one failing Application
					// does not stop the remaining nodes from being saved.
					try {
						// grant this object rights to the associated Application object
						ZenApp.nwappGrantAllRights(appOE, 
							ZenApp.getContextName(oe.getFullName()), node.getName());	
						
						// User objects expose "Full Name" to the Application object and other
						// object types expose "Description"; both branches also grant
						// "App:Associations" below.
						if ( oe.getObjectType().getName().equals("User") )
						{
							// Grant rights to the destination DS object in which the association is added
							ZenApp.nwappGrantRightsToDSObject(appOE, 
								ZenApp.getContextName(oe.getFullName()), 
								"Full Name", 
								ZenApp.getContextName(oe.getFullName()), 
								3);
						}
						else
						{
							// Grant rights to the destination DS object in which the association is added
							ZenApp.nwappGrantRightsToDSObject(appOE, 
								ZenApp.getContextName(oe.getFullName()), 
								"Description", 
								ZenApp.getContextName(oe.getFullName()), 
								3);
						}
							
						ZenApp.nwappGrantRightsToDSObject(appOE, 
							ZenApp.getContextName(oe.getFullName()), 
							"App:Associations", 
							ZenApp.getContextName(oe.getFullName()), 
							3);
					} catch(Exception e) {}
				}

				// populate the association attribute's values with those from the
				// workstation panel
				for (int r=0; r < wsTable.getNumNodes(); r++) {
					// Same encoding as the user loop, with the workstation bit added after the
					// per-flag bits.
					appFlags = 0;
					AssociationsNode node = wsTable.getNodeAt(r);					
					oe = nsObj.getObjectEntry();
					appOE = ns.getObjectEntry(oe.getRoot(), node.getName());
					
					if (node.isAppLauncher()) {
						appFlags |= 0x01;
					}
					
					if (node.isForceRun()) {
						appFlags |= 0x02;
					}
					
					if (node.isStartMenu()) {
						appFlags |= 0x04;
					}
					
					if (node.isDesktop()) {
						appFlags |= 0x08;
					}
					
					if (node.isSystemTray()) {
						appFlags |= 0x20;
					}
					
					if (node.isStartBar()) {
						appFlags |= 0x80;
					}
					
					if(node.isForceCache()) {						
						appFlags |= 0x100;
					}
					
					// mark as a workstation association
					appFlags |= 0x40;										
					
					// For example, a workstation node with launcher and desktop set is stored as
					// 0x49.
					level = new Long(appFlags);

					vals = new Vector(3);
					vals.addElement(node.getName());
					vals.addElement(level);
					vals.addElement(interval);

					vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(vals);
					assocAttrib.addComponent(vc);

					// add a backlink from the Application object on the other end of this association to
					// this object
					addLinkToOtherObject(node);
					try {
						// grant this object rights to the associated Application object
						ZenApp.nwappGrantAllRights(appOE, 
							ZenApp.getContextName(oe.getFullName()), node.getName());	
							
						if ( oe.getObjectType().getName().equals("User") )
						{
							// Grant rights to the destination DS object in which the association is added
							ZenApp.nwappGrantRightsToDSObject(appOE, 
								ZenApp.getContextName(oe.getFullName()), 
								"Full Name", 
								ZenApp.getContextName(oe.getFullName()), 
								3);
						}
						else
						{
							// Grant rights to the destination DS object in which the association is added
							ZenApp.nwappGrantRightsToDSObject(appOE, 
								ZenApp.getContextName(oe.getFullName()), 
								"Description", 
								ZenApp.getContextName(oe.getFullName()), 
								3);
						}
						
						ZenApp.nwappGrantRightsToDSObject(appOE, 
							ZenApp.getContextName(oe.getFullName()), 
							"App:Associations", 
							ZenApp.getContextName(oe.getFullName()), 
							3);
					}
					catch(Exception e) {}
				}
	 			// The attribute is attached when this method created it, or when the object no
	 			// longer reports it.
	 			if( needToAddAttribute || nsObj.getAttribute(assocAttrName) == null) {
					nsObj.addAttribute(assocAttrib);
				}
			}
		}
		catch(NamespaceException e) {
			// Each failure path restores the cursor saved at entry before showing the dialog,
			// since the normal restore at the end is skipped.
			setCursor( oldCursor );
			NMsgBox msg = new NMsgBox(parentFrame,
				application.getString("ERROR"),		
				application.getString("ID_ATTR_ADD_FAILED"),
				3);
			msg.setVisible(true);
			fixFocus();
			return false;
		}
		catch(ComponentCreationException ve)
		{
			setCursor( oldCursor );
			// tell the user that the attribute couldn't be added
			NMsgBox msg = new NMsgBox(parentFrame,
				application.getString("ERROR"),		
				application.getString("ID_ATTR_ADD_FAILED"),
				3);
			msg.setVisible(true);
			fixFocus();
			return false;
		} 
		catch(SPIException e) 
		{
			// SPI failures are shown with the exception's detail in a dialog of their own.
			setCursor( oldCursor );
			// show a message box that tells which items could not be added
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, 
								e,
								application.getString("ID_SOME_NOT_ADDED_TO_LIST") );
			msg.setVisible(true);
			fixFocus();
			return false;
		}

		// restore the original cursor for the AdminPage
		setCursor( oldCursor );
		return true;
	}

	// grant file system rights on each package path of the Application object
	private void grantRightsToPackagePaths(NDSNamespace ns, ObjectEntry appOE) {
		// Reads every "zenappPackagePaths" value of the Application object and grants file-system
		// rights on each path for that object.
		String treeName = ZenApp.getTreeName(appOE);
		String appObjectDN = ZenApp.getContextName(appOE.getFullName());
		try {
			NDSObjectAttribute sourceListAttrib = (NDSObjectAttribute) ns.getAttribute(
					  									appOE, "zenappPackagePaths");
			if(sourceListAttrib != null) {
				Enumeration valueSet = sourceListAttrib.getValueComponents();
				while (valueSet.hasMoreElements()) {
					// Each value component is a HexValue whose bytes are parsed into a
					// PackagePathData to get its path.
					ByteArrayInputStream is = 
						new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());																	
					
					PackagePathData packagePathData = new PackagePathData(is);
					is.close();
					
					String path = packagePathData.m_path;
					ZenApp.nwappGrantFSRightsToDSObject(treeName, appObjectDN, path);
				}
			}
		}			
		catch(Exception e) {
			// Any failure, including a bad value, is rethrown as an AdminError with this class
			// name.
			throw new AdminError(1, getClass().getName());
		}
	}

	// add a backlink to the other object (the destination of the association)
	private void addLinkToOtherObject(AssociationsNode node) {
		// Adds this object's unrooted name to the "App:Back Link" attribute of the Application
		// named by the node, creating the attribute if needed. Errors show a dialog and are not
		// rethrown, so saveData goes on with the next node.
		boolean needToAddAttribute = false;
		try 
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

			// The Application is looked up by the node's unrooted name under the edited object's
			// root, the same lookup saveData uses.
			ObjectEntry otherOE = ns.getObjectEntry(oe.getRoot(), node.getName());
			NSObject otherObj = ns.getDetails(otherOE);
			NDSObjectAttribute backLinkAttrib = (NDSObjectAttribute)otherObj.getAttribute("App:Back Link");
			
			if (backLinkAttrib == null) 
			{
				needToAddAttribute = true;
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe,"App:Back Link");
				backLinkAttrib = new NDSObjectAttribute(def);
			}
			
			ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(nsObj.getObjectEntry()));
			try 
			{
				// A NamespaceException from adding the value is ignored, so the other object is
				// still updated.
				backLinkAttrib.addComponent(vc);
			}
			catch (NamespaceException e) {}

			// Only a freshly built attribute needs attaching; an existing one already belongs to
			// otherObj.
			if (needToAddAttribute) 
			{
				otherObj.addAttribute(backLinkAttrib);
			}
			
			// Writes the changed Application object back to the directory right away, separately
			// from this page's own save.
			ns.update(otherObj);
		}
		catch(NamespaceException e) 
		{
			NMsgBox msg = new NMsgBox(parentFrame,
								application.getString("ERROR"),		
								application.getString("ID_ATTR_ADD_FAILED"),		
								3);
			msg.setVisible(true);
			fixFocus();
		}
		catch(SnapinVetoException e) 
		{
			NMsgBox msg = new NMsgBox(parentFrame, 
								application.getString("ERROR"),		
								application.getString("ID_ATTR_ADD_FAILED"),		
								3);
			msg.setVisible(true);
			fixFocus();
		}
		catch(ComponentCreationException ve)
		{
			NMsgBox msg = new NMsgBox(parentFrame, 
								application.getString("ERROR"),		
								application.getString("ID_ATTR_ADD_FAILED"),		
								3);
			msg.setVisible(true);
			fixFocus();
		}
		catch(SPIException e) 
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,
								e,
								application.getString("ID_SOME_NOT_ADDED_TO_LIST"));		
			msg.setVisible(true);
			fixFocus();
		}
	}

	// remove a backlink to the other object (the destination of the association)
	private void removeLinkFromOtherObj(AssociationsNode node) {
		// Reverses addLinkToOtherObject: removes this object's name from the Application's
		// back-link attribute and writes the Application back. Handled failures show a dialog and
		// are not rethrown.
		boolean needToAddAttribute = false;
		int appFlags = 0;
		try 
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

			ObjectEntry otherOE = ns.getObjectEntry(oe.getRoot(), node.getName());
			NSObject otherObj = ns.getDetails(otherOE);
			NDSObjectAttribute backLinkAttrib = (NDSObjectAttribute)otherObj.getAttribute("App:Back Link");
			
			// With no back-link attribute there is nothing to remove, and the Application is not
			// updated.
			if(backLinkAttrib == null) {
				// if there's no back link then there's nothing to remove
				return;
			}
		
			// The value to remove is built the same way addLinkToOtherObject builds it, so the two
			// match.
			ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(nsObj.getObjectEntry()));
			backLinkAttrib.removeComponent(vc);
		
			ns.update(otherObj);			
		}
		catch(SnapinVetoException e) 
		{
			NMsgBox msg = new NMsgBox(parentFrame,
								 application.getString("ERROR"),		
								 application.getString("ID_ATTR_DEL_FAILED"), 
								 3);
			msg.setVisible(true);
			fixFocus();
		}
		catch(ComponentCreationException ve)
		{
			// tell the user that the back link couldn't be removed
			NMsgBox msg = new NMsgBox(parentFrame,
								 application.getString("ERROR"),		
								 application.getString("ID_ATTR_ADD_FAILED"),
								 3);
			msg.setVisible(true);
			fixFocus();
		}
		catch(SPIException e) 
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,
								e,
								application.getString("ID_SOME_NOT_ADDED_TO_LIST"));		
			msg.setVisible(true);
			fixFocus();
		}
	}
	
	/**
	 * Lets the admin browse for Application objects and appends a node for each one chosen to the
	 * user or workstation table, with flags taken from that Application's default association
	 * flags.
	 */
	private void addPressed(boolean buserTable)	{
		boolean			haveContainer = false;
		ObjectEntry[]	items;
		ObjectEntry 	itemOE = null;
		String 			objType2 = null;
		NSObject 		currentNSObj = null;

		Cursor	oldCursor = getCursor();
		Cursor	newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);
		
		String[] objectTypes = new String[1];
		objectTypes[0] = "App:Application";

		items = new ObjectEntry[1];
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		
		// Browsing starts at the edited object when it is a container, otherwise at its parent.
		ObjectEntry startEntry = nsObj.getObjectEntry();
		if (!startEntry.getObjectType().isContainer()) {
			startEntry = startEntry.getParent();
		}
		ObjectEntrySelector browser = 
			new ObjectEntrySelector(parentFrame, startEntry, "", objectTypes);
		browser.setSelectionMode(2);
		browser.setRootSelectable(false);
		// The wait cursor is dropped before the modal browser opens, so the admin gets a normal
		// cursor while choosing.
		setCursor(oldCursor);
		browser.show();
		fixFocus();
		items = browser.getSelectedObjectEntries();

		// A null selection returns early, leaving the page unmodified.
		if(items == null) {
			// nothing selected
			return;
		}
		
		String objType = "App:Application";
		
		// Lookup failures for one chosen entry show a dialog and skip only that entry.
		for(int i=0;i<items.length;i++) {
			String name = ns.getUnrootedName(items[i]);
			int assocType = AssociationsNode.ID_NA;
			
			// The node's id type is ID_WS for the workstation table and ID_NA for the user table.
			if(!buserTable) {
				assocType = AssociationsNode.ID_WS;
			}
			try 
			{
				itemOE = ns.getObjectEntry(oe.getRoot(),name);
				objType2 = itemOE.getObjectType().getName();
				currentNSObj = ns.getDetails(itemOE);

			}
			catch(SPIException spie) {
				spie.printStackTrace();
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,
								spie,
								application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
				msg.setVisible(true);
				fixFocus();
				continue;
			}

			// The last Application read is kept in the defAssocFlagsAttrib field.
			defAssocFlagsAttrib = (NDSObjectAttribute)currentNSObj.getAttribute("App:Default Association Flags");

			int	defAssocFlags;
			// A missing flags attribute and a value of 0 both fall back to 0x01, so a new node is
			// a standard association with every other flag off.
			if ( defAssocFlagsAttrib != null )
			{
				defAssocFlags = CAttribReader.readINTEGER(	defAssocFlagsAttrib, 
																null );
				if ( 0 == defAssocFlags )
				{
					defAssocFlags = 0x01;
				}
			}
			else
			{
				defAssocFlags = 0x01;
			}
			// The flags decode with the same bits readData uses; for example, defaults of 0x06
			// give force run and start menu. Level and interval start at 0.
			AssociationsNode node = new AssociationsNode(
								name,		// name
								objType,	// object type
								(defAssocFlags & 0x02) > 0, 	// force run
								(defAssocFlags & 0x01) > 0, 	// standard
								(defAssocFlags & 0x04) > 0, 	// start menu
								(defAssocFlags & 0x08) > 0, 	// desktop
								(defAssocFlags & 0x20) > 0, 	// system tray
								(defAssocFlags & 0x80) > 0, // start bar
								(defAssocFlags & 0x100) > 0, // cache content for disconnected local launch
								assocType,	// id type
								0,	// level
								0	// interval
								);
					
			// Sets whether this node's force-cache flag can later be toggled.
			node.setDisconnectable(ZenApp.appIsDisconnectable(nsObj, name));

			if(buserTable) {
				userTable.addNode(node);
			}
			else {
				wsTable.addNode(node);
			}
		}
		setCursor(oldCursor);
		
		// Row 0 is selected before sorting, and only the table that received new nodes is touched.
		if(buserTable) {
			userTable.getSelectionModel().setSelectionInterval(0,0);
			userTable.sort();
		}
		else {
			wsTable.getSelectionModel().setSelectionInterval(0,0);
			wsTable.sort();
		}

		enableControls();
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}

	/**
	 * Removes the selected rows from one table and queues them in deletedNodes for back-link
	 * removal when the page is saved.
	 */
	private void deletePressed(boolean buserTable) {
		if(buserTable) {
			int[]	indexes = userTable.getSelectedRows();
			// Rows are removed from highest index to lowest so earlier removals do not shift rows
			// still to be removed; with rows 1 and 3 selected, 3 goes first and row 1 stays valid.
			for ( int i = indexes.length-1; i >= 0; i--) {
				// store the deleted nodes in a vector in case we need to remove the association
				// the admin just removed from this panel
				deletedNodes.addElement(userTable.getNodeAt(indexes[i]));
				userTable.removeNode(indexes[i]);
			}
			// With no rows selected, the length test short-circuits before indexes[0] is read;
			// after removing several rows, or one that was the last row, the selection moves to
			// row 0.
			if(indexes.length != 1 || indexes[0] >= userTable.getRowCount() ) {
				userTable.getSelectionModel().setSelectionInterval(0,0);
			}
		}
		else {
			int[]	indexes = wsTable.getSelectedRows();
			for(int i=indexes.length-1;i>=0;i--) {
				// store the deleted nodes in a vector in case we need to remove the association
				// the admin just removed from this panel
				deletedNodes.addElement(wsTable.getNodeAt(indexes[i]));
				wsTable.removeNode(indexes[i]);
			}
			if(indexes.length != 1 || indexes[0] >= wsTable.getRowCount() ) {
				wsTable.getSelectionModel().setSelectionInterval(0,0);
			}
		}
		enableControls();
		
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}

	/**
	 * Enables Delete only on a non-empty table when writeAssoc is set. Add buttons are only ever
	 * disabled here, so they keep their starting state when rights allow writing.
	 */
	private void enableControls() {
		if(!writeAssoc) {
			userAddButton.setEnabled(false);
			wsAddButton.setEnabled(false);
		}
		if(userTable.getRowCount() > 0 && writeAssoc) {
			userDeleteButton.setEnabled(true);
		}
		else {
			userDeleteButton.setEnabled(false);
		}
		if(wsTable.getRowCount() > 0 && writeAssoc) {
			wsDeleteButton.setEnabled(true);
		}
		else {
			wsDeleteButton.setEnabled(false);
		}
	}

	/**
	 * Any selection change in either table re-runs enableControls.
	 */
	public void valueChanged(ListSelectionEvent event) {
		enableControls();
	}	


	/**
	 * Flips the flag shown in the given column of the node and reports whether anything changed; a
	 * null node, an unknown column, or the force-cache column on a node that is not disconnectable
	 * return false.
	 */
	private boolean toggleAssociation( AssociationsNode node, int col ) {
		if (node == null)
			return false;

		// toggle the association flag shown in the given column
		switch (col) {
			case 0:
				node.setForceRun(!node.isForceRun());
				break;
			case 1:
				node.setAppLauncher(!node.isAppLauncher());
				break;
			case 2:
				node.setStartMenu(!node.isStartMenu());
				break;
			case 3:
				node.setDesktop(!node.isDesktop());
				break;
			case 4:
				node.setSystemTray(!node.isSystemTray());
				break;
			case 5:
				node.setStartBar(!node.isStartBar());
				break;			
			case 6:
				// Column 6 changes only on disconnectable nodes, as set from
				// ZenApp.appIsDisconnectable when the node was created.
				if (node.isDisconnectable()) {
					node.setForceCache(!node.isForceCache());
				} else {
					return false;
				}
				break;			
			default:
				return false;
		}
		return true;
	}
	
	// don't care about this
	public void mouseClicked(MouseEvent evt) {
	}

	public void mouseEntered(MouseEvent evt) {
	}

	public void mouseExited(MouseEvent evt) {
	}

	// don't care about this
	public void mouseReleased(MouseEvent evt) {
	}

	// toggle the association flag of the selected cell
	public void mousePressed(MouseEvent evt) {
		// Only the two tables are handled; the selected cell is the one the press picks, and the
		// page is marked modified only when toggleAssociation reports a change.
		Object source = evt.getSource();
		if (source == userTable || source == wsTable) {
			AssociationsTable table = (AssociationsTable) source;
			if( toggleAssociation( table.getSelectedNode(), table.getSelectedColumn() )) {
				table.repaint();
				modified = true;
				propertyBook.setModified(true, pageSnapin);
				enableControls();
			}
		}
	}

	// don't care about this
	public void keyPressed(KeyEvent evt) {
	}

	// don't care about this
	public void keyTyped(KeyEvent evt) {
	}

	// toggle the association flag of the selected cell using the space key
	public void keyReleased(KeyEvent evt) {
		// Mirrors mousePressed for the space key, acting on key release over the current cell of
		// the focused table.
		Object source = evt.getSource();
		if ((source == userTable || source == wsTable)
				&& evt.getKeyCode() == KeyEvent.VK_SPACE) {
			AssociationsTable table = (AssociationsTable) source;
			if( toggleAssociation( table.getSelectedNode(), table.getSelectedColumn() )) {
				table.repaint();
				modified = true;
				propertyBook.setModified(true, pageSnapin);
				enableControls();
			}
		}
	}

}
