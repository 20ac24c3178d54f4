/*
 * Runs a UDP listener that hands every received datagram to a new ZENWSVerifySecurity thread. With
 * more than one argument it skips the listener and runs a single ZENWSVerifySecurity built from
 * the arguments. The constructor sets up a trace log in the user's home directory and loads the
 * message bundle. It also builds an icon-bearing frame that parents error dialogs, then binds the
 * port and loops on receive forever. Socket failures are shown in a dialog and end the process.
 */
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

public class ZENWSDTAuthenticateServer
{
	/**
	 * The receive buffer is shared by all instances; 65507 bytes is the largest UDP payload over
	 * IPv4, so no datagram is cut short.
	 */
	static byte[] buffer = new byte[65507];
	static boolean debug = true;
	ResourceBundle resource;
	static String imagesLocation = "/com/novell/zenworks/desktop/images/";
	ImageIcon defaultIcon;
	JFrame dummyFrame;
	public static void main(String[] args)	{
	System.out.println("In Main");
	// With no arguments the server listens on the default port 15002. With one argument that value
	// is parsed as the port, and a non-numeric value throws NumberFormatException out of main.
	if(args.length == 0)	{
		new ZENWSDTAuthenticateServer();
	}	else if(args.length == 1)	
	{	  	     
		System.out.println("In debug mode");
		debug = true;
		new ZENWSDTAuthenticateServer(Integer.parseInt(args[0]));
	}	
	else	{
	      String s = System.getProperty("user.home");
              s = s.concat("\\desktop.log");
	      TracerUtility.createTracer(s);
	      TracerUtility.trace("log file path"+s);
	      ZENWSVerifySecurity zenwssecurity = new ZENWSVerifySecurity(args[0],args[1],args[2],args[3]);
	      zenwssecurity.start();	      
	}
	}

	public ZENWSDTAuthenticateServer(){
		this(15002);
                System.out.println("No args. cons. called");
	}

	/**
	 * If reading user.home is refused, the log falls back to desktop.log in the working directory.
	 */
	public ZENWSDTAuthenticateServer(int port)	{
	String logPath;
	try
	{
            String userHome; /* Take the value of the use's home directory stored in the system property */
            userHome = System.getProperty("user.home");
            logPath = userHome + "\\desktop.log";
	} 
        catch ( SecurityException se )
	{
             System.out.println ( se.getMessage() );
             logPath = "desktop.log";
        }
            System.out.println("1 args. cons. called");
        TracerUtility.createTracer( logPath );
	int serverport = port;
	resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
	dummyFrame = new JFrame();
	defaultIcon = getIcon("SecurityEvent.GIF");
	dummyFrame.setIconImage(defaultIcon.getImage());
	// If the Windows look and feel cannot be set, the default one stays and the socket is still
	// opened.
	try {
		UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
	} catch (UnsupportedLookAndFeelException e) {		
	} catch (IllegalAccessException e) {		
	} catch (ClassNotFoundException e) {		
	} catch (InstantiationException e) {		
	}
        System.out.println("Morgan : AFTER look and feel");
	try	{
		DatagramSocket datagramsocket = new DatagramSocket(serverport);
                System.out.println("After Datagram socket");
		if(debug)		            
			System.out.println((String)resource.getObject("Key_String_DebugInitalMessage") + serverport);
		
                DatagramPacket datagrampacket = new DatagramPacket(buffer, buffer.length);
		try	{
			for(;;)	{
				// Receive shrinks the packet length to the size of the last datagram, so the
				// length is reset to the full buffer before each call. Without this, a later,
				// larger datagram would be truncated.
				datagrampacket.setLength(buffer.length);
				datagramsocket.receive(datagrampacket);
				(new ZENWSVerifySecurity(datagrampacket.getData(), datagrampacket.getLength(), this)).start();
			}
		}	catch(IOException ioexception)	{
			
			// Any receive error ends the loop; it is reported and the process exits with -1.
			ioexception.printStackTrace();
			System.exit(-1);
		}
	}
	catch(BindException bindexception)
        {
        	// BindException, such as a port already in use, is a subclass of SocketException and
        	// so must be caught before it. It exits with -1, while other socket errors exit with
        	// 0.
        	JOptionPane.showMessageDialog(dummyFrame, bindexception.getMessage(), "Bind Exception",
    						JOptionPane.ERROR_MESSAGE);
	        System.exit(-1);
	}
	
	catch(SocketException socketexception)
        {
		JOptionPane.showMessageDialog(dummyFrame, socketexception.getMessage(),(String)resource.getObject("Key_String_Error"),
								JOptionPane.ERROR_MESSAGE);
		System.exit(0);
		
	}
    }

	public ImageIcon getIcon(String s)
	{
		// The path is absolute, so it resolves from the classpath root; a missing image prints an
		// error and returns null.
		String s1 = imagesLocation + s;
		URL url = getClass().getResource(s1);
		if(url != null)
			return new ImageIcon(url);
		System.err.println("Error loading images!!!" + s1);
		return null;
	}


}
