/*
 * Edits the zentedVariables attribute of a policy or subscriber as a table of variable, value and
 * description rows. The attribute is a byte blob of such triples, each string written with
 * DataOutputStream.writeUTF; addNodes reads it back and saveData writes it. For a subscriber with
 * an effective policy, a checkbox adds the policy's variables as read-only rows ahead of the
 * subscriber's own editable rows, and only editable rows are ever saved. checkRights must run
 * before layoutControls, which reads rights[0]. layoutControls must in turn run before readData,
 * since it creates the table and checkbox. isModified decides whether populateTable keeps
 * on-screen rows and whether saveData writes anything.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.zenworks.ted.ui.VariableDlg;
import com.novell.application.zenworks.ted.ui.VariableNode;
import com.novell.application.zenworks.ted.ui.VariablesTable;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDPolicy;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class VariablesPage extends AdminPage implements ActionListener, MouseListener, ListSelectionListener {
	private VariablesTable table;
	private JButton addButton;
	private JButton deleteButton;
	private JButton editButton;
	/**
	 * Set by every edit and by toggling the checkbox; cleared only when saveData finishes without
	 * error.
	 */
	private boolean isModified = false;
	private TEDNode thisObject;
	/**
	 * Stays null for a policy object or when the policy lookup fails, and then no checkbox is
	 * shown.
	 */
	private TEDPolicy policy = null;
	private boolean isPolicy;
	private NCheckBox cb;
	/**
	 * Holds one entry per name from getHandledAttributeNames, so rights[0] belongs to
	 * zentedVariables.
	 */
	private Rights[] rights;

	public VariablesPage(InitSnapinInfo theInfo, AdminPageSnapin theSnapin, NSObject nso) {
		super(theInfo, theSnapin, nso);

		String name = nso.getObjectEntry().getObjectType().getName();
		// Exact match on the type name; every other type is handled as a subscriber.
		if (name.equals("zentedPolicy2")) {
			isPolicy = true;
		} else {
			isPolicy = false;
		}
	}

	public void setActive(boolean active) {
		super.setActive(active);
	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// The Insert key arrives as the "ADD" command and bypasses the button, so the enabled
		// check stops it when rights are missing; the Delete path relies on the check inside
		// deletePressed.
		if (o == addButton || (e.getActionCommand().equals("ADD") && addButton.isEnabled())) {
			addPressed();
		} else if (o == deleteButton || e.getActionCommand().equals("DELETE")) {
			deletePressed();
		} else if (o == editButton) {
			editPressed();
		} else if (o == cb) {
			// populateTable runs before isModified is set, so on a first toggle with no earlier
			// edits the own rows are reread from the attribute instead of kept from the table.
			populateTable();
			isModified = true;
			propertyBook.setModified(true, pageSnapin);
		}
		// Every action returns focus to the table so the keyboard shortcuts keep working.
		fixFocus();
		table.requestFocus();
		table.grabFocus();
		table.repaint();
	}

	public String[] getHandledAttributeNames() {
		return new String[] { "zentedVariables" };
	}

	protected void checkRights() throws SPIException {
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace) entry.getObjectType().getNamespace();
		rights = namespace.getPropertyEffectiveRights(entry, namespace.getAuthenticatedIdentity(entry), getHandledAttributeNames());
	}

	protected void layoutControls() {
		setLayout(new BorderLayout(0, 10));
		if (isPolicy) {
			thisObject = new TEDPolicy(nsObj);
		} else {
			thisObject = new TEDSubscriber(nsObj);
			try {
				// A lookup failure is ignored, leaving policy null.
				policy = ((TEDSubscriber) thisObject).getPolicy();
			} catch (SPIException spie) {
			}
		}

		//Display the message about this policy being in effect or not
		cb = new NCheckBox(pageSnapin.isMOD());
		// The checkbox is always created because readData and populateTable use it, but it is only
		// added to the page for a subscriber with a policy.
		Loc.setText(cb, cb, TEDSnapins.getString("includePolicyKey"));
		if (!isPolicy) {
			if (policy != null) {
				try {
					ObjectEntry entry = TEDNode.getPolicyPackage(nsObj.getObjectEntry());
					if (entry != null) {
						NDSNamespace namespace = (NDSNamespace) entry.getObjectType().getNamespace();
						String effPolName = namespace.getUnrootedName(entry);
						String s = cb.getText();
						// Appends the localized label and the unrooted name of the policy package,
						// closed by " )".
						cb.setText(s + " " + TEDSnapins.getString("effectivePolicyKey") + effPolName + " )");
					}
				} catch (SPIException spie) {
				}
				//Add the listener
				cb.addActionListener(this);
				add(cb, BorderLayout.NORTH);
			}
		}

		//Create the table panel
		table = new VariablesTable();
		table.addMouseListener(this);
		table.addListSelectionListener(this);
		Container tablePanel = new JPanel(new BorderLayout(0, 2));
		JLabel l = new JLabel();
		Loc.setText(l, table, TEDSnapins.getString("assignedVariablesKey"));
		tablePanel.add(l, BorderLayout.NORTH);
		JScrollPane scroller = new JScrollPane(table);
		scroller.getViewport().setBackground(UIManager.getColor("Table.background"));
		tablePanel.add(scroller, BorderLayout.CENTER);
		add(tablePanel, BorderLayout.CENTER);

		//Buttons panel
		Container buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		Container southPanel = new JPanel(new GridLayout(1, 3, 5, 0));

		addButton = new JButton();
		addButton.addActionListener(this);
		Loc.setText(addButton, TEDSnapins.getString("addKey"));
		southPanel.add(addButton);

		editButton = new JButton();
		editButton.addActionListener(this);
		Loc.setText(editButton, TEDSnapins.getString("editKey"));
		southPanel.add(editButton);

		deleteButton = new JButton();
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton, TEDSnapins.getString("deleteKey"));
		southPanel.add(deleteButton);

		buttonPanel.add(southPanel);
		add(buttonPanel, BorderLayout.SOUTH);

		registerKeyboardAction(this, "ADD", KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		registerKeyboardAction(this, "DELETE", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

		// Without modify rights on zentedVariables, every control is disabled.
		if (!((NDSPropertyRights) rights[0]).canModify()) {
			l.setEnabled(false);
			table.setEnabled(false);
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
			editButton.setEnabled(false);
		}

		// With nothing selected yet, this disables edit and delete.
		updateButtonStates();
	}

	protected void readData() {
		table.removeAllNodes();
		try {
			if (pageSnapin.isMOD()) {
				// For several objects the checkbox starts tri-state instead of reading one
				// object's flag.
				cb.startTriState();
			} else {
				cb.setSelected(thisObject.usePolicyVariables());
			}
			populateTable();
		} catch (SPIException spie) {
			NSPIExceptionMsgBox emb = new NSPIExceptionMsgBox(shell, spie, TEDSnapins.getString("errorReadingKey"));
			emb.setVisible(true);
		}

		// Selecting the first row fires valueChanged, which sets the button states for it.
		if (table.getNumNodes() > 0)
			table.getSelectionModel().setSelectionInterval(0, 0);
	}

	/**
	 * Rebuilds the table. Policy rows come first and are read-only, then own rows are editable.
	 * Example: policy holds A and B, subscriber holds C, checkbox checked gives A and B read-only,
	 * then C; unchecked gives only C. When isModified is true, the editable rows already in the
	 * table are kept instead of rereading the attribute, so unsaved edits survive a toggle. A
	 * policy object always shows only its own rows.
	 */
	private void populateTable() {
		Vector userVariables = null;
		if (isModified) {
			userVariables = new Vector(10);
			// Policy rows are dropped here and reread below, so they follow the checkbox.
			Vector nodes = table.getAllNodes();
			if (nodes != null) {
				for (int i = 0; i < nodes.size(); i++) {
					VariableNode node = (VariableNode) nodes.elementAt(i);
					if (node.canModify()) {
						userVariables.addElement(node);
					}
				}
			}
		}

		table.removeAllNodes();
		byte[] b = null;
		try {
			if (isPolicy) {
				b = ((TEDPolicy) thisObject).getVariables(false);
				if (b != null) {
					addNodes(b, true);
				}
			} else { //Subscriber
				if (cb.isSelected()) {
					if (policy != null) {
						b = policy.getVariables(false);
						if (b != null) {
							addNodes(b, false);
						}
					}

					//On restore defaults/apply, we do not want to go back to what we read from attributes.
					//It may be changed by the user before restore/apply.
					if (userVariables != null) {
						for (int i = 0; i < userVariables.size(); i++)
							table.addNode((VariableNode) userVariables.elementAt(i));
					} else {
						b = ((TEDSubscriber) thisObject).getVariables(false);
						if (b != null) {
							addNodes(b, true);
						}
					}
				} else { //cb not selected
					if (userVariables != null) {
						for (int i = 0; i < userVariables.size(); i++)
							table.addNode((VariableNode) userVariables.elementAt(i));
					} else {
						b = ((TEDSubscriber) thisObject).getVariables(false);
						if (b != null) {
							addNodes(b, true);
						}
					}
				}
			}
		} catch (SPIException spie) {
			NSPIExceptionMsgBox emb = new NSPIExceptionMsgBox(shell, spie, TEDSnapins.getString("errorReadingKey"));
			emb.setVisible(true);
		}
	}

	/**
	 * Reads triples until readUTF hits the end of the data. An empty array adds no rows. A blob
	 * cut off inside a triple keeps the complete rows before it. A malformed string throws a
	 * non-EOF IOException, which is printed, and rows read so far remain.
	 */
	private void addNodes(byte[] b, boolean canModify) {
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(b);
			DataInputStream dis = new DataInputStream(bis);
			try {
				// Entries are read until the end of the data is reached
				while (true) {
					String var = dis.readUTF();
					String val = dis.readUTF();
					String desc = dis.readUTF();
					VariableNode node = new VariableNode(var, val, desc, canModify);
					table.addNode(node);
				}
			} catch (EOFException e) {
				bis.close();
				dis.close();
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	/**
	 * Writes only when something changed: first the use-policy flag, then a blob of the editable
	 * rows in table order, both through thisObject. updateTEDObjects calls update on thisObject
	 * separately. On any caught error the method returns false or throws, so isModified stays set.
	 */
	public boolean saveData() {
		if (isModified) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(bos);

				Vector nodes = table.getAllNodes();

				thisObject.setUsePolicyVariables(cb.isSelected());

				// writeUTF throws an IOException for a string longer than 65535 encoded bytes.
				// That exception is reported below, setVariables is not reached, and the save fails.
				for (int i = 0; i < nodes.size(); i++) {
					VariableNode node = (VariableNode) nodes.elementAt(i);
					//Write only nodes that are user defined
					if (node.canModify()) {
						dos.writeUTF(node.getVariable());
						dos.writeUTF(node.getValue());
						dos.writeUTF(node.getDescription());
					}
				}

				// Example: a single row ("X", "1", "d") takes 3 bytes per string (a two-byte
				// length plus one byte), so the blob is 9 bytes.
				byte[] b = bos.toByteArray();
				thisObject.setVariables(b);
				bos.close();
				dos.close();
			} catch (SPIException spie) {
				NSPIExceptionMsgBox emb = new NSPIExceptionMsgBox(shell, spie, TEDSnapins.getString("errorWritingKey"));
				emb.setVisible(true);
				return false;
			} catch (NamespaceException ne) {
				ne.printStackTrace();
				throw new AdminError(0, this.getClass().getName());
			} catch (ComponentCreationException cc) {
				cc.printStackTrace();
				throw new AdminError(1, this.getClass().getName());
			} catch (IOException ioe) {
				ioe.printStackTrace();
				NMsgBox mb = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("errorWritingKey"), 1);
				mb.show();
				return false;
			}
		}
		// Reached both after a successful write and when nothing changed, so an unchanged page
		// always saves as true.
		isModified = false;
		return true;
	}

	public void valueChanged(ListSelectionEvent e) {
		updateButtonStates();
	}

	public void mousePressed(MouseEvent e) {
		// A double press opens the editor; editPressed ignores it unless exactly one editable row
		// is selected.
		if (e.getClickCount() > 1)
			editPressed();
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	/**
	 * Shows the defaults of a fresh node in the dialog and appends it only on OK. The duplicate
	 * check ignores case but only looks at editable rows, so a name matching a read-only policy
	 * row is accepted. The new last row is then selected.
	 */
	private void addPressed() {
		VariableNode node = new VariableNode();
		VariableDlg dlg = new VariableDlg(this, node.getVariable(), node.getValue(), node.getDescription());
		int ok = dlg.launch();
		if (ok == VariableDlg.ID_OK) {
			if (!containsVariable(dlg.getVariable())) {
				node.setVariable(dlg.getVariable());
				node.setValue(dlg.getValue());
				node.setDescription(dlg.getDescription());
				table.addNode(node);
				isModified = true;
				propertyBook.setModified(true, pageSnapin);
				table.getSelectionModel().setSelectionInterval(table.getNumNodes() - 1, table.getNumNodes() - 1);
			} else {
				NMsgBox mb = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("varDefinedKey"), 1);
				mb.show();
			}
		}
	}

	/**
	 * The name is locked in the dialog, so no duplicate check is needed. Cancel leaves the row and
	 * isModified unchanged.
	 */
	private void editPressed() {
		if (editButton.isEnabled()) {
			// Safe index because the edit button is enabled only when exactly one row is selected.
			VariableNode node = table.getSelectedNodes()[0];
			VariableDlg dlg = new VariableDlg(this, node.getVariable(), node.getValue(), node.getDescription());
			dlg.setVariableEditable(false);
			int ok = dlg.launch();
			if (ok == VariableDlg.ID_OK) {
				node.setDescription(dlg.getDescription());
				node.setValue(dlg.getValue());
				isModified = true;
				propertyBook.setModified(true, pageSnapin);
			}
		}
	}

	private void deletePressed() {
		if (deleteButton.isEnabled()) {
			int[] rows = table.getSelectedRows();
			int min = 0;
			// Removing from the end of the array backwards keeps the indices not yet used valid.
			// min ends as rows[0]; for rows {1, 3}, row 3 then row 1 go, and row 0 is selected. If
			// min is 0, no selection is set.
			for (int i = rows.length - 1; i >= 0; i--) {
				table.removeNode(rows[i]);
				min = rows[i];
			}
			if (min > 0)
				table.getSelectionModel().setSelectionInterval(min - 1, min - 1);
			propertyBook.setModified(true, pageSnapin);
			isModified = true;
		}
	}

	/**
	 * Delete is enabled only if every selected row is editable. Edit is enabled only for exactly
	 * one selected editable row. An empty selection disables both.
	 */
	private void updateButtonStates() {
		VariableNode[] nodes = table.getSelectedNodes();
		if (nodes.length > 0) {
			boolean canModify = true;
			for (int i = 0; i < nodes.length; i++) {
				if (!nodes[i].canModify()) {
					canModify = false;
					break;
				}
			}
			if (canModify) {
				deleteButton.setEnabled(true);
			} else {
				deleteButton.setEnabled(false);
			}

			if (nodes.length > 1) {
				editButton.setEnabled(false);
			} else {
				if (canModify) {
					editButton.setEnabled(true);
				} else {
					editButton.setEnabled(false);
				}
			}
		} else {
			editButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}
	}

	private boolean containsVariable(String var) {
		Vector nodes = table.getAllNodes();
		for (int i = 0; i < nodes.size(); i++) {
			VariableNode node = (VariableNode) nodes.elementAt(i);
			// Matches case-insensitively, so "Path" and "PATH" collide, but only against editable
			// rows.
			if (node.getVariable().equalsIgnoreCase(var)) {
				if (node.canModify())
					return true;
			}
		}
		return false;
	}

	/**
	 * Pushes the pending changes of thisObject. It returns false after showing a message when the
	 * write fails or is vetoed.
	 */
	public boolean updateTEDObjects() {
		try {
			((TEDObject) thisObject).update();
			return true;
		} catch (SPIException exc) {
			NSPIExceptionMsgBox emb = new NSPIExceptionMsgBox(shell, exc, TEDSnapins.getString("errorWritingKey"));
			emb.setVisible(true);
			return false;
		} catch (SnapinVetoException sve) {
			NMsgBox mb = new NMsgBox(this, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);
			mb.show();
			return false;
		}
	}

	public Vector getNodes() {
		return table.getAllNodes();
	}

	public NCheckBox getPolicyCB() {
		return cb;
	}
}
