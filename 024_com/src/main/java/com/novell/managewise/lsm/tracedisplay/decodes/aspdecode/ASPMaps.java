/*
 * Holds one shared lookup, afpResults_, that pairs AFP result codes with result names, built once
 * by the static initializer when the class is first loaded. The two arrays are matched by
 * position, so entry i of AFP_ERROR_CODES goes with entry i of AFP_RESULTS.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.aspdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

public class ASPMaps
{
	// **************************************************************************
	// Public Fields
	// **************************************************************************
	public static Mappings afpResults_;

	// **************************************************************************
	// Static Initializer
	// **************************************************************************
	static
	{
		// Codes are 64-bit two's-complement longs: 0 first, then 0xFFFFFFFFFFFFEC78L (-5000)
		// counting down by one to EC58 (-5032), then EC56 (-5034) down to EC4E (-5042). EC57 is
		// not in the table, so after -5032 position and value no longer move in step; find a code
		// by value, not by offset.
		long[] AFP_ERROR_CODES =
			{	0x0000000000000000L,
				0xFFFFFFFFFFFFEC78L,
				0xFFFFFFFFFFFFEC77L,
				0xFFFFFFFFFFFFEC76L,
				0xFFFFFFFFFFFFEC75L,
				0xFFFFFFFFFFFFEC74L,
				0xFFFFFFFFFFFFEC73L,
				0xFFFFFFFFFFFFEC72L,
				0xFFFFFFFFFFFFEC71L,
				0xFFFFFFFFFFFFEC70L,
				0xFFFFFFFFFFFFEC6FL,
				0xFFFFFFFFFFFFEC6EL,
				0xFFFFFFFFFFFFEC6DL,
				0xFFFFFFFFFFFFEC6CL,
				0xFFFFFFFFFFFFEC6BL,
				0xFFFFFFFFFFFFEC6AL,
				0xFFFFFFFFFFFFEC69L,
				0xFFFFFFFFFFFFEC68L,
				0xFFFFFFFFFFFFEC67L,
				0xFFFFFFFFFFFFEC66L,
				0xFFFFFFFFFFFFEC65L,
				0xFFFFFFFFFFFFEC64L,
				0xFFFFFFFFFFFFEC63L,
				0xFFFFFFFFFFFFEC62L,
				0xFFFFFFFFFFFFEC61L,
				0xFFFFFFFFFFFFEC60L,
				0xFFFFFFFFFFFFEC5FL,
				0xFFFFFFFFFFFFEC5EL,
				0xFFFFFFFFFFFFEC5DL,
				0xFFFFFFFFFFFFEC5CL,
				0xFFFFFFFFFFFFEC5BL,
				0xFFFFFFFFFFFFEC5AL,
				0xFFFFFFFFFFFFEC59L,
				0xFFFFFFFFFFFFEC58L,
				0xFFFFFFFFFFFFEC56L,
				0xFFFFFFFFFFFFEC55L,
				0xFFFFFFFFFFFFEC54L,
				0xFFFFFFFFFFFFEC53L,
				0xFFFFFFFFFFFFEC52L,
				0xFFFFFFFFFFFFEC51L,
				0xFFFFFFFFFFFFEC50L,
				0xFFFFFFFFFFFFEC4FL,
				0xFFFFFFFFFFFFEC4EL
			};
		// Must keep the same length (43) and order as AFP_ERROR_CODES. The strings are stored as
		// written, so adding a code means adding its name at the matching index.
		String[] AFP_RESULTS =
			{	"AFP_NO_ERROR_STRING",
				"AFP_ACCESS_DENIED_STRING",
				"AFP_AUTHENTICATION_CONT_STRING",
				"AFP_BAD_AUTHENT_METHOD_STRING",
				"AFP_BAD_VERSION_NUMBER_STRING",
				"AFP_BITMAP_ERROR_STRING",
				"AFP_CANNOT_MOVE_STRING",
				"AFP_DENY_CONFLICT_STRING",
				"AFP_DIRECTORY_NOT_EMPTY_STRING",
				"AFP_DISK_FULL_STRING",
				"AFP_END_OF_FILE_ERROR_STRING",
				"AFP_FILE_BUSY_STRING",
				"AFP_FLAT_VOLUME_STRING",
				"AFP_ITEM_NOT_FOUND_STRING",
				"AFP_LOCK_ERROR_STRING",
				"AFP_MISC_ERROR_STRING",
				"AFP_NO_MORE_LOCKS_STRING",
				"AFP_NO_SERVER_STRING",
				"AFP_OBJECT_EXISTS_STRING",
				"AFP_OBJECT_NOT_FOUND_STRING",
				"AFP_PARAMETER_ERROR_STRING",
				"AFP_RANGE_NOT_LOCKED_STRING",
				"AFP_RANGE_OVERLAP_STRING",
				"AFP_SESSION_CLOSED_STRING",
				"AFP_USER_NOT_AUTHORIZED_STRING",
				"AFP_CALL_NOT_SUPPORTED_STRING",
				"AFP_OBJECT_TYPE_ERROR_STRING",
				"AFP_TOO_MANY_FILES_OPEN_STRING",
				"AFP_SERVER_GOING_DOWN_STRING",
				"AFP_CANNOT_RENAME_STRING",
				"AFP_DIRECTORY_NOT_FOUND_STRING",
				"AFP_ICON_TYPE_ERROR_STRING",
				"AFP_VOLUME_LOCKED_STRING",
				"AFP_OBJECT_LOCKED_STRING",
				"AFP_ID_NOT_FOUND_STRING",
				"AFP_ID_EXISTS_STRING",
				"AFP_DIFFERENT_VOLUMES_STRING",
				"AFP_CATALOG_CHANGED_STRING",
				"AFP_SAME_OBJEXT_ERROR_STRING",
				"AFP_BAD_ID_ERROR_STRING",
				"AFP_PASSWORD_SAME_ERROR_STRING",
				"AFP_PASSWORD_TOO_SHORT_STRING",
				"AFP_PASSWORD_EXPIRED_STRING"
			};
		// Both arrays are local to the initializer, so afpResults_ is the only way other code
		// reaches this table.
		afpResults_ = new Mappings (AFP_ERROR_CODES, AFP_RESULTS);
	}
}
