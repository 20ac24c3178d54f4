package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes the service named by NW_GET_FILE_SERV_DATE_AND_TIME. The request holds only the one-byte
 * function code, and the reply is shown through NWDispServerTime.
 */
public class Service_20_None extends Service
{
   private static final int REQ_TABLE_SIZE = 1;
   private static final int REQUEST_HDR_SIZE = 1;
   private static final int REPLY_HDR_SIZE = 6;
   private DecodeEngineInfo[] request_ = null;
   private DecodeEngineInfo[] reply_ = null;

   /** Constructor.
    */

   public Service_20_None()
   {
      DecFormat decformatinfo = new DecFormat();
      int     iter = 0;
      // request_ is an instance field set to null, so this block always runs once for each new
      // object.
      if (request_ == null)
      {
         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
         request_[iter] = new DecodeEngineInfo();
         request_[iter++].addElement("NW_FUNCTION_CODE",1,decformatinfo,null,false,0,false,0,0);
      }

   }

   /** Decodes the contents of replies.
    * @param state   State information.
    * @param request Request information.
    * @param pkt_stream ByteArray.
    * @param packetLength Packet length.
    * @param deco_buff Decode buffer.
    * @param resBundle_serv Resource bundle for the Service.
    * @param resBundle_errmsgs Resource bundle for the error messages.
    * @param vecFoptionsDisplay Vector of options that are to be taken out of the packet.
    * @param options Vector of options that were set on the screen.
    * @param startIndices Start index of the segments of sliced packets.
    * @param sliceLengths Lengths of the segments of sliced packets.
    */
   public int decodeReply(int state,ReqInfo request,ByteArrayInputStream pkt_stream,int packetLength,OutputBuffer deco_buff,ResourceBundle resBundle_serv,
                              ResourceBundle resBundle_errmsgs,Vector vecFoptionsDisplay,Vector options,int[] startIndices,int[] sliceLengths)
      throws Exception
   {
      int times;
      service_name = new String(resBundle_serv.getString("NW_GET_FILE_SERV_DATE_AND_TIME"));
      int rval=super.decodeReply(state,request,pkt_stream,packetLength,deco_buff,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,options,startIndices,sliceLengths);

      // State 3 draws the fields. State 4 only moves the stream and decoded_length past them, and
      // both must move by the same amount.
      switch (state)
      {
           case 3:
              times = 1;
              NWDispServerTime whatTime=new NWDispServerTime("NW_DATE_TIME",true);
              rval=whatTime.decode(state,request,pkt_stream,packetLength,deco_buff,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,options,startIndices,sliceLengths,times);
           break;
           case 4:
              // A reply with fewer than six bytes left was cut short. For example, packetLength 40
              // with decoded_length 36 leaves 4 bytes, so the sliced-packet path runs and 0 is
              // returned without moving the stream.
              if ((packetLength-deco_buff.decoded_length) < REPLY_HDR_SIZE)
              {
                  processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
                  return 0;
              }
              // The remaining-byte checks subtract decoded_length from packetLength, so
              // decoded_length has to grow with every byte skipped.
              pkt_stream.skip(REPLY_HDR_SIZE);
              deco_buff.decoded_length+= REPLY_HDR_SIZE;
              // ByteArrayInputStream ignores the mark limit, so mark(0) only records the position
              // past the header for a later reset().
              pkt_stream.mark(0);
           break;
           default:
           break;
         }
      return rval;
   }

   /** Decodes the contents of requests.
    * @param state   State information.
    * @param request Request information.
    * @param pkt_stream ByteArray.
    * @param packetLength Packet length.
    * @param deco_buff Decode buffer.
    * @param resBundle_serv Resource bundle for the Service.
    * @param resBundle_errmsgs Resource bundle for the error messages.
    * @param vecFoptionsDisplay Vector of options that are to be taken out of the packet.
    * @param options Vector of options that were set on the screen.
    * @param startIndices Start index of the segments of sliced packets.
    * @param sliceLengths Lengths of the segments of sliced packets.
    */
   public int decodeRequest(int state,ReqInfo request,ByteArrayInputStream pkt_stream,int packetLength,OutputBuffer deco_buff,ResourceBundle resBundle_serv,
                            ResourceBundle resBundle_errmsgs,Vector vecFoptionsDisplay,Vector options,int[] startIndices,int[] sliceLengths)
      throws Exception
   {
      int rval=0;
      int times;
      service_name = new String(resBundle_serv.getString("NW_GET_FILE_SERV_DATE_AND_TIME"));
      rval=super.decodeRequest(state,request,pkt_stream,packetLength,deco_buff,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,options,startIndices,sliceLengths);
      switch (state)
      {
         case 3:
            times = 1;
            DecodeEngine del= new DecodeEngine();
            rval=del.processHeader(request_,pkt_stream,startIndices,deco_buff,sliceLengths,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,3,times);
         break;
         case 4:
            // The request header is the one-byte function code, so any single remaining byte is
            // enough to skip it.
            if ((packetLength-deco_buff.decoded_length)<REQUEST_HDR_SIZE)
            {
               processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
               return 0;
            }
            pkt_stream.skip( REQUEST_HDR_SIZE);
            deco_buff.decoded_length+=REQUEST_HDR_SIZE;
            pkt_stream.mark(0);
         break;
         default:
         break;
      }
      return(rval);
   }
}

/* End Service_20_None.java */
