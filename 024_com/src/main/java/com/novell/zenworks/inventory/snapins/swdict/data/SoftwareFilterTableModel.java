/*
 * Shows SoftwareFilterDataType rows in a four-column editable table whose columns line up with
 * that type's getValue indices. The two pattern-type columns are edited with a combo box of
 * NamePatternDataType.patternTypes and the two text columns with text fields limited to 128
 * characters. getColumnFilterEntry offers the same pattern-type list when filtering those pattern
 * columns, and getNewEntry supplies a blank row.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.filter.data.StringDataType;
import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellEditor;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryCellRenderer;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

public class SoftwareFilterTableModel extends SWDictionaryAbstractTableModel {
	public static final int MAX_COLUMNS = 4;

	public SoftwareFilterTableModel(int ruleId, Vector rows) {
		super(ruleId, 4, rows);

		setTableColumn(0,
				m_resources.getString("COLNAME_PINFOTABLE_SWNAME_PATTERN"),
				NamePatternDataType.patternTypes);

		setTableColumn(1,
				m_resources.getString("COLNAME_PINFOTABLE_SWNAME_PATTERNSTRING"),
				null);

		setTableColumn(2,
				m_resources.getString("COLNAME_PINFOTABLE_VENDOR_PATTERN"),
				NamePatternDataType.patternTypes);

		setTableColumn(3,
				m_resources.getString("COLNAME_PINFOTABLE_VENDOR_PATTERNSTRING"),
				null);
	}

	/**
	 * Column 1 (software name text) and column 3 (vendor text) both allow 128 characters but pass
	 * different boolean flags to the editor; any other index gets a null editor. Every column gets
	 * a width of 80 and the shared renderer.
	 */
	public void setTableColumn(int columnIndex, String columnName,
			String[] comboitems) {
		int preferredWidth = 80;
		setColumnName(columnIndex, columnName);

		SWDictionaryCellEditor cellEditor = null;
		JComboBox comboBox = null;
		if ((columnIndex == 0) || (columnIndex == 2)) {
			comboBox = new JComboBox(comboitems);
			cellEditor = new SWDictionaryCellEditor(comboBox);
		} else if (columnIndex == 1) {
			cellEditor = new SWDictionaryCellEditor(new JTextField(), false,
					128);
		} else if (columnIndex == 3) {
			cellEditor = new SWDictionaryCellEditor(new JTextField(), true, 128);
		}

		SWDictionaryCellRenderer renderer = new SWDictionaryCellRenderer();
		this.m_columns[columnIndex] = new TableColumn(columnIndex,
				preferredWidth, renderer, cellEditor);
	}

	/**
	 * The pattern columns 0 and 2 are filtered as strings against the fixed pattern-type list; the
	 * text columns use the default filter of the base class.
	 */
	public TableFilterEntry getColumnFilterEntry(int colIndex) {
		switch (colIndex) {
		case 0:
		case 2:
			return new TableFilterEntry(getColumnName(colIndex),
					new StringDataType(), NamePatternDataType.patternTypes);
		case 1:
		}

		return super.getColumnFilterEntry(colIndex);
	}

	/**
	 * A blank filter row with empty name and vendor patterns, which isValid rejects until a
	 * software name text is set.
	 */
	public Object getNewEntry() {
		return new SoftwareFilterDataType();
	}
}
