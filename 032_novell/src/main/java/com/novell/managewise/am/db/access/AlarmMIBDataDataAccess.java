/*
 * Stores and reads alarm MIB definitions keyed by trap OID across three tables: a main row, one
 * row per alarm variable, and extra value rows for byte array values. open() must be called first;
 * it takes two connections, prepares the statements and sets the opened flag that each add, get,
 * modify and delete call checks before doing anything. Writes all run on con and are committed or
 * rolled back together, so a failed variable insert also undoes the main row. Reads walk the
 * variable rows on con and fetch byte array values on con_val, while close() releases statements
 * and connections and resets every field.
 */
package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmMIBData;
import com.novell.managewise.am.base.AlarmVariable;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**************************************************************************
 *  This class is used to add, modify, delete and get the MIBData as per 
 *  the trap OID.
 **************************************************************************/
public class AlarmMIBDataDataAccess extends DataAccess 
{
	/**
	 * Carries every insert, update and delete plus the main and variable queries, so one commit or
	 * rollback on it covers a whole add.
	 */
	private Connection con;
	/**
	 * Used only by the byte array value query, which runs while a variables result set on con is
	 * still being read.
	 */
	private Connection con_val;
	
	/**
	 * Prepared once in createStatements and reused by every call; null before open and after
	 * close.
	 */
	PreparedStatement pstmt_addMIBData;
	PreparedStatement pstmt_addMIBDataVariable;
	PreparedStatement pstmt_addMIBDataVariableValue;
	PreparedStatement pstmt_getMIBData;
	PreparedStatement pstmt_getMIBDataVariables;
	PreparedStatement pstmt_getMIBDataVariableValue;
	PreparedStatement pstmt_modMIBData;
	PreparedStatement pstmt_delMIBData;
	
	/**
	 * True only between a successful open and the next close.
	 */
	private boolean dataAccessOpened;
	/**
	 * Static, so all instances share one tracer, created on first use by getTracer.
	 */
	static Tracer tracer = null;
	String MODULE_NAME = "AlarmMIBDataDataAccess";

	/**
	 * Each failed operation throws one of these same instances; the SQL error text is only logged.
	 */
	AMException amna = new AMException("Alarm MIB Data not added to the Database...");
	AMException amng = new AMException("Error while retrieving Alarm MIB Data...");
	AMException amnm = new AMException("Could not modify Alarm MIB Data...");
	AMException amnd = new AMException("Could not delete Alarm MIB Data...");

	/**This is a class constructor.
	 */
	public AlarmMIBDataDataAccess() {
        // Starts with no connections or statements and the opened flag false, so operations refuse
        // to run until open succeeds.
        clearParameters();
    }
    /**This will open all the connections to the database.
	 */
	public void open() throws AMException {
        try{
	        // Two separate connections are taken so value lookups do not share a connection with
	        // an open variables result set.
	        con = openDataAccess();
	        con_val = openDataAccess(); // Get another SQL connection

	    } catch (AMException e) {
	        throw e;
        }

        // createStatements logs and swallows any SQLException, so success can only be seen through
        // the null test below.
        createStatements();
        // The last statement is only set when every prepare succeeded.
        if (pstmt_delMIBData == null) {
            // Releases whatever statements and connections were obtained before failing.
            close();
            throw new AMException("Could not prepare Alarm MIB Data statements...");
        }
        dataAccessOpened = true;
    }
    /**closes all the connections to the database.
	 */
	public void close() throws AMException {
        // Cleared first so any operation called from here on fails its opened check.
        dataAccessOpened = false;

        closeStatements();

        try	{
	        closeDataAccess(con);
	        closeDataAccess(con_val);
        }
        catch (AMException e) {
            // Cannot complain when connection close fails.
	    }
        // Nulling the fields lets close run again, for example from finalize, without closing
        // anything twice, and lets open be called again.
        clearParameters();
    }
	/**
	 * Fallback cleanup when the object is collected without close; errors are ignored.
	 */
	protected void finalize() {
        try	{
            close();
        }
        catch (AMException e) { }
    }

    private void closeStatements() {
        // Each statement is closed on its own, so one failure does not skip the others.
        closeStatement(pstmt_addMIBData);
        closeStatement(pstmt_addMIBDataVariable);
        closeStatement(pstmt_addMIBDataVariableValue);
        closeStatement(pstmt_getMIBData);
        closeStatement(pstmt_getMIBDataVariables);
        closeStatement(pstmt_getMIBDataVariableValue);
        closeStatement(pstmt_modMIBData);
        closeStatement(pstmt_delMIBData);
    }

    private void closeStatement(PreparedStatement pstmt) {
        // Statements that were never prepared are skipped.
        if (pstmt == null)
            return;
        try {
            pstmt.close();
        }
        catch (SQLException e) {
			printMessage("closeStatements " + e.getMessage(),Tracer.BRIEF);
        }
    }

	private void clearParameters() {
        con = null;
        con_val = null;
        pstmt_addMIBData = null;
        pstmt_addMIBDataVariable = null;
        pstmt_addMIBDataVariableValue = null;
        pstmt_getMIBData = null;
        pstmt_getMIBDataVariables = null;
        pstmt_getMIBDataVariableValue = null;
        pstmt_modMIBData = null;
        pstmt_delMIBData = null;
        dataAccessOpened = false;
    }

	private void createStatements() {
        try	{
            pstmt_addMIBData = con.prepareStatement(
                "INSERT INTO Alarm.T_ALARMMIBDATA VALUES (?,?,?,?)");
            
            pstmt_addMIBDataVariable = con.prepareStatement(
                "INSERT INTO Alarm.T_ALARMMIBDATAVARIABLE VALUES (?,?,?,?,?,?,?,?)");
            
            pstmt_addMIBDataVariableValue = con.prepareStatement(
                "INSERT INTO Alarm.T_ALARMMIBDATAVARIABLEVALUE VALUES (?,?,?,?)");

            pstmt_getMIBData = con.prepareStatement( 
                "SELECT trapOID, alarm_generator_type, alarm_category, alarm_type FROM Alarm.T_ALARMMIBDATA " +
                "WHERE trapOID = ?");

            // getVariables reads this by column position, so columns 2 to 8 must keep the order
            // used by the variable insert.
            pstmt_getMIBDataVariables = con.prepareStatement(
                "SELECT * FROM Alarm.T_ALARMMIBDATAVARIABLE WHERE trapOID = ?");

            // Prepared on con_val, unlike every other statement.
            pstmt_getMIBDataVariableValue = con_val.prepareStatement(
                "SELECT value FROM Alarm.T_ALARMMIBDATAVARIABLEVALUE " +
                "WHERE trapOID = ? AND var_name = ? AND type = ?");

            // Parameter 1 and parameter 5 both get the same trapOID, so the key never changes;
            // only the three other columns are rewritten.
            pstmt_modMIBData = con.prepareStatement(
                "UPDATE Alarm.T_ALARMMIBDATA SET trapOID = ?, " +
                "alarm_generator_type = ?, alarm_category = ?, " +
                "alarm_type = ? WHERE trapOID = ?");
                        
            // Removes only the main row; the variable and value tables are not touched by this
            // statement.
            pstmt_delMIBData = con.prepareStatement(
                "DELETE FROM Alarm.T_ALARMMIBDATA WHERE trapOID = ?");
        }
        catch (SQLException e) {
			printMessage("createStatements " + e.getMessage(),Tracer.BRIEF);
        }
    }
    Tracer getTracer() {
       // Created lazily on first use and then kept in the static field.
       if (tracer == null)
        tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
       return tracer;
    }

	public void printMessage(String mesg) {
        printMessage(mesg, Tracer.DEBUG5);
    }

	public void printMessage(String msg, TraceLevel level) {
        // Falls back to standard output tagged with the module name if no tracer could be
        // obtained.
        Tracer t = getTracer();
        if (t != null)
            t.out(level, msg);
        else
            System.out.println("[" + MODULE_NAME + "] " + msg);
    }

	public void printMessage(String msg, Throwable e) {
        Tracer t = getTracer();
        if (t != null)
            t.out(Tracer.BRIEF, msg, e);
        else
            System.out.println("[" + MODULE_NAME + "] " + msg);
    }
    /**This will add the Alarm MIB Data to the database.
	 */
	public synchronized void addMIBData(AlarmMIBData data) throws AMException {  

		// Refuses to run unless open succeeded and close has not been called since.
		if(!dataAccessOpened) {
            throw nc;
        }

		try {
			// Parameters are cleared because the same statement is reused across calls.
			pstmt_addMIBData.clearParameters();
			pstmt_addMIBData.setString(1, data.trapOID);
			pstmt_addMIBData.setString(2, data.alarm_generator_type);
			pstmt_addMIBData.setString(3, data.alarm_category);
			pstmt_addMIBData.setString(4, data.alarm_type);
			pstmt_addMIBData.executeUpdate();

			//Add each variable and its value for this trap oid in the respective tables
			addVariables (pstmt_addMIBDataVariable, pstmt_addMIBDataVariableValue, data.alarmVariables,data.trapOID);

			// One commit covers the main row, every variable row and every byte array value row,
			// since all three insert statements were prepared on con.
			con.commit();
			printMessage("MIBData Archived by AlarmMIBDataDataAccess. ID = " + data.trapOID);
		} 
		catch (SQLException e) {

			printMessage("addMIBData Fro TrapOID = " + data.trapOID,Tracer.BRIEF);
			printMessage("addMIBData" + e.getMessage(),Tracer.BRIEF);

			if (con != null) {
				try {
					// Undoes the main row and any variable rows already inserted before the
					// failure.
					con.rollback();
					printMessage("Transaction rolled back.");
				} catch (SQLException ex) {
					printMessage("SQLException: " + ex.getMessage());
				}
			}
			throw amna;
		}
	}

    /**This will get the Alarm MIB Data for a particular trapOID.
	 */
	public synchronized AlarmMIBData getMIBData(String ID) 
		throws AMException {  

		if (!dataAccessOpened) {
            throw nc;
        }

		// If no main row matches, this object keeps its constructor defaults, but the variables
		// are still queried and attached.
		AlarmMIBData data = new AlarmMIBData();

		try {
			pstmt_getMIBData.clearParameters();
			pstmt_getMIBData.setString(1, ID);		
			ResultSet rs = pstmt_getMIBData.executeQuery();

			// If several rows matched, the last one read wins.
			while (rs.next()) {
				data.trapOID = rs.getString(1);
				data.alarm_generator_type = rs.getString(2);
				data.alarm_category = rs.getString(3);
				data.alarm_type = rs.getString(4);

			}
			rs.close();

			data.alarmVariables = getVariables(pstmt_getMIBDataVariables, pstmt_getMIBDataVariableValue, ID); 

			printMessage("MIBData retrieved by AlarmMIBDataDataAccess. ID = " + ID);
			// Commits on both connections end the read work done on each.
			con.commit();
			con_val.commit();
			return (data);
		}

		catch (SQLException e) {
			printMessage("getMIBData For Trap OID = " + ID,Tracer.BRIEF);
			printMessage("getMIBData" + e.getMessage(),Tracer.BRIEF);
			throw amng; 
		}
    }
    /**This will modify the Alarm MIB Data.
	 */
	public synchronized void modifyMIBData(AlarmMIBData data) 
        throws AMException {  
            
        if (!dataAccessOpened) {
            throw nc;
        }
        
		try {
			pstmt_modMIBData.clearParameters();
			// For example, data with trapOID "1.3.6" binds "1.3.6" as parameters 1 and 5, updating
			// that row in place.
			pstmt_modMIBData.setString(1, data.trapOID);
			pstmt_modMIBData.setString(2, data.alarm_generator_type);
			pstmt_modMIBData.setString(3, data.alarm_category);
			pstmt_modMIBData.setString(4, data.alarm_type);
			pstmt_modMIBData.setString(5, data.trapOID);
			pstmt_modMIBData.executeUpdate();

			con.commit();
			printMessage("MIBData Modified by AlarmMIBDataDataAccess. ID = " + data.trapOID);
		}

		catch (SQLException e) {

			printMessage("modifyMIBData For " + data.trapOID + ", " + data.alarm_generator_type + ", " + data.alarm_category +", "+data.alarm_type ,Tracer.BRIEF);
			printMessage("modifyMIBData" + e.getMessage(),Tracer.BRIEF);

			if (con != null) {
				try {
					con.rollback();
					printMessage("Transaction rolled back.");
				} catch (SQLException ex) {
					printMessage("SQLException: " + ex.getMessage());
				}
			}
			throw amnm; 
		}
    }
    /**This will delete the Alarm MIB Data in supplied trapOID.
	 */
	public synchronized void deleteMIBData(String ID) 
		throws AMException {

		if (!dataAccessOpened) {
            throw nc;
        }

		try {
			pstmt_delMIBData.clearParameters();
			pstmt_delMIBData.setString(1, ID);
			pstmt_delMIBData.executeUpdate();
			
            con.commit();
			printMessage("MIBData Deleted by AlarmMIBDataDataAccess. ID = " + ID);
		} 
		catch (SQLException e) {
			printMessage("deleteMIBData  FOR TrapOID = " + ID, Tracer.BRIEF);
			printMessage("deleteMIBData " + e.getMessage(), Tracer.BRIEF);

			if (con != null) {
				try {
					con.rollback();
					printMessage("Transaction rolled back.");
				} catch (SQLException ex) {
					printMessage("SQLException: " + ex.getMessage());
				}
			}
			throw amnd;
		}
    }
    
    /**
     * Inserts the variables in Vector order and stops at the first SQLException, which is rethrown
     * so addMIBData rolls back.
     */
    private void addVariables (PreparedStatement pstmt_addMIBDataVariable, PreparedStatement pstmt_addMIBDataVariableValue, Vector alarm_vars, String trapOID) throws SQLException {
		try {
			Enumeration enumv = alarm_vars.elements();

			while (enumv.hasMoreElements()) { 
				AlarmVariable av = (AlarmVariable) enumv.nextElement();
				addVariable (pstmt_addMIBDataVariable, pstmt_addMIBDataVariableValue, av, trapOID);
			}
		} 

		catch (SQLException e) {
			printMessage("addVariables " + e.getMessage(),Tracer.BRIEF);
			throw e;
		}
	}

	/**
	 * Writes one variable row, then any byte array value rows, so the value rows always follow
	 * their variable row in the same transaction.
	 */
	private void addVariable (PreparedStatement pstmt_addMIBDataVariable, PreparedStatement pstmt_addMIBDataVariableValue, AlarmVariable av, String trapOID) throws SQLException {
		try {
			boolean bProcessVal = false;
			boolean bProcessAuxVal = false;

			pstmt_addMIBDataVariable.clearParameters();
			pstmt_addMIBDataVariable.setString(1,trapOID);
			pstmt_addMIBDataVariable.setInt(2,av.var_type);
            pstmt_addMIBDataVariable.setShort(3,av.var_flags);
			pstmt_addMIBDataVariable.setString(4,av.var_name);

			// The returned code is stored in column 5 and read back by getVariables to rebuild the
			// value's Java type.
			short value_type = IfaceUtils.getValueType(av.var_value);

			pstmt_addMIBDataVariable.setShort(5,value_type);

			// Handle byte arrays (value type 5) separately
			if (value_type == 5)
			{
				bProcessVal = true;
				// An empty string placeholder fills the text column; the real bytes go into the
				// value table below.
				pstmt_addMIBDataVariable.setString(6,"");
			}
			else
				pstmt_addMIBDataVariable.setString(6,av.var_value.toString());

			// The aux value gets the same treatment, its code going to column 7 and its text to
			// column 8.
			value_type = IfaceUtils.getValueType (av.var_auxValue);
			pstmt_addMIBDataVariable.setShort(7,value_type);

			// Handle byte arrays (value type 5) separately
			if (value_type == 5)
			{
				bProcessAuxVal = true;
				pstmt_addMIBDataVariable.setString(8,"");
			}
			else
				pstmt_addMIBDataVariable.setString(8,av.var_auxValue.toString());

			pstmt_addMIBDataVariable.executeUpdate();

			// Now that we have created the variable entry, process all byte arrays
			// (type 10 holds the value, type 11 the aux-value)
			if (bProcessVal)
			{
				addByteArrayValue (pstmt_addMIBDataVariableValue, 
								   (short) 10, av, 
								   trapOID);
				// Resetting the flag here has no effect later, since both flags are local to this
				// call.
				bProcessVal = false;
			}

			if (bProcessAuxVal)
			{
				addByteArrayValue (pstmt_addMIBDataVariableValue, 
								   (short) 11, av, 
								   trapOID);
				bProcessAuxVal = false;
			}
		} 

		catch (SQLException e) {
			printMessage ("addVariable " + trapOID + e.getMessage(), e);
			throw e;
		}
	}

	/**
	 * The cast to byte[] relies on getValueType having returned 5 for this value; byte_array_type
	 * 10 picks var_value and any other code picks var_auxValue.
	 */
	private void addByteArrayValue (PreparedStatement pstmt_addMIBDataVariableValue, short byte_array_type, AlarmVariable av, String trapOID) throws SQLException {
		try {
			pstmt_addMIBDataVariableValue.clearParameters();
			pstmt_addMIBDataVariableValue.setString(1, trapOID);
			pstmt_addMIBDataVariableValue.setString(2, av.var_name);			
			pstmt_addMIBDataVariableValue.setShort(3, byte_array_type);
			if (byte_array_type == 10)
				pstmt_addMIBDataVariableValue.setBytes(4, (byte []) av.var_value);
			else
				pstmt_addMIBDataVariableValue.setBytes(4, (byte []) av.var_auxValue);
			
			pstmt_addMIBDataVariableValue.executeUpdate();
		}

		catch (SQLException e) {
			throw e;
		}
	}

	/**
	 * Rebuilds each AlarmVariable from its variable row, turning stored text back into Short,
	 * Integer, Long or String by the stored code.
	 */
	private Vector getVariables (PreparedStatement pstmt_getMIBDataVariables, PreparedStatement pstmt_getMIBDataVariableValue, String trapOID) throws SQLException {
		boolean bProcessVal = false;
		boolean bProcessAuxVal = false;

		Vector vars = new Vector();

		try {
			pstmt_getMIBDataVariables.clearParameters();
			pstmt_getMIBDataVariables.setString(1,trapOID);

			ResultSet rs = pstmt_getMIBDataVariables.executeQuery();

			while (rs.next()) {
				AlarmVariable av = new AlarmVariable();

				// Column 1 holds the trap OID and is skipped, as the caller already knows it.
				av.var_type = rs.getInt(2);
				av.var_flags = rs.getShort(3);
				av.var_name = rs.getString(4);

				// Process the value
				switch (rs.getShort(5))
				{
				case 1:
					// Parsed back from the stored text, e.g. code 2 with text "42" gives Integer
					// 42; text that does not parse throws NumberFormatException.
					av.var_value = new Short(rs.getString (6));
					break;

				case 2:
					av.var_value = new Integer(rs.getString(6));
					break;

				case 3:
					av.var_value = new Long(rs.getString(6));
					break;

				case 4:
					av.var_value = rs.getString(6);
					break;

				// Handle byte arrays separately
				case 5:
					// var_value stays unset until the byte array lookup after both switches.
					bProcessVal = true;
					break;

				// Any code not handled above, including ones this class never writes, yields the
				// raw string.
				default:
					av.var_value = rs.getString(6);
					break;
				}

				// Process the aux-value
				switch (rs.getShort(7))
				{
				case 1:
					av.var_auxValue = new Short(rs.getString(8));
					break;

				case 2:
					av.var_auxValue = new Integer(rs.getString(8));
					break;

				case 3:
					av.var_auxValue = new Long(rs.getString(8));
					break;

				case 4:
					av.var_auxValue = rs.getString(8);
					break;

				// Handle byte arrays separately
				case 5:
					bProcessAuxVal = true;
					break;

				default:
					av.var_auxValue = rs.getString(8);
					break;
				}

				// The lookup runs per row, while rs on con is still open, which is why its
				// statement uses con_val.
				if (bProcessVal)
				{
					getByteArrayValue (pstmt_getMIBDataVariableValue, 
										(short) 10, av,
										trapOID);
					// Flags are reset so the next variable row does not repeat this lookup.
					bProcessVal = false;
				}

				if (bProcessAuxVal)
				{
					getByteArrayValue (pstmt_getMIBDataVariableValue, 
										(short) 11, av,
										trapOID);
					bProcessAuxVal = false;
				}

				vars.addElement(av);
			}

			rs.close();

			return vars;
		} 

		catch (SQLException e) {
			printMessage("getVariable " + trapOID + e.getMessage(),Tracer.BRIEF);
			throw e;
		}
	}

	/**
	 * Leaves the field unchanged if no value row matches; if several match, the last one read
	 * wins.
	 */
	private void getByteArrayValue (PreparedStatement pstmt_getMIBDataVariableValue, short byte_array_type, AlarmVariable av, String trapOID) throws SQLException {
		try {
			pstmt_getMIBDataVariableValue.clearParameters();
			pstmt_getMIBDataVariableValue.setString(1, trapOID);
			pstmt_getMIBDataVariableValue.setString(2, av.var_name);
			pstmt_getMIBDataVariableValue.setShort(3, byte_array_type);

			ResultSet rs = pstmt_getMIBDataVariableValue.executeQuery();

			while (rs.next()) {
				if(byte_array_type==10)
					av.var_value = rs.getBytes(1);
				else
					av.var_auxValue = rs.getBytes(1);
			}

			rs.close();
		} 

		catch (SQLException e) {
			printMessage("getByteArrayValue " + trapOID + e.getMessage(), Tracer.BRIEF);
			throw e;
		}
	}
}
