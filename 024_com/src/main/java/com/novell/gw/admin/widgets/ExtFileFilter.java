package com.novell.gw.admin.widgets;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter by file extension; folders always pass so that the user can browse.
 */
public class ExtFileFilter
	extends FileFilter
{
	private String[] extensions;
	private String description;

	public ExtFileFilter(String[] extensions, String description)
	{
		this.extensions = extensions;
		StringBuffer sb = new StringBuffer(description).append(" (");
		for (int i = 0; i < extensions.length; i++) {
			sb.append(i == 0 ? "*." : ";*.").append(extensions[i]);
		}
		this.description = sb.append(')').toString();
	}

	/** Certificate files (a certificate authority's or a server's). */
	public static ExtFileFilter createCertFilter()
	{
		return new ExtFileFilter(new String[] { "crt", "cer", "der", "b64", "pem" },
								 RB.getString("CertificateFiles"));
	}

	/** An agent's certificate files. */
	public static ExtFileFilter createAgentCertFilter()
	{
		return new ExtFileFilter(new String[] { "crt", "cer", "b64", "pem" },
								 RB.getString("CertificateFiles"));
	}

	/** Private key files. */
	public static ExtFileFilter createPrivateKeyFilter()
	{
		return new ExtFileFilter(new String[] { "key", "pem" }, RB.getString("PrivateKeyFiles"));
	}

	public boolean accept(File f)
	{
		if (f.isDirectory()) {
			return true;
		}
		String name = f.getName().toLowerCase();
		for (int i = 0; i < extensions.length; i++) {
			if (name.endsWith("." + extensions[i])) {
				return true;
			}
		}
		return false;
	}

	public String getDescription()
	{
		return description;
	}
}
