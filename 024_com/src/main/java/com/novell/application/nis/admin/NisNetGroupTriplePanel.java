/*
 * Shows the values of the object's nisNetGroupTriple attribute as a sorted list and lets the user
 * add values through CreateNetGroupTripleDlg and delete selected ones. readData loads each value
 * component into the list, wrapped in a ValueComponentNode, so a later delete can remove that
 * exact component. checkRights must run before layoutControls, which reads rights[0].
 * layoutControls must run before readData, which fills the list it builds. Adds and deletes change
 * the attribute object held by nsObj directly and mark the property book modified.
 */
package com.novell.application.nis.admin;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel shows triplet entries for a netgroup entry.
 * 
 */
public final class NisNetGroupTriplePanel
					  extends AdminPage
					  implements ActionListener, KeyListener, ListSelectionListener {
	/**
	 * Static, so shared by every instance; set from resources in layoutControls and read by the
	 * buttons' size overrides.
	 */
	public static int BUTTON_WIDTH;
	public static int BUTTON_HEIGHT;

	/**
	 * Stays true until layoutControls replaces it with the modify right; updateButtonStates only
	 * touches the Delete button while this is true.
	 */
	private boolean canModify;

	/**
	 * The one attribute this page looks up, creates and asks rights for.
	 */
	private static final String NETGROUP_TRIPLE = "nisNetGroupTriple"; //$NON-NLS-1$
	/**
	 * Filled by checkRights with one entry per handled attribute name; only index 0 is read.
	 */
	private Rights[] rights;

	private NList list;
	private DefaultListModel model;
	private JScrollPane scrollPane;
	private JPanel listPanel;
	private JButton addButton;
	private JButton deleteButton;
	/**
	 * Null while the object has no triples; addPressed creates and attaches it on the first add.
	 */
	private NDSObjectAttribute netgroupTripleAttrib;

	/**
	 * Constructor.
	 * 
	 * @param info
	 *            snapin information
	 * @param snapin
	 *            snapin
	 * @param nsObj
	 *            namespace object
	 * @see com.novell.application.console.snapin.InitSnapinInfo InitSnapinInfo
	 * @see com.novell.application.console.snapin.NamespaceSnapin NamespaceSnapin
	 */
	public NisNetGroupTriplePanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj ) {
		super(info, snapin, nsObj);
		setLayout(new BorderLayout(0, 5));
		canModify = true;
	}

	/**
	 * Sets panel active/inactive when it is selected/deselected.
	 * 
	 * @param active
	 *            true indicates panel getting attention
	 */
	public void setActive( boolean active ) {
		super.setActive( active );
	}

	/**
	 * Called by administration framework to clean things before exiting snapin.
	 * 
	 */
	public void shutdownSnapin() {
		// Detaches the listener that readData registered on the attribute.
		if ( netgroupTripleAttrib != null ) {
			netgroupTripleAttrib.removePropertyChangeListener( this );
		}
		super.shutdownSnapin();
	}

	/**
	 * This method implements from KeyListener
	 * 
	 * @see java.awt.event.KeyListener KeyListener
	 */
	public void keyReleased( KeyEvent event ) {
		// Only keys from the inner list count; Insert and Delete act like the buttons and only
		// when those are enabled, so a read-only page ignores them.
		if ( event.getSource()==list.getList() ) {
			int keyCode = event.getKeyCode();

			if ( keyCode == KeyEvent.VK_INSERT ) {
				if ( addButton.isEnabled() ) {
					addPressed();
				}
				return;
			}

			if ( keyCode == KeyEvent.VK_DELETE ) {
				if ( deleteButton.isEnabled() ) {
					deletePressed();
				}
				return;
			}
		}
	}

	public void keyTyped( KeyEvent event ) {
	}

	public void keyPressed( KeyEvent event ) {
	}

	/**
	 * This method implements from ActionListener
	 * 
	 * @see java.awt.event.ActionListener ActionListener
	 */
	public void actionPerformed( ActionEvent event ) {
		//If the Add button is pressed
		//
		if ( event.getSource()==addButton ){
			addPressed();
			return;
		}

		if ( event.getSource()==deleteButton )
		{
			// Deleting through the button asks for confirmation first, while the Delete key in
			// keyReleased removes the selection directly.
			NMsgBox msg = new NMsgBox(super.info.getShell().getShellFrame(),
										   Nis.getString("DELETE_TITLE"), //$NON-NLS-1$
										   Nis.getString("DELETE_TITLE_STRING"), //$NON-NLS-1$
										   0);
			msg.setVisible(true);
			// 8 is the button code for confirming the deletion
			if ( msg.getPressedButton() == 8 ) {
				deletePressed();
			}
			// Focus goes back to the enclosing dialog whether or not anything was deleted.
			setMyFocus();
		}
	}

	/**
	 * Moves the focus to the enclosing dialog, if any.
	 */
	private void setMyFocus() {
		// Walks up the parents until a JFrame; the first JDialog met gets the focus and ends the
		// walk.
		Container parent = this.getParent();

		while ( !(parent instanceof JFrame)) {
			if ( parent instanceof JDialog ) {
				parent.requestFocus();
				break;
			}

			parent = parent.getParent();
		}
	}

	/** 
	 * Called whenever the value of the selection changes.
	 * @param e the event that characterizes the change.
	 **/
	public void valueChanged( ListSelectionEvent e ) {
		updateButtonStates();
	}

	/**
	 * Enables or disables the Delete button.
	 */	
	private void updateButtonStates() {
		// Without modify rights the button keeps the disabled state set in layoutControls.
		if ( canModify ) {
			if ( list.getNumNodes() > 0 && 
				(list.getNumSelectedNodes()) != 0 ) {
					deleteButton.setEnabled( true );
			} else {
				deleteButton.setEnabled( false );
			}
		}
	}

	/**
	 * Adds the netgroup triple to the list
	 * 
	 * @param vc
	 *            the netgroup triple to add
	 */
	private void addNetgroupTriple(ValueComponent vc) {
		// The label is the value's string form; the node keeps the component itself so
		// deletePressed can remove exactly that value from the attribute.
		ValueComponentNode vcn = new ValueComponentNode(vc.toString(), vc);
		list.addNode(vcn);
	}

	/**
	 * The add button was pressed.
	 */
	private void addPressed() {
		try {
			ValueComponent attrValue;

			ObjectEntry oe = super.nsObj.getObjectEntry();
			CreateNetGroupTripleDlg cDlg =
				new CreateNetGroupTripleDlg(super.shell, oe);
			// The dialog is shown before its text is read, so getString returns what the user
			// entered.
			cDlg.setSize(new Dimension(510, 250));
			cDlg.show();
			fixFocus();
			String attrVal = cDlg.getString();

			// nothing to add
			if ( attrVal.equals("") ) { //$NON-NLS-1$
				// An empty string leaves the list, the attribute and the modified flag unchanged.
				return;
			}

			NDSAttributeDefinition attrDef;

			//check to see if the 'nisNetGroupTriple' attribute is already
			// present
			if ( netgroupTripleAttrib == null ) {
				attrDef = (NDSAttributeDefinition)
					((NDSNamespace)oe.getObjectType().getNamespace())
						.getAttributeDefinition(oe, NETGROUP_TRIPLE);

				netgroupTripleAttrib = new NDSObjectAttribute(attrDef);

				// Values are created with the case-ignore string syntax.
				attrValue =
					NDSSyntax.SYN_CI_STRING.createValueComponent( attrVal );

				netgroupTripleAttrib.addComponent(attrValue);

				super.nsObj.addAttribute(netgroupTripleAttrib);
			} else {
				attrValue =
					NDSSyntax.SYN_CI_STRING.createValueComponent( attrVal );
				netgroupTripleAttrib.addComponent(attrValue);
			}
			addNetgroupTriple(attrValue);

			// Sorting after each add keeps the same order that readData produces.
			list.sort();
			list.repaint();

			updateButtonStates();

			// Tells the property book this page has pending changes.
			super.propertyBook.setModified(true, super.pageSnapin);

		} catch ( ComponentCreationException cce ) {
			// Component-creation and namespace errors become an AdminError with code 2; an
			// SPIException only shows a message box and returns before the list is changed.
			throw new AdminError(2,getClass());
		
		} catch ( NamespaceException ne ) {
			throw new AdminError(2,getClass());
		
		} catch ( SPIException spie ) {
			NSPIExceptionMsgBox emb =
				new NSPIExceptionMsgBox(super.shell, spie,Nis.getString("ADD_FAILED")); //$NON-NLS-1$

			emb.setVisible(true);
			fixFocus();
			return;
		}
	}

	/**
	 * Delete was pressed.
	 */
	private void deletePressed() {
		if (list.getNumNodes() > 0 && list.getNumNodes() > list.getSelectedIndex()) {
			NListNode[] deviceList = list.getSelectedNodes();

			// Each selected node is removed from both the list and the attribute, so the two stay
			// in step.
			for (int i = 0; i < deviceList.length; i++) {
				list.removeNode(deviceList[i]);
				netgroupTripleAttrib.removeComponent(
						((ValueComponentNode)deviceList[i]).getValueComponent());
			}

			list.sort();
			list.repaint();
		}
		updateButtonStates();

		// The modified flag is set on every call, including when the guard skipped the removal.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * lay it out
	 */
	protected void layoutControls() {
		setLayout(new BorderLayout(0, 5));

		// Both buttons get this fixed size through the overridden size methods below.
		BUTTON_WIDTH = ((Integer)Nis.getObject("BUTTON_WIDTH")).intValue(); //$NON-NLS-1$
		BUTTON_HEIGHT = ((Integer)Nis.getObject("BUTTON_HEIGHT")).intValue(); //$NON-NLS-1$

		addButton = NConeFactory.novellJButton(
				new JButton() {
					public Dimension getPreferredSize() {
						return new Dimension(
								BUTTON_WIDTH, BUTTON_HEIGHT);
					}
					public Dimension getMinimumSize() {
						return new Dimension(
								BUTTON_WIDTH, BUTTON_HEIGHT);
					}
				},
				Loc.removeHotChar(Nis.getString("ADD")), "");  //$NON-NLS-1$ //$NON-NLS-2$

		deleteButton = NConeFactory.novellJButton(
				new JButton() {
					public Dimension getPreferredSize() {
						return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
					}
					public Dimension getMinimumSize() {
						return new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
					}
				},
				Loc.removeHotChar(Nis.getString("DELETE")), "");  //$NON-NLS-1$ //$NON-NLS-2$

		Loc.setText(addButton, Nis.getString("ADD")); //$NON-NLS-1$
		Loc.setText(deleteButton, Nis.getString("DELETE")); //$NON-NLS-1$

		// Index 0 matches NETGROUP_TRIPLE, the only name getHandledAttributeNames returns; the
		// result sets both buttons together.
		NDSPropertyRights ndsRights = (NDSPropertyRights) rights[0];
		canModify = ndsRights.canModify( );
		if ( canModify ) {
			addButton.setEnabled(true);
			deleteButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}

		// Returning false stops the list from taking Tab keystrokes, so Tab moves focus on to the
		// buttons.
		list = new NList() {
			public boolean isManagingFocus() { return false; }
		};

		add(list, BorderLayout.CENTER);
		// Listeners go on the inner list component, the same source keyReleased checks against.
		list.getList().addKeyListener(this);
		list.getList().addListSelectionListener(this);

		JLabel lbl = new JLabel();
		Loc.setText(lbl, list.getList(), Nis.getString("NETGROUP_TRIPLES")); //$NON-NLS-1$
		NConeFactory.makeRelation(lbl, list);
		add(lbl, BorderLayout.NORTH);

		JPanel line = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		line.add(addButton);
		addButton.addActionListener(this);

		line.add(deleteButton);
		deleteButton.addActionListener(this);

		add(line, BorderLayout.SOUTH);

		list.setName("List"); //$NON-NLS-1$
		addButton.setName("Add"); //$NON-NLS-1$
		deleteButton.setName("Delete"); //$NON-NLS-1$
	}

	/***************************************************************************
	 * Methods implementing the Page interface ************
	 * ***********************************************************
	 */
	public String[] getHandledAttributeNames() {
		// checkRights passes this array, so rights gets one entry per name here.
		String[] attrs = { NETGROUP_TRIPLE };
		return attrs;
	}

	/**
	 * check for rights
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		// Asks for the effective rights of the authenticated identity over the handled attributes
		// of this object.
		rights =
			((AdminNamespace)ns).getPropertyEffectiveRights(oe,
				((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe),
				getHandledAttributeNames());
	}

	/**
	 * read data
	 */
	protected void readData() {
		//Clear the content of List first.
		list.removeAllNodes();

		// Drops the listener from the previously loaded attribute, so a reload neither leaves it
		// on the old object nor registers it twice.
		if ( netgroupTripleAttrib != null ) {
			netgroupTripleAttrib.removePropertyChangeListener( this );
		}
		netgroupTripleAttrib =
			(NDSObjectAttribute)super.nsObj.getAttribute(NETGROUP_TRIPLE);
		
		
		// A null attribute means the object has no triples, and the list stays empty.
		if ( netgroupTripleAttrib != null ) {
			netgroupTripleAttrib.addPropertyChangeListener( this );
			Enumeration enm = netgroupTripleAttrib.getValueComponents();

			while ( enm.hasMoreElements() ) {
				addNetgroupTriple( (ValueComponent)enm.nextElement() );
			}

			list.sort();
		}
		updateButtonStates();
	}

	/**
	 * Nothing is written here; add and delete have already changed the attribute objects on nsObj.
	 */
	public boolean saveData() {
		return true;
	}

}
