package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
This class is responsible for processing and displaying the RU parameters SNA
Negative Response.
*/

public class NegResp {

   protected DecodeEngine de_;

	protected ResourceBundle ruResource_;

	protected ResourceBundle commonResource_;

	protected RuSNAFormat ruFmt_;

	private DecodeEngineInfo deTbl_[];

	public SNASenseData sense_dat_;

	private RuSNAInfo resp_[];

  /**
   Constructor.
  */

	public NegResp(ResourceBundle ruResource, ResourceBundle commonResource, DecodeEngine de,
		RuSNAFormat ruFmt) {

			// The sense data decoder is built first, because decRsp hands it the stream before
			// anything else.
			sense_dat_ = SNASenseData.initRsrc(ruResource, commonResource, de, ruFmt);
			de_ = de;
			ruResource_ = ruResource;
			commonResource_ = commonResource;
			ruFmt_ = ruFmt;

			resp_ = new RuSNAInfo[]
			{
					new RuSNAInfo("RU_-RSP_STR", false, null, 0)
			};

			deTbl_ = new DecodeEngineInfo[2];

			deTbl_[0] = new DecodeEngineInfo();
			deTbl_[1] = new DecodeEngineInfo();

			// deTbl_[0] prints only the header. deTbl_[1] formats one byte, and decRsp chooses its
			// value map on each call.
			deTbl_[0].addElement("NEG_RSP_HDR_STR", 0, null, null, false, 0, true, 0, 0);
			deTbl_[1].addElement(null, 1, ruFmt_, null, false, 0, true, 0, 0);
   }

  /**
   Creates a brief description of the SNA Negative Response
   param is ByteArrayInputStream
  */
	protected String briefRsp(ByteArrayInputStream is) {
		// The first four bytes are passed over, and the fifth is the value looked up.
		is.skip(4);

		String maprsp = null;
		int val = is.read();
		Mappings neg_rsp = null;

		// Only categories 2 and 3 have a map. Any other category, or an unmapped value, gives just
		// the label.
		switch (RuGlobals.SNA_RU_CAT) {
		case 2:
			neg_rsp = RUDefines.vt_dfc_ru;
			break;

		case 3:
			neg_rsp = RUDefines.vt_sc_ru;
			break;

		default:
			break;
		}

		if (neg_rsp != null) {
			maprsp = neg_rsp.getKeyString(val);
			if (maprsp != null) {
				maprsp = ruResource_.getString(maprsp);
			}
			return ruResource_.getString("RU_-RSP_STR") + (maprsp == null ? "" : maprsp);
		} else {
			return ruResource_.getString("RU_-RSP_STR");
		}
   }

  /**
   Decodes SNA Negative Response. Decoding engine used for decoding the same.
   No dependent vectors are expected. DecodeEngine prepares the output
   string.
   @param is ByteArrayInputStream
   @param result Output buffer
   @param pktOffset The offset in the packet pointer. This reflects
          the offset from the beginning of the packet.
   @param buffOffset The offset into the output buffer. This should be
          increased by the numberof bytes into the buffer.
   @param dependantVec Vector containing a pointer to the dependent vectors
          and their index into the packet buffer
  */
	protected int decRsp(ByteArrayInputStream is, OutputBuffer result, int[] pktOffset,
		int[] buffOffset, Vector dependantVec) throws ClassNotFoundException,
		IllegalAccessException, InstantiationException, InvocationTargetException {
			// Sense data is decoded first. A return of 0 ends the response there, without the
			// header table.
			int retCode = sense_dat_.decRsp(is, result, pktOffset, buffOffset, dependantVec);

			if (retCode == 0)
				return retCode;

			// valueMap is set on every call, and cleared for other categories, because deTbl_
			// outlives the call and would otherwise keep the previous category's map.
			switch (RuGlobals.SNA_RU_CAT) {
			case 2:
				deTbl_[1].valueMap = RUDefines.vt_dfc_ru;
				break;

			case 3:
				deTbl_[1].valueMap = RUDefines.vt_sc_ru;
				break;

			default:
				deTbl_[1].valueMap = null;
				break;
			}

			// The static byte count is reset to this packet offset before ruFmt_ is loaded with
			// resp_.
			SNAInfo.setByteCount(pktOffset[0]);
			ruFmt_.resetInfo(resp_);
			return de_.processHeader(deTbl_, is, pktOffset, result, buffOffset, ruResource_,
				commonResource_, dependantVec, 3, 1);
   }
}
