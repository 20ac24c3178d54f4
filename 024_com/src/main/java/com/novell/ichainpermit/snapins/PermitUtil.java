/*
 * Static helpers for the snap-in: font style changes, null-tolerant byte and string checks,
 * factory-built Swing widgets, first-child lookups in a container, and adding a file extension.
 */
package com.novell.ichainpermit.snapins;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PermitUtil
{
	private static final String fileName = "snapins.ichainpermit.PermitUtil";
	
	/**
	 * Builds a font with the same name and size but only the bold style, so boldifying an italic
	 * component yields plain bold; the italic and plain helpers below work the same way.
	 */
	public static void boldifyComponent(JComponent targetComponent)
	{
		Font targetFont	= targetComponent.getFont();
		Font newFont		= new Font(targetFont.getName(),Font.BOLD,targetFont.getSize());
		
		targetComponent.setFont(newFont);
	}
	
	/**
	 * Null counts as an empty array, so null and a zero-length array compare equal. Otherwise the
	 * lengths must match, and bytes are compared in order up to the first difference.
	 */
	public static boolean byteArraysEqual(byte[] a, byte[] b)
	{
		boolean	same	= true;
		int lengthA	= (a == null ? 0 : a.length);
		int lengthB	= (b == null ? 0 : b.length);
		
		if (lengthA!=lengthB)
		{
			same	= false;
		}
		else
		{
			for (int index=0;index<lengthA;index++)
			{
				if (a[index]!=b[index])
				{
					same	= false;
					
					break;
				}
			}
		}
		
		return same;
	}

	/**
	 * A negative length is clamped to 0. A length beyond source.length makes arraycopy throw
	 * IndexOutOfBoundsException, and a null source throws NullPointerException even for length 0.
	 */
	public static byte[] copyByteArray(byte[] source, int newLength)
	{
		if (newLength < 0)
		{
			newLength	= 0;
		}
		
		byte[] bytes		= new byte[newLength];
		
		System.arraycopy(source, 0, bytes, 0, newLength);
		
		return bytes;
	}
	
	public static JButton createJButton(String text)
	{
		return createJButton(new JButton(),text);
	}
	
	/**
	 * The factory receives the text with its hot character removed, and Loc.setText then applies
	 * the full text to the button.
	 */
	public static JButton createJButton(JButton button, String text)
	{
		JButton btn			= NConeFactory.novellJButton(button,Loc.removeHotChar(text),"");
		
		Loc.setText(btn,text);
		
		return btn;
	}
	
	public static JLabel createJLabel()
	{
		return createJLabel(new JLabel()," ");
	}
	
	public static JLabel createJLabel(String text)
	{
		return createJLabel(new JLabel(),text);
	}
	
	public static JLabel createJLabel(JLabel label, String text)
	{
		JLabel lbl			= NConeFactory.novellJLabel(label,text,"");
		
		lbl.setText(text);
		
		return lbl;
	}
	
	public static JPanel createJPanel(LayoutManager layout)
	{
		return PermitUtil.createJPanel(new JPanel(),layout);
	}
	
	public static JPanel createJPanel(JPanel panel, LayoutManager layout)
	{
		JPanel retPanel	= NConeFactory.novellJPanel(panel,"","");
		
		retPanel.setLayout(layout);
		
		return retPanel;
	}
	
	/**
	 * Looks only at direct children and returns the first JPanel in component order, or null if
	 * there is none; findNTextFieldChild does the same for NTextField.
	 */
	public static JPanel findJPanelChild(Container container)
	{
		JPanel retPanel;
		Component[] children;
		
		retPanel = null;
		children = container.getComponents();
		
		for (int index=0;index<children.length;index++)
		{
			Component child;
			
			child = children[index];
			
			if (child instanceof JPanel)
			{
				retPanel = (JPanel)child;
				
				break;
			}
		}
		
		return retPanel;
	}
	
	public static NTextField findNTextFieldChild(Container container)
	{
		NTextField retTextField;
		Component[] children;
		
		retTextField = null;
		children = container.getComponents();
		
		for (int index=0;index<children.length;index++)
		{
			Component child;
			
			child = children[index];
			
			if (child instanceof NTextField) 
			{
				retTextField = (NTextField)child;
				
				break;
			}
		}
		
		return retTextField;
	}
	
	/**
	 * A null f gives null, and a null or empty ext returns f itself. Otherwise ext is appended as
	 * given, with no dot added, unless a dot appears after the last backslash. With ".txt",
	 * C:\out\req becomes C:\out\req.txt, while C:\out\req.bin is returned unchanged. Only a
	 * backslash ends the scan, so in a path using forward slashes a dot in a directory name counts
	 * as an extension.
	 */
	public static File getFileWithExt(File f, String ext)
	{
		File retVal = null;
		String fname = (f == null ? null : f.getAbsolutePath());
		
		if (!hasString(fname))
		{
			retVal = null;
		}
		else if (!hasString(ext))
		{
			retVal = f;
		}
		else
		{
			boolean found = false;
			int idx = fname.length() - 1;
			
			for(; idx >= 0; --idx)
			{
				char letter = fname.charAt(idx);
				
				if (letter == '.')
				{
					retVal = f;
					found = true;
					
					break;
				}
				if (letter == '\\')
				{
					break; // out of loop
				}
			}
			
			if (!found)
			{
				retVal = new File(fname + ext);
			}
		}
		
		return retVal;
	}
	
	public static boolean hasBytes(byte[] b)
	{
		return (b != null && b.length > 0);
	}

	public static boolean hasString(String s)
	{
		return (s != null && s.length() > 0);
	}
	
	public static void italicizeComponent(JComponent targetComponent)
	{
		Font targetFont	= targetComponent.getFont();
		Font newFont		= new Font(targetFont.getName(),Font.ITALIC,targetFont.getSize());
		
		targetComponent.setFont(newFont);
	}

	public static void normalizeComponent(JComponent targetComponent)
	{
		Font targetFont	= targetComponent.getFont();
		Font newFont		= new Font(targetFont.getName(),Font.PLAIN,targetFont.getSize());
		
		targetComponent.setFont(newFont);
	}
	
	/**
	 * Paints the component's whole area synchronously; a null or non-Swing component is ignored.
	 */
	public static void paintImmediately(Component component)
	{
		if (component!=null && component instanceof JComponent)
		{
			Dimension size	= component.getSize();
			
			((JComponent)component).paintImmediately(0,0,size.width,size.height);
		}
	}
}
