package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

/**
 * This class holds the key(ie pkt code/pkt group code) & their corresponding
 * StringId value for decoding 
 */
public class NlspKeyInfo
{
	/**
	 * Index-aligned with stringIds_. The order differs from NlspDecode.pktCodes_, which is
	 * harmless because both are searched by value.
	 */
	protected static final long[] pktCodes_ = {
			NlspDefines.PKT_CODE_WANHELLO,
			NlspDefines.PKT_CODE_LANHELLO,
			NlspDefines.PKT_CODE_L1LSP,
			NlspDefines.PKT_CODE_CSNP,
			NlspDefines.PKT_CODE_PSNP
			};
			
			
			/**
			 * Each entry is a resource key in the nlspRFile bundle, not display text.
			 */
			protected static final String[] stringIds_ = {
			"NLSP_P2PHELLO",
			"NLSP_LANHELLO",
			"NLSP_LSP",
			"NLSP_CSNP",
			"NLSP_PSNP",
			};
}
