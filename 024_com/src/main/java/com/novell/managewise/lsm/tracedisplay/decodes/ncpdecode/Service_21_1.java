/*
 * Decodes request and reply packets for one NCP service whose display title comes from the
 * NW_GET_BROADCAST_MESSAGE resource key. Each decode method first sets service_name and calls the
 * Service superclass, then acts on the state. In state 3 it hands a field table to a DecodeEngine,
 * which shows the fields. In state 4 it moves the stream and deco_buff.decoded_length past the
 * same bytes without showing anything. The request table is fixed when the object is built, while
 * the reply table's last entry is added during reply decoding, because the message length is only
 * known from the packet.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class Service_21_1 extends Service
{
   /**
    * Four header bytes: a one-byte function code, a two-byte subfunction length and a one-byte
    * subfunction code, matching the three request_ entries.
    */
   private static final int        REQUEST_HDR_SIZE = 4;
   private static final int     REQ_TABLE_SIZE = 3;
   private static final int        REPLY_TABLE_SIZE = 4;
   private static final int        LEN_BYTES_SKIP = 0;

   /**
    * Four slots: the constructor fills slots 0 to 2, and decodeReply adds slot 3 after it has read
    * the message length from the packet.
    */
   private DecodeEngineInfo[] reply_ = null;
   private DecodeEngineInfo[] request_ = null;

   /**
    * The null checks always pass here, since both fields start null in each new instance.
    */
   public Service_21_1()
   {
      DecFormat   decformatinfo = new DecFormat();
      int i;
      int        iter = 0;
      if (request_ == null)
      {
         request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
         for(i=0;i<REQ_TABLE_SIZE;i++)
         {
            request_[i] = new DecodeEngineInfo();
         }
         request_[iter++].addElement("NW_FUNCTION_CODE",1,decformatinfo,null,false,0,true,0,0);
         request_[iter++].addElement("NW_SUBFUNCTION_LEN",2,decformatinfo,null,false,0,true,0,0);
         request_[iter].addElement("NW_SUBFUNCTION_CODE",1,decformatinfo,null,false,0,false,0,0);
      }
      iter = 0;
      if (reply_ == null)
      {
         reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
         for(i=0;i<REPLY_TABLE_SIZE;i++)
         {
            reply_[i] = new DecodeEngineInfo();
         }
         reply_[iter++].addElement(null,-3,null,null,false,1,false,0,1);
         reply_[iter++].addElement("NW_MESSAGE",0,null,null,false,0,true,1,0);
         // Slot 2 describes the one-byte message length shown in decimal, and slot 3 later
         // describes the message text of that length.
         reply_[iter].addElement("DM_FM_LEN",1,decformatinfo,null,false,0,true,0,0);
      }
    }

   /**
    * @param state   state information
    * @param request request information
    * @param pkt_stream array
    * @param packetLength packet length
    * @param deco_buff decode buffer
    * @param resBundle_serv resource bundle for service
    * @param resBundle_errmsgs resource bundle for error messages
    * @param vecFoptionsDisplay vector of options that are to be taken out of packet
    * @param options vector of options that are to be set on the screen
    */
   public int decodeReply(int state,ReqInfo request,ByteArrayInputStream pkt_stream,int packetLength,OutputBuffer deco_buff,ResourceBundle resBundle_serv,
                            ResourceBundle resBundle_errmsgs,Vector vecFoptionsDisplay,Vector options,int[] startIndices,int[] sliceLengths)
      throws Exception
   {
    DecodeEngine objdec=null;
      int rval=0;
      int times;
      service_name = new String(resBundle_serv.getString("NW_GET_BROADCAST_MESSAGE"));
      rval=super.decodeReply(state,request,pkt_stream,packetLength,deco_buff,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,options,startIndices,sliceLengths);

      switch (state)
      {
            case 3:
               times=1;
               int msg_length=0;
               // Peeks at the length byte: mark and reset leave the stream where the engine must
               // start. If no byte remains, nothing is read and the length stays 0, so slot 3 gets
               // a zero-length field.
               pkt_stream.mark(0);
               if((packetLength-deco_buff.decoded_length)>=1)
               {
                  msg_length=pkt_stream.read();
                  pkt_stream.reset();
               }
               // Example: a length byte of 5 gives slot 3 a five-byte field, formatted by
               // AsciizFormat.
               reply_[3].addElement("DM_FM_VALUE",msg_length,new AsciizFormat(),null,
                                    false,0,false,0,0);
               objdec= new DecodeEngine();
              rval=objdec.processHeader(reply_,pkt_stream,startIndices,deco_buff,sliceLengths,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,3,times);
            break;
            // Consumes the same length byte and message that state 3 displays, so the stream and
            // decoded_length end up past the whole reply body.
            case 4:
            if ((packetLength-deco_buff.decoded_length)< 1)
            {
                  processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
                  return 0;
            }
            int message_length=pkt_stream.read();
            deco_buff.decoded_length++;
            // The length byte has already been consumed and counted before this check. Example: a
            // length of 5 with only 4 bytes left sends the packet to processSlicedPacket. With 5
            // or more bytes left, 6 bytes are consumed in total.
            if((packetLength-deco_buff.decoded_length)<message_length)
            {
                  processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
                  return 0;
            }
            pkt_stream.skip(message_length);
            deco_buff.decoded_length+=message_length;
            // ByteArrayInputStream ignores the read limit, so mark(0) just records this position
            // for a later reset.
            pkt_stream.mark(0);
            break;
            default:
            break;
        }

         return(rval);
   }

   /**
    * @param state   state information
    * @param request request information
    * @param pkt_stream array
    * @param packetLength packet length
    * @param deco_buff decode buffer
    * @param resBundle_serv resource bundle for service
    * @param resBundle_errmsgs resource bundle for error messages
    * @param vecFoptionsDisplay vector of options that are to be taken out of packet
    * @param options vector of options that are to be set on the screen
    */
   public int decodeRequest(int state,ReqInfo request,ByteArrayInputStream pkt_stream,int packetLength,OutputBuffer deco_buff,ResourceBundle resBundle_serv,
                            ResourceBundle resBundle_errmsgs,Vector vecFoptionsDisplay,Vector options,int[] startIndices,int[] sliceLengths)
      throws Exception
   {
      int rval=0;
      int times;
      service_name = new String(resBundle_serv.getString("NW_GET_BROADCAST_MESSAGE"));
      rval = super.decodeRequest(state,request,pkt_stream,packetLength,deco_buff,resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,options,startIndices,sliceLengths);

      switch (state)
         {
            case 3:
               DecodeEngine decoeng = new DecodeEngine();
              times=1;
               // In state 3 the engine walks the three fixed header fields set up by the
               // constructor.
               rval=decoeng.processHeader(request_,pkt_stream,startIndices,deco_buff,sliceLengths,
                                       resBundle_serv,resBundle_errmsgs,vecFoptionsDisplay,3,times);
            break;
            case 4:
            // Fewer than four bytes left means the header continues in another slice, so no bytes
            // are skipped here.
            if ((packetLength-deco_buff.decoded_length)< REQUEST_HDR_SIZE)
            {
                  processSlicedPacket(state,deco_buff,startIndices,sliceLengths,packetLength,resBundle_errmsgs);
                  return 0;
            }
            pkt_stream.skip(REQUEST_HDR_SIZE);
            deco_buff.decoded_length+= REQUEST_HDR_SIZE;
            pkt_stream.mark(0);
            break;
            default:
            break;
            }

            return(rval);
   }
}
/* End Service_21_1.java */
