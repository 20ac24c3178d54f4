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

/**     This class decodes GetRemoteEntryID requests and replies.      */

public class NdsGetRemoteEntryID implements  NdsDecodeVerbIfc
    {
    /** Instance of the DecodeEngineInfo     */
    private DecodeEngineInfo deinfo [] = null;

    /** DataFormat objects     */
    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    /** This is the Constructor     */
    public NdsGetRemoteEntryID()
        {
        // Both formats cover 4-byte fields: int4Format renders a decimal value and hexInt4Format a
        // hex value.
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        int index = 0;

        /** Initialize the array of DecodeEngineInfo - one for each section     */
        deinfo = new DecodeEngineInfo [2] ;
        index = 0;
        // Both slots are created before filling. index++ then puts NW_VERSION in deinfo[0] and
        // NW_LOCAL_ROOT_ENTRY_ID in deinfo[1], one 4-byte field per section.
        deinfo[index] = new DecodeEngineInfo();
        deinfo[index + 1] = new DecodeEngineInfo();

        /** Fill DecodeEngineInfo for the NDS request header     */
        deinfo[index++].addElement("NW_VERSION",4,
                int4Format,null,false,0,true,0,0);
        deinfo[index++].addElement("NW_LOCAL_ROOT_ENTRY_ID",4,
                hexInt4Format,null,false,0,false,0,0);
        }

    /**
     *  Method to decode reply for request
     *
     * @param   dis                ByteArrayInputStream
     * @param   dec_info           Output buffer for decoded info
     * @param   ds                 ResourceBundle
     * @param   ls                 ResourceBundle
     * @param   all_frames         Vector of frames in sequence
     * @param   frame_num          Frame number
     * @param   frameOffset        frame offset
     * @param   frameLen           frame length
     * @param   ndsInfo            Instance of NdsReqInfo
     * @param   syntaxHandlerList  Hashtable for the syntax handlers
     * @param   fragInfo           Hashtable containing the fragment info
     *
     * @return  result    int
     */
    public int decodeReply(ByteArrayInputStream dis,OutputBuffer dec_info,
        ResourceBundle ds, ResourceBundle ls, Vector all_frames,
        int frame_num, int[] frameOffset, int[] frameLen,
        NdsReqInfo ndsInfo, Hashtable syntaxHandlerList,
        Hashtable fragInfo, boolean newNDSVerb)throws Exception
        {
        StringBuffer temp = new StringBuffer();

        /** Check the length of the packet     */
        int avail = dis.available();
        int result = 1;
        long completionCode = 0;
        byte int4_data[] = null;

        int padding = NdsUtils.getPadding(all_frames);
        // Trailing padding is excluded, so the length checks below count only payload bytes.
        int tmpAvail = avail - padding;

        /** For frame number 4, just print the header line     */
        if (frame_num == 4)
            {
            // Frame 4 gets only a one-line summary and nothing is read from dis. A payload under 4
            // bytes marks the line short and returns 0.
            temp.append(ds.getString("NW_NDS_COLON") +
                ds.getString("NW_RPLY") +
                    ds.getString("NW_GET_REMOTE_ENTRY_ID"));

            if (tmpAvail < 4)
            {
            temp.append(ls.getString("LINK_SHORT_SUMM"));
            result = 0;
            }

            dec_info.decoded_buffer.addElement(temp);
            return result;
            }

        int4_data = new byte[4];

        // The completion code is read with a plain read() that reports no shortage, so the length
        // is checked first.
        if (tmpAvail < 4)
            {
            NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,frameOffset,frameLen);
            return 0;
            }

        temp = new StringBuffer();

        /** Get the service completion code     */   // After this point we can
                                                      // call getCompletionCodeString();

        dis.read(int4_data,0,4);

        long tmpCompletionCode = 0;

        tmpCompletionCode = NdsUtils.INT4toLong(int4_data);

        if (tmpCompletionCode != 0)
            {
            // Subtracting 2^32 turns the unsigned 32-bit code into a negative one. For example,
            // 4294967294 becomes -2 before it is looked up as a string.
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
        // Arguments evaluate left to right. The old offset is the start and the advanced offset
        // minus one is the inclusive end. With offset 20, bytes 20..23 are mapped and the offset
        // is left at 24. frameLen moves the same way over the displayed text.
        dec_info.setMap((frameOffset[0]),
            (frameOffset[0] += 4) - 1,
                frameLen[0],(frameLen[0] += temp.length()) - 1);

        temp = new StringBuffer();
        temp.append(Utility.appendTab(13) +
           "( " + ds.getString("NW_GET_REMOTE_ENTRY_ID") +
           ds.getString("NW_REPLY") + ")");

        dec_info.decoded_buffer.addElement(temp);
        // The caption line maps to no packet bytes, so only the text length advances.
        frameLen[0]+=temp.length();

        /* 
           Don't check the service completion code value,
           go on decoding the reply.
        */

        if (tmpAvail < 8)
            {
            // tmpAvail was taken before any read, so the bound of 8 covers the completion code
            // already read plus the 4-byte entry ID still to come.
            NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,frameOffset,frameLen);
            return 0;
            }

        /** Get the other reply information     */
        dis.read(int4_data,0,4);
        long nwLocalRootEntryID1 = NdsUtils.INT4toLong(int4_data);

        temp = new StringBuffer();
        temp.append(Utility.appendTab(8) +
            ds.getString("NW_ENTRY_ID") +
                Utility.getHexLong(nwLocalRootEntryID1));
        dec_info.decoded_buffer.addElement(temp);
        dec_info.setMap(frameOffset[0],
            (frameOffset[0] += 4) - 1,
                frameLen[0],(frameLen[0] += temp.length()) - 1);

        return result;
        }

    /**
     * Method to decode the request
     *
     * @param dis                 ByteArrayInputStream
     * @param dec_info            OutputBuffer
     * @param ds                  ResourceBundle
     * @param ls                  ResourceBundle
     * @param allFrames           Vector
     * @param frameNo             int
     * @param frameOffSet         int[]
     * @param frameLen            int[]
     * @param requestInfo         NdsReqInfo
     * @param syntaxHandlerList   Hashtable
     * @param fragInfo            Hashtable
     *
     * @return result    int
     */
    public int decodeRequest(ByteArrayInputStream dis,OutputBuffer dec_info,
        ResourceBundle ds,ResourceBundle ls,Vector allFrames,
        int frameNo,int[] frameOffSet,int[] frameLen,NdsReqInfo requestInfo,
        Hashtable syntaxHandlerList,Hashtable fragInfo)throws Exception
        {
        int avail = dis.available();
        int result = 1;

        int padding = NdsUtils.getPadding(allFrames);
        int tmpAvail = avail - padding;
        int getSrvNameIP = 0;

        /* For frame number 4, just print the header line */
        if (frameNo == 4)
            {
            result = 1;

            StringBuffer tmp = new StringBuffer();

            tmp.append(ds.getString("NW_NDS_COLON")).
                append(ds.getString("NW_REQ")).
                    append(ds.getString("NW_GET_REMOTE_ENTRY_ID"));

            if (tmpAvail < 4)
                {
                // We don't read data here.
                tmp.append(ls.getString("LINK_SHORT_SUMM"));
                result = 0;
                }

            dec_info.decoded_buffer.addElement(tmp);
            return result;
            }

        DecodeEngine deEngine = new DecodeEngine();

        int verbIndex = 1;

        int frameReturn = deEngine.processHeader(deinfo,dis,
            frameOffSet,dec_info,frameLen,ds,ls,
                allFrames,frameNo,verbIndex);

        /* if we have sliced packet then return */
        if (frameReturn == 0)
            {
            NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,
                frameOffSet,frameLen);
            return 0;
            }

        /** Get the other request information     */
        StringBuffer temp = new StringBuffer();

        byte[] tmpBytes = new byte[4];
        NdsSyntaxDecodeIfc dci = null;

        try
            {
            // A short read here raises NoDataException. The catch below turns it into
            // sliced-packet output and a result of 0.
            Utility.readFromPkt(dis,tmpBytes);
            long levelCount = NdsUtils.INT4toLong(tmpBytes);

            temp.append(Utility.appendTab(8) +
                ds.getString("NW_LEVEL_COUNT") + levelCount);

            int length = temp.length();
            dec_info.decoded_buffer.addElement(temp);
            // frameLen[0] -= -length is the same as adding length. The mapping follows the same
            // start and inclusive-end pattern as the other fields.
            dec_info.setMap(frameOffSet[0],
                (frameOffSet[0]+=4)-1,
                    frameLen[0],(frameLen[0]-= -length)-1);

            // A positive first count leads to exactly one record decoded by the handler under key
            // 1000. A count of zero or less ends the request after the count line.
            if (levelCount > 0)
                {
                // syntaxHandlerList must hold a ClassNameRef under Long 1000. Otherwise the cast
                // and dereference throw NullPointerException, which the NoDataException catch does
                // not handle.
                dci = (NdsSyntaxDecodeIfc)
                    ((ClassNameRef)(syntaxHandlerList.
                        get(new Long(1000L)))).
                            getReference();

                result = dci.decode(dis,null,dec_info,ds,ls,allFrames,
                    3,frameOffSet,frameLen,
                        syntaxHandlerList,null,
                            8,null,getSrvNameIP);

                // A 0 from a syntax handler ends decoding at once, so nothing after the failed
                // record is read.
                if (result == 0)
                    return result;

                // Finished reading the record, now read the next levelCount

                Utility.readFromPkt(dis,tmpBytes);
                levelCount = NdsUtils.INT4toLong(tmpBytes);

                temp = new StringBuffer();

                temp.append(Utility.appendTab(8)).
                    append(ds.getString("NW_LEVEL_COUNT")).
                        append(levelCount);
                dec_info.decoded_buffer.addElement(temp);

                dec_info.setMap(frameOffSet[0],
                    (frameOffSet[0]+=4)-1,
                        frameLen[0],(frameLen[0]-= -temp.length())-1);

                // The second count is a true loop bound: that many records are decoded with the
                // handler under key 1.
                if(levelCount > 0)
                    {
                    dci = (NdsSyntaxDecodeIfc)
                        ((ClassNameRef)(syntaxHandlerList.
                            get(new Long(1L)))).
                                getReference();

                    for (int i = 0;i < levelCount;i++)
                        {
                        result = dci.decode(dis,null,dec_info,ds,ls,allFrames,
                            3,frameOffSet,frameLen,syntaxHandlerList,null,
                                8,null,getSrvNameIP);

                        if (result == 0)
                            return result;

                        } // End of levelCount loop

                    } // End of if LevelCount
                } // End of if LevelCount

            return result;
            } // End of try block
        catch(NoDataException nde)
            {
            NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,
                frameOffSet,frameLen);
            return 0;
            }
        }
    }
