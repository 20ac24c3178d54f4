/*
 * Keeps a CIM topology database in step with discovery results: computer systems, their layer 2
 * and layer 3 protocol endpoints, the segments and networks holding those endpoints, hosted
 * services, and the associations that link them. Callers bracket work with startTransaction and
 * commitTransaction. In between, the update methods query m_db for an existing row, add only what
 * is missing, mirror segment, switch, router and address changes into the TopologyCache in m_tc,
 * and queue Event objects. Commit writes the queued events to a history table when enabled and
 * then publishes them, and an optional semaphore held across the transaction serializes writers.
 */
package com.novell.managewise.discovery.consolidator;
import com.novell.managewise.cim.schema.CIM.BindsTo;
import com.novell.managewise.cim.schema.CIM.BridgesAmong;
import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.Dependency;
import com.novell.managewise.cim.schema.CIM.HostedAccessPoint;
import com.novell.managewise.cim.schema.CIM.L2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.L3ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.ManagedSystemElement;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.ProtocolService;
import com.novell.managewise.cim.schema.CIM.RoutesAmong;
import com.novell.managewise.cim.schema.CIMException;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.ManageWise.UnnumberedL3ProtocolEndpoint;
import com.novell.managewise.discovery.database.CIMDatabase;
import com.novell.managewise.discovery.database.CIMEnumeration;
import com.novell.managewise.domain.MwSemaphoreManager;
import com.novell.managewise.notification.ManageWiseEventException;
import com.novell.managewise.notification.ManageWiseEventGenerator;
import com.novell.managewise.notification.ManageWiseEventPublisher;
import com.novell.managewise.notification.ManageWiseEventServiceFactory;
import com.novell.managewise.notification.ManageWiseEventSource;
import com.novell.managewise.notification.event.ManageWiseEvent;
import com.novell.managewise.notification.topology.event.ManageWiseTopologyEvent;
import com.novell.managewise.notification.topology.event.ManageWiseTopologyEventEntry;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.utility.synchronization.Semaphore;
import com.novell.utility.synchronization.SemaphoreManager;
import java.util.Vector;
import com.novell.managewise.cim.schema.CIM.AgentFor;
import com.novell.managewise.cim.schema.CIM.BridgeService;
import com.novell.managewise.cim.schema.CIM.HostedService;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.MIBProviderSAP;
import com.novell.managewise.cim.schema.CIM.RouterService;
import com.novell.managewise.cim.schema.CIM.SNMPAgentMIBProviderAccess;
import com.novell.managewise.cim.schema.CIM.Segment;
import com.novell.managewise.cim.schema.CIM.Service;
import com.novell.managewise.cim.schema.ManageWise.BridgesAmongExtended;
import com.novell.managewise.cim.schema.ManageWise.Designates;
import com.novell.managewise.cim.schema.ManageWise.Label;
import com.novell.managewise.cim.schema.ManageWise.MIBService;
import com.novell.managewise.cim.schema.ManageWise.MIBServiceAccessPoint;
import com.novell.managewise.cim.schema.CIM.InLogicalNetwork;
import com.novell.managewise.cim.schema.CIM.Network;
import com.novell.managewise.cim.schema.ManageWise.IPXCompatibilityModeSegment;
import com.novell.managewise.cim.schema.ManageWise.InternalSegment;
import com.novell.managewise.cim.schema.ManageWise.UnknownSegment;
import com.novell.managewise.cim.schema.CIM.IPNetwork;
import com.novell.managewise.cim.schema.CIM.RunsOver;
import com.novell.managewise.cim.schema.CIM.SwitchPort;
import com.novell.managewise.cim.schema.CIM.SwitchPortSpanningTree;
import com.novell.managewise.cim.schema.CIM.ProvidesEndpoint;
import com.novell.managewise.cim.schema.CIM.SNMPAgent;
import com.novell.managewise.cim.schema.CIM.LogicalElement;
import com.novell.managewise.cim.schema.CIM.RMONService;
import com.novell.managewise.cim.schema.CIM.SNMPMIBIIService;
import com.novell.managewise.cim.schema.CIM.TCPProtocolService;
import com.novell.managewise.cim.schema.CIM.UDPProtocolService;
import com.novell.managewise.cim.schema.CIM.DynamicForwardingEntry;
import com.novell.managewise.cim.schema.CIM.SpanningTreeService;
import com.novell.managewise.cim.schema.CIM.SwitchPortDynamicForwarding;
import com.novell.managewise.cim.schema.CIM.SwitchServiceSpanningTree;
import com.novell.managewise.cim.schema.CIM.SwitchServiceTransparentBridging;
import com.novell.managewise.cim.schema.CIM.Switchable;
import com.novell.managewise.cim.schema.CIM.TransparentBridgingDynamicForwarding;
import com.novell.managewise.cim.schema.CIM.TransparentBridgingService;
import com.novell.managewise.cim.schema.CIM.IPXProtocolEndpoint;
import com.novell.managewise.cim.schema.ManageWise.DNSName;
import com.novell.managewise.cim.schema.ManageWise.IPXCompatibilityModeProtocolEndpoint;
import com.novell.managewise.cim.schema.ManageWise.InternalL2ProtocolEndpoint;
import com.novell.managewise.cim.schema.CIM.OperatingSystem;
import com.novell.managewise.cim.schema.CIM.PhysicalElement;
import com.novell.managewise.cim.schema.CIM.RunningOS;
import com.novell.managewise.cim.schema.ManageWise.Location;
import java.util.Hashtable;
import com.novell.managewise.cim.schema.CIM.ComputerSystemPackage;
import com.novell.managewise.cim.schema.ManageWise.CriticalityObject;
import com.novell.managewise.cim.schema.ManageWise.HasCriticality;
import com.novell.managewise.cim.schema.ManageWise.Located;
import com.novell.managewise.cim.schema.ManageWise.InUnnumberedNetwork;
import com.novell.managewise.cim.schema.ManageWise.UnnumberedNetwork;

/**
 * Most methods expect their arguments to be stored already (they assert isPersistent) and find
 * related rows with query text that joins on the id$ column and on association roles such as
 * Antecedent/Dependent or GroupComponent/PartComponent, so ids must be those of stored objects.
 */
public class DatabaseOp {
	/**
	 * Set by the constructor and cleared by close; rebuild and Event.log test it for null before
	 * use.
	 */
	CIMDatabase m_db;
	/**
	 * Built from the same database in the constructor; every method that adds or removes segments,
	 * networks, switches, routers, switch ports or addresses mirrors the change here so later
	 * router and switch checks see it without a query.
	 */
	TopologyCache m_tc;
	/**
	 * Cleared at the start and end of each transaction and set by addComputerSystem to the first
	 * computer created in the transaction; change events about that computer are then skipped
	 * because its creation event is already queued.
	 */
	ComputerSystem m_ncs;
	/**
	 * Allocated in the constructor only when Option.smgr is set; startTransaction waits on m_sem
	 * and commitTransaction signals it, so one transaction runs at a time among users of the same
	 * semaphore name.
	 */
	SemaphoreManager m_smgr;
	Semaphore m_sem;

	/**
	 * Base of the event payloads: each instance holds one topology event entry made of a class id
	 * and an object id.
	 */
	class Entry {
		ManageWiseTopologyEventEntry e;

		Entry(CIMObject o) {
			// The entry starts with the object's own class id; subclasses overwrite it with a base
			// class id so listeners see a generic kind.
			e = new ManageWiseTopologyEventEntry(o.getClassId().intValue(), o.getId());
		}
	}

	/**
	 * Each of these subclasses replaces the concrete class id with the id of a base CIM class
	 * looked up by family and name, so an Ethernet segment, for example, is reported with the
	 * class id of CIM Segment.
	 */
	class CIMSegment extends Entry {
		CIMSegment(CIMObject s) {
			super(s);
			e.setClassId(DatabaseOp.this.m_db.getclass$("CIM", "Segment"));
		}
	}

	class CIMRouter extends Entry {
		CIMRouter(CIMObject r) {
			super(r);
			e.setClassId(DatabaseOp.this.m_db.getclass$("CIM", "RouterService"));
		}
	}

	class CIMBridge extends Entry {
		CIMBridge(CIMObject b) {
			super(b);
			e.setClassId(DatabaseOp.this.m_db.getclass$("CIM", "BridgeService"));
		}
	}

	class CIMComputer extends Entry {
		CIMComputer(CIMObject c) {
			super(c);
			e.setClassId(DatabaseOp.this.m_db.getclass$("CIM", "ComputerSystem"));
		}
	}

	/**
	 * An address is reported as L2ProtocolEndpoint or L3ProtocolEndpoint; any other endpoint type
	 * keeps its own concrete class id from the base constructor.
	 */
	class CIMAddress extends Entry {
		CIMAddress(CIMObject a) {
			super(a);
			if ((a instanceof L2ProtocolEndpoint)) {
				e.setClassId(DatabaseOp.this.m_db.getclass$("CIM", "L2ProtocolEndpoint"));
			} else if ((a instanceof L3ProtocolEndpoint)) {
				e.setClassId(DatabaseOp.this.m_db.getclass$("CIM", "L3ProtocolEndpoint"));
			}
		}
	}

	class CIMLabel extends Entry {
		CIMLabel(CIMObject l) {
			super(l);
			e.setClassId(DatabaseOp.this.m_db.getclass$("ManageWise", "Label"));
		}
	}

	class CIMService extends Entry {
		CIMService(CIMObject s) {
			super(s);
			e.setClassId(DatabaseOp.this.m_db.getclass$("CIM", "Service"));
		}
	}

	/**
	 * An association keeps its concrete class id, so the event names the exact relation class that
	 * links the two objects.
	 */
	class Relation extends Entry {
		Relation(CIMObject r) {
			super(r);
		}
	}

	/**
	 * One queued notification; built by addEvent during the transaction and later written by log
	 * and published by send.
	 */
	class Event {
		ManageWiseTopologyEvent e;

		/**
		 * The affected entry is dereferenced and so must not be null; related and relation are
		 * optional and simply left unset when null.
		 */
		Event(int type, Entry affected, Entry related, Entry relation) {
			this.e = new ManageWiseTopologyEvent(ManageWiseEventSource.CONSOLIDATOR);
			((ManageWiseEvent) this.e).setEventType(type);
			this.e.setAffectedObject(affected.e);
			if (related != null) {
				this.e.setRelatedObject(related.e);
			}
			if (relation != null) {
				this.e.setRelation(relation.e);
			}
		}

		/**
		 * Writes one row to the history table inside the open database transaction, so the row is
		 * committed together with the topology changes that caused it.
		 */
		void log() {
			if (DatabaseOp.this.m_db == null) {
				return;
			}
			StringBuffer sb = new StringBuffer();
			// The column list and the value list are built in parallel: each optional object adds
			// a class id and object id pair to both or to neither. An event with an affected
			// object and a relation but no related object gives six columns and six values.
			sb.append("insert into Maps.t$History(EventType, CreationTime");
			ManageWiseTopologyEventEntry teoa = this.e.getAffectedObject();
			if (teoa != null) {
				sb.append(", AffectedClassId, AffectedObjectId");
			}
			ManageWiseTopologyEventEntry teor = this.e.getRelatedObject();
			if (teor != null) {
				sb.append(", RelatedClassId, RelatedObjectId");
			}
			ManageWiseTopologyEventEntry teorel = this.e.getRelation();
			if (teorel != null) {
				sb.append(", RelationClassId, RelationObjectId");
			}
			sb.append(") values(");
			sb.append(((ManageWiseEvent) this.e).getEventType());
			sb.append(", ");
			sb.append(((ManageWiseEvent) this.e).getCreationTime());
			if (teoa != null) {
				sb.append(", ");
				sb.append(teoa.getClassId());
				sb.append(", ");
				sb.append(teoa.getObjectId());
			}
			if (teor != null) {
				sb.append(", ");
				sb.append(teor.getClassId());
				sb.append(", ");
				sb.append(teor.getObjectId());
			}
			if (teorel != null) {
				sb.append(", ");
				sb.append(teorel.getClassId());
				sb.append(", ");
				sb.append(teorel.getObjectId());
			}
			sb.append(")");
			// A failed insert is traced and swallowed so one bad history row does not stop the
			// remaining events or the commit.
			try {
				DatabaseOp.this.m_db.execute(sb.toString());
			} catch (Throwable ex) {
				Misc.trace("-----------------------------log failed----------------------------------------");
				Misc.log(ex);
				Misc.trace("-------------------------------------------------------------------------------");
			}
		}

		/**
		 * Does nothing when notification was never set up or failed to start; publishing errors
		 * are traced and swallowed so later events are still sent.
		 */
		void send() {
			if (DatabaseOp.this.m_n == null) {
				return;
			}
			try {
				DatabaseOp.this.m_n.send(this.e);
			} catch (Throwable ex) {
				Misc.trace("-----------------------------notification failed-------------------------------");
				Misc.log(ex);
				Misc.trace("-------------------------------------------------------------------------------");
			}
		}
	}

	/**
	 * Publishes topology events; acts as the generator the publisher reports channel loss to.
	 */
	class Notification implements ManageWiseEventGenerator {
		private ManageWiseEventPublisher publisher;
		/**
		 * True only after the publisher was created, and set back to false by channelDown; send
		 * drops events while it is false.
		 */
		private boolean channelup;

		Notification() throws Throwable {
			// Any notify setting other than the one accepted local-domain value returns here with
			// no publisher and channelup false, so send becomes a no-op.
			if ((Option.notify == null) || (!Option.notify.equalsIgnoreCase("mw://localdomain"))) {
				return;
			}
			// The role service supplies both the domain context passed to the publisher and the
			// server name used as the connection name.
			RoleServiceforServer rs = RoleServiceforServer.getInstance();
			if (rs == null) {
				throw new RuntimeException("RoleServiceforServer getInstance returned NULL");
			}

			String rbsDomainName = null;
			String cn = null;
			try {
				rbsDomainName = rs.findServerRBSContext();
				// The server name is the first DNS name, or failing that the first IP address. If
				// neither exists the inner exception is thrown, caught by the handler below and
				// replaced with a general lookup failure.
				Vector names = rs.getDNSNames();
				if (names.size() > 0) {
					cn = (String) names.elementAt(0);
				}
				if (cn == null) {
					names = rs.getIPAddresses();
					if (names.size() > 0) {
						cn = (String) names.elementAt(0);
					}
				}
				if (cn == null) {
					throw new RuntimeException("Could not obtain the DNS Name or IP Address of the Server from RBS");
				}
			} catch (Throwable t) {
				throw new RuntimeException("RBS Exception for ManageWise Domain Name Lookup");
			}

			try {
				// channelup is set only after this call succeeds, so a failed setup leaves the
				// object unable to send; the constructor's caller then turns notification off.
				this.publisher = ManageWiseEventServiceFactory.getEventPublisher(this, rbsDomainName, "/Cim", cn, true, 50);
			} catch (ManageWiseEventException ex) {
				throw new RuntimeException("Unable to setup ManageWiseEventPublisher for AtlasServerEventSender");
			}
			this.channelup = true;
		}

		/**
		 * Called by the publisher when its channel is lost; from then on send silently drops
		 * events, and nothing here sets the flag back.
		 */
		public void channelDown(String reason) {
			Misc.trace(new StringBuffer().append("the channel is down[").append(reason).append("]").toString());
			this.channelup = false;
		}

		/**
		 * Sends one event when the channel is up; with Option.time the time taken for the single
		 * send is traced.
		 */
		void send(ManageWiseTopologyEvent e) throws Throwable {
			if (this.channelup) {
				long start = 0L;
				if (Option.time) {
					start = System.currentTimeMillis();
				}
				this.publisher.sendEvent(e);
				if (Option.time) {
					Misc.trace(new StringBuffer().append("taken ").append(System.currentTimeMillis() - start).append(" to send event").toString());
				}
			}
		}
	}

	/**
	 * Governs SNMP agent reuse: when true, updateSNMPAgent reuses any existing agent and
	 * updateReadCommunityStrings applies at most one community string.
	 */
	boolean m_scs = true;
	/**
	 * Events queued during the current transaction, in the order they were created; emptied at
	 * start and end of each transaction.
	 */
	Vector queue = new Vector();
	/**
	 * While set by setIPRouterRecord, the router checks acrossRouter, isRouterMacAddress and
	 * isRouterNetworkAddress all answer false and addBindsTo prunes bindings against the router's
	 * known addresses.
	 */
	private boolean ipRouterRec = false;
	/**
	 * Set only around the removeBindsTo call in deleteInterface so that the router check in
	 * removeBindsTo is bypassed.
	 */
	private boolean forceDelete = false;
	/**
	 * Address names of the router being recorded; assigned by setIPRouterRecord or
	 * resetIPRouterRecord and read by addBindsTo while ipRouterRec is true.
	 */
	Vector routerNetworkAddresses;
	Vector routerMacAddresses;
	/**
	 * Event type values; call sites pass the literal numbers, for example 3 for a change and 2 for
	 * a removal.
	 */
	static final int add = 1;
	static final int del = 2;
	static final int mod = 3;
	static final int mov = 4;
	Notification m_n;
	/**
	 * Prefixes of debug trace lines; later methods write the same words as literals.
	 */
	private static final String ADDED = "added ";
	private static final String UPDATED = "updated ";
	private static final String FOUND = "found ";
	private static final String REMOVED = "removed ";
	private static final String REPLACED = "replaced ";
	private static final String IGNORED = "ignored ";
	private static final String MERGED = "merged ";
	private static final String USED = "used ";
	/**
	 * Naming marks of phantom switches: " Port" ends the address of a phantom switch port
	 * endpoint, which the endpoint counts and searches exclude with a not-like filter, and '#'
	 * appears in switch port and switched segment names.
	 */
	private static final char SEGMENT_NAME_SEPARATOR = ' ';
	private static final char SWITCH_PORT_MARK = '#';
	private static final String PHANTOM_SWITCH_PORT_SUFFIX = " Port";
	private static final String PHANTOM_SWITCH_NAME_PREFIX_LNC = "Switch on ";
	private static final String PHANTOM_SWITCH_NAME_PREFIX_SPC = "Switch on ";
	private static final String PHANTOM_SWITCH_TYPE_LNC = "Phantom";
	private static final String PHANTOM_SWITCH_TYPE_SPC = "Transparent";
	private static final String SWITCH_CLASS_XPARENT = "";
	private static final String SWITCH_CLASS_PHANTOM = "Unknown";
	private static final String SWITCH_CLASS_ANY = "";
	private static final String SWITCH_TYPE_XPARENT = "Transparent";
	private static final String SWITCH_TYPE_PHANTOM = "Phantom";
	private static final String SWITCH_TYPE_ANY = "";
	/**
	 * Timing baselines for Option.time: started is set once at the first transaction, lasted at
	 * the start of each phase, giving per-phase and cumulative times.
	 */
	private long started;
	private long lasted;

	/**
	 * Creates and queues one event; any failure building it is traced and dropped so the database
	 * change that triggered it still proceeds.
	 */
	void addEvent(int type, Entry affected, Entry related, Entry relation) {
		try {
			Event event = new Event(type, affected, related, relation);
			this.queue.addElement(event);
		} catch (Throwable ex) {
			Misc.trace("-----------------------------event failed--------------------------------------");
			Misc.log(ex);
			Misc.trace("-------------------------------------------------------------------------------");
		}
	}

	/**
	 * Notification and semaphore are both optional; if either fails to start, the matching global
	 * Option field is cleared so the rest of the program treats the feature as off.
	 */
	DatabaseOp(CIMDatabase db) {
		if (Option.notify != null) {
			try {
				this.m_n = new Notification();
			} catch (Throwable t) {
				Misc.trace("-----Failed to initialize notification engine. Notification is turned OFF-----");
				Misc.log(t);
				Misc.trace("------------------------------------------------------------------------------");
				Option.notify = null;
			}
		}

		if (Option.smgr != null) {
			try {
				this.m_smgr = MwSemaphoreManager.getSemaphoreManager(Option.smgr, null);
				String semname = Option.sem;
				if (semname == null) {
					semname = "Topology Database";
				}
				// The semaphore is allocated with count 1 and maximum 1 under the configured name,
				// or a default name when none is set, so processes using the same name exclude
				// each other.
				this.m_sem = this.m_smgr.alloc(semname, 1, 1);
			} catch (Throwable t) {
				Misc.trace("------Failed to initialize synchonization semaphore. Synchronization is off---");
				Misc.log(t);
				Misc.trace("------------------------------------------------------------------------------");
				Option.smgr = null;
			}
		}
		this.m_tc = new TopologyCache(db);
		this.m_db = db;
	}

	/**
	 * Opens the database at the given server address and then runs the main constructor.
	 */
	DatabaseOp(String serverAddress) throws CIMException {
		this(CIMDatabase.open(serverAddress));
	}

	/**
	 * Releases the database, cache, semaphore and notifier; the database is closed before the
	 * semaphore is freed.
	 */
	void close() {
		if (this.m_db != null) {
			this.m_db.close();
		}
		this.m_db = null;
		this.m_tc = null;
		if (this.m_smgr != null) {
			if (this.m_sem != null) {
				try {
					this.m_smgr.free(this.m_sem);
				} catch (Throwable t) {
					Misc.log(t);
				}
				this.m_sem = null;
			}
			this.m_smgr = null;
		}
		this.m_n = null;
	}

	/**
	 * Resets the five base classes named here, in that order, through m_db.reset; does nothing
	 * once close has run.
	 */
	void rebuild() throws CIMException {
		if (this.m_db == null) {
			return;
		}
		String[] classes = { "CIM.Service", "ManageWise.Label", "CIM.ProtocolEndpoint", "CIM.ComputerSystem", "CIM.LogicalNetwork" };

		if (Option.debug) {
			Misc.trace("resetting CIM database...");
		}
		for (int i = 0; i < classes.length; i++) {
			this.m_db.reset(classes[i]);
		}
		if (Option.debug) {
			Misc.trace("CIM database reset");
		}
	}

	/**
	 * Waits for the semaphore before touching shared state, clears any events left over, and
	 * begins the database transaction; a failure to begin is logged, not thrown.
	 */
	public void startTransaction() {
		if (this.m_sem != null) {
			this.m_sem.waitForSignal();
		}
		this.queue.removeAllElements();
		this.m_ncs = null;
		if (Option.time) {
			this.lasted = System.currentTimeMillis();
			// started is set only once, so the second number traced at commit covers the time
			// since the first transaction.
			if (this.started == 0L) {
				this.started = this.lasted;
			}
		}
		try {
			this.m_db.beginTransaction();
		} catch (Throwable ex) {
			Misc.log(ex);
		}
	}

	/**
	 * Order matters: history rows are inserted before the commit so they commit with the topology
	 * changes, notifications go out only after the commit, and the semaphore is signalled last so
	 * the next writer sees a finished transaction.
	 */
	public void commitTransaction() {
		if (Option.history) {
			try {
				int len = this.queue.size();
				for (int i = 0; i < len; i++) {
					Event e = (Event) this.queue.elementAt(i);
					e.log();
				}
			} catch (Throwable ex) {
				Misc.log(ex);
			}
		}
		try {
			this.m_db.commitTransaction();
		} catch (Throwable ex) {
			Misc.log(ex);
		}
		if (Option.time) {
			long now = System.currentTimeMillis();
			// Traces two elapsed times: since this transaction began and since the first
			// transaction began.
			Misc.trace(new StringBuffer().append("taken ").append(now - this.lasted).append(", ").append(now - this.started).append(" to update").toString());
		}
		// Notification failures are logged and do not affect the already committed data.
		if (Option.notify != null) {
			try {
				if (Option.time) {
					this.lasted = System.currentTimeMillis();
					if (this.started == 0L) {
						this.started = this.lasted;
					}
				}
				int l = this.queue.size();
				for (int i = 0; i < l; i++) {
					Event e = (Event) this.queue.elementAt(i);
					e.send();
				}
				if (Option.time) {
					long now = System.currentTimeMillis();
					Misc.trace(new StringBuffer().append("taken ").append(now - this.lasted).append(", ").append(now - this.started).append(" to notify").toString());
				}
			} catch (Throwable t) {
				Misc.log(t);
			}
		}
		this.m_ncs = null;
		this.queue.removeAllElements();
		if (this.m_sem != null) {
			this.m_sem.signal();
		}
	}

	/**
	 * Ensures pe is hosted by cs. Only the first HostedAccessPoint found for pe is examined: if it
	 * names cs it is reused, otherwise every hosting of pe is removed before a new one to cs is
	 * added. An endpoint hosted by system A and now reported on system B thus moves to B.
	 */
	HostedAccessPoint updateHostedAccessPoint(ComputerSystem cs, ProtocolEndpoint pe) throws CIMException {
		if (Option.api) {
			Misc.trace("---updateHostedAccessPoint---");
		}
		Misc.assert__4(cs);
		Misc.assert__4(pe);
		Misc.assert_(((CIMObject) cs).isPersistent());
		Misc.assert_(((CIMObject) pe).isPersistent());
		HostedAccessPoint hap = null;
		StringBuffer sb = new StringBuffer();
		sb.append("Dependent=");
		sb.append(((CIMObject) pe).getId());
		CIMEnumeration en = this.m_db.list("CIM", "HostedAccessPoint", sb.toString());
		if (en.hasMore()) {
			HostedAccessPoint tmp = (HostedAccessPoint) en.next();
			if (((Dependency) tmp).getAntecedent().equals(((CIMObject) cs).getId())) {
				hap = tmp;
				if (Option.debug) {
					Misc.trace(new StringBuffer().append(FOUND).append(hap.getCIMClassName()).append("[").append(pe.getAddress()).append("->")
							.append(((ManagedSystemElement) cs).getName()).append("]").toString());
				}
			} else {
				// removeHostedAccessPoint refuses router addresses, and addHostedAccessPoint
				// refuses them too, so for a router address hosted elsewhere the method returns
				// null and the old hosting stays.
				removeHostedAccessPoint(pe);
			}
		}
		if (hap == null) {
			hap = addHostedAccessPoint(cs, pe);
		}
		return hap;
	}

	/**
	 * Creates the hosting association for an endpoint, then the protocol service and
	 * ProvidesEndpoint link for it, and queues a change event. Returns null without writing
	 * anything when the cache reports the address as a router interface or router network address.
	 */
	private HostedAccessPoint addHostedAccessPoint(ComputerSystem cs, ProtocolEndpoint pe) throws CIMException {
		if ((pe instanceof L2ProtocolEndpoint) && isRouterMacAddress(pe, "IP")) {
			Misc.trace(new StringBuffer().append("warning: unable to attach router interface ").append(pe.getAddress()).append(" to ")
					.append(((ManagedSystemElement) cs).getName()).toString());

			return null;
		}
		if ((pe instanceof L3ProtocolEndpoint) && isRouterNetworkAddress(pe, "IP")) {
			Misc.trace(new StringBuffer().append("warning: unable to attach router network address ").append(pe.getAddress()).append(" to ")
					.append(((ManagedSystemElement) cs).getName()).toString());

			return null;
		}
		HostedAccessPoint hap = (HostedAccessPoint) this.m_db.create("CIM", "HostedAccessPoint");
		((CIMObject) hap).setProperty("Antecedent", ((CIMObject) cs).getId());
		((CIMObject) hap).setProperty("Dependent", ((CIMObject) pe).getId());
		this.m_db.insert(hap);
		if (Option.debug) {
			Misc.trace(new StringBuffer().append(ADDED).append(hap.getCIMClassName()).append("[").append(pe.getAddress()).append("->")
					.append(((ManagedSystemElement) cs).getName()).append("]").toString());
		}
		// Unnumbered layer 3 endpoints get no protocol service or ProvidesEndpoint link.
		if (((Object) pe) instanceof UnnumberedL3ProtocolEndpoint) {
			Misc.log("pe is instance of UnnumberedL3ProtocolEndpoint");
			System.out.println("pe is instance of UnnumberedL3ProtocolEndpoint");
		} else {
			ProtocolService ps = updateProtocolService(cs, pe);
			if (ps != null) {
				updateProvidesEndpoint(ps, pe);
			}
		}
		// No event when cs is the computer created earlier in this transaction, since its creation
		// event already covers it.
		if ((this.m_ncs == null) || (!((CIMObject) this.m_ncs).equals(cs))) {
			addEvent(3, new CIMComputer(cs), new CIMAddress(pe), new Relation(hap));
		}
		return hap;
	}

	/**
	 * Detaches pe from every computer hosting it. Router addresses are left attached with a
	 * warning, and that check runs only when at least one hosting exists.
	 */
	void removeHostedAccessPoint(ProtocolEndpoint pe) throws CIMException {
		if (Option.api) {
			Misc.trace("---removeHostedAccessPoint---");
		}
		Misc.assert__4(pe);
		Misc.assert_(((CIMObject) pe).isPersistent());
		StringBuffer sb = new StringBuffer();
		sb.append("Dependent=");
		sb.append(((CIMObject) pe).getId());
		CIMEnumeration en = this.m_db.list("CIM", "HostedAccessPoint", sb.toString());
		if (en.hasMore()) {
			if ((pe instanceof L2ProtocolEndpoint) && isRouterMacAddress(pe, "IP")) {
				Misc.trace(new StringBuffer().append("warning: unable to detach router interface ").append(pe.getAddress()).toString());

				return;
			}
			if ((pe instanceof L3ProtocolEndpoint) && isRouterNetworkAddress(pe, "IP")) {
				Misc.trace(new StringBuffer().append("warning: unable to detach router network address ").append(pe.getAddress()).toString());

				return;
			}
			// Each pass removes the first RoutesAmong and first BridgesAmong found for pe and one
			// hosting association, so k hostings remove up to k of each kind of forwarding
			// association.
			while (en.hasMore()) {
				RoutesAmong ra = searchRoutesAmong(pe);
				if (ra != null) {
					Misc.log("deleting routesamong for pe " + ((ManagedSystemElement) pe).getName());
					this.m_db.delete(ra);
				}
				BridgesAmong ba = searchBridgesAmong(pe);
				if (ba != null) {
					Misc.log("deleting routesamong for pe " + ((ManagedSystemElement) pe).getName());
					this.m_db.delete(ba);
				}
				HostedAccessPoint hap = (HostedAccessPoint) en.next();
				this.m_db.delete(hap);
			}
			if (Option.debug) {
				Misc.trace(new StringBuffer().append(REMOVED).append("CIM_HostedAccessPoint[").append(pe.getAddress()).append(", all]")
						.toString());
			}
		}
	}

	/**
	 * Finds or creates the BindsTo association with pe1 as Dependent and pe2 as Antecedent;
	 * returns null when addBindsTo refuses the binding.
	 */
	BindsTo updateBindsTo(ProtocolEndpoint pe1, ProtocolEndpoint pe2) throws CIMException {
		if (Option.api) {
			Misc.trace("---updateBindsTo---");
		}
		Misc.assert__4(pe1);
		Misc.assert__4(pe2);
		Misc.assert_(((CIMObject) pe1).isPersistent());
		Misc.assert_(((CIMObject) pe2).isPersistent());
		BindsTo bt = null;
		StringBuffer sb = new StringBuffer();
		sb.append("Dependent=");
		sb.append(((CIMObject) pe1).getId());
		sb.append(" and Antecedent=");
		sb.append(((CIMObject) pe2).getId());
		CIMEnumeration en = this.m_db.list("CIM", "BindsTo", sb.toString());
		if (en.hasMore()) {
			bt = (BindsTo) en.next();
			if (Option.debug) {
				Misc.trace(new StringBuffer().append(FOUND).append(bt.getCIMClassName()).append("[").append(pe1.getAddress()).append("->")
						.append(pe2.getAddress()).append("]").toString());
			}
		} else {
			bt = addBindsTo(pe1, pe2);
		}
		return bt;
	}


  /**
   * Without a router record in progress, check refuses the binding when dep is an IP endpoint and
   * either endpoint belongs to a router in the cache. During a router record the checks are
   * skipped and stale bindings are pruned before the new one is added.
   */
  private BindsTo addBindsTo(ProtocolEndpoint dep, ProtocolEndpoint ant) throws CIMException {
    if (!ipRouterRec && !check(dep, ant, "IP")) {
      Misc.trace ("warning: unable to bind " + dep.getAddress() + " to " + ant.getAddress());
      return null;
    }
    if (ipRouterRec) {
      // drop stale bindings that no longer belong to the router's known addresses
      StringBuffer query = new StringBuffer();
      // Finds the layer 2 endpoints dep is already bound to; any whose name is not in
      // routerMacAddresses, compared ignoring case, is removed with network cleanup.
      query.append("select l2pe.* from cim.L2protocolendpoint as l2pe, ");
      query.append("cim.BindsTo as bt where bt.antecedent=l2pe.id$ ");
      query.append("and bt.dependent='");
      query.append(((CIMObject) dep).getId());
      query.append("'");
      CIMEnumeration em = m_db.list(query.toString());
      while (em.hasMore()) {
        ProtocolEndpoint pe = (ProtocolEndpoint) em.next();
        if (pe == ant) {
          continue;
        }
        boolean found = false;
        for(int i=0; i<routerMacAddresses.size(); i++){
          if(((ManagedSystemElement) pe).getName().equalsIgnoreCase((String) routerMacAddresses.elementAt(i))) {
            found = true;
            break;
          }
        }
        if(!found) {
          Misc.trace("protocolendpoint " +  ((ManagedSystemElement) pe).getName() + "havind id " + ((CIMObject) pe).getId() + " deleted");
          removeProtocolEndpoint(pe,true);
        }
      }
      StringBuffer query1 = new StringBuffer();
      // Finds the IP endpoints already bound over ant; any whose name is not in
      // routerNetworkAddresses is removed the same way.
      query1.append("select l3pe.* from cim.ipprotocolendpoint as l3pe, ");
      query1.append("cim.BindsTo as bt where bt.dependent=l3pe.id$ ");
      query1.append("and bt.antecedent='");
      query1.append(((CIMObject) ant).getId());
      query1.append("'");
      CIMEnumeration em1 = m_db.list(query1.toString());
      while (em1.hasMore()) {
        ProtocolEndpoint pe = (ProtocolEndpoint) em1.next();
        if (pe == dep) {
          continue;
        }
        boolean found = false;
        for(int i=0; i<routerNetworkAddresses.size(); i++){
          if(((ManagedSystemElement) pe).getName().equalsIgnoreCase((String) routerNetworkAddresses.elementAt(i))) {
            found = true;
            break;
          }
        }
        if(!found) {
          Misc.trace("protocolendpoint " +  ((ManagedSystemElement) pe).getName() + "havind id " + ((CIMObject) pe).getId());
          removeProtocolEndpoint(pe,true);
        }
      }
    }
    // The association class is derived by CIMClass from the antecedent's class, so the BindsTo
    // subclass follows the lower endpoint's type; replaceProtocolEndpoint derives it the same way
    // when it rebuilds bindings.
    String bindsToClass = CIMClass.getCIMClassname(CIMClass.getCIMClass(ant), "BindsTo", "");
    BindsTo bt = (BindsTo) m_db.create(bindsToClass);
    ((CIMObject) bt).setProperty("Antecedent", ((CIMObject) ant).getId());
    ((CIMObject) bt).setProperty("Dependent", ((CIMObject) dep).getId());
    m_db.insert(bt);
    if (Option.debug) {
      Misc.trace("added " + bt.getCIMClassName() + "[" +
          dep.getAddress() + "->" + ant.getAddress() + "]");
    }
    return bt;
  }

  /**
   * Removes every BindsTo with the given Dependent and Antecedent. Returns silently when none
   * exist; keeps them with a warning when check reports a router endpoint, unless forceDelete is
   * set.
   */
  void removeBindsTo(ProtocolEndpoint dep, ProtocolEndpoint ant) throws CIMException {
    if (Option.api) {
      Misc.trace("---removeBindsTo---");
    }
    Misc.assert__4(dep);
    Misc.assert__4(ant);
    Misc.assert_(((CIMObject) dep).isPersistent());
    Misc.assert_(((CIMObject) ant).isPersistent());
    StringBuffer query = new StringBuffer();
    query.append("Dependent=");
    query.append(((CIMObject) dep).getId());
    query.append(" and Antecedent=");
    query.append(((CIMObject) ant).getId());
    CIMEnumeration em = m_db.list("CIM", "BindsTo", query.toString());
    if (!em.hasMore()) {
      return;
    }
    if (!check(dep, ant, "IP") && !forceDelete) {
      Misc.trace("warning: unable to unbind " + dep.getAddress() +
          " from " + ant.getAddress());
      return;
    }
    while (em.hasMore()) {
      BindsTo bt = (BindsTo) em.next();
      m_db.delete(bt);
    }
    if (Option.debug) {
      Misc.trace("removed CIM_BindsTo[" + dep.getAddress() + "->" + ant.getAddress() + "]");
    }
  }

  /**
   * Links a service to its host and queues a change event typed by the kind of service: bridge,
   * router, or any other service. No event is queued when cs is the computer created in this
   * transaction.
   */
  private HostedService addHostedService(ComputerSystem cs, Service s) throws CIMException {
    HostedService hs = (HostedService) m_db.create("CIM", "HostedService");
    ((CIMObject) hs).setProperty("Antecedent", ((CIMObject) cs).getId());
    ((CIMObject) hs).setProperty("Dependent", ((CIMObject) s).getId());
    m_db.insert(hs);
    if (Option.debug) {
        Misc.trace("added " + hs.getCIMClassName() + "[" +
            ((ManagedSystemElement) s).getName() + "->" + ((ManagedSystemElement) cs).getName() + "]");
    }
    if (m_ncs != null && ((CIMObject) m_ncs).equals(cs)) {
      Misc.trace("Not sending an event "+ ((ManagedSystemElement) m_ncs).getName() +((ManagedSystemElement) cs).getName());
    } else if (s instanceof BridgeService) {
      addEvent(3, 
          new CIMComputer((CIMObject) cs),
          new CIMBridge((CIMObject) s), new Relation((CIMObject) hs));
    } else if (s instanceof RouterService) {
      addEvent(3, 
          new CIMComputer((CIMObject) cs),
          new CIMRouter((CIMObject) s), new Relation((CIMObject) hs));
    } else {
      if (Option.debug) {
        Misc.trace("send an event");
      }
      addEvent(3, 
          new CIMComputer((CIMObject) cs),
          new CIMService((CIMObject) s), new Relation((CIMObject) hs));
    }


    return hs;
  }

  /**
   * Ensures cs hosts a service of the same class as s. When one already exists nothing is written
   * and s is not stored; otherwise s is inserted if new and then linked.
   */
  void updateService(ComputerSystem cs, Service s) throws CIMException {
    if (Option.api) {
      Misc.trace("---updateService---");
    }
    Misc.assert__4(cs);
    Misc.assert__4(s);
    Misc.assert_(((CIMObject) cs).isPersistent());
    StringBuffer query = new StringBuffer();
    query.append("select s.* from CIM.Service as s, CIM.HostedService as hs ");
    // Matching uses the class id of s, so two services of one class on the same host count as the
    // same service.
    query.append("where s.class$=");
    query.append(((CIMObject) s).getClassId());
    query.append(" and s.id$=hs.Dependent and hs.Antecedent=");
    query.append(((CIMObject) cs).getId());
    CIMEnumeration em = m_db.list(query.toString());
    if (em.hasMore()) {
      Service tmpService = (Service) em.next();
      if (Option.debug) {
          Misc.trace("found " + tmpService.getCIMClassName() + "[" +
              ((ManagedSystemElement) tmpService).getName() + "]");
      }
      return;
    } else {
      if (!((CIMObject) s).isPersistent()) {
        m_db.insert(s);
        if (Option.debug) {
            Misc.trace("added " + s.getCIMClassName() + "[" +
                ((ManagedSystemElement) s).getName() + "]");
        }
      }
      addHostedService(cs, s);
    }
  }

   /**
    * Ensures four things for the host: a MIB service with this module name, an SNMP agent, one
    * MIBProviderSAP reached from that agent, and a MIBServiceAccessPoint linking the MIB service
    * to that SAP.
    */
   void updateMIBService(ComputerSystem cs, MIBService ms) throws CIMException {
    if (Option.api) {
      Misc.trace("---updateMIBService---");
    }
    Misc.assert__4(cs);
    Misc.assert__4(ms);
    Misc.assert_(((CIMObject) cs).isPersistent());
    String moduleName = ms.getMIBModuleName();
    StringBuffer query = new StringBuffer();
    query.append("select ms.* from ManageWise.MIBService as ms, ");
    query.append("CIM.HostedService as hs where ms.MIBModuleName=");
    query.append("'" + quoteLiteral(moduleName) + "'");
    query.append(" and ms.id$=hs.Dependent and hs.Antecedent=");
    query.append(((CIMObject) cs).getId());
    CIMEnumeration em = m_db.list(query.toString());
    if (em.hasMore()) {
      // The stored instance replaces the argument, so the associations below use the stored id
      // rather than the unsaved object passed in.
      ms = (MIBService) em.next();
      if (Option.debug) {
        Misc.trace("found " + ms.getCIMClassName() + "[" +
            ((ManagedSystemElement) cs).getName() + "," +
            moduleName + "]");
      }
    } else {
      m_db.insert(ms);
      if (Option.debug) {
        Misc.trace("added " + ms.getCIMClassName() + "[" +
            ((ManagedSystemElement) ms).getName() + "]");
      }
      addHostedService(cs, ms);
    }

    // With no community string, updateSNMPAgent returns the first hosted agent or creates one with
    // an empty community.
    CIMObject asnmpAgent =  updateSNMPAgent(cs, null);
    MIBProviderSAP mibproviderSAP = null;
    // The join needs the concrete table name of the association class, which the database resolves
    // from its CIM name.
    String actualclass = m_db.getclassname("CIM.SNMPAgentMIBProviderAccess");
    StringBuffer query1 = new StringBuffer();
    query1.append("select sap.* from CIM.MIBProviderSAP as sap, ");
    query1.append(actualclass);
    query1.append(" as mpa where sap.id$=mpa.Dependent and mpa.Antecedent=");
    query1.append(asnmpAgent.getId());
    CIMEnumeration em1 = m_db.list(query1.toString());
    if(em1.hasMore()) {
      mibproviderSAP = (MIBProviderSAP) em1.next();
      if (Option.debug) {
        Misc.trace("found " + ((CIMObject) mibproviderSAP).getCIMClassName() + "[" +
            ((ManagedSystemElement) mibproviderSAP).getName() + "]");
      }
    }
    // The SAP is shared: every MIB service on the host links to the same one through the agent,
    // and a new SAP is created only when the agent has none.
    if(mibproviderSAP == null) {
      mibproviderSAP = (MIBProviderSAP) m_db.create("CIM", "MIBProviderSAP");
      m_db.insert(mibproviderSAP);
      if (Option.debug) {
        Misc.trace("added " + mibproviderSAP.getCIMClassName() + "["+((ManagedSystemElement) mibproviderSAP).getName()+"]");
      }
      SNMPAgentMIBProviderAccess snmpAgentMIBProviderAccess = (SNMPAgentMIBProviderAccess) m_db.create("CIM",
          "SNMPAgentMIBProviderAccess");
      ((CIMObject) snmpAgentMIBProviderAccess).setProperty("Antecedent", asnmpAgent.getId());
      ((CIMObject) snmpAgentMIBProviderAccess).setProperty("Dependent", ((CIMObject)mibproviderSAP).getId());
      m_db.insert(snmpAgentMIBProviderAccess);
      if (Option.debug) {
        Misc.trace("added " + snmpAgentMIBProviderAccess.getCIMClassName() + "[" +
              ((ManagedSystemElement) mibproviderSAP).getName() +  "]");
      }
    }

    StringBuffer query2 = new StringBuffer();
    query2.append("Antecedent=");
    query2.append(((CIMObject) ms).getId());
    query2.append(" and Dependent=");
    query2.append(((CIMObject) mibproviderSAP).getId());
    CIMEnumeration em2 = m_db.list("ManageWise", "MIBServiceAccessPoint", query2.toString());
    if (em2.hasMore()) {
        MIBServiceAccessPoint mibServiceAccessPoint = (MIBServiceAccessPoint) em2.next();
        if (Option.debug) {
          Misc.trace("found " + mibServiceAccessPoint.getCIMClassName() + "[" +
              "]");
        }
        return;
    }
    else {
      MIBServiceAccessPoint mibServiceAccessPoint = (MIBServiceAccessPoint) m_db.create("ManageWise", "MIBServiceAccessPoint");
      ((CIMObject) mibServiceAccessPoint).setProperty("Dependent", ((CIMObject) mibproviderSAP).getId());
      ((CIMObject) mibServiceAccessPoint).setProperty("Antecedent", ((CIMObject) ms).getId());
      m_db.insert(mibServiceAccessPoint);
      if (Option.debug) {
        Misc.trace("added " + mibServiceAccessPoint.getCIMClassName() + "[" +
            "]");
      }
    }
  }

  /**
   * Doubles each single quote so the value can sit inside a quoted query literal; for example a'b
   * becomes a''b. A null value returns null, which StringBuffer.append writes as the text null.
   */
  private static String quoteLiteral(String value) {
    if (value == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer(value.length() + 8);
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '\'') {
        sb.append('\'');
      }
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Links a label to the computer it names, with the computer as Host and the label as
   * Designation.
   */
  private Designates addDesignates(ComputerSystem cs, Label l) throws CIMException {
    Designates de = (Designates) m_db.create("ManageWise", "Designates");
    ((CIMObject) de).setProperty("Host", ((CIMObject) cs).getId());
    ((CIMObject) de).setProperty("Designation", ((CIMObject) l).getId());
    m_db.insert(de);
    if (Option.debug) {
      Misc.trace("added " + de.getCIMClassName() + "[" +
          l.getLabel() + "->" + ((ManagedSystemElement) cs).getName() + "]");
    }
    return de;
  }

  /**
   * Creates the RoutesAmong association, with the endpoint as Antecedent and the router service as
   * Dependent, and records it in the cache.
   */
  private RoutesAmong addRoutesAmong(RouterService rs, ProtocolEndpoint pe)
      throws CIMException {
    RoutesAmong ts = (RoutesAmong) m_db.create("CIM", "RoutesAmong");
    ((CIMObject) ts).setProperty("Antecedent", ((CIMObject) pe).getId());
    ((CIMObject) ts).setProperty("Dependent", ((CIMObject) rs).getId());
    m_db.insert(ts);
    if (Option.debug) {
      Misc.trace("added " + ts.getCIMClassName() + "[" +
          ((ManagedSystemElement) rs).getName() + "->" + pe.getAddress() + "]");
    }
    m_tc.updateRoutesAmong(rs, ts, pe);
    return ts;
  }

  /**
   * Stores the bridge port number on the extended association class along with the endpoint and
   * bridge service, and records it in the cache.
   */
  private BridgesAmong addBridgesAmong(BridgeService bs, ProtocolEndpoint pe,
      int portnumber) throws CIMException {
    BridgesAmongExtended ts = (BridgesAmongExtended) m_db.create("ManageWise", "BridgesAmongExtended");
    ((CIMObject) ts).setProperty("PortNumber", new Integer(portnumber));
    ((CIMObject) ts).setProperty("Dependent", ((CIMObject) bs).getId());
    ((CIMObject) ts).setProperty("Antecedent", ((CIMObject) pe).getId());
    m_db.insert(ts);
    if (Option.debug) {
      Misc.trace("added " + ts.getCIMClassName() + "[" +
          ((ManagedSystemElement) bs).getName() + "->" + pe.getAddress() + ":" + portnumber + "]");
    }
    m_tc.addBridgesAmong(bs, ts, pe);
    return ts;
  }

  /**
   * Only the cache is updated here; database rows are removed separately, for example in
   * removeHostedAccessPoint.
   */
  private void removeBridgesAmong(ProtocolEndpoint pe) throws CIMException {
    m_tc.removeBridgesAmong(pe);
  }

  /**
   * Looks up pe's current network and moves it to targetLn; a null target detaches the endpoint.
   */
  ProtocolEndpoint moveProtocolEndpoint(ProtocolEndpoint pe,
      LogicalNetwork targetLn,boolean checkRouter, boolean checkSwitch, 
      boolean removeProtoEndpoints) throws CIMException {
    if (Option.api) {
      Misc.trace("---moveProtocolEndpoint---");
    }
    Misc.assert__4(pe);
    Misc.assert_(((CIMObject) pe).isPersistent());
    LogicalNetwork sourceLn = searchLogicalNetwork(pe);
    return moveProtocolEndpoint(pe, sourceLn, targetLn, checkRouter, checkSwitch, removeProtoEndpoints);
  }


  /**
   * Returns the endpoint now in place, which is a new object when its class had to change, or null
   * when the move was refused across a router or the class change failed.
   */
  private ProtocolEndpoint moveProtocolEndpoint(ProtocolEndpoint pe,
      LogicalNetwork sourceLn, LogicalNetwork targetLn,
      boolean checkRouter, boolean checkSwitch, boolean removeProtoEndpoints)
      throws CIMException {
    // Endpoints are never moved into segments that run over an unnumbered network; pe is returned
    // unchanged.
    if((targetLn instanceof Segment) &&
    		isUnnumberedSegment(targetLn)) {
    	return pe;
    }
    Vector v2 = new Vector();
    if (sourceLn != null) {
      // Already in the target: only the cached layer 2 address is refreshed.
      if (targetLn != null && ((CIMObject) sourceLn).equals(targetLn)) {
        if (pe instanceof L2ProtocolEndpoint) {
          m_tc.moveMacAddress(pe, (Segment) targetLn);
        }
        return pe;
      }
      // A move across a router returns null, but a move across a switch returns pe unchanged, so
      // callers cannot tell a switch refusal from success.
      if (checkRouter && targetLn!= null && acrossRouter(sourceLn, targetLn)) {
        Misc.trace("warning: unable to move " + pe.getAddress() + " from " +
            ((ManagedSystemElement) sourceLn).getName() + " to " +
            ((ManagedSystemElement) targetLn).getName());
        return null;
      }
      if (checkSwitch && targetLn!= null && acrossSwitch(sourceLn, targetLn)) {
        Misc.trace("warning: unable to move " + pe.getAddress() + " from " +
            ((ManagedSystemElement) sourceLn).getName() + " to " +
            ((ManagedSystemElement) targetLn).getName());
        return pe;
      }
      // These agent associations are re-pointed to the target below, or deleted when the endpoint
      // is only detached.
      if (sourceLn instanceof Segment) {
        // collect the agents of the endpoint's host that are bound to the source segment
        StringBuffer query = new StringBuffer();
        query.append("select af.* from CIM.AgentFor as af, ");
        query.append("CIM.HostedService as hs, ");
        query.append("CIM.HostedAccessPoint as hap where ");
        query.append("af.Agent=hs.Dependent and ");
        query.append("hs.Antecedent=hap.Antecedent and ");
        query.append("hap.Dependent=");
        query.append(((CIMObject) pe).getId());
        query.append(" and af.Element=");
        query.append(((CIMObject) sourceLn).getId());
        CIMEnumeration em = m_db.list(query.toString());
        while (em.hasMore()) {
          AgentFor af = (AgentFor) em.next();
          if (Option.debug) {
            Misc.trace("found " + af.getCIMClassName() + "[" +
                pe.getAddress() + "," +
                ((ManagedSystemElement) sourceLn).getName() + "]");
          }
          v2.addElement(af);
        }
      }
    }
    if (targetLn != null) {
      String sourceClass = CIMClass.getCIMClass(pe);
      String targetClass = CIMClass.getCIMClass(targetLn);
      // An endpoint whose class differs from the target's is replaced by one of the target's class
      // before joining; for example an Unknown endpoint moving onto an Ethernet segment becomes an
      // Ethernet endpoint.
      if (!targetClass.equals(sourceClass)) {
        pe = replaceProtocolEndpoint(pe, targetClass, false);
        if (pe == null) {
          return null;
        }
        addInLogicalNetwork(pe, targetLn);
      } else {
        // Addresses listed in Option.dupMacAddresses keep their current memberships untouched.
        if (!Option.dupMacAddresses.contains(((ManagedSystemElement) pe).getName())) {
          if(sourceLn!=null) {
            removeInLogicalNetwork(pe);
          }
          addInLogicalNetwork(pe, targetLn);
        }
      }
      // Each collected agent now serves the target network instead of the source.
      for (int i = v2.size() - 1; i >= 0; i--) {
        AgentFor af = (AgentFor) v2.elementAt(i);
        ((CIMObject) af).setProperty("Element", ((CIMObject) targetLn).getId());
        m_db.update(af);
        if (Option.debug) {
          Misc.trace("updated " + af.getCIMClassName() + "[" +
              ((ManagedSystemElement) sourceLn).getName() + "->" +
              ((ManagedSystemElement) targetLn).getName() + "]");
        }
      }
    } else {
      if (sourceLn != null) {
        removeInLogicalNetwork(pe);
      }
      for (int i = v2.size() - 1; i >= 0; i--) {
        AgentFor af = (AgentFor) v2.elementAt(i);
        m_db.delete(af);
        if (Option.debug) {
          Misc.trace("removed " + af.getCIMClassName() + "[" +
              ((ManagedSystemElement) sourceLn).getName() + "]");
        }
      }
    }
    // A null target leaves the cached address with no segment.
    if (pe instanceof L2ProtocolEndpoint) {
      m_tc.moveMacAddress(pe, (Segment) targetLn);
    }
    // When the source is left with no endpoints apart from phantom switch ports it is removed, and
    // a phantom switch on it is removed too once it touches fewer than two segments.
    if (removeProtoEndpoints && sourceLn != null && countProtocolEndpoint(sourceLn, false) == 0) {
      ComputerSystem cs = null;
      if (sourceLn instanceof Segment) {
        cs = searchPhantomSwitch(sourceLn, "Phantom");
      }
      removeLogicalNetwork(sourceLn);
      if (cs != null && searchLogicalNetwork(cs, "Segment").size() < 2) {
        removePhantomSwitch(cs);
      }
    }
    return pe;
  }

    /**
     * Adds an InLogicalNetwork relation. */
    private InLogicalNetwork addInLogicalNetwork(ProtocolEndpoint pep, LogicalNetwork ln) throws CIMException {
	// The endpoint and network must be of the same CIM class family; a mismatch throws.
	String cimClassName = CIMClass.getCIMClass(pep);
	if (!cimClassName.equals(CIMClass.getCIMClass(ln))) {
	    throw new CIMException("Mismatched logical network type and " + "protocol endpoint type[" + ln.getCIMClassName() + "," + pep.getCIMClassName() + "]");
	}
	String attribute = null;
	if (ln instanceof Network) {
	    attribute = new String("Network");
	} else if (ln instanceof Segment) {
	    attribute = new String("Segment");
	} else {
	    throw new CIMException("Unsupported logical network type[" + ln.getCIMClassName() + "]");
	}
	// The association class is built from the endpoint's class and In plus Network or Segment.
	Class c = CIMClass.getCIMClass(cimClassName, "In", attribute);
	InLogicalNetwork inLogicalNetwork = (InLogicalNetwork )m_db.create(c);
	((CIMObject )inLogicalNetwork).setProperty("GroupComponent", ((CIMObject )ln).getId());
	((CIMObject )inLogicalNetwork).setProperty("PartComponent", ((CIMObject )pep).getId());
	m_db.insert(inLogicalNetwork);
	if (Option.debug) {
	    Misc.trace("added " + inLogicalNetwork.getCIMClassName() + "[" + pep.getAddress() + "->" + ((ManagedSystemElement )ln).getName() + "]");
	}

	// A move event is queued only for hosted endpoints joining a segment, naming the host and the
	// segment.
	ComputerSystem computer = searchComputerSystem(pep);
	if (computer != null && ln instanceof Segment) {
	    addEvent(4, new CIMComputer(computer), new CIMSegment(ln), null);
	}

	return inLogicalNetwork;
    }

    /**
     * Finds or creates the membership of pep in ln.
     */
    public InLogicalNetwork updateInLogicalNetwork(ProtocolEndpoint pep, LogicalNetwork ln) throws CIMException {
	InLogicalNetwork inLogicalNetwork = null;
	StringBuffer query = new StringBuffer();
	query.append("select iln.* from CIM.InLogicalNetwork as iln");
	query.append(" where iln.PartComponent=");
	query.append(((CIMObject )pep).getId());
	query.append(" and iln.GroupComponent=");
	query.append(((CIMObject )ln).getId());
	CIMEnumeration cimEnumeration = m_db.list(query.toString());
	// An existing membership is reused as is; addInLogicalNetwork is called only when none exists,
	// so no event is queued for a repeat.
	if (cimEnumeration.hasMore()) {
	    inLogicalNetwork = (InLogicalNetwork )cimEnumeration.next();
	    if (Option.debug) {
		Misc.trace("found " + inLogicalNetwork.getCIMClassName() + "[" + pep.getAddress() + "," + ((ManagedSystemElement )ln).getName() + "]");
	    }
	} else {
	    inLogicalNetwork = addInLogicalNetwork(pep, ln);
	}

	return inLogicalNetwork;
    }

    /**
     * Removes the InLogicalNetwork relations of a protocol endpoint and
     * the logical network once it has no more members. */
    public void removeInLogicalNetwork(ProtocolEndpoint pep) throws CIMException {
	// Only a network of the endpoint's own layer is looked up, and when none is found nothing is
	// removed.
	LogicalNetwork ln = searchLogicalNetwork(pep);
	if (ln == null) {
	    Misc.log("The pep " + ((ManagedSystemElement )pep).getName() + " is not connected to any logicalNetwork");
	    return;
	}

	StringBuffer queryCriteria = new StringBuffer();
	queryCriteria.append("PartComponent=");
	queryCriteria.append(((CIMObject )pep).getId());
	// Every membership of the endpoint is deleted, whatever network it points at.
	CIMEnumeration cimEnumeration = m_db.list("CIM", "InLogicalNetwork", queryCriteria.toString());
	if (cimEnumeration.hasMore()) {
	    while (cimEnumeration.hasMore()) {
	        InLogicalNetwork each = (InLogicalNetwork )cimEnumeration.next();
		m_db.delete(each);
	    }
	    if (Option.debug) {
		Misc.trace("removed CIM_InLogicalNetwork[" + pep.getAddress() + ", all]");
	    }
	}

	// The count here includes phantom switch ports, so a segment that still holds only a port
	// endpoint is kept.
	if (countProtocolEndpoint(ln, true) == 0) {
	    removeLogicalNetwork(ln);
	}

	return;
    }

    /**
     * Binds a mac address to a protocol endpoint and places the mac
     * protocol endpoint into a logical network below the one of the
     * given protocol endpoint, merging or linking segments as needed. */
    ProtocolEndpoint updateMacAddress(ProtocolEndpoint pep, String macAddress, String classPrefix) throws CIMException {
	// Ensures the layer 2 endpoint for macAddress is bound to pep and placed in a segment below
	// pep's network, creating segments, RunsOver links and phantom switches or merging segments as
	// needed. Returns the layer 2 endpoint, or null when a binding or class change is refused.
	if (Option.api) {
	    Misc.trace("---updateMacAddress---");
	}
	Misc.assert__4(pep);
	Misc.assert__4(macAddress);
	Misc.assert__4(classPrefix);
	Misc.assert_(((CIMObject )pep).isPersistent());
	ProtocolEndpoint macPep = null;
	// Addresses already on a switched segment, one whose name contains '#', are only created or
	// reclassified; no binding or placement is done.
	if (isConnectedToSwitchSegment(macAddress)) {
	    return updateMacAddress(macAddress, classPrefix);
	}
	// This instance is created only to read the class id of classPrefix and is never inserted.
	Class c = CIMClass.getCIMClass(classPrefix, "", "ProtocolEndpoint");
	ProtocolEndpoint template = (ProtocolEndpoint )m_db.create(c);
	StringBuffer query = new StringBuffer();
	query.append("select pe.* from CIM.ProtocolEndpoint as pe, CIM.BindsTo as bt where pe.Address='");
	query.append(quoteLiteral(macAddress));
	query.append("' and pe.id$=bt.Antecedent and bt.Dependent=");
	query.append(((CIMObject )pep).getId());
	CIMEnumeration cimEnumeration = m_db.list(query.toString());
	if (cimEnumeration.hasMore()) {
	    ProtocolEndpoint found = (ProtocolEndpoint )cimEnumeration.next();
	    if (Option.debug) {
		Misc.trace("found " + found.getCIMClassName() + "[" + pep.getAddress() + "->" + macAddress + "]");
	    }
	    // A bound endpoint of another class is replaced by one of the requested class unless the
	    // request is Unknown; for example a bound Unknown endpoint reported again as Ethernet is
	    // replaced.
	    if (!classPrefix.equals("Unknown") && !((CIMObject )template).getClassId().equals(((CIMObject )found).getClassId())) {
		if (Option.debug) {
		    Misc.trace("ignored " + found.getCIMClassName() + "[" + macAddress + "]");
		}
		macPep = replaceProtocolEndpoint(found, classPrefix, true);
		if (macPep == null) {
		    return null;
		}
	    } else {
		macPep = found;
	    }
	} else if (!Misc.isSpecialMacAddress(classPrefix, macAddress)) {
	    ProtocolEndpoint found = searchProtocolEndpoint(macAddress, "L2");
	    if (found != null) {
		if (!classPrefix.equals("Unknown") && !((CIMObject )template).getClassId().equals(((CIMObject )found).getClassId())) {
		    macPep = replaceProtocolEndpoint(found, classPrefix, true);
		    if (macPep == null) {
			return null;
		    }
		} else {
		    macPep = found;
		}
		if (updateBindsTo(pep, macPep) == null) {
		    return null;
		}
	    }
	}

	LogicalNetwork ln = searchLogicalNetwork(pep);
	LogicalNetwork macLn = null;
	LogicalNetwork targetLn = null;
	Vector lowerLns = null;
	if (macPep == null) {
	    // An Unknown address adopts a class when every segment below pep's network has one class;
	    // two Ethernet segments below give Ethernet, while Ethernet and TokenRing segments leave
	    // it Unknown.
	    if (ln != null && classPrefix.equals("Unknown")) {
		lowerLns = searchLowerLogicalNetwork(ln);
		if (countLogicalNetworkType(lowerLns) == 1) {
		    classPrefix = CIMClass.getCIMClass((LogicalNetwork )lowerLns.elementAt(0));
		}
	    }
	    macPep = addProtocolEndpoint(macAddress, classPrefix);
	    if (addBindsTo(pep, macPep) == null) {
		return null;
	    }
	} else {
	    // Addresses of switch ports are left where they are.
	    if (isSwitchPortMacAddress(macPep)) {
		Misc.trace("info: ignored switch port mac address " + macPep.getAddress());
		return macPep;
	    }
	    if (ln != null) {
		// For duplicated addresses, any of their networks already running under ln means placement
		// is done.
		if (Option.dupMacAddresses.contains(((ManagedSystemElement )macPep).getName())) {
		    Vector allLns = searchAllLogicalNetwork(macPep);
		    for (int i = 0; i < allLns.size(); i++) {
			if (hasRunsOver(ln, (LogicalNetwork )allLns.elementAt(i))) {
			    return macPep;
			}
		    }
		} else {
		    macLn = searchLogicalNetwork(macPep);
		}
	    }
	}
	if (ln == null) {
	    return macPep;
	}
	// The address's segment already runs under pep's network, so nothing moves.
	if (macLn != null && hasRunsOver(ln, macLn)) {
	    return macPep;
	}
	if (lowerLns == null) {
	    lowerLns = searchLowerLogicalNetwork(ln);
	}
	// The segment is listed as lower but hasRunsOver did not see the link, so the association is
	// added and placement ends.
	if (macLn != null && lowerLns.contains(macLn)) {
	    Misc.trace("warning: association between " + ((ManagedSystemElement )ln).getName() + " and " + ((ManagedSystemElement )macLn).getName() + " is missing(internal)");
	    addRunsOver(ln, macLn);
	    return macPep;
	}

	boolean moving = false;
	// Unless Option.scope is set, an address whose bound upper endpoints lie in another network is
	// taken from its segment and placed afresh; router addresses are left alone.
	if (!Option.scope && macLn != null) {
	    String lnClass = CIMClass.getCIMClass(ln);
	    if (!isRouterNetworkAddress(pep, lnClass) && !isRouterMacAddress(macPep, lnClass)) {
		LogicalNetwork upperLn = searchUpperLogicalNetwork(macPep, lnClass);
		if (upperLn != null && !upperLn.equals(ln)) {
		    Misc.trace("info: moving " + macPep.getAddress() + " from " + ((ManagedSystemElement )macLn).getName() + " to " + ((ManagedSystemElement )ln).getName());
		    moving = true;
		    macLn = null;
		}
	    }
	}

	// look for a lower logical network of the mac endpoint's class without switch ports
	boolean sameClassFound = false;
	String pepClass = CIMClass.getCIMClass(macPep);
	for (int i = lowerLns.size() - 1; i >= 0; i--) {
	    LogicalNetwork each = (LogicalNetwork )lowerLns.elementAt(i);
	    // Picks the last listed lower segment of the address's class that has no switch ports and
	    // is not across a router from the address's current segment.
	    if (searchSwitchPort(each, false).size() <= 0 && CIMClass.getCIMClass(each).equals(pepClass)) {
		sameClassFound = true;
		if (macLn == null || !acrossRouter(macLn, each)) {
		    if (Option.debug) {
			Misc.trace("used " + each.getCIMClassName() + "[" + ((ManagedSystemElement )each).getName() + "]");
		    }
		    targetLn = each;
		    break;
		}
	    }
	}
	// An Unknown unplaced address goes to the first lower segment when all lower segments share
	// one class.
	if (macLn == null && targetLn == null && pepClass.equals("Unknown") && countLogicalNetworkType(lowerLns) == 1) {
	    LogicalNetwork first = (LogicalNetwork )lowerLns.elementAt(0);
	    Misc.trace("info: moving " + macPep.getAddress() + " to " + ((ManagedSystemElement )first).getName());
	    moving = true;
	    targetLn = first;
	}

	boolean routedUpper = false;
	// The address keeps a segment but no target was picked: with a same-class lower segment
	// present, non-router addresses move to the last such segment; otherwise an upper network of
	// that segment which is across a router from pep's network marks routedUpper.
	if (macLn != null && targetLn == null) {
	    if (sameClassFound) {
		boolean isRouter = false;
		int size = lowerLns.size();
		if (size > 0) {
		    isRouter = isRouterMacAddress(macPep, "IP");
		}
		for (int i = size - 1; i >= 0; i--) {
		    LogicalNetwork each = (LogicalNetwork )lowerLns.elementAt(i);
		    if (CIMClass.getCIMClass(each).equals(pepClass)) {
			if (!isRouter) {
			    Misc.trace("info: moving " + macPep.getAddress() + " from " + ((ManagedSystemElement )macLn).getName() + " to " + ((ManagedSystemElement )each).getName());
			    moving = true;
			    targetLn = each;
			    macLn = null;
			}
			break;
		    }
		}
	    } else {
		boolean isRouter = false;
		String lnClass = CIMClass.getCIMClass(ln);
		Vector upperLns = searchUpperLogicalNetwork(macLn);
		int size = upperLns.size();
		if (size > 0) {
		    isRouter = isRouterMacAddress(macPep, "IP");
		}
		for (int i = size - 1; i >= 0; i--) {
		    LogicalNetwork each = (LogicalNetwork )upperLns.elementAt(i);
		    if (CIMClass.getCIMClass(each).equals(lnClass) && acrossRouter(each, ln)) {
			routedUpper = true;
			if (!isRouter) {
			    Misc.trace("info: moving " + macPep.getAddress() + " from " + ((ManagedSystemElement )macLn).getName() + " to " + ((ManagedSystemElement )ln).getName());
			    if (pepClass.equals("Unknown") && countLogicalNetworkType(lowerLns) == 1) {
				LogicalNetwork first = (LogicalNetwork )lowerLns.elementAt(0);
				moving = true;
				targetLn = first;
			    }
			    macLn = null;
			    break;
			}
		    }
		}
	    }
	}

	// Decides the segment to connect. With no current segment and a target, the address is moved
	// or added there and placement ends; with no target, the current segment is linked under ln;
	// with both, the current segment is merged into the target.
	ComputerSystem macSwitch = null;
	LogicalNetwork segment = null;
	ComputerSystem lowerSwitch;
	if (macLn == null) {
	    if (targetLn != null) {
		if (moving) {
		    return moveProtocolEndpoint(macPep, targetLn, false, false, true);
		}
		addInLogicalNetwork(macPep, targetLn);
		return macPep;
	    }
	    lowerSwitch = searchPhantomSwitch(lowerLns, "Phantom");
	    segment = targetLn;
	} else if (targetLn == null) {
	    // For addresses that are not duplicated, the current segment is linked under pep's network
	    // and stays the segment to connect.
	    if (macLn != null && !Option.dupMacAddresses.contains(macAddress)) {
		addRunsOver(ln, macLn);
		if (sameClassFound || routedUpper) {
		    return macPep;
		}
		macSwitch = searchPhantomSwitch(macLn, "Phantom");
	    }
	    lowerSwitch = searchPhantomSwitch(lowerLns, "Phantom");
	    if (!Option.dupMacAddresses.contains(macAddress)) {
		segment = macLn;
	    }
	} else {
	    macSwitch = searchPhantomSwitch(macLn, "Phantom");
	    lowerSwitch = searchPhantomSwitch(targetLn, "Phantom");
	    // The merge keeps macLn and removes targetLn; the cleanup flag is true only when the
	    // target side alone had a phantom switch.
	    segment = mergeLogicalNetwork(macLn, targetLn, macSwitch == null && lowerSwitch != null);
	    lowerLns.removeElement(targetLn);
	}

	// two different phantom switches: merge their segments into the first one
	if (macSwitch != null && lowerSwitch != null && !((CIMObject )macSwitch).equals(lowerSwitch)) {
	    Vector macSegments = searchLogicalNetwork(macSwitch, "Segment");
	    Vector lowerSegments = searchLogicalNetwork(lowerSwitch, "Segment");
	    for (int i = macSegments.size() - 1; i >= 0; i--) {
		LogicalNetwork each = (LogicalNetwork )macSegments.elementAt(i);
		String eachClass = CIMClass.getCIMClass(each);
		for (int j = lowerSegments.size() - 1; j >= 0; j--) {
		    LogicalNetwork other = (LogicalNetwork )lowerSegments.elementAt(j);
		    if (CIMClass.getCIMClass(other).equals(eachClass) && !((CIMObject )other).equals(each)) {
			mergeLogicalNetwork(each, other, false);
			lowerSegments.removeElement(other);
		    }
		}
	    }
	    for (int i = lowerSegments.size() - 1; i >= 0; i--) {
		addPhantomSwitchPort(macSwitch, (LogicalNetwork )lowerSegments.elementAt(i));
	    }
	    removePhantomSwitch(lowerSwitch);
	    return macPep;
	}

	// No segment yet: a new segment or network of the address's class is created under the name of
	// pep's network, the address is placed in it, and it is linked under pep's network.
	if (segment == null) {
	    Class lnClass;
	    if (macPep instanceof L2ProtocolEndpoint) {
		lnClass = CIMClass.getCIMClass(pepClass, "", "Segment");
	    } else if (macPep instanceof L3ProtocolEndpoint) {
		lnClass = CIMClass.getCIMClass(pepClass, "", "Network");
	    } else {
		throw new CIMException("Unsupported protocol endpoint type[" + macPep.getCIMClassName() + "]");
	    }
	    segment = addLogicalNetwork(lnClass, ((ManagedSystemElement )ln).getName(), null);
	    if (!Option.dupMacAddresses.contains(((ManagedSystemElement )macPep).getName())) {
		moveProtocolEndpoint(macPep, segment, false, false, false);
	    } else {
		addInLogicalNetwork(macPep, segment);
	    }
	    addRunsOver(ln, segment);
	}

	// Internal and compatibility mode segments are never merged or joined by phantom switches.
	if (!(segment instanceof InternalSegment) && !(segment instanceof IPXCompatibilityModeSegment)) {
	    int size = lowerLns.size();
	    if (size == 0) {
		return macPep;
	    }
	    ComputerSystem phantomSwitch = null;
	    if (macSwitch != null) {
		phantomSwitch = macSwitch;
	    }
	    if (phantomSwitch == null) {
		phantomSwitch = lowerSwitch;
	    }
	    // A single lower segment is merged when one side is an Unknown segment and no router
	    // separates them; the Unknown segment is the one removed.
	    if (size == 1) {
		LogicalNetwork lower = (LogicalNetwork )lowerLns.elementAt(0);
		if (lower instanceof UnknownSegment && !acrossRouter(segment, lower)) {
		    mergeLogicalNetwork(segment, lower, false);
		    if (phantomSwitch != null && lowerSwitch != null && ((CIMObject )phantomSwitch).equals(lowerSwitch)) {
			removePhantomSwitch(phantomSwitch);
		    }
		    return macPep;
		}
		if (segment instanceof UnknownSegment && !acrossRouter(lower, segment)) {
		    mergeLogicalNetwork(lower, segment, true);
		    return macPep;
		}
	    }
	    // Otherwise the new segment and the first lower segment that is neither internal nor
	    // compatibility mode, and not across a router or switch from it, both get ports on one
	    // phantom switch, created if needed and named after pep's network.
	    LogicalNetwork lower = null;
	    for (int i = 0; i < size; i++) {
		lower = (LogicalNetwork )lowerLns.elementAt(i);
		if (!(lower instanceof InternalSegment) && !(lower instanceof IPXCompatibilityModeSegment)) {
		    if (!acrossRouter(segment, lower) && !acrossSwitch(segment, lower)) {
			if (phantomSwitch == null) {
			    phantomSwitch = addPhantomSwitch("Switch on " + ((ManagedSystemElement )ln).getName(), "Phantom");
			}
			addPhantomSwitchPort(phantomSwitch, segment);
			break;
		    }
		    lower = null;
		} else {
		    lower = null;
		}
	    }
	    if (lower != null && !acrossRouter(segment, lower) && !acrossSwitch(segment, lower)) {
		addPhantomSwitchPort(phantomSwitch, lower);
	    }
	    return macPep;
	}
	return macPep;
    }

    /**
     * Returns the first logical network found for the protocol endpoints
     * bound to the given one. */
    private LogicalNetwork searchUpperLogicalNetwork(ProtocolEndpoint pep, String cimClassPrefix) throws CIMException {
	// Checks bound endpoints from the end of the list and returns the network of the first one
	// that has a network, or null.
	Vector bound = searchBoundProtocolEndpoint(pep, cimClassPrefix);
	for (int i = bound.size() - 1; i >= 0; i--) {
	    LogicalNetwork ln = searchLogicalNetwork((ProtocolEndpoint )bound.elementAt(i));
	    if (ln != null) {
		return ln;
	    }
	}
	return null;
    }

    /**
     * Counts the distinct CIM classes of the given logical networks. */
    private int countLogicalNetworkType(Vector lns) {
	// Counts distinct CIM classes among the networks; for example Ethernet, Ethernet, TokenRing
	// gives 2, and an empty vector gives 0.
	Vector types = new Vector();
	for (int i = lns.size() - 1; i >= 0; i--) {
	    String cimClassName = CIMClass.getCIMClass((LogicalNetwork )lns.elementAt(i));
	    if (!types.contains(cimClassName)) {
		types.addElement(cimClassName);
	    }
	}
	return types.size();
    }

    /**
     * The join direction depends on layer: for a layer 3 endpoint it returns the endpoints it is
     * bound to as Dependent, for a layer 2 endpoint those bound to it as Antecedent. The prefix
     * narrows the table, and an empty prefix searches all endpoints.
     */
    Vector searchBoundProtocolEndpoint(ProtocolEndpoint pep, String cimClassPrefix) throws CIMException {
	if (Option.api) {
	    Misc.trace("---searchBoundProtocolEndpoint---");
	}
	Misc.assert__4(pep);
	Misc.assert_(((CIMObject )pep).isPersistent());
	Vector result = new Vector();
	StringBuffer query = new StringBuffer();
	query.append("select pe.* from CIM.");
	query.append(cimClassPrefix);
	query.append("ProtocolEndpoint as pe, CIM.BindsTo as bt where pe.id$=");
	if (pep instanceof L3ProtocolEndpoint) {
	    query.append("bt.Antecedent and bt.Dependent=");
	    query.append(((CIMObject )pep).getId());
	}
	else if (pep instanceof L2ProtocolEndpoint) {
	    query.append("bt.Dependent and bt.Antecedent=");
	    query.append(((CIMObject )pep).getId());
	}
	else {
	    // Endpoints of neither layer are rejected with an exception.
	    throw new CIMException("Unsupported protocol endpoint type[" + pep.getCIMClassName() + "]");
	}

	CIMEnumeration cimEnumeration = m_db.list(query.toString());
	while (cimEnumeration.hasMore()) {
	    ProtocolEndpoint each = (ProtocolEndpoint )cimEnumeration.next();
	    if (Option.debug) {
		Misc.trace("found " + each.getCIMClassName() + "[" + pep.getAddress() + "->" + each.getAddress() + "]");
	    }
	    // Duplicates are dropped, so each bound endpoint appears once.
	    if (!result.contains(each)) {
		result.addElement(each);
	    }
	}

	return result;
    }

	/**
	 * Checks the cache first and falls back to a RunsOver row; the arguments are cast, so upper
	 * must be a Network and lower a Segment.
	 */
	private boolean hasRunsOver(LogicalNetwork upper, LogicalNetwork lower)
		throws CIMException {
		if (m_tc.hasRunsOver((Network)upper, (Segment)lower)) {
			return true;
		}

		StringBuffer whereClause = new StringBuffer();
		whereClause.append("Antecedent=");
		whereClause.append(((CIMObject)lower).getId());
		whereClause.append(" and Dependent=");
		whereClause.append(((CIMObject)upper).getId());
		CIMEnumeration enumeration = m_db.list("CIM", "RunsOver", whereClause.toString());
		if (enumeration.hasMore()) {
			if (Option.debug) {
				RunsOver runsOver = (RunsOver)enumeration.next();
				Misc.trace(
					new StringBuffer("found ")
						.append(runsOver.getCIMClassName())
						.append("[")
						.append(((ManagedSystemElement)upper).getName())
						.append("->")
						.append(((ManagedSystemElement)lower).getName())
						.append("]").toString());
			}
			return true;
		}

		return false;
	}

	/**
	 * Refuses only when endpoint is of class netLevel and either endpoint belongs to a router in
	 * the cache; endpoints of any other class always pass.
	 */
	private boolean check(
		ProtocolEndpoint endpoint,
		ProtocolEndpoint otherEndpoint,
		String netLevel)
		throws CIMException {
		if (CIMClass.getCIMClass(endpoint).equals(netLevel)) {
			ComputerSystem router = m_tc.searchRouter(endpoint, netLevel);
			ComputerSystem otherRouter = m_tc.searchRouter(otherEndpoint, netLevel);
			if (router != null || otherRouter != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Appends " Port" to the name; String.valueOf turns a null name into the text null.
	 */
	private String buildPhantomSwitchPortMacAddress(String name) {
		return new StringBuffer(String.valueOf(name)).append(" Port").toString();
	}

	/**
	 * Asks the cache for switches of class Unknown and the given type on the segment and returns
	 * the first, or null.
	 */
	private ComputerSystem searchPhantomSwitch(
		LogicalNetwork segment,
		String name)
		throws CIMException {
		Vector switchs = m_tc.searchSwitch((Segment)segment, "Unknown", name);
		if (switchs.size() > 0) {
			return (ComputerSystem)switchs.elementAt(0);
		} else {
			return null;
		}
	}

	/**
	 * Scans the segments from the end and returns the first phantom switch found, or null.
	 */
	private ComputerSystem searchPhantomSwitch(
		Vector segments,
		String name)
		throws CIMException {
		ComputerSystem phantomSwitch = null;
		for (int i = segments.size() - 1; i >= 0; i--) {
			LogicalNetwork segment = (LogicalNetwork)segments.elementAt(i);
			phantomSwitch = searchPhantomSwitch(segment, name);
			if (phantomSwitch != null) {
				break;
			}
		}

		return phantomSwitch;
	}

	/**
	 * Each port gets a new endpoint named after the segment's class, for example "Ethernet Port",
	 * which joins the segment, is hosted on the switch and is attached as port number 0 of the
	 * switch's bridge service; a new endpoint is created on every call.
	 */
	private void addPhantomSwitchPort(
		ComputerSystem portDevice,
		LogicalNetwork portSegment)
		throws CIMException {
		String addr = CIMClass.getCIMClass(portSegment);
		ProtocolEndpoint port =
			addProtocolEndpoint(buildPhantomSwitchPortMacAddress(addr), addr);
		addInLogicalNetwork(port, portSegment);
		addHostedAccessPoint(portDevice, port);

		addSwitchPort(updateBridgeService(portDevice, "Unknown"), portDevice, port, (short)0);
	}

	/**
	 * The address is looked up through the port before the port is removed, since the cache finds
	 * it through that port.
	 */
	private void removePhantomSwitchPort(SwitchPort port) throws CIMException {
		ProtocolEndpoint addr = m_tc.searchMacAddress(port);

		removeSwitchPort(port);
		removeBridgesAmong(addr);
		removeProtocolEndpoint(addr, false);
	}

	/**
	 * Removes only those ports of the switch that the cache places on the given segment.
	 */
	private void removePhantomSwitchPort(
		ComputerSystem portDevice,
		LogicalNetwork portSegment)
		throws CIMException {
		Vector switchPorts = m_tc.searchSwitchPort(portDevice);
		Vector segmentSwitchPorts = m_tc.searchSwitchPort((Segment)portSegment, true);
		for (int i = switchPorts.size() - 1; i >= 0; i--) {
			SwitchPort switchPort = (SwitchPort)switchPorts.elementAt(i);
			if (segmentSwitchPorts.contains(switchPort)) {
				removePhantomSwitchPort(switchPort);
			}
		}
	}

	/**
	 * Removes every port of the switch and then the switch computer itself, which queues its
	 * removal events.
	 */
	private void removePhantomSwitch(ComputerSystem phantomSwitch)
		throws CIMException {
		Vector switchPorts = m_tc.searchSwitchPort(phantomSwitch);
		for (int i = switchPorts.size() - 1; i >= 0; i--) {
			SwitchPort switchPort = (SwitchPort)switchPorts.elementAt(i);
			removePhantomSwitchPort(switchPort);
		}
		removeComputerSystem(phantomSwitch);
	}

	// Segments the given network runs over; names containing '#' are skipped
	private Vector searchLowerLogicalNetwork(LogicalNetwork upper)
		throws CIMException {
		Vector segments = new Vector();

		StringBuffer query = new StringBuffer();
		query.append("select ln.* from CIM.");
		query.append("Segment");
		query.append(" as ln, CIM.RunsOver as ro where ln.id$=ro.Antecedent and ro.Dependent=");
		query.append(((CIMObject)upper).getId());
		CIMEnumeration enumeration = m_db.list(query.toString());
		while (enumeration.hasMore()) {
			LogicalNetwork network = (LogicalNetwork)enumeration.next();
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("found ")
						.append(network.getCIMClassName())
						.append("[")
						.append(((ManagedSystemElement)upper).getName())
						.append("->")
						.append(((ManagedSystemElement)network).getName())
						.append("]")
						.toString());
			}
			// Duplicates are skipped, and so are segments whose name contains '#', which are the
			// segments named after switch port addresses by addSwitchedLogicalNetwork.
			if (!segments.contains(network)
				&& ((ManagedSystemElement)network).getName().indexOf('#') == -1) {
				segments.addElement(network);
			}
		}
		return segments;
	}

	/**
	 * Finds or creates the endpoint for a network level address, passed in macAddress, and places
	 * it in the network numbered netLevel. For IP, netAddress acts as the subnet mask. Without
	 * netLevel only the endpoint itself is ensured.
	 */
	ProtocolEndpoint updateNetworkAddress(
		String netLevel,
		String netAddress,
		String macAddress,
		String prefix)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---updateNetworkAddress---");
		}
		Misc.assert__4(macAddress);
		Misc.assert__4(prefix);
		if (prefix.equals("IP") && netLevel != null) {
			Misc.assert__4(netAddress);
		}

		ProtocolEndpoint protocolEndpoint =
			searchProtocolEndpoint(macAddress, prefix);
		LogicalNetwork top = null;
		if (protocolEndpoint != null) {

			if (netLevel != null) {

				// First: search for existing logical network
				LogicalNetwork logicalNetwork =
					searchLogicalNetwork(protocolEndpoint);
				if (logicalNetwork != null) {
					if (logicalNetwork instanceof IPNetwork
						&& prefix.equals("IP")) {
						String curMask = ((IPNetwork)logicalNetwork).getSubnetMask();
						// A current network whose mask compares as equal or greater through
						// Misc.compareSubnetMask is kept as the endpoint's network.
						if (Misc.compareSubnetMask(curMask, netAddress) >= 0) {
							if (Option.debug) {
								Misc.trace(
									new StringBuffer("used ")
										.append(logicalNetwork.getCIMClassName())
										.append("[")
										.append(((ManagedSystemElement)logicalNetwork).getName())
										.append("]")
										.toString());
							}
							top = logicalNetwork;
						} else {
							boolean canIgnore = false;

							// A router's network address is never moved to a network with a
							// different mask; its current network is kept.
							if (isRouterNetworkAddress(protocolEndpoint, "IP")) {
								if (Option.debug) {
									Misc.trace(
										new StringBuffer("warning: unable to move router network address ")
											.append(macAddress)
											.append(" from ")
											.append(((ManagedSystemElement)logicalNetwork).getName())
											.append(" to ")
											.append(netLevel)
											.toString());
									Misc.trace(
										new StringBuffer("used ")
											.append(logicalNetwork.getCIMClassName())
											.append("[")
											.append(((ManagedSystemElement)logicalNetwork).getName())
											.append("]")
											.toString());
								}
								top = logicalNetwork;
								canIgnore = true;
							}

							if (!canIgnore) {
								if (Option.debug) {
									Misc.trace(
										new StringBuffer("ignored ")
											.append(logicalNetwork.getCIMClassName())
											.append("[mask=")
											.append(curMask)
											.append("]")
											.toString());
								}

								// Move the bound endpoints out of their network
								Vector addrs =
									searchBoundProtocolEndpoint(protocolEndpoint, "");
								// Otherwise the endpoints bound to this address are detached from
								// their networks first, and then the address itself is detached; a
								// null target in each move means detach.
								for (int i = addrs.size() - 1; i >= 0; i--) {
									ProtocolEndpoint addr = (ProtocolEndpoint)addrs.elementAt(i);
									moveProtocolEndpoint(
										addr,
										null,
										false,
										false,
										true);
								}

								// Move this endpoint
								moveProtocolEndpoint(
									protocolEndpoint,
									logicalNetwork,
									null,
									false,
									false,
									true);
							}
						}
					} else {
						top = logicalNetwork;
					}
				}

				// No usable network: move the endpoint to the updated one
				if (top == null) {
					moveProtocolEndpoint(
						protocolEndpoint,
						updateNetwork(prefix, netLevel, netAddress),
						false,
						false,
						false);
				}
			}
		} else {
			// A new endpoint joins the network directly, without the move checks.
			protocolEndpoint = addProtocolEndpoint(macAddress, prefix);
			if (netLevel != null) {
				addInLogicalNetwork(
					protocolEndpoint,
					updateNetwork(prefix, netLevel, netAddress));
			}
		}

		return protocolEndpoint;
	}

	/**
	 * Always inserts a new endpoint of the prefix's class with Address and Name both set to the
	 * given value; callers search first when the address may exist.
	 */
	ProtocolEndpoint addProtocolEndpoint(String macAddress, String prefix)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---addProtocolEndpoint---");
		}
		Misc.assert__4(macAddress);
		Misc.assert__4(prefix);
		Class c = CIMClass.getCIMClass(prefix, "", "ProtocolEndpoint");
		ProtocolEndpoint protocolEndpoint = (ProtocolEndpoint)m_db.create(c);
		((CIMObject)protocolEndpoint).setProperty("Address", macAddress);
		((CIMObject)protocolEndpoint).setProperty("Name", macAddress);
		m_db.insert(protocolEndpoint);
		if (Option.debug) {
			Misc.trace(
				new StringBuffer("added ")
					.append(protocolEndpoint.getCIMClassName())
					.append("[")
					.append(macAddress)
					.append("]")
					.toString());
		}
		return protocolEndpoint;
	}

	/**
	 * Creates the layer 2 endpoint if missing. An existing one changes class only from Unknown to
	 * a specific class: an Unknown one reported as Ethernet is replaced, while an Ethernet one
	 * reported as TokenRing is kept. The result is null when replacement is refused.
	 */
	ProtocolEndpoint updateMacAddress(String macAddress, String clazz)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---updateMacAddress---");
		}
		Misc.assert__4(macAddress);
		Misc.assert__4(clazz);
		ProtocolEndpoint protocolEndpoint =
			searchProtocolEndpoint(macAddress, "L2");
		if (protocolEndpoint != null) {
			String cls = CIMClass.getCIMClass(protocolEndpoint);
			if (!clazz.equals("Unknown") && cls.equals("Unknown")) {
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("ignored ")
							.append(protocolEndpoint.getCIMClassName())
							.append("[")
							.append(macAddress)
							.append("]")
							.toString());
				}
				protocolEndpoint =
					replaceProtocolEndpoint(protocolEndpoint, clazz, true);
			}
		} else {
			protocolEndpoint = addProtocolEndpoint(macAddress, clazz);
		}
		return protocolEndpoint;
	}

	/**
	 * The prefix selects the endpoint table, for example L2 for layer 2 endpoints or an empty
	 * prefix for every endpoint, and the first match by address is returned or null.
	 */
	ProtocolEndpoint searchProtocolEndpoint(String macAddress, String prefix)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---searchProtocolEndpoint---");
		}
		Misc.assert__4(macAddress);
		Misc.assert__4(prefix);

		ProtocolEndpoint protocolEndpoint = null;

		StringBuffer whereClause = new StringBuffer();
		whereClause.append("Address='");
		// Quotes are doubled so the address stays inside the literal
		whereClause.append(macAddress == null ? macAddress : macAddress.replace("'", "''"));
		whereClause.append("'");
		CIMEnumeration enumeration =
			m_db.list(
				"CIM",
				new StringBuffer(String.valueOf(prefix))
					.append("ProtocolEndpoint")
					.toString(),
				whereClause.toString());
		if (enumeration.hasMore()) {
			protocolEndpoint = (ProtocolEndpoint)enumeration.next();
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("found ")
						.append(protocolEndpoint.getCIMClassName())
						.append("[")
						.append(macAddress)
						.append("]")
						.toString());
			}
		}
		return protocolEndpoint;
	}

	/**
	 * Returns the first unitary computer system hosting the endpoint, or null.
	 */
	public ComputerSystem searchComputerSystem(ProtocolEndpoint address)
		throws CIMException {
		ComputerSystem system = null;
		StringBuffer query = new StringBuffer();
		query.append(
			"select cs.* from CIM.UnitaryComputerSystem as cs, CIM.HostedAccessPoint as hap where cs.id$=hap.Antecedent and hap.Dependent=");
		query.append(((CIMObject)address).getId());
		CIMEnumeration enumeration = m_db.list(query.toString());
		if (enumeration.hasMore()) {
			system = (ComputerSystem)enumeration.next();
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("found ")
						.append(system.getCIMClassName())
						.append("[")
						.append(address.getAddress())
						.append("->")
						.append(((ManagedSystemElement)system).getName())
						.append("]")
						.toString());
			}
		}
		return system;
	}

	/**
	 * macSystem holds the host of ipAddress and ipSystem the host of macAddress. Whenever the IP
	 * endpoint is hosted, that host is returned at once.
	 */
	ComputerSystem searchComputerSystem(
		ProtocolEndpoint macAddress,
		ProtocolEndpoint ipAddress)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---searchComputerSystem---");
		}
		if (macAddress != null) {
			Misc.assert_(((CIMObject)macAddress).isPersistent());
		}
		if (ipAddress != null) {
			Misc.assert_(((CIMObject)ipAddress).isPersistent());
		}

		boolean isRouter = true;
		ComputerSystem macSystem = null;
		if (ipAddress != null) {
			macSystem = searchComputerSystem(ipAddress);
			if (isRouter && macSystem != null) {
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("used ")
							.append(macSystem.getCIMClassName())
							.append("[")
							.append(((ManagedSystemElement)macSystem).getName())
							.append("]")
							.toString());
				}
				return macSystem;
			}
		}

		ComputerSystem result = null;
		ComputerSystem ipSystem = null;
		// A layer 2 address that is a router network address in the cache is not used to find a
		// host.
		if (macAddress != null
			&& !isRouterNetworkAddress(macAddress, "IP")) {
			ipSystem = searchComputerSystem(macAddress);
		}

		if (ipSystem != null && macSystem != null) {
			if (((CIMObject)ipSystem).equals(macSystem)) {
				result = ipSystem;
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("used ")
							.append(ipSystem.getCIMClassName())
							.append("[")
							.append(((ManagedSystemElement)ipSystem).getName())
							.append("]")
							.toString());
				}
			} else {
				result = null;
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("ignored CIM_ComputerSystem[")
							.append(((ManagedSystemElement)ipSystem).getName())
							.append(",")
							.append(((ManagedSystemElement)macSystem).getName())
							.append("]")
							.toString());
				}
			}
		} else if (ipSystem == null && macSystem == null) {
			result = null;
		}
		else if (macSystem != null) {
			result = macSystem;
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("used ")
						.append(macSystem.getCIMClassName())
						.append("[")
						.append(ipAddress.getAddress())
						.append("->")
						.append(((ManagedSystemElement)macSystem).getName())
						.append("]")
						.toString());
			}
		} else {
			result = ipSystem;
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("used ")
						.append(ipSystem.getCIMClassName())
						.append("[")
						.append(macAddress.getAddress())
						.append("->")
						.append(((ManagedSystemElement)ipSystem).getName())
						.append("]")
						.toString());
			}
		}

		return result;
	}

	/**
	 * An empty handler lists every service of the system, without duplicates; any other handler
	 * keeps only services of the class CIMClass builds from it.
	 */
	public Vector searchService(ComputerSystem system, String handler)
		throws CIMException {
		Vector services = new Vector();

		StringBuffer query = new StringBuffer();
		if (system != null && handler.equals("")) {
			query.append(
				"select s.* from CIM.Service as s, CIM.HostedService as hs where s.id$=hs.Dependent and hs.Antecedent=");
			query.append(((CIMObject)system).getId());
			CIMEnumeration enumeration = m_db.list(query.toString());
			while (enumeration.hasMore()) {
				Service service = (Service)enumeration.next();
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("found ")
							.append(service.getCIMClassName())
							.append("[")
							.append(((ManagedSystemElement)system).getName())
							.append("->")
							.append(((ManagedSystemElement)service).getName())
							.append("]")
							.toString());
				}
				if (!services.contains(service)) {
					services.addElement(service);
				}
			}
		} else {
			Class c = CIMClass.getCIMClass("Service", handler, "");
			Service ps = (Service)m_db.create(c);

			query.append(
				"select s.* from CIM.Service as s, CIM.HostedService as hs where s.class$=");
			query.append(((CIMObject)ps).getClassId());
			query.append(" and s.id$=hs.Dependent and hs.Antecedent=");
			query.append(((CIMObject)system).getId());
			CIMEnumeration enumeration = m_db.list(query.toString());
			while (enumeration.hasMore()) {
				Service service = (Service)enumeration.next();
				if (Option.debug) {
					Misc.trace(
						new StringBuffer("found ")
							.append(service.getCIMClassName())
							.append("[")
							.append(((ManagedSystemElement)system).getName())
							.append(",")
							.append(handler)
							.append("->")
							.append(((ManagedSystemElement)service).getName())
							.append("]")
							.toString());
				}
				services.addElement(service);
			}
		}

		return services;
	}

	/**
	 * Finds the networks of the class named by clazz, such as Segment, that hold any endpoint
	 * hosted by the system, each listed once.
	 */
	private Vector searchLogicalNetwork(ComputerSystem system, String clazz)
		throws CIMException {
		Vector networks = new Vector();

		StringBuffer query = new StringBuffer();
		query.append("select ln.* from CIM.");
		query.append(clazz);
		query.append(
			" as ln, CIM.InLogicalNetwork as iln, CIM.HostedAccessPoint as hap where ln.id$=iln.GroupComponent and iln.PartComponent=hap.Dependent and hap.Antecedent=");
		query.append(((CIMObject)system).getId());
		CIMEnumeration enumeration = m_db.list(query.toString());
		while (enumeration.hasMore()) {
			LogicalNetwork network = (LogicalNetwork)enumeration.next();
			if (Option.debug) {
				Misc.trace(
					new StringBuffer("found ")
						.append(network.getCIMClassName())
						.append("[")
						.append(((ManagedSystemElement)system).getName())
						.append("->")
						.append(((ManagedSystemElement)network).getName())
						.append("]")
						.toString());
			}
			if (!networks.contains(network)) {
				networks.addElement(network);
			}
		}

		return networks;
	}

	LogicalNetwork searchSwitchedLogicalNetwork(SwitchPort port)
		throws CIMException {
		return m_tc.searchSegment(port);
	}

	/**
	 * Expands from the target port: every port whose spanning tree entry names an address hosted
	 * by the current port's switch as designated bridge, with the current port's number as
	 * designated port, is collected and then expanded in turn. The sources vector both collects
	 * and stops revisits.
	 */
	Vector searchSourceSwitchPort(SwitchPort targetPort)
		throws CIMException {
		Vector children = new Vector();
		children.addElement(targetPort);

		Vector sources = new Vector();
		while (children.size() != 0) {
			for (int i = children.size() - 1; i >= 0; i--) {
				SwitchPort switchPort = (SwitchPort)children.elementAt(i);
				children.removeElementAt(i);

				CIMObject bridge = m_tc.searchSwitch(switchPort);
				if (bridge != null) {

					short designatedPort = switchPort.getPortNumber();
					StringBuffer query = new StringBuffer();
					query.append(
						"select sp.* from CIM.SwitchPort as sp, CIM.SwitchPortSpanningTree as st, CIM.ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap where sp.id$=st.Antecedent and st.DesignatedBridge=pe.Address and pe.id$=hap.Dependent and hap.Antecedent=");
					query.append(bridge.getId());
					query.append(" and st.DesignatedPort=");
					query.append(designatedPort);
					CIMEnumeration enumeration = m_db.list(query.toString());
					while (enumeration.hasMore()) {
						SwitchPort switchPort2 = (SwitchPort)enumeration.next();
						if (Option.debug) {
							Misc.trace(
								new StringBuffer("found ")
									.append(switchPort2.getCIMClassName())
									.append("[")
									.append(((ProtocolEndpoint)switchPort2).getAddress())
									.append("->")
									.append(((ProtocolEndpoint)switchPort).getAddress())
									.append("]")
									.toString());
						}
						if (!sources.contains(switchPort2)) {
							sources.addElement(switchPort2);
							// A port naming itself is collected but not expanded again.
							if (((CIMObject)switchPort2).equals(switchPort)) {
								continue;
							}
							children.addElement(switchPort2);
						}
					}

				}
			}
		}
		return sources;
	}

	/**
	 * Follows designated bridge and port hops up from the source. It stops when a port has no
	 * spanning tree row, the bridge address is unknown, a target repeats or loops back, and
	 * returns null if a known bridge has no matching port. A chain A to B to C with C having no
	 * row returns C.
	 */
	SwitchPort searchTargetSwitchPort(SwitchPort sourcePort)
		throws CIMException {
		Vector targets = new Vector();

		SwitchPort parent = sourcePort;
		while ( parent != null) {
			StringBuffer query = new StringBuffer();
			query.append("Antecedent=");
			query.append(((CIMObject)parent).getId());
			CIMEnumeration enumeration = m_db.list("CIM", "SwitchPortSpanningTree", query.toString());
			if ( enumeration.hasMore() ) {
				SwitchPortSpanningTree spanningTree = (SwitchPortSpanningTree)enumeration.next();

				String bridge = spanningTree.getDesignatedBridge();
				short designatedPort = spanningTree.getDesignatedPort();

				if (Option.debug) {
					Misc.trace(
						new StringBuffer("found ")
							.append(spanningTree.getCIMClassName())
							.append("[")
							.append(((ProtocolEndpoint)parent).getAddress())
							.append("->")
							.append(bridge)
							.append(",")
							.append(designatedPort)
							.append("]")
							.toString());
				}

				ProtocolEndpoint pe = searchProtocolEndpoint(bridge, "");
				if (pe != null) {

					SwitchPort target =
						searchTargetSwitchPort(pe, designatedPort);
						
					if ( target == null) {
						return null;
					}
					else
					if (!targets.contains(target)) {
						targets.addElement(target);
						if (((CIMObject)target).equals(parent)) {
							parent = null;
						}
						else
						if (((CIMObject)target).equals(sourcePort)) {
							parent = null;
						}
						else {
							parent = target;
						}
					} else {
						parent = null;
					}

				} else {
					parent = null;
				}

			} else {
				parent = null;
			}
		}

		int size = targets.size();
		if (size != 0) {
			return (SwitchPort)targets.elementAt(size - 1);
		}
		return null;
	}

	/**
	 * Returns the host of the address, or creates a computer named after the address and hosts the
	 * address on it.
	 */
	ComputerSystem updateComputerSystem(ProtocolEndpoint macAddress)
		throws CIMException {
		if (Option.api) {
			Misc.trace("---updateComputerSystem---");
		}
		Misc.assert__4(macAddress);
		Misc.assert_(((CIMObject)macAddress).isPersistent());
		ComputerSystem system = searchComputerSystem(macAddress);
		if (system == null) {
			system = addComputerSystem(macAddress.getAddress());
			updateHostedAccessPoint(system, macAddress);
		}
		return system;
	}

  /**
   * Renames the computer when a non-empty name differs from the stored one; a change event is
   * queued unless it is the computer created in this transaction.
   */
  void updateComputerSystem(ComputerSystem in_p, String in_name)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateComputerSystem---");

    Misc.assert__4(in_p);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    if (in_name == null || in_name.length() == 0) {
      return;
    }
    
    String old_name = ((ManagedSystemElement)in_p).getName();
    if (old_name == null || (! in_name.equals(old_name))) {
      ((CIMObject)in_p).setProperty("Name", in_name);
      m_db.update(in_p);
      if (Option.debug) {
        Misc.trace("updated "+in_p.getCIMClassName()+"["+old_name+"->"+in_name+"]");
      }
      if (m_ncs == null || (! ((CIMObject)m_ncs).equals(in_p))) {
        // identify network computer;
        addEvent(3, new CIMComputer(in_p), null, null);
      }
    }
  }

  /**
   * Always inserts a new unitary computer system and queues an add event; the first one created in
   * a transaction becomes m_ncs.
   */
  ComputerSystem
  addComputerSystem(String in_name)
    throws CIMException
  {
    if (Option.api) Misc.trace("---addComputerSystem---");

    ComputerSystem rs = (ComputerSystem)m_db.create("CIM", "UnitaryComputerSystem");
    if (in_name != null) {
      ((CIMObject)rs).setProperty("Name", in_name);
    }
    m_db.insert(rs);
    if (Option.debug) {
      Misc.trace("added "+rs.getCIMClassName()+"["+((ManagedSystemElement)rs).getName()+"]");
    }
    if (m_ncs == null) {
      m_ncs = rs;
    }
    addEvent(1, new CIMComputer(rs), null, null);
    return rs;
  }

  /**
   * Finds the logical network that contains the given protocol endpoint.
   */
  LogicalNetwork
  searchLogicalNetwork(ProtocolEndpoint in_endp)
    throws CIMException
  {
    // The network table is derived from the endpoint's class plus Segment or Network, so an
    // Ethernet endpoint is searched among Ethernet segments; the first match is returned or null.
    if (Option.api) Misc.trace("---searchLogicalNetwork---");

    Misc.assert__4(in_endp);
    Misc.assert_(((CIMObject) in_endp).isPersistent());

    LogicalNetwork net = null;
    String endp_acn = CIMClass.getCIMClass(in_endp);
    String net_cln = null;
    if (in_endp instanceof L2ProtocolEndpoint) {
      net_cln = CIMClass.getCIMClassname(endp_acn, "", "Segment");
    } else if (in_endp instanceof L3ProtocolEndpoint) {
      net_cln = CIMClass.getCIMClassname(endp_acn, "", "Network");
    } else {
      throw new CIMException("Unsupported protocol endpoint type["+in_endp.getCIMClassName()+"]");
    }

    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("select ln.* from "+net_cln+" as ln, CIM.InLogicalNetwork as iln");
    rel_clq.append(" where ln.id$=iln.GroupComponent and iln.PartComponent="+((CIMObject)in_endp).getId());
    CIMEnumeration rs = m_db.list(rel_clq.toString());
    if (rs.hasMore()) {
      net = (LogicalNetwork)rs.next();
      if (Option.debug) {
        Misc.trace("found "+net.getCIMClassName()+"["+in_endp.getAddress()+"->"+((ManagedSystemElement)net).getName()+"]");
      }
    }
    return net;
  }

  /**
   * Searches the upper layer networks that run over the given logical network.
   */
  Vector
  searchUpperLogicalNetwork(LogicalNetwork in_net)
    throws CIMException
  {
    // Lists every network that runs over in_net through RunsOver, each once.
    if (Option.api) Misc.trace("---searchUpperLogicalNetwork---");

    Misc.assert__4(in_net);
    Misc.assert_(((CIMObject)in_net).isPersistent());

    Vector ul_nets = new Vector();
    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("select ln.* from CIM.Network as ln, CIM.RunsOver as ro");
    rel_clq.append(" where ln.id$=ro.Dependent and ro.Antecedent=");
    rel_clq.append(((CIMObject)in_net).getId());
    CIMEnumeration rs = m_db.list(rel_clq.toString());
    while(rs.hasMore()) {
      LogicalNetwork ul_net = (LogicalNetwork)rs.next();
      if (Option.debug) {
        Misc.trace("found "+ul_net.getCIMClassName()+
                   "["+((ManagedSystemElement)in_net).getName()+
                   "->"+((ManagedSystemElement)ul_net).getName()+
                   "]");
      }
      if (! ul_nets.contains(ul_net)) {
        ul_nets.addElement(ul_net);
      }
    }
    return ul_nets;
  }

  Vector
  searchUpperLogicalNetwork(LogicalNetwork in_net, String in_ul_net_acn)
    throws CIMException
  {
    // Narrows the search to one network family: the argument is prefixed to Network, for example
    // IP gives IP networks.
    if (Option.api) Misc.trace("---searchUpperLogicalNetwork---");

    Misc.assert__4(in_net);
    Misc.assert_(((CIMObject)in_net).isPersistent());

    Vector ul_nets = new Vector();
    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("select un.* from CIM.");
    rel_clq.append(in_ul_net_acn);
    rel_clq.append("Network as un, CIM.RunsOver as ro");
    rel_clq.append(" where un.id$=ro.Dependent and ro.Antecedent=");
    rel_clq.append(((CIMObject)in_net).getId());
    CIMEnumeration rs = m_db.list(rel_clq.toString());
    while (rs.hasMore()) {
      LogicalNetwork ul_net = (LogicalNetwork)rs.next();
      if (Option.debug) {
        Misc.trace("found "+ul_net.getCIMClassName()+
                   "["+((ManagedSystemElement)in_net).getName()+
                   "->"+((ManagedSystemElement)ul_net).getName()+
                   "]");
      }
      if (! ul_nets.contains(ul_net)) {
        ul_nets.addElement(ul_net);
      }
    }
    return ul_nets;
  }

  /**
   * Finds a network of the prefix's class with the given network number, or creates one named
   * after the number, using in_net_name as the subnet mask.
   */
  private Network
  updateNetwork(String in_pfx, String in_cmp, String in_net_name)
    throws CIMException
  {
    Class net_cls = CIMClass.getCIMClass(in_pfx, "", "Network");
    Network net = (Network)m_db.create(net_cls);

    StringBuffer qry_clq = new StringBuffer();
    qry_clq.append("class$=");
    qry_clq.append(((CIMObject)net).getClassId());
    qry_clq.append(" and NetworkNumber='");
    qry_clq.append(in_cmp);
    qry_clq.append("'");

    CIMEnumeration rs = m_db.list("CIM", "Network", qry_clq.toString());
    if (rs.hasMore()) {
      net = (Network)rs.next();
      if (Option.debug) {
        Misc.trace("found "+net.getCIMClassName()+"["+((ManagedSystemElement)net).getName()+"]");
      }
    } else {
      net = (Network)addLogicalNetwork(net_cls, in_cmp, in_net_name);
    }
    return net;
  }

  /**
   * Creates a logical network for the protocol endpoint and moves the endpoint
   * into it.
   */
  LogicalNetwork
  addLogicalNetwork(ProtocolEndpoint in_p, String in_ln_n, String in_ln_e)
    throws CIMException
  {
    // Creates a network of the endpoint's layer and class, named after the endpoint's address when
    // no name is given, and moves the endpoint into it. Because creation reuses a network of the
    // same class and name, a repeated name returns the existing network.
    if (Option.api) Misc.trace("---addLogicalNetwork---");

    Misc.assert__4(in_p);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    String cpot_acn = CIMClass.getCIMClass(in_p);

    // step #1, pick the Logical Network class;
    Class cls = null;
    if (in_p instanceof L2ProtocolEndpoint) {
      cls = CIMClass.getCIMClass(cpot_acn, "", "Segment");
    } else if (in_p instanceof L3ProtocolEndpoint) {
      cls = CIMClass.getCIMClass(cpot_acn, "", "Network");
    } else {
      throw new CIMException("Unsupported protocol endpoint type["+in_p.getCIMClassName()+"]");
    }
    if (in_ln_n == null) {
      in_ln_n = in_p.getAddress();
    }
    LogicalNetwork ln = addLogicalNetwork(cls, in_ln_n, in_ln_e);

    // step #2, modify the instance of InLogicalNetwork;
    moveProtocolEndpoint(in_p, ln, false, false, false);
    return ln;
  }

  private LogicalNetwork
  addLogicalNetwork(Class in_ln_cls, String in_ln_name, String in_ln_ename)
    throws CIMException
  {
    return addLogicalNetwork(in_ln_cls, in_ln_name, in_ln_name, in_ln_ename);
  }

  RouterService
  updateRouterService(ComputerSystem in_p, String in_rs_cpn, boolean in_flag)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateRouterService---");

    Misc.assert__4(in_p);
    Misc.assert__4(in_rs_cpn);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    // step #1, a router for the computer;
    Class rs_cls = CIMClass.getCIMClass(in_rs_cpn, "", "RouterService");
    RouterService rs = (RouterService)m_db.create(rs_cls);

    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("select rs.* from CIM.RouterService as rs, CIM.HostedService as hs where ");
    rel_clq.append("rs.class$=");
    rel_clq.append(((CIMObject)rs).getClassId());
    rel_clq.append(" and rs.id$=hs.Dependent and hs.Antecedent=");
    rel_clq.append(((CIMObject)in_p).getId());
    CIMEnumeration hsrs = m_db.list(rel_clq.toString());
    if (hsrs.hasMore()) {
      rs = (RouterService)hsrs.next();
      if (Option.debug) {
        Misc.trace("found "+rs.getCIMClassName()+"["+in_rs_cpn+
                   "->"+((ManagedSystemElement)in_p).getName()+"]");
      }
    } else {
      rs = (RouterService)m_db.create(rs_cls);
      ((CIMObject)rs).setProperty("Name", ((ManagedSystemElement)in_p).getName());
      m_db.insert(rs);
      if (Option.debug) {
        Misc.trace("added "+rs.getCIMClassName()+"["+((ManagedSystemElement)rs).getName()+"]");
      }
      HostedService hs = addHostedService(in_p, rs);
      // The add event is queued only when in_flag is true, in addition to the change event from
      // addHostedService.
      if (in_flag == true) {
        addEvent(1, new CIMRouter(rs), new CIMComputer(in_p), new Relation(hs));
      }
    }
    // Update local cache;
    m_tc.updateRouter(rs, in_p);

    Vector rns = m_tc.searchRoutedNetwork(rs, in_p);
    for (int i=rns.size()-1; i>=0; i--) {
      LogicalNetwork ru_net = (LogicalNetwork)rns.elementAt(i);
      Vector cns = m_tc.searchSegment((Network)ru_net);

      for (int j=cns.size()-1; j>=0; j--) {
        LogicalNetwork cf_net = (LogicalNetwork)cns.elementAt(j);
        if (! hasRunsOver(ru_net, cf_net)) {
          addRunsOver(ru_net, cf_net);
        }
      }
    }
    return rs;
  }

  private boolean
  acrossRouter(LogicalNetwork in_net_a, LogicalNetwork in_net_b)
    throws CIMException
  {
    if (ipRouterRec == true) {
      return false;
    }
    if (in_net_a instanceof Network && in_net_b instanceof Network) {
      return m_tc.acrossRouter((Network)in_net_a, (Network)in_net_b);
    } else if (in_net_a instanceof Segment && in_net_b instanceof Segment) {
      return m_tc.acrossRouter((Segment)in_net_a, (Segment)in_net_b);
    }
    return false;
  }

  private boolean
  isRouterMacAddress(ProtocolEndpoint in_cp, String in_if_name)
    throws CIMException
  {
    if (ipRouterRec == true) {
      return false;
    }
    ComputerSystem cs = m_tc.searchRouter(in_cp, in_if_name);
    if (cs == null) return false;
    return true;
  }

  private boolean
  isRouterNetworkAddress(ProtocolEndpoint in_p, String in_ntk_addr)
    throws CIMException
  {
    if (ipRouterRec == true) {
      return false;
    }
    ComputerSystem cs = m_tc.searchRouter(in_p, in_ntk_addr);
    if (cs == null) return false;
    return true;
  }

  Vector
  searchSwitchedLogicalNetwork(LogicalNetwork in_net_a, boolean in_port_flag)
    throws CIMException
  {
    return m_tc.searchSwitchedSegment((Segment)in_net_a, in_port_flag);
  }

  private Vector
  searchRoutedLogicalNetwork(LogicalNetwork in_net_a, boolean in_port_flag)
    throws CIMException
  {
    return m_tc.searchRoutedNetwork((Network)in_net_a, in_port_flag);
  }

  BridgeService
  updateBridgeService(ComputerSystem in_p, String in_cpn)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateBridgeService---");

    Misc.assert__4(in_p);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    // step #1, a bridge for the computer;
    if (in_cpn == null) in_cpn = "";
    return updateBridgeService(in_p, in_cpn, "Transparent");
  }

  private BridgeService
  updateBridgeService(ComputerSystem in_p, String in_cpn, String in_type)
    throws CIMException
  {
    BridgeService br = m_tc.searchSwitchService(in_p);
    if (br == null) {
      Class   br_cls = CIMClass.getCIMClass("BridgeService", in_cpn, "");
      br = (BridgeService)m_db.create(br_cls);
      ((CIMObject)br).setProperty("Name", ((ManagedSystemElement)in_p).getName());
      ((CIMObject)br).setProperty("BridgeType", in_type);
      m_db.insert(br);
      if (Option.debug) {
        Misc.trace("added "+br.getCIMClassName()+"["+((ManagedSystemElement)br).getName()+"]");
      }
      HostedService hs = addHostedService(in_p, br);
      addEvent(1, new CIMBridge(br), new CIMComputer(in_p), new Relation(hs));
    }
    // Update local cache;
    m_tc.updateSwitch(br, in_p);
    return br;
  }

  BridgeService
  updateBridgeService(ComputerSystem in_p)
    throws Exception
  {
    // step #1, a bridge for the computer;
    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("Select bs.* from CIM.HostedService as hs, CIM.BridgeService as bs where hs.dependent=bs.id$");
    rel_clq.append(" and hs.antecedent=");
    rel_clq.append(((CIMObject)in_p).getId());
    BridgeService br = null;
    CIMEnumeration rs = m_db.list(rel_clq.toString());
    if (rs.hasMore()){
      br = (BridgeService) rs.next();
    } else {      // add a transparent bridge service;
      Class br_cls = CIMClass.getCIMClass("BridgeService","","");
      br = (BridgeService)m_db.create(br_cls);
      ((CIMObject)br).setProperty("Name", ((ManagedSystemElement)in_p).getName());
      ((CIMObject)br).setProperty("BridgeType", "Transparent");
      m_db.insert(br);
      if (Option.debug) {
        Misc.trace("added "+br.getCIMClassName()+"["+((ManagedSystemElement)br).getName()+"]");
      }
      HostedService hs = addHostedService(in_p, br);
      addEvent(1, new CIMBridge(br), new CIMComputer(in_p), new Relation(hs));
    }
    return br;
  }

  void
  updateBridgePortNumbers(BridgeService br, short op_num)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateBridgePortNumbers---");

    Misc.assert__4(br);
    Misc.assert_(((CIMObject)br).isPersistent());

    Short br_op_num = br.getNumPorts();
    if (br_op_num == null || br_op_num.shortValue() != op_num) {
      ((CIMObject)br).setProperty("NumPorts", new Short(op_num));
      m_db.update(br);
      if (Option.debug) {
        Misc.trace("updated "+br.getCIMClassName()+"["+((ManagedSystemElement)br).getName()+","+op_num+"]");
      }
    }
  }

  private boolean
  acrossSwitch(LogicalNetwork in_ln_a, LogicalNetwork in_ln_b, boolean in_query_local)
    throws CIMException
  {
    return m_tc.acrossSwitch((Segment)in_ln_a, (Segment)in_ln_b, in_query_local);
  }

  private boolean
  acrossSwitch(LogicalNetwork in_ln_a, LogicalNetwork in_ln_b)
    throws CIMException
  {
    return acrossSwitch(in_ln_a, in_ln_b, true);
  }

  void
  updateLabel(ComputerSystem in_p, String in_lbl_type, String in_lbl)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateLabel---");

    Misc.assert__4(in_p);
    Misc.assert__4(in_lbl_type);
    Misc.assert_(((CIMObject)in_p).isPersistent());

    // The label class is built by CIMClass from Name and the label type.
    Class lbl_cls  = CIMClass.getCIMClass("Name", in_lbl_type, "");
    Label lbl = (Label)m_db.create(lbl_cls);

    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("select lbl.* from ManageWise.Label as lbl, ManageWise.Designates as ds where lbl.class$=");
    rel_clq.append(((CIMObject)lbl).getClassId());
    rel_clq.append(" and lbl.id$=ds.Designation and ds.Host=");
    rel_clq.append(((CIMObject)in_p).getId());
    CIMEnumeration lbs = m_db.list(rel_clq.toString());
    if (lbs.hasMore()) {
      lbl = (Label)lbs.next();
      if (Option.debug) {
        Misc.trace("found "+lbl.getCIMClassName()+"["+((ManagedSystemElement)in_p).getName()+"->"+lbl.getLabel()+"]");
      }
      if (in_lbl != null) {
        String old_lbl = lbl.getLabel();
        if (old_lbl == null || ! old_lbl.equals(in_lbl)) {
          ((CIMObject)lbl).setProperty("Label", in_lbl);
          m_db.update(lbl);
          if (Option.debug) {
            Misc.trace("updated "+lbl.getCIMClassName()+"["+old_lbl+"->"+in_lbl+"]");
          }
          if (m_ncs == null || (! ((CIMObject)m_ncs).equals(in_p))) {
            // identify network computer;
            addEvent(3, new CIMComputer(in_p), new CIMLabel(lbl), null);
          }
        }
      }
    } else {
      if (in_lbl != null) {
        ((CIMObject)lbl).setProperty("Label", in_lbl);
      }
      m_db.insert(lbl);
      if (Option.debug) {
        Misc.trace("added "+lbl.getCIMClassName()+"["+lbl.getLabel()+"]");
      }
      Designates des = addDesignates(in_p, lbl);
      if (m_ncs == null || (! ((CIMObject)m_ncs).equals(in_p))) {
        addEvent(3, new CIMComputer(in_p), new CIMLabel(lbl), new Relation(des));
      }
    }
  }

  void
  updateRoutesAmong(RouterService in_rs, ProtocolEndpoint in_p)
    throws CIMException
  {
    if (Option.api) Misc.trace("---updateRoutesAmong---");

    Misc.assert__4(in_rs);
    Misc.assert__4(in_p);
    Misc.assert_(((CIMObject)in_rs).isPersistent());
    Misc.assert_(((CIMObject)in_p).isPersistent());

    String p_acn = CIMClass.getCIMClass(in_p);

    CIMObject rtr = m_tc.searchRouter(in_rs);
    ComputerSystem cs  = m_tc.searchRouter(in_p, p_acn);
    if (rtr != null && cs != null && (! rtr.equals(cs))) {
      Misc.trace("warning: unable to associate router service "+
                 ((ManagedSystemElement)in_rs).getName()+" to "+in_p.getAddress());
      return;
    }

    StringBuffer rel_clq = new StringBuffer();
    rel_clq.append("Antecedent=");
    rel_clq.append(((CIMObject)in_p).getId());
    rel_clq.append(" and Dependent=");
    rel_clq.append(((CIMObject)in_rs).getId());
    CIMEnumeration rels = m_db.list("CIM", "RoutesAmong", rel_clq.toString());
    if (rels.hasMore()) {
      RoutesAmong ra = (RoutesAmong)rels.next();
      if (Option.debug) {
        Misc.trace("found "+ra.getCIMClassName()+"["+in_p.getAddress()+","+((ManagedSystemElement)in_rs).getName()+"]");
      }
    } else {
      addRoutesAmong(in_rs, in_p);
    }
  }

    // updateBridgesAmong
    //   if found skip
    //   else add
    void updateBridgesAmong(BridgeService bs, ProtocolEndpoint pe, int ifindex) throws CIMException {
        if (Option.api)
            Misc.trace("---updateBridgesAmong---");

        Misc.assert__4(bs);
        Misc.assert__4(pe);
        Misc.assert_(((CIMObject) bs).isPersistent());
        Misc.assert_(((CIMObject) pe).isPersistent());

        BridgesAmong ba = null;

        StringBuffer predicate = new StringBuffer();
        predicate.append("Antecedent=");
        predicate.append(((CIMObject) pe).getId());
        predicate.append(" and ").append("Dependent=");
        predicate.append(((CIMObject) bs).getId());
        CIMEnumeration e = m_db.list("CIM", "BridgesAmong", predicate.toString());

        if (e.hasMore()) {
            ba = (BridgesAmong) e.next();
            if (Option.debug) {
                Misc.trace("found " + ba.getCIMClassName() + "[" + pe.getAddress() + "," + ((ManagedSystemElement) bs).getName() + "]");
            }
        }

        if (ba == null) {
            ba = addBridgesAmong(bs, pe, ifindex);
        }
    }

    // updateRunsOver:
    //   link 'lnUpper' to every switched network of 'lnLower' that is not yet linked
    void updateRunsOver(LogicalNetwork lnUpper, LogicalNetwork lnLower) throws CIMException {
        if (Option.api)
            Misc.trace("---updateRunsOver---");

        Misc.assert__4(lnUpper);
        Misc.assert__4(lnLower);
        Misc.assert_(((CIMObject) lnUpper).isPersistent());
        Misc.assert_(((CIMObject) lnLower).isPersistent());

        Vector vnew = searchSwitchedLogicalNetwork(lnLower, false);
        for (int i = vnew.size() - 1; i >= 0; --i) {
            lnLower = (LogicalNetwork) vnew.elementAt(i);
            if (!hasRunsOver(lnUpper, lnLower))
                addRunsOver(lnUpper, lnLower);
        }
    }

    // addRunsOver updates topoMap cache and segment names
    private RunsOver addRunsOver(LogicalNetwork lnUpper, LogicalNetwork lnLower) throws CIMException {
        RunsOver ro = (RunsOver) m_db.create("CIM", "RunsOver");
        ((CIMObject) ro).setProperty("Dependent", ((CIMObject) lnUpper).getId());
        ((CIMObject) ro).setProperty("Antecedent", ((CIMObject) lnLower).getId());
        m_db.insert(ro);
        if (Option.debug) {
            Misc.trace("added " + ro.getCIMClassName() + "[" + ((ManagedSystemElement) lnUpper).getName() + "->" + ((ManagedSystemElement) lnLower).getName() + "]");
        }

        m_tc.addRunsOver((Network) lnUpper, ro, (Segment) lnLower);

        String nameUpper = ((ManagedSystemElement) lnUpper).getName();
        String nameLower = ((ManagedSystemElement) lnLower).getName();

        boolean adjust = false;

        // the lower name is adjusted unless it already holds the upper name
        int p = nameLower.indexOf(nameUpper);
        if (p == -1) {
            adjust = true;
        } else {
            while (adjust == false && nameLower.charAt(p) != ' ') {
                int p1 = p + nameUpper.length();
                if (p1 >= nameLower.length() || nameLower.charAt(p1) == ' ')
                    break;
                p = nameLower.indexOf(nameUpper, p1);
                if (p == -1)
                    adjust = true;
            }
        }
        if (adjust) {
            String newNameLower = null;
            // For IP the upper name goes in front, or after the port mark word when the name
            // contains '#'. With upper N, "eth" becomes "N eth", "sw #3" becomes "sw #3 N", and
            // "sw #3 x" becomes "sw #3 N x". Other families append it at the end.
            if (CIMClass.getCIMClass(lnUpper).equals("IP")) {
                int p1 = nameLower.lastIndexOf('#');
                if (p1 == -1) {
                    newNameLower = nameUpper + " " + nameLower;
                } else {
                    int p2 = nameLower.indexOf(' ', p1 + 1);
                    if (p2 == -1) {
                        newNameLower = nameLower + " " + nameUpper;
                    } else {
                        newNameLower = nameLower.substring(0, p2) + " " + nameUpper + " " + nameLower.substring(p2 + 1);
                    }
                }
            } else {
                newNameLower = nameLower + " " + nameUpper;
            }

            // A failed rename is ignored, yet the change event and the cache rename still follow.
            try {
                ((CIMObject) lnLower).setProperty("Name", newNameLower);
                m_db.update(lnLower);
                if (Option.debug) {
                    Misc.trace("updated " + lnLower.getCIMClassName() + "[" + nameLower + "->" + newNameLower + "]");
                }
            } catch (Throwable e) {
                // ignore
            }

            if (lnLower instanceof Segment)
                addEvent(3, new CIMSegment(lnLower), null, null);

            m_tc.renameSegment((Segment) lnLower, newNameLower);
        }

        return ro;
    }

    // replaceProtocolEndpoint
    //   create an endpoint of the new class
    //   move all associations of 'pe' to it
    //   remove 'pe'
    private ProtocolEndpoint replaceProtocolEndpoint(ProtocolEndpoint pe, String newCIMClass, boolean doCleanup) throws CIMException {
        if (CIMClass.getCIMClass(pe).equals(newCIMClass)) {
            return pe;
        }

        if (pe instanceof L2ProtocolEndpoint) {
            if (isRouterMacAddress(pe, "IP")) {
                Misc.trace("warning: unable to replace router interface " + pe.getAddress());
                return null;
            }

            if (isSwitchMacAddress(pe)) {
                Misc.trace("warning: unable to replace switch interface " + pe.getAddress());
                return null;
            }
        }

        String address = pe.getAddress();
        ProtocolEndpoint npe = addProtocolEndpoint(address, newCIMClass);

        Class clazz;
        StringBuffer predicate;
        CIMEnumeration e;

        // HostedAccessPoint
        String table = "CIM.HostedAccessPoint";
        StringBuffer sql = new StringBuffer();
        sql.append("update ").append(table);
        sql.append(" set ").append("Dependent=");
        sql.append(((CIMObject) npe).getId());
        sql.append(" where ").append("Dependent=");
        sql.append(((CIMObject) pe).getId());
        m_db.execute(sql.toString());

        // BindsTo
        table = "CIM.BindsTo";
        sql = new StringBuffer();
        sql.append("update ").append(table);
        sql.append(" set ").append("Dependent=");
        sql.append(((CIMObject) npe).getId());
        sql.append(" where ").append("Dependent=");
        sql.append(((CIMObject) pe).getId());
        m_db.execute(sql.toString());

        // Bindings where the old endpoint is Antecedent are recreated instead, because their
        // association class follows the antecedent's class; the old rows are then deleted.
        clazz = CIMClass.getCIMClass(newCIMClass, "BindsTo", "");

        predicate = new StringBuffer();
        predicate.append("Antecedent=");
        predicate.append(((CIMObject) pe).getId());
        e = m_db.list("CIM", "BindsTo", predicate.toString());
        if (e.hasMore()) {
            while (e.hasMore()) {
                Dependency bindsto = (BindsTo) e.next();
                BindsTo bindsto1 = (BindsTo) m_db.create(clazz);
                ((CIMObject) bindsto1).setProperty("Antecedent", ((CIMObject) npe).getId());
                ((CIMObject) bindsto1).setProperty("Dependent", bindsto.getDependent());
                m_db.insert(bindsto1);
            }

            if (Option.debug) {
                Misc.trace("replaced CIM_BindsTo[" + address + ", all]");
            }

            m_db.delete("CIM", "BindsTo", predicate.toString());
        }

        // BridgesAmong
        table = "CIM.BridgesAmong";
        sql = new StringBuffer();
        sql.append("update ").append(table);
        sql.append(" set ").append("Antecedent=");
        sql.append(((CIMObject) npe).getId());
        sql.append(" where ").append("Antecedent=");
        sql.append(((CIMObject) pe).getId());
        m_db.execute(sql.toString());

        // Switchable
        table = "CIM.Switchable";
        sql = new StringBuffer();
        sql.append("update ").append(table);
        sql.append(" set ").append("Dependent=");
        sql.append(((CIMObject) npe).getId());
        sql.append(" where ").append("Dependent=");
        sql.append(((CIMObject) pe).getId());
        m_db.execute(sql.toString());

        // The old endpoint is removed last, after all rows referring to it are re-pointed.
        removeProtocolEndpoint(pe, doCleanup);

        return npe;
    }

    /**
     * Decided by the cache only: true when a switch owns this address.
     */
    boolean isSwitchMacAddress(ProtocolEndpoint mpe) throws CIMException {
        if (m_tc.searchSwitch(mpe) == null)
            return false;
        return true;
    }

    /**
     * Decided by the cache only: true when a switch port owns this address.
     */
    boolean isSwitchPortMacAddress(ProtocolEndpoint mpe) throws CIMException {
        if (m_tc.searchSwitchPort(mpe) == null)
            return false;
        return true;
    }

    // removeProtocolEndpoint
    //   remove from disk
    //   remove from cache
    //   on cleanup, remove the logical network once it has no endpoints left
    public void removeProtocolEndpoint(ProtocolEndpoint pe, boolean doCleanup) throws CIMException {
        LogicalNetwork ln = null;
        if (doCleanup) {
            ln = searchLogicalNetwork(pe);
        }

        m_db.delete(pe);
        if (Option.debug) {
            Misc.trace("removed " + pe.getCIMClassName() + "[" + pe.getAddress() + "]");
        }

        if (pe instanceof L2ProtocolEndpoint) {
            m_tc.removeMacAddress(pe);
        } else if (pe instanceof L3ProtocolEndpoint) {
            m_tc.removeNetworkAddress(pe);
        }

        // With cleanup on, the network is removed once no endpoints other than phantom switch
        // ports are left in it.
        if (doCleanup && ln != null) {
            int n = countProtocolEndpoint(ln, false);
            if (n == 0) {
                removeLogicalNetwork(ln);
            }
        }
    }

    // updateProtocolService
    //   get the protocol service class
    //   check if hosted by 'system'
    //   if not, add hosted-service
    private ProtocolService updateProtocolService(ComputerSystem system, ProtocolEndpoint pep) throws CIMException {
        ProtocolService ps = null;
        Class clazz;

        String peclassName = CIMClass.getCIMClass(pep);
        if (peclassName == null || peclassName.equals("Internal")) {
            return null;
        }

        CIMEnumeration e;
        String psclassName = CIMClass.getCIMClassname(peclassName, "", "ProtocolService");

        StringBuffer clausedClass = new StringBuffer();
        clausedClass.append("select ps.* from ");
        // The join needs the concrete table behind the service's CIM name; any service of that
        // class already hosted by the system matches.
        clausedClass.append(m_db.getclassname(psclassName));
        clausedClass.append(" as ps, CIM.HostedService as hs");
        clausedClass.append(" where ps.id$=hs.Dependent and ");
        clausedClass.append("hs.Antecedent=").append(((CIMObject) system).getId());

        e = m_db.list(clausedClass.toString());
        if (e.hasMore()) {
            ps = (ProtocolService) e.next();
            if (Option.debug) {
                Misc.trace("found " + ps.getCIMClassName() + "[" + pep.getAddress() + "->" + ((ManagedSystemElement) system).getName() + "]");
            }
        } else {
            clazz = CIMClass.getCIMClass(peclassName, "", "ProtocolService");
            ps = (ProtocolService) m_db.create(clazz);
            ((CIMObject) ps).setProperty("Name", ((ManagedSystemElement) system).getName());
            m_db.insert(ps);
            if (Option.debug) {
                Misc.trace("added " + ps.getCIMClassName() + "[" + pep.getAddress() + "->" + ((ManagedSystemElement) system).getName() + "]");
            }

            addHostedService(system, ps);
        }

        return ps;
    }

    // updateProvidesEndpoint
    //   if found skip
    //   else add
    private void updateProvidesEndpoint(ProtocolService ps, ProtocolEndpoint pe) throws CIMException {
        ProvidesEndpoint pee = null;

        StringBuffer where = new StringBuffer();
        where.append("Antecedent=").append(((CIMObject) ps).getId());
        where.append(" and ").append("Dependent=").append(((CIMObject) pe).getId());
        CIMEnumeration e = m_db.list("CIM", "ProvidesEndpoint", where.toString());

        if (e.hasMore()) {
            pee = (ProvidesEndpoint) e.next();
            if (Option.debug) {
                Misc.trace("found " + pee.getCIMClassName() + "[" + pe.getAddress() + "->" + ((ManagedSystemElement) ps).getName() + "]");
            }
        } else {
            pee = (ProvidesEndpoint) m_db.create("CIM", "ProvidesEndpoint");
            ((CIMObject) pee).setProperty("Antecedent", ((CIMObject) ps).getId());
            ((CIMObject) pee).setProperty("Dependent", ((CIMObject) pe).getId());
            m_db.insert(pee);
            if (Option.debug) {
                Misc.trace("added " + pee.getCIMClassName() + "[" + pe.getAddress() + "->" + ((ManagedSystemElement) ps).getName() + "]");
            }
        }
    }

    // mergeLogicalNetwork
    //   move all pe to 'newLN'
    //   move all runs-over to 'newLN'
    //   remove 'oldLN'
    private LogicalNetwork mergeLogicalNetwork(LogicalNetwork newLN, LogicalNetwork oldLN, boolean doCleanup) throws CIMException {
        Vector peEnum = searchProtocolEndpoint(oldLN, doCleanup);
        for (int i = peEnum.size() - 1; i >= 0; --i) {
            ProtocolEndpoint pep = (ProtocolEndpoint) peEnum.elementAt(i);
            moveProtocolEndpoint(pep, oldLN, newLN, false, false, false);
        }

        // Every network that ran over the old segment is linked over the surviving one and its
        // switched neighbours.
        Vector vnew = searchUpperLogicalNetwork(oldLN);
        for (int i = vnew.size() - 1; i >= 0; --i) {
            LogicalNetwork lnUpper = (LogicalNetwork) vnew.elementAt(i);
            updateRunsOver(lnUpper, newLN);
        }

        m_tc.mergeSegment((Segment) newLN, (Segment) oldLN);

        removeLogicalNetwork(oldLN);

        // A change event names the surviving segment with the absorbed one as related object,
        // after the removal event for the absorbed one.
        if (newLN instanceof Segment && oldLN instanceof Segment) {
            addEvent(3, new CIMSegment(newLN), new CIMSegment(oldLN), null);
        }

        return newLN;
    }

    // removeLogicalNetwork
    //   remove from disk
    //   remove from cache
    private void removeLogicalNetwork(LogicalNetwork ln) throws CIMException {
        // remove ln
        m_db.delete(ln);
        if (Option.debug) {
            Misc.trace("removed " + ln.getCIMClassName() + "[" + ((ManagedSystemElement) ln).getName() + "]");
        }

        // remove from cache
        if (ln instanceof Segment) {
            m_tc.removeSegment((Segment) ln);
        } else if (ln instanceof Network) {
            m_tc.removeNetwork((Network) ln);
        }

        if (ln instanceof Segment) {
            addEvent(2, new CIMSegment(ln), null, null);
        }
    }

    // updateSNMPAgent
    //   build select clause to get all snmp-agent
    //   for every snmp-agent
    //     if snmp-agent has no read-community
    //        snmp-agent is choosen
    //     if no read-community is given
    //        snmp-agent is choosen
    //     if snmp-agent uses 'read-community'
    //        snmp-agent is choosen
    //     if m_scs is set
    //        snmp-agent is choosen
    //   else create snmp-agent
    //   reset read-community
    SNMPAgent updateSNMPAgent(ComputerSystem system, String newReadCommunity) throws CIMException {
        if (Option.api)
            Misc.trace("---updateSNMPAgent---");

        Misc.assert__4(system);
        Misc.assert_(((CIMObject) system).isPersistent());

        SNMPAgent agent = null;
        String s1 = null;
        if (newReadCommunity == null)
            s1 = "";
        else
            s1 = newReadCommunity.trim();

        String sql = "select agt.* from CIM.SNMPAgent as agt, CIM.HostedService as hs where agt.id$=hs.Dependent and hs.Antecedent=" + ((CIMObject) system).getId();
        CIMEnumeration e = m_db.list(sql);
        while (e.hasMore()) {
            SNMPAgent agent1 = (SNMPAgent) e.next();
            if (Option.debug) {
                Misc.trace("found " + agent1.getCIMClassName() + "[" + ((ManagedSystemElement) system).getName() + "->***]");
            }

            String s2 = null;
            String s3 = agent1.getReadCommunity();
            if (s3 != null)
                s2 = s3.trim();
            else
                s2 = "";

            if (s2.length() == 0) {
                agent = agent1;
                break;
            } else if (s1.length() == 0) {
                agent = agent1;
                break;
            } else if (s1.equalsIgnoreCase(s2)) {
                agent = agent1;
                break;
            } else if (m_scs) {
                agent = agent1;
                break;
            }
        }

        if (agent != null) {
            String s2 = agent.getReadCommunity();
            if (Option.debug) {
                Misc.trace("used " + agent.getCIMClassName() + "[***]");
            }

            String s3 = null;
            if (s2 != null)
                s3 = s2.trim();
            else
                s3 = "";

            // The chosen agent's community is overwritten only when a non-empty new value differs
            // from the stored one.
            if (s1.length() != 0 && !s1.equalsIgnoreCase(s3)) {
                ((CIMObject) agent).setProperty("ReadCommunity", s1);
                m_db.update(agent);
                if (Option.debug) {
                    Misc.trace("updated " + agent.getCIMClassName() + "[***->***]");
                }
            }
        } else {
            // A new agent takes the computer's name and the trimmed community, which may be empty.
            agent = (SNMPAgent) m_db.create("CIM", "SNMPAgent");
            ((CIMObject) agent).setProperty("Name", ((ManagedSystemElement) system).getName());
            ((CIMObject) agent).setProperty("ReadCommunity", s1);
            m_db.insert(agent);
            if (Option.debug) {
                Misc.trace("added " + agent.getCIMClassName() + "[***->" + ((ManagedSystemElement) system).getName() + "]");
            }

            addHostedService(system, agent);
        }

        return agent;
    }

    // updateReadCommunityStrings, snmp-agent has dependencies on read-community
    //   create snmp-agent using received read-community first 
    void updateReadCommunityStrings(ComputerSystem system, String[] community) throws CIMException {
        if (Option.api)
            Misc.trace("---updateReadCommunityStrings---");

        Misc.assert__4(system);

        if (m_scs) {
            String[] communityDB = searchReadCommunityStrings(system);
            for (int i = 0; i < community.length; ++i) {
                if (community[i] == null || community[i].length() == 0)
                    continue;
                for (int j = 0; j < communityDB.length; ++j) {
                    if (communityDB[j] == null || communityDB[j].length() == 0)
                        continue;
                    if (communityDB[j].equalsIgnoreCase(community[i]))
                        return;
                }
            }

            for (int i = 0; i < community.length; ++i) {
                if (community[i] == null || community[i].length() == 0)
                    continue;

                updateSNMPAgent(system, community[i]);
                break;
            }
        } else {
            for (int i = 0; i < community.length; ++i) {
                updateSNMPAgent(system, community[i]);
            }
        }
    }

    /**
     * Collects the trimmed community of every agent on the system, with null as empty and
     * duplicates dropped.
     */
    private String[] searchReadCommunityStrings(ComputerSystem cs) throws CIMException {
        Vector s = new Vector();

        String sql = "select agt.* from CIM.SNMPAgent as agt, CIM.HostedService as hs where agt.id$=hs.Dependent and hs.Antecedent=" + ((CIMObject) cs).getId();
        CIMEnumeration e = m_db.list(sql);
        while (e.hasMore()) {
            SNMPAgent agent = (SNMPAgent) e.next();

            String community = null;
            String s1 = agent.getReadCommunity();
            if (s1 != null)
                community = s1.trim();
            else
                community = "";

            if (!s.contains(community)) {
                s.addElement(community);
            }
        }

        String[] a = new String[s.size()];
        s.copyInto(a);
        return a;
    }

  /**
   * The service class is chosen by CIMClass from the numeric type; an unknown type returns null
   * and writes nothing.
   */
  Service updateSAPService(ComputerSystem cs, int sap)
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateSAPService---");
    Misc.assert__4(cs);
    Class serviceClass = CIMClass.getCIMServiceClass(sap);
    if (serviceClass == null) {
      if (Option.debug)
        Misc.trace(new StringBuffer("ignored unknown service[type=")
                                    .append(sap).append("]").toString());
      return null;
    }
    Service service = (Service)m_db.create(serviceClass);
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append("select s.* from CIM.Service as s, CIM.HostedService as hs " +
                    "where s.class$=");
    qs.append(((CIMObject)service).getClassId());
    qs.append(" and s.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    // The loop body returns on its first pass, so the first existing service of that class on the
    // host is returned.
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs.toString())) {
      service = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(service.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(((ManagedSystemElement)service).getName())
                   .append("]").toString());
      return service;
    }
    ((CIMObject)service).setProperty("Name", ((ManagedSystemElement)cs).getName());
    m_db.insert(service);
    if (Option.debug)
      Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                   .append("[").append(((ManagedSystemElement)cs).getName()).append("]")
                   .toString());
    // create a hostedservice association between cs and service
    addHostedService(cs, service);

    return service;
  }


  /**
   * Networks default to every segment of the host. A service of the class for these capabilities
   * is reused; otherwise another RMON service on the host is deleted, or kept and reused when that
   * capability bit is set. The chosen service is then made agent for each network.
   */
  Service updateRMONService(ComputerSystem cs, int capabilities, LogicalNetwork networks[])
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateRMONService---");

    Misc.assert__4(cs);

    Misc.assert_(((CIMObject)cs).isPersistent());

    if (networks == null) {
      Vector v = searchLogicalNetwork(cs, "Segment");
      networks = new LogicalNetwork[v.size()];
      v.copyInto(networks);
    }
    Class rmonClass = CIMClass.getCIMRMONServiceClass(capabilities);
    Service service = (Service)m_db.create(rmonClass);
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append("select s.* from CIM.Service as s, CIM.HostedService as hs " +
                    "where s.class$=");
    qs.append(((CIMObject)service).getClassId());
    qs.append(" and s.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs.toString())) {
      service = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(service.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(((ManagedSystemElement)service).getName())
                   .append("]").toString());
      updateAgentFor(service, networks);
      return service;
    }
    Service removeRmon = null;
    // The wider search runs only when the class for these capabilities is an RMON service, and it
    // examines only the first such service found.
    if (service instanceof RMONService) {
      // it not exist, check it without consider capabilities
      StringBuffer buffer = new StringBuffer();
      buffer.append("select rmon.* from CIM.RMONService as rmon, ");
      buffer.append("CIM.HostedService as hs where rmon.id$=hs.Dependent ");
      buffer.append("and hs.Antecedent=");
      buffer.append(((CIMObject)cs).getId());
      for (h = m_db.list(buffer.toString());h.hasMore();) {
        removeRmon = (Service)h.next();
        if (Option.debug) {
          Misc.trace(new StringBuffer("found ")
                     .append(removeRmon.getCIMClassName()).append("[")
                     .append(((ManagedSystemElement)cs).getName())
                     .append("->")
                     .append(((ManagedSystemElement)removeRmon).getName())
                     .append("]").toString());
        }

        // delete the existing rmon service unless capability bit 0x80 is set
        if ((capabilities & 0x00000080) != 0x00000080) {
          m_db.delete(removeRmon);
          if (Option.debug)
            Misc.trace(new StringBuffer("removed ").append(removeRmon.getCIMClassName())
                       .append("[").append(((ManagedSystemElement)removeRmon).getName())
                       .append("]").toString());
          removeRmon = null;
        }
        break;

      }
    }
    if (removeRmon == null) {
      // add rmon service for agent
      ((CIMObject)service).setProperty("Name", ((ManagedSystemElement)cs).getName());
      m_db.insert(service);
      if (Option.debug)
        Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                   .append("[").append(((ManagedSystemElement)cs).getName()).append("]")
                   .toString());
      // create a hostedservice association between cs and service
      addHostedService(cs, service);
    }
    else {
      service = removeRmon;
    }

    updateAgentFor(service, networks);
    return service;
  }

  /**
   * Null slots, internal segments and compatibility mode segments are skipped.
   */
  private void updateAgentFor(Service agent, LogicalElement elements[])
    throws CIMException
  {
    // update agent for the logical elements
    for (int i = 0;i < elements.length;i++) {
      if (elements[i] != null &&
          !(elements[i] instanceof InternalSegment) &&
          !(elements[i] instanceof IPXCompatibilityModeSegment)) {  // the agent should not participate in the internal network and ipx compatibility mode network
        updateAgentFor(agent, elements[i]);
      }
    }

  }


  /**
   * Adds the AgentFor link between the service and the element unless one exists.
   */
  private void updateAgentFor(Service agent, LogicalElement e)
    throws CIMException
  {
    AgentFor agentFor = null;
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append("Agent=");
    qs.append(((CIMObject)agent).getId());
    qs.append(" and Element=");
    qs.append(((CIMObject)e).getId());
    for (h = m_db.list("CIM", "AgentFor", qs.toString());h.hasMore();h = m_db.list("CIM", "AgentFor", qs.toString())) {
      agentFor = (AgentFor)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(agentFor.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)agent).getName())
                   .append(",").append(((ManagedSystemElement)e).getName())
                   .append("]").toString());
      return;
    }
    // if not exist, add new AgentFor association
    agentFor = (AgentFor)m_db.create("CIM", "AgentFor");
    ((CIMObject)agentFor).setProperty("Agent", ((CIMObject)agent).getId());
    ((CIMObject)agentFor).setProperty("Element", ((CIMObject)e).getId());
    m_db.insert(agentFor);
    if (Option.debug)
      Misc.trace(new StringBuffer("added ")
                 .append(agentFor.getCIMClassName()).append("[")
                 .append(((ManagedSystemElement)agent).getName()).append(",")
                 .append(((ManagedSystemElement)e).getName()).append("]")
                 .toString());

  }


  /**
   * A TCP service is keyed by its name, the port text, per host; it is created and hosted only
   * when missing.
   */
  void updateTCPService(ComputerSystem cs, String port)
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateTCPService---");
    Misc.assert__4(cs);
    Misc.assert__4(port);
    TCPProtocolService service;
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append(
      "select ps.* from CIM.TCPProtocolService as ps, CIM.HostedService as hs where ");
    qs.append("ps.Name='");
    // quotes in the name are doubled so it stays a single literal
    qs.append(port != null ? port.replace("'", "''") : port);
    qs.append("' and ps.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs. toString())) {
      Service found = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(found.getCIMClassName()).append("[").append(port)
                   .append("->").append(((ManagedSystemElement)cs).getName())
                   .append("]").toString());
      return;
    }
    service = (TCPProtocolService)m_db.create("CIM",
                                              "TCPProtocolService");
    ((CIMObject)service).setProperty("Name", port);
    m_db.insert(service);
    if (Option.debug)
      Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                 .append("[").append(port).append("->")
                 .append(((ManagedSystemElement)cs).getName())
                 .append("]").toString());
    // create a hostedservice association between cs and service
    addHostedService(cs, service);
  }

  /**
   * Same as updateTCPService, for a UDP service.
   */
  void updateUDPService(ComputerSystem cs, String port)
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateUDPService---");
    Misc.assert__4(cs);
    Misc.assert__4(port);
    // the computer system must already be stored
    Misc.assert_(((CIMObject)cs).isPersistent());
    UDPProtocolService service;
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append(
      "select ps.* from CIM.UDPProtocolService as ps, CIM.HostedService as hs where ");
    qs.append("ps.Name='");
    // quotes in the name are doubled so it stays a single literal
    qs.append(port != null ? port.replace("'", "''") : port);
    qs.append("' and ps.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs. toString())) {
      Service found = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(found.getCIMClassName()).append("[").append(port)
                   .append("->").append(((ManagedSystemElement)cs).getName())
                   .append("]").toString());
      return;
    }
    service = (UDPProtocolService)m_db.create("CIM",
                                              "UDPProtocolService");
    ((CIMObject)service).setProperty("Name", port);

    m_db.insert(service);
    if (Option.debug)
      Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                 .append("[").append(port).append("->")
                 .append(((ManagedSystemElement)cs).getName())
                 .append("]").toString());
    // create a hostedservice association between cs and service
    addHostedService(cs, service);
  }


  /**
   * Keeps one MIB-II service per host. A null oid or description leaves the stored value; a
   * differing one is written with its own update.
   */
  void updateSNMPService(ComputerSystem cs, String oid, String desc)
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---updateSNMPService---");
    Misc.assert__4(cs);
    Misc.assert_(((CIMObject)cs).isPersistent());
    SNMPMIBIIService service = null;
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append(
      "select s.* from CIM.SNMPMIBIIService as s, CIM.HostedService as hs " +
      "where s.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs. toString())) {
      service = (SNMPMIBIIService)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(service.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(((ManagedSystemElement)service).getName())
                   .append("]").toString());
      break;
    }
    if (service == null) {
      service = (SNMPMIBIIService)m_db.create("CIM",
                                              "SNMPMIBIIService");
      ((CIMObject)service).setProperty("Name", ((ManagedSystemElement)cs).getName());
      m_db.insert(service);
      if (Option.debug)
        Misc.trace(new StringBuffer("added ").append(service.getCIMClassName())
                   .append("[")
                   .append(((ManagedSystemElement)service).getName())
                   .append("->")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("]").toString());
      // create a hostedservice association between snmp service and cs
      addHostedService(cs, service);
    }

    if (oid != null) {
      String oldOid = service.getSystemObjectID();
      if (oldOid == null ||
          !oid.equals(oldOid)) {
        ((CIMObject)service).setProperty("SystemObjectID", oid);
        m_db.update(service);
        if (Option.debug)
          Misc.trace(new StringBuffer("updated ")
                     .append(service.getCIMClassName())
                     .append("[").append(oldOid).append("->")
                     .append(oid).append("]").toString());
      }
    }
    if (desc != null) {
      String oldDesc = service.getSystemDescription();
      if (oldDesc == null ||
          !desc.equals(oldDesc)) {
        ((CIMObject)service).setProperty("SystemDescription", desc);
        m_db.update(service);

        if (Option.debug)
          Misc.trace(new StringBuffer("updated ")
                     .append(service.getCIMClassName())
                     .append("[").append(oldDesc).append("->")
                     .append(desc).append("]").toString());
      }
    }
  }

  void updateMibData(ComputerSystem cs, String className, String table)
    throws CIMException
  {
  }


  /**
   * Checks are interleaved: statics[0], then received, then statics[1] and so on. With statics A
   * and B where B and received are routers, received wins. Without routers, a new Unknown computer
   * is created when any static differs from received. A null or empty array returns received.
   */
  ComputerSystem chooseComputerSystem(ComputerSystem received, ComputerSystem statics[])
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---chooseComputerSystem---");

    Misc.assert__4(received);
    Misc.assert_( ((CIMObject)received).isPersistent());
    ComputerSystem chosen = received;

    if (statics == null) {
      return chosen;
    }

    // not the same computer also not the same interface
    // which one is router

    for (int index = 0;index < statics.length;index++) {
      if (statics[index] != null) {
        if (isRouter(statics[index])) {
          chosen = statics[index];
          return chosen;
        }
      }
      if (received != null)
        if (isRouter(received)) {
          chosen = received;
          return chosen;
        }
    }

    // create only one empty computer system object
    for (int index = 0;index < statics.length;index++) {
      if (statics[index] != null &&
          !(((CIMObject)received).equals(statics[index]))) {
        return addComputerSystem("Unknown");
      }
    }
    return chosen;
  }

  /**
   * True when the computer hosts any router service.
   */
  boolean isRouter(ComputerSystem cs)
    throws CIMException
  {
    StringBuffer qs = new StringBuffer();
    qs.append("select rs.* from cim.RouterService as rs, cim.hostedservice as hs ");
    qs.append("where hs.dependent=rs.id$ and hs.antecedent=");
    qs.append(((CIMObject)cs).getId());
    CIMEnumeration h = m_db.list(qs.toString());
    if (h.hasMore()) {
      Misc.log(
              new StringBuffer("computesystem cs ").append(((ManagedSystemElement)cs).getName())
              .append(" having id ").append(((CIMObject)cs).getId())
              .append(" is a router").toString());
      return true;
    }
    return false;
  }

  /**
   * statics is changed in place: entries equal to cs or newCreated are cleared and duplicates
   * nulled. newCreated and the remaining statics are then removed when they host no endpoint; cs
   * itself is never removed here.
   */
  void removeEmptyComputerSystem(ComputerSystem cs, ComputerSystem newCreated,
                                 ComputerSystem statics[])
    throws CIMException
  {
    if (Option.api)
      Misc.trace("---removeEmptyComputerSystem---");
    Misc.assert__4(cs);
    Misc.assert_(((CIMObject)cs).isPersistent());
    // in case the cs is same as the newCreated, e.g. duplicated interface
    if (newCreated != null &&  ((CIMObject)newCreated).equals(cs)) {
      newCreated = null;
    }
    if (statics != null) {
      for (int i = 0;i < statics.length;i++) {
        if (statics[i] != null && ((CIMObject)statics[i]).equals(cs))
          statics[i] = null;
        if (statics[i] != null && newCreated != null &&
            ((CIMObject)statics[i]).equals(newCreated))
          statics[i] = null;
      }
      for (int i = 0;i < statics.length;i++) {
        for (int j = i + 1;j < statics.length;j++) {
          if (statics[j] != null && statics[i] != null &&
              ((CIMObject)statics[j]).equals(statics[i])) {
            statics[j] = null;
          }
        }
      }
    }
    // remove new created cs if it not bind to any protocolendpoint
    if (newCreated != null &&
        searchProtocolEndpoint(newCreated, "").size() == 0) {
      removeComputerSystem(newCreated);
    }
    if (statics != null) {
      for (int i = 0;i < statics.length;i++) {
        if (statics[i] != null &&
            searchProtocolEndpoint(statics[i], "").size() == 0) {
          removeComputerSystem(statics[i]);
        }
      }
    }
  }

  /**
   * L2 or L3 select the layer table; any other non-empty name is turned into an endpoint class
   * whose id filters the rows; null or empty returns every hosted endpoint. Each endpoint appears
   * once.
   */
  Vector searchProtocolEndpoint(ComputerSystem cs, String protocol)
    throws CIMException
  {
    Vector v = new Vector();
    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    if (protocol != null && (protocol.equals("L2") || protocol.equals("L3"))) {
      qs.append("select pe.* from CIM.");
      qs.append(protocol);
      qs.append(
        "ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap where pe.id$=hap.Dependent and hap.Antecedent=");
    }
    else if (protocol != null && !protocol.equals("")) {
      Class c = CIMClass.getCIMClass(protocol, "", "ProtocolEndpoint");
      ProtocolEndpoint pe = (ProtocolEndpoint)m_db.create( c);
      qs.append(
        "select pe.* from CIM.ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap where pe.class$=");
      qs.append(((CIMObject)pe).getClassId());
      qs.append(" and pe.id$=hap.Dependent and hap.Antecedent=");

    }
    else {
      qs.append(
        "select pe.* from CIM.ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap where pe.id$=hap.Dependent and hap.Antecedent=");
    }
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs. toString())) {
      ProtocolEndpoint pe = (ProtocolEndpoint)h.next();

      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(pe.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(pe.getAddress())
                   .append("]").toString());

      if (!v.contains(pe))
        v.addElement(pe);
    }
    return v;
  }


  /**
   * With include false, endpoints whose address ends in " Port", the phantom switch ports, are
   * left out.
   */
  private Vector searchProtocolEndpoint(LogicalNetwork ln, boolean include)
    throws CIMException
  {
    CIMEnumeration h;
    Vector v = new Vector();
    StringBuffer qs = new StringBuffer();

    qs.append(
      "select pe.* from CIM.ProtocolEndpoint as pe, CIM.InLogicalNetwork as iln where pe.id$=iln.PartComponent and iln.GroupComponent=");
    qs.append(((CIMObject)ln).getId());

    if (!include) {
      qs.append(" and pe.Address not like '%");
      qs.append(" Port");
      qs.append("'");
    }
    for (h = m_db.list(qs.toString());h.hasMore();h = m_db.list(qs.toString())) {
      ProtocolEndpoint pe = (ProtocolEndpoint)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(pe.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)ln).getName())
                   .append("->")
                   .append(pe.getAddress())
                   .append("]").toString());
      v.addElement(pe);
    }
    return v;
  }


  /**
   * Queues removal events for each bridge or router service and for the computer, deletes the
   * computer row, then drops it from the cache as switch and router as needed. Hosted services are
   * not deleted here.
   */
  private void removeComputerSystem(ComputerSystem cs)
    throws CIMException
  {
    boolean removeFromSwitchTopology = false;
    boolean removeFromRouterTopology = false;

    CIMEnumeration h;
    StringBuffer qs = new StringBuffer();
    qs.append("select s.* from CIM.Service as s, CIM.HostedService as hs where s.id$=hs.Dependent and hs.Antecedent=");
    qs.append(((CIMObject)cs).getId());
    for (h = m_db.list(qs.toString());h.hasMore();) {
      Service s = (Service)h.next();
      if (Option.debug)
        Misc.trace(new StringBuffer("found ")
                   .append(s.getCIMClassName()).append("[")
                   .append(((ManagedSystemElement)cs).getName())
                   .append("->")
                   .append(((ManagedSystemElement)s).getName())
                   .append("]").toString());
      // generate delete event
      if (s instanceof BridgeService)
          addEvent(2,
                   (Entry)new CIMBridge(s),
                   (Entry)new CIMComputer( (CIMObject)cs), null);
      else if (s instanceof RouterService)
          addEvent(2,
                   (Entry)new CIMRouter(s),
                   (Entry)new CIMComputer( (CIMObject)cs), null);

      if (s instanceof BridgeService)
        removeFromSwitchTopology = true;
      else if (s instanceof RouterService)
        removeFromRouterTopology = true;
    }
    // generate delete event
    addEvent(2,
             (Entry) new CIMComputer( (CIMObject)cs), null, null);


    m_db.delete(cs);
    if (Option.debug)
      Misc.trace(new StringBuffer("removed ")
                 .append(cs.getCIMClassName()).append("[")
                 .append(((ManagedSystemElement)cs).getName())
                 .append("]").toString());

    if (removeFromSwitchTopology)
      m_tc.removeSwitch(cs);
    if (removeFromRouterTopology)
      m_tc.removeRouter(cs);


  }

    /**
     * The table follows the network kind. A segment holding endpoints aa and "Ethernet Port"
     * counts 1 without includeAll and 2 with it.
     */
    int countProtocolEndpoint(LogicalNetwork network, boolean includeAll) throws CIMException {
        StringBuffer buffer = new StringBuffer();
        buffer.append("select count(pe.id$) from");
        if (network instanceof Segment) {
            buffer.append(" CIM.L2ProtocolEndpoint");
        } else if (network instanceof Network) {
            buffer.append(" CIM.L3ProtocolEndpoint");
        } else {
            buffer.append(" CIM.ProtocolEndpoint");
        }
        buffer.append(" as pe, CIM.InLogicalNetwork as iln where pe.id$=iln.PartComponent and iln.GroupComponent=");
        buffer.append(((CIMObject) network).getId());
        if (!includeAll) {
            buffer.append(" and pe.Address not like '%");
            buffer.append(" Port");
            buffer.append("'");
        }
        int count = m_db.count(buffer.toString());
        if (Option.debug) {
            buffer = new StringBuffer("found ");
            buffer.append("CIM_ProtocolEndpoint[");
            buffer.append(((ManagedSystemElement) network).getName());
            buffer.append(", ");
            buffer.append(count);
            buffer.append("]");
            Misc.trace(buffer.toString());
        }
        return count;
    }

    /**
     * Counts entries forwarded through the port, joining through the concrete table of the port
     * forwarding association.
     */
    int countDynamicForwardingEntry(SwitchPort port) throws CIMException {
        String forwardingClass = m_db
                .getclassname("CIM", "SwitchPortDynamicForwarding");
        StringBuffer buffer = new StringBuffer();
        buffer
                .append("select count(dfe.id$) from CIM.DynamicForwardingEntry as dfe, ");
        buffer.append(forwardingClass);
        buffer
                .append(" as spdf where dfe.id$=spdf.Dependent and spdf.Antecedent=");
        buffer.append(((CIMObject) port).getId());
        int count = m_db.count(buffer.toString());
        if (Option.debug) {
            buffer = new StringBuffer("found ");
            buffer.append("CIM_DynamicForwardingEntry[");
            buffer.append(((ProtocolEndpoint) port).getAddress());
            buffer.append(", ");
            buffer.append(count);
            buffer.append("]");
            Misc.trace(buffer.toString());
        }
        return count;
    }

    /**
     * A port is keyed by its endpoint and port number; an existing one is returned, otherwise a
     * new one is added.
     */
    SwitchPort updateSwitchPort(
            BridgeService brs,
            ComputerSystem cs,
            ProtocolEndpoint tpe,
            short portNumber)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateSwitchPort---");
        }

        Misc.assert__4(brs);
        Misc.assert__4(cs);
        Misc.assert__4(tpe);
        Misc.assert_(((CIMObject) brs).isPersistent());
        Misc.assert_(((CIMObject) cs).isPersistent());
        Misc.assert_(((CIMObject) tpe).isPersistent());

        SwitchPort port = null;

        StringBuffer buffer = new StringBuffer();
        buffer
                .append("select sp.* from CIM.SwitchPort as sp, CIM.Switchable as sw where sp.id$=sw.Antecedent");
        buffer.append(" and sw.Dependent=");
        buffer.append(((CIMObject) tpe).getId());
        buffer.append(" and sp.portNumber=");
        buffer.append(portNumber);
        CIMEnumeration p_enum = m_db.list(buffer.toString());
        if (p_enum.hasMore()) {
            port = (SwitchPort) p_enum.next();
            if (Option.debug) {
                buffer = new StringBuffer("found ");
                buffer.append(port.getCIMClassName());
                buffer.append("[");
                buffer.append(tpe.getAddress());
                buffer.append("->");
                buffer.append(((ManagedSystemElement) port).getName());
                buffer.append("]");
                Misc.trace(buffer.toString());
            }

        } else {
            port = addSwitchPort(brs, cs, tpe, portNumber);
        }

        return port;
    }

    /**
     * The forwarding association is created first. The port is named after the computer, or the
     * endpoint's address when there is none, plus " #" and the number, for example "sw1 #3"; that
     * name is its address too.
     */
    SwitchPort addSwitchPort(
            BridgeService brs,
            ComputerSystem cs,
            ProtocolEndpoint tpe,
            short portNumber)
            throws CIMException {
        addBridgesAmong(brs, tpe, portNumber);

        SwitchPort ret = null;

        // create SwitchPort, named after the system if known, else after the endpoint address
        String name = null;
        if (cs != null) {
            name = ((ManagedSystemElement) cs).getName();
        } else {
            name = tpe.getAddress();
        }

        String value = new StringBuffer(String.valueOf(name)).append(" ").append('#').append(portNumber).toString();
        ret = (SwitchPort) m_db.create("CIM", "SwitchPort");
        ((CIMObject) ret).setProperty("Name", value);
        ((CIMObject) ret).setProperty("Address", value);
        m_db.insert(ret);
        if (Option.debug) {
            Misc.trace(new StringBuffer("added ").append(ret.getCIMClassName()).append("[").append(((ManagedSystemElement) ret).getName()).append("]").toString());
        }
        ((CIMObject) ret).setProperty("PortNumber", new Short(portNumber));
        m_db.update(ret);
        if (Option.debug) {
            Misc.trace(new StringBuffer("updated ").append(ret.getCIMClassName()).append("[").append(portNumber).append("]").toString());
        }

        Switchable sw = (Switchable) m_db.create("CIM", "Switchable");
        ((CIMObject) sw).setProperty("Antecedent", ((CIMObject) ret).getId());
        ((CIMObject) sw).setProperty("Dependent", ((CIMObject) tpe).getId());
        m_db.insert(sw);
        if (Option.debug) {
            Misc.trace(new StringBuffer("added ").append(sw.getCIMClassName()).append("[").append(tpe.getAddress()).append("->").append(portNumber).append("]").toString());
        }

        m_tc.addSwitchPort(ret, sw, tpe);
        return ret;
    }

    /**
     * Deletes the port and drops it from the cache; its forwarding and Switchable associations are
     * not touched here.
     */
    void removeSwitchPort(
            SwitchPort port)
            throws CIMException {
        m_db.delete(port);
        if (Option.debug) {
            Misc.trace(new StringBuffer("removed ").append(port.getCIMClassName()).append("[").append(((ProtocolEndpoint) port).getAddress()).append("]").toString());
        }

        m_tc.removeSwitchPort(port);
    }

    /**
     * Finds or creates the spanning tree entry for the port and service, then writes
     * DesignatedBridge and DesignatedPort only when they differ. designatedBridge must not be null
     * because it is compared with equals.
     */
    SwitchPortSpanningTree updateSwitchPortSpanningTree(
            SwitchPort port,
            SpanningTreeService sts,
            String designatedBridge,
            short designatedPort)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateSwitchPortSpanningTree---");
        }

        Misc.assert__4(port);
        Misc.assert__4(sts);
        Misc.assert_(((CIMObject) port).isPersistent());
        Misc.assert_(((CIMObject) sts).isPersistent());

        SwitchPortSpanningTree spst = null;

        StringBuffer buffer = null;

        // find SwitchPortSpanningTree
        buffer = new StringBuffer();
        buffer.append("Antecedent=");
        buffer.append(((CIMObject) port).getId());
        buffer.append(" and Dependent=");
        buffer.append(((CIMObject) sts).getId());
        CIMEnumeration enum_ = m_db.list("CIM", "SwitchPortSpanningTree", buffer.toString());
        if (enum_.hasMore()) {
            spst = (SwitchPortSpanningTree) enum_.next();
            if (Option.debug) {
                Misc.trace(new StringBuffer("found ").append(spst.getCIMClassName()).append("[").append(((ProtocolEndpoint) port).getAddress()).append("]").toString());
            }
        } else {
            spst = (SwitchPortSpanningTree) m_db.create("CIM", "SwitchPortSpanningTree");
            ((CIMObject) spst).setProperty("DesignatedBridge", designatedBridge);
            ((CIMObject) spst).setProperty("Antecedent", ((CIMObject) port).getId());
            ((CIMObject) spst).setProperty("Dependent", ((CIMObject) sts).getId());
            m_db.insert(spst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("added ").append(spst.getCIMClassName()).append("[").append(((ProtocolEndpoint) port).getAddress()).append("]").toString());
            }
        }

        // update SwitchPortSpanningTree.DesignatedBridge
        String oldval = spst.getDesignatedBridge();
        if (oldval == null || !designatedBridge.equals(oldval)) {
            ((CIMObject) spst).setProperty("DesignatedBridge", designatedBridge);
            m_db.update(spst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("updated ").append(spst.getCIMClassName()).append("[").append(oldval).append("->").append(designatedBridge).append("]").toString());
            }
        }

        // update SwitchPortSpanningTree.DesignatedPort
        Short oldval1 = spst.getDesignatedPort();
        if (oldval1 == null || designatedPort != oldval1.shortValue()) {
            ((CIMObject) spst).setProperty("DesignatedPort", new Short(designatedPort));
            m_db.update(spst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("updated ").append(spst.getCIMClassName()).append("[").append(oldval1).append("->").append(designatedPort).append("]").toString());
            }
        }
        return spst;
    }

    /**
     * Ensures the transparent bridging service on the host and its membership in the bridge
     * service.
     */
    TransparentBridgingService updateTransparentBridgingService(
            ComputerSystem cs,
            BridgeService brs)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateTransparentBridgingService---");
        }

        Misc.assert__4(cs);
        Misc.assert__4(brs);
        Misc.assert_(((CIMObject) cs).isPersistent());
        Misc.assert_(((CIMObject) brs).isPersistent());

        TransparentBridgingService tbs = null;

        // Goes through the overload keyed by a type name, which finds or creates the service by
        // class.
        tbs = (TransparentBridgingService) (Object) updateService(cs, "TransparentBridging");

        StringBuffer buffer = null;

        buffer = new StringBuffer();
        buffer.append("GroupComponent=");
        buffer.append(((CIMObject) brs).getId());
        buffer.append(" and PartComponent=");
        buffer.append(((CIMObject) tbs).getId());
        CIMEnumeration enum_ = m_db.list("CIM", "SwitchServiceTransparentBridging", buffer.toString());
        if (!enum_.hasMore()) {

            SwitchServiceTransparentBridging stst = (SwitchServiceTransparentBridging) m_db.create("CIM", "SwitchServiceTransparentBridging");
            ((CIMObject) stst).setProperty("GroupComponent", ((CIMObject) brs).getId());
            ((CIMObject) stst).setProperty("PartComponent", ((CIMObject) tbs).getId());
            m_db.insert(stst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("added ").append(stst.getCIMClassName()).append("[").append(((ManagedSystemElement) brs).getName()).append(",").append(((ManagedSystemElement) tbs).getName()).append("]").toString());
            }
        }

        return tbs;
    }

    /**
     * Ensures the spanning tree service on the host and its membership in the bridge service.
     */
    SpanningTreeService updateSpanningTreeService(
            ComputerSystem cs,
            BridgeService brs)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateSpanningTreeService---");
        }

        Misc.assert__4(cs);
        Misc.assert__4(brs);
        Misc.assert_(((CIMObject) cs).isPersistent());
        Misc.assert_(((CIMObject) brs).isPersistent());

        SpanningTreeService sts = null;

        sts = (SpanningTreeService) (Object) updateService(cs, "SpanningTree");

        StringBuffer buffer = null;

        buffer = new StringBuffer();
        buffer.append("GroupComponent=");
        buffer.append(((CIMObject) brs).getId());
        buffer.append(" and PartComponent=");
        buffer.append(((CIMObject) sts).getId());
        CIMEnumeration enum_ = m_db.list("CIM", "SwitchServiceSpanningTree", buffer.toString());
        if (!enum_.hasMore()) {
            SwitchServiceSpanningTree ssst = (SwitchServiceSpanningTree) m_db.create("CIM", "SwitchServiceSpanningTree");
            ((CIMObject) ssst).setProperty("GroupComponent", ((CIMObject) brs).getId());
            ((CIMObject) ssst).setProperty("PartComponent", ((CIMObject) sts).getId());
            m_db.insert(ssst);
            if (Option.debug) {
                Misc.trace(new StringBuffer("added ").append(ssst.getCIMClassName()).append("[").append(((ManagedSystemElement) brs).getName()).append(",").append(((ManagedSystemElement) sts).getName()).append("]").toString());
            }
        }

        return sts;
    }

    /**
     * A fresh instance of the type's class supplies the class id to search for; when no such
     * service is hosted, that same instance is named after the computer, inserted and hosted.
     */
    Service updateService(
            ComputerSystem cs,
            String type)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---updateService---");
        }

        Misc.assert__4(cs);
        Misc.assert__4(type);
        Misc.assert_(((CIMObject) cs).isPersistent());

        Service service = null;
        StringBuffer buffer = null;

        // a fresh instance supplies the class id to look for
        Class cimclass = CIMClass.getCIMClass("Service", type, "");
        service = (Service) m_db.create(cimclass);

        buffer = new StringBuffer();
        buffer
                .append("select s.* from CIM.Service as s, CIM.HostedService as hs where s.class$=");
        buffer.append(((CIMObject) service).getClassId());
        buffer.append(" and s.id$=hs.Dependent and hs.Antecedent=");
        buffer.append(((CIMObject) cs).getId());
        CIMEnumeration enum_ = m_db.list(buffer.toString());
        if (enum_.hasMore()) {
            service = (Service) enum_.next();
            if (Option.debug) {
                Misc.trace(new StringBuffer("found ").append(service.getCIMClassName()).append("[").append(((ManagedSystemElement) service).getName()).append("]").toString());
            }
        } else {
            ((CIMObject) service).setProperty("Name", ((ManagedSystemElement) cs).getName());
            m_db.insert(service);
            if (Option.debug) {
                Misc.trace(new StringBuffer("added ").append(service.getCIMClassName()).append("[").append(((ManagedSystemElement) service).getName()).append("]").toString());
            }

            addHostedService(cs, service);
        }
        return service;
    }

    /**
     * Always inserts a new entry, with no check for an existing one, then links it to the bridging
     * service and to the port. The byte status is widened to short keeping its sign, so 3 is
     * stored as 3.
     */
    DynamicForwardingEntry addDynamicForwardingEntry(
            TransparentBridgingService tbs,
            String macAddress,
            byte status,
            SwitchPort port)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---addDynamicForwardingEntry---");
        }

        Misc.assert__4(tbs);
        Misc.assert__4(macAddress);
        Misc.assert__4(port);
        Misc.assert_(((CIMObject) tbs).isPersistent());
        Misc.assert_(((CIMObject) port).isPersistent());

        DynamicForwardingEntry dfe = null;
        StringBuffer buffer = null;
        // create DynamicForwardingEntry
        dfe = (DynamicForwardingEntry) m_db.create("CIM", "DynamicForwardingEntry");
        ((CIMObject) dfe).setProperty("MACAddress", macAddress);
        m_db.insert(dfe);
        if (Option.debug) {
            buffer = new StringBuffer("added ");
            buffer.append(dfe.getCIMClassName());
            buffer.append("[");
            buffer.append(macAddress);
            buffer.append(",");
            buffer.append(status);
            buffer.append("]");
            Misc.trace(buffer.toString());
        }

        ((CIMObject) dfe).setProperty("DynamicStatus", new Short((short) status));
        m_db.update(dfe);
        if (Option.debug) {
            buffer = new StringBuffer("updated ");
            buffer.append(dfe.getCIMClassName());
            buffer.append("[status=");
            buffer.append(status);
            buffer.append("]");
            Misc.trace(buffer.toString());
        }

        // create TransparentBridgingDynamicForwarding
        TransparentBridgingDynamicForwarding tbdf = (TransparentBridgingDynamicForwarding) m_db.create("CIM", "TransparentBridgingDynamicForwarding");
        ((CIMObject) tbdf).setProperty("Antecedent", ((CIMObject) tbs).getId());
        ((CIMObject) tbdf).setProperty("Dependent", ((CIMObject) dfe).getId());
        m_db.insert(tbdf);
        if (Option.debug) {
            buffer = new StringBuffer("added ");
            buffer.append(tbdf.getCIMClassName());
            buffer.append("[");
            buffer.append(dfe.getMACAddress());
            buffer.append(",");
            buffer.append(((ManagedSystemElement) tbs).getName());
            buffer.append("]");
            Misc.trace(buffer.toString());
        }

        // create SwitchPortDynamicForwarding
        SwitchPortDynamicForwarding spdf = (SwitchPortDynamicForwarding) m_db.create("CIM", "SwitchPortDynamicForwarding");
        ((CIMObject) spdf).setProperty("Antecedent", ((CIMObject) port).getId());
        ((CIMObject) spdf).setProperty("Dependent", ((CIMObject) dfe).getId());
        m_db.insert(spdf);
        if (Option.debug) {
            buffer = new StringBuffer("added ");
            buffer.append(spdf.getCIMClassName());
            buffer.append("[");
            buffer.append(dfe.getMACAddress());
            buffer.append(",");
            buffer.append(((ProtocolEndpoint) port).getAddress());
            buffer.append("]");
            Misc.trace(buffer.toString());
        }
        return dfe;
    }

    /**
     * Only the entry row is deleted; tbs and port are asserted and used in the trace.
     */
    void removeDynamicForwardingEntry(
            TransparentBridgingService tbs,
            DynamicForwardingEntry dfe,
            SwitchPort port)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---removeDynamicForwardingEntry---");
        }

        Misc.assert__4(tbs);
        Misc.assert__4(dfe);
        Misc.assert__4(port);
        Misc.assert_(((CIMObject) tbs).isPersistent());
        Misc.assert_(((CIMObject) dfe).isPersistent());
        Misc.assert_(((CIMObject) port).isPersistent());

        StringBuffer buffer = null;

        // remove DynamicForwardingEntry
        m_db.delete(dfe);
        if (Option.debug) {
            buffer = new StringBuffer("removed ");
            buffer.append(dfe.getCIMClassName());
            buffer.append("[");
            buffer.append(dfe.getMACAddress());
            buffer.append(",");
            buffer.append(((ProtocolEndpoint) port).getAddress());
            buffer.append("]");
            Misc.trace(buffer.toString());
        }

    }

    /**
     * Lists every forwarding entry linked to the port, in query order.
     */
    Vector searchDynamicForwardingEntry(
            SwitchPort port)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---searchDynamicForwardingEntry---");
        }

        Misc.assert__4(port);
        Misc.assert_(((CIMObject) port).isPersistent());

        Vector v = new Vector();
        String forwardingClass = m_db
                .getclassname("CIM", "SwitchPortDynamicForwarding");
        StringBuffer buffer = new StringBuffer();
        buffer
                .append("select dfe.* from CIM.DynamicForwardingEntry as dfe, ");
        buffer.append(forwardingClass);
        buffer
                .append(" as df where dfe.id$=df.Dependent and df.Antecedent=");
        buffer.append(((CIMObject) port).getId());
        CIMEnumeration enum_ = m_db.list(buffer.toString());
        while (enum_.hasMore()) {
            DynamicForwardingEntry dfe = (DynamicForwardingEntry) enum_.next();
            if (Option.debug) {
                buffer = new StringBuffer("found ");
                buffer.append(dfe.getCIMClassName());
                buffer.append("[");
                buffer.append(((ProtocolEndpoint) port).getAddress());
                buffer.append("->");
                buffer.append(dfe.getMACAddress());
                buffer.append("]");
                Misc.trace(buffer.toString());
            }
            v.addElement(dfe);
        }
        return v;
    }

    /**
     * Finds every port holding an entry with the same MAC address and status, then keeps those of
     * link that appear there, in link's order.
     */
    Vector searchSeenSwitchPort(
            Vector link,
            DynamicForwardingEntry dfe)
            throws CIMException {
        if (Option.api) {
            Misc.trace("---searchSeenSwitchPort---");
        }
        Misc.assert__4(dfe);

        Vector seen = new Vector();
        String forwardingClass = m_db
                .getclassname("CIM", "SwitchPortDynamicForwarding");
        StringBuffer buffer = new StringBuffer();
        buffer
                .append("select sp.* from CIM.SwitchPort as sp, ");
        buffer.append(forwardingClass);
        buffer
                .append(" as df, CIM.DynamicForwardingEntry as dfe where sp.id$=df.Antecedent and df.Dependent=dfe.id$");
        buffer.append(" and dfe.MACAddress='");
        appendLiteral(buffer, dfe.getMACAddress());
        buffer.append("' and dfe.DynamicStatus=");
        buffer.append(dfe.getDynamicStatus());
        CIMEnumeration enum_ = m_db.list(buffer.toString());
        while (enum_.hasMore()) {
            SwitchPort port = (SwitchPort) enum_.next();
            if (Option.debug) {
                buffer = new StringBuffer("found ");
                buffer.append(port.getCIMClassName());
                buffer.append("[");
                buffer.append(dfe.getMACAddress());
                buffer.append("->");
                buffer.append(((ProtocolEndpoint) port).getAddress());
                buffer.append("]");
                Misc.trace(buffer.toString());
            }
            seen.addElement(port);
        }
        // keep only the given ports that have also seen this entry
        Vector result = new Vector();
        int i = 0;
        for (int size = link.size(); i < size; i++) {
            SwitchPort linkport = (SwitchPort) link.elementAt(i);
            if (seen.contains(linkport)) {
                if (Option.debug) {
                    buffer = new StringBuffer("found ");
                    buffer.append(linkport.getCIMClassName());
                    buffer.append("[");
                    buffer.append(((ProtocolEndpoint) linkport).getAddress());
                    buffer.append("->");
                    buffer.append(dfe.getMACAddress());
                    buffer.append("]");
                    Misc.trace(buffer.toString());
                }
                result.addElement(linkport);
            }
        }
        return result;
    }

    /**
     * Answered from the cache.
     */
    Vector searchForwardingSwitchPort(
            SwitchPort port) {
        return m_tc.searchForwardSwitchPort(port);
    }

    /**
     * Doubles single quotes while appending; String.valueOf turns a null value into the text null.
     */
    private static void appendLiteral(StringBuffer buffer, String value) {
        String s = String.valueOf(value);
        for (int i = 0, n = s.length(); i < n; i++) {
            char c = s.charAt(i);
            if (c == '\'') {
                buffer.append('\'');
            }
            buffer.append(c);
        }
    }

    /**
     * A layer 2 address leads to the switch owning it in the cache, a layer 3 address to its host;
     * the port with this number among that device's hosted endpoints is returned, or null.
     */
    private SwitchPort searchTargetSwitchPort(
            ProtocolEndpoint pe,
            int portnumber)
            throws CIMException {
        SwitchPort sp = null;
        CIMObject o = null;

        if (pe instanceof L2ProtocolEndpoint) {
            o = m_tc.searchSwitch(pe);
        } else if (pe instanceof L3ProtocolEndpoint) {
            o = (CIMObject) searchComputerSystem(pe);
        }

        if (o != null) {
            StringBuffer buffer = new StringBuffer();
            buffer
                    .append("select sp.* from CIM.SwitchPort as sp, "
                            + "CIM.Switchable as sw, CIM.HostedAccessPoint as hap "
                            + "where sp.id$=sw.Antecedent and sw.Dependent=hap.Dependent "
                            + "and hap.Antecedent="
                    );
            buffer.append(o.getId());
            buffer.append(" and sp.PortNumber=");
            buffer.append(portnumber);
            CIMEnumeration e = m_db.list(buffer.toString());
            if (e.hasMore()) {
                sp = (SwitchPort) e.next();
                if (Option.debug) {
                    buffer = new StringBuffer("found ");
                    buffer.append(sp.getCIMClassName());
                    buffer.append("[");
                    buffer.append(pe.getAddress());
                    buffer.append(",");
                    buffer.append(portnumber);
                    buffer.append("->");
                    buffer.append(((ProtocolEndpoint) sp).getAddress());
                    buffer.append("]");
                    Misc.trace(buffer.toString());
                }
            }
        }
        return sp;
    }

    /**
     * Finds the protocol endpoint connected to a switch port.
     *
     * @param port the switch port.
     * @return the protocol endpoint or null if not found.
     */
    ProtocolEndpoint searchProtocolEndpoint(SwitchPort port)
                     throws CIMException {
        // Answered from the cache.
        if (Option.api) Misc.trace("---searchProtocolEndpoint---");
        Misc.assert__4(port);
        Misc.assert_(((CIMObject)port).isPersistent());
        return m_tc.searchMacAddress(port);
    }

    /**
     * Finds a switch port connected to a protocol endpoint.
     *
     * @param endpoint the protocol endpoint.
     * @return the switch port or null if not found.
     */
    SwitchPort searchSwitchPort(ProtocolEndpoint endpoint)
                   throws CIMException {
        // Answered from the cache.
        if (Option.api) Misc.trace("---searchSwitchPort---");
        Misc.assert__4(endpoint);
        Misc.assert_(((CIMObject)endpoint).isPersistent());
        return m_tc.searchSwitchPort(endpoint);
    }

    /**
     * Connect two switch ports.
     *
     * @param ns the source logical network for <code>sa</code>.
     * @param sa the switch port.
     * @param np the new logical network for <code>pe</code>, if the
     * implementation does not support multi-protocol endpoints on
     * a segment, or null.
     * @param sb the new switch port.
     * @return true if the connection changed or false otherwise.
     */
     boolean connectSwitchPort(LogicalNetwork ns, SwitchPort sa,
                              LogicalNetwork np, SwitchPort sb)
                     throws CIMException {
        // Returns false without changes when sb has no endpoint, or when sa and sb differ and sa
        // has none or both lead to the same endpoint.
        ProtocolEndpoint pe, pex;
        String addr;
        LogicalNetwork ps;
        ComputerSystem sswitch, pswitch;
        BridgeService svc;

        if (Option.api) Misc.trace("---connectSwitchPort---");
        Misc.assert__4(sa);
        Misc.assert__4(np);
        Misc.assert__4(sb);
        Misc.assert_(((CIMObject)sa).isPersistent());
        Misc.assert_(((CIMObject)np).isPersistent());
        Misc.assert_(((CIMObject)sb).isPersistent());
        // make sure sb is connected to an endpoint
        pe = searchProtocolEndpoint(sb);
        if (pe == null) return false;
        // pe can be on np or not
        // check connection is not changed
        if (!((CIMObject)sb).equals(sa)) {
            pex = searchProtocolEndpoint(sa);
            if (pex == null) {
                return false;
            }
            if (((CIMObject)pe).equals(pex)) {
                return false;
            }
        }
        // check pe should be on np
        addr = ((ProtocolEndpoint)sb).getAddress();
        ps = searchLogicalNetwork(pe);
        // Same family: the endpoint moves onto np, sb's address is removed from its old network's
        // name and put in front of np's.
        if (CIMClass.getCIMClass(pe).equals(CIMClass.getCIMClass(np))) {
            // case 1: pe should be renamed and moved onto the segment np
            moveProtocolEndpoint(pe,ps,np,false,false,false);
            if (ps!=null) {
                if (!((CIMObject)ps).equals(np)) {
                    updateLogicalNetworkName(ps,addr,2);
                }
            }
            updateLogicalNetworkName(np,addr,1);
        } else {
            // case 2: need to put a phantom switch between np and ns == ps
            sswitch = searchPhantomSwitch(np, "Transparent");
            if (sswitch == null) {
                sswitch =
                  addPhantomSwitch("Switch on "+
                                   (((ManagedSystemElement)ns).getName()),
                                   "Transparent");
                addPhantomSwitchPort(sswitch,np);
            }
            if (ps == null) {
                // case 2.1: pe is not on any logical network yet
                np = addLogicalNetwork(pe,addr,null);
                addPhantomSwitchPort(sswitch,np);
            } else {
                pswitch = searchPhantomSwitch(ps, "Transparent");
                if (pswitch == null) {
                    np = addLogicalNetwork(pe,addr,null);
                    addPhantomSwitchPort(sswitch,np);
                } else if (!((CIMObject)pswitch).equals(sswitch)) {
                    removePhantomSwitchPort(pswitch,ps);
                    addPhantomSwitchPort(sswitch,ps);
                    np = null;
                }
            }
        }
        // When the ports belong to different switches, the cache is refreshed for sb's switch.
        if (!((CIMObject)sb).equals(sa)) {
            sswitch = m_tc.searchSwitch(sb);
            if (!((CIMObject)sswitch).equals(m_tc.searchSwitch(sa))) {
                // switch chasing
                svc = m_tc.searchSwitchService(sswitch);
                m_tc.updateSwitch(svc,sswitch);
            }
        }
        // True when either network is unset at this point, false when the endpoint already sat on
        // np.
        if (ps==null || np==null) return true;
        if (((CIMObject)ps).equals(np)) return false;
        return true;
    }

    ////////// LAN SEGMENT //////////

    /**
     * Adds a new logical network for an unconnected switch port.
     *
     * @param p the switch port.
     */
    LogicalNetwork addSwitchedLogicalNetwork(SwitchPort p)
                       throws CIMException {
        LogicalNetwork ln;
        ProtocolEndpoint pe;

        // The new network takes the port's address as its name and the port's address endpoint is
        // moved into it.
        if (Option.api) Misc.trace("---addSwitchedLogicalNetwork---");
        Misc.assert__4(p);
        Misc.assert_(((CIMObject)p).isPersistent());
        pe = m_tc.searchMacAddress(p);
        ln = addLogicalNetwork(pe,((ProtocolEndpoint)p).getAddress(),null);
        return ln;
    }
    /**
     * Removes the network and its cache entry and queues a removal event.
     */
    void removeSwitchedLogicalNetwork(LogicalNetwork ln)
                     throws CIMException {
        removeLogicalNetwork(ln);
    }

    /**
     * Connect two switched logical network.
     *
     * @param n1 the first switched logical network.
     * @param p1 the second switched logical network.
     * @param p the logical network used for naming a new phantom switch.
     */
    void connectSwitchedLogicalNetwork(LogicalNetwork n1, LogicalNetwork p1,
                                       LogicalNetwork p)
                throws CIMException {
        ComputerSystem s1, s2, s;
        Vector v;

        // Nothing is done when the two are already across a switch.
        if(acrossSwitch(n1,p1)) return;
        // need a phantom switch between n1 and (p1 or p)
        v = searchSwitchedLogicalNetwork(n1,false);
        s1 = searchPhantomSwitch(v, "Phantom");
        if (s1 == null) {
            v = searchSwitchedLogicalNetwork(p1,false);
            s2 = searchPhantomSwitch(v, "Phantom");
            if (s2 == null) {
                s = addPhantomSwitch("Switch on "+(((ManagedSystemElement)p).getName()), "Phantom");
                addPhantomSwitchPort(s,n1);
                addPhantomSwitchPort(s,p1);
            } else {
                addPhantomSwitchPort(s2,n1);
            }
        } else {
            addPhantomSwitchPort(s1,p1);
        }
    }
    /**
     * The switch is a new computer with a System label holding its name and a bridge service of
     * class Unknown with the given type.
     */
    private ComputerSystem addPhantomSwitch(String label, String type)
                           throws CIMException {
        ComputerSystem s;
        s = addComputerSystem(label);
        updateLabel(s,"System",((ManagedSystemElement)s).getName());
        updateBridgeService(s,"Unknown",type);
        return s;
    }
    /**
     * Segments of the phantom switch with no endpoints apart from ports lose their port and are
     * removed. A segment already across another switch from a remaining one loses its port too,
     * and the switch is removed when fewer than two segments remain.
     */
    void adjustPhantomSwitch(LogicalNetwork n)
                throws CIMException {
        ComputerSystem s;
        Vector v;
        int i, j;
        LogicalNetwork n1, n2;
        v = searchSwitchedLogicalNetwork(n, false);
        s = searchPhantomSwitch(v, "Phantom");
        if (s == null) return;
        v = searchLogicalNetwork(s,"Segment");
        i = v.size()-1;
        while (i>=0) {
            n1 = (LogicalNetwork)v.elementAt(i);
            if(countProtocolEndpoint(n1,false)==0) {
                removePhantomSwitchPort(s,n1);
                removeLogicalNetwork(n1);
                v.removeElementAt(i);
            }
            i--;
        }
        i = v.size()-1;
        while (i>=1) {
            n1 = (LogicalNetwork)v.elementAt(i);
            j = i-1;
            while (j>=0) {
                n2 = (LogicalNetwork)v.elementAt(j);
                if (!((CIMObject)n2).equals(n1)) {
                    if(acrossSwitch(n2,n1,false)) {
                        removePhantomSwitchPort(s,n1);
                        v.removeElementAt(i);
                        break;
                    }
                }
                j--;
            }
            i--;
        }
        if (v.size() < 2) removePhantomSwitch(s);
    }

    ////////// LAN SEGMENT/PHYSICAL LAYER/CABLING LAYER //////////
    //
    // The following methods handle the physical layers in
    // multi-protocol or wide unit segments.
    //
    ////////// LAN SEGMENT/PHYSICAL LAYER/CABLING LAYER //////////

    /** Searches for a vector of switch port that are physically connected
     * with <code>n</code>. If <code>multi</code> is true and
     * the implementation support multi-protocol endpoints on a segment
     * then it should return all switch ports. Otherwise it return only
     * the switch port connected to the target protocol endpoint.
     */
    Vector searchSwitchPort(LogicalNetwork n,
                                   boolean multi)
                   throws CIMException {
        // Answered from the cache; the network is cast to Segment.
        if (Option.api) Misc.trace("---searchSwitchPort---");
        Misc.assert__4(n);
        Misc.assert_(((CIMObject)n).isPersistent());
        return m_tc.searchSwitchPort((Segment)n,multi);
    }

    /**
     * Adds the protocol endpoint name to the front of the name of the
     * logical network (flag 1) or removes it from that name (flag 2).
     *
     * @param n the logical network to be updated.
     * @param s the protocol endpoint name.
     * @param flag action flag.
     */
    private void updateLogicalNetworkName(LogicalNetwork n, String s, int flag)
                 throws CIMException {
        // With name "aa bb": for s "aa" the match ends at a space, so flag 1 leaves it and flag 2
        // gives "bb"; for s "cc" nothing matches, so flag 1 gives "cc aa bb" and flag 2 does
        // nothing.
        String name;
        int b, e, pos;

        name = ((ManagedSystemElement)n).getName();
        b = name.indexOf(s);
        // e is 0 while s is found in the name, pos is where it was found
        e = 0;
        pos = b;
        if (b == -1) {
            e = 1;
        } else {
            // A match counts only when followed by a space or the end; otherwise the search
            // continues after it.
            while(e==0&&name.charAt(b)!=' ') {
                b += s.length();
                if(b>=name.length()||name.charAt(b)==' ') break;
                b = name.indexOf(s,b);
                e = b==-1 ? 1 : 0;
                pos = b;
            }
        }
        switch(flag) {
        case 1: // add
            if (e==0) return;
            s = s+" "+name;
            // A failed write is ignored; the event and the cache rename still follow.
            try {
                // update the m_db
                ((CIMObject)n).setProperty("Name",s);
                m_db.update(n);
                if (Option.debug) Misc.trace("updated "+n.getCIMClassName()+"["
                                             +name+"->"+s+"]");
            } catch (Throwable ee) {
            }
            if (n instanceof Segment)
                addEvent(3, new CIMSegment(n),null,null);
            // update the topology cache
            m_tc.renameSegment((Segment)n,s);
            return;
        case 2: // remove
            if(e!=0||pos==-1) return;
            b = pos+s.length();
            if (b<name.length()&&name.charAt(b)==' ') b++;
            s = name.substring(0,pos)+name.substring(b);
            try {
                // update the m_db
                ((CIMObject)n).setProperty("Name",s);
                m_db.update(n);
                if (Option.debug) Misc.trace("updated "+n.getCIMClassName()+"["
                                             +name+"->"+s+"]");
            } catch (Throwable ee) {
            }
            if (n instanceof Segment)
                addEvent(3, new CIMSegment(n),null,null);
            // update the topology cache
            m_tc.renameSegment((Segment)n,s);
            return;
        }
    }

    ////////// Routing Layer Operations //////////

    /**
     * Counts the number of unique protocol endpoints in <code>peb</code>.
     *
     * @param peb protocol endpoint array.
     * @return number of unique protocol endpoints.
     */
    int countProtocolEndpoint(ProtocolEndpoint[] peb) {
        // Works on a copy, so the caller's array is untouched. For A, B, A and null the count is
        // 2.
        if (Option.api) Misc.trace("---countProtocolEndpoint---");
        Misc.assert__4(peb);
        ProtocolEndpoint[] pee = new ProtocolEndpoint[peb.length];
        System.arraycopy(peb,0,pee,0,peb.length);
        for (int i = 0; i < pee.length; i++) {
            if (pee[i] == null) continue;
            for (int j = i+1; j < pee.length; j++) {
                if (pee[j] == null) continue;
                if (((CIMObject)pee[j]).equals(pee[i]))
                    pee[j] = null;
            }
        }
        int count = 0;
        for (int i = 0; i < pee.length; i++)
            if (pee[i] != null) count++;
        return count;
    }

    ///////// ip router ///////////////

    void merge2IPRouter(ProtocolEndpoint[] peb, ComputerSystem s0,
                        ComputerSystem[] sb)
          throws CIMException {
        // peb and sb are parallel arrays, so sb must be at least as long as peb; slots with a null
        // entry or a system equal to s0 are skipped.
        if (Option.api) Misc.trace("---merge2IPRouter---");
        Misc.assert__4(peb);
        Misc.assert__4(s0);
        Misc.assert__4(sb);
        Misc.assert_(((CIMObject)s0).isPersistent());
        Vector v;
        int i;
        int j;
        RouterService rs;
        ProtocolEndpoint pe;

        for (i = 0; i < peb.length; i++) {
            if (peb[i] == null || sb[i] == null) continue;
            if (((CIMObject)sb[i]).equals(s0)) continue;
            v = searchBoundProtocolEndpoint(sb[i],peb[i]);
            // move IPX endpoints bound to peb[i] onto s0, unbind the others
            j = v.size()-1;
            // IPX endpoints bound to peb[i] are moved onto s0; the rest are detached from their
            // host and unbound from peb[i].
            while (j>=0) {
                pe = (ProtocolEndpoint)v.elementAt(j);
                if ((Object)pe instanceof IPXProtocolEndpoint) {
                    updateHostedAccessPoint(s0,pe);
                } else {
                    removeHostedAccessPoint(pe);
                    removeBindsTo(pe,peb[i]);
                }
                j--;
            }
            // When the other system runs an IPX router, s0 gets one that routes among the moved
            // IPX endpoints.
            if (searchService(sb[i],"IPXRouter").size() > 0) {
                // there is a ipx router running on sb[i]
                rs = updateRouterService(s0,"IPX",true);
                if (rs != null) {
                    j = v.size()-1;
                    while (j>=0) {
                        pe = (ProtocolEndpoint)v.elementAt(j);
                        if ((Object)pe instanceof IPXProtocolEndpoint)
                            updateRoutesAmong(rs,pe);
                        j--;
                    }
                }
            }
        }
    }

    /** Searches for protocol endpoints that bind to <code>pe</code>.
     *
     * @param s computer system
     * @param pe protocol endpoint
     * @return a vector of protocol endpoints.
     */
    private Vector searchBoundProtocolEndpoint(ComputerSystem s, ProtocolEndpoint pe)
                                    throws CIMException {
        // Finds endpoints hosted by s and bound to pe: for a layer 2 pe those bound over it, for a
        // layer 3 pe those under it. Duplicates are kept.
        StringBuffer buf;
        CIMEnumeration en;
        Vector v;
        ProtocolEndpoint ipe;

        v = new Vector();
        buf = new StringBuffer();
        buf.append("select pe.* from CIM.ProtocolEndpoint as pe, CIM.HostedAccessPoint as hap, CIM.BindsTo as bt where ");
        buf.append("pe.id$=hap.Dependent and hap.Antecedent=");
        buf.append(((CIMObject)s).getId());
        buf.append(" and pe.id$=");
        if (pe instanceof L2ProtocolEndpoint) {
            buf.append("bt.Dependent and bt.Antecedent=");
        } else if (pe instanceof L3ProtocolEndpoint) {
            buf.append("bt.Antecedent and bt.Dependent=");
        } else {
            // throw exception
            throw new
                CIMException("Unsupported protocol endpoint type["+
                             pe.getCIMClassName()+"]");
        }
        buf.append(((CIMObject)pe).getId());
        en = m_db.list(buf.toString());
        while (en.hasMore()) {
            ipe = (ProtocolEndpoint)en.next();
            if (Option.debug) Misc.trace("found "+ipe.getCIMClassName()+"["+
                                         pe.getAddress()+","+
                                         ((ManagedSystemElement)s).getName()+
                                         "->"+ipe.getAddress()+"]");
            v.addElement(ipe);
        }
        return v;
    }

    void dumpTopologyCache() {
        // Traces the cache's text form when debugging.
        if (Option.debug) Misc.trace(m_tc.toString());
    }

    void adjustLogicalNetwork(ComputerSystem s, ProtocolEndpoint[] peb)
                throws CIMException {
        // For each pair of distinct endpoints in one network, the later one gets a network of its
        // own, and the networks of the endpoints bound to it are linked over that new network.
        if (Option.api) Misc.trace("---adjustLogicalNetwork---");
        Misc.assert__4(s);
        Misc.assert__4(peb);
        Misc.assert_(((CIMObject)s).isPersistent());
        Vector v;
        LogicalNetwork n;
        int i, j, k;
        for (i = 0; i < peb.length; i++) {
            if (peb[i] == null) continue;
            for (j = i+1; j < peb.length; j++) {
                if (peb[j] == null) continue;
                if (((CIMObject)peb[i]).equals(peb[j])) continue;
                CIMObject n1 = searchLogicalNetwork(peb[i]);
                LogicalNetwork n2 = searchLogicalNetwork(peb[j]);
                if (n1==null||n2==null||!n1.equals(n2)) continue;
                n = addLogicalNetwork(peb[j],"",null);
                v = searchBoundProtocolEndpoint(peb[j],"");
                for (k = v.size()-1; k >= 0; k--) {
                    LogicalNetwork n3 = searchLogicalNetwork((ProtocolEndpoint)v.elementAt(k));
                    if (n3==null) continue;
                    addRunsOver(n3,n);
                }
            }
        }
    }

    /**
     * Updates the agent-agency relationship in the given computer system.
     *
     * @param s the computer system.
     * @param pe the protocol endpoint array.
     */
    void updateAgentFor(ComputerSystem s, ProtocolEndpoint[] pe)
            throws CIMException {
        CIMEnumeration en;
        StringBuffer buf;
        if (Option.api) Misc.trace("---updateAgentFor---");
        Misc.assert__4(s);
        Misc.assert__4(pe);
        Misc.assert_(((CIMObject)s).isPersistent());
        Service svc;
        LogicalNetwork[] ln;
        int i;

        // find the RMON service
        svc = null;
        buf = new StringBuffer();
        buf.append("select rs.* from CIM.RMONService as rs, CIM.HostedService as hs where rs.id$=hs.Dependent and hs.Antecedent=");
        buf.append(((CIMObject)s).getId());
        en = m_db.list(buf.toString());
        if (en.hasMore()) {
            svc = (Service)en.next();
        } else {
            // fall back to the RMON II service
            buf = new StringBuffer();
            buf.append("select rs.* from ManageWise.RMONIIService as rs, CIM.HostedService as hs where rs.id$=hs.Dependent and hs.Antecedent=");
            buf.append(((CIMObject)s).getId());
            en = m_db.list(buf.toString());
            if (en.hasMore()) {
                svc = (Service)en.next();
            }
        }
        if (svc == null) return;
        // find the connected logical networks
        ln = new LogicalNetwork[pe.length];
        for (i = 0; i < pe.length; i++) {
            if (pe[i]==null) continue;
            if ((Object)pe[i] instanceof InternalL2ProtocolEndpoint) continue;
            if ((Object)pe[i] instanceof IPXCompatibilityModeProtocolEndpoint) continue;
            LogicalNetwork n = searchLogicalNetwork(pe[i]);
            if (n !=null) ln[i] = n;
        }
        updateAgentFor(svc,(LogicalElement[])(Object)ln);
    }

    /**
     * Updates the agent-agency relationship for the layer 2 protocol
     * endpoints of the given computer system.
     *
     * @param s the computer system.
     */
    void updateAgentFor(ComputerSystem s) throws CIMException {
        ProtocolEndpoint[] peb;
        Vector v;

        if (Option.api) Misc.trace("---updateAgentFor---");
        Misc.assert__4(s);
        Misc.assert_(((CIMObject)s).isPersistent());

        // Uses only the layer 2 endpoints hosted by the system.
        v = searchProtocolEndpoint(s,"L2");
        peb = new ProtocolEndpoint[v.size()];
        v.copyInto(peb);
        updateAgentFor(s,peb);
    }


    /**search the DNS name for the system
     * @param s the system which need be looked for
     * @return the dns name
     */
    public DNSName searchDNSName(ComputerSystem s)
              throws CIMException
    {
        // Returns the first DNS name label designating the system, or null.
        DNSName      dns=null;
        CIMEnumeration  e;
        StringBuffer    buf;

         buf = new StringBuffer();

        //search the DNS name through
        //ManageWise.Designates.
        buf.append("SELECT dns.* FROM ManageWise.Designates as D, Managewise.DNSName as dns where d.designation=dns.id$ and d.host=");
        buf.append(((CIMObject)s).getId());
        e = m_db.list(buf.toString());


       if (e.hasMore())
       {
            dns = (DNSName)e.next();
            if (Option.debug) Misc.trace("found " + dns.getCIMClassName()
                 + "[" + ((Label)dns).getLabel() + ","
                 + ((ManagedSystemElement)s).getName() + "->]");
       }

       return dns;
    }

    /**search the Logical network for the name
    * @param name the name which need be looked for
    * @param classnameheader the prefix of the class name
    * @param classname the classname
    * @return the logical network found
    */
    public LogicalNetwork searchLogicalNetwork(String name, String classnameheader, String classname)
              throws CIMException
    {
        CIMEnumeration  e ;
        StringBuffer    buf=new StringBuffer();
        LogicalNetwork  ln =null;
        // quotes in the name are doubled so they stay inside the literal
        String          quoted = name == null ? null : name.replace("'", "''");

        // Only Segment and Network are accepted and any other class name returns null; header
        // Ethernet with Segment searches Ethernet segments by exact name.
        if (classname.equals("Segment")==true)
        {
            classname=classnameheader+"Segment";

            buf.append("Select ln.* from CIM.");
            buf.append(classname);
            buf.append(" as ln where ln.name='");
            buf.append(quoted);
            buf.append("'");
        }
   else if (classname.equals("Network")==true)
        {
            classname=classnameheader+"Network";
            buf.append("Select ln.* from CIM.");
            buf.append(classname);
            buf.append(" as ln where ln.name='");
            buf.append(quoted);
            buf.append("'");
        }
        else
            return ln;

         e = m_db.list(buf.toString());
         if (e.hasMore())
         {
            ln = (LogicalNetwork)e.next();
            if (Option.debug) Misc.trace("found " + ln.getCIMClassName()
                 + "[" + ((ManagedSystemElement)ln).getName() + "->]");
         }
         return ln;
    }
    /**
     * Looks the computer up by id; null when absent.
     */
    public ComputerSystem searchComputerSystem(long id)
            throws CIMException
    {
        CIMEnumeration  e ;
        StringBuffer    buf=new StringBuffer();
        ComputerSystem  s =null;

        buf.append("select ucs.* from cim.unitarycomputersystem as ucs where ucs.id$='");
        buf.append(id);
        buf.append("'");

        e = m_db.list(buf.toString());
         if (e.hasMore())
             s = (ComputerSystem)e.next();
         return s;
   }

    /**
     * Removes unnumbered links, every hosted endpoint with network cleanup, then the computer's
     * operating system, location and physical package, and finally the computer itself with its
     * events.
     */
    public void removeComputerSystem(long id) throws CIMException {
        m_db.removeUnnumberedLink(id);
        StringBuffer sb = new StringBuffer();
        sb.append("select pe.* from CIM.HostedAccessPoint as hap,CIM.ProtocolEndPoint as pe where hap.dependent=pe.id$ and hap.antecedent='").append(id).append("'");
        CIMEnumeration en = m_db.list(sb.toString());
        while(en.hasMore()) {
            ProtocolEndpoint pe = (ProtocolEndpoint)en.next();
            removeProtocolEndpoint(pe, true);
        }
        ComputerSystem node=null;
        sb = new StringBuffer();
        sb.append("select ucs.* from cim.unitarycomputersystem as ucs where ucs.id$='").append(id).append("'");
        en = m_db.list(sb.toString());
        if((node==null)&&en.hasMore()) {
            node= (ComputerSystem)en.next();
        }
        
        if(node!=null) {
            OperatingSystem os=this.searchOperatingSystem(node); 
            if(os!=null)
                m_db.delete(os);
            Location loc=this.searchComputerLocation(node);
            if(loc!=null)
                m_db.delete(loc);
            PhysicalElement pe=this.searchComputerMakeAndModel(node);
            if(pe!=null)
                m_db.delete(pe);
            removeComputerSystem(node);
        }
        
    }

    /**
     * Unnumbered segments go through deleteUnnumberedSegment. Otherwise, for each non-port
     * endpoint of the segment, interfaces pairing it with layer 3 endpoints of the upper networks
     * are deleted, port endpoints are removed directly, and the segment is removed last.
     */
    public void removeSegment(long id) throws CIMException {
        LogicalNetwork ln=null;
        StringBuffer sb = new StringBuffer();
        sb.append("select ln.* from cim.LogicalNetwork as ln where ln.id$='").append(id).append("'");
        CIMEnumeration en = m_db.list(sb.toString());
        if((ln==null)&&en.hasMore()) {
            ln=(LogicalNetwork)en.next();            
            if(ln==null)
                return;
        }
        
        if(this.isUnnumberedSegment(ln)) {
            deleteUnnumberedSegment(ln);
            return;
        }
        
        Vector upper = searchUpperLogicalNetwork(ln);
        sb = new StringBuffer();
        sb.append("select pe.* from CIM.InLogicalNetwork as ln, CIM.ProtocolEndPoint as pe where ln.partcomponent=pe.id$ and ln.groupComponent='").append(ln.getId()).append("'");
        en = m_db.list(sb.toString());
        Vector l2pe = new Vector();
        while(en.hasMore()) {
            l2pe.addElement((ProtocolEndpoint)en.next());
        }
        Vector l3pe = new Vector();
        for(int i=0; i<upper.size(); i++) {
            LogicalNetwork tmp = (LogicalNetwork)upper.elementAt(i);
            sb = new StringBuffer();
            sb.append("select pe.* from CIM.InLogicalNetwork as ln, CIM.ProtocolEndPoint as pe where ln.partcomponent=pe.id$ and ln.groupComponent='").append(tmp.getId()).append("'");
            en = m_db.list(sb.toString());
            while(en.hasMore()) {
                l3pe.addElement((ProtocolEndpoint)en.next());
            }
        }
        
        for(int i=0; i<l2pe.size(); i++) {
            L2ProtocolEndpoint _l2pe = (L2ProtocolEndpoint)l2pe.elementAt(i);
            String addr = _l2pe.getAddress();
            if(addr.indexOf(" Port")==-1) {                
                // The bound layer 3 endpoints are looked up through the shared instance in
                // Option.dbop.
                Vector l3endpoints = Option.dbop.searchL3ProtocolEndPoint(_l2pe); 
                for(int j=0; j<l3endpoints.size(); j++) {
                    if(l3pe.contains(l3endpoints.elementAt(j))) {
                        String ip = ((L3ProtocolEndpoint)l3endpoints.elementAt(j)).getAddress();
                        if (ip==null) {
                            ip="";
                        }
                        String mac = _l2pe.getAddress();
                        if (mac==null) {
                            mac="";
                        }
                        this.deleteInterface(ip, mac);
                    }
                }
            } else {
                removeProtocolEndpoint(_l2pe, true);
            }
        }

        removeLogicalNetwork(ln);
    }

    /**
     * Looks the endpoint up by id; null when absent.
     */
    public ProtocolEndpoint searchProtocolEndPoint(long id) throws CIMException{
        StringBuffer buf=new StringBuffer();
        buf.append("select pe.* from cim.protocolendpoint as pe where id$='");
        buf.append(id);
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        if(en.hasMore()) {
            return (ProtocolEndpoint) en.next();
        }
        else {
            return null;
        }
    }

    /**
     * Dispatches on the attribute name constant; each branch writes its value and then queues a
     * change event for the computer, or for the segment when a segment is renamed.
     */
    public void editDBAttribute(long id, String name, String value) throws CIMException{
        if ((name.equals(DBOEUtility.MAC_ADDRESS) || name.equals(DBOEUtility.NETWORK_ADDRESS)) == true) {
            ProtocolEndpoint pe = this.searchProtocolEndPoint(id);
            
            if(pe!=null) {
                ((CIMObject)pe).setProperty("Address", value);
                ((CIMObject)pe).setProperty("Name", value);
                m_db.update(pe);
            }
            
            ComputerSystem node = this.searchComputerSystem(pe);
            if(node!=null) {
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.IF_SPEED) ) == true)  {
            // The speed is written straight to the layer 2 endpoint table, with quotes in the
            // value doubled.
            StringBuffer sb = new StringBuffer();
            sb.append("update cim.t$L2ProtocolEndPoint set ");
            // quotes are doubled so the value stays inside its SQL literal
            sb.append(new StringBuffer("speed='").append(value == null ? null : value.replace("'", "''")).append("' ").toString());
            sb.append(new StringBuffer("where id$='").append(id).append("'").toString());
            m_db.executeOnDatabase(sb.toString());
            ComputerSystem node = this.searchComputerSystem(id);
            if(node!=null) {
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.SYS_CONTACT) || name.equals(DBOEUtility.SYS_OWNER) || 
                name.equals(DBOEUtility.NODE_NAME)  || name.equals(DBOEUtility.SYS_DESCR))  == true) {
            CIMObject node = this.searchComputerSystem(id);
            if(node!=null) {
                if (name.equals(DBOEUtility.SYS_CONTACT) == true) {
                    node.setProperty("PrimaryOwnerContact", value);
                }
                else if (name.equals(DBOEUtility.SYS_OWNER) == true){
                    node.setProperty("PrimaryOwnerName", value);
                }
                else if (name.equals(DBOEUtility.SYS_DESCR) == true) {
                    node.setProperty("Description", value);
                }
                else if (name.equals(DBOEUtility.NODE_NAME) == true) {
                    // The display name goes through a stored procedure, with quotes doubled, and
                    // is also stored as the computer's Name.
                    StringBuffer sb = new StringBuffer();
                    sb.append(new StringBuffer("{call Maps.updateOrCreateUserDefinedNameLabel(").append(id).toString());
                    sb.append(",'");
                    sb.append(value == null ? null : value.replace("'", "''"));
                    sb.append("')}");
                    m_db.executeProcedureOnDatabase(sb.toString());
                    node.setProperty("Name", value);
                }
                m_db.update(node);
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }       
        else if ((name.equals(DBOEUtility.OS_NAME)) == true) {
            ComputerSystem node = this.searchComputerSystem(id);
            CIMObject os = this.searchOperatingSystem(node);
            if(os!=null) {
                // The value must parse as a short; otherwise NumberFormatException is thrown
                // before anything is written.
                os.setProperty("OSType", new java.lang.Short(value));
                m_db.update(os);
            }
            else {

                this.addOperatingSystem(node, value);
            }
            if (node != null) {    
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.OFFICE) || name.equals(DBOEUtility.FLOOR)|| name.equals(DBOEUtility.BUILDING) || name.equals(DBOEUtility.CAMPUS)
            || name.equals(DBOEUtility.CITY) || name.equals(DBOEUtility.STATE) || name.equals(DBOEUtility.REGION) || name.equals(DBOEUtility.COUNTRY)) == true) {
            ComputerSystem node = this.searchComputerSystem(id);
            CIMObject loc = this.searchComputerLocation(node);
            if(loc!=null) {
                String locAttribute = null;
                if (name.equals(DBOEUtility.OFFICE) == true) {
                    locAttribute = "Office";
                }
                if (name.equals(DBOEUtility.FLOOR) == true) {
                    locAttribute = "Floor";
                }
                if (name.equals(DBOEUtility.BUILDING) == true) {
                    locAttribute = "Building";
                }
                if (name.equals(DBOEUtility.CAMPUS) == true) {
                    locAttribute = "Campus";
                }
                if (name.equals(DBOEUtility.CITY) == true) {
                    locAttribute = "City";
                }
                if (name.equals(DBOEUtility.STATE) == true) {
                    locAttribute = "Region";
                }
                if (name.equals(DBOEUtility.REGION) == true) {
                    locAttribute = "State";
                }
                if (name.equals(DBOEUtility.COUNTRY) == true) {
                    locAttribute = "Country";
                }
                if (locAttribute != null) {
                    loc.setProperty(locAttribute, value);
                }
                m_db.update(loc);
            }
            else {
                Hashtable ht = new Hashtable();
                if (name.equals(DBOEUtility.OFFICE) == true) {
                    ht.put(DBOEUtility.OFFICE, value);
                    ht.put(DBOEUtility.FLOOR, "");
                    ht.put(DBOEUtility.BUILDING, "");
                    ht.put(DBOEUtility.CAMPUS, "");
                    ht.put(DBOEUtility.CITY, "");
                    ht.put(DBOEUtility.STATE, "");
                    ht.put(DBOEUtility.REGION, "");
                    ht.put(DBOEUtility.COUNTRY, "");
                    this.addComputerLocation(node, ht);
                }
            }
            if (node != null) {    
                this.addEvent(3,new CIMComputer(node),null,null);
            }

        }
        else if ((name.equals(DBOEUtility.MANUFACTURER) || 
                 name.equals(DBOEUtility.MODEL) ) == true) {
            ComputerSystem node = this.searchComputerSystem(id);
            CIMObject mm = this.searchComputerMakeAndModel(node);
            if(mm!=null) {
                if (name.equals(DBOEUtility.MANUFACTURER) == true) {
                    mm.setProperty("Manufacturer", value);
                }
                else if (name.equals(DBOEUtility.MODEL) == true) {
                    mm.setProperty("Model", value);
                }
                m_db.update(mm);
            }
            else {
                Hashtable ht = new Hashtable();
                if (name.equals(DBOEUtility.MANUFACTURER) == true) {
                    ht.put(DBOEUtility.MANUFACTURER, value);
                    ht.put(DBOEUtility.MODEL, "");
                    this.addComputerMakeAndModel(node, ht);
                }
                if (name.equals(DBOEUtility.MODEL) == true){
                   ht.put(DBOEUtility.MODEL, value);
                   ht.put(DBOEUtility.MANUFACTURER, "");
                   this.addComputerMakeAndModel(node, ht);
                }               
            }
            if (node != null) {    
                this.addEvent(3,new CIMComputer(node),null,null);
            }
            
        }
        else if ((name.equals(DBOEUtility.OVERRIDDEN))==true) {
            ComputerSystem node = this.searchComputerSystem(id);
            // Only the exact text true turns the override on; any other value turns it off.
            if ((value.equals("true")) == true) {
                this.updateUserOverridesAutoDiscovery(node, true);
            }
            else {
                this.updateUserOverridesAutoDiscovery(node, false);
            }
            if (node != null) {    
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.CRITICALITY)) == true) {
            ComputerSystem node = this.searchComputerSystem(id);
            // The value must parse as an int, or NumberFormatException is thrown.
            this.updateCriticality(node, Integer.parseInt(value));
            if (node != null) {
                this.addEvent(3,new CIMComputer(node),null,null);
            }
        }
        else if ((name.equals(DBOEUtility.SEG_NAME)) == true) {
            // Segment names go through their own stored procedure, with quotes doubled, before the
            // change event.
            StringBuffer sb = new StringBuffer();
            sb.append(new StringBuffer("{call Maps.updateOrCreateUserDefinedNameLabelForSegment(").append(id).toString());
            sb.append(",'");
            sb.append(value == null ? null : value.replace("'", "''"));
            sb.append("')}");
            m_db.executeProcedureOnDatabase(sb.toString());
	    LogicalNetwork node = this.searchLogicalNetwork(id);
	    if(node!=null) {
		this.addEvent(3,new CIMSegment(node),null,null);
            }
        }
    }

    /**
     * Looks the network up by id; null when absent.
     */
    public LogicalNetwork searchLogicalNetwork(long id) throws CIMException{
        StringBuffer buf=new StringBuffer();
        buf.append("select ln.* from cim.logicalNetwork as ln where id$='");
        buf.append(id);
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        if(en.hasMore()) {
            return (LogicalNetwork) en.next();
        }
        else {
            return null;
        }
    }
    /**
     * Adds an operating system only when the computer has none; an existing one is left as it is.
     */
    public void addOperatingSystem(ComputerSystem node, String osStr) throws CIMException {

	CIMObject os = this.searchOperatingSystem(node);
        if (os == null) {
            updatesRunningOS(node, createOperatingSystem(osStr));
        }
    }
    
    /**
     * The type text must parse as a short.
     */
    public OperatingSystem createOperatingSystem(String osStr) throws CIMException {
        OperatingSystem os = (OperatingSystem)m_db.create("CIM","OperatingSystem");
        os.setProperty("OSType", new java.lang.Short(osStr));
        m_db.insert(os);
        return os;
    }

    /**
     * Links the operating system, as Antecedent, to the computer it runs on, as Dependent.
     */
    public void updatesRunningOS(ComputerSystem node, OperatingSystem os) throws CIMException {
        RunningOS obj;
        obj = (RunningOS)m_db.create("CIM","RunningOS");
        obj.setProperty("Antecedent", os.getId());
        obj.setProperty("Dependent", node.getId());
        m_db.insert(obj);
    }

    /**
     * Looks the operating system up by id; null when absent.
     */
    public OperatingSystem searchOperatingSystem(long id) throws CIMException{
        StringBuffer buf=new StringBuffer();
        buf.append("select os.* from cim.operatingSystem as os where id$='");
        buf.append(id);
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        if(en.hasMore()) {
            return (OperatingSystem) en.next();
        }
        else {
            return null;
        }
    }
   
    /**
     * Returns the computer the operating system runs on, or null.
     */
    public ComputerSystem searchComputerSystem(OperatingSystem os) throws CIMException {
       StringBuffer sb = new StringBuffer();
       sb.append("select ucs.* from CIM.UnitaryComputerSystem as ucs, CIM.RunningOS as runningOS where runningOS.dependent=ucs.id$ and runningOS.antecedent='");
       sb.append(os.getId());
       sb.append("'");
       CIMEnumeration en = m_db.list(sb.toString());
       if(en.hasMore()) {
           return (ComputerSystem) en.next();
        }
       else {
           return null;
        }        
    }
            
    /**
     * Returns the first operating system running on the computer, or null.
     */
    public OperatingSystem searchOperatingSystem(ComputerSystem node) throws CIMException {
        StringBuffer sb = new StringBuffer();
        sb.append("select os.* from CIM.OperatingSystem as os, CIM.RunningOS as runningOS where runningOS.antecedent=os.id$ and runningOS.dependent='");
        sb.append(((CIMObject)node).getId());
        sb.append("'");
        CIMEnumeration en = m_db.list(sb.toString());
        if(en.hasMore()) {
            return (OperatingSystem) en.next();
        }
        else {
            return null;
        }

    }

    /**
     * Maps each known service constant to its update call; any other text is treated as the name
     * of a TCP service. Unknown device ids are ignored.
     */
    public void addService(long deviceId, String serviceStr) throws CIMException {
        ComputerSystem node = this.searchComputerSystem(deviceId);
        if(node==null) {
            return;
        }
        if(serviceStr.equals(DBOEUtility.NCP)) {
            updateSAPService(node,4);
        }
        else if(serviceStr.equals(DBOEUtility.NMA)) {
            updateSAPService(node,635);
        }
        else if(serviceStr.equals(DBOEUtility.NTMA)) {
            updateSAPService(node,642);
        }
        else if(serviceStr.equals(DBOEUtility.NLA)) {
            updateRMONService(node,0,null);
        }
        else if(serviceStr.equals(DBOEUtility.PRN)) {
            updateService(node,"DedicatedPrinter");
        }
        else if(serviceStr.equals(DBOEUtility.SWITCH)) {
            updateBridgeService(node,null);
        }
        else if(serviceStr.equals(DBOEUtility.IP_ROUTER)) {
            // A router service added here routes among every endpoint the computer hosts, whatever
            // its class.
            RouterService service=updateRouterService(node,"IP",true);
            Vector pes = searchProtocolEndpoint(node,"");
            for(int i=0; i<pes.size(); i++) {
                updateRoutesAmong(service, (ProtocolEndpoint)pes.elementAt(i));
            }
        }
        else if(serviceStr.equals(DBOEUtility.IPX_ROUTER)) {
            RouterService service=updateRouterService(node,"IPX",true);
            Vector pes = searchProtocolEndpoint(node,"");
            for(int i=0; i<pes.size(); i++) {
                updateRoutesAmong(service, (ProtocolEndpoint)pes.elementAt(i));
            }
        }
        else {
            updateTCPService(node,serviceStr);
        }
        this.addEvent(3,new CIMComputer(node),null,null);
    }
    
    /**
     * Deletes the service by id and then queues a change event for the computer found through its
     * hosting association.
     */
    public void deleteService(long id) throws CIMException {
        StringBuffer buf=new StringBuffer();
        buf.append("select s.* from cim.service as s where s.id$='");
        buf.append(id);
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        if(en.hasMore()) {
            Service service = (Service)en.next();
            m_db.delete(service);
        }
        
        StringBuffer sb4 = new StringBuffer();
        sb4.append("select ucs.* from cim.Hostedservice as hs , cim.UnitaryComputerSystem as ucs where hs.antecedent=ucs.id$ and hs.dependent='").append(id).append("'");
        CIMEnumeration en4 = m_db.list(sb4.toString());
        if(en4.hasMore()) {
            ComputerSystem node=(ComputerSystem)en4.next();
            this.addEvent(3,new CIMComputer(node),null,null);
        }

    }

    /**
     * Null arguments leave their properties; the computer is written and a change event queued on
     * every call.
     */
    public void updateComputerSystemOptionalParam(ComputerSystem cs, String contact, String sysOwner, String descr) throws CIMException {
        if (Option.api) {
            Misc.trace("---updateComputerSystem---");
        }
        Misc.assert__4(cs);
        Misc.assert_(((CIMObject)cs).isPersistent());
        if (contact != null) {
            ((CIMObject)cs).setProperty("PrimaryOwnerContact", contact);
        }
        if (sysOwner != null) {
            ((CIMObject)cs).setProperty("PrimaryOwnerName", sysOwner);
        }
        if (descr != null) {
            ((CIMObject)cs).setProperty("Description",descr);
        }
        m_db.update(cs);
        this.addEvent(3,new CIMComputer(cs),null,null);
    }
    
    /**
     * Returns the layer 3 endpoints bound over pe, with pe as Antecedent.
     */
    public Vector searchL3ProtocolEndPoint(ProtocolEndpoint pe)  throws CIMException {
        Vector v = new Vector();
        StringBuffer buf=new StringBuffer();
        buf.append("select l3pe.* from CIM.L3ProtocolEndpoint as l3pe, CIM.BindsTo as b where b.dependent=l3pe.id$ and b.antecedent='");
        buf.append(((CIMObject)pe).getId());
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        while(en.hasMore()) {
            v.addElement((ProtocolEndpoint)en.next());
        }
        return v;
    }

    /**
     * Returns the layer 2 endpoints pe is bound to, with pe as Dependent.
     */
    public Vector searchL2ProtocolEndPoint(ProtocolEndpoint pe)  throws CIMException {
        Vector v = new Vector();
        StringBuffer buf=new StringBuffer();
        buf.append("select l2pe.* from CIM.L2ProtocolEndpoint as l2pe, CIM.BindsTo as b where b.antecedent=l2pe.id$ and b.dependent='");
        buf.append(((CIMObject)pe).getId());
        buf.append("'");
        CIMEnumeration en = m_db.list(buf.toString());
        while(en.hasMore()) {
            v.addElement((ProtocolEndpoint)en.next());
        }
        return v;
    }

    /**
     * Search for a logical network with specified name. If it does not exist a new logical network
     * with specified number is going to be created.
     */
    public LogicalNetwork addLogicalNetwork(Class c, String number, String name, String subnetMask) throws CIMException
    {
        try
        {
            // A throwaway instance supplies the family and class name for the lookup; an existing
            // network of that class and name is returned as is, and a failed lookup is logged and
            // creation goes on.
            CIMObject l = (CIMObject) c.newInstance();
            String family = l.getClassFamily();
            String className = l.getClassName();
            String cimClassName = family + "." + className;

            StringBuffer query = new StringBuffer();

            // quotes in the name are doubled so they stay inside the SQL literal
            query.append("select ln.* from " + cimClassName + " as ln where ln.name= " + "'"
                    + (name == null ? null : name.replace("'", "''")) + "'");

            CIMEnumeration network = this.m_db.list(query.toString());

            if (network.hasMore())
            {
                LogicalNetwork lnw = (LogicalNetwork) network.nextElement();
                Misc.trace("Consolidator::DatabaseOp::addLogicalNetwork(), the network " + ((ManagedSystemElement) lnw).getName() + " is already present");
                return lnw;
            }
        }
        catch (Exception ex)
        {
            Misc.log(ex);
        }

        LogicalNetwork nw = (LogicalNetwork) this.m_db.create(c);

        ((CIMObject) nw).setProperty("Name", name);

        // Networks also get their number, and IP networks a subnet mask when one is given.
        if ((nw instanceof Segment) || (nw instanceof Network))
        {
            ((CIMObject) nw).setProperty("CreationClassName", nw.getCIMClassName());
        }

        if (nw instanceof Network)
        {
            ((CIMObject) nw).setProperty("NetworkNumber", number);
            if (((Object) nw instanceof IPNetwork) && (subnetMask != null))
            {
                ((CIMObject) nw).setProperty("SubnetMask", subnetMask);
            }
        }

        this.m_db.insert(nw);

        if (Option.debug)
            Misc.trace("added " + nw.getCIMClassName() + "[" + ((ManagedSystemElement) nw).getName() + "]");

        // no event for internal segments
        if ((nw instanceof Segment) && !((Object) nw instanceof InternalSegment))
        {
            addEvent(1, new CIMSegment(nw), null, null);
        }

        return nw;
    }

    /**
     * Adds a location for the computer unless it already has one.
     */
    public Location addComputerLocation(ComputerSystem computer, Hashtable hashTable) throws CIMException
    {
        // First search whether this computer has got a location associated with it .
        Location location = searchComputerLocation(computer);
        // If this computer has got a location associated with it, then just return that.
        if (location != null)
            return location;

        // No location yet, so add one first.
        location = this.addComputerLocation(hashTable);
        // Adding the location failed.
        if (location == null)
            return null;

        // Associate the computer system with the location created above.
        Located located = addLocated(computer, location);
        if (located == null)
            return null;

        return location;
    }

    /**
     * This function searches if a computersystem has got a location associated with it or not
     *
     */
    public Location searchComputerLocation(ComputerSystem computer) throws CIMException
    {
        StringBuffer query = new StringBuffer();
        query.append("select location.* from Managewise.Location as location, ");
        query.append("Managewise.Located as located where ");
        query.append("located.Site=location.id$ and located.Host=");
        query.append("'");
        query.append(((CIMObject) computer).getId());
        query.append("'");
        CIMEnumeration location = m_db.list(query.toString());

        if (location.hasMore())
        {
            return (Location) location.next();
        }

        return null;
    }

    /**
     * This function add location object to database
     */
    public Location addComputerLocation(Hashtable hashTable) throws CIMException
    {
        Location location = (Location) m_db.create("ManageWise", "EquipmentLocation");
        if (location == null)
            return null;

        ((CIMObject) location).setProperty("Office", hashTable.get(DBOEUtility.OFFICE));
        ((CIMObject) location).setProperty("Floor", hashTable.get(DBOEUtility.FLOOR));
        ((CIMObject) location).setProperty("Building", hashTable.get(DBOEUtility.BUILDING));
        ((CIMObject) location).setProperty("Campus", hashTable.get(DBOEUtility.CAMPUS));
        ((CIMObject) location).setProperty("City", hashTable.get(DBOEUtility.CITY));
        ((CIMObject) location).setProperty("Region", hashTable.get(DBOEUtility.REGION));
        ((CIMObject) location).setProperty("State", hashTable.get(DBOEUtility.STATE));
        ((CIMObject) location).setProperty("Country", hashTable.get(DBOEUtility.COUNTRY));

        m_db.insert(location);

        return location;
    }

    /**
     * This function adds Located entry to the database table
     */
    public Located addLocated(ComputerSystem computer, Location location) throws CIMException
    {
        Located located = (Located) m_db.create("ManageWise", "Located");
        if (located == null)
            return null;

        ((CIMObject) located).setProperty("Host", ((CIMObject) computer).getId());
        ((CIMObject) located).setProperty("Site", ((CIMObject) location).getId());

        m_db.insert(located);

        return located;
    }

    /**
     * Adds computer make type and model info unless the computer already has them.
     */
    public PhysicalElement addComputerMakeAndModel(ComputerSystem computer, Hashtable hashTable) throws CIMException
    {
        // First search whether this computer has got a given computerMake and model
        PhysicalElement physicalElement = searchComputerMakeAndModel(computer);
        // If this computer has got computerMake and model associated with it, then just return that.
        if (physicalElement != null)
            return physicalElement;

        // In case this record does not contain Maketype and model info of this computer. Add it
        // first.
        physicalElement = this.addComputerMakeAndModel(hashTable);
        // Adding the PhysicalElement failed.
        if (physicalElement == null)
            return null;

        // Have not found any error till now, so make the computerSystem dependent on the obj thats
        // created above.
        ComputerSystemPackage csp = addComputerSystemPackage(computer, physicalElement);
        if (csp == null)
            return null;

        return physicalElement;
    }

    /**
     * This function searches if a computersystem has got a PhysicalElement(MakeType and model)
     * associated with it or not
     *
     */
    public PhysicalElement searchComputerMakeAndModel(ComputerSystem computer) throws CIMException
    {
        StringBuffer query = new StringBuffer();
        query.append("select physicalElement.* from CIM.PhysicalElement as physicalElement, ");
        query.append("CIM.ComputerSystemPackage as computerSystemPackage where ");
        query.append("computerSystemPackage.Antecedent=physicalElement.id$ and computerSystemPackage.Dependent=");
        query.append("'");
        query.append(((CIMObject) computer).getId());
        query.append("'");
        CIMEnumeration physicalElementenum = m_db.list(query.toString());

        if (physicalElementenum.hasMore())
        {
            return (PhysicalElement) physicalElementenum.next();
        }

        return null;
    }

    /**
     * This function add PhysicalElement to database
     */
    public PhysicalElement addComputerMakeAndModel(Hashtable hashTable) throws CIMException
    {
        PhysicalElement physicalElement = (PhysicalElement) m_db.create("CIM", "PhysicalPackage");
        if (physicalElement == null)
            return null;

        ((CIMObject) physicalElement).setProperty("Model", hashTable.get(DBOEUtility.MODEL));
        ((CIMObject) physicalElement).setProperty("Manufacturer", hashTable.get(DBOEUtility.MANUFACTURER));

        m_db.insert(physicalElement);

        return physicalElement;
    }

    /**
     * This function adds computerSystemPackage(the association between A PhysicalElement and a
     * computerSystem) to the database
     */
    public ComputerSystemPackage addComputerSystemPackage(ComputerSystem computer, PhysicalElement physicalElement)
            throws CIMException
    {
        ComputerSystemPackage csp = (ComputerSystemPackage) m_db.create("CIM", "ComputerSystemPackage");
        if (csp == null)
            return null;

        ((CIMObject) csp).setProperty("Dependent", ((CIMObject) computer).getId());
        ((CIMObject) csp).setProperty("Antecedent", ((CIMObject) physicalElement).getId());

        m_db.insert(csp);

        return csp;
    }

    /**
     * Returns the corresponding L3 Protocol End points
     */
    public Vector searchUpperProtocolEndPoint(ProtocolEndpoint endPoint) throws CIMException
    {
        ProtocolEndpoint protocolEndPoint = null;
        StringBuffer query = new StringBuffer();

        query.append("Select l3pe.* from cim.L3ProtocolEndPoint as l3pe, ");
        query.append("cim.BindsTo as b where b.dependent=l3pe.id$ and b.antecedent");
        query.append("='");
        query.append(((CIMObject) endPoint).getId());
        query.append("'");

        CIMEnumeration enumeration = m_db.list(query.toString());
        Vector endPoints = new Vector();

        while (enumeration.hasMore())
        {
            protocolEndPoint = (ProtocolEndpoint) enumeration.next();
            endPoints.addElement(protocolEndPoint);
        }

        return endPoints;
    }

    /**
     * Returns the corresponding L2 Protocol End points
     */
    public Vector searchLowerProtocolEndPoint(ProtocolEndpoint endPoint) throws CIMException
    {
        ProtocolEndpoint protocolEndPoint = null;
        StringBuffer query = new StringBuffer();

        query.append("Select l2pe.* from cim.L2ProtocolEndPoint as l2pe, ");
        query.append("cim.BindsTo as b where b.dependent=l2pe.id$ and b.antecedent");
        query.append("='");
        query.append(((CIMObject) endPoint).getId());
        query.append("'");

        CIMEnumeration enumeration = m_db.list(query.toString());
        Vector endPoints = new Vector();

        while (enumeration.hasMore())
        {
            protocolEndPoint = (ProtocolEndpoint) enumeration.next();
            endPoints.addElement(protocolEndPoint);
        }

        return endPoints;
    }

    /**
     * This function calls stored proc to update UserDefinedName for given ComputerSystem
     */
    public void updateUserDefinedName(long ComputerSystemId, String UserDefinedName) throws CIMException
    {
        CIMObject csObject = this.searchComputerSystem(ComputerSystemId);

        StringBuffer procedure = new StringBuffer();
        procedure.append("{call " + "Maps" + ".");
        procedure.append("updateOrCreateUserDefinedNameLabel(");
        procedure.append(ComputerSystemId);
        procedure.append(",");
        procedure.append("'");
        // quotes in the name are doubled so they stay inside the SQL literal
        procedure.append(UserDefinedName == null ? null : UserDefinedName.replace("'", "''"));
        procedure.append("'");
        procedure.append(")}");

        m_db.executeProcedureOnDatabase(procedure.toString());
        csObject.setProperty("Name", UserDefinedName);
    }

    /**
     * This function updates criticality for given computer
     */
    public void updateCriticality(ComputerSystem computerSystem, int crit) throws CIMException
    {
        // Search for Criticality for Given Computer
        StringBuffer queryCriticality = new StringBuffer();
        queryCriticality.append("Select co.* from Managewise.CriticalityObject");
        queryCriticality.append(" as co, Managewise.HasCriticality as hc where");
        queryCriticality.append(" hc.Criticality=co.id$ and hc.Client=");
        queryCriticality.append("'");
        queryCriticality.append(((CIMObject) computerSystem).getId());
        queryCriticality.append("'");

        CIMEnumeration criticalityEnum = m_db.list(queryCriticality.toString());
        if (criticalityEnum.hasMore())
        {
            CIMObject critObj = (CriticalityObject) criticalityEnum.next();
            critObj.setProperty("Value", new Integer(crit));
            m_db.update(critObj);
        }
        else
        // Criticality Not Found for the Computer, Add Now
        {
            // Add CriticalityObject
            CriticalityObject critObj = (CriticalityObject) m_db.create("ManageWise", "CriticalityObject");
            if (critObj == null)
                return;

            ((CIMObject) critObj).setProperty("Value", new Integer(crit));
            m_db.insert(critObj);

            // Associate Computer with the Criticality Value
            addHasCriticality(computerSystem, critObj);
        }

        if (computerSystem != null)
            addEvent(3, new CIMComputer(computerSystem), null, null);
    }

    /**
     * This function adds computerSystemCriticality(the association between A CriticalityObject and
     * a computerSystem) to the database
     */
    public HasCriticality addHasCriticality(ComputerSystem computer, CriticalityObject criticality) throws CIMException
    {
        HasCriticality hc = (HasCriticality) m_db.create("ManageWise", "HasCriticality");
        if (hc == null)
            return null;

        ((CIMObject) hc).setProperty("Client", ((CIMObject) computer).getId());
        ((CIMObject) hc).setProperty("Criticality", ((CIMObject) criticality).getId());

        m_db.insert(hc);

        return hc;
    }

    /**
     * This function updates UserOverridesAutoDisovery variable for given computer
     */
    public void updateUserOverridesAutoDiscovery(ComputerSystem pcCS, boolean bValue) throws CIMException
    {
        // Search for the record for Given Computer
        boolean blnFound = false;
        ((CIMObject) pcCS).getId().longValue();

        StringBuffer queryCriticality = new StringBuffer();
        queryCriticality.append("Select distinct * from Managewise.t$UserOverridesAutoDisovery");
        queryCriticality.append(" where id=");
        queryCriticality.append("'");
        queryCriticality.append(((CIMObject) pcCS).getId());
        queryCriticality.append("'");

        Vector columns = new Vector();
        Vector values = new Vector();
        Vector matchColumns = new Vector();
        columns.addElement("Id");
        matchColumns.addElement("Id");
        values.addElement(((CIMObject) pcCS).getId().toString());

        Vector vResult = m_db.executeQuery("Managewise.t$UserOverridesAutoDisovery", columns, matchColumns, values);

        if (vResult.size() > 0)
        {
            blnFound = true;
        }

        if (bValue && !blnFound)
        // the record does not exist yet, so add it to the table
        {
            StringBuffer addStr = new StringBuffer();
            addStr.append("INSERT INTO Managewise.t$UserOverridesAutoDisovery(Id) VALUES(");
            addStr.append("'");
            addStr.append(((CIMObject) pcCS).getId());
            addStr.append("'");
            addStr.append(")");

            m_db.executeOnDatabase(addStr.toString());
        }

        else if (!bValue && blnFound)

        // the record exists, so delete it from the table
        {
            StringBuffer deleteStr = new StringBuffer();
            deleteStr.append("DELETE FROM " + "Managewise.t$UserOverridesAutoDisovery ");
            deleteStr.append("WHERE id=");
            deleteStr.append("'");
            deleteStr.append(((CIMObject) pcCS).getId());
            deleteStr.append("'");

            m_db.executeOnDatabase(deleteStr.toString());
        }

    }

    /**
     * This function search UCS corresponding to given Id in UserOverridesAutoDisovery table
     *
     * @return true if the id is found in the table.
     */
    public boolean searchUCSInUserOverridesAutoDisoveryTable(long id) throws CIMException
    {
        StringBuffer queryCriticality = new StringBuffer();
        queryCriticality.append("Select distinct * from Managewise.t$UserOverridesAutoDisovery");
        queryCriticality.append(" where id=");
        queryCriticality.append("'");
        queryCriticality.append(new Long(id));
        queryCriticality.append("'");

        Vector columns = new Vector();
        Vector values = new Vector();
        Vector matchColumns = new Vector();
        columns.addElement("Id");
        matchColumns.addElement("Id");
        values.addElement((new Long(id)).toString());

        Vector vResult = m_db.executeQuery("Managewise.t$UserOverridesAutoDisovery", columns, matchColumns, values);

        if (vResult.size() > 0)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * This function search subnet mask of given LogicalNetwork
     */
    public String searchSubnetMaskOfNetwork(LogicalNetwork pcNetwork) throws CIMException
    {
        StringBuffer queryNetworks = new StringBuffer();
        String strReqdMask = null;
        queryNetworks.append("Select * from CIM.IPNetwork where id$=");
        queryNetworks.append("'");
        queryNetworks.append(((CIMObject) pcNetwork).getId());
        queryNetworks.append("'");

        CIMEnumeration CIMNetworksEnum = m_db.list(queryNetworks.toString());
        if (CIMNetworksEnum.hasMore())

        {
            strReqdMask = ((IPNetwork) CIMNetworksEnum.next()).getSubnetMask();
        }
        return strReqdMask;
    }

    /**
     * False as soon as any address, layer 2 first and then layer 3, belongs to a computer marked
     * as overridden; for example one overridden layer 2 address makes the whole record read-only.
     */
    public boolean checkWhetherToUpdateThisRecord(Vector vMacAddresses, Vector vNwAddresses)
    {

        for (int i = 0; i < vMacAddresses.size(); i++)
        {

            boolean bResult = whetherToOverWriteThisRecord(
                    (String) vMacAddresses.elementAt(i), "L2");

            if (!bResult)
            {
                return false;
            }
        }

        for (int i = 0; i < vNwAddresses.size(); i++)
        {
            boolean bResult = whetherToOverWriteThisRecord(
                    (String) vNwAddresses.elementAt(i), "L3");

            if (!bResult)
            {
                return false;
            }

        }

        return true;
    }

    /**
     * Unknown addresses and unhosted ones may be written; errors are logged and also answer true.
     */
    private boolean whetherToOverWriteThisRecord(String strAddress, String type)
    {
        ProtocolEndpoint pcPE = null;

        try
        {
            pcPE = searchProtocolEndpoint(strAddress, type);
            if (pcPE == null)
            // must be a new ProtocolEndpoint
            {
                return true;
            }

            CIMObject ucs = searchComputerSystem(pcPE);

            if (ucs != null)
            {
                if (searchUCSInUserOverridesAutoDisoveryTable(ucs.getId().longValue()))
                {
                    Misc.trace("can't overRide the ucs containing address " + strAddress + " because dboe adminstrator has told not to update this record");
                    return false;
                }
            }
        }
        catch (Throwable t)
        {
            Misc.log(t);
        }

        return true;
    }

    /**
     * forceDelete is set only around removeBindsTo so that a router binding can be removed as
     * well. Either endpoint is removed, with cleanup, once it has no bindings left.
     */
    public void deleteInterface(String l3Address, String l2Address) throws CIMException
    {
        ProtocolEndpoint l3Pe = searchProtocolEndpoint(l3Address, "L3");
        ProtocolEndpoint l2Pe = searchProtocolEndpoint(l2Address, "L2");
        forceDelete = true;

        if ((l3Pe != null) && (l2Pe != null))
        {
            removeBindsTo(l3Pe, l2Pe);
        }

        this.forceDelete = false;

        Vector v2PE = this.searchL2ProtocolEndPoint(l3Pe);
        Vector v3PE = this.searchL3ProtocolEndPoint(l2Pe);

        if (v2PE.size() == 0)
            this.removeProtocolEndpoint(l3Pe, true);

        if (v3PE.size() == 0)
            this.removeProtocolEndpoint(l2Pe, true);
    }

    /**
     * Lists segments under every network with this number whose creation class matches the
     * interface type, ignoring case.
     */
    public Vector searchSegmentForNetworkNumber(String devType, String networkNumber) throws CIMException
    {
        String className = mapIfTypeToClassName(devType);
        Vector vseg = new Vector();

        StringBuffer query = new StringBuffer();
        query.append("select nw.* from cim.network as nw where nw.networkNumber=");
        query.append("'");
        // quotes in the number are doubled so they stay inside the SQL literal
        query.append(networkNumber == null ? null : networkNumber.replace("'", "''"));
        query.append("'");
        CIMEnumeration cenum = m_db.list(query.toString());

        while (cenum.hasMore())
        {
            Network nw = (Network) cenum.next();
            Vector vNW = searchLowerLogicalNetwork(nw);
            for (int j = 0; j < vNW.size(); j++)
            {
                Segment segment = (Segment) vNW.elementAt(j);
                if (className.equalsIgnoreCase(segment.getCreationClassName()))
                {
                    vseg.addElement(segment);
                }
            }
        }

        return vseg;
    }

    /**
     * Maps an interface type name to its segment creation class name, for example Ethernet to
     * CIM_EthernetSegment.
     */
    private String mapIfTypeToClassName(String name)
    {
        if (name.equals("Ethernet"))
            return "CIM_EthernetSegment";
        if (name.equals("TokenRing"))
            return "CIM_TokenRingSegment";
        if (name.equals("FrameRelay"))
            return "ManageWise_FrameRelaySegment";
        if (name.equals("FDDI"))
            return "ManageWise_FDDISegment";
        if (name.equals("PPP"))
            return "CIM_PPPSegment";
        if (name.equals("ATM"))
            return "ManageWise_ATMSegment";
        if (name.equals("X25"))
            return "ManageWise_X25Segment";
        if (name.equals("IPXCompatibilityMode"))
            return "ManageWise_IPXCompatibilityModeSegment";

        return "";
    }

    /**
     * Starts a router record: router checks are suspended and addBindsTo prunes bindings against
     * these two lists.
     */
    public void setIPRouterRecord(Vector rtrMacAddresses, Vector rtrNwAddresses)
    {

        this.ipRouterRec = true;

        this.routerMacAddresses = rtrMacAddresses;
        this.routerNetworkAddresses = rtrNwAddresses;
    }

    /**
     * Ends the router record and empties both lists.
     */
    public void resetIPRouterRecord()
    {

        this.ipRouterRec = false;

        this.routerMacAddresses = new Vector();
        this.routerNetworkAddresses = new Vector();

    }

    /**
     * Returns the first RoutesAmong row with pe as Antecedent, or null.
     */
    public RoutesAmong searchRoutesAmong(ProtocolEndpoint pe) throws CIMException
    {
        RoutesAmong ra = null;
        StringBuffer query = new StringBuffer();
        query.append("select ra.* from cim.RoutesAmong as ra where ra.antecedent='" + ((CIMObject) pe).getId() + "'");
        CIMEnumeration cenum = this.m_db.list(query.toString());
        if (cenum.hasMore())
        {
            Misc.log("got routes among for pe " + ((ManagedSystemElement) pe).getName());
            ra = (RoutesAmong) cenum.next();
        }

        return ra;
    }

    /**
     * Returns the first BridgesAmong row with pe as Antecedent, or null.
     */
    public BridgesAmong searchBridgesAmong(ProtocolEndpoint pe) throws CIMException
    {
        BridgesAmong ba = null;
        StringBuffer query = new StringBuffer();
        query.append("select ba.* from cim.BridgesAmong as ba where ba.antecedent='" + ((CIMObject) pe).getId() + "'");
        CIMEnumeration cenum = this.m_db.list(query.toString());
        if (cenum.hasMore())
        {
            Misc.log("got bridges among for pe " + ((ManagedSystemElement) pe).getName());
            ba = (BridgesAmong) cenum.next();
        }

        return ba;
    }

    /**
     * Unlike searchLogicalNetwork, returns every network of the endpoint's layer and class that
     * holds it, in query order.
     */
    Vector searchAllLogicalNetwork(ProtocolEndpoint pe) throws CIMException
    {
        if (Option.api)
            Misc.trace("---searchLogicalNetwork---");
        Misc.assert__4(pe);
        Misc.assert_(((CIMObject) pe).isPersistent());

        Vector networks = new Vector();
        LogicalNetwork nw = null;
        String bitmap = CIMClass.getCIMClass(pe);
        String OEMClass = "";
        String cimClassName;

        if (pe instanceof L2ProtocolEndpoint)
        {
            cimClassName = CIMClass.getCIMClassname(bitmap, OEMClass, "Segment");
        }
        else if (pe instanceof L3ProtocolEndpoint)
        {
            cimClassName = CIMClass.getCIMClassname(bitmap, OEMClass, "Network");
        }
        else
        {
            // unsupported protocol endpoint class
            throw new CIMException("Unsupported protocol endpoint type[" + pe.getCIMClassName() + "]");
        }

        StringBuffer query = new StringBuffer();
        query.append("select ln.* from ");
        query.append(cimClassName);
        query.append(" as ln, CIM.InLogicalNetwork as iln where ln.id$=iln.GroupComponent and iln.PartComponent=");
        query.append(((CIMObject) pe).getId());
        CIMEnumeration logicalNetworks = m_db.list(query.toString());

        while (logicalNetworks.hasMore())
        {
            nw = (LogicalNetwork) logicalNetworks.next();

            networks.addElement(nw);

            if (Option.debug)
                Misc.trace("found " + nw.getCIMClassName() + "[" + pe.getAddress() + "->" + ((ManagedSystemElement) nw).getName() + "]");
        }

        return networks;
    }

    public boolean isAnyWanInterface(ProtocolEndpoint pe) throws Exception
    {

        boolean wanFlag = false;

        // True when any endpoint pe is bound to has a class name containing PPP, ATM or
        // FRAMERELAY, matched with case.
        Vector l2Vec = this.searchL2ProtocolEndPoint(pe);
        for (int i = 0; i < l2Vec.size(); i++)
        {
            ProtocolEndpoint protocolEndPoint = (ProtocolEndpoint) l2Vec.elementAt(i);
            String className = protocolEndPoint.getCIMClassName();
            Misc.log("creation class Name is " + className);
            if ((className.indexOf("PPP") == -1) && (className.indexOf("ATM") == -1)
                    && (className.indexOf("FRAMERELAY") == -1))
                continue;
            else
            {
                wanFlag = true;
                break;
            }
        }

        return wanFlag;
    }

    public LogicalNetwork searchLogicalNetwork(String name) throws Exception {
		StringBuffer sql = new StringBuffer();
		// The like pattern needs a space after the name: net1 matches "net1 Ethernet" but not
		// "net1" alone or "net10 x", and % or _ in the name act as wildcards.
		sql.append("Select ln.* from CIM.LogicalNetwork as ln where ln.name like '");
		// quotes are doubled so the name cannot end the SQL literal
		sql.append(name == null ? null : name.replace("'", "''"));
		sql.append(' ');
		sql.append("%'");
		CIMEnumeration e = m_db.list(sql.toString());
		if (e.hasMore()) 
		{
	    	return (LogicalNetwork)e.next();
		} 
		else 
	    	return null;
    }
    

    public boolean moveMacToSegment(LogicalNetwork ln, ProtocolEndpoint pep)
		throws Exception {

		// The endpoint must have a segment, since its id is read at once; false when it is already
		// in ln.
		LogicalNetwork seg = searchLogicalNetwork(pep);
		if (seg.getId().longValue() == ln.getId().longValue()) {
	    	return false;
		}
		Misc.trace("ln is " + ln.getName() + " having id " + ln.getId() + " while seg is " + seg.getName()+" havind id "+seg.getId());
	
		String mln = getMediaTypeForSegment(ln);
		String mpep = getTypeOfProtocolEndpoint(pep);
		ProtocolEndpoint l2pe = pep;

		// Media types must match; an Unknown endpoint is converted to ln's type first, and any
		// other mismatch returns false.
		if (!(mln.equals(mpep))) {
	    	if (mpep.equals("Unknown")) {
				l2pe = updateL2ProtocolEndpoint(pep,mln);
			} else {
	    		Misc.trace("the mediaType for pep is "+mpep+ " and mediaType for ln is "+mln+" so it can't be moved");
	    		return false;
			}
		} 

		StringBuffer sql = new StringBuffer();
		sql.append("select af.* from CIM.AgentFor as af, CIM.HostedService as hs, CIM.HostedAccessPoint as hap ");
		sql.append("where af.Agent=hs.Dependent and hs.Antecedent=hap.Antecedent and hap.Dependent=");
		sql.append(pep.getId());
		sql.append(" and af.Element=");
		sql.append(seg.getId());
		CIMEnumeration e = m_db.list(sql.toString());

		Vector v = new Vector();
		while (e.hasMore()) 
		{
	    	AgentFor af = (AgentFor)e.next();
			if (Option.debug) {
			    Misc.trace("found "+af.getCIMClassName()+ "[" +pep.getAddress()+","+
				       seg.getName()+"]");
			}
			v.addElement(af);
		}
		// Agents serving the old segment through the endpoint's host are re-pointed to ln before
		// the membership moves.
		for (int i=v.size()-1; i>=0 ; i--) {
	    	AgentFor af = (AgentFor)v.elementAt(i);
	    	af.setProperty("Element", ln.getId());
	    	m_db.update(af);

			if (Option.debug) {
			    Misc.trace("updated "+af.getCIMClassName()+ "[" +seg.getName()+  "->"+ ln.getName()+"]");
			}
		}
		removeInLogicalNetwork(pep);
		addInLogicalNetwork(l2pe,ln);
		return true;
    }

    ProtocolEndpoint updateL2ProtocolEndpoint(ProtocolEndpoint pep,
					      String mediaType)
     throws Exception {
		// The bound layer 3 endpoints and the segment are read before the endpoint is removed and
		// recreated under the new media type; each layer 3 endpoint is then rebound to the new
		// one.
		Vector l3peps = searchUpperProtocolEndPoint(pep);//MAC-->BindsTo-->IP
		LogicalNetwork seg = this.searchLogicalNetwork(pep);

		String macName=pep.getName();
		removeProtocolEndpoint(pep,true);
		ProtocolEndpoint l2pep = addProtocolEndpoint(macName,mediaType);
		for (int i=0; i<l3peps.size(); i++) {
		    updateBindsTo((ProtocolEndpoint)(l3peps.elementAt(i)), 
				  l2pep);
		}
		if (seg!=null) {
		    updateInLogicalNetwork(pep, seg);
		}
		return l2pep;

    }

    public void updateSegmentName(LogicalNetwork seg, String name,
				   String networkNumber) throws Exception {
	// the segment is renamed only if none of its upper segments is named after the network number
	Misc.trace("the existing segment name is " + seg.getName() + " trying to existing name with " + name);
	// Unlike the two-argument updateSegmentName, this one neither renames the segment in the cache
	// nor queues an event.
	Vector udpSegments = searchUpperLogicalNetwork(seg);
	boolean conflict = false;
	for(int i = 0; i < udpSegments.size(); i++) {
	    LogicalNetwork tmp = (LogicalNetwork) udpSegments.elementAt(i);
	    if(tmp.getName().equals(networkNumber)) {
		Misc.trace("the networkNumber " + networkNumber + " already exists in segment " + seg.getName());
		conflict = true;
		break;
	    }
	}
	if(!conflict) {
	    seg.setProperty("Name", name);
	    m_db.update(seg);
	}
	
    }

    /**
     * The first matching substring wins, and Unknown is tested before IPX; for example
     * CIM_EthernetSegment gives Ethernet.
     */
    String getMediaTypeForSegment(LogicalNetwork ln) {
		String className = ln.getCIMClassName();
		if (className.indexOf("Ethernet")!=-1) {
			return "Ethernet";
		} else if (className.indexOf("TokenRing")!=-1) {
	    	return "TokenRing";
		} else if (className.indexOf("FDDI")!=-1) {
			return "FDDI";
		} else if (className.indexOf("FrameRelay")!=-1) {
			return "FrameRelay";
		} else if (className.indexOf("PPP")!=-1) {
	    	return "PPP";
		} else if (className.indexOf("ATM")!=-1) {
	    	return "ATM";
		} else if (className.indexOf("X25")!=-1) {
	    	return "X25";
		} else if (className.indexOf("Unknown")!=-1) {
			return  "Unknown";
		} else if (className.indexOf("IPX")!=-1) {
	    	return "IPXCompatibilityMode";
		} else if (className.indexOf("Internal")!=-1) {
	    	return "Internal";
		} else return "Unknown";
    }

    /**
     * The same substring order as getMediaTypeForSegment, applied to the endpoint's class name.
     */
    String getTypeOfProtocolEndpoint(ProtocolEndpoint pep) {
		String className = pep.getCIMClassName();
	
		if (className.indexOf("Ethernet")!=-1) {
	    	return "Ethernet";
		} else if (className.indexOf("TokenRing")!=-1) {
	    	return "TokenRing";
		} else if (className.indexOf("FDDI")!=-1) {
	    	return "FDDI";
		} else if (className.indexOf("FrameRelay")!=-1) {
	    	return "FrameRelay";
		} else if (className.indexOf("PPP")!=-1) {
	    	return "PPP";
		} else if (className.indexOf("ATM")!=-1) {
			return "ATM";
		} else if (className.indexOf("X25")!=-1) {
	    	return "X25";
		} else if (className.indexOf("Unknown")!=-1) {
	    	return  "Unknown";
		} else if (className.indexOf("IPX")!=-1) {
	    	return "IPXCompatibilityMode";
		} else if (className.indexOf("Internal")!=-1) {
	    	return "Internal";
		} else return "Unknown";    
    }

    /**
     * Only the first network of the endpoint is checked; a '#' in its name marks a switched
     * segment.
     */
    public boolean isConnectedToSwitchSegment(String macAdd) throws CIMException {
    
		Misc.trace("Inside isConnectedToSwitchSegment");	
		ProtocolEndpoint pep = searchProtocolEndpoint(macAdd, "L2");
		if (pep == null) {
			Misc.trace("the pep " + macAdd + " has not found");
			return false;
		}
		Misc.trace("************ pep is not null " + pep.getName());
	
		StringBuffer sql = new StringBuffer();
		sql.append("select ln.* from CIM.LogicalNetwork as ln, CIM.InLogicalNetwork as iln ");
		sql.append("where ln.id$=iln.GroupComponent and iln.PartComponent=");
		sql.append(pep.getId());
   
		CIMEnumeration en = m_db.list(sql.toString());
		if(en.hasMore()) {
	    	LogicalNetwork seg = (LogicalNetwork) en.next();
	    	if (seg.getName().indexOf('#') != -1) {
				Misc.trace("the pep " + pep.getName()+ " is connected to the switched segment " + seg.getName());
				return true;
			}
	    	else {
				Misc.trace("the pep " + pep.getName()+ " is connected to non-switched segment " + seg.getName());
	    	}
		}
		return false;
    }
	
    /**
     * Returns the first segment shared by all nodes that runs over an unnumbered network, or null.
     */
    public LogicalNetwork searchUnNumberedSegment(Vector nodes, int idx) throws CIMException {
		LogicalNetwork returnedUnnumberedSegment = null;
		if (Option.api) {
	    	Misc.trace("---searchUnNumberedSegment---");
		}	
		Vector segments = searchSegment(nodes, idx);
		for (int i = 0; i < segments.size(); i++) {
	    	LogicalNetwork segment = (LogicalNetwork) segments.elementAt(i);
	    	if (isUnnumberedSegment(segment)) {
				returnedUnnumberedSegment = segment;	
				break;
	    	}
		}
		return returnedUnnumberedSegment;
    }
	
    /**
     * Keeps segments that hold endpoints of every node: grouping by segment and requiring the
     * distinct host count to equal the number of nodes, so for two nodes only segments both touch
     * qualify. An empty or null list returns an empty vector.
     */
    public Vector searchSegment(Vector nodes, int idx) throws CIMException {
		Vector ret = new Vector();
		if (Option.api) {
	    	Misc.trace("---searchSegment---");
		}
		if ((nodes == null) || (nodes.size() == 0)) {
	    	return ret;
		}
		StringBuffer sql = new StringBuffer();
		String className = CIMClass.getDBClassName(idx);
		sql.append("select * from ");	
		sql.append(className);
		sql.append("segment");		
		sql.append(" where id$ IN (");
	
		sql.append(" select ins.groupcomponent from cim.insegment as ins, cim.hostedaccesspoint as hap ");
		sql.append(" where ins.partcomponent=hap.dependent and hap.antecedent IN (");
		int num = nodes.size();
		for (int i = 0; i < num; i++) {
	    	sql.append(((ComputerSystem) nodes.elementAt(i)).getId());
	    	if (i != (num - 1)) {
				sql.append(", ");
	    	}
		}
		sql.append(")");
		sql.append("group by ins.groupcomponent having count(distinct hap.antecedent) =");
		sql.append(num);
		sql.append(")");
		
		CIMEnumeration en = m_db.list(sql.toString());
		while (en.hasMore()) {
			ret.addElement((LogicalNetwork)en.next());
		}
		return ret;
    }
	
    /**
     * Inserts a segment directly, with no name lookup, no cache entry and no event, unlike
     * addLogicalNetwork.
     */
    public LogicalNetwork addSegment(String name, int idx) throws CIMException {
		if (Option.api) {
	    	Misc.trace("---addSegment---");
		}
		String className = CIMClass.getCIMClass(idx);
		Class cls = CIMClass.getCIMClass(className, "", "Segment");
		LogicalNetwork ln = (LogicalNetwork)m_db.create(cls);
		ln.setProperty("Name", name);
		ln.setProperty("CreationClassName", ln.getCIMClassName());
		m_db.insert(ln);
		return ln;
    }
	
    /**
     * Every call inserts a new unnumbered network with the same fixed name and number.
     */
    public LogicalNetwork addUnNumberedNetwork() throws CIMException {
		if (Option.api) {
	    	Misc.trace("---addUnNumberedNetwork---");
		}
		Class cls = CIMClass.getCIMClass("Unnumbered", "", "Network");
		LogicalNetwork ln = (LogicalNetwork)m_db.create(cls);
		ln.setProperty("Name", "0.0.0.0");
		ln.setProperty("NetworkNumber", "0.0.0.0");
		ln.setProperty("CreationClassName", ln.getCIMClassName());
		m_db.insert(ln);
		return ln;
    }
	
    /**
     * Every call inserts a new unnumbered layer 3 endpoint with the same fixed name and address.
     */
    public ProtocolEndpoint addUnNumberedL3ProtocolEndPoint() throws  CIMException {
		if (Option.api) {
	    	Misc.trace("---addUnNumberedL3ProtocolEndPoint---");
		}
		Class cls = CIMClass.getCIMClass("Unnumbered", "", "L3ProtocolEndpoint");
		ProtocolEndpoint pe = (ProtocolEndpoint)m_db.create(cls);
		pe.setProperty("Name", "0.0.0.0");
		pe.setProperty("Address", "0.0.0.0");
		m_db.insert(pe);
		return pe;
    }

    /**
     * Renames the segment in the database and the cache and queues a change event.
     */
    public void updateSegmentName(LogicalNetwork logicalNetwork, String name) throws CIMException {
		if (Option.api) {
	    	Misc.trace("---updateSegmentName---");
		}
		logicalNetwork.setProperty("Name", name);
		m_db.update(logicalNetwork);
		m_tc.renameSegment((Segment)logicalNetwork, name);
		addEvent(3, new CIMSegment((CIMObject)logicalNetwork), null, null);
    }
	
    /**
     * Adds the membership with no cache update and no event.
     */
    public void addInUnnumberedNetwork(ProtocolEndpoint pe, LogicalNetwork logicalNetwork) throws CIMException {
		if (Option.api) {
	    	Misc.trace("---addInUnnumberedNetwork---");
		}
		Class cls = CIMClass.getCIMClass("Unnumbered", "In", "Network");
		InUnnumberedNetwork in = (InUnnumberedNetwork)m_db.create(cls);
		in.setProperty("GroupComponent", ((CIMObject)logicalNetwork).getId());
		in.setProperty("PartComponent", ((CIMObject)pe).getId());
		m_db.insert(in);
		if (Option.debug) {
		    Misc.trace("added "+in.getCIMClassName()+ "[" +pe.getAddress()+"->"+
			       logicalNetwork.getName()+"]");
		}
    }

    /**
     * True when the segment runs over any unnumbered network.
     */
    private boolean isUnnumberedSegment(LogicalNetwork segment) throws CIMException {
		if (Option.api) {
	    	Misc.trace("---isUnnumberedSegment---");
		}
		StringBuffer sql = new StringBuffer();
		sql.append("Select ro.* from CIM.RunsOver as ro, Managewise.UnNumberedNetwork as unnw ");
		sql.append("where ro.antecedent=");
		sql.append(((CIMObject)segment).getId());
		sql.append(" and ro.dependent=unnw.id$");
		CIMEnumeration e = m_db.list(sql.toString());
		if (e.hasMore()) 
			return true;
		else 
			return false;
    }

    /**
     * Deletes the unnumbered networks over the segment, then its layer 2 endpoints. The layer 3
     * endpoints bound to them are collected before those deletions, since the binding lookup needs
     * the layer 2 rows, and are deleted next. Only the segment's removal is announced.
     */
    public void deleteUnnumberedSegment(LogicalNetwork seg)  throws CIMException
    {
		StringBuffer sql = new StringBuffer();
		sql.append("select unnw.* from CIM.RunsOver as ro, Managewise.UnnumberedNetwork as unnw ");
		sql.append("where ro.dependent = unnw.id$ and ro.antecedent=");
		sql.append(seg.getId());
		CIMEnumeration e = m_db.list(sql.toString());
		while(e.hasMore()) 
		{
	    	UnnumberedNetwork unNw = (UnnumberedNetwork)e.nextElement();
	    	m_db.delete(unNw);
	    	Misc.log("deleted the unnumbered network " + unNw.getName());
			m_tc.removeNetwork(unNw);
		}
		//delete the mac addresses of the segment and collect the l3 endpoints bound to them
		StringBuffer sql1 = new StringBuffer();
		sql1.append("Select l2pe.* from CIM.L2ProtocolEndpoint as l2pe, CIM.InSegment as ins ");
		sql1.append("where ins.partcomponent=l2pe.id$ and ins.groupcomponent=");
		sql1.append(seg.getId());
		CIMEnumeration e1 = m_db.list(sql1.toString());
		Vector l3peps = new Vector();
		while(e1.hasMore()) 
		{
	    	ProtocolEndpoint pep = (ProtocolEndpoint) e1.nextElement();
	    	Vector l3pepInThePep = searchL3ProtocolEndPoint(pep);
	    	for(int i = 0; i < l3pepInThePep.size(); i++) 
			{
				l3peps.addElement(l3pepInThePep.elementAt(i));
			}
	   		 //delete mac address
	    	m_db.delete(pep);
			m_tc.removeMacAddress(pep);
		}
		for(int i = 0; i < l3peps.size(); i++) 
		{
	    	ProtocolEndpoint l3pep = (ProtocolEndpoint) l3peps.elementAt(i);
	    	m_db.delete(l3pep);
			m_tc.removeNetworkAddress(l3pep);
		}
		//delete the segment
		m_db.delete(seg);
		m_tc.removeSegment((Segment)seg);
		addEvent(2, new CIMSegment((CIMObject)seg), null, null);
    }

    /**
     * One entry per unnumbered segment of the node that another computer also reaches; an unknown
     * node, no segments or any error give an empty array.
     */
    public UnnumberedLinkInfo [] getUnnumberedLinks(long nodeId) throws CIMException {
		try {
	    	ComputerSystem node = searchComputerSystem(nodeId);
	    	if(node == null) {
				return new UnnumberedLinkInfo[0];
	    	}
	    	Vector segments = searchUnnumberedSegments(node);
	    	if(segments.size() == 0) {
				return new UnnumberedLinkInfo[0];
	    	}
	    	Vector linkInfo = new Vector();
	    	for(int i = 0; i < segments.size(); i++) {
				LogicalNetwork seg = (LogicalNetwork) segments.elementAt(i);
				ComputerSystem otherNode = searchOtherNodeConnectedToUnnumberedSegment(seg, node);
				if(otherNode == null) {
		    		Misc.log("there is no other node connected to the segment " + seg.getName());
				}
				else {
		    		UnnumberedLinkInfo ui = new UnnumberedLinkInfo();
		    		ui.setConnectedNodeId(((CIMObject)otherNode).getId());
		    		String interfaceType = CIMClass.getCIMClass(seg);
		    		ui.setInterfaceType(interfaceType);
		    		linkInfo.addElement(ui);
		    		Misc.log("the interface type is " + interfaceType + " and connected node is " + otherNode.getName());
				}
	    	}
	    	UnnumberedLinkInfo [] uli = new UnnumberedLinkInfo[linkInfo.size()];
	    	linkInfo.copyInto(uli);
	    	return uli;
		}        
		catch (Exception e) {
	    	e.printStackTrace();
	    	return new UnnumberedLinkInfo[0];
		}
    }

    /**
     * Distinct segments holding one of the node's endpoints that run over an unnumbered network.
     */
    public Vector searchUnnumberedSegments(ComputerSystem node) throws CIMException {

		StringBuffer sql = new StringBuffer();
		sql.append("select distinct seg.* from cim.segment as seg, cim.runsover as ro, Managewise.unnumberednetwork as unnw, cim.insegment as ins, cim.hostedaccesspoint as hap"); 
		sql.append(" where hap.antecedent=");
		sql.append(((CIMObject)node).getId());
		sql.append(" and hap.dependent=ins.partcomponent and ins.groupcomponent=seg.id$ and ro.dependent=unnw.id$ and ro.antecedent=seg.id$");

		CIMEnumeration e = m_db.list(sql.toString());
		Vector segVec = new Vector();
		while(e.hasMore()) {
	    	LogicalNetwork seg = (LogicalNetwork) e.nextElement();
	    	segVec.addElement(seg);
		}
		return segVec;
    }

    /**
     * Returns the first computer other than node with an endpoint on the segment, or null.
     */
    public ComputerSystem searchOtherNodeConnectedToUnnumberedSegment(LogicalNetwork seg, ComputerSystem node) throws CIMException {
		StringBuffer sql = new StringBuffer();
		sql.append("select ucs.* from cim.unitarycomputersystem as ucs, cim.hostedaccesspoint as hap, cim.insegment as ins ");
		sql.append("where ucs.id$ != ");
		sql.append(((CIMObject)node).getId());
		sql.append(" and ins.groupcomponent=");
		sql.append(((CIMObject)seg).getId());
		sql.append(" and ins.partcomponent=hap.dependent and hap.antecedent=ucs.id$");
		CIMEnumeration e = m_db.list(sql.toString());
		ComputerSystem otherNode = null;
		if (e.hasMore()) {
		    otherNode = (ComputerSystem) e.nextElement();
		}
		return otherNode;

    }
}
