package com.novell.zenworks.desktop.inventory.query;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.ImageIcon;

/** 
 *	This class contains the simple query information that should be saved to the disk.
 *
 */
public class SaveSimpleQuery implements Serializable {

	/**
 	*	Saves the class name of simple query
 	*/
	public String className;

	/**
 	*	Saves the attribute name of simple query to be set
 	*/
	public String attrName;
	
	/**
 	*	Saves the display name of attribute to be set 
 	*/
	public String displayName;

	/**
 	*	Saves the relational operator of the query to be saved
 	*/
	public int relOp;

	/**
 	*	Specifies the kind of value. If it is 0 then it is a constant value.
 	*	If it is 1 then it is an attribute name.
 	*/
	public int type;
	
	/**
 	*	Saves the logical operator of simple query to be set
 	*/
	public int logOp;

	/**
 	*	Saves the value(constant or attribute name) used in the 
 	*	simple query to be set
 	*/
	public String value;

	/**
 	*	Saves the unit of the constant value to be set
 	*/
	public Vector unit;

	/**
 	*	Saves the index of the unit to be set
 	*/
	public int unitIndex;

	/**
 	*	Saves the icon of the simple query to be set
 	*/
	public ImageIcon icon;

	/**
 	*	Saves the custom data bit of attribute name of the simple 
 	*	query to be set
 	*/
	public boolean isAttrCustom;
}
