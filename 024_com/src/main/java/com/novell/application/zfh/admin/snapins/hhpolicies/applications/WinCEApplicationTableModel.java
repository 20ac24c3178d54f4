package com.novell.application.zfh.admin.snapins.hhpolicies.applications;

import com.novell.application.zfh.util.WinCEApplicationData;
import com.novell.application.zfh.util.WinCEApplicationRuleItem;

import java.awt.FontMetrics;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Application Remove Table Model Class.
 */
final class WinCEApplicationTableModel extends AbstractTableModel
{
	// Column names.
	private String[] m_columnNames = new String[1];

	// Maximum length of each table item.
	private static final int MAX_APP_NAME_LEN = 32;
	private static final char NAME_MEASURE_CHAR = 'O';

	// Table Row Data
    public static final int COLUMN_ID_APP_NAME = 0;

	// The Rule Data.
	private ArrayList m_ruleData;

	public WinCEApplicationTableModel()
    {
		// Initialize the table row data.
		m_columnNames[WinCEApplicationTableModel.COLUMN_ID_APP_NAME] =
			WinCEApplication.getString( WinCEApplication.COLUMN_APP_NAME );

		// Init the rule data
		m_ruleData = new ArrayList();
    }

    /**
     * Return the number of columns in the table.
     * @return int The number of columns in the table.
     */

    public int getColumnCount()
    {
        // The column count follows the length of m_columnNames, which is one. Any new column needs
        // this array, COLUMN_ID values and getValueAt kept in step.
        return m_columnNames.length;
    }

    /**
     * Return a specific column name.
     * @param col The column number.
     * @return The column name.
     */

    public String getColumnName( int col )
    {
        return m_columnNames[ col ];
    }

    /**
     * The number of rows in the table.
     * @return int The number or rows in the table.
     */

    public int getRowCount()
    {
		return m_ruleData.size();
    }

	/**
	 * Get the value at the specified column/row.
	 * @param row The row number in the table (zero based).
	 * @param col The column number in the table (zero based).
	 * @return String The element of the table.
	 */

	public Object getValueAt(int row, int col)
	{
		WinCEApplicationRuleItem item;
	    String result = null;

	    item = getRowObject( row );

    	// Columns other than the application name return null.
    	switch( col )
    	{
			case COLUMN_ID_APP_NAME:
				result = item.m_appName;
				break;

			default:
				 break;
		}
		return result;
	}

	/**
	 * Get the rule item at the specified row.
	 * @param row The row number in the table (zero based).
	 * @return Object The row object.
	 */

   public WinCEApplicationRuleItem getRowObject( int row )
    {
        // An index outside the list throws IndexOutOfBoundsException. Use getRule for a checked
        // lookup.
        return (WinCEApplicationRuleItem)m_ruleData.get( row );
    }

	/**
	 * Build the table - set the rows from the policy data.
	 * @param data The policy data.
	 */

	public void buildTable( WinCEApplicationData data )
	{
		// Empty the rule list.
		m_ruleData.ensureCapacity( data.getRuleCount() );
		// Clearing first keeps a rebuild from appending to rows left from an earlier populate.
		m_ruleData.clear();

		int ruleCount = data.getRuleCount();
		for( int i = 0; i < ruleCount; i++ )
		{
			// Rows are clones, so table edits stay separate from the policy data until
			// saveRuleData.
			m_ruleData.add( data.getRule ( i ).clone () );
		}

		fireTableDataChanged();
	}

	/**
	 * Save the rule data.
	 * @param data The policy data.
	 */

	public void saveRuleData( WinCEApplicationData data )
	{
		// Empty the policy data list.
		data.clearRules( );

		int size = m_ruleData.size();
		WinCEApplicationRuleItem ruleItem;

		for( int i = 0; i < size; i++ )
		{
			ruleItem = getRowObject( i );
			// Rules with a null or empty name are dropped here and never reach the policy data.
			if( ruleItem != null && ruleItem.m_appName != null
					&& ruleItem.m_appName.length() > 0 )
			{
				data.addRule( (WinCEApplicationRuleItem)ruleItem.clone () );
			}
		}
	}

	/**
	 * Return the selected rule item.
	 * @param index The requested index.
	 * @return WinCEApplicationRuleItem The selected rule.
	 */

	public WinCEApplicationRuleItem getRule( int index )
	{
		WinCEApplicationRuleItem ruleItem = null;

		// An out-of-range index, including -1, returns null instead of throwing.
		if( index >= 0 && index < m_ruleData.size() )
		{
			ruleItem = (WinCEApplicationRuleItem)
				((WinCEApplicationRuleItem)m_ruleData.get( index )).clone();
		}

		return ruleItem;
	}

	/**
	 * Add a Rule to the List.
	 * @param ruleItem The selected rule.
	 * @return int The index of the added rule.
	 */

	public int addRule( WinCEApplicationRuleItem ruleItem )
	{
		int index = -1;

		// ArrayList.add always returns true, so the result is always the new last row index.
		if( m_ruleData.add( ruleItem.clone() ) == true )
		{
			// Send a table changed message.
			index = m_ruleData.size() - 1;
			fireTableRowsInserted( index, index );
		}
		return index;
	}

	/**
	 * Update a Rule in the List.
	 * @param index the index of the rule to be udpated.
	 * @param ruleItem The selected rule.
	 */

	public void updateRule( int index, WinCEApplicationRuleItem ruleItem )
	{
		// An out-of-range index is ignored, and no change event is fired.
		if( index >= 0 && index < m_ruleData.size() )
		{
			m_ruleData.set( index, ruleItem.clone() );

			// Send a table changed message.
			fireTableRowsUpdated( index, index );
		}
	}

	/**
	 * Delete a Rule from the Table.
	 * @param rowList The selected rows to delete.
	 * @return boolean True if any rule has been deleted.
	 */

	public boolean deleteRules( int[] rowList )
	{
		// Removing from the highest index down keeps the lower indexes valid. This relies on
		// rowList being ascending, as JTable.getSelectedRows returns it. An empty list returns
		// false.
		boolean result = false;

		// Delete the rule from the list.
		for( int i = rowList.length - 1; i >= 0; i-- )
		{
			// Delete an entry.
			m_ruleData.remove( rowList[ i ] );

			// Send a table changed message.
			fireTableRowsDeleted( rowList[ i ], rowList[ i ] );

			// Set the result value.
			result = true;
		}

		return result;
	}

	/**
	 * Setup the colum sizes.
	 * @param ruleTable The rule table.
	 */

    public void setupColumnSizes( JTable ruleTable )
    {
		// Set the column sizes.
		int width;
		TableColumnModel columnModel = ruleTable.getColumnModel();
		FontMetrics fontMetrics = ruleTable.getFontMetrics( ruleTable.getFont() );

		// The Application Name column.
		columnModel.getColumn( COLUMN_ID_APP_NAME );

		// Now compute the width based upon the maximum size for this column.
		StringBuffer nameString;
		nameString = new StringBuffer( MAX_APP_NAME_LEN );
		for( int i = 0; i < MAX_APP_NAME_LEN; i++ )
			nameString.append( NAME_MEASURE_CHAR );
		width = fontMetrics.stringWidth(
			nameString.toString() ) + 4;
		columnModel.getColumn( COLUMN_ID_APP_NAME ).setPreferredWidth( width );
    }

}
