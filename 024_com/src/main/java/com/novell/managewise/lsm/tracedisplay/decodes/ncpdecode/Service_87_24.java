package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispDataStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**   
 * This class contains methods for decoding the packet stream 
 * for NCP command 87 with subfunction 24.
 *
 */
public class Service_87_24 extends Service implements ServiceDefines
{

    /** The Constant REQUEST_HDR_SIZE. */
    private static final int REQUEST_HDR_SIZE = 5;

    /** The Constant REQ_TABLE_SIZE. */
    private static final int REQ_TABLE_SIZE = 4;

    /** The request_. */
    private DecodeEngineInfo[] request_;

    /** The request_summary. */
    private DecodeEngineInfo[] requestSumm_;

    /**
     * The request header is described twice. request_ lists each field for type 3, and
     * requestSumm_ holds one unnamed element covering all 5 bytes for type 4.
     */
    public Service_87_24()
    {
        request_ = null;
        requestSumm_ = null;
        int index = 0;

        DecFormat fmt_dec = new DecFormat();

        DecByteFormat fmt_hex = new DecByteFormat();

        if (request_ == null) {
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];

            for (int i = 0; i < REQ_TABLE_SIZE; i++) {
                request_[i] = new DecodeEngineInfo();
            }

            request_[index++].addElement("NW_FUNCTION_CODE", 0x01, fmt_dec,
                    null, false, 0, true, 0, 0);

            request_[index++].addElement("NW_SUBFUNCTION_CODE", 0x01, fmt_dec,
                    null, false, 0, false, 0, 0);

            // Two bytes between the subfunction code and the volume number are consumed with no
            // name or format. That gives 1+1+2+1 = 5 bytes in all, matching REQUEST_HDR_SIZE.
            request_[index++].addElement(null, 0x02, null, null, false, 0, true,
                    0, 0);

            request_[index++].addElement("NW_VOLUME_NUMBER", 0x01, fmt_hex,
                    null, false, 0, false, 0, 0);

        }

        if (requestSumm_ == null) {
            requestSumm_ = new DecodeEngineInfo[1];
            for (int j = 0; j < 1; j++) {
                requestSumm_[j] = new DecodeEngineInfo();
            }
            // Spans the whole 5-byte request header in one element, so type 4 steps over it
            // without listing the fields.
            requestSumm_[0].addElement(
                    null, REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);

        }

    }

    /**
     * Decodes the reply packet.
     *
     * @param msgtype
     *            The type of packet, 3 start table, 4 sliced packet
     * @param sd
     *            Req information
     * @param bd
     *            The byte stream
     * @param size
     *            Total payload size
     * @param bd2
     *            The output stream
     * @param rb1
     *            The rb1
     * @param rb2
     *            The rb2
     * @param labels
     *            The column labels
     * @param values
     *            The column values
     * @param type
     *            The color type
     * @throws Exception
     *             If decoding fails.
     * @return the int
     */
    public int decodeReply(int msgtype, ReqInfo sd, ByteArrayInputStream bd,
            int size, OutputBuffer bd2, ResourceBundle rb1, ResourceBundle rb2,
            Vector labels, Vector values, int[] type, int[] length)
            throws Exception
    {

        service_name = new String(rb1.getString("NW_GET_NAME_SPACES_LOADED_LIST"));
        // The base class result is dropped; the returned length comes from the data stream decode
        // alone.
        super.decodeReply(msgtype, sd, bd, size, bd2, rb1, rb2, labels,
                values, type, length);

        // decode the header.
        int nFmtID = 1;
        // Name space values in the list are shown through EnumbNamespace.
        DispDataStream obj = new DispDataStream(
                "NW_NAME_SPACES_LOAD_LIST", 2, 1, NWMaps.EnumbNamespace);
        obj.setLengthReadOrder(false);
        return obj.decode(msgtype, sd, bd, size, bd2, rb1, rb2,
                labels, values, type, length, nFmtID);
    }

    public int decodeRequest(int msgtype, ReqInfo sd, ByteArrayInputStream bd,
            int size, OutputBuffer bd2, ResourceBundle rb1, ResourceBundle rb2,
            Vector labels, Vector values, int[] type, int[] length)
            throws Exception
    {

        service_name = new String(rb1.getString("NW_GET_NAME_SPACES_LOADED_LIST"));
        super.decodeRequest(msgtype, sd, bd, size, bd2, rb1, rb2, labels,
                values, type, length);
        // decode the header.
        int nFmtID = 1;
        DecodeEngine engine = new DecodeEngine();
        DecodeEngineInfo[] reqTable = null;
        // Type 3 shows each header field; type 4 uses the single summary element instead.
        switch (msgtype) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                reqTable = request_;
                break;
            case 4:
                reqTable = requestSumm_;
                break;
            default:
                break;
        }
        // The returned length is the one from processHeader; the base class result is not used.
        return engine.processHeader(reqTable, bd, type, bd2, length, rb1,
                rb2, values, msgtype, nFmtID);

    }
}
