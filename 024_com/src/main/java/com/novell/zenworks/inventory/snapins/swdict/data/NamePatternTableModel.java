/*
 * Table model for a two-column rule table whose rows are NamePatternDataType objects. Column 0
 * picks a pattern type from a drop-down, and column 1 holds free text whose header depends on the
 * rule id. The constructor builds both columns through setTableColumn after the superclass
 * constructor has received MAX_COLUMNS. New rows come from getNewEntry and filter choices from
 * getColumnFilterEntry. setTableData handles one rule id itself and passes every other rule id to
 * the superclass.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.filter.data.StringDataType;
import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;
import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellEditor;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellRenderer;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class NamePatternTableModel 
    extends SWDictionaryAbstractTableModel
{

	public static final int MAX_COLUMNS = 2;

	public NamePatternTableModel(int ruleid,Vector dataVect)
	{
		super(ruleid,MAX_COLUMNS,dataVect);

		// The drop-down for this column is filled from NamePatternDataType.patternTypes, the same
		// list that getColumnFilterEntry offers for column 0.
		setTableColumn(0, m_resources.getString("COLNAME_NAMEPATTERNTABLE_PATTERNTYPE"), NamePatternDataType.patternTypes);
		setTableColumn(1, getColumnNameBasedOnRule(ruleid), null);
	}

	/**
	 * Picks the header of the pattern string column from the rule id.
	 */
	private String getColumnNameBasedOnRule(int ruleid)
	{						
		// Rule ids are tested one at a time, and each listed id returns its own header key; for
		// example, 15 yields USAGE_FILEEXTENSIONS_COLUMNNAME. Any id not listed falls through to
		// the generic pattern string header at the end.
		if (ruleid == 4) {
			return m_resources.getString("EXCEPTIONLIST_FILEEXTENSIONS_COLUMNNAME"); 
		}

		if (ruleid == 14) {
			return m_resources.getString("SWFILTERS_IGNORESOFTWARE_COLUMN_SOFTWARE"); 
		}

		if (ruleid == 7) {
			return m_resources.getString("SWFILTERS_INCLUDE_FILEEXTENSIONS_COLUMNNAME"); 
		}

		if (ruleid == 8) {
			return m_resources.getString("SWFILTERS_EXCLUDE_FILEEXTENSIONS_COLUMNNAME"); 
		}

		if (ruleid == 15) {
			return m_resources.getString("USAGE_FILEEXTENSIONS_COLUMNNAME"); 
		}

		if (ruleid == 26) {
			return m_resources.getString("DBSW_SOFTWARE_COLUMN_SOFTWARE"); 
		}
		
		return m_resources.getString("COLNAME_NAMEPATTERNTABLE_PATTERNSTRING"); 
	}


	public void setTableColumn(int index, String columnName, String[] itemValues) 
	{

		int colWidth = 80;

		setColumnName(index, columnName);

		SWDictionaryCellEditor editor = null;
		SWDictionaryCellRenderer renderer = null;

		// Only column 0 gets a drop-down built from itemValues. Every other index gets a text
		// field editor and ignores itemValues, which is why the constructor passes null for column
		// 1.
		if (index == 0) {
        	editor = new SWDictionaryCellEditor(new JComboBox(itemValues));
		} else {
			editor = new SWDictionaryCellEditor(new JTextField(), false);
		}		

        renderer = new SWDictionaryCellRenderer();

		// Every column gets the same fixed width of 80 and its own new renderer.
		m_columns[index] = new TableColumn(index, colWidth, renderer, editor);
	}


	/**
	 * Return an object used to create filter string out of the contents of a
	 * specific cell in the table.
	 */
	public TableFilterEntry getColumnFilterEntry(int colIndex)
	{
		// Column 0 offers the pattern type list as fixed filter choices, and the text column is
		// left to the superclass.
		switch (colIndex) {
			case 0:
				return new TableFilterEntry( getColumnName(colIndex),			
											 new StringDataType(),
											 NamePatternDataType.patternTypes);  

			default:
				return super.getColumnFilterEntry(colIndex);
		}
	}


	public void setTableData(Vector dataVect) 
	{
		// For this rule the given vector becomes both the original and the working copy, so both
		// fields refer to the same Vector object.
		if (ruleId == SWDictionarySnapinConstants.SOFTWARE_INFO_FROM_DATABASE) {
			dataVectorOrginal = dataVect;	
			dataVectorCopy 	  = dataVectorOrginal;
		} else {
			super.setTableData(dataVect);
		}
	}


	public Object getNewEntry() 
	{
		return new NamePatternDataType();
	}



} // end of class NamePatternTableModel
