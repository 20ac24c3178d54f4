/*
 * Provides a console property page for the SMTP relaying settings of the anonymous SMTP object.
 * readData must run first: it creates smtpObj, fills the radio buttons, the size limit and two
 * exception tables, and only then attaches listeners. After that, radio, checkbox and size edits
 * are written into smtpObj at once and mark the property book modified. The rows of the allow and
 * prevent tables reach smtpObj only in saveData, just before update().
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.widgets.AlphaTableModel;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
*	Code to provide Snapin page for viewing/setting
* 	SMTP relaying attributes of a gateway
*/

public class SmtpRelayPage extends AdminPage implements PropertyChangeListener, ItemListener {

	/**
	 * Stays null until readData, so the listeners and saveData depend on readData having run
	 * first.
	 */
	private CSmtpObject smtpObj = null;

	private TitledBorder smtpDeflBox = new TitledBorder(GwacRes.get("SmtpDefaultsBox"));

	private JRadioButton allowRelaying = new JRadioButton();

	private JRadioButton preventRelaying = new JRadioButton();

	private ButtonGroup btnGroup = new ButtonGroup();

	private JCheckBox preventLarger = new JCheckBox();

	private IncrementBox preventSize = new IncrementBox();

	/**
	 * Shared by addGBC and by both SmtpRelayExceptions constructors, which run during field
	 * initialization, before layoutControls. Each user therefore resets anchor, fill, weights and
	 * insets before adding components.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	private TitledBorder exceptBox = new TitledBorder(GwacRes.get("ExceptionsBox"));

	/**
	 * Active only while relaying is prevented: setButtons(true) pairs with preventAccess 1.
	 */
	private SmtpRelayExceptions allows = new SmtpRelayExceptions(this,
			GwacRes.get("Allow"));

	/**
	 * Active only while relaying is allowed: setButtons(true) pairs with preventAccess 0.
	 */
	private SmtpRelayExceptions prevents = new SmtpRelayExceptions(this, GwacRes.get("Prevent"));

	// get a reference to our objects data
	private ObjectEntry oe;

	private NDSNamespace ns;

	private int gatewayType; // 1-SMTP, 2-WebAccessor

	protected PropertyBook thePropBook;

	protected PageSnapin ourSnapin;

	protected NSObject nsObj;

	public SmtpRelayPage(InitSnapinInfo initInfo, AdminPageSnapin ourSnapin, NSObject nsObj, int gatewayType) {
		super(initInfo, ourSnapin, nsObj);

		// The property book is the object that every change handler below marks as modified.
		thePropBook = ((PageSnapinContext) initInfo.getSnapinContext()).getPropertyBook();
		this.ourSnapin = ourSnapin;
		this.nsObj = nsObj;
		this.gatewayType = gatewayType;

		// get a reference to our objects data
		oe = nsObj.getObjectEntry();
		ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
	}

	/**
	 * Builds three stacked rows: the relay default radios, the size limit line, and the exception
	 * tables. Only the last row gets weighty 1.0, so it takes any extra height.
	 */
	protected void layoutControls() {
		JPanel tmpPanel = new JPanel(new GridLayout(0, 1, 0, 0));
		tmpPanel.setBorder(new CompoundBorder(smtpDeflBox, new EmptyBorder(0, 8, 8, 8)));

		tmpPanel.add(allowRelaying);
		tmpPanel.add(preventRelaying);

		Loc.setText(allowRelaying, GwacRes.get("AllowRelaying"));
		Loc.setText(preventRelaying, GwacRes.get("PreventRelaying"));
		NConeFactory.novellJRadioButton(allowRelaying, Loc.removeHotChar(GwacRes.get("AllowRelaying")), "");
		NConeFactory.novellJRadioButton(preventRelaying, Loc.removeHotChar(GwacRes.get("PreventRelaying")), "");

		// The group makes the two radios mutually exclusive, so itemStateChanged can tell the
		// state from allowRelaying alone.
		btnGroup.add(allowRelaying);
		btnGroup.add(preventRelaying);

		// This is a hack to align panels
		JPanel panel1 = new JPanel(new BorderLayout());
		panel1.add(tmpPanel, BorderLayout.CENTER);

		JPanel panel2 = new JPanel();
		panel2.add(preventLarger);
		Loc.setText(preventLarger, GwacRes.get("PreventLargerThan"));
		NConeFactory.novellJCheckBox(preventLarger, Loc.removeHotChar(GwacRes.get("PreventLargerThan")), "");
		panel2.add(preventSize);
		// a hack to arrange the controls to fit
		preventSize.setBounds(1, -1);
		panel2.add(new JLabel(GwacRes.get("Kbytes")));
		JPanel panel3 = new JPanel(new BorderLayout());
		panel3.add(panel2, BorderLayout.WEST);

		// this is where the true exceptions exist
		tmpPanel = new JPanel(new GridLayout(0, 1, 0, 3));
		tmpPanel.setBorder(new CompoundBorder(exceptBox, new EmptyBorder(0, 8, 8, 8)));
		tmpPanel.add(allows);
		tmpPanel.add(prevents);

		JPanel panel = new JPanel(new GridBagLayout());
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 10, 5, 10);
		addGBC(panel, panel1, 0, 0, 1, 1);

		gbc.insets = new Insets(0, 10, 0, 10);
		addGBC(panel, panel3, 0, 1, 1, 1);

		gbc.weighty = 1.0;
		gbc.insets = new Insets(0, 10, 0, 10);
		addGBC(panel, tmpPanel, 0, 2, 1, 1);

		this.setLayout(new BorderLayout());
		this.add(panel, BorderLayout.CENTER);
	}

	/**
	 *	Here's an abbreviated wrapper to make adding
	 * 	grid bag components more succinct.
	 */

	private void addGBC(Container where, Component what, int gridx, int gridy, int gridwidth, int gridheight) {

		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;

		where.add(what, gbc);
	}

	public void readData() {

		// read anonymous users (get non-contextualized object)
		smtpObj = new CSmtpObject("anon");

		// a preventAccess value of 2 is treated as allow
		if (smtpObj.getPreventAccess() == 2)
			smtpObj.setPreventAccess(0);

		// A value of 0 checks allow-all and enables only the prevents table. A value of 1 checks
		// prevent-all and enables only the allows table. Any other value leaves both radios
		// unchecked and both tables as the constructor left them.
		switch (smtpObj.getPreventAccess()) {
		case 0: // Allow all
			allowRelaying.setSelected(true);
			preventRelaying.setSelected(false);
			allows.setButtons(false);
			prevents.setButtons(true);
			break;
		case 1: // disallow all
			allowRelaying.setSelected(false);
			preventRelaying.setSelected(true);
			allows.setButtons(true);
			prevents.setButtons(false);
			break;
		default:
			break;
		}
		preventLarger.setSelected(smtpObj.getDoBlockOnMsgSize());
		preventSize.setValue(smtpObj.getMsgSize());

		// Listeners are attached only after the initial values are set, so loading fires no
		// itemStateChanged or propertyChange and does not mark the page modified.
		allowRelaying.addItemListener(this);
		preventRelaying.addItemListener(this);
		preventLarger.addItemListener(this);
		preventSize.addPropertyChangeListener(this);

		// read the exceptions
		allows.read(smtpObj.getAllowRelays());
		// Table rows are filled after the listeners are added; adding rows touches only the table
		// models, not these listeners.
		prevents.read(smtpObj.getPreventRelays());
	}

	/**
	 * Radio and size edits are already in smtpObj through the listeners, so only the table rows
	 * are copied here. The method always returns true.
	 */
	public boolean saveData() {
		boolean rVal = true;

		smtpObj.setAllowRelays(allows.save());
		smtpObj.setPreventRelays(prevents.save());

		smtpObj.update();

		return (rVal);
	}

	public String[] getHandledAttributeNames() {
		return (null);
	}

	public void itemStateChanged(ItemEvent e) {
		Object o = e.getSource();

		// Switching radios fires events from both buttons. Reading allowRelaying.isSelected(),
		// rather than the event state, makes both events produce the same result.
		if (o == allowRelaying || o == preventRelaying) {
			if (allowRelaying.isSelected()) { // set allow all and reflect in panel
				smtpObj.setPreventAccess(0);
				allows.setButtons(false);
				prevents.setButtons(true);
			} else { // disallow all
				smtpObj.setPreventAccess(1);
				allows.setButtons(true);
				prevents.setButtons(false);
			}
		} else if (o == preventLarger) {
			smtpObj.setDoBlockOnMsgSize(preventLarger.isSelected());
			// Unchecking leaves the stored size as it was; checking copies the size currently
			// shown.
			if (preventLarger.isSelected()) { // set value that's associated
				smtpObj.setMsgSize(preventSize.getValue());
			}
		}
		// Every item event, including one from a radio being deselected, marks the page modified.
		PropertyBook book = thePropBook;
		book.setModified(true, ourSnapin);
	}

	public void propertyChange(PropertyChangeEvent e) {
		// only the DIRTY property event is handled
		if (!e.getPropertyName().equals("DIRTY"))
			return;

		Object o = e.getSource();
		// The size is copied even when preventLarger is unchecked, so the stored size follows the
		// box in both states.
		if (o == preventSize) {
			// copy value to the associated CSmtpObject
			smtpObj.setMsgSize(preventSize.getValue());
			// set page as modified
			PropertyBook book = thePropBook;
			book.setModified(true, ourSnapin);
		}
	}

	protected void checkRights() {
	}

	public void fixFocus() {
		super.fixFocus();
	}

	/**
	 * Panel with one From/To exception table and Create, Edit and Delete buttons. Rows hold two
	 * strings, and "*" in a cell shows a default endpoint.
	 */
	public class SmtpRelayExceptions extends JPanel implements ActionListener, ListSelectionListener {

		private NJTable table;

		private String[] excHeadings = { new String(GwacRes.get("HFrom")), new String(GwacRes.get("HTo")) };

		private AlphaTableModel tblModel;

		private ListSelectionModel selModel;

		private GWButton createBtn = new GWButton();

		private GWButton editBtn = new GWButton();

		private GWButton deleteBtn = new GWButton();

		private JLabel tableLabel = new JLabel();

		private SmtpRelayPage parent;

		/**
		 * Runs while the outer page initializes its fields. It uses the outer gbc and addGBC, so
		 * it sets every constraint it needs itself.
		 */
		public SmtpRelayExceptions(SmtpRelayPage parent, String allowOrDeflt) {

			this.parent = parent;

			// set up the table and table model
			JPanel tablePanel = new JPanel(new GridBagLayout());

			gbc.anchor = GridBagConstraints.NORTHWEST;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gbc.insets = new Insets(0, 0, 0, 0);
			addGBC(tablePanel, tableLabel, 0, 0, 1, 1);

			table = new NJTable();
			table.setShowGrid(false);

			Loc.setText(tableLabel, table, allowOrDeflt);
			NConeFactory.novellJTable(table, tableLabel.getText(), "This is a table");
			selModel = table.getSelectionModel();

			JScrollPane scroller = new JScrollPane();

			scroller.setViewportView(table);

			// Cells cannot be edited in place; every change goes through the address dialog in
			// actionPerformed.
			tblModel = new AlphaTableModel(excHeadings, 0) {
				public boolean isCellEditable(int row, int column) {
					return false;
				}
			};
			table.setModel(tblModel);

			scroller.getViewport().setBackground(UIManager.getColor("Table.background"));

			gbc.weighty = 1.0;
			gbc.insets = new Insets(0, 0, 0, 10);
			addGBC(tablePanel, scroller, 0, 1, 1, 1);

			// NOTE: Here's the Trick to keep the buttons at the top of the subpanel
			// while allowing the table to fill the vertical space
			JPanel panel = new JPanel(new BorderLayout());
			JPanel btnPanel = new JPanel(new GridLayout(0, 1, 0, 3));
			panel.add(btnPanel, BorderLayout.NORTH);
			// The glue takes the remaining height, so the buttons stay at the top while the table
			// fills the column.
			panel.add(Box.createVerticalGlue(), BorderLayout.CENTER);
			btnPanel.add(createBtn);
			btnPanel.add(editBtn);
			btnPanel.add(deleteBtn);
			// Edit and Delete stay disabled until a selection enables them.
			editBtn.setEnabled(false);
			deleteBtn.setEnabled(false);
			Loc.setText(createBtn, GwacRes.get("Create"));
			NConeFactory.novellJButton(createBtn, Loc.removeHotChar(GwacRes.get("Create")), "");
			Loc.setText(editBtn, GwacRes.get("Edit"));
			NConeFactory.novellJButton(editBtn, Loc.removeHotChar(GwacRes.get("Edit")), "");
			Loc.setText(deleteBtn, GwacRes.get("Delete"));
			NConeFactory.novellJButton(deleteBtn, Loc.removeHotChar(GwacRes.get("Delete")), "");

			gbc.weightx = 0.0;
			addGBC(tablePanel, panel, 1, 1, 1, 1);
			createBtn.addActionListener(this);
			editBtn.addActionListener(this);
			deleteBtn.addActionListener(this);

			this.setLayout(new BorderLayout());
			this.add(tablePanel, BorderLayout.CENTER);

		}

		/**
		 * A null array leaves the table unchanged. Otherwise one row is appended per relay, and a
		 * default from or to side is shown as "*" instead of its address.
		 */
		public void read(CRelayObject[] relays) {
			Object[] rows;

			if (relays == null) {
				Debug.trace("SmtpRelayPage.read excepts == null");
				return;
			}
			for (CRelayObject relay : relays) {
				rows = new Object[2];
				if (relay.getIsDefaultFrom()) {
					rows[0] = "*"; // star denotes default
				} else {
					rows[0] = relay.getFrom();
				}
				if (relay.getIsDefaultTo()) {
					rows[1] = "*"; // star denotes default
				} else {
					rows[1] = relay.getTo();
				}
				tblModel.addRow(rows);
			}
		}

		/**
		 * The reverse of read: a "*" cell becomes three spaces. For example, the row (*, a@b)
		 * yields CRelayObject("   ", "a@b"). An empty table yields an empty array, not null.
		 */
		public CRelayObject[] save() {
			CRelayObject[] relays;
			int len;

			len = tblModel.getRowCount();
			relays = new CRelayObject[len];
			for (int i = 0; i < len; i++) {
				String from = tblModel.getValueAt(i, 0).toString();
				String to = tblModel.getValueAt(i, 1).toString();
				// Here is where we convert "*" to default string of 3 spaces
				if (from.equals("*")) {
					from = "   "; // 3 spaces
				}
				if (to.equals("*")) {
					to = "   "; // 3 spaces
				}
				relays[i] = new CRelayObject(from, to);
			}
			return (relays);
		}

		/**
		 * Disabling clears the selection and detaches the selection listener, so Edit and Delete
		 * cannot come back on while the table is inactive. Enabling reattaches the listener.
		 */
		private void setButtons(boolean turnThemOn) {
			if (turnThemOn) {
				createBtn.setEnabled(true);
				tableLabel.setEnabled(true);
				table.setEnabled(true);
				selModel.addListSelectionListener(this);
			} else {
				createBtn.setEnabled(false);
				tableLabel.setEnabled(false);
				table.setEnabled(false);
				selModel.clearSelection();
				selModel.removeListSelectionListener(this);
			}
			// turn on delete and edit buttons if anything is selected
			if (selModel.isSelectionEmpty()) {
				editBtn.setEnabled(false);
				deleteBtn.setEnabled(false);
			} else {
				editBtn.setEnabled(true);
				deleteBtn.setEnabled(true);
			}
		}

		public void actionPerformed(ActionEvent e) {
			Shell shell = MainShell.getInstance();

			Object o = e.getSource();
			if (o == createBtn) {
				// Null initial addresses open the dialog empty. A confirmed entry is appended as a
				// new row.
				NewInternetAddressDlg2 naDlg = new NewInternetAddressDlg2(this, shell, null, null, gatewayType);
				naDlg.show();
				fixFocus();
				if (naDlg.OK) {
					Object[] rowData = new Object[2];
					rowData[0] = naDlg.newFromAddr;
					rowData[1] = naDlg.newToAddr;
					tblModel.addRow(rowData);
					parent.thePropBook.setModified(true, ourSnapin);
					selModel.clearSelection();
					editBtn.setEnabled(false);
					deleteBtn.setEnabled(false);
				}
			} else if (o == editBtn) {
				// Edit works on the lowest selected row. On OK, that row is removed and the new
				// values are appended, so the edited entry moves to the end of the table.
				int selindex = selModel.getMinSelectionIndex();
				if (selindex >= 0) {
					NewInternetAddressDlg2 naDlg = new NewInternetAddressDlg2(this, shell, tblModel.getValueAt(selindex,
							0), tblModel.getValueAt(selindex, 1), gatewayType);
					naDlg.show();
					fixFocus();
					if (naDlg.OK) {
						tblModel.removeRow(selindex);
						Object[] rowData = new Object[2];
						rowData[0] = naDlg.newFromAddr;
						rowData[1] = naDlg.newToAddr;
						tblModel.addRow(rowData);
						parent.thePropBook.setModified(true, ourSnapin);
						selModel.clearSelection();
						editBtn.setEnabled(false);
						deleteBtn.setEnabled(false);
					}
				}
			} else if (o == deleteBtn) {
				int minIndex = selModel.getMinSelectionIndex();
				int maxIndex = selModel.getMaxSelectionIndex();
				if (minIndex >= 0 && maxIndex >= 0) {
					// note - delete from the end up
					for (int i = maxIndex; i >= minIndex; i--) {
						if (!selModel.isSelectedIndex(i))
							continue;
						tblModel.removeRow(i);
						parent.thePropBook.setModified(true, ourSnapin);
					}
					editBtn.setEnabled(false);
					deleteBtn.setEnabled(false);
				}
			}
		}

		/**
		 * Events that are still adjusting are ignored. One selected row enables both Edit and
		 * Delete; a range of rows enables only Delete, because Edit handles one row.
		 */
		public void valueChanged(ListSelectionEvent e) {
			if (e.getValueIsAdjusting())
				return;
			Object o = e.getSource();
			if (o == selModel) {
				if (selModel.isSelectionEmpty()) {
					editBtn.setEnabled(false);
					deleteBtn.setEnabled(false);
					return;
				} else if (selModel.getMinSelectionIndex() == selModel.getMaxSelectionIndex()) {
					editBtn.setEnabled(true);
					deleteBtn.setEnabled(true);
					return;
				}
				editBtn.setEnabled(false);
				deleteBtn.setEnabled(true);
				return;
			}
		}
	}
}
