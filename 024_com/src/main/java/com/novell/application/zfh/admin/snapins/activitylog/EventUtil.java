/*
 * Turns the numeric status and action codes of event records into display text by looking up a
 * resource key for each known code. Any other code is shown through an "unknown" MessageFormat
 * pattern with the number filled in. EventWorker calls these for every loaded row, and
 * EventTableModel calls them with out-of-range codes to get sample text for column widths.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import java.text.MessageFormat;

public final class EventUtil
{
	/**
	 * Codes 0 to 8 each have their own key; every other byte value, such as 127, falls to the
	 * default and yields the unknown pattern with "127" in place of {0}.
	 */
	public static String getStatusString(byte statusValue)
	{
		String resourceString;
		switch (statusValue)
		{
		case 0:
			resourceString = EventRes.getString("STATUS_NONE");
			break;
		case 1:
			resourceString = EventRes.getString("STATUS_SUCCESSFUL");
			break;
		case 2:
			resourceString = EventRes.getString("STATUS_FAILED");
			break;
		case 3:
			resourceString = EventRes.getString("STATUS_SKIPPED");
			break;
		case 4:
			resourceString = EventRes.getString("STATUS_PENDING");
			break;
		case 5:
			resourceString = EventRes.getString("STATUS_ACTIVE");
			break;
		case 6:
			resourceString = EventRes.getString("STATUS_ACKNOWLEDGED");
			break;
		case 7:
			resourceString = EventRes.getString("STATUS_CLEARED");
			break;
		case 8:
			resourceString = EventRes.getString("STATUS_EXECUTED");
			break;
		default:
			{
				// The byte is widened with its sign, so (byte)200 is shown as -56.
				Object[] arguments = { Integer.toString((int)statusValue) };
				resourceString = MessageFormat.format(EventRes.getString("UNKNOWN_STATUS_FORMAT"), arguments);
			}
			break;
		}
		
		return resourceString;
	}
	
	/**
	 * The known codes, seen in hex, are 0x1 and 0x2, then 0x10001 to 0x10007, 0x20001 to 0x20004,
	 * 0x30001 to 0x30003, 0x40001 and 0x50001; any other value gets the unknown pattern.
	 */
	public static String getActionString(int actionValue)
	{
		String resourceString;
		switch (actionValue)
		{
		case 1:
			resourceString = EventRes.getString("ALERT_NEW_HANDHELDS");
			break;
		case 2:
			resourceString = EventRes.getString("ALERT_DIST_FAILED");
			break;
		case 65537:
			resourceString = EventRes.getString("ACTION_REGISTER_HANDHELD");
			break;
		case 65538:
			resourceString = EventRes.getString("ACTION_QUERY_BASED_GROUP");
			break;
		case 65539:
			resourceString = EventRes.getString("ACTION_ESTABLISH_DIRECTORY");
			break;
		case 65540:
			resourceString = EventRes.getString("ACTION_REESTABLISH_DATABASE");
			break;
		case 65541:
			resourceString = EventRes.getString("ACTION_DEVICE_LOCK_OPERATION");
			break;
		case 65542:
			resourceString = EventRes.getString("ACTION_REESTABLISH_EMAIL");
			break;
		case 65543:
			resourceString = EventRes.getString("ACTION_USER_DEVICE_ASSOC");
			break;
		case 131073:
			resourceString = EventRes.getString("ACTION_SEND_APPLICATION");
			break;
		case 131074:
			resourceString = EventRes.getString("ACTION_INSTALL_APPLICATION");
			break;
		case 131075:
			resourceString = EventRes.getString("ACTION_UPDATE_APPLICATION");
			break;
		case 131076:
			resourceString = EventRes.getString("ACTION_PROXY_STAGING_APP");
			break;
		case 196609:
			resourceString = EventRes.getString("ACTION_SEND_POLICY");
			break;
		case 196610:
			resourceString = EventRes.getString("ACTION_ENFORCE_POLICY");
			break;
		case 196611:
			resourceString = EventRes.getString("ACTION_RETRIEVAL_PROCESSING");
			break;
		case 262145:
			resourceString = EventRes.getString("ACTION_COLLECT_INVENTORY");
			break;
		case 327681:
			resourceString = EventRes.getString("ACTION_RUNNING_TASK");
			break;
		default:
			{
				// Passing a String rather than an Integer keeps MessageFormat from adding locale
				// grouping separators, so 2147483647 stays one unbroken run of digits.
				Object[] arguments = { Integer.toString(actionValue) };
				resourceString = MessageFormat.format(EventRes.getString("UNKNOWN_ACTION_FORMAT"), arguments);
			}
			break;
		}

		return resourceString;
	}

}
