package com.novell.zenworks.inventory.snapins.swdict.data;

/**
 * DictionaryErrorCode
 *
 * Provides a means of passing information about a data value that is not valid and it may not even
 * have reference to the row containing the error
 *
 */
public class DictionaryErrorCode
{
	private int rowID;
	private int columnID;
	private String errorMessage;

	/**
	 * -1 means no row or column is known.
	 */
	public DictionaryErrorCode()
	{
		rowID = -1;
		columnID = -1;
		errorMessage = "";
	}

	/**
	 * A column of -1 means the error belongs to the whole row, not one value.
	 */
	public DictionaryErrorCode(int rowID, int colID, String errMsg)
	{
		this.rowID = rowID;
		this.columnID = colID;
		this.errorMessage = errMsg;
	}

	public int getColumnID() { return columnID; }

	public void setColumnID(int newColumnID) { this.columnID = newColumnID; }

	public String getErrorMessage() { return errorMessage; }

	public void setErrorMessage(String newErrorMessage) { this.errorMessage = newErrorMessage; }

	public int getRowID() { return rowID; }

	public void setRowID(int newRowID) { this.rowID = newRowID; }
}
