/*
 * Decodes an SLP packet into display lines for a trace view and returns the SLP function number,
 * or 0 when decoding stops. The constructor loads a serialized Vector of MsgObjMap entries, each
 * holding a function number, a name, a class name and a cached decoder. From these it builds a
 * Mappings of numbers to names. decodePacket writes a protocol line, runs the header decoder
 * (summary in mode 4, full otherwise) to get the function number, and maps that number to a table
 * index. The MsgDecode subclass at that index decodes the body, and the filled OutputBuffer goes
 * to the Assembler. slpResource__ is only assigned in setLocale, so decodePacket depends on
 * setLocale having run first.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class SlpDecode extends Decode implements SlpDefinesIfc {

  /**
   * Static and only ever cleared. Once any constructor finds a gap in its table, every instance
   * switches from direct indexing to binary search.
   */
  static private boolean inSequence_ = true;
  private static ResourceBundle slpResource__;
  private Vector msgObjArr; // Vector of MsgObjMap objects
  Mappings functionMap;

  // constructor
  public SlpDecode() throws IOException,ClassNotFoundException {
    InputStream serStream = getClass().getResourceAsStream("SlpFunctions.ser");
    ObjectInputStream objStream = new ObjectInputStream(serStream);
    msgObjArr = (Vector)objStream.readObject(); //since msgObjArr is Vector of MsgObjMap objects
    objStream.close();
    // See whether Function numbers are in perfect sequence

    for ( int i = 0; i < msgObjArr.size() - 1; i++) {

      // A step above 1 is a gap, so element i no longer holds function i+1; for numbers 1,2,4 the
      // loop stops at the step from 2 to 4.
      if (((MsgObjMap)msgObjArr.elementAt(i+1)).funcnum - ((MsgObjMap)msgObjArr.elementAt(i)).funcnum > 1) {
        inSequence_ = false;
        break;
      }
    }
    int arrSize = msgObjArr.size();

    long funcno[] = new long[arrSize];
    // Holds one more name than there are numbers; the extra last name is the unknown-function key
    // passed to Mappings.
    String funcname[] = new String[arrSize+1];

    for( int i =0; i < arrSize ; i++) {
      funcno[i] = ((MsgObjMap)msgObjArr.elementAt(i)).funcnum;
      funcname[i] = ((MsgObjMap)msgObjArr.elementAt(i)).functionName;
    }
    funcname[arrSize] = "SLP_UNKNOWN_FUNCTION_STR";

    functionMap = new Mappings(funcno,funcname);

  }

    public int decodePacket(int packet_num, ByteArrayInputStream pkt,
                            Assembler assemb, int decodemode_,

                            Vector headers, Vector layers, StringBuffer trd_line)  throws Exception {

      // Remaining stream bytes minus trailing padding; zero or less ends the decode with no
      // output.
      int size = SlpUtil.sizeOfPkt( pkt, layers);

      if (size <= 0) {
        return 0;
      }

      int decode_status = 0;

      // Marks the header start, so SlpHdrInfo.getInfo can reset back here after peeking at the
      // fixed header.
      pkt.mark(0);

      this.decodemode_ = decodemode_;

      OutputBuffer buf = new OutputBuffer();
      buf.decoded_length = 0;

      int[] curr_offset = new int[1];


        int start_offset[] = new int[1];

        // Mode 4 is the summary view and needs only a summary label; every other mode sets an
        // acronym and a description.
        if (this.decodemode_ == 4) {
          prot_summary_ = slpResource__.getString("SLP_SUMMSLP");
        } else {
          prot_acronym_ = slpResource__.getString("SLP_SLP");
          prot_desc_ = slpResource__.getString("SLP_SLPDESC");
        }

        StringBuffer proto_line = new StringBuffer();
        setNewProtocolLine(proto_line);
        buf.decoded_buffer.addElement(proto_line);


        start_offset[0] = proto_line.length();

        if (this.decodemode_ == 3)
          buf.setMap(0, -1, 0, start_offset[0] -1);


        // Fewer than 12 bytes cannot hold the fixed header, so the bytes go to the sliced-packet
        // display and 0 is returned.
        if ( size < SLP_HLEN_MIN) {

            this.processSlicedPacket(buf,assemb,curr_offset, start_offset, size);
            return decode_status;

        } else if(this.decodemode_ == 4) {


          SlpDecodeSumm slpd = new SlpDecodeSumm();
          // Both header decoders consume the 12-byte header and return the function number, or -1
          // when the version is not 1.
          decode_status = slpd.decode(pkt, curr_offset, buf, start_offset,
                                      commonResource__,slpResource__, headers, layers, functionMap );
        } else {
          //There is something here to be decoded
          SlpDecodeFull slpd = new SlpDecodeFull();

          decode_status = slpd.decode(pkt, curr_offset,buf , start_offset ,
                    commonResource__,  slpResource__, headers , layers, functionMap );
        }




        int index;

        if (decode_status > 0) { //i.e. successful decode so far

          // Direct indexing maps function n to element n-1, so function 3 reads element 2 and any
          // number above the table size has no entry.
          if (inSequence_ == true) {

            if (decode_status > msgObjArr.size() ) {

              index = -1;
            } else {

              index = decode_status - 1;
            }
          }
          else {

            //okay, msgObjArr is not in sequence

            index = indexSearch(decode_status);
          }

          // A function number with no table entry ends the decode, keeping only the header output.
          if (index < 0) {

            if (decodemode_  == 3)
              buf.updatePrevious(size-1);

            assemb.insertOutputBuffer(buf);

            return 0;
          }
          // Msg objects array

          MsgObjMap mapobj = retObject( index);

          // The decoder instance is created on first use and then reused for later packets with
          // the same function.
          MsgDecode pktdecode = (MsgDecode)mapobj.reference;


          // The body decoder continues from curr_offset, and its result becomes this packet's
          // status.
          decode_status =pktdecode.decode ( decodemode_,
                    pkt, curr_offset,buf , start_offset ,
                                          commonResource__,  slpResource__, layers, headers );

        }

        else {

          StringBuffer trd_buf;

          // Status 0 or below lands here; a function byte of 0x80 or more sign-extends to a
          // negative number and also ends up here.
          if (decodemode_  == 3) {

            trd_buf = new StringBuffer();

            buf.decoded_buffer.addElement(trd_buf);
          }
          else {
            trd_buf = (StringBuffer)buf.decoded_buffer.lastElement();
          }

          trd_buf.append(slpResource__.getString("SLP_INVALID_PKT"));
          if (decodemode_  == 3)
            buf.setMap(0,size - 1, start_offset[0], start_offset[0] + trd_buf.length()-1);
          decode_status = 0;
        }

        // In full mode the buffer records how far the output reaches: the whole packet on failure,
        // or up to the last consumed byte on success.
        if (decodemode_  == 3) {
          if (decode_status == 0) {
            buf.updatePrevious(size-1);
          }
          else {

            buf.updatePrevious(curr_offset[0]-1);
          }
        }


      assemb.insertOutputBuffer(buf);
      return decode_status;
    }



  /**
   * Binary search over funcnum, which needs the table sorted ascending; for numbers 1,2,3,5 and
   * entry 5, mid moves 1 then 2 then 3, and returns 3.
   */
  private int indexSearch( int entry) {

    int min=0, max=msgObjArr.size() - 1;
    int mid;


    while(max>=min) {

      mid=(min+max)/2;

      if(entry < ((MsgObjMap)msgObjArr.elementAt(mid)).funcnum) {

        max=mid-1;

      }
      else if(entry > ((MsgObjMap)msgObjArr.elementAt(mid)).funcnum) {

        min=mid+1;
      }
      else {

        return mid;
      }
    }

    return -1;
  }

  /**
   * Instantiates the class named in str by reflection the first time and caches it in reference,
   * so each table entry builds its decoder at most once.
   */
  private MsgObjMap retObject( int index )
    throws ClassNotFoundException, IllegalAccessException, InstantiationException {

    MsgObjMap mapobj = (MsgObjMap)msgObjArr.elementAt(index);


    if (( mapobj.reference) == null) {


      mapobj.reference = Class.forName(mapobj.str).newInstance();
    }

    return mapobj;
  }



  /**
   * Skips reloading when the locale equals present_locale_; otherwise it reloads the common
   * resources and the slpRFile bundle.
   */
  public void setLocale ( Locale locale )
            throws MissingResourceException {

    if ( locale.equals(present_locale_ ))
         return;

        super.setCommonLocale( locale );
    slpResource__ = ResourceBundle.getBundle("slpRFile", locale);

  }

}
