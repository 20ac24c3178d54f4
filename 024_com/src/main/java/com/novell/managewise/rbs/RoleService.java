package com.novell.managewise.rbs;

import com.novell.application.rbs.RbsEnumeration;
import com.novell.application.rbs.RbsException;
import com.novell.utility.trace.Tracer;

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
}
