package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

/** Interface to hold all the constants used in the NLSP protocol
 */
public interface NlspDefines
{
  /** protocol id value of the packet
   */
  int PROTOCOL_ID 			= 0x83;
  /** offset of the Packet type
   */
  int PKT_TYPE_OFFSET			= 0x04;
  /** mask the Packet type
   *  
   */
  int PKT_TYPE_MASK			= 0x1F;
	
  /**
   * Packet type codes
   */
  int PKT_CODE_WANHELLO 		= 0x11;
  /**
   * Every code fits in 5 bits, at most 26, so it survives PKT_TYPE_MASK unchanged.
   */
  int PKT_CODE_LANHELLO 		= 0x0F;
  int PKT_CODE_L1LSP			= 0x12;
  int PKT_CODE_CSNP			= 0x18;
  int PKT_CODE_PSNP			= 0x1A;

}
