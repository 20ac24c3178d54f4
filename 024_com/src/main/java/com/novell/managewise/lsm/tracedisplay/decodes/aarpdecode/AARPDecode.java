package com.novell.managewise.lsm.tracedisplay.decodes.aarpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.ATKProtAddrFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.MacAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Class for decoding AARP packet.
 */

public class AARPDecode
    extends Decode
    implements AARPDefines {
  //members specific to AARP level decoding.

  private ResourceBundle aarpResource__; //AARP level resource File

  //summary mode decoding
  //AARP Packet Type
  private DecodeEngineInfo[] aarpHeaderInfoSumm_ = new DecodeEngineInfo[6];

  //Full mode decoding
  private DecodeEngineInfo[] aarpHeaderInfoFull_;

  /**
   * Constructor
   */
  public AARPDecode() {
    //Creating an object for each of the header info for summary mode
    for (int i = 0; i < 6; i++) {
      // Six summary slots, filled in packet order by fillHeaderSumm_. decodePacket resizes slots 2
      // to 5 for each packet.
      aarpHeaderInfoSumm_[i] = new DecodeEngineInfo();
    }
    //calling fillHeaderSumm_ method to fill the above header info with values
    fillHeaderSumm_();

    //Creating an object for each of the header info for full mode
    aarpHeaderInfoFull_ = new DecodeEngineInfo[9];
    // Nine full-mode slots, indices 0 to 8 as filled by fillHeaderFull_. decodePacket resizes
    // slots 5 to 8 for each packet.
    for (int i = 0; i < 9; i++) {
      aarpHeaderInfoFull_[i] = new DecodeEngineInfo();
    }
    //calling fillHeaderFull_ method to fill the above header info with values
    fillHeaderFull_();
  }

  /**
   * Decode method which overrides Decode class method
   * This method parses the Information passed to it by the calling Decode
   * and displays the Information decoded.
   * It is achieved in two modes of messages viz.
   * Summary mode (4) and Detailed Mode (3).
   * It returns 0 for a sliced packet, otherwise the result of the
   * header processing.
   * @param packetNum int
   * @param inputStream ByteArrayInputStream packet data
   * @param assembler Assembler receiving the decoded output
   * @param decodemode_ int Decoding Mode
   * @param parseDetails Vector
   * @param layerInfo Vector layer information of the packet
   * @param lineSummInfo StringBuffer
   * @see com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode 
   */
  public int decodePacket(int packetNum, 
                          ByteArrayInputStream inputStream,
                          Assembler assembler, 
                          int decodemode_, Vector parseDetails,
                          Vector layerInfo, 
                          StringBuffer lineSummInfo) throws Exception {
    // This is returned unchanged when the mode is neither 3 nor 4, because processHeader then
    // never runs. Mode 4 is summary and mode 3 is detail, and both need aarpResource__, which only
    // setLocale assigns.
    int decodedLen = 1;
    OutputBuffer outBuffer = new OutputBuffer();
    outBuffer.decoded_length = 0;
    int packetSize = 0;
    this.decodemode_ = decodemode_;
    int bytesToRead;
    int bytesKept=0;

    // One-element arrays act as in/out values so processHeader can advance them: br is the
    // character offset in the decoded text and currPos is the byte offset in the packet.
    int[] br = new int[1];
    int[] currPos = new int[1];
    StringBuffer outString = new StringBuffer();

    if (this.decodemode_ == 4) {
      prot_summary_ = aarpResource__.getString("AP_SUMMAARP");
      setNewProtocolLine(outString);
      outBuffer.decoded_buffer.addElement(outString);
    }
    else {
    	// protocol acronym needs to match with display filter
      if (this.decodemode_ == 3) {
    	  prot_acronym_ = aarpResource__.getString("AP_AARP");
    	  prot_desc_ = aarpResource__.getString("AP_AARPDESC");
        setNewProtocolLine(outString);
        outBuffer.decoded_buffer.addElement(outString);
        //what if the user doesn't want details for this level?
        //in that case there is no break point and all the
        //formatting will be screwed up. Need to have a look at this.

        //enable break
        outBuffer.setMap(currPos[0], -1, 0, outString.length() - 1);
        br[0] += outString.length();
      }
    }
    
    //take the total packet size from the layer info structure
    int indx = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.PADDING);
    // Without a layer entry of type 1, packetSize stays 0 and every remaining stream byte counts
    // toward the length check.
    if (indx != -1) {
      LayerInformation li = (LayerInformation) layerInfo.elementAt(indx);
      packetSize = ( (Integer) (li.content)).intValue();

    }

    // AARP_MINLEN is 8 because the code below always reads bytes 0 to 7: both types, both length
    // bytes and the two-byte function.
    bytesToRead = inputStream.available() - packetSize;

    //perform length sanity check
    if (bytesToRead < AARP_MINLEN) {
      if (this.decodemode_ == 4) {
        //show only link info if in issummary remove the extra endl
        outBuffer.decoded_buffer.removeElement(outString);
      }
      outBuffer.decoded_buffer.addElement(new StringBuffer(commonResource__.
          getString("LINK_PSLICED")));
      // currPos is still 0 here, so no packet bytes are reported as decoded.
      outBuffer.decoded_length = currPos[0];
      inputStream.mark(0);
      assembler.insertOutputBuffer(outBuffer);
      if (this.decodemode_ == 4) {
        return 0;
      }
      else {
        if (this.decodemode_ == 3) {
          outBuffer.updatePrevious(bytesToRead - 1);
          return 0;
        }
      }
    }

    //The local variables for putting the data read
 long aarpType = 0;
    int aarpHWLen = 0;
    int aarpPTLen = 0;
   
    
     //variables used to store the temporary values of the data read
        byte[] byteValue = new byte[2];
    
    //mark the stream to get the data read(for details we read the data from
    //the beginning of the buffer) 
    inputStream.mark(0);

     // Bytes 0 to 3 hold the hardware and protocol types. The length bytes at offsets 4 and 5 size
     // the address fields, and the reset below returns to the mark so processHeader still starts
     // at offset 0.
     inputStream.skip( 4 );

     //number of bytes for h/w addr
      aarpHWLen = inputStream.read();
   
    //number of bytes for protocol addr
      aarpPTLen = inputStream.read();
   
    //AARP Type

      inputStream.read(byteValue, 0, byteValue.length);
      // This function code from bytes 6 and 7 is used only for the hand-built detail line.
      aarpType = Utility.toLong(byteValue);
      //resetting stream to beginning
      inputStream.reset();
   
   //summary mode of display
    if (this.decodemode_ == 4) {
      //Fill the address lengths read into the header info
      aarpHeaderInfoSumm_[2].noOfBytes = aarpHWLen;
      // Slots 2 and 4 consume the hardware addresses without a label, and slots 3 and 5 show the
      // sender and target protocol addresses. With lengths 6 and 4 the addresses span offsets 8 to
      // 27.
      aarpHeaderInfoSumm_[3].noOfBytes = aarpPTLen;
      aarpHeaderInfoSumm_[4].noOfBytes = aarpHWLen;
      aarpHeaderInfoSumm_[5].noOfBytes = aarpPTLen;
      //for summary mode
      DecodeEngine decodeEngine = new DecodeEngine();
        
      decodedLen = decodeEngine.processHeader(aarpHeaderInfoSumm_, inputStream,
                                              currPos, outBuffer,
                                              br, aarpResource__,
                                              commonResource__, layerInfo,
                                              this.decodemode_, 1);
    }
    else if (this.decodemode_ == 3) {
      //for full mode
      AARPKeyInfo aarpKeyObj = new AARPKeyInfo();
       int temp=0;
       // currPos is saved and restored so processHeader still starts from the current position.
       // This line only borrows offsets 6 and 7 for its map.
       temp = currPos[0];
       //the AARP function field starts at offset 6 and is 2 bytes long
       currPos[0] = 6;
       String tempStr = "";
       tempStr = "AP_SUMMFUNC";
       outString = new StringBuffer();
       Utility.appendTab(outString, 8);
       outString.append(aarpResource__.getString(tempStr));
       // The hex is unpadded, so function 2 shows as 0x2.
       outString.append(new StringBuffer("0x").append(Long.toHexString(aarpType)).toString());
       tempStr = Utility.getKeyString(aarpKeyObj.aarpTypeFullKey,
                                   aarpKeyObj.aarpTypeFullStr, aarpType);
       outString.append(" ");
       outString.append(commonResource__.getString("LINK_LPARENT"));
       outString.append(aarpResource__.getString(tempStr.toString()));
       outString.append(commonResource__.getString("LINK_RPARENT"));
       outBuffer.decoded_buffer.addElement(outString);
       // Links packet bytes 6 to 7 to this line's characters, then br moves past the line.
       outBuffer.setMap(currPos[0], currPos[0] + 2 - 1, br[0],
                        br[0] + outString.length() - 1);
       br[0] += outString.length();
       currPos[0] = temp;
        //Fill the address lengths read into the header info
        aarpHeaderInfoFull_[5].noOfBytes = aarpHWLen;
        // Replaces the widths set in fillHeaderFull_, including the fixed 6 and 4 of the target
        // slots, with this packet's length bytes.
        aarpHeaderInfoFull_[6].noOfBytes = aarpPTLen;
        aarpHeaderInfoFull_[7].noOfBytes = aarpHWLen;
        aarpHeaderInfoFull_[8].noOfBytes = aarpPTLen;
        DecodeEngine decodeEngine = new DecodeEngine();
       decodedLen = decodeEngine.processHeader(aarpHeaderInfoFull_,
                                               inputStream, currPos,
                                               outBuffer, br, aarpResource__,
                                               commonResource__, layerInfo,
                                               this.decodemode_, 1);
    }

 //shown only for detail mode,summary mode is over in previous block
    if (this.decodemode_ == 3) {
      //enable break
      outBuffer.updatePrevious(currPos[0] - 1);
    }

    // Bytes consumed by processHeader. This stays 0 if neither mode ran.
    outBuffer.decoded_length = currPos[0];
   
    //insert the output buffer to the Assembler.
    assembler.insertOutputBuffer(outBuffer);
    // Marks the stream after the AARP header so a later reset() returns here rather than to its
    // start.
    inputStream.mark(0);
    return decodedLen;

  }

  /**
   * fillHeaderFull_
   * This method adds the fields parsed to be displayed in the details mode of the message
   */
  private void fillHeaderFull_() {
    int[] ret = new int[1];
    ret = null;
	DecFormat dFormat = null;
    HexFormat hFormat = null;
    MacAddressFormat mFormat = null;
    DataToStringFormat dSFormat = null;
    ATKProtAddrFormat aFormat = null;
    int appendAddrType = 0;
    int showSubTree = 0;
    int decodedEnumtype = 1;
    int noOfBytes = 0;
    boolean pFormat = false;

    dFormat = new DecFormat();
    hFormat = new HexFormat();
    mFormat = new MacAddressFormat();
    dSFormat = new DataToStringFormat();
    aFormat = new ATKProtAddrFormat();
    String tempStr = null;

    // Slot order must match byte order: hardware type 0-1, protocol type 2-3, lengths 4 and 5,
    // function 6-7, then the four addresses. Slot 4 carries no label because decodePacket writes
    // the function line itself.
    AARPKeyInfo aarpKeyObj = new AARPKeyInfo();
    
    //Hardware Type
    aarpHeaderInfoFull_[0].addElement("AP_HARDWARETYPE", 2, dSFormat,
                                      new Mappings(aarpKeyObj.aarpHWTypeKey,
                                                   aarpKeyObj.aarpHWTypeStr),
                                      false, 0, true, 0, 0);
    //Protocol Type
    aarpHeaderInfoFull_[1].addElement("AP_PROTOCOLTYPE", 2, hFormat, null,
                                      false, 0, true, 0, 0);
     //Hardware Length
    aarpHeaderInfoFull_[2].addElement("AP_HARDWARELEN", 1, dFormat,
                                      null, false, 0,
                                      true, 0, 0);
    //Protocol Length
    aarpHeaderInfoFull_[3].addElement("AP_PROTOCOLLEN", 1, dFormat,
                                      null, false, 0,
                                      true, 0, 0);
    //Packet Type
    aarpHeaderInfoFull_[4].addElement(null, 2, null, null, false,
                                      1, false, 0, 0);
     //Source Hardware Address
    aarpHeaderInfoFull_[5].addElement("AP_SHARDWAREADD", 0,
                                      mFormat, null, false, 0,
                                      true, 0, 0);
    //Source Protocol Address
    aarpHeaderInfoFull_[6].addElement("AP_SPROTOCOLADD", 0,
                                      aFormat, null, false, 0,
                                      true, 0, 0);
    //Target Hardware Address
    aarpHeaderInfoFull_[7].addElement("AP_THARDWAREADD", 6,
                                      mFormat, null, false, 0,
                                      true, 0, 0);
    //TargetProtocol Address
    aarpHeaderInfoFull_[8].addElement("AP_TPROTOCOLADD", 4,
                                      aFormat, null, false, 0,
                                      true, 0, 0);
    return;

  }

  /**
   * fillHeaderSumm_
   * This method adds the fields parsed to be displayed in the summary mode of the message
   */
  private void fillHeaderSumm_() {
    int[] ret = new int[1];
    ret = null;
    DataToStringFormat dSFormat = null;
    ATKProtAddrFormat aFormat = null;
    int appendAddrType = 0;
    int showSubTree = 0;
    int decodedEnumtype = 1;
    int noOfBytes = 0;
    boolean pFormat = false;

    aFormat = new ATKProtAddrFormat();
    dSFormat = new DataToStringFormat();
    String tempStr = null;

    AARPKeyInfo aarpKeyObj = new AARPKeyInfo();

    // Slot 0 covers bytes 0 to 5 without a label, and slot 1 maps the function through the summary
    // strings. The widths of slots 2 to 5 are replaced per packet in decodePacket.
    aarpHeaderInfoSumm_[0].addElement(null, 6, null, null, false,
                                      0, false, 0, 0);
    //AARP Type
    aarpHeaderInfoSumm_[1].addElement(null, 2, dSFormat,
                                      new Mappings(aarpKeyObj.aarpTypeKey,
                                                   aarpKeyObj.aarpTypeStr),
                                      false, 0, false, 0, 0);
    
      aarpHeaderInfoSumm_[2].addElement(null, 2, null, null, false,
                                        0, false, 0, 0);
      //SenderAddr
     aarpHeaderInfoSumm_[3].addElement("AP_BY", 0,
                                       aFormat, null, false,
                                       0, false, 0, 0);
     aarpHeaderInfoSumm_[4].addElement(null, 2, null, null, false,
                                       0, false, 0, 0);
     //Target Addr
     aarpHeaderInfoSumm_[5].addElement("AP_FOR", 0,
                                       aFormat, null, false,
                                       0, false, 0, 0);
    return;
  }

  /**
   * Set the locale of the Decode class.
   * @param newLocale new Locale selected by the user
   */
  public void setLocale(Locale newLocale) {
    // A null newLocale throws NullPointerException. The AARP bundle is reloaded only when the
    // locale differs from present_locale_.
    if (!newLocale.equals(present_locale_)) {
      //That is if locale changed this takes care of its own presentLocale
      super.setCommonLocale(newLocale);
      // ResourceBundle.getBundle throws MissingResourceException when no aarpRFile bundle is
      // found.
      aarpResource__ = ResourceBundle.getBundle("aarpRFile",
          newLocale);
    }
  }
}
