/*
 * Keeps a static, lazily filled cache of NFS settings read from nfs.cfg on the administered
 * server, and writes the cache back as a freshly generated file. getParam and setParam build the
 * cache on first use: buildCache seeds defaults from ParamTable, then overrides them with "key =
 * value" lines from the file. flushCache deletes the file, rewrites it from ParamTable's comment
 * text and the current values, then marks the cache stale so the next read reloads from disk. All
 * of this state is static and shared by every caller.
 */
package com.novell.admin.nfs;

import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.java.io.DataAccessable;
import com.novell.java.io.NInputStream;
import com.novell.java.io.RandomAccess;
import com.novell.service.file.nw.NRandomAccessFile;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class GeneralConfig
{
	public static final String NFS_CFG						= "nfs.cfg";
	/**
	 * Header text written at the top of the regenerated file, before any parameter block.
	 */
	public static final String TITLE = 	
		  	"#The parameters defined below can be configured for NFS product from ConsoleOne.\r\n" + 
			"#All the lines begining with a # indicates comment line. The # from the\r\n" + 
			"#parameter definition lines can be removed to use this file.";
			
	public static final String DIRECTORY              		= "NDS_ACCESS";
	public static final String SEARCH_ROOT					= "SEARCH_ROOT";
	public static final String NIS_SERVER        			= "NIS_SERVER";
	public static final String NIS_DOMAIN                   = "NIS_DOMAIN";
	public static final String NIS_CLIENT_ACCESS       		= "NIS_CLIENT_ACCESS";
	public static final String NIS_ADMIN_OBJECT_CONTEXT     = "NIS_ADMIN_OBJECT_CONTEXT";

	/**
	 * Maps parameter names to values: the two access flags hold Integer values and the rest hold
	 * String values.
	 */
	private static Hashtable params 	= new Hashtable();
	/**
	 * Set once buildCache has run; cleared by flushCache and invalidateCache to force a reread.
	 */
	private static boolean isparamsCached;
	
	/**
	 * Each row is {name, default value, comment block}. Row order sets the order of parameters in
	 * the written file, and the defaults cover keys that are absent from the file.
	 */
	private static Object [][] ParamTable =  {
		{DIRECTORY, new Integer(1), 
	         "#The following parameter can be used to set the access to NDS or NIS.\r\n" +
			 "#Default is NDS i.e. NDS_ACCESS = 1.When access is set to NDS,NIS Client access is disabled.\r\n" + 
			 "#Set this parameter to 0 and NIS_CLIENT_ACCESS to 1 to get the information from NIS.\r\n" + 
			 "#\r\n#"},
			 
		{NIS_CLIENT_ACCESS, new Integer(1), 
			 "#The following parameter can be used to enable or disable NIS Client.\r\n" +
		     "#By default NIS client is enabled. Set this parameter to 0 to disable NIS Client.\r\n" + 
			 "#\r\n#"},
			 
		{SEARCH_ROOT, "", 
			 "#The following parameter has a list of full DN names of containers separated\r\n" +
			 "#by commas,from where the search should start for users and groups only.\r\n" +
			 "#NDSILIB module uses this parameter.Maximum number of containers allowed\r\n" +
			 "#is 10 and the total string length should not exceed 1024 bytes.If you do not\r\n" +
			 "#set any search containers, search will start from server's default context.\r\n" +
			 "#\r\n#"},
			 
		{NIS_DOMAIN, "", 
			 "#The following parameter sets the NIS domain for NIS client access. This has to be\r\n" +
			 "#set for NIS client to work, since no default can be provided. \r\n" +
			 "#\r\n#"},
			 
		{NIS_SERVER, "", 
			 "#The following provides the NIS Server servicing the domain.If\r\n" +
			 "#specific server is needed for the domain, this has to set. Otherwise,\r\n" +
			 "#NIS server is discovered using the broadcast.No default can be provided.\r\n" + 
			 "#\r\n#"},
			 	
		{NIS_ADMIN_OBJECT_CONTEXT, "", 
			 "#This is the NDS context where the NIS admin object exists.\r\n" +
			 "#\r\n#"}
	};
	
	/**
	 * Reads the whole file as bytes and splits it on CR and LF into lines. It skips blank lines
	 * and lines that start with "#", and stores every other line as a key/value pair.
	 */
	private static void buildCache()
		throws IOException, NamingException
	{
		//seed the cache with the defaults from the table
		for(int i = 0; i<ParamTable.length; i++)
		{
			// Because defaults are re-seeded on each rebuild, a key removed from the file falls
			// back to its default rather than to an earlier cached value.
			params.put(ParamTable[i][0], ParamTable[i][1]);
		}
		
		Hashtable env = new Hashtable();
		NInputStream ns = null;
		env.put(Context.INITIAL_CONTEXT_FACTORY,
			"com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL,  AdministeredServer.FileServerName + "/"+ AdministeredServer.CONFIG_PATH);
		InitialContext ctx = new InitialContext(env);
		
		// The provider URL names the configuration directory, so looking up the empty name returns
		// that directory itself.
		Object nswobj = ctx.lookup("");
		try
		{
			if(nswobj instanceof DataAccessable)
			{
				ns = new NInputStream(NFS_CFG, (DataAccessable)nswobj);
				// read whole file up to end of stream
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte buf[] = new byte[1024];
				int n;
				while((n = ns.read(buf)) != -1)
					bos.write(buf, 0, n);
				byte iostream[]       = bos.toByteArray();
				StringTokenizer st    = new StringTokenizer (new String(iostream),"\n\r");
				while(st.hasMoreTokens())
				{  
					String line = st.nextToken().trim();
					if((!line.startsWith("#")) && (!line.equals("")))
					{
						StringTokenizer st1 = new StringTokenizer(line, "=");
						String key = st1.nextToken().trim();
						// Switching the delimiters to "\n\r" returns the rest of the line,
						// including the leading "=", which the next line cuts off, so a value may
						// itself contain "=". For example, "SEARCH_ROOT = ou=a,o=b" gives key
						// "SEARCH_ROOT" and value "ou=a,o=b".
						String val = st1.nextToken("\n\r");
						val = val.substring(val.indexOf('=') + 1).trim();
						// The two access flags are parsed as Integer, so a value such as "yes" or
						// an empty value throws NumberFormatException out of the cache build.
						if ((key.equals(DIRECTORY)) || (key.equals(NIS_CLIENT_ACCESS)))
							params.put(key, new Integer(val));
						else
							params.put(key, val);
					}
				} 
				isparamsCached = true;
		 
			}
		}
		catch(FileNotFoundException e)
		{
			NMsgBox msgbox = new NMsgBox(NFS.shell.getShellFrame(),NamespaceRes.getString("NFSAdmin"), 
					NamespaceRes.getString("CONFIG_FILE_NOT_FOUND"),3);
			msgbox.setVisible(true);
		}
		finally
		{
			if(ns != null)
				ns.close();
		}
	}
	
	/**
	 * Loads the cache first if needed, so parameters that were not changed keep their file values.
	 * Each ParamTable row is then written as its comment block followed by "NAME = value", with
	 * Integer flags appearing as digits.
	 */
	public static void flushCache()
		  throws FileNotFoundException,IOException,NamingException
	{
		String path = AdministeredServer.FileServerName + "/"+ AdministeredServer.CONFIG_PATH;
		if(!isparamsCached)
		{
			buildCache();
			isparamsCached =true;
		}
		// The old file is destroyed before the new one is opened, so the write starts from an
		// empty file rather than overwriting in place.
		deleteFile(path,NFS_CFG);
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY,
			"com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, path);	 
		InitialContext ctx = new InitialContext(env);
		Object nswobj = ctx.lookup("");
		if(nswobj instanceof DataAccessable)
		{
			RandomAccess ra =
				new NRandomAccessFile(NFS_CFG, (DataAccessable)nswobj);
			try
			{
			ra.writeBytes(TITLE + "\r\n\r\n\r\n");
			for(int i = 0; i<ParamTable.length; i++)
			{
				ra.writeBytes(ParamTable[i][2]+"\r\n\r\n\r\n");
				ra.writeBytes(ParamTable[i][0] +" = ");
				ra.writeBytes(getParam(ParamTable[i][0].toString()).toString());
				ra.writeBytes("\r\n\r\n\r\n");
			}
			}
			finally
			{
				ra.close();
			}
		}
		// Marking the cache stale makes the next getParam reread the file that was just written.
		isparamsCached = false;
	 }

	public static Object getParam(String key)
	  throws IOException,NamingException
	{
		if(!isparamsCached)
		{
			buildCache();
			isparamsCached =true;
		}
		return params.get(key);
	}
	
	/**
	 * Changes only the cached value. Nothing reaches disk until flushCache, and flushCache writes
	 * only the keys listed in ParamTable.
	 */
	public static void setParam(String key, Object val)
		  throws IOException,NamingException
	{
		if(!isparamsCached)
		{
			buildCache();
			isparamsCached =true;
		}
		params.put(key,val);
	}
	
	/**
	 * Calling destroySubcontext on the directory context removes the named file from that
	 * directory.
	 */
	public static void deleteFile(String path, String file)
		  throws NamingException
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY,
			"com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, path);
		InitialContext ctx = new InitialContext(env);
		Context dctx = (Context)ctx.lookup("");
		dctx.destroySubcontext(file);			 
	}
	
	/**
	 * Reads the file in a single read sized by the buffered stream's available() count, and
	 * decodes it with the platform default charset.
	 */
	public static String getFile(String path, String file)
			throws FileNotFoundException ,NamingException,IOException
	{
		NInputStream ns = null;
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY,
			"com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, path);	 
		InitialContext ctx = new InitialContext(env);
		Object nswobj = ctx.lookup("");
		BufferedInputStream fis= null;
		if(nswobj instanceof DataAccessable)
		{
			ns = new NInputStream(file, (DataAccessable)nswobj);
			fis = new BufferedInputStream(ns);
		}
		try
		{
			byte iostream[]       = new byte[fis.available()];
			fis.read(iostream,0,fis.available());
			return new String(iostream);
		}
		finally
		{
			if(fis != null)
				fis.close();
		}
	}
	// invalidate the cache so it is rebuilt on next access
	public static void invalidateCache()
	{
		isparamsCached = false;
	}
}
