package com.novell.managewise.nodemanagement.views;

/**
 * Settings shared by the node views and actions.
 */
public interface GlobalVariables
{
	/** Whether the views and actions trace what they do to the console. */
	public static final boolean DEBUG = false;
}
