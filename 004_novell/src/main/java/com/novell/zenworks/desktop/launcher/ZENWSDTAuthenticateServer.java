/*
 * Runs a UDP listener, on port 1502 unless another port is given, and starts one
 * ZENWSVerifySecurity thread for each datagram it receives. The constructor first sets up the
 * Swing pieces the request threads use for dialogs: a hidden parent frame with an icon, and the
 * Windows look and feel. It then binds the socket and stays in its receive loop, returning only
 * when a receive fails.
 */
package com.novell.zenworks.desktop.launcher;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class ZENWSDTAuthenticateServer
{

	public ZENWSDTAuthenticateServer()
	{
		this(1502);
	}

	public ZENWSDTAuthenticateServer(int port)
	{
		DatagramSocket datagramsocket;
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
		dummyFrame = new JFrame();
		defaultIcon = getIcon("SecurityEvent.GIF");
		dummyFrame.setIconImage(defaultIcon.getImage());
		try
		{
			// If this look and feel cannot be loaded, the failure is ignored and Swing keeps its
			// default.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch(UnsupportedLookAndFeelException unsupportedlookandfeelexception)
		{
		}
		catch(IllegalAccessException illegalaccessexception)
		{
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
		}
		catch(InstantiationException instantiationexception)
		{
		}
		System.out.println("Pat : AFTER look and feel");
		try
		{
			datagramsocket = new DatagramSocket(port);
			System.out.println("After Datagram socket");
		}
		catch(BindException bindexception)
		{
			// A BindException ends the process with status -1; any other socket error ends it with
			// status 0.
			System.exit(-1);
			return;
		}
		catch(SocketException socketexception)
		{
			System.exit(0);
			return;
		}
		if(debug)
			System.out.println((new StringBuffer()).append((String)resource.getObject("Key_String_DebugInitalMessage")).append(port).toString());
		DatagramPacket datagrampacket = new DatagramPacket(buffer, buffer.length);
		try
		{
			// Each received request is handled on its own thread
			do
			{
				// receive shrinks the packet length to the size of each datagram, so the length is
				// reset first or a later, larger datagram would be cut short.
				datagrampacket.setLength(buffer.length);
				datagramsocket.receive(datagrampacket);
				// The single static buffer can be reused because the ZENWSVerifySecurity
				// constructor copies every field into Strings before start, so nothing reads the
				// buffer after the next receive.
				ZENWSVerifySecurity zenwsverifysecurity = new ZENWSVerifySecurity(datagrampacket.getData(), datagrampacket.getLength(), this);
				zenwsverifysecurity.start();
			} while(true);
		}
		catch(IOException ioexception)
		{
			return;
		}
	}

	public static void main(String args[])
	{
		System.out.println("In Main");
		// One argument of any value turns on debug output; more than one argument starts nothing.
		if(args.length == 0)
		{
			ZENWSDTAuthenticateServer zenwsdtauthenticateserver = new ZENWSDTAuthenticateServer();
			return;
		}
		if(args.length == 1)
		{
			System.out.println("In debug mode");
			debug = true;
			ZENWSDTAuthenticateServer zenwsdtauthenticateserver1 = new ZENWSDTAuthenticateServer();
		}
	}

	public ImageIcon getIcon(String imageName)
	{
		String imagePath = (new StringBuffer()).append(imagesLocation).append(imageName).toString();
		URL url = getClass().getResource(imagePath);
		if(url != null)
			return new ImageIcon(url);
		else
		{
			System.err.println((new StringBuffer()).append("Error loading images!!!").append(imagePath).toString());
			return null;
		}
	}

	/**
	 * 65507 bytes is the largest UDP payload over IPv4, so no datagram is truncated.
	 */
	static byte buffer[] = new byte[65507];
	static boolean debug = false;
	ResourceBundle resource;
	static String imagesLocation = "/com/novell/zenworks/desktop/images/";
	ImageIcon defaultIcon;
	JFrame dummyFrame;


}
