/*
 * Decodes an IPv4 header for the full-detail view, writing text lines into an OutputBuffer. The
 * caller shares two counters with every decoder it calls: deccount[0], the next packet byte to
 * decode, and headlength[0], the number of text characters written so far. The method prints the
 * address and protocol lines, then runs the fixed header through DecodeEngine using a table built
 * once. It then walks the options. For each option, IpOptTypeFull decodes the common fields and
 * the decoder returned by IpUtil.getOptRef decodes the rest. Any header bytes still left are shown
 * as a hex dump. Each step moves both counters forward in place, so the next step starts where the
 * last one stopped.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class IpCommonDecodeFull implements IpDecIfc {

    /**
     * Field layout of the fixed header. fillDETable builds it on the first decode, and every
     * instance and later call then shares it.
     */
    private static DecodeEngineInfo[] deTable__ = null;

    /**
     * Returns the status of the last step. A value of 1 lets the option loop and the padding step
     * run. Any other value stops decoding and is passed back unchanged. The method returns 0 when
     * the total length is below the header length.
     */
    public int decode(ByteArrayInputStream bis, int[] deccount,
                       OutputBuffer _decodebuffer,
                       int[] headlength,
                       ResourceBundle commonResource,
                       ResourceBundle ipResource, Vector segments,
                       IpPktValues values) throws Exception {
        // Counts the bytes the stream still holds for this layer. The count is used below so that
        // option decoding stays inside the captured data.
        int packet_len = IpUtil.noOfBytes(bis, segments);
        int ret;

        /* Output values for the header */
        IpUtil.outputAddress(values, _decodebuffer, headlength, ipResource);
        // The address and protocol are printed here, before the table runs. That is why table
        // entries 16 and 18 have no description and only consume their bytes.
        IpUtil.outputProtocol(values, _decodebuffer, headlength, ipResource);
        // The table must exist before processHeader reads deTable__ on the next line.
        fillDETable();
        DecodeEngine decEngine = new DecodeEngine();
        // Decodes the fixed header fields in deTable__ using mode 3, the mode every full decoder
        // in this package passes.
        ret = decEngine.processHeader(deTable__, bis, deccount,
                                      _decodebuffer,
                                      headlength,
                                      ipResource,
                                      commonResource,
                                      segments, 3,
                                      1);
        // If the engine ran out of data or failed, its status is returned before any header values
        // are trusted.
        if (ret != 1) {
            return ret;
        }

        // Header length saved from the packet
        int head_len = values.header_len;

        // A total length below the header length makes the header inconsistent. An IP_WRONG_LEN
        // line is added, and its length is added to headlength so later text offsets stay right.
        // The method then returns 0, so no options are decoded.
        if (values.total_len < values.header_len) {
            StringBuffer padTmp = new StringBuffer();
            _decodebuffer.decoded_buffer.addElement(padTmp);
            Utility.appendTab(padTmp, 8);
            padTmp.append(ipResource.getString("IP_WRONG_LEN"));
            headlength[0] += padTmp.length();
            return 0;
        }

        // Options are decoded up to the lesser of the header length and
        // the packet length
        int dec_len;
        // Example: header_len 24 with only 22 bytes captured gives dec_len 22, so the loop never
        // reads past the capture. If the fixed fields already brought deccount[0] up to dec_len,
        // the loop is skipped and ret stays 1.
        dec_len = head_len < packet_len ? head_len : packet_len;

        // Create an instance of IpOptTypeFull
        IpOptTypeFull ipo = new IpOptTypeFull();
        // Loop to decode all the IP options

        while (deccount[0] < dec_len) {

            // Reads the option type byte to pick a decoder, then resets the stream to its mark so
            // the same byte is decoded again by IpOptTypeFull below.
            byte optnum = (byte)bis.read();
            bis.reset();

            // getOptRef fills these holders. has_len gets a flag that ends the walk after this
            // option, and oplen gets the resource key for the option's name.
            boolean[] has_len = new boolean[1];
            StringBuffer oplen = new StringBuffer();

            // Acquire reference of the protocol that will decode
            // the option payload, if that is available.

            IpDecIfc doppref = IpUtil.getOptRef(optnum, has_len, oplen);

            // Output the name of the option
            StringBuffer opname = new StringBuffer();
            // The line is added to the buffer while still empty and then filled in place. Only its
            // final length is used for the mapping and for headlength.
            _decodebuffer.decoded_buffer.addElement(opname);
            Utility.appendTab(opname, 8);
            opname.append(ipResource.getString("IP_OPTION"));
            opname.append(ipResource.getString(oplen.toString()));
            int temphl = opname.length();
            // Maps the option's first byte to the character span of this line. Example: with
            // headlength 120 and a 30-character line, byte deccount[0] maps to characters 120 to
            // 149. updatePrevious is later given the last byte the option used.
            _decodebuffer.setMap(deccount[0], -1, headlength[0], headlength[0] + temphl - 1);
            headlength[0] += temphl;

            // Next, decode the IpOptTypeFull fields

            ret = ipo.decode(bis, deccount, _decodebuffer, headlength, commonResource,
                             ipResource, segments, values);
            // IpOptTypeFull could not finish the common fields. The mapping is closed at the last
            // byte it consumed, and the walk stops with its status.
            if (ret != 1) {
                // The output for the current line is complete. No more option decoding!
                _decodebuffer.updatePrevious(deccount[0] - 1);
                break;
            }

            // An option without a specific decoder (null) has only its common fields decoded.
            if (doppref != null) {

                // Request the specific option protocol to continue decoding of its fields

                ret = doppref.decode(bis, deccount, _decodebuffer, headlength, commonResource,
                                     ipResource, segments, values);

            }

            // Close the mapping for the bytes decoded by this option
            _decodebuffer.updatePrevious(deccount[0] - 1);
            // An engine failure, or an option for which getOptRef set has_len, ends the walk.
            // Otherwise the next option starts at the current deccount[0].
            if (ret != 1 || has_len[0]) {
                break;
            }

        }

        // Calculate number of bytes to be decoded as padding if any.
        int pad_len = values.header_len - deccount[0];
        // Example: header_len 24 with deccount[0] at 23 after the options leaves pad_len 1, shown
        // as a hex dump labelled IP_HDR_PADDING. When ret is not 1, or the options used the whole
        // header, no padding is decoded.
        if( (ret == 1) && (pad_len > 0 ) ) {
            // Output the padding field as HDUMP
            DecodeEngineInfo[] padTable = new DecodeEngineInfo[1];
            //Do-Nothing constructor
            padTable[0] = new DecodeEngineInfo();
            //addElement the HDump description
            padTable[0].addElement("IP_HDR_PADDING", pad_len, new HDumpFormat(),
                                    null,true, 1,
                                    false, 0, 0 );
            //Transfer control to the DecodeEngine
            ret = decEngine.processHeader(padTable,bis,deccount,
                            _decodebuffer,headlength,ipResource,commonResource,
                            segments,3, 1);
        }
        // The status here is from the padding decode if it ran, and otherwise from the last option
        // or header step.
        return ret;
    }

    //Fill the DecodeEngineInfo Table
    private static void fillDETable() {
        // Builds the table only on the first call; every later call keeps the existing one.
        if (deTable__ == null) {
            // The values 0 to 7 are paired by position with the eight resource keys below.
            long[] prec_val = {0L, 1L, 2L, 3L, 4L, 5L, 6L, 7L};

          String[] prec_str = {"IPPRECED_ROUTINE_STR", "IPPRECED_PRIORITY_STR",
                                  "IPPRECED_IMMEDIATE_STR", "IPPRECED_FLASH_STR",
                                  "IPPRECED_FLASH_OVERR_STR", "IPPRECED_CRITIC_ECP_STR",
                                  "IPPRECED_INET_CONTROL_STR", "IPPRECED_NETWORK_CONTROL_STR"};
          Mappings prec_map = new Mappings(prec_val, prec_str);

          // The delay, throughput and reliability maps each pair 0 with the normal key and 1 with
          // the raised one.
          long[] lowdel_val = {0L, 1L};
          String[] lowdel_str = {"IP_NORMAL_DELAY", "IP_LOW_DELAY"};
          Mappings lowdel_map = new Mappings(lowdel_val, lowdel_str);

          long[] highth_val = {0L, 1L};
          String[] highth_str = {"IP_NORMAL_THROUGHPUT", "IP_HIGH_THROUGHPUT"};
          Mappings highth_map = new Mappings(highth_val, highth_str);

          long[] highrel_val = {0L, 1L};
          String[] highrel_str = {"IP_NORMAL_RELIABILITY", "IP_HIGH_RELIABILITY"};
          Mappings highrel_map = new Mappings(highrel_val, highrel_str);

          // Pairs are matched by position, so 1 maps to IP_FRAGMENT_NOT_ALLOWED and 0 to
          // IP_FRAGMENT_ALLOWED. The value order here is the reverse of the maps above.
          long[] df_val = {1L, 0L};
          String[] df_str = {"IP_FRAGMENT_NOT_ALLOWED", "IP_FRAGMENT_ALLOWED"};
          Mappings df_map = new Mappings(df_val, df_str);

          // As with df_map, 1 maps to IP_MORE_FRAGM and 0 to IP_LAST_FRAGM.
          long[] mf_val = {1L, 0L};
          String[] mf_str = {"IP_MORE_FRAGM", "IP_LAST_FRAGM"};
          Mappings mf_map = new Mappings(mf_val, mf_str);

          // The size 19 must match the loop bound below and the highest index filled (18). Every
          // slot is created in the loop before any addElement call is made on it.
          deTable__ = new DecodeEngineInfo[19];

            for (int axy = 0; axy < 19; axy++) {
                deTable__[axy] = new DecodeEngineInfo();
            }
            // These two format objects are shared by every entry that uses them. The widths of
            // entries 1 to 7 add up to 16, and so do those of entries 11 to 14; each group follows
            // one of the marker entries 0 and 10.
            DecFormat fmt_dec = new DecFormat();
            DataToStringFormat fmt_txt = new DataToStringFormat();

            //AddElement FIELD-0: marker entry preceding the version/header length fields
            deTable__[0].addElement(null, -7,
                                                      null, null,
                                                      false, 0,
                                                      false, 0,
                                                      2);
            //AddElement FIELD-1: "IP_VERSION"
            deTable__[1].addElement("IP_VERSION", 4,
                                                      fmt_dec, null,
                                                      false, 0,
                                                      true, 0,
                                                      0);

            //AddElement FIELD-2 "IP_HDR_LENGTH"
            deTable__[2].addElement("IP_HDR_LENGTH", 4,
                                                      fmt_dec, null,
                                                      false, 0,
                                                      true, 0,
                                                      0);

            //AddElement FIELD-3: "IP_PRECEDENCE" with mapping
            deTable__[3].addElement("IP_PRECEDENCE", 3,
                                                      fmt_dec, prec_map,
                                                      false, 0,
                                                      true, 0,
                                                      0);

            //AddElement FIELD-4: No field description
            deTable__[4].addElement("IP_EMPTY", 1,
                                                      fmt_txt, lowdel_map,
                                                      false, 1,
                                                      false, 0,
                                                      0);

            //AddElement FIELD-5: No field description
            deTable__[5].addElement(null, 1,
                                                      fmt_txt, highth_map,
                                                      false, 0,
                                                      false, 0,
                                                      0);


            //AddElement FIELD-6: No field description
            deTable__[6].addElement(null, 1,
                                                      fmt_txt, highrel_map,
                                                      false, 0,
                                                      false, 0,
                                                      0);

            //AddElement FIELD-7: Empty Field
            deTable__[7].addElement(null, 2,
                                                        null, null,
                                                        false, 0,
                                                        true, 0, 0);

            //AddElement FIELD-8: "IP_TOTAL_LEN" of length 2 bytes
            deTable__[8].addElement("IP_TOTAL_LEN", 2,
                                                      fmt_dec, null,
                                                      false, 0,
                                                      true, 0, 0);

            //AddElement FIELD-9: "IP_IDENTIFICATION" of length 2 bytes
            // no mappings
            deTable__[9].addElement("IP_IDENTIFICATION", 2,
                                                      fmt_dec, null,
                                                      false, 0,
                                                      false, 0, 0);
            //AddElement FIELD-10: marker entry preceding the flag/fragment offset fields
            deTable__[10].addElement(null, -14,
                                                      null, null,
                                                      false, 0,
                                                      false, 0,
                                                      2);
            //AddElement FIELD-11: "IP_MBZ"
            //Empty Field.
            deTable__[11].addElement(null, 1,
                                                      null, null,
                                                      false, 0,
                                                      true, 0, 0);
            //AddElement FIELD-12: "IP_DF"
            deTable__[12].addElement(null, 1,
                                                      fmt_txt, df_map,
                                                      false, 1,
                                                      false, 0,
                                                      0);
            //AddElement FIELD-13: "IP_MF"
            deTable__[13].addElement(null, 1,
                                                      fmt_txt, mf_map,
                                                      false, 0,
                                                      true, 0, 0);
            //AddElement FIELD-14: "IP_FR_OFFSET"
            deTable__[14].addElement("IP_FRAGMENT_OFFSET", 13,
                                                      fmt_dec, null,
                                                      false, 0,
                                                      true, 0, 0);
            //AddElement FIELD-15: "IP_TTL" of length 1 byte
            deTable__[15].addElement("IP_TTL", 1,
                                                      fmt_dec, null,
                                                      false, 0,
                                                      false, 0, 0);
            //AddElement FIELD-16: "IP_PROTO" of length 1 bytes
            //Empty description
            deTable__[16].addElement(null, 1,
                                                      null, null,
                                                      false, 0,
                                                      true, 0, 0);
            //AddElement FIELD-17: "IP_CHECKSUM" of length 2 bytes
            deTable__[17].addElement("IP_CHECKSUM", 2,
                                                      new HexFormat(), null,
                                                      false, 0,
                                                      false, 0, 0);
            //AddElement FIELD-18: "IP_SOURCE_ADDRESS" and IP_DESTINATION_ADDRESS are empty
            // Their contents will be output as part of the Packet summary for upper layers
            deTable__[18].addElement(null, 8,
                                                        null, null,
                                                        false, 0,
                                                        false, 0, 0);
        }
    }
}
