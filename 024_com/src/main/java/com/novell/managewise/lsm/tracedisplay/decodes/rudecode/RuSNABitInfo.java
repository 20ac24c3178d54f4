package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNABitInfo;

/**
 * Adds a method id to a bit entry. With 0 the bit is always shown; otherwise it is hidden when
 * RuGlobals.execMethod returns 1.
 */
public class RuSNABitInfo extends SNABitInfo {
	public int methodId;

	/**
	  	 * constructor.
	  	 * 
	  	 * @param lhsKeyStrI 
	  	 * @param methodIdI 
	  	 * @param bitRangeI 
	  	 * @param bitPosI 
	  	 * @param mappingsI The values.
	  	 */
	public RuSNABitInfo(int bitPosI, int bitRangeI, String lhsKeyStrI, Mappings mappingsI, int methodIdI) {

		super(bitPosI, bitRangeI, lhsKeyStrI, mappingsI);
		methodId = methodIdI;
	}
}
