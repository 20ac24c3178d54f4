/*
 * Stand-in for the console host's object creator API (com.novell.admin.snapins.creator):
 * a snap-in registered under the scope type "External Creator Snapin Type" for a class; it
 * creates objects of that class its own way, when execute is called, instead of the host's
 * creation dialog.
 */
package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.Snapin;

public interface ExternalCreatorSnapin extends Snapin
{
	public void execute();
}
