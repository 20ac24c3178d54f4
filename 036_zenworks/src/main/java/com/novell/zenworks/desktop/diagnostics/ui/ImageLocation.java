/*
 * Loads the diagnostics tree and window icons from a fixed classpath folder into public static
 * fields, which any code can read through the class once an instance has been built. Each
 * constructor call reloads every icon and overwrites the shared fields. A resource that cannot be
 * found leaves its field null and prints the path on standard error instead of throwing.
 * memoryMapIcon, windowsMemoryIcon and inerruptVecTableIcon all load the same image file.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLocation
{
	/**
	 * The leading slash makes getResource search from the classpath root, not relative to this
	 * class's package.
	 */
	private String imagesLocation = "/com/novell/zenworks/desktop/images/";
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

	public ImageLocation()
	{
		diagnosticsIcon = getIcon("diagnostics.gif");
		computerIcon = getIcon("Computer.gif");
		networkIcon = getIcon("network.gif");
		modulesIcon = getIcon("Modules.GIF");
		osIcon = getIcon("os.gif");
		environmentIcon=getIcon("environment.gif");
		driverIcon = getIcon("drivers.gif");
		printerIcon = getIcon("Printer.gif");
		memoryIcon = getIcon("memory.gif");
		processesIcon = getIcon("Processes.GIF");
		tasksIcon = getIcon("Tasks.GIF");
		eventLogIcon = getIcon("EventLog.GIF");
		systemEventsIcon = getIcon("SysEvent.GIF");
		securityEventsIcon = getIcon("SecurityEvent.GIF");
		applicationEventsIcon = getIcon("AppEvent.GIF");
		clientIcon = getIcon("client.gif");
		netWareAndNDSInfoIcon = getIcon("NtwrNDSinfo.GIF");
		protocolsIcon = getIcon("protocol.gif");
		networkServicesIcon = getIcon("NtwrkService.GIF");
		networkDriveIcon = getIcon("ntwrkdrive.gif");
		openFilesIcon = getIcon("Openfiles.gif");
		memoryMapIcon = getIcon("memoryWIN.gif");
		windowsMemoryIcon = getIcon("memoryWIN.gif");
		inerruptVecTableIcon = getIcon("memoryWIN.gif");
		servicesIcon = getIcon("service.gif");
	}

	/**
	 * Joins the folder and the file name, then returns a new ImageIcon on each call, or null after
	 * printing the full path it could not find.
	 */
	public ImageIcon getIcon(String filename)
	{
		String location = imagesLocation + filename;
		java.net.URL im = getClass().getResource(location);
        if(im != null)
		{
			return new ImageIcon(im);
		}
		else
        {
			System.err.println("Error loading images!!!" + location);
			return null;
		}
	}
}
