package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.TypeFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The generic NCP service: decodes the NCP request header (type, sequence, connection low,
 * task, connection high: 6 bytes) and the reply header (the same, then completion code and
 * connection status: 8 bytes). NcpDecode uses it for function codes without a service of
 * their own and for replies with a nonzero completion code; each Service_F_S subclass calls
 * it first for the header and then decodes its own fields.
 */
public class Service implements ServiceDefines
{
    /**
     * Field widths used in the services' decode tables.
     */
    public static final int FIELD_SIZE_1 = 1;
    public static final int FIELD_SIZE_2 = 2;
    public static final int FIELD_SIZE_4 = 4;

    private static final int REQUEST_HDR_SIZE = 6;
    private static final int REPLY_HDR_SIZE = 8;

    /**
     * Completion code names, one slot per code (0 to 255). Services put the names of codes
     * they give a special meaning into this shared table.
     */
    public static Mappings completionCodeMappings__ = new Mappings(256);

    /**
     * Connection status bits of the reply header.
     */
    public static Mappings connectionStatusMappings__ = new Mappings(
        new long[] { 0x01, 0x04, 0x10, 0x40 },
        new String[] { "NW_BAD_SERVICE_CONNECTION", "NW_NO_CONNECTION_AVAILABLE",
                       "NW_SERVER_DOWN", "NW_BROADCAST_MESSAGE_PENDING" });

    static
    {
        for (int i = 0; i < 256; i++)
        {
            completionCodeMappings__.values[i] = i;
        }
        completionCodeMappings__.keys[0x00] = "NW_SUCCESSFUL";
        completionCodeMappings__.keys[0xff] = "NW_FAILURE";
    }

    private static DecodeEngineInfo[] request__ = null;
    private static DecodeEngineInfo[] reply__ = null;

    /**
     * Display name of the service, set by the subclass (or by NcpDecode) before decoding.
     * The generic service shows no name.
     */
    public String service_name = null;

    public Service()
    {
        if (request__ == null)
        {
            DecFormat x = new DecFormat();
            HexFormat h = new HexFormat();
            FlagFormat f = new FlagFormat();
            TypeFormat request_type = new TypeFormat("NW_REQUEST_BRACES");
            TypeFormat reply_type = new TypeFormat("NW_REPLY_BRACES");

            DecodeEngineInfo[] request = new DecodeEngineInfo[5];
            for (int i = 0; i < request.length; i++)
                request[i] = new DecodeEngineInfo();
            // Widths 2 + 1 + 1 + 1 + 1 = 6 = REQUEST_HDR_SIZE.
            request[0].addElement("NW_REQUEST_TYPE_COLON", 2, request_type, null, false, 0, true, 0, 0);
            request[1].addElement("NW_SEQUENCE_NUMBER", 1, x, null, false, 0, true, 0, 0);
            request[2].addElement("NW_CONNECTION_NUMBER_LOW", 1, x, null, false, 0, true, 0, 0);
            request[3].addElement("NW_TASK_NUMBER", 1, x, null, false, 0, true, 0, 0);
            request[4].addElement("NW_CONNECTION_NUMBER_HIGH", 1, x, null, false, 0, true, 0, 0);

            DecodeEngineInfo[] reply = new DecodeEngineInfo[7];
            for (int i = 0; i < reply.length; i++)
                reply[i] = new DecodeEngineInfo();
            // Widths 2 + 1 + 1 + 1 + 1 + 1 + 1 = 8 = REPLY_HDR_SIZE.
            reply[0].addElement("NW_REPLY_TYPE_COLON", 2, reply_type, null, false, 0, true, 0, 0);
            reply[1].addElement("NW_SEQUENCE_NUMBER", 1, x, null, false, 0, true, 0, 0);
            reply[2].addElement("NW_CONNECTION_NUMBER_LOW", 1, x, null, false, 0, true, 0, 0);
            reply[3].addElement("NW_TASK_NUMBER", 1, x, null, false, 0, true, 0, 0);
            reply[4].addElement("NW_CONNECTION_NUMBER_HIGH", 1, x, null, false, 0, true, 0, 0);
            reply[5].addElement("NW_COMPLETION_CODE", 1, x, completionCodeMappings__, false, 0, true, 0, 0);
            reply[6].addElement("NW_CONNECTION_STATUS", 1, f, connectionStatusMappings__, false, 0, true, 0, 0);

            reply__ = reply;
            request__ = request;
        }
    }

    /**
     * Decodes the request header.
     * @param level 3 for the detail view, 4 for the summary line
     * @param reqInfo the request as NcpDecode recorded it
     * @param stream packet data at the start of the NCP header
     * @param length length of the NCP data
     * @param buf buffer receiving the decoded lines
     * @param strings NCP labels
     * @param common labels shared by the decoders
     * @param modeInfo request information kept by NcpDecode
     * @param layers layer information of the packet
     * @param pktOffset offset of the next packet byte in the layer, advanced here
     * @param textOffset character count of the buffer, advanced here
     * @return 0 when the packet ends (sliced), 1 to go on
     */
    public int decodeRequest(int level, ReqInfo reqInfo, ByteArrayInputStream stream, int length,
                             OutputBuffer buf, ResourceBundle strings, ResourceBundle common,
                             Vector modeInfo, Vector layers, int[] pktOffset, int[] textOffset)
        throws Exception
    {
        return decodeHeader(level, request__, REQUEST_HDR_SIZE, "NW_REQUEST_BRACES", stream, length,
                            buf, strings, common, layers, pktOffset, textOffset);
    }

    /**
     * Decodes the reply header, completion code and connection status included. Arguments as
     * for decodeRequest.
     */
    public int decodeReply(int level, ReqInfo reqInfo, ByteArrayInputStream stream, int length,
                           OutputBuffer buf, ResourceBundle strings, ResourceBundle common,
                           Vector modeInfo, Vector layers, int[] pktOffset, int[] textOffset)
        throws Exception
    {
        return decodeHeader(level, reply__, REPLY_HDR_SIZE, "NW_REPLY_BRACES", stream, length,
                            buf, strings, common, layers, pktOffset, textOffset);
    }

    private int decodeHeader(int level, DecodeEngineInfo[] table, int size, String kind,
                             ByteArrayInputStream stream, int length, OutputBuffer buf,
                             ResourceBundle strings, ResourceBundle common, Vector layers,
                             int[] pktOffset, int[] textOffset)
        throws Exception
    {
        switch (level)
        {
            case 3:
            {
                if (service_name != null)
                {
                    StringBuffer line = new StringBuffer();
                    Utility.appendTab(line, 8);
                    line.append(service_name);
                    buf.decoded_buffer.addElement(line);
                    textOffset[0] += line.length();
                }
                DecodeEngine de = new DecodeEngine();
                return de.processHeader(table, stream, pktOffset, buf, textOffset, strings, common,
                                        layers, 3, 1);
            }
            case 4:
            {
                if (length - buf.decoded_length < size)
                {
                    processSlicedPacket(level, buf, pktOffset, textOffset, length, common);
                    return 0;
                }
                StringBuffer summary = (StringBuffer)buf.decoded_buffer.elementAt(0);
                summary.append(strings.getString(kind));
                if (service_name != null)
                {
                    summary.append(" ").append(service_name);
                }
                stream.skip(size);
                buf.decoded_length += size;
                stream.mark(0);
                return 1;
            }
        }
        return 1;
    }

    /**
     * Marks the packet as sliced after the decoded part: the summary line gets the short
     * sliced note; the detail view gets a sliced line mapped to the remaining bytes. All
     * length bytes then count as decoded.
     * @param level 3 for the detail view, 4 for the summary line
     * @param pktOffset offset of the first remaining byte in the layer
     * @param textOffset character count of the buffer, advanced by the added line
     */
    protected void processSlicedPacket(int level, OutputBuffer buf, int[] pktOffset, int[] textOffset,
                                       int length, ResourceBundle common)
    {
        if (level == 4)
        {
            if (buf.decoded_buffer.size() == 0)
                buf.decoded_buffer.addElement(new StringBuffer(common.getString("LINK_SHORT_SUMM")));
            else
                ((StringBuffer)buf.decoded_buffer.elementAt(0)).append(common.getString("LINK_SHORT_SUMM"));
        }
        else
        {
            StringBuffer line = new StringBuffer();
            Utility.appendTab(line, 8);
            line.append(common.getString("LINK_PSLICED"));
            buf.decoded_buffer.addElement(line);
            buf.setMap(pktOffset[0], length - 1, textOffset[0], textOffset[0] + line.length() - 1);
            textOffset[0] += line.length();
        }
        buf.decoded_length = length;
    }
}
