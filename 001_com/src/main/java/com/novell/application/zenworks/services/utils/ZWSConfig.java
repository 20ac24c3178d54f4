package com.novell.application.zenworks.services.utils;

import daldetec.xmlrpc.security.XmlRpcCodec;
import org.apache.xmlrpc.XmlRpc;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Every getter rereads zws.properties from the directory of xmlrpcext.jar. Nothing is cached, so
 * edits to the file take effect on the next call.
 */
public class ZWSConfig
{

	public static final String FILE_SEPARATOR = System.getProperty("file.separator");
	private static final String JAR_FILE = "xmlrpcext.jar";
	private static final String PROPERTIES_FILE = "zws.properties";
	private static final String DEFAULT_PORT = "8089";
	private static final int DEFAULT_MAX_REQUESTS = 30;
	private static final int DEFAULT_SLEEP_TIMEOUT = 20;
	private static final int DEFAULT_SOCKET_TIMEOUT = 30 * 1000;


	/**
	 * The file must already exist; otherwise loadPropertyFile returns null and put throws. It is
	 * loaded before the output stream opens because opening the stream truncates the file.
	 */
	public static void SetZWSPort(String newport) throws IOException
	{
		String dir=ZWSConfig.getWorkingDir(ZWSConfig.JAR_FILE);
		Properties p1 = ZWSConfig.loadPropertyFile(dir, ZWSConfig.PROPERTIES_FILE);

		p1.put("port1", newport);
		FileOutputStream out = new FileOutputStream(dir.length() > 0 ? new File(dir, ZWSConfig.PROPERTIES_FILE) : new File(ZWSConfig.PROPERTIES_FILE));
		try
		{
			p1.store(out, ("Port updated by Facilitator"));
		}
		finally
		{
			out.close();
		}
	
	}
	
	public static String getClassMethodSecurity(String methodName)
	{
		// When ClassMethodAll is set it is returned for every method name.
		String str = ZWSConfig.getValue("ClassMethodAll");

		//A global setting overrides the per-method one
		if (str != null)
			return(str);
		else
			return(ZWSConfig.getValue(methodName));
	}


	/**
	 * Unlike getSecurityState, this comparison ignores case.
	 */
	public static boolean getClusterValue()
	{
		String str = ZWSConfig.getValue("clustering");

		if (str == null)
			return false;
		else if (str.toLowerCase().compareTo("true") == 0)
			return true;
		else
			return false;
	}


	public static String getKeyStore()
	{
		String str = ZWSConfig.getValue("keystore");

		if (str != null)
			return str;
		else
			return null;
	}


	public static String getKeyStorePassword()
	{
		String str = ZWSConfig.getValue("keystorePassword");

		if (str != null)
			return str;
		else
			return null;
	}


	/**
	 * A non-numeric value throws NumberFormatException; the same holds for the other integer
	 * getters.
	 */
	public static int getMaxRequests()
	{
		String str = ZWSConfig.getValue("maxRequests");

		if (str == null)
			return DEFAULT_MAX_REQUESTS;
		else
			return Integer.parseInt(str);
	}


	public static String getPasswordFile()
	{
		String str = ZWSConfig.getValue("passwordFile");

		if (str != null)
			return str;
		else
			return null;
	}


	/**
	 * ssl<n> is paired with port<n>, and the scan stops at the first missing port<n>, so the
	 * result has the same length as getZWSPorts(). A missing ssl<n> counts as false, and any value
	 * other than "true" in any case is false.
	 */
	public static boolean[] getSSLValues()
	{
		int x = 1;
		Vector v = new Vector();
		String str;
		String str2;

		str = ZWSConfig.getValue("port" + x);
		//Do we have a port listed?
		while (str != null)
		{
			//Retrieve the SSL setting
			str2 = ZWSConfig.getValue("ssl" + x++);

			//If we don't have it, then assume false
			if (str2 == null)
				v.addElement(new Boolean(false));
			else
				v.addElement(new Boolean(str2));

			str = ZWSConfig.getValue("port" + x);
		}

		boolean[] bb = new boolean[v.size()];

		for(int i=0;i<v.size(); i++)
			bb[i] = ((Boolean)v.elementAt(i)).booleanValue();

		return bb;
	}


	/**
	 * The ZWS port of a remote host: the port of this host's ZWS, once the remote XMLRPC servlet
	 * answers on it. A remote ZWS that does not answer throws.
	 */
	public static int getRemotePort(String addr) throws IOException
	{
		String port = ZWSConfig.getZWSPort();

		pingRemote(addr, port);
		return Integer.parseInt(port);
	}


	/**
	 * Whether the ZWS of a remote host is secured: a secured ZWS signs its replies, so the
	 * signature follows the data of its answer to a ping. A remote ZWS that does not answer throws.
	 */
	public static boolean getRemoteSecurityState(String addr) throws IOException
	{
		return pingRemote(addr, ZWSConfig.getZWSPort());
	}


	/*
	* Sends XMLRPCServlet.ping unsigned to the remote XMLRPC servlet and reads the reply
	* (length, data, then a signature if the remote signs). Returns whether it was signed.
	*/
	private static boolean pingRemote(String addr, String port) throws IOException
	{
		URL url = new URL("http", addr, Integer.parseInt(port), "/XMLRPCServlet/servlet/XMLRPCServlet");
		HttpURLConnection con = (HttpURLConnection)url.openConnection();
		byte[] call = XmlRpcCodec.writeCall("XMLRPCServlet.ping", new Vector());

		con.setDoInput(true);
		con.setDoOutput(true);
		con.setUseCaches(false);
		con.setRequestProperty("Content-Type", "text/xml");
		con.setRequestProperty("User-Agent", XmlRpc.version);
		con.setConnectTimeout(getSocketTimeout());
		con.setReadTimeout(getSocketTimeout());

		DataOutputStream out = new DataOutputStream(con.getOutputStream());
		out.writeInt(call.length);
		out.write(call);
		out.close();

		try
		{
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("ZWS on " + addr + " returned HTTP status " + con.getResponseCode());

			DataInputStream in = new DataInputStream(con.getInputStream());
			try
			{
				byte[] data = new byte[in.readInt()];
				in.readFully(data);
				boolean signed = (in.read() != -1);

				return signed;
			}
			finally
			{
				in.close();
			}
		}
		finally
		{
			con.disconnect();
		}
	}


	public static String getSecurityDir()
	{
		String str = ZWSConfig.getValue("XMLSecurityDir");

		if (str != null)
			return str;
		else
			return null;
	}

	
	/**
	 * Returns "true" only for an exact lower-case "true"; everything else, including "TRUE", gives
	 * "off".
	 */
	public static String getSecurityState()
	{
		String str = ZWSConfig.getValue("security");

		if (str != null)
			if (str.compareTo("true") == 0)
				return str;

		return "off";
	}


	public static int getSleepTimeout()
	{
		String str = ZWSConfig.getValue("sleepTimeOut");

		if (str == null)
			return DEFAULT_SLEEP_TIMEOUT;
		else
			return Integer.parseInt(str);
	}


	public static int getSocketTimeout()
	{
		String str = getValue("socketTimeOut");

		if (str == null)
			return DEFAULT_SOCKET_TIMEOUT;
		else
			return Integer.parseInt(str);
	}


	public static String getValue(String key)
	{
	  Properties p1 = null;

		//Let's get the working directory of the jar file.
		String dir = ZWSConfig.getWorkingDir(ZWSConfig.JAR_FILE);

		//Load the properties file from the working directory
		p1 = ZWSConfig.loadPropertyFile(dir, ZWSConfig.PROPERTIES_FILE);

		if (p1 != null)
		{
			return p1.getProperty(key);
		}
		else
			return null;
   }


  /**
	* Pass in the jar file name and if it's found it will return the directory
	* where the file is located.
	*/
	private static String getWorkingDir(String jar_name)
	{
		//Retrieve the classpath, and break it down into its assorted parts
		String cp = System.getProperty("java.class.path");
		String ps = System.getProperty("path.separator");
		StringTokenizer st = new StringTokenizer(cp, ps);
		String token = new String();
		String dir = new String();

		//Get each directory in the classpath
		while (st.hasMoreTokens() == true)
		{
			token = st.nextToken();
			token = new String(token);

			//Only check the classpath entry matching the jar file name.
			if (token.toLowerCase().endsWith(jar_name.toLowerCase()))
			{
				int end = token.lastIndexOf(FILE_SEPARATOR);
				if (end >= 0)
					dir = token.substring(0, end);
				break;
			}
		}

		return dir;
	}

	
	public static String getZWSPort()
	{
		String str = ZWSConfig.getValue("port1");

		if (str == null)
			return DEFAULT_PORT;
		else
			return str;
	}


	/**
	 * Ports are read as port1, port2, and so on until the first gap. With port1, port2 and port4
	 * set, only two ports are returned. A non-numeric value throws NumberFormatException.
	 */
	public static int[] getZWSPorts()
	{
		int x = 1;
		Vector v = new Vector();
		String str;

		str = ZWSConfig.getValue("port" + x++);

		//Do we have a port listed?
		while (str != null)
		{
			//Add it to our array
			v.addElement(new Integer(str));
			str = ZWSConfig.getValue("port" + x++);
		}

		int[] ii = new int[v.size()];

		for(int i=0;i<v.size(); i++)
			ii[i] = ((Integer)v.elementAt(i)).intValue();

		return ii;
	}


	/*
	* This is a function which, given the path and the name
	* of a file, will load it into a object and return it. This simply will
	* load up the properties file.
	*/
	private static Properties loadPropertyFile(String path, String name)
	{
		File file = null;
		InputStream istream = null;
		Properties props = null;
		// An empty path means the name is resolved against the current directory.
		if (path.length() > 0)
			file = new File(path + FILE_SEPARATOR + name);
		else
			file = new File(name);

		if (file.exists() == true)
		{
			try
			{
				istream = new BufferedInputStream(new FileInputStream(file));
			}
			catch(FileNotFoundException fx)
			{
				return null;
			}
			catch(IOException iox)
			{
				return null;
			}

			if (istream != null)
			{
				props = new Properties();

				if (props != null)
				{
					try
					{
						props.load(istream);
						istream.close();
						istream = null;
					}
					catch(IOException ex)
					{
						try
						{
							istream.close();
						}
						catch(IOException cx)
						{
						}
						return null;
					}
				}
			}
		}

		return props;
    }


}
