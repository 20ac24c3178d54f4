/*
 * Lookup tables pairing frame class and frame type codes with display names; FddiDecode passes
 * each keys/strings pair to Utility.getKeyString. The key at index n pairs with the string at
 * index n.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.fddidecode;

/**
 * This class contains the FDDI tables.  These tables are
 * used statically to display the contents of an FDDI
 * packet.
 */
public class FddiTables
{
  public static final long frame_class_keys[] = { 1,
						2,
						3,
						4,
						5,
						6,
						7,
						8,
						9,
						0xFF };

  /**
   * This array has one entry more than frame_class_keys, and its trailing entry is the
   * unknown-class text; frame_type_strings likewise ends with one extra entry.
   */
  public static final String frame_class_strings[] = { "Neighbor Information Frame",
						       "SIF Configuration",
						       "SIF Operation",
						       "Echo Frame",
						       "Resource Allocation Frame",
						       "Request Denied Frame",
						       "Status Report Frame",
						       "Get Parameter Management Frame",
						       "Set Parameter Management Frame",
						       "Extended Service Frame",
						       "Unknown Frame Class" };

  public static final long frame_type_keys[] = { 1,
					      2,
					      3 };

  public static final String frame_type_strings[] = { "Announcement",
						   "Request",
						   "Response",
						   "Unknown Frame Type" };

}
