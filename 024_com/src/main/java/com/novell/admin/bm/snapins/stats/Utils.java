/*
 * Helpers for the statistics snap-in: formatting four bytes of an address as dotted decimal,
 * setting GridBagConstraints insets in place, loading images from the classpath, and building SNMP
 * protocol properties for a target address. getCustomProperties reads each connection setting from
 * the BMStats.shell preferences and stores the default there first when a key is missing, so after
 * one call every key exists. It then persists the preferences and returns the protocol properties
 * of the configured SNMPProperties.
 */
package com.novell.admin.bm.snapins.stats;

import com.novell.admin.bm.resources.Stats;

import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.Properties;

public class Utils
{
	public Utils()
	{
	}

	public String ConvertIPAddrToString(byte val[])
	{
		String ret_string = "";

		ret_string = ret_string + String.valueOf(0x00ff & val[2]);
		ret_string = ret_string + ".";
		ret_string = ret_string + String.valueOf(0x00ff & val[3]);
		ret_string = ret_string + ".";
		ret_string = ret_string + String.valueOf(0x00ff & val[4]);
		ret_string = ret_string + ".";
		ret_string = ret_string + String.valueOf(0x00ff & val[5]);

		return( ret_string );
	}

	/**
	 * Changes the fields of gbc's existing Insets object in place rather than assigning a new
	 * Insets.
	 */
	public void SetInsets( GridBagConstraints gbc, int top, int left, int bottom, int right )
	{
		gbc.insets.top = top;
		gbc.insets.left = left;
		gbc.insets.bottom = bottom;
		gbc.insets.right = right;
	}


    Properties getCustomProperties(String address)
    {
		com.novell.managewise.lego.SNMPProperties snmpProperties;

		// Create the SNMP Properties
		snmpProperties = new com.novell.managewise.lego.SNMPProperties();

        // Set the target address
		snmpProperties.setTargetAddress(address);

		String readStr = Stats.getString("PUBLIC");
	    // Unlike SettingsView.buildUI, a missing key is filled in here, so the default is written
	    // into the stored preferences.
	    if ( !BMStats.shell.containsObject(Stats.getString("READ_COM_STR")) )
	    {
			BMStats.shell.setObject(Stats.getString("READ_COM_STR"), readStr);
	    }
		else
		{
			readStr = (String)BMStats.shell.getObject(Stats.getString("READ_COM_STR"));
		}
		snmpProperties.setReadCommunityString(readStr);

		String writeStr = Stats.getString("PUBLIC");
	    if ( !BMStats.shell.containsObject(Stats.getString("WRITE_COM_STR")) )
	    {
			BMStats.shell.setObject(Stats.getString("WRITE_COM_STR"), writeStr);
	    }
		else
		{
			writeStr = (String)BMStats.shell.getObject(Stats.getString("WRITE_COM_STR"));
	    }
		snmpProperties.setWriteCommunityString(writeStr);

	    String retryNumStr = "2";
	    if ( !BMStats.shell.containsObject(Stats.getString("RETRY_NUM_STR")) )
	    {
			BMStats.shell.setObject(Stats.getString("RETRY_NUM_STR"), retryNumStr);
	    }
		else
		{
			retryNumStr = (String)BMStats.shell.getObject(Stats.getString("RETRY_NUM_STR"));
	    }

		// Numeric settings go through Integer.parseInt, so a stored value that is not a decimal
		// integer, such as an empty string, throws NumberFormatException and no properties are
		// returned.
		snmpProperties.setNumberOfRetries(Integer.parseInt(retryNumStr));

		String retryTimeoutStr = "3000";
	    if ( !BMStats.shell.containsObject(Stats.getString("RETRY_TIMEOUT_STR")) )
	    {
			BMStats.shell.setObject(Stats.getString("RETRY_TIMEOUT_STR"), retryTimeoutStr);
	    }
		else
		{
			retryTimeoutStr = (String)BMStats.shell.getObject(Stats.getString("RETRY_TIMEOUT_STR"));
	    }
		snmpProperties.setRetryTimeout(Integer.parseInt(retryTimeoutStr));

		String targetPortStr =  "161";
	    if ( !BMStats.shell.containsObject(Stats.getString("TARGET_PORT_STR")) )
	    {
			BMStats.shell.setObject(Stats.getString("TARGET_PORT_STR"), targetPortStr);
	    }
		else
		{
			targetPortStr = (String)BMStats.shell.getObject(Stats.getString("TARGET_PORT_STR"));
	    }
		snmpProperties.setTargetPort(Integer.parseInt(targetPortStr) );

        // Transport protocol...
		String protocolStr = Stats.getString("IP");
	    if ( !BMStats.shell.containsObject(Stats.getString("TRANSPORT_PROTOCOL_STR")) )
	    {
			BMStats.shell.setObject(Stats.getString("TRANSPORT_PROTOCOL_STR"), protocolStr);
	    }
		else
		{
			protocolStr = (String)BMStats.shell.getObject(Stats.getString("TRANSPORT_PROTOCOL_STR"));
		}
		snmpProperties.setTransportProtocol(protocolStr);

		// SNMP Authentication...
		snmpProperties.setReadAuthentication("community" );
		snmpProperties.setWriteAuthentication("community" );
		snmpProperties.setProxyAddress("<<LOCAL>>" );

		// Persists any defaults added above, so a later caller, including SettingsView, finds
		// every key present.
		BMStats.shell.saveSnapinPreferences();

		return( snmpProperties.getProtocolProperties() );
   }

	/**
	 * get icon image from jar
	 */
	public Image getImage(String imageFile)
	{
		Image image = null;
		// Class.getResource resolves imageFile relative to this class's package unless it starts
		// with "/"; a missing resource is logged to standard error and null is returned, so
		// callers must handle a null image.
		URL url = this.getClass().getResource(imageFile);
		if(url != null)
		{
			image = Toolkit.getDefaultToolkit().getImage(url);
		}
		else
		{
			System.err.println("Load Error " + imageFile);
		}
		return image;
	}
}
