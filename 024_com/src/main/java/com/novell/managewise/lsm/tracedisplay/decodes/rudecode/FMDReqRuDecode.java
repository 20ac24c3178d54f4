/*
 * Decodes an SNA FMD request unit by peeking the stream's first byte and the byte at offset 2,
 * choosing a chain of static decode tables from RuFMDTables and RuBindTables, and handing each to
 * DecodeEngine.processHeader in turn. Level of detail 4 decodes one summary table and returns its
 * result; other levels run the full chain, where each step first points the shared formatter at
 * that table's SNAInfo array and seeds its byte count from pktOffset[0]. A zero from any step ends
 * the chain with 0. The tables, formatters and RuGlobals flags are static and shared, so a step's
 * output can depend on state left by earlier steps or earlier decodes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * FMDReqRuDecode is a class that decodes the FMD Request Unit
 * 
 */
public class FMDReqRuDecode {
	private RuSNAFormat snaFmt = null;

	/**
	 * This method is the entry point for decoding the FMD Request Unit. It
	 * takes a byteStream of RU bytes which needed to be decoded as an input
	 * parameter. Inbuf variable is used to supply the decoded data to output
	 * buffer
	 * 
	 * @param ByteArrayInputStream
	 *            byteStream- byte stream
	 * @param levelOfDetail
	 *            - level of detail
	 * @param expec
	 *            - Vector of expectations
	 * @param outbuf
	 *            - OutputBuffer containing decoded data
	 * @param ResourceBundle
	 *            ruBundle - ResourceBundle containing RU specific strings
	 * @param ResourceBundle
	 *            commonBundle - ResourceBundle containing common strings
	 * @param int[] pktOffset - Packet byte offset
	 * @param int[] buffOffset - Buffer Offset
	 * @return int - returns the result of the decoding and returns 0 if there
	 *         is some error.
	 */
	public int decode(ByteArrayInputStream byteStream, int levelOfDetail,
			Vector expec, OutputBuffer outbuf, ResourceBundle ruBundle,
			ResourceBundle commonBundle, int pktOffset[], int buffOffset[])
			throws Exception {
		int ruByteLength;
		// resLen starts at 1, which is the value returned when the request code matches no case;
		// for example, first byte 0x01 with 0x55 at offset 2 falls through both switches and
		// returns 1 without decoding anything.
		int resLen = 1;
		// The first byte is peeked, not consumed: mark then reset leaves the position at the RU
		// start, so the tables chosen below decode from byte 0. ByteArrayInputStream ignores the
		// mark limit, so 0 is enough here.
		byteStream.mark(0);
		int rhFirstByte = byteStream.read();
		byteStream.reset();

		// ruByteLength counts the bytes from the RU start; both request families need at least 3
		// so that the code at offset 2 can be read.
		ruByteLength = byteStream.available();
		DecodeEngine de = new DecodeEngine();

		System.out
				.println("control in fmdreqdecode class: first byte: "
						+ rhFirstByte);
		// Only first bytes 0x01 and 0x81 are decoded; any other value returns 1 at once through
		// the default case.
		switch (rhFirstByte) {
		case 0x01:
			if (ruByteLength < 3)
				return 0;
			// The request code sits at offset 2; skip, read and reset leave the stream back at the
			// RU start, because every table below decodes from the first byte.
			byteStream.mark(0);
			byteStream.skip(2);
			int fmdReq = byteStream.read();
			byteStream.reset();

			switch (fmdReq) {
			/**** NSPE under FMD ****/
			case 0x04:
				// Level 4 is the summary mode: one table is decoded with arguments 4 and 0 and its
				// result is returned directly, skipping every follow-on table.
				if (levelOfDetail == 4) {
					return de.processHeader(RuFMDTables.DE_fmd_ru_nspe_tbl_summ,
							byteStream, pktOffset, outbuf, buffOffset,
							ruBundle, commonBundle, expec, 4, 0);
				} else {
					// Before each full table the shared formatter is reset to that table's SNAInfo
					// array and the first entry's byte count is set from pktOffset[0], which is
					// re-read each time so any advance made by the previous processHeader call
					// carries into the next table.
					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_nspe_tbl_00);
					RuSNAInfo ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_nspe_tbl_00[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(RuFMDTables.DE_fmd_ru_nspe_tbl_00,
							byteStream, pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					// A zero from processHeader stops the chain and is passed back unchanged, so
					// no later table writes output.
					if (resLen == 0) {
						return resLen;
					}

					// The tail of the NSPE request depends on a global flag: by default the sense
					// data is decoded by SNASenseData with a fresh RuSNAFormat, otherwise table 02
					// is decoded through the shared formatter.
					if (!RuGlobals.SNA_NSPE_COND_FMT) { // default NSPE format
						resLen = (SNASenseData.initRsrc(ruBundle, commonBundle,
								de, new RuSNAFormat())).decRsp(byteStream,
								outbuf, pktOffset, buffOffset, expec);
					} else { // conditional NSPE format
						RuFMDTables.snaFmt
								.resetInfo(RuFMDTables.SNAInfo_fmd_ru_nspe_tbl_02);
						ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_nspe_tbl_02[0];
						ruSNAInfo.setByteCount(pktOffset[0]);
						resLen = de.processHeader(
								RuFMDTables.DE_fmd_ru_nspe_tbl_02, byteStream,
								pktOffset, outbuf, buffOffset, ruBundle,
								commonBundle, expec, 3, 1);
					} // else
				} // else
				break;
			case 0x1B:
				if (levelOfDetail == 4) {
					return de.processHeader(
							RuFMDTables.DE_fmd_ru_rqdis_tbl_summ, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 4, 0);
				} else {
					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_rqdis_tbl);
					RuSNAInfo ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_rqdis_tbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_rqdis_tbl_full, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
				}// else
				break;
			// The INITS request decodes its main table, then the DLU subtable, then the user data
			// that follows.
			case 0x81:
				if (levelOfDetail == 4) {
					return de.processHeader(RuFMDTables.DE_fmd_ru_inits0_tbl_summ,
							byteStream, pktOffset, outbuf, buffOffset,
							ruBundle, commonBundle, expec, 4, 0);
				} else {
					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_inits0_tbl);
					RuSNAInfo ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_inits0_tbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_inits0_tbl_full, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					if (resLen == 0) {
						return resLen;
					}

					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_ns_dlu_subtbl);
					ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_ns_dlu_subtbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_ns_dlu_subtbl_full, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					if (resLen == 0) {
						return resLen;
					}

					// CHECKS FOR STRUCTURED USER FIELD
					if (byteStream.available() > 1) {
						// The next two bytes are peeked: a nonzero first byte followed by zero
						// marks structured user data, so 0x0A 0x00 sets the flag while 0x05 0x41
						// or 0x00 0x00 clear it. The flag lives in RuGlobals, so it stays set
						// after this call returns.
						byteStream.mark(0);
						int firstByte = byteStream.read();
						int secondByte = byteStream.read();
						if (firstByte != 0x00 && secondByte == 0x00) {
							RuGlobals.SNA_STRUCT_USER_DATA_FLAG = true;
						}

						else {
							RuGlobals.SNA_STRUCT_USER_DATA_FLAG = false;
						}

						byteStream.reset();

						DecodeEngineInfo dei[] = null;
						if (RuGlobals.SNA_STRUCT_USER_DATA_FLAG) { // structured
																	// data
																	// present
							RuBindTables.snaFmt
									.resetInfo(RuBindTables.SNAInfo_ru_bind_user_tbl_01);
							ruSNAInfo = RuBindTables.SNAInfo_ru_bind_user_tbl_01[0];
							ruSNAInfo.setByteCount(pktOffset[0]);
							dei = RuBindTables.DE_ru_bind_user_tbl_01;
						} else { // structured data absent
							RuBindTables.snaFmt
									.resetInfo(RuBindTables.SNAInfo_ru_bind_user_tbl_00);
							ruSNAInfo = RuBindTables.SNAInfo_ru_bind_user_tbl_00[0];
							ruSNAInfo.setByteCount(pktOffset[0]);
							// For unstructured data, entry 2 of the static bind table takes
							// firstByte as its byte count; the value stays in the shared table
							// until the next assignment.
							RuBindTables.DE_ru_bind_user_tbl_00[2].noOfBytes = firstByte;
							dei = RuBindTables.DE_ru_bind_user_tbl_00;
						}

						resLen = de.processHeader(dei, byteStream, pktOffset,
								outbuf, buffOffset, ruBundle, commonBundle,
								expec, 3, 1);
						if (resLen == 0) {
							return resLen;
						}

						if (RuGlobals.SNA_STRUCT_USER_DATA_FLAG) {
							// The structured fields get firstByte minus 2 as their length, so 0x0A
							// gives 8. A result of 99 from the field decoder is returned as 1.
							resLen = SCReqRuDecode.decodeStructuredUserFields(
									byteStream, levelOfDetail, expec, outbuf,
									ruBundle, commonBundle, pktOffset,
									buffOffset, de, firstByte - 2);
							if (resLen == 0) {
								return resLen;
							}
							if (resLen == 99)
								return 1;
						}
					} else {
						return 0;
					}// endif
				}// else
				break;
			// TERMS follows the INITS pattern of main table then DLU subtable, with no user-data
			// step.
			case 0x83:
				if (levelOfDetail == 4) {
					return de.processHeader(RuFMDTables.DE_fmd_ru_terms0_tbl_summ,
							byteStream, pktOffset, outbuf, buffOffset,
							ruBundle, commonBundle, expec, 4, 0);
				} else {
					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_terms0_tbl);
					RuSNAInfo ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_terms0_tbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_terms0_tbl_full, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					if (resLen == 0) {
						return resLen;
					}

					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_ns_dlu_subtbl);
					ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_ns_dlu_subtbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_ns_dlu_subtbl_full, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
				}// else
				break;
			} // switch
			// This break leaves the outer switch once the first family request is decoded.
			break;
		// The second family repeats the same peek at offset 2 but maps codes 0x81 and 0x83 to a
		// different set of tables.
		case 0x81:
			if (ruByteLength < 3)
				return 0;
			byteStream.mark(0);
			byteStream.skip(2);
			int subReq = byteStream.read();
			byteStream.reset();

			switch (subReq) {
			case 0x81:
				if (levelOfDetail == 4) {
					return de.processHeader(RuFMDTables.DE_fmd_ru_inits12_tbl_summ,
							byteStream, pktOffset, outbuf, buffOffset,
							ruBundle, commonBundle, expec, 4, 0);
				} else {
					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_inits12_tbl_00);
					RuSNAInfo ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_inits12_tbl_00[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_inits12_tbl_full_00, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					if (resLen == 0) {
						return resLen;
					}
					// Table 01 is decoded only when RuGlobals marks LU type 6.2 or the INITS query
					// type is 0, reading those flags as they stand once table 00 has been decoded.
					if ((RuGlobals.SNA_LU_TYPE_62 == true)
							|| (RuGlobals.SNA_INITS_QTYPE == 0)) {
						RuFMDTables.snaFmt
								.resetInfo(RuFMDTables.SNAInfo_fmd_ru_inits12_tbl_01);
						ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_inits12_tbl_01[0];
						ruSNAInfo.setByteCount(pktOffset[0]);
						resLen = de.processHeader(
								RuFMDTables.DE_fmd_ru_inits12_tbl_full_01,
								byteStream, pktOffset, outbuf, buffOffset,
								ruBundle, commonBundle, expec, 3, 1);
						if (resLen == 0) {
							return resLen;
						}
					}

					// The rest of the chain runs in a fixed order: table 02, the DLU subtable, the
					// reserved subtable and the bind URC table, each stopping the method on 0.
					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_inits12_tbl_02);
					ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_inits12_tbl_02[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_inits12_tbl_full_02, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					if (resLen == 0) {
						return resLen;
					}

					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_ns_dlu_subtbl);
					ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_ns_dlu_subtbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_ns_dlu_subtbl_full, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					if (resLen == 0) {
						return resLen;
					}

					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_inits1_rsvd_subtbl);
					ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_inits1_rsvd_subtbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_inits1_rsvd_subtbl, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					if (resLen == 0) {
						return resLen;
					}

					RuBindTables.snaFmt
							.resetInfo(RuBindTables.SNAInfo_ru_bind_urc_tbl);
					ruSNAInfo = RuBindTables.SNAInfo_ru_bind_urc_tbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuBindTables.DE_ru_bind_urc_tbl, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
				}// else
				break;
			// This TERMS chain is the main table, the bind URC table, the reserved subtable and
			// the bind URC table again; the URC formatter is reset and its byte count reseeded
			// before each of the two passes.
			case 0x83:
				if (levelOfDetail == 4) {
					return de.processHeader(RuFMDTables.DE_fmd_ru_terms1_tbl_summ,
							byteStream, pktOffset, outbuf, buffOffset,
							ruBundle, commonBundle, expec, 4, 0);
				} else {
					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_terms1_tbl);
					RuSNAInfo ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_terms1_tbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);
					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_terms1_tbl_full, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);

					if (resLen == 0) {
						return resLen;
					}

					// The bind URC formatter is shared with the INITS path, so it must be reset to
					// the URC SNAInfo array here rather than relying on its earlier state.
					RuBindTables.snaFmt
							.resetInfo(RuBindTables.SNAInfo_ru_bind_urc_tbl);
					ruSNAInfo = RuBindTables.SNAInfo_ru_bind_urc_tbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);

					resLen = de.processHeader(
							RuBindTables.DE_ru_bind_urc_tbl, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					if (resLen == 0) {
						return resLen;
					}

					RuFMDTables.snaFmt
							.resetInfo(RuFMDTables.SNAInfo_fmd_ru_terms1_rsvd_subtbl);
					ruSNAInfo = RuFMDTables.SNAInfo_fmd_ru_terms1_rsvd_subtbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);

					resLen = de.processHeader(
							RuFMDTables.DE_fmd_ru_terms1_rsvd_subtbl, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
					if (resLen == 0) {
						return resLen;
					}

					RuBindTables.snaFmt
							.resetInfo(RuBindTables.SNAInfo_ru_bind_urc_tbl);
					ruSNAInfo = RuBindTables.SNAInfo_ru_bind_urc_tbl[0];
					ruSNAInfo.setByteCount(pktOffset[0]);

					resLen = de.processHeader(
							RuBindTables.DE_ru_bind_urc_tbl, byteStream,
							pktOffset, outbuf, buffOffset, ruBundle,
							commonBundle, expec, 3, 1);
				}// else
				break;
			}// switch
			break;
		default:
			return resLen;
		} // switch
		return resLen;
	}// decode
}
