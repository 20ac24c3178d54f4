package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmData;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.managewise.am.base.mwTemplateSortPropertiesStruct;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 * <code>AlarmTemplateEnumeration</code> is used to enum alarm templates.
 */
public class AlarmTemplateEnumeration extends QueryAccess {
    /**
     * This specifies if the enumeration has been opened.
     */
    private boolean          enumOpened;
    /**
     * <code>queryString</code> String specifies the query for getting the
     * template IDs in the default order. 
     */
    private final String     queryString =  "SELECT template_ObjID FROM Alarm.T_ALARMTEMPLATE";
    /**
     * <code>sortQueryString</code> String can be changed for sorting purposes. 
     * It's SELECT clause should only contain the AlarmTemplateID of the alarm 
     * template.
     */
    private String     sortQueryString = "SELECT template_ObjID FROM Alarm.T_ALARMTEMPLATE";

    /**
     * Statement for getting a template by its ID.
     */
    PreparedStatement     pstmt_getAlarmTemplateFromID;
    /**
     * Statement for getting the variables of a template.
     */
    PreparedStatement     pstmt_getAlarmTemplateVariables;
    /**
     * Statement for getting the value of a template variable.
     */
    PreparedStatement     pstmt_getAlarmTemplateVariableValue;

    /**
     * Static and created lazily by getTracer, so every enumeration shares one Tracer.
     */
    static Tracer        tracer = null;
    String               MODULE_NAME = "AlarmTemplateEnumeration";

    AMException           atng = new AMException("Error while retrieving AlarmTemplate...");

    /**
     * Returns an initial instance of  <code>AlarmTemplateEnumeration</code>
     */
    public AlarmTemplateEnumeration() {
        super();
        clearParameters();
    }

    /**
     * Clears the parameters.
     */
    private void clearParameters() {
        // con, con_val and the enumVector fields are inherited from QueryAccess.
        con = null;
        con_val = null;
        // A new Vector drops the template ids collected by any earlier enumeration.
        enumVector = new Vector();
        enumVectorSize = 0;
        enumVectorIndex = 0;
        enumOpened = false;
        pstmt_getAlarmTemplateFromID = null;
        pstmt_getAlarmTemplateVariables = null;
        pstmt_getAlarmTemplateVariableValue = null;
    }

    /**
     * Overridden from the <code>QueryAccess</code> method 
     * to peform additional work.
     */
    public void startEnum() throws AMException {
        try {
            // The order matters. The connections must exist before fillEnumVector runs the id
            // query, and the statements must exist before getNext or getPrevious fetch templates.
            con = super.openQueryAccess();
            con_val = super.openQueryAccess();
            // Every start resets the order to alarm_type, so a sort chosen before startEnum is
            // discarded.
            setDefaultSortQueryString();
            fillEnumVector(sortQueryString);
            createStatements();
            if (pstmt_getAlarmTemplateVariableValue == null)
                throw new AMException("Error preparing AlarmTemplate statements...");
        } catch(AMException ame) {
            closeStatements();
            super.closeQueryAccess(con_val);
            super.closeQueryAccess(con);
            clearParameters();
            throw ame;
        }
        // Reached only when no AMException was thrown above.
        enumOpened = true;
    } // startEnum()

    /**
     * Overridden from the <code>QueryAccess</code> method 
     * to peform additional work.
     */
    public void stopEnum() throws AMException {
        try {
            // Statements are closed before the connections that created them. Only after that are
            // the fields reset.
            super.stopEnum();
            closeStatements();
            super.closeQueryAccess(con);
            super.closeQueryAccess(con_val);
            clearParameters();
        } catch(AMException ame) {
                System.out.println("Error stopping Query: "+ame);
                throw ame;
        }
    } // stopEnum()

    /**
     * Closes the statements.
     */
    private void closeStatements() {
	    try {
          if (pstmt_getAlarmTemplateFromID != null) pstmt_getAlarmTemplateFromID.close();
          if (pstmt_getAlarmTemplateVariables != null) pstmt_getAlarmTemplateVariables.close();
          if (pstmt_getAlarmTemplateVariableValue != null) pstmt_getAlarmTemplateVariableValue.close();
	    } catch(SQLException ex) { }
	}
    /**
	 * Creates the <code>PreparedStatement</code>s.
     */
	private void createStatements() {
		try {
            pstmt_getAlarmTemplateFromID = con.prepareStatement(
                        "SELECT template_ObjID, alarm_generator_type, alarm_category, alarm_type, state, severity FROM Alarm.T_ALARMTEMPLATE WHERE template_ObjID = ?");		  
            pstmt_getAlarmTemplateVariables = con.prepareStatement(
                        "SELECT * FROM Alarm.T_ALARMTEMPLATEVARIABLE WHERE template_ObjID = ?");
            pstmt_getAlarmTemplateVariableValue = con_val.prepareStatement(
                        "SELECT value FROM Alarm.T_ALARMTEMPLATEVARIABLEVALUE WHERE template_ObjID = ? AND var_name = ? AND type = ?");    
		} catch(SQLException ex) {
            System.err.println("SQLException: " + ex.getMessage());
		}
	} // createStatements()

    /**
     * Returns the Tracer for this enumeration instance.
     */
    Tracer getTracer() {
        if (tracer == null)
          tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
        return tracer;
    } // getTracer()

    /**
     * Prints out the message
     */
    public void printMessage(String message) {
        printMessage(message, Tracer.DEBUG5);
    }

    /**
     * Prints the <code>message</code> to the server console.
     */
    public void printMessage(String message, TraceLevel level) {
        Tracer trace = getTracer();
        if (trace != null) {
          trace.out(level, message);
          return;
        } 
          System.out.println("["+MODULE_NAME+"] " + message);
    } // printMessage()

    /**
     * Returns the <code>AlarmTemplate</code>s from the 
     * last time the enum was started.
     *
     * @param		count the number of template IDs to get.
     * 
     * @exception AMException thrown by getNext
     */
    public Vector getNext(long count) throws AMException {
        AlarmTemplate alarmTemplate = null;
        // The capacity is the requested count cast to int. A negative count makes the Vector
        // constructor throw IllegalArgumentException.
        Vector retArray = new Vector((int)count);
        int templatesReturned = 0;

        if (enumOpened == false)
          throw nc;

        // enumVectorIndex points at the next unread id. For example, with 5 ids, index 3 and count
        // 10, two templates are returned and the index ends at 5.
        while((templatesReturned < count) && (enumVectorIndex < enumVectorSize)) {
            alarmTemplate = null;
            try {
                alarmTemplate = getAlarmTemplateFromID(
                      ((Long)enumVector.elementAt(enumVectorIndex)).longValue());
            } catch(AMException ame) {
                // Stops at the first failing id. Templates already fetched in this call are lost,
                // but the index has advanced past them.
                throw ame;
            }
            retArray.addElement(alarmTemplate);
            templatesReturned++;
            enumVectorIndex++;                
        } // end while
    
        return retArray;
    }

    /**
     * Returns the <code>AlarmTemplate</code>s from the 
     * last time the enum was started.
     *
     * @param		count the number of template IDs to get.
     * 
     * @exception AMException thrown by getPrevious
     */
    public Vector getPrevious(long count) throws AMException {
        AlarmTemplate alarmTemplate = null;
        Vector retArray = new Vector((int)count);
        int templatesReturned = 0;

        if (enumOpened == false)
          throw nc;

        // Reads the id just before the index. From index 3 with count 2, ids 2 and 1 are returned
        // and the index ends at 1, so getPrevious returns in reverse what getNext just returned.
        while((templatesReturned < count) && (enumVectorIndex > 0)) {
            alarmTemplate = null;
            try {
                alarmTemplate = getAlarmTemplateFromID(
                    ((Long)enumVector.elementAt(enumVectorIndex-1)).longValue());
            } catch(AMException ame) {
                throw ame;
            }
            retArray.addElement(alarmTemplate);
            templatesReturned++;
            enumVectorIndex--;                
        } // end while
    
        return retArray;
    }

    /**
     * Returns the <code>AlarmTemplate</code>s from the 
     * last time the enum was started.
     * 
     * @exception AMException thrown by getAll()
     */
    public Vector getAll() throws AMException {
	AlarmData alarmTemplate;
        if(enumOpened == false)
            throw nc; 
        // The enum vector is used only for its size. Rows come straight from the table, ignoring
        // the current sort and the cursor position.
        Vector retArray = new Vector(enumVectorSize);
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.createStatement();
            rs = stmt.executeQuery("SELECT * FROM Alarm.T_AlarmTemplate"); 
            while(rs.next()) {
                alarmTemplate = new AlarmTemplate();            
		// Column 1, the template id, is not copied.
		alarmTemplate.alarm_generator_type = rs.getString(2);
		alarmTemplate.alarm_category = rs.getString(3);
		alarmTemplate.alarm_type = rs.getString(4);
		alarmTemplate.state = rs.getShort(5);
		alarmTemplate.severity = rs.getShort(6);
                retArray.addElement(alarmTemplate);
            } 
            //close resultset and statement  
            rs.close();
            stmt.close();
            con.commit(); 
        } catch(SQLException ex) {
            printMessage("Error retrieving Alarm Templates: "+ex.getMessage());
            // A database error returns an empty Vector instead of throwing. Callers cannot tell
            // this apart from having no templates.
            retArray = new Vector();
        } finally {
            try {
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
            } catch(SQLException ex) { }
        }
        return retArray;
    }

    /**
	 * Returns a list of all the alarm generator types.
     */
    public String[] getAlarmTemplateGeneratorTypes() throws AMException {
        if(enumOpened == false)
            throw nc;           

		Vector strVector = new Vector();
        try {
            Statement stmt = con.createStatement();
            //  get distinct alarm generator types out of templates
            ResultSet rs = stmt.executeQuery("SELECT DISTINCT Alarm.T_AlarmTemplate.alarm_generator_type FROM Alarm.T_AlarmTemplate");
            while(rs.next()) {
                strVector.addElement(rs.getString(1));
            }

            String[] retArray = new String[strVector.size()];
            strVector.copyInto(retArray);
            rs.close();
            stmt.close();
            con.commit();
            return retArray;
        } catch(SQLException ex) {
                printMessage("Error retrieving Template Generator Types: "+ex.getMessage());
            // A database error yields an empty array instead of an exception.
            return new String[0];
        }
    }

    /**
     * Returns a list of all the alarm template categories.
     */
    public String[] getAlarmTemplateCategories() throws AMException {   
        if(enumOpened == false)
            throw nc;           

        Vector strVector = new Vector();
        try {
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT DISTINCT Alarm.T_AlarmTemplate.alarm_category FROM Alarm.T_AlarmTemplate ORDER BY Alarm.T_AlarmTemplate.alarm_category");

            while(rs.next()) {
                strVector.addElement(rs.getString(1));
            }

            String[] retArray = new String[strVector.size()];
            strVector.copyInto(retArray);
            rs.close();
            stmt.close();
            con.commit();
            return retArray;
        } catch(SQLException ex) {
            printMessage("Error retrieving Template Categories: "+ex.getMessage());
            return new String[0];
        }
    }

    /**
     * Returns a list of all the alarm template types.
     */
    public String[] getAlarmTemplateTypes() throws AMException {   
        if(enumOpened == false)
            throw nc;           

        Vector strVector = new Vector();
        try {
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery("SELECT DISTINCT Alarm.T_AlarmTemplate.alarm_type FROM Alarm.T_AlarmTemplate ORDER BY Alarm.T_AlarmTemplate.alarm_type");

            while(rs.next()) {
                strVector.addElement(rs.getString(1));
            }

            String[] retArray = new String[strVector.size()];
            strVector.copyInto(retArray);
            rs.close();
            stmt.close();
            con.commit();
            return retArray;
        } catch(SQLException ex) {
            printMessage("Error retrieving Template Types: "+ex.getMessage());
            return new String[0];
        }
    }

    /**
     * Returns an <code>AlarmTemplate</code> for the given template ID.
     *
     * @param		alarmTemplateID long specifies the template ID.
     * @exception AMException thrown by getAlarmTemplateFromID()
     */
    private AlarmTemplate getAlarmTemplateFromID(long alarmTemplateID) throws AMException {
        // Check that the enum has been opened...
        if (enumOpened == false)
          throw nc;
        // If the id no longer matches a row, the returned template keeps its constructed defaults.
        AlarmTemplate alarmTemplate = new AlarmTemplate();
        try {
            pstmt_getAlarmTemplateFromID.clearParameters();
            pstmt_getAlarmTemplateFromID.setLong(1, alarmTemplateID);
    
            // Run the query...
            ResultSet rs = pstmt_getAlarmTemplateFromID.executeQuery(); 
      
            // Should only be one record, but I will do a while just in case...
            while(rs.next()) {
                alarmTemplate.alarm_generator_type = rs.getString(2);
                alarmTemplate.alarm_category = rs.getString(3);
                alarmTemplate.alarm_type = rs.getString(4);
                alarmTemplate.state = rs.getShort(5);
                alarmTemplate.severity = rs.getShort(6);
            }
            rs.close();
            printMessage("Template retrieved by AlarmTemplateEnumeration. ID = "+alarmTemplateID);
            // Both connections are committed to end the read on each.
            con.commit();
            con_val.commit();
        } catch(SQLException ex) {
            System.err.println("SQLException: " + ex.getMessage());
            throw atng;
        }
        return alarmTemplate;
    }

    /**
     * Sorts Template
     */
    public void sortTemplate(mwTemplateSortPropertiesStruct sp) {
        int sbi = 0;
        // sortBy must hold a short[]. Any other type throws ClassCastException.
        short[] sb = sp.sortBy;
        // The sort keys end at the first zero entry
	while((sbi < sb.length) && (sb[sbi] != 0))
          sbi++;
        // Keeps only the entries before the first zero. For example, {2, 1, 0, 4} becomes {2, 1}.
        short[] sbNew = new short[sbi];
	for(int i=0; i<sbNew.length; i++)
          sbNew[i] = sb[i];
        if (sbNew.length == 0)
          setDefaultSortQueryString();
        else
          setSortQueryString(sbNew);
        try {
            // Refills the id list in the new order. A failure is only printed and is not passed to
            // the caller.
            fillEnumVector(sortQueryString);
        } catch(AMException ame) {
                System.err.println("AMException: " + ame.getMessage());
        }
    }
  
    /**
     * Sorts Templates by the given sort order. 
     * You MUST Select the sort by attribute(s)
     * and it should be the only select...
     */
    public void setSortQueryString(short[] sortBy) {
        // The codes map to columns: 1 is severity, 2 is alarm_generator_type, 3 is alarm_category
        // and 4 is alarm_type. For example, {2, 1} gives "ORDER BY alarm_generator_type,severity".
        sortQueryString = "SELECT template_ObjID FROM Alarm.T_ALARMTEMPLATE ORDER BY ";
        for (int i = 0;i < sortBy.length;i++) {
          switch (sortBy[i]) {
          case 1:
              sortQueryString += "severity";
            break;
          case 2:
              sortQueryString += "alarm_generator_type";
            break;
          case 3:
            sortQueryString += "alarm_category";
            break;
          case 4:
            sortQueryString += "alarm_type";
            break;
          } // end switch
          // Adds a comma after every entry except the last.
          if( i<(sortBy.length - 1) ) sortQueryString += ",";
        } // end for()
    } // setSortQueryString()
  
    /**
     * Sorts Templates by alarm type (the default). 
     * You MUST Select the sort by attribute(s)
     * and it should be the only select...
     */
    public void setDefaultSortQueryString() {
        // The order used by startEnum. The query selects only template_ObjID, which is what
        // fillEnumVector collects.
        sortQueryString = "SELECT template_ObjID FROM Alarm.T_ALARMTEMPLATE";
        sortQueryString += " ORDER BY alarm_type";
    }

}
