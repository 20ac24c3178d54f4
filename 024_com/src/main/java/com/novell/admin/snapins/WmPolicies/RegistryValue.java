package com.novell.admin.snapins.WmPolicies;

/**
 * 
 * This interface defines methods for getting and setting the values of registry
 * data items. Interface should be used to implement specific objects that
 * define the values.
 */

interface RegistryValue {
	// Value data types.
	/** Data Type constant - value data type is unknown */
	public static final int REG_NONE = 0;
	/** Data Type constant - value is of type String. */
	public static final int REG_STRING = 1;
	/**
	 * Data Type constant - value is 4 byte binary data that can be interpreted
	 * as an int
	 */
	public static final int REG_INT = 2;
	/** Data Type constant - value data represents a delete operation */
	public static final int REG_DELETE = 3;
	/**
	 * Data Type constant - value is of type String that can contain unexpanded
	 * environment variables.
	 */
	public static final int REG_EXPAND_STRING = 4;

	/**
	 * Returns the type of the value data item.
	 * 
	 * @return Integer constant value representing the type of data
	 */
	public int getType();

	/**
	 * Sets the value of the string value data to the specified value.
	 */
	public void setValue(String value);

	/**
	 * Sets the value of the numeric value data to the specified value.
	 */
	public void setValue(long value);

	/**
	 * Gets the value of the string value data as a String.
	 * 
	 * @return Value of the data item in String form.
	 */
	public String getValueAsString();

	/**
	 * Gets the value of the numeric data as an int.
	 * 
	 * @return Value of the data item in int form.
	 */
	public int getValueAsInt();

	/**
	 * Gets the value of the numeric data.
	 * 
	 * @return Value of the data item as long.
	 */
	public long getValueAsLong();

	/**
	 * Gets the name of the value item.
	 * 
	 * @return Name of the value item.
	 */
	public String getValueName();

	/**
	 * Sets the name of the value item.
	 * 
	 * @param Value_name
	 *            Name of the value item.
	 */
	public void setValueName(String Value_name);
}
