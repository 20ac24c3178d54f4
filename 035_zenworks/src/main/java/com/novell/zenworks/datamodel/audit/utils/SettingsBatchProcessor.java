/*
 * Resolves many settings in one database round trip. The names and object ids from a
 * SettingsQueryIterator go into a temporary table, a stored procedure reads against it, and each
 * returned row goes back to the iterator through addResult. All three steps run on the one JDBC
 * connection behind the Hibernate session, so the rows written first are visible to the procedure;
 * the connection is not closed here. Only SQL Anywhere, Oracle and SQL Server are handled, and any
 * other type or any failure ends in a SQLException.
 */
package com.novell.zenworks.datamodel.audit.utils;

import com.novell.zenworks.datamodel.database.DatabaseType;
import com.novell.zenworks.datamodel.session.hibernate.SettingsQueryIterator;
import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.logger.MessageLogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.HashSet;

import org.hibernate.Session;
import org.hibernate.engine.spi.SessionImplementor;

public class SettingsBatchProcessor {
    
    /**
     * Source name for the timing messages written with MessageLogger.
     */
    private static final String SETTINGS_BATCH_PROCESSOR = "SettingsBatchProcessor";

    /**
     * Chooses the stored procedure: OPAQUE_DATA calls getOpaqueDataSettings, and anything else
     * calls getSystemSettings.
     */
    public enum SettingsType {
        OPAQUE_DATA,
        SYSTEM_SETTINGS;
    }

    public static void  getSettingsFromDB(SettingsQueryIterator itr, Session session, DatabaseType dbType, SettingsType settingsType) throws Exception {
        
        // dbType is not checked here; null falls into the unsupported branch below.
        if (itr == null || session == null || settingsType == null) {
            return;
        }
        
        SessionImplementor tmpsession = 
            (SessionImplementor) session;

        // The session's raw connection; the statements here share its transaction and temporary
        // tables.
        Connection c = tmpsession.connection();
        try {
            byte[] zoneUID = null;

            {
                Statement stmnt = null;
                try {
                    long time = System.currentTimeMillis();
                    
                    stmnt = c.createStatement();
                    ResultSet rs = null;
                    try {
                        // Only the first row's ZUID is read. It serves as the GUID for global
                        // settings below and stays null if zZone is empty.
                        rs = stmnt.executeQuery("select ZUID from zZone");
                        if (rs.next()) {
                            zoneUID = rs.getBytes(1);
                        }
                    } finally {
                        if (rs != null) {
                            try {
                                rs.close();
                            } catch (Exception t) {
                                //ignore
                            }
                        }
                    }
                    
                    //For SQLAnywhere the temporary table is created only if it does not exist yet
                    if (dbType == DatabaseType.SQLAnywhere || dbType == DatabaseType.SQLAnywhere9) { 
                        // Emptied after creation so that rows left by an earlier call on the same
                        // connection are not read again.
                        stmnt.execute("create table if not exists #temp_settings_1 (INPUT_GUID binary(16) null, GUID binary(16) null, NAME nvarchar(64) not null)");
                        stmnt.execute("delete from #temp_settings_1");
                        
                    } else if (dbType == DatabaseType.Oracle) {
                        // Oracle's table is only emptied, never created, so it must already exist
                        // in the schema.
                        stmnt.execute("delete from temp_settings_1");
                    } else  if (dbType == DatabaseType.SQLServer) { //SQLServer
                        // The delete fails when the table does not yet exist on this connection,
                        // and the catch then creates it.
                        try {
                            stmnt.execute("delete from #temp_settings_1");
                        } catch (Exception t) {
                            stmnt.execute("create table #temp_settings_1 (INPUT_GUID binary(16), GUID binary(16), NAME nvarchar(64) not null)");
                        }
                    } else {
                        // Thrown inside the outer try, so the caller receives it wrapped in a
                        // SQLException.
                        throw new Exception("unsupported DB");
                    }
                    MessageLogger.debugAlways(SETTINGS_BATCH_PROCESSOR, "Time taken for initializing temporary table " + (System.currentTimeMillis() - time));
                } finally {
                    if (stmnt !=  null) {
                        try {
                            stmnt.close();
                        } catch (Exception ex) {
                            //ignore
                        }
                    }
                }
            }
            {
                PreparedStatement pstmnt = null;
                try {
                    long time = System.currentTimeMillis();
                    /**
                     * For persisting ids
                     */
                    if (dbType == DatabaseType.SQLAnywhere || dbType == DatabaseType.SQLAnywhere9) {
                        // Column order: INPUT_GUID holds the object id or null, GUID the id to
                        // search under, and NAME the setting name.
                        pstmnt = c.prepareStatement("insert into #temp_settings_1 (INPUT_GUID, GUID, NAME) values (?,?,?)");
                    } else if (dbType == DatabaseType.Oracle) {
                        pstmnt = c.prepareStatement("insert into temp_settings_1 (INPUT_GUID, GUID, NAME) values (?,?,?)");
                    } else if (dbType == DatabaseType.SQLServer) {
                        pstmnt = c.prepareStatement("insert into #temp_settings_1 (INPUT_GUID, GUID, NAME) values (?,?,?)");
                    }
                    
                    
                    /**
                     * Store the settings Names to temporary table 
                     */
                    HashSet<SystemSettingRefKey> keys = new HashSet<SystemSettingRefKey>();
                    // The HashSet drops repeated keys by SystemSettingRefKey's equals and
                    // hashCode, so each key is inserted once.
                    while (itr.hasNext()) {
                        SystemSettingRefKey next = itr.next();
                        if (keys.contains(next)) {
                            continue; //Redundant Operation
                        }
                        keys.add(next);
                        String objectGUID = next.getObjectGUID();
                        // Example: a key with no object id stores INPUT_GUID null and GUID the
                        // zone id, while a key with object id X stores X in both columns.
                        byte[] bytes = zoneUID; // Global Setting
                        if (objectGUID != null) {
                            bytes = RandomGUID.toByteArray(objectGUID);
                            pstmnt.setBytes(1, bytes);
                        } else {
                            pstmnt.setNull(1, Types.BINARY);
                        }
                        pstmnt.setBytes(2, bytes);
                        pstmnt.setString(3, next.getName());
                        pstmnt.addBatch();
                    }
                    // Cleared right after the loop, because only the loop needs it.
                    keys.clear();
                    
                    // One batch round trip sends all the rows; an empty iterator sends an empty
                    // batch.
                    pstmnt.executeBatch();
                    MessageLogger.debugAlways(SETTINGS_BATCH_PROCESSOR, "Time taken for saving settings query data " + (System.currentTimeMillis() - time));
                } finally {
                    if (pstmnt !=  null) {
                        try {
                            pstmnt.close();
                        } catch (Exception ex) {
                            //ignore
                        }
                    }
                }
            }
            /**
             * Execute the stored procedure to get the setting values
             */
            {
                long time = System.currentTimeMillis();
                CallableStatement cs = null;
                ResultSet rs = null;
                
                /* This procedure returns INPUTGUID, GUID, NAME, and VALUE in the same order */
                String storedProcedureName = (settingsType == SettingsType.OPAQUE_DATA) ? "getOpaqueDataSettings" : "getSystemSettings";
                
                // Oracle returns the rows through a REF CURSOR out parameter; the other two use a
                // plain result set from the call escape syntax.
                if (dbType == DatabaseType.Oracle) {
                    cs = c.prepareCall("begin "+ storedProcedureName + "(?); end;");
                    cs.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
                    cs.execute();
                    rs = (ResultSet) cs.getObject(1);
                } else {
                    cs = c.prepareCall("{ call " + storedProcedureName + " }");
                    rs = cs.executeQuery();
                }
                try {
                    try {
                        while (rs.next()) {
                            // Columns 1 and 3 rebuild a key with the same name and input GUID as
                            // the requested one; column 2 becomes its effective GUID, and column 4
                            // is the value handed to addResult.
                            String inputGUID = RandomGUID.toHexString(rs.getBytes(1));
                            String effectiveGUID = RandomGUID.toHexString(rs.getBytes(2));
                            String name = rs.getString(3);
                            String data = rs.getString(4);
                            SystemSettingRefKey key = new SystemSettingRefKey(name, inputGUID);
                            key.setEffectiveGUID(effectiveGUID);
                            itr.addResult(key, data);
                        }
                    } finally{
                        if (rs != null) {
                            try {
                                rs.close();
                            } catch (Exception ex) {
                                //ignore
                            }
                        }
                    }
                } finally {
                    // rs is closed before cs, and close failures are ignored so they cannot hide
                    // the outcome.
                    if (cs != null) {
                        try {
                            cs.close();
                        } catch (Exception ex) {
                            //ignore
                        }
                    }
                }
                MessageLogger.debugAlways(SETTINGS_BATCH_PROCESSOR, "Time taken for executing stored procedure " + (System.currentTimeMillis() - time));
            }
        } catch (Throwable t) {
            // Any Throwable, including the unsupported DB exception and runtime errors, is printed
            // and rethrown wrapped in SQLException, so callers see only that type.
            t.printStackTrace();
            throw new SQLException(t);
        }
    }
}
