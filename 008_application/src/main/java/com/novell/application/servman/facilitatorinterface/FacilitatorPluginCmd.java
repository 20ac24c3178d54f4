/*
 * Sends numbered commands to a named plugin through an XML-RPC call to the servlet on the
 * configured ZWS port. Each send builds a signed client URL, packs the plugin name, command code
 * and data string into a three-element Vector in that order, and calls the remote PluginCommand
 * method, turning XML-RPC failures into IOException. The two-argument-plus-data form targets
 * localhost, and the addressed form targets any host. The Send...PackageCommand wrappers fix the
 * plugin class name to the software package plugin and pick one command code, so callers pass only
 * the data string.
 */
package com.novell.application.servman.facilitatorinterface;

import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.utils.ZWSConfig;

import org.apache.xmlrpc.XmlRpcException;
import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Vector;

/**
 * This class has all the commands that the plugin should handle
 */

public class FacilitatorPluginCmd
{
	public static final int COMMAND_PROCESS_PACKAGE = 47;
	public static final int COMMAND_PROCESS_AND_DELETE_PACKAGE = 147;

	public static final int COMMAND_ROLLBACK_PACKAGE = 74;

	public static final int COMMAND_ADD_SERIAL_PACKAGE = 75;
	public static final int COMMAND_PROCESS_SERIAL_PACKAGES = 76;
	public static final int COMMAND_ADD_SERIAL_PACKAGE_NO_DELETE = 77;
	public static final int COMMAND_CLEAR_SERIAL_PROCESSES = 78;


	/**
	 * Targets localhost. A malformed URL is rethrown unchanged, since MalformedURLException is
	 * itself an IOException. Any XmlRpcException becomes an IOException carrying its text.
	 */
	public static void SendPluginCommand(	String	Plugin,
											int command,
											String	Data) throws IOException
	{
		SignedXmlRpcClient	xmlclient = null;

		try {
			xmlclient = new SignedXmlRpcClient( "http://localhost:" +
										ZWSConfig.getZWSPort() + 
									"/XMLRPCServlet/servlet/XMLRPCServlet" );

		} catch (MalformedURLException e) {
			System.out.println("MalfromedURL\n");
			throw e;
		}
		
		// The remote method receives these parameters by position, so the order plugin, command,
		// data is part of the call; copying Plugin and Data with new String throws
		// NullPointerException for null arguments before any call is made.
		Vector p = new Vector();
		String plugin = new String(Plugin);
		Integer cmd = new Integer(command);
		String	data = new String(Data);

		p.addElement(plugin);
		p.addElement(cmd);
		p.addElement(data);

		try 
		{
			// make xmlrpc call
			Integer result = (Integer)xmlclient.execute("FacilitatorXMLRPC.PluginCommand", p);

			return;
		} 
		catch (XmlRpcException e)
		{
			throw new IOException(e.toString());
		}
	}

	/**
	 * Works like the localhost form but builds the URL from Address. It logs the target at error
	 * level before connecting and prints the stack trace before wrapping an XmlRpcException.
	 */
	public static void SendPluginCommand(
											String	Address, 
											String	Plugin,
											int command,
											String	Data) throws IOException
	{
		SignedXmlRpcClient	xmlclient = null;

		Console.Output("SendPluginCommand: " + Address + " " + Plugin, Console.LEVEL_ERROR);
		try {
			xmlclient = new SignedXmlRpcClient( "http://" + Address + ":" +
										ZWSConfig.getZWSPort() + 
									"/XMLRPCServlet/servlet/XMLRPCServlet" );

		} catch (MalformedURLException e) {
			System.out.println("MalfromedURL\n");
			throw e;
		}
		
		Vector p = new Vector();
		String plugin = new String(Plugin);
		Integer cmd = new Integer(command);
		String	data = new String(Data);

		p.addElement(plugin);
		p.addElement(cmd);
		p.addElement(data);

		try 
		{
			// make xmlrpc call
			Integer result = (Integer)xmlclient.execute("FacilitatorXMLRPC.PluginCommand", p);

			return;
		} 
		catch (XmlRpcException e)
		{
			e.printStackTrace();
			throw new IOException(e.toString());
		}
	}

	/**
	 * Unlike the other sends, this one throws nothing: URL, I/O and XML-RPC errors are only
	 * printed. It calls the method named Facilitator.PluginCommand, not
	 * FacilitatorXMLRPC.PluginCommand.
	 */
	public static void TestSendPluginCommand(
											String	Address, 
											String	Plugin,
											int command,
											String	Data)
	{
		SignedXmlRpcClient	xmlclient = null;

		Console.Output("TestSendPluginCommand: " + Address + " " + Plugin, Console.LEVEL_ERROR);
		try {
			xmlclient = new SignedXmlRpcClient( "http://" + Address + ":" +
										ZWSConfig.getZWSPort() + 
									"/XMLRPCServlet/servlet/XMLRPCServlet" );

		} catch (MalformedURLException e) {
			System.out.println("MalfromedURL\n");
			return;
		}
		
		Vector p = new Vector();
		String plugin = new String(Plugin);
		Integer cmd = new Integer(command);
		String	data = new String(Data);

		p.addElement(plugin);
		p.addElement(cmd);
		p.addElement(data);

		try 
		{
			// make xmlrpc call
			Integer result = (Integer)xmlclient.execute("Facilitator.PluginCommand", p);

			return;
		} 
		catch (IOException e)
		{
			System.out.println("IOException\n");
			e.printStackTrace();
		}
		catch (XmlRpcException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The wrappers below all go to the local software package plugin and differ only in code: 147
	 * process-and-delete, 75 add-serial, 47 process, 77 add-serial-no-delete, 76 process-serial.
	 */
	public static void SendInstallDeletePackageCommand(String Data) throws IOException
	{
		SendPluginCommand(	"com.novell.application.servman.plugins.SoftwarePackagePlugin", COMMAND_PROCESS_AND_DELETE_PACKAGE, Data);
	}

	public static void SendSerialInstallDeletePackageCommand(String Data) throws IOException
	{
		SendPluginCommand(	"com.novell.application.servman.plugins.SoftwarePackagePlugin", COMMAND_ADD_SERIAL_PACKAGE, Data);
	}

	public static void SendInstallPackageCommand(String Data) throws IOException
	{
		SendPluginCommand(	"com.novell.application.servman.plugins.SoftwarePackagePlugin", COMMAND_PROCESS_PACKAGE, Data);
	}

	public static void SendSerialInstallPackageCommand(String Data) throws IOException
	{
		SendPluginCommand(	"com.novell.application.servman.plugins.SoftwarePackagePlugin", COMMAND_ADD_SERIAL_PACKAGE_NO_DELETE, Data);
	}

	/**
	 * Data is passed through as given; as with every wrapper, a null Data fails before sending.
	 */
	public static void SendProcessSerialPackageCommand(String Data) throws IOException
	{
		SendPluginCommand(	"com.novell.application.servman.plugins.SoftwarePackagePlugin", COMMAND_PROCESS_SERIAL_PACKAGES, Data);
	}
}
