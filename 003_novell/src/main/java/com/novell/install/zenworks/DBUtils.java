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
 * Static helpers for the database install step: probing a database, merging install switches, and
 * small string and Vector utilities.
 */
public class DBUtils {
    
    /**
     * This method checks if the Database is running.
     *
     * @param className - driver class name as specified
     *                               in the install properties file
     * @param connectURL - connection url as specified
     *                               in the install properties file
     * @param connectProps - connection properties as specified
     *                               in the install properties file
     *
     * @return - <code>boolean</code> true if a connection could be
     *           obtained, else false.
     */
    public static boolean isDBRunning(String className, 
                                      String connectURL,
                                      Properties connectProps,
                                      MessageLog installLog)
    {
        // Stays true only if a driver loads and a connection opens; any failure on the way sets it
        // false.
        boolean soFar = true;

        // installLog itself must not be null, since it is used even on this early exit.
        if (null == className || null == connectURL ||
            null == connectProps) {
            installLog.writeToDebugLog(
                           "DBUtils: null param passed into isDBRunning",
                           "Inventory DBInstallHandler");
            return false;
        }

        Connection conn = null;
        try {
            // Any failure loading, instantiating or casting the driver class lands in the outer
            // catch and yields false rather than an exception.
            Driver d = (Driver) 
                       Class.forName(className).newInstance();
            DriverManager.registerDriver(d);

            // Try to get a connection
            installLog.writeToDebugLog(
                           "DBUtils: Getting connection to the database...",
                           "Inventory DBInstallHandler");
            try {
                // The connection only proves the database answers; it is closed in the finally
                // block and never handed back.
                conn = DriverManager.getConnection(connectURL,
                                                   connectProps);
                installLog.writeToDebugLog("DBUtils: Connection obtained",
                                           "Inventory DBInstallHandler");
            }
            catch (SQLException e1) {
                installLog.writeToDebugLog("DBUtils: SQLException",
                                           "Inventory DBInstallHandler", e1);
                soFar = false;
            }
        }
        catch(Exception e2) {
            installLog.writeToDebugLog("DBUtils: isDBRunning: Exception",
                     "Inventory DBInstallHandler", e2);
            soFar = false;
        }
        finally {
            // Release resources
            if(conn != null) {
                try {
                    conn.close();
                }
                catch (SQLException e2) {
                    // A failed close is logged but does not change the result, because a
                    // connection was already obtained.
                    installLog.writeToDebugLog(
                        "DBUtils: SQLException while closing connection",
                        "Inventory DBInstallHandler");
                }
            }
        }

        return soFar;
    }

    
    /**
     * This method relates the specified wizard panel 
     * data, a Vector which contains groups of wizard panel 
     * selections, into a 
     * java.util.Hashtable to facilitate quick lookup and  
     * prevent unnecessary enumeration.  The Hashtable uses the
     * switch name as the key.
     *
     * @param - wizardPanelData - Vector - contains data, as 
     *                            entered in the wizard panels.
     *
     * @return - <code>Hashtable</code>
     */
    private static Hashtable
    buildInstallValuesHashtable(Vector wizardPanelData)
    {
        // A null Vector gives an empty table, so callers can look up switches without a null
        // check.
        if (null == wizardPanelData) {
            return new Hashtable();
        }

        int numElements = wizardPanelData.size();
        Hashtable wizValues = new Hashtable(numElements);

        for (int i = 0; i < numElements; i++) {
           // Every element must be a SwitchProperties with a non-null switch name, as Hashtable
           // rejects null keys; a later element with the same name replaces an earlier one.
           SwitchProperties wizElement = 
            (SwitchProperties)wizardPanelData.elementAt(i);

           wizValues.put(wizElement.getSwitchName(),
               (Object)wizElement);
        }

        return wizValues;
    }


    /*
     * Builds the switch portion of a db install line, merging the
     * switches read from the line with the install values and the
     * wizard panel data.
     */
    public static String getSwitches(String dbInstallLine,
                        Hashtable dbInstallValues,
                        Vector wizardPanelData,
                        MessageLog installLog)
    {
        // Output order is: leftover dbInstallValues entries, then unused wizard entries, then the
        // switches read from the line in their original order. Example: line "dbinst -c 2000 -q"
        // with a wizard entry "-c" = "4000k" under option 8193, and nothing left over, gives " -c
        // 4000k -q ".
        String tempVal = null;
        String switchVal = "";
        String switchDelim = " \t";


        // Build a Hashtable from the panel data Vector for
        // quick access.
        Hashtable wizardTable = buildInstallValuesHashtable(
                                     wizardPanelData);

        installLog.writeToDebugLog(
           "DBUtils: getSwitches: Handling line: " +
           dbInstallLine, "Inventory DBInstallHandler");
        if (dbInstallLine == null) {
            return "";
        }

        StringTokenizer st = new StringTokenizer(dbInstallLine,
                                 switchDelim, false);

        // Skip the tokens before the first switch
        // Get the first switch
        String switchName = null;
        // Tokens before the first one starting with "-", such as the program name, are dropped
        // from the result.
        while (st.hasMoreTokens()) {
            String tempStr = st.nextToken();
            if ((tempStr.startsWith("-")) == true) {
                switchName = tempStr;
                break;
            }
        }

        // Process the switches...
        Vector switchesProcd = new Vector();
        SwitchProperties wizardInfo = null;
        tempVal = null;
        SwitchProperties wizardIntVal = null;
        String nextSwitchName = null;

        while ((switchName != null) &&
               (switchName.startsWith("-") == true)) {

            // Get value of the switch (might just be another switch)
            nextSwitchName = null;
            if (st.hasMoreTokens()) {
                String tempVal2 = st.nextToken();

                // A token starting with "-" or ending in ".db" (any case) is not a value: the
                // current switch gets an empty value and that token is carried as the next switch
                // name.
                if ((tempVal2.startsWith("-") == true) || 
                   tempVal2.toLowerCase().endsWith(".db")) {
                    nextSwitchName = tempVal2;
                    switchVal = "";
                }
                else {
                    switchVal = tempVal2;
                }
            }
            else {
                switchVal = "";
            }

            installLog.writeToDebugLog(
                   "DBUtils: getSwitches: Switch name: " +
                                switchName +
                                ", Switch value: " +
                                switchVal,
                                "Inventory DBInstallHandler");

            // See if the switch has/had a value assigned
            wizardInfo = (SwitchProperties)
                         wizardTable.get(switchName);

            // Whatever the override option, a matched wizard entry is removed so it is not
            // appended again among the leftover values.
            if (wizardInfo != null) {
                installLog.writeToDebugLog(
                          "DBUtils: getSwitches: Switch found in install values " +
                          "with override option: " +
                          wizardInfo.getOverrideOption(),
                          "Inventory DBInstallHandler");

                // Determine what we will use as the value
                switch (wizardInfo.getOverrideOption()) {

                    // Always override the current value when a new
                    // value is present.
                case 8192:
                    tempVal = wizardInfo.getSwitchValue();

                    // A null wizard value keeps the value read from the line.
                    if (tempVal != null) {
                        switchVal = tempVal;
                    }

                    wizardTable.remove(switchName);
                    break;

                    // Override the current value only if the new value
                    // contains a larger numeric value.
                case 8193:
                    tempVal = wizardInfo.getSwitchValue();

                    if (tempVal != null) {
                        // Example: wizard "4000k" against line "2000" compares 4000 with 2000 and
                        // takes "4000k"; the whole wizard string is used, not just its number.
                        int numPart =
                            getNumberPrefix(tempVal, installLog);

                        // A wizard value without a numeric prefix never overrides.
                        if (numPart >= 0) {
                            // Not nec a value, but easier to do it here
                            int numPart2 = getNumberPrefix(switchVal,
                                                           installLog);

                            // A line value with no numeric prefix, including an empty one, always
                            // loses to a numeric wizard value.
                            if (numPart2 < 0) {
                                switchVal = tempVal;
                            }
                            else if (numPart > numPart2) {
                                switchVal = tempVal;
                            }
                        }
                    }

                    wizardTable.remove(switchName);
                    break;

                    // Override the current value only if the new value
                    // contains a smaller numeric value.
                case 8194:
                    tempVal = wizardInfo.getSwitchValue();

                    if (tempVal != null) {
                        int numPart =
                            getNumberPrefix(tempVal, installLog);

                        if (numPart >= 0) {
                            // Not nec a value, but easier to do it here
                            int numPart2 = getNumberPrefix(switchVal,
                                                           installLog);

                            // Same rules as the larger-value case with the comparison reversed;
                            // equal numbers keep the line value.
                            if (numPart2 < 0) {
                                switchVal = tempVal;
                            }
                            else if (numPart < numPart2) {
                                switchVal = tempVal;
                            }
                        }
                    }

                    wizardTable.remove(switchName);
                    break;

                default:
                    wizardTable.remove(switchName);
                    break;
                }
            }
            else {
                installLog.writeToDebugLog(
                      "DBUtils: getSwitches: Switch not found in install values",
                      "Inventory DBInstallHandler");
            }

            // The pair is stored even when unchanged and is appended after all leftover values;
            // the switch is also removed from the caller's dbInstallValues, which this method
            // modifies.
            switchesProcd.addElement(
                              new String[] { switchName, switchVal });

            // Remove switch from the lookup table
            dbInstallValues.remove(switchName);
            switchName = null;


            // If we read a switch while reading the value...
            if (nextSwitchName != null) {
                switchName = nextSwitchName;
                nextSwitchName = null;
            }
            else if (st.hasMoreTokens()) {
                // A token that does not start with "-" ends the loop, so it and everything after
                // it are dropped; a carried ".db" token ends it the same way.
                switchName = st.nextToken();
            }

        }

        // Append any re-coded values
        Enumeration enum1 = dbInstallValues.keys();
        // keys() and elements() are consumed in step, relying on both enumerations walking the
        // table in the same order.
        Enumeration enum2 = dbInstallValues.elements();
        StringBuffer newInstallLine = new StringBuffer();
        String tempStr;

        while (enum1.hasMoreElements()) {
            tempStr = enum2.nextElement().toString();

            // The marker value "zfdnull" is written as a switch with no value.
            if ("zfdnull".equals(tempStr)) {
                tempStr = "";
            }

            // Each entry is written as a space, the key, a space and the value, so the result
            // starts with a space and a value-less switch ends with one.
            newInstallLine.append(" ").append(
                enum1.nextElement().toString()).
                append(" ").append(tempStr);
        }

        // Append any other values
        enum1 = wizardTable.keys();
        enum2 = wizardTable.elements();
        String tempStr2 = null;

        while (enum1.hasMoreElements()) {
            wizardIntVal = (SwitchProperties)
                      enum2.nextElement();
            tempStr2 = wizardIntVal.getSwitchValue();

            // A wizard entry with no value is appended as a bare switch.
            if (tempStr2 == null) {
                tempStr2 = "";
            }
            else {
                tempStr2 = tempStr2.toString();
            }

            newInstallLine.append(" ").append(
                enum1.nextElement().toString()).
                append(" ").append(tempStr2);
        }


        // Append any switches read not altered
        int numElements = switchesProcd.size();

        for (int i = 0; i < numElements; i++) {
           String[] tempArray = (String[])switchesProcd.elementAt(i);

           newInstallLine.append(" ").append(
               tempArray[0]).
               append(" ").append(tempArray[1]);
        }


        return newInstallLine.toString();
    }


    /**
     * A routine to extract an integer value from the beginning
     * of a String.
     *
     * @param - String - contains a value with an integer prefix.
     *
     * @return - <code>int</code> - -1 indicates errant data 
     *                              or parsing.
     */
    private static int getNumberPrefix(String numAndModifier,
                                       MessageLog installLog)
    {
        // numAndModifier must not be null; callers pass only tokens or non-null wizard values.
        char[] dataChars = numAndModifier.toCharArray();
        char[] numChars = new char[dataChars.length];
        int index = 0;

        // Example: "512MB" gives 512 and "MB" gives -1; only the leading run of digits counts.
        for (int i = 0;
             i < dataChars.length && 
             Character.isDigit(dataChars[i]);
             i++) {
            numChars[index++] = dataChars[i];
        }

        if (index <= 0) {
            installLog.writeToDebugLog(
                       "DBUtils: getNumberPrefix: No numeric " +
                       "prefix in value: " +
                       numAndModifier,
                       "Inventory DBInstallHandler");
            return -1;
        }
    
        int myInt = -1;
        try {
            String tempStr = new String(numChars, 0, index);
            // A digit run beyond the int range, such as "99999999999", fails here and also returns
            // -1.
            myInt = Integer.parseInt(tempStr);
        }
        catch (Exception e) {
            installLog.writeToDebugLog(
                       "DBUtils: getNumberPrefix: Could " +
                       "not parse value: " +
                       numAndModifier,
                       "Inventory DBInstallHandler");
            return -1;
        }

        return myInt;
    }


    /**
     * Removes the db name portion of the db scripts 
     * command.
     *
     * @param - Vector - contains the dbinstall script 
     *                   command.
     * @param - String - the db script name.
     * 
     * @return - <code>Vector</code>
     */
    public static Vector removeDB(Vector dbScriptArgs, 
                                  String dbName) 
    {
        if ((null == dbScriptArgs)
         || (null == dbName)) {
            return dbScriptArgs;
        }

        String tempStr = dbName.toLowerCase();
        int numElements = dbScriptArgs.size();

        // Only the first element whose text ends with dbName, compared case-insensitively, is
        // removed; the same Vector is changed in place and returned.
        for (int i = 0; i < numElements; i++) {
            String element = dbScriptArgs.elementAt(i).toString();

            if (element.toLowerCase().endsWith(tempStr)) {
                dbScriptArgs.removeElementAt(i);
                break;
            }
        }

        return dbScriptArgs;
    }


    /**
     * Returns the address to be used with the JDBC url.
     *
     * @param - DBServiceInfo - contains the db information.
     * 
     * @return - <code>String</code> 
     */
    public static String getHostName(DBServiceInfo dbInfo)
    {
         // A DNS name, when set, is preferred over the IP address; dbInfo must not be null.
         if (dbInfo.dnsName != null) {
             return dbInfo.dnsName;
         }

         return dbInfo.serverIPAddress;
    }
}
