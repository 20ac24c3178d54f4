/*
 * Supplies FilterRow with its shared list of filter entries, the operators for each entry's data
 * type, and a value editor for each entry. The operator lists are cached per DataType, so each
 * data type's list is fetched only once and the same Vector is returned on later calls. The editor
 * is chosen by what the entry offers: a combo box over initial data, a date editor, or the data
 * type's own editor. An editor passed in is reused when the data type accepts it.
 */
package com.novell.zenworks.inventory.snapins.filter.data;

import com.novell.zenworks.inventory.snapins.filter.table.util.ScrollableComboBox;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * FilterRowHelper holds the list of Filter Entries, caches the Boolean
 * Operators per Data Type and supplies the data editors for a Filter Entry.
 */

public class FilterRowHelper extends JPanel
{
	/**
	 * The cache maps each DataType to its operator Vector. Lookups rely on the hashCode and equals
	 * of DataType.
	 */
	private Hashtable m_filterOperators = new Hashtable();
	private Vector m_filterEntries;

	public FilterRowHelper(Vector v)
	{
		m_filterEntries = v;
	}
    public Vector getOperatorList(Object filterEntry)
	{
		FilterEntry fe = (FilterEntry) filterEntry;
		DataType dataType = fe.getDataType();
		// Hashtable does not accept null keys, so an entry without a data type makes this lookup
		// throw NullPointerException.
		Vector v = (Vector) m_filterOperators.get(dataType);
		if (v == null)
		{
			v  = dataType.getBooleanOperators();
			m_filterOperators.put(dataType, v);
		}
		return(v);
	}

	public Vector getFilterEntries()
	{
		return(m_filterEntries);
	}

	/**
	 * The checks run in this order. An entry with initial data always gets a new
	 * ScrollableComboBox editor, editable only when the entry accepts new data. A DateDataType
	 * gets a new editor built on this panel with the entry's date format. Otherwise, currentVal is
	 * returned when the data type accepts it, and the data type's own editor is used when it does
	 * not.
	 */
	public FilterCellEditor getDataEditor(Object filterEntry, Object operator, FilterCellEditor currentVal)
	{
		FilterEntry fe = (FilterEntry)filterEntry;
		DataType dataType = fe.getDataType();
        if (fe.dataAvailable())
        {
            JComboBox cb = new ScrollableComboBox(fe.getInitialData());
            cb.setEditable(fe.newDataAllowed());
            cb.setLightWeightPopupEnabled(true);
            return(new DefaultFilterCellEditor(cb, dataType));
        }
        else if (dataType != null && dataType instanceof DateDataType)
        {
            return(new DefaultFilterCellEditor(this, dataType, fe.getSimpleDateFormat()));
        }
        else 
        {
            if (currentVal != null && dataType.isCellEditorValid(currentVal) == true)
            {
                return(currentVal);
            }
            else
            {
                return(dataType.getCellEditor());
            }	
        }
	}

    /**
     * Only editors that came from the data type are handed back to it. Combo-box editors are built
     * per call and are not handed back.
     */
    public void releaseDataEditor(Object filterEntry, Object operator, FilterCellEditor temp)
    {
        FilterEntry fe = (FilterEntry)filterEntry;
		if (fe.dataAvailable())
        {
            //do nothing for combo editors
            return;
        }
        DataType dt = fe.getDataType();
        dt.releaseCellEditor(temp);
    }
    
}
