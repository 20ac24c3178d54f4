package com.novell.zenworks.inventory.snapins.filter.data;

import java.text.SimpleDateFormat;
import java.util.Vector;

/**
 * Represents the filter entry object with the associated column index of the 
 *  JTable  
 */

public class TableFilterEntry extends FilterEntry
{
	/**
	 *	Constructs TableFilterEntry with Column Name, data type and the vector
	 *	of possible values.
	 * 	@param columnName Represents the display name of the column.
	 * 	@param dataType Represents the DataType of this column.
	 * 	@param possibleValues Represents the vector of possible values of 
	 * 		this column
	 * 	@param isSorted <code>true</code> if the possible values are to be sorted 
	 * 		otherwise <code>false</code> 
	 */	
	public TableFilterEntry(String columnName, DataType dataType, 
								Vector possibleValues, boolean isSorted)
	{	
		// possibleValues may be null; the four-argument constructor below passes null with no
		// sorting.
		super(columnName, dataType, possibleValues, isSorted);
		
	}

	
	/**
	 *  Constructs TableFilterEntry with Column Name, data type of the column and
	 * 	and array of possible values.
	 * 	@param columnName Represents the display name of the column.
	 * 	@param dataType Represents the DataType of this column.
	 * 	@param possibleValues Represents array of possible values of 
	 * 		this column
	 */	
	public TableFilterEntry(String columnName, DataType dataType,
									Object possibleValues[])
	{
		super(columnName, dataType, possibleValues);
	}
	
	/**
	 *  Constructs TableFilterEntry with Column Name, data type of the column and
	 * 	and date format for this column.
	 * 	@param columnName Represents the display name of the column.
	 * 	@param dataType Represents the DataType of this column.
	 * 	@param dateFormat Represents the date format of this column
	 */	
	public TableFilterEntry(String columnName, DataType dataType,
		SimpleDateFormat dateFormat)
	{
		super(columnName, dataType, dateFormat);
	}
	
	/**
	 *  Constructs TableFilterEntry with Column Name and data type of the column.
	 * 	@param columnName Represents the display name of the column.
	 * 	@param dataType Represents the DataType of this column.
	 */	
	public TableFilterEntry(String columnName, DataType dataType)
	{
		// Same as the four-argument form with no possible values and sorting off.
		super(columnName, dataType, null, false);
	}
	
	/**
	 * Sets the column index in the JTable that corresponds to this 
	 * 	TableFilterEntry
	 * @param columnIndex Column index in the JTable
	 */
	public void setColumnIndex(int columnIndex)
	{		
		// No range check is made; the index is stored as given. Until this is called, the field
		// holds 0, the first column.
		m_columnIndex = columnIndex;
	}
	
	/**
	 * Gets the column index in the JTable that corresponds to this 
	 * 	TableFilterEntry
	 * @return  int  Column index in the JTable that corresponds to this 
	 * 	TableFilterEntry
	 */
	public int getColumnIndex()
	{
		// Returns 0 if setColumnIndex was never called.
		return m_columnIndex;
	}
	
	/**
	 * Represents the column index in the JTable that corresponds to this 
	 * 	TableFilterEntry. This is used to get the data for the filter evaluation
	 * 	from the JTable.
	 */
	private int m_columnIndex;

}
