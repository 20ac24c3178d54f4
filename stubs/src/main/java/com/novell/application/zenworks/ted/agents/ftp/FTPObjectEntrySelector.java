/*
 * Stand-in for the distribution service's FTP site browser (package ted.agents.ftp, which no file
 * of the project holds). launch() logs in to the site (ftp://login:password@site/, the JDK's FTP
 * client), lists the site's top directory and lets the user pick entries in a modal list; it
 * gives them back as object entries of type FTPDirectory or FTPFile (null on Cancel). A site
 * that cannot be reached throws.
 */
package com.novell.application.zenworks.ted.agents.ftp;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class FTPObjectEntrySelector
{
	private Frame frame;
	private Component parent;
	private String site;
	private String login;
	private String password;
	private ObjectEntry[] result = null;

	public FTPObjectEntrySelector(Frame frame, Component parent, String site, String login, String password)
	{
		this.frame = frame;
		this.parent = parent;
		this.site = site;
		this.login = login;
		this.password = password;
	}

	public ObjectEntry[] launch() throws IOException
	{
		final Vector entries = list();
		final JDialog dlg = new JDialog(frame, "FTP: " + site, true);
		final JList list = new JList(entries);
		JButton ok = new JButton("OK");
		JButton cancel = new JButton("Cancel");
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				List sel = list.getSelectedValuesList();
				result = (ObjectEntry[])sel.toArray(new ObjectEntry[sel.size()]);
				dlg.dispose();
			}
		});
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				result = null;
				dlg.dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		dlg.getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
		dlg.getContentPane().add(buttons, BorderLayout.SOUTH);
		dlg.setSize(360, 300);
		dlg.setLocationRelativeTo(parent);
		dlg.setVisible(true);
		return result;
	}

	/** The entries of the site's top directory, from its LIST answer ("d..." lines are directories). */
	Vector list() throws IOException
	{
		String user = "";
		if (login != null && login.length() > 0)
			user = URLEncoder.encode(login, "UTF-8") + ":" + URLEncoder.encode(password == null ? "" : password, "UTF-8") + "@";
		URL url = new URL("ftp://" + user + site + "/");
		ObjectType dirType = new ObjectType("FTPDirectory", null, true);
		ObjectType fileType = new ObjectType("FTPFile", null, false);
		Vector entries = new Vector();
		BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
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
				entries.addElement(new ObjectEntry("/" + name, dir ? dirType : fileType));
			}
		}
		finally
		{
			in.close();
		}
		return entries;
	}
}
