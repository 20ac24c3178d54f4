/*
 * Collects the numeric codes for activity log statuses, severities, alerts and actions as
 * compile-time constants, with no methods or state. Action codes carry a group number in their
 * upper 16 bits and a running number in the lower 16 bits, while alert codes stay inside the
 * 16-bit range set by the two range constants.
 */
package com.novell.application.zfh.util;

/**
 * Defines constants used when interacting with the activity log.
 *
 */
public final
class ActivityLogConstants
{

/**
 * Together with ACTION_ALERT_RANGE_END, this bounds codes that fit in the low 16 bits.
 * ALERT_DIST_FAILED, 0x0002, lies inside the range, while ACTION_REGISTER_HANDHELD, 0x00010001 or
 * 65537, lies above 0xFFFF.
 */
public static final int ACTION_ALERT_RANGE_START = 0x0001;
public static final int ACTION_ALERT_RANGE_END = 0xFFFF;
public static final byte STATUS_NONE = 0x00;
public static final byte STATUS_SUCCESSFUL = 0x01;
public static final byte STATUS_FAILED = 0x02;
public static final byte STATUS_SKIPPED = 0x03;
public static final byte STATUS_PENDING = 0x04;
public static final byte STATUS_ACTIVE = 0x05;
public static final byte STATUS_ACKNOWLEDGED = 0x06;
public static final byte STATUS_CLEARED = 0x07;
public static final byte STATUS_EXECUTED = 0x08;
/**
 * 0x7F is the largest value a byte can hold, so it stays apart from the run of statuses from 0x00
 * through 0x08.
 */
public static final byte STATUS_UNKNOWN = 0x7F;
public static final byte SEVERITY_NOTE = 0x01;
public static final byte SEVERITY_WARNING = 0x02;
public static final byte SEVERITY_ERROR = 0x03;
/**
 * 0x7FFFFFFF equals Integer.MAX_VALUE, which is above every action code defined here.
 */
public static final int ACTION_UNKNOWN = 0x7FFFFFFF;
public static final int ALERT_NEW_HANDHELDS = 0x0001;
public static final int ALERT_DIST_FAILED = 0x0002;
public static final int ACTION_REGISTER_HANDHELD = 0x00010001;
public static final int ACTION_QUERY_BASED_GROUP = 0x00010002;
public static final int ACTION_ESTABLISH_DIRECTORY = 0x00010003;
public static final int ACTION_REESTABLISH_DATABASE = 0x00010004;
public static final int ACTION_DEVICE_LOCK_OPERATION = 0x00010005;
public static final int ACTION_REESTABLISH_EMAIL = 0x00010006;
public static final int ACTION_USER_DEVICE_ASSOC = 0x00010007;
public static final int ACTION_SEND_APPLICATION = 0x00020001;
public static final int ACTION_INSTALL_APPLICATION = 0x00020002;
public static final int ACTION_UPDATE_APPLICATION = 0x00020003;
public static final int ACTION_PROXY_STAGING_APP = 0x00020004;
public static final int ACTION_SEND_POLICY = 0x00030001;
public static final int ACTION_ENFORCE_POLICY = 0x00030002;
public static final int ACTION_RETRIEVAL_PROCESSING = 0x00030003;
public static final int ACTION_COLLECT_INVENTORY = 0x00040001;
public static final int ACTION_RUNNING_TASK = 0x00050001;

} // *** end of ActivityLogConstants class ***
