/*
 * Shows and edits the objects associated with an application object, plus the default association
 * flags that new associations get. The application's multi-valued back link attribute names each
 * associated object. Each associated object carries typed-name values in its own App:Associations
 * attribute that name the application, with a flag word and an interval. readData walks the back
 * links, reads the matching values and builds one or two table rows per object. saveData writes
 * the defaults, rebuilds the back links from the rows, updates or strips each object's
 * App:Associations value, and grants rights for newly added objects. The modified flag, addedNodes
 * and deletedNodes carry edits from the button and cell handlers to saveData. checkRights must run
 * before layoutControls, and layoutControls before readData.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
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
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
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
 * The page is the listener for its own buttons, checkboxes, table selection, mouse and keys, and
 * it also registers itself on the two attributes it edits.
 */
public final class AssociationsWSPanel extends AdminPage
	implements ActionListener, ListSelectionListener, MouseListener, KeyListener 
{

	// Constants
	private static final int MAX_PAGE_WIDTH = 600;
	
	// Controls
	private AssociationsTable table;
	private JButton addButton;
	private JButton deleteButton;
	
	// Other
	private boolean								modified = false;
	/**
	 * The two attribute names are returned by getHandledAttributeNames and queried in this order
	 * by checkRights, so rights[0] always refers to the back link attribute.
	 */
	protected String							backLinkAttrName = "App:Back Link";
	protected String							defAssocFlagsAttrName = "App:Default Association Flags";
	/**
	 * Null when the application has no back link attribute. saveData creates it only once the
	 * table has rows.
	 */
	private NDSObjectAttribute					backLinkAttrib;
	private NDSObjectAttribute					defAssocFlagsAttrib;
	/**
	 * Filled by checkRights, one entry per attribute name in the same order.
	 * disableControlIfNoRights reads it, so it must be set before layoutControls runs.
	 */
	private Rights[]	                        rights;
	/**
	 * Taken from rights[0] only. enableControls uses it to gate the Add and Delete buttons.
	 */
	private boolean                             writeBackLink;
	private ObjectEntry							currentUser;
	private boolean                             paintCalled = false;
	// UI stuff for default setings
	private JCheckBox 		defForceRunCB;
	private JCheckBox		defAppLauncherCB;
	private JCheckBox		defStartMenuCB;
	private JCheckBox		defDesktopCB;
	private JCheckBox       defSystemTrayCB;
	private JCheckBox       defStartBarCB;
	private JCheckBox       defForceCacheCB;
	/**
	 * Rows removed with Delete. For each one, saveData strips this application's value from the
	 * object's App:Associations.
	 */
	public Vector deletedNodes;
	/**
	 * Rows added with Add. For each one, saveData grants rights, then empties the list once every
	 * grant has succeeded.
	 */
	public Vector addedNodes;
	/**
	 * These two fields are scratch values. Each get*AssociationFlags call writes them, but only
	 * when it finds a match. readData passes them into the node it builds right after the lookup,
	 * so the lookup must come immediately before that node is built.
	 */
	private int originalLevel;
	private int originalInterval;

	// controls whether there is disconnectable column in the table or not.
	private boolean isDisconnectable = true;
	
	/** True iff user has rights to change any of the controls in the tab */
	private boolean fHasModifyRights = false;	// conservative default
	
	/**
	 * The added and deleted lists are created once here, so they span the page's whole lifetime
	 * rather than one read.
	 */
	public AssociationsWSPanel(InitSnapinInfo snapinInfo,  AdminPageSnapin snapin,  NSObject obj) 
	{
		super(snapinInfo, snapin, obj);
		modified = false;
		deletedNodes = new Vector();
		addedNodes = new Vector();
	}


	/**
	 * Called every time the property page is selected.
	 * @param isFirstTimeShown true if this page has not been
	 * previously selected on this property sheet.  Otherwise, false.
	 */
	public void setActive(boolean isFirstTimeShown) 
	{
		super.setActive(isFirstTimeShown);
	}

	/**
	 * Records that the page has been painted at least once.
	 */
	public void paint(Graphics g) 
	{		
		if (!paintCalled) 
		{
			paintCalled = true;
		}
		super.paint(g);
	}

	/**
	 * Called when the property page is about to be made inactive.
	 */
	public boolean killActive() 
	{
		return super.killActive();
	}

	/**
	 * Handles the add/delete buttons, the default checkboxes
	 * and the HOME/END keyboard actions of the table.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		Object src = e.getSource();
		
		// Buttons and checkboxes are matched by identity first. The HOME and END keyboard actions
		// have no matching source, so they fall through to the command comparisons below.
		if (src == addButton)
			addPressed();
		else if (src == deleteButton)
			deletePressed();
		else if (src == defForceRunCB || src == defAppLauncherCB || src == defDesktopCB ||
				 src == defSystemTrayCB || src == defStartMenuCB || src == defStartBarCB || src == defForceCacheCB)
		{
			// A checkbox change only marks the page dirty. The flag word itself is built from the
			// checkbox states at save time.
			propertyBook.setModified(true, pageSnapin);
			modified = true;
		}
		else if (e.getActionCommand().equals("HOME"))
		{
			// Selection and scrolling happen only when at least one row exists.
			if (table.getRowCount() > 0)
			{
				table.getSelectionModel().setSelectionInterval(0,0);
				// The cell rectangle of column 0 is enough to scroll the chosen row into view.
				Rectangle cellRect = table.getCellRect(0,0,true);
				if (cellRect != null)
					table.scrollRectToVisible(cellRect);
			}
		}
		else if (e.getActionCommand().equals("END"))
		{
			if (table.getRowCount() > 0)
			{
				// The last row index is rowCount - 1; with 5 rows that is row 4.
				table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
				Rectangle cellRect = table.getCellRect(table.getRowCount()-1,0,true);
				if (cellRect != null)
					table.scrollRectToVisible(cellRect);
			}
		}
	}
	
	/**
	 * Unregisters the listeners that readData and saveData put on the attributes. Either attribute
	 * may be null if the object never had it.
	 */
	public void shutdownSnapin() 
	{
		if (backLinkAttrib != null)
			backLinkAttrib.removePropertyChangeListener(this);
		if (defAssocFlagsAttrib != null)
			defAssocFlagsAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	/** Mark global attributes handled by this page
	 *  Override AdminPage method.
	 */
	public String[] getHandledAttributeNames() 
	{
		// The order here matches checkRights, which indexes the rights by it.
		String [] attributes = new String[2];	
		attributes[0] = backLinkAttrName;
		attributes[1] = defAssocFlagsAttrName;
		return attributes;
	}
	
	/* retrieve user rights for current object's attribute */
	/* throws exception to allow caller to know that rights could not be retrieved */
	protected void checkRights() throws SPIException 
	{
		// Fetches the effective rights of the authenticated identity on the two attributes through
		// the object's directory namespace. An SPIException propagates to the caller, and rights,
		// currentUser and writeBackLink stay unchanged.
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace    ns = (NDSNamespace)oe.getObjectType().getNamespace();    
		currentUser = ns.getAuthenticatedIdentity(oe);		
		String[] attributes = new String[2];
		attributes[0] = backLinkAttrName;	
		attributes[1] = defAssocFlagsAttrName;
	
		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
		writeBackLink = rights[0].hasWriteRights();
	}
	
	/** 
	 * Disable any controls that can't be modified by the user because
	 * of their security rights.
	 *
	 * Called at the end of layoutControls().
	 */
	protected void disableControlIfNoRights() 
	{
		// Starts from true. A single attribute without modify rights clears the flag, and that
		// disables all nine controls: both buttons and the seven default checkboxes.
		fHasModifyRights = true;
		for (int i= 0; i < rights.length; i++) 
		{
 			if (!((NDSPropertyRights)rights[i]).canModify())
				fHasModifyRights = false;
		}
		if (!fHasModifyRights) 
		{
			deleteButton.setEnabled(false);
			addButton.setEnabled(false);
			defForceRunCB.setEnabled(false);
			defAppLauncherCB.setEnabled(false);
			defStartMenuCB.setEnabled(false);
			defDesktopCB.setEnabled(false);
			defSystemTrayCB.setEnabled(false);
			defStartBarCB.setEnabled(false);
			defForceCacheCB.setEnabled(false);
		}
	}

	/**
	 * Lay out the present page GUI components.
	 */
	protected void layoutControls()
	{
		// The table fills the center. The Add/Delete buttons and the defaults panel are stacked in
		// the south.
		setLayout(new BorderLayout(0,5));
		
		JPanel centerPanel = new JPanel(new BorderLayout(0,1)); 
			
		// Build the object list
		table = new AssociationsTable();
		// A selection change re-runs enableControls. A mouse press, or a space key release,
		// toggles the selected flag cell.
		table.addListSelectionListener(this);
		table.addMouseListener(this);
		table.addKeyListener(this);
		// home and end keyboard accelerators
		KeyStroke ks = KeyStroke.getKeyStroke( KeyEvent.VK_HOME, 0 );   
        // WHEN_FOCUSED limits HOME and END to when the table has focus. The command strings are
        // what actionPerformed compares against.
        table.registerKeyboardAction(this, "HOME", ks, JComponent.WHEN_FOCUSED);
        ks = KeyStroke.getKeyStroke( KeyEvent.VK_END, 0 );   
        table.registerKeyboardAction(this, "END", ks, JComponent.WHEN_FOCUSED);
		
		JLabel header = new JLabel();
		Loc.setText( header, table, application.getString("ID_associationsKey") );
		centerPanel.add( header, BorderLayout.NORTH);

		JScrollPane scroller = new JScrollPane( table );
		// The viewport and the wrapper panel both take the table background, so the empty area
		// below the last row matches the rows.
		scroller.getViewport().setBackground( UIManager.getColor( "Table.background" ));
		JPanel whitePanel = new JPanel( new BorderLayout() );
		whitePanel.setBackground( UIManager.getColor( "Table.background" ));
		whitePanel.add( scroller, BorderLayout.CENTER );
		centerPanel.add( whitePanel, BorderLayout.CENTER );

		add( centerPanel, BorderLayout.CENTER );
		
	
		JPanel southPanel = new JPanel(new BorderLayout(0,0));
		
		// Add button
		addButton = new JButton( "" );
		// Maximum, minimum and preferred sizes are all 80 by 25, so any layout that honors one of
		// them gives a fixed-size button.
		addButton.setMaximumSize( new Dimension( 80, 25 ) );
		addButton.setMinimumSize( new Dimension( 80, 25 ) );
		addButton.setPreferredSize( new Dimension( 80, 25 ) );
		addButton.addActionListener( this );
		Loc.setText( addButton, application.getString("ADD") );
		addButton.setHorizontalTextPosition(SwingConstants.LEFT);
		addButton.setMargin(new Insets(1, 1, 1, 1));
		
		// Delete button
		deleteButton = new JButton();
		deleteButton.setMaximumSize( new Dimension( 80, 25 ) );
		deleteButton.setMinimumSize( new Dimension( 80, 25 ) );
		deleteButton.setPreferredSize( new Dimension( 80, 25 ) );
		deleteButton.addActionListener( this );
		Loc.setText( deleteButton, application.getString("ID_A_DELETE") );
		deleteButton.setMargin(new Insets(1, 1, 1, 1));
				
		// Add/Delete add button grid panel
		JPanel buttonGrid = new JPanel( new GridLayout(1,2,5,0) );
		buttonGrid.add( addButton );
		buttonGrid.add( deleteButton );
		JPanel buttonFlow = new JPanel( new FlowLayout(FlowLayout.RIGHT) );
		buttonFlow.add(buttonGrid);
		southPanel.add(buttonFlow, BorderLayout.NORTH);

		// default settings panel
		JPanel defaultsPanel = new NTitledPanel(application.getString("ID_associationDefaultsKey"),
				new BorderLayout(5,5));

		// Each default checkbox is paired with an icon in a left-aligned flow panel. Every
		// checkbox reports to actionPerformed, which marks the page modified.
		defForceRunCB = new JCheckBox( );
		defForceRunCB.addActionListener(this);
		Loc.setText(defForceRunCB, application.getString("ID_&forceRunKey") );
		JPanel forceRunFlowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		forceRunFlowPanel.add( new JLabel( NALCommonUI.getImageIcon("force.gif") ) );
		forceRunFlowPanel.add( defForceRunCB );

		defAppLauncherCB = new JCheckBox( );
		defAppLauncherCB.addActionListener(this);
		// Preselected to match the default word 1, which readData also uses when no defaults are
		// stored. readData overwrites this state in any case.
		defAppLauncherCB.setSelected(true);
		Loc.setText(defAppLauncherCB, application.getString("ID_a&ppLauncherKey") );
		JPanel standardFlowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		standardFlowPanel.add( new JLabel( NALCommonUI.getImageIcon("standard.gif") ) );
		standardFlowPanel.add( defAppLauncherCB );
		
		defStartMenuCB = new JCheckBox( );
		defStartMenuCB.addActionListener(this);
		Loc.setText(defStartMenuCB, application.getString("ID_&startMenuKey") );
		JPanel startFlowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		startFlowPanel.add( new JLabel( NALCommonUI.getImageIcon("start.gif") ) );
		startFlowPanel.add( defStartMenuCB );
		
		defDesktopCB = new JCheckBox( );
		defDesktopCB.addActionListener(this);
		Loc.setText(defDesktopCB, application.getString("ID_d&esktopKey") );
		JPanel desktopFlowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		desktopFlowPanel.add( new JLabel( NALCommonUI.getImageIcon("desktop.gif") ) );
		desktopFlowPanel.add( defDesktopCB );

		defSystemTrayCB = new JCheckBox( );
		defSystemTrayCB.addActionListener(this);
		Loc.setText(defSystemTrayCB, application.getString("ID_s&ystemTrayKey") );
		JPanel systemTrayFlowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		systemTrayFlowPanel.add( new JLabel( NALCommonUI.getImageIcon("tray.gif") ) );
		systemTrayFlowPanel.add( defSystemTrayCB );

		defStartBarCB = new JCheckBox( );
		defStartBarCB.addActionListener(this);
		Loc.setText(defStartBarCB, application.getString("ID_&Quick Launch") );
		JPanel startBarFlowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		startBarFlowPanel.add( new JLabel( NALCommonUI.getImageIcon("sstartbar.gif") ) );
		startBarFlowPanel.add( defStartBarCB );

		defForceCacheCB = new JCheckBox( );
		defForceCacheCB.addActionListener(this);
		Loc.setText(defForceCacheCB, application.getString("ID_Force__Cache") );
		JPanel forceCacheFlowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
		forceCacheFlowPanel.add( new JLabel( NALCommonUI.getImageIcon("forcecache.gif") ) );
		forceCacheFlowPanel.add( defForceCacheCB );
		
		//  we need to find the max item component width and add a little padding.
		//  then see how many columns we can fit up to a max pixel width.
		JPanel[] btnPanels = { forceRunFlowPanel, standardFlowPanel, startFlowPanel, desktopFlowPanel,
			systemTrayFlowPanel, startBarFlowPanel, forceCacheFlowPanel };
		int iMaxKeyWidth = 0;
		for( int i = 0; i < btnPanels.length; i++ )
		{
			// The widest preferred width among the seven cells sets the column width for all of
			// them, since GridLayout makes every cell the same size.
			iMaxKeyWidth = Math.max( btnPanels[i].getPreferredSize().width, iMaxKeyWidth );
		}
		iMaxKeyWidth += 3;	// add some padding
		// Integer division. With a widest cell of 140, the padded width is 143 and 600/143 gives 4
		// columns. A widest cell of 200 gives 203 and 2 columns.
		int iNumCols = MAX_PAGE_WIDTH / iMaxKeyWidth;
		iNumCols = Math.min( iNumCols, 4 );
		
		// A row count of 0 lets the grid add rows as needed. With 7 cells in 4 columns this gives
		// 2 rows, the second holding 3 cells.
		JPanel gridPanel = new JPanel( new GridLayout( 0,iNumCols,0,0 ));
		gridPanel.add( forceRunFlowPanel );
		gridPanel.add( standardFlowPanel );
		gridPanel.add( startFlowPanel );
		gridPanel.add( desktopFlowPanel );
		gridPanel.add( systemTrayFlowPanel );
		gridPanel.add( startBarFlowPanel );
		gridPanel.add( forceCacheFlowPanel );
		
		defaultsPanel.add( gridPanel, BorderLayout.NORTH );
		
			
		southPanel.add(defaultsPanel, BorderLayout.CENTER);
		
		add(southPanel, BorderLayout.SOUTH);
		
		// Runs last because it touches the controls created above, and it reads the rights array
		// filled by checkRights.
		disableControlIfNoRights();
	}

/*
  	Application object associations
	One attribute on the application object, multi-valued:
	App:Back Link - DN type 
*/
	protected void readData()
	{
		// Rebuilds the whole table from the directory. It sets the default checkboxes, then adds
		// rows for each back link, and finally sorts and refreshes the buttons.
		CAttribReader	 objReader = new CAttribReader();
		String[]         backLinksArray;
		TypedName[]		 typedNames = null;
			
		// the disconnectable column is not used if bit 0x00800000 is set
		// in the App:Flags attribute of the application object.
		NDSObjectAttribute flagsAttrib = (NDSObjectAttribute)nsObj.getAttribute( "App:Flags" );
		// A missing App:Flags attribute counts as 0, which makes rows disconnectable.
		int iAppFlags = 0;
		if( flagsAttrib != null )
		{
			iAppFlags = CAttribReader.readINTEGER( flagsAttrib, null );
		}
		// For example, App:Flags 0x00800001 has the bit set, so isDisconnectable becomes false.
		isDisconnectable = ( iAppFlags & 0x00800000 ) == 0;
		
		// Clears earlier rows so that a repeated read does not duplicate them.
		table.removeAllNodes();
		
		backLinkAttrib = (NDSObjectAttribute)nsObj.getAttribute(backLinkAttrName);
		defAssocFlagsAttrib = (NDSObjectAttribute)nsObj.getAttribute(defAssocFlagsAttrName);
		// A missing attribute, or a stored value of 0, both become 1, so only the app launcher
		// default ends up checked.
		int defFlags;
		if (defAssocFlagsAttrib != null)
		{
			defFlags = CAttribReader.readINTEGER(defAssocFlagsAttrib,null);
			if (0 == defFlags)
				defFlags = 1;
			// Removed again in shutdownSnapin.
			defAssocFlagsAttrib.addPropertyChangeListener(this);
		}
		else
			defFlags = 1;
		
		// Each checkbox mirrors one bit. For example, 0x2A = 0x20 + 8 + 2 checks system tray,
		// desktop and force run, and leaves app launcher unchecked.
		defAppLauncherCB.setSelected((defFlags & 1) == 1);
		defForceRunCB.setSelected((defFlags & 2) == 2);
		defStartMenuCB.setSelected((defFlags & 4) == 4);
		defDesktopCB.setSelected((defFlags & 8) == 8);
		defSystemTrayCB.setSelected((defFlags & 0x20) == 32);
		defStartBarCB.setSelected((defFlags & 0x80) == 128);
		defForceCacheCB.setSelected((defFlags & 0x100) == 256);
		
		if (backLinkAttrib != null)
		{
			backLinksArray = CAttribReader.readMultiSTRING(backLinkAttrib, null);
			
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			try {
				// If this lookup throws, readData returns at once. The table stays empty,
				// enableControls is not called, and no listener is put on the back link attribute.
				ns.getObjectType(oe,backLinksArray);
			}
			catch (SPIException spie)
			{
				spie.printStackTrace();
				return;
			}
			
			for (int i=0; i < backLinksArray.length; i++)
			{
				ObjectEntry itemOE;
				String objType;
				NSObject currentNSObj;
				try 
				{
					// Each back link name is resolved from the tree root, and the object's details
					// are fetched so that its App:Associations values can be read.
					itemOE = ns.getObjectEntry(oe.getRoot(), backLinksArray[i]);
					objType = itemOE.getObjectType().getName();
					currentNSObj = ns.getDetails(itemOE);
				}
				catch (SPIException spie)
				{
					// A back link that cannot be read is skipped, and reading goes on with the
					// next one.
					spie.printStackTrace();
					// The rows already built and the later back links are unaffected by a skipped
					// entry.
					continue;
				}
				NDSObjectAttribute assocAttrib = 
					(NDSObjectAttribute)currentNSObj.getAttribute("App:Associations");
				typedNames = CAttribReader.readMultiTypedName(assocAttrib, null);
				// The alias is dereferenced so that the name being matched is the real application
				// object's name, the same name addLinkToOtherObject writes.
				ObjectEntry derefOE = ZenApp.dereferenceAlias( nsObj.getObjectEntry() );
				// Containers other than appPackage can hold both kinds of association, and each
				// kind found yields its own row. A container with neither kind gets no row at all.
				if( itemOE.getObjectType().isContainer() && 
					!itemOE.getTypeName().equals( "appPackage" ) )
				{
					//	we want to first look for non-ws assoc (flag & 0x40)==0)
					int appFlags = getNonWSAssociationFlags( typedNames, derefOE.getFullName() );
					// A non-workstation value may be 0, so "none found" is signaled by -1 rather
					// than 0.
					if( appFlags != -1 )
					{
						// Bit 0x40 only marks the kind of association and has no column, so it is
						// not decoded here.
						boolean bStandard = (appFlags & 0x01) == 1;
						boolean bForceRun = (appFlags & 0x02) == 2;
						boolean bStartMenu = (appFlags & 0x04) == 4;
						boolean bDesktop = (appFlags & 0x08) == 8;
						boolean bSystemTray = (appFlags & 0x20) == 32;
						boolean bStartBar = (appFlags & 0x80) == 128;
						boolean bForceCache = (appFlags & 0x100) == 256;
						
						AssociationsNode node = new AssociationsNode(backLinksArray[i],objType, 
								bForceRun, bStandard, bStartMenu, bDesktop, bSystemTray, 
								bStartBar, bForceCache, AssociationsNode.ID_USER, originalLevel, originalInterval);
						node.setDisconnectable( isDisconnectable );
						table.addNode(node);
					}
					
					//	then look for ws assoc (flag & 0x40 set)
					appFlags = getWSAssociationFlags( typedNames, derefOE.getFullName() );
					// A workstation match always has bit 0x40 set and is therefore never 0, which
					// makes 0 a reliable "none found" result.
					if( appFlags != 0 )
					{
						boolean bStandard = (appFlags & 0x01) == 1;
						boolean bForceRun = (appFlags & 0x02) == 2;
						boolean bStartMenu = (appFlags & 0x04) == 4;
						boolean bDesktop = (appFlags & 0x08) == 8;
						boolean bSystemTray = (appFlags & 0x20) == 32;
						boolean bStartBar = (appFlags & 0x80) == 128;
						boolean bForceCache = (appFlags & 0x100) == 256;
						
						AssociationsNode node = new AssociationsNode(backLinksArray[i],objType, 
								bForceRun, bStandard, bStartMenu, bDesktop, bSystemTray, 
								bStartBar, bForceCache, AssociationsNode.ID_WS, originalLevel, originalInterval );
						node.setDisconnectable( isDisconnectable );
						table.addNode(node);
					}
				}
				else
				{
					// for all else ( Workstations, Workstation Groups, and Users ) we expect
					//	flag & 0x40 to route us to the right radio button set.
					int appFlags = 0;
					int assocType;
					// These are reset because the lookups below write them only on a match.
					// Without the reset, a row with no match would inherit the previous link's
					// values.
					originalLevel = 0;
					originalInterval = 0;
					// Workstation-type links look only for workstation values; a miss leaves
					// appFlags at 0. Other links look for non-workstation values, and -1 is mapped
					// to 0. Either way, every non-container link yields exactly one row, with all
					// flags off when nothing matched.
					if( objType.equals( "Workstation" ) ||
						objType.equals( "Workstation Group" ) ||
						objType.equals( "zenWorkstationGroup" ) )
					{
						appFlags = getWSAssociationFlags( typedNames, derefOE.getFullName() );
						assocType = AssociationsNode.ID_WS;
					}
					else
					{
						appFlags = getNonWSAssociationFlags( typedNames, derefOE.getFullName() );
						if( appFlags == -1 )
							appFlags = 0;
						assocType = AssociationsNode.ID_USER;
					}
					boolean bStandard = (appFlags & 0x01) == 1;
					boolean bForceRun = (appFlags & 0x02) == 2;
					boolean bStartMenu = (appFlags & 0x04) == 4;
					boolean bDesktop = (appFlags & 0x08) == 8;
					boolean bSystemTray = (appFlags & 0x20) == 32;
					boolean bStartBar = (appFlags & 0x80) == 128;
					boolean bForceCache = (appFlags & 0x100) == 256;
					
					AssociationsNode node = new AssociationsNode( backLinksArray[i], objType, 
							bForceRun, bStandard, bStartMenu, bDesktop, bSystemTray, bStartBar, bForceCache,
							assocType, originalLevel, originalInterval );
					node.setDisconnectable( isDisconnectable );
					table.addNode(node);
				}
			}
			// Registered only after all rows are built. Removed in shutdownSnapin.
			backLinkAttrib.addPropertyChangeListener(this);
		}
		// Sorting once after all rows are added. enableControls then sets the buttons from
		// writeBackLink and the new row count.
		table.sort();
		enableControls();
	}

	// get the association flags of the first non-workstation association (0x40 not set)
	// that names the application object; returns -1 if there is none
	protected int getNonWSAssociationFlags( TypedName[] typedNames, String appObjectName )
	{
		// Returns the whole flag word of the first value that names the application
		// case-insensitively and lacks bit 0x40, or -1 when there is none, including for an empty
		// array. On a match it also stores the level and interval in the shared fields. Example: a
		// value with flags 5 returns 5, which means app launcher and start menu.
		int retVal = -1;
		int iSlashIndex= appObjectName.indexOf( "/" );
		// Everything up to and including the first slash is dropped, so "T/app.ou" is compared as
		// "app.ou".
		if( -1 != iSlashIndex )
		{
			// correct relative form of app object name wo tree name
			appObjectName = appObjectName.substring( iSlashIndex + 1 );
		}
		for( int i = 0; i < typedNames.length; i++ )
		{
			if( typedNames[ i ].m_text.equalsIgnoreCase( appObjectName ) && ( typedNames[i].m_value1 & 0x40 ) != 0x40 )
			{
				originalLevel = typedNames[i].m_value1;
				originalInterval = typedNames[i].m_value2;
				retVal = typedNames[i].m_value1;
				break;
			}
		}
		return retVal;
	}

	// get the association flags of the first workstation association (0x40 set)
	// that names the application object; returns 0 if there is none
	protected int getWSAssociationFlags( TypedName[] typedNames, String appObjectName )
	{
		// Mirrors getNonWSAssociationFlags but matches only values with bit 0x40 set, and returns
		// 0 when none match. Example: flags 0x49 = 0x40 + 8 + 1 returns 73, which means a
		// workstation association with desktop and app launcher.
		int retVal = 0;
		int iSlashIndex= appObjectName.indexOf( "/" );
		if( -1 != iSlashIndex )
		{
			// correct relative form of app object name wo tree name
			appObjectName = appObjectName.substring( iSlashIndex + 1 );
		}
		for( int i = 0; i < typedNames.length; i++ )
		{
			if( typedNames[ i ].m_text.equalsIgnoreCase( appObjectName ) && ( typedNames[i].m_value1 & 0x40 ) == 0x40 )
			{
				originalLevel = typedNames[i].m_value1;
				originalInterval = typedNames[i].m_value2;
				retVal = typedNames[i].m_value1;
				break;
			}
		}
		return retVal;
	}
	
	/** Write out the modified attribute. 
	 */
	public boolean saveData()
	{
		// A wait cursor is shown for the whole save. Every return path restores the cursor it
		// replaced.
		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);

		// The attribute is created here but is added to the object only after it has been filled.
		boolean needToAddAttribute = false;

		int defFlags = 0;
		try 
		{
			// Besides the back links on the application, each associated object
			// gets an App:Associations value pointing back to this application.
			
			if (modified)
			{
				// Packs the checkboxes with the same bits readData decodes. For example, app
				// launcher and desktop give 1 | 8 = 9.
				if (defAppLauncherCB.isSelected())
					defFlags |= 1;
				if (defForceRunCB.isSelected())
					defFlags |= 2;
				if (defStartMenuCB.isSelected())
					defFlags |= 4;
				if (defDesktopCB.isSelected())
					defFlags |= 8;
				if (defSystemTrayCB.isSelected())
					defFlags |= 0x0020;
				if (defStartBarCB.isSelected())
					defFlags |= 0x0080;
				if (defForceCacheCB.isSelected())
					defFlags |= 0x0100;

				if (defAssocFlagsAttrib == null)
					defAssocFlagsAttrib = CAttribCreator.createINTEGER(nsObj,defAssocFlagsAttrName,defFlags, this);
				else
					CAttribModifier.modifyINTEGER(defAssocFlagsAttrib, defFlags);
					
				// The back link attribute is built only when rows exist. When there are no rows,
				// the loop below never runs, so a null backLinkAttrib is never dereferenced there.
				if ((table.getNumNodes() != 0) && (backLinkAttrib == null))
				{
					needToAddAttribute = true;
					NDSNamespace ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
					NDSAttributeDefinition def = (NDSAttributeDefinition)
							ns.getAttributeDefinition(nsObj.getObjectEntry(), backLinkAttrName);
					backLinkAttrib = new NDSObjectAttribute(def);
					backLinkAttrib.addPropertyChangeListener(this);
				}

				// remove this application from the objects that were disassociated from it
				ObjectEntry oe = nsObj.getObjectEntry();
				// Removals run before the adds below. An object that was deleted and then added
				// again therefore ends up with its value written back.
				for( int r = 0; r < deletedNodes.size(); r++ )
				{
					AssociationsNode node = (AssociationsNode) deletedNodes.elementAt( r );
					removeLinkFromOtherObj( node );
				}
				
				// The back link list is emptied and refilled from the rows, so it always follows
				// the table.
				if (backLinkAttrib != null)
					backLinkAttrib.removeAllComponents();
					
				for(int r=0;r < table.getNumNodes(); r++)
				{				
					AssociationsNode node = table.getNodeAt(r);

					ValueComponent vc =
  						     NDSSyntax.SYN_DIST_NAME.createValueComponent( node.getName() );
					backLinkAttrib.addComponent(vc);

					// Runs for every row, not only changed ones, and replaces any existing value
					// of the same kind. Failures inside show a message but do not stop the save.
					addLinkToOtherObject( node );					
				}
			
				if( needToAddAttribute )
					nsObj.addAttribute(backLinkAttrib);


				///////////////////////
				//	grant rights for admin to newly added associations ( users )
				///////////////////////
				for( int r = 0; r < addedNodes.size(); r++ )
				{
					AssociationsNode node = (AssociationsNode) addedNodes.elementAt( r );
					try 
					{
						ZenApp.nwappGrantAllRights(oe,node.getName(), ZenApp.getContextName( oe.getFullName()) );
						// Grant read rights on Full Name
						if( node.getObjType().equals( "User" ) )
						{
							ZenApp.nwappGrantRightsToDSObject( oe, node.getName(), "Full Name", node.getName(), 3 );
						}
						else
						{
							ZenApp.nwappGrantRightsToDSObject( oe, node.getName(), "Description", node.getName(), 3 );
						}
						// Grant read rights on App:Associations
						ZenApp.nwappGrantRightsToDSObject( oe, node.getName(), "App:Associations", node.getName(), 3 );
					} 
					catch (Exception e) 
					{
						NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
							application.getString("ID_FILE_RIGHTS_GRANT_FAILED"), 3);
						msg.setVisible(true);
						fixFocus();
						setCursor(oldCursor);
						return false;
					} 
				}
				addedNodes.removeAllElements();
				// end admin rights
			}
		} 
		catch (NamespaceException e) 
		{
			// Each failure shows a message, restores the cursor and returns false, which leaves
			// the remaining steps of the save undone.
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
				application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			setCursor(oldCursor);
			return false;
		} 
		catch (ComponentCreationException ve) 
		{
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
				application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			setCursor(oldCursor);
			return false;
		} 
		catch (SPIException e) 
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
				application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
			msg.setVisible(true);
			fixFocus();
			setCursor(oldCursor);
			return false;
		}
		
		setCursor(oldCursor);
		return true;
	}

	// Adds or replaces this application's value in the App:Associations attribute of the associated object
	private void addLinkToOtherObject(AssociationsNode node)
	{
		// Builds this application's typed-name value for the row's object, with the unrooted
		// application name, the flag word and an interval of 0. It then adds or replaces that
		// value on the object and updates the object. Errors are reported by message box and never
		// thrown to saveData.
		boolean needToAddAttribute = false;
		int appFlags = 0;
		Long interval = new Long( 0 );
		ValueComponent oldvc = null;
		if (node.isAppLauncher())
			appFlags |= 1;
		if (node.isForceRun())
			appFlags |= 2;
		if (node.isStartMenu())
			appFlags |= 4;
		if (node.isDesktop())
			appFlags |= 8;
		if (node.isSystemTray())
			appFlags |= 0x0020;
		if (node.isStartBar())
			appFlags |= 0x0080;
		if (node.isForceCache())
			appFlags |= 0x0100;
		// workstation associations are flagged with 0x40
		if (node.getContainerType() == AssociationsNode.ID_WS )
			appFlags |= 0x0040;
		Long level = new Long(appFlags);
		
		try {
			ObjectEntry oe = ZenApp.dereferenceAlias( nsObj.getObjectEntry() );
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			ObjectEntry otherOE = ns.getObjectEntry(oe.getRoot(), node.getName() );
			NSObject otherObj = ns.getDetails( otherOE );
			NDSObjectAttribute assocAttrib =
				(NDSObjectAttribute)otherObj.getAttribute("App:Associations");
			// When the object lacks App:Associations, a new attribute is built from the definition
			// looked up through the application entry. It is added to the object after it receives
			// the value.
			if (assocAttrib == null)
			{
				needToAddAttribute = true;
				NDSAttributeDefinition def = (NDSAttributeDefinition)
						ns.getAttributeDefinition(oe, "App:Associations");
				assocAttrib = new NDSObjectAttribute(def);
			}
			Vector vals = new Vector(3);
			vals.addElement(ns.getUnrootedName(oe));
			vals.addElement(level);
			vals.addElement(interval);
			
			ValueComponent vc =
  					     NDSSyntax.SYN_TYPED_NAME.createValueComponent( vals );

			if (assocAttrib != null)
			{
				// find an existing value of the same kind (workstation or not) for this application
				oldvc = null;
				// The scan does not stop at a match, so the last stored value with the same name
				// and the same kind wins.
				Enumeration valueSet = assocAttrib.getValueComponents();				
				while (valueSet.hasMoreElements())
				{
					ValueList vl = (ValueList)valueSet.nextElement();
					String fdn = ((StringValue)(Object)vl.getElementAt(0)).getValue();
					// Names are compared case-insensitively against the same unrooted form that is
					// written.
					if (fdn.equalsIgnoreCase( ns.getUnrootedName(oe) ))
					{
						int l = ((LongValue)(Object)vl.getElementAt(1)).getLongValue().intValue();
						if( ( appFlags & 0x40 ) == 0x40 )
						{
							if( ( l & 0x40 ) == 0x40 )
							{
								oldvc = vl;
							}
						}
						else
						{
							if( ( l & 0x40 ) != 0x40 )
							{
								oldvc = vl;
							}
						}
					}
				}
			}
			
			try 
			{
				// Replacing a matching value means a repeated save updates this application's
				// value of that kind rather than adding another one.
				if (oldvc == null)
					assocAttrib.addComponent(vc);
				else
				{					
					assocAttrib.replaceComponent(oldvc, vc);	
				}			
			} 
			catch (NamespaceException e) 
			{
			}

			if( needToAddAttribute )
					otherObj.addAttribute(assocAttrib);
			// Sends the object's changes to the directory. A failure here shows a message and
			// returns normally, so saveData goes on with the next row.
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
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
				application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
			msg.setVisible(true);
			fixFocus();
		}
	}

	// remove this application's value from the App:Associations attribute of the associated object
	private void removeLinkFromOtherObj( AssociationsNode node )
	{
		try 
		{
			// The application is dereferenced just as in addLinkToOtherObject, so the same name is
			// matched.
			ObjectEntry oe = ZenApp.dereferenceAlias( nsObj.getObjectEntry() );
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			ObjectEntry otherOE = ns.getObjectEntry(oe.getRoot(), node.getName() );
			NSObject otherObj = ns.getDetails( otherOE );
			NDSObjectAttribute assocAttrib =
				(NDSObjectAttribute)otherObj.getAttribute("App:Associations");
			if (assocAttrib == null)
			{
				// An object with no App:Associations has nothing to remove.
				return;
			}
			// The value is rebuilt from the level and interval read at load time. A stored value of
			// the same kind for this application takes its place below, since its flags may have
			// been saved since load. Rows added in this session carry 0 and 0.
			Long level = new Long( node.getOriginalLevel() );
			Long interval = new Long( node.getOriginalInterval() );
			Vector vals = new Vector(3);
			vals.addElement(ns.getUnrootedName(oe));
			vals.addElement(level);
			vals.addElement(interval);
			ValueComponent vc =
  					     NDSSyntax.SYN_TYPED_NAME.createValueComponent( vals );
			Enumeration valueSet = assocAttrib.getValueComponents();
			// A stored value matches when its name equals the application's and its 0x40 bit
			// agrees with the row's kind. For example, level 0x41 matches only a workstation row.
			// The last match replaces the value built above.
			while (valueSet.hasMoreElements())
			{
				ValueList vl = (ValueList)valueSet.nextElement();
				String fdn = ((StringValue)(Object)vl.getElementAt(0)).getValue();
				int l = ((LongValue)(Object)vl.getElementAt(1)).getLongValue().intValue();
				if (fdn.equalsIgnoreCase( ns.getUnrootedName(oe) ) &&
					( ( l & 0x40 ) == 0x40 ) == ( node.getContainerType() == AssociationsNode.ID_WS ))
					vc = vl;
			}
			// When no stored value matched, the value rebuilt from the original level and interval
			// is the one removed.
			assocAttrib.removeComponent(vc);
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
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
				application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
			msg.setVisible(true);
			fixFocus();
		}
	}

	private void addPressed()
	{
		boolean haveContainer = false;
		// Opens the object selector on the application's container, adds one or two rows per
		// chosen object using the default checkboxes, and records them for the rights grant in
		// saveData.
		Cursor oldCursor = getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);
		
		// Launch the object entry selector
		String[] objectTypes = new String[9];
		objectTypes[0] = "Organization";
		objectTypes[1] = "Organizational Unit";
		objectTypes[2] = "User";
		objectTypes[3] = "Group";
		objectTypes[4] = "Workstation";
		objectTypes[5] = "Country";
		objectTypes[6] = "Workstation Group";
		objectTypes[7] = "zenWorkstationGroup";
		objectTypes[8] = "appPackage";
		
		ObjectEntry[] items = new ObjectEntry[1];
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry startEntry = nsObj.getObjectEntry();
	    // The selector starts at the application's parent when the application itself is not a
	    // container.
	    if(!startEntry.getObjectType().isContainer())
	       startEntry = startEntry.getParent();

		ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame,startEntry,"",objectTypes);
		browser.setSelectionMode(2);
		browser.setRootSelectable(false);
		
		// The cursor is restored before the selector is shown, so the wait cursor does not stay up
		// while the user browses.
		setCursor(oldCursor);
		browser.show();
		fixFocus();
		items = browser.getSelectedObjectEntries();
		// A null result means no selection was made, and the table is left unchanged.
		if (items == null)
			return;
			
							
		// The container choice dialog is shown only when at least one container other than
		// appPackage was picked. Cancel there drops the whole selection.
		for (int i=0;i<items.length;i++)
		{
			if (items[i].getObjectType().isContainer() && !items[i].getTypeName().equals( "appPackage" ))
				haveContainer = true;
		}
		
		AssociationContainerChoiceDlg dlg = new AssociationContainerChoiceDlg( this );
		if (haveContainer)
		{
			if (dlg.launch() == AssociationContainerChoiceDlg.ID_CANCEL)
				return;
		}
		
		for (int i=0;i<items.length;i++)
		{
			String name = ns.getUnrootedName(items[i]);
			
			String objType = items[i].getObjectType().getName();
			
			AssociationsNode node;
			if (items[i].getObjectType().isContainer() && !items[i].getTypeName().equals( "appPackage" ))
			{
				// "Both" puts a user row into the table here, then builds a workstation row that
				// the common code below adds. Any other choice gives a single row of that type.
				// New rows carry an original level and interval of 0.
				if (dlg.getChoice() == AssociationContainerChoiceDlg.ID_BOTH)
				{
					node = new AssociationsNode(name, objType,
						defForceRunCB.isSelected(), defAppLauncherCB.isSelected(), defStartMenuCB.isSelected(),
						defDesktopCB.isSelected(), defSystemTrayCB.isSelected(), defStartBarCB.isSelected(), defForceCacheCB.isSelected(),
						AssociationContainerChoiceDlg.ID_USER,0,0);
					node.setDisconnectable( isDisconnectable );
					table.addNode(node);
					node = new AssociationsNode(name, objType,
						defForceRunCB.isSelected(), defAppLauncherCB.isSelected(), defStartMenuCB.isSelected(),
						defDesktopCB.isSelected(), defSystemTrayCB.isSelected(), defStartBarCB.isSelected(), defForceCacheCB.isSelected(),
						AssociationContainerChoiceDlg.ID_WS,0,0);
					node.setDisconnectable( isDisconnectable );
				}
				else
				{
					node = new AssociationsNode(name, objType,
						defForceRunCB.isSelected(), defAppLauncherCB.isSelected(), 
						defStartMenuCB.isSelected(), defDesktopCB.isSelected(), defSystemTrayCB.isSelected(), defStartBarCB.isSelected(), defForceCacheCB.isSelected(),
						dlg.getChoice(),0,0);
					node.setDisconnectable( isDisconnectable );
				}
			}
			else
			{
				// Non-containers get ID_WS for the three workstation types and ID_NA otherwise.
				int assocType = AssociationsNode.ID_NA;
			
				if ((items[i].getObjectType().getName().equals("Workstation")) ||
					(items[i].getObjectType().getName().equals("Workstation Group"))||
					(items[i].getObjectType().getName().equals("zenWorkstationGroup")))
					assocType = AssociationsNode.ID_WS;

				node = new AssociationsNode(name, objType,
					defForceRunCB.isSelected(), defAppLauncherCB.isSelected(), defStartMenuCB.isSelected(),
					defDesktopCB.isSelected(),defSystemTrayCB.isSelected(), defStartBarCB.isSelected(), defForceCacheCB.isSelected(),
					assocType,0,0);
				node.setDisconnectable( isDisconnectable );
			}
			
			addedNodes.addElement( node );
			table.addNode(node);
		}

		setCursor(oldCursor);
		// The first row is selected before sorting. enableControls then refreshes the buttons.
		table.getSelectionModel().setSelectionInterval(0,0);
		table.sort();
		enableControls();
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}

	private void deletePressed()
	{
		// Remove the selected entries from the table and list
		int indexes[] = table.getSelectedRows();
		
		// Rows are removed from the highest index down, so each removal leaves the lower indexes
		// still to be removed unchanged. Selected rows 1 and 3, for example, are removed as 3 and
		// then 1.
		for (int i = indexes.length-1;i>=0;i--)
		{
			deletedNodes.addElement( table.getNodeAt(indexes[i]) );
			table.removeNode(indexes[i]);
		}

		// check for the current selected row - if its the delete last one then assign it to the
		// new last one.
		if( ( indexes.length != 1 ) || ( indexes[0] >= table.getRowCount() ) )
		{
			table.getSelectionModel().setSelectionInterval( table.getRowCount() - 1, table.getRowCount() - 1 );
		}
		enableControls();
		propertyBook.setModified( true, pageSnapin );
		modified = true;
	}

	private void enableControls()
	{
		// Add can only be disabled here, never re-enabled. Delete is enabled exactly when rows
		// exist and the back link is writable.
		if (!writeBackLink)
			addButton.setEnabled(false);
		
		if ((table.getRowCount() > 0) && writeBackLink)
			deleteButton.setEnabled( true );
		else
			deleteButton.setEnabled( false );
	}
	
	// Table selection handler
	public void valueChanged( ListSelectionEvent e )
	{
		enableControls();
	}


// Mouse/Keyboard Checkbox Stuff	
	private boolean toggleAssociation( AssociationsNode node, int col )
	{
		// Flips one flag of the row according to the column: 0 force run, 1 app launcher, 2 start
		// menu, 3 desktop, 4 system tray, 5 start bar, 6 force cache. Column 6 is flipped only on
		// disconnectable rows. It returns true only when a flag changed, which callers use to
		// decide whether to repaint and mark the page modified. A null node, meaning no selection,
		// returns false.
		if( node == null ) return false;
		
		switch( col )
		{
			case 0:
				node.setForceRun( !node.isForceRun() );
				break;
			case 1:
				node.setAppLauncher( !node.isAppLauncher() );
				break;
			case 2:
				node.setStartMenu( !node.isStartMenu() );
				break;
			case 3:
				node.setDesktop( !node.isDesktop() );
				break;
			case 4:
				node.setSystemTray( !node.isSystemTray() );
				break;
			case 5:
				node.setStartBar( !node.isStartBar() );
				break;
			case 6:
				if (node.isDisconnectable())
				{
					node.setForceCache( !node.isForceCache() );
				}
				else
						return false;
				break;
				default:
				return false;
		}
		return true;
	}

	public void mousePressed( MouseEvent e )
	{
		Object src = e.getSource();
		if( src == table )
		{
			// The selection has already moved to the pressed cell, so the selected row and column
			// are the ones clicked.
			if( toggleAssociation( table.getSelectedNode(), table.getSelectedColumn() ) )
			{
				table.repaint();
				modified = true;
				propertyBook.setModified( true, pageSnapin );
				enableControls();
			}
		}
	}
	public void mouseClicked( MouseEvent e  )
	{
	}
	public void mouseEntered( MouseEvent e  )
	{
	}
	public void mouseExited( MouseEvent e  )
	{
	}
	public void mouseReleased( MouseEvent e  )
	{
	}
	public void keyPressed( KeyEvent e)
	{
	}
	public void keyTyped( KeyEvent e)
	{
	}
	public void keyReleased( KeyEvent e)
	{
		Object src = e.getSource();
		if( src == table )
		{
			// The space key toggles the selected cell exactly as a mouse press does, so flags can
			// be changed from the keyboard.
			if( e.getKeyCode()  == KeyEvent.VK_SPACE )
			{
				if( toggleAssociation( table.getSelectedNode(), table.getSelectedColumn() ) )
				{
					table.repaint();
					modified = true;
					propertyBook.setModified( true, pageSnapin );
					enableControls();
				}
			}
		}
	}
	
} /* END CLASS DEFINITION */
