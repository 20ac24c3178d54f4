/*
 * Keeps named sets of path strings that count as locked. getSynchObject hands out one Synch per
 * name. getLock records a path unless that path or its immediate parent folder is already
 * recorded, and unLock removes the exact path. Every instance method synchronizes on the Synch, so
 * a check and the insert after it happen together.
 */
package com.novell.zenworks.desktop.inventory.utility.synchronization;

import java.io.File;
import java.util.Hashtable;

public class Synch
{
	private Hashtable files = null;
	private static Hashtable synchObjects = new Hashtable();

	private Synch()
	{
		files = new Hashtable();
	}
	public synchronized boolean getLock(File obj)
	{
		return getLock(obj.getAbsolutePath());
	}
	public synchronized boolean getLock(String obj)
	{
		String folder = null;
		int idx = -1;

		// For example, with a "/" separator, "a/b.txt" gives folder "a". "a.txt" has no separator,
		// so only the exact path is checked.
		idx = obj.lastIndexOf(File.separator);
		if(idx != -1)
			folder = obj.substring(0,idx);
		if(folder != null)
		{
			if(files.containsKey(folder))
				return false;
		}
		if(files.containsKey(obj))
		{
			return false;
		}//if
		else
		{
			files.put(obj, "Lock");
			return true;
		}//else
	}
	/**
	 * This method is static and synchronized, so two callers asking for the same name never create
	 * two Synch instances.
	 */
	public synchronized static Synch getSynchObject(String synchobj)
	{
		Synch obj = null;
		obj = (Synch)synchObjects.get(synchobj);
		if(obj == null)
		{
			obj = new Synch();
			synchObjects.put(synchobj, obj);
		}
		return obj;
	}
	public synchronized boolean isLocked(File obj)
	{
		if(obj == null)
		{
			return false;
		}//if
		return isLocked(obj.getAbsolutePath());
	}
	public synchronized boolean isLocked(String obj)
	{
		if(obj == null)
		{
			return false;
		}//if
		return files.containsKey(obj);
	}

    public static void main(String args[])
    {
        Synch obj = Synch.getSynchObject("Test");
        obj.getLock("a.txt");
        boolean done = obj.unLock("a.txt");
        System.out.println(done);
        done = obj.getLock("a.txt");
        System.out.println(done);
    }
       
	public synchronized boolean unLock(File obj)
	{
		return unLock(obj.getAbsolutePath());
	}
	public synchronized boolean unLock(String obj)
	{
		if(files.containsKey(obj))
		{
			files.remove(obj);
			return true;
		}
		else
 			return false;
	}
}
