package com.novell.application.zfh.admin.snapins.hhpolicies.lockdown;

import com.novell.application.zfh.admin.snapins.dialogs.AppItem;
import com.novell.application.zfh.util.PalmLockdownData;
import com.novell.application.zfh.util.PalmLockdownRuleItem;

import java.awt.FontMetrics;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Holds clones of the policy's rules, so edits here leave the policy data untouched until
 * saveRuleData copies them back.
 */
final class PalmLockdownRuleTableModel extends AbstractTableModel
{
	/* Constants */
	private final static int MAX_APP_NAME_LEN = 32;
	/**
	 * The name column is sized as 32 of this character plus 4 pixels. For example, an 8-pixel 'O'
	 * gives 32 × 8 + 4 = 260.
	 */
	private final static char NAME_MEASURE_CHAR = 'O';

	static public final int COLUMN_ID_APP_NAME = 0;
	static public final int COLUMN_ID_APP_RULE = 1;

	/* Attributes */
	private String[] m_columnNames = new String[2];
	private ArrayList m_ruleData;
	private String m_removeString;
	private String m_allowString;

	/** Creates a new instance of PalmLockdownRuleTableModel */
	public PalmLockdownRuleTableModel()
	{
		// load the column names
		m_columnNames[0] = lockdown.getString("COLUMN_APP_NAME");
		m_columnNames[1] = lockdown.getString("COLUMN_APP_RULE");

		// create the data to fit the column names
		m_ruleData = new ArrayList();

		// cache common strings
		m_removeString = lockdown.getString("RULE_STRING_REMOVE_APP");
		m_allowString = lockdown.getString("RULE_STRING_ALLOW_APP");
	}

	/** Returns the number of columns in the table (i.e. 2). */
	public int getColumnCount()
	{
		return m_columnNames.length;
	}

	/**
	 * Returns the name of the column at the column index.
	 * @param index
	 *            the 0-based column index.
	 */
	public String getColumnName(int index)
	{
		return m_columnNames[index];
	}

	/** Returns the number of rows (records) in the table. */
	public int getRowCount()
	{
		return m_ruleData.size();
	}

	/**
	 * Gets the value at the specified position
	 * 
	 * @param row
	 *            the 0-based row index
	 * @param column
	 *            the 0-based column index
	 * 
	 * @return the value of the cell; null if the column was invalid.
	 */
	public Object getValueAt(int row, int column)
	{

		String value = null;
		PalmLockdownRuleItem ruleItem = getRowObject(row);

		// A column other than 0 or 1 leaves value null.
		switch (column)
		{
			case COLUMN_ID_APP_NAME:
				// Rules without a creator ID show the database name alone; otherwise the app name
				// and creator ID are combined for display.
				if (ruleItem.m_creatorID == null)
					value = ruleItem.m_databaseName;
				else
					value = AppItem.makeDisplayString(ruleItem.m_appName, ruleItem.m_creatorID);
				break;
			case COLUMN_ID_APP_RULE:
				if (ruleItem.m_bRemove)
					value = m_removeString;
				else
					value = m_allowString;
				break;
		}

		return value;
	}

	/**
	 * Gets the row object at the specified position
	 * 
	 * @param row
	 *            the 0-based row index
	 * 
	 * @return the row object
	 */
	public PalmLockdownRuleItem getRowObject(int row)
	{

		return (PalmLockdownRuleItem) m_ruleData.get(row);
	}

	/**
	 * Clears out any existing information in the table and setup the table to
	 * display with the specified data model.
	 * 
	 * @param policyData
	 *            the PalmLockdownData object
	 * 
	 */
	public void buildTable(PalmLockdownData policyData)
	{
		// clear the table
		m_ruleData.ensureCapacity(policyData.getRuleCount());
		// Cleared before the copy, so rebuilding never duplicates rows; each rule is cloned so
		// table edits stay local.
		m_ruleData.clear();

		// add the new items
		int len = policyData.getRuleCount();
		for (int i = 0; i < len; i++)
			m_ruleData.add(policyData.getRule(i).clone());

		fireTableDataChanged();
	}

	/**
	 * Save the rule data to the specified data model.
	 * 
	 * @param policyData
	 *            the PalmLockdownData object
	 * 
	 */
	public void saveRuleData(PalmLockdownData policyData)
	{
		// clear existing rules
		policyData.clearRules();

		// add back all our rules
		int size = m_ruleData.size();
		// Rules that are null or have an empty database name are dropped. The rest are cloned
		// again, so model and policy never share an item.
		for (int i = 0; i < size; i++)
		{
			PalmLockdownRuleItem ruleItem = getRowObject(i);

			// skip rules with a null or empty database name
			if ((ruleItem == null) || (ruleItem.m_databaseName == null) || (ruleItem.m_databaseName.length() <= 0))
				continue;

			policyData.addRule((PalmLockdownRuleItem) ruleItem.clone());
		}
	}

	/** Gets details of the specified rule (0 based). */
	public PalmLockdownRuleItem getRule(int index)
	{
		PalmLockdownRuleItem item = null;

		// perform a deep copy
		if (index >= 0 && index < m_ruleData.size())
			item = (PalmLockdownRuleItem) ((PalmLockdownRuleItem) m_ruleData.get(index)).clone();
		return item;
	}

	/**
	 * Adds details about the specified rule.
	 * 
	 * @param rule
	 *            the PalmLockdownRuleItem object
	 * 
	 * @return the index of the new rule item (0 based, -1 if insert failed)
	 */
	public int addRule(PalmLockdownRuleItem rule)
	{
		int index = -1;

		// ArrayList.add always returns true, so the new rule always lands at the last index.
		if (m_ruleData.add(rule.clone()))
		{
			index = m_ruleData.size() - 1;
			fireTableRowsInserted(index, index);
		}
		return index;
	}

	/**
	 * Update details of the specified rule.
	 * 
	 * @param index
	 *            the 0 based index of the item to update
	 * @param rule
	 *            the PalmLockdownRuleItem object
	 */
	public void updateRule(int index, PalmLockdownRuleItem rule)
	{
		// An out-of-range index is ignored without any change or event.
		if (index >= 0 && index < m_ruleData.size())
		{
			m_ruleData.set(index, rule.clone());
			fireTableRowsUpdated(index, index);
		}
	}

	/**
	 * Deletes details of the specified rule.
	 * 
	 * @param indices
	 *            the 0 based index(es) of the items to delete
	 * 
	 * @return true if any rule was deleted; false otherwise
	 */
	public boolean deleteRules(int[] indices)
	{
		boolean found = false;

		// start at the end so that the coordinates don't change from a
		// previous deletion
		for (int i = indices.length - 1; i >= 0; i--)
		{
			// Back-to-front removal needs the indices in ascending order, as
			// JTable.getSelectedRows gives them. For example, with [1, 3], row 3 goes first and
			// row 1 is still at index 1. An empty array deletes nothing and returns false.
			m_ruleData.remove(indices[i]);
			fireTableRowsDeleted(indices[i], indices[i]);
			found = true;
		}

		return found;
	}

	/**
	 * Optimizes the columns sizes for the JTable.
	 * @param table
	 *            the JTable.
	 */
	public void setupColumnSizes(JTable table)
	{
		TableColumn tableColumn;
		TableColumnModel colModel = table.getColumnModel();
		FontMetrics metrics = table.getFontMetrics(table.getFont());
		int colSize;

		// app name column
		tableColumn = colModel.getColumn(COLUMN_ID_APP_NAME);
		StringBuffer buffer = new StringBuffer(MAX_APP_NAME_LEN);
		for (int i = 0; i < MAX_APP_NAME_LEN; i++)
			buffer.append(NAME_MEASURE_CHAR);
		// The extra 4 pixels leave room beyond the measured text.
		colSize = metrics.stringWidth(buffer.toString()) + 4;
		tableColumn.setPreferredWidth(colSize);
		tableColumn.setResizable(false);

		// app rule column
		tableColumn = colModel.getColumn(COLUMN_ID_APP_RULE);
		// The width is the remove string plus 4 pixels plus the row height. For example, 60 + 4 +
		// 16 = 80. The same value is used as the maximum, so the column cannot grow.
		colSize = metrics.stringWidth(m_removeString) + 4 + table.getRowHeight();
		tableColumn.setPreferredWidth(colSize);
		tableColumn.setMaxWidth(colSize);
		tableColumn.setResizable(false);
	}

}
