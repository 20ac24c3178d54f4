/*
 * Decodes an NCP request carrying a lock flag, a lock timeout, a name and a length-prefixed value;
 * replies get only the service name and the base decoding. For a full dump it peeks at the byte
 * after the first four undecoded bytes, adds a value field of that length to the last table slot,
 * and lets a DecodeEngine print the whole table. For a summary dump it prints nothing itself.
 * Instead it advances both the stream and buf.decoded_length past the four leading bytes, the
 * length byte and the value, and falls back to processSlicedPacket when the message ends too
 * early.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_9_None 
    extends Service
{    
    
    private DecodeEngineInfo[] request_ = null; 
    private final static int REQ_TABLE_SIZE = 7;
    /**
     * Bytes in front of the length byte; with the length byte itself this gives the 5-byte minimum
     * checked in decodeRequest.
     */
    private static final int LEN_BYTES_SKIP = 4;
    
	public Service_9_None()
	{
        DecFormat DF = new DecFormat(); 
        WordFormat WF = new WordFormat();
        int reqIndex = 0;
        if (request_ == null)
        {
            // Seven slots, of which the constructor fills six; the last, REQ_TABLE_SIZE - 1, is
            // filled per packet in decodeRequest once the value's length has been read.
            request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
            for (int i = 0; i < REQ_TABLE_SIZE; i++)
   	    	{
                request_[i] = new DecodeEngineInfo();
   	    	}
	    	request_[reqIndex++].addElement("NW_FUNCTION_CODE", 1, DF, null, false, 0, true, 0, 0);
	    	request_[reqIndex++].addElement("NW_LOCK_FLAG", 1, DF, NWMaps.SyncLockFlagCodes, false, 0, true, 0, 0);
	    	request_[reqIndex++].addElement("NW_LOCK_TIMEOUT", 2, WF, null, false, 0, true, 0, 0);
	    	request_[reqIndex++].addElement(null, -6, null, null, false, 1, false, 0, 1);
	    	request_[reqIndex++].addElement("NW_SYNCH_NAME", 0, null, null, false, 0, true, 1, 0);
	    	request_[reqIndex++].addElement("DM_FM_LEN", 1, DF, null,false,0,true,0,0);
        }
    }
    
    public int decodeReply(int flag, ReqInfo reqInfo, ByteArrayInputStream in,
            int message_length, OutputBuffer buf, ResourceBundle res0, 
            ResourceBundle res1, Vector decodeEngineInfo, Vector packetData, 
            int[] totBytes, int[] stray_log) throws Exception
    {
        service_name = new String(res0.getString("NW_LOG_LOGICAL_RECORD"));
        return super.decodeReply(flag, reqInfo, in, message_length, 
                buf, res0, res1, decodeEngineInfo, packetData, totBytes, stray_log);
    }

    public int decodeRequest(int flag, ReqInfo reqInfo, ByteArrayInputStream in,
            int message_length, OutputBuffer buf, ResourceBundle res0, 
            ResourceBundle res1, Vector decodeEngineInfo, Vector packetData, 
            int[] totBytes, int[] stray_log) throws Exception
    {
        service_name = new String(res0.getString("NW_LOG_LOGICAL_RECORD"));
        // ret keeps the base result, which is returned for any flag other than 3 and for a summary
        // dump whose value fits.
        int ret = super.decodeRequest(flag, reqInfo, in, message_length, 
                buf, res0, res1, decodeEngineInfo, packetData, totBytes, stray_log);

        switch (flag)
        {
            case 3://more detailed dump requested, have to decode DM_FM_Value
                int includeTag = 1;
                int flNameLength = 0;
                // ByteArrayInputStream ignores the mark limit, so the reset below returns exactly
                // here and processHeader still starts at this position.
                in.mark(0);
                // With fewer than five bytes left the length byte is not read and the value field
                // gets width 0. Example: with 12 bytes left it skips 4, reads the fifth byte as
                // the length, then resets.
                if ((message_length - buf.decoded_length) >= 5)
                {
                    in.skip(LEN_BYTES_SKIP);
                    flNameLength = in.read();
                    in.reset();
                }
                // Runs on every full-dump decode, so the slot's contents follow each packet's own
                // length byte.
                request_[REQ_TABLE_SIZE - 1].addElement("DM_FM_VALUE", flNameLength, new AsciizFormat(), null, false, 0, false, 0, 0);
        	    DecodeEngine D = new DecodeEngine();
        	    ret = D.processHeader(request_, in, totBytes, buf, stray_log, res0, res1, packetData, flag, includeTag);
                break;
            case 4: //for summary dump we have to sometimes skip through some.
                // Fewer than five bytes means even the length byte is absent, so the rest goes to
                // processSlicedPacket and 0 is returned.
                if ((message_length - buf.decoded_length) < 5)//not enough
                {
                    processSlicedPacket(flag, buf, totBytes, stray_log, message_length,res1);
                    ret = 0;
                }
                else
                {
                    in.skip(LEN_BYTES_SKIP);//skip the first four bytes.
                    // decoded_length must move in step with the stream, since each later bound
                    // check subtracts it from message_length.
                    buf.decoded_length+=LEN_BYTES_SKIP;
                    int flNameLen1 = in.read();
                    buf.decoded_length++;
                    // Example: message_length 30 and decoded_length 10 give 15 after the five
                    // leading bytes, so a length of 8 fits and decoded_length ends at 23, while a
                    // length of 20 goes to processSlicedPacket.
                    if ((message_length - buf.decoded_length) < flNameLen1)//not enough
                    {
                        processSlicedPacket(flag, buf, totBytes, stray_log, message_length,res1);
                        ret = 0;
                    }
                    else
                    {
                        in.skip(flNameLen1);//skip ahead
                        buf.decoded_length+=flNameLen1;
                        // Marks the position after the value, so a later reset on this stream
                        // returns here rather than to an earlier mark.
                        in.mark(0);
                    }
                }
                break;
        }
        return ret;
    }
}
