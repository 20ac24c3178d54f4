/*
 * Supplies the SNMP configuration page's name, description, tab and menu labels, plus two keys
 * that map to themselves.
 */
package com.novell.managewise.nodemanagement.resources;

public class SnmpPageBundle extends java.util.ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	static final Object[][] contents =
	{
		{"SNMP Page Snapin name", "SNMP Configuration Page"},
		{"SNMP Page Description", "Configures the Global or Server SNMP protocol settings"},
		{"tab name", "SNMP"},
		{"tab ID", "SNMP"},
		{"menu name", "Settings"},
		{"novellsvrmgmt.hs", "novellsvrmgmt.hs"},
		{"snmpsettings", "snmpsettings"}
	};
}
