/*
 * Models one row of the reporting table: a single event bit plus a bit mask of the destinations
 * that event is reported to (database 1, SNMP 2, file 4, XML 8, as the bit comments below label
 * them). The event's localized name is looked up once, at construction. Static helpers convert
 * between a Vector of nodes and one event mask per destination, and between that layout and the
 * older pair of output and event masks. Node Vectors passed to the helpers must hold only
 * ReportingDataNode objects, because each element is cast.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.util.Vector;

class ReportingDataNode
{
	//number of events is hardCoded as of now.
	public static final int[] Events = { 4,    // launch success
		                                   8,    // launch failure
		                                   1,    // distribution success
		                                   2,    // distribution failure
		                                   16,   // filter hide
		                                   32,   // filter show
		                                   64,   // uninstall success
		                                   128,  // uninstall failure
		                                   256,  // cache success
		                                   512,  // cache failure
		                                   1024  // application terminate
	};
	
	/**
	 * Holds the same six values as the first six entries of Events, in the same order;
	 * mapOldAttribsToNew depends on this by pairing OldEventFlags[i] with Events[i].
	 */
	public static final int[] OldEventFlags = { 4,
		                                          8,
		                                          1,
		                                          2,
		                                          16,
		                                          32
	};

	/**
	 * A single bit taken from Events.
	 */
	protected int m_iEventType;
	protected String m_strEventName;
	/**
	 * Bit mask of destinations; more than one bit may be set at once.
	 */
	protected int m_iDestinationFlag;

	public ReportingDataNode()
	{
		// Defaults to event 2, distribution failure, with no destination selected.
		this (2, 0);
	}

	public ReportingDataNode(int iEventType,
						     int iDestFlag)
	{
		m_iEventType = iEventType;
		m_iDestinationFlag = iDestFlag;
		
		// An event type that matches no case in mapEventTypeToName gets an empty name.
		m_strEventName = mapEventTypeToName (iEventType);
	}

	public ReportingDataNode(int iEventType)
	{
		this (iEventType, 0);
	}

	/**
	 * Matches exact single-bit values only, so a combined mask such as 12 falls to the default
	 * case and yields an empty string.
	 */
	public static String mapEventTypeToName(int iEventFlag)
	{
		String retVal;

		switch (iEventFlag)
		{
		case 4:
			retVal = application.getString ("ID_LAUNCH_SUCCESS");
			break;
		case 8:
			retVal = application.getString ("ID_LAUNCH_FAILURE");
			break;
		case 1:
			retVal = application.getString ("ID_DIST_SUCCESS");
			break;
		case 2:
			retVal = application.getString ("ID_DIST_FAILURE");
			break;
		case 16:
			retVal = application.getString ("ID_FILTER_HIDE");
			break;
		case 32:
			retVal = application.getString ("ID_FILTER_SHOW");
			break;
		case 64:
			retVal = application.getString ("ID_UNINSTALL_SUCCESS");
			break;
		case 128:
			retVal = application.getString ("ID_UNINSTALL_FAILURE");
			break;
		case 256:
			retVal = application.getString ("ID_CACHE_SUCCESS");
			break;
		case 512:
			retVal = application.getString ("ID_CACHE_FAILURE");
			break;
		// application terminate
		case 1024:
			retVal = application.getString ("ID_APP_TERMINATE");
			break;
		default:
			retVal = "";  //unknown
		}
		return retVal;
	}


	public String getEventName()
	{
		return m_strEventName; 
	}

	public int getEventType()
	{
		return m_iEventType;
	}

	public int getEventFlag(int destFlag)
	{
		// Returns this node's event bit if any bit of destFlag is selected, otherwise 0. For
		// example, a node with event 8 and destinations 5 gives 8 for flag 4 and 0 for flag 2.
		return (((destFlag & m_iDestinationFlag) > 0) ? m_iEventType : 0);
	}

	public boolean isDestSelected(int iDestFlag)
	{
		return ( (m_iDestinationFlag & iDestFlag) > 0);
	}

	public void setDestSelected(int iDestFlag, boolean fValue)
	{
		// Sets or clears every bit in iDestFlag, whatever each bit held before.
		if (fValue)
			m_iDestinationFlag |= iDestFlag;
		else
			m_iDestinationFlag &= (~iDestFlag);
	}

	public void toggleDestBit(int iDestFlag)
	{
		// XOR flips each bit given, so 5 toggled by 4 becomes 1, and toggled by 4 again becomes 5.
		m_iDestinationFlag ^= iDestFlag;

	}


	public static int eventNodesToDestFlag(Vector nodes,
										   int iDestFlag)
	{
		// ORs together the event bits of the nodes that have iDestFlag selected. For example,
		// nodes (4, dest 5), (8, dest 4) and (1, dest 2) give 12 for flag 4. An empty Vector gives
		// 0.
		int retVal = 0;
		
		for (int i=0; i < nodes.size(); i++)
		{
			ReportingDataNode node = (ReportingDataNode)nodes.elementAt(i);
			retVal |= node.getEventFlag (iDestFlag);
		}
		return retVal;
	}
	
	public static int mapNewAttribsToOldEventFlag (Vector nodes)
	{
		// ORs in the event of every node that has any of the four destination bits set, including
		// the events that have no old flag, such as 64.
		int retVal = 0;
		for (int i=0; i < nodes.size(); i++)
		{
			ReportingDataNode node = (ReportingDataNode) nodes.elementAt (i);
			// file, SNMP, database, XML
			boolean bNeedToReturnValue =
				(node.isDestSelected (4) ||
				 node.isDestSelected (2) ||
				 node.isDestSelected (1) ||
				 node.isDestSelected (8));

			if (bNeedToReturnValue)
				retVal |= node.getEventType ();
		}
		return retVal;
	}

	public static Vector destFlagsToEventNodes(int iDBFlags, int iSNMPFlags,
											   int iFileFlags, int iXMLFlags)
	{
		// Always returns one node per Events entry, in Events order. For example, iDBFlags 5 and
		// iFileFlags 4 give event 4 the destinations 1|4 = 5, give event 1 the destination 1, and
		// leave every other event at 0.
		Vector v = new Vector();
		for (int i=0; i < Events.length; i++)
		{
			int iflag = 0;
			if ((iDBFlags & Events[i]) > 0)
				iflag |= 1;  // database

			if ((iSNMPFlags & Events[i]) > 0)
				iflag |= 2;  // SNMP

			if ((iFileFlags & Events[i]) > 0)
				iflag |= 4;  // file

			if ((iXMLFlags & Events[i]) > 0)
				iflag |= 8;  // XML

			v.addElement (new ReportingDataNode (Events[i], iflag));
		}
		return v;
	}

	public static Vector mapOldAttribsToNew (int repOutputFlags,
											 int repEventFlags)
	{
		// Each of the first six events whose old flag is set in repEventFlags takes repOutputFlags
		// unchanged as its destination mask. For example, output 2 with events 12 gives launch
		// success and launch failure the mask 2, and every other node gets 0. The result always
		// holds Events.length nodes.
		Vector repData = new Vector();
		int i;
		for (i=0; i < OldEventFlags.length; i++)
		{
			ReportingDataNode node;
			if ((repEventFlags & OldEventFlags[i]) > 0)
				node = new ReportingDataNode (Events[i], repOutputFlags);
			else
				node = new ReportingDataNode (Events[i], 0);

			repData.addElement (node);
		}

		//and the remaining new attributes
		for (i=OldEventFlags.length; i < Events.length; i++)
		{
			ReportingDataNode node = new ReportingDataNode (Events[i], 0);
			repData.addElement (node);
		}

	return repData;
	}


}
