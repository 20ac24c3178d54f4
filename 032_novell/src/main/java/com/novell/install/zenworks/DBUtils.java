package com.novell.install.zenworks;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class has a bunch of Database related utility methods used by a variety 
 * of classes.
 * 
 */
public class DBUtils {

	/**
	 * Keys each SwitchProperties by its switch name, so a later entry with the same name replaces
	 * an earlier one. A null vector gives an empty table, so lookups still work. Every element
	 * must be a SwitchProperties or the cast throws.
	 */
	private static Hashtable 
	buildInstallValuesHashtable(Vector installValues)
	{
		Hashtable ht = null;
		int size = 0;
		// build a hashtable with the switch name as hashtable key and 
		// switchProps obj as the value element of hashtable.
		if (installValues == null) {
			ht = new Hashtable(); 
		} else {
			size = installValues.size();
			ht = new Hashtable(size);
			for (int i=0; i < size; i++) {
				SwitchProperties s = (SwitchProperties)installValues.elementAt(i);
				ht.put(s.getSwitchName(),s);
			}
		}
		return ht;
	}

	public static String getHostName(DBServiceInfo serviceInfo)
	{
		// The DNS name wins whenever it is non-null, even if empty; the IP address is used only
		// when dnsName is null.
		if (serviceInfo.dnsName != null) {
			return serviceInfo.dnsName;
		} else {
			return serviceInfo.serverIPAddress;
		}
	}

	// get the integer number that begins the string passed to it.
	// e.g. "10 successfully updated object" will return 10.
	private static int getNumberPrefix(String value,MessageLog log)
	{
		// Only a leading run of digits is collected and no sign is accepted, so a valid result is
		// never negative.
		char charValue[] = value.toCharArray();
		char numericValue[] = new char[charValue.length];
		int len = 0;
		// -1 is the "no number" result. It is returned for a non-digit start and for a digit run
		// too large for int, e.g. "99999999999 rows".
		int numericVal = -1;
		for (int i =0;i<charValue.length;i++) {
			if (Character.isDigit(charValue[i])) {
				numericValue[len++] = charValue[i];
			} else {
				break;
			}
		}
		if (len > 0) {
			// got the numeric part. convert to integer now
			try {
				String s = new String(numericValue,0,len);
				numericVal = Integer.parseInt(s);
			} catch(Exception e) {
				log.writeToDebugLog(
					"DBUtils: getNumberPrefix: Could not parse value: " + value,
					"Inventory DBInstallHandler");
			}
		} else {
			log.writeToDebugLog(
				"DBUtils: getNumberPrefix: No numeric prefix in value: " + value,
				"Inventory DBInstallHandler");
		}
		return numericVal;
	}

	/**
	 * Merges three sources into one switch string, every pair preceded by a space. Leftover
	 * dbSQLSwitches come first in hashtable order, then install values absent from the line, then
	 * the line's own switches in their original order. Switches seen on the line are removed from
	 * dbSQLSwitches, so the caller's table is changed.
	 */
	public static String getSwitches(String line, 
		Hashtable dbSQLSwitches,
		Vector installValues, MessageLog log)
	{
		String returnValue = "";
		String switchName = null;
		String switchValue = null;
		String nextSwitch = null;
		Object obj = null;
		String temp = null;
		int numericValue = -1;
		// build a hashtable which has install values with the switchname as key
		// and switchProperties obj as value. This makes lookups on switches
		// much faster.
		Hashtable installVals = DBUtils.buildInstallValuesHashtable(installValues);
		log.writeToDebugLog(
			"DBUtils: getSwitches: Handling line: " + line,
			"Inventory DBInstallHandler");
		if (line == null) {
			return returnValue;
		}
		// now tokenize the line to get the switch names and values.
		StringTokenizer tokenizer = new StringTokenizer(line," \t",false);
		// skip the tokens before the first switch.
		switchName = null;
		while(tokenizer.hasMoreTokens()) {
			temp = tokenizer.nextToken();
			if (temp.startsWith("-")) {
				switchName = temp;
				break;
			}
		}
		// eat up each token and construct returnValue.
		// maintain the order of switches and values. Switch followed by the corresponding
		// value.
		Vector nonOverrideValues = new Vector();
		nextSwitch = null;
		switchValue = null;
		while (switchName != null && switchName.startsWith("-")) {
			nextSwitch = null;
			if (tokenizer.hasMoreTokens() ) {
				temp = tokenizer.nextToken();
				// A ".db" token is not taken as a value. For "-c 4096 -ti zen.db" the pairs are
				// (-c,4096) and (-ti,""), and parsing stops at zen.db, which is dropped.
				if (temp.startsWith("-") || temp.toLowerCase().endsWith(".db")) {
					// a switch or database file found, the current switch has no value.
					nextSwitch = temp;
					switchValue = "";
				} else {
					switchValue = temp;
				}
			} else {
				switchValue =""; // the parser has not returned any value for the switch.
			}
			log.writeToDebugLog(
				"DBUtils: getSwitches: "+ "Switch name: " + switchName + ", Switch value: " + switchValue,
				"Inventory DBInstallHandler");
			obj = installVals.get(switchName);
			if (obj != null) {
				SwitchProperties installSwitchInfo = (SwitchProperties)obj;
				log.writeToDebugLog(
					"DBUtils: getSwitches: " + "Switch found in install values with override option: " + installSwitchInfo.getOverrideOption(),
					"Inventory DBInstallHandler");
				// 8192 uses the install value, 8193 the larger numeric prefix, 8194 the smaller;
				// any other option keeps the line value. In every case the install entry is
				// removed so it is not appended a second time.
				switch (installSwitchInfo.getOverrideOption()) {
					case 8192:
						// use the install value.
						temp = installSwitchInfo.getSwitchValue();
						if (temp != null) {
							switchValue = temp;
						}
						installVals.remove(switchName);
						break;
					case 8193:
						// use the greater of the the two.
						temp = installSwitchInfo.getSwitchValue();
						if (temp != null) {
							// With line "-c 2048" and install value "4096k", 4096 > 2048, so the
							// whole string "4096k" replaces the value. If the install value has no
							// numeric prefix, the line value stays.
							numericValue = DBUtils.getNumberPrefix(temp,log);
							if (numericValue >= 0) {
								// parsing of the install value succeeded.
								int existingNumber = DBUtils.getNumberPrefix(switchValue,log);
								if (existingNumber < 0) {
									// couldn't get numeric value of existing setting, so just
									// play safe and assume ZENworks is right.
									switchValue = temp;
								} else if (numericValue > existingNumber) {
									switchValue = temp;
								}
							}
						}
						installVals.remove(switchName);
						break;
					case 8194:
						// use the lesser of the two values.
						temp = installSwitchInfo.getSwitchValue();
						if (temp != null) {
							numericValue = DBUtils.getNumberPrefix(temp,log);
							if (numericValue >= 0) {
								int existingNumber = DBUtils.getNumberPrefix(switchValue,log);
								if (existingNumber < 0) {
									switchValue = temp;
								} else if (numericValue < existingNumber) {
									switchValue = temp;
								}
							}
						}
						installVals.remove(switchName);
						break;
					default:
						installVals.remove(switchName);
						break;
				}
			} else {
				log.writeToDebugLog(
					"DBUtils: getSwitches: " + "Switch not found in install values",
					"Inventory DBInstallHandler");
			}
			// Overridden switches are recorded too; removing them from dbSQLSwitches keeps them
			// from being emitted twice.
			nonOverrideValues.addElement(new String[] { switchName,switchValue });
			dbSQLSwitches.remove(switchName);
			if (nextSwitch != null) {
				switchName = nextSwitch;
			} else if (tokenizer.hasMoreTokens()) {
				// After a switch that took a value, the next token must start with "-" or the loop
				// ends. For "-c 10 20 -x", parsing stops at "20" and -x is dropped.
				switchName = tokenizer.nextToken();
			} else {
				// no next switch. break.
				switchName = null;
			}
		}
		StringBuffer sb = new StringBuffer();
		// switches which are not found in installServer values, just copy them over.
		Enumeration e1 = dbSQLSwitches.keys();
		Enumeration e2 = dbSQLSwitches.elements();
		String temp2 = null;
		// Keys and values are paired by advancing both enumerations together, so the table must
		// not change between them.
		while (e1.hasMoreElements()) {
			temp2 = e2.nextElement().toString();
			// A stored "zfdnull" means the switch takes no value; only the name is emitted.
			if ("zfdnull".equals(temp2))
				temp2 = "";
			sb.append(" " + e1.nextElement().toString() + " " + temp2);
		}
		// install values not found on the line.
		e1 = installVals.keys();
		e2 = installVals.elements();
		while (e1.hasMoreElements()) {
			SwitchProperties sp = (SwitchProperties)e2.nextElement();
			if ( (temp2 = sp.getSwitchValue()) == null) {
				temp2 = "";
			}
			temp2 = temp2.toString();
			sb.append(" " + e1.nextElement().toString() + " " + temp2);
		}
		// then the switches from the line, in their original order.
		for (int i=0;i<nonOverrideValues.size();i++) {
			String[] s = (String[])nonOverrideValues.elementAt(i);
			sb.append(" " + s[0] + " " + s[1]);
		}
		// now construct return value.
		returnValue = sb.toString();
		return returnValue;
	}

	/**
	 * Returns true only if a connection opens; it is closed straight away. Null arguments and any
	 * exception (class not found, instantiation, cast) give false. Each call registers a fresh
	 * driver instance.
	 */
	public static boolean isDBRunning(String dbDriver, 
		String url, 
		Properties dbProperties, 
		MessageLog log) 
	{
		boolean databaseFound = false;
		Connection conn = null;
		if ( (dbDriver == null) || (url == null) || (dbProperties == null) ) {
			// erroneous invocation.
			log.writeToDebugLog(
				"DBUtils: null param passed into isDBRunning",
				"Inventory DBInstallHandler");
			return databaseFound;
		}

		try {
			Class dbClass = Class.forName(dbDriver);
			Driver db = (Driver)dbClass.newInstance();
			DriverManager.registerDriver(db);
	
			log.writeToDebugLog(
				"DBUtils: Getting connection to the database...",
				"Inventory DBInstallHandler");
			try {
				conn = DriverManager.getConnection(url, dbProperties);
				log.writeToDebugLog(
					"DBUtils: Connection obtained",
					"Inventory DBInstallHandler");
				databaseFound= true;
			} catch (SQLException sqe) {
				log.writeToDebugLog(
					"DBUtils: SQLException",
					"Inventory DBInstallHandler",sqe);
				databaseFound = false;
			} finally {
				if (conn != null) {
					try {
						conn.close();
					} catch (SQLException sqe) {
						log.writeToDebugLog(
							"DBUtils: SQLException while closing connection",
							"Inventory DBInstallHandler");
					}
				}
			}
		} catch (Exception e) {
			log.writeToDebugLog(
				"DBUtils: " + "isDBRunning: Exception",
				"Inventory DBInstallHandler",e);
			databaseFound = false;
		}
		return databaseFound;
	}

	/**
	 * Removes only the first element whose text ends with db, ignoring case. For db "zen.db",
	 * "C:\data\ZEN.db" matches, and so does "myzen.db". The same Vector is modified and returned;
	 * null inputs return it untouched.
	 */
	public static Vector removeDB(Vector databases,String db)
	{
		if (databases == null || db == null) {
			return databases;
		}
		int size = databases.size();
		int index = -1;
		String dbLCase = db.toLowerCase();
		for (int i=0;i<size;i++) {
			String temp = databases.elementAt(i).toString();
			if (temp.toLowerCase().endsWith(dbLCase)) {
				index = i;
				break;
			}
		}
		if (index >= 0) {
			databases.removeElementAt(index);
		}
		return databases;
	}
		
}
