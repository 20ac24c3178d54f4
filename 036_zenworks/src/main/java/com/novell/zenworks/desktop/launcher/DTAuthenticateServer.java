/*
 * Listens for UDP datagrams on one port, 1500 unless the caller passes another, and hands each
 * datagram's data and length, with this server, to a new VerifySecurity thread. All the work
 * happens in the constructor, which never returns normally: it loops on receive and ends the
 * process on a bind, socket or read error.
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

public class DTAuthenticateServer {

    /**
     * Sized at 65507 bytes, the largest UDP payload over IPv4, so no datagram is cut short; it is
     * static and reused for every receive.
     */
    static byte[] buffer = new byte[65507];
    static boolean debug = false;
    ResourceBundle resource;
    static String imagesLocation =
        "/com/novell/zenworks/desktop/images/";
    ImageIcon defaultIcon;
    JFrame dummyFrame;

    public DTAuthenticateServer() {
        this(1500);
    }

    public DTAuthenticateServer(int port) {
        int listenPort = port;
        resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
        dummyFrame = new JFrame();
        defaultIcon = getIcon("SecurityEvent.GIF");
        dummyFrame.setIconImage(defaultIcon.getImage());

        // If the Windows look and feel cannot be set, the default one stays and the socket is still
        // opened.
        try {
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch(UnsupportedLookAndFeelException e) {
        } catch(IllegalAccessException e) {
        } catch(ClassNotFoundException e) {
        } catch(InstantiationException e) {
        }

        System.out.println("Jordan : AFTER look and feel");
        DatagramSocket socket;
        try {
            // A port already in use raises BindException and the process exits with -1; other
            // socket errors exit with 0.
            socket = new DatagramSocket(listenPort);
            System.out.println("After Datagram socket");
            if(debug) System.out.println((String)resource.getObject("Key_String_DebugInitalMessage")+listenPort);

            DatagramPacket packet =
                new DatagramPacket(buffer, buffer.length);

            try {
                while(true) {
                    // receive shrinks the packet length to the datagram it got, so resetting it
                    // keeps a long datagram from being cut to an earlier, shorter one's length.
                    packet.setLength(buffer.length);
                    socket.receive(packet);
                    (new VerifySecurity(packet.getData(), packet.getLength(), this)).start();
                }
            } catch (IOException e) {
                e.printStackTrace();
                System.exit(-1);
            }
        } catch(BindException e) {
            System.exit(-1);
        } catch(SocketException e) {
            System.exit(0);
        }

    }

    public static void main(String args[]) {
        System.out.println("In Main");
        // No arguments runs normally, exactly one argument of any value turns on debug output, and
        // two or more start nothing.
        if(args.length == 0) {
            new DTAuthenticateServer();
        } else if(args.length == 1) {
            System.out.println("In debug mode");
            debug = true;
            new DTAuthenticateServer();
        }
    }
    
    /**
     * Looks the file up as a classpath resource under imagesLocation; when it is missing it prints
     * an error and returns null.
     */
    public ImageIcon getIcon(String fileName) {
        ImageIcon imageIcon = null;
        final String url = new StringBuffer().append(imagesLocation).append(fileName).toString();
        URL imageURL = null;
        imageURL = getClass().getResource(url);

        if (imageURL != null) {
            imageIcon = new ImageIcon(imageURL);
            return imageIcon;
        }

        System.err.println(new StringBuffer().append("Error loading images!!!"+url));
        return null;
    }    

}
