package com.novell.zenworks.zdc.boot;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Static holder for the paths under ZDC_HOME and for platform facts, filled once by the first
 * successful initialize.
 */
public class BootConfig {
	/**
	 * The directory fields stay null while ZDC_HOME is unset, and each getter retries initialize.
	 */
	private static File confDir = null;
	private static File reportDir = null;
	private static File dataDir = null;
	private static boolean initialized = false;
	private static boolean isX64 = false;
	private static File javaLibDir = null;
	private static File logDir = null;
	private static File zen_home = null;
	private static String zcm_version = null;
	private static String real_zcm_version = null;

	private static File zdc_home = null;

	private static boolean isLinux;
	private static boolean isWindows;

	static {
		// Runs at class load. If ZDC_HOME is unset this returns false and leaves initialized
		// false.
		BootConfig.initialize();
	}

	public static File getConfDirectory() {
		if (!initialized)
			BootConfig.initialize();

		return confDir;
	}

	public static File getReportDirectory() {
		if (!initialized)
			BootConfig.initialize();

		return reportDir;
	}

	public static File getDataDirectory() {
		if (!initialized)
			BootConfig.initialize();

		return dataDir;
	}

	public static File getJavaLibDirectory() {
		if (!initialized)
			BootConfig.initialize();

		return javaLibDir;
	}

	public static File getLogDirectory() {
		if (!initialized)
			BootConfig.initialize();

		return logDir;
	}

	/**
	 * Returns the version of ZCM that the data is originating from.
	 * 
	 * @return The version of ZCM for data.
	 */
	public static String getZCMVersionForZDC() {
		if (!initialized) {
			BootConfig.initialize();
		}

		return zcm_version;
	}

	/**
	 * Returns the real version of ZCM
	 * 
	 * @return The version of ZCM.
	 */
	public static String getZCMVersion() {
		if (!initialized) {
			BootConfig.initialize();
		}

		return real_zcm_version;
	}

	/**
	 * Returns <code>true</code> if it is on a 64bit machine, <code>false</code> if otherwise.
	 * 
	 * @return Whether or not you are on 64bit.
	 */
	public static boolean isX64() {
		// Unlike the other getters this does not retry initialize; it stays false until
		// initialization succeeds.
		return isX64;
	}

	/**
	 * Initializes this class with information about the system.
	 * 
	 * @return <code>true</code> if initialization was successful, <code>false</code> if otherwise.
	 */
	public static boolean initialize() {
		if (!initialized) {
			// The environment variable takes precedence over a system property of the same name.
			String zdc_home_setting = System.getenv("ZDC_HOME");
			if (zdc_home_setting == null) {
				zdc_home_setting = System.getProperty("ZDC_HOME");
			}
			if (zdc_home_setting == null) {
				return false;
			}

			zdc_home = new File(zdc_home_setting);
			javaLibDir = new File(new File(zdc_home, "lib"), "java");
			confDir = new File(zdc_home, "conf");
			reportDir = new File(zdc_home, "reports");
			dataDir = new File(zdc_home, "data");
			logDir = new File(zdc_home, "logs");

			// initialized must be set before findZCMVersion, which calls isWindows(); that call
			// would otherwise re-enter initialize without end.
			initialized = true;

			// This is a case-insensitive substring match on os.name, and anything not containing
			// "windows" takes the Linux path.
			isLinux = System.getProperty("os.name").toLowerCase().indexOf("linux") != -1;
			isWindows = System.getProperty("os.name").toLowerCase().indexOf("windows") != -1;

			if (isWindows)
				initWindows();
			else
				initLinux();

			findZCMVersion();
		}
		return true;
	}

	private static void initLinux() {
		String cpuString = System.getProperty("os.arch");
		isX64 = cpuString != null && cpuString.contains("64");
		zen_home = new File("/opt/novell/zenworks");
	}

	private static void initWindows() {
		String cpuString = System.getenv("CPU");
		isX64 = cpuString != null && cpuString.contains("64");
		String env = System.getenv("ZENWORKS_HOME");

		// Without ZENWORKS_HOME the base is C:\, so version.txt is looked up at C:\version.txt.
		zen_home = new File(env != null ? env : "C:\\");
	}

	public static File getZDCHome() {
		if (!initialized) {
			initialize();
		}

		return zdc_home;
	}

	public static boolean isLinux() {
		if (!initialized) {
			initialize();
		}
		return isLinux;
	}

	public static boolean isWindows() {
		if (!initialized) {
			initialize();
		}

		return isWindows;
	}

	private static void findZCMVersion() {
		File version_txt = null;

		if (isWindows()) {
			version_txt = new File(zen_home, "version.txt");
		} else {
			version_txt = new File("/etc/opt/novell/zenworks/version.txt");
		}

		// This is the first line of version.txt, trimmed. A missing file or an empty line becomes
		// "unknown".
		zcm_version = readLine(version_txt, 1);

		if (zcm_version == null || zcm_version.length() == 0) {
			zcm_version = "unknown";
		} else {
			String[] parts = zcm_version.split("\\.");

			// Keep only the first three components of a four-part version
			if (parts.length == 4) {
				int end_index = Helpers.getNthIndexOf(zcm_version, 3, ".");

				zcm_version = zcm_version.substring(0, end_index);
			}
		}

		// Both fields start equal; only zcm_version can be replaced later through setZCMVersion.
		real_zcm_version = zcm_version;
	}

	/**
	 * Reads the specified line number from a file and returns the value.
	 * 
	 * @param file The file to read.
	 * @param linenum The line number to read.
	 * @return <code>null</code> if the line cannot be read. If the line was read successfully, the trimmed line will be returned.
	 */
	public static String readLine(final File file, final int linenum) {
		// linenum is 1-based, and 0 also returns the first line because the loop test fails at
		// once. A line past the end gives null.
		if (linenum < 0) {
			return null;
		}

		String line = null;

		int count = 1;

		try {
			BufferedReader br = new BufferedReader(new FileReader(file));

			line = br.readLine();
			while (line != null && count++ < linenum) {
				line = br.readLine();
			}

			if (line != null) {
				line = line.trim();
			}

			br.close();

		} catch (IOException e) {
			// Ignored
		}

		return line;
	}

	/**
	 * Set the ZCM version information.
	 * 
	 * @param version
	 *            The value to set the ZCM version to.
	 */
	protected static void setZCMVersion(
			final String version) {
		// This changes only the version used for ZDC; getZCMVersion is unaffected.
		zcm_version = version;
	}

}
