package com.novell.managewise.rbs;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsMember;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsRole;
import com.novell.application.rbs.RbsTask;
import com.novell.application.rbs.RbsUrl;
import com.novell.managewise.database.DBInfo;
import com.novell.managewise.database.DataAccess;
import com.novell.managewise.database.MWConnection;
import com.novell.managewise.domain.DomainMappings;
import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Vector;

/**
 * The role based services of a console: the management domains of the directory, loaded once and
 * shared.
 */
public class RoleService {
  private static Tracer tracer = Tracer.getTracer("RoleService", "RoleService");
  private static RoleService service = null;
  private static MwDomainSet mwDomainSet = null;

  private RoleService() {
  }

  public static synchronized RoleService getInstance() {
    if (service == null) {
      service = new RoleService();
    }
    return (service);
  }

  // loads the domain set and walks through its domains
  public void initRBS() {
    RbsEnumeration mwDomainEnum;
    try {
      mwDomainSet = MwDomainSet.getInstance();
      mwDomainEnum = mwDomainSet.list();
      while (mwDomainEnum.hasMore()) {
        MwDomain mwDomain = (MwDomain) mwDomainEnum.next();
        tracer.out(Tracer.BRIEF, "RoleService.initRBS: domain " + mwDomain.getDistinguishedName());
      }
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.initRBS", e);
    }
  }

  /**
   * Synchronized so concurrent first callers load the set once. If MwDomainSet.getInstance
   * fails, the field stays null and the next call tries again.
   */
  public final synchronized MwDomainSet getMwDomainSet() {
    if (mwDomainSet == null) {
      initRBS();
    }
    return mwDomainSet;
  }

  /**
   * The management domain an object is managed in (the distinguished name of the domain preferred
   * for it), or null when there is none.
   */
  public String findRBSContext(ObjectEntry objectEntry) throws RbsException {
    ObjectEntry domain = DomainMappings.getInstance().getPreferredMWDomain(objectEntry);
    MwDomain mwDomain = (domain == null) ? null : getMwDomain(domain.getName());
    return (mwDomain == null) ? null : mwDomain.getDistinguishedName();
  }

  /**
   * The management domain of the default tree that rbsContext names: its object url
   * ("NDS://TREE/DOMAIN.CONTEXT", as the server side gives it, any case) or its full name; null when
   * there is none (or the domains cannot be read).
   */
  public MwDomain getMwDomain(String rbsContext) {
    try {
      MwDomainSet domainSet = getMwDomainSet();
      if (domainSet == null || rbsContext == null) {
        return null;
      }
      for (RbsEnumeration domains = domainSet.list(); domains.hasMore();) {
        MwDomain domain = (MwDomain) domains.next();
        if (rbsContext.equalsIgnoreCase(domain.getTypelessObjectUrl())
            || rbsContext.equalsIgnoreCase(domain.getTypelessDistinguishedName())
            || rbsContext.equalsIgnoreCase(domain.getDistinguishedName())) {
          return domain;
        }
      }
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.getMwDomain", e);
    }
    return null;
  }

  private MwDomain requireMwDomain(String rbsContext) throws RbsException {
    MwDomain domain = getMwDomain(rbsContext);
    if (domain == null) {
      throw new RbsException("No management domain " + rbsContext);
    }
    return domain;
  }

  /**
   * Whether a role of the signed-in user (one naming the user, or a container above the user, as a
   * member) holds the task of that name in the module of that name. The domain must exist.
   */
  public boolean isTaskAvailable(String rbsContext, String module, String task) throws RbsException {
    MwDomain domain = requireMwDomain(rbsContext);
    RbsObject user = domain.getObjectStore().getCurrentUser();
    if (!(user instanceof RbsMember)) {
      return false;
    }
    for (RbsEnumeration roles = ((RbsMember) user).listAssignedRoles(65536); roles.hasMore();) {
      for (RbsEnumeration tasks = ((RbsRole) roles.next()).listTasks(); tasks.hasMore();) {
        Object t = tasks.next();
        if (t instanceof RbsTask && task.equalsIgnoreCase(((RbsTask) t).getTypelessCommonName())
            && module.equalsIgnoreCase(((RbsTask) t).getModuleName())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Those of the tasks (names) of the module that a role of the signed-in user holds in the domain,
   * in the order asked.
   */
  public Vector getActiveTasks(String rbsContext, String module, Vector tasks) throws RbsException {
    Vector active = new Vector();
    for (int i = 0; i < tasks.size(); i++) {
      String task = (String) tasks.elementAt(i);
      if (isTaskAvailable(rbsContext, module, task)) {
        active.addElement(task);
      }
    }
    return active;
  }

  /** The active tasks in the domain the object is managed in. */
  public Vector getActiveTasks(ObjectEntry objectEntry, String module, Vector tasks) throws RbsException {
    return getActiveTasks(findRBSContext(objectEntry), module, tasks);
  }

  /** The DNS names of the servers of the domain's topology database; empty when the domain is unknown. */
  public Vector getDNSNames(String rbsContext) {
    return getDNSNames(rbsContext, "OSAgent Service");
  }

  /** The IP addresses of the servers of the domain's topology database; empty when the domain is unknown. */
  public Vector getIPAddresses(String rbsContext) {
    return getIPAddresses(rbsContext, "OSAgent Service");
  }

  /**
   * The DNS names of the servers of the site's service (the OSAgent Service is the topology
   * database's); empty when the site or service is unknown.
   */
  public Vector getDNSNames(String siteName, String serviceName) {
    try {
      return listAddresses(requireMwDomain(siteName), serviceType(serviceName), new String[] {"dns"});
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.getDNSNames", e);
    }
    return new Vector();
  }

  /** The IP addresses of the servers of the site's service; empty when it is unknown. */
  public Vector getIPAddresses(String siteName, String serviceName) {
    try {
      return listAddresses(requireMwDomain(siteName), serviceType(serviceName), new String[] {"ip", "tcp"});
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.getIPAddresses", e);
    }
    return new Vector();
  }

  private static String serviceType(String serviceName) {
    return "OSAgent Service".equals(serviceName) ? MwService.TOPOLOGY_DATABASE : serviceName;
  }

  /**
   * The addresses of those types of the servers of the domain's first service of that type.
   */
  private Vector listAddresses(MwDomain domain, String type, String[] addressTypes) throws RbsException {
    Vector addresses = new Vector();
    RbsEnumeration services = domain.listServices(type);
    if (!services.hasMore()) {
      return addresses;
    }
    for (RbsEnumeration servers = MwAdmin.listServers((MwService) services.next()); servers.hasMore();) {
      for (RbsEnumeration e = ((MwServer) servers.next()).listAddresses(addressTypes); e.hasMore();) {
        addresses.addElement(e.next());
      }
    }
    return addresses;
  }

  /**
   * The urls of the domain's topology database, signed in with the signed-in user's account of the
   * service ("jdbc://user:password@host/driver/prefix/suffix"); empty when the domain has no such
   * service.
   */
  public Vector getDatabaseURL(String rbsContext) throws RbsException {
    Vector urls = new Vector();
    RbsEnumeration services = requireMwDomain(rbsContext).listServices(MwService.TOPOLOGY_DATABASE);
    if (!services.hasMore()) {
      return urls;
    }
    MwService service = (MwService) services.next();
    RbsObject user = service.getObjectStore().getCurrentUser();
    if (!(user instanceof RbsMember)) {
      throw new RbsException("The signed-in object is no member of the roles");
    }
    for (RbsEnumeration e = MwAdmin.listUrls((RbsMember) user, service); e.hasMore();) {
      urls.addElement(e.next());
    }
    return urls;
  }

  /**
   * A database to connect to: the connect url, the account and the driver class, as parseConnection
   * makes it of a service's url.
   */
  public static class dbConnectionInfo {
    public String dbUrl, dbUser, dbPassword, dbJdbcDrv;

    dbConnectionInfo(String dbUrl, String dbUser, String dbPassword, String dbJdbcDrv) {
      this.dbUrl = dbUrl;
      this.dbUser = dbUser;
      this.dbPassword = dbPassword;
      this.dbJdbcDrv = dbJdbcDrv;
    }
  }

  /**
   * The first url of the domain's service of that type ("Inventory"), signed in with the signed-in
   * user's account of the service ("jdbc://user:password@host/driver/prefix/suffix"); null when the
   * domain has no such service or the user no account of it.
   */
  public String getDatabaseURLforService(String rbsContext, String serviceType) throws RbsException {
    RbsEnumeration services = requireMwDomain(rbsContext).listServices(serviceType);
    if (!services.hasMore()) {
      return null;
    }
    MwService service = (MwService) services.next();
    RbsObject user = service.getObjectStore().getCurrentUser();
    if (!(user instanceof RbsMember)) {
      throw new RbsException("The signed-in object is no member of the roles");
    }
    RbsEnumeration urls = MwAdmin.listUrls((RbsMember) user, service);
    return urls.hasMore() ? (String) urls.next() : null;
  }

  /**
   * The connect url (the prefix, the host and the suffix of the url's context; a driver of the
   * management system's own takes the prefix alone), account and driver of a service's url.
   */
  public dbConnectionInfo parseConnection(String url) throws RbsException {
    if (url == null) {
      throw new RbsException("No database url");
    }
    RbsUrl rbsUrl = new RbsUrl(url);
    String[] prop = rbsUrl.getContext();
    if (prop.length < 2) {
      throw new RbsException("No driver and url prefix in " + url);
    }
    String connect = prop[0].indexOf("MWDriver") != -1 || prop.length < 3 ? prop[1]
        : prop[1] + rbsUrl.getHost() + prop[2];
    return new dbConnectionInfo(connect, rbsUrl.getUsername(), rbsUrl.getPassword(), prop[0]);
  }

  /** The distinguished name of the object signed in to the domain's tree. */
  public String getUserDN(String rbsContext) throws RbsException {
    RbsObject user = requireMwDomain(rbsContext).getObjectStore().getCurrentUser();
    if (user == null) {
      throw new RbsException("Nobody is signed in to " + rbsContext);
    }
    return user.getTypelessDistinguishedName();
  }

  /**
   * The queries available to the user in the domain: those of the scopes of its topology database
   * (MwService.getQuerySet); null when the domain has no such service.
   */
  public MwQuerySet getCurrentScope(String rbsContext) throws RbsException {
    RbsEnumeration services = requireMwDomain(rbsContext).listServices(MwService.TOPOLOGY_DATABASE);
    return services.hasMore() ? ((MwService) services.next()).getQuerySet() : null;
  }

  /**
   * A connection to the topology database of the tree's first management domain, signed in with the
   * signed-in user's account of the service; null when there is none.
   */
  public Connection openMWDatabase() {
    try {
      MwDomainSet domainSet = getMwDomainSet();
      RbsEnumeration domains = domainSet == null ? null : domainSet.list();
      if (domains == null || !domains.hasMore()) {
        return null;
      }
      RoleServiceforServer.getInstance().verifyLicense(); // the check RoleServiceforServer makes before it opens the topology database
      return openMWDatabase(((MwDomain) domains.next()).getTypelessObjectUrl());
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.openMWDatabase", e);
    }
    return null;
  }

  /**
   * A connection to the domain's topology database, signed in with the signed-in user's account of
   * the service; null when the domain, service, account or database cannot be had.
   */
  public Connection openMWDatabase(String rbsContext) {
    return openDatabase(rbsContext, MwService.TOPOLOGY_DATABASE, null, true);
  }

  /**
   * A connection to the domain's topology database, signed in with the service's account whose
   * user id is userId (ignoring case); null when there is none or the database cannot be had.
   */
  public Connection openMWDatabase(String rbsContext, String userId) {
    return openDatabase(rbsContext, MwService.TOPOLOGY_DATABASE, userId, true);
  }

  /**
   * A plain connection to the database of the domain's service of that type ("Inventory"), signed in
   * with the signed-in user's account of the service; null when it cannot be had.
   */
  public Connection openMWServiceDB(String rbsContext, String serviceType) {
    return openDatabase(rbsContext, serviceType, null, false);
  }

  /**
   * A plain connection to the database of the domain's service of that type, signed in with the
   * service's account whose user id is userId; null when it cannot be had. An unknown domain is an
   * error.
   */
  public Connection openMWServiceDB(String rbsContext, String serviceType, String userId) throws RbsException {
    requireMwDomain(rbsContext);
    return openDatabase(rbsContext, serviceType, userId, false);
  }

  /**
   * Walks the service's urls ("jdbc://user:password@host/driver/prefix/suffix") and returns the first
   * connection: the driver class is loaded, the connect url is the prefix, the host and the suffix.
   * A topology connection is an MWConnection whose database info DataAccess keeps per url.
   */
  private Connection openDatabase(String rbsContext, String serviceType, String userId, boolean registered) {
    try {
      RbsEnumeration services = requireMwDomain(rbsContext).listServices(serviceType);
      if (!services.hasMore()) {
        tracer.out(Tracer.DEBUG10, "RoleService.openDatabase: no " + serviceType + " service in " + rbsContext);
        return null;
      }
      MwService service = (MwService) services.next();
      RbsEnumeration urls;
      if (userId == null) {
        urls = MwAdmin.listUrls((RbsMember) service.getObjectStore().getCurrentUser(), service);
      } else {
        urls = MwAdmin.listUrls(service, MwAdmin.getAccount(service, userId));
      }
      while (urls.hasMore()) {
        String url = (String) urls.next();
        dbConnectionInfo info;
        try {
          info = parseConnection(url);
        } catch (RbsException e) {
          continue; // no driver and url prefix
        }
        try {
          Class.forName(info.dbJdbcDrv);
          Connection conn = DriverManager.getConnection(info.dbUrl, info.dbUser, info.dbPassword);
          if (!registered) {
            return conn;
          }
          DataAccess dataAccess = DataAccess.getInstance();
          DBInfo dbinfo = dataAccess.getDBInfo(url);
          if (dbinfo == null) {
            dbinfo = new DBInfo(conn, url);
            MWConnection mwConn = new MWConnection(conn, url, dbinfo);
            dataAccess.addDBInfo(mwConn, dbinfo);
            return mwConn;
          }
          return new MWConnection(conn, url, dbinfo);
        } catch (ClassNotFoundException e) {
          tracer.out(Tracer.DEBUG10, "RoleService.openDatabase", e);
        } catch (SQLException e) {
          tracer.out(Tracer.DEBUG10, "RoleService.openDatabase", e);
        }
      }
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.openDatabase", e);
    } catch (ClassCastException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.openDatabase: the signed-in object is no member", e);
    }
    return null;
  }
}
