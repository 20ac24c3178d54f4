/*
 * Serializable holder for a window's size and location, a split-pane divider position and the path
 * of an external tool to launch. getToolToLaunch fills in a default Notepad path when no tool is
 * set, choosing it from the os.name property for four Windows names; on any other system the value
 * stays null.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.Point;
import java.io.Serializable;

public class UserChoice implements Serializable {
	int frameWidth;
	int frameHeight;
	int dividerLocation;
	Point location;
	String toolToLaunch;

	public void setDividerLocation(int dividerLocation) {
		this.dividerLocation = dividerLocation;
	}

	public void setFrameSize(int frameWidth,int frameHeight) {
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
   }

	public void setLocation(Point location) {
		this.location = location;
	}

	public int getFrameHeight() {
		return this.frameHeight;
	}

	public int getFrameWidth() {
		return this.frameWidth;
	}

	public int getDividerLocation() {
		return this.dividerLocation;
	}
   
	public Point getLocation() {
		return this.location;
	}

 
	public void setToolToLaunch(String toolToLaunch) {
		this.toolToLaunch = toolToLaunch;
	}

	public String getToolToLaunch() {
		// The default is stored in the field, so later calls return it without checking the OS
		// again; the OS name is printed on every call made while no tool is set.
		String osname = System.getProperty("os.name");
		if(toolToLaunch == null) {
			System.out.println("Os of given Machine in UserChoice"+osname);
			if(osname.equalsIgnoreCase("Windows 95") ||
					osname.equalsIgnoreCase("Windows 98")) {
				toolToLaunch = "c:\\windows\\notepad.exe";
			}
			else if(osname.equalsIgnoreCase("Windows NT") ||
					osname.equalsIgnoreCase("Windows 2000")) {
				toolToLaunch = "c:\\winnt\\notepad.exe";
			}
		}

		return this.toolToLaunch;
   }
  
}
