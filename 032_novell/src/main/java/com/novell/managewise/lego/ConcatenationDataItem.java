package com.novell.managewise.lego;

/**
 * ConcatenationDataItem is for concatenation (with a 
 * user-defined separator, like "/" or  "\" or " "  etc)
 * of the data coming from its DataIdentifiers
 * 
 */

public class ConcatenationDataItem extends DataItem {

	/**
	 * Holds the number of DataIdentifier to concat..
	 */
	private int numberOfDataIdentifier;

	/**
	 * contains the separator between each part of the string
	 * from the concatenation of the different DataItems
	 */
	private String separator;

	/**
	 * contains the result of the concatenation
	 */
	private transient String m_Result;

	/**
	 * prefix for integer parts below 10
	 */
	private static final String LEADING_ZERO = "0";

	public ConcatenationDataItem(int numberOfDataIdentifier,
			String separator) {

		this.numberOfDataIdentifier = numberOfDataIdentifier;
		this.separator = separator;

	}

	/**
	 * Adds a single DataIdentifier on which this DataItem depends. Some
	 * objects of this type may have several dependencies, so this method may be
	 * called multiple times on the same object.
	 * @param id
	 */
	public void addDataIdentifier(DataIdentifier id) {

		super.addDataIdentifier(id);
	}

	/**
	 * This is the method that is used to do the concatenation of the string
	 * @param data
	 */
	public synchronized void setData(Object[] data) {

		/**
		 * setting a default value for the resultString
		 */
		String resultString = "";

		/**
		 * initializing the first part of the string
		 */
		if (data[0] != null) {
			// The first entry may be any object. Only this entry is followed by the separator
			// here; the later ones add their own.
			resultString += data[0].toString() + separator;
		}

		// The data array must hold at least numberOfDataIdentifier entries. Entries from index 1
		// on must be Integers, or the cast throws ClassCastException.
		for (int i = 1; i < (numberOfDataIdentifier); i++) {

			// A null entry is skipped together with its separator.
			if (data[i] != null) {
				
				int dataInteger = ((Integer) data[i]).intValue();
				
				// The last entry gets no trailing separator. For example, with ":" and {"12", 5,
				// 30} the result is "12:05:30".
				if (i == (numberOfDataIdentifier - 1)) {
					
					if(dataInteger < 10)
					resultString += LEADING_ZERO + (data[i].toString());
					else
					resultString += (data[i].toString());
				} 
				else {
					
					if(dataInteger < 10)
					resultString += LEADING_ZERO + (data[i].toString()) + separator;
					else
					resultString += (data[i].toString()) + separator;					
				}
			
			}
			
		}

		m_Result = resultString;
	}

	/**
	 * @see com.novell.managewise.lego.DataItem#setParameters(Object[])
	 */
	public synchronized void setParameters(Object[] data) {

		/**
		 * Holds the data coming from the DataIdentifiers 
		 */
		Object[] dataToConcatenate = new Object[data.length];

		for (int i = 0; i < data.length; i++) {

			// Each parameter must be a DataIdentifier, otherwise the cast fails.
			dataToConcatenate[i] = ((DataIdentifier) data[i]).getData();
		}

		setData(dataToConcatenate);
	}

	/* (non-Javadoc)
	 * @see com.novell.managewise.lego.DataItem#toString()
	 */
	public synchronized String toString() {

		// Stays null until setData or setValue runs.
		if (m_Result == null) {

			return bundle.getString("Obtaining data");

		}

		return (m_Result);

	}

	/**
	 * @see com.novell.managewise.lego.DataItem#convertToProtocolData(String)
	 */
	public Object convertToProtocolData(String strValue)
			throws java.text.ParseException {

		return null;
	}

	/**getValue method that returns the value object
	 * that this DataItem wraps
	 * 
	 * @see com.novell.managewise.lego.DataItem#getValue()
	 */
	public Object getValue() {

		return m_Result;
	}


    /**
     * setValue method that sets the value object
     * that this DataItem wraps
     * 
     * @param value The new String value of this DataItem
     */
	public synchronized void setValue(Object value) throws IllegalArgumentException
	{
		if (value instanceof String)
		{
			m_Result = value.toString();
			setChangedData(true);
			m_StringValue = null;
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}
}
