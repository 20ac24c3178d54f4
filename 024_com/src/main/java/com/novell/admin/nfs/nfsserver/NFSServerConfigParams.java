package com.novell.admin.nfs.nfsserver;

import com.novell.admin.nfs.GeneralConfig;
import com.novell.admin.nfs.comm.AdministeredServer;
import com.novell.java.io.DataAccessable;
import com.novell.java.io.NInputStream;
import com.novell.java.io.RandomAccess;
import com.novell.service.file.nw.NRandomAccessFile;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * The NFS server's exports file in the configuration folder of the administered server, cached
 * by exported path. A line holds the path, the access mode, the read-only, anonymous access and
 * web access flags (1 or 0), then three tokens a trustee: host name, root access, read-write
 * access. Changes reach the file only through flushExportedDirs.
 */
public class NFSServerConfigParams
{
	public static final String EXPORTS_FILE = "exports";
	static final int EXPORT_TOK_COUNT = 5;
	static final int TRUSTEE_TOK_COUNT = 3;

	static Hashtable expdirs = new Hashtable();
	static boolean isexpdirsCached = false;

	private static Object configFolder() throws NamingException
	{
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		env.put(Context.PROVIDER_URL, AdministeredServer.FileServerName + "/" + AdministeredServer.CONFIG_PATH);
		return new InitialContext(env).lookup("");
	}

	/** Lines with a wrong number of tokens are skipped; a missing file is no export. */
	private static void cacheExportedDirs() throws IOException, NamingException
	{
		expdirs.clear();
		Object obj = configFolder();
		try
		{
			if (obj instanceof DataAccessable)
			{
				NInputStream ni = new NInputStream(EXPORTS_FILE, (DataAccessable)obj);
				try
				{
				BufferedReader br = new BufferedReader(new InputStreamReader(ni));
				String str;
				while ((str = br.readLine()) != null)
				{
					str = str.trim();
					if (str.startsWith("#") || str.equals(""))
						continue;
					StringTokenizer st = new StringTokenizer(str, "\t ");
					int count = st.countTokens();
					if (count < EXPORT_TOK_COUNT || (count - EXPORT_TOK_COUNT) % TRUSTEE_TOK_COUNT != 0)
						continue;
					ExportedDir ed = new ExportedDir(st.nextToken());
					ed.setAccessMode(Integer.parseInt(st.nextToken()));
					ed.setReadOnly(st.nextToken().equals("1"));
					ed.setAnonyAccess(st.nextToken().equals("1"));
					ed.setWebAccess(st.nextToken().equals("1"));
					while (st.hasMoreTokens())
					{
						Trustee tr = new Trustee(st.nextToken());
						tr.setRootAccess(st.nextToken().equals("1"));
						tr.setRWAccess(st.nextToken().equals("1"));
						ed.putTrustee(tr.getName(), tr);
					}
					expdirs.put(ed.getPath(), ed);
				}
				}
				finally
				{
					ni.close();
				}
			}
		}
		catch (FileNotFoundException ffe)
		{
			// exports file is not written yet
		}
		isexpdirsCached = true;
	}

	/** Rereads the file, so the list is the server's latest. */
	public static Enumeration getExportsList() throws IOException, NamingException
	{
		cacheExportedDirs();
		return expdirs.keys();
	}

	public static ExportedDir getExportedDirInfo(String path) throws IOException, NamingException
	{
		if (!isexpdirsCached)
			cacheExportedDirs();
		return (ExportedDir)expdirs.get(path);
	}

	public static void setExportedDirInfo(ExportedDir ed) throws IOException, NamingException
	{
		if (!isexpdirsCached)
			cacheExportedDirs();
		expdirs.put(ed.getPath(), ed);
	}

	/** Web access may be given while no export has it. */
	public static boolean canWebEnable() throws IOException, NamingException
	{
		for (Enumeration e = getExportsList(); e.hasMoreElements();)
		{
			if (getExportedDirInfo(e.nextElement().toString()).getWebAccess())
				return false;
		}
		return true;
	}

	/** Rewrites the exports file from the cache; the next getter rereads it. */
	public static void flushExportedDirs() throws IOException, NamingException
	{
		GeneralConfig.deleteFile(AdministeredServer.FileServerName + "/" + AdministeredServer.CONFIG_PATH, EXPORTS_FILE);
		Object obj = configFolder();
		if (obj instanceof DataAccessable)
		{
			RandomAccess rnf = new NRandomAccessFile(EXPORTS_FILE, (DataAccessable)obj);
			try
			{
			for (Enumeration e = expdirs.elements(); e.hasMoreElements();)
			{
				ExportedDir ed = (ExportedDir)e.nextElement();
				StringBuffer line = new StringBuffer(ed.getPath());
				line.append(' ').append(ed.getAccessMode());
				line.append(' ').append(ed.isReadOnly() ? '1' : '0');
				line.append(' ').append(ed.getAnonyAccess() ? '1' : '0');
				line.append(' ').append(ed.getWebAccess() ? '1' : '0');
				Trustee[] trustees = ed.getTrustees();
				for (int i = 0; i < trustees.length; i++)
				{
					line.append(' ').append(trustees[i].getName());
					line.append(' ').append(trustees[i].getRootAccess() ? '1' : '0');
					line.append(' ').append(trustees[i].getRWAccess() ? '1' : '0');
				}
				rnf.writeBytes(line.append("\r\n").toString());
			}
			}
			finally
			{
				rnf.close();
			}
		}
		isexpdirsCached = false;
	}
}
