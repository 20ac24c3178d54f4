/*
 * Loads the diagnostics GIF icons from the classpath into public static fields each time an
 * instance is constructed. Other classes then read them directly, for example
 * ImageLocation.diagnosticsIcon. getIcon builds each resource path under one images folder and
 * returns null, logging to standard error, when the resource is absent. Until the first
 * ImageLocation is constructed, every icon field is null.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLocation {

    /**
     * The leading slash makes Class.getResource resolve the path from the classpath root rather
     * than relative to this class's package.
     */
    private String imagesLocation = "/com/novell/zenworks/desktop/images/";
    /**
     * Set only by the constructor, so a new instance reloads and replaces every shared icon.
     */
    public static ImageIcon diagnosticsIcon;
    public static ImageIcon memoryIcon;
    public static ImageIcon computerIcon;
    public static ImageIcon networkIcon;
    public static ImageIcon osIcon;
    public static ImageIcon environmentIcon;
    public static ImageIcon driverIcon;
    public static ImageIcon printerIcon;
    public static ImageIcon modulesIcon;
    public static ImageIcon tasksIcon;
    public static ImageIcon processesIcon;
    public static ImageIcon eventLogIcon;
    public static ImageIcon systemEventsIcon;
    public static ImageIcon securityEventsIcon;
    public static ImageIcon applicationEventsIcon;
    public static ImageIcon clientIcon;
    public static ImageIcon netWareAndNDSInfoIcon;
    public static ImageIcon protocolsIcon;
    public static ImageIcon networkServicesIcon;
    public static ImageIcon networkDriveIcon;
    public static ImageIcon openFilesIcon;
    public static ImageIcon memoryMapIcon;

    public static ImageIcon windowsMemoryIcon;
    public static ImageIcon servicesIcon;
    public static ImageIcon inerruptVecTableIcon;
    
    public ImageLocation(){
        diagnosticsIcon    = getIcon("diagnostics.gif");        
        computerIcon       = getIcon("Computer.gif");
        networkIcon        = getIcon("network.gif");
        // Resource names are matched exactly as written inside a jar, so upper-case extensions
        // such as .GIF must match the stored files.
        modulesIcon        = getIcon("Modules.GIF");
        osIcon             = getIcon("os.gif");
        environmentIcon    = getIcon("environment.gif");
        driverIcon         = getIcon("drivers.gif") ;
        printerIcon        = getIcon("Printer.gif");
        memoryIcon         = getIcon("memory.gif");
        processesIcon      = getIcon("Processes.GIF");
        tasksIcon          = getIcon("Tasks.GIF");
        eventLogIcon       = getIcon("EventLog.GIF");
        systemEventsIcon   = getIcon("SysEvent.GIF");
        securityEventsIcon = getIcon("SecurityEvent.GIF");
        applicationEventsIcon = getIcon("AppEvent.GIF");
        clientIcon         = getIcon("client.gif");        
        netWareAndNDSInfoIcon = getIcon("NtwrNDSinfo.GIF");
        protocolsIcon         = getIcon("protocol.gif");
        networkServicesIcon   = getIcon("NtwrkService.GIF");        
        networkDriveIcon      = getIcon("ntwrkdrive.gif");
        openFilesIcon         = getIcon("Openfiles.gif");        
        memoryMapIcon         = getIcon("memoryWIN.gif");


        // The memory map, Windows memory and interrupt vector table icons all load the same file,
        // memoryWIN.gif.
        windowsMemoryIcon  = getIcon("memoryWIN.gif");
        inerruptVecTableIcon = getIcon("memoryWIN.gif");

        servicesIcon  = getIcon("service.gif");

    }

    /**
     * "Computer.gif" becomes "/com/novell/zenworks/desktop/images/Computer.gif". A missing
     * resource returns null, so the matching static field is left null.
     */
    public ImageIcon getIcon(String imgLoc) {
        String imgURLString =
            new StringBuffer(imagesLocation).append(imgLoc).toString();
        URL imgURL = getClass().getResource(imgURLString);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            System.err.println(new StringBuffer("Error loading images!!!")
				.append(imgURLString).toString());
            return null;
        }
    }
}
