/*
 * Shows one row per PO record, with its name and context, in a table that reads straight from a
 * vector. setVector stores the caller's vector, can reset every record's context to a default,
 * then installs a new model and selects the first row. The selection getters map selected row
 * indexes back to elements of that same vector, and the popup menu exists only when an action was
 * passed to the constructor.
 */
package com.novell.gw.admin.toolmenu.graft;

import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.util.Debug;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * This simple table displays the name and context of each PO record.
 */
public class
POContextTable
extends GwTable
{
	private Vector vecPO = null;
	/**
	 * Header order must match NAME_COL and CONTEXT_COL, since getValueAt switches on those
	 * indexes.
	 */
	private final String colHdrs[] = { Resource.getString("gsPO"), Resource.getString("gsContext") };
	private static final int NAME_COL = 0;
	private static final int CONTEXT_COL = 1;
	
	private myPopupMenu popupMenu;

	/**
	 * Constructor
	 *
	 * @param contextAction Action for the popup menu's edit context item.
	 *			If null, no popup menu is added.
	 */
	public POContextTable(AbstractAction contextAction)
	{
		setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		getTableHeader().setReorderingAllowed(false);	// No col rearranging
		setColumnSelectionAllowed(false);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setShowHorizontalLines(false);
		setIntercellSpacing(new Dimension(1,0));
		if (contextAction != null)
		{
			// popupMenu stays null when no action is given, so setPopupEnabled then only traces.
			popupMenu = new myPopupMenu("gsEditContextKey", contextAction);
			addMouseListener(popupMenu);
		}
	}

	public void setVector(Vector vec, String defContext, boolean initPOContext)
	{
		Debug.trace("\n       ******* POContextTable.setVector: domainContext= "
			+ defContext
			+ "\n       changePOContext= " + initPOContext);
			
		// The vector is kept, not copied, so setContext below changes records the caller also
		// holds.
		vecPO = vec;
		for (int ii = 0; ii < vecPO.size(); ii++)
		{
			PORecord rec = (PORecord) vecPO.elementAt(ii);

			// Set every PO to the default context.
			if (initPOContext)
			{
				rec.setContext(defContext);
			}
		}
		// A fresh model makes the table re-read the row count; the model keeps no copy and reads
		// vecPO on every call.
		setModel(new myTableModel());
		if (vecPO.size() > 0)
		{
			// Pre-selects row 0 so getSelectedValue returns the first record; skipped for an empty
			// vector.
			getSelectionModel().addSelectionInterval(0, 0);
		}
	}

	public Vector getTableVector()
	{
		return vecPO;
	}

	public PORecord getSelectedValue()
	{
		PORecord result = null;
		int idx = getSelectedRow();
		if (idx >= 0)
		{
			result = (PORecord) vecPO.elementAt(idx);
		}
		return result;
	}

	public Vector getSelectedValues()
	{
		// Returns null rather than an empty vector when no row is selected.
		Vector theSelected = null;
		int [] ii = this.getSelectedRows();
		int selCount = ii.length;
		if (selCount > 0)
		{
			theSelected = new Vector(selCount);
			for (int jj = 0; jj < selCount; jj++)
			{
				theSelected.addElement(vecPO.elementAt(ii[jj]));
			}
		}
		return theSelected;
	}
	
	public void setPopupEnabled(boolean isEnabled)
	{
		if (popupMenu == null)
		{
			Debug.traceDlg("POContextTable.setPopupEnabled: called with NULL popupMenu");
		}
		else
		{
			// Toggles the popup's first sub-element, cast to JMenuItem.
			JMenuItem theMI = (JMenuItem) popupMenu.getSubElements()[0];
			theMI.setEnabled(isEnabled);
		}
	}

	/*
	 * table model
	 */
	class myTableModel extends AbstractTableModel
	{
		public int getColumnCount() { return colHdrs.length; }
		public int getRowCount() { return vecPO.size(); }
		public String getColumnName(int col) {
			return colHdrs[col];
		}
		public Object getValueAt(int row, int col) {
			Object retObj = null;
			PORecord deptRec = (PORecord) vecPO.elementAt(row);

			switch (col)
			{
				case NAME_COL:
					retObj = deptRec.getName();
					break;

				case CONTEXT_COL:
					retObj = deptRec.getContext();
					break;

				default:
					Debug.traceDlg("POContextTable.getValueAt: Take care of this NULL.");
					break;
			}
			return retObj;
		}
	}
}
