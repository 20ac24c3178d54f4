package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
This class is responsible for processing and displaying the RU parameters of the SNA
Positive Response to ACTLU (and to BIND, whose response PosResp also hands here): the
request code, the type of activation selected and the FM and TS profiles, as far as the
response carries them. Control vectors that follow are left to the caller.
It decodes with the engine, bundles and format PosResp holds.
*/
public class RspACTLU {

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
	public RspACTLU() {
			resp_ = new RuSNAInfo[3];
			resp_[0] = new RuSNAInfo("RU_+RSP_STR", false, null, 0);
			RuSNABitInfo[] bitInfo = new RuSNABitInfo[1];
			bitInfo[0] = new RuSNABitInfo(6, 2, "RU_ACTLU_004_FMT",
					RUDefines.vt_gbl_atype, 0);
			resp_[1] = new RuSNAInfo(null, false, bitInfo, 0);
			bitInfo = new RuSNABitInfo[2];
			bitInfo[0] = new RuSNABitInfo(0, 4, "RU_ACTLU_005_FMT", null, 0);
			bitInfo[1] = new RuSNABitInfo(4, 4, "RU_ACTLU_006_FMT", null, 0);
			resp_[2] = new RuSNAInfo(null, false, bitInfo, 0);

			deTbl_ = new DecodeEngineInfo[3];
			for (int i = 0; i < 3; i++) {
				deTbl_[i] = new DecodeEngineInfo();
			}

			deTbl_[0].addElement(null, 1, PosResp.ruFmt_, RUDefines.vt_sc_ru, false, 0, true, 0, 0);
			deTbl_[1].addElement(null, 1, PosResp.ruFmt_, null, false, 0, true, 0, 0);
			deTbl_[2].addElement(null, 1, PosResp.ruFmt_, null, false, 0, false, 0, 0);
   }

	/**
	Decodes the response. Returns the engine's result; 2 when the fields were decoded and
	bytes (control vectors) follow them.
	@param is ByteArrayInputStream
   @param result Output buffer
   @param pktOffset The offset in the packet pointer.
   @param buffOffset The offset into the output buffer.
   @param dependantVec Vector containing a pointer to the dependent vectors
	*/
	protected int decRsp(ByteArrayInputStream is, OutputBuffer result, int[] pktOffset,
		int[] buffOffset, Vector dependantVec) throws ClassNotFoundException,
		IllegalAccessException, InstantiationException, InvocationTargetException {
			int ret = PosResp.decode(deTbl_, resp_, is, result, pktOffset, buffOffset, dependantVec);
			if (ret == 1 && is.available() - RuGlobals.padding > 0) {
				return 2;
			}
			return ret;
   }
}
