package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NJTree;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class UserDomainAccessPanel extends AdminPage
				implements ActionListener,
							TreeSelectionListener,
							TreeModelListener,
							PropertyChangeListener,
							FocusListener
{
	/**
	 * Order matters: checkRights reads the returned rights by position in this array, so inserting
	 * or reordering names shifts every index there.
	 */
	private static final String []	attributeNames = {"IWS:Domain Membership",
													  "IWS:Group Membership",
													  "IWS:Alias Membership",
													  "IWS:Privileges",
													  "IWS:Account Control",
													  "IWS:Domain Trustees",
													  "IWS:Extended Security A",
													  "IWS:Extended Security B",
													  "IWS:Extended Security C",
													  "IWS:Extended Security D",
													  "IWS:SecurityDescriptor"};

	/**
	 * Node types double as indices into treeClassNames, treeAttributeNames, treeIcons,
	 * treeAttributes, addedMembers and deletedMembers. addNewNode also sorts siblings by this
	 * value, so domains precede groups and groups precede aliases.
	 */
	private static final int		USER_NODE = 0;
	private static final int		DOMAIN_NODE = 1;
	private static final int		GROUP_NODE = 2;
	private static final int		ALIAS_NODE = 3;

	/**
	 * addButtonPressed maps a browsed object's class name to its node type by position in this
	 * array.
	 */
	private static final String[]	treeClassNames = {"User", "IWS Domain", "IWS Group", "IWS Alias"};
	private static final String[]	treeAttributeNames = {null, "IWS:Domain Membership",
														"IWS:Group Membership",
														"IWS:Alias Membership"};
	private Icon []					treeIcons =	{null, null, null, null};
	private AttributeWrapper []		treeAttributes =
										{null, null, null, null};

	private Object	[]				addedMembers = {null, null, null, null};
	private Object	[]				deletedMembers = {null, null, null, null};

	private Icon					redDomainIcon;

	private NJTree					memberTree;
	private DefaultTreeModel		treeModel;
	private MemberNode				rootNode;

	private JCheckBox				acctLockedCB;
	private JCheckBox				forceSyncCB;
	private JCheckBox				allowAdminCB;

	private JButton					addButton;
	private JButton					deleteButton;
	private JButton					setPrimaryGroupButton;
	protected JButton				setPasswordsButton;
	private JButton					trusteesButton;


	private AttributeWrapper		privilegesAttr;
	private AttributeWrapper		accountControlAttr;
	private AttributeWrapper		trusteesAttr;
	private AttributeWrapper		securityDescriptorAttr;
	private AttributeWrapper		aclAttr;


	private boolean					canWriteDomainMembership;
	private boolean					canWriteDomainTrustees;
	private boolean					canWriteGroupMembership;
	private boolean					canWriteAliasMembership;
	private boolean					canWritePrivileges;
	private boolean					canWriteAccountControl;
	private boolean					canWriteNTPassword;
	private boolean					canWriteSecurityDescriptor;
	private boolean					canSetPassword;
	private boolean					canChangePassword;
	private boolean					canSetPrimaryGroup;
	private boolean					canDeleteNode;
	private boolean					canAllowAdmin;
	private boolean					domainTrusteesDefined;

	Font							treeFont;
	Font							boldTreeFont;


	long							userPrivileges;
	long							accountControl;



	protected NDSNamespace			thisNS;
	protected ObjectEntry			thisOE;
	protected ObjectWrapper			thisObj;
	protected String				thisDN;

	private Hashtable				groupCacheObjects;
	private boolean					removedDomain = false;





	/*===========================================================================
	 * MemberNode Class
	 *
	 * Each node in the tree is represented by an object of this class.
	 */
	private static class MemberNode extends DefaultMutableTreeNode
	{
		private DomainMember member;
		private int type;

		private final UserDomainAccessPanel	panel;


		MemberNode(UserDomainAccessPanel panel, String name, int type, DomainMember member)
		{
			super(NDSName.unescape(name));
			this.panel = panel;
			this.type = type;
			this.member = member;
		}


		// Return the pre-allocated icon of the correct type
		Icon getIcon()
		{
			// Use a different icon for untrusted domains
			if ((type == DOMAIN_NODE) &&
				!panel.inTrusteeList(member.getMemberName()))
			{
				// When the trustees attribute is not defined, inTrusteeList returns true, so the
				// red icon is never shown.
				return panel.redDomainIcon;
			}
			else
				return panel.treeIcons[type];
		}


		// A group node is the primary group if its RID matches the parent's
		final boolean isPrimary()
		{
			// The root has no member, so a group must always sit directly under a domain node for
			// this comparison to work.
			return (type == GROUP_NODE) &&
					(getParent() != null) &&
					(member.getMemberRID() == ((MemberNode)getParent()).member.getMemberRID());
		}
	}




	/**
	 * removeIWSAttributes - Removes IWS attributes from the object.
	 */
	private void removeIWSAttributes()
	{
		// Clears every value of each attribute listed in ObjectWrapper.IWSAttributes; saveData
		// calls this once no domain remains.
		for (int i = 0; i < ObjectWrapper.IWSAttributes.length; i++)
		{
			AttributeWrapper attr = new AttributeWrapper(super.nsObj, ObjectWrapper.IWSAttributes[i]);
			attr.removeAllComponents();
		}
	}


	/*===========================================================================
	 * Constructor and getHandledAttributeNames().
	 */
	public UserDomainAccessPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);

		thisOE = super.nsObj.getObjectEntry();
		thisObj = new ObjectWrapper(thisOE);
		thisNS = (NDSNamespace)thisOE.getObjectType().getNamespace();
		thisDN = thisObj.getDN();
		groupCacheObjects = new Hashtable();

		redDomainIcon = super.shell.getDisplayIcon(NDSNamespace.name, "IWS DomainRed");
	}





	/**
	 * actionPerformed
	 *
	 * This routine receives events for the buttons and checkboxes of the
	 * panel and calls the appropriate routine to process the event.
	 *
	 * @param e ActionEvent that was triggered.
	 *
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object	src = e.getSource();

		if (src == addButton)
			addButtonPressed();

		else if (src == deleteButton)
			deleteButtonPressed();

		else if (src == setPasswordsButton)
			passwordButtonPressed();

		else if (src == setPrimaryGroupButton)
			primaryGroupButtonPressed();

		else if (src == forceSyncCB)
			syncCBPressed();

		else if (src == acctLockedCB)
			acctLockedCBPressed();

		else if (src == allowAdminCB)
			allowAdminCBPressed();
	}





	/**
	 * getHandledAttributeNames returns the attributes handled by this panel.
	 *
	 * @return - Each attribute as a string.
	 */
	public String[] getHandledAttributeNames()
	{
		return attributeNames;
	}





	/**
	 * checkRights gets the user rights
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry currentUser = ((AuthenticationNamespace)thisNS).getAuthenticatedIdentity(thisOE);
		Rights [] rights = ((AdminNamespace)thisNS).getPropertyEffectiveRights(thisOE, currentUser, attributeNames);

		// Indices follow attributeNames: 0 domain, 1 group, 2 alias, 3 privileges, 4 account
		// control, 5 trustees, 6 to 9 extended security, 10 security descriptor.
		canWriteDomainMembership	= (rights[0] != null) && rights[0].hasWriteRights();
		canWriteGroupMembership		= (rights[1] != null) && rights[1].hasWriteRights();
		canWriteAliasMembership		= (rights[2] != null) && rights[2].hasWriteRights();
		canWritePrivileges			= (rights[3] != null) && rights[3].hasWriteRights();
		canWriteAccountControl		= (rights[4] != null) && rights[4].hasWriteRights();
		canWriteDomainTrustees		= (rights[5] != null) && rights[5].hasWriteRights();
		// A null rights entry for the trustees attribute is taken to mean the attribute is not
		// defined. That hides the allow-admin checkbox and makes inTrusteeList always true.
		domainTrusteesDefined		= (rights[5] != null);

		// All four Extended Security attributes must be writable. If any one is not,
		// canSetPassword and canChangePassword both stay false.
		canWriteNTPassword			= ((rights[6] != null) && rights[6].hasWriteRights()) &&
										((rights[7] != null) && rights[7].hasWriteRights()) &&
										((rights[8] != null) && rights[8].hasWriteRights()) &&
										((rights[9] != null) && rights[9].hasWriteRights());

		canWriteSecurityDescriptor	= (rights[10] != null) && rights[10].hasWriteRights();

		if (canWriteNTPassword)
		{
			String [] pwAttr = {"Password Management"};
			rights = ((AdminNamespace)thisNS).getPropertyEffectiveRights(thisOE, currentUser, pwAttr);

			canSetPassword = (rights[0] != null) && ((NDSPropertyRights)rights[0]).canModify();

			// Changing, which needs the old password, is used only when the panel shows the
			// logged-in identity's own object; any other object has its password set.
			canChangePassword = thisOE.getFullName().equals(currentUser.getFullName());
		}
	}




	/**
	 * This routine lays out the panel's UI elements and registers this panel
	 * as the listener for its controls.
	 *
	 */
	protected void layoutControls()
	{
		// Pre-load the tree icons.
		for (int i = 0; i < treeClassNames.length; i++)
			treeIcons[i] = super.shell.getDisplayIcon(NDSNamespace.name, treeClassNames[i]);


		setLayout(new BorderLayout(8, 3));

		JPanel	southPanel = new JPanel(new BorderLayout(8, 3));
		JPanel	buttonPanel = new JPanel(new GridLayout(1, 3, 8, 3));
		JPanel	cbPanel = new JPanel(new BorderLayout(8, 3));
		JPanel	cbSouthPanel = new JPanel(new GridLayout(2, 1, 8, 3));
		JPanel	extraPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 3));

		add(southPanel, BorderLayout.SOUTH);

		southPanel.add(buttonPanel, BorderLayout.NORTH);

		cbPanel.add(cbSouthPanel, BorderLayout.CENTER);
		southPanel.add(cbPanel, BorderLayout.SOUTH);
		cbPanel.add(extraPanel, BorderLayout.EAST);

		// Add the "Account locked checkbox
		acctLockedCB = new JCheckBox();
		Loc.setText(acctLockedCB, Domain.getString("ACCOUNT_LOCKED"));
		NConeFactory.novellJCheckBox(acctLockedCB, Loc.removeHotChar(Domain.getString("ACCOUNT_LOCKED")), "");

		add(acctLockedCB, BorderLayout.NORTH);


		// A Tree to hold the memberships
		rootNode = new MemberNode(this, Domain.getString("GROUP_MEMBERSHIP"), USER_NODE, null);
		treeModel = new DefaultTreeModel(rootNode);
		memberTree = new	NJTree(treeModel);
		memberTree.addFocusListener(this);

		memberTree.putClientProperty("JTree.lineStyle", "Angled");
		memberTree.setRowHeight(0);		// Automatic line spacing

		DefaultTreeSelectionModel	selectionModel = new DefaultTreeSelectionModel();
		selectionModel.setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
		memberTree.setSelectionModel(selectionModel);

		memberTree.setCellRenderer(
			new DefaultTreeCellRenderer()
			{
				public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
				{
					super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

					// Set the correct icon, before drawing the label
					setIcon(((MemberNode)value).getIcon());

					// Use bold font for the primary group
					setFont(((MemberNode)value).isPrimary() ? boldTreeFont : treeFont);

					return this;
				}
			});

		// Read after installing the renderer, so the bold variant matches the font the renderer
		// actually draws with.
		treeFont = ((DefaultTreeCellRenderer)memberTree.getCellRenderer()).getFont();
		boldTreeFont = new Font(treeFont.getName(), Font.BOLD, treeFont.getSize());

		memberTree.addTreeSelectionListener(this);

		JScrollPane scrollPane = new JScrollPane(memberTree)
		{
			public Dimension getMinimumSize()
			{
				Dimension size = super.getMinimumSize();
				Dimension pref = super.getPreferredSize();

				// When the tree wants more width than the minimum, 100 pixels are added. For
				// example, a minimum of 120 with a preferred width of 300 yields 220.
				return new Dimension(size.width + ((pref.width > size.width) ? 100 : 0), size.height);
			}
		};

		add(scrollPane, BorderLayout.CENTER);


		// Buttons for Add, Delete, and making a group primary
		addButton = new JButton();
		Loc.setText(addButton, Domain.getString("ADDACCESS"));
		NConeFactory.novellJButton(addButton, Loc.removeHotChar(Domain.getString("ADDACCESS")), "");

		deleteButton = new JButton();
		Loc.setText(deleteButton, Domain.getString("DELETEACCESS"));
		NConeFactory.novellJButton(deleteButton, Loc.removeHotChar(Domain.getString("DELETEACCESS")), "");

		setPrimaryGroupButton = new JButton();
		Loc.setText(setPrimaryGroupButton, Domain.getString("SET_PRIMARY_GROUP"));
		NConeFactory.novellJButton(setPrimaryGroupButton, Loc.removeHotChar(Domain.getString("SET_PRIMARY_GROUP")), "");

		buttonPanel.add(addButton);
		buttonPanel.add(deleteButton);
		buttonPanel.add(setPrimaryGroupButton);


		// Create the Force Sync checkbox
		forceSyncCB = new JCheckBox();
		Loc.setText(forceSyncCB, Domain.getString("FORCE_SYNC"));
		NConeFactory.novellJCheckBox(forceSyncCB, Loc.removeHotChar(Domain.getString("FORCE_SYNC")), "");
		cbSouthPanel.add(forceSyncCB);

		// Create the Allow Domain Administration checkbox
		allowAdminCB = new JCheckBox();
		Loc.setText(allowAdminCB, Domain.getString("ALLOW_DOMAIN_ADMINISTRATION"));
		NConeFactory.novellJCheckBox(allowAdminCB, Loc.removeHotChar(Domain.getString("ALLOW_DOMAIN_ADMINISTRATION")), "");

		// The domain trustee list may not exist.  If not, do not show this control
		if (domainTrusteesDefined)
			cbSouthPanel.add(allowAdminCB);



		// Create the Set Both Passwords button
		setPasswordsButton = new JButton();
		Loc.setText(setPasswordsButton, Domain.getString("SET_BOTH_PASSWORDS"));
		NConeFactory.novellJButton(setPasswordsButton, Loc.removeHotChar(Domain.getString("SET_BOTH_PASSWORDS")), "");

		extraPanel.add(setPasswordsButton);


		// Create the Permissions button (not added to the panel)
		trusteesButton = new JButton();
		NConeFactory.novellJButton(trusteesButton, trusteesButton.getText(), "");



		// Register to listen to events from each control
		acctLockedCB.addActionListener(this);
		forceSyncCB.addActionListener(this);
		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
		setPrimaryGroupButton.addActionListener(this);
		setPasswordsButton.addActionListener(this);
		trusteesButton.addActionListener(this);
		allowAdminCB.addActionListener(this);
	}





	private void enableControls()
	{
		// If there is no domain membership, the object is not a domain object.
		// Disable everything
		boolean isDomainMember = rootNode.getChildCount() > 0;

		// Enabled only while bit 0x400 is set, which is the state the checkbox shows. Once
		// cleared, the checkbox cannot be checked again from this page.
		acctLockedCB.setEnabled(isDomainMember &&
								canWriteAccountControl && ((accountControl & 0x400) != 0));

		forceSyncCB.setEnabled(isDomainMember && canWritePrivileges);

		allowAdminCB.setEnabled(canWriteDomainTrustees && canAllowAdmin);

		trusteesButton.setEnabled(canWriteSecurityDescriptor && canAllowAdmin && allowAdminCB.isSelected());

		setPasswordsButton.setEnabled(isDomainMember && (canSetPassword || canChangePassword) && !forceSyncCB.isSelected());

		// Without write rights to either groups or aliases, all three tree buttons are disabled
		// whatever is selected.
		if (!canWriteGroupMembership && !canWriteAliasMembership)
		{
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
			setPrimaryGroupButton.setEnabled(false);
		}
		else
		{
			addButton.setEnabled(true);
			deleteButton.setEnabled(canDeleteNode);
			setPrimaryGroupButton.setEnabled(canSetPrimaryGroup);
		}
	}






	/**
	 * findObjectInTree
	 *
	 * This private routine recursively scans for a particular object in the
	 * tree of group/alias memberships.
	 *
	 * @param node	The node where the search is to start.
	 * @param dn	The DN of the desired object (group, member, or domain).
	 *
	 * @return	The found (or not) object
	 */
	private MemberNode findObjectInTree(MemberNode node, String dn)
	{
		MemberNode	foundNode = node;

		// If this node is the desired object, we're done.
		if ((node.member == null) ||
			!dn.equalsIgnoreCase(node.member.getMemberName()))
		{
			foundNode = null;

			// Scan through all child nodes of this node.
			Enumeration	children = node.children();

			while ((foundNode == null) && children.hasMoreElements())
			{
				// Scan this child node, and all of its children.
				foundNode = findObjectInTree((MemberNode)children.nextElement(), dn);
			}
		}

		return foundNode;
	}




	/**
	 * addNewNode
	 *
	 * This private routine inserts a new node into the tree, in the
	 * appropriate place.  The nodes are all sorted alphabetically within
	 * type.  Domains are under the root, groups and aliases are under their
	 * domains.
	 *
	 * @param parent	The parent node for the new node.
	 * @param child		The child node to add to the parent.
	 *
	 * @return	true		if the node was inserted in the tree.
	 * @return	false		if the node was already in the tree.
	 */
	private boolean addNewNode(MemberNode parent, MemberNode child)
	{
		// A null parent occurs when a group's or alias's domain is not in the tree; the node is
		// then not added.
		if (parent == null)
			return false;

		String newNodeName = (String)child.getUserObject();

		int i;

		for (i = 0; i < parent.getChildCount(); i++)
		{
			MemberNode	currentChild = (MemberNode)parent.getChildAt(i);

			// Siblings are ordered by type difference first, then by case-sensitive name. For
			// example, any group sorts before any alias under the same domain. An equal type and
			// name is a duplicate, and nothing is inserted.
			int	result = child.type - currentChild.type;

			if (result == 0)
				result = newNodeName.compareTo((String)currentChild.getUserObject());

			// The object is already in the tree
			if (result == 0)
				return false;

			// Insertion point found. Break out of loop
			else if (result < 0)
				break;
 		}

		treeModel.insertNodeInto(child, parent, i);

		// Force the root node to show its children
		memberTree.expandRow(0);

		return true;
	}





	/**
	 * addNodeToTree
	 *
	 * This private routine scans through the current tree to see if the
	 * new member is already there.	If not, add it.
	 *
	 * @param m		The DomainMember object for the new member.
	 * @param type	USER_NODE,
	 * 				DOMAIN_NODE, GROUP_NODE or
	 * 				ALIAS_NODE.
	 *
	 * @return	true	is the member was added to the tree.
	 * @return	false	if the member was already in the tree.
	 */
	private boolean addNodeToTree(DomainMember m, int type)
	{
		String		objectName = m.getMemberName();
		MemberNode	parent = rootNode;

		// Find the correct ROOT node (domain) for this object
		// Domains are always placed under the root
		if (type != DOMAIN_NODE)
		{
			// Groups and aliases hang under the domain named by their container, and their node
			// shows only the common name.
			String	containerName = NDSName.containerNameDontUnroot(objectName);
			parent = findObjectInTree(rootNode, containerName);
			objectName = NDSName.commonNameDontUnroot(objectName);
		}

		return addNewNode(parent, new MemberNode(this, objectName, type, m));
	}





	/**
	 * readData gets all of the attributes that we are going to use.
	 *
	 */
	protected void readData()
	{
		// Save the Domain Trustees attribute for later.
		trusteesAttr = new AttributeWrapper(super.nsObj, "IWS:Domain Trustees", this);

		// Load each NDS attribute into its proper tree.
		for (int type = 0; type < treeAttributeNames.length; type++)
		{
			// Types load in ascending order, so every domain is in the tree before its groups and
			// aliases. addNodeToTree finds a group's parent by its container name and drops the
			// group if that domain node is not there yet. USER_NODE has no attribute and is
			// skipped.
			if (treeAttributeNames[type] != null)
				treeAttributes[type] = new AttributeWrapper(super.nsObj, treeAttributeNames[type], this);

			if (treeAttributes[type] != null)
			{
				Enumeration valueSet = treeAttributes[type].getValueComponents();

				// There is a group or an alias on this object.  Display it.
				while (valueSet.hasMoreElements())
				{
					DomainMember	m = new DomainMember((ValueList)valueSet.nextElement());

					addNodeToTree(m, type);
				}
			}
		}

		// The listener is attached only after the initial load because treeNodesInserted adds each
		// inserted node's value to its attribute. Attached earlier, every value read from the
		// object would be added to its attribute a second time.
		treeModel.addTreeModelListener(this);

		// Build the Privileges array and the Account Control flags
		privilegesAttr = new AttributeWrapper(super.nsObj, "IWS:Privileges", this);
		userPrivileges = privilegesAttr.getLongValue();
		forceSyncCB.setSelected((userPrivileges & 1) != 0);

		accountControlAttr = new AttributeWrapper(super.nsObj, "IWS:Account Control", this);
		accountControl = accountControlAttr.getLongValue();
		acctLockedCB.setSelected((accountControl & 0x400) != 0);


		securityDescriptorAttr = new AttributeWrapper(super.nsObj, "IWS:SecurityDescriptor", this);
		aclAttr = new AttributeWrapper(super.nsObj, "ACL");

		enableControls();
	}



	/**
	 * saveData stores the changes to the object in memory.
	 *		Nothing really gets stored in NDS until applyChanges is called.
	 *		The added and deleted memberships are kept for applyChanges.
	 *
	 * @return	true if all data was saved succesfully.
	 */
	public boolean saveData()
	{
		// Save our changes.
		for (int type = 0; type < treeAttributeNames.length; type++)
		{
			AttributeWrapper attr = treeAttributes[type];

			if ((attr != null) && (attr.getAttribute() != null))
			{
				// applyChanges walks these arrays, so saveData must run first for every type that
				// has an attribute.
				addedMembers[type] = ((ObjectAttribute)attr.getAttribute()).getAddedComponents();
				deletedMembers[type] = ((ObjectAttribute)attr.getAttribute()).getDeletedComponents();
			}
		}

		// Once the last domain is gone, every IWS attribute on the object is cleared.
		if (removedDomain && (treeAttributes[DOMAIN_NODE].getComponentCount() == 0))
			removeIWSAttributes();

		return true;
	}





	/**
	 * applyChanges
	 *
	 * This routine sends the object's new group memberships to the server
	 * if they have changed.
	 *
	 * @return	true if the update was successful.
	 */
	public boolean applyChanges()
	{
		System.out.println("UserDomainAccessPanel.applyChanges()");

		DomainMember	thisUser = new DomainMember(thisDN, 0);
		// domainHash keeps the domain wrappers already used in this pass. Types run in ascending
		// order, so a domain joined now is cached before its groups, and those groups reuse the
		// same wrapper. That wrapper's member table is where findUserInDomain records a newly
		// assigned RID.
		Hashtable		domainHash = new Hashtable();

		// First, add this user to the membership lists for any groups/aliases he joined
		for (int type = 0; type < treeAttributeNames.length; type++)
		{
			try
			{
				AttributeWrapper attr = treeAttributes[type];

				if ((attr != null) && (attr.getAttribute() != null))
				{
					ValueComponent [] vc = (ValueComponent [])addedMembers[type];
					for (int i = 0; i < vc.length; i++)
					{
						DomainMember	otherDM = new DomainMember((ValueList)vc[i]);
						String			otherDN = otherDM.getMemberName();

						System.out.println("User " + thisDN + " added " + treeAttributeNames[type]
									+ "=" + otherDN);

						ObjectWrapper	otherObj = thisObj.getObjectWrapper(otherDN);
						ObjectWrapper	domainObject;

						// Each new group or alias is child of a different domain
						if (type == DOMAIN_NODE)
							domainObject = otherObj;

						// The domain is either in the cached list, or the parent of the current object
						else
						{
							String	domainName = NDSName.containerNameDontUnroot(otherDN);
							domainObject = (ObjectWrapper)domainHash.get(domainName);
							if (domainObject == null)
								domainObject = otherObj.getParent();
						}

						domainHash.put(domainObject.getDN(), domainObject);

						try
						{
							// Find the current user in the current domain
							thisUser = findUserInDomain(thisDN, domainObject);

							// Add him to the group's membership attribute
							otherObj.addAttributeValue("IWS:Member", ((ValueListFacade)thisUser).getValueList());

							if ((type == GROUP_NODE) || (type == ALIAS_NODE))
							{
								String	hashKey = domainObject.getDN() + treeAttributeNames[type];
								if (groupCacheObjects.get(hashKey) == null)
								{
									// Groups look up the domain child with RID 512 and aliases the
									// one with RID 544. The key joins the domain DN with the
									// attribute name, so each domain gets at most one cached
									// object per kind. Each cached object is bumped once at the
									// end, however many memberships changed.
									long rid = (type == GROUP_NODE) ? 512 : 544;
									ObjectWrapper	groupObj = domainObject.findChildByRID(rid);
									groupCacheObjects.put(hashKey, groupObj);
								}
							}
						}
						catch (NDS4NTException e)
						{
							e.display();
							setMyFocus();
							return false;
						}
					}
				}
			}
			catch (SPIException e)
			{
				e.printStackTrace();
				Domain.displayErrorMsg(null, e.getMessage());
				setMyFocus();
				return false;
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				Domain.displayErrorMsg(null, ex.getMessage());
				setMyFocus();
			}
		}

		// Reset so the first removal below resolves the user through removeMember. The member
		// value it returns is then reused for later removals in the same domain.
		thisUser = null;
		String			thisUserDomain = null;

		// Next, remove this user form the membership lists for any groups/aliases from which he left
		// (Remove alias members first!)
		for (int type = treeAttributeNames.length-1; type >= 0; type--)
		{
			AttributeWrapper attr = treeAttributes[type];

			if ((attr != null) && (attr.getAttribute() != null))
			{
				ValueComponent [] vc = (ValueComponent [])deletedMembers[type];
				for (int i = 0; i < vc.length; i++)
				{
					try
					{
						DomainMember	dm = new DomainMember((ValueList)vc[i]);

						System.out.println("User " + thisDN + " removed " + treeAttributeNames[type]
							+ "=" + dm.getMemberName());

						ObjectWrapper	otherObject = thisObj.getObjectWrapper(dm.getMemberName());

						String	memberDomain = (type == DOMAIN_NODE) ? dm.getMemberName() :
											NDSName.containerNameDontUnroot(dm.getMemberName());

						if ((thisUser == null) || !memberDomain.equalsIgnoreCase(thisUserDomain))
						{
							thisUser = otherObject.removeMember(thisDN);
							thisUserDomain = memberDomain;
						}
						else
							otherObject.removeAttributeValue("IWS:Member", ((ValueListFacade)thisUser).getValueList());
					}
					catch (SPIException e)
					{
						e.printStackTrace();
						Domain.displayErrorMsg(null, e.getMessage());
						setMyFocus();
						return false;
					}
				}
			}
		}

		// Now, increment the count in the group (or alias) objects to tell everybody to re-sync
		Enumeration groupCacheKeys = groupCacheObjects.keys();
		// Runs after both the additions and the removals, once per cached object. The cache is
		// never cleared, so objects cached by an earlier apply are bumped again.
		while (groupCacheKeys.hasMoreElements())
		{
			String			currentKey = (String)groupCacheKeys.nextElement();
			ObjectWrapper	groupObj = (ObjectWrapper)groupCacheObjects.get(currentKey);
			groupObj.bumpGroupChangeCount();
		}

		return true;
	}


	/**
	 * findUserInDomain
	 *
	 * This private routine searches the objects in a domain to find the RID
	 * for a given username.
	 */
	private DomainMember findUserInDomain(String userName, ObjectWrapper domainObj) throws NDS4NTException
	{
		// The user may already be in this domain's tree listing.
		DomainMember	m = domainObj.checkMemberName(userName);

		// If not, assign a RID for his account in this domain
		if (m == null)
		{
			long	RID = domainObj.assignNextRID();

			// A RID of 0 means none could be assigned. The exception makes applyChanges show the
			// error and return false, skipping the remaining additions, all removals and the count
			// bump.
			if (RID == 0)
				throw new NDS4NTException("ASSIGN_RID_ERROR");

			// Add this member to the domain's tree listing, and return the member object
			m = new DomainMember(userName, RID);
			// Recorded in the domain wrapper so later checkMemberName calls on the same wrapper
			// return this RID instead of assigning another.
			domainObj.addMemberToHashtable(m);
		}


		return m;
	}




	/**
	 * inTrusteeList
	 *
	 * This private routine checks to see if a domain is in the Domain Trustees
	 * list on this object.
	 *
	 * @param domainName	The DN of the target domain.
	 *
	 * @return	true		if the domain is in the list, or if the Domain
	 * 						Trustees attribute is not defined.
	 * @return	false		if the domain is not in the list.
	 */
	private boolean inTrusteeList(String domainName)
	{
		return domainTrusteesDefined ?
					(trusteesAttr.findComponent(domainName) != null) :
					true;
	}





	/**
	 * setMyFocus
	 *
	 * This private routine searches up the tree structure to find the parent
	 * which is a dialog.  It then asks the dialog for focus.
	 */
	private void setMyFocus()
	{
		Component	comp = getParent();

		while ((comp instanceof JFrame) == false)
		{
			if (comp instanceof JDialog)
			{
				comp.requestFocus();
				break;
			}

			comp = comp.getParent();
		}
	}






	/**
	 * addButtonPressed prompts the user for a group to be added to the membership
	 *		list.
	 */
	private void addButtonPressed()
	{
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		String	objectTypeName = thisOE.getObjectType().getName();

		// Templates skip name validation. Any other object must pass isValidUserName before a
		// membership can be added.
		if (!objectTypeName.equals("Template") && !DomainServiceSnapin.isValidUserName(thisOE.getName()))
		{
			Domain.displayErrorMsg(this, Domain.getString("DOMAIN_MEMBERSHIPPANEL_BAD_USER_NAME_ERROR"));
			setMyFocus();
			setCursor(null);
			return;
		}

		TreePath	path = memberTree.getSelectionPath();

		// A child of Groups, Aliases, or Domains can be added only under a node
		// of the same type, or the root
		MemberNode	startNode = (path == null) ?
								rootNode :
								(MemberNode)path.getLastPathComponent();

		// Selecting a group or alias starts from its domain; the root or a domain is used as it
		// is.
		if ((startNode.type == GROUP_NODE) || (startNode.type == ALIAS_NODE))
			startNode = (MemberNode)startNode.getParent();

		// For a new domain, start in that domain.  For other objects, start in this domain
		ObjectEntry	startObject = thisOE.getParent();

		if (startNode.type == DOMAIN_NODE)
		{
			try
			{
				// If the lookup fails, the browser starts in the user's own container.
				startObject = ((AdminNamespace)thisNS).getObjectEntry(thisOE.getRoot(), startNode.member.getMemberName());
			}
			catch (SPIException e)
			{
			}
		}


		ObjectEntrySelector browser = new ObjectEntrySelector(super.parentFrame, startObject);

		browser.setFilter("", new String [] {"IWS Domain", "IWS Group", "IWS Alias"});
		browser.setSelectionMode(2);

		browser.show();
		fixFocus();

		// Add the new members
		ObjectEntry [] items = browser.getSelectedObjectEntries();
		if ((items != null) && (items.length > 0))
		{
			for(int i = 0; (items != null) && (i < items.length); i++ )
			{
				try
				{
					// Fully-qualified name of the new member
					ObjectEntry	oe = items[i];
					String	memberDN = thisNS.getUnrootedName(items[i]);

					// Get the class name of the object
					String className = items[i].getObjectType().getName();


					// Where in the tree should we place this object
					for (int nodeType = 0; nodeType < treeClassNames.length; nodeType++)
					{
						// If the node is not already in the tree, and is a domain, group, or alias add it in
						if ((findObjectInTree(rootNode, memberDN) != null) ||
							(className.equals(treeClassNames[nodeType]) == false))
						{
							continue;
						}

						// If a new domain is being added, it must be the parent of a group or alias
						String	domainDN = memberDN;
						ObjectEntry	domainOE = oe;
						// For a group or alias the domain is its container. The later domainOE !=
						// oe test relies on this to tell members from domains.
						if (nodeType != DOMAIN_NODE)
						{
							domainDN = NDSName.containerNameDontUnroot(memberDN);
							domainOE = oe.getParent();
						}


						// If the tree node could be added to the tree, we have a new domain
						// Get the primary group and add it also
						if (addNodeToTree(new DomainMember(domainDN, 513), DOMAIN_NODE))
						{
							ObjectWrapper domainObj = new ObjectWrapper(domainOE);


							// If the domain trustees exist and the domain's privileges
							// have bit 0x10 set, add the domain to the Trustees list.
							if (!objectTypeName.equals("Template") && domainTrusteesDefined)
							{
								int priv = domainObj.getAttribute("IWS:Privileges").getIntegerValue();
								if ((priv & 0x10) != 0)
									trusteesAttr.addValue(domainObj.getDN());
							}


							// Add the primary group to the tree.
							ObjectWrapper primaryGroupObj = domainObj.findChildByRID(513);

							// If the domain has no child with RID 513, the domain is added without
							// a primary group.
							if (primaryGroupObj != null)
								addNodeToTree(new DomainMember(primaryGroupObj.getDN(), 513), GROUP_NODE);


							if (!objectTypeName.equals("Template"))
							{
								aclAttr.assignRights("IWS:Extended Security A", thisDN, 4);
								aclAttr.assignRights("IWS:Extended Security B", thisDN, 4);
								aclAttr.assignRights("IWS:Extended Security C", thisDN, 4);
								aclAttr.assignRights("IWS:Extended Security D", thisDN, 4);

								aclAttr.assignRights("[Entry Rights]", domainDN, 16);
							}
						} // end if added a new domain


						// The real group or alias was added to the tree.  Get the RID of the object.
						if (domainOE != oe)
						{
							try
							{
								AttributeWrapper attr = new AttributeWrapper(oe, "IWS:RID");
								long rid = attr.getLongValue();

								// Add the group or alias whose parent is this domain
								addNodeToTree(new DomainMember(memberDN, rid), nodeType);
							}
							catch (SPIException e)
							{
								e.printStackTrace();
							}
						}

						// The first class that matches wins; nothing else is tried for this
						// object.
						break;
					}
				}
				catch (Exception ex)
				{
					Domain.displayErrorMsg(getTopLevelAncestor(), ex.getMessage());
					setMyFocus();
				}
			}
 		}

		setCursor(null);

		enableControls();
	}


	/*===========================================================================
	 * Method: deleteButtonPressed - Remove a member from the group.
	 */
	private void deleteButtonPressed()
	{
		MemberNode	node = (MemberNode)memberTree.getSelectionPath().getLastPathComponent();

		// Children are removed one at a time first, so treeNodesRemoved drops each group and alias
		// value from its attribute before the domain itself goes.
		while (node.getChildCount() > 0)
			treeModel.removeNodeFromParent((MemberNode)node.getChildAt(0));

		// Removing a domain also removes its Entry Rights, and the flag lets saveData clear the
		// IWS attributes if no domain remains.
		if (node.type == DOMAIN_NODE)
		{
			aclAttr.removeRights(node.member.getMemberName(), "[Entry Rights]");
			removedDomain = true;
		}

		treeModel.removeNodeFromParent(node);
		// The selection is gone, so the controls are reset as if nothing were selected.
		treePathChanged(null);
	}


	/**
	 * passwordButtonPressed - Prompts for a new password (and changes it)
	 */
	private void passwordButtonPressed()
	{
		if (passwordDialog())
			return;

		try
		{
			if (canChangePassword)
				((AuthenticationNamespace)thisNS).changePassword(thisOE);
			else
				((AuthenticationNamespace)thisNS).setPassword(thisOE);
		}
		catch (SPIException ex)
		{
			// Errors spi9 and spi10 are not reported.
			if (!(ex instanceof SimpleSPIException) ||
				(!((SimpleSPIException)ex).getErrorId().equals("spi9") &&
				 !((SimpleSPIException)ex).getErrorId().equals("spi10")))
			{
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(super.shell, ex);
				nbox.setVisible(true);
				fixFocus();
			}
		}
	}



	/**
	 * passwordDialog
	 *
	 * This routine displays a dialog in response to the Set Password button,
	 * prompting for the old and new passwords, and sets them.
	 *
	 * @return	true		once the dialog is closed.
	 *
	 */
	private boolean passwordDialog()
	{
		JLabel			oldPWLabel = new JLabel();
		JPasswordField	oldPassword = new JPasswordField(32);
		JLabel			newPWLabel = new JLabel();
		JPasswordField	newPassword = new JPasswordField(32);
		JLabel			retypePWLabel = new JLabel();
		JPasswordField	retypePassword = new JPasswordField(32);

		// Set up the labels and controls.
		Loc.setText(oldPWLabel, oldPassword, Domain.getString("OLD_PASSWORD"));
		Loc.setText(newPWLabel, newPassword, Domain.getString("NEW_PASSWORD"));
		Loc.setText(retypePWLabel, retypePassword, Domain.getString("RETYPE_NEW_PASSWORD"));

		// Set up accessibility; (relation between labels and corresponding fields)
		NConeFactory.makeRelation(oldPWLabel, oldPassword);
		NConeFactory.makeRelation(newPWLabel, newPassword);
		NConeFactory.makeRelation(retypePWLabel, retypePassword);


		// Set up the message for the message pane. The old password field is
		// not active when setting a password, so don't show it.
		Object[] message;

		if (canChangePassword)
		{
			Object[] tmp =	{oldPWLabel, oldPassword,
							newPWLabel, newPassword,
							retypePWLabel, retypePassword,
							Domain.getString("PASSWORD_WARNING")};
			message = tmp;
		}
		else
		{
			Object[] tmp =	{newPWLabel, newPassword,
							retypePWLabel, retypePassword,
							Domain.getString("PASSWORD_WARNING")};
			message = tmp;
		}


		Object[] options = {Domain.getString("OK"), Domain.getString("CANCEL")};

		boolean done = false;

		while (!done)
		{
			int status = JOptionPane.showOptionDialog(this, message,
						Domain.getString("BOTH_PASSWORDS_TITLE"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE,
						null, options, options[1]);

			// Only exit from here if the user presses OK
			done = true;

			// A mismatch or a utility error shows the message and reopens the dialog with the
			// fields as typed. Cancel or closing the dialog returns at once.
			if (status == JOptionPane.OK_OPTION)
			{
				// Get the old, new, and retyped passwords from the fields.
				String oldPW = new String(oldPassword.getPassword());
				String newPW = new String(newPassword.getPassword());
				String retypePW = new String(retypePassword.getPassword());

				try
				{
					// Validate passwords
					if (!newPW.equals(retypePW))
						throw new NDS4NTException("PASSWORDS_DONT_MATCH");

					if (canChangePassword)
						NDS4NTUtility.changePassword(thisOE.getFullName(), oldPW, newPW);
					else
						NDS4NTUtility.setPassword(thisOE.getFullName(), newPW);
				}
				catch (NDS4NTException e)
				{
					e.display();
					setMyFocus();
					done = false;
				}
			}
			else
				return true;

		} // end not done


		return true;
	}

	/**
	 * primaryGroupButtonPressed
	 *		Change the primary group of this user.
	 */
	private void primaryGroupButtonPressed()
	{
		TreePath	path = memberTree.getSelectionPath();

		if (path == null)
			return;

		MemberNode	node = (MemberNode)path.getLastPathComponent();
		MemberNode	domainNode = (MemberNode)node.getParent();
		DomainMember	newMember = new DomainMember(domainNode.member.getMemberName(),
													node.member.getMemberRID());

		// Replace the member object in the Groups attribute with a new object having the new RID.
		treeAttributes[DOMAIN_NODE].replaceComponent(((ValueListFacade)domainNode.member).getValueList(),
												((ValueListFacade)newMember).getValueList());
		domainNode.member = newMember;


		// Bold or Unbold each child of the domain node
		for (int i = 0; i < domainNode.getChildCount(); i++)
			treeModel.nodeChanged(domainNode.getChildAt(i));

		// Update the rest of this dialog.
		treePathChanged(path);
	}



	/**
	 * syncCBPressed
	 *		Toggles the Sync privilege (write back NDS pwd to NT)
	 */
	private void syncCBPressed()
	{
		// Bit 1 of the privileges follows the force-sync checkbox. For example, 6 becomes 7 when
		// checked and returns to 6 when cleared. While the bit is set, the password button stays
		// disabled.
		if (forceSyncCB.isSelected())
			userPrivileges |= 1;
		else
			userPrivileges &= ~1;

		privilegesAttr.setValue(userPrivileges);
		enableControls();
	}



	/**
	 * acctLockedCBPressed
	 *		Clear the Account Locked flag.  The user cannot set the dialog
 	 *		control unless the account is already locked
	 */
	private void acctLockedCBPressed()
	{
		// 0xFFFFFBFF is an int literal that sign-extends when widened to long, so it clears only
		// bit 0x400 and keeps the upper bits. For example, 0x610 becomes 0x210. The checkbox is
		// enabled only while the bit is set, so it can clear the bit but never set it.
		accountControl &= 0xFFFFFBFF;
		accountControlAttr.setValue(accountControl);
		enableControls();
	}



	/**
	 * allowAdminCBPressed
	 *		Adds or removes this domain from the trustee list.
	 */
	private void allowAdminCBPressed()
	{
		TreePath	path = memberTree.getSelectionPath();

		if (path == null)
			return;

		MemberNode	node = (MemberNode)path.getLastPathComponent();

		if (allowAdminCB.isSelected())
			trusteesAttr.addValue(node.member.getMemberName());
		else
			trusteesAttr.removeComponent(node.member.getMemberName());

		// Redraws the domain so its icon switches between red and normal.
		treeModel.nodeChanged(node);
		enableControls();
		treePathChanged(path);

		allowAdminCB.requestFocus();
	}





	/**
	 * focusGained
	 *
	 * This routine receives focus events for the tree.
	 *
	 * @param e	An event describing the component and the state transition
	 */
	public void focusGained(FocusEvent e)
	{
		// If no node is selected in the tree, select the root
		if (memberTree.getSelectionPath() == null)
			memberTree.setSelectionRow(0);
	}


	public void focusLost(FocusEvent e)
	{
	}





	/**
	 * valueChanged
	 *
	 * This routine receives events from the selection model when a node in the
	 * tree is clicked.
	 *
	 * @param e	A TreeSelectionEvent describing the selected node.
	 */
	public void valueChanged(TreeSelectionEvent e)
	{
		treePathChanged(e.getPath());
	}



	/**
	 * treeNodesChanged
	 * treeStructureChanged
	 *
	 * These routines receive events from the tree model when a node's value
	 * is changed.
	 *
	 * @param e	A TreeModelEvent describing the parent node.
	 */
	public void treeNodesChanged(TreeModelEvent e)
	{
		treePathChanged(e.getTreePath());
	}

	public void treeStructureChanged(TreeModelEvent e)
	{
		treePathChanged(e.getTreePath());
	}


	/**
	 * treeNodesInserted
	 *
	 * This routines receive events from the tree model when a new node is
	 * inserted into the tree, to update the cached values in memory.
	 *
	 * @param e	A TreeModelEvent describing the parent node.
	 */
	public void treeNodesInserted(TreeModelEvent e)
	{
		TreePath	path = e.getTreePath();
		Object []	addedNodes = e.getChildren();

		// Each added node must be written into the local tree object.
		for (int i = 0; i < addedNodes.length; i++)
		{
			MemberNode	node = (MemberNode)addedNodes[i];

			// The root type has no attribute and is never inserted, so its null slot is guarded.
			if (treeAttributeNames[node.type] != null)
				treeAttributes[node.type].addComponent(((ValueListFacade)node.member).getValueList());

			memberTree.expandPath(path);
		}
	}




	/**
	 * treeNodesRemoved
	 *
	 * This routines receive events from the tree model when a node is deleted
	 * from the tree, to update the cached values in memory.
	 *
	 * @param e	A TreeModelEvent describing the parent node.
	 */
	public void treeNodesRemoved(TreeModelEvent e)
	{
		Object []	removedNodes = e.getChildren();

		// Each deleted node must be deleted from the local tree object.
		for (int i = 0; i < removedNodes.length; i++)
		{
			MemberNode	node = (MemberNode)removedNodes[i];

			if (treeAttributes[node.type] != null)
				treeAttributes[node.type].removeComponent(((ValueListFacade)node.member).getValueList());

			// If a domain was deleted, ensure it is removed from the trustees list
			if (node.type == DOMAIN_NODE)
				trusteesAttr.removeComponent(node.member.getMemberName());
		}
	}




	/**
	 * treePathChanged
	 *
	 * This private routine adjusts the enable of each of the tree buttons.
	 * Gray out buttons for actions not allowed.
	 * @param path	A TreePath describing the selected node.
	 */
	private void treePathChanged(TreePath path)
	{
		if (path == null)
		{
			// No node is selected.  Disable everything
			canAllowAdmin = false;
			canDeleteNode = false;
			canSetPrimaryGroup = false;
			allowAdminCB.setSelected(false);
		}
		else
		{
			MemberNode node = (MemberNode)path.getLastPathComponent();

			// Enable this button only for a group, on a node which is not the primary group
			canSetPrimaryGroup = canWriteDomainMembership && (node.type == GROUP_NODE) && !node.isPrimary();

			// Enable the Delete button on any node except the root and the primary group
			canDeleteNode = !node.isRoot() && !node.isPrimary();

			// Enable the Admin account checkbox only on a domain node
			canAllowAdmin = (node.type == DOMAIN_NODE);
			// The checkbox shows whether the selected domain is in the trustees list.
			allowAdminCB.setSelected(canAllowAdmin &&
									inTrusteeList(node.member.getMemberName()));
		}

		// Update the enable state of each control
		enableControls();
	}



	/**
	 * propertyChange
	 *
	 * This routine receives events from the attribute table model when a value
	 * changes.	Mark the page modified.
	 *
	 * @param e	A property change event describing the attribute change.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}
}
