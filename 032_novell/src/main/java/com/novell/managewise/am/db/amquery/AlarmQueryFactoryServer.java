/*
 * Hands out query servants on a CORBA domain and takes them back again. Each reserve or get call
 * creates a fresh servant and activates it through the shared corbaDomain, and the matching
 * release call localizes and deactivates it, so calls are meant to come in reserve and release
 * pairs. Summary servers also open their data access layer when created and close it on release,
 * and creation is undone if that opening fails. Tracing goes through one lazily created static
 * Tracer, with standard output as a fallback.
 */
package com.novell.managewise.am.db.amquery;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import org.omg.CORBA.SystemException;

public class AlarmQueryFactoryServer
extends _AlarmQueryFactoryImplBase
{
  // private data members
  private int numQueryServers;    // # of active query servers

  private String domainName;
  private String domainAgentHost;
  CORBADomain  corbaDomain;

  /**
   * The same exception instances are thrown on every such failure; no new one is built per call.
   */
  private AMException eni = new AMException("Query Server not Initialized.");
  private AMException exAccessFailed =
    new AMException("Unable to Initialize Query Statements.");

  static Tracer tracer = null;
  static String MODULE_NAME = "AlarmQueryFactoryServer";

  /**
   * The tracer is created on the first call and the same instance is returned afterward.
   */
  public static Tracer getTracer() {
    if (tracer == null) {
      tracer = Tracer.getTracer( MODULE_NAME, MODULE_NAME,
        Tracer.BACKGROUND );
    }
    return tracer;
  }

  public void printMessage(String message) {
    printMessage(message, Tracer.DEBUG5);
  }

  /**
   * If no tracer could be obtained, the message goes to standard output prefixed with the module
   * name.
   */
  public void printMessage(String message, TraceLevel level) {
    Tracer tracer = getTracer();
    if (tracer != null) {
      tracer.out(level, message);
    } else {
      System.out.println("[" + MODULE_NAME + "] " + message);
    }
  }

  public void printMessage(String message, Throwable exc) {
    Tracer tracer = getTracer();
    if (tracer != null) {
      tracer.out(Tracer.BRIEF, message, exc);
    } else {
      System.out.println("[" + MODULE_NAME + "] " + message);
    }
  }

  /**
   * Only this constructor assigns corbaDomain, which every reserve, get and release method uses;
   * hostName becomes the domain name and host the naming service host.
   */
  public AlarmQueryFactoryServer(String factoryName, String hostName, String host) {
    super(factoryName);
    domainName = hostName;
    domainAgentHost = host;
    corbaDomain = CORBADomain.getInstanceForNamingServiceHost(domainName, domainAgentHost);
  }

  public AlarmQueryFactoryServer(String factoryName) {
    printMessage("Use the other Constructor for AlarmQueryFactoryServer.");
  }

  public AlarmQueryFactoryServer() {}

  /**
   * Returns null instead of throwing when activation raises a CORBA SystemException, so callers
   * must check the result; the count is raised only after activation succeeds.
   */
  public AlarmQuery reserveAlarmQuery()
  throws AMException
  {
    AlarmQueryServer queryServer = null;
    try {
      // create a query_server object
      queryServer = new AlarmQueryServer();
      corbaDomain.activateObject(queryServer);
      printMessage(queryServer + " is ready.", Tracer.DEBUG5);
      numQueryServers++;
      printMessage("AlarmQueryServer started: (Total servers = " +
        numQueryServers + ")", Tracer.DEBUG5);
    } catch (SystemException sex) {
      printMessage("reserverAlarmQuery " + sex.getMessage(), sex);
      queryServer = null;
    }

    return queryServer;
  }

  public void releaseAlarmQuery(AlarmQuery queryObject)
  throws AMException
  {
    // A null object is rejected with the not-initialized exception before the domain is touched.
    if (queryObject == null) throw eni;
    try {
      // If either call throws, the error is logged and swallowed and the server count stays
      // unchanged.
      corbaDomain.localizeObject(queryObject);
      corbaDomain.deactivateObject(queryObject);
      numQueryServers--;
      printMessage("AlarmQueryServer stopped: (Total servers = " +
        numQueryServers + ")", Tracer.DEBUG5);
    } catch(SystemException sysex) {
      printMessage("releaseAlarmQuery " + sysex.getMessage(), sysex);
    }
  }

  public AlarmSummaryQuery getAlarmSummaryQueryServer()
  throws AMException {
    AlarmSummaryQueryServer summaryQueryServer = null;

    // Create an AlarmSummaryQueryServer and open the data access object
    summaryQueryServer = new AlarmSummaryQueryServer();
    corbaDomain.activateObject(summaryQueryServer);

    // The servant is already active when the open fails, so it is deactivated again before
    // throwing, leaving nothing active for the caller to release.
    if (!summaryQueryServer.initQuery()) {
      corbaDomain.localizeObject(summaryQueryServer);
      corbaDomain.deactivateObject(summaryQueryServer);
      summaryQueryServer = null;

      throw exAccessFailed;
    }

    return summaryQueryServer;
  }

  public void releaseAlarmSummaryQueryServer(AlarmSummaryQuery summaryQueryObject)
  throws AMException {
    // Stops the access layer of the server that was passed in, then deactivates that object.
    org.omg.CORBA.Object servant = corbaDomain.localizeObject(summaryQueryObject);
    // stopQuery runs only when localizeObject yields the local servant; the object is deactivated
    // either way.
    if (servant instanceof AlarmSummaryQueryServer) {
      ((AlarmSummaryQueryServer) servant).stopQuery();
    }
    corbaDomain.deactivateObject(summaryQueryObject);
  }

}
