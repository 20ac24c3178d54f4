package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * An interface to abstract the verb decode in all further classes.
 * All classes implementing this interface MUST implement the methods
 * to decode the request part and reply part of each of the NDS requests.
 *
 */
public interface NdsDecodeVerbIfc {
    /**
     * A method to decode the reply data of a NDS Service.
     * Requirements:
     * <UL type="square">
     * <li> Decode of each service MUST be handled specifically and
     * each one should be implemented in a seperate class.
     * <li> This interface applies NO guidelines / restrictions
     * on the implementation of the method itself. Implementer is free to
     * decide it since it can be a strict part of the decode application
     * or may vary in severe ways based on the needs of the application.
     * <li>Implementation MUST take all necessary steps to ensure that enough
     * data was received from the client to decode the request.</li>
     * </UL>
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
     * @param order additional Hashtable supplied by the caller.
     * @param needh true to skip displaying the reply header, false otherwise.
     * @return pktdecoded value describing the sucess/failure of the decode.
     * @exception Exception on any decode error/No such available.
     */
    public abstract int decodeReply (ByteArrayInputStream pinputstream, OutputBuffer outbuf,
        ResourceBundle pbundle, ResourceBundle psbundle, Vector params,
        int level, int offset[], int plength[], NdsReqInfo info, Hashtable decoders,
        Hashtable order, boolean needh) throws Exception;

    /**
     * A method to decode the request data of a NDS Service.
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
     * @param order additional Hashtable supplied by the caller.
     * @return pktdecoded value describing the sucess/failure of the decode.
     * @exception Exception on any decode error.
     */
    public abstract int decodeRequest (ByteArrayInputStream pinputstream, OutputBuffer outbuf,
        ResourceBundle pbundle, ResourceBundle psbundle, Vector params,
        int level, int offset[], int plength[], NdsReqInfo info, Hashtable decoders,
        Hashtable order) throws Exception;
}
