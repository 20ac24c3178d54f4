package com.novell.managewise.rbs;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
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
   * Whether a role of the domain gives the signed-in user the task of the module. The roles and
   * their tasks are not in the project's model, so no task is given: the check fails closed.
   */
  public boolean isTaskAvailable(String rbsContext, String module, String task) throws RbsException {
    throw new RbsException("No role of " + rbsContext + " gives the task " + module + ": " + task
        + " (the roles and tasks of the role based services are not available)");
  }

  /** The DNS names of the domain's servers; the domain's servers are not in the project's model. */
  public Vector getDNSNames(String rbsContext) throws RbsException {
    throw new RbsException("The servers of " + rbsContext + " are not available");
  }

  /** The IP addresses of the domain's servers; the domain's servers are not in the project's model. */
  public Vector getIPAddresses(String rbsContext) throws RbsException {
    throw new RbsException("The servers of " + rbsContext + " are not available");
  }
}
