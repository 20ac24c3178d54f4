/*
 * Serializable holder of a window's width, height, divider position and location, set and read
 * through plain accessors with no checks. setLocation keeps the caller's Point object rather than
 * a copy.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.awt.Point;
import java.io.Serializable;

/**
 * <p>Description: This class is used to store the user's choices like frame size,
 *                 frame location </p>
 */
public class UserChoice implements Serializable
{
    int frameWidth,frameHeight;
    int dividerLocation;
    Point location;

    public UserChoice(){}

    public void setDividerLocation(int divLocation) {
        dividerLocation=divLocation;
    }

    public void setFrameSize(int width,int height)  {
        frameWidth=width;
        frameHeight=height;
    }

    public void setLocation(Point loc) {
        location=loc;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    public int getFrameWidth() {
        return frameWidth;
    }



    public int getDividerLocation() { return dividerLocation; }

    public Point getLocation() { return location; }

}
