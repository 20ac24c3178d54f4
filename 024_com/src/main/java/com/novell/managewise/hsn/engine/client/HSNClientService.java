package com.novell.managewise.hsn.engine.client;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.hsn.utility.HSNUtility;
import com.novell.utility.trace.Tracer;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * All state sits on the shared instance in service; instance methods go through it, whichever
 * object they are called on.
 */
public class HSNClientService
    implements ServiceSnapin {
  private static ResourceBundle Resource = null;

  protected static final String RESOURCE_BUNDLE_NAME =
      "com.novell.managewise.hsn.resources.client.HSNClientResource";
  /**
   * The fully qualified name of this service class.
   */
  public static final String HSN_CLIENT_SERVICE_CLASSNAME = "com.novell.managewise.hsn.engine.client.HSNClientService";

  // The service object
  private static HSNClientService service = null;

  // As a convenience remember the shell that we are running under...
  private Shell theShell;

  // Contains servername to HSNDomainClient key-value pairs...
  private Hashtable clientList;

  /**
   *  Initialization routine for the service.
   */
  public boolean initSnapin(InitSnapinInfo info) {
    // Sets fields on the shared instance, which is the first one constructed and not necessarily
    // this one.
    this.service.theShell = info.getShell();
    this.service.clientList = new Hashtable();
    return true;
  }

  /**
   * Static getInstance interface here...
   * Creates the service object on first use if it does not exist yet.
   */
  public static HSNClientService getInstance() {
    // Until initSnapin runs, the shell and client list stay null, so getHSNDomainClient and
    // shutdownSnapin throw NullPointerException.
    if (service == null) {
      if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
        HSNUtility.tracer.out(Tracer.DEBUG1,
                              "HSN Client Service getInstance called before init snapin !!!");
      }
      service = new HSNClientService();
    }
    return service;
  }

  /**
   * This is the constructor of the service, it must be called before
   * the init snapin gets done...
   */
  public HSNClientService() {
    if (Resource == null) {
      Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    }
    // Set the static variable here to allow the static getInstance
    // method to access the proper reference.
    if (service == null) {
      // Only the first constructed instance becomes the shared one; later constructions leave it
      // in place.
      service = this;
    }
  }

  /**
   *  Returns the cached HSN Domain Client for the given server, or creates
   *  and caches a new one. Returns null if the client cannot be bound to
   *  the server.
   */
  public HSNDomainClient getHSNDomainClient(String serverName, String packageName) {
    HSNDomainClient retClient = null;

    // A cached client is returned whatever packageName is passed. Hashtable rejects a null
    // serverName with NullPointerException, thrown outside the try.
    retClient = (HSNDomainClient) service.clientList.get(serverName);
    if (retClient != null) {
      return retClient;
    }

    // The outer catch traces any other Throwable, so nothing inside this try escapes the method.
    try {
      try {
        retClient = new HSNDomainClient(serverName, packageName, this, service.theShell);
        service.clientList.put(serverName, retClient);
      }
      catch (HSNException e) {
        retClient = null;
        if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
          HSNUtility.tracer.out(Tracer.DEBUG1,
                                "Unable to Bind Client To Server: " + serverName, e);
        }
      }
    }
    catch (Throwable e) {
      // Any other failure is traced, and null is returned.
      if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
        HSNUtility.tracer.out(Tracer.DEBUG1,
                              "Unable to Create Client For Server: " + serverName, e);
      }
    }
    return retClient;
  } // getHSNDomainClient() method....

  /**
   *  This method is here so that the HSNDomainClient can remove itself from
   *  this hashtable that caches the servername->hsDomainClient...
   */
  protected void removeClient(String serverName) {
    if (HSNUtility.tracer.traceEnabled(Tracer.DEBUG1)) {
      HSNUtility.tracer.out(Tracer.DEBUG1,
                            "Removing Status Client for server: " + serverName);
    }
    service.clientList.remove(serverName);
  }

  /**
   * Method for forcing a shutdown of all the created clients.
   */
  public void shutdownSnapin() {
    HSNDomainClient tmp;
    Enumeration enumVal = service.clientList.elements();
    while (enumVal.hasMoreElements()) {
      tmp = (HSNDomainClient) enumVal.nextElement();
      tmp.shutdownClient();
    }
  } // shutdownSnapin() method.

  /**
   * This method returns the name of the snapin.
   */
  public String getSnapinName() {
    return Resource.getString("HSN Client Snapin Name");
  }

  /**
   * This contains the text for the snapin description.
   */
  public String getSnapinDescription() {
    return Resource.getString("HSN Client Snapin Description");
  }

  /**
   * Access function for all client objects...
   */
  protected Shell getShell() {
    return service.theShell;
  }
} // HSNClientService class...
