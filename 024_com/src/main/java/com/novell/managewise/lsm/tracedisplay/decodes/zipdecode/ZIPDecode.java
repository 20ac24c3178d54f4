package com.novell.managewise.lsm.tracedisplay.decodes.zipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *
 * This class defines the Zip Decode routines.
 * The Decoder internally uses the Utility class for parsing.
 */

public class ZIPDecode extends Decode implements ZIPDefines {

  /** the ResourceBundle object which has the language-specific messages for the Apple Talk Protocol suite **/
  private ResourceBundle zipResource__;

  /**
   *  the decodeNetwork method is used to decode the network fields in the Zip Header.
   * 
   *  @param  in the ByteArrayInputStream from which the bytes representing the Zip Header have to be read
   *  @param  out_buffer the OutputBuffer object to which the decoded information has to be appended to
   *  @param  byte_read the byte offset at which the decoding of the field starts
   *  @param  start_pos the output position at which the first line returned from this function 
   *          should appear
   *  @param  decode_mode the decoding mode (3 for detailed, 4 for summary decoding)
   *  @return int the return value will be one if the decoding is properly over, and it will be zero 
   *          if the decoding wasn't properly completed
   *  @see    com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer
   */

  public int decodeNetwork(ByteArrayInputStream in, OutputBuffer out_buffer, int byte_read[], int start_pos[], int decode_mode) {
    // Reads one two-byte network number. The offset and output position move through the shared
    // one-element arrays, so the caller's counters advance with it.
    int returnval = 1;
	byte dummy[] = new byte[2];
	StringBuffer tmp_line;
	long network;

    // At least 2 unread bytes are required. Otherwise 0 is returned before anything
    // is read, so later calls in a loop stay at the same stream position.
    if (in.available() < 2) return 0;
	in.read(dummy, 0, 2);
	if (decode_mode == 3) {
      tmp_line = new StringBuffer();
      // The two tabs place the number one level under an eight-column field line, such as a
      // network range label.
      Utility.appendTab(tmp_line,8);
      Utility.appendTab(tmp_line,8);
      tmp_line.append(zipResource__.getString("AP_NETWORK"));
      network = Utility.toLong(dummy);
      tmp_line.append(network);
      out_buffer.decoded_buffer.addElement(tmp_line);
      // Byte and text ranges are inclusive. A network number at offset 4 maps bytes 4..5, and a
      // 20-character line starting at position 100 maps 100..119.
      out_buffer.setMap(byte_read[0],
                        byte_read[0] + 2 - 1,
                        start_pos[0],
                        start_pos[0]+ tmp_line.length() - 1);
      start_pos[0] += tmp_line.length();
    }
    // The offset also advances in summary mode, where no line is written, so later field offsets
    // stay correct.
    byte_read[0] += 2;
    return returnval;
  }
  /**
   *  the decodePacket method is used top level routine which is used to decode a Zip
   *  header. 
   * 
   *  @param  packet_num the packet number of the packet whose headers is being decoded.
   *  @param  in the ByteArrayInputStream from which the bytes representing the Zip Header have to be read
   *  @param  assembler  the Assembler buffer to which the decoded information has to be appended to
   *  @param  decode_mode the decoding mode (3 for detailed, 4 for summary decoding)
   *  @param  layer_info contains the information about the layers in the trace buffer 
   *  @param  packet_layers contains the information about the decode layers in the packet
   *  @param  summary the summary buffer
   *  @return int the return value will be one if the decoding is properly over, and it will be zero 
   *          if the decoding wasn't properly completed
   *  @exception Exception
   * 
   *  @see    com.novell.managewise.lsm.tracedisplay.buffer.Assembler
   */

  public int decodePacket (int packet_num, ByteArrayInputStream in, Assembler assembler, 
      int decode_mode, Vector layer_info, Vector packet_layers, StringBuffer summary) throws Exception {
    // Decodes one ZIP header. Detailed mode (3) adds a line and a byte-to-text map for each field;
    // summary mode (4) builds a single line in tmp_line. byte_read_indx and pos_read_indx are
    // one-element arrays so that helper methods can advance them.
    int returnval = 1;
	int byte_read_indx[] = new int[1];
	int pos_read_indx[] = new int[1];
    OutputBuffer out_buffer = new OutputBuffer();
	StringBuffer tmp_line;
	byte dummy[];
    LayerInformation presentlayer_info;
    int dataoffset;
    String zipfunc;
	int sliceoffset = 0;
	int funcidx;
	int length;
	int zipflags;
	int netcount;
	int addrlen;
	int flag;
	ZIPKeyInfo ZIPKeyinfo = new ZIPKeyInfo();

    out_buffer.decoded_length = 0;
    decodemode_ = decode_mode;

	byte_read_indx[0] = 0;
	pos_read_indx[0] = 0;
	tmp_line = new StringBuffer();
    // In summary mode the protocol line is not added yet. The function name or reply count is
    // appended to this same buffer before it is added.
    if (decodemode_ == 4) {
      prot_summary_ = zipResource__.getString("AP_SUMMZIP");
      setNewProtocolLine (tmp_line);
    }
	else if (decodemode_ == 3) {
      prot_acronym_ = zipResource__.getString("AP_ZIP");
      prot_desc_ = zipResource__.getString("AP_ZIPDESC");
      setNewProtocolLine (tmp_line);
      out_buffer.decoded_buffer.addElement (tmp_line);
      // The header line is mapped from offset 0 with -1 as its byte end. The updatePrevious call
      // at the end is passed the last consumed offset.
      out_buffer.setMap(byte_read_indx[0],
                        -1,
                        0,
                        tmp_line.length() - 1);
      pos_read_indx[0] += tmp_line.length();
    }

	// find the data offset (layer type 1) from the packet layers vector
    dataoffset = 0;
    // The Integer content of layer type 1 is subtracted from the unread byte count to give the ZIP
    // length. When that layer is absent, 0 is used.
    sliceoffset = Utility.searchLayerInfo(packet_layers, LayerInformationTypes.PADDING);
    if (sliceoffset != -1) {
      presentlayer_info = (LayerInformation)packet_layers.elementAt(sliceoffset);
      dataoffset = ((Integer)presentlayer_info.content).intValue();
    }
	// read the packet length. If the same is less than ZIP_MINLEN, then return.
	length = (in.available() - dataoffset);
	// With fewer than ZIP_MINLEN (3) bytes, the packet is shown as sliced and nothing is read. For
	// example, 12 bytes available with an offset of 10 gives 2.
	if (length < ZIP_MINLEN) {
      if (decodemode_ == 4)
        out_buffer.decoded_buffer.addElement(tmp_line);
      out_buffer.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_PSLICED")));
      out_buffer.decoded_length = byte_read_indx[0];
      // ByteArrayInputStream.mark ignores its argument and records the current position, which
      // here is still the start of the ZIP header.
      in.mark(0);
	  assembler.insertOutputBuffer(out_buffer);
      // Modes other than 3 and 4 do not return here and go on to decode the header.
      if (decodemode_ == 4)
        return 0;
      else if (decodemode_ == 3) {
        // Detailed mode passes length - 1 to updatePrevious, not the consumed offset.
        out_buffer.updatePrevious(length - 1);
        return 0;
      }
    }

	// read the ZIP Function
    // the content of layer type 17 selects the network (6) or the ATP ZIP function codes
	flag = 0;
    // Layer type 17 picks the code table. 6 selects the network functions; any other value,
    // including 0 when the layer is absent, selects the ATP names. Only 3 and 6 are decoded past
    // the function code.
    sliceoffset = Utility.searchLayerInfo(packet_layers, LayerInformationTypes.DDP_TYPE);
    if (sliceoffset != -1) {
      presentlayer_info = (LayerInformation)packet_layers.elementAt(sliceoffset);
      flag = ((Integer)presentlayer_info.content).intValue();
    }
	// Codes 7 and 8 appear in both tables with different meanings, so the lookup must depend on
	// flag.
	funcidx = in.read();
	if (flag == 6)
	  zipfunc = Utility.getKeyString(ZIPKeyinfo.zipFuncKey, ZIPKeyinfo.zipFuncStr, (long)funcidx);
	else
	  zipfunc = Utility.getKeyString(ZIPKeyinfo.zipAtpFuncKey, ZIPKeyinfo.zipAtpFuncStr, (long)funcidx);
	if(decodemode_ == 3) {
	  tmp_line = new StringBuffer();
      Utility.appendTab(tmp_line,8);
	  tmp_line.append(zipResource__.getString("AP_FUNC"));
	  tmp_line.append(Utility.getHexInteger(funcidx));
	  tmp_line.append(commonResource__.getString("LINK_LPARENT"));
	  // zipfunc is used as a resource key. Every string in the key tables, "UNKNOWN" included,
	  // must exist in zipRFile, or getString throws MissingResourceException.
	  tmp_line.append(zipResource__.getString(zipfunc.toString()));
	  tmp_line.append(commonResource__.getString("LINK_RPARENT"));
	  out_buffer.decoded_buffer.addElement(tmp_line);
      out_buffer.setMap(byte_read_indx[0],
                        byte_read_indx[0] + 1 - 1,
                        pos_read_indx[0],
                        pos_read_indx[0] + tmp_line.length() - 1);
	  pos_read_indx[0] += tmp_line.length();
	}
	// The function byte counts as consumed in both modes.
	byte_read_indx[0] += 1;

    switch(flag) {
      case 3:
        switch(funcidx) {
		  // These three requests carry a flag byte and a two-byte start index.
		  case (int) ZIPT_GET_MY_ZONE:
		  case (int) ZIPT_GET_ZONE_LIST:
		  case (int) ZIPT_GET_LOCAL_ZONES:
		    if (decodemode_ == 4) {
              tmp_line.append(zipResource__.getString(zipfunc.toString()));
	          out_buffer.decoded_buffer.addElement(tmp_line);
            }
			// zipflags field not needed

			zipflags = in.read();
	        if(decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("UNUSED"));
			  tmp_line.append(zipflags);
	          out_buffer.decoded_buffer.addElement(tmp_line);
              out_buffer.setMap(byte_read_indx[0],
                                byte_read_indx[0] + 1 - 1,
                                pos_read_indx[0],
                                pos_read_indx[0] + tmp_line.length() - 1);
	          pos_read_indx[0] += tmp_line.length();
	        }
	        byte_read_indx[0] += 1;

	        // The two start-index bytes are read from the stream in both modes, and the
	        // offset advances by 2 below.
	        dummy = new byte[2];
			in.read(dummy, 0, 2);
			length = (int)Utility.toLong(dummy);
	        if(decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("AFPSTARTINDEX"));
			  tmp_line.append(length);
	          out_buffer.decoded_buffer.addElement(tmp_line);
              out_buffer.setMap(byte_read_indx[0],
                                byte_read_indx[0] + 2 - 1,
                                pos_read_indx[0],
                                pos_read_indx[0] + tmp_line.length() - 1);
	          pos_read_indx[0] += tmp_line.length();
	        }
	        byte_read_indx[0] += 2;
            break;
		
		  // Any other ATP code is decoded as a reply: a flag byte, a two-byte zone count, then
		  // that many length-prefixed zone names.
		  default:
			// zipflags field not used
			zipflags = in.read();
	        if (decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("UNUSED"));
			  tmp_line.append(zipflags);
              out_buffer.decoded_buffer.addElement(tmp_line);
              out_buffer.setMap(byte_read_indx[0],
                                byte_read_indx[0] + 1 - 1, 
                                pos_read_indx[0],
                                pos_read_indx[0] + tmp_line.length() - 1);
              pos_read_indx[0] += tmp_line.length();
            }
	        byte_read_indx[0] += 1;
		    
            dummy = new byte[2];
			in.read(dummy, 0, 2);
	        length = (int)Utility.toLong(dummy);
	 
            if (decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("AP_ZONESINPKT"));
			  tmp_line.append(length);
        	  out_buffer.decoded_buffer.addElement(tmp_line);
              out_buffer.setMap(byte_read_indx[0],
                                byte_read_indx[0] + 2 - 1,
                                pos_read_indx[0],
                                pos_read_indx[0] + tmp_line.length() - 1);
              pos_read_indx[0] += tmp_line.length();
            }
			byte_read_indx[0] += 2;

			// Decoding stops at the first zone name that does not fit the remaining bytes. For
			// example, a count of 3 with only two complete names decodes two, while the summary
			// still shows 3.
			for (int j = 0; j < length; j++) {
		      if (decodePascalString(in, out_buffer, byte_read_indx, pos_read_indx, decode_mode) == 0)
				break;
			}
		   
			if (decodemode_ == 4) {
              tmp_line.append(zipResource__.getString("AP_REPLY_DEF"));
	          tmp_line.append(length);
	          out_buffer.decoded_buffer.addElement(tmp_line);
            }
            break;
		}
        break;

      // Network functions put their name into the summary line here; the inner cases add only
      // detailed lines.
      case 6:
	    if (decodemode_ == 4) {
          tmp_line.append(zipResource__.getString(zipfunc.toString()));
          out_buffer.decoded_buffer.addElement(tmp_line);
        }
		
		switch(funcidx) {
		  // GetNetInfo carries five bytes, shown as one unused field, followed by a
		  // length-prefixed zone name.
		  case (int) ZIP_GETNET_INFO:
			dummy = new byte[5];
			in.read(dummy, 0, 5);
	        if (decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("UNUSED"));
			  tmp_line.append(Utility.makeSpacedAddress(dummy));
	          out_buffer.decoded_buffer.addElement(tmp_line);
              out_buffer.setMap(byte_read_indx[0],
                                byte_read_indx[0] + 5 - 1,
                                pos_read_indx[0],
                                pos_read_indx[0] + tmp_line.length() - 1);
              pos_read_indx[0] += tmp_line.length();
            }
			byte_read_indx[0] += 5;

			// decode the zone name length and the zone name
	        if (decodePascalString(in, out_buffer, byte_read_indx, pos_read_indx, decode_mode) == 0)
				break;
				    
            break;

		  case (int) ZIP_QUERY:
		  case (int) ZIP_REPLY:
		  case (int) ZIP_EXTENDED_REPLY:
			// A one-byte network count. At end of stream read() gives -1, and the loops below then
			// run zero times.
			netcount = in.read();
	        if (decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("AP_NETWORKCOUNT"));
			  tmp_line.append(netcount);
	          out_buffer.decoded_buffer.addElement(tmp_line);
              out_buffer.setMap(byte_read_indx[0],
                                byte_read_indx[0] + 1 - 1,
                                pos_read_indx[0],
                                pos_read_indx[0] + tmp_line.length() - 1);
              pos_read_indx[0] += tmp_line.length();
	        }
            byte_read_indx[0] += 1;
		    
			// A query lists network numbers only. A short number leaves the stream in place, so
			// later iterations also return 0 without reading.
			if (funcidx == ZIP_QUERY) {
              for (int index = 0; index < netcount; index++) {
			    decodeNetwork(in, out_buffer, byte_read_indx, pos_read_indx, decode_mode);
			  }
			}
			else {
			  // Each reply entry pairs a network number with a zone name. Decoding stops at the
			  // first incomplete entry.
			  for (int index = 0; index < netcount; index++) {
			    if (decodeNetwork(in, out_buffer, byte_read_indx, pos_read_indx, decode_mode) == 0)
				  break;
				if (decodePascalString(in, out_buffer, byte_read_indx, pos_read_indx, decode_mode) == 0)
				  break;
			  }
			}

            break;

		  // Notify and NetInfo reply share one layout: a flags byte, the start and end network
		  // numbers of a range, a zone name, a multicast address length and address, and then
		  // possibly a second zone name.
		  case (int) ZIP_NOTIFY:
		  case (int) ZIP_NETINFO_REPLY:
			zipflags = in.read();
	        if (decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("AP_FLAG"));
			  
			  // bit 7: zone invalid, bit 6: use broadcast, bit 5: only one zone
			  if ((zipflags & 0x80) == 0x80)
                tmp_line.append(zipResource__.getString("AP_ZONE_INVALID"));
              else
                tmp_line.append(zipResource__.getString("AP_ZONE_VALID"));

			  if ((zipflags & 0x40) == 0x40)
                tmp_line.append(zipResource__.getString("AP_USE_BROADCAST"));
              else
                tmp_line.append(zipResource__.getString("AP_USE_MULTICAST"));

			  if ((zipflags & 0x20) == 0x20)
                tmp_line.append(zipResource__.getString("AP_ONLY_ONE_ZONE"));
              else
                tmp_line.append(zipResource__.getString("AP_MULTIPLE_ZONES"));

	          out_buffer.decoded_buffer.addElement(tmp_line);
              out_buffer.setMap(byte_read_indx[0],
                                byte_read_indx[0] + 1 - 1,
                                pos_read_indx[0],
                                pos_read_indx[0] + tmp_line.length() - 1);
              pos_read_indx[0] += tmp_line.length();
            }
            byte_read_indx[0] += 1;

	        // The range labels carry no map entry. Each number follows on its own, further
	        // indented line from decodeNetwork.
	        if (decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("AP_NETWORK_RANGE_START"));
	          out_buffer.decoded_buffer.addElement(tmp_line);
            }
			if (decodeNetwork(in, out_buffer, byte_read_indx, pos_read_indx, decode_mode) == 0)
			  break;
			
	        if (decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("AP_NETWORK_RANGE_END"));
	          out_buffer.decoded_buffer.addElement(tmp_line);
            }
			if (decodeNetwork(in, out_buffer, byte_read_indx, pos_read_indx, decode_mode) == 0)
			  break;
			
			if (decodePascalString(in, out_buffer, byte_read_indx, pos_read_indx, decode_mode) == 0)
				break;
			
			addrlen = in.read();
			// A -1 at end of stream, or a length beyond the remaining bytes, stops decoding here
			// before an array of that size is allocated.
			if (addrlen < 0 || in.available() < addrlen)
			  break;

	        if (decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("AP_MULTICAST_ADDRESS_LENGTH"));
			  tmp_line.append(addrlen);
	          out_buffer.decoded_buffer.addElement(tmp_line);
              out_buffer.setMap(byte_read_indx[0],
                                byte_read_indx[0] + 1 - 1,
                                pos_read_indx[0],
                                pos_read_indx[0] + tmp_line.length() - 1);
              pos_read_indx[0] += tmp_line.length();
            }
			byte_read_indx[0] += 1;

			dummy = new byte[addrlen];
			in.read(dummy, 0, addrlen);
	        if (decodemode_ == 3) {
			  tmp_line = new StringBuffer();
              Utility.appendTab(tmp_line,8);
			  tmp_line.append(zipResource__.getString("AP_MULTICAST_ADDRESS"));
			  tmp_line.append(Utility.getMacAddress(dummy));
	          out_buffer.decoded_buffer.addElement(tmp_line);
              out_buffer.setMap(byte_read_indx[0],
                                byte_read_indx[0] + addrlen - 1,
                                pos_read_indx[0],
                                pos_read_indx[0] + tmp_line.length() - 1);
              pos_read_indx[0] += tmp_line.length();
            }
			byte_read_indx[0] += addrlen;

            // A second zone name follows when bit 7 (zone invalid) is set, and always for Notify.
            // It is labelled the default zone for a NetInfo reply and the new zone for Notify.
            if (((zipflags & 0x80) == 0x80) || (funcidx == ZIP_NOTIFY)) {
	          if (decodemode_ == 3) {
			    tmp_line = new StringBuffer();
                Utility.appendTab(tmp_line,8);
				if (funcidx == ZIP_NETINFO_REPLY)
 		          tmp_line.append(zipResource__.getString("AP_DEFZONE"));
				else
 		          tmp_line.append(zipResource__.getString("AP_NEWZONE"));
			    
	  	        out_buffer.decoded_buffer.addElement(tmp_line);
              }
              if (decodePascalString(in, out_buffer, byte_read_indx, pos_read_indx, decode_mode) == 0)
			    break;
			}
            break;
		}
        break;

    }

	// Detailed mode passes updatePrevious the last consumed offset. For example, after 9 bytes it
	// gets 8.
	if (decodemode_ == 3) {
      out_buffer.updatePrevious(byte_read_indx[0] - 1);
    }
    // decoded_length is the number of header bytes counted in byte_read_indx.
    out_buffer.decoded_length = byte_read_indx[0];
    assembler.insertOutputBuffer(out_buffer);

	// mark the current position
    in.mark(0);

    // returnval stays 1 on this path; 0 comes only from the sliced-packet return.
    return returnval;
  }


  /**
   *  the decodePascalString method is used to decode the Zone 
   *  field in the Zip Header.
   * 
   *  @param  in the ByteArrayInputStream from which the bytes representing the Zip Header have to be read
   *  @param  out_buffer the OutputBuffer object to which the decoded information has to be appended to
   *  @param  byte_read the byte offset at which the decoding of the field starts
   *  @param  start_pos the output position at which the first line returned from this function 
   *          should appear
   *  @param  decode_mode the decoding mode (3 for detailed, 4 for summary decoding)
   *  @return int the return value will be one if the decoding is properly over, and it will be zero 
   *          if the decoding wasn't properly completed
   *  @see    com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer
   */

  public int decodePascalString(ByteArrayInputStream in, OutputBuffer out_buffer, 
                                     int byte_read[], int start_pos[], int decode_mode) {
    // Reads a zone name as one length byte followed by that many bytes. The length line maps the
    // one byte, and the name line maps the name bytes.
    int strlen;
	byte dummy[];
	StringBuffer tmp_line;

    strlen = in.read();
    // At end of stream read() gives -1, so this returns 0 then, and also when the length exceeds
    // the remaining bytes, in both cases before the array is allocated.
    if (strlen < 0 || in.available() < strlen)
      return 0;

    dummy = new byte[strlen];
    in.read(dummy, 0, strlen);
	if (decode_mode == 3) {
      tmp_line = new StringBuffer();
      Utility.appendTab(tmp_line,8);
      tmp_line.append(zipResource__.getString("AP_ZONE_LENGTH"));
      tmp_line.append(strlen);
      out_buffer.decoded_buffer.addElement(tmp_line);
      out_buffer.setMap(byte_read[0],
                        byte_read[0] + 1 - 1,
                        start_pos[0],
                        start_pos[0]+ tmp_line.length() - 1);
      start_pos[0] += tmp_line.length();
    }

    // The length byte is counted in both modes.
    byte_read[0] += 1;

	if (decode_mode == 3) {
      tmp_line = new StringBuffer();
      Utility.appendTab(tmp_line,8);
      Utility.appendTab(tmp_line,8);
      tmp_line.append(zipResource__.getString("AP_ZONE_NAME"));
      // Only bytes in 0x1f..0x7e are printed. A byte of 0x80 or more is negative, casts to a char
      // above 0xff7f and prints as '.', so the 0x7f mask never changes a printed character. For
      // example, 0x41 prints 'A' and 0xC1 prints '.'.
      for (int i = 0 ; i < strlen; i++) {
        char ch = (char)(dummy[i] & 0x7f);
        if (((char)dummy[i] >= 0x1f) && ((char)dummy[i] <= 0x7e))
          tmp_line.append(ch);
        else
          tmp_line.append(".");
      }

      out_buffer.decoded_buffer.addElement(tmp_line);
      // A zero-length name maps an end offset one below its start, for example 10..9.
      out_buffer.setMap(byte_read[0],
                        byte_read[0] + strlen - 1,
                        start_pos[0],
                        start_pos[0]+ tmp_line.length() - 1);
      start_pos[0] += tmp_line.length();
    }
    byte_read[0] += strlen;
    return 1;
  }

  /**
   *  the setLocale method is used to set Language-Country dependent messages for the Apple Talk Protocol suite.
   *  Only if the present selected locale is different from the locale for which the messages for the suite
   *  are presently loaded, this method will do an internal reloading of the messages.
   * 
   *  @param  locale the locale to use
   */

  public void setLocale(Locale locale){
    // The bundles reload only when the locale differs from present_locale_. zipResource__ is
    // assigned only here and every decode method reads it, so a bundle must be loaded here before
    // any decoding.
    if (!locale.equals(present_locale_)) {
	  super.setCommonLocale(locale);
      // getBundle throws MissingResourceException when no zipRFile bundle is found.
      zipResource__ = ResourceBundle.getBundle("zipRFile",locale);
    }
  }
}
