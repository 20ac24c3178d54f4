/*
 * Runs a list of PackageProcessor objects one after another on the calling thread, then deletes
 * the package file of each processor flagged to delete it when done, and empties the list.
 * Processors can be added or removed one at a time or passed in as a List, which the constructor
 * copies into its own ArrayList.
 */
package com.novell.application.servman.services.softwarepackage;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SerialPackageProcessor implements Runnable
{
	private ArrayList m_packageProcessors;

	public SerialPackageProcessor()
	{
		m_packageProcessors = new ArrayList();
	}

	public SerialPackageProcessor(List l)
	{
		m_packageProcessors = new ArrayList(l);
	}

	public void addProcessor(PackageProcessor pp)
	{
		m_packageProcessors.add(pp);
	}

	public void removeProcessor(PackageProcessor pp)
	{
		m_packageProcessors.remove(pp);
	}

	public void clearProcessors()
	{
		// Files are deleted before the list is replaced, because the cleanup walks the current
		// list.
		cleanupDistributions();
		m_packageProcessors = new ArrayList();
	}

	public void cleanupDistributions()
	{
		Iterator i = m_packageProcessors.iterator();
		while (i.hasNext())
		{
			PackageProcessor pp = (PackageProcessor) i.next();

			if ( pp.isFileDelWhenDone() == true )
			{
				String d = pp.getPackageFileName();
				if ( d != null )
				{
					File f = new File(d);
					if ( f.exists() ) f.delete();
				}
			}
		}
	}

	public void run()
	{
		PackageProcessor pp = null;
		Iterator i = m_packageProcessors.iterator();
		while (i.hasNext())
		{
			pp = (PackageProcessor) i.next();
			pp.run();
		}

		// Reached only after every processor's run() has returned; the list is then emptied, so
		// calling run() again does nothing.
		clearProcessors();

	}

}
