package com.novell.managewise.lsm.hsm;

import java.util.ListResourceBundle;

public class HSMResourceBundle extends ListResourceBundle
{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Column headers start at "column_1", not "column_0". "lanzServer" and "status_string" end with
   * ": ", which is part of the value. "error_title" and "am_error" repeat the text in
   * HSMErrorResourceBundle. Each bundle is looked up on its own, so changing one leaves the other
   * as it is.
   */
  static final Object[][] contents =
  {
    {"view_name","HSMView"},			//title of the view
    {"active","Active"},				//status strings
    {"inactive","Inactive"},
    {"checking","Checking"},
    {"lanzServer","RMON Agent: "},
    {"inactiveNodes","Inactive nodes:"},
    {"agentRestrictionStr","Please use the latest LANalyzer agent"},
    {"tracerName","Monitor Nodes For Inactivity"},
    {"hsmViewName","&Monitor Nodes For Inactivity"},		//title of the view
    {"hsmSnapinDescription","Monitor Nodes For Inactivity"},		//snapin description
    {"hsmMenuPopupSnapinName","HSMPopupMenuSnapin"},		//snapin name
    {"hsmMenuSnapinName","HSMMenuSnapin"},		//snapin name
    {"hsmMainPopupMenu","Monitor Inacti&vity"},  //menu label
    {"hsmMainADMenu","Monitor Inacti&vity"},  //menu label
    {"deleteMenu","&Delete"},		//delete menu label
    {"addMenu","&Add"},		//add menu label
    {"status_string","Status: "},
    {"column_1","Name"},
    {"column_2","MACAddress"},
    {"column_3","Status"},
    {"Polling_Suspended","Polling suspended."},                  //polling status strings
    {"Resuming","Resuming..."},
	{"error_title","Error- Monitor Nodes For Inactivity"},
	{"am_error","Unable to contact Alarm components running on Proxy Server: "},
	{"add_delete_failure","Atleast one node could not be added/deleted."},
	{"host_monitor_table","Host Monitor Table"}
  };

}
