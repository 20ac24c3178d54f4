/*
 * Supplies filter rows with operator lists and value editors. Operator lists are cached in a table
 * keyed by DataType, so rows whose entries share a type get the same Vector instance. For an entry
 * that has its own data, getDataEditor builds a new combo-box editor on each call, editable when
 * the entry allows new data. Otherwise it reuses the previous editor when the type accepts it, or
 * asks the type for one. releaseDataEditor hands only type-provided editors back to their
 * DataType. Both methods synchronize on the helper.
 */
package com.novell.managewise.util.filter;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

class FilterRowHelper extends JPanel
{
	static class FilterComponentEntry
  {
  	FilterCellEditor cellEditor;
  	boolean inUse;
  	FilterComponentEntry next;
  }

  Hashtable m_dataComboBoxes = new Hashtable();
  Hashtable m_filterOperators = new Hashtable();
  Vector m_filterEntries;

  public FilterRowHelper(Vector entries)
  {
    super();
    m_filterEntries = entries;
  }

	public synchronized Vector getOperatorList(Object filterEntry)
	{
		DataType dt = ((FilterEntry)filterEntry).getDataType();
		Vector v = (Vector) m_filterOperators.get(dt);

		// The first request for a type fills the cache; later requests return that same Vector.
		if(v == null)
		{
			v = dt.getBooleanOperators();
			m_filterOperators.put(dt, v);
		}

		return v;
	}

	public Vector getOperatorList(String entryName)
	{
		throw new NullPointerException();
	}

	public Vector getFilterEntries()
	{
		return (m_filterEntries);
	}

	public synchronized FilterCellEditor getDataEditor(Object filterEntry, 
																										 	Object operator, 
																										 	FilterCellEditor previousEditor)
	{
		FilterCellEditor editor = null;
		FilterEntry filterEntryObj = (FilterEntry) filterEntry;
		DataType dt = filterEntryObj.getDataType();

		if(filterEntryObj.dataAvailable())
		{
			JComboBox combo = new JComboBox(filterEntryObj.getInitialData());
			combo.setEditable(filterEntryObj.newDataAllowed());
  		combo.setLightWeightPopupEnabled(false);
  		editor = new DefaultFilterCellEditor(combo, dt);
  		return editor;
		}
		else		
		{
			// Reuse keeps whatever the user typed when moving between entries of one type.
			if(previousEditor != null && dt.isCellEditorValid(previousEditor))
			{
				editor = previousEditor;
			}
			else
			{
				editor = dt.getCellEditor();
			}
		}

		return editor;
	}

	/**
	 * Release the data editor
	 */
	public synchronized void releaseDataEditor(Object filterEntry, Object operator, FilterCellEditor cellEditor)
	{
		FilterEntry filterEntryObj = (FilterEntry) filterEntry;
		if(filterEntryObj.dataAvailable())
		{
			return;
		}
		DataType dt = filterEntryObj.getDataType();
		dt.releaseCellEditor(cellEditor);
		return;
	}
}
