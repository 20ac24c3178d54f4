package com.novell.managewise.rbs;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsMember;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsRole;
import com.novell.application.rbs.RbsTask;
import com.novell.managewise.domain.DomainMappings;
import com.novell.utility.trace.Tracer;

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
    return (domain == null) ? null : domain.getName();
  }

  /**
   * The management domain of the default tree that rbsContext names: its object url
   * ("NDS://TREE/DOMAIN.CONTEXT", as the server side gives it, any case) or its full name.
   */
  public MwDomain getMwDomain(String rbsContext) throws RbsException {
    MwDomainSet domainSet = getMwDomainSet();
    if (domainSet == null || rbsContext == null) {
      throw new RbsException("No management domain " + rbsContext);
    }
    for (RbsEnumeration domains = domainSet.list(); domains.hasMore();) {
      MwDomain domain = (MwDomain) domains.next();
      if (rbsContext.equalsIgnoreCase(domain.getTypelessObjectUrl())
          || rbsContext.equalsIgnoreCase(domain.getTypelessDistinguishedName())
          || rbsContext.equalsIgnoreCase(domain.getDistinguishedName())) {
        return domain;
      }
    }
    throw new RbsException("No management domain " + rbsContext);
  }

  /**
   * Whether a role of the signed-in user (one naming the user, or a container above the user, as a
   * member) holds the task of that name in the module of that name. The domain must exist.
   */
  public boolean isTaskAvailable(String rbsContext, String module, String task) throws RbsException {
    MwDomain domain = getMwDomain(rbsContext);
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

  /** The DNS names of the servers of the domain's topology database. */
  public Vector getDNSNames(String rbsContext) throws RbsException {
    return listAddresses(getMwDomain(rbsContext), MwService.TOPOLOGY_DATABASE, new String[] {"dns"});
  }

  /** The IP addresses of the servers of the domain's topology database. */
  public Vector getIPAddresses(String rbsContext) throws RbsException {
    return listAddresses(getMwDomain(rbsContext), MwService.TOPOLOGY_DATABASE, new String[] {"ip", "tcp"});
  }

  /**
   * The DNS names of the servers of the site's service (the OSAgent Service is the topology
   * database's); empty when the site or service is unknown.
   */
  public Vector getDNSNames(String siteName, String serviceName) {
    try {
      return listAddresses(getMwDomain(siteName), serviceType(serviceName), new String[] {"dns"});
    } catch (RbsException e) {
      tracer.out(Tracer.DEBUG10, "RoleService.getDNSNames", e);
    }
    return new Vector();
  }

  /** The IP addresses of the servers of the site's service; empty when it is unknown. */
  public Vector getIPAddresses(String siteName, String serviceName) {
    try {
      return listAddresses(getMwDomain(siteName), serviceType(serviceName), new String[] {"ip", "tcp"});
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
}
