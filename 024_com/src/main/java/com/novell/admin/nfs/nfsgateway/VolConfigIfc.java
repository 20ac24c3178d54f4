/*
 * Holds fixed lower and upper bound pairs for volume configuration settings, given as a MIN and a
 * MAX constant for each of user ID, group ID, retry count, timeout and packet size.
 */
package com.novell.admin.nfs.nfsgateway;

public interface VolConfigIfc {
public static final int MIN_UID_VAL = 0;
public static final int MAX_UID_VAL = 65535;
public static final int MIN_GID_VAL = 0;
public static final int MAX_GID_VAL = 65535;
public static final int MIN_RETRY_VAL = 0;
public static final int MAX_RETRY_VAL = 10;
public static final int MIN_TIMEOUT_VAL = 1;
public static final int MAX_TIMEOUT_VAL = 120;
public static final int MIN_PKTSIZE_VAL = 512;
public static final int MAX_PKTSIZE_VAL = 8192;
}
