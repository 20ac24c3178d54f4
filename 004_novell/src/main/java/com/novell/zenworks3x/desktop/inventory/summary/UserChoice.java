/*
 * Serializable holder for a frame's width, height, screen location and split divider position;
 * location stays null until setLocation is called, and the int fields start at 0.
 */
package com.novell.zenworks3x.desktop.inventory.summary;

import java.awt.Point;
import java.io.Serializable;

public class UserChoice implements Serializable
{
	int frameWidth;
	int frameHeight;
	int dividerLocation;
	Point location;

	public int getDividerLocation()
	{
		return dividerLocation;
	}

	public int getFrameHeight()
	{
		return frameHeight;
	}

	public int getFrameWidth()
	{
		return frameWidth;
	}

	public Point getLocation()
	{
		return location;
	}

	public void setDividerLocation(int dL)
	{
		dividerLocation = dL;
	}

	public void setFrameSize(int width, int height)
	{
		frameWidth = width;
		frameHeight = height;
	}

	public void setLocation(Point value)
	{
		location = value;
	}
}
