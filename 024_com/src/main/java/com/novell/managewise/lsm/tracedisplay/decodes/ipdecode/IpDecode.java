package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * IP layer entry point. It picks the summary or full decode by mode and hands the result to the
 * assembler.
 */
public class IpDecode extends Decode implements IpDefines {

    /**
     * Shared by all instances and decode classes. It is replaced when setLocale sees a new locale.
     */
    public static ResourceBundle ipResource__;

    /* method - decodePacket()
    This method will be called once per packet to decode this Protocol
    It will return 0/1. If the decoding was complete till the end of the
    packet, it will return 0 else non-zero value indicating that further
    decoding is possible.
    */
    public int decodePacket(int i, ByteArrayInputStream bis, Assembler proassemble,
                                    int val_ipdecodemode, Vector segments, Vector layers,
                                    StringBuffer totalpacket) throws Exception {
        int ret;
        int packet_len = IpUtil.noOfBytes(bis, layers);
        // Nothing to decode, and no output buffer is inserted.
        if (packet_len <= 0) {
        // Nothing left to decode
        return 0;
        }
        this.decodemode_ = val_ipdecodemode;
        OutputBuffer ipdecodedbuffer = new OutputBuffer();
        ipdecodedbuffer.decoded_length = 0;
        // ByteArrayInputStream ignores the read-ahead limit, so mark(0) still lets reset return
        // here.
        bis.mark(0);                   // Mark beginning of packet
        int headerlength[] = new int[1];
        int[] deccount = new int[1];

        // Mode 4 selects the summary decode; any other mode uses the full decode.
        if (this.decodemode_ == 4) {
            StringBuffer temp = outputHeaderSumm();
            ipdecodedbuffer.decoded_buffer.addElement(temp);
            headerlength[0] = temp.length();
            // Fewer than 20 bytes can't hold the fixed header. A sliced-packet note is written and
            // 0 is returned before insertOutputBuffer, so this buffer is not handed to the
            // assembler.
            if (packet_len < IP_HLEN_MIN) {
                //Minimum header size not reached
                IpUtil.outputPSlicedSumm(ipdecodedbuffer, commonResource__);
                 return 0;
            }
            /* Decode the Basic IP Header */
            IpPktValues values = new IpPktValues();
            values.saveVal(bis, segments, packet_len);
            IpUtil.fillLayerInfo(values, layers);
            IpCommonDecodeSumm cd = new IpCommonDecodeSumm();
            ret = cd.decode(bis, deccount, ipdecodedbuffer, headerlength, commonResource__, ipResource__, layers, values);
        } else {
            /* First, print the IP headers */
            StringBuffer opbuffer = outputHeaderFull();
            ipdecodedbuffer.decoded_buffer.addElement(opbuffer);
            headerlength[0] = opbuffer.length();
            // The protocol title line maps to byte 0. Its end byte is set by updatePrevious below.
            ipdecodedbuffer.setMap(0, -1, 0, headerlength[0] - 1);

            if (packet_len < IP_HLEN_MIN) {
                //Minimum header size not reached
                IpUtil.outputPSlicedFull(ipdecodedbuffer, headerlength, 0, packet_len - 1, commonResource__);
                ipdecodedbuffer.updatePrevious(packet_len - 1);
                return 0;
            }

            IpPktValues values = new IpPktValues();
            values.saveVal(bis, segments, packet_len);
            IpUtil.fillLayerInfo(values, layers);
            IpCommonDecodeFull cd = new IpCommonDecodeFull();
            ret = cd.decode(bis, deccount, ipdecodedbuffer, headerlength, commonResource__, ipResource__, layers, values);

            // Closes the mapping at the last packet byte when decoding finished. Otherwise it
            // closes at the last byte decoded, or at byte 0 when nothing was decoded.
            if(ret == 0) {
                ipdecodedbuffer.updatePrevious(packet_len - 1);
            }
            else if( deccount[0] > 0){
                ipdecodedbuffer.updatePrevious(deccount[0] - 1);
            }
            else {
                ipdecodedbuffer.updatePrevious(0);
            }
        }
        proassemble.insertOutputBuffer(ipdecodedbuffer);
        return ret;
    }  // End of DecodePacket
    /* Private Functions */

    //This method will output the IP Header info
    private StringBuffer outputHeaderFull() {
        // Set before setNewProtocolLine builds the title line.
        prot_acronym_ = ipResource__.getString("IP_IP");
        prot_desc_ = ipResource__.getString("IP_IPDESC");
        StringBuffer tmp = new StringBuffer();
        setNewProtocolLine(tmp);
        return tmp;
        }  // End of OutputHeader()

    //This method will add a new line and output the IP summary info
    private StringBuffer outputHeaderSumm() {
        prot_summary_ = ipResource__.getString("IP_SUMMIP");
        StringBuffer tmp = new StringBuffer();
        setNewProtocolLine(tmp);
        return tmp;
        }  // End of OutputSummHead

  /**
   * Setting up ResourceBundles for the present level:
   *
   * @param current_locale_ The new locale selected by the user
   */
 public void setLocale(Locale current_locale_)
          throws MissingResourceException {

    // Bundles are reloaded only when the locale differs from present_locale_.
    if( !current_locale_.equals(present_locale_) ) {

            super.setCommonLocale(current_locale_);
           // Get the necessary resouce bundles
            ipResource__ = ResourceBundle.getBundle("ipRFile", current_locale_);
        }
    }
}
