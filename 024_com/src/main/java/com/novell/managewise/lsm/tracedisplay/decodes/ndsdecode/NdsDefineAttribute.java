package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * 
 * This Class decodes and displays the NDSDefineAttribute verb.
 *
 *
 * It provides the following to its super class:
 * <UL type="square">
 * <li> Necessary members and methods for the NDSDefineAttribute verb.
 * <li> Implemented decodeReply and decodeRequest methods of the NdsDecodeVerbIfc interface.
 * <li> decodeReply method to decode and display the reply packet.
 * <li> decodeRequest method to decode and display the request packet.
 * </UL>
 *
 * Subclassing:
 * <UL type="square">
 * <li> This class extends the java.lang.Object class.
 * </UL>
 */
public class NdsDefineAttribute implements NdsDecodeVerbIfc
{

    /**
     * Array of DecodeEngineInfo objects for the Decode Engine to decode 
     * the request and the reply headers.
     */ 
    private DecodeEngineInfo [] deinfoHeader = null;

    /**
     * These three 4-byte fields, syntax ID, lower and upper, take 12 bytes and follow the
     * attribute name on the wire. They must stay in this order.
     */
    private DecodeEngineInfo [] deinfoAttr = null;

    /**
     * DataDecodeIfc implementation to display long values in numbers and bytes.
     */ 
    DecLoHiFormat int4Format = null;

    /**
     * DataDecodeIfc implementation to display long values in hex bytes.
     */ 
    HexLoHiFormat hexint4Format = null;

    /**
     *  Constructor of NdsDefineAttribute
     */

	public NdsDefineAttribute() {
        int4Format = new DecLoHiFormat ();
        hexint4Format = new HexLoHiFormat ();

        //Construct and populate deinfo array with header info for Decode Engine.
        deinfoHeader = new DecodeEngineInfo[2];

        deinfoHeader[0] = new DecodeEngineInfo ();
        deinfoHeader[1] = new DecodeEngineInfo ();

        // deinfoHeader covers 8 bytes, the 4-byte version then the 4-byte flags.
        deinfoHeader[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
        deinfoHeader[1].addElement("NW_FLAGS", 4, hexint4Format, null, false, 0, false, 0, 0);

        deinfoAttr = new DecodeEngineInfo [3];

        for (int i = 0;i<3;i++) {
            deinfoAttr[i] = new DecodeEngineInfo ();
        }

        // Only the last entry, NW_ATTR_UPPER, passes false as the seventh argument.
        deinfoAttr[0].addElement("NW_ATTR_SYNTAX_ID", 4, int4Format, null, false, 0, true, 0, 0);
        deinfoAttr[1].addElement("NW_ATTR_LOWER", 4, int4Format, null, false, 0, true, 0, 0); 
        deinfoAttr[2].addElement("NW_ATTR_UPPER", 4, int4Format, null, false, 0, false, 0, 0); 
    }

    /**
     * Method to interpret and display the reply header and data part.
     *
     * @param pinputstream reply datastream of network packet.
     * @param outbuf gathers specific details about each packet.
     * @param pbundle resource bundle to display monologues to user.
     * @param psbundle resource bundle to display summary monologues to user.
     * @param params additional parameters used to fetch packet details over network.
     * @param direction display level; 4 requests the summary line only.
     * @param offset indexes into the reply datastream to display information.
     * @param plength length of the raw information of the reply part.
     * @param info NDS traffic specific details about res and req pkt, padding, tree, port num.
     * @param decoders Hashtable of NDS syntax decode classes.
     * @param order None for NDSDEFINE ATTR
     * @return pktdecoded value describing the sucess/failure of the decode.
     * @exception Exception on any decode error/No such available.
     *
     * @see NdsDecodeVerbIfc#decodeReply
     */

	public int decodeReply (ByteArrayInputStream pinputstream, OutputBuffer outbuf,
        ResourceBundle pbundle, ResourceBundle psbundle, Vector params,
        int direction, int offset[], int plength[], NdsReqInfo info, Hashtable decoders,
        Hashtable order, boolean needh) throws Exception
     {

        StringBuffer sb = null;
        StringBuffer pb = null;
        int i = 0;
        boolean flag = true;
        byte by[] = null;
        long val = 0;
        int pktdecoded = 1;

        int size = pinputstream.available();
        int padding = NdsUtils.getPadding(params);
        int size1 = size - padding;

        //Summary display: only the verb name.
        if (direction == 4) {
            pb = new StringBuffer();
            pb.append(pbundle.getString("NW_NDS_COLON") + pbundle.getString("NW_RPLY") + pbundle.getString("NW_DEFINE_ATTR"));
            // The summary flags a reply shorter than the 4-byte completion code and returns 0.
            if (size1 < 4) {
                pb.append(psbundle.getString("LINK_SHORT_SUMM"));
                pktdecoded = 0;
            }
            outbuf.decoded_buffer.addElement(pb);
            return pktdecoded;
        }

        // The remaining bytes are shown raw, and 0 marks the decode incomplete.
        if (size1 < 4) {
            NdsUtils.processSlicedPkt (pinputstream, outbuf, psbundle, padding,
                offset, plength);
            return 0;
        }

        by = new byte[4];

		//Display the Completion code half of the header.
        sb = new StringBuffer();
        pinputstream.read(by, 0, 4);
        val = NdsUtils.INT4toLong(by);

        if (val != 0) {
            // This subtracts 2^32 to turn the unsigned code into its signed value, so 0xFFFFFFFE
            // becomes -2.
            sb.append(Utility.appendTab(8) + pbundle.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(( val - 0xffffffffL -1),pbundle));
        } else {
            sb.append(Utility.appendTab(8) + pbundle.getString("NW_SERVICE_COMPLETION_CODE") + val);
        }

        outbuf.decoded_buffer.addElement(sb);
        // Left-to-right evaluation maps bytes offset..offset+3 to the new line and leaves both
        // counters past it.
        outbuf.setMap(offset[0], (offset[0] += 4) - 1, plength[0],
            (plength[0] += sb.length()) - 1);        

        pb = new StringBuffer();
        pb.append(Utility.appendTab(13) + "( " + pbundle.getString("NW_DEFINE_ATTR") + pbundle.getString("NW_REPLY") + ")");
        outbuf.decoded_buffer.addElement(pb);
        plength[0] += pb.length();

        // There is no reply data to decode, so 1 is returned once the header is shown.
        return pktdecoded;
    }

    /**
     * Method to interpret and display the request header and data part.
     *
     * @param pinputstream request datastream of network packet.
     * @param outbuf gathers specific details about each packet.
     * @param pbundle resource bundle to display monologues to user.
     * @param psbundle resource bundle to display summary monologues to user.
     * @param params additional parameters used to fetch packet details over network.
     * @param direction display level; 4 requests the summary line only.
     * @param offset indexes into the reply datastream to display information.
     * @param plength length of the raw information of the reply part.
     * @param info NDS traffic specific details about res and req pkt, padding, tree, port num.
     * @param decoders Hashtable of NDS syntax decode classes.
     * @param order	None for NDS DefineAttribute
     * @return pktdecoded value describing the sucess/failure of the decode.
     * @exception Exception on any decode error.
     *
     * @see NdsDecodeVerbIfc#decodeRequest
     */

	public int decodeRequest (ByteArrayInputStream pinputstream, OutputBuffer outbuf,
        ResourceBundle pbundle, ResourceBundle psbundle, Vector params,
        int direction, int offset[], int plength[], NdsReqInfo info, Hashtable decoders,
        Hashtable order) throws Exception
     {

        StringBuffer sb = null;
        StringBuffer pb = null;
        int i = 0;
        boolean flag = true;
        byte by[] = null;
        long val = 0;
        int pktdecoded = 1;

        int size = pinputstream.available();
        int padding = NdsUtils.getPadding(params);
        int size1 = size - padding;

        //Summary display: only the verb name.
        if (direction == 4) {
            sb = new StringBuffer();
            sb.append(pbundle.getString("NW_NDS_COLON") + pbundle.getString("NW_REQ") + pbundle.getString("NW_DEFINE_ATTR"));
            // The request summary checks only for the first 4 bytes and shows no name.
            if (size1 < 4) {
                sb.append(psbundle.getString("LINK_SHORT_SUMM"));
                pktdecoded = 0;
            }
            outbuf.decoded_buffer.addElement(sb);
            return pktdecoded;
        }

	    // Each step below runs at level 3 and returns 0 at once on failure, with no raw display of
	    // the rest. The steps run in wire order: header, attribute name, then the three numeric
	    // fields.
	    DecodeEngine deom = new DecodeEngine ();

			//Decode the version and flags header.
            i = deom.processHeader(deinfoHeader, pinputstream, offset, outbuf, plength,
                pbundle, psbundle, params, 3, 1);

                if (i == 0) {
                    return i;
                }

            pb = new StringBuffer();
            pb.append(Utility.appendTab(8) + pbundle.getString("NW_ATTRIBUTE_NAME"));

            // The name decoder is looked up with a Long key, and pb supplies its label.
            NdsSyntaxDecodeIfc ndsdecode = (NdsSyntaxDecodeIfc) ((ClassNameRef) decoders.get (new Long (1))).getReference();
            i = ndsdecode.decode(pinputstream, null, outbuf, pbundle, psbundle,
                params, 3, offset, plength, decoders,
                pb, 0, null, 0);

            if (i == 0) {
                return i;     
            }

            if ( i != 0) {
                // This reads the syntax ID and its lower and upper bounds right after the name,
                // and the last step's result is returned.
                i = deom.processHeader(deinfoAttr, pinputstream, offset, outbuf, plength,
                    pbundle, psbundle, params, 3, 1);
                if (i == 0) {
                    return i;
                }
        }
        return i;
	
    }
}
