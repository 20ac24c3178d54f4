package com.novell.application.zenworks.util;

import com.novell.application.zenworks.common.util.file.NGetFilePath;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.zip.ZipFile;

/**
 * TEDSMAN determines what OS it is running on and, from that, sets up the install,
 * configuration, variable, log, signature and policy directories. On non-Linux/Solaris
 * systems it also reads version information from the manifest of TEDLIB.JAR.
 */
public class TEDSMAN
{
	protected static int m_osID = -1;
	
	/** Constant for No Class Path */
	private final static int NO_CLASSPATH = -103;

	/** OS id for NetWare */
	public final static int OS_NETWARE = 0x00000001;

	/** OS id for Windows NT */
	public final static int OS_WINNT = 0x00000002;

	/** OS id for Linux */
	public final static int OS_LINUX = 0x00000003;

	/** OS id for Solaris */
	public final static int OS_SOLARIS = 0x00000004;

	/** OS id for generic UNIX */
	public final static int OS_UNIX_GEN = 0x00000005;

	/** OS id for Windows95/98 */
	public final static int OS_WINDOWS_95 = 0x00000006;

	/** OS id for an unknown OS */
	public final static int OS_UNKNOWN = 0x10000000;

	private static File installDir;
	private static File staticDir;
	public static File confDir;
	private static File variableDir;
	private static File logDir;
	private static File secureSigDir;
	private static File policyDir;

	/** the instance */
	private static TEDSMAN instance;

	/** Version read from the manifest */
	private String version = "";

	/** Copyright read from the manifest */
	private String copyRight = "2006";

	/** Support pack read from the manifest */
	private String pack = null;

	public static File getConfigurationDirectory()
	{
		return confDir;
	}

	private void getManifestInfo(File jarFile) throws IOException
	{
		ZipFile zf = new ZipFile(jarFile);
		try
		{
			InputStream is = zf.getInputStream(zf.getEntry("META-INF/MANIFEST.MF"));
			getManifestInfo(is);
		}
		finally
		{
			// Closing the zip file also closes the stream read from it.
			zf.close();
		}
	}

	private void getManifestInfo(InputStream is) throws IOException
	{
		BufferedReader input = new BufferedReader(new InputStreamReader(is));
		String buffer = input.readLine();
		while (buffer != null)
		{
			if (buffer.startsWith("ZFS-Version:"))
			{
				this.version = buffer.substring(13);
			}

			if (buffer.startsWith("ZFS-Support-Pack:"))
			{
				this.pack = buffer.substring(18);
			}
			else
			{
				if (buffer.startsWith("ZFS-Copyright:"))
				{
					this.copyRight = buffer.substring(15);
				}
			}

			buffer = input.readLine();
		}

	}
	
	
	public static int getOSID()
	{
		if (m_osID == -1 /*UNINIT*/)
		{
			// Cache the OS id for later comparisons.
			String osName = System.getProperty("os.name");
		
			if (osName.startsWith("NetWare"))
			{
				m_osID = OS_NETWARE;
			}
			else if (osName.startsWith("Windows"))
			{
				m_osID = OS_WINNT;
			}
			else if (osName.startsWith("Linux"))
			{
				m_osID = OS_LINUX;
			}
			else if (osName.startsWith("SunOS"))
			{
				m_osID = OS_SOLARIS;
			}
			else
			{
				m_osID = OS_UNKNOWN;
			}
		}
		
		return m_osID;
	}	

	private void setInstallDirFromClassPath() throws IOException
	{
		File archive = null;
		File newDir = null;
		StringTokenizer st = null;
		String classpath = null;
		
		int roleService = getOSID();
		
		// Linux and Solaris use fixed directories
		if ((roleService == OS_LINUX) || (roleService == OS_SOLARIS)) 
		{
			this.installDir = new File("/usr/share/java/novell/zenworks/zfs/pds");
			this.staticDir = new File("/opt/novell/zenworks");
			this.confDir = new File("/etc/opt/novell/zenworks");
			this.variableDir = new File("/var/opt/novell/zenworks/zfs/pds");
			this.policyDir = new File(this.variableDir, "policy");
			this.logDir = new File("/var/opt/novell/log/zenworks");
			this.secureSigDir = new File("/opt/novell/zenworks");
		} 
		else 
		{
			classpath = java.lang.System.getProperty("java.class.path");
			st = new StringTokenizer(classpath, File.pathSeparator);

			while (st.hasMoreTokens())
			{
				archive = new File(st.nextToken());
				if (archive.getName().equalsIgnoreCase("TEDLIB.JAR"))
				{
					this.installDir = new File(archive.getParent());
					getManifestInfo(archive);
					break;
				}
			}
	
			if (this.installDir == null)
			{
				this.installDir = new File("e:\\zfs3");
			}
	
			this.confDir = this.staticDir = this.variableDir = this.logDir = this.installDir;
			
			newDir = new File(this.installDir.getParent(), "Bin");
			
			this.secureSigDir = newDir;
			
			String jarPath = NGetFilePath.getPathTo("smanager.jar");
			
			String StringPolicyDir = jarPath + "policy" + File.separator;
			
			this.policyDir = new File(StringPolicyDir);
		}
	}

	public TEDSMAN()
	{
		instance = this;
		try
		{
			setInstallDirFromClassPath();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void main(String [] args)
	{
		new TEDSMAN();
	}
}
