package com.novell.application.zfh.admin.snapins.hhpolicies.program;

import com.novell.application.zfh.util.WinCEProgramData;
import com.novell.application.zfh.util.WinCEProgramItem;

import java.awt.FontMetrics;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table model holding its own copies of the program items. Edits reach WinCEProgramData only
 * through saveProgramData.
 */
final class WinCEProgramTableModel extends AbstractTableModel
{

	/** The maximum length that the program name field can be. */
	private static final int MAX_NAME_LEN = 16;

	/** The maximum length that the program path field can be. */
	private static final int MAX_PATH_LEN = 32; 
	
	/** The maximum length that the program argument field can be. */
	private static final int MAX_ARGUMENT_LEN = 32; 

	/** The character to use to duplicate in order to resize the columns. */
	private static final char NAME_MEASURE_CHAR = 'O';

	/** The ID value for the name column. */
	public static final int COLUMN_ID_NAME = 0;

	/** The ID value for the path column. */
	public static final int COLUMN_ID_PATH = 1;

	/** The ID value for the arguments column. */
	public static final int COLUMN_ID_ARGUMENTS = 2;

	/** String array of the column names. */
	private String[] m_columnNames;

	/**
	 * The program items shown in the table, one per row.
	 */
	private ArrayList m_programData;

	/**
	 * Build a new program table model initializing the column names.
	 */
	public WinCEProgramTableModel()
	{
		super();

		//Load the column names.
		m_columnNames = new String[3];
		m_columnNames[COLUMN_ID_NAME] = program.getString("COLUMN_NAME");
		m_columnNames[COLUMN_ID_PATH] = program.getString("COLUMN_PATH");
		m_columnNames[COLUMN_ID_ARGUMENTS] = program.getString("COLUMN_ARGUMENTS");

		// Create the data array list.
		m_programData = new ArrayList();
	}

	/**
	 * Returns the number of columns in the model.  A
	 * <code>JTable</code> uses this method to determine how many columns it
	 * should create and display by default.<p>
	 * @return the number of columns in the model
	 * @see #getRowCount
	 */
	public int getColumnCount()
	{
		return m_columnNames.length;
	}

	/**
	 * Returns the name of each column.  The names are used as column titles.
	 * This name is also returned when table's
	 * <code>getColumnName</code> method is invoked.<p>
	 * @param index the index of the column
	 * @return the name of the column
	 */
	public String getColumnName(int index)
	{
		return m_columnNames[index];
	}

	/**
	 * Returns the number of rows in the model.  A
	 * <code>JTable</code> uses this method to determine how many rows it
	 * should display.  This method should be quick, as it
	 * is called frequently during rendering.<p>
	 * @return the number of rows in the model
	 * @see #getColumnCount
	 */
	public int getRowCount()
	{
		return m_programData.size();
	}

	/**
	 * Returns a text rep value for the table cell at <code>row</code> and
	 * <code>column</code>.
	 * <p>
	 * @return An text rep value of the table cell, or null for an unknown column.
	 */
	public Object getValueAt(int row, int column)
	{
		String content = null;

		// getRowObject returns the stored item itself, not a copy.
		WinCEProgramItem pItem = getRowObject(row);

		switch (column)
		{
			case COLUMN_ID_NAME:
				content = pItem.m_name;
			break;

			case COLUMN_ID_PATH:
				content = pItem.m_path;
			break;

			case COLUMN_ID_ARGUMENTS:
				content = pItem.m_argument;
			break;

		} // end of switch

		return content;

	} // end of getValueAt(int, int)

	/**
	 * Returns an object that is contained in the row.
	 * <p>
	 * @param rowIndex The index of row that its contained object is to be returned.
	 * @return The object that is contained in the row.
	 */
	public WinCEProgramItem getRowObject(int rowIndex)
	{
		return (WinCEProgramItem)m_programData.get(rowIndex);
	}

	/**
	 * Build the table.
	 */
	public void buildTable(WinCEProgramData programData)
	{
		// Set up a new array list to hold the data.
		m_programData.ensureCapacity(programData.getProgramCount());
		m_programData.clear();

		// Copy all the programs from the object into the table data.
		int programCount = programData.getProgramCount();
		for (int i=0; i < programCount; i++)
			m_programData.add(programData.getProgram(i).clone());

		fireTableDataChanged();
	}

	/**
	 * Saves the program data into a WinCEProgramData object for saving.
	 * @param programData The object containing the table data.
	 */
	public void saveProgramData(WinCEProgramData programData)
	{
		// programData is rebuilt from scratch. Rows with an empty or null name or path are dropped
		// instead of saved.
		programData.clearPrograms();

		// Copy all non-empty rows into the object.
		WinCEProgramItem obj; 
		int size = m_programData.size();
		for (int i = 0; i < size; i++)
		{
			obj = getRowObject(i); 
		       	if ((obj != null) && (obj.m_name != null) && (obj.m_name.length() > 0) && (obj.m_path != null) && (obj.m_path.length() > 0) )
				programData.addProgram((WinCEProgramItem)obj.clone());
		}
	}

	/**
	 * Returns a copy of the program at a particular row in the table.
	 * @param rowToEdit The row number that the program is on.
	 * @return A copy of the program item requested, or null if an invalid row was specified.
	 */
	public WinCEProgramItem getProgram(int rowToEdit)
	{
		WinCEProgramItem rtnItem = null;

		// Returns null for a row outside the list instead of throwing.
		if (rowToEdit >= 0 && rowToEdit < m_programData.size())
			rtnItem = (WinCEProgramItem)((WinCEProgramItem)m_programData.get(rowToEdit)).clone();

		return rtnItem;

	} // end of getProgram(int)

	/**
	* Adds a copy of the program item to the table.
	* <br>
	* @param pItem The item to be added.
	* @return The row that the item was added at.
	*/
	public int addProgram(WinCEProgramItem pItem)
	{
		int newRow = -1;

		// ArrayList.add always returns true, so the new row is always the last index. A copy is
		// stored, so the caller's item stays independent.
		if (m_programData.add(pItem.clone()))
		{
			newRow = m_programData.size()-1;
			fireTableRowsInserted(newRow, newRow);
		}

		return newRow;
	}

	/**
	 * Updates the program item if it is in the table.
	 * <br>
	 * @param rowToEdit The row to update.
	 * @param pItem The program item to be stored.
	 */
	public void updateProgram(int rowToEdit, WinCEProgramItem pItem)
	{
		if (rowToEdit >= 0 && rowToEdit < m_programData.size())
		{
			// A row index outside the list is ignored silently.
			m_programData.set(rowToEdit, pItem.clone());
			fireTableRowsUpdated(rowToEdit, rowToEdit);
		}
	}
	/**
	 * Deletes programs from the table.
	 * <br>
	 * @param rowsToDelete An array of the rows to remove, in ascending order.
	 */
	public boolean deletePrograms(int[] rowsToDelete)
	{
		boolean deleted = false;

		// Rows are removed from the highest index down, so the lower indices stay valid. For
		// {1,3}, row 3 is removed and then row 1. In ascending order, removing row 1 would shift
		// row 3 to index 2.
		for (int i = rowsToDelete.length-1; i >= 0; i--)
		{
	
			m_programData.remove(rowsToDelete[i]);
			fireTableRowsDeleted(rowsToDelete[i], rowsToDelete[i]);

			deleted = true;
		}

		return deleted;

	} // end of deletePrograms(int[])

	/******************************************************************************************
	 Returns the row of the entry with the given name (ignoring case), or -2 if it is the
	 ignored row, or -1 if none
	*******************************************************************************************/
	public int findProgram(String name, int ignoreRow)
	{
		int index = 0;
		// Comparison ignores case, so "Calc" matches "calc". A null name never matches, so the
		// result is -1.
		while (index < m_programData.size() && !getProgram(index).m_name.equalsIgnoreCase(name))
			index++;
		if (index == m_programData.size())
			index = -1;
		// Only the first match is considered. If that match is ignoreRow, the result is -2 even
		// when a later row has the same name.
		if (index == ignoreRow && ignoreRow != -1)
			index = -2;
		return index;
	}
	/**
	 * Sets the column widths.
	 * <br>
	 * @param table The table to calculate the column lengths for.
	 */
	public void setupColumnSizes(JTable table)
	{
		TableColumnModel cm = table.getColumnModel();

		// Calculate the length of various strings.
		FontMetrics fm = table.getFontMetrics(table.getFont());

		int colWidth = 0;
		int pad = 4;  // pad because of very small border around cell renderers
		int eadj = 0;

		TableColumn nameCol = cm.getColumn(COLUMN_ID_NAME);
		StringBuffer sb = new StringBuffer(MAX_NAME_LEN);
		for (int i = 0; i < MAX_NAME_LEN; i++)
			sb.append(NAME_MEASURE_CHAR);
		// Preferred width is MAX_NAME_LEN measure characters plus pad. For example, with an
		// 8-pixel 'O' the name column is 16*8+4 = 132 pixels and the path column is 32*8+4 = 260
		// pixels.
		colWidth = fm.stringWidth(sb.toString());
		nameCol.setPreferredWidth(colWidth + eadj + pad);
		// The name column has a fixed width, while the path and argument columns can be resized.
		nameCol.setResizable(false);

		TableColumn pathCol = cm.getColumn(COLUMN_ID_PATH);
		sb = new StringBuffer(MAX_PATH_LEN);
		for (int i = 0; i < MAX_PATH_LEN; i++)
			sb.append(NAME_MEASURE_CHAR);
		colWidth = fm.stringWidth(sb.toString());
		pathCol.setPreferredWidth(colWidth + eadj + pad);
		pathCol.setResizable(true);

		TableColumn argCol = cm.getColumn(COLUMN_ID_ARGUMENTS);
		sb = new StringBuffer(MAX_ARGUMENT_LEN);
		for (int i = 0; i < MAX_ARGUMENT_LEN; i++)
			sb.append(NAME_MEASURE_CHAR);
		colWidth = fm.stringWidth(sb.toString());
		argCol.setPreferredWidth(colWidth + eadj + pad);
		argCol.setResizable(true);
	}


} // end of class WinCEProgramTableModel
