/*
 * Maps node-management container and instance identifiers to display names, and adds labels for
 * server configuration actions and device table columns. Most keys are constants from
 * NodeManagement, so the text a caller gets for an identifier depends on the string each constant
 * holds. ListResourceBundle copies the rows into a map the first time a key is asked for, and
 * getString throws MissingResourceException for an identifier with no row.
 */
package com.novell.managewise.nodemanagement.resources;

import com.novell.managewise.nodemanagement.namespace.NodeManagement;

/**
 * This class contains the labels found in the Node Management Snapin
 */


public class NodeManagementBundle extends java.util.ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to load its lookup map once per bundle instance. It requires
	 * each key to be a String and each key and value to be non-null; otherwise loading fails with
	 * ClassCastException or NullPointerException. So every NodeManagement constant used as a key
	 * must hold a non-null String.
	 */
	public Object[][] getContents()
	{
		// Returns the private static array itself rather than a copy. Rows are put into the map in
		// order, so a repeated key keeps its later value: LAN_ADAPTER_INSTANCE appears twice, both
		// times as "LAN Adapter", so its result is the same either way. If two different constants
		// held equal strings, the later label would be shown for both. Literal keys such as
		// "Device Index" map to the same text, so a locale-specific bundle of this base name can
		// override them and falls back here for any key it lacks.
		return contents;
	}
	
	// These are values for instance and container names
	private static final Object[][] contents =
	{
		// Devices
		{NodeManagement.NODE_DEVICES_CONTAINER,"Devices"},
		{NodeManagement.NODE_SERVICES_CONTAINER,"Services"},
		{NodeManagement.NODE_OS_CONTAINER,"Operating System"},
		{NodeManagement.CPU_CONTAINER,"Processors"},
		{NodeManagement.STORAGE_CONTAINER,"Storage Devices"},
		{NodeManagement.ADAPTER_CONTAINER,"Adapters"},
		{NodeManagement.PRINTER_CONTAINER,"Printers"},
		{NodeManagement.PORTS_CONTAINER,"Ports"},
		{NodeManagement.OTHER_DEVICE_CONTAINER,"Other Devices"},
		{NodeManagement.LAN_ADAPTER_CONTAINER,"LAN Adapters"},
		{NodeManagement.DISK_ADAPTER_CONTAINER,"Disk Adapters"},
		{NodeManagement.OTHER_ADAPTER_CONTAINER,"Other Adapters"},
		{NodeManagement.UNKNOWN_OBJECT_TYPE,"Unknown Object Type"},
		{NodeManagement.UNKNOWN_CONTAINER,"Unknown Devices"},
		{NodeManagement.OTHER_INSTANCE,"Other Device"},
		{NodeManagement.UNKNOWN_INSTANCE,"Unknown Device"},
    { NodeManagement.CPU_INSTANCE, "Processor"},
    { NodeManagement.LAN_ADAPTER_INSTANCE, "LAN Adapter"},
    { NodeManagement.PRINTER_INSTANCE, "Printer"},
    { NodeManagement.STORAGE_INSTANCE, "Device"},
    { NodeManagement.VIDEO_INSTANCE, "Video"},
    { NodeManagement.AUDIO_INSTANCE, "Audio"},
    { NodeManagement.COPROCESSOR_INSTANCE, "Coprocessor"},
    { NodeManagement.KEYBOARD_INSTANCE, "Keyboard"},
    { NodeManagement.MODEM_INSTANCE, "Modem"},
    { NodeManagement.PARALLEL_PORT_INSTANCE, "Parallel Port"},
    { NodeManagement.POINTING_DEVICE_INSTANCE, "Pointing Device"},
    { NodeManagement.SERIAL_PORT_INSTANCE, "Serial Port"},
    { NodeManagement.TAPE_INSTANCE, "Tape"},
    { NodeManagement.CLOCK_INSTANCE, "Clock"},
    { NodeManagement.VOLATILE_MEMORY_INSTANCE, "Volatile Memory"},
    { NodeManagement.NONVOLATILE_MEMORY_INSTANCE, "Non Volatile Memory"},
    { NodeManagement.MIRRORED_SOFTWARE_LINK_INSTANCE, "Mirrored Software Link"},
    { NodeManagement.OTHER_ADAPTER_INSTANCE, "Other Adapter"},
    { NodeManagement.LAN_ADAPTER_INSTANCE, "LAN Adapter"},
    { NodeManagement.PRINTER_ADAPTER_INSTANCE, "Printer Adapter"},
    { NodeManagement.DISK_ADAPTER_INSTANCE, "Disk Adapter"},
    { NodeManagement.VIDEO_ADAPTER_INSTANCE, "Video Adapter"},
    { NodeManagement.AUDIO_ADAPTER_INSTANCE, "Audio Adapter"},

		// Operatiing System
		{NodeManagement.KERNEL_CONTAINER,"Kernel"},
		{NodeManagement.NETWORK_CONTAINER,"Network"},
		{NodeManagement.USERS_CONTAINER,"Users"},
		{NodeManagement.INSTALLED_SOFTWARE_CONTAINER,"Installed Software"},
		{NodeManagement.NLMS_CONTAINER,"NLMs"},
		{NodeManagement.ADDRESS_SPACE_CONTAINER,"Address Spaces"},
		{NodeManagement.THREADS_CONTAINER,"Threads"},
		{NodeManagement.INTERRUPTS_CONTAINER,"Interrupts"},
		{NodeManagement.MEMORY_CONTAINER,"Memory"},
		{NodeManagement.CONNECTIONS_CONTAINER,"Connections"},
		{NodeManagement.LOGICAL_BOARDS_CONTAINER,"Interfaces"},
    { NodeManagement.USERS_INSTANCE, "User"},
    { NodeManagement.MEMORY_INSTANCE, "Memory"},
    { NodeManagement.NLM_INSTANCE, "NLM"},
    { NodeManagement.RUNNING_SOFTWARE_INSTANCE, "Running Software"},
    { NodeManagement.APPLICATION_INSTANCE, "Application"},
    { NodeManagement.CONNECTIONS_INSTANCE, "Connection"},

		// NetWare Node Type
		{NodeManagement.FILE_SERVICE_CONTAINER, "File"},
		{NodeManagement.PRINT_SERVICE_CONTAINER, "Print"},
		{NodeManagement.RMON_SERVICE, "RMON"},
		{NodeManagement.RMON_II_SERVICE, "RMON_II"},
		{NodeManagement.SWITCH_SERVICE, "Switch/Bridge"},
		
		{NodeManagement.VOLUMES_CONTAINER,"Volumes"},
		{NodeManagement.QUEUE_CONTAINER, "Queues"},
		{NodeManagement.NDPS_CONTAINER, "NDPS"},
		
    { NodeManagement.VOLUME_INSTANCE, "Volume"},
    { NodeManagement.FILE_INSTANCE, "File"},
    { NodeManagement.QUEUE_INSTANCE, "Queue"},
		{NodeManagement.NDPS_INSTANCE,"Network Printer"},
				       
		{"Node Management Module Name Display", "Node Management"},
		{"View NetWare Server Configuration Display", "View NetWare Server Configuration"},
		{"Edit NetWare Server Configuration Display", "Edit NetWare Server Configuration"},
		{"View NetWare Server Configuration Description", "Allows viewing of NetWare server command line parameters"},
		{"Edit NetWare Server Configuration Description", "Allows editing of NetWare server command line parameters"},
		{"N/A", "N/A"},   // used as a place holder for table entries when there is no value

		{"NodeManagement", "NodeManagement"},
		{"Device Index", "Device Index"},
		{"Device Type", "Device Type"},
		{"Device Description", "Device Description"},
		{"Driver Description", "Driver Description"},
		{"Version", "Version"},
		{"Port", "Port"},
		{"MEM", "MEM"},
		{"DMA", "DMA"},
		{"Interrupt", "Interrupt"},
		{"slot", "slot"},
	};
}
