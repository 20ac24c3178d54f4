/*
 * Builds an export-wizard page for choosing inventory attributes. The left side is a tree of
 * inventory class nodes, and the right side is a list of the chosen attributes. The constructor
 * asks KyotoInventoryQuery for each class node's field names and hangs one attribute node under
 * each class. For each attribute it records a three-element vector (class.attribute export key,
 * display path, units) on the node and in allAttrList. resultAttrList holds the chosen vectors,
 * reused from allAttrList so that contains and removeElement find them by Vector equality. Button
 * and tree handlers edit that selection, rebuild the list, enable or disable the Next button and
 * set the static status labels.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.inventory.api.MWDTTypeValue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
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
import javax.swing.ToolTipManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;

/**
 * Class is used to show the list of attributes to the Export Wizard user
 */

public class ExportAttributes
{
	private ZENworksTree tree;
	private InventoryNode invNode;
	private KyotoInventoryQuery inv = null;
	/**
	 * Keys are "Key_String_" plus the upper-cased attribute name. The first string of each array
	 * is a display name, optionally followed by delimiter and a units text.
	 */
	private java.util.ResourceBundle attrresource = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.inventory.summary.AttributeNameInfoBundle");
	
	private java.util.ResourceBundle resource;

	/**
	 * Splits a bundle value into name and units: "Memory|MB" gives name "Memory" and units "MB".
	 */
	private String delimiter = "|";

	/**
	 * Vectors preselected by the caller; only element 0 (the export key) of each is used, to find
	 * the matching vector in allAttrList.
	 */
	private java.util.Vector inputAttrList;
	/**
	 * Current selection in the order it was added. RemoveAll and setSelectedAttributes put a new
	 * Vector here, so a reference taken earlier from getSelectedAttributes is not the one changed
	 * afterwards.
	 */
	private java.util.Vector resultAttrList = new java.util.Vector();
	// Contains vector of Vector(ExportKey,Display Text,UnitValue) as an element
	private java.util.Vector allAttrList = new java.util.Vector(200);

	private javax.swing.JList rightList;
	private javax.swing.JScrollPane rightScroll;
	JButton addButton;
	JButton removeButton;
	JButton addAllButton;
	JButton removeallButton;
	JButton wizardNextButton;
	JPanel gbPanel;

	/**
	 * UI panel
	 */
	JPanel mainPanel = null;
	/**
	 * Static, so every construction replaces them and all instances share the last ones built; the
	 * left label shows the selected tree path and the right one the selected-or-not status.
	 */
	private static JLabel statusLeft = null;
	private static JLabel statusRight = null;

	/**
	 * Consturcts the ExportAttributes object.
	 * @param wizardNextButton the button used to go to next panel
	 * @param inputAttrList the java.util.Vector of attributes
	 * @param inventoryId  the id passed to KyotoInventoryQuery
	**/
	 
	public ExportAttributes(JButton wizardNextButton, java.util.Vector inputAttrList, int inventoryId)
		throws Exception
	{
		this.wizardNextButton = wizardNextButton;
		// A null list becomes an empty one, so validateInput always has a Vector to iterate.
		if (inputAttrList != null)
		{
			this.inputAttrList = inputAttrList;
		}
		else
		{
			this.inputAttrList = new java.util.Vector();
		}
		System.out.println("Cons-inputAttrList " + this.inputAttrList);
		

		// set the treedata initialized
		tree = null;
		resource = QueryConstants.resources;

		try
		{
			// If the query cannot be created, the exception is rethrown and no panel is built.
			inv = new KyotoInventoryQuery(inventoryId);
		}
		catch (Exception ioe)
		{
			System.out.println("KyotoInventoryQuery has thrown an IOException");
			throw ioe;
		}

		// Build the inventory tree
		invNode = new W95InventoryTree(resource.getString("Key_String_Workstation"),
				uicommon.getImageIcon("Workstation.gif"));
		tree = new ZENworksTree(invNode);
		// Single selection keeps "Add" working on exactly one subtree.
		tree.getSelectionModel().setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
		// Order matters: buildCompleteTree must fill allAttrList before validateInput can match
		// the preselected keys against it. Both run before rightList exists, so the list starts
		// out showing the preselection.
		buildCompleteTree();
		validateInput();

		tree.setCellRenderer(new DETreeCellRenderer());
		tree.addTreeSelectionListener(new TreeHandler());

		ToolTipManager.sharedInstance().registerComponent(tree);

		// Construct a scrollable panel for the tree
		JScrollPane treeView = new JScrollPane(tree);

		ButtonHandler buthdler = new ButtonHandler();

		GridBagLayout gbmidlayout = new GridBagLayout();
		JPanel midPanel = new JPanel(gbmidlayout);

		addButton = new JButton(uicommon.getImageIcon("add.gif"));
		removeButton = new JButton(uicommon.getImageIcon("remove.gif"));
		addAllButton = new JButton(uicommon.getImageIcon("addall.gif"));
		removeallButton = new JButton(uicommon.getImageIcon("remall.gif"));
		addButton.setToolTipText(resource.getString("Add_ToolTip"));
		addButton.setActionCommand("Add");
		addButton.addActionListener(buthdler);
		removeButton.setToolTipText(resource.getString("Remove_ToolTip"));
		removeButton.setActionCommand("Remove");
		removeButton.addActionListener(buthdler);
		addAllButton.setToolTipText(resource.getString("AddAll_ToolTip"));
		addAllButton.setActionCommand("AddAll");
		addAllButton.addActionListener(buthdler);
		removeallButton.setToolTipText(resource.getString("RemoveAll_ToolTip"));
		removeallButton.setActionCommand("RemoveAll");
		removeallButton.addActionListener(buthdler);

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		// RELATIVE rows stack the four buttons vertically in column 0 of the middle panel.
		c.gridy = GridBagConstraints.RELATIVE;
		c.anchor = GridBagConstraints.CENTER;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.gridwidth = 1;
		c.insets = new Insets(0, 0, 0, 0);
		gbmidlayout.setConstraints(addButton, c);
		midPanel.add(addButton);
		gbmidlayout.setConstraints(removeButton, c);
		midPanel.add(removeButton);
		gbmidlayout.setConstraints(addAllButton, c);
		midPanel.add(addAllButton);
		gbmidlayout.setConstraints(removeallButton, c);
		midPanel.add(removeallButton);
		midPanel.setBorder(new EmptyBorder(40, 0, 40, 0));

		// The list is backed by resultAttrList as it is at this moment; later changes are shown by
		// calling setListData again.
		rightList = new ExportAttributesList(resultAttrList);
		ToolTipManager.sharedInstance().registerComponent(rightList);
		// Any change event from this model re-evaluates whether Next is enabled.
		rightList.getModel().addListDataListener(buthdler);
		MyListRenderer mylistRenderer = new MyListRenderer();
		rightList.setCellRenderer(mylistRenderer);
		rightScroll = new JScrollPane(rightList);

		// Labels
		JLabel attrLabel = new JLabel(resource.getString("DataBaseFieldsLabel"));
		JLabel middleLabel = new JLabel(" ");
		JLabel fieldLabel = new JLabel(resource.getString("SelectedFieldsLabel"));

		addButton.setMnemonic(KeyEvent.VK_A);
		addAllButton.setMnemonic(KeyEvent.VK_S);
		removeButton.setMnemonic(KeyEvent.VK_R);
		removeallButton.setMnemonic(KeyEvent.VK_Z);

		
		attrLabel.setLabelFor(tree);
		attrLabel.setDisplayedMnemonic(KeyEvent.VK_D);
		
		fieldLabel.setLabelFor(rightList);
		fieldLabel.setDisplayedMnemonic(KeyEvent.VK_T);

		
		DEAccessibleWorker.setAccessible( tree.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_TREE_DESC"));
		DEAccessibleWorker.setAccessible( addButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDBTN_DESC"));
		DEAccessibleWorker.setAccessible( addAllButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDALLBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_ADDALLBTN_DESC"));
		DEAccessibleWorker.setAccessible( removeButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEBTN_DESC"));
		DEAccessibleWorker.setAccessible( removeallButton.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEALLBTN_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_REMOVEALLBTN_DESC"));
		DEAccessibleWorker.setAccessible( rightList.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_FIELDSLIST_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_FIELDSLIST_DESC"));

		DEAccessibleWorker.setAccessible( attrLabel.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_LEFTLBL_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_LEFTLBL_DESC"));
		DEAccessibleWorker.setAccessible( fieldLabel.getAccessibleContext(), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_RIGHTLBL_NAME"), DEAccessibleWorker.getAccessibleString("DE508_ATTRIBPAGE_RIGHTLBL_DESC"));

		// Use the GridBagLayout
		GridBagLayout gridbag = new GridBagLayout();
		// Three columns over two rows: labels on top, then tree, button panel and selected list.
		// With weightx 2/1/2, the tree and the list each get twice the spare width of the button
		// column.
		gbPanel = new JPanel(gridbag);

		// The top row of the GridBagLayout
		//    getDatabaseFieldsTree
		c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 2.0;
		c.weighty = 1.0;
		c.gridwidth = 1;
		c.insets = new Insets(5, 0, 5, 0);

		gridbag.setConstraints(attrLabel, c);
		gbPanel.add(attrLabel);

		//    blank space in between
		c = new GridBagConstraints();
		c.gridx = 1;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.gridwidth = 1;
		c.insets = new Insets(5, 5, 5, 0);

		gridbag.setConstraints(middleLabel, c);
		gbPanel.add(middleLabel);

		//    getSelectedAttributes
		c = new GridBagConstraints();
		c.gridx = 2;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 2.0;
		c.weighty = 1.0;
		c.gridwidth = 1;
		c.insets = new Insets(5, 5, 5, 0);

		gridbag.setConstraints(fieldLabel, c);
		gbPanel.add(fieldLabel);

		// The second row of the GridBagLayout
		//    treeView
		c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 1;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		c.weightx = 2.0;
		// Row weight 50 against 1 for the label row gives that row 50/51 of the extra height; for
		// example, 102 spare pixels split 2 to the labels and 100 to this row.
		c.weighty = 50.0;
		c.gridwidth = 1;
		c.insets = new Insets(0, 0, 5, 0);

		gridbag.setConstraints(treeView, c);
		gbPanel.add(treeView);

		//    panel with buttons
		c = new GridBagConstraints();
		c.gridx = 1;
		c.gridy = 1;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		c.weightx = 1.0;
		c.weighty = 50.0;
		c.gridwidth = 1;
		c.insets = new Insets(0, 5, 5, 0);

		gridbag.setConstraints(midPanel, c);
		gbPanel.add(midPanel);

		//    The attributes list
		c = new GridBagConstraints();
		c.gridx = 2;
		c.gridy = 1;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		c.weightx = 2.0;
		c.weighty = 50.0;
		c.gridwidth = 1;
		c.insets = new Insets(0, 5, 5, 0);

		gridbag.setConstraints(rightScroll, c);
		gbPanel.add(rightScroll);

		//Add the status panel at the bottom of the page
		JPanel spanel = new JPanel(new BorderLayout());

		statusLeft = new JLabel("", JLabel.LEFT);
		// Fixed width so that long tree paths shown on the left do not push the right status text
		// around.
		statusLeft.setPreferredSize(new Dimension(250, 15));
		statusRight = new JLabel("", JLabel.RIGHT);

		spanel.add(statusLeft, BorderLayout.WEST);
		spanel.add(statusRight, BorderLayout.EAST);

		// Create the main panel
		mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(gbPanel, BorderLayout.CENTER);
		mainPanel.add(spanel, BorderLayout.SOUTH);
		
	}

	/**
	 *  Builds the entire inventory tree by doing a breadth first walk of the
	 *  tree and adding the attribute nodes of every class node.
	 */
	private void buildCompleteTree()
	{
		// Class nodes are collected first because the loop below adds attribute children to them;
		// the enumeration therefore never visits the new nodes. Nodes without a class name are
		// skipped.
		Enumeration e = invNode.breadthFirstEnumeration();
		Vector exportEnumeration = new Vector(60);
		InventoryNode node;
		while (e.hasMoreElements())
		{
			node = (InventoryNode)e.nextElement();
			System.out.println("Child Enumeration: " + node.getClassName());
			if (node.getClassName() != null)
				exportEnumeration.addElement(node);
		}

		int exportsize = exportEnumeration.size();

		for (int i=0; i<exportsize; i++)
		{
			node = (InventoryNode)exportEnumeration.elementAt(i);

			Vector attrFields = null;
			try
			{
				System.out.println("Extracting attributes : "+node.getClassName());
				// A failing query is only printed; attrFields stays null and the class gets no
				// attribute nodes.
				attrFields = inv.getFieldNames(node.getClassName());
			}
			catch (Exception exc)
			{
				exc.printStackTrace();
			}
			if(attrFields!=null)
			{
				boolean rootNodeAdded = false;
				for (int j=0; j<attrFields.size(); j++)
				{
					MWDTTypeValue dti = (MWDTTypeValue)attrFields.elementAt(j);
					String name;
					InventoryNode n;

					// Attributes named "contents", in any letter case, are never offered for
					// export.
					if(!dti.getAttrName().equalsIgnoreCase("contents"))
					{
						rootNodeAdded = true;
						String units = "";
						try
						{
							// Only the first string of the bundle array is used. A missing key
							// falls back to the raw attribute name with empty units.
							name = attrresource.getStringArray("Key_String_"+dti.getAttrName().toUpperCase())[0];
							// Example: "Memory|MB" gives index 6, name "Memory" and units "MB"; a
							// value without the delimiter keeps empty units.
							int index = name.indexOf(delimiter);
							if (index != -1)
							{
								units = new String(name);
								name = name.substring(0,index);
								units = units.substring(index+1,units.length());
							}
						}
						catch (MissingResourceException mre)
						{
							name = dti.getAttrName();
						}
						// The attribute node reuses its class node's icon and class name.
						n = new InventoryNode(name, (ImageIcon) node.label.getIcon(), node.getClassName());
						n.setAttrName(dti.getAttrName());
						n.setType(dti.getAttrType());
						n.setUnits(units);

						node.add(n);
						// The display text joins the class node's text and the attribute's display
						// name. The export key joins the class name and the raw attribute name, so
						// the key does not depend on the bundle.
						String nodetoBeDisplayed = node.toString() + "." + n.toString();
						String attributeToBeExported = node.getClassName() + "." + n.getAttrName();

						// Information about the Inventorynode is added to every child node
						Vector attributeVector = new Vector();
						attributeVector.addElement(attributeToBeExported);
						attributeVector.addElement(nodetoBeDisplayed);
						attributeVector.addElement(units);
						n.setExportVector(attributeVector);
						System.out.println("Attribute Vector: " + node+": "+ attributeVector);
						// add to the allattribute vector also...
						allAttrList.addElement(attributeVector);
					}
				}
				// hasFetched is set only when at least one attribute other than "contents" was
				// added.
				if (!rootNodeAdded)
				{
					System.out.println("Workstation with class key is not found");
				}
				else
				{
					node.hasFetched = true;
				}
			}
			else
			{
				System.out.println("Received attributes as null for " + node.getClassName());
			}
		}
	}

	public void enableUIItems()
	{
		// Next is enabled exactly when at least one attribute is selected.
		if(resultAttrList.size()>0)
			wizardNextButton.setEnabled(true);
		else
			wizardNextButton.setEnabled(false);
	}

	/**
	 * Used to fetch the UI Panel for this class
	 * @return the UI panel for this Export Wizard panel
	 */
	public JPanel getAttributesPanel()
	{
		return mainPanel;
	}

	/**
	 * to fetch the parent ui tree
	 * @return ZENWorksTree which is the parent for attributes
	 */
	public JTree  getDatabaseFieldsTree()
	{
		return tree;
	}

	/**
	 * Used to get the selected attributes
	 * @return vectors of attributes selected
	 */
	public java.util.Vector getSelectedAttributes()
	{
		return resultAttrList;
	}

	/**
	 * to get the status of the selections i.e, no values selected or not
	 * @return yes or no specifying whether the user has selected the attributes or not
	 */
	public static String getSelectionStatus()
	{
		// Returns whichever of the DE_SELECTEDYES or DE_SELECTEDNO strings the handlers last set,
		// or "" before any was set.
		return statusRight.getText();
	}

	/**
	 * Linear search on element 0 (the export key). It returns the vector held in allList, not the
	 * one passed in, so later contains/removeElement calls match tree entries; it returns null
	 * when no key matches.
	 */
	private Vector getVectorInAllAttrList(Vector findVector, Vector allList)
	{
		String key = (String)findVector.elementAt(0);
		int allsize = allList.size();
		for(int i=0; i<allsize; i++)
		{
			Vector v = (Vector) allList.elementAt(i);
			if(((String)v.elementAt(0)).equals(key))
			{
				return v;
			}
		}
		return null;
	}

	/**
	 * Replaces the selection with the known vectors for the given keys, in the given order.
	 * Unknown keys are dropped, a key given twice is added twice, and null clears the selection.
	 * statusRight is not updated here.
	 */
	public void setSelectedAttributes(java.util.Vector attrList)
	{
		if(attrList!=null)
		{
			resultAttrList = new java.util.Vector();
			int attrListSize = attrList.size();
			for (int i = 0; i < attrListSize; i++)
			{
				java.util.Vector attrVector = (java.util.Vector)attrList.elementAt(i);
				Vector sourceAttr = getVectorInAllAttrList(attrVector, allAttrList);
				if(sourceAttr!=null)
					resultAttrList.addElement(sourceAttr);
			}
		}
		else
		{
			resultAttrList = new java.util.Vector();
		}
		rightList.setListData(resultAttrList);
		rightList.revalidate();
		rightScroll.revalidate();
		enableUIItems();
	}

	/**
	 * Validate the inputAttrList, and add them to the final list
	 */
	private void validateInput()
	{
		System.out.println("The total attribs size is.. " + allAttrList.size());
		// Matches the preselected keys and appends them to the existing resultAttrList without
		// clearing it first.
		if (inputAttrList == null)
		{
			return;
		}

		int attrListSize = inputAttrList.size();
		for (int i = 0; i < attrListSize; i++)
		{
			java.util.Vector attrVector = (java.util.Vector)inputAttrList.elementAt(i);

			Vector sourceAttr = getVectorInAllAttrList(attrVector, allAttrList);
			if(sourceAttr!=null)
			{
				resultAttrList.addElement(sourceAttr);
				System.out.println("resultAttrList: "+sourceAttr);
			}
		}
	}

	/**
	 * This class is a event handler for the add/remove list buttons
	 */
	class ButtonHandler implements ActionListener, ListDataListener
	{
		public void actionPerformed(ActionEvent e)
		{
			String s = e.getActionCommand();
			if (s.equals("Add"))
			{
				// Walks the selected node and all its descendants breadth-first. Selecting a class
				// adds all of its attributes, and selecting an attribute adds just that one; nodes
				// without an export vector or already selected are skipped.
				DefaultMutableTreeNode defNode = (InventoryNode)tree.getLastSelectedPathComponent();
				if (defNode != null)
				{
					Enumeration traverse = defNode.breadthFirstEnumeration();
					while (traverse.hasMoreElements())
					{
						InventoryNode node = (InventoryNode) traverse.nextElement();
						Vector attrlist = node.getExportVector();
						if ((attrlist != null) && (!resultAttrList.contains(attrlist)))
						{
							resultAttrList.addElement(attrlist);
							// The status is set to "yes" only when something new was added.
							ExportAttributes.statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
						}
					}

					// setListData wraps the Vector in a new list model, so the view shows the
					// updated selection.
					rightList.setListData(resultAttrList);
					rightList.revalidate();
					rightScroll.revalidate();
				}
			}
			else if (s.equals("Remove"))
			{
				System.out.println("Remove data called");
				// The selected values are the attribute vectors themselves; removeElement drops
				// the first equal entry for each.
				Object[] attrs = rightList.getSelectedValues();

				if ((attrs != null) && (attrs.length > 0))
				{
					for (int j = 0; j < attrs.length; j++)
					{
						resultAttrList.removeElement(attrs[j]);
					}
					rightList.setListData(resultAttrList);
					rightList.revalidate();
					rightScroll.revalidate();
				}
			}
			else if (s.equals("AddAll"))
			{
				System.out.println("add all data called");
				// First remove all duplicates and add all attributes
				resultAttrList.removeAllElements();
				int attrListSize = allAttrList.size();
				for (int i = 0; i < attrListSize; i++)
				{
					resultAttrList.addElement(allAttrList.elementAt(i));
				}

				ExportAttributes.statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
				rightList.setListData(resultAttrList);

				rightList.revalidate();
				rightScroll.revalidate();
			}
			else if (s.equals("RemoveAll"))
			{
				// Remove all the elements
				System.out.println("remove all data called");
				// A fresh Vector is assigned rather than clearing the old one, which may still be
				// held by callers of getSelectedAttributes.
				resultAttrList = new java.util.Vector();
				rightList.setListData(resultAttrList);
				rightList.revalidate();
				rightScroll.revalidate();
			}

			// Runs after every command: an empty selection always reads "no", and Next is
			// re-evaluated last.
			if (resultAttrList.size() == 0)
				ExportAttributes.statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
			enableUIItems();
		}
		public void contentsChanged(ListDataEvent e)
		{
			enableUIItems();
		}
		public void intervalAdded(ListDataEvent e)
		{
			enableUIItems();
		}
		public void intervalRemoved(ListDataEvent e)
		{
			enableUIItems();
		}
	}


	/**
	 * Updates the status labels when the node selection in the tree changes
	 * @see javax.swing.event.TreeSelectionEvent
	 */
	class TreeHandler implements TreeSelectionListener
	{
		public void valueChanged(TreeSelectionEvent event)
		{
			JTree tree = (JTree) event.getSource();
			InventoryNode node = (InventoryNode) tree.getLastSelectedPathComponent();

			if (node == null)
				return;

			Vector attrlist;
			String path = null;
			// Example: an attribute under class node "X" shows "X.attr", while a node directly
			// under the root, or the root itself, shows only its own name.
			if (!node.isRoot() && !((InventoryNode)node.getParent()).isRoot() )
				path = ((InventoryNode)node.getParent()).nodeName + "." + node.nodeName;
			else
				path = node.nodeName;
			ExportAttributes.statusLeft.setText(path);

			// The status is "yes" only if every export vector in the selected subtree, the node
			// itself included, is selected. Nodes without a vector are ignored, so a subtree with
			// no attribute nodes reads "yes" whenever the selection is non-empty.
			Enumeration traverse = node.depthFirstEnumeration();
			boolean isSelected = true;

			InventoryNode inode = null;
			if(resultAttrList.size()>0)
			{
				while (traverse.hasMoreElements())
				{
					inode = (InventoryNode) traverse.nextElement();
					attrlist = inode.getExportVector();
          		    if (attrlist != null)
					{
						boolean contains = resultAttrList.contains(attrlist);
						if (contains == false)
							isSelected = false;
					}
				}

			}
			else
			{
				// An empty selection reads "no" whatever node is chosen.
				isSelected = false; // no selection were made...
			}
			if (isSelected == true)
			{
				ExportAttributes.statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDYES"));
			}
			else
				ExportAttributes.statusRight.setText(DEAccessibleWorker.getAccessibleString("DE_SELECTEDNO"));
		}
	}

	/**
	* Renders the items in the right list ie,. attributes in the right list
	* @see javax.swing.JList
	*/
	class MyListRenderer implements ListCellRenderer
	{
		public MyListRenderer()
			{super();}

		public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus)
		{
			// Each cell gets a new label. Its text and tooltip are element 1 of the vector (the
			// display path), and that tooltip is what ExportAttributesList shows.
			JLabel label = new JLabel();
			label.setOpaque(true);
			Vector element = (Vector)value;

			String displayString = (String)element.elementAt(1);
			label.setText(displayString);
			label.setToolTipText(displayString);
			if (isSelected)
			{
				// Selected rows use the system highlight colours; unselected rows have a white
				// background with normal text colour.
				label.setForeground(SystemColor.textHighlightText);
				label.setBackground(SystemColor.textHighlight);
			}
			else
			{
				label.setForeground(SystemColor.textText);
				label.setBackground(Color.white);
			}
			label.invalidate();
			label.repaint();
			return label;

		}

	}

}
