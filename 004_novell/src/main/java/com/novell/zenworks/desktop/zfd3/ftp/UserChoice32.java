package com.novell.zenworks.desktop.zfd3.ftp;

import java.awt.Point;
import java.io.Serializable;

/**
 * UserChoice is a <code>serialized</code> object used
 * for storing/reading the user preferences.
 */
public class UserChoice32 implements Serializable{
	
	/** 
	 * Windows width
	 */
     int frameWidth;
     
     /**
      * windows height
      */
	 int frameHeight;
	 
	 /**
	  * Divider location
	  */
	 int dividerLocation; 
	 
	 /**
	  * Windows location 
	  */
	 Point location;
	 
	 /**
	  * The tool (location and executable name) configured by user for
	  * viewing <code>.txt</code> and <code>.ini</code> files.
	  */
	 String toolToLaunch;

	/**
	 * Gets dividerLocation.
	 * @return Returns a int
	 */
	public int getDividerLocation() {
		return dividerLocation;
	}
	
	/**
	 * Gets frameHeight.
	 * @return Returns a int
	 */
	public int getFrameHeight() {
		return frameHeight;
	}

	/**
	 * Gets frameWidth.
	 * @return Returns a int
	 */
	public int getFrameWidth() {
		return frameWidth;
	}

	/**
	 * Gets location.
	 * @return Returns a Point
	 */
	public Point getLocation() {
		return location;
	}

	/**
	 * Gets toolToLaunch.
	 * @return Returns a String
	 */
	public String getToolToLaunch() {
		// Only these exact os.name values, ignoring case, get a default. Any other system leaves
		// the field null, and null is returned.
		String os = System.getProperty("os.name");
		
		/**
		 * If no tool is previously configured by user we prepare default tool
		 * on the basis of OS.
		 */
		if(toolToLaunch==null)
		{
			System.out.println("Os of given Machine in UserChoice"+os);
			if((os.equalsIgnoreCase("Windows 95"))||(os.equalsIgnoreCase("Windows 98")))
			   {
				 // The chosen default is stored in the field, so later calls return it and it is
				 // serialized with the other preferences.
				 toolToLaunch = "c:\\windows\\notepad.exe";   
			   }
			else if((os.equalsIgnoreCase("Windows NT"))||(os.equalsIgnoreCase("Windows 2000")))
			   {
				 toolToLaunch = "c:\\winnt\\notepad.exe";   
			   }
		}
		return toolToLaunch;
	}
    
 	/**
	 * Sets dividerLocation.
     * @param dividerLocation The dividerLocation to set
	 */
	public void setDividerLocation(int dividerLocation) {
		this.dividerLocation = dividerLocation;
	}
	
	/**
	 * Sets size of windows
	 * @param fw	frame width
	 * @param fh	frame height
	 */
	public void setFrameSize(int fw, int fh) {
		this.frameWidth = fw;
		this.frameHeight = fh;
	}

	/**
	 * Sets location.
	 * @param location The location to set
	 */
	public void setLocation(Point location) {
		// Keeps the caller's Point reference, so later changes to that Point show up here.
		this.location = location;
	}
	
	/**
	 * Sets toolToLaunch.
	 * @param toolToLaunch The toolToLaunch to set
	 */
	public void setToolToLaunch(String toolToLaunch) {
		this.toolToLaunch = toolToLaunch;
	}

}
