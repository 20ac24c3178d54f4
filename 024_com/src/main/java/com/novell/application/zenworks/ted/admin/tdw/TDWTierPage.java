/*
 * Wizard page that shows and edits the distributor's subscriber routing hierarchy as a tree whose
 * root is the distributor. When activated with direction 0, onActivate rebuilds the tree from the
 * distributor's zentedSubscriberList attribute. Each value in that attribute names a subscriber,
 * its own index (interval) and its parent's index (level, 0 for the distributor). The Add and
 * Delete buttons, and the Insert and Delete keys, change the tree through actionPerformed, and
 * enableControls keeps the buttons in step with the selection. If the tree was changed, nextPage
 * walks it depth-first into subscriberRouteVector using the same level/index scheme.
 */
package com.novell.application.zenworks.ted.admin.tdw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.ted.ui.RouteTreeCellRenderer;
import com.novell.application.zenworks.ted.ui.RouteTreeNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ui.ZENTree;
import com.novell.application.zenworks.ui.ZENTreeNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class TDWTierPage extends NWizardPage implements ActionListener, TreeSelectionListener
{
	private TEDDeploymentWizard wizard;
	private TDWDataModel model;
	private Shell shell;
	private ZENTree tree;
	private JPanel mainPanel;
	private JButton addTransceiverButton;
	private JButton deleteButton;
	/**
	 * Maps each loaded node's interval, boxed as a Long, to its tree node so that later values can
	 * find their parent by level; it is recreated on each activation with direction 0.
	 */
	private Hashtable table;
	/**
	 * Holds facades whose parent index was not yet in table when they were read; a second pass
	 * links them once every value has been loaded.
	 */
	private Vector orphans;
	private RouteTreeNode root;

	/**
	 * Set once the distributor already carries a zentedSubscriberList attribute, even if that
	 * attribute holds no values.
	 */
	private boolean routeDefinedInNDS = false;
	/**
	 * Set by any add or delete; nextPage rebuilds the route only when this is true.
	 */
	private boolean modified = false;

	/**
	 * Route values in depth-first order, built by writeSubTree; stays null until the tree has been
	 * changed and Next is pressed.
	 */
	private Vector subscriberRouteVector = null;

	public TDWTierPage(TEDDeploymentWizard wizard, TDWDataModel model)
	{
		super(wizard);
		this.wizard = wizard;
		this.model = model;

		shell = wizard.getShell();

		setLayout(new BorderLayout(0, 20));

		JPanel p = new JPanel(new BorderLayout(0, 5));
		JLabel l = new JLabel("Set Distribution Route");
		l.setFont(TEDDeploymentWizard.PAGE_NAME_FONT);
		p.add(l, BorderLayout.NORTH);

		p.add(new NWrapLabel(
			"Each Distributor defines how it's Distributions are sent in "
			+ "what is called the 'Subscriber routing hierarchy'.  You may "
			+ "send the Distribution directly from the Distributor to each "
			+ "of the Subscribers or you can 'Tier' the Distribution by "
			+ "having the Distributor send the Distribution to a few "
			+ "Subscribers and they can in turn send it to other Subscribers."
			 + "  By leaving the route blank, the data is sent directly from "
			 + "the Distributor to each Subscriber.  To 'Tier' the "
			 + "Distribution, select the Distributor, then add each "
			 + "Subscriber that should have the Distribution "
			 + "directly sent to them.  Then select a Subscriber, and add "
			 + "Subcribers that it should send the data to."
			 ), BorderLayout.CENTER);

		add(p, BorderLayout.NORTH);

		// Main panel
		mainPanel = new JPanel(new BorderLayout(0, 2));
		add(mainPanel, BorderLayout.CENTER);

		add(new NWrapLabel(TDWRes.getString("clickNextKey"), true),
		BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent ae)
	{
		Object o = ae.getSource();

		// Buttons are matched by source, while the Insert and Delete keys registered in onActivate
		// arrive with the action commands ADD and DELETE.
		if (o == addTransceiverButton
		|| ae.getActionCommand().equals("ADD"))
		{
			addPressed();
		}
		else if (o == deleteButton
		|| ae.getActionCommand().equals("DELETE"))
		{
			deletePressed();
		}

		// Re-evaluated after every action because adding moves the selection and deleting can
		// clear it.
		enableControls();
	}

	public int onActivate(int direction)
	{
		// Only direction 0 rebuilds the tree and its controls; any other direction goes straight
		// to the base class and keeps the current tree.
		if (direction != 0)
			return super.onActivate(direction);

		orphans = new Vector(5);
		table = new Hashtable();

		// Create a root node using the distributor's name
		root = new RouteTreeNode(0,
			wizard.getNamespace().getUnrootedName(
				((TEDObject)model.getDistributor()).getObjectEntry()));
		tree = new ZENTree(root);

		tree.setRootVisible(true);

		tree.setCellRenderer(new RouteTreeCellRenderer());

		JScrollPane sp = new JScrollPane(tree);
		mainPanel.add(sp, BorderLayout.CENTER);

		// Create buttons
		JLabel listLabel = new JLabel();
		Loc.setText(listLabel, tree, "&Subscriber routing hierarchy");
		mainPanel.add(listLabel, BorderLayout.NORTH);

		JPanel p = new JPanel(new GridLayout(1, 2, 5, 0));
		addTransceiverButton = new JButton();
		addTransceiverButton.addActionListener(this);
		Loc.setText(addTransceiverButton, "&Add...");
		p.add(addTransceiverButton);
		deleteButton = new JButton();
		Loc.setText(deleteButton, "&Delete");
		deleteButton.addActionListener(this);
		p.add(deleteButton);

		JPanel p2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		p2.add(p);
		mainPanel.add(p2, BorderLayout.SOUTH);

		tree.getSelectionModel().addTreeSelectionListener(this);

		registerKeyboardAction(this,
		"ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0, false),
		JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(this,
		"DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false),
		JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		try
		{
			root.removeAllChildren();

			// Get the subscriber list attribute of the Distributor
			ObjectAttribute attribute = (NDSObjectAttribute)((TEDObject)model.getDistributor()).getNSObject().getAttribute("zentedSubscriberList");

			if (attribute != null)
			{
				routeDefinedInNDS = true;

				Enumeration transceivers = attribute.getValueComponents();
				// First pass: each value becomes a node keyed by its interval and is attached to
				// the root (level 0) or to a parent that was already loaded.
				while (transceivers.hasMoreElements())
				{
					ValueList valueList = (ValueList)transceivers.nextElement();
					TypedNameFacade facade = (TypedNameFacade)valueList.createFacade();
					addNode(facade);
				}

				// Now place the nodes in the correct parent/child relationship
				for (int i = 0; i < orphans.size(); i++)
				{
					// Second pass: each orphan's own node is already in table from addNode, so
					// both ends are looked up by index. For example, a value with level 7 that was
					// read before the value with interval 7 gets linked here. Orphans whose parent
					// never appeared stay out of the tree.
					TypedNameFacade facade = (TypedNameFacade)orphans.elementAt(i);
	
					RouteTreeNode parent = (RouteTreeNode)table.get(new Long(facade.getLevel()));
					if (parent != null)
					{
						RouteTreeNode child = (RouteTreeNode)table.get(new Long(facade.getInterval()));
						if (child != null)
							tree.addNode(parent, child);
					}
				}
			}
		}
		catch (SPIException e)
		{
			// A failed attribute read keeps whatever nodes were already added, and the page still
			// opens with the root selected.
			e.printStackTrace();
		}

		// Select the root node
		tree.setSelectionPath(tree.getPath(root));

		// The root is selected at this point, so Add starts enabled and Delete starts disabled.
		enableControls();

		return super.onActivate(direction);
	}

	public int nextPage()
	{
		// Build the new route from the tree
		if (modified)
		{
			// Contains all the nodes in the order we want them to
			// appear in zentedSubscriberList
			subscriberRouteVector = new Vector(10);

			writeSubTree(root, 0);
		}

		return super.nextPage();
	}

	public void help()
	{
		wizard.launchHelp("");
	}

	public void valueChanged(TreeSelectionEvent e)
	{
		enableControls();
	}

	private void addNode(TypedNameFacade facade)
	{
		// Loaded subscribers become type 1 nodes; only the distributor root is type 0.
		RouteTreeNode node = new RouteTreeNode(1, facade.getObject());
		table.put(new Long(facade.getInterval()), node);

		// The parent is found by matching this value's level against another value's interval, so
		// a value listed before its parent cannot be attached yet.
		if (facade.getLevel() == 0)
			tree.addNode(root, node);
		else
		{
			RouteTreeNode parent = (RouteTreeNode)table.get(new Long(facade.getLevel()));
			if (parent != null)
				tree.addNode(parent, node);
			else
				orphans.addElement(facade);
		}
	}

	private void enableControls()
	{
		RouteTreeNode n = (RouteTreeNode)tree.getSelectedNode();

		addTransceiverButton.setEnabled(true);
		deleteButton.setEnabled(true);

		if (n == null)
		{
			addTransceiverButton.setEnabled(false);
			deleteButton.setEnabled(false);
			return;
		}
		
		// The distributor (root) node cannot be deleted
		if (n.getType() == 0)
		{
			deleteButton.setEnabled(false);
		}
	}

	private void addPressed()
	{
		ObjectEntrySelector selector;
		ObjectEntry[] children;
		int length;

		// Get the distributor
		ObjectEntry distributor =
			((TEDObject)model.getDistributor()).getObjectEntry();

		// Get the OU that the distributor is in
		ObjectEntry ou = distributor.getParent();

		// The browser starts in the distributor's parent container and is filtered to the
		// zentedSubscriber2 class.
		selector = new ObjectEntrySelector(
			wizard.getShell().getShellFrame(), ou);

		// Allow the selection of subscribers only
		selector.setFilter(
			"",
			new String[] {
				"zentedSubscriber2"});

		selector.setSelectionMode(2);

		selector.setDialogMode(2);
		selector.setCollectionMode(2);

		selector.show();
		children = selector.getSelectedObjectEntries();
		if (children != null)
		{
			// Get the currently selected tree node
			ZENTreeNode parent = tree.getSelectedNode();
			// Every picked entry goes under the node that was selected before the dialog opened,
			// or under the root if none was. Parent is captured once, so moving the selection to
			// each new node below does not nest later picks.
			if (parent == null)
				parent = root;

			for (int i = 0; i < children.length; i++)
			{
				String s = wizard.getNamespace().getUnrootedName(children[i]);

				// The duplicate check searches the whole tree from the root, so a subscriber can
				// sit in only one place in the route. Picking one that is already under another
				// branch shows the duplicate message instead.
				if (canAddNode(root, s))
				{
					RouteTreeNode n = new RouteTreeNode(1, s);
					tree.addNode(parent, n);

					// Select the newly added object
					tree.setSelectionPath(tree.getPath(n));

					// Set the modified flag
					modified = true;
				}
				else
				{
					String message = MessageFormat.format(
						TDWRes.getString("duplicateSubscriberKey"), s);

					NMsgBox d = new NMsgBox(this,
						TDWRes.getString("errorKey"), message, 1);
					d.show();
				}
			}

			// Expand the parent node
			tree.expandNode(parent);
		}
	}

	/**
	 * Check that no node below the given one already has the same name.
	 */
	private boolean canAddNode(RouteTreeNode parentNode, String s)
	{
		// Depth-first search that also descends into every non-leaf child; only descendants of the
		// starting node are compared.
		for (Enumeration children = parentNode.children();
		children.hasMoreElements();)
		{
			RouteTreeNode n = (RouteTreeNode)children.nextElement();
			if (s.equals(n.getName()))
				return false;

			if (!n.isLeaf())
			{
				if (!canAddNode(n, s))
					return false;
			}
		}

		return true;
	}

	/**
	 * Delete the selected node.
	 */
	private void deletePressed()
	{
		// The Delete key reaches this method without going through the button, so this guard keeps
		// the root and an empty selection from being removed.
		if (!deleteButton.isEnabled())
			return;

		// Check if node is a leaf
		if (((DefaultMutableTreeNode)tree.getSelectedNode()).isLeaf())
		{
			tree.removeSelectedNode();
		}
		else
		{
			tree.removeSelectedNode();
		}

		// Set the modified flag
		modified = true;
	}

	private void writeSubTree(RouteTreeNode node, int level)
	{
		System.out.println("in writeSubTree");
		for (Enumeration children = node.children();
		children.hasMoreElements();)
		{
			RouteTreeNode n = (RouteTreeNode)children.nextElement();

			// Index is the 1-based position this value will take in the vector, and it becomes the
			// level of this node's children. With root children A and B and C under A: A gets
			// index 1 level 0, C gets index 2 level 1, and B gets index 3 level 0.
			int index = subscriberRouteVector.size() + 1;
			ValueList valueList = TypedNameFacade.createValueList(n.getName(), level, index);
			subscriberRouteVector.addElement(valueList);

			writeSubTree(n, index);
		}
	}
}
