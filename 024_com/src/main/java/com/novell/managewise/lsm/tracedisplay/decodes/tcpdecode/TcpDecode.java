/*
 * Decodes the TCP header of a captured packet into display text, in one of two modes. Mode 4
 * builds a one-line summary with the ports and flag names, and leaves the header's data offset in
 * sumLookUpValues. Mode 3 reads that value back, runs DecodeEngine over the eleven-entry fixed
 * header table, then walks the options. Each option's kind byte is looked up in a table read from
 * TcpOptions.ser, which names an Option subclass that is created lazily. Both modes share the
 * OutputBuffer and the offset_into_packet and he_offset arrays, which track progress in packet
 * bytes and display characters, and normally finish by handing the buffer to the Assembler.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.NewLineFlagFormat;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Vector;

/*
 * Decode for the TCP header.
 * The TCP options are looked up in a table read from the serialized file
 * TcpOptions.ser; each entry is a HashValue naming the Option class that
 * decodes the option.
 */
public class TcpDecode extends TcpUdpPorts implements TcpDefines
{
   /**
    * Keys are the string form of the kind byte as Byte.toString produces it, so kinds above 127
    * appear as negative strings; for example, kind 0xFE is looked up as "-2".
    */
   private Hashtable incoming_hash_;
   /**
    * One DecodeEngineInfo per header field, processed by DecodeEngine in array order.
    */
   private DecodeEngineInfo header_[];

   /**
    * The option table is loaded before anything else. A missing or unreadable TcpOptions.ser makes
    * construction fail with one of the declared exceptions.
    */
   public TcpDecode() throws FileNotFoundException, IOException, ClassNotFoundException {
      generateMap();

      // These masks pair index by index with the names below; for example, SYN_FLAG_MASK 0x02
      // pairs with "TCP_TH_SYN_STR". The two arrays must keep the same length and order.
      long valuesOfTcpControlBits[] =
          {
          URG_FLAG_MASK, ACK_FLAG_MASK, PSH_FLAG_MASK, RST_FLAG_MASK, SYN_FLAG_MASK, FIN_FLAG_MASK};

      String namesOfTcpControlBits[] =
          {
          "TCP_TH_URG_STR", "TCP_TH_ACK_STR", "TCP_TH_PUSH_STR",
          "TCP_TH_RST_STR", "TCP_TH_SYN_STR", "TCP_TH_FIN_STR"};
      Mappings mappings = new Mappings(valuesOfTcpControlBits, namesOfTcpControlBits);
      DecFormat decimalformat = new DecFormat();
      HexFormat hexformat = new HexFormat();
      DataToStringFormat dataToString = new DataToStringFormat(null, true);
      NewLineFlagFormat newLineFlags = new NewLineFlagFormat();

      // header_ has no initializer, so this block always runs during construction.
      if (this.header_ == null) {
         this.header_ = new DecodeEngineInfo[11];
         for (int i = 0; i < 11; i++) {
            this.header_[i] = new DecodeEngineInfo();
         }

         // Ports go through the ports_ mapping, so port numbers that have an entry there can be
         // shown by name.
         this.header_[0].addElement("TCP_SRC_PORT",
                                    2, dataToString, ports_, false, 0, true, 0, 0);

         this.header_[1].addElement("TCP_DST_PORT",
                                    2, dataToString, ports_, false, 0, true, 0, 0);

         // Ports, sequence number and acknowledgment number total 2 + 2 + 4 + 4 = 12 bytes, the
         // same span decodePacket reads ahead to fill sumLayerInformation.
         this.header_[2].addElement("TCP_SEQ_NUM",
                                    4, decimalformat, null, false, 0, true, 0, 0);

         this.header_[3].addElement("TCP_ACK_NUM",
                                    4, decimalformat, null, false, 0, true, 0, 0);

         this.header_[4].addElement(null,
                                    -7, null, null, false, 0, false, 0, 2);

         this.header_[5].addElement("TCP_DATA_OFFSET",
                                    4, decimalformat, null, false, 0, false, 0, 0);

         this.header_[6].addElement(null,
                                    6, null, null, false, 0, true, 0, 0);

         // Control bits use the mask-to-name mapping built above, so each set flag is listed by
         // its resource string.
         this.header_[7].addElement("TCP_CONTROL_BITS",
                                    6, newLineFlags, mappings, false, 0, true, 0, 0);

         this.header_[8].addElement("TCP_WINDOWS",
                                    2, decimalformat, null, false, 0, true, 0, 0);

         // The checksum and the urgent pointer are both shown in hex.
         this.header_[9].addElement("TCP_CHECKSUM",
                                    2, hexformat, null, false, 0, true, 0, 0);

         this.header_[10].addElement("TCP_URGENT_PTR",
                                     2, hexformat, null, false, 0, true, 0, 0);
      }
   }

   public int decodePacket(int wherefrom,
                           ByteArrayInputStream param,
                           Assembler assembler,
                           int decodemode,
                           Vector sumLookUpValues,
                           Vector sumLayerInformation,
                           StringBuffer masterviewBuffer) throws Exception {
      int lenOfpkt=0;
      // the tag must be in the sumLayerInformation, get that.
      for (int i = 0, size = sumLayerInformation.size(); i < size; i++) {
         LayerInformation temp = (LayerInformation) sumLayerInformation.elementAt(i);
         // If several PADDING entries exist, the last one wins. With none, lenOfpkt stays 0 and
         // every available byte counts as TCP.
         if (temp.type == LayerInformationTypes.PADDING) {
            lenOfpkt = ( (Integer) ((LayerInformation) sumLayerInformation.elementAt(i)).content).
                intValue();
         }
      }

      // Trailing padding is excluded; for example, 60 available bytes with 6 of padding leave 54
      // bytes of TCP. With nothing left, the method returns 0 before any output is built or
      // inserted.
      int lenOfSendingPkt = (param.available() - lenOfpkt);
      if (lenOfSendingPkt == 0)
         return 0;

      // Initialization for TCP
      decodemode_ = decodemode;
      // tcpUdpResource_ is only loaded by setLocale, which must have run before the first decode.
      prot_summary_ = tcpUdpResource_.getString("TCPIP_SUMMTCP");
      prot_acronym_ = tcpUdpResource_.getString("TCPIP_TCP");
      prot_desc_ = tcpUdpResource_.getString("TCPIP_TCPDESC");

      OutputBuffer out_buffer = new OutputBuffer();
      StringBuffer sb = new StringBuffer();
      // This first StringBuffer is the protocol line; displayPorts and the summary flag names are
      // appended to element 0 later.
      out_buffer.decoded_buffer.addElement(sb);
      setNewProtocolLine(sb);
      // In detail mode the protocol line is mapped before any field, using a packet range of 0 to
      // -1.
      if (decodemode_ == 3) {
         out_buffer.setMap(0, -1, 0, sb.length() - 1);
      }
      int result = 0;
      out_buffer.decoded_length = 0;

      // One-element arrays let DecodeEngine, the Option decoders and displayPorts advance these
      // positions in place.
      int offset_into_packet[] = new int[1];
      int he_offset[] = new int[1]; /* where the summary info has to be displayed */

      // Field text starts right after the protocol line.
      he_offset[0] = sb.length();

      byte b[] = new byte[2];
      byte c[] = new byte[4];
      int value;

      // The read-ahead happens only when the 12 bytes of ports, sequence number and acknowledgment
      // number are all present; shorter captures record nothing in sumLayerInformation here.
      if (lenOfSendingPkt >= 12) //if the length is greater than 12 bytes proceed to get the details
      {
         // ByteArrayInputStream ignores the mark limit. The reset below returns to this point, so
         // the detail decode rereads the same bytes.
         param.mark(0);
         LayerInformation lbl = new LayerInformation();
         lbl.type = LayerInformationTypes.TCP_SOURCE_PORT;
         int bytesToRead = 2;
         param.read(b, 0, bytesToRead);
         Integer Src_PortValue = new Integer( (int) Utility.toLong(b));
         lbl.content = Src_PortValue;
         sumLayerInformation.addElement(lbl);

         lbl = new LayerInformation();
         lbl.type = LayerInformationTypes.TCP_DEST_PORT;
         bytesToRead = 2;
         param.read(b, 0, bytesToRead);
         Integer DstPortValue = new Integer( (int) Utility.toLong(b));
         lbl.content = DstPortValue;
         sumLayerInformation.addElement(lbl);

         lbl = new LayerInformation();
         lbl.type = LayerInformationTypes.TCP_SEQUENCE_NUMBER;
         bytesToRead = 4;
         param.read(c, 0, bytesToRead);
         // The Utility.toLong result is narrowed to int, which keeps only the low 32 bits; if
         // toLong yields 0xFFFFFFFF, the stored value is -1.
         Integer sequence_num = new Integer( (int) Utility.toLong(c));
         lbl.content = sequence_num;
         sumLayerInformation.addElement(lbl);

         lbl = new LayerInformation();
         lbl.type = LayerInformationTypes.TCP_ACKNOWLEDGMENT_NUMBER;
         bytesToRead = 4;
         param.read(c, 0, bytesToRead);
         Integer ack_sequence_num = new Integer( (int) Utility.toLong(c));
         lbl.content = ack_sequence_num;
         sumLayerInformation.addElement(lbl);
         param.reset();

      }

      // Mode 3 builds the detailed field listing and mode 4 the summary line. Any other mode
      // inserts the still-empty buffer without decoding.
      switch (decodemode_) {
         case 3 :
            result = new DecodeEngine().processHeader(header_,
                param,
                offset_into_packet,
                out_buffer,
                he_offset,
                tcpUdpResource_,
                Decode.commonResource__,
                sumLayerInformation,
                3, /*position where the summary info has to be displayed*/
                1 // the protocol descriptor mapping for this for insertion
                );
            // A result of 0 skips the options but still reaches updateHeaderMapping and insertion
            // below.
            if (result == 0) break;

            // the data offset (in 32-bit words) stored by the summary decode
            byte tempb = ((Byte) sumLookUpValues.elementAt(0)).byteValue();
            // The offset counts 32-bit words, so a value of 8 gives a 32-byte header, which is 12
            // bytes of options after the 20 fixed bytes.
            int dataOffset_length = 4 * tempb;

            int onetempb = (int) tempb;
            // Five words is the bare 20-byte header, so there are no options to walk.
            if (onetempb == 5) {
               break;
            }

            // decode the TCP options
            while (offset_into_packet[0] < dataOffset_length
                   ) {
               // The capture ends inside the options. The partial output goes to
               // processSlicedPacket, and this method returns without inserting the buffer itself.
               if (offset_into_packet[0] >= lenOfSendingPkt) {
                  this.processSlicedPacket(
                      out_buffer,
                      assembler,
                      offset_into_packet,
                      he_offset,
                      lenOfSendingPkt);

                  return 0;
               }

               // Peeks the kind byte. For kind 0 the byte is consumed here; for any other kind the
               // stream is rewound so the option decoder reads it again.
               byte t = (byte) param.read();
               if (t == (byte) 0x00) {

                  // EOL is observed, space out and return
                  StringBuffer eol = new StringBuffer();
                  Utility.appendTab(eol, 8);
                  eol. append(tcpUdpResource_.getString("TCP_OPT_TYPE")).append(Byte.toString(t)).
                      append(tcpUdpResource_.getString("TCP_EOL_OPT"));
                  out_buffer.decoded_buffer.addElement(eol);
                  // Java evaluates arguments left to right, so the byte range starts and ends at
                  // the current offset before it is incremented, and the text range ends just
                  // before the advanced he_offset. For example, offset 20, he_offset 100 and a
                  // 15-character line map byte 20 to characters 100..114, leaving the positions at
                  // 21 and 115.
                  out_buffer.setMap(offset_into_packet[0],
                                    offset_into_packet[0]++,
                                    he_offset[0],
                                    (he_offset[0] += eol.length()) - 1);

                  param.mark(0);

                  int extra_bytes = 0;
                  int known_bytes_to_read = dataOffset_length;
                  // Bytes from the end-of-list marker to the end of the header, for example 32 -
                  // 21 = 11, are shown together as one hex-dump padding field.
                  extra_bytes = known_bytes_to_read - offset_into_packet[0];

                  if (extra_bytes > 0) {
                     // the rest of the header is padding, shown as a hex dump
                     out_buffer.decoded_buffer.addElement(new StringBuffer());
                     DecodeEngineInfo[] extraOptions = new DecodeEngineInfo[1];
                     extraOptions[0] = new DecodeEngineInfo();
                     extraOptions[0].addElement(
                         "TCP_HDR_PADDING",
                         extra_bytes,
                         new HDumpFormat(), null, true, 1, false, 0, 0);

                     result = new DecodeEngine().
                         processHeader(extraOptions,
                                       param,
                                       offset_into_packet,
                                       out_buffer,
                                       he_offset,
                                       tcpUdpResource_,
                                       Decode.commonResource__,
                                       sumLayerInformation,
                                       3, // position where the summary info has to be displayed
                                       1 // the protocol descriptor mapping for this for insertion
                                       );
                  }
                  // decoded_length then covers everything up to where the padding decode left the
                  // offset, and the break ends the option loop.
                  out_buffer.decoded_length = offset_into_packet[0];
                  break;
               }

               // Rewinds to the most recent mark so that the option decoder reads the kind byte as
               // its one-byte TCP_OPT_TYPE field.
               param.reset();
               HashValue temp = (HashValue) incoming_hash_.get(Byte.toString(t));

               if (temp != null) {
                  if (temp.instance == null) {
                     // The decoder is created once by reflection and cached in the table entry, so
                     // later options and packets of the same kind reuse this instance. The named
                     // class must be an Option subclass with a public no-argument constructor.
                     temp.instance = (Option) Class.forName(temp.className).newInstance();
                  }

                  result = temp.instance.decode(decodemode_,
                                                param, // to read the known fields
                                                lenOfSendingPkt,
                                                out_buffer,
                                                tcpUdpResource_,
                                                Decode.commonResource__,
                                                sumLookUpValues,
                                                sumLayerInformation,
                                                offset_into_packet,
                                                he_offset,
                                                temp.resID
                      );
               }
               else {
                  // A kind missing from the table is decoded as a single type byte labelled
                  // TCP_UNKNOWN.
                  result = new OptionType1().decode(decodemode_,
                                                    param,
                                                    lenOfSendingPkt,
                                                    out_buffer,
                                                    tcpUdpResource_,
                                                    Decode.commonResource__,
                                                    sumLookUpValues,
                                                    sumLayerInformation,
                                                    offset_into_packet,
                                                    he_offset,
                                                    "TCP_UNKNOWN"
                                                    );
               }

                // If the decode isn't complete, don't update offset.
                if( result != 1 ){ 
                   // Leaves the loop with decoded_length still at the end of the last complete
                   // option.
                   break;
                }

                // the option has been decoded and mapped; update the decoded length
                out_buffer.decoded_length = offset_into_packet[0];
            }

            break;

         case 4 :
              // Counts down the bytes still available as each part of the summary is consumed.
              int temp_offset =lenOfSendingPkt;
              result = displayPorts( wherefrom,  param,  assembler, sumLookUpValues,  
                                     sumLayerInformation,  masterviewBuffer,  out_buffer,
                                     offset_into_packet,  he_offset, temp_offset );
              // displayPorts has already passed the short packet to processSlicedPacket.
              if (result ==0) return 0; //error in display ports
              temp_offset  -=4; // ports are 2 bytes each.
              
              // The sequence number, acknowledgment number, data offset byte and flags byte need
              // 10 more bytes.
              if (temp_offset < 10)
              {
              this.processSlicedPacket(out_buffer, assembler,offset_into_packet,he_offset,lenOfSendingPkt);
              return result;
              }
              param.skip(8);// sequence_num + ack_num
  
              value = param.read();
              // read returns 0..255, so the unsigned shift by 4 keeps the top four bits; for
              // example, 0x80 gives 8 words.
              byte databits = (byte)(value >>> DATA_BITS_SHIFT);
              // This is the value the detail decode later reads back as element 0 of
              // sumLookUpValues.
              sumLookUpValues.addElement(new Byte(databits));
              // Only the low six bits are tested, matching the masks in TcpDefines.
              value = (byte) param.read();
              if ((value & URG_FLAG_MASK) != 0)
                sb.append(tcpUdpResource_.getString("TCP_SUMM_URG_STR"));
              if ((value & ACK_FLAG_MASK) != 0)
                sb.append(tcpUdpResource_.getString("TCP_SUMM_ACK_STR"));
              if ((value & PSH_FLAG_MASK) != 0)
                sb.append(tcpUdpResource_.getString("TCP_SUMM_PUSH_STR"));
              if ((value & RST_FLAG_MASK) != 0)
                sb.append(tcpUdpResource_.getString("TCP_SUMM_RST_STR"));
              if ((value & SYN_FLAG_MASK) != 0)
                sb.append(tcpUdpResource_.getString("TCP_SUMM_SYN_STR"));
              if ((value & FIN_FLAG_MASK) != 0)
                sb.append(tcpUdpResource_.getString("TCP_SUMM_FIN_STR"));
                
              temp_offset -= 10; // sequence #, ack #, data offset and control bits
              if (temp_offset < 6)
              {
                  this.processSlicedPacket(out_buffer, assembler,offset_into_packet,he_offset,lenOfSendingPkt);
                  return result;

              }
              temp_offset -= 6;
              param.skip(6); // window, checksum and urgent pointer

                
              // Option bytes beyond the five-word base header, for example (8 - 5) * 4 = 12; they
              // must all be captured for the summary to skip past them.
              int data_length = ((int)databits - NORMAL_HDR_SIZE) * 4;
              if (temp_offset < data_length)
              {
                  this.processSlicedPacket(out_buffer, assembler,offset_into_packet,he_offset,lenOfSendingPkt);
                  return result;

              }
              // The full header length in bytes; for example, 8 words make decoded_length 32.
              out_buffer.decoded_length = ((int)databits)  * 4;
              param.skip(data_length);
 
              // Marks the position right after the header once the options are skipped.
              param.mark(0);

              break;

          default :
              break;
      }
      // Both modes reach this point unless they returned early above, in which case the mapping
      // update and the insertion are both skipped.
      updateHeaderMapping(result,out_buffer,offset_into_packet,lenOfSendingPkt);
      assembler.insertOutputBuffer(out_buffer);

      return result;
   }

   /**
    * Reads TcpOptions.ser, resolved relative to the package of the runtime class, using Java
    * serialization. The file must hold a Hashtable whose values are HashValue objects.
    * getResourceAsStream returns null for a missing resource, and constructing an
    * ObjectInputStream on null throws.
    */
   private boolean generateMap() throws FileNotFoundException, IOException,
       ClassNotFoundException {

      ObjectInputStream in = null;
      InputStream objectfile = this.getClass().getResourceAsStream("TcpOptions.ser");
      in = new ObjectInputStream(objectfile);

      incoming_hash_ = (Hashtable) in.readObject();
      in.close();
      return true;
   }

}
