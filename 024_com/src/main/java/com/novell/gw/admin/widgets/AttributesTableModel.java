package com.novell.gw.admin.widgets;

import com.novell.gw.util.Debug;

import java.util.ArrayList;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.table.AbstractTableModel;

/**
 *  Creates a TableModel from an Attribute Unsynced, not editable
 */
public class AttributesTableModel extends AbstractTableModel
{
    private String[] columnNames;
    private String[] attrNames;
    private ArrayList attrsList;
    private String sortAttr;
    
    /**
     *  Constructor
     *
     *  @param cNames   column names to display in table
     *  @param aNames   attribute names corresponding to columns
     */
    public AttributesTableModel(String[] cNames, String[] aNames, Attribute attr, String sortA)
    {
	// A NamingException while loading is only logged. Rows added before the failure stay in the
	// model.
	try
        {
            columnNames = cNames;
            attrNames = aNames;
            sortAttr = sortA;
            int size = 0;
            if (attr != null)
                size = attr.size();
            
            attrsList = new ArrayList(size);
            if (attr != null && size > 0)
            {
		NamingEnumeration ne = attr.getAll();
		// This reads exactly attr.size() values, and each value must be an Attributes object.
		for (int i=0; i<size; i++)
		{
                    // addRow keeps rows ordered by sortAttr as they load. The insert events it
                    // fires reach no listener yet, since the model is still being constructed.
                    addRow((Attributes)ne.next());
		}
            }
	}
	catch (NamingException e)
	{
            Debug.traceException(e);
	}
    }
    
    public String getColumnName(int col)
    {
        return columnNames[col];
    }
    
    /**
     *  Return the number of columns in the model.
     */
    public int getColumnCount()
    {
        return columnNames.length;
    }
    
    /**
     *  Returns the number of rows in the model.
     */
    public int getRowCount()
    {
        return attrsList.size();
    }
    
    /**
     *  Returns the value at the specified row and column index. The top-left
     *  cell has an index of 0, 0. The bottom-right cell corresponds to the
     *  values with index getRowCount() - 1, getColumnCount() - 1.
     */
    public Object getValueAt(int rowIndex, int colIndex)
    {
        try
        {
            Attributes attrs = (Attributes)attrsList.get(rowIndex);
            Attribute attr = attrs.get(attrNames[colIndex]);
            if (attr == null)
                return null;
            // Only the attribute's first value is shown.
            return attr.get();
        }
        catch (NamingException e)
        {
            Debug.traceException(e);
            return null;
        }
    }
    
    /**
     * Add a row using the sort attribute
     */
    public void addRow(Attributes attrs)
    {
        try
        {
            // A row without the sort attribute is inserted at index 0.
            int idx = 0;
            Attribute attr = attrs.get(sortAttr);
            if (attr != null)
            {
                // Rows are compared on the toString() of the sort attribute's first value,
                // ignoring case.
                String attrValue = attr.get().toString();
                int size = attrsList.size();
                Attributes a;
                // This is an insertion sort. The new row goes before the first row whose value is
                // greater, and rows lacking the attribute are stepped over. Equal values go after
                // existing ones, keeping arrival order. Example: with "apple" and "Cherry"
                // present, "banana" lands at index 1.
                for (; idx<size; idx++)
                {
                    a = (Attributes)attrsList.get(idx);
                    attr = a.get(sortAttr);
                    if (attr == null)
                        continue;
                    if (attrValue.compareToIgnoreCase(attr.get().toString()) < 0)
                    {
                        break;
                    }
                } // end for-loop
            }
            
            attrsList.add(idx, attrs);
            fireTableRowsInserted(idx, idx);
	}
	catch (NamingException e)
	{
            Debug.traceException(e);
	}
    }
    
    /**
     * Get Attributes for a row
     */
    public Attributes getRow(int row)
    {
        return (Attributes)attrsList.get(row);
    }
    
    /**
     * Remove a row
     */
    public Attributes removeRow(int row)
    {
        Attributes attrs = (Attributes)attrsList.remove(row);
        fireTableRowsDeleted(row, row);
        return attrs;
    }
    
}
