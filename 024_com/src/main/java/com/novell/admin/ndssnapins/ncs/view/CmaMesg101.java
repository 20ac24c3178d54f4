/*
 * Reads and writes the framed messages of a small stream protocol: a two-byte little-endian
 * length, a one-byte message type, then the payload bytes. The constructor reads one frame from a
 * DataInputStream. The static send helpers build a text payload of space-separated decimal numbers
 * and names and pass it to sendMesg, which writes one frame with a NUL after the text.
 */
package com.novell.admin.ndssnapins.ncs.view;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class CmaMesg101
{
    static public final int TYPE_VIEW_POLL = 1;
    static public final int TYPE_VIEW_DATA = 2;
    static public final int TYPE_DELTA_DATA = 3;
    static public final int TYPE_RESOURCE_INIT = 4;
    static public final int TYPE_RESOURCE_POLL = 5;
    static public final int TYPE_RESOURCE_DATA = 6;
    static public final int TYPE_ALERT_REPLY = 7;
    static public final int TYPE_RESOURCE_MIG = 8;
    static public final int TYPE_RESOURCE_ONLINE = 9;
    static public final int TYPE_RESOURCE_OFFLINE = 10;
    static public final int TYPE_KEEP_ALIVE = 11;

    private int bufLen;
    private int mesgType;
    private byte[] buffer;

    /**
     * Blocks until the whole frame has arrived; a stream that ends early throws EOFException from
     * readUnsignedByte or readFully.
     */
    public CmaMesg101(DataInputStream in)
    throws Exception
    {
      // length is a little-endian unsigned 16-bit value
      bufLen = in.readUnsignedByte();
      bufLen |= (in.readUnsignedByte()<<8);
      // readByte is signed, so type bytes above 127 come back negative.
      mesgType = in.readByte();

      // A zero length means no payload: buffer stays null and getBuffer returns null.
      if (bufLen != 0)
      {
         buffer = new byte[bufLen];
         in.readFully(buffer);
      }
      else
      {
         buffer = null;
      }
    }

   public int getMesgType()
   {
   	return mesgType;
   }

    public String getBuffer()
    {
        if (bufLen != 0)
            return new String(buffer);
        else
            return null;
    }

    /**
     * Synchronized on the class, so concurrent senders cannot interleave their bytes; all sends,
     * even on different streams, are serialized.
     */
    public synchronized static void sendMesg(DataOutputStream out, int type, String buf)
    throws Exception
    {
        // getBytes uses the platform default charset, and the length counts bytes, not characters.
        byte[] s = buf.getBytes();
        int bufLen = s.length;

        // send length
        if (bufLen != 0)
        {
            // The length counts the payload plus the trailing NUL, low byte first. For
            // example, "12 3" is 4 bytes and gives length bytes 5, 0.
            out.writeByte(bufLen+1);
            out.writeByte((bufLen+1) >> 8);
        }
        else
        {
            // An empty payload writes two zero length bytes and no NUL, which the reader takes as
            // a frame with no payload.
            out.writeShort(0);
        }
        // send packet type
        out.writeByte(type);
        // send message buffer
        if (bufLen != 0)
        {
            out.write(s);
            out.writeByte(0);
        }
        // flush buffer
        out.flush();
    }

    public static void sendViewPoll(DataOutputStream out)
    throws Exception
    {
        sendMesg(out, TYPE_VIEW_POLL, "");
    }

    public static void sendKeepAlive(DataOutputStream out)
    throws Exception
    {
        sendMesg(out, TYPE_KEEP_ALIVE, "");
    }

    public static void sendResourceInit(DataOutputStream out, int rid, String rname)
    throws Exception
    {
        sendMesg(out, TYPE_RESOURCE_INIT,
                Integer.toString(rid) + " " + rname);
    }

    public static void sendResourcePoll(DataOutputStream out, int rid, int hint)
    throws Exception
    {
        // For example, rid 7 and hint 2 give the text "7 2", sent as bytes 4, 0, 5, then "7 2" and
        // a NUL.
        sendMesg(out, TYPE_RESOURCE_POLL,
                Integer.toString(rid) + " " + Integer.toString(hint));
    }

    public static void sendResourceOnline(DataOutputStream out, int rid, int stateid)
    throws Exception
    {
        sendMesg(out, TYPE_RESOURCE_ONLINE,
                Integer.toString(rid) + " " + Integer.toString(stateid));
    }

    public static void sendResourceOffline(DataOutputStream out, int rid)
    throws Exception
    {
        sendMesg(out, TYPE_RESOURCE_OFFLINE, Integer.toString(rid));
    }

    public static void sendResourceMig(DataOutputStream out, int rid, int stateid)
    throws Exception
    {
        sendMesg(out, TYPE_RESOURCE_MIG,
                Integer.toString(rid) + " " + Integer.toString(stateid));
    }

    public static void sendAlertReply(DataOutputStream out, int rid, int response)
    throws Exception
    {
        sendMesg(out, TYPE_ALERT_REPLY,
                Integer.toString(rid) + " " + Integer.toString(response));
    }
}
