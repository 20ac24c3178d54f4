package com.novell.admin.nfs.comm;

import java.io.IOException;

import javax.swing.JComponent;

/**
 * Header: version, type, ID, sequence number, packet number, error ID, length MSB, length LSB. The
 * data bytes follow.
 */
public class Packet extends JComponent implements OperationTypesIfc, ComParamsIfc
{
   private boolean DEBUG_INTERNAL_PACKET = false;
   private byte versionNo;
   private byte operationType;
   private byte operationID;
   private byte sequenceNo;
   private byte packetNo;
   public byte errorID ;
   private byte MSBLen;
   private byte LSBLen;
   public String data;
   /**
    * Idle counter shared with PingThread; every exchange puts it back to 10.
    */
   public static int trafficIdx = 10;

   public Packet(byte operationT, byte operationI, String data)
   {
      this.operationType = operationT;
      this.operationID = operationI;
      this.data=data;
   }

   public void sendAndReceivePacket(Communication comm) throws IOException
   {
      trafficIdx = 10;
      this.sendPacket(comm);
      this.receivePacket(comm);
   }

   public void sendPacket(Communication comm) throws IOException
   {
      if(this.data != null)
      {
          int packetDataLength = this.data.length();
          // The char count is split big-endian into 16 bits, so 300 becomes 0x01, 0x2C.
          MSBLen = (byte) (packetDataLength>>8);
          LSBLen = (byte) (packetDataLength);
       }
       else
       {
          MSBLen = 0;
          LSBLen = 0;
       }
      // receivePacket matches replies against this value. The shared counter advances only after
      // data has been sent, so a null-data packet leaves it unchanged.
      sequenceNo = AdministeredServer.getSeqNo();
      packetNo   = 0;
      byte[] packetData = new byte[PACKET_HEADER_SIZE];

      int i = 0;
      packetData[i++] = CAP_VER;
      packetData[i++] = operationType;
      packetData[i++] = operationID;
      packetData[i++] = sequenceNo;
      packetData[i++] = packetNo;
      // Requests always send CAP_VER and error ID 0, never the received versionNo.
      packetData[i++] = REQUEST_ERRORID;
      //send the length value.
      packetData[i++] = MSBLen;
      packetData[i++] = LSBLen;


      comm.sendBytes(packetData, PACKET_HEADER_SIZE);

      if (data == null)
         return;

      comm.sendData(this.data);

      //for next packet
      AdministeredServer.IncrementSeqNo();

   }

   public void receivePacket(Communication comm) throws IOException
   {
      int i = 0;
	   byte[] packetData = null;
	   int packetDataLength;
	   byte seqNoRecv;
	   // skip replies until the one matching the sent sequence number arrives
	   do
	   {
          i = 0;
		    packetData = comm.receiveData(PACKET_HEADER_SIZE);

          byte cver =  packetData[i++];
          versionNo = cver;

          byte ot = packetData[i++];
          operationType = ot;

          byte oid = packetData[i++];
          operationID = oid;

          byte sno = packetData[i++];
          seqNoRecv = sno;

          byte pno = packetData[i++];
          packetNo = pno;

          byte eid = packetData[i++] ;
          errorID = eid;

          byte mMSBLen = packetData[i++];
          MSBLen = mMSBLen;

          byte mLSBLen = packetData[i++];
          LSBLen = mLSBLen;

          // The length is rebuilt as unsigned: MSB 0x01 and LSB 0x2C give 300.
          packetDataLength =  Conv2ByteToUnsignedInt(mLSBLen, mMSBLen);

		    if (packetDataLength == 0)
			    this.data = "";
          else
          {
             // The body of a skipped reply is still read so that the next header starts on its
             // first byte. Decoding uses the platform default charset.
             packetData = comm.receiveData(packetDataLength);
             this.data = new String(packetData);
		    }
       }
  	   while ( seqNoRecv != sequenceNo );
   }

   private int Conv2ByteToUnsignedInt(byte lsb, byte msb)
   {
      int i=0;
      i += ConvToUnsigned(msb) * 256;
      i += ConvToUnsigned(lsb);

      return i;
   }

   /**
    * Maps -128..-1 to 128..255, so (byte)0xFF becomes 255.
    */
   private int ConvToUnsigned(byte b)
   {
      int i=0;
      if (b<0)
         i = (b & 127) + 128;
      else
         i = b;

      return i;
   }
}
