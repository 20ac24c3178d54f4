/*
 * A caller passes one of the method ids below, plus the bytes of the current field, to execMethod,
 * which forwards them to one private function. Setter functions read bits or lengths from that
 * field and store them in the static flags here, or in the noOfBytes of entries in the
 * RuFMDTables, RuBindTables and XtdSenseDatVect tables, so later entries get the right size. Check
 * functions test stored state or the field's bits and return RU_OK or RU_SKIP. All state is static
 * and persists between calls. A setter must therefore run before the checks that read its value,
 * and a value left from an earlier RU stays until a setter overwrites it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.lang.reflect.Method;

/**
 *     Sequence functions and shared state used while decoding SNA RUs
 */
public final class RuGlobals {

    /**
     * Method ids that execMethod switches on; each nonzero id maps to one private function below.
     * NO_METHOD (0) has no case, so it takes the default and returns RU_OK without touching any
     * state. The ids must stay distinct, because two equal constants used as case labels would not
     * compile.
     */
    protected static final int NO_METHOD                   = 0;
    protected static final int SENS_DAT_SET_SEC_MAP        = 1;
    protected static final int XTD_SENS_SET_RU_PRESENT     = 2;
    protected static final int XTD_SENS_SET_FMD_PRESENT    = 3;
    protected static final int XTD_SENS_CHK_FMD_PRESENT    = 4;
    protected static final int XTD_SENS_CHK_TPO_NAME_PRESENT = 5;
    protected static final int XTD_SENS_SET_ID_LEN         = 6;
    protected static final int XTD_SENS_CHK_ID_LEN         = 7;
    protected static final int XTD_SENS_CHK_NO_LEN         = 8;
    protected static final int XTD_SENS_SET_RLTD_RSC_LEN   = 9;
    protected static final int XTD_SENS_CHK_RLTD_RSC_LEN   = 10;
    protected static final int SNA_SET_LUSTAT              = 11;
    protected static final int SNA_P_CHECK_LUSTAT          = 12;
    protected static final int SNA_P_SET_TYPE              = 13;
    protected static final int SNA_P_IF_TYPE3              = 14;
    protected static final int SNA_P_IF_NOT_TYPE3          = 15;
    protected static final int SNA_P_SET_AC_SP             = 16;
    protected static final int SNA_P_SET_AC_PS             = 17;
    protected static final int SNA_P_CHECK_AC_SP1          = 18;
    protected static final int SNA_P_CHECK_AC_SP2          = 19;
    protected static final int SNA_P_CHECK_AC_PS1          = 20;
    protected static final int SNA_P_CHECK_AC_PS2          = 21;
    protected static final int SNA_SENSE_SET_PRI_VAL       = 22;
    protected static final int SNA_SENSE_CHK_SEC_MSB_RST   = 23;
    protected static final int SNA_SET_FM_PROFILE          = 24;
    protected static final int SNA_IF_TS_PROF4             = 25;
    protected static final int SNA_IF_NOT_LU62             = 26;
    protected static final int SNA_IF_BRACKETS             = 27;
    protected static final int SNA_IF_NO_BRACKETS          = 28;
    protected static final int SNA_SET_ALT_CODE_ALLOWED    = 29;
    protected static final int SNA_IF_NOT_FDX              = 30;
    protected static final int SNA_IF_FDX                  = 31;
    protected static final int SNA_IF_CONWINNER_USED       = 32;
    protected static final int SNA_IF_HDXFF                = 33;
    protected static final int SNA_IF_NOT_HDXFF            = 34;
    protected static final int SNA_IF_ALT_CODE_ALLOWED     = 35;
    protected static final int SNA_SET_CV_PRESENT          = 36;
    protected static final int SNA_IF_CV_PRESENT           = 37;
    protected static final int SNA_IF_NOT_PARALLEL_SESSIONS = 38;
    protected static final int SNA_IF_PARALLEL_SESSIONS    = 39;
    protected static final int SNA_SET_BIND_FMH_SET        = 40;
    protected static final int SNA_SET_CRYPTO_FLAG         = 41;
    protected static final int SNA_SET_PLU_LENGTH          = 42;
    protected static final int SNA_SET_URC_LENGTH          = 43;
    protected static final int SNA_SET_SLU_LENGTH          = 44;
    protected static final int SNA_SET_UDSS_UD_LENGTH      = 45;
    protected static final int SNA_SET_UDSS_MN_LENGTH      = 46;
    protected static final int SNA_SET_UDSS_SII_LENGTH     = 47;
    protected static final int SNA_SET_UDSS_NQPLU_LENGTH   = 48;
    protected static final int SNA_SET_UDSS_NQSLU_LENGTH   = 49;
    protected static final int SNA_SET_UDSS_RD_LENGTH      = 50;
    protected static final int SNA_SET_UDSS_ED_LENGTH      = 51;
    protected static final int SNA_SET_UDSS_SQ_PRI_RES_LENGTH = 52;
    protected static final int SNA_SET_UDSS_SQ_SEC_RES_LENGTH = 53;
    protected static final int SNA_SET_DLU_NAME_LENGTH     = 54;
    protected static final int SNA_IF_NOT_CLEANUP          = 55;
    protected static final int SNA_IF_CLEANUP              = 56;
    protected static final int SNA_SET_NSPE_FMT            = 57;
    protected static final int SNA_IF_NSPE_COMP_SETUP      = 58;
    protected static final int SNA_IF_NSPE_COMP_TAKED      = 59;
    protected static final int SNA_IF_NSPE_COND_RES        = 60;
    protected static final int SNA_IF_NSPE_COND            = 61;
    protected static final int SNA_SET_UN_DLU_NAME_LENGTH  = 62;
    protected static final int SNA_SET_UN_DLU_NAME_01_LENGTH = 63;
    protected static final int SNA_SET_INITS_QTYPE         = 64;
    protected static final int SNA_IF_NOT_T1_CLEANUP       = 65;
    protected static final int SNA_SET_FMH1_MEDIUM         = 66;
    protected static final int SNA_SET_FMH_DSNAME_LENGTH   = 67;
    protected static final int SNA_SET_GDS_CNOS_RRI        = 68;
    protected static final int SNA_SET_GDS_CNOS_ACTION     = 69;
    protected static final int SNA_IF_GDS_CNOS_ACTION2     = 70;
    protected static final int SNA_SET_GDS_CNOS_MODESEL    = 71;
    protected static final int SNA_SET_GDS_CNOS_LENGTH     = 72;
    protected static final int SNA_SET_GDS_LOG_NQN_LENGTH  = 73;
    protected static final int SNA_SET_GDS_LOG_NAME_LENGTH = 74;
    protected static final int SNA_SET_GDS_CPMS_LENGTH     = 75;
    protected static final int SNA_SET_GDS_CSTAT_WI_LENGTH = 76;
    protected static final int SNA_SET_GDS_CSTAT_CCF_LENGTH = 77;
    protected static final int SNA_SET_GDS_CSTAT_SID_LENGTH = 78;
    protected static final int SNA_SET_WDP_LENGTH          = 79;
    protected static final int SNA_SET_PSID_LENGTH         = 80;
    protected static final int SNA_SET_SUBF_MSG_LENGTH     = 81;
    protected static final int SNA_SET_PIP_DATA_LENGTH     = 82;
    protected static final int SNA_SET_USER_DATA_LENGTH    = 83;
    protected static final int SNA_SET_MAP_LENGTH          = 84;
    protected static final int SNA_SET_GDS_ERR_DATA        = 85;
    protected static final int SNA_SET_GDS_ERRDATA_LENGTH  = 86;
    protected static final int SNA_SET_APPLDATA_LENGTH     = 87;
    protected static final int SNA_SET_PIP_FLAG            = 88;
    protected static final int SNA_SET_SUBF_LENGTH         = 89;
    protected static final int SNA_SET_LUWID_LENGTH        = 90;
    protected static final int SNA_SET_LUWID_NQ_LENGTH     = 91;
    protected static final int SNA_SET_CONV_LENGTH         = 92;
    protected static final int SNA_SET_FMH5_NON62_LENGTH   = 93;
    protected static final int SNA_SET_FMH5_LENGTH         = 94;
    protected static final int SNA_SET_FMH6_LENGTH         = 95;
    protected static final int SNA_SET_FMH6_FIX1_LENGTH    = 96;
    protected static final int SNA_SET_FMH6_VAR1_LENGTH    = 97;
    protected static final int SNA_SET_FMH6_FIX2_LENGTH    = 98;
    protected static final int SNA_SET_FMH6_VAR2_LENGTH    = 99;
    protected static final int SNA_SET_FMH4_FIXLEN         = 100;
    protected static final int SNA_SET_FMH4TT1             = 101;
    protected static final int SNA_SET_FMH4_FIXLEN4_LENGTH = 102;
    protected static final int SNA_SET_FMH4_FIXLEN3_LENGTH = 103;
    protected static final int SNA_SET_FMH4_FMH4BDT_LENGTH = 104;
    protected static final int SNA_SET_FMH4_FMH4VID_LENGTH = 105;
    protected static final int SNA_IF_NSPE_COMP_SETUP_ALL  = 106;
    
    /**
     * Private state for extended sense data. xtd_sens_set_ru_present fills the flag,
     * xtd_sens_set_fmd_present the category (0 to 3), and xtd_sens_set_rltd_rsc_len the
     * zero-length flag; the matching xtd_sens_chk functions read them back. Until set, the
     * category is the Java default 0 and the zero-length flag is false.
     */
    private static boolean 	xtd_sens_ru_present = false;
    private static int 			xtd_sens_ru_cat;
    private static boolean 	xtd_sens_rltd_rsc_len0;
    /**
     * Holds the two-byte value stored by sna_sense_set_pri_val. sna_sense_chk_sec_msb_rst compares
     * it against three fixed values, so the setter has to run first for the same sense data.
     */
    private static int 			sna_sense_pri_val;
    protected static boolean 	SNA_REQ = true;	
    protected static boolean 	SNA_RU_NEGATIVE = true;
    protected static int 		SNA_RU_CAT = 3;

    protected static String		SNA_VALUE_STRING = null;

    protected static boolean 	SNA_FIRST_SEGMENT = false;
    protected static boolean 	SNA_IS_RH 		= true;
    protected static int 		SNA_LUSTAT = 0; 
    protected static int 		SNA_DEACTLU_TYPE = 0;
    /**
     * The initial -1 marks a value not yet stored. With -1, both sna_p_check_ac_sp1 and
     * sna_p_check_ac_sp2 return RU_SKIP, and the same holds for the PS pair.
     */
    protected static int 		SNA_STSN_AC_SP = -1;
    protected static int 		SNA_STSN_AC_PS = -1;
    /**
     * sna_set_fm_profile replaces this value; sna_if_brackets and sna_if_conwinner_used compare it
     * with 19, which the initial -1 never matches.
     */
    protected static int 		SNA_FM_PROFILE = -1;
    /**
     * Read only by sna_if_ts_prof4, which passes on exactly 4; the initial -1 makes it skip.
     */
    protected static int 		SNA_TS_PROFILE = -1;
    /**
     * Read here only by sna_if_not_lu62; with the default false, that check returns RU_OK.
     */
    protected static boolean 	SNA_LU_TYPE_62 = false;
    protected static int		SNA_LU_TYPE		= -1;

    /**
     * These three flags are read by sna_if_brackets, and through it by sna_if_no_brackets. No
     * function in this class assigns them, so they keep false unless set from outside.
     */
    protected static boolean 	SNA_PRIMARY_MAY_SEND_EB = false;
    protected static boolean 	SNA_SECONDARY_MAY_SEND_EB = false;
    protected static boolean 		SNA_BRACKETS_MAY_BE_USED = false;
    protected static boolean 	SNA_ALT_CODE_ALLOWED = false;
    protected static boolean 	SNA_CTL_VECTORS_PRESENT = false;
    protected static int 		SNA_BIND_FMH_SET = -1;
    protected static boolean 	SNA_CRYPTO_FLAG = false;
    protected static int 		SNA_PLU_LENGTH = -1;
    protected static int 		SNA_URC_LENGTH = -1;
    protected static int 		SNA_SLU_LENGTH = -1;
    /**
     * Both flags are written by sna_set_nspe_fmt, and together they decide which of the
     * sna_if_nspe_* checks pass.
     */
    protected static boolean 	SNA_NSPE_COND_FMT = false;
    protected static boolean 	SNA_NSPE_SETUP = false;
    protected static int 		SNA_INITS_QTYPE = -1;
    protected static boolean 		SNA_RH_FORMATTED = false;
    protected static int 		SNA_FMH1_MEDIUM = -1;
    protected static int 		SNA_GDS_CNOS_RRI = -1;
    protected static int 		SNA_GDS_CNOS_ACTION = -1;
    protected static int 		SNA_GDS_CNOS_MODESEL = -1;
    protected static long 		SNA_GDS_ERR_DATA = -1;
    protected static boolean 	SNA_GDS_PIP_FLAG = false;
    protected static int 		SNA_LUW_LEN = -1;
    protected static int 		SNA_FMH6_LENGTH = -1;
    protected static int 		SNA_FMH4_FIXLEN = -1;
    protected static int 		SNA_FMH4TT1 = -1;
    protected static boolean 	SNA_STRUCT_USER_DATA_FLAG = false;
    protected static int 		padding = -1;

    protected static final int DUMMY_FUNC = 0;
    private static int dummy_func(byte[]bytes_) {return 0;}
    
    private static Method [] glbl_methods;
    
    private static String [] methodNames;
    
    /**
     * Of these codes, the functions in this class produce only RU_OK and RU_SKIP.
     */
    public static final int RU_OK = 0, RU_SKIP = 1, CV_PRESENT = 2, NO_MORE_DATA = 99;
    
    /**
     * The switch auto-unboxes _methodId, so a null id throws NullPointerException. Any id without
     * a case (0, a negative id, or an id above 106) returns RU_OK. Each case passes _buffer on
     * unchanged and returns the callee's code. Functions that read the field use _buffer[0], and
     * the two-byte setters also use _buffer[1], so a shorter array throws
     * ArrayIndexOutOfBoundsException. sna_sense_chk_sec_msb_rst can modify the caller's array.
     */
    public static int execMethod(Integer _methodId, byte [] _buffer) {
    	switch(_methodId) {
    	case SENS_DAT_SET_SEC_MAP: return sens_dat_set_sec_map(_buffer);
    	case XTD_SENS_SET_RU_PRESENT: return xtd_sens_set_ru_present(_buffer);
    	case XTD_SENS_SET_FMD_PRESENT: return xtd_sens_set_fmd_present(_buffer);
    	case XTD_SENS_CHK_FMD_PRESENT: return xtd_sens_chk_fmd_present(_buffer);
    	case XTD_SENS_CHK_TPO_NAME_PRESENT: return xtd_sens_chk_tpo_name_present(_buffer);
    	case XTD_SENS_SET_ID_LEN: return xtd_sens_set_id_len(_buffer);
    	case XTD_SENS_CHK_ID_LEN: return xtd_sens_chk_id_len(_buffer);
    	case XTD_SENS_CHK_NO_LEN: return xtd_sens_chk_no_len(_buffer);
    	case XTD_SENS_SET_RLTD_RSC_LEN: return xtd_sens_set_rltd_rsc_len(_buffer);
    	case XTD_SENS_CHK_RLTD_RSC_LEN: return xtd_sens_chk_rltd_rsc_len(_buffer);  
    	case SNA_SET_LUSTAT: return sna_set_lustat(_buffer);
    	case SNA_P_CHECK_LUSTAT: return sna_p_check_lustat(_buffer); 
    	case SNA_P_SET_TYPE: return sna_p_set_type(_buffer);
    	case SNA_P_IF_TYPE3: return sna_p_if_type3(_buffer);
    	case SNA_P_IF_NOT_TYPE3: return sna_p_if_not_type3(_buffer);
    	case SNA_P_SET_AC_SP: return sna_p_set_ac_sp(_buffer);
    	case SNA_P_SET_AC_PS: return sna_p_set_ac_ps(_buffer);
    	case SNA_P_CHECK_AC_SP1: return sna_p_check_ac_sp1(_buffer);
    	case SNA_P_CHECK_AC_SP2: return sna_p_check_ac_sp2(_buffer);
    	case SNA_P_CHECK_AC_PS1: return sna_p_check_ac_ps1(_buffer);
    	case SNA_P_CHECK_AC_PS2: return sna_p_check_ac_ps2(_buffer);
    	case SNA_SENSE_SET_PRI_VAL: return sna_sense_set_pri_val(_buffer);
    	case SNA_SENSE_CHK_SEC_MSB_RST: return sna_sense_chk_sec_msb_rst(_buffer);
    	case SNA_SET_FM_PROFILE: return sna_set_fm_profile(_buffer);
    	case SNA_IF_TS_PROF4: return sna_if_ts_prof4(_buffer); 
    	case SNA_IF_NOT_LU62: return sna_if_not_lu62(_buffer);
    	case SNA_IF_BRACKETS: return sna_if_brackets(_buffer);
    	case SNA_IF_NO_BRACKETS: return sna_if_no_brackets(_buffer); 
    	case SNA_SET_ALT_CODE_ALLOWED: return sna_set_alt_code_allowed(_buffer);
    	case SNA_IF_NOT_FDX: return sna_if_not_fdx(_buffer);
    	case SNA_IF_FDX: return sna_if_fdx(_buffer);
    	case SNA_IF_CONWINNER_USED: return sna_if_conwinner_used(_buffer);
    	case SNA_IF_HDXFF: return sna_if_hdxff(_buffer);
    	case SNA_IF_NOT_HDXFF: return sna_if_not_hdxff(_buffer);
    	case SNA_IF_ALT_CODE_ALLOWED: return sna_if_alt_code_allowed(_buffer);
    	case SNA_SET_CV_PRESENT: return sna_set_cv_present(_buffer);
    	case SNA_IF_CV_PRESENT: return sna_if_cv_present(_buffer);
    	case SNA_IF_NOT_PARALLEL_SESSIONS: return sna_if_not_parallel_sessions(_buffer);
    	case SNA_IF_PARALLEL_SESSIONS: return sna_if_parallel_sessions(_buffer);
    	case SNA_SET_BIND_FMH_SET: return sna_set_bind_fmh_set(_buffer);
    	case SNA_SET_CRYPTO_FLAG: return sna_set_crypto_flag(_buffer);
    	case SNA_SET_PLU_LENGTH: return sna_set_plu_length(_buffer);
    	case SNA_SET_URC_LENGTH: return sna_set_urc_length(_buffer);
    	case SNA_SET_SLU_LENGTH: return sna_set_slu_length(_buffer);
    	case SNA_SET_UDSS_UD_LENGTH: return sna_set_udss_ud_length(_buffer);
    	case SNA_SET_UDSS_MN_LENGTH: return sna_set_udss_mn_length(_buffer);
    	case SNA_SET_UDSS_SII_LENGTH: return sna_set_udss_sii_length(_buffer);
    	case SNA_SET_UDSS_NQPLU_LENGTH: return sna_set_udss_nqplu_length(_buffer);
    	case SNA_SET_UDSS_NQSLU_LENGTH: return sna_set_udss_nqslu_length(_buffer);
    	case SNA_SET_UDSS_RD_LENGTH: return sna_set_udss_rd_length(_buffer);
    	case SNA_SET_UDSS_ED_LENGTH: return sna_set_udss_ed_length(_buffer);
    	case SNA_SET_UDSS_SQ_PRI_RES_LENGTH: return sna_set_udss_sq_pri_res_length(_buffer);
    	case SNA_SET_UDSS_SQ_SEC_RES_LENGTH: return sna_set_udss_sq_sec_res_length(_buffer);
    	case SNA_SET_DLU_NAME_LENGTH: return sna_set_dlu_name_length(_buffer);
    	case SNA_IF_NOT_CLEANUP: return sna_if_not_cleanup(_buffer);
    	case SNA_IF_CLEANUP: return sna_if_cleanup(_buffer);
    	case SNA_SET_NSPE_FMT: return sna_set_nspe_fmt(_buffer);
    	case SNA_IF_NSPE_COMP_SETUP: return sna_if_nspe_comp_setup(_buffer);
    	case SNA_IF_NSPE_COMP_TAKED: return sna_if_nspe_comp_taked(_buffer);
    	case SNA_IF_NSPE_COND_RES: return sna_if_nspe_cond_res(_buffer);
    	case SNA_IF_NSPE_COND: return sna_if_nspe_cond(_buffer);
    	case SNA_SET_UN_DLU_NAME_LENGTH: return sna_set_un_dlu_name_length(_buffer);
    	case SNA_SET_UN_DLU_NAME_01_LENGTH: return sna_set_un_dlu_name_01_length(_buffer);
    	case SNA_SET_INITS_QTYPE: return sna_set_inits_qtype(_buffer);
    	case SNA_IF_NOT_T1_CLEANUP: return sna_if_not_t1_cleanup(_buffer);
    	case SNA_SET_FMH1_MEDIUM: return sna_set_fmh1_medium(_buffer);
    	case SNA_SET_FMH_DSNAME_LENGTH: return sna_set_fmh_dsname_length(_buffer);
    	case SNA_SET_GDS_CNOS_RRI: return sna_set_gds_cnos_rri(_buffer);
    	case SNA_SET_GDS_CNOS_ACTION: return sna_set_gds_cnos_action(_buffer);
    	case SNA_IF_GDS_CNOS_ACTION2: return sna_if_gds_cnos_action2(_buffer);
    	case SNA_SET_GDS_CNOS_MODESEL: return sna_set_gds_cnos_modesel(_buffer);
    	case SNA_SET_GDS_CNOS_LENGTH: return sna_set_gds_cnos_length(_buffer);
    	case SNA_SET_GDS_LOG_NQN_LENGTH: return sna_set_gds_long_nqn_length(_buffer);
    	case SNA_SET_GDS_LOG_NAME_LENGTH: return sna_set_gds_log_name_length(_buffer);
    	case SNA_SET_GDS_CPMS_LENGTH: return sna_set_gds_cpms_length(_buffer);
    	case SNA_SET_GDS_CSTAT_WI_LENGTH: return sna_set_gds_cstat_wi_length(_buffer);
    	case SNA_SET_GDS_CSTAT_CCF_LENGTH: return sna_set_gds_cstat_ccf_length(_buffer);
    	case SNA_SET_GDS_CSTAT_SID_LENGTH: return sna_set_gds_cstat_sid_length(_buffer);
    	case SNA_SET_WDP_LENGTH: return sna_set_wdp_length(_buffer);
    	case SNA_SET_PSID_LENGTH: return sna_set_psid_length(_buffer);
    	case SNA_SET_SUBF_MSG_LENGTH: return sna_set_subf_msg_length(_buffer);
    	case SNA_SET_PIP_DATA_LENGTH: return sna_set_pip_data_length(_buffer);
    	case SNA_SET_USER_DATA_LENGTH: return sna_set_user_data_length(_buffer);
    	case SNA_SET_MAP_LENGTH: return sna_set_map_length(_buffer);
    	case SNA_SET_GDS_ERR_DATA: return sna_set_gds_err_data(_buffer);
    	case SNA_SET_GDS_ERRDATA_LENGTH: return sna_set_gds_errdata_length(_buffer);
    	case SNA_SET_APPLDATA_LENGTH: return sna_set_appldata_length(_buffer);
    	case SNA_SET_PIP_FLAG: return sna_set_pip_flag(_buffer);
    	case SNA_SET_SUBF_LENGTH: return sna_set_subf_length(_buffer);
    	case SNA_SET_LUWID_LENGTH: return sna_set_luwid_length(_buffer);
    	case SNA_SET_LUWID_NQ_LENGTH: return sna_set_luwid_nq_length(_buffer);
    	case SNA_SET_CONV_LENGTH: return sna_set_conv_length(_buffer);
    	case SNA_SET_FMH5_NON62_LENGTH: return sna_set_fmh5_non62_length(_buffer);
    	case SNA_SET_FMH5_LENGTH: return sna_set_fmh5_length(_buffer);
    	case SNA_SET_FMH6_LENGTH: return sna_set_fmh6_length(_buffer);
    	case SNA_SET_FMH6_FIX1_LENGTH: return sna_set_fmh6_fix1_length(_buffer);
    	case SNA_SET_FMH6_VAR1_LENGTH: return sna_set_fmh6_var1_length(_buffer);
    	case SNA_SET_FMH6_FIX2_LENGTH: return sna_set_fmh6_fix2_length(_buffer);
    	case SNA_SET_FMH6_VAR2_LENGTH: return sna_set_fmh6_var2_length(_buffer);
    	case SNA_SET_FMH4_FIXLEN: return sna_set_fmh4_fixlen(_buffer);
    	case SNA_SET_FMH4TT1: return sna_set_fmh4tt1(_buffer);
    	case SNA_SET_FMH4_FIXLEN4_LENGTH: return sna_set_fmh4_fixlen4_length(_buffer);
    	case SNA_SET_FMH4_FIXLEN3_LENGTH: return sna_set_fmh4_fixlen3_length(_buffer);
    	case SNA_SET_FMH4_FMH4BDT_LENGTH: return sna_set_fmh4_fmh4bdt_length(_buffer);
    	case SNA_SET_FMH4_FMH4VID_LENGTH: return sna_set_fmh4_fmh4vid_length(_buffer);
    	case SNA_IF_NSPE_COMP_SETUP_ALL: return sna_if_nspe_comp_setup_all(_buffer);
    	default: return RU_OK;    	
    	}
    }
    
    /**
     * Builds a mask of _bitrange adjacent bits starting at _bitpos, where bit 0 is the most
     * significant (0x80) bit of a byte. Example: getMask(4, 2) adds 2^3 = 8, then 2^2 = 4, giving
     * 12 (0x0C). A _bitrange of 0 gives 0.
     */
    private static int getMask(int _bitpos, int _bitrange){
    	int _mask = 0;
    	for(int i=0;i<_bitrange;i++) {
    		// Math.pow returns a double, and the compound += narrows the sum back to int. A
    		// position past 7 gives a fractional power that the narrowing drops, so it adds
    		// nothing.
    		_mask += Math.pow(2, 7-_bitpos);    
    		System.out.println("within getMask: bitpos: "+_bitpos+" bitrange: "+_bitrange+"mask: "+_mask);
    		_bitpos++;
    	}
    	return _mask;
    }

    /**
     * Clears the value map of XtdSenseDatVect.deTbl_[4] without reading the buffer. The table is
     * static, so the cleared map stays for later uses of that entry until something reassigns it.
     */
    private static int sens_dat_set_sec_map(byte [] _buffer) {
    	XtdSenseDatVect.deTbl_[4].valueMap = null;
    	return RU_OK;
    }

    /**
     * Reports the flag that sna_set_alt_code_allowed last stored. If that setter has not run for
     * the current RU, the answer comes from an earlier one.
     */
    private static int sna_if_alt_code_allowed(byte [] _buffer){
    	return SNA_ALT_CODE_ALLOWED ? RU_OK : RU_SKIP; 
    }

    /**
     * Passes when any of the three bracket flags is true or SNA_FM_PROFILE equals 19; the buffer
     * is not read. Example: with all flags false and profile 19, the result is still RU_OK.
     */
    private static int sna_if_brackets(byte [] _buffer){
    	return (SNA_PRIMARY_MAY_SEND_EB || SNA_SECONDARY_MAY_SEND_EB || SNA_BRACKETS_MAY_BE_USED || SNA_FM_PROFILE == 19) ? RU_OK : RU_SKIP;
    }

    /**
     * Tests bit 0x08 of byte 0: 0x08 and 0x0F give RU_OK, while 0x07 gives RU_SKIP.
     * sna_if_not_cleanup returns the exact inverse for every byte.
     */
    private static int sna_if_cleanup(byte [] _buffer){
    	return ((Utility.toInt(_buffer[0]) & 0x08) == 0x08) ? RU_OK : RU_SKIP;
    }

    /**
     * Decides from the top two bits and bit 0x20 of byte 0, using sna_if_fdx and sna_if_hdxff on
     * the same byte. It skips when the top bits are 00, or when they are 10 with bit 0x20 set and
     * SNA_FM_PROFILE not 19; otherwise it passes. Examples: 0x20 skips, 0xA0 skips unless the
     * profile is 19, and 0x80 and 0xE0 pass.
     */
    private static int sna_if_conwinner_used(byte [] _buffer){
    	if(sna_if_fdx(_buffer) == RU_OK) return RU_SKIP;
    	else if((sna_if_hdxff(_buffer) == RU_OK) && SNA_FM_PROFILE != 19 && ((Utility.toInt(_buffer[0]) & 0x20) > 0)) return RU_SKIP;
    	else return RU_OK;
    }

    /**
     * Reads the flag stored by sna_set_cv_present.
     */
    private static int sna_if_cv_present(byte [] _buffer){
    	return SNA_CTL_VECTORS_PRESENT ? RU_OK : RU_SKIP;
    }

    /**
     * Passes only when both bits of 0xC0 in byte 0 are clear: 0x3F passes and 0x40 skips.
     * sna_if_not_fdx returns the opposite for every byte.
     */
    private static int sna_if_fdx(byte [] _buffer){
    	return ((Utility.toInt(_buffer[0]) & 0xc0) == 0) ? RU_OK : RU_SKIP;
    }

    /**
     * Passes only when sna_set_gds_cnos_action stored exactly 2; the initial -1 skips.
     */
    private static int sna_if_gds_cnos_action2(byte [] _buffer){
    	return (SNA_GDS_CNOS_ACTION == 2) ?  RU_OK : RU_SKIP;
    }

    /**
     * Passes when the top two bits are 10: 0x80 and 0xBF pass, while 0xC0 and 0x40 skip.
     * sna_if_not_hdxff inverts this for every byte.
     */
    private static int sna_if_hdxff(byte [] _buffer){
    	return ((Utility.toInt(_buffer[0]) & 0xc0) == 0x80) ? RU_OK : RU_SKIP;
    }

    /**
     * Exact inverse of sna_if_brackets on the same stored state, so exactly one of the two passes.
     */
    private static int sna_if_no_brackets(byte [] _buffer){
    	return (sna_if_brackets(_buffer) == RU_OK) ? RU_SKIP : RU_OK;
    }

    private static int sna_if_not_cleanup(byte [] _buffer){
    	return ((Utility.toInt(_buffer[0]) & 0x08) != 0x08) ? RU_OK : RU_SKIP;
    }

    private static int sna_if_not_fdx(byte [] _buffer){
    	return ((Utility.toInt(_buffer[0]) & 0xc0) != 0) ? RU_OK : RU_SKIP;
    }

    private static int sna_if_not_hdxff(byte [] _buffer){
    	return ((Utility.toInt(_buffer[0]) & 0xc0) != 0x80) ? RU_OK : RU_SKIP;
    }

    private static int sna_if_not_lu62(byte [] _buffer){
    	return !SNA_LU_TYPE_62 ? RU_OK : RU_SKIP;
    }

    /**
     * A byte with bit 0x02 set skips here and passes in sna_if_parallel_sessions. For example,
     * 0x03 skips and 0x01 passes.
     */
    private static int sna_if_not_parallel_sessions(byte [] _buffer){
    	return(Utility.toInt(_buffer[0]) & 0x02) > 0 ? RU_SKIP : RU_OK; 
    }

    /**
     * Compares bit 0x01 directly on the signed byte. The mask keeps only that bit, so the sign
     * does not matter: 0x81 skips and 0x80 passes.
     */
    private static int sna_if_not_t1_cleanup(byte [] _buffer){
    	return (_buffer[0] & (byte)0x01) != (byte)0x01 ? RU_OK : RU_SKIP;
    }

    /**
     * Skips whenever the conditional format flag is set. Otherwise it passes only when
     * SNA_NSPE_SETUP is true and byte 0 holds every bit of the mask built from
     * RuSNAFormat.bitInfoRef, so that reference must already describe the current bit field.
     * Example: bitPos 2 and bitRange 1 give mask 0x20, so 0x24 passes and 0x04 skips.
     */
    private static int sna_if_nspe_comp_setup(byte [] _buffer){
    	System.out.println("***in nspe comp setup***");
    	if(SNA_NSPE_COND_FMT) return RU_SKIP;
    	if(SNA_NSPE_SETUP) { 
    		int temp = Utility.toInt(_buffer[0]);
    		int bitmask = getMask(RuSNAFormat.bitInfoRef.bitPos,RuSNAFormat.bitInfoRef.bitRange);
    		System.out.println("in nspe comp setup..bitmask: "+bitmask+" temp: "+temp);
    		if((temp & bitmask) == bitmask) {
    			return RU_OK;
    		}
    	}
    	return RU_SKIP;
    }

    /**
     * Same gating as sna_if_nspe_comp_setup but with no bit test. It passes whenever the format is
     * not conditional and SNA_NSPE_SETUP is true, whatever byte 0 holds.
     */
    private static int sna_if_nspe_comp_setup_all(byte [] _buffer){
    	System.out.println("within comp setup all");
    	if(SNA_NSPE_COND_FMT) {
    		System.out.println("skip...");
    		return RU_SKIP;
    	}
    	if(SNA_NSPE_SETUP) {
    		System.out.println("stay...");
    		return RU_OK;
    	}
    	System.out.println("skip...");
    	return RU_SKIP;
    }

    /**
     * Counterpart of the setup check for SNA_NSPE_SETUP false. With a non-conditional format and
     * setup false, it passes only when byte 0 has every bit of the RuSNAFormat.bitInfoRef mask
     * set.
     */
    private static int sna_if_nspe_comp_taked(byte [] _buffer){
    	System.out.println("***in nspe comp taked***");
    	if(SNA_NSPE_COND_FMT) return RU_SKIP;
    	if(!SNA_NSPE_SETUP) {
    		int temp = Utility.toInt(_buffer[0]);
    		int bitmask = getMask(RuSNAFormat.bitInfoRef.bitPos,RuSNAFormat.bitInfoRef.bitRange);
    		if((temp & bitmask) == bitmask) return RU_OK;
    	}
    	return RU_SKIP;
    }

    /**
     * Passes only for the conditional format and ignores the buffer.
     */
    private static int sna_if_nspe_cond(byte [] _buffer){
    	System.out.println("***in nspe comp cond***");
    	if(SNA_NSPE_COND_FMT) return RU_OK;
    	return RU_SKIP;
    }

    /**
     * For the conditional format, passes when byte 0 holds every bit of the RuSNAFormat.bitInfoRef
     * mask. For a non-conditional format it skips without reading the buffer.
     */
    private static int sna_if_nspe_cond_res(byte [] _buffer){
    	System.out.println("***in nspe comp res***");
    	if(SNA_NSPE_COND_FMT) {
    		int temp = Utility.toInt(_buffer[0]);
    		int bitmask = getMask(RuSNAFormat.bitInfoRef.bitPos,RuSNAFormat.bitInfoRef.bitRange);
    		if((temp & bitmask) == bitmask) return RU_OK;
    	}
    	return RU_SKIP;
    }

    private static int sna_if_parallel_sessions(byte [] _buffer){
    	return(Utility.toInt(_buffer[0]) & 0x02) > 0 ? RU_OK : RU_SKIP;
    }

    private static int sna_if_ts_prof4(byte [] _buffer){
    	return (SNA_TS_PROFILE == 4) ? RU_OK : RU_SKIP;
    }

    /**
     * Passes for 1 or 3, the values with the low bit set, while sna_p_check_ac_ps2 passes for 0 or
     * 2. sna_p_set_ac_ps stores only 0 to 3, so once it has run exactly one of the pair passes;
     * with the initial -1, neither does.
     */
    private static int sna_p_check_ac_ps1(byte [] _buffer){
    	return (SNA_STSN_AC_PS != 1 && SNA_STSN_AC_PS != 3) ? RU_SKIP : RU_OK;
    }

    private static int sna_p_check_ac_ps2(byte [] _buffer){
    	return (SNA_STSN_AC_PS != 0 && SNA_STSN_AC_PS != 2) ? RU_SKIP : RU_OK;
    }

    /**
     * Same pairing rule as the PS checks, applied to SNA_STSN_AC_SP as stored by sna_p_set_ac_sp.
     */
    private static int sna_p_check_ac_sp1(byte [] _buffer){
    	return (SNA_STSN_AC_SP != 1 && SNA_STSN_AC_SP != 3) ? RU_SKIP : RU_OK;
    }

    private static int sna_p_check_ac_sp2(byte [] _buffer){
    	return (SNA_STSN_AC_SP != 0 && SNA_STSN_AC_SP != 2) ? RU_SKIP : RU_OK;
    }

    /**
     * Stores the whole field, converted by Utility.toLong, in RUDefines.vt_temp_Val[0] and always
     * passes; no state in this class is read.
     */
    private static int sna_p_check_lustat(byte [] _buffer){
    	RUDefines.vt_temp_Val[0] = Utility.toLong(_buffer);
    	return RU_OK; 
    }

    /**
     * Compares the whole byte stored by sna_p_set_type with 3; sna_p_if_type3 is the exact
     * inverse.
     */
    private static int sna_p_if_not_type3(byte [] _buffer){
    	return (SNA_DEACTLU_TYPE != 3) ? RU_OK : RU_SKIP;
    }

    private static int sna_p_if_type3(byte [] _buffer){
    	System.out.println(" in if type 3 sna_deactlu_type: "+SNA_DEACTLU_TYPE);
    	return (SNA_DEACTLU_TYPE == 3) ? RU_OK : RU_SKIP;
    }

    /**
     * Keeps bits 0x30 of byte 0 and shifts them down, giving 0 to 3; for example, 0x90 gives 0x10
     * >> 4 = 1. The mask removes any sign extension first, so the result is never negative.
     */
    private static int sna_p_set_ac_ps(byte [] _buffer){
    	SNA_STSN_AC_PS =((_buffer[0] & 0x30) >> 4);
    	
    	System.out.println("ps : "+SNA_STSN_AC_PS);
    	return RU_OK;
    }

    /**
     * Keeps the top two bits: 0x90 gives 0x80 >> 6 = 2, and 0xC0 gives 3. The mask removes the
     * sign extension of a negative byte before the shift.
     */
    private static int sna_p_set_ac_sp(byte [] _buffer){
    	SNA_STSN_AC_SP = ((_buffer[0] & 0xc0) >> 6);
    	System.out.println("sp : "+SNA_STSN_AC_SP);
    	return RU_OK;
    }

    /**
     * Stores byte 0 whole, for the type checks that compare it with 3.
     */
    private static int sna_p_set_type(byte [] _buffer){
    	SNA_DEACTLU_TYPE = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * When the stored primary value is one of the three listed, this edits shared data. If bit
     * 0x80 of byte 0 is set, it is cleared in the caller's buffer (0x85 becomes 0x05). If that bit
     * is clear, the second entry of the static SNASenseData.priSnsBasedSecStr_ is set to null. For
     * any other primary value, nothing changes. Always returns RU_OK.
     */
    private static int sna_sense_chk_sec_msb_rst(byte [] _buffer){
    	if(sna_sense_pri_val == 0x84C || sna_sense_pri_val == 0x1001 || sna_sense_pri_val == 0x863) {
    		if((_buffer[0] & (byte)0x80) != 0) _buffer[0] &= 0x7F;
    		else SNASenseData.priSnsBasedSecStr_[1] = null;
    	}
    	return RU_OK;
    }

    /**
     * Combines bytes 0 and 1 with Utility.getInteger and keeps the result for
     * sna_sense_chk_sec_msb_rst.
     */
    private static int sna_sense_set_pri_val(byte [] _buffer){
    	sna_sense_pri_val = Utility.getInteger(_buffer[0],_buffer[1]);
    	return RU_OK;
    }

    /**
     * Bit 0x08 of byte 0 sets the flag and its absence clears it, so each call fully replaces the
     * previous value: 0x0C sets it and 0x04 clears it.
     */
    private static int sna_set_alt_code_allowed(byte [] _buffer){
    	if((Utility.toInt(_buffer[0]) & 0x08) > 0) {
    		SNA_ALT_CODE_ALLOWED = true;
    	}
    	else SNA_ALT_CODE_ALLOWED = false;

    	return RU_OK;
    }

    /**
     * Takes the two-byte value from bytes 0 and 1, subtracts 4, and stores the result as the size
     * of entry 3 of the appldata table; 20 yields 16. The cpms, map, pip data, user data and wdp
     * setters follow the same pattern for their own tables.
     */
    private static int sna_set_appldata_length(byte [] _buffer) {
    	int temp = Utility.getInteger(_buffer[0],_buffer[1]);
    	RuFMDTables.DE_fmd_gds_appldata_tbl[3].noOfBytes = temp - 4;
    	return RU_OK;
    }

    /**
     * Keeps what remains after shifting right by 4, so 0x35 gives 3; sna_set_fmh1_medium stores
     * byte 0 the same way.
     */
    private static int sna_set_bind_fmh_set(byte [] _buffer){
    	SNA_BIND_FMH_SET = Utility.toInt(_buffer[0]) >> 4;
    	return RU_OK;
    }

    /**
     * Uses byte 0 unchanged as the size of entry 2 of the conversation subfield table.
     */
    private static int sna_set_conv_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_subf_conv_tbl[2].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Sets the flag only when the low nibble is exactly 9: 0x19 and 0xF9 set it, while 0x0B clears
     * it. Each call replaces the previous value.
     */
    private static int sna_set_crypto_flag(byte [] _buffer){
    	if((Utility.toInt(_buffer[0]) & 0x0f) == 0x09) {
    		SNA_CRYPTO_FLAG = true;
    	}
    	else SNA_CRYPTO_FLAG = false;

    	return RU_OK;
    }

    /**
     * Bit 0x02 of byte 0 decides the flag that sna_if_cv_present reads later, so 0x03 sets it and
     * 0x01 clears it.
     */
    private static int sna_set_cv_present(byte [] _buffer){
    	SNA_CTL_VECTORS_PRESENT = (Utility.toInt(_buffer[0]) & 0x02) > 0 ? true : false;
    	return RU_OK;
    }

    /**
     * Byte 0 becomes the size of entry 3. A zero also sets entry 4 to zero, while a nonzero value
     * leaves entry 4 at whatever size it last had.
     */
    private static int sna_set_dlu_name_length(byte [] _buffer){
    	int temp = Utility.toInt(_buffer[0]);
    	RuFMDTables.DE_fmd_ru_ns_dlu_subtbl_full[3].noOfBytes = temp;
    	if(temp == 0) RuFMDTables.DE_fmd_ru_ns_dlu_subtbl_full[4].noOfBytes = 0;
    	return RU_OK;
    }

    /**
     * Stores byte 0 without Utility.toInt, that is, as the sign-extended byte value that the
     * comparisons with 19 use.
     */
    private static int sna_set_fm_profile(byte [] _buffer){
    	SNA_FM_PROFILE = _buffer[0];
    	return RU_OK;
    }

    private static int sna_set_fmh1_medium(byte [] _buffer){
    	SNA_FMH1_MEDIUM = Utility.toInt(_buffer[0]) >> 4;
    	return RU_OK;
    }

    private static int sna_set_fmh4_fixlen(byte [] _buffer){
    	SNA_FMH4_FIXLEN = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Each FMH4 length setter copies byte 0 unchanged into one entry: entry 1 of table 03 here,
     * entry 2 of table 02, and entries 1 and 3 of table 04.
     */
    private static int sna_set_fmh4_fixlen3_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_fmh_4_tbl_03[1].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_fmh4_fixlen4_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_fmh_4_tbl_02[2].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_fmh4_fmh4bdt_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_fmh_4_tbl_04[1].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_fmh4_fmh4vid_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_fmh_4_tbl_04[3].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_fmh4tt1(byte [] _buffer){
    	SNA_FMH4TT1 = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Byte 0 unchanged becomes the size of entry 10 of the FMH5 table.
     */
    private static int sna_set_fmh5_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_fmh_5_tbl[10].noOfBytes = Utility.toInt(_buffer[0]);
    	System.out.println("length fmh 5 is: "+Utility.toInt(_buffer[0]));
    	return RU_OK;
    }

    /**
     * Subtracts 8 from byte 0, so a length byte of 20 gives 12 bytes for entry 8.
     */
    private static int sna_set_fmh5_non62_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_fmh_5_non62_tbl[8].noOfBytes = Utility.toInt(_buffer[0]) - 8;
    	return RU_OK;
    }

    private static int sna_set_fmh6_fix1_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_fmh_6_fix1_tbl[2].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Builds the size from two bytes with Utility.getInteger, as the var2 setter does, whereas the
     * fix1 and var1 setters use byte 0 alone; the field must therefore hold at least two bytes.
     */
    private static int sna_set_fmh6_fix2_length(byte [] _buffer){
    	int temp1 = Utility.getInteger(_buffer[0],_buffer[1]);
    	RuFMDTables.DE_fmd_ru_fmh_6_fix2_tbl[2].noOfBytes = temp1;
    	System.out.println("fix 2 length: "+Utility.toInt(_buffer[0]));
    	return RU_OK;
    }

    private static int sna_set_fmh6_length(byte [] _buffer){
    	SNA_FMH6_LENGTH = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_fmh6_var1_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_fmh_6_var1_tbl[2].noOfBytes = Utility.toInt(_buffer[0]);
    	System.out.println("var 1 length: "+Utility.toInt(_buffer[0]));
    	return RU_OK;
    }

    private static int sna_set_fmh6_var2_length(byte [] _buffer){
    	int temp2 = Utility.getInteger(_buffer[0],_buffer[1]);
    	RuFMDTables.DE_fmd_ru_fmh_6_var2_tbl[2].noOfBytes = temp2;
    	return RU_OK;
    }

    /**
     * Byte 0 unchanged becomes the size of entry 2 of the FMH1 table 03.
     */
    private static int sna_set_fmh_dsname_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_fmh_1_tbl_03[2].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Stores the whole byte for sna_if_gds_cnos_action2, which passes only on 2.
     */
    private static int sna_set_gds_cnos_action(byte [] _buffer){
    	SNA_GDS_CNOS_ACTION = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Byte 0 unchanged becomes the size of entry 1 of the CNOS table 07.
     */
    private static int sna_set_gds_cnos_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_gds_cnos_tbl_07[1].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Keeps only bit 0x01, so the stored value is 0 or 1.
     */
    private static int sna_set_gds_cnos_modesel(byte [] _buffer){
    	SNA_GDS_CNOS_MODESEL = Utility.toInt(_buffer[0]) & 0x01;
    	return RU_OK;
    }


    /**
     * Keeps the low nibble, 0 to 15; for example, 0x2A gives 10.
     */
    private static int sna_set_gds_cnos_rri(byte [] _buffer){
    	SNA_GDS_CNOS_RRI = Utility.toInt(_buffer[0]) & 0x0f;
    	return RU_OK;
    }

    private static int sna_set_gds_cpms_length(byte [] _buffer){
    	int temp = Utility.getInteger(_buffer[0],_buffer[1]);
    	RuFMDTables.DE_fmd_gds_cpms_tbl[3].noOfBytes = temp - 4;
    	return RU_OK;
    }

    private static int sna_set_gds_cstat_ccf_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_gds_cstat_tbl[12].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Subtracts 1 from byte 0 for entry 15, so 9 gives 8. The wi and ccf setters copy byte 0
     * unchanged into entries 8 and 12 of the same table.
     */
    private static int sna_set_gds_cstat_sid_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_gds_cstat_tbl[15].noOfBytes = Utility.toInt(_buffer[0]) - 1;
    	return RU_OK;
    }

    private static int sna_set_gds_cstat_wi_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_gds_cstat_tbl[8].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Converts the whole field with Utility.toLong, not only byte 0.
     */
    private static int sna_set_gds_err_data(byte [] _buffer){
    	SNA_GDS_ERR_DATA = Utility.toLong(_buffer);
    	return RU_OK;
    }

    /**
     * The same byte sets entry 0 of both errdata tables, so whichever table is used next has the
     * same size.
     */
    private static int sna_set_gds_errdata_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_gds_errdata_tbl_01[0].noOfBytes = Utility.toInt(_buffer[0]);
    	RuFMDTables.DE_fmd_gds_errdata_tbl_02[0].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Byte 0 becomes the size of entry 8 of the log table; the setter below fills entry 6 of the
     * same table.
     */
    private static int sna_set_gds_log_name_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_gds_log_tbl[8].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_gds_long_nqn_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_gds_log_tbl[6].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Keeps what remains after shifting right by 6, the top two bits; for example, 0x40 gives 1.
     */
    private static int sna_set_inits_qtype(byte [] _buffer){
    	SNA_INITS_QTYPE = Utility.toInt(_buffer[0]) >> 6;
    	return RU_OK;
    }

    /**
     * Combines bytes 0 and 1, keeps the result in SNA_LUSTAT, and stores in
     * RUDefines.vt_temp_Str[0] the string that Utility.getKeyString finds for it in the lustat
     * value and string tables.
     */
    private static int sna_set_lustat(byte [] _buffer){
    	SNA_LUSTAT = Utility.getInteger(_buffer[0],_buffer[1]);
    	RUDefines.vt_temp_Str[0] = Utility.getKeyString(RUDefines.vt_ru_lustat_ext_Val,RUDefines.vt_ru_lustat_ext_Str,SNA_LUSTAT);
    	return RU_OK;
    }

    private static int sna_set_luwid_length(byte [] _buffer){
    	SNA_LUW_LEN = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    /**
     * Byte 0 unchanged becomes the size of entry 1 of the LUWID table 01.
     */
    private static int sna_set_luwid_nq_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_subf_luwid_tbl_01[1].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_map_length(byte [] _buffer){
    	int temp = Utility.getInteger(_buffer[0],_buffer[1]);
    	RuFMDTables.DE_fmd_gds_map_tbl[3].noOfBytes = temp - 4;
    	return RU_OK;
    }

    /**
     * If bit 0x01 is set, the format is not conditional, and bit 0x08 clear or set makes
     * SNA_NSPE_SETUP true or false. If bit 0x01 is clear, only SNA_NSPE_COND_FMT changes, and
     * SNA_NSPE_SETUP keeps its earlier value. Examples: 0x01 gives setup, 0x09 gives no setup, and
     * 0x00 gives conditional.
     */
    private static int sna_set_nspe_fmt(byte [] _buffer){
    	int temp =Utility.toInt(_buffer[0]); 
    	if((temp & 0x01) > 0) {
    		SNA_NSPE_COND_FMT = false;
    		if((temp & 0x08) > 0) {
    			SNA_NSPE_SETUP = false;
    		}
    		else SNA_NSPE_SETUP = true;
    	}
    	else SNA_NSPE_COND_FMT = true;

    	return RU_OK;
    }

    private static int sna_set_pip_data_length(byte [] _buffer){
    	int temp = Utility.getInteger(_buffer[0],_buffer[1]);
    	RuFMDTables.DE_fmd_gds_pipsf_tbl[3].noOfBytes = temp - 4;
    	return RU_OK;
    }

    private static int sna_set_pip_flag(byte [] _buffer){
    	// The mask keeps only bit 0x10, so the result is 0 or 0x10 whatever the byte's sign; 0x90
    	// sets the flag and 0x80 clears it.
    	if((_buffer[0] & (byte)0x10) > 0) {
    		SNA_GDS_PIP_FLAG = true;
    	} else {
    		SNA_GDS_PIP_FLAG = false;
    	}

    	return RU_OK;
    }

    /**
     * Stores byte 0 both in SNA_PLU_LENGTH and as the size of entry 2 of the bind PLU table; the
     * URC and SLU setters do the same for their tables.
     */
    private static int sna_set_plu_length(byte [] _buffer){
    	SNA_PLU_LENGTH = Utility.toInt(_buffer[0]);
    	RuBindTables.DE_ru_bind_plu_tbl[2].noOfBytes = SNA_PLU_LENGTH;
    	return RU_OK;
    }

    /**
     * Subtracts 1 from byte 0, so 5 gives 4 bytes for entry 4 of the PSID table; the security
     * subfield setter below uses the same rule for its entry 3.
     */
    private static int sna_set_psid_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_cv_psid_tbl[4].noOfBytes = Utility.toInt(_buffer[0]) - 1; 
    	return RU_OK;
    }

    private static int sna_set_slu_length(byte [] _buffer){
    	SNA_SLU_LENGTH = Utility.toInt(_buffer[0]);
    	RuBindTables.DE_ru_bind_slu_tbl[2].noOfBytes = SNA_SLU_LENGTH;
    	return RU_OK;
    }

    private static int sna_set_subf_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_subf_security_tbl[3].noOfBytes = Utility.toInt(_buffer[0]) - 1;
    	return RU_OK;
    }

    /**
     * Subtracts 2 from the two-byte value, so 10 gives 8. The explicit branch for 2 gives 0, as
     * the subtraction would.
     */
    private static int sna_set_subf_msg_length(byte [] _buffer){
    	int temp = Utility.getInteger(_buffer[0],_buffer[1]);
    	if(temp != 2) RuFMDTables.DE_fmd_subf_msg_tbl[2].noOfBytes = temp - 2;
    	else RuFMDTables.DE_fmd_subf_msg_tbl[2].noOfBytes = 0;
    	return RU_OK;
    }

    /**
     * The UDSS setters subtract 1 from byte 0 for entry 3 (ed, mn, nqplu, nqslu and ud) and 2 for
     * entry 4 (rd and sii). The sq setters copy byte 0 unchanged into entries 4 and 6.
     */
    private static int sna_set_udss_ed_length(byte [] _buffer){
    	RuBindTables.DE_udss_ed_tbl[3].noOfBytes = Utility.toInt(_buffer[0]) - 1;
    	return RU_OK;
    }

    private static int sna_set_udss_mn_length(byte [] _buffer){
    	RuBindTables.DE_udss_mn_tbl[3].noOfBytes = Utility.toInt(_buffer[0]) - 1;
    	return RU_OK;
    }

    private static int sna_set_udss_nqplu_length(byte [] _buffer){
    	RuBindTables.DE_udss_nqplu_tbl[3].noOfBytes = Utility.toInt(_buffer[0]) - 1;
    	return RU_OK;
    }

    private static int sna_set_udss_nqslu_length(byte [] _buffer){
    	RuBindTables.DE_udss_nqslu_tbl[3].noOfBytes = Utility.toInt(_buffer[0]) - 1;
    	return RU_OK;
    }

    private static int sna_set_udss_rd_length(byte [] _buffer){
    	RuBindTables.DE_udss_rd_tbl[4].noOfBytes = Utility.toInt(_buffer[0]) - 2;
    	return RU_OK;
    }

    private static int sna_set_udss_sii_length(byte [] _buffer){
    	RuBindTables.DE_udss_sii_tbl[4].noOfBytes = Utility.toInt(_buffer[0]) - 2;
    	return RU_OK;
    }

    private static int sna_set_udss_sq_pri_res_length(byte [] _buffer){
    	RuBindTables.DE_udss_sq_tbl[4].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_udss_sq_sec_res_length(byte [] _buffer){
    	RuBindTables.DE_udss_sq_tbl[6].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_udss_ud_length(byte [] _buffer){
    	RuBindTables.DE_udss_ud_tbl[3].noOfBytes = Utility.toInt(_buffer[0]) - 1;
    	return RU_OK;
    }

    /**
     * Byte 0 unchanged becomes the size of entry 5 of the NSPE table 02; the next setter fills
     * entry 2 of the same table.
     */
    private static int sna_set_un_dlu_name_01_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_nspe_tbl_02[5].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_un_dlu_name_length(byte [] _buffer){
    	RuFMDTables.DE_fmd_ru_nspe_tbl_02[2].noOfBytes = Utility.toInt(_buffer[0]);
    	return RU_OK;
    }

    private static int sna_set_urc_length(byte [] _buffer){
    	SNA_URC_LENGTH = Utility.toInt(_buffer[0]);
    	RuBindTables.DE_ru_bind_urc_tbl[2].noOfBytes = SNA_URC_LENGTH;
    	return RU_OK;
    }

    private static int sna_set_user_data_length(byte [] _buffer){
    	int temp = Utility.getInteger(_buffer[0],_buffer[1]);
    	RuFMDTables.DE_fmd_gds_user_tbl[3].noOfBytes = temp - 4;
    	return RU_OK;
    }

    private static int sna_set_wdp_length(byte [] _buffer){
    	int temp = Utility.getInteger(_buffer[0],_buffer[1]);
    	RuFMDTables.DE_fmd_gds_wdp_tbl[3].noOfBytes = temp - 4;
    	return RU_OK;
    }

    /**
     * Passes only when xtd_sens_set_fmd_present last stored category 0 and xtd_sens_set_ru_present
     * last found its bit set.
     */
    private static int xtd_sens_chk_fmd_present(byte [] _buffer){
    	return (xtd_sens_ru_cat == 0 && xtd_sens_ru_present) ? RU_OK : RU_SKIP;
    }

    /**
     * Ignores the buffer and decides on the size currently held by deTbl_[3]; xtd_sens_chk_no_len
     * does the same with deTbl_[5].
     */
    private static int xtd_sens_chk_id_len(byte [] _buffer){
    	return (XtdSenseDatVect.deTbl_[3].noOfBytes != 0) ? RU_OK : RU_SKIP;
    }

    private static int xtd_sens_chk_no_len(byte [] _buffer){
    	return (XtdSenseDatVect.deTbl_[5].noOfBytes != 0) ? RU_OK : RU_SKIP;
    }

    /**
     * Skips when the last xtd_sens_set_rltd_rsc_len call saw a zero byte.
     */
    private static int xtd_sens_chk_rltd_rsc_len(byte [] _buffer){
    	return xtd_sens_rltd_rsc_len0 ? RU_SKIP : RU_OK;
    }

    /**
     * First picks the key strings of byt6_ entries 3 and 4 from bits 0x08 and 0x04 of byte 0, so
     * those entries change even when the result is RU_SKIP. The result then depends only on
     * deTbl_[5]'s size.
     */
    private static int xtd_sens_chk_tpo_name_present(byte [] _buffer){
    	XtdSenseDatVect.byt6_[3].lhsKeyStr = (_buffer[0] & 0x08) == 0 ? "CV_EXTSI_004_FMT" : "CV_EXTSI_OTH_FMT";
    	XtdSenseDatVect.byt6_[4].lhsKeyStr = (_buffer[0] & 0x04) == 0 ? "CV_EXTSI_005_FMT" : "CV_EXTSI_CON_FMT";
    	return (XtdSenseDatVect.deTbl_[5].noOfBytes != 0) ? RU_OK : RU_SKIP;
    }

    /**
     * Any bit of 0x60 set selects the 007 key; otherwise the present flag selects 011 or 010.
     * Examples: 0x40 gives 007 with category 2, and 0x00 with the flag set gives 011 with category
     * 0. The result reads the flag, so xtd_sens_set_ru_present must run first on the same data.
     */
    private static int xtd_sens_set_fmd_present(byte [] _buffer){    	
    	XtdSenseDatVect.ruVect_[2].lhsKeyStr = (_buffer[0] & 0x60) != 0 ? "CV_EXTSI_007_FMT"
    														: xtd_sens_ru_present ? "CV_EXTSI_011_FMT"
    																			: "CV_EXTSI_010_FMT";
    	xtd_sens_ru_cat = (_buffer[0] & 0x60) >> 5;
    	return (xtd_sens_ru_present) ? RU_OK : RU_SKIP;
    }

    private static int xtd_sens_set_id_len(byte [] _buffer){
    	return RU_OK;
    }

    private static int xtd_sens_set_rltd_rsc_len(byte [] _buffer){
    	// Compares the raw byte with zero, so only 0x00 marks the length as zero.
    	xtd_sens_rltd_rsc_len0 = (_buffer[0] == 0) ? true : false;
    	return RU_OK;
    }

    private static int xtd_sens_set_ru_present(byte [] _buffer){
    	// Masking with (byte)0x80 leaves a nonzero value for any byte whose top bit is set, such
    	// as 0x80 or 0xFF.
    	xtd_sens_ru_present = (_buffer[0] & (byte)0x80) != 0;
    	return RU_OK;
    }
    
}
