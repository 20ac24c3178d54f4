/*
 * Stand-in for the remote management console's native library ZENCUtil
 * (stubs/src/main/native/ZENCUtil.c calls these methods for
 * com.novell.zenworks.desktop.zfd4.zencomm.JNIZENUtil): the challenge response of the password
 * sign-in (a SHA-1 digest of the password and the agent's challenge, the 20 bytes the caller
 * sends), this console machine's identity (no workstation registration here, its DNS name, its
 * network card's address, the signed-in user) and the file helpers of the file transfer (file
 * times as Windows file times, opening a file with its application or a chosen program).
 */
package stubs.nativelib;

import java.awt.Desktop;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;

import javax.swing.JFileChooser;

import com.novell.admin.ns.NSUtil;

public class ConsoleUtil
{
	/** What the console is when it is no registered workstation, as the caller knows it. */
	public static final String UNREGISTERED = "Workstation not registered";
	public static final String NO_DNS_NAME = "UNKNOWN";
	/** 100-nanosecond steps from 1601-01-01 to 1970-01-01. */
	private static final long EPOCH_OFFSET = 116444736000000000L;

	/** SHA-1 of the first passwordLength characters of the password and challengeLength of the challenge. */
	public static byte[] computeHash(String password, int passwordLength, String challenge, int challengeLength)
		throws NoSuchAlgorithmException, UnsupportedEncodingException
	{
		MessageDigest sha = MessageDigest.getInstance("SHA-1");
		sha.update(part(password, passwordLength).getBytes("UTF-8"));
		sha.update(part(challenge, challengeLength).getBytes("UTF-8"));
		return sha.digest();
	}

	private static String part(String s, int length)
	{
		if (s == null)
			return "";
		return length >= 0 && length < s.length() ? s.substring(0, length) : s;
	}

	/** The registered workstation's name: this console is none. */
	public static String workstationDN()
	{
		return UNREGISTERED;
	}

	public static String workstationTree()
	{
		return "";
	}

	public static String hostDNSName()
	{
		try
		{
			return InetAddress.getLocalHost().getCanonicalHostName();
		}
		catch (Exception e)
		{
			return NO_DNS_NAME;
		}
	}

	/** The hardware address of the first network card that has one, 12 hex digits; "" if none. */
	public static String macAddress()
	{
		try
		{
			for (Enumeration cards = NetworkInterface.getNetworkInterfaces(); cards != null && cards.hasMoreElements();)
			{
				byte[] address = ((NetworkInterface) cards.nextElement()).getHardwareAddress();
				if (address == null || address.length == 0)
					continue;
				return NSUtil.toHexString(address);
			}
		}
		catch (Exception e)
		{
		}
		return "";
	}

	public static String consoleUserDisplayName()
	{
		return System.getProperty("user.name");
	}

	/** The path of a network drive as UNC: this machine has no drive letters, so none. */
	public static String uncPathName(String path)
	{
		return null;
	}

	/** A file's last write time as a Windows file time {low, high}; null if there is no such file. */
	public static int[] getFileTime(String fileName)
	{
		File file = new File(fileName);
		if (!file.exists())
			return null;
		long time = file.lastModified() * 10000L + EPOCH_OFFSET;
		return new int[] { (int) time, (int) (time >>> 32) };
	}

	/** Sets a file's last write time from a Windows file time {low, high}; 0, or -1 on failure. */
	public static int setFileTime(String fileName, int[] fileTime)
	{
		if (fileTime == null || fileTime.length < 2)
			return -1;
		long time = ((long) fileTime[1] << 32) | (fileTime[0] & 0xFFFFFFFFL);
		return new File(fileName).setLastModified((time - EPOCH_OFFSET) / 10000L) ? 0 : -1;
	}

	/** Opens a file with the desktop's application for it; 0, or -1. */
	public static int openFileWithRegApp(String path)
	{
		try
		{
			Desktop.getDesktop().open(new File(path));
			return 0;
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	/** Asks for the program to open a file with and starts it; 0, or -1 when none is chosen or it does not start. */
	public static int popupOpenWithDialog(String path)
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Open With");
		if (chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION)
			return -1;
		try
		{
			Runtime.getRuntime().exec(new String[] { chooser.getSelectedFile().getPath(), path });
			return 0;
		}
		catch (Exception e)
		{
			return -1;
		}
	}
}
