/*
 * Reads one frame from a stream in its constructor and builds outgoing frames through the static
 * get method and its wrappers. The low seven bits of the type byte select the message kind, and
 * the top bit flags a replayed log entry. Outgoing text payloads take forms like "resource=number"
 * and get a trailing zero byte that the length counts.
 */
package com.novell.admin.ndssnapins.ncs.cma;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/*
 * Wraps messages exchanged with the CMA.
 *
 * Message format: a two-byte length (low byte first), a one-byte message type
 * and, if the length is not zero, a data buffer of that length.
 */
public final class CMAMesg
{
    public final static int TYPE_VIEW_POLL = 0x01;

    public final static int TYPE_VIEW_DATA = 0x02;

    public final static int TYPE_VIEW_EVENT = 0x03;

    public final static int TYPE_RESOURCE_POLL = 0x04;

    public final static int TYPE_RESOURCE_DATA = 0x05;

    public final static int TYPE_RESOURCE_EVENT = 0x06;

    public final static int TYPE_ALERT_REPLY = 0x07;

    public final static int TYPE_RESOURCE_MIG = 0x08;

    public final static int TYPE_RESOURCE_ONLINE = 0x09;

    public final static int TYPE_RESOURCE_OFFLINE = 0x0A;

    public final static int TYPE_RESOURCE_UPDATE = 0x0B;

    public final static int TYPE_START_REPLAY = 0x0C;

    public final static int TYPE_CLEAR_LOG = 0x0D;

    public final static int TYPE_ENDOF_REPLAY = 0x0E;

    public final static int TYPE_KEEP_ALIVE = 0x7E;

    /**
     * Removes the replay flag bit so that getMesgType compares against the TYPE_ constants.
     */
    public final static int TYPE_MASK = 0x7F;
    public final static int TYPE_LOG_REPLAY = 0x80;

    private int bufLen;
    private int mesgType;
    private byte[] buffer;

    /**
     * Example: bytes 0x05 0x00 0x02 give length 5 and type 2, after which exactly five data bytes
     * are read; readFully blocks until they arrive and throws if the stream ends first.
     */
    public CMAMesg(DataInputStream in) throws Exception
    {
        /*
         * get the 'length' bytes first
         */
        bufLen = in.readUnsignedByte();
        // The second byte is the high byte, so bytes 0x2C 0x01 give a length of 300.
        bufLen |= (in.readUnsignedByte() << 8);

        /*
         * get the action
         */
        mesgType = in.readByte();

        /*
         * if there is a buffer, get it
         */
        if (bufLen != 0)
        {
            // The length field is 16 bits, so the buffer holds at most 65535 bytes.
            byte[] buf = new byte[bufLen];

            in.readFully(buf);

            buffer = buf;
        }
        else
        {
            buffer = null;
        }
    }

    public String toString()
    {
        return "CMAMesg: " + getMesgString() + " (" + getMesgType() + "): " + getBuffer();
    }

    /**
     * mesgType is read as a signed byte, so 0x82 is stored as -126; the mask still yields type 2
     * and isEventReplay still sees the 0x80 bit.
     */
    public int getMesgType()
    {
        return (mesgType & TYPE_MASK);
    }

    public String getMesgString()
    {
        switch (getMesgType())
        {
            case TYPE_VIEW_POLL:
                return "View Poll";

            case TYPE_VIEW_DATA:
                return "View Data";

            case TYPE_VIEW_EVENT:
                return "View Event";

            case TYPE_RESOURCE_POLL:
                return "Resource Poll";

            case TYPE_RESOURCE_DATA:
                return "Resource Data";

            case TYPE_RESOURCE_EVENT:
                return "Resource Event";

            case TYPE_ALERT_REPLY:
                return "Alert Reply";

            case TYPE_RESOURCE_MIG:
                return "Resource Migrate";

            case TYPE_RESOURCE_ONLINE:
                return "Resource Online";

            case TYPE_RESOURCE_OFFLINE:
                return "Resource Offline";

            case TYPE_RESOURCE_UPDATE:
                return "Resource Update";

            case TYPE_START_REPLAY:
                return "Start Replay";

            case TYPE_CLEAR_LOG:
                return "Clear Log";

            case TYPE_ENDOF_REPLAY:
                return "Endof Replay";

            case TYPE_KEEP_ALIVE:
                return "Keep Alive";

            default:
                return "Unknown";
        }
    }

    public boolean isEventReplay()
    {
        if ((mesgType & TYPE_LOG_REPLAY) == TYPE_LOG_REPLAY)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Decodes with the platform default charset, and any trailing zero byte in the data is kept in
     * the string; returns null for an empty frame.
     */
    public String getBuffer()
    {
        if (bufLen != 0)
        {
            return new String(buffer);
        }
        else
        {
            return null;
        }
    }

    /**
     * Example: get(TYPE_RESOURCE_OFFLINE, "ab") yields 0x03 0x00 0x0A 'a' 'b' 0x00, and an empty
     * text yields just 0x00 0x00 and the type byte.
     */
    public static synchronized byte[] get(int mType, String mBuffer) throws CMAException
    {
        try
        {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(byteStream);

            // The length counts encoded bytes in the platform default charset, not characters.
            byte[] b = mBuffer.getBytes();

            int blen = b.length;

            if (blen != 0)
            {
                /*
                 * null terminate buffer
                 */
                out.writeByte(blen + 1);
                // writeByte keeps only the low eight bits, so the encoded text plus terminator
                // must stay within 65535 bytes.
                out.writeByte((blen + 1) >> 8);
            }
            else
            {
                out.writeShort(0);
            }

            /*
             * Type
             */
            out.writeByte(mType);

            /*
             * data
             */
            if (blen != 0)
            {
                out.write(b);
                out.writeByte(0);
            }

            out.flush();
            return byteStream.toByteArray();
        }
        catch (IOException e)
        {
            throw new CMAException(e);
        }
    }

    /**
     * Polls carry no payload, so the frame is three bytes long.
     */
    public static synchronized byte[] getViewPoll() throws CMAException
    {
        return get(TYPE_VIEW_POLL, "");
    }

    public static synchronized byte[] getStartReplay() throws CMAException
    {
        return get(TYPE_START_REPLAY, "");
    }

    public static synchronized byte[] getKeepAlive() throws CMAException
    {
        return get(TYPE_KEEP_ALIVE, "");
    }

    /**
     * Example: getResourcePoll("R1", 3) sends the text "R1=3".
     */
    public static synchronized byte[] getResourcePoll(String resource, int state)
        throws CMAException
    {
        return get(TYPE_RESOURCE_POLL, resource + "=" + Integer.toString(state));
    }

    public static synchronized byte[] getResourceOnline(String resource, int node, int state)
        throws CMAException
    {
        // Payload form is resource=node=state, for example "R1=2=1".
        return get(TYPE_RESOURCE_ONLINE, resource + "=" + Integer.toString(node) + "=" + state);
    }

    public static synchronized byte[] getResourceOffline(String resource) throws CMAException
    {
        return get(TYPE_RESOURCE_OFFLINE, resource);
    }

    /**
     * Payload form is resource=node, naming the target node.
     */
    public static synchronized byte[] getResourceMig(String resource, int node) throws CMAException
    {
        return get(TYPE_RESOURCE_MIG, resource + "=" + Integer.toString(node));
    }

    public static synchronized byte[] getAlertReply(String resource, int response)
        throws CMAException
    {
        return get(TYPE_ALERT_REPLY, resource + "=" + Integer.toString(response));
    }

    public static synchronized byte[] getResourceUpdate(String resource) throws CMAException
    {
        return get(TYPE_RESOURCE_UPDATE, resource);
    }

    public static synchronized byte[] getClearLog() throws CMAException
    {
        return get(TYPE_CLEAR_LOG, "");
    }
}
