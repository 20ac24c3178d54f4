package com.novell.managewise.report;

import java.util.Hashtable;

/**
 * Class that provides utility functions.
 */
public class Utilities {

	// ---------------------------------------------------------------
	// Static declarations.
	// ---------------------------------------------------------------

	// Constants for test catalog and local catalog.
	public static final String TEST_CATALOG = "<<Test Catalog>>";
	public static final String LOCAL_CATALOG = "<<Local Catalog>>";
	public static final String REMOTE_CATALOG_SERVICE_NAME_SUFFIX = "RemoteCatalogServer";

	/**
	 * Return a service name for the remote catalog service that is running on
	 * the specified host. The service name is in the format
	 * {@literal <host name>:/<service name>}.
	 * This is the form that is generally used when binding and looking up CORBA objects.
	 * If <code>hostName</code> is null, only the service name is returned.
	 *
	 * @param hostName the name of the host that is running the
	 *        remote catalog service, or null to use local host.
	 * @return String to get a reference to the remote catalog service.
	 */
	public static String getRemoteCatalogServiceName(String hostName) {
		String reportDBServiceName;
		if (hostName == null) {
			reportDBServiceName = REMOTE_CATALOG_SERVICE_NAME_SUFFIX;
		} else {
			// Example: "hostA" gives "hostA:/RemoteCatalogServer", while null gives just
			// "RemoteCatalogServer".
			reportDBServiceName = hostName +
					":/" + REMOTE_CATALOG_SERVICE_NAME_SUFFIX ;
		}
		return(reportDBServiceName);
	}

	// ---------------------------------------------------------------
	// Class implementation.
	// ---------------------------------------------------------------

	private static TestCatalog testCatalog = null;
	/**
	 * Created on first request and then shared. All access goes through the synchronized
	 * getReportCatalog.
	 */
	private static HealthDbUtility m_healthDbUtility = null;

	/**
	 * Cache of remote catalog access instances.
	 */
	private static Hashtable m_catalogServers = new Hashtable();

	/**
	 * Return a reference to the specified catalog server. Returns a catalog
	 * instance of type {@link com.novell.managewise.report.Catalog}
	 * which can be remote catalog ({@link com.novell.managewise.report.RemoteCatalogClient}
	 * or local ({@link com.novell.managewise.report.HealthDbUtility})
	 * or the test catalog ({@link com.novell.managewise.report.TestCatalog}.
	 *
	 * @param catalogSpecification {@link #TEST_CATALOG}, {@link #LOCAL_CATALOG}
	 *        or the name of the host that is running the remote catalog service.
	 * @return {@link com.novell.managewise.report.Catalog} for the specified catalog.
	 */
   public static synchronized Catalog getReportCatalog(
	   String catalogSpecification) throws ReportException {

	   // check for test catalog
	   if (TEST_CATALOG.equals(catalogSpecification)) {
		   // create a private database that is identical for all transactions
		   if (testCatalog == null) {
			   // One test catalog is shared by every caller, so changes made through it are seen
			   // by all.
			   testCatalog = new TestCatalog();
		   }
		   return(testCatalog);
	   }

	   // check for local catalog
	   if (LOCAL_CATALOG.equals(catalogSpecification)) {
		   // create a database
		   if (m_healthDbUtility == null) {
			   m_healthDbUtility = HealthDbUtility.getInstance(false);
		   }
		   return(m_healthDbUtility);
	   }

	   // We have a specific host name.
	   // See if we already have an open catalog server to that host.
	   RemoteCatalogClient server = (RemoteCatalogClient)m_catalogServers.get(catalogSpecification);
	   if (server != null) {
		   // Closed clients are evicted so a cached, closed client is never handed out.
		   if (server.isClosed()) {
			   // remove stale cached entry
			   m_catalogServers.remove(catalogSpecification);
			   server = null;
		   }
	   }

	   // The cache key is the exact specification string. Different spellings of the same host get
	   // separate clients.
	   if (server == null) {
		   // creator finds a remote host
		   server = new RemoteCatalogClient(catalogSpecification);
		   // save in table
		   m_catalogServers.put(catalogSpecification, server);
	   }

	   return(server);
   }

}
