package com.novell.managewise.exceptionhandler;

/**
 * The destinations an exception event is handed to: the listeners registered for the category.
 */
public class ManageWiseExceptionCategory
{
    /** The map server (atlas manager) and its command, API and update threads. */
    public static final int ATLAS_MANAGER_CATEGORY = 1;
}
