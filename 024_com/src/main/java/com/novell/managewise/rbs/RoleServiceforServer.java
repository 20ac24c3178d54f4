/*
 * Supplies one shared service that finds the server's management domain and, through it, the
 * "Topology Database" service or a named service, to list DNS names, IP/TCP addresses and database
 * URLs and to open JDBC connections. Domain lookup runs from getServerMwDomain through
 * getMwDomainSet to initRBS, which fills a static domain-set cache; the first domain listed is
 * treated as the server's. Connections are opened by openMWDatabase or openMWService, which pick
 * the service and hand it to formConnection or formJDBCConnection. Those two check the licence
 * first, then walk the service's URLs and keep the first that connects. getAvailableMWObjects
 * filters objects against the topology and leaves per-object flags in a field that
 * getObjectsInScope returns, so read it right after the call that filled it.
 */
package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsMember;
import com.novell.application.rbs.RbsUrl;
import com.novell.managewise.database.DBInfo;
import com.novell.managewise.database.DataAccess;
import com.novell.managewise.database.MWConnection;
import com.novell.managewise.license.LicenseAPI;
import com.novell.managewise.rbs.query.QueryManager;
import com.novell.managewise.rbs.query.parser.ParserAttribute;
import com.novell.managewise.rbs.query.parser.ParserAttributeSet;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class RoleServiceforServer {
  private static Tracer tracer = Tracer.getTracer("RoleService", "RoleServiceforServer");
  /**
   * Static, so every instance shares it; the first constructor loads it with the default locale,
   * changeLocale replaces it, and verifyLicense reads error text from it.
   */
  private static ResourceBundle Resource = null;
  // static
  private static RoleServiceforServer service = null;
  /**
   * Static cache filled by initRBS; stays null while MwDomainSet.getInstance keeps failing, so
   * getMwDomainSet tries again on each call until it succeeds.
   */
  private static MwDomainSet mwDomainSet = null;
  protected static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.rbs.resource.RoleResource";
  /**
   * Filled lazily by getDataAccess; formConnection uses it to share DBInfo records between
   * connections to the same URL.
   */
  protected DataAccess dataAccess;

  /**
   * Replaced on each getAvailableMWObjects call, with entry x matching element x of that call's
   * input; null before the first call.
   */
  public boolean[] objectsInScope;

  /**
   * Starts at 0, is shared by both connection methods on this instance, and is set back before each
   * Sybase retry loop and after a successful Sybase connect.
   */
  int numberOfRetries;
  /**
   * The counter starts at 1 and the loop runs while it is at most 10, so there are at most 10
   * attempts per URL; each failure waits 60,000 ms, which makes up to 10 x 60 s = 600 s per URL.
   */
  public static final int MAX_RETRIES = 10;
  public static final int DATABASE_WAIT_INTERVAL = 60 * 1000;
  private static final int LICENSING_STATUS_NOT_SET = -1;
  /**
   * Holds the value from LicenseAPI.verifyLicense once queried; -1 means not yet asked, and after
   * the first query the cached value is reused for this instance's lifetime.
   */
  private int licensingStatus = LICENSING_STATUS_NOT_SET;

  /**
   * The first instance built becomes the shared one returned by getInstance; later instances still
   * work on their own but are never handed out by getInstance.
   */
  public RoleServiceforServer() {
    if (service == null)
      service = this;
    if (Resource == null) {
      Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    }
  } // end of constructor

  static {
    // Runs at class load after the static fields above are set to null, so the shared instance
    // exists before any caller reaches getInstance.
    if (service == null) {
      service = new RoleServiceforServer();
    }
  }

  // loads the domain set and walks through its domains
  public void initRBS() {
    RbsEnumeration mwDomainEnum;
    try {
      // On RbsException the set already stored is kept; if getInstance itself fails, the field
      // stays null and the next getMwDomainSet call runs initRBS again.
      mwDomainSet = MwDomainSet.getInstance();
      mwDomainEnum = mwDomainSet.list();
      while (mwDomainEnum.hasMore()) {
        MwDomain mwDomain = (MwDomain) mwDomainEnum.next();
      }
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.initRBS", e);
    }
  }

  /**
   * Replaces the static bundle, so the new locale applies to licence messages of every instance.
   */
  private void changeLocale(Locale locale) {
    Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, locale);
  }

  /**
   * Lazy accessor: returns null when initRBS could not load the set, and each later call retries
   * the load.
   */
  public final synchronized MwDomainSet getMwDomainSet() {
    if (mwDomainSet == null) {
      initRBS();
    }
    return mwDomainSet;
  }

  public static RoleServiceforServer getInstance() {
    if (service == null) {
      service = new RoleServiceforServer();
    }
    return (service);
  }

  /**
   * Creates the DataAccess reference on first use and reuses it afterwards.
   */
  private DataAccess getDataAccess() {
    if (dataAccess == null) {
      dataAccess = DataAccess.getInstance();
    }
    return dataAccess;
  } // end of getDataAccess

  /**
   * Returns an empty vector when there is no server domain, no "Topology Database" service or an
   * RbsException occurs. Only the first matching service is read; DNS addresses of all its servers
   * are appended in server order, and duplicates are kept.
   */
  public Vector getDNSNames() {
    try {
      Vector dnsnames = new Vector();
      MwDomain mwDomain = getServerMwDomain();
      if (mwDomain == null) {
        return (dnsnames);
      }
      RbsEnumeration svcEnum = mwDomain.listServices("Topology Database");
      if (!svcEnum.hasMore()) {
        return (new Vector());
      }

      MwService mwSvc = (MwService) svcEnum.next();
      RbsEnumeration svrEnum = MwAdmin.listServers(mwSvc);
      RbsEnumeration addrEnum;
      while (svrEnum.hasMore()) {
        MwServer mwSvr = (MwServer) svrEnum.next();
        addrEnum = mwSvr.listAddresses("dns");
        while (addrEnum.hasMore()) {
          dnsnames.addElement((String) addrEnum.next());
        }
      }
      return dnsnames;
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.getDNSNames", e);
    }
    return (new Vector());
  } // end of getDNSNames()

  /**
   * getIPAddresses
   * 
   * Description: get the ip addresses that the server is on @ returns Vector
   */
  public Vector getIPAddresses() {
    // Same walk as getDNSNames(), but each server is asked for addresses of either type "ip" or
    // "tcp"; empty vector on no domain, no service or RbsException.
    try {
      Vector ipaddrs = new Vector();
      MwDomain mwDomain = getServerMwDomain();
      if (mwDomain == null) {
        return (ipaddrs);
      }
      RbsEnumeration svcEnum = mwDomain.listServices("Topology Database");
      if (!svcEnum.hasMore()) {
        return (new Vector());
      }

      MwService mwSvc = (MwService) svcEnum.next();
      RbsEnumeration svrEnum = MwAdmin.listServers(mwSvc);
      RbsEnumeration addrEnum;
      while (svrEnum.hasMore()) {
        MwServer mwSvr = (MwServer) svrEnum.next();
        String[] addrTypes;
        // Both types go into one listAddresses call, so each server returns addresses of either
        // kind in a single enumeration.
        addrTypes = new String[2];
        addrTypes[0] = new String("ip");
        addrTypes[1] = new String("tcp");
        addrEnum = mwSvr.listAddresses(addrTypes);
        while (addrEnum.hasMore()) {
          ipaddrs.addElement((String) addrEnum.next());
        }
      }
      return ipaddrs;
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.getIPAddresses", e);
    }
    return (new Vector());
  } // end of getIPAddresses()

  /**
   * getDNSNames
   * 
   * Description: get the dns names that the service is on @param String service @returns Vector
   */
  public Vector getDNSNames(String str) {
    // Empty vector on no domain, no matching service or RbsException; only the first service with
    // the given name is read.
    try {
      Vector dnsnames = new Vector();
      MwDomain mwDomain = getServerMwDomain();
      if (mwDomain == null) {
        return (dnsnames);
      }
      // OSAgent Service is looked up as the Topology Database
      if (str.equals("OSAgent Service")) {
        str = "Topology Database";
      }
      // Looked up through MwAdmin with the domain and name, unlike the no-argument overload, which
      // asks the domain directly.
      RbsEnumeration svcEnum = MwAdmin.listServices(mwDomain, str);

      if (!svcEnum.hasMore()) {
        return dnsnames;
      }

      MwService mwSvc = (MwService) svcEnum.next();
      RbsEnumeration svrEnum = MwAdmin.listServers(mwSvc);
      RbsEnumeration addrEnum;
      while (svrEnum.hasMore()) {
        MwServer mwSvr = (MwServer) svrEnum.next();
        addrEnum = mwSvr.listAddresses("dns");
        while (addrEnum.hasMore()) {
          dnsnames.addElement((String) addrEnum.next());
        }
      }
      return dnsnames;
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.getDNSNames", e);
    }
    return (new Vector());
  } // end of getDNSNames()

  /**
   * getIPAddresses
   * 
   * Description: get the ip addresses that the service is on @ returns Vector
   */
  public Vector getIPAddresses(String str) {
    // IP/TCP counterpart of getDNSNames(String) with the same name mapping and empty-vector cases.
    try {
      Vector ipaddrs = new Vector();
      MwDomain mwDomain = getServerMwDomain();
      if (mwDomain == null) {
        return (ipaddrs);
      }

      // OSAgent Service is looked up as the Topology Database
      if (str.equals("OSAgent Service")) {
        str = "Topology Database";
      }

      RbsEnumeration svcEnum = MwAdmin.listServices(mwDomain, str);
      if (!svcEnum.hasMore()) {
        return (new Vector());
      }

      MwService mwSvc = (MwService) svcEnum.next();
      RbsEnumeration svrEnum = MwAdmin.listServers(mwSvc);
      RbsEnumeration addrEnum;
      while (svrEnum.hasMore()) {
        MwServer mwSvr = (MwServer) svrEnum.next();
        String[] addrTypes;
        addrTypes = new String[2];
        addrTypes[0] = new String("ip");
        addrTypes[1] = new String("tcp");
        addrEnum = mwSvr.listAddresses(addrTypes);
        while (addrEnum.hasMore()) {
          ipaddrs.addElement((String) addrEnum.next());
        }
      }
      return ipaddrs;
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.getIPAddresses", e);
    } // end of try
    return (new Vector());
  } // end of getIPAddresses()

  /**
   * Goes through the shared instance rather than this one. Returns null when there is no domain or
   * no Topology Database service. Otherwise formConnection runs, which can throw
   * LicensingException from verifyLicense; since verifyLicense declares nothing, that exception is
   * unchecked.
   */
  public synchronized Connection openMWDatabase() {
    MwDomain mwDomain;
    RbsEnumeration sysEnum;

    mwDomain = service.getServerMwDomain();
    if (mwDomain == null) {
      return (null);
    }
    sysEnum = MwAdmin.listServices(mwDomain, "Topology Database");
    if (!sysEnum.hasMore()) {
      return (null);
    }
    return formConnection(sysEnum);
  }

  /**
   * Returns null, with a trace line, when the domain or service is missing. Only the name
   * "Inventory" goes through formJDBCConnection, giving a plain Connection. Every other name goes
   * through formConnection, which returns an MWConnection whose DBInfo is registered with
   * DataAccess.
   */
  public synchronized Connection openMWService(String svcName) {
    MwDomain mwDomain;
    RbsEnumeration sysEnum;

    mwDomain = service.getServerMwDomain();
    if (mwDomain == null) {
      tracer.out(Tracer.DEBUG10, "no domain found");
      return (null);
    }
    sysEnum = mwDomain.listServices(svcName);
    if (!sysEnum.hasMore()) {
      tracer.out(Tracer.DEBUG10, "no service found");
      return (null);
    }
    tracer.out(Tracer.DEBUG10, "service found: " + sysEnum);
    return (svcName.equals("Inventory") ? formJDBCConnection(sysEnum) : formConnection(sysEnum));
  }

  /**
   * Collects every URL listed for the first Topology Database service. It needs a server domain:
   * the listServices call is made on whatever getServerMwDomain returns, and that call is not
   * guarded against null.
   */
  public Vector getDatabaseURLforServer() throws RbsException {
    Vector urls = new Vector();
    MwDomain mwDomain = service.getServerMwDomain();
    try {
      RbsEnumeration svcEnum = mwDomain.listServices("Topology Database");
      if (!svcEnum.hasMore()) {
        return urls;
      }

      RbsEnumeration urlsEnum = MwAdmin.listUrls((MwService) svcEnum.next());
      while (urlsEnum.hasMore()) {
        urls.addElement((String) urlsEnum.next());
      }
      // When no RbsException occurs the vector returned here holds all URLs; after an exception
      // the fallback below returns what was gathered before it.
      return urls;
    } catch (RbsException rbse) {
      tracer.out(Tracer.DEBUG10, "RoleService.getDatabaseURLforServer", rbse);
    }
    // reached only after an RbsException; returns the urls collected so far.
    return urls;
  } // end of getDatabaseURLforServer()

  /**
   * Upper-cases the server domain's typeless URL; it needs getServerMwDomain to find a domain,
   * because its result is used directly.
   */
  public final String findServerRBSContext() throws RbsException {
    return getServerMwDomain().getTypelessObjectUrl().toUpperCase();
  }// end of findServerRBSContext

  /**
   * Takes the first domain listed as the server's domain; null when the set could not be loaded,
   * is empty, or listing throws RbsException.
   */
  public MwDomain getServerMwDomain() {
    RbsEnumeration domainEnum = null;

    try {
      MwDomainSet domainSet = getMwDomainSet();
      if (domainSet == null) {
        return (null);
      }
      domainEnum = domainSet.list();
      if (domainEnum.hasMore()) {
        return ((MwDomain) domainEnum.next());
      }
      return (null);
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.getServerMwDomain", e);
    }
    return (null);
  } // end of getServerMwDomain()

  /**
   * this method will find those objects in known topology than satisfies the user specified filter
   */

  public Vector getAvailableMWObjects(MwQuerySet filter, Vector mwobjects) throws RbsException {

    // topology.contains is expected to return one flag per element, indexed like mwobjects.
    // Example: objects [a, b, c] with flags [true, false, true] give result [a, c], and
    // objectsInScope becomes [true, false, true].
    MwTopology topology = MwTopology.getInstance("url", 0);
    Vector result = new Vector();
    boolean[] inScope = topology.contains(mwobjects, filter);
    objectsInScope = new boolean[inScope.length];
    // Copies the flags into a new array kept on the instance, so getObjectsInScope returns this
    // array rather than the one topology produced.
    System.arraycopy(inScope, 0, objectsInScope, 0, inScope.length);
    for (int x = 0; x < inScope.length; x++) {
      if (inScope[x] == true) {
        result.addElement(mwobjects.elementAt(x));
      }
    }
    return result;
  }

  public Vector getAvailableMWObjects(Connection c, MwQuerySet filter, Vector mwobjects)
      throws RbsException {
    // Here the vector holds Long OIDs: each is first turned into an MwObject with the filter's
    // query property names, and the returned vector holds those MwObjects, not the OIDs. The
    // caller's connection is used but never closed here.
    MwTopology topology = MwTopology.getInstance("url", 0);
    Vector mw = getMwObjects(c, mwobjects, filter.getQueryProperties());
    Vector result = new Vector();
    boolean[] inScope = topology.contains(mw, filter);
    objectsInScope = new boolean[inScope.length];
    System.arraycopy(inScope, 0, objectsInScope, 0, inScope.length);
    for (int x = 0; x < inScope.length; x++) {
      tracer.out(Tracer.DEBUG10, "returnvalue: " + x + " : " + inScope[x]);
      if (inScope[x] == true) {
        result.addElement(mw.elementAt(x));
      }
    }
    return result;
  }

  /**
   * Returns the field itself; a later getAvailableMWObjects call replaces the field, leaving
   * earlier returned arrays unchanged.
   */
  public boolean[] getObjectsInScope() {
    return objectsInScope;
  }

  // builds the requested attributes of the host with the given oid from the database
  private MwObject getMwObject(Connection c, long oid, String[] mwAttributes) {

    // The set always begins with the OID attribute; Name is added only when the host row exists,
    // and each requested attribute is appended after it.
    ParserAttributeSet pas = new ParserAttributeSet();
    CallableStatement cs = null;
    ResultSet rs = null;
    try {
      ParserAttribute oidPA = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem", "OID");
      oidPA.add(Long.toString(oid));
      pas.add(oidPA);

      // Statements are built through prepareCall with a bound OID parameter; the same cs and rs
      // variables are reused by every query below.
      cs = c
          .prepareCall("select CIM.UnitaryComputerSystem.Name from CIM.UnitaryComputerSystem where CIM.UnitaryComputerSystem.id$ = ?");
      cs.setLong(1, oid);
      rs = cs.executeQuery();
      if (rs.next()) {
        ParserAttribute nameattr = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem",
            "Name");
        nameattr.add(rs.getString(1));
        pas.add(nameattr);
      }
      // Closed before the attribute loop so each branch can open its own statement in the same
      // variables.
      rs.close();
      cs.close();

      // Names are matched exactly; unknown names are skipped, and a repeated name runs its query
      // again and adds a second attribute.
      for (int x = 0; x < mwAttributes.length; x++) {

        if (mwAttributes[x].equals("DNSName")) {

          // DNS labels are reached through the Designates link: rows whose Host is the OID give
          // Designation ids, which select DNSName rows.
          cs = c.prepareCall("select ManageWise.DNSName.Label from ManageWise.DNSName where ManageWise.DNSName.id$ in (select ManageWise.Designates.Designation from ManageWise.Designates where ManageWise.Designates.Host = ?)");

          cs.setLong(1, oid);

          rs = cs.executeQuery();

          ParserAttribute dnsnames = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem",
              "DNSName");

          while (rs.next())
            dnsnames.add(rs.getString(1));

          pas.add(dnsnames);

          rs.close();
          cs.close();
        }

        else if (mwAttributes[x].equals("NDSName")) {

          cs = c.prepareCall("select ManageWise.NDSName.Label from ManageWise.NDSName where ManageWise.NDSName.id$ in (select ManageWise.Designates.Designation from ManageWise.Designates where ManageWise.Designates.Host = ?)");

          cs.setLong(1, oid);

          rs = cs.executeQuery();

          ParserAttribute ndsnames = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem",
              "NDSName");

          while (rs.next())
            ndsnames.add(rs.getString(1));

          pas.add(ndsnames);

          rs.close();
          cs.close();
        }

        else if (mwAttributes[x].equals("IPAddress")) {

          // Addresses come from endpoints linked to the host through HostedAccessPoint, with the
          // host as Antecedent and each endpoint as Dependent; the IPX and MAC branches use the
          // same link.
          cs = c.prepareCall("select CIM.IPProtocolEndpoint.Address from CIM.IPProtocolEndpoint where CIM.IPProtocolEndpoint.id$ in (select CIM.HostedAccessPoint.Dependent from CIM.HostedAccessPoint where CIM.HostedAccessPoint.Antecedent = ?)");

          cs.setLong(1, oid);

          rs = cs.executeQuery();

          ParserAttribute ipaddr = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem",
              "IPAddress");

          while (rs.next())
            ipaddr.add(rs.getString(1));

          pas.add(ipaddr);

          rs.close();
          cs.close();
        }

        else if (mwAttributes[x].equals("IPXAddress")) {

          cs = c.prepareCall("select CIM.IPXProtocolEndpoint.Address from CIM.IPXProtocolEndpoint where CIM.IPXProtocolEndpoint.id$ in (select CIM.HostedAccessPoint.Dependent from CIM.HostedAccessPoint where CIM.HostedAccessPoint.Antecedent = ?)");

          cs.setLong(1, oid);

          rs = cs.executeQuery();

          ParserAttribute ipxaddr = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem",
              "IPXAddress");

          while (rs.next())
            ipxaddr.add(rs.getString(1));

          pas.add(ipxaddr);

          rs.close();
          cs.close();
        }

        else if (mwAttributes[x].equals("MACAddress")) {

          cs = c.prepareCall("select CIM.L2ProtocolEndpoint.Address from CIM.L2ProtocolEndpoint where CIM.L2ProtocolEndpoint.id$ in (select CIM.HostedAccessPoint.Dependent from CIM.HostedAccessPoint where CIM.HostedAccessPoint.Antecedent = ?)");

          cs.setLong(1, oid);

          rs = cs.executeQuery();

          ParserAttribute macaddr = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem",
              "MACAddress");

          while (rs.next())
            macaddr.add(rs.getString(1));

          pas.add(macaddr);

          rs.close();
          cs.close();
        }

        else if (mwAttributes[x].equals("Service")) {

          // Yields the class name of each service hosted on the computer, by joining each Service
          // row to the class table on its class id.
          cs = c.prepareCall("select class.classname from mw_dba.t$class class,CIM.Service ser where ser.class$ = class.id and ser.id$ in (select CIM.HostedService.Dependent from CIM.HostedService where CIM.HostedService.Antecedent = ?)");
          cs.setLong(1, oid);

          rs = cs.executeQuery();

          ParserAttribute svc = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem",
              "Service");

          while (rs.next())
            svc.add(rs.getString(1));

          pas.add(svc);

          rs.close();
          cs.close();
        }

        else if (mwAttributes[x].equals("Segment")) {

          // Two hops: host to its access points, then each access point to its segments through
          // InSegment, whose GroupComponent selects the Segment name.
          cs = c.prepareCall("select CIM.Segment.Name from CIM.Segment where CIM.Segment.id$ in (select CIM.InSegment.GroupComponent from CIM.InSegment where CIM.InSegment.PartComponent in (select CIM.HostedAccessPoint.Dependent from CIM.HostedAccessPoint where CIM.HostedAccessPoint.Antecedent = ?))");

          cs.setLong(1, oid);

          rs = cs.executeQuery();

          ParserAttribute segment = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem",
              "Segment");

          while (rs.next())
            segment.add(rs.getString(1));

          pas.add(segment);

          rs.close();
          cs.close();
        }

        else if (mwAttributes[x].equals("OS")) {
          // Added with no values: no query is run for OS.
          ParserAttribute os = QueryManager.createParserAttribute("CIM_UnitaryComputerSystem",
              "OS");
          pas.add(os);
        }

      }
    } catch (SQLException ex) {
      // A failed query stops the loop, but the attributes already added are kept and an MwObject
      // is still built from them.
      System.out.println(String.valueOf(ex));
      tracer.out(Tracer.DEBUG10, "RoleService.getMwObject", ex);
    } catch (RbsException rex) {
      System.out.println(String.valueOf(rex));
      tracer.out(Tracer.DEBUG10, "RoleService.getMwObject", rex);
    } finally {
      // Closes whichever result set and statement were open last; the JDBC contract makes close on
      // an already-closed object a no-op, so the normal path's earlier closes do no harm.
      try {
        if (rs != null)
          rs.close();
      } catch (SQLException ex) {
        tracer.out(Tracer.DEBUG10, "RoleService.getMwObject", ex);
      }
      try {
        if (cs != null)
          cs.close();
      } catch (SQLException ex) {
        tracer.out(Tracer.DEBUG10, "RoleService.getMwObject", ex);
      }
    }

    // Never null: on error the object holds only the attributes collected before the failure.
    return new MwObject(pas);
  }

  /**
   * Each element must be a Long OID; one MwObject per OID is added in the same order, keeping the
   * index alignment that the topology flags rely on.
   */
  private Vector getMwObjects(Connection c, Vector oids, String[] mwAttritues) {
    Vector tmp = new Vector();

    for (int x = 0; x < oids.size(); x++) {
      MwObject mwo = getMwObject(c, ((Long) oids.elementAt(x)).longValue(), mwAttritues);
      tmp.addElement(mwo);
    }
    return tmp;
  }

  /**
   * Statuses 0 and 2 pass; 1, 3, 4, 5 and 6 map to their message keys, and any other value to
   * "LIC_unknown_status". Example: status 4 gives key "LIC_NO_LICENSE_PRESENT"; its bundle text
   * becomes the message of LicensingException with status 4. Because the status is cached, a
   * failing status keeps failing for this instance without a new query.
   */
  void verifyLicense() {
    String licError = null;

    // if the licensingStatus has not yet been set, then query for it.
    if (licensingStatus == LICENSING_STATUS_NOT_SET) {
      // create a licApi instance only if you are really going to need it.
      LicenseAPI licApi = new LicenseAPI();
      licensingStatus = licApi.verifyLicense();
    }

    switch (licensingStatus) {
      case 0:
      case 2:
        // allow to proceed.
        break;
      case 1:
        licError = "LIC_EVAL_EXPIRED";
        break;
      case 3:
        licError = "LIC_LICENSED_INVALID";
        break;
      case 4:
        licError = "LIC_NO_LICENSE_PRESENT";
        break;
      case 5:
        licError = "LIC_ERROR_READING_LICENSE";
        break;
      case 6:
        licError = "LIC_ERROR_AUTHENTICATING_TO_SERVER";
        break;
      default:
        licError = "LIC_unknown_status";
    }

    if (licError != null) {
      // The message text is looked up in the static bundle by key; the key itself is the fallback
      // text.
      String s = Resource.getString(licError);
      if (s == null) {
        s = licError; // default
      }
      throw new LicensingException(s, licensingStatus);
    }
  }

  /**
   * Runs verifyLicense before touching the service, so a licence failure propagates before any
   * lookup. Takes the next service from the enumeration, which callers have already checked with
   * hasMore. It walks that service's URLs for the object store's current user and stops at the
   * first that yields a connection.
   */
  private MWConnection formConnection(RbsEnumeration svcEnum) {
    MWConnection mwConn = null;
    MwService mwSvc;
    RbsEnumeration urlsEnum;
    Connection conn = null;
    String user, password, host, driverName;
    StringBuffer sb;
    RbsUrl x = null;

    // check to see whether we are in a valid license and therefore
    // should we go forward with the connection attempt.
    verifyLicense();

    try {
      mwSvc = (MwService) svcEnum.next();

      urlsEnum = MwAdmin.listUrls((RbsMember) mwSvc.getObjectStore().getCurrentUser(), mwSvc);
      String mw_url = null;
      while (urlsEnum.hasMore()) {
        mw_url = (String) urlsEnum.next();
        try {
          // An unparsable URL ends the whole method with null rather than moving on to the next
          // URL.
          x = new RbsUrl(mw_url);
        } catch (RbsException rbse) {
          tracer.out(Tracer.DEBUG10, "RoleService.formConnection", rbse);
          return (null);
        }
        password = x.getPassword();
        user = x.getUsername();
        host = x.getHost();
        x.getPort();
        String prop[] = x.getContext();
        // The URL context is read as [driver class, connect-string prefix, suffix]; only the first
        // two are used for the "MWDriver" case.
        driverName = prop[0];
        if (driverName.indexOf("sybase") != -1) {
          try {
            Class.forName(driverName);
          } catch (ClassNotFoundException e) {
            tracer.out(Tracer.DEBUG10, "RoleService.formConnection", e);
            return (null);
          }
          // Connect string is prefix + host + suffix; for example prefix "p:", host "h" and suffix
          // "/s" give "p:h/s".
          sb = new StringBuffer(prop[1]);
          sb.append(host);
          sb.append(prop[2]);

          tracer.out(Tracer.DEBUG10, sb.toString() + " " + user);

          // retry while the shared retry counter allows, waiting between attempts
          numberOfRetries = 1;
          while (numberOfRetries <= MAX_RETRIES) {
            try

            {
              conn = DriverManager.getConnection(sb.toString(), user, password);
              numberOfRetries = 1;
              tracer.out(Tracer.BRIEF, "Sucessfully Obtained the Database Connection ");
              break;
            }

            catch (SQLException ex) {
              // The counter is raised before the wait, so the trace shows the number of the
              // attempt about to be made.
              numberOfRetries = numberOfRetries + 1;
              try {
                // An interrupt ends the wait and the retries; the interrupt status is kept.
                Thread.sleep(DATABASE_WAIT_INTERVAL);
              }

              catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                break;
              }
              finally {
                tracer.out(Tracer.BRIEF, "Unable to get the Database Connection Retrying .... "
                    + numberOfRetries + " Times ");
                System.out
                    .println("Database Connection Failed. Please verify if the Database is running.(type mgmtdbs at the server Prompt) "
                        + numberOfRetries + " Times ");
              }
            }
          }
        }
        else if (driverName.indexOf("oracle") != -1) {
          // Only one attempt is made here; a failure leaves conn null and the loop moves on to the
          // next URL.
          try {
            Class.forName(driverName);
          } catch (ClassNotFoundException e) {
            tracer.out(Tracer.DEBUG10, "RoleService.formConnection", e);
            return (null);
          }
          sb = new StringBuffer(prop[1]);
          sb.append(host);
          sb.append(prop[2]);

          tracer.out(Tracer.DEBUG10, sb.toString() + " " + user);
          try

          {
            conn = DriverManager.getConnection(sb.toString(), user, password);
          } catch (SQLException ex) {
            tracer.out(Tracer.DEBUG10, "RoleService.formConnection", ex);
          }
        }
        else {
          tracer.out(Tracer.DEBUG10, "driver: " + driverName);
          // A driver name matching none of "sybase", "oracle" or "MWDriver" makes no attempt, and
          // the loop goes on to the next URL.
          if (driverName.indexOf("MWDriver") != -1) {
            try {
              Class.forName(driverName);
            } catch (ClassNotFoundException e) {
              tracer.out(Tracer.DEBUG10, "RoleService.formConnection", e);
              return (null);
            }

            // The prefix alone is the connect string in this branch; host and suffix are not
            // appended.
            sb = new StringBuffer(prop[1]);

            tracer.out(Tracer.DEBUG10, sb.toString() + " " + user);

            try {
              conn = DriverManager.getConnection(sb.toString(), user, password);
            } catch (SQLException ex) {
              tracer.out(Tracer.BRIEF, "driver: " + driverName, ex);
            }
          }
        }
        // The first successful URL wins; mw_url keeps that URL for the DBInfo lookup below.
        if (conn != null) {
          break;
        }
      } // while
      // Every URL was tried without success, or there were none.
      if (conn == null) {
        return (null);
      }

      // DBInfo is shared per URL: the first connection to a URL builds one from itself and
      // registers it with DataAccess, and later connections to the same URL reuse it.
      DBInfo dbinfo = getDataAccess().getDBInfo(mw_url);
      if (dbinfo == null) {
        dbinfo = new DBInfo(conn, mw_url);
        mwConn = new MWConnection(conn, mw_url, dbinfo);
        getDataAccess().addDBInfo(mwConn, dbinfo);
      } else {
        mwConn = new MWConnection(conn, mw_url, dbinfo);
      }

      return (mwConn);
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.formConnection", e);
    }
    return (null);
  }

  /**
   * Same licence check and URL walk as formConnection, except that URLs come from listUrls on the
   * service alone, without a user. It returns the raw Connection, without wrapping it or
   * registering any DBInfo.
   */
  private Connection formJDBCConnection(RbsEnumeration svcEnum) {
    RbsEnumeration urlEnum;
    String user, password, host, driverName;
    StringBuffer sb;
    Connection conn = null;
    String[] prop;
    RbsUrl x = null;

    // check to see whether we are in a valid license and therefore
    // should we go forward with the connection attempt.
    verifyLicense();

    try {
      MwService mw = null;

      mw = (MwService) svcEnum.next();

      urlEnum = MwAdmin.listUrls(mw);

      String mw_url = null;
      while (urlEnum.hasMore()) {
        mw_url = ((String) urlEnum.next());
        try {
          x = new RbsUrl(mw_url);
        } catch (RbsException rbse) {
          tracer.out(Tracer.DEBUG10, "RoleService.formJDBCConnection", rbse);
          return (null);
        }
        password = x.getPassword();
        user = x.getUsername();
        host = x.getHost();
        x.getPort();
        prop = x.getContext();
        driverName = prop[0];
        // Branches match formConnection: the "sybase" case retries up to MAX_RETRIES times with
        // waits, while "oracle" and "MWDriver" get one attempt each.
        if (driverName.indexOf("sybase") != -1) {

          try {
            Class.forName(driverName);
          } catch (ClassNotFoundException e) {
            tracer.out(Tracer.DEBUG10, "RoleService.formJDBCConnection", e);
            return (null);
          }
          sb = new StringBuffer(prop[1]);
          sb.append(host);
          sb.append(prop[2]);

          tracer.out(Tracer.DEBUG10, sb.toString() + " " + user);

          // retry while the shared retry counter allows, waiting between attempts
          numberOfRetries = 1;
          while (numberOfRetries <= MAX_RETRIES) {
            try

            {
              conn = DriverManager.getConnection(sb.toString(), user, password);
              numberOfRetries = 1;
              tracer.out(Tracer.BRIEF, "Sucessfully Obtained the Database Connection ");
              break;
            }

            catch (SQLException ex) {
              numberOfRetries = numberOfRetries + 1;
              try {
                Thread.sleep(DATABASE_WAIT_INTERVAL);
              }

              catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                break;
              }
              finally {
                tracer.out(Tracer.BRIEF, "Unable to get the Database Connection Retrying .... "
                    + numberOfRetries + " Times ");
                System.out
                    .println("Database Connection Failed. Please verify if the Database is running.(type mgmtdbs at the server Prompt) "
                        + numberOfRetries + " Times ");
              }
            }
          }
        }
        else if (driverName.indexOf("oracle") != -1) {
          try {
            Class.forName(driverName);
          } catch (ClassNotFoundException e) {
            tracer.out(Tracer.DEBUG10, "RoleService.formJDBCConnection", e);
            return (null);
          }
          sb = new StringBuffer(prop[1]);
          sb.append(host);
          sb.append(prop[2]);

          tracer.out(Tracer.DEBUG10, sb.toString() + " " + user);
          try

          {
            conn = DriverManager.getConnection(sb.toString(), user, password);
          } catch (SQLException ex) {
            tracer.out(Tracer.DEBUG10, "RoleService.formJDBCConnection", ex);
          }
        }
        else if (driverName.indexOf("MWDriver") != -1) {
          try {
            Class.forName(driverName);
          } catch (ClassNotFoundException e) {
            tracer.out(Tracer.DEBUG10, "RoleService.formJDBCConnection", e);
            return (null);
          }
          sb = new StringBuffer(prop[1]);

          tracer.out(Tracer.DEBUG10, sb.toString() + " " + user);

          try {
            conn = DriverManager.getConnection(sb.toString(), user, password);

          } catch (SQLException ex) {
            tracer.out(Tracer.DEBUG10, "RoleService.formJDBCConnection", ex);
          }
        }
        if (conn != null) {
          break;
        }
      }
      // Null when no URL produced a connection; callers of openMWService get null in that case.
      if (conn == null) {
        return (null);
      }

      return (conn);
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.formJDBCConnection", e);
    }
    return (null);
  }
} // end of class RoleServiceforServer
