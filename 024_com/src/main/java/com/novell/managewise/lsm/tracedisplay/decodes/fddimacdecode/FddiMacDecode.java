package com.novell.managewise.lsm.tracedisplay.decodes.fddimacdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/* 
 * Decodes an FDDI MAC frame (claim or beacon). The decodemode selects
 * a one line packet summary or a detailed summary of the frame.
 */

public class FddiMacDecode extends Decode {
  /**
   * Set only by setLocale, which must run before decodePacket.
   */
  private static ResourceBundle FddiMacResource__;

/* Key values of the beacon types */
  private static FddiMacKeyInfo FddiMacKeys__;

/*
 * Constructor.
 */
  public FddiMacDecode() {
    FddiMacKeys__ = new FddiMacKeyInfo();
  }

/* Decode the 4 byte information field of the MAC frame according to the
 * frame type taken from the link layer info. Updates the assembler with
 * the OutputBuffer.*/
/*
 * @return 1 if the information field was decoded, else 0
 *
 * @param  offset    offset of the byte stream being decoded wrt packet
 * @param  dp        buffer containing the byte stream being decoded
 * @param  assem     assembler is sent to this method so that decoder
 *                   can access info about this or other pdus. It
 *                   can also be used to store temporary info during decoding
 */
  public int decodePacket(int offset, ByteArrayInputStream dp, Assembler assem, int decodemode,
                          Vector decodespecifics, Vector layer_info, StringBuffer packetpos)
                                                                   throws Exception
  {
    decodemode_ = decodemode;
    OutputBuffer inserter = new OutputBuffer();
    int length,
        ret = 0,layertype=0;

    inserter.decoded_length = 0;

    length = dp.available();
    StringBuffer line1 = new StringBuffer();

    int index;
    
    // link layer info
    index = Utility.searchLayerInfo(layer_info,LayerInformationTypes.FDDI_FRAME_CONTROL);
    if (index != -1) {
      LayerInformation lli = (LayerInformation) layer_info.elementAt(index);
      int ac = ((Integer) (lli.content)).intValue();
      layertype = ac & 0x0f;
    }    

    // packet summary mode
    if (decodemode_ == 4) {
      prot_summary_ = FddiMacResource__.getString("FDDIMAC_SUMM");
      setNewProtocolLine(line1);
      inserter.decoded_buffer.addElement(line1);
      // With under 4 bytes, nothing is consumed and 0 is returned.
      if (length < 4){
         inserter.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM")));
      }
      else {
         byte buf[] = new byte[4];
         dp.read(buf, 0, 4);
	 inserter.decoded_length = 4;
	 ret = 1;
         // The mark sits just past the 4-byte field, so the reset at the end leaves the stream
         // there.
         dp.mark(0);
	 
         if (layertype == 3) {
           line1.append(FddiMacResource__.getString("CLAIM_FRAME"));
           line1.append(FddiMacResource__.getString("TREQ"));
           // The four bytes are combined into the T_Req value.
           line1.append(Utility.getInteger(buf[0],buf[1],buf[2],buf[3]));
         }
	 else if (layertype == 2)
         {
           line1.append(FddiMacResource__.getString("BEACON_FRAME"));
           // The first byte is matched against the beacon codes to pick a resource key.
           line1.append(FddiMacResource__.getString(Utility.getKeyString(FddiMacKeys__.value__,FddiMacKeys__.key_string__,Utility.toInt(buf[0]))));	  
         }
         else {
           line1.append(FddiMacResource__.getString("UNKNOWN_MAC_FRAME"));
         }
      }

    }
    
    // detail summary mode
    else if(decodemode_ == 3) {
      prot_acronym_ = FddiMacResource__.getString("FDDIMAC");
      prot_desc_ = FddiMacResource__.getString("FDDIMAC_DESC");
      setNewProtocolLine(line1);
      inserter.decoded_buffer.addElement(line1);
      inserter.setMap(0,-1,0,line1.length()-1);
      // dummi is the character position just after the header line.
      int dummi = line1.length();
      ret = 0;
      StringBuffer line2 = new StringBuffer();
      Utility.appendTab(line2,8);

      if (length < 4) {
        line2.append(commonResource__.getString("LINK_SHORT_SUMM"));
        inserter.decoded_buffer.addElement(line2);
        inserter.setMap(0,0,dummi,dummi+line2.length()-1);
        inserter.updatePrevious(0);
        dp.mark(0);
      }
      else {
        byte buf[] = new byte[4];
        dp.read(buf,0,4);
        dp.mark(0);
        inserter.decoded_length = 4;
        ret = 1;
      
        if (layertype == 3){
           line2.append(FddiMacResource__.getString("CLAIM_FRAME"));
           line2.append(FddiMacResource__.getString("TREQ"));
           line2.append(Utility.getInteger(buf[0],buf[1],buf[2],buf[3]));
        }
        else if (layertype == 2){
           line2.append(FddiMacResource__.getString("BEACON_FRAME"));
           line2.append(FddiMacResource__.getString(Utility.getKeyString(FddiMacKeys__.value__,FddiMacKeys__.key_string__,Utility.toInt(buf[0]))));
        }       
        else {
           line2.append(FddiMacResource__.getString("UNKNOWN_MAC_FRAME"));
        }
        inserter.decoded_buffer.addElement(line2);
        // The detail line maps to packet bytes 0 through 3.
        inserter.setMap(0,3,dummi,dummi+line2.length()-1);
        dummi+=line2.length();
        inserter.updatePrevious(3);
      }
    } //end detail_summary_mode

    // Rewinds to the last mark. In the short case no new mark was set here unless mode 3 set one
    // at the current position.
    dp.reset();
    assem.insertOutputBuffer(inserter);
    return ret;
  }

  public void setLocale(Locale curLocale_) throws MissingResourceException
  {
    // This compares references, so the bundle is reloaded only for a different Locale object.
    if(present_locale_ != curLocale_) {
      super.setCommonLocale(curLocale_);
      FddiMacResource__ = ResourceBundle.getBundle("FddiMacRFile",curLocale_);
    }
  }  
}
