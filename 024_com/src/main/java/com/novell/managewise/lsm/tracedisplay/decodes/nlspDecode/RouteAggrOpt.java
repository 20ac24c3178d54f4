package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Decodes the route aggregation option (0xC6) as 8 byte entries: mask length 1, route 4, ticks 2
 * and area count 1.
 */
public class RouteAggrOpt implements NLSPOptionIfc
{
  private static final int NLSP_OPTION_ROUTE_AGGR_SIZE = 8;
  
  private DecodeEngineInfo[]    routeAggrTbl_;
  private HexFormat             hex_;
  private MsbFlagdCountFormat   msbFlgdCnt_;
  private DecFormat             dec_;

  //  Constructor
  //  ===========
  //
  public RouteAggrOpt()
  {
    createRouteAggrTbl_();
  }
  
  private void createRouteAggrTbl_()
  {
    // Create format instances
    dec_          = new DecFormat();
    hex_          = new HexFormat();

    // Create decodeengine info 
    routeAggrTbl_ = new DecodeEngineInfo[7];

    // Initialize the array - need to be done in all users of decodeengine data
    for(int loop = 0; loop < 7; loop++)
      {
        routeAggrTbl_[loop] = new DecodeEngineInfo();
      }

    // Encoding information
    
    // valueIndent is set to the number of entries when decoding

    routeAggrTbl_[0].addElement (null, -6, null, null, false, 0, false, 0, 1);

    routeAggrTbl_[1].addElement (null, 0, null, null, false, 0, false, 0, 0);
    
    // Separator line between entries
    routeAggrTbl_[2].addElement ("NLSP_FULL_SEPARATOR", 0, null, null, false, 0, true, 0, 0);
      
    // Mask length
    routeAggrTbl_[3].addElement ("NLSP_FULL_MASKLENGTH", 1, dec_, null, false, 0, true, 0, 0);
    
    // 4 bytes of aggregated route
    routeAggrTbl_[4].addElement ("NLSP_FULL_AG_ROUTE", 4, hex_, null, false, 0, true, 0, 0);
     
    // Number of ticks
    routeAggrTbl_[5].addElement ("NLSP_FULL_TICKS", 2, dec_, null, false, 0, true, 0, 0);
  
    routeAggrTbl_[6].addElement ("NLSP_FULL_AREA_COUNT", 1, hex_, null, false, 0, true, 0, 0);
    
  }
  
  /**
   * @param NLSPPkt
   * @param f__bstr
   * @return NlspErCd = 1 if NO errors are present else NlspErCd = 0.
   * @throws InvocationTargetException 
   * @throws IllegalAccessException 
   */
  public int decodeOption(ByteArrayInputStream NLSPPkt, OutputBuffer f__bstr, int optionLength)
  	throws IllegalAccessException, InvocationTargetException
  {
     // The table is changed on every call, so one instance cannot decode two options at the same
     // time.
     int NlspErCd = 1;
     // Number of whole route aggregation entries
     routeAggrTbl_[0].valueIndent = (optionLength / NLSP_OPTION_ROUTE_AGGR_SIZE);
     // Octets left over after the whole entries
     optionLength %= NLSP_OPTION_ROUTE_AGGR_SIZE;
     // For example, a length of 20 gives 2 entries and 4 bytes left over, which are skipped after
     // the entries.
     if(optionLength != 0)
       {
         // With fewer than 8 bytes there is no whole entry, so the value is skipped and shown as
         // success with no fields.
         if (routeAggrTbl_[0].valueIndent == 0)
           {
             NlspDecode.decodedByteCnt__ +=  (int) NLSPPkt.skip ((long) optionLength);
             f__bstr.decoded_length = NlspDecode.decodedByteCnt__;
             return (1);
           }
       }

    int[] tempvalues = new int[1];
    // DB_Decoder 
    tempvalues[0] = NlspDecode.decodedByteCnt__;
    int[] tempOffse = new int[1];
    tempOffse[0] = NlspDecode.decOffset__;

    // processHeader returns the updated byte count and offset through the one-element arrays,
    // which are copied back to the globals below.
    NlspErCd = NlspDecode.DE__.processHeader(routeAggrTbl_, NLSPPkt, tempvalues, f__bstr, tempOffse,
        NlspDecode.nlspResource__, NlspDecode.cmnRsrc__, NlspDecode.layerInfo__, NlspDecode.decodeMode__, 2);

    NlspDecode.decOffset__ = tempOffse[0];
    NlspDecode.decodedByteCnt__ = tempvalues[0];
    // Left over bytes are skipped only when the entries decoded without error.
    if((NlspErCd==1)&&(optionLength != 0))
   {
   // Skip the octets left over after the whole entries
   NlspDecode.decodedByteCnt__ += (int) NLSPPkt.skip ((long) (optionLength));
   f__bstr.decoded_length = NlspDecode.decodedByteCnt__;
    }
         
     return(NlspErCd);
 
  }

  public int  verifyOptLen_(int optionLength)
  {
    // The length must be a positive multiple of 8, so a length of 0 is reported as bad.
    if(optionLength > 0 && (0 == (optionLength % NLSP_OPTION_ROUTE_AGGR_SIZE)))
      return 0;
    return(0 - 1);
  }
}
