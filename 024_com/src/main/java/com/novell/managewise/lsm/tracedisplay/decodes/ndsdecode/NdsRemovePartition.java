/*
 * Decodes the request and reply of the NDS Remove Partition verb into lines of the OutputBuffer.
 * The constructor builds three request field descriptors once (version, flags and partition root
 * ID), and each decodeRequest call hands them to a new DecodeEngine. decodeReply reads a
 * completion code and, when reqInfo marks a newer protocol verb, an extra 4-byte value, mapping
 * each to its text through the shared msgOffset and txtOffset cursors. Both methods return 1 after
 * a full decode and 0 when the packet is short. The summary view for ext 4 reads nothing from the
 * stream.
 */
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

public class NdsRemovePartition implements NdsDecodeVerbIfc
{
    /**
     * Built in the constructor and shared by every decodeRequest call on this instance, so the
     * descriptors are never rebuilt per packet.
     */
    private DecodeEngineInfo deinfo[] = null;
    DecLoHiFormat urlong = null;
    HexLoHiFormat urlongHex = null;
    
    public NdsRemovePartition()
    {
    	urlong = new DecLoHiFormat ();
        urlongHex = new HexLoHiFormat ();
    	
        // Each descriptor is one 4-byte field; version is shown through the decimal format, flags
        // and partition root ID through the hex format, and processHeader receives them in this
        // array order.
        deinfo = new DecodeEngineInfo[3];

        deinfo[0] = new DecodeEngineInfo ();
        deinfo[1] = new DecodeEngineInfo ();
        deinfo[2] = new DecodeEngineInfo ();

        deinfo[0].addElement ("NW_VERSION", 4, urlong, null, false, 0, true, 0, 0);
        deinfo[1].addElement ("NW_FLAGS", 4, urlongHex, null, false, 0, true, 0, 0);
        deinfo[2].addElement ("NW_PARTITION_ROOT_ID", 4, urlongHex, null, false, 0, false, 0, 0);
    }

    public int decodeReply( ByteArrayInputStream stream,
                            OutputBuffer buff,
                            ResourceBundle NdsStrings,
                            ResourceBundle lblStrings,
                            Vector padObj,
                            int ext,
                            int[] msgOffset,
                            int[] txtOffset,
                            NdsReqInfo reqInfo,
                            Hashtable allocTable,
                            Hashtable allocObj,
                            boolean isSlicedRequest) throws Exception
    {
        StringBuffer RemovePartition = null;
        int streamLen = stream.available();
        int point=1;

        // streamLen becomes the payload count without trailing padding, so the 4-byte checks below
        // do not count pad bytes.
        int rp_len = NdsUtils.getPadding(padObj);
        streamLen -= rp_len;

        // Summary view: one line naming the reply, with the short-packet label and a 0 return when
        // fewer than 4 payload bytes remain.
        if( ext == 4 )
        {	// summary view
            RemovePartition = new StringBuffer();

            RemovePartition.append (new StringBuffer (NdsStrings.getString ("NW_NDS_COLON")).append(NdsStrings.getString("NW_RPLY")).append(NdsStrings.getString("NW_REMOVE_PARTITION"))
                       .toString());
            if( streamLen < 4 )
            {
                RemovePartition.append(lblStrings.getString("LINK_SHORT_SUMM"));
                point=0;
            }
          buff.decoded_buffer.addElement( RemovePartition );
          return point;	// nothing left to decode
        }	// end of summary view

        // With less than a full word left in the detailed view, the bytes are shown by
        // processSlicedPkt and decoding stops with 0.
        if( streamLen < 4 )
        {	// sliced packet
            NdsUtils.processSlicedPkt( stream,
                                       buff,
                                       lblStrings,
                                       rp_len, // packet padding.
                                       msgOffset,
                                       txtOffset );

            return 0;
        }	// end of sliced packet

        byte[] inBuff = new byte[4];
        long completionCode;

        long modeFlags;
        // A reply to a sliced request has its header words skipped below instead of decoded.
        if( isSlicedRequest == false )
        {

            StringBuffer ServiceCompletionCode = new StringBuffer();

          //Decode Service Completion Code
            stream.read(inBuff, 0, 4);
            // A nonzero code is converted to its signed 32-bit form before lookup: 0xFFFFFF00
            // (4294967040) minus 0xffffffff minus 1 gives -256.
            completionCode = NdsUtils.INT4toLong(inBuff);
            if (completionCode != 0)
            {
                ServiceCompletionCode.append(new StringBuffer (Utility.appendTab(8)).append (NdsStrings.getString ("NW_SERVICE_COMPLETION_CODE")).append(NdsUtils.getCompletionCodeString(completionCode - 0xffffffffL -1, NdsStrings)).toString());
            }
            else
            {
                ServiceCompletionCode.append(new StringBuffer (Utility.appendTab(8)).append (NdsStrings.getString ("NW_SERVICE_COMPLETION_CODE")).append(completionCode).toString());
            }
            buff.decoded_buffer.addElement( ServiceCompletionCode );

            //Update map data
            buff.setMap (msgOffset[0], (msgOffset[0] += 4)-1,
                         txtOffset[0], (txtOffset[0] += ServiceCompletionCode.length ())-1
                        );

            // Newer protocol verbs follow the completion code with another 4-byte word, shown
            // under NW_CRC, and padding is excluded again before it is read.
            if (reqInfo.newNDSProtocolVerb)
            {
               StringBuffer compCode = new StringBuffer ();

               if((stream.available() - rp_len) < 4)   // sliced packet
               {
                   NdsUtils.processSlicedPkt
                          ( stream,
                            buff,
                            lblStrings,
                            rp_len, // packet padding.
                            msgOffset,
                            txtOffset
                            );

                   return 0;
               } // sliced packet

               stream.read (inBuff, 0, 4);
               modeFlags = NdsUtils.INT4toLong (inBuff);

               compCode.append (new StringBuffer (Utility.appendTab (8)).append (NdsStrings.getString ("NW_CRC")).append (modeFlags).toString ());
               buff.decoded_buffer.addElement( compCode );

               //Update map data
               buff.setMap (msgOffset[0], (msgOffset[0] += 4)-1,
                         txtOffset[0], (txtOffset[0] += compCode.length ())-1
                        );

            }
        }
        else
        {
           // Skips 4 bytes, or 8 for newer protocol verbs, without output or map entries, so
           // msgOffset stays where it was.
           stream.skip(4);
           if (reqInfo.newNDSProtocolVerb)
           {
              stream.skip(4);
           }
        }


        RemovePartition = new StringBuffer();

        // Closing caption line; it is not mapped, but txtOffset is moved past its text so later
        // spans start after it.
        RemovePartition.append (new StringBuffer (Utility.appendTab (13)).append("( ").append(NdsStrings.getString ("NW_REMOVE_PARTITION")).append(NdsStrings.getString ("NW_REPLY")).append(")").toString ());

        buff.decoded_buffer.addElement( RemovePartition );

        //Increment txtOffset accordingly
        txtOffset[0] += RemovePartition.length ();
        return point;
    }

    public int decodeRequest( ByteArrayInputStream stream,
                              OutputBuffer buff,
                              ResourceBundle NdsStrings,
                              ResourceBundle lblStrings,
                              Vector padObj,
                              int ext,
                              int[] msgOffset,
                              int[] txtOffset,
                              NdsReqInfo reqInfo,
                              Hashtable allocTable,
                              Hashtable syntaxObj ) throws Exception
    {
        StringBuffer RemovePartition = null;
        int streamLen = stream.available();
        int point=1;
        int rp_len = NdsUtils.getPadding(padObj);
        streamLen -= rp_len;
        // Summary view reads no fields and only reports whether at least one payload word is
        // present.
        if( ext == 4 )
        {	// summary view
            RemovePartition = new StringBuffer();

              RemovePartition.append (new StringBuffer (NdsStrings.getString ("NW_NDS_COLON")).append(NdsStrings.getString("NW_REQ")).append(NdsStrings.getString("NW_REMOVE_PARTITION"))
                       .toString());
            if( streamLen < 4 )
            {
                RemovePartition.append(lblStrings.getString("LINK_SHORT_SUMM"));
                point=0;
            }

              buff.decoded_buffer.addElement( RemovePartition );
              return point;	// nothing left to decode
        }	// end of summary view

        DecodeEngine deng = new DecodeEngine ();
       
       
        // processHeader receives the caller's ext here; a 0 result is treated as a sliced packet,
        // and the remaining bytes are shown by processSlicedPkt before 0 is returned.
        if( deng.processHeader (deinfo, stream, msgOffset, buff, txtOffset, NdsStrings, lblStrings, padObj, ext, 1) == 0 )
        {	// sliced packet
           NdsUtils.processSlicedPkt( stream,
                                      buff,
                                      lblStrings,
                                      rp_len, // packet padding.
                                      msgOffset,
                                      txtOffset );
           return 0;
        }	// end of sliced packet
        // point is still 1 here, because only the summary view sets it to 0.
        return point;
    }
}
