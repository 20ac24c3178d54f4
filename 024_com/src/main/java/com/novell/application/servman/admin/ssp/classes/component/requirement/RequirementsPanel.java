/*
 * Swing panel for editing a component's list of requirements as a tree, with one editor card per
 * requirement kind. The left side is an SMJTree under a hidden RequirementRootNode. The right side
 * is a CardLayout whose card valueChanged switches to match the selected node. The bottom bar has
 * a type combo box and Add/Remove buttons. Type codes 1 to 7 tie together the combo index,
 * createRequirement, the stream subtypes in readData and the node types. Code 4 (set parameters)
 * is grouped under category nodes instead of sitting directly under the root. layoutComponents,
 * reached through setActive(true), must run before readData, canSave or any tree action, since it
 * creates the tree and root. Edits report through setModified.
 */
package com.novell.application.servman.admin.ssp.classes.component.requirement;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ndssnapins.classes.setcommands.CommandWizard;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.SMJTree;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeCellEditor;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeCellRenderer;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.DiskRequirementEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileRequirementEntry;
import com.novell.application.zenworks.services.cmf.OSRequirementEntry;
import com.novell.application.zenworks.services.cmf.ProductRequirementEntry;
import com.novell.application.zenworks.services.cmf.RAMRequirementEntry;
import com.novell.application.zenworks.services.cmf.RegistryRequirementEntry;
import com.novell.application.zenworks.services.cmf.RequirementEntry;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.application.zenworks.services.cmf.SetParamRequirementEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class RequirementsPanel extends JPanel implements ActionListener, TreeSelectionListener, CellEditorListener
{
	private RequirementEntry m_reqEntry;

	private SMJTree m_reqTree;
	private RequirementRootNode m_rootNode;
	private JPanel m_optionsPanel ;
	private OSRequirementPanel m_osPanel;
	private RAMRequirementPanel m_ramPanel;
	private DiskRequirementPanel m_diskPanel;
	private SetParamRequirementPanel m_setPanel;
	private RegistryRequirementPanel m_regPanel;
	private FileRequirementPanel m_filePanel;
	private ProductRequirementPanel m_productPanel;
	/**
	 * Server list handed to CommandWizard; it starts empty with room for 10.
	 */
	private Vector m_serverList;

	/**
	 * Card names register the option panels in layoutComponents, and valueChanged uses the same
	 * names to pick which one to show.
	 */
	private static final String EMPTY_CARD = "empty";
	private static final String OS_CARD = "os";
	private static final String RAM_CARD = "ram";
	private static final String DISK_CARD = "disk";
	private static final String SETPARAM_CARD = "set";
	private static final String REGISTRY_CARD = "reg";
	private static final String FILE_CARD = "file";
	private static final String PRODUCT_CARD = "product";

	private JComboBox m_combobox;
	private JButton m_removeBtn;
	private JButton m_addBtn;
	private PageSnapin m_parent;

	private PropertyBook	m_propertyBook;
	private InitSnapinInfo	m_snapinInfo;
	/**
	 * When false, setModified never marks the property book, so changes on this page are not
	 * treated as needing a save.
	 */
	private boolean			m_allowModification;

	public RequirementsPanel(PageSnapin parent, PropertyBook po, InitSnapinInfo snapin, boolean allowModification)
	{
		m_parent = parent;
		m_propertyBook = po;
		m_snapinInfo = snapin;
		m_allowModification = allowModification;
		m_serverList = new Vector(10);

		m_reqEntry = new RequirementEntry();
	}

	public void setActive(boolean active)
	{
		if(active)
		{
			layoutComponents();
		}
	}

	public boolean killActive()
	{
		return canSave();
	}

	public boolean canSave()
	{
		// Throws NullPointerException if called before layoutComponents has created m_rootNode.
		boolean valid = m_rootNode.isValid();

		if(!valid)
		{
			// warn the user...
			util.displayError(m_propertyBook.getComponent(), CommonRes.getString("INVALID_SETTING"), m_rootNode.getError());
		}
		return valid;
	}

	private void layoutComponents()
	{
		this.setLayout(new BorderLayout());

		// start and initialise the split pane
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		JPanel bottomPanel = new JPanel(new BorderLayout());

		this.add(split, BorderLayout.CENTER);
		this.add(bottomPanel, BorderLayout.SOUTH);

		m_rootNode = new RequirementRootNode();
		m_reqTree = new SMJTree(m_rootNode);
		m_reqTree.setRootVisible(false);
		m_reqTree.setShowsRootHandles(true);
		SMTreeCellRenderer renderer = new SMTreeCellRenderer();
		m_reqTree.setCellRenderer(renderer);
		m_reqTree.setCellEditor(new SMTreeCellEditor(m_reqTree, renderer));
		m_reqTree.setEditable(true);
		JScrollPane jsp = new JScrollPane(m_reqTree);
		// Width 250 sets the tree's preferred share of the split; height 0 leaves the height to
		// the layout.
		jsp.setPreferredSize(new Dimension(250,0));
		split.setLeftComponent(jsp);

		m_optionsPanel = new JPanel(new CardLayout());
		split.setRightComponent(m_optionsPanel);

		// create the option panels
		m_osPanel = new OSRequirementPanel(this);
		m_ramPanel = new RAMRequirementPanel(this);
		m_diskPanel = new DiskRequirementPanel(this);
		m_setPanel = new SetParamRequirementPanel(this);
		m_regPanel = new RegistryRequirementPanel(this);
		m_filePanel = new FileRequirementPanel(this);
		m_productPanel = new ProductRequirementPanel(this);

		// add the option panels
		m_optionsPanel.add(new JPanel(), EMPTY_CARD);
		m_optionsPanel.add(m_osPanel, OS_CARD);
		m_optionsPanel.add(m_ramPanel, RAM_CARD);
		m_optionsPanel.add(m_diskPanel, DISK_CARD);
		m_optionsPanel.add(m_setPanel, SETPARAM_CARD);
		m_optionsPanel.add(m_regPanel, REGISTRY_CARD);
		m_optionsPanel.add(m_filePanel, FILE_CARD);
		m_optionsPanel.add(m_productPanel, PRODUCT_CARD);

		JPanel bottomLeft = new JPanel();
		// the bottom bar controls sit on the left
		bottomPanel.add(bottomLeft, BorderLayout.WEST);

		// add the requirements list
		String type [] = new String[] {" ", Res.getString("OS_REQUIREMENT_MENU"),
									Res.getString("RAM_REQUIREMENT_MENU"),
									Res.getString("DISK_REQUIREMENT_MENU"),
									Res.getString("SET_PARAM_REQUIREMENT_MENU"),
									Res.getString("REGISTRY_REQUIREMENT_MENU"),
									Res.getString("FILE_REQUIREMENT_MENU"),
									Res.getString("PRODUCT_REQUIREMENT_MENU")};
		// Index 0 is a blank entry meaning no type; indexes 1 to 7 match the requirement type
		// codes.
		m_combobox = new JComboBox(type);
		// A heavyweight popup can draw over heavyweight components in the console, where a
		// lightweight one could be hidden.
		m_combobox.setLightWeightPopupEnabled(false);
		bottomLeft.add(m_combobox);

		// the bottom bar elements
		m_addBtn = new JButton();
		Loc.setText(m_addBtn, CommonRes.getString("ALT_ADD"));
		// Add stays disabled until the combo box holds a non-zero type; see actionPerformed.
		m_addBtn.setEnabled(false);
		bottomLeft.add(m_addBtn);

		m_removeBtn = new JButton();
		Loc.setText(m_removeBtn, CommonRes.getString("ALT_REMOVE"));
		// Remove is enabled only by valueChanged once something is selected.
		m_removeBtn.setEnabled(false);
		bottomLeft.add(m_removeBtn);

		// add the listeners
		m_reqTree.addTreeSelectionListener(this);
		// Listening on the cell editor routes tree renames through editingStopped.
		m_reqTree.getCellEditor().addCellEditorListener(this);

		m_removeBtn.addActionListener(this);
		m_addBtn.addActionListener(this);
		m_combobox.addActionListener(this);
	}

	protected void createRequirement(int type)
	{
		RequirementTreeNode node = null;

		switch (type)
		{
			case 1:
				// Each new requirement starts with a localized default name, which the user can
				// edit right away (see the startEditingAtPath call below).
				node = new RequirementTreeNode(new OSRequirementEntry(Res.getString("OS_REQUIREMENT")));
				break;
			case 2:
				node = new RequirementTreeNode(new RAMRequirementEntry(Res.getString("RAM_REQUIREMENT")));
				break;
			case 3:
				node = new RequirementTreeNode(new DiskRequirementEntry(Res.getString("DISK_REQUIREMENT")));
				break;
			case 4:
				{
					// list of keys for this category of this object (only one category is used)
					Vector[] typesKeysVector = new Vector[1];
					// The wizard takes one key vector per category type, and only one is used
					// here, seeded with the set-parameter entries already in the tree.
					typesKeysVector[0] = new Vector(10);

					// collect the existing set parameter requirements for the wizard
					// (they sit under their category nodes)
					Enumeration nodes = m_rootNode.preorderEnumeration();
					while(nodes.hasMoreElements())
					{
						Object nextOne = nodes.nextElement();
						// Preorder walk reaches set-parameter nodes nested under their category
						// nodes, not just direct children of the root.
						if(nextOne instanceof RequirementTreeNode && ((RequirementTreeNode) nextOne).getType() == 4)
						{
							// this is a Set Parameter Requirement
							typesKeysVector[0].addElement(((RequirementTreeNode) nextOne).getEntry());
						}
					}


					CommandWizard wiz = new CommandWizard(m_snapinInfo.getShell(), m_serverList, typesKeysVector);

					wiz.run();
					if (wiz.isSuccessful())
					{
						// Every element left in the vector after a successful run is wrapped as a
						// new entry; addSetParamTreeNode skips any whose name already exists under
						// its category, so entries that were passed in are not duplicated.
						Enumeration e = typesKeysVector[0].elements();
						while(e.hasMoreElements())
						{
							RequirementEntry reqent = new SetParamRequirementEntry((SetCommandsEntry)e.nextElement());
							node = new RequirementTreeNode(reqent);
							addSetParamTreeNode(node);	// add the node under its category node
						}
						m_reqTree.requestFocus();
						if (node != null)
						{
							TreePath path = m_reqTree.getPath(node);
							m_reqTree.setSelectionPath(path);
							// Reset so the shared block below does not add this node under the
							// root a second time.
							node = null;	// the node has already been added by addSetParamTreeNode... reset;
						}
						setModified();
					}
					break;
				}
			case 5:
				node = new RequirementTreeNode(new RegistryRequirementEntry(Res.getString("REGISTRY_REQUIREMENT")));
				break;
			case 6:
				node = new RequirementTreeNode(new FileRequirementEntry(Res.getString("FILE_REQUIREMENT")));
				break;
			case 7:
				node = new RequirementTreeNode(new ProductRequirementEntry(Res.getString("PRODUCT_REQUIREMENT")));
				break;
			default:
				break;
		}
		// Non-set-parameter types end up here: the node goes directly under the root and name
		// editing starts on it.
		if (node != null)
		{
			m_reqTree.addNode(m_rootNode, node);
			m_reqTree.requestFocus();
			m_reqTree.startEditingAtPath(m_reqTree.getPath(node));
			// expand the root
			m_reqTree.expandPath(new TreePath(m_rootNode));
			setModified();
		}
		// give the focus back to the property book
		fixFocus();
	}

	protected void removeRequirement()
	{
		/* If there is a sibling below the current node then select it,
			* else the sibling above, else the parent unless it is the root.
			*/

		// get the selection paths (must handle multiple selection)
		TreePath[] paths = m_reqTree.getSelectionPaths();

		if (paths != null)
		{
			// A new selection is chosen only for a single selection; after a multiple removal
			// nothing is reselected.
			if (paths.length == 1)
			{
				// find the next tree path to select
				int row = m_reqTree.getRowForPath(paths[0]);

				TreePath movePath = paths[0].getParentPath();
				TreePath testPath = m_reqTree.getPathForRow(row + 1);

				// isDescendant of the parent path means the row below lies under the same parent.
				// Example: removing row 3 selects row 4 if it shares row 3's parent, else row 2,
				// else the parent itself.
				if (testPath == null || !movePath.isDescendant(testPath))
				{
					testPath = m_reqTree.getPathForRow(row - 1);

					if (testPath == null || !movePath.isDescendant(testPath))
					{
						// The hidden root is never selected, so with no siblings left the
						// selection is just cleared by the deletion.
						if (movePath.getLastPathComponent() != m_rootNode)
						{
							testPath = movePath;
						}
					}
				}

				if (testPath != null)
				{
					// The new selection is set before deleting, while the chosen path still exists
					// in the tree.
					m_reqTree.setSelectionPath(testPath);
				}
			}

			// remove every selected node
			for (int i = 0; i < paths.length; i++)
			{
				// remove that node
				SMTreeNode nodeToRemove = (SMTreeNode) paths[i].getLastPathComponent();
				m_reqTree.deleteNode(nodeToRemove);
			}
			setModified();
		}
	}

	private void addSetParamTreeNode(RequirementTreeNode nodeToAdd)
	{
		// Only set-parameter nodes (type 4) are handled; any other node is silently ignored.
		if (nodeToAdd.getType() == 4)
		{
			SetParamRequirementEntry setparamentry = (SetParamRequirementEntry)nodeToAdd.getEntry();
			// find if this category already exists
			String commandCategoryName = setparamentry.m_SetCommand.commandCategoryName;
			// Categories are matched by command category name among the root's direct children and
			// created on first use.
			SMTreeNode category = m_rootNode.findChild(commandCategoryName);

			if (category == null)
			{	// create the category node
				category = new RequirementCategoryTreeNode(commandCategoryName);
				m_reqTree.addNode(m_rootNode, category);
			}

			// search if this particular parameter is already in this category

			SMTreeNode param = category.findChild(nodeToAdd.toString());

			// A parameter whose display name already exists in the category is dropped without
			// notice.
			if (param == null)	// if it didnt exist, create the parameter node
			{
				m_reqTree.addNode(category, nodeToAdd);
			}
		}
	}

	/**
	* Method to handle reading of the requirements from the stream.
	*/
	public void readData(DataInputStream in, boolean ver2RequirementEntrys)
	{
		if(in != null)
		{
			try
			{
				Entry entry = new Entry();
				// read in the header and verify the stream is correct
				Entry.VerifyStream(in);
				try
				{
					RequirementEntry requirement = null;

					// The loop ends only by exception; EOFException marks the normal end of the
					// stream.
					while (true)
					{
						// read in the generic data and degrade it to known objects
						entry.ReadHeader(in);

						// if it is an Requirement entry, then read in
						if(entry.GetType() == Entry.TYPE_REQUIREMENT)
						{
							switch(entry.GetSubType())
							{
								case 1:
									requirement = new OSRequirementEntry(entry);
									break;
								case 2:
									requirement = new RAMRequirementEntry(entry);
									break;
								case 3:
									requirement = new DiskRequirementEntry(entry);
									break;
								case 4:
									requirement = new SetParamRequirementEntry(entry);
									break;
								case 5:
									requirement = new RegistryRequirementEntry(entry);
									break;
								case 6:
									requirement = new FileRequirementEntry(entry);
									break;
								case 7:
									requirement = new ProductRequirementEntry(entry);
									break;
								default:
									requirement = null;
									// Unknown subtypes and non-requirement entries are skipped, so
									// the stream stays aligned on the next header.
									entry.Skip(in);
									break;
							}
							if(requirement != null)
							{
								// read in the body of the entry and create a tree node
								requirement.Read(in,ver2RequirementEntrys);
								RequirementTreeNode node = new RequirementTreeNode(requirement);

								if (requirement.GetSubType() == 4)
								{
									addSetParamTreeNode(node);
								}
								else
								{
									m_reqTree.addNode(m_rootNode, node);
								}
							}
						}
						else
							entry.Skip(in);
					}
				}
				catch(IOException ioe)
				{
					// we expect an EOFException at some point
					if(!(ioe instanceof EOFException))
					{ ioe.printStackTrace();}
				}
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
				System.out.println("Exception reading Requirements CMF " + ioe);
			}

			// expand the root
			m_reqTree.expandPath(new TreePath(m_rootNode));
			// select the first node in the Tree
			m_reqTree.setSelectionRow(0);
		}
	}

	/**
	* Method to handle the saving of the requirements to the stream.
	*/
	public boolean saveData(DataOutputStream datastream)
	{
		try
		{
			// write out the entry header
			Entry.StampStream(datastream);

			m_rootNode.write(datastream);
		}
		catch(IOException ioe)
		{
			ioe.printStackTrace();
			return false;
		}
		return true;
	}

	public void setModified()
	{
		if (m_allowModification)
		{
			// The snap-in page is passed so the property book knows which page has changes.
			m_propertyBook.setModified(true, m_parent);
		}
	}

	public void fixFocus()
	{
		// focus needs to go back where it belongs...
		m_propertyBook.getComponent().requestFocus();
	}

	public void actionPerformed( ActionEvent event )
	{
		final Object obj = event.getSource();

		if(obj == m_addBtn)
		{
			int type = getRequirementType();

			if (type != 0)
			{
				createRequirement(type);
			}
		}
		else if(obj == m_removeBtn)
		{
			removeRequirement();
		}
		else if(obj == m_combobox)
		{
			// Add is enabled only while a real type (index 1 to 7) is chosen in the combo box.
			if (getRequirementType() != 0)
			{
				m_addBtn.setEnabled(true);
			}
			else
			{
				m_addBtn.setEnabled(false);
			}
		}
	}

	protected int getRequirementType()
	{
		int type = 0;
		// Index maps to the same type code; any other index, such as -1 when nothing is selected,
		// gives 0.
		switch (m_combobox.getSelectedIndex())
		{
			case 0:
				type = 0;
				break;
			case 1:
				type = 1;
				break;
			case 2:
				type = 2;
				break;
			case 3:
				type = 3;
				break;
			case 4:
				type = 4;
				break;
			case 5:
				type = 5;
				break;
			case 6:
				type = 6;
				break;
			case 7:
				type = 7;
				break;
		}
		return type;
	}

	protected void setRequirementType(int type)
	{
		int index = 0;
		// Types outside 0 to 7 select the blank entry at index 0.
		switch(type)
		{
			case 0:
				index = 0;
				break;
			case 1:
				index = 1;
				break;
			case 2:
				index = 2;
				break;
			case 3:
				index = 3;
				break;
			case 4:
				index = 4;
				break;
			case 5:
				index = 5;
				break;
			case 6:
				index = 6;
				break;
			case 7:
				index = 7;
				break;
		}

		m_combobox.setSelectedIndex(index);
	}

	// Listener method...
	public void valueChanged( TreeSelectionEvent event )
	{
		String cardName = EMPTY_CARD;

		// get the layout manager
		CardLayout cardLayout = (CardLayout) m_optionsPanel.getLayout();
		TreePath paths[] = m_reqTree.getSelectionPaths();
		boolean enable = false;

		// we have a selection and have a minimum of 1 node selected
		if ((paths != null) && (paths.length > 0))
		{
			// Remove is enabled for any selection, including a multiple selection or a category
			// node, even though the empty card is shown for those.
			enable = true;

			if (paths.length == 1)
			{
				// get the selected node (a requirement or a category)
				SMTreeNode node = (SMTreeNode) paths[0].getLastPathComponent();
				RequirementEntry requirement = null;

				// Category nodes are not RequirementTreeNodes, so requirement stays null and no
				// check below matches, leaving the empty card.
				if (node instanceof RequirementTreeNode)
				{
					requirement = (RequirementEntry) ((RequirementTreeNode) node).getEntry();
				}

				/*
				*	pick the appropriate card
				*/
				if (requirement instanceof OSRequirementEntry)
				{
					cardName = OS_CARD;
					m_osPanel.setRequirement(requirement);
				}
				else if (requirement instanceof RAMRequirementEntry)
				{
					cardName = RAM_CARD;
					m_ramPanel.setRequirement(requirement);
				}
				else if (requirement instanceof DiskRequirementEntry)
				{
					cardName = DISK_CARD;
					m_diskPanel.setRequirement(requirement);
				}
				else if (requirement instanceof SetParamRequirementEntry)
				{
					cardName = SETPARAM_CARD;
					m_setPanel.setRequirement(requirement);
				}
				else if (requirement instanceof RegistryRequirementEntry)
				{
					cardName = REGISTRY_CARD;
					m_regPanel.setRequirement(requirement);
				}
				else if (requirement instanceof FileRequirementEntry)
				{
					cardName = FILE_CARD;
					m_filePanel.setRequirement(requirement);
				}
				else if (requirement instanceof ProductRequirementEntry)
				{
					cardName = PRODUCT_CARD;
					m_productPanel.setRequirement(requirement);
				}
			}
		}

		// actually show the card
		cardLayout.show(m_optionsPanel, cardName);
		m_removeBtn.setEnabled(enable);
	}

	// CellEditorListener Method...
	public void editingCanceled(ChangeEvent event)
	{
		// nothing to do
	}

	public void editingStopped(ChangeEvent event)
	{
		TreePath path = m_reqTree.getEditingPath();

		if (path != null)
		{
			// only rename if the new name is not empty
			Object obj = path.getLastPathComponent();
			if (obj instanceof SMTreeNode)
			{
				SMTreeNode node = (SMTreeNode) obj;
				String name = m_reqTree.getCellEditor().getCellEditorValue().toString();

				// An empty name is ignored and the node keeps its previous name; a non-empty name
				// renames requirement and category nodes alike.
				if (!name.equals(""))
				{
					node.setName(name);
					m_reqTree.changedNode(node);
					setModified();
				}
			}
		}
	}
}
