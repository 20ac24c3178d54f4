package com.novell.application.servman.admin.ssp.classes.common;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.awt.Component;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Helpers shared by the software package snap-ins: their images, the compiled state of a package
 * file and the error box.
 */
public class util
{
	/** The folder of the snap-ins' images on the class path; the name is given without ".gif". */
	private static final String IMAGES = "/com/novell/application/servman/admin/ssp/classes/common/images/";

	/**
	 * Returns the image of that name, or an empty icon when there is none.
	 */
	public static ImageIcon getImageIcon(String name)
	{
		return getImageIcon(util.class, name);
	}

	/**
	 * Returns the image of that name found through the class loader of the caller.
	 */
	public static ImageIcon getImageIcon(Object caller, String name)
	{
		Class c = caller instanceof Class ? (Class)caller : caller.getClass();
		URL url = c.getResource(IMAGES + name + ".gif");
		return url != null ? new ImageIcon(url) : new ImageIcon();
	}

	/**
	 * True when the package file's identification entry carries the compiled flag; a file that
	 * cannot be read is not compiled.
	 */
	public static boolean isPackageCompiled(String packageFileName)
	{
		try
		{
			SoftwarePackageFile spf = new SoftwarePackageFile(packageFileName);
			boolean compiled = false;
			try
			{
				DataInputStream istream = spf.GetInputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile",
				                                             1029,
				                                             "CMF");
				if (istream != null)
				{
					try
					{
						Entry entry = new Entry();
						Entry.VerifyStream(istream);
						entry.ReadHeader(istream);
						if (entry.GetType() == Entry.TYPE_IDENTIFICATION)
						{
							IdentificationEntry ie = new IdentificationEntry(entry);
							ie.Read(istream, spf.isVersion2());
							compiled = (ie.m_Flags & IdentificationEntry.FLAG_PACKAGE_IS_COMPILED) != 0;
						}
					}
					finally
					{
						spf.CloseInputStream(istream);
					}
				}
			}
			finally
			{
				spf.Commit();
			}
			return compiled;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	/**
	 * Shows the message in an error box over the parent.
	 */
	public static void displayError(Component parent, String title, String message)
	{
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
	}
}
