/*
 * Runs a UDP listener that receives security requests and hands each one to a VerifySecurity
 * thread, with a hidden frame carrying a security icon as the parent window. The constructor does
 * not return while the socket works: it loads the resource bundle, icon and look and feel, binds
 * the port, then blocks in a receive loop. main starts it on port 1500.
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

public class DTAuthenticateServer
{

    /**
     * 65507 bytes is the largest UDP payload over IPv4 (65535 minus 20 IP header bytes and 8 UDP
     * header bytes), so no datagram is truncated. The array is static and used for every received
     * packet.
     */
    static byte buffer[] = new byte[65507];

    static boolean debug = false;

    ResourceBundle resource;

    static String imagesLocation = "/com/novell/zenworks/desktop/images/";
    ImageIcon defaultIcon;
    JFrame dummyFrame;
    public DTAuthenticateServer()
    {
        this(1500);
    }

    public DTAuthenticateServer(int portNumber)
    {
        resource = ResourceBundle
                            .getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
        dummyFrame = new JFrame();
        defaultIcon = getIcon("SecurityEvent.GIF");
        dummyFrame.setIconImage(defaultIcon.getImage());
        Thread verifyThread;

        try {
            UIManager.setLookAndFeel(
                "com.sun.java.swing.plaf." +
                "windows.WindowsLookAndFeel");
        } catch(UnsupportedLookAndFeelException exp) {
            // If the Windows look and feel cannot be set, the default one stays and the socket
            // is still opened.
        } catch (java.lang.IllegalAccessException exp2) {
        } catch (java.lang.ClassNotFoundException exp3) {
        } catch (java.lang.InstantiationException exp4) {
        }

        System.out.println("Sam : AFTER look and feel");
        try
        {
            DatagramSocket socket = new DatagramSocket(portNumber);

            System.out.println("After Datagram socket");

            if(debug)
            {
                System.out.println((String) resource.getObject(
                            "Key_String_DebugInitalMessage")+
                            portNumber);
            }

            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            // each received packet is verified on its own thread
            do
            {
                try
                {
                    // receive shrinks the packet length to the size of the datagram just read, so
                    // it is reset each time; otherwise, after a 100-byte datagram, every later one
                    // would be cut to 100 bytes.
                    packet.setLength(buffer.length);
                    socket.receive(packet);
                    verifyThread = new VerifySecurity(packet.getData(),
                                            packet.getLength(), this);
                    verifyThread.start();
                }catch(IOException exp){
                    // An I/O error on receive ends the loop, and the constructor then returns.
                    break;
                }
            }while(true);
        }
        catch(BindException exp){
            System.exit(-1);
        }catch(SocketException exp2){
            System.exit(0);
        }
    }

    /**
     * Looks the image up as a class-path resource under imagesLocation, so "SecurityEvent.GIF"
     * becomes "/com/novell/zenworks/desktop/images/SecurityEvent.GIF". When the resource is not
     * found it prints an error and returns null.
     */
    public ImageIcon getIcon(String imageName)
    {
        URL imgURL1 ;
        imageName = imagesLocation + imageName;
        imgURL1 = this.getClass().getResource(imageName);
        if (imgURL1 != null)
        {
            return new ImageIcon(imgURL1);
        }
        else
        {
            System.err.println("Error loading images!!!"+imageName);
            return null;
        }

    }

    public static void main(String argv[])
    {
        System.out.println("In Main");
        // With no arguments the default port is used; exactly one argument, whatever its value,
        // only turns on debug output; two or more arguments do nothing.
        if (argv.length == 0)
            new DTAuthenticateServer();
        else
            if (argv.length == 1)
            {
                System.out.println("In debug mode");
                debug = true;
                new DTAuthenticateServer();
            }
    }
}
