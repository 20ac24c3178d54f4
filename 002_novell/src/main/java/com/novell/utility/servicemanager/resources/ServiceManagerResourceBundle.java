/*
 * Supplies the service manager's user-visible strings and two field widths as a
 * ListResourceBundle, which looks up each value by key from the key/value pairs that getContents
 * returns. Most values are Strings. The two field-size entries are Integers, read through getInt
 * by the host selection dialog, so they must stay numeric. Some keys are the English text itself,
 * including leading or trailing spaces, and a lookup matches only if the key is given exactly.
 */
package com.novell.utility.servicemanager.resources;

import java.util.ListResourceBundle;

public class ServiceManagerResourceBundle extends ListResourceBundle
{
	/**
	 * Each row is {key, value}. 'Service Name Caption' occurs twice; ListResourceBundle loads the
	 * rows in order into a map, so the later value, Service Manager Name, is the one returned,
	 * which matches the dialog that labels its service manager name field with this key.
	 */
	static final Object[][] contents =
  {
	  {"Unable to get Naming Server Instance", "Unable to get Naming Server Instance, Check if naming server is running"},
	  {"printUsageText", "usage: list -verbose service-name host-address service-manager-name"},
    {"Service ", "Service "},
    {" successfully started", " successfully started."},
    {" successfully stopped", " successfully stopped."},
    {"Initializing ", "Initializing "},
    {"Terminate Sloader messege", "Killing all the services, Please wait."},
	  {"stopping service", "stopping the service"},
	  {"is ready ", "   is ready. "},
    {"Service Name Caption", "Service name"},
    {"Class Name Caption", "Class name"},
    {"Parameter List Caption", "Command line arguments"},
    {"Properties List Caption", "Properties"},
    {"Service Type Caption", "Service type"},
    {"Load Type Caption", "Load type"},
    {"Restart Option Caption", "Restart option"},
    {"State Caption", "Service state"},
    {"OK Button Caption", "OK"},
    {"OK Button tip", "Closes this dialog box."},
    {"Start Text", "&Start"},
    {"Stop Text", "S&top"},
    {"Pause Text", "&Pause"},
    {"Resume Text", "&Resume"},
    {"Details Text", "&Details ..."},
    {"Refresh Text", "Re&fresh"},
    {"Tracer Refresh Text", "tRefr&esh"},
    {"Connect Text", "&Connect ..."},
    {"Terminate Text", "Ter&minate"},
    {"Start Tool Tip Text", "Start Service"},
    {"Stop Tool Tip Text", "Stop Service"},
    {"Pause Tool Tip Text", "Pause Service"},
    {"Resume Tool Tip Text", "Resume Service"},
    {"Details Tool Tip Text", "Display service details"},
    {"Refresh Tool Tip Text", "Refresh service status"},
    {"Tracer Refresh Tool Tip Text", "Tracer Refresh service status"},
    {"Connect Tool Tip Text", "Connect to a Service Manager"},
    {"Terminate Tool Tip Text", "Terminate Service Manager"},
    {"Select Host Dialog Title", "Select host"},
    {"Host Name Caption", "Host name"},
    {"Service Name Caption", "Service Manager Name"},
    {"Host Selection OK Button Caption", "OK"},
    {"Host Selection OK Button tip", "Press to select specified host"},
    {"Host Selection Cancel Button Caption", "Cancel"},
    {"Host Selection Cancel Button tip", "Cancel host selection"},
    {"Host name field size", new Integer(20)},
    {"Service name field size", new Integer(30)},
    {"Service Manager Snapin Name", "Service Manager"},
    {"Service Manager Snapin Description", "Service Manager"},
    {"Service Manager Snapin Menu Item Name", "Service Manager"},
    {"Remote host title suffix text", " Connected to host: "},
    {"Failed to terminate Service Manager", "Unable to terminate Service Manager"},
    {"Couldn't start Service Manager", "An error occured while trying to start the Service Manager."},
    {"ServiceManager already running", "The Service Manager is already running."},
    {"Prior instance detection failed", "The Service Manager was unable to determine if a prior instance of itself was running, therefore it will not start."},
    {"end", "end"}
  };
  
  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle reads it when it first
   * builds its lookup table.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
