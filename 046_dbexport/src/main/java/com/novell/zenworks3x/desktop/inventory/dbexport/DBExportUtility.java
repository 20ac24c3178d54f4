package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * Contains the utility methods used by the various classes in the package.
 * 
 */
public class DBExportUtility implements DBExportConstants {

    /**
     * Shared by every thread that traces; the static block opens DBExportTracer.txt once, when the
     * class loads.
     */
    private static StringWriter tracer = null;
    static {
        final String tracer_file_name = "DBExportTracer.txt";
        try {
            tracer = new StringWriter(tracer_file_name);
        } catch (DBExportException e) {
            System.out.println(DB_EXPORT_RESOURCE
                    .getString("Unable_to_log_to_tracer_file"));
        }
    }

    /**
     * Appends one line to the tracer file. A write failure is printed to the console instead of
     * being thrown, so tracing never stops the caller.
     */
    public static void trace(String message) {
        if (tracer == null)
            return;
        try {
            tracer.writelnImmediately(message);
        } catch (DBExportException e) {
            System.out.println(DB_EXPORT_RESOURCE
                    .getString("Unable_to_log_to_tracer_file"));
        }
    }

    /**
     * Asks the user whether an existing file may be overwritten.
     * 
     * @param fileName
     * @return true if the file does not exist or the user answered "1"
     */
    public static boolean validateFileOverWrite(String fileName) {
        // An existing but read-only file returns false without prompting. Only an answer of
        // exactly "1" allows the overwrite.
        File file = new File(fileName);
        if (!file.exists())
            return true;
        if (!file.canWrite())
            return false;
        final String message = DB_EXPORT_RESOURCE
                .getString("File_exists_do_you_want_overwrite");
        Object[] args = { fileName };
        String option = null;
        try {
            option = getCommandLineInput(MessageFormat.format(message, args));
        } catch (IOException ioe) {
            trace(ioe.getMessage());
        }
        if ("1".equalsIgnoreCase(option)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Check for the file's presence.
     * 
     * @param fileName
     * @return
     */
    public static boolean validateFilePresence(String fileName) {
        // File.exists is also true for a directory of that name.
        File file = new File(fileName);
        if (file.exists())
            return true;
        return false;
    }

    /**
     * Prints the message and reads one line (at most 40 characters) from the
     * command line.
     * 
     * @return the line read
     */
    public static String getCommandLineInput(String message) throws IOException {

        // Reading stops at the first '\n' or '\r', at the end of the input or after 40 characters.
        // The terminator is consumed and not stored.
        System.out.print("\n" + message);
        InputStreamReader in_from_commandline = new InputStreamReader(System.in);
        final int command_size = 40;
        char[] command = new char[command_size];
        int index;
        int char_read;
        for (index = 0; index < command_size
                && ((char_read = in_from_commandline.read()) != '\n'
                        && char_read != '\r' && char_read != -1); index++) {
            command[index] = (char) char_read;
        }
        message = new String(command, 0, index);
        return message;
    }

    /**
     * @param s
     * @return Array of string tokens after spliting the given string on the
     *         delimiter comma (,).
     */
    public static String[] tokenizeCSVString(String s) {
        
        // Null or blank input gives null, not an empty array.
        if (s == null || s.trim().length() == 0) {
            return null;
        }
         
        final String delims = ",";
        // StringTokenizer skips empty fields, so "a, b,,c" gives {"a", "b", "c"}, and each token
        // is trimmed.
        StringTokenizer tokens = new StringTokenizer(s, delims, false);
        int token_count = tokens.countTokens();
        String[] tokens_array = new String[token_count];
        for (int index = 0; index < token_count; index++) {
            tokens_array[index] = ((String) tokens.nextElement()).trim();
        }
        return tokens_array;
    }

    /**
     * @param class_name_attr_name
     * @return array consisting of class name and the attribute name of a column
     */
    public static String[] seperateClassNameAndAttributeName(
            String class_name_attr_name) {

        final String d = ".";
        String[] class_name_attr_name_array = null;
        String class_name = null, attr_name = null;
        // Splits at the last dot, so "A.B.C" gives {"A.B", "C"}. Input with no dot gives null.
        int pos = class_name_attr_name.lastIndexOf(d);

        if (pos == -1) {
            return class_name_attr_name_array;
        }
        class_name_attr_name_array = new String[2];
        class_name = class_name_attr_name.substring(0, pos);
        attr_name = class_name_attr_name.substring(pos + 1);
        class_name_attr_name_array[0] = class_name;
        class_name_attr_name_array[1] = attr_name;
        return class_name_attr_name_array;
    }

    /**
     * The column is looked up by col_num in the user's attribute list. LastScanDate is parsed as
     * milliseconds since the epoch and printed with Date.toString in the local time zone. Other
     * columns are quoted only when columnType is STRING.
     */
    public static String convert(UserClass user_class, String data_in_field,
            int col_num, int columnType) {

        String converted_data_in_field = null;
        String attr_name = (String) user_class.getUserAttributes().elementAt(
                col_num);

        if (attr_name.equalsIgnoreCase("InventoryScanner.LastScanDate")) {
            long last_scan_date = Long.parseLong(data_in_field);
            Date last_scan_date_date = new Date(last_scan_date);
            return last_scan_date_date.toString();
        }
        // Character data is quoted.
        if (columnType == STRING) {
            converted_data_in_field = DBExportUtility.quoteString(data_in_field);
            return converted_data_in_field;
        }
        return data_in_field;
    }

    /**
     * Maps a JDBC type to NUMBER, STRING or OTHER.
     */
    public static int getType(int jdbcSQLCode) {
        // Date, time, binary and all other JDBC types map to OTHER, so convert leaves them unquoted.
        switch (jdbcSQLCode) {
        case Types.INTEGER:
        case Types.SMALLINT:
        case Types.TINYINT:
        case Types.FLOAT:
        case Types.REAL:
        case Types.DOUBLE:
        case Types.NUMERIC:
        case Types.DECIMAL:
        case Types.BIGINT:
            return NUMBER;
        case Types.CHAR:
        case Types.LONGVARCHAR:
        case Types.VARCHAR:
            return STRING;
        default:
            return OTHER;
        }
    }

    /**
     * Looks up the site ID of every given site name.
     * 
     * @param siteNames
     * @param dbConnection
     * @return the site IDs, in the order of the given names
     */
    public static int[] getSiteIdsFromSiteNames(String[] siteNames,
            Connection dbConnection) throws DBExportException {

        // The result has one ID per name, in the same order. An empty array gives an empty result.
        int noOfSites = siteNames.length;
        int[] siteIds = new int[noOfSites];

        //Initializing the site IDs array
        for (int i = 0; i < noOfSites; i++) {
            siteIds[i] = 0;
        }
        
        String findSiteIds = "Select zenworks.site.siteid from "
                + "zenworks.site where zenworks.site.sitename = ?";
        PreparedStatement stmt = null;
        ResultSet rset = null;
        for (int i = 0; i < noOfSites; i++) {
            try {
                // Each name gets its own statement, and only the first matching row is used.
                stmt = dbConnection.prepareStatement(findSiteIds);
                stmt.setString(1, siteNames[i]);
                rset = stmt.executeQuery();
                if (rset != null) {
                    if (rset.next()) {
                        siteIds[i] = rset.getInt(1);
                        rset.close();
                        stmt.close();
                    } else {
                        // A site name with no row is error 1120, carrying that name. Any
                        // SQLException becomes error 1125.
                        String errorMessage = DB_EXPORT_RESOURCE
                                .getString("Error_1120");
                        Object[] args = { siteNames[i] };
                        throw new DBExportException(MessageFormat.format(errorMessage, args),
                                1120, (byte) 1);
                    }
                } else {
                    stmt.close();
                    throw new DBExportException(DB_EXPORT_RESOURCE
                            .getString("Error_1125"),
                            1125,
                            (byte) 1);
                }
            } catch (SQLException e) {
                throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),
                        1125, (byte) 1);
            } finally {
                try {
                    if (rset != null)
                        rset.close();
                    if (stmt != null)
                        stmt.close();
                } catch (SQLException se) {
                    trace(se.getMessage());
                }
            }
        }
        return siteIds;
    }

    /**
     * Method will return the quoted string. As the name suggests if the string
     * data is "\"" + data + "\"" would be returned.
     * 
     * @return the quoted string.
     */
    public static String quoteString(String str) {
        // No escaping is done: abc becomes "abc".
        String quotes = "\"";
        return quotes + str + quotes;
    }
    
    /**
      * Method will return the singlequoted string. As the name suggests if the string
      * data is "'" + data + "'" would be returned.
      * 
      * @return the singlequoted string.
      */
     public static String singleQuoteString(String str) {
         String quotes = "'";
         return quotes + str + quotes;
     }
}
