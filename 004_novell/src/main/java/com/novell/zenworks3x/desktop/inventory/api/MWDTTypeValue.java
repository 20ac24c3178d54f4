package com.novell.zenworks3x.desktop.inventory.api;

import java.io.Serializable;

/** <b> Class used for InventoryService APIs . Used by other classes for getting and setting Data</b>
  */


public class MWDTTypeValue implements Serializable {

	 /**
	 * <b> Returns the Attribute Name.</b>
	 */
 
 
	public String getAttrName() {
		return attrName;
	}
	 /**
	 * <b> Returns the number corresponding to the type of Value assigned to the attribute
	<table border="1">
	<tr><td>ATTR_TYPE_INT</td><td> Integer</td></tr>
	<tr><td>ATTR_TYPE_FLOAT</td><td>Float</td></tr>
	<tr><td>ATTR_TYPE_STRING</td><td>String</td></tr>
	<tr><td>ATTR_TYPE_OTHER</td><td> Other</td></tr>
	<tr><td>ATTR_TYPE_INVALID</td><td>Invalid</td></tr>
	<tr><td>ATTR_TYPE_DATE</td><td> Date</td></tr>
	</table>
	*/
 
	public int getAttrType() {
		return attrType;
	}
	 /**
	 * <b> Returns the values that corresponds to the attributes</b>
	 */

	public String[] getValue() {
		return value;
	}

	/**
	 * The type codes run from 1 to 6. An attrType that was never set stays 0, which matches none
	 * of them.
	 */
	public static int ATTR_TYPE_INT = 1;

	public static int ATTR_TYPE_FLOAT = 2;

	public static int ATTR_TYPE_STRING = 3;

	public static int ATTR_TYPE_OTHER = 4;

	public static int ATTR_TYPE_INVALID = 5;

	public static int ATTR_TYPE_DATE = 6;

	/**
	 * Convenience.removeID$ compares this against ID$ ignoring case, so it must not be null there.
	 */
	private String attrName;

	private int attrType;

	/**
	 * Convenience reads only element 0 of this array. It is parsed as a number when used as an id
	 * or an int.
	 */
	private String[] value;

	/**
	 * <b> Sets the Attribute Name</b>
	 */
 

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}

	/**
	 * <b> Sets the value of the type that you want, given by the data type of the attribute
	  * <table>
	<tr><td>ATTR_TYPE_INT</td><td> 1</td></tr>
	<tr><td>ATTR_TYPE_FLOAT</td><td>2</td></tr>
	<tr><td>ATTR_TYPE_STRING</td><td>3</td></tr>
	<tr><td>ATTR_TYPE_OTHER</td><td> 4</td></tr>
	<tr><td>ATTR_TYPE_INVALID</td><td>5</td></tr>
	<tr><td>ATTR_TYPE_DATE</td><td> 6</td></tr>
	</table>
	*/
 

	public void setAttrType(int attrType) {
		this.attrType = attrType;
	}

	 /**
	 * <b> Sets the values  corresponding to the attributes</b>
	 */

	public void setValue(String[] value) {
		this.value = value;
	}
}
