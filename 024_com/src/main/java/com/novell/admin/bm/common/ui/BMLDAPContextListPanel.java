/*
 * Edits an ordered list of LDAP context strings as a one-column table whose rows are
 * BMLDAPContextRow objects. The constructor builds the table and its editing panel. setData
 * replaces the rows from a Vector of strings, and getData reads them back in row order; both go
 * through the same table model.
 */
package com.novell.admin.bm.common.ui;

import com.novell.admin.bm.common.ui.BMLDAPContext.BMLDAPContextRow;
import com.novell.admin.bm.common.util.Constraints;
import com.novell.admin.common.ui.roweditabletable.RowEditableTableModel;
import com.novell.admin.common.ui.roweditabletable.RowEditableTablePanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTable;

public class BMLDAPContextListPanel extends JPanel {
	private JTable m_table;
	private RowEditableTablePanel m_tablePanel;


	public BMLDAPContextListPanel()
	{
		initEditPanel();
	}


	/**
	 * Builds a new Vector on each call, so changing the returned Vector does not change the table;
	 * values come out in table row order.
	 */
	public Vector getData() {


		Vector ldapContextList = new Vector();
		RowEditableTableModel  tblModel = (RowEditableTableModel) m_table.getModel();
		int numRows = tblModel.getRowCount();
		for (int i=0; i<numRows; i++)
		{
			// The cast holds because the editing panel makes new rows from the BMLDAPContextRow
			// factory, and setData adds only that type.
			BMLDAPContextRow row = (BMLDAPContextRow)tblModel.getRowAt(i);
			ldapContextList.addElement(row.getValue0());
		}
		return ldapContextList;
	}

	/**
	 * Construct the panel.
	 */
	private void initEditPanel()
	{
		ArrayList rowList = new ArrayList();

		RowEditableTableModel tableModel = new RowEditableTableModel(rowList, 1) {
			// Only column 0 has a header; any other index gets null.
			public String getColumnName(int column) {
				switch(column)
				{
					case 0: return "LDAP Context";
					default:
						return(null);
				}
			}
		};

		m_table = new JTable(tableModel);
		m_tablePanel = new RowEditableTablePanel(
				m_table, new BMLDAPContextRow(), true, true);

		m_tablePanel.setPreferredSize(new Dimension(250, 150));

		// Layout the top level panel.
		setLayout(new GridBagLayout());

		Constraints.constrain(this, m_tablePanel, 0, 0, 1, 1,
				GridBagConstraints.NONE, GridBagConstraints.WEST,
				1, 1, 0, 0, 0, 0);
	}

	/**
	 * Set an object's data
	 */
	public void setData(Vector ldapContextList) {


		ArrayList rowList = new ArrayList();


		int numRows = ldapContextList.size();

		RowEditableTableModel  tblModel = (RowEditableTableModel) m_table.getModel();

		for (int i=0; i<numRows; i++){

			// Each element must be a String or the cast throws; an empty Vector leaves the table
			// with no rows.
			rowList.add(new BMLDAPContextRow((String) ldapContextList.elementAt(i)));
		}
		tblModel.setRowList(rowList);

	}

	/**
	 * Make components visible (or not)
	 */
	public void setVisible(boolean aFlag) {

		// Toggles the table panel, its table and its toolbar one by one, instead of calling the
		// JPanel implementation for this panel.
		m_tablePanel.setVisible(aFlag);
		m_tablePanel.getTable().setVisible(aFlag);
		m_tablePanel.getToolBar().setVisible(aFlag);

	}


  protected boolean validateInput() {
    boolean result = true;



    return result;
  }
}
