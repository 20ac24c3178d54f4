package com.novell.application.zenworks.ted.agents.rpm;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * The RPM agent's package list, in install order: the package (with its FTP site, if any) and
 * its rpm parameters, which are edited in the table.
 */
class RPMTable extends JTable
{
	private final Vector nodes = new Vector();
	private final Model model = new Model();

	RPMTable()
	{
		setModel(model);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getTableHeader().setReorderingAllowed(false);
	}

	void addListSelectionListener(ListSelectionListener listener)
	{
		getSelectionModel().addListSelectionListener(listener);
	}

	void addNode(RPMTableNode node)
	{
		nodes.addElement(node);
		model.fireTableRowsInserted(nodes.size() - 1, nodes.size() - 1);
	}

	void insertNodeAt(RPMTableNode node, int row)
	{
		nodes.insertElementAt(node, row);
		model.fireTableRowsInserted(row, row);
	}

	void removeNode(int row)
	{
		if (isEditing())
			getCellEditor().stopCellEditing();
		nodes.removeElementAt(row);
		model.fireTableRowsDeleted(row, row);
	}

	RPMTableNode getNodeAt(int row)
	{
		return (RPMTableNode)nodes.elementAt(row);
	}

	int getNumNodes()
	{
		return nodes.size();
	}

	/** The packages in table order. */
	Vector getAllNodes()
	{
		if (isEditing())
			getCellEditor().stopCellEditing();
		return (Vector)nodes.clone();
	}

	private class Model extends AbstractTableModel
	{
		public int getRowCount()
		{
			return nodes.size();
		}

		public int getColumnCount()
		{
			return 2;
		}

		public String getColumnName(int column)
		{
			return TEDRPMAgentRes.getString(column == 0 ? "rpmFilesHeaderKey" : "parametersKey");
		}

		public Object getValueAt(int row, int column)
		{
			RPMTableNode node = getNodeAt(row);
			if (column == 1)
				return node.getParameters();
			return node.isFTPFile() ? "ftp://" + node.getServerName() + node.getName() : node.getName();
		}

		public boolean isCellEditable(int row, int column)
		{
			return column == 1;
		}

		public void setValueAt(Object value, int row, int column)
		{
			getNodeAt(row).setParameters((String)value);
			fireTableCellUpdated(row, column);
		}
	}
}
