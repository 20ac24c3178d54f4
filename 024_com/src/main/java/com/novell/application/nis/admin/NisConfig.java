/*
 * Keeps NIS settings in a static in-memory table backed by the nis.cfg text file in the
 * administered server's config directory, which it reaches through a JNDI file-system context. The
 * first getParam or setParam call fills the table, first with the ParamTable defaults and then
 * with KEY = value lines parsed from the file. setParam changes memory only. flushCache rewrites
 * the whole file in ParamTable order from the current values, then marks the cache stale so that
 * the next read parses the file again. Every caller shares this state through the static fields.
 */
package com.novell.application.nis.admin;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.java.io.DataAccessable;
import com.novell.java.io.NInputStream;
import com.novell.java.io.RandomAccess;
import com.novell.service.file.nw.NRandomAccessFile;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/* Class for reading and flushing persistent parameters
 * of NIS from nis.cfg file
 */

public class NisConfig
{
	// NIS config filename
	public static final String NIS_CFG = "nis.cfg";

	// Header text written at the top of nis.cfg:
	public static final String TITLE = "#The parameters defined below can be configured for NIS Component from ConsoleOne.\r\n" + 
		"#All the lines begining with a # indicates comment line. The # from the\r\n" +
		"#parameter definition lines can be removed to use this file.";

	/*
	===========================================================================================
				List of Parameters and there default values used....
	===========================================================================================
	*/

	/************* INSTALL RELATED ************************/
	public static final String NIS_SERVER_CONTEXT = "NIS_SERVER_CONTEXT";
	public static final String NIS_SERVER_NAME = "NIS_SERVER_NAME";

	/************* CREATE RELATED ************************/
	public static final String FILEMARK_LOG_FREQ = "FILEMARK_LOG_FREQ";
	/**
	 * This key, along with FILEMARK_LOG_FREQ, MAX_LOG_MSG and NIS_LOG_LEVEL, is one of the four
	 * that buildCache stores as an Integer rather than a String.
	 */
	public static final String INTERDOMAIN_RESOLUTION = "INTERDOMAIN_RESOLUTION";
	public static final String MAP_REFRESH_DEFAULT = "MAP_REFRESH_DEFAULT";

	/*************** NLM LOG RELATED *************************/
	public static final String LOG_FILE_PATH = "LOG_FILE_PATH";
	public static final String MAX_LOG_MSG = "MAX_LOG_MSG";
	public static final String NIS_LOG_LEVEL="NIS_LOG_LEVEL";

	//Params hashtable.
	private static Hashtable params = new Hashtable();
	/**
	 * True once the table has been loaded; getParam and setParam test it, while flushCache and
	 * invalidateCache clear it.
	 */
	private static boolean isparamsCached = false;


//	Params and their default values for nis.cfg

	private static Object [][] ParamTable = { 	{NIS_SERVER_CONTEXT,"",
							"# NDS Context where to create NIS Server object.  This forms the starting point\n" +
							"# for the NFS Components.  This will hold the domains FDN.NIS Server will read the domains\n" +
							"# from here.\r\n" +
							"#\r\n#"},

							{NIS_SERVER_NAME,"", "# Name By which NIS Server is referenced.\r\n" +
							"#\r\n#"},

							{FILEMARK_LOG_FREQ,new Integer(100), "# Specifies after migrating how many records, should a mark be added to the log file.\n" +
							"# This comes in handy to resume an partially successful earlier migration to proceed from\n" +
							"# the point of last successfully migrated record specified in the log file.\r\n" +
							"#\r\n#"},

							{INTERDOMAIN_RESOLUTION, new Integer(0),"# Specifies whether InterDomain resolution is allowed.  If allowed,\n" +
							"# host maps record resolution is done using DNS also. \r\n" +
							"#\r\n#"},

							{MAP_REFRESH_DEFAULT,"24:00:00", "# Default Interval for Map Refresh, when slave servers sync with master NIS Server.\r\n" +
							"#\r\n#"},

							{LOG_FILE_PATH,"SYS:\\ETC\\NIS" , "# This parameter specifies the path where the NIS log files are created.\r\n" +
							"#\r\n#"},

							{MAX_LOG_MSG,new Integer(5000),"# This parameter specifies the maximum last 'n' log messages that will be\n" +
							"# stored in the log file.\r\n" +
							"#\r\n#"},

							{NIS_LOG_LEVEL,new Integer(7), "# Specifies Error level for message logging.\n" +
							"# Example:\n" +
							"#0 None\n" +
							"# 1 Error\n" +
							"# 2 Warning\n" +
							"# 4 Info\n" +
							"# 7 All.\r\n" +
							"#\r\n#"}
						};


	//Read nis.cfg for parameters, and build a Cache
	private static void buildCache() throws IOException, NamingException
	{

		// Defaults go in first, so any key missing from the file keeps its ParamTable value. The
		// table is never cleared, so keys from an earlier read remain.
		for (int i = 0; i < ParamTable.length; i++)
			params.put(ParamTable[i][0],ParamTable[i][1]);

		String key;
		String value;

		Hashtable env = new Hashtable();

		Context ctx;
		Object boundContext;

		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		// Roots the context at the server name followed by '/' and CONFIG_PATH; looking up the
		// empty name returns that directory.
		env.put(Context.PROVIDER_URL, AdministeredServer.FileServerName+"/"+AdministeredServer.CONFIG_PATH);
		ctx = new InitialContext(env);
		boundContext = ctx.lookup("");

		try
		{
			NInputStream NIn=null;
			// Only a DataAccessable directory is read. Otherwise the table holds just the
			// defaults.
			if (boundContext instanceof DataAccessable)
			{
				NIn = new NInputStream(NIS_CFG, (DataAccessable)boundContext);

				byte[] Data = new byte[NIn.available()];
				NIn.read(Data);
				String Str = new String(Data);
				// Reads the whole file in one call sized by available() and decodes it with the
				// platform charset. Splitting on both CR and LF makes CRLF and LF files parse
				// alike and skips blank lines.
				StringTokenizer ST = new StringTokenizer(Str,"\n\r");

				while (ST.hasMoreTokens())
				{
					String NextToken = ST.nextToken().trim();
					if (!NextToken.startsWith("#") && !NextToken.equals(""))
					{
						key = null;
						value = null;
						StringTokenizer subTo = new StringTokenizer(NextToken,"=");
						if (subTo.hasMoreTokens())
						{
							key = subTo.nextToken().trim();
						}
						if (subTo.hasMoreTokens())
						{
							// Switching the delimiters to CR/LF returns the rest of the line
							// starting at the '='. For example, 'MAP_REFRESH_DEFAULT = 12:00:00'
							// gives the key MAP_REFRESH_DEFAULT and the text '= 12:00:00'.
							value = subTo.nextToken("\n\r");
						}
						if (value != null)
						{
							// Dropping everything through the first '=' and trimming turns '=
							// 12:00:00' into '12:00:00' and keeps any later '=', so 'A = b=c'
							// yields 'b=c'.
							value = value.substring(value.indexOf('=')+1).trim();
						}
						// These four keys are stored as Integer, so their text must be a decimal
						// number such as 5000. Every other key, including names not in ParamTable,
						// is stored as a String when it has a value.
						if ( (key.equals(INTERDOMAIN_RESOLUTION)) || (key.equals(MAX_LOG_MSG)) ||
							(key.equals(NIS_LOG_LEVEL)) || (key.equals(FILEMARK_LOG_FREQ)))
						{
							params.put(key, new Integer(value) );
						}
						else if (value != null)
						{
							params.put(key, value );
						}
					}
				}
				NIn.close();
				isparamsCached = true;
			}
		}
		catch(FileNotFoundException e)
		{
			// A missing nis.cfg is reported in a message box rather than thrown. The table keeps
			// its defaults, and getParam or setParam still marks it cached, so defaults are served
			// until invalidateCache or flushCache.
			NMsgBox nmsg = new NMsgBox(NFS.shell.getShellFrame(),NamespaceRes.getString("NFSAdmin"),NamespaceRes.getString("CONFIG_FILE_NOT_FOUND"),3);
			nmsg.setVisible(true);
			return;
		}

	}

	// Flushes the hashtable into nis.cfg.
	public static void flushCache() throws FileNotFoundException, IOException, NamingException
	{

		Hashtable env=null;
		Context ctx=null;

		String NisAdminDirPath = AdministeredServer.FileServerName+"/"+AdministeredServer.CONFIG_PATH;

		// Removes the old file first, so the content below is written from empty.
		deleteFile(NisAdminDirPath, NIS_CFG);

		env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, NisAdminDirPath);
		ctx = new InitialContext(env);
		Object boundContext = ctx.lookup("");

		if(boundContext instanceof DataAccessable)
		{
			RandomAccess RA = new NRandomAccessFile(NIS_CFG, (DataAccessable)boundContext);

			// Writes the TITLE block, then, for each ParamTable row, its comment block followed by
			// a line such as 'MAX_LOG_MSG = 5000', with blank lines between. Keys that appear only
			// in the file are not written back.
			RA.writeBytes(TITLE + "\r\n\r\n\r\n");
			for (int i = 0; i < ParamTable.length; i++)
			{
				RA.writeBytes(ParamTable[i][2]+"\r\n\r\n\r\n");
				RA.writeBytes(ParamTable[i][0]+" = ");
				// getParam loads the cache if needed, so a flush before any read writes the file
				// values merged with the defaults.
				RA.writeBytes(getParam(ParamTable[i][0].toString()).toString());
				RA.writeBytes("\r\n\r\n\r\n");
			}
			RA.close();
		}
		// The next getParam or setParam reloads from the rewritten file.
		isparamsCached = false;

	}

	/*
	===========================================================================================
				External useful functions....
	===========================================================================================
	*/


	public static Object getParam(String Key) throws IOException, NamingException
	{
		// The first call loads the cache. A key found neither in ParamTable nor in the file
		// returns null.
		if (!isparamsCached)
		{
			buildCache();
			isparamsCached = true;
		}
		return params.get(Key);
	}

	public static void setParam(String Key,Object value) throws IOException, NamingException
	{
		if (!isparamsCached)
		{
			buildCache();
			isparamsCached = true;
		}
		// The value stays in memory until flushCache. If the cache was stale, it is rebuilt before
		// this value is applied.
		params.put(Key, value);
	}

	public static void deleteFile(String ServerTree, String FileName) throws NamingException
	{
		Hashtable env = new Hashtable();
		Context ctx = null;
		Context boundContext = null;

		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, ServerTree);
		ctx = new InitialContext(env);
		boundContext = (Context)ctx.lookup("");
		boundContext.destroySubcontext(FileName);
	}


	/**
	 * Returns the file's whole content as a String decoded with the platform charset, reading as
	 * many bytes as available() reports.
	 */
	public static String getFile(String ServerTree, String FileName) throws FileNotFoundException, NamingException, IOException
	{
		String resultStr = null;
		Hashtable env = new Hashtable();
		Context ctx=null;
		Object boundContext=null;
		BufferedInputStream br = null;

		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, ServerTree);
		ctx = new InitialContext(env);
		boundContext = ctx.lookup("");

		if(boundContext instanceof DataAccessable)
		{
			NInputStream NIn = new NInputStream(FileName, (DataAccessable)boundContext);
			br = new BufferedInputStream(NIn);
		}
		byte [] value = new byte[br.available()];
		br.read(value,0,br.available());

		resultStr = new String(value);

		return resultStr;
	}

	/**
	 * Makes the next getParam or setParam reload the defaults and re-read nis.cfg.
	 */
	public static void invalidateCache()
	{
		isparamsCached = false;
	}


}
