/*
 * Shows the post office's distribution-list membership values in a one-column table and lets the
 * user remove selected rows. Actual directory changes wait until saveData is called. Removing a
 * row moves its value from vList into the deletions queue. The table model reads vList directly,
 * so each removal fires a row-deleted event. saveData resolves each queued name to an object. If
 * that object's newest domain and host equal this post office's, the object itself is deleted;
 * otherwise only the membership value is removed from obj. The selection listener keeps the Delete
 * button enabled only while rows are selected.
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

public class GWPODistListsPanel extends JPanel implements ActionListener, ListSelectionListener, MiniPageSnapin {
	
	private static final long serialVersionUID = 1L;
	private JButton deleteButton;
	private ListSelectionModel selectionModel;
	private ExtendedDirContext obj;
	private NJTable tbl;
	private AbstractTableModel dataModel;
	/**
	 * Current rows, filled once from the NSObject at construction and read live by the table
	 * model; removals in actionPerformed shrink it in step with the table.
	 */
	protected final AlphaVector vList;
	private GWPageProxy proxy;
	/**
	 * Values removed from the table but not yet applied; saveData walks them in the order they
	 * were queued and clears the queue afterwards.
	 */
	private Vector deletions;
	private Shell shell = MainShell.getInstance();
	
	public GWPODistListsPanel(ExtendedDirContext obj, GWPageProxy proxy) {
		this.obj = obj;
		this.proxy = proxy;
		NSObject ntpgObj = proxy.getNSObject();
		boolean allowEdit = proxy.allowPropertyEditing();
		setLayout(new GridBagLayout());
		final String headers[] = {Resource2.getString("Dist_Lists")};

		vList = new AlphaVector();
		deletions = new Vector();

		// Rows come from the proxy's NSObject view, not from obj, and each value component's
		// string form becomes one row.
		ObjectAttribute oa = ntpgObj.getAttribute("NGW: Distribution List Member");
		if (oa != null) {
			Object o = null;
			for (Enumeration oenum = oa.getValueComponents(); oenum.hasMoreElements();
				 o = null) {
				ValueComponent v = (ValueComponent) oenum.nextElement();
				vList.addElement(v.toString());
			}
		}

		
		// Read-only model with no setter; getValueAt ignores the column because headers has
		// exactly one entry.
		dataModel = new AbstractTableModel() {
		            public int getColumnCount() { return headers.length; }
		            public int getRowCount() { return vList.size();}
		            public String getColumnName(int col) {return headers[col]; }
		            public Object getValueAt(int row, int col) {
		            	return vList.elementAt(row);
		            }

		        };
		            
		tbl = new NJTable(dataModel);
		// When property editing is not allowed, the table is disabled, so the user is not expected
		// to select rows and drive the Delete button.
		tbl.setEnabled(allowEdit);
		tbl.setShowGrid(false);      
		tbl.getTableHeader().setReorderingAllowed(false);
		tbl.getTableHeader().setResizingAllowed(false);
		selectionModel = tbl.getSelectionModel(); 


		JScrollPane scroller = new JScrollPane(tbl);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.insets = new Insets(10, 10, 0, 10);
		add(scroller, gridBagConstraints2);

		deleteButton = Resource2.getButton("DeleteKey");  // NOT LOCALIZABLE (accelerator)
		// Starts disabled because nothing is selected yet; updateSelection turns it on and off
		// from then on.
		deleteButton.setEnabled(false);
		deleteButton.addActionListener(this);
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.anchor = GridBagConstraints.EAST;
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.insets = new Insets(10, 10, 30, 10);  
		add(deleteButton, gridBagConstraints7);
		addListeners();
	}
    
	private void addListeners() {
	    selectionModel.addListSelectionListener(this);
	}

	/**
	 * Applies every queued removal. A failing entry is reported and the loop moves on to the next.
	 * A NamingException while reading domain or host skips all entries, is shown and returns false.
	 */
	public boolean saveData() {
		boolean saved = true;
		// Captured once, since nothing adds to deletions while the loop runs.
		int size = deletions.size();

		if (size > 0) {
			shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			JFrame frame = shell.getShellFrame();

			// The progress dialog is sized to the number of queued entries, and setText2 shows the
			// name currently being handled.
			PleaseWait pw = new PleaseWait(frame, Resource2.getString("PleaseWait"), null, size, false);
			try {
				// Domain and host are read once from obj before the loop and compared
				// case-insensitively against each entry's newest Dho.
				String domain = (String) obj.getAttrValue(String.valueOf(50035));
				String hostname = (String) obj.getAttrValue(String.valueOf(50062));
				NDSNamespace ns = NdsUtils.getNamespace();
				ObjectEntry rootEntry = proxy.getNSObject().getObjectEntry().getRoot();

				for (int i = 0; i < size; i++) {
					String entryStr = (String) deletions.elementAt(i);
					pw.setText2(entryStr);

					try {
						// The queued string is the stored member value, resolved relative to the
						// tree root to find the object.
						ObjectEntry delEntry = NdsUtils.getObjectEntry(rootEntry, entryStr);

						boolean delete = false;
						// delete the object itself if its newest domain/host matches this post office
						ObjectAttribute oa = ns.getAttribute(delEntry, "NGW: GroupWise ID");
						if (oa != null) {
							Gwid gwid = new Gwid(oa.toString());
							Dho data = gwid.getNewestDho();
							if (domain.equalsIgnoreCase(data.getDomain())
								&& hostname.equalsIgnoreCase(data.getHost())) {
								delete = true;
								DeleteObjectSnapin.deleteTheObject(frame, delEntry, shell);
							}
						}
						if (delete == false) {
							// otherwise only drop the membership value
							obj.removeAttrValue("NGW: Distribution List Member", entryStr);
						}
					} catch (Exception ex) { ErrorUtils.showError(proxy.getMPEC(), ex); } 
				}      // for
				// Reached only when reading domain and host succeeded, and it also clears entries
				// that failed individually; on a NamingException the whole queue stays for the
				// next save.
				deletions.removeAllElements();
			} catch (NamingException ne) { Debug.traceException(ne); ErrorUtils.showError(proxy.getMPEC(), ne); saved = false; }

			// Runs on both the success and the NamingException path, because that exception is
			// caught inside this block.
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			pw.dispose();
		}  
		return saved;
	}

	private void updateSelection() {
		boolean enabled = (selectionModel.isSelectionEmpty() == false);
		deleteButton.setEnabled(enabled);
	} 

	public void actionPerformed(ActionEvent e) {
	            
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// Walking from the highest selected index down means removing row i never shifts a lower
		// row still to be visited; with rows 1 and 3 selected, row 3 goes first and row 1 keeps
		// its index.
		int index0 = selectionModel.getMinSelectionIndex();
		int index1 = selectionModel.getMaxSelectionIndex();
		for (int i = index1; i >= index0; i--) {
		    if (selectionModel.isSelectedIndex(i)) {
		        Object x = vList.elementAt(i);
		        deletions.addElement(x);
		        vList.removeElementAt(i);
		        // Firing one event per removed row keeps the table's row count in step with vList.
		        dataModel.fireTableRowsDeleted(i, i);
		    }
		}
		// Only marks the page dirty so the host can later call saveData; nothing is written to the
		// directory here.
		proxy.setModified();
		updateSelection();
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	public void valueChanged(ListSelectionEvent e) { updateSelection(); }
}
