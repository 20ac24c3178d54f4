/*
 * Edits a gateway object's multi-valued "Administrator" attribute through a list of administrators
 * and four role check boxes. Each value is an Attributes set holding a name, host, domain and a
 * type from 1 to 4. fillFields groups the values by case-insensitive name, host and domain into
 * Info rows, where type t lands in slot t-1. Add picks objects in a selector and writes a type-1
 * value for each new one, and Delete removes every stored value of the selected rows. Selecting
 * rows refreshes the boxes, and ticking a box adds or removes that role for each selected row,
 * always through addAttrValue and removeAttrValue.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.ObjectSelectorSearch;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.ThreeStateCheckBox;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.localization.Loc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GWGatewayAdminPanel extends JPanel
		implements ActionListener, ItemListener, ListSelectionListener {
	private JList list;
	/**
	 * The list's selection model; the handlers use its min and max index and isSelectedIndex to
	 * walk multi-row selections.
	 */
	private ListSelectionModel listModel;
	private DefaultListModel model;
	private JScrollPane scrollPane;

	private JPanel buttonPanel;
	private JButton addButton;
	private JButton deleteButton;

	private JPanel cbPanel;
	private ThreeStateCheckBox operatorCB;
	private ThreeStateCheckBox accountantCB;
	private ThreeStateCheckBox postCB;
	private ThreeStateCheckBox foreignCB;

	private boolean allowEdit;

	/**
	 * The attribute as read by fillFields; it stays null when the gateway has no administrators.
	 */
	private Attribute admins;
	private ExtendedDirContext gwObj;
	/**
	 * Fetched once per panel and used as the root context of the object selector.
	 */
	private GwDirContext initialContext = GWServiceSnapin.getInitialContext();
	private GWPageProxy proxy;
	/**
	 * String forms of the numeric IDs that key the fields inside each Administrator value; reads
	 * and writes must use the same four keys.
	 */
	private static final String ADMIN_NAME = String.valueOf(50007);
	private static final String ADMIN_HOST_NAME = String.valueOf(50006);
	private static final String ADMIN_DOM_NAME = String.valueOf(50005);
	private static final String ADMIN_TYPE = String.valueOf(50154);
	/**
	 * Passed as an Integer attribute ID in the add dialog's search filter.
	 */
	private static final String DN = String.valueOf(58004);

	/** Creates new form GWGatewayAdminPanel */
	public GWGatewayAdminPanel(ExtendedDirContext gwObj, GWPageProxy proxy) {
		this.gwObj = gwObj;
		this.proxy = proxy;
		allowEdit = proxy.allowPropertyEditing();
		// Order matters: initComponents creates the list that fillFields fills, and the selection
		// listener is attached only afterwards, so loading fires no valueChanged.
		initComponents();

		fillFields();
		addActions();
	}

	private void initComponents() {
		setLayout(new GridBagLayout());
		list = new JList();
		listModel = list.getSelectionModel();
		scrollPane = new JScrollPane();
		scrollPane.setViewportView(list);

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new Insets(10, 10, 0, 10);
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 1.0;
		add(scrollPane, gridBagConstraints1);

		buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 2, 5, 0));
		addButton = Resource2.getButton("AddKey");
		addButton.setEnabled(allowEdit);
		addButton.addActionListener(this);
		buttonPanel.add(addButton);
		deleteButton = Resource2.getButton("DeleteKey");
		// Stays disabled until valueChanged sees a selection and calls setGroupEnabled(true).
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(this);
		buttonPanel.add(deleteButton);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.insets = new Insets(10, 0, 0, 10);
		gridBagConstraints2.anchor = GridBagConstraints.EAST;
		add(buttonPanel, gridBagConstraints2);

		cbPanel = new JPanel();
		cbPanel.setLayout(new GridBagLayout());
		cbPanel.setBorder(new TitledBorder(Resource2.getString(
			"AdministratorRole")));
		operatorCB = new ThreeStateCheckBox();
		operatorCB.setText(Resource2.getString("Operator"));
		// The role boxes start disabled and get no item listener until the first selection, so
		// they cannot write anything before then.
		operatorCB.setEnabled(false);
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.insets = new Insets(0, 10, 0, 0);
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.weightx = 1.0;
		cbPanel.add(operatorCB, gridBagConstraints3);

		accountantCB = new ThreeStateCheckBox();
		accountantCB.setText(Resource2.getString("Accountant"));
        NConeFactory.novellJCheckBox(accountantCB.getCheckBox(),
            Loc.removeHotChar(
                Resource2.getString("Accountant")), // short description
            "This is a check box");							// long description
		accountantCB.setEnabled(false);
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 1;
		gridBagConstraints4.insets = new Insets(0, 10, 0, 0);
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		cbPanel.add(accountantCB, gridBagConstraints4);

		postCB = new ThreeStateCheckBox();
		postCB.setText(Resource2.getString("Postmaster"));
        NConeFactory.novellJCheckBox(postCB.getCheckBox(),
            Loc.removeHotChar(
                Resource2.getString("Postmaster")), // short description
            "This is a check box");						    // long description
		postCB.setEnabled(false);
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.insets = new Insets(0, 10, 0, 0);
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		cbPanel.add(postCB, gridBagConstraints5);

		foreignCB = new ThreeStateCheckBox();
		foreignCB.setText(Resource2.getString("ForeignOperator"));
        NConeFactory.novellJCheckBox(foreignCB.getCheckBox(),
            Loc.removeHotChar(
                Resource2.getString("ForeignOperator")),    // short description
            "This is a check box");							// long description
		foreignCB.setEnabled(false);
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 3;
		gridBagConstraints6.insets = new Insets(0, 10, 0, 0);
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		cbPanel.add(foreignCB, gridBagConstraints6);

		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		// Row 2, below the list in row 0 and the button panel in row 1.
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 2;
		gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints7.insets = new Insets(20, 10, 10, 10);
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		add(cbPanel, gridBagConstraints7);
	}

	private void fillFields() {
		model = new AlphaListModel();
		list.setModel(model);

		try {
			admins = gwObj.getAttr("Administrator");
			// An early return here skips the list enabling at the end of this method.
			if (admins == null)
				return;
			NamingEnumeration enm = admins.getAll();
			while (enm.hasMore()) {
				Attributes cur = (Attributes) enm.next();
				Dho dho = new Dho();
				dho.setObject((String) cur.get(ADMIN_NAME).get());
				dho.setHost((String) cur.get(ADMIN_HOST_NAME).get());
				dho.setDomain((String) cur.get(ADMIN_DOM_NAME).get());

				Info tmp = getAdmin(dho);
				if (tmp == null) {
					tmp = new Info(dho);
					model.addElement(tmp);
				}
				int intVal = ((Integer) cur.get(ADMIN_TYPE).get()).intValue();
				// The type maps to a slot index, e.g. type 3 goes to roles[2], the postmaster box;
				// a second value of the same type for one admin replaces the first.
				tmp.roles[intVal - 1] = cur;
			}
		} catch (NamingException e) {
			Debug.traceException(e);
		}

		list.setEnabled(allowEdit);
	}

	private void addActions() {
		list.addListSelectionListener(this);
	}

	/**
	 * Scans the list linearly and returns the first row whose domain, host and name all match
	 * ignoring case, e.g. "Admin.host.DOM" matches "admin.HOST.dom"; returns null when none does.
	 */
	private Info getAdmin(Dho dho)
	{
		String domain = dho.getDomain();
		String host = dho.getHost();
		String name = dho.getObject();
		int len = model.getSize();
		for (int i = 0; i < len; i++) {
			Info tmp = (Info)model.getElementAt(i);
			if (domain.equalsIgnoreCase(tmp.domain)
				&& host.equalsIgnoreCase(tmp.host)
				&& name.equalsIgnoreCase(tmp.name))
				return tmp;
		}
		return null;
	}

	private void setGroupEnabled(boolean b)
	{
		// Boxes are cleared only when disabling; when enabling, valueChanged sets their states
		// right after this call.
		if(!b)
		{
			operatorCB.setSelected(false);
			accountantCB.setSelected(false);
			postCB.setSelected(false);
			foreignCB.setSelected(false);
		}
		deleteButton.setEnabled(b);
		operatorCB.setEnabled(b);
		accountantCB.setEnabled(b);
		postCB.setEnabled(b);
		foreignCB.setEnabled(b);
	}

	// Event Handlers:
	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		if (src == addButton) {
			ObjectSelectorSearch[] searchers
			= new ObjectSelectorSearch[2];

			// Two selector searches receive the same filter and extra attribute objects below, so
			// they share those instances.
			searchers[0] = ObjectSelectorSearch.createDefaultSearch(
				106);
            searchers[1] = ObjectSelectorSearch.createDefaultSearch(
                110);
			// One compound filter entry built from the DN attribute ID, operation 18 and value 0.
			Attribute filters = new BasicAttribute("Search Filter");
			Attributes filter = new BasicAttributes();
			filter.put(new BasicAttribute(
                "Search Attribute ID", new Integer(DN)));
			filter.put(new BasicAttribute(
                "Search Operation", new Integer(
                    18)));
			filter.put(new BasicAttribute(
                "Search Attribute Value", new Integer(0)));
			filters.add(filter);

			BasicAttribute tmp = new BasicAttribute(String.valueOf(
                50076), new Integer(
                    2));
			searchers[0].filters.put(filters);
			searchers[0].filters.put(tmp);
			searchers[1].filters.put(filters);
			searchers[1].filters.put(tmp);
			GWObjectSelector osPanel = new GWObjectSelector(
                proxy.getMPEC(), null, initialContext);
			osPanel.setRightPanel(searchers);
			osPanel.setLocationRelativeTo(this);
			int result = osPanel.showDialog();
			if (result == JOptionPane.OK_OPTION) {
				Object[] allData = osPanel.getSelectedRowData();
				for (int i = 0; i < allData.length; i++) {
					try {
						// Each row's columns are domain at 0, object name at 1 and host at 2.
						Object[] data = (Object[]) allData[i];
						String object = (String) data[1];
						String host = (String) data[2];
						String domain = (String) data[0];
						Dho tmpDho = new Dho(object, host, domain);
						Info tmpInfo = getAdmin(tmpDho);
						// An administrator already listed is skipped; a new one gets only a type-1
						// value, which ticks the operator box.
						if (tmpInfo == null) {
							tmpInfo = new Info(tmpDho);
							Attributes tmpAttrs = new BasicAttributes();
							tmpAttrs.put(ADMIN_NAME, tmpInfo.name);
							tmpAttrs.put(ADMIN_HOST_NAME, tmpInfo.host);
							tmpAttrs.put(ADMIN_DOM_NAME, tmpInfo.domain);
							tmpAttrs.put(ADMIN_TYPE, new Integer(1));
							// The directory write comes first, so if it throws, the row is neither
							// given the role nor added to the list.
							gwObj.addAttrValue("Administrator", tmpAttrs);
							tmpInfo.roles[0] = tmpAttrs;
							model.addElement(tmpInfo);
						}
					} catch (NamingException e) {
						Debug.traceException(e);
					}
				}
			}
		} else if (src == deleteButton) {
			int min = listModel.getMinSelectionIndex();
			int max = listModel.getMaxSelectionIndex();
			// Do in reverse because we are changing the list.
			for (int i = max; i >= min; i--) {
				if (listModel.isSelectedIndex(i)) {
					Info cur = (Info) model.getElementAt(i);
					// Each stored role value is removed on its own; a failure is traced and the
					// rest still go, and the row leaves the list either way.
					for (int j = 0; j < 4; j++) {
						if (cur.roles[j] != null) {
							try {
								gwObj.removeAttrValue("Administrator",
                                    cur.roles[j]);
							} catch (NamingException e) {
								Debug.traceException(e);
							}
						}
					}
					model.removeElementAt(i);
				}
			}
			// Clears and disables the boxes and the Delete button, since nothing selected remains.
			setGroupEnabled(false);
		}
	}

	// Event Handlers:
	public void itemStateChanged(ItemEvent evt) {
		// Only for the Check Boxes

		int which = -1;
		Object src = evt.getSource();
		if (src == operatorCB) {
			which = 0;
		} else if (src == accountantCB) {
			which = 1;
		} else if (src == postCB) {
			which = 2;
		} else if (src == foreignCB) {
			which = 3;
		}
		if (which >= 0) {
			boolean selected = ((ThreeStateCheckBox)src).isSelected();
			Info tmpInfo;
			Attributes tmpAttrs;
			int min = listModel.getMinSelectionIndex();
			if (min < 0) //none selected
				return;
			int max = listModel.getMaxSelectionIndex();
			for (int i = min; i <= max; i++) {
				if (listModel.isSelectedIndex(i)) {
					try {
						tmpInfo = (Info) model.getElementAt(i);
						// Rows that already match the box are skipped, e.g. ticking postmaster
						// over one row that has it and one that lacks it writes only for the
						// second.
						if (selected == (tmpInfo.roles[which] != null))
							continue;
						if (selected) {
							tmpAttrs = new BasicAttributes();
							tmpAttrs.put(ADMIN_NAME, tmpInfo.name);
							tmpAttrs.put(ADMIN_HOST_NAME, tmpInfo.host);
							tmpAttrs.put(ADMIN_DOM_NAME, tmpInfo.domain);
							tmpAttrs.put(ADMIN_TYPE, new Integer(which + 1));
							gwObj.addAttrValue("Administrator", tmpAttrs);
							tmpInfo.roles[which] = tmpAttrs;
						} else {
							// Removes the exact Attributes instance stored for that slot when it
							// was read or written, then clears the slot.
							gwObj.removeAttrValue("Administrator",
                                tmpInfo.roles[which]);
							tmpInfo.roles[which] = null;
						}
					} catch (NamingException e) {
						Debug.traceException(e);
					}
				}
			}
		}
	}

	/**
	 * Item listeners are detached while the boxes are set here, so these programmatic changes do
	 * not call itemStateChanged and write to the directory.
	 */
	public void valueChanged(ListSelectionEvent e) {
		int min = listModel.getMinSelectionIndex();
		if (min >= 0) {
			setGroupEnabled(true);
			operatorCB.removeItemListener(this);
			accountantCB.removeItemListener(this);
			postCB.removeItemListener(this);
			foreignCB.removeItemListener(this);
			boolean[] selected = new boolean[4];
			boolean[] semiSelected = new boolean[4];
			// The lowest selected index is always a selected row, so its roles serve as the
			// baseline.
			Info tmp = (Info) model.getElementAt(min);
			for (int i = 0; i < 4; i++) {
				selected[i] = tmp.roles[i] != null;
			}
			int max = listModel.getMaxSelectionIndex();
			// Roles that differ among the selected entries get
			// semi-selected checkboxes.
			if (max > min) {
				for (int i = min + 1; i <= max; i++) {
					if (listModel.isSelectedIndex(i)) {
						tmp = (Info) model.getElementAt(i);
						for (int j = 0; j < 4; j++) {
							if (!semiSelected[j]) {
								// A role goes semi-selected once any other selected row differs
								// from the baseline, e.g. A has operator and B lacks it, so the
								// operator box is semi-selected.
								if (selected[j] ^ (tmp.roles[j] != null)) {
									semiSelected[j] = true;
								}
							}
						}
					}
				}
			}
			operatorCB.setSelected(selected[0]);
			accountantCB.setSelected(selected[1]);
			postCB.setSelected(selected[2]);
			foreignCB.setSelected(selected[3]);

			if (semiSelected[0])
				operatorCB.setSemiSelected();
			if (semiSelected[1])
				accountantCB.setSemiSelected();
			if (semiSelected[2])
				postCB.setSemiSelected();
			if (semiSelected[3])
				foreignCB.setSemiSelected();
			operatorCB.addItemListener(this);
			accountantCB.addItemListener(this);
			postCB.addItemListener(this);
			foreignCB.addItemListener(this);
		} else {
			setGroupEnabled(false);
		}
	}

	/**
	 * One list row per distinct administrator; slot i of roles holds the value of type i + 1, or
	 * null when that role is absent.
	 */
	private class Info
	{
		String name;
		String host;
		String domain;
		final Attributes[] roles;
		Info(Dho dho)
		{
			roles = new Attributes[4];
			name = dho.getObject();
			host = dho.getHost();
			domain = dho.getDomain();
		}
		public String toString()
		{
			// Shown as the list text, e.g. name "admin", host "h1" and domain "dom" display as
			// "admin.h1.dom".
			return name + "." + host + "." + domain;
		}
	}

	private static final long serialVersionUID = 1L;
}
