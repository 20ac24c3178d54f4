/*
 * Edits the registry settings of a directory object, held in two stream attributes, "App:Registry
 * Settings" and "App:Registry Settings Always", as a tree of keys and typed values under a hidden
 * ROOT node and six hive nodes. readData opens both attributes and hands them to a DataReader
 * thread, which parses the entries and builds the tree, showing a progress card for large inputs.
 * Buttons, popup menus, keyboard shortcuts, inline editing and edit dialogs change the nodes and
 * mark the page modified, and enableControls resyncs the buttons, combo box and check boxes on
 * each selection. saveData walks the whole tree through writeTree and writeNode, sending each
 * entry to one of two byte streams by its 0x1000 flag and writing both back. Import from .aot,
 * .axt or .reg files merges into the tree through the same reader, and export writes both streams'
 * entries into one .reg file.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nal.common.lib.RegConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.RegKeyEntry;
import com.novell.application.zenworks.nal.common.lib.aot.RegValueEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.DuplicateEntryDlg;
import com.novell.application.zenworks.nal.common.ui.EditBinaryDlg;
import com.novell.application.zenworks.nal.common.ui.EditDWORDDlg;
import com.novell.application.zenworks.nal.common.ui.EditMVStringDlg;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;

import javax.swing.DefaultCellEditor;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The panel registers itself as the action, tree selection, cell editor and mouse listener of its
 * own components, so every user event arrives through one of these interface methods.
 */
public final class RegistryPanel extends AdminPage implements
		java.awt.event.ActionListener, javax.swing.event.TreeSelectionListener,
		javax.swing.event.CellEditorListener,
		java.awt.event.MouseListener
{
	private NALTree tree;

	/**
	 * Hidden root of the tree; its six children are the hive nodes added in layoutControls.
	 * createFullPath skips it, so it never appears in a written path.
	 */
	private RegTreeNode rootNode;

	private javax.swing.JButton fileButton;
	private javax.swing.JButton addButton;
	private javax.swing.JButton modifyButton;
	private javax.swing.JButton deleteButton;
	/**
	 * Lists the distribution actions for the selection. enableControls rebuilds its items on each
	 * selection, and cbChanged and updateTypes tell the options apart by string equality with the
	 * localized fields below.
	 */
	private javax.swing.JComboBox cb;
	private javax.swing.JLabel cbLabel;
	/**
	 * Toggles flag bit 0x800 on the selected value, or on every value below a key that has
	 * children.
	 */
	private javax.swing.JCheckBox trackCB;
	/**
	 * Toggles flag bit 0x1000, which writeNode uses to send an entry to the "Always" stream
	 * instead of the ordinary one.
	 */
	private javax.swing.JCheckBox distributeCB;

	/**
	 * Copy of the inherited property book, taken in the constructor. The static DataReader reaches
	 * the owning dialog through this field for its error box.
	 */
	private PropertyBook propBook;

	/**
	 * Items of the right-click popup built in mousePressed for default-value nodes. They switch
	 * the node between showing its data as bytes (DWORD) and as a string.
	 */
	private javax.swing.JMenuItem m_DWORDMenuItem = null;
	private javax.swing.JMenuItem m_STRINGMenuItem = null;

	/**
	 * Popup shown under the File button: find, find next, import and export.
	 */
	JPopupMenu fileMenu;
	JMenuItem findMenuItem;
	JMenuItem findNextMenuItem;
	JMenuItem importMenuItem;
	JMenuItem exportMenuItem;

	/**
	 * Popup shown under the Add button: new key and the six value types.
	 */
	JPopupMenu addMenu;
	JMenuItem keyMenuItem;
	JMenuItem binaryMenuItem;
	JMenuItem expandMenuItem;
	JMenuItem defaultMenuItem;
	JMenuItem dwordMenuItem;
	JMenuItem multiMenuItem;
	JMenuItem stringMenuItem;

	/**
	 * Null until readData finds the attribute on the object. saveData creates the attribute when
	 * this is still null and otherwise overwrites its stream.
	 */
	private com.novell.admin.ns.nds.NDSObjectAttribute registryAttrib = null;

	private com.novell.admin.ns.nds.NDSObjectAttribute registryAlwaysAttrib = null;

	/**
	 * Effective rights returned by checkRights. Index 0 and index 1 follow the order of
	 * getHandledAttributeNames.
	 */
	private com.novell.admin.ns.Rights rights[];

	private com.novell.application.console.snapin.ObjectEntry currentUser;

	/**
	 * True only when both attributes can be modified; when false, enableControls disables every
	 * control.
	 */
	private boolean canModify;

	/**
	 * saveData writes nothing unless this is true. actionPerformed sets it on every event, and
	 * editingStopped sets it when a rename is accepted.
	 */
	private boolean modified = false;

	/**
	 * Shared by each level of the recursive search so that a match found deep in the tree stops
	 * the loops of every caller.
	 */
	private boolean found = false;

	private boolean matchCase = false;

	/**
	 * Kept between searches so that Find Next reuses the text entered in the last Find dialog.
	 */
	private java.lang.String searchString = "";

	/**
	 * Set by duplicateValueFound when the user picks "apply to all"; while true, further
	 * duplicates are resolved without asking, using the last replaceValue. DataReader.run clears
	 * it at the end of each load.
	 */
	private boolean applyToAll = false;

	/**
	 * Last choice from the duplicate dialog: true replaces the existing value with the incoming
	 * one, false keeps the existing value.
	 */
	private boolean replaceValue = false;

	/**
	 * Loader thread currently filling the tree; cleanupReader stops it before any new one starts.
	 */
	private DataReader reader;

	private java.awt.CardLayout cardLayout;

	private javax.swing.JPanel cardPanel;

	private ProgressPanel progressPanel;

	private javax.swing.JPanel mainPanel;

	/**
	 * Card names for cardLayout: the progress panel is shown while a large load or an AXT
	 * conversion runs, and the main panel otherwise.
	 */
	private java.lang.String PROGRESS_PANEL = "PROGRESS_PANEL";

	private java.lang.String MAIN_PANEL = "MAIN_PANEL";

	/**
	 * Localized labels of the distribution actions. The combo box holds these same strings, and
	 * the selection is mapped back to flags and subtype by equals.
	 */
	private final java.lang.String CREATE = application
			.getString("ID_CREATE");

	private final java.lang.String CREATE_ALWAYS = application
			.getString("ID_CREATE_ALWAYS_KEY");

	private final java.lang.String CREATE_IF_DNE = application
			.getString("ID_CREATE_IF_DNE_KEY");

	private final java.lang.String CREATE_IF_EXISTS = application
			.getString("ID_CREATE_IF_EXISTS");

	private final java.lang.String APPEND_IF_EXISTS = application
			.getString("ID_APPEND_IF_EXISTS");

	private final java.lang.String PREPEND_IF_EXISTS = application
			.getString("ID_PREPEND_IF_EXISTS");

	private final java.lang.String DELETE = application
			.getString("ID_DELETE");

	/**
	 * Blank first entry for keys with children, so no single action looks chosen; selecting it
	 * changes no node, because updateTypes matches none of its branches.
	 */
	private final java.lang.String SPACER = "     ";

	/**
	 * Fixed hive nodes, added under rootNode in this order. addRegTreeNode finds them by name when
	 * a loaded path starts with one of these names.
	 */
	private final RegRootTreeNode HKEY_CLASSES_ROOT = new RegRootTreeNode(
			"HKEY_CLASSES_ROOT");

	private final RegRootTreeNode HKEY_CURRENT_USER = new RegRootTreeNode(
			"HKEY_CURRENT_USER");

	private final RegRootTreeNode HKEY_LOCAL_MACHINE = new RegRootTreeNode(
			"HKEY_LOCAL_MACHINE");

	private final RegRootTreeNode HKEY_USERS = new RegRootTreeNode(
			"HKEY_USERS");

	private final RegRootTreeNode HKEY_CURRENT_CONFIG = new RegRootTreeNode(
			"HKEY_CURRENT_CONFIG");

	private final RegRootTreeNode HKEY_DYN_DATA = new RegRootTreeNode(
			"HKEY_DYN_DATA");

	/**
	 * Return codes of duplicateValueFound and addRegTreeNode; ID_CANCEL stops the entry loop in
	 * populateTree.
	 */
	public static int ID_CANCEL = 0;

	public static int ID_OK = 1;

	public RegistryPanel(InitSnapinInfo info, AdminPageSnapin snapIn, NSObject nsObj)
	{
		super(info, snapIn, nsObj);
		// Stored so that the nested static DataReader can reach the dialog through panel.propBook.
		propBook = propertyBook; // Dialog that holds this page...	   
	}

	/**
	 * Dispatches on the event source. Menu items match by identity; keyboard shortcuts registered
	 * in layoutControls arrive as command strings and run only while the matching File, Add or
	 * Delete button is enabled. This keeps shortcuts in step with the buttons that enableControls
	 * disables.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
		Object src = e.getSource();

		// A null action command is replaced with an empty string so the equals tests below can't
		// be called on null.
		java.lang.String cmd = (e.getActionCommand() == null ? new java.lang.String(
				"")
				: e.getActionCommand());

		if (src == fileButton)
		{
			java.awt.Dimension d = fileButton.getSize();
			// Focus goes to the first item so keyboard navigation in the popup starts at Find.
			findMenuItem.requestFocus();
			// Shows the popup directly below the button, offset by the button's height.
			fileMenu.show(fileButton, 0, d.height);
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if (src == addButton)
		{
			java.awt.Dimension d = addButton.getSize();
			keyMenuItem.requestFocus();
			addMenu.show(addButton, 0, d.height);
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if (src == modifyButton)
		{
			modifyPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if (src == deleteButton)
		{
			deletePressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == findMenuItem)
				|| ((fileButton.isEnabled() && cmd.equals("FIND"))))
		{
			findPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == findNextMenuItem)
				|| ((fileButton.isEnabled() && cmd.equals("FINDNEXT"))))
		{
			findNextPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == importMenuItem)
				|| ((fileButton.isEnabled() && cmd.equals("IMPORT"))))
		{
			importPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == exportMenuItem)
				|| ((fileButton.isEnabled() && cmd.equals("EXPORT"))))
		{
			exportPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == keyMenuItem)
				|| ((addButton.isEnabled() && cmd.equals("KEY"))))
		{
			keyPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == binaryMenuItem)
				|| ((addButton.isEnabled() && cmd.equals("BINARY"))))
		{
			binaryPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == expandMenuItem)
				|| ((addButton.isEnabled() && cmd.equals("EXPAND"))))
		{
			expandPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == defaultMenuItem)
				|| ((addButton.isEnabled() && cmd.equals("DEFAULT"))))
		{
			defaultPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == dwordMenuItem)
				|| ((addButton.isEnabled() && cmd.equals("DWORD"))))
		{
			dwordPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == multiMenuItem)
				|| ((addButton.isEnabled() && cmd.equals("MULTI"))))
		{
			multiPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if ((src == stringMenuItem)
				|| ((addButton.isEnabled() && cmd.equals("STRING"))))
		{
			stringPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if (deleteButton.isEnabled()
				&& e.getActionCommand().equals("DELETE"))
		{
			deletePressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if (src == cb)
		{
			cbChanged();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if (src == trackCB)
		{
			// Acts on the current selection. For a key or hive with children, the new check box
			// state is pushed to every value below it after confirmation; the key's own flags are
			// left unchanged.
			RegTreeNode node = (RegTreeNode) tree.getSelectedNode();

			// if a key node with children was selected
			if (((node instanceof RegKeyTreeNode)
					|| (node instanceof RegRootTreeNode)) && !node.isLeaf())
			{
				com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
					propertyBook.getComponent(), application
							.getString("ID_warningKey"),
					application
							.getString("ID_changeValuesBelowKey"),
					2);

				// Only a launch result of 8 applies the change; any other result leaves the tree
				// as it was.
				if (msg.launch() == 8)
				{
					updateSubTree(node, trackCB);
				}
			}

			// it's a value or a key without children
			else
			{
				// A value, or a key without children, gets the bit set or cleared directly. For
				// example, flags 0x1 with the box checked become 0x801, and clearing gives 0x1
				// again.
				int flag = node.getFlags();

				if (trackCB.isSelected())
				{
					flag |= 0x800;
				}
				else
				{
					flag &= ~0x800;
				}

				node.setFlags(flag);
				tree.changeNode(node);
			}

			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if (src == distributeCB)
		{
			// Same handling as trackCB, but for bit 0x1000. This decides which attribute stream
			// the entry is saved into; the page is marked modified by the shared lines at the end
			// of this method.
			RegTreeNode node = (RegTreeNode) tree.getSelectedNode();

			// if a key node with children was selected
			if (((node instanceof RegKeyTreeNode)
					|| (node instanceof RegRootTreeNode)) && !node.isLeaf())
			{
				com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
						propertyBook.getComponent(), application
						.getString("ID_warningKey"),
						application
						.getString("ID_changeValuesBelowKey"),
						2);

				if (msg.launch() == 8)
				{
					updateSubTree(node, distributeCB);
				}
			}

			// it's a value or a key without children
			else
			{
				int flag = node.getFlags();

				if (distributeCB.isSelected())
				{
					flag |= 0x1000;
				}
				else
				{
					flag &= ~0x1000;
				}

				node.setFlags(flag);
				tree.changeNode(node);
			}
		}
		else if (src == m_DWORDMenuItem)
		{
			// Switches a default-value node to byte display. writeNode then writes its bytes
			// instead of its string data, so this also changes what is saved.
			RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();

			if (selectedNode instanceof RegDefaultTreeNode)
			{
				RegDefaultTreeNode temp = (RegDefaultTreeNode) selectedNode;
				temp.setShowBytes(true);
				tree.changeNode(selectedNode);
			}
		}
		else if (src == m_STRINGMenuItem)
		{
			RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();

			if (selectedNode instanceof RegDefaultTreeNode)
			{
				RegDefaultTreeNode temp = (RegDefaultTreeNode) selectedNode;			
				temp.setShowBytes(false);
				tree.changeNode(selectedNode);
			}
		}

		// Runs for every event, including ones that no branch handled. Opening a popup alone
		// therefore marks the page modified.
		modified = true;
		propertyBook.setModified(true, pageSnapin);
	}

	private void cleanupReader()
	{
		// Stops a loader that is still running so that two threads never add nodes to the same
		// tree at once.
		if ((reader != null) && reader.isAlive()) reader.stop();
	}

	public void shutdownSnapin()
	{
		// The loader is a daemon thread, but it is stopped here as well so it can't touch the
		// panel after the snap-in shuts down.
		cleanupReader();
		super.shutdownSnapin();
	}

	public java.lang.String[] getHandledAttributeNames()
	{
		// The order matters: checkRights reads rights[0] and rights[1] in the same order as this
		// array.
		java.lang.String[] arrayAttribute = new java.lang.String[2];
		arrayAttribute[0] = "App:Registry Settings";
		arrayAttribute[1] = "App:Registry Settings Always";
		return arrayAttribute;
	}

	/**
	 * Looks up the authenticated identity in the object's NDS namespace and fetches effective
	 * rights on both attributes. Editing is allowed only when both can be modified, because
	 * saveData always rewrites both.
	 */
	protected void checkRights() throws com.novell.admin.common.exceptions.SPIException
	{
		com.novell.application.console.snapin.ObjectEntry oe = nsObj
				.getObjectEntry();
		com.novell.admin.ns.nds.NDSNamespace ns = 
			(com.novell.admin.ns.nds.NDSNamespace)oe.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity(oe);
		
		rights = ns.getPropertyEffectiveRights(oe,
				currentUser, getHandledAttributeNames());
		
		if ((((com.novell.admin.ns.nds.NDSPropertyRights)rights[0]).canModify())
				&& (((com.novell.admin.ns.nds.NDSPropertyRights)rights[1]).canModify()))
		{
			canModify = true;
		}
		else
		{
			canModify = false;
		}
	}

	public void setActive(boolean isInit)
	{
		// Only the initializing call is forwarded to the base class; later activations change
		// nothing, so the tree is not reloaded when the page is shown again.
		if (isInit)
		{
			super.setActive(isInit);
		}

		return;
	}

	/**
	 * Builds a two-card layout (progress and main) holding the tree, the buttons, the distribution
	 * group and both popup menus. Shortcut keys are registered on cardPanel for the whole focused
	 * window and carry command strings that actionPerformed matches.
	 */
	protected void layoutControls()
	{
		setLayout(new java.awt.BorderLayout());
		cardLayout = new java.awt.CardLayout();
		cardPanel = new javax.swing.JPanel(cardLayout);

		java.awt.Image image = NALCommonUI.getImageAsync("CreatObj99.gif");
		// The progress card starts with the loading text; DataReader and the file-conversion
		// callbacks update it later.
		progressPanel = new ProgressPanel(image, application
				.getString("ID_loadingRegistryKey"), "");
		cardPanel.add(progressPanel, PROGRESS_PANEL);
		mainPanel = new javax.swing.JPanel(new java.awt.BorderLayout(0, 5));

		// init the tree
		rootNode = new RegRootTreeNode("ROOT");
		tree = new NALTree(rootNode);
		// Key renames are edited in place; editingStopped receives the result and checks it for
		// duplicates.
		tree.setCellEditor(new NALTreeCellEditor());
		tree.setCellRenderer(new RegistryTreeCellRenderer());
		tree.getSelectionModel().addTreeSelectionListener(this);
		tree.getCellEditor().addCellEditorListener(this);
		tree.addMouseListener(this);
		tree.addNode(rootNode, HKEY_CLASSES_ROOT);
		tree.addNode(rootNode, HKEY_CURRENT_USER);
		tree.addNode(rootNode, HKEY_LOCAL_MACHINE);
		tree.addNode(rootNode, HKEY_USERS);
		tree.addNode(rootNode, HKEY_CURRENT_CONFIG);
		tree.addNode(rootNode, HKEY_DYN_DATA);

		// put the label and tree into a panel
		javax.swing.JPanel centerPanel = new javax.swing.JPanel(
				new java.awt.BorderLayout(0, 1));

		// set up the delete key to fire an action event
		javax.swing.KeyStroke deleteStroke = javax.swing.KeyStroke
				.getKeyStroke(java.awt.event.KeyEvent.VK_DELETE, 0);
		// Delete fires the "DELETE" command from anywhere in the window; actionPerformed honours
		// it only while the Delete button is enabled.
		tree.registerKeyboardAction(this, "DELETE", deleteStroke,
				javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
		javax.swing.JLabel header = new javax.swing.JLabel();
		com.novell.utility.localization.Loc.setText(header, tree, application
				.getString("ID__registrySettings_Key"));
		centerPanel.add(header, java.awt.BorderLayout.NORTH);
		javax.swing.JScrollPane sp = new javax.swing.JScrollPane(tree);
		centerPanel.add(sp, java.awt.BorderLayout.CENTER);
		mainPanel.add(centerPanel, java.awt.BorderLayout.CENTER);

		// put the buttons in a panel
		javax.swing.JPanel southPanel = new javax.swing.JPanel(
				new java.awt.BorderLayout(0, 5));
		fileButton = new javax.swing.JButton("",
				com.novell.admin.common.ui.uicommon
						.getImageIcon("ScrollDown.gif"));
		fileButton.addActionListener(this);
		com.novell.utility.localization.Loc.setText(fileButton,
				application.getString("ID__fileSpaceKey"));
		fileButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		fileButton.setMargin(new java.awt.Insets(1, 1, 1, 1));
		addButton = new javax.swing.JButton("",
				com.novell.admin.common.ui.uicommon
						.getImageIcon("ScrollDown.gif"));
		addButton.addActionListener(this);
		com.novell.utility.localization.Loc.setText(addButton,
				application.getString("ID__addSpaceKey"));
		addButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
		addButton.setMargin(new java.awt.Insets(1, 1, 1, 1));
		modifyButton = new javax.swing.JButton("");
		modifyButton.addActionListener(this);
		com.novell.utility.localization.Loc.setText(modifyButton,
				application.getString("ID_A_MODIFY"));
		modifyButton.setMargin(new java.awt.Insets(1, 1, 1, 1));
		deleteButton = new javax.swing.JButton();
		deleteButton.addActionListener(this);
		com.novell.utility.localization.Loc.setText(deleteButton,
				application.getString("ID_A_DELETE"));
		deleteButton.setMargin(new java.awt.Insets(1, 1, 1, 1));
		javax.swing.JPanel buttonGrid = new javax.swing.JPanel(
				new java.awt.GridLayout(1, 4, 5, 0));
		buttonGrid.add(fileButton);
		buttonGrid.add(addButton);
		buttonGrid.add(modifyButton);
		buttonGrid.add(deleteButton);
		javax.swing.JPanel buttonFlow = new javax.swing.JPanel(
				new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));
		buttonFlow.add(buttonGrid);
		southPanel.add(buttonFlow, java.awt.BorderLayout.NORTH);

		// create the distribution panel
		java.lang.String groupCaption = application
				.getString("ID_distributionTitleKey");
		NTitledPanel titlePanel = new NTitledPanel(groupCaption,
				new java.awt.BorderLayout(0, 5));
		javax.swing.JPanel cbPanel = new javax.swing.JPanel(
				new java.awt.BorderLayout(5, 0));
		cbLabel = new javax.swing.JLabel();
		cbPanel.add(cbLabel, java.awt.BorderLayout.WEST);
		cb = new javax.swing.JComboBox();
		com.novell.utility.localization.Loc.setText(cbLabel, cb,
				application.getString("ID_itemWillKey"));
		
		// Initial items; enableControls replaces them as soon as a selection is made.
		cb.addItem(CREATE_ALWAYS);
		cb.addItem(CREATE_IF_DNE);
		cb.addItem(CREATE_IF_EXISTS);
		cb.addItem(DELETE);
		cb.addItem(APPEND_IF_EXISTS);
		cb.addItem(PREPEND_IF_EXISTS);
		// Forces heavyweight popup windows for the list.
		cb.setLightWeightPopupEnabled(false);
		cbPanel.add(cb, java.awt.BorderLayout.CENTER);
		titlePanel.add(cbPanel, java.awt.BorderLayout.NORTH);
		trackCB = new javax.swing.JCheckBox();
		com.novell.utility.localization.Loc.setText(trackCB, application
				.getString("ID_trackDistributionKey"));
		distributeCB = new javax.swing.JCheckBox();
		com.novell.utility.localization.Loc.setText(distributeCB, application
				.getString("ID_distributeAlwaysKey"));
		javax.swing.JPanel checkPanel = new javax.swing.JPanel(
				new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
		checkPanel.add(trackCB);
		checkPanel.add(distributeCB);
		titlePanel.add(checkPanel, java.awt.BorderLayout.SOUTH);
		southPanel.add(titlePanel, java.awt.BorderLayout.CENTER);
		mainPanel.add(southPanel, java.awt.BorderLayout.SOUTH);

		// put the file menu together
		fileMenu = new javax.swing.JPopupMenu();
		fileMenu.setInvoker(fileButton);
		findMenuItem = new javax.swing.JMenuItem(com.novell.utility.localization.Loc
				.removeHotChar(application.getString("ID_A_FIND_ETC")));
		findMenuItem.addActionListener(this);
		char ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID_A_FIND_ETC"));
		if (ch != '\uffff')
		{
			// Upper-casing turns the character into a virtual key code: hot char 'f' becomes 'F',
			// which is 70, the same value as VK_F, so the shortcut is Ctrl+F.
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke findStroke = javax.swing.KeyStroke
					.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "FIND", findStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			findMenuItem.setAccelerator(findStroke);
		}
		fileMenu.add(findMenuItem);
		findNextMenuItem = new javax.swing.JMenuItem(
				com.novell.utility.localization.Loc.removeHotChar(application
						.getString("ID_FIND_A_NEXT_ETC")));
		// Find Next always uses F3, whatever the localized label.
		javax.swing.KeyStroke findNextStroke = javax.swing.KeyStroke
				.getKeyStroke(java.awt.event.KeyEvent.VK_F3, 0);
		cardPanel.registerKeyboardAction(this, "FINDNEXT", findNextStroke,
				javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
		findNextMenuItem.setAccelerator(findNextStroke);
		findNextMenuItem.addActionListener(this);
		fileMenu.add(findNextMenuItem);
		fileMenu.addSeparator();
		importMenuItem = new javax.swing.JMenuItem(
				com.novell.utility.localization.Loc.removeHotChar(application
						.getString("ID_A_IMPORT_ETC")));
		importMenuItem.addActionListener(this);
		ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"));
		if (ch != '\uffff')
		{
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke importStroke = 
				javax.swing.KeyStroke.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "IMPORT", importStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			importMenuItem.setAccelerator(importStroke);
		}
		fileMenu.add(importMenuItem);
		exportMenuItem = new javax.swing.JMenuItem(
				com.novell.utility.localization.Loc.removeHotChar(application
						.getString("ID_A_EXPORT_ETC")));
		exportMenuItem.addActionListener(this);
		ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID_A_EXPORT_ETC"));
		if (ch != '\uffff')
		{
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke exportStroke = 
				javax.swing.KeyStroke.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "EXPORT", exportStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			exportMenuItem.setAccelerator(exportStroke);
		}
		fileMenu.add(exportMenuItem);
		fileMenu.setLightWeightPopupEnabled(false);
		fileMenu.pack();

		// put the add menu together
		addMenu = new javax.swing.JPopupMenu();
		addMenu.setInvoker(addMenu);
		keyMenuItem = new javax.swing.JMenuItem(com.novell.utility.localization.Loc
				.removeHotChar(application.getString("ID__Keys")));
		keyMenuItem.addActionListener(this);
		ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID__Keys"));
		if (ch != '\uffff')
		{
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke keyStroke = javax.swing.KeyStroke
					.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "KEY", keyStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			keyMenuItem.setAccelerator(keyStroke);
		}
		addMenu.add(keyMenuItem);
		addMenu.addSeparator();
		binaryMenuItem = new javax.swing.JMenuItem(
				com.novell.utility.localization.Loc.removeHotChar(application
						.getString("ID__Binary")));
		binaryMenuItem.addActionListener(this);
		ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID__Binary"));
		if (ch != '\uffff')
		{
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke binaryStroke = javax.swing.KeyStroke
					.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "BINARY", binaryStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			binaryMenuItem.setAccelerator(binaryStroke);
		}
		addMenu.add(binaryMenuItem);
		expandMenuItem = new javax.swing.JMenuItem(
				com.novell.utility.localization.Loc.removeHotChar(application
						.getString("ID__Expand String")));
		expandMenuItem.addActionListener(this);
		ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID__Expand String"));
		if (ch != '\uffff')
		{
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke expandStroke = javax.swing.KeyStroke
					.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "EXPAND", expandStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			expandMenuItem.setAccelerator(expandStroke);
		}
		addMenu.add(expandMenuItem);
		defaultMenuItem = new javax.swing.JMenuItem(
				com.novell.utility.localization.Loc.removeHotChar(application
						.getString("ID_De_fault")));
		defaultMenuItem.addActionListener(this);
		ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID_De_fault"));
		if (ch != '\uffff')
		{
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke defaultStroke = javax.swing.KeyStroke
					.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "DEFAULT", defaultStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			defaultMenuItem.setAccelerator(defaultStroke);
		}
		addMenu.add(defaultMenuItem);
		dwordMenuItem = new javax.swing.JMenuItem(
				com.novell.utility.localization.Loc.removeHotChar(application
						.getString("ID_D_WORD")));
		dwordMenuItem.addActionListener(this);
		ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID_D_WORD"));
		if (ch != '\uffff')
		{
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke dwordStroke = javax.swing.KeyStroke
					.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "DWORD", dwordStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			dwordMenuItem.setAccelerator(dwordStroke);
		}
		addMenu.add(dwordMenuItem);
		multiMenuItem = new javax.swing.JMenuItem(
				com.novell.utility.localization.Loc.removeHotChar(application
						.getString("ID__Multi_Value_String")));
		multiMenuItem.addActionListener(this);
		ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID__Multi_Value_String"));
		if (ch != '\uffff')
		{
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke multiStroke = javax.swing.KeyStroke
					.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "MULTI", multiStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			multiMenuItem.setAccelerator(multiStroke);
		}
		addMenu.add(multiMenuItem);
		stringMenuItem = new javax.swing.JMenuItem(
				com.novell.utility.localization.Loc.removeHotChar(application
						.getString("ID_A_STRING_ETC")));
		stringMenuItem.addActionListener(this);
		ch = com.novell.utility.localization.Loc.getHotChar(application.getString("ID_A_STRING_ETC"));
		if (ch != '\uffff')
		{
			ch = java.lang.Character.toUpperCase(ch);
			javax.swing.KeyStroke stringStroke = javax.swing.KeyStroke
					.getKeyStroke(ch, java.awt.Event.CTRL_MASK);
			cardPanel.registerKeyboardAction(this, "STRING", stringStroke,
					javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
			stringMenuItem.setAccelerator(stringStroke);
		}
		addMenu.add(stringMenuItem);
		addMenu.setLightWeightPopupEnabled(false);
		addMenu.pack();

		// adding action listeners to the two distribution check boxes
		distributeCB.addActionListener(this);
		trackCB.addActionListener(this);
		cb.addActionListener(this);

		// add the main (container) panel to the card layout
		cardPanel.add(mainPanel, MAIN_PANEL);

		// add the card panel to this panel
		add(cardPanel, java.awt.BorderLayout.CENTER);
		cardLayout.show(cardPanel, MAIN_PANEL);

		// These items belong to no fixed menu; mousePressed adds them to a new popup on each
		// right-click.
		m_DWORDMenuItem = new JMenuItem(application.getString("ID_REG_DEFAULT_SHOW_DWORD"));
		m_DWORDMenuItem.addActionListener(this);

		m_STRINGMenuItem = new JMenuItem(application.getString("ID_REG_DEFAULT_SHOW_STRING"));
		m_STRINGMenuItem.addActionListener(this);
	}

	/**
	 * Opens each attribute as a stream if it exists and hands both to a new DataReader. A missing
	 * attribute or a failed read leaves its stream null, and that part is not loaded; a failed
	 * read is reported.
	 * Loading continues on the reader thread, so entries may not be in the tree yet when this
	 * returns.
	 */
	protected void readData()
	{
		// Either attribute may be missing from the object, in which case the field stays null and
		// saveData later creates it.
		registryAttrib = (com.novell.admin.ns.nds.NDSObjectAttribute) nsObj
				.getAttribute("App:Registry Settings");
		registryAlwaysAttrib = (com.novell.admin.ns.nds.NDSObjectAttribute) nsObj
				.getAttribute("App:Registry Settings Always");

		java.io.DataInputStream registryStream = null;
		java.io.DataInputStream registryAlwaysStream = null;

		try
		{
			if (registryAttrib != null)
			{
				java.io.InputStream is = com.novell.application.zenworks.common.admin.util.CAttribReader
						.readSTREAM(registryAttrib, null);
				if (is != null)
				{
					registryStream = new java.io.DataInputStream(is);
				}
			}

			if (registryAlwaysAttrib != null)
			{
				java.io.InputStream is = com.novell.application.zenworks.common.admin.util.CAttribReader
						.readSTREAM(registryAlwaysAttrib, null);
				if (is != null)
				{
					registryAlwaysStream = new java.io.DataInputStream(is);
				}
			}
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			com.novell.admin.common.ui.NSPIExceptionMsgBox msg = 
				new com.novell.admin.common.ui.NSPIExceptionMsgBox(shell, e, application.getString("ERROR"));
			msg.setVisible(true);
			fixFocus();
		}
		catch (java.io.IOException e)
		{
			e.printStackTrace();
			com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
					propBook.getComponent(), application.getString("ERROR"),
					application.getString("ID_errorReadingRegDataKey") + "\n" + e.getMessage(), 3);
			msg.show();
			fixFocus();
		}

		// A previous load, such as an import still in progress, is stopped before a new reader
		// replaces it.
		cleanupReader();
		reader = new DataReader(this, registryStream, registryAlwaysStream);
		reader.start();
	}

	/**
	 * Writes only when the page is modified. Both streams are rebuilt from the whole tree, so each
	 * save fully replaces the previous attribute contents. The method returns true even after an
	 * SPIException, once the error box has been shown.
	 */
	public boolean saveData()
	{
		if (modified)
		{
			java.io.ByteArrayOutputStream registryByteStream = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream registryStream = new java.io.DataOutputStream(registryByteStream);
			java.io.ByteArrayOutputStream registryAlwaysByteStream = new java.io.ByteArrayOutputStream();
			java.io.DataOutputStream registryAlwaysStream = new java.io.DataOutputStream(registryAlwaysByteStream);
			// The tree is serialized before the try block; each stream starts with the header
			// stamped by writeTree, so an empty tree still produces header-only streams.
			writeTree(registryStream, registryAlwaysStream);
			try
			{
				if (registryAttrib == null)
				{
					registryAttrib = com.novell.application.zenworks.common.admin.util.CAttribCreator.createSTREAM(nsObj,
									"App:Registry Settings",
									registryByteStream.toByteArray(),
									null);
				}
				else
				{
					com.novell.application.zenworks.common.admin.util.CAttribModifier.modifySTREAM(registryAttrib,
									registryByteStream.toByteArray());
				}

				if (registryAlwaysAttrib == null)
				{
					registryAlwaysAttrib = com.novell.application.zenworks.common.admin.util.CAttribCreator.createSTREAM(nsObj,
										"App:Registry Settings Always",
										registryAlwaysByteStream.toByteArray(),
										null);
				}
				else
				{
					com.novell.application.zenworks.common.admin.util.CAttribModifier.modifySTREAM(registryAlwaysAttrib,
									registryAlwaysByteStream.toByteArray());
				}
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				com.novell.admin.common.ui.NSPIExceptionMsgBox msg = 
					new com.novell.admin.common.ui.NSPIExceptionMsgBox(shell, e, application.getString("ERROR"));
				msg.setVisible(true);
				fixFocus();
			}
		}
		return true;
	}

	/**
	 * Stamps the stream header on each output, then writes the tree from rootNode. An IOException
	 * is printed and whatever was written so far is kept.
	 */
	private void writeTree(java.io.DataOutputStream registryStream, java.io.DataOutputStream registryAlwaysStream)
	{
		try
		{
			Entry e = new Entry();
			e.StampStream(registryStream);
			
			// Export passes the same stream twice; stamping only once keeps a single header at the
			// front of that stream.
			if (registryStream != registryAlwaysStream)
			{				
				e.StampStream(registryAlwaysStream);
			}

			RegTreeNode n = rootNode;

			writeNode(n, registryStream, registryAlwaysStream);
		}
		catch (java.io.IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Writes n as one entry and then recurses into its children, so a key's entry always comes
	 * before the entries of its values and subkeys. A node of none of the types below writes
	 * nothing, but its children are still visited.
	 */
	private void writeNode(RegTreeNode n, java.io.DataOutputStream registryStream, java.io.DataOutputStream registryAlwaysStream)
	{
		java.lang.String name;
		int subType;
		int flags;

		try
		{
			if (n instanceof RegKeyTreeNode)
			{
				// Keys carry their full path, for example "HKEY_CURRENT_USER\Software\App"; values
				// below carry their parent's full path as m_Key and their own name separately.
				name = createFullPath(n);
				subType = n.getSubtype();
				flags = n.getFlags();

				RegKeyEntry entry = new RegKeyEntry(name, subType, flags);

				// Bit 0x1000 routes the entry to the "Always" stream; every other entry goes to
				// the ordinary stream.
				if ((flags & 0x1000) != 0)
				{
					entry.Write(registryAlwaysStream);
				}
				else
				{
					entry.Write(registryStream);
				}
			}
			else if (n instanceof RegBinaryTreeNode)
			{
				name = n.getValueName();
				subType = n.getSubtype();
				flags = n.getFlags();
				java.lang.String key = createFullPath((RegTreeNode) n
						.getParent());

				RegValueEntry entry = new RegValueEntry(subType, key, name,
						flags);
				entry.setData(((RegBinaryTreeNode) n).getValueData());
				// Value type codes used on both sides: 1 binary, 2 string, 3 DWORD, 4 default, 6
				// expand string and 9 multi-string. The switch in addRegTreeNode reads the same
				// codes back.
				entry.m_ValueType = 1;

				if ((flags & 0x1000) != 0)
				{
					entry.Write(registryAlwaysStream);
				}
				else
				{
					entry.Write(registryStream);
				}
			}
			else if (n instanceof RegExpandStringTreeNode)
			{
				name = n.getValueName();
				subType = n.getSubtype();
				flags = n.getFlags();
				java.lang.String key = createFullPath((RegTreeNode) n
						.getParent());

				RegValueEntry entry = new RegValueEntry(subType, key, name,
						flags);
				entry.setData(((RegExpandStringTreeNode) n).getValueData());
				entry.m_ValueType = 6;

				if ((flags & 0x1000) != 0)
				{
					entry.Write(registryAlwaysStream);
				}
				else
				{
					entry.Write(registryStream);
				}
			}
			else if (n instanceof RegDefaultTreeNode)
			{
				RegDefaultTreeNode tempNode = (RegDefaultTreeNode) n;
				name = n.getValueName();
				subType = n.getSubtype();
				flags = n.getFlags();
				java.lang.String key = createFullPath((RegTreeNode) n
						.getParent());

				RegValueEntry entry = new RegValueEntry(subType, key, name,
						flags);
				
				// A default value is written as its raw bytes while it shows bytes (DWORD view)
				// and as its string data otherwise.
				if(tempNode.showBytes())
					entry.setData(tempNode.getBytes());
				else				
				    entry.setData(((RegDefaultTreeNode) n).getValueData());

				entry.m_ValueType = 4;

				if ((flags & 0x1000) != 0)
				{
					entry.Write(registryAlwaysStream);
				}
				else
				{
					entry.Write(registryStream);
				}
			}
			else if (n instanceof RegDWORDTreeNode)
			{
				name = n.getValueName();
				subType = n.getSubtype();
				flags = n.getFlags();
				java.lang.String key = createFullPath((RegTreeNode) n
						.getParent());

				RegValueEntry entry = new RegValueEntry(subType, key, name,
						flags);
				entry.setData(((RegDWORDTreeNode) n).getValueData());
				entry.m_ValueType = 3;

				if ((flags & 0x1000) != 0)
				{
					entry.Write(registryAlwaysStream);
				}
				else
				{
					entry.Write(registryStream);
				}
			}
			else if (n instanceof RegMVStringTreeNode)
			{
				name = n.getValueName();
				subType = n.getSubtype();
				flags = n.getFlags();
				java.lang.String key = createFullPath((RegTreeNode) n
						.getParent());

				RegValueEntry entry = new RegValueEntry(subType, key, name,
						flags);
				java.lang.String strs[] = ((RegMVStringTreeNode) n)
						.getValueData();
				// The multi-string array is packed by convertMVString into zero-separated bytes
				// with a final extra zero.
				entry.setData(convertMVString(strs));
				entry.m_ValueType = 9;

				if ((flags & 0x1000) != 0)
				{
					entry.Write(registryAlwaysStream);
				}
				else
				{
					entry.Write(registryStream);
				}
			}
			else if (n instanceof RegStringTreeNode)
			{
				name = n.getValueName();
				subType = n.getSubtype();
				flags = n.getFlags();
				java.lang.String key = createFullPath((RegTreeNode) n
						.getParent());

				RegValueEntry entry = new RegValueEntry(subType, key, name,
						flags);
				entry.setData(((RegStringTreeNode) n).getValueData());
				entry.m_ValueType = 2;

				if ((flags & 0x1000) != 0)
				{
					entry.Write(registryAlwaysStream);
				}
				else
				{
					entry.Write(registryStream);
				}
			}
		}
		catch (java.io.IOException e)
		{
			e.printStackTrace();
		}

		// Recursion comes after the node's own entry; children are written in tree order.
		if (!n.isLeaf())
		{
			java.util.Enumeration enumeration = n.children();

			while (enumeration.hasMoreElements())
			{
				RegTreeNode node = (RegTreeNode) enumeration.nextElement();
				writeNode(node, registryStream, registryAlwaysStream);
			}
		}
	}

	/**
	 * Joins the names on the node's tree path with backslashes, skipping index 0, the hidden ROOT.
	 * For example, ROOT > HKEY_LOCAL_MACHINE > Software > Foo gives
	 * "HKEY_LOCAL_MACHINE\Software\Foo", a hive node alone gives just its name, and ROOT itself
	 * gives "".
	 */
	private java.lang.String createFullPath(RegTreeNode node)
	{
		javax.swing.tree.TreeNode[] nodes = node.getPath();
		java.lang.StringBuffer buf = new java.lang.StringBuffer();

		// start at 1 to skip the "ROOT"
		for (int i = 1; i < nodes.length; i++)
		{
			buf.append(((RegTreeNode) nodes[i]).getValueName());
			if (i + 1 < nodes.length)
			{
				buf.append("\\"); // don't append "\" after last key
			}
		}

		return buf.toString();
	}

	/**
	 * Edits the selected node according to its type. A key is renamed in place; each value type
	 * opens its own dialog. After OK, a temporary node with the new data is checked against the
	 * parent, and a duplicate shows an error and reopens the dialog. A node is changed only after
	 * a check passes.
	 */
	private void modifyPressed()
	{
		RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();
		RegTreeNode parentNode = (RegTreeNode) selectedNode.getParent();

		// if a key node was selected
		if (selectedNode instanceof RegKeyTreeNode)
		{
			// Returns early without fixFocus; editingStopped completes the rename.
			tree.startEditingAtPath(tree.getPath(selectedNode));
			return;
		}

		// a value node
		else if (selectedNode instanceof RegBinaryTreeNode)
		{
			RegBinaryTreeNode node = (RegBinaryTreeNode) selectedNode;

			java.lang.String valueName = node.getValueName();
			byte[] valueData = node.getValueData();

			EditBinaryDlg dlg = null;

			while (true)
			{
				// A new dialog is built on every round, seeded with the text entered last, so the
				// user sees their input again after a duplicate error.
				dlg = new EditBinaryDlg(propertyBook.getComponent(),
						valueName, valueData);
				if (dlg.launch() == EditBinaryDlg.ID_OK)
				{
					valueName = dlg.getValueName();
					valueData = dlg.getValueData();

					RegBinaryTreeNode temp = new RegBinaryTreeNode(
							valueName, valueData, 0, 0);
					// A clash counts only when the name actually changed. Renaming "Path" to
					// "PATH" passes, because equalsIgnoreCase treats it as the node's own name.
					if (parentNode.contains(temp)
							&& !(node.getValueName()
									.equalsIgnoreCase(valueName)))
					{
						com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
								propertyBook.getComponent(), application
										.getString("ERROR"),
								application
										.getString("ID_duplicateTreeEntryError"),
								3);

						msg.show();
						continue;
					}

					node.setValueName(valueName);
					node.setValueData(valueData);
					tree.changeNode(node);
				}

				break;
			}
		}

		// a value node
		else if (selectedNode instanceof RegExpandStringTreeNode)
		{
			RegExpandStringTreeNode node = (RegExpandStringTreeNode) selectedNode;

			java.lang.String valueName = node.getValueName();
			java.lang.String valueData = node.getValueData();

			EditStringDlg dlg = null;

			while (true)
			{
				dlg = new EditStringDlg(propertyBook.getComponent(),
						valueName, valueData, false, application
								.getString("ID_EDIT_REG_EXP_STRING"));

				if (dlg.launch() == EditStringDlg.ID_OK)
				{
					valueName = dlg.getValueName();
					valueData = dlg.getValueData();

					RegExpandStringTreeNode temp = new RegExpandStringTreeNode(
							valueName, valueData, 0, 0);
					if (parentNode.contains(temp)
							&& !(node.getValueName()
									.equalsIgnoreCase(valueName)))
					{
						com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
								propertyBook.getComponent(), application
										.getString("ERROR"),
								application
										.getString("ID_duplicateTreeEntryError"),
								3);

						msg.show();
						continue;
					}

					break;
				}
				else
				{
					// Cancel returns at once, so the node keeps its old name and data.
					fixFocus();
					return;
				}
			}

			node.setValueName(valueName);
			node.setValueData(valueData);
			tree.changeNode(node);
		}

		else if (selectedNode instanceof RegDefaultTreeNode)
		{
			RegDefaultTreeNode node = (RegDefaultTreeNode) selectedNode;
			java.lang.String valueName = node.getValueName();
			java.lang.String valueData = node.getValueData();
			byte[] valueBytes = node.getBytes();

			EditStringDlg dlg = null;
			EditDWORDDlg dlg1 = null;

			if (node.showBytes())
			{
				// In byte view a default value is edited with the DWORD dialog. Its name is not
				// read back from the dialog, so the duplicate test can't match here and only the
				// bytes change.
				dlg1 = new EditDWORDDlg(propertyBook.getComponent(), valueName, node
						.getBytes());

				dlg1.setDefault();

				while (true)
				{
					if (dlg1.launch() == EditDWORDDlg.ID_OK)
					{
						try
						{
							valueBytes = dlg1.getValueData();
							RegDefaultTreeNode temp = new RegDefaultTreeNode(
									valueName, valueData, valueBytes, 0, 0);
							if (parentNode.contains(temp)
									&& !(node.getValueName().equalsIgnoreCase(valueName)))
							{
								com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
										propertyBook.getComponent(), application
												.getString("ERROR"),
										application
												.getString("ID_duplicateTreeEntryError"),
										3);

								msg.show();
								continue;
							}

							node.setValueName(valueName);
							node.setValueData(valueData);
							node.setBytes(valueBytes);
							tree.changeNode(node);
							break;
						}
						catch (java.lang.NumberFormatException e)
						{
							// getValueData throws NumberFormatException when the text doesn't
							// parse; the message depends on whether the dialog was in hexadecimal
							// or decimal mode, and the loop relaunches the same dialog.
							java.lang.String errorMessage = null;

							if (dlg1.isHexadecimal())
								errorMessage = application
										.getString("ID_INVALID_DWORD");
							else
								errorMessage = application
										.getString("ID_INVALID_DWORD_DECIMAL");
							com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
									propertyBook.getComponent(), application
											.getString("ERROR"),
									errorMessage,
									3);

							msg.show();
							continue;
						}
					}
					else
					{
						break;
					}
				}
			}
			else
			{
				while (true)
				{
					// In string view only the data comes back from the dialog; the name and stored
					// bytes are kept as they were.
					dlg = new EditStringDlg(propertyBook.getComponent(),
							valueName, valueData, true);

					if (dlg.launch() == EditStringDlg.ID_OK)
					{
						valueData = dlg.getValueData();
						valueBytes = node.getBytes();
						RegDefaultTreeNode temp = new RegDefaultTreeNode(
								valueName, valueData, valueBytes, 0, 0);
						if (parentNode.contains(temp)
								&& !(node.getValueName().equalsIgnoreCase(valueName)))
						{
							com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
									propertyBook.getComponent(), application
											.getString("ERROR"),
									application
											.getString("ID_duplicateTreeEntryError"),
									3);

							msg.show();
							continue;
						}

						break;
					}
					else
					{
						fixFocus();
						return;
					}
				}

				node.setValueName(valueName);
				node.setValueData(valueData);
				node.setBytes(valueBytes);
				tree.changeNode(node);
			}
		}

		// a value node
		else if (selectedNode instanceof RegDWORDTreeNode)
		{
			RegDWORDTreeNode node = (RegDWORDTreeNode) selectedNode;

			java.lang.String valueName = node.getValueName();
			byte[] valueData = node.getValueData();

			EditDWORDDlg dlg = null;

			// The DWORD dialog is created once and relaunched after an error, so the user's input
			// stays in its fields.
			dlg = new EditDWORDDlg(propertyBook.getComponent(), valueName,
					valueData);

			while (true)
			{
				if (dlg.launch() == EditDWORDDlg.ID_OK)
				{
					try
					{
						valueName = dlg.getValueName();
						valueData = dlg.getValueData();

						RegDWORDTreeNode temp = new RegDWORDTreeNode(
								valueName, valueData, 0, 0);
						if (parentNode.contains(temp)
								&& !(node.getValueName()
										.equalsIgnoreCase(valueName)))
						{
							com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
									propertyBook.getComponent(), application
											.getString("ERROR"),
									application
											.getString("ID_duplicateTreeEntryError"),
									3);

							msg.show();
							continue;
						}

						node.setValueName(valueName);
						node.setValueData(valueData);
						tree.changeNode(node);
						break;
					}
					catch (java.lang.NumberFormatException e)
					{
						java.lang.String errorMessage = null;

						if (dlg.isHexadecimal())
							errorMessage = application
									.getString("ID_INVALID_DWORD");
						else
							errorMessage = application
									.getString("ID_INVALID_DWORD_DECIMAL");
						com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
								propertyBook.getComponent(), application
										.getString("ERROR"),
								errorMessage,
								3);

						msg.show();
						continue;
					}
				}
				else
				{
					break;
				}
			}
		}

		else if (selectedNode instanceof RegMVStringTreeNode)
		{
			RegMVStringTreeNode node = (RegMVStringTreeNode) selectedNode;

			java.lang.String valueName = node.getValueName();
			java.lang.String valueData[] = node.getValueData();

			EditMVStringDlg dlg = null;

			dlg = new EditMVStringDlg(propertyBook.getComponent(), valueName,
					valueData);
			while (true)
			{
				dlg.show();

				// For this dialog a pressed-button value of 1 means OK; the dialog is disposed
				// once the loop ends, whichever way it ended.
				if (dlg.getPressedButton() == 1)
				{
					valueName = dlg.getValueName();
					valueData = dlg.getValueData();

					RegMVStringTreeNode temp = new RegMVStringTreeNode(
							valueName, valueData, 0, 0);
					if (parentNode.contains(temp)
							&& !(node.getValueName()
									.equalsIgnoreCase(valueName)))
					{
						com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
								propertyBook.getComponent(), application
										.getString("ERROR"),
								application
										.getString("ID_duplicateTreeEntryError"),
								3);

						msg.show();
						continue;
					}

					node.setValueName(valueName);
					node.setValueData(valueData);
					tree.changeNode(node);
				}

				break;
			}

			dlg.dispose();
		}

		else if (selectedNode instanceof RegStringTreeNode)
		{
			RegStringTreeNode node = (RegStringTreeNode) selectedNode;

			java.lang.String valueName = node.getValueName();
			java.lang.String valueData = node.getValueData();

			EditStringDlg dlg = null;

			// One dialog instance is reused across retries, as with DWORD values.
			dlg = new EditStringDlg(propertyBook.getComponent(), valueName,
					valueData, false);

			while (true)
			{
				if (dlg.launch() == EditStringDlg.ID_OK)
				{
					valueName = dlg.getValueName();
					valueData = dlg.getValueData();

					RegStringTreeNode temp = new RegStringTreeNode(valueName,
							valueData, 0, 0);
					if (parentNode.contains(temp)
							&& !(node.getValueName()
									.equalsIgnoreCase(valueName)))
					{
						com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
								propertyBook.getComponent(), application
										.getString("ERROR"),
								application
										.getString("ID_duplicateTreeEntryError"),
								3);

						msg.show();
						continue;
					}

					node.setValueName(valueName);
					node.setValueData(valueData);
					tree.changeNode(node);
				}

				break;
			}
		}

		fixFocus();
	}

	/**
	 * A leaf is removed at once, which includes keys that have no children. A node with children
	 * is removed with all of them, but only when the confirmation returns 8.
	 */
	private void deletePressed()
	{
		RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();

		if (selectedNode.isLeaf())
		{
			tree.removeSelectedNode();
		}
		else
		{
			com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
					propertyBook.getComponent(), application
							.getString("ID_warningKey"), application
							.getString("ID_deleteValuesBelowKey"),
					2);

			if (msg.launch() == 8)
			{
				tree.removeSelectedNode();
			}

			fixFocus();
		}
	}

	/**
	 * A new search clears every mark before it starts, so each node can match again. When nothing
	 * matches, marks are cleared once more, so the next Find Next starts from the top.
	 */
	private void findPressed()
	{
		SearchDlg dlg = new SearchDlg(propertyBook.getComponent(),
				searchString);

		if (dlg.launch() == SearchDlg.ID_OK)
		{
			fixFocus();
			tree.requestFocus();

			found = false;
			unmarkNodes(null);
			searchString = dlg.getName();
			matchCase = dlg.matchCase();
			search(null);

			if (!found)
			{
				unmarkNodes(null);
				java.awt.Toolkit.getDefaultToolkit().beep();

				com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
						propertyBook.getComponent(), application
								.getString("ID_registrySettingsKey"),
						application.getString("ID_finishedSearchingKey"),
						1);

				msg.show();
				fixFocus();
			}
		}
	}

	/**
	 * Continues from the marks left by earlier matches: nodes already reported are skipped, and
	 * the next unmarked match is selected. With no earlier Find, searchString is "" and
	 * indexOf("") is 0, so the first unmarked node matches.
	 */
	private void findNextPressed()
	{
		found = false;
		search(null);

		if (!found)
		{
			unmarkNodes(null);
			java.awt.Toolkit.getDefaultToolkit().beep();

			com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
					propertyBook.getComponent(), application
							.getString("ID_registrySettingsKey"),
					application.getString("ID_finishedSearchingKey"),
					1);

			msg.show();
			fixFocus();
		}
	}

	/**
	 * Depth-first, in tree order, from rootNode's children when node is null. Keys, binary and
	 * DWORD values match on name only; the string types also match on their data. A match is
	 * selected, marked, scrolled into view, and stops the search through the shared found flag.
	 */
	private void search(RegTreeNode node)
	{
		java.util.Enumeration enumeration;

		if (node == null)
		{
			enumeration = rootNode.children();
		}
		else
		{
			enumeration = node.children();
		}

		while (enumeration.hasMoreElements() && !found)
		{
			RegTreeNode thisNode = (RegTreeNode) enumeration.nextElement();

			// if this node is unmarked
			if (!thisNode.isMarked())
			{
				// if this node is a key node
				if (thisNode instanceof RegKeyTreeNode)
				{
					java.lang.String valueName = thisNode.getValueName();
					java.lang.String search = searchString;

					if (!matchCase)
					{
						// Case-insensitive matching upper-cases both sides. With "soft" searched,
						// "Software" matches as "SOFTWARE" contains "SOFT".
						valueName = valueName.toUpperCase();
						search = search.toUpperCase();
					}

					if (valueName.indexOf(search) != -1)
					{
						tree.setSelectionPath(tree.getPath(thisNode));
						thisNode.setMarked(true);
						found = true;
						javax.swing.tree.TreePath path = tree
								.getPath(thisNode);
						java.awt.Rectangle rect = tree.getPathBounds(path);
						// getPathBounds gives null when the row isn't visible, so scrolling is
						// skipped in that case.
						if (rect != null)
						{
							tree.scrollRectToVisible(rect);
						}
						return;
					}
				}

				// else if this node is a binary node
				else if (thisNode instanceof RegBinaryTreeNode)
				{
					java.lang.String valueName = thisNode.getValueName();
					java.lang.String search = searchString;

					if (!matchCase)
					{
						valueName = valueName.toUpperCase();
						search = search.toUpperCase();
					}

					if (valueName.indexOf(search) != -1)
					{
						tree.setSelectionPath(tree.getPath(thisNode));
						thisNode.setMarked(true);
						found = true;
						javax.swing.tree.TreePath path = tree
								.getPath(thisNode);
						java.awt.Rectangle rect = tree.getPathBounds(path);
						if (rect != null)
						{
							tree.scrollRectToVisible(rect);
						}
						return;
					}
				}

				// else if this node is an expand string node
				else if (thisNode instanceof RegExpandStringTreeNode)
				{
					java.lang.String valueName = thisNode.getValueName();
					java.lang.String valueData = ((RegExpandStringTreeNode) thisNode)
							.getValueData();
					java.lang.String search = searchString;

					if (!matchCase)
					{
						valueName = valueName.toUpperCase();
						valueData = valueData.toUpperCase();
						search = search.toUpperCase();
					}

					if ((valueName.indexOf(search) != -1)
							|| (valueData.indexOf(search) != -1))
					{
						tree.setSelectionPath(tree.getPath(thisNode));
						thisNode.setMarked(true);
						found = true;
						javax.swing.tree.TreePath path = tree
								.getPath(thisNode);
						java.awt.Rectangle rect = tree.getPathBounds(path);
						if (rect != null)
						{
							tree.scrollRectToVisible(rect);
						}
						return;
					}
				}

				// else is thisNode a default node
				else if (thisNode instanceof RegDefaultTreeNode)
				{

					java.lang.String valueName = thisNode.getValueName();
					java.lang.String valueData = ((RegDefaultTreeNode) thisNode)
							.getValueData();
					java.lang.String search = searchString;

					if (!matchCase)
					{
						valueName = valueName.toUpperCase();
						valueData = valueData.toUpperCase();
						search = search.toUpperCase();
					}

					if ((valueName.indexOf(search) != -1)
							|| (valueData.indexOf(search) != -1))
					{
						tree.setSelectionPath(tree.getPath(thisNode));
						thisNode.setMarked(true);
						found = true;
						javax.swing.tree.TreePath path = tree
								.getPath(thisNode);
						java.awt.Rectangle rect = tree.getPathBounds(path);
						if (rect != null)
						{
							tree.scrollRectToVisible(rect);
						}
						return;
					}
				}

				// else is thisNode a DWORD node
				else if (thisNode instanceof RegDWORDTreeNode)
				{
					java.lang.String valueName = thisNode.getValueName();
					java.lang.String search = searchString;

					if (!matchCase)
					{
						valueName = valueName.toUpperCase();
						search = search.toUpperCase();
					}

					if (valueName.indexOf(search) != -1)
					{
						tree.setSelectionPath(tree.getPath(thisNode));
						thisNode.setMarked(true);
						found = true;
						javax.swing.tree.TreePath path = tree
								.getPath(thisNode);
						java.awt.Rectangle rect = tree.getPathBounds(path);
						if (rect != null)
						{
							tree.scrollRectToVisible(rect);
						}
						return;
					}
				}

				// else is thisNode a multi-string node
				else if (thisNode instanceof RegMVStringTreeNode)
				{
					java.lang.String valueName = thisNode.getValueName();
					java.lang.String[] valueData = ((RegMVStringTreeNode) thisNode)
							.getValueData();
					java.lang.String search = searchString;

					// if the value name matches, it can be the first thing
					// selected
					if (!matchCase)
					{
						valueName = valueName.toUpperCase();
						search = search.toUpperCase();
						// Each string of the multi-string is upper-cased alongside the name so
						// every comparison below is case-insensitive.
						for (int i = 0; i < valueData.length; i++)
							valueData[i] = valueData[i].toUpperCase();
					}

					// possibility that the search string is in the name
					if (valueName.indexOf(search) != -1)
					{
						tree.setSelectionPath(tree.getPath(thisNode));
						thisNode.setMarked(true);
						found = true;
						javax.swing.tree.TreePath path = tree
								.getPath(thisNode);
						java.awt.Rectangle rect = tree.getPathBounds(path);
						if (rect != null)
						{
							tree.scrollRectToVisible(rect);
						}
						return;
					}

					// otherwise, it may be in the value data of one of the
					// strings
					for (int i = 0; i < valueData.length; i++)
					{
						if (valueData[i].indexOf(search) != -1)
						{
							tree.setSelectionPath(tree.getPath(thisNode));
							thisNode.setMarked(true);
							found = true;
							javax.swing.tree.TreePath path = tree
									.getPath(thisNode);
							java.awt.Rectangle rect = tree.getPathBounds(path);
							if (rect != null)
							{
								tree.scrollRectToVisible(rect);
							}
							break;
						}
					}
					// The data loop only breaks on a match, so this return is what ends the search
					// for the multi-string case.
					if (found) return;
				}

				// else is thisNode a string node
				else if (thisNode instanceof RegStringTreeNode)
				{
					java.lang.String valueName = thisNode.getValueName();
					java.lang.String valueData = ((RegStringTreeNode) thisNode)
							.getValueData();
					java.lang.String search = searchString;

					if (!matchCase)
					{
						valueName = valueName.toUpperCase();
						valueData = valueData.toUpperCase();
						search = search.toUpperCase();
					}

					if ((valueName.indexOf(search) != -1)
							|| (valueData.indexOf(search) != -1))
					{
						tree.setSelectionPath(tree.getPath(thisNode));
						thisNode.setMarked(true);
						found = true;
						javax.swing.tree.TreePath path = tree
								.getPath(thisNode);
						java.awt.Rectangle rect = tree.getPathBounds(path);
						if (rect != null)
						{
							tree.scrollRectToVisible(rect);
						}
						return;
					}
				}
			}

			// Children are searched whether or not this node was marked, so Find Next can still
			// reach matches below a key already reported.
			if (!found)
			{
				search(thisNode);
			}
		}
	}

	/**
	 * Clears the mark on every descendant of node, or of rootNode when node is null; rootNode
	 * itself is not touched.
	 */
	private void unmarkNodes(RegTreeNode node)
	{
		java.util.Enumeration enumeration;

		if (node == null)
		{
			enumeration = rootNode.children();
		}
		else
		{
			enumeration = node.children();
		}

		while (enumeration.hasMoreElements())
		{
			RegTreeNode thisNode = (RegTreeNode) enumeration.nextElement();

			thisNode.setMarked(false);
			unmarkNodes(thisNode);
		}
	}

	/**
	 * Lets the user pick an .aot, .axt or .reg file and loads it through a new DataReader. The new
	 * entries merge into the current tree, since addRegTreeNode reuses existing keys and asks
	 * about duplicate values. An unknown extension or a null file shows an error and reopens the
	 * chooser; cancel ends the loop.
	 */
	private void importPressed()
	{
		com.novell.application.zenworks.nal.common.lib.NalFileChooser chooser = new com.novell.application.zenworks.nal.common.lib.NalFileChooser(
				com.novell.application.zenworks.nal.common.lib.NalFileChooser.CLSID_MY_COMPUTER);
		chooser.addChoosableFileFilter(NALFileFilter.AXT_AOT_REG);
		chooser.setShowAllFilter(false);
		chooser.setFileSelectionMode(javax.swing.JFileChooser.FILES_ONLY);
		int returnVal;
		java.io.DataInputStream ds;

		while (true)
		{
			returnVal = chooser.showOpenDialog();
			if (returnVal == javax.swing.JFileChooser.APPROVE_OPTION)
			{
				java.io.File file = chooser.getSelectedFile();
				java.lang.String fileName;

				if (file == null)
				{
					com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
							propertyBook.getComponent(), application
									.getString("ERROR"),
							application
									.getString("ID_invalidRegImportFileKey"),
							3);

					msg.show();
					fixFocus();
					continue;
				}

				// The whole path is upper-cased so the extension test ignores case: "settings.reg"
				// passes as ".REG".
				fileName = file.toString().toUpperCase();

				if (fileName.endsWith(".AOT"))
				{
					try
					{
						java.io.FileInputStream stream = new java.io.FileInputStream(
								file.toString());

						ds = new java.io.DataInputStream(stream);
						cleanupReader();
						// An AOT file is read as a single stream; the second stream is null, so
						// the reader skips it.
						reader = new DataReader(this, ds, null);
						reader.start();
					}
					catch (java.io.FileNotFoundException e)
					{
						com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
								propertyBook.getComponent(), application
										.getString("ERROR"),
								application
										.getString("ID_fileNotFoundKey"),
								3);

						msg.show();
						fixFocus();
					}
					catch (java.io.IOException e)
					{
						e.printStackTrace();
					}

					// Leaves the loop even when the file could not be opened, so there is no retry
					// after that error.
					break;
				}
				else if (fileName.endsWith(".AXT"))
				{
					cleanupReader();
					// The AXT file is passed by name; DataReader.run converts it to a temporary
					// AOT file on the reader thread.
					reader = new DataReader(this, file.toString());
					reader.start();
					break;
				}
				else if (fileName.endsWith(".REG"))
				{
					RegFileOperations regOps = new RegFileOperations(this);

					try
					{
						// The .reg file is converted into an entry stream on this thread before
						// the reader starts.
						ds = regOps.readRegFile(null, file.toString());
						cleanupReader();
						reader = new DataReader(this, ds, null);
						reader.start();
					}
					catch (java.io.IOException e)
					{
						e.printStackTrace();
					}

					break;
				}
				else
				{
					com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
							propertyBook.getComponent(), application
									.getString("ERROR"),
							application
									.getString("ID_invalidRegImportFileKey"),
							3);

					msg.show();
					fixFocus();
				}
			}
			else
			{
				break;
			}
		}
		fixFocus();
	}

	/**
	 * Serializes the whole tree into one memory stream, so ordinary and "Always" entries are
	 * exported together under a single header, and converts the bytes into a .reg file. A null
	 * file shows an error and reopens the dialog; at most one file is written.
	 */
	private void exportPressed()
	{
		com.novell.application.zenworks.nal.common.lib.NalFileChooser chooser = new com.novell.application.zenworks.nal.common.lib.NalFileChooser(
				com.novell.application.zenworks.nal.common.lib.NalFileChooser.CLSID_MY_COMPUTER);

		// custom filter for reg files only
		chooser.setShowAllFilter(false);
		chooser.addChoosableFileFilter(NALFileFilter.REG);				

		chooser.setFileSelectionMode(javax.swing.JFileChooser.FILES_ONLY);
		chooser.setDialogTitle(application.getString("ID_SAVE_AS_CAPTION_KEY"));

		// set default extension as reg
		chooser.setDefaultExtension("reg");

		int returnVal = chooser.showSaveDialog();

		while (returnVal == javax.swing.JFileChooser.APPROVE_OPTION)
		{
			java.io.File file = chooser.getSelectedFile();

			if (file == null)
			{
				com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
						propertyBook.getComponent(), application
								.getString("ERROR"), application
								.getString("ID_fileNotFoundKey"),
						3);
				msg.show();

				returnVal = chooser.showSaveDialog();
				continue;
			}

			try
			{
				java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream();
				java.io.DataOutputStream ds = new java.io.DataOutputStream(
						stream);
				// The same stream is passed twice, so writeTree stamps one header and writeNode
				// writes every entry there whatever its 0x1000 bit.
				writeTree(ds, ds);
				ds.close();
				byte[] bytes = stream.toByteArray();
				com.novell.application.zenworks.nal.common.lib.RegConversionFuncs.writeToRegFile(
						file.toString(), bytes);
			}
			catch (java.io.IOException e)
			{
				e.printStackTrace();
				com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
						propertyBook.getComponent(), application
								.getString("ERROR"), e.toString(),
						3);
				msg.show();
			}

			break;
		}

		fixFocus();
	}

	/**
	 * Adds a key with the localized default name, subtype 1 and flags 0 under the selected node,
	 * then starts inline editing. The duplicate check happens when the edit stops, in
	 * editingStopped.
	 */
	private void keyPressed()
	{
		RegTreeNode parentNode = (RegTreeNode) tree.getSelectedNode();

		RegKeyTreeNode keyNode = new RegKeyTreeNode(application
				.getString("ID_newKeyKey"), 1, 0);

		// getIndex() - 1 is the number of children that have children of their own, so the new
		// node is placed at that index.
		tree.insertNodeAt(parentNode, keyNode, getIndex() - 1);
		tree.setSelectionPath(tree.getPath(keyNode));
		tree.requestFocus();
		tree.startEditingAtPath(tree.getPath(keyNode));
	}

	/**
	 * Asks for a binary value until OK gives a name not already present under the selected node,
	 * or the user cancels. New values use subtype 1 and flags 1, the combination updateTypes sets
	 * for CREATE_ALWAYS, so enableControls shows that option for them.
	 */
	private void binaryPressed()
	{
		java.lang.String name = null;
		byte[] bytes = null;

		EditBinaryDlg dlg = null;

		while (true)
		{
			dlg = new EditBinaryDlg(propertyBook.getComponent(), name,
					bytes);
			int rval = dlg.launch();

			fixFocus();

			if (rval == EditBinaryDlg.ID_OK)
			{
				// The parent is read after the dialog closes; the Add button is enabled only for
				// hives and keys, so the selection is a key-type node here.
				RegTreeNode parentNode = (RegTreeNode) tree.getSelectedNode();

				name = dlg.getValueName();
				bytes = dlg.getValueData();

				RegBinaryTreeNode node = new RegBinaryTreeNode(name, bytes,
						1, 1);

				// No name-change exception applies when adding: any clash with an existing sibling
				// reopens the dialog with the entered input.
				if (parentNode.contains(node))
				{
					com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
							propertyBook.getComponent(), application
									.getString("ERROR"), application
									.getString("ID_duplicateTreeEntryError"),
							3);
					msg.show();

					fixFocus();
					continue;
				}

				tree.insertNodeAt(parentNode, node, getIndex() - 1);
				tree.setSelectionPath(tree.getPath(node));
				tree.requestFocus();
				break;
			}
			else
			{
				break;
			}
		}
	}

	/**
	 * Same flow as binaryPressed, using the string dialog titled for expand strings and creating a
	 * RegExpandStringTreeNode.
	 */
	private void expandPressed()
	{
		java.lang.String name = null;
		java.lang.String data = null;

		EditStringDlg dlg = null;

		while (true)
		{
			dlg = new EditStringDlg(propertyBook.getComponent(), name, data,
					false, application
							.getString("ID_EDIT_REG_EXP_STRING"));

			int rval = dlg.launch();

			fixFocus();

			if (rval == EditStringDlg.ID_OK)
			{
				RegTreeNode parentNode = (RegTreeNode) tree.getSelectedNode();

				name = dlg.getValueName();
				data = dlg.getValueData();

				RegExpandStringTreeNode node = new RegExpandStringTreeNode(
						name, data, 1,
						1);

				if (parentNode.contains(node))
				{
					com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
							propertyBook.getComponent(), application
									.getString("ERROR"), application
									.getString("ID_duplicateTreeEntryError"),
							3);
					msg.show();

					fixFocus();
					continue;
				}

				tree.insertNodeAt(parentNode, node, getIndex() - 1);
				tree.setSelectionPath(tree.getPath(node));
				tree.requestFocus();
				break;
			}
			else
			{
				break;
			}
		}
	}

	/**
	 * Same flow as binaryPressed; the string dialog is opened in default-value mode, and the new
	 * node starts with null bytes, so it shows string data.
	 */
	private void defaultPressed()
	{
		java.lang.String name = null;
		java.lang.String data = null;

		EditStringDlg dlg = null;

		while (true)
		{
			dlg = new EditStringDlg(propertyBook.getComponent(), name, data,
					true);

			int rval = dlg.launch();

			fixFocus();

			if (rval == EditStringDlg.ID_OK)
			{
				RegTreeNode parentNode = (RegTreeNode) tree.getSelectedNode();

				name = dlg.getValueName();
				data = dlg.getValueData();

				RegDefaultTreeNode node = new RegDefaultTreeNode(name,
						data, null, 1,
						1);

				if (parentNode.contains(node))
				{
					com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
							propertyBook.getComponent(), application
									.getString("ERROR"), application
									.getString("ID_duplicateTreeEntryError"),
							3);
					msg.show();

					fixFocus();
					continue;
				}

				tree.insertNodeAt(parentNode, node, getIndex() - 1);
				tree.setSelectionPath(tree.getPath(node));
				tree.requestFocus();
				break;
			}
			else
			{
				break;
			}
		}
	}

	/**
	 * Same flow as binaryPressed, with an extra retry when the DWORD text doesn't parse.
	 */
	private void dwordPressed()
	{
		java.lang.String name = null;
		byte[] data = null;

		EditDWORDDlg dlg = null;

		while (true)
		{
			dlg = new EditDWORDDlg(propertyBook.getComponent(), name, data);
			int rval = dlg.launch();

			fixFocus();

			if (rval == EditDWORDDlg.ID_OK)
			{
				// getValueData throws NumberFormatException before any node is built, so no
				// partial node is inserted on bad input.
				try
				{

					RegTreeNode parentNode = (RegTreeNode) tree.getSelectedNode();

					name = dlg.getValueName();
					data = dlg.getValueData();

					RegDWORDTreeNode node = new RegDWORDTreeNode(name, data,
							1, 1);

					if (parentNode.contains(node))
					{
						com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
								propertyBook.getComponent(), application
										.getString("ERROR"), application
										.getString("ID_duplicateTreeEntryError"),
								3);
						msg.show();

						fixFocus();
						continue;
					}

					tree.insertNodeAt(parentNode, node, getIndex() - 1);
					tree.setSelectionPath(tree.getPath(node));
					tree.requestFocus();
					break;
				}
				catch (java.lang.NumberFormatException e)
				{
					java.lang.String errorMessage = null;
					if (dlg.isHexadecimal())
						errorMessage = application.getString("ID_INVALID_DWORD");
					else
						errorMessage = application
								.getString("ID_INVALID_DWORD_DECIMAL");

					com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
							propertyBook.getComponent(), application
									.getString("ERROR"), errorMessage,
							3);
					msg.show();
					continue;
				}
			}
			else
			{
				break;
			}
		}
	}

	/**
	 * Same flow as binaryPressed for multi-string values; a pressed-button value of 1 means OK,
	 * and the last dialog is disposed after the loop.
	 */
	private void multiPressed()
	{
		java.lang.String name = null;
		java.lang.String[] data = null;

		EditMVStringDlg dlg = null;

		while (true)
		{
			dlg = new EditMVStringDlg(propertyBook.getComponent(), name, data);
			dlg.show();

			fixFocus();

			if (dlg.getPressedButton() == 1)
			{
				RegTreeNode parentNode = (RegTreeNode) tree.getSelectedNode();

				name = dlg.getValueName();
				data = dlg.getValueData();

				RegMVStringTreeNode node = new RegMVStringTreeNode(name, data,
						1, 1);

				if (parentNode.contains(node))
				{
					com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
							propertyBook.getComponent(), application
									.getString("ERROR"), application
									.getString("ID_duplicateTreeEntryError"),
							3);
					msg.show();

					fixFocus();
					continue;
				}

				tree.insertNodeAt(parentNode, node, getIndex() - 1);
				tree.setSelectionPath(tree.getPath(node));
				tree.requestFocus();
				break;
			}
			else
			{
				break;
			}
		}
		dlg.dispose();
	}

	/**
	 * Same flow as binaryPressed for plain string values.
	 */
	private void stringPressed()
	{
		java.lang.String name = null;
		java.lang.String data = null;

		EditStringDlg dlg = null;

		while (true)
		{
			dlg = new EditStringDlg(propertyBook.getComponent(), name, data,
					false);
			int rval = dlg.launch();

			fixFocus();

			if (rval == EditStringDlg.ID_OK)
			{
				RegTreeNode parentNode = (RegTreeNode) tree.getSelectedNode();

				name = dlg.getValueName();
				data = dlg.getValueData();

				RegStringTreeNode node = new RegStringTreeNode(name, data,
						1, 1);

				if (parentNode.contains(node))
				{
					com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
							propertyBook.getComponent(), application
									.getString("ERROR"), application
									.getString("ID_duplicateTreeEntryError"),
							3);
					msg.show();

					fixFocus();
					continue;
				}

				tree.insertNodeAt(parentNode, node, getIndex() - 1);
				tree.setSelectionPath(tree.getPath(node));
				tree.requestFocus();
				break;
			}
			else
			{
				break;
			}
		}
	}

	/**
	 * A leaf, which is a value or a key without children, takes the chosen action itself. For a
	 * key with children, DELETE turns the key into a delete entry (subtype 2) and drops all its
	 * children, while any other choice is applied to every value below. Both of these ask for
	 * confirmation first.
	 */
	private void cbChanged()
	{
		RegTreeNode selectedNode = (RegTreeNode) tree.getSelectedNode();

		// if it's a leaf
		if (selectedNode.isLeaf())
		{
			updateTypes(selectedNode);
		}

		// it's not a leaf
		else
		{
			java.lang.String str = (java.lang.String) cb.getSelectedItem();

			if (str.equals(DELETE))
			{
				com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
						propertyBook.getComponent(), application
								.getString("ID_warningKey"), application
								.getString("ID_changeAndDeleteBelowKey"),
						2);

				if (msg.launch() == 8)
				{
					selectedNode.setSubtype(2);
					// Children are discarded because a key marked for deletion is written with
					// subtype 2 and nothing below it.
					selectedNode.removeAllChildren();
					tree.changeNode(selectedNode);
					tree.collapsePath(tree.getPath(selectedNode));
				}
			}
			else
			{
				com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
						propertyBook.getComponent(), application
								.getString("ID_warningKey"), application
								.getString("ID_changeValuesBelowKey"),
						2);

				if (msg.launch() == 8)
				{
					updateSubTree(selectedNode, cb);
				}
			}
		}

		// Resyncs the combo box and check boxes with the node's stored state, which also undoes a
		// choice the user declined.
		enableControls();

	}

	/**
	 * Maps the selected option to exactly one of the bits 1, 4, 2, 0x10000 or 0x20000 and to a
	 * subtype: 1 for the create options, 2 for delete, 3 for append and 4 for prepend. Other bits
	 * such as 0x800 and 0x1000 are kept. For example, flags 0x1805 with CREATE_IF_EXISTS give
	 * 0x1807, then 0x1806, then 0x1802.
	 */
	private void updateTypes(RegTreeNode node)
	{
		java.lang.String str = (java.lang.String) cb.getSelectedItem();

		// The combo box can be empty, for instance when enableControls removed every item, and
		// then nothing changes.
		if (str == null) return;

		if (str.equals(CREATE_ALWAYS))
		{
			int flags = node.getFlags();
			flags |= 1;
			flags &= ~4;
			flags &= ~2;
			flags &= ~0x10000;
			flags &= ~0x20000;

			node.setFlags(flags);
			node.setSubtype(1);
			tree.changeNode(node);
		}
		else if (str.equals(CREATE_IF_DNE))
		{
			int flags = node.getFlags();
			flags |= 4;
			flags &= ~1;
			flags &= ~2;
			flags &= ~0x10000;
			flags &= ~0x20000;

			node.setFlags(flags);
			node.setSubtype(1);
			tree.changeNode(node);
		}
		else if (str.equals(CREATE_IF_EXISTS))
		{
			int flags = node.getFlags();
			flags |= 2;
			flags &= ~1;
			flags &= ~4;
			flags &= ~0x10000;
			flags &= ~0x20000;

			node.setSubtype(1);
			node.setFlags(flags);
			tree.changeNode(node);
		}
		else if (str.equals(CREATE))
		{
			// CREATE sets the same bits and subtype as CREATE_ALWAYS; enableControls shows CREATE
			// only for keys without children.
			node.setSubtype(1);
			int flags = node.getFlags();
			flags |= 1;
			flags &= ~2;
			flags &= ~4;
			flags &= ~0x10000;
			flags &= ~0x20000;

			node.setFlags(flags);
			tree.changeNode(node);
		}
		else if (str.equals(DELETE))
		{
			// DELETE clears all five action bits; enableControls recognizes it by subtype 2, not
			// by a flag.
			int flags = node.getFlags();
			flags &= ~1;
			flags &= ~2;
			flags &= ~4;
			flags &= ~0x10000;
			flags &= ~0x20000;

			node.setFlags(flags);
			node.setSubtype(2);
			tree.changeNode(node);
		}
		else if (str.equals(APPEND_IF_EXISTS))
		{
			int flags = node.getFlags();
			flags |= 0x10000;
			flags &= ~1;
			flags &= ~2;
			flags &= ~4;
			flags &= ~0x20000;

			node.setSubtype(3);
			node.setFlags(flags);
			tree.changeNode(node);
		}
		else if (str.equals(PREPEND_IF_EXISTS))
		{
			int flags = node.getFlags();
			flags |= 0x20000;
			flags &= ~1;
			flags &= ~2;
			flags &= ~4;
			flags &= ~0x10000;

			node.setSubtype(4);
			node.setFlags(flags);
			tree.changeNode(node);
		}

	}

	/**
	 * Applies the change of the given control to every value node below node, recursing through
	 * keys that have children. Key nodes themselves are never changed here, and a key without
	 * children is skipped.
	 */
	private void updateSubTree(RegTreeNode node, javax.swing.JComponent comp)
	{
		java.util.Enumeration enumeration = node.children();

		while (enumeration.hasMoreElements())
		{
			RegTreeNode currentNode = (RegTreeNode) enumeration.nextElement();

			// if it's a value node
			if (!(currentNode instanceof RegKeyTreeNode))
			{
				if (comp == cb)
				{
					updateTypes(currentNode);
				}
				else if (comp == trackCB)
				{
					int flag = currentNode.getFlags();

					if (trackCB.isSelected())
					{
						flag |= 0x800;
					}
					else
					{
						flag &= ~0x800;
					}

					currentNode.setFlags(flag);
					tree.changeNode(currentNode);
				}
				else if (comp == distributeCB)
				{
					int flag = currentNode.getFlags();

					if (distributeCB.isSelected())
					{
						flag |= 0x1000;
					}
					else
					{
						flag &= ~0x1000;
					}

					currentNode.setFlags(flag);
					tree.changeNode(currentNode);
				}
			}

			// it's a key node, recurse
			else
			{
				if (!currentNode.isLeaf())
				{
					updateSubTree(currentNode, comp);
				}
			}
		}
	}

	public void valueChanged(javax.swing.event.TreeSelectionEvent e)
	{
		enableControls();
	}

	/**
	 * Counts the selected node's children that have children of their own and adds one. For
	 * example, children [K1 with values, K2 with values, K3 empty, V1] give 3, so callers insert
	 * at index 2, right after K2.
	 */
	private int getIndex()
	{
		RegTreeNode parentNode = (RegTreeNode) tree.getSelectedNode();
		java.util.Enumeration children = parentNode.children();
		int keyNum = 1;

		while (children.hasMoreElements())
		{
			javax.swing.tree.TreeNode node = (javax.swing.tree.TreeNode) children.nextElement();

			// if it's a key node
			if (!node.isLeaf())
			{
				keyNum++;
			}
		}
		return keyNum;
	}

	/**
	 * Rebuilds the combo items and sets every button and check box from the selected node. The
	 * panel's listeners are detached first, so addItem, setSelectedItem and setSelected here don't
	 * reach actionPerformed, which would apply the choice to the node and mark the page modified.
	 */
	private void enableControls()
	{
		RegTreeNode node = (RegTreeNode) tree.getSelectedNode();
		cb.removeActionListener(this);
		trackCB.removeActionListener(this);
		distributeCB.removeActionListener(this);

		// if user can't modify the property
		if (!canModify)
		{
			fileButton.setEnabled(false);
			addButton.setEnabled(false);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
			cbLabel.setEnabled(false);
			cb.setEnabled(false);
			cb.removeAllItems();
			trackCB.setEnabled(false);
			distributeCB.setEnabled(false);

			return;
		}

		cb.setEnabled(true);
		trackCB.setEnabled(true);
		distributeCB.setEnabled(true);
		cbLabel.setEnabled(true);

		if (cb.getItemCount() > 0)
		{
			cb.removeAllItems();
		}

		// The base list for values; the append and prepend options are added only for string-type
		// values.
		cb.addItem(CREATE_ALWAYS);
		cb.addItem(CREATE_IF_DNE);
		cb.addItem(CREATE_IF_EXISTS);
		cb.addItem(DELETE);

		// if it's a string-type value node
		if (((node instanceof RegExpandStringTreeNode))
				|| (node instanceof RegDefaultTreeNode)
				|| (node instanceof RegStringTreeNode)
				|| (node instanceof RegMVStringTreeNode))
		{
			cb.addItem(APPEND_IF_EXISTS);
			cb.addItem(PREPEND_IF_EXISTS);
		}

		// With no selection, everything except the File button is disabled and both check boxes
		// are cleared.
		if (node == null)
		{
			addButton.setEnabled(false);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);
			cb.removeAllItems();
			cb.setEnabled(false);
			cbLabel.setEnabled(false);
			distributeCB.setEnabled(false);
			trackCB.setEnabled(false);
			distributeCB.setSelected(false);
			trackCB.setSelected(false);
		}
		else if (node instanceof RegRootTreeNode)
		{
			addButton.setEnabled(true);
			modifyButton.setEnabled(false);
			deleteButton.setEnabled(false);

			// if no keys exist
			if (node.isLeaf())
			{
				cb.removeAllItems();
				cb.setEnabled(false);
				cbLabel.setEnabled(false);
				trackCB.setEnabled(false);
				distributeCB.setEnabled(false);
				trackCB.setSelected(false);
				distributeCB.setSelected(false);
			}
			else
			{
				cb.removeAllItems();
				cb.addItem(SPACER);
				cb.addItem(CREATE_ALWAYS);
				cb.addItem(CREATE_IF_DNE);
				cb.addItem(CREATE_IF_EXISTS);
				cb.addItem(DELETE);
				cb.setSelectedItem(SPACER);
				trackCB.setSelected(false);
				distributeCB.setSelected(false);
			}
		}
		else if (node instanceof RegKeyTreeNode)
		{
			addButton.setEnabled(true);
			modifyButton.setEnabled(true);
			deleteButton.setEnabled(true);
			cb.setEnabled(true);
			trackCB.setEnabled(true);
			distributeCB.setEnabled(true);
			trackCB.setSelected(false);
			distributeCB.setSelected(false);

			cb.removeAllItems();

			// The fact that we've popped into this else-if block, along with
			// the
			// first if(), means we are a RegKeyTreeNode. So this else-if block
			// is getting executed for Key nodes only.
			// It follows then that the "isLeaf" method call determines whether
			// this key
			// node has children or not -- if it does not, it has no values
			// underneath it

			if (!node.isLeaf())
			{
				cb.addItem(SPACER);
				cb.addItem(CREATE_ALWAYS);
				cb.addItem(CREATE_IF_DNE);
				cb.addItem(CREATE_IF_EXISTS);
				cb.addItem(DELETE);
			}
			else
			{
				cb.addItem(CREATE);
				cb.addItem(DELETE);
				int flags = node.getFlags();
				trackCB.setSelected((flags & 0x800) != 0);
				distributeCB
						.setSelected((flags & 0x1000) != 0);

				if (node.getSubtype() == 2)
				{
					cb.setSelectedItem(DELETE);
					// A key marked for deletion can't take new children, so Add is disabled.
					addButton.setEnabled(false);
				}
				else
				{
					cb.setSelectedItem(CREATE);
					addButton.setEnabled(true);
				}
			}
		}
		else
		{
			addButton.setEnabled(false);
			modifyButton.setEnabled(true);
			deleteButton.setEnabled(true);

			int flags = node.getFlags();
			trackCB.setSelected((flags & 0x800) != 0);
			distributeCB.setSelected((flags & 0x1000) != 0);

			if (node.getSubtype() == 2)
			{
				cb.setSelectedItem(DELETE);
			}
			else if ((flags & 1) != 0)
			{
				cb.setSelectedItem(CREATE_ALWAYS);
			}
			else if ((flags & 2) != 0)
			{
				cb.setSelectedItem(CREATE_IF_EXISTS);
			}
			else if ((flags & 0x10000) != 0)
			{
				cb.setSelectedItem(APPEND_IF_EXISTS);
			}
			else if ((flags & 0x20000) != 0)
			{
				cb.setSelectedItem(PREPEND_IF_EXISTS);
			}
			else
			{
				cb.setSelectedItem(CREATE_IF_DNE);
			}
		}

		cb.addActionListener(this);
		trackCB.addActionListener(this);
		distributeCB.addActionListener(this);
	}

	/**
	 * Completes an in-place key rename. A temporary node with the new name and the node's type,
	 * subtype and flags is checked against the parent; on a clash with a different name the tree
	 * beeps and editing restarts, otherwise the name is stored and the page marked modified.
	 */
	public void editingStopped(javax.swing.event.ChangeEvent e)
	{
		DefaultCellEditor editor = (DefaultCellEditor) e.getSource();

		java.lang.String str = (java.lang.String) editor.getCellEditorValue();
		RegTreeNode node = (RegTreeNode) tree.getSelectedNode();

		RegTreeNode parent = (RegTreeNode) node.getParent();
		RegTreeNode temp = new RegTreeNode(str, node.getType(), node
				.getSubtype(), node.getFlags());

		if (parent.contains(temp)
				&& !(node.getValueName().equalsIgnoreCase(str)))
		{
			java.awt.Toolkit.getDefaultToolkit().beep();
			tree.setSelectionPath(tree.getPath(node));
			tree.requestFocus();
			tree.startEditingAtPath(tree.getPath(node));
		}
		else
		{
			node.setValueName(str);
			tree.changeNode(node);
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/**
	 * A cancelled edit leaves the node's name unchanged, including the default name given to a new
	 * key.
	 */
	public void editingCanceled(javax.swing.event.ChangeEvent e)
	{

	}

	/**
	 * Splits zero-separated bytes into strings, ignoring a zero in the last position. "a\0b\0\0"
	 * gives ["a","b"]; "a\0b\0" gives ["a"], since its final zero is the last byte; a single zero
	 * byte gives an empty array.
	 */
	private java.lang.String[] getMVString(byte[] bytes)
	{
		java.util.Vector v = new java.util.Vector<Object>(5);
		int offset = 0;

		for (int i = 0; i < bytes.length; i++)
		{
			if (bytes[i] == (byte) 0)
			{
				if (i < bytes.length - 1)
				{
					v.addElement(new java.lang.String(bytes, offset, i - offset));
					offset = i + 1;
				}
			}
		}

		java.lang.String[] strs = new java.lang.String[v.size()];
		v.copyInto(strs);
		return strs;
	}

	/**
	 * Packs strings as their bytes, each followed by a zero, plus one more zero at the end.
	 * ["a","b"] needs 2 + 3 = 5 bytes, giving "a\0b\0\0", which getMVString turns back into
	 * ["a","b"]; an empty array gives one zero byte.
	 */
	private byte[] convertMVString(java.lang.String[] strs)
	{
		int size = 0;

		for (int i = 0; i < strs.length; i++)
		{
			byte[] bytes = strs[i].getBytes();
			size += bytes.length;
		}

		// One terminator per string plus the final one; the final byte is never written, so it
		// keeps Java's default value of zero.
		size += (strs.length + 1);

		byte[] rval = new byte[size];

		int index = 0, j;

		for (int i = 0; i < strs.length; i++)
		{
			byte[] bytes = strs[i].getBytes();
			for (j = 0; j < bytes.length; j++)
			{
				rval[index] = bytes[j];
				index++;
			}

			rval[index] = (byte) 0;
			index++;
		}

		return rval;
	}

	/**
	 * Shows the duplicate-entry dialog for one clashing value. OK stores the replace choice and
	 * sets applyToAll when requested, which is never cleared here; Cancel returns ID_CANCEL, which
	 * stops the current load.
	 */
	private int duplicateValueFound(java.lang.String fileName, java.lang.String target, java.lang.String existingSource, java.lang.String source)
	{
		DuplicateEntryDlg dlg = new DuplicateEntryDlg(propertyBook.getComponent(), fileName,
				target, existingSource, source);

		if (dlg.launch() == DuplicateEntryDlg.ID_OK)
		{
			if (dlg.isApplyAll())
				applyToAll = true;

			if (dlg.isReplaceValue())
				replaceValue = true;
			else
				replaceValue = false;

			return ID_OK;
		}

		return ID_CANCEL;
	}

	/**
	 * Loader thread holding an explicit panel reference, since the class is static. It reads
	 * either one or two entry streams, or an AXT file converted to a temporary AOT file first. It
	 * runs as a daemon at priority 4, below Thread.NORM_PRIORITY.
	 */
	private static class DataReader extends java.lang.Thread
	{
		private java.io.DataInputStream stream1 = null;

		private java.io.DataInputStream stream2 = null;

		private boolean showProgress = true;

		private java.lang.String axtFileName = null;

		private final RegistryPanel panel;
		
		public DataReader(RegistryPanel panel, java.lang.String theAXTFileName)
		{
			this.panel = panel;
			axtFileName = theAXTFileName;
			setPriority(4);
			setDaemon(true);
		}

		public DataReader(RegistryPanel panel, java.io.DataInputStream s1, java.io.DataInputStream s2)
		{
			this.panel = panel;
			stream1 = s1;
			stream2 = s2;
			setPriority(4);
			setDaemon(true);
		}

		/**
		 * Progress is shown only when the streams hold more than this many bytes. MAX is the total
		 * from available() at the start, and current is how far reading has got, updated after
		 * each entry.
		 */
		private final int SHOW_THRESHOLD = 8000;

		private int MIN = 0;

		private int MAX = 0;

		private int current = 0;

		/**
		 * Converts an AXT file if one was given, sizes the input, reads stream1 and then stream2
		 * into the tree, and always closes the streams. A failure is reported in one message box;
		 * afterwards the main card returns, controls resync and applyToAll is cleared for the next
		 * load.
		 */
		public void run()
		{
			boolean failed = false;
			java.lang.String message = "";
			java.lang.String tempFile = null;

			try
			{
				if (axtFileName != null)
				{
					// The progress card is shown before conversion; AxtFileOperations.callbackFunc
					// moves its bar during it.
					panel.cardLayout.show(panel.cardPanel, panel.PROGRESS_PANEL);

					tempFile = AotConversionFuncs
							.getTempFileName();

					tempFile += ".aot";
					AxtFileOperations axtOps = new AxtFileOperations(panel);
					axtOps.nwappConvertAXTtoAOT(axtFileName, tempFile, null);
					java.io.FileInputStream fis = new java.io.FileInputStream(
							tempFile);
					stream1 = new java.io.DataInputStream(fis);
				}

				MAX = 0;

				try
				{
					// available() is used as the size estimate. For example, streams of 5000 and
					// 4000 bytes give MAX 9000, which is over the threshold, so progress is shown.
					if (stream1 != null) MAX += stream1.available();

					if (stream2 != null) MAX += stream2.available();
				}
				catch (java.io.IOException e)
				{
					e.printStackTrace();
				}

				if (MAX > SHOW_THRESHOLD)
				{
					panel.cardLayout.show(panel.cardPanel, panel.PROGRESS_PANEL);
					showProgress = true;
					panel.progressPanel.setMinimum(MIN);
					panel.progressPanel.setMaximum(MAX);
					panel.progressPanel.setValue(0);
					panel.progressPanel.setProgressText("");
				}
				else
				{
					showProgress = false;
				}

				if (stream1 != null)
				{
					populateOnEventThread(stream1);
					stream1.close();
					// The temporary AOT file from an AXT conversion is deleted once its stream has
					// been read.
					if (tempFile != null) new java.io.File(tempFile).delete();
				}

				if (stream2 != null)
				{
					populateOnEventThread(stream2);
					stream2.close();
				}
			}
			catch (java.io.IOException e)
			{
				failed = true;
				message = e.getMessage();
				e.printStackTrace();
			}
			catch (AxtSignatureException e)
			{
				failed = true;
				message = e.getMessage();
				e.printStackTrace();
			}
			catch (AxtException e)
			{
				failed = true;
				message = e.getMessage();
				e.printStackTrace();
			}
			finally
			{
				// Runs on success and failure alike; the streams may be closed a second time, and
				// those errors are ignored.
				closeStreams();
			}

			if (failed)
			{
				com.novell.utility.nmsgbox.NMsgBox msg = new com.novell.utility.nmsgbox.NMsgBox(
						panel.propBook.getComponent(), application
								.getString("ERROR"),
						application
								.getString("ID_errorReadingRegDataKey")
								+ "\n" + message,
						3);

				msg.show();
			}

			// Runs in every case, so the main card always returns and the controls match the new
			// tree.
			panel.cardLayout.show(panel.cardPanel, panel.MAIN_PANEL);
			panel.enableControls();
			panel.applyToAll = false;
		}

		private void closeStreams()
		{
			try { if (stream1 != null) stream1.close(); } catch (java.io.IOException e) { }
			try { if (stream2 != null) stream2.close(); } catch (java.io.IOException e) { }
		}

		/**
		 * While the main card stays visible, the tree is filled on the event thread.
		 */
		private void populateOnEventThread(final java.io.DataInputStream s)
		{
			// With the progress card showing, populateTree runs on the reader thread itself.
			if (showProgress)
			{
				populateTree(s);
				return;
			}

			try
			{
				// invokeAndWait blocks the reader until the tree is filled, so stream1 is done
				// before stream2 starts and before either stream is closed.
				javax.swing.SwingUtilities.invokeAndWait(new java.lang.Runnable()
				{
					public void run()
					{
						populateTree(s);
					}
				});
			}
			catch (java.lang.InterruptedException e)
			{
				// Restores the interrupt status that catching the exception cleared.
				java.lang.Thread.currentThread().interrupt();
			}
			catch (java.lang.reflect.InvocationTargetException e)
			{
				e.printStackTrace();
			}
		}

		/**
		 * Checks the stream header first, then reads entries until end of stream or until the user
		 * cancels a duplicate prompt. Entry type 5 is read as a value and 6 as a key; any other
		 * type is skipped. IOExceptions are printed here and not rethrown, so run doesn't count
		 * them as a failure.
		 */
		private void populateTree(java.io.DataInputStream inStream)
		{
			boolean continueLooping = true;
			int type = 0;

			try
			{
				Entry entry = new Entry();
				entry.VerifyStream(inStream);

				while (continueLooping)
				{
					entry.Read(inStream);

					type = entry.GetType();

					switch (type)
					{
					// value entry
					case 5:
					{
						RegValueEntry valueEntry = new RegValueEntry(entry);
						valueEntry.Read(inStream);

						if (ID_CANCEL == addRegTreeNode(valueEntry))
							continueLooping = false;

						break;
					}

					// key entry
					case 6:
					{
						RegKeyEntry keyEntry = new RegKeyEntry(entry);
						keyEntry.Read(inStream);

						if (ID_CANCEL == addRegTreeNode(keyEntry))
							continueLooping = false;

						break;
					}

					default:
						entry.Skip(inStream);
						break;
					}
					// Progress is measured against MAX from the start of the load. For stream2 in
					// the 9000-byte example, current moves from 5000 toward 9000.
					current = MAX - inStream.available();
				}
			}
			catch (java.io.IOException ioe)
			{
				if (!(ioe instanceof java.io.EOFException))
				{
					ioe.printStackTrace();
				}
			}
		}

		/**
		 * Walks the entry's key path from rootNode, reusing existing key nodes and creating
		 * missing ones, then adds the value under the last key by its type code. Returns ID_CANCEL
		 * only when the user cancels a duplicate prompt.
		 */
		private int addRegTreeNode(Entry regEntry)
		{
			java.util.StringTokenizer tokenizer;
			java.lang.String keyName;

			java.lang.String pathToNode = "";
			java.lang.String newValue = "";
			java.lang.String oldValue = "";
			boolean foundDup = false;

			if (regEntry instanceof RegKeyEntry)
			{
				// StringTokenizer skips empty tokens, so "HKEY_CURRENT_USER\\Software" with a
				// doubled backslash still gives two keys.
				tokenizer = new java.util.StringTokenizer(
						((RegKeyEntry) regEntry).m_Name, "\\"); // tokenizer
				// for the
				// key
				// path
				pathToNode = ((RegKeyEntry) regEntry).m_Name;

				if (showProgress)
				{
					panel.progressPanel
							.setProgressText(((RegKeyEntry) regEntry).m_Name);
					panel.progressPanel.setValue(current);
				}
			} // if
			else
			{
				tokenizer = new java.util.StringTokenizer(
						((RegValueEntry) regEntry).m_Key, "\\"); // tokenizer
				// for the
				// key
				// path
				pathToNode = ((RegValueEntry) regEntry).m_Key
						+ "\\"
						+ ((RegValueEntry) regEntry).m_Name;

				if (showProgress)
				{
					panel.progressPanel
							.setProgressText(((RegValueEntry) regEntry).m_Key
									+ "\\" + ((RegValueEntry) regEntry).m_Name);
					panel.progressPanel.setValue(current);
				}
			}

			// The node we're going to add children to.
			RegTreeNode parentNode = panel.rootNode;
			// Used to find the children
			RegTreeNode childNode;

			while (tokenizer.hasMoreElements())
			{
				keyName = (java.lang.String) tokenizer.nextElement();

				// first we'll see if this node already exists
				childNode = parentNode.findChild(keyName);

				// if childNode is null, then it doesn't exist
				if (childNode == null)
				{
					// Intermediate keys are created with flags 1 and subtype 1; only the last key
					// of a key entry takes the entry's own flags and subtype. An existing key
					// keeps its flags even when a later entry names it.
					int flags = 1;
					int subType = 1;

					if ((regEntry instanceof RegKeyEntry)
							&& !tokenizer.hasMoreElements())
					{
						flags = ((RegKeyEntry) regEntry).m_Flags;
						subType = ((RegKeyEntry) regEntry).m_iSubType;
					}

					childNode = new RegKeyTreeNode(keyName, subType, flags);

					if (!parentNode.contains(childNode))
					{
						// add the node to the tree
						panel.tree.addNode(parentNode, childNode);
					}
				}
				parentNode = childNode;
			}

			if (regEntry instanceof RegValueEntry)
				switch (((RegValueEntry) regEntry).m_ValueType)
				{
				// binary
				case 1:
				{
					RegValueEntry value = (RegValueEntry) regEntry;

					RegBinaryTreeNode node = new RegBinaryTreeNode(value.m_Name,
							value.m_Data, value.m_iSubType, value.m_Flags);

					if (!parentNode.contains(node))
					{
						panel.tree.addNode(parentNode, node);
					}
					else
					{
						// A clash counts only with a sibling of the same name, ignoring case, and
						// of the same class. When none is found despite contains reporting a
						// match, the new node is simply added.
						foundDup = false;

						java.util.Enumeration enumeration = parentNode
								.children();

						while (enumeration.hasMoreElements())
						{
							RegTreeNode currNode = (RegTreeNode) enumeration
									.nextElement();

							if (currNode.getValueName().equalsIgnoreCase(
									node.getValueName())
									&& (currNode instanceof RegBinaryTreeNode))
							{

								// Without applyToAll the user is asked; after an earlier "apply to
								// all", the stored replaceValue decides silently.
								if (!panel.applyToAll)
								{
									byte[] oldValuebytes = ((RegBinaryTreeNode) currNode)
											.getValueData();
									// Bytes are reversed before being formatted as hex for the
									// dialog.
									oldValue=com.novell.application.zenworks.nal.common.util.NALUtil.toHexString(
											com.novell.application.zenworks.nal.common.util.NALUtil.reverseBytes(oldValuebytes));

									byte[] newValuebytes = node.getValueData();
									newValue=com.novell.application.zenworks.nal.common.util.NALUtil.toHexString(
											com.novell.application.zenworks.nal.common.util.NALUtil.reverseBytes(newValuebytes));

									if (ID_CANCEL == panel.duplicateValueFound(
											pathToNode, "", oldValue, newValue))
										return ID_CANCEL;
								}

								if (panel.replaceValue)
								{
									// Replacing removes the old node straight from the parent and
									// adds the new one through the tree.
									int index = parentNode
											.getIndex(currNode);
									parentNode.remove(index);
									panel.tree.addNode(parentNode, node);
									foundDup = true;
								}
								else
									foundDup = true;
								break;
							}

						}
						if (!foundDup)
							panel.tree.addNode(parentNode, node);
					}
					break;
				}

				// DWORD
				case 3:
				{
					RegValueEntry value = (RegValueEntry) regEntry;

					RegDWORDTreeNode node = new RegDWORDTreeNode(value.m_Name,
							value.m_Data, value.m_iSubType, value.m_Flags);

					if (!parentNode.contains(node))
					{
						panel.tree.addNode(parentNode, node);
					}
					else
					{
						foundDup = false;

						java.util.Enumeration enumeration = parentNode.children();

						while (enumeration.hasMoreElements())
						{
							RegTreeNode currNode = (RegTreeNode) enumeration.nextElement();

							if (currNode.getValueName().equalsIgnoreCase(node.getValueName())
									&& (currNode instanceof RegDWORDTreeNode))
							{

								if (!panel.applyToAll)
								{
									byte[] oldValuebytes = ((RegDWORDTreeNode) currNode)
											.getValueData();

									// Display the decimal equivalent of the number as well
									java.lang.String str = "0x" + com.novell.application.zenworks.nal.common.util.NALUtil.toHexString(oldValuebytes).toUpperCase();
									
									try
									{
										String intString = "(" + (Integer.decode(str)).toString() + ")";
										str += " " + intString;
									}
									catch (java.lang.NumberFormatException e)
									{}

									oldValue = str;

									byte[] newValuebytes = node.getValueData();
									str = "0x" + com.novell.application.zenworks.nal.common.util.NALUtil.toHexString(newValuebytes).toUpperCase();

									try
									{
										String intString = "(" + (Integer.decode(str)).toString() + ")";
										str += " " + intString;
									}
									catch (java.lang.NumberFormatException e)
									{}

									newValue = str;

									if (ID_CANCEL == panel.duplicateValueFound(pathToNode, "", oldValue, newValue))
										return ID_CANCEL;
								}

								if (panel.replaceValue)
								{
									int index = parentNode.getIndex(currNode);
									parentNode.remove(index);
									panel.tree.addNode(parentNode, node);
									foundDup = true;
								}
								else
									foundDup = true;
								break;
							}

						}
						if (!foundDup)
							panel.tree.addNode(parentNode, node);
					}
					break;
				}

				// string
				case 2:
				{
					RegValueEntry value = (RegValueEntry) regEntry;

					// Missing data becomes an empty string so the node and the dialog always have
					// text.
					java.lang.String dataString = (value.m_Data == null ? ""
							: new java.lang.String(value.m_Data));
					RegStringTreeNode node = new RegStringTreeNode(
							value.m_Name, dataString, value.m_iSubType,
							value.m_Flags);

					if (!parentNode.contains(node))
					{
						panel.tree.addNode(parentNode, node);
					}
					else
					{
						foundDup = false;

						java.util.Enumeration enumeration = parentNode.children();

						while (enumeration.hasMoreElements())
						{
							RegTreeNode currNode = (RegTreeNode) enumeration.nextElement();

							if (currNode.getValueName().equalsIgnoreCase(node.getValueName())
									&& (currNode instanceof RegStringTreeNode))
							{

								if (!panel.applyToAll)
								{
									oldValue = ((RegStringTreeNode) currNode).getValueData();
									newValue = node.getValueData();

									if (ID_CANCEL == panel.duplicateValueFound(pathToNode, "", oldValue, newValue))
										return ID_CANCEL;
								}

								if (panel.replaceValue)
								{
									int index = parentNode.getIndex(currNode);
									parentNode.remove(index);
									panel.tree.addNode(parentNode, node);
									foundDup = true;
								}
								else
									foundDup = true;
								break;
							}

						}
						if (!foundDup)
							panel.tree.addNode(parentNode, node);
					}
					break;
				}

				// default value
				case 4:
				{
					RegValueEntry value = (RegValueEntry) regEntry;

					java.lang.String dataString = (value.m_Data == null ? ""
							: new java.lang.String(value.m_Data));
					RegDefaultTreeNode node = new RegDefaultTreeNode(
							value.m_Name, dataString, value.m_Data,
							value.m_iSubType, value.m_Flags);

					if (!parentNode.contains(node))
					{
						panel.tree.addNode(parentNode, node);
					}
					else
					{
						foundDup = false;

						java.util.Enumeration enumeration = parentNode.children();

						while (enumeration.hasMoreElements())
						{
							RegTreeNode currNode = (RegTreeNode) enumeration.nextElement();

							if (currNode.getValueName().equalsIgnoreCase(node.getValueName())
									&& (currNode instanceof RegDefaultTreeNode))
							{

								if (!panel.applyToAll)
								{
									oldValue = ((RegDefaultTreeNode) currNode).getValueData();
									newValue = node.getValueData();

									if (ID_CANCEL == panel.duplicateValueFound(pathToNode, "", oldValue, newValue))
										return ID_CANCEL;
								}

								if (panel.replaceValue)
								{
									int index = parentNode.getIndex(currNode);
									parentNode.remove(index);
									panel.tree.addNode(parentNode, node);
									foundDup = true;
								}
								else
									foundDup = true;
								break;
							}

						}
						if (!foundDup)
							panel.tree.addNode(parentNode, node);
					}
					break;
				}

				// expand string
				case 6:
				{
					RegValueEntry value = (RegValueEntry) regEntry;

					java.lang.String dataString = (value.m_Data == null ? ""
							: new java.lang.String(value.m_Data));
					RegExpandStringTreeNode node = new RegExpandStringTreeNode(
							value.m_Name, dataString, value.m_iSubType,
							value.m_Flags);

					if (!parentNode.contains(node))
					{
						panel.tree.addNode(parentNode, node);
					}
					else
					{
						foundDup = false;

						java.util.Enumeration enumeration = parentNode
								.children();

						while (enumeration.hasMoreElements())
						{
							RegTreeNode currNode = (RegTreeNode) enumeration
									.nextElement();

							if (currNode.getValueName().equalsIgnoreCase(
									node.getValueName())
									&& (currNode instanceof RegExpandStringTreeNode))
							{

								if (!panel.applyToAll)
								{
									oldValue = ((RegExpandStringTreeNode) currNode)
											.getValueData();
									newValue = node.getValueData();

									if (ID_CANCEL == panel.duplicateValueFound(
											pathToNode, "", oldValue, newValue))
										return ID_CANCEL;
								}

								if (panel.replaceValue)
								{
									int index = parentNode
											.getIndex(currNode);
									parentNode.remove(index);
									panel.tree.addNode(parentNode, node);
									foundDup = true;
								}
								else
									foundDup = true;
								break;
							}

						}
						if (!foundDup)
							panel.tree.addNode(parentNode, node);
					}
					break;
				}

				// multi-value string
				case 9:
				{
					RegValueEntry value = (RegValueEntry) regEntry;

					// Missing data becomes an empty array, which getMVString turns into no
					// strings.
					byte[] dataBytes = (value.m_Data == null ? new byte[0]
							: value.m_Data);
					RegMVStringTreeNode node = new RegMVStringTreeNode(
							value.m_Name, panel.getMVString(dataBytes),
							value.m_iSubType, value.m_Flags);

					if (!parentNode.contains(node))
					{
						panel.tree.addNode(parentNode, node);
					}
					else
					{
						foundDup = false;

						java.util.Enumeration enumeration = parentNode
								.children();

						while (enumeration.hasMoreElements())
						{
							RegTreeNode currNode = (RegTreeNode) enumeration.nextElement();

							if (currNode.getValueName().equalsIgnoreCase(node.getValueName())
									&& (currNode instanceof RegMVStringTreeNode))
							{

								if (!panel.applyToAll)
								{

									java.lang.String[] oldValues = ((RegMVStringTreeNode) currNode).getValueData();

									// Display the multi-values
									for (int i = 0; i < oldValues.length; i++)
									{
										// Strings are joined with ';' for display: ["a","b"] gives
										// "a;b". An empty array leaves the text as "".
										if (i > 0)
											oldValue += (";" + oldValues[i]);
										else
											oldValue = oldValues[i];
									}

									// Display the multi-values
									java.lang.String[] newValues = node.getValueData();
									for (int i = 0; i < newValues.length; i++)
									{
										if (i > 0)
											newValue += (";" + newValues[i]);
										else
											newValue = newValues[i];
									}// for

									if (ID_CANCEL == panel.duplicateValueFound(pathToNode, "", oldValue, newValue))
										return ID_CANCEL;
								}

								if (panel.replaceValue)
								{
									int index = parentNode.getIndex(currNode);
									parentNode.remove(index);
									panel.tree.addNode(parentNode, node);
									foundDup = true;
								}
								else
									foundDup = true;
								break;
							}

						}
						if (!foundDup)
							panel.tree.addNode(parentNode, node);
					}
					break;
				}

				default:
				{
					RegValueEntry value = (RegValueEntry) regEntry;

					java.lang.String dataString = (value.m_Data == null ? ""
							: new java.lang.String(value.m_Data));
					RegStringTreeNode node = new RegStringTreeNode(
							value.m_Name, dataString, value.m_iSubType,
							value.m_Flags);

					// unknown value types are only kept as deletions
					if (node.getSubtype() == 2)
					{
						if (!parentNode.contains(node))
						{
							panel.tree.addNode(parentNode, node);
						}
						else
						{
							foundDup = false;

							java.util.Enumeration enumeration = parentNode.children();

							while (enumeration.hasMoreElements())
							{
								RegTreeNode currNode = (RegTreeNode) enumeration.nextElement();

								if (currNode.getValueName().equalsIgnoreCase(node.getValueName())
										&& (currNode instanceof RegStringTreeNode))
								{

									if (!panel.applyToAll)
									{
										oldValue = ((RegStringTreeNode) currNode).getValueData();
										newValue = node.getValueData();

										if (ID_CANCEL == panel.duplicateValueFound(pathToNode, "", oldValue, newValue))
											return ID_CANCEL;
									}

									if (panel.replaceValue)
									{
										int index = parentNode.getIndex(currNode);
										parentNode.remove(index);
										panel.tree.addNode(parentNode, node);
										foundDup = true;
									}
									else
										foundDup = true;
									break;
								}

							}
							if (!foundDup)
								panel.tree.addNode(parentNode, node);
						}
					}

					break;
				}
				}
			return ID_OK;
		}
	}

	private static class AxtFileOperations extends
			com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs
	{
		private final RegistryPanel panel;
		
		public AxtFileOperations(RegistryPanel panel)
		{
			this.panel = panel;
		}

		/**
		 * Conversion progress: the bar's maximum is set from totalSize at the first entry, and the
		 * current position is set on every call.
		 */
		public int callbackFunc(java.awt.Component extraData,
								int entriesRead, int currPos, int totalSize)
		{
			if (entriesRead == 1)
			{
				panel.progressPanel.setMaximum(totalSize);
			}

			panel.progressPanel.setValue(currPos);

			return 0;
		}
	}

	private static class RegFileOperations extends RegConversionFuncs
	{
		private final RegistryPanel panel;
		
		public RegFileOperations(RegistryPanel panel)
		{
			this.panel = panel;
		}
		
		/**
		 * Shows the key currently being converted as the progress text.
		 */
		public int callbackFunc(		
								java.lang.Object extraData,
								java.lang.String currKey, 								
								int currPos)
		{
			panel.progressPanel.setProgressText(currKey);
			return 0;
		}
	}

	/**
	 * A double-click does the same as the Modify button, but only while that button is enabled.
	 */
	public void mouseClicked(java.awt.event.MouseEvent evt)
	{
		if (evt.getClickCount() > 1 && modifyButton.isEnabled())
		{
			modifyPressed();
			modified = true;
			propertyBook.setModified(true, pageSnapin);
		}	
	}
	
	/**
	 * A right-click on a selected default-value node opens a popup with the byte and string view
	 * items. It acts on the current selection, not on the row under the pointer.
	 */
	public void mousePressed(java.awt.event.MouseEvent evt)
	{
		if(evt.getButton() == java.awt.event.MouseEvent.BUTTON3)
		{
			RegTreeNode	selectedNode = (RegTreeNode) tree.getSelectedNode();
			
			if(selectedNode instanceof RegDefaultTreeNode)
			{
				javax.swing.JPopupMenu	m_addMenu=new javax.swing.JPopupMenu();
				
				m_addMenu.add(m_DWORDMenuItem);
				m_addMenu.add(m_STRINGMenuItem);
				
				m_addMenu.show(evt.getComponent(),evt.getX(),evt.getY());
			}
		}
	}

	
	/**
	 * Required by MouseListener; releases, entering and exiting need no handling here.
	 */
	public void mouseReleased(java.awt.event.MouseEvent evt)
	{
		
	}

	
	public void mouseEntered(java.awt.event.MouseEvent evt)
	{
		
	}
	
	
	public void mouseExited(java.awt.event.MouseEvent evt)
	{
		
	}

}
