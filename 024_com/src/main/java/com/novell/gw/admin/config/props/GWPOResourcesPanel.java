/*
 * Lists the post office's resource member values in a one-column table, queues the names of
 * selected rows for deletion and settles them in saveData. At save time each queued name is
 * resolved under the root container, and its "NGW: GroupWise ID" is parsed into a Gwid whose
 * newest Dho is compared with two values read from obj. On a match the directory object is
 * deleted. Otherwise only the name is removed from obj's "NGW: Resource Member" attribute.
 * Selection changes enable the delete button, and actionPerformed moves selected rows from vList
 * into deletions.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.DeleteObjectSnapin;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.AlphaVector;
import com.novell.gw.admin.widgets.PleaseWait;
import com.novell.gw.directory.Gwid;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public class GWPOResourcesPanel extends JPanel implements ActionListener, ListSelectionListener, MiniPageSnapin {
	private static final long serialVersionUID = 1L;
	private JButton deleteButton;
	private ListSelectionModel selectionModel;
	private ExtendedDirContext obj;
	/**
	 * Holds the row strings themselves, not resolved entries; saveData casts each back to String
	 * and resolves it only then.
	 */
	private Vector<Object> deletions;
	private NJTable tbl;
	private AbstractTableModel dataModel;
	
	/**
	 * Row strings in table order; each removal is paired with fireTableRowsDeleted for the same
	 * index.
	 */
	protected final AlphaVector vList;
	private final Resource2 res = Resource2.getInstance();
	private GWPageProxy proxy;
	private Shell shell = MainShell.getInstance();
	
	public GWPOResourcesPanel(ExtendedDirContext obj, GWPageProxy proxy) {

		this.obj = obj;
		this.proxy = proxy;
		final NSObject po = proxy.getNSObject();
		boolean allowEdit = proxy.allowPropertyEditing();

		this.setLayout(new GridBagLayout());
		
		// The table
		
		final String[] headers = {Resource2.getString("Resources")};
		vList = new AlphaVector();
		
		deletions = new Vector<Object>();
		ObjectAttribute oa = po.getAttribute("NGW: Resource Member");
		// Without the attribute the table starts empty.
		if (oa != null) {

			Object extractedStr = null;
			for (Enumeration<?> en=oa.getValueComponents();en.hasMoreElements();) {
				ValueComponent vc = (ValueComponent)en.nextElement();
				vList.addElement(vc.toString());
			}
		}
		
		// Reads vList directly on every call; the column argument is ignored since there is one
		// column.
		dataModel = new AbstractTableModel() {
			private static final long serialVersionUID = 1L;
			public int getColumnCount() { return headers.length; }
			public int getRowCount() { return vList.size();}
			public String getColumnName(int col) {return headers[col];}
			public Object getValueAt(int row, int col) {
				return vList.elementAt(row);
			}
		};
		
		tbl = new NJTable(dataModel);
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
		// Enabled by updateSelection only while some row is selected.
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
	 * Delete the resource objects that had "Delete" done in the GUI and belong to this
	 * post office; other resources are only removed from the member list.
	 */
	public boolean saveData() {
		// Becomes false only when reading the two comparison values fails.
		boolean saved = true;
		int num = deletions.size();
		if (num > 0) {
			shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			JFrame frame = shell.getShellFrame();
			PleaseWait pw = new PleaseWait(frame, Resource2.getString("PleaseWait"), null, num, false);

			String okDomain;
			String okPO;
			try {
				// Both values are read before any entry is handled; if either read throws
				// NamingException, no entry is processed, deletions is left as it was and false is
				// returned.
				okDomain = (String)obj.getAttrValue( Integer.toString(50035) );
				okPO = (String)obj.getAttrValue( Integer.toString(50062) );

				final NDSNamespace ns = NdsUtils.getNamespace();
				final ObjectEntry container = proxy.getNSObject().getObjectEntry().getRoot();
				String oeName;
				for (int i=0; i<num; i++) {
					oeName = (String) deletions.elementAt(i);
					ObjectEntry oe;
					pw.setText2(oeName);
					try {
						boolean deleted = false;
						// Names are resolved relative to the root of this page's object entry.
						oe = NdsUtils.getObjectEntry(container,  oeName);
						ObjectAttribute oa = ns.getAttribute(oe, "NGW: GroupWise ID");
						// An object without a GroupWise ID is never deleted and falls through to
						// removal from the member list.
						if (oa != null) {
							Gwid gwid = new Gwid(oa.toString());
							final Dho dho = gwid.getNewestDho();
							// Comparison ignores case, so "DOM1" matches "dom1"; both domain and
							// host must match.
							if(okDomain.equalsIgnoreCase(dho.getDomain()) && 
								 okPO.equalsIgnoreCase(dho.getHost())) {
								DeleteObjectSnapin.deleteTheObject(frame, oe, shell);
								deleted = true;
							}
						}
						// Every entry not deleted, whether it failed the match or had no ID, is
						// only taken out of obj's member attribute.
						if (!deleted) {
							obj.removeAttrValue("NGW: Resource Member", oeName);
						}
					} catch (Exception e2) {
						ErrorUtils.showError(proxy.getMPEC(), e2);
					}
				}
				// Cleared after the loop, so entries that failed are dropped too and not retried
				// on the next save.
				deletions.removeAllElements();
			} catch (NamingException e) {
				Debug.traceException(e);
				ErrorUtils.showError(proxy.getMPEC(), e);
				saved = false;
			}
	
			// Cursor and dialog are restored on both the normal and the NamingException path.
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			pw.dispose();
		}
		return saved;
	}
	
	private void updateSelection() {
		boolean anyItemsSelected = !selectionModel.isSelectionEmpty();
		deleteButton.setEnabled(anyItemsSelected);
	}

	public void actionPerformed(ActionEvent ae) {
		
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		
		int firstIndex = selectionModel.getMinSelectionIndex();
		int lastIndex = selectionModel.getMaxSelectionIndex();

		Object o;
		// Descending order keeps the remaining selected indices valid as rows are removed; with
		// rows 1 and 3 selected, 3 goes first, then 1.
		for (int i=lastIndex; (i>=firstIndex); i--) {

			if (selectionModel.isSelectedIndex(i)) {
				o = vList.elementAt(i);
				// Build up a list of resource objects that we can delete later, during save
				
				deletions.addElement(o);
				vList.removeElementAt(i);
				dataModel.fireTableRowsDeleted(i,i);
			}
		}
		
		// Called on every click, even when no row was selected and nothing was queued.
		proxy.setModified();
		updateSelection();
		
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void valueChanged(ListSelectionEvent lse) {
		updateSelection();
	}
	
}
