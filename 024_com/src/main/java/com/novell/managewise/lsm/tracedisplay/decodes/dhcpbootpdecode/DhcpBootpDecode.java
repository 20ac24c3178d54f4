/*
 * Decodes the BOOTP or DHCP payload of a UDP packet into display lines in an OutputBuffer, which
 * is then handed to an Assembler. decodePacket first looks ahead through the options with isDhcp
 * to choose DHCP or BOOTP wording. It then writes either a one-line summary (mode 4) or a detail
 * view (mode 3). The detail view runs the fixed 236-byte header table built by fillHeader_ through
 * a DecodeEngine, then calls decodeOptions for the cookie and the options. Each detail line is
 * tied to its source bytes through setMap, using two one-element position arrays that the methods
 * share and advance. Every label comes from the bundle loaded by setLocale, so setLocale must run
 * before any decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.dhcpbootpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.BoolByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.IPAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.MacAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SpacedAddressFormat;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class is extended from "Decode" class and this class is used to decode
 * the protocol DHCP
 *
 */


public class DhcpBootpDecode
  extends Decode
  implements DhcpBootpDefines
{

  /**
   * Fifteen field descriptions for the fixed header, built once by the constructor. Entries 11 and
   * 12 are resized on each detail decode, and entry 6 gets another element each time.
   */
  private DecodeEngineInfo[] headerInfo_;
  /**
   * Assigned only in setLocale, and every DHCP/BOOTP label lookup in this class goes through it.
   */
  private  ResourceBundle         dhcpbootpResource__;
  /**
   * Hardware address length byte of the last packet read, set in both summary and detail mode.
   */
  private int len;

  public DhcpBootpDecode()
  {
    // Each slot needs its own DecodeEngineInfo before fillHeader_ can add a field to it.
    headerInfo_ = new DecodeEngineInfo[15];
    for (int i = 0; i < 15; i++)
      headerInfo_[i] = new DecodeEngineInfo();
    fillHeader_();
  }

  private void checkDHCPFlags() {
    int mapstart=0,temp=0,offset=0,index=1,decodeType=0,nestLevel=0,FlagSize=2;
    HexFormat         f  = new HexFormat();
    DhcpBootpKeyInfo keyInfo = new DhcpBootpKeyInfo();

    // Appends a two-byte hex FLAGS element to header entry 6, naming its values through the DHCP
    // flag key and string tables; decodePacket calls this only for DHCP packets.
    headerInfo_[6].addElement(
    "FLAGS",FlagSize , f,
    new Mappings(keyInfo.dhcpFlagKey,keyInfo.dhcpFlagStr),
    false,0,true,0,0);
  }

  //--- All options are enclosed within this method

  public int decodeOptions(ByteArrayInputStream bis,OutputBuffer op,
                        				ResourceBundle res,ResourceBundle commonRes,
				        								Vector layerInfo,
				        								int[] bPos, int[] cPos)
  {
    int bytesDisPlayed_ =0,index=0,offset=0,multiple = 0,oneTime = 1,minOne =0,headerSize=0,decodeType=0;
    DecFormat         dec = new DecFormat();
    IPAddressFormat   ipf = new IPAddressFormat();
    CharFormat        ascii = new CharFormat();
    SpacedAddressFormat spc = new SpacedAddressFormat();
    HDumpFormat       hd = new HDumpFormat();
    BoolByteFormat    bbf = new BoolByteFormat();
    DhcpBootpKeyInfo keyInfo = new DhcpBootpKeyInfo();

    int result = 0;
    // If construction throws, de stays null, and the later processHeader call fails inside its own
    // try, leaving result unchanged.
    DecodeEngine de = null;
    try {
      de = new DecodeEngine();
    }catch(Exception e){}
    //--- Reads 4 bytes of cookie
    byte[] buffer = new byte[4];
    // The four cookie bytes are shown through the dotted address formatter.
    bis.read(buffer,0,4);
    StringBuffer hexCookie = new StringBuffer();
    Utility.appendTab(hexCookie,8);
    Utility.appendTab(hexCookie,8);
    hexCookie.append(dhcpbootpResource__.getString("COOKIE"));
    hexCookie.append(Utility.getIPAddress(buffer));
    op.decoded_buffer.addElement(hexCookie);
    // Maps the four cookie bytes to the characters of the line just added, and then both counters
    // move past them.
    op.setMap(bPos[0],bPos[0]+4-1,cPos[0],cPos[0]+hexCookie.length()-1);
    cPos[0] += hexCookie.length();
    bPos[0] += 4;

    int dhcpMessageType = 0;
    boolean dhcpDetected = false;

    int optionsLeft=0;
    // The counter drops by one per pass, not by the option's length, so it only caps the number of
    // codes read at the number of bytes left.
    optionsLeft = bis.available();
    while (optionsLeft-- > 0)
    {
      // Every code, including pad and end, gets its own line mapped to its single byte before the
      // pad and end checks run.
      int option = bis.read();
      StringBuffer sb = new StringBuffer();
      Utility.appendTab(sb,8);
      Utility.appendTab(sb,8);
      sb.append(dhcpbootpResource__.getString("CODE"));
      // getKeyString turns the numeric code into a bundle key, and the bundle then turns that key
      // into display text.
      String s = Utility.getKeyString(keyInfo.codeKey,keyInfo.codeStr,option);
      sb.append(dhcpbootpResource__.getString(s));
      op.decoded_buffer.addElement(sb);

      op.setMap(bPos[0],bPos[0]+1-1,cPos[0],cPos[0]+sb.length()-1);
      cPos[0] += sb.length();
      bPos[0]++;
      // End option: nothing is read after it, and result keeps the value from the previous option,
      // or 0 if no option was decoded.
      if (option == 0xff)
      {
        break;
      }
      // Pad has no length byte, so the next byte is read as a new code.
      if (option == 0x00)
      {
        continue;
      }

      //---LENGTH is printed
      int optLength = bis.read();
      sb = new StringBuffer();
      Utility.appendTab(sb,8);
      Utility.appendTab(sb,8);
      Utility.appendTab(sb,8);
      sb.append(dhcpbootpResource__.getString("LENGTH"));
      sb.append(optLength);
      op.decoded_buffer.addElement(sb);

      op.setMap(bPos[0],bPos[0]+1-1,cPos[0],cPos[0]+sb.length()-1);
      cPos[0] += sb.length();
      bPos[0] ++;

      DecodeEngineInfo[] subHeader;

      // Each case fills subHeader with field descriptions whose sizes add up to optLength; the
      // code lists only choose the formatter and the mapping tables.
      switch (option)
      {
				case 1: 	case 3: 	case 5: 	case 6: 	case 7:
				case 8: 	case 9: 	case 10: 	case 11: 	case 16:
				case 28: 	case 32: 	case 41: 	case 42: 	case 48:
				case 49: 	case 50: 	case 54: 	case 65: 	case 68:
				case 69: 	case 70: 	case 71: 	case 72: 	case 73:
				case 74: 	case 75: 	case 76: 	case 85: 	case 91:
				case 106:
					// Each whole 4-byte group gets an address entry: length 8 gives two addresses, 6
					// gives one and 2 leftover bytes dumped in hex, and under 4 gives no address.
					multiple = optLength/4;
					String meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
					headerSize = 4;
					Mappings map = null;
					boolean trailing = false;
					offset = 0;
					boolean lineFeed = true;
					minOne = 0;
					decodeType = 0;
					// One slot per whole address plus one for any remainder, so length 6 gives two
					// slots.
					subHeader = new DecodeEngineInfo[multiple + (optLength%4 > 0 ? 1 : 0)];
					for (int j=0;j<multiple;j++)
					{
		  			// Only the last address is written without a line feed, and only when no
		  			// remainder entry follows it.
		  			if (j == multiple-1 && optLength%4 == 0)
							lineFeed = false;
						subHeader[j] = new DecodeEngineInfo();
						//IP address fields
						subHeader[j].addElement(meaning,headerSize,ipf,map,trailing,offset,lineFeed,minOne,decodeType);
					}
					if (optLength%4 > 0)
					{
						subHeader[multiple] = new DecodeEngineInfo();
						subHeader[multiple].addElement("RESERVED",optLength%4,hd,null,false,0,false,0,decodeType);
					}
        	break;
				case 2:		case 38:	case 92:
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
					//--- non-mapped decimal fields
          subHeader[0].addElement(meaning,optLength,dec,
                                  null,false,0,false,0,decodeType);
          break;

				case 31:
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
					//--- ONE/ZERO fields
          subHeader[0].addElement(meaning,optLength,bbf,
                                  null,false,0,false,0,decodeType);
          break;

				case 30:  case 27: case 29: case 34:
				case 19:  case 36: case 39: case 20:
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
					//--- ZERO'S and ONES's
          subHeader[0].addElement(meaning,optLength,bbf,
                                  null,false,0,false,0,decodeType);
		  		break;

        case 18: 	case 86: 	case 56: 	case 87: 	case 40:
        case 62: 	case 66: 	case 77: 	case 17: 	case 44:
        case 88: 	case 12:   	case 64:	case 45: 	case 100:
        case 67: 	case 14:   	case 15:	case 79: 	case 80:
        case 95:
		//--- printable ascii fields
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
       		//--- non-mapped ascii fields
          subHeader[0].addElement(meaning,optLength,ascii,
	                          null,false,0,false,0,decodeType);
          break;

        case 52:
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
	   		//--- OVER LOADED FIELDS
          subHeader[0].addElement(meaning,optLength,dec,
    				      new Mappings(keyInfo.overLoadKey,keyInfo.overLoadStr),
                              false,0,false,0,decodeType);
          break;

        case 53:
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
	  		//--- DHCP mesg type fields
          subHeader[0].addElement(meaning,optLength,dec,
  			      new Mappings(keyInfo.mesgTypeKey,keyInfo.mesgTypeStr),
                              false,0,false,0,decodeType);
          break;

        case 13: 	case 57: 	case 22: 	case 104:
        case 24:  	case 35: 	case 46:
		case 26:	case 37: 	case 59: 	case 93:

			case 58: 	case 103:  	case 23:	case 51:
                                            //--- short (decimal) fields
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
          subHeader[0].addElement(meaning,optLength,dec,
                                  null,false,0,false,0,decodeType);
          break;
        case 94: 	case 97: 	case 107: 	case 108: 	case 109:
        case 110: 	case 111: 	case 90: 	case 126: 	case 127:
        case 81: 	case 60: 	case 89: 	case 33: 	case 101:
        case 25: 	case 43: 	case 63: 	case 78: 	case 61:
        case 47: 	case 96: 	case 102:
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
       		//--- hex dump fields
          subHeader[0].addElement(meaning,optLength,hd,
		                          null,false,0,false,0,decodeType);
          break;

        case 84: 	case 82: 	case 105: 	case 83:
		//--- spaced address fields
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
          subHeader[0].addElement(meaning,optLength,spc,
                                  null,false,0,false,0,decodeType);
          break;

        // One single-byte entry per requested code, each named through the same code tables used
        // for the code lines, so length 3 gives three entries.
        case 55: //---- Parameter request list (list of codes)
          multiple = optLength;
					subHeader = new DecodeEngineInfo[multiple];
		      for (int j=0;j<multiple;j++) {
						if (j==multiple-1)
			  			lineFeed = false;
        		meaning = Utility.getKeyString(keyInfo.codeKey,keyInfo.meaningStr,option);
        		subHeader[j] = new DecodeEngineInfo();
        		//--- For decoding list of codes
        		subHeader[j].addElement(meaning,1,dec,
			  				      new Mappings(keyInfo.codeKey,keyInfo.codeStr),
                        false,0,true,0,decodeType);
					}
		  		break;

        // Unlisted codes are dumped in hex under the RESERVED label, so their optLength bytes are
        // still consumed.
        default:
          subHeader = new DecodeEngineInfo[1];
          subHeader[0] = new DecodeEngineInfo();
          subHeader[0].addElement("RESERVED",optLength,hd,
                                  null,false,0,false,0,decodeType);
      }
      // If processHeader throws, result keeps the value from the previous option.
      try {
			 	result=de.processHeader(subHeader,
                                bis,
                                bPos,
                                op,
                                cPos,
				                        res,
				                        commonRes,
				                        layerInfo,
				                        3,
				                        3);
    } catch(Exception e) {}
    // A zero result ends option decoding at once and becomes decodePacket's return value.
    if (result == 0) {
      return result ;
    }
    } // end while
    return result ;
  }


    /**
     * Reads one packet from bis, starting at the fixed header, and always inserts one OutputBuffer
     * into resultant. It returns 0 when the UDP length is too short, when the header decode
     * returns 0, or when the options return 0. Otherwise it returns 1 in summary mode or the
     * decodeOptions result in detail mode.
     */
    public int decodePacket(int packetSize,
                          ByteArrayInputStream bis,
                          Assembler resultant,
                          int decodemode_,
                          Vector layerOutput,
                          Vector layerInformation,
                          StringBuffer headerLine) throws Exception
  {
    // Here bPos counts display characters and cPos, declared in detail mode, counts packet bytes.
    // decodeOptions receives them swapped, so its own names match.
    int[] bPos = new int[1];
    int noOfBytesDisplayed_ = 0;
    int decoded =  1;
    OutputBuffer op = new OutputBuffer();
    op.decoded_length = 0;
    this.decodemode_ = decodemode_;
    int contribPort = 0;
    int serverPort = 0;
    int packetSizeLeft = 0;
    int dhcpLen  = 0;

    // isDhcp consumes bytes, so mark and reset return the stream to the header start;
    // ByteArrayInputStream ignores the mark's read limit.
    bis.mark(0);
    boolean dhcpMesg = isDhcp(bis);
    bis.reset();

    StringBuffer str = new StringBuffer();

    // mode 4: summary, mode 3: detail
    if (this.decodemode_ == 4) {
      if (dhcpMesg) {
        prot_summary_ = dhcpbootpResource__.getString("DHCP_SUMM");
      }
      else {
        prot_summary_ = dhcpbootpResource__.getString("BOOTP_SUMM");
      }
      setNewProtocolLine(str);
    }
    else if (this.decodemode_ == 3) {
      if (dhcpMesg) {
        prot_acronym_ = dhcpbootpResource__.getString("DHCP");
        prot_desc_ = dhcpbootpResource__.getString("DHCP_DESC");
      }
      else {
        prot_acronym_ = dhcpbootpResource__.getString("BOOTP");
        prot_desc_ = dhcpbootpResource__.getString("BOOTP_DESC");
      }
      setNewProtocolLine(str);
      op.decoded_buffer.addElement(str);
      // The protocol line is mapped to no packet bytes (0 to -1) and only advances the character
      // counter.
      op.setMap(0,-1,0,str.length()-1);
      bPos[0] += str.length();
    }

    // Without UDP length information, packetSizeLeft stays 0, so the packet takes the short path
    // below.
    int indexToUDPLayer = Utility.searchLayerInfo(layerInformation,LayerInformationTypes.UDP_LENGTH);

    if (indexToUDPLayer != -1) {
      LayerInformation temp = (LayerInformation) layerInformation.elementAt(indexToUDPLayer);
      packetSizeLeft = ((Integer) temp.content).intValue();
    }

    // the UDP length, its own 8 header bytes included, must cover the 236-byte fixed header and
    // the 4-byte cookie
    if (packetSizeLeft < 248) {
      if (this.decodemode_ == 4) {
           str.append(commonResource__.getString("LINK_SHORT_SUMM"));
        op.decoded_buffer.addElement(str);
      }
      else if (this.decodemode_ == 3) {
        op.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_PSLICED")));
        op.updatePrevious(contribPort-1);
      }
      op.decoded_length = 0;
      bis.mark(0);
      // A short packet still inserts its output buffer, with a decoded length of zero.
      resultant.insertOutputBuffer(op);
      return 0;
    }

    if (this.decodemode_ == 4)
    {

      str.append(dhcpbootpResource__.getString("OP_CODE_SUMM"));
      int opcode = bis.read();
      noOfBytesDisplayed_++;
      str.append(opcode);
      str.append(commonResource__.getString("LINK_LPARENT"));
      if (opcode == 1 )
      str.append(dhcpbootpResource__.getString("BOOT_REQUEST_SUMM"));
      else if (opcode == 2 )
      str.append(dhcpbootpResource__.getString("BOOT_REPLY_SUMM"));
      str.append(commonResource__.getString("LINK_RPARENT"));
      str.append(commonResource__.getString("LINK_SEMI_COLON"));

      // Skips the hardware type byte, so the next read puts the hardware address length into len.
      bis.skip(1);
      len  = bis.read();
      noOfBytesDisplayed_+=2;

      str.append(dhcpbootpResource__.getString("HOPS"));
      str.append(bis.read());
      str.append(commonResource__.getString("LINK_SEMI_COLON"));
      str.append(dhcpbootpResource__.getString("XMISSION_ID_SUMM"));

      byte[] buffer = new byte[4];
      bis.read(buffer,0,4);
      noOfBytesDisplayed_+=4;
      str.append(Utility.toLong(buffer));
      op.decoded_buffer.addElement(str);
      // The rest of the UDP payload is skipped, so summary mode shows no options. The extra 8
      // removes the UDP header counted in packetSizeLeft.
      int skipBy = packetSizeLeft - (noOfBytesDisplayed_+8);
      bis.skip(skipBy);
    }
    else if (this.decodemode_ == 3)
    {
        int ipProto=0;
      DecodeEngine de=null;
      try {
          de = new DecodeEngine();
      }catch(Exception e){}
      int[] cPos = new int[1];
      int previousLevel = 1;

      // header details
      try {
        // len is read here from the hardware address length byte of this packet. It is clamped to
        // 0..16 so entries 11 and 12 always add up to the 16-byte hardware address field: len 6
        // gives 6 address bytes and 10 skipped, len 20 gives 16 and 0.
        bis.mark(0);
        bis.skip(2);
        len = bis.read();
        bis.reset();
        int hwAddrLen = Math.max(0, Math.min(len, 16));
        headerInfo_[11].noOfBytes = hwAddrLen;  // Adjusting to read only the bytes in hw addr len field
        headerInfo_[12].noOfBytes = 16 - hwAddrLen;

        // Adds to entry 6 either a FLAGS element for DHCP or another UNUSED decimal element for
        // BOOTP, after the one fillHeader_ put there.
        if (dhcpMesg) checkDHCPFlags();
        else headerInfo_[6].addElement("UNUSED",2,new DecFormat(),null,false,0,true,0,0);

        // cPos is passed third and bPos fifth, the same slots decodeOptions uses for its bytes and
        // characters.
        int result=de.processHeader(headerInfo_,
                                        bis,
                                        cPos,
                                        op,
                                        bPos,
                                        dhcpbootpResource__,
                                        commonResource__,
                                        layerInformation,
                                        this.decodemode_,
                                        previousLevel);

        // On a failed header, the buffer is inserted with the bytes read so far as its length, and
        // the options are never decoded.
        if (result == 0) {
                  op.decoded_length = cPos[0];
                  resultant.insertOutputBuffer(op);
              bis.mark(0);
                  return result;
                }
      } catch(Exception exc){}

          // Heading for the options section, labelled options for DHCP and vendor extensions for
          // BOOTP; it maps no bytes and only moves the character counter.
          StringBuffer ts1 = new StringBuffer();
          Utility.appendTab(ts1,8);
    if ( dhcpMesg )
        ts1.append(dhcpbootpResource__.getString("OPTIONS"));
    else
        ts1.append(dhcpbootpResource__.getString("VEND_EXTN"));
          op.decoded_buffer.addElement(ts1);
          bPos[0] += ts1.length();

          // option displaying

          decoded = decodeOptions(bis,op,
                                    dhcpbootpResource__,commonResource__,
                                    layerInformation,
                                    cPos,bPos);
        // The byte counter after the options becomes the displayed byte count.
        noOfBytesDisplayed_ = cPos[0];
    }
    if (this.decodemode_ == 3)
    op.updatePrevious(noOfBytesDisplayed_-1);
    // In summary mode this is the count kept while reading the op code, hardware fields and
    // transaction id.
    op.decoded_length = noOfBytesDisplayed_;
    resultant.insertOutputBuffer(op);
    bis.mark(0);
    return decoded;
  }


//////////////////////////////////-----------------IN DETAIL MODE----------------------
  private void fillHeader_()
  {
    // The field sizes add up to the 236-byte fixed header: four one-byte fields, a 4-byte id, two
    // 2-byte fields, four 4-byte addresses, 16 hardware address bytes, a 64-byte server name and a
    // 128-byte file name.
    int bytesDispAlready = 0;
    int rightMostbyteDispAlready =0;
    int skipSize = 0;
    int fixed = 1;
    int variable = 0;
    DecFormat          df  = new DecFormat();
    IPAddressFormat    ipf = new IPAddressFormat();
    CharFormat         chf = new CharFormat();
    SpacedAddressFormat         spf = new SpacedAddressFormat();
    MacAddressFormat   macf = new MacAddressFormat();
    DhcpBootpKeyInfo keyInfo = new DhcpBootpKeyInfo();

    // Decimal op code named through the type key and string tables; the same layout is used for
    // the hardware type below.
    Mappings map = new Mappings(keyInfo.dhcpTypeKey,keyInfo.dhcpTypeStr);
    headerInfo_[0].addElement("OP_CODE",1,df,map,false,0,true,0,0);

    map = new Mappings(keyInfo.hwTypeKey,keyInfo.hwTypeStr);
    headerInfo_[1].addElement("HW_TYPE",1,df,map,false,0,true,0,0);

    headerInfo_[2].addElement("HW_ADDR_LEN",1,df,null,false,0,true,0,0);

    headerInfo_[3].addElement("HOPS",1,df,null,false,0,true,0,0);

    headerInfo_[4].addElement("XMISSION_ID",4,df,null,false,0,true,0,0);

    headerInfo_[5].addElement("SECONDS",2,df,null,false,0,true,0,0);

    headerInfo_[6].addElement("UNUSED",2,df,null,false,0,true,0,0);

    headerInfo_[7].addElement("CLIENT_ADDR",4,ipf,null,false,0,true,0,0);

    headerInfo_[8].addElement("YOUR_ADDR",4,ipf,null,false,0,true,0,0);

    headerInfo_[9].addElement("SERVER_ADDR",4,ipf,null,false,0,true,0,0);

    headerInfo_[10].addElement("GATEWAY_ADDR",4,ipf,null,false,0,true,0,0);

    // decodePacket replaces its 16-byte size, and entry 12's, on each packet based on the hardware
    // address length.
    headerInfo_[11].addElement("CLIENT_HW_ADDR",16,macf,null,false,0,false,0,0);

    // unnamed entry covering the rest of the 16-byte hardware address field
    headerInfo_[12].addElement(null,16,null,null,false,0,true,0,0);

    headerInfo_[13].addElement("SERVER_NAME",64,chf,null,false,0,true,0,0);

    headerInfo_[14].addElement("BOOT_FILE_NAME",128,chf,null,false,0,false,0,0);
  }

  /** Checks whether the options contain a DHCP message type option */

  public boolean isDhcp(ByteArrayInputStream bis)
  {
    // Advances bis past the fixed header and the cookie, then walks the options as code, length
    // and data; the caller must reset the stream afterwards.
    bis.skip(236);    // Skipping mandatory headers (including hardware specific hdr)
    bis.skip(4);      // Skipping cookie
    int tmplen = 0,optionsLeftLocal = 0;
    int option = 0;
    optionsLeftLocal = bis.available();
    while (optionsLeftLocal > 0)
    {
      option = bis.read();
      optionsLeftLocal--;
      // 0x35 is option 53, the DHCP message type; finding it anywhere before the end option marks
      // the packet as DHCP.
      if (option == 0x35)
        return true;
      if (option == 0xff)
        break;
      // Pad is a single byte with no length, so it costs only the one byte already counted.
      if (option == 0x00)
        continue;
      int optLength = bis.read();
      bis.skip(optLength);
      // The counter drops by the length byte plus the data, so the walk stops when the bytes run
      // out even if there is no end option.
      optionsLeftLocal -= optLength+1;
    }
    return false;
  }

  /** This leads to function call to set the locale */
  public void setLocale(Locale locale_)
  {
    // The bundle is reloaded only when the new locale differs from present_locale_.
    if (!locale_.equals(present_locale_)) {
      super.setCommonLocale(locale_);
      // getBundle falls back through parent locales and throws MissingResourceException if no
      // bundle with this base name is found.
      dhcpbootpResource__ = ResourceBundle.getBundle("dhcpbootpRFile",locale_);

    } // end if
  } // end setLocale method
}
