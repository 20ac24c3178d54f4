package com.novell.admin.ndssnapins.classes.template;

/**
 * The template pages' text lookup under the package's name; the texts are
 * UNIXTemplate's.
 */
class template
{
	static String getString( String id )
	{
		return UNIXTemplate.getString( id );
	}
}
