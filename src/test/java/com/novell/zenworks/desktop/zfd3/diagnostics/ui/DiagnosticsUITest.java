package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Assume;
import org.junit.Test;

/**
 * The 3.x remote diagnostics window against a test agent on this machine (the window's agent
 * port, 1763): the session is opened and the window shows its menus and the workstation's tree of views.
 */
public class DiagnosticsUITest
{
	private static JTree findTree(Container c)
	{
		Component[] cs = c.getComponents();
		for (int i = 0; i < cs.length; i++)
		{
			if (cs[i] instanceof JTree)
				return (JTree)cs[i];
			if (cs[i] instanceof Container)
			{
				JTree t = findTree((Container)cs[i]);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	@Test
	public void opensTheWorkstationsTreeOfViews() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		final ServerSocket server;
		try
		{
			server = new ServerSocket(1763, 1, InetAddress.getByName("localhost"));
		}
		catch (BindException e)
		{
			Assume.assumeNoException(e);
			return;
		}
		Thread agent = new Thread()
		{
			public void run()
			{
				try
				{
					Socket s = server.accept();
					s.setSoTimeout(15000);
					DataInputStream in = new DataInputStream(s.getInputStream());
					DataOutputStream out = new DataOutputStream(s.getOutputStream());
					byte[] b = new byte[600];
					boolean first = true;
					while (in.read(b) > 0)
					{
						if (first)
						{
							// session reply: status, last packet, length, agent version 1, enabled
							out.writeShort(0); out.writeShort(1); out.writeShort(4);
							out.writeShort(1); out.writeShort(1);
							first = false;
						}
						else
						{
							// every view: an empty last packet
							out.writeShort(0); out.writeShort(1); out.writeShort(0);
						}
						out.flush();
					}
				}
				catch (Exception e)
				{
				}
			}
		};
		agent.setDaemon(true);
		agent.start();
		DiagnosticsUI ui = new DiagnosticsUI("localhost", 1, "admin", "TREE", "ws1.org", 0);
		try
		{
			ui.createUIComponents();
			assertTrue(ui.isVisible());
			JTree tree = findTree(ui.getContentPane());
			assertNotNull(tree);
			TreeNode root = (TreeNode)tree.getModel().getRoot();
			assertEquals("Diagnostics", root.toString());
			assertEquals(2, root.getChildCount());
			assertEquals("Operating System", root.getChildAt(0).toString());
			assertEquals("Network", root.getChildAt(1).toString());
			assertEquals("File", ui.getJMenuBar().getMenu(0).getText());
		}
		finally
		{
			ui.dispose();
			server.close();
		}
	}
}
