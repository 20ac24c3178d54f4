package com.novell.zenworks.desktop.wakefromsnapin;

/**
 * Status codes shared by the console, machines and interfaces, plus timing and packet-size
 * settings.
 */
public class RemoteWakeupConstants
{
    /*
     * STATUS CODES
     */
    public static final int SUCCESS = 0;

    /**
     * Machine status values reach the console through RemoteWakeupMachine, which drops repeats of
     * the same value.
     */
    public static final int MACHINE_STATUS_WAKING_UP = 1;          // sent to the console
    public static final int MACHINE_STATUS_CANCELLED = 2;          // sent to the console
    public static final int MACHINE_STATUS_NO_RESPONSE = 3;        // sent to the console
    public static final int MACHINE_STATUS_WAKEUP_PACKET_SENT = 4; // sent to the tracking algorithm
    public static final int MACHINE_STATUS_AWAKE = 5;              // sent to the console & tracking algorithm

    /**
     * Negative codes are errors; RemoteWakeupException carries them through getError().
     */
    public static final int MACHINE_STATUS_INVALID_MAC_ADDRESS = -1;

    public static final int MACHINE_STATUS_INVALID_IP_ADDRESS = -2;
    public static final int MACHINE_STATUS_INVALID_SUBNET_MASK = -3;
    public static final int SOCKET_EXCEPTION = -4;
    public static final int IOEXCEPTION = -5;
    public static final int NETWORK_ERROR = -6;

    /**
     * A whole-run status rather than a machine status; the console thread treats it as a stop
     * signal.
     */
    public static final int REMOTE_WAKEUP_FINISHED = 11;


    /*
     * CONSTANTS
     */

    // port of the status agent
    final static int STATUS_AGENT_PORT = 1761;

    // length of a ping response
    final static int PING_RESPONSE_LENGTH = 10;

    // maximum number of packets handled by each thread
    final static int MAX_PACKETS_PER_THREAD = 5;

    // timeout for reading from the socket
    final static int DEFAULT_SOCKET_TIMEOUT = 1000;

    // time in miliseconds it takes a machine to boot
    final static int MACHINE_BOOT_UP_TIME = 120000;     // two minutes

    // this is the time to wait in miliseconds before sending two successive wakeup packets
    final static int INTER_WAKEUP_PACKET_TIME = 1000;		 // one second

    // this is the estimated time a ping response should come back in miliseconds
    final static int PING_RESPONSE_TIME = 10000;		// ten seconds

    // this is the default time to wait for a response (ping, wol)
    final static int DEFAULT_WAIT_TIME = 10000;

    // this is the amount of time returned if the packet to be sent is a ping. 
    // lets us space the pings so that two consecutive pings to the same machine
    // are seperated by a minute
    final static int PING_INTERVAL = 60000;


    // number of times to retry the wakeup packet if status packets can be sent to all addresses
    final static int WAKEUP_PACKET_RETRIES = 3;


    // number of times to retry the ping
    final static int PING_PACKET_RETRIES = 4;

    // maximum length of each datagram
    final static int DATAGRAM_LENGTH = 512;

    // length of the magic packet
    final static int MAGIC_PACKET_LENGTH = 102;

    // maximum number of magicpackets that can be sent in one datagram
    final static int MAX_MAGIC_PACKETS_PER_DATAGRAM = 4;

    // maximum number of ping packets that can be sent in one datagram
    final static int MAX_PING_PACKETS_PER_DATAGRAM = 40;


}
