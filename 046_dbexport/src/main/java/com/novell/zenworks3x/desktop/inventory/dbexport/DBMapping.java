/*
 * Loads the SQL mapping properties file that matches the database product version, then answers
 * key lookups from it. The constructor asks InvDBUtils for the version using the static
 * InvDBParams values, so those must be filled in before a DBMapping is built;
 * IntegratedUserInput.makeDBConnection does this. Version 1 or 2 selects dbview30.prop and version
 * 4 selects dbview32.prop. The entries are loaded into this Properties object itself. A lookup
 * joins a table and a column name with a dot, and a missing key raises error 1103.
 */
package com.novell.zenworks3x.desktop.inventory.dbexport;

import com.novell.zenworks.desktop.inventory.common.InvDBUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * Loads the properties file in memory according to the ZfD version found.
 * 
 */
public class DBMapping extends Properties implements DBExportConstants {

    /**
     * Any other version leaves the path null and ends in error 1101 with a null file name. This
     * includes 3 and the 0 that getDBVersion returns on failure.
     */
    public DBMapping() throws DBExportException {
        String propertiesFilePath = null;
        try {
            int version = getDBVersion();
            switch (version) {
            case 1:
            case 2:
                {
                    System.out
                            .println("DBMapping::DBMapping()-Loading ZfD3.0 properties file...");
                    propertiesFilePath = "/com/novell/zenworks3x/desktop/inventory/dbexport/dbview30.prop";
                }
                break;
            case 4:
            {
                System.out
                        .println("DBMapping::DBMapping()-Loading ZfD3.2 properties file...");
                propertiesFilePath = "/com/novell/zenworks3x/desktop/inventory/dbexport/dbview32.prop";
            }
                break;
            default:
                break;
            }

            // The leading '/' resolves the path from the classpath root. A null path skips the
            // lookup, so the one null check below covers both an unknown version and a resource
            // that cannot be found.
            InputStream is = propertiesFilePath == null ? null
                    : getClass().getResourceAsStream(propertiesFilePath);
            if (is == null) {
                String message = DB_EXPORT_RESOURCE
                        .getString("Error_1101");
                Object[] arguments = { propertiesFilePath };
                throw new DBExportException(MessageFormat.format(message,
                        arguments), 1101, (byte) 1);
            }
            // The stream is closed in finally even if load throws. An IOException from loading or
            // from closing is reported below as error 1102, naming the chosen path.
            try {
                load(is);
            } finally {
                is.close();
            }
        } catch (IOException e) {
            DBExportUtility.trace(e.getMessage());
            String message = DB_EXPORT_RESOURCE
                    .getString("Error_1102");
            Object[] args = { propertiesFilePath };
            throw new DBExportException(MessageFormat.format(message,
                    args), 1102,
                    (byte) 1);
        }
    }

    /**
     * Retrieves right sql string for the given key from the properties file.
     * 
     * @param sqlTableName
     * @param sqlColumnMapping
     * @return rightString
     * @throws DBExportException
     */
    public String getSQLString(String sqlTableName, String sqlColumnMapping)
            throws DBExportException {

        // For example, sqlTableName "A" and sqlColumnMapping "B" give the key "A.B".
        String key = sqlTableName + "." + sqlColumnMapping;
        return getSQLString(key);
    }

    /**
     * Retrieves right sql string for the given sqlColumnMapping from the
     * properties file.
     * 
     * @param key
     * @return rightString
     * @throws DBExportException
     */
    public String getSQLString(String key) throws DBExportException {

        String rightString = getProperty(key);
        if (rightString == null) {
            String message = DB_EXPORT_RESOURCE
                    .getString("Error_1103");
            Object[] arguments = { key };
            throw new DBExportException(MessageFormat.format(message,
                    arguments), 1103, (byte) 1);
        }
        return rightString;
    }

    /**
     * Retrieves the product version of the database using InvDBUtils.
     * 
     * @return the version, or 0 if it could not be determined
     */
    private int getDBVersion() {
        int version = 0;
        InvDBUtils invDBUtils = InvDBUtils.getInstance();
        try {
            version = invDBUtils.getProductVersion(InvDBParams.dbUser,
                    InvDBParams.dbPasswd, InvDBParams.dbDriver,
                    InvDBParams.dbURL, InvDBParams.dbType);
            System.out
                    .println("DBMapping::getDBVersion()-Version = " + version);
        } catch (Exception ne) {
            // Any failure is only printed, including a failed connection or unset InvDBParams, and
            // version stays 0.
            ne.printStackTrace();
        }

        return version;
    }

}
