/*
 * Stand-in for the distribution service's FTP namespace (package ted.agents.ftp, which no file of
 * the project holds), as the RPM agent's web page browses an FTP site with it: the root entry is
 * the site, getChildren lists a directory of the site (ftp://login:password@site/path/, the JDK's
 * FTP client; "d..." lines of the LIST answer are directories). A site that cannot be reached
 * gives no children.
 */
package com.novell.application.zenworks.ted.agents.ftp;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Vector;

public class FTPAgentNamespace
{
	private final String site;
	private final String user;
	private final ObjectType siteType = new ObjectType("FTPSite", null, true);
	private final ObjectType dirType = new ObjectType("FTPDirectory", null, true);
	private final ObjectType fileType = new ObjectType("FTPFile", null, false);
	private final ObjectEntry root;

	public FTPAgentNamespace(String site, String login, String password) throws IOException
	{
		this.site = site;
		this.user = (login == null || login.length() == 0) ? ""
			: URLEncoder.encode(login, "UTF-8") + ":" + URLEncoder.encode(password == null ? "" : password, "UTF-8") + "@";
		root = new ObjectEntry(site, siteType);
	}

	public ObjectEntry getRootObjectEntry()
	{
		return root;
	}

	/** The path of an entry on the site: "/" for the root, else its parents' names joined by "/". */
	private String path(ObjectEntry oe)
	{
		if (oe == root || oe.getParent() == null)
			return "/";
		return path(oe.getParent()) + oe.getName() + "/";
	}

	public Enumeration getChildren(ObjectEntry parent, ResultModifier modifier)
	{
		Vector entries = new Vector();
		try
		{
			String p = path(parent);
			BufferedReader in = new BufferedReader(new InputStreamReader(new URL("ftp://" + user + site + p).openStream()));
			try
			{
				String line;
				while ((line = in.readLine()) != null)
				{
					if (line.trim().length() == 0)
						continue;
					String[] fields = line.trim().split("\\s+", 9);
					String name = fields[fields.length - 1];
					if (name.equals(".") || name.equals(".."))
						continue;
					boolean dir = fields.length == 9 && line.charAt(0) == 'd';
					entries.addElement(new ObjectEntry(name, dir ? dirType : fileType, parent));
				}
			}
			finally
			{
				in.close();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return entries.elements();
	}
}
