package com.novell.utility.servicemanager.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Standalone entry point that shows the service controller frame.
 */
public class ServiceControllerMain
{
    static JFrame scmframe = null;

    public static void main( String args[])
    {
        // Use the Windows look and feel if available.
        try
        {
            // If the Windows look and feel cannot be set, the exception is ignored and the default
            // look and feel stays.
            UIManager.setLookAndFeel( "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        }
        catch( Exception e)
        {
        }

        // Create the Service Controller frame
        scmframe = new ServiceControllerFrame();

        // Add a listener to handle the window closing event
        scmframe.addWindowListener( 
            new WindowAdapter()
            {
                public void windowClosing( WindowEvent e)
                {
                    // Closing the window ends the whole JVM with status 0.
                    System.exit( 0);
                }
            }
        );

        scmframe.pack();
        scmframe.show();
    }
}
