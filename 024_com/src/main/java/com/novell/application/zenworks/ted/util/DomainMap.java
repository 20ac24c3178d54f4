package com.novell.application.zenworks.ted.util;

import com.novell.application.zenworks.io.FilePathException;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The name converters of one working directory, one for each directory tree (domain) whose
 * distributions are kept there; each converter keeps its names in domain + ".namemap.ted".
 */
public class DomainMap
{
	private static final String MAP_SUFFIX = ".namemap.ted";

	private File workingDir;
	private String workingDirString;
	private Hashtable converters = new Hashtable();

	/**
	 * @throws FilePathException if the working directory is not there and cannot be made
	 */
	public DomainMap(String workingDir) throws FilePathException
	{
		this.workingDirString = workingDir;
		this.workingDir = new File(workingDir);
		if (!this.workingDir.isDirectory() && !this.workingDir.mkdirs())
			throw new FilePathException(workingDir);
	}

	public String getWorkingDirString()
	{
		return workingDirString;
	}

	/** The converter of the domain (case-insensitive), made on first use. */
	public synchronized NameConverter getConverter(String domain)
	{
		String key = domain.toLowerCase();
		NameConverter nc = (NameConverter)converters.get(key);
		if (nc == null)
		{
			nc = new NameConverter(workingDir, domain);
			converters.put(key, nc);
		}
		return nc;
	}

	/** The domains that have names in this working directory or a converter in use. */
	public synchronized String[] getAllDomains()
	{
		Vector domains = new Vector();
		String[] files = workingDir.list();
		for (int i = 0; files != null && i < files.length; i++)
		{
			if (files[i].endsWith(MAP_SUFFIX))
				domains.addElement(files[i].substring(0, files[i].length() - MAP_SUFFIX.length()));
		}
		java.util.Enumeration e = converters.keys();
		while (e.hasMoreElements())
		{
			String key = (String)e.nextElement();
			boolean known = false;
			for (int i = 0; i < domains.size(); i++)
				known |= ((String)domains.elementAt(i)).equalsIgnoreCase(key);
			if (!known)
				domains.addElement(key);
		}
		String[] all = new String[domains.size()];
		domains.copyInto(all);
		return all;
	}
}
