/*
 * Extends the SNA byte formatter so each field or bit entry can carry a method id, which
 * RuGlobals.execMethod evaluates against the data to hide entries that do not apply. Whole-field
 * entries are dropped when the method returns non-zero, and bit entries are dropped when it
 * returns 1. The static bitInfoRef is set to the entry under test before the method runs.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNABitInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class RuSNAFormat extends SNAFormat {
	/**
	 * the bit info currently being decoded
	 */
	public static RuSNABitInfo bitInfoRef = null;

	/**
	 * Handles only one-byte fields; every entry in bitInfo must be a RuSNABitInfo or the cast
	 * fails.
	 */
	protected void doBitWise_(
		byte[] firstByte_,
		SNABitInfo[] bitInfo,
		Vector strBuf_,
		ResourceBundle resource_) {
		StringBuffer sB_;
		if (firstByte_.length > 1)
			return;

		for (int j_ = 0; bitInfo.length > j_; j_++) {
			bitInfoRef = (RuSNABitInfo) bitInfo[j_];
			int methodID = ((RuSNABitInfo) bitInfo[j_]).methodId;

			if (methodID == 0
				|| RuGlobals.execMethod(new Integer(methodID), firstByte_) != 1) {

				sB_ =
					new StringBuffer(
						new StringBuffer()
							.append(Utility.appendTab(12))
							.append(
								(Object) Utility.bitStr(
									firstByte_[0],
									bitInfo[j_].bitPos,
									bitInfo[j_].bitRange))
							.append(Utility.appendTab(4))
							.toString());
				if (bitInfo[j_].lhsKeyStr != null)
					sB_.append(resource_.getString(bitInfo[j_].lhsKeyStr));

				// Without mappings the line shows only the bit string and the label.
				if (bitInfo[j_].maps == null) {
					strBuf_.addElement(sB_);
					continue;
				}
				// Single bits use a one-bit mask, so bitPos 2 gives 0x20; wider ranges take their
				// mask from getBitMask_.
				int i_ = 128 >> bitInfo[j_].bitPos;
				if (bitInfo[j_].bitRange > 1) {
					i_ = getBitMask_(bitInfo[j_].bitPos, bitInfo[j_].bitRange);
				}
				if (bitInfo[j_].maps != null) {
					String str_ =
						(bitInfo[j_].maps.getKeyString(getBitVal_(i_, firstByte_[0])));
					if (str_ != null)
						sB_.append(resource_.getString(str_));
				}
				strBuf_.addElement(sB_);
			}
			else
			{ // the method reported this bit as absent; skip it
				continue;

			}
		}
	}

	public Vector getStrBuffVect(byte[] el_, Mappings mp_, ResourceBundle resource_) {
		if (this.fieldInfo == null)
			System.out.println("RU: fieldInfo not init###");
		if (el_ == null || el_.length == 0)
			return new Vector();

		System.out.println(
			new StringBuffer().append("SNAINfo index: ").append(SNAInfo.index_).toString());

		// The entry at the shared SNAInfo.index_ must be a RuSNAInfo; a null or empty field has
		// already returned an empty Vector before this read.
		int methodID = ((RuSNAInfo) this.fieldInfo[SNAInfo.index_]).methodId;
		System.out.println(new StringBuffer().append("method id: ").append(methodID).toString());
		if (methodID != 0
			&& RuGlobals.execMethod(new Integer(methodID), el_) != 0) {
			System.out.println("RU SKIP ENTRY FOR A BYTE PRESENT...ALARMS....");
			return new Vector();
		}
			return super.getStrBuffVect(el_, mp_, resource_);
	}
}
