package com.novell.managewise.lsm.tracedisplay.decodes.eddpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Static helpers for the EDDP and SDDP decodes. Layer information entries are keyed by numeric
 * type: 1 padding, 17 DDP type, 18 attack phase, 19/20 node, 24/25 network, 26/27 socket. Existing
 * entries must hold an Integer content, or the casts throw ClassCastException.
 */
public class DdpUtils {
    public static int EDDP_HDR_SIZE    = 13;
    public static int SDDP_HDR_SIZE    = 5;

	/**
	 * This method is used to append the decoded Vector to the OutputBuffer.
	 * @param buffer OutputBuffer for display.
     * @param decodedDataVect contains data that is to appended to the 
     *         OutputBuffer
	 * @return Returns the number of characters appended.
	 */
    public static int append(OutputBuffer buffer, Vector decodedDataVect) {
        // A null vector is treated as empty: nothing is appended and 0 is returned.
        int size = (decodedDataVect == null) ? 0 : decodedDataVect.size();
        int char_count = 0;

        // decoded_buffer must not be empty, even when there is nothing to append, since
        // lastElement throws NoSuchElementException on an empty Vector.
        StringBuffer last_line = (StringBuffer)buffer.decoded_buffer.lastElement();

        if (size != 0) {
            // The current width of the last line is used as the tab stop, so every further element
            // starts on its own line, aligned under the first one.
            int tabStop = last_line.length();

            StringBuffer tmpBuff = (StringBuffer)decodedDataVect.elementAt(0);
            String fromString = tmpBuff.toString();
            last_line.append(fromString);
            char_count += fromString.length();

            // The returned count includes the indentation of each new line but no line separators.
            for (int i = 1; i < size; i++) {
                StringBuffer new_buff = new StringBuffer();
                Utility.appendTab(new_buff, tabStop);
                tmpBuff = (StringBuffer)decodedDataVect.elementAt(i);
                new_buff.append(tmpBuff.toString());
                buffer.decoded_buffer.addElement(new_buff);
                char_count += new_buff.length();
            }
            return(char_count);
        }
        return(char_count);
    }

    public static void changePhaseInfo(int phase, Vector final_layer_info_vect) {
		int phaseIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.PHASE);
        if(phaseIndx != -1 ) {
            LayerInformation phase_info = (LayerInformation)final_layer_info_vect.elementAt(
                                                phaseIndx);

            int present_phase = ((Integer)phase_info.content).intValue();
            phase_info.content = new Integer(phase);
        }
		else {
			// Fill the Attack Phase information to the Additional Layer information structure  
            LayerInformation additional_info =
                 new LayerInformation();
            additional_info.content = new Integer(phase);
            additional_info.type = LayerInformationTypes.PHASE;
            final_layer_info_vect.addElement(additional_info);
		}
    }

    /**
     * On a response, entries already present keep their values. Missing entries are still added
     * whatever resp is. Source and destination are handled independently.
     */
    public static void fillNetworkInfo(int src_net, int dst_net,
                                 Vector final_layer_info_vect, boolean resp) {
        int srcIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.ATK_SOURCE_NET);
        if(srcIndx != -1 ) {
	        if(!resp) {
                LayerInformation tmpInfo = (LayerInformation)final_layer_info_vect.elementAt(
                                                srcIndx);
                int srcVal = ((Integer)tmpInfo.content).intValue();
                tmpInfo.content = new Integer(src_net);
           }
        }
		else {
            // Fill the Net information to the Additional Layer information structure  
            LayerInformation additional_info =
                 new LayerInformation();
            additional_info.content = new Integer(src_net);
            additional_info.type = LayerInformationTypes.ATK_SOURCE_NET;
            final_layer_info_vect.addElement(additional_info);
        }

        int dstIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.ATK_DEST_NET);
        if(dstIndx  != -1 ) {
            if(!resp) {
                LayerInformation tmpInfo = (LayerInformation)final_layer_info_vect.elementAt(
                                                 dstIndx);
                int dstVal = ((Integer)tmpInfo.content).intValue();
                tmpInfo.content = new Integer(dst_net);
            }
        }
        else {
             // Fill the Net information to the Additional Layer information structure  
             LayerInformation additional_info =
                 new LayerInformation();
             additional_info.content = new Integer(dst_net);
             additional_info.type = LayerInformationTypes.ATK_DEST_NET;
             final_layer_info_vect.addElement(additional_info);
        }
    }

    /**
     * Sets the socket layer info of transport layer protocol.
     *
     * @param src src socket number.
     * @param dst dest socket number.
     **/
    public static void fillSocketInfo(int src, int dst, 
                                      Vector final_layer_info_vect) {
		int ssocketIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.ATK_SOURCE_SOCKET);
        if(ssocketIndx != -1) {
			LayerInformation tmpInfo = (LayerInformation)final_layer_info_vect.elementAt(
                                                  ssocketIndx);
			int sourceSocket = ((Integer)tmpInfo.content).intValue();
			tmpInfo.content = new Integer(src);
        }
        else {
             LayerInformation port_info =
                  new LayerInformation();
             port_info.content = new Integer(src);
             port_info.type = LayerInformationTypes.ATK_SOURCE_SOCKET;
             final_layer_info_vect.addElement(port_info);
        }

		int dsocketIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.ATK_DEST_SOCKET);
        if(dsocketIndx != -1) {
			LayerInformation tmpInfo = (LayerInformation)final_layer_info_vect.elementAt(
                                              dsocketIndx);
			int dstnSocket = ((Integer)tmpInfo.content).intValue();
			tmpInfo.content = new Integer(dst);
        }
        else {
             LayerInformation port_info =
                  new LayerInformation();
             port_info.content = new Integer(dst);
             port_info.type = LayerInformationTypes.ATK_DEST_SOCKET;
             final_layer_info_vect.addElement(port_info);
        }
    }


    /**
     * Sets the nodeinfo.
     *
     * @param src_node src node number.
     * @param dst_node dest node number.
     **/
    public static void fillNodeInfo(int src_node, int dst_node, 
                                    Vector final_layer_info_vect, boolean resp) {
        
        int srcIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.ATK_SOURCE_NODE);
        if(srcIndx != -1) {
			if(!resp) {
				 LayerInformation tmpInfo = (LayerInformation)final_layer_info_vect.elementAt(
														         srcIndx);
				 ((Integer)tmpInfo.content).intValue();
				 tmpInfo.content = new Integer(src_node);
			}
        }
        else {
            LayerInformation sourceInfo =
            new LayerInformation();
            sourceInfo.content = new Integer(src_node);
            sourceInfo.type = LayerInformationTypes.ATK_SOURCE_NODE;
            final_layer_info_vect.addElement(sourceInfo);
        }

        int dstIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.ATK_DEST_NODE);
        if(dstIndx != -1) {
			if(!resp) {
				 LayerInformation tmpInfo1 = (LayerInformation)final_layer_info_vect.elementAt(
														dstIndx);
				 ((Integer)tmpInfo1.content).intValue();
				 tmpInfo1.content = new Integer(dst_node);
			}
        }
        else {
             LayerInformation destinationInfo =
               new LayerInformation();
             destinationInfo.content = new Integer(dst_node);
             destinationInfo.type = LayerInformationTypes.ATK_DEST_NODE;
             final_layer_info_vect.addElement(destinationInfo);
        }
    }

    /**
     * Stores the padding length found after the datagram in the layer info vector.
     *
     * @param pkt_stream the packet stream, positioned at the datagram.
     * @param final_layer_info_vect the layer info vector.
     */
    public static void fillPaddingInfo(ByteArrayInputStream pkt_stream, 
		                                      Vector final_layer_info_vect) {

        // Counts bytes from the current position. reset() then returns the stream to its mark, so
        // the caller must have marked the start of the datagram. With fewer than two bytes left,
        // the stream is not touched.
        int tot_len = pkt_stream.available();

        // check for any Ethernet padding
        if (tot_len >=2) {
            byte[] tmp = new byte[2];
            pkt_stream.read(tmp, 0, 2);
            pkt_stream.reset();
            // The datagram length is the low 2 bits of the first byte plus the second byte, a
            // 10-bit value from 0 to 1023. If 60 bytes remain and the length reads 46, 14 bytes of
            // padding are recorded.
            tmp[0] &= 0x3;
            int length_int = (int)(Utility.toLong(tmp));
            length_int = (tot_len - length_int);
            // Nothing is recorded when the length covers or exceeds the remaining bytes.
            if(length_int > 0 ) {
				int padLengthIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.PADDING);
                if (padLengthIndx != -1) {
                    LayerInformation tmpInfo = (LayerInformation)final_layer_info_vect.elementAt(  
					                                padLengthIndx);
					int padLen = ((Integer)tmpInfo.content).intValue();

					if (padLen != length_int) {
						tmpInfo.content = new Integer(length_int);
					}
				} 
                else { 
					// Fill the padding information to the Additional Layer information structure  
					LayerInformation additional_info = new LayerInformation();
					additional_info.content = new Integer(length_int);
					additional_info.type = LayerInformationTypes.PADDING;
					final_layer_info_vect.addElement(additional_info);
				}
			}
		}
	}

    /**
     * Sets the DDP type field.
     *
     * @param typ DDP type field value.
     **/
    public static void fillTypeInfo(int typ, Vector final_layer_info_vect) {
        int typIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.DDP_TYPE);
        if(typIndx != -1) {
			LayerInformation tmpInfo = (LayerInformation)final_layer_info_vect.elementAt(
                                             typIndx);
			int typVal = ((Integer)tmpInfo.content).intValue();
			tmpInfo.content = new Integer(typ);
        }
        else {
             LayerInformation typeInfo =
                  new LayerInformation();
             typeInfo.content = new Integer(typ);
             typeInfo.type = LayerInformationTypes.DDP_TYPE;
             final_layer_info_vect.addElement(typeInfo);
        }
    }

    /**
     * Prints out the EDDP sliced packet line.
     */
    public static void pSlicedFull(OutputBuffer buffer, int[] count,
                                  int start_offset, int end_offset,
                                  ResourceBundle bundle) {
        //add a new line
        StringBuffer last_line = new StringBuffer();
        // The line is added as a new row. The map links packet bytes start_offset to end_offset
        // with characters count[0] to count[0] + length - 1. For count 100 and a 20-character
        // line, that is characters 100 to 119, and count becomes 120.
        buffer.decoded_buffer.addElement(last_line);

       // Adding the tab for satification of indent
        Utility.appendTab(last_line, 8);

        last_line.append(bundle.getString("LINK_PSLICED"));
		// The length includes the indent added above.
		int char_count = last_line.length();
		        // fill in the record for the offset field of this row
        buffer.setMap(start_offset, end_offset, count[0],
                       count[0] + char_count - 1);
        // add the char size to the global variable
		count[0] += char_count;
    }

    /**
     * Appends to the existing last line and changes neither the count nor the map.
     */
    public static void pSlicedSumm(OutputBuffer buffer, ResourceBundle bundle) {
        StringBuffer last_line = (StringBuffer)buffer.decoded_buffer.lastElement();
        last_line.append(bundle.getString("LINK_SHORT_SUMM"));
    }

    /**
	 * This method is used to display the mappings. It retreives the value 
	 * for the given key from the property file and displays the 
	 * decoded buffer and packet trace maps as appropriate.
	 * @param    key         Key of the element to be decoded
	 * @param    data        data to decoded.
	 * @param    formatter    FormatIfc to format data.
	 * @param    buffer    OutputBuffer for display.
	 * @param    count_in      Holds Last insertion Position in 
	 *                                  the StringBuffer.
	 * @param    offset      Offset of the data in the packet.
	 * @param    bundle      ResourceBundle of labels for the mappings.
	 * @param    indent      Indent size.
	 * @param    map         Map
	 * @param    display_map whether to record the packet trace map.
	 * @return   Returns the count of objects printed.
	 */
    public static int printMapElement(String key, byte[] data,  
                               FormatIfc formatter, 
                               OutputBuffer buffer, int[] count_in, 
                               int offset, ResourceBundle bundle, int indent,
                               Mappings map, boolean display_map) {
        int count_out = 0;
        String keyVal = null;
        int curr_offset = 0;
        curr_offset = count_in[0];
        StringBuffer last_line = (StringBuffer)buffer.decoded_buffer.lastElement();
        Utility.appendTab(last_line, indent);
        keyVal = bundle.getString(key);
        last_line.append(keyVal);
        // The running count advances by the indent plus the label length before the formatted
        // value is added.
        count_in[0] += indent + keyVal.length();
        count_out = append(buffer, formatter.
                            getStrBuffVect(data, map, bundle));
        count_in[0] += count_out;

        // Packet bytes offset to offset + data.length - 1 are mapped to the characters from the
        // label start to the last value character. For offset 14, two data bytes and counts 40 to
        // 60, bytes 14 to 15 map to characters 40 to 59.
        if(display_map)
           // fill in the record for the offset field of this row
           buffer.setMap(offset, offset + data.length - 1, curr_offset, count_in[0] - 1);

        // Always returns 1, whatever was printed.
        return(1);
    }

    public static void printPhaseInfo(OutputBuffer buffer, int[] count,
                                 Vector final_layer_info_vect, ResourceBundle bundle) {
        int phaseIndx, currPhase;

        phaseIndx = Utility.searchLayerInfo(final_layer_info_vect, LayerInformationTypes.PHASE);
        // No line is printed, and the count is unchanged, when no phase entry exists.
        if (phaseIndx == -1) return;

        LayerInformation tmpInfo = (LayerInformation)final_layer_info_vect.elementAt(
                                           phaseIndx);
        currPhase = ((Integer)tmpInfo.content).intValue();
        StringBuffer last_line = new StringBuffer();

        Utility.appendTab(last_line, 8);
        last_line.append(bundle.getString("OPEN_PAR"));
        last_line.append(bundle.getString("ATK_PHASE"));
        last_line.append(currPhase);
        last_line.append(bundle.getString("CLOSE_PAR"));
        buffer.decoded_buffer.addElement(last_line);
        // Advances the count by the whole new line, indent included.
        count[0] += last_line.length();
    }
}
