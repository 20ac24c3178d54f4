/*
 * Wraps an NFtpClient to log in to one server, read and parse long directory listings, and
 * download files into output streams. Login must run first: it takes a client from a per-instance
 * cache of up to five connections keyed by server, user and password, or creates one, then opens,
 * logs in and sets passive mode. The other methods then drive that same m_ftpClient, so the
 * server's current directory is state shared between calls. getListing orders raw listing lines,
 * nameFromFtpString pulls names out of them, the isElement checks classify them, and buildTreeList
 * combines these into a recursive map of paths.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.ftp.NFtpClient;

import java.io.File;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class FTPUtil {

	/**
	 * Null until Login; most methods use it with no null check, and only changeDir tests it.
	 */
	protected NFtpClient m_ftpClient = null;
	protected String m_server;
	protected String m_user;
	protected String m_password;
	/**
	 * Set by getListing to the directory being listed.
	 */
	protected String m_curDir;	
	
	protected static final int MAXCONS = 5;
	/**
	 * Holds CachedConnection entries for this instance only; cacheConnection evicts before adding,
	 * so it never grows past MAXCONS.
	 */
	protected Vector m_connections;
	
	public FTPUtil(String server, String user, String password) 
	{
		m_server = server;
		m_user = user;
		m_password = password;
		m_connections = new Vector(MAXCONS);
		
	}
	
	/**
	 * A cached client is reused but still goes through openServer and login again. A client is
	 * cached only when it is new and has logged in, because both failures throw before the
	 * cacheConnection call.
	 */
	public void Login() throws Exception 
	{
		m_ftpClient = getCachedConnection(m_server, m_user, m_password);
		boolean fromCache = (m_ftpClient != null);
		if (!fromCache)
		{
			m_ftpClient = new NFtpClient();
		}
		// no connect see if we can make one
		boolean openServer = m_ftpClient.openServer(m_server);
		if(!openServer)
		{
			throw new Exception("Could not connect to: " + m_server);			
		}

		boolean login = m_ftpClient.login(m_user, m_password);
		if(!login)
		{
			throw new Exception("Failed to login to: " + m_server);
		}

		m_ftpClient.setPassive(true);

		// we made it in and have a client
		if (!fromCache)
		{
			cacheConnection(m_ftpClient, m_server, m_user, m_password);
		}
	}	
	
	/**
	 * Returns the current directory's long listing with directory and link lines first, then file
	 * lines, or null when longList returns null. The first pass keeps lines starting with d or l
	 * except the . and .. entries, plus lines that have a space or tab at index 8 and contain
	 * <DIR>.
	 */
	public String[] getListing()
	{
		m_curDir = m_ftpClient.currentDir();
		String[] returnList = null;
		String[] sList = m_ftpClient.longList();
		
		/**
		 * Sort the list so that directories and symbolic links
		 * come before any files.
		 */
		
		Vector vList = null;
		if (sList != null)
		{
			vList = new Vector(sList.length);
			for(int i = 0 ; i < sList.length; i++)
			{
				/*
				 * the first character of the line identifies the type of entry
				 * either a file, directory, or symbolic link.
				 */
				char c = sList[i].charAt(0);
				if ((c == 'd') || (c == 'l'))
				{
					String name = nameFromFtpString(sList[i]);
					if (name.equals(".") || name.equals(".."))
						continue;
					vList.addElement(sList[i]);
				}
				else
				{
					int idx = sList[i].indexOf(' ');
					int idx2 = sList[i].indexOf('\t');
					if ((idx == 8 || idx2 == 8) && sList[i].indexOf("<DIR>") != -1)
						vList.addElement(sList[i]);
				}
			}
			// Lines starting with 0 or 1 are kept here unless they contain <DIR>, since those were
			// taken above. Other lines are kept when their first space at or after index 3 is past
			// index 9 or missing, so '-rw-r--r-- 1 ...' (space at 10) is kept while 'total 12'
			// (space at 5) is dropped.
			for(int i = 0 ; i < sList.length; i++)
			{
				/*
				 * the first character of the line identifies the type of entry
				 * either a file, directory, or symbolic link.
				 */
				char c = sList[i].charAt(0);
				if ((c == 'd') || (c == 'l'))
				{
					continue;
				}
				else
				{
					if (sList[i].startsWith("0") || sList[i].startsWith("1"))
					{
						if (sList[i].indexOf("<DIR>") == -1)
						{
							vList.addElement(sList[i]);
						}
					}
					else
					{
						int idx = sList[i].indexOf(' ', 3);
						if (idx > 9 || idx == -1) {
							vList.addElement(sList[i]);
						}
					}
				}
			}
		}

		if (vList != null) {
			returnList = new String[vList.size()];	
			vList.copyInto(returnList);
		}
		
		return returnList;
	}

	public String[] getShortListing()
	{
		return m_ftpClient.shortList();
	}
	
	public boolean setBinary(boolean binary)
	{
		return m_ftpClient.setBinary(binary);	
	}

	/**
	 * An argument starting with .. always moves up exactly one level. Anything else goes through
	 * nameFromFtpString, so a full listing line gives its name, while a plain path with fewer than
	 * eight tokens passes through unchanged. Returns false when no client exists.
	 */
	public boolean changeDir(String dir)
	{
		boolean ret = false;
		if(m_ftpClient != null)
		{
			if(dir.startsWith(".."))
			{
				ret = m_ftpClient.cdup();
			}
			else
			{
				String path = FTPUtil.nameFromFtpString(dir);
				ret = m_ftpClient.cd(path);
				if (!ret)
				{
					Console.Output(" failed changedir " + path,
												   1000);
				}
			}		
		}

		return ret;
	}

	public long getLastModifiedTime(String item)
	{
		return m_ftpClient.fileDateTime(item);
	}
	
	public long getSize(String item)
	{
		return m_ftpClient.fileSize(item);
	}	
	
	public boolean get(String filename, OutputStream fos, long offset)
	{
		return m_ftpClient.get(filename, fos, offset);
	}


	/**
	 * True for lines starting with d or any line containing <DIR>; a link line starting with l
	 * does not count.
	 */
	public boolean isElementDirectory(String element)
	{
		if ((element.indexOf("<DIR>") == -1) && !element.startsWith("d")) 
		{
			return false;
		}
		return true;
	}
	
	/**
	 * True for lines starting with -, or starting with 0 or 1 without <DIR>; link and d lines give
	 * false.
	 */
	public boolean isElementFile(String element)
	{
		if ( element.startsWith("-") || 
				((element.startsWith("0") || element.startsWith("1")) && (element.indexOf("<DIR>")) == -1))
		{
			return true;
		}
		return false;
	}
	
	public boolean isElementSymbolicLink(String element)
	{
		if (element.startsWith("l")) 
		{
			return true;
		}
		return false;		
	}
	
	/**
	 * Extracts the entry name from a line of an FTP long listing.
	 */
	public static String nameFromFtpString(String fullname) 
	{
		String unixtime1 = fullname;
		StringTokenizer st = new StringTokenizer(unixtime1);
		String mon = "";
		boolean NDS_server = false;
		
		// Lines starting with 0 or 1 use the short layout, where three tokens come before the
		// name: '0a b c my  dir' yields 'my dir', with runs of whitespace inside the name
		// collapsed to one space.
		if(fullname.startsWith("0") || fullname.startsWith("1"))
		{
			NDS_server = true;
		}
		
		if (NDS_server == true)
		{
			if (st.countTokens() < 4)
			{
				return fullname;
			}
			for(int i=0;i<3;i++)
			{
				mon=st.nextToken();
			}
			if (st.hasMoreTokens())
			{
				unixtime1=st.nextToken();
				while(st.hasMoreTokens())
				{
					String temp = st.nextToken();
					unixtime1 = unixtime1 + " " + temp;
				}
			}			
		}
		else if (st.countTokens() < 8) 
		{
			return fullname;
		}
		else
		{
			for(int i=0;i<6;i++) 
			{
				mon=st.nextToken();
			}
		
			st.nextToken(); // sep. the time token
			// With fields mode, links, owner, group, size, month, day, time, name, the sixth token
			// is a month name longer than two characters, so the day and the time token are both
			// skipped. When the sixth token has one or two characters, only the token after it is
			// skipped.
			if (mon.length()>2) 
			{ 
				// skip one more token when the sixth field is longer than two characters
				st.nextToken(); 
			}

			if (st.hasMoreTokens()) // makes sure the next token is a file and not an empty line
			{
				unixtime1=st.nextToken(); // there may be a file with this name
				while(st.hasMoreTokens()) 
				{
					String temp = st.nextToken();
					if (temp.equals("->"))				// if this is a symbolic link, just throw away the rest of the name
						break;
					unixtime1 = unixtime1 +" "+ temp;
				}
			}
		}
		return unixtime1;
	}

	/**
	 * A failed cd is tolerated when the server already reports dir as its current directory. size
	 * is passed as get's third argument, the slot the get wrapper names offset. out is closed only
	 * after a successful get; on the exception paths it is left for the caller to close.
	 */
	public void sendElement(String dir, String element, OutputStream out, long size) throws Exception
	{
		// CD into the directory		
		if (!m_ftpClient.cd(dir))
		{
			String dirCheck = m_ftpClient.currentDir();
			if (!dir.equals(dirCheck))
			{
				throw new Exception("Couldn't cd to " + dir + " pwd is " + dirCheck);
			}
		}
		
		// get the file
		if (!m_ftpClient.get(element, out, size))
		{
			if(dir.equals("/"))
			{
				throw new Exception("Couldn't get file " + element + " from directory " + dir + ".  This " +
						"is likely caused by lack of access rights to the root directory.");
			}
			else
			{
				throw new Exception("Couldn't get file " + element + " from directory " + dir + ".");
			}
		}
		out.close();
	}
	
	/**
	 * Closes only the current client; its cache entry stays in m_connections and is closed again
	 * by shutDown.
	 */
	public void close()
	{
		m_ftpClient.closeServer();
	}
	
	/**
	 * Closes every cached client and empties the cache; m_ftpClient keeps its reference.
	 */
	public void shutDown()
	{
		int size = m_connections.size();
		for (int i = 0; i < size; i++)
		{
			CachedConnection cc =
				(CachedConnection)m_connections.elementAt(i);
			cc.m_client.closeServer();
		}
		m_connections.removeAllElements();
	}
	
	// Pull out any ..'s in the path
	private String getFullPath(String path)
	{
		int idx = path.indexOf("..");
		if (idx == -1)	// no ..s exist
		{
			return path;
		}
		
		String currentDir =
				m_ftpClient.currentDir() + "/";
		while (idx != -1)
		{
			// Each .. drops the last directory from currentDir and removes idx+3 characters from
			// path. With current dir /a/b and path ../c, currentDir goes from /a/b/ to /a/, path
			// becomes c, and the result is /a/c.
			int slash = currentDir.substring(0, currentDir.length() - 1).lastIndexOf('/');
			currentDir = currentDir.substring(0, slash + 1);
			path = path.substring(idx + 3);
			idx = path.indexOf("..");
		}

		currentDir = currentDir + path;		
		return currentDir;
	}
	
	/**
	 * Same walk, with symbolic links not followed.
	 */
	public void buildTreeList(String tmpDir, String[] fullList, Hashtable treeList) throws Exception
	{
		buildTreeList(tmpDir, fullList, treeList, false);
	}

	/**
	 * Each of * | < > : ? becomes fileSeparator and other characters are kept, so 'a:b?' with '/'
	 * gives 'a/b/'; the length never changes.
	 */
	public String makeValidPath(String path, char fileSeparator)
		throws Exception
	{
		int len = path.length();
		char[] buf = new char[len];
		path.getChars(0, len, buf, 0);
		
		for (int i = 0; i < len; i++)
		{
			char c = buf[i];
			
			switch(c)
			{
				case '*':
				case '|':
				case '<':
				case '>':
				case ':':
				case '?':
				buf[i] = fileSeparator;
			}
		}
		
		path = new String(buf);
		return path;
	}
	
	public String pwd()
	{
		return m_ftpClient.currentDir();
	}
	
	public boolean cd(String dir)
	{
		return m_ftpClient.cd(dir);
	}
	
	/**
	 * Records every entry below tmpDir in treeList, keyed by tmpDir plus the parsed name.
	 * Directory keys end in /, and every value stored here is {0, 0}. tmpDir should end in /
	 * because names are appended directly. The walk leaves the server in the last directory
	 * entered, so later cd calls reach their target only when tmpDir is absolute.
	 */
	public void buildTreeList(String tmpDir, String[] fullList, Hashtable treeList, boolean followLinks) throws Exception
	{
		for(int i = 0; i < fullList.length; i++)
		{
			
			String element = new String(tmpDir + FTPUtil.nameFromFtpString(fullList[i]));
			if (isElementSymbolicLink(fullList[i]))
			{
				// Links are tested before directories, so they are never descended. With
				// followLinks, a link that cd cannot enter is stored as an entry, while one it can
				// enter is left out and the previous directory is restored.
				if (followLinks)
				{
					String currentDir =	m_ftpClient.currentDir();
					
					// Try to change to the full path of the element;
					// if that fails, record the link as an entry
					if (!m_ftpClient.cd(element))
					{
						treeList.put(element, new long[] {0, 0}); // store symbolic link
					}
					else
					{
						if (!m_ftpClient.cd(currentDir))
						{
							System.out.println("error cd back failed");
						}
					}
				
				}
			}
			else if (isElementDirectory(fullList[i]))
			{
				element += "/";
				// getListing reads the server's current directory, so this cd must succeed before
				// the listing is taken.
				boolean val = m_ftpClient.cd(element);
				if(val)
				{
					String[] tempFullDirList = getListing();				
					if (tempFullDirList != null)
					{
						if(tempFullDirList.length == 0)
						{
							treeList.put(element, new long[] { 0, 0 });
						}
						else
						{
							buildTreeList(element, tempFullDirList, treeList, followLinks);
						}
					}
				}
				else
				{
					System.out.println("error changedir failed " + element);
				}
				// The directory key is stored whether or not cd succeeded, after any recursion
				// into it.
				treeList.put(element, new long[] { 0, 0 });				
			}
			else if (isElementFile(fullList[i]))
			{
				treeList.put(element, new long[] { 0, 0 });
			}
		}
	}	

	/**
	 * When the cache is full, the entry with the smallest m_lastUsed is removed and its client
	 * closed before the new one is added; on a tie the earliest entry in the vector goes.
	 */
	protected void cacheConnection(NFtpClient client, String server, 
								String user, String password)
	{
		CachedConnection cc = new CachedConnection(client, server, user, password);
		if (m_connections.size() == MAXCONS)
		{
			CachedConnection oldestCC = null;
			int size = m_connections.size();
			for (int i = 0; i < size; i++)
			{
				CachedConnection thisCC =
					(CachedConnection)m_connections.elementAt(i);
				if (oldestCC == null)
				{
					oldestCC = thisCC;
				}
				else
				{
					if (oldestCC.m_lastUsed > thisCC.m_lastUsed)
					{
						oldestCC = thisCC;
					}
				}
			}
			m_connections.removeElement(oldestCC);
			oldestCC.m_client.closeServer();
		}
		
		m_connections.addElement(cc);
	}

	/**
	 * Returns the first entry whose server, user and password all match exactly, or null. Its time
	 * is refreshed so that eviction treats it as recently used.
	 */
	protected NFtpClient getCachedConnection(String server, String user, String password)
	{
		NFtpClient client = null;
		int size = m_connections.size();
		for (int i = 0; i < size; i++)
		{
			CachedConnection thisCC =
				(CachedConnection)m_connections.elementAt(i);
			if (thisCC.equals(server, user, password))
			{
				client = thisCC.m_client;
				// fix the lasttime used time
				thisCC.updateAccessTime();
				
				break;
			}
		}
		return client;
	}
	
	/**
	 * Pairs a client with the credentials it was opened with and the time it was last used.
	 */
	private class CachedConnection
	{
		long m_lastUsed;
		NFtpClient m_client;
		protected String m_server;
		protected String m_user;
		protected String m_password;	
			
		public CachedConnection(NFtpClient client, String server, String user, String password)
		{
			m_client = client;
			m_server = server;
			m_user = user;
			m_password = password;
			updateAccessTime();
		}
		
		public void updateAccessTime()
		{
			m_lastUsed = System.currentTimeMillis();
		}
		
		/**
		 * An overload, not Object.equals: all three strings must match, and a null argument throws
		 * NullPointerException.
		 */
		public boolean equals(String server, String user, String password)
		{
			boolean ret = true;
			if (!server.equals(m_server) ||
					!user.equals(m_user) ||
						!password.equals(m_password))
			{
				ret = false;
			}
			
			return ret;
		}
	}

	/**
	 * Manual run: logs in and prints one root listing, then on a second server prints one file's
	 * date and size, and builds and prints a tree list only when changeDir returned false.
	 */
	public static void main(String args[])
	{
		// main for testing
		FTPUtil ftp = new FTPUtil("203.0.113.10", "anonymous", "");
		try { ftp.Login(); }
		catch (Exception e)
		{
			System.out.println("caught exception " + e.getMessage());
		}
		if(ftp.changeDir("/"))
		{
			ftp.m_ftpClient.setPassive(true);
			String[] list = ftp.getListing();
			if (list.length != 0)
			{
				System.out.println("Heres the list");
				for (int i = 0; i < list.length; i++)
				{
					if (ftp.isElementDirectory(list[i]))
					{
						System.out.println("dir\t" + FTPUtil.nameFromFtpString(list[i]));
					}
					else
					{
						System.out.println("\t" + FTPUtil.nameFromFtpString(list[i]));	
					}
				}
			}
			else
			{
				System.out.println("empty list");	
			}
		}
		
		
		FTPUtil ftp2 = new FTPUtil("ftp.vendor.example", "anonymous", "");
		try { ftp2.Login(); }
		catch (Exception e)
		{
			System.out.println("caught exception " + e.getMessage());
		}
		String dir = "/pub/allupdates/";
		boolean ret = ftp2.changeDir(dir);
		String test = "/pub/allupdates/comx218.exe";
		long l = ftp2.getLastModifiedTime(test);
		long s = ftp2.getSize(test);
		System.out.println("test was "	+ test + " filedate " + l + " size is " + s);
		if (ret == false)
		{
			String[] list = ftp2.getListing();
			if (list.length != 0)
			{
				Hashtable treeList = null;
				try
				{
					treeList = new Hashtable();
					ftp2.buildTreeList(dir, list, treeList);
				}
				catch (Exception e)
				{
					System.out.println("errr " + e.getMessage());
				}
				
				Enumeration keys = treeList.keys();
				String tempDir = new String("d:\\temppath");
				if (!dir.endsWith("/"))
					dir = dir + "/";
				// idx is the last / before the final directory name, used to re-root keys under
				// tempDir: for dir /a/b/, idx is 2 and key /a/b/f maps to tempDir plus b and f.
				int idx = dir.substring(0, dir.length() - 1).lastIndexOf('/');
				
				String lastDir = dir.substring(idx);
				System.out.println("lastdir was " + lastDir);
				while(keys.hasMoreElements())
				{
					String key = (String)keys.nextElement();
					if (key.endsWith("/"))
					{
						String dirName = key.substring(0, key.length() -1);
						String dirPath = tempDir + File.separatorChar + 
							(dirName.substring(idx + 1)).replace('/', File.separatorChar);
						System.out.println("key was (" + dirName +") dir: " + dirPath);
						continue;
					}
					Object o = treeList.get(key);
					
					if (o instanceof String)
					{
						// make symlink
						String sl = (String)o;
						System.out.println("sl (key) " + key);
						String file = tempDir + File.separatorChar + 
							(key.substring(idx + 1)).replace('/', File.separatorChar);
						System.out.println("target file: " + file);
						System.out.println("sl is " + sl);
					}
					else
					{
						// make file
						String file = tempDir + File.separatorChar + 
										 (key.substring(idx + 1)).replace('/', File.separatorChar);
						
						long[] fs = (long[])treeList.get(key);
						Date d = new Date(fs[0]);
						System.out.println("date was " + fs[0] + " size was " + fs[1]);
						System.out.println("key was (" + key +") file: " + file);
					}
				}
				System.out.println("Heres the list");
				for (int i = 0; i < list.length; i++)
				{
					if (ftp2.isElementDirectory(list[i]))
					{
						System.out.println("dir\t" + list[i]);
					}
					else
					{
						System.out.println("\t" + list[i]);	
					}
				}
			}
			else
			{
				System.out.println("empty list");	
			}
		}

	}
}
