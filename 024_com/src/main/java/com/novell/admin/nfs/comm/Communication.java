package com.novell.admin.nfs.comm;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

/**
 * One TCP socket per instance. makeConnection must run before any other method, or the streams are
 * null.
 */
public class Communication implements ComParamsIfc
{
   private Socket theSocket;
   private DataInputStream dataIn;
   private DataOutputStream dataOut;

   public void makeConnection(InetAddress inetAddr, int portNo) throws IOException
   {
      theSocket = new Socket(inetAddr, portNo);
      // Reads block at most two minutes, then throw SocketTimeoutException, which is an
      // IOException.
      theSocket.setSoTimeout(TIMEOUT);
      dataOut = new DataOutputStream(theSocket.getOutputStream());
      dataIn = new DataInputStream(theSocket.getInputStream());
   }

   public void closeConnection() throws IOException
   {
      theSocket.close();
   }


   public void sendData(String message) throws IOException
   {
      // writeBytes keeps only the low byte of each char, so one char is one byte, matching the
      // char-count length in the header.
      dataOut.writeBytes(message);
      dataOut.flush();
   }

   public void sendBytes(byte[] message, int len) throws IOException
   {
      dataOut.write(message, 0, len);
      dataOut.flush();
   }


   public byte[] receiveData(int len) throws IOException
   {
      byte[] message = new byte[len];

      // Blocks until exactly len bytes arrive, or throws EOFException if the stream ends first.
      dataIn.readFully(message, 0, len);
      return message;
   }

   public void setTimeOut(int msec) throws IOException
   {
      theSocket.setSoTimeout(msec);
   }

   public int getTimeOut() throws SocketException
   {
      return (theSocket.getSoTimeout());
   }

   public InetAddress getLocalIPAddress()
   {
      return theSocket.getLocalAddress();
   }

   public int getLocalPortNo()
   {
      return theSocket.getLocalPort();
   }

   public void flushDataStream() throws IOException
   {
         dataOut.flush();
   }
}
