/*
 * Builds a wizard page where the user picks the files and directories to distribute. They are
 * shown as a tree whose fixed top levels mirror the destination volume and folder held in the
 * shared TDWDataModel. When activated from page 0, the page compares the model's agent type,
 * destination and FTP settings with copies it saved earlier, and on any change it rebuilds the
 * tree with either file-agent or FTP-agent nodes. The add button browses the distributor over
 * XML-RPC (agent type 0) or an FTP site (any other type) and attaches the chosen entries under the
 * selected node, while delete removes the selected nodes. On Next the tree is serialized into a
 * JDOM AgentData document stored in the model, and the page shows a message and returns -1 when
 * the model reports nothing to distribute, unless the wizard is in debug mode.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.agents.file.TEDFileAgentTreeCellRenderer;
import com.novell.application.zenworks.ted.agents.file.TEDFileAgentTreeNode;
import com.novell.application.zenworks.ted.agents.ftp.FTPAgentTreeCellRenderer;
import com.novell.application.zenworks.ted.agents.ftp.FTPAgentTreeNode;
import com.novell.application.zenworks.ted.agents.ftp.FTPObjectEntrySelector;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ui.XMLRPCFileBrowserOES;
import com.novell.application.zenworks.ui.ZENTree;
import com.novell.application.zenworks.ui.ZENTreeNode;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.jdom.Document;
import org.jdom.Element;

/**
 * This page allows selection of data to distribute.
 *
 */
public class TDWSelectAgentDataPage extends NWizardPage
   	implements ActionListener, TreeSelectionListener
{
	// the model for data that is passed & updated to/from the wizard
	private TDWDataModel		model;

	/**
	 * Used for the dialog shell that browsers open on, the debug flag checked in nextPage, and
	 * help.
	 */
	private TEDDeploymentWizard	wizard;
	private JButton				addFileButton;
	private JButton				deleteButton;
	/**
	 * Root of the current tree; the XML writers walk its children but never write the root itself.
	 * It is null until the first rebuild in onActivate.
	 */
	private ZENTreeNode			root;
	/**
	 * A new instance replaces this one on every rebuild, and the other methods use it without a
	 * null check.
	 */
	private ZENTree				tree;
	private JPanel				mainPanel;
	private JPanel				buttonPanel;
	private JLabel				pageLabel;
	private NWrapLabel			descriptionLabel;
	private JLabel				destLabel;

	/**
	 * Snapshot of the model values the current tree was built from. A saveType of -1 means no tree
	 * has been built yet, which forces the first rebuild.
	 */
	private int					saveType = -1;
	private String				saveDestinationVolume = null;
	private String				saveDestinationFolder = null;
	private String				saveFTPSite = null;
	private String				saveFTPUser = null;
	private String				saveFTPPassword = null;

	/**
	 * Construct the wizard page.
	 */
	public TDWSelectAgentDataPage(TEDDeploymentWizard wizard, TDWDataModel model)
	{
		super(wizard);

		// save our model & wizard information
		this.wizard = wizard;
		this.model = model;

		// set the page layout
		setLayout( new BorderLayout( 0, 20 ) );

		// add the page name & description
		Container intro = new JPanel( new BorderLayout(0, 5) );
		pageLabel = new JLabel("");
		pageLabel.setFont( TEDDeploymentWizard.PAGE_NAME_FONT );
		intro.add( pageLabel, BorderLayout.NORTH );
		
		descriptionLabel = new NWrapLabel("");
		intro.add( descriptionLabel,  BorderLayout.CENTER  );
		destLabel = new JLabel( " ");
		add( intro,  BorderLayout.NORTH  );

		// create the main panel with the button panel
		mainPanel = new JPanel( new BorderLayout(10,2) );

		// Kept across rebuilds: onActivate clears mainPanel and then adds this same panel back.
		buttonPanel = new JPanel( new NVerticalFlowLayout(true, 2) );

		addFileButton = new JButton( );
		Loc.setText(addFileButton, TDWRes.getString("addKey")); //$NON-NLS-1$
		addFileButton.addActionListener( this );
		buttonPanel.add( addFileButton, "Left" );

		deleteButton = new JButton( );
		Loc.setText(deleteButton, TDWRes.getString("deleteKey")); //$NON-NLS-1$
		deleteButton.addActionListener( this );
		buttonPanel.add( deleteButton, "Left" );

		mainPanel.add( buttonPanel, BorderLayout.EAST );

		// add the panel
		add( mainPanel, BorderLayout.CENTER );

		// add the "click next" hint
		NWrapLabel clickNextLabel = new NWrapLabel( TDWRes.getString("clickNextKey"), true ); //$NON-NLS-1$
		add( clickNextLabel,  BorderLayout.SOUTH  );
	}

	/**
	 * The method handles the button pushes
	 */
	public void actionPerformed(ActionEvent ev)
	{
		Object source = ev.getSource();
		
		// handle button pushes
		if (source == addFileButton)
		{
			// Type 0 browses the distributor's file system over XML-RPC; any other type browses
			// the FTP site whose site name, login and password are stored in the model.
			if (model.getAgentType() == 0)
			{
				// set the wait cursor so the user knows we are working on it
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				String errmsg = null;
				try {
					TEDHostNode distributor = model.getDistributor();
					XMLRPCSecurityUtil sec = new XMLRPCSecurityUtil(this, distributor.getNetworkAddress());
					// If the returned port is not positive, nothing is browsed and no message
					// appears, because errmsg stays null.
					int serverPort = sec.prepareForCall();
					if (serverPort > 0)
					{
						String url = distributor.getXMLRPCAddress(serverPort);
						if (url != null)
						{
							XMLRPCFileBrowserOES browser = null;
							
							browser = new XMLRPCFileBrowserOES(wizard.getShell(), url, sec.isSecure() );
							
							browser.show();
							ObjectEntry[] entries = browser.getSelectedObjectEntries();
							// Entries are attached under the node selected in the tree; if no node
							// is selected, the chosen entries are dropped.
							if (entries != null && tree.getSelectedNode() != null)
							{
								ZENTreeNode selected = tree.getSelectedNode();
								for (int i=0; i < entries.length; i++)
								{
									String name = entries[i].getFullName();
									TEDFileAgentTreeNode node;
									
									// An entry whose object type is named FILE becomes a type 2
									// node and any other entry a type 3 node. These two types are
									// the ones enableControls lets the user delete. Names are not
									// checked for duplicates here, unlike the FTP branch.
									if (entries[i].getObjectType().getName().equals("FILE"))
									{
										node = new TEDFileAgentTreeNode(2, name);
									}
									else
									{
										node = new TEDFileAgentTreeNode(3, name);
									}
									tree.addNode(selected, node);
								}
								tree.expandNode(selected);
							}
						}
						else
						{
							errmsg = TDWRes.getString("xmlrpcURLNotDefinedInDistributorKey");
						}
					}
				} catch (SPIException e) {
					// Both catch blocks feed errmsg, so a failure of either kind is reported in
					// the single message box below, after the cursor is restored.
					e.printStackTrace();
					errmsg = e.getLocalizedMessage();
				} catch (Exception e) {
					e.printStackTrace();
					errmsg = e.getMessage();
				}
				// restore the cursor
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

				if (errmsg != null)
				{
					NMsgBox mb = new NMsgBox(this, 
											 TDWRes.getString("distributionWizardCaptionKey"),										 
											 TDWRes.getString("unableToBrowseKey")+"\n"+
											 errmsg+"\n\n"+
											 TDWRes.getString("makeSureZFSRunningAndTryAgainKey"), //$NON-NLS-1$
											 3);
					mb.show();					
				}
			}
			else
			{
				// The selector is launched below inside the try, so a connection failure during
				// browsing reaches the FTP error message.
				FTPObjectEntrySelector browser = new FTPObjectEntrySelector(wizard.getShell().getShellFrame(), this, 
					model.getFTPSiteName(), model.getFTPLoginName(), model.getFTPPassword());
				try {
					ObjectEntry[] entries = browser.launch();
					if (entries != null)
					{
						FTPAgentTreeNode node;
						for (int i=0; i < entries.length; i++)
						{
							// FTPDirectory and FTPRoot entries both become type 4 nodes, with the
							// root named "/"; every other entry becomes type 3.
							if (entries[i].getObjectType().getName().equals("FTPDirectory"))
							{
								node = new FTPAgentTreeNode(4, entries[i].getFullName());
							}
							else if (entries[i].getObjectType().getName().equals("FTPRoot"))
							{
								// the FTP root is added as the directory "/"
								node = new FTPAgentTreeNode(4, "/");
							}
							else
							{
								node = new FTPAgentTreeNode(3, entries[i].getFullName() );
							}	
                    		// Re-read for each entry; the cast holds because the tree is rebuilt
                    		// with FTP nodes whenever the agent type is not 0.
                    		FTPAgentTreeNode selected = (FTPAgentTreeNode)tree.getSelectedNode();
							// canAdd skips an entry whose name already exists among the selected
							// node's children. This also catches a repeat within the same batch,
							// because earlier entries are already added by then.
							if (selected != null && canAdd(selected, node))
							{								   			
								tree.addNode(selected, node);
								tree.expandNode(selected);
							}
                           		
						}
						
					}
				} catch (Exception e) {
					// Any exception from launching the selector or adding nodes produces the same
					// generic FTP connection message.
					e.printStackTrace();
					NMsgBox mb = new NMsgBox(this, 
							 TDWRes.getString("distributionWizardCaptionKey"),										 
							 TDWRes.getString("errorConnectingToFTPSiteKey"), //$NON-NLS-1$
							 1);
					mb.show();
				}
			}
		}
		else if (source == deleteButton)
		{
			TreePath[] selectedPaths;
			selectedPaths = tree.getSelectionPaths();
			ZENTreeNode selected;

			// Removes the last node of each selected path. Delete is enabled only when every
			// selected node has a deletable type.
			for (int i = 0; i < selectedPaths.length; i++) 
			{
				selected = (ZENTreeNode)selectedPaths[i].getLastPathComponent();
				tree.removeNode(selected);
			}
		}
		// Runs after every button action, because both adding and deleting change the tree or its
		// selection.
		enableControls();
	}

	/**
	 * This method handles selection changes in the tree
	 */
	public void valueChanged(TreeSelectionEvent ev) 
	{
		enableControls();
	}
	
	/**
	 * Add stays enabled. Delete starts enabled when a node is selected and is turned off if any
	 * selected node has a type outside the deletable pair, so the structural nodes built in
	 * onActivate cannot be removed (types 0 and 1 for files; 0, 1 and 2 for FTP). For example,
	 * selecting a type 2 file together with the type 1 folder above it leaves delete disabled.
	 */
	private void enableControls()
	{
		ZENTreeNode selected = tree.getSelectedNode();
		TreePath[] selectedPaths = tree.getSelectionPaths();

		// the add button is always enabled...user can select a particular file to distribute
		addFileButton.setEnabled(true);

		// the delete button is enabled only when every selected node is a file or directory,
		// so the root of the tree can't be deleted
		deleteButton.setEnabled(selected != null);

		if (selectedPaths != null)
		{
			for (int i = 0; i < selectedPaths.length; i++)
			{
				ZENTreeNode pathNode = (ZENTreeNode)selectedPaths[i].getLastPathComponent();
				boolean deletable;
				// The cast relies on the tree's node class matching the model's current agent
				// type, which the rebuild in onActivate maintains.
				if (model.getAgentType() == 0)
				{
					int t = ( (TEDFileAgentTreeNode)pathNode ).getType();
					deletable = (t == 3 || t == 2);
				}
				else	// FTP agent
				{
					int t = ( (FTPAgentTreeNode)pathNode ).getType();
					deletable = (t == 4 || t == 3);
				}
				if (!deletable)
				{
					deleteButton.setEnabled(false);
				}
			}
		}
	}

	/**
	 * Update page text when the wizard page is changed.
	 */
	public int onActivate(int lastPage)
	{
		// The model is re-checked only when lastPage is 0; other arrivals keep the existing tree
		// and just refresh the buttons.
		if (lastPage == 0)
		{
			// if something about the information we were using to send files from the distributor is changed,
			// update the tree to start with a new root
			String volume = model.getDestinationVolume();
			String folder = model.getDestinationFolder();
			int type = model.getAgentType();
			String ftpSite = model.getFTPSiteName();
			String ftpUser = model.getFTPLoginName();
			String ftpPassword = model.getFTPPassword();

			boolean isChanged = false;
			// Type and volume are always compared. Folder is compared only when both the old and
			// new values are non-null, and each FTP field only when its saved value is non-null.
			// For example, a saved FTP user of null followed by a new user "x" does not count as a
			// change.
			if (saveType != -1)
			{
				if (type != saveType)
					isChanged = true;
				if (saveDestinationVolume.equals(volume) == false)
					isChanged = true;

				if (folder != null && saveDestinationFolder != null &&
					saveDestinationFolder.equals(folder) == false)
					isChanged = true;
	
				if (saveFTPSite != null && saveFTPSite.equals(ftpSite) == false)
					isChanged = true;
	
				if (saveFTPUser != null && saveFTPUser.equals(ftpUser) == false)
					isChanged = true;

				if (saveFTPPassword != null && saveFTPPassword.equals(ftpPassword) == false)
					isChanged = true;
			}
			else
			{
				isChanged = true;
			}

			if (isChanged)
			{
				saveType = type;
				saveDestinationVolume = volume;
				saveDestinationFolder = folder;
				saveFTPSite = ftpSite;
				saveFTPUser = ftpUser;
				saveFTPPassword = ftpPassword;

				// Clearing the panel lets the new caption and scroll pane replace the old ones;
				// the button panel is added back right after.
				if (root != null)
				{
					((DefaultMutableTreeNode)root).removeAllChildren();
					mainPanel.removeAll();

					mainPanel.add( buttonPanel, BorderLayout.EAST );
				}

				ZENTreeNode node = null;
				if (type == 0)
				{
					pageLabel.setText(TDWRes.getString("fileAgentIntroKey"));
					descriptionLabel.setText(TDWRes.getString("fileAgentDesKey")+"\n");

					JLabel treeCaption = new JLabel();
					// The file tree is laid out as follows: ROOT of type 0, a volume node of type
					// 0 under it, then one type 1 node per folder segment.
					root = new TEDFileAgentTreeNode(0, "ROOT");
					tree = new ZENTree(root);
					tree.setEditable(false);
					tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);		
					Loc.setText(treeCaption, tree, TDWRes.getString("filesAndDirectoriesToDistribute"));
	
					tree.getSelectionModel().addTreeSelectionListener( this );
					tree.setCellRenderer( new TEDFileAgentTreeCellRenderer() );
	
					// add the tree
					JScrollPane jsp = new JScrollPane( tree );
	
					mainPanel.add( treeCaption, BorderLayout.NORTH );
					mainPanel.add( jsp, BorderLayout.CENTER );
				
					TEDFileAgentTreeNode treeNode = null;
					// With a variable in the volume, the name is wrapped in percent signs, so a
					// volume "VOL" appears as "%VOL%".
					if (model.isUsingVariableInVolume())
					{
						treeNode = new TEDFileAgentTreeNode(0, "%"+model.getDestinationVolume()+"%");
						destLabel.setText("     "+"%"+volume+"%" + model.getDestinationFolder());											
					}
					else
					{
						treeNode = new TEDFileAgentTreeNode(0, model.getDestinationVolume());
						destLabel.setText("     "+volume + model.getDestinationFolder());											
					}
					// node tracks the deepest node built. It ends at the last folder segment, or
					// at the volume node when the folder is empty, and it is selected after
					// expansion so that added entries land there by default.
					node = treeNode;
					tree.addNode( root, treeNode );

					if (folder != null && folder.length() > 0)
					{
						// Example: "apps\tools/bin" becomes "apps/tools/bin", which yields the
						// chain apps → tools → bin under the volume node, and bin is selected.
						folder = folder.replace('\\', '/');
						
						StringTokenizer strtok = new StringTokenizer(folder, "/");
						while (strtok.hasMoreTokens())
						{
							treeNode = new TEDFileAgentTreeNode(1, strtok.nextToken());
							tree.addNode( node, treeNode );
							node = treeNode;
						}	
					}				
				}
				else
				{
					pageLabel.setText(TDWRes.getString("ftpAgentIntroKey"));
					descriptionLabel.setText(TDWRes.getString("ftpAgentDesKey")+"\n");

					JLabel treeCaption = new JLabel();
					// The FTP tree is laid out as follows: ROOT of type 0, a volume node of type
					// 1, then one type 2 node per folder segment.
					root = new FTPAgentTreeNode(0, "ROOT");
					tree = new ZENTree(root);
					tree.setEditable(false);
					tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);		
					Loc.setText(treeCaption, tree, TDWRes.getString("filesAndDirectoriesToDistribute"));
	
					tree.getSelectionModel().addTreeSelectionListener( this );
					tree.setCellRenderer( new FTPAgentTreeCellRenderer() );
	
					// add the tree
					JScrollPane jsp = new JScrollPane( tree );
	
					mainPanel.add( treeCaption, BorderLayout.NORTH );
					mainPanel.add( jsp, BorderLayout.CENTER );
				
					FTPAgentTreeNode treeNode = null;
					if (model.isUsingVariableInVolume())
					{
						treeNode = new FTPAgentTreeNode(1, "%"+model.getDestinationVolume()+"%");
						destLabel.setText("     "+"%"+model.getDestinationVolume()+"%" + model.getDestinationFolder());
					}
					else
					{
						treeNode = new FTPAgentTreeNode(1, model.getDestinationVolume());
						destLabel.setText("     "+model.getDestinationVolume() + model.getDestinationFolder());
					}
					// As in the file branch, the deepest node built here is the one selected after
					// expandAll.
					node = treeNode;
					tree.addNode( root, treeNode );

					if (folder != null && folder.length() > 0)
					{
						folder = folder.replace('\\', '/');
						
						StringTokenizer strtok = new StringTokenizer(folder, "/");
						while (strtok.hasMoreTokens())
						{
							treeNode = new FTPAgentTreeNode(2, strtok.nextToken());
							tree.addNode( node, treeNode );
							node = treeNode;
						}	
					}				
				}
				// expand all the nodes
				tree.expandAll();

				// select the last node in the tree
				tree.setSelectionPath(tree.getPath(node));
				tree.repaint();
							
			}
		}

		// Runs on every activation, including those that skip the rebuild.
		enableControls();		
		return super.onActivate( lastPage );
	}

	/**
	 * Verify page information before allowing Next.
	 */
	public int nextPage()
	{
		// copy data from the tree into the model
		if (model.getAgentType() == 0)
		{
			// The tree is written into the model before the check below, so the XML is stored even
			// when the check fails.
			writeFileXMLData();
		}
		else
		{
			writeFTPXMLData();
		}

		// In debug mode the empty-data check is skipped and the wizard advances regardless.
		if ((! wizard.isDebug()) && (! model.hasDataToDistribute()))
		{
			NMsgBox mb = new NMsgBox(this, 
									TDWRes.getString("distributionWizardCaptionKey"),										 
									TDWRes.getString("mustSelectDataKey"), //$NON-NLS-1$
									3);
			mb.show();
			// The message box is shown first, and then -1 is returned instead of the base class's
			// result.
			return -1;
		}
		return super.nextPage();
	}

	/**
	 * Launch help.
	 */
	public void help()
	{
		wizard.launchHelp("");
	}

	/**
	 * Returns true when findChild finds no direct child of parent with the child's name; deeper
	 * descendants are not checked.
	 */
	private boolean canAdd(FTPAgentTreeNode parent, FTPAgentTreeNode child)
	{
		if (parent.findChild(child.getName()) == null)
		{
			return true;
		}
		return false;		
	}

	/**
	 * Builds an AgentData element holding six fixed option elements (all "0" except FailOnError
	 * "1"), followed by a Tree element containing one Node per child of the tree root. The result
	 * replaces the model's agent data.
	 */
	private void writeFileXMLData()
	{
		Document doc = new Document( new Element( "AgentData" ) );
		Element root = doc.getRootElement();

		// add any agent data options
		root.addContent( new Element( "SynchDir" ).setText( "0" ) );
		root.addContent( new Element( "MultipleExtract" ).setText( "0" ) );
		root.addContent( new Element( "Retry" ).setText( "0" ) );
		root.addContent( new Element( "KillConn" ).setText( "0" ) );
		root.addContent( new Element( "Trustees" ).setText( "0" ) );
		root.addContent( new Element( "FailOnError" ).setText( "1" ) );

		// write out the nodes in the tree
		Enumeration children = ( (DefaultMutableTreeNode)this.root).children();
		Element treeElement;
		treeElement = new Element( "Tree" );
		root.addContent( treeElement );
		while (children.hasMoreElements())
		{
			TEDFileAgentTreeNode treeNode = (TEDFileAgentTreeNode)children.nextElement(); 
			writeXMLFromUITreeNode(treeElement, treeNode);
		}
		model.setXMLAgentData(doc);
	}

	/**
	 * Unlike the file layout, the tree nodes are nested under a single site Node of Type 0 that
	 * carries the FTP site name, login name and password from the model, rather than sitting
	 * directly under Tree.
	 */
	private void writeFTPXMLData()
	{
		Document doc = new Document( new Element( "AgentData" ) );
		Element root = doc.getRootElement();

		// add any agent data options
		root.addContent( new Element( "Patching" ).setText( "0" ) );
		root.addContent( new Element( "Binary" ).setText( "0" ) );

		// write out the nodes in the tree
		Element treeElement;
		treeElement = new Element( "Tree" );
		root.addContent( treeElement );

		// Write the FTP site info into the tree element
		Element siteElement = new Element("Node");
		siteElement.addContent(new Element("Type").addContent(String.valueOf(0)));
		siteElement.addContent(new Element("Name").addContent(model.getFTPSiteName()));
		siteElement.addContent(new Element("LoginName").addContent(model.getFTPLoginName()));
		siteElement.addContent(new Element("Password").addContent(model.getFTPPassword()));
		treeElement.addContent(siteElement);

		// and now add the information about each file and directory under the site node
		Enumeration children = ( (DefaultMutableTreeNode)this.root).children();
		while (children.hasMoreElements())
		{
			FTPAgentTreeNode treeNode = (FTPAgentTreeNode)children.nextElement(); 
			writeXMLFromUITreeNode(siteElement, treeNode);
		}
		model.setXMLAgentData(doc);
	}

	/**
	 * This method is a recursive method to write out the XML from the UI tree to the TreeElement        
	 * @param parentElement the element to write the (sub)tree to
	 * @param node the tree node to write, together with all of its children 
	 */
	private void writeXMLFromUITreeNode(Element parentElement, ZENTreeNode node)
	{
		Element nodeElement = null;
		// The cast is chosen by the model's agent type, which matches the node class of the tree
		// built in onActivate.
		if (model.getAgentType() == 0)
		{		
			nodeElement = new Element( "Node" );
			nodeElement.addContent( 
				new Element( "Type" ).addContent( String.valueOf( ( (TEDFileAgentTreeNode)node).getType() ) ) );
			nodeElement.addContent( 
				new Element( "Name" ).addContent(( (TEDFileAgentTreeNode)node).getName() ) );
		}
		else
		{
			nodeElement = new Element( "Node" );
			nodeElement.addContent( 
				new Element( "Type" ).addContent( String.valueOf( ( (FTPAgentTreeNode)node).getType() ) ) );
			nodeElement.addContent( 
				new Element( "Name" ).addContent(( (FTPAgentTreeNode)node).getName() ) );
		}
			
		// The element is attached before the recursion, so the children nest inside it in their
		// order in the tree.
		parentElement.addContent( nodeElement );
		Enumeration children = ( (DefaultMutableTreeNode)node).children();
		while (children.hasMoreElements())
		{
			writeXMLFromUITreeNode(nodeElement, (ZENTreeNode)children.nextElement() );
		}
	}
}
