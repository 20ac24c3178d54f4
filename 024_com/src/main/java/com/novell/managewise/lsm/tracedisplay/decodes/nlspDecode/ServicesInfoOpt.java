package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Decodes the services info option (0xC3): 15 fixed bytes, then the service name.
 */
public class ServicesInfoOpt implements NLSPOptionIfc
{
  private final static int NLSP_OPTION_SERVICES_MINSIZE = 16;
  private final static int NLSP_OPTION_SERVICES_MAXSIZE = 62;
  
  private DecodeEngineInfo[]    servicesInfoTbl_;
  private HexFormat             hex_;
  private MsbFlagdCountFormat   msbFlgdCnt_;
  private Ascii2StringFormat    ascii2string_;
  private DecFormat             dec_;
  private Mappings		msbExtIntMap_;

  //  Constructor
  //  ===========
  //
  public ServicesInfoOpt()
  {
    createServicesInfoTbl_();
  }
  
  private void createServicesInfoTbl_()
  {
    // Create format instances
    dec_          = new DecFormat();
    hex_          = new HexFormat();
    msbFlgdCnt_   = new MsbFlagdCountFormat();
    ascii2string_ = new Ascii2StringFormat();
    
    // The top bit of the hop count byte selects external (0x80) or internal (0).
    long [] MSBExtInt             = { 0x80, 0 };   /* most significant bit */
    String [] extIntMapStrings   = { "NLSP_FULL_EXTERNAL", "NLSP_FULL_INTERNAL" };
    msbExtIntMap_                 = new Mappings(MSBExtInt, extIntMapStrings);
    
    // Create decodeengine info
    servicesInfoTbl_ = new DecodeEngineInfo[6];
    for(int loop = 0; loop < 6; loop++)
    {
      servicesInfoTbl_[loop] = new DecodeEngineInfo();
    }

    // Add table rows for services info option
    servicesInfoTbl_[0].addElement ("NLSP_FULL_HOPCOUNT", 1, msbFlgdCnt_, msbExtIntMap_, false, 0, true, 0, 0);
    servicesInfoTbl_[1].addElement ("NLSP_FULL_NETNUM",   4, hex_, null, false, 0, true, 0, 0);
    servicesInfoTbl_[2].addElement ("NLSP_FULL_NODEID",   6, hex_, null, false, 0, true, 0, 0);
    servicesInfoTbl_[3].addElement ("NLSP_FULL_SOCKET",   2, hex_, null, false, 0, true, 0, 0);
    servicesInfoTbl_[4].addElement ("NLSP_FULL_TYPE",     2, hex_, null, false, 0, true, 0, 0);
    servicesInfoTbl_[5].addElement ("NLSP_FULL_SERVICE_NAME", 0, ascii2string_, null, false, 0, true, 0, 0);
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
  /*                     *******SERVICES INFORMATION*******
   *
   *     HopCount     1 octet, hex
   *     Network      4 octets, hex
   *     NodeId       6 octets, hex
   *     Socket       2 octets, hex
   *     Type         2 octets, hex
   *     Service Name rest of the option, ASCII
   */
          
    int NlspErCd = 1;
    // do we have minimum octet count. 
    if(optionLength<(NLSP_OPTION_SERVICES_MINSIZE))
     {
       // Too short for the fixed fields plus one name byte, so the value is skipped and shown as
       // success with no fields.
       NlspDecode.decodedByteCnt__ += (int) NLSPPkt.skip((long)(optionLength)); 
       f__bstr.decoded_length = NlspDecode.decodedByteCnt__; 
       return(1);
     }

        // Octets beyond the maximum size are skipped after decoding
        int remOctetCount_=optionLength-NLSP_OPTION_SERVICES_MAXSIZE;
        
        // The name takes everything after the 15 fixed bytes, up to 47 bytes. For example, a
        // length of 20 gives a 5 byte name, and a length of 70 gives 47 name bytes with 8 skipped.
        // The table is changed on every call, so the shared cached instance is not reentrant.
        servicesInfoTbl_[5].noOfBytes = (optionLength > NLSP_OPTION_SERVICES_MAXSIZE) ? NLSP_OPTION_SERVICES_MAXSIZE - NLSP_OPTION_SERVICES_MINSIZE + 1 :
            optionLength - NLSP_OPTION_SERVICES_MINSIZE + 1;

    int[] tempvalues = new int[1];
    tempvalues[0] = NlspDecode.decodedByteCnt__;
    int[] tempOffse = new int[1];
    tempOffse[0] = NlspDecode.decOffset__;
    // The byte count and offset come back through the one-element arrays.
    NlspErCd = NlspDecode.DE__.processHeader(servicesInfoTbl_, NLSPPkt, tempvalues, f__bstr, tempOffse,
        NlspDecode.nlspResource__, NlspDecode.cmnRsrc__, NlspDecode.layerInfo__, NlspDecode.decodeMode__, 2);

      NlspDecode.decOffset__ = tempOffse[0];
      NlspDecode.decodedByteCnt__ = tempvalues[0];
      // remOctetCount_ is zero or negative when the length is within the maximum, so nothing is
      // skipped then.
      if((NlspErCd==1)&&(remOctetCount_>0))
     {


      NlspDecode.decodedByteCnt__ += (int) NLSPPkt.skip ((long) (remOctetCount_));
      f__bstr.decoded_length = NlspDecode.decodedByteCnt__;
     }
         // Return processing status NlspErCd
      return(NlspErCd);
      
  }

  /**
   * For OptionCode C3 
   * Option Length must lie between NLSP_OPTION_SERVICES_MINSIZE and
   * NLSP_OPTION_SERVICES_MAXSIZE octets.
   */
  public int  verifyOptLen_(int optnLength_)
  {
    // Valid lengths are 16 to 62 inclusive.
    if(optnLength_ < NLSP_OPTION_SERVICES_MINSIZE)
      return(0 - 1);
    if(optnLength_ > NLSP_OPTION_SERVICES_MAXSIZE) 
      return(0 - 1);
    return 0;
  }
}
