/*
 * Table model for three-column path pattern rules whose rows are PathPatternDataType objects.
 * Pattern type and platform are edited with drop-downs, and the third column holds text whose
 * header depends on the rule id. Edits go through setValueAt, which writes the value into the row,
 * marks the model dirty and refreshes that row. isCellEditable reads the row's platform, so a
 * platform set to none cannot be edited. The platform filter entry adds the none choice that the
 * editor leaves out.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.filter.data.StringDataType;
import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellEditor;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellRenderer;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class PathPatternTableModel
        extends SWDictionaryAbstractTableModel
{
    public static final int MAX_COLUMNS = 3;

	public PathPatternTableModel(int ruleid,Vector dataVect)
	{
		super(ruleid, MAX_COLUMNS, dataVect);
		setTableColumn(0, m_resources.getString("COLNAME_PATHPATTERNTABLE_PATTERNTYPE"), PathPatternDataType.patternTypes);
		setTableColumn(1, m_resources.getString("COLNAME_PATHPATTERNTABLE_PLATFORMTYPE"), PathPatternDataType.platformTypes);
		setTableColumn(2, getColumnNameBasedOnRule(ruleid), null);
	}


	/**
	 * Picks the header of the pattern string column from the rule id.
	 */
	private String getColumnNameBasedOnRule(int ruleid)
	{

		// Ids 9, 10, 16 and 17 share the drive header, and 11, 12, 18 and 19 share the directory
		// header. Ids 13 and 20 get their own file name headers, and any other id gets the generic
		// pattern string header.
		if ((ruleid == 9) ||
			(ruleid == 10) || 
			(ruleid == 16) ||
			(ruleid == 17)){
				return m_resources.getString("DRIVE"); 
			}

		if (ruleid == 11 ||
			ruleid == 12 ||
			ruleid == 18 ||
			ruleid == 19){
			return m_resources.getString("DIRECTORY"); 
		}

		if (ruleid == 13) {
			return m_resources.getString("SWFILTERS_IGNOREFILES_COLUMN_FILENAME"); 
		}

		if (ruleid == 20) {
			return m_resources.getString("USAGEFILTERS_IGNOREFILES_COLUMN_FILENAME"); 
		}
		
		return m_resources.getString("COLNAME_PATHPATTERNTABLE_PATTERNSTRING"); 

	} // end of method


	public void setTableColumn(int index, String columnName, String[] itemValues) 
	{
		int colWidth = 80;

		setColumnName(index, columnName);

		SWDictionaryCellEditor editor = null;
		SWDictionaryCellRenderer renderer = null;

		// Both drop-down columns take their items from itemValues. Column 2 is built with null
		// items and a plain text field editor.
		if ((index == 1) || (index == 0)) {
	            editor = new SWDictionaryCellEditor(new JComboBox(itemValues));
		} else {
			editor = new SWDictionaryCellEditor(new JTextField(), false);
		}

        renderer = new SWDictionaryCellRenderer();

		m_columns[index] = new TableColumn(index, colWidth, renderer, editor);
	
	} // end of method


	/**
	 * Return an object used to create filter string out of the contents of a
	 * specific cell in the table.
	 */
	public TableFilterEntry getColumnFilterEntry(int colIndex)
	{
		switch (colIndex) {
				case 0:
					return new TableFilterEntry( getColumnName(colIndex),			
											 new StringDataType(),
											 PathPatternDataType.patternTypes);  

				case 1:
					// The platform filter needs a third choice because rows whose pattern is not
					// system-expand hold the none platform, which platformTypes does not include.
					String[] platformChoice = new String[3];
					platformChoice[0] = PathPatternDataType.platformTypes[0];
					platformChoice[1] = PathPatternDataType.platformTypes[1];
					platformChoice[2] = PathPatternDataType.platformTypeNone;

					return new TableFilterEntry( getColumnName(colIndex),			
											 new StringDataType(),
											 platformChoice);  
				default:
					return super.getColumnFilterEntry(colIndex);
		}
	}



	public void setValueAt(Object aValue, int rowIndex, int columnIndex) 
	{
		if (isValidCellIndex(rowIndex,columnIndex) == false) 
			return;

		// Writing back an unchanged value returns early, so the dirty flag is not set and no
		// update event fires.
		Object value = getValueAt(rowIndex,columnIndex);
		if (value.equals(aValue)) return;

		// An entry of only an asterisk, even with spaces around it, shows an information dialog
		// but is still stored below.
		if ( ((String)aValue).trim().equals("*") ) {
			JOptionPane.showMessageDialog(null, 
										  m_resources.getString("ENTRY_MAYCAUSELARGEDATA"),
										  m_resources.getString("CONFIGUREDICTIONARY_MESSAGE"),
										  JOptionPane.INFORMATION_MESSAGE);
		}

        PathPatternDataType ppDT = (PathPatternDataType)getRowAt(rowIndex);
		// For column 0 this also resets the row's platform. The row update fired afterwards lets
		// the table redraw that platform cell as well.
		ppDT.setValue(aValue, columnIndex);

		setDirtyFlag(true);

		fireTableRowsUpdated(rowIndex, rowIndex);
	}



	public Object getNewEntry() 
	{
		return new PathPatternDataType();
	}

	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		try {
			// The platform cell is locked while it holds the none value. If getting or casting the
			// row throws, the method returns false instead of passing the exception to the table.
			if ( columnIndex == 1 ) { 
				PathPatternDataType pDType = (PathPatternDataType)getRowAt(rowIndex);
				if (pDType.m_platform.equals(PathPatternDataType.platformTypeNone)){
					return false;
				}
			}
		} catch(Exception e) { 
			return false;
		} 

		return super.isCellEditable(rowIndex, columnIndex);
	}	

} // end of class PathPatternTableModel
