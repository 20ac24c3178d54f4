/*
 * SnapinLoaderMenuItems implements this, re-reading the view's modified status to enable Save.
 */
package com.novell.application.console.viewsaver;

public interface ViewListener
{
	public abstract void viewStatusChange();
}
