package com.novell.application.zenworks.ted.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * The list of the directories (names relative to the distribution directory) that make up the
 * distribution's current version, kept one name a line in the file dependency.ted of that
 * directory. The File returned by getDependencyListFile is the same object for every instance
 * of one directory, so writers and readers can synchronize on it.
 */
public class DependencyListFile
{
	private static final String FILE_NAME = "dependency.ted";
	private static final java.util.Hashtable locks = new java.util.Hashtable();

	private File file;

	public DependencyListFile(File dir)
	{
		File f = new File(dir, FILE_NAME);
		String key = f.getAbsolutePath();
		synchronized (locks)
		{
			file = (File)locks.get(key);
			if (file == null)
			{
				file = f;
				locks.put(key, f);
			}
		}
	}

	public File getDependencyListFile()
	{
		return file;
	}

	/** The names of the list, or null when there is no list. */
	public String[] getDependencyList()
	{
		synchronized (file)
		{
			if (!file.isFile())
				return null;
			Vector names = new Vector();
			BufferedReader in = null;
			try
			{
				in = new BufferedReader(new FileReader(file));
				String line;
				while ((line = in.readLine()) != null)
				{
					if (line.length() > 0)
						names.addElement(line);
				}
			}
			catch (IOException e)
			{
				TEDUtil.trace(e);
				return null;
			}
			finally
			{
				TEDUtil.close(in);
			}
			String[] list = new String[names.size()];
			names.copyInto(list);
			return list;
		}
	}

	/** Writes the list; a failed write is traced (the caller goes on with the version it made). */
	public void setDependencyList(String[] names)
	{
		synchronized (file)
		{
			PrintWriter out = null;
			try
			{
				out = new PrintWriter(new FileWriter(file));
				for (int i = 0; i < names.length; i++)
					out.println(names[i]);
			}
			catch (IOException e)
			{
				TEDUtil.trace(e);
			}
			finally
			{
				if (out != null)
				{
					out.close();
					if (out.checkError())
						TEDUtil.trace(new IOException("Unable to write " + file));
				}
			}
		}
	}
}
