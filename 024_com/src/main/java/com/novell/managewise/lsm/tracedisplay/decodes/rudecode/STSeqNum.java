package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
This class is responsible for processing and displaying the RU parameters of the SNA
Positive Response to STSN (Set and Test Sequence Numbers): the request code, the result
codes of the secondary-to-primary and primary-to-secondary flows (bits 0-1 and 2-3) and
the two 2-byte sequence numbers, in that order.
It decodes with the engine, bundles and format PosResp holds.
*/
public class STSeqNum {

/**
    * DecodeEngineInfo array to hold the response fields.
 **/

	private DecodeEngineInfo deTbl_[];

/**
    * RuSNAInfo array to hold the response SNA fields. (@see RuSNAInfo))
 **/

	private RuSNAInfo resp_[];

/**
 *  Constructor
*/
	public STSeqNum() {
			resp_ = new RuSNAInfo[4];
			resp_[0] = new RuSNAInfo("RU_+RSP_STR", false, null, 0);
			RuSNABitInfo[] bitInfo = new RuSNABitInfo[2];
			bitInfo[0] = new RuSNABitInfo(0, 2, "RU_STSN_003_FMT", RUDefines.vt_ru_stsn, 0);
			bitInfo[1] = new RuSNABitInfo(2, 2, "RU_STSN_004_FMT", RUDefines.vt_ru_stsn, 0);
			resp_[1] = new RuSNAInfo("RU_STSN_002_FMT", false, bitInfo, 0);
			resp_[2] = new RuSNAInfo("RU_STSN_005_FMT", false, null, 0);
			resp_[3] = new RuSNAInfo("RU_STSN_006_FMT", false, null, 0);

			deTbl_ = new DecodeEngineInfo[4];
			for (int i = 0; i < 4; i++) {
				deTbl_[i] = new DecodeEngineInfo();
			}

			deTbl_[0].addElement(null, 1, PosResp.ruFmt_, RUDefines.vt_sc_ru, false, 0, true, 0, 0);
			deTbl_[1].addElement(null, 1, PosResp.ruFmt_, null, false, 0, true, 0, 0);
			deTbl_[2].addElement(null, 2, PosResp.ruFmt_, null, false, 0, true, 0, 0);
			deTbl_[3].addElement(null, 2, PosResp.ruFmt_, null, false, 0, false, 0, 0);
   }

	/**
	Decodes the response; returns the engine's result.
	@param is ByteArrayInputStream
   @param result Output buffer
   @param pktOffset The offset in the packet pointer.
   @param buffOffset The offset into the output buffer.
   @param dependantVec Vector containing a pointer to the dependent vectors
	*/
	protected int decRsp(ByteArrayInputStream is, OutputBuffer result, int[] pktOffset,
		int[] buffOffset, Vector dependantVec) throws ClassNotFoundException,
		IllegalAccessException, InstantiationException, InvocationTargetException {
			return PosResp.decode(deTbl_, resp_, is, result, pktOffset, buffOffset, dependantVec);
   }
}
