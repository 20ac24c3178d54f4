/*
 * Decodes the NDS get-server-address verb from a captured packet into text lines of an
 * OutputBuffer. frameOffset (the byte position in the packet) and frameLen (the character position
 * in the output) are single-element arrays that the methods advance together through setMap, so
 * each output line maps back to the bytes it came from. The constructor builds a two-section
 * DecodeEngineInfo table that decodeRequest passes to DecodeEngine.processHeader, while
 * decodeReply reads its fields directly and passes the name and address records to helpers. Frame
 * number 4 selects a one-line summary in both methods. A return of 0 marks a packet that was cut
 * short.
 */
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

/**     This class decodes GetServerAddress requests and replies.      */

public class NdsGetSrvNameAddr implements  NdsDecodeVerbIfc
    { 
    /** Instance of the DecodeEngineInfo     */
    private DecodeEngineInfo deinfo [] = null;

    /** Object of HexLoHiFormat and DecLoHiFormat     */
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    /** This is the Constructor     */
    public NdsGetSrvNameAddr()
        {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        /** Create and array of DecodeEngineInfo One for each section     */
        int index = 0;
        // Two sections are built up front because addElement is called on each of them below.
        deinfo = new DecodeEngineInfo [2] ;
        index = 0;
        deinfo[index] = new DecodeEngineInfo();
        deinfo[index + 1] = new DecodeEngineInfo();

        // Because index++ is a post-increment, NW_VERSION (4 bytes, decimal) goes into section 0
        // and NW_FLAGS (4 bytes, hex) goes into section 1.
        deinfo[index++].addElement("NW_VERSION",4,
                int4Format,null,false,0,true,0,0);
        deinfo[index++].addElement("NW_FLAGS",4,
                hexInt4Format,null,false,0,false,0,0);
        }

    /**
     *  Method to decode reply for the request
     *
     * @param   dis         ByteArrayInputStream
     * @param   dec_info    OutputBuffer
     * @param   ds          ResourceBundle
     * @param   ls          ResourceBundle
     * @param   all_frames  Vector
     * @param   frame_num   int
     * @param   frameOffset int[]
     * @param   frameLen    int[]
     * @param   ndsInfo     NdsReqInfo
     * @param   syntaxHandlerList   Hashtable
     * @param   fragInfo    Hashtable
     * @param   newverb     boolean
     *
     * @return  int   result
     */
    public int decodeReply(ByteArrayInputStream dis,OutputBuffer dec_info,
        ResourceBundle ds,ResourceBundle ls,Vector all_frames,
        int frame_num,int[] frameOffset,int[] frameLen,NdsReqInfo ndsInfo,
        Hashtable syntaxHandlerList,Hashtable fragInfo,boolean newverb)throws Exception
        {
        int avail = dis.available();
        int result = 1;
        long completionCode = 0;

        byte int4_data[] = null;

        int padding = NdsUtils.getPadding(all_frames);
        // tmpAvail counts only the bytes that come before the padding reported by getPadding for
        // this frame sequence.
        int tmpAvail = avail - padding;

        StringBuffer temp = new StringBuffer();

        // Frame 4 only gets the summary line and reads no bytes; if fewer than 4 payload bytes
        // remain, the short-packet text is appended and 0 is returned.
        if (frame_num == 4)
            {
            temp.append(ds.getString("NW_NDS_COLON") +
                ds.getString("NW_RPLY") +
                    ds.getString("NW_GET_SERVER_ADDRESS"));

            if (tmpAvail < 4)
                {
                // We don't have data to read
                // here.
                temp.append(ls.getString("LINK_SHORT_SUMM"));
                result = 0;
                }

            dec_info.decoded_buffer.addElement(temp);

            return result;
            }

        // At least the 4-byte completion code must be present before anything is read.
        if (tmpAvail < 4)
          {                
        NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,frameOffset,frameLen);
            return 0;
          }

        int4_data =new byte[4];

        // After this point we can always call getCompletionCodeString();

        if (!newverb) 
            {
            dis.read(int4_data,0,4);

            long tmpCompletionCode = 0;

            tmpCompletionCode = NdsUtils.INT4toLong(int4_data);

            // The int literal 0xFFFFFFFF is -1 once widened to long, so this test holds for every
            // code except 0. For example, a raw value of 4294967294 gives 4294967294 - 4294967295
            // - 1 = -2 as the signed completion code.
            if ((tmpCompletionCode-1) != 0xFFFFFFFF)
                {
                completionCode = tmpCompletionCode - 0xFFFFFFFFL - 1;

                temp.append(Utility.appendTab(8) +
                    ds.getString("NW_SERVICE_COMPLETION_CODE") +
                        NdsUtils.getCompletionCodeString(completionCode,ds));
                }
            else
                {
                temp.append(Utility.appendTab(8) +
                    ds.getString("NW_SERVICE_COMPLETION_CODE") +
                        tmpCompletionCode);
                }

            dec_info.decoded_buffer.addElement(temp);

            // Arguments are evaluated left to right, so the pre-update values are read before the
            // += steps. With offset 30, length 100 and a 40-character line, the call is
            // setMap(30,33,100,139), and afterwards offset is 34 and length is 140.
            dec_info.setMap((frameOffset[0]),
                (frameOffset[0] += 4) - 1,
                    frameLen[0],(frameLen[0] += temp.length()) - 1);

            // A new-protocol verb carries a 4-byte CRC after the completion code, so the remaining
            // payload is checked again before it is read.
            if (ndsInfo.newNDSProtocolVerb)
                {
                if (dis.available() - padding < 4)
                    {
                    NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,
                        frameOffset,frameLen);
                    return 0;
                    }

                dis.read(int4_data,0,4);

                long tmpcrc = 0;

                tmpcrc= NdsUtils.INT4toLong(int4_data);

                temp = new StringBuffer();
                temp.append(Utility.appendTab(8) +
                              ds.
                                  getString("NW_CRC") +
                                        tmpcrc);

                dec_info.decoded_buffer.addElement(temp);

                dec_info.setMap((frameOffset[0]),
                    (frameOffset[0] += 4) - 1,
                        frameLen[0],(frameLen[0] += temp.length()) - 1);
                } 
            }
        else
            {
            // For a new verb, the completion code (and the CRC when present) is consumed without
            // producing an output line.
            dis.skip(4);

            if (ndsInfo.newNDSProtocolVerb)
                dis.skip(4);
            }

        temp = new StringBuffer();

        // This title line covers no packet bytes, so only frameLen is advanced and no setMap is
        // made.
        temp.append(Utility.appendTab(13) +
            "( " + ds.getString("NW_GET_SERVER_ADDRESS") +
                ds.getString("NW_REPLY") + ")");

        dec_info.decoded_buffer.addElement(temp);
        frameLen[0]+=temp.length();

        // The handler registered under syntax ID 1 decodes the distinguished name, and m_tmp
        // supplies its label line; a missing key would make the cast fail.
        int syntaxID = 1;
        NdsSyntaxDecodeIfc dci = (NdsSyntaxDecodeIfc)
            ((ClassNameRef)(syntaxHandlerList.get(new Long(syntaxID)))).
                getReference();

        StringBuffer m_tmp = new StringBuffer();
        m_tmp.append(Utility.appendTab(8) +
            ds.getString("NW_DISTINGUISHED_NAME"));

        result = dci.decode(dis,null,dec_info,ds,ls,all_frames,
            3,frameOffset,frameLen,
                syntaxHandlerList,m_tmp,
                    0,null,0);

        // A zero result from the handler means it ran out of data, so decoding stops there.
        if (result == 0)
            return result;

        try
            {
            byte[] tmpBytes = new byte[4];

            // The catch below turns a NoDataException from these reads into the sliced-packet
            // path.
            Utility.readFromPkt(dis,tmpBytes);
            long addresses = NdsUtils.INT4toLong(tmpBytes);

            int length = -1;
            temp = new StringBuffer();
            temp.append(Utility.appendTab(8) +
                ds.getString("NW_ADDRESSES") + addresses);

            length = temp.length();
            dec_info.decoded_buffer.addElement(temp);

            // frameLen[0] -= -length is the same as adding length, so the count line is mapped
            // like the others.
            dec_info.setMap(frameOffset[0],
                (frameOffset[0]+=4)-1,frameLen[0],
                    (frameLen[0]-= -length)-1);

            if (addresses > 0)
                {
                // Each address record is decoded in turn by dispAddrRecord, which receives the
                // count line and its length. A count of 0 decodes no records, and a zero result
                // from any record ends the loop and is returned.
                for(int i = 0;i<addresses;i++)
                    {
                    result = NdsUtils.dispAddrRecord(dis,null,dec_info,ds,ls,all_frames,3,frameOffset,
                                            frameLen,syntaxHandlerList,temp,length,false);

                    if (result == 0)
                        return result;
                    }
                }
            }
        catch(NoDataException nde)
        {
         NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,
                    frameOffset,frameLen);
         return 0;
        }

        return result;
        }

    /**
     * This function decodes the request into the output buffer
     *
     * @param ByteArrayInputStream dis
     * @param OutputBuffer dec_info
     * @param ResourceBundle ds
     * @param ResourceBundle ls
     * @param Vector all_frames
     * @param int frame_num
     * @param int[] frameOffset
     * @param int[] frameLen
     * @param NdsReqInfo ndsInfo
     * @param Hashtable syntaxHandlerList
     * @param Hashtable fragInfo
     *
     * @return int result
     */
    public int decodeRequest(ByteArrayInputStream dis,OutputBuffer dec_info,
        ResourceBundle ds,ResourceBundle ls,Vector all_frames,
        int frame_num,int[] frameOffset,int[] frameLen,NdsReqInfo ndsInfo,
        Hashtable syntaxHandlerList,Hashtable fragInfo)throws Exception
        {
        int avail = dis.available();

        int result = 1;

        int padding = NdsUtils.getPadding(all_frames);
        int tmpAvail = avail - padding;

        /* For frame number 4, just print the header line */
        if (frame_num == 4)
            {
            StringBuffer temp = new StringBuffer();

            temp.append(ds.getString("NW_NDS_COLON") +
                ds.getString("NW_REQ") +
                    ds.getString("NW_GET_SERVER_ADDRESS"));

            // Unlike the reply, an empty payload is not marked short here; only 1 to 3 leftover
            // bytes are flagged.
            if ((tmpAvail > 0) && (tmpAvail < 4))
                {
                // We don't have data to read here.
                temp.append(ls.getString("LINK_SHORT_SUMM"));
                result = 0;
                }

            dec_info.decoded_buffer.addElement(temp);

            return result;
            }

        // When nothing follows the NDS header, the request is complete and 1 is returned with no
        // fields printed.
        if (tmpAvail <= 0)
           return result;

        DecodeEngine deEngine = new DecodeEngine();

        int verbIndex = 1;

        // verbIndex 1 tells processHeader which section of the table to use; a return of 0 means
        // the fields ran past the available data.
        int frameReturn = deEngine.
            processHeader(deinfo,dis,frameOffset,dec_info,
                frameLen,ds,ls,all_frames,frame_num,verbIndex);

        // if we have sliced packet then return
        if (frameReturn == 0)
            {
            NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,
                frameOffset,frameLen);
            return 0;
            }

        return result;
        }
    }
