package com.novell.zenworks.desktop.diagnostics.util;

import java.awt.Point;
import java.io.Serializable;

/**
 * Window size, location and divider position of a viewer, kept in serialized form between runs.
 */
public class UserChoice implements Serializable {
	int frameWidth;
	int frameHeight;
	int dividerLocation;
	Point location;

	public void setDividerLocation(int dividerLocation) {
		this.dividerLocation = dividerLocation;
	}

	public void setFrameSize(int frameWidth, int frameHeight) {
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
}
