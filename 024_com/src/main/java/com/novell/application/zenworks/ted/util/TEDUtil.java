/*
 * Static helpers for the distribution file tree, logging, XML and directory-object links. Callers
 * name a distribution by working directory, domain and distribution name. getDomainMap returns a
 * cached DomainMap for the working directory, its NameConverter turns the name into a folder, and
 * the version, temp and gather-file helpers work inside that folder. The numeric helpers parse
 * subfolder names as longs to find the newest or second-newest version. Logging is routed to
 * Console at fixed levels, and the typed-name helpers add or remove matching values on two
 * directory objects at once.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.zenworks.io.FilePathException;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Writer;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public final class TEDUtil
{
	/**
	 * Cache of DomainMap objects keyed by their working-directory string. Every read and write
	 * synchronizes on the map itself, so concurrent lookups for one directory share a single
	 * DomainMap.
	 */
	private static HashMap dmTable;
	public static final int PATCHING_CHUNK_LEN = 0x16;
	public static final String className = "com.novell.application.zenworks.ted.util.TEDUtil";
	/**
	 * Holds the separator of the other platform family: "/" when the local separator is '\\',
	 * otherwise "\\". It can be used to spot or replace foreign separators in paths.
	 */
	public static String wrongFileSeparator;
	public static char wrongFileSeparatorChar;
	
	static 
	{
		dmTable = new HashMap(2);
		if (File.separatorChar == '\\')
		{
			wrongFileSeparator = "/";
			wrongFileSeparatorChar = '/';
		}
		else
		{
			wrongFileSeparator = "\\";
			wrongFileSeparatorChar = '\\';
		}
	}
	
	/**
	 * Copies the contents of the first file into the second through a 64000-byte buffer, creating
	 * or overwriting the target. Both streams are closed in the finally block even when opening or
	 * copying fails. Close errors are only logged at the devTrace level, while read and write
	 * errors still propagate.
	 */
	public static void copyFile(File file, File file1)
		throws FileNotFoundException, IOException
	{
		InputStream inputstream = null;
		OutputStream outputstream = null;
		byte abyte0[] = new byte[64000];
		int i = 0;
		try
		{
			inputstream = new FileInputStream(file);
			outputstream = new FileOutputStream(file1);
			for (i = inputstream.read(abyte0); i != -1; i = inputstream.read(abyte0))
				outputstream.write(abyte0, 0, i);
		}
		finally
		{
			TEDUtil.close(inputstream);
			TEDUtil.close(outputstream);
		}
	}
	
	/**
	 * Closes the stream if it is not null and logs any close failure through devTrace instead of
	 * throwing, so it can be used in finally blocks. The overloads below do the same for the other
	 * stream and file types.
	 */
	public static void close(OutputStream outputstream)
	{
		if (outputstream != null)
			try
			{
				outputstream.close();
			}
			catch (Exception exception)
			{
				devTrace(exception);
			}
	}
	
	public static void close(InputStream inputstream)
	{
		if (inputstream != null)
			try
			{
				inputstream.close();
			}
			catch (Exception exception)
			{
				devTrace(exception);
			}
	}
	
	public static void close(RandomAccessFile randomaccessfile)
	{
		if (randomaccessfile != null)
			try
			{
				randomaccessfile.close();
			}
			catch (Exception exception)
			{
				devTrace(exception);
			}
	}
	
	public static void close(Writer writer)
	{
		if (writer != null)
			try
			{
				writer.close();
			}
			catch (Exception exception)
			{
				devTrace(exception);
			}
	}
	
	public static void close(Reader reader)
	{
		if (reader != null)
			try
			{
				reader.close();
			}
			catch (Exception exception)
			{
				devTrace(exception);
			}
	}
	
	public static void readFully(InputStream inputstream, byte abyte0[])
		throws IOException
	{
		readFully(inputstream, abyte0, 0, abyte0.length);
	}
	
	/**
	 * Reads exactly j bytes into the array starting at offset i. It loops because a single read
	 * may return fewer bytes. For example, asking for 10 bytes when reads return 4 and then 6 ends
	 * after two calls. If end of stream comes before j bytes, it throws EOFException.
	 */
	public static void readFully(InputStream inputstream, byte abyte0[], int i, int j)
		throws IOException
	{
		int k;
		for (int l = 0; l < j; l += k)
		{
			// Each call asks only for the bytes still missing, j - l, and writes them after the l
			// bytes already placed.
			k = inputstream.read(abyte0, i + l, j - l);
			if (k < 0)
				throw new EOFException();
		}
		
	}
	
	/**
	 * The logging helpers pass these fixed levels to Console: error 1000, success 2000, warn 3000,
	 * info 4000, trace 5000 and devTrace 6000. The two-argument error and warn forms let the
	 * caller choose the level.
	 */
	public static void error(String s, int i)
	{
		Console.Output(s, i);
	}
	
	public static void error(String s)
	{
		Console.Output(s, 1000);
	}
	
	public static void warn(String s, int i)
	{
		Console.Output(s, i);
	}
	
	public static void warn(String s)
	{
		Console.Output(s, 3000);
	}
	
	public static void info(String s)
	{
		Console.Output(s, 4000);
	}
	
	public static void trace(String s)
	{
		Console.Output(s, 5000);
	}
	
	public static void trace(Throwable throwable)
	{
		Console.OutputStackTrace(throwable, 5000);
	}
	
	public static void devTrace(String s)
	{
		Console.Output(s, 6000);
	}
	
	public static void devTrace(Throwable throwable)
	{
		Console.OutputStackTrace(throwable, 6000);
	}
	
	public static void error(Throwable throwable)
	{
		Console.OutputStackTrace(throwable, 1000);
	}
	
	public static void error(Throwable throwable, int i)
	{
		Console.OutputStackTrace(throwable, i);
	}
	
	public static void success(String s)
	{
		Console.Output(s, 2000);
	}
	
	/**
	 * Re-keys a DomainMap whose working directory changed. It drops the entry under the old key s
	 * and stores the map under its current getWorkingDirString(), both in one synchronized block
	 * so no lookup sees a half-updated table.
	 */
	public static void changeDomainMap(String s, DomainMap domainmap)
	{
		synchronized (dmTable)
		{
			dmTable.remove(s);
			dmTable.put(domainmap.getWorkingDirString(), domainmap);
		}
	}
	
	public static void addDomainMap(DomainMap domainmap)
	{
		synchronized (dmTable)
		{
			dmTable.put(domainmap.getWorkingDirString(), domainmap);
		}
	}
	
	/**
	 * Returns the cached DomainMap for the working directory, creating and caching one on the
	 * first request. A null argument, or a directory that DomainMap cannot locate or create, is
	 * reported as a NullPointerException with a message rather than as a checked exception.
	 */
	public static DomainMap getDomainMap(String s)
	{
		if (s == null)
			throw new NullPointerException("The current working directory specified is null, therefore, the operation can not be completed.");
		DomainMap domainmap = null;
		synchronized (dmTable)
		{
			domainmap = (DomainMap)dmTable.get(s);
			if (domainmap == null)
			{
				try
				{
					domainmap = new DomainMap(s);
				}
				catch (FilePathException filepathexception)
				{
					throw new NullPointerException((new StringBuffer()).append("The current working directory of ").append(s).append(" could not be located or created, therefore, the operation could not be completed.").toString());
				}
				// addDomainMap locks dmTable again. Java monitors are reentrant, so this nested
				// lock does not block.
				addDomainMap(domainmap);
			}
			if (domainmap == null)
				throw new NullPointerException((new StringBuffer()).append("The current working directory of ").append(s).append(" could not be located or created, therefore, the operation could not be completed.").toString());
		}
		return domainmap;
	}
	
	/**
	 * Parses every name as a long and returns the name with the largest value, or null for an
	 * empty array. Values must be above 0 to replace the start value, so {"0","-5"} returns the
	 * first element. A non-numeric name throws NumberFormatException. Example: {"100","300","200"}
	 * returns "300".
	 */
	public static String findMaxString(String as[])
	{
		long l = 0L;
		int i = 0;
		if (as.length == 0)
			return null;
		for (int j = 0; j < as.length; j++)
		{
			long l1 = Long.parseLong(as[j]);
			if (l1 > l)
			{
				l = l1;
				i = j;
			}
		}
		
		return as[i];
	}
	
	/**
	 * Ensures the path exists as a directory and creates missing parents. If mkdirs fails, the
	 * path is checked with isValidPath for the local OS to log a hint about illegal characters,
	 * and a FilePathException is thrown anyway. An existing plain file at the path is also
	 * rejected.
	 */
	private static void makeDistDir(File file)
		throws FilePathException
	{
		if (!file.exists())
		{
			if (!file.mkdirs())
			{
				try
				{
					// Any exception from the character check is swallowed so that the
					// FilePathException below is still the error reported.
					if (!isValidPath(file.getPath(), System.getProperty("os.name")))
						error((new StringBuffer()).append("Illegal character in path to make distribution directory. Path is ").append(file.getPath()).append("  Illegal characters to look for '*' , '|' , '<' , '>' , '?'.  Character ':' could be legal in some cases.").toString());
				}
				catch (Exception exception1)
				{ }
				throw new FilePathException((new StringBuffer()).append("Unable to make path ").append(file.getPath()).toString());
			}
		}
		else
		if (!file.isDirectory())
			throw new FilePathException((new StringBuffer()).append("Path conflicts with existing file ").append(file.getPath()).toString());
	}
	
	/**
	 * Creates a fresh temporary folder for a new distribution and returns the gather file inside
	 * it, without creating the file. The distribution folder is working directory plus the
	 * converted name. The temp folder is the current time in milliseconds plus "_TEMP", the form
	 * DistributionTempFilter accepts. The flag selects the agent file name or the plain one.
	 */
	public static File getNewGatherFile(String s, String s1, String s2, boolean flag)
		throws FilePathException
	{
		DomainMap domainmap = getDomainMap(s);
		NameConverter nameconverter = domainmap.getConverter(s1);
		String s3 = nameconverter.getFileName(s2, true);
		File file = new File(s, s3);
		makeDistDir(file);
		String s4 = (new StringBuffer()).append(Long.toString(System.currentTimeMillis())).append("_TEMP").toString();
		File file1 = new File(file, s4);
		// Two calls in the same millisecond would pick the same name, so an existing folder fails
		// rather than sharing it.
		if (file1.exists())
			throw new FilePathException((new StringBuffer()).append("Path already exists ").append(file1.getPath()).toString());
		if (!file1.mkdirs())
			throw new FilePathException((new StringBuffer()).append("Unable to make path ").append(file1.getPath()).toString());
		if (flag)
			return new File(file1, "distfile.agent.ted");
		else
			return new File(file1, "distfile.ted");
	}
	
	/**
	 * Deletes a directory tree, or the whole parent directory when given a file. Children are
	 * deleted recursively, and their individual results are ignored. The returned status reflects
	 * only whether the top directory itself was removed, which fails if any child remained. A path
	 * that does not exist counts as success.
	 */
	public static boolean deleteDirectory(File file) 
	{
		boolean status = true;
	    
		if (!file.exists())
			return true;
		
		if (file.isFile()) 
		{
			// a plain file removes its whole parent directory
			status = deleteDirectory(new File(file.getParent()));
		} 
		else 
		{
		    String pathList[] = file.list();
		    
		    if (pathList != null) 
		    {
		        for (int i = 0; i < pathList.length; i++) 
		        {
		            File deleteFile = new File(file, pathList[i]);
	
		            if (deleteFile.isDirectory()) 
		            	deleteDirectory(deleteFile);
		            else
		                deleteFile.delete();
		        }
		    }
	
		    if (!file.delete())
		    	status = false;
		}
		
	    return status;
	}
	
	/**
	 * Takes a gather file inside a version folder, goes two levels up to the distribution folder
	 * and returns the versions older than the newest i, in ascending order. Example: versions 100,
	 * 200 and 300 with i = 1 give j = 2 and return 100 and 200. With i larger than the version
	 * count, j is negative and the result is empty.
	 */
	public static File[] getOldVersions(File file, int i)
	{
		Vector vector = new Vector(10);
		if (i < 0)
			return new File[0];
		File file1 = new File(file.getParent());
		File file2 = new File(file1.getParent());
		String as[] = file2.list(new DistributionVersionFilter());
		if (as == null)
			return new File[0];
		as = sortVersions(as);
		int j = as.length - i;
		for (int k = 0; k < j; k++)
		{
			File file3 = new File(file2, as[k]);
			// When i is 0, every version is a candidate. Only the newest is dropped, and only if
			// its StatusFile reports status 0. Example: 100, 200 and 300 with 300 at status 0
			// return just 100 and 200.
			if (i == 0 && k + 1 >= j)
			{
				StatusFile statusfile = new StatusFile(file3);
				if (statusfile.getStatus() == 0)
					break;
			}
			vector.addElement(file3);
		}
		
		File afile[] = new File[vector.size()];
		vector.copyInto(afile);
		return afile;
	}
	
	/**
	 * Picks the gather file name in a version folder by the presence of a secret.ted marker: with
	 * the marker the agent file name is used, otherwise distfile.ted.
	 */
	public static File getGatherFile(File file)
	{
		File file1 = new File(file, "secret.ted");
		if (file1.exists())
			return new File(file, "distfile.agent.ted");
		else
			return new File(file, "distfile.ted");
	}
	
	/**
	 * Returns the gather file of the highest-numbered version folder under the distribution
	 * folder, or null when the folder is missing or has no matching subfolders.
	 */
	public static File getLatestGatherFile(File file)
	{
		if (file.exists())
		{
			String as[] = file.list(new DistributionVersionFilter());
			if (as == null || as.length == 0)
				return null;
			as = sortVersions(as);
			File file1 = new File(file, as[as.length - 1]);
			return getGatherFile(file1);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Returns distfile.ted in the newest existing version folder, or null when there is none.
	 * Nothing is created on disk.
	 */
	public static File getDistributionFile(String s, String s1, String s2)
	{
		File file = getVersionDirectory(s, s1, s2);
		if (file == null)
			return file;
		else
			return new File(file, "distfile.ted");
	}
	
	/**
	 * Returns distfile.ted in the version folder named by timestamp l, creating that folder and
	 * its parents when needed.
	 */
	public static File getDistributionFile(String s, String s1, String s2, long l)
		throws FilePathException
	{
		File file = getVersionDirectory(s, s1, s2, l);
		if (file == null)
			return file;
		else
			return new File(file, "distfile.ted");
	}
	
	/**
	 * Resolves the distribution folder from working directory, domain and name, and returns its
	 * largest-numbered version subfolder. It returns null if the folder is missing or has no
	 * subfolders that pass the filter.
	 */
	public static File getVersionDirectory(String s, String s1, String s2)
	{
		DomainMap domainmap = getDomainMap(s);
		NameConverter nameconverter = domainmap.getConverter(s1);
		String s3 = nameconverter.getFileName(s2, true);
		File file = new File(s, s3);
		if (file.exists())
		{
			String as[] = file.list(new DistributionVersionFilter());
			if (as == null || as.length == 0)
				return null;
			String s4 = findMaxString(as);
			return new File(file, s4);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Returns the version folder named by the timestamp l under the distribution folder. Both
	 * folders are created if absent, and an ordinary file in either place causes a
	 * FilePathException.
	 */
	public static File getVersionDirectory(String s, String s1, String s2, long l)
		throws FilePathException
	{
		DomainMap domainmap = getDomainMap(s);
		NameConverter nameconverter = domainmap.getConverter(s1);
		String s3 = nameconverter.getFileName(s2, true);
		File file = new File(s, s3);
		makeDistDir(file);
		File file1 = new File(file, Long.toString(l));
		if (!file1.exists())
		{
			if (!file1.mkdirs())
				throw new FilePathException((new StringBuffer()).append("Unable to make path ").append(file1.getPath()).toString());
		}
		else
		if (!file1.isDirectory())
			throw new FilePathException((new StringBuffer()).append("Path conflicts with existing file ").append(file1.getPath()).toString());
		return file1;
	}
	
	/**
	 * Only computes the distribution folder path. Nothing is checked or created on disk.
	 */
	public static File getDistributionDirectory(String s, String s1, String s2)
	{
		DomainMap domainmap = getDomainMap(s);
		NameConverter nameconverter = domainmap.getConverter(s1);
		String s3 = nameconverter.getFileName(s2, true);
		return new File(s, s3);
	}
	
	/**
	 * Collects the "_TEMP" folders left under every domain folder of the working directory that
	 * DomainDirectoryFilter accepts for domain s1. The result is flattened across domains, and it
	 * is empty if the directory cannot be listed.
	 */
	public static File[] getTempDirectories(String s, String s1)
	{
		Vector vector = new Vector();
		File file = new File(s);
		String as[] = file.list(new DomainDirectoryFilter(s1));
		if (as == null)
			return new File[0];
		for (int i = 0; i < as.length; i++)
		{
			File file1 = new File(file, as[i]);
			String as1[] = file1.list(new DistributionTempFilter());
			if (as1 == null)
				continue;
			for (int j = 0; j < as1.length; j++)
				vector.addElement(new File(file1, as1[j]));
			
		}
		
		File afile[] = new File[vector.size()];
		vector.copyInto(afile);
		return afile;
	}
	
	public static File[] getVersionDirectories(File file)
	{
		Vector vector = new Vector();
		String as[] = file.list(new DistributionVersionFilter());
		if (as == null)
			return new File[0];
		for (int i = 0; i < as.length; i++)
			vector.addElement(new File(file, as[i]));
		
		File afile[] = new File[vector.size()];
		vector.copyInto(afile);
		return afile;
	}
	
	/**
	 * For each entry of the directory s, returns its highest-numbered version subfolder. Entries
	 * without versions, or that are not directories, are skipped because list() returns null or an
	 * empty array for them.
	 */
	public static File[] getVersionDirectories(String s)
	{
		Vector vector = new Vector();
		File file = new File(s);
		if (!file.exists())
			return new File[0];
		String as[] = file.list();
		if (as == null)
			return new File[0];
		for (int i = 0; i < as.length; i++)
		{
			File file1 = new File(file, as[i]);
			String as1[] = file1.list(new DistributionVersionFilter());
			if (as1 != null && as1.length != 0)
			{
				String s1 = findMaxString(as1);
				vector.add(new File(file1, s1));
			}
		}
		
		File afile[] = new File[vector.size()];
		vector.copyInto(afile);
		return afile;
	}
	
	/**
	 * Reads the dependency list stored in the distribution folder and returns its entries as
	 * folders under that folder. The flag chooses how missing entries are handled: true skips
	 * them, false throws FileNotFoundException on the first one.
	 */
	public static File[] getCurrentDistributionDirectories(File file, boolean flag)
		throws FileNotFoundException
	{
		if (!file.exists())
			return new File[0];
		DependencyListFile dependencylistfile = new DependencyListFile(file);
		String as[] = dependencylistfile.getDependencyList();
		if (as == null)
			return new File[0];
		Vector vector = new Vector(as.length);
		for (int i = 0; i < as.length; i++)
		{
			File file1 = new File(file, as[i]);
			if (file1.exists())
				vector.addElement(file1);
			else
			if (!flag)
				throw new FileNotFoundException(file1.getPath());
		}
		
		File afile[] = new File[vector.size()];
		vector.copyInto(afile);
		return afile;
	}
	
	/**
	 * Uses the lenient mode, so missing dependency folders are left out. Since that mode skips
	 * missing entries, the catch only returns an empty array if the exception arises elsewhere,
	 * such as in reading the list.
	 */
	public static File[] getCurrentDistributionDirectories(String s, String s1, String s2)
	{
		DomainMap domainmap = getDomainMap(s);
		NameConverter nameconverter = domainmap.getConverter(s1);
		String s3 = nameconverter.getFileName(s2, true);
		File file = new File(s, s3);
		try
		{
			return getCurrentDistributionDirectories(file, true);
		}
		catch (FileNotFoundException filenotfoundexception)
		{
			return new File[0];
		}
	}
	
	/**
	 * Returns the second-highest version timestamp of the distribution, or -1 if the folder is
	 * missing or has fewer than two versions.
	 */
	public static long getPreviousDistributionTimeStamp(String s, String s1, String s2)
	{
		DomainMap domainmap = getDomainMap(s);
		NameConverter nameconverter = domainmap.getConverter(s1);
		String s3 = nameconverter.getFileName(s2, true);
		File file = new File(s, s3);
		if (file.exists())
		{
			String as[] = file.list(new DistributionVersionFilter());
			return findSecondHighest(as);
		}
		else
		{
			return -1L;
		}
	}
	
	/**
	 * Returns the byte length of distfile.ted for version l, or -1 when that file does not exist
	 * or the folder cannot be made. Calling it creates the version folder as a side effect.
	 */
	public static long getDistributionSize(String s, String s1, String s2, long l)
	{
		long l1 = -1L;
		File file = null;
		try
		{
			File file1 = getVersionDirectory(s, s1, s2, l);
			File file2 = new File(file1, "distfile.ted");
			if (file2.exists())
				l1 = file2.length();
		}
		catch (FilePathException filepathexception) { }
		return l1;
	}
	
	// Returns the numeric names in ascending order; non-numeric names are dropped.
	public static String[] sortVersions(String as[])
	{
		// First pass: parse each name into al, packing the values that parse at the front and
		// counting them in i.
		long al[] = new long[as.length];
		int i = 0;
		for (int j = 0; j < as.length; j++)
			try
			{
				al[i] = Long.parseLong(as[j]);
				i++;
			}
			catch (Exception exception) { }
		
		String as1[] = new String[i];
		for (int k = 0; k < as1.length; k++)
		{
			// Selection sort: each pass takes the smallest entry that is not negative and marks it
			// -1 as used. Example: {"30","x","10"} gives al = {30,10} and the result {"10","30"}.
			// Duplicates are kept, so {"5","5"} stays {"5","5"}.
			long l = 0x7fffffffffffffffL;
			int i1 = 0;
			for (int j1 = 0; j1 < i; j1++)
				if (al[j1] >= 0L && al[j1] < l)
				{
					l = al[j1];
					i1 = j1;
				}
			
			as1[k] = Long.toString(l);
			al[i1] = -1L;
		}
		
		return as1;
	}
	
	/**
	 * One pass tracks the highest value and the runner-up. A new maximum pushes the old one down
	 * to second place. Example: {"10","30","20"}: 10 leads, then 30 leads with 10 second, then 20
	 * replaces 10, so the result is 20. Equal tops count twice, so {"30","30"} returns 30. One
	 * element or an empty array returns -1.
	 */
	public static long findSecondHighest(String as[])
	{
		long l = -1L;
		int i = -1;
		long l1 = -1L;
		int j = -1;
		if (as.length == 0)
			return -1L;
		for (int k = 0; k < as.length; k++)
		{
			long l2 = Long.parseLong(as[k]);
			if (l2 > l)
			{
				l1 = l;
				j = i;
				l = l2;
				i = k;
			}
			else
			if (l2 > l1)
			{
				l1 = l2;
				j = k;
			}
		}
		
		return l1;
	}
	
	/**
	 * Decodes a byte array of writeUTF triples (name, value, description) into a table from
	 * upper-cased name to value. The description is read and discarded. Any IOException, including
	 * the EOFException at the end of the data, ends the loop, so a truncated last triple is
	 * silently dropped.
	 */
	public static Hashtable varsToHash(byte abyte0[])
	{
		ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(abyte0);
		DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
		Hashtable hashtable = new Hashtable(20);
		try
		{
			// entries are name, value, description triples; reading stops at end of data
			do
			{
				String s = datainputstream.readUTF();
				String s1 = datainputstream.readUTF();
				datainputstream.readUTF();
				// The first occurrence of a name wins, and names differing only in case count as
				// the same variable.
				if (hashtable.get(s.toUpperCase()) == null)
					hashtable.put(s.toUpperCase(), s1);
			} while (true);
		}
		catch (IOException ioexception)
		{
			TEDUtil.close(datainputstream);
		}
		return hashtable;
	}
	
	/**
	 * Replaces each %NAME% in s with the value of NAME from the variable bytes, matching names
	 * without regard to case. Strings with fewer than two '%' are returned unchanged without
	 * decoding the bytes. An unknown name throws UndefinedVariableException, and a trailing lone
	 * '%' is kept literally.
	 */
	public static String fixVariables(byte abyte0[], String s)
		throws IOException, UndefinedVariableException
	{
		int i = s.indexOf("%");
		if (i == -1)
			return s;
		if (s.indexOf("%", i + 1) == -1)
			return s;
		Hashtable hashtable = varsToHash(abyte0);
		StringBuffer stringbuffer = new StringBuffer();
		// Trace for "a%X%b%c" with X=1: "a" is copied, the name X is replaced by "1", and the
		// remainder is "b%c". "b" is then copied, but no closing '%' follows, so "%" is appended
		// and the loop ends. The tail "c" is added last, giving "a1b%c".
		for (; i != -1; i = s.indexOf("%"))
		{
			stringbuffer.append(s.substring(0, i));
			s = s.substring(i + 1, s.length());
			i = s.indexOf("%");
			if (i != -1)
			{
				String s1 = s.substring(0, i);
				String s2 = (String)hashtable.get(s1.toUpperCase());
				if (s2 != null)
				{
					stringbuffer.append(s2);
					s = s.substring(i + 1, s.length());
					i = s.indexOf("%");
				}
				else
				{
					System.out.println("Undefined variable");
					throw new UndefinedVariableException(s1);
				}
			}
			else
			{
				stringbuffer.append("%");
			}
		}
		
		stringbuffer.append(s);
		return stringbuffer.toString();
	}
	
	/**
	 * On Windows NT, treats the text before the first separator as a share name and replaces it
	 * with the local path that Services.GetSharePath reports. For example, "data\x\y" with share
	 * data mapped to "D:\d" becomes "D:\d\x\y". On other OSes, or when the lookup fails or returns
	 * "", the input is returned unchanged.
	 */
	public static String resolveSharedPath(String s)
	{
		if (s == null)
			return null;
		if (SystemOS.getOSID() == SystemOS.OS_WINNT)
		{
			int i = s.indexOf(File.separator);
			String s1 = null;
			String s2 = "";
			if (i != -1)
			{
				s1 = s.substring(0, i);
				if (s.length() > i)
					s2 = s.substring(i);
			}
			else
			{
				s1 = s;
			}
			String s3 = null;
			try
			{
				s3 = Services.GetSharePath(null, s1);
				if (!s3.equals(""))
					return new String((new StringBuffer()).append(s3).append(s2).toString());
			}
			catch (Exception exception) { }
		}
		return s;
	}
	
	/**
	 * Formats each name, value and description triple as "name = value ( description ) ". Unlike
	 * varsToHash, only EOFException ends the loop quietly, and any other read error propagates to
	 * the caller.
	 */
	public static String[] getVariableDisplay(byte abyte0[])
		throws IOException
	{
		Vector vector = new Vector(20);
		ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(abyte0);
		DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
		try
		{
			do
			{
				String s = datainputstream.readUTF();
				String s1 = datainputstream.readUTF();
				String s2 = datainputstream.readUTF();
				vector.addElement((new StringBuffer()).append(s).append(" = ").append(s1).append(" ( ").append(s2).append(" ) ").toString());
			} while (true);
		}
		catch (EOFException eofexception)
		{
			bytearrayinputstream.close();
			datainputstream.close();
		}
		String as[] = new String[vector.size()];
		vector.copyInto(as);
		return as;
	}
	
	// i is a bit mask of allowed platforms; -1 matches every platform
	public static boolean isMatchingPlatform(int i)
	{
		if (i == -1)
			return true;
		String s = System.getProperty("os.name");
		String s1 = System.getProperty("os.version");
		devTrace((new StringBuffer()).append("Checking to see if platform matches, os.name = ").append(s).append("  os.version = ").append(s1).toString());
		// NetWare bits: 1 matches any version, 2 matches 4.x, 4 matches 5.00, 8 matches 5.01, 0x10
		// matches any 5.x, and 0x40 matches 6.x or 5.6. A version can satisfy several bits, so 5.6
		// matches both 0x10 and 0x40. The other bits are Windows 0x20, SunOS 0x80 and Linux 0x100.
		if (s.startsWith("NetWare"))
		{
			if ((i & 1) != 0)
				return true;
			if (s1.startsWith("4") && (i & 2) != 0)
				return true;
			if (s1.startsWith("5.00") && (i & 4) != 0)
				return true;
			if (s1.startsWith("5.01") && (i & 8) != 0)
				return true;
			if (s1.startsWith("5") && (i & 0x10) != 0)
				return true;
			if ((s1.startsWith("6") || s1.startsWith("5.6")) && (i & 0x40) != 0)
				return true;
		}
		else
		if (s.startsWith("Windows"))
		{
			if ((i & 0x20) != 0)
				return true;
		}
		else
		if (s.startsWith("SunOS"))
		{
			if ((i & 0x80) != 0)
				return true;
		}
		else
		if (s.startsWith("Linux") && (i & 0x100) != 0)
			return true;
		devTrace("Platform Restrictions do not match!!");
		return false;
	}
	
	/**
	 * Fills the array with the table's values in the order its key enumeration yields, which
	 * Hashtable does not define. It stops at whichever runs out first, so a shorter array keeps
	 * only some of the values.
	 */
	public static void copyIntoArray(Hashtable hashtable, Object aobj[])
	{
		Enumeration enumeration = hashtable.keys();
		for (int i = 0; enumeration.hasMoreElements() && i < aobj.length; i++)
			aobj[i] = hashtable.get((String)enumeration.nextElement());
		
	}
	
	/**
	 * Scans versions from highest to lowest and returns the first whose StatusFile status is at
	 * least i. It returns null if none qualifies or the folder is missing.
	 */
	public static File getLatestVersion(File file, int i)
	{
		if (file.exists())
		{
			String as[] = file.list(new DistributionVersionFilter());
			if (as == null || as.length == 0)
				return null;
			as = sortVersions(as);
			for (int j = as.length - 1; j >= 0; j--)
			{
				File file1 = new File(file, as[j]);
				StatusFile statusfile = new StatusFile(file1);
				if (statusfile.getStatus() >= i)
					return file1;
			}
			return null;
		} else
		{
			return null;
		}
	}
	
	/**
	 * Links two directory objects in both directions. Attribute s of the first object gets a typed
	 * name pointing at the second object's unrooted name with levels l2 and l3. Attribute s1 of
	 * the second gets one pointing back at the first with l and l1. An existing value naming the
	 * same object is replaced; otherwise a value is added. A missing attribute is created from the
	 * namespace's definition.
	 */
	public static void makeTypedNameRelationSpcl(NSObject nsobject, NSObject nsobject1, String s, String s1, long l, long l1, long l2, long l3)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		ObjectEntry objectentry = nsobject.getObjectEntry();
		ObjectEntry objectentry1 = nsobject1.getObjectEntry();
		NDSNamespace ndsnamespace = (NDSNamespace)objectentry.getObjectType().getNamespace();
		String s2 = null;
		String s3 = null;
		// Namespace name lookups and definition lookups are made while holding the namespace
		// object's lock, so they are serialized with other code that locks it.
		synchronized (ndsnamespace)
		{
			s2 = ndsnamespace.getUnrootedName(objectentry);
			s3 = ndsnamespace.getUnrootedName(objectentry1);
		}
		NDSObjectAttribute ndsobjectattribute = (NDSObjectAttribute)nsobject.getAttribute(s);
		NDSObjectAttribute ndsobjectattribute1 = (NDSObjectAttribute)nsobject1.getAttribute(s1);
		if (ndsobjectattribute != null)
		{
			ValueList valuelist = null;
			boolean flag = false;
			String s4 = null;
			for (Enumeration enumeration = ndsobjectattribute.getValueComponents(); enumeration.hasMoreElements();)
			{
				valuelist = (ValueList)enumeration.nextElement();
				TypedNameFacade typednamefacade = (TypedNameFacade)valuelist.createFacade();
				s4 = typednamefacade.getObject();
				if (s3.equals(s4))
				{
					flag = true;
					break;
				}
			}
			
			// Only the first value that names the target is replaced, so one link per target is
			// kept on each side.
			if (!flag)
				ndsobjectattribute.addComponent(TypedNameFacade.createValueList(s3, l2, l3));
			else
				ndsobjectattribute.replaceComponent(valuelist, TypedNameFacade.createValueList(s3, l2, l3));
		}
		else
		{
			NDSAttributeDefinition ndsattributedefinition = null;
			synchronized (ndsnamespace)
			{
				ndsattributedefinition = (NDSAttributeDefinition)((AdminNamespace)ndsnamespace).getAttributeDefinition(objectentry, s);
			}
			NDSObjectAttribute ndsobjectattribute2 = new NDSObjectAttribute(ndsattributedefinition);
			ndsobjectattribute2.addComponent(TypedNameFacade.createValueList(s3, l2, l3));
			nsobject.addAttribute(ndsobjectattribute2);
		}
		if (ndsobjectattribute1 != null)
		{
			ValueList valuelist1 = null;
			boolean flag1 = false;
			String s5 = null;
			for (Enumeration enumeration1 = ndsobjectattribute1.getValueComponents(); enumeration1.hasMoreElements();)
			{
				valuelist1 = (ValueList)enumeration1.nextElement();
				TypedNameFacade typednamefacade1 = (TypedNameFacade)valuelist1.createFacade();
				s5 = typednamefacade1.getObject();
				if (s2.equals(s5))
				{
					flag1 = true;
					break;
				}
			}
			
			if (!flag1)
			{
				ndsobjectattribute1.addComponent(TypedNameFacade.createValueList(s2, l, l1));
			} else
			{
				ndsobjectattribute1.replaceComponent(valuelist1, TypedNameFacade.createValueList(s2, l, l1));
				return;
			}
		} else
		{
			NDSAttributeDefinition ndsattributedefinition1 = null;
			synchronized (ndsnamespace)
			{
				ndsattributedefinition1 = (NDSAttributeDefinition)((AdminNamespace)ndsnamespace).getAttributeDefinition(objectentry1, s1);
			}
			NDSObjectAttribute ndsobjectattribute3 = new NDSObjectAttribute(ndsattributedefinition1);
			ndsobjectattribute3.addComponent(TypedNameFacade.createValueList(s2, l, l1));
			nsobject1.addAttribute(ndsobjectattribute3);
		}
	}
	
	/**
	 * Removes every typed-name value on attribute s that names the second object, and every value
	 * on attribute s1 that names the first. Attributes that are absent are ignored.
	 */
	public static void removeTypedNameRelationSpcl(NSObject nsobject, NSObject nsobject1, String s, String s1)
		throws SPIException, NamespaceException
	{
		ObjectEntry objectentry = nsobject.getObjectEntry();
		ObjectEntry objectentry1 = nsobject1.getObjectEntry();
		NDSNamespace ndsnamespace = (NDSNamespace)objectentry.getObjectType().getNamespace();
		String s2 = null;
		String s3 = null;
		synchronized (ndsnamespace)
		{
			s2 = ndsnamespace.getUnrootedName(objectentry);
			s3 = ndsnamespace.getUnrootedName(objectentry1);
		}
		NDSObjectAttribute ndsobjectattribute = (NDSObjectAttribute)nsobject.getAttribute(s);
		NDSObjectAttribute ndsobjectattribute1 = (NDSObjectAttribute)nsobject1.getAttribute(s1);
		if (ndsobjectattribute != null)
		{
			Vector vector = new Vector(3);
			String s4 = null;
			for (Enumeration enumeration = ndsobjectattribute.getValueComponents(); enumeration.hasMoreElements();)
			{
				ValueList valuelist = (ValueList)enumeration.nextElement();
				TypedNameFacade typednamefacade = (TypedNameFacade)valuelist.createFacade();
				s4 = typednamefacade.getObject();
				if (s3.equals(s4))
					vector.addElement(valuelist);
			}
			
			// The matches are removed only after the enumeration is done, so the value list is not
			// changed while it is being walked.
			for (int i = 0; i < vector.size(); i++)
				ndsobjectattribute.removeComponent((ValueList)vector.elementAt(i));
		}
		if (ndsobjectattribute1 != null)
		{
			Vector vector1 = new Vector(3);
			String s5 = null;
			for (Enumeration enumeration1 = ndsobjectattribute1.getValueComponents(); enumeration1.hasMoreElements();)
			{
				ValueList valuelist1 = (ValueList)enumeration1.nextElement();
				TypedNameFacade typednamefacade1 = (TypedNameFacade)valuelist1.createFacade();
				s5 = typednamefacade1.getObject();
				if (s2.equals(s5))
					vector1.addElement(valuelist1);
			}
			
			for (int j = 0; j < vector1.size(); j++)
				ndsobjectattribute1.removeComponent((ValueList)vector1.elementAt(j));
		}
	}
	
	/**
	 * Compares content byte by byte. The same reference, including both being null, is equal; a
	 * single null or a length difference is not.
	 */
	public static boolean arraysAreEqual(byte abyte0[], byte abyte1[])
	{
		if (abyte0 == abyte1)
			return true;
		if (abyte0 == null || abyte1 == null)
			return false;
		if (abyte0.length != abyte1.length)
			return false;
		for (int i = 0; i < abyte0.length; i++)
			if (abyte0[i] != abyte1[i])
				return false;
		
		return true;
	}
	
	public static String output(Element element)
	{
		XMLOutputter xmloutputter = new XMLOutputter();
		return xmloutputter.outputString(element);
	}
	
	/**
	 * Wraps the text in an element named s and serializes it. A serialization failure is traced
	 * and returns the fixed placeholder "<OutputException/>".
	 */
	public static String output(String s, String s1)
	{
		XMLOutputter xmloutputter = new XMLOutputter();
		Element element = new Element(s);
		element.setText(s1);
		try
		{
			return xmloutputter.outputString(element);
		}
		catch (Exception exception)
		{
			trace(exception);
		}
		return "<OutputException/>";
	}
	
	/**
	 * Parses the bytes as an XML document with external general and parameter entities turned off,
	 * and appends its root element as a child of the given element. Parse errors are traced, and
	 * the element is left unchanged.
	 */
	public static void writeXML(Element element, byte abyte0[])
	{
		ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(abyte0);
		SAXBuilder saxbuilder = new SAXBuilder();
		try
		{
			saxbuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxbuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			org.jdom.Document document = saxbuilder.build(bytearrayinputstream);
			Element element1 = document.getRootElement();
			// JDOM rejects adding an element that still has a parent, so the root must be detached
			// from its parsed document first.
			element1.detach();
			element.addContent(element1);
		}
		catch (Exception exception)
		{
			trace(exception);
		}
	}
	
	/**
	 * Stores a boolean as the text "true" or "false" in a new child element, and returns that
	 * child so more content can be nested under it.
	 */
	public static Element writeXML(Element element, String s, boolean flag)
	{
		Element element1 = new Element(s);
		if (flag)
			element1.setText("true");
		else
			element1.setText("false");
		element.addContent(element1);
		return element1;
	}
	
	public static Element writeXML(Element element, String s, String s1)
	{
		Element element1 = new Element(s);
		element1.setText(s1);
		element.addContent(element1);
		return element1;
	}
	
	/**
	 * Writes each string as a "Value" child under a new element named s, which is the layout
	 * getXMLValues reads back.
	 */
	public static void writeXML(Element element, String s, String as[])
	{
		Element element1 = new Element(s);
		for (int i = 0; i < as.length; i++)
		{
			Element element2 = new Element("Value");
			element2.setText(as[i]);
			element1.addContent(element2);
		}
		
		element.addContent(element1);
	}
	
	public static Element writeXML(Element element, String s, int i)
	{
		Element element1 = new Element(s);
		element1.setText(Integer.toString(i));
		element.addContent(element1);
		return element1;
	}
	
	public static void writeXML(Element element, String s, long l)
	{
		Element element1 = new Element(s);
		element1.setText(Long.toString(l));
		element.addContent(element1);
	}
	
	public static void writeXML(Element element, String s, byte abyte0[])
	{
		Element element1 = new Element(s);
		element1.setText(Base64.encode(abyte0));
		element.addContent(element1);
	}
	
	public static Element writeXML(Element element, String s)
	{
		Element element1 = new Element(s);
		element.addContent(element1);
		return element1;
	}
	
	/**
	 * Reads back the layout written by the array writer. It returns null when the child is missing
	 * or has no "Value" children, so an empty array written out reads back as null rather than as
	 * an empty array.
	 */
	public static String[] getXMLValues(Element element, String s)
	{
		String as[] = (String[])null;
		Element element1 = element.getChild(s);
		if (element1 != null)
		{
			List list = element1.getChildren("Value");
			if (list != null && list.size() > 0)
			{
				as = new String[list.size()];
				for (int i = 0; i < list.size(); i++)
				{
					Element element2 = (Element)list.get(i);
					as[i] = element2.getText();
				}
				
			}
		}
		return as;
	}
	
	/**
	 * Builds the XML-RPC servlet address for the host. It returns null for a null or empty host. A
	 * port of 0 or less falls back to 8089, so host "srv" with port 0 gives an address using port
	 * 8089.
	 */
	public static String getXMLRPCAddress(String host, int port)
	{
		String s = null;
		if(host == null || host.length() == 0)
			return s;
		if(port > 0)
			s = (new StringBuffer()).append("http://").append(host).append(":").append(new Integer(port).toString()).append("/XMLRPCServlet/servlet/XMLRPCServlet").toString();
		else
		{
			s = (new StringBuffer()).append("http://").append(host).append(":8089").append("/XMLRPCServlet/servlet/XMLRPCServlet").toString();
			System.out.println("TEMP_CODE (Port Hardcoded) ---> Formed XMLRPCAddress as "+s);
		}
		
		System.out.println("Formed XMLRPCAddress as "+s);
		return s;
	}
	
	// NetWare allows one ':' anywhere (volume separator); Windows only as the drive letter separator
	private static boolean isValidPath(String path, String osName) throws Exception
	{
		// Treats '*', '|', '<', '>', '?' and ':' as suspicious characters. On any OS name other
		// than NetWare or Windows, every path passes.
		boolean flag = true;
		boolean colonFound = false;
		for(int i = 0; i < path.length(); i++)
		{
			char ch = path.charAt(i);
			if(ch == '*' || ch == '|' || ch == '<' || ch == '>' || ch == ':' || ch == '?')
			{
				if(osName.toUpperCase().startsWith("NETWARE"))
				{
					// Example on NetWare: "VOL:dir" passes, but "VOL:a:b" fails at the second
					// colon.
					if(ch == ':' && !colonFound)
						colonFound = true;
					else
					{
						flag = false;
						break;
					}
				}
				else if(osName.toUpperCase().startsWith("WINDOWS"))
				{
					// Example on Windows: "C:\x" passes because the colon is at index 1, but
					// "C:\a:b" fails at the second colon.
					if(ch == ':' && i == 1)
						continue;
					flag = false;
					break;
				}
			}
		}

		return flag;
	}

	
	public TEDUtil() 
	{
	}

	
	/**
	 * Accepts subfolders named as a number followed by "_TEMP", the form getNewGatherFile creates.
	 */
	static class DistributionTempFilter implements FilenameFilter
	{

		public boolean accept(File file, String s)
		{
			try
			{
				if ((new File(file, s)).isDirectory() && s.endsWith("_TEMP"))
				{
					// The five characters of "_TEMP" are stripped and the rest is parsed. "_TEMP"
					// alone or a non-numeric prefix throws NumberFormatException and is rejected,
					// and "1000_TEMP" fails the lower bound.
					long l = Long.parseLong(s.substring(0, s.length() - 5));
					if (l > firstPossibleTime)
						return true;
					else
						return false;
				}
				else
				{
					return false;
				}
			}
			catch (NumberFormatException numberformatexception)
			{
				return false;
			}
		}

		// earliest timestamp accepted as the prefix of a temp directory name
		private static long firstPossibleTime = 883008000000L;


		DistributionTempFilter()
		{
		}
	}

	
	/**
	 * Selects domain subfolders. With a domain, it keeps directories whose name starts with the
	 * lowercased domain text, so the match is case sensitive against that lowercased prefix.
	 * Without a domain, it keeps entries that contain a distname.ted file.
	 */
	static class DomainDirectoryFilter implements FilenameFilter
	{

		public boolean accept(File file, String s)
		{
			if (domain != null)
				return (new File(file, s)).isDirectory() && s.startsWith(domain);
			else
				return (new File(new File(file, s), "distname.ted")).exists();
		}

		String domain;

		public DomainDirectoryFilter(String s)
		{
			domain = s == null ? null : s.toLowerCase();
		}
	}



}
