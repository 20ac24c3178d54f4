/*
 * Decodes a byte stream by peeking at its first byte and using that code to pick a field table,
 * which it then hands to DecodeEngine.processHeader together with the stream, the output buffer,
 * both resource bundles and the position arrays. Each code has two tables, each built on first use
 * and then kept in this instance's fields. When cmmd is 0x04 the summary table is used, and its
 * elements format their values with DataToStringFormat. Otherwise the detail table is used, and
 * its elements share a RuSNAFormat primed with RuSNAInfo entries. A first byte that matches no
 * case decodes nothing and yields 1.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Each instance caches its tables across calls, so reusing one instance skips the setup after the
 * first decode of each code; the fields are written without synchronization.
 */
public class DFCReqRuDecode
{
	/**
	 * Detail tables, one per request code, each created on the first non-summary call for that
	 * code; LUSTAT and SIG hold three elements, the rest one.
	 */
	private DecodeEngineInfo[] deinfo_LUSTAT = null;
	private DecodeEngineInfo[] deinfo_RTR = null;
	private DecodeEngineInfo[] deinfo_BIS = null;
	private DecodeEngineInfo[] deinfo_SBI = null;
	private DecodeEngineInfo[] deinfo_QEC = null;
	private DecodeEngineInfo[] deinfo_QC = null;
	private DecodeEngineInfo[] deinfo_RELQ = null;
	private DecodeEngineInfo[] deinfo_CAN = null;
	private DecodeEngineInfo[] deinfo_CHASE = null;
	private DecodeEngineInfo[] deinfo_SHUTD = null;
	private DecodeEngineInfo[] deinfo_SHUTC = null;
	private DecodeEngineInfo[] deinfo_RSHUTD = null;
	private DecodeEngineInfo[] deinfo_BID = null;
	private DecodeEngineInfo[] deinfo_SIG = null;
	/**
	 * Summary tables, used when cmmd is 0x04; each holds one element, except SIG, which holds two.
	 */
	private DecodeEngineInfo[] deinfo_RTR_summ = null;
	private DecodeEngineInfo[] deinfo_LUSTAT_summ = null;
	private DecodeEngineInfo[] deinfo_BIS_summ = null;
	private DecodeEngineInfo[] deinfo_SBI_summ = null;
	private DecodeEngineInfo[] deinfo_QEC_summ = null;
	private DecodeEngineInfo[] deinfo_QC_summ = null;
	private DecodeEngineInfo[] deinfo_RELQ_summ = null;
	private DecodeEngineInfo[] deinfo_CAN_summ = null;
	private DecodeEngineInfo[] deinfo_CHASE_summ = null;
	private DecodeEngineInfo[] deinfo_SHUTD_summ = null;
	private DecodeEngineInfo[] deinfo_SHUTC_summ = null;
	private DecodeEngineInfo[] deinfo_RSHUTD_summ = null;
	private DecodeEngineInfo[] deinfo_BID_summ = null;
	private DecodeEngineInfo[] deinfo_SIG_summ = null;
	/**
	 * RuSNAInfo entries for the detail tables, one entry per detail element and in the same order,
	 * loaded into a RuSNAFormat through resetInfo.
	 */
	private RuSNAInfo[] snaInfo_RTR = null;
	private RuSNAInfo[] snaInfo_BIS = null;
	private RuSNAInfo[] snaInfo_SBI = null;
	private RuSNAInfo[] snaInfo_QEC = null;
	private RuSNAInfo[] snaInfo_QC = null;
	private RuSNAInfo[] snaInfo_RELQ = null;
	private RuSNAInfo[] snaInfo_CAN = null;
	private RuSNAInfo[] snaInfo_CHASE = null;
	private RuSNAInfo[] snaInfo_SHUTD = null;
	private RuSNAInfo[] snaInfo_SHUTC = null;
	private RuSNAInfo[] snaInfo_RSHUTD = null;
	private RuSNAInfo[] snaInfo_BID = null;
	private RuSNAInfo[] snaInfo_SIG = null;
	private RuSNAInfo[] snaInfo_LUSTAT = null;
	/**
	 * Reassigned every time a detail table is built, so it refers only to the formatter of the
	 * table built most recently; the cached tables are passed their own instance when they are
	 * built.
	 */
	private RuSNAFormat snaFmt = null;
	
	/**
	 * Returns whatever processHeader returns for the chosen table, or 1 for an unknown code;
	 * curpos and line are arrays, so processHeader can update the caller's values in place.
	 */
	public int decode(	ByteArrayInputStream in, 
						int cmmd,
						Vector rdinfo,
						OutputBuffer out,
						ResourceBundle bundle, 
						ResourceBundle altBundle, 
						int[] curpos,
						int[] line ) throws Exception
	{
		// mark then reset rewinds to this position, so the code byte is still unread when
		// processHeader starts; ByteArrayInputStream ignores the mark limit, so 0 does not
		// restrict the rewind.
		in.mark(0);
		// read returns -1 on an empty stream, which matches no case and ends at the final return
		// 1.
		int control = in.read();
		in.reset();
		// A fresh engine per call; only the cached tables and formatters persist between calls.
		DecodeEngine de = new DecodeEngine();
		// Writes the code byte to standard output on every call, whatever the code.
		System.out.println("control in dfcreqdecode class: first byte: " + control);
		switch (control)
		{
			case 0x04:	System.out.println("control in lustat");
						// cmmd 0x04 selects the summary form; any other value selects the detail
						// form, and each form has its own cached table.
						if (cmmd == 0x04)
						{
							// The null check builds the table once; later summary calls for this
							// code reuse the same array.
							if (deinfo_LUSTAT_summ == null)
							{
								deinfo_LUSTAT_summ = new DecodeEngineInfo[1];
								deinfo_LUSTAT_summ[0] = new DecodeEngineInfo();
								// Summary elements name their format key directly and get their
								// own DataToStringFormat, instead of sharing snaFmt.
								deinfo_LUSTAT_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							// The summary path passes 4, 0 as the last two arguments and does not
							// reset SNAInfo's byte count, unlike the detail path.
							return de.processHeader(deinfo_LUSTAT_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						// Detail table for this code: three elements, decoded in array order
						// against vt_dfc_ru, vt_ru_lustat and vt_temp.
						if (deinfo_LUSTAT == null)
						{
							deinfo_LUSTAT = new DecodeEngineInfo[3];
							for (int i = 0; i < 3; i++)
							{
								deinfo_LUSTAT[i] = new DecodeEngineInfo();
							}
							// One RuSNAInfo per detail element, in the same order; the trailing
							// numbers 0, 11 and 12 are passed through as given.
							snaInfo_LUSTAT = new RuSNAInfo[3];
							snaInfo_LUSTAT[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaInfo_LUSTAT[1] = new RuSNAInfo("RU_LUSTAT_002_FMT", false, null, 11);	
							snaInfo_LUSTAT[2] = new RuSNAInfo("RU_LUSTAT_003_FMT", false, null, 12);	
							// The new formatter replaces whatever snaFmt held before; all three
							// LUSTAT elements receive this one instance.
							snaFmt = new RuSNAFormat();
							// Loads the entries into the formatter before any element that uses it
							// is decoded.
							snaFmt.resetInfo(snaInfo_LUSTAT);
							// Detail elements pass null where the summary passes a format key; the
							// keys sit in the RuSNAInfo entries loaded into snaFmt.
							deinfo_LUSTAT[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
							deinfo_LUSTAT[1].addElement(null, 2, snaFmt, RUDefines.vt_ru_lustat, false, 0, true, 0, 0);
							deinfo_LUSTAT[2].addElement(null, 2, snaFmt, RUDefines.vt_temp, false, 0, true, 0, 0);
						}
						// Sets SNAInfo's class-level byte count to zero before each detail decode,
						// so a count left by an earlier unit does not carry into this one.
						SNAInfo.setByteCount(0);
						// Detail decodes pass 3, 1 as the last two arguments, in contrast to 4, 0
						// for summaries.
						return de.processHeader(deinfo_LUSTAT, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Same summary/detail split as the 0x04 case, but both tables decode only the request
			// code.
			case 0x05:	if (cmmd == 0x04)
						{
							if (deinfo_RTR_summ == null)
							{
								deinfo_RTR_summ = new DecodeEngineInfo[1];
								deinfo_RTR_summ[0] = new DecodeEngineInfo();
								deinfo_RTR_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_RTR_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						// A one-element detail table; the RuSNAInfo entry and the formatter are
						// built alongside it, as in the 0x04 case.
						if (deinfo_RTR == null)
						{
							deinfo_RTR = new DecodeEngineInfo[1];
							deinfo_RTR[0] = new DecodeEngineInfo();
							snaInfo_RTR = new RuSNAInfo[1];
							snaInfo_RTR[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							// Overwrites snaFmt; a table built earlier keeps the formatter it was
							// given.
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_RTR);
							deinfo_RTR[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						RuSNAInfo info = snaInfo_RTR[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_RTR, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0x70: one-field summary and detail tables, built and used as in the 0x05 case.
			case 0x70:	if (cmmd == 0x04)
						{
							if (deinfo_BIS_summ == null)
							{
								deinfo_BIS_summ = new DecodeEngineInfo[1];
								deinfo_BIS_summ[0] = new DecodeEngineInfo();
								deinfo_BIS_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_BIS_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_BIS == null)
						{
							deinfo_BIS = new DecodeEngineInfo[1];
							deinfo_BIS[0] = new DecodeEngineInfo();
							snaInfo_BIS = new RuSNAInfo[1];
							snaInfo_BIS[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_BIS);
							deinfo_BIS[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_BIS[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_BIS, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0x71: same one-field pattern, with its own pair of cached tables.
			case 0x71:	if (cmmd == 0x04)
						{
							if (deinfo_SBI_summ == null)
							{
								deinfo_SBI_summ = new DecodeEngineInfo[1];
								deinfo_SBI_summ[0] = new DecodeEngineInfo();
								deinfo_SBI_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_SBI_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_SBI == null)
						{
							deinfo_SBI = new DecodeEngineInfo[1];
							deinfo_SBI[0] = new DecodeEngineInfo();
							snaInfo_SBI = new RuSNAInfo[1];
							snaInfo_SBI[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_SBI);
							deinfo_SBI[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_SBI[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_SBI, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0x80: same one-field pattern as 0x05.
			case 0x80:	if (cmmd == 0x04)
						{
							if (deinfo_QEC_summ == null)
							{
								deinfo_QEC_summ = new DecodeEngineInfo[1];
								deinfo_QEC_summ[0] = new DecodeEngineInfo();
								deinfo_QEC_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_QEC_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_QEC == null)
						{
							deinfo_QEC = new DecodeEngineInfo[1];
							deinfo_QEC[0] = new DecodeEngineInfo();
							snaInfo_QEC = new RuSNAInfo[1];
							snaInfo_QEC[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_QEC);
							deinfo_QEC[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_QEC[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_QEC, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0x81: same one-field pattern as 0x05.
			case 0x81:	if (cmmd == 0x04)
						{
							if (deinfo_QC_summ == null)
							{
								deinfo_QC_summ = new DecodeEngineInfo[1];
								deinfo_QC_summ[0] = new DecodeEngineInfo();
								deinfo_QC_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_QC_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_QC == null)
						{
							deinfo_QC = new DecodeEngineInfo[1];
							deinfo_QC[0] = new DecodeEngineInfo();
							snaInfo_QC = new RuSNAInfo[1];
							snaInfo_QC[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_QC);
							deinfo_QC[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_QC[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_QC, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0x82: same one-field pattern as 0x05.
			case 0x82:	if (cmmd == 0x04)
						{
							if (deinfo_RELQ_summ == null)
							{
								deinfo_RELQ_summ = new DecodeEngineInfo[1];
								deinfo_RELQ_summ[0] = new DecodeEngineInfo();
								deinfo_RELQ_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_RELQ_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_RELQ == null)
						{
							deinfo_RELQ = new DecodeEngineInfo[1];
							deinfo_RELQ[0] = new DecodeEngineInfo();
							snaInfo_RELQ = new RuSNAInfo[1];
							snaInfo_RELQ[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_RELQ);
							deinfo_RELQ[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_RELQ[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_RELQ, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0x83: same one-field pattern as 0x05.
			case 0x83:	if (cmmd == 0x04)
						{
							if (deinfo_CAN_summ == null)
							{
								deinfo_CAN_summ = new DecodeEngineInfo[1];
								deinfo_CAN_summ[0] = new DecodeEngineInfo();
								deinfo_CAN_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_CAN_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_CAN == null)
						{
							deinfo_CAN = new DecodeEngineInfo[1];
							deinfo_CAN[0] = new DecodeEngineInfo();
							snaInfo_CAN = new RuSNAInfo[1];
							snaInfo_CAN[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_CAN);
							deinfo_CAN[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_CAN[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_CAN, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0x84: same one-field pattern as 0x05.
			case 0x84:	if (cmmd == 0x04)
						{
							if (deinfo_CHASE_summ == null)
							{
								deinfo_CHASE_summ = new DecodeEngineInfo[1];
								deinfo_CHASE_summ[0] = new DecodeEngineInfo();
								deinfo_CHASE_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_CHASE_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_CHASE == null)
						{
							deinfo_CHASE = new DecodeEngineInfo[1];
							deinfo_CHASE[0] = new DecodeEngineInfo();
							snaInfo_CHASE = new RuSNAInfo[1];
							snaInfo_CHASE[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_CHASE);
							deinfo_CHASE[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_CHASE[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_CHASE, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0xC0: same one-field pattern as 0x05.
			case 0xC0:	if (cmmd == 0x04)
						{
							if (deinfo_SHUTD_summ == null)
							{
								deinfo_SHUTD_summ = new DecodeEngineInfo[1];
								deinfo_SHUTD_summ[0] = new DecodeEngineInfo();
								deinfo_SHUTD_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_SHUTD_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_SHUTD == null)
						{
							deinfo_SHUTD = new DecodeEngineInfo[1];
							deinfo_SHUTD[0] = new DecodeEngineInfo();
							snaInfo_SHUTD = new RuSNAInfo[1];
							snaInfo_SHUTD[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_SHUTD);
							deinfo_SHUTD[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_SHUTD[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_SHUTD, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0xC1: same one-field pattern as 0x05.
			case 0xC1:	if (cmmd == 0x04)
						{
							if (deinfo_SHUTC_summ == null)
							{
								deinfo_SHUTC_summ = new DecodeEngineInfo[1];
								deinfo_SHUTC_summ[0] = new DecodeEngineInfo();
								deinfo_SHUTC_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_SHUTC_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_SHUTC == null)
						{
							deinfo_SHUTC = new DecodeEngineInfo[1];
							deinfo_SHUTC[0] = new DecodeEngineInfo();
							snaInfo_SHUTC = new RuSNAInfo[1];
							snaInfo_SHUTC[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_SHUTC);
							deinfo_SHUTC[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_SHUTC[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_SHUTC, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0xC2: same one-field pattern as 0x05.
			case 0xC2:	if (cmmd == 0x04)
						{
							if (deinfo_RSHUTD_summ == null)
							{
								deinfo_RSHUTD_summ = new DecodeEngineInfo[1];
								deinfo_RSHUTD_summ[0] = new DecodeEngineInfo();
								deinfo_RSHUTD_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_RSHUTD_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_RSHUTD == null)
						{
							deinfo_RSHUTD = new DecodeEngineInfo[1];
							deinfo_RSHUTD[0] = new DecodeEngineInfo();
							snaInfo_RSHUTD = new RuSNAInfo[1];
							snaInfo_RSHUTD[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_RSHUTD);
							deinfo_RSHUTD[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_RSHUTD[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_RSHUTD, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0xC8: same one-field pattern as 0x05.
			case 0xC8:	if (cmmd == 0x04)
						{
							if (deinfo_BID_summ == null)
							{
								deinfo_BID_summ = new DecodeEngineInfo[1];
								deinfo_BID_summ[0] = new DecodeEngineInfo();
								deinfo_BID_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_BID_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						if (deinfo_BID == null)
						{
							deinfo_BID = new DecodeEngineInfo[1];
							deinfo_BID[0] = new DecodeEngineInfo();
							snaInfo_BID = new RuSNAInfo[1];
							snaInfo_BID[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_BID);
							deinfo_BID[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
						}
						info = snaInfo_BID[0];
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_BID, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
			// Code 0xC9 is the only code whose summary decodes a second element after the request
			// code.
			case 0xC9:	if (cmmd == 0x04)
						{
							if (deinfo_SIG_summ == null)
							{
								// Both summary elements are created before either one is filled,
								// so the array holds no null slot when processHeader walks it.
								deinfo_SIG_summ = new DecodeEngineInfo[2];
								deinfo_SIG_summ[0] = new DecodeEngineInfo();
								deinfo_SIG_summ[1] = new DecodeEngineInfo();
								
								deinfo_SIG_summ[0].addElement("SNA_REQ_CODE_FMT", 1, new DataToStringFormat(), RUDefines.vt_dfc_ru, false, 0, false, 0, 0);
								// The second summary element is checked against vt_ru_sig_code,
								// like the second detail element below.
								deinfo_SIG_summ[1].addElement("RU_SIG_002_FMT", 2, new DataToStringFormat(), RUDefines.vt_ru_sig_code, false, 0, false, 0, 0);
							}
							return de.processHeader(deinfo_SIG_summ, in, curpos, out, line, bundle, altBundle, rdinfo, 4, 0);
						}
						// Detail table for 0xC9: three elements, all sharing one formatter.
						if (deinfo_SIG == null)
						{
							// The loop fills every slot before addElement is called on any of
							// them.
							deinfo_SIG = new DecodeEngineInfo[3];
							for (int i = 0; i < 3; i++)
							{
								deinfo_SIG[i] = new DecodeEngineInfo();
							}
							snaInfo_SIG = new RuSNAInfo[3];
							snaInfo_SIG[0] = new RuSNAInfo("SNA_REQ_CODE_FMT", false, null, 0);	
							// Unlike the LUSTAT entries, whose trailing numbers are 11 and 12, all
							// three entries here pass 0.
							snaInfo_SIG[1] = new RuSNAInfo("RU_SIG_002_FMT", false, null, 0);	
							snaInfo_SIG[2] = new RuSNAInfo("RU_SIG_003_FMT", false, null, 0);	
							snaFmt = new RuSNAFormat();
							snaFmt.resetInfo(snaInfo_SIG);
							deinfo_SIG[0].addElement(null, 1, snaFmt, RUDefines.vt_dfc_ru, false, 0, true, 0, 0);
							deinfo_SIG[1].addElement(null, 2, snaFmt, RUDefines.vt_ru_sig_code, false, 0, true, 0, 0);
							// The third element passes null for the value table and false where
							// the other detail elements pass true.
							deinfo_SIG[2].addElement(null, 2, snaFmt, null, false, 0, false, 0, 0);
						}
						info = snaInfo_SIG[0];
						// As in the other detail paths, the byte count is reset after the table
						// exists and before decoding starts.
						SNAInfo.setByteCount(0);
						return de.processHeader(deinfo_SIG, in, curpos, out, line, bundle, altBundle, rdinfo, 3, 1);
		}
		// Reached only when the first byte matches no case, including -1 from an empty stream;
		// nothing is read from the stream or written to the output.
		return 1;
	}

}
