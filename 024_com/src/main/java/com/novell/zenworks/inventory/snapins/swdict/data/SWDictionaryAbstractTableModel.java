package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.filter.data.StringDataType;
import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * A class that supports common table data operations.
 */
public abstract class SWDictionaryAbstractTableModel 
    extends AbstractTableModel
    implements DataTypeAttributesID
{

    protected static ResourceBundle m_resources = SWDictionaryUtilities.getSWDictionaryResourceBundle();
    // Table data structure.
    protected TableColumn[] m_columns;
    private String[] columnNames;
    private boolean[] columnsEditable;

    private boolean m_dirtyFlag = false;

    protected Vector dataVectorOrginal = null;
    protected Vector dataVectorCopy = null;
    
    protected int ruleId = -1;
    /*********************************************************************
     *
     * Constructor - Create a table model with the given columns and data
     *
     *
     */
    public SWDictionaryAbstractTableModel(int ruleId, int columnCount, Vector data)
    {
        this.ruleId = ruleId;
        // setTableData runs before the column arrays exist. This is possible because it only
        // touches the row vectors and the dirty flag, and it leaves a new model clean.
        setTableData(data);
        // Initialize variables needed for table model.
        m_columns = new TableColumn[columnCount];
        columnNames = new String[columnCount];
        columnsEditable = new boolean[columnCount];
        
        // By default all columns are editable.
        for (int i=0;i<columnsEditable.length;i++)
            columnsEditable[i] = true;
    }
     

    /*********************************************************************
     *
     * Return the indicated TableColumn.
     *
     *
     */
    public final TableColumn getTableColumn(int column) {
        // Only the upper bound is checked here and in the column name and editable setters.
        // Callers must pass a non-negative index.
        if ( column < getColumnCount() ) {
            return m_columns[column];
        }
        else
            return null;
    }

    /*********************************************************************
     *
     * Return the number of columns in the table.
     *
     *
     */
    public final int getColumnCount() {
        return m_columns.length;
    }


    /*********************************************************************
     *
     * Return the columnNames for the table.
     *
     *
     */
    public final String[] getColumnNames() {
        return columnNames;
    }
    
    /*********************************************************************
     *
     * Return an individual columnName.
     *
     *
     */
    public final String getColumnName(int column) {
        if (column < getColumnCount())
            return columnNames[column];
        else
            return "";
    }

    /*********************************************************************
     *
     * Set an individual columnName.
     *
     *
     */
    protected final void setColumnName(int column, String name) {
        if ( column < getColumnCount() )
            columnNames[column] = name;
    }

    /*********************************************************************
     *
     * Define which columns are editable.
     *
     * @param column Column in table.
     * @param editable Whether user editable (true) or not (false).
     *
     */
    public void setColumnEditable(int column, boolean editable) {
        if (column < getColumnCount())
            columnsEditable[column] = editable;
    }

    /*********************************************************************
     *
     * Return whether the specified column is editable.
     *
     * @param column Column in table.
     *
     */
    public boolean isColumnEditable(int column) {
       if ((column >= 0) && (column < getColumnCount()))
           return columnsEditable[column];
       else
           return false;
    }

    /*********************************************************************
     *
     * Return an object which indicates the type of data contained in
     * the specified column.  This data type can be used by a table
     * model to specify the appropriate editor/renderer for each column
     * in a table.
     *
     */
    public Class getColumnClass(int column)
    {
        Class valueClass = null;
        try
        {
            // Row 0 stands for the whole column. An empty table or a null cell throws here, and
            // the column is then reported as Object.class.
            valueClass = getValueAt(0, column).getClass();
        }
        catch (Exception e)
        {
        }
        
        return valueClass != null ? valueClass : Object.class;
    }

    /*********************************************************************
     *
     * Return a TableFilterEntry which indicates the name and data type
     * of the specified column.
     *
     */
    public TableFilterEntry getColumnFilterEntry(int column)
    {
        return new TableFilterEntry(getColumnName(column), new StringDataType());
    }


    /*********************************************************************
     *
     * Set the dirty flag to true or false.
     *
     *
     * @param dirtyFlag 
     */
    public void setDirtyFlag(boolean dirtyFlag) {
        m_dirtyFlag = dirtyFlag;
    }
  
    /*********************************************************************
     *
     * Return TRUE if a change is made in the dialog since the last commit.
     *
     *
     */
    public boolean getDirtyFlag() {
        return m_dirtyFlag;
    }

    public void setTableData(Vector dataVectorOrginal)
    {
        clearAll();
        this.dataVectorOrginal = dataVectorOrginal;
        // Edits go to this working copy only. The caller's vector is kept so that commitChanges
        // can write the rows back into the same object.
        this.dataVectorCopy = SWDictionaryUtilities.makeCopy(this.dataVectorOrginal);
    }
    
    public Vector getTableData()
    {
        return this.dataVectorCopy;
    }

    public void commitChanges()
    {
        // With no pending change, the original vector is left untouched.
        if(getDirtyFlag())
        {
            // copy dataVectorCopy into dataVectorOrginal
            dataVectorOrginal.clear();
            // The original vector is refilled in place, so anyone holding it sees the committed
            // rows. Afterwards the original holds its own copies of the working rows.
            dataVectorOrginal.addAll(SWDictionaryUtilities.makeCopy(dataVectorCopy));
            setDirtyFlag(false);
            System.out.println("commit successfull");
        }
        else
            System.out.print("No changes in not commit required");
    }

    public void clearAll() 
    {
        if ( dataVectorCopy != null)
        {
            // The copy is emptied before it is dropped, so a vector returned earlier by
            // getTableData is empty afterwards.
            dataVectorCopy.clear();
            dataVectorCopy = null;
        }
        dataVectorOrginal = null;
        setDirtyFlag(false);
    }

    public final int getRowCount()
    {
        try
        {
            // After clearAll the copy is null, and the table shows zero rows.
            return dataVectorCopy == null ? 0 : dataVectorCopy.size();			
        }
        catch(Exception e)
        {
            return 0;
        }
    }

    public Object getRowAt(int row)
    {
        try
        {
            // An out-of-range row gives null. If the copy is null, the NullPointerException is not
            // caught here.
            return dataVectorCopy.elementAt(row);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            System.out.println("getRowAt:ArrayIndexOutOfBoundsException:"+row);
            return null;
        }
    }

    public boolean isRowEditable(int row)
    {
        try
        {
            // A null row or a row of another type makes the row read-only instead of failing.
            return ! ((SWDictionaryAbstractDataType)getRowAt(row)).isInherited() && 
                ((SWDictionaryAbstractDataType)getRowAt(row)).isRuleActive();
        }
        catch(Exception e)
        {
            return false;
        }
    }
    
    /*********************************************************************
     *
     * Checks whether a rule is active or not..
     *
     * @param row Row in table.
     *
     */
    public final boolean isRuleActive(int row)
    {
        try
        {
            return ((SWDictionaryAbstractDataType) getRowAt(row)).isRuleActive();
        }
        catch(Exception e)
        {
            return false;
        }
    }
    
    /*********************************************************************
     *
     * Checks whether a particular cell is active
     *
     * @param row Row in table.
     *
     */
    public boolean isCellActive(int row, int column)
    {
        return isRuleActive(row);
    }
    
    /*********************************************************************
     *
     * Checks whether a row is a generic neighbourhood rule or a user defined rule.
     *
     * @param row Row in table.
     *
     */
    public final boolean isRowUserDefinedRule(int row)
    {
        try
        {
            return ((SWDictionaryAbstractDataType) getRowAt(row)).isRuleUserDefined();
        }
        catch(Exception e)
        {
            return false;
        }
    }

    protected void insertElementAt(Object element, int index)
    {
        dataVectorCopy.insertElementAt(element,index);
    }

    public void addRow(Object row)
    {
        // Unlike insertRowAt, this neither marks the model dirty nor notifies listeners.
        insertElementAt(row, getRowCount());
    }

    public boolean insertRowAt(Object row, int index)
    {
        // The index must lie in 0..getRowCount(). Otherwise the Vector exception propagates before
        // the model is marked dirty.
        insertElementAt(row, index);
        setDirtyFlag(true);
        
        fireTableRowsInserted(index, index);

        return true;
    }

    public int setRowAt(Object row, int index)
    {
        try
        {
            // The dirty flag is not set and no event is fired. The index is returned even when
            // nothing was replaced.
            dataVectorCopy.setElementAt(row, index);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            System.out.println("setRowAt:ArrayIndexOutOfBoundsException:"+index);
        }

        return index;
    }
    
    public DictionaryErrorCode isValidSetRowAt(Object row, int index)
    {
        return null;
    }

    protected boolean removeElementAt(int index)
    {
        boolean removedElement = false;
        try
        {
            dataVectorCopy.removeElementAt(index);
            removedElement = true;
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            System.out.println("removeElementAt:ArrayIndexOutOfBoundsException:"+index);
        }
        return removedElement;
    }

    public boolean removeRowAt(int index)
    {
        return removeElementAt(index);
    }

    protected boolean deleteRowAt(int index) 
    {
        boolean deletedRow = removeRowAt(index);
        if ( deletedRow ) 
        {
            setDirtyFlag(true);
            // Listeners are told only about rows that were actually removed.
            fireTableRowsDeleted(index, index);
        }

        return deletedRow;
    }

    public boolean deleteRowsAt(int[] rows)
    {
        boolean deletedRows = false;
        if (rows == null || rows.length == 0)
        {
            return deletedRows;
        }
        
        // Rows are deleted from the last index to the first, so for ascending indices each removal
        // leaves the remaining ones unshifted. For {1, 3}, deleting 3 then 1 removes the intended
        // rows; the forward order would remove 1 and then what was row 4.
        for (int i = rows.length - 1; i >= 0; i--)
        {
            if (deleteRowAt(rows[i])) 
            {
                deletedRows = true;
            }
        }

        return deletedRows;
    }

    final public boolean isValidCellIndex(int row, int column)
    {
        return row >= 0 && row < getRowCount() && 
            column >= 0 && column < getColumnCount();
    }

    public boolean isCellEditable(int row, int column)
    {
        return isRowEditable(row) && isColumnEditable(column);
    }

    public Object getValueAt(int row, int column)
    {
        if (! isValidCellIndex(row, column))
        {
            return null;
        }
        
        return 	((SWDictionaryAbstractDataType)getRowAt(row)).getValue(column);
    }

    public void setValueAt(Object value, int row, int column)
    {
        if (! isValidCellIndex(row, column))
        {
            return;
        }
        
        // Setting an equal value leaves the dirty flag and listeners untouched. The current cell
        // value must be non-null here.
        if(getValueAt(row, column).equals(value))
        {
            return;
        }
        // The value must be a String; any other type throws ClassCastException at this cast. The
        // "*" warning is informational only, and the value is still stored.
        if( ((String)value).trim().equals("*") )
        {
			// Show a warining to the user that this might cause large data to come into the dictionary
			JOptionPane.showMessageDialog(null, 
				m_resources.getString("ENTRY_MAYCAUSELARGEDATA"),
				m_resources.getString("CONFIGUREDICTIONARY_MESSAGE"),
					JOptionPane.INFORMATION_MESSAGE);
        }
        ((SWDictionaryAbstractDataType)getRowAt(row)).setValue(value, column);

        setDirtyFlag(true);
        fireTableCellUpdated(row, column);
    }
    
    public boolean isValidSetValueAt(Object value, int row, int column)
    {
        if (! isValidCellIndex(row, column))
        {
            return false;
        }
                
        // An unchanged value is accepted without the duplicate search.
        if (value != null && value.equals(getValueAt(row, column)))
        {
            return true;
        }
        // The candidate value is tried on a copy, so a rejected edit leaves the stored row
        // unchanged.
        SWDictionaryAbstractDataType temp = (SWDictionaryAbstractDataType) ((SWDictionaryAbstractDataType)getRowAt(row)).makeCopy();
        temp.setValue(value, column);
        if(temp.isKeyAttribute(column))
        {
            // The row is first compared with its own stored form, so an edit that leaves it equal
            // is not reported as a duplicate of itself.
            if(temp.equals((SWDictionaryAbstractDataType)getRowAt(row)))
                return true;
            // Only changes to key attributes need the search over every row for a matching key.
            if(matchedRowIndex(temp) != -1)
            {
                JOptionPane.showMessageDialog(null, 
                    m_resources.getString("ENTRY_ALREADY_EXISTSINTABLE"),
                    m_resources.getString("CONFIGUREDICTIONARY_MESSAGE"),
                        JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return true;
    }

    public abstract Object getNewEntry();

    public int matchedRowIndex(SWDictionaryAbstractDataType newDataType)
    {
        int rowCount = getRowCount();
        for(int i=0; i<rowCount; i++ ) {
            SWDictionaryAbstractDataType currDataType = (SWDictionaryAbstractDataType)getRowAt(i);
            if ( currDataType.equalsKeyAttrs(newDataType) )
                return i;
        }
            
        return -1;
    }

    public DictionaryErrorCode isTableDataValid()
    {
        int rowCount = getRowCount();
        for(int i=0; i<rowCount; i++ ) {
            // Validation stops at the first invalid row. Its index is recorded, and the column
            // name replaces {0} in the message. For example, "{0} is required" with column "Name"
            // becomes "Name is required".
            DictionaryErrorCode err = ((SWDictionaryAbstractDataType)dataVectorCopy.elementAt(i)).isValid();
            if ( err != null )
	    {
		err.setRowID(i);
		String[] args = new String[1];
		args[0] = getColumnName(err.getColumnID());
		err.setErrorMessage(MessageFormat.format(err.getErrorMessage(),args));
		return err;
	    }
        }
        return null;
    }
}
