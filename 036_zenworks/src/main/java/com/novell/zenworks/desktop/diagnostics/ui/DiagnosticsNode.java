/*
 * Builds the root of the diagnostics tree. The constructor first creates every child node, each
 * with a Bundle label and an icon from an ImageLocation. It then attaches a subset under the
 * operating system and network branches, chosen by the osType and nwclient arguments. Nodes not
 * chosen are still held in the fields but are not in the tree. For example, osType 1 with nwclient
 * 0 gives network only protocols and services, while the operating system branch gets memory,
 * environment, processes and 32-bit modules.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

import javax.swing.ImageIcon;

/**
 * Description:
 *	This class is the node structure in the diagnostic tree.
 * 
 */
public class DiagnosticsNode extends DiagnosticsImageNode {

	/**
	 * Every field is assigned in the constructor, whether or not its node ends up attached.
	 */
	DiagnosticsImageNode operatingSystem = null;
	DiagnosticsImageNode network = null;
	DiagnosticsImageNode memory = null;
	DiagnosticsImageNode win16BitModules = null;
	DiagnosticsImageNode win32BitModules = null;
	DiagnosticsImageNode winTaskList = null;
	DiagnosticsImageNode winProcessList = null;
	DiagnosticsImageNode deviceDrivers = null;
	DiagnosticsImageNode envVars = null;
	DiagnosticsImageNode printersInfo = null;
	DiagnosticsImageNode eventLogInfo = null;
	DiagnosticsImageNode systemEvents = null;
	DiagnosticsImageNode securityEvents = null;
	DiagnosticsImageNode applicationEvents = null;
	DiagnosticsImageNode clientInfo = null;
	DiagnosticsImageNode netwareAndNDSInfo = null;
	DiagnosticsImageNode activeNWProtocols = null;
	DiagnosticsImageNode nwServices = null;
	DiagnosticsImageNode nwDrives = null;
	DiagnosticsImageNode nwOpenFiles = null;
	DiagnosticsImageNode memoryMap = null;
	DiagnosticsImageNode windowsMemory = null;
	DiagnosticsImageNode services = null;
	DiagnosticsImageNode inerruptVecTable = null;
	int osType = 0;
		
	public DiagnosticsNode(String name, ImageIcon icon, short osType, short nwclient) {
		
		super(name, icon);
		// All icons come from fields of this one ImageLocation instance. win16BitModules and
		// win32BitModules share modulesIcon.
		ImageLocation imageLocation = new ImageLocation();
		// Both raw arguments are printed before any node is built.
		System.out.println("osType is " + osType);
		System.out.println("nwclient is " + nwclient);
		//first construct all the nodes
		operatingSystem = new DiagnosticsImageNode(Bundle.getStrValue("Key_String_OS"),
					imageLocation.osIcon);
		
		network = new DiagnosticsImageNode(Bundle.getStrValue("Key_String_Network"),
				imageLocation.networkIcon);
		
		memory = new DiagnosticsImageNode(Bundle.getStrValue("Key_String_Memory"),
				imageLocation.memoryIcon);
		
		win16BitModules = new DiagnosticsImageNode(Bundle.getStrValue(
				"Key_String_Windows16BitModules"),
				imageLocation.modulesIcon);
		
		win32BitModules = new DiagnosticsImageNode(Bundle.getStrValue(
				"Key_String_Windows32BitModules"),
				imageLocation.modulesIcon);
		
		winTaskList = new DiagnosticsImageNode(Bundle.getStrValue(
				"Key_String_WindowsTaskList"),
				imageLocation.tasksIcon);
		
		winProcessList = new DiagnosticsImageNode(Bundle.getStrValue(
				"Key_String_WindowsProcesses"), 
				imageLocation.processesIcon);
		
		deviceDrivers = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_DeviceDrivers"), 
				imageLocation.driverIcon);
		
		envVars = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_Environment"), 
				imageLocation.environmentIcon);
		
		printersInfo = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_Printers"), 
				imageLocation.printerIcon);
		
		eventLogInfo = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_EventLog"), 
				imageLocation.eventLogIcon);
		
		systemEvents = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_SystenEventLog"), 
				imageLocation.systemEventsIcon);
		
		securityEvents = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_SecurityEventLog"), 
				imageLocation.securityEventsIcon);
		
		applicationEvents = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_ApplicationEventLog"), 
				imageLocation.applicationEventsIcon);
		
		// The three event log children are attached in every case, but eventLogInfo itself enters
		// the tree only when osType is 2.
		eventLogInfo.add(systemEvents);
		eventLogInfo.add(securityEvents);
		eventLogInfo.add(applicationEvents);
		
		clientInfo = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_ClientInfo"), 
				imageLocation.clientIcon);
		
		netwareAndNDSInfo = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_NDS"), 
				imageLocation.netWareAndNDSInfoIcon);
		
		activeNWProtocols = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_ActiveNWProtocols"), 
				imageLocation.protocolsIcon);
		
		nwServices = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_NetworkServices"), 
				imageLocation.networkServicesIcon);
		
		nwDrives = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_NetworkDrives"), 
				imageLocation.networkDriveIcon);
		
		nwOpenFiles = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_NetworkOpenFiles"), 
				imageLocation.openFilesIcon);
		
		memoryMap = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_MemoryMap"), 
				imageLocation.memoryMapIcon);
		
		windowsMemory = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_WindowsMemory"), 
				imageLocation.windowsMemoryIcon);
		
		services = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_NTServices"), 
				imageLocation.servicesIcon);		
		
		inerruptVecTable = new DiagnosticsImageNode(Bundle.getStrValue
				("Key_String_InterruptVectorTable"), 
				imageLocation.inerruptVecTableIcon);
		
		//next add the nodes to their parents
		add(operatingSystem);
		add(network);
		// These nodes are attached for every osType: memory with its windowsMemory child, and
		// envVars, both under the operating system branch.
		operatingSystem.add(memory);
		memory.add(windowsMemory);
		operatingSystem.add(envVars);
		// Only the value 1 adds these five nodes, printersInfo included. They are appended before
		// any osType nodes, so with nwclient 1 and osType 2 the network children run NDS, client,
		// drives, open files, printers, protocols, services.
		if(nwclient == 1) {
			network.add(netwareAndNDSInfo);
			network.add(clientInfo);
			network.add(nwDrives);
			network.add(nwOpenFiles);
			network.add(printersInfo);
		}
		// The osType parameter decides this, not the osType field, which stays 0. Values 1 and 2
		// both give network the protocols and services nodes. Value 1 adds processes and 32-bit
		// modules, value 2 adds drivers, services and the event log.
		if(osType == 1) {
			operatingSystem.add(winProcessList);
			operatingSystem.add(win32BitModules);
			network.add(activeNWProtocols);
			network.add(nwServices);
		} else if(osType  == 2) {
			operatingSystem.add(deviceDrivers);
			operatingSystem.add(services);
			operatingSystem.add(eventLogInfo);
			network.add(activeNWProtocols);
			network.add(nwServices);
		} else {
			// Any other osType, including 0, takes this branch. It adds the interrupt vector
			// table, 16-bit modules and the task list, and places memoryMap after windowsMemory
			// under memory. Network gets no protocols or services here, so it stays empty unless
			// nwclient is 1.
			operatingSystem.add(inerruptVecTable);
			memory.add(memoryMap);
			operatingSystem.add(win16BitModules);
			operatingSystem.add(winTaskList);
		}
			
	}

}
