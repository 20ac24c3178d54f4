package com.novell.zenworks3x.desktop.inventory.api;

/** <b> Class used for InventoryService APIs . This class encapsulates all the manipulation with class association tables.</b>
 */

public class ClassAssociation {
	/**
	 * Holds one QueryTable entry: an old class name, a new class name and an attribute name. Each
	 * field stays null until its setter is called. QueryTable keys the entry by the old class and
	 * attribute, upper-cased and joined by a dot.
	 */
	private String oldClass;
	private String newClass;
	private String attrib;


	 /**
	 * <b> Returns the Attribute (of any class), as a string.
	* @return Attribute as a string.
	*/
 
	public String getAttrib() {
		return attrib;
	}

	 /**
	 * <b> Returns the New Class Name, as a string.
	* @return New class name as a string.
	*/
 
	public String getNewClass() {
		return newClass;
	}

	/**
	 * <b> Returns the Old Class Name, as a string.
	* @return Old class name as a string.
	*/

	public String getOldClass() {
		return oldClass;
	}

	 /**
	 * <b> Sets the Attribute (of any class), as a string.
	* @param attrib Attribute as a string.
	*/
 
	public void setAttrib(String attrib) {
		this.attrib = attrib;
	}


	/**
	 * <b> Sets the new class name, as a string.
	* @param newClass Name of the new class .
	*/
 

	public void setNewClass(String newClass) {
		this.newClass = newClass;
	}

	/**
	 * <b> Sets the old class name, as a string.
	* @param oldClass name of old class.
	*/
 

	public void setOldClass(String oldClass) {
		this.oldClass = oldClass;
	}
}
