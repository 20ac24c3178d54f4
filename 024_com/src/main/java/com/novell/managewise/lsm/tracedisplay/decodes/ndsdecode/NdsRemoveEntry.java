/*
 * Decodes the request and reply of the NDS Remove Entry verb into display lines in the
 * OutputBuffer, with ext choosing between a one-line summary and a detailed view. Both methods
 * subtract the padding length from the bytes available, so every length check ignores trailing pad
 * bytes. The reply path reads a 4-byte completion code and, for a newer protocol verb, a second
 * 4-byte value. For each one it advances the shared msgOffset and txtOffset cursors and records a
 * map from packet bytes to text. The request path hands two 4-byte fields to a DecodeEngine using
 * the deinfo table, which is built on first use.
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

public class NdsRemoveEntry implements NdsDecodeVerbIfc
{
    /**
     * Request field descriptors, created on the first detailed decodeRequest and reused by later
     * calls on the same instance: index 0 is the version in decimal, index 1 the entry ID in hex.
     */
    private DecodeEngineInfo deinfo[] = null;

    public NdsRemoveEntry()
    {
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
        StringBuffer RemoveEntry = null;
        // Padding bytes at the end of the stream are not payload, so they are removed from the
        // count before the 4-byte minimum checks.
        int rp_len = NdsUtils.getPadding(padObj);
        int streamLen = stream.available() - rp_len;
        // Return value: 1 when decoding finished, 0 when the packet was too short or was handed
        // off as sliced.
        int point=1;

        // ext 4 selects the summary view, which reads nothing from the stream and only notes
        // whether at least 4 payload bytes exist.
        if( ext == 4 )
        {	// summary view
            RemoveEntry = new StringBuffer();

            RemoveEntry.append (new StringBuffer (NdsStrings.getString ("NW_NDS_COLON")).append(NdsStrings.getString("NW_RPLY")).append(NdsStrings.getString("NW_REMOVE_ENTRY"))
                       .toString());
            if( streamLen < 4 )
            {
                RemoveEntry.append(lblStrings.getString("LINK_SHORT_SUMM"));
                point=0;
            }

            buff.decoded_buffer.addElement( RemoveEntry );
            return point;	// nothing left to decode
        }	// end of summary view

        // In the detailed view, fewer than 4 payload bytes means the reply continues in another
        // packet, so the leftover bytes go to processSlicedPkt and decoding stops with 0.
        if( streamLen < 4 )
        {	// sliced packet
            NdsUtils.processSlicedPkt( stream,
                                       buff,
                                       lblStrings,
                                       rp_len,
                                       msgOffset,
                                       txtOffset );

            return 0;
        }	// end of sliced packet

        byte[] inBuff = new byte[4];
        long completionCode;

        long modeFlags;

        if( isSlicedRequest == false )
        {

            StringBuffer ServiceCompletionCode = new StringBuffer();
            /*Decode Service Completion Code */

            stream.read(inBuff, 0, 4);
            // A nonzero code is shown as a signed 32-bit value: for example 0xFFFFFFFF
            // (4294967295) minus 0xffffffff minus 1 gives -1, and that is looked up with
            // getCompletionCodeString; zero is printed as is.
            completionCode = NdsUtils.INT4toLong(inBuff);
            if (completionCode != 0)
            {
                ServiceCompletionCode.append(new StringBuffer (Utility.appendTab(8)).append (NdsStrings.getString ("NW_SERVICE_COMPLETION_CODE")).append(NdsUtils.getCompletionCodeString(completionCode - 0xffffffffL -1, NdsStrings)).toString());
            }
            else
            {
                ServiceCompletionCode.append(new StringBuffer (Utility.appendTab(8)).append (NdsStrings.getString ("NW_SERVICE_COMPLETION_CODE")).append(completionCode).toString());
            }

            // After the line is added, setMap ties message bytes msgOffset..msgOffset+3 to the
            // text range just written and moves both cursors past them; with msgOffset 10 the map
            // covers 10..13 and msgOffset becomes 14.
            buff.decoded_buffer.addElement( ServiceCompletionCode );
/*Update map data */
        buff.setMap (msgOffset[0], (msgOffset[0] += 4)-1,
                     txtOffset[0], (txtOffset[0] += ServiceCompletionCode.length ())-1
                    );
            // Newer protocol verbs have a second 4-byte value, labelled NW_CRC, and it needs its
            // own length check because the completion code read may have used the last full word.
            if (reqInfo.newNDSProtocolVerb)
            {
               StringBuffer compCode = new StringBuffer ();
                if(stream.available() - rp_len < 4)
                {
                    NdsUtils.processSlicedPkt( stream,
                                               buff,
                                               lblStrings,
                                               rp_len,
                                               msgOffset,
                                               txtOffset );

                    return 0;
                }
                stream.read (inBuff, 0, 4);
                modeFlags = NdsUtils.INT4toLong (inBuff);

                compCode.append (new StringBuffer (Utility.appendTab (8)).append (NdsStrings.getString ("NW_CRC")).append (modeFlags).toString ());
                buff.decoded_buffer.addElement( compCode );
                buff.setMap (msgOffset[0], (msgOffset[0] += 4)-1,
                             txtOffset[0], (txtOffset[0] += compCode.length ())-1
                            );
            }
        }
        else
        {
           // For a sliced request the same 4 or 8 bytes are skipped; no lines are produced and
           // msgOffset is not advanced.
           stream.skip (4);
           if (reqInfo.newNDSProtocolVerb)
           {
              stream.skip(4);
           }
        }

        RemoveEntry = new StringBuffer();

        // Closing caption, indented 13 tabs; it maps to no message bytes, so only txtOffset is
        // advanced for it.
        RemoveEntry.append (new StringBuffer (Utility.appendTab (13)).append("( ").append(NdsStrings.getString ("NW_REMOVE_ENTRY")).append(NdsStrings.getString ("NW_REPLY")).append(")").toString ());

        buff.decoded_buffer.addElement( RemoveEntry );

        txtOffset[0] += RemoveEntry.length ();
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
        StringBuffer RemoveEntry = null;
        int rp_len = NdsUtils.getPadding(padObj);
        int streamLen = stream.available() - rp_len;
        int point=1;
        if( ext == 4 )
        {	// summary view
            RemoveEntry = new StringBuffer();

              RemoveEntry.append (new StringBuffer (NdsStrings.getString ("NW_NDS_COLON")).append(NdsStrings.getString("NW_REQ")).append(NdsStrings.getString("NW_REMOVE_ENTRY"))
                       .toString());
            if( streamLen < 4 )
            {
                RemoveEntry.append(lblStrings.getString("LINK_SHORT_SUMM"));
                point=0;
            }

              buff.decoded_buffer.addElement( RemoveEntry );
              return point;	// nothing left to decode
        }	// end of summary view

        DecodeEngine deng = new DecodeEngine ();
        DecLoHiFormat urlong = new DecLoHiFormat ();
        HexLoHiFormat urlongHex = new HexLoHiFormat ();


        if( deinfo == null )
        {
            deinfo = new DecodeEngineInfo[2];

            deinfo[0] = new DecodeEngineInfo ();
            deinfo[1] = new DecodeEngineInfo ();


            deinfo[0].addElement ("NW_VERSION", 4, urlong, null, false, 0, true, 0, 0);
            deinfo[1].addElement ("NW_ENTRY_ID", 4, urlongHex, null, false, 0, true, 0, 0);
        }
        // processHeader is given mode 3 instead of the caller's ext, and its result is returned in
        // place of point.
        ext = deng.processHeader (deinfo, stream, msgOffset, buff, txtOffset, NdsStrings, lblStrings, padObj, 3, 1);
        return ext;
    }
}
