package com.novell.application.zenworks.services.trusteesmanager;

import com.novell.application.zenworks.services.authenticator.AgentAuthenticationException;
import com.novell.java.security.KeyManagementException;

import java.io.File;

/**
 * Reads and sets the trustees of files, directories and volumes of a network OS server. The
 * trustee calls are native (library jservman, as for Services); where the library is not there,
 * logging in fails with a KeyManagementException and the static calls report failure.
 * Paths are given as "SERVER/VOLUME:dir/.../parent" plus the name of the file, directory or
 * volume below it; GetParseParent and GetParseFileDirVol split a full path that way.
 */
public class TrusteesManager
{
	private static boolean s_loaded = false;

	private String m_tree;
	private String m_userDN;
	private Ntrustee[] m_lastTrustees = new Ntrustee[0];
	private boolean m_connected = false;

	/**
	 * Logs in to tree as userDN. The password is read from the agent's password file in
	 * passwordDir (the subscriber's when isSub is set); defaultPassword is used when the file
	 * holds none.
	 */
	public TrusteesManager(String tree, String userDN, String defaultPassword, boolean isSub,
		File passwordDir) throws KeyManagementException, AgentAuthenticationException
	{
		if (!loadLibrary())
		{
			throw new KeyManagementException("Trustee services are not available on this platform");
		}
		m_tree = tree;
		m_userDN = userDN;
		try
		{
			LoginNative(tree, userDN, defaultPassword, isSub,
				passwordDir == null ? null : passwordDir.getAbsolutePath());
		}
		catch (Exception e)
		{
			throw new AgentAuthenticationException("Could not log in as " + userDN + " to " + tree
				+ ": " + e.getMessage());
		}
		m_connected = true;
	}

	private static synchronized boolean loadLibrary()
	{
		if (!s_loaded)
		{
			try
			{
				System.loadLibrary("jservman");
				s_loaded = true;
			}
			catch (LinkageError e)
			{
				s_loaded = false;
			}
		}
		return s_loaded;
	}

	/**
	 * Logs out; the manager cannot be used afterwards.
	 */
	public void ClearConnection()
	{
		if (m_connected)
		{
			m_connected = false;
			LogoutNative(m_tree, m_userDN);
		}
	}

	/**
	 * @return the trustees of the file or directory at path (empty if it has none)
	 */
	public Ntrustee[] GetTrustees(String path)
	{
		return GetTrustees(GetParseParent(path), GetParseFileDirVol(path));
	}

	/**
	 * @return the trustees of name below parentPath; GetNumberOfTrustees tells how many
	 */
	public Ntrustee[] GetTrustees(String parentPath, String name)
	{
		Ntrustee[] t = GetTrustees2(parentPath, name);
		m_lastTrustees = t == null ? new Ntrustee[0] : t;
		return m_lastTrustees;
	}

	/**
	 * @return how many trustees the last GetTrustees call found
	 */
	public int GetNumberOfTrustees()
	{
		return m_lastTrustees.length;
	}

	public boolean SetTrustees(String path, Ntrustee[] trustees, int mode)
	{
		return SetTrustees(GetParseParent(path), GetParseFileDirVol(path), trustees, mode);
	}

	/**
	 * Makes the trustees of name below parentPath exactly the given ones: trustees not in the
	 * list are removed, the others are set.
	 */
	public boolean SetSynchronizedTrustees(String parentPath, String name, Ntrustee[] trustees)
	{
		Ntrustee[] current = GetTrustees2(parentPath, name);
		for (int i = 0; current != null && i < current.length; i++)
		{
			boolean keep = false;
			for (int j = 0; trustees != null && j < trustees.length && !keep; j++)
			{
				keep = current[i].trusteeDN.equalsIgnoreCase(trustees[j].trusteeDN);
			}
			if (!keep && !RemoveTrusteeNative(parentPath, name, current[i].trusteeDN))
			{
				return false;
			}
		}
		return trustees == null || SetTrustees(parentPath, name, trustees, 1);
	}

	/**
	 * @return the part of path before its last separator ('\' or '/'; a volume name keeps its
	 * ':'), or "" if path names a volume
	 */
	public static String GetParseParent(String path)
	{
		String p = stripTrailingSeparators(path);
		int sep = Math.max(p.lastIndexOf('\\'), p.lastIndexOf('/'));
		int colon = p.indexOf(':');
		if (sep > colon)
		{
			// "VOL:\name" gives "VOL:"
			return p.substring(0, sep);
		}
		if (colon >= 0 && colon < p.length() - 1)
		{
			return p.substring(0, colon + 1);
		}
		return "";
	}

	/**
	 * @return the last name of path: a file, directory or (for "VOL:") volume name
	 */
	public static String GetParseFileDirVol(String path)
	{
		String p = stripTrailingSeparators(path);
		int sep = Math.max(p.lastIndexOf('\\'), p.lastIndexOf('/'));
		int colon = p.indexOf(':');
		if (sep > colon)
		{
			return p.substring(sep + 1);
		}
		if (colon >= 0 && colon < p.length() - 1)
		{
			return p.substring(colon + 1);
		}
		return p;
	}

	private static String stripTrailingSeparators(String path)
	{
		String p = path;
		while (p.length() > 1 && (p.endsWith("\\") || p.endsWith("/")))
		{
			p = p.substring(0, p.length() - 1);
		}
		return p;
	}

	/**
	 * Gives each trustee its rights on name below parentPath.
	 * @param mode 1 sets the rights, 2 adds them to the rights the trustee has, 3 removes them
	 * @return false if the trustees could not be set
	 */
	public static boolean SetTrustees(String parentPath, String name, Ntrustee[] trustees, int mode)
	{
		if (!loadLibrary() || trustees == null)
		{
			return false;
		}
		for (int i = 0; i < trustees.length; i++)
		{
			if (!SetTrusteeNative(parentPath, name, trustees[i].trusteeDN, trustees[i].rights, mode))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the trustees of name below parentPath, or null if they cannot be read
	 */
	public static Ntrustee[] GetTrustees2(String parentPath, String name)
	{
		if (!loadLibrary())
		{
			return null;
		}
		return GetTrusteesNative(parentPath, name);
	}

	private static native void LoginNative(String tree, String userDN, String defaultPassword,
		boolean isSub, String passwordDir) throws Exception;

	private static native void LogoutNative(String tree, String userDN);

	private static native Ntrustee[] GetTrusteesNative(String parentPath, String name);

	private static native boolean SetTrusteeNative(String parentPath, String name, String trusteeDN,
		int rights, int mode);

	private static native boolean RemoveTrusteeNative(String parentPath, String name, String trusteeDN);
}
