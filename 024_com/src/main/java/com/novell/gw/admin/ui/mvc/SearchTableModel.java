/*
 * Holds directory search results as table rows, one SearchResult per row, with one column per
 * attribute name given at construction. setData replaces all rows from an enumeration, while
 * addResult and removeResult change single rows, and each change fires the matching table event so
 * attached views stay in step. getValueAt reads the column's attribute from the row and passes it
 * through a ValueFormat when one is registered for that attribute name.
 */
package com.novell.gw.admin.ui.mvc;

import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;
import javax.swing.table.AbstractTableModel;

public class SearchTableModel extends AbstractTableModel
{
	/**
	 * Fixes column order: table column col always reads attribute attrNames[col].
	 */
	private String[] attrNames;
	/**
	 * Lazily filled cache of column labels, the same length as attrNames; a null slot means the
	 * label has not been looked up yet.
	 */
	private String[] columnNames;
	private ArrayList resultList;
	/**
	 * Created on the first setFormat call; while it is null, getValueAt returns every value
	 * unformatted.
	 */
	private HashMap formatMap;

	public SearchTableModel(String[] attrNames)
	{
		this.attrNames = attrNames;
		columnNames = new String[attrNames.length];
		resultList = new ArrayList();
	}

	
	/**
	 * A later call with the same attribute name replaces the earlier format.
	 */
	public void setFormat(String attrName, ValueFormat valFmt)
	{
		if (formatMap == null)
			formatMap = new HashMap();
		
		formatMap.put(attrName, valFmt);
	}
	
	public void setData(NamingEnumeration ne)
	{
		int idx;
		
		try
		{
			// remove old data from table
			idx = resultList.size();
			if (idx > 0)
			{
				resultList.clear();
				// Deleting before inserting keeps listeners' row indices consistent; with 3 old
				// rows, rows 0..2 are reported deleted before any new row is reported.
				fireTableRowsDeleted(0, idx - 1);
			}
			
			// update table with new data
			if (ne.hasMore())
			{
				// The list was just cleared, so this is 0 and new rows are reported from row 0.
				idx = resultList.size();
				int firstRow = idx;
				
				while (ne.hasMore())
				{
					SearchResult result = (SearchResult)ne.next();
					resultList.add(idx, result);
					idx++;
				}
				
				// notify listeners
				fireTableRowsInserted(firstRow, idx - 1);
			}
		}
		catch (NamingException e)
		{
			// Rows read before the failure stay in the table; the check below reports them to
			// listeners.
			Debug.traceException(e);
			// notify listeners of the rows added before the enumeration failed
			if (!resultList.isEmpty())
				fireTableRowsInserted(0, resultList.size() - 1);
		}
	}

	public String getColumnName(int col)
	{
		try
		{
			// get name from cache if available
			if (columnNames[col] == null)
			{
				// get label of attribute from resource
				String attrName = attrNames[col];
				// Looked up once per column; later calls return the cached label.
				columnNames[col] = DsuiResource.getAttrLabel(attrName,false);
			}

			return columnNames[col];
		}
		catch (RuntimeException re)
		{
			Debug.traceException(re);
			// Rethrown after tracing so callers still see the failure.
			throw re;
		}
	}
	
    public int getColumnCount()
	{
		return columnNames.length;
	}

    public int getRowCount()
	{
		return resultList.size();
	}

    public Object getValueAt(int row, int col)
	{
		try
		{
			SearchResult result = (SearchResult)resultList.get(row);
			Attributes attrs = result.getAttributes();
			String attrName = attrNames[col];
			// A null attribute means this result lacks it and the cell stays empty; otherwise
			// Attribute.get yields only its first value.
			Attribute attr = attrs.get(attrName);
			if (attr == null)
				return null;
			
			// get the value
			Object value = attr.get();
			if (formatMap == null)
				return value;
			
			// format the value
			ValueFormat valFmt = (ValueFormat)formatMap.get(attrName);
			if (valFmt == null)
				return value;
			else
				return valFmt.getFormatValue(value);
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
			// A failed read shows as an empty cell instead of propagating.
			return null;
		}
	}

	public void addResult(SearchResult result)
	{
		// Appends at the end: with 4 rows the new one becomes row 4 and the event reports rows
		// 4..4.
		int idx = resultList.size();
		resultList.add(idx, result);
		
		// notify listeners
		fireTableRowsInserted(idx, idx);
	}

	public SearchResult getResult(int rowIdx)
	{
		return (SearchResult)resultList.get(rowIdx);
	}

	public SearchResult removeResult(int rowIdx)
	{
		// Later rows shift up by one; the event names only the removed index.
		SearchResult result = (SearchResult)resultList.remove(rowIdx);
		
		// notify listeners
		fireTableRowsDeleted(rowIdx, rowIdx);
		return result;
	}
}
