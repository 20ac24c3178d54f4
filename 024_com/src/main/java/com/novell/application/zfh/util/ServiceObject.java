/*
 * Reads and writes the settings of a directory object that describes a service host: host name,
 * network address and port, version, paths, scan times, query groups, deleted and renamed object
 * lists, user containers, and schedule periods kept in XML info elements. Most accessors call
 * verifyNSObject first, then go through ZFHObject attribute helpers or NSModel value-component
 * calls on m_oe and m_nsObj. Periods pass through ScanPeriodUtil, which maps an amount and a unit
 * code to the days:hours:minutes string stored in an element's Period attribute.
 */
package com.novell.application.zfh.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import org.jdom.Element;

public class ServiceObject extends ZFHObject
{
	public ServiceObject( ObjectEntry oe )
	{
		super( oe );
	}


	public ServiceObject( NSObject obj )
	{
		super( obj );
	}


	public String getServerHostName() throws SPIException
	{
		verifyNSObject();
		return getStringAttr( "zfhHostName" );
	}


	/**
	 * Builds a dotted IPv4 string from the first Network Address value of type 1 or 9. Type 1
	 * addresses start at byte 0, and type 9 addresses at byte 2, because bytes 0 and 1 hold the
	 * port as setServerHostAddress writes it. Values of other types are skipped, and null is
	 * returned when none matches.
	 */
	public String getServerHostAddress() throws SPIException
	{
		verifyNSObject();
		String hostAddress = null;
		NetAddressFacade[] netAddresses = getNetAddressAttr( "Network Address" );
		if( ( netAddresses != null ) && ( netAddresses.length > 0 ) )
		{
			for( int i = 0; ( i < netAddresses.length ) && ( hostAddress == null ); ++i )
			{
				int start = -1;
				long addressType = netAddresses[ i ].getAddressType();
				if( addressType == 1 )
					start = 0;
				else if( addressType == 9 )
					start = 2;
				if( start != -1 )
				{
				    StringBuffer sb = new StringBuffer();
					byte[] addr = netAddresses[ i ].getAddress();
					sb.append( String.valueOf( NSUtil.byteToDecimal( addr[ start ] ) ) );
					sb.append( '.' );
					sb.append( String.valueOf( NSUtil.byteToDecimal( addr[ 1 + start ] ) ) );
					sb.append( '.' );
					sb.append( String.valueOf( NSUtil.byteToDecimal( addr[ 2 + start ] ) ) );
					sb.append( '.' );
					sb.append( String.valueOf( NSUtil.byteToDecimal( addr[ 3 + start ] ) ) );
					hostAddress = sb.toString();
				}
			}
		}
		return hostAddress;
	}
	
	
	/**
	 * verifyNSObject is reached through getServerHostName. The address and port come from the
	 * first Network Address value of type 1 or 9, as in getServerHostAddress; when none matches,
	 * m_hostAddress and m_hostPort are left untouched.
	 */
	public HostInfo getServerHostInfo() throws SPIException
	{
		HostInfo hostInfo = new HostInfo();
		hostInfo.m_hostName = getServerHostName();
		
		NetAddressFacade[] netAddresses = getNetAddressAttr( "Network Address" );
		if( ( netAddresses != null ) && ( netAddresses.length > 0 ) )
		{
			for( int i = 0; ( i < netAddresses.length ) && ( hostInfo.m_hostAddress == null ); ++i )
			{
				byte[] addr = netAddresses[ i ].getAddress();
				int start = -1;
				long addressType = netAddresses[ i ].getAddressType();
				if( addressType == 1 )
				{
					start = 0;
					// Type 1 values carry no port, so the fixed port 2398 is used.
					hostInfo.m_hostPort = 2398;
				}
				else if( addressType == 1 || addressType == 9 )
				{
					start = 2;
					// The port is the first two bytes, high byte first: bytes 9 and 94 give 9 *
					// 256 + 94 = 2398.
					hostInfo.m_hostPort = ( NSUtil.byteToDecimal( addr[ 0 ] ) * 256 ) +
						NSUtil.byteToDecimal( addr[ 1 ] );
				}
				if( start != -1 )
				{
				    StringBuffer sb = new StringBuffer();
					sb.append( String.valueOf( NSUtil.byteToDecimal( addr[ start ] ) ) );
					sb.append( '.' );
					sb.append( String.valueOf( NSUtil.byteToDecimal( addr[ 1 + start ] ) ) );
					sb.append( '.' );
					sb.append( String.valueOf( NSUtil.byteToDecimal( addr[ 2 + start ] ) ) );
					sb.append( '.' );
					sb.append( String.valueOf( NSUtil.byteToDecimal( addr[ 3 + start ] ) ) );
					hostInfo.m_hostAddress = sb.toString();
				}
			}
		}

		hostInfo.m_hostOE = getObjectEntry();
		return hostInfo;
	}


	/**
	 * A NamespaceException is printed and not rethrown, so the caller is not told when the name
	 * was not stored; other declared exceptions propagate.
	 */
	public void setServerHostName( String hostName )
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		verifyNSObject();
		try
		{
			setStringAttr( "zfhHostName", hostName );
		}
		catch( com.novell.admin.ns.NamespaceException ex )
		{
			// just don't set it
			ex.printStackTrace();
		}
	}


	public void setServerHostAddress( String hostAddress, int port )
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		verifyNSObject();
		try
		{
			StringTokenizer st = new StringTokenizer( hostAddress, "." );
			byte[] tcpAddress = new byte[ 6 ];
			if( st.countTokens() == 4 )
			{
	            int count = 2;
				// The % 256 keeps the low 8 bits of each half, so a port above 65535 loses its
				// high bits.
				tcpAddress[ 0 ] = ( byte )( ( port / 256 ) % 256 );
				tcpAddress[ 1 ] = ( byte )( port % 256 );
				while( st.hasMoreTokens() )
				{
					Integer i = Integer.valueOf( st.nextToken() );
					tcpAddress[ count ] = ( byte )i.intValue();
					count++;
				}
				ValueList[] addressValueList = new ValueList[ 1 ];
				addressValueList[ 0 ] = NetAddressFacade.createValueList( 9L, tcpAddress );
				NSModel.setValueComponents( getObjectEntry(), getNSObject(), "Network Address", addressValueList );
			}
		}
		catch( com.novell.admin.ns.NamespaceException ex )
		{
			// just don't set it
			ex.printStackTrace();
		}
	}


	public String getServiceVersion() throws SPIException
	{
		verifyNSObject();
		return getStringAttr( "zfhClientVersion" );
	}


	public String getDBLocation() throws SPIException
	{
		verifyNSObject();
		return getStringAttr( "zfhDBLocation" );
	}


	public String getRemotePath() throws SPIException
	{
		verifyNSObject();
		return getStringAttr( "zfhRemotePath" );
	}


	public void setRemotePath( String remotePath )
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		verifyNSObject();
		try
		{
			setStringAttr( "zfhRemotePath", remotePath );
		}
		catch( com.novell.admin.ns.NamespaceException ex )
		{
			// just don't set it
			ex.printStackTrace();
		}
	}


	public java.util.Date getLastAppScanTime() throws SPIException
	{
		verifyNSObject();
		return getDateAttr( "zfhLastAppScanTime" );
	}


	public java.util.Date getLastPolicyScanTime() throws SPIException
	{
		verifyNSObject();
		return getDateAttr( "zfhLastPolicyScanTime" );
	}


	/**
	 * Adds a typed-name value with both numeric parts 0, but only when findQueryGroup finds no
	 * stored entry with the same name, ignoring case.
	 */
	public void addQueryGroup( String queryGroup)
			throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		verifyNSObject();
		ValueList vl = findQueryGroup( queryGroup );
		if( vl == null )
		{
			ValueList[] queryGroupValueList = new ValueList[ 1 ];
			queryGroupValueList[ 0 ] = TypedNameFacade.createValueList( queryGroup, 0L, 0L );
			NSModel.addValueComponents( m_oe, m_nsObj, "zfhQueryGroup", queryGroupValueList );
		}
	}


	/**
	 * Deletes the exact stored ValueList that findQueryGroup returns, so a name differing only in
	 * case still removes it; an unknown name does nothing.
	 */
	public void removeQueryGroup( String queryGroup) throws SPIException
	{
		verifyNSObject();
		ValueList vl = findQueryGroup( queryGroup );
		if( vl != null )
		{
			ValueList[] queryGroupValueList = new ValueList[] { vl };
			NSModel.deleteValueComponents( m_oe, m_nsObj, "zfhQueryGroup", queryGroupValueList );
		}
	}


	/**
	 * Returns the first zfhQueryGroup value whose typed-name object matches ignoring case. The
	 * found flag is needed because vl still holds the last value examined when nothing matched;
	 * null means no match or no values.
	 */
	private ValueList findQueryGroup( String queryGroup ) throws SPIException
	{
		boolean found = false;
		Enumeration queryGroups;
		ValueList vl = null;

		queryGroups = NSModel.getAttribute( m_oe, m_nsObj, "zfhQueryGroup" );

		if( queryGroups != null )
		{
			while( !found && queryGroups.hasMoreElements() )
			{
				vl = ( ValueList )queryGroups.nextElement();
				TypedNameFacade tnf = ( TypedNameFacade )vl.createFacade();
				if( tnf.getObject().equalsIgnoreCase( queryGroup ) )
				{
					found = true;
				}
			}
		}
		return( found ? vl : null );
	}


	/**
	 * Reads only APPSCAN, since setScanPeriod writes the same Period to APPSCAN, POLICYSCAN and
	 * MAINTSCAN; a missing or unparsable Period yields the default of 1 hour.
	 */
	public int[] getScanPeriod() throws SPIException
	{
		Element scheduleElem = getXMLInfoElement( "APPSCAN" );
		String period = scheduleElem.getAttributeValue( "Period" );
		return ScanPeriodUtil.parsePeriodString( period, 1, 0 );
	}


	public void setScanPeriod( int value, int type )
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		String period = ScanPeriodUtil.makePeriodString( value, type );
		Element scheduleElem = getXMLInfoElement( "APPSCAN" );
		scheduleElem.setAttribute( "Period", period );
		scheduleElem = getXMLInfoElement( "POLICYSCAN" );
		scheduleElem.setAttribute( "Period", period );
		scheduleElem = getXMLInfoElement( "MAINTSCAN" );
		scheduleElem.setAttribute( "Period", period );
	}


	/**
	 * Uses the same 1-hour default as getScanPeriod, but for the GROUPUPDATE element alone.
	 */
	public int[] getGroupUpdatePeriod() throws SPIException
	{
		Element scheduleElem = getXMLInfoElement( "GROUPUPDATE" );
		String period = scheduleElem.getAttributeValue( "Period" );
		return ScanPeriodUtil.parsePeriodString( period, 1, 0 );
	}


	public void setGroupUpdatePeriod( int value, int type )
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		String period = ScanPeriodUtil.makePeriodString( value, type );
		Element scheduleElem = getXMLInfoElement( "GROUPUPDATE" );
		scheduleElem.setAttribute( "Period", period );
	}


	/**
	 * A DUPLICATE_VALUE failure means the value is already present and is ignored. The test is by
	 * identity, so only that shared NamespaceException instance is skipped, and any other is
	 * rethrown.
	 */
	public void addDeletedGuidComponent( ValueComponent vc )
			throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException
	{
		ValueComponent[] vcs = new ValueComponent[ 1 ];
		verifyNSObject();
		vcs[ 0 ] = vc;
		try
		{
			NSModel.addValueComponents( m_oe, m_nsObj, "zfhDeletedObjects", vcs );
		}
		catch( com.novell.admin.ns.NamespaceException expEnum )
		{
			if( expEnum != NamespaceException.DUPLICATE_VALUE )
				throw expEnum;
		}
	}


	/**
	 * Adds objectPath unless a stored path's volume already equals it ignoring case. The new path
	 * uses type 0 and an empty second string, and a DUPLICATE_VALUE reply is ignored as in
	 * addDeletedGuidComponent.
	 */
	public void addRenamedObject( String objectPath )
			throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException
	{
		boolean found = false;
		verifyNSObject();
		Enumeration renamedObjects = NSModel.getAttribute( m_oe, m_nsObj, "zfhRenamedObjects" );
		if( renamedObjects != null )
        {
			if( renamedObjects.hasMoreElements() )
			{
				while( !found && renamedObjects.hasMoreElements() )
				{
					ValueList vl = ( ValueList )renamedObjects.nextElement();
					PathFacade pf = ( PathFacade )vl.createFacade();
					if( pf.getVolume().equalsIgnoreCase( objectPath ) )
					{
						found = true;
                        System.out.println( "Object already in zfhRenamedObjects" );
					}
				}
			}
		}
		if( !found )
		{
			ValueComponent[] vcs = new ValueComponent[ 1 ];
			ValueList vl = PathFacade.createValueList( 0, objectPath, "" );
			vcs[ 0 ] = vl;
			try
			{
				NSModel.addValueComponents( m_oe, m_nsObj, "zfhRenamedObjects", vcs );
			}
			catch( com.novell.admin.ns.NamespaceException expEnum )
			{
				if( expEnum != NamespaceException.DUPLICATE_VALUE )
					throw expEnum;
			}
		}
	}


	/**
	 * Returns 0 when EVENTPURGE is absent or its Days is missing or non-numeric, since
	 * Integer.parseInt throws NumberFormatException for null too. This matches setEventPurgeDays,
	 * which removes the element for 0.
	 */
	public int getEventPurgeDays() throws SPIException
	{
		int eventDays = 0;
		Element eventPurgeElem = findXMLInfoElement( "EVENTPURGE" );
		if( eventPurgeElem != null )
		{
			String eventDaysString = eventPurgeElem.getAttributeValue( "Days" );
			try
			{
				eventDays = Integer.parseInt( eventDaysString );
			}
			catch( java.lang.NumberFormatException nfe )
			{
				// return 0 (Never)
				eventDays = 0;
			}
		}
		return eventDays;
	}


	public void setEventPurgeDays( int eventDays )
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		if( eventDays ==0 )
		{
			removeXMLInfoElement( "EVENTPURGE" );
		}
		else
		{
			Element eventPurgeElem = getXMLInfoElement( "EVENTPURGE" );
			eventPurgeElem.setAttribute( "Days", Integer.toString( eventDays ) );
		}
	}


	public boolean getEnableUserMgmt() throws SPIException
	{
		verifyNSObject();
		return getBoolAttr( "zfhEnableUserMgmt" );
	}


	/**
	 * Returns false when the write fails with a NamespaceException and true otherwise; other
	 * exceptions propagate.
	 */
	public boolean setEnableUserMgmt( boolean enable )
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		verifyNSObject();
		try
		{
			setBooleanAttr( "zfhEnableUserMgmt", enable );
		}
		catch( com.novell.admin.ns.NamespaceException ex )
		{
			// just don't set it
			ex.printStackTrace();
			return( false );
		}
		return( true );
	}


	/**
	 * Maps each zfhUserContainerList path's volume to an ObjectEntry under m_oe's root, in
	 * PathComparator order, and returns null when getPathAttr returns null. Arrays.sort is stable
	 * for objects, so paths of equal type keep their stored order.
	 */
	public ObjectEntry[] getUserContainers() throws SPIException
	{
		verifyNSObject();
		ObjectEntry[] oes = null;
		PathFacade[] ucList = getPathAttr( "zfhUserContainerList" );

		if( ucList != null )
		{
			Vector tmpVec = new Vector( 10 );
			Arrays.sort( ucList, new ServiceObject.PathComparator() );
			ObjectEntry noe;
			for( int i = 0; i < ucList.length; ++i )
			{
				String ucName = ucList[ i ].getVolume();
				noe = m_namespace.getObjectEntry( m_oe.getRoot(), ucName );
				tmpVec.addElement( noe );
			}
			oes = new ObjectEntry[ tmpVec.size() ];
			tmpVec.copyInto( oes );
		}
		return oes;
	}


	public void setUserContainers( ObjectEntry[] oes )
			throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		verifyNSObject();

		// Holds the m_namespace lock while the values are built and written, excluding any other
		// code that synchronizes on the same object.
		synchronized( m_namespace )
		{
			ValueComponent[] ladderRights = null;
			// Each container becomes a path value whose first argument is its index i in oes,
			// followed by its unrooted name and object type name; a null or empty array passes
			// null to setValueComponents.
			if( ( oes != null ) && ( oes.length > 0 ) )
			{
				Vector ladderInfo = new Vector( oes.length );
				for( int i = 0; i < oes.length; i++ )
				{
					ladderInfo.add( PathFacade.createValueList( i, m_namespace.getUnrootedName( oes[ i ] ), oes[ i ].getObjectType().getName() ) );
				}
				ladderRights = new ValueComponent[ ladderInfo.size() ];
				ladderInfo.copyInto( ladderRights );
			}
			NSObject nso = getNSObject();
			NSModel.setValueComponents( getObjectEntry(), nso, "zfhUserContainerList", ladderRights );
		}
	}


	/**
	 * Orders PathFacade values by getType ascending only, so paths with equal types compare equal
	 * whatever their names.
	 */
	private class PathComparator implements java.util.Comparator
	{
		public int compare( Object o1, Object o2 )
		{
			int n = 0;
			PathFacade pf1 = ( PathFacade )o1;
			PathFacade pf2 = ( PathFacade )o2;
			if( pf1.getType() < pf2.getType() )
			{
				n = -1;
			}
			else if ( pf1.getType() > pf2.getType() )
			{
				n = 1;
			}
			return( n );
		}
	}
}
