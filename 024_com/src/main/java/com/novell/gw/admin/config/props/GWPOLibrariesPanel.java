/*
 * Lists the post office's library member values in a one-column table and lets the user queue the
 * selected rows for deletion, deleting the matching directory objects only when saveData runs. The
 * constructor copies the "NGW: Library Member" values into vList, which the anonymous table model
 * reads on every call. Selection changes enable the delete button. actionPerformed resolves each
 * selected row to an ObjectEntry, queues it in deletions and drops the row. saveData then deletes
 * every queued entry and empties the queue.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.DeleteObjectSnapin;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.AlphaVector;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public class GWPOLibrariesPanel extends JPanel implements ActionListener, ListSelectionListener, MiniPageSnapin {
	private static final long serialVersionUID = 1L;
	private JButton deleteButton;
	private ListSelectionModel selectionModel;
	private ExtendedDirContext obj;
	private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();
	private NJTable tbl;
	private AbstractTableModel dataModel;
	
	/**
	 * Row strings in table order: row index equals position in vList, so every removal must be
	 * followed by fireTableRowsDeleted for the same index.
	 */
	protected final AlphaVector vList;
	private final Resource2 res = Resource2.getInstance();
	private GWPageProxy proxy;
	/**
	 * Filled by actionPerformed and consumed by saveData, which clears it after deleting, so a
	 * second save deletes nothing again.
	 */
	private Vector deletions;  // Vector of ObjectEntries
	private Shell shell = MainShell.getInstance();
	
	public GWPOLibrariesPanel(ExtendedDirContext obj, GWPageProxy proxy) {

		this.obj = obj;
		this.proxy = proxy;
		final NSObject po = proxy.getNSObject();
		boolean allowEdit = proxy.allowPropertyEditing();

		this.setLayout(new GridBagLayout());
		
		// The table
		
		final String[] headers = {Resource2.getString("Libraries")};
		vList = new AlphaVector();
		
		deletions = new Vector();
		ObjectAttribute oa = po.getAttribute("NGW: Library Member");
		// When the post office has no such attribute the table simply starts empty.
		if (oa != null) {

			Object extractedStr = null;
			for (Enumeration en=oa.getValueComponents();en.hasMoreElements();) {
				ValueComponent vc = (ValueComponent)en.nextElement();
				vList.addElement(vc.toString());
			}
		}
		
		// Reads vList directly instead of keeping a copy; the column argument is ignored because
		// there is only one column.
		dataModel = new AbstractTableModel() {
			public int getColumnCount() { return headers.length; }
			public int getRowCount() { return vList.size();}
			public String getColumnName(int col) {return headers[col];}
			public Object getValueAt(int row, int col) {
				return vList.elementAt(row);
			}
		};
		
		tbl = new NJTable(dataModel);
		// When property editing is not allowed the table is disabled.
		tbl.setEnabled(allowEdit);
		tbl.setShowGrid(false);
		tbl.getTableHeader().setReorderingAllowed(false);
		tbl.getTableHeader().setResizingAllowed(false);
		
		selectionModel = tbl.getSelectionModel();
		
		JScrollPane srcView = new JScrollPane(tbl);

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(10,10,0,10);
		
		this.add(srcView, gbc);
		
		// The button

		deleteButton = Resource2.getButton("DeleteKey");
		// Starts disabled; updateSelection turns it on only while at least one row is selected.
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(this);
		
		gbc = new GridBagConstraints();

		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.insets = new Insets(10,10,30,10);

		this.add(deleteButton, gbc);
		
		addListeners();
	}

	private void addListeners() {
		selectionModel.addListSelectionListener(this);
	}

	/**
	 * Always returns true. With nothing queued it does nothing; otherwise it shows a wait cursor
	 * and a progress dialog naming each entry while DeleteObjectSnapin deletes it.
	 */
	public boolean saveData() {
		
		// Delete the library objects for those library objects that had "Delete" 
		// done in the GUI.
		
		int num = deletions.size();
		if (num > 0) {
			shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		
			JFrame frame = shell.getShellFrame();
			PleaseWait pw = new PleaseWait(frame, Resource2.getString("PleaseWait"), null, num, false);

			for (int i=0;i<num;i++) {
				ObjectEntry oe = (ObjectEntry) deletions.elementAt(i);
				pw.setText2(oe.toString());
				DeleteObjectSnapin.deleteTheObject(frame, oe, shell);
			}
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			pw.dispose();
			deletions.removeAllElements();
		}
		
		return true;
	}
	
	private void updateSelection() {
		boolean anyItemsSelected = !selectionModel.isSelectionEmpty();
		deleteButton.setEnabled(anyItemsSelected);
	}

	public void actionPerformed(ActionEvent ae) {
		
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		
		NDSNamespace ns = (NDSNamespace) shell.getNamespaceSnapin(NDSNamespace.name);
		// Library names are resolved relative to the name of the root of this page's object entry.
		ObjectEntry container = proxy.getNSObject().getObjectEntry().getRoot();
		
		int firstIndex = selectionModel.getMinSelectionIndex();
		int lastIndex = selectionModel.getMaxSelectionIndex();
		
		Object o;
		ObjectEntry oe;
		boolean anyQueued = false;
		
		// Build up a list of library objects that we can delete later, during save
		
		for (int i=lastIndex; (i>=firstIndex); i--) {

			if (selectionModel.isSelectedIndex(i)) {
				try {
					o = vList.elementAt(i);

					oe = NdsUtils.getObjectEntry(container.getName(), o.toString());

					Debug.trace("OE name: " + oe.getFullName());

					deletions.addElement(oe);
					anyQueued = true;
					
					vList.removeElementAt(i);
					dataModel.fireTableRowsDeleted(i,i);
				}
				catch (SPIException e) {
					Debug.traceException(e);
					JOptionPane.showMessageDialog(this, e.getMessage(),
						Resource2.getString("Libraries"), JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		
		// The page is marked modified only when some row was queued for deletion.
		if (anyQueued) {
			proxy.setModified();
		}
		// Rows were removed, so the selection may now be empty and the button state is refreshed.
		updateSelection();
		
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void valueChanged(ListSelectionEvent lse) {
		updateSelection();
	}
	
}
