/*
 * Runs the distributor side of a content distribution system: it logs in to the directory, then
 * gathers distributions into versioned working directories and sends them to subscribers as work
 * orders that follow routing slips. The static authenticate method must run before the
 * constructor, because the constructor reads the identity entry and node configuration that it
 * sets; the constructor registers the instance as the singleton and installs the command set.
 * Scheduler entries post build, channel, reload and restart events, and the parent event
 * processing thread delivers them back through the package-level methods such as
 * buildDistribution, distributeChannel, nodeChange and reload. Replies from subscribers are
 * written as XML into per-version hash files, guarded by two shared locks, and
 * getDistributionRouteStatus reads them back. Clean-up tracking files record each subscriber's
 * state per distribution, so that nodes which no longer need a distribution can be sent clean-up
 * work orders.
 */
package com.novell.application.zenworks.ted;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.event.EventQueue;
import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.io.EventLog;
import com.novell.application.zenworks.io.FilePathException;
import com.novell.application.zenworks.io.HashFile;
import com.novell.application.zenworks.services.configuration.DBConfig;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.policies.DatabasePolicy;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleCreationException;
import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleQueueObject;
import com.novell.application.zenworks.services.scheduler.scheduler.Scheduler;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.agents.AgentReplyThread;
import com.novell.application.zenworks.ted.agents.AgentThreadManager;
import com.novell.application.zenworks.ted.agents.DistributorAgentThread;
import com.novell.application.zenworks.ted.agents.TEDAgent;
import com.novell.application.zenworks.ted.agents.TEDGatherAgent;
import com.novell.application.zenworks.ted.event.AgentEvent;
import com.novell.application.zenworks.ted.event.BuildDistributionEvent;
import com.novell.application.zenworks.ted.event.DetermineCleanUpEvent;
import com.novell.application.zenworks.ted.event.DistributeChannelEvent;
import com.novell.application.zenworks.ted.event.RestartWorkOrderEvent;
import com.novell.application.zenworks.ted.event.ScheduleReloadEvent;
import com.novell.application.zenworks.ted.event.TEDNodeEvent;
import com.novell.application.zenworks.ted.event.TerminateChannelEvent;
import com.novell.application.zenworks.ted.net.RoutePair;
import com.novell.application.zenworks.ted.net.RoutingSlip;
import com.novell.application.zenworks.ted.net.WorkOrderClient;
import com.novell.application.zenworks.ted.net.WorkOrderServer;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.CleanUpTrackingFile;
import com.novell.application.zenworks.ted.util.ConfigurationManager;
import com.novell.application.zenworks.ted.util.DomainMap;
import com.novell.application.zenworks.ted.util.NameConverter;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.NullNetworkAddressException;
import com.novell.application.zenworks.ted.util.SubscriberInfo;
import com.novell.application.zenworks.ted.util.SubscriberTrackingFile;
import com.novell.application.zenworks.ted.util.TEDChannel;
import com.novell.application.zenworks.ted.util.TEDChannelListFacade;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDObjectCache;
import com.novell.application.zenworks.ted.util.TEDSubscriberNode;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.CleanUpDistributionWorkOrder;
import com.novell.application.zenworks.ted.work.CleanUpReply;
import com.novell.application.zenworks.ted.work.DistributionReply;
import com.novell.application.zenworks.ted.work.DistributionWorkOrder;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.ReceiverAgentReply;
import com.novell.application.zenworks.ted.work.WorkOrder;
import com.novell.application.zenworks.ted.work.WorkOrderException;
import com.novell.application.zenworks.ted.work.WorkOrderInfo;
import com.novell.application.zenworks.ted.work.WorkOrderManager;
import com.novell.application.zenworks.teddb.DB;
import com.novell.application.zenworks.util.XMLRPCFileBrowserHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Random;
import java.util.Stack;
import java.util.Vector;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.output.XMLOutputter;

/**
 * Main class for the Distributor.
 */
public final class Distributor
{
	/**
	 * Administrative command set that the constructor registers under "distributor" with the
	 * parent thread and, when one exists, with the XML worker. Each public method returns its
	 * answer as an XML string. Commands that change state mostly post an event or hand work to the
	 * event thread and reply at once, so a success reply means the request was queued, not that it
	 * finished.
	 */
	public class MyCommands implements DistributorCommands
	{
		private class RouteSlipFilter implements FileFilter
		{
			public RouteSlipFilter ()
			{
			}

			/**
			 * The name comparison is exact and case-sensitive, so a file named "routeslip.xml" is
			 * rejected.
			 */
			public boolean accept (File file)
			{
				return (file.getName ().equals ("RouteSlip.xml"));
			}
		}   
		private class TEDDirFilter implements FileFilter
		{
			/**
			 * A converted channel directory name, as produced by the domain's NameConverter, or
			 * null to accept every subdirectory.
			 */
			String channel_dn;
			
			public TEDDirFilter (String channel_dn)
			{
				this.channel_dn = channel_dn;
			}
			
			public boolean accept (File file)
			{
				// Plain files are always rejected. With a null filter every directory passes; with
				// "chanA" only a directory named exactly "chanA" passes.
				return ((file.isDirectory ()) && ((channel_dn == null) || file.getName ().equals (channel_dn)));
			}
		}   

		/**
		 * Posts a schedule reload event to the distributor event queue.
		 */
		public String changeRefreshSchedule (byte []ndsSchedule)
		{
			// Only queues the schedule bytes; the reload(ScheduleReloadEvent) handler parses them
			// later, so a malformed schedule is reported in the event log rather than in this
			// reply.
			ScheduleReloadEvent event = new ScheduleReloadEvent (ndsSchedule);
			eventQueue.post (event);
			return ("<CommandReply>Change reload schedule has been posted to the distributor.</CommandReply>");
		}
		
		/**
		 * Posts a reload event to the distributor event queue.
		 */
		public String reload ()
		{
			// The event carries no object name; nodeChange sends RELOAD events to reload (false,
			// false) on the event thread, which refreshes the cache and rebuilds every schedule.
			TEDNodeEvent event = new TEDNodeEvent (null, TEDNodeEvent.RELOAD, new int [] {0,0});
			eventQueue.post (event);
			return ("<CommandReply>Reload event has been posted to the distributor.</CommandReply>");
		}
	
		/**
		 * Builds an XML element containing distribution child elements.
		 */
		public String listDistributions ()
		{
			Element root = new Element ("DistributionList");
			try
			{
				// Any failure is caught broadly, so the caller gets whatever names were written
				// before the error (possibly an empty DistributionList) plus a logged warning.
				TEDDistribution [] distributions = tedObjectCache.getDistributions ();
				for (int i=0; i<distributions.length; i++)
				{
					TEDUtil.writeXML (root, "Name", distributions[i].getDN ());
				}
			}
			catch (Exception e)
			{
				TEDUtil.warn ("Error listing distributions.", 3014);
				TEDUtil.trace (e);
			}
			return (TEDUtil.output (root));
		}
		
		/**
		 * Remove all events from the event log.
		 */
		public String resetEventLog ()
		{
			eventLog.reset ();
			return ("<CommandReply>Event log cleared.</CommandReply>");
		}
		
		/**
		 * Reads a number of events from the event log starting at the given index.
		 */
		public String readLog (Hashtable parsedParams)
		{
			// Both parameters arrive as strings; if either is missing or not numeric, the parse
			// throws and the reply is <CommandException/> instead of an event log.
			String indexParam = (String) parsedParams.get ("index");
			String numOfEventsParam = (String) parsedParams.get ("lines");
			String results;
			try
			{
				// The index is parsed as a long and the count as an int, so "index=0, lines=20"
				// asks the log for up to 20 entries starting at entry 0.
				results = eventLog.read (Long.parseLong (indexParam), Integer.parseInt (numOfEventsParam));
				return ("<EventLog>" + results + "</EventLog>");
			}
			catch (Exception e)
			{
				TEDUtil.trace (e);
				return ("<CommandException/>");
			}
		}
		
		/**
		 * Returns XML info on the summary of each distribution if no
		 * parameters are given.  If a distribution DN is given, then all
		 * details about that distribution are given.
		 */
		public String getDistributionInfo (Hashtable parsedParams)
		{
			String distribution_dn = (String) parsedParams.get ("dn");
			TEDDistribution [] distributions;
			int numberChars;

			// A missing "dn" is treated as "*", which selects every distribution.
			if (distribution_dn == null) distribution_dn = "*";
			
			// The position of the first "*" is the length of the prefix to match. For "CN=Dist*"
			// it is 7, so any DN whose first seven characters equal "CN=Dist" while ignoring case
			// is included; for "*" it is 0, so everything matches; with no "*" it is -1 and an
			// exact lookup is used instead.
			numberChars = distribution_dn.indexOf ("*");
			Element root = new Element ("DistributionInfo");
			try
			{
				if (numberChars >= 0)
				{
					distributions = tedObjectCache.getDistributions ();
					for (int i=0; i<distributions.length; i++)
					{
						// Text after the "*" is ignored, so "CN=A*B" matches any DN starting with
						// "CN=A".
						if (distributions[i].getDN ().regionMatches (true, 0, distribution_dn, 0, numberChars))
						{
							root.addContent (distributions[i].toXML ());
						}
					}
				}
				else
				{
					// The exact lookup reports a missing object and a non-distribution object with
					// different warnings, and returns an empty DistributionInfo in both cases.
					TEDObject distObj = tedObjectCache.getObject (distribution_dn, true);
					if (distObj == null)
						TEDUtil.warn (distribution_dn + ": Request info for unknown distribution failed.", 3015);
					else if (distObj instanceof TEDDistribution)
						root.addContent (((TEDDistribution) distObj).toXML ());
					else
						TEDUtil.warn (distribution_dn + ": Object is not a distribution.", 3047);
				}
			}
			catch (SPIException e)
			{
				TEDUtil.warn ("Error reading distributions.", 3016);
				TEDUtil.trace (e);
			}
			
			
			return (TEDUtil.output (root));
		}
		
		/**
		 * Returns XML info on the summary of each channel.
		 */
		public String listChannels ()
		{
			Element root = new Element ("TEDChannelList");
			try
			{
				// getAllChannels merges the channels of every distribution without duplicates and
				// yields an empty array when the cache read fails, so this listing cannot throw
				// from that call.
				TEDChannel channels[] = getAllChannels ();
				for (int i=0; i<channels.length; i++)
				{
					TEDUtil.writeXML (root, "Name", channels[i].getDN ());
				}
			}
			catch (Exception e)
			{
				TEDUtil.warn ("Error getting channels: "+e.getLocalizedMessage (), 3017);
				TEDUtil.trace (e);
			}
			return (TEDUtil.output (root));
		}
		
		/**
		 * Returns XML info about the parameter channel.
		 */
		public String getChannelInfo (Hashtable parsedParams)
		{
			String channel_dn = (String) parsedParams.get ("dn");
			TEDChannel channels[];
			int numberChars;

			if (channel_dn == null) channel_dn = "*";
			
			// Same wildcard rule as getDistributionInfo: the characters before the first "*" are a
			// case-insensitive prefix, and no "*" means an exact lookup.
			numberChars = channel_dn.indexOf ("*");
			Element root = new Element ("TEDChannelList");
			try
			{
				if (numberChars >= 0)
				{
					channels = getAllChannels ();
					for (int i=0; i<channels.length; i++)
					{
						if (channels[i].getDN ().regionMatches (true, 0, channel_dn, 0, numberChars))
						{
							root.addContent (channels[i].toXML ());
						}
					}
				}
				else
				{
					TEDObject channelObj = tedObjectCache.getObject (channel_dn, true);
					// An object that exists but is not a channel is reported with the same warning
					// as a missing one.
					if ((channelObj == null) || !(channelObj instanceof TEDChannel))
						TEDUtil.warn (channel_dn + ": Request info for unknown channel failed.", 3018);
					else 
						root.addContent (((TEDChannel) channelObj).toXML ());
				}
			}
			catch (SPIException e)
			{
				TEDUtil.warn ("Error while reading channel. "+e.getLocalizedMessage (), 3019);
				TEDUtil.trace (e);
			}
			
			return (TEDUtil.output (root));
		}
	
		/**
		 * Returns the routing slip for a subscriber or for all subscribers
		 * of a channel.
		 */
		public String getRoute (Hashtable parsedParams)
		{
			// The "dn" may name either a subscriber or a channel; a channel expands to all of its
			// subscribers from the cache.
			String channel_dn = (String) parsedParams.get ("dn");
			TEDSubscriberNode [] subscribers = null;
			if (channel_dn == null)
				return ("<CommandReply>Specify a valid channel or subscriber DN</CommandReply>");
			try
			{
				TEDObject tedObj;
				tedObj = tedObjectCache.getObject (channel_dn, true);
				if (tedObj instanceof TEDSubscriberNode)
					subscribers = new TEDSubscriberNode [] {(TEDSubscriberNode) tedObj};
				else if (tedObj instanceof TEDChannel)
					subscribers = tedObjectCache.getSubscribers ((TEDChannel) tedObj);
				else
					return ("<CommandReply>Distinguished name not valid.</CommandReply>");
					
				// The slip is rooted at this node's primary DNS name, and each subscriber's route
				// pairs from the distributor object are appended as stops. If any one subscriber
				// lacks a network address, the whole reply becomes that exception's message
				// instead of a partial slip.
				RoutingSlip rs = (new RoutingSlip (TED.getPrimaryDNSName ()));
				try
				{
					// The cache may return null for a channel's subscribers, in which case the
					// loop adds nothing and an empty slip is returned.
					for (int i=0; (subscribers != null) && (i<subscribers.length); i++)
					{
						rs.addRouteStops (tedObjectCache.getDistributor ().getRoutePairs (subscribers[i]));
					}
				}
				catch (NullNetworkAddressException e)
				{
					return ("<CommandReply>"+e.getMessage ()+"</CommandReply>");
				}
				return (TEDUtil.output (rs.toXML ()));
			}
			catch (SPIException ex)
			{
				return ("<CommandReply>Exception: "+ex.getLocalizedMessage ()+"</CommandReply>");
			}
		}
		
		/**
		 * Posts a DistributeChannelEvent to the distributor queue.
		 */
		public String sendChannel (Hashtable parsedParams)
		{
			String channel_dn = (String) parsedParams.get ("dn");
			if (channel_dn == null)
				return ("<CommandReply>Specify a channel DN</CommandReply>");
			
			TEDObject obj;
			try 
			{
				obj = tedObjectCache.getObject (channel_dn, true);
				// Posting keeps the send on the event thread; distributeChannel then calls
				// startChannel with a null distribution filter, so every active distribution in
				// the channel is sent.
				if (obj instanceof TEDChannel) {
					DistributeChannelEvent event = new DistributeChannelEvent ((TEDChannel)obj);
					eventQueue.post (event);
					return ("<CommandReply>Request posted to the distributor.</CommandReply>");
				}
				else
					return (TEDUtil.output ("CommandReply", channel_dn+" is not a valid channel DN"));
			}
			catch (Exception e) 
			{
				TEDUtil.trace (e);
				return("<CommandReply>Exception: "+e.getLocalizedMessage ()+"</CommandReply>");
			}
		}
		
		/**
		 * Posts a BuildDistributionEvent to the distributor queue.  This will
		 * gather up files from the path listed in the distribution.
		 */
		public String buildDistribution (Hashtable parsedParams)
		{
			String distribution_dn = (String) parsedParams.get ("dn");
			if (distribution_dn == null)
				return ("<CommandReply>Specify a distribution DN</CommandReply>");
			
			TEDObject obj;
			try 
			{
				obj = tedObjectCache.getObject (distribution_dn, true);
				if (obj instanceof TEDDistribution) {
					TEDDistribution distribution = (TEDDistribution)obj;

					String distributorDN = distribution.getDistributorDN ();
					// Ownership is compared without regard to case; a distribution assigned to
					// another distributor is refused here rather than gathered by this node.
					if (!distributorDN.equalsIgnoreCase (tedObjectCache.getDistributor ().getDN ()))
						return (TEDUtil.output ("CommandReply", "This distribution is owned by "+distributorDN));
					
					BuildDistributionEvent event = new BuildDistributionEvent (distribution);
					// Build requests are handed to the event processing thread's own method rather
					// than posted to eventQueue, unlike the other commands.
					ept.addBuildDistributionEvent (event);
					return ("<CommandReply>Build request posted to the distributor.</CommandReply>");
				}
				else
					return (TEDUtil.output ("CommandReply", distribution_dn+" is not a valid distribution DN"));
			}
			catch (Exception e) 
			{
				TEDUtil.trace (e);
				return (TEDUtil.output ("CommandReply", "Exception: "+e.getLocalizedMessage ()));
			}
		}
		
		public String signCSR (Hashtable parsedParams)
		{
			File result;
			String ip = (String) parsedParams.get ("ip");
			if (ip == null)
				return ("<CommandReply>No IP/DNS address specified</CommandReply>");
			// The security engine returns the exported certificate file, or null on any failure,
			// which is the only signal available for the error reply.
			result = secEngine.signCSR (ip);
			if (result != null)
				return ("<CommandReply>CSR signed and exported as new certificate.</CommandReply>");
			else
				return ("<CommandReply>Error signing CSR. Make sure the IP address is correct.</CommandReply>");
		}
		
		public String listCSRNames ()
		{
			File [] list = secEngine.getCSRFiles ();
			String filename;
			int dotIndex;
			Element elem = new Element ("CSRList");
			for (int i=0; i<list.length; i++)
			{
				filename = list[i].getName ();
				// The extension after the last dot is dropped, so a request file "nodeA.req" is
				// listed as "nodeA" and "a.b.req" as "a.b".
				dotIndex = filename.lastIndexOf ('.');
				TEDUtil.writeXML (elem, "Name", filename.substring (0, dotIndex));
			}
			return (TEDUtil.output (elem));		
		}

		public String changePassword ()
		{
			try
			{
				// setPass replaces the directory password with a new random one and stores it; any
				// failure is traced and answered with <CommandException/>.
				setPass ();
				return ("<CommandReply>Password changed.</CommandReply>");
			}
			catch (Exception e)
			{
				TEDUtil.trace (e);
			}

			return ("<CommandException/>");
		}

		public String getDBInfo ()
		{
			// With no database instance the reply is an empty DBInfo element; otherwise only the
			// user name, driver class and URL are written, never the password.
			DB db = DB.getInstance ();
			
			if (db == null)
			{
				return ("<DBInfo></DBInfo>");
			}
			else
			{
				Element dbinfo = new Element ("DBInfo");
				String param = db.getUserName ();
				TEDUtil.writeXML (dbinfo, "UserName", param);
				param = db.getJDBCDriver ();
				TEDUtil.writeXML (dbinfo, "JDBCDriver", param);
				param = db.getURL ();
				TEDUtil.writeXML (dbinfo, "URL", param);
				
				return (TEDUtil.output (dbinfo));
			}
		}
		
		/**
		 * Returns a list of node elements representing the distribution network.
		 * 
		 * @param parsedParams
		 * @return XML document with the distribution route hierarchy.
		 */
		public String getDistributionRouteStatus (Hashtable parsedParams)
		{
			String distDN = (String) parsedParams.get ("distDN");
			String channelDN = (String) parsedParams.get ("channelDN");
			// A missing channelDN defaults to "*", which selects every channel directory under the
			// version.
			if (channelDN == null)
				channelDN = "*";

			// The distribution DN alone picks the version directory here; null means nothing is on
			// disk for it.
			File version_dir = TEDUtil.getVersionDirectory (nodeConfig.getWorkingDir (), domainName, distDN);
			Vector routeSlipVector = new Vector ();
			if (version_dir == null)
				return ("<CommandReply>No such distribution</CommandReply>");

			File distTrackingFile = new File (version_dir, "distributionTracking.ted");								
			File extractTrackingFile = new File (version_dir, "extractionTracking.ted");								
			
			try
			{
				DomainMap map = TEDUtil.getDomainMap (nodeConfig.getWorkingDir ());
				NameConverter converter = map.getConverter (domainName);
				// A specific channel DN is converted with the same getFileName (channelDN, false)
				// call that startDistribution uses when it writes RouteSlip.xml, so the names on
				// disk line up.
				String converted_channel_dn = "*".equals (channelDN) ? null : converter.getFileName (channelDN, false);
							
				// listFiles returns null if the version directory cannot be read, which is handled
				// like no matching channels.
				File [] channelFiles = version_dir.listFiles (new TEDDirFilter (converted_channel_dn));
				if (channelFiles != null)
				{
					if (channelFiles.length > 0)
					{
						for (int i=0; i<channelFiles.length; i++)
						{
							File temp = new File (channelFiles[i], "RouteSlip.xml");
							if (temp.exists ())
							{
								routeSlipVector.add (temp);
							}
						}
					}
				}
				
				// No RouteSlip.xml in any matching channel directory means startDistribution never
				// wrote a slip for this version.
				if (routeSlipVector.size () == 0)
					return ("<CommandReply>Distribution never sent.</CommandReply>");

				Element resultElem = new Element ("RouteInfo");
				TEDUtil.writeXML (resultElem, "Distribution", distDN);
				TEDUtil.writeXML (resultElem, "TEDChannel", channelDN);
				TEDUtil.writeXML (resultElem, "Version", version_dir.getName ());
						
				// Only the first slip found drives the tree that is built; when several channels
				// match, the others count only toward the "never sent" check above.
				File routeFile = (File) (routeSlipVector.get (0));
				RoutingSlip topRoute = (RoutingSlip.getRoutingSlip (routeFile.getParentFile ()));

				String [] topDestinations = topRoute.getDestinations (TED.getPrimaryDNSName (), false);
				Stack ipStack = new Stack ();
				
				// push a list of subnodes (leaves) onto a stack.
				pushNodes (ipStack, topDestinations, resultElem);

				// Both tracking locks are held so neither file can be rewritten while the tree is
				// read. This method takes them in the order distribution then extraction, while
				// processDistributionReply and writeExtractStatus each take only one, so the
				// nesting cannot deadlock against them.
				synchronized (distTrackingLock)
				{
				synchronized (extractTrackingLock)
				{
					HashFile distributionHashFile = null;
					HashFile extractionHashFile = null;
				
					String myIP;

					try
					{
						distributionHashFile = new HashFile (distTrackingFile, 500);
						extractionHashFile = new HashFile (extractTrackingFile, 500);								

						// If this node is itself a subscriber on the slip, its own Node element is
						// written first, directly under RouteInfo.
						if (topRoute.isSubscriber (TED.getPrimaryDNSName ()))
						{
							myIP = TED.getPrimaryDNSName ();
							appendInfo (myIP, distributionHashFile.get (myIP.toLowerCase ()), extractionHashFile.get (myIP.toLowerCase ()), resultElem);
						}
						
						// Each pass pops one destination and pushes that node's own destinations,
						// so the loop walks the whole routing tree depth-first until the stack is
						// empty.
						while (!ipStack.isEmpty ())
						{
							processNode (topRoute, ipStack, distributionHashFile, extractionHashFile);
						}
						// Each file is closed and its variable set to null on the normal path so
						// the finally block does not close it again; on an exception the finally
						// block closes whichever is still open.
						extractionHashFile.close ();
						extractionHashFile = null;
						distributionHashFile.close ();
						distributionHashFile = null;
					}
					finally
					{
						if (extractionHashFile != null)
							extractionHashFile.close ();
						if (distributionHashFile != null)
							distributionHashFile.close ();
					}
					}								
				}
				return (TEDUtil.output (resultElem));								
			}
			catch (Exception e)
			{
				// Any failure, including a slip that cannot be read or a tracking file that cannot
				// be opened, ends in <CommandException/>.
				TEDUtil.trace (e);
			}
			
			return ("<CommandException/>");				
		}

		/**
		 * Each destination is pushed before its parent element, so processNode must pop the
		 * element first and then the address. With destinations [a, b] the stack becomes a, E, b,
		 * E, and b is handled before a.
		 */
		private void pushNodes (Stack stack, String [] destinations, Element current_elem)
		{
			for (int i=0; i<destinations.length; i++)
			{
				stack.push (destinations[i]);
				stack.push (current_elem);
			}		
		}
		
		/**
		 * Creates a Node element under the given parent holding the IP, a Name (the configured
		 * node DN when cfgMgr knows the address, otherwise left empty) and the raw stored reply
		 * and extraction XML bytes when present. It returns the new element so that children can
		 * be nested under it.
		 */
		private Element appendInfo (String myIP, byte [] distInfo, byte [] extractInfo, Element elemStack)
		{
			Element newElem = TEDUtil.writeXML (elemStack, "Node");
			TEDUtil.writeXML (newElem, "IP", myIP);
			NodeConfig nodeCfg = cfgMgr.getConfiguration (myIP);
			Element nameElem = TEDUtil.writeXML (newElem, "Name");
			if (nodeCfg != null)
				nameElem.setText (nodeCfg.getNodeDN ());
			if (distInfo != null)
				TEDUtil.writeXML (newElem, distInfo);
			if (extractInfo != null)
				TEDUtil.writeXML (newElem, extractInfo);
				
			return (newElem);
		}
		
		private void processNode (RoutingSlip routeSlip, Stack ipStack, HashFile distributionHashFile, HashFile extractionHashFile) throws IOException
		{
			// The order of pops is the mirror of pushNodes: the parent element was pushed last, so
			// it comes off first.
			Element current_elem = (Element) (ipStack.pop ());
			String ip = (String) (ipStack.pop ());
			String name = null;

			// Try distribution tracking first			
			byte [] distTrackInfo = distributionHashFile.get (ip.toLowerCase ());
			
			// Try extraction tracking next
			byte [] extractTrackInfo = extractionHashFile.get (ip.toLowerCase ());

			// If the IP address didn't work, get the DNS name and try with that.
			try
			{
				InetAddress temp;
				
				// Only when a record is missing under the address is the address resolved to a
				// host name, and only the missing record is looked up again under that name.
				if ((distTrackInfo == null) || (extractTrackInfo == null))
				{
					temp = InetAddress.getByName (ip);
					name = temp.getHostName ();
				}

				if (distTrackInfo == null)
					distTrackInfo = distributionHashFile.get (name);
				if (extractTrackInfo == null)
					extractTrackInfo = extractionHashFile.get (name);
				
			}
			catch (UnknownHostException e)
			{
				TEDUtil.trace (e);
			}
				

			Element elem = appendInfo (ip, distTrackInfo, extractTrackInfo, current_elem);
			// The node's own next hops on the same slip are pushed under its new element, so the
			// XML nests the same way the route does.
			String [] destinations = routeSlip.getDestinations (ip, false);
			
			pushNodes (ipStack, destinations, elem);
		}
	}

	/**
	 * Codes passed to ZenError when a routing slip has no sub-route for a next hop or a version
	 * directory name is not a number.
	 */
	private static final int NULL_ROUTING_SLIP = 1;
	private static final int VERSION_PARSE_ERR = 3;

//Error codes
	private static final int NO_AUTHENTICATE = -202;
	private static final int NDS_ERROR = -204;
	private static final int SPI_ERROR = -205;
	private static final int NO_CWD = -206;
	private static final int MAKE_CWD = -207;
	private static final int JDOM_ERROR = -209;
	private static final int IO_KEYPAIR = -210;
	private static final int PKI_ERROR = -212;
	private static final int BAD_AUTH = -213;
	private static final int BAD_BROWSER = -215;
	
	public static final int DEFAULT_CONCURRENT_GATHER = 5;

	/** CVS revision number */
	public static String classRevision = "$Revision: 1.115 $";

	// Define the Sybase parameters
	private static final String DATABASE_DRIVER = "com.sybase.jdbc.SybDriver";

	/**
	 * Fixed JDBC parts that the constructor copies into a DBConfig before adding the database
	 * address from the directory policy and building the URL.
	 */
	private static final String DATABASE_PROTOCOL = "jdbc:";

	private static final String DATABASE_SUBPROTOCOL = "sybase:";

	private static final String DATABASE_SUBNAME = "Tds:";

	private static final String DATABASE_PORT = "2638";

	private static final String DATABASE_USER = "dba";

	private static final String DATABASE_PASSWORD = "<database-password>";

	private static ObjectEntry domainOE;

	/** Namespace identifying the user and tree */
	private static AdminNamespace ns;

	/**
	 * Directory entry for the authenticated identity. The static authenticate method sets it, and
	 * the constructor and setPass read it.
	 */
	private static ObjectEntry distOE;

	/**
	 * Loaded by reflection in authenticate and cast to both AdminNamespace and
	 * AuthenticationNamespace, so the class must implement both.
	 */
	private static final String JClientName = "com.novell.admin.ns.nds.jclient.NDSNamespaceImpl";

	/**
	 * Login name saved by authenticate and reused by reload when it has to log in again.
	 */
	private static String myName;

	/**
	 * Static node configuration created at the end of authenticate; getWorkingDir, the constructor
	 * and most file paths depend on it.
	 */
	private static NodeConfig nodeConfig;

	/**
	 * Server or tree name given at login; a value containing a '.' is resolved as a DNS name.
	 */
	private static String loginDomain;

	/** Used to track the singleton Distributor instance */
	private static Distributor distributor = null;
	
	/** Cache of the directory objects */
	TEDObjectCache tedObjectCache;

	private Hashtable otherDistributions;

	/**
	 * The event queue, scheduler, agent thread manager and configuration manager all come from the
	 * parent event processing thread in the constructor and are shared with it.
	 */
	private EventQueue eventQueue;

	private Scheduler scheduler;

	private AgentThreadManager agentThreadManager;

	/**
	 * Maps DNS names or addresses to node configurations, which is how replies from other nodes
	 * are turned into directory DNs.
	 */
	private ConfigurationManager cfgMgr;

	/** The event processing thread that owns this distributor */
	private EventProcessingThread ept;

	/** Distributor's Domain name */
	private String domainName;

	/** The Distributor event log */
	private EventLog eventLog;

	/** The security engine */
	private SecurityEngine secEngine;
	
	/**
	 * Gather agent threads and post-processing reply threads run in separate groups created under
	 * the parent thread's group.
	 */
	private ThreadGroup agentThreadGroup, replyThreadGroup;
	
	/**
	 * Guards every read and write of distributionTracking.ted files, which may be written by
	 * several reply threads.
	 */
	private Object distTrackingLock = new Object (); 
	
	/**
	 * Guards every read and write of extractionTracking.ted files; see distTrackingLock for the
	 * lock order.
	 */
	private Object extractTrackingLock = new Object (); 
	/**
	 * Returns the login name stored by authenticate, or null before it has run.
	 */
	public static String getName()
	{
		return myName;
	}

	/**
	 * Tries each candidate target in turn and returns the first one that accepts the credentials.
	 * A name containing a '.' is resolved to all its addresses, so a name with two addresses gives
	 * two attempts; any other name is used as a single tree name. If every attempt fails, the
	 * message of the last SPIException is included in the thrown exception.
	 */
	private static String authenticate (AuthenticationNamespace nspace, String name, String passwd) throws Exception
	{
		String [] targets;
		SPIException cause = null;
		if (loginDomain.indexOf ('.') != -1)
		{
		    // DNS name
		    InetAddress [] addresses = InetAddress.getAllByName (loginDomain);
		    // InetAddress.getAllByName throws UnknownHostException for a name that cannot be
		    // resolved, so that case fails before any attempt is made.
		    targets = new String [addresses.length];
		    for (int i=0; i<targets.length; i++)
		    {
		    	targets[i] = addresses[i].getHostAddress ();
		    }
		}
		else
		{
		    // tree name
		    targets = new String []{loginDomain};
		}
		for (int i=0; i<targets.length; i++)
		{
		    try
		    {
			System.out.println ("Attempting to authenticate to server/tree "+targets[i]+".");
			nspace.authenticate (name, targets[i], passwd);
			return (targets[i]);
		    }
		    catch (SPIException e)
		    {
			cause = e;
		    }
		}
		if (cause != null)
			throw (new Exception ("Unable to authenticate using server/tree "+loginDomain+".  SPIException = "+cause.getMessage ()));
		else
			throw (new Exception ("Unable to authenticate using server/tree "+loginDomain+"."));
	}
	
	
	/**
	 * Must run before the constructor: it sets myName, loginDomain, ns, distOE and nodeConfig,
	 * which the constructor and the static getters read. If a saved password exists it is used and
	 * oldPass is ignored; otherwise oldPass is required and is replaced by a random password after
	 * the first successful login.
	 */
	public static void authenticate (String domain, String name, String oldPass) throws Exception
	{
		myName = name;
		loginDomain = domain;
		
		String osname = System.getProperty ("os.name");
		
		Class namespaceClass = Class.forName (JClientName);
		
		String password;
		SecurityEngine secEngine = SecurityEngine.getInstance ();
		password = secEngine.getPassword ();

		// newInstance needs a public no-argument constructor on the namespace class; a failure
		// propagates to the caller.
		ns = (AdminNamespace) namespaceClass.newInstance ();
		AuthenticationNamespace authNS;

		authNS = (AuthenticationNamespace) ns;

		if (password != null)
		{
			authenticate (authNS, name, password);
			distOE = authNS.getAuthenticatedIdentity (((NamespaceSnapin) authNS).getInitialObjectEntries ()[0]);
		}
		else if (oldPass == null)
		{
			// With neither a stored password nor a supplied one there is nothing to try, so the
			// process is stopped with NO_AUTHENTICATE.
			TED.exit (new Exception ("No password."), NO_AUTHENTICATE);
		}
		else
		{
			authenticate (authNS, name, oldPass);
			distOE = authNS.getAuthenticatedIdentity (((NamespaceSnapin) authNS).getInitialObjectEntries ()[0]);
			// The default password was tested
			// Change to a randomly generated one and save it to a file.
			Random r = new SecureRandom ();
			byte [] temp = new byte [13];
			r.nextBytes (temp);
			String newPassword = NSUtil.toHexString (temp);
			authNS.changePassword (distOE, oldPass, newPassword);
			secEngine.savePassword (newPassword);
		}
		
		System.out.println ("Authenticated Identity is \""+distOE.getFullName ()+"\".");
		
		//Get the name of the tree and set this as the domain
		TEDDistributor distObj = new TEDDistributor (distOE);
		// The domain name used for working directory layout is taken from the directory tree name,
		// so it must be set before any path is built.
		TED.setDomainName (distObj.getTreeName ());
		
		// Set the primary address to the server address found in NDS
		String priAddr = distObj.getServerNetworkAddress ();
		if (priAddr != null)
		{
			// An address starting with a digit is treated as numeric and resolved to a host name,
			// so that the primary address is kept as a DNS name.
			if (Character.isDigit (priAddr.charAt (0)))
			{
				InetAddress addr = InetAddress.getByName (priAddr);
				priAddr = addr.getHostName ();
			}
			if (!TED.setAddressPriority (priAddr))
				System.out.println ("The primary address was specified on startup and could not be changed to the address found in NDS.");
		}

		// set the creator Internet name
		NodeConfig.setCreatorInternetName (TED.getPrimaryDNSName ());

		// Get the working directory
		nodeConfig = new NodeConfig (distObj);
	}
	
	/**
	 * Fails with a NullPointerException if called before authenticate has created nodeConfig.
	 */
	public static String getWorkingDir ()
	{
		return (nodeConfig.getWorkingDir ());
	}
	
	public EventLog getEventLog ()
	{
		return (eventLog);
	}

	public NodeConfig getNodeConfig ()
	{
		return (nodeConfig);
	}

	/**
	 * Processes the BuildDistributionEvent
	 * @param event The event to process.
	 */
	void buildDistribution (BuildDistributionEvent event)
	{
		buildDistribution (event.getDistribution ());
	}

	/**
	 * Called when an agent reply thread has completed.
	 * @param thread The completed thread.
	 */
	void agentThreadCompleted (AgentReplyThread thread, int completionStatus, String completeMessage)
	{
		// Logs the outcome of a post-processing thread by status: normal completion as info,
		// shutdown as a warning, and anything else as an error that includes the message when one
		// is given.
		thread.getPostProcessAgent ();
		thread.completeThread ();
		if (completionStatus == AgentEvent.STATUS_COMPLETE)
		{
			TED.info (eventLog, thread.toString () + " completed normally.");
		}
		else if (completionStatus == AgentEvent.STATUS_SHUTDOWN)
		{
			TED.warn (eventLog, thread.toString () + " was shutdown.", 3036);
		}
		else
		{
			if (completeMessage != null)
				TED.error (eventLog, thread.toString () + " stopped with error: " + completeMessage, 1112);
			else
				TED.error (eventLog, thread.toString () + " stopped with unknown error.", 1113);
		}
	}

	/**
	 * Called when a gather thread has completed.
	 * @param thread The completed thread.
	 */
	void agentThreadCompleted (DistributorAgentThread thread, int completionStatus, String completeMessage)
	{
		// Handles the end of a gather. The thread is first released from agentThreadManager so
		// another gather can start. On success it trims old versions and, when the distribution is
		// marked for immediate sending, starts each of its channels limited to this distribution.
		TEDGatherAgent agent = thread.getGatherAgent ();

		agentThreadManager.threadCompleted (thread);
		
		// If successful, free old versions and send the distribution if requested
		if (completionStatus == AgentEvent.STATUS_COMPLETE)
		{
			if (thread.getNewDistributionSize () > 0)
				TED.info (eventLog, "Gather "+thread.getDistribution ().getDN () + " completed and created new version.");
			else
				TED.info (eventLog, "Gather "+thread.getDistribution ().getDN () + " completed without creating new version.");

			// FreeUp older versions not used by agents
			TEDDistribution distribution = thread.getDistribution ();
			// The agent decides how many versions to keep; the limit is passed to
			// TEDUtil.getOldVersions together with the new file to find the versions beyond it.
			int maxRevsKept = agent.getMaxRevsToKeep ();
			boolean isImmediate = false;
			try
			{
				// If the flag cannot be read it stays false, so the new version waits for the next
				// scheduled channel run.
				isImmediate = distribution.isSendImmediate ();
			}
			catch (Exception e)
			{
				TEDUtil.error ("Error getting send immediate flag from NDS. " + e.getLocalizedMessage (), 1005);
				TEDUtil.trace (e);
			}
			
			File [] oldVersions = TEDUtil.getOldVersions (thread.getNewFile (), maxRevsKept);

			WorkOrderManager workOrderManager = WorkOrderManager.getInstance ();

			// Queued work orders for the old versions are dropped first, so the manager reports
			// every old version that no running work still uses as free.
			workOrderManager.removePendingWorkOrders (domainName, distribution.getDN (), oldVersions);
			File []freeDirectories = workOrderManager.getFreeVersions (domainName, distribution.getDN (), oldVersions);
			
			for (int i=0; i<freeDirectories.length; i++)
			{
				TEDUtil.devTrace ("Delete old directory "+freeDirectories[i].getPath ());
				TEDUtil.deleteDirectory (freeDirectories[i]);
			}
			
			if (isImmediate)
			{
				try
				{
					TEDChannel [] channels = tedObjectCache.getChannels (distribution);
					for (int i=0; i<channels.length; i++)
					{
						// Passing the distribution DN limits startChannel to this distribution, so
						// other distributions in the same channel are not resent.
						startChannel (channels[i], distribution.getDN ());
					}
				}
				catch (SPIException e)
				{
					TEDUtil.error ("Error while trying to send immediate distribution. " + e.getLocalizedMessage (), 1006);
					TEDUtil.trace (e);
				}
			}
		}
		else if (completionStatus == AgentEvent.STATUS_SHUTDOWN)
		{
			TED.warn (eventLog, "Gather "+thread.getDistribution ().getDN ()+" was shutdown.", 3037);
		}
		else
		{
			if (completeMessage != null)
				TED.error (eventLog, "Gather "+thread.getDistribution ().getDN ()+" stopped with error: "+completeMessage, 1114);
			else
				TED.error (eventLog, "Gather "+thread.getDistribution ().getDN ()+" stopped with unknown error.", 1115);
		}
	}

	
	/**
	 * Stores one subscriber's distribution reply as a ReplyInfo XML record in the version's
	 * distributionTracking.ted, keyed by the lower-cased originating DNS name, so that
	 * getDistributionRouteStatus can show it. A newer reply from the same node replaces the older
	 * one.
	 */
	void processDistributionReply (DistributionReply reply)
	{
		try
		{
			File versionDir = TEDUtil.getVersionDirectory (nodeConfig.getWorkingDir (), reply.getDomain (), reply.getDistributionDN (), reply.getVersion ());
			File distTrackingFile = new File (versionDir, "distributionTracking.ted");
			
			Element replyElem = new Element ("ReplyInfo");
			TEDUtil.writeXML (replyElem, "Time", System.currentTimeMillis ());
			TEDUtil.writeXML (replyElem, "Status", reply.getMessage ());
			String message = reply.getDescription ();
			if (message != null)
				TEDUtil.writeXML (replyElem, "Message", message);
			message = reply.getTEDVersion ();
			// A reply without a version string is recorded as version "3".
			if (message == null)
				message = "3";
			// UNKNOWN nodes are recorded as version 2 with an empty Extract value; other node
			// types not listed here get neither TEDVersion nor Extract.
			switch (reply.getNodeType ())
			{
			case DistributionReply.UNKNOWN:
				TEDUtil.writeXML (replyElem, "TEDVersion", 2);
				TEDUtil.writeXML (replyElem, "Extract", "");
				break;
			case DistributionReply.EXTRACTING:
				TEDUtil.writeXML (replyElem, "TEDVersion", message);
				TEDUtil.writeXML (replyElem, "Extract", "true");
				break;
			case DistributionReply.PROXY_ONLY:
				TEDUtil.writeXML (replyElem, "TEDVersion", message);
				TEDUtil.writeXML (replyElem, "Extract", "false");
				break;
			}
			
			// TRACK the individual distribution
			HashFile distHashFile = null;

			synchronized (distTrackingLock)
			{
				try
				{
					// The XML is serialized before the file is opened, so an output error leaves
					// the file untouched.
					ByteArrayOutputStream buff = new ByteArrayOutputStream (2048);
					XMLOutputter cout = new XMLOutputter ();
					cout.output (replyElem, buff);
			
					distHashFile = new HashFile (distTrackingFile, 500);
					// The key is lower-cased to match the lookups in processNode.
					distHashFile.put (reply.getOriginatingDNSName ().toLowerCase (), buff.toByteArray ());
					distHashFile.close ();
					distHashFile = null;
				}
				finally
				{
					if (distHashFile != null)
						distHashFile.close ();
				}		
			}
		}
		catch (IOException e)
		{
			// Only IOException is caught here; the reply is logged as unprocessed and nothing is
			// retried.
			TEDUtil.warn ("Unable to process distribution reply: "+e.getMessage (), 3005);
		}
	}

	/**
	 * Called when this Distributor processes a CleanUpReply.  
	 * If the subscriber is known in the SubscriberTrackingFile, its status
	 * in the distribution's CleanUpTrackingFile is set to completed.
	 * 
	 * @param reply
	 */
	void processCleanUpReply (CleanUpReply reply)
	{
		// Only a reply whose clean-up status is 0 changes anything. The subscriber DN is mapped to
		// a GUID through the subscriber tracking file, and the subscriber's entry in the
		// distribution's clean-up tracking file is set to 1. determineDistributionCleanUp does not
		// resend to an entry with status 1 unless the subscriber is back in a channel for the
		// distribution, which resets it to 3.
		String subscriberDN = reply.getSubscriberDN ();
		String distributionDN = reply.getDistributionDN ();
		
		File dirFile = TEDUtil.getDistributionDirectory (nodeConfig.getWorkingDir (), domainName, distributionDN);

		// Replies for a distribution with no directory on this node are rejected and only logged.
		if (dirFile.isDirectory ())
		{
			SubscriberTrackingFile trackingFile = null;
			CleanUpTrackingFile tempTrackingFile = null;
			
			try 
			{
				trackingFile = SubscriberTrackingFile.getTrackingFile (nodeConfig.getWorkingDir ());
				if (reply.getCleanUpStatus () == 0)
				{
					String subscriberGUID = trackingFile.getSubscriberGUID (subscriberDN);
					if (subscriberGUID == null)
					{
						TEDUtil.warn ("Error processing "+reply.toString ()+".  Unable to look up the subscriber "+subscriberDN, 3006);
					}
					else
					{
						SubscriberInfo subInfo = trackingFile.getSubscriberInfo (subscriberGUID);
						// If we know about the subscriber, record that it has cleaned up.
						if (subInfo != null)
						{
							tempTrackingFile = CleanUpTrackingFile.getTrackingFile (dirFile);
							tempTrackingFile.setSubscriberStatus (subscriberGUID, 1);
						}
						else
						{
							TEDUtil.warn ("Error processing "+reply.toString ()+".  Unable to look up the subscriber "+subscriberDN, 3007);
						}
					}
				}
			} 
			catch (Exception e)
			{
				TEDUtil.warn ("Error processing "+reply.toString ()+".  The clean up status has not been recorded properly.", 3008);
				TEDUtil.devTrace (e);
			}
			finally
			{
				// Both tracking files are closed here whether or not recording succeeded; a close
				// failure is reported separately because the status may not have been saved.
				try
				{
					if (tempTrackingFile != null) tempTrackingFile.close ();
					if (trackingFile != null) trackingFile.close ();
				} 
				catch (IOException e)
				{
					TEDUtil.warn ("Error processing "+reply.toString ()+".  The clean up status may not have been recorded properly.", 3009);
					TEDUtil.devTrace (e);
				}
			}
		}
		else
		{
			TEDUtil.warn (reply.getOriginatingDNSName ()+" sent an invalid clean up distribution reply.  There is no distribution directory for the distribution "+distributionDN, 3010);
		}
	}
	
	/**
	 * True only when the subscriber resolves to a node and one of its channels lists a
	 * distribution whose DN equals distributionDN exactly, with case significant. A directory
	 * error gives false.
	 */
	public boolean isSubscribed (String subscriberDN, String distributionDN)
	{
		TEDSubscriberNode subNode;
		try
		{
			subNode = getSubscriber (subscriberDN);
			if (subNode == null)
			{
				return (false);
			}
			TEDChannelListFacade[] channelFacades = subNode.getChannels ();
			for (int i=0; i<channelFacades.length; i++)
			{
				TEDDistribution[] distributions = channelFacades[i].getChannel ().getDistributions ();
				for (int j=0; j<distributions.length; j++)
				{
					if (distributions[j].getDN ().equals (distributionDN))
					{
						return (true);
					}
				}
			}
		}
		catch (SPIException e)
		{
		}
		return (false);
	}
	
	/**
	 * Resolves a name or address to the subscriber object. It first asks the configuration manager
	 * by the string, then by the resolved InetAddress, and finally loads the configured node DN
	 * from the cache. It returns null when neither lookup finds a configuration or the directory
	 * read fails.
	 */
	public TEDSubscriberNode getSubscriber (String subscriber)
	{
		TEDSubscriberNode subNode = null;
		
		NodeConfig subscriberConfig = cfgMgr.getConfiguration (subscriber);
		if (subscriberConfig == null)
		{
			try 
			{
				InetAddress addr = InetAddress.getByName (subscriber);
				subscriberConfig = cfgMgr.getConfiguration (new InetAddress[] {addr});
			}
			catch (UnknownHostException e)
			{
				TEDUtil.warn ("Unknown host "+subscriber, 3011);
			}
		}
		if (subscriberConfig != null)
		{
			try 
			{
				TEDUtil.devTrace ("Finding DN for subscriber using configuration manager.");
				subNode = (TEDSubscriberNode) tedObjectCache.getObject (subscriberConfig.getNodeDN (), true);
			}
			catch (SPIException e)
			{
				TEDUtil.error ("Error getting subscriber object from NDS. "+e.getLocalizedMessage (), 1007);
				TEDUtil.trace (e);
			}
		}
		else
		{
			TEDUtil.error ("Unable to convert external subscriber to DN using DNS name or IP address", 1008);
		}
		return (subNode);
	}
	
	/**
	 * Records a subscriber's extraction result in the version's extractionTracking.ted and, when
	 * the named agent does post-processing, starts a reply thread for it. Returns early without
	 * recording when the distribution or version directory is missing.
	 */
	void processAgentReply (ReceiverAgentReply agentInfo)
	{
		// TRACK the individual distribution
		Element infoElem = new Element ("ExtractInfo");
		TEDUtil.writeXML (infoElem, "Time", System.currentTimeMillis ());
		TEDUtil.writeXML (infoElem, "Status", agentInfo.getCompletionStatus ());
		if (agentInfo.getAgentMessage () != null)
			TEDUtil.writeXML (infoElem, "Message", agentInfo.getAgentMessage ());

		// Tell the user if the agent did not complete normally
		if (agentInfo.getCompletionStatus () != 1)
		{
			TED.error (eventLog, "Received (from "+agentInfo.getOriginatingDNSName ()+") "+agentInfo.toString (), 1116);
		}
		
		// The distribution directory is taken from the working directory named in the reply, not
		// from this node's configuration.
		File distField = TEDUtil.getDistributionDirectory (agentInfo.getWorkingDirectory (), domainName, agentInfo.getDistributionDN ());
		if (!distField.isDirectory ())
		{
			TED.error (eventLog, "Distribution directory for "+agentInfo.getDistributionDN ()+" does not exist.", 1117);
			return;
		}

		// The version directory name is the decimal version number, so version 12 maps to the
		// directory "12".
		File version_dir = new File (distField, Long.toString (agentInfo.getDistributionVersion ()));
		
		// Make sure we know this version
		if (!version_dir.isDirectory ())
		{
			String text = "Version directory "+version_dir.getAbsolutePath ()+" does not exist so agent reply was not started.";
			TED.warn (eventLog, text, 3038);
			return;
		}

		File extractTrackingFile = new File (version_dir, "extractionTracking.ted");								
		
		// load up the post-process agent
		TEDAgent postProcessAgent;
		try
		{
			// The agent class named in the reply is instantiated by reflection; any Throwable,
			// including a missing class, is recorded as ErrorMsg in the tracking entry before
			// returning.
			postProcessAgent = (TEDAgent) Class.forName (agentInfo.getAgentName ()).newInstance ();
		}
		catch (Throwable ex)
		{
			String text = "Unable to load agent " + agentInfo.getAgentName ();

			TED.error (eventLog, text + ", Exception: " + ex.getMessage (), 1118);
			TEDUtil.trace (ex);
			TEDUtil.writeXML (infoElem, "ErrorMsg", text);			
			writeExtractStatus (extractTrackingFile, agentInfo.getOriginatingDNSName (), infoElem);
			return;
		}

		// Try to start an AgentReplyThread unless agent does not define postprocessing
		if (postProcessAgent.doesPostProcessing ())
		{
			Element postElem = TEDUtil.writeXML (infoElem, "PostProcessing");
			try
			{
				startPostProcess (agentInfo, version_dir, postProcessAgent);
				TEDUtil.writeXML (postElem, "Started", true);
				TEDUtil.writeXML (postElem, "StartMsg", "OK");
			}
			catch (RuntimeException e)
			{
				TEDUtil.error ("Error processing reply because NDS object(s) have changed.", 1009);
				TEDUtil.trace (e);
				TEDUtil.writeXML (postElem, "Started", false);
				TEDUtil.writeXML (postElem, "StartMsg", "Distributor and/or Subscriber object(s) have changed since distribution was sent.");
			}
			catch (Exception e)
			{
				TEDUtil.error ("Error while trying to start reply processing. " + e.getLocalizedMessage (), 1010);
				TEDUtil.trace (e);
				TEDUtil.writeXML (postElem, "Started", false);
				TEDUtil.writeXML (postElem, "StartMsg", e.getLocalizedMessage ());
			}
		}
		// The ExtractInfo record is written whether or not post-processing was attempted, with its
		// PostProcessing child showing the start result when it was.
		writeExtractStatus (extractTrackingFile, agentInfo.getOriginatingDNSName (), infoElem);
	}

	/**
	 * Serializes infoElem and stores it in extractTrackingFile under the lower-cased DNS name
	 * while holding extractTrackingLock. A later record from the same node replaces the earlier
	 * one, and IO failures are only traced.
	 */
	private void writeExtractStatus (File extractTrackingFile, String dnsName, Element infoElem)
	{
		synchronized (extractTrackingLock)
		{
			HashFile extractHashFile = null;

			//Use the DNS name to track status
			ByteArrayOutputStream buff = new ByteArrayOutputStream (2048);
			XMLOutputter cout = new XMLOutputter ();
			
			try
			{
				cout.output (infoElem, buff);
				
				try
				{
					extractHashFile = new HashFile (extractTrackingFile, 500);
					extractHashFile.put (dnsName.toLowerCase (), buff.toByteArray ());
					extractHashFile.close ();
					extractHashFile = null;
				}
				finally
				{
					if (extractHashFile != null)
						extractHashFile.close ();
				}		
			}
			catch (IOException e)
			{
				TEDUtil.trace (e);
			}
		}
	}

	/**
	 * Finds the subscriber and distribution objects for a reply and starts an AgentReplyThread for
	 * them in the reply group. A missing subscriber makes the reply an orphan that is logged and
	 * dropped; directory errors propagate to processAgentReply.
	 */
	private void startPostProcess (ReceiverAgentReply agentInfo, File versionDir, TEDAgent postProcessAgent) throws Exception
	{
		// Read the Subscriber and Distribution from NDS
		TEDSubscriberNode subNode = null;
		
		// If no subscriber DN is given or the reply comes from another domain,
		// the subscriber is looked up by its DNS name.
		String dnsName = agentInfo.getOriginatingDNSName (); 
		// The DN in the reply is used only when it is present and the reply comes from this
		// domain; otherwise the originating DNS name is mapped through the configuration manager,
		// first by name and then by resolved address.
		if ((agentInfo.getSubscriberDN () == null) || !domainName.equalsIgnoreCase (agentInfo.getDomain ()))
		{
			NodeConfig subscriberConfig = cfgMgr.getConfiguration (dnsName);
			if (subscriberConfig == null)
			{
				try 
				{
					InetAddress addr = InetAddress.getByName (dnsName);
					subscriberConfig = cfgMgr.getConfiguration (new InetAddress[] {addr});
				}
				catch (UnknownHostException e)
				{
					TEDUtil.warn ("Unknown host "+dnsName, 3012);
				}
			}
			if (subscriberConfig != null)
			{
				TEDUtil.devTrace ("Finding DN for external subscriber using configuration manager.");
				subNode = (TEDSubscriberNode) tedObjectCache.getObject (subscriberConfig.getNodeDN (), true);
			}
			else
			{
				TED.error (eventLog, "Unable to convert external subscriber to DN using DNS name " + dnsName, 1119);
			}
		}
		else
		{
			subNode = (TEDSubscriberNode) tedObjectCache.getObject (agentInfo.getSubscriberDN (), true);
		}
		
		if (subNode == null)
		{
			TED.warn (eventLog, "Orphaned agent reply from "+dnsName+" will not be processed!", 3039);
			return; 
		}
		
		TEDDistribution dist = (TEDDistribution) tedObjectCache.getObject (agentInfo.getDistributionDN (), true);
		
		AgentReplyThread threadObj = new AgentReplyThread (replyThreadGroup, dist, tedObjectCache.getDistributor (), subNode, versionDir, eventQueue, 
															postProcessAgent, agentInfo);
		// The thread is named after its own toString so it can be recognized in thread listings
		// and logs.
		threadObj.setName (threadObj.toString ());
		threadObj.start ();
	}

	/**
	 * Stops a channel: queued work orders for it are removed first so none start during shutdown,
	 * then running ones are asked to shut down with a 2000 wait argument; an error is logged if
	 * not all of them stop.
	 */
	void terminateChannel (TerminateChannelEvent event)
	{
		String channelDN = event.getChannel ().getDN ();
		WorkOrderManager workOrderManager = WorkOrderManager.getInstance ();
		workOrderManager.removePendingWorkOrders (channelDN);
		
		if (!workOrderManager.shutdownCurrentChannel (domainName, channelDN, 2000L, null))
			TEDUtil.error ("Unable to kill all distributions in the "+channelDN+" channel.", 1011);
	}
	
	void distributeChannel (DistributeChannelEvent event)
	{
		// A null distribution DN means every active distribution in the channel is sent.
		startChannel (event.getChannel (), null);
	}

	void nodeChange (TEDNodeEvent event)
	{
		// DELETE drops the named object from the cache, RELOAD runs a full refresh, and any other
		// event type is ignored.
		switch (event.getEventType ())
		{
		case TEDNodeEvent.DELETE:
			tedObjectCache.deleteObject (event.getObjectName ());
			break;
		case TEDNodeEvent.RELOAD:
			reload (false, false);
			break;
		default:
			break;
		}
	}

	void reload (ScheduleReloadEvent event)
	{
		scheduleReload (event.getScheduleData ());
	}
	
	/**
	 * Returns the most recently constructed instance, or null before the constructor runs.
	 */
	public static Distributor getInstance ()
	{
		return (distributor);
	}

	/**
	 * Builds the singleton after authenticate has run. The order is: register commands, check the
	 * certificate and create the object cache, publish the distributor's info to the directory,
	 * check the database, then settle the working directory and domain map. Directory,
	 * certificate, IO and XML failures during the object setup stop the process through TED.exit
	 * with a specific code.
	 */
	Distributor (EventProcessingThread parentEPT)
	{
		eventLog = new EventLog (new File (TED.getDefaultLogDirectory (), "distEvent.ted"));
		
		// The singleton is published before setup finishes, so getInstance can see a partly built
		// object while the constructor is still running.
		distributor = this;
		domainName = TED.getDomainName ();

		agentThreadGroup = new ThreadGroup (parentEPT.getThreadGroup (), "Gather");
		replyThreadGroup = new ThreadGroup (parentEPT.getThreadGroup (), "Reply");
 
		ept = parentEPT;
		eventQueue = ept.getEventQueue ();
		cfgMgr = ept.getConfigurationManager ();
		scheduler = parentEPT.getScheduler ();
		agentThreadManager = parentEPT.getAgentThreadManager ();
		
		// create the Distributor command set
		secEngine = SecurityEngine.getInstance ();
		MyCommands commandSet = new MyCommands ();
		// The command set is registered with the parent thread and, when the XML worker exists,
		// with it too.
		parentEPT.addCommandHandler ("distributor", commandSet);
		
		if (TEDXMLWorker.getInstance () != null)
		{
			TEDXMLWorker.getInstance ().add (commandSet);
		}
		
		TEDDistributor distObj;
		try
		{
			distObj = new TEDDistributor (distOE);
			// The certificate is checked before the cache is built and before update, so a changed
			// local certificate is written to the directory by the same update call.
			checkKeyPair (distObj);
			tedObjectCache = new TEDObjectCache (distObj, cfgMgr, secEngine);
			
			// Set the distributor's XML info
			distObj.setXMLInfo (getDistXMLInfo ());
			// Update NDS
			distObj.update ();
		}
		catch (ComponentCreationException e)
		{
			TED.exit (e, NDS_ERROR);
		}
		catch (SnapinVetoException e)
		{
			TED.exit (e, NDS_ERROR);
		}
		catch (NamespaceException e)
		{
			TED.exit (e, NDS_ERROR);
		}
		catch (SPIException e)
		{
			TED.exit (e, SPI_ERROR);
		}
		catch (GeneralSecurityException e)
		{
			TED.exit (e, PKI_ERROR);
		}
		catch (IOException e)
		{
			TED.exit (e, IO_KEYPAIR);
		}
		catch (JDOMException e)
		{
			TED.exit (e, JDOM_ERROR);
		}
		
		// Check that the database can be opened.
		System.out.println("Initializing database...");
	
		DB db = null;
		try
		{
			DBConfig dbconfig = new DBConfig();
			dbconfig.m_szUserName = DATABASE_USER;
			dbconfig.m_szPassword = DATABASE_PASSWORD;
			dbconfig.m_szJDBCDriver = DATABASE_DRIVER;
			dbconfig.m_szJDBCProtocol = DATABASE_PROTOCOL;
			dbconfig.m_szJDBCSubProtocol = DATABASE_SUBPROTOCOL;
			dbconfig.m_szJDBCSubName = DATABASE_SUBNAME;
			dbconfig.m_szJDBCPort = DATABASE_PORT;

			// Read the database location from the service location policies
			DSObject distObject = new DSObject (distOE);
			// Each DatabasePolicy found overwrites the address and URL, so when several are
			// returned the last one wins.
			Vector policy = (Vector) distObject
					.getPolicies (1073741824L, 1073741824L, "zenpolServiceLocationType", true);
	
			// Find the database policy
			Enumeration enum1 = policy.elements();
			while(enum1.hasMoreElements()){
				NDSPolicy nds_policy = (NDSPolicy)(enum1.nextElement());
				if(nds_policy instanceof DatabasePolicy){
					System.out.println("Found database policy.  Reading configuration...");
					DatabasePolicy db_policy = (DatabasePolicy)nds_policy;
					dbconfig.m_szIPAddress = db_policy.readPolicy();
					dbconfig.setURL();
				}
			}
			
			// A null URL, or one containing "::", is treated as not configured, and the configured
			// default database object is tried instead.
			if (dbconfig.m_szURL == null || dbconfig.m_szURL.indexOf ("::") != -1)
			{
				String defaultDatabase = TED.getDefaultDatabase ();
				if (defaultDatabase != null)
				{
					System.out.println ("Trying to use the database: "+defaultDatabase);
					try
					{
						DSObject databaseObj = new DSObject (distOE.getRoot (), defaultDatabase);
						dbconfig.m_szIPAddress = DatabasePolicy.getIPAddr (databaseObj);
						dbconfig.setURL ();
					}
					catch (Exception e)
					{
						// A failure with the default database is only printed; the URL checks
						// below then decide whether a database is used.
						e.printStackTrace ();
					}
				}			
			}
			
			if ((dbconfig.m_szURL == null) || (dbconfig.m_szURL.indexOf ("::") != -1))
				db = null;
			else
			{
				// The database is opened and its schema extended only to prove it works; it is
				// closed again below, and any exception is printed and leaves db null.
				db = DB.getInstance (dbconfig);
				db.open ();
				db.extendDatabaseSchema ();
			}
		}
		catch (Exception e)
		{
			System.out.println(e.toString());
		}

		if (db == null)
		{
			TED.warn (eventLog, "No database was specified or it was specified incorrectly.", 3040);
			System.out.println ("WARNING - No database was specified or it was specified incorrectly, " +
					"therefore, no database logging will occur.");
		}
		else
		{
			db.close ();
			System.out.println ("A database was specified, therefore, events will be logged to it.");
		}

		// Get the working directory
		String workingDir = nodeConfig.getWorkingDir ();
		
		// With no working directory configured, "dist" under the variable directory is used and
		// written back into nodeConfig.
		if ((workingDir == null) || (workingDir.length () == 0))
		{
			File rootDir = TED.getVariableDirectory ();
			workingDir = new File (rootDir, "dist").getAbsolutePath ();
			nodeConfig.setWorkingDir (workingDir);
		}
		
		if ((workingDir == null) || (workingDir.length () == 0))
			TED.exit (new Exception ("No working directory specified."), NO_CWD);
		try
		{
			// Registering the domain map makes the name converter for this working directory
			// available to the path helpers; a path failure stops the process with MAKE_CWD.
			DomainMap map = new DomainMap (workingDir);
			TEDUtil.addDomainMap (map);
		}
		catch (FilePathException e)
		{
			TED.exit (e, MAKE_CWD);
		}

		// Display working directory
		System.out.println ("Working directory for distributor is " + workingDir);

		// Cleanup previous temp directories (if they exist)
		File [] tempDirs = TEDUtil.getTempDirectories (workingDir, domainName);
		for (int i=0; i<tempDirs.length; i++)
		{
			TEDUtil.deleteDirectory (tempDirs[i]);
		}

		//Start the file browser service
		try
		{
			// The file browser is optional; a failure to start it is printed and startup
			// continues.
			new XMLRPCFileBrowserHandler ();
			System.out.println ("XMLRPCFile browser started.");
		}
		catch (Exception e)
		{
			System.out.println ("Unable to start file browser service. " + e.getLocalizedMessage ());
		}
	}
	
	/**
	 * Starts a gather agent thread for one distribution, writing to a new gather file (a zip when
	 * the distribution is encrypted). Errors are logged, and if the thread was not accepted the
	 * gather file's parent directory is deleted so no empty version is left.
	 */
	private void buildDistribution (TEDDistribution distribution)
	{
		// Spawn (gather) agent
		String dn = distribution.getDN ();
		String workingDir = nodeConfig.getWorkingDir ();
		File gatherFile = null;
		boolean isStarted = false;
		
		try
		{
			boolean createZip = distribution.isEncrypted ();

			gatherFile = TEDUtil.getNewGatherFile (workingDir, domainName, dn, createZip);
			DistributorAgentThread gatherThread = new DistributorAgentThread (agentThreadGroup, gatherFile, eventQueue, distribution, tedObjectCache.getDistributor ());
			agentThreadManager.addThread (gatherThread, true);
			// isStarted is set only after addThread returns, so any failure before that point
			// leaves the finally block free to remove the prepared directory.
			isStarted = true;
		}
		catch (SPIException e)
		{
			TEDUtil.error ("Error reading " + dn + ": gather not started. " + e.getLocalizedMessage (), 1013);
			TEDUtil.trace (e);
		}
		catch (AgentException e)
		{
			TED.error (eventLog, "Unable to create agent thread for " + dn, 1046);
			if (e.getThrowable () != null)
				TEDUtil.trace (e.getThrowable ());
			else
				TEDUtil.trace (e);
		}
		catch (Throwable e)
		{
			TED.error (eventLog, "Unable to create agent thread for " + dn, 1120);
			TEDUtil.trace (e);
		}
		finally
		{
			if (!isStarted && (gatherFile != null))
			{
				gatherFile.getParentFile ().delete ();
			}
		}
	}
	
	/**
	 * Maps channel DN to its current DistributeChannelEvent schedule entry, skipping expiration
	 * schedules. If two entries share a DN, the later one replaces the earlier in the map.
	 */
	private Hashtable getCurrentScheduledChannels ()
	{
		Hashtable channels = new Hashtable ();
		
		ScheduleQueueObject scheduleObj;
		Enumeration schedules = scheduler.getContents ().elements ();
		while (schedules.hasMoreElements ())
		{
			scheduleObj = (ScheduleQueueObject) schedules.nextElement ();
			if (scheduleObj.isExpirationSchedule ()) continue;
			Object obj = scheduleObj.m_referenceObj;
			if (obj instanceof DistributeChannelEvent)
			{
				channels.put (((DistributeChannelEvent) obj).getChannel ().getDN (), scheduleObj);		
			}
		}
		
		return (channels);
	}

	/**
	 * Maps distribution DN to its BuildDistributionEvent schedule entry, so
	 * unscheduleDistributions can cast every value back to that event type.
	 */
	private Hashtable getCurrentScheduledDistributions ()
	{
		Hashtable distributions = new Hashtable ();
		
		ScheduleQueueObject scheduleObj;
		Enumeration schedules = scheduler.getContents ().elements ();
		while (schedules.hasMoreElements ())
		{
			scheduleObj = (ScheduleQueueObject) schedules.nextElement ();
			Object obj = scheduleObj.m_referenceObj;
			if (obj instanceof BuildDistributionEvent)
			{
				distributions.put (((BuildDistributionEvent) obj).getDistribution ().getDN (), scheduleObj);		
			}
		}
		
		return (distributions);
	}

	/**
	 * Returns the first schedule entry holding a RELOAD node event, or null when none is
	 * scheduled.
	 */
	private ScheduleQueueObject getCurrentScheduledReload ()
	{
		ScheduleQueueObject scheduleObj;
		Enumeration schedules = scheduler.getContents ().elements ();
		while (schedules.hasMoreElements ())
		{
			scheduleObj = (ScheduleQueueObject) schedules.nextElement ();
			Object obj = scheduleObj.m_referenceObj;
			if ((obj instanceof TEDNodeEvent) && (((TEDNodeEvent) obj).getEventType () == TEDNodeEvent.RELOAD))
			{
				return (scheduleObj);		
			}
		}
		
		return (null);
	}

	/**
	 * Runs in two passes. The first records every current route node of every distribution's
	 * channels in the subscriber tracking file and marks it with status 3. The second walks each
	 * distribution name known to the converter, sends clean-up work orders to subscribers that
	 * dropped out, and removes the directory of a distribution no longer owned here. Subscribers
	 * are identified by GUID throughout.
	 */
	void determineDistributionCleanUp ()
	{
		try
		{
			DomainMap map = TEDUtil.getDomainMap (nodeConfig.getWorkingDir ());
			NameConverter converter = map.getConverter (domainName);
			// The converter's names are used as distribution DNs below: they are matched against
			// the lower-case DN keys and passed as the distribution to the clean-up work order.
			String [] allIPs = converter.getAllNames ();
			
			SubscriberTrackingFile subscriberTrackingFile = null;
			CleanUpTrackingFile outerCleanUp = null;
			try
			{
				subscriberTrackingFile = SubscriberTrackingFile.getTrackingFile (nodeConfig.getWorkingDir ());
				int i;
				
				// Create a list of all currently working subscribers
				// Key is the lower case distribution DN, value is a hashtable
				Hashtable allDistributions = new Hashtable ();
				TEDDistribution [] distributions = tedObjectCache.getDistributions ();
				for (i=0; i<distributions.length; i++)
				{
					Hashtable allCurrentSubscribers = null;
					outerCleanUp = null;
					try
					{
						TEDChannel[] channels;
						String converted_dn = converter.getFileName (distributions[i].getDN (), true);
						File distributionTempDir = new File (nodeConfig.getWorkingDir (), converted_dn);
						if (distributionTempDir.isDirectory ())
						{
							try
							{
								// A tracking file that cannot be opened is ignored, so subscriber
								// info is still recorded but no statuses are set for this
								// distribution.
								outerCleanUp = CleanUpTrackingFile.getTrackingFile (distributionTempDir);
							}
							catch (Exception e)
							{
							}
						}
						
						// Get a list of all the subscribers listed at each node
						allCurrentSubscribers = new Hashtable ();
						channels = tedObjectCache.getChannels (distributions[i]);
						for (int j=0; j<channels.length; j++)
						{
							TEDSubscriberNode[] subNodes = channels[j].getSubscribers (false);
							if (subNodes != null)
							{
								for (int k=0; k<subNodes.length; k++)
								{
									TEDSubscriberNode subNode = subNodes[k];
									// getRouteNodes yields every node on the route to the
									// subscriber, so intermediate nodes are tracked and marked the
									// same as the subscriber.
									TEDSubscriberNode[] theDummyNodes = tedObjectCache.getDistributor ().getRouteNodes (subNode);
									for (int m=0; m<theDummyNodes.length; m++)
									{
										String dummyGUID = theDummyNodes[m].getGUID ();
										allCurrentSubscribers.put (dummyGUID, theDummyNodes[m]);	
										subscriberTrackingFile.setSubscriberInfo (new SubscriberInfo (theDummyNodes[m]));
										if (outerCleanUp != null) 
											outerCleanUp.setSubscriberStatus (dummyGUID, 3);
									}
								}
							}
						}
						// The inner table mixes GUID keys with the reserved key "TEDDistribution",
						// which holds the distribution object for the second pass.
						allCurrentSubscribers.put ("TEDDistribution", distributions[i]);
						allDistributions.put (distributions[i].getDN ().toLowerCase (), allCurrentSubscribers);
					}
					catch (Exception e)
					{
						TEDUtil.info ("Error finding the subscribers for the distribution: "+distributions[i].getDN ()+".  This Distributor cannot determine if any subscribers should clean up their working directory for the distribution.");
						TEDUtil.devTrace (e);
					}
					finally 
					{
						try 
						{
							if (outerCleanUp != null) outerCleanUp.close ();
						}
						catch (IOException e) {}
					}
				}
				
				// Now process each distribution directory to see if 
				// 1.  The distribution has been deleted.
				// 2.  There are subscribers that need to be sent a work order to clean up their working directories.
				File distDir;
				Hashtable currentSubscribers;
				Vector subscribersToCleanUp;
				TEDDistribution distribution;
				
				for (i=0; i<allIPs.length; i++)
				{
					// A null entry means this directory's distribution is no longer among this
					// distributor's distributions, or its subscribers could not be read.
					currentSubscribers = (Hashtable) allDistributions.get (allIPs[i].toLowerCase ());
					distribution = null;
					if (currentSubscribers != null)
					{
						distribution = (TEDDistribution) currentSubscribers.get ("TEDDistribution");
					}
					String converted_dn = converter.getFileName (allIPs[i], true);
					distDir = new File (nodeConfig.getWorkingDir (), converted_dn);
					if (distDir.isDirectory ())
					{
						CleanUpTrackingFile cleanUpTrackingFile = null;
						try
						{
							boolean goToClean = true;
							boolean keepDistDir = false;
							subscribersToCleanUp = null;
							cleanUpTrackingFile = CleanUpTrackingFile.getTrackingFile (distDir);
							
							// Check to see if this distribution has been deleted from NDS
							if (distribution == null)
							{
								try
								{
									tedObjectCache.getObject (allIPs[i], true);
								}
								catch (SPIException e)
								{
									// For error code -601 the version subdirectories are deleted
									// while the tracking files beside them are kept; for any other
									// error the directory is kept for the next run.
									if ((e instanceof UniqueSPIException) && (((UniqueSPIException) e).getErrorCode () == -601))
									{
										File[] subFiles = distDir.listFiles ();
										for (int j=0; j<subFiles.length; j++)
										{
											// Delete any directories (which store distribution files) but
											// do not delete the tracking files 
											if (subFiles[j].isDirectory ())
											{
												TEDUtil.deleteDirectory (subFiles[j]);
											}
										}
									}
									else
									{
										TEDUtil.info ("Error reading the object information for "+allIPs[i]+" from the directory.  Don't clean up the working directory.");
										keepDistDir = true;
										TEDUtil.devTrace (e);
									}
								}
								try
								{
									// If the DN still resolves to a distribution it belongs to
									// another distributor, so no clean-up orders are sent from
									// here; an error other than -601 also blocks sending.
									TEDObject obj = tedObjectCache.getObject (allIPs[i], true);
									if ((obj != null) && (obj instanceof TEDDistribution))
									{
										goToClean = false;
										TEDUtil.devTrace (allIPs[i]+": The distribution has been assigned to another Distributor.  This Distributor will not send clean up work orders for that Distribution.");
									}
								}
								catch (SPIException e)
								{
									TEDUtil.devTrace (e);
									if ((e instanceof UniqueSPIException) && (((UniqueSPIException) e).getErrorCode () != -601))
									{
										goToClean = false;
										TEDUtil.devTrace (allIPs[i]+": There has been an error determine if the Distribution has been assigned to another Distributor.  This Distributor will not send clean up work orders for the Distribution.");
									}
								}
							}
							if (goToClean)
							{
								String [] subscriberGUIDs = cleanUpTrackingFile.getSubscribers ();
								SubscriberInfo subInfo;
								TEDSubscriberNode subNode;
								for (int j=0; j<subscriberGUIDs.length; j++)
								{
									int cleanUpStatus = cleanUpTrackingFile.getSubscriberStatus (subscriberGUIDs[j]);
					
									// Entries with status 0 are skipped.
									if (cleanUpStatus == 0)
									{
										continue;
									}
									subNode = null;
									if (currentSubscribers != null)
										subNode = (TEDSubscriberNode) currentSubscribers.get (subscriberGUIDs[j]);
									subInfo = null;
									try
									{
										subInfo = subscriberTrackingFile.getSubscriberInfo (subscriberGUIDs[j]);

										if (subInfo != null)
										{										
											// A subscriber still on a current route goes back to
											// status 3 and is not sent a clean-up order.
											if (subNode != null)
											{
												// Subscribers that know about the distribution and 
												// reside in NDS MUST eventually clean up their distribution
												// working directory.
												// They will cleanup their directory during the next
												// distribution in which they process.  However, when
												// the above fact happens, this Distributor will not know it.
												cleanUpTrackingFile.setSubscriberStatus (subscriberGUIDs[j], 3);
											}
											else if ((cleanUpStatus == 3) || (cleanUpStatus == 2))
											{
												//Try 5 times and then just give up
												int count = cleanUpTrackingFile.getSubscriberCount (subscriberGUIDs[j]);
												if (count < 5)
												{
													cleanUpTrackingFile.setSubscriberStatus (subscriberGUIDs[j], 2);
														
													if (subscribersToCleanUp == null)
														subscribersToCleanUp = new Vector ();
														
													subscribersToCleanUp.addElement (subInfo);

													// Update the hashfile counter
													cleanUpTrackingFile.incrementSubscriberCount (subscriberGUIDs[j]);
												}
												else
												{
													TEDUtil.info ("This Distributor has tried "+count+" times to send a work order telling the Subscriber "+subInfo.getDn ()+" to clean up its working directory for the distribution "+allIPs[i]+" and will not try again.");
													cleanUpTrackingFile.setSubscriberStatus (subscriberGUIDs[j], 4);
												}
											}
										}
										else
										{
											TEDUtil.devTrace ("Skipping subscriber with the GUID "+subscriberGUIDs[j]+" because this Distributor was unable to look up its DN.");
										}
									}
									catch (Exception e)
									{
										if (subInfo == null)
											TEDUtil.info ("Error reading the subscriber tracking file while looking for the subscriber with the GUID "+subscriberGUIDs[j]+".  This may prevent the subscriber from cleaning up its distribution working directory when it is no longer associated to the distribution.");
										else
											TEDUtil.info ("Failed to update the distribution tracking file ("+allIPs[i]+") for the subscriber: "+subInfo.getDn ()+".  This may prevent the subscriber from cleaning up its distribution working directory when it is no longer associated to the distribution.");
										TEDUtil.devTrace (e);
									}
								}
							}
							if ((subscribersToCleanUp != null) && (subscribersToCleanUp.size () > 0))
							{
								TEDUtil.devTrace (subscribersToCleanUp.size ()+" subscribers need to cleanup the distribution: "+allIPs[i]);

								// Send work order to route to these nodes
								String primaryIP = TED.getPrimaryDNSName ();
								RoutingSlip rs = (new RoutingSlip (primaryIP));
								
								SubscriberInfo subInfo;
								TEDSubscriberNode subNode;
								TEDDistributor distObj = tedObjectCache.getDistributor ();
								for (int j=0; j<subscribersToCleanUp.size (); j++)
								{
									subInfo = (SubscriberInfo) (subscribersToCleanUp.elementAt (j));
									
									try
									{
										subNode = null;
										try
										{
											// Only error -601 is tolerated as a missing
											// subscriber; other directory errors are rethrown to
											// the catch below, which logs and skips this
											// subscriber.
											subNode = (TEDSubscriberNode) tedObjectCache.getObject (subInfo.getDn (), true);
										}
										catch (UniqueSPIException e) 
										{
											if (e.getErrorCode () != -601)
												throw e;
										}
										
										if (subNode != null)
										{
											RoutePair [] result = distObj.getRoutePairs (subNode);
											rs.addRouteStops (result);
										}
										else
										{
											// A subscriber that is gone from the directory is
											// reached through its saved network address, routed
											// through its parent when the parent can still be
											// found.
											String networkAddress = subInfo.getNetworkAddress ();
											if (networkAddress != null)
											{
												//See if we can find a valid parent
												String parentGUID = subInfo.getParentGUID ();
												SubscriberInfo parentSubInfo = null;
												TEDSubscriberNode dummyNode = null;
												if (parentGUID != null)
												{
													if (currentSubscribers != null)
														dummyNode = (TEDSubscriberNode) currentSubscribers.get (parentGUID);
													if (dummyNode == null)
													{
														// Try to look up the parent DN using the subscriber tracking file
														parentSubInfo = subscriberTrackingFile.getSubscriberInfo (parentGUID);
														if (parentSubInfo != null)
														{
															try
															{
																dummyNode = (TEDSubscriberNode) tedObjectCache.getObject (parentSubInfo.getDn (), true);
															}
															catch (UniqueSPIException e) 
															{
																if (e.getErrorCode () != -601)
																	throw e;
																TEDUtil.info ("Failed to fing the parent for the subscriber "+subInfo.getDn ()+".  The parent ("+parentSubInfo.getDn ()+") does not exist.  We will attempt to send the clean up work order for the distribution "+allIPs[i]+" directly to the subcriber.");
															}
														}
													}
													
													if (dummyNode == null)
													{
														//Parent not found.
														rs.addRouteStops (new RoutePair[] {new RoutePair (networkAddress, subInfo.getDn ())});
													}
													else
													{
														// The parent's route is extended by one stop for the
														// subscriber itself: a parent route [A, B] becomes
														// [A, B, subscriber].
														RoutePair [] result = distObj.getRoutePairs (dummyNode);
														RoutePair [] temp = new RoutePair [result.length + 1];
														System.arraycopy (result, 0, temp, 0, result.length);
														temp [result.length] = new RoutePair (networkAddress, subInfo.getDn ());
														rs.addRouteStops (temp);
													}
												}
												else
												{
													rs.addRouteStops (new RoutePair[] {new RoutePair (networkAddress, subInfo.getDn ())});
												}
											}
											else
											{
												// There is no hope if a saved object not found in NDS does not have a network address
												TEDUtil.info ("The subscriber "+subInfo.getDn ()+" has been removed but there is no saved network address.  This Distributor cannot notify the subscriber to clean up the distribution: "+allIPs[i]);
												// With no saved address the subscriber cannot be
												// reached, so it is given status 4 and never
												// retried.
												cleanUpTrackingFile.setSubscriberStatus (subInfo.getGuid (), 4);
											}
										}
									} 
									catch (Exception e) 
									{
										TEDUtil.info ("Failed to find a route to the subscriber: "+subInfo.getDn ()+" while trying to notify "+" it to clean up the distribution: "+allIPs[i]);
										TEDUtil.devTrace (e);
									}
								}
								
								TEDUtil.devTrace ("Routing slip = "+TEDUtil.output (rs.toXML ()));
								// One clean-up work order is queued per next hop from this node,
								// each carrying only the sub-route below that hop.
								String[] nextDestinations = (rs.getDestinations (TED.getPrimaryDNSName (), true));
								for (int j=0; j<nextDestinations.length; j++)
								{
									InetAddress addr = null;
									addr = InetAddress.getByName (nextDestinations[j]);
									RoutingSlip subRS = rs.getSubRoute (addr);
									if (subRS == null)
									{
										throw new ZenError (NULL_ROUTING_SLIP, getClass ());
									}
									TEDUtil.devTrace ("Sending clean up order to "+nextDestinations[j]);
									WorkOrderInfo info = new WorkOrderInfo (null, nodeConfig.getWorkingDir (), addr, WorkOrderServer.getPort (), subRS, -1, 0L, 5, TED.getDomainName ());
									info.distributorLog = true;
									CleanUpDistributionWorkOrder cleanUpWorkOrder = new CleanUpDistributionWorkOrder (info, allIPs[i]);
									WorkOrderManager.getInstance ().addWorkOrder (cleanUpWorkOrder);
								}
							}
							
							// A distribution missing from this distributor's list has its
							// directory deleted unless the lookup error above said to keep it. The
							// tracking file is closed and nulled first so the finally block does
							// not close it again after the directory is gone.
							if ((distribution == null) && !keepDistDir)
							{
								try
								{
									cleanUpTrackingFile.close ();
									cleanUpTrackingFile = null;
									TEDUtil.deleteDirectory (distDir);
								}
								catch (IOException e)
								{
									TEDUtil.info ("Error while trying to update the distribution clean up tracking for: "+allIPs[i]+"\n"+e.getLocalizedMessage ());
									TEDUtil.devTrace (e);
								}
							}
						}
						catch (Exception e)
						{
							TEDUtil.info ("Error while trying to find subscribers that no longer need the distribution: "+allIPs[i]+"\n"+e.getLocalizedMessage ());
							TEDUtil.devTrace (e);
						}
						finally
						{
							try 
							{
								if (cleanUpTrackingFile != null) cleanUpTrackingFile.close ();
							}
							catch (IOException e)
							{
								TEDUtil.info ("Error while trying to update the distribution clean up tracking for: "+allIPs[i]+"\n"+e.getLocalizedMessage ());
								TEDUtil.devTrace (e);
							}
						}
					}
				}
			}
			catch (IOException e)
			{
				TEDUtil.info ("Error while trying to open the subscriber tracking file.  Unable to determine if any subscriber should clean up their distribution working directories.");
				TEDUtil.devTrace (e);
			}
			finally
			{
				if (subscriberTrackingFile != null)
				{
					try
					{
						subscriberTrackingFile.close ();
					}
					catch (IOException e)
					{
						TEDUtil.info ("Error while trying to update the subscriber tracking file.");
						TEDUtil.devTrace (e);
					}
				}
			}
		}
		catch (Exception e)
		{
			TEDUtil.error ("Error while looking for distributions to clean up. "+e.getLocalizedMessage (), 1014);
			TEDUtil.error (e);
		}
	}
	
	/**
	 * Makes the gather schedule match the cache. Each distribution's existing entry is removed
	 * from the table as it is handled; inactive distributions and those with no channels lose
	 * their entry; the rest are added or replaced. Any entries still in the table belong to
	 * distributions no longer listed and are removed at the end, even after a directory error.
	 */
	void scheduleDistributionGathering ()
	{
		Hashtable schedules = getCurrentScheduledDistributions ();
		
		try
		{
			TEDDistribution[] distributions = tedObjectCache.getDistributions ();
			if ((distributions == null) || (distributions.length == 0))
			{
				TEDUtil.trace ("No distributions for collection.");
				TED.info (eventLog, "No distributions to gather.");
				unscheduleDistributions (schedules);
				return;
			}

			ScheduleQueueObject currentSchedule;
			for (int i=0; i<distributions.length; i++)
			{
				String name = distributions[i].getDN ();
				currentSchedule = (ScheduleQueueObject) schedules.remove (name);
						
				if (!distributions[i].isActive ())
				{
					if (currentSchedule != null)
					{
						scheduler.removeSchedule (currentSchedule.m_id);
						TEDUtil.info (name+": Distribution nolonger active so schedule removed.");
					}
					continue;
				}
				
				TEDChannel[] channels = tedObjectCache.getChannels (distributions[i]);
				if ((channels == null) || (channels.length == 0))
				{
					if (currentSchedule != null)
					{
						scheduler.removeSchedule (currentSchedule.m_id);
						TEDUtil.info (name+": Distribution nolonger in any channel so schedule removed.");
					}
					continue;
				}

				// A distribution with no agent or no schedule keeps no new entry, and since its
				// old entry was already taken out of the table it is not removed either.
				if (distributions[i].getAgentName () == null)
				{
					TEDUtil.error (name+": Distribution has no agent thus not scheduled for collection.", 1015);
					continue;
				}

				byte[] ndsSchedule = distributions[i].getSchedule ();
				if (ndsSchedule == null)
				{
					TED.warn (eventLog, "Distribution "+name+" has no schedule thus not scheduled for collection.", 3041);
					continue;
				}
				try
				{
					Schedule schedule = Schedule.createSchedule (ndsSchedule);
					BuildDistributionEvent event = new BuildDistributionEvent (distributions[i]);
					// Existing entries are always removed and added again, with no check whether
					// the schedule changed.
					if (currentSchedule == null)
					{
						TEDUtil.devTrace ("Scheduled to collect distribution " + name+" at "+schedule.toString ());
						scheduler.addSchedule (schedule, event, ept, false);
					}
					else
					{
						TEDUtil.devTrace (name+": Rescheduled to collect distribution at "+schedule.toString ());
						scheduler.removeSchedule (currentSchedule.m_id);
						scheduler.addSchedule (schedule, event, ept, false);
					}
				}
				catch (ScheduleCreationException e)
				{
					TED.error (eventLog, "Distribution " + name + " has bad schedule thus not scheduled for collection.", 1121);
					TEDUtil.trace (e);
				}
			}
		}
		catch (SPIException e)
		{
			TEDUtil.error ("Error while scheduling distributions. "+e.getLocalizedMessage (), 1016);
			TEDUtil.error (e);
		}
		
		unscheduleDistributions (schedules);
	}

	/**
	 * Removes every schedule entry left in the table; the cast is valid because
	 * getCurrentScheduledDistributions collects only BuildDistributionEvent entries.
	 */
	private void unscheduleDistributions (Hashtable distributions)
	{
		Enumeration enum1 = distributions.elements ();
		ScheduleQueueObject scheduleObj;
		BuildDistributionEvent event;
		
		while (enum1.hasMoreElements ())
		{
			scheduleObj = (ScheduleQueueObject) enum1.nextElement ();
			scheduler.removeSchedule (scheduleObj.m_id);
			event = (BuildDistributionEvent) scheduleObj.m_referenceObj;
			TEDUtil.devTrace (event.getDistribution ().getDN () + ": Obsolete distribution unscheduled.");
		}
	}

	/**
	 * Replaces or creates the DistributeChannelEvent schedule for one channel and removes every
	 * restart schedule for that channel, whatever the distribution. A channel without schedule
	 * bytes only gets a warning and leaves any current entry untouched.
	 */
	private void scheduleChannel (TEDChannel channel, ScheduleQueueObject channelSchedule) 
													throws ScheduleCreationException, SPIException
	{
		boolean rescheduled = false;

		byte [] bytes = channel.getSchedule ();
		String name = channel.getDN ();
		if (bytes == null)
		{
			TED.warn (eventLog, "Channel "+name+" has no schedule.", 3042);
			return;
		}

		DistributeChannelEvent event = new DistributeChannelEvent (channel);
		Schedule schedule = Schedule.createSchedule (bytes);
		
		if (channelSchedule != null)
		{
			Schedule currSchedule = channelSchedule.m_schedule;
			scheduler.removeSchedule (channelSchedule.m_id);
			TEDUtil.devTrace (name + ": Rescheduled for " + schedule.toString ());
			scheduler.addSchedule (schedule, event, ept, true);
			rescheduled = true;
		}

		// Always attempt to remove a restart on the next channel schedule
		ScheduleQueueObject[] currentRestartSchedules = getCurrentRestartSchedules (name, null);
		for (int i = 0; i < currentRestartSchedules.length; i++)
		{
			TEDUtil.devTrace (name + ": Removed restart event.");
			scheduler.removeSchedule (currentRestartSchedules[i].m_id);
		}

		if (!rescheduled)
		{
			TEDUtil.devTrace (name + ": Scheduled to distribute at " + schedule.toString ());
			scheduler.addSchedule (schedule, event, ept, true);
		}
	}

	/**
	 * Reloads the runtime information from the distributor object.
	 * @param isStartingUp Whether all distributions, channels and
	 * subscribers are loaded into the cache.
	 */	
	private void reload (boolean forceDistributionCleanUp, boolean isStartingUp)
	{
		// Read the new configuration from NDS
		ObjectEntry distOE = tedObjectCache.getDistributor ().getObjectEntry ();
		try
		{
			// Perform a simple operation to test authentication
			ns.getAttributes (distOE, new String[]{"Revision"});
		}
		catch (NamespaceException e)
		{
			TEDUtil.trace (e);
			return;
		}
		catch (SPIException e)
		{
			TED.error (eventLog, "Error during identity verification. Attempting to reauthenticate...", 1122);
			try
			{
				AuthenticationNamespace authNS = (AuthenticationNamespace) ns;
				SecurityEngine secEngine = SecurityEngine.getInstance ();
				String password = secEngine.getPassword ();
				authenticate (authNS, myName, password);
			}
			catch (Exception ex)
			{
				TED.error (eventLog, "Error attempting to reauthenticate. This refresh event will be ignored.", 1123);
				TEDUtil.devTrace (ex);
				return;
			}
		}
		TEDDistributor distObj = new TEDDistributor (distOE);
		
		boolean userSpecifiedDir = false;
		String newWorkingDir = null;
		try
		{
			// An empty value falls back to "dist" under the variable directory, and
			// userSpecifiedDir then makes that path override the configuration below.
			newWorkingDir = distObj.getWorkingDirectory (true);
			if ((newWorkingDir == null) || (newWorkingDir.length () == 0))
			{
				File rootDir = TED.getVariableDirectory ();
				newWorkingDir = new File (rootDir, "dist").getAbsolutePath ();
				userSpecifiedDir = true;
			}
			String currentWorkingDir = nodeConfig.getWorkingDir ();
			
			if (newWorkingDir != null)
			{
				try 
				{
					// The domain map is moved from the current to the new working directory before
					// any work is stopped, so a bad path cancels the refresh with nothing changed.
					TEDUtil.changeDomainMap (currentWorkingDir, new DomainMap (newWorkingDir));
				} 
				catch (FilePathException e)
				{
					TEDUtil.trace (e);
					TED.error (eventLog, "Problem with new working directory, "+((Throwable) e).getMessage ()+". This refresh event will be ignored.", 1124);
					return;
				}
			}
			else
			{
				TED.error (eventLog, "Working directory is null. This refresh event will be ignored.", 1124);
				return;
			}
		} 
		catch (SPIException e)
		{
			TED.error (eventLog, "Error attempting to read distributor configuration. This refresh event will be ignored.", 1125);
			TEDUtil.devTrace (e);
			return;
		}
		
		
		// Get all pending work orders
		WorkOrderManager workOrderManager = WorkOrderManager.getInstance ();
		// Pending work orders are taken out of the queue and kept so they can be requeued after
		// the new schedules exist.
		Vector workOrders = workOrderManager.removePendingWorkOrders ();
		
		// Shutdown any agent threads that are pending
		agentThreadManager.removePendingThreads (true);
		
		// Shutdown the current work orders
		if (!workOrderManager.shutdownCurrentWork (2000L, workOrders))
			TED.error (eventLog, "Could not shutdown all active distributions.", 1126);
		
		// flush the old cached configuration
		tedObjectCache.flush (distObj);
		
		NodeConfig newNodeConfig = new NodeConfig (distObj);
		if (userSpecifiedDir) newNodeConfig.setWorkingDir (newWorkingDir);
		nodeConfig.update (newNodeConfig);
		
		// make configuration manager change
		ept.changeConfig ();
		
		// Preload the distributions, channels and subscribers on startup.
		if (isStartingUp)
		{
			try
			{
				TEDDistribution[] distributions = tedObjectCache.getDistributions ();
				if (distributions != null)
				{
					TEDChannel[] channels;
	
					for (int i=0; i<distributions.length; i++)
					{
						channels = tedObjectCache.getChannels (distributions[i]);
						for (int j=0; j<channels.length; j++)
						{
							tedObjectCache.getSubscribers (channels[j]);
						}
					}
				}
			}
			catch (SPIException e)
			{
				TED.error (eventLog, "Error reading NDS during refresh. " + e.getLocalizedMessage (), 1127);
				TEDUtil.trace (e);
			}
		}
		
		scheduleDistributionGathering ();
		scheduleChannels ();
		scheduleReload ();
		
		// Read after scheduleChannels so requeueing is checked against the new channel schedules.
		Hashtable channels = getCurrentScheduledChannels ();

		//Requeue the work if appropriate
		Enumeration enum1 = workOrders.elements ();
		Object obj;

		while (enum1.hasMoreElements ())
		{
			WorkOrder workOrder = (WorkOrder) (enum1.nextElement ());
			// Each saved order has its shutdown reset before it is queued again.
			workOrder.resetShutdown ();
			if (workOrder instanceof DistributionWorkOrder)
			{
				String channel_dn = ((DistributionWorkOrder) workOrder).getChannelDN ();
				obj = channels.get (channel_dn);
				if (obj != null)
				{
					ScheduleQueueObject schedule = (ScheduleQueueObject) obj;
					// A distribution order whose channel is still scheduled is requeued only while
					// that schedule is currently open; otherwise it is dropped and the next
					// scheduled run sends the channel again.
					if (schedule.m_schedule.isInSchedule ())
					{
						TEDUtil.devTrace (workOrder.toString () + ": Requeued workorder for distribution.");
						workOrderManager.addWorkOrder (workOrder);
					}
				}
				else
				{
					TEDUtil.devTrace (workOrder.toString ()+": Requeued workorder for distribution.");
					workOrderManager.addWorkOrder (workOrder);
				}
			}
			else
			{
				TEDUtil.devTrace (workOrder.toString ()+": Requeued workorder for reply.");
				workOrderManager.addWorkOrder (workOrder);
			}
		}
		
		eventQueue.post (new DetermineCleanUpEvent ());
		
		return;
	}

	/**
	 * Replaces the directory password for the authenticated identity with a hex string built from
	 * 13 SecureRandom bytes and saves it. The directory change happens first, so a save failure
	 * leaves a changed password that was never stored.
	 */
	private void setPass () throws SPIException, IOException
	{
		SecurityEngine secEngine = SecurityEngine.getInstance ();
		String password = secEngine.getPassword ();
		AuthenticationNamespace authNS;
	
		authNS = (AuthenticationNamespace)ns;
		
		// Change to a randomly generated password and save it to a file.
		Random r = new SecureRandom ();
		byte [] temp = new byte [13];
		r.nextBytes (temp);
		String newPassword = NSUtil.toHexString (temp);
		authNS.changePassword (distOE, password, newPassword);
		secEngine.savePassword (newPassword);
	}

	void scheduleReload ()
	{
		try
		{
			// The refresh schedule bytes come from the distributor object in the cache.
			scheduleReload (tedObjectCache.getDistributor ().getNDSRefreshSchedule (true));
		}
		catch (SPIException e)
		{
			TED.error (eventLog, "Error reading NDS for reload schedule. "+e.getLocalizedMessage (), 1128);
			TEDUtil.trace (e);
		}
	}

	/**
	 * Adds a RELOAD schedule when none exists, keeps the current one when isSameSchedule reports a
	 * match, and otherwise replaces it while reusing the same event object. A null schedule only
	 * warns, and a malformed one is logged as an error.
	 */
	private void scheduleReload (byte [] ndsSchedule)
	{
		if (ndsSchedule == null)
		{
			TED.warn (eventLog, "Refresh has no schedule.", 3043);
			return;
		}
		try
		{
			Schedule schedule = Schedule.createSchedule (ndsSchedule);
			ScheduleQueueObject reloadSchedule = getCurrentScheduledReload ();
			if (reloadSchedule == null)
			{
				TEDNodeEvent event = new TEDNodeEvent (null, TEDNodeEvent.RELOAD, new int[] {0,0});
				TEDUtil.devTrace ("Scheduled to refresh at " + schedule.toString ());
				scheduler.addSchedule (schedule, event, ept, false);
			}
			else
			{
				Schedule currSchedule = reloadSchedule.m_schedule;
				if (currSchedule.isSameSchedule (schedule))
				{
					TEDUtil.devTrace ("Still scheduled to refresh at "+schedule.toString ());
				}
				else
				{
					Object obj = reloadSchedule.m_referenceObj;
					scheduler.removeSchedule (reloadSchedule.m_id);
					TEDUtil.devTrace ("Rescheduled to refresh at "+schedule.toString ());
					scheduler.addSchedule (schedule, obj, ept, false);
				}
			}
		}
		catch (ScheduleCreationException e)
		{
			TED.error (eventLog, "Refresh has bad schedule thus not scheduled.", 1129);
		}
	}

	/**
	 * Logs an error for each work order the manager reports as dead, naming the distribution when
	 * the order is a distribution order.
	 */
	private void reportDeadChannels ()
	{
		WorkOrderClient [] deadClients = WorkOrderManager.getInstance ().getDeadChannelWork ();
		WorkOrder workOrder;
		for (int i=0; i<deadClients.length; i++)
		{
			workOrder = deadClients[i].getWorkOrder ();
			if (workOrder instanceof DistributionWorkOrder)
				TED.error (eventLog, ((DistributionWorkOrder)workOrder).getDistributionDN ()+" -> "+workOrder.getDestination ().getHostAddress ()+": Distribution appears dead!", 1130);
			else
				TED.error (eventLog, workOrder.getDestination ().getHostAddress ()+": Distribution appears dead!", 1131);
		}
	}

	/**
	 * Reports dead work, then schedules each active channel and removes the entries of inactive
	 * ones. Entries left in the table afterwards belong to channels no longer reachable from any
	 * distribution, and they are removed at the end.
	 */
	void scheduleChannels ()
	{
		reportDeadChannels ();
		
		Hashtable schedules = getCurrentScheduledChannels ();
		
		ScheduleQueueObject currentSchedule;
		ScheduleQueueObject scheduleObj;
		TEDChannel [] channels;
		
		channels = getAllChannels ();
		
		for (int i=0; i<channels.length; i++)
		{
			String name = channels[i].getDN ();
			currentSchedule = (ScheduleQueueObject) schedules.remove (name);
			try 
			{
				if (channels[i].isActive ())
				{
					scheduleChannel (channels[i], currentSchedule);
				}
				else if (currentSchedule != null) // Since channel nolonger active
				{
					TEDUtil.devTrace (name + ": Inactive channel schedule removed.");
					scheduler.removeSchedule (currentSchedule.m_id);
				}
			}
			catch (ScheduleCreationException e)
			{
				TED.error (eventLog, "Channel " + name + " has bad schedule thus not scheduled for distribution.", 1132);
			}
			catch (SPIException e)
			{
				TED.error (eventLog, "Error while scheduling channels. "+e.getLocalizedMessage (), 1133);
				TEDUtil.trace (e);
			}
		}
		Enumeration enum1 = schedules.elements ();
		while (enum1.hasMoreElements ())
		{
			scheduleObj = (ScheduleQueueObject) enum1.nextElement ();
			scheduler.removeSchedule (scheduleObj.m_id);
			DistributeChannelEvent event = (DistributeChannelEvent) scheduleObj.m_referenceObj;
			TEDUtil.devTrace (event.getChannel ().getDN () + ": Obsolete channel unscheduled.");
		}
	}

	/**
	 * Collects restart schedules whose work order is a distribution order for exactly channel_dn;
	 * a null distribution_dn matches every distribution in the channel.
	 */
	protected ScheduleQueueObject[] getCurrentRestartSchedules (String channel_dn, String distribution_dn)
	{
		Vector queueObjs = new Vector ();
		ScheduleQueueObject scheduleObj;
		Object obj;
		WorkOrder workOrder;
		Enumeration enum1 = scheduler.getContents ().elements ();
		while (enum1.hasMoreElements ())
		{
			scheduleObj = (ScheduleQueueObject) enum1.nextElement ();
			obj = scheduleObj.m_referenceObj;
			if (obj instanceof RestartWorkOrderEvent)
			{
				workOrder = ((RestartWorkOrderEvent) obj).getWorkOrder ();
				if (workOrder instanceof DistributionWorkOrder)
				{
					DistributionWorkOrder theWorkOrder = (DistributionWorkOrder) workOrder;
					if (theWorkOrder.getChannelDN ().equals (channel_dn))
					{
						if ((distribution_dn == null) || (distribution_dn.equals (theWorkOrder.getDistributionDN ())))
							queueObjs.addElement (scheduleObj);
					}
				}
			}
		}
		
		ScheduleQueueObject [] queueObjects = new ScheduleQueueObject [queueObjs.size ()];
		queueObjs.copyInto (queueObjects);
		return (queueObjects);
	}
	
	/**
	 * Merges the channels of all distributions, keeping the first object seen for each DN, so a
	 * channel shared by two distributions appears once. Returns an empty array when there are no
	 * distributions or the cache read fails.
	 */
	private TEDChannel[] getAllChannels ()
	{
		Hashtable theList = new Hashtable ();
		Vector channelList = new Vector ();
		try
		{
			TEDDistribution[] distributions = tedObjectCache.getDistributions ();
			if (distributions == null)
			{
				TED.info (eventLog, "No known distributions for this distributor to distribute.");
				return (new TEDChannel[0]);
			}
			TEDChannel [] channels;
			String name;
			TEDObject tedObj;
			
			for (int i=0;i<distributions.length; i++)
			{
				channels = tedObjectCache.getChannels (distributions[i]);
				if ((channels == null) || (channels.length == 0))
				{
					TED.info (eventLog, distributions[i].getDN () + ": Distribution not in any channel.");
					continue;
				}
					
				for (int j=0; j<channels.length; j++)
				{
					tedObj = channels[j];
					name = tedObj.getDN ();
					if (!theList.containsKey (name))
					{
						channelList.addElement (tedObj);
						theList.put (name, tedObj);
					}
				}
			}
			TEDChannel [] channelArray = new TEDChannel [channelList.size ()];
			channelList.copyInto (channelArray);
			return (channelArray);
		}
		catch (SPIException e)
		{
			TED.error (eventLog, "Error while retrieving channels. "+e.getLocalizedMessage (), 1134);
			TEDUtil.trace (e);
		}
		return (new TEDChannel[0]);
	}
	
	/**
	 * Sends a channel's distributions to its active subscribers. It builds a single routing slip
	 * for all active subscribers that have a network address, marks their route nodes in each
	 * distribution's clean-up tracking, then calls startDistribution for each active distribution,
	 * or only for distribution_dn when it is given.
	 */
	private void startChannel (TEDChannel channel, String distribution_dn) 
	{
		Hashtable rootSubscribers = new Hashtable ();
		
		String channel_dn = channel.getDN ();
        RoutingSlip rs = (new RoutingSlip (TED.getPrimaryDNSName ()));
        
		// Get the schedule
        long expirationTime = 0;
        // The expiration time stays 0 when the channel has no schedule or it cannot be parsed; the
        // value is passed on in every work order.
        try
        {
			byte [] bytes = channel.getSchedule();
			if (bytes != null)
			{
				Schedule schedule = Schedule.createSchedule (bytes);
				expirationTime = schedule.expirationTime ();
			}
        }
        catch (Exception e)
        {
        		TED.warn (eventLog, "Unable to determine the expiration time for channel "+channel_dn, 3044);
        }
        
        // Always attempt to remove a restart on the next channel schedule
		ScheduleQueueObject [] queueObjects = getCurrentRestartSchedules (channel_dn, distribution_dn);
		for (int i = 0; i < queueObjects.length; i++)
		{
			TEDUtil.devTrace (channel_dn + ": Removed restart event.");
			scheduler.removeSchedule (queueObjects[i].m_id);
		}

		// Send the channel to all active subscribers
		TEDSubscriberNode [] subscribers;
		TEDSubscriberNode[] active_nodes;

		try
		{ 
			if (!channel.isActive ())
			{
				TED.info (eventLog, "Channel " + channel_dn + " not active.");
				return;
			}

			subscribers = tedObjectCache.getSubscribers (channel);
	
			if ((subscribers == null) || (subscribers.length == 0))
			{
				TED.info (eventLog, "Channel "+channel_dn+" has no subscribers.");
				return;
			}
			
			// Subscribers missing from the active list are only logged and left out of the routing
			// slip.
			active_nodes = tedObjectCache.getActiveSubscribers (channel);

			// store the active subscribers in a hashtable
			for (int i=0; i<active_nodes.length; i++)
			{
				rootSubscribers.put (active_nodes[i].getDN (), active_nodes[i].getDN ());
			}

			// Report the subscribers that are not active
			for (int i=0; i<subscribers.length; i++)
			{
				if (!rootSubscribers.containsKey (subscribers[i].getDN ()))
				{
					TED.info (eventLog, "Channel " + channel_dn + " inactive for single subscriber " + subscribers[i].getDN () + " and will be skipped for distribution.");
				}
			}
			
			TEDUtil.devTrace (channel_dn+": Sending channel to "+active_nodes.length+" subscribers");

			// Build routing slip for all active subscribers
			for (int i=0; i<active_nodes.length; i++)
			{
				TEDSubscriberNode currSubNode = active_nodes[i];
				
				// A subscriber without a network address is logged and left out; one whose route
				// has a node without an address is logged the same way.
				if (currSubNode.getNetworkAddress () == null)
					TED.error (eventLog, "Subscriber " + currSubNode.getObjectEntry ().getFullName () + " has no network address.", 1135);
				else
				{
					try
					{
						RoutePair [] result = tedObjectCache.getDistributor ().getRoutePairs (currSubNode);
						tedObjectCache.getParentSubscriber (currSubNode);
						rs.addRouteStops (result);
					}
					catch (NullNetworkAddressException e)
					{
						TED.error (eventLog, "Error generating routing slip to "+currSubNode.getDN ()+". "+e.getMessage (), 1136);
					}
				}
			}

			TEDDistribution[] dists = tedObjectCache.getDistributions (channel);
			
			TEDDistribution dist;
			TEDAgent agentObj;
			String agentName;
			File dirFile;
			for (int i=0; i<dists.length; i++)
			{
				dist = dists[i];
				// Inactive distributions and, when a filter is given, every other distribution are
				// skipped.
				if (!dist.isActive () || ((distribution_dn != null) && !distribution_dn.equals (dist.getDN ()))) continue;

				agentName = null;
				try
				{
					agentName = dist.getAgentName ();
					if (agentName == null)
					{
						TED.error (eventLog, "Distribution " + dist.getObjectEntry ().getFullName () + " has no agent name.", 1137);
						continue;
					}
					
					// The agent is loaded by reflection for each distribution, so a missing class
					// only stops that distribution.
					agentObj = (TEDAgent) Class.forName (agentName).newInstance ();

					dirFile = TEDUtil.getDistributionDirectory (nodeConfig.getWorkingDir (), domainName, dist.getDN ());
					// Tracking is updated only when the distribution directory already exists;
					// each route node of each active subscriber is saved to the subscriber
					// tracking file and set to status 3 for this distribution.
					if (dirFile.exists ())
					{
						SubscriberTrackingFile subscriberTrackingFile = null;
						CleanUpTrackingFile cleanUpTrackingFile = null;
						try
						{
							subscriberTrackingFile = SubscriberTrackingFile.getTrackingFile (nodeConfig.getWorkingDir ());
							cleanUpTrackingFile = CleanUpTrackingFile.getTrackingFile (dirFile);
							for (int j=0; j<active_nodes.length; j++)
							{
								TEDSubscriberNode[] theDummyNodes = tedObjectCache.getDistributor ().getRouteNodes (active_nodes[j]);
								for (int k=0; k<theDummyNodes.length; k++)
								{
									try
									{
										subscriberTrackingFile.setSubscriberInfo (new SubscriberInfo (theDummyNodes[k]));
										cleanUpTrackingFile.setSubscriberStatus (theDummyNodes[k].getGUID (), 3);
									}
									catch (IOException e)
									{
										TEDUtil.warn (dist.getDN ()+": Failed to update the clean up distribution tracking status for "+theDummyNodes[k].getDN ()+".  The temporary distribution files on that subscriber may not be removed after they are no longer needed.", 3013);
										TEDUtil.devTrace (e);
									}
								}
							}
						}
						catch (Exception e)
						{
							TEDUtil.info ("There was a problem updating the distribution tracking file for the distribution "+dirFile.getAbsolutePath ()+".  Some subscribers may not clean up their temporary files if the distribution object is deleted.");
							TEDUtil.devTrace (e);
						}
						finally
						{
							try
							{
								if (cleanUpTrackingFile != null)
									cleanUpTrackingFile.close ();
							}
							catch (IOException e)
							{
							}
							try 
							{
								if (subscriberTrackingFile != null)
									subscriberTrackingFile.close ();
							}
							catch (IOException e)
							{
							}
						}
					}
					startDistribution (dist, rs, channel_dn, agentObj, expirationTime);
				}
				catch (WorkOrderException e)
				{
					TEDUtil.error ("Error starting distribution "+dist.getDN (), 1017);
					if (e.getException () != null)
					{
						TEDUtil.trace (e.getException ());
					}
					else
					{
						TEDUtil.trace (e);
					}
				}
				catch (SPIException e)
				{
					throw (e);
				}
				catch (ClassNotFoundException e)
				{
					// A missing class whose name ends with "TEDNalAgent" is reported as
					// unsupported on this operating system instead of as a load failure.
					if (agentName.endsWith ("TEDNalAgent"))
					{
						String os = System.getProperty ("os.name");
						TED.error (eventLog, "ERROR - Desktop Application distributions are not supported on this platform: " + os, 1138);
					}
					else
					{
						TED.error (eventLog, "Agent for distribution " + dist + " would not load so distribution not sent.", 1139);
						TEDUtil.trace (e);
					}
				}
				catch (Throwable e)
				{
					TED.error (eventLog, "Agent for distribution " + dist + " would not load so distribution not sent.", 1140);
					TEDUtil.trace (e);
				}
			}
		}
		catch (SPIException e)
		{
			TED.error (eventLog, "NDS Exception while starting channel "+channel_dn+". Exception: "+e.getLocalizedMessage (), 1141);
			TEDUtil.trace (e);
		}
	}
	
	/**
	 * Sends every available version of a distribution along the routing slip. A first work order
	 * info with no destination only lets the agent list the version directories. For each version
	 * the slip is written under a channel subdirectory and one work order is queued for each next
	 * hop from this node.
	 */
	private void startDistribution (TEDDistribution dist, RoutingSlip routeSlip, String channel_dn, TEDAgent agentObj, long expirationTime) throws SPIException, WorkOrderException
	{
		// Create a new temporary work order for the agent to get the
		// distribution directories (without spawning the agent)
		String agentName = dist.getAgentName ();
		WorkOrderInfo fkeyInfo = new WorkOrderInfo (agentName, nodeConfig.getWorkingDir (), null, 0, null, 0, 0, 0, TED.getDomainName ());
		File [] distVersions = agentObj.getDistributionVersions (fkeyInfo.workingDir, dist);
		
		int j;

		// Nothing is sent when the agent reports no versions; this is a warning, not an error.
		if ((distVersions == null) || (distVersions.length == 0))
		{
			TED.warn (eventLog, "Distribution "+dist.getDN ()+" not available to distribute.", 3045);
			return;
		}
		
		String [] nextDestinations;
		for (int k=0; k<distVersions.length; k++)
		{
			//Write the routing slip to the channel directory of each version
	        File distVersionFile = distVersions[k]; 
	        try 
	        {
	        		// The channel subdirectory uses the same converted name that
	        		// getDistributionRouteStatus reads back; a write failure is only traced and
	        		// sending continues.
	        		String converted_dn = TEDUtil.getDomainMap (nodeConfig.getWorkingDir ()).getConverter (TED.getDomainName ()).getFileName (channel_dn, false);
				File drivedir = new File (distVersionFile, converted_dn);
				drivedir.mkdir ();
				routeSlip.writeRoutingSlip (drivedir);
	        } 
	        catch (IOException e) 
	        {
	        		TEDUtil.devTrace (e);
	        }
			long version;
			try
			{
				// The version comes from the directory name, so a directory "12" gives version 12,
				// while a non-numeric name stops the whole send with VERSION_PARSE_ERR.
				version = Long.parseLong (distVersionFile.getName ());
			}
			catch (Exception e)
			{	
				throw new ZenError (VERSION_PARSE_ERR, getClass ());
			}
			
			nextDestinations = (routeSlip.getDestinations (TED.getPrimaryDNSName (), true));
			
			routeSlip.printRoutingSlip ();

			for (j=0; j < nextDestinations.length; j++)
			{
				try
				{
					WorkOrder wo, legacyWO;
					InetAddress addr = InetAddress.getByName (nextDestinations[j]);
					// Each next hop gets only its own sub-route; a hop missing from the slip stops
					// the send with NULL_ROUTING_SLIP.
					RoutingSlip subRS = routeSlip.getSubRoute (addr);
					if (subRS == null)
						throw new ZenError (NULL_ROUTING_SLIP, getClass ());
					fkeyInfo = new DistributionWorkOrderInfo (
										agentName, 
										nodeConfig.getWorkingDir (), 
										addr, 
										WorkOrderServer.getPort (), 
										subRS, 
										dist.getPlatformRestrictions (),
										expirationTime, 
										dist.getPriority (), 
										dist.getDN (),
										dist.isExtractImmediate (),
										channel_dn,
										version, dist.getTreeName ());
					((DistributionWorkOrderInfo)fkeyInfo).encrypted = dist.isEncrypted (); 
					fkeyInfo.distributorLog = true;		
					wo = (WorkOrder) (agentObj.getWorkOrder ((DistributionWorkOrderInfo) fkeyInfo, dist));
					legacyWO = null;
					// In version 2 compatibility mode the agent's order is converted, and the
					// converted order is queued instead when the conversion returns one.
					if (TED.v2Compatibility ())
					{
						legacyWO = ((DistributionWorkOrder)wo).getV2WorkOrder ();
					}
					TEDUtil.devTrace (dist.getDN ()+": Sending distribution version "+version+" to "+nextDestinations[j]);
					if (legacyWO == null)
					{
						WorkOrderManager.getInstance ().addWorkOrder (wo);
					}
					else
					{
						TEDUtil.devTrace ("Workorder converted to version 2");

						WorkOrderManager.getInstance ().addWorkOrder (legacyWO);
					}
				}
				catch (UnknownHostException e)
				{
					TED.error (eventLog, "Unable to resolve host address " + 
							nextDestinations[j] + " so distribution cannot be sent!", 1142);
					TEDUtil.trace (e);
				}
			}
		}
		return;
	}

	/**
	 * Compares the local certificate's encoded bytes with those stored on the distributor object;
	 * on a mismatch it warns and sets the local certificate on the object, which the constructor
	 * then saves with update. A missing local certificate throws KeyException.
	 */
	private synchronized void checkKeyPair (TEDDistributor distObj) throws IOException, SPIException, NamespaceException, 
											SnapinVetoException, ComponentCreationException, GeneralSecurityException 
	{
		Certificate cert = secEngine.getCertificate ();
		if (cert == null)
			throw new KeyException ("Unable to get our certificate from security engine.");
		
		byte [] ndsCert = distObj.getCertificate ();
		
		//Determine if the NDS stored certificate and local match
		if (!TEDUtil.arraysAreEqual (cert.getEncoded (), ndsCert))
		{
			TED.warn (eventLog, "NDS and Local certificates do not match! Resolving all certificates is required.", 3046);
			distObj.setCertificate (cert.getEncoded ());
		}
	}

	/**
	 * Returns an element containing certain information about this distributor.
	 * @return an element with the OS name, OS version and encryption strength.
	 */
	public Element getDistXMLInfo ()
	{
		Element distInfo = new Element ("DistInfo");
		TEDUtil.writeXML (distInfo, "OSName", System.getProperty ("os.name"));
		TEDUtil.writeXML (distInfo, "OSVersion", System.getProperty ("os.version"));
		int maxKeySize = SecurityEngine.getInstance ().getMaxKeySize ();
		// Exactly 128 is reported as Strong, any other positive size such as 56 as Weak, and zero
		// or less as None.
		if (maxKeySize == 128)
			TEDUtil.writeXML (distInfo, "EncryptionStrength", "Strong");
		else if (maxKeySize > 0)
			TEDUtil.writeXML (distInfo, "EncryptionStrength", "Weak");
		else
			TEDUtil.writeXML (distInfo, "EncryptionStrength", "None");
		return distInfo;
	}
}
