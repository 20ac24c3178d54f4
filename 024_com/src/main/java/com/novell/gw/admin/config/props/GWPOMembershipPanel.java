/*
 * Edits which users belong to a post office object and stages every change in memory until the
 * page is saved. The table lists the object's Member values, and the Add, Delete and Move buttons
 * move UserInfo entries between memberList, deleteList and moveList. Each UserInfo is matched by
 * DN, ignoring case. On save, saveData runs updatePOMemberships under a StatusMonitor. That method
 * applies removals first, then moves, then adds, and finally commits the post office object. A
 * failure for one user is recorded in an OperationResults row keyed by DN, and the run goes on
 * with the remaining users.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NJTable;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWPostOfficePicker;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.widgets.AlphaVector;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.MethodInvocation;
import com.novell.gw.util.OperationResults;
import com.novell.gw.util.StatusMonitor;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Listens to its own buttons and to the table's selection. It acts as a mini page, so the page
 * proxy can call saveData when the property page is saved.
 */
public class GWPOMembershipPanel extends JPanel
		implements ActionListener,
		ListSelectionListener,
		MiniPageSnapin {
	// Attributes
	private static final String ACL_FLAG = String.valueOf(63111);
	/**
	 * Attribute keys used on both the post office context and the user contexts, so a user's
	 * domain and host can be compared with, and copied from, the post office's.
	 */
	private static final String OBJ_NAME = String.valueOf(50073);
	private static final String DOM_NAME = String.valueOf(50035);
	private static final String HOST_NAME = String.valueOf(50062);
	private static final String DN = String.valueOf(58004);
	private static final String OBJ_VISIBILITY = String.valueOf(50076);
	/**
	 * Header for OperationResults error rows; each row holds one value, the DN of the user that
	 * failed, or an empty string for a failure not tied to one user.
	 */
	private static final String[] INFO_HEADERS = {DsuiResource.getAttrLabel(DN)};

	private final JButton deleteButton;
	private final JButton addButton;
	private final JButton moveButton;
	private final JButton setButton;
	private final JButton removeButton;
	private final ListSelectionModel selectionModel;
	private final ExtendedDirContext obj;
	/**
	 * Passed to GlueFactory so a user's NSObject can be wrapped as a writable directory context
	 * during save.
	 */
	private final ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	/**
	 * Taken once from the page proxy; it enables the table and the Add button.
	 */
	private final boolean allowEdit;
	/**
	 * Filled by fillFields and compared, ignoring case, with a user's newest Dho to decide whether
	 * that user already sits on this post office.
	 */
	private String domName;
	private String poName;
	private final NJTable tbl;
	private final AbstractTableModel dataModel;
	/**
	 * Kept sorted by addAlphaElement when users are added. An entry whose nsObj is non-null is a
	 * pending add; an entry with a null nsObj is a member already stored in the Member attribute.
	 */
	protected AlphaVector memberList;
	/**
	 * Existing members removed in the table, waiting to be removed from the directory at save.
	 */
	private final Vector deleteList;
	/**
	 * Existing members assigned a new post office, waiting to be moved at save.
	 */
	private final Vector moveList;
	private final Shell shell = MainShell.getInstance();
	private final NDSNamespace namespace = (NDSNamespace) shell.getNamespaceSnapin(NDSNamespace.name);
	/**
	 * Root of the object entry tree, used to resolve a DN back to an ObjectEntry during save.
	 */
	private final ObjectEntry treeOE;
	private final GWPageProxy pageProxy;

	// additional member class for user information
	private class UserInfo {
		/**
		 * Case-insensitive identity of the entry; also the text shown in the table cell through
		 * toString.
		 */
		public String dn;
		/**
		 * Target domain and host, set only when the entry is queued in moveList.
		 */
		public Dho moveDho;
		/**
		 * Target post office value written to the user's post office attribute during a move.
		 */
		public Object moveServer;
		/**
		 * Directory details fetched when the user was added; non-null marks a pending add until a
		 * save commits it.
		 */
		public NSObject nsObj;

		public UserInfo(String dn) {
			this.dn = dn;
		}

		@Override
		public boolean equals(Object o) {
			// Because DNs are compared ignoring case, Vector.indexOf and contains find the same
			// user under different capitalisation. An entry with a null dn equals nothing, not
			// even itself.
			if (o instanceof UserInfo && dn != null) {
				UserInfo otherUI = (UserInfo) o;
				return otherUI.dn != null ? dn.equalsIgnoreCase(otherUI.dn) : false;
			} else {
				return false;
			}
		}

		@Override
		public String toString() {
			return dn;
		}
	}

	/** Creates new GWPOMembershipPanel */
	public GWPOMembershipPanel(ExtendedDirContext obj, GWPageProxy pageProxy) {
		// Reads the current members, builds the table and buttons, then loads domain and host and
		// registers the selection listener.
		this.obj = obj;
		this.pageProxy = pageProxy;
		NSObject nsObj = pageProxy.getNSObject();
		treeOE = nsObj.getObjectEntry().getRoot();

		allowEdit = pageProxy.allowPropertyEditing();

		JScrollPane scrollpane;
		GridBagConstraints gbc;
		GridBagLayout gridbag = new GridBagLayout();

		setLayout(gridbag);
		String[] colNames = { Resource2.getString("Users") };

		memberList = new AlphaVector();
		deleteList = new Vector();
		moveList = new Vector();
		// Member values are appended in attribute order with a null nsObj, which marks them as
		// committed members, not pending adds.
		ObjectAttribute memberAttr = nsObj.getAttribute("Member");
		if (memberAttr != null) {
			Enumeration en = memberAttr.getValueComponents();
			ValueComponent vc = null;
			while (en.hasMoreElements()) {
				vc = (ValueComponent) en.nextElement();
				UserInfo ui = new UserInfo(vc.toString());
				memberList.addElement(ui);
			}
		}

		// The model reads memberList directly, so every change to memberList must be followed by
		// the matching fireTableRows call, or the table will show stale rows.
		dataModel = new AbstractTableModel() {
			@Override
			public int getColumnCount() {
				return colNames.length;
			}

			@Override
			public int getRowCount() {
				return memberList.size();
			}

			@Override
			public String getColumnName(int col) {
				return colNames[col];
			}

			@Override
			public Object getValueAt(int row, int col) {
				// Returns the UserInfo itself; the cell text comes from its toString, which is the
				// DN.
				return memberList.elementAt(row);
			}
		};

		tbl = new NJTable(dataModel);
		tbl.setEnabled(allowEdit);
		NConeFactory.novellJTable(tbl, Loc.removeHotChar(Resource2.getString("Users")), "");
		tbl.setShowGrid(false);
		tbl.getTableHeader().setReorderingAllowed(false);
		tbl.getTableHeader().setResizingAllowed(false);
		// Set up selection model
		selectionModel = tbl.getSelectionModel();

		// Member table panel
		scrollpane = new JScrollPane(tbl);
		gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(10, 10, 0, 10);
		gridbag.setConstraints(scrollpane, gbc);
		add(scrollpane);

		JPanel panel;

		// Button panel
		panel = new JPanel();
		panel.setLayout(new GridLayout(1, 3, 5, 0));
		addButton = Resource2.getButton("AddKey");
		addButton.setEnabled(allowEdit);
		addButton.addActionListener(this);
		panel.add(addButton);
		deleteButton = Resource2.getButton("DeleteKey");
		// Delete and Move stay disabled until updateSelection sees a suitable selection.
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(this);
		panel.add(deleteButton);
		moveButton = Resource2.getButton("MoveKey");
		moveButton.setEnabled(false);
		moveButton.addActionListener(this);
		panel.add(moveButton);

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.insets = new Insets(10, 10, 30, 10);
		gridbag.setConstraints(panel, gbc);
		add(panel);

		// Access Control panel

		panel = new JPanel();
		panel.setLayout(new GridLayout(1, 2, 10, 0));
		setButton = Resource2.getButton("SetAccessRightsKey");
		setButton.setEnabled(false);
		setButton.addActionListener(this);
		JPanel p = new JPanel();
		p.add(setButton);
		panel.add(p);
		removeButton = Resource2.getButton("RemoveAccessRightsKey");
		removeButton.setEnabled(false);
		removeButton.addActionListener(this);
		p = new JPanel();
		p.add(removeButton);
		panel.add(p);

		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.insets = new Insets(10, 10, 30, 10);
		fillFields();
		addListeners();
	}

	private void fillFields() {
		try {
			// If the read throws NamingException, the error is only traced, and domName and poName
			// keep their earlier values.
			domName = (String) obj.getAttrValue(DOM_NAME);
			poName = (String) obj.getAttrValue(HOST_NAME);

			Object o = obj.getAttrValue(ACL_FLAG);
			Debug.trace("Acl flag: " + o);
			if (o != null) {
				// The ACL attribute value is cast to Integer; it is applied only when present.
				updateAclButtons(((Integer) o).intValue());
			}
		} catch (NamingException x) {
			Debug.traceException(x);
		}
	}

	private void addListeners() {
		// Add selection listener
		selectionModel.addListSelectionListener(this);
	}

	@Override
	public boolean saveData() {
		try {
			int[] progVals = { 3 };
			StatusMonitor mon = new StatusMonitor(this, RB.getString("SynchronizingPOMembers"), progVals);
			mon.setCancelEnabled(false);
			Class[] argClass = { StatusMonitor.class };
			Object[] args = { mon };
			// The method is looked up by name with a single StatusMonitor parameter, so renaming
			// it or changing its signature breaks the save at run time, not at compile time.
			MethodInvocation mi = new MethodInvocation(this, "updatePOMemberships", argClass, args);
			mon.setMethodInvocation(mi);
			OperationResults res = (OperationResults) mon.getReturnVal();
			if (res.containsErrors()) {
				ErrorUtils.showErrors(pageProxy.getMPEC(), res);
			}
		} catch (Exception e) {
			Debug.traceException(e);
			ErrorUtils.showError(this, e);
		}
		return true;
	}

	/**
	 * Applies the staged changes in a fixed order: removals, then moves, then adds, then a commit
	 * of the post office. The wait cursor is set at the start and the old cursor is restored
	 * before returning. The returned results hold one error row per failed user.
	 */
	public OperationResults updatePOMemberships(StatusMonitor mon) {
		Debug.trace("GWPOMembershipPanel.updatePOMemberships");
		OperationResults results = new OperationResults(INFO_HEADERS);
		Cursor oldCursor = shell.getCursor();
		shell.setCursor(WC.WAIT_CURSOR);

		Runtime rt = Runtime.getRuntime();

		// Removal phase; the progress range of bar 0 is reset to this list's size before each
		// phase.
		int count = deleteList.size();
		if (count > 0) {
			Debug.trace("   deleteList count = " + count);
			mon.setProgressRange(0, 0, count);
			UserInfo ui;
			for (int i = 0; i < count; i++) {
				ui = (UserInfo) deleteList.elementAt(i);
				try {
					mon.setStatusText(0, ui.dn);
					ObjectEntry oe = NdsUtils.getObjectEntry(treeOE, ui.dn);
					NSObject nsObj = namespace.getDetails(oe);
					ObjectAttribute gwidAttr = nsObj.getAttribute("NGW: GroupWise ID");
					// A user with no GroupWise ID, or whose newest Dho points to another domain or
					// host, is only dropped from Member. When the newest Dho matches this post
					// office, the account is removed first, and the Member value is removed only
					// if removeGwAccount returns true.
					boolean removeMember = true;
					Gwid gwid = null;
					if (gwidAttr != null) {
						gwid = new Gwid(gwidAttr.toString());
						Dho dho = gwid.getNewestDho();
						if (domName.equalsIgnoreCase(dho.getDomain())
								&& poName.equalsIgnoreCase(dho.getHost())) {
							// remove the user's gw account via UserMoveUtility
							ExtendedDirContext user = GlueFactory.glueNsobject(nsObj, namespace, ictx);
							// The same flag is set to false before a UserMoveUtility runs in the
							// add phase.
							user.setAttrValue("Update Membership", new Boolean(false));
							UserMoveUtility umu = new UserMoveUtility(user);
							Debug.trace("Removing gw account for: " + ui.dn);
							removeMember = umu.removeGwAccount();
							user.close();
						}
					}
					if (removeMember) {
						obj.removeAttrValue("Member", ui.dn);
					}
				} catch (Exception e) {
					Debug.traceException(e);
					// The error is recorded against the DN, and progress still advances for this
					// user.
					results.addError(new Object[] { ui.dn }, e);
				}
				mon.incProgressValue(0);
			}
			// The list is cleared even when some removals failed, so failed users are not retried
			// on the next save.
			deleteList.removeAllElements();
		}

		// Move phase: each user gets the target post office, host and domain from moveServer and
		// moveDho, then UserMoveUtility commits the move.
		count = moveList.size();
		if (count > 0) {
			Debug.trace("   moveList count = " + count);
			ObjectEntry oe;
			NSObject nsObj;
			mon.setProgressRange(0, 0, count);
			UserInfo ui;
			for (int i = 0; i < count; i++) {
				ui = (UserInfo) moveList.elementAt(i);
				try {
					mon.setStatusText(0, ui.dn);
					oe = NdsUtils.getObjectEntry(treeOE.getName(), ui.dn);
					nsObj = namespace.getDetails(oe);
					Debug.trace("Moving: " + ui.dn + "(" + ui.moveDho + ") -> " + ui.moveServer);
					ExtendedDirContext user = GlueFactory.glueNsobject(nsObj, namespace, ictx);
					user.setAttrValue("NGW: Post Office", ui.moveServer);
					user.setAttrValue(HOST_NAME, ui.moveDho.getHost());
					user.setAttrValue(DOM_NAME, ui.moveDho.getDomain());
					UserMoveUtility umu = new UserMoveUtility(user);
					umu.commit();
					user.close();
				} catch (Exception e) {
					Debug.traceException(e);
					results.addError(new Object[] { ui.dn }, e);
				}
				mon.incProgressValue(0);
			}
			moveList.removeAllElements();
		}

		// get the Member elements from memberList, if nsObj != null
		UserInfo ui;
		ObjectEntry oe;
		int memberCount = memberList.size();
		count = 0;
		ExtendedDirContext user = null;
		for (int i = 0; i < memberCount; i++) {
			ui = (UserInfo) memberList.elementAt(i);
			if (ui.nsObj != null) {
				count++;
			}
		}
		if (count > 0) {
			try {
				Debug.trace("memberCount, add count: " + memberCount + ", " + count);
				Debug.trace("totalMemory: " + rt.totalMemory());
				mon.setProgressRange(0, 0, count);
				for (int i = 0; i < memberCount; i++) {
					ui = (UserInfo) memberList.elementAt(i);
					if (ui.nsObj != null) {
						mon.setStatusText(0, ui.dn);
						try {
							oe = ui.nsObj.getObjectEntry();
							Debug.trace("Adding to po: " + ui.dn);
							user = GlueFactory.glueNsobject(ui.nsObj, namespace, ictx);
							// The user receives the post office's DN, domain and host, so the
							// account is created on this post office.
							user.setAttrValue("NGW: Post Office", obj.getAttrValue(DN));
							user.setAttrValue(OBJ_VISIBILITY, new Integer(2));
							user.setAttrValue(OBJ_NAME, oe.getName());
							user.setAttrValue(DOM_NAME, obj.getAttrValue(DOM_NAME));
							user.setAttrValue(HOST_NAME, obj.getAttrValue(HOST_NAME));
							user.setAttrValue(DN, ui.dn);
							user.setAttrValue("Update Membership", new Boolean(false));
							UserMoveUtility umu = new UserMoveUtility(user);
							boolean committed = umu.commit();
							user.close();
							// Only a committed add is written to Member. Clearing nsObj then turns
							// the entry into a committed member; an uncommitted entry keeps its
							// nsObj and is tried again on the next save.
							if (committed) {
								obj.addAttrValue("Member", ui.dn);
								ui.nsObj = null;
							}
							Debug.trace("   freeMemory: " + rt.freeMemory());
						} catch (NamingException e) {
							Debug.traceException(e);
							results.addError(new Object[] { ui.dn }, e);
						}
						mon.incProgressValue(0);
					}
				}
			} catch (Exception x) {
				Debug.traceException(x);
				results.addError(new Object[] { "" }, x);
			}
		}
		try {
			// The post office object is committed even when some users failed, so the changes that
			// did succeed are stored.
			obj.commit();
		} catch (NamingException e) {
			Debug.traceException(e);
			results.addError(new Object[] { "" }, e);
		}
		shell.setCursor(oldCursor);
		return results;
	}

	/**
	 * Delete is enabled for any non-empty selection. Move is enabled only when every selected row
	 * is a committed member; selecting rows 0 (member) and 2 (pending add) disables Move.
	 */
	private void updateSelection() {
		boolean empty = selectionModel.isSelectionEmpty();
		deleteButton.setEnabled(!empty);
		boolean enable = !empty;
		if (enable) {
			int[] rows = tbl.getSelectedRows();
			for (int idx : rows) {
				if (((UserInfo) memberList.elementAt(idx)).nsObj != null) {
					enable = false;
					break;
				}
			}
		}
		moveButton.setEnabled(enable);
	}

	private void updateAclButtons(int acls) {
	}

	private void setAcl(int val) {
		updateAclButtons(val);
	}

	@Override
	public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
		Object source = actionEvent.getSource();

		// Add
		if (source == addButton) {
			Shell shell = MainShell.getInstance();

			// The user selector opens at the parent of the post office's directory entry and shows
			// only User objects.
			ObjectEntry treeOE = ((GwAssocContext) obj).getNdsDirContext().getNsobject().getObjectEntry().getParent();
			ObjectEntrySelector oe = new ObjectEntrySelector(shell.getShellFrame(), treeOE);

			NamespaceSnapin ns = shell.getNamespaceSnapin(NDSNamespace.name);

			ObjectType ut = new ObjectType("User", ns, true);
			oe.setFilter("", new ObjectType[] { ut });
			oe.setSelectionMode(2);
			oe.setLocationRelativeTo(shell.getShellFrame());
			oe.show();
			pageProxy.fixFocus();

			// A null array means nothing was chosen, and the list is left unchanged.
			ObjectEntry[] objArray = oe.getSelectedObjectEntries();
			if (objArray != null) {
				// progress bar for adds
				JFrame parent = shell.getShellFrame();
				PleaseWait pleaseWaitDialog = new PleaseWait(parent, Resource2.getString("PleaseWait"),
						null,
						objArray.length, false);
				String dn;
				UserInfo info = null;
				UserInfo otherInfo = null;
				NSObject nsObj;
				ObjectEntry user;
				int i = 0;
				int idx = 0;
				for (i = 0; i < objArray.length; i++) {
					try {
						user = objArray[i];
						dn = NdsUtils.getDereferencedDn(user);
						pleaseWaitDialog.setText2(dn);

						Debug.trace("adding to list: " + dn);
						info = new UserInfo(dn);
						otherInfo = null;
						// check if exists in deleteList or moveList
						idx = deleteList.indexOf(info);
						if (idx >= 0) {
							otherInfo = (UserInfo) deleteList.elementAt(idx);
							deleteList.removeElementAt(idx);
						}
						if (otherInfo == null) {
							idx = moveList.indexOf(info);
							if (idx >= 0) {
								otherInfo = (UserInfo) moveList.elementAt(idx);
								moveList.removeElementAt(idx);
							}
						}

						// if not in memberList, then add to memberList
						if (otherInfo == null && !memberList.contains(info)) {
							try {
								boolean isGWUser = false;
								nsObj = namespace.getDetails(user);
								ObjectAttribute gwidAttr = nsObj.getAttribute("NGW: GroupWise ID");
								if (gwidAttr != null) {
									Gwid gwid = new Gwid(gwidAttr.toString());
									Dho dho = gwid.getNewestDho();
									isGWUser = !(domName.equalsIgnoreCase(dho.getDomain())
											&& poName.equalsIgnoreCase(dho.getHost()));
								}
								if (!isGWUser) { // if not on another post office, add
									otherInfo = info;
									otherInfo.nsObj = nsObj; // store details
								} else {
									NMsgBox msgBox = new NMsgBox(this, Resource2.getString("GWAdmin"),
											dn + " " + Resource2.getString("AlreadyBelongsToPO"),
											3);
									msgBox.show();
									getParent().requestFocus();
								}
							} catch (SPIException ex) {
								Debug.traceException(ex);
							}
						}
						if (otherInfo != null) {
							// addAlphaElement returns the sorted insertion index, which tells the
							// table where the row appeared.
							idx = memberList.addAlphaElement(otherInfo);
							dataModel.fireTableRowsInserted(idx, idx);
						}
					} catch (SPIException ex) {
						ErrorUtils.showError(this, ex);
					}
				}
				pleaseWaitDialog.dispose();
			}
		}

		// Delete
		else if (source == deleteButton) {
			int selections = 0;
			// Selected rows are removed from the highest index down, so deleting a row never
			// shifts the index of a selected row not yet visited. For example, with rows 2 and 5
			// selected, row 5 goes first and row 2 stays at index 2.
			int minSelection = selectionModel.getMinSelectionIndex();
			int maxSelection = selectionModel.getMaxSelectionIndex();
			for (int i = maxSelection; i >= minSelection; i--) {
				if (selectionModel.isSelectedIndex(i)) {
					UserInfo ui = (UserInfo) memberList.elementAt(i);
					memberList.removeElementAt(i);
					dataModel.fireTableRowsDeleted(i, i);
					// A pending add is simply dropped because nothing was written for it; a
					// committed member is queued for removal at save.
					if (ui.nsObj == null) {
						deleteList.addElement(ui);
					}
				}
			}
			updateSelection();
		}

		// Move
		else if (source == moveButton) {
			setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
			// The dialog is modal, so the code below runs only after it closes; its user field is
			// null when the dialog was cancelled.
			MoveDialog moveDlg = new MoveDialog(pageProxy.getMPEC());
			moveDlg.setVisible(true);
			ExtendedDirContext user = moveDlg.user;
			String host;
			String domain;
			String userDomain;
			String userHost;
			String userPO;
			if (user != null) {
				try {
					host = (String) obj.getAttrValue(HOST_NAME);
					domain = (String) obj.getAttrValue(DOM_NAME);
					userHost = (String) user.getAttrValue(HOST_NAME);
					userDomain = (String) user.getAttrValue(DOM_NAME);
					// A move is queued only when the chosen domain and host are both present and
					// differ from this post office; otherwise the selection is left as it is.
					if (userDomain != null && userHost != null && !(userDomain.equalsIgnoreCase(domain)
							&& userHost.equalsIgnoreCase(host))) {
						userPO = (String) user.getAttrValue("NGW: Post Office");
						int minSelection = selectionModel.getMinSelectionIndex();
						int maxSelection = selectionModel.getMaxSelectionIndex();
						for (int i = maxSelection; i >= minSelection; i--) {
							if (selectionModel.isSelectedIndex(i)) {
								UserInfo ui = (UserInfo) memberList.elementAt(i);
								// Pending adds among the selected rows are skipped, so they stay
								// in the table.
								if (ui.nsObj == null) { // existing member, not a pending add
									ui.moveDho = new Dho(userDomain, userHost, "");
									ui.moveServer = userPO;
									memberList.removeElementAt(i);
									dataModel.fireTableRowsDeleted(i, i);
									moveList.addElement(ui);
								}
							}
						}
					}
				} catch (NamingException ex) {
					Debug.traceException(ex);
				}
			}
			setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
		}

		// Set
		else if (source == setButton) {
			// Asks for confirmation, then passes 1 to setAcl.
			MessageDialog msgDlg = new MessageDialog(pageProxy.getMPEC(), Resource2.getString("SetAccessRightsMsg"));
			if (msgDlg.showDlg() == MessageDialog.OK) {
				setAcl(1);
			}
		}

		// Revoke
		else if (source == removeButton) {
			// Asks for confirmation, then passes 0 to setAcl.
			MessageDialog msgDlg = new MessageDialog(pageProxy.getMPEC(), Resource2.getString("RemoveAccessRightsMsg"));
			if (msgDlg.showDlg() == MessageDialog.OK) {
				setAcl(0);
			}
		}
		pageProxy.setModified();
	}

	@Override
	public void valueChanged(javax.swing.event.ListSelectionEvent listSelectionEvent) {
		updateSelection();
	}

	// Inner class MoveDialog
	private class MoveDialog extends JDialog
			implements ActionListener, PropertyChangeListener {
		private final JButton okButton;
		private final JButton cancelButton;
		protected ExtendedDirContext user;

		public MoveDialog(javax.swing.JDialog parent) {
			super(parent, Resource2.getString("MovePostOfficeMembers"), true);
			GWPostOfficePicker poPicker;
			GridBagConstraints gbc;
			try {
				// If the context cannot be created, the error is only traced and user stays null.
				user = new UserDirContext();
				user.addPropertyChangeListener(this);
			} catch (NamingException e) {
				Debug.traceException(e);
			}

			Container panel = getContentPane();
			GridBagLayout gridbag = new GridBagLayout();
			panel.setLayout(gridbag);

			// message label
			NWrapLabel info = new NWrapLabel(Resource2.getString("SelectPOForObjects"));
			info.setMaxLineLength(35);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = java.awt.GridBagConstraints.BOTH;
			gbc.insets = new Insets(10, 10, 0, 10);
			gridbag.setConstraints(info, gbc);
			panel.add(info);
			// The picker is bound to the same context the caller reads after the dialog closes.
			poPicker = new GWPostOfficePicker(user, GWPostOfficePicker.GW_NAMESPACE);

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(10, 10, 0, 10);
			gridbag.setConstraints(poPicker, gbc);
			panel.add(poPicker);

			// button panel
			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));
			okButton = Resource2.getButton("OKKey");
			okButton.setEnabled(false);
			okButton.addActionListener(this);
			buttonPanel.add(okButton);

			cancelButton = Resource2.getButton("CancelKey");
			cancelButton.addActionListener(this);
			buttonPanel.add(cancelButton);

			gbc = new GridBagConstraints();
			gbc.anchor = GridBagConstraints.EAST;
			gbc.gridx = 0;
			gbc.insets = new Insets(10, 10, 10, 10);
			gridbag.setConstraints(buttonPanel, gbc);
			panel.add(buttonPanel);

			pack();
			setResizable(false);
			setLocationRelativeTo(parent);
		}

		/**
		 * Closes this dialog
		 *
		 */
		private void closeDialog() {
			setVisible(false);
			dispose();
		}

		@Override
		public void propertyChange(PropertyChangeEvent event) {
			try {
				// Once enabled, OK is not disabled again by later property changes.
				if (user.getAttrValue(HOST_NAME) != null) {
					okButton.setEnabled(true);
				}
			} catch (NamingException e) {
				Debug.traceException(e);
			}
		}

		@Override
		public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
			Object source = actionEvent.getSource();
			if (source == okButton) {
				closeDialog();
			} else if (source == cancelButton) {
				user = null;
				closeDialog();
			}
		}
	}

	// Inner class MessageDialog
	private class MessageDialog extends JDialog
			implements ActionListener {
		private final JButton okButton;
		private final JButton cancelButton;
		private final JButton helpButton;
		private int action;
		public static final int CANCEL = 0;
		public static final int OK = 1;

		public MessageDialog(javax.swing.JDialog parent, String msg) {
			super(parent, Resource2.getString("POAccessControlTitle"), true);

			Container panel = getContentPane();
			GridBagLayout gridbag = new GridBagLayout();
			panel.setLayout(gridbag);

			// message label
			NWrapLabel info = new NWrapLabel(msg);
			info.setMaxLineLength(35);

			GridBagConstraints gbc = new GridBagConstraints();
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = java.awt.GridBagConstraints.BOTH;
			gbc.insets = new Insets(10, 10, 0, 10);
			gridbag.setConstraints(info, gbc);
			panel.add(info);

			// button panel
			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new GridLayout(1, 3, 5, 0));
			okButton = Resource2.getButton("OKKey");
			okButton.addActionListener(this);
			buttonPanel.add(okButton);

			cancelButton = Resource2.getButton("CancelKey");
			cancelButton.addActionListener(this);
			buttonPanel.add(cancelButton);

			helpButton = Resource2.getButton("HelpKey");
			helpButton.addActionListener(this);
			buttonPanel.add(helpButton);

			gbc = new GridBagConstraints();
			gbc.gridx = 0;
			gbc.insets = new Insets(20, 10, 10, 10);
			gridbag.setConstraints(buttonPanel, gbc);
			panel.add(buttonPanel);

			pack();
			setResizable(false);
			setLocationRelativeTo(parent); // after pack to center properly
		}

		public int showDlg() {
			setVisible(true);
			return action;
		}

		/**
		 * Closes this dialog
		 *
		 */
		private void closeDialog() {
			setVisible(false);
			dispose();
		}

		@Override
		public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
			Object source = actionEvent.getSource();
			if (source == okButton) {
				action = OK;
				closeDialog();
			} else if (source == cancelButton) {
				action = CANCEL;
				closeDialog();
			} else if (source == helpButton) {
				// Help opens the help topic and leaves the dialog open, with action unchanged.
				shell.launchHelp("novellgwadmin", "nickcredlg", this);
			}
		}
	}
}
