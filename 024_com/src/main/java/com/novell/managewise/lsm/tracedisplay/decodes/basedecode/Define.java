package com.novell.managewise.lsm.tracedisplay.decodes.basedecode;

/**
 * class Define
 *
 * This class contains basic definitions required by all protocol decoders.
 *
 **/

public class Define  {

/**
 * All possible Layer decoding status
 */
    public static final int TD_FAILURE  = 0;
    /**
     * Decode status codes. TD_NEXTLAYER shares the value 3 with FULL, so these codes must not be
     * mixed with mode values.
     */
    public static final int TD_SUCCESS  = 1;
    public static final int TD_RAWDATA  = 2;
    public static final int TD_NEXTLAYER= 3;

/**
 * All decode modes used in the application
 */
    public static final int FULL        = 3;
    /**
     * Decode modes are compared with ==, so FULL and SUMMARY must stay distinct.
     */
    public static final int SUMMARY     = 4;

/**
 * All decoder class names
 */
    public static final String CLASS_NDS       = new String("com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode.NdsDecode");
    public static final String CLASS_ASP       = new String("com.novell.managewise.lsm.tracedisplay.decodes.aspdecode.AspDecode");
    public static final String CLASS_UDP       = new String("com.novell.managewise.lsm.tracedisplay.decodes.udpdecode.UdpDecode");
    public static final String CLASS_TCP       = new String("com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode.TcpDecode");
    public static final String CLASS_IP        = new String("com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpDecode");
    public static final String CLASS_IPX       = new String("com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode.IpxDecode");
    public static final String CLASS_MOUNT     = new String("com.novell.managewise.lsm.tracedisplay.decodes.mountdecode.MountDecode");
    public static final String CLASS_NFS       = new String("com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.NfsDecode");
    public static final String CLASS_PORTMAP   = new String("com.novell.managewise.lsm.tracedisplay.decodes.portmapperdecode.PortMapperDecode");

/**
 * Constants for the application that all the decoders use
 */
    public static final int LAYER_LINE_LENGTH         = 65;
    public static final int HARDWARE_ADDRESS_SIZE     = 6;
    public static final int LAYER_TITLE_MAXLENGTH     = 45;

/**
 * Porgram specific padding and tab
 */
    public static final int PADDING_TYPE              = 0;
    /**
     * Indent width given to Utility.appendTab for detail lines.
     */
    public static final int TAB_SIZE                  = 8;

/**
 * Program specific parameters
 */
    public static final int DUMMY                     = 0;
}
