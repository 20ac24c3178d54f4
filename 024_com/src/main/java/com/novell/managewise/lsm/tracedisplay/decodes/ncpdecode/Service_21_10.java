package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/** Decodes NCP Broadcast messages.
 */
public class Service_21_10 extends Service
{
   /** Lengths.
    */
   private static final int REQ_TABLE_SIZE = 11;
   /**
    * Function code (1) plus subfunction length (2) plus subfunction code (1) makes 4 bytes before
    * the client list length byte.
    */
   private static final int LEN_BYTES_SKIP = 4;
   private static final int REPLY_TABLE_SIZE = 4;
   /**
    * The reply value length starts at the first reply byte.
    */
   private static final int REPLY_LEN_BYTES_SKIP = 0;
   private DecodeEngineInfo[] request_ = null;
   private DecodeEngineInfo[] reply_ = null;

   /** Constructor.
    */
   public Service_21_10()
   {
      DecFormat     decformatinfo = new DecFormat();
      int           siter = 0;

      if (request_ == null)
      {
         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
         for (int i=0;i<REQ_TABLE_SIZE;i++)
         {
            request_[i] = new DecodeEngineInfo();
         }

         request_[siter++].addElement("NW_FUNCTION_CODE",1,decformatinfo,null,false,0,true,0,0);
         request_[siter++].addElement("NW_SUBFUNCTION_LEN",2,decformatinfo,null,false,0,true,0,0);
         request_[siter++].addElement("NW_SUBFUNCTION_CODE",1,decformatinfo,null,false,0,true,0,0);
         request_[siter++].addElement(null,-6,null,null,false,1,false,0,1);
         request_[siter++].addElement("NW_TARGET_CLIENT_LIST",0,null,null,false,0,true,1,0);
         request_[siter++].addElement("DM_FM_LEN",1,decformatinfo,null,false,0,true,0,0);
         // entry 6 is filled in while decoding, once the list length is known
         siter++;
         request_[siter++].addElement(null,-10,null,null,false,1,false,0,1);
         request_[siter++].addElement("NW_MESSAGE",0,null,null,false,0,true,1,0);
         request_[siter].addElement("DM_FM_LEN",1,decformatinfo,null,false,0,true,0,0);
      }
      siter = 0;
      if (reply_ == null)
      {
         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
         for (int i=0;i<REPLY_TABLE_SIZE;i++)
         {
            reply_[i] = new DecodeEngineInfo();
         }

         reply_[siter++].addElement(null,-3,null,null,false,1,false,0,1);
         reply_[siter++].addElement("NW_CLIENT_COMP_FLAG",0,null,null,false,0,true,1,0);
         reply_[siter].addElement("DM_FM_LEN",2,decformatinfo,null,false,0,true,0,0);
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
      DecodeEngine    dec_engine = null;
      int             rval=0;
      int             times;
      service_name = new String(resBundle_serv.getString("NW_SEND_BROADCAST_MESSAGE"));
      rval = super.decodeReply(state,request,pkt_stream,packetLength,deco_buff,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,options,startIndices,sliceLengths);
      switch (state)
      {
         case 3:
         {
            times=1;
            byte[]        message = new byte[2];
            int           msg_length = 0;
            // Marked so the stream can be rewound after peeking at the length.
            pkt_stream.mark(0);
            // Here the length takes two bytes, joined by Utility.getInteger. With fewer than 2
            // bytes left it stays 0.
            if ((packetLength-deco_buff.decoded_length)>= 2)
            {
               pkt_stream.skip(REPLY_LEN_BYTES_SKIP);
               pkt_stream.read(message,0,2);
               msg_length=Utility.getInteger(message[0],message[1]);
            }
            // Entry 3 is added only after the length is known, and it shows the value in hex.
            reply_[3].addElement("DM_FM_VALUE",msg_length,new HexLongFormat(),null,
                                 true,1,false,0,0);
            pkt_stream.reset();
            dec_engine= new DecodeEngine();
            rval=dec_engine.processHeader(reply_,pkt_stream,startIndices,deco_buff,sliceLengths,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,3,times);
         }
         break;
         case 4:
         {
            // In state 4 a two-byte length is read, and then that many bytes are skipped.
            if ((packetLength-deco_buff.decoded_length)< 2)
            {
               processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
               return 0;
            }
            byte[] len_bytes = new byte[2];
            pkt_stream.read(len_bytes,0,2);
            int message_length=Utility.getInteger(len_bytes[0],len_bytes[1]);
            deco_buff.decoded_length+=2;
            // The length bytes are already consumed and counted when this check sends the packet to
            // the sliced path.
            if ((packetLength-deco_buff.decoded_length)<message_length)
            {
               processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
               return 0;
            }
            pkt_stream.skip(message_length);
            deco_buff.decoded_length+=message_length;
            pkt_stream.mark(0);
         }
         break;
         default:
         break;
      }
      return(rval);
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
   public int decodeRequest(int state,ReqInfo request,ByteArrayInputStream pkt_stream,int packetLength,
                            OutputBuffer deco_buff,ResourceBundle resBundle_serv,ResourceBundle resBundle_errmsgs,
                            Vector vecFoptionsDisplay,Vector options,int[] startIndices,int[] sliceLengths)
      throws Exception
   {
      DecodeEngine   del= null;
      int            times;
      int            rval=0;

      service_name = new String(resBundle_serv.getString("NW_SEND_BROADCAST_MESSAGE"));
      rval = super.decodeRequest(state,request,pkt_stream,packetLength,deco_buff,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,options,startIndices,sliceLengths);
      switch (state)
      {
         case 3:
         {
            int           msg_length=0;
            int           msg_client_list_length=0;
            times=1;

            // Both length bytes are peeked to size entries 6 and 10, then the stream is rewound
            // here.
            pkt_stream.mark(0);
            // The list length byte is at offset 4. If it is not present, the list is given length
            // 0.
            if ((packetLength-deco_buff.decoded_length)>=LEN_BYTES_SKIP+1)
            {
               pkt_stream.skip(LEN_BYTES_SKIP);
               msg_client_list_length=pkt_stream.read();
            }
            // Entry 6 shows the target client list in hex, sized by the byte just read.
            request_[6].addElement("DM_FM_VALUE",msg_client_list_length,new HexLongFormat(),null,
                                                     false,0,true,0,0);

            // The message length byte follows the list. With a list length of 2 it is at offset
            // 4+1+2 = 7, so 8 bytes must remain. The stream is already at offset 5, so only the
            // list is skipped.
            if ((packetLength-deco_buff.decoded_length)>=LEN_BYTES_SKIP+1+msg_client_list_length+1)
            {
               pkt_stream.skip(msg_client_list_length);
               msg_length=pkt_stream.read();
            }
            // The message is shown as text of msg_length bytes, or 0 bytes when the length byte
            // was not reached.
            request_[10].addElement("DM_FM_VALUE",msg_length,new AsciizFormat(),null,
                                                        false,0,false,0,0);

            pkt_stream.reset();
            del= new DecodeEngine();
            rval=del.processHeader(request_,pkt_stream,startIndices,deco_buff,sliceLengths,
                                  resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,3,
                                  times);
         }
         break;

         case 4:
         {
            // The 4 header bytes and the list length byte must all be present before anything is
            // consumed.
            if ((packetLength-deco_buff.decoded_length)<LEN_BYTES_SKIP+1)
            {
               processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
               return 0;
            }
            pkt_stream.skip( LEN_BYTES_SKIP);
            deco_buff.decoded_length+=LEN_BYTES_SKIP;

            int target_client_list_length=pkt_stream.read();
            deco_buff.decoded_length++;
            // The +1 is the message length byte after the list. For example, a list length of 2
            // needs at least 3 more bytes.
            if ((packetLength-deco_buff.decoded_length)<target_client_list_length+1)
            {
               processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
               return 0;
            }
            pkt_stream.skip(target_client_list_length);
            deco_buff.decoded_length+=target_client_list_length;

            int message_length=pkt_stream.read();
            deco_buff.decoded_length++;
            // Both length bytes are already consumed and counted if this check sends the packet to
            // the sliced path.
            if ((packetLength-deco_buff.decoded_length)<message_length)
            {
               processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
               return 0;
            }
            pkt_stream.skip(message_length);
            deco_buff.decoded_length+=message_length;
            // The mark now sits just past the message text.
            pkt_stream.mark(0);
         }
         break;
         default:
         break;
      }
      return(rval);
   }
}

/* End Service_21_10.java */
