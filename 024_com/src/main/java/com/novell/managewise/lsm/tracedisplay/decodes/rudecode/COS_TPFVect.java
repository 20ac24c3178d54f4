package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNABitInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAStrFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * Decodes the COS vector
 * 
 */

public class COS_TPFVect extends VectorAbs {
	/** Contains the RuSnaInfo instances for the vector** */
	private SNAInfo vect_[];

	/** Contains the decode engine Info for vector ** */
	private DecodeEngineInfo deTbl_[];

	/** Single byte vector field are decoded with this array ** */
	private SNABitInfo byte2Info_[];

	/** This formats the class of service name ** */
	private SNAStrFormat COSName_; // CLASS_OF_SERVICE_NAME

	/**
	 * Constructor for the vector
	 * 
	 */

	public COS_TPFVect() {
		// The brief form of this vector is labelled with the same key as the first field of vect_.
		briefStr_ = "CV_COS_001_FMT";

		long bind2[] = { 0, 1, 2, 3, 4 };
		String firstBit[] = { "RU_LOW_STR", "RU_MEDIUM_STR", "RU_HIGH_STR",
				"RU_RSVD_STR", "RU_HIGHEST_STR" };
		Mappings BIND2 = new Mappings(bind2, firstBit);

		byte2Info_ = new SNABitInfo[1];
		byte2Info_[0] = new SNABitInfo(5, 3, "CV_COS_003_FMT", BIND2);

		vect_ = new SNAInfo[5];
		vect_[0] = new SNAInfo("CV_COS_001_FMT", false, null);
		vect_[1] = new SNAInfo("RU_LEN_STR", true, null);
		vect_[2] = new SNAInfo(null, false, byte2Info_);
		vect_[3] = new SNAInfo("CV_COS_005_FMT", true, null);
		vect_[4] = new SNAInfo("CV_COS_006_FMT", true, null);

		COSName_ = new SNAStrFormat();
		COSName_.resetInfo(vect_);

		// Table layout: a header string taking no bytes, four one-byte fields, then the class of
		// service name. The name entry starts at 0 bytes; decodeVector sets its length before
		// every decode.
		deTbl_ = new DecodeEngineInfo[6];

		for (int i = 0; i < 6; ++i)
			deTbl_[i] = new DecodeEngineInfo();

		deTbl_[0].addElement("CV_COS_HDR_STR", 0, null, null, false, 0, true, 0,
				0);
		deTbl_[1].addElement(null, 1, this.snaFmt_, null, false, 0, true, 0, 0);
		deTbl_[2].addElement(null, 1, this.snaFmt_, null, false, 0, true, 0, 0);
		deTbl_[3].addElement(null, 1, this.snaFmt_, null, false, 0, true, 0, 0);
		deTbl_[4].addElement(null, 1, this.snaFmt_, null, false, 0, true, 0, 0);
		deTbl_[5].addElement(null, 0, COSName_, null, false, 0, false, 0, 0);
	}

	/**
	 * Outputs the vector decoded for brief mode
	 * 
	 * @param input
	 *            stream of bytes for decoding
	 * @return brief vector decoded string
	 */

	public String briefVector(ByteArrayInputStream input, int noOfBytes) {
		// Brief output uses the length-prefixed brief form from VectorAbs.
		return super.briefWithLen(input, noOfBytes);
	}

	/**
	 * Decodes the vector
	 * 
	 * @param input
	 *            stream of bytes for decoding
	 * @param buffer
	 *            output stream to store the decoded vector information
	 * @param noOfBytes
	 *            no of bytes to be decoded
	 * @param expec
	 *            vector of expectations
	 */

	public int decodeVector(ByteArrayInputStream input, OutputBuffer buffer,
			int noOfBytes, Vector expec) throws IllegalAccessException,
			InvocationTargetException {
		// The four fixed fields are one byte each, so the name length is the byte at offset 3. The
		// name is capped by the bytes left after those four. For example, 20 bytes with a length
		// byte of 30 gives 16, and a length byte of 10 gives 10.
		if (noOfBytes >= 4) {
			// skip 3 bytes and read the name length
			input.skip(3);
			int length = input.read();
			noOfBytes -= 4;
			if (length < noOfBytes)
				deTbl_[5].noOfBytes = length;
			else
				deTbl_[5].noOfBytes = noOfBytes;
			input.reset();
		}
		// code explicity put by the prog. for reset byteCount_;
		SNAInfo.setByteCount((pktOffset_[0]));

		// Point the shared formatter at this vector's field descriptions so the one-byte entries
		// resolve against vect_.
		this.snaFmt_.resetInfo(this.vect_);

		return de_.processHeader(this.deTbl_, input, pktOffset_, buffer,
				buffOffset_, ruResource_, commonResource_, expec, 3, 1);
	}

}
