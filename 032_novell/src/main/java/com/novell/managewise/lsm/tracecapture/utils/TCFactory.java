/*
 * Supplies the stock choices for trace capture setup, building new objects on each static call.
 * These are a wildcard Node whose three address fields all take the one TC_ANY_ADDR property
 * string, a broadcast Node with all-ones hardware, IP and network:node addresses, and Vectors of
 * protocol, buffer size and slice size strings. Localized text is read from TCCommonInfo.tcProp_
 * at call time.
 */
package com.novell.managewise.lsm.tracecapture.utils;

import com.novell.managewise.lsm.cache.Node;
import com.novell.managewise.lsm.tracecapture.filtersetup.FilterSetupConstants;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;

import java.util.Vector;

public class TCFactory
{
	/**
	 * Initial capacity for getBufferSizes, equal to the four entries it adds.
	 */
	private static final int TOT_BUFF_SIZES = 4;
	/**
	 * Initial capacity for getSliceSizes: the full-packet label plus two numeric sizes.
	 */
	private static final int TOT_SLICE_SIZES = 3;

	private static final String TC_ZERO = "0";
	private static final String TC_HUNDRED = "100"; 
	private static final String TC_TWO_HUNDRED = "200";
	private static final String TC_THIRTY_TWO = "32";
	private static final String TC_FOURTY = "40";
	private static final String TC_FIFTY = "50";
	private static final String TC_SIXTY = "60";

	public static Node getAnyNode()
	{
		return new Node(TCCommonInfo.tcProp_.getString("TC_ANY"), 
						TCCommonInfo.tcProp_.getString("TC_ANY_ADDR"), 
						TCCommonInfo.tcProp_.getString("TC_ANY_ADDR"),
						TCCommonInfo.tcProp_.getString("TC_ANY_ADDR"));
	}

	public static Node getBroadcastNode()
	{
		return new Node(TCCommonInfo.tcProp_.getString("TC_BROADCAST"),
						"FFFFFFFFFFFF",
						"255.255.255.255",
						"00000000:FFFFFFFFFFFF");
	}

	public static Vector getAvailableProtocols()
	{
		int tot_protocols = FilterSetupConstants.protocols__.length;
		Vector protocols = new Vector(tot_protocols);

		// Copies protocols__ in order, so Vector index i matches array index i.
		for (int i=0; i < tot_protocols; i++)
			protocols.addElement(FilterSetupConstants.protocols__[i]);
		return protocols;
	}
	
	public static Vector getBufferSizes()
	{
		Vector bufsizes = new Vector(TOT_BUFF_SIZES);
		bufsizes.addElement(TC_THIRTY_TWO);
		bufsizes.addElement(TC_FOURTY);
		bufsizes.addElement(TC_FIFTY);
		bufsizes.addElement(TC_SIXTY);
		return bufsizes;
	}

	public static Vector getSliceSizes()
	{
		Vector slicesizes = new Vector(TOT_SLICE_SIZES);
		// Entry 0 is a localized label, not a number, so code that parses slice sizes has to treat
		// index 0 apart; the numeric sizes sit at indexes 1 and 2.
		slicesizes.addElement(TCCommonInfo.tcProp_.getString("TC_FULL_PACKET"));
		slicesizes.addElement(TC_HUNDRED);
		slicesizes.addElement(TC_TWO_HUNDRED);
		return slicesizes;
	}
}
