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

/**     This class decodes GetReplicaRootID requests and replies.      */

public class NdsGetReplicaRootID implements  NdsDecodeVerbIfc
    {
    /** Instance of the DecodeEngineInfo     */
    private DecodeEngineInfo deinfo [] = null;

    DecLoHiFormat int4Format = null;
    HexLoHiFormat hexInt4Format = null;

    /** This is the Constructor     */
    public NdsGetReplicaRootID()
        {
        int4Format = new DecLoHiFormat();
        hexInt4Format = new HexLoHiFormat();

        /** Initialize the array of DecodeEngineInfo - one for each section     */
        int index = 0;
        deinfo = new DecodeEngineInfo [2] ;
        index = 0;
        // As in the sibling decoders, deinfo[0] gets NW_VERSION and deinfo[1] gets NW_ENTRY_ID,
        // each 4 bytes.
        deinfo[index] = new DecodeEngineInfo();
        deinfo[index + 1] = new DecodeEngineInfo();

        deinfo[index++].addElement("NW_VERSION",4,
                int4Format,null,false,0,true,0,0);
        deinfo[index++].addElement("NW_ENTRY_ID",4,
                hexInt4Format,null,false,0,false,0,0);
        }

    /**
     *  Method to decode reply for request
     *
     * @param   ByteArrayInputStream dis
     * @param   OutputBuffer dec_info
     * @param   ResourceBundle ds
     * @param   ResourceBundle ls
     * @param   Vector all_frames
     * @param   int frame_num
     * @param   int[] frameOffset
     * @param   int[] frameLen
     * @param   NdsReqInfo ndsInfo
     * @param   Hashtable syntaxHandlerList
     * @param   Hashtable fragInfo
     * @param   boolean newVerb
     *
     * @return  result    int
     */
    public int decodeReply(ByteArrayInputStream dis,OutputBuffer dec_info,
        ResourceBundle ds,ResourceBundle ls,Vector all_frames,
        int frame_num,int[] frameOffset,int[] frameLen,
        NdsReqInfo ndsInfo,Hashtable syntaxHandlerList,
        Hashtable fragInfo,boolean newVerb)throws Exception
        {
        StringBuffer temp = new StringBuffer();

        /* Check the length of the packet */
        int avail = dis.available();

        int result = 1;

        long completionCode = 0;

        byte int4_data[] = null;

        int padding = NdsUtils.getPadding(all_frames);
        // Padding bytes are left out of the frame 4 length test.
        int tmpAvail = avail - padding;

        /* For frame number 4, just print the header line */
        if (frame_num == 4)
            {
            // Frame 4 only produces the summary line and reads nothing. Fewer than 4 payload bytes
            // mark it short and return 0.
            temp.append(ds.getString("NW_NDS_COLON") +
                ds.getString("NW_RPLY") +
                    ds.getString("NW_GET_REPLICA_ROOT_ID"));

            if (tmpAvail < 4)
            { // We don't have data to read
              // here.
            temp.append(ls.getString("LINK_SHORT_SUMM"));
            result = 0;
            }

            dec_info.decoded_buffer.addElement(temp);

            return result;
            }

        int4_data = new byte[4];

        try
            {
            /** Get the service completion code     */   // After this point we can
                                                          // call getCompletionCodeString();
            if (!newVerb) 
            {
              // Without newVerb, the completion code is shown, followed by a CRC word when
              // ndsInfo.newNDSProtocolVerb is set. With newVerb, the same words are skipped
              // unread.
              temp = new StringBuffer();
              if (dis.available() - padding < 4)
                  {
                  NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,
                                          frameOffset,frameLen);
                  return 0;
                  }
              dis.read(int4_data,0,4);

              long tmpCompletionCode =  0;
              tmpCompletionCode = NdsUtils.INT4toLong(int4_data);

              if (tmpCompletionCode != 0)
                  {
                  // Subtracting 2^32 maps the unsigned code to a negative one, e.g. 4294967295
                  // becomes -1.
                  completionCode = tmpCompletionCode - 0xFFFFFFFFL - 1;
                  temp.append(Utility.appendTab(8) +
                      ds.getString("NW_SERVICE_COMPLETION_CODE") +
                          NdsUtils.
                              getCompletionCodeString(completionCode,ds));
                  }
              else
                  {
                  temp.append(Utility.appendTab(8) +
                      ds.getString("NW_SERVICE_COMPLETION_CODE") +
                          tmpCompletionCode);
                  }

              dec_info.decoded_buffer.addElement(temp);

              dec_info.setMap((frameOffset[0]),
              (frameOffset[0] += 4) - 1,
                  frameLen[0],(frameLen[0] += temp.length()) - 1);

              if (ndsInfo.newNDSProtocolVerb) 
                  {

                  // The CRC needs 4 more bytes. A shorter remainder goes to sliced-packet output
                  // with result 0.
                  if (dis.available() - padding < 4)
                      {
                      NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,
                                              frameOffset,frameLen);
                      return 0;
                      }
                  dis.read(int4_data,0,4);

                  long tmpcrc =  0;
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
              { // This is a new protocol verb
              // The completion code word is skipped without display, and the CRC word too when
              // newNDSProtocolVerb is set. Either way the stream reaches the partition ID.
              dis.skip(4);

              // for the new protocol verb we get the following header

              if(ndsInfo.newNDSProtocolVerb)
              {
              dis.skip(4);
              }
              }

            /* The service completion code value is not checked,
               go on decoding the reply.
            */

            temp = new StringBuffer();
            temp.append(Utility.appendTab(13) +
                "( " + ds.getString("NW_GET_REPLICA_ROOT_ID") +
                ds.getString("NW_REPLY") + ")");

            dec_info.decoded_buffer.addElement(temp);
            // The caption line covers no packet bytes, so frameOffset is not advanced.
            frameLen[0]+=temp.length();

            /** Get the other reply information     */
            Utility.readFromPkt(dis,int4_data);

            // readFromPkt raises NoDataException when the ID is cut short. The catch turns that
            // into sliced-packet output and result 0.
            long nwPartitionID = NdsUtils.INT4toLong(int4_data);

            temp = new StringBuffer();
            temp.append(Utility.appendTab(8) +
                ds.getString("NW_PARTITION_ID")
                + Utility.getHexLong(nwPartitionID));
            dec_info.decoded_buffer.addElement(temp);

            dec_info.setMap(frameOffset[0],
                (frameOffset[0] += 4) - 1,
                    frameLen[0],(frameLen[0] += temp.length()) - 1);
            }
        catch(NoDataException nde)
            {
            NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,frameOffset,frameLen);
            return 0;
            }

        return result;
        }

    /**
     * This method decodes the request into the output buffer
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
     * @return  result   int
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
            StringBuffer tmp = new StringBuffer();

            tmp.append(ds.getString("NW_NDS_COLON")).
                append(ds.getString("NW_REQ")).
                    append(ds.getString("NW_GET_REPLICA_ROOT_ID"));

            if (tmpAvail < 4)
                {
                // We don't read data here..
                tmp.append(ls.getString("LINK_SHORT_SUMM"));
                result = 0;
                }

            dec_info.decoded_buffer.addElement(tmp);

            return result;
            }

        /* Read the previous request information */
        DecodeEngine deEngine = new DecodeEngine();

        int verbIndex = 1;

        // Here processHeader's return value becomes the method's result directly. On 0,
        // sliced-packet output is added first.
        int frameReturn = deEngine.processHeader(deinfo,dis,
            frameOffset,dec_info,frameLen,ds,ls,
                all_frames,frame_num,verbIndex);

        /* if we have sliced packet then return */
        if (frameReturn == 0)
            {
            NdsUtils.processSlicedPkt(dis,dec_info,ls,padding,
                frameOffset,frameLen);
            }

        return frameReturn;
        }
    }
