/*
 * Builds, once when the class is initialized, static tables that tell the trace display's decode
 * engine how to render RU, FMH, PSH, GDS, CV and SUBF records as text. Most record kinds get a
 * summary DecodeEngineInfo array, whose rows use DataToStringFormat or DecFormat, and a full
 * DecodeEngineInfo array, whose data rows use the shared RuSNAFormat snaFmt. A RuSNAInfo array
 * sits beside each full array, giving each row a label key and, where present, a RuSNABitInfo list
 * that splits the row's value into positioned parts. There are no methods: other code reads the
 * public static fields directly once the single static block has run. That block depends on snaFmt
 * and the null field initializers running first, which Java's textual order of static
 * initialization guarantees.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

/**
 * Holds only static state, so no instance is ever needed. Every table is a public, static,
 * non-final field, so any class can read it directly, and a write from anywhere changes what every
 * later reader sees. Names pair up by suffix: DE_x_tbl_summ is the summary, DE_x_tbl_full or
 * DE_x_tbl_00 and onward are the full rows, and SNAInfo_x_tbl with the same suffix holds their
 * RuSNAInfo rows.
 */
public class RuFMDTables {
	/**
	 * These explicit null initializers run in textual order, before the static block further down,
	 * so they do no harm here. If any of these declarations were moved below that block, its
	 * initializer would run after the block and overwrite the finished table with null.
	 */
	public static DecodeEngineInfo[] DE_fmd_ru_rqdis_tbl_full = null;
		public static DecodeEngineInfo[] DE_fmd_ru_rqdis_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_terms0_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_terms0_tbl_full = null;
		public static DecodeEngineInfo[] DE_fmd_ru_ns_dlu_subtbl_full = null;
		public static DecodeEngineInfo[] DE_fmd_ru_nspe_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_nspe_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_nspe_tbl_01 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_nspe_tbl_02 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_inits0_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_inits0_tbl_full = null;
		public static DecodeEngineInfo[] DE_fmd_ru_inits1_rsvd_subtbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_inits12_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_inits12_tbl_full_00 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_inits12_tbl_full_01 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_inits12_tbl_full_02 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_terms1_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_terms1_tbl_full = null;
		public static DecodeEngineInfo[] DE_fmd_ru_terms1_rsvd_subtbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_1_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_1_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_1_tbl_01 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_1_tbl_02 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_1_tbl_03 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_2_tbl_summ=null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_2_tbl_00=null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_2_tbl_01=null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_3_tbl_summ=null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_3_tbl_00=null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_3_tbl_01=null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_8_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_8_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_10_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_10_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_12_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_12_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_psh_10_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_psh_10_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_01 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_02 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_03 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_04 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_05 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_06 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_07 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cnos_tbl_08 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_log_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_log_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cpms_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cpms_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cstat_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_cstat_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_wdp_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_wdp_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_errlog_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_errlog_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_cv_psid_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_subf_msg_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_pipsf_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_pipsf_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_appldata_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_appldata_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_pipdata_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_pipdata_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_errdata_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_errdata_tbl_01 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_errdata_tbl_02 = null;
		public static DecodeEngineInfo[] DE_fmd_gds_errdata_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_map_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_map_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_user_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_user_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_gds_null_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_gds_null_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_5_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_5_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_subf_security_len_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_subf_security_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_subf_luwid_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_subf_luwid_tbl_01 = null;
		public static DecodeEngineInfo[] DE_fmd_subf_conv_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_5_non62_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_5_non62_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_6_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_6_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_6_fix1_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_6_var1_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_6_fix2_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_6_var2_tbl = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_4_tbl_summ = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_4_tbl_00 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_4_tbl_01 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_4_tbl_02 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_4_tbl_03 = null;
		public static DecodeEngineInfo[] DE_fmd_ru_fmh_4_tbl_04 = null;
		/**
		 * Each RuSNAInfo array has the same length as its DE full array, or is one shorter exactly
		 * when DE row 0 is a header row, checked section by section below. For example, ns_dlu has
		 * 5 DE rows and 4 RuSNAInfo rows because DE row 0 is a header, so DE row k lines up with
		 * RuSNAInfo row k-1.
		 */
		public static RuSNAInfo[] SNAInfo_fmd_ru_rqdis_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_terms0_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_ns_dlu_subtbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_nspe_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_nspe_tbl_01 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_nspe_tbl_02 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_inits0_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_inits12_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_inits12_tbl_01 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_inits12_tbl_02 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_inits1_rsvd_subtbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_terms1_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_terms1_rsvd_subtbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_1_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_1_tbl_01 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_1_tbl_02 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_1_tbl_03 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_2_tbl_00=null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_2_tbl_01=null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_3_tbl_00=null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_3_tbl_01=null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_8_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_10_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_12_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_psh_10_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cnos_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cnos_tbl_01 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cnos_tbl_02 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cnos_tbl_03 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cnos_tbl_04 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cnos_tbl_05 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cnos_tbl_06 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cnos_tbl_07 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cnos_tbl_08 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_log_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cpms_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_cstat_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_wdp_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_errlog_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_cv_psid_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_subf_msg_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_pipsf_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_appldata_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_pipdata_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_errdata_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_errdata_tbl_01 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_errdata_tbl_02 = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_map_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_user_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_gds_null_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_5_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_subf_security_len_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_subf_security_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_subf_luwid_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_subf_luwid_tbl_01 = null;
		public static RuSNAInfo[] SNAInfo_fmd_subf_conv_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_5_non62_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_6_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_6_fix1_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_6_var1_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_6_fix2_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_6_var2_tbl = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_4_tbl_00 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_4_tbl_01 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_4_tbl_02 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_4_tbl_03 = null;
		public static RuSNAInfo[] SNAInfo_fmd_ru_fmh_4_tbl_04 = null;
		/**
		 * One RuSNAFormat instance serves every full-table data row in the class. It must stay
		 * declared above the static block: static initializers run top to bottom, and the block
		 * passes snaFmt to addElement, which would otherwise receive null.
		 */
		public static RuSNAFormat snaFmt = new RuSNAFormat();
		
		 /**
		  * Runs once, on first initialization of the class, for example on the first read of any
		  * of these fields; the JVM makes other threads wait until it finishes. An exception
		  * anywhere in it surfaces as ExceptionInInitializerError, and later accesses fail with
		  * NoClassDefFoundError, so one bad index here disables every table. Each section follows
		  * the same order: allocate the arrays, put a new DecodeEngineInfo into every slot, then
		  * call addElement. The order matters because the slots of a new object array start out
		  * null.
		  */
		 static
	{
		//
		// fmd_ru_rqdis_tbl
		//
		DE_fmd_ru_rqdis_tbl_summ = new DecodeEngineInfo[1];
		// The full array has no header row, so SNAInfo_fmd_ru_rqdis_tbl has the same length, 2,
		// and row i of one matches row i of the other.
		DE_fmd_ru_rqdis_tbl_full = new DecodeEngineInfo[2];
		SNAInfo_fmd_ru_rqdis_tbl = new RuSNAInfo[2];
		
		DE_fmd_ru_rqdis_tbl_summ[0] = new DecodeEngineInfo();
		// Only the full array is looped over; the single summary slot was filled on its own line
		// just above.
		for (int i = 0; i < DE_fmd_ru_rqdis_tbl_full.length; i++)
			DE_fmd_ru_rqdis_tbl_full[i] = new DecodeEngineInfo();
		
		// The summary row and full row 0 take the same second argument, 3, and the same value
		// table, vt_fmd_ru. They differ in format, a fresh DataToStringFormat against the shared
		// snaFmt, and in the seventh argument. Every summary row in the class passes false there
		// and every full row passes true.
		DE_fmd_ru_rqdis_tbl_summ[0].addElement(null, 3, new DataToStringFormat(), RUDefines.vt_fmd_ru, false, 0, false, 0, 0);
		DE_fmd_ru_rqdis_tbl_full[0].addElement(null, 3, snaFmt, RUDefines.vt_fmd_ru, false, 0, true, 0, 0); // table 0
		// Row 0 gets a RuSNAInfo with a null label, false, no part list and 0. The only value
		// table tied to this row is the vt_fmd_ru passed to addElement above.
		SNAInfo_fmd_ru_rqdis_tbl[0] = new RuSNAInfo(null, false, null, 0);
		
		DE_fmd_ru_rqdis_tbl_full[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0); // table 1
		// The two parts chain by their first two arguments. The part starting at 0 with count 4
		// ends where the next begins (0+4=4), and 4+4=8 closes the span, so together they cover
		// positions 0 through 7 with no gap.
		RuSNABitInfo bitinf_005 = new RuSNABitInfo(0,4,"RU_RQDIS_003_FMT",RUDefines.vt_ru_rqdis_type,0x00);
		RuSNABitInfo bitinf_0049 = new RuSNABitInfo(4,4,"RU_RQDIS_004_FMT",RUDefines.vt_gbl_no,0x00);
		RuSNABitInfo[] rnbi_005= new RuSNABitInfo[2];
		rnbi_005[0]=bitinf_005;
		rnbi_005[1]=bitinf_0049;
		SNAInfo_fmd_ru_rqdis_tbl[1] = new RuSNAInfo(null,false,rnbi_005,0);
		
		//
		// fmd_ru_terms0_tbl
		//
		DE_fmd_ru_terms0_tbl_summ = new DecodeEngineInfo[2];
		// terms0 has two summary rows, two full rows and two RuSNAInfo rows; there is no header
		// row, so the full and RuSNAInfo arrays line up index for index.
		DE_fmd_ru_terms0_tbl_full = new DecodeEngineInfo[2];
		SNAInfo_fmd_ru_terms0_tbl = new RuSNAInfo[2];
		
		DE_fmd_ru_terms0_tbl_summ[0] = new DecodeEngineInfo();
		
		// One loop fills both arrays using the full array's length. This works only while both
		// arrays have length 2: a shorter summary array would throw
		// ArrayIndexOutOfBoundsException, and a longer one would keep null slots that the
		// addElement calls below would hit.
		for (int i = 0; i < DE_fmd_ru_terms0_tbl_full.length; i++){
			DE_fmd_ru_terms0_tbl_full[i] = new DecodeEngineInfo();
			DE_fmd_ru_terms0_tbl_summ[i] = new DecodeEngineInfo();
		}//for
		
		DE_fmd_ru_terms0_tbl_summ[0].addElement(null, 3, new DataToStringFormat(), RUDefines.vt_fmd_ru, false, 0, false, 0, 0);
		// Summary row 1 uses the label key RU_TERMS0_002_FMT, the same key given to RuSNAInfo row
		// 1 below, so the summary and full views of that row share one label.
		DE_fmd_ru_terms0_tbl_summ[1].addElement("RU_TERMS0_002_FMT", 1, new DataToStringFormat(), null, false, 0, false, 0, 0);
		
		DE_fmd_ru_terms0_tbl_full[0].addElement(null, 3, snaFmt, RUDefines.vt_fmd_ru, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_terms0_tbl[0] = new RuSNAInfo(null,false,null,0);
		
		DE_fmd_ru_terms0_tbl_full[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// The six parts below chain from 0 to 8 with no gap: 0+2=2, 2+1=3, 3+1=4, 4+1=5, 5+2=7 and
		// 7+1=8. The array keeps them in that order. Only the second part carries a nonzero last
		// argument, 0x37, and the part at position 7 has neither a label nor a value table.
		RuSNABitInfo bitinf_011 = new RuSNABitInfo(0,2,null,RUDefines.vt_ru_terms_session,0x00);
		RuSNABitInfo bitinf_0111 = new RuSNABitInfo(2,1,"RU_TERMS0_004_FMT",RUDefines.vt_ru_terms_type1,0x37);
		RuSNABitInfo bitinf_01111 = new RuSNABitInfo(3,1,"RU_TERMS0_005_FMT",RUDefines.vt_gbl_no,0x00);
		RuSNABitInfo bitinf_01112 = new RuSNABitInfo(4,1,null,RUDefines.vt_ru_terms_type2,0x00);
		RuSNABitInfo bitinf_01113 = new RuSNABitInfo(5,2,null,RUDefines.vt_ru_terms_sel,0x00);
		RuSNABitInfo bitinf_01114 = new RuSNABitInfo(7,1,null,null,0x00);
		
		RuSNABitInfo[] rnbi_01= new RuSNABitInfo[6];
		rnbi_01[0]=bitinf_011;
		rnbi_01[1]=bitinf_0111;
		rnbi_01[2]=bitinf_01111;
		rnbi_01[3]=bitinf_01112;
		rnbi_01[4]=bitinf_01113;
		rnbi_01[5]=bitinf_01114;
		// Gives the row label RU_TERMS0_002_FMT and attaches the six-part list built above to the
		// one-unit full row 1.
		SNAInfo_fmd_ru_terms0_tbl[1] = new RuSNAInfo("RU_TERMS0_002_FMT",false,rnbi_01,0);
		
		//
		// fmd_ru_ns_dlu_subtbl
		//
		DE_fmd_ru_ns_dlu_subtbl_full = new DecodeEngineInfo[5];
		
		// Four RuSNAInfo rows serve five DE rows. DE row 0 is a header with no RuSNAInfo, so DE
		// row k uses RuSNAInfo row k-1; DE row 4 (second argument 2), for example, uses row 3,
		// SNA_RETIRED_STR.
		SNAInfo_fmd_ru_ns_dlu_subtbl = new RuSNAInfo[4];
		
		for (int i = 0; i < DE_fmd_ru_ns_dlu_subtbl_full.length; i++){
			DE_fmd_ru_ns_dlu_subtbl_full[i] = new DecodeEngineInfo();
		}//for
		
		// A header row passes a label key, a second argument of 0 and a null format, while data
		// rows pass snaFmt. Every header row in this class has exactly this shape and sits at
		// index 0 of its array.
		DE_fmd_ru_ns_dlu_subtbl_full[0].addElement("RU_NS_DLU_HDR_STR", 0, null, null, false, 0, true, 0, 0);
		
		DE_fmd_ru_ns_dlu_subtbl_full[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_ns_dlu_subtbl[0] = new RuSNAInfo("RU_NS_DLU_001_FMT",false,null,0);
		
		DE_fmd_ru_ns_dlu_subtbl_full[2].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		// This RU_LEN_STR row carries a nonzero last argument, 0x36, and the DE row after it
		// passes 0 as its second argument. nspe_tbl_02 below repeats the same pairing twice.
		SNAInfo_fmd_ru_ns_dlu_subtbl[1] = new RuSNAInfo("RU_LEN_STR",false,null,0x36);
		
		DE_fmd_ru_ns_dlu_subtbl_full[3].addElement(null, 0, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_ns_dlu_subtbl[2] = new RuSNAInfo("RU_NS_DLU_003_FMT",false,null,0);
		
		DE_fmd_ru_ns_dlu_subtbl_full[4].addElement(null, 2, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_ns_dlu_subtbl[3] = new RuSNAInfo("SNA_RETIRED_STR",false,null,0);
		
		//
		// fmd_ru_nspe_tbl
		//
		DE_fmd_ru_nspe_tbl_summ = new DecodeEngineInfo[2];
		// The summary and _00 arrays both have length 2. nspe_tbl_00 has no header row, so its
		// RuSNAInfo array is also 2 long; nspe_tbl_02 is built separately further down.
		DE_fmd_ru_nspe_tbl_00 = new DecodeEngineInfo[2];
		SNAInfo_fmd_ru_nspe_tbl_00 = new RuSNAInfo[2];
		
		// The summary array's length bounds the loop that also fills _00, which holds only while
		// both arrays are 2 long.
		for (int i = 0; i < DE_fmd_ru_nspe_tbl_summ.length; i++){
			DE_fmd_ru_nspe_tbl_summ[i] = new DecodeEngineInfo();
			DE_fmd_ru_nspe_tbl_00[i] = new DecodeEngineInfo();
		}//for
		
		// The summary mirrors full rows 0 and 1. Row 0 uses the same 3 and vt_fmd_ru as full row
		// 0, and row 1 carries RU_NSPE_002_FMT, the label of RuSNAInfo row 1.
		DE_fmd_ru_nspe_tbl_summ[0].addElement(null, 3, new DataToStringFormat(), RUDefines.vt_fmd_ru, false, 0, false, 0, 0);
		DE_fmd_ru_nspe_tbl_summ[1].addElement("RU_NSPE_002_FMT", 1, new DataToStringFormat(), null, false, 0, false, 0, 0);
		
		DE_fmd_ru_nspe_tbl_00[0].addElement(null, 3, snaFmt, RUDefines.vt_fmd_ru, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_nspe_tbl_00[0] = new RuSNAInfo(null,false,null,0);
		
		DE_fmd_ru_nspe_tbl_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// The 22 parts fall into four runs by last argument. The first run, 0x3a plus one 0x6a,
		// starts at 0,1,2,3,4,6,7. The 0x3b run starts at 0,1,2,3,4,5,7, the 0x3c run at 0 through
		// 6, and a single 0x3d part sits at 7. Each part has count 1, and start positions restart
		// at 0 with every new run, so within a run no position repeats.
		RuSNABitInfo[] rnbi_02= new RuSNABitInfo[22];
		rnbi_02[0]= new RuSNABitInfo(0,1,"RU_NSPE_003_FMT",null,0x3a);
		rnbi_02[1]= new RuSNABitInfo(1,1,"RU_NSPE_004_FMT",null,0x3a);
		rnbi_02[2]= new RuSNABitInfo(2,1,"RU_NSPE_005_FMT",null,0x3a);
		rnbi_02[3]= new RuSNABitInfo(3,1,"RU_NSPE_006_FMT",null,0x3a);
		rnbi_02[4]= new RuSNABitInfo(4,1,"RU_NSPE_007_FMT",null,0x6a);
		rnbi_02[5]= new RuSNABitInfo(6,1,"RU_NSPE_008_FMT",null,0x3a);
		rnbi_02[6]= new RuSNABitInfo(7,1,"RU_NSPE_009_FMT",null,0x3a);
		rnbi_02[7]= new RuSNABitInfo(0,1,"RU_NSPE_010_FMT",null,0x3b);
		rnbi_02[8]= new RuSNABitInfo(1,1,"RU_NSPE_011_FMT",null,0x3b);
		rnbi_02[9]= new RuSNABitInfo(2,1,"RU_NSPE_012_FMT",null,0x3b);
		rnbi_02[10]= new RuSNABitInfo(3,1,"RU_NSPE_013_FMT",null,0x3b);
		rnbi_02[11]= new RuSNABitInfo(4,1,"RU_NSPE_014_FMT",null,0x3b);
		rnbi_02[12]= new RuSNABitInfo(5,1,"RU_NSPE_015_FMT",null,0x3b);
		rnbi_02[13]= new RuSNABitInfo(7,1,"RU_NSPE_016_FMT",null,0x3b);
		rnbi_02[14]= new RuSNABitInfo(0,1,"RU_NSPE_017_FMT",null,0x3c);
		rnbi_02[15]= new RuSNABitInfo(1,1,"RU_NSPE_018_FMT",null,0x3c);
		rnbi_02[16]= new RuSNABitInfo(2,1,"RU_NSPE_019_FMT",null,0x3c);
		rnbi_02[17]= new RuSNABitInfo(3,1,"RU_NSPE_020_FMT",null,0x3c);
		rnbi_02[18]= new RuSNABitInfo(4,1,"RU_NSPE_021_FMT",null,0x3c);
		rnbi_02[19]= new RuSNABitInfo(5,1,"RU_NSPE_022_FMT",null,0x3c);
		rnbi_02[20]= new RuSNABitInfo(6,1,"RU_NSPE_023_FMT",null,0x3c);
		rnbi_02[21]= new RuSNABitInfo(7,1,"RU_NSPE_024_FMT",null,0x3d);
		// Unlike most rows, this RuSNAInfo has both a part list and a nonzero last argument, 0x39.
		// fmh_6 row 3 further down is the only other row built with both.
		SNAInfo_fmd_ru_nspe_tbl_00[1] = new RuSNAInfo("RU_NSPE_002_FMT",false,rnbi_02,0x39);
		
		// nspe_tbl_02 has six rows, no header and no summary, so its RuSNAInfo array matches it
		// index for index.
		DE_fmd_ru_nspe_tbl_02 = new DecodeEngineInfo[6];
		SNAInfo_fmd_ru_nspe_tbl_02 = new RuSNAInfo[6];
		
		for (int i = 0; i < DE_fmd_ru_nspe_tbl_02.length; i++){
			DE_fmd_ru_nspe_tbl_02[i] = new DecodeEngineInfo();
		}//for
		
		DE_fmd_ru_nspe_tbl_02[0].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_nspe_tbl_02[0] = new RuSNAInfo("RU_NSPE_027_FMT",false,null,0);
		
		DE_fmd_ru_nspe_tbl_02[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		// Rows 1 and 4 both pair RU_LEN_STR with a nonzero last argument, 0x3e and 0x3f. Each is
		// followed by a row whose second argument is 0, rows 2 and 5.
		SNAInfo_fmd_ru_nspe_tbl_02[1] = new RuSNAInfo("RU_LEN_STR",false,null,0x3e);
		
		DE_fmd_ru_nspe_tbl_02[2].addElement(null, 0, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_nspe_tbl_02[2] = new RuSNAInfo("RU_NSPE_029_FMT",false,null,0);
		
		DE_fmd_ru_nspe_tbl_02[3].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_nspe_tbl_02[3] = new RuSNAInfo("RU_NSPE_030_FMT",false,null,0);
		
		DE_fmd_ru_nspe_tbl_02[4].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_nspe_tbl_02[4] = new RuSNAInfo("RU_LEN_STR",false,null,0x3f);
		
		DE_fmd_ru_nspe_tbl_02[5].addElement(null, 0, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_nspe_tbl_02[5] = new RuSNAInfo("RU_NSPE_032_FMT",false,null,0);
		
		//
		// fmd_ru_inits0_tbl
		//
		DE_fmd_ru_inits0_tbl_summ = new DecodeEngineInfo[5];
		// The inits0 summary has five rows against three full rows, so the two arrays cannot be
		// filled by one loop alone; the full and RuSNAInfo arrays are both 3 long, with no header.
		DE_fmd_ru_inits0_tbl_full = new DecodeEngineInfo[3];
		SNAInfo_fmd_ru_inits0_tbl = new RuSNAInfo[3];
		
		// The loop runs to the full array's length, 3, and so fills only summary rows 0 to 2.
		for (int i = 0; i < DE_fmd_ru_inits0_tbl_full.length; i++){
			DE_fmd_ru_inits0_tbl_full[i] = new DecodeEngineInfo();
			DE_fmd_ru_inits0_tbl_summ[i] = new DecodeEngineInfo();
		}//for
		
		// Summary rows 3 and 4 get their objects here because the loop above stopped at 3. Without
		// these lines, the addElement calls on those rows below would hit null.
		DE_fmd_ru_inits0_tbl_summ[3] = new DecodeEngineInfo();
		DE_fmd_ru_inits0_tbl_summ[4] = new DecodeEngineInfo();
		
		// One DataToStringFormat instance is shared by summary rows 0 and 4, so any state it holds
		// is common to both rows.
		DataToStringFormat ru_init_tbl0_info=new DataToStringFormat();
		
		// Rows 0 and 1 pass 2 as the last argument and the later rows pass 0. Row 1 also passes a
		// negative second argument, -3, with no label and no format.
		DE_fmd_ru_inits0_tbl_summ[0].addElement(null, 3, ru_init_tbl0_info, RUDefines.vt_fmd_ru, false, 0, false, 0, 2);
		DE_fmd_ru_inits0_tbl_summ[1].addElement(null, -3, null, null, false, 0, false, 0, 2);
		DE_fmd_ru_inits0_tbl_summ[2].addElement("SNA_FMT_D", 4, new DecFormat(), null, false, 0, false, 0, 0);
		DE_fmd_ru_inits0_tbl_summ[3].addElement(null, 2, null, null, false, 0, false, 0, 0);
		// Summary row 4 uses vt_ru_inits_ps, the same value table as the part at position 6 of
		// full row 1, and shares its format object with row 0.
		DE_fmd_ru_inits0_tbl_summ[4].addElement(null, 1, ru_init_tbl0_info, RUDefines.vt_ru_inits_ps, false, 0, false, 0, 0);
		
		DE_fmd_ru_inits0_tbl_full[0].addElement(null, 3, snaFmt, RUDefines.vt_fmd_ru, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_inits0_tbl[0] = new RuSNAInfo(null,false,null,0);
		
		DE_fmd_ru_inits0_tbl_full[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// The parts start at 0 (count 4), 6 and 7 (count 1 each). Because 0+4=4, positions 4 and 5
		// belong to no part. Only the part at 7 has a label.
		RuSNABitInfo bitinf_03=new RuSNABitInfo(0,4,null,null,0);
		RuSNABitInfo bitinf_043=new RuSNABitInfo(6,1,null,RUDefines.vt_ru_inits_ps,0);
		RuSNABitInfo bitinf_044=new RuSNABitInfo(7,1,"RU_INITS0_004_FMT",RUDefines.vt_gbl_no,0);
		RuSNABitInfo[] rnbi_06 = new RuSNABitInfo[3];
		rnbi_06[0]=bitinf_03;
		rnbi_06[1]=bitinf_043;
		rnbi_06[2]=bitinf_044;
		
		SNAInfo_fmd_ru_inits0_tbl[1] = new RuSNAInfo(null, false, rnbi_06, 0);
		
		// The last full row passes 8 as its second argument and takes its text from the label
		// RU_INITS0_005_FMT, with no part list.
		DE_fmd_ru_inits0_tbl_full[2].addElement(null, 8, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_inits0_tbl[2] = new RuSNAInfo("RU_INITS0_005_FMT",false,null,0);
		
		//
		// fmd_ru_inits12_tbl
		//
		
		DE_fmd_ru_inits12_tbl_summ = new DecodeEngineInfo[4];
		// inits12 uses three full arrays of lengths 4, 1 and 2, each matched by a RuSNAInfo array
		// of the same length, since none starts with a header row.
		DE_fmd_ru_inits12_tbl_full_00 = new DecodeEngineInfo[4];
		DE_fmd_ru_inits12_tbl_full_01 = new DecodeEngineInfo[1];
		DE_fmd_ru_inits12_tbl_full_02 = new DecodeEngineInfo[2];
		SNAInfo_fmd_ru_inits12_tbl_00 = new RuSNAInfo[4];
		SNAInfo_fmd_ru_inits12_tbl_01 = new RuSNAInfo[1];
		SNAInfo_fmd_ru_inits12_tbl_02 = new RuSNAInfo[2];
		
		// The loop fills full_00 and the four-row summary together, which holds only while both
		// stay 4 long.
		for (int i = 0; i < DE_fmd_ru_inits12_tbl_full_00.length; i++){
			DE_fmd_ru_inits12_tbl_full_00[i] = new DecodeEngineInfo();
			DE_fmd_ru_inits12_tbl_summ[i] = new DecodeEngineInfo();
		}//for
		
		// The one-row and two-row arrays are filled by hand, because the loop above only covers
		// arrays of length 4.
		DE_fmd_ru_inits12_tbl_full_01[0] = new DecodeEngineInfo();
		DE_fmd_ru_inits12_tbl_full_02[0] = new DecodeEngineInfo();
		DE_fmd_ru_inits12_tbl_full_02[1] = new DecodeEngineInfo();
		
		DataToStringFormat ru_init_tbl12_info=new DataToStringFormat();
		
		// This summary has the same four-row shape as the inits0 summary, but row 0 passes a null
		// format and row 1 passes -1 instead of -3. The fourth row carries the label SNA_TYPE_FMT
		// with its own DataToStringFormat.
		DE_fmd_ru_inits12_tbl_summ[0].addElement(null, 3, null, RUDefines.vt_fmd_ru, false, 0, false, 0, 2);
		DE_fmd_ru_inits12_tbl_summ[1].addElement(null, -1, null, null, false, 0, false, 0, 2);
		DE_fmd_ru_inits12_tbl_summ[2].addElement("SNA_FMT_D", 4, new DecFormat(), null, false, 0, false, 0, 0);
		DE_fmd_ru_inits12_tbl_summ[3].addElement("SNA_TYPE_FMT", 1, ru_init_tbl12_info, null, false, 0, false, 0, 0);
		
		DE_fmd_ru_inits12_tbl_full_00[0].addElement(null, 3, snaFmt, RUDefines.vt_fmd_ru, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_inits12_tbl_00[0] = new RuSNAInfo(null,false,null,0);
		
		DE_fmd_ru_inits12_tbl_full_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// A single part at 0 with count 4 covers positions 0 to 3 (0+4=4); no part covers 4 to 7.
		RuSNABitInfo ru_init12_00_1_bitinf_01=new RuSNABitInfo(0,4,null,null,0);
		RuSNABitInfo[] ru_init12_00_1_bitinf = new RuSNABitInfo[1];
		ru_init12_00_1_bitinf[0]=ru_init12_00_1_bitinf_01;
		
		SNAInfo_fmd_ru_inits12_tbl_00[1] = new RuSNAInfo(null, false, ru_init12_00_1_bitinf, 0);
		
		DE_fmd_ru_inits12_tbl_full_00[2].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// The parts start at 0 (count 2, last argument 0x40) and at 6 (count 1), so positions 2 to
		// 5 and 7 belong to no part. The part at 6 reuses vt_ru_inits_ps, as in inits0.
		RuSNABitInfo ru_init12_00_2_bitinf_01=new RuSNABitInfo(0,2,null,RUDefines.vt_ru_inits_type1,0x40);
		RuSNABitInfo ru_init12_00_2_bitinf_02=new RuSNABitInfo(6,1,"RU_INITS12_005_FMT",RUDefines.vt_ru_inits_ps,0x00);
		RuSNABitInfo[] ru_init12_00_2_bitinf = new RuSNABitInfo[2];
		ru_init12_00_2_bitinf[0]=ru_init12_00_2_bitinf_01;
		ru_init12_00_2_bitinf[1]=ru_init12_00_2_bitinf_02;
		
		SNAInfo_fmd_ru_inits12_tbl_00[2] = new RuSNAInfo(null, false, ru_init12_00_2_bitinf, 0);
		DE_fmd_ru_inits12_tbl_full_00[3].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// The parts chain 0+1=1 and 1+1=2, then resume at 5 with count 2, so 5+2=7; positions 2 to
		// 4 and 7 belong to no part.
		RuSNABitInfo ru_init12_00_3_bitinf_01=new RuSNABitInfo(0,1,"RU_INITS12_007_FMT",RUDefines.vt_gbl_no,0x00);
		RuSNABitInfo ru_init12_00_3_bitinf_02=new RuSNABitInfo(1,1,"RU_INITS12_008_FMT",RUDefines.vt_gbl_no,0x00);
		RuSNABitInfo ru_init12_00_3_bitinf_03=new RuSNABitInfo(5,2,null,RUDefines.vt_ru_inits_qp,0x00);
		RuSNABitInfo[] ru_init12_00_3_bitinf = new RuSNABitInfo[3];
		ru_init12_00_3_bitinf[0]=ru_init12_00_3_bitinf_01;
		ru_init12_00_3_bitinf[1]=ru_init12_00_3_bitinf_02;
		ru_init12_00_3_bitinf[2]=ru_init12_00_3_bitinf_03;
		
		SNAInfo_fmd_ru_inits12_tbl_00[3] = new RuSNAInfo("RU_INITS12_006_FMT", false, ru_init12_00_3_bitinf, 0);
		
		DE_fmd_ru_inits12_tbl_full_01[0].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		// Both reserved rows use the label SNA_RESERVED_STR with no part list: one here with
		// second argument 1 in full_01, and the first row of full_02 with 2.
		SNAInfo_fmd_ru_inits12_tbl_01[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		DE_fmd_ru_inits12_tbl_full_02[0].addElement(null, 2, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_inits12_tbl_02[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		DE_fmd_ru_inits12_tbl_full_02[1].addElement(null, 8, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_inits12_tbl_02[1] = new RuSNAInfo("RU_INITS12_010_FMT",false,null,0);
		
		//
		// fmd_ru_inits1_rsvd_subtbl
		//
		
		DE_fmd_ru_inits1_rsvd_subtbl = new DecodeEngineInfo[1];
		// A single reserved row, filled inline since the array has only one slot; the same shape
		// appears as terms1_rsvd_subtbl with second argument 2.
		DE_fmd_ru_inits1_rsvd_subtbl[0] = new DecodeEngineInfo();
		SNAInfo_fmd_ru_inits1_rsvd_subtbl = new RuSNAInfo[1];
		
		DE_fmd_ru_inits1_rsvd_subtbl[0].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_inits1_rsvd_subtbl[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		//
		// fmd_ru_terms1_tbl
		//
		DE_fmd_ru_terms1_tbl_summ = new DecodeEngineInfo[3];
		// terms1 has seven full rows, with no header, and seven RuSNAInfo rows, plus three summary
		// rows that are filled separately.
		DE_fmd_ru_terms1_tbl_full = new DecodeEngineInfo[7];
		SNAInfo_fmd_ru_terms1_tbl = new RuSNAInfo[7];
		
		// Each array gets its own loop bound by its own length, so the 7-row and 3-row arrays can
		// change size independently.
		for (int i = 0; i < DE_fmd_ru_terms1_tbl_full.length; i++){
			DE_fmd_ru_terms1_tbl_full[i] = new DecodeEngineInfo();
		}//for
		
		for (int i = 0; i < DE_fmd_ru_terms1_tbl_summ.length; i++){
			DE_fmd_ru_terms1_tbl_summ[i] = new DecodeEngineInfo();
		}//for
		
		// Same three summary rows as inits12's first three: vt_fmd_ru with 3, a -1 row, and
		// SNA_FMT_D through a DecFormat with 4. The first two pass 2 as the last argument.
		DE_fmd_ru_terms1_tbl_summ[0].addElement(null, 3, null, RUDefines.vt_fmd_ru, false, 0, false, 0, 2);
		DE_fmd_ru_terms1_tbl_summ[1].addElement(null, -1, null, null, false, 0, false, 0, 2);
		DE_fmd_ru_terms1_tbl_summ[2].addElement("SNA_FMT_D", 4, new DecFormat(), null, false, 0, false, 0, 0);
		
		DE_fmd_ru_terms1_tbl_full[0].addElement(null, 3, snaFmt, RUDefines.vt_fmd_ru, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_terms1_tbl[0] = new RuSNAInfo(null,false,null,0);
		
		DE_fmd_ru_terms1_tbl_full[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// Parts at 0 (count 4) and 7 (count 1) both carry the label SNA_FMT_D. Since 0+4=4,
		// positions 4 to 6 belong to no part; only the part at 7 has a value table,
		// vt_ru_terms_fi.
		RuSNABitInfo ru_terms1_1_bitinf_01=new RuSNABitInfo(0,4,"SNA_FMT_D",null,0x00);
		RuSNABitInfo ru_terms1_1_bitinf_02=new RuSNABitInfo(7,1,"SNA_FMT_D",RUDefines.vt_ru_terms_fi,0x00);
		RuSNABitInfo[] ru_terms1_1_bitinf = new RuSNABitInfo[2];
		ru_terms1_1_bitinf[0]=ru_terms1_1_bitinf_01;
		ru_terms1_1_bitinf[1]=ru_terms1_1_bitinf_02;
		SNAInfo_fmd_ru_terms1_tbl[1] = new RuSNAInfo(null, false, ru_terms1_1_bitinf, 0);
		
		DE_fmd_ru_terms1_tbl_full[2].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// 0+2=2, 2+1=3 and 3+1=4 chain, the fifth entry covers position 4, and the fourth entry
		// starts at 5.
		RuSNABitInfo ru_terms1_2_bitinf_01=new RuSNABitInfo(0,2,null,RUDefines.vt_ru_terms_session,0x00);
		RuSNABitInfo ru_terms1_2_bitinf_02=new RuSNABitInfo(2,1,"RU_TERMS1_006_FMT",RUDefines.vt_ru_terms_type1,0x41);
		RuSNABitInfo ru_terms1_2_bitinf_03=new RuSNABitInfo(3,1,"RU_TERMS1_007_FMT",RUDefines.vt_gbl_no,0x00);
		RuSNABitInfo ru_terms1_2_bitinf_04=new RuSNABitInfo(5,2,null,RUDefines.vt_ru_terms_sel,0x00);
		RuSNABitInfo ru_terms1_2_bitinf_05=new RuSNABitInfo(4,1,null,RUDefines.vt_ru_terms_type2,0x00);
		// These are the same start, count and value-table entries as rnbi_01 in terms0, without
		// its unnamed part at 7, and with the positions 4 and 5 entries listed in swapped order.
		// The second part's last argument is 0x41 here, against 0x37 there.
		RuSNABitInfo[] ru_terms1_2_bitinf = new RuSNABitInfo[5];
		ru_terms1_2_bitinf[0]=ru_terms1_2_bitinf_01;
		ru_terms1_2_bitinf[1]=ru_terms1_2_bitinf_02;
		ru_terms1_2_bitinf[2]=ru_terms1_2_bitinf_03;
		ru_terms1_2_bitinf[3]=ru_terms1_2_bitinf_04;
		ru_terms1_2_bitinf[4]=ru_terms1_2_bitinf_05;
		
		SNAInfo_fmd_ru_terms1_tbl[2] = new RuSNAInfo("RU_TERMS1_004_FMT", false, ru_terms1_2_bitinf, 0);
		
		DE_fmd_ru_terms1_tbl_full[3].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// Two one-position parts at 0 and 1, each with a label and its own value table,
		// vt_ru_terms_reason and vt_ru_terms_ttpye; positions 2 to 7 belong to no part.
		RuSNABitInfo ru_terms1_3_bitinf_01=new RuSNABitInfo(0,1,"RU_TERMS1_011_FMT",RUDefines.vt_ru_terms_reason,0x00);
		RuSNABitInfo ru_terms1_3_bitinf_02=new RuSNABitInfo(1,1,"RU_TERMS1_012_FMT",RUDefines.vt_ru_terms_ttpye,0x00);
		RuSNABitInfo[] ru_terms1_3_bitinf = new RuSNABitInfo[2];
		ru_terms1_3_bitinf[0]=ru_terms1_3_bitinf_01;
		ru_terms1_3_bitinf[1]=ru_terms1_3_bitinf_02;
		
		SNAInfo_fmd_ru_terms1_tbl[3] = new RuSNAInfo("RU_TERMS1_010_FMT", false, ru_terms1_3_bitinf, 0);
		
		DE_fmd_ru_terms1_tbl_full[4].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// Only position 6 is described, with the label RU_TERMS1_014_FMT and vt_gbl_no.
		RuSNABitInfo ru_terms1_4_bitinf_01=new RuSNABitInfo(6,1,"RU_TERMS1_014_FMT",RUDefines.vt_gbl_no,0x00);
		RuSNABitInfo[] ru_terms1_4_bitinf = new RuSNABitInfo[1];
		ru_terms1_4_bitinf[0]=ru_terms1_4_bitinf_01;
		
		SNAInfo_fmd_ru_terms1_tbl[4] = new RuSNAInfo("RU_TERMS1_013_FMT", false, ru_terms1_4_bitinf, 0);
		
		DE_fmd_ru_terms1_tbl_full[5].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_terms1_tbl[5] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		DE_fmd_ru_terms1_tbl_full[6].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		// The final row takes only the label RU_TERMS1_015_FMT, with no part list.
		SNAInfo_fmd_ru_terms1_tbl[6] = new RuSNAInfo("RU_TERMS1_015_FMT",false,null,0);
		
		//
		// fmd_ru_terms1_rsvd_subtbl
		//
		
		DE_fmd_ru_terms1_rsvd_subtbl = new DecodeEngineInfo[1];
		// A one-row reserved table, filled inline, passing 2 as the second argument where
		// inits1_rsvd_subtbl passes 1.
		DE_fmd_ru_terms1_rsvd_subtbl[0] = new DecodeEngineInfo();
		SNAInfo_fmd_ru_terms1_rsvd_subtbl = new RuSNAInfo[1];
		
		DE_fmd_ru_terms1_rsvd_subtbl[0].addElement(null, 2, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_terms1_rsvd_subtbl[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		//
		// gds_fmd_ru_fmh_1
		//
		
		DE_fmd_ru_fmh_1_tbl_summ = new DecodeEngineInfo[3];
		// fmh_1 is split into one summary array and four full arrays. Only _00 starts with a
		// header, so SNAInfo_fmd_ru_fmh_1_tbl_00 is 5 long against 6 DE rows, while _01, _02 and
		// _03 match their RuSNAInfo arrays one for one.
		DE_fmd_ru_fmh_1_tbl_00 = new DecodeEngineInfo[6];
		DE_fmd_ru_fmh_1_tbl_01 = new DecodeEngineInfo[1];
		DE_fmd_ru_fmh_1_tbl_02 = new DecodeEngineInfo[1];
		DE_fmd_ru_fmh_1_tbl_03 = new DecodeEngineInfo[3];
		SNAInfo_fmd_ru_fmh_1_tbl_00 = new RuSNAInfo[5];
		SNAInfo_fmd_ru_fmh_1_tbl_01 = new RuSNAInfo[1];
		SNAInfo_fmd_ru_fmh_1_tbl_02 = new RuSNAInfo[1];
		SNAInfo_fmd_ru_fmh_1_tbl_03 = new RuSNAInfo[3];
		
		// _00 is looped over on its own because its length, 6, differs from every other fmh_1
		// array.
		for (int i = 0; i < DE_fmd_ru_fmh_1_tbl_00.length; i++)
			DE_fmd_ru_fmh_1_tbl_00[i] = new DecodeEngineInfo();
		
		// The summary and _03 arrays are both 3 long, so one loop fills both; changing either
		// length without splitting this loop would overrun one array or leave null slots in the
		// other.
		for (int i = 0; i < DE_fmd_ru_fmh_1_tbl_summ.length; i++){
			DE_fmd_ru_fmh_1_tbl_summ[i] = new DecodeEngineInfo();
			DE_fmd_ru_fmh_1_tbl_03[i] = new DecodeEngineInfo();
		}//for
		
		DE_fmd_ru_fmh_1_tbl_01[0] = new DecodeEngineInfo();
		DE_fmd_ru_fmh_1_tbl_02[0] = new DecodeEngineInfo();
		
		// These three summary rows recur in fmh_2, fmh_3, fmh_8, fmh_10, fmh_6 and fmh_4:
		// RU_LEN_STR through a DecFormat, an unlabeled row with second argument -1, then
		// IPM_002_FMT through a DataToStringFormat with vt_gbl_another. The first two pass 2 as
		// the last argument and the third passes 0.
		DE_fmd_ru_fmh_1_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0, 2);
		DE_fmd_ru_fmh_1_tbl_summ[1].addElement(null, -1, null, null, false, 0, false, 0, 2);
		DE_fmd_ru_fmh_1_tbl_summ[2].addElement("IPM_002_FMT", 1, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0, 0);
		
		DE_fmd_ru_fmh_1_tbl_00[0].addElement("RU_FMH_1_HDR_STR", 0, null, null, false, 0, true, 0, 0);
		
		DE_fmd_ru_fmh_1_tbl_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		// DE row 1 uses RuSNAInfo row 0, because the header at DE row 0 has none; the same
		// one-step offset holds for every later row of _00.
		SNAInfo_fmd_ru_fmh_1_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_ru_fmh_1_tbl_00[2].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// The parts (0,1) and (1,7) chain as 0+1=1 and 1+7=8, covering positions 0 to 7. The first
		// uses vt_gbl_another and the RuSNAInfo carries IPM_002_FMT, both matching summary row 2,
		// so the summary and full views name this row alike. fmh_2, fmh_3, fmh_8, fmh_10 and fmh_4
		// build an identical pair.
		RuSNABitInfo ru_fmh_1_00_1_bitinf_01=new RuSNABitInfo(0,1,null,RUDefines.vt_gbl_another,0x00);
		RuSNABitInfo ru_fmh_1_00_1_bitinf_02=new RuSNABitInfo(1,7,"RU_FMH_D_FMT",null,0x00);
		RuSNABitInfo[] ru_fmh_1_00_1_bitinf = new RuSNABitInfo[2];
		ru_fmh_1_00_1_bitinf[0]=ru_fmh_1_00_1_bitinf_01;
		ru_fmh_1_00_1_bitinf[1]=ru_fmh_1_00_1_bitinf_02;
		SNAInfo_fmd_ru_fmh_1_tbl_00[1] = new RuSNAInfo("IPM_002_FMT",false,ru_fmh_1_00_1_bitinf,0);
		
		DE_fmd_ru_fmh_1_tbl_00[3].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// Two parts of count 4 chain 0+4=4 and 4+4=8; only the first carries a value table,
		// vt_fmh_1_medium, and a nonzero last argument, 0x42.
		RuSNABitInfo ru_fmh_1_00_2_bitinf_01=new RuSNABitInfo(0,4,"RU_FMH_1_006_FMT",RUDefines.vt_fmh_1_medium,0x42);
		RuSNABitInfo ru_fmh_1_00_2_bitinf_02=new RuSNABitInfo(4,4,"RU_FMH_1_007_FMT",null,0x00);
		RuSNABitInfo[] ru_fmh_1_00_2_bitinf = new RuSNABitInfo[2];
		ru_fmh_1_00_2_bitinf[0]=ru_fmh_1_00_2_bitinf_01;
		ru_fmh_1_00_2_bitinf[1]=ru_fmh_1_00_2_bitinf_02;
		SNAInfo_fmd_ru_fmh_1_tbl_00[2] = new RuSNAInfo("RU_FMH_1_005_FMT",false,ru_fmh_1_00_2_bitinf,0);
		
		DE_fmd_ru_fmh_1_tbl_00[4].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// Parts at 0 and 1 (count 1) and at 4 (count 4); 1+1=2, so positions 2 and 3 belong to no
		// part, and 4+4=8 ends the span. The RuSNAInfo row has no label of its own.
		RuSNABitInfo ru_fmh_1_00_3_bitinf_01=new RuSNABitInfo(0,1,null,RUDefines.vt_fmh_1_stack,0x00);
		RuSNABitInfo ru_fmh_1_00_3_bitinf_02=new RuSNABitInfo(1,1,null,RUDefines.vt_fmh_1_demand,0x00);
		RuSNABitInfo ru_fmh_1_00_3_bitinf_03=new RuSNABitInfo(4,4,"RU_FMH_1_010_FMT",RUDefines.vt_fmh_1_dsp,0x00);
		RuSNABitInfo[] ru_fmh_1_00_3_bitinf = new RuSNABitInfo[3];
		ru_fmh_1_00_3_bitinf[0]=ru_fmh_1_00_3_bitinf_01;
		ru_fmh_1_00_3_bitinf[1]=ru_fmh_1_00_3_bitinf_02;
		ru_fmh_1_00_3_bitinf[2]=ru_fmh_1_00_3_bitinf_03;
		SNAInfo_fmd_ru_fmh_1_tbl_00[3] = new RuSNAInfo(null,false,ru_fmh_1_00_3_bitinf,0);
		
		DE_fmd_ru_fmh_1_tbl_00[5].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// The parts chain 0+3=3 and 3+1=4, then sit at 5 and 6, so positions 4 and 7 belong to no
		// part. Only the first and last two carry labels.
		RuSNABitInfo ru_fmh_1_00_4_bitinf_01=new RuSNABitInfo(0,3,"RU_FMH_1_012_FMT",RUDefines.vt_fmh_1_dessel,0x00);
		RuSNABitInfo ru_fmh_1_00_4_bitinf_02=new RuSNABitInfo(3,1,null,RUDefines.vt_fmh_1_dst,0x00);
		RuSNABitInfo ru_fmh_1_00_4_bitinf_03=new RuSNABitInfo(5,1,"RU_FMH_1_014_FMT",RUDefines.vt_gbl_no,0x00);
		RuSNABitInfo ru_fmh_1_00_4_bitinf_04=new RuSNABitInfo(6,1,"RU_FMH_1_015_FMT",RUDefines.vt_gbl_no,0x00);
		RuSNABitInfo[] ru_fmh_1_00_4_bitinf = new RuSNABitInfo[4];
		ru_fmh_1_00_4_bitinf[0]=ru_fmh_1_00_4_bitinf_01;
		ru_fmh_1_00_4_bitinf[1]=ru_fmh_1_00_4_bitinf_02;
		ru_fmh_1_00_4_bitinf[2]=ru_fmh_1_00_4_bitinf_03;
		ru_fmh_1_00_4_bitinf[3]=ru_fmh_1_00_4_bitinf_04;
		SNAInfo_fmd_ru_fmh_1_tbl_00[4] = new RuSNAInfo("RU_FMH_1_011_FMT",false,ru_fmh_1_00_4_bitinf,0);
		
		DE_fmd_ru_fmh_1_tbl_01[0].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		// This row and row 1 of tbl_03 pass true as the second RuSNAInfo argument; every other
		// fmh_1 row passes false.
		SNAInfo_fmd_ru_fmh_1_tbl_01[0] = new RuSNAInfo("RU_FMH_1_016_FMT",true,null,0);
		
		DE_fmd_ru_fmh_1_tbl_02[0].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_1_tbl_02[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		// tbl_03 passes second arguments 2, 1 and 0 in order; the middle row's RuSNAInfo adds a
		// nonzero last argument, 0x43.
		DE_fmd_ru_fmh_1_tbl_03[0].addElement(null, 2, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_1_tbl_03[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		DE_fmd_ru_fmh_1_tbl_03[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_1_tbl_03[1] = new RuSNAInfo("RU_FMH_1_017_FMT",true,null,0x43);
		
		DE_fmd_ru_fmh_1_tbl_03[2].addElement(null, 0, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_1_tbl_03[2] = new RuSNAInfo("RU_FMH_1_018_FMT",false,null,0);
		
		//
		// gds_fmd_ru_fmh_2
		//
		DE_fmd_ru_fmh_2_tbl_summ=new DecodeEngineInfo[3];
		// fmh_2 has three summary rows, four DE rows in _00 including a header, so three RuSNAInfo
		// rows, and a one-row _01.
		DE_fmd_ru_fmh_2_tbl_00=new DecodeEngineInfo[4];
		DE_fmd_ru_fmh_2_tbl_01=new DecodeEngineInfo[1];
		SNAInfo_fmd_ru_fmh_2_tbl_00=new RuSNAInfo[3];
		SNAInfo_fmd_ru_fmh_2_tbl_01=new RuSNAInfo[1];
		
		// The loop is bound by the summary length, 3, and so fills only rows 0 to 2 of _00; row 3
		// gets its object right after.
		for (int i = 0; i < DE_fmd_ru_fmh_2_tbl_summ.length; i++){
			DE_fmd_ru_fmh_2_tbl_summ[i] = new DecodeEngineInfo();
			DE_fmd_ru_fmh_2_tbl_00[i] = new DecodeEngineInfo();
		}//for
		DE_fmd_ru_fmh_2_tbl_00[3] = new DecodeEngineInfo();
		DE_fmd_ru_fmh_2_tbl_01[0] = new DecodeEngineInfo();
		
		DE_fmd_ru_fmh_2_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0, 2);
		DE_fmd_ru_fmh_2_tbl_summ[1].addElement(null, -1, null, null, false, 0, false, 0, 2);
		DE_fmd_ru_fmh_2_tbl_summ[2].addElement("IPM_002_FMT", 1, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0, 0);
		
		// Header row for fmh_2; see the header shape described for ns_dlu.
		DE_fmd_ru_fmh_2_tbl_00[0].addElement("RU_FMH_2_HDR_STR", 0, null, null, false, 0, true, 0, 0);
		
		DE_fmd_ru_fmh_2_tbl_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_2_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_ru_fmh_2_tbl_00[2].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		// The same (0,1) and (1,7) pair as fmh_1, built as new objects.
		RuSNABitInfo ru_fmh_2_00_1_bitinf_01=new RuSNABitInfo(0,1,null,RUDefines.vt_gbl_another,0x00);
		RuSNABitInfo ru_fmh_2_00_1_bitinf_02=new RuSNABitInfo(1,7,"RU_FMH_D_FMT",null,0x00);
		RuSNABitInfo[] ru_fmh_2_00_1_bitinf = new RuSNABitInfo[2];
		ru_fmh_2_00_1_bitinf[0]=ru_fmh_2_00_1_bitinf_01;
		ru_fmh_2_00_1_bitinf[1]=ru_fmh_2_00_1_bitinf_02;
		SNAInfo_fmd_ru_fmh_2_tbl_00[1] = new RuSNAInfo("IPM_002_FMT",false,ru_fmh_2_00_1_bitinf,0);
		
		DE_fmd_ru_fmh_2_tbl_00[3].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// The parts chain 0+1=1 and 1+7=8. The first reuses vt_fmh_1_stack from the fmh_1 table
		// and the second uses vt_fmh_2_func; both have labels, and the RuSNAInfo itself has none.
		RuSNABitInfo ru_fmh_2_00_2_bitinf_01=new RuSNABitInfo(0,1,"RU_FMH_2_005_FMT",RUDefines.vt_fmh_1_stack,0x00);
		RuSNABitInfo ru_fmh_2_00_2_bitinf_02=new RuSNABitInfo(1,7,"RU_FMH_2_006_FMT",RUDefines.vt_fmh_2_func,0x00);
		RuSNABitInfo[] ru_fmh_2_00_2_bitinf = new RuSNABitInfo[2];
		ru_fmh_2_00_2_bitinf[0]=ru_fmh_2_00_2_bitinf_01;
		ru_fmh_2_00_2_bitinf[1]=ru_fmh_2_00_2_bitinf_02;
		SNAInfo_fmd_ru_fmh_2_tbl_00[2] = new RuSNAInfo(null,false,ru_fmh_2_00_2_bitinf,0);
		
		DE_fmd_ru_fmh_2_tbl_01[0].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		// The one-row _01 array holds only the label RU_FMH_2_007_FMT.
		SNAInfo_fmd_ru_fmh_2_tbl_01[0] = new RuSNAInfo("RU_FMH_2_007_FMT",false,null,0);
		
		//
		// fmd_ru_fmh_3_tbl
		//
		
		DE_fmd_ru_fmh_3_tbl_summ=new DecodeEngineInfo[3];
		// fmh_3 has the same array sizes as fmh_2: summary 3, _00 4 with a header, _01 1.
		DE_fmd_ru_fmh_3_tbl_00=new DecodeEngineInfo[4];
		DE_fmd_ru_fmh_3_tbl_01=new DecodeEngineInfo[1];
		SNAInfo_fmd_ru_fmh_3_tbl_00=new RuSNAInfo[3];
		SNAInfo_fmd_ru_fmh_3_tbl_01=new RuSNAInfo[1];
		
		// As in fmh_2, the loop covers three rows of each array and _00 row 3 is filled by hand.
		for (int i = 0; i < DE_fmd_ru_fmh_3_tbl_summ.length; i++){
			DE_fmd_ru_fmh_3_tbl_summ[i] = new DecodeEngineInfo();
			DE_fmd_ru_fmh_3_tbl_00[i] = new DecodeEngineInfo();
		}//for
		DE_fmd_ru_fmh_3_tbl_00[3] = new DecodeEngineInfo();
		DE_fmd_ru_fmh_3_tbl_01[0] = new DecodeEngineInfo();
		
		DE_fmd_ru_fmh_3_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0, 2);
		DE_fmd_ru_fmh_3_tbl_summ[1].addElement(null, -1, null, null, false, 0, false, 0, 2);
		DE_fmd_ru_fmh_3_tbl_summ[2].addElement("IPM_002_FMT", 1, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0, 0);
		
		DE_fmd_ru_fmh_3_tbl_00[0].addElement("RU_FMH_3_HDR_STR", 0, null, null, false, 0, true, 0, 0);
		
		DE_fmd_ru_fmh_3_tbl_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_3_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_ru_fmh_3_tbl_00[2].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		// These parts hold the same values as the fmh_2 pair but are new objects in a new array,
		// so editing one list leaves the other unchanged.
		RuSNABitInfo ru_fmh_2_00_1_bitinf_11=new RuSNABitInfo(0,1,null,RUDefines.vt_gbl_another,0x00);
		RuSNABitInfo ru_fmh_2_00_1_bitinf_12=new RuSNABitInfo(1,7,"RU_FMH_D_FMT",null,0x00);
		RuSNABitInfo[] ru_fmh_2_00_1_bitinf1 = new RuSNABitInfo[2];
		ru_fmh_2_00_1_bitinf1[0]=ru_fmh_2_00_1_bitinf_11;
		ru_fmh_2_00_1_bitinf1[1]=ru_fmh_2_00_1_bitinf_12;
		SNAInfo_fmd_ru_fmh_3_tbl_00[1] = new RuSNAInfo("IPM_002_FMT",false,ru_fmh_2_00_1_bitinf1,0);
		
		// Here the value table vt_fmh_3_func goes on the addElement row itself, and the RuSNAInfo
		// has no part list, unlike fmh_2's row 3, which splits its value into two parts.
		DE_fmd_ru_fmh_3_tbl_00[3].addElement(null, 1, snaFmt, RUDefines.vt_fmh_3_func, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_3_tbl_00[2] = new RuSNAInfo("RU_FMH_3_005_FMT",false,null,0);
		
		DE_fmd_ru_fmh_3_tbl_01[0].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_3_tbl_01[0] = new RuSNAInfo("RU_FMH_3_006_FMT",false,null,0);
		
		//
		// fmd_ru_fmh_8_tbl
		//
		
		DE_fmd_ru_fmh_8_tbl_summ = new DecodeEngineInfo[3];
		// fmh_8 has three summary rows and four DE rows, the first a header, giving three
		// RuSNAInfo rows.
		DE_fmd_ru_fmh_8_tbl_00 = new DecodeEngineInfo[4];
		SNAInfo_fmd_ru_fmh_8_tbl_00 = new RuSNAInfo[3];
		
		// The loop fills three rows of each array; DE row 3 gets its object on its own line after
		// it.
		for (int i = 0; i < DE_fmd_ru_fmh_8_tbl_summ.length; i++){
			DE_fmd_ru_fmh_8_tbl_summ[i] = new DecodeEngineInfo();
			DE_fmd_ru_fmh_8_tbl_00[i] = new DecodeEngineInfo();
		}//for
		DE_fmd_ru_fmh_8_tbl_00[3] = new DecodeEngineInfo();
		
		// The same three-row summary pattern as fmh_1, with 0x02 written in hex on the middle row.
		DE_fmd_ru_fmh_8_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0, 2);
		DE_fmd_ru_fmh_8_tbl_summ[1].addElement(null, -1, null, null, false, 0, false, 0, 0x02);
		DE_fmd_ru_fmh_8_tbl_summ[2].addElement("IPM_002_FMT", 1, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0, 0);
		
		DE_fmd_ru_fmh_8_tbl_00[0].addElement("RU_FMH_8_HDR_STR", 0, null, null, false, 0, true, 0, 0);
		
		DE_fmd_ru_fmh_8_tbl_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_8_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_ru_fmh_8_tbl_00[2].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// The same (0,1) and (1,7) pair as the other FMH tables, labeled IPM_002_FMT.
		RuSNABitInfo ru_fmh_8_00_1_bitinf_01=new RuSNABitInfo(0,1,null,RUDefines.vt_gbl_another,0x00);
		RuSNABitInfo ru_fmh_8_00_1_bitinf_02=new RuSNABitInfo(1,7,"RU_FMH_D_FMT",null,0x00);
		RuSNABitInfo[] ru_fmh_8_00_1_bitinf = new RuSNABitInfo[2];
		ru_fmh_8_00_1_bitinf[0]=ru_fmh_8_00_1_bitinf_01;
		ru_fmh_8_00_1_bitinf[1]=ru_fmh_8_00_1_bitinf_02;
		SNAInfo_fmd_ru_fmh_8_tbl_00[1] = new RuSNAInfo("IPM_002_FMT",false,ru_fmh_8_00_1_bitinf,0);
		
		//
		// fmd_ru_fmh_10_tbl
		//
		
		DE_fmd_ru_fmh_10_tbl_summ = new DecodeEngineInfo[3];
		// fmh_10 has five DE rows, the first a header, so four RuSNAInfo rows; the loop below
		// covers three rows, and rows 3 and 4 are filled by hand.
		DE_fmd_ru_fmh_10_tbl_00 = new DecodeEngineInfo[5];
		SNAInfo_fmd_ru_fmh_10_tbl_00 = new RuSNAInfo[4];
		
		for (int i = 0; i < DE_fmd_ru_fmh_10_tbl_summ.length; i++){
			DE_fmd_ru_fmh_10_tbl_summ[i] = new DecodeEngineInfo();
			DE_fmd_ru_fmh_10_tbl_00[i] = new DecodeEngineInfo();
		}//for
		DE_fmd_ru_fmh_10_tbl_00[3] = new DecodeEngineInfo();
		DE_fmd_ru_fmh_10_tbl_00[4] = new DecodeEngineInfo();
		
		DE_fmd_ru_fmh_10_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0, 2);
		DE_fmd_ru_fmh_10_tbl_summ[1].addElement(null, -1, null, null, false, 0, false, 0, 0x02);
		DE_fmd_ru_fmh_10_tbl_summ[2].addElement("IPM_002_FMT", 1, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0, 0);
		
		DE_fmd_ru_fmh_10_tbl_00[0].addElement("RU_FMH_10_HDR_STR", 0, null, null, false, 0, true, 0, 0);
		
		DE_fmd_ru_fmh_10_tbl_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_10_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_ru_fmh_10_tbl_00[2].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		RuSNABitInfo ru_fmh_10_00_1_bitinf_01=new RuSNABitInfo(0,1,null,RUDefines.vt_gbl_another,0x00);
		RuSNABitInfo ru_fmh_10_00_1_bitinf_02=new RuSNABitInfo(1,7,"RU_FMH_D_FMT",null,0x00);
		RuSNABitInfo[] ru_fmh_10_00_1_bitinf = new RuSNABitInfo[2];
		ru_fmh_10_00_1_bitinf[0]=ru_fmh_10_00_1_bitinf_01;
		ru_fmh_10_00_1_bitinf[1]=ru_fmh_10_00_1_bitinf_02;
		SNAInfo_fmd_ru_fmh_10_tbl_00[1] = new RuSNAInfo("IPM_002_FMT",false,ru_fmh_10_00_1_bitinf,0);
		
		// Rows 3 and 4 pass 2 as the second argument and carry their own value tables on the
		// addElement call, vt_fmh_10_cmd and vt_fmh_10_spcmod; their RuSNAInfo rows add only
		// labels.
		DE_fmd_ru_fmh_10_tbl_00[3].addElement(null, 2, snaFmt, RUDefines.vt_fmh_10_cmd, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_10_tbl_00[2] = new RuSNAInfo("RU_FMH_10_005_FMT",false,null,0);
		
		DE_fmd_ru_fmh_10_tbl_00[4].addElement(null, 2, snaFmt, RUDefines.vt_fmh_10_spcmod, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_10_tbl_00[3] = new RuSNAInfo("RU_FMH_10_006_FMT",false,null,0);
		
		//
		// fmd_ru_fmh_12_tbl
		//
		
		DE_fmd_ru_fmh_12_tbl_summ = new DecodeEngineInfo[2];
		// fmh_12 has two summary rows, four DE rows with a header, and three RuSNAInfo rows.
		DE_fmd_ru_fmh_12_tbl_00 = new DecodeEngineInfo[4];
		SNAInfo_fmd_ru_fmh_12_tbl_00 = new RuSNAInfo[3];
		
		// The loop covers only the DE array; both summary slots are filled by hand just after.
		for (int i = 0; i < DE_fmd_ru_fmh_12_tbl_00.length; i++){
			DE_fmd_ru_fmh_12_tbl_00[i] = new DecodeEngineInfo();
		}//for
		DE_fmd_ru_fmh_12_tbl_summ[0] = new DecodeEngineInfo();
		DE_fmd_ru_fmh_12_tbl_summ[1] = new DecodeEngineInfo();
		
		// Only two summary rows here. The second passes 0 as its second argument and carries
		// RU_FMH_12_002_FMT, the same label as the single part below, with vt_gbl_another.
		DE_fmd_ru_fmh_12_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0, 2);
		DE_fmd_ru_fmh_12_tbl_summ[1].addElement("RU_FMH_12_002_FMT", 0, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0, 0);
		
		DE_fmd_ru_fmh_12_tbl_00[0].addElement("RU_FMH_10_HDR_STR", 0, null, null, false, 0, true, 0, 0);
		
		DE_fmd_ru_fmh_12_tbl_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_12_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_ru_fmh_12_tbl_00[2].addElement(null, 1, snaFmt, null, false, 0, true, 0, 0);
		
		// (1,7) stands alone, and 1+7=8, so position 0 has no part, whereas the other FMH tables
		// list (0,1) with vt_gbl_another before it.
		RuSNABitInfo ru_fmh_12_00_1_bitinf_01=new RuSNABitInfo(1,7,"RU_FMH_12_002_FMT",null,0x00);
		RuSNABitInfo[] ru_fmh_12_00_1_bitinf = new RuSNABitInfo[1];
		ru_fmh_12_00_1_bitinf[0]=ru_fmh_12_00_1_bitinf_01;
		SNAInfo_fmd_ru_fmh_12_tbl_00[1] = new RuSNAInfo(null,false,ru_fmh_12_00_1_bitinf,0);
		
		// The last row passes 8 and takes only the label RU_FMH_12_003_FMT.
		DE_fmd_ru_fmh_12_tbl_00[3].addElement(null, 8, snaFmt, null, false, 0, true, 0, 0);
		SNAInfo_fmd_ru_fmh_12_tbl_00[2] = new RuSNAInfo("RU_FMH_12_003_FMT",false,null,0);
		
		//
		// fmd_psh_10_tbl
		//
		
		DE_fmd_psh_10_tbl_summ = new DecodeEngineInfo[5];
		// psh_10 has five summary rows, six DE rows with a header, and so five RuSNAInfo rows.
		DE_fmd_psh_10_tbl_00 = new DecodeEngineInfo[6];
		SNAInfo_fmd_psh_10_tbl_00 = new RuSNAInfo[5];
		
		// The loop bound is the DE length minus one, 6-1=5, which fills DE rows 0 to 4 and all
		// five summary rows; DE row 5 gets its object on the next line. Changing either length
		// without adjusting this bound leaves a null slot or overruns the summary array.
		for (int i = 0; i < DE_fmd_psh_10_tbl_00.length - 1; i++){
			DE_fmd_psh_10_tbl_00[i] = new DecodeEngineInfo();
			DE_fmd_psh_10_tbl_summ[i] = new DecodeEngineInfo();
		}//for
		DE_fmd_psh_10_tbl_00[5] = new DecodeEngineInfo();
		
		// One DataToStringFormat object is shared by summary rows 3 and 4.
		DataToStringFormat psh_10_tbl_summ=new DataToStringFormat();
		
		// The summary labels follow the full rows in order: PSH_10_001_FMT, the 2-wide DE row 1,
		// then RU_LEN_STR, IPM_002_FMT, and PSH_10_004_FMT, the (1,7) part's label. Every summary
		// row passes 2 as the last argument; row 0 passes 0 and no format, and row 1 is an
		// unlabeled 2.
		DE_fmd_psh_10_tbl_summ[0].addElement("PSH_10_001_FMT", 0, null, null, false, 0, false, 0, 2);
		DE_fmd_psh_10_tbl_summ[1].addElement(null, 2, null, null, false, 0, false, 0, 2);
		DE_fmd_psh_10_tbl_summ[2].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_psh_10_tbl_summ[3].addElement("IPM_002_FMT", 1, psh_10_tbl_summ, null, false, 0, false, 0x00,2);
		DE_fmd_psh_10_tbl_summ[4].addElement("PSH_10_004_FMT", 1, psh_10_tbl_summ, null, false, 0, false, 0x00,2);
		
		DE_fmd_psh_10_tbl_00[0].addElement("PSH_10_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_psh_10_tbl_00[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_psh_10_tbl_00[0] = new RuSNAInfo("PSH_10_001_FMT",false,null,0);
		
		DE_fmd_psh_10_tbl_00[2].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_psh_10_tbl_00[1] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_psh_10_tbl_00[3].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// A single (1,7) part: 1+7=8, so position 0 belongs to no part. Its label matches summary
		// row 4.
		RuSNABitInfo psh_10_00_2_bitinf_01=new RuSNABitInfo(1,7,"PSH_10_004_FMT",null,0x00);
		RuSNABitInfo[] psh_10_00_2_bitinf = new RuSNABitInfo[1];
		psh_10_00_2_bitinf[0]=psh_10_00_2_bitinf_01;
		SNAInfo_fmd_psh_10_tbl_00[2] = new RuSNAInfo("IPM_002_FMT",false,psh_10_00_2_bitinf,0);
		
		// The last two rows each pass 2 and carry their own value tables, vt_ps_type and
		// vt_ps_modifier, on the addElement call.
		DE_fmd_psh_10_tbl_00[4].addElement(null, 2, snaFmt, RUDefines.vt_ps_type, false, 0, true, 0x00, 0);
		SNAInfo_fmd_psh_10_tbl_00[3] = new RuSNAInfo("PSH_10_005_FMT",false,null,0);
		
		DE_fmd_psh_10_tbl_00[5].addElement(null, 2, snaFmt, RUDefines.vt_ps_modifier, false, 0, true, 0x00, 0);
		SNAInfo_fmd_psh_10_tbl_00[4] = new RuSNAInfo("PSH_10_006_FMT",false,null,0);
		
		//
		// fmd_gds_cnos_tbl
		//
		
		DE_fmd_gds_cnos_tbl_summ = new DecodeEngineInfo[3];
		// cnos is split into nine full arrays. Only _00 starts with a header, so
		// SNAInfo_fmd_gds_cnos_tbl_00 has 3 rows for 4 DE rows, and every other RuSNAInfo array
		// matches its DE array in length.
		DE_fmd_gds_cnos_tbl_00 = new DecodeEngineInfo[4];
		DE_fmd_gds_cnos_tbl_01 = new DecodeEngineInfo[1];
		DE_fmd_gds_cnos_tbl_02 = new DecodeEngineInfo[1];
		DE_fmd_gds_cnos_tbl_03 = new DecodeEngineInfo[3];
		DE_fmd_gds_cnos_tbl_04 = new DecodeEngineInfo[1];
		DE_fmd_gds_cnos_tbl_05 = new DecodeEngineInfo[3];
		DE_fmd_gds_cnos_tbl_06 = new DecodeEngineInfo[1];
		DE_fmd_gds_cnos_tbl_07 = new DecodeEngineInfo[2];
		DE_fmd_gds_cnos_tbl_08 = new DecodeEngineInfo[1];
		SNAInfo_fmd_gds_cnos_tbl_00 = new RuSNAInfo[3];
		SNAInfo_fmd_gds_cnos_tbl_01 = new RuSNAInfo[1];
		SNAInfo_fmd_gds_cnos_tbl_02 = new RuSNAInfo[1];
		SNAInfo_fmd_gds_cnos_tbl_03 = new RuSNAInfo[3];
		SNAInfo_fmd_gds_cnos_tbl_04 = new RuSNAInfo[1];
		SNAInfo_fmd_gds_cnos_tbl_05 = new RuSNAInfo[3];
		SNAInfo_fmd_gds_cnos_tbl_06 = new RuSNAInfo[1];
		SNAInfo_fmd_gds_cnos_tbl_07 = new RuSNAInfo[2];
		SNAInfo_fmd_gds_cnos_tbl_08 = new RuSNAInfo[1];

		// The bound is 4-1=3, which equals the lengths of the summary, _03 and _05 arrays, so one
		// loop fills rows 0 to 2 of all four. _00 row 3 is filled next, and the one-row and
		// two-row arrays are filled where they are used.
		for (int i = 0; i < DE_fmd_gds_cnos_tbl_00.length-1; i++){
			DE_fmd_gds_cnos_tbl_00[i] = new DecodeEngineInfo();
			DE_fmd_gds_cnos_tbl_summ[i] = new DecodeEngineInfo();
			DE_fmd_gds_cnos_tbl_03[i] = new DecodeEngineInfo();
			DE_fmd_gds_cnos_tbl_05[i] = new DecodeEngineInfo();
		}//for
		DE_fmd_gds_cnos_tbl_00[3] = new DecodeEngineInfo();
		
		DataToStringFormat gds_cnos_tbl_summ=new DataToStringFormat();
		// The summary labels and second arguments mirror DE rows 1 to 3 of _00: RU_LEN_STR with 2,
		// GDS_CNOS_002_FMT with 2, GDS_CNOS_003_FMT with 1. All pass 2 as the last argument; the
		// last two pass no format.
		DE_fmd_gds_cnos_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_cnos_tbl_summ[1].addElement("GDS_CNOS_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		DE_fmd_gds_cnos_tbl_summ[2].addElement("GDS_CNOS_003_FMT", 1, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_cnos_tbl_00[0].addElement("GDS_CNOS_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_cnos_tbl_00[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_gds_cnos_tbl_00[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_00[1] = new RuSNAInfo("GDS_CNOS_002_FMT",false,null,0);
		
		DE_fmd_gds_cnos_tbl_00[3].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// A single part at 4 with count 4, so 4+4=8 and positions 0 to 3 belong to no part; it
		// carries a label, vt_gds_cnos_rri and 0x44.
		RuSNABitInfo gds_cnos_00_2_bitinf_01=new RuSNABitInfo(4,4,"GDS_CNOS_004_FMT",RUDefines.vt_gds_cnos_rri,0x44);
		RuSNABitInfo[] gds_cnos_00_2_bitinf = new RuSNABitInfo[1];
		gds_cnos_00_2_bitinf[0]=gds_cnos_00_2_bitinf_01;
		SNAInfo_fmd_gds_cnos_tbl_00[2] = new RuSNAInfo("GDS_CNOS_003_FMT",false,gds_cnos_00_2_bitinf,0);
		
		DE_fmd_gds_cnos_tbl_01[0] = new DecodeEngineInfo();
		
		// One row whose value table, vt_gds_cnos_rm, sits on the addElement call; its RuSNAInfo
		// has no label and no parts.
		DE_fmd_gds_cnos_tbl_01[0].addElement(null, 1, snaFmt, RUDefines.vt_gds_cnos_rm, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_01[0] = new RuSNAInfo(null,false,null,0);
		
		DE_fmd_gds_cnos_tbl_02[0] = new DecodeEngineInfo();
		
		DE_fmd_gds_cnos_tbl_02[0].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_02[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		// _03 rows 0 and 1 both use vt_gds_cnos_action on the addElement call. Row 0's RuSNAInfo
		// has no label but a nonzero last argument, 0x45, while row 1's is labeled and split into
		// parts.
		DE_fmd_gds_cnos_tbl_03[0].addElement(null, 1, snaFmt, RUDefines.vt_gds_cnos_action, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_03[0] = new RuSNAInfo(null,false,null,0x45);
		
		DE_fmd_gds_cnos_tbl_03[1].addElement(null, 1, snaFmt, RUDefines.vt_gds_cnos_action, false, 0, true, 0x00, 0);
		
		// One-position parts at 3 and 7, both with vt_gbl_no and both with 0x46; all other
		// positions belong to no part.
		RuSNABitInfo gds_cnos_03_1_bitinf_01=new RuSNABitInfo(3,1,"GDS_CNOS_008_FMT",RUDefines.vt_gbl_no,0x46);
		RuSNABitInfo gds_cnos_03_1_bitinf_02=new RuSNABitInfo(7,1,"GDS_CNOS_009_FMT",RUDefines.vt_gbl_no,0x46);
		RuSNABitInfo[] gds_cnos_03_1_bitinf = new RuSNABitInfo[2];
		gds_cnos_03_1_bitinf[0]=gds_cnos_03_1_bitinf_01;
		gds_cnos_03_1_bitinf[1]=gds_cnos_03_1_bitinf_02;
		SNAInfo_fmd_gds_cnos_tbl_03[1] = new RuSNAInfo("GDS_CNOS_007_FMT",false,gds_cnos_03_1_bitinf,0);
		
		DE_fmd_gds_cnos_tbl_03[2].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// Only position 7 is described, labeled GDS_CNOS_011_FMT with vt_gds_cnos_sd.
		RuSNABitInfo gds_cnos_03_2_bitinf_01=new RuSNABitInfo(7,1,"GDS_CNOS_011_FMT",RUDefines.vt_gds_cnos_sd,0x00);
		RuSNABitInfo[] gds_cnos_03_2_bitinf = new RuSNABitInfo[1];
		gds_cnos_03_2_bitinf[0]=gds_cnos_03_2_bitinf_01;
		SNAInfo_fmd_gds_cnos_tbl_03[2] = new RuSNAInfo("GDS_CNOS_010_FMT",false,gds_cnos_03_2_bitinf,0);
		
		DE_fmd_gds_cnos_tbl_04[0] = new DecodeEngineInfo();
		
		// A six-wide reserved row, labeled SNA_RESERVED_STR.
		DE_fmd_gds_cnos_tbl_04[0].addElement(null, 6, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_04[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		// Three consecutive 2-wide rows, each with its own label and true as the second RuSNAInfo
		// argument.
		DE_fmd_gds_cnos_tbl_05[0].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_05[0] = new RuSNAInfo("GDS_CNOS_012_FMT",true,null,0);
		
		DE_fmd_gds_cnos_tbl_05[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_05[1] = new RuSNAInfo("GDS_CNOS_013_FMT",true,null,0);
		
		DE_fmd_gds_cnos_tbl_05[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_05[2] = new RuSNAInfo("GDS_CNOS_014_FMT",true,null,0);
		
		DE_fmd_gds_cnos_tbl_06[0] = new DecodeEngineInfo();
		
		DE_fmd_gds_cnos_tbl_06[0].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// A single part at 7 with vt_gds_cnos_modesel and 0x47; positions 0 to 6 belong to no
		// part.
		RuSNABitInfo gds_cnos_06_0_bitinf_01=new RuSNABitInfo(7,1,"GDS_CNOS_016_FMT",RUDefines.vt_gds_cnos_modesel,0x47);
		RuSNABitInfo[] gds_cnos_06_0_bitinf = new RuSNABitInfo[1];
		gds_cnos_06_0_bitinf[0]=gds_cnos_06_0_bitinf_01;
		SNAInfo_fmd_gds_cnos_tbl_06[0] = new RuSNAInfo("GDS_CNOS_015_FMT",false,gds_cnos_06_0_bitinf,0);
		
		DE_fmd_gds_cnos_tbl_07[0] = new DecodeEngineInfo();
		DE_fmd_gds_cnos_tbl_07[1] = new DecodeEngineInfo();
		
		DE_fmd_gds_cnos_tbl_07[0].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// A one-wide row with true and 0x48, followed by a row whose second argument is 0.
		SNAInfo_fmd_gds_cnos_tbl_07[0] = new RuSNAInfo("GDS_CNOS_017_FMT",true,null,0x48);
		
		DE_fmd_gds_cnos_tbl_07[1].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_07[1] = new RuSNAInfo("GDS_CNOS_018_FMT",false,null,0);
		
		DE_fmd_gds_cnos_tbl_08[0] = new DecodeEngineInfo();
		
		DE_fmd_gds_cnos_tbl_08[0].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cnos_tbl_08[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

		//
		// fmd_gds_log_tbl
		//
		
		DE_fmd_gds_log_tbl_summ = new DecodeEngineInfo[3];
		// log has nine DE rows, the first a header, so eight RuSNAInfo rows.
		DE_fmd_gds_log_tbl = new DecodeEngineInfo[9];
		SNAInfo_fmd_gds_log_tbl = new RuSNAInfo[8];
		
		// The DE and summary arrays are looped over separately, so their lengths, 9 and 3, can
		// change independently.
		for (int i = 0; i < DE_fmd_gds_log_tbl.length; i++)
			DE_fmd_gds_log_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_log_tbl_summ.length; i++)
			DE_fmd_gds_log_tbl_summ[i] = new DecodeEngineInfo();
		
		// The summary mirrors DE rows 1 to 3: RU_LEN_STR 2, GDS_LOG_002_FMT 2, GDS_LOG_003_FMT 1,
		// with 2 as the last argument throughout.
		DE_fmd_gds_log_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_log_tbl_summ[1].addElement("GDS_LOG_002_FMT", 2, null, null, false, 0, false, 0x00, 0x02);
		DE_fmd_gds_log_tbl_summ[2].addElement("GDS_LOG_003_FMT", 1, null, null, false, 0, false, 0x00, 0x02);
		
		DE_fmd_gds_log_tbl[0].addElement("GDS_LOG_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_log_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_log_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_gds_log_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_log_tbl[1] = new RuSNAInfo("GDS_LOG_002_FMT",false,null,0);
		
		DE_fmd_gds_log_tbl[3].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// A single part at 4 with count 4, as in cnos, but with vt_gds_rri instead of
		// vt_gds_cnos_rri; cstat below reuses vt_gds_rri.
		RuSNABitInfo gds_log_02_1_bitinf_01=new RuSNABitInfo(4,4,null,RUDefines.vt_gds_rri,0x00);
		RuSNABitInfo[] gds_log_02_1_bitinf = new RuSNABitInfo[1];
		gds_log_02_1_bitinf[0]=gds_log_02_1_bitinf_01;
		SNAInfo_fmd_gds_log_tbl[2] = new RuSNAInfo("GDS_LOG_003_FMT",false,gds_log_02_1_bitinf,0);
		
		DE_fmd_gds_log_tbl[4].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// A single part at 7 with vt_gds_log_log; positions 0 to 6 belong to no part.
		RuSNABitInfo gds_log_03_1_bitinf_01=new RuSNABitInfo(7,1,"GDS_LOG_006_FMT",RUDefines.vt_gds_log_log,0x00);
		RuSNABitInfo[] gds_log_03_1_bitinf = new RuSNABitInfo[1];
		gds_log_03_1_bitinf[0]=gds_log_03_1_bitinf_01;
		SNAInfo_fmd_gds_log_tbl[3] = new RuSNAInfo("GDS_LOG_005_FMT",false,gds_log_03_1_bitinf,0);
		
		DE_fmd_gds_log_tbl[5].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// Two pairs follow, each a one-wide row with true and a nonzero last argument (0x49, then
		// 0x4a), followed by a row whose second argument is 0.
		SNAInfo_fmd_gds_log_tbl[4] = new RuSNAInfo("GDS_LOG_007_FMT",true,null,0x49);
		
		DE_fmd_gds_log_tbl[6].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_log_tbl[5] = new RuSNAInfo("GDS_LOG_008_FMT",false,null,0);
		
		DE_fmd_gds_log_tbl[7].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_log_tbl[6] = new RuSNAInfo("GDS_LOG_009_FMT",true,null,0x4a);
		
		DE_fmd_gds_log_tbl[8].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_log_tbl[7] = new RuSNAInfo("GDS_LOG_010_FMT",false,null,0);

		//
		// fmd_gds_cpms_tbl
		//
		
		DE_fmd_gds_cpms_tbl_summ = new DecodeEngineInfo[2];
		// cpms has four DE rows with a header, three RuSNAInfo rows and two summary rows.
		DE_fmd_gds_cpms_tbl = new DecodeEngineInfo[4];
		SNAInfo_fmd_gds_cpms_tbl = new RuSNAInfo[3];
		
		for (int i = 0; i < DE_fmd_gds_cpms_tbl.length; i++)
			DE_fmd_gds_cpms_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_cpms_tbl_summ.length; i++)
			DE_fmd_gds_cpms_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_cpms_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_cpms_tbl_summ[1].addElement("GDS_CPMS_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_cpms_tbl[0].addElement("GDS_CPMS_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_cpms_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		// Here the nonzero last argument, 0x4b, sits on the RU_LEN_STR row, whereas the cnos and
		// log length rows pass 0.
		SNAInfo_fmd_gds_cpms_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0x4b);
		
		DE_fmd_gds_cpms_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cpms_tbl[1] = new RuSNAInfo("GDS_CPMS_002_FMT",false,null,0);
		
		DE_fmd_gds_cpms_tbl[3].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cpms_tbl[2] = new RuSNAInfo("GDS_CPMS_003_FMT",false,null,0);

		//
		// gds_cstat_tbl
		//
		
		DE_fmd_gds_cstat_tbl_summ = new DecodeEngineInfo[2];
		// cstat has sixteen DE rows, the first a header, so fifteen RuSNAInfo rows, with DE row k
		// using RuSNAInfo row k-1 throughout.
		DE_fmd_gds_cstat_tbl = new DecodeEngineInfo[16];
		SNAInfo_fmd_gds_cstat_tbl = new RuSNAInfo[15];
		
		for (int i = 0; i < DE_fmd_gds_cstat_tbl.length; i++)
			DE_fmd_gds_cstat_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_cstat_tbl_summ.length; i++)
			DE_fmd_gds_cstat_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_cstat_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_cstat_tbl_summ[1].addElement("GDS_CSTAT_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_cstat_tbl[0].addElement("GDS_CSTAT_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_cstat_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_gds_cstat_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[1] = new RuSNAInfo("GDS_CSTAT_002_FMT",false,null,0);
		
		DE_fmd_gds_cstat_tbl[3].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// The same single (4,4) part with vt_gds_rri as in log.
		RuSNABitInfo gds_cstat_02_1_bitinf_01=new RuSNABitInfo(4,4,null,RUDefines.vt_gds_rri,0x00);
		RuSNABitInfo[] gds_cstat_02_1_bitinf = new RuSNABitInfo[1];
		gds_cstat_02_1_bitinf[0]=gds_cstat_02_1_bitinf_01;
		SNAInfo_fmd_gds_cstat_tbl[2] = new RuSNAInfo("GDS_CSTAT_003_FMT",false,gds_cstat_02_1_bitinf,0);
		
		// The value table vt_gds_cstat sits on the addElement call, and the matching RuSNAInfo has
		// no label or parts.
		DE_fmd_gds_cstat_tbl[4].addElement(null, 1, snaFmt, RUDefines.vt_gds_cstat, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[3] = new RuSNAInfo(null,false,null,0);
		
		DE_fmd_gds_cstat_tbl[5].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[4] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		DE_fmd_gds_cstat_tbl[6].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// Rows 6 and 7 both pass true; only row 7's RuSNAInfo adds a nonzero last argument, 0x4c,
		// and DE row 8 then passes 0.
		SNAInfo_fmd_gds_cstat_tbl[5] = new RuSNAInfo("GDS_CSTAT_006_FMT",true,null,0);
		
		DE_fmd_gds_cstat_tbl[7].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[6] = new RuSNAInfo("GDS_CSTAT_007_FMT",true,null,0x4c);
		
		DE_fmd_gds_cstat_tbl[8].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[7] = new RuSNAInfo("GDS_CSTAT_008_FMT",false,null,0);
		
		// Two fixed rows, 6 wide and 2 wide, each with a label.
		DE_fmd_gds_cstat_tbl[9].addElement(null, 6, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[8] = new RuSNAInfo("GDS_CSTAT_009_FMT",false,null,0);
		
		DE_fmd_gds_cstat_tbl[10].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[9] = new RuSNAInfo("GDS_CSTAT_010_FMT",false,null,0);
		
		// Two more one-wide true rows, with 0x4d and 0x4e. The first is followed directly by a 0
		// row; the second is followed by an unlabeled one-wide row before the final 0 row.
		DE_fmd_gds_cstat_tbl[11].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[10] = new RuSNAInfo("GDS_CSTAT_011_FMT",true,null,0x4d);
		
		DE_fmd_gds_cstat_tbl[12].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[11] = new RuSNAInfo("GDS_CSTAT_012_FMT",false,null,0);
		
		DE_fmd_gds_cstat_tbl[13].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[12] = new RuSNAInfo("GDS_CSTAT_013_FMT",true,null,0x4e);
		
		DE_fmd_gds_cstat_tbl[14].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[13] = new RuSNAInfo(null,false,null,0);
		
		DE_fmd_gds_cstat_tbl[15].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_cstat_tbl[14] = new RuSNAInfo("GDS_CSTAT_015_FMT",false,null,0);
		
		//
		// fmd_gds_wdp_tbl
		//
		
		DE_fmd_gds_wdp_tbl_summ = new DecodeEngineInfo[2];
		// wdp has the same shape as cpms: a header, two 2-wide rows, then a 0 row.
		DE_fmd_gds_wdp_tbl = new DecodeEngineInfo[4];
		SNAInfo_fmd_gds_wdp_tbl = new RuSNAInfo[3];
		
		for (int i = 0; i < DE_fmd_gds_wdp_tbl.length; i++)
			DE_fmd_gds_wdp_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_wdp_tbl_summ.length; i++)
			DE_fmd_gds_wdp_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_wdp_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_wdp_tbl_summ[1].addElement("GDS_WDP_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_wdp_tbl[0].addElement("GDS_WDP_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_wdp_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		// As in cpms, the nonzero last argument, 0x4f, is on the RU_LEN_STR row.
		SNAInfo_fmd_gds_wdp_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0x4f);
		
		DE_fmd_gds_wdp_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_wdp_tbl[1] = new RuSNAInfo("GDS_WDP_002_FMT",false,null,0);
		
		DE_fmd_gds_wdp_tbl[3].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_wdp_tbl[2] = new RuSNAInfo("GDS_WDP_003_FMT",false,null,0);

		//
		// fmd_gds_errlog_tbl
		//
		
		DE_fmd_gds_errlog_tbl_summ = new DecodeEngineInfo[2];
		// errlog has a header and three 2-wide rows. The last passes true and no 0 row follows it.
		DE_fmd_gds_errlog_tbl = new DecodeEngineInfo[4];
		SNAInfo_fmd_gds_errlog_tbl = new RuSNAInfo[3];
		
		for (int i = 0; i < DE_fmd_gds_errlog_tbl.length; i++)
			DE_fmd_gds_errlog_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_errlog_tbl_summ.length; i++)
			DE_fmd_gds_errlog_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_errlog_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_errlog_tbl_summ[1].addElement("GDS_ERRLOG_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_errlog_tbl[0].addElement("GDS_ERRLOG_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_errlog_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_errlog_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_gds_errlog_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_errlog_tbl[1] = new RuSNAInfo("GDS_ERRLOG_002_FMT",false,null,0);
		
		DE_fmd_gds_errlog_tbl[3].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_errlog_tbl[2] = new RuSNAInfo("GDS_ERRLOG_003_FMT",true,null,0);

		//
		// fmd_cv_psid_tbl
		//
		
		DE_fmd_cv_psid_tbl = new DecodeEngineInfo[5];
		SNAInfo_fmd_cv_psid_tbl = new RuSNAInfo[4];
		
		for (int i = 0; i < DE_fmd_cv_psid_tbl.length; i++)
			DE_fmd_cv_psid_tbl[i] = new DecodeEngineInfo();
		
		DE_fmd_cv_psid_tbl[0].addElement("CV_PSID_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_cv_psid_tbl[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_cv_psid_tbl[0] = new RuSNAInfo("CV_PSID_001_FMT",false,null,0);
		
		DE_fmd_cv_psid_tbl[2].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// RU_LEN_STR with 0x50, followed by a retired row and then a 0 row.
		SNAInfo_fmd_cv_psid_tbl[1] = new RuSNAInfo("RU_LEN_STR",false,null,0x50);
		
		DE_fmd_cv_psid_tbl[3].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_cv_psid_tbl[2] = new RuSNAInfo("SNA_RETIRED_STR",false,null,0);
		
		DE_fmd_cv_psid_tbl[4].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_cv_psid_tbl[3] = new RuSNAInfo("CV_PSID_003_FMT",false,null,0);

		//
		// fmd_subf_msg_tbl
		//
		
		DE_fmd_subf_msg_tbl = new DecodeEngineInfo[3];
		SNAInfo_fmd_subf_msg_tbl = new RuSNAInfo[2];
		
		for (int i = 0; i < DE_fmd_subf_msg_tbl.length; i++)
			DE_fmd_subf_msg_tbl[i] = new DecodeEngineInfo();
		
		DE_fmd_subf_msg_tbl[0].addElement("SUBF_MSG_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_subf_msg_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_msg_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0x51);
		
		DE_fmd_subf_msg_tbl[2].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_msg_tbl[1] = new RuSNAInfo("SUBF_MSG_002_FMT",false,null,0);

		//
		// fmd_gds_pipsf_tbl
		//
		
		DE_fmd_gds_pipsf_tbl = new DecodeEngineInfo[4];
		DE_fmd_gds_pipsf_tbl_summ = new DecodeEngineInfo[2];
		SNAInfo_fmd_gds_pipsf_tbl = new RuSNAInfo[3];
		
		for (int i = 0; i < DE_fmd_gds_pipsf_tbl.length; i++)
			DE_fmd_gds_pipsf_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_pipsf_tbl_summ.length; i++)
			DE_fmd_gds_pipsf_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_pipsf_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_pipsf_tbl_summ[1].addElement("GDS_PIPSF_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_pipsf_tbl[0].addElement("GDS_PIPSF_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_pipsf_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_pipsf_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0x52);
		
		DE_fmd_gds_pipsf_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_pipsf_tbl[1] = new RuSNAInfo("GDS_PIPSF_002_FMT",false,null,0);
		
		DE_fmd_gds_pipsf_tbl[3].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_pipsf_tbl[2] = new RuSNAInfo("GDS_PIPSF_003_FMT",false,null,0);
		
		// Writes a line to standard output during class initialization; each section from here
		// through fmh_6_fix1 prints one, so these lines appear when the tables are first touched
		// in a JVM.
		System.out.println("gds pipsf cool");
		
		//
		// fmd_gds_null_tbl
		//
		
		DE_fmd_gds_null_tbl = new DecodeEngineInfo[3];
		DE_fmd_gds_null_tbl_summ = new DecodeEngineInfo[2];
		SNAInfo_fmd_gds_null_tbl = new RuSNAInfo[2];
		
		for (int i = 0; i < DE_fmd_gds_null_tbl.length; i++)
			DE_fmd_gds_null_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_null_tbl_summ.length; i++)
			DE_fmd_gds_null_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_null_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_null_tbl_summ[1].addElement("GDS_NULL_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_null_tbl[0].addElement("GDS_NULL_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_null_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_null_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_gds_null_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_null_tbl[1] = new RuSNAInfo("GDS_NULL_002_FMT",false,null,0);

		System.out.println("gds null cool");
		//
		// fmd_gds_user_tbl
		//
		DE_fmd_gds_user_tbl = new DecodeEngineInfo[4];
		DE_fmd_gds_user_tbl_summ = new DecodeEngineInfo[2];
		SNAInfo_fmd_gds_user_tbl = new RuSNAInfo[3];
		
		for (int i = 0; i < DE_fmd_gds_user_tbl.length; i++)
			DE_fmd_gds_user_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_user_tbl_summ.length; i++)
			DE_fmd_gds_user_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_user_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_user_tbl_summ[1].addElement("GDS_USER_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_user_tbl[0].addElement("GDS_USER_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_user_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_user_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0x53);
		
		DE_fmd_gds_user_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_user_tbl[1] = new RuSNAInfo("GDS_USER_002_FMT",false,null,0);
		
		DE_fmd_gds_user_tbl[3].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_user_tbl[2] = new RuSNAInfo("GDS_USER_003_FMT",false,null,0);

		System.out.println("gds user cool");
		
		//
		// fmd_gds_map_tbl
		//
		
		DE_fmd_gds_map_tbl = new DecodeEngineInfo[4];
		DE_fmd_gds_map_tbl_summ = new DecodeEngineInfo[2];
		SNAInfo_fmd_gds_map_tbl = new RuSNAInfo[3];
		
		for (int i = 0; i < DE_fmd_gds_map_tbl.length; i++)
			DE_fmd_gds_map_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_map_tbl_summ.length; i++)
			DE_fmd_gds_map_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_map_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_map_tbl_summ[1].addElement("GDS_MAP_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_map_tbl[0].addElement("GDS_MAP_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_map_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_map_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0x54);
		
		DE_fmd_gds_map_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_map_tbl[1] = new RuSNAInfo("GDS_MAP_002_FMT",false,null,0);
		
		DE_fmd_gds_map_tbl[3].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_map_tbl[2] = new RuSNAInfo("GDS_MAP_003_FMT",false,null,0);

		System.out.println("gds map cool");

		//
		// fmd_gds_errdata_tbl
		//
		
		DE_fmd_gds_errdata_tbl_00 = new DecodeEngineInfo[5];
		DE_fmd_gds_errdata_tbl_01 = new DecodeEngineInfo[1];
		DE_fmd_gds_errdata_tbl_02 = new DecodeEngineInfo[1];
		DE_fmd_gds_errdata_tbl_summ = new DecodeEngineInfo[2];
		SNAInfo_fmd_gds_errdata_tbl_00 = new RuSNAInfo[4];
		SNAInfo_fmd_gds_errdata_tbl_01 = new RuSNAInfo[1];
		SNAInfo_fmd_gds_errdata_tbl_02 = new RuSNAInfo[1];
		
		// Only _00 and the summary are looped over; _01 and _02 get their objects next to their
		// single addElement calls.
		for (int i = 0; i < DE_fmd_gds_errdata_tbl_00.length; i++)
			DE_fmd_gds_errdata_tbl_00[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_errdata_tbl_summ.length; i++)
			DE_fmd_gds_errdata_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_errdata_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_errdata_tbl_summ[1].addElement("GDS_ERRDATA_002_FMT", 2, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_errdata_tbl_00[0].addElement("GDS_ERRDATA_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_errdata_tbl_00[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_errdata_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_gds_errdata_tbl_00[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_errdata_tbl_00[1] = new RuSNAInfo("GDS_ERRDATA_002_FMT",false,null,0);
		
		// A 4-wide row with value table vt_gds_errdata_code on the addElement call; its RuSNAInfo
		// has no label but a nonzero last argument, 0x55.
		DE_fmd_gds_errdata_tbl_00[3].addElement(null, 4, snaFmt, RUDefines.vt_gds_errdata_code, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_errdata_tbl_00[2] = new RuSNAInfo(null,false,null,0x55);
		
		DE_fmd_gds_errdata_tbl_00[4].addElement(null, 1, null, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_errdata_tbl_00[3] = new RuSNAInfo("GDS_ERRDATA_004_FMT",true,null,0x56);
		
		DE_fmd_gds_errdata_tbl_01[0] = new DecodeEngineInfo();
		
		// _01 and _02 each hold one row passing 0 as the second argument, labeled
		// GDS_ERRDATA_005_FMT and GDS_ERRDATA_006_FMT.
		DE_fmd_gds_errdata_tbl_01[0].addElement(null, 0, null, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_errdata_tbl_01[0] = new RuSNAInfo("GDS_ERRDATA_005_FMT",false,null,0);
		
		DE_fmd_gds_errdata_tbl_02[0] = new DecodeEngineInfo();
		
		DE_fmd_gds_errdata_tbl_02[0].addElement(null, 0, null, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_errdata_tbl_02[0] = new RuSNAInfo("GDS_ERRDATA_006_FMT",false,null,0);

		System.out.println("gds errdata cool");
		//
		// fmd_gds_pipdata_tbl
		//
		
		DE_fmd_gds_pipdata_tbl = new DecodeEngineInfo[3];
		DE_fmd_gds_pipdata_tbl_summ = new DecodeEngineInfo[2];
		SNAInfo_fmd_gds_pipdata_tbl = new RuSNAInfo[2];
		
		for (int i = 0; i < DE_fmd_gds_pipdata_tbl.length; i++)
			DE_fmd_gds_pipdata_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_pipdata_tbl_summ.length; i++)
			DE_fmd_gds_pipdata_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_pipdata_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_pipdata_tbl_summ[1].addElement("GDS_PIPDATA_002_FMT", 0, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_pipdata_tbl[0].addElement("GDS_PIPDATA_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_pipdata_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_pipdata_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_gds_pipdata_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_pipdata_tbl[1] = new RuSNAInfo("GDS_PIPDATA_002_FMT",false,null,0);

		System.out.println("gds pipdata cool");

		//
		// fmd_gds_appldata_tbl
		//
		
		DE_fmd_gds_appldata_tbl = new DecodeEngineInfo[4];
		DE_fmd_gds_appldata_tbl_summ = new DecodeEngineInfo[2];
		SNAInfo_fmd_gds_appldata_tbl = new RuSNAInfo[3];
		
		for (int i = 0; i < DE_fmd_gds_appldata_tbl.length; i++)
			DE_fmd_gds_appldata_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_gds_appldata_tbl_summ.length; i++)
			DE_fmd_gds_appldata_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_gds_appldata_tbl_summ[0].addElement("RU_LEN_STR", 2, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_gds_appldata_tbl_summ[1].addElement("GDS_APPLDATA_002_FMT", 0, null, null, false, 0, false, 0x00, 2);
		
		DE_fmd_gds_appldata_tbl[0].addElement("GDS_APPLDATA_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_gds_appldata_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_appldata_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0x57);
		
		DE_fmd_gds_appldata_tbl[2].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_appldata_tbl[1] = new RuSNAInfo("GDS_APPLDATA_002_FMT",false,null,0);
		
		DE_fmd_gds_appldata_tbl[3].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_gds_appldata_tbl[2] = new RuSNAInfo("GDS_APPLDATA_003_FMT",false,null,0);

		System.out.println("gds appldata cool");

		//
		// fmd_ru_fmh_5_tbl
		//

		DE_fmd_ru_fmh_5_tbl = new DecodeEngineInfo[11];
		DE_fmd_ru_fmh_5_tbl_summ = new DecodeEngineInfo[6];
		SNAInfo_fmd_ru_fmh_5_tbl = new RuSNAInfo[10];
		
		for (int i = 0; i < DE_fmd_ru_fmh_5_tbl.length; i++)
			DE_fmd_ru_fmh_5_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_ru_fmh_5_tbl_summ.length; i++)
			DE_fmd_ru_fmh_5_tbl_summ[i] = new DecodeEngineInfo();
		
		// Several summary rows mirror the full rows. Row 4, RU_FMH_D_FMT with 7, matches the (1,7)
		// part's label and count, and row 5, RU_FMH_5_004_FMT with 2, matches DE row 3's label and
		// second argument. Row 1 carries IPM_002_FMT with vt_gbl_another, and row 2 passes -2.
		DE_fmd_ru_fmh_5_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_ru_fmh_5_tbl_summ[1].addElement("IPM_002_FMT", 1, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0, 0x00);
		DE_fmd_ru_fmh_5_tbl_summ[2].addElement(null, -2, null, null, false, 0, false, 0x00, 2);
		DE_fmd_ru_fmh_5_tbl_summ[3].addElement(null, 1, null, null, false, 0, false, 0x00, 0x00);
		DE_fmd_ru_fmh_5_tbl_summ[4].addElement("RU_FMH_D_FMT", 7, new DecFormat(), null, false, 0, false, 0x00, 0x00);
		DE_fmd_ru_fmh_5_tbl_summ[5].addElement("RU_FMH_5_004_FMT", 2, null, null, false, 0, false, 0x00, 0x00);
		
		DE_fmd_ru_fmh_5_tbl[0].addElement("RU_FMH_5_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_ru_fmh_5_tbl[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_ru_fmh_5_tbl[2].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// Only (1,7) is listed, so position 0 has no part, and the RuSNAInfo row has no label.
		RuSNABitInfo fmh_5_1_bitinf_01=new RuSNABitInfo(1,7,"RU_FMH_D_FMT",null,0x00);
		RuSNABitInfo[] fmh_5_1_bitinf = new RuSNABitInfo[1];
		fmh_5_1_bitinf[0]=fmh_5_1_bitinf_01;
		SNAInfo_fmd_ru_fmh_5_tbl[1] = new RuSNAInfo(null,false,fmh_5_1_bitinf,0);
		
		DE_fmd_ru_fmh_5_tbl[3].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_tbl[2] = new RuSNAInfo("RU_FMH_5_004_FMT",false,null,0);
		
		DE_fmd_ru_fmh_5_tbl[4].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// One-position parts at 0 and 4, both with vt_gbl_no; only the second adds a nonzero last
		// argument, 0x58.
		RuSNABitInfo fmh_5_3_bitinf_01=new RuSNABitInfo(0,1,"RU_FMH_5_005_FMT",RUDefines.vt_gbl_no,0x00);
		RuSNABitInfo fmh_5_3_bitinf_02=new RuSNABitInfo(4,1,"RU_FMH_5_006_FMT",RUDefines.vt_gbl_no,0x58);
		RuSNABitInfo[] fmh_5_3_bitinf = new RuSNABitInfo[2];
		fmh_5_3_bitinf[0]=fmh_5_3_bitinf_01;
		fmh_5_3_bitinf[1]=fmh_5_3_bitinf_02;
		SNAInfo_fmd_ru_fmh_5_tbl[3] = new RuSNAInfo(null,false,fmh_5_3_bitinf,0);
		
		DE_fmd_ru_fmh_5_tbl[5].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_tbl[4] = new RuSNAInfo("RU_FMH_5_007_FMT",true,null,0);
		
		// The value table vt_fmh_5_ctype goes on the addElement call, and the RuSNAInfo adds only
		// the label.
		DE_fmd_ru_fmh_5_tbl[6].addElement(null, 1, snaFmt, RUDefines.vt_fmh_5_ctype, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_tbl[5] = new RuSNAInfo("RU_FMH_5_008_FMT",false,null,0);
		
		DE_fmd_ru_fmh_5_tbl[7].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_tbl[6] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
		
		DE_fmd_ru_fmh_5_tbl[8].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// A single part at 0 with count 2 and vt_fmh_5_stype; positions 2 to 7 belong to no part.
		RuSNABitInfo fmh_5_7_bitinf_01=new RuSNABitInfo(0,2,"RU_FMH_5_009_FMT",RUDefines.vt_fmh_5_stype,0x00);
		RuSNABitInfo[] fmh_5_7_bitinf = new RuSNABitInfo[1];
		fmh_5_7_bitinf[0]=fmh_5_7_bitinf_01;
		SNAInfo_fmd_ru_fmh_5_tbl[7] = new RuSNAInfo(null,false,fmh_5_7_bitinf,0);
		
		DE_fmd_ru_fmh_5_tbl[9].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// A one-wide row with true and 0x5e, followed by the final 0 row.
		SNAInfo_fmd_ru_fmh_5_tbl[8] = new RuSNAInfo("RU_FMH_5_010_FMT",true,null,0x5e);
		
		DE_fmd_ru_fmh_5_tbl[10].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_tbl[9] = new RuSNAInfo("RU_FMH_5_011_FMT",false,null,0);

		System.out.println("gds fmh 5 cool");
		
		//
		// fmd_subf_security_len_tbl
		//

		DE_fmd_subf_security_len_tbl = new DecodeEngineInfo[2];
		SNAInfo_fmd_subf_security_len_tbl = new RuSNAInfo[1];
		
		for (int i = 0; i < DE_fmd_subf_security_len_tbl.length; i++)
			DE_fmd_subf_security_len_tbl[i] = new DecodeEngineInfo();
		
		DE_fmd_subf_security_len_tbl[0].addElement("SUBF_SECURITY_LEN_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_subf_security_len_tbl[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_security_len_tbl[0] = new RuSNAInfo("SUBF_SECURITY_LEN_001_FMT",true,null,0);

		System.out.println("gds subf security len cool");
		
		//
		// fmd_subf_security_tbl
		//

		DE_fmd_subf_security_tbl = new DecodeEngineInfo[4];
		SNAInfo_fmd_subf_security_tbl = new RuSNAInfo[3];
		
		for (int i = 0; i < DE_fmd_subf_security_tbl.length; i++)
			DE_fmd_subf_security_tbl[i] = new DecodeEngineInfo();
		
		DE_fmd_subf_security_tbl[0].addElement("SUBF_SECURITY_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_subf_security_tbl[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_security_tbl[0] = new RuSNAInfo("SUBF_SECURITY_001_FMT",true,null,0x59);
		
		DE_fmd_subf_security_tbl[2].addElement(null, 1, snaFmt, RUDefines.vt_subf_security_type, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_security_tbl[1] = new RuSNAInfo("SUBF_SECURITY_002_FMT",false,null,0);
		
		DE_fmd_subf_security_tbl[3].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_security_tbl[2] = new RuSNAInfo("SUBF_SECURITY_003_FMT",false,null,0);

		System.out.println("gds subf security tbl cool");

		//
		// fmd_subf_luwid_tbl
		//

		DE_fmd_subf_luwid_tbl_00 = new DecodeEngineInfo[2];
		DE_fmd_subf_luwid_tbl_01 = new DecodeEngineInfo[4];
		SNAInfo_fmd_subf_luwid_tbl_00 = new RuSNAInfo[1];
		SNAInfo_fmd_subf_luwid_tbl_01 = new RuSNAInfo[4];
		
		// The loop is bound by _00's length, 2, so it fills rows 0 and 1 of both arrays; _01 rows
		// 2 and 3 are filled by hand.
		for (int i = 0; i < DE_fmd_subf_luwid_tbl_00.length; i++){
			DE_fmd_subf_luwid_tbl_00[i] = new DecodeEngineInfo();
			DE_fmd_subf_luwid_tbl_01[i] = new DecodeEngineInfo();
		}
		DE_fmd_subf_luwid_tbl_01[2] = new DecodeEngineInfo();
		DE_fmd_subf_luwid_tbl_01[3] = new DecodeEngineInfo();
		
		DE_fmd_subf_luwid_tbl_00[0].addElement("SUBF_LUWID_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_subf_luwid_tbl_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// RU_LEN_STR with 0x5a is the only data row of _00.
		SNAInfo_fmd_subf_luwid_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0x5a);
		
		// This row reuses vt_subf_security_type from the security table and passes true with 0x5b.
		// It is followed by a 0 row, then fixed rows 6 wide and 2 wide.
		DE_fmd_subf_luwid_tbl_01[0].addElement(null, 1, snaFmt, RUDefines.vt_subf_security_type, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_luwid_tbl_01[0] = new RuSNAInfo("SUBF_LUWID_002_FMT",true,null,0x5b);
		
		DE_fmd_subf_luwid_tbl_01[1].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_luwid_tbl_01[1] = new RuSNAInfo("SUBF_LUWID_003_FMT",false,null,0);
		
		DE_fmd_subf_luwid_tbl_01[2].addElement(null, 6, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_luwid_tbl_01[2] = new RuSNAInfo("SUBF_LUWID_004_FMT",false,null,0);
		
		DE_fmd_subf_luwid_tbl_01[3].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_luwid_tbl_01[3] = new RuSNAInfo("SUBF_LUWID_005_FMT",false,null,0);

		System.out.println("gds subf luwid cool");

		//
		// fmd_subf_conv_tbl
		//

		DE_fmd_subf_conv_tbl = new DecodeEngineInfo[3];
		SNAInfo_fmd_subf_conv_tbl = new RuSNAInfo[2];
		
		for (int i = 0; i < DE_fmd_subf_conv_tbl.length; i++)
			DE_fmd_subf_conv_tbl[i] = new DecodeEngineInfo();
		
		DE_fmd_subf_conv_tbl[0].addElement("SUBF_CONV_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_subf_conv_tbl[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_conv_tbl[0] = new RuSNAInfo("SUBF_CONV_001_FMT",true,null,0x5c);
		
		DE_fmd_subf_conv_tbl[2].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_subf_conv_tbl[1] = new RuSNAInfo("SUBF_CONV_002_FMT",false,null,0);

		System.out.println("gds subf conv cool");
		
		//
		// fmd_ru_fmh_5_non62_tbl
		//

		DE_fmd_ru_fmh_5_non62_tbl_summ = new DecodeEngineInfo[4];
		DE_fmd_ru_fmh_5_non62_tbl = new DecodeEngineInfo[9];
		SNAInfo_fmd_ru_fmh_5_non62_tbl = new RuSNAInfo[8];
		
		for (int i = 0; i < DE_fmd_ru_fmh_5_non62_tbl.length; i++)
			DE_fmd_ru_fmh_5_non62_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_ru_fmh_5_non62_tbl_summ.length; i++)
			DE_fmd_ru_fmh_5_non62_tbl_summ[i] = new DecodeEngineInfo();
		
		// IPM_002_FMT appears twice in this summary: first with no format and last argument 0,
		// then after a -1 row with a DataToStringFormat and vt_gbl_another.
		DE_fmd_ru_fmh_5_non62_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_ru_fmh_5_non62_tbl_summ[1].addElement("IPM_002_FMT", 1, null, null, false, 0, false, 0x00, 0x00);
		DE_fmd_ru_fmh_5_non62_tbl_summ[2].addElement(null, -1, null, null, false, 0, false, 0x00, 2);
		DE_fmd_ru_fmh_5_non62_tbl_summ[3].addElement("IPM_002_FMT", 1, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0x00, 0x00);
		
		DE_fmd_ru_fmh_5_non62_tbl[0].addElement("RU_FMH_5_NON62_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_ru_fmh_5_non62_tbl[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// RU_LEN_STR here carries a nonzero last argument, 0x5d, unlike the length rows of the
		// other FMH tables.
		SNAInfo_fmd_ru_fmh_5_non62_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0x5d);
		
		DE_fmd_ru_fmh_5_non62_tbl[2].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// The parts chain 0+1=1 and 1+7=8. Here the first part has its own label,
		// RU_FMH_FOLLOW_FMT, and the RuSNAInfo row is labeled SNA_TYPE_FMT instead of IPM_002_FMT.
		RuSNABitInfo non62_1_bitinf_01=new RuSNABitInfo(0,1,"RU_FMH_FOLLOW_FMT",RUDefines.vt_gbl_another,0x00);
		RuSNABitInfo non62_1_bitinf_02=new RuSNABitInfo(1,7,"RU_FMH_D_FMT",null,0x00);
		RuSNABitInfo[] non62_1_bitinf = new RuSNABitInfo[2];
		non62_1_bitinf[0]=non62_1_bitinf_01;
		non62_1_bitinf[1]=non62_1_bitinf_02;
		SNAInfo_fmd_ru_fmh_5_non62_tbl[1] = new RuSNAInfo("SNA_TYPE_FMT",false,non62_1_bitinf,0);
		
		// Value tables sit on the addElement calls of row 3 (2 wide, vt_fmh_5_cmd) and row 5 (1
		// wide, vt_fmh_5_fxct), and the RuSNAInfo rows add labels only.
		DE_fmd_ru_fmh_5_non62_tbl[3].addElement(null, 2, snaFmt, RUDefines.vt_fmh_5_cmd, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_non62_tbl[2] = new RuSNAInfo("RU_FMH_5_NON62_005_FMT",false,null,0);
		
		DE_fmd_ru_fmh_5_non62_tbl[4].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_non62_tbl[3] = new RuSNAInfo("RU_FMH_5_NON62_006_FMT",false,null,0);
		
		DE_fmd_ru_fmh_5_non62_tbl[5].addElement(null, 1, snaFmt, RUDefines.vt_fmh_5_fxct, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_non62_tbl[4] = new RuSNAInfo("RU_FMH_5_NON62_007_FMT",false,null,0);
		
		DE_fmd_ru_fmh_5_non62_tbl[6].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_non62_tbl[5] = new RuSNAInfo("RU_FMH_5_NON62_008_FMT",false,null,0);
		
		DE_fmd_ru_fmh_5_non62_tbl[7].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_non62_tbl[6] = new RuSNAInfo("RU_FMH_5_NON62_009_FMT",false,null,0);
		
		DE_fmd_ru_fmh_5_non62_tbl[8].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_5_non62_tbl[7] = new RuSNAInfo("RU_FMH_5_NON62_010_FMT",false,null,0);
		System.out.println("non62 cool");

		//
		// fmd_ru_fmh_6_tbl
		//

		DE_fmd_ru_fmh_6_tbl_summ = new DecodeEngineInfo[3];
		DE_fmd_ru_fmh_6_tbl = new DecodeEngineInfo[5];
		SNAInfo_fmd_ru_fmh_6_tbl = new RuSNAInfo[4];
		
		for (int i = 0; i < DE_fmd_ru_fmh_6_tbl.length; i++)
			DE_fmd_ru_fmh_6_tbl[i] = new DecodeEngineInfo();
		
		for (int i = 0; i < DE_fmd_ru_fmh_6_tbl_summ.length; i++)
			DE_fmd_ru_fmh_6_tbl_summ[i] = new DecodeEngineInfo();
		
		DE_fmd_ru_fmh_6_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0x00, 2);
		DE_fmd_ru_fmh_6_tbl_summ[1].addElement(null, -1, null, null, false, 0, false, 0x00, 2);
		DE_fmd_ru_fmh_6_tbl_summ[2].addElement("IPM_002_FMT", 1, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0x00, 0x00);
		
		DE_fmd_ru_fmh_6_tbl[0].addElement("RU_FMH_6_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_ru_fmh_6_tbl[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_ru_fmh_6_tbl[2].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		RuSNABitInfo fmh6_1_bitinf_01=new RuSNABitInfo(0,1,null,RUDefines.vt_gbl_another,0x00);
		// The same (0,1) and (1,7) pair as the other FMH tables, but the second part uses its own
		// label, RU_FMH_6_004_FMT, rather than RU_FMH_D_FMT.
		RuSNABitInfo fmh6_1_bitinf_02=new RuSNABitInfo(1,7,"RU_FMH_6_004_FMT",null,0x00);
		RuSNABitInfo[] fmh6_1_bitinf = new RuSNABitInfo[2];
		fmh6_1_bitinf[0]=fmh6_1_bitinf_01;
		fmh6_1_bitinf[1]=fmh6_1_bitinf_02;
		SNAInfo_fmd_ru_fmh_6_tbl[1] = new RuSNAInfo("IPM_002_FMT",false,fmh6_1_bitinf,0);
		
		DE_fmd_ru_fmh_6_tbl[3].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_tbl[2] = new RuSNAInfo("RU_FMH_6_005_FMT",false,null,0);
		
		DE_fmd_ru_fmh_6_tbl[4].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// A single part at 0 with vt_fmh_6_lnsz; its RuSNAInfo carries both this part list and a
		// nonzero last argument, 0x5f, as nspe row 1 does.
		RuSNABitInfo fmh6_3_bitinf_01=new RuSNABitInfo(0,1,"RU_FMH_6_007_FMT",RUDefines.vt_fmh_6_lnsz,0x00);
		RuSNABitInfo[] fmh6_3_bitinf = new RuSNABitInfo[1];
		fmh6_3_bitinf[0]=fmh6_3_bitinf_01;
		SNAInfo_fmd_ru_fmh_6_tbl[3] = new RuSNAInfo("RU_FMH_6_006_FMT",false,fmh6_3_bitinf,0x5f);
		System.out.println("fmh6 cool");
		
		//
		// fmd_ru_fmh_6_fix1_tbl
		//

		DE_fmd_ru_fmh_6_fix1_tbl = new DecodeEngineInfo[3];
		SNAInfo_fmd_ru_fmh_6_fix1_tbl = new RuSNAInfo[2];
		
		for (int i = 0; i < DE_fmd_ru_fmh_6_fix1_tbl.length; i++)
			DE_fmd_ru_fmh_6_fix1_tbl[i] = new DecodeEngineInfo();
		
		DE_fmd_ru_fmh_6_fix1_tbl[0].addElement("RU_FMH_6_FIX1_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_ru_fmh_6_fix1_tbl[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_fix1_tbl[0] = new RuSNAInfo("RU_FMH_6_FIX1_001_FMT",true,null,0x60);
		
		DE_fmd_ru_fmh_6_fix1_tbl[2].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_fix1_tbl[1] = new RuSNAInfo("RU_FMH_6_FIX1_002_FMT",false,null,0);
		System.out.println("fmh_6_fix1");
		
		//
		// fmd_ru_fmh_6_var1_tbl
		//

		DE_fmd_ru_fmh_6_var1_tbl = new DecodeEngineInfo[3];
		SNAInfo_fmd_ru_fmh_6_var1_tbl = new RuSNAInfo[2];
		
		for (int i = 0; i < DE_fmd_ru_fmh_6_var1_tbl.length; i++)
			DE_fmd_ru_fmh_6_var1_tbl[i] = new DecodeEngineInfo();
		
		DE_fmd_ru_fmh_6_var1_tbl[0].addElement("RU_FMH_6_VAR1_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_ru_fmh_6_var1_tbl[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_var1_tbl[0] = new RuSNAInfo("RU_FMH_6_VAR1_001_FMT",true,null,0x61);
		
		DE_fmd_ru_fmh_6_var1_tbl[2].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_var1_tbl[1] = new RuSNAInfo("RU_FMH_6_VAR1_002_FMT",false,null,0);
		
		//
		// fmd_ru_fmh_6_fix2_tbl
		//

		DE_fmd_ru_fmh_6_fix2_tbl = new DecodeEngineInfo[3];
		SNAInfo_fmd_ru_fmh_6_fix2_tbl = new RuSNAInfo[2];
		
		for (int i = 0; i < DE_fmd_ru_fmh_6_fix2_tbl.length; i++)
			DE_fmd_ru_fmh_6_fix2_tbl[i] = new DecodeEngineInfo();
		
		DE_fmd_ru_fmh_6_fix2_tbl[0].addElement("RU_FMH_6_FIX2_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_ru_fmh_6_fix2_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_fix2_tbl[0] = new RuSNAInfo("RU_FMH_6_FIX2_001_FMT",true,null,0x62);
		
		DE_fmd_ru_fmh_6_fix2_tbl[2].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_fix2_tbl[1] = new RuSNAInfo("RU_FMH_6_FIX2_002_FMT",false,null,0);
		
		//
		// fmd_ru_fmh_6_var2_tbl
		//

		DE_fmd_ru_fmh_6_var2_tbl = new DecodeEngineInfo[3];
		SNAInfo_fmd_ru_fmh_6_var2_tbl = new RuSNAInfo[2];
		
		for (int i = 0; i < DE_fmd_ru_fmh_6_var2_tbl.length; i++)
			DE_fmd_ru_fmh_6_var2_tbl[i] = new DecodeEngineInfo();
		
		DE_fmd_ru_fmh_6_var2_tbl[0].addElement("RU_FMH_6_VAR2_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_ru_fmh_6_var2_tbl[1].addElement(null, 2, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_var2_tbl[0] = new RuSNAInfo("RU_FMH_6_VAR2_001_FMT",true,null,0x63);
		
		DE_fmd_ru_fmh_6_var2_tbl[2].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_6_var2_tbl[1] = new RuSNAInfo("RU_FMH_6_VAR2_002_FMT",false,null,0);
		
		//
		// fmd_ru_fmh_4_tbl
		//
		
		DE_fmd_ru_fmh_4_tbl_summ = new DecodeEngineInfo[3];
		DE_fmd_ru_fmh_4_tbl_00 = new DecodeEngineInfo[5];
		DE_fmd_ru_fmh_4_tbl_01 = new DecodeEngineInfo[2];
		DE_fmd_ru_fmh_4_tbl_02 = new DecodeEngineInfo[3];
		DE_fmd_ru_fmh_4_tbl_03 = new DecodeEngineInfo[2];
		DE_fmd_ru_fmh_4_tbl_04 = new DecodeEngineInfo[4];
		SNAInfo_fmd_ru_fmh_4_tbl_00 = new RuSNAInfo[4];
		SNAInfo_fmd_ru_fmh_4_tbl_01 = new RuSNAInfo[2];
		SNAInfo_fmd_ru_fmh_4_tbl_02 = new RuSNAInfo[3];
		SNAInfo_fmd_ru_fmh_4_tbl_03 = new RuSNAInfo[2];
		SNAInfo_fmd_ru_fmh_4_tbl_04 = new RuSNAInfo[4];
		
		// The loop is bound by _04's length, 4, and so fills rows 0 to 3 of _04 and _00; _00 row 4
		// gets its object on the next line.
		for (int i = 0; i < DE_fmd_ru_fmh_4_tbl_04.length; i++){
			DE_fmd_ru_fmh_4_tbl_04[i] = new DecodeEngineInfo();
			DE_fmd_ru_fmh_4_tbl_00[i] = new DecodeEngineInfo();
		}
		DE_fmd_ru_fmh_4_tbl_00[4] = new DecodeEngineInfo();
		// The bound is _01's length, 2, which fills rows 0 and 1 of the summary, _01, _03 and _02.
		// The summary and _02 are 3 long, so their row 2 is filled by hand after the loop;
		// shrinking any of these arrays below 2 would overrun it.
		for (int i = 0; i < DE_fmd_ru_fmh_4_tbl_01.length; i++){
			DE_fmd_ru_fmh_4_tbl_summ[i] = new DecodeEngineInfo();
			DE_fmd_ru_fmh_4_tbl_01[i] = new DecodeEngineInfo();
			DE_fmd_ru_fmh_4_tbl_03[i] = new DecodeEngineInfo();
			DE_fmd_ru_fmh_4_tbl_02[i] = new DecodeEngineInfo();
		}
		DE_fmd_ru_fmh_4_tbl_summ[2] = new DecodeEngineInfo();
		DE_fmd_ru_fmh_4_tbl_02[2] = new DecodeEngineInfo();
		
		// The same three-row summary as fmh_1, with 0x02 written in hex.
		DE_fmd_ru_fmh_4_tbl_summ[0].addElement("RU_LEN_STR", 1, new DecFormat(), null, false, 0, false, 0, 0x02);
		DE_fmd_ru_fmh_4_tbl_summ[1].addElement(null, -1, null, null, false, 0, false, 0, 0x02);
		DE_fmd_ru_fmh_4_tbl_summ[2].addElement("IPM_002_FMT", 1, new DataToStringFormat(), RUDefines.vt_gbl_another, false, 0, false, 0, 0x00);
		
		DE_fmd_ru_fmh_4_tbl_00[0].addElement("RU_FMH_4_HDR_STR", 0, null, null, false, 0, true, 0x00, 0);
		
		DE_fmd_ru_fmh_4_tbl_00[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);
		
		DE_fmd_ru_fmh_4_tbl_00[2].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// The same (0,1) and (1,7) pair as the other FMH tables, labeled IPM_002_FMT.
		RuSNABitInfo fmh4_00_1_bitinf_01=new RuSNABitInfo(0,1,null,RUDefines.vt_gbl_another,0x00);
		RuSNABitInfo fmh4_00_1_bitinf_02=new RuSNABitInfo(1,7,"RU_FMH_D_FMT",null,0x00);
		RuSNABitInfo[] fmh4_00_1_bitinf = new RuSNABitInfo[2];
		fmh4_00_1_bitinf[0]=fmh4_00_1_bitinf_01;
		fmh4_00_1_bitinf[1]=fmh4_00_1_bitinf_02;
		SNAInfo_fmd_ru_fmh_4_tbl_00[1] = new RuSNAInfo("IPM_002_FMT",false,fmh4_00_1_bitinf,0);
		
		DE_fmd_ru_fmh_4_tbl_00[3].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// Rows 3 and 4 both carry nonzero last arguments, 0x64 and 0x65. Row 4 also puts
		// vt_fmh_4_tt1 on its addElement call.
		SNAInfo_fmd_ru_fmh_4_tbl_00[2] = new RuSNAInfo("RU_FMH_4_005_FMT",false,null,0x64);
		
		DE_fmd_ru_fmh_4_tbl_00[4].addElement(null, 1, snaFmt, RUDefines.vt_fmh_4_tt1, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_00[3] = new RuSNAInfo("RU_FMH_4_006_FMT",false,null,0x65);
		
		DE_fmd_ru_fmh_4_tbl_01[0].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// Row 1 carries vt_fmh_4_cmd on the addElement call and the label RU_FMH_4_008_FMT.
		DE_fmd_ru_fmh_4_tbl_01[1].addElement(null, 1, snaFmt, RUDefines.vt_fmh_4_cmd, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_01[1] = new RuSNAInfo("RU_FMH_4_008_FMT",false,null,0);
		
		DE_fmd_ru_fmh_4_tbl_02[0].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		
		// Parts at 2 (count 2) and 6 (count 1): 2+2=4, so positions 0, 1, 4, 5 and 7 belong to no
		// part.
		RuSNABitInfo fmh4_02_0_bitinf_01=new RuSNABitInfo(2,2,null,RUDefines.vt_fmh_4_descr,0x00);
		RuSNABitInfo fmh4_02_0_bitinf_02=new RuSNABitInfo(6,1,"RU_FMH_4_011_FMT",RUDefines.vt_fmh_4_bdtf,0x00);
		RuSNABitInfo[] fmh4_02_0_bitinf = new RuSNABitInfo[2];
		fmh4_02_0_bitinf[0]=fmh4_02_0_bitinf_01;
		fmh4_02_0_bitinf[1]=fmh4_02_0_bitinf_02;
		SNAInfo_fmd_ru_fmh_4_tbl_02[0] = new RuSNAInfo("RU_FMH_4_009_FMT",false,fmh4_02_0_bitinf,0);
		
		DE_fmd_ru_fmh_4_tbl_02[1].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		// tbl_02 rows 1 and 2 and tbl_03 rows 0 and 1 use the same two labels, RU_FMH_4_012_FMT
		// and RU_FMH_4_014_FMT. tbl_02 passes true with 0x66, and tbl_03 passes false with 0x67.
		SNAInfo_fmd_ru_fmh_4_tbl_02[1] = new RuSNAInfo("RU_FMH_4_012_FMT",true,null,0x66);
		
		DE_fmd_ru_fmh_4_tbl_02[2].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_02[2] = new RuSNAInfo("RU_FMH_4_014_FMT",false,null,0);
		
		DE_fmd_ru_fmh_4_tbl_03[0].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_03[0] = new RuSNAInfo("RU_FMH_4_012_FMT",false,null,0x67);
		
		DE_fmd_ru_fmh_4_tbl_03[1].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_03[1] = new RuSNAInfo("RU_FMH_4_014_FMT",false,null,0);
		
		// tbl_04 holds two pairs, each a one-wide true row with a nonzero last argument (0x68,
		// then 0x69), followed by a row whose second argument is 0.
		DE_fmd_ru_fmh_4_tbl_04[0].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_04[0] = new RuSNAInfo("RU_FMH_4_016_FMT",true,null,0x68);
		
		DE_fmd_ru_fmh_4_tbl_04[1].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_04[1] = new RuSNAInfo("RU_FMH_4_017_FMT",false,null,0);
		
		DE_fmd_ru_fmh_4_tbl_04[2].addElement(null, 1, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_04[2] = new RuSNAInfo("RU_FMH_4_018_FMT",true,null,0x69);
		
		DE_fmd_ru_fmh_4_tbl_04[3].addElement(null, 0, snaFmt, null, false, 0, true, 0x00, 0);
		SNAInfo_fmd_ru_fmh_4_tbl_04[3] = new RuSNAInfo("RU_FMH_4_019_FMT",false,null,0);
		
		
	}

		
}
