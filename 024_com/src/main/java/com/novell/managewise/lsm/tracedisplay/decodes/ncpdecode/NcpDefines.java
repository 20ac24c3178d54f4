package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/**
 * This interface contains values for defining magic numbers used by the NCP
 * decoder.
 */

public interface NcpDefines {

    /**
     * A distinct String object, so compare it with equals, not ==.
     */
    String SERVICE_DECODES = new String("Services");
    int NUM_OF_SERVICE_VERBS = 60;
    int AVERAGE_SUBFUNCTIONS = 10;
    byte CREATE_REPLY = 0x00;  //used to identify if the packet is a create packet.
    byte CREATE = 0x11;
    byte DESTROY = 0x55;
    byte REQUEST = 0x22;
    byte RESPONSE = 0x33;
    byte PACKET_BURST = 0x77;
    /**
     * Values above 0x7F need the cast and are stored negative, e.g. 0x99 is -103 and 0xBB is -69,
     * so compare them as bytes, not ints.
     */
    byte REQUEST_BEING_PROCESSED = (byte) 0x99;
    byte[] NO_SUBFN_LENGTH = { 0x20, 0x22, 0x56, 0x57, 0x58, 0x68 };
    int NUM_OF_REQUESTS = 60;
    int REQUEST_HDR_SIZE = 7;
    int REPLY_HDR_SIZE = 8;
    byte[] LIPECHO_SOCKET_VAL = { 0x04, 0x51 };
    byte BROADCAST = (byte) 0xBB;
    byte WATCHDOG = 0x3e;
    int NDS_FUNC_CODE = 0x68;
    int NDS_SUBFUNC_CODE = 0x02;
    int FILE_NAMES_BUFFER_SIZE = 60;
}
