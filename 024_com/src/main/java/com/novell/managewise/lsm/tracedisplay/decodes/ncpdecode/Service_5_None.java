/*
 * Decodes request packets for the release-file NCP service, where the packet ends with a
 * length-prefixed value whose size is known only once the packet is read. The constructor fills
 * five of six table slots. For the detailed view, decodeRequest peeks at the length byte and adds
 * the sixth entry with that size before running the DecodeEngine. The summary view instead skips
 * the leading bytes and the value directly, advancing outputbuffer.decoded_length by hand, and
 * passes short packets to processSlicedPacket. Replies use the inherited decode with only the
 * service name set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_5_None
    extends Service
{
    public Service_5_None()
    {
        DecFormat decFormat = new DecFormat();
        HByteFormat hByte = new HByteFormat();
        int i = 0;
        if(request_ == null)
        {
            // Six slots are allocated but only five are filled here; slot 5 gets its DM_FM_VALUE
            // entry in decodeRequest, sized from the packet.
            request_ = new DecodeEngineInfo[6];
            for(int x = 0; x < 6; x++)
                request_[x] = new DecodeEngineInfo();
            request_[i++].addElement("NW_FUNCTION_CODE",1,decFormat,null,false,0,true,0,0);
            request_[i++].addElement("NW_DIRECTORY_HANDLE",1,hByte,null,false,0,true,0,0);
            request_[i++].addElement(null,-5,null,null,false,1,false,0,1);
            request_[i++].addElement("NW_FILE_NAME",0,null,null,false,0,true,1,0);
            request_[i++].addElement("DM_FM_LEN",1,decFormat,null,false,0,true,0,0);

        }

    }
    public int decodeReply(int reqType,ReqInfo reqInfo,ByteArrayInputStream is,int length,OutputBuffer outputbuffer,ResourceBundle rb,
                          ResourceBundle rb_err,Vector ambigvalues,Vector ambignames,int flags[],int sizes[]) throws Exception
    {
        service_name = new String(rb.getString("NW_RELEASE_FILE"));
        return super.decodeReply(reqType, reqInfo, is, length,outputbuffer,rb, rb_err, ambigvalues,ambignames, flags, sizes);
    }
    public int decodeRequest(int reqType,ReqInfo reqInfo,ByteArrayInputStream is,int length,OutputBuffer outputbuffer,ResourceBundle rb,
                          ResourceBundle rb_err,Vector ambigvalues,Vector ambignames,int flags[],int sizes[]) throws Exception
    {
        service_name = new String(rb.getString("NW_RELEASE_FILE"));
        // The base decode's status is kept here because the summary and default branches return it
        // as is.
        int ret_status =	super.decodeRequest(reqType,reqInfo,is,length, outputbuffer,rb,rb_err, ambigvalues, ambignames,flags,sizes);
        DecodeEngineInfo [] rq = null;
        int dm_fm_value = 0;

        switch(reqType)
        {

            case 3:
                // mark and reset turn the read below into a peek, so the engine later decodes from
                // the same position.
                is.mark(0);
                // The difference is the count of undecoded bytes, and the byte at offset 2 is read
                // only when at least three remain. Example: length 20 and decoded_length 12 leave
                // 8, so with bytes 01 0A 04 next the value read is 4 and DM_FM_VALUE gets length
                // 4.
                if(length - outputbuffer.decoded_length >= 3)  // for pascal null size
                {
                    is.skip(2);
                    dm_fm_value = is.read();
                    is.reset();
                }

                // If fewer than 3 bytes remain, dm_fm_value stays 0 and the entry is added with
                // length 0.
                request_[5].addElement("DM_FM_VALUE",dm_fm_value,new AsciizFormat(),null,false,0,false,0,0);
                rq = request_;
                break;

            case 4:
                // If the 2 leading bytes and the length byte are not all present, the packet is
                // handled as sliced and 0 is returned.
                if(length - outputbuffer.decoded_length < 3)
                {
                    processSlicedPacket(reqType,outputbuffer,flags,sizes,length,rb_err);
                    return 0;
                }
                // Two bytes are consumed without display, then the length byte is read, and
                // decoded_length is raised to match each read since nothing else records them
                // here. Example: length 20 with decoded_length 12 becomes 15 after these steps.
                is.skip(2);
                outputbuffer.decoded_length += 2;
                 dm_fm_value = is.read();
                outputbuffer.decoded_length++;
                // Continuing the example, 5 bytes remain: a length byte of 4 lets the value be
                // skipped and decoded_length reach 19, while a length byte of 6 exceeds what
                // remains and the packet is treated as sliced.
                if(length - outputbuffer.decoded_length < dm_fm_value)
                {
                    processSlicedPacket(reqType,outputbuffer,flags,sizes,length,rb_err);
                    return 0;
                }
                is.skip(dm_fm_value);
                outputbuffer.decoded_length += dm_fm_value;
                // The stream is re-marked after the skipped value so a later reset returns here
                // rather than to the earlier position.
                is.mark(0);
                return ret_status;

            // Other types return the base decode's status without consulting the table.
            default:
                return ret_status;
        }

        DecodeEngine de = new DecodeEngine();

        // Only the type 3 branch reaches this point, with slot 5 already sized from the packet.
        ret_status = de.processHeader(rq,is,flags,outputbuffer,sizes,rb,rb_err,ambignames,reqType,1);


        return ret_status;
    }
    private DecodeEngineInfo[]request_ = null;

};
