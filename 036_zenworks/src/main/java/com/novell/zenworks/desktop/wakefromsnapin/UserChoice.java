/*
 * Serializable record of the console window's size, position and a divider location, written to
 * and read from a file by WUOLConsoleThread so the window reopens as the user left it.
 * WUOLConsoleThread saves and restores only the size and location.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

import java.awt.Point;
import java.io.Serializable;

public class UserChoice implements Serializable {
    
    int frameWidth;
    int frameHeight;
    int dividerLocation;
    Point location;
    
    public void setDividerLocation(int x) {
	dividerLocation = x;
    }
    public void setFrameSize(int w, int h) {
	frameWidth = w;
	frameHeight = h;
    }
    public void setLocation(Point p) {
	location = p;
    }
    public int getFrameHeight() {
	return frameHeight;
    }
    public int getFrameWidth() {
	return frameWidth;
    }
    public int getDividerLocation() {
	return dividerLocation;
    }
    public Point getLocation() {
	return location;
    }
    
}
