/*
 * Sizes of AepDecode's summary and detail tables, each holding one field.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aepdecode;

public interface AepDecodeDefines { 
	public static final int SUMM_TABLE_SIZE = 1;
	public static final int FULL_TABLE_SIZE = 1;
}
