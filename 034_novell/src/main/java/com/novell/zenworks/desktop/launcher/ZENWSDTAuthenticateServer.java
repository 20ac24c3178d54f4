package com.novell.zenworks.desktop.launcher;

import com.novell.zenworks.inventory.common.utilities.TracerUtility;

import java.io.IOException;
import java.net.BindException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * This class listens on a port where the user
 * agents send their packets to verify user rights 
 */


public class ZENWSDTAuthenticateServer
{

	/**
	 * 65507 is the largest UDP payload over IPv4: 65535 minus the 8-byte UDP header and the
	 * 20-byte IP header. The array is static, so all instances share it.
	 */
	static byte buffer[] = new byte[65507];	
	static boolean        debug  = true;
	ResourceBundle resource;
	static String imagesLocation="/com/novell/zenworks/desktop/images/";
	ImageIcon defaultIcon ;
	JFrame  dummyFrame;


   	public ZENWSDTAuthenticateServer()
	{
		// Default listening port 15002.
		this(15002);
		System.out.println("No args. cons. called");
	}

	public ZENWSDTAuthenticateServer(int port)
	{
		String logPath;
		try
                {
                        String userHome = System.getProperty("user.home");

                        // Builds the path with a backslash separator. If reading user.home is
                        // denied, the log goes to desktop.log in the working directory.
                        logPath = userHome+"\\desktop.log";

                }
                catch (SecurityException e){
				
				System.out.println(e.getMessage()); 
				logPath ="desktop.log";				
		}
			
		System.out.println ("1 args. cons. called");
		TracerUtility.createTracer(logPath);
		int x = port;
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle" );  
		dummyFrame = new JFrame();
		defaultIcon = getIcon("SecurityEvent.GIF");
		// getIcon returns null when the image is missing, so SecurityEvent.GIF must be present
		// under imagesLocation on the classpath.
		dummyFrame.setIconImage(defaultIcon.getImage());

		try
		{
			// If setting the Windows look and feel fails for any reason, the default look and
			// feel stays in place and the socket is still opened.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}	catch (UnsupportedLookAndFeelException e)
                { }
                catch (IllegalAccessException e)
                { }
                catch (ClassNotFoundException e)
                { }
                catch (InstantiationException e)
                { }
		System.out.println ("Sam : AFTER look and feel");
		try{
			DatagramSocket serverSocket = new DatagramSocket(x);
			System.out.println("After Datagram socket");	
			if (debug == true) 
			{
				System.out.println((String)resource.getObject("Key_String_DebugInitalMessage") +x);
			}
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			try
			{
				// receive blocks. Each datagram goes, with its length, to a new
				// ZENWSVerifySecurity thread, so one check does not hold up the next receive. An
				// IOException ends the loop and the constructor returns.
				while (true)
				{
					// We have to reset the length field to the packet size
					packet.setLength(buffer.length);
					serverSocket.receive(packet);
					// For every packet construct a ZENWSVerifySecurity and start the thrread
					ZENWSVerifySecurity zenServer = new ZENWSVerifySecurity(packet.getData(), packet.getLength(), this);
					zenServer.start();
				}
			}
			catch ( IOException err )
			{ 
			}
		}
		catch ( BindException e )
        {
            // BindException extends SocketException, so its catch must stay ahead of the general
            // one. A port already in use exits with status -1; other socket errors exit with 0.
            JOptionPane.showMessageDialog(dummyFrame, e.getMessage(),"Bind Exception", JOptionPane.ERROR_MESSAGE);
            System.exit(-1);
        }
		catch (SocketException se)
		{
			JOptionPane.showMessageDialog(dummyFrame, se.getMessage(), (String) resource.getObject("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
			System.exit(0);
		}
		
	}
   	/**
   	 * Resolves iconName under imagesLocation on the classpath. Returns null if the resource is
   	 * absent.
   	 */
   	public ImageIcon getIcon(String iconName)
        {
                                String fullPath = imagesLocation + iconName;
                                URL imageURL  = this.getClass().getResource(fullPath);
                                if (imageURL != null)
                                        return new ImageIcon(imageURL);

                                System.err.println ("Error loading images!!!" +fullPath);
                                return null;
        }

/**
 * Main entry. Without arguments this starts a UDP server on the default port;
 * a single argument additionally turns on debug mode. Otherwise the first four
 * arguments are handed to a ZENWSVerifySecurity thread.
 */
	public static void main( String[] args)
	{ 

		System.out.println( "In Main" );
		if(args.length == 0)
			new ZENWSDTAuthenticateServer();
		else if(args.length == 1)
		{	
			System.out.println( "In debug mode" );
			// debug starts out true, so both the no-argument and the one-argument paths print the
			// listening message.
			debug = true;
			new ZENWSDTAuthenticateServer();
		}
		else {
			String userHome = System.getProperty("user.home");
			String logPath = userHome.concat("\\desktop.log");
			TracerUtility.createTracer(logPath);
			TracerUtility.trace("log file path"+logPath);

			// Needs at least four arguments, otherwise args[3] throws
			// ArrayIndexOutOfBoundsException. Any arguments beyond the fourth are ignored.
			new ZENWSVerifySecurity(args[0],args[1],args[2],args[3]).start();
		}
	}
}
