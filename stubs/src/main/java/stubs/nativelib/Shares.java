/*
 * Stand-in for the network shares of the Windows servers (a share name and the folder it
 * shares, on its server), which the native libraries DirectoryRights, SybaseService and jservman
 * ask of the system (stubs/src/main/native calls these methods). The shares are kept in a
 * properties file, one line a share, "SERVER\SHARE=local folder" (names in capitals): the file
 * the system property stubs.shares.file names, else shares.properties in the working folder.
 * An empty or null server is this machine.
 */
package stubs.nativelib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class Shares
{
	public static final String FILE_PROPERTY = "stubs.shares.file";

	/** The local folder of a share of a server, or null if the server has no such share. */
	public static synchronized String path(String server, String share)
	{
		return share == null ? null : load().getProperty(key(server, share));
	}

	/** Shares a folder under a name on a server; false if the name is taken or the table cannot be written. */
	public static synchronized boolean create(String server, String share, String folder)
	{
		Properties shares = load();
		if (share == null || folder == null || shares.getProperty(key(server, share)) != null)
			return false;
		shares.setProperty(key(server, share), folder);
		return save(shares);
	}

	/** Removes a share of a server; false if there is none. */
	public static synchronized boolean delete(String server, String share)
	{
		Properties shares = load();
		if (share == null || shares.remove(key(server, share)) == null)
			return false;
		return save(shares);
	}

	/** The names of a server's shares. */
	public static synchronized String[] list(String server)
	{
		String prefix = key(server, "");
		List names = new ArrayList();
		for (Iterator i = load().keySet().iterator(); i.hasNext();)
		{
			String key = (String) i.next();
			if (key.startsWith(prefix))
				names.add(key.substring(prefix.length()));
		}
		return (String[]) names.toArray(new String[names.size()]);
	}

	/** The name of this machine. */
	public static String localName()
	{
		try
		{
			return InetAddress.getLocalHost().getHostName();
		}
		catch (IOException e)
		{
			return "localhost";
		}
	}

	private static String key(String server, String share)
	{
		String name = server == null || server.length() == 0 ? localName() : server;
		if (name.startsWith("\\\\"))
			name = name.substring(2);
		return (name + "\\" + share).toUpperCase();
	}

	private static File file()
	{
		return new File(System.getProperty(FILE_PROPERTY, "shares.properties"));
	}

	private static Properties load()
	{
		Properties shares = new Properties();
		File file = file();
		if (file.isFile())
		{
			try
			{
				InputStream in = new FileInputStream(file);
				try
				{
					shares.load(in);
				}
				finally
				{
					in.close();
				}
			}
			catch (IOException e)
			{
			}
		}
		return shares;
	}

	private static boolean save(Properties shares)
	{
		try
		{
			OutputStream out = new FileOutputStream(file());
			try
			{
				shares.store(out, "network shares: SERVER\\SHARE=local folder");
			}
			finally
			{
				out.close();
			}
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}
}
