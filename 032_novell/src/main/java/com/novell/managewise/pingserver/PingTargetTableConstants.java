/*
 * Constants shared through this interface: initial collection sizes and load factor, a resource
 * bundle name, integer result codes and sentinel identifiers.
 */
package com.novell.managewise.pingserver;

public interface PingTargetTableConstants
{
   public static final int INITIAL_TARGET_TABLE_SIZE = 50;
   public static final int INITIAL_CLIENTID_LIST_SIZE = 25;
   public static final int INITIAL_CLIENT_LIST_SIZE = 10;
   public static final float DEFAULT_LOADFACTOR = (float)0.75;
   public static final String RESOURCE_BUNDLE_NAME = "PingServerResources";
   /**
    * Load results: negative values are errors, zero is no error, one is success.
    */
   public static final int LOAD_TARGETS_ERROR = -1;
   public static final int LOAD_CLIENTIDS_ERROR = -2;
   public static final int LOAD_TARGETS_CLIENTIDS_ERROR = -3;
   public static final int NO_ERROR = 0;
   public static final int LOAD_TARGETS_SUCCESS = 1;
   /**
    * Ping request codes reuse the load codes' values 0 to -3, so read each code against its own
    * group.
    */
   public static final int PING_REQUEST_SUCCESSFUL = 0;
   public static final int UNIDENTIFIED_CLIENT = -1;
   public static final int PINGING_AT_SERVER_STOPPED = -2;
   public static final int PING_DRIVER_NOT_AVAILABLE = -3;
   public static final int PING_NUM_RETRIES_ERROR = -4;
   public static final int INITIAL_SEGMENT_LIST_SIZE  = 10;
   public static final int CLIENTS_PER_SEGMENT = 5;
   public static final int CLIENTS_PER_SEGMENT_INCREMENT = 3;
   /**
    * Distinct negative sentinels for an invalid segment, an invalid node, or all polling targets.
    */
   public static final long INVALID_SEGMENT_ID  = -12345;
   public static final long INVALID_NODE_ID = -23456;
   public static final long ALL_POLLING_TARGETS = -34567;
}
