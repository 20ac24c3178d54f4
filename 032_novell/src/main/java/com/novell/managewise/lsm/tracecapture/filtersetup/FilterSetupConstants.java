package com.novell.managewise.lsm.tracecapture.filtersetup;

/**
 * The protocols a capture can be filtered on and the RMON filter and capture group columns the
 * filter setup writes (each OID ends with the separator, so the row index is appended to it).
 */
public interface FilterSetupConstants
{
  /** The protocols offered; StationFilterDefines holds their byte patterns. */
  public static final String PROTOCOL_IP = "IP";
  public static final String PROTOCOL_IPX = "IPX";
  public static final String[] protocols__ = { PROTOCOL_IP, PROTOCOL_IPX };

  // RMON entry status values
  public static final int ENTRY_VALID = 1;
  public static final int ENTRY_CREATE_REQUEST = 2;
  public static final int ENTRY_INVALID = 4;

  // channelTable (1.3.6.1.2.1.16.7.2)
  public static final String CHANNEL_STATUS = "1.3.6.1.2.1.16.7.2.1.12";
  public static final String CHANNEL_IF_INDEX = "1.3.6.1.2.1.16.7.2.1.2.";
  public static final String CHANNEL_ACCEPT_TYPE = "1.3.6.1.2.1.16.7.2.1.3.";
  public static final String CHANNEL_DATA_CONTROL = "1.3.6.1.2.1.16.7.2.1.4.";
  public static final String CHANNEL_DESCRIPTION = "1.3.6.1.2.1.16.7.2.1.10.";
  public static final int ACCEPT_MATCHED = 1;
  public static final int DATA_CONTROL_ON = 1;

  // filterTable (1.3.6.1.2.1.16.7.1)
  public static final String FILTER_STATUS = "1.3.6.1.2.1.16.7.1.1.11";
  public static final String FILTER_CHANNEL_INDEX = "1.3.6.1.2.1.16.7.1.1.2.";
  public static final String FILTER_PKT_DATA_OFFSET = "1.3.6.1.2.1.16.7.1.1.3.";
  public static final String FILTER_PKT_DATA = "1.3.6.1.2.1.16.7.1.1.4.";
  public static final String FILTER_PKT_DATA_MASK = "1.3.6.1.2.1.16.7.1.1.5.";
  public static final String FILTER_PKT_STATUS = "1.3.6.1.2.1.16.7.1.1.7.";
  public static final String FILTER_PKT_STATUS_MASK = "1.3.6.1.2.1.16.7.1.1.8.";
  public static final String FILTER_PKT_STATUS_NOT_MASK = "1.3.6.1.2.1.16.7.1.1.9.";
  /** The status bits of an Ethernet packet in error: too long, too short, CRC or alignment. */
  public static final int ERROR_STATUS_BITS = 7;

  // bufferControlTable (1.3.6.1.2.1.16.8.1)
  public static final String BUFFER_STATUS = "1.3.6.1.2.1.16.8.1.1.13";
  public static final String BUFFER_CHANNEL_INDEX = "1.3.6.1.2.1.16.8.1.1.2.";
  public static final String BUFFER_FULL_ACTION = "1.3.6.1.2.1.16.8.1.1.4.";
  public static final String BUFFER_CAPTURE_SLICE_SIZE = "1.3.6.1.2.1.16.8.1.1.5.";
  public static final String BUFFER_MAX_OCTETS_REQUESTED = "1.3.6.1.2.1.16.8.1.1.8.";
  public static final int LOCK_WHEN_FULL = 1;
  public static final int WRAP_WHEN_FULL = 2;
}
