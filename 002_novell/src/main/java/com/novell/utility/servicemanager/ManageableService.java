package com.novell.utility.servicemanager;

/* 
 * It generalises stopping of the thread.  
 */


public interface ManageableService  
{
    /**
     * LoaderThreadGroup passes itself as the listener to each call.
     */
    public void stop(ServiceStatusChangeListener s);
    public void pause(ServiceStatusChangeListener s);
    public void resume(ServiceStatusChangeListener s);
}
