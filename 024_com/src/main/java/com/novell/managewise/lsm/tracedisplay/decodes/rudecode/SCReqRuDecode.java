/*
 * Decodes SNA session-control request RUs from a trace byte stream into display output through
 * DecodeEngine.processHeader. decode peeks at the first byte to pick the request type, then builds
 * and caches that type's field tables on first use: a one-element summary table for format 4 and a
 * multi-element detail table otherwise. BIND requests go to decode_bind_req, which runs a fixed
 * sequence of RuBindTables stages and picks LU-specific stages from a peeked LU type byte. When
 * structured user data is present it calls decodeStructuredUserFields. Stages share static state:
 * RuGlobals flags, RuBindTables.snaFmt (which must get resetInfo before each stage) and SNAInfo's
 * byte counter, which each stage seeds with the count the previous stage left.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class SCReqRuDecode {

	/**
	 * Per-instance table caches, one detail and one summary array per request code; null means the
	 * table has not been built yet, and once built a table is reused for every later packet
	 * decoded by this instance.
	 */
	private DecodeEngineInfo[] deinfo_ACTLU = null, deinfo_ACTPU = null,
			deinfo_CLR = null, deinfo_CRV = null, deinfo_DACTLU = null,
			deinfo_DACTPU_1 = null, deinfo_DACTPU_2 = null,
			deinfo_RURQR = null, deinfo_SDT = null, deinfo_STSN = null,
			
			deinfo_ACTLU_summ = null, deinfo_ACTPU_summ = null, 
			deinfo_CLR_summ = null, deinfo_CRV_summ = null,
			deinfo_DACTLU_summ = null,	deinfo_DACTPU_summ = null,
			deinfo_RURQR_summ = null, deinfo_SDT_summ = null, 
			deinfo_STSN_summ = null, deinfo_UNBIND_summ = null;

	/**
	 * Static, unlike the other summary caches, because the static decode_bind_req builds and reads
	 * it; one BIND summary table therefore serves every instance.
	 */
	private static DecodeEngineInfo[] deinfo_BIND_summ = null;

	/**
	 * Byte descriptions behind each detail table; the DACTPU pair is kept so its shared format can
	 * be switched between them on every call.
	 */
	private RuSNAInfo[] snaInfo_ACTLU = null, snaInfo_ACTPU = null,
			snaInfo_CLR = null, snaInfo_CRV = null, snaInfo_DACTLU = null,
			snaInfo_DACTPU_1 = null, snaInfo_DACTPU_2 = null,
			snaInfo_RURQR = null, snaInfo_SDT = null, snaInfo_STSN = null;

	/**
	 * snaFmt is overwritten by each detail branch while it builds its table, and the built tables
	 * keep the object they were built with; snaFmt_DACTPU holds the DACTPU object separately
	 * because that object is reset on each DACTPU call, after snaFmt may already point elsewhere.
	 */
	private RuSNAFormat snaFmt = null, snaFmt_DACTPU = null;

	public SCReqRuDecode() {
	}

	/**
	 * Returns whatever processHeader or the delegate returns for a recognised request code, and 1
	 * when the first byte matches no case, including an empty stream where read() gives -1;
	 * offsetInpkt and indntLvl are handed unchanged to every callee.
	 */
	public int decode(ByteArrayInputStream in, int format, Vector vDecFields,
			OutputBuffer buffer, ResourceBundle appRB, ResourceBundle nvRB,
			int[] offsetInpkt, int[] indntLvl) throws Exception {
		// format 4 is the summary view, 3 the detail view
		int s;
		// Peek at the request code and rewind, so the tables below still see it as their first
		// byte; for ByteArrayInputStream the mark argument has no effect.
		in.mark(0);
		int ctrlWrd = in.read();
		in.reset();
		int numBytes;
		// A new engine per call; the BIND path passes this same engine on to decode_bind_req.
		DecodeEngine de = new DecodeEngine();
		
		// Writes to standard output on every decode, whatever the request type.
		System.out.println("control in screqdecode class: first byte: " + ctrlWrd);
		switch (ctrlWrd) {

		case 0x0D: // ACTLU
			// The summary path returns before any detail table is built, so a caller using only
			// format 4 never builds detail tables.
			if (format == 4) {

				if (deinfo_ACTLU_summ == null) {
					deinfo_ACTLU_summ = new DecodeEngineInfo[1];
					deinfo_ACTLU_summ[0] = new DecodeEngineInfo();
					deinfo_ACTLU_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}
				// Summary calls pass 4 and 0 as the last two arguments, while every detail call
				// below passes 3 and 1.
				return de.processHeader(deinfo_ACTLU_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}

			// Built only once; the RuSNAFormat created here stays attached to these elements, so
			// its resetInfo is done once at build time and not on later calls.
			if (deinfo_ACTLU == null) {

				deinfo_ACTLU = new DecodeEngineInfo[3];
				for (int i = 0; i < 3; i++) {
					deinfo_ACTLU[i] = new DecodeEngineInfo();
				}

				snaInfo_ACTLU = new RuSNAInfo[3];
				snaInfo_ACTLU[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false,
						null, 0);
				RuSNABitInfo[] bitInfo = new RuSNABitInfo[1];
				bitInfo[0] = new RuSNABitInfo(6, 2, "RU_ACTLU_004_FMT",
						RUDefines.vt_gbl_atype, 0);
				snaInfo_ACTLU[1] = new RuSNAInfo(null, false, bitInfo,
						0);
				bitInfo = new RuSNABitInfo[2];
				bitInfo[0] = new RuSNABitInfo(0, 4, "RU_ACTLU_005_FMT", null,
						0);
				bitInfo[1] = new RuSNABitInfo(4, 4, "RU_ACTLU_006_FMT", null,
						0);
				snaInfo_ACTLU[2] = new RuSNAInfo(null, false, bitInfo,
						0);
				snaFmt = new RuSNAFormat();
				snaFmt.resetInfo(snaInfo_ACTLU);

				// All three elements share the one format object; only the first names a value
				// table (vt_sc_ru), which renders the request code byte.
				deinfo_ACTLU[0].addElement(null, 1, snaFmt,
						RUDefines.vt_sc_ru, false, 0, true,
						0, 0);
				deinfo_ACTLU[1].addElement(null, 1, snaFmt, null, false, 0,
						true, 0, 0);
				deinfo_ACTLU[2].addElement(null, 1, snaFmt, null, false, 0,
						false, 0, 0);

			}

			// SNAInfo's static byte counter is shared by every decode, so it is zeroed here to
			// count from the start of this RU rather than from whatever the last decode left.
			SNAInfo.setByteCount(0);
			try {
				s = de.processHeader(deinfo_ACTLU, in, offsetInpkt, buffer,
						indntLvl, appRB, nvRB, vDecFields,
						3, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				// Logs the missing key only when the wrapped cause is a MissingResourceException,
				// then rethrows the original wrapper so the caller sees the same exception.
				Throwable ex = e.getTargetException();
				MissingResourceException exx = (ex instanceof MissingResourceException)
						? (MissingResourceException) ex : null;
				System.out.println("exception in scru: " + ex);
				if (exx != null)
					System.out.println("exception in scru: " + exx.getKey());
				throw e;
			}

			return s;

		case 0x0E: // DACTLU
			if (format == 4) {

				if (deinfo_DACTLU_summ == null) {
					deinfo_DACTLU_summ = new DecodeEngineInfo[1];
					deinfo_DACTLU_summ[0] = new DecodeEngineInfo();
					deinfo_DACTLU_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}

				return de.processHeader(deinfo_DACTLU_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}

			// Same build-once pattern as ACTLU; here the second and third elements name their own
			// value tables for the DACTLU type and cause bytes.
			if (deinfo_DACTLU == null) {

				deinfo_DACTLU = new DecodeEngineInfo[3];
				for (int i = 0; i < 3; i++) {
					deinfo_DACTLU[i] = new DecodeEngineInfo();
				}

				snaInfo_DACTLU = new RuSNAInfo[4];
				snaInfo_DACTLU[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false,
						null, 0);
				snaInfo_DACTLU[1] = new RuSNAInfo(null, false, null,
						13);
				snaInfo_DACTLU[2] = new RuSNAInfo(null, false, null,
						14);
				snaInfo_DACTLU[3] = new RuSNAInfo("SNA_RESERVED_STR", false,
						null, 15);

				snaFmt = new RuSNAFormat();
				snaFmt.resetInfo(snaInfo_DACTLU);

				deinfo_DACTLU[0].addElement(null, 1, snaFmt,
						RUDefines.vt_sc_ru, false, 0, true,
						0, 0);
				deinfo_DACTLU[1].addElement(null, 1, snaFmt,
						RUDefines.vt_ru_dactlu_type, false, 0, true,
						0, 0);
				deinfo_DACTLU[2].addElement(null, 1, snaFmt,
						RUDefines.vt_gbl_dact_cause, false, 0, true,
						0, 0);

			}

			SNAInfo.setByteCount(0);
			try {
				s = de.processHeader(deinfo_DACTLU, in, offsetInpkt, buffer,
						indntLvl, appRB, nvRB, vDecFields,
						3, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable ex = e.getTargetException();
				MissingResourceException exx = (MissingResourceException) ex;
				System.out.println("exception in scru: " + ex.toString());
				System.out.println("exception in scru: " + exx.getKey());
				throw e;
			}

			return s;

		case 0x11: // ACTPU
			if (format == 4) {

				if (deinfo_ACTPU_summ == null) {
					deinfo_ACTPU_summ = new DecodeEngineInfo[1];
					deinfo_ACTPU_summ[0] = new DecodeEngineInfo();
					deinfo_ACTPU_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}

				return de.processHeader(deinfo_ACTPU_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}

			if (deinfo_ACTPU == null) {

				// ACTPU uses five elements; the first four share the ACTLU-style settings and the
				// fifth differs in its second argument and its final boolean.
				deinfo_ACTPU = new DecodeEngineInfo[5];
				for (int i = 0; i < 5; i++) {
					deinfo_ACTPU[i] = new DecodeEngineInfo();
				}

				snaInfo_ACTPU = new RuSNAInfo[5];

				snaInfo_ACTPU[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false,
						null, 0);
				RuSNABitInfo[] bitInfo = new RuSNABitInfo[2];
				bitInfo[0] = new RuSNABitInfo(0, 4, "SNA_FMT_D", null,
						0);
				bitInfo[1] = new RuSNABitInfo(4, 4, "RU_ACTPU_005_FMT",
						RUDefines.vt_gbl_atype, 0);
				snaInfo_ACTPU[1] = new RuSNAInfo(null, false, bitInfo,
						0);
				bitInfo = new RuSNABitInfo[2];
				bitInfo[0] = new RuSNABitInfo(0, 4, "RU_ACTPU_006_FMT", null,
						0);
				bitInfo[1] = new RuSNABitInfo(4, 4, "RU_ACTPU_007_FMT", null,
						0);
				snaInfo_ACTPU[2] = new RuSNAInfo(null, false, bitInfo,
						0);
				bitInfo = new RuSNABitInfo[2];
				bitInfo[0] = new RuSNABitInfo(0, 4, "RU_ACTPU_008_FMT", null,
						0);
				bitInfo[1] = new RuSNABitInfo(4, 4, "RU_ACTPU_009_FMT", null,
						0);
				snaInfo_ACTPU[3] = new RuSNAInfo(null, false, bitInfo,
						0);

				snaInfo_ACTPU[4] = new RuSNAInfo("RU_ACTPU_010_FMT", false,
						null, 0);

				snaFmt = new RuSNAFormat();
				snaFmt.resetInfo(snaInfo_ACTPU);

				deinfo_ACTPU[0].addElement(null, 1, snaFmt,
						RUDefines.vt_sc_ru, false, 0, true,
						0, 0);
				deinfo_ACTPU[1].addElement(null, 1, snaFmt, null, false, 0,
						true, 0, 0);
				deinfo_ACTPU[2].addElement(null, 1, snaFmt, null, false, 0,
						true, 0, 0);
				deinfo_ACTPU[3].addElement(null, 1, snaFmt, null, false, 0,
						true, 0, 0);

				deinfo_ACTPU[4].addElement(null, 5, snaFmt, null, false, 0,
						false, 0, 0);

			}

			SNAInfo.setByteCount(0);
			try {
				s = de.processHeader(deinfo_ACTPU, in, offsetInpkt, buffer,
						indntLvl, appRB, nvRB, vDecFields,
						3, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable ex = e.getTargetException();
				MissingResourceException exx = (MissingResourceException) ex;
				System.out.println("exception in scru: " + ex.toString());
				System.out.println("exception in scru: " + exx.getKey());
				throw e;
			}

			return s;

		case 0x12: // DACTPU
			if (format == 4) {

				if (deinfo_DACTPU_summ == null) {
					deinfo_DACTPU_summ = new DecodeEngineInfo[1];
					deinfo_DACTPU_summ[0] = new DecodeEngineInfo();
					deinfo_DACTPU_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}

				return de.processHeader(deinfo_DACTPU_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}

			// Both DACTPU tables are built together, keyed only on the first, and both are bound
			// to the same format object.
			if (deinfo_DACTPU_1 == null) {
				deinfo_DACTPU_1 = new DecodeEngineInfo[3];
				deinfo_DACTPU_2 = new DecodeEngineInfo[2];
				// Fills slots 0 and 1 of both arrays; the three-element table's slot 2 is filled
				// on the next line.
				for (int i = 0; i < 2; i++) {
					deinfo_DACTPU_1[i] = new DecodeEngineInfo();
					deinfo_DACTPU_2[i] = new DecodeEngineInfo();
				}
				deinfo_DACTPU_1[2] = new DecodeEngineInfo();

				snaInfo_DACTPU_1 = new RuSNAInfo[3];
				snaInfo_DACTPU_2 = new RuSNAInfo[2];

				snaInfo_DACTPU_1[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false,
						null, 0);
				snaInfo_DACTPU_1[1] = new RuSNAInfo(null, false, null,
						0);
				snaInfo_DACTPU_1[2] = new RuSNAInfo(null, false, null,
						0);
				snaInfo_DACTPU_2[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false,
						null, 0);
				snaInfo_DACTPU_2[1] = new RuSNAInfo(null, false, null,
						0);

				// No resetInfo at build time here, because the byte description depends on the
				// packet and is chosen on every call below.
				snaFmt = new RuSNAFormat();
				snaFmt_DACTPU = snaFmt;

				deinfo_DACTPU_1[0].addElement(null, 1, snaFmt,
						RUDefines.vt_sc_ru, false, 0, true,
						0, 0);
				deinfo_DACTPU_1[1].addElement(null, 1, snaFmt,
						RUDefines.vt_ru_dactpu_type, false, 0, true,
						0, 0);
				deinfo_DACTPU_1[2].addElement(null, 1, snaFmt,
						RUDefines.vt_gbl_dact_cause, false, 0, true,
						0, 0);

				deinfo_DACTPU_2[0].addElement(null, 1, snaFmt,
						RUDefines.vt_sc_ru, false, 0, true,
						0, 0);
				deinfo_DACTPU_2[1].addElement(null, 1, snaFmt,
						RUDefines.vt_ru_dactpu_type, false, 0, true,
						0, 0);

			}

			DecodeEngineInfo[] depu = null;
			int locByteCnt = -1;

			// the second byte decides whether the cause byte is present
			if ((in.available() - RuGlobals.padding) >= 2) {
				in.mark(0);
				in.skip(1);
				locByteCnt = in.read();
				in.reset();
			}
			// Example: second byte 0x03 selects the three-element table with the cause byte, while
			// 0x02 or a too-short RU selects the two-element one; the shared format is re-pointed
			// to the matching byte list before decoding.
			if (locByteCnt != 0x3) {
				depu = deinfo_DACTPU_2;
				snaFmt_DACTPU.resetInfo(snaInfo_DACTPU_2);
				SNAInfo.setByteCount(0);
			} else {
				depu = deinfo_DACTPU_1;
				snaFmt_DACTPU.resetInfo(snaInfo_DACTPU_1);
				SNAInfo.setByteCount(0);
			}

			try {
				s = de.processHeader(depu, in, offsetInpkt, buffer, indntLvl,
						appRB, nvRB, vDecFields, 3, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable ex = e.getTargetException();
				MissingResourceException exx = (MissingResourceException) ex;
				System.out.println("exception in scru: " + ex.toString());
				System.out.println("exception in scru: " + exx.getKey());
				throw e;
			}

			return s;

		// BIND is handled entirely by the static method, which keeps its own caches in
		// RuBindTables and deinfo_BIND_summ.
		case 0x31: // BIND
			System.out.println("Control in bind");
			return decode_bind_req(in, format, vDecFields, buffer, appRB, nvRB,
					offsetInpkt, indntLvl, de);

		case 0x32: // UNBIND

			if (format == 4) {

				if (deinfo_UNBIND_summ == null) {
					deinfo_UNBIND_summ = new DecodeEngineInfo[1];
					deinfo_UNBIND_summ[0] = new DecodeEngineInfo();
					deinfo_UNBIND_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}

				return de.processHeader(deinfo_UNBIND_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}

			// UNBIND detail is delegated to the sense-data decoder with a fresh RuSNAFormat, so no
			// detail table is cached for it.
			numBytes = SNASenseData.initRsrc(appRB, nvRB, de,
					new RuSNAFormat()).decRsp(in, buffer, offsetInpkt,
					indntLvl, vDecFields);
			// Example: if decRsp returns 5 and 3 bytes remain, the result is 2; a return of 0 is
			// passed back unchanged whatever remains.
			if (numBytes != 0) {
				if (in.available() > 0) {
					return 2;
				}
			}

			return numBytes;

		case 0xA0: // SDT
			if (format == 4) {

				if (deinfo_SDT_summ == null) {
					deinfo_SDT_summ = new DecodeEngineInfo[1];
					deinfo_SDT_summ[0] = new DecodeEngineInfo();
					deinfo_SDT_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}

				return de.processHeader(deinfo_SDT_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}
			// SDT, CLEAR and RUREQ detail tables hold just the request code element.
			if (deinfo_SDT == null) {

				deinfo_SDT = new DecodeEngineInfo[1];
				deinfo_SDT[0] = new DecodeEngineInfo();

				snaInfo_SDT = new RuSNAInfo[1];
				snaInfo_SDT[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null,
						0);

				snaFmt = new RuSNAFormat();
				snaFmt.resetInfo(snaInfo_SDT);

				deinfo_SDT[0].addElement(null, 1, snaFmt, RUDefines.vt_sc_ru,
						false, 0, true, 0, 0);

			}

			SNAInfo.setByteCount(0);
			try {
				s = de.processHeader(deinfo_SDT, in, offsetInpkt, buffer,
						indntLvl, appRB, nvRB, vDecFields,
						3, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable ex = e.getTargetException();
				MissingResourceException exx = (MissingResourceException) ex;
				System.out.println("exception in scru: " + ex.toString());
				System.out.println("exception in scru: " + exx.getKey());
				throw e;
			}

			return s;
		case 0xA1: // CLEAR
			if (format == 4) {

				if (deinfo_CLR_summ == null) {
					deinfo_CLR_summ = new DecodeEngineInfo[1];
					deinfo_CLR_summ[0] = new DecodeEngineInfo();
					deinfo_CLR_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}

				return de.processHeader(deinfo_CLR_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}
			if (deinfo_CLR == null) {

				deinfo_CLR = new DecodeEngineInfo[1];
				deinfo_CLR[0] = new DecodeEngineInfo();

				snaInfo_CLR = new RuSNAInfo[1];
				snaInfo_CLR[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null,
						0);

				snaFmt = new RuSNAFormat();
				snaFmt.resetInfo(snaInfo_CLR);

				deinfo_CLR[0].addElement(null, 1, snaFmt, RUDefines.vt_sc_ru,
						false, 0, true, 0, 0);

			}

			SNAInfo.setByteCount(0);
			try {
				s = de.processHeader(deinfo_CLR, in, offsetInpkt, buffer,
						indntLvl, appRB, nvRB, vDecFields,
						3, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable ex = e.getTargetException();
				MissingResourceException exx = (MissingResourceException) ex;
				System.out.println("exception in scru: " + ex.toString());
				System.out.println("exception in scru: " + exx.getKey());
				throw e;
			}
			return s;

		case 0xA2: // STSN
			if (format == 4) {

				if (deinfo_STSN_summ == null) {
					deinfo_STSN_summ = new DecodeEngineInfo[1];
					deinfo_STSN_summ[0] = new DecodeEngineInfo();
					deinfo_STSN_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}

				return de.processHeader(deinfo_STSN_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}

			if (deinfo_STSN == null) {

				// STSN uses four elements over a six-entry byte list; the last two elements pass 2
				// as the second argument, not 1.
				deinfo_STSN = new DecodeEngineInfo[4];
				for (int i = 0; i < 4; i++) {
					deinfo_STSN[i] = new DecodeEngineInfo();
				}

				snaInfo_STSN = new RuSNAInfo[6];
				snaInfo_STSN[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false,
						null, 0);
				RuSNABitInfo[] bitInfo = new RuSNABitInfo[2];
				bitInfo[0] = new RuSNABitInfo(0, 2, "RU_STSN_003_FMT",
						RUDefines.vt_ru_stsn, 16);
				bitInfo[1] = new RuSNABitInfo(2, 2, "RU_STSN_004_FMT",
						RUDefines.vt_ru_stsn, 17);
				snaInfo_STSN[1] = new RuSNAInfo("RU_STSN_002_FMT", false,
						bitInfo, 0);
				snaInfo_STSN[2] = new RuSNAInfo("RU_STSN_005_FMT", false,
						null, 18);
				snaInfo_STSN[3] = new RuSNAInfo("SNA_RESERVED_STR", false,
						null, 19);
				snaInfo_STSN[4] = new RuSNAInfo("RU_STSN_006_FMT", true, null,
						20);
				snaInfo_STSN[5] = new RuSNAInfo("SNA_RESERVED_STR", false,
						null, 21);
				snaFmt = new RuSNAFormat();
				snaFmt.resetInfo(snaInfo_STSN);

				deinfo_STSN[0].addElement(null, 1, snaFmt, RUDefines.vt_sc_ru,
						false, 0, true, 0, 0);
				deinfo_STSN[1].addElement(null, 1, snaFmt, null, false, 0,
						true, 0, 0);
				deinfo_STSN[2].addElement(null, 2, snaFmt, null, false, 0,
						true, 0, 0);
				deinfo_STSN[3].addElement(null, 2, snaFmt, null, false, 0,
						false, 0, 0);

			}

			SNAInfo.setByteCount(0);
			try {
				s = de.processHeader(deinfo_STSN, in, offsetInpkt, buffer,
						indntLvl, appRB, nvRB, vDecFields,
						3, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable ex = e.getTargetException();
				MissingResourceException exx = (MissingResourceException) ex;
				System.out.println("exception in scru: " + ex.toString());
				System.out.println("exception in scru: " + exx.getKey());
				throw e;
			}
			return s;

		case 0xA3: // RUREQ
			if (format == 4) {

				if (deinfo_RURQR_summ == null) {
					deinfo_RURQR_summ = new DecodeEngineInfo[1];
					deinfo_RURQR_summ[0] = new DecodeEngineInfo();
					deinfo_RURQR_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}

				return de.processHeader(deinfo_RURQR_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}

			if (deinfo_RURQR == null) {

				deinfo_RURQR = new DecodeEngineInfo[1];
				deinfo_RURQR[0] = new DecodeEngineInfo();

				snaInfo_RURQR = new RuSNAInfo[1];
				snaInfo_RURQR[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false,
						null, 0);

				snaFmt = new RuSNAFormat();
				snaFmt.resetInfo(snaInfo_RURQR);

				deinfo_RURQR[0].addElement(null, 1, snaFmt,
						RUDefines.vt_sc_ru, false, 0, true, 0,
						0);

			}

			SNAInfo.setByteCount(0);
			try {
				s = de.processHeader(deinfo_RURQR, in, offsetInpkt, buffer,
						indntLvl, appRB, nvRB, vDecFields,
						3, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable ex = e.getTargetException();
				MissingResourceException exx = (MissingResourceException) ex;
				System.out.println("exception in scru: " + ex.toString());
				System.out.println("exception in scru: " + exx.getKey());
				throw e;
			}
			return s;

		case 0xC0: // CRV
			if (format == 4) {

				if (deinfo_CRV_summ == null) {
					deinfo_CRV_summ = new DecodeEngineInfo[1];
					deinfo_CRV_summ[0] = new DecodeEngineInfo();
					deinfo_CRV_summ[0].addElement("SNA_REQ_CODE_FMT", 1,
							new DataToStringFormat(), RUDefines.vt_sc_ru,
							false, 0, false, 0, 0);
				}

				return de.processHeader(deinfo_CRV_summ, in, offsetInpkt,
						buffer, indntLvl, appRB, nvRB, vDecFields,
						4, 0);
			}
			if (deinfo_CRV == null) {

				// CRV pairs the request code element with one element whose second argument is 8.
				deinfo_CRV = new DecodeEngineInfo[2];
				deinfo_CRV[0] = new DecodeEngineInfo();
				deinfo_CRV[1] = new DecodeEngineInfo();

				snaInfo_CRV = new RuSNAInfo[2];
				snaInfo_CRV[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false,
						null, 0);
				snaInfo_CRV[1] = new RuSNAInfo("RU_CRV_002_FMT", false, null,
						0);

				snaFmt = new RuSNAFormat();
				snaFmt.resetInfo(snaInfo_CRV);

				deinfo_CRV[0].addElement(null, 1, snaFmt, RUDefines.vt_sc_ru,
						false, 0, true, 0, 0);
				deinfo_CRV[1].addElement(null, 8, snaFmt, null, false, 0,
						true, 0, 0);

			}

			SNAInfo.setByteCount(0);
			try {
				s = de.processHeader(deinfo_CRV, in, offsetInpkt, buffer,
						indntLvl, appRB, nvRB, vDecFields,
						3, 1);
			} catch (java.lang.reflect.InvocationTargetException e) {
				Throwable ex = e.getTargetException();
				MissingResourceException exx = (MissingResourceException) ex;
				System.out.println("exception in scru: " + ex.toString());
				System.out.println("exception in scru: " + exx.getKey());
				throw e;
			}
			return s;

		}

		// Reached only for request codes none of the cases handle, including -1 from an empty
		// stream.
		return 1;
	}

	/**
	 * Decodes consecutive structured user-data subfields until processHeader returns 0, a subfield
	 * type has no table (99), the stream is empty (0) or the offset passes the end computed from
	 * totalLength.
	 */
	public static int decodeStructuredUserFields(ByteArrayInputStream in,
			int format, Vector vDecFields, OutputBuffer buffer,
			ResourceBundle appRB, ResourceBundle nvRB, int[] offsetInpkt,
			int[] indntLvl, DecodeEngine de, int totalLength) throws Exception {
		int numBytesParsed = 0;
		// The end is absolute in packet offsets; for example, totalLength 10 with offsetInpkt[0]
		// at 40 lets subfields start up to offset 50.
		int curlength = totalLength + offsetInpkt[0];

		do {
			// Checked before each subfield, so decoding stops once processHeader has advanced
			// offsetInpkt[0] past the end.
			if (offsetInpkt[0] > curlength) {
				break;
			}
			in.mark(0);
			byte[] typeBytes = new byte[2];

			// Peeks two bytes and rewinds; a return of -1 means nothing is left, which is reported
			// as 0.
			if (in.read(typeBytes, 0, 2) == -1) {
				in.reset();
				return 0;
			}
			in.reset();

			// Only the second peeked byte picks the table; if just one byte was available,
			// typeBytes[1] keeps its initial zero and the type reads as 0x00.
			int type = Utility.toInt(typeBytes[1]);

			RuSNAInfo[] si = null;
			DecodeEngineInfo[] de_info = null;
			switch (type) {

			case 0x00:
				si = RuBindTables.SNAInfo_udss_ud_tbl;
				de_info = RuBindTables.DE_udss_ud_tbl;
				break;
			case 0x01:
				si = RuBindTables.SNAInfo_udss_sq_tbl;
				de_info = RuBindTables.DE_udss_sq_tbl;
				break;
			case 0x02:
				si = RuBindTables.SNAInfo_udss_mn_tbl;
				de_info = RuBindTables.DE_udss_mn_tbl;
				break;
			case 0x03:
				si = RuBindTables.SNAInfo_udss_sii_tbl;
				de_info = RuBindTables.DE_udss_sii_tbl;
				break;
			case 0x04:
				si = RuBindTables.SNAInfo_udss_nqplu_tbl;
				de_info = RuBindTables.DE_udss_nqplu_tbl;
				break;
			case 0x05:
				si = RuBindTables.SNAInfo_udss_nqslu_tbl;
				de_info = RuBindTables.DE_udss_nqslu_tbl;
				break;
			case 0x11:
				si = RuBindTables.SNAInfo_udss_rd_tbl;
				de_info = RuBindTables.DE_udss_rd_tbl;
				break;
			case 0x12:
				si = RuBindTables.SNAInfo_udss_ed_tbl;
				de_info = RuBindTables.DE_udss_ed_tbl;
				break;
			default:

				// An unlisted type ends the loop at once; decode_bind_req turns 99 into a return
				// of 1.
				return 99;
			}
			// The chosen byte list must be loaded into the shared RuBindTables format before the
			// matching engine table is run, since both come from RuBindTables.
			RuBindTables.snaFmt.resetInfo(si);
			// Seeds the shared byte counter with the current packet offset so field offsets
			// continue from where the subfield starts.
			SNAInfo.setByteCount(offsetInpkt[0]);
			System.out.println("debug: bkg: offsetInpkt: " + offsetInpkt[0]
					+ "sna and de: " + si.toString() + de_info.toString());
			// A 0 result ends the loop, and that 0 is also what the method returns.
			numBytesParsed = de.processHeader(de_info, in, offsetInpkt,
					buffer, indntLvl, appRB, nvRB,
					vDecFields, 3, 1);
		} while (numBytesParsed != 0);
		return numBytesParsed;
	}

	/**
	 * Decodes a BIND request; format 4 gives a fixed four-element summary, and any other format
	 * runs the staged detail decode that returns 0 when a stage returns 0, 1 when the data ends
	 * early, and 2 when RuGlobals.SNA_CTL_VECTORS_PRESENT is set.
	 */
	public static int decode_bind_req(ByteArrayInputStream in, int format,
			Vector vDecFields, OutputBuffer buffer, ResourceBundle appRB,
			ResourceBundle nvRB, int[] offsetInpkt, int[] indntLvl,
			DecodeEngine de) throws Exception {

		int numBytesParsed = -1;
		// Never changed in this method, so every stage receives 1 as its last processHeader
		// argument.
		int bindVerLvl = 1;
		if (format == 4) {
			// Built once and shared statically; the second element passes -3 as its second
			// argument and 2 as its last.
			if (deinfo_BIND_summ == null) {
				deinfo_BIND_summ = new DecodeEngineInfo[4];
				for (int i = 0; i < 4; i++) {
					deinfo_BIND_summ[i] = new DecodeEngineInfo();
				}

				DataToStringFormat fmt = new DataToStringFormat();

				deinfo_BIND_summ[0].addElement("SNA_REQ_CODE_FMT", 1, fmt,
						RUDefines.vt_sc_ru, false, 0, false,
						0, 0);
				deinfo_BIND_summ[1].addElement(null, -3, null, null, false, 0,
						false, 0, 2);
				deinfo_BIND_summ[2].addElement("SNA_FMT_D", 4, new DecFormat(),
						null, false, 0, false, 0,
						0);
				deinfo_BIND_summ[3].addElement(null, 4, null, null, false, 0,
						false, 0, 0);

			}

			return de.processHeader(deinfo_BIND_summ, in, offsetInpkt, buffer,
					indntLvl, appRB, nvRB, vDecFields, 4,
					0);
		}

		// Snapshot taken before anything is consumed, so the checks below refer to the RU from its
		// first byte.
		int bytesInPkt = in.available();
		int byteCnt = 0;
		RuSNAInfo ri = null;
		DecodeEngineInfo[] de_info = null;
		// Cleared before each BIND so the values left by an earlier packet cannot steer this one
		// when the RU is too short to hold the LU type.
		RuGlobals.SNA_LU_TYPE = -1;
		RuGlobals.SNA_LU_TYPE_62 = false;

		// LU_TYPE = one byte at offset 0x0E = 14.
		if (bytesInPkt >= 0xF) {
			in.mark(0);
			in.skip(0xE);
			RuGlobals.SNA_LU_TYPE = in.read();
			// Keeps the low seven bits; for example, a byte 0x86 gives LU type 6 and 0x02 gives 2.
			RuGlobals.SNA_LU_TYPE = RuGlobals.SNA_LU_TYPE & 0x7F;
			System.out.println("LU TYPE IS : " + RuGlobals.SNA_LU_TYPE);

			if (RuGlobals.SNA_LU_TYPE == 6) {
				// Sixteen bytes are needed to reach offset 15, which is read straight after offset
				// 14 because the previous read advanced the stream.
				if (bytesInPkt >= 0x10) {
					int subType = in.read();
					System.out.println("LU sub TYPE IS : " + subType);
					if (subType == 2) {
						RuGlobals.SNA_LU_TYPE_62 = true;
					}
				}
			}

			// finally reset the byte stream
			in.reset();

		}

		byteCnt = 0;
		// Stage one: the common BIND fields, counted from offset 0; the LU stages below depend on
		// it having run first.
		RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_tbl);
		System.out.println("after resetinfo");
		ri = RuBindTables.SNAInfo_ru_bind_tbl[0];
		SNAInfo.setByteCount(byteCnt);

		int numBytesParsedTmp = de.processHeader(RuBindTables.DE_ru_bind_tbl,
				in, offsetInpkt, buffer, indntLvl, appRB, nvRB, vDecFields,
				3, 1);

		// A 0 from any stage stops the decode, and 0 is returned to the caller.
		if (numBytesParsedTmp == 0)
			return numBytesParsedTmp;

		// the LU-specific part of the bind starts at byte 15
		byteCnt = 15;

		// LU type -1 (RU shorter than 15 bytes) and types 5 and 7 fall to the default branch,
		// which uses the same table as LU 0.
		switch (RuGlobals.SNA_LU_TYPE) {

		case 0: { // LU 0
			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_lux_tbl);
			ri = RuBindTables.SNAInfo_ru_bind_lux_tbl[0];
			SNAInfo.setByteCount(byteCnt);
			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_lux_tbl, in, offsetInpkt, buffer,
					indntLvl, appRB, nvRB, vDecFields, 3,
					1);

			break;
		}

		case 1: // LU 1
		{
			DecodeEngineInfo[] deinfo_tmp = null;
			// LU 1 runs five stages whose start offsets are tracked locally: 15, then 16, 18, 21
			// and 23, following the increments below.
			int locByteCnt = 15;
			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_lu1_tbl_00);
			ri = RuBindTables.SNAInfo_ru_bind_lu1_tbl_00[0];
			SNAInfo.setByteCount(locByteCnt);

			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_lu1_tbl_00, in, offsetInpkt,
					buffer, indntLvl, appRB, nvRB, vDecFields,
					3, bindVerLvl);
			if (numBytesParsed == 0) {
				return numBytesParsed;
			}

			locByteCnt++;

			deinfo_tmp = null;
			// RuGlobals.SNA_BIND_FMH_SET is read only after the first LU 1 stage has run; values 1
			// and 2 share a table, while 3 and 0 each have their own.
			switch (RuGlobals.SNA_BIND_FMH_SET) {
			case 1:
			case 2:
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_lu1_tbl_02);
				ri = RuBindTables.SNAInfo_ru_bind_lu1_tbl_02[0];
				SNAInfo.setByteCount(locByteCnt);
				deinfo_tmp = RuBindTables.DE_ru_bind_lu1_tbl_02;
				locByteCnt += 0x02;
				break;
			case 3:
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_lu1_tbl_03);
				ri = RuBindTables.SNAInfo_ru_bind_lu1_tbl_03[0];
				SNAInfo.setByteCount(locByteCnt);
				deinfo_tmp = RuBindTables.DE_ru_bind_lu1_tbl_03;
				locByteCnt += 0x02;
				break;
			case 0:
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_lu1_tbl_01);
				ri = RuBindTables.SNAInfo_ru_bind_lu1_tbl_01[0];
				SNAInfo.setByteCount(locByteCnt);
				deinfo_tmp = RuBindTables.DE_ru_bind_lu1_tbl_01;
				locByteCnt += 0x02;
				break;
			}
			numBytesParsed = de.processHeader(deinfo_tmp, in, offsetInpkt,
					buffer, indntLvl, appRB, nvRB, vDecFields,
					3, bindVerLvl);

			if (numBytesParsed == 0)
				return numBytesParsed;

			RuBindTables.snaFmt
					.resetInfo(RuBindTables.SNAInfo_ru_bind_lu1_tbl_04);
			ri = RuBindTables.SNAInfo_ru_bind_lu1_tbl_04[0];
			SNAInfo.setByteCount(locByteCnt);
			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_lu1_tbl_04, in, offsetInpkt,
					buffer, indntLvl, appRB, nvRB, vDecFields,
					3, bindVerLvl);
			if (numBytesParsed == 0)
				return numBytesParsed;

			// Advances past the three bytes of the table_04 stage, for example from 18 to 21.
			locByteCnt += 0x03;

			// The second FMH-set switch uses the same value as the first, so both choices always
			// belong to the same value group.
			switch (RuGlobals.SNA_BIND_FMH_SET) {
			case 1:
			case 2:
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_lu1_tbl_06);
				ri = RuBindTables.SNAInfo_ru_bind_lu1_tbl_06[0];
				SNAInfo.setByteCount(locByteCnt);
				deinfo_tmp = RuBindTables.DE_ru_bind_lu1_tbl_06;
				locByteCnt += 0x02;
				break;
			case 3:
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_lu1_tbl_07);
				ri = RuBindTables.SNAInfo_ru_bind_lu1_tbl_07[0];
				SNAInfo.setByteCount(locByteCnt);
				deinfo_tmp = RuBindTables.DE_ru_bind_lu1_tbl_07;
				locByteCnt += 0x02;
				break;
			case 0:
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_lu1_tbl_05);
				ri = RuBindTables.SNAInfo_ru_bind_lu1_tbl_05[0];
				SNAInfo.setByteCount(locByteCnt);
				deinfo_tmp = RuBindTables.DE_ru_bind_lu1_tbl_05;
				locByteCnt += 0x02;
				break;
			}

			numBytesParsed = de.processHeader(deinfo_tmp, in, offsetInpkt,
					buffer, indntLvl, appRB, nvRB, vDecFields,
					3, bindVerLvl);
			if (numBytesParsed == 0)
				return numBytesParsed;

			RuBindTables.snaFmt
					.resetInfo(RuBindTables.SNAInfo_ru_bind_lu1_tbl_08);
			ri = RuBindTables.SNAInfo_ru_bind_lu1_tbl_08[0];
			SNAInfo.setByteCount(locByteCnt);
			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_lu1_tbl_08, in, offsetInpkt,
					buffer, indntLvl, appRB, nvRB, vDecFields,
					3, bindVerLvl);
			break;

		}

		case 2: // LU 2
		{
			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_lu2_tbl);
			ri = RuBindTables.SNAInfo_ru_bind_lu2_tbl[0];
			SNAInfo.setByteCount(byteCnt);
			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_lu2_tbl, in, offsetInpkt, buffer,
					indntLvl, appRB, nvRB, vDecFields, 3,
					bindVerLvl);
			break;
		}

		case 3: // LU 3
		{
			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_lu3_tbl);
			ri = RuBindTables.SNAInfo_ru_bind_lu3_tbl[0];
			SNAInfo.setByteCount(byteCnt);
			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_lu3_tbl, in, offsetInpkt, buffer,
					indntLvl, appRB, nvRB, vDecFields, 3,
					bindVerLvl);
			break;
		}

		case 4: // LU 4
		{
			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_lu4_tbl);
			ri = RuBindTables.SNAInfo_ru_bind_lu4_tbl[0];
			SNAInfo.setByteCount(byteCnt);
			// The two heading formats are placed at offsets taken from the shared counter; if it
			// reads 15, the second heading starts at 19.
			SNARuBytesHeadingFormat mlp_info = new SNARuBytesHeadingFormat(
					SNAInfo.decodedByteCnt_, 2, "RU_BIND_LU4_001_FMT");
			// These elements are added to the shared static LU 4 table on every LU 4 BIND, before
			// that table is processed.
			RuBindTables.DE_ru_bind_lu4_tbl[0].addElement(
					"SNA_BYTE_STR", 0,
					mlp_info, null, false, 0, true,
					0, 0);
			byteCnt = SNAInfo.decodedByteCnt_ + 4;

			SNARuBytesHeadingFormat bmlp_info = new SNARuBytesHeadingFormat(
					byteCnt, 4, "RU_BIND_LU4_022_FMT");
			RuBindTables.DE_ru_bind_lu4_tbl[5].addElement(
					"SNA_BYTE_STR", 0,
					bmlp_info, null, false, 0, true,
					0, 0);

			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_lu4_tbl, in, offsetInpkt, buffer,
					indntLvl, appRB, nvRB, vDecFields, 3,
					bindVerLvl);

			break;
		}

		case 6: // LU 6.1, 6.2
		{
			DecodeEngineInfo[] de_tmp = null;

			// LU 6.2 binds are decoded with their own table
			if (RuGlobals.SNA_LU_TYPE_62) {
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_lu62_tbl);
				ri = RuBindTables.SNAInfo_ru_bind_lu62_tbl[0];
				SNAInfo.setByteCount(byteCnt);
				de_tmp = RuBindTables.DE_ru_bind_lu62_tbl;
			} else {
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_lu6_tbl);
				ri = RuBindTables.SNAInfo_ru_bind_lu6_tbl[0];
				SNAInfo.setByteCount(byteCnt);
				de_tmp = RuBindTables.DE_ru_bind_lu6_tbl;
			}

			numBytesParsed = de.processHeader(de_tmp, in, offsetInpkt, buffer,
					indntLvl, appRB, nvRB, vDecFields, 3,
					bindVerLvl);

			ri = RuBindTables.SNAInfo_ru_bind_lu2_tbl[0];
			// Takes the end offset left by the LU 6 stage, although the line after the switch
			// reads it again anyway.
			byteCnt = SNAInfo.decodedByteCnt_;

			break;
		} // end case LU6.1, 6.2
		case 5: // LU 5 [NOT USED]
		case 7: // LU 7 [NOT USED]
		default: // LUX
		{

			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_lux_tbl);
			ri = RuBindTables.SNAInfo_ru_bind_lux_tbl[0];
			SNAInfo.setByteCount(byteCnt);
			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_lux_tbl, in, offsetInpkt, buffer,
					indntLvl, appRB, nvRB, vDecFields, 3,
					1);
			break;
		}

		} // end switch lu type

		// Every later stage is seeded with the counter value the previous stage left, so offsets
		// run on across stages.
		byteCnt = SNAInfo.decodedByteCnt_;
		if (numBytesParsed == 0)
			return numBytesParsed;

		// Cryptographic Key Management Information
		RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_crypto_tbl_01);
		ri = RuBindTables.SNAInfo_ru_bind_crypto_tbl_01[0];
		SNAInfo.setByteCount(byteCnt);
		numBytesParsed = de.processHeader(
				RuBindTables.DE_ru_bind_crypto_tbl_01, in, offsetInpkt, buffer,
				indntLvl, appRB, nvRB, vDecFields, 3,
				bindVerLvl);
		byteCnt = SNAInfo.decodedByteCnt_;

		if (numBytesParsed == 0)
			return numBytesParsed;

		// The second crypto stage runs only when RuGlobals.SNA_CRYPTO_FLAG is set; otherwise
		// numBytesParsed keeps the first crypto stage's result for the check below.
		if (RuGlobals.SNA_CRYPTO_FLAG) {
			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_crypto_tbl_02);
			ri = RuBindTables.SNAInfo_ru_bind_crypto_tbl_02[0];
			SNAInfo.setByteCount(byteCnt);
			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_crypto_tbl_02, in, offsetInpkt, buffer,
					indntLvl, appRB, nvRB, vDecFields, 3,
					bindVerLvl);
			byteCnt = SNAInfo.decodedByteCnt_;
		}

		if (numBytesParsed == 0)
			return numBytesParsed;

		// RuGlobals.SNA_REQ picks the PLU table or the retired table; this stage's return value is
		// not kept and only its byte count carries forward.
		if (RuGlobals.SNA_REQ) {

			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_plu_tbl);
			ri = RuBindTables.SNAInfo_ru_bind_plu_tbl[0];
			SNAInfo.setByteCount(byteCnt);
			de.processHeader(RuBindTables.DE_ru_bind_plu_tbl, in,
					offsetInpkt, buffer, indntLvl, appRB, nvRB, vDecFields,
					3, bindVerLvl);

			byteCnt = SNAInfo.decodedByteCnt_;
		} else {
			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_retired_tbl);
			SNAInfo.setByteCount(byteCnt);
			de.processHeader(RuBindTables.DE_retired_tbl, in, offsetInpkt,
					buffer, indntLvl, appRB, nvRB, vDecFields,
					3, bindVerLvl);

			byteCnt = SNAInfo.decodedByteCnt_;

		}

		int availableBytes = in.available();

		// No bytes left returns 1; exactly one byte left takes the final else and returns 0; two
		// or more start the user-data stage.
		if (availableBytes < 1) {
			return 1;
		} else if (availableBytes > 1) {
			// a non-zero length followed by a zero id byte marks structured
			// user data
			in.mark(0);
			int usr_len = in.read();
			int usr_data_id = in.read();
			// Example: a peeked length 0x0C with id byte 0x00 marks structured user data; length
			// 0x05 with id 0x41, or any zero length, marks it unstructured.
			if (usr_len != 0 && usr_data_id == 0) {
				RuGlobals.SNA_STRUCT_USER_DATA_FLAG = true;
			} else {
				RuGlobals.SNA_STRUCT_USER_DATA_FLAG = false;
			}
			in.reset();

			de_info = null;

			if (RuGlobals.SNA_STRUCT_USER_DATA_FLAG) {
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_user_tbl_01);
				ri = RuBindTables.SNAInfo_ru_bind_user_tbl_01[0];
				SNAInfo.setByteCount(byteCnt);
				de_info = RuBindTables.DE_ru_bind_user_tbl_01;
			} else {
				RuBindTables.snaFmt
						.resetInfo(RuBindTables.SNAInfo_ru_bind_user_tbl_00);
				ri = RuBindTables.SNAInfo_ru_bind_user_tbl_00[0];
				SNAInfo.setByteCount(byteCnt);
				// Unstructured user data uses the peeked length as the byte count of element 2 in
				// the shared static table, overwriting the value from the previous BIND.
				RuBindTables.DE_ru_bind_user_tbl_00[2].noOfBytes = usr_len;
				de_info = RuBindTables.DE_ru_bind_user_tbl_00;
			}
			numBytesParsed = de.processHeader(de_info, in, offsetInpkt, buffer,
					indntLvl, appRB, nvRB, vDecFields, 3,
					bindVerLvl);
			byteCnt = SNAInfo.decodedByteCnt_;
			if (numBytesParsed == 0)
				return numBytesParsed;

			if (RuGlobals.SNA_STRUCT_USER_DATA_FLAG) {
				int ret_val = 0;
				// Passes the length less the two peeked bytes; for example, a length of 12 lets
				// subfields run over the next 10 bytes.
				ret_val = decodeStructuredUserFields(in, format, vDecFields,
						buffer, appRB, nvRB, offsetInpkt, indntLvl, de,
						(usr_len - 2));
				// 0 from the subfield loop is returned as is, 99 (unknown subfield type) becomes
				// 1, and any other value falls through to the following stages.
				if (ret_val == 0)
					return ret_val;
				else if (ret_val == 99)
					return 1;
				byteCnt = SNAInfo.decodedByteCnt_;
			}
		}
		else
			return 0;

		// With SNA_REQ set, running out of data here ends the decode with 1; otherwise the next
		// stage still runs.
		if (in.available() < 1 && RuGlobals.SNA_REQ)
			return 1;

		// The URC stage runs after user data; its return value is not kept and only its byte count
		// carries forward.
		RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_urc_tbl);
		ri = RuBindTables.SNAInfo_ru_bind_urc_tbl[0];
		SNAInfo.setByteCount(byteCnt);
		de.processHeader(RuBindTables.DE_ru_bind_urc_tbl, in,
				offsetInpkt, buffer, indntLvl, appRB, nvRB, vDecFields,
				3, bindVerLvl);

		byteCnt = SNAInfo.decodedByteCnt_;
		if ((in.available() < 1 && RuGlobals.SNA_REQ))
			return 1;

		// Repeats the PLU-or-retired choice for the fields after the URC, and this time the result
		// is checked.
		if (RuGlobals.SNA_REQ) {
			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_ru_bind_plu_tbl);
			ri = RuBindTables.SNAInfo_ru_bind_plu_tbl[0];
			SNAInfo.setByteCount(byteCnt);
			numBytesParsed = de.processHeader(
					RuBindTables.DE_ru_bind_plu_tbl, in, offsetInpkt,
					buffer, indntLvl, appRB, nvRB, vDecFields,
					3, bindVerLvl);

			byteCnt = SNAInfo.decodedByteCnt_;
		} else {
			RuBindTables.snaFmt.resetInfo(RuBindTables.SNAInfo_retired_tbl);
			SNAInfo.setByteCount(byteCnt);
			numBytesParsed = de.processHeader(RuBindTables.DE_retired_tbl,
					in, offsetInpkt, buffer, indntLvl, appRB, nvRB,
					vDecFields, 3, bindVerLvl);

			byteCnt = SNAInfo.decodedByteCnt_;
		}

		if (numBytesParsed == 0)
			return numBytesParsed;

		// Returns 2 when control vectors follow, the same value UNBIND returns when bytes remain
		// after the sense data.
		if (RuGlobals.SNA_CTL_VECTORS_PRESENT) {
			return 2;
		}
		return numBytesParsed;
	} // end bind
}
