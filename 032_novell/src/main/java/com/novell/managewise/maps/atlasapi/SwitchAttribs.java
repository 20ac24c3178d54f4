/*
 * Declares a switch port's view: its number, its MAC address, and the computers on it as an array
 * or a Vector.
 */
package com.novell.managewise.maps.atlasapi;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

public interface SwitchAttribs
{
    public ObjectEntry[]  getComputerList();
    public Vector    getComputerListVector();
    public int       getPortNumber();
    public String    getPortMacAddress();
}
