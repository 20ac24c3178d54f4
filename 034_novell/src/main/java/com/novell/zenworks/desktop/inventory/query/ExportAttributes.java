/*
 * Builds a Swing wizard page where the user picks inventory attributes to export. On the left is a
 * tree of inventory classes whose leaves are attributes, in the middle a column of add and remove
 * buttons, on the right the list of picked attributes, and below a two-label status bar. The
 * constructor builds the tree from the query object for the current export scope and records each
 * attribute as a three-element vector (qualified name, display label, unit) in allAttrList, then
 * matches any earlier selection against it. Button actions fill resultAttrList, which backs the
 * right list, and each one ends in enableUIItems, which enables the wizard's Next button only
 * while something is selected. The status labels are static, so every instance writes to the
 * labels of the page constructed most recently.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

/**
 * <p>Title: ExportAttributes </p>
 * <p>Description: The class that implements the Export Attributes page that
 * appears in the wizard </p>
 */
public class ExportAttributes
{
	private ZENworksTree tree; //The ZENWorks tree
	private InventoryNode invNode; //The inventory node
	private JList rightList; //List which list the attributes selected by the user
	private JScrollPane rightScroll; //The scrollpane for the rightList
	private Vector resultAttrList; //The vector that keeps track of the selected attributes
	private Vector allAttrList; //The vector that keeps track of all the attributes in the tree
	/**
	 * Attribute vectors from an earlier selection, supplied by the caller; validateInput matches
	 * them by qualified name against allAttrList, and an explicit scope change replaces this with
	 * an empty Vector.
	 */
	private Vector inputAttrList;

	/* The KyotoInventoryQuery class that helps in getting the default attributes
	* for the scope type selected by the user */
	private KyotoInventoryQuery inv = null;

	/**
	 * Looked up with "Key_String_" plus an attribute key; the first string of an entry is the
	 * display name, optionally followed by the delimiter and a unit. It is loaded when the field
	 * is initialised, so a missing bundle makes construction throw MissingResourceException.
	 */
	private ResourceBundle attrresource = ResourceBundle.getBundle(
  "com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle");
	private ResourceBundle resource; //The resource bundle that has all the string

	/**
	 * Searched with String.indexOf, not as a regular expression, so the bar is taken literally.
	 */
	private String delimiter = "|"; //Used to parse resource strings

	//The list of add, addall, remove and removeall buttons
	JButton addButton;
	JButton removeButton;
	JButton addAllButton;
	JButton removeallButton;
	/**
	 * Owned by the wizard; this page only toggles its enabled state in enableUIItems.
	 */
	JButton wizardNextButton;

	//The panels that contain the components
	JPanel gbPanel; //UI components for the left and right tree
	JPanel mainPanel = null; //The main panel that contains the above gbPanel and the status panel
	/**
	 * Shows the name of the tree node last selected, set by TreeHandler.
	 */
	private static JLabel statusLeft = null; //The label that appears in the status bar
	/**
	 * Shows a selected-yes or selected-no text from DEAccessibleWorker; getSelectionStatus reads
	 * it without an instance.
	 */
	private static JLabel statusRight = null;

	/**
	 * Passed to both getColumnNames and updateSelectAttributeTree, so it decides which classes and
	 * columns the tree shows.
	 */
	private short exportScope = ((short)0); // The scope of export selected by the user
	private short installType = ((short)0);

	/**
	 * Kept as a field so that a rebuilt tree can be swapped into the same viewport without
	 * relaying out gbPanel.
	 */
	private JScrollPane scrollPane = null; //the ScrollPane for the left tree

	/**
	 * Creates the Attribute page
	 * @param  nextButton - the next button in the wizard, disabled if no selected attributes
	 * @param expScopeType - the scope type selected by the user
	 */
	/**
	 * The attribute page for a module (data export or custom views); the page is the same
	 * for both.
	 */
	public ExportAttributes(
		JButton nextButton,
		Vector inputVector,
		KyotoInventoryQuery inventory,
		short expScopeType,
		short installType,
		int moduleType)
		throws Exception {
		this(nextButton, inputVector, inventory, expScopeType, installType);
	}

	/**
	 * All fields that constructZENworksTree reads (scope, install type, query object, input list,
	 * resultAttrList, resource) are assigned before the call, because that method builds the tree
	 * and runs validateInput immediately.
	 */
	public ExportAttributes(
		JButton nextButton,
		Vector inputVector,
		KyotoInventoryQuery inventory,
		short expScopeType,
		short installType)
		throws Exception {
		wizardNextButton = nextButton;
		exportScope = expScopeType;
		this.installType = installType;
		inv = inventory;
		// A null input becomes an empty Vector so that enableUIItems(short, boolean) can call
		// isEmpty on it without a null check.
		if (inputVector != null) {
			this.inputAttrList = inputVector;
		} else {
			this.inputAttrList = new Vector();
		}
		System.out.println("Cons-inputAttrList " + this.inputAttrList);
		tree = null;
		resultAttrList = new Vector();
		// The capacity of 200 is only a starting size; the Vector grows as buildCompleteTree
		// appends attributes.
		allAttrList = new Vector(200);
		// This must be set before the tree is built, since constructZENworksTree takes the root
		// label from it.
		resource = QueryConstants.resources;
		//set up the tree
		constructZENworksTree();
		// One handler serves as the action listener of all four buttons and as the right list's
		// data listener, so every change ends in enableUIItems.
		ButtonHandler buttonHandler = new ButtonHandler();
		//setup the middle panel that contains the add,remove,addall and removeall buttons
		GridBagLayout gb2 = new GridBagLayout();
		JPanel pc2 = new JPanel(gb2);
		addButton = new JButton(uicommon.getImageIcon("add.gif"));
		removeButton = new JButton(uicommon.getImageIcon("remove.gif"));
		addAllButton = new JButton(uicommon.getImageIcon("addall.gif"));
		removeallButton = new JButton(uicommon.getImageIcon("remall.gif"));

		addButton.setToolTipText(resource.getString("Add_ToolTip"));
		addButton.setActionCommand("Add");
		addButton.addActionListener(buttonHandler);
		removeButton.setToolTipText(resource.getString("Remove_ToolTip"));
		removeButton.setActionCommand("Remove");
		removeButton.addActionListener(buttonHandler);
		addAllButton.setToolTipText(resource.getString("AddAll_ToolTip"));
		addAllButton.setActionCommand("AddAll");
		addAllButton.addActionListener(buttonHandler);
		removeallButton.setToolTipText(resource.getString("RemoveAll_ToolTip"));
		removeallButton.setActionCommand("RemoveAll");
		removeallButton.addActionListener(buttonHandler);

		// With gridx 0 and gridy RELATIVE the buttons stack vertically in the order they are
		// added; one constraints object is reused because setConstraints stores a copy.
		GridBagConstraints gc2 = new GridBagConstraints();
		gc2.gridx = 0;
		gc2.gridy = GridBagConstraints.RELATIVE;
		gc2.anchor = GridBagConstraints.CENTER;
		gc2.weightx = 1.0;
		gc2.weighty = 1.0;
		gc2.gridwidth = 1;
		gc2.insets = new Insets(0, 0, 0, 0);
		gb2.setConstraints(addButton, gc2);
		pc2.add(addButton);
		gb2.setConstraints(removeButton, gc2);
		pc2.add(removeButton);
		gb2.setConstraints(addAllButton, gc2);
		pc2.add(addAllButton);
		gb2.setConstraints(removeallButton, gc2);
		pc2.add(removeallButton);
		// Forty pixels above and below keep the buttons away from the top and bottom edges of the
		// middle column.
		pc2.setBorder(new EmptyBorder(40, 0, 40, 0));

		//The panel on the right
		rightList = new ExportAttributesList(resultAttrList);
		// Registration is needed for the per-cell tool tips set by MyListRenderer to show.
		ToolTipManager.sharedInstance().registerComponent(rightList);
		// The listener is attached to the model the list has at this point.
		rightList.getModel().addListDataListener(buttonHandler);
		// Renders element 1 of each attribute vector, the "parent.attribute" label, rather than
		// the Vector's own toString.
		rightList.setCellRenderer(new MyListRenderer());
		rightScroll = new JScrollPane(rightList);

		//the headings for both the left and right components
		JLabel leftColumn = new JLabel(resource.getString("DataBaseFieldsLabel"));
		JLabel centerLabel = new JLabel(" ");
		JLabel rightColumn = new JLabel(resource.getString("SelectedFieldsLabel"));
		addButton.setMnemonic(KeyEvent.VK_A);
		addAllButton.setMnemonic(KeyEvent.VK_S);
		removeButton.setMnemonic(KeyEvent.VK_R);
		removeallButton.setMnemonic(KeyEvent.VK_Z);
		// The tree already exists here, because constructZENworksTree ran earlier in the
		// constructor.
		labelTree(leftColumn);
		leftColumn.setDisplayedMnemonic(KeyEvent.VK_D);
		rightColumn.setLabelFor(rightList);
		rightColumn.setDisplayedMnemonic(KeyEvent.VK_T);

		// Each control gets an accessible name and description from keyed strings, so screen
		// readers can describe it.
		DEAccessibleWorker.setAccessible(
			addButton.getAccessibleContext(),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_ADDBTN_NAME"),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_ADDBTN_DESC"));

		DEAccessibleWorker.setAccessible(
			addAllButton.getAccessibleContext(),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_ADDALLBTN_NAME"),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_ADDALLBTN_DESC"));

		DEAccessibleWorker.setAccessible(
			removeButton.getAccessibleContext(),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_REMOVEBTN_NAME"),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_REMOVEBTN_DESC"));

		DEAccessibleWorker.setAccessible(
			removeallButton.getAccessibleContext(),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_REMOVEALLBTN_NAME"),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_REMOVEALLBTN_DESC"));

		DEAccessibleWorker.setAccessible(
			rightList.getAccessibleContext(),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_FIELDSLIST_NAME"),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_FIELDSLIST_DESC"));

		DEAccessibleWorker.setAccessible(
			leftColumn.getAccessibleContext(),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_LEFTLBL_NAME"),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_LEFTLBL_DESC"));

		DEAccessibleWorker.setAccessible(
			rightColumn.getAccessibleContext(),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_RIGHTLBL_NAME"),
			DEAccessibleWorker.getAccessibleString(
				"DE508_ATTRIBPAGE_RIGHTLBL_DESC"));

		// Three columns: headings in row 0 and the tree, buttons and list in row 1. Side columns
		// weigh 2 and the middle 1, so 100 spare pixels of width split 40, 20 and 40.
		GridBagLayout gb3 = new GridBagLayout();
		gbPanel = new JPanel(gb3);
		//row 0
		GridBagConstraints gc3 = new GridBagConstraints();
		gc3.gridx = 0;
		gc3.gridy = 0;
		gc3.anchor = GridBagConstraints.WEST;
		gc3.weightx = 2.0;
		gc3.weighty = 1.0;
		gc3.gridwidth = 1;
		gc3.insets = new Insets(5, 0, 5, 0);
		gb3.setConstraints(leftColumn, gc3);
		gbPanel.add(leftColumn);
		gc3 = new GridBagConstraints();
		gc3.gridx = 1;
		gc3.gridy = 0;
		gc3.anchor = GridBagConstraints.WEST;
		gc3.weightx = 1.0;
		gc3.weighty = 1.0;
		gc3.gridwidth = 1;
		gc3.insets = new Insets(5, 5, 5, 0);
		gb3.setConstraints(centerLabel, gc3);
		gbPanel.add(centerLabel);
		gc3 = new GridBagConstraints();
		gc3.gridx = 2;
		gc3.gridy = 0;
		gc3.anchor = GridBagConstraints.WEST;
		gc3.weightx = 2.0;
		gc3.weighty = 1.0;
		gc3.gridwidth = 1;
		gc3.insets = new Insets(5, 5, 5, 0);
		gb3.setConstraints(rightColumn, gc3);
		gbPanel.add(rightColumn);

		//Row 1
		gc3 = new GridBagConstraints();
		gc3.gridx = 0;
		gc3.gridy = 1;
		gc3.fill = GridBagConstraints.BOTH;
		gc3.anchor = GridBagConstraints.CENTER;
		gc3.weightx = 2.0;
		// A weight of 50 against 1 for the heading row gives row 1 fifty of every fifty-one spare
		// pixels of height.
		gc3.weighty = 50.0;
		gc3.gridwidth = 1;
		gc3.insets = new Insets(0, 0, 5, 0);
		// scrollPane was created at the end of constructZENworksTree, so it is non-null here.
		gb3.setConstraints(scrollPane, gc3);
		gbPanel.add(scrollPane);

		gc3 = new GridBagConstraints();
		gc3.gridx = 1;
		gc3.gridy = 1;
		gc3.fill = GridBagConstraints.BOTH;
		gc3.anchor = GridBagConstraints.CENTER;
		gc3.weightx = 1.0;
		gc3.weighty = 50.0;
		gc3.gridwidth = 1;
		gc3.insets = new Insets(0, 5, 5, 0);
		gb3.setConstraints(pc2, gc3);
		gbPanel.add(pc2);

		gc3 = new GridBagConstraints();
		gc3.gridx = 2;
		gc3.gridy = 1;
		gc3.fill = GridBagConstraints.BOTH;
		gc3.anchor = GridBagConstraints.CENTER;
		gc3.weightx = 2.0;
		gc3.weighty = 50.0;
		gc3.gridwidth = 1;
		gc3.insets = new Insets(0, 5, 5, 0);
		gb3.setConstraints(rightScroll, gc3);
		gbPanel.add(rightScroll);

		//Setting up layout for the status bar
		Container statusPanel = new JPanel(new BorderLayout());
		statusLeft = new JLabel("", SwingConstants.LEFT);
		// A preferred width of 250 reserves room for long "parent.node" names before the right
		// label.
		statusLeft.setPreferredSize(new Dimension(250, 15));
		statusRight = new JLabel("", SwingConstants.RIGHT);
		statusPanel.add(statusLeft, BorderLayout.WEST);
		statusPanel.add(statusRight, BorderLayout.EAST);

		//Set the main panel layout with the components specified above
		mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(gbPanel, BorderLayout.CENTER);
		mainPanel.add(statusPanel, BorderLayout.SOUTH);
	}

	/**
	 * Adds an attribute leaf under each class node and records each attribute's export vector in
	 * allAttrList. The non-leaf class nodes are first collected into a separate Vector, so the
	 * tree is not changed while being enumerated and the new leaves are not visited. A class node
	 * that has no children yet is a leaf and gets no attributes.
	 */
	private void buildCompleteTree() {

		System.out.println("*******Export scope is " + exportScope);

		Enumeration dfe = invNode.breadthFirstEnumeration();
		InventoryNode node = null;
		Vector vectGetItemsAt1stLevel = new Vector();
		while (dfe.hasMoreElements()) {
			node = (InventoryNode) dfe.nextElement();
			if (node.getClassName() != null) {
				if (!node.isLeaf()){
					vectGetItemsAt1stLevel.addElement(node);
				}
			}
		}
		// Each collected class is queried with the current exportScope and its columns become
		// child leaves in the order returned.
		int nSize = vectGetItemsAt1stLevel.size();
		for (int k = 0; k < nSize; k++) {
			node = (InventoryNode) vectGetItemsAt1stLevel.elementAt(k);
			Vector attribs = null;
			try {
				System.out.println("Get column names for Class " + node.getClassName());
				attribs = inv.getColumnNames(node.getClassName(), exportScope);
			} catch (Exception ie) {
				System.out.println("Exception in get column names for Class " + node.getClassName() +", "+ ie);
				// An exception for one class skips only that class; the classes after it in
				// breadth-first order still get their attribute leaves and allAttrList entries.
				continue;
			}
			// A null column list skips the class the same way an exception does.
			if (attribs == null) {
				System.out.println("Received attributes as null for " + node.getClassName());
				continue;
			}
			boolean hasAttribs = false;
			for (int m = 0, nCount = attribs.size(); m < nCount; m++) {
				MWDTTypeValue val = (MWDTTypeValue) attribs.elementAt(m);
				// "contents" is skipped case-insensitively and does not set hasAttribs, so a class
				// whose only column is contents is not marked fetched.
				if (val.getAttrName().equalsIgnoreCase("contents")) {
					continue;
				}
				hasAttribs = true;
				int unitStartIndex;
				String displayName;
				String unit = "";
				try {
					String[] attrinfo = null;
					// Any failure in this lookup, such as a missing key or an empty string array
					// at attrinfo[0], falls back to the raw attribute name with an empty unit.
					try {
						// Listed (attribute, class) pairs use a chosen key; any other pair uses
						// "Key_String_" plus the upper-cased attribute name, so attribute "Model"
						// looks up "Key_String_MODEL".
						if (val.getAttrName().equalsIgnoreCase("Capacity") &&
							node.getClassName().equalsIgnoreCase("DisketteDrive")) {
							attrinfo = attrresource.getStringArray("Key_String_FLOPPYCAPACITY");
						} else
						if (val.getAttrName().equalsIgnoreCase("DeviceID") &&
								node.getClassName().equalsIgnoreCase("DisketteDrive")) {
							attrinfo = attrresource.getStringArray("Key_String_DRIVELETTER");
						} else if (val.getAttrName().equalsIgnoreCase("DeviceID") &&
								node.getClassName().equalsIgnoreCase("CDROMDrive")) {
							attrinfo = attrresource.getStringArray("Key_String_DRIVELETTER");
						} else if (val.getAttrName().equalsIgnoreCase("Address") &&
								node.getClassName().equalsIgnoreCase("IPProtocolEndPoint")) {
							attrinfo = attrresource.getStringArray("Key_String_IP ADDRESS");
						} else if (val.getAttrName().equalsIgnoreCase("Address") &&
								node.getClassName().equalsIgnoreCase("IPXProtocolEndPoint")) {
							attrinfo = attrresource.getStringArray("Key_String_IPX ADDRESS");
						} else if (val.getAttrName().equalsIgnoreCase("\"size\"")
								&& node.getClassName().equalsIgnoreCase("BIOS")) {
							attrinfo = attrresource.getStringArray("Key_String_BIOSSIZE");
						} else if (val.getAttrName().equalsIgnoreCase("Description") &&
								node.getClassName().equalsIgnoreCase("SystemInfo")) {
							attrinfo = attrresource.getStringArray("Key_String_COMPUTERTYPE");
						} else if (val.getAttrName().equalsIgnoreCase("Caption") &&
								node.getClassName().equalsIgnoreCase("SystemInfo")) {
							attrinfo = attrresource.getStringArray("Key_String_MACHINENAME");
						} else if (val.getAttrName().equalsIgnoreCase("Capacity") &&
							node.getClassName().equalsIgnoreCase("ZENDiskDrive")) {
							attrinfo = attrresource.getStringArray("Key_String_TOTALSIZE");
						} else if (val.getAttrName().equalsIgnoreCase("DeviceID") &&
								node.getClassName().equalsIgnoreCase("LocalFileSystem")) {
							// For LocalFileSystem the key also depends on the class node's display
							// text, so two nodes of one class can give DeviceID different names.
							if (node.toString().equalsIgnoreCase("Logical Disk Drive")) {
								attrinfo = attrresource.getStringArray("Key_String_DRIVELETTER");
							} else if (node.toString().equalsIgnoreCase("NetWare Volume")) {
								attrinfo = attrresource.getStringArray("Key_String_VOLUMENAME");
							} else {
								System.out.println("Using default name for " + node.toString());
								attrinfo = attrresource.getStringArray("Key_String_"+val.getAttrName().toUpperCase());
							}
						} else if (val.getAttrName().equalsIgnoreCase("AvailableSpace") &&
								node.getClassName().equalsIgnoreCase("LocalFileSystem")) {
							attrinfo = attrresource.getStringArray("Key_String_FREESIZE");
						} else if (val.getAttrName().equalsIgnoreCase("Caption") &&
								node.getClassName().equalsIgnoreCase("LocalFileSystem")) {
							attrinfo = attrresource.getStringArray("Key_String_VOLUMELABEL");
						} else if (val.getAttrName().equalsIgnoreCase("Version") &&
								node.getClassName().equalsIgnoreCase("NetWareClient")) {
							attrinfo = attrresource.getStringArray("Key_String_NETWARE CLIENT VERSION");
						} else if (val.getAttrName().equalsIgnoreCase("Name") &&
								node.getClassName().equalsIgnoreCase("CurrentLoginUser")) {
							attrinfo = attrresource.getStringArray("Key_String_CURRENTLOGINNAME");
						} else if (val.getAttrName().equalsIgnoreCase("Name") &&
								node.getClassName().equalsIgnoreCase("LastLoginUser")) {
							attrinfo = attrresource.getStringArray("Key_String_LASTLOGINNAME");
						} else if (val.getAttrName().equalsIgnoreCase("Label") &&
								node.getClassName().equalsIgnoreCase("MSDomainName")) {
							attrinfo = attrresource.getStringArray("Key_String_NTDOMAIN");
						} else {
							attrinfo = attrresource.getStringArray("Key_String_"+val.getAttrName().toUpperCase());
						}
						// For "Total Size|MB" this yields name "Total Size" and unit "MB". For
						// "A|B|C" it yields "A" and "B", ignoring the rest, and with no bar the
						// whole string is the name.
						displayName = attrinfo[0];
						unitStartIndex = displayName.indexOf(delimiter);
						if (unitStartIndex != -1) {
							String delimitedString = new String(displayName);
							displayName = delimitedString.substring(0, unitStartIndex);
							int unitEndIndex = delimitedString.indexOf(delimiter, unitStartIndex + 1);
							System.out.println("first Unit Index: " + unitEndIndex);
							if (unitEndIndex == -1) {
								unit = delimitedString.substring(unitStartIndex + 1, delimitedString.length());
							} else {
								unit = delimitedString.substring(unitStartIndex + 1, unitEndIndex);
							}
						}
					} catch (Exception e1) {
						System.out.println("Export Attributes: missing resource in synchronizing block " + e1);
						displayName = val.getAttrName();
					}
				} catch (MissingResourceException ex) {
					System.out.println("Export Attributes: missing resource " + ex);
					displayName = val.getAttrName();
				}
				// The leaf takes its parent's icon and class name, so it renders like the class
				// node.
				InventoryNode nodeData = new InventoryNode(displayName,
					(ImageIcon) node.label.getIcon(),
					node.getClassName());

				nodeData.setAttrName(val.getAttrName());
				nodeData.setType(val.getAttrType());
				nodeData.setUnits(unit);
				node.add(nodeData);
				// Display label such as "Disk.Total Size", which the right list shows as element
				// 1.
				String label =node.toString() + "." + nodeData.toString();
				String attribname;
				// Two pairs map to qualified names that differ from the usual ClassName.AttrName;
				// otherwise class "SystemInfo" with attribute "Caption" gives
				// "SystemInfo.Caption".
				if (nodeData.getAttrName().equalsIgnoreCase(
						"RecentInformation") &&
						node.getClassName().equalsIgnoreCase("InventoryScanner")) {
				attribname = "LockTable.ScanType";
				}
				else if (nodeData.getAttrName().equalsIgnoreCase("OSRole") &&
				node.getClassName().equalsIgnoreCase("WinOperatingSystem"))
				{
					attribname = "WinOperatingSystem.Role";
				}
				else {
					attribname = node.getClassName() + "." + nodeData.
					getAttrName();
				}
				// Element 0 is the qualified name used for matching in getVectorInAllAttrList,
				// element 1 is the display label, and element 2 is the unit. The same Vector
				// object is stored on the leaf and in allAttrList.
				Vector attribList = new Vector();
				attribList.addElement(attribname);
				attribList.addElement(label);
				attribList.addElement(unit);
				nodeData.setExportVector(attribList);
				System.out.println("Attribute Vector: " + node + ": " + attribList);
				allAttrList.addElement(attribList);
			}
			// hasFetched is set only when the class produced at least one attribute other than
			// contents.
			if (hasAttribs == false) {
				System.out.println("Machine with class key is not found");
			} else {
				node.hasFetched=true;
			}
		}
		vectGetItemsAt1stLevel.clear();
	}

	/**
	 * A new Vector is assigned rather than the old one cleared, so a caller still holding the
	 * earlier reference from getSelectedAttributes keeps the old contents.
	 */
	private void clearSelecteAttributeList() {
		//clear the selected list

		resultAttrList = new Vector();
		rightList.setListData(resultAttrList);
		rightList.revalidate();
		rightScroll.revalidate();
	}

	/**
	 * Makes the label the tree's heading and gives the tree its accessible name and description.
	 * A rebuilt tree is a new component, so this is repeated for it.
	 */
	private void labelTree(JLabel label) {
		label.setLabelFor(tree);
		DEAccessibleWorker.setAccessible(tree.getAccessibleContext(),
			DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_NAME"),
			DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_DESC"));
	}

	/**
	 * Order matters: buildCompleteTree fills allAttrList before validateInput matches the input
	 * against it, otherwise no earlier selection would be restored. The scroll pane created here
	 * is reused by later rebuilds.
	 */
	private void constructZENworksTree() {
		invNode = new W95InventoryTree(resource.getString(
			"Key_String_ComputerInfo"), uicommon.getImageIcon("Workstation.gif"), false);
		((W95InventoryTree)invNode).updateSelectAttributeTree(installType, exportScope);
		tree = new MyZENworksTree(invNode);
		tree.getSelectionModel().setSelectionMode(
			TreeSelectionModel.SINGLE_TREE_SELECTION);
		//Build the whole tree now
		buildCompleteTree();
		validateInput();
		tree.setCellRenderer(new DETreeCellRenderer());
		tree.addTreeSelectionListener(new TreeHandler());
		ToolTipManager.sharedInstance().registerComponent(tree);
		scrollPane = new JScrollPane();
		scrollPane.setViewportView(tree);
	}

	/**
	 * Next is enabled only while resultAttrList is non-empty. Selecting tree row 0, the root, runs
	 * TreeHandler whenever the selection actually changes, so the status labels are refreshed.
	 */
	public void enableUIItems() {
		if (resultAttrList.size() > 0) {
			wizardNextButton.setEnabled(true);
			rightList.setSelectedIndex(0);
		} else {
			wizardNextButton.setEnabled(false);
		}
		tree.setSelectionRow(0);
	}

	/**
	 * With bScopeChanged true, the previous selection, all attributes and the tree are discarded
	 * and rebuilt for the new scope. With it false but a different scope, only the tree and
	 * allAttrList are rebuilt and the selection is kept. Otherwise only enableUIItems runs.
	 */
	public void enableUIItems(short expScopeType, boolean bScopeChanged) {
		System.out.println("*******exportScope: " + expScopeType +
		", bScopeChanged: " + bScopeChanged);

		if (bScopeChanged) {
			System.out.println("*******Detected scope change*******");
			this.exportScope = expScopeType;

			if (!inputAttrList.isEmpty()) {
				inputAttrList.removeAllElements();
			}

			if (!allAttrList.isEmpty()) {
				allAttrList.removeAllElements();
			}

			if (!resultAttrList.isEmpty()) {
				resultAttrList.removeAllElements();
			}

			inputAttrList = new Vector();
			// This also replaces the model of the right list, so it shows empty.
			clearSelecteAttributeList();
			tree.clearSelection();
			// The old tree is about to be replaced; its components and selection are cleared
			// first.
			tree.removeAll();

			allAttrList = new Vector();
			invNode.removeAllChildren();

			invNode = new W95InventoryTree(resource.getString(
				"Key_String_ComputerInfo"), uicommon.getImageIcon("Workstation.gif"), false);
			((W95InventoryTree)invNode).updateSelectAttributeTree(installType, expScopeType);

			tree = new MyZENworksTree(invNode);
			// Component 0 of gbPanel is leftColumn because it was added first, so the heading is
			// relinked to the new tree; changing the add order would break this cast.
			labelTree((JLabel)gbPanel.getComponent(0));
			tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);

			// Unlike construction, validateInput is not called here, so no earlier selection is
			// restored after this reset.
			buildCompleteTree();

            tree.setCellRenderer(new DETreeCellRenderer());
			tree.addTreeSelectionListener(new TreeHandler());
			ToolTipManager.sharedInstance().registerComponent(tree);

            // Swapping the viewport's view shows the new tree in place, and revalidate lays it out
            // again.
            scrollPane.setViewportView(tree);
			scrollPane.revalidate();
		} else {
			// A scope that differs without an explicit change still forces a rebuild, but the
			// selection lists are kept.
			if (this.exportScope != expScopeType) {
				System.out.println("*******Detected scope change due to selection change *******");
				this.exportScope = expScopeType;

				//inputAttrList unchanged

				//resultAttrList unchanged

				if (!allAttrList.isEmpty()) {
					allAttrList.removeAllElements();
				}

				allAttrList = new Vector();
				invNode.removeAllChildren();

				invNode = new W95InventoryTree(resource.getString(
					"Key_String_ComputerInfo"), uicommon.getImageIcon("Workstation.gif"), false);
				((W95InventoryTree)invNode).updateSelectAttributeTree(installType, expScopeType);

				tree = new MyZENworksTree(invNode);
				labelTree((JLabel)gbPanel.getComponent(0));
				tree.getSelectionModel().setSelectionMode(
					TreeSelectionModel.SINGLE_TREE_SELECTION);

				// allAttrList is refilled with new vectors, while resultAttrList keeps the vectors
				// from the previous build.
				buildCompleteTree();

                tree.setCellRenderer(new DETreeCellRenderer());
                tree.addTreeSelectionListener(new TreeHandler());
				ToolTipManager.sharedInstance().registerComponent(tree);

				scrollPane.setViewportView(tree);
                scrollPane.revalidate();
               }
		}
		// Every path ends here, so the Next button and the status labels reflect the current
		// selection.
		enableUIItems();
	}

	/**
	 * returns the main Export Attributes Panel which is a combination of the left
	 * and right lists, addione and removeone buttons, addall and removeall buttons
	 * and the status panel at the bottom of the panel
	 */
	public JPanel getAttributesPanel() {
		return mainPanel;
	}

	/**
	 *  Returns the Database Fields Tree which is the left component in the export attributes panel.
	 */
	public JTree getDatabaseFieldsTree() {
		return tree;
	}

	/**
	 * returns the selected atttributes in the right list
	 */
	public Vector getSelectedAttributes() {
		// The live list is returned, not a copy. RemoveAll and setSelectedAttributes assign a new
		// Vector, so a reference taken earlier may stop tracking the page.
		return resultAttrList;
	}

	/**
	 * returns the status of the selection if the currently selected list is selected in the
	 *  full list. e.g., if all event logs are selected.
	 */
	public static String getSelectionStatus() {
		// A page must have been constructed first, since statusRight is assigned only in the
		// constructor.
		return statusRight.getText();
	}

	/**
	 * Compares the names of the attributes and returns the vector in the given list
	 * @param v1 The attribute vector to look up
	 * @param vectlist The list of attribute vectors to search
	 * @return Vector     The matching attribute vector, or null
	 */
	private Vector getVectorInAllAttrList(Vector v1, Vector vectlist) {

		// Matching is by element 0, the qualified name, using String.equals, and the first match
		// wins; each lookup scans the whole list.
		String strV1 = (String) v1.elementAt(0);
		int nCount = vectlist.size();
		for (int i = 0; i < nCount; i++) {
			Vector v2 = (Vector) vectlist.elementAt(i);
			String strV2 = (String) v2.elementAt(0);
			if (strV2.equals(strV1)) {
				return v2;
			}
		}
		return null;
	}

	/**
	 * Sets the selected attributes
	 * @param selectedAttrVectors The vector containing vectors of selected attributes
	 */
	public void setSelectedAttributes(Vector selectedAttrVectors) {

		// Input vectors whose name is not in allAttrList are dropped, so of the three names "A.x",
		// "B.y" and "Z.z" with only the first two known, two are shown. A null argument clears the
		// selection.
		if (selectedAttrVectors != null) {
			Vector attribVector;
			resultAttrList = new Vector();
			int size = selectedAttrVectors.size();
			for (int i = 0; i < size; i++) {
				Vector element = (Vector) selectedAttrVectors.elementAt(i);
				attribVector = getVectorInAllAttrList(element, allAttrList);
				if (attribVector != null) {
					resultAttrList.addElement(attribVector);
				}
			}
		} else {
			resultAttrList = new Vector();
		}
		rightList.setListData(resultAttrList);
		rightList.revalidate();
		rightScroll.revalidate();
		// This updates the Next button, because replacing the list data does not notify the
		// handler attached to the original model.
		enableUIItems();
	}

	/**
	 * Validates the input attributes
	 * Compares with the entire allAttrList and populates resultAttrList (the selected attributes)
	 */
	private void validateInput() {
		// Matches are appended to resultAttrList rather than replacing it, and an input name
		// listed twice is added twice.
		System.out.println("The total attribs size is.. " + allAttrList.size());

		//If inputAttrList is null then no previous selection is made
		if (inputAttrList == null) {
			return;
		}

		// otherwise a previous selection is present
		int size = inputAttrList.size();
		for (int i = 0; i < size; i++) {
			Vector attrib = (Vector) inputAttrList.elementAt(i);
			Vector attribVector = getVectorInAllAttrList(attrib, allAttrList);
			if (attribVector != null) {
				resultAttrList.addElement(attribVector);
				System.out.println("resultAttrList: " + attribVector);
			}
		}
	}

	/**
	 * helper classes
	 */

	class ButtonHandler implements ActionListener, ListDataListener {
		/**
		 * Add walks the selected node breadth-first, so a class node adds all its attribute leaves
		 * and the root adds every attribute. Vector.contains compares contents, so an attribute
		 * already listed is skipped. The status changes to selected-yes only when something new
		 * was added.
		 */
		public void actionPerformed(ActionEvent ae) {
			String cmd = ae.getActionCommand();
			InventoryNode rightInvRoot;
			if (cmd.equals("Add")) {
				rightInvRoot = (InventoryNode) tree.getLastSelectedPathComponent();
				//nothing to add when no node is selected
				if (rightInvRoot != null) {
					//get all the attributes
					Enumeration dfe = rightInvRoot.breadthFirstEnumeration();
					while (dfe.hasMoreElements()) {
						InventoryNode node = (InventoryNode) dfe.nextElement();
						Vector attribVector = node.getExportVector();
						if (attribVector != null) {
							// check if it already exists
							if (!resultAttrList.contains(attribVector)) {
								resultAttrList.addElement(attribVector);
								statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
							}
						}
					}
					rightList.setListData(resultAttrList);
					rightList.revalidate();
					rightScroll.revalidate();
				}
			} else if (cmd.equals("Remove")) {
				System.out.println("Remove data called");
				// The selected values are the attribute vectors themselves, and removeElement
				// removes the first equal one from resultAttrList.
				Object[] deletedvalues = rightList.getSelectedValues();
				if (deletedvalues != null && deletedvalues.length > 0) {
					for (int k = 0; k < deletedvalues.length; k++) {
						resultAttrList.removeElement(deletedvalues[k]);
					}
					rightList.setListData(resultAttrList);
					rightList.revalidate();
					rightScroll.revalidate();
					if (resultAttrList.size() == 0) {
						statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
					}
				}

			} else if (cmd.equals("AddAll")) {
				System.out.println("add all data called");
				// AddAll discards the current order and copies allAttrList in tree order, so the
				// result is every attribute exactly once.
				resultAttrList.removeAllElements();
				int size = allAttrList.size();
				for (int k = 0; k < size; k++) {
					resultAttrList.addElement(allAttrList.elementAt(k));
				}
				statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
				rightList.setListData(resultAttrList);
				rightList.revalidate();
				rightScroll.revalidate();
			} else if (cmd.equals("RemoveAll")) {
				System.out.println("remove all data called");
				// A new Vector is assigned instead of clearing the old one, matching
				// clearSelecteAttributeList.
				resultAttrList = new Vector();
				rightList.setListData(resultAttrList);
				rightList.revalidate();
				rightScroll.revalidate();
				statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
			}
			// Every command, including one that changed nothing, recomputes the Next button and
			// the selected row.
			enableUIItems();
		}

		/**
		 * Any change to the list model's data has the same effect as a button action.
		 */
		public void contentsChanged(ListDataEvent e) {
			enableUIItems();
		}

		public void intervalAdded(ListDataEvent e) {
			enableUIItems();
		}

		public void intervalRemoved(ListDataEvent e) {
			enableUIItems();
		}
	} //end ButtonHandler class

	class MyListRenderer implements ListCellRenderer {
		public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus) {
			// A new opaque label is made for each cell so that the background colour set below is
			// painted.
			JLabel l = new JLabel();
			l.setOpaque(true);
			Vector selected = (Vector) value;
			// Element 1 of the attribute vector is used as both text and tool tip, so a label too
			// wide for the column can still be read.
			String attribvalue = (String) selected.elementAt(1);
			l.setText(attribvalue);
			l.setToolTipText(attribvalue);
			if (isSelected) {
				l.setForeground(SystemColor.textHighlightText);
				l.setBackground(SystemColor.textHighlight);
			} else {
				l.setForeground(SystemColor.textText);
				l.setBackground(Color.white);
			}
			l.invalidate();
			l.repaint();
			return l;
		}
	}

	/**
	 * class for handling the Tree Selection event and updating the status bar
	 */
	class TreeHandler implements TreeSelectionListener {
		/**
		 * The left status label gets the node's own name for the root and first-level nodes, and
		 * "parent.node" below them. The right label says selected-yes only when every node with an
		 * export vector in the subtree is in resultAttrList. For example, a class with three
		 * attribute leaves and two of them selected gives selected-no.
		 */
		public void valueChanged(TreeSelectionEvent e) {
			InventoryNode node =
				(InventoryNode) (
				(JTree) e.getSource()).getLastSelectedPathComponent();
			if (node == null) {
				return;
			}
			//nodes below the first level are shown as parent.node
			String labelname = null;
			if (node.isRoot()
				|| ((InventoryNode) node.getParent()).isRoot()) {
				labelname = node.nodeName;
			} else {
				labelname =
					(((InventoryNode) node.getParent()).nodeName + "."
						+ node.nodeName);
			}
			statusLeft.setText(labelname);
			//if all the children of this node is already selected then
			//just set that status as Selected

			Enumeration dfe = node.depthFirstEnumeration();
			InventoryNode childLabel = null;
			boolean hasAllChildren = true;
			// An empty selection always gives selected-no. With a non-empty selection, a node with
			// no attribute leaves below it gives selected-yes, because nothing sets the flag to
			// false.
			if (resultAttrList.size() > 0) {
				while (dfe.hasMoreElements()) {
					childLabel = (InventoryNode) dfe.nextElement();
					Vector attribVector = childLabel.getExportVector();
					if (attribVector != null) {
						//check if it already exists
						if (!resultAttrList.contains(attribVector)) {
							hasAllChildren = false;
						}
					}
				}
			} else {
				hasAllChildren = false;
			}
			if (hasAllChildren) {
				statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
			} else {
				statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
			}
		}
	}
}
