/*
 * Holds a single public string constant naming a service.
 */
package com.novell.application.servman.services.netware.netwareinterface;

public class NetWareInterfaceConst
{
	public static final String SERVICE_NAME = "ZFS/NetWareInterface";
}
