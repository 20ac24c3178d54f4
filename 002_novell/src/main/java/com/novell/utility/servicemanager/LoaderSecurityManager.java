/*
 * Refuses System.exit(); a LoaderThreadGroup caller's group is told to killYourself first.
 */
package com.novell.utility.servicemanager;

public class LoaderSecurityManager extends LoaderNullSecurityManager
{

    public void checkExit(int status)
    {
	Thread t = Thread.currentThread();
	ThreadGroup tg = t.getThreadGroup();
	if(tg instanceof LoaderThreadGroup)
	{
            LoaderThreadGroup ltg = (LoaderThreadGroup)tg;
	    ltg.killYourself();
	}
	throw new SecurityException("System.exit() called, status = " + status);
    }

}
