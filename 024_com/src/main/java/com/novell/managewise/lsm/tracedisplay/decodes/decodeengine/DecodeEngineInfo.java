package com.novell.managewise.lsm.tracedisplay.decodes.decodeengine;

/**
 * Module: DecodeEngineInfo
 *
 * This file contains a class to store information of fields
 *  in a protocol
 */
public class DecodeEngineInfo
{
	/**
	 * String denoting key for looking into a resource for this field in packet
	 */
	public String       keyForString;

	/**
	 * Number of bytes for this field in packet
	 */
	public int			noOfBytes;

	/**
	 * Format class used to render the value of this field
	 */
	public FormatIfc			formatClass;

	/**
	 * Mapped value object to pass to Format Class
	 */
	public Mappings		valueMap;

	/**
	 * All flags enabled for this entry
	 */

	public int 			flag;

	/**
	 * Is the HEX VALUE on next LINE 
	 */
	public boolean		valueOnNL;

	/**
	 * VALUE Indentation if HEX VALUE on next line 
	 */
	public int			valueIndent;
	
	/**
	 * Is the next field on a new line
	 */
	public boolean		nextFieldOnNL;
	
	/**
	 * Indentation of next field
	 */
	public int			nextFieldIndent;

	/** Constructor*/
	public DecodeEngineInfo() {
	}
	
	/**
	 * Add an element to the decode engine table
	 * 
	 * @param key_for_string
	 * @param no_of_bytes
	 * @param format_class
	 * @param mapping_class
	 * @param vonNL
	 * @param vIndent
	 * @param nfoNL
	 * @param nfIndent
	 * @param the_flag
	 */
	public void addElement(String key_for_string, int no_of_bytes,
	FormatIfc format_class, Mappings mapping_class,
	boolean vonNL, int vIndent, boolean nfoNL, int nfIndent, int the_flag)
	{
		// noOfBytes may be negative for control rows or a bit count for bitwise rows.
		this.keyForString	= key_for_string;
		this.noOfBytes		= no_of_bytes;
		this.formatClass	= format_class;
		this.valueMap		= mapping_class;
		this.valueOnNL 		= vonNL;
		// Negative value indents are stored as 0, and loop rows also read valueIndent as a count.
		this.valueIndent 	= vIndent>0 ? vIndent : 0;
		this.nextFieldOnNL 		= nfoNL;
		this.nextFieldIndent 	= nfIndent;
		this.flag	= the_flag;
   }
}
