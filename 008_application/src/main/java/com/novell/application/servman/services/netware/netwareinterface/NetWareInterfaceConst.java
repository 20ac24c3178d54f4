/*
 * Holds the service name string used to identify the NetWare interface service.
 */
package com.novell.application.servman.services.netware.netwareinterface;

/**
 * constants for the NetWareInterface
 */
public class NetWareInterfaceConst {
	public final static String SERVICE_NAME = "ZFS/NetWareInterface";
}
