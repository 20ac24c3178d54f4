/*
 * Contract for objects carrying a transient flag that callers read and set.
 */
package com.novell.zenworks.datamodel.objects;

public interface CascadedObject
{
	public boolean isTransient();

	public void setTransient( boolean isTransient );
}
