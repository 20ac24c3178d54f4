/*
 * Shows a dialog that lets the user collect servers from one of up to three sources: an NDS tree,
 * a domain tree, or the list of mapped drives. The constructor's bit flag decides which sources
 * the combo box offers. The active source is shown in one shared scroll pane and tracked by
 * scrollPaneID. Add, Add All and Remove move entries between that source view and serverListModel,
 * and updateButtonStates runs after each move or selection change. Callers construct the dialog,
 * set the selection filters, call launch, then read isOKPressed and getSelectedServers.
 */
package com.novell.application.installwizard.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.application.installwizard.HelpServer;
import com.novell.application.installwizard.Server;
import com.novell.application.installwizard.util;
import com.novell.application.servman.services.nativemodule.MappedDrive;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 * The dialog is its own listener for actions, list and tree selections and mouse clicks, so each
 * handler tells events apart by comparing the event source with the component fields.
 */
public final class AddServerDialog extends JDialog implements ActionListener,
															  ListSelectionListener,
															  MouseListener,
															  TreeSelectionListener
{
	/*==========================================================================
	** Public Static Variables
	**=========================================================================*/
	static public int BROWSE_DS_TREE = 0x01;
	/**
	 * The source constants are distinct bits, so the constructor flag can OR them together; for
	 * example, BROWSE_DS_TREE|BROWSE_DOMAIN is 0x05 and offers those two sources. The same values
	 * are stored in scrollPaneID to mark the view that is showing.
	 */
	static public int BROWSE_MAPPED_DRIVE = 0x02;
	static public int BROWSE_DOMAIN = 0x04;

	/*==========================================================================
	** Private Variables
	**=========================================================================*/
	private JComboBox optionsCB;
	/**
	 * One scroll pane is shared by every source; switching sources only replaces its viewport
	 * view.
	 */
	private JScrollPane scrollPane;
    /**
     * Stays null until the NDS source is first shown; after that the same tree is reused, so
     * entries moved out of it stay out across source switches.
     */
    private NDSTree dsTree;
	private DefaultListModel mappedDrivesListModel;
	private JList mappedDrivesList;
	private DomainTree domainTree;
	/**
	 * Holds a mix of MappedDrive, NDSTreeNode and DomainTreeNode objects; getSelectedServers and
	 * removePressed branch on that runtime type.
	 */
	private DefaultListModel serverListModel;
	private JList serverList;
	private JButton addAllButton;
	private JButton authenticateButton;
	private JButton addButton;
	private JButton removeButton;
	JButton m_okBtn;
	JButton m_cancelBtn;
	private JButton helpButton;
	private HelpServer helpServer;
	private int flag;
	private final int OK_BUTTON = 1;
	private final int CANCEL_BUTTON = 2;
	/**
	 * Defaults to cancel, so every way of closing except OK or Enter reports cancel.
	 */
	private int pressedButton = CANCEL_BUTTON;
	/**
	 * Zero matches no source bit, so before any view is shown updateButtonStates checks no source
	 * and leaves Add and Add All disabled.
	 */
	private int scrollPaneID = 0;
	/**
	 * Object-type flags that a selected NDS leaf must match before it can be added; while this is
	 * null no NDS leaf qualifies.
	 */
	private int [] ndsTreeFilter;
	private int [] domainFilter;
	private final int TOTAL_ALLOW_TIMES = 5;
	private AdminNamespace m_namespace;
	private Component parentFrame;
    private final String helpID = "addserversdialog";

	/*==========================================================================
	/ Constructors
	**=========================================================================*/
	public AddServerDialog(Component parent, AdminNamespace namespace, boolean modal,int flag)
	{
		// JDialog needs an owner Frame; getFrame finds the parent's frame or creates a hidden one.
		super(getFrame(parent), Res.getString("ADD_SERVER_DIALOG_TITLE"), modal);
		
		parentFrame = parent;
		m_namespace = namespace;
		// Static call made before layoutControls, which may build the NDS tree for the first
		// source.
		NDSTreeNode.setNamespace(namespace);
		// getFrame walks up from this dialog to its owner frame, which the help server is given.
		helpServer = new HelpServer(getFrame(this));
		
		try {
			// Set the UI to windows look&feel
			 UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (Exception e) {
			// A failure to set the look and feel is only printed, and the dialog is built with the
			// current one.
			e.printStackTrace();		
		}


		Color teal = UIManager.getColor("JPanel.background");
		getContentPane().setBackground(teal);
		setResizable(false);
		// layoutControls creates every component, so the listeners below can only be registered
		// after it returns.
		layoutControls(flag);
		// The combo listener is added after layoutControls has selected index 0, so that first
		// selection does not reach actionPerformed.
		optionsCB.addActionListener(this);
		m_okBtn.addActionListener(this);
		m_cancelBtn.addActionListener(this);
		helpButton.addActionListener(this);
		addAllButton.addActionListener(this);
		authenticateButton.addActionListener(this);
		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		serverList.addListSelectionListener(this);
		serverList.addMouseListener(this);
		// Keys pressed while the dialog has focus: Enter acts as OK only while OK is enabled,
		// which means the selected list is not empty; Escape always cancels.
		addKeyListener(
			new KeyAdapter()
			{
				public void keyPressed(KeyEvent e)
				{
					if (e.getKeyCode() == KeyEvent.VK_ENTER)
					{
						if (m_okBtn.isEnabled())
						{
							pressedButton = OK_BUTTON;
							dispose();
						}
					}
					else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
					{
						pressedButton = CANCEL_BUTTON;
						dispose();
					}
				}
			});
		
		// Closing the window counts as cancel.
		addWindowListener(
			new WindowAdapter()
			{
			  	public void windowClosing(WindowEvent e) 
			  	{
			  		pressedButton = CANCEL_BUTTON;
			  		dispose();
				}
			});
		
		// Sets the initial enables; with an empty selected list, OK and Remove start disabled.
		updateButtonStates();
	}

	/*==========================================================================
	/ Methods
	**=========================================================================*/
	public int launch()
	{
		// Centers the dialog over the parent when it is visible with a nonzero size, otherwise
		// over the screen. It then clamps the result so the dialog stays on screen. Example with a
		// 1024x768 screen, a 400x300 dialog and no parent: x=(1024-400)/2=312 and
		// y=(768-300)/2=234. With a parent at x=900 and width 300, x=900+(300-400)/2=850, which is
		// cut to 1024-400=624.
		Rectangle rect = new Rectangle();
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
	
		if (parentFrame != null && parentFrame.isVisible() &&
			parentFrame.getSize().width !=0 && parentFrame.getSize().height !=0)
		{
			rect = parentFrame.getBounds();
		}
		else
		{
			rect.setBounds(0, 0, dim.width, dim.height);
		}
		
		int locX = rect.x + ((rect.width - getSize().width) / 2);
		int locY = rect.y + ((rect.height - getSize().height) / 2);
	
		locX = Math.max(0, locX);
		locY = Math.max(0, locY);
	
		setLocation(Math.min(locX, dim.width - getSize().width),
					Math.min(locY, dim.height - getSize().height));
		
		// For a modal dialog, setVisible blocks until one of the handlers calls dispose, so the
		// return value is the button that closed it. A non-modal dialog returns at once with
		// whatever is stored then.
		setVisible(true);
		return pressedButton;
	}
	
	/**
	 * Recomputes every button enable from the active view's selection. Add needs a selected leaf
	 * whose type flag is in the filter, or any mapped-drive selection. Add All needs a selected
	 * NDS container that is not the root, or a domain node. Remove follows the selected list's
	 * selection, and OK needs a non-empty selected list.
	 */
	private void updateButtonStates()
	{
		// Shows the wait cursor while it reads the selection; endWaitCursor resets it near the
		// end.
		startWaitCursor(this);
		// Add is disabled first so it stays off while the selection is read and only the computed
		// state is applied.
		addButton.setEnabled(false);
		boolean addAllBtnState = false;
		boolean addBtnState = false;
		boolean authenticateButtonVisible = false;
		
		if (scrollPaneID == BROWSE_DS_TREE)
		{
			TreePath[] tps = dsTree.getSelectionPaths();
			if (tps != null && tps.length > 0)
			{
				// The loop stops at the first selected path that enables Add or Add All, so later
				// paths are not examined.
				for (int i=0; i<tps.length; i++)
				{
					Object obj = tps[i].getLastPathComponent();
					if (obj instanceof NDSTreeNode)
					{
						NDSTreeNode node = (NDSTreeNode)obj;
						if (node.isLeaf())
						{
							if (ndsTreeFilter != null)
							{
								int len = ndsTreeFilter.length;
								// The node's type flag must equal one of the filter entries;
								// duplicates in the filter do no harm because the inner loop stops
								// at the first match.
								int flag = node.getObjectTypeFlag();
								for (int j=0; j<len; j++)
								{
									if (flag == ndsTreeFilter[j])
									{
										addBtnState = true;
										break;
									}
								}
							}
							if (addBtnState)//if enabled, break
								break;
						}
						else if (!node.isRoot()) // folder
						{
							// A non-root, non-leaf NDS node is a container that Add All can empty.
							addAllBtnState = true;
							if (addAllBtnState)
								break;
						}
					}
				}
			}
		}
		else if (scrollPaneID == BROWSE_DOMAIN)
		{
			TreePath[] tps = domainTree.getSelectionPaths();
			if (tps != null && tps.length > 0)
			{
				for (int i=0; i<tps.length; i++)
				{
					Object obj = tps[i].getLastPathComponent();
					if (obj instanceof DomainTreeNode)
					{
						DomainTreeNode node = (DomainTreeNode)obj;
						if (node.isLeaf())
						{
							if (domainFilter != null)
							{
								int len = domainFilter.length;
								int flag = node.getObjectTypeFlag();
								for (int j=0; j<len; j++)
								{
									if (flag == domainFilter[j])
									{
										addBtnState = true;
										break;
									}
								}
							}
						    if (addBtnState)//if enabled, break
						    	break;
						}
						else if (node.isDomain())//domain
						{
							addAllBtnState = true;
							if (addAllBtnState)
								break;
						}
					}
				}
			}
		}
		else if (scrollPaneID == BROWSE_MAPPED_DRIVE)
		{
			// Mapped drives have no type filter, so any selection enables Add.
			if (mappedDrivesList.isSelectionEmpty())
				addBtnState = false;
			else
				addBtnState = true;
		}
		
		addButton.setEnabled(addBtnState);
		addAllButton.setEnabled(addAllBtnState);
		
		if (serverList.isSelectionEmpty())
			removeButton.setEnabled(false);
		else 
			removeButton.setEnabled(true);
		// OK depends only on whether the selected list has entries, not on what is highlighted in
		// it.
		if (serverList.getModel().getSize()!=0)
			m_okBtn.setEnabled(true);
		else
			m_okBtn.setEnabled(false);
		
		endWaitCursor(this);
		// authenticateButtonVisible is never set to true in this method, so each refresh hides the
		// Authenticate button.
		authenticateButton.setVisible(authenticateButtonVisible);
	}
	
	/**
	 * Authenticates to a tree and adds that tree to the DS tree.
	 */
	private void authenticateToTree()
	{
		// The namespace given to the constructor must also be an AuthenticationNamespace, or the
		// cast throws ClassCastException.
		AuthenticateToTreeDlg dlg = new AuthenticateToTreeDlg(this, (AuthenticationNamespace)m_namespace);
		dlg.launch();
		if (dlg.isOKPressed())
		{
			// After OK, a new tree-level node named from the dialog is added to the NDS view.
			dsTree.addNode(new NDSTreeNode(dlg.getTreeName(), null, null, NDSTreeNode.isTree));
		}
	}

	/**
	 * Get selected servers as Server[].
	 */
	public Server[] getSelectedServers()
	{
		// Builds one Server per selected-list entry, in list order, and returns null when the list
		// is empty. Only the three entry types that the add paths insert are handled.
		Server[] servers = null;
		int size = serverListModel.getSize();
		int i;
		
		if (size == 0)
			return null;
		servers = new Server[size];
		Object obj = null;
		for (i=0; i<size; i++)
		{
			obj = serverListModel.getElementAt(i);
			if (obj instanceof MappedDrive)
			{
				MappedDrive map = (MappedDrive)obj;
				// A mapped drive's remote name is used both as the server name and as its DN; its
				// local name goes into the tree-name slot, and the OS type is marked MAPPED_DRIVE.
				servers[i] = new Server(map.getRemoteName());
				servers[i].setTreeName(map.getLocalName());
				servers[i].setDN(map.getRemoteName());
				servers[i].setOSType(Server.MAPPED_DRIVE);
			}
			else if (obj instanceof NDSTreeNode)
			{
				// NDS and domain entries are converted by their node classes' static createServer
				// methods.
				servers[i] = NDSTreeNode.createServer((NDSTreeNode)obj);
			}
			else if (obj instanceof DomainTreeNode)
			{
				servers[i] = DomainTreeNode.createServer((DomainTreeNode)obj);
			}
		}			
		
		return servers;
	}

	/*==========================================================================
	** ListSelectionListener Interface Methods
	**=========================================================================*/
	public void valueChanged(ListSelectionEvent e)
	{
		// Only the selected list and the mapped-drive list register this listener; both just
		// refresh the button states.
		Object obj = e.getSource();
		if (obj == serverList)
		{
			updateButtonStates();
		}
		else if (obj == mappedDrivesList)
		{
			updateButtonStates();
		}
	}

	/*==========================================================================
	** MouseListener Interface Methods
	**=========================================================================*/
	/**
	 * Double-click adds to or removes from the selected server list.
	 */
	public void mouseClicked(MouseEvent e)
	{
		// Tree and list selection change on the mouse press, before the click event arrives, so
		// the Add enable already reflects the double-clicked item. In the domain tree, a
		// double-click that cannot add instead tries to log in to the selected computers, which
		// may then become addable.
		Object obj = e.getSource();
		if (e.getClickCount() == 2)
		{
			if (obj == mappedDrivesList || obj == dsTree || obj == domainTree)
			{
				if (addButton.isEnabled())
					addPressed();
				else if (obj == domainTree)
					loginToComputer();
			}
			else if (obj == serverList && removeButton.isEnabled())
			{
				removePressed();
			}
		}
	}
	
	public void mouseEntered(MouseEvent e)
	{
	}
	
	public void mouseExited(MouseEvent e)
	{
	}
	
	public void mousePressed(MouseEvent e)
	{
	}
	
	public void mouseReleased(MouseEvent e)
	{
	}

	/*==========================================================================
	** ActionListener Interface Methods
	**=========================================================================*/
	public void actionPerformed(ActionEvent e)
	{
		// Dispatches by comparing the source with each component; OK and Cancel record the choice
		// before dispose so that launch can return it.
		Object source = e.getSource();

		if (source == m_okBtn)
		{
			pressedButton = OK_BUTTON;
			dispose();
		}
		else if (source == m_cancelBtn)
		{
			pressedButton = CANCEL_BUTTON;
			dispose();
		}
		else if (source == helpButton)
		{
			launchHelp();
		}
		else if (source == addAllButton)
		{
			addAllPressed();
		}
		else if (source == addButton)
		{
			addPressed();
		}
		else if (source == removeButton)
		{
			removePressed();
		}
		else if (source == optionsCB)
		{
			// A combo change swaps the scroll pane's view. Each view is built the first time its
			// source is chosen and kept afterward, so its contents and the items already moved out
			// of it persist.
			startWaitCursor(this);
			// Show the view that belongs to the selected source
			boolean authenticateButtonVisible = false;
			
			String txt = (String)optionsCB.getSelectedItem();
			// Views are matched by the localized display string, compared without case, which must
			// be the same text layoutControls put into the combo box.
			if (txt.equalsIgnoreCase(Res.getString("NDS_TREES")))
			{
				if (dsTree == null)
				{
					dsTree = new NDSTree(null);
                    // Expanding row 0 shows the root's children as soon as the tree appears.
                    dsTree.expandRow(0);
                    dsTree.setShowsRootHandles(true);
					dsTree.addTreeSelectionListener(this);
					dsTree.addMouseListener(this);
				}
				scrollPane.setViewportView(dsTree);
				scrollPaneID = BROWSE_DS_TREE;
			}
			else if (txt.equalsIgnoreCase(Res.getString("MICROSOFT_DOMAIN")))
			{
				if (domainTree == null)
				{
					domainTree = new DomainTree(null);
                    domainTree.setShowsRootHandles(true);
                    domainTree.expandRow(0);
					domainTree.addTreeSelectionListener(this);
					domainTree.addMouseListener(this);
				}
				scrollPane.setViewportView(domainTree);
				scrollPaneID = BROWSE_DOMAIN;
			}
			else if (txt.equalsIgnoreCase(Res.getString("MAPPED_DRIVES")))
			{
				if (mappedDrivesList == null)
				{
					mappedDrivesListModel = new DefaultListModel();
					// Mapped drives are read once, when the list is first built, and are not
					// re-read on later switches.
					MappedDrive mapArray[] = Services.GetMappedDrives();
					for (int i=0; i<mapArray.length; i++)
						mappedDrivesListModel.addElement(mapArray[i]);
					mappedDrivesList = new JList(mappedDrivesListModel);
					mappedDrivesList.setCellRenderer(new SelectedServerListCellRenderer());
					mappedDrivesList.addListSelectionListener(this);
					mappedDrivesList.addMouseListener(this);
				}
				scrollPane.setViewportView(mappedDrivesList);
				scrollPaneID = BROWSE_MAPPED_DRIVE;
			}
			// Switching sources also hides the Authenticate button.
			authenticateButton.setVisible(authenticateButtonVisible);
			endWaitCursor(this);
		}
		else if (source == authenticateButton)
		{
			authenticateToTree();
		}
	}

	/*==========================================================================
	** Private Methods
	**=========================================================================*/
	private void launchHelp()
	{
		helpServer.launchHelp(helpID, this);
	}
	
	/**
	 * For each selected NDS container that is not the root, or each selected domain node, the tree
	 * returns a Vector of matching server nodes, which are appended to the selected list. Leaves
	 * and the tree root add nothing here.
	 */
	private void addAllPressed()
	{
		// Move all matching servers below the selected containers
		// (or domains) to the selected server list.
		
		startWaitCursor(this);
		if (scrollPaneID == BROWSE_DS_TREE)
		{
			TreePath[] tps = dsTree.getSelectionPaths();
			if (tps != null && tps.length > 0)
			{
				Vector vt = null;
				int i, j;
				Object obj = null;
				for(i=0; i<tps.length; i++)
				{
					obj = tps[i].getLastPathComponent();
					if (obj instanceof NDSTreeNode)
					{
						if (!(((NDSTreeNode)obj).isLeaf()) && !(((NDSTreeNode)obj).isRoot()))
							vt = dsTree.removeAllServers((NDSTreeNode)obj, ndsTreeFilter);
						else
							vt = null; // leaf or tree
						
						// A null Vector, whether returned by the tree or set for a skipped node,
						// adds nothing.
						if (vt != null)
						{
							int size = vt.size();
							for (j=0; j<size; j++)
								serverListModel.addElement((NDSTreeNode)vt.elementAt(j));
						}
					}
				}
			}
		}
		else if (scrollPaneID == BROWSE_DOMAIN)
		{
			TreePath[] tps = domainTree.getSelectionPaths();
			if (tps != null && tps.length > 0)
			{
				Vector vt = null;
				int i, j;
				Object obj = null;
				for(i=0; i<tps.length; i++)
				{
					obj = tps[i].getLastPathComponent();
					if (obj instanceof DomainTreeNode)
					{
						if ((((DomainTreeNode)obj).isDomain()))
							vt = domainTree.removeAllServers((DomainTreeNode)obj, domainFilter);
						else
							vt = null;
						if (vt != null)
						{
							int size = vt.size();
							for (j=0; j<size; j++)
								serverListModel.addElement((DomainTreeNode)vt.elementAt(j));
						}
					}
				}
			}
		}
		endWaitCursor(this);
		// updateButtonStates runs last so the enables reflect the moved entries and the now-empty
		// containers.
		updateButtonStates();
	}
	
	/**
	 * call by mouse listener.
	 */
	private void loginToComputer()
	{
		// Runs on a double-click in the domain view that could not add. Each selected leaf whose
		// authentication has not yet been tried and whose type flag is -1, meaning unknown, gets a
		// LoginDlg for its computer name. On OK, the type returned by the dialog is stored so the
		// filter check can then enable Add.
		if (scrollPaneID == BROWSE_DOMAIN)
		{
			TreePath[] tps = domainTree.getSelectionPaths();
			if (tps != null && tps.length > 0)
			{
				int i;
				Object obj = null;
				for(i=0; i<tps.length; i++)
				{
					obj = tps[i].getLastPathComponent();
					if (obj instanceof DomainTreeNode)
					{
						DomainTreeNode node = (DomainTreeNode)obj;
						if (node.isLeaf() && !node.triedAuthentication())
						{
							startWaitCursor(this);
							// type of the computer not known yet
							if (node.getObjectTypeFlag() == -1)
							{
								String computerName = node.getComputerName();
								// A node without a computer name is skipped without showing a
								// login dialog.
								if (computerName != null && computerName.length() != 0)
								{
									LoginDlg dlg = new LoginDlg(this, computerName);
									dlg.launch();
									// Cancelling a login stops the whole loop, so later selected
									// computers are not tried. This break skips endWaitCursor, and
									// the cursor is reset by updateButtonStates below.
									if (!dlg.isOKPressed())
										break;
									node.reSetObjectTypeFlag(dlg.getComputerType());
								}
							}
							endWaitCursor(this);
						}
					}
				}
			}
		}
		updateButtonStates();
	}
	
	/**
	 * Moves the selected entries to the selected server list.
	 */
	private void addPressed()
	{
		// Moves each selected leaf whose type flag is in the active filter. The node is deleted
		// from its tree and appended to the selected list, so it is never in both places. Mapped
		// drives are moved without any filter check.
		startWaitCursor(this);
		if (scrollPaneID == BROWSE_DS_TREE)
		{
			TreePath[] tps = dsTree.getSelectionPaths();
			if (tps != null && tps.length > 0)
			{
				int i;
				for(i=0; i<tps.length; i++)
				{
					Object obj = tps[i].getLastPathComponent();
					if (obj instanceof NDSTreeNode)
					{
						NDSTreeNode node = (NDSTreeNode)obj;
						if (node.isLeaf())
						{
							if (ndsTreeFilter != null)
							{
								int len = ndsTreeFilter.length;
								int flag = node.getObjectTypeFlag();
								for (int j=0; j<len; j++)
								{
									if (flag == ndsTreeFilter[j])
									{
										// The node object itself is moved, not copied, so
										// removePressed can later put the same node back into its
										// tree.
										dsTree.deleteNode((NDSTreeNode)obj);
										serverListModel.addElement(obj);
										break;
									}
								}
							}
						}
					}
				}
			}
		}
		else if (scrollPaneID == BROWSE_DOMAIN)
		{
			TreePath[] tps = domainTree.getSelectionPaths();
			if (tps != null && tps.length > 0)
			{
				int i;
				for(i=0; i<tps.length; i++)
				{
					Object obj = tps[i].getLastPathComponent();
					if (obj instanceof DomainTreeNode)
					{
						DomainTreeNode node = (DomainTreeNode)obj;
						if (node.isLeaf())
						{
							if (domainFilter != null)
							{
								int len = domainFilter.length;
								int flag = node.getObjectTypeFlag();
								for (int j=0; j<len; j++)
								{
									if (flag == domainFilter[j])
									{
										domainTree.deleteNode((DomainTreeNode)obj);
										serverListModel.addElement(obj);
										break;
									}
								}
							}
						}
					}
				}
			}
		}
		else if (scrollPaneID == BROWSE_MAPPED_DRIVE)
		{
			// Every selected drive is moved from the drive model to the selected list, in
			// selection order.
			Object [] values = mappedDrivesList.getSelectedValues();
			int len = values.length;
			MappedDrive mappedDrive = null;
			for (int i=0; i<len; i++)
			{
				mappedDrive = (MappedDrive)values[i];
				serverListModel.addElement(mappedDrive);
				mappedDrivesListModel.removeElement(mappedDrive);
			}
		}
		updateButtonStates();
		endWaitCursor(this);
	}
	
	private void removePressed()
	{
		// Indices are processed from last to first so each removal cannot shift an index still to
		// be processed. With entries 1 and 3 selected, 3 goes first and then 1; going upward would
		// remove 1 first and move the old entry 3 to index 2. Each removed entry goes back to the
		// source it came from.
		int [] values = serverList.getSelectedIndices();
		int len = values.length;
		for (int i=len-1; i>=0; i--)
		{
			int index = values[i];
			Object obj = serverListModel.getElementAt(index);
			serverListModel.removeElementAt(index);
			if (obj instanceof MappedDrive)
				mappedDrivesListModel.addElement(obj);
			else if (obj instanceof NDSTreeNode)
			{
				// The node object itself is put back into the NDS tree, which makes it selectable
				// for Add again.
				dsTree.addNode((NDSTreeNode)obj);
				serverListModel.removeElement(obj);
			}
			else if (obj instanceof DomainTreeNode)
			{
				domainTree.addNode((DomainTreeNode)obj);
				serverListModel.removeElement(obj);
			}
		}
		updateButtonStates();
	}

	/*==========================================================================
	** TreeSelectionListener Interface Methods
	**=========================================================================*/
	public void valueChanged(TreeSelectionEvent e)
	{
		// Selection in either tree refreshes the buttons; other sources are ignored.
		Object obj = e.getSource();
		if (obj == dsTree || obj == domainTree)
		{
			updateButtonStates();
		}
	}

	/*==========================================================================
	**  Private Methods
	**=========================================================================*/
	private void layoutControls(int flag)
	{	
		// Builds a grid with the source label in row 0 and the combo box in row 1. Row 2 holds the
		// two list captions in columns 0 and 2. Rows 3 to 6 hold the source view in column 0, the
		// selected list in column 2, and Add and Remove in column 1 between two stretching
		// spacers.
		getContentPane().setLayout(new BorderLayout(0, 10));

		JPanel rootPanel = new JPanel(new BorderLayout(0, 10));
		rootPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

		// Create content panel
		Container panel = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		JLabel optionsLabel = null;
		Vector sources = new Vector();
		// Sources are always listed as NDS, domain, then mapped drives, whatever order the bits
		// are given in, and index 0 becomes the first view.
		if ((flag&BROWSE_DS_TREE) == BROWSE_DS_TREE)
			sources.addElement(Res.getString("NDS_TREES"));
		if ((flag&BROWSE_DOMAIN) == BROWSE_DOMAIN)
			sources.addElement(Res.getString("MICROSOFT_DOMAIN"));
		if ((flag&BROWSE_MAPPED_DRIVE) == BROWSE_MAPPED_DRIVE)
			sources.addElement(Res.getString("MAPPED_DRIVES"));
		
		optionsLabel = new JLabel();
		optionsCB = new JComboBox(sources);
		optionsCB.setRenderer(new ComboBoxCellRenderer(this));
		Loc.setText(optionsLabel, optionsCB, Res.getString("CB_TITLE"));
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(2, 2, 2, 2);
		panel.add(optionsLabel, gridBagConstraints);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy++;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		panel.add(optionsCB, gridBagConstraints);

		JLabel label = new JLabel();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy++;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		panel.add(label, gridBagConstraints);
		
		JLabel selectedLabel = new JLabel();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		panel.add(selectedLabel, gridBagConstraints);

		// Create the lower left panel
		scrollPane = new JScrollPane(){
			// A fixed preferred size makes pack give both lists the same 138 by 138 size whatever
			// they hold; the dialog is not resizable.
			public Dimension getPreferredSize()
			{
				return new Dimension(138, 138);
			}
		
		};

		// The first source's view is built here directly because the combo listener is not
		// registered yet; with no source bits set the pane stays empty and scrollPaneID stays 0.
		if (optionsCB.getItemCount() != 0)
		{
			optionsCB.setSelectedIndex(0);
			String txt = (String)optionsCB.getSelectedItem();
			if (txt.equalsIgnoreCase(Res.getString("NDS_TREES")))
			{
				dsTree = new NDSTree(null);
				dsTree.expandRow(0);
				dsTree.setShowsRootHandles(true);
				dsTree.addTreeSelectionListener(this);
				dsTree.addMouseListener(this);
				scrollPane.setViewportView(dsTree);
				scrollPaneID = BROWSE_DS_TREE;
			}
			else if (txt.equalsIgnoreCase(Res.getString("MICROSOFT_DOMAIN")))
			{
				domainTree = new DomainTree(null);
				domainTree.expandRow(0);
				domainTree.setShowsRootHandles(true);
				domainTree.addTreeSelectionListener(this);
				domainTree.addMouseListener(this);
				scrollPane.setViewportView(domainTree);
				scrollPaneID = BROWSE_DOMAIN;
			}
			else if (txt.equalsIgnoreCase(Res.getString("MAPPED_DRIVES")))
			{
				mappedDrivesListModel = new DefaultListModel();
				MappedDrive mapArray [] = Services.GetMappedDrives();
				for (int i=0; i<mapArray.length; i++)
					mappedDrivesListModel.addElement(mapArray[i]);
				mappedDrivesList = new JList(mappedDrivesListModel);
				mappedDrivesList.setCellRenderer(new SelectedServerListCellRenderer());
				mappedDrivesList.addListSelectionListener(this);
				mappedDrivesList.addMouseListener(this);
				scrollPane.setViewportView(mappedDrivesList);
				scrollPaneID = BROWSE_MAPPED_DRIVE;
			}
		}
		
		// The source view spans rows 3 to 6 with weightx .5, and the selected list matches it, so
		// the two lists share any extra width equally.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 4;
		gridBagConstraints.weightx = .5;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		panel.add(scrollPane, gridBagConstraints);
		Loc.setText(label, scrollPane, Res.getString("AVAILABLE_SERVERS"));
		
		// Create the center button
		gridBagConstraints.gridx++;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		// This empty label, with weighty 1, and the one below Remove take up the spare height,
		// which keeps the two arrow buttons centered between the lists.
		panel.add(new JLabel(), gridBagConstraints);

		addButton = new JButton(uicommon.getImageIcon("DoubleRightArrow.gif"));
		// Icon-only buttons get fixed accessible names so screen readers can announce them.
		addButton.getAccessibleContext().setAccessibleName("Add to Selected Server List");
		gridBagConstraints.gridy++;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		panel.add(addButton, gridBagConstraints);

		// Create the lower right side
		serverListModel = new DefaultListModel();
		serverList = new JList(serverListModel);
		JScrollPane serverListPane = new JScrollPane(serverList){
			public Dimension getPreferredSize()
			{
				return new Dimension(138, 138);
			}
		
		};
		serverList.setCellRenderer(new SelectedServerListCellRenderer());
		serverList.setBorder(new TitledBorder(""));
		gridBagConstraints.gridx++;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 4;
		gridBagConstraints.weightx = .5;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		panel.add(serverListPane, gridBagConstraints);
		Loc.setText(selectedLabel, serverList, Res.getString("SELECTED_SERVERS"));
		
		// Create the center button
		removeButton = new JButton(uicommon.getImageIcon("DoubleLeftArrow.gif"));
		removeButton.getAccessibleContext().setAccessibleName("Remove from Selected Server List");
		gridBagConstraints.gridx = 1;
		// Remove goes in column 1, row 5, just below Add at row 4.
		gridBagConstraints.gridy = 5;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		panel.add(removeButton, gridBagConstraints);

		// Fill the space below the center buttons
		gridBagConstraints.gridy++;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		panel.add(new JLabel(), gridBagConstraints);


		// Create the bottom panel
		Container bottomPanel = new JPanel(new BorderLayout());
		
		// Create the bottom left button
		Container buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		addAllButton = new JButton();
		Loc.setText(addAllButton, Res.getString("ADD_ALL_SERVERS"));
		buttonPanel.add(addAllButton);
		
		authenticateButton= new JButton();
		Loc.setText(authenticateButton, Res.getString("AUTHENTICATE_TO_TREE"));
		buttonPanel.add(authenticateButton);
		

		// Create the bottom right buttons
		Container buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		String okBtnStr = Res.getString("OK");
		m_okBtn = new JButton(okBtnStr);
		buttonsPanel.add(m_okBtn);
		String cancelBtnStr = Res.getString("CANCEL");
		m_cancelBtn = new JButton(cancelBtnStr);
		m_cancelBtn.setActionCommand("CANCEL");
		buttonsPanel.add(m_cancelBtn);
		helpButton = new JButton();
		Loc.setText(helpButton, Res.getString("HELP"));
		buttonsPanel.add(helpButton);
		
		// Layout all the panels
		bottomPanel.add(buttonPanel, BorderLayout.WEST);
		bottomPanel.add(buttonsPanel, BorderLayout.EAST);
		rootPanel.add(panel, BorderLayout.CENTER);
		rootPanel.add(bottomPanel, BorderLayout.SOUTH);

		getContentPane().add(rootPanel, BorderLayout.CENTER);
		
		// pack fixes the dialog size from the preferred sizes; launch uses that size for
		// centering.
		pack();
   }
   
   /**
    * Returns the parent when it is a Frame, or the nearest enclosing Frame up its parent chain.
    * When the parent is null or has no Frame above it, a new, never-shown Frame is used.
    */
   private static Frame getFrame(Component parent)
   {
		Frame frame = null;

		if (parent == null)
			frame = new Frame();	
		else if (parent instanceof Frame)
			frame = (Frame)parent;
		else
		{
			frame = null;
			Component parentComp = parent.getParent();
			while (parentComp != null)
			{
				if (parentComp instanceof Frame)
				{
					frame = (Frame)parentComp;
					break;
				}
				parentComp = parentComp.getParent();
			}
			if (frame == null)
				frame = new Frame();
		}
		
		return frame;
   }
   
	/**
	 * True only after OK or Enter with OK enabled; getSelectedServers is meaningful only then.
	 */
	public boolean isOKPressed()
	{
		return pressedButton == OK_BUTTON;
	}

	/*==========================================================================
	** ComboBoxCellRenderer Class
	**=========================================================================*/
	static class ComboBoxCellRenderer extends JLabel
	implements ListCellRenderer
	{
		/**
		 * The combo box renderer reuses this one label for every cell; its text and colors are
		 * reset for each call.
		 */
		private final AddServerDialog dialog;
		
		ComboBoxCellRenderer(AddServerDialog theDialog)
		{
			dialog = theDialog;
		}
		
		public Component getListCellRendererComponent(JList list,
													  Object value,
													  int index,
													  boolean isSelected,
													  boolean cellHasFocus)
		{
			setOpaque(true);
			setText(value.toString());
			// The icon is chosen by matching the cell text against the same localized source names
			// that layoutControls added.
			if (value.toString().equalsIgnoreCase(Res.getString("NDS_TREES")))
				this.setIcon(NDSTreeCellRenderer.m_rootIcon);
			else if (value.toString().equalsIgnoreCase(Res.getString("MICROSOFT_DOMAIN")))
				this.setIcon(DomainTreeCellRenderer.m_rootIcon);
			else if (value.toString().equalsIgnoreCase(Res.getString("MAPPED_DRIVES")))
				this.setIcon(util.m_mappeDriveIcon);
			// Selection colors come from the list, so the highlighted entry looks the same as in
			// other lists.
			setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
			setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());

			return this;
		}
	}
	
	/**
	 * The array is kept as given and read on every selection change and Add. Set it before launch,
	 * or NDS leaves cannot be added.
	 */
	public void setSelectionFilterForNDSTree(int []filter)
	{
		ndsTreeFilter = filter;
	}
	
	/**
	 * Same contract as the NDS filter, applied to domain tree leaves.
	 */
	public void setSelectionFilterForDomain(int []filter)
	{
		domainFilter = filter;
	}

	/*
	**	Standalone test: shows the dialog and prints the selected servers.
	*/
	public static void main(String args[])
	{
		try
		{
			// The namespace implementation is loaded by reflection; if loading fails, the
			// exception is printed and the program still exits.
			AdminNamespace namespace = (AdminNamespace)Class.forName("com.novell.admin.ns.nds.jndi.NDSNamespaceImpl").newInstance();
			AddServerDialog dialog = new AddServerDialog(new JFrame(),
														 namespace,
														 true,BROWSE_DS_TREE|BROWSE_MAPPED_DRIVE|BROWSE_DOMAIN);
			dialog.setSelectionFilterForNDSTree(new int [] {4, 3, 2, 5, 10, 10, 7, 10, 11});
			dialog.setSelectionFilterForDomain(new int [] {10, 7, 11, 13, 14, 8});
			dialog.launch();
			if (dialog.isOKPressed())
			{
				Server servers[] = dialog.getSelectedServers();
				// OK can only be pressed with a non-empty selected list, so getSelectedServers
				// does not return null here.
				for (int i=0; i<servers.length; i++)
					System.out.println("--------- server ["+i+"] = " + 
									   (servers[i].getTreeName()==null?"":servers[i].getTreeName())+"\t" +
									   servers[i].getDN()+"\t"+servers[i].getOSType());
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Exits with status 0 in every case, including after a printed exception.
		System.exit(0);		
	}

	/**
	 * Sets the wait cursor on the given component only, here always the dialog; endWaitCursor
	 * restores the default.
	 */
	private void startWaitCursor(Component component)
	{
		component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	private void endWaitCursor(Component component)
	{
		component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
}
