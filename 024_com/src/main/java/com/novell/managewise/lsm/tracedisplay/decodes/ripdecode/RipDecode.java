/*
 * Decodes a NetWare RIP packet into display lines, either as a one-line summary (decodemode 4) or
 * as a detailed field listing (decodemode 3). The constructor builds a seven-row DecodeEngineInfo
 * table: the operation field, then rows describing one 8-byte network entry (4-byte network,
 * 2-byte hops, 2-byte ticks). decodePacket reads the summary fields directly from the stream, or
 * hands the table to DecodeEngine.processHeader for detail. In both modes it places the result in
 * an OutputBuffer and passes it to the Assembler. setLocale must run before decodePacket, because
 * ripResource_ stays null until it loads the bundle.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ripdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.statemachine.IncompleteFileException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class RipDecode
    extends Decode {

    // Commands
    private static final int RIP_REQUEST_OPR = 1;
    /**
     * Operation codes read from the first two bytes of the packet; opMap_ maps them to resource
     * keys.
     */
    private static final int RIP_REPLY_OPR = 2;

    // Constants
    private static final int RIP_NET_INFO_SIZE = 8;
    /**
     * End offset of the first network number: 2 operation bytes plus 4 network bytes.
     */
    private static final int END_1ST_NETWORK_ADR_OFF = 6;
    /**
     * End offset of the first hop count: the 6 bytes above plus 2 hop bytes, used only for
     * replies.
     */
    private static final int END_1ST_HOPS_OFF = 8;

    private ResourceBundle ripResource_;
    /**
     * Shared across calls: detail mode rewrites row 1's valueIndent for each packet before
     * decoding.
     */
    private DecodeEngineInfo[] deTbl_;
    private DecFormat dec_ = new DecFormat();
    private Mappings opMap_;
    private HByteSpcdFormat netAddr_ = new HByteSpcdFormat();
    private TicksFormat ticks_ = new TicksFormat();

    public RipDecode() {
        // operations
        long lvalue[] = {
            RIP_REQUEST_OPR, RIP_REPLY_OPR};

        String svalue[] = {
            "NW_REQUEST", "NW_RESPONSE"};

        opMap_ = new Mappings(lvalue, svalue);

        // Seven rows; row 0 is the operation, and rows 4 to 6 (4 + 2 + 2 bytes) make up one 8-byte
        // entry.
        deTbl_ = new DecodeEngineInfo[7];
        for (int i = 0; i < 7; i++) {
            deTbl_[i] = new DecodeEngineInfo();
        }

        deTbl_[0].addElement("NW_OPERATION_COLON",
                             2, dec_, opMap_, false,
                             0, true, 0, 0);
        deTbl_[1].addElement(null, -6, null, null,
                             false, 0, false, 0,
                             1);
        deTbl_[2].addElement(null, 0, null, null, false,
                             0, false, 0, 0);
        deTbl_[3].addElement("NLSP_FULL_SEPARATOR",
                             0, null, null, false, 0,
                             true, 0, 0);
        deTbl_[4].addElement("NW_NETWORK_FULL",
                             4, netAddr_, null,
                             false, 0, true, 0, 0);
        deTbl_[5].addElement("NW_HOPS_FULL",
                             2, dec_, null, false, 0,
                             true, 0, 0);
        deTbl_[6].addElement("NW_TICKS",
                             2, ticks_, null, false, 0,
                             true, 0, 0);
    }

    /**
     * Decodes the rip packet
     * @param proto_index int
     * @param dstream ByteArrayInputStream
     * @param assembler_obj Assembler
     * @param decodemode int
     * @param decodeData_ Vector
     * @param layer_info Vector
     * @param nlspVersion StringBuffer
     * @throws ClassNotFoundException
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws IOException
     * @throws NoSuchMethodException
     * @throws IncompleteFileException
     * @throws InvocationTargetException
     * @return int
     */
    public int decodePacket(int proto_index, ByteArrayInputStream dstream,
                            Assembler assembler_obj, int decodemode,
                            Vector decodeData_, Vector layer_info,
                            StringBuffer nlspVersion) throws
        ClassNotFoundException, IllegalAccessException, InstantiationException,
        IOException, NoSuchMethodException, IncompleteFileException,
        InvocationTargetException {

        int index; /* index into LayerInformation Vector */
        // Padding reported by lower layers is excluded from the bytes this decoder treats as RIP
        // data.
        int remainLength; /* stores length except RipDecode used to keep track of fill bytes */
        index = Utility.searchLayerInfo(layer_info, LayerInformationTypes.PADDING);
        int length = 0;
        if (index != -1) {
            length = ( (Integer) ( (LayerInformation) (layer_info.elementAt(
                index))).content).intValue();
        }
        // For example, 48 bytes in the stream with 6 of padding leaves 42 RIP bytes.
        int available = dstream.available() - length;
        decodemode_ = decodemode;

        prot_desc_ = ripResource_.getString("NW_RIPDESC");
        prot_acronym_ = ripResource_.getString("NW_RIP");
        prot_summary_ = ripResource_.getString("NW_RIP_COLON");

        OutputBuffer obuf_obj = new OutputBuffer();
        StringBuffer line_buffer = new StringBuffer();
        setNewProtocolLine(line_buffer);

        // Summary mode builds one line from the operation, the first network and, for replies, its
        // hop count.
        if (decodemode == 4) {
            // Fewer than 2 bytes cannot hold the operation, so nothing is consumed and 0 is
            // returned.
            if (available < 2) {
                obuf_obj.decoded_length = 0;
                line_buffer.append(commonResource__.getString(
                    "LINK_SHORT_SUMM"));
                obuf_obj.decoded_buffer.addElement(line_buffer);
                assembler_obj.insertOutputBuffer(obuf_obj);
                return 0;
            }

            // Sized 4 so the same array can later hold the 4-byte network number.
            byte[] data = new byte[4];
            dstream.read(data, 0, 2);
            int op = Utility.getInteger(data[0], data[1]);
            if (op == RIP_REQUEST_OPR) {
                line_buffer.append(ripResource_.getString("NW_REQ"));
            }
            else if (op == RIP_REPLY_OPR) {
                line_buffer.append(ripResource_.getString("NW_RESP"));
            }
            else {
                // An unknown operation ends the summary after the 2 operation bytes, returning 0.
                dstream.mark(0);
                assembler_obj.insertOutputBuffer(obuf_obj);
                obuf_obj.decoded_length = 2;
                line_buffer.append(ripResource_.getString(
                    "NW_RIP_OPERATION_UNKNOWN"));
                obuf_obj.decoded_buffer.addElement(line_buffer);
                return 0;
            }

            // first network address
            if (available < END_1ST_NETWORK_ADR_OFF) {
                obuf_obj.decoded_length = 2;
                line_buffer.append(commonResource__.getString("LINK_SEMI_COLON"));
                line_buffer.append(commonResource__.getString("LINK_SHORT_SUMM"));
                obuf_obj.decoded_buffer.addElement(line_buffer);
                assembler_obj.insertOutputBuffer(obuf_obj);
                return 0;
            }
            dstream.read(data, 0, 4);
            line_buffer.append(ripResource_.getString("NW_NETWORK") +
                               netAddr_.getStrBuffVect(data, null, null).
                               firstElement());
            // A request stops here with 6 bytes counted, because its hop count is not read.
            obuf_obj.decoded_length = END_1ST_NETWORK_ADR_OFF;
            if (op == RIP_REPLY_OPR) {
                if (available < END_1ST_HOPS_OFF) {
                    line_buffer.append(commonResource__.getString(
                        "LINK_SEMI_COLON"));
                    line_buffer.append(commonResource__.getString(
                        "LINK_SHORT_SUMM"));
                    obuf_obj.decoded_buffer.addElement(line_buffer);
                    assembler_obj.insertOutputBuffer(obuf_obj);
                    dstream.mark(0);
                    return 0;
                }
                dstream.read(data, 0, 2);
                int hops = Utility.getInteger(data[0], data[1]);
                String str = new String(";" + hops + " ");
                // A count of 0 or 1 takes the singular wording; only counts above 1 take the
                // plural.
                if (hops > 1) {
                    str += ripResource_.getString("NW_HOPS");
                }
                else {
                    str += ripResource_.getString("NW_HOP");
                }
                line_buffer.append(str);
                obuf_obj.decoded_length = END_1ST_HOPS_OFF;
            }

            obuf_obj.decoded_buffer.addElement(line_buffer);

            // Skips the rest of the RIP data but not the padding; with 42 available bytes in a
            // reply, 8 are decoded and 34 are skipped.
            dstream.skip(available - obuf_obj.decoded_length);

            dstream.mark(0);
            assembler_obj.insertOutputBuffer(obuf_obj);
            return 1;
        }
        else if (decodemode == 3) {// if DetailMode
            obuf_obj.decoded_buffer.addElement(line_buffer);
            int lineLen = line_buffer.length();
            // Maps the whole RIP byte range to the protocol header line.
            obuf_obj.setMap(0, available - 1, 0, lineLen - 1);
            // entries follow the 2-byte operation field
            remainLength = (available - 2) %
                RIP_NET_INFO_SIZE; // fill bytes
            deTbl_[1].valueIndent = (available - 2) /
                RIP_NET_INFO_SIZE;
            // Forces at least one entry, so a packet shorter than one full entry still gets
            // decoded.
            if (deTbl_[1].valueIndent == 0) {
                deTbl_[1].valueIndent = 1;
            }

            // One-element arrays act as out-parameters that processHeader updates with the bytes
            // consumed and the last line position.
            int response_length[] = new int[1], lastPos[] = new int[1];
            response_length[0] = 0;
            lastPos[0] = lineLen;
            DecodeEngine de = new DecodeEngine();
            int ret_value = de.processHeader(deTbl_, dstream, response_length,
                                             obuf_obj, lastPos, ripResource_,
                                             commonResource__, layer_info,
                                             3,
                                             1);
            obuf_obj.decoded_length = response_length[0];

            if (ret_value == 1) {
                // Fill bytes are skipped only after a successful decode, and decoded_length grows
                // by the count that skip actually returns.
                if (remainLength != 0) { // Skip fill bytes
                    obuf_obj.decoded_length += dstream.skip(remainLength);
                }
            }

            dstream.mark(0);
            assembler_obj.insertOutputBuffer(obuf_obj);
            return ret_value;
        }

        // Any mode other than 3 or 4 produces no output and consumes nothing.
        return 0;
    }

    /**
     *
     * @param locale Locale
     * @throws MissingResourceException
     */
    public void setLocale(Locale locale) throws MissingResourceException {
        // The bundles are reloaded only when the locale differs from present_locale_.
        if (!locale.equals(present_locale_)) {
            super.setCommonLocale(locale);
            ripResource_ = ResourceBundle.getBundle("ripRFile", locale);
        }
    }
}
