package com.novell.application.installwizard;

import com.novell.admin.common.ui.uicommon;

import java.awt.Component;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Message boxes and name helpers shared by the install wizard's pages and dialogs.
 */
public class util
{
	/**
	 * Icon of a server reached through a mapped drive, shown in the server lists.
	 */
	public static ImageIcon m_mappeDriveIcon = uicommon.getImageIcon("MappedDrive.gif");

	public static void displayError(Component parent, String message)
	{
		JOptionPane.showMessageDialog(parent, message, Res.getString("ERROR"), JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Returns true when the user chooses to go on (Yes), false otherwise.
	 */
	public static boolean displayWarning(Component parent, String message)
	{
		return JOptionPane.showConfirmDialog(parent, message, Res.getString("WARNING"),
			JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION;
	}

	/**
	 * True for a dotted IPv4 address of four numbers from 0 to 255, such as "10.0.0.1".
	 */
	public static boolean isIPAddress(String name)
	{
		if (name == null)
			return false;
		StringTokenizer parts = new StringTokenizer(name, ".", true);
		int numbers = 0;
		boolean expectNumber = true;
		while (parts.hasMoreTokens())
		{
			String part = parts.nextToken();
			if (expectNumber)
			{
				if (part.length() == 0 || part.length() > 3)
					return false;
				for (int i = 0; i < part.length(); i++)
					if (!Character.isDigit(part.charAt(i)))
						return false;
				if (Integer.parseInt(part) > 255)
					return false;
				numbers++;
			}
			else if (!part.equals("."))
				return false;
			expectNumber = !expectNumber;
		}
		return numbers == 4 && !expectNumber;
	}

	/**
	 * The UNC path of a path on a server: "FS1" and "SYS:\ZENWORKS" give "\\FS1\SYS\ZENWORKS"; the
	 * volume's colon is dropped.
	 */
	public static String createUNCPath(String serverName, String path)
	{
		String rest = path;
		int colon = rest.indexOf(':');
		if (colon != -1)
			rest = rest.substring(0, colon) + "\\" + rest.substring(colon + 1);
		rest = rest.replace('/', '\\');
		while (rest.indexOf("\\\\") != -1)
		{
			int i = rest.indexOf("\\\\");
			rest = rest.substring(0, i) + rest.substring(i + 1);
		}
		if (rest.startsWith("\\"))
			rest = rest.substring(1);
		if (rest.endsWith("\\"))
			rest = rest.substring(0, rest.length() - 1);
		return "\\\\" + serverName + "\\" + rest;
	}
}
