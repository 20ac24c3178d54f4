package com.novell.zenworks.desktop.zfd3.rm.launcher;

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

/**
 * Listens on a UDP port for incoming request packets and hands each one to a
 * VerifySecurity thread.
 */

public class DTAuthenticateServer
{
	/**
	 * 65507 is the largest UDP payload over IPv4 (65535 minus the 20-byte IP header and the 8-byte
	 * UDP header), so no incoming datagram is cut short. The buffer is static, so every instance
	 * shares it.
	 */
	static byte buffer[] = new byte[65507];
	static boolean debug = false;
	ResourceBundle resource;
	static String imagesLocation = "/com/novell/zenworks/desktop/images/";
	ImageIcon defaultIcon;
	JFrame dummyFrame;

	/**
	 * DTAuthenticateServer constructor.  Listens on port 1500.
	 */

	public DTAuthenticateServer()
	{
		// Port 1500 is the default. main always uses this constructor.
		this(1500);
	}

	/**
	 * DTAuthenticateServer constructor.  Listens on a specified UDP port for incoming packets.
	 * 
	 * @param port The port number to listen on.
	 */

	public DTAuthenticateServer(int port)
	{
		int listenPort = port;
		// Adding a few JFRAME related stuff

		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.zfd3.rm.launcher.DTServerInfoBundle");

		// The frame is not shown in this class. It only carries the icon. If SecurityEvent.GIF is
		// not on the classpath, getIcon returns null.
		dummyFrame = new JFrame();
		defaultIcon = getIcon("SecurityEvent.GIF");
		dummyFrame.setIconImage(defaultIcon.getImage());

		// If the Windows look and feel cannot be set, the default one stays and the socket is
		// still opened.
		try
		{
			// Set Windows Look&Feel for the application
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}
		catch (UnsupportedLookAndFeelException e)
		{
		}
		catch (IllegalAccessException e)
		{
		}
		catch (ClassNotFoundException e)
		{
		}
		catch (InstantiationException e)
		{
		}

		System.out.println("Jordan : AFTER look and feel");

		try
		{
			// BindException means the port is already taken and exits with -1. Any other
			// SocketException exits with 0. BindException must stay the first catch because it
			// extends SocketException.
			DatagramSocket socket = new DatagramSocket(listenPort);
			System.out.println("After Datagram socket");
			if (debug)
				System.out.println((String) resource.getObject("Key_String_DebugInitalMessage") + listenPort);

			DatagramPacket incoming = new DatagramPacket(buffer, buffer.length);

			try
			{
				// The loop ends only when receive throws an IOException. The error is then
				// reported and the process exits with -1.
				while (true)
				{
					// receive shrinks the packet length to the size of the last datagram. Without
					// this reset, a later, larger datagram would be truncated.
					incoming.setLength(buffer.length);
					socket.receive(incoming);

					new VerifySecurity(incoming.getData(), incoming.getLength(), this).start();
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
				System.exit(-1);
			}
		}
		catch (BindException b)
		{
			// A server is already listening on the port.
			System.exit(-1);
		}
		catch (SocketException e)
		{
			// Unable to create a socket on the port number.  Let's exit.
			System.exit(0);
		}
	}

	/**
	 * main method to create a DTAuthenticateServer.  Checks command lines for debug flag.
	 * 
	 * @param args If exactly one argument is given, then print out debug messages
	 */

	public static void main(String[] args)
	{
		System.out.println("In Main");
		// No arguments gives normal mode and exactly one gives debug mode. Two or more arguments
		// create no server, and main returns.
		if (args.length == 0)
			new DTAuthenticateServer();
		else if (args.length == 1)
		{
			System.out.println("In debug mode");
			debug = true;
			new DTAuthenticateServer();
		}
	} 

	/**
	 * Retrieves an image from the classpath images location.
	 *
	 * @param imageFilename The name of the image file.
	 * @return The image as a ImageIcon, or null if it cannot be found.
	 */

	public ImageIcon getIcon(String imageFilename)
	{
		// imagesLocation starts with "/" and ends with "/", so the path resolves from the
		// classpath root, not from this class's package.
		String imagePath = imagesLocation + imageFilename;
		URL imageURL = this.getClass().getResource(imagePath);
		if (imageURL != null)
			return new ImageIcon(imageURL);
		else
		{
			System.err.println("Error loading images!!!" + imagePath);
			return null;
		}
	}
}
