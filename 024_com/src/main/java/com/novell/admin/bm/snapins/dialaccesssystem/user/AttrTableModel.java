/*
 * Swing table model that keeps DefaultTableModel storage but reports every cell read-only.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.user;

import javax.swing.table.DefaultTableModel;

class AttrTableModel extends DefaultTableModel
{
	public AttrTableModel()
	{
	}

	public boolean isCellEditable(int row, int column) {
			return false;
	}

}
