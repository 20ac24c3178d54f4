package com.novell.zenworks.datamodel.test;

import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.session.hibernate.HibernateAbstractSession;

import java.io.File;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * Base test class.
 * <p>
 * The test class contains a service store the performs all the tasks needed to
 * instantiate a service store that is connected to a database with the ZENworks
 * content defined in the database.
 * <p>
 * One important action is log4j debug. It is set for debug logging for any
 * class in com.novell.zenworks package, with INFO logging for Hibernate classes
 * which include the word "hibernate" in the log4j category and *not* logging
 * the Hibernate SQL commands.
 * <p>
 * This allows the error message for both datamodel and hibernate to show up in
 * the test logs.
 * 
 * The user must have the following properties defined as VM properties into
 * Eclipse Preferance Run/Debug Junit page.
 * <ul>
 * <li><b>user.home</b> file location of the .dmt.conf file option property
 * file.</li>
 * <li><b>datamodel.test.configfile</b> file location of the ZEN Data Model XML
 * configuration file.</li>
 * <ul>
 * <p>
 * Make sure 'target/test-classes' is on the front of the class path. You might
 * need to clean Maven to prevent Hibernate mapping file conflicts. In Eclipse
 * Maven does not filter out '*.hbm.xml' classes in the main source directory
 * when copying them to the target directory.
 */
public class JUnit3DataModelTest extends TestCase {
	/**
	 * The store is static, so all tests in the class share one logged-in store from setUpClass
	 * until tearDownClass.
	 */
	protected static ServiceStore	store;
	private static PrintStream		stream;
	/**
	 * Numbers the redirected output files. It only increases within one JVM, so each setup gets a
	 * new file: TEST-output-0.log, TEST-output-1.log and so on.
	 */
	private static int				counter	= 0;

	/**
	 * Setup the unit test database. The user must have the following properties
	 * defined as VM properties into Eclipse Preferance Run/Debug Junit page.
	 * <ul>
	 * <li><b>user.home</b> file location of the .dmt.conf file option property
	 * file.</li>
	 * <li><b>datamodel.test.configfile</b> file location of the ZEN Data Model
	 * XML configuration file.</li>
	 * <li><b>basedir</b> the maven base directory.</li>
	 * </ul>
	 * 
	 * Make sure 'target/test-classes' is on the front of the class path. You
	 * might need to clean Maven to prevent Hibernate mapping file conflicts. In
	 * Eclipse Maven does not filter out '*.hbm.xml' classes in the main source
	 * directory when copying them to the target directory.
	 * 
	 * @throws Exception
	 */
	public static void setUpClass() throws Exception {
		// Without basedir, output stays on the console and stream stays null, so tearDownClass
		// restores nothing.
		String baseDir = System.getProperty("basedir");
		if (baseDir != null) {
			File logDir = new File(baseDir, "target" + File.separator + "test-reports");
			File logFile = new File(logDir, "TEST-output-" + counter++ + ".log");
			stream = System.out;
			// PrintStream(File) truncates an existing file and fails if target/test-reports does
			// not exist. The original System.out is saved first so it can be restored.
			System.setOut(new PrintStream(logFile));
		} else {
			stream = null;
		}
		System.out.println(JUnit3DataModelTest.class.getSimpleName() + ":setup");
		try {
			store = DataModelTestUtil.setupTestDatabase();
		} catch (Throwable ex) {
			// The trace is printed into the redirected log before being wrapped, so Errors also
			// surface as a checked Exception.
			ex.printStackTrace();
			throw new Exception(ex);
		}
	}

	/**
	 * Tear down the unit test database.
	 */
	public static void tearDownClass() throws Exception {
		// The casts require the store to be an InternalServiceStore whose session is a
		// HibernateAbstractSession.
		try {
			System.out.println(JUnit3DataModelTest.class.getSimpleName() + ":tearDown");
			((HibernateAbstractSession) ((InternalServiceStore) store).getSession()).getHibernateInformation().close();
			store = null;
		} finally {
			// System.out is restored even when closing the Hibernate information throws. store is
			// cleared only when the close succeeds.
			if (stream != null) {
				System.out.close();
				System.setOut(stream);
				stream = null;
			}
		}
	}
}
