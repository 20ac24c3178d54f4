/*
 * Builds the Swing panel that edits a library object's access rights and writes each change
 * straight back to the directory context it gets from the PageProxy. The public rights are a
 * bitmask in `rights`: each of the six public checkboxes toggles one bit, and the whole mask is
 * saved to the object's access-rights attribute. The individual rights come from the multi-valued
 * library-member attribute, and each of its values is an Attributes set holding one member's
 * domain, host, name and rights. Members are held as Info entries in a sorted list. Selecting
 * entries merges their rights into seven three-state checkboxes. Toggling one of those checkboxes
 * rewrites every selected member's value. The Add button opens a GWObjectSelector to pick users or
 * distribution lists, and Delete removes the selected members.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.admin.widgets.ThreeStateCheckBox;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Handles its own button, checkbox, radio and list-selection events, so every listener callback
 * arrives at the three interface methods below.
 */
public class GWLibRightsPanel
	extends JPanel
	implements ActionListener, ItemListener, ListSelectionListener
{
	/**
	 * The individual group has seven checks: the six rights shared with the public group, plus the
	 * manage-library check at index 6. RIGHTS_CHECKS bounds the loops that touch only the shared
	 * six.
	 */
	private static final int PUB_CHECKS = 6;
	private static final int IND_CHECKS = 7;
	private static final int RIGHTS_CHECKS = 6;

	private static final String DN = String.valueOf( 58004);
	private static final String MEMBER_DOM_NAME = String.valueOf( 50039);
	private static final String MEMBER_HOST_NAME = String.valueOf( 50040);
	private static final String MEMBER_NAME = String.valueOf( 50041);
	private static final String REAL_MEMBER_TYPE = String.valueOf( 50100);
	private static final String ACCESS_RIGHTS = String.valueOf(
		61030);
	/**
	 * Every value of this attribute is itself an Attributes set, read and written with the
	 * MEMBER_* and ACCESS_RIGHTS keys.
	 */
	private static final String LIB_MEMBERS = "Library Member";
	private static final String DOM_NAME = String.valueOf( 50035);
	private static final String HOST_NAME = String.valueOf( 50062);
	private static final String OBJ_NAME = String.valueOf( 50073);
	
	/**
	 * Headers and attribute IDs line up by index, so a selected row holds the object ID at 0, the
	 * domain at 1 and the post office at 2, which actionPerformed relies on.
	 */
	private static final String[] userColHdrs =
	{
		Resource2.getString("ObjectIDHdr"),
		Resource2.getString("DomainHdr"),
		Resource2.getString("PostOfficeHdr"),
		Resource2.getString("LastNameHdr"),
		Resource2.getString("FirstNameHdr")
	};

	private static final String[] userColAttrs =
	{
		String.valueOf( 50073),
		String.valueOf( 50035),
		String.valueOf( 50062),
		String.valueOf( 50093),
		String.valueOf( 50091)
	};

	private static final String[] distColHdrs =
	{
		Resource2.getString("ObjectIDHdr"),
		Resource2.getString("DomainHdr"),
		Resource2.getString("PostOfficeHdr")
	};

	private static final String[] distColAttrs =
	{
		String.valueOf( 50073),
		String.valueOf( 50035),
		String.valueOf( 50062)
	};

	// rights bit per check; the first six are shared by public and individual checks,
	// the last one is the manage library right
	private static final int[] masks =
	{
		 1,
		 4,
		 2,
		 512,
		 8,
		 128,
		 4096
	};

	/**
	 * One list entry per library member. infoRights is the member's own bitmask, and attrs is the
	 * exact value stored in the library-member attribute, which setIndRights and delete need in
	 * order to remove it.
	 */
	private class Info
	{
		int infoRights;
		String dn;
		String dom;
		String host;
		String name;
		Attributes attrs;

		/**
		 * Two entries are equal when their "name.host.dom" strings match ignoring case, so
		 * "Obj.PO.Dom" equals "obj.po.dom". DefaultListModel.contains depends on this for the
		 * duplicate check in actionPerformed.
		 */
		public boolean equals( Object o)
		{
			if (!(o instanceof Info))
			{
				return false;
			}
			return toString().equalsIgnoreCase(o.toString());
		}
		public String toString()
		{
			return name + "." + host + "." + dom;
		}
	}


	/**
	 * pubChecks[i] pairs with masks[i] for i from 0 to 5.
	 */
	private final JCheckBox[] pubChecks = new JCheckBox[ PUB_CHECKS];
	/**
	 * Indexes 0 to 5 mirror the public checks and use the same masks. Index 6 is manageCheck and
	 * pairs with masks[6].
	 */
	private final ThreeStateCheckBox[] indChecks = new ThreeStateCheckBox[ IND_CHECKS];

	private javax.swing.JPanel publicPanel;
	private javax.swing.JPanel pubCheckPanel;
	private javax.swing.JCheckBox pubAddCheck;
	private javax.swing.JCheckBox pubViewCheck;
	private javax.swing.JCheckBox pubChangeCheck;
	private javax.swing.JCheckBox pubSetCheck;
	private javax.swing.JCheckBox pubDeleteCheck;
	private javax.swing.JCheckBox pubResetCheck;
	private javax.swing.JPanel individualPanel;
	private javax.swing.JList list;
	private javax.swing.JScrollPane scrollPane;
	private javax.swing.DefaultListModel listModel;
	private javax.swing.ListSelectionModel selectionModel;
	private javax.swing.JPanel buttonPanel;
	private javax.swing.JButton addButton;
	private javax.swing.JButton deleteButton;
	private javax.swing.JPanel indCheckPanel;
	private ThreeStateCheckBox indAddCheck;
	private ThreeStateCheckBox indViewCheck;
	private ThreeStateCheckBox indChangeCheck;
	private ThreeStateCheckBox indSetCheck;
	private ThreeStateCheckBox indDeleteCheck;
	private ThreeStateCheckBox indResetCheck;
	private ThreeStateCheckBox manageCheck;

	private GWObjectSelector selector;
	private JRadioButton userRadio;
	private JRadioButton distRadio;
	private BasicAttributes userFilters;
	private BasicAttributes distFilters;

	/**
	 * Read once from the proxy. It gates the public checks, the member list and the Add button.
	 */
	private final boolean allowEdit;

	/**
	 * Public rights bitmask. Every public checkbox change updates it and writes it back, and
	 * updateIndGroup ORs it into each member's rights for display.
	 */
	private int rights;
	/**
	 * Identifies this library. actionPerformed compares it with a new member to decide whether
	 * that member also goes into the "Member" attribute.
	 */
	private Dho libDho;

	private final ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	private final ExtendedDirContext gwObj;
	private final PageProxy proxy;

	/**
	 * The order matters. Components must exist before fillFields sets and fills them, and
	 * listeners are attached only afterwards, so the initial setSelected calls do not trigger
	 * writes back to the directory.
	 */
	public GWLibRightsPanel( PageProxy proxy)
	{
		this.proxy = proxy;
		gwObj = proxy.getDirCtx();
		allowEdit = proxy.allowPropertyEditing();
		initComponents();
		fillFields();
		addActions();
	}

	/**
	 * Builds the public group and the individual group (member list, manage check, Add and Delete
	 * buttons, six rights checks), then disables the individual controls until something is
	 * selected.
	 */
	private void initComponents()
	{
		this.setLayout(new java.awt.GridBagLayout());

		publicPanel = new javax.swing.JPanel();
		java.awt.GridBagConstraints gridBagConstraints1;
		publicPanel.setLayout(new java.awt.GridBagLayout());
		publicPanel.setBorder(new javax.swing.border.TitledBorder(Resource2.getString("PubRights")));
		pubCheckPanel = new javax.swing.JPanel();
		pubCheckPanel.setLayout(new java.awt.GridLayout(3,2,10,0));
		// Each public check's accessible name is the group title followed by its label with the
		// hot character removed. Loc.setText then sets the visible label.
		pubAddCheck = NConeFactory.novellJCheckBox(
			new javax.swing.JCheckBox(),
			( Resource2.getString( "PubRights")
			+ Loc.removeHotChar( Resource2.getString("Add"))),
			"");
		Loc.setText(pubAddCheck, Resource2.getString("Add"));
		pubChecks[ 0] = pubAddCheck;
		pubCheckPanel.add(pubAddCheck);
		pubViewCheck = NConeFactory.novellJCheckBox(
			new javax.swing.JCheckBox(),
			( Resource2.getString( "PubRights")
			+ Loc.removeHotChar( Resource2.getString("View"))),
			"");
		Loc.setText(pubViewCheck, Resource2.getString("View"));
		pubChecks[ 1] = pubViewCheck;
		pubCheckPanel.add(pubViewCheck);
		pubChangeCheck = NConeFactory.novellJCheckBox(
			new javax.swing.JCheckBox(),
			( Resource2.getString( "PubRights")
			+ Loc.removeHotChar( Resource2.getString("Change"))),
			"");
		Loc.setText(pubChangeCheck, Resource2.getString("Change"));
		pubChecks[ 2] = pubChangeCheck;
		pubCheckPanel.add(pubChangeCheck);
		pubSetCheck = NConeFactory.novellJCheckBox(
			new javax.swing.JCheckBox(),
			( Resource2.getString( "PubRights")
			+ Loc.removeHotChar( Resource2.getString("SetVer"))),
			"");
		Loc.setText(pubSetCheck, Resource2.getString("SetVer"));
		pubChecks[ 3] = pubSetCheck;
		pubCheckPanel.add(pubSetCheck);
		pubDeleteCheck = NConeFactory.novellJCheckBox(
			new javax.swing.JCheckBox(),
			( Resource2.getString( "PubRights")
			+ Loc.removeHotChar( Resource2.getString("Delete"))),
			"");
		Loc.setText(pubDeleteCheck, Resource2.getString("Delete"));
		pubChecks[ 4] = pubDeleteCheck;
		pubCheckPanel.add(pubDeleteCheck);
		pubResetCheck = NConeFactory.novellJCheckBox(
			new javax.swing.JCheckBox(),
			( Resource2.getString( "PubRights")
			+ Loc.removeHotChar( Resource2.getString("ResetFlag"))),
			"");
		Loc.setText(pubResetCheck, Resource2.getString("ResetFlag"));
		pubChecks[ 5] = pubResetCheck;
		pubCheckPanel.add(pubResetCheck);

		// Public checks can be edited whenever editing is allowed. They do not depend on the list
		// selection.
		for (JCheckBox tcheck : pubChecks)
		{
			tcheck.setEnabled(allowEdit);
		}

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.insets = new java.awt.Insets(5,10,10,10);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.weightx = 1.0;
		publicPanel.add(pubCheckPanel, gridBagConstraints1);


		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.insets = new java.awt.Insets(10,10,0,10);
		gridBagConstraints1.weightx = 1.0;
		this.add(publicPanel, gridBagConstraints1);

		individualPanel = new javax.swing.JPanel();
		individualPanel.setLayout(new java.awt.GridBagLayout());
		individualPanel.setBorder(new javax.swing.border.TitledBorder(Resource2.getString("IndRights")));
		list = new javax.swing.JList();
		// When editing is not allowed the list stays disabled, so no selection occurs and the
		// individual checks stay disabled.
		list.setEnabled(allowEdit);
		scrollPane = new javax.swing.JScrollPane(list);
		NConeFactory.makeRelation(new JLabel(Resource2.getString("IndRights")), list);

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new java.awt.Insets(10,10,0,10);
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		individualPanel.add(scrollPane, gridBagConstraints1);
		listModel = new DefaultListModel();
		list.setModel(listModel);
		selectionModel = list.getSelectionModel();

		// manageCheck goes into the array before the other six, at index 6, so the index-based
		// loops treat it as the seventh right.
		indChecks[ 6] =	manageCheck = new ThreeStateCheckBox();
		manageCheck.setText(Resource2.getString("ManageLib"));

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.insets = new java.awt.Insets(10,10,10,10);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTH;
		individualPanel.add(manageCheck, gridBagConstraints1);

		buttonPanel = new javax.swing.JPanel();
		buttonPanel.setLayout(new java.awt.GridLayout(1, 2, 5, 0));
		addButton = Resource2.getButton("AddKey");
		addButton.setEnabled(allowEdit);
		addButton.addActionListener(this);
		buttonPanel.add(addButton);
		deleteButton = Resource2.getButton("DeleteKey");
		// Delete starts disabled and is enabled only by updateIndGroup once an entry is selected.
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(this);
		buttonPanel.add(deleteButton);

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints1.insets = new java.awt.Insets(10,10,0,10);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
		individualPanel.add(buttonPanel, gridBagConstraints1);
		indCheckPanel = new javax.swing.JPanel();
		indCheckPanel.setLayout(new java.awt.GridLayout(3,2,10,0));
		indChecks[ 0] = indAddCheck = new ThreeStateCheckBox();
		indAddCheck.setText(Resource2.getString("Add"));
		indCheckPanel.add(indAddCheck);
		indChecks[ 1] = indViewCheck = new ThreeStateCheckBox();
		indViewCheck.setText(Resource2.getString("View"));
		indCheckPanel.add(indViewCheck);
		indChecks[ 2] = indChangeCheck = new ThreeStateCheckBox();
		indChangeCheck.setText(Resource2.getString("Change"));
		indCheckPanel.add(indChangeCheck);
		indChecks[ 3] = indSetCheck = new ThreeStateCheckBox();
		indSetCheck.setText(Resource2.getString("SetVer"));
		indCheckPanel.add(indSetCheck);
		indChecks[ 4] = indDeleteCheck = new ThreeStateCheckBox();
		indDeleteCheck.setText(Resource2.getString("Delete"));
		indCheckPanel.add(indDeleteCheck);
		indChecks[ 5] = indResetCheck = new ThreeStateCheckBox();
		indResetCheck.setText(Resource2.getString("ResetFlag"));
		indCheckPanel.add(indResetCheck);

		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.insets = new java.awt.Insets(10,10,10,10);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints1.weightx = 1.0;
		individualPanel.add(indCheckPanel, gridBagConstraints1);


		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new java.awt.Insets(10,10,10,10);
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		this.add(individualPanel, gridBagConstraints1);
		// setGroupEnabled disables Delete, manageCheck and the six individual checks.
		setGroupEnabled(false);
	}

	/**
	 * Reads the library's domain, host and object name, its public rights and its member values
	 * from gwObj. Any NamingException is traced and ends the load, and entries added before it
	 * stay in the list.
	 */
	private void fillFields()
	{
		try
		{
			this.libDho = new Dho(
				(String)gwObj.getAttrValue( DOM_NAME),
				(String)gwObj.getAttrValue( HOST_NAME),
				(String)gwObj.getAttrValue( OBJ_NAME));

			// set public checks
			Object value = gwObj.getAttrValue(ACCESS_RIGHTS);
			// A missing rights attribute means no public rights.
			if (value != null)
			{
				rights = ((Integer)value).intValue();
			}
			else
			{
				rights = 0;
			}
			boolean on;
			// For example, rights = 5 (bits 1 and 4) checks pubChecks[0] and pubChecks[1], because
			// masks[0] = 1 and masks[1] = 4.
			for (int i = 0; i < RIGHTS_CHECKS; ++i)
			{
				on = (rights & masks[ i]) > 0;
				pubChecks[ i].setSelected(on);
			}

			// build list
			Attribute attr = gwObj.getAttr( LIB_MEMBERS);
			// A library with no members leaves the list empty.
			if (attr == null)
			{
				return;
			}
			Info info;
			Dho mem;
			Attributes memAttrs;
			Attribute attrSub;
			NamingEnumeration en = attr.getAll();
			// Each member value is expected to carry its domain, host and name. A missing rights
			// entry counts as 0.
			while (en.hasMore())
			{
				memAttrs = (Attributes)en.next();
				info = new Info();
				info.attrs = memAttrs;
				info.dom = (String)memAttrs.get( MEMBER_DOM_NAME).get();
				info.host = (String)memAttrs.get( MEMBER_HOST_NAME).get();
				info.name = (String)memAttrs.get( MEMBER_NAME).get();
				attrSub = memAttrs.get( ACCESS_RIGHTS);
				if (attrSub != null)
				{
					info.infoRights = ((Integer)attrSub.get()).intValue();
				}
				else
				{
					info.infoRights = 0;
				}
				mem = new Dho( info.dom, info.host, info.name);
				// The member's DN is looked up by its domain.host.name string and is kept so
				// delete can also remove it from "Member".
				info.dn = (String)FlaimUtils.getAttrValueOfObject( ictx, mem.toString(), DN);
				addListElement( info);
			}
		}
		catch (NamingException e)
		{
			Debug.traceException( e);
		}
	}

	/**
	 * Inserts into listModel in case-insensitive order of toString and returns the index used. A
	 * string equal to existing entries goes after them. Example: inserting "b.p.d" into ["a.p.d",
	 * "c.p.d"] stops at 1, because "c.p.d" compares greater.
	 */
	private int addListElement( Object obj)
	{
		String str = obj.toString();
		int pos = 0;
		while ((pos < listModel.getSize())
			&& (str.compareToIgnoreCase( listModel.getElementAt( pos).toString()) >= 0))
		{
			pos++;
		}
		listModel.insertElementAt( obj, pos);
		return pos;
	}

	/**
	 * Attaches the selection listener, the six public-check listeners and all seven
	 * individual-check listeners.
	 */
	private void addActions()
	{
		selectionModel.addListSelectionListener(this);
		for (int i = 0; i < RIGHTS_CHECKS; ++i)
		{
			pubChecks[ i].addItemListener(this);
		}
		addGroupListeners();
	}

	/**
	 * Covers Delete, manageCheck and the six shared rights checks.
	 */
	private void setGroupEnabled(boolean onOrOff)
	{
		deleteButton.setEnabled( onOrOff);
		manageCheck.setEnabled( onOrOff);
		setRightsEnabled( onOrOff);
	}

	/**
	 * Touches only indices 0 to 5. manageCheck is enabled separately.
	 */
	private void setRightsEnabled( boolean onOrOff)
	{
		for (int i = 0; i < RIGHTS_CHECKS; i++)
		{
			indChecks[ i].setEnabled( onOrOff);
		}
	}

	/**
	 * Covers all seven individual checks, including manageCheck.
	 */
	private void addGroupListeners()
	{
		for (int i = 0; i < indChecks.length; ++i)
		{
			indChecks[ i].addItemListener(this);
		}
	}

	/**
	 * Used by updateIndGroup so its own setSelected and setSemiSelected calls do not reach
	 * itemStateChanged and rewrite member rights.
	 */
	private void removeGroupListeners()
	{
		for (int i = 0; i < indChecks.length; ++i)
		{
			indChecks[ i].removeItemListener(this);
		}
	}

	/**
	 * updateIndGroup - refreshes the individual checks from the selected list entries
	 */
	private void updateIndGroup()
	{
		// Listeners must stay off until addGroupListeners at the end. Every path below changes
		// check states.
		removeGroupListeners();
		int i;
		// A minimum index below 0 means nothing is selected.
		int min = selectionModel.getMinSelectionIndex();
		if (min >= 0)
		{
			deleteButton.setEnabled( true);
			manageCheck.setEnabled( true);
			Info info;
			boolean[] on = new boolean[IND_CHECKS];
			boolean[] common = new boolean[IND_CHECKS];
			boolean[] diff = new boolean[IND_CHECKS];
			boolean[] pubOn = new boolean[PUB_CHECKS];
			// pubOn[i] records whether the public bit is set. A right granted publicly cannot be
			// changed per member below.
			for (i = 0; i < RIGHTS_CHECKS; ++i)
			{
				pubOn[ i] = (rights & masks[ i]) > 0;
			}

			int max = selectionModel.getMaxSelectionIndex();
			int checkRights;
			for (i = min; i <= max; ++i)
			{
				if (!selectionModel.isSelectedIndex(i))
				{
					continue;
				}
				info = (Info)listModel.getElementAt( i);
				// Each member's displayed rights are its own bits ORed with the public bits.
				checkRights = rights | info.infoRights;
				for (int check = 0; check < 7; ++ check)
				{
					on[ check] = (checkRights & masks[ check]) > 0;
				}
				// The first selected entry seeds common. Each later one marks diff wherever it
				// disagrees with what has been gathered so far, then ORs into common. Example:
				// with rights = 0, entries with infoRights 1 and 5 give common[0] and common[1]
				// true, and diff[1] true.
				if (i == min)
				{
					for (int check = 0; check < IND_CHECKS; ++ check)
					{
						diff[ check] = false;
						common[ check] = on[ check];
					}
				}
				else
				{
					for (int check = 0; check < IND_CHECKS; ++ check)
					{
						diff[ check] |= (common[ check] ^ on[ check]);
						common[ check] |= on[ check];
					}
				}
			}
			// Selected states are set first, so a differing check then switches to the
			// semi-selected state.
			for (i = 0; i < IND_CHECKS; ++i)
			{
				indChecks[ i].setSelected( common[ i]);
			}
			for (i = 0; i < IND_CHECKS; ++i)
			{
				if (diff[ i])
				{
					indChecks[ i].setSemiSelected();
				}
			}

			if (common[ 6])
			{						// manage library implies all rights
				for (i = 0; i < RIGHTS_CHECKS; ++i)
				{
					indChecks[ i].setSemiSelected();
				}
			}
			else
			{
				// Only when manage is off: a check is editable unless its right is already public.
				// When manage is on, the enabled states are left as they were.
				for (i = 0; i < RIGHTS_CHECKS; ++i)
				{
					indChecks[ i].setEnabled( !pubOn[ i]);
				}
			}
		}
		else
		{
			// With no selection all seven checks are cleared and disabled.
			for (i = 0; i < IND_CHECKS; ++i)
			{
				indChecks[ i].setSelected(false);
			}
			setGroupEnabled( false);
		}
		addGroupListeners();
	}

	/**
	 * valueChanged - we intercept list selection events
	 * @param le ListSelectionEvent
	 */
	public void valueChanged( ListSelectionEvent le)
	{
		updateIndGroup();
		return;
	}

	/**
	 * itemStateChanged - we intercept item selection events (checkbox state changes)
	 * @param e ItemEvent
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// Radio changes reset the selector search. Public-check changes update `rights`.
		// Individual and manage changes update each selected member. Events fired by
		// updateIndGroup never arrive here because its listeners are removed at that time.
		Object src = e.getSource();
		if (src == userRadio)
		{
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
				// Filters are built on the first selection and reused after that. Deselection
				// events are ignored.
				if (userFilters == null)
				{
					userFilters = new BasicAttributes();
					userFilters.put( "Search Index", new Integer( 249));
					userFilters.put( String.valueOf( "Search New Record Type"),
						new Integer( 106));
					userFilters.put( String.valueOf( 50075),
						new Integer( 6));
				}
				// Replaces the selector's columns and filters so it lists users. The distRadio
				// branch does the same for distribution lists.
				selector.resetSearch( userColHdrs, userColAttrs, userFilters, 0);
			}
			return;
		}
		if (src == distRadio)
		{
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
				if (distFilters == null)
				{
					distFilters = new BasicAttributes();
					distFilters.put( "Search Index", new Integer( 249));
					distFilters.put( String.valueOf( "Search New Record Type"),
						new Integer( 110));
					distFilters.put( String.valueOf( 50075),
						new Integer( 2));
				}
				selector.resetSearch( distColHdrs, distColAttrs, distFilters, 0);
			}
			return;
		}
		boolean selected;
		boolean empty = selectionModel.isSelectionEmpty();
		int i;
		// A public change alters every member's displayed rights, so the individual group is
		// refreshed after the write.
		for (i = 0; i < RIGHTS_CHECKS; ++i)
		{
			if (src == pubChecks[ i])
			{
				selected = pubChecks[ i].isSelected();
				if (selected)
				{
					// Example: with rights = 5, unchecking pubChecks[1] (mask 4) gives 5 & ~4 = 1.
					rights |= masks[ i];
				}
				else
				{
					rights &= ~masks[ i];
				}
				setPubRights();
				updateIndGroup();
				return;
			}
		}
		// Changes to individual checks apply only when there is a selection.
		int min = selectionModel.getMinSelectionIndex();
		int max = selectionModel.getMaxSelectionIndex();
		if (min < 0)
		{
			return;
		}
		Info info;
		// Sets or clears the same bit on every selected member and writes each one. The checks are
		// not refreshed here.
		for (i = 0; i < RIGHTS_CHECKS; ++i)
		{
			if (src == indChecks[ i])
			{
				selected = indChecks[ i].isSelected();
				for (int k = min; k <= max; ++k)
				{
					if (!selectionModel.isSelectedIndex(k))
					{
						continue;
					}
					info = (Info)listModel.getElementAt( k);
					if (selected)
					{
						info.infoRights |= masks[ i];
					}
					else
					{
						info.infoRights &= ~masks[ i];
					}
					// Each member is written separately, so a failure on one is traced and the
					// loop continues with the next.
					setIndRights( info);
				}
				return;
			}
		}

		// Manage changes whether the six rights show as semi-selected or editable, so the group is
		// refreshed afterwards.
		if (src == manageCheck)
		{
			selected = manageCheck.isSelected();
			for (i = min; i <= max; ++i)
			{
				if (!selectionModel.isSelectedIndex(i))
				{
					continue;
				}
				info = (Info)listModel.getElementAt( i);
				if (selected)
				{
					info.infoRights |= masks[ 6];
				}
				else
				{
					info.infoRights &= ~masks[ 6];
				}
				setIndRights(info);
			}
			updateIndGroup();
			return;
		}
	}

	/**
	 * setPubRights - internal function called to set public rights
	 *  on the object in the directory.
	 */
	private void setPubRights()
	{
		try
		{
			// Replaces the object's rights attribute with the full current mask. A failure is only
			// traced.
			gwObj.setAttrValue(ACCESS_RIGHTS, new Integer(rights));
		}
		catch (NamingException e)
		{
			Debug.traceException( e);
		}
	}

	/**
	 * setIndRights - internal function called to set individual (group/member) rights
	 *  on the object in the directory.
	 */
	private void setIndRights( Info infoObj)
	{
		// The old value is removed before the rights entry inside the same Attributes instance
		// changes, so the removal matches the value as stored. The updated set is then added back.
		try
		{
			Attributes attrs = infoObj.attrs;
			gwObj.removeAttrValue( LIB_MEMBERS, attrs);
			attrs.put( ACCESS_RIGHTS, new Integer( infoObj.infoRights));
			gwObj.addAttrValue( LIB_MEMBERS, attrs);
		}
		catch (NamingException e)
		{
			Debug.traceException( e);
		}
	}

	/**
	 * actionPerformed - we intercept button push events
	 * @param ae ActionEvent
	 */
	public void actionPerformed( ActionEvent ae)
	{
		int choice;
		Object src = ae.getSource();
		if (src == addButton)
		{
			// A new selector and a new pair of radio buttons are built on each click, and both
			// radios report to itemStateChanged.
			selector = new GWObjectSelector(proxy.getMPEC(), userColHdrs, ictx);
			ButtonGroup rg = new ButtonGroup();
			JPanel rp = new JPanel();
			rp.setLayout(new java.awt.GridBagLayout());
			userRadio = Resource2.getRadioButton("UsersKey");
			userRadio.addItemListener(this);
			java.awt.GridBagConstraints gc2;
			gc2 = new java.awt.GridBagConstraints();
			gc2.anchor = java.awt.GridBagConstraints.SOUTHWEST;
			gc2.weightx = 1.0;
			gc2.weighty = 1.0;
			rp.add(userRadio, gc2);
			rg.add(userRadio);
			distRadio = Resource2.getRadioButton("DistListsKey");
			distRadio.addItemListener(this);
			gc2 = new java.awt.GridBagConstraints();
			gc2.anchor = java.awt.GridBagConstraints.WEST;
			gc2.gridx = 0;
			rp.add(distRadio, gc2);
			rg.add(distRadio);
			selector.setRightPanel( rp);
			selector.setLocationRelativeTo( this);
			// Selecting userRadio after its listener is attached fires itemStateChanged, which
			// sets up the user search before the dialog opens.
			userRadio.setSelected( true);
			choice = selector.showDialog();

			// Members are added only when showDialog returns OK.
			if (choice == GWObjectSelector.OK)
			{
				// Each selected row is an Object[] in column order: object ID, domain, post
				// office.
				Object[] selData = selector.getSelectedRowData();
				PleaseWait wait = new PleaseWait(proxy.getMPEC(), Resource2.getString("PleaseWait"), null,
												 selData.length, false);
				String dho;
				Info info;
				Dho newMem;
				for (int i = 0; i < selData.length; ++i)
				{
					try
					{
						Object[] rowData = (Object[])selData[i];
						// Dho takes domain, host and object, hence the order 1, 2, 0.
						newMem = new Dho( (String)rowData[ 1], (String)rowData[ 2], (String)rowData[ 0]);
						dho = newMem.toString();
						info = new Info();
						info.dom = newMem.getDomain();
						info.host = newMem.getHost();
						info.name = newMem.getObject();


						if (listModel.contains( info))	// already a member
						{
							continue;
						}
						info.infoRights = 0;
						info.dn = AssocUtils.getDnFromDho( ictx, newMem);
						Debug.trace( "adding DHO / DN: " + newMem + " / " + info.dn);
						// The DN goes into "Member" only when it was found and the member is in
						// the same tree as the library.
						if ((info.dn != null)&&
							(AssocUtils.inSameTree( ictx, libDho, newMem)))
						{
							gwObj.addAttrValue( "Member", info.dn);
						}
						// A new member starts with no individual rights. Its value set mirrors the
						// keys that fillFields reads.
						Attributes newAttrs = new BasicAttributes();
						newAttrs.put( REAL_MEMBER_TYPE, new Integer( 6));
						newAttrs.put( MEMBER_NAME, info.name);
						newAttrs.put( MEMBER_HOST_NAME, info.host);
						newAttrs.put( MEMBER_DOM_NAME, info.dom);
						newAttrs.put( ACCESS_RIGHTS, new Integer( info.infoRights));
						info.attrs = newAttrs;
						gwObj.addAttrValue( LIB_MEMBERS, newAttrs);

						// Selecting the new entry fires valueChanged, which refreshes the checks
						// for it.
						int pos = addListElement( info);
						list.setSelectedIndex( pos);
						// Scrolls in proportion to the entry's position. Example: pos 5 of 10
						// entries in a list 200 pixels high scrolls to 100.
						scrollPane.getVerticalScrollBar().setValue(
							(int)((float)pos / listModel.getSize() * list.getHeight()));
					}
					catch (Exception e)
					{
						Debug.traceException( e);
					}
				}
				// A row that throws is traced and skipped, and the remaining rows are still
				// processed before the wait dialog closes.
				wait.dispose();
			}
			// Runs whether or not the dialog returned OK.
			proxy.fixFocus();
			return;
		}
		else if (src == deleteButton)
		{
			// With no selection, min and max are -1 and the loop does nothing.
			int min = selectionModel.getMinSelectionIndex();
			int max = selectionModel.getMaxSelectionIndex();
			Info info;
			// Walks from the highest index down, so removing entry i does not shift the lower
			// indices still to be visited.
			for (int i = max; i >= min; --i)
			{
				if (!selectionModel.isSelectedIndex(i))
				{
					continue;
				}
				info = (Info)listModel.getElementAt( i);
				try
				{
					gwObj.removeAttrValue( LIB_MEMBERS, info.attrs);
					if (info.dn != null)
					{
						gwObj.removeAttrValue( "Member", info.dn);
					}
					// The entry leaves the list only after the directory removals succeed. A
					// NamingException leaves it in place.
					listModel.removeElementAt(i);
				}
				catch (NamingException e)
				{
					Debug.traceException(e);
				}


			}
			// Refreshes the checks for whatever selection remains after the removals.
			updateIndGroup();
		}
		return;
	}
}
