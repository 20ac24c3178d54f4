/*
 * Formats one RU length byte as a display line of byte counter, hex value, optional label and
 * decoded length. It reads its field entry at the shared static SNAInfo.index_ and advances that
 * index and SNAInfo.decodedByteCnt_, so resetInfo must be called first and fields must be
 * formatted in order.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class RULenFormat implements FormatIfc {
	private SNAInfo[] fieldInfo;

	/**
	 * Masking after the shift drops the sign bits, so 0x83 gives "83".
	 */
	private static StringBuffer getHexByte_(byte b) {
		StringBuffer sb_ = new StringBuffer(2);
		sb_.append(Character.forDigit(b >>> 4 & 0xF, 16));
		sb_.append(Character.forDigit(b & 0xF, 16));
		return sb_;
	}

	public Vector getStrBuffVect(byte[] el_, Mappings mp_, ResourceBundle resource_) {
		Vector v_ = new Vector(1);
		StringBuffer sB_ = new StringBuffer(
			new StringBuffer()
				.append(Utility.appendTab(8))
				.append(resource_.getString("SNA_BYTE_STR"))
				.append(SNAInfo.decodedByteCnt_)
				.append(Utility.appendTab(5))
				.append(" = ")
				.toString());
		SNAInfo.decodedByteCnt_ += 1;
		sB_.append(
			new StringBuffer()
				.append(String.valueOf(getHexByte_(el_[0])))
				.append(" ")
				.toString());
		if (fieldInfo[SNAInfo.index_].lhsKeyStr != null) {
			sB_.append(resource_.getString(fieldInfo[SNAInfo.index_].lhsKeyStr));
		}
		if ((el_[0] & 0x80) != 0) {
			// With the high bit set the value is the high nibble times 2 to the power of the low
			// nibble, so 0x83 gives 8 * 8 = 64; only el_[0] is read.
			int p_ = el_[0] & 0xF;
			int m_ = 1;
			while (p_-- > 0) {
				m_ = m_ * 2;
			}
			sB_.append(String.valueOf((el_[0] >>> 4 & 0xF) * m_));
		}
		else {
			sB_.append(resource_.getString("RU_UNSPEC_STR"));
		}
		v_.addElement(sB_);
		SNAInfo.index_ += 1;
		return v_;
	}
	public void resetInfo(SNAInfo[] fI_) {
		fieldInfo = fI_;
	}
}
