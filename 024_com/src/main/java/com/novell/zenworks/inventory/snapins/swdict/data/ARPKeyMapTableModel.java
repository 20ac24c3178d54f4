package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellEditor;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellRenderer;

import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.table.TableColumn;

/**
 * This class models the data in the software key map table of the
 * dictionary. 
 */
public class ARPKeyMapTableModel extends SWDictionaryAbstractTableModel {

	/**
	 * This must equal the number of columns that ARPKeyMapDataType.getValue and setValue handle.
	 */
	public static final int MAX_COLUMNS	= 4;

	/**
	 * Constructs the ARPKeyMap tablemodel
	 * @param	dictType	type of dictionary
	 * @param	initialData	optional initial data
	 */
	public ARPKeyMapTableModel(int dictType, Vector initialData) {
		super(dictType, MAX_COLUMNS, initialData);
		
		// set the columns; -1 means no length limit
		setTableColumn(0, m_resources.getString("COLNAME_SWKEYMAPTABLE_KEY"), -1);
		// Display name is limited to 254 characters and name and vendor to 128; the key column has
		// no limit.
		setTableColumn(1, m_resources.getString("COLNAME_SWKEYMAPTABLE_DISPLAYNAME"), 254);
		setTableColumn(2, m_resources.getString("COLNAME_SWKEYMAPTABLE_SWNAME"), 128);
		setTableColumn(3, m_resources.getString("COLNAME_SWKEYMAPTABLE_VENDOR"), 128);
	}
	
	/**
	 * Set the specified columns in the JTable.
	 * @param	column		column number
	 * @param	name		column name
	 * @param	maxLength		max length allowed in the cell
	 */	
	public void setTableColumn(int column, String name, int maxLength) {
		// All columns get the same starting width.
		int columnWidth = 80;
		
		// set column name
		setColumnName(column, name);

		SWDictionaryCellEditor celleditor = null;
					
		// turn off autoedit by default
		celleditor = new SWDictionaryCellEditor(
			new JTextField(), false, maxLength);
		
		// default cell renderer
		SWDictionaryCellRenderer cellrenderer = new SWDictionaryCellRenderer();
		
		// create the TableColumn object
		m_columns[column] = new TableColumn(column, columnWidth, 
									cellrenderer, celleditor);	
	}
	
	/**
	 * Returns whether the cells of the specified column can be edited.
	 * The key and display name columns are never editable.
	 * @param	column	the column number
	 * @return	true if the column is editable
	 */
	public boolean isColumnEditable(int column) {
		// The key and display name can be filled in but never edited in the table; other columns
		// follow the base class rule.
		if ((column == 0) || (column == 1)) {
			return false;
		} else {
			return super.isColumnEditable(column);
		}
	}

	/**
	 * Set the data object at the specified row and column to the
	 * specified value.
	 * @param	value		new value
	 * @param	rowNum		row number of the cell being edited
	 * @param	columnNum	column number of the cell being edited
	 */	
	public void setValueAt(Object value, int rowNum, int columnNum) {
		// check if this is a valid row or column
		if (!isValidCellIndex(rowNum, columnNum)) {
			return;
		}		
		
		// check if the value has changed
		if (getValueAt(rowNum, columnNum).equals(value)) {
			// An unchanged value returns here, so the row is not retagged, not marked dirty and no
			// event is fired.
			return;
		}
		
		// all is well, set the value
		ARPKeyMapDataType entry = (ARPKeyMapDataType)getRowAt(rowNum);
		entry.setValue(value, columnNum);
		// Every edited row is tagged with rule type 2, whatever its type was before.
		entry.setDictRuleType(SWDictionarySnapinConstants.XML_DICTIONARYTYPE_PRIVATE);

		// set dirty flag
		setDirtyFlag(true);		
		
		// notify listeners
		fireTableCellUpdated(rowNum, columnNum);
	}
	
	/**
	 * This method returns an instance of ARPKeyMapDataType object
	 * that will be appended to this table model.
	 * @return	ARPKeyMapDataType object
	 */
	public Object getNewEntry() {
		// A new row has all fields empty, so for dictionary type 2 it is invalid until key, name
		// and vendor are filled in.
		return new ARPKeyMapDataType();
	}

}
