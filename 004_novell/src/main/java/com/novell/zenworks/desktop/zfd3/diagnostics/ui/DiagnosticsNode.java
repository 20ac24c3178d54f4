/*
 * Builds a diagnostics tree under one root node, with an operating-system branch and a network
 * branch. Every possible child node is created in the constructor, each with text taken from
 * Bundle under a fixed key and an icon from ImageLocation. A common set of children is attached
 * first. After that, the osType argument chooses which extra nodes join each branch. The fields
 * keep references to every node, whether or not it ends up in the tree.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;

import javax.swing.ImageIcon;

/**
 * The fields have package access, so code in this package can reach any subtree node directly
 * instead of walking the tree.
 */
public class DiagnosticsNode extends DiagnosticsImageNode {
	// declare the ui builder objects
	DiagnosticsImageNode operatingSystem;

	DiagnosticsImageNode network;

	DiagnosticsImageNode memory;

	// OS sublevels
	DiagnosticsImageNode win16BitModules;

	DiagnosticsImageNode win32BitModules;

	DiagnosticsImageNode winTaskList;

	DiagnosticsImageNode winProcessList;

	DiagnosticsImageNode deviceDrivers;

	DiagnosticsImageNode envVars;

	DiagnosticsImageNode printersInfo;

	DiagnosticsImageNode eventLogInfo;

	DiagnosticsImageNode systemEvents;

	DiagnosticsImageNode securityEvents;

	DiagnosticsImageNode applicationEvents;

	// Network sublevels
	DiagnosticsImageNode clientInfo;

	DiagnosticsImageNode netwareAndNDSInfo;

	DiagnosticsImageNode activeNWProtocols;

	DiagnosticsImageNode nwServices;

	DiagnosticsImageNode nwDrives;

	DiagnosticsImageNode nwOpenFiles;

	// Memory sub levels
	DiagnosticsImageNode memoryMap;

	DiagnosticsImageNode windowsMemory;

	DiagnosticsImageNode services;

	DiagnosticsImageNode inerruptVecTable;

	// declare and initialize the int class variables
	int osType;

	/**
	 * All nodes are built on every call, but only those passed to add join the tree. A node left
	 * out stays detached with no parent, so tree walks from this root never reach it.
	 */
	public DiagnosticsNode(String name, ImageIcon nodeIcon, int osType) {
		super(name, nodeIcon);

		// declare the object
		ImageLocation il = new ImageLocation();

		// initialize the UI builder objects
		operatingSystem = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_OS"), il.osIcon);

		network = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_Network"), il.networkIcon);

		memory = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_Memory"), il.memoryIcon);

		// OS sublevels
		
		win16BitModules = new DiagnosticsImageNode(Bundle
			    .getStrValue("Key_String_Windows16BitModules"), il.modulesIcon);

			  win32BitModules = new DiagnosticsImageNode(Bundle
			    .getStrValue("Key_String_Windows32BitModules"), il.modulesIcon);

		winTaskList = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_WindowsTaskList"), il.tasksIcon);

		winProcessList = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_WindowsProcesses"),
				il.processesIcon);

		deviceDrivers = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_DeviceDrivers"), il.driverIcon);

		envVars = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_Environment"), il.environmentIcon);

		printersInfo = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_Printers"), il.printerIcon);

		eventLogInfo = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_EventLog"), il.eventLogIcon);

		systemEvents = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_SystenEventLog"),
				il.systemEventsIcon);

		securityEvents = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_SecurityEventLog"),
				il.securityEventsIcon);

		applicationEvents = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_ApplicationEventLog"),
				il.applicationEventsIcon);

		// Add nodes to eventLogInfo
		eventLogInfo.add(systemEvents);
		// The three event-log children are attached here whatever osType is, yet their parent only
		// enters the tree in the osType 8 branch.
		eventLogInfo.add(securityEvents);
		eventLogInfo.add(applicationEvents);

		// Network sublevels
		clientInfo = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_ClientInfo"), il.clientIcon);

		netwareAndNDSInfo = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_NDS"), il.netWareAndNDSInfoIcon);

		activeNWProtocols = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_ActiveNWProtocols"),
				il.protocolsIcon);

		nwServices = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_NetworkServices"),
				il.networkServicesIcon);

		nwDrives = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_NetworkDrives"),
				il.networkDriveIcon);

		nwOpenFiles = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_NetworkOpenFiles"),
				il.openFilesIcon);

		// Memory sublevels
		memoryMap = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_MemoryMap"), il.memoryMapIcon);

		windowsMemory = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_WindowsMemory"),
				il.windowsMemoryIcon);

		services = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_NTServices"), il.servicesIcon);

		inerruptVecTable = new DiagnosticsImageNode(Bundle
				.getStrValue("Key_String_InterruptVectorTable"),
				il.inerruptVecTableIcon);

		// stitch the nodes together
		add(operatingSystem);
		// The root gets just two children, operating system first and network second; memory is
		// not a root child.
		add(network);

		// OS level nodes
		operatingSystem.add(memory);
		// Memory nests under the operating-system node, one level below the root. For osType 2,
		// memoryMap is added beside windowsMemory later.
		memory.add(windowsMemory);
		operatingSystem.add(envVars);

		// Network level nodes
		network.add(netwareAndNDSInfo);
		network.add(clientInfo);
		network.add(nwDrives);
		network.add(nwOpenFiles);
		network.add(printersInfo);

		// OS type with device drivers, services and event logs
		if (osType == 8)
		
		{

				// Child order follows add order. For 8 the OS node lists memory, envVars,
				// deviceDrivers, services, eventLogInfo. Network ends with activeNWProtocols and
				// then nwServices, after printersInfo.
				operatingSystem.add(deviceDrivers);
				operatingSystem.add(services);
				operatingSystem.add(eventLogInfo);
				network.add(activeNWProtocols);
				network.add(nwServices);

		} else

		// OS types with a process list
		if ((osType == 4) || (osType == 256)) {

			// Values 4 and 256 share this branch. It adds just a process list under the OS node,
			// plus the same two network nodes as the 8 branch.
			operatingSystem.add(winProcessList);
			network.add(activeNWProtocols);
			network.add(nwServices);

		} else

		// OS type with interrupt vectors, memory map, 16 bit modules and tasks
		if ((osType == 2)) {

			// For 2 no network node is added beyond the common five, so network shows
			// netwareAndNDSInfo, clientInfo, nwDrives, nwOpenFiles and printersInfo. Any value
			// matching none of the branches keeps only the common nodes.
			operatingSystem.add(inerruptVecTable);
			memory.add(memoryMap);
			operatingSystem.add(win16BitModules);
			operatingSystem.add(winTaskList);
			
		}
	}
}
