package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.filter.data.StringDataType;
import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellEditor;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellRenderer;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

/**
 * This class models the data in the alias table in the
 * dictionary. It extends SWDictionaryAbstractTableModel for its 
 * default implementation. 
 */
public class AliasTableModel extends SWDictionaryAbstractTableModel {

	/**
	 * This must match the three columns that AliasDataType.getValue and setValue handle.
	 */
	public static final int MAX_COLUMNS	= 3;	
	
	/**
	 * Constructs the alias tablemodel
	 * @param	dictType	type of dictionary
	 * @param	initialData	optional initial data
	 */
	public AliasTableModel(int dictType, Vector initialData) {
		super(dictType, MAX_COLUMNS, initialData);
		
		// set the columns
		setTableColumn(0, m_resources.getString("COLNAME_ALIASTABLE_PATTERNTYPE"), NamePatternDataType.patternTypes);
		// Choices are passed as null because only column 0 uses them.
		setTableColumn(1, m_resources.getString("COLNAME_ALIASTABLE_ALIASPATTERN"), null);
		setTableColumn(2, m_resources.getString("COLNAME_ALIASTABLE_ALIASNAME"), null);
	}
	
	/**
	 * Set the specified columns in the JTable.
	 * @param	column		column number
	 * @param	name		column name
	 * @param	choices		list of choices for the column
	 */	
	public void setTableColumn(int column, String name, String[] choices) {
		int columnWidth = 80;
		
		// set column name
		setColumnName(column, name);

		JComboBox combobox = null;					
		SWDictionaryCellEditor celleditor = null;
					
		// Column 0 is chosen from a fixed list of pattern types; the other columns are free text
		// limited to 128 characters.
		if (column == 0) {
			// first column
			combobox = new JComboBox(choices);
			celleditor = new SWDictionaryCellEditor(combobox);
		} else {
			// turn off autoedit by default
			celleditor = new SWDictionaryCellEditor(
				new JTextField(), false, 
				128);
		}
		
		// default cell renderer
		SWDictionaryCellRenderer cellrenderer = new SWDictionaryCellRenderer();
		
		// create the TableColumn object
		m_columns[column] = new TableColumn(column, columnWidth, 
									cellrenderer, celleditor);	
	}
	
	/**
	 * This method returns information regarding the objects in the
	 * specified column. A utility routine to set the column filter
	 * dialog on a need basis.
	 * @param	column	the offending column number
	 * @return	a TableFilterEntry object describing the data in the column
	 */
	public TableFilterEntry getColumnFilterEntry(int column) {
		// The filter for column 0 offers the same patternTypes list as its editor, so filter
		// choices match the values a cell can hold.
		switch (column) {
		case 0:
			return new TableFilterEntry(getColumnName(column), 
				new StringDataType(), NamePatternDataType.patternTypes);
		default:
			return super.getColumnFilterEntry(column);
		}
	}
	
	/**
	 * This method returns an instance of AliasDataType object
	 * that will be appended to this table model.
	 * @return	AliasDataType object
	 */
	public Object getNewEntry() {
		// A new row has a blank pattern element and alias name, so isValid reports column 1 until
		// both are filled in.
		return new AliasDataType();
	}
}
