/*
 * Builds an object entry selector rooted at a file system reached over XML-RPC at addr, and
 * exposes it for showing and for reading the picked entries. The constructor wraps an
 * XMLRPCFileSystemNamespace in a ROOT object type and an ObjectEntry named addr, then configures
 * the selector for multiple selection. It declares the URL, XML-RPC and I/O exceptions that this
 * setup may raise. Callers show the selector, then call getSelectedObjectEntries.
 */
package com.novell.application.zenworks.ui;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zenworks.util.XMLRPCFileSystemNamespace;

import org.apache.xmlrpc.XmlRpcException;

import java.awt.Component;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.swing.ListSelectionModel;

public class XMLRPCFileBrowserOES
{
	private Shell shell;
	private String addr;
	private ObjectEntrySelector browser;

	public
	XMLRPCFileBrowserOES(Shell shell, String addr, boolean syscon) throws MalformedURLException,
		XmlRpcException, IOException
	{
		this.shell = shell;
		this.addr = addr;
		XMLRPCFileSystemNamespace ns = new XMLRPCFileSystemNamespace(addr, syscon);
		ObjectType ot = new ObjectType("ROOT", ns, true);
		ObjectEntry oe = new ObjectEntry(addr, ot);
		browser = new ObjectEntrySelector(this.shell.getShellFrame(), oe);
		browser.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		browser.setDialogMode(2);
		browser.setFederationMode(1);
		browser.setCollectionMode(2);
	}

	public ObjectEntrySelector
	getBrowser()
	{
		return browser;
	}

	public void
	show()
	{
		browser.show();
	}

	public void
	setVisible(boolean b)
	{
		((Component) browser).setVisible(b);
	}

	public ObjectEntry[]
	getSelectedObjectEntries()
	{
		return browser.getSelectedObjectEntries();
	}
}
