package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAStrFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * Decodes the FullPCID vector
 * 
 */

public class FullPCIDVect extends VectorAbs {
	/** Contains the RuSnaInfo instances for the vector** */
	public SNAInfo vect_[];

	/** Contains the decode engine Info for vector ** */
	public DecodeEngineInfo deTbl_[];

	/** This formats the FQPC name ** */
	public SNAStrFormat FQPCName_; // FQPC_NAME

	/**
	 * Constructor for the vector
	 * 
	 */
	public FullPCIDVect() {
		briefStr_ = "CV_PCID_001_FMT";

		vect_ = new SNAInfo[5];
		vect_[0] = new SNAInfo("CV_PCID_001_FMT", false, null);
		vect_[1] = new SNAInfo("RU_LEN_STR", true, null);
		vect_[2] = new SNAInfo("CV_PCID_003_FMT", false, null);
		vect_[3] = new SNAInfo("CV_PCID_004_FMT", true, null);
		vect_[4] = new SNAInfo("CV_PCID_005_FMT", true, null);

		FQPCName_ = new SNAStrFormat();
		FQPCName_.resetInfo(vect_);

		deTbl_ = new DecodeEngineInfo[6];

		for (int i = 0; i < 6; ++i)
			deTbl_[i] = new DecodeEngineInfo();

		deTbl_[0].addElement("CV_PCID_HDR_STR", 0, null, null, false, 0, true,
				0, 0);
		deTbl_[1].addElement(null, 1, this.snaFmt_, null, false, 0, true, 0, 0);
		deTbl_[2].addElement(null, 1, this.snaFmt_, null, false, 0, true, 0, 0);
		// The fixed part is one byte, one byte, eight bytes, then the one-byte name length, 11
		// bytes in all.
		deTbl_[3].addElement(null, 8, this.snaFmt_, null, false, 0, true, 0, 0);
		deTbl_[4].addElement(null, 1, this.snaFmt_, null, false, 0, true, 0, 0);
		deTbl_[5].addElement(null, 0, FQPCName_, null, false, 0, false, 0, 0);
	}

	/**
	 * Decodes the vector
	 * 
	 * @param input
	 *            stream of bytes for decoding
	 * @param outbuf
	 *            output stream to store the decoded vector information
	 * @param remainingBytes
	 *            no of bytes to be decoded
	 * @param expec
	 *            vector of expectations
	 */
	public int decodeVector(ByteArrayInputStream input, OutputBuffer outbuf,
			int remainingBytes, Vector expec) throws IllegalAccessException,
			InvocationTargetException {

		// The name length is the last fixed byte, at offset 1 + 1 + 8 = 10. The name is capped by
		// what remains after the 11 fixed bytes. For example, 30 remaining bytes with a length
		// byte of 25 gives 19. Below 11 bytes the name entry is given no bytes.
		if (remainingBytes >= 11) {
			// skip 10 bytes and read the name length
			input.mark(0);
			input.skip(10);
			int length = input.read();
			remainingBytes -= 11;
			if (length < remainingBytes)
				deTbl_[5].noOfBytes = length;
			else
				deTbl_[5].noOfBytes = remainingBytes;
			// Return to the vector start so the table decodes the fixed fields from offset 0.
			input.reset();
		} else {
			deTbl_[5].noOfBytes = 0;
		}
		// code explicity put by the prog. for reset byteCount_;
		SNAInfo.setByteCount((pktOffset_[0]));

		// Point the shared formatter at this vector's field descriptions before the table is
		// processed.
		this.snaFmt_.resetInfo(this.vect_);

		return de_.processHeader(this.deTbl_, input, pktOffset_, outbuf,
				buffOffset_, ruResource_, commonResource_, expec, 3, 1);
	}
}
