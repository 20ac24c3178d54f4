/*
 * Maps error codes and named error conditions to the messages shown by the node-inactivity
 * monitor. Numeric codes are stored as negative decimal strings such as "-4", so a caller converts
 * an int code to its string form before the lookup.
 */
package com.novell.managewise.lsm.hsm;

import java.util.ListResourceBundle;

public class HSMErrorResourceBundle  extends ListResourceBundle
{

  public Object[][] getContents()
  {
    return contents;
  }


  /**
   * The codes run from -1 to -22 plus -100, are not contiguous and are listed out of numeric
   * order. Asking for a code with no entry makes getString throw MissingResourceException rather
   * than return a default. The -20 and NON_NOVELL_AGENT_ERROR messages carry the same text,
   * including the embedded line break.
   */
  static final Object[][] contents = {
		{"-20","The agent version does not support this functionality.\nPlease use a Novell LANalyzer Agent."},						//error code for generic string
		{"-21","Unable to connect to the LANalyzer agent"},	//error code for generic string

		{"-22","Host table not found"},

		{"NON_NOVELL_AGENT_ERROR","The monitoring agent does not support this functionality.\nPlease use a Novell LANalyzer Agent."},
		{"NON_NOVELL_AGENT","The monitoring agent does not support this functionality."},
		{"error_title","Error- Monitor Nodes For Inactivity"},
		{"am_error","Unable to contact Alarm components running on Proxy Server: "},
		{"button_size_resource","Button size resource bundle (com.novell.managewise.lsm.mwbeans.CommonProperties) missing"},
		{"-1","Program Error! DataDefinitions not initialized"},
		{"-2","Program Error! ProxyAddressNotSetException"},
		{"-3","Proxy Server may not be responding."},
		{"-4","Unable to contact the agent."},
		{"-100","Program Error! MAC address parsing exception"},
		{"-5","Program Error! CONFIRM_CONTROL_ENTRY_Exception"},
		{"-6","Program Error! QUERY_CNTL_ENTRY_Exception"},
		{"-7","Program Error! CREATE_EVENT_ENTRY_Exception"},
		{"-8","Program Error! CREATE_CTRL_ENTRY_Exception"},
		{"-9","Unable to retrieve the rpHostMonitor table"},
		{"-10","Monitored list could not be emptied"},
		{"-11","Unable to add the selected node(s)"},
		{"-12","Unable to delete the selected node(s)"},
		{"-13","Program Error! INVALID_REQUEST_Exception"},
 		{"-16","Program Error! NEGATIVE_HOST_INDEX_EXCEPTION"},
 		{"-15","Unable to get SNMP response within the stipulated time (AGENT_TIME_OUT)."}
	};

}
