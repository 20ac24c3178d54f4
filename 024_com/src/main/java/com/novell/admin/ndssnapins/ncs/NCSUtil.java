package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Helpers shared by the cluster snap-ins: icons, button texts and the limit on the length of the
 * load and unload scripts of a resource.
 */
public class NCSUtil
{
	/** Load and unload script of a resource together, counted after stripping. */
	public static final int MAX_SCRIPT_LENGTH = 16 * 1024;

	/**
	 * The image of the given name beside the class of the caller (in its images folder or its
	 * package), or null when there is none.
	 */
	public static ImageIcon getIcon(Object caller, Component component, String name)
	{
		Class c = (caller != null) ? caller.getClass() : NCSUtil.class;
		URL url = c.getResource("images/" + name);
		if (url == null)
			url = c.getResource(name);
		if (url == null)
			url = NCSUtil.class.getResource("images/" + name);
		if (url == null)
			return null;
		return new ImageIcon(url);
	}

	/**
	 * Sets the text of a button; an '&' marks the character that becomes its mnemonic.
	 */
	public static void setButtonText(AbstractButton button, String text)
	{
		int i = text.indexOf('&');
		if (i >= 0 && i + 1 < text.length())
		{
			button.setMnemonic(text.charAt(i + 1));
			text = text.substring(0, i) + text.substring(i + 1);
		}
		button.setText(text);
	}

	/**
	 * Length of a script without its blank lines, comment lines ('#') and the blanks around each
	 * line; each line kept counts its line end.
	 */
	public static int getStrippedScriptLength(String script)
	{
		if (script == null)
			return 0;
		int length = 0;
		try
		{
			BufferedReader in = new BufferedReader(new StringReader(script));
			String line;
			while ((line = in.readLine()) != null)
			{
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#"))
					continue;
				length += line.length() + 1;
			}
		}
		catch (java.io.IOException e)
		{
		}
		return length;
	}

	/**
	 * Stripped length of the script stored in the given stream attribute of the object (0 when
	 * the object has none).
	 */
	public static int getScriptLength(NSObject obj, String attrName)
	{
		ObjectAttribute attr = obj.getAttribute(attrName);
		if (attr == null)
			return 0;
		StringBuffer script = new StringBuffer();
		Enumeration e = attr.getValueComponents();
		while (e.hasMoreElements())
		{
			Object v = e.nextElement();
			if (v instanceof StreamValue)
				script.append(new String(((StreamValue)v).getBytes()));
		}
		return getStrippedScriptLength(script.toString());
	}

	public static boolean isLoadScriptLengthValid(int length)
	{
		return length <= MAX_SCRIPT_LENGTH;
	}

	/** Tells the user that a script of the given length is over the limit. */
	public static void showLimitDialog(Component parent, int length)
	{
		JOptionPane.showMessageDialog(parent,
			NCSStrings.getString("SCRIPT_LIMIT_EXCEEDED") + length + " > " + MAX_SCRIPT_LENGTH,
			NCSStrings.getString("ERROR"), JOptionPane.ERROR_MESSAGE);
	}
}
