/*
 * Collects the export settings for a direct database connection and turns the user's filter into
 * SQL. The constructor copies vendor, host, port, credentials, database name and attributes into
 * the inherited UserInput fields. It then builds the filter and only after that opens the CSV
 * writer, so a bad query or unknown site fails before any writer exists. makeDBConnection derives
 * the JDBC driver and URL from the vendor and also publishes them in the static InvDBParams, which
 * DBMapping reads later. setFilter may open and close its own connection to resolve site names.
 */
package com.novell.zenworks3x.desktop.inventory.dbexport;

import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Vector;

public class IntegratedUserInput extends UserInput implements DBExportConstants {

    /**
     * Holds the last non-null handle returned by connectDatabase, including the short-lived one
     * that setFilter opens.
     */
    Connection dbConnection = null;

    public IntegratedUserInput(String vendor_name, String host_name,
            String port, String database_username, String database_password,
            String database_name, String csv_file_name,
            Vector user_selected_attributes, String userInputQuery,
            Vector user_given_zw_site_list, boolean m_swDataFilter)
            throws DBExportException {
        super();
        // The CSV file is opened after the filter is built. Building the filter may connect to
        // resolve site names.
        this.dbVendor = vendor_name;
        this.ipaddress = host_name;
        this.port = port;
        this.user = database_username;
        this.pwd = database_password;
        this.sid = database_name;
        this.selectedAttributes = user_selected_attributes;
        this.m_swDataFilter = m_swDataFilter;
        setFilter(userInputQuery, user_given_zw_site_list);
        this.csvWriter = new StringWriter(csv_file_name);
    }

    public Connection makeDBConnection() throws DBExportException {

        String driver = null, dburl = null;

        // Only "ORACLE" and "SYBASE" are recognised, in any case. For any other vendor, driver and
        // dburl stay null and are passed on as null.
        if (this.dbVendor.equalsIgnoreCase("ORACLE")) {
            driver = "oracle.jdbc.driver.OracleDriver";
            // A null or empty database name is replaced by "orcl" in the field itself, so later
            // calls reuse it. For example, host "dbhost" and port "1521" give
            // jdbc:oracle:thin:@dbhost:1521:orcl.
            if (sid == null || sid.length() == 0) {
                this.sid = "orcl";
            }
            dburl = "jdbc:oracle:thin:" + "@" + ipaddress + ":" + port
                    + ":" + this.sid;
        }
        if (this.dbVendor.equalsIgnoreCase("SYBASE")) {
            driver = "com.sybase.jdbc.SybDriver";
            // The Sybase URL does not use the database name, because the service name is fixed in
            // it.
            dburl = "jdbc:sybase:Tds:" + ipaddress + ":" + port
                    + "?SERVICENAME=mgmtdb&JCONNECT_VERSION=4";
        }

        // These statics are shared by the whole process, and each call overwrites them.
        // DBMapping.getDBVersion connects with whatever they hold when it runs.
        InvDBParams.dbUser = this.user;
        InvDBParams.dbPasswd = this.pwd;
        InvDBParams.dbDriver = driver;
        // Database type: 0 for Sybase, 1 otherwise.
        if (this.dbVendor.equalsIgnoreCase("SYBASE")) {
            InvDBParams.dbType = 0;
        } else {
            InvDBParams.dbType = 1;
        }
        InvDBParams.dbURL = dburl;

        // A failure to connect is handled by the caller.
        dbHandle = SQLConnection.connectDatabase(driver, dburl,
                this.user, this.pwd, this.dbVendor);
        // If connectDatabase returns null, the earlier value of dbConnection is returned
        // unchanged.
        if (dbHandle != null) {
            dbConnection = dbHandle;
        }
        return dbConnection;
    }

    /**
     * Builds the filter query from the given query and site names.
     * 
     * @param userInputQuery
     * @param user_given_zw_site_list
     */
    private void setFilter(String userInputQuery, Vector user_given_zw_site_list)
            throws DBExportException {
        // A null or empty query is replaced by a fixed default filter expression, so a filter is
        // always generated.
        if (userInputQuery == null || userInputQuery.length() == 0) {
            userInputQuery = "(ZENOperatingSystem.Name!='sample01user')";
        }
        int[] siteIDs = null;
        // Sites are resolved only when the list has entries. Otherwise siteIDs stays null and is
        // handed to the query generator as null.
        if (user_given_zw_site_list != null && user_given_zw_site_list.size() != 0) {
            int user_given_zw_site_list_size = user_given_zw_site_list.size();
            String[] selected_site_array = new String[user_given_zw_site_list_size];
            for (int index = 0; index < user_given_zw_site_list_size; index++) {
                selected_site_array[index] = (String) user_given_zw_site_list.elementAt(index);
            }
            // Obtain the corresponding Site IDs from the Site Names.
            dbHandle = this.makeDBConnection();
            // The IDs come back in the order of the names. A name with no matching row raises
            // error 1120.
            siteIDs = DBExportUtility.getSiteIdsFromSiteNames(selected_site_array, dbHandle);
            // This connection serves only the site lookup. The export's own connection is opened
            // later through makeDBConnection.
            SQLConnection.disconnectDatabase(dbHandle);
        }
        // Query database type: 2 for Oracle, 1 otherwise.
        int oracle;
        if (this.dbVendor.equalsIgnoreCase("ORACLE")) oracle = 2;
        else oracle = 1;
        
        // The English-like text is kept so that error 1119 can quote it if SQL generation fails.
        this.m_englishLikeQuery = userInputQuery;
        try {
            this.filterQuery = KyotoInventoryQuery.generateReportingQuery(this.m_englishLikeQuery, siteIDs, oracle);
        } catch(SQLException sqlo) {
            Object[] args = {this.m_englishLikeQuery};
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1119"), args), 1119, (byte) 1);
        } 
    }
}
