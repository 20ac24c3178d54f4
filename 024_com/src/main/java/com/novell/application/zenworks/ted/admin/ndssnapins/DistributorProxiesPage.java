/*
 * Edits a distributor's proxy hierarchy, a tree of subscriber objects stored in the
 * zentedSubscriberList attribute as typed-name values. Each value carries an object name plus two
 * numbers: an interval identifying the entry and a level giving the interval of its parent, with
 * level 0 meaning the root. readData decodes the values into RouteTreeNodes, and the add and
 * delete buttons (or the Insert and Delete keys) edit the tree. saveData renumbers the whole tree
 * and re-encodes it into the attribute. Modify rights on the attribute, fetched by checkRights,
 * gate every editing control.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.ted.ui.RouteTreeCellRenderer;
import com.novell.application.zenworks.ted.ui.RouteTreeNode;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ui.ZENTree;
import com.novell.application.zenworks.ui.ZENTreeNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Proxies page for the distributor
 *
 */
public final
class DistributorProxiesPage extends AdminPage 
		implements ActionListener, TreeSelectionListener
{
	private ZENTree					tree;
	/**
	 * Type 0 node standing for the distributor itself; its children are the top-level entries, and
	 * it is never written to the attribute.
	 */
	private RouteTreeNode			root;
	private JButton					addTransceiverButton;
	private JButton					deleteButton;
	private TEDDistributor			distributor;
	private Rights[]				rights;
	private NDSNamespace			ns;
	/**
	 * Attribute read in readData; it is null when the object has none, in which case saveData
	 * builds a new one.
	 */
	private NDSObjectAttribute		attrib;
	private ObjectEntryCollection 	oeCollection;
	/**
	 * Maps each decoded interval number, as a Long, to its tree node during readData, so that
	 * children can find their parent.
	 */
	private Hashtable table;
	/**
	 * Decoded values whose parent interval was not yet in the table when read; they are attached
	 * in a second pass.
	 */
	private Vector	orphans;
	/**
	 * Becomes true after a successful add or any delete, and stays true until readData or a
	 * successful saveData clears it.
	 */
	private boolean modified =  false;
 
    public DistributorProxiesPage(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj, ObjectEntryCollection oeCollection)
    {
        super(info, pageSnapin, nsObj);
        // Cast so the page can use NDSNamespace calls such as getUnrootedName.
        ns = (NDSNamespace) super.nsObj.getObjectEntry().getObjectType().getNamespace();
		this.oeCollection = oeCollection;
		table = new Hashtable(10);
		orphans = new Vector(10);
	}

    public void setActive(boolean active)
    {
        super.setActive(active);
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		Object o = evt.getSource();
		boolean setChanged = false;

		// The Insert and Delete key bindings arrive here with commands ADD and DELETE. The delete
		// path also requires the button to be enabled, so keyboard deletes follow the same rules
		// as the button.
		if (((o == addTransceiverButton) || (evt.getActionCommand().equals("ADD"))) )
		{
			setChanged = addPressed();
			fixFocus();
		}
		else if (((o == deleteButton) || evt.getActionCommand().equals("DELETE")) && deleteButton.isEnabled())
		{
			deletePressed();
			setChanged = true;
		}
		// Once true, modified is not reset by a later action that changed nothing, such as a
		// cancelled add.
		if(!modified)
		{
			modified = setChanged;
		}
		enableControls();
		propertyBook.setModified(modified, pageSnapin);	
	}
	
	
	public String[] getHandledAttributeNames()
	{
		return new String[] { "zentedSubscriberList" };
	}

	protected void checkRights() throws SPIException 
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace) oe.getObjectType().getNamespace();

		// Effective rights of the authenticated identity for the handled attribute; layoutControls
		// and enableControls read rights[0], so this must run before them.
		rights = namespace.getPropertyEffectiveRights(oe,
			((AuthenticationNamespace) namespace).getAuthenticatedIdentity(oe), 
			getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout());

		JPanel treePanel = new JPanel(new BorderLayout(10, 5)); 
		// When isMOD() is true, the root shows a generic label instead of the object's unrooted
		// name.
		if (pageSnapin.isMOD())
			root = new RouteTreeNode(0,
				TEDSnapins.getString("distributorKey"));
		else
			root = new RouteTreeNode(0, 
				ns.getUnrootedName(nsObj.getObjectEntry()));
		tree = new ZENTree(root);
		tree.setRootVisible(true);
		tree.setCellRenderer(new RouteTreeCellRenderer());
		treePanel.add(new JScrollPane(tree),
			BorderLayout.CENTER);

		JLabel label = new JLabel();
		Loc.setText(label, tree, TEDSnapins.getString("proxyHierarchyKey"));
		
		add(label, BorderLayout.NORTH);

		JPanel buttonsPanel = new JPanel(new NVerticalFlowLayout(true, 5));

		addTransceiverButton = new JButton();
		addTransceiverButton.addActionListener(this);
		Loc.setText(addTransceiverButton, TEDSnapins.getString("addProxyKey"));
		buttonsPanel.add(addTransceiverButton, "Left");

		deleteButton = new JButton();
		Loc.setText(deleteButton, TEDSnapins.getString("deleteProxyKey"));
		deleteButton.addActionListener(this);
		buttonsPanel.add(deleteButton, "Left");

		// Add all buttons to the tree panel
		treePanel.add(buttonsPanel, BorderLayout.EAST); 

		// Add panel to the parent
		add(treePanel, BorderLayout.CENTER);

		// Disable editing without modify rights
		if (!((NDSPropertyRights) rights[0]).canModify())
		{
			tree.setEnabled(false);
			addTransceiverButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}

		tree.getSelectionModel().addTreeSelectionListener(this);

		// Add keyboard actions
		registerKeyboardAction(this, "ADD", 
			KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(this, "DELETE", 
			KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
	}

	protected void readData()
	{
		// Clearing all three collections first lets readData run again without duplicating nodes.
		root.removeAllChildren();
		table.clear();
		orphans.removeAllElements();
		attrib = (NDSObjectAttribute) nsObj.getAttribute("zentedSubscriberList");

		if (attrib != null)
		{
			Enumeration e = attrib.getValueComponents();
			while (e.hasMoreElements())
			{
				ValueList t = (ValueList) e.nextElement();
				TypedNameFacade f = (TypedNameFacade) t.createFacade();
				addNode(f);
			}
			// Attach nodes whose parent appeared later in the list
			for(int j=0; j < orphans.size(); j++)
			{
				TypedNameFacade orphanNode = (TypedNameFacade)orphans.elementAt(j);
				// addNode put every decoded value in the table, so both the parent (level) and the
				// orphan's own node (interval) are normally found; a value whose parent interval
				// never appears is left out of the tree.
				RouteTreeNode level = (RouteTreeNode) table.get(new Long(orphanNode.getLevel()));
				if(level != null)
				{
					RouteTreeNode interval = (RouteTreeNode) table.get(new Long(orphanNode.getInterval()));
					if(interval != null)
						tree.addNode(level, interval);
				}
			}
		}
		
		// The user has not modified anything yet
		modified = false;
		// Selecting the root lets enableControls turn on Add straight away when rights permit.
		tree.setSelectionPath(tree.getPath(root));
		enableControls();
	}

	private void addNode(TypedNameFacade node)
	{
		// Nodes are registered under their own interval before attaching, so later values naming
		// this interval as their level find it directly. Example: (A, level 0, interval 1), (C,
		// level 2, interval 3), (B, level 1, interval 2) attach A to the root and B under A, while
		// C stays an orphan until the second pass places it under B.
		RouteTreeNode new_node = new RouteTreeNode(1,	
												node.getObject());
		table.put(new Long(node.getInterval()), new_node);
		if(node.getLevel() == 0)
		{
			tree.addNode(root, new_node);
		}
		else
		{
			RouteTreeNode level = (RouteTreeNode) table.get(new Long(node.getLevel()));
			if(level != null)
			{
				tree.addNode(level,new_node);
			}
			else
			{
				orphans.addElement(node);
			}

		}
	}

	public boolean saveData()
	{
		if (modified)
		{
			try
			{
				boolean create = false;
				
				// With at least one child, the attribute is rebuilt from scratch; otherwise its
				// existing values are only cleared.
				if (((DefaultMutableTreeNode) root).children().hasMoreElements())
				{	
					// Write out the values to the subscriber list
					if (attrib == null)
					{
						create = true;

						//	Get the definition and create the attribute.
						AdminNamespace adminNamespace = (AdminNamespace) ns;
						NDSAttributeDefinition definition = (NDSAttributeDefinition)
							adminNamespace.getAttributeDefinition(nsObj.getObjectEntry(), 
							"zentedSubscriberList");
						attrib = new NDSObjectAttribute(definition);
					}
					else
					{
						// The attrib was already obtained during init. We simply remove
						// all components since we will be writing them out from scratch.
						attrib.removeAllComponents();
					}

					// Write out the list
					writeSubTree(root, 0);
				}
				else
				{
					// The tree is now blank so we need to remove all values.
					if (attrib != null)
						attrib.removeAllComponents();
				}

				// if we had to create the attribute then we do the actual
				// writing to the object
				if(create)
				{
					int j = 0;
					System.out.println("About to call addAttribute");
					// Only a newly built attribute is passed to addAttribute; an existing one is
					// changed in place on the object read in readData.
					nsObj.addAttribute(attrib);
				}
			}
			catch (SPIException spi)
			{
				// A write failure returns before modified is cleared, so the page stays marked
				// changed.
				NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
					shell, spi, TEDSnapins.getString("errorWritingKey"));
				msgBox.setVisible(true);
				return false;
			}
			catch (NamespaceException ne)
			{
				ne.printStackTrace();			
				// A NamespaceException from building the values or the attribute becomes
				// AdminError code 0.
				throw new AdminError(0, this.getClass().getName());
			}
		}

		modified = false;
		return true;
	}
	/**
	 * Writes the node's descendants in preorder, with cycle holding the node's interval (0 for the
	 * root). Intervals come from the running component count, so after clearing they run 1..N in
	 * write order. Example: root children A and B, with C under A, give A(level 0, interval 1),
	 * C(level 1, interval 2), B(level 0, interval 3).
	 */
	private void writeSubTree(RouteTreeNode node, int cycle) throws NamespaceException
	{
		System.out.println("in writeSubTree");
		//
		// Add each child with the parent's interval, then recurse into it
		// 
		for (Enumeration e = node.children();e.hasMoreElements();)
		{
			RouteTreeNode n = (RouteTreeNode) e.nextElement();
			int interval = attrib.getComponentCount() + 1;
			ValueComponent value = TypedNameFacade.createValueList(n.getName(),
													cycle,
													interval);
			System.out.println("About to call addComponent"+value.toString());
			attrib.addComponent(value);
			writeSubTree(n,interval);	// go to children, get grandchildren...
		}
	}	
	
	/**
	 * Each selection change re-evaluates which buttons are enabled.
	 */
	public void valueChanged(TreeSelectionEvent tse)
	{
		enableControls();
	}
	
	private void enableControls() 
	{
		// Add stays enabled on any selected node, including the root; Delete is disabled only for
		// the type 0 root.
		RouteTreeNode selectedNode = (RouteTreeNode) tree.getSelectedNode();
		addTransceiverButton.setEnabled(true);
		deleteButton.setEnabled(true);

		if (selectedNode == null || !((NDSPropertyRights) rights[0]).canModify())
		{
			addTransceiverButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}
		else if (selectedNode.getType() == 0)
		{
			deleteButton.setEnabled(false);
		}
	}

	/**
	 * Opens a selector filtered to zentedSubscriber2 objects and adds each chosen entry under the
	 * selected node, or under the root if nothing is selected. It returns true only if at least
	 * one node was added, so cancelling or rejecting every choice leaves the page unmodified.
	 */
	private boolean addPressed()
	{
		boolean setChanged = false;
		ObjectEntry oe = nsObj.getObjectEntry();
		// The selector starts at the object itself if it is a container, otherwise at its parent.
		if (!oe.getObjectType().isContainer())
			oe = oe.getParent();

		ObjectEntrySelector selector = new ObjectEntrySelector(shell.getShellFrame(), 
															   oe);
		selector.setFilter("", new String[] { "zentedSubscriber2" } );
		selector.setSelectionMode(2);
		selector.setDialogMode(2);
		selector.setCollectionMode(2);

		selector.show();
		ObjectEntry[] selected = selector.getSelectedObjectEntries();
		if (selected != null)
		{
			ZENTreeNode parent = tree.getSelectedNode();
			if(parent == null)
			{
				parent = root;
			}
			for (int i = 0; i < selected.length; i++)
			{
				String name = ns.getUnrootedName(selected[i]);
				// An entry whose host shares an address with this distributor is refused, as is a
				// name already anywhere in the tree. Each refusal shows its own error box, and the
				// loop continues.
				if(!sameServer(nsObj.getObjectEntry(), selected[i])) {
					if(canAddNode(root,name)) {
						RouteTreeNode node = new RouteTreeNode(1, name);
						tree.addNode(parent, node);
						// Selection moves to each new node, so after a multi-select the last added
						// node is selected; later entries in the loop still go under the original
						// parent.
						tree.setSelectionPath(tree.getPath(node));
						setChanged = true;
					}
					else {
						String string1 = MessageFormat.format(TEDSnapins.getString("duplicateSubscriberKey"), name);
						NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("errorKey"), string1, 1);
						msgBox.show();
					}
				}
				else {
					String string1 = MessageFormat.format(TEDSnapins.getString("sameServerKey"), name); 
					NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("errorKey"), string1, 1); 
					msgBox.show();
				}
			}

			// Expands the parent so the new children are visible.
			tree.expandNode(parent);
		}

		return setChanged;
	}


	/**
	 * Builds a TEDHostNode for each entry, resolves each network address with
	 * InetAddress.getAllByName, and returns true as soon as any address of one equals any address
	 * of the other. Any exception, including an unresolvable host, is printed and yields false, so
	 * such entries count as different servers.
	 */
	public static boolean sameServer(ObjectEntry subscriber, ObjectEntry treeOE) {
		TEDHostNode subscriberHostNode = new TEDHostNode(subscriber);
		TEDHostNode treeHostNode = new   TEDHostNode(treeOE);		

		try {
			String subscriberAddress = subscriberHostNode.getNetworkAddress();
			String treeAddress = treeHostNode.getNetworkAddress();

			InetAddress[] treeInetAddress = InetAddress.getAllByName(subscriberAddress);
			InetAddress[] subInetAddress = InetAddress.getAllByName(treeAddress);



			if ((treeInetAddress == null) || (subInetAddress == null))
				return false;
			
			int tl = treeInetAddress.length;
			int sl = subInetAddress.length;
			for(int i=0; i < tl; i++) 
			{				
				for(int j=0; j < sl; j++)
				{

					if (treeInetAddress[i].equals(subInetAddress[j]))
						return true;
				}		
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}	
		return false;
	}






	//  Check to see if a name is already in the tree.  Iterate through the
	//  entire tree and if name is found then return false, otherwise true;
	private boolean canAddNode(RouteTreeNode parent, String name) {
		// Depth-first search; because it is called with the root, the root's own label is never
		// compared.
		for (Enumeration e = parent.children();e.hasMoreElements();) {
			RouteTreeNode node = (RouteTreeNode) e.nextElement();
			if (name.equals(node.getName())) {
				return false;
			}
			else if ((!node.isLeaf()) &&
					(!canAddNode(node,name)))
				return false;
		}
		return true;
	}






	/**
	 * Reached only while deleteButton is enabled, which enableControls allows only for a selected
	 * non-root node with modify rights.
	 */
	private void deletePressed()
	{
		ZENTreeNode selectedNode = tree.getSelectedNode();

		if (selectedNode.isLeaf())
			tree.removeSelectedNode();
		else
		tree.removeSelectedNode();
	}

	
}
