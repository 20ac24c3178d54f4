/*
 * Stand-in for the file server inventory agent's native library InvNatve
 * (stubs/src/main/native/InvNatve.c calls these methods for
 * com.novell.application.zenworks.invagent.InvAgentImplNW): the system's up time, the agent's
 * scan folder, the scan and its abort. The scan reads the [POLICY] section the agent wrote into
 * INVSCAN.INT, reads this machine's facts (host name, network card addresses, operating system,
 * processors) and writes them as a full server scan file (.STR) in the layout the inventory
 * server's selector and storer read: the identification and the sections of the computer system
 * (200) and its processors (201). No file gives the layout of the other hardware and the
 * software sections, so the scan holds none of them.
 */
package stubs.nativelib;

import com.novell.admin.ns.NSUtil;
import com.novell.application.zenworks.invagent.InvAgentPolicy;
import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class InventoryAgent
{
	private static final String POLICY_FILE = "INVSCAN.INT";
	/** the agent's count of scans, kept in its settings folder */
	private static final String SEQUENCE_FILE = "INVSCAN.SEQ";
	private static final String FAILURE = "Failure";
	private static final String NO_OFFSET = "00000000";
	/** bitmap positions: the block length, the identification, then the sections 200, 201, ... */
	private static final int SECTIONS = 68;
	private static final int IDENTIFICATION = 1;
	private static final int COMPUTER_SYSTEM = 2;
	private static final int PROCESSOR = 3;
	/** a server's scan file: version 2300, system type 2 in bits 8 to 15 */
	private static final String SERVER_VERSION = "2300";
	private static final String SERVER_SYSTEM_TYPE = String.valueOf(2 << 8);

	private static boolean scanning;
	private static boolean abortRequested;

	/** Milliseconds since this machine started (/proc/uptime), or 0 when that cannot be read. */
	public static long sysUpTime()
	{
		String line = firstLine(new File("/proc/uptime"));
		if (line == null)
			return 0;
		try
		{
			return (long) (Double.parseDouble(line.trim().split("\\s+")[0]) * 1000);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/** The agent's scan folder (made when missing), or "Unknown" when it cannot be had. */
	public static String agentDir(String sharedDir)
	{
		if (sharedDir == null)
			return "Unknown";
		File dir = new File(sharedDir);
		return dir.isDirectory() || dir.mkdirs() ? sharedDir : "Unknown";
	}

	/** Asks the scan running in this process to stop; false when none runs. */
	public static synchronized boolean abortScan()
	{
		if (!scanning)
			return false;
		abortRequested = true;
		return true;
	}

	private static synchronized boolean start()
	{
		if (scanning)
			return false;
		scanning = true;
		abortRequested = false;
		return true;
	}

	private static synchronized void end()
	{
		scanning = false;
	}

	private static synchronized boolean aborted()
	{
		return abortRequested;
	}

	/**
	 * Scans as the policy in iniPath says and returns the scan file's path, or "Failure" (no
	 * policy, a scan already running, aborted, not written).
	 */
	public static String scan(String settingsPath, String iniPath, String logPath, boolean scanHW, boolean scanSW,
		boolean debug)
	{
		if (!start())
			return FAILURE;
		File file = null;
		try
		{
			Hashtable policy = new InvAgentPolicy().readScanPolicy(iniPath);
			if (policy == null)
			{
				if (debug)
					System.out.println("Inventory Agent: no scan policy in " + new File(iniPath, POLICY_FILE));
				return FAILURE;
			}
			String host = InetAddress.getLocalHost().getHostName();
			long time = System.currentTimeMillis();
			int sequence = nextSequence(new File(settingsPath, SEQUENCE_FILE));
			String name = host + "_" + time + "_" + sequence + ".STR";
			file = new File(iniPath, name);
			if (debug)
				System.out.println("Inventory Agent: scanning " + host + (scanHW ? " (hardware)" : "")
					+ (scanSW ? " (software: no software section is known)" : "") + " into " + file);
			String[] processors = scanHW ? processors() : new String[0];
			if (aborted())
			{
				return FAILURE;
			}
			write(file, name, host, time, sequence, value(policy, "invServerDN"), scanHW, processors);
			if (aborted())
			{
				file.delete();
				return FAILURE;
			}
			return file.getPath();
		}
		catch (IOException e)
		{
			if (debug)
				System.out.println("Inventory Agent: the scan failed, " + e);
			if (file != null)
				file.delete();
			return FAILURE;
		}
		finally
		{
			end();
		}
	}

	private static String value(Hashtable policy, String key)
	{
		String v = (String) policy.get(key);
		return v == null || v.equalsIgnoreCase("Unknown") ? "" : v;
	}

	/** The sequence number of this scan: one more than the last one, within 0..65535. */
	private static int nextSequence(File f) throws IOException
	{
		int sequence = 0;
		String line = firstLine(f);
		if (line != null)
		{
			try
			{
				sequence = (Integer.parseInt(line.trim()) + 1) & 0xffff;
			}
			catch (NumberFormatException e)
			{
				sequence = 0;
			}
		}
		FileWriter out = new FileWriter(f);
		out.write(sequence + "\n");
		out.close();
		return sequence;
	}

	/** The processor lines of /proc/cpuinfo: one "family,MHz,name" per processor. */
	private static String[] processors() throws IOException
	{
		Vector result = new Vector();
		File info = new File("/proc/cpuinfo");
		if (!info.isFile())
			return new String[0];
		BufferedReader in = new BufferedReader(new FileReader(info));
		try
		{
			String family = "", mhz = "", name = "";
			int number = -1;
			for (String line = in.readLine();; line = in.readLine())
			{
				if (line == null || line.trim().length() == 0)
				{
					if (number >= 0)
						result.addElement(family + "," + maxClock(number, mhz) + "," + name);
					number = -1;
					family = mhz = name = "";
					if (line == null)
						break;
					continue;
				}
				int colon = line.indexOf(':');
				if (colon < 0)
					continue;
				String key = line.substring(0, colon).trim();
				String v = line.substring(colon + 1).trim();
				if (key.equals("processor"))
				{
					try
					{
						number = Integer.parseInt(v);
					}
					catch (NumberFormatException e)
					{
						number = -1;
					}
				}
				else if (key.equals("cpu family"))
					family = v;
				else if (key.equals("cpu MHz"))
					mhz = v;
				else if (key.equals("model name"))
					name = v;
			}
		}
		finally
		{
			in.close();
		}
		String[] lines = new String[result.size()];
		result.copyInto(lines);
		return lines;
	}

	/** The processor's top clock in MHz (cpufreq), else its present clock. */
	private static String maxClock(int number, String mhz)
	{
		String khz = firstLine(new File("/sys/devices/system/cpu/cpu" + number + "/cpufreq/cpuinfo_max_freq"));
		try
		{
			if (khz != null)
				return String.valueOf(Long.parseLong(khz.trim()) / 1000);
			return mhz.length() == 0 ? "" : String.valueOf(Math.round(Double.parseDouble(mhz)));
		}
		catch (NumberFormatException e)
		{
			return "";
		}
	}

	/** This machine's network card addresses (12 hex digits), loopback left out. */
	private static Vector macAddresses() throws IOException
	{
		Vector macs = new Vector();
		for (Enumeration e = NetworkInterface.getNetworkInterfaces(); e != null && e.hasMoreElements();)
		{
			NetworkInterface ni = (NetworkInterface) e.nextElement();
			byte[] mac = ni.isLoopback() ? null : ni.getHardwareAddress();
			if (mac == null || mac.length != 6)
				continue;
			String hex = NSUtil.toHexString(mac);
			if (!macs.contains(hex))
				macs.addElement(hex);
		}
		return macs;
	}

	/** The operating system's name (os-release), else the kernel's. */
	private static String operatingSystem()
	{
		File release = new File("/etc/os-release");
		try
		{
			BufferedReader in = new BufferedReader(new FileReader(release));
			try
			{
				for (String line; (line = in.readLine()) != null;)
				{
					if (line.startsWith("PRETTY_NAME="))
						return line.substring(12).replace("\"", "");
				}
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			// no os-release: the kernel's name
		}
		return System.getProperty("os.name") + " " + System.getProperty("os.version");
	}

	private static String limit(String s, int length)
	{
		return s.length() > length ? s.substring(0, length) : s;
	}

	private static String hex(long offset)
	{
		String h = Long.toHexString(offset);
		return NO_OFFSET.substring(h.length()) + h;
	}

	private static void line(RandomAccessFile out, String s) throws IOException
	{
		out.writeChars(s);
		out.writeChar('\n');
	}

	/**
	 * The scan file: the hash of its name, the bitmap and offset lines (written again at the end,
	 * when the offsets are known), the identification, the sections and [EOF], in two-byte
	 * characters.
	 */
	private static void write(File f, String name, String host, long time, int sequence, String server, boolean hardware,
		String[] processors) throws IOException
	{
		long[] offsets = new long[SECTIONS];
		RandomAccessFile out = new RandomAccessFile(f, "rw");
		try
		{
			out.setLength(0);
			line(out, hex(StringHash.getHashCode(name)));
			long header = out.getFilePointer();
			line(out, bitmap(offsets));
			line(out, offsetLine(offsets));

			offsets[IDENTIFICATION] = out.getFilePointer();
			line(out, "[Identification]," + NO_OFFSET);
			line(out, host);
			line(out, "");
			Vector macs = macAddresses();
			line(out, String.valueOf(macs.size()));
			for (int i = 0; i < macs.size(); i++)
				line(out, (String) macs.elementAt(i));
			line(out, "FULL");
			line(out, String.valueOf(time));
			line(out, String.valueOf(sequence));
			line(out, server);
			line(out, SERVER_VERSION);
			line(out, SERVER_SYSTEM_TYPE);
			line(out, "");

			if (hardware)
			{
				offsets[COMPUTER_SYSTEM] = out.getFilePointer();
				line(out, "200," + NO_OFFSET);
				line(out, "1");
				long system = out.getFilePointer();
				line(out, "A");
				line(out, "");
				line(out, limit(host, 256));
				line(out, limit(operatingSystem(), 64));
				line(out, limit(System.getProperty("user.name", ""), 64));
				if (processors.length > 0)
				{
					offsets[PROCESSOR] = out.getFilePointer();
					line(out, "201," + NO_OFFSET);
					line(out, Integer.toHexString(processors.length));
					for (int i = 0; i < processors.length; i++)
					{
						String[] p = processors[i].split(",", 3);
						line(out, "A");
						line(out, "");
						line(out, p[0]);
						line(out, p[1]);
						line(out, limit(p[2], 64));
						line(out, hex(system));
					}
				}
			}
			out.writeChars("[EOF]");
			offsets[0] = out.length();
			out.seek(header);
			line(out, bitmap(offsets));
			out.writeChars(offsetLine(offsets));
		}
		finally
		{
			out.close();
		}
	}

	private static String bitmap(long[] offsets)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < offsets.length; i++)
			sb.append(i == 0 || offsets[i] != 0 ? '1' : '0');
		return sb.toString();
	}

	private static String offsetLine(long[] offsets)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < offsets.length; i++)
			sb.append(i > 0 ? "," : "").append(hex(offsets[i]));
		return sb.toString();
	}

	private static String firstLine(File f)
	{
		try
		{
			BufferedReader in = new BufferedReader(new FileReader(f));
			try
			{
				return in.readLine();
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			return null;
		}
	}
}
