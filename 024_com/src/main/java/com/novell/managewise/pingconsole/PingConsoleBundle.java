/*
 * Holds the English strings and a few settings for the ping and connectivity-test console: file
 * names, a registry port, a default interval and timeout, button labels and tooltips, table column
 * titles, service names, dialog messages and numbered errors. A caller gets the bundle through
 * ResourceBundle.getBundle and reads each entry with getString. ListResourceBundle builds its key
 * map from getContents on the first lookup and checks parent bundles before throwing
 * MissingResourceException. Because every value here is a String, numbers such as the port and the
 * button size reach callers as text and must be parsed before use.
 */
package com.novell.managewise.pingconsole;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, the class needs no other code, because the base class handles
 * lookup, key enumeration and parent fallback. Several entries are MessageFormat patterns. For
 * example, PingOnceStatusUpMessageFormat with the arguments "srv1", "IP" and 42 yields "srv1 is
 * alive via IP. Roundtrip Delay(RTD) is 42 millisecond(s).", where {2,number,integer} formats the
 * third argument as a whole number. Likewise, PingOnceStatusUpdateMessageFormat with 3 gives "Sent
 * 3 packet(s) and waiting for response...".
 */
public class PingConsoleBundle extends ListResourceBundle {
    /**
     * Widens the base method's protected access to public, which Java allows for an override, so
     * other classes can also read the whole table through any instance. The base class calls this
     * when it first needs its lookup. If a key appeared twice in the table, the later pair would
     * replace the earlier one in that map, so each key should appear once.
     */
    public Object[][] getContents() {
	// Returns the same public static array that other classes can also reach directly as
	// PingConsoleBundle.contents, so the bundle and any direct reader work from one table.
	return contents;
    }
    
    /**
     * Keys are compared exactly and are case-sensitive, so "Error2.1" and "ResultsTableTitle10"
     * are whole keys in their own right. The column titles run from ResultsTableTitle0 to
     * ResultsTableTitle10, eleven in all, so a caller could form each key by appending an index
     * from 0 to 10. Ampersands inside labels are part of the stored text. The serialization path
     * is written with an escaped backslash, so its runtime value is .\PingPollingView.ser. Numeric
     * entries such as RMIRegistryPort "1099" or DEFAULT_BUTTON_WIDTH "66" need Integer.parseInt,
     * which throws NumberFormatException if the text is edited into a non-number.
     */
    public static final Object[][] contents = {
	{"PingClientIDsFileName","PingClientIDs.ser"},
	{"PingClientIDsBackupFileName","PingClientIDs.bak"},
	{"RMIRegistryPort","1099"},
	{"DefaultPingInterval","3"},
	{"DefaultTimeout","300"},
	
	/**Labels for the general components */
	{"ApplyButtonLabel","&Apply"},
	{"OKButtonLabel","&OK"},
	{"CloseButtonLabel","C&lose"},
        {"CancelButtonLabel","&Cancel"},
        {"DefaultsButtonLabel","Apply &Defaults"},
	{"LoadButtonLabel","&Load"},
	{"SaveButtonLabel","&Save"},
	{"HelpButtonLabel","&Help"},
	{"AddButtonLabel","&Add"},
	{"RemoveButtonLabel","&Remove"},
	
	/**Tooltips for the general components */
	{"CloseButtonTooltip","Close the window"},
        {"CancelButtonTooltip","Cancel the operation"},
	{"HelpButtonTooltip","Help on this window"},
	{"DefaultsButtonTooltip","Set Default Values"},

	/**ResultsWindow related */
	{"ResultsWindowTitle1","Connectivity Test Results"},
	{"ResultsWindowTitle2","Connectivity Test Results : Adding Selected Target(s) to Connectivity Test..."},
	{"ResultsTableTitle0","Target"},
	{"ResultsTableTitle1","Service"},
        {"ResultsTableTitle2","Port"},
	{"ResultsTableTitle3","Status"},
	{"ResultsTableTitle4","Roundtrip Delay(ms)"},
	{"ResultsTableTitle5","Packets Sent"},
	{"ResultsTableTitle6","Packets Received"},
	{"ResultsTableTitle7","Packets Lost"},
	{"ResultsTableTitle8","Interval(s)"},
	{"ResultsTableTitle9","Timeout(ms)"},
	{"ResultsTableTitle10","Ping Server"},

	/**AddRemoveDialog related */
	{"AddTargetButtonTooltip","Add target(s) for Ping"},
	{"ViewEditButtonTooltip","View/Edit Target Options"},
	{"DisableButtonTooltip","Disable pinging the selected target(s)"},
	{"EnableButtonTooltip","Enable pinging the selected target(s)"},
	{"DeleteButtonTooltip","Delete the selected target(s)"},
	{"FilterButtonTooltip","Apply filter on the table display"},
	{"LoadButtonTooltip","Load Targets"},
	{"SaveButtonTooltip","Save Targets"},
	{"ConfigurationButtonTooltip","Configure the global settings"},
	{"PingStatusUp","Up"},
	{"PingStatusDown","Down"},
	{"PingStatusUnknown","Unknown"},
	{"PingNotApplicable", "N/A"},
	{"PingingDisabled","Disabled"},
	{"PingingEnabled", "Enabled"},
	{"AddMenuItemLabel","Add Target(s)"},
	{"ViewEditMenuItemLabel","Edit Options"},
	{"FilterMenuItemLabel","Apply Filter"},
	{"ClearFilterMenuItemLabel","Clear Filter"},
	{"DeleteMenuItemLabel","Delete Target(s)"},
	{"DisableMenuItemLabel","Disable"},
	{"EnableMenuItemLabel","Enable"},

	/**Ping Options Panel Related */
	{"AddTargetsWindowTitle1","Add Ping Target(s)"},
	{"PingTargetTabTitle","Ping Target"},
	{"PingOptionsTabTitle","Ping Options"},
	{"NameFieldLabel","&Name:"},
	{"IPFieldLabel", "I&P Address:"},
	{"IPXFieldLabel","IP&X Address:"},
	{"ServicesComboLabel","&Service:"},
	{"ServersComboLabel","Ping From:"},
	{"IntervalLabel","Ping &Interval:"},
	{"TimeoutLabel","&Timeout After:"},
	{"MilliSecondsLabel","milliseconds"},
	{"SecondsLabel","seconds"},
	{"MinutesLabel","minutes"},
	{"HoursLabel","hours"},
	{"PingButtonLabel","Ping"},
	{"ResolveButtonLabel","Resolve"},
	{"ConfigureButtonLabel","Configure"},
	{"AdvanceButtonLabel","Advanced Options"},
	{"AlarmOnStatusCheckBoxLabel","Sen&d Alarms On Status Change"},
	{"MonitorONCheckBoxLabel","Monitor ON"},

	/**Ping Options Tooltips*/
	{"AddTargetOKButtonToolTip","Ping the target"},
	{"PingButtonTooltip","Ping the target"},
	{"ResolveButtonTooltip","Resolves the target name to it's IP Address"},
	{"ConfigureButtonTooltip","Configure the selected server"},
	{"AdvanceButtonTooltip","Set the advanced options"},
	{"ServicesComboTooltip","Service to be pinged on the target"},
	{"ServersComboTooltip","Server from which target is pinged"},
	
	/**Services Names*/
	{"IPServiceLable","IP"},
	{"IPXServiceLable","IPX"},
	{"TimeServiceLable","Time"},
	{"NFSServiceLable","NFS"},
	{"SNMPServiceLable","SNMP"},
	{"DNSServiceLable","DNS"},
	{"TFTPServiceLable","TFTP"},
	{"EchoServiceLable","Echo"},
	{"WUserServiceLable","WUser"},
	{"HTTPServiceLable","HTTP"},
	{"FTPServiceLable","FTP"},
	{"SMTPServiceLable","SMTP"},
	{"DHCPServiceLable","DHCP"},
	{"NNTPServiceLable","NNTP"},
	{"HTTPSServiceLable","HTTPS"},

	{"SaveOnlyFilteredMessage", "Save only Filtered Targets?"},
	{"SaveTargetsMessage", "Save Targets?"},

	/**Edit Options Related*/
	{"PingEditWindowTitle","Edit Ping Options"},
	{"RTDLabel","Average RTD :"},
	{"SentPacketsLabel","Packets Sent :"},
	{"RecvPacketsLabel","Packets Received :"},
	{"PacketsLostLabel","Packets Lost :"},
	{"StatusChangeLabel","Status Changed At :"},
	{"ModifyButtonLabel","Modify"},

	/**Tooltips of Edit Options*/
	{"ViewEditOKButtonTooltip","Edit the Ping Options"},

	/** Snapin Related */
	{"PingMenuLocation", "File%Actions%"},
	{"PingOnceMenuItemLabel","P&ing"},
	{"PingPeriodicallyMenuItemLabel","Connectivity &Test"},
	{"SnapinName", "Connectivity Test Menu Item"},
	{"SnapinDescription", "Test the Connectivity Periodically"},

	/** Monitor Page Snapin Related */
	{"PingPageSnapinName", "MonitorPageSnapin"},
	{"PingPageSnapinDescr", "Monitors The Target's State"},
	{"PingPageTabName", "Monitor Services"},
	{"MonitorPageServicesTitle","Ping Services"},
	{"MonitorPageAvailableServicesLabel","Available Services"},
	{"MonitorPageMonitoredServicesLabel","Monitored Services"},
	{"MonitorPageAddButtonLabel", "> >"},
	{"MonitorPageRemoveButtonLabel", "< <"},
	{"PingAddCustomServiceButton", "Add &Service..."},
	{"MonitorPageAddButtonTooltip","Add selected service for Monitoring"},
	{"MonitorPageRemoveButtonTooltip","Remove selected service from Monitoring"},
	{"MonitorPingTargetTabTitle","Target"},
	{"PollingPingOptionsTabTitle","Options"},
	{"PollingIntervalLabel","&Interval"},
	{"ErrorInCreateMonitorTab", "Error in creating Monitor tab"},
	{"LISTOFSEGMENTS", "List of Segments"},
	{"SEGMENTINFO", "This machine is connected to multiple segments.\n" +
	 "Choose a segment from the given list.\n"+
	 "The monitored services will be those bound to\n" +
	 "the interface connected to the chosen segment."},
	{"NoMatchingOEInAtlas", "Cannot launch Monitor Services Page due to one of the following reasons\n" +
	 "- The discovery processes have not collected data for this object.\n" +
	 "- No segment chosen to monitor the services on."},

	/** Polling Page Snapin Related */
	{"PingPollingSnapinName", "Polling"},
        {"PingPollingViewMenuName", "&Polling"},
	{"PingPollingSnapinDescr", "Displays the Monitoring results"},
	{"PingPollingViewSerializationFile", ".\\PingPollingView.ser"},
	{"PingPollingToolbarSnapin", "Ping Polling Toolbar Snapin"},
        {"PingPollingToolbarSnapinDescription", "Ping Polling Toolbar Snapin"},

	/** Ping Once Components */
	{"PingOnceDialogTitle","Ping"},
	{"PingOnceDialogTitle1","Ping : Pinging the Target "},
	{"PingStatusTabTitle","Ping Status"},
	{"PingOnceOKButtonToolTip","Ping the target"},
	{"PingOnceStatusUpMessageFormat","{0} is alive via {1}. Roundtrip Delay(RTD) is {2,number,integer} millisecond(s)."},
	{"PingOnceStatusDownMessageFormat","{0} is not responding via {1}."},

	{"PingOnceStatusUpdateMessageFormat","Sent {0,number,integer} packet(s) and waiting for response..."},

	/** Ping Add CustomService */
	{"PingAddCustomServiceTitle","Add Service"},
	{"PingServiceLabel", "Service: "},
	{"PingPortLabel", "Port Number: "},
	{"PingAddServiceBorderTitle","Service Details"},
	{"AddToServicesTooltip","Add to list of services"},
	{"InvalidServiceInput","Please enter a valid service name"},
	{"InvalidPortInput","Please enter a valid port number"},
	{"DuplicateServiceInput","This service already exists. Please give a different name"},

	{"PingFilterDescription", "Ping Targets Files (*.ptf)"},
	{"OverWriteFileMessage","File already exists. Overwrite File?"},

	/** Common to All  */
	{"LocalhostLabel", "localhost"},
	{"RemotePing","Remote Ping"},

	{"ConfirmDialogTitle","Error!"},
	{"Error1","Specify the DNS name of the target."},
	{"Error2","Target "},
	{"Error2.1","'Does not exist in the domain."},
	{"Error4","One or More target(s) specified already exist(s)."},
	{"Error5","Unable to communicate with the ping server."},
	{"Error10","No row selected in the connectivity test results table."},
	{"Error16","No criteria selected from the list."},
	{"Error17","Ping request failed."},

	{"Error18","No ZfS server found at the selected level."},
	{"Error19","Specify a valid IP address of the target."},
	{"Error20","Specify a valid IPX address of the target."},
	{"Error21","Interval not specifed. Do you want to use the default value (30 sec)?"},
	{"Error22","Timeout not specifed. Do you want to use the default value (5000 msec)?"},
	{"Error23","Invalid value specified for the interval."},
	{"Error24","Invalid value specified for the timeout."},
	{"Error25","The minimum interval is 30 seconds."},
	{"Error26","Do you want to disable monitoring the node?"},
	{"Error27","Missing resource exception encountered."},
	{"Error28","No IP or IPX addresses found for the node."},

	
	{"PingErrorMessageTitle1", "Ping"},
	{"PingErrorMessageTitle2", "Connectivity Test"},
	{"PingErrorMessageTitle3", "Monitor"},
	{"PingErrorMessageTitle4", "Polling"},

	{"ErrorNoTargetsToSave","No targets are available to save."},
	{"ErrorNoTargetsToLoad","No targets are available to load."},

	{"FileOpenError", "Unable to open the file."},
	{"FileNotExistentError", "The file does not exist."},
	{"FileNotFileError", "This is not a valid file."},
	{"FileNotReadableError", "Unable to read the file."},
	{"FileCannotCreateError", "Unable to create the file."},
	{"FileNotEditableError", "Unable to write to the file."},

	{"TargetSaveError", "An error occured while saving the targets."},
	{"TargetLoadError", "An error occured while loading the targets."},

	{"DEFAULT_BUTTON_WIDTH", "66"},
	{"DEFAULT_BUTTON_HEIGHT", "23"},

	{"PingAddressSelectionMessage", "Select one of the following addresses to ping:"},
	{"PingAddressesOfNode", "IP/IPX addresses available"},
    };
}
