/*
 * Defines the provider contract: each snap-in reports the object types it serves and returns a
 * property value, or null, for an entry and property key.
 */
package com.novell.application.console.objectdata;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Snapin;

public interface ObjectDataSnapin extends Snapin
{

	public static final ObjectDataSnapinType SNAPIN_OBJECT_DATA = new ObjectDataSnapinType();

	ObjectType[] getSupportedObjectTypes();

	Object getProperty(ObjectEntry entry, String s);

}
