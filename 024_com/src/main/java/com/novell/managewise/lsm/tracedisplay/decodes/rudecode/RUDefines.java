package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

/**
 * <p>Title: Response Unit Defines for the Trace</p>
 */

/** This class holds mappings for Request/Response Unit objects used by the decode
 * engine, together with the Request Unit Category constants.
 */
public class RUDefines {

	  // Mappings for the DFC Request units
	  public static final long[] vt_dfc_ru_Val =
	    {
	    0x0004, 0x0005, 0x0070, 0x0071, 0x0080, 0x0081, 0x0082, 0x0083, 0x0084,
	    0x00C0, 0x00C1, 0x00C2, 0x00C8, 0x00C9
	  };

	  /**
	   * Index i here labels vt_dfc_ru_Val[i], as the trailing block comments record; both arrays
	   * hold 14 entries. Codes must be added or removed in both arrays at the same position.
	   */
	  public static final String[] vt_dfc_ru_Str =
	    {
	    "VT_DFC_RU_001_STR", /* 0x0004 */
	    "VT_DFC_RU_002_STR", /* 0x0005 */
	    "VT_DFC_RU_003_STR", /* 0x0070 */
	    "VT_DFC_RU_004_STR", /* 0x0071 */
	    "VT_DFC_RU_005_STR", /* 0x0080 */
	    "VT_DFC_RU_006_STR", /* 0x0081 */
	    "VT_DFC_RU_007_STR", /* 0x0082 */
	    "VT_DFC_RU_008_STR", /* 0x0083 */
	    "VT_DFC_RU_009_STR", /* 0x0084 */
	    "VT_DFC_RU_010_STR", /* 0x00C0 */
	    "VT_DFC_RU_011_STR", /* 0x00C1 */
	    "VT_DFC_RU_012_STR", /* 0x00C2 */
	    "VT_DFC_RU_013_STR", /* 0x00C8 */
	    "VT_DFC_RU_014_STR" /* 0x00C9 */
	  };

	  /**
	   * Every Mappings object in this class is built from arrays declared just above it. Java runs
	   * static initialisers in textual order. Moving one of these declarations above its arrays is
	   * an illegal forward reference. Qualifying the names with RUDefines would compile, but the
	   * constructor would then receive null, so each Mappings must stay below its two arrays.
	   */
	  public static final Mappings vt_dfc_ru =
	      new Mappings(vt_dfc_ru_Val, vt_dfc_ru_Str);


	  // Mappings for the Function Management Request units
	  public static final long[] vt_fmd_ru_Val =
	    {
	    0x010681, 0x810681, 0x41038D, 0x810620, 0x010604, 0x01021B, 0x010683,
	    0x810683
	  };

	  /**
	   * These codes are three-byte values, from 0x01021B up to 0x810683, listed out of numeric
	   * order, so the pairing with vt_fmd_ru_Val is by position only. 0x010681 and 0x810681 differ
	   * only in the top byte and get separate labels.
	   */
	  public static final String[] vt_fmd_ru_Str =
	    {
	    "VT_FMD_RU_001_STR", /* 0x010681 */
	    "VT_FMD_RU_002_STR", /* 0x810681 */
	    "VT_FMD_RU_003_STR", /* 0x41038D */
	    "VT_FMD_RU_004_STR", /* 0x810620 */
	    "VT_FMD_RU_005_STR", /* 0x010604 */
	    "VT_FMD_RU_006_STR", /* 0x01021B */
	    "VT_FMD_RU_007_STR", /* 0x010683 */
	    "VT_FMD_RU_008_STR" /* 0x810683 */
	  };

	  public static final Mappings vt_fmd_ru =
	      new Mappings(vt_fmd_ru_Val, vt_fmd_ru_Str);

	  // Mappings for the SC Request units
	  public static final long[] vt_sc_ru_Val =
	    {
	    0x0D, 0x11, 0x31, 0xA1, 0xC0, 0x0E, 0x12, 0xA3, 0xA0, 0xA2, 0x32
	  };

	  /**
	   * The SC codes are single bytes listed out of numeric order: 0x0E follows 0xC0, and 0x32
	   * comes last. Keep each key at the same index as its code when adding or removing one.
	   */
	  public static final String[] vt_sc_ru_Str =
	    {
	    "VT_SC_RU_001_STR", /* 0x0D */
	    "VT_SC_RU_002_STR", /* 0x11 */
	    "VT_SC_RU_003_STR", /* 0x31 */
	    "VT_SC_RU_004_STR", /* 0xA1 */
	    "VT_SC_RU_005_STR", /* 0xC0 */
	    "VT_SC_RU_006_STR", /* 0x0E */
	    "VT_SC_RU_007_STR", /* 0x12 */
	    "VT_SC_RU_008_STR", /* 0xA3 */
	    "VT_SC_RU_009_STR", /* 0xA0 */
	    "VT_SC_RU_010_STR", /* 0xA2 */
	    "VT_SC_RU_011_STR" /* 0x32 */
	  };

	  public static final Mappings vt_sc_ru =
	      new Mappings(vt_sc_ru_Val, vt_sc_ru_Str);

	    // Signal processing methods, also the values of the signal code mapping
	    public static final int NO_METHOD = 0x00;

	    /**
	     * Each method constant is also an entry of vt_ru_sig_code_Val. The four values must stay
	     * distinct, or the signal code table would hold the same value twice with two different
	     * labels.
	     */
	    public static final int RU_PATH_RH = 0x01;

	    public static final int RU_PATH_XID = 0x02;

	    public static final int SNA_RESPONSE = 0x03;

	    // Signal codes
	    public static final long[] vt_ru_sig_code_Val =
	    {
	    (NO_METHOD), (RU_PATH_RH), (RU_PATH_XID), (SNA_RESPONSE)
	  };

	  /**
	   * The values paired with these keys are the method constants above, so the key order follows
	   * NO_METHOD, RU_PATH_RH, RU_PATH_XID, SNA_RESPONSE. Renumbering a constant changes which
	   * signal code selects which label.
	   */
	  public static final String[] vt_ru_sig_code_Str =
	    {
	    "VT_RU_SIG_CODE_001_STR", /* 0x00 */
	    "VT_RU_SIG_CODE_002_STR", /* 0x01 */
	    "VT_RU_SIG_CODE_003_STR", /* 0x02 */
	    "VT_RU_SIG_CODE_004_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_sig_code =
	      new Mappings(vt_ru_sig_code_Val, vt_ru_sig_code_Str);

	    // All SNA Qualifier for Negative Responses
	    public static final long[] vt_gbl_atype_Val =
	    {
	    0x01, 0x02
	  };

	  public static final String[] vt_gbl_atype_Str =
	    {
	    "VT_GBL_ATYPE_001_STR", /* 0x0001 */
	    "VT_GBL_ATYPE_002_STR" /* 0x0002 */
	  };

	  public static final Mappings vt_gbl_atype =
	      new Mappings(vt_gbl_atype_Val, vt_gbl_atype_Str);

	  //-----Values for Request Units (following are only the CVs)-----

	  // DFC Request Units

	  // Parameters for the LUSTAT request unit
	  public static final long[] vt_ru_lustat_Val =
	    {
	    0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x8001, 0x8002, 0x800C,
	    0x8024, 0x802B, 0x8031, 0x8048, 0x400A
	  };

	  /**
	   * Entries 0x00 to 0x07 and the two-byte codes share one table. 0x400A comes last, after
	   * 0x8048, so the list is not sorted and the pairing is by index only.
	   */
	  public static final String[] vt_ru_lustat_Str =
	    {
	    "VT_RU_LUSTAT_001_STR", /* 0x00 */
	    "VT_RU_LUSTAT_002_STR", /* 0x01 */
	    "VT_RU_LUSTAT_003_STR", /* 0x02 */
	    "VT_RU_LUSTAT_004_STR", /* 0x03 */
	    "VT_RU_LUSTAT_005_STR", /* 0x04 */
	    "VT_RU_LUSTAT_006_STR", /* 0x05 */
	    "VT_RU_LUSTAT_007_STR", /* 0x06 */
	    "VT_RU_LUSTAT_008_STR", /* 0x07 */
	    "VT_RU_LUSTAT_009_STR", /* 0x8001 */
	    "VT_RU_LUSTAT_010_STR", /* 0x8002 */
	    "VT_RU_LUSTAT_011_STR", /* 0x800C */
	    "VT_RU_LUSTAT_012_STR", /* 0x8024 */
	    "VT_RU_LUSTAT_013_STR", /* 0x802B */
	    "VT_RU_LUSTAT_014_STR", /* 0x8031 */
	    "VT_RU_LUSTAT_015_STR", /* 0x8048 */
	    "VT_RU_LUSTAT_016_STR" /* 0x400A */
	  };

	  public static final Mappings vt_ru_lustat =
	      new Mappings(vt_ru_lustat_Val, vt_ru_lustat_Str);

	  // Parameters for the EXTENDED LUSTAT request unit
	  public static final long[] vt_ru_lustat_ext_Val =
	    {
	    0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x8001, 0x8002, 0x801C,
	    0x8024, 0x802B, 0x8031, 0x8048, 0x400A
	  };

	  /**
	   * SNA_RESERVED_STR fills the slots for 0x02, 0x06, 0x07, 0x8024 and 0x8048 so every other
	   * key stays at its code's index. The EXT numbering skips those slots, so
	   * VT_RU_LUSTAT_EXT_003_STR pairs with 0x03, not 0x02. Compared with vt_ru_lustat, this table
	   * lists 0x801C where that one lists 0x800C.
	   */
	  public static final String[] vt_ru_lustat_ext_Str =
	    {
	    "VT_RU_LUSTAT_EXT_001_STR", /* 0x00 */
	    "VT_RU_LUSTAT_EXT_002_STR", /* 0x01 */
	    "SNA_RESERVED_STR", /* 0x02 */
	    "VT_RU_LUSTAT_EXT_003_STR", /* 0x03 */
	    "VT_RU_LUSTAT_EXT_004_STR", /* 0x04 */
	    "VT_RU_LUSTAT_EXT_005_STR", /* 0x05 */
	    "SNA_RESERVED_STR", /* 0x06 */
	    "SNA_RESERVED_STR", /* 0x07 */
	    "VT_RU_LUSTAT_EXT_006_STR", /* 0x8001 */
	    "VT_RU_LUSTAT_EXT_007_STR", /* 0x8002 */
	    "VT_RU_LUSTAT_EXT_008_STR", /* 0x801C */
	    "SNA_RESERVED_STR", /* 0x8024 */
	    "VT_RU_LUSTAT_EXT_009_STR", /* 0x802B */
	    "VT_RU_LUSTAT_EXT_010_STR", /* 0x8031 */
	    "SNA_RESERVED_STR", /* 0x8048 */
	    "VT_RU_LUSTAT_EXT_011_STR" /* 0x400A */
	  };

	  public static final Mappings vt_ru_lustat_ext =
	      new Mappings(vt_ru_lustat_ext_Val, vt_ru_lustat_ext_Str);

	  // Parameters for the DACTLU request unit
	  public static final long[] vt_ru_dactlu_type_Val =
	    {
	    0x01, 0x03
	  };

	  /**
	   * Only 0x01 and 0x03 are listed; 0x00 and 0x02 have no entry.
	   */
	  public static final String[] vt_ru_dactlu_type_Str =
	    {
	    "VT_RU_DACTLU_TYPE_001_STR", /* 0x01 */
	    "VT_RU_DACTLU_TYPE_002_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_dactlu_type =
	      new Mappings(vt_ru_dactlu_type_Val, vt_ru_dactlu_type_Str);

	  // Parameters for the DACTPU request unit
	  public static final long[] vt_gbl_dact_cause_Val =
	    {
	    0x07, 0x08, 0x09, 0x0B, 0x0C, 0x0D, 0x0E, 0x0F, 0x10, 0x11
	  };

	  /**
	   * Cause codes run from 0x07 to 0x11 with 0x0A absent, so VT_GBL_DACT_CAUSE_004_STR pairs
	   * with 0x0B.
	   */
	  public static final String[] vt_gbl_dact_cause_Str =
	    {
	    "VT_GBL_DACT_CAUSE_001_STR", /* 0x07 */
	    "VT_GBL_DACT_CAUSE_002_STR", /* 0x08 */
	    "VT_GBL_DACT_CAUSE_003_STR", /* 0x09 */
	    "VT_GBL_DACT_CAUSE_004_STR", /* 0x0B */
	    "VT_GBL_DACT_CAUSE_005_STR", /* 0x0C */
	    "VT_GBL_DACT_CAUSE_006_STR", /* 0x0D */
	    "VT_GBL_DACT_CAUSE_007_STR", /* 0x0E */
	    "VT_GBL_DACT_CAUSE_008_STR", /* 0x0F */
	    "VT_GBL_DACT_CAUSE_009_STR", /* 0x10 */
	    "VT_GBL_DACT_CAUSE_010_STR" /* 0x11 */
	  };

	  public static final Mappings vt_gbl_dact_cause =
	      new Mappings(vt_gbl_dact_cause_Val, vt_gbl_dact_cause_Str);

	  public static final long[] vt_ru_dactpu_type_Val =
	    {
	    0x01, 0x02, 0x03
	  };

	  public static final String[] vt_ru_dactpu_type_Str =
	    {
	    "VT_RU_DACTPU_TYPE_001_STR", /* 0x01 */
	    "VT_RU_DACTPU_TYPE_002_STR", /* 0x02 */
	    "VT_RU_DACTPU_TYPE_003_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_dactpu_type =
	      new Mappings(vt_ru_dactpu_type_Val, vt_ru_dactpu_type_Str);

	  // Parameters for the STSN request unit
	  public static final long[] vt_ru_stsn_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  /**
	   * Every value from 0x00 to 0x03 has its own key.
	   */
	  public static final String[] vt_ru_stsn_Str =
	    {
	    "VT_RU_STSN_001_STR", /* 0x00 */
	    "VT_RU_STSN_002_STR", /* 0x01 */
	    "VT_RU_STSN_003_STR", /* 0x02 */
	    "VT_RU_STSN_004_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_stsn =
	      new Mappings(vt_ru_stsn_Val, vt_ru_stsn_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit - SIZE Field
	  public static final long[] vt_temp_Val =
	    {
	    0x00
	  };

	  /**
	   * The only label here is null, so value 0x00 is paired with no label key at all, unlike the
	   * reserved or null entries elsewhere, which are named keys.
	   */
	  public static final String[] vt_temp_Str =
	    {
	    null /* 0x00 */
	  };

	  public static final Mappings vt_temp =
	      new Mappings(vt_temp_Val, vt_temp_Str);

	  // Chaining Field for the message RUs
	  public static final long[] vt_ru_bind_negot_Val =
	    {
	    0x0000, 0x0001
	  };

	  /**
	   * Value 0x0000 pairs with the shared SNA_NULL_STR key rather than a VT_RU_BIND_NEGOT key,
	   * which is why this table's own numbering starts at 002.
	   */
	  public static final String[] vt_ru_bind_negot_Str =
	    {
	    "SNA_NULL_STR", /* 0x0000 */
	    "VT_RU_BIND_NEGOT_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_ru_bind_negot =
	      new Mappings(vt_ru_bind_negot_Val, vt_ru_bind_negot_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_chain_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_ru_bind_chain_Str =
	    {
	    "VT_RU_BIND_CHAIN_001_STR", /* 0x0000 */
	    "VT_RU_BIND_CHAIN_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_ru_bind_chain =
	      new Mappings(vt_ru_bind_chain_Val, vt_ru_bind_chain_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_rq_mode_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_ru_bind_rq_mode_Str =
	    {
	    "VT_RU_BIND_RQ_MODE_001_STR", /* 0x0000 */
	    "VT_RU_BIND_RQ_MODE_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_ru_bind_rq_mode =
	      new Mappings(vt_ru_bind_rq_mode_Val, vt_ru_bind_rq_mode_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  public static final long[] vt_ru_bind_crp_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  public static final String[] vt_ru_bind_crp_Str =
	    {
	    "VT_RU_BIND_CRP_001_STR", /* 0x00 */
	    "VT_RU_BIND_CRP_002_STR", /* 0x01 */
	    "VT_RU_BIND_CRP_003_STR", /* 0x02 */
	    "VT_RU_BIND_CRP_004_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_bind_crp =
	      new Mappings(vt_ru_bind_crp_Val, vt_ru_bind_crp_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_gbl_not_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_gbl_not_Str =
	    {
	    "VT_GBL_NOT_001_STR", /* 0x0000 */
	    "VT_GBL_NOT_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_gbl_not =
	      new Mappings(vt_gbl_not_Val, vt_gbl_not_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_gbl_not1_Val =
	    {
	    0x0000, 0x0001
	  };

	  /**
	   * Same two keys as vt_gbl_not_Str in swapped order. Here 0x0000 pairs with
	   * VT_GBL_NOT_002_STR and 0x0001 with VT_GBL_NOT_001_STR, so a bit decoded through
	   * vt_gbl_not1 shows the opposite label from the same bit decoded through vt_gbl_not. Keep
	   * the swap when either table changes.
	   */
	  public static final String[] vt_gbl_not1_Str =
	    {
	    "VT_GBL_NOT_002_STR", /* 0x0000 */
	    "VT_GBL_NOT_001_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_gbl_not1 =
	      new Mappings(vt_gbl_not1_Val, vt_gbl_not1_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_burs_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_ru_bind_burs_Str =
	    {
	    "VT_RU_BIND_BURS_001_STR", /* 0x0000 */
	    "VT_RU_BIND_BURS_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_ru_bind_burs =
	      new Mappings(vt_ru_bind_burs_Val, vt_ru_bind_burs_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_btr_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_ru_bind_btr_Str =
	    {
	    "VT_RU_BIND_BURS_001_STR", /* 0x0000 */
	    "VT_RU_BIND_BURS_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_ru_bind_btr =
	      new Mappings(vt_ru_bind_btr_Val, vt_ru_bind_btr_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_nfsrm_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  public static final String[] vt_ru_bind_nfsrm_Str =
	    {
	    "VT_RU_BIND_NFSRM_001_STR", /* 0x00 */
	    "VT_RU_BIND_NFSRM_002_STR", /* 0x01 */
	    "VT_RU_BIND_NFSRM_003_STR", /* 0x02 */
	    "VT_RU_BIND_NFSRM_004_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_bind_nfsrm =
	      new Mappings(vt_ru_bind_nfsrm_Val, vt_ru_bind_nfsrm_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_rr_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_ru_bind_rr_Str =
	    {
	    "VT_RU_BIND_RR_001_STR", /* 0x0000 */
	    "VT_RU_BIND_RR_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_ru_bind_rr =
	      new Mappings(vt_ru_bind_rr_Val, vt_ru_bind_rr_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_gbl_ps_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_gbl_ps_Str =
	    {
	    "VT_GBL_PS_001_STR", /* 0x0000 */
	    "VT_GBL_PS_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_gbl_ps =
	      new Mappings(vt_gbl_ps_Val, vt_gbl_ps_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_acp_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_ru_bind_acp_Str =
	    {
	    "VT_RU_BIND_ACP_001_STR", /* 0x0000 */
	    "VT_RU_BIND_ACP_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_ru_bind_acp =
	      new Mappings(vt_ru_bind_acp_Val, vt_ru_bind_acp_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_gbl_sr_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_gbl_sr_Str =
	    {
	    "VT_GBL_SR_001_STR", /* 0x0000 */
	    "VT_GBL_SR_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_gbl_sr =
	      new Mappings(vt_gbl_sr_Val, vt_gbl_sr_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_slp_sp_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_ru_bind_slp_sp_Str =
	    {
	    "VT_RU_BIND_SLP_SP_001_STR", /* 0x0000 */
	    "VT_RU_BIND_SLP_SP_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_ru_bind_slp_sp =
	      new Mappings(vt_ru_bind_slp_sp_Val, vt_ru_bind_slp_sp_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_slp_ps_Val =
	    {
	    0x0000, 0x0001
	  };

	  public static final String[] vt_ru_bind_slp_ps_Str =
	    {
	    "VT_RU_BIND_SLP_PS_001_STR", /* 0x0000 */
	    "VT_RU_BIND_SLP_PS_002_STR" /* 0x0001 */
	  };

	  public static final Mappings vt_ru_bind_slp_ps =
	      new Mappings(vt_ru_bind_slp_ps_Val, vt_ru_bind_slp_ps_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_scrsize_Val =
	    {
	    0x00, 0x01, 0x02, 0x03, 0x7E, 0x7F
	  };

	  /**
	   * Only 0x00 to 0x03 and 0x7E to 0x7F are listed, so values 0x04 to 0x7D have no entry in
	   * this table.
	   */
	  public static final String[] vt_ru_bind_scrsize_Str =
	    {
	    "VT_RU_BIND_SCRSIZE_001_STR", /* 0x00 */
	    "VT_RU_BIND_SCRSIZE_002_STR", /* 0x01 */
	    "VT_RU_BIND_SCRSIZE_003_STR", /* 0x02 */
	    "VT_RU_BIND_SCRSIZE_004_STR", /* 0x03 */
	    "VT_RU_BIND_SCRSIZE_005_STR", /* 0x7E */
	    "VT_RU_BIND_SCRSIZE_006_STR" /* 0x7F */
	  };

	  public static final Mappings vt_ru_bind_scrsize =
	      new Mappings(vt_ru_bind_scrsize_Val, vt_ru_bind_scrsize_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_lu4_des_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  /**
	   * 0x02 is the reserved slot, so VT_RU_BIND_LU4_DES_003_STR pairs with 0x03.
	   */
	  public static final String[] vt_ru_bind_lu4_des_Str =
	    {
	    "VT_RU_BIND_LU4_DES_001_STR", /* 0x00 */
	    "VT_RU_BIND_LU4_DES_002_STR", /* 0x01 */
	    "SNA_RESERVED_STR", /* 0x02 */
	    "VT_RU_BIND_LU4_DES_003_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_bind_lu4_des =
	      new Mappings(vt_ru_bind_lu4_des_Val, vt_ru_bind_lu4_des_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_lu4_code_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  /**
	   * Only 0x00 and 0x01 have their own keys; 0x02 and 0x03 share SNA_RESERVED_STR.
	   */
	  public static final String[] vt_ru_bind_lu4_code_Str =
	    {
	    "VT_RU_BIND_LU4_CODE_001_STR", /* 0x00 */
	    "VT_RU_BIND_LU4_CODE_002_STR", /* 0x01 */
	    "SNA_RESERVED_STR", /* 0x02 */
	    "SNA_RESERVED_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_bind_lu4_code =
	      new Mappings(vt_ru_bind_lu4_code_Val, vt_ru_bind_lu4_code_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_lu4_send_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  public static final String[] vt_ru_bind_lu4_send_Str =
	    {
	    "VT_RU_BIND_LU4_CODE_001_STR", /* 0x00 */
	    "VT_RU_BIND_LU4_CODE_002_STR", /* 0x01 */
	    "SNA_RESERVED_STR", /* 0x02 */
	    "SNA_RESERVED_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_bind_lu4_send =
	      new Mappings(vt_ru_bind_lu4_send_Val, vt_ru_bind_lu4_send_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_lu4_mode_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_ru_bind_lu4_mode_Str =
	    {
	    "VT_RU_BIND_LU4_MODE_001_STR", /* 0x00 */
	    "VT_RU_BIND_LU4_MODE_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_bind_lu4_mode =
	      new Mappings(vt_ru_bind_lu4_mode_Val, vt_ru_bind_lu4_mode_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_syncl_Val =
	    {
	    0x01, 0x02
	  };

	  /**
	   * Values start at 0x01; 0x00 has no entry.
	   */
	  public static final String[] vt_ru_bind_syncl_Str =
	    {
	    "VT_RU_BIND_SYNC_001_STR", /* 0x01 */
	    "VT_RU_BIND_SYNC_002_STR" /* 0x02 */
	  };

	  public static final Mappings vt_ru_bind_syncl =
	      new Mappings(vt_ru_bind_syncl_Val, vt_ru_bind_syncl_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_inits_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  public static final String[] vt_ru_bind_inits_Str =
	    {
	    "VT_RU_BIND_INITS_001_STR", /* 0x00 */
	    "VT_RU_BIND_INITS_002_STR", /* 0x01 */
	    "VT_RU_BIND_INITS_003_STR", /* 0x02 */
	    "VT_RU_BIND_INITS_004_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_bind_inits =
	      new Mappings(vt_ru_bind_inits_Val, vt_ru_bind_inits_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_lu1_base_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_ru_bind_lu1_base_Str =
	    {
	    "VT_RU_BIND_LU1_BASE_001_STR", /* 0x00 */
	    "VT_RU_BIND_LU1_BASE_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_bind_lu1_base =
	      new Mappings(vt_ru_bind_lu1_base_Val, vt_ru_bind_lu1_base_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_lu1_des_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_ru_bind_lu1_des_Str =
	    {
	    "VT_RU_BIND_LU1_DES_001_STR", /* 0x00 */
	    "VT_RU_BIND_LU1_DES_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_bind_lu1_des =
	      new Mappings(vt_ru_bind_lu1_des_Val, vt_ru_bind_lu1_des_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_gbl_no_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_gbl_no_Str =
	    {
	    "VT_GBL_NO_001_STR", /* 0x00 */
	    "VT_GBL_NO_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_gbl_no =
	      new Mappings(vt_gbl_no_Val, vt_gbl_no_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_cryto_len_Val =
	    {
	    0x00, 0x09
	  };

	  /**
	   * Only 0x00 and 0x09 are listed; any other value has no entry.
	   */
	  public static final String[] vt_ru_bind_cryto_len_Str =
	    {
	    "VT_RU_BIND_CRYTO_LEN_001_STR", /* 0x00 */
	    "VT_RU_BIND_CRYTO_LEN_002_STR" /* 0x09 */
	  };

	  public static final Mappings vt_ru_bind_cryto_len =
	      new Mappings(vt_ru_bind_cryto_len_Val, vt_ru_bind_cryto_len_Str);

	  // Parameters for the INIT SELF/ SESSION Reqeust Unit
	  // NOTE: Mapping for BIND field
	  public static final long[] vt_ru_bind_cryto_opt_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  /**
	   * 0x02 is the reserved slot, so VT_RU_BIND_CRYTO_OPT_003_STR pairs with 0x03.
	   */
	  public static final String[] vt_ru_bind_cryto_opt_Str =
	    {
	    "VT_RU_BIND_CRYTO_OPT_001_STR", /* 0x00 */
	    "VT_RU_BIND_CRYTO_OPT_002_STR", /* 0x01 */
	    "SNA_RESERVED_STR", /* 0x02 */
	    "VT_RU_BIND_CRYTO_OPT_003_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_bind_cryto_opt =
	      new Mappings(vt_ru_bind_cryto_opt_Val, vt_ru_bind_cryto_opt_Str);

	  // Netwrk Control Request Units

	  // Parameters for the RQDISCONTACT request unit
	  // NOTE: Mapping for RQ_TYPE field
	  public static final long[] vt_ru_rqdis_type_Val =
	    {
	    0x00, 0x08
	  };

	  /**
	   * Only 0x00 and 0x08 are listed; any other value has no entry.
	   */
	  public static final String[] vt_ru_rqdis_type_Str =
	    {
	    "VT_RU_RQ_DIS_TYPE_001_STR", /* 0x00 */
	    "VT_RU_RQ_DIS_TYPE_002_STR" /* 0x08 */
	  };

	  public static final Mappings vt_ru_rqdis_type =
	      new Mappings(vt_ru_rqdis_type_Val, vt_ru_rqdis_type_Str);

	  // Parameters for the TERMINATE SESSION request unit
	  // NOTE: Mapping for TYPE field
	  public static final long[] vt_ru_terms_session_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  /**
	   * 0x03 shares SNA_RESERVED_STR; only 0x00 to 0x02 have their own keys.
	   */
	  public static final String[] vt_ru_terms_session_Str =
	    {
	    "VT_RU_TERMS_SESSION_001_STR", /* 0x00 */
	    "VT_RU_TERMS_SESSION_002_STR", /* 0x01 */
	    "VT_RU_TERMS_SESSION_003_STR", /* 0x02 */
	    "SNA_RESERVED_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_terms_session =
	      new Mappings(vt_ru_terms_session_Val, vt_ru_terms_session_Str);

	  // Parameters for the TERMINATE SELF request unit
	  // NOTE: Mapping for TYPE field
	  public static final long[] vt_ru_terms_type1_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_ru_terms_type1_Str =
	    {
	    "VT_RU_TERMS_TYPE1_001_STR", /* 0x00 */
	    "VT_RU_TERMS_TYPE1_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_terms_type1 =
	      new Mappings(vt_ru_terms_type1_Val, vt_ru_terms_type1_Str);

	  // Parameters for the TERMINATE SELF request unit
	  // NOTE: Mapping for TYPE field
	  public static final long[] vt_ru_terms_type2_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_ru_terms_type2_Str =
	    {
	    "VT_RU_TERMS_TYPE2_001_STR", /* 0x00 */
	    "VT_RU_TERMS_TYPE2_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_terms_type2 =
	      new Mappings(vt_ru_terms_type2_Val, vt_ru_terms_type2_Str);

	  // NOTE: Mapping for SELECTED field
	  public static final long[] vt_ru_terms_sel_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  /**
	   * 0x03 shares SNA_RESERVED_STR; only 0x00 to 0x02 have their own keys.
	   */
	  public static final String[] vt_ru_terms_sel_Str =
	    {
	    "VT_RU_TERMS_SEL_001_STR", /* 0x00 */
	    "VT_RU_TERMS_SEL_002_STR", /* 0x01 */
	    "VT_RU_TERMS_SEL_003_STR", /* 0x02 */
	    "SNA_RESERVED_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_terms_sel =
	      new Mappings(vt_ru_terms_sel_Val, vt_ru_terms_sel_Str);

	  // Parameters for the Sense Data (Status Data) Field in Negative Responses
	  public static final long[] vt_sense_data_Val =
	    {
	    0x0801, 0x0802, 0x0803, 0x0804, 0x0805, 0x0806, 0x0807, 0x0808, 0x0809,
	    0x080A, 0x080B, 0x080C, 0x080D, 0x080E, 0x080F, 0x0810, 0x0811, 0x0812,
	    0x0813, 0x0814, 0x0815, 0x0816, 0x0817, 0x0818, 0x0819, 0x081A, 0x081B,
	    0x081C, 0x081D, 0x081E, 0x0820, 0x0821, 0x0822, 0x0823, 0x0824, 0x0825,
	    0x0826, 0x0827, 0x0828, 0x0829, 0x082A, 0x082B, 0x082C, 0x082D, 0x082E,
	    0x082F, 0x0830, 0x0831, 0x0832, 0x0833, 0x0834, 0x0835, 0x0836, 0x0837,
	    0x0839, 0x083A, 0x083B, 0x083C, 0x083D, 0x083F, 0x0840, 0x0841, 0x0842,
	    0x0843, 0x0844, 0x0845, 0x0846, 0x0847, 0x0848, 0x0849, 0x084A, 0x084B,
	    0x084C, 0x084E, 0x084F, 0x0850, 0x0851, 0x0852, 0x0853, 0x0856, 0x0857,
	    0x0859, 0x085A, 0x085B, 0x085C, 0x085D, 0x085E, 0x0860, 0x0861, 0x0862,
	    0x0863, 0x0864, 0x0867, 0x0868, 0x0869, 0x086A, 0x086B, 0x086C, 0x086D,
	    0x086E, 0x086F, 0x0870, 0x0871, 0x0872, 0x0873, 0x0874, 0x0875, 0x0876,
	    0x0877, 0x0878, 0x0879, 0x087A, 0x087B, 0x087C, 0x087D, 0x087E, 0x0881,
	    0x0884, 0x0886, 0x0887, 0x0888, 0x0889, 0x088A, 0x088B, 0x088C, 0x088D,
	    0x088E, 0x088F, 0x0891, 0x0892, 0x0893, 0x0894, 0x0895, 0x0896, 0x0897,
	    0x0898, 0x0899, 0x089A, 0x089B, 0x089D, 0x089E, 0x08A0, 0x08A2, 0x08A4,
	    0x08A6, 0x1001, 0x1002, 0x1003, 0x1005, 0x1006, 0x1007, 0x1008, 0x1009,
	    0x100A, 0x100B, 0x100C, 0x100D, 0x100E, 0x100F, 0x1011, 0x1012, 0x1013,
	    0x1018, 0x1019, 0x2001, 0x2002, 0x2003, 0x2004, 0x2005, 0x2006, 0x2007,
	    0x2008, 0x2009, 0x200A, 0x200B, 0x200C, 0x200D, 0x200E, 0x200F, 0x2010,
	    0x2011, 0x2012, 0x4001, 0x4003, 0x4004, 0x4005, 0x4006, 0x4007, 0x4008,
	    0x4009, 0x400A, 0x400B, 0x400C, 0x400D, 0x400F, 0x4010, 0x4011, 0x4012,
	    0x4013, 0x4014, 0x4015, 0x4016, 0x4017, 0x4018, 0x4019, 0x4021, 0x8001,
	    0x8002, 0x8003, 0x8004, 0x8005, 0x8006, 0x8007, 0x8008, 0x8009, 0x800A,
	    0x800B, 0x800C, 0x800D, 0x800E, 0x800F, 0x8010, 0x8011, 0x8012, 0x8013,
	    0x8017, 0x8018, 0x8019, 0x801C, 0x8020
	  };

	  /**
	   * Parallel to vt_sense_data_Val: entry i here labels entry i there. The three-digit number
	   * in each key is that position plus one; it is not derived from the code. Because 0x081F is
	   * absent, VT_SENSE_DATA_031_STR pairs with 0x0820, and later gaps such as 0x0838, 0x083E and
	   * 0x084D shift the numbering further. A new code must be inserted at the same index in both
	   * arrays, so both keep the same length (230 here).
	   */
	  public static final String[] vt_sense_data_Str =
	    {
	    "VT_SENSE_DATA_001_STR", /* 0x0801 */
	    "VT_SENSE_DATA_002_STR", /* 0x0802 */
	    "VT_SENSE_DATA_003_STR", /* 0x0803 */
	    "VT_SENSE_DATA_004_STR", /* 0x0804 */
	    "VT_SENSE_DATA_005_STR", /* 0x0805 */
	    "VT_SENSE_DATA_006_STR", /* 0x0806 */
	    "VT_SENSE_DATA_007_STR", /* 0x0807 */
	    "VT_SENSE_DATA_008_STR", /* 0x0808 */
	    "VT_SENSE_DATA_009_STR", /* 0x0809 */
	    "VT_SENSE_DATA_010_STR", /* 0x080A */
	    "VT_SENSE_DATA_011_STR", /* 0x080B */
	    "VT_SENSE_DATA_012_STR", /* 0x080C */
	    "VT_SENSE_DATA_013_STR", /* 0x080D */
	    "VT_SENSE_DATA_014_STR", /* 0x080E */
	    "VT_SENSE_DATA_015_STR", /* 0x080F */
	    "VT_SENSE_DATA_016_STR", /* 0x0810 */
	    "VT_SENSE_DATA_017_STR", /* 0x0811 */
	    "VT_SENSE_DATA_018_STR", /* 0x0812 */
	    "VT_SENSE_DATA_019_STR", /* 0x0813 */
	    "VT_SENSE_DATA_020_STR", /* 0x0814 */
	    "VT_SENSE_DATA_021_STR", /* 0x0815 */
	    "VT_SENSE_DATA_022_STR", /* 0x0816 */
	    "VT_SENSE_DATA_023_STR", /* 0x0817 */
	    "VT_SENSE_DATA_024_STR", /* 0x0818 */
	    "VT_SENSE_DATA_025_STR", /* 0x0819 */
	    "VT_SENSE_DATA_026_STR", /* 0x081A */
	    "VT_SENSE_DATA_027_STR", /* 0x081B */
	    "VT_SENSE_DATA_028_STR", /* 0x081C */
	    "VT_SENSE_DATA_029_STR", /* 0x081D */
	    "VT_SENSE_DATA_030_STR", /* 0x081E */
	    "VT_SENSE_DATA_031_STR", /* 0x0820 */
	    "VT_SENSE_DATA_032_STR", /* 0x0821 */
	    "VT_SENSE_DATA_033_STR", /* 0x0822 */
	    "VT_SENSE_DATA_034_STR", /* 0x0823 */
	    "VT_SENSE_DATA_035_STR", /* 0x0824 */
	    "VT_SENSE_DATA_036_STR", /* 0x0825 */
	    "VT_SENSE_DATA_037_STR", /* 0x0826 */
	    "VT_SENSE_DATA_038_STR", /* 0x0827 */
	    "VT_SENSE_DATA_039_STR", /* 0x0828 */
	    "VT_SENSE_DATA_040_STR", /* 0x0829 */
	    "VT_SENSE_DATA_041_STR", /* 0x082A */
	    "VT_SENSE_DATA_042_STR", /* 0x082B */
	    "VT_SENSE_DATA_043_STR", /* 0x082C */
	    "VT_SENSE_DATA_044_STR", /* 0x082D */
	    "VT_SENSE_DATA_045_STR", /* 0x082E */
	    "VT_SENSE_DATA_046_STR", /* 0x082F */
	    "VT_SENSE_DATA_047_STR", /* 0x0830 */
	    "VT_SENSE_DATA_048_STR", /* 0x0831 */
	    "VT_SENSE_DATA_049_STR", /* 0x0832 */
	    "VT_SENSE_DATA_050_STR", /* 0x0833 */
	    "VT_SENSE_DATA_051_STR", /* 0x0834 */
	    "VT_SENSE_DATA_052_STR", /* 0x0835 */
	    "VT_SENSE_DATA_053_STR", /* 0x0836 */
	    "VT_SENSE_DATA_054_STR", /* 0x0837 */
	    "VT_SENSE_DATA_055_STR", /* 0x0839 */
	    "VT_SENSE_DATA_056_STR", /* 0x083A */
	    "VT_SENSE_DATA_057_STR", /* 0x083B */
	    "VT_SENSE_DATA_058_STR", /* 0x083C */
	    "VT_SENSE_DATA_059_STR", /* 0x083D */
	    "VT_SENSE_DATA_060_STR", /* 0x083F */
	    "VT_SENSE_DATA_061_STR", /* 0x0840 */
	    "VT_SENSE_DATA_062_STR", /* 0x0841 */
	    "VT_SENSE_DATA_063_STR", /* 0x0842 */
	    "VT_SENSE_DATA_064_STR", /* 0x0843 */
	    "VT_SENSE_DATA_065_STR", /* 0x0844 */
	    "VT_SENSE_DATA_066_STR", /* 0x0845 */
	    "VT_SENSE_DATA_067_STR", /* 0x0846 */
	    "VT_SENSE_DATA_068_STR", /* 0x0847 */
	    "VT_SENSE_DATA_069_STR", /* 0x0848 */
	    "VT_SENSE_DATA_070_STR", /* 0x0849 */
	    "VT_SENSE_DATA_071_STR", /* 0x084A */
	    "VT_SENSE_DATA_072_STR", /* 0x084B */
	    "VT_SENSE_DATA_073_STR", /* 0x084C */
	    "VT_SENSE_DATA_074_STR", /* 0x084E */
	    "VT_SENSE_DATA_075_STR", /* 0x084F */
	    "VT_SENSE_DATA_076_STR", /* 0x0850 */
	    "VT_SENSE_DATA_077_STR", /* 0x0851 */
	    "VT_SENSE_DATA_078_STR", /* 0x0852 */
	    "VT_SENSE_DATA_079_STR", /* 0x0853 */
	    "VT_SENSE_DATA_080_STR", /* 0x0856 */
	    "VT_SENSE_DATA_081_STR", /* 0x0857 */
	    "VT_SENSE_DATA_082_STR", /* 0x0859 */
	    "VT_SENSE_DATA_083_STR", /* 0x085A */
	    "VT_SENSE_DATA_084_STR", /* 0x085B */
	    "VT_SENSE_DATA_085_STR", /* 0x085C */
	    "VT_SENSE_DATA_086_STR", /* 0x085D */
	    "VT_SENSE_DATA_087_STR", /* 0x085E */
	    "VT_SENSE_DATA_088_STR", /* 0x0860 */
	    "VT_SENSE_DATA_089_STR", /* 0x0861 */
	    "VT_SENSE_DATA_090_STR", /* 0x0862 */
	    "VT_SENSE_DATA_091_STR", /* 0x0863 */
	    "VT_SENSE_DATA_092_STR", /* 0x0864 */
	    "VT_SENSE_DATA_093_STR", /* 0x0867 */
	    "VT_SENSE_DATA_094_STR", /* 0x0868 */
	    "VT_SENSE_DATA_095_STR", /* 0x0869 */
	    "VT_SENSE_DATA_096_STR", /* 0x086A */
	    "VT_SENSE_DATA_097_STR", /* 0x086B */
	    "VT_SENSE_DATA_098_STR", /* 0x086C */
	    "VT_SENSE_DATA_099_STR", /* 0x086D */
	    "VT_SENSE_DATA_100_STR", /* 0x086E */
	    "VT_SENSE_DATA_101_STR", /* 0x086F */
	    "VT_SENSE_DATA_102_STR", /* 0x0870 */
	    "VT_SENSE_DATA_103_STR", /* 0x0871 */
	    "VT_SENSE_DATA_104_STR", /* 0x0872 */
	    "VT_SENSE_DATA_105_STR", /* 0x0873 */
	    "VT_SENSE_DATA_106_STR", /* 0x0874 */
	    "VT_SENSE_DATA_107_STR", /* 0x0875 */
	    "VT_SENSE_DATA_108_STR", /* 0x0876 */
	    "VT_SENSE_DATA_109_STR", /* 0x0877 */
	    "VT_SENSE_DATA_110_STR", /* 0x0878 */
	    "VT_SENSE_DATA_111_STR", /* 0x0879 */
	    "VT_SENSE_DATA_112_STR", /* 0x087A */
	    "VT_SENSE_DATA_113_STR", /* 0x087B */
	    "VT_SENSE_DATA_114_STR", /* 0x087C */
	    "VT_SENSE_DATA_115_STR", /* 0x087D */
	    "VT_SENSE_DATA_116_STR", /* 0x087E */
	    "VT_SENSE_DATA_117_STR", /* 0x0881 */
	    "VT_SENSE_DATA_118_STR", /* 0x0884 */
	    "VT_SENSE_DATA_119_STR", /* 0x0886 */
	    "VT_SENSE_DATA_120_STR", /* 0x0887 */
	    "VT_SENSE_DATA_121_STR", /* 0x0888 */
	    "VT_SENSE_DATA_122_STR", /* 0x0889 */
	    "VT_SENSE_DATA_123_STR", /* 0x088A */
	    "VT_SENSE_DATA_124_STR", /* 0x088B */
	    "VT_SENSE_DATA_125_STR", /* 0x088C */
	    "VT_SENSE_DATA_126_STR", /* 0x088D */
	    "VT_SENSE_DATA_127_STR", /* 0x088E */
	    "VT_SENSE_DATA_128_STR", /* 0x088F */
	    "VT_SENSE_DATA_129_STR", /* 0x0891 */
	    "VT_SENSE_DATA_130_STR", /* 0x0892 */
	    "VT_SENSE_DATA_131_STR", /* 0x0893 */
	    "VT_SENSE_DATA_132_STR", /* 0x0894 */
	    "VT_SENSE_DATA_133_STR", /* 0x0895 */
	    "VT_SENSE_DATA_134_STR", /* 0x0896 */
	    "VT_SENSE_DATA_135_STR", /* 0x0897 */
	    "VT_SENSE_DATA_136_STR", /* 0x0898 */
	    "VT_SENSE_DATA_137_STR", /* 0x0899 */
	    "VT_SENSE_DATA_138_STR", /* 0x089A */
	    "VT_SENSE_DATA_139_STR", /* 0x089B */
	    "VT_SENSE_DATA_140_STR", /* 0x089D */
	    "VT_SENSE_DATA_141_STR", /* 0x089E */
	    "VT_SENSE_DATA_142_STR", /* 0x08A0 */
	    "VT_SENSE_DATA_143_STR", /* 0x08A2 */
	    "VT_SENSE_DATA_144_STR", /* 0x08A4 */
	    "VT_SENSE_DATA_145_STR", /* 0x08A6 */
	    "VT_SENSE_DATA_146_STR", /* 0x1001 */
	    "VT_SENSE_DATA_147_STR", /* 0x1002 */
	    "VT_SENSE_DATA_148_STR", /* 0x1003 */
	    "VT_SENSE_DATA_149_STR", /* 0x1005 */
	    "VT_SENSE_DATA_150_STR", /* 0x1006 */
	    "VT_SENSE_DATA_151_STR", /* 0x1007 */
	    "VT_SENSE_DATA_152_STR", /* 0x1008 */
	    "VT_SENSE_DATA_153_STR", /* 0x1009 */
	    "VT_SENSE_DATA_154_STR", /* 0x100A */
	    "VT_SENSE_DATA_155_STR", /* 0x100B */
	    "VT_SENSE_DATA_156_STR", /* 0x100C */
	    "VT_SENSE_DATA_157_STR", /* 0x100D */
	    "VT_SENSE_DATA_158_STR", /* 0x100E */
	    "VT_SENSE_DATA_159_STR", /* 0x100F */
	    "VT_SENSE_DATA_160_STR", /* 0x1011 */
	    "VT_SENSE_DATA_161_STR", /* 0x1012 */
	    "VT_SENSE_DATA_162_STR", /* 0x1013 */
	    "VT_SENSE_DATA_163_STR", /* 0x1018 */
	    "VT_SENSE_DATA_164_STR", /* 0x1019 */
	    "VT_SENSE_DATA_165_STR", /* 0x2001 */
	    "VT_SENSE_DATA_166_STR", /* 0x2002 */
	    "VT_SENSE_DATA_167_STR", /* 0x2003 */
	    "VT_SENSE_DATA_168_STR", /* 0x2004 */
	    "VT_SENSE_DATA_169_STR", /* 0x2005 */
	    "VT_SENSE_DATA_170_STR", /* 0x2006 */
	    "VT_SENSE_DATA_171_STR", /* 0x2007 */
	    "VT_SENSE_DATA_172_STR", /* 0x2008 */
	    "VT_SENSE_DATA_173_STR", /* 0x2009 */
	    "VT_SENSE_DATA_174_STR", /* 0x200A */
	    "VT_SENSE_DATA_175_STR", /* 0x200B */
	    "VT_SENSE_DATA_176_STR", /* 0x200C */
	    "VT_SENSE_DATA_177_STR", /* 0x200D */
	    "VT_SENSE_DATA_178_STR", /* 0x200E */
	    "VT_SENSE_DATA_179_STR", /* 0x200F */
	    "VT_SENSE_DATA_180_STR", /* 0x2010 */
	    "VT_SENSE_DATA_181_STR", /* 0x2011 */
	    "VT_SENSE_DATA_182_STR", /* 0x2012 */
	    "VT_SENSE_DATA_183_STR", /* 0x4001 */
	    "VT_SENSE_DATA_184_STR", /* 0x4003 */
	    "VT_SENSE_DATA_185_STR", /* 0x4004 */
	    "VT_SENSE_DATA_186_STR", /* 0x4005 */
	    "VT_SENSE_DATA_187_STR", /* 0x4006 */
	    "VT_SENSE_DATA_188_STR", /* 0x4007 */
	    "VT_SENSE_DATA_189_STR", /* 0x4008 */
	    "VT_SENSE_DATA_190_STR", /* 0x4009 */
	    "VT_SENSE_DATA_191_STR", /* 0x400A */
	    "VT_SENSE_DATA_192_STR", /* 0x400B */
	    "VT_SENSE_DATA_193_STR", /* 0x400C */
	    "VT_SENSE_DATA_194_STR", /* 0x400D */
	    "VT_SENSE_DATA_195_STR", /* 0x400F */
	    "VT_SENSE_DATA_196_STR", /* 0x4010 */
	    "VT_SENSE_DATA_197_STR", /* 0x4011 */
	    "VT_SENSE_DATA_198_STR", /* 0x4012 */
	    "VT_SENSE_DATA_199_STR", /* 0x4013 */
	    "VT_SENSE_DATA_200_STR", /* 0x4014 */
	    "VT_SENSE_DATA_201_STR", /* 0x4015 */
	    "VT_SENSE_DATA_202_STR", /* 0x4016 */
	    "VT_SENSE_DATA_203_STR", /* 0x4017 */
	    "VT_SENSE_DATA_204_STR", /* 0x4018 */
	    "VT_SENSE_DATA_205_STR", /* 0x4019 */
	    "VT_SENSE_DATA_206_STR", /* 0x4021 */
	    "VT_SENSE_DATA_207_STR", /* 0x8001 */
	    "VT_SENSE_DATA_208_STR", /* 0x8002 */
	    "VT_SENSE_DATA_209_STR", /* 0x8003 */
	    "VT_SENSE_DATA_210_STR", /* 0x8004 */
	    "VT_SENSE_DATA_211_STR", /* 0x8005 */
	    "VT_SENSE_DATA_212_STR", /* 0x8006 */
	    "VT_SENSE_DATA_213_STR", /* 0x8007 */
	    "VT_SENSE_DATA_214_STR", /* 0x8008 */
	    "VT_SENSE_DATA_215_STR", /* 0x8009 */
	    "VT_SENSE_DATA_216_STR", /* 0x800A */
	    "VT_SENSE_DATA_217_STR", /* 0x800B */
	    "VT_SENSE_DATA_218_STR", /* 0x800C */
	    "VT_SENSE_DATA_219_STR", /* 0x800D */
	    "VT_SENSE_DATA_220_STR", /* 0x800E */
	    "VT_SENSE_DATA_221_STR", /* 0x800F */
	    "VT_SENSE_DATA_222_STR", /* 0x8010 */
	    "VT_SENSE_DATA_223_STR", /* 0x8011 */
	    "VT_SENSE_DATA_224_STR", /* 0x8012 */
	    "VT_SENSE_DATA_225_STR", /* 0x8013 */
	    "VT_SENSE_DATA_226_STR", /* 0x8017 */
	    "VT_SENSE_DATA_227_STR", /* 0x8018 */
	    "VT_SENSE_DATA_228_STR", /* 0x8019 */
	    "VT_SENSE_DATA_229_STR", /* 0x801C */
	    "VT_SENSE_DATA_230_STR" /* 0x8020 */
	  };

	  public static final Mappings vt_sense_data =
	      new Mappings(vt_sense_data_Val, vt_sense_data_Str);

	  /* Parameters for the INIT_SELF request unit  */

	  // NOTE: Mapping for PARTNER SIDE field
	  public static final long[] vt_ru_inits_ps_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_ru_inits_ps_Str =
	    {
	    "VT_RU_INITS_PS_001_STR", /* 0x00 */
	    "VT_RU_INITS_PS_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_inits_ps =
	      new Mappings(vt_ru_inits_ps_Val, vt_ru_inits_ps_Str);

	  // NOTE: Mapping for QUALIFIER_PRIMARY field
	  public static final long[] vt_ru_inits_qp_Val =
	    {
	    0x01
	  };

	  /**
	   * This table holds one entry, so a value of 0x00 or anything other than 0x01 has no label
	   * here.
	   */
	  public static final String[] vt_ru_inits_qp_Str =
	    {
	    "VT_RU_INITS_QP_001_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_inits_qp =
	      new Mappings(vt_ru_inits_qp_Val, vt_ru_inits_qp_Str);

	  // NOTE: Mapping for TYPE field
	  public static final long[] vt_ru_inits_type1_Val =
	    {
	    0x01, 0x03
	  };

	  /**
	   * Only 0x01 and 0x03 are listed; 0x02 has no entry.
	   */
	  public static final String[] vt_ru_inits_type1_Str =
	    {
	    "VT_RU_INITS_TYPE1_001_STR", /* 0x01 */
	    "VT_RU_INITS_TYPE1_002_STR" /* 0x03 */
	  };

	  public static final Mappings vt_ru_inits_type1 =
	      new Mappings(vt_ru_inits_type1_Val, vt_ru_inits_type1_Str);

	  /* Parameters for the TERMINATE SELF request unit  */

	  // NOTE: Mapping for FORMAT INDICATOR field
	  public static final long[] vt_ru_terms_fi_Val =
	    {
	    0x01
	  };

	  /**
	   * This table holds one entry, so a value of 0x00 or anything other than 0x01 has no label
	   * here.
	   */
	  public static final String[] vt_ru_terms_fi_Str =
	    {
	    "VT_RU_TERMS_FI_001_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_terms_fi =
	      new Mappings(vt_ru_terms_fi_Val, vt_ru_terms_fi_Str);

	  // NOTE: Mapping for REASON field
	  public static final long[] vt_ru_terms_reason_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_ru_terms_reason_Str =
	    {
	    "VT_RU_TERMS_REASON_001_STR", /* 0x00 */
	    "VT_RU_TERMS_REASON_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_terms_reason =
	      new Mappings(vt_ru_terms_reason_Val, vt_ru_terms_reason_Str);

	  // NOTE: Mapping for TYPE field
	  public static final long[] vt_ru_terms_ttpye_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_ru_terms_ttpye_Str =
	    {
	    "VT_RU_TERMS_TTYPE_001_STR", /* 0x00 */
	    "VT_RU_TERMS_TTYPE_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_ru_terms_ttpye =
	      new Mappings(vt_ru_terms_ttpye_Val, vt_ru_terms_ttpye_Str);

	  /* Another Combination */

	  // NOTE: Mapping for TYPE field
	  public static final long[] vt_gbl_another_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_gbl_another_Str =
	    {
	    "VT_GBL_ANOTHER_001_STR", /* 0x00 */
	    "VT_GBL_ANOTHER_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_gbl_another =
	      new Mappings(vt_gbl_another_Val, vt_gbl_another_Str);

	  /* Parameters for the FMH Type-1 Request Unit */

	  // MEDIUM Field
	  public static final long[] vt_fmh_1_medium_Val =
	    {
	    0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0A,
	    0x0B, 0x0C, 0x0D, 0x0E, 0x0F,
	  };

	  /**
	   * Every value from 0x00 to 0x0F has an entry. The trailing comma after 0x0F in
	   * vt_fmh_1_medium_Val adds no element in Java, so both arrays hold 16. 0x0B and 0x0D to 0x0F
	   * are reserved, which is why VT_FMH_1_MEDIUM_012_STR pairs with 0x0C.
	   */
	  public static final String[] vt_fmh_1_medium_Str =
	    {
	    "VT_FMH_1_MEDIUM_001_STR", /* 0x00 */
	    "VT_FMH_1_MEDIUM_002_STR", /* 0x01 */
	    "VT_FMH_1_MEDIUM_003_STR", /* 0x02 */
	    "VT_FMH_1_MEDIUM_004_STR", /* 0x03 */
	    "VT_FMH_1_MEDIUM_005_STR", /* 0x04 */
	    "VT_FMH_1_MEDIUM_006_STR", /* 0x05 */
	    "VT_FMH_1_MEDIUM_007_STR", /* 0x06 */
	    "VT_FMH_1_MEDIUM_008_STR", /* 0x07 */
	    "VT_FMH_1_MEDIUM_009_STR", /* 0x08 */
	    "VT_FMH_1_MEDIUM_010_STR", /* 0x09 */
	    "VT_FMH_1_MEDIUM_011_STR", /* 0x0A */
	    "SNA_RESERVED_STR", /* 0x0B */
	    "VT_FMH_1_MEDIUM_012_STR", /* 0x0C */
	    "SNA_RESERVED_STR", /* 0x0D */
	    "SNA_RESERVED_STR", /* 0x0E */
	    "SNA_RESERVED_STR" /* 0x0F */
	  };

	  public static final Mappings vt_fmh_1_medium =
	      new Mappings(vt_fmh_1_medium_Val, vt_fmh_1_medium_Str);

	  // STACK Field
	  public static final long[] vt_fmh_1_stack_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_fmh_1_stack_Str =
	    {
	    "VT_FMH_1_STACK_001_STR", /* 0x00 */
	    "VT_FMH_1_STACK_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_fmh_1_stack =
	      new Mappings(vt_fmh_1_stack_Val, vt_fmh_1_stack_Str);

	  // DEMAND Field
	  public static final long[] vt_fmh_1_demand_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_fmh_1_demand_Str =
	    {
	    "VT_FMH_1_DEMAND_001_STR", /* 0x00 */
	    "VT_FMH_1_DEMAND_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_fmh_1_demand =
	      new Mappings(vt_fmh_1_demand_Val, vt_fmh_1_demand_Str);

	  // DATA STREAM PRIMARY Field
	  public static final long[] vt_fmh_1_dsp_Val =
	    {
	    0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0A,
	    0x0B, 0x0C, 0x0D, 0x0E, 0x0F
	  };

	  /**
	   * Reserved slots at 0x06, 0x08, 0x09 and 0x0C to 0x0F keep the remaining keys aligned. As a
	   * result VT_FMH_1_DSP_008_STR pairs with 0x0A and VT_FMH_1_DSP_009_STR with 0x0B.
	   */
	  public static final String[] vt_fmh_1_dsp_Str =
	    {
	    "VT_FMH_1_DSP_001_STR", /* 0x00 */
	    "VT_FMH_1_DSP_002_STR", /* 0x01 */
	    "VT_FMH_1_DSP_003_STR", /* 0x02 */
	    "VT_FMH_1_DSP_004_STR", /* 0x03 */
	    "VT_FMH_1_DSP_005_STR", /* 0x04 */
	    "VT_FMH_1_DSP_006_STR", /* 0x05 */
	    "SNA_RESERVED_STR", /* 0x06 */
	    "VT_FMH_1_DSP_007_STR", /* 0x07 */
	    "SNA_RESERVED_STR", /* 0x08 */
	    "SNA_RESERVED_STR", /* 0x09 */
	    "VT_FMH_1_DSP_008_STR", /* 0x0A */
	    "VT_FMH_1_DSP_009_STR", /* 0x0B */
	    "SNA_RESERVED_STR", /* 0x0C */
	    "SNA_RESERVED_STR", /* 0x0D */
	    "SNA_RESERVED_STR", /* 0x0E */
	    "SNA_RESERVED_STR" /* 0x0F */
	  };

	  public static final Mappings vt_fmh_1_dsp =
	      new Mappings(vt_fmh_1_dsp_Val, vt_fmh_1_dsp_Str);

	  // DESTINATION SELECTION Field
	  public static final long[] vt_fmh_1_dessel_Val =
	    {
	    0x00, 0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07
	  };

	  /**
	   * Covers every value from 0x00 to 0x07; only 0x07 is reserved.
	   */
	  public static final String[] vt_fmh_1_dessel_Str =
	    {
	    "VT_FMH_1_DESSEL_001_STR", /* 0x00 */
	    "VT_FMH_1_DESSEL_002_STR", /* 0x01 */
	    "VT_FMH_1_DESSEL_003_STR", /* 0x02 */
	    "VT_FMH_1_DESSEL_004_STR", /* 0x03 */
	    "VT_FMH_1_DESSEL_005_STR", /* 0x04 */
	    "VT_FMH_1_DESSEL_006_STR", /* 0x05 */
	    "VT_FMH_1_DESSEL_007_STR", /* 0x06 */
	    "SNA_RESERVED_STR" /* 0x07 */
	  };

	  public static final Mappings vt_fmh_1_dessel =
	      new Mappings(vt_fmh_1_dessel_Val, vt_fmh_1_dessel_Str);

	  // DST Field
	  public static final long[] vt_fmh_1_dst_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_fmh_1_dst_Str =
	    {
	    "VT_FMH_1_DST_001_STR", /* 0x00 */
	    "VT_FMH_1_DST_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_fmh_1_dst =
	      new Mappings(vt_fmh_1_dst_Val, vt_fmh_1_dst_Str);

	  /* Parameters for the FMH Type-2 Request Unit */

	  // FUNCTION Code
	  public static final long[] vt_fmh_2_func_Val =
	    {
	    0x01, 0x02, 0x04, 0x07, 0x20, 0x21, 0x22, 0x23, 0x24, 0x25, 0x26,
	    0x27, 0x28, 0x29, 0x2B, 0x2C, 0x2D, 0x2E, 0xAA
	  };

	  /**
	   * 0x2A is absent, so VT_FMH_2_FUNC_015_STR pairs with 0x2B. 0xAA is the only code above
	   * 0x2E.
	   */
	  public static final String[] vt_fmh_2_func_Str =
	    {
	    "VT_FMH_2_FUNC_001_STR", /* 0x01 */
	    "VT_FMH_2_FUNC_002_STR", /* 0x02 */
	    "VT_FMH_2_FUNC_003_STR", /* 0x04 */
	    "VT_FMH_2_FUNC_004_STR", /* 0x07 */
	    "VT_FMH_2_FUNC_005_STR", /* 0x20 */
	    "VT_FMH_2_FUNC_006_STR", /* 0x21 */
	    "VT_FMH_2_FUNC_007_STR", /* 0x22 */
	    "VT_FMH_2_FUNC_008_STR", /* 0x23 */
	    "VT_FMH_2_FUNC_009_STR", /* 0x24 */
	    "VT_FMH_2_FUNC_010_STR", /* 0x25 */
	    "VT_FMH_2_FUNC_011_STR", /* 0x26 */
	    "VT_FMH_2_FUNC_012_STR", /* 0x27 */
	    "VT_FMH_2_FUNC_013_STR", /* 0x28 */
	    "VT_FMH_2_FUNC_014_STR", /* 0x29 */
	    "VT_FMH_2_FUNC_015_STR", /* 0x2B */
	    "VT_FMH_2_FUNC_016_STR", /* 0x2C */
	    "VT_FMH_2_FUNC_017_STR", /* 0x2D */
	    "VT_FMH_2_FUNC_018_STR", /* 0x2E */
	    "VT_FMH_2_FUNC_019_STR" /* 0xAA */
	  };

	  public static final Mappings vt_fmh_2_func =
	      new Mappings(vt_fmh_2_func_Val, vt_fmh_2_func_Str);

	  /* Parameters for the FMH Type-3 Request Unit */

	  // FUNCTION Code
	  public static final long[] vt_fmh_3_func_Val =
	    {
	    0x02, 0x03, 0x04, 0x05, 0x06
	  };

	  /**
	   * Codes start at 0x02 with no gaps, so each key number is the code minus one; for example,
	   * VT_FMH_3_FUNC_005_STR pairs with 0x06.
	   */
	  public static final String[] vt_fmh_3_func_Str =
	    {
	    "VT_FMH_3_FUNC_001_STR", /* 0x02 */
	    "VT_FMH_3_FUNC_002_STR", /* 0x03 */
	    "VT_FMH_3_FUNC_003_STR", /* 0x04 */
	    "VT_FMH_3_FUNC_004_STR", /* 0x05 */
	    "VT_FMH_3_FUNC_005_STR" /* 0x06 */
	  };

	  public static final Mappings vt_fmh_3_func =
	      new Mappings(vt_fmh_3_func_Val, vt_fmh_3_func_Str);

	  /* Parameters for the FMH Type-10 Request Unit */

	  // FUNCTION Code
	  public static final long[] vt_fmh_10_cmd_Val =
	    {
	    0x0202
	  };

	  /**
	   * The single two-byte code 0x0202 is also the first entry of vt_fmh_5_cmd_Val, paired there
	   * with a different key.
	   */
	  public static final String[] vt_fmh_10_cmd_Str =
	    {
	    "VT_FMH_10_CMD_001_STR" /* 0x0202 */
	  };

	  public static final Mappings vt_fmh_10_cmd =
	      new Mappings(vt_fmh_10_cmd_Val, vt_fmh_10_cmd_Str);

	  // SPCMOD Code
	  public static final long[] vt_fmh_10_spcmod_Val =
	    {
	    0x00, 0x01, 0x02
	  };

	  public static final String[] vt_fmh_10_spcmod_Str =
	    {
	    "VT_FMH_10_SPCMOD_001_STR", /* 0x00 */
	    "VT_FMH_10_SPCMOD_002_STR", /* 0x01 */
	    "VT_FMH_10_SPCMOD_003_STR" /* 0x02 */
	  };

	  public static final Mappings vt_fmh_10_spcmod =
	      new Mappings(vt_fmh_10_spcmod_Val, vt_fmh_10_spcmod_Str);

	  /* Parameters for Presentation Service Request Units **/

	  // Presentation Service Message - Type Field
	  public static final long[] vt_ps_type_Val =
	    {
	    0x05, 0x06, 0x07, 0x08, 0x09
	  };

	  /**
	   * Type codes start at 0x05 with no gaps, so each key number is the code minus four; for
	   * example, VT_PS_003_STR pairs with 0x07.
	   */
	  public static final String[] vt_ps_type_Str =
	    {
	    "VT_PS_001_STR", /* 0x05 */
	    "VT_PS_002_STR", /* 0x06 */
	    "VT_PS_003_STR", /* 0x07 */
	    "VT_PS_004_STR", /* 0x08 */
	    "VT_PS_005_STR" /* 0x09 */
	  };

	  public static final Mappings vt_ps_type =
	      new Mappings(vt_ps_type_Val, vt_ps_type_Str);

	  // Presentation Service Message - Modifier Field
	  public static final long[] vt_ps_modifier_Val =
	    {
	    0x00, 0x01, 0x02
	  };

	  public static final String[] vt_ps_modifier_Str =
	    {
	    "VT_PS_MODIFIER_001_STR", /* 0x00 */
	    "VT_PS_MODIFIER_002_STR", /* 0x01 */
	    "VT_PS_MODIFIER_003_STR" /* 0x02 */
	  };

	  public static final Mappings vt_ps_modifier =
	      new Mappings(vt_ps_modifier_Val, vt_ps_modifier_Str);

	  // Request Unit Codes for GDS and other Architecturally defined RUs
	  public static final long[] vt_gds_rri_Val =
	    {
	    0x02, 0x08, 0x09
	  };

	  /**
	   * Uses its own keys for 0x02, 0x08 and 0x09. vt_gds_cnos_rri also lists 0x02 and 0x08 under
	   * different keys, so the same code can show a different label depending on which table is
	   * used.
	   */
	  public static final String[] vt_gds_rri_Str =
	    {
	    "VT_GDS_001_STR", /* 0x02 */
	    "VT_GDS_002_STR", /* 0x08 */
	    "VT_GDS_003_STR" /* 0x09 */
	  };

	  public static final Mappings vt_gds_rri =
	      new Mappings(vt_gds_rri_Val, vt_gds_rri_Str);

	  // Request Unit Codes for CNOS
	  public static final long[] vt_gds_cnos_rri_Val =
	    {
	    0x02, 0x08, 0x0A
	  };

	  /**
	   * Shares 0x02 and 0x08 with vt_gds_rri, but has 0x0A where that table has 0x09, and pairs
	   * every code with a CNOS key.
	   */
	  public static final String[] vt_gds_cnos_rri_Str =
	    {
	    "VT_GDS_CNOS_RRI_001_STR", /* 0x02 */
	    "VT_GDS_CNOS_RRI_002_STR", /* 0x08 */
	    "VT_GDS_CNOS_RRI_003_STR" /* 0x0A */
	  };

	  public static final Mappings vt_gds_cnos_rri =
	      new Mappings(vt_gds_cnos_rri_Val, vt_gds_cnos_rri_Str);

	  // CNOS SS Initiated Request Resonse Mapping
	  public static final long[] vt_gds_cnos_rm_Val =
	    {
	    0x00, 0x01, 0x02, 0x03, 0x04, 0x05
	  };

	  /**
	   * 0x03 is reserved, so VT_GDS_CNOS_RM_004_STR pairs with 0x04 and VT_GDS_CNOS_RM_005_STR
	   * with 0x05.
	   */
	  public static final String[] vt_gds_cnos_rm_Str =
	    {
	    "VT_GDS_CNOS_RM_001_STR", /* 0x00 */
	    "VT_GDS_CNOS_RM_002_STR", /* 0x01 */
	    "VT_GDS_CNOS_RM_003_STR", /* 0x02 */
	    "SNA_RESERVED_STR", /* 0x03 */
	    "VT_GDS_CNOS_RM_004_STR", /* 0x04 */
	    "VT_GDS_CNOS_RM_005_STR" /* 0x05 */
	  };

	  public static final Mappings vt_gds_cnos_rm =
	      new Mappings(vt_gds_cnos_rm_Val, vt_gds_cnos_rm_Str);

	  // CNOS SS Action Field
	  public static final long[] vt_gds_cnos_action_Val =
	    {
	    0x00, 0x01, 0x02
	  };

	  /**
	   * 0x01 is reserved, so VT_GDS_CNOS_ACTION_002_STR pairs with 0x02.
	   */
	  public static final String[] vt_gds_cnos_action_Str =
	    {
	    "VT_GDS_CNOS_ACTION_001_STR", /* 0x00 */
	    "SNA_RESERVED_STR", /* 0x01 */
	    "VT_GDS_CNOS_ACTION_002_STR" /* 0x02 */
	  };

	  public static final Mappings vt_gds_cnos_action =
	      new Mappings(vt_gds_cnos_action_Val, vt_gds_cnos_action_Str);

	  // CNOS SS Stats Data
	  public static final long[] vt_gds_cnos_sd_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_gds_cnos_sd_Str =
	    {
	    "VT_GDS_CNOS_SD_001_STR", /* 0x00 */
	    "T_GDS_CNOS_SD_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_gds_cnos_sd =
	      new Mappings(vt_gds_cnos_sd_Val, vt_gds_cnos_sd_Str);

	  // CNOS SS ModeSel Field
	  public static final long[] vt_gds_cnos_modesel_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_gds_cnos_modesel_Str =
	    {
	    "VT_GDS_CNOS_MODESEL_001_STR", /* 0x00 */
	    "VT_GDS_CNOS_MODESEL_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_gds_cnos_modesel =
	      new Mappings(vt_gds_cnos_modesel_Val, vt_gds_cnos_modesel_Str);

	  // LOG Stats Data
	  public static final long[] vt_gds_log_log_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_gds_log_log_Str =
	    {
	    "VT_GDS_LOG_LOG_001_STR", /* 0x00 */
	    "VT_GDS_LOG_LOG_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_gds_log_log =
	      new Mappings(vt_gds_log_log_Val, vt_gds_log_log_Str);

	  // CSTAT Values
	  public static final long[] vt_gds_cstat_Val =
	    {
	    0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07
	  };

	  /**
	   * Codes run from 0x01 to 0x07; 0x00 has no entry.
	   */
	  public static final String[] vt_gds_cstat_Str =
	    {
	    "VT_GDS_CSTAT_001_STR", /* 0x01 */
	    "VT_GDS_CSTAT_002_STR", /* 0x02 */
	    "VT_GDS_CSTAT_003_STR", /* 0x03 */
	    "VT_GDS_CSTAT_004_STR", /* 0x04 */
	    "VT_GDS_CSTAT_005_STR", /* 0x05 */
	    "VT_GDS_CSTAT_006_STR", /* 0x06 */
	    "VT_GDS_CSTAT_007_STR" /* 0x07 */
	  };

	  public static final Mappings vt_gds_cstat =
	      new Mappings(vt_gds_cstat_Val, vt_gds_cstat_Str);

	  // GDS Error Codes
	  public static final long[] vt_gds_errdata_code_Val =
	    {
	    0x010000, 0x030001, 0x030002
	  };

	  public static final String[] vt_gds_errdata_code_Str =
	    {
	    "VT_GDS_ERRDATA_001_STR", /* 0x010000 */
	    "VT_GDS_ERRDATA_001_STR", /* 0x030001 */
	    "VT_GDS_ERRDATA_001_STR" /* 0x030002 */
	  };

	  public static final Mappings vt_gds_errdata_code =
	      new Mappings(vt_gds_errdata_code_Val, vt_gds_errdata_code_Str);

	  /* Parameters for the FMH Type-5 Request Unit */

	  /* Parameters for the FMH-5 Request Unit from Sub-Fields */

	  // CP-Generated FMH-5 MAC CTYPE Field
	  public static final long[] vt_fmh_5_ctype_Val =
	    {
	    0xD0, 0xD1
	  };

	  public static final String[] vt_fmh_5_ctype_Str =
	    {
	    "VT_FMH_5_CTYPE_001_STR0", /* 0xD0 */
	    "VT_FMH_5_CTYPE_002_STR0" /* 0xD1 */
	  };

	  public static final Mappings vt_fmh_5_ctype =
	      new Mappings(vt_fmh_5_ctype_Val, vt_fmh_5_ctype_Str);

	  // MIPADR Field
	  public static final long[] vt_fmh_5_stype_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  public static final String[] vt_fmh_5_stype_Str =
	    {
	    "VT_FMH_5_STYPE_001_STR", /* 0x00 */
	    "VT_FMH_5_STYPE_002_STR", /* 0x01 */
	    "VT_FMH_5_STYPE_003_STR", /* 0x02 */
	    "SNA_RESERVED_STR" /* 0x03 */
	  };

	  public static final Mappings vt_fmh_5_stype =
	      new Mappings(vt_fmh_5_stype_Val, vt_fmh_5_stype_Str);

	  // MIPSOL Field
	  public static final long[] vt_fmh_5_cmd_Val =
	    {
	    0x0202, 0x0204, 0x0206
	  };

	  public static final String[] vt_fmh_5_cmd_Str =
	    {
	    "VT_FMH_5_CMD_001_STR", /* 0x0202 */
	    "VT_FMH_5_CMD_002_STR", /* 0x0204 */
	    "VT_FMH_5_CMD_003_STR" /* 0x0206 */
	  };

	  public static final Mappings vt_fmh_5_cmd =
	      new Mappings(vt_fmh_5_cmd_Val, vt_fmh_5_cmd_Str);

	  // SECSTA Field
	  public static final long[] vt_fmh_5_fxct_Val =
	    {
	    0x00, 0x02
	  };

	  /**
	   * Only 0x00 and 0x02 are listed; 0x01 has no entry.
	   */
	  public static final String[] vt_fmh_5_fxct_Str =
	    {
	    "VT_FMH_5_FXCT_001_STR", /* 0x00 */
	    "VT_FMH_5_FXCT_002_STR" /* 0x02 */
	  };

	  public static final Mappings vt_fmh_5_fxct =
	      new Mappings(vt_fmh_5_fxct_Val, vt_fmh_5_fxct_Str);

	  // SECOPR SECLVL Field
	  public static final long[] vt_subf_security_type_Val =
	    {
	    0x00, 0x01, 0x02
	  };

	  public static final String[] vt_subf_security_type_Str =
	    {
	    "VT_SUBF_SECURITY_TYPE_001_STR", /* 0x00 */
	    "VT_SUBF_SECURITY_TYPE_002_STR", /* 0x01 */
	    "VT_SUBF_SECURITY_TYPE_003_STR" /* 0x02 */
	  };

	  public static final Mappings vt_subf_security_type =
	      new Mappings(vt_subf_security_type_Val, vt_subf_security_type_Str);

	  // LNSZ Field
	  public static final long[] vt_fmh_6_lnsz_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_fmh_6_lnsz_Str =
	    {
	    "VT_FMH_6_LNSZ_001_STR", /* 0x00 */
	    "VT_FMH_6_LNSZ_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_fmh_6_lnsz =
	      new Mappings(vt_fmh_6_lnsz_Val, vt_fmh_6_lnsz_Str);

	  /* Parameters for the FMH Type-4 Request Unit from Header Fields */

	  // Trap To Type-1 (TT1) Field
	  public static final long[] vt_fmh_4_tt1_Val =
	    {
	    0x00, 0x40, 0x41, 0x42
	  };

	  /**
	   * Apart from 0x00, only 0x40 to 0x42 are listed.
	   */
	  public static final String[] vt_fmh_4_tt1_Str =
	    {
	    "VT_FMH_4_TT1_001_STR", /* 0x00 */
	    "VT_FMH_4_TT1_002_STR", /* 0x40 */
	    "VT_FMH_4_TT1_003_STR", /* 0x41 */
	    "VT_FMH_4_TT1_004_STR" /* 0x42 */
	  };

	  public static final Mappings vt_fmh_4_tt1 =
	      new Mappings(vt_fmh_4_tt1_Val, vt_fmh_4_tt1_Str);

	  // Sub-Type Field
	  public static final long[] vt_fmh_4_cmd_Val =
	    {
	    0x00, 0x02, 0x03, 0x10, 0x12, 0x13, 0x23, 0x32, 0x33, 0x42, 0x43
	  };

	  /**
	   * Codes are sparse and the key number follows position, not the code: VT_FMH_4_CMD_004_STR
	   * pairs with 0x10, and VT_FMH_4_CMD_011_STR with 0x43.
	   */
	  public static final String[] vt_fmh_4_cmd_Str =
	    {
	    "VT_FMH_4_CMD_001_STR", /* 0x00 */
	    "VT_FMH_4_CMD_002_STR", /* 0x02 */
	    "VT_FMH_4_CMD_003_STR", /* 0x03 */
	    "VT_FMH_4_CMD_004_STR", /* 0x10 */
	    "VT_FMH_4_CMD_005_STR", /* 0x12 */
	    "VT_FMH_4_CMD_006_STR", /* 0x13 */
	    "VT_FMH_4_CMD_007_STR", /* 0x23 */
	    "VT_FMH_4_CMD_008_STR", /* 0x32 */
	    "VT_FMH_4_CMD_009_STR", /* 0x33 */
	    "VT_FMH_4_CMD_010_STR", /* 0x42 */
	    "VT_FMH_4_CMD_011_STR" /* 0x43 */
	  };

	  public static final Mappings vt_fmh_4_cmd =
	      new Mappings(vt_fmh_4_cmd_Val, vt_fmh_4_cmd_Str);

	  // DESCR (Information) Field
	  public static final long[] vt_fmh_4_descr_Val =
	    {
	    0x00, 0x01, 0x02, 0x03
	  };

	  /**
	   * Only 0x00 and 0x01 have their own keys; 0x02 and 0x03 share SNA_RESERVED_STR.
	   */
	  public static final String[] vt_fmh_4_descr_Str =
	    {
	    "VT_FMH_4_DESCR_001_STR", /* 0x00 */
	    "VT_FMH_4_DESCR_002_STR", /* 0x01 */
	    "SNA_RESERVED_STR", /* 0x02 */
	    "SNA_RESERVED_STR" /* 0x03 */
	  };

	  public static final Mappings vt_fmh_4_descr =
	      new Mappings(vt_fmh_4_descr_Val, vt_fmh_4_descr_Str);

	  // BDTF (Basic Data) Field
	  public static final long[] vt_fmh_4_bdtf_Val =
	    {
	    0x00, 0x01
	  };

	  public static final String[] vt_fmh_4_bdtf_Str =
	    {
	    "VT_FMH_4_BDTF_001_STR", /* 0x00 */
	    "VT_FMH_4_BDTF_002_STR" /* 0x01 */
	  };

	  public static final Mappings vt_fmh_4_bdtf =
	      new Mappings(vt_fmh_4_bdtf_Val, vt_fmh_4_bdtf_Str);

	  // RU Categories Related Defintions

	  public static final int CAT_FMD = 0x00;

	  public static final int CAT_NC = 0x01;

	  public static final int CAT_DFC = 0x02;

	  public static final int CAT_SC = 0x03;

	  /**
	   * The category codes run from 0x00 to 0x04 without gaps, and each value is distinct;
	   * CAT_USER is the highest.
	   */
	  public static final int CAT_USER = 0x04;

	}
