/*
 * Holds fixed byte patterns used as station capture filters. Interface fields are implicitly
 * public, static and final, but array contents can still be changed. Several patterns are built by
 * static helpers that allocate a zero-filled array, set a few positions, and return it.
 */
package com.novell.managewise.lsm.tracecapture.filtersetup;

/**
 * Byte patterns used by the station capture filters.
 */

public interface StationFilterDefines
{

  /**
   * Allocated with every byte zero and no positions set.
   */
  public static byte[] ETHERNET_8023_FLT = new byte[14];
static byte[] initEthernetIiIpFilter()
{
byte[] EthFilter = new byte[2];
 EthFilter[0] = (byte)0x08;
 return EthFilter;
}
public static byte[] ETHERNET_II_IP_FLT = initEthernetIiIpFilter();
  public static byte[] ETHERNET_II_IPX_FLT = {(byte)0x81, (byte)0x37};

  public static byte[] TOKENRING_8025_FLT = new byte[13];
  public static byte[] FDDI_FLT = new byte[13];

  public static byte[] LLC_8022_IP_FLT = {(byte)0x06, (byte)0x06, (byte)0x03};
  public static byte[] LLC_8022_IPX_FLT = {(byte)0xe0, (byte)0xe0, (byte)0x03};
  /**
   * Calling a static method declared further down is legal; unlike reading a field, it involves no
   * forward-reference problem.
   */
  public static byte[] LLC_8022_SNAP_IP_FLT = initLlc8022SnapIpFilter();

static byte[] initLlc8022SnapIpFilter()
{
byte[] LlcSnapIpfilter = new byte[8];
LlcSnapIpfilter[0] = (byte)0xAA;
LlcSnapIpfilter[1] = (byte)0xAA;
LlcSnapIpfilter[2] = (byte)0x03;
LlcSnapIpfilter[6] = (byte)0x08;
 return LlcSnapIpfilter;
}
  public static byte[] LLC_8022_SNAP_IPX_FLT = initLlc8022SnapIpxFilter();
static byte[] initLlc8022SnapIpxFilter()
{
byte[] LlcSnapIpxfilter = new byte[8];
LlcSnapIpxfilter[0] = (byte)0xAA;
LlcSnapIpxfilter[1] = (byte)0xAA;
LlcSnapIpxfilter[2] = (byte)0x03;
LlcSnapIpxfilter[6] = (byte)0x81;
LlcSnapIpxfilter[7] = (byte)0x37;
 return LlcSnapIpxfilter;
}

/**
 * Twenty bytes, all zero except the first.
 */
static byte[] initIpHeaderFilter()
{
byte[] ipHeaderfilter = new byte[20];
ipHeaderfilter[0] = (byte)0x40;
 return ipHeaderfilter;
}
  public static byte[] IP_HEADER_FLT = initIpHeaderFilter();
  static byte[] initIpxHeaderFilter()
{
byte[] ipxHeaderfilter = new byte[28];
  ipxHeaderfilter[0] = (byte)0xff;
  ipxHeaderfilter[1] = (byte)0xff;
return ipxHeaderfilter;
}
  public static byte[] IPX_HEADER_FLT = initIpxHeaderFilter();
}
