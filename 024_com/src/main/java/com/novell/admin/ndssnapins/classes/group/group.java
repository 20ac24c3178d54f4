package com.novell.admin.ndssnapins.classes.group;

/**
 * The group pages' text lookup under the package's name; the texts are
 * UNIXGroup's.
 */
class group
{
	static String getString( String id )
	{
		return UNIXGroup.getString( id );
	}
}
