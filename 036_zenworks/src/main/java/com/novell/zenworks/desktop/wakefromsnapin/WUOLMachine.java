/*
 * Plain data holder for a workstation DN and its IP, MAC and subnet-mask string arrays.
 */
package com.novell.zenworks.desktop.wakefromsnapin;

public class WUOLMachine
{
	public String wsDN;
	public String[] ipAddresses;
	public String[] macAddresses;
	public String[] subnetMasks;
}
