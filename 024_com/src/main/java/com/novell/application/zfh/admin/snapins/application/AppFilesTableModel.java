package com.novell.application.zfh.admin.snapins.application;

import com.novell.application.zfh.util.FileItem;

import java.awt.FontMetrics;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 *
 * Table model for the file source listing
 *
 */

class AppFilesTableModel extends AbstractTableModel
{
	// ColumnIndex constants
	public static final int COLUMN_INDEX_PATH = 0;
	/**
	 * These indexes must match the order of the names set in setColumnNames and the classes set in
	 * the constructor.
	 */
	public static final int COLUMN_INDEX_SUBDIR = 1;
	public static final int COLUMN_INDEX_FILES = 2;

	// Underlying data structure
	private ArrayList m_fileData = new ArrayList();
	
	// Column Names
	private String[] m_columnNames = new String[3];

	/**
	 * Every column is declared String, so the subdirectory flag shows as localized YES or NO text
	 * rather than a checkbox.
	 */
	private Class[] m_columnClasses;

    /**
     * Constructs
     */
    public AppFilesTableModel()
    {
        super();

        // Set default column names
        setColumnNames(m_columnNames);
        
        // Column classes
        m_columnClasses = new Class[3];
        m_columnClasses[COLUMN_INDEX_PATH] = String.class;
        m_columnClasses[COLUMN_INDEX_SUBDIR] = String.class;
        m_columnClasses[COLUMN_INDEX_FILES] = String.class;

    }

	/**
	 * @return The number of columns
	 */
    public int getColumnCount()
    {
        return m_columnNames.length;
    }

	/**
	 * @return The class of the requested column
	 */
	public Class getColumnClass(int columnIndex)
	{
		return m_columnClasses[columnIndex];
	}

    /**
     * @return The name of the requested column
     */
    public String getColumnName(int columnIndex)
    {
        return m_columnNames[columnIndex];
    }

    /**
     * @return The number of rows of data
     */
    public int getRowCount()
    {
        return m_fileData.size();
    }

    /**
     * @return The value of the object at the specified row/column intersection.
     * This method is overridden from AbstractTableModel
     */
    public Object getValueAt(int row, int col)
    {
    	String value;

        // Every element of the list must be a FileItem, or this cast throws.
        FileItem itemObj = getRowObject(row);

        switch (col)
        {
           	case COLUMN_INDEX_PATH:
                    value = itemObj.m_srcPath;
                    break;

            case COLUMN_INDEX_SUBDIR:
                        // The 'Subdirectories Included' should be displayed as 'YES' or 'NO'
                    value = (itemObj.m_includeSubdirectories == true) ? application.getString("YES") : application.getString("NO");
                    break;

           	case COLUMN_INDEX_FILES:
                    value = itemObj.m_srcFiles;
                    break;

            default:
                    value = "";
                    break;
        }
        return value;
    }

	/**
	 * @return Requested data
	 */
    public FileItem getRowObject(int row)
    {
        return (FileItem)m_fileData.get(row);
    }

	/**
	 * set data
	 */
    public void setData(ArrayList item)
    {
		// Pass a new list each time, and never null. The list held now is cleared first, so
		// handing back the same instance leaves the table empty.
		if (m_fileData != null)
			m_fileData.clear();

		m_fileData = item;
        fireTableDataChanged();
    }

	/**
	 * Adjust the widths of the Subdirectories column
	 *
	 * @param	table	The table whose column sizes are to be adjusted.
	 */
	public void setupColumnSizes(JTable table)
	{
		TableColumnModel columnModel = table.getColumnModel();
		FontMetrics fm = table.getFontMetrics(table.getFont());
		TableColumn column;

		// Sub
		column = columnModel.getColumn(COLUMN_INDEX_SUBDIR);
		int width = fm.stringWidth(getColumnName(COLUMN_INDEX_SUBDIR));
		// The column fits the widest of its header, YES and NO, plus four spaces. Example: widest
		// 30 px and a space of 4 px gives 46 px. Minimum and maximum are equal, so the column
		// cannot be resized.
		width = Math.max(Math.max(width, fm.stringWidth(application.getString("YES"))), fm.stringWidth(application.getString("NO")));
		column.setPreferredWidth(width + 4 * fm.charWidth(' '));
		column.setMinWidth(width + 4 * fm.charWidth(' '));
		column.setMaxWidth(width + 4 * fm.charWidth(' '));
		column.setResizable(false);
		
		// Files automatically takes up the rest
	}
	
	/**
	 * Initialize column names.
	 */
	protected void setColumnNames(String[] data)
	{
		// Fills the given array in place. Its length of 3 is what getColumnCount reports.
		data[COLUMN_INDEX_PATH] = application.getString("COLUMN_PATH");
		data[COLUMN_INDEX_SUBDIR] = application.getString("COLUMN_SUBDIR");
		data[COLUMN_INDEX_FILES] = application.getString("COLUMN_FILES");
	}
}
