package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This Class decodes and displays the NDSCreateSubordinateRef verb.
 *
 *
 * It provides the following to its super class:
 * <UL type="square">
 * <li> Necessary members and methods for the NDS NDSCreateSubordinateRef verb.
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

public class NdsCreateSubordinateRef implements NdsDecodeVerbIfc
{

    /**
     * Array of DecodeEngineInfo objects for the Decode Engine to decode 
     * the request and the reply headers.
     */ 
    private DecodeEngineInfo [] deinfoVer5 = null;


    /**
     * deinfoVer5 holds version and flags, deinfoVer1 holds version and parent ID, and deinfoReq
     * holds only the version. decodeRequest picks one of them by the version value in the packet.
     */
    private DecodeEngineInfo [] deinfoVer4 = null;
    private DecodeEngineInfo [] deinfoVer1 = null;
    private DecodeEngineInfo [] deinfoReq = null;
   

    /**
     * DataDecodeIfc implementation to display long values in numbers and bytes.
     */ 
    DecLoHiFormat int4Format = null;

    /**
     * DataDecodeIfc implementation to display long values in hex bytes.
     */ 
    HexLoHiFormat hexint4Format = null;

    /**
     * DataDecodeIfc implementation to display long values in bytes.
     */ 
    NdsAlignByteFormat byteFormat = null;

    /**
     *  Constructor of NdsCreateSubordinateRef
     */

	public NdsCreateSubordinateRef()
	{
        int i;

        int4Format = new DecLoHiFormat();
        hexint4Format = new HexLoHiFormat();
        byteFormat = new NdsAlignByteFormat();

        //Construct and populate deinfo array with header info for Decode Engine.
        deinfoVer5 = new DecodeEngineInfo[2];
        deinfoVer4 = new DecodeEngineInfo[3];
        deinfoVer1 = new DecodeEngineInfo[2];
        deinfoReq = new DecodeEngineInfo[1];

        // The loop fills only the first two slots of each array. deinfoVer4 needs a third slot and
        // deinfoReq needs only one, so those are created separately.
        for (i = 0; i < 2; i++) {
            deinfoVer5[i] = new DecodeEngineInfo();
            deinfoVer1[i] = new DecodeEngineInfo();
            deinfoVer4[i] = new DecodeEngineInfo();            
        }

        deinfoVer4[2] = new DecodeEngineInfo();            
        deinfoReq[0] = new DecodeEngineInfo();

        // In each array, every entry but the last passes true as the seventh argument.
        deinfoVer5[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
        deinfoVer5[1].addElement("NW_FLAGS", 4, hexint4Format, null, false, 0, false, 0, 0);	

         deinfoVer4[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
        deinfoVer4[1].addElement("NW_FLAGS", 4, hexint4Format, null, false, 0, true, 0, 0);
        deinfoVer4[2].addElement("NW_SUBORDINATE_REF_ID", 4, hexint4Format, null, false, 0, false, 0, 0);

         deinfoVer1[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, true, 0, 0);
        deinfoVer1[1].addElement("NW_PARENT_ID", 4, hexint4Format, null, false, 0, false, 0, 0);

        deinfoReq[0].addElement("NW_VERSION", 4, int4Format, null, false, 0, false, 0, 0);
	}

    /**
     *  Method to interpret and display the reply header and data part.
     *
     * @param pinputstream reply datastream of network packet.
     * @param outbuf gathers specific details about each packet.
     * @param pbundle resource bundle to display monologues to user.
     * @param psbundle resource bundle to display summary monologues to user.
     * @param params additional parameters used to fetch packet details over network.
     * @param level display level; 4 requests the summary line only.
     * @param offset indexes into the reply datastream to display information.
     * @param plength length of the raw information of the reply part.
     * @param info NDS traffic specific details about res and req pkt, padding, tree, port num.
     * @param decoders Hashtable of NDS syntax decode classes.
     * @param needh not used by this verb.
     * @return pktdecoded value describing the sucess/failure of the decode.
     * @exception Exception on any decode error/No such available.
     *
     * @see NdsDecodeVerbIfc#decodeReply
     */

	public int decodeReply (ByteArrayInputStream pinputstream, OutputBuffer outbuf,
        ResourceBundle pbundle, ResourceBundle psbundle, Vector params,
        int level, int offset[], int plength[], NdsReqInfo info, Hashtable decoders,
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
        if (level == 4) {
            pb = new StringBuffer();
            pb.append(pbundle.getString("NW_NDS_COLON") + pbundle.getString("NW_RPLY") + pbundle.getString("NW_CREATE_SUBORDINATE_REF"));
            // The summary flags a reply shorter than the 4-byte completion code and returns 0.
            if (size1 < 4) {
                pb.append(psbundle.getString("LINK_SHORT_SUMM"));
                pktdecoded = 0;
            }
            outbuf.decoded_buffer.addElement(pb);
            return pktdecoded;
        }

        // needh plays no part here, so the completion code is always displayed.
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
            // This maps the unsigned 32-bit code to its signed value before lookup, so 0xFFFFFFFF
            // becomes -1.
            sb.append(Utility.appendTab(8) + pbundle.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeString(( val - 0xffffffffL -1),pbundle));
        } else {
            sb.append(Utility.appendTab(8) + pbundle.getString("NW_SERVICE_COMPLETION_CODE") + val);
        }
        outbuf.decoded_buffer.addElement(sb);
        // The first argument is the old offset and the second is the field's last byte. With
        // offset 0 this maps bytes 0-3, and offset becomes 4.
        outbuf.setMap(offset[0], (offset[0] += 4) - 1, plength[0],
            (plength[0] += sb.length()) - 1);

        pb = new StringBuffer();
        pb.append(Utility.appendTab(13) + "( " + pbundle.getString("NW_CREATE_SUBORDINATE_REF") + pbundle.getString("NW_REPLY") + ")");
        outbuf.decoded_buffer.addElement(pb);
        plength[0] += pb.length();

        // The method returns 1 once the completion code is shown, whatever its value, because no
        // reply data follows the header.
        return pktdecoded;
    }

    /**
     *  Method to interpret and display the request header and data part.
     *
     * @param pinputstream request datastream of network packet.
     * @param outbuf gathers specific details about each packet.
     * @param pbundle resource bundle to display monologues to user.
     * @param psbundle resource bundle to display summary monologues to user.
     * @param params additional parameters used to fetch packet details over network.
     * @param level display level; 4 requests the summary line only.
     * @param offset indexes into the reply datastream to display information.
     * @param plength length of the raw information of the reply part.
     * @param info NDS traffic specific details about res and req pkt, padding, tree, port num.
     * @param decoders Hashtable of NDS syntax decode classes.
     * @return pktdecoded value describing the sucess/failure of the decode.
     * @exception Exception on any decode error.
     *
     * @see NdsDecodeVerbIfc#decodeRequest
     */
	public int decodeRequest (ByteArrayInputStream pinputstream, OutputBuffer outbuf,
        ResourceBundle pbundle, ResourceBundle psbundle, Vector params,
        int level, int offset[], int plength[], NdsReqInfo info, Hashtable decoders,
        Hashtable order) throws Exception
      {

        StringBuffer sb = null;
        StringBuffer pb = null;
        int i = 0;
        boolean flag = true;
        byte by[] = new byte[4];
        long val = 0;
        int pktdecoded = 1;

        int size = pinputstream.available();
        int padding = NdsUtils.getPadding(params);
        int size1 = size - padding;

        //Summary display: only the verb name.
        if (level == 4) {
            sb = new StringBuffer();
            sb.append(pbundle.getString("NW_NDS_COLON") + pbundle.getString("NW_REQ") + pbundle.getString("NW_CREATE_SUBORDINATE_REF"));
            // The request summary needs only the 4-byte version, and it shows no name.
            if (size1 < 4) {
                sb.append(psbundle.getString("LINK_SHORT_SUMM"));
                pktdecoded = 0;
            }
            outbuf.decoded_buffer.addElement(sb);
            return pktdecoded;
        }

        NdsSyntaxDecodeIfc ndsdec = null;

        //Peek at the version to choose the request layout.
        pinputstream.mark(0);
        // If the read throws, reset is never reached and version stays 0, which selects the
        // default branch.
        long version = 0;
        try {
            Utility.readFromPkt(pinputstream, by);
            version = NdsUtils.INT4toLong(by);
            pinputstream.reset();
        } catch (NoDataException ne) {
            //Too short for a version; decoded with the plain request header below.
        }

        DecodeEngine deom = new DecodeEngine();
        // Only versions 5 and 1 carry a name after the header. Any other value, including 0 from a
        // short packet, decodes just the version and returns processHeader's result.
        switch((int)version) {
            case 5:        
                i = deom.processHeader(deinfoVer5, pinputstream, offset, outbuf, plength,
                    pbundle, psbundle, params, level, 1);
                if (i == 0) {
                    NdsUtils.processSlicedPkt (pinputstream, outbuf, psbundle, padding,
                        offset, plength);
                    return i;
                }

                pb = new StringBuffer();
                pb.append(Utility.appendTab(8) + pbundle.getString("NW_PARTITION_NAME"));
                break;
            case 1:
                i = deom.processHeader(deinfoVer1, pinputstream, offset, outbuf, plength,
                    pbundle, psbundle, params, level, 1);
                if (i == 0) {
                    NdsUtils.processSlicedPkt (pinputstream, outbuf, psbundle, padding,
                        offset, plength);
                    return i;
                }

                pb = new StringBuffer();
                pb.append(Utility.appendTab(8) + pbundle.getString("NW_SUBORDINATE_RDN"));
                break;
            default:
                return deom.processHeader(deinfoReq, pinputstream, offset, outbuf, plength,
                    pbundle, psbundle, params, level, 1);
        }

        // A return of 0 from dispTunedName means the name could not be decoded, so the rest is
        // shown raw.
        i = NdsUtils.dispTunedName(pinputstream, null, outbuf, pbundle,
            psbundle, params, level, offset, plength,
            decoders, pb, 0);

        if ( i == 0) {
            NdsUtils.processSlicedPkt (pinputstream, outbuf, psbundle, padding,
                offset, plength);
            return i;
        }

        //Distinguished Name
        ndsdec = (NdsSyntaxDecodeIfc) ((ClassNameRef) decoders.get (new Long (
            16))).getReference();

        // The distinguished name comes from the decoder under key 16, with no label buffer.
        return ndsdec.decode (pinputstream, null, outbuf, pbundle, psbundle,
            params, 3, offset, plength, decoders,
            null, 8, null, 0);
    }
}
