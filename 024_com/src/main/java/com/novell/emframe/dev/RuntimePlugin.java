package com.novell.emframe.dev;

import com.novell.admin.ns.NSObject;

/**
 * A page that decides at run time, from the object being edited, whether it
 * is shown.
 */
public interface RuntimePlugin
{
	public boolean shouldShow(NSObject object, TaskContext context);
}
