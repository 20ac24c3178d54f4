/*
 * Holds the English labels for the Stations view as a ListResourceBundle: snap-in names and
 * descriptions, column headers for host statistics, Top N menu entries with an & before one
 * letter, and status-bar prefixes.
 */
package com.novell.managewise.lsm.stations;

import java.util.ListResourceBundle;

public class StationsBundle extends ListResourceBundle {
  /**
   * Unlike the other bundles, this array is a public instance field, so each bundle instance has
   * its own array; getContents hands back that instance's array when the lookup table is first
   * built.
   */
  public Object[][] contents = {
    { "stations_view_snapin_name", "Stations" },
    { "stations_view_menu_name", "S&tations" },
    { "stations_view_snapin_description", "Stations" },
    { "stations_menu_snapin_name", "StationsMenus" },
    { "stations_menu_snapin_description", "StationsMenus" },
    { "stations_statusbar_snapin_name", "StationsStatusBar" },
    { "stations_statusbar_snapin_description", "StationsStatusBar" },
    { "stations_toolbar_snapin_name", "StationsToolBar" },
    { "stations_toolbar_snapin_description", "StationsToolBar" },
    { "stations_tracer_name", "Stations" },
    { "Node", "Node" },
    { "util", "Util %" },
    { "Pkts_In", "Packets/s In" },
    { "Pkts_Out", "Packets/s Out" },
    { "Bytes_In", "Bytes/s In" },
    { "Bytes_Out", "Bytes/s Out" },
    { "Errors", "Errors/s" },
    { "Broadcasts", "Broadcasts/s" },
    { "Multicasts", "Multicasts/s" },
    { "Protocols", "Protocols" },
    { "First_Transmit", "First Transmit" },
    { "Last_Transmit", "Last Transmit" },
    { "MAC_Address", "MAC Address" },
    { "all_stations", "S&how All Stations" },
    { "top_n_stations", "Sho&w Top N Stations" },
    { "Topn_Pkts_In", "&Packets/s In" },
    { "Topn_Pkts_Out", "P&ackets/s Out" },
    { "Topn_Bytes_In", "&Bytes/s In" },
    { "Topn_Bytes_Out", "B&ytes/s Out" },
    { "Topn_Errors", "&Errors/s" },
    { "Topn_Broadcasts", "B&roadcasts/s" },
    { "Topn_Multicasts", "&Multicasts/s" },
    { "all_stations_toolbar", "All Stations" },
    { "Stations", "Stations" },
    { "agent_address", "RMON Agent: " },
    { "status", "Status: " },
    { "table_names", "Host table" },
    { "screen_name", "Stations" },
    { "screen_index", "HostIndex" }
  };

  /**
   * Returns the per-instance array; keys are case-sensitive, so Stations and
   * stations_view_snapin_name are distinct entries.
   */
  public Object[][] getContents() {
      return contents;
   }
}
