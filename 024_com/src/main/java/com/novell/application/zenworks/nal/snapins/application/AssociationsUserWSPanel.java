/*
 * Shows, as an admin property page, the list of App:Application objects associated with the edited
 * directory object, and writes edits back to the directory. readData decodes each typed-name value
 * of the associations attribute into an AssociationsNode row. Add, delete, mouse clicks and the
 * space key change the table and set the shared modified flag; deleted rows are also kept in
 * deletedNodes. saveData then removes back links for deleted rows, rebuilds the attribute from the
 * table, and adds a back link and grants rights on each associated application. layoutControls
 * must run before readData, because readData fills the table it creates, and enableControls relies
 * on writeAssoc, which only checkRights sets.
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
import com.novell.admin.ns.nds.NDSObjectRights;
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

public final class AssociationsUserWSPanel extends AdminPage
	implements	ActionListener, ListSelectionListener, MouseListener, KeyListener{

	/**
	 * Width budget for the legend grid: layoutControls divides it by the widest legend label to
	 * choose the number of legend columns.
	 */
	private static final int MAX_PAGE_WIDTH = 600;

	/**
	 * Holds one AssociationsNode per associated application; saveData rebuilds the whole attribute
	 * from its rows in table order.
	 */
	private AssociationsTable		table;
	private JButton						addButton, deleteButton;
	/**
	 * Set by any add, delete or toggle; saveData writes nothing when it is still false.
	 */
	private boolean						modified;

	protected String					assocAttrName = "App:Associations";
	/**
	 * Null while the object has no associations attribute; saveData then creates it and adds it to
	 * the object.
	 */
	private NDSObjectAttribute	assocAttrib;
	private NDSObjectAttribute	defAssocFlagsAttrib;
	private	Rights[]					rights;
	/**
	 * True when the logged-in identity has write rights to the associations attribute;
	 * enableControls uses it to enable or disable the buttons.
	 */
	private	boolean					writeAssoc;
	/**
	 * Authenticated identity for the edited object; each rights check overwrites it, and
	 * addPressed compares its name against the object's full name.
	 */
	private	ObjectEntry				currentUser;
	private	boolean					paintCalled = false;
	/**
	 * Rows removed by deletePressed; on save each one has this object's name taken out of that
	 * application's back link attribute.
	 */
	public			Vector			deletedNodes;

	private int							originalLevel;
	private int							originalInterval;
	private int							appFlags;


	/**
	 * Starts unmodified with no deleted rows; the table and buttons only exist once layoutControls
	 * has run.
	 */
	public AssociationsUserWSPanel(
			InitSnapinInfo	aInfo,
			AdminPageSnapin	aSnapin,
			NSObject			aNSobj)
	{

		super(aInfo, aSnapin, aNSobj);
		modified = false;
		deletedNodes = new Vector();
	}

	public void setActive(boolean aFirstTime)
	{
		super.setActive(aFirstTime);
	}

	public void paint(Graphics g)
	{
		if (!paintCalled)
		{
			paintCalled = true;
		}
		super.paint(g);
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Buttons are matched by source first; any other event is one of the HOME/END keyboard actions
	 * that layoutControls registers on the table with those command strings.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object	src = e.getSource();

		if (src == addButton)
		{
			addPressed();
		}

		else if (src == deleteButton)
		{
			deletePressed();
		}

		else if (e.getActionCommand().equals("HOME"))
		{
			// An empty table has no row to select, so HOME and END do nothing.
			if ( table.getRowCount() > 0 )
			{
				table.getSelectionModel().setSelectionInterval(0,0);
				Rectangle cellBounds = table.getCellRect(0, 0, true);
				if ( cellBounds != null )
					table.scrollRectToVisible(cellBounds);
			}
		}

		else if (e.getActionCommand().equals("END"))
		{
			if ( table.getRowCount() > 0 )
			{
				// Selects the last row only and scrolls it into view; with 5 rows this is row 4.
				table.getSelectionModel().setSelectionInterval(
					table.getRowCount()-1, table.getRowCount()-1);
				Rectangle cellBounds = table.getCellRect(
					table.getRowCount()-1, 0, true);
				if ( cellBounds != null )
					table.scrollRectToVisible(cellBounds);
			}
		}


	}

	/**
	 * Unregisters the listener that readData or saveData attached to the associations attribute
	 * before the parent shuts down.
	 */
	public void shutdownSnapin()
	{
		if(assocAttrib != null)
		{
			assocAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin(); // kill parent
	}
	/**
	 * Reports the single associations attribute as the one attribute this page edits.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[1];
		attributes[0] = assocAttrName;
		return attributes;
	}

	/**
	 * Asks for the logged-in identity's effective rights to the associations attribute on the
	 * edited object; only the first, and only, entry of the result is consulted.
	 */
	protected void	checkRights()
			throws SPIException
	{
		//
		// Get the default namespace (via our NSObject)
		//
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		String[] attributes = new String[1];
		attributes[0] = assocAttrName;

		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
		writeAssoc = rights[0].hasWriteRights();
	}

	/**
	 * An application counts as writable only if the identity has write rights to its App:Back Link
	 * attribute and, after that, Add rights on the application object itself; both are needed
	 * because saving writes the back link and grants rights there.
	 */
	protected boolean	checkRightsToAppObject(String objectToCheck)
	 	throws SPIException
	{
		boolean bReturn = false;

		System.out.println( "Entered checkRightsToAppObject(String) : " + objectToCheck);

		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

		ObjectEntry appOE = ns.getObjectEntry(oe.getRoot(), objectToCheck);

		String[] attributes = new String[1];
		attributes[0] = "App:Back Link";

		// Reuses the rights field, so after this call it no longer holds the
		// associations-attribute rights from checkRights.
		rights = ns.getPropertyEffectiveRights(appOE, currentUser, attributes);

		bReturn = rights[0].hasWriteRights();

		if( true == bReturn )
		{
			NDSObjectRights objRights = (NDSObjectRights) ns.getObjectEffectiveRights(appOE, currentUser);
			bReturn = objRights.hasAddRights();
		}

		System.out.println( "Exited checkRightsToAppObject(String) : " + bReturn);
		return bReturn;
	}

	/**
	 * Builds the table with its caption in the center and, in the south, the add/delete button row
	 * above a legend that explains each icon.
	 */
	protected void	layoutControls()
	{
		JPanel	panel;

		setLayout(new BorderLayout(0,5));

		// Build the center panel.  This panel holds the scrolling table.
		panel = new JPanel(new BorderLayout(0,1));
		table = new AssociationsTable();
		table.addListSelectionListener(this);
		table.addMouseListener(this);
		table.addKeyListener(this);
		KeyStroke key = KeyStroke.getKeyStroke(KeyEvent.VK_HOME,0);
		// HOME and END are bound only while the table has focus and are handled by actionPerformed
		// through these command strings.
		table.registerKeyboardAction(this, "HOME", key, JComponent.WHEN_FOCUSED);
		key = KeyStroke.getKeyStroke(KeyEvent.VK_END,0);
		table.registerKeyboardAction(this, "END", key, JComponent.WHEN_FOCUSED);
		JLabel	label = new JLabel();
		Loc.setText(label,table, application.getString("ID_associationsKey"));
		panel.add(label, BorderLayout.NORTH);
		JScrollPane	scroller = new JScrollPane(table);
		scroller.getViewport().setBackground(UIManager.getColor("Table.background"));
		JPanel	whitePanel = new JPanel(new BorderLayout());
		whitePanel.setBackground(UIManager.getColor("Table.background"));
		whitePanel.add(scroller, BorderLayout.CENTER);
		panel.add(whitePanel, BorderLayout.CENTER);
		add(panel, BorderLayout.CENTER);

		// Build the south panel.  This panel holds a panel with the add and
		// delete buttons, as well as another panel with defaults explanation
		panel = new JPanel(new BorderLayout(0,5));
		JPanel	panel1, panel2, panel3;

		// Build the panel with add and delete buttons
		addButton = new JButton("");
		addButton.setMaximumSize(new Dimension(80, 25));
		addButton.setMinimumSize(new Dimension(80, 25));
		addButton.setPreferredSize(new Dimension(80, 25));
		addButton.addActionListener(this);
		// Buttons get fixed 80 by 25 sizes so the localized text does not change the layout.
		Loc.setText(addButton,application.getString("ADD"));
		addButton.setHorizontalTextPosition(SwingConstants.LEFT);
		addButton.setMargin(new Insets(1,1,1,1));

		deleteButton = new JButton();
		deleteButton.setMaximumSize(new Dimension(80, 25));
		deleteButton.setMinimumSize(new Dimension(80, 25));
		deleteButton.setPreferredSize(new Dimension(80, 25));
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton,application.getString("ID_A_DELETE"));
		deleteButton.setMargin(new Insets(1,1,1,1));

		panel3 = new JPanel(new GridLayout(1, 2, 5, 0));
		panel3.add(addButton);
		panel3.add(deleteButton);

		panel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		panel2.add(panel3);

		panel.add(panel2, BorderLayout.NORTH);

		// Build the panel with the defaults label
		JPanel		panelImport;
		JLabel[]		labels;
		int			maxKeyWidth;

		panelImport = new NTitledPanel(application.getString("ID_ASSOCIATIONS_KEY"), new BorderLayout(5, 5));

		// Legend entries follow the same order as table columns 0 to 6 in toggleAssociation: force
		// run, standard, start menu, desktop, system tray, quick launch, force cache.
		labels = new JLabel[7];
		labels[0] = new JLabel( application.getString("ID_forceRunKey"), NALCommonUI.getImageIcon("force.gif"), SwingConstants.LEFT);
		labels[1] = new JLabel( application.getString("ID_App_launcherKey"), NALCommonUI.getImageIcon("standard.gif"), SwingConstants.LEFT);
		labels[2] = new JLabel( application.getString("ID_startMenuKey"), NALCommonUI.getImageIcon("start.gif"), SwingConstants.LEFT);
		labels[3] = new JLabel( application.getString("ID_desktopKey"), NALCommonUI.getImageIcon("desktop.gif"), SwingConstants.LEFT);
		labels[4] = new JLabel( application.getString("ID_sysTrayKey"), NALCommonUI.getImageIcon("tray.gif"), SwingConstants.LEFT);
		labels[5] = new JLabel( application.getString("ID_Quick Launch"), NALCommonUI.getImageIcon("sstartbar.gif"), SwingConstants.LEFT);
		labels[6] = new JLabel( application.getString("ID_Force_Cache"), NALCommonUI.getImageIcon("forcecache.gif"), SwingConstants.LEFT);

		maxKeyWidth = 0;
		for (int index = 0; index < labels.length; index++)
			maxKeyWidth = Math.max(labels[index].getPreferredSize().width,
				maxKeyWidth);


	  	// Adds a 3-pixel gap to each cell so neighbouring labels do not touch.
	  	maxKeyWidth = maxKeyWidth + 3;

		// create panel to hold the labels

		int	numCols = MAX_PAGE_WIDTH / maxKeyWidth;
		// Column count is the number of widest labels that fit in the page width, capped at 4; a
		// widest label of 197 pixels gives 200, 600 / 200 = 3 columns, so the 7 labels fill 3
		// rows.
		numCols = Math.min(numCols, 4);

		panel1 = new JPanel(new GridLayout(0,numCols, 0, 0));

		for (int index = 0; index < labels.length; index++)
			panel1.add(labels[index]);

		panelImport.add(panel1, BorderLayout.NORTH);
		panel.add(panelImport, BorderLayout.CENTER);
		add(panel, BorderLayout.SOUTH);
	}

	/**
	 * Replaces the table contents with the values stored on the object, then sorts and updates the
	 * buttons.
	 */
	protected void	readData()
	{
		int				assocFlag = 0;
		CAttribReader	attrReader = new CAttribReader();
		TypedName[]		assocNames = null;

		//
		// Clean up any pre-exist objects.
		//
		table.removeAllNodes();

		//
		// Read the App:Associations attribute and fill the table.
		//
		assocAttrib = (NDSObjectAttribute) nsObj.getAttribute(assocAttrName);
		// With no stored attribute the table stays empty and no listener is attached.
		if (assocAttrib != null)
		{
			assocNames = attrReader.readMultiTypedName(assocAttrib, null);
			for (int i = 0; i < assocNames.length; i++)
			{
				// Each value's first number holds the flag bits; for example 0x45 (69) decodes to
				// standard, start menu and workstation association, with all other flags false.
				int appFlags = assocNames[i].m_value1;

				boolean bStandard;
				boolean bForceRun;
				boolean bStartMenu;
				boolean bDesktop;
				boolean bSystemTray;
				boolean bStartBar;
				boolean bForceCache;
				boolean bWSAssoc;

				bStandard	= (appFlags & 1) == 1;
				bForceRun	= (appFlags & 2) == 2;
				bStartMenu	= (appFlags & 4) == 4;
				bDesktop	= (appFlags & 8) == 8;
				bSystemTray	= (appFlags & 0x20) == 0x20;
				bStartBar	= (appFlags & 0x80) == 0x80;
				bForceCache	= (appFlags & 0x100) == 0x100;
				bWSAssoc	= (appFlags & 0x40) == 0x40;

				//
				// We're dealing with the following flags
				//  1 = standard, 2 = force run, 4 = standard start menu, 8 = standard
				// desktop, 32 = standard system tray, 64 = 0 if linked to User, 1 if
				// linked to an Workstation Group, 128 = standard start bar,
				// 256 = Force Cache
				//

				if (bWSAssoc)
					assocFlag = AssociationsNode.ID_WS;
				else
					assocFlag = AssociationsNode.ID_NA;

				// The original first and second numbers are passed to the node unchanged alongside
				// the decoded flags.
				AssociationsNode node = new AssociationsNode(
					assocNames[i].m_text,
					"App:Application",
					bForceRun,
					bStandard,
					bStartMenu,
					bDesktop,
					bSystemTray,
					bStartBar,
					bForceCache,
					assocFlag,
					assocNames[i].m_value1,
					assocNames[i].m_value2);

				// is this a disc app?
				node.setDisconnectable(ZenApp.appIsDisconnectable(nsObj, assocNames[i].m_text));
				table.addNode(node);
			}

			// The listener is added only when the attribute exists; shutdownSnapin removes it.
			assocAttrib.addPropertyChangeListener(this);
		}

		table.sort();

		//
		// Enable/disable our controls based on new data and logged in rights.
		//
		enableControls();
	}

	/**
	 * Commits pending edits; returns true when nothing was modified or all steps succeeded, and
	 * false after showing an error dialog when a namespace, component or rights failure occurs.
	 */
	public boolean saveData()
	{
   	Cursor	oldCursor;  	// original (old) Cursor
		Cursor	newCursor;		// new Cursor

		oldCursor = getCursor();
		newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);
		// The cursor stays a wait cursor until every return path restores oldCursor.
		NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();

		boolean needToAddAttribute = false;
		int	defFlags = 0;

		try
		{
			if (modified)
			{
				// When the object has no associations attribute yet, one is built from the schema
				// definition and added to the object after all values are filled.
				if (assocAttrib == null)
				{
					needToAddAttribute = true;
					NDSAttributeDefinition def =
						(NDSAttributeDefinition) ns.getAttributeDefinition(
						nsObj.getObjectEntry(), assocAttrName);
					assocAttrib = new NDSObjectAttribute(def);
					assocAttrib.addPropertyChangeListener(this);
				}

				// now deal with the deletedNodes
				AssociationsNode node;
				// Back links of deleted rows are removed before the table is written, so
				// applications no longer listed stop pointing at this object.
				for (int r=0; r<deletedNodes.size(); r++)
				{
					node = (AssociationsNode) deletedNodes.elementAt(r);
					removeLinkFromOtherObj(node);
				}

				// The second number of every rebuilt value is always written as 0.
				Long	interval = new Long(0);
				int	appFlags = 0;

				// wipe away the existing ones
				assocAttrib.removeAllComponents();

				for (int r = 0; r < table.getNumNodes(); r++)
				{
					appFlags = 0;
					node = table.getNodeAt(r);

					ObjectEntry oe = nsObj.getObjectEntry();
					ObjectEntry appOE = ns.getObjectEntry(oe.getRoot(), node.getName());

					if (node.isAppLauncher())
						appFlags |= 1;
					if (node.isForceRun())
						appFlags |= 2;
					if (node.isStartMenu())
						appFlags |= 4;
					if (node.isDesktop())
						appFlags |= 8;
					if (node.isSystemTray())
						appFlags |= 0x20;
					if (node.isStartBar())
						appFlags |= 0x80;
					if (node.isForceCache())
						appFlags |= 0x100;
					// Encodes the same bits readData decodes; for example app launcher plus
					// desktop on a workstation row gives 1 | 8 | 0x40 = 0x49 (73).
					if (node.getContainerType() == AssociationsNode.ID_WS)
						appFlags |= 0x40;

					Long level = new Long(appFlags);

					Vector vals = new Vector(3);
					vals.addElement(node.getName());
					vals.addElement(level);
					vals.addElement(interval);

					// A typed-name value is built from three parts: the application name, the flag
					// level and the interval.
					ValueComponent vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent(vals);
					assocAttrib.addComponent(vc);

					// add the back link on the application object
					addLinkToOtherObject(node);

					// Grant rights on the application object
					try
					{
						// grant ourselves rights to all attributes
						ZenApp.nwappGrantAllRights(appOE,
										ZenApp.getContextName(oe.getFullName()),
												node.getName());

						// Grant rights to full name or description attribute
						if(oe.getObjectType().getName().equals("User"))
						{
							// grant ourselves rights to full name
							ZenApp.nwappGrantRightsToDSObject(appOE,
											ZenApp.getContextName(oe.getFullName()),
													"Full Name",
														ZenApp.getContextName(oe.getFullName()),
															3);
						}
						else
						{
							// grant ourselves rights to description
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
					catch (Exception e)
					{
					}
				}

				// Also re-adds the attribute if the object no longer reports it, not only when it
				// was created above.
				if (needToAddAttribute || nsObj.getAttribute(assocAttrName) == null)
					nsObj.addAttribute(assocAttrib);
			}
		}
		catch (com.novell.admin.ns.NamespaceException nse)
		{
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
						application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			setCursor(oldCursor);
			return false;
		}
		catch (com.novell.admin.ns.ComponentCreationException ve)
		{
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),
						application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
			setCursor(oldCursor);
			return false;
		}
		catch (SPIException spie)
		{
			// User does not have sufficient rights to add new object.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spie,
						application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
			msg.setVisible(true);
			fixFocus();
			setCursor(oldCursor);
			return false;
		}

		setCursor(oldCursor);
		return true;
	}

	private void grantRightsToPackagePaths(NDSNamespace ns, ObjectEntry appOE)
	{
		//
		// Loop through package paths and grant file system rights for the caller.
		//
		String treeName = ZenApp.getTreeName(appOE);
		String appObjectDN = ZenApp.getContextName(appOE.getFullName());

		try
		{
			NDSObjectAttribute sourceListAttrib = (NDSObjectAttribute) ns.getAttribute(appOE, "zenappPackagePaths");

			if (sourceListAttrib != null)
			{
				Enumeration valueSet = sourceListAttrib.getValueComponents();

				while(valueSet.hasMoreElements())
				{
					ByteArrayInputStream is = new ByteArrayInputStream(((HexValue) valueSet.nextElement()).getValue());
					PackagePathData packagePathData = new PackagePathData(is);
					is.close();
					String path = packagePathData.m_path;
					ZenApp.nwappGrantFSRightsToDSObject(treeName, appObjectDN, path);
				}
			}
		}
		catch (Exception e)
		{
			throw new AdminError(1, getClass().getName());
		}
	}

	/**
	 * Loads the application named by the row, adds this object's unrooted name to its App:Back
	 * Link attribute, creating that attribute when absent, and updates the application. Failures
	 * show a dialog here and are not passed on, so saveData continues with the next row.
	 */
	private void addLinkToOtherObject(AssociationsNode node)
	{
		boolean needToAddAttribute = false;

		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

			ObjectEntry otherOE = ns.getObjectEntry(oe.getRoot(), node.getName());
			NSObject otherObj = ns.getDetails(otherOE);
			NDSObjectAttribute backLinkAttrib = (NDSObjectAttribute) otherObj.getAttribute("App:Back Link");

			if (backLinkAttrib == null)
			{
				needToAddAttribute = true;
				NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, "App:Back Link");
				backLinkAttrib = new NDSObjectAttribute(def);
			}

			ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(nsObj.getObjectEntry()));

			// A NamespaceException from adding the value is ignored so the update below still
			// runs.
			try
			{
				backLinkAttrib.addComponent(vc);
			}
			catch(NamespaceException nsex)
			{
			}
			if(needToAddAttribute)
			{
				otherObj.addAttribute(backLinkAttrib);
			}

			ns.update(otherObj);
		}

		catch (NamespaceException nse)
		{
			// User does not have sufficient rights to add new object.
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
		}
		catch (com.novell.application.console.snapin.SnapinVetoException se)
		{
			// User does not have sufficient rights to add new object.
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
		}
		catch (com.novell.admin.ns.ComponentCreationException ve)
		{
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
		}
		catch (SPIException spie)
		{
			// User does not have sufficient rights to add new object.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spie, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
			msg.setVisible(true);
			fixFocus();
		}
	}

	/**
	 * Takes this object's unrooted name out of the deleted row's application back link and updates
	 * that application. An application without a back link attribute is left untouched, and
	 * failures are reported by dialog without stopping the save.
	 */
	private void removeLinkFromOtherObj(AssociationsNode node)
	{
		boolean needToAddAttribute = false;
		int	appFlags = 0;
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

			ObjectEntry otherOE = ns.getObjectEntry(oe.getRoot(), node.getName());
			NSObject otherObj = ns.getDetails(otherOE);
			NDSObjectAttribute backLinkAttrib = (NDSObjectAttribute) otherObj.getAttribute("App:Back Link");

        	if (backLinkAttrib == null)
			{
				return;
			}

			ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(nsObj.getObjectEntry()));
			backLinkAttrib.removeComponent(vc);

			ns.update(otherObj);
		}

		catch (com.novell.application.console.snapin.SnapinVetoException se)
		{
			// User does not have sufficient rights to add new object.
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"), application.getString("ID_ATTR_DEL_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
		}
		catch (com.novell.admin.ns.ComponentCreationException ve)
		{
			NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"),application.getString("ID_ATTR_ADD_FAILED"), 3);
			msg.setVisible(true);
			fixFocus();
		}
		catch (SPIException spie)
		{
			// User does not have sufficient rights to add new object.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spie, application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
			msg.setVisible(true);
			fixFocus();
		}
	}

	/**
	 * Lets the administrator pick application objects, drops any the identity lacks rights to, and
	 * adds the rest as new rows using each application's default association flags.
	 */
	private void	addPressed()
	{
		//
		// Launch a browser to allow the administrator to select
		// applications to add to the list.
		//
		ObjectEntry	items[];

		// Add apps to the table specified by the selected objects
		boolean haveContainer = false;

		ObjectEntry itemOE = null;
		NSObject currentNSObj = null;
		int defAssocFlags = 0;

		Cursor	oldCursor;  // original (old) Cursor
		Cursor	newCursor;  // new Cursor
		oldCursor = getCursor();
		newCursor = new Cursor(Cursor.WAIT_CURSOR);
		setCursor(newCursor);

		String[] objectTypes = new String[1];
		objectTypes[0] = "App:Application";
		ObjectEntry[] items2 = new ObjectEntry[1];

		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		// The browser opens at the edited object if it is a container, otherwise at its parent,
		// and lists only App:Application objects with the tree root not selectable.
		ObjectEntry startEntry = nsObj.getObjectEntry();
		if ( !startEntry.getObjectType().isContainer() )
			startEntry = startEntry.getParent();

		ObjectEntrySelector byBrowse = new ObjectEntrySelector(parentFrame, startEntry, "", objectTypes);
		byBrowse.setSelectionMode( 2 );
		byBrowse.setRootSelectable(false);
		// The normal cursor is restored before the modal browser opens, so cancelling (a null
		// selection) can return at once.
		setCursor(oldCursor);
		byBrowse.show();
		fixFocus();
		items2 = byBrowse.getSelectedObjectEntries();
		items = items2;

		if( items == null )
			return;

		Vector RightsApps = new Vector();
		Vector noRightsApps = new Vector();
		String name;
		for( int k = 0; k < items.length; k++ )
		{
			name = ns.getUnrootedName(items[k]);
			System.out.println(name);

			// A rights-check failure on any item shows one dialog and ends the whole add without
			// adding any rows.
			try
			{
				if(true == checkRightsToAppObject(name) )
				{
					System.out.println("user has rights to app");
					RightsApps.add( items[k] );
				}
				else
				{
					System.out.println("user does not have rigths to app");
					// Check to see if there is another way that user may have rights by being the owner
					NDSObjectAttribute uniqueIDAttrib = (NDSObjectAttribute)nsObj.getAttribute("uniqueID");
					System.out.println( "Entered checkRightsToAppObject(String) uniqueIDAttrib : " + uniqueIDAttrib);
					System.out.println( "Entered checkRightsToAppObject(String)currentUser.getName() : " + currentUser.getName());

					ObjectEntry oen = nsObj.getObjectEntry();
					String fullName = oen.getFullName();
					int slashIndx = fullName.indexOf( "/" );

					// A full name holding a slash has everything up to and including the first
					// slash removed before the comparison.
					if(slashIndx >= 0)//other name forms arn't using the distiguished name, so remove the NDS tree name
					{
						fullName = fullName.substring(slashIndx+1, fullName.length());
					}

					System.out.println( "Entered checkRightsToAppObject(String)oen.getFullName : " + oen.getFullName());
					System.out.println( "Entered checkRightsToAppObject(String)oen.getName : " + oen.getName());
					System.out.println( "Entered checkRightsToAppObject(String) fullName : " + fullName);

					// An item without rights is put on the report list only when the current
					// identity's name equals this trimmed full name.
					if(currentUser.getName().equals(fullName))
					{
						noRightsApps.add( items[k] );
					}
					else
					{
						System.out.println("user has rights to app");
					}
				}
			}
			catch(SPIException spie )
			{
				System.out.println("caught exception");
				spie.printStackTrace();
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spie,
						application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
				msg.setVisible(true);
				fixFocus();
				return;
			}
		}

		if( (noRightsApps != null) && (noRightsApps.size() > 0) )
		{
			System.out.println("noRightsApps.size() = " + noRightsApps.size() );
			String strMsg;
			strMsg = application.getString("ID_INSUFFICIENT_RIGHTS_ERROR");

			// Names are appended one per line; on the 37th name (j == 36) "[...]" is added and the
			// loop stops, so at most 37 names are shown.
			for( int j = 0; j < noRightsApps.size(); j++ )
			{
				// Get the UnrootedName
				name = ns.getUnrootedName((ObjectEntry) noRightsApps.get(j));
					{
						// Add to the String message
						strMsg += name;
						strMsg += "\n";
					}
				// Limit the number of names to display
				if( j > 35 )
				{
					strMsg += "[...]\n";
					break;
				}
			}

			strMsg += "\n";
			strMsg += application.getString("ID_INSUFFICIENT_RIGHTS_MSG_NORIGHTS");
			// The extra line saying other applications will still be added appears only when some
			// items passed the rights check.
			if( (RightsApps != null) && (RightsApps.size() > 0) )
			{
				strMsg += "\n";
				strMsg += application.getString("ID_INSUFFICIENT_RIGHTS_MSG_RIGHTS");
			}
			NMsgBox noRightsMsg = new NMsgBox( shell.getShellFrame(), application.getString("ID_INSUFFICIENT_RIGHTS_TITLE"), strMsg,3);
			noRightsMsg.launch();
			noRightsMsg.dispose();
		}
		// When any item lacked rights, the selection is replaced by just the items that passed, or
		// by null if none did, which ends the add.
		if( (noRightsApps != null) && (noRightsApps.size() > 0) )
		{
			if( (RightsApps != null) && (RightsApps.size() > 0) )
			{
				System.out.println("some valid apps, rebuild list" );
				if( RightsApps.size() > 0 )
				{
					// Add the apps back in
					items = new ObjectEntry[RightsApps.size()];
					for( int i = 0; i< RightsApps.size(); i++ )
					{
						items[i] = (ObjectEntry) RightsApps.get(i);
					}
				}
			}
			else
			{
				System.out.println("no valid apps, clear list" );
				if( items.length > 0 )
				{
					items = null;
				}
			}
		}

		if( items == null )
			return;

		String objType = "App:Application";
		int assocType = AssociationsNode.ID_NA;
		// Rows added to Workstation, Workstation Group or zenWorkstationGroup objects are marked
		// as workstation associations; every other object type gets the user marker.
		if (nsObj.getObjectEntry().getObjectType().getName().equals("Workstation")||
			nsObj.getObjectEntry().getObjectType().getName().equals("Workstation Group")||
			nsObj.getObjectEntry().getObjectType().getName().equals("zenWorkstationGroup"))
		{
			assocType = AssociationsNode.ID_WS;
		}

		for (int i = 0; i<items.length; i++)
		{
			name = ns.getUnrootedName(items[i]);

			// An item that cannot be loaded is reported and skipped, and the loop moves on to the
			// next one.
			try
			{
				itemOE = ns.getObjectEntry(oe.getRoot(), name);
				currentNSObj = ns.getDetails(itemOE);
			}
			catch(SPIException spie )
			{
				spie.printStackTrace();
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, spie,
						application.getString("ID_SOME_NOT_ADDED_TO_LIST"));
				msg.setVisible(true);
				fixFocus();
				continue;
			}

			defAssocFlagsAttrib = (NDSObjectAttribute)
								currentNSObj.getAttribute( "App:Default Association Flags" );
			// A missing or zero default flags value falls back to 1, so the new row is at least a
			// standard (app launcher) association.
			if( defAssocFlagsAttrib != null )
			{
				defAssocFlags = CAttribReader.readINTEGER(
									defAssocFlagsAttrib, null);
				if (defAssocFlags == 0)
				{
					defAssocFlags = 1;
				}
			}
			else
			{
				defAssocFlags = 1;
			}

			// create the new association row
			AssociationsNode node = new AssociationsNode(name, objType,
				(defAssocFlags & 0x02) > 0, (defAssocFlags & 0x01) > 0, (defAssocFlags & 0x04) > 0,
				(defAssocFlags & 0x08) > 0, (defAssocFlags & 0x20) > 0, (defAssocFlags & 0x80) > 0,
				(defAssocFlags & 0x100) > 0, assocType, 0, 0);

			// is this a disc app?
			node.setDisconnectable(ZenApp.appIsDisconnectable(nsObj, name));
			table.addNode(node);
		}

		// select the first row
		setCursor(oldCursor);
		// Row 0 is selected before sorting, and the page is marked modified so the property book
		// enables saving.
		table.getSelectionModel().setSelectionInterval( 0, 0 );
		table.sort();
		enableControls();
		propertyBook.setModified(true, pageSnapin);
		modified = true;
	}

	/**
	 * Moves the selected rows into deletedNodes and out of the table, then fixes the selection and
	 * marks the page modified.
	 */
	private void	deletePressed()
	{
		int[]						indexes;
		int						i;

		indexes = table.getSelectedRows();

		//
		// We go back to front to handle the indexes that change after we
		// first delete the first node.
		//
		for (i = indexes.length - 1; i >= 0; i--)
		{
			deletedNodes.addElement(table.getNodeAt(indexes[i]));
			table.removeNode(indexes[i]);
		}
		// A single deleted row keeps its index selected while a row still exists there; otherwise,
		// including a multi-row delete or no selection, the last row is selected, so deleting row
		// 4 of 5 selects the new last row 3.
		if (indexes.length != 1 || indexes[0] >= (table.getRowCount()))
		{
			table.getSelectionModel().setSelectionInterval(table.getRowCount() - 1, table.getRowCount() - 1);
		}

		//
		// Enable the OK button now that we modified the data.
		//
		enableControls();
		propertyBook.setModified(true, pageSnapin);
		modified = true;

	}

	/**
	 * Add is switched off when the identity cannot write the associations attribute; Delete is on
	 * only when rows exist and write rights are held.
	 */
	private void	enableControls()
	{
		//
		// Add button is enabled if the the logged in user has write rights to
		// the App:Associations attribute.
		//
		if (writeAssoc == false)
		{
			addButton.setEnabled(false);
		}

		//
		// Delete button is enabled if the table has data and the logged in
		// user has write rights to the assoc. ctr. table.
		//
		if ( (table.getRowCount() > 0) && ( writeAssoc == true) )
		{
			deleteButton.setEnabled(true);
		}
		else
		{
			deleteButton.setEnabled(false);
		}

	}

	/**
	 * Every selection change re-evaluates the buttons.
	 */
	public	void	valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	/**
	 * Flips the flag shown in the given column of the row and returns true only when something
	 * changed, so callers mark the page modified only then. A null row, an unknown column or force
	 * cache on a row that cannot be disconnected returns false.
	 */
	private boolean toggleAssociation(AssociationsNode node, int column)
	{
		if (node == null)
			return false;

		switch (column)
		{
			case 0:
				//force run
				node.setForceRun(!node.isForceRun());
				break;

			case 1:
				//standard
				node.setAppLauncher(!node.isAppLauncher());
				break;

			case 2:
				//standard start menu
				node.setStartMenu(!node.isStartMenu());
				break;

			case 3:
				//standard desktop
				node.setDesktop(!node.isDesktop());
				break;

			case 4:
				//standard system tray
				node.setSystemTray(!node.isSystemTray());
				break;

			case 5:
				//standard start bar
				node.setStartBar(!node.isStartBar());
				break;

			case 6:
				//force cache
				if (node.isDisconnectable())
				{
					node.setForceCache(!node.isForceCache());
				}
				else return false;
				break;

			default:
				return false;
		}
		return true;
	}

	/**
	 * A toggle happens on mouse press, using the cell the table reports as selected at that
	 * moment.
	 */
	public void mousePressed(MouseEvent evt)
	{
		Object	src = evt.getSource();

		if (src == table)
		{
			if (toggleAssociation(table.getSelectedNode(), table.getSelectedColumn()))
			{
				table.repaint();
				modified = true;
				propertyBook.setModified(true, pageSnapin);
				enableControls();
			}
		}
	}


	public void mouseClicked(MouseEvent evt){}
	public void mouseEntered(MouseEvent evt){}
	public void mouseExited(MouseEvent evt){}
	public void mouseReleased(MouseEvent evt){}


	public void keyPressed(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Space toggles the selected cell on key release, with the same effect as a mouse press on
	 * that cell.
	 */
	public void keyReleased(KeyEvent e) {
		Object	src = e.getSource();

		if (src == table)
		{
			if ((e.getKeyCode() == KeyEvent.VK_SPACE) &&
				(toggleAssociation(table.getSelectedNode(), table.getSelectedColumn())))
			{
				table.repaint();
				modified = true;
				propertyBook.setModified(true, pageSnapin);
				enableControls();
			}
		}
	}
}
