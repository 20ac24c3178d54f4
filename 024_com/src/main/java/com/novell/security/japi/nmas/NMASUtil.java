package com.novell.security.japi.nmas;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Helpers for the values NMAS keeps on login method entries.
 */
public class NMASUtil {

	/**
	 * Whether a name can be given to a login sequence, a security label, clearance or category:
	 * not empty, and none of the characters that separate the parts of the values they are
	 * stored in (";" between a sequence's or a clearance's parts, "," and braces around a label's
	 * categories), nor control characters.
	 */
	public static boolean validNMASName(String name) {
		if (name == null || name.length() == 0)
			return false;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c == ';' || c == ',' || c == '{' || c == '}' || Character.isISOControl(c))
				return false;
		}
		return true;
	}

	/**
	 * Decodes the value of "SAS:Method Identifier": the method number as a 32-bit unsigned
	 * integer, low byte first (the directory's byte order). A value shorter than four bytes
	 * holds the low bytes only; a null value decodes to 0.
	 */
	public static Long decodeMethodId(byte[] value) {
		long id = 0;
		if (value != null) {
			for (int i = Math.min(value.length, 4) - 1; i >= 0; i--)
				id = (id << 8) | (value[i] & 0xFF);
		}
		return new Long(id);
	}

	/**
	 * Reads a method's description or vendor support file. With keepLines the text keeps its line
	 * breaks (support text); without, its lines are joined by single spaces (a description).
	 */
	public static String readSupportFile(String fileName, boolean keepLines)
		throws FileNotFoundException, IOException
	{
		BufferedReader reader = new BufferedReader(new FileReader(fileName));
		StringBuffer text = new StringBuffer();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (text.length() > 0)
					text.append(keepLines ? "\n" : " ");
				text.append(keepLines ? line : line.trim());
			}
		}
		finally {
			reader.close();
		}
		return text.toString();
	}

	/**
	 * Fills the model from a method's configuration file: "key=value" lines (Name, Vendor, Grade,
	 * MethodID and Type (numbers, decimal or 0x hex), Description, Support, Schema, Logo, License,
	 * and the client and server module files of each of the four platforms, LCM.<platform> and
	 * LSM.<platform>); file names are taken relative to the configuration
	 * file's folder, which the model keeps as the method's configuration directory, and the
	 * modules are read in. Lines starting with "#" and unknown keys are skipped. Returns 0 when the
	 * file and every file and number it names were read, else the number of failures (-1 when the
	 * file cannot be read).
	 */
	public static int readMethodConfigurationFile(LoginMethodModel model, String configFileName,
		boolean verbose)
	{
		File configFile = new File(configFileName);
		File dir = configFile.getAbsoluteFile().getParentFile();
		int failures = 0;
		BufferedReader reader;
		try {
			reader = new BufferedReader(new FileReader(configFile));
		}
		catch (FileNotFoundException e) {
			if (verbose)
				System.out.println("Cannot open " + configFileName);
			return -1;
		}
		model.configDirectory = dir.getPath();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				int eq = line.indexOf('=');
				if (line.startsWith("#") || eq < 0)
					continue;
				String key = line.substring(0, eq).trim();
				String value = line.substring(eq + 1).trim();
				if (verbose)
					System.out.println(key + " = " + value);
				if (key.equalsIgnoreCase("Name"))
					model.methodName = value;
				else if (key.equalsIgnoreCase("Vendor"))
					model.methodVendor = value;
				else if (key.equalsIgnoreCase("MethodID") || key.equalsIgnoreCase("Type")) {
					try {
						long number = Long.decode(value).longValue();
						if (key.equalsIgnoreCase("Type"))
							model.methodType = number;
						else
							model.methodId = new Long(number);
					}
					catch (NumberFormatException e) {
						failures++;
						if (verbose)
							System.out.println("Not a number: " + value);
					}
				}
				else if (key.equalsIgnoreCase("Support"))
					model.supportFile = new File(dir, value).getPath();
				else if (key.equalsIgnoreCase("Logo"))
					model.logoFile = new File(dir, value).getPath();
				else if (key.equalsIgnoreCase("License"))
					model.licenseFile = new File(dir, value).getPath();
				else if (key.equalsIgnoreCase("Grade"))
					model.methodGrade = value;
				else if (key.equalsIgnoreCase("Description"))
					model.descriptionFile = new File(dir, value).getPath();
				else if (key.equalsIgnoreCase("Schema"))
					model.schemaFile = new File(dir, value).getPath();
				else if (key.toUpperCase().startsWith("LCM.") || key.toUpperCase().startsWith("LSM.")) {
					byte[] module = readModule(new File(dir, value));
					if (module == null) {
						failures++;
						if (verbose)
							System.out.println("Cannot read " + value);
					}
					else if (key.equalsIgnoreCase("LCM.WINNT"))
						model.loginClientMethodWINNT = module;
					else if (key.equalsIgnoreCase("LSM.WINNT"))
						model.loginServerMethodWINNT = module;
					else if (key.equalsIgnoreCase("LCM.NetWare"))
						model.loginClientMethodNetWare = module;
					else if (key.equalsIgnoreCase("LSM.NetWare"))
						model.loginServerMethodNetWare = module;
					else if (key.equalsIgnoreCase("LCM.Solaris"))
						model.loginClientMethodSolaris = module;
					else if (key.equalsIgnoreCase("LSM.Solaris"))
						model.loginServerMethodSolaris = module;
					else if (key.equalsIgnoreCase("LCM.Linux"))
						model.loginClientMethodLinux = module;
					else if (key.equalsIgnoreCase("LSM.Linux"))
						model.loginServerMethodLinux = module;
				}
			}
		}
		catch (IOException e) {
			failures++;
		}
		finally {
			try {
				reader.close();
			}
			catch (IOException e) {
			}
		}
		return failures;
	}

	private static byte[] readModule(File file)
	{
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				byte[] data = new byte[(int)file.length()];
				int read = 0;
				while (read < data.length) {
					int n = in.read(data, read, data.length - read);
					if (n < 0)
						break;
					read += n;
				}
				return data;
			}
			finally {
				in.close();
			}
		}
		catch (IOException e) {
			return null;
		}
	}
}
