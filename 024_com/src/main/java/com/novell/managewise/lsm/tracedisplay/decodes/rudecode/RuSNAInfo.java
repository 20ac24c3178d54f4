package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNABitInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;

/**
 * Adds a method id to a field. With 0 the field is always decoded; otherwise a nonzero execMethod
 * result skips it.
 */
public class RuSNAInfo extends SNAInfo {
	public int methodId;

	/**
	  	 *   Constructor.
	  	 *  @param The lhsKeyStrI.
	  	 *  @param The methodIdI.
	  	 *  @param The bitInfoI.
	  	 *  @param The canSplitI.
	  	 */
	public RuSNAInfo(
		String lhsKeyStrI,
		boolean canSplitI,
		SNABitInfo[] bitInfoI,
		int methodIdI) {

		super(lhsKeyStrI, canSplitI, bitInfoI);
		methodId = methodIdI;
	}
}
