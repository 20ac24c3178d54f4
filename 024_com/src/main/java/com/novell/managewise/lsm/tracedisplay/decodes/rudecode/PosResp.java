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
Positive Response.
*/
public class PosResp {
  /**
    * Contains an instance of the DecodeEngine class (@see DecodeEngine))
 **/

   protected static DecodeEngine de_;

/**
    * Contains an instance of the ResourceBundle class for processing the RU
    * messages. (@see ResourceBundle))
 **/

	protected static ResourceBundle ruResource_;

/**
    * Contains an instance of the ResourceBundle class for commonly used
    messages. (@see ResourceBundle))
 **/

	protected static ResourceBundle commonResource_;

/**
    * Contains an instance of the RuSNA Format class for processing bit
    * displays. (@see RuSNAFormat))
 **/

	protected static RuSNAFormat ruFmt_;

/**
    * Contains an instance of the RspACTLU class for processing SNA
    * Positive Responses. (@see RspACTLU))
 **/

	private RspACTLU actlu_;

/**
    * Contains an instance of the RspACTPU class for processing SNA
    * Positive Responses. (@see RspACTPU))
 **/

	private RspACTPU actpu_;

/**
    * Contains an instance of the STSeqNum class for processing SNA
    * Positive Responses. (@see STSeqNum))
 **/

	private STSeqNum stsn_;
/**
    * DecodeEngineInfo array to hold the SNA Positive Response Header fields.
 **/

	private DecodeEngineInfo deTbl_[];
/**
    * RuSNAInfo array to hold the Positive Response SNA fields. (@see RuSNAInfo))
 **/

	private RuSNAInfo resp_[];

/**
 *  Constructor
*/
	public PosResp(ResourceBundle ruResource, ResourceBundle commonResource, DecodeEngine de,
		RuSNAFormat ruFmt) {
			// de_, ruResource_, commonResource_ and ruFmt_ are static, so each new PosResp
			// replaces them for every existing instance.
			de_ = de;
			ruResource_ = ruResource;
			commonResource_ = commonResource;
			ruFmt_ = ruFmt;

			resp_ = new RuSNAInfo[]
			{
					new RuSNAInfo("RU_+RSP_STR", false, null, 0)
			};

			deTbl_ = new DecodeEngineInfo[1];

			deTbl_[0] = new DecodeEngineInfo();

			// There is one entry only: one byte through ruFmt_, with no header line before it.
			deTbl_[0].addElement(null, 1, ruFmt_, null, false, 0, true, 0, 0);
   }

/**
  Creates a brief description of the SNA Positive Response
 param is ByteArrayInputStream
 return formatted string for the brief description of the SNA Positive Response.
*/

	protected String briefRsp(ByteArrayInputStream is) {
		String maprsp = null;
		// Unlike NegResp.briefRsp, nothing is skipped, so the first byte is the one looked up.
		// Only categories 2 and 3 have a map. Otherwise, or for an unmapped value, just the label
		// is returned.
		int val = is.read();
		Mappings pos_rsp = null;

		switch (RuGlobals.SNA_RU_CAT) {
		case 2:
			pos_rsp = RUDefines.vt_dfc_ru;
			break;

		case 3:
			pos_rsp = RUDefines.vt_sc_ru;
			break;

		default:
			break;
		}

		if (pos_rsp != null) {
			maprsp = pos_rsp.getKeyString(val);
			if (maprsp != null) {
				maprsp = ruResource_.getString(pos_rsp.getKeyString(val));
			}
			return ruResource_.getString("RU_+RSP_STR") + (maprsp == null ? "" : maprsp);
		} else {
			return ruResource_.getString("RU_+RSP_STR");
		}
   }

	/**
	Decodes SNA Positive Response. The value map is decided by the RU Category in the
	header. Decoding engine used for decoding the same. DecodeEngine prepares the
	output string.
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
			// The first byte is peeked with mark and reset so that the chosen decoder still reads
			// the response from its start.
			is.mark(0);
			int val = is.read();
			is.reset();

			// 0x0D and 0x31 go to RspACTLU, 0x11 to RspACTPU and 0xa2 to STSeqNum. Each is built
			// on first use and kept for later calls. Any other value goes through the generic
			// table below.
			switch (val) {
			case 0x0D:
			case 0x31:
				if (actlu_ == null) {
					actlu_ = new RspACTLU();
				}

				return actlu_.decRsp(is, result, pktOffset, buffOffset, dependantVec);

			case 0x11:
				if (actpu_ == null) {
					actpu_ = new RspACTPU();
				}

				return actpu_.decRsp(is, result, pktOffset, buffOffset, dependantVec);

			case 0xa2:
				if (stsn_ == null) {
					stsn_ = new STSeqNum();
				}

				return stsn_.decRsp(is, result, pktOffset, buffOffset, dependantVec);

			default:

				// valueMap is set on each call, and cleared for other categories, so a previous
				// response's map does not carry over.
				switch (RuGlobals.SNA_RU_CAT) {
				case 2:
					deTbl_[0].valueMap = RUDefines.vt_dfc_ru;
					break;

				case 3:
					deTbl_[0].valueMap = RUDefines.vt_sc_ru;
					break;

				default:
					deTbl_[0].valueMap = null;
					break;
				}

				return decode(deTbl_, resp_, is, result, pktOffset, buffOffset, dependantVec);
			}
   }

	/**
	Decodes the fields of a response table with the engine, bundles and format held here: the
	static byte count is reset to this packet offset before ruFmt_ is loaded with resp.
	*/
	static int decode(DecodeEngineInfo[] deTbl, RuSNAInfo[] resp, ByteArrayInputStream is,
		OutputBuffer result, int[] pktOffset, int[] buffOffset, Vector dependantVec)
		throws ClassNotFoundException, IllegalAccessException, InstantiationException,
		InvocationTargetException {
			SNAInfo.setByteCount(pktOffset[0]);
			ruFmt_.resetInfo(resp);
			return de_.processHeader(deTbl, is, pktOffset, result, buffOffset, ruResource_,
				commonResource_, dependantVec, 3, 1);
   }
}
