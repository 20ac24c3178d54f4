package com.novell.gw.admin.widgets;

import com.novell.gw.util.Misc;
import com.novell.gw.util.Resource;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.StringTokenizer;

/**
 * Strings, sizes and standard buttons of the widgets bundle.
 */
public class RB
{
	private static final Resource rb = Resource.getBundle("com.novell.gw.admin.widgets.Widgets");

	/** Height of a text field or combo box row. */
	public static final int FLD_HT = 21;
	/** Height of a push button. */
	public static final int BTN_HT = 25;
	public static final Dimension STD_BTN_SIZE = new Dimension(80, BTN_HT);

	public static String getString(String key)
	{
		return rb.getString2(key);
	}

	public static int getResourceInt(String key, int defaultValue)
	{
		return rb.getResourceInt(key, defaultValue);
	}

	/** The values of a comma-delimited list resource ("...CDL" keys). */
	public static String[] getStringArray(String key)
	{
		StringTokenizer tok = new StringTokenizer(rb.getString(key), ",");
		String[] values = new String[tok.countTokens()];
		for (int i = 0; i < values.length; i++)
			values[i] = tok.nextToken().trim();
		return values;
	}

	/** A button of the standard size with the key's text and mnemonic. */
	public static GWButton getButton(String key)
	{
		GWButton b = getUnsizedButton(key);
		Misc.setAbsoluteSize(b, STD_BTN_SIZE);
		return b;
	}

	/** A button showing the image of the widgets' images folder, 24 pixels wide. */
	public static GWButton getIconButton(String iconFile)
	{
		GWButton b = new GWButton(new WidgetIcon(RB.class, "images/" + iconFile));
		Misc.setAbsoluteSize(b, new Dimension(24, BTN_HT));
		return b;
	}

	/** A toolbar button showing the image of the widgets' images folder. */
	public static ToolBarButton getToolBarButton(String iconFile)
	{
		return new ToolBarButton(new WidgetIcon(RB.class, "images/" + iconFile));
	}

	/** A toolbar toggle button showing the image of the widgets' images folder. */
	public static ToolBarToggleButton getToolBarToggleButton(String iconFile)
	{
		return new ToolBarToggleButton(new WidgetIcon(RB.class, "images/" + iconFile));
	}

	public static GWButton getUnsizedButton(String key)
	{
		GWButton b = new GWButton(rb.getString2(key));
		String raw = rb.getString(key);
		int amp = raw.indexOf('&');
		if (amp >= 0 && amp < raw.length() - 1)
			b.setMnemonic(Character.toUpperCase(raw.charAt(amp + 1)));
		return b;
	}
	/** Gives the container and every component in it the font. */
	public static void setFontOfContainer(Container c, Font f)
	{
		c.setFont(f);
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++)
		{
			if (children[i] instanceof Container)
				setFontOfContainer((Container) children[i], f);
			else
				children[i].setFont(f);
		}
	}
}
