package com.novell.managewise.lsm.tracedisplay.driver;

/** 
* For each offset, the match conditions are specified
* as value and mask pairs.
*/
public class ValueMaskPair
{
	/**
	 * Value and mask are signed bytes, so an entry of 255 arrives as -1. Unsigned comparison needs
	 * & 0xFF.
	 */
	private byte value_, mask_;
	
	/** 
	* this pair acts as a unit subelement for any offset value
	* @param value refers to the value to be compared in the packet
	* @param mask is the mask value
	* Neither value, nor mask has any default
	*/
	public ValueMaskPair ( byte value, byte mask)
	{
		value_ = value;
		mask_ = mask;
	}
	
	// get the mask
	public byte getMask()
	{
		return mask_;
	}
		
	// get the value
	public  byte getValue()
	{
		return value_;
	}
		
}
