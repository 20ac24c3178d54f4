package com.novell.admin.nfs.comm;

public interface ComParamsIfc
{
   /**
    * Eight header bytes must match what Packet writes and reads; TIMEOUT is in milliseconds.
    */
   static final int DEFAULT_SERVER_PORT = 2967;
   static final int TIMEOUT = 120000;//2mins
   static final int PACKET_HEADER_SIZE = 8;
   static final byte CAP_VER = 2;
   static final byte REQUEST_ERRORID = 0;
}
