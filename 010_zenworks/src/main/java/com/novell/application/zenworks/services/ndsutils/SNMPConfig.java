/*
 * Reads the SNMP target addresses stored in a directory object's zenlocSNMPTargets attribute and
 * keeps them as strings. readSNMPConfiguration opens a context for the object and passes it to
 * ReadNetAddresses. It stores the result in m_netAddresses and closes the context even when the
 * read throws.
 */
package com.novell.application.zenworks.services.ndsutils;

import com.novell.service.nds.NdsNetAddress;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;

public class SNMPConfig 
{	
	public static final String A_ZEN_SNMP_TARGETS = "zenlocSNMPTargets";
	/**
	 * Stays null until readSNMPConfiguration runs, and is set back to null when the attribute
	 * cannot be read.
	 */
	public String[]	m_netAddresses = null;;
	
	public SNMPConfig()
	{
		m_netAddresses = null;
	}

	public void readSNMPConfiguration( String objectDN, String treeName )
	throws NamingException, NDSUtilsException
	{
		DirContext dContext = NDSUtils.CreateContext(objectDN, treeName);
		try {
		m_netAddresses = ReadNetAddresses( dContext, A_ZEN_SNMP_TARGETS );	
		} finally {
			dContext.close();
		}
	}
	
	public String[] ReadNetAddresses( DirContext dContext, String attribute )
		throws NamingException, NDSUtilsException
	{
		Vector names = new Vector();
		NamingEnumeration attrValueEnum;
		Attribute attr;

		int syntaxID = 0;
		try {
			// Any NDSUtilsException here is treated as a missing attribute, so the caller gets
			// null rather than an exception.
			attr = NDSUtils.ReadAttribute(dContext, "", attribute);
		}catch(NDSUtilsException nue) {
			//null attribute. return null
			return null;
		}

		attrValueEnum = attr.getAll();
		if (attrValueEnum != null) {
			while( attrValueEnum.hasMoreElements() ) {
				NdsNetAddress netAddress = (NdsNetAddress)attrValueEnum.nextElement();
				// Each value must be an NdsNetAddress, or the cast throws; its address bytes
				// become a String in the platform default charset.
				names.addElement( new String(netAddress.getAddress()) );
			}
			String[] strNames = new String[names.size()];
			names.copyInto(strNames);
			return strNames;
		}
		else {
			return null;
		}
	}
	
	public static void main(String[] args) {
		try {
		SNMPConfig snmpConfig = new SNMPConfig();
		snmpConfig.readSNMPConfiguration("Test ZFS Policy.Policies.Lab.Novell", "SERVMAN_TREE");
	}catch (NamingException ne )
	{
		System.out.println("we blew chuncks!");
	}catch (NDSUtilsException nue)
	{
	}
	}
	
}
