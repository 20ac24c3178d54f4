package com.novell.zenworks.datamodel.test;

import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.session.hibernate.HibernateAbstractSession;

import java.io.File;
import java.io.PrintStream;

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
public class JUnit4DataModelTest {
	/**
	 * The store is static, shared by every test in a subclass between setUpClass and
	 * tearDownClass.
	 */
	protected static ServiceStore	store;
	private static PrintStream		stream;
	/**
	 * Numbers the log files per setup within one JVM: TEST-output-0.log, then TEST-output-1.log.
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
		// Output is redirected only when basedir is set. Otherwise stream stays null and nothing
		// is restored later.
		String baseDir = System.getProperty("basedir");
		if (baseDir != null) {
			File logDir = new File(baseDir, "target" + File.separator + "test-reports");
			File logFile = new File(logDir, "TEST-output-" + counter++ + ".log");
			stream = System.out;
			// PrintStream(File) truncates any existing file and needs target/test-reports to exist
			// already.
			System.setOut(new PrintStream(logFile));
		} else {
			stream = null;
		}
		System.out.println(JUnit4DataModelTest.class.getSimpleName() + ":setup");
		try {
			store = DataModelTestUtil.setupTestDatabase();
		} catch (Throwable ex) {
			// The trace goes to the redirected log before wrapping, so any Throwable, including
			// Errors, is rethrown as Exception.
			ex.printStackTrace();
			throw new Exception(ex);
		}
	}

	/**
	 * Tear down the unit test database.
	 */
	public static void tearDownClass() throws Exception {
		// The cast chain requires an InternalServiceStore backed by a HibernateAbstractSession.
		try {
			System.out.println(JUnit4DataModelTest.class.getSimpleName() + ":tearDown");
			((HibernateAbstractSession) ((InternalServiceStore) store).getSession()).getHibernateInformation().close();
		} finally {
			// store is cleared and System.out restored even if closing the Hibernate information
			// throws.
			store = null;
			if (stream != null) {
				System.out.close();
				System.setOut(stream);
				stream = null;
			}
		}
	}
}
