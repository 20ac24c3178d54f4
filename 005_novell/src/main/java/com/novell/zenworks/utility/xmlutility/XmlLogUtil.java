/*
 * Binds a module name to log calls. Each out overload passes moduleName and its arguments to
 * XmlLogFactory.formString, then writes the returned lines with XmlLogFactory.writeToFile, or
 * writes nothing if formString returns null; the shorter overloads pass null for the one-time
 * message and the message list.
 */
package com.novell.zenworks.utility.xmlutility;

import java.util.Vector;

public class XmlLogUtil
{
	private String moduleName = null;

	/**
	 * Protected, so instances come from subclasses or classes in this package; the module name is
	 * set only here.
	 */
	protected XmlLogUtil(String modulename)
	{
		moduleName = modulename;
	}

	public void out(String level, String msg, String procedure)
	{
		String[] formattedMsgs = XmlLogFactory.formString(moduleName, level, msg, procedure, null, null);
		if(formattedMsgs != null)
			XmlLogFactory.writeToFile(formattedMsgs);
	}

	public void out(String level, String msg, String procedure, String onetimemessage)
	{
		String[] formattedMsgs = XmlLogFactory.formString(moduleName, level, msg, procedure, onetimemessage, null);
		if(formattedMsgs != null)
		{
			XmlLogFactory.writeToFile(formattedMsgs);
		}
	}
	
	public void out(String level, String msg, String procedure, String onetimemessage, Vector listMsgs)
	{
		String[] formattedMsgs = XmlLogFactory.formString(moduleName, level, msg, procedure, onetimemessage, listMsgs);
		if(formattedMsgs != null)
		{
			XmlLogFactory.writeToFile(formattedMsgs);
		}
	}
}
