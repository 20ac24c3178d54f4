package com.novell.zenworks.datamodel.test;

import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.session.hibernate.HibernateAbstractSession;

import java.io.File;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * Base test class. Does not create DB on setup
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
 * <p>
 * Make sure 'target/test-classes' is on the front of the class path. You might
 * need to clean Maven to prevent Hibernate mapping file conflicts. In Eclipse
 * Maven does not filter out '*.hbm.xml' classes in the main source directory
 * when copying them to the target directory.
 */
public class JUnit3DatamodelTestExistingDB extends TestCase {
	/**
	 * Shared static store, kept from setUpClass until tearDownClass.
	 */
	protected static ServiceStore	store;
	private static PrintStream		stream;
	/**
	 * Increments once per setup in this JVM, so each setup writes a new TEST-output-N.log file.
	 */
	private static int				counter	= 0;

	/**
	 * Setup the unit test database.
	 * <p>
	 * Make sure 'target/test-classes' is on the front of the class path. You
	 * might need to clean Maven to prevent Hibernate mapping file conflicts. In
	 * Eclipse Maven does not filter out '*.hbm.xml' classes in the main source
	 * directory when copying them to the target directory.
	 * 
	 * @throws Exception
	 */
	public static void setUpClass() throws Exception {
		// Without basedir, output stays on the console and tearDownClass restores nothing.
		String baseDir = System.getProperty("basedir");
		if (baseDir != null) {
			File logDir = new File(baseDir, "target" + File.separator + "test-reports");
			File logFile = new File(logDir, "TEST-output-" + counter++ + ".log");
			stream = System.out;
			// The target/test-reports directory must exist, because PrintStream(File) does not
			// create it.
			System.setOut(new PrintStream(logFile));
		} else {
			stream = null;
		}
		System.out.println(JUnit3DatamodelTestExistingDB.class.getSimpleName() + ":setup");
		try {
			// Passes false, so the existing database and its content are used as they are. Only
			// system login is done.
			store = DataModelTestUtil.setupTestDatabase(false);
		} catch (Throwable ex) {
			ex.printStackTrace();
			throw new Exception(ex);
		}
	}

	/**
	 * Tear down the unit test database.
	 */
	public static void tearDownClass() throws Exception {
		try {
			System.out.println(JUnit3DatamodelTestExistingDB.class.getSimpleName() + ":tearDown");
			((HibernateAbstractSession) ((InternalServiceStore) store).getSession()).getHibernateInformation().close();
			store = null;
		} finally {
			// System.out is restored even when the close above throws. stream is reset so a second
			// teardown does nothing.
			if (stream != null) {
				System.out.close();
				System.setOut(stream);
				stream = null;
			}
		}
	}
}
