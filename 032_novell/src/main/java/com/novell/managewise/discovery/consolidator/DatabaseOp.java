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

/**
 * Wraps the CIM topology database. Changes made inside a transaction queue topology events, which
 * are written to history and published once the transaction commits.
 */
public class DatabaseOp {
	CIMDatabase m_db;
	TopologyCache m_tc;
	ComputerSystem m_ncs;
	SemaphoreManager m_smgr;
	Semaphore m_sem;

	/**
	 * Starts from the object's own class id. Subclasses replace it with a general class, so
	 * history and listeners see the category rather than the concrete class.
	 */
	class Entry {
		ManageWiseTopologyEventEntry e;

		Entry(CIMObject o) {
			e = new ManageWiseTopologyEventEntry(o.getClassId().intValue(), o.getId());
		}
	}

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
	 * An endpoint that is neither L2 nor L3 keeps its own class id.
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

	class Relation extends Entry {
		Relation(CIMObject r) {
			super(r);
		}
	}

	class Event {
		ManageWiseTopologyEvent e;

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
		 * Column names and values are appended in the same order, and each optional pair appears
		 * only when its entry is set. Failures are traced, never thrown. Does nothing after close.
		 */
		void log() {
			if (DatabaseOp.this.m_db == null) {
				return;
			}
			StringBuffer sb = new StringBuffer();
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
			try {
				DatabaseOp.this.m_db.execute(sb.toString());
			} catch (Throwable ex) {
				Misc.trace("-----------------------------log failed----------------------------------------");
				Misc.log(ex);
				Misc.trace("-------------------------------------------------------------------------------");
			}
		}

		/**
		 * m_n is null when notification is off or after close.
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

	class Notification implements ManageWiseEventGenerator {
		private ManageWiseEventPublisher publisher;
		private boolean channelup;

		Notification() throws Throwable {
			// Only the local domain is supported. For any other value the publisher stays unset
			// and channelup stays false, so send drops every event.
			if ((Option.notify == null) || (!Option.notify.equalsIgnoreCase("mw://localdomain"))) {
				return;
			}
			RoleServiceforServer rs = RoleServiceforServer.getInstance();
			if (rs == null) {
				throw new RuntimeException("RoleServiceforServer getInstance returned NULL");
			}

			String rbsDomainName = null;
			String cn = null;
			try {
				rbsDomainName = rs.findServerRBSContext();
				Vector names = rs.getDNSNames();
				// The first DNS name is preferred, with the first IP address as fallback. A server
				// with neither cannot publish.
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
				this.publisher = ManageWiseEventServiceFactory.getEventPublisher(this, rbsDomainName, "/Cim", cn, true, 50);
			} catch (ManageWiseEventException ex) {
				throw new RuntimeException("Unable to setup ManageWiseEventPublisher for AtlasServerEventSender");
			}
			this.channelup = true;
		}

		/**
		 * After this, send silently drops events. Nothing here sets channelup back to true.
		 */
		public void channelDown(String reason) {
			Misc.trace(new StringBuffer().append("the channel is down[").append(reason).append("]").toString());
			this.channelup = false;
		}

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

	boolean m_scs = true;
	Vector queue = new Vector();
	private boolean ipRouterRec = false;
	private boolean forceDelete = false;
	Vector routerNetworkAddresses;
	Vector routerMacAddresses;
	static final int add = 1;
	static final int del = 2;
	static final int mod = 3;
	static final int mov = 4;
	Notification m_n;
	private static final String ADDED = "added ";
	private static final String UPDATED = "updated ";
	private static final String FOUND = "found ";
	private static final String REMOVED = "removed ";
	private static final String REPLACED = "replaced ";
	private static final String IGNORED = "ignored ";
	private static final String MERGED = "merged ";
	private static final String USED = "used ";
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
	private long started;
	private long lasted;

	/**
	 * Events are only queued here. They are logged and sent by commitTransaction. A failure
	 * building one is traced and that event is lost.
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
	 * Notification and semaphore setup failures never stop construction; each feature is switched
	 * off instead.
	 */
	DatabaseOp(CIMDatabase db) {
		if (Option.notify != null) {
			try {
				this.m_n = new Notification();
			} catch (Throwable t) {
				Misc.trace("-----Failed to initialize notification engine. Notification is turned OFF-----");
				Misc.log(t);
				Misc.trace("------------------------------------------------------------------------------");
				// Option.notify is shared, so clearing it also makes commitTransaction skip
				// sending and stops later instances from retrying.
				Option.notify = null;
			}
		}

		if (Option.smgr != null) {
			try {
				this.m_smgr = MwSemaphoreManager.getSemaphoreManager(Option.smgr, null);
				String semname = Option.sem;
				if (semname == null) {
					// Default name used when Option.sem is not set.
					semname = "Topology Database";
				}
				this.m_sem = this.m_smgr.alloc(semname, 1, 1);
			} catch (Throwable t) {
				Misc.trace("------Failed to initialize synchonization semaphore. Synchronization is off---");
				Misc.log(t);
				Misc.trace("------------------------------------------------------------------------------");
				// Option.smgr is shared, so clearing it stops later instances from trying to
				// allocate the semaphore.
				Option.smgr = null;
			}
		}
		this.m_tc = new TopologyCache(db);
		this.m_db = db;
	}

	/**
	 * Fails with CIMException when the database cannot be opened.
	 */
	DatabaseOp(String serverAddress) throws CIMException {
		this(CIMDatabase.open(serverAddress));
	}

	/**
	 * Nulling m_db and m_n makes later Event.log and Event.send calls do nothing. A failure
	 * freeing the semaphore is only logged.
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
	 * Resets the five base classes this consolidator writes. Does nothing after close.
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
	 * Blocks until the shared semaphore is free, then drops any events left queued from an
	 * unfinished transaction. A beginTransaction failure is only logged, and the caller carries
	 * on.
	 */
	public void startTransaction() {
		if (this.m_sem != null) {
			this.m_sem.waitForSignal();
		}
		this.queue.removeAllElements();
		this.m_ncs = null;
		if (Option.time) {
			this.lasted = System.currentTimeMillis();
			// started is set only once, so commit traces show both this transaction's time and the
			// total since the first one.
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
	 * History rows are written before the database commit, so they land in the same transaction as
	 * the changes. Notifications go out only after the commit. The queue is then cleared and the
	 * semaphore signalled, so every startTransaction must be paired with this call or other
	 * holders stay blocked.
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
			Misc.trace(new StringBuffer().append("taken ").append(now - this.lasted).append(", ").append(now - this.started).append(" to update").toString());
		}
		if (Option.notify != null) {
			try {
				// lasted is reset here so the notify time excludes the commit time.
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
	 * Only the first HostedAccessPoint found for pe is checked. If it names another computer,
	 * every link for pe is removed and a new one is added. Can return null when pe is a router
	 * address on IP, because addHostedAccessPoint refuses it.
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
				removeHostedAccessPoint(pe);
			}
		}
		if (hap == null) {
			hap = addHostedAccessPoint(cs, pe);
		}
		return hap;
	}

	/**
	 * A router's IP interface MAC or network address is never attached to a host. In that case
	 * nothing is inserted, no event is queued and null is returned.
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
		// Unnumbered L3 endpoints get no ProtocolService or ProvidesEndpoint; only the
		// HostedAccessPoint is kept.
		if (((Object) pe) instanceof UnnumberedL3ProtocolEndpoint) {
			Misc.log("pe is instance of UnnumberedL3ProtocolEndpoint");
			System.out.println("pe is instance of UnnumberedL3ProtocolEndpoint");
		} else {
			ProtocolService ps = updateProtocolService(cs, pe);
			if (ps != null) {
				updateProvidesEndpoint(ps, pe);
			}
		}
		// The modify event is suppressed when cs is m_ncs, the computer tracked for the current
		// transaction. m_ncs is cleared at the start and at the commit of every transaction.
		if ((this.m_ncs == null) || (!((CIMObject) this.m_ncs).equals(cs))) {
			addEvent(3, new CIMComputer(cs), new CIMAddress(pe), new Relation(hap));
		}
		return hap;
	}

	/**
	 * Does nothing when pe has no links. For router addresses on IP it keeps all links and
	 * returns. Otherwise, before each link is deleted, any RoutesAmong and BridgesAmong found for
	 * pe are deleted too.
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
	 * Direction matters: pe1 is the Dependent and pe2 the Antecedent. An existing link is reused,
	 * otherwise one is added.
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

}
