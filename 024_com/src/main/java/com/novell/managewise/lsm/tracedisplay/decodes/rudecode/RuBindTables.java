/*
 * Builds the decode tables named ru_bind, udss and retired once, while the class is being
 * initialized. Each table is a pair of arrays. The DE_ array holds DecodeEngineInfo slots that
 * each receive one addElement call. The SNAInfo_ array holds RuSNAInfo entries that line up, in
 * order, with the DE_ entries that pass the shared snaFmt formatter. A RuSNAInfo may carry a
 * RuSNABitInfo array that splits its entry into parts. All tables are public static fields that
 * stay null until the static block has run, and that block needs snaFmt to be set before it
 * starts.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

/**
 * Holds only static state, and every field is public and non-final. Any caller can replace a table
 * after initialization, and every other user then sees the replacement. Java initializes the
 * class, and so runs the static block, the first time one of these fields is read.
 */
public class RuBindTables {

   /**
    * DecodeEngineInfo tables, each paired by suffix with the SNAInfo_ array of the same name
    * declared below. Each table the static block assigns starts out null and is replaced there.
    * Code that reads them triggers class initialization first, so it sees the built arrays.
    */
   static public DecodeEngineInfo[] DE_ru_bind_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_lux_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu2_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu3_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu4_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu6_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu62_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl_00 = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl_01 = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl_02 = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl_03 = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl_04 = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl_05 = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl_06 = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl_07 = null;
   static public DecodeEngineInfo[] DE_ru_bind_lu1_tbl_08 = null;
   static public DecodeEngineInfo[] DE_ru_bind_crypto_tbl_01 = null;
   static public DecodeEngineInfo[] DE_ru_bind_crypto_tbl_02 = null;
   static public DecodeEngineInfo[] DE_ru_bind_plu_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_user_tbl_00 = null;
   static public DecodeEngineInfo[] DE_ru_bind_user_tbl_01 = null;
   static public DecodeEngineInfo[] DE_ru_bind_urc_tbl = null;
   static public DecodeEngineInfo[] DE_ru_bind_slu_tbl = null;
   /**
    * Every udss table built below begins with a header slot: a string first argument, 0 as the
    * second argument and a null formatter. Among the ru_bind tables, only crypto_tbl_01, plu,
    * user, urc and slu start that way; the rest begin directly with snaFmt entries.
    */
   static public DecodeEngineInfo[] DE_udss_ud_tbl = null;
   static public DecodeEngineInfo[] DE_udss_sq_tbl = null;
   static public DecodeEngineInfo[] DE_udss_mn_tbl = null;
   static public DecodeEngineInfo[] DE_udss_sii_tbl = null;
   static public DecodeEngineInfo[] DE_udss_nqplu_tbl = null;
   static public DecodeEngineInfo[] DE_udss_nqslu_tbl = null;
   static public DecodeEngineInfo[] DE_udss_rd_tbl = null;
   static public DecodeEngineInfo[] DE_udss_ed_tbl = null;
   /**
    * The retired table also opens with a header slot, followed by a single snaFmt slot.
    */
   static public DecodeEngineInfo[] DE_retired_tbl = null;


   /**
    * RuSNAInfo tables matching the DE_ tables by suffix. Within a pair, the k-th RuSNAInfo goes
    * with the k-th DE_ entry that passes snaFmt. Header entries have no partner, which is why most
    * SNAInfo_ arrays are one shorter than their DE_ array; for example udss_ud has 3 against 4.
    * Adding or removing a snaFmt entry without the matching RuSNAInfo shifts every later pairing
    * in that table.
    */
   static public RuSNAInfo[] SNAInfo_ru_bind_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lux_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu2_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu3_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu4_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu6_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu62_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl_00 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl_01 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl_02 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl_03 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl_04 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl_05 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl_06 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl_07 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_lu1_tbl_08 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_crypto_tbl_01 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_crypto_tbl_02 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_plu_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_user_tbl_00 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_user_tbl_01 = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_urc_tbl = null;
   static public RuSNAInfo[] SNAInfo_ru_bind_slu_tbl = null;
   static public RuSNAInfo[] SNAInfo_udss_ud_tbl = null;
   static public RuSNAInfo[] SNAInfo_udss_sq_tbl = null;
   static public RuSNAInfo[] SNAInfo_udss_mn_tbl = null;
   static public RuSNAInfo[] SNAInfo_udss_sii_tbl = null;
   static public RuSNAInfo[] SNAInfo_udss_nqplu_tbl = null;
   static public RuSNAInfo[] SNAInfo_udss_nqslu_tbl = null;
   static public RuSNAInfo[] SNAInfo_udss_rd_tbl = null;
   static public RuSNAInfo[] SNAInfo_udss_ed_tbl = null;
   static public RuSNAInfo[] SNAInfo_retired_tbl = null;
   static public RuSNABitInfo[] SNABitInfo_ru_bind_tbl = null;

   /**
    * The single formatter passed to every addElement call whose first argument is null. Its
    * initializer must stay above the static block: Java runs static initializers in textual order,
    * so moving it below would hand null to each of those calls.
    */
   static public RuSNAFormat snaFmt = new RuSNAFormat(); 

   static {
      // The top table gets 16 DecodeEngineInfo slots but only 15 RuSNAInfo entries. Slots 0 to 14
      // each pass snaFmt and pair with SNAInfo indexes 0 to 14. Slot 15 is a header entry with no
      // RuSNAInfo partner. Unlike every other header in this file, it comes last rather than
      // first.
      DE_ru_bind_tbl = new DecodeEngineInfo[16];
      SNAInfo_ru_bind_tbl = new RuSNAInfo[15];
      // One counter serves every allocation loop in the block, and each loop resets it to 0 before
      // use.
      int i=0;
      // new DecodeEngineInfo[16] holds only null references, so each slot needs its own object
      // before addElement is called on it. Without this loop, the first addElement would throw a
      // NullPointerException. Each table below is prepared the same way, by a loop or by explicit
      // assignments, before its entries are added.
      for(i=0;i<16;i++) DE_ru_bind_tbl[i] = new DecodeEngineInfo();
      
      // This slot is the only one in the file that passes an RUDefines value, vt_sc_ru, as
      // addElement's fourth argument; every other call passes null there.
      DE_ru_bind_tbl[0].addElement(null,1,snaFmt,RUDefines.vt_sc_ru,false,0,true,0,0);
      SNAInfo_ru_bind_tbl[0] = new RuSNAInfo("SNA_REQ_CODE_FMT",false,null,0);
      DE_ru_bind_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0);
      // RU025 splits the entry behind SNAInfo[1] into two parts with integer pairs (0,4) and
      // (4,4). The first part carries only a string, and the second carries only an RUDefines
      // value. Every RuSNABitInfo array in this file lists its parts in ascending order of the
      // first constructor argument.
      RuSNABitInfo[] RU025 = new RuSNABitInfo[2];
      RU025[0] = new RuSNABitInfo(0,4,"SNA_FMT_D",null,0);
      RU025[1] = new RuSNABitInfo(4,4,null,RUDefines.vt_ru_bind_negot,0);
      SNAInfo_ru_bind_tbl[1] = new RuSNAInfo(null,false,RU025,0);
      DE_ru_bind_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0);
      // SNAInfo entries 2 and 3 pass true as the second constructor argument. So do entries 2 to 5
      // of the lu2 and lu3 tables. Every other RuSNAInfo built here passes false. Entry 2 is also
      // the only top-table RuSNAInfo with a nonzero last argument, 24.
      SNAInfo_ru_bind_tbl[2] = new RuSNAInfo("RU_BIND_004_FMT",true,null,24);
      DE_ru_bind_tbl[3].addElement(null,1,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_tbl[3] = new RuSNAInfo("RU_BIND_005_FMT",true,null,0);
      DE_ru_bind_tbl[4].addElement(null,1,snaFmt,null,false,0,true,0,0);
      // RU007 and the RU014 array that follows use the same six integer pairs, (0,1) (1,1) (2,2)
      // (4,1) (6,1) (7,1), and the same RUDefines values in the same positions. Only their strings
      // differ, plus the last argument of the fourth part: 25 here and 0 in RU014.
      RuSNABitInfo[] RU007 = new RuSNABitInfo[6];
      RU007[0] = new RuSNABitInfo(0,1,null,RUDefines.vt_ru_bind_chain,0);
      RU007[1] = new RuSNABitInfo(1,1,null,RUDefines.vt_ru_bind_rq_mode,0);
      RU007[2] = new RuSNABitInfo(2,2,null,RUDefines.vt_ru_bind_crp,0);
      RU007[3] = new RuSNABitInfo(4,1,"RU_BIND_010_FMT",RUDefines.vt_gbl_not,25);
      RU007[4] = new RuSNABitInfo(6,1,"RU_BIND_011_FMT",RUDefines.vt_gbl_not,26);
      RU007[5] = new RuSNABitInfo(7,1,"RU_BIND_012_FMT",RUDefines.vt_gbl_not,0);
      // Unlike SNAInfo[1], this entry has both its own string and a bit array. Entries built this
      // way carry a heading string as well as their parts.
      SNAInfo_ru_bind_tbl[4] = new RuSNAInfo("RU_BIND_006_FMT",false, RU007,0);
      DE_ru_bind_tbl[5].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RU014 = new RuSNABitInfo[6];
      RU014[0] = new RuSNABitInfo(0,1,null,RUDefines.vt_ru_bind_chain,0);
      RU014[1] = new RuSNABitInfo(1,1,null,RUDefines.vt_ru_bind_rq_mode,0);
      RU014[2] = new RuSNABitInfo(2,2,null,RUDefines.vt_ru_bind_crp,0);
      RU014[3] = new RuSNABitInfo(4,1,"RU_BIND_017_FMT",RUDefines.vt_gbl_not,0);
      RU014[4] = new RuSNABitInfo(6,1,"RU_BIND_018_FMT",RUDefines.vt_gbl_not,26);
      RU014[5] = new RuSNABitInfo(7,1,"RU_BIND_019_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_tbl[5] = new RuSNAInfo("RU_BIND_013_FMT",false,RU014,0);
      DE_ru_bind_tbl[6].addElement(null,1,snaFmt,null,false,0,true,0,0);
      // RU021 has eight parts whose first arguments run 0 through 7, each with 1 as the second
      // argument, so each value from 0 to 7 appears exactly once. Five different RUDefines values
      // are mixed across the parts.
      RuSNABitInfo[] RU021 = new RuSNABitInfo[8];
      RU021[0] = new RuSNABitInfo(0,1,"RU_BIND_021_FMT",RUDefines.vt_gbl_not1,0);
      RU021[1] = new RuSNABitInfo(1,1,"RU_BIND_022_FMT",RUDefines.vt_gbl_not,0);
      RU021[2] = new RuSNABitInfo(2,1,"RU_BIND_023_FMT",RUDefines.vt_ru_bind_burs,0);
      RU021[3] = new RuSNABitInfo(3,1,"RU_BIND_024_FMT",RUDefines.vt_ru_bind_btr,27);
      RU021[4] = new RuSNABitInfo(4,1,"RU_BIND_025_FMT",RUDefines.vt_gbl_not,29);
      RU021[5] = new RuSNABitInfo(5,1,"RU_BIND_026_FMT",RUDefines.vt_gbl_not,25);
      RU021[6] = new RuSNABitInfo(6,1,"RU_BIND_027_FMT",RUDefines.vt_gbl_not,25);
      RU021[7] = new RuSNABitInfo(7,1,"RU_BIND_028_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_tbl[6] = new RuSNAInfo("RU_BIND_020_FMT",false,RU021,0);
      DE_ru_bind_tbl[7].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RU030 = new RuSNABitInfo[6];
      // The second arguments here are 2, 1, 1, 2, 1, 1. Each part starts where the previous part's
      // first plus second argument ends: 0+2=2, 2+1=3, 3+1=4, 4+2=6 and 6+1=7, so the six parts
      // abut with no gap. Five of the six also carry a nonzero last argument.
      RU030[0] = new RuSNABitInfo(0,2,null,RUDefines.vt_ru_bind_nfsrm,0);
      RU030[1] = new RuSNABitInfo(2,1,null,RUDefines.vt_ru_bind_rr,30);
      RU030[2] = new RuSNABitInfo(3,1,"RU_BIND_032_FMT",RUDefines.vt_gbl_ps,32);
      RU030[3] = new RuSNABitInfo(4,2,"RU_BIND_034_FMT",RUDefines.vt_ru_bind_acp,35);
      RU030[4] = new RuSNABitInfo(6,1,"RU_BIND_035_FMT",RUDefines.vt_gbl_not,36);
      RU030[5] = new RuSNABitInfo(7,1,"RU_BIND_036_FMT",RUDefines.vt_gbl_sr,33);
      SNAInfo_ru_bind_tbl[7] = new RuSNAInfo("RU_BIND_029_FMT",false,RU030,0);
      DE_ru_bind_tbl[8].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RU038 = new RuSNABitInfo[2];
      // RU038, RU041, RU046 and RU049 all end with a part whose pair is (2,7) and whose RUDefines
      // value is null. The first three add a (0,1) part in front, each with a different RUDefines
      // value or none.
      RU038[0] = new RuSNABitInfo(0,1,"RU_BIND_038_FMT",RUDefines.vt_ru_bind_slp_sp,0);
      RU038[1] = new RuSNABitInfo(2,7,"RU_BIND_039_FMT",null,0);
      SNAInfo_ru_bind_tbl[8] = new RuSNAInfo("RU_BIND_037_FMT",false,RU038,0);
      DE_ru_bind_tbl[9].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RU041 = new RuSNABitInfo[2];
      RU041[0] = new RuSNABitInfo(0,1,"RU_BIND_041_FMT",RUDefines.vt_gbl_not,37);
      RU041[1] = new RuSNABitInfo(2,7,"RU_BIND_042_FMT",null,0);
      SNAInfo_ru_bind_tbl[9] = new RuSNAInfo("RU_BIND_040_FMT",false,RU041,0);
      DE_ru_bind_tbl[10].addElement(null,1,snaFmt,null,false,0,true,0,0);
      // SNAInfo entries 10 and 11 carry only a string: no bit array, false as the flag and 0 as
      // the last argument.
      SNAInfo_ru_bind_tbl[10] = new RuSNAInfo("RU_BIND_043_FMT",false,null,0);
      DE_ru_bind_tbl[11].addElement(null,1,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_tbl[11] = new RuSNAInfo("RU_BIND_044_FMT",false,null,0);
      DE_ru_bind_tbl[12].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RU046 = new RuSNABitInfo[2];
      RU046[0] = new RuSNABitInfo(0,1,"RU_BIND_046_FMT",RUDefines.vt_ru_bind_slp_ps,37);
      RU046[1] = new RuSNABitInfo(2,7,"RU_BIND_047_FMT",null,0);
      SNAInfo_ru_bind_tbl[12] = new RuSNAInfo("RU_BIND_045_FMT",false,RU046,0);
      DE_ru_bind_tbl[13].addElement(null,1,snaFmt,null,false,0,true,0,0);
      // RU049 keeps only the (2,7) part that its three neighbours end with, so its entry has no
      // part with first argument 0.
      RuSNABitInfo[] RU049 = new RuSNABitInfo[1];
      RU049[0] = new RuSNABitInfo(2,7,"RU_BIND_049_FMT",null,0);
      SNAInfo_ru_bind_tbl[13] = new RuSNAInfo("RU_BIND_048_FMT",false,RU049,0);
      DE_ru_bind_tbl[14].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RU051 = new RuSNABitInfo[2];
      // Both parts of RU051 have a null RUDefines value. The first part's string ends in _STR,
      // while every other part in the top table whose string is set ends in _FMT.
      RU051[0] = new RuSNABitInfo(0,1,"VT_RU_BIND_PSF_001_STR",null,0);
      RU051[1] = new RuSNABitInfo(1,7,"RU_BIND_052_FMT",null,0);
      SNAInfo_ru_bind_tbl[14] = new RuSNAInfo("RU_BIND_050_FMT",false,RU051,0);
      // The closing header uses the same shape as every header in this file: a string, 0 as the
      // second argument, and null formatter and RUDefines values. It is the only header that
      // passes false as the seventh argument.
      DE_ru_bind_tbl[15].addElement("RU_BIND_PS_HDR",0,null,null,false,0,false,0,0);

      // A single-entry table. Its one addElement passes 11 as the second argument, the largest
      // such value in the file. Its RuSNAInfo has only a string.
      DE_ru_bind_lux_tbl = new DecodeEngineInfo[1];
      SNAInfo_ru_bind_lux_tbl = new RuSNAInfo[1];
      DE_ru_bind_lux_tbl[0] = new DecodeEngineInfo();
      DE_ru_bind_lux_tbl[0].addElement(null,11,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lux_tbl[0] = new RuSNAInfo("RU_BIND_LUX_001_FMT",false,null,0);

      // The lu2 and lu3 tables have the same shape. Both have eight slots with one RuSNAInfo per
      // slot, SNA_RESERVED_STR entries at 1 and 7, and one-part bit arrays at 0 and 6 that use
      // vt_gbl_not and vt_ru_bind_scrsize. Entries 2 to 5 hold only a string and a true flag.
      DE_ru_bind_lu2_tbl = new DecodeEngineInfo[8];
      SNAInfo_ru_bind_lu2_tbl = new RuSNAInfo [8];
      for(i=0;i<8;i++) DE_ru_bind_lu2_tbl[i] = new DecodeEngineInfo();
      
      DE_ru_bind_lu2_tbl[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RULU2001 = new RuSNABitInfo[1];
      RULU2001[0] = new RuSNABitInfo(0,1,"RU_BIND_LU2_001_FMT",RUDefines.vt_gbl_not,0);
      // A null string with a bit array means the heading comes from the part's own string rather
      // than from the entry.
      SNAInfo_ru_bind_lu2_tbl[0] = new RuSNAInfo(null,false,RULU2001,0);
      // This is the only lu2 slot that passes 4 rather than 1 as the second argument, and it pairs
      // with the reserved string.
      DE_ru_bind_lu2_tbl[1].addElement(null,4,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu2_tbl[1] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
      DE_ru_bind_lu2_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu2_tbl[2] = new RuSNAInfo("RU_BIND_LU2_002_FMT",true,null,0);
      DE_ru_bind_lu2_tbl[3].addElement(null,1,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu2_tbl[3] = new RuSNAInfo("RU_BIND_LU2_003_FMT",true,null,0);
      DE_ru_bind_lu2_tbl[4].addElement(null,1,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu2_tbl[4] = new RuSNAInfo("RU_BIND_LU2_004_FMT",true,null,0);
      DE_ru_bind_lu2_tbl[5].addElement(null,1,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu2_tbl[5] = new RuSNAInfo("RU_BIND_LU2_005_FMT",true,null,0);
      DE_ru_bind_lu2_tbl[6].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RULU2006 = new RuSNABitInfo[1];
      RULU2006[0] = new RuSNABitInfo(1,7,"RU_BIND_LU2_007_FMT",RUDefines.vt_ru_bind_scrsize,0);
      SNAInfo_ru_bind_lu2_tbl[6] = new RuSNAInfo("RU_BIND_LU2_006_FMT",false, RULU2006,0);
      DE_ru_bind_lu2_tbl[7].addElement(null,1,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu2_tbl[7] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      // Built from new objects rather than shared with the lu2 table, so editing an lu3 entry or
      // bit array leaves lu2 unchanged, and the reverse holds too.
      DE_ru_bind_lu3_tbl = new DecodeEngineInfo[8];
      SNAInfo_ru_bind_lu3_tbl = new RuSNAInfo[8];
      for(i=0;i<8;i++) DE_ru_bind_lu3_tbl[i] = new DecodeEngineInfo();

      DE_ru_bind_lu3_tbl[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RULU3001 = new RuSNABitInfo[1];
      RULU3001[0] = new RuSNABitInfo(0,1,"RU_BIND_LU3_001_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu3_tbl[0] = new RuSNAInfo(null,false,RULU3001,0);
      // Like its lu2 counterpart, this slot passes 4 as the second argument and pairs with
      // SNA_RESERVED_STR.
      DE_ru_bind_lu3_tbl[1].addElement(null,4,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_lu3_tbl[1] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
      DE_ru_bind_lu3_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_lu3_tbl[2] = new RuSNAInfo("RU_BIND_LU3_002_FMT",true,null,0);
      DE_ru_bind_lu3_tbl[3].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_lu3_tbl[3] = new RuSNAInfo("RU_BIND_LU3_003_FMT",true,null,0);
      DE_ru_bind_lu3_tbl[4].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_lu3_tbl[4] = new RuSNAInfo("RU_BIND_LU3_004_FMT",true,null,0);
      DE_ru_bind_lu3_tbl[5].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_lu3_tbl[5] = new RuSNAInfo("RU_BIND_LU3_005_FMT",true,null,0);
      DE_ru_bind_lu3_tbl[6].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RULU3006 = new RuSNABitInfo[1];
      RULU3006[0] = new RuSNABitInfo(1,7,"RU_BIND_LU3_007_FMT",RUDefines.vt_ru_bind_scrsize,0);
      SNAInfo_ru_bind_lu3_tbl[6] = new RuSNAInfo("RU_BIND_LU3_006_FMT",false,RULU3006,0);
      DE_ru_bind_lu3_tbl[7].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_lu3_tbl[7] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      // The lu4 table has 13 DecodeEngineInfo slots but 11 RuSNAInfo entries. Slots 0 and 5
      // receive no addElement call, so the SNAInfo index lags behind the slot index. SNAInfo[0]
      // pairs with slot 1 and SNAInfo[3] with slot 4. After the skipped slot, SNAInfo[4] pairs
      // with slot 6 and SNAInfo[10] with slot 12.
      DE_ru_bind_lu4_tbl = new DecodeEngineInfo[13];
      SNAInfo_ru_bind_lu4_tbl = new RuSNAInfo[11];
      for(i=0;i<13;i++) DE_ru_bind_lu4_tbl[i] = new DecodeEngineInfo();

      DE_ru_bind_lu4_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      // Every part of RULU4002 uses vt_gbl_not. Its first arguments are 0, 1, 2 and 4, each with 1
      // as the second argument, so nothing starts at 3.
      RuSNABitInfo[] RULU4002 = new RuSNABitInfo[4];
      RULU4002[0] = new RuSNABitInfo(0,1,"RU_BIND_LU4_003_FMT",RUDefines.vt_gbl_not,0);
      RULU4002[1] = new RuSNABitInfo(1,1,"RU_BIND_LU4_004_FMT",RUDefines.vt_gbl_not,0);
      RULU4002[2] = new RuSNABitInfo(2,1,"RU_BIND_LU4_005_FMT",RUDefines.vt_gbl_not,0);
      RULU4002[3] = new RuSNABitInfo(4,1,"RU_BIND_LU4_006_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu4_tbl[0] = new RuSNAInfo("RU_BIND_LU4_002_FMT",false,RULU4002,0);
      DE_ru_bind_lu4_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      // RULU4007 places its three one-wide parts at first arguments 1, 3 and 5, skipping every
      // other value.
      RuSNABitInfo[] RULU4007 = new RuSNABitInfo[3];
      RULU4007[0] = new RuSNABitInfo(1,1,"RU_BIND_LU4_008_FMT",RUDefines.vt_gbl_not,0);
      RULU4007[1] = new RuSNABitInfo(3,1,"RU_BIND_LU4_009_FMT",RUDefines.vt_gbl_not,0);
      RULU4007[2] = new RuSNABitInfo(5,1,"RU_BIND_LU4_010_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu4_tbl[1] = new RuSNAInfo("RU_BIND_LU4_007_FMT",false,RULU4007,0);
      DE_ru_bind_lu4_tbl[3].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RULU4011 = new RuSNABitInfo[3];
      RULU4011[0] = new RuSNABitInfo(0,1,"RU_BIND_LU4_012_FMT",RUDefines.vt_gbl_not,0);
      RULU4011[1] = new RuSNABitInfo(1,1,"RU_BIND_LU4_013_FMT",RUDefines.vt_gbl_not,0);
      RULU4011[2] = new RuSNABitInfo(2,1,"RU_BIND_LU4_014_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu4_tbl[2] = new RuSNAInfo("RU_BIND_LU4_011_FMT",false,RULU4011,0);
      DE_ru_bind_lu4_tbl[4].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RULU4015 = new RuSNABitInfo[6];
      RULU4015[0] = new RuSNABitInfo(0,1,"RU_BIND_LU4_016_FMT",RUDefines.vt_gbl_not,0);
      // This is the only part in RULU4015 that passes 2 as its second argument and has a null
      // string. The next part starts at 1+2=3, so the two abut.
      RULU4015[1] = new RuSNABitInfo(1,2,null,RUDefines.vt_ru_bind_lu4_des,0);
      RULU4015[2] = new RuSNABitInfo(3,1,"RU_BIND_LU4_018_FMT",RUDefines.vt_gbl_not,0);
      RULU4015[3] = new RuSNABitInfo(4,1,"RU_BIND_LU4_019_FMT",RUDefines.vt_gbl_not,0);
      RULU4015[4] = new RuSNABitInfo(6,1,"RU_BIND_LU4_020_FMT",RUDefines.vt_gbl_not,0);
      RULU4015[5] = new RuSNABitInfo(7,1,"RU_BIND_LU4_021_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu4_tbl[3] = new RuSNAInfo("RU_BIND_LU4_015_FMT",false,RULU4015,0);
      DE_ru_bind_lu4_tbl[6].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      // RULU4002_1, RULU4007_1, RULU4011_1 and RULU4015_1 repeat the four earlier arrays entry for
      // entry, with the same pairs, strings and RUDefines values. They are separate objects,
      // though, so changing one leaves its twin as it was. The matching RuSNAInfo strings repeat
      // as well.
      RuSNABitInfo[] RULU4002_1 = new RuSNABitInfo[4];
      RULU4002_1[0] = new RuSNABitInfo(0,1,"RU_BIND_LU4_003_FMT",RUDefines.vt_gbl_not,0);
      RULU4002_1[1] = new RuSNABitInfo(1,1,"RU_BIND_LU4_004_FMT",RUDefines.vt_gbl_not,0);
      RULU4002_1[2] = new RuSNABitInfo(2,1,"RU_BIND_LU4_005_FMT",RUDefines.vt_gbl_not,0);
      RULU4002_1[3] = new RuSNABitInfo(4,1,"RU_BIND_LU4_006_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu4_tbl[4] = new RuSNAInfo("RU_BIND_LU4_002_FMT",false,RULU4002_1,0);
      DE_ru_bind_lu4_tbl[7].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RULU4007_1 = new RuSNABitInfo[3];
      RULU4007_1[0] = new RuSNABitInfo(1,1,"RU_BIND_LU4_008_FMT",RUDefines.vt_gbl_not,0);
      RULU4007_1[1] = new RuSNABitInfo(3,1,"RU_BIND_LU4_009_FMT",RUDefines.vt_gbl_not,0);
      RULU4007_1[2] = new RuSNABitInfo(5,1,"RU_BIND_LU4_010_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu4_tbl[5] = new RuSNAInfo("RU_BIND_LU4_007_FMT",false,RULU4007_1,0);
      DE_ru_bind_lu4_tbl[8].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RULU4011_1 = new RuSNABitInfo[3];
      RULU4011_1[0] = new RuSNABitInfo(0,1,"RU_BIND_LU4_012_FMT",RUDefines.vt_gbl_not,0);
      RULU4011_1[1] = new RuSNABitInfo(1,1,"RU_BIND_LU4_013_FMT",RUDefines.vt_gbl_not,0);
      RULU4011_1[2] = new RuSNABitInfo(2,1,"RU_BIND_LU4_014_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu4_tbl[6] = new RuSNAInfo("RU_BIND_LU4_011_FMT",false,RULU4011_1,0);
      DE_ru_bind_lu4_tbl[9].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RULU4015_1 = new RuSNABitInfo[6];
      RULU4015_1[0] = new RuSNABitInfo(0,1,"RU_BIND_LU4_016_FMT",RUDefines.vt_gbl_not,0);
      RULU4015_1[1] = new RuSNABitInfo(1,2,null,RUDefines.vt_ru_bind_lu4_des,0);
      RULU4015_1[2] = new RuSNABitInfo(3,1,"RU_BIND_LU4_018_FMT",RUDefines.vt_gbl_not,0);
      RULU4015_1[3] = new RuSNABitInfo(4,1,"RU_BIND_LU4_019_FMT",RUDefines.vt_gbl_not,0);
      RULU4015_1[4] = new RuSNABitInfo(6,1,"RU_BIND_LU4_020_FMT",RUDefines.vt_gbl_not,0);
      RULU4015_1[5] = new RuSNABitInfo(7,1,"RU_BIND_LU4_021_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu4_tbl[7] = new RuSNAInfo("RU_BIND_LU4_015_FMT",false,RULU4015_1,0);
      DE_ru_bind_lu4_tbl[10].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      // RULU4043 has first arguments 0, 1, 4 and 6. The last two each pass 2 as the second
      // argument with vt_ru_bind_lu4_code, so 4+2=6 meets the final part exactly.
      RuSNABitInfo[] RULU4043 = new RuSNABitInfo[4];
      RULU4043[0] = new RuSNABitInfo(0,1,"RU_BIND_LU4_044_FMT",RUDefines.vt_gbl_not,0);
      RULU4043[1] = new RuSNABitInfo(1,1,"RU_BIND_LU4_045_FMT",RUDefines.vt_gbl_not,0);
      RULU4043[2] = new RuSNABitInfo(4,2,"RU_BIND_LU4_046_FMT",RUDefines.vt_ru_bind_lu4_code,0);
      RULU4043[3] = new RuSNABitInfo(6,2,"RU_BIND_LU4_047_FMT",RUDefines.vt_ru_bind_lu4_code,0);
      SNAInfo_ru_bind_lu4_tbl[8] = new RuSNAInfo("RU_BIND_LU4_043_FMT",false,RULU4043,0);
      DE_ru_bind_lu4_tbl[11].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RULU4048 = new RuSNABitInfo[3];
      // RULU4048 mixes two lu4-specific RUDefines values with vt_gbl_not, at first arguments 2, 4
      // and 5.
      RULU4048[0] = new RuSNABitInfo(2,1,"RU_BIND_LU4_049_FMT",RUDefines.vt_ru_bind_lu4_send,0);
      RULU4048[1] = new RuSNABitInfo(4,1,"RU_BIND_LU4_050_FMT",RUDefines.vt_ru_bind_lu4_mode,0);
      RULU4048[2] = new RuSNABitInfo(5,1,"RU_BIND_LU4_051_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu4_tbl[9] = new RuSNAInfo("RU_BIND_LU4_048_FMT",false,RULU4048,0);
      DE_ru_bind_lu4_tbl[12].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      // The last RuSNAInfo, index 10, pairs with slot 12, the final slot of the 13.
      SNAInfo_ru_bind_lu4_tbl[10] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      DE_ru_bind_lu62_tbl = new DecodeEngineInfo[8];
      SNAInfo_ru_bind_lu62_tbl = new RuSNAInfo[8];
      for(i=0;i<8;i++) DE_ru_bind_lu62_tbl[i] = new DecodeEngineInfo();

      // The first lu62 entry holds only a string, with no bit array.
      DE_ru_bind_lu62_tbl[0].addElement(null,1,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu62_tbl[0] = new RuSNAInfo("RU_BIND_LU62_001_FMT",false,null,0);
      // Passes 7 as the second argument and pairs with SNA_RESERVED_STR.
      DE_ru_bind_lu62_tbl[1].addElement(null,7,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu62_tbl[1] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
      DE_ru_bind_lu62_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RULU62002 = new RuSNABitInfo[2];
      RULU62002[0] = new RuSNABitInfo(3,1,"RU_BIND_LU62_003_FMT",RUDefines.vt_gbl_not,0);
      RULU62002[1] = new RuSNABitInfo(6,1,"RU_BIND_LU62_004_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu62_tbl[2] = new RuSNAInfo("RU_BIND_LU62_002_FMT",false,RULU62002,0);
      DE_ru_bind_lu62_tbl[3].addElement(null,1,snaFmt,null,false,0,true,0,0);
      // Despite its _1 suffix, RULU62002_1 is not a copy of RULU62002. It has four parts at first
      // arguments 1, 4, 6 and 7, against two parts at 3 and 6, and its strings and RUDefines
      // values differ.
      RuSNABitInfo[] RULU62002_1 = new RuSNABitInfo[4];
      RULU62002_1[0] = new RuSNABitInfo(1,2,"RU_BIND_LU62_005_FMT",RUDefines.vt_ru_bind_syncl,0);
      RULU62002_1[1] = new RuSNABitInfo(4,2,"RU_BIND_LU62_006_FMT",RUDefines.vt_ru_bind_inits,38);
      RULU62002_1[2] = new RuSNABitInfo(6,1,"RU_BIND_LU62_007_FMT",RUDefines.vt_gbl_not,0);
      RULU62002_1[3] = new RuSNABitInfo(7,1,"RU_BIND_LU62_008_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu62_tbl[3] = new RuSNAInfo("RU_BIND_LU62_002_FMT",false,RULU62002_1,0);
      DE_ru_bind_lu62_tbl[4].addElement(null,1,snaFmt,null,false,0,true,0,0);
      // A one-part array whose RuSNAInfo passes a null string, so the part's own string is the
      // only text for this entry.
      RuSNABitInfo[] RULU62009 = new RuSNABitInfo[1];
      RULU62009[0] = new RuSNABitInfo(1,1,"RU_BIND_LU62_009_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu62_tbl[4] = new RuSNAInfo(null,false,RULU62009,0);

      // The lu6 entries alternate between reserved entries and four-part bit arrays. The reserved
      // entries pass 1, 3 and 5 as the second argument.
      DE_ru_bind_lu6_tbl = new DecodeEngineInfo[8];
      SNAInfo_ru_bind_lu6_tbl = new RuSNAInfo[8];
      for(i=0;i<8;i++) DE_ru_bind_lu6_tbl[i] = new DecodeEngineInfo();

      DE_ru_bind_lu6_tbl[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_lu6_tbl[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
      DE_ru_bind_lu6_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RULU6001 = new RuSNABitInfo[4];
      // RULU6001 and RULU6006 share first arguments 2, 3, 4 and 6 and use vt_gbl_not throughout;
      // only their strings differ.
      RULU6001[0] = new RuSNABitInfo(2,1,"RU_BIND_LU62_002_FMT",RUDefines.vt_gbl_not,0);
      RULU6001[1] = new RuSNABitInfo(3,1,"RU_BIND_LU62_003_FMT",RUDefines.vt_gbl_not,0);
      RULU6001[2] = new RuSNABitInfo(4,1,"RU_BIND_LU62_004_FMT",RUDefines.vt_gbl_not,0);
      RULU6001[3] = new RuSNABitInfo(6,1,"RU_BIND_LU62_005_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu6_tbl[1] = new RuSNAInfo("RU_BIND_LU6_001_FMT",false,RULU6001,0);
      DE_ru_bind_lu6_tbl[2].addElement(null,3,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu6_tbl[2] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);
      DE_ru_bind_lu6_tbl[3].addElement(null,1,snaFmt,null,false,0,true,0,0);
      RuSNABitInfo[] RULU6006 = new RuSNABitInfo[4];
      RULU6006[0] = new RuSNABitInfo(2,1,"RU_BIND_LU6_002_FMT",RUDefines.vt_gbl_not,0);
      RULU6006[1] = new RuSNABitInfo(3,1,"RU_BIND_LU6_003_FMT",RUDefines.vt_gbl_not,0);
      RULU6006[2] = new RuSNABitInfo(4,1,"RU_BIND_LU6_004_FMT",RUDefines.vt_gbl_not,0);
      RULU6006[3] = new RuSNABitInfo(6,1,"RU_BIND_LU6_005_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu6_tbl[3] = new RuSNAInfo("RU_BIND_LU6_006_FMT",false,RULU6006,0);
      DE_ru_bind_lu6_tbl[4].addElement(null,5,snaFmt,null,false,0,true,0,0);
      SNAInfo_ru_bind_lu6_tbl[4] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      // Two slots with one RuSNAInfo. Slot 0 is a header, and slot 1 is the sole snaFmt entry,
      // pairing with SNAInfo[0].
      DE_ru_bind_crypto_tbl_01 = new DecodeEngineInfo[2];
      SNAInfo_ru_bind_crypto_tbl_01 = new RuSNAInfo[1];
      DE_ru_bind_crypto_tbl_01[0] = new DecodeEngineInfo();
      DE_ru_bind_crypto_tbl_01[1] = new DecodeEngineInfo();

      DE_ru_bind_crypto_tbl_01[0].addElement("RU_BIND_CRYPT_HDR",0,null,null,false,0,true,0,0);
      DE_ru_bind_crypto_tbl_01[1].addElement(null,1,snaFmt,null,false,0,false,0,0);
      RuSNABitInfo[] RUCRYPTO001 = new RuSNABitInfo[3];
      // The parts take first arguments 0, 2 and 4 with second arguments 2, 2 and 4. Since 0+2=2
      // and 2+2=4 they abut, and 4+4=8 closes the set. The middle part has no string, only an
      // RUDefines value.
      RUCRYPTO001[0] = new RuSNABitInfo(0,2,"RU_BIND_CRYPTO_001_FMT",RUDefines.vt_gbl_no,26);
      RUCRYPTO001[1] = new RuSNABitInfo(2,2,null,RUDefines.vt_ru_bind_cryto_opt,0);
      RUCRYPTO001[2] = new RuSNABitInfo(4,4,"RU_BIND_CRYPTO_003_FMT",RUDefines.vt_ru_bind_cryto_len,41);
      SNAInfo_ru_bind_crypto_tbl_01[0] = new RuSNAInfo(null,false,RUCRYPTO001,0);

      // This crypto table has no header. Both slots pass snaFmt and pair with SNAInfo 0 and 1. The
      // second slot passes 8 as the second argument and false as the seventh.
      DE_ru_bind_crypto_tbl_02 = new DecodeEngineInfo[2];
      SNAInfo_ru_bind_crypto_tbl_02 = new RuSNAInfo[2];
      DE_ru_bind_crypto_tbl_02[0] = new DecodeEngineInfo();
      DE_ru_bind_crypto_tbl_02[1] = new DecodeEngineInfo();

      DE_ru_bind_crypto_tbl_02[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] RUCRYPTO004 = new RuSNABitInfo[2];
      // Both parts carry _STR strings and null RUDefines values. Their first arguments 0 and 5
      // with second arguments 2 and 3 leave a gap between 0+2=2 and 5.
      RUCRYPTO004[0] = new RuSNABitInfo(0,2,"VT_RU_BIND_CRYTO_SEED_001_STR",null,0); 
      RUCRYPTO004[1] = new RuSNABitInfo(5,3,"VT_RU_BIND_CRYTO_METHOD_001_STR",null,0); 
      SNAInfo_ru_bind_crypto_tbl_02[0] = new RuSNAInfo("RU_BIND_CRYPTO_004_FMT",false,RUCRYPTO004,0);
      DE_ru_bind_crypto_tbl_02[1].addElement(null,8,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_crypto_tbl_02[1] = new RuSNAInfo("RU_BIND_CRYPTO_007_FMT",false,null,0);

      // The plu, user_00, urc and slu tables share one layout: a header slot, then a snaFmt slot
      // paired with a RU_LEN_STR RuSNAInfo, then a last snaFmt slot that passes 0 as the second
      // argument. In the plu table the RU_LEN_STR entry passes 42 as its last argument.
      DE_ru_bind_plu_tbl = new DecodeEngineInfo[3];
      SNAInfo_ru_bind_plu_tbl = new RuSNAInfo[2];
      for (i=0;i<3;i++) DE_ru_bind_plu_tbl[i] = new DecodeEngineInfo();
            
      DE_ru_bind_plu_tbl[0].addElement("RU_BIND_PLU_HDR",0,null,null,false,0,true,0,0);
      DE_ru_bind_plu_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_plu_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,42);
      DE_ru_bind_plu_tbl[2].addElement(null,0,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_plu_tbl[1] = new RuSNAInfo("RU_BIND_PLU_002_FMT",false,null,0);

      // Nine lu1 sub-tables follow, numbered 00 to 08, each built from its own objects. In each of
      // them the last slot, and only that slot, passes false as the seventh addElement argument.
      DE_ru_bind_lu1_tbl_00 = new DecodeEngineInfo[1];
      SNAInfo_ru_bind_lu1_tbl_00 = new RuSNAInfo[1];
      DE_ru_bind_lu1_tbl_00[0] = new DecodeEngineInfo();
      DE_ru_bind_lu1_tbl_00[0].addElement(null,1,snaFmt,null,false,0,false,0,0); 
      // Two parts with pairs (0,4) and (4,4). Since 0+4=4, the second starts where the first ends,
      // and 4+4=8 ends the pair. The first part alone carries a nonzero last argument, 40.
      RuSNABitInfo[] Rulu1pc001 = new RuSNABitInfo[2];
      Rulu1pc001[0] = new RuSNABitInfo(0,4,"RU_BIND_LU1_001_FMT",null,40);
      Rulu1pc001[1] = new RuSNABitInfo(4,4,"RU_BIND_LU1_002_FMT",null,0);
      SNAInfo_ru_bind_lu1_tbl_00[0] = new RuSNAInfo(null,false,Rulu1pc001,0);

      DE_ru_bind_lu1_tbl_01 = new DecodeEngineInfo[1];
      SNAInfo_ru_bind_lu1_tbl_01 = new RuSNAInfo[1];
      DE_ru_bind_lu1_tbl_01[0] = new DecodeEngineInfo();
      // The whole sub-table is one slot passing 2 as the second argument, paired with
      // SNA_RESERVED_STR.
      DE_ru_bind_lu1_tbl_01[0].addElement(null,2,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_lu1_tbl_01[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      DE_ru_bind_lu1_tbl_02 = new DecodeEngineInfo[2];
      SNAInfo_ru_bind_lu1_tbl_02 = new RuSNAInfo[2];
      for(i=0;i<2;i++) DE_ru_bind_lu1_tbl_02[i] = new DecodeEngineInfo();
      
      // A three-part entry first, then a reserved entry. The same first three parts, with the same
      // strings and RUDefines values, open the bit arrays of sub-tables 03, 06 and 07.
      DE_ru_bind_lu1_tbl_02[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] Rulu1pc02c1 = new RuSNABitInfo[3];
      Rulu1pc02c1[0] = new RuSNABitInfo(0,1,"RU_BIND_LU1_003_FMT",RUDefines.vt_ru_bind_lu1_des,0);
      Rulu1pc02c1[1] = new RuSNABitInfo(1,1,"RU_BIND_LU1_004_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc02c1[2] = new RuSNABitInfo(2,1,"RU_BIND_LU1_005_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_02[0] = new RuSNAInfo(null,false,Rulu1pc02c1,0);
      DE_ru_bind_lu1_tbl_02[1].addElement(null,1,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_lu1_tbl_02[1] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      DE_ru_bind_lu1_tbl_03 = new DecodeEngineInfo[2];
      SNAInfo_ru_bind_lu1_tbl_03 = new RuSNAInfo[2];
      for(i=0;i<2;i++) DE_ru_bind_lu1_tbl_03[i] = new DecodeEngineInfo();

      DE_ru_bind_lu1_tbl_03[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      // Extends the three parts used in sub-table 02 with five more, giving first arguments 0
      // through 7, each with 1 as the second argument.
      RuSNABitInfo[] Rulu1pc03c1 = new RuSNABitInfo[8];
      Rulu1pc03c1[0] = new RuSNABitInfo(0,1,"RU_BIND_LU1_003_FMT",RUDefines.vt_ru_bind_lu1_des,0);
      Rulu1pc03c1[1] = new RuSNABitInfo(1,1,"RU_BIND_LU1_004_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc03c1[2] = new RuSNABitInfo(2,1,"RU_BIND_LU1_005_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc03c1[3] = new RuSNABitInfo(3,1,"RU_BIND_LU1_009_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc03c1[4] = new RuSNABitInfo(4,1,"RU_BIND_LU1_010_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc03c1[5] = new RuSNABitInfo(5,1,"RU_BIND_LU1_011_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc03c1[6] = new RuSNABitInfo(6,1,"RU_BIND_LU1_012_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc03c1[7] = new RuSNABitInfo(7,1,"RU_BIND_LU1_013_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_03[0] = new RuSNAInfo(null,false,Rulu1pc03c1,0);

      DE_ru_bind_lu1_tbl_03[1].addElement(null,1,snaFmt,null,false,0,false,0,0);
      // Parts start at 1, 2 and 3; none starts at 0. The first uses vt_ru_bind_lu1_des and the
      // others use vt_gbl_not.
      RuSNABitInfo[] Rulu1pc03c2 = new RuSNABitInfo[3];
      Rulu1pc03c2[0] = new RuSNABitInfo(1,1,"RU_BIND_LU1_014_FMT",RUDefines.vt_ru_bind_lu1_des,0);
      Rulu1pc03c2[1] = new RuSNABitInfo(2,1,"RU_BIND_LU1_015_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc03c2[2] = new RuSNABitInfo(3,1,"RU_BIND_LU1_016_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_03[1] = new RuSNAInfo(null,false,Rulu1pc03c2,0);
		
		System.out.println("In static init of lu1");
		
      // Three slots, each paired with a bit array; only the last passes false as the seventh
      // argument.
      DE_ru_bind_lu1_tbl_04 = new DecodeEngineInfo[3];
      SNAInfo_ru_bind_lu1_tbl_04 = new RuSNAInfo[3];
      for(i=0;i<3;i++) DE_ru_bind_lu1_tbl_04[i] = new DecodeEngineInfo();
      
      DE_ru_bind_lu1_tbl_04[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] Rulu1pc04c1 = new RuSNABitInfo[7];
      // The first part has a null string, so only its RUDefines value vt_ru_bind_lu1_base
      // describes it. The first arguments then run 1 to 4, 6 and 7, with no part at 5.
      Rulu1pc04c1[0] = new RuSNABitInfo(0,1,null,RUDefines.vt_ru_bind_lu1_base,0);
      Rulu1pc04c1[1] = new RuSNABitInfo(1,1,"RU_BIND_LU1_018_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c1[2] = new RuSNABitInfo(2,1,"RU_BIND_LU1_019_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c1[3] = new RuSNABitInfo(3,1,"RU_BIND_LU1_020_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c1[4] = new RuSNABitInfo(4,1,"RU_BIND_LU1_021_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c1[5] = new RuSNABitInfo(6,1,"RU_BIND_LU1_022_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c1[6] = new RuSNABitInfo(7,1,"RU_BIND_LU1_023_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_04[0] = new RuSNAInfo(null,false,Rulu1pc04c1,0);

      DE_ru_bind_lu1_tbl_04[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] Rulu1pc04c2 = new RuSNABitInfo[2];
      // vt_ru_bind_lu4_mode, an RUDefines value also used in the lu4 table, opens the bit arrays
      // for this slot and the next, and the single part of sub-table 05.
      Rulu1pc04c2[0] = new RuSNABitInfo(0,1,"RU_BIND_LU1_024_FMT",RUDefines.vt_ru_bind_lu4_mode,0);
      Rulu1pc04c2[1] = new RuSNABitInfo(1,1,"RU_BIND_LU1_025_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_04[1] = new RuSNAInfo(null,false,Rulu1pc04c2,0);

      DE_ru_bind_lu1_tbl_04[2].addElement(null,1,snaFmt,null,false,0,false,0,0); 
      RuSNABitInfo[] Rulu1pc04c3 = new RuSNABitInfo[7];
      Rulu1pc04c3[0] = new RuSNABitInfo(0,1,"RU_BIND_LU1_027_FMT",RUDefines.vt_ru_bind_lu4_mode,0);
      Rulu1pc04c3[1] = new RuSNABitInfo(1,1,"RU_BIND_LU1_028_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c3[2] = new RuSNABitInfo(2,1,"RU_BIND_LU1_029_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c3[3] = new RuSNABitInfo(3,1,"RU_BIND_LU1_030_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c3[4] = new RuSNABitInfo(4,1,"RU_BIND_LU1_031_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c3[5] = new RuSNABitInfo(5,1,"RU_BIND_LU1_032_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc04c3[6] = new RuSNABitInfo(6,1,"RU_BIND_LU1_033_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_04[2] = new RuSNAInfo(null,false,Rulu1pc04c3,0);

      // A reserved slot, then a slot whose bit array holds one part at first argument 4.
      DE_ru_bind_lu1_tbl_05 = new DecodeEngineInfo[2];
      SNAInfo_ru_bind_lu1_tbl_05 = new RuSNAInfo[2];
      for(i=0;i<2;i++) DE_ru_bind_lu1_tbl_05[i] = new DecodeEngineInfo();
      
      DE_ru_bind_lu1_tbl_05[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_lu1_tbl_05[0] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      DE_ru_bind_lu1_tbl_05[1].addElement(null,1,snaFmt,null,false,0,false,0,0); 
      RuSNABitInfo[] Rulu1pc05c2 = new RuSNABitInfo[1];
      Rulu1pc05c2[0] = new RuSNABitInfo(4,1,"RU_BIND_LU1_034_FMT",RUDefines.vt_ru_bind_lu4_mode,0);
      SNAInfo_ru_bind_lu1_tbl_05[1] = new RuSNAInfo(null,false,Rulu1pc05c2,0);

      // Uses the same parts, strings and RUDefines values as sub-table 02, built from new objects,
      // so edits to one leave the other unchanged.
      DE_ru_bind_lu1_tbl_06 = new DecodeEngineInfo[2];
      SNAInfo_ru_bind_lu1_tbl_06 = new RuSNAInfo[2];
      for(i=0;i<2;i++) DE_ru_bind_lu1_tbl_06[i] = new DecodeEngineInfo();

      DE_ru_bind_lu1_tbl_06[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] Rulu1pc06c1 = new RuSNABitInfo[3];
      Rulu1pc06c1[0] = new RuSNABitInfo(0,1,"RU_BIND_LU1_003_FMT",RUDefines.vt_ru_bind_lu1_des,0);
      Rulu1pc06c1[1] = new RuSNABitInfo(1,1,"RU_BIND_LU1_004_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc06c1[2] = new RuSNABitInfo(2,1,"RU_BIND_LU1_005_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_06[0] = new RuSNAInfo(null,false,Rulu1pc06c1,0);

      DE_ru_bind_lu1_tbl_06[1].addElement(null,1,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_lu1_tbl_06[1] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      // Matches sub-table 03 part for part, except that the first part of its second bit array
      // uses vt_gbl_not where sub-table 03 uses vt_ru_bind_lu1_des.
      DE_ru_bind_lu1_tbl_07 = new DecodeEngineInfo[2];
      SNAInfo_ru_bind_lu1_tbl_07 = new RuSNAInfo[2];
      for(i=0;i<2;i++) DE_ru_bind_lu1_tbl_07[i] = new DecodeEngineInfo();

      DE_ru_bind_lu1_tbl_07[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] Rulu1pc07c1 = new RuSNABitInfo[8];
      Rulu1pc07c1[0] = new RuSNABitInfo(0,1,"RU_BIND_LU1_003_FMT",RUDefines.vt_ru_bind_lu1_des,0);
      Rulu1pc07c1[1] = new RuSNABitInfo(1,1,"RU_BIND_LU1_004_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc07c1[2] = new RuSNABitInfo(2,1,"RU_BIND_LU1_005_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc07c1[3] = new RuSNABitInfo(3,1,"RU_BIND_LU1_009_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc07c1[4] = new RuSNABitInfo(4,1,"RU_BIND_LU1_010_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc07c1[5] = new RuSNABitInfo(5,1,"RU_BIND_LU1_011_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc07c1[6] = new RuSNABitInfo(6,1,"RU_BIND_LU1_012_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc07c1[7] = new RuSNABitInfo(7,1,"RU_BIND_LU1_013_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_07[0] = new RuSNAInfo(null,false,Rulu1pc07c1,0);

      DE_ru_bind_lu1_tbl_07[1].addElement(null,1,snaFmt,null,false,0,false,0,0); 
      RuSNABitInfo[] Rulu1pc07c2 = new RuSNABitInfo[3];
      Rulu1pc07c2[0] = new RuSNABitInfo(1,1,"RU_BIND_LU1_014_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc07c2[1] = new RuSNABitInfo(2,1,"RU_BIND_LU1_015_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc07c2[2] = new RuSNABitInfo(3,1,"RU_BIND_LU1_016_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_07[1] = new RuSNAInfo(null,false,Rulu1pc07c2,0);

      // Three slots, with a reserved entry in the middle. The first bit array follows Rulu1pc04c1
      // but gives its first part a string.
      DE_ru_bind_lu1_tbl_08 = new DecodeEngineInfo[3];
      SNAInfo_ru_bind_lu1_tbl_08 = new RuSNAInfo[3];
      for(i=0;i<3;i++) DE_ru_bind_lu1_tbl_08[i] = new DecodeEngineInfo();
      
      DE_ru_bind_lu1_tbl_08[0].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      RuSNABitInfo[] Rulu1pc08c1 = new RuSNABitInfo[7];
      Rulu1pc08c1[0] = new RuSNABitInfo(0,1,"RU_BIND_LU1_017_FMT",RUDefines.vt_ru_bind_lu1_base,0);
      Rulu1pc08c1[1] = new RuSNABitInfo(1,1,"RU_BIND_LU1_018_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c1[2] = new RuSNABitInfo(2,1,"RU_BIND_LU1_019_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c1[3] = new RuSNABitInfo(3,1,"RU_BIND_LU1_020_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c1[4] = new RuSNABitInfo(4,1,"RU_BIND_LU1_021_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c1[5] = new RuSNABitInfo(6,1,"RU_BIND_LU1_022_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c1[6] = new RuSNABitInfo(7,1,"RU_BIND_LU1_023_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_08[0] = new RuSNAInfo(null,false,Rulu1pc08c1,0);

      DE_ru_bind_lu1_tbl_08[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_lu1_tbl_08[1] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      DE_ru_bind_lu1_tbl_08[2].addElement(null,1,snaFmt,null,false,0,false,0,0); 
      // The last part jumps from first argument 5 to 7, so no part starts at 6 in this array.
      RuSNABitInfo[] Rulu1pc08c3 = new RuSNABitInfo[7];
      Rulu1pc08c3[0] = new RuSNABitInfo(0,1,"RU_BIND_LU1_027_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c3[1] = new RuSNABitInfo(1,1,"RU_BIND_LU1_028_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c3[2] = new RuSNABitInfo(2,1,"RU_BIND_LU1_029_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c3[3] = new RuSNABitInfo(3,1,"RU_BIND_LU1_030_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c3[4] = new RuSNABitInfo(4,1,"RU_BIND_LU1_031_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c3[5] = new RuSNABitInfo(5,1,"RU_BIND_LU1_032_FMT",RUDefines.vt_gbl_not,0);
      Rulu1pc08c3[6] = new RuSNABitInfo(7,1,"RU_BIND_LU1_023_FMT",RUDefines.vt_gbl_not,0);
      SNAInfo_ru_bind_lu1_tbl_08[2] = new RuSNAInfo("RU_BIND_LU1_026_FMT",false,Rulu1pc08c3,0);

      // Both user DE_ arrays are allocated and filled with fresh objects in one loop. Each has
      // three slots and two RuSNAInfo entries, since slot 0 is a header.
      DE_ru_bind_user_tbl_00 = new DecodeEngineInfo[3];
      DE_ru_bind_user_tbl_01 = new DecodeEngineInfo[3];
      SNAInfo_ru_bind_user_tbl_00 = new RuSNAInfo[2];
      SNAInfo_ru_bind_user_tbl_01 = new RuSNAInfo[2];
      for(i=0;i<3;i++) {
        DE_ru_bind_user_tbl_00[i] = new DecodeEngineInfo();
        DE_ru_bind_user_tbl_01[i] = new DecodeEngineInfo();
      }
      DE_ru_bind_user_tbl_00[0].addElement("RU_BIND_USER_HDR",0,null,null,false,0,true,0,0); 
      DE_ru_bind_user_tbl_00[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_user_tbl_00[0] = new RuSNAInfo("RU_LEN_STR",false,null,0);

      DE_ru_bind_user_tbl_00[2].addElement(null,0,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_user_tbl_00[1] = new RuSNAInfo("RU_BIND_USER_002_FMT",false,null,0);

      // user_tbl_01 shares the header and length entries of user_tbl_00
      DE_ru_bind_user_tbl_01[0] = DE_ru_bind_user_tbl_00[0];
      // These are the same objects, not copies. Any later addElement on slot 0 or 1 of either
      // table shows up in both, and both SNAInfo arrays hold the same RuSNAInfo at index 0.
      DE_ru_bind_user_tbl_01[1] = DE_ru_bind_user_tbl_00[1];
      SNAInfo_ru_bind_user_tbl_01[0] = SNAInfo_ru_bind_user_tbl_00[0];
      // Unlike the last slot of user_tbl_00, this one passes 1 rather than 0 as the second
      // argument.
      DE_ru_bind_user_tbl_01[2].addElement(null,1,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_user_tbl_01[1] = new RuSNAInfo("RU_BIND_USER_003_FMT",false,null,0);
      
      // Follows the header-plus-two layout, but here the RU_LEN_STR slot also passes false as the
      // seventh argument, whereas the plu and slu tables pass true there. Its length entry passes
      // 43 as its last argument.
      DE_ru_bind_urc_tbl = new DecodeEngineInfo[3];
      SNAInfo_ru_bind_urc_tbl = new RuSNAInfo[2];
      for(i=0;i<3;i++) DE_ru_bind_urc_tbl[i] = new DecodeEngineInfo();
      
      DE_ru_bind_urc_tbl[0].addElement("RU_BIND_URC_HDR",0,null,null,false,0,true,0,0);
      DE_ru_bind_urc_tbl[1].addElement(null,1,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_urc_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,43);

      DE_ru_bind_urc_tbl[2].addElement(null,0,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_urc_tbl[1] = new RuSNAInfo("RU_BIND_URC_002_FMT",false,null,0);
      
      // Same layout as the plu table; its RU_LEN_STR entry passes 44 as its last argument.
      DE_ru_bind_slu_tbl = new DecodeEngineInfo[3];
      SNAInfo_ru_bind_slu_tbl = new RuSNAInfo[2];
      for (i=0;i<3;i++) DE_ru_bind_slu_tbl[i] = new DecodeEngineInfo();
   
      DE_ru_bind_slu_tbl[0].addElement("RU_BIND_SLU_HDR",0,null,null,false,0,true,0,0); 
      DE_ru_bind_slu_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_ru_bind_slu_tbl[0] = new RuSNAInfo("RU_LEN_STR",false,null,44);

      DE_ru_bind_slu_tbl[2].addElement(null,0,snaFmt,null,false,0,false,0,0); 
      SNAInfo_ru_bind_slu_tbl[1] = new RuSNAInfo("RU_BIND_SLU_002_FMT",false,null,0);
      
      // The udss tables share a layout: a header slot, then a slot paired with
      // RU_SUBFIELD_LEN_STR, then one or more further snaFmt slots. The last slot of each passes 0
      // as the second argument. With the header unpaired, SNAInfo[k] goes with slot k+1; here
      // SNAInfo[2] pairs with slot 3.
      DE_udss_ud_tbl = new DecodeEngineInfo[4];
      SNAInfo_udss_ud_tbl = new RuSNAInfo[3];
      for (i=0;i<4;i++) DE_udss_ud_tbl[i] = new DecodeEngineInfo();
      
      DE_udss_ud_tbl[0].addElement("UDSS_UD_HDR_STR",0,null,null,false,0,true,0,0); 
      DE_udss_ud_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_ud_tbl[0] = new RuSNAInfo("RU_SUBFIELD_LEN_STR",false,null,45);

      DE_udss_ud_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_ud_tbl[1] = new RuSNAInfo("UDSS_UD_002_FMT",false,null,0);

      DE_udss_ud_tbl[3].addElement(null,0,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_ud_tbl[2] = new RuSNAInfo("UDSS_UD_003_FMT",false,null,0);

      // Same shape as udss_ud, except that the last slot passes false as the seventh argument.
      DE_udss_mn_tbl = new DecodeEngineInfo[4];
      SNAInfo_udss_mn_tbl = new RuSNAInfo[3];
      for (i=0;i<4;i++) DE_udss_mn_tbl[i] = new DecodeEngineInfo();
      
      DE_udss_mn_tbl[0].addElement("UDSS_MN_HDR_STR",0,null,null,false,0,true,0,0); 
      DE_udss_mn_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_mn_tbl[0] = new RuSNAInfo("RU_SUBFIELD_LEN_STR",false,null,46);

      DE_udss_mn_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_mn_tbl[1] = new RuSNAInfo("UDSS_MN_002_FMT",false,null,0);

      DE_udss_mn_tbl[3].addElement(null,0,snaFmt,null,false,0,false,0,0); 
      SNAInfo_udss_mn_tbl[2] = new RuSNAInfo("UDSS_MN_003_FMT",false,null,0);

      // Five slots and four RuSNAInfo entries. The third snaFmt slot, slot 3, pairs with
      // SNA_FMT_D, the same string the top table's RU025 gives its first part.
      DE_udss_sii_tbl = new DecodeEngineInfo[5];
      SNAInfo_udss_sii_tbl = new RuSNAInfo[4];     
      for (i=0;i<5;i++) DE_udss_sii_tbl[i] = new DecodeEngineInfo();
      
      DE_udss_sii_tbl[0].addElement("UDSS_SII_HDR_STR",0,null,null,false,0,true,0,0); 
      DE_udss_sii_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sii_tbl[0] = new RuSNAInfo("RU_SUBFIELD_LEN_STR",false,null,47);

      DE_udss_sii_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sii_tbl[1] = new RuSNAInfo("UDSS_SII_002_FMT",false,null,0);

      DE_udss_sii_tbl[3].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sii_tbl[2] = new RuSNAInfo("SNA_FMT_D",false,null,0);

      DE_udss_sii_tbl[4].addElement(null,0,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sii_tbl[3] = new RuSNAInfo("UDSS_SII_004_FMT",false,null,0);

      // Four slots with three RuSNAInfo entries. Every slot passes true as the seventh argument.
      DE_udss_nqplu_tbl = new DecodeEngineInfo[4];
      SNAInfo_udss_nqplu_tbl = new RuSNAInfo[3];
      for (i=0;i<4;i++) DE_udss_nqplu_tbl[i] = new DecodeEngineInfo();

      DE_udss_nqplu_tbl[0].addElement("UDSS_NQPLU_HDR_STR",0,null,null,false,0,true,0,0); 
      DE_udss_nqplu_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_nqplu_tbl[0] = new RuSNAInfo("RU_SUBFIELD_LEN_STR",false,null,48);

      DE_udss_nqplu_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_nqplu_tbl[1] = new RuSNAInfo("UDSS_NQPLU_002_FMT",false,null,0);

      DE_udss_nqplu_tbl[3].addElement(null,0,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_nqplu_tbl[2] = new RuSNAInfo("UDSS_NQPLU_003_FMT",false,null,0);

      // Built like udss_nqplu, with its own header string, strings and objects.
      DE_udss_nqslu_tbl = new DecodeEngineInfo[4];
      SNAInfo_udss_nqslu_tbl = new RuSNAInfo[3];
      for (i=0;i<4;i++) DE_udss_nqslu_tbl[i] = new DecodeEngineInfo();

      DE_udss_nqslu_tbl[0].addElement("UDSS_NQSLU_HDR_STR",0,null,null,false,0,true,0,0); 
      DE_udss_nqslu_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_nqslu_tbl[0] = new RuSNAInfo("RU_SUBFIELD_LEN_STR",false,null,49);

      DE_udss_nqslu_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_nqslu_tbl[1] = new RuSNAInfo("UDSS_NQSLU_002_FMT",false,null,0);

      DE_udss_nqslu_tbl[3].addElement(null,0,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_nqslu_tbl[2] = new RuSNAInfo("UDSS_NQSLU_003_FMT",false,null,0);

      // Five slots, with a reserved entry at SNAInfo[2], which pairs with slot 3, before the final
      // slot that passes 0 as the second argument.
      DE_udss_rd_tbl = new DecodeEngineInfo[5];
      SNAInfo_udss_rd_tbl = new RuSNAInfo[4];
      for (i=0;i<5;i++) DE_udss_rd_tbl[i] = new DecodeEngineInfo();
      
      DE_udss_rd_tbl[0].addElement("UDSS_RD_HDR_STR",0,null,null,false,0,true,0,0); 
      DE_udss_rd_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_rd_tbl[0] = new RuSNAInfo("RU_SUBFIELD_LEN_STR",false,null,50);

      DE_udss_rd_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_rd_tbl[1] = new RuSNAInfo("UDSS_RD_002_FMT",false,null,0);

      DE_udss_rd_tbl[3].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_rd_tbl[2] = new RuSNAInfo("SNA_RESERVED_STR",false,null,0);

      DE_udss_rd_tbl[4].addElement(null,0,snaFmt,null,false,0,false,0,0); 
      SNAInfo_udss_rd_tbl[3] = new RuSNAInfo("UDSS_RD_003_FMT",false,null,0);

      // Four slots; the last passes false as the seventh argument, like udss_mn and udss_rd.
      DE_udss_ed_tbl = new DecodeEngineInfo[4];
      SNAInfo_udss_ed_tbl = new RuSNAInfo[3];
      for (i=0;i<4;i++) DE_udss_ed_tbl[i] = new DecodeEngineInfo();
      
      DE_udss_ed_tbl[0].addElement("UDSS_ED_HDR_STR",0,null,null,false,0,true,0,0); 
      DE_udss_ed_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_ed_tbl[0] = new RuSNAInfo("RU_SUBFIELD_LEN_STR",false,null,51);

      DE_udss_ed_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_ed_tbl[1] = new RuSNAInfo("UDSS_ED_002_FMT",false,null,0);

      DE_udss_ed_tbl[3].addElement(null,0,snaFmt,null,false,0,false,0,0); 
      SNAInfo_udss_ed_tbl[2] = new RuSNAInfo("UDSS_ED_003_FMT",false,null,0);

      // The longest udss table, with seven slots and six RuSNAInfo entries. Slots 3 and 5 pass 1
      // and are each followed by a slot passing 0, so that step occurs twice. Through the k+1
      // offset, the nonzero last arguments 52 and 53 sit on the entries paired with slots 3 and 5.
      DE_udss_sq_tbl = new DecodeEngineInfo[7];
      SNAInfo_udss_sq_tbl = new RuSNAInfo[6];
      for (i=0;i<7;i++) DE_udss_sq_tbl[i] = new DecodeEngineInfo();
      
      DE_udss_sq_tbl[0].addElement("UDSS_SQ_HDR_STR",0,null,null,false,0,true,0,0); 
      DE_udss_sq_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sq_tbl[0] = new RuSNAInfo("RU_SUBFIELD_LEN_STR",false,null,0);

      DE_udss_sq_tbl[2].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sq_tbl[1] = new RuSNAInfo("UDSS_SQ_002_FMT",false,null,0);

      DE_udss_sq_tbl[3].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sq_tbl[2] = new RuSNAInfo("UDSS_SQ_003_FMT",false,null,52);

      DE_udss_sq_tbl[4].addElement(null,0,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sq_tbl[3] = new RuSNAInfo("UDSS_SQ_004_FMT",false,null,0);

      DE_udss_sq_tbl[5].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sq_tbl[4] = new RuSNAInfo("UDSS_SQ_005_FMT",false,null,53);

      DE_udss_sq_tbl[6].addElement(null,0,snaFmt,null,false,0,true,0,0); 
      SNAInfo_udss_sq_tbl[5] = new RuSNAInfo("UDSS_SQ_006_FMT",false,null,0);

      // The smallest header table: one header slot and one snaFmt slot, paired with the single
      // RETIRED_STR entry.
      DE_retired_tbl = new DecodeEngineInfo[2];
      SNAInfo_retired_tbl = new RuSNAInfo[1];
      for (i=0;i<2;i++) DE_retired_tbl[i] = new DecodeEngineInfo();
      
      DE_retired_tbl[0].addElement("RETIRED_HDR_STR",0,null,null,false,0,true,0,0); 
      DE_retired_tbl[1].addElement(null,1,snaFmt,null,false,0,true,0,0); 
      SNAInfo_retired_tbl[0] = new RuSNAInfo("RETIRED_STR",false,null,0);
   }
}
