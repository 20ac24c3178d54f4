/*
 * Provides a property page that shows a folder object's subfolders and applications as an editable
 * tree and writes the tree back to the directory. readData decodes the "App:Folder List" octet
 * records (ID, parent ID, name) into folder nodes. It decodes the "App:Folder Back Link" typed
 * names into application nodes, using each level as the containing folder ID and each interval as
 * flags. saveData flattens the tree back into both attributes through writeTree. Button, menu,
 * checkbox and editor events change the tree and set modified, which gates saveData, and
 * needToSync, which gates syncWithOthers. syncWithOthers rewrites the "App:Folder Objects" and
 * "App:Folder List" attributes of each affected application object.
 */
package com.novell.application.zenworks.nal.snapins.folder;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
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
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.snapins.application.FolderByteNode;
import com.novell.application.zenworks.nal.snapins.application.FolderTreeCellRenderer;
import com.novell.application.zenworks.nal.snapins.application.FolderTreeNode;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Acts as its own listener for buttons, menu items, checkboxes, keyboard shortcuts, tree selection
 * and cell editing, so every event runs through actionPerformed, valueChanged or editingStopped.
 */
public final class FolderFoldersPanel extends AdminPage implements ActionListener, TreeSelectionListener, CellEditorListener
{
	private NALTree				tree;
	private FolderTreeNode 		root;
	private JButton				addButton;
	private JButton				deleteButton;
	private JButton				modifyButton;

	private JCheckBox			appLauncherCB;
	private JCheckBox			startMenuCB;
	
	private JPopupMenu			addMenu;
	private JMenuItem			addFolderMenuItem;
	private JMenuItem			addApplicationMenuItem;	

	/**
	 * Folder records of this object; stays null when the object has no such attribute, until
	 * writeTree creates and attaches one.
	 */
	private NDSObjectAttribute	listAttrib;
	/**
	 * Application placements of this object; null until writeTree creates the attribute when the
	 * object had none.
	 */
	private NDSObjectAttribute	backLinkAttrib;
	
	private NDSNamespace		ns;
	private ObjectEntry 		rootOE;
	/**
	 * Unrooted name of this folder object; it is the value matched and stored in each
	 * application's "App:Folder Objects" entries.
	 */
	private String				thisFDN;
	
	/**
	 * Effective rights on the two handled attributes, in getHandledAttributeNames order: index 0
	 * is the folder list, index 1 the back links.
	 */
	private Rights[]			rights;
	private ObjectEntry			currentUser;
	
	/**
	 * Application nodes removed from the tree since the last sync; syncWithOthers strips this
	 * folder's references from each of them, then empties it.
	 */
	private Vector				deletedApps;
	/**
	 * Application objects fetched during one sync, keyed by unrooted name, so each is read once,
	 * edited by both the deletion step and syncTree, and written once.
	 */
	private Hashtable			nsObjTable;
	
	/**
	 * Set by edits that change application placement, flags or folder names; it gates
	 * syncWithOthers independently of modified, which gates saveData.
	 */
	private boolean				needToSync = false;

	/**
	 * Lets paint do the focus and root selection only on the first paint.
	 */
	private boolean				paintCalled = false;
	
	/**
	 * Values of a back link's interval: START_MENU or APP_LAUNCHER alone, or BOTH, which is 5, the
	 * bits 4 and 1 together.
	 */
	private final int 			START_MENU = 4;
	private final int			APP_LAUNCHER = 1;
	private final int			BOTH = 5;
	
	/**
	 * Running maximum of folder IDs read; each new folder takes the next value. readData does not
	 * reset it.
	 */
	private int					largestID = 0;
   
   /**
    * Cleared only by saveData after it rewrites both attributes.
    */
   private boolean             modified = false;
   
	//---------------------------------------------------------------------
	// Constructors
	//---------------------------------------------------------------------
	public FolderFoldersPanel (InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
		ns = (NDSNamespace)nsObj.getObjectEntry().getNamespace();		
		rootOE = nsObj.getObjectEntry().getRoot();
		// Kept unrooted, the same form as the application names stored in tree nodes and resolved
		// against rootOE.
		thisFDN = ns.getUnrootedName(nsObj.getObjectEntry());
		deletedApps = new Vector(10);			
	}
	
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
		// Selecting the root fires valueChanged when the selection actually changes, so the
		// controls are reset for the root each time the page becomes active.
		tree.requestFocus();
		tree.setSelectionPath(tree.getPath(root));
	}
	
	public void paint(Graphics g)
	{
		// Done once, guarded by paintCalled, before the first paint of the page.
		if (!paintCalled)
		{
			paintCalled = true;
			tree.requestFocus();
			tree.setSelectionPath(tree.getPath(root));			
		}
		super.paint(g);
	}
	   
	//---------------------------------------------------------------------
	// Begin method implementations
	//---------------------------------------------------------------------
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		// Keyboard shortcuts arrive with a command of FOLDER or APP; a null command becomes empty
		// so the equals tests below cannot throw.
		String cmd = e.getActionCommand()==null?"":e.getActionCommand();		

		if (src == addButton)
		{
			Dimension d = addButton.getSize();
			addFolderMenuItem.requestFocus();
			// Opens the add menu just under the button, at x 0 and y equal to the button's height.
			addMenu.show(addButton,0,d.height);
			
			fixFocus();
         
         // The page counts as modified as soon as the menu opens, even if no item is then chosen.
         modified = true;
         propertyBook.setModified(true, pageSnapin);
          
		}
		else if (src == deleteButton)
		{
			FolderTreeNode node = (FolderTreeNode)tree.getSelectedNode();
			// A leaf is removed without asking, including an empty folder. Only application leaves
			// go to deletedApps, because folders exist only inside this object's own attributes.
			if (node.isLeaf())
			{
				if (node.getType() == FolderTreeNode.TYPE_APPLICATION)
				{
					deletedApps.addElement(node);	
					needToSync = true;									
				}
				tree.removeSelectedNode();					
			}
			else
			{
				NMsgBox msg = new NMsgBox(propertyBook.getComponent(),
					application.getString("ID_warningKey"),
					application.getString("ID_deleteItemsBelowKey"),
					2);
				// A folder with children is removed only when the confirmation dialog's launch
				// returns 8; getDeletedSubApps then walks the removed node's subtree to record
				// every application inside it.
				if (msg.launch() == 8)
				{
					tree.removeSelectedNode();
					getDeletedSubApps(node);
				}
			}
         
         modified = true;
         propertyBook.setModified(true, pageSnapin);
         
		}
		else if (src == modifyButton)
		{
			NALTreeNode selectedNode = tree.getSelectedNode();
			tree.requestFocus();
			// editingStopped applies the new name to the selected node, so editing must start on
			// the selected node.
			tree.startEditingAtPath(tree.getPath(selectedNode));	
			needToSync = true;	
         
         modified = true; 
         propertyBook.setModified(true, pageSnapin); 
        		
		}
		else if ((src == addFolderMenuItem) ||
			(addButton.isEnabled() && 
			addFolderMenuItem.isEnabled() && 
			cmd.equals("FOLDER")))
		{
			NALTreeNode parentNode = tree.getSelectedNode();
			// The new folder takes the next ID after largestID. For example, with records up to ID
			// 7 it gets 8, which writeTree later stores as its record ID and as the parent ID of
			// its contents.
			largestID++;
			FolderTreeNode node = new FolderTreeNode(application.getString("ID_newFolderKey"),
				FolderTreeNode.TYPE_FOLDER, null, largestID);
			tree.addNode(parentNode, node);
			// The node is appended, not sorted. It is selected before editing starts so that
			// editingStopped renames this node.
			tree.setSelectionPath(tree.getPath(node));
			tree.requestFocus();
			tree.startEditingAtPath(tree.getPath(node));
         
         modified = true;
         propertyBook.setModified(true, pageSnapin);
          
		}
		else if ((src == addApplicationMenuItem) ||
			(addButton.isEnabled() &&
			addApplicationMenuItem.isEnabled() &&
			cmd.equals("APP")))
		{
			String[] filter = new String[1];
			filter[0] = "App:Application";
			ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame);
			// The user picks application objects, starting in the container that holds this folder
			// object.
			browser.setInitialContext(nsObj.getObjectEntry().getParent());
			browser.setFilter("", filter);
			browser.setSelectionMode(2);
			browser.show();		
			fixFocus();
			
			ObjectEntry[] items = browser.getSelectedObjectEntries();
			if (items != null && items.length > 0)
			{
				// The add button is disabled while an application is selected, so the parent here
				// is the root or a folder.
				FolderTreeNode parentNode = (FolderTreeNode)tree.getSelectedNode();
								
				for (int i=0;i < items.length;i++)
				{
					FolderTreeNode node = new FolderTreeNode(
						ns.getUnrootedName(items[i]), 
						FolderTreeNode.TYPE_APPLICATION, 
						items[i]);
				 	// An application node's index holds its containing folder's ID, which is 0 for
				 	// the root; syncTree puts it in the application's folder record.
				 	node.setIndex(parentNode.getIndex());
					// A duplicate under the same parent is reported and skipped, and the remaining
					// selections are still added.
					if (parentNode.contains(node, false))
					{			
						String message = MessageFormat.format(application.getString("ID_alreadyExistsKey"),
							new Object[] {node.getName()});
						NMsgBox msg = new NMsgBox(propertyBook.getComponent(),
							application.getString("ID_warningKey"),
							message,
							1);
						msg.show(); 
					}
					else
					{	
						tree.addNode(parentNode, node);
						needToSync = true;	
					}
				}
				tree.expandPath(tree.getPath(parentNode));
				tree.setSelectionPath(tree.getPath(parentNode));
			}
         
         modified = true;
         propertyBook.setModified(true, pageSnapin);
      
		}
		else if (src == appLauncherCB)
		{
			FolderTreeNode node = (FolderTreeNode)tree.getSelectedNode();
			// Clearing this box while the other is already clear would leave neither flag set, so
			// the user is asked. A launch result of 8 removes the application and queues it for
			// reference cleanup; otherwise the box is checked again.
			if (!appLauncherCB.isSelected() && !startMenuCB.isSelected())
			{
				NMsgBox msg = new NMsgBox(propertyBook.getComponent(),
					application.getString("ID_foldersCaption"),
					application.getString("ID_startOrAppKey"),
					2);
				if (msg.launch() == 8)
				{
					tree.removeSelectedNode();
					deletedApps.addElement(node);
					needToSync = true;
				}
				else
				{
					appLauncherCB.setSelected(true);
				}
			}
			else
			{
				// Otherwise only the node's flag changes; it reaches the directory through the
				// node's flags in writeTree and syncTree.
				node.setAppLauncher(appLauncherCB.isSelected());
			}
			needToSync = true;
         
			modified = true;
         propertyBook.setModified(true, pageSnapin);
		}
		else if (src == startMenuCB)
		{
			FolderTreeNode node = (FolderTreeNode)tree.getSelectedNode();
			// Mirrors the appLauncherCB branch with the roles of the two boxes swapped.
			if (!appLauncherCB.isSelected() && !startMenuCB.isSelected())
			{
				NMsgBox msg = new NMsgBox(propertyBook.getComponent(),
					application.getString("ID_foldersCaption"),
					application.getString("ID_startOrAppKey"),
					2);
				if (msg.launch() == 8)
				{
					tree.removeSelectedNode();
					deletedApps.addElement(node);
					needToSync = true;												
				}
				else
				{
					startMenuCB.setSelected(true);
				}
			}
			else
			{
				node.setStartMenu(startMenuCB.isSelected());
			}
			needToSync = true;

			modified = true;
         propertyBook.setModified(true, pageSnapin);
		}
	}
	
	public void shutdownSnapin()
	{		
		super.shutdownSnapin();
	}
	
	public String[] getHandledAttributeNames()
	{
		// This order fixes the meaning of rights[0] and rights[1] in enableControls.
		String[] attributes = new String[2];
		attributes[0] = "App:Folder List";
		attributes[1] = "App:Folder Back Link";		
		return attributes;	
	}
	
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		currentUser = ns.getAuthenticatedIdentity(oe);
		// Asks for the logged-in identity's effective rights on the two handled attributes of this
		// object.
		rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
	}
	
	protected void layoutControls()
	{
		KeyStroke	stroke = null;
		
		setLayout(new BorderLayout(0, 10));
		JPanel centerPanel = new JPanel(new BorderLayout(0, 5));
		
		JPanel treePanel = new JPanel(new BorderLayout(0, 2));
		root = new FolderTreeNode(application.getString("ID_rootKey"),
			FolderTreeNode.TYPE_ROOT, null);
		// The root carries index 0, the parent ID used by top-level folder records and back links,
		// so writeTree(root, 0) and readData agree.
		root.setIndex(0);
		tree = new NALTree(root);
		tree.setCellEditor(new NALTreeCellEditor());
		tree.setCellRenderer(new FolderTreeCellRenderer());
		tree.getSelectionModel().addTreeSelectionListener(this);
		// Editor events go to editingStopped, which checks and applies each new name.
		tree.getCellEditor().addCellEditorListener(this);
		tree.setRootVisible(true);
		tree.setShowsRootHandles(false);
		
		JScrollPane scroller = new JScrollPane(tree);				
		JLabel label = new JLabel();
		Loc.setText(label,
			tree,
			application.getString("ID_foldersKey"));
		treePanel.add(label, BorderLayout.NORTH);
		treePanel.add(scroller, BorderLayout.CENTER);
		centerPanel.add(treePanel, BorderLayout.CENTER);

		addButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
		addButton.addActionListener(this);
		Loc.setText(addButton, application.getString("ID__addSpaceKey"));
		addButton.setHorizontalTextPosition(SwingConstants.LEFT);
		addButton.setMargin(new Insets(1, 1, 1, 1));

		modifyButton = new JButton("");
		modifyButton.addActionListener(this);
		Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
		modifyButton.setMargin(new Insets(1,1,1,1));				

		deleteButton = new JButton();
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
		deleteButton.setMargin(new Insets(1,1,1,1));					
			
		// Three equal cells keep the add, modify and delete buttons the same width.
		JPanel buttonGrid = new JPanel(new GridLayout(1,3,5,0));
		buttonGrid.add(addButton);
		buttonGrid.add(modifyButton);				
		buttonGrid.add(deleteButton);

		JPanel buttonFlow = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonFlow.add(buttonGrid);
		
		centerPanel.add(buttonFlow, BorderLayout.SOUTH);
		add(centerPanel, BorderLayout.CENTER);
					
		NTitledPanel optionsPanel = new NTitledPanel(
			application.getString("ID_applicationFolderUseKey"),
			new FlowLayout(FlowLayout.LEFT, 20, 0));
		appLauncherCB = new JCheckBox();
		Loc.setText(appLauncherCB,
			application.getString("ID_appLauncherKey"));
		appLauncherCB.addActionListener(this);		
		startMenuCB = new JCheckBox();
		Loc.setText(startMenuCB, 
			application.getString("ID_startMenuKey"));
		startMenuCB.addActionListener(this);	
		
		JPanel appLauncherPanel = new JPanel(new BorderLayout(5, 0));
		appLauncherPanel.add(new JLabel(NALCommonUI.getImageIcon("appLauncher.gif")), BorderLayout.WEST);
		appLauncherPanel.add(appLauncherCB, BorderLayout.EAST);
		optionsPanel.add(appLauncherPanel);
		
		JPanel startMenuPanel = new JPanel(new BorderLayout(5, 0));
		startMenuPanel.add(new JLabel(NALCommonUI.getImageIcon("startMenu.gif")), BorderLayout.WEST);
		startMenuPanel.add(startMenuCB, BorderLayout.EAST);
		optionsPanel.add(startMenuPanel);
			
		add(optionsPanel, BorderLayout.SOUTH);

		addMenu = new JPopupMenu();
		addMenu.setInvoker(addButton);
		addFolderMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID__FolderKey")));
		addFolderMenuItem.addActionListener(this);	
		char hotChar = Loc.getHotChar(application.getString("ID__FolderKey"));
		if (hotChar != '\uffff')
		{
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, InputEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "FOLDER", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
			addFolderMenuItem.setAccelerator(stroke);
		}
		
		addApplicationMenuItem =
			new JMenuItem(Loc.removeHotChar(application.getString("ID_A_pplicationKey")));
		addApplicationMenuItem.addActionListener(this);
		hotChar = Loc.getHotChar(application.getString("ID_A_pplicationKey"));
		// Same scheme for the application item, with command APP.
		if (hotChar != '\uffff')
		{
			hotChar = Character.toUpperCase(hotChar);
			stroke = KeyStroke.getKeyStroke(hotChar, InputEvent.CTRL_MASK);
			centerPanel.registerKeyboardAction(this, "APP", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
			addApplicationMenuItem.setAccelerator(stroke);
		}

		addMenu.add(addFolderMenuItem);
		addMenu.add(addApplicationMenuItem);

		addMenu.setLightWeightPopupEnabled(false);
		addMenu.pack();
	}
	
	protected void readData()
	{
		// Clearing the root first lets readData run again without duplicating nodes.
		root.removeAllChildren();
		listAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Folder List");
		backLinkAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:Folder Back Link");
		// Maps folder ID to tree node so that child records and back links can find their parent.
		Hashtable hashtable = new Hashtable(20);
		// Holds records whose parent folder has not been built yet.
		Vector tempValues = new Vector();
		FolderTreeNode appNode;
		
		int i;
		
		if (listAttrib != null)
		{
			Enumeration valueComponents = listAttrib.getValueComponents();
			while (valueComponents.hasMoreElements())
			{
				try
				{
					// Each octet-string value decodes into one folder record; a value that fails
					// to decode is logged and skipped.
					byte[] bytes = ((HexValue)valueComponents.nextElement()).getValue();
					FolderByteNode node = new FolderByteNode(bytes);
					if (node.getID() > largestID)
					{
						largestID = node.getID();
					}
					// Parent ID 0 means the folder sits directly under the root.
					if (node.getParentID() == 0)
					{
						FolderTreeNode newNode = new FolderTreeNode(node.getName(),
							FolderTreeNode.TYPE_FOLDER, null);
					   newNode.setIndex(node.getID());	
						// Siblings are inserted in name order through getNewNodePosition.
						i = getNewNodePosition(root, newNode);
						tree.insertNodeAt(root, newNode, i);						
						hashtable.put(new Integer(node.getID()), newNode);
					}
					else
					{
						FolderTreeNode parentNode = (FolderTreeNode)hashtable.get(new Integer(node.getParentID()));
						if (parentNode == null)
						{
							// Deferred until its parent appears, since records may come before
							// their parents.
							tempValues.addElement(node);
						}
						else
						{
							FolderTreeNode newNode = new FolderTreeNode(node.getName(),
								FolderTreeNode.TYPE_FOLDER, null);
						   newNode.setIndex(node.getID());	
							i = getNewNodePosition(parentNode, newNode);
							tree.insertNodeAt(parentNode, newNode, i);							
							hashtable.put(new Integer(node.getID()), newNode);							
						}
					}
				}	
				catch (IOException e)
				{
					e.printStackTrace();
				}							
			}	
		}	
		
		// Resolves deferred records in passes, and each pass places the first record whose parent
		// now exists. Example: records (3 under 2), (2 under 1), (1 under 0), in that order, leave
		// 3 and 2 deferred after the first loop. The next pass places 2, the one after places 3,
		// and the list empties.
		while (tempValues != null && tempValues.size() > 0)
		{
			int size = tempValues.size();
			for(i=0;i<size;i++)
			{
				FolderByteNode node = (FolderByteNode)tempValues.get(i);
				if (node.getParentID() == 0)
				{
					FolderTreeNode newNode = new FolderTreeNode(node.getName(),
						1, null);
				   newNode.setIndex(node.getID());	
					int j = getNewNodePosition(root, newNode);
					tree.insertNodeAt(root, newNode, j);						
					hashtable.put(new Integer(node.getID()), newNode);
					tempValues.removeElement(node);
					// Removing shifts later elements, so the scan stops here and the while loop
					// restarts it from the front.
					break;
				}
				else 
				{
					FolderTreeNode parentNode = (FolderTreeNode)hashtable.get(new Integer(node.getParentID()));
					if (parentNode != null)
					{
						FolderTreeNode newNode = new FolderTreeNode(node.getName(),
							1, null);
				   	newNode.setIndex(node.getID());					
						int j = getNewNodePosition(parentNode, newNode);

						tree.insertNodeAt(parentNode, newNode, j);							
						hashtable.put(new Integer(node.getID()), newNode);
						tempValues.removeElement(node);
						break;
					}					
				}
			}
			// Folders whose parent never appears are left out of the tree.
			if (tempValues.size() == size)
			{
				break;
			}
		}

		// Each back link is one application placement: the object name, its level as the
		// containing folder ID, and its interval as flags.
		if (backLinkAttrib != null)
		{
			Enumeration valueComponents = backLinkAttrib.getValueComponents();
			while (valueComponents.hasMoreElements())
			{
				ValueList vl = (ValueList)valueComponents.nextElement();
				TypedNameFacade facade = (TypedNameFacade)vl.createFacade();
				long level = facade.getLevel();
				int interval = (int)facade.getInterval();				
				String name = facade.getObject();
				appNode = new FolderTreeNode(name, 
					2, null);
				appNode.setIndex((int)level);	

				// An interval of 5 sets both flags, 4 only the start-menu flag and 1 only the
				// app-launcher flag; any other value sets neither.
				if (interval == BOTH || interval == START_MENU)
				{
					appNode.setStartMenu(true);					
				}
				else
				{
					appNode.setStartMenu(false);					
				}
				
				if (interval == BOTH || interval == APP_LAUNCHER)
				{
					appNode.setAppLauncher(true);					
				}
				else
				{
					appNode.setAppLauncher(false);					
				}
				
				// Level 0 puts the application under the root; otherwise it goes under the folder
				// with that ID, appended rather than sorted.
				if (level == 0)
				{
					tree.addNode(root, appNode);
				}
				else
				{
					FolderTreeNode parent = (FolderTreeNode)hashtable.get(new Integer((int)level));
					tree.addNode(parent, appNode);
				}
			}
		}

		// Refreshes the controls for the current selection, which requires rights to be set by
		// checkRights.
		enableControls();
	}
	
	/**
	 * Returns the index of the first child whose name compares greater than or equal to the new
	 * name under case-sensitive String.compareTo, or the child count if none does. Example:
	 * children Apps and Games with the new name Docs give 1, which places Docs between them.
	 */
	public int getNewNodePosition(DefaultMutableTreeNode parent, FolderTreeNode node)
	{
		int i = parent.getChildCount();
		int tmp = 0;
		int index = 0;

		FolderTreeNode tempNode;
	
		String nodeName = node.getName();
		for (i=0; i < parent.getChildCount(); i++)
		{
			tempNode = (FolderTreeNode)tree.getChild(parent, i);
			tmp = nodeName.compareTo(tempNode.getName());
			if (tmp <= 0)
			{
				break;
			}
		}
		index = i;
		return index;
	}

	public boolean saveData()
	{
      // Nothing is written unless an edit set modified, and the method reports success in every
      // case.
      if (modified)
      {
         if (listAttrib != null)
         {
            // Both attributes are emptied and rebuilt from the whole tree, so entries removed from
            // the tree disappear from the object.
            listAttrib.removeAllComponents();
         }
         if (backLinkAttrib != null)
         {
            backLinkAttrib.removeAllComponents();
         }
         
         // Starting at parent ID 0 makes top-level entries refer to the root.
         writeTree(root, 0);
         modified = false;
      }

		return true;
	}
	
	/**
	 * Walks the tree depth first. Each folder is written as an octet-string record before its
	 * descendants, and each other child as a typed-name back link whose level is the containing
	 * folder's ID and whose interval is the node's flags.
	 */
	private void writeTree(FolderTreeNode node, int parentID)
	{
		Enumeration enumeration = node.children();
		while(enumeration.hasMoreElements())
		{
			FolderTreeNode child = (FolderTreeNode)enumeration.nextElement();
			if (child.getType() == FolderTreeNode.TYPE_FOLDER &&
				child != root)
			{
				int index = child.getIndex();
				String name = child.getName();
				// The encoded length is the name's character count plus one, so a 5-character name
				// gives 6.
				int length = name.length() + 1;
				try
				{
					byte[] bytes = FolderByteNode.createBytes(index, parentID, length, name);
					ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(bytes);			 				
					
					// The attribute is created and attached on first use when the object had none.
					if (listAttrib == null)
					{
						NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder List");									
						listAttrib = new NDSObjectAttribute(def);
						listAttrib.addComponent(vc);				
						nsObj.addAttribute(listAttrib);					
					}
					else
					{
						listAttrib.addComponent(vc);
					}						
				}	
				catch (SPIException e)
				{
					e.printStackTrace();
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, 
						application.getString("ID_errorWritingToNDS"));
					msg.setVisible(true);
				}				
				catch (NamespaceException e)
				{
					e.printStackTrace();
					throw new AdminError(1, this.getClass().getName());
				}
				catch (ComponentCreationException e)
				{
					e.printStackTrace();
					throw new AdminError(2, this.getClass().getName());
				}				
				// The child's own index becomes the parent ID of everything written beneath it.
				writeTree(child, index);
			}
			else
			{
				try
				{
			  		int flags = child.getFlags();
					ValueComponent vc = TypedNameFacade.createValueList(child.getName(), parentID, flags);				
					if (backLinkAttrib == null)
					{
						NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder Back Link");									
						backLinkAttrib = new NDSObjectAttribute(def);	
						backLinkAttrib.addComponent(vc);				
						nsObj.addAttribute(backLinkAttrib);					
					}
					else
					{
						backLinkAttrib.addComponent(vc);					
					}
				}	
				catch (SPIException e)
				{
					e.printStackTrace();
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
						application.getString("ID_errorWritingToNDS"));					
					msg.setVisible(true);					
				}			
				catch (NamespaceException e)
				{
					e.printStackTrace();
					throw new AdminError(1, this.getClass().getName());
				}				
			}
		}		
	}

	private void enableControls()
	{
		// Editing is allowed only when both handled attributes can be modified; otherwise every
		// control and the tree are disabled.
		if ((((NDSPropertyRights)rights[0]).canModify() &&
			((NDSPropertyRights)rights[1]).canModify()))
		{
			// The checkbox listeners are detached while states are set and re-added at the end, so
			// each box keeps exactly one registration of this panel.
			appLauncherCB.removeActionListener(this);
			startMenuCB.removeActionListener(this);

			addButton.setEnabled(true);
			deleteButton.setEnabled(true);
			modifyButton.setEnabled(true);
			appLauncherCB.setEnabled(true);
			startMenuCB.setEnabled(true);
			addFolderMenuItem.setEnabled(true);
			addApplicationMenuItem.setEnabled(true);
			// With no selection or with the root, add stays enabled while modify, delete and both
			// boxes are cleared or disabled. An application disables add and modify and shows its
			// two flags. A folder keeps all buttons but clears and disables the boxes.
			FolderTreeNode node = (FolderTreeNode)tree.getSelectedNode();
			if (node == null)
			{
				modifyButton.setEnabled(false);	
				deleteButton.setEnabled(false);					
				appLauncherCB.setSelected(false);
				appLauncherCB.setEnabled(false);
				startMenuCB.setSelected(false);	
				startMenuCB.setEnabled(false);
			}
			else if (node == root)
			{
				modifyButton.setEnabled(false);	
				deleteButton.setEnabled(false);				
				appLauncherCB.setSelected(false);
				appLauncherCB.setEnabled(false);
				startMenuCB.setSelected(false);	
				startMenuCB.setEnabled(false);
			}				
			else if (node.getType() == FolderTreeNode.TYPE_APPLICATION)
			{
				addButton.setEnabled(false);	
				modifyButton.setEnabled(false);					
				appLauncherCB.setSelected(node.isAppLauncher());
				startMenuCB.setSelected(node.isStartMenu());						
			}				
			else if (node.getType() == FolderTreeNode.TYPE_FOLDER)
			{
				appLauncherCB.setSelected(false);
				appLauncherCB.setEnabled(false);
				startMenuCB.setSelected(false);	
				startMenuCB.setEnabled(false);
			}
			appLauncherCB.addActionListener(this);
			startMenuCB.addActionListener(this);
		}
		else
		{
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
			modifyButton.setEnabled(false);
			appLauncherCB.setEnabled(false);
			startMenuCB.setEnabled(false);
			addFolderMenuItem.setEnabled(false);
			addApplicationMenuItem.setEnabled(false);
			tree.setEnabled(false);
		}	
	}
	
	public void editingStopped(ChangeEvent e)
	{
		DefaultCellEditor editor = (DefaultCellEditor)e.getSource();
		String str = (String)editor.getCellEditorValue();		
		// The edited value goes to the selected node, which is the node that the modify and
		// add-folder paths started editing on.
		FolderTreeNode node = (FolderTreeNode)tree.getSelectedNode();
		// The limit of 160 applies to the combined length of the new name and the names from this
		// node's parent up to the root, root label included.
		if (str.length() + getTreeNodeDisplayLength((FolderTreeNode)node.getParent()) > 160)
		{
			// A rejected name leaves the node unchanged. For example, with a 4-character root
			// label and a parent named Games, a 152-character name totals 161 and is refused.
			NMsgBox msg = new NMsgBox(propertyBook.getComponent(),
				application.getString("ERROR"),
				application.getString("ID_FOLDER_LEN_EXCEEDED"),
				3);
			msg.launch();			
		}		
		else
		{
			// An accepted rename also sets needToSync, because application records carry folder
			// path names built by formParentsName.
			node.setName(str);
			tree.changeNode(node);
			
			modified = true;
			needToSync = true;
         propertyBook.setModified(true, pageSnapin);			
		}
	}
	
	/**
	 * Sums name lengths from the node up to and including the root, without separators; null gives
	 * 0. With a 4-character root label and a child Games it returns 9.
	 */
	public int getTreeNodeDisplayLength(FolderTreeNode node)
	{
		if (node == null)
		{
			return 0;
		}
		else
		{
			return node.getName().length() + getTreeNodeDisplayLength((FolderTreeNode)node.getParent());
		}
	}
	
	public void editingCanceled(ChangeEvent e)
	{
	}
				
	public void valueChanged(TreeSelectionEvent e)
	{
		enableControls();
	}
	
	/**
	 * Recursively records every application below the node in deletedApps, descending only into
	 * non-leaf folders.
	 */
	private void getDeletedSubApps(FolderTreeNode node)
	{
		Enumeration enumeration = node.children();
		while(enumeration.hasMoreElements())
		{
			FolderTreeNode child = (FolderTreeNode)enumeration.nextElement();
			if (child.getType() == FolderTreeNode.TYPE_APPLICATION)
			{
				deletedApps.addElement(child);	
				needToSync = true;						
			}
			else if (!child.isLeaf())
			{
				getDeletedSubApps(child);
			}
		}	
	}

	/**
	 * Removes from an application object every "App:Folder Objects" entry naming folderDN, and for
	 * each, every "App:Folder List" record whose ID equals that entry's level. Matches are
	 * gathered first and removed after the scan, so no attribute changes while it is being
	 * enumerated. Only appObj is changed; the caller writes it back.
	 */
	public static void deleteAppRefs(NSObject appObj, String folderDN)
		throws IOException
	{
		ObjectAttribute appFolderObjectsAttrib = appObj.getAttribute("App:Folder Objects");
		ObjectAttribute appFolderListAttrib = appObj.getAttribute("App:Folder List");		
		
		if (appFolderObjectsAttrib != null)
		{
			Enumeration objectsEnum = appFolderObjectsAttrib.getValueComponents();
			Vector objectToDelete = new Vector(10);
			Vector listToDelete = new Vector(10);
			while (objectsEnum.hasMoreElements())
			{
				ValueList vl = (ValueList)objectsEnum.nextElement();
				TypedNameFacade facade = (TypedNameFacade)vl.createFacade();
				if (folderDN.equals(facade.getObject()))
				{
					// The entry's level is the number under which this folder appears in the
					// application's folder records.
					int index = (int)facade.getLevel();
					objectToDelete.addElement(vl);
					if (appFolderListAttrib != null)
					{
						Enumeration listEnum = appFolderListAttrib.getValueComponents();
						while (listEnum.hasMoreElements())
						{
							ValueComponent vc = (ValueComponent)listEnum.nextElement();
							byte[] bytes = ((HexValue)vc).getValue();
							FolderByteNode byteNode = new FolderByteNode(bytes);
							if (index == byteNode.getID())
							{
								listToDelete.addElement(vc);	
							}							
						}		
					}								
				}			
			}

			for (int j=0;j<objectToDelete.size();j++)
			{
				appFolderObjectsAttrib.removeComponent((ValueComponent)objectToDelete.elementAt(j));				
			}
			for (int j=0;j<listToDelete.size();j++)
			{
				appFolderListAttrib.removeComponent((ValueComponent)listToDelete.elementAt(j));				
			}
			
			objectToDelete.removeAllElements();
			listToDelete.removeAllElements();
		}
	}
	
	/**
	 * Runs only after edits that affect applications. References to this folder are first stripped
	 * from each removed application; then syncTree re-adds current references for applications
	 * still in the tree, so one removed and re-added ends with fresh records. Each fetched object
	 * is written back once.
	 */
	public void syncWithOthers()
		throws SPIException, NamespaceException, SnapinVetoException,
			ComponentCreationException, IOException
	{
		if (needToSync)
		{
			// A new cache for each sync, shared with syncTree.
			nsObjTable = new Hashtable(10);
			for (int i=0;i<deletedApps.size();i++)
			{
				FolderTreeNode node = (FolderTreeNode)deletedApps.elementAt(i);
				String appFDN = node.getName();
				// Names are stored unrooted, so they are resolved against the tree root.
				ObjectEntry appOE = ns.getObjectEntry(rootOE, appFDN);
				NSObject appObj = (NSObject)nsObjTable.get(appFDN);
				if (appObj == null)
				{
					appObj = ns.getDetails(appOE);
					nsObjTable.put(appFDN, appObj);					
				}
				deleteAppRefs(appObj, thisFDN);
			}
			
			syncTree(root);
			Enumeration enumeration = nsObjTable.elements();
			while (enumeration.hasMoreElements())
			{				
				ns.update((NSObject)enumeration.nextElement());
			}
			// Cleared only after every update succeeds; an exception leaves the queue and the flag
			// for a later call.
			deletedApps.removeAllElements();
			needToSync = false;
		}
	}
	
	/**
	 * For each application node under parentNode, makes sure the application has an "App:Folder
	 * Objects" entry for this folder and a matching "App:Folder List" record; folder nodes are
	 * descended recursively.
	 */
	private void syncTree(FolderTreeNode parentNode)
		throws SPIException, NamespaceException, 
		ComponentCreationException, IOException
	{
		Enumeration enumeration = parentNode.children();
		while (enumeration.hasMoreElements())
		{
			FolderTreeNode node = (FolderTreeNode)enumeration.nextElement();
			if (node.getType() == FolderTreeNode.TYPE_APPLICATION)
			{
				String appFDN = node.getName();
				NSObject appObj = (NSObject)nsObjTable.get(appFDN);
				if (appObj == null)
				{
					ObjectEntry appOE = ns.getObjectEntry(rootOE, appFDN);
					appObj = ns.getDetails(appOE);
					nsObjTable.put(appFDN, appObj);
				}
				
				ObjectAttribute appFolderListAttrib = appObj.getAttribute("App:Folder List");
				ObjectAttribute appFolderObjectsAttrib = appObj.getAttribute("App:Folder Objects");
				// Becomes the number this folder has in the application's folder objects.
				int index = 1;
				
				if (appFolderObjectsAttrib != null)
				{
					Enumeration objectsEnum = appFolderObjectsAttrib.getValueComponents();
					boolean found = false;
					int highIndex = 1;
					// Looks for this folder's entry while tracking the highest level seen.
					// Example: levels 1 and 3 with no entry for this folder give index 4, added as
					// a new entry. The scan stops on a match, so highIndex is complete only when
					// nothing matched, which is the only case that uses it.
					while (objectsEnum.hasMoreElements())
					{
						ValueList vl = (ValueList)objectsEnum.nextElement();
						TypedNameFacade facade = (TypedNameFacade)vl.createFacade();
						int level = (int)facade.getLevel();
						if (level > highIndex)
						{
							highIndex = level;
						}
						if (thisFDN.equals(facade.getObject()))
						{
							index = level;
							found = true;
							break;
						}			
					}
					if (!found)
					{
						index = highIndex + 1;
						ValueList vl = TypedNameFacade.createValueList(thisFDN, index, 0);	
						appFolderObjectsAttrib.addComponent(vl);						
					}
				}
				else
				{
					// Without the attribute, it is created with this folder as number 1.
					NDSAttributeDefinition def = 
						(NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder Objects");
					appFolderObjectsAttrib = new NDSObjectAttribute(def);
					ValueList vl = TypedNameFacade.createValueList(thisFDN, index, 0);	
					appFolderObjectsAttrib.addComponent(vl);	
					appObj.addAttribute(appFolderObjectsAttrib);	
				}			
		
				// The record combines the folder number, the node's index (its containing folder's
				// ID), its flags and the path from formParentsName.
				FolderByteNode byteNode = 
					new FolderByteNode(index, node.getIndex(), node.getFlags(), formParentsName(node));
		
				if (appFolderListAttrib == null)
				{
					NDSAttributeDefinition def = 
						(NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(), "App:Folder List");
					appFolderListAttrib = new NDSObjectAttribute(def);
					ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(byteNode.getBytes());
					appFolderListAttrib.addComponent(vc);
					appObj.addAttribute(appFolderListAttrib);
				}
				else
				{
					// A record with the same ID and name is replaced by the new bytes. One with
					// the same ID and parent ID but another name is removed by passing a component
					// built from its own bytes. If no record matched on ID and name, the new one
					// is added.
					boolean found = false;
					Enumeration listEnum = appFolderListAttrib.getValueComponents();
					while (listEnum.hasMoreElements())
					{
						ValueComponent thisVC = (ValueComponent)listEnum.nextElement();
						FolderByteNode currentByteNode = new FolderByteNode(((HexValue)thisVC).getValue());
						if (currentByteNode.getID() == byteNode.getID() && 
							currentByteNode.getName().equals(byteNode.getName()))
						{
							found = true;
							ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(byteNode.getBytes());
							appFolderListAttrib.replaceComponent(thisVC, vc);
						}
						else if (currentByteNode.getID() == byteNode.getID() && 
							currentByteNode.getParentID() == byteNode.getParentID() && 
							!currentByteNode.getName().equals(byteNode.getName()))
						{
							ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(currentByteNode.getBytes());
							appFolderListAttrib.removeComponent(vc);
						}
					}	
					if (!found)
					{
						ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(byteNode.getBytes());
						appFolderListAttrib.addComponent(vc);
					}
				}	
			}
			else
			{
				syncTree(node);
			}
		}
	}
	
	/**
	 * Builds the backslash path of the node's containing folder from the root: the root adds a
	 * leading backslash and each folder its name, with backslashes between names. Example: an
	 * application in Arcade under Games gives \Games\Arcade, and one directly under the root gives
	 * a single backslash.
	 */
	private String formParentsName(FolderTreeNode node)
	{
		StringBuffer rval = new StringBuffer();
		FolderTreeNode currentNode;
		
		FolderTreeNode parent = (FolderTreeNode)node.getParent();
		TreeNode[] nodes = parent.getPath();
		for (int i=0;i<nodes.length;i++)
		{	
			currentNode = (FolderTreeNode)nodes[i];	
			if (currentNode == root)
			{
				rval.append("\\");
			}
			else
			{
				rval.append(currentNode.getName());
				if (i < nodes.length-1)
				{
					rval.append("\\");
				}
			}			
		}
		return rval.toString();
	}
}
