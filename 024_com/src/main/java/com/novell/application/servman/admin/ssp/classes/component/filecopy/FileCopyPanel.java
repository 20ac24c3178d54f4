/*
 * Shows a property page where a tree of file groups, folders and files is edited, and turns that
 * tree to and from a stream of entry records. The tree, under a hidden FileRootNode, is the single
 * shared model. Selection changes recompute a set of enable flags, choose which details card
 * appears on the right, and then push the flags onto the buttons and combo box. Editing actions
 * change the tree through SMJTree and then call setModified. readData rebuilds the tree from group
 * and file entries, and saveData stamps the stream and lets the root node write itself.
 * setActive(true) must run first, because it creates every component and the root node that the
 * other methods use.
 */
package com.novell.application.servman.admin.ssp.classes.component.filecopy;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.InputDialog;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.application.servman.admin.ssp.classes.common.OKCancelDialog;
import com.novell.application.servman.admin.ssp.classes.common.SMJTree;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeCellEditor;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeCellRenderer;
import com.novell.application.servman.admin.ssp.classes.common.SMTreeNode;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Acts as its own listener for the buttons, combo box, tree selection, tree mouse clicks and cell
 * editor; each handler forwards to a private method.
 */
public class FileCopyPanel
    extends JPanel
    implements ActionListener, CellEditorListener, MouseListener, TreeSelectionListener
{
	private JButton m_addBtn;      //button to add a file, folder, or filegroup
	private JButton m_removeBtn;
	private JButton m_renameBtn;
	private JButton m_upBtn;
	private JButton m_downBtn;
	/**
	 * Offers a blank item at index 0, then group, folder and file at indexes 1 to 3; getType
	 * depends on this order.
	 */
	private JComboBox m_combobox;
	private Icon m_arrowIcon;

	private SMJTree m_fileTree;
	/**
	 * Hidden root of the tree, so its children, the file groups, are the top-level rows.
	 */
	private SMTreeNode m_rootNode;

	private JPanel m_detailsPanel;
	private FileDetailsPanel m_fileDetailsPanel;
	private FolderDetailsPanel m_folderDetailsPanel;
	private FileGroupDetailsPanel m_groupDetailsPanel;

	private PageSnapin m_parent;
	private PropertyBook m_propertyBook;
	/**
	 * When false, setModified does nothing, but edits still change the tree.
	 */
	private boolean m_allowModification;
	
	//states of control when selection in tree is changed
	private boolean m_upEnabled = false;
	private boolean m_downEnabled = false;
	private boolean m_addEnabled = false;
	private boolean m_removeEnabled = false;
	private boolean m_renameEnabled = false;
	/**
	 * Starts true, unlike the other flags, because the combo box is only disabled for file or
	 * multiple selections.
	 */
	private boolean m_comboboxEnabled = true;

	/**
	 * Single bits OR'd together over all selected nodes, so a value with exactly one bit set means
	 * every selected node is of the same kind.
	 */
	protected final static int FILE_SELECT = 0x00000001;
	protected final static int FOLDER_SELECT = 0x00000002;
	protected final static int GROUP_SELECT = 0x00000004;
	protected final static int ROOT_SELECT = 0x00000008;

	private final static int UP = 0;
	private final static int DOWN = 1;

	/**
	 * Keys under which the details panels are registered in the CardLayout of m_detailsPanel.
	 */
	protected final static String EMPTY_CARD = "empty";
	protected final static String FILE_CARD = "file";
	protected final static String FOLDER_CARD = "folder";
	protected final static String GROUP_CARD = "group";

	/**
	 * Values returned by getType, one for each combo box index 0 to 3.
	 */
	protected final static int EMPTY = 0x0000;
	protected final static int GROUP = 0x0001;
	protected final static int FOLDER = 0x0002;
	protected final static int FILE = 0x0003;

	/**
	 * Only stores its arguments; no component or tree exists until setActive(true) calls
	 * layoutComponents.
	 */
	public FileCopyPanel(PageSnapin parent, PropertyBook propertyBook, boolean allowModification)
	{
		m_parent = parent;
		m_propertyBook = propertyBook;
		m_allowModification = allowModification;
	}

	/**
	 * Builds the page each time it is activated with true; false does nothing.
	 */
	public void setActive(boolean active)
	{
		if (active)
		{
			layoutComponents();
		}
	}

	/**
	 * Returns the result of canSave, so leaving the page shows the same validation error dialog.
	 */
	public boolean killActive()
	{
		return canSave();
	}

	/**
	 * Asks the root node to validate the whole tree; when it fails, the root's error text is shown
	 * in an error dialog over the property book. m_rootNode is null until layoutComponents has
	 * run.
	 */
	public boolean canSave()
	{
		boolean valid = m_rootNode.isValid();

		if (!valid)
		{
			util.displayError(m_propertyBook.getComponent(), CommonRes.getString("INVALID_SETTING"), m_rootNode.getError());
		}

		return (valid);
	}

	/**
	 * Puts the tree on the left of a split pane and a CardLayout details area on the right, with
	 * the buttons along the bottom. Listeners are attached last, so the initial setSelectionRow(0)
	 * raises no selection event here and every action button stays disabled.
	 */
	private void layoutComponents()
	{
		setLayout(new BorderLayout());

		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		JPanel bottomPanel = new JPanel(new BorderLayout());

		add(splitPane, BorderLayout.CENTER);
		add(bottomPanel, BorderLayout.SOUTH);

		m_rootNode = new FileRootNode();
		m_fileTree = new SMJTree(m_rootNode);
		// With the root hidden, root handles still give the top-level group rows their expand
		// handles.
		m_fileTree.setRootVisible(false);
		m_fileTree.setShowsRootHandles(true);

		SMTreeCellRenderer renderer = new SMTreeCellRenderer();

		m_fileTree.setCellRenderer(renderer);
		// The editor shares the renderer, and the tree is made editable so that renameNode and
		// createFolder can start in-place editing.
		m_fileTree.setCellEditor(new SMTreeCellEditor(m_fileTree, renderer));
		m_fileTree.setEditable(true);
		m_fileTree.setMinimumSize(new Dimension(40, 40));

		JScrollPane treePane = new JScrollPane(m_fileTree);
		treePane.setMinimumSize(new Dimension(50, 50));
		treePane.setPreferredSize(new Dimension(250, 100)); 

		splitPane.setLeftComponent(treePane);

		m_detailsPanel = new JPanel(new CardLayout());
		splitPane.setRightComponent(m_detailsPanel);

		m_fileDetailsPanel = new FileDetailsPanel(this);
		m_folderDetailsPanel = new FolderDetailsPanel(this);
		m_groupDetailsPanel = new FileGroupDetailsPanel(this);

		// A blank panel registered as the empty card is shown for no selection or a mixed
		// selection.
		m_detailsPanel.add(new JPanel(), EMPTY_CARD);
		m_detailsPanel.add(m_fileDetailsPanel, FILE_CARD);
		m_detailsPanel.add(m_folderDetailsPanel, FOLDER_CARD);
		m_detailsPanel.add(m_groupDetailsPanel, GROUP_CARD);	 

		JPanel bottomLeftPanel = new JPanel();
		bottomPanel.add(bottomLeftPanel, BorderLayout.WEST);

		// Reports a width equal to its preferred height, so the arrow button is square.
		m_upBtn = new JButton(uicommon.getImageIcon("uparrow.gif"))
			{
				public Dimension getPreferredSize()
				{
				   Dimension currentSize = super.getPreferredSize();

				   currentSize.width = currentSize.height;

				   return currentSize;
				}	   
			};

		m_upBtn.setEnabled(false);

		bottomLeftPanel.add(m_upBtn);

		m_downBtn = new JButton(uicommon.getImageIcon("downarrow.gif"))
			{
				public Dimension getPreferredSize()
				{
				   Dimension currentSize = super.getPreferredSize();

				   currentSize.width = currentSize.height;

				   return currentSize;
				}	   
			};

		m_downBtn.setEnabled(false);

		bottomLeftPanel.add(m_downBtn);

		// The order must stay blank, group, folder, file to match the index cases in getType.
		String s[] = {" ", Res.getString("ADD_GROUP"), Res.getString("ADD_FOLDER"), Res.getString("ADD_FILE")};

		m_combobox = new JComboBox(s);
		// Uses a heavyweight popup for the combo box list.
		m_combobox.setLightWeightPopupEnabled(false);

		bottomLeftPanel.add(m_combobox);

		m_addBtn = new JButton();
		Loc.setText(m_addBtn, CommonRes.getString("ALT_ADD"));
		m_addBtn.setEnabled(false);
		bottomLeftPanel.add(m_addBtn);

		m_removeBtn = new JButton();
		Loc.setText(m_removeBtn, CommonRes.getString("ALT_REMOVE"));
		m_removeBtn.setEnabled(false);
		bottomLeftPanel.add(m_removeBtn);

		m_renameBtn = new JButton();
		Loc.setText(m_renameBtn, CommonRes.getString("ALT_RENAME"));
		m_renameBtn.setEnabled(false);
		bottomLeftPanel.add(m_renameBtn);

		m_fileTree.setSelectionRow(0);

		m_upBtn.addActionListener(this);
		m_downBtn.addActionListener(this);
		m_addBtn.addActionListener(this);
		m_removeBtn.addActionListener(this);
		m_renameBtn.addActionListener(this);
		m_combobox.addActionListener(this);

		m_fileTree.addTreeSelectionListener(this);
		m_fileTree.addMouseListener(this);
		// Lets editingStopped apply the edited text as the node name.
		m_fileTree.getCellEditor().addCellEditorListener(this);
	}

	/**
	 * Resets all flags, then enables Add from the combo box choice. Remove and rename are enabled
	 * for any selection, while Add and the combo box are cleared for several nodes or any file.
	 * The card follows the kinds of node selected, and validateControls applies the result.
	 */
	private void treeSelectionChanged()
	{
		TreePath paths[] = m_fileTree.getSelectionPaths();
		String cardName = EMPTY_CARD;
		
		m_upEnabled = false;
		m_downEnabled = false;
		m_addEnabled = false;
		m_removeEnabled = false;
		m_renameEnabled = false;
		m_comboboxEnabled = true;

		//Enable the Add button if an item other than " " is selected in the combo box
		if(getType() != EMPTY)
			m_addEnabled = true;
		else
			m_addEnabled = false;	

		if (paths != null && paths.length > 0)
		{	
			m_removeEnabled = true;
			m_renameEnabled = true;

			// Ends the loop holding the last selected node; the group case reads it only when
			// exactly one path is selected.
			SMTreeNode node = null;
			int selectionType = 0;

			//disable add button if more than one item is selected in tree
			if(paths.length > 1)
			{
				m_addEnabled = false;
				m_comboboxEnabled = false;
			}	

			// Parallel to paths; slots for nodes that are not FileTreeNode stay null.
			FileTreeNode fileTreeNodes[] = new FileTreeNode[paths.length];

			for (int ii = 0; ii < paths.length; ii++)
			{
				node = (SMTreeNode)paths[ii].getLastPathComponent();

				if (node instanceof FileTreeNode)
				{
					fileTreeNodes[ii] = (FileTreeNode)node;
						
					if (fileTreeNodes[ii].isFolder())
					{
						selectionType |= FOLDER_SELECT;
					}
					else
					{
						selectionType |= FILE_SELECT;
						// A plain file cannot take children, so adding is switched off for it.
						m_addEnabled = false;
						m_comboboxEnabled = false;
					}
				}
				else if (node instanceof FileGroupTreeNode)
				{
					selectionType |= GROUP_SELECT;
				}
			}
			// A mixed selection gives a combined value, for example FILE_SELECT | FOLDER_SELECT =
			// 3, which matches no case, so the empty card stays and the arrows stay disabled.
			switch (selectionType)
			{
				case FILE_SELECT:
					cardName = FILE_CARD;
					m_fileDetailsPanel.setFileTreeNode(fileTreeNodes);
					break;

				case FOLDER_SELECT:
					cardName = FOLDER_CARD;
					m_folderDetailsPanel.setFileTreeNode(fileTreeNodes);
					break;

				case GROUP_SELECT:
					if(paths.length == 1)
					{

						// Up and down are judged by the group's position among the root's
						// children: with 3 groups, index 0 enables only down (0+1 < 3), and index
						// 2 enables only up (2+1 < 3 is false).
						if(m_rootNode.getIndex(node) > 0)
							m_upEnabled = true;

						if((m_rootNode.getIndex(node) + 1) < m_rootNode.getChildCount())
							m_downEnabled = true;

						cardName = GROUP_CARD;
						m_groupDetailsPanel.setFileTreeNode((FileGroupTreeNode)node);	
					}					
					break;
			}
		}

		((CardLayout)m_detailsPanel.getLayout()).show(m_detailsPanel, cardName);
		validateControls();
	}

	/**
	 * Works only with one selected node. It moves the node one place within its own parent,
	 * clamped at both ends, by deleting it and inserting it again at the new index, then reselects
	 * it and marks the page modified.
	 */
	private void moveItem(int updown)
	{
		TreePath paths[] = m_fileTree.getSelectionPaths();

		if (paths != null && paths.length == 1 && paths[0] != null)
		{
			int newIndex;
			TreeNode node = (TreeNode)paths[0].getLastPathComponent();
			TreeNode parent = node.getParent();

			newIndex = parent.getIndex(node);

			if (updown == UP)
			{
				if (newIndex > 0)
				{
					newIndex--;
				}
			}
			else if (updown == DOWN)
			{
				// Example: with 3 children, moving down from index 1 gives 2; after the node is
				// deleted, the list has 2 entries and inserting at 2 places it last.
				if (newIndex < (parent.getChildCount() - 1))
				{
					newIndex++;
				}
			}

			// At either end the index is unchanged, so the tree is left untouched and nothing is
			// marked modified.
			if (newIndex != parent.getIndex(node))
			{
				m_fileTree.deleteNode((MutableTreeNode)node);
				m_fileTree.insertNodeAt((SMTreeNode)parent, (MutableTreeNode)node, newIndex);
				m_fileTree.setSelectionPath(m_fileTree.getPath(node));
				setModified();
			}
		}
	}

	/**
	 * Selects the row under the pointer first, because each menu action reads the current
	 * selection. The menu depends on the node: folders and groups get add folder, add file, remove
	 * and rename; files get remove and rename; any other node gets add group and rename.
	 */
	private void popupTriggerPressed(MouseEvent event)
	{
		TreePath path = m_fileTree.getPathForLocation(event.getX(), event.getY());

		if ( path != null )
		{
			m_fileTree.setSelectionPath(path);

			SMTreeNode node = (SMTreeNode)path.getLastPathComponent();
			JPopupMenu contextMenu = new JPopupMenu();

			contextMenu.setBorder(new BevelBorder(BevelBorder.RAISED));
			contextMenu.setLightWeightPopupEnabled(false);

			JMenuItem addGroupItem = new JMenuItem(Res.getString("ADD_GROUP"));
			addGroupItem.setActionCommand("group");
			JMenuItem addFolderItem = new JMenuItem(Res.getString("ADD_FOLDER"));
			addFolderItem.setActionCommand("folder");
			JMenuItem addFileItem = new JMenuItem(Res.getString("ADD_FILE"));
			addFileItem.setActionCommand("file");
			JMenuItem removeItem = new JMenuItem(CommonRes.getString("REMOVE"));
			removeItem.setActionCommand("remove");
			JMenuItem renameItem = new JMenuItem(CommonRes.getString("RENAME"));
			renameItem.setActionCommand("rename");

			// One listener serves every item and tells them apart by the action command set on
			// each item.
			ActionListener l = new ActionListener()
				{
					public void actionPerformed(ActionEvent event)
					{
						String command = event.getActionCommand();

						if ( command.equals("group") )
						{
							createGroup();
						}
						else if ( command.equals("folder") )
						{
							createFolder();
						}
						else if ( command.equals("file") )
						{
							addFile();
						}
						else if ( command.equals("remove") )
						{
							removeNode();
						}
						else if ( command.equals("rename") )
						{
							renameNode();
						}
					}
				};

			addGroupItem.addActionListener(l);
			addFileItem.addActionListener(l);
			addFolderItem.addActionListener(l);
			removeItem.addActionListener(l);
			renameItem.addActionListener(l);

			if (node instanceof FileTreeNode)
			{
				if (((FileTreeNode)node).isFolder())
				{
					contextMenu.add(addFolderItem);
					contextMenu.add(addFileItem);
					contextMenu.add(removeItem);
					contextMenu.add(renameItem);
				}
				else
				{
					contextMenu.add(removeItem);
					contextMenu.add(renameItem);
				}
			}
			else if (node instanceof FileGroupTreeNode)
			{
				contextMenu.add(addFolderItem);
				contextMenu.add(addFileItem);
				contextMenu.add(removeItem);
				contextMenu.add(renameItem);
			}
			else
			{
				contextMenu.add(addGroupItem);
				contextMenu.add(renameItem);
			}

			contextMenu.show(m_fileTree, event.getX(), event.getY());
		}
	}

	/********************************************************************/
	/*                     Button Press Methods                         */
	/********************************************************************/

	private void addButtonPressed()
	{
		// With nothing selected, a group is always created, whatever the combo box shows;
		// otherwise the combo box choice decides, and EMPTY does nothing.
		if (m_fileTree.getSelectionPath() == null)
		{
			createGroup();
		}
		else
		{	
			switch (getType())
			{
				case GROUP:
					createGroup();
					break;

				case FOLDER:
					createFolder();
					break;

				case FILE:
					addFile();
					break;
			}
		}
	}	

	/**
	 * For a single selection, the next selection is picked before deleting: the row below if it
	 * lies under the same parent, otherwise the row above (the parent itself counts), otherwise
	 * the parent. Only file, folder and group nodes are deleted, and the page is marked modified
	 * even when none was.
	 */
	private void removeNode()
	{
		TreePath paths[] = m_fileTree.getSelectionPaths();

		if (paths != null)
		{
			if (paths.length == 1)
			{
				int row = m_fileTree.getRowForPath(paths[0]);
				TreePath parentPath = paths[0].getParentPath();
				TreePath newSelPath = m_fileTree.getPathForRow(row + 1);

				if (newSelPath == null || !parentPath.isDescendant(newSelPath))
				{
					// Row 0 has no row above, so the result of the row-below lookup is kept.
					if (row != 0)
					{
						newSelPath = m_fileTree.getPathForRow(row - 1);

						if (newSelPath == null || !parentPath.isDescendant(newSelPath))
						{
							newSelPath = parentPath;
						}
					}
				}
				
				if ( newSelPath != null )
				{
					m_fileTree.setSelectionPath(newSelPath);                
				}				
			}

			for(int ii = 0; ii < paths.length; ii++)
			{
				Object object = paths[ii].getLastPathComponent();

				if(object instanceof FileTreeNode || object instanceof FileGroupTreeNode)
					m_fileTree.deleteNode((SMTreeNode)object);		 	
			}
			
			setModified();
		}
	}

	/**
	 * Starts in-place editing for a single selection; the new name is applied in editingStopped.
	 */
	protected void renameNode()
	{
		TreePath paths[] = m_fileTree.getSelectionPaths();

		if (paths != null && paths.length == 1 && paths[0] != null)
		{
			m_fileTree.startEditingAtPath(paths[0]);
		}
	}

	/**
	 * For a single selected node, opens a multi-select chooser for files and directories. Its
	 * accessory holds two checkboxes: recursion, checked by default, and exclusion of the chosen
	 * folder. Approved items are added under the node while an activity box is shown. The previous
	 * cursor is restored whether or not anything was added.
	 */
	protected void addFile()
	{
		Cursor oldCursor = getCursor();
		
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		TreePath paths[] = m_fileTree.getSelectionPaths();

		if ( paths != null && paths.length == 1 && paths[0] != null )
		{
			JFileChooser fc = new NFileChooser("\\");
			JCheckBox recurseDirs = new JCheckBox("", true);
			Loc.setText(recurseDirs, Res.getString("RECURSE_DIRS1"));
			JCheckBox excludeFolder = new JCheckBox();
			Loc.setText(excludeFolder, Res.getString("EXCLUDE_FOLDER1"));

			fc.setMultiSelectionEnabled(true);
			fc.setFileSelectionMode(fc.FILES_AND_DIRECTORIES);

			JPanel floatingPanel = new JPanel(new BorderLayout(0, 5));

			JPanel recursePanel = new JPanel(new GridLayout(2, 1, 0, 0));
			JPanel recurseSubPanel = new JPanel(new BorderLayout(0, 0));
			// An empty label with a 2-pixel right border, placed left of the wrapped text.
			recurseSubPanel.add(new JLabel()
			{
				{
					setBorder(new EmptyBorder(0, 0, 0, 2));
				}
			}, BorderLayout.WEST);
			recurseSubPanel.add(new JLabel(Res.getString("RECURSE_DIRS2")), BorderLayout.CENTER);
			recursePanel.add(recurseDirs);
			recursePanel.add(recurseSubPanel);

			JPanel excludePanel = new JPanel(new BorderLayout(0, 0));
			excludePanel.add(new JLabel()
			{
				{
					setBorder(new EmptyBorder(0, 0, 0, 2));
				}
			}, BorderLayout.WEST);
			excludePanel.add(new JLabel(Res.getString("EXCLUDE_FOLDER2")), BorderLayout.CENTER);

			JPanel excludePanel3 = new JPanel(new BorderLayout(0, 0));
			excludePanel3.add(new JLabel()
			{
				{
					setBorder(new EmptyBorder(0, 0, 0, 2));
				}
			}, BorderLayout.WEST);
			excludePanel3.add(new JLabel(Res.getString("EXCLUDE_FOLDER3")), BorderLayout.CENTER);

			JPanel excludeSuperPanel = new JPanel(new GridLayout(3, 1, 0, 0));
			excludeSuperPanel.add(excludeFolder);
			excludeSuperPanel.add(excludePanel);
			excludeSuperPanel.add(excludePanel3);

			JPanel chooserAccessory = new JPanel(new BorderLayout());
			chooserAccessory.add(recursePanel, BorderLayout.NORTH);
			chooserAccessory.add(excludeSuperPanel, BorderLayout.SOUTH);

			floatingPanel.add(chooserAccessory, BorderLayout.NORTH);

			fc.setAccessory(floatingPanel);

			if ( fc.showOpenDialog(this) == fc.APPROVE_OPTION )
			{
				File files[] = fc.getSelectedFiles();
				SMTreeNode node = (SMTreeNode)paths[0].getLastPathComponent();

				NActivityBox activityBox = new NActivityBox(m_propertyBook.getComponent(), Res.getString("ADDING_FILES"));
				activityBox.showImmediately();

				for (int ii = 0; ii < files.length; ii++)
				{
					// Each chosen path is added with the same checkbox settings.
					addSubFolders(files[ii].getAbsolutePath(), node, recurseDirs.isSelected(), excludeFolder.isSelected());
				}

				// Expands the target node so the new children are visible.
				m_fileTree.expandPath(m_fileTree.getPath(node));

				activityBox.setVisible(false);
				activityBox.dispose();
				m_propertyBook.getComponent().requestFocus();
				setModified();
			}
		}	
		
		setCursor(oldCursor);
	}

	/**
	 * A file becomes a leaf node that keeps its full path as source. A directory becomes a folder
	 * node, or with excludeFolder its contents go straight into parentNode. Children are visited
	 * only when recurseDirs is set, so without recursion a directory yields an empty folder, or
	 * nothing if excluded.
	 */
	protected void addSubFolders(String filename, SMTreeNode parentNode, boolean recurseDirs, boolean excludeFolder)
	{
		File file = new File(filename);

		if (file.isFile())
		{
			FileTreeNode fileNode = new FileTreeNode(file.getName(), file.getPath(), "", 1, 0);
			m_fileTree.addNode(parentNode, fileNode);
		}
		else if (file.isDirectory())
		{
		 	SMTreeNode insertNode = null;

			if (excludeFolder)
			{
				insertNode = parentNode;
			}
			else
			{
				insertNode = new FileTreeNode(file.getName(), 1, 0);
				m_fileTree.addNode(parentNode, insertNode);
			}

			if(recurseDirs)
			{
			  // File.list returns null when the directory cannot be read, so such a directory
			  // simply adds no children.
			  String fileNames[] = file.list();
			  
			  if(fileNames != null)
			  {
			    for (int ii = 0; ii < fileNames.length; ii++)
			    {
				  File file1 = new File(fileNames[ii]);
				  // Child paths are joined with a backslash, for example "dir" and "a.txt" give
				  // "dir\a.txt". excludeFolder is passed as false, so only the top-level chosen
				  // directory is ever skipped.
				  addSubFolders(filename + "\\" + file1.getPath(), insertNode, recurseDirs, false);
			    }
			  }
			}
		}
	}

	/**
	 * Adds a folder with the default name under the single selected node and opens it for
	 * renaming. The edit and the modified mark follow only if the new node actually became a child
	 * of that node.
	 */
	protected void createFolder()
	{
		TreePath paths[] = m_fileTree.getSelectionPaths();

		if ( paths != null && paths.length == 1 && paths[0] != null )
		{
			SMTreeNode node = (SMTreeNode)paths[0].getLastPathComponent();
			FileTreeNode newFolder = new FileTreeNode(Res.getString("FOLDER"), 1, 0);

			m_fileTree.addNode(node, newFolder);

			if (node.isNodeChild(newFolder))
			{
				m_fileTree.requestFocus();
				m_fileTree.startEditingAtPath(m_fileTree.getPath(newFolder));

				fixFocus();
				setModified();
			}
		}
	}

	/**
	 * Asks for a group name and target path in a modal dialog. On OK the group is always added
	 * under the root, whatever is selected, then selected and shown. Focus is returned to the
	 * property book even when the dialog is cancelled.
	 */
	protected void createGroup()
	{
		InputDialog d = new InputDialog(this, Res.getString("ADD_GROUP"),
										Res.getString("GROUP_NAME"), Res.getString("GROUP_PATH"),
										"", "", true);

		if ( ((OKCancelDialog)d).doModal() )
		{
			String groupName = new String(d.getPrimary());
			String groupPath = new String(d.getSecondary());
			FileGroupTreeNode node = new FileGroupTreeNode(groupName, groupPath, 0, 1);

			m_fileTree.addNode(m_rootNode, node);
			m_fileTree.setSelectionPath(m_fileTree.getPath(node));
			m_fileTree.expandPath(new TreePath(m_rootNode));
			setModified();
		}

		fixFocus();
	} 

	/********************************************************************/
	/*                     Read and Save Methods                        */
	/********************************************************************/

	protected SMTreeNode addFileTreeNode(FileExEntry fileEntry, FileGroupTreeNode fileGroupNode)
	{
		// Rebuilds one file entry's position in the tree. Its group is found by name among the
		// root's children, the group's target path is stripped from the entry's target path, and
		// each backslash-separated part is matched or created in turn. It returns the last node
		// created, or null when the group is missing, the prefix does not match, or every part
		// already exists.
		SMTreeNode newFileNode = null;
		SMTreeNode intermediateNode = null;
		FileGroupTreeNode targetFileGroupNode;

		/* search the root node for a group with the name specified by fileEntry */
		targetFileGroupNode = (FileGroupTreeNode)m_rootNode.findChild(fileEntry.m_FileGroup);

		if ( targetFileGroupNode != null )
		{
			/* start at the group node and walk down through its children */
			intermediateNode = targetFileGroupNode;

			/* strip the filegroup path from the target path */
			String targetPath = stripBeginningString(targetFileGroupNode.getTargetPath(), fileEntry.m_TargetPath);

			// Example: group path "\app" and entry path "\app\bin\x.dll" leave "\bin\x.dll".
			// StringTokenizer skips the empty leading part, giving "bin" then "x.dll".
			if (targetPath != null)
			{
				/* create a tokenizer with the token "\" */
				StringTokenizer pathTokenizer = new StringTokenizer(targetPath, "\\");

				/* iterate through each token */
				while ( pathTokenizer.hasMoreElements() )
				{
					String pathElement = (String)pathTokenizer.nextElement();

					/* search for a child of intermediateNode that matches the name */
					SMTreeNode existingNode = intermediateNode.findChild(pathElement);

					if ( existingNode == null )
					{
						// For sub type 4, every created part takes the entry's flags and
						// attributes and no source file; otherwise middle parts become plain
						// folders with flags 1 and attributes 0, and only the last part becomes a
						// file with the entry's source.
						if ( ((Entry)fileEntry).m_iSubType == 4 )
						{
							newFileNode = new FileTreeNode(pathElement, fileEntry.m_Flags, fileEntry.m_Attributes);
						}
						else                   
						{                             
							if ( pathTokenizer.hasMoreElements() )
							{
								newFileNode = new FileTreeNode(pathElement, 1, 0);
							}
							else
							{
								newFileNode = new FileTreeNode(pathElement, fileEntry.m_SourceFile, "", fileEntry.m_Flags, fileEntry.m_Attributes);
							}							
						}                  

						m_fileTree.addNode(intermediateNode, newFileNode);                                         

						intermediateNode = newFileNode;
					}
					else
					{
						intermediateNode = existingNode;
					}
				}
			}
		}

		return newFileNode;
	}

	/**
	 * Returns the text after prefix when path starts with it, otherwise null; for example "\app"
	 * and "\app\bin" give "\bin".
	 */
	protected String stripBeginningString(String prefix, String path)
	{
		String remainingPath = null;

		if (path.startsWith(prefix, 0))
		{
			remainingPath = path.substring(prefix.length());
		}

		return remainingPath;
	}

	/**
	 * An index outside 0 to 3, such as -1 when nothing is chosen, leaves the result as EMPTY.
	 */
	protected int getType()
	{
		int type = EMPTY;
		int index = m_combobox.getSelectedIndex();

		switch (index)
		{
			case 0: // Add button is disabled
				type = EMPTY;
				break;

			case 1: // Add file group is selected
				type = GROUP;
				break;

			case 2: // Add folder is selected
				type = FOLDER;
				break;

			case 3:	// Add file is selected
				type = FILE;
				break;
		}
		
		return type;
	}

	/**
	 * Reuses a group already under the root with the same name, so a repeated group entry merges
	 * into the first one and keeps that one's path, flags and retry count.
	 */
	protected FileGroupTreeNode addFileGroup(FileGroupEntry fileGroupEntry)
	{
		FileGroupTreeNode fileGroupNode = (FileGroupTreeNode)m_rootNode.findChild(fileGroupEntry.m_Name);

		if ( fileGroupNode == null )
		{
			fileGroupNode = new FileGroupTreeNode(fileGroupEntry.m_Name, fileGroupEntry.m_TargetPath, fileGroupEntry.m_Flags, fileGroupEntry.m_RetryCount);
			m_fileTree.addNode(m_rootNode, fileGroupNode);
		}

		return fileGroupNode;
	}

	/**
	 * Checks the stream header, then reads records until an IOException ends the loop. End of file
	 * is the normal end and is not printed. A group record must come before its files, because
	 * addFileTreeNode looks the group up by name as each file is read. The root is expanded and
	 * the first row selected even after a failure.
	 */
	public void readData(DataInputStream dataStream, boolean preRead)
	{
		Cursor oldCursor = getCursor();
		
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		try
		{
			// One Entry instance receives each record header in turn; the typed entries are built
			// from it before their bodies are read.
			Entry entry = new Entry();

			Entry.VerifyStream(dataStream);

			NActivityBox activityBox = new NActivityBox(m_propertyBook.getComponent(), Res.getString("READING_FILE_GROUPS"));
			activityBox.showImmediately();

			try
			{
				FileGroupTreeNode fileGroupNode = null;

				// entries are read until the end of the stream
				while(true)
				{
					entry.ReadHeader(dataStream);

					switch(entry.GetType())
					{
						// Record types other than these two match no case.
						case Entry.TYPE_FILE_EX:
							FileExEntry fileExEntry = new FileExEntry(entry);
							fileExEntry.Read(dataStream, preRead);
							addFileTreeNode(fileExEntry, fileGroupNode);
							break;

						case Entry.TYPE_FILE_GROUP:
							FileGroupEntry fileGroupEntry = new FileGroupEntry(entry);
							fileGroupEntry.Read(dataStream, preRead);
							fileGroupNode = addFileGroup(fileGroupEntry);
							break;
					}
				}
			} 
			catch (IOException e)
			{
				if ( !( e instanceof EOFException ) )
				{
					e.printStackTrace();
				}
				
				activityBox.setVisible(false);
				activityBox.dispose();
			}
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
			System.out.println("Exception verifying stream in readData " + e1);
		}

		m_fileTree.expandPath(new TreePath(m_rootNode));
		m_fileTree.setSelectionRow(0);
		
		setCursor(oldCursor);
	} 
	   
	/**
	 * Stamps the stream and has the root node write the whole tree; an IOException is only
	 * printed, and the caller is not told.
	 */
	public void saveData(DataOutputStream dataStream)
	{
		try
		{
			Entry.StampStream(dataStream);
			m_rootNode.write(dataStream);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends cursor changes to the property book component instead of this panel; null is ignored.
	 */
	public void setCursor(Cursor cursor)
	{
		if ( cursor != null )
		{
			m_propertyBook.getComponent().setCursor(cursor);
		}
	}	

	public void setModified()
	{
		if(m_allowModification)
			m_propertyBook.setModified(true, m_parent);
	}
	public void fixFocus()
	{
		m_propertyBook.getComponent().requestFocus();
	}
	
	/********************************************************************/
	/*                          Event Handling                          */
	/********************************************************************/

	public void actionPerformed(ActionEvent event)
	{		
		// The combo box case recomputes only the Add flag and keeps the other flags from the last
		// selection change. The user can change the combo box only while it is enabled, which
		// excludes file and multiple selections.
		Object source = event.getSource();
		
		if ( source == m_upBtn )
		{
			moveItem(UP);
		}
		else if ( source == m_downBtn )
		{
			moveItem(DOWN);
		}
		else if ( source == m_addBtn)
		{			
			addButtonPressed();
		}
		else if ( source == m_removeBtn )
		{
			removeNode();
		}
		else if ( source == m_renameBtn )
		{
			renameNode();
		}
		else if ( source == m_combobox)
		{
			//Enable the Add button if an item other than " " is selected
			if(getType() != EMPTY)
				m_addEnabled = true;
			else
				m_addEnabled = false;	

			validateControls();
		}
	}

	/**
	 * After layout, this is the only place that changes the enabled state of these controls, so
	 * flags set elsewhere take effect only when it runs.
	 */
	private void validateControls()
	{
		m_upBtn.setEnabled(m_upEnabled);
		m_downBtn.setEnabled(m_downEnabled);
		m_addBtn.setEnabled(m_addEnabled);
		m_renameBtn.setEnabled(m_renameEnabled);
		m_removeBtn.setEnabled(m_removeEnabled);
		m_combobox.setEnabled(m_comboboxEnabled);
	}

	/**
	 * A cancelled edit leaves the node name unchanged.
	 */
	public void editingCanceled(ChangeEvent changeEvent)
	{
	}

	/**
	 * Takes the editor's text as the node's new name and tells the tree the node changed. An empty
	 * string is ignored, so the node keeps its old name and the page is not marked modified.
	 */
	public void editingStopped(ChangeEvent changeEvent)
	{
		TreePath path = m_fileTree.getEditingPath();

		if ( path != null )
		{
			Object object = path.getLastPathComponent();

			if ( object instanceof SMTreeNode)
			{
				SMTreeNode smNode = (SMTreeNode)object;
				String newName = m_fileTree.getCellEditor().getCellEditorValue().toString();

				if ( !newName.equals("") )
				{
					smNode.setName(newName);
					m_fileTree.changedNode(smNode);
					setModified();
				}
			}
		}
	}

	/**
	 * Shows the menu on a click that includes the right button, read from the event modifiers
	 * rather than from the platform popup trigger.
	 */
	public void mouseClicked(MouseEvent event)
	{
		// right mouse button shows the context menu
		if((event.getModifiers() & InputEvent.BUTTON3_MASK) != 0)
		{
			popupTriggerPressed(event);
		}
	}

	public void mouseEntered(MouseEvent event)
	{
	}

	public void mouseExited(MouseEvent event)
	{
	}

	public void mousePressed(MouseEvent event)
	{		
	}

	public void mouseReleased(MouseEvent event)
	{
	}

	/**
	 * Every selection change, whether from the user or from code such as createGroup or moveItem,
	 * recomputes the controls.
	 */
	public void valueChanged(TreeSelectionEvent event)	   	
	{		
		treeSelectionChanged();	 	     			
	}
}
