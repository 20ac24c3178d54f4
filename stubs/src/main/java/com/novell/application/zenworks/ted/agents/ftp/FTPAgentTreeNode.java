/*
 * Stand-in for the distribution service's FTP agent tree node (package ted.agents.ftp, which no
 * file of the project holds): a node of the FTP agent's tree in the deployment wizard.
 * Types as the wizard uses them: 0 the site (root), 1 the destination volume, 2 a destination
 * folder, 3 an FTP file, 4 an FTP directory.
 */
package com.novell.application.zenworks.ted.agents.ftp;

import com.novell.application.zenworks.ui.ZENTreeNode;

import java.util.Enumeration;

public class FTPAgentTreeNode extends ZENTreeNode
{
	private int type;
	private String name;

	public FTPAgentTreeNode(int type, String name)
	{
		super();
		this.type = type;
		this.name = name;
	}

	public int getType()
	{
		return type;
	}

	public String getName()
	{
		return name;
	}

	/** The child with this name, or null. */
	public FTPAgentTreeNode findChild(String name)
	{
		Enumeration children = children();
		while (children.hasMoreElements())
		{
			FTPAgentTreeNode node = (FTPAgentTreeNode)children.nextElement();
			if (node.getName().equals(name))
				return node;
		}
		return null;
	}

	public String toString()
	{
		return name;
	}
}
