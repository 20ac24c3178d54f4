package com.novell.zenworks.datamodel.test;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;
import com.novell.zenworks.datamodel.database.DatabaseCreator;
import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.SimpleObject;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.objects.groupings.GroupMemberToken;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;
import com.novell.zenworks.datamodel.services.BasicAdminService;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStoreFactory;
import com.novell.zenworks.datamodel.services.groupings.GroupingService;
import com.novell.zenworks.datamodel.utils.zonecreator.NewDatabaseCommandPlugin;
import com.novell.zenworks.datamodel.utils.zonecreator.ZoneCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

import junit.framework.Assert;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Utility object from common data model test tasks.
 */
public class DataModelTestUtil {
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
	 * @return ServiceStore.
	 * @throws StandardDataModelException
	 * @throws IOException
	 * @throws DataModelConfigurationException
	 */
	public static ServiceStore setupTestDatabase() throws StandardDataModelException, IOException, DataModelConfigurationException {
		// Passes true, so every caller of this overload purges the database and reloads the admin
		// and zone content. Use setupTestDatabase(false) to keep existing data.
		return setupTestDatabase(true);
	}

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
	 * @param recreateDB is purgling the current database and setting up the
	 *        Admin user and Zone Setup content needed.
	 * @return ServiceStore.
	 * @throws StandardDataModelException
	 * @throws IOException
	 * @throws DataModelConfigurationException
	 */
	public static ServiceStore setupTestDatabase(boolean recreateDB) throws StandardDataModelException, IOException,
			DataModelConfigurationException {
		// setup system properties
		DataModelTestUtil.setupSystemProperties();

		// setup log4j for unit tests
		setupLog4J();

		// setup the data model
		DataModelConfiguration configuration = DataModelTestUtil.setupDataModelConfiguration();

		// can not find user, then stop
		String username = configuration.getParameter("User");
		// User and Password are read through the configuration object because both go into the
		// credentials for DatabaseCreator. A null value stops setup before any database work; an
		// empty string is accepted.
		if (username == null) {
			throw new DataModelUsageException("Missing 'User' property in configuration file");
		}

		// verify we have password
		String password = configuration.getParameter("Password");
		if (password == null) {
			throw new DataModelUsageException("Missing 'Password' property in configuration file");
		}

		// create the test Data Model
		if (recreateDB) {
			// Order matters: recreateDatabase runs first, then the plugin configuration is set
			// statically, and only then does the "install" command run. That command receives this
			// creator's configurator and configuration.
			DatabaseCreator creator = new DatabaseCreator(configuration, new UserPasswordCredentials(username, password));
			creator.recreateDatabase();

			// creator used to load content into the database
			try {
				// add the configuration for the ZoneCreator command plugin
				NewDatabaseCommandPlugin.setConfiguration(configuration);

				// install administration information into database
				ZoneCreator.executeCommand(new NewDatabaseCommandPlugin(), "install", configuration.getSessionProperties(),
						new Object[] { creator.getConfigurator(), creator.getConfiguration() });

			} catch (IllegalAccessException ex) {
				// Reflection failures from running the install command are rethrown as
				// InternalDataModelException, so callers see only data model exceptions and
				// IOException.
				throw new InternalDataModelException(ex);
			} catch (ClassNotFoundException ex) {
				throw new InternalDataModelException(ex);
			} catch (InstantiationException ex) {
				throw new InternalDataModelException(ex);
			}
		}

		// create and login to Data Model under system context
		ServiceStore store = ServiceStoreFactory.factoryServiceStore(configuration);
		// make quiet
		store.setLogger(null);
		// Login happens whether or not the database was recreated, and always under the system
		// context with the "unittests" name.
		store.loginAsSystem("unittests");
		return store;
	}

	/**
	 * Setup log4j for the unit tests.
	 */
	private static void setupLog4J() {
		// Setup log4j for unit tests. Assume that if there is a root appender
		// already setup by maven then the maven configuration is at least as
		// good as what we are doing. If there are no root appenders then by all
		// means add an appender.
		Logger root = Logger.getRootLogger();
		// Log4j is configured only when the root logger has no appenders. An existing setup, such
		// as one from Maven, is left untouched.
		if (!root.getAllAppenders().hasMoreElements()) {
			// %r is milliseconds since start, %t the thread, %p the level, %c the category, %x the
			// nested diagnostic context and %m the message.
			ConsoleAppender appender = new ConsoleAppender(new PatternLayout("%r [%t] %p %c %x - %m%n"));
			root.addAppender(appender);
			root.setLevel(Level.WARN);

			// More specific logger names override their parents. Root is WARN, com.novell.zenworks
			// is DEBUG, the hibernate utils package under it is INFO and SQL logging is off.
			Logger logger = Logger.getLogger("com.novell.zenworks");
			logger.setLevel(Level.DEBUG);
			logger = Logger.getLogger("com.novell.zenworks.datamodel.utils.hibernate");
			logger.setLevel(Level.INFO);
			logger = Logger.getLogger("org.hibernate.SQL");
			logger.setLevel(Level.OFF);
		}
	}

	/**
	 * Setup the system properties to correct values.
	 */
	public static void setupSystemProperties() {
		// obtain user's home directory and try finding file named '.dmt.conf'
		String userHome = System.getProperty("user.home");
		// This prints before the null check, so it can print "null".
		System.out.println("Looking for properties file in: " + userHome);
		// A missing home directory or a missing .dmt.conf file loads nothing and raises no error.
		if (userHome != null) {
			File file = new File(userHome, ".dmt.conf");
			if (file.isFile()) {
				// load properties into properties object
				Properties props = new Properties();
				try {
					FileInputStream fis = new FileInputStream(file);
					try {
						props.load(fis);
					} finally {
						fis.close();
					}
				} catch (IOException ex) {
					// A read failure is only printed. Any keys loaded before the failure are still
					// copied below.
					ex.printStackTrace();
				}

				// now set the known properties into the system properties
				for (Map.Entry<Object, Object> entry : props.entrySet()) {
					String key = (String) entry.getKey();
					// Values already set as system properties, for example with -D, win over
					// .dmt.conf. The file only fills in keys that are absent.
					if (System.getProperty(key) == null) {
						System.setProperty(key, (String) entry.getValue());
					}
				}
			}
		}
	}

	/**
	 * Setup ZENworks DM configuration file. Must use
	 * -Ddatamodel.test.configfile=path/zdm.xml
	 * 
	 * @return ZENworks DM configuration.
	 * @throws DataModelUsageException
	 * @throws IOException
	 * @throws DataModelConfigurationException
	 */
	public static DataModelConfiguration setupDataModelConfiguration() throws DataModelUsageException, IOException,
			DataModelConfigurationException {
		// determine the location of the ZDM file
		String configFile = System.getProperty("datamodel.test.configfile");
		// An empty value is rejected the same way as an undefined one.
		if (configFile == null || configFile.length() == 0) {
			throw new DataModelUsageException("datamodel.test.configfile system property is undefined.");
		}
		System.out.println("Using zdm.xml file: " + configFile);

		// if there is not class loader on the thread, then assign one, this
		// only effects JUnit tests when we do not have a container
		ClassLoader savedClassLoader = Thread.currentThread().getContextClassLoader();
		// A class loader is assigned only when the thread has none. It is never restored
		// afterwards, so later code on this thread keeps it.
		if (savedClassLoader == null) {
			Thread.currentThread().setContextClassLoader(DataModelTestUtil.class.getClassLoader());
		}

		// create and open the datamodel configuration file
		File file = new File(configFile);
		// The file must be in the XML properties format. A missing or unreadable file surfaces as
		// IOException.
		Properties sessionProperties = getSessionProperties(file);

		// create DataModel configuration
		DataModelConfiguration config = DataModelConfiguration.getInstance(sessionProperties);

		// can not find user, then stop
		String username = sessionProperties.getProperty("User");
		// The configuration is built before these checks. Both keys must be present, but empty
		// strings pass.
		if (username == null) {
			throw new DataModelUsageException("Missing 'User' property in configuration file");
		}

		// verify we have password
		String password = sessionProperties.getProperty("Password");
		if (password == null) {
			throw new DataModelUsageException("Missing 'Password' property in configuration file");
		}
		return config;
	}

	/**
	 * Get the session properties.
	 * 
	 * @param file where the XML properties are.
	 * @return session properties.
	 * @throws IOException
	 */
	private static Properties getSessionProperties(File file) throws IOException {
		// create properties objects
		Properties sessionProperties = new Properties();
		FileInputStream fis = new FileInputStream(file);
		try {
			// This reads the java.util.Properties XML format, not a plain key=value file.
			sessionProperties.loadFromXML(fis);
		} finally {
			// close file input stream
			try {
				// A close failure is swallowed so that it cannot replace an exception already
				// thrown by loadFromXML.
				fis.close();
			} catch (IOException ignore) {
				// ignore close exception
			}
		}
		return sessionProperties;
	}

	/**
	 * Verify two base SimpleObjects are the same.
	 * 
	 * @param obj1
	 * @param obj2
	 */
	public static void verifyBasicObject(SimpleObject obj1, SimpleObject obj2) {
		Assert.assertEquals(obj1.getName(), obj2.getName());
		// UIDs are compared case-insensitively. Name, types, parent UID and path must match
		// exactly.
		Assert.assertEquals(obj1.getUID().toLowerCase(), obj2.getUID().toLowerCase());
		Assert.assertEquals(obj1.getPrimaryType(), obj2.getPrimaryType());
		Assert.assertEquals(obj1.getSubType(), obj2.getSubType());
		Assert.assertEquals(obj1.getParentUID(), obj2.getParentUID());
		Assert.assertEquals(obj1.getPath(), obj2.getPath());
	}

	/**
	 * Verify an object is a member of a group.
	 * 
	 * @param service
	 * @param uid group uid.
	 * @param groupingType group type.
	 * @param memberUIDs array of group members, can be null.
	 * @param ordered - is the member order UID array equal to database
	 *        returned.
	 * @throws Exception
	 */
	public static void verifyGroup(GroupingService service, String uid, String groupingType, String[] memberUIDs, boolean ordered)
			throws Exception {
		// The group UID is upper-cased before the lookup. The token must be released once it has
		// been used.
		GroupMemberToken token = service.getGroupMemberToken(uid.toUpperCase(), groupingType);
		Assert.assertNotNull(token);
		// A null member array means the group must report zero members.
		if (memberUIDs == null) {
			Assert.assertEquals(0, token.getCount());
		} else {
			Assert.assertEquals(memberUIDs.length, token.getCount());
		}
		// Release is in finally so a failed array comparison still returns the token.
		try {
			String[] uids = service.getAllMembers(token);
			verifyArray(memberUIDs, uids, ordered);
		} finally {
			service.releaseGroupMemberToken(token);
		}
	}

	/**
	 * Verify an object is a member of group(s).
	 * 
	 * @param service
	 * @param uid group uid.
	 * @param groupingType group type.
	 * @param groupUIDs array of group UIDs, can be null.
	 * @param ordered - is the group UID array equal to database returned.
	 * @throws Exception
	 */
	public static void verifyMember(GroupingService service, String uid, String groupingType, String[] groupUIDs, boolean ordered)
			throws Exception {
		// The member UID is upper-cased before the lookup, and the token is released the same way
		// as in verifyGroup.
		GroupToken token = service.getGroupToken(uid.toUpperCase(), groupingType);
		Assert.assertNotNull(token);
		if (groupUIDs == null) {
			Assert.assertEquals(0, token.getCount());
		} else {
			Assert.assertEquals(groupUIDs.length, token.getCount());
		}
		try {
			String[] uids = service.getAllGroups(token);
			verifyArray(groupUIDs, uids, ordered);
		} finally {
			service.releaseGroupToken(token);
		}
	}

	/**
	 * Verify Calendar dates are the same by ignoring millisecond resolution.
	 * 
	 * @param c1
	 * @param c2
	 */
	public static void verifyCalendar(Calendar c1, Calendar c2) {
		// Two nulls pass. A null c1 requires a null c2.
		if (c1 == null) {
			Assert.assertNull(c2);
		} else {
			Date d1 = c1.getTime();
			Date d2 = c2.getTime();
			Assert.assertNotNull(d1);
			Assert.assertNotNull(d2);
			// Integer division truncates to whole seconds: 1000 ms and 1999 ms both give 1 and
			// pass, but 999 ms and 1000 ms give 0 and 1 and fail.
			Assert.assertEquals(d1.getTime() / 1000, d2.getTime() / 1000);
		}
	}

	/**
	 * Verify arrays use default element comparator.
	 * 
	 * Verify that the elements in the expected array are in the actual array.
	 * If the expected array is null or have zero elements, then the actual
	 * array has to be null or have zero elements.
	 * 
	 * @param expected
	 * @param actual
	 * @param ordered - true the order should match, else false, order does not
	 *        impact the verify.
	 */
	public static void verifyArray(Object[] expected, Object[] actual, boolean ordered) {
		verifyArray(expected, actual, ordered, new ArrayElementComparator());
	}

	/**
	 * Verify arrays use specified array element comparator object.
	 * 
	 * Verify that the elements in the expected array are in the actual array.
	 * If the expected array is null or have zero elements, then the actual
	 * array has to be null or have zero elements.
	 * 
	 * @param expected
	 * @param actual
	 * @param ordered - true the order should match, else false, order does not
	 *        impact the verify.
	 * @param comparator - comparator to user to compare array elements.
	 */
	public static void verifyArray(Object[] expected, Object[] actual, boolean ordered, ArrayElementComparator comparator) {
		// Null and zero-length arrays are treated alike on both sides.
		if (expected == null || expected.length == 0) {
			Assert.assertTrue(actual == null || actual.length == 0);
		} else {
			Assert.assertNotNull(actual);
			Assert.assertEquals(expected.length, actual.length);
			for (int i = 0; i < expected.length; i++) {
				if (ordered) {
					// Ordered mode compares with equals() position by position, and the comparator
					// is not used.
					Assert.assertEquals(expected[i], actual[i]);
				} else {
					boolean found = false;
					// Unordered mode searches all of actual for each expected element. Matches are
					// not consumed, so one actual element can satisfy several equal expected
					// elements. Only the length check ties the counts together.
					for (int j = 0; j < actual.length && !found; j++) {
						found = comparator.arrayElementsEqual(expected[i], actual[j]);
					}
					Assert.assertTrue(found);
				}
			}
		}
	}

	/**
	 * Convenience method for getting and verifying a Folder object.
	 * 
	 * @param bas
	 * @param parent
	 * @param name
	 * @return the folder that matched the criteria.
	 * @throws Exception
	 */
	public static Folder getFolder(BasicAdminService bas, Folder parent, String name) throws Exception {
		ZENObject object = getObject(bas, parent, name);
		Assert.assertTrue(object instanceof Folder);
		return (Folder) object;
	}

	/**
	 * Convenience method for getting and verifying ZEN Objects.
	 * 
	 * @param bas
	 * @param parent
	 * @param name
	 * @return the object that matched the criteria.
	 * @throws Exception
	 */
	public static ZENObject getObject(BasicAdminService bas, Folder parent, String name) throws Exception {
		// Existence is asserted before get, so a missing object fails here rather than at the null
		// check. parent must be non-null.
		Assert.assertTrue(bas.exists(parent, name));
		ZENObject object = bas.get(parent, name);
		Assert.assertNotNull(object);
		Assert.assertNotNull(object.getPath());
		Assert.assertEquals(parent.getUID(), object.getParentUID());
		// A child of the root gets no extra slash: parent "/" gives "/name", while parent "/a"
		// gives "/a/name".
		Assert.assertEquals(
				parent.getPath().equals("/") ? parent.getPath() + object.getName() : parent.getPath() + "/" + object.getName(),
				object.getPath());
		return object;
	}

	/**
	 * Assert that two strings are equal or empty.
	 * 
	 * @param str1
	 * @param str2
	 */
	public static void assertEqualsEmpty(String str1, String str2) {
		// Null and "" count as equal. Any other pair, including " " against null, goes to
		// assertEquals.
		if (str1 == null && str2 == null) {
			return;
		} else if (str1 == null && str2.length() == 0) {
			return;
		} else if (str2 == null && str1.length() == 0) {
			return;
		}
		Assert.assertEquals(str1, str2);
	}
}
