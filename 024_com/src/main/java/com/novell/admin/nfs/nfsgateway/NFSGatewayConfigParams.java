/*
 * Keeps static in-memory copies of two NetWare configuration files, read through a JNDI
 * file-system context rooted at the server's config path. One is gateway.cfg, made of name = value
 * lines; the other is imports, with one whitespace-separated line per imported directory. Getters
 * and setters load a file lazily on first use and then work on the cached Hashtable. Changes reach
 * disk only when flushIt or flushImportedDirs deletes and rewrites the whole file, after which the
 * cache flag is cleared so the next access rereads it. flushImportedDirs also notifies the server
 * with one or two Packets.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.GeneralConfig;
import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.java.io.DataAccessable;
import com.novell.java.io.NInputStream;
import com.novell.java.io.RandomAccess;
import com.novell.service.file.nw.DirectoryEntryInformation;
import com.novell.service.file.nw.NRandomAccessFile;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidAttributesException;

public class NFSGatewayConfigParams implements OperationTypesIfc
{
	/**
	 * Parameter name to value: the three numeric parameters hold Integer and the others String.
	 * Shared by every caller, as all members are static.
	 */
	static Hashtable params = new Hashtable();
	/**
	 * False means the next getParam or setParam reloads gateway.cfg, putting file values over the
	 * defaults.
	 */
	static boolean isparamsCached = false;

	/**
	 * Volume name to ImportedDir, filled from the imports file.
	 */
	static Hashtable impdirs = new Hashtable();
	static boolean isimpdirsCached = false;

	/**
	 * Exact number of space- or tab-separated fields an imports line must have; lines with any
	 * other count are skipped.
	 */
	public static final int VOL_CONF_TOK_COUNT = 12;
	/**
	 * Written at the top of gateway.cfg by flushIt; every line starts with # so buildCache ignores
	 * it on reading.
	 */
	public static final String TITLE = "#The parameters defined below can be configured for NFS Gateway from ConsoleOne.\r\n" +
					"#All the lines begining with a # indicates comment line. The # from the\r\n" +
				  "#parameter definition lines can be removed to use this file.";
	public static final String IMPORTS_FILE = "imports";
	public static final String NFSGATEWAY_PARAMS_FILE = "gateway.cfg";
	public static final String GW_SHADOW_FILE_PATH = "GW_SHADOW_FILE_PATH";
	public static final String DIR_COMP_FREQUENCY = "DIR_COMP_FREQUENCY";
	public static final String UMASK_VALUE = "UMASK_VALUE";
	public static final String MIN_CACHE_SIZE = "MIN_CACHE_SIZE";
	public static final String MAX_CACHE_SIZE = "MAX_CACHE_SIZE";

	/**
	 * Each row is name, default value, comment block. buildCache seeds params from the second
	 * column, and flushIt writes the rows in this order.
	 */
	private static Object[][] ParamTable = {
		{GW_SHADOW_FILE_PATH, "SYS", "#The following parameter provides the volume in which shadow files will be created. Default volume is\r\n"+
									"#shown below.User can configure this parameter from gateway administration."},
		{DIR_COMP_FREQUENCY, new Integer(300), "#The following parameter sets the interval at which the directory contents on the\r\n"+
										"#Unix and NetWare are synchronized. Default is shown below in secs."},
		{UMASK_VALUE, "022", "#The following parameter can be configured to mask the permission attributes for files and directories.\r\n"+
				"#Specify value in three-digit Octals. By default umask is 000.\r\n" +
				"#"},
		{MIN_CACHE_SIZE, new Integer(1024), "#The following parameter sets the minimum cache requirement for Gateway to operate satisfactorily."},
		{MAX_CACHE_SIZE, new Integer(4096), "#The following parameter can be configured depending upon the server memory."},

	};

	private static void buildCache() throws IOException, NamingException
	{
		// Defaults go in first so a name missing from the file still has a value; file entries
		// then overwrite them. Existing entries are replaced, never cleared.
		for (int i=0; i<ParamTable.length; i++)
		{
			params.put(ParamTable[i][0], ParamTable[i][1]);
		}
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, AdministeredServer.FileServerName + "/" + AdministeredServer.CONFIG_PATH);
		InitialContext ctx = new InitialContext(env);
		// An empty name returns the context itself. The file is read only if that context supports
		// data access; otherwise params keeps just the defaults and the flag stays false here.
		Object obj = ctx.lookup("");
		NInputStream ni =null;
		try
		{
			if (obj instanceof DataAccessable)
			{
				ni = new NInputStream( NFSGATEWAY_PARAMS_FILE, (DataAccessable)obj);
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] chunk = new byte[1024];
				int n;
				while ((n = ni.read(chunk)) != -1)
					bos.write(chunk, 0, n);
				byte[] buff = bos.toByteArray();
				// Splitting on both CR and LF turns CRLF files into separate lines with no empty
				// tokens between them.
				StringTokenizer stt = new StringTokenizer(new String(buff), "\n\r");
				String str;
				while (stt.hasMoreTokens())
				{
					str = stt.nextToken().trim();
					if ((!str.startsWith("#")) && (!str.equals("")))
					{
						StringTokenizer lst = new StringTokenizer(str, "=");
						String token1 = lst.nextToken().trim();
						// Switching the delimiter to line breaks returns the rest of the line from
						// the '=' on. For 'UMASK_VALUE = 022', token1 is 'UMASK_VALUE', str1 is '=
						// 022' and token2 is '022'; for 'A = b=c' only the first '=' is cut,
						// leaving 'b=c'.
						String str1 = lst.nextToken("\n\r");
						Integer ival;
						String token2 = str1.substring(str1.indexOf('=')+1).trim();
						// These three names are stored as Integer to match the types in
						// ParamTable; new Integer throws NumberFormatException on a non-numeric
						// value.
						if ( (token1.equals(DIR_COMP_FREQUENCY)) || (token1.equals(MIN_CACHE_SIZE)) || (token1.equals(MAX_CACHE_SIZE)) )
						{
							ival = new Integer(token2);
							params.put(token1, ival);
						}
						else
						{
							params.put(token1, token2);
						}
					}
				}
				isparamsCached = true;
			}
		}
		catch (FileNotFoundException exp)
		{
			NMsgBox box = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(), NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
								NFSGatewayMenuSnapin.resources.getString("CONFIG_FILE_NOT_FOUND"), 3);
			box.setVisible(true);
			isparamsCached = true;
		}
		finally
		{
			if (ni != null)
				ni.close();
		}
   }

	/**
	 * Rewrites gateway.cfg: the title, then for each ParamTable row its comment and a 'NAME =
	 * value' line. getParam may build the cache here, so unset values come from the file or
	 * defaults. Names given to setParam that are not in ParamTable are not written.
	 */
	public static void flushIt() throws IOException, NamingException
	{
		String str = AdministeredServer.FileServerName + "/" + AdministeredServer.CONFIG_PATH;
		// The file is deleted before being reopened for writing, so it is rebuilt in full.
		GeneralConfig.deleteFile(str, NFSGATEWAY_PARAMS_FILE);
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, str);
		InitialContext ctx = new InitialContext(env);
		Object obj = ctx.lookup("");
		RandomAccess rnf = null;
		if (obj instanceof DataAccessable)
		{
			rnf = new NRandomAccessFile( NFSGATEWAY_PARAMS_FILE, (DataAccessable)obj);
			try
			{
			rnf.writeBytes(TITLE + "\r\n\r\n\r\n");
			for( int i=0; i<ParamTable.length; i++)
			{
				rnf.writeBytes(ParamTable[i][2] + "\r\n\r\n\r\n");
				rnf.writeBytes(ParamTable[i][0] + " = " + getParam(ParamTable[i][0].toString()) + "\r\n\r\n\r\n");
			}
			}
			finally
			{
				rnf.close();
			}
		}
		// Cleared even if nothing was written, so the next getParam rereads the file.
		isparamsCached = false;
	}

	public static Object getParam(String str) throws IOException, NamingException
	{
		// The flag is set here too because buildCache leaves it false when the config context
		// lacks data access.
		if (isparamsCached != true)
		{
			buildCache();
			isparamsCached = true;
		}
		return params.get(str);
	}

	/**
	 * Changes only the cache; flushIt must follow to persist it. The cache is loaded first so a
	 * later lazy load cannot overwrite this value with the file's.
	 */
	public static void setParam(String prmName, Object par) throws IOException, NamingException
	{
		if (isparamsCached != true)
		{
			buildCache();
			isparamsCached = true;
		}
		params.put(prmName, par);
	}


	/**
	 * Rebuilds impdirs from the imports file, discarding any edits not yet flushed.
	 */
	private static void cacheImportedDirs() throws IOException, NamingException
	{
		impdirs.clear();
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, AdministeredServer.FileServerName + "/" + AdministeredServer.CONFIG_PATH);
		InitialContext ctx = new InitialContext(env);
		Object obj = ctx.lookup("");
		NInputStream ni = null;
		try
		{
			if (obj instanceof DataAccessable)
			{
				ni = new NInputStream( IMPORTS_FILE, (DataAccessable)obj);
				InputStreamReader isr = new InputStreamReader(ni);
				BufferedReader br =new BufferedReader(isr);
				String str;
				while((str = br.readLine())!= null)
				{
					str = str.trim();
					if ((!str.startsWith("#")) && (!str.equals("")))
					{
						StringTokenizer st = new StringTokenizer(str, "\t ");
						// Field order: remote host, remote path, volume name, uid, pgid, RPC retry
						// count, inter-packet timeout, transfer size, mount-on-start flag,
						// read-only flag, then two NFS version fields, matching what
						// flushImportedDirs writes. Flags are true only for 1.
						if (st.countTokens() == VOL_CONF_TOK_COUNT)
						{
							String rmHost = st.nextToken();
							String rmPath = st.nextToken();
							ImportedDir impDir = new ImportedDir(rmHost, rmPath, 1);

							impDir.setVolName((st.nextToken()));
							impDir.setuid(new Integer(st.nextToken()));
							impDir.setpgid(new Integer(st.nextToken()));
							impDir.setrpcRetryCount(new Integer(st.nextToken()));
							impDir.setrpcInterPacketTimeout(new Integer(st.nextToken()));
							impDir.setnfsPacketXferSize(new Integer(st.nextToken()));
							impDir.setmntOnStart((new Integer(st.nextToken())).intValue() == 1);
							impDir.setVolReadOnly((new Integer(st.nextToken())).intValue() == 1);
							impDir.setNfsVer(new Integer(st.nextToken()));
							// Both version fields go to setNfsVer, so the second one read is the
							// value kept.
							impDir.setNfsVer(new Integer(st.nextToken()));
							// Keyed by volume name; a later line with the same volume name
							// replaces the earlier one.
							impdirs.put(impDir.getVolName(), impDir);
						}
						else
						{
							// The wrong-field-count dialog is shown at most once while msgPrinted
							// stays true; the line itself is skipped either way.
							if (NFSGatewayMenuSnapin.msgPrinted != true)
							{
								NMsgBox box = new NMsgBox(NFSGatewayMenuSnapin.shell.getShellFrame(),
								  			NFSGatewayMenuSnapin.resources.getString("NFSAdmin"),
								  			NFSGatewayMenuSnapin.resources.getString("WRONG_NUMBER_OF_TOKENS"),
								  			3);
								box.setVisible(true);
								NFSGatewayMenuSnapin.msgPrinted = true;
							}
						}
					}
				}
				// Closed and nulled here so the finally block does not close the stream a second
				// time.
				ni.close();
				ni = null;
				isimpdirsCached = true;
			}
		}
		catch (FileNotFoundException ffe)
		{
			isimpdirsCached = true;		//imports file is not written yet
		}
		finally
		{
			if (ni != null)
				ni.close();
		}
	}

	/**
	 * Creates dirName under the context at url with an Entry Information attribute built from
	 * DirectoryEntryInformation; a directory that already exists is silently left as is.
	 */
	public static void createDir(String url, String dirName)throws InvalidAttributesException, IOException, NamingException
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, url);
		InitialContext ctx = new InitialContext(env);
		Object obj = ctx.lookup("");
		DirContext dirCtx = (DirContext)obj;
		Attributes dirAttrs = new BasicAttributes();
		Attribute modAttr = new BasicAttribute("Entry Information");
		DirectoryEntryInformation dirInfo = new DirectoryEntryInformation();
		dirInfo.setAttributes(16);
		modAttr.add(dirInfo);
		dirAttrs.put(modAttr);
		try
		{
			dirCtx.createSubcontext(dirName, dirAttrs);
		}
		catch (NameAlreadyBoundException nex)
		{
		}
	}

	/**
	 * Writes the in-memory impdirs, not the file, so it belongs after a get, set or remove that
	 * loaded the cache; otherwise whatever impdirs holds is written. Hashtable order decides the
	 * line order in the file.
	 */
	public static void flushImportedDirs() throws IOException, NamingException, NFSException
	{
		GeneralConfig.deleteFile(AdministeredServer.FileServerName + "/" + AdministeredServer.CONFIG_PATH, IMPORTS_FILE);
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, AdministeredServer.FileServerName + "/" + AdministeredServer.CONFIG_PATH);
		InitialContext ctx = new InitialContext(env);
		Object obj = ctx.lookup("");
		if (obj instanceof DataAccessable)
		{
			RandomAccess rnf = new NRandomAccessFile( IMPORTS_FILE, (DataAccessable)obj);
			try
			{
			for (Enumeration enumeration = impdirs.elements() ; enumeration.hasMoreElements() ;)
			{
				ImportedDir importedDir = (ImportedDir)(enumeration.nextElement());
				rnf.writeBytes(importedDir.getrmHostName() + " ");
				rnf.writeBytes(importedDir.getrmPath() + " ");
				rnf.writeBytes(importedDir.getVolName() + " ");
				rnf.writeBytes((new Integer(importedDir.getuid())).toString() +" ");
				rnf.writeBytes((new Integer(importedDir.getpgid())).toString() + " ");
				rnf.writeBytes((new Integer(importedDir.getrpcRetryCount())).toString() + " ");
				rnf.writeBytes((new Integer(importedDir.getrpcInterPacketTimeout())).toString() + " ");
				rnf.writeBytes((new Integer(importedDir.getnfsPacketXferSize())).toString() + " ");
				// Booleans become 1 or 0, the form cacheImportedDirs reads back.
				rnf.writeBytes((importedDir.mntOnStart())?"1":"0");
				rnf.writeBytes(" ");
				rnf.writeBytes((importedDir.isVolReadOnly())?"1":"0");
				rnf.writeBytes(" ");
				rnf.writeBytes((new Integer(importedDir.getNfsVer())).toString() + " ");
				rnf.writeBytes((new Integer(importedDir.getNfsVer())).toString() + " ");
				rnf.writeBytes("\r\n");
				// The second CRLF leaves a blank line, which cacheImportedDirs skips.
				rnf.writeBytes("\r\n");
			}
			}
			finally
			{
				rnf.close();
			}
		}
		isimpdirsCached = false;
		// Sent after the file is closed. Only errorID 66 on this reply leads to the second packet,
		// whose nonzero errorID is thrown as NFSException.
		Packet pkt = new Packet((byte) 4, (byte) 3, "NFSGATEWAY");
		pkt.sendAndReceivePacket(NFS.admnServ.comm);
		if( pkt.errorID == 66)
		{
			Packet pkt2 = new Packet((byte) 3, (byte) 2, "");
			pkt2.sendAndReceivePacket(NFS.admnServ.comm);
			if(!(pkt2.errorID == 0))
			{
				throw new NFSException(pkt2.errorID);
			}
		}
	}

	/**
	 * Always rereads the imports file, so edits made through setImportedDirInfo or
	 * removeImportedDir that have not been flushed are lost.
	 */
	public static Enumeration getImportsList()throws IOException, NamingException
	{
		cacheImportedDirs();					// to Read latest of imports file
		return impdirs.keys();
	}

	/**
	 * Returns null for a volume name not in the cache.
	 */
	public static ImportedDir getImportedDirInfo(String key)throws IOException, NamingException
	{
		if (isimpdirsCached != true)
		{
			cacheImportedDirs();
			isimpdirsCached = true;
		}
		return ((ImportedDir)impdirs.get(key));
	}


	/**
	 * Keyed by the volume name the object holds now; an entry stored under an older name stays
	 * until removeImportedDir removes it.
	 */
	public static void setImportedDirInfo(ImportedDir importedDir)throws IOException, NamingException
	{
		if (isimpdirsCached != true)
		{
			cacheImportedDirs();
			isimpdirsCached = true;
		}
		impdirs.put(importedDir.getVolName(), importedDir );
	}

	public static void removeImportedDir(String volName)throws NFSException, IOException, NamingException
	{
		if (isimpdirsCached != true)
		{
			cacheImportedDirs();
			isimpdirsCached = true;
		}
		impdirs.remove(volName);
	}

	/**
	 * Rereads the imports file through getImportsList, which drops unflushed edits, then compares
	 * each entry's volume name to name with case-sensitive equals.
	 */
	public static boolean isDuplicateName(String name)throws NamingException, IOException
	{
		Enumeration obj = NFSGatewayConfigParams.getImportsList();
		while (obj.hasMoreElements())
		{
			ImportedDir vol = NFSGatewayConfigParams.getImportedDirInfo(obj.nextElement().toString());
			if(name.equals(vol.getVolName()))
			{
				return true;
			}
		}
		return false;
	}
	/**
	 * Marks only the gateway.cfg cache stale; impdirs and its flag are untouched.
	 */
	public static void invalidateCache()
	{
		isparamsCached = false;
	}

}
