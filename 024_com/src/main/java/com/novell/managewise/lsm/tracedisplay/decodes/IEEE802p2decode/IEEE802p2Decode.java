/*
 * Decodes an IEEE 802.2 header at the stream's current position: the DSAP and SSAP bytes, a one-
 * or two-byte control field, then a three-byte XID information field or a five-byte SNAP header
 * when one applies. Decode mode 4 appends a one-line summary to the protocol heading line. Mode 3
 * adds labelled detail lines and, through setMap, ties byte offsets within this layer to the
 * character range of their text. byteNumber carries the running character count across all lines,
 * and decoded_length counts the bytes consumed. The result reaches the Assembler in an
 * OutputBuffer, and setLocale must load the static bundles before decodePacket runs.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.IEEE802p2decode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.etherdecode.EtherKeyInfo;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class IEEE802p2Decode extends Decode {

    /**
     * Static and shared by every instance; it is null until setLocale loads it, and decodePacket
     * calls getString on it at once.
     */
    private static ResourceBundle IEEE802p2Resource__;
    /**
     * Used only to name the EtherType carried in a SNAP header.
     */
    private static ResourceBundle etherResource__;


    /**
     * Returns 0 when no bytes remain past the padding or a field is cut short. Returns 1 after a
     * full decode, or when a TEST or XID payload is left after the control byte. Every path except
     * the empty one hands output to the assembler.
     */
    public int decodePacket(int packet_number, ByteArrayInputStream pkt_stream,
                             Assembler assembler, int decodemode_, Vector addr_attrib, Vector layerlevel, StringBuffer pktHeader) throws Exception {
        // This PHASE entry is added before the padding scan, which reads only PADDING entries, so
        // it does not change the offset found.
        LayerInformation layerDetails = new LayerInformation();
        layerDetails.type = LayerInformationTypes.PHASE;
        layerDetails.content = new Integer(2);
        layerlevel.addElement(layerDetails);
        this.decodemode_ = decodemode_;
        int group = 0;
        int comm_response = IEEE802p2Defines.COMMAND;
        IEEE802p2FrameStructure frame = new IEEE802p2FrameStructure();
        byte cntrl_byte;
        OutputBuffer output = new OutputBuffer();
        StringBuffer buffer = new StringBuffer();
        prot_summary_ = IEEE802p2Resource__.getString("IEEE802p2_SUMM");
        prot_acronym_ = IEEE802p2Resource__.getString("IEEE802p2");
        prot_desc_ = IEEE802p2Resource__.getString("IEEE802p2_DESC");
        setNewProtocolLine(buffer);
        output.decoded_buffer.addElement(buffer);
        // decode mode 4 builds the summary line, decode mode 3 the detail lines
        if (this.decodemode_ == 3) {
            // The heading line is mapped to the empty byte range 0 to -1, so it covers no packet
            // bytes.
            output.setMap(0, -1, 0, buffer.length()-1);
        }


        // Character position where the next text segment starts, counted across every line in
        // decoded_buffer from the start of the heading.
        int byteNumber = buffer.length();
        output.decoded_length=0;
        int offset=0;
        int size = layerlevel.size();
        // When several PADDING entries exist, the last one's count wins. The count is only
        // subtracted from available and never skipped, so it trims the bytes this layer treats as
        // its own.
        for (int index = 0; index < size; index++) {
           if(((LayerInformation) layerlevel.elementAt(index)).type == LayerInformationTypes.PADDING ){
            offset = ((Integer)((LayerInformation) layerlevel.elementAt(index)).content).intValue();
           }
        }
        int available=pkt_stream.available()-offset;
        // With nothing to decode, return before anything reaches the assembler.
        if(available == 0){
            return 0 ;
        }

        // stays set when the frame is too short to hold both SAPs
        boolean slpResult = true;
        int sapsize = 0;
        // The SAPs are read only when both are present. mark(0) then records the position just
        // after them, and the short two-byte-control path later resets to it; ByteArrayInputStream
        // ignores the read limit.
        if(available >= 2)
        {
            frame.dsap = (byte) pkt_stream.read();
            frame.ssap = (byte) pkt_stream.read();
            pkt_stream.mark(0);
            sapsize = 2;
            slpResult = false;
        }


        // The global DSAP 0xFF keeps its low bit. Any other DSAP with the low bit set is flagged
        // as a group address and the bit is cleared, so 0xAB is looked up as 0xAA. If the SAPs
        // were not read, both stay 0 and neither bit test fires.
        if (frame.dsap != IEEE802p2Defines.SAP_GLOBAL)
            if ((frame.dsap & IEEE802p2Defines.GROUP_BIT) == IEEE802p2Defines.GROUP_BIT) {
                group = IEEE802p2Defines.GROUP_BIT;
                frame.dsap ^= IEEE802p2Defines.GROUP_BIT;
            }

        // A set SSAP low bit marks a response: comm_response becomes U_RESPONSE (0x10) and the bit
        // is cleared, so 0xE1 is named as 0xE0.
        if ((frame.ssap & IEEE802p2Defines.RESPONSE_BIT) == IEEE802p2Defines.RESPONSE_BIT) {
            comm_response = IEEE802p2Defines.U_RESPONSE;
            frame.ssap ^= IEEE802p2Defines.RESPONSE_BIT;
        }

        String keyname;



        int result=0;


        if (decodemode_ == 4) {
              // With fewer than two bytes, the summary gets only the short-frame text and 0 is
              // returned.
              if (slpResult) {
                  buffer.append(Decode.commonResource__.getString("LINK_SHORT_SUMM"));
                  assembler.insertOutputBuffer(output);
                  return result;
              }

              // Each SAP prints its SapKeyInfo resource name when the table has one, and otherwise
              // its hex value.
              buffer.append(IEEE802p2Resource__.getString("LINK_802SAP_SUMM"));

              keyname = Utility.getKeyString(SapKeyInfo.value__,
                                                      SapKeyInfo.key_string__,
                                                      frame.ssap);

              if (keyname != null) {
                 buffer.append(IEEE802p2Resource__.getString(keyname));
              }
              else {
                 buffer.append(Utility.getHexInteger(Utility.toInt(frame.ssap)));
              }
              buffer.append(IEEE802p2Resource__.getString("LINK_ARROW_SUMM"));

              // The global DSAP is tested first because its low bit was left set, so it never
              // reaches the group prefix or the table lookup.
              if (frame.dsap == IEEE802p2Defines.SAP_GLOBAL) {
                  buffer.append(IEEE802p2Resource__.getString("LINK_DSAP_GLOBAL"));
               }
              else {
                 if (group == IEEE802p2Defines.GROUP_BIT) {
                       buffer.append(IEEE802p2Resource__.getString("LINK_DSAP_GROUP"));
                 }
                 keyname = Utility.getKeyString(SapKeyInfo.value__,
                                                      SapKeyInfo.key_string__,
                                                      frame.dsap);
                 if (keyname != null) {
                     buffer.append(IEEE802p2Resource__.getString(keyname));
                  }
                 else {
                     buffer.append(Utility.getHexInteger(Utility.toInt(frame.dsap)));
                  }
              }

        }

        else if (decodemode_ == 3) {
               StringBuffer str_buff;
               int start;
               int end;

                 if (slpResult) {
                     // With fewer than two bytes in detail mode, the whole remainder becomes one
                     // sliced line mapped to bytes 0 through available-1.
                     output.updatePrevious(available-1);
                     str_buff = new StringBuffer();
                     Utility.appendTab(str_buff, 8);
                     str_buff.append(Decode.commonResource__.getString("LINK_PSLICED"));
                     output.decoded_buffer.addElement(str_buff);
                     output.setMap(0, available-1, byteNumber, byteNumber+str_buff.length()-1);
                     assembler.insertOutputBuffer(output);
                     return result;
                 }

                 // SSAP and DSAP share one line. The SSAP segment maps to byte 1 and the DSAP
                 // segment after it maps to byte 0, so the offsets follow the frame even though
                 // the text shows the SSAP first.
                 str_buff = new StringBuffer();
                 output.decoded_buffer.addElement(str_buff);
                 Utility.appendTab(str_buff, 8);
                 str_buff.append(IEEE802p2Resource__.getString("LINK_SSAP"));

                 keyname = Utility.getKeyString(SapKeyInfo.value__,
                                                      SapKeyInfo.key_string__,
                                                      frame.ssap);
                 if (keyname != null) {
                     str_buff.append(IEEE802p2Resource__.getString(keyname));
                  }
                 else {
                      str_buff.append(Utility.getHexInteger(Utility.toInt(frame.ssap)));
                 }
                 // end is one past the segment, hence end-1. The DSAP segment starts at this end,
                 // so the tab before it falls in the DSAP range.
                 start = byteNumber;
                 end = start+str_buff.length();
                 output.setMap(1, 1, start, end-1);

                 // DISPLAY DSAP
                 Utility.appendTab(str_buff, 8);
                 str_buff.append(IEEE802p2Resource__.getString("LINK_DSAP"));

                 if (frame.dsap == IEEE802p2Defines.SAP_GLOBAL) {
                   str_buff.append(IEEE802p2Resource__.getString("LINK_DSAP_GLOBAL"));
                 }
                 else {
                    if (group == IEEE802p2Defines.GROUP_BIT) {
                      str_buff.append(IEEE802p2Resource__.getString("LINK_DSAP_GROUP"));
                    }
                    keyname = Utility.getKeyString(SapKeyInfo.value__,
                                                   SapKeyInfo.key_string__,
                                                   frame.dsap);
                    if (keyname != null) {
                       str_buff.append(IEEE802p2Resource__.getString(keyname));
                    }
                    else {
                       str_buff.append(Utility.getHexInteger(Utility.toInt(frame.dsap)));
                    }
                 }
                 start = end;
                 end = byteNumber+str_buff.length();
                 byteNumber = end;
                 output.setMap(0, 0, start, end-1);
          }

      // decoded_length starts at the two SAP bytes and grows as later fields are consumed. Its
      // final value sets the last byte index passed to updatePrevious.
      output.decoded_length = sapsize;

      // With no control byte, the summary gets the semi-short text and detail mode adds a sliced
      // line. Then 0 is returned with the stream just past the SAPs.
      if (available < sapsize + IEEE802p2Defines.MIN_CNTRL_SIZE) {
         if (decodemode_ == 4) {
            buffer.append(IEEE802p2Resource__.getString("LINK_SEMIPS_SUMM"));
         }
         else if(decodemode_ == 3){
             output.updatePrevious(sapsize-1);
             buffer= new StringBuffer();
             Utility.appendTab(buffer, 8);
             buffer.append(Decode.commonResource__.getString("LINK_PSLICED"));
             output.decoded_buffer.addElement(buffer);
         }
         assembler.insertOutputBuffer(output);
         return result;
      }

      // The two low bits of this byte choose the format: 11 is unnumbered with a one-byte field,
      // 01 is supervisory, and 00 or 10 is information. Supervisory and information frames use two
      // control bytes.
      cntrl_byte = (byte) pkt_stream.read();

      StringBuffer str_buff = null;

      // The control-field line is added now and filled by whichever format branch follows. In
      // summary mode str_buff stays null and is never touched.
      if (decodemode_ == 3) {
        str_buff = new StringBuffer();
        output.decoded_buffer.addElement(str_buff);
      }

      // handle unnumbered formats
      if ((cntrl_byte & IEEE802p2Defines.FRMTYP) == IEEE802p2Defines.UID) {

         frame.cntrl = new byte[1];
         frame.cntrl[0] = cntrl_byte;

         if (decodemode_ == 3) {
             Utility.appendTab(str_buff, 8);
	     str_buff.append(IEEE802p2Resource__.getString("LINK_UNNUM"));

	     // comm_response is always COMMAND or U_RESPONSE, the two values in LinkTypes, so this key
	     // is never null.
	     keyname = Utility.getKeyString(LinkTypes.value__,
                                            LinkTypes.key_string__,
                                            comm_response);

             str_buff.append(IEEE802p2Resource__.getString(keyname));

	     // The function is looked up with the UPF and UID bits cleared, so 0xF3 matches TEST with
	     // the poll/final bit set. A function that has no entry prints the whole control byte in
	     // hex.
	     keyname = Utility.getKeyString(UnnumTypes.value__,
                                            UnnumTypes.key_string__,
                                            (frame.cntrl[0] &
                                            ~(IEEE802p2Defines.UPF |
                                              IEEE802p2Defines.UID)));
	     if(keyname != null)
             str_buff.append(IEEE802p2Resource__.getString(keyname));
	     else
             str_buff.append(Utility.getHexInteger(Utility.toInt(frame.cntrl[0])));

	     // control & UPF is always 0 or 0x10, both listed in LinkPfInfo, giving the poll key for 0
	     // and the final key for 0x10.
	     keyname = Utility.getKeyString(LinkPfInfo.value__,
                                            LinkPfInfo.key_string__,
                                            frame.cntrl[0] &
                                                        IEEE802p2Defines.UPF);
	     str_buff.append(IEEE802p2Resource__.getString(keyname));
           int start = byteNumber;
           int end = start+str_buff.length();
           output.setMap(2, 2, start, end-1);
           byteNumber = end;
         }

         /*
          * TEST frames, and XID frames to or from SAPs 04, 08 or 0C,
          * that carry more data end the LLC decode here
          */
         output.decoded_length++;
         // Re-mark after the control byte, so the stream position agrees with decoded_length,
         // which is now 3.
         pkt_stream.mark(0);
         // A TEST frame with bytes after the control byte returns 1 here, as does such an XID
         // frame to or from SAP 0x04, 0x08 or 0x0C. SAPs are compared after bit clearing, so SSAP
         // 0x05 counts. The payload of these frames is never decoded by the XID step below.
         if(available > output.decoded_length &&
             (((frame.cntrl[0] & ~(IEEE802p2Defines.UPF | IEEE802p2Defines.UID)) == IEEE802p2Defines.TEST) ||
                 (((frame.cntrl[0] & ~(IEEE802p2Defines.UPF | IEEE802p2Defines.UID)) == IEEE802p2Defines.XID) &&
                    (frame.dsap==IEEE802p2Defines.SAP_SNAPATH|| frame.ssap==IEEE802p2Defines.SAP_SNAPATH ||
                     frame.dsap==IEEE802p2Defines.SAP_SNAPATH2|| frame.ssap==IEEE802p2Defines.SAP_SNAPATH2 ||
                     frame.dsap==IEEE802p2Defines.SAP_SNAPATH3|| frame.ssap==IEEE802p2Defines.SAP_SNAPATH3 )) )){
             if(decodemode_ == 3){
                 output.updatePrevious(output.decoded_length-1);
             }

             assembler.insertOutputBuffer(output);
             return 1;
         }
      }


      // handle num format
      else {
         // check for proper packet length
         if (available < sapsize + IEEE802p2Defines.TYPE2)  {
            // Supervisory and information frames need a second control byte. Without it, the
            // stream is reset to the mark after the SAPs, undoing the control-byte read, and 0 is
            // returned.
            if (decodemode_ == 4) {
                buffer.append(IEEE802p2Resource__.getString("LINK_SEMIPS_SUMM"));
            }
            else if(decodemode_ == 3){
                  // The sliced text goes onto the control line already added and maps to byte 2,
                  // the first control byte.
                  output.updatePrevious((sapsize+1)-1);
                  Utility.appendTab(str_buff, 8);
                  str_buff.append(Decode.commonResource__.getString("LINK_PSLICED"));
                  int start = byteNumber;
                  int end = start+str_buff.length();
                  output.setMap(2, 2, start, end-1);
             }
            pkt_stream.reset();
            assembler.insertOutputBuffer(output);
            return result;
         }


         // handle supervisory format
         if ((cntrl_byte & IEEE802p2Defines.FRMTYP) == IEEE802p2Defines.TYPE1) {

             if (decodemode_ == 4) {
                 // Summary mode only steps over the second control byte; the supervisory text is
                 // built in detail mode alone.
                 pkt_stream.skip(IEEE802p2Defines.TYPE2 - 1);
             }
             else if(decodemode_ == 3) {
	        int start;
		    int end;
	        frame.cntrl = new byte[2];
                frame.cntrl[0] = cntrl_byte;
	        // Reads the second control byte into cntrl[1]: TYPE1 (1) is the array offset and TYPE2
	        // - 1 (1) is the length.
	        pkt_stream.read(frame.cntrl, IEEE802p2Defines.TYPE1,
	                                     IEEE802p2Defines.TYPE2 - 1);

	        Utility.appendTab(str_buff, 8);
 	        str_buff.append(IEEE802p2Resource__.getString("LINK_SUPER"));

	        keyname = Utility.getKeyString(LinkTypes.value__,
                                               LinkTypes.key_string__,
                                               comm_response);
	        str_buff.append(IEEE802p2Resource__.getString(keyname));

		// Only bits 0x0C of the first byte choose the supervisory function. A value that SupTypes
		// lacks prints the invalid-function text.
		keyname = Utility.getKeyString(SupTypes.value__,
                                               SupTypes.key_string__,
                                               (frame.cntrl[0] &
                                                        IEEE802p2Defines.SID_MASK));

		  if(keyname != null)
                      str_buff.append(IEEE802p2Resource__.getString(keyname));
		  else
                      str_buff.append(IEEE802p2Resource__.getString("LINK_INVALIDFUNC"));
                   start = byteNumber;
		   end = start+str_buff.length();
                   output.setMap(2, 2, start, end-1);

    	          // The poll/final bit is the low bit of the second byte. Masked to 0 or 1, it
    	          // always matches PollInfo: 0 gives the poll key and 1 gives the final key.
    	          keyname = Utility.getKeyString(PollInfo.value__,
                                               PollInfo.key_string__,
                                               frame.cntrl[1] &
                                                        IEEE802p2Defines.SID_POLL);

	           str_buff.append(IEEE802p2Resource__.getString(keyname));

	           StringBuffer str_buff2 = new StringBuffer();
                   output.decoded_buffer.addElement(str_buff2);
	           Utility.appendTab(str_buff2, 8);
	           str_buff2.append(IEEE802p2Resource__.getString("LINK_SEQNUMNL"));
	           // The receive sequence number is the second byte shifted right one bit, which drops
	           // poll/final; for example, 0x0B gives 5.
	           str_buff2.append(Utility.toInt(frame.cntrl[1]) >>> 1);
                   start = end;
                   // Byte 3 covers the poll/final text plus the whole sequence-number line,
                   // because end adds both buffers' lengths.
                   end = byteNumber+str_buff.length()+str_buff2.length();
                   output.setMap(3, 3, start, end-1);
                   byteNumber = end;

               }
         }
        else { // information format

         	  if (decodemode_ == 4) {
                pkt_stream.skip(IEEE802p2Defines.TYPE2 - 1);
              }
            else if(decodemode_ == 3) {
            	    int start;
            		int end;
	            frame.cntrl = new byte[2];
                frame.cntrl[0] = cntrl_byte;

	            // cntrl[1] is filled as in the supervisory branch, and the stream is re-marked
	            // past both control bytes.
	            pkt_stream.read(frame.cntrl, IEEE802p2Defines.TYPE1,
                                         IEEE802p2Defines.TYPE2 - 1);
                pkt_stream.mark(0);
                  	Utility.appendTab(str_buff, 8);
         	        str_buff.append(IEEE802p2Resource__.getString("LINK_INFO"));

         	        keyname = Utility.getKeyString(LinkTypes.value__,
                                                   LinkTypes.key_string__,
                                                   comm_response);
	                str_buff.append(IEEE802p2Resource__.getString(keyname));

         		Utility.appendTab(str_buff, 8);

                start = byteNumber;
                end = start+str_buff.length();
                output.setMap(2, 2, start, end-1);


		   keyname = Utility.getKeyString(PollInfo.value__,
                                               PollInfo.key_string__,
                                               frame.cntrl[1] &
                                                        IEEE802p2Defines.SID_POLL);


	           str_buff.append(IEEE802p2Resource__.getString(keyname));

               start = end;
               end = byteNumber+str_buff.length();
               output.setMap(3, 3, start, end-1);
                byteNumber = end;

               str_buff = new StringBuffer();
              output.decoded_buffer.addElement(str_buff);
	             Utility.appendTab(str_buff, 8);
    	         str_buff.append(IEEE802p2Resource__.getString("LINK_SENDSEQNL"));

	             // The send sequence number is the first control byte shifted right one bit, so
	             // 0x0A gives 5. The receive number on the next line comes from the second byte
	             // the same way, so 0x05 gives 2 with poll/final set.
	             str_buff.append(Utility.toInt(frame.cntrl[0]) >>> 1);
                start = byteNumber;
                end = start+str_buff.length();
                output.setMap(2, 2, start, end-1);
                byteNumber = end;

	             str_buff = new StringBuffer();
                    output.decoded_buffer.addElement(str_buff);
    	    		 Utility.appendTab(str_buff, 8);
    	         str_buff.append(IEEE802p2Resource__.getString("LINK_RCVSEQNL"));

	             str_buff.append(Utility.toInt(frame.cntrl[1]) >>> 1);
                start = byteNumber;
                end = start+str_buff.length();
                output.setMap(3, 3, start, end-1);
                byteNumber = end;
            }
          // In both modes the stream is re-marked past the second control byte and decoded_length
          // grows by two, to 4.
          pkt_stream.mark(0);
          output.decoded_length+=IEEE802p2Defines.TYPE2;
        }
      }

      // check for XID
      if(( (cntrl_byte & IEEE802p2Defines.FRMTYP)== IEEE802p2Defines.FRMTYP) &&
		( (frame.cntrl[0] & ~(IEEE802p2Defines.UID | IEEE802p2Defines.UPF)) == IEEE802p2Defines.XID)) {


              // XID frames get here only if not handed off above. The format test short-circuits,
              // so frame.cntrl is read only after the unnumbered branch has set it. Three
              // information bytes must follow; if they do not, any bytes present are mapped to the
              // sliced line.
              if (available < output.decoded_length + IEEE802p2Defines.XID_INFO_SIZE) {

                   if(decodemode_ == 4){
                      buffer.append(IEEE802p2Resource__.getString("LINK_SEMIPS_SUMM"));
                    }else if(decodemode_ == 3){
                    output.updatePrevious(available-1);
                    str_buff = new StringBuffer();
                    Utility.appendTab(str_buff, 8);
                    str_buff.append(Decode.commonResource__.getString("LINK_PSLICED"));
                    output.decoded_buffer.addElement(str_buff);
                    if(available > output.decoded_length){
                        int end = byteNumber+(str_buff.length()-1);
                        output.setMap(output.decoded_length,available-1, byteNumber,end);
                    }
                   }
                    assembler.insertOutputBuffer(output);
                  return result;
              }


              // display format
              if (decodemode_ == 4) {
                  pkt_stream.skip(IEEE802p2Defines.XID_INFO_SIZE);
              }
              else if (decodemode_ == 3) {
      	          XidStructure xidFormat = new XidStructure();
                  xidFormat.xid_format = (byte) pkt_stream.read();
                  xidFormat.xid_byte2 = (byte) pkt_stream.read();
                  xidFormat.xid_byte3 = (byte) pkt_stream.read();
                  StringBuffer str_buff2 = new StringBuffer();
    		      output.decoded_buffer.addElement(str_buff2);
				  Utility.appendTab(str_buff2, 8);

                  // A first byte equal to IEEETYPE (0x81) gets the basic-format text; any other
                  // value is printed in hex.
                  if (xidFormat.xid_format == IEEE802p2Defines.IEEETYPE) {
                  	 str_buff2.append(IEEE802p2Resource__.getString("LINK_IEEEBASICNL"));
                  }
                  else {
                  	 str_buff2.append(IEEE802p2Resource__.getString("LINK_FORMATNL"));

                     str_buff2.append(Utility.getHexInteger(Utility.toInt(xidFormat.xid_format)));                  }

		          int start = byteNumber;
		          int end = start+str_buff2.length();
                   output.setMap(3, 3, start, end-1);
                   byteNumber = end;

              // display L type & Window
              	 str_buff2 = new StringBuffer();
				  output.decoded_buffer.addElement(str_buff2);
				 Utility.appendTab(str_buff2, 8);

				 str_buff2.append(IEEE802p2Resource__.getString("LINK_SUPPTYPES"));
                 // Only the low five bits (XID_TYPE_MASK) of the second byte are shown. A type
                 // name is appended only when the lookup on their low two bits finds one.
                 str_buff2.append(Utility.getHexInteger(xidFormat.xid_byte2 &
                		     					 IEEE802p2Defines.XID_TYPE_MASK));
                 str_buff2.append(" ");

                 keyname = Utility.getKeyString(LinkTypes.value__,
                                                LinkTypes.key_string__,
		                                (xidFormat.xid_byte2 &
                                                 IEEE802p2Defines.XID_TYPE_MASK)
						&IEEE802p2Defines.FRMTYP);

                 if(keyname != null)
			 str_buff2.append(IEEE802p2Resource__.getString(keyname));

                 start = byteNumber;
                 end = start+str_buff2.length();
                 output.setMap(4, 4, start, end-1);
                byteNumber = end;


                 str_buff2 = new StringBuffer();
                output.decoded_buffer.addElement(str_buff2);
			 Utility.appendTab(str_buff2, 8);

                 str_buff2.append(IEEE802p2Resource__.getString("LINK_RCVWINNL"));
                 // The receive window is the third byte shifted right one bit, so 0x0E gives 7.
                 str_buff2.append(Utility.toInt(xidFormat.xid_byte3) >>> 1);

                 start = byteNumber;
                 end = start+str_buff2.length();
                 output.setMap(5, 5, start, end-1);
                  byteNumber = end;
              }
               // Both modes count the three information bytes, giving decoded_length 6 after two
               // SAPs and one control byte.
               output.decoded_length +=  3;
               pkt_stream.mark(0);

        }



        else if(!(((cntrl_byte & IEEE802p2Defines.FRMTYP)== IEEE802p2Defines.FRMTYP) &&
		  		( (frame.cntrl[0] & ~(IEEE802p2Defines.UID | IEEE802p2Defines.UPF)) == IEEE802p2Defines.FRMR ))) {

       	      // handle snap

              if (frame.dsap == IEEE802p2Defines.SAP_SNAP &&
                  frame.ssap == IEEE802p2Defines.SAP_SNAP) {


                 // A frame is read as SNAP when it is neither XID nor unnumbered FRMR and both
                 // SAPs are 0xAA after bit clearing. SNAP needs five more bytes: a three-byte
                 // organization code and a two-byte type.
                 if (available < output.decoded_length +
                        (IEEE802p2Defines.SNAP_ORGCODE_SIZE+IEEE802p2Defines.SNAP_TYPE_SIZE)) {
                       if (decodemode_ == 4) {
                                  buffer.append(IEEE802p2Resource__.getString("LINK_SEMIPS_SUMM"));
                       }
                       else if(decodemode_ == 3){
                          output .updatePrevious (available-1);
                           str_buff = new StringBuffer();
                           Utility.appendTab(str_buff, 8);
                           str_buff.append(Decode.commonResource__.getString("LINK_PSLICED"));
                           output.decoded_buffer.addElement(str_buff);
                            if(available > output.decoded_length){
                                int end = byteNumber+ (str_buff.length()-1);
                                output.setMap(output.decoded_length,available-1, byteNumber,end);
                            }
                        }
                         assembler.insertOutputBuffer(output);
                       return result;
                  }

		 if(decodemode_ == 4){

		    output.decoded_length += IEEE802p2Defines.SNAP_ORGCODE_SIZE+
				    IEEE802p2Defines.SNAP_TYPE_SIZE;
		    pkt_stream.skip(IEEE802p2Defines.SNAP_ORGCODE_SIZE+
				    IEEE802p2Defines.SNAP_TYPE_SIZE);

		}
		else if(decodemode_ == 3){

		    SNAPFrameStructure snap = new SNAPFrameStructure();
	        snap.org_code = new byte[IEEE802p2Defines.SNAP_ORGCODE_SIZE];
                pkt_stream.read(snap.org_code, 0, IEEE802p2Defines.SNAP_ORGCODE_SIZE);
	        snap.type = new byte[IEEE802p2Defines.SNAP_TYPE_SIZE];
	        pkt_stream.read(snap.type, 0, IEEE802p2Defines.SNAP_TYPE_SIZE);
	        StringBuffer str_buff2 = new StringBuffer();
			  output.decoded_buffer.addElement(str_buff2);
			 Utility.appendTab(str_buff2, 8);

	        str_buff2.append(IEEE802p2Resource__.getString("LINK_SNAP_ORG_CODE"));
	        str_buff2.append(Utility.makeSpacedAddress(snap.org_code));
                int start = byteNumber;
                int end = start+str_buff2.length();
                // The org-code line maps the three bytes at decoded_length. For a UI frame those
                // are bytes 3 to 5, and the type bytes are 6 and 7.
                output.setMap(output.decoded_length, ((output.decoded_length+3)-1), start, end-1);
                byteNumber = end;

	        str_buff2 = new StringBuffer();
			output.decoded_buffer.addElement(str_buff2);
           Utility.appendTab(str_buff2, 8);
           str_buff2.append(IEEE802p2Resource__.getString("LINK_SNAP_ETYPE"));
           // Utility.getInteger joins the two type bytes, which are printed in hex. The EtherType
           // name follows in parentheses when EtherKeyInfo has one.
           int etype = Utility.getInteger(snap.type[0], snap.type[1]);
           str_buff2.append(Utility.getHexInteger(etype));

           	keyname = Utility.getKeyString(EtherKeyInfo.value__,
                                      EtherKeyInfo.key_string__,
                                      etype);
           if (keyname != null) {
                str_buff2.append(Decode.commonResource__.getString("LINK_LPARENT"));
        		str_buff2.append(etherResource__.getString(keyname));
                str_buff2.append(Decode.commonResource__.getString("LINK_RPARENT"));
           }
			 start = byteNumber;
             end = start+str_buff2.length();
             output.setMap(output.decoded_length+3, output.decoded_length+4, start, end-1);
             byteNumber = end;
	       // decoded_length grows by five only after both mappings, because each mapping is
	       // computed from the value before the increase.
	       output.decoded_length += 5;
	     }
             pkt_stream.mark(0);
	}
     }



	if(decodemode_ == 3){
         // The last byte index this layer consumed goes to updatePrevious before output is handed
         // on.
         output.updatePrevious (output.decoded_length-1);
     }
          assembler.insertOutputBuffer(output);

       return 1;
     }



	/**
	 * Reloads the shared bundles only when newlocale differs from present_locale_, so the same
	 * locale is a no-op. A null newlocale throws NullPointerException from equals.
	 */
	public void setLocale(Locale newlocale) {
       if(newlocale.equals(present_locale_)){
        }
      else{
            super.setCommonLocale(newlocale);
            IEEE802p2Resource__ = ResourceBundle.getBundle("ieee802p2RFile", newlocale);
            etherResource__ = ResourceBundle.getBundle("etherRFile", newlocale);
      }

   }

}
