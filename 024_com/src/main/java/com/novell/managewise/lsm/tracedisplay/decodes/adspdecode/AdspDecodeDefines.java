/*
 * Constants shared by AdspDecode: table sizes equal to the fields each decode table fills, plus
 * the descriptor byte's offset, bit masks and control codes.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.adspdecode;

public interface AdspDecodeDefines { 	
		public static final int SUMM_TABLE_SIZE = 2;
		public static final int FULL_TABLE_SIZE = 5;
		public static final int ADSP_OPEN_TABLE_SIZE = 3;
		public static final int ADSP_ATTN_CODE_TABLE_SIZE = 1;
		
		/**
		 * The descriptor follows 2+4+4+2 header bytes, so 12 are skipped to peek at it.
		 */
		public static final int SKIP_DESCRIPTOR = 12;
		public static final int ADSP_CONTROL_BIT = 0x80;
		public static final int ADSP_ATTENTION_BIT  = 0x10;
		
		public static final int ADSP_OPEN_RQ = 1;
		public static final int ADSP_OPEN_ACK = 2;
		public static final int ADSP_OPEN_RQ_ACK = 3;
		public static final int ADSP_OPEN_DENIAL = 4;
		public static final int ADSP_ACK_BIT = 0x40;
}
