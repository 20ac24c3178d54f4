/*
 * Lists external system records from the directory in a table and lets the user add, edit, delete
 * or request information for them through a modal dialog. buildList searches the initial context
 * for records whose system type attribute is 2 and fills a read-only table with name, description
 * and external domain. The table selection decides which buttons are enabled. Add and Edit open
 * the inner SetupExtSystemDlg, which sets attributes on a directory object and creates or commits
 * it on OK. Afterwards the outer dialog reads that dialog's data array, which is null after
 * cancel, to add or update a row.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.SystemRecDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.naming.CommunicationException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Modal dialog that handles all its own button events and listens to the table selection.
 */
public class ExternalSyncDlg extends JDialog implements ActionListener,
		ListSelectionListener {

	/**
	 * Initial directory context shared by both dialogs for searching, looking up, creating and
	 * deleting records.
	 */
	private final ExtendedDirContext ictx;
	/**
	 * Modes of SetupExtSystemDlg: NEW creates a record on OK, EDIT commits changes to an existing
	 * one.
	 */
	private static final int NEW = 0;
	private static final int EDIT = 1;

	/**
	 * Attribute identifiers are numbers rendered as strings; SYS_TYPE and DOM_TYPE use the same
	 * identifier and differ only in the value each search asks for.
	 */
	private static final String SYS_TYPE = String.valueOf(50161);
	private static final String GENERIC_ID = String.valueOf(50155);
	private static final String DESCRIPTION = String.valueOf(50032);
	private static final String EXT_DOM_NAME = String.valueOf(58007);
	private static final String DOM_NAME = String.valueOf(50035);
	private static final String DOM_TYPE = String.valueOf(50161);
	private static final String EXT_SYNC_RECEIVE = String.valueOf(63080);
	private static final String EXT_SYNC_SEND = String.valueOf(63079);
	private static final String RECEIVE_OBJECTS = String.valueOf(61063);
	private static final String SEND_OBJECTS = String.valueOf(61062);

	/**
	 * Column 0 must hold the record name, because edit, delete and request rebuild the directory
	 * name from it.
	 */
	private static final String[] columnNames = {Resource2.getString("NameHdr"),Resource2.getString("DescriptionHdr"),Resource2.getString("ExternalDomainHdr")};

	private final GwTable extSysList = GwTable.createResizableTable();
	/**
	 * Replaced by a new model on every buildList call, so no rows carry over from an earlier
	 * build.
	 */
	private DefaultTableModel dataModel;
	/**
	 * Kept so the delete loop can read the lowest and highest selected indices.
	 */
	private ListSelectionModel selectionModel;
	private final JButton closeButton = Resource2.getButton("CloseKey");
	private final JButton addButton = Resource2.getButton("AddKey");
	private final JButton editButton = Resource2.getButton("EditKey");
	private final JButton deleteButton = Resource2.getButton("DeleteKey");
	private final JButton requestButton = Resource2.getButton("RequestKey");
	private final JButton helpButton = Resource2.getButton("HelpKey");
	private final Shell sh;
	private final Frame frame;

	/**
	 * Builds the layout and fills the table from the directory; setSize after pack means the
	 * dialog always opens at 550 by 300.
	 */
	public ExternalSyncDlg(Frame sysManFrame, Shell sh) {
		super(sysManFrame, Resource2.getString("ExtSysSyncTitle"), true);
		this.ictx = GWServiceSnapin.getInitialContext();
		this.sh = sh;
		this.frame = sysManFrame;
		initDialog();
		buildList();
		pack();
		setSize(550,300);
	}

	/**
	 * Puts a label above the scrolling table in column 0 and a six-row button column in column 1.
	 * Edit, delete and request start disabled until updateListDependants sees a selection.
	 */
	private void initDialog() {
		final Container C = getContentPane();
		C.setLayout(new GridBagLayout());
		JLabel listLbl = new JLabel();
		listLbl.setText(Loc.removeHotChar(Resource2.getString("ExtSystems")));
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.weightx = 1.0;
		c.insets = new Insets(10,10,0,0);
		C.add(listLbl,c);
		NConeFactory.novellJTable(extSysList, listLbl.getText(), "");
		extSysList.setShowGrid(false);
		extSysList.getTableHeader().setReorderingAllowed(false);
		// Every selection change goes to valueChanged, which refreshes the button states.
		extSysList.getSelectionModel().addListSelectionListener(this);
		selectionModel = extSysList.getSelectionModel();
		final JScrollPane scroller = new JScrollPane();
		scroller.getViewport().add(extSysList);
		final GridBagConstraints childC = new GridBagConstraints();
		childC.gridx = 0;
		childC.weighty = 1.0;
		childC.fill = GridBagConstraints.BOTH;
		childC.insets = new Insets(0,10,10,0);
		C.add(scroller,childC);
		JPanel p = new JPanel();
		// Six rows, one per button, with 5 pixels between rows.
		p.setLayout(new GridLayout(6,1,0,5));
		closeButton.addActionListener(this);
		p.add(closeButton);
		addButton.addActionListener(this);
		p.add(addButton);
		editButton.setEnabled(false);
		editButton.addActionListener(this);
		p.add(editButton);
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(this);
		p.add(deleteButton);
		requestButton.setEnabled(false);
		requestButton.addActionListener(this);
		p.add(requestButton);
		helpButton.addActionListener(this);
		p.add(helpButton);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.gridx = 1;
		// The button column spans all remaining rows.
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.insets = new Insets(10,10,10,10);
		C.add(p,constraints);
	}

	/**
	 * Rebuilds the table from a directory search. On a naming error the error is traced and shown,
	 * and any rows added before it stay in the table.
	 */
	public void buildList() {
		NamingEnumeration list = null;
		// Cells are read-only, so values change only through the setup dialog.
		dataModel = new DefaultTableModel(columnNames, 0) {
			public boolean isCellEditable(int rowIndex, int mColIndex) {
				return false;
			}
		};
		extSysList.setModel(dataModel);
		try {
			// Only description and external domain are fetched; the record name comes from the
			// search result itself.
			String[] attrsToGet = new String[2];
			attrsToGet[0] = DESCRIPTION;
			attrsToGet[1] = EXT_DOM_NAME;
			Attributes searchAttrs = new BasicAttributes();
			// The search is driven by attributes: two named search settings plus a filter
			// requiring the system type attribute to equal 2.
			searchAttrs.put("Search Index", new Integer(367));
			searchAttrs.put("Search New Record Type", new Integer(145));
			searchAttrs.put(SYS_TYPE, new Integer(2));
			list = ictx.search("",searchAttrs,attrsToGet);
			while (list.hasMore()) {
				SearchResult sr = (SearchResult)list.next();
				Attributes attrs = sr.getAttributes();
				Object[] row = new Object[3];
				row[0] = sr.getName();
				// A missing description leaves the cell null; the external domain is read without
				// that check.
				Attribute a = attrs.get(DESCRIPTION);
				if (a != null)
					row[1] = a.get();
				row[2] = attrs.get(EXT_DOM_NAME).get();
				dataModel.addRow(row);
			}
		} catch (NamingException e) {
			Debug.traceException(e);
			new NMsgBox(this, Resource2.getString("GWAdmin"), e.getMessage(), 3).launch();
		}
		finally {
			// The enumeration is closed even after an error, and an error while closing it is
			// ignored.
			try {
				if (list != null)
					list.close();
			}
			catch (NamingException e) {
			}
			
			list = null;
		}
	}

	/**
	 * Delete needs any selection, while edit and request need exactly one row; for example, two
	 * selected rows enable only delete.
	 */
	private void updateListDependants() {
		int numSelected = extSysList.getSelectedRowCount();
		deleteButton.setEnabled((numSelected > 0));
		boolean b = (numSelected == 1);
		editButton.setEnabled(b);
		requestButton.setEnabled(b);
	}

	/**
	 * Index -1 appends all three values as a new row. Otherwise only description and external
	 * domain are overwritten, because the name can't change in edit mode, and the row is redrawn.
	 */
	private void updateListItem(Object[] data, int index) {
		if (index == -1) {
			dataModel.addRow(data);
		}
		else {
			dataModel.setValueAt(data[1], index, 1);
			dataModel.setValueAt(data[2], index, 2);
			dataModel.fireTableRowsUpdated(index,index);
		}
	}

	/**
	 * Add and edit block on the modal setup dialog, so its data is read only after it has closed.
	 */
	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		if (src == closeButton) {
			dispose();
		}
		else if (src == addButton) {
			SetupExtSystemDlg systemDlg = new SetupExtSystemDlg(this);
			systemDlg.setLocationRelativeTo(this);
			systemDlg.setVisible(true);
			
			// data is null after cancel or closing the window, and then no row is added.
			if (systemDlg.data != null)
				updateListItem(systemDlg.data,-1);
		}
		else if (src == editButton) {
			try {
				int selectedRow = extSysList.getSelectedRow();
				String sysName = (String)extSysList.getValueAt(selectedRow,0);
				// The record is found by prefixing its table name with the system records
				// container.
				ExtendedDirContext sysObj = (ExtendedDirContext)ictx.getObject("{SYSTEM RECORDS}." + sysName);
				SetupExtSystemDlg systemDlg = new SetupExtSystemDlg(this,sysObj);
				systemDlg.setLocationRelativeTo(this);
				systemDlg.setVisible(true);
				
				// The row index read before the dialog opened is reused to update that same row.
				if (systemDlg.data != null)
					updateListItem(systemDlg.data,selectedRow);
			}
			catch (NamingException e) {
				Debug.traceException(e);
			}
		}
		else if (src == deleteButton) {
			// Asks for confirmation; deletion goes ahead only when the result is 8.
			NMsgBox dlg = new NMsgBox(this, Resource2.getString("GWAdmin"), Resource2.getString("ExtSysDel"), 2);
			int result = dlg.launch();
			if (result == 8) {
				// Each index between min and max is tested, because a selection can have gaps.
				int start = selectionModel.getMinSelectionIndex();
				int end = selectionModel.getMaxSelectionIndex();
				// Walk backwards so removing a row doesn't shift the ones still to visit
				for (int i = end; i >= start; i--) {
					if (selectionModel.isSelectedIndex(i)) {
						try {
							// A row is removed only after the directory deletion succeeds; if
							// deletion fails, the error is traced and the row stays.
							ictx.destroySubcontext("{SYSTEM RECORDS}." + (String)extSysList.getValueAt(i,0));
							dataModel.removeRow(i);
						}
						catch (NamingException e) {
							Debug.traceException(e);
						}
					}
				}
			}
		}
		else if (src == requestButton) {
			// Asks for confirmation before requesting all information for the selected system;
			// only a result of 8 proceeds.
			NMsgBox dlg = new NMsgBox(this, SysResource.getString("RequestInfoExtGWSystem"), SysResource.getString("RequestWarn"), 2);
			int result = dlg.launch();
			if (result == 8) {
				// The wait box stays up while the request runs in this handler and is disposed
				// when it returns.
				NActivityBox activity = new NActivityBox(this, Resource2.getString( "PleaseWait" ) );
				activity.showImmediately();
				Debug.trace("Proceeding with request");
				int selectedRow = extSysList.getSelectedRow();
				String sysName = (String)extSysList.getValueAt(selectedRow,0);
				try {
					// The initial context is cast to GwDirContext, which provides the request
					// call; a communication failure is only traced.
					GwDirContext gwCtx = (GwDirContext)ictx;
					gwCtx.requestAllExtSysInfo(sysName);
				}
				catch (CommunicationException ce) {
					Debug.traceException(ce);
				}
				activity.dispose();
			}
		}
		else if (src == helpButton) {
			sh.launchHelp("novellgwadmin","extsyncdlg",this);
		}
	}

	/**
	 * Each selection change refreshes which buttons are enabled.
	 */
	public void valueChanged(ListSelectionEvent evt) {
		updateListDependants();
	}

	/**
	 * Modal add and edit dialog for one external system record. It holds the record in sysObj and
	 * turns the checkboxes into send and receive bit masks. It returns name, description and
	 * external domain in data, or null when cancelled. As an inner class it uses the outer context
	 * and shell.
	 */
	public class SetupExtSystemDlg extends JDialog implements ActionListener, KeyListener {

		private final JTextField extSysNameField = ValidatingTextField.createNamingField();
		private final JTextField descripField = new GWTextField();
		private final JTextField extDomField = new GWTextField();
		private JCheckBox domainsCheck = new JCheckBox();
		private JCheckBox postOfficeCheck = new JCheckBox();
		private JCheckBox usersCheck = new JCheckBox();
		private JCheckBox resourcesCheck = new JCheckBox();
		private JCheckBox distListsCheck = new JCheckBox();
		private JCheckBox rDomainsCheck = new JCheckBox();
		private JCheckBox rPostOfficesCheck = new JCheckBox();
		private JCheckBox rUsersCheck = new JCheckBox();
		private JCheckBox rResourcesCheck = new JCheckBox();
		private JCheckBox rDistListsCheck = new JCheckBox();
		private JButton browseButton;
		private final JButton okButton = Resource2.getButton("OKKey");
		private final JButton cancelButton = Resource2.getButton("CancelKey");
		private final JButton localHelpButton = Resource2.getButton("HelpKey");
		/**
		 * Set by the constructor used: NEW or EDIT.
		 */
		private final int mode;
		/**
		 * Receive state read from the record in edit mode; OK sets or clears only its 2 bit and
		 * keeps the others.
		 */
		private int recEnabled;
		/**
		 * Send state; OK rewrites it as 0 or 1 from the send mask.
		 */
		private int sendEnabled;
		/**
		 * In NEW mode a record built by createSysObj; in EDIT mode the object the outer dialog
		 * looked up.
		 */
		private ExtendedDirContext sysObj;
		/**
		 * Result for the outer dialog: name, description, external domain. Edit mode never sets
		 * index 0, and updateListItem doesn't read it for an existing row.
		 */
		Object[] data = new Object[3];

		/**
		 * Add mode: OK stays disabled until both name and external domain are filled in.
		 */
		public SetupExtSystemDlg(JDialog parent) {
			super(parent, Resource2.getString("AddExternalSys"), true);
			this.mode = NEW;
			createSysObj();
			this.init();
			okButton.setEnabled(false);
			this.addListeners();
			pack();
			setSize(Math.max(400,getWidth()),getHeight());
		}

		/**
		 * Edit mode: fields are filled from the record, and the name field becomes read-only.
		 */
		public SetupExtSystemDlg(JDialog parent, ExtendedDirContext sysObj) {
			super(parent, Resource2.getString("EditExternalSys"), true);
			this.mode = EDIT;
			this.sysObj = sysObj;
			this.init();
			this.fillFields();
			this.addListeners();
			pack();
			setSize(Math.max(400,getWidth()),getHeight());
		}

		private void init() {
			initDialog();
		}

		/**
		 * Stacks the name field, description and external domain with a browse button in column 0,
		 * an OK, Cancel and Help column spanning six rows in column 1, and the send and receive
		 * checkbox groups across the full width below.
		 */
		private void initDialog() {
			final Container C = getContentPane();
			C.setLayout(new GridBagLayout());
			JLabel label = new JLabel();
			label.setText(Resource2.getString("ExtSysName"));
			GridBagConstraints c = new GridBagConstraints();
			c.anchor = GridBagConstraints.WEST;
			c.weightx = 1.0;
			c.insets = new Insets(10,10,0,0);
			C.add(label,c);
			NConeFactory.novellJTextField(extSysNameField, label.getText(), "");
			NConeFactory.makeRelation(label, extSysNameField);
			// Releasing a key in the name field re-checks whether OK can be enabled.
			extSysNameField.addKeyListener(this);
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.insets = new Insets(0,10,0,0);
			C.add(extSysNameField,constraints);
			JLabel descripLbl = new JLabel();
			descripLbl = NConeFactory.novellJLabel(descripLbl,Resource2.getString("Description"),"");
			descripLbl.setText(Resource2.getString("Description"));
			GridBagConstraints dC = new GridBagConstraints();
			dC.anchor = GridBagConstraints.WEST;
			dC.gridx = 0;
			dC.insets = new Insets(4,10,0,0);
			C.add(descripLbl,dC);
			NConeFactory.makeRelation(descripLbl, descripField);
			GridBagConstraints c5 = new GridBagConstraints();
			c5.gridx = 0;
			c5.fill = GridBagConstraints.HORIZONTAL;
			c5.insets = new Insets(0,10,0,0);
			C.add(descripField,c5);
			JLabel extDomLbl = new JLabel();
			extDomLbl = NConeFactory.novellJLabel(extDomLbl,Resource2.getString("ExternalDom"),"");
			extDomLbl.setText(Resource2.getString("ExternalDom"));
			GridBagConstraints ec = new GridBagConstraints();
			ec.anchor = GridBagConstraints.WEST;
			ec.gridx = 0;
			ec.insets = new Insets(4,10,0,0);
			C.add(extDomLbl,ec);
			NConeFactory.makeRelation(extDomLbl, extDomField);
			JPanel p2 = new JPanel(new BorderLayout());
			p2 = NConeFactory.novellJPanel(p2,"","");
			// The external domain can't be typed; only the browse selector or fillFields sets it,
			// so the browse handler re-checks OK itself.
			extDomField.setEditable(false);
			p2.add(extDomField,BorderLayout.CENTER);
			browseButton = Resource2.getIconButton("Top.gif");
			NConeFactory.novellJButton(browseButton,Loc.removeHotChar(Resource2.getString("TopKey")),"");
			// Keeps the icon button at 26 by 22 pixels beside the field.
			browseButton.setPreferredSize(new Dimension(26,22));
			browseButton.addActionListener(this);
			p2.add(browseButton,BorderLayout.EAST);
			GridBagConstraints C2 = new GridBagConstraints();
			C2.anchor = GridBagConstraints.NORTH;
			C2.gridx = 0;
			C2.fill = GridBagConstraints.HORIZONTAL;
			C2.insets = new Insets(0,10,0,0);
			C.add(p2,C2);
			JPanel p1 = new JPanel(new GridLayout(3,1,0,5));
			p1 = NConeFactory.novellJPanel(p1,"","");
			okButton.addActionListener(this);
			p1.add(okButton);
			cancelButton.addActionListener(this);
			p1.add(cancelButton);
			localHelpButton.addActionListener(this);
			p1.add(localHelpButton);
			GridBagConstraints childC = new GridBagConstraints();
			childC.anchor = GridBagConstraints.NORTH;
			childC.gridx = 1;
			childC.gridy = 0;
			childC.gridheight = 6;
			childC.weighty = 1.0;
			childC.insets = new Insets(10,10,10,10);
			C.add(p1,childC);
			JPanel p3 = new JPanel();
			p3.setLayout(new GridLayout(1,2,5,0));
			JPanel p11 = new JPanel();
			p11.setLayout(new GridBagLayout());
			p11.setBorder(new TitledBorder(Resource2.getString("SendToExt")));
			JPanel p12 = new JPanel();
			p12.setLayout(new GridLayout(5,1,0,0));
			// The factory gets the group title joined to the item label, while setText then shows
			// only the item label.
			domainsCheck = NConeFactory.novellJCheckBox(domainsCheck,Resource2.getString("SendToExt") + Loc.removeHotChar(Resource2.getString("Domains")),"");
			domainsCheck.setText(Resource2.getString("Domains"));
			p12.add(domainsCheck);
			postOfficeCheck = NConeFactory.novellJCheckBox(postOfficeCheck,Resource2.getString("SendToExt") + Loc.removeHotChar(Resource2.getString("PostOffices")),"");
			postOfficeCheck.setText(Resource2.getString("PostOffices"));
			p12.add(postOfficeCheck);
			usersCheck = NConeFactory.novellJCheckBox(usersCheck,Resource2.getString("SendToExt") + Loc.removeHotChar(Resource2.getString("UsersP")),"");
			usersCheck.setText(Resource2.getString("UsersP"));
			p12.add(usersCheck);
			resourcesCheck = NConeFactory.novellJCheckBox(resourcesCheck,Resource2.getString("SendToExt") + Loc.removeHotChar(Resource2.getString("ResourcesLbl")),"");
			resourcesCheck.setText(Resource2.getString("ResourcesLbl"));
			p12.add(resourcesCheck);
			distListsCheck = NConeFactory.novellJCheckBox(distListsCheck,Resource2.getString("SendToExt") + Loc.removeHotChar(Resource2.getString("DistListsLbl")),"");
			distListsCheck.setText(Resource2.getString("DistListsLbl"));
			p12.add(distListsCheck);
			// These constraints are reused for the receive panel as well.
			GridBagConstraints c2 = new GridBagConstraints();
			c2.weightx = 1.0;
			c2.weighty = 1.0;
			c2.fill = GridBagConstraints.HORIZONTAL;
			c2.insets = new Insets(0,10,10,10);
			p11.add(p12,c2);
			p3.add(p11);
			JPanel p4 = new JPanel();
			p4.setLayout(new GridBagLayout());
			p4.setBorder(new TitledBorder(Resource2.getString("ReceiveFromExt")));
			JPanel p5 = new JPanel();
			p5.setLayout(new GridLayout(5,1,0,0));
			rDomainsCheck = NConeFactory.novellJCheckBox(rDomainsCheck,Resource2.getString("ReceiveFromExt") + Loc.removeHotChar(Resource2.getString("Domains")),"");
			rDomainsCheck.setText(Resource2.getString("Domains"));
			p5.add(rDomainsCheck);
			rPostOfficesCheck = NConeFactory.novellJCheckBox(rPostOfficesCheck,Resource2.getString("ReceiveFromExt") + Loc.removeHotChar(Resource2.getString("PostOffices")),"");
			rPostOfficesCheck.setText(Resource2.getString("PostOffices"));
			p5.add(rPostOfficesCheck);
			rUsersCheck = NConeFactory.novellJCheckBox(rUsersCheck,Resource2.getString("ReceiveFromExt") + Loc.removeHotChar(Resource2.getString("UsersP")),"");
			rUsersCheck.setText(Resource2.getString("UsersP"));
			p5.add(rUsersCheck);
			rResourcesCheck = NConeFactory.novellJCheckBox(rResourcesCheck,Resource2.getString("ReceiveFromExt") + Loc.removeHotChar(Resource2.getString("ResourcesLbl")),"");
			rResourcesCheck.setText(Resource2.getString("ResourcesLbl"));
			p5.add(rResourcesCheck);
			rDistListsCheck = NConeFactory.novellJCheckBox(rDistListsCheck,Resource2.getString("ReceiveFromExt") + Loc.removeHotChar(Resource2.getString("DistListsLbl")),"");
			rDistListsCheck.setText(Resource2.getString("DistListsLbl"));
			p5.add(rDistListsCheck);
			p4.add(p5,c2);
			p3.add(p4);
			GridBagConstraints pC = new GridBagConstraints();
			pC.gridx = 0;
			pC.fill = GridBagConstraints.HORIZONTAL;
			// The checkbox panel spans the full width, under both the fields and the buttons.
			pC.gridwidth = GridBagConstraints.REMAINDER;
			pC.insets = new Insets(10,10,10,10);
			C.add(p3,pC);
			// Pressing Enter triggers OK.
			getRootPane().setDefaultButton(okButton);
			addWindowListener(new WindowAdapter() {
				public void windowOpened(WindowEvent evt) {
					// Focus goes to the first editable field: the name in add mode, the
					// description in edit mode, where the name is read-only.
					if (mode == NEW)
						extSysNameField.requestFocus();
					else
						descripField.requestFocus();
				}

				// Closing the window counts as cancel
				public void windowClosing(WindowEvent evt) {
					data = null;
				}
			});
		}

		/**
		 * Creates an unsaved record with system type 2; it reaches the directory only through
		 * createSubcontext on OK.
		 */
		private void createSysObj() {
			try {
				this.sysObj = new SystemRecDirContext();
				this.sysObj.setAttrValue(SYS_TYPE, new Integer(2));
			}
			catch (NamingException e) {
				Debug.traceException(e);
			}
		}

		private void addListeners() {
		}

		/**
		 * Copies the record's attributes into the fields and checkboxes; a missing description or
		 * enabled state leaves the field empty or uses 0. On a naming error, OK, browse and the
		 * name field are disabled and the message is shown.
		 */
		public void fillFields() {
			try {
				Object o = sysObj.getAttrValue(GENERIC_ID);
				extSysNameField.setText(o.toString());
				extSysNameField.setEditable(false);
				extSysNameField.setOpaque(false);
				o = sysObj.getAttrValue(DESCRIPTION);
				if (o != null)
					descripField.setText(o.toString());
				o = sysObj.getAttrValue(EXT_DOM_NAME);
				extDomField.setText(o.toString());
				// recEnabled is kept as read, so that OK can change only its 2 bit.
				o = sysObj.getAttrValue(EXT_SYNC_RECEIVE);
				if (o != null)
					recEnabled = ((Integer)o).intValue();
				else
					recEnabled = 0;
				// Object flags: 8 domains, 0x10 post offices, 1 users, 2 resources, 4 distribution lists
				int mask = ((Integer)sysObj.getAttrValue(RECEIVE_OBJECTS)).intValue();
				if ((mask & 8) != 0 )
					rDomainsCheck.setSelected(true);
				if ((mask & 0x10) != 0 )
					rPostOfficesCheck.setSelected(true);

				if ((mask & 1) != 0 )
					rUsersCheck.setSelected(true);
				if ((mask & 2) != 0 )
					rResourcesCheck.setSelected(true);
				if ((mask & 4) != 0 )
					rDistListsCheck.setSelected(true);

				o = sysObj.getAttrValue(EXT_SYNC_SEND);
				if (o != null)
					sendEnabled = ((Integer)o).intValue();
				else
					sendEnabled = 0;
				mask = ((Integer)sysObj.getAttrValue(SEND_OBJECTS)).intValue();
				if ((mask & 8) != 0 )
					domainsCheck.setSelected(true);
				if ((mask & 0x10) != 0 )
					postOfficeCheck.setSelected(true);

				if ((mask & 1) != 0 )
					usersCheck.setSelected(true);
				if ((mask & 2) != 0 )
					resourcesCheck.setSelected(true);
				if ((mask & 4) != 0 )
					distListsCheck.setSelected(true);
			}
			catch (NamingException e) {
				Debug.traceException(e);
				okButton.setEnabled(false);
				browseButton.setEnabled(false);
				extSysNameField.setEnabled(false);
				NMsgBox msgBox = new NMsgBox(this, Resource2.getString("GWAdmin"), e.getMessage(), 3);
				msgBox.launch();
			}
		}

		/**
		 * OK is enabled only when both name and external domain are non-empty; the description is
		 * optional.
		 */
		private void updateFieldDependants() {
			String gwsysName = extSysNameField.getText();
			String extDom = extDomField.getText();
			boolean enableIt = true;
			if (gwsysName.equals("") || extDom.equals(""))
				enableIt = false;
			if (enableIt)
				okButton.setEnabled(true);
			else
				okButton.setEnabled(false);
		}

		public void keyTyped(KeyEvent evt) {
		}

		public void keyPressed(KeyEvent evt) {
		}

		/**
		 * Only key release is used, after the field text has changed.
		 */
		public void keyReleased(KeyEvent evt) {
			updateFieldDependants();
		}

		public void actionPerformed(ActionEvent evt) {
			Object src = evt.getSource();
			// Opens a single-selection selector over domain records whose type attribute is 3,
			// showing one domain name column.
			if (src == browseButton) {
				Object[] columnNames = new Object[1];
				columnNames[0] = Resource2.getString("DomainHdr");
				String[] domainNames = new String[1];
				domainNames[0] = DOM_NAME;
				BasicAttributes searchAttrs = new BasicAttributes();
				searchAttrs.put("Search Index", new Integer(232));
				searchAttrs.put("Search New Record Type", new Integer(101));
				searchAttrs.put(DOM_TYPE, new Integer(3));
				GWObjectSelector dlg = new GWObjectSelector(this, columnNames, ictx);
				dlg.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				dlg.setSearch(searchAttrs, domainNames, 0);
				dlg.setLocationRelativeTo(this);
				int result = dlg.showDialog();
				if (result == JOptionPane.OK_OPTION) {
					// The first column of the first selected row is the domain name.
					Object[] selectedRows = (Object[])dlg.getSelectedRowData()[0];
					String selectedDomain = (String)selectedRows[0];
					extDomField.setText(selectedDomain);
					updateFieldDependants();
				}
			}
			else if (src == okButton) {
				try {
					// Builds the send mask from the same bits fillFields reads; for example, users
					// plus distribution lists gives 1 | 4 = 5. Send enabled becomes 1 when any bit
					// is set, otherwise 0.
					int bitMask = 0;
					if (domainsCheck.isSelected())
						bitMask |= 8;
					if (postOfficeCheck.isSelected())
						bitMask |= 0x10;
					if (usersCheck.isSelected())
						bitMask |= 1;
					if (resourcesCheck.isSelected())
						bitMask |= 2;
					if (distListsCheck.isSelected())
						bitMask |= 4;
					sysObj.setAttrValue(SEND_OBJECTS, new Integer(bitMask));
					if (bitMask == 0)
						sendEnabled = 0;
					else
						sendEnabled = 1;
					sysObj.setAttrValue(EXT_SYNC_SEND, new Integer(sendEnabled));
					bitMask = 0;
					if (rDomainsCheck.isSelected())
						bitMask |= 8;
					if (rPostOfficesCheck.isSelected())
						bitMask |= 0x10;
					if (rUsersCheck.isSelected())
						bitMask |= 1;
					if (rResourcesCheck.isSelected())
						bitMask |= 2;
					if (rDistListsCheck.isSelected())
						bitMask |= 4;
					sysObj.setAttrValue(RECEIVE_OBJECTS, new Integer(bitMask));
					// Only the 2 bit of recEnabled follows the receive mask, and the other bits
					// read from the record are kept; for example, 1 with a non-empty mask becomes
					// 3.
					if (bitMask != 0)
						recEnabled |= 2;
					else
						recEnabled &= ~2;
					sysObj.setAttrValue(EXT_SYNC_RECEIVE, new Integer(recEnabled));
					String s = descripField.getText();
					sysObj.setAttrValue(DESCRIPTION, s);
					data[1] = s;
					s = extDomField.getText();
					sysObj.setAttrValue(EXT_DOM_NAME, s);
					data[2] = s;
					// Only new records get their name set and are created in the context; edits
					// are committed on the existing object.
					if (mode == NEW) {
						s = extSysNameField.getText();
						sysObj.setAttrValue(GENERIC_ID, s);
						data[0] = s;
						ictx.createSubcontext(sysObj);
					}
					else
						sysObj.commit();
					// Reached only when saving succeeded, so data stays filled for the outer
					// dialog.
					dispose();
				}
				catch (NamingException e) {
					// On failure the dialog stays open with data still set; a name that already
					// exists shows the duplicate-entry message, and other errors show their own
					// text.
					String text;
					NMsgBox msgBox;
					if (e instanceof NameAlreadyBoundException) {
						text = Resource2.getString("DuplicateEntry");
					}
					else {
						text = e.getMessage();
					}
					msgBox = new NMsgBox(this, Resource2.getString("GWAdmin"), text, 3);
					msgBox.launch();
				}
			}
			else if (src == cancelButton) {
				// Null data tells the outer dialog nothing was saved.
				data = null;
				dispose();
			}
			else if (src == localHelpButton) {
				sh.launchHelp("novellgwadmin","extsysdlg",this);
			}
		}
	}
}
