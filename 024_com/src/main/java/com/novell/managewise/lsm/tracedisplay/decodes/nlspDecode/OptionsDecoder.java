package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Decodes the option list of an NLSP packet, where each option is a type byte, a length byte and a
 * value. Unknown types are shown with a generic heading and their value is skipped.
 */
public class OptionsDecoder
{
  private static final int AREA_ADDR_OPT                = 0xC0;     //192
  private static final int MGMT_INFO_OPT                = 0xC1;     //193
  private static final int LINK_INFO_OPT                = 0xC2;     //194
  private static final int SERV_INFO_OPT                = 0xC3;     //195
  private static final int XROUTE_INFO_OPT              = 0xC4;     //196
  private static final int ROUT_AGGR_INFO_OPT           = 0xC6;     //198
  private static final int LOCAL_MTU_OPT                = 0xC5;     //197
  private static final int NEIGHBOR_OPT                 = 0x06;     //6
  private static final int LSP_ENTRY_OPT                = 0x09;     //9
  
  /**
   * optionCode_, className_, optnHeading_ and classRef_ are parallel arrays, so index i refers to
   * the same option in all four. A new option needs an entry at the same position in each.
   */
  private final int[] optionCode_ =
  {
      AREA_ADDR_OPT,      MGMT_INFO_OPT,      LINK_INFO_OPT
    , SERV_INFO_OPT,      XROUTE_INFO_OPT,    LOCAL_MTU_OPT
    , ROUT_AGGR_INFO_OPT, NEIGHBOR_OPT,       LSP_ENTRY_OPT
  };
  
  // Class names of the option decoders, in the order of optionCode_
  private final String[] className_ =
  {
      "AreaAddrOpt",        "MgmtInfoOpt",      "LinkInfoOpt"
    , "ServicesInfoOpt",    "ExtRoutesOpt",     "LocalMTUOpt"
    , "RouteAggrOpt",       "NeighboursOpt",    "LspEntriesOpt"
  };
  
  /**
   * Decoders are created once and cached here, so one decoder instance serves every packet this
   * decoder handles.
   */
  private NLSPOptionIfc[] classRef_   = {null, null, null, null, null, null, null, null, null };
  private String          currOptnStr_;
  
  private final String[] optnHeading_ =
  {
      "NLSP_FULL_OPTION_AREAADDR"          //C0
    , "NLSP_FULL_OPTION_MANAGEMENT"        //C1
    , "NLSP_FULL_OPTION_LINK"              //C2
    , "NLSP_FULL_OPTION_SERVICES"          //C3
    , "NLSP_FULL_OPTION_XROUTE"            //C4
    , "NLSP_FULL_OPTION_LOCALMTU"          //C5
    , "NLSP_FULL_OPTION_ROUTE_AGGREGATION" //C6
    , "NLSP_FULL_OPTION_ISNEIGHBORS"       //06
    , "NLSP_FULL_OPTION_LSPENTRIES"        //09
  };

  private static final int PKT_TYPE_MASK = 0x1F;
  /**
   * @param opsln_ decoder of the option
   * @return 0 if the option length is valid and fits in the packet, -1 otherwise
   */
  private int chkOptnLen_(NLSPOptionIfc opsln_, int optLen)
  {
    // A null decoder marks an unknown option, so its length cannot be checked.
    if(opsln_==null)
      return (0 - 1);
    // The length is checked against what is left of the full packet length, not the captured
    // bytes, so a sliced capture does not flag a good length as bad.
    if(optLen < (NlspDecode.pktLen__ - NlspDecode.decodedByteCnt__))
      return (opsln_.verifyOptLen_(optLen));
    return (0 - 1);
  }
  
  /**
   * 
   * @throws InstantiationException 
   * @throws IllegalAccessException 
   * @throws ClassNotFoundException 
   * 
   */
  public int decodeNLSPOption(ByteArrayInputStream NLSPPkt,       // Byte array stream to be decoded - parameter
                              OutputBuffer f__bstr)                       // Output buffer where decoded string is stored, passed as parameter
  	throws ClassNotFoundException, IllegalAccessException, InstantiationException, InvocationTargetException
  {
	  // Returns 1 when decoding ends normally, and 0 when the packet is sliced or an option
	  // decoder fails.
	  int NlspErCd      = 1;                // Default NLSP error code is a no error
	  int remPktLen;                        // Remaining packet length = maxPktLen -

	  // Packet length which was decode


	  boolean packetSliced    = false;

	  // Check for the slicing
	  if(NlspDecode.pAvlbl__ >= NlspDecode.pktLen__)
		remPktLen = NlspDecode.pktLen__ - NlspDecode.decodedByteCnt__;   // Maximum packet length = remaining packet length
	  else
	  {
		// The capture is shorter than the packet, so only captured bytes are decoded and slicing
		// is reported at the end even if the loop runs out normally.
		remPktLen       = NlspDecode.pAvlbl__ - NlspDecode.decodedByteCnt__; // Remaining packet length = maxPktLen -
		
		// Packet length which was decode
		packetSliced    = true;
	  }

	  // Loop till remaining packet length is not decoded
	  while (remPktLen-- > 0)
	  {
        // If available packet length is less than decoded packet length
		if (NlspDecode.pAvlbl__ <= NlspDecode.decodedByteCnt__)
		{
		  // Flag shd be set to true
		  packetSliced   = true;
		  break;
		}
        // Read the 1 byte of option type from packet
		int optionType = (NLSPPkt.read ());

		// Look up the decoder for this option type
		NLSPOptionIfc nlspOptChannel = getClassRef_ (optionType);

		// getClassRef_ sets currOptnStr_ as a side effect, so it must run before this header is
		// built.
		StringBuffer s = new StringBuffer ("");

		// We need to print the header
		s.append (Utility.appendTab (8) + currOptnStr_);
		// Enter the string into the string buffer vector

		f__bstr.decoded_buffer.addElement (s);
		// Store the length of the string (header of the option)
		int stringLength  = s.length () - 1;

		// Map the option header, which covers no single byte
		int startOffset   = NlspDecode.decOffset__;

		// Map ranges are inclusive: a 20 character line starting at 100 ends at 119, and the
		// pre-increment on the next line starts it at 120.
		NlspDecode.decOffset__ += stringLength;

		f__bstr.setMap (NlspDecode.decodedByteCnt__, -1, startOffset, NlspDecode.decOffset__);
		// Get the option name
		StringBuffer optionCode = new StringBuffer ("");

		// Put option code field name into str
		optionCode.append (Utility.appendTab (16) + NlspDecode.nlspResource__.getString ("NLSP_FULL_OPTCODE") + Utility.getHexInteger (optionType));
		// Put this data into vector
		f__bstr.decoded_buffer.addElement (optionCode);
		// Store the string length
		stringLength = optionCode.length () - 1;

		startOffset = (++ NlspDecode.decOffset__);

		// Increase decOffset__count with string length
		NlspDecode.decOffset__ += stringLength;

		// Map the option code line to the option code byte
		f__bstr.setMap (NlspDecode.decodedByteCnt__, NlspDecode.decodedByteCnt__, startOffset, NlspDecode.decOffset__);
		// One byte is already decoded
		NlspDecode.decodedByteCnt__ ++;
		// if sniffed length is less... we are out of the loop then
		if (NlspDecode.pAvlbl__ < (NlspDecode.decodedByteCnt__ + 1))
		{
		  // Update previous
		  f__bstr.updatePrevious(NlspDecode.decodedByteCnt__ - 1);
		  // The length byte was not captured.
		  packetSliced = true;
		  break;
		}
		// If option exceeded during the decoding then indicate it
		if (remPktLen-- <= 0)
		{
		  // Update previous
		  f__bstr.updatePrevious (NlspDecode.decodedByteCnt__ - 1);
		  // The packet ends after the type byte, so there is no length byte to read.
		  break;
		}
        // Read 1 byte of option length
		int optionLength = (NLSPPkt.read ());
        // Clamps the value span to the bytes left, so the map does not run past the packet. For
        // example, a length of 40 with 10 bytes left maps 10 bytes.
        int curOpLen     = (optionLength > remPktLen) ? remPktLen : optionLength;
        
		// Update previous
		f__bstr.updatePrevious (NlspDecode.decodedByteCnt__ + 1 + curOpLen - 1);
		StringBuffer optionLen = new StringBuffer ();
                                                              
		// Shows the raw length byte even when the mapped span was clamped.
		optionLen.append (Utility.appendTab (16) + NlspDecode.nlspResource__.getString ("NLSP_FULL_OPTLENGTH") + optionLength);
		boolean optnDcdd_ = false;
		if(nlspOptChannel == null)
		{
		  // Unknown option: its value is skipped
		  optnDcdd_ = true;
		}
		// Only known options get a length check, so unknown options are never marked as having a
		// bad length.
		if((optnDcdd_ == false) && chkOptnLen_(nlspOptChannel, optionLength) == (0 - 1))
		  optionLen.append(NlspDecode.nlspResource__.getString("NLSP_FULL_OPTLENGTH_BAD"));
		// Store option in buffer
		f__bstr.decoded_buffer.addElement(optionLen);

		// Length of ust added string
		stringLength  = optionLen.length() - 1;
		// Offset till now
		startOffset   = (++ NlspDecode.decOffset__);

		// Increase the offset
		NlspDecode.decOffset__ += stringLength;
                                                                       
		// Store this data in f__bstr map
		f__bstr.setMap (NlspDecode.decodedByteCnt__, NlspDecode.decodedByteCnt__, startOffset, NlspDecode.decOffset__);


		// Increase decodedByteCnt__ by the length decoded
		NlspDecode.decodedByteCnt__ ++;
		// Leaves decOffset__ at the start of the next line, which the option decoders and the next
		// header use without a further pre-increment.
		NlspDecode.decOffset__++;
		if (optnDcdd_ == true)
		{
		  // option not sniffed
		  if (remPktLen > optionLength)
		  {
			// Unknown option whose value fits in the packet: skip exactly its length.
			NlspDecode.decodedByteCnt__ += optionLength;
			NLSPPkt.skip (optionLength);
			remPktLen     -= optionLength;
			f__bstr.decoded_length = NlspDecode.decodedByteCnt__;
		  } 
		  else
		  {
			// The value runs to or past the end of the packet: skip what is left, which sets
			// remPktLen to 0 and ends the loop.
			NlspDecode.decodedByteCnt__ += remPktLen;
			NLSPPkt.skip (remPktLen);
			remPktLen     -= remPktLen;
			f__bstr.decoded_length = NlspDecode.decodedByteCnt__;
		  }
		} 
		else
		{
		  int startValueLength = NlspDecode.decodedByteCnt__;

		  f__bstr.decoded_length = NlspDecode.decodedByteCnt__;
		  // A failing decoder aborts the whole option list at once, with no slice message.
		  if (nlspOptChannel.decodeOption (NLSPPkt, f__bstr, optionLength) == 0)
			return 0;
		  // Charges the bytes the decoder actually consumed, not the declared length. Any bytes a
		  // decoder leaves unread are read as the next option type.
		  remPktLen -= (NlspDecode.decodedByteCnt__ - startValueLength);
		}
	  }

	  // If isn't able to read the whole packet as packet sniffed len is short
	  f__bstr.decoded_length = NlspDecode.decodedByteCnt__;
                                                            
	  // Reports slicing and returns 0 even when every captured byte was decoded.
	  if (packetSliced == true)
      {
        StringBuffer s = new StringBuffer (NlspDecode.cmnRsrc__.getString ("LINK_PSLICED"));
	
        f__bstr.decoded_buffer.addElement(s);
        NlspErCd = 0;
      }
	  return NlspErCd;
  }
	
  /**
   * 
   * @throws InstantiationException 
   * @throws IllegalAccessException 
   * @throws ClassNotFoundException 
   * 
   */
  private NLSPOptionIfc getClassRef_(int optnCd_)
	throws ClassNotFoundException, IllegalAccessException, InstantiationException
  {
	// Searches from the last entry backwards. Option codes are unique, so the order of the search
	// does not change the result.
	int optnCdIdx_ = (optionCode_.length - 1);

    do
    {
      if(optionCode_[optnCdIdx_] == optnCd_)
	  {
        // Decoders are loaded by name on first use
        if(classRef_[optnCdIdx_] == null)
          classRef_[optnCdIdx_] = (NLSPOptionIfc)Class.forName("com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode." + className_[optnCdIdx_]).newInstance();
        // The heading for the option found is left in currOptnStr_ for the caller.
        currOptnStr_ = NlspDecode.nlspResource__.getString(optnHeading_[optnCdIdx_]);
		return classRef_[optnCdIdx_];
	  }
	} while(--optnCdIdx_ >= 0);
      // Unknown codes are not cached and return null.
      currOptnStr_ = NlspDecode.nlspResource__.getString("NLSP_FULL_OPTION_UNKNOWN");
      return null;
  }
}
