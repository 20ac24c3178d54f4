/*
 * Holds the CORBA object name string used for the facilitator.
 */
package com.novell.application.servman.facilitatorinterface;

public class FacilitatorInterfaceConst
{
	public static final String CORBA_OBJECT_NAME = "ZFS/Facilitator";
}
