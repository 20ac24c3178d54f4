package com.novell.managewise.am.db.access;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmTemplate;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

/**
 * This class is responsible for the data access functionality of templates. 
 * This class has methods for adding, retrieving, modifying and deleting templates. 
 */
 
public class AlarmTemplateDataAccess extends DataAccess {
	/**
	* The <code>Connection</code> specifies Data Server Connection 
	*/
	private Connection con;
	/**
	* The <code>Connection</code> specifies Data Server Connection 
	* for getting variable values...
	*/
	private Connection con_val;
	/**
	* The <code>CallableStatement</code> specifies statement for adding templates.
	*/
	CallableStatement     cstmt_addTemplate;
	/**
	* The <code>PreparedStatement</code> specifies statement for adding template variables.
	*/
	PreparedStatement     pstmt_addTemplateVariable;
	/**
	* The <code>PreparedStatement</code> specifies statement for adding template 
	* variable values.
	*/
	PreparedStatement     pstmt_addTemplateVariableValue;
	/**
	* The <code>PreparedStatement</code> specifies statement for getting a template.
	*/
	PreparedStatement     pstmt_getTemplate;
	/**
	* The <code>PreparedStatement</code> specifies statement for getting template variables.
	*/
	PreparedStatement     pstmt_getTemplateVariables;
	/**
	* The <code>PreparedStatement</code> specifies statement for getting template variable values.
	*/
	PreparedStatement     pstmt_getTemplateVariableValue;
	/**
	* The <code>PreparedStatement</code> specifies statement for modifying templates.
	*/
	PreparedStatement     pstmt_modTemplate;
	/**
	* The <code>PreparedStatement</code> specifies statement for deleting templates.
	*/
	PreparedStatement     pstmt_delTemplate;

	/**
	* Specify if connection is open or not
	*/
	private boolean       dataAccessOpened;
	static Tracer         tracer = null;
	String                MODULE_NAME = "AlarmTemplateDataAccess";

    AMException           atna = new AMException("Alarm Template not added to the Database...");
    AMException           atng = new AMException("Error while retrieving Alarm Template...");
    AMException           atnm = new AMException("Could not modify Alarm Template...");
    AMException           atnd = new AMException("Could not delete Alarm Template...");

	private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.AlarmServerErrorsBundle";
	  static ResourceBundle resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
	  

	/**
	 * This is the constructor class, which clear the parameters
	 *
	 */
	 public  AlarmTemplateDataAccess() {
	  // Starts with every statement and connection null and the opened flag false, so each public
	  // operation throws nc until open() succeeds.
	  super();
	  clearParameters();
	}
	/**
	 * This method open the <code>AlarmTemplateDataAccess</code>. 
	 *
	 * @exception AMException thrown by Open
	 */
	public void open() throws AMException{
		try
		{
			// Two connections are opened. The variable-value lookup is prepared on con_val and
			// every other statement on con, so a read has to commit both.
			con = super.openDataAccess();
            con_val = super.openDataAccess();
		}//try
		catch(AMException e)
		{
			// A failure to open either connection propagates before createStatements runs, so the
			// opened flag stays false.
			if (con != null) {
				try { this.closeDataAccess(con); } catch(AMException ame) { }
				con = null;
			}
			throw e;
		}/*end of catch*/
		createStatements();
		if (pstmt_delTemplate == null) {
			close();
			throw new AMException("Could not prepare Alarm Template statements...");
		}
		// Set only after both connections are open and the statements have been prepared.
		dataAccessOpened = true;
	}//open

	/**
	 * This method closes the <code>AlarmTemplateDataAccess</code>. 
	 *
	 * @exception AMException thrown by Close
	 */
	public void close() throws AMException{
	  // Cleared first, so calls made after this point throw nc instead of reaching the statements
	  // being closed below.
	  dataAccessOpened = false;
	  closeStatements();
	  try {
        this.closeDataAccess(con);
        this.closeDataAccess(con_val);
      } catch(AMException ame){ }
	  clearParameters(); 
	}//close

	/**
	 * This method is used to finalize the <code>AlarmTemplateDataAccess</code> object.
	 * 
	 */
	protected void finalize() {       
	  try
	  {
	 	 // Releases the statements and connections if the object is collected without close()
	 	 // having been called. Any AMException is ignored.
	 	 close();
	   }
	   catch(AMException e)
	   {   

	   }
  } // finalize
	/**
	 * This method closes all the statements of <code>AlarmTemplateDataAccess</code>. 
	 */
	private void closeStatements()
	{
		try
		{
		  if (cstmt_addTemplate != null) cstmt_addTemplate.close();
		  if (pstmt_addTemplateVariable != null) pstmt_addTemplateVariable.close();
		  if (pstmt_addTemplateVariableValue != null) pstmt_addTemplateVariableValue.close();
		  if (pstmt_getTemplate != null) pstmt_getTemplate.close();
		  if (pstmt_getTemplateVariables != null) pstmt_getTemplateVariables.close();
		  if (pstmt_getTemplateVariableValue != null) pstmt_getTemplateVariableValue.close();
		  if (pstmt_modTemplate != null) pstmt_modTemplate.close();
          if (pstmt_delTemplate != null) pstmt_delTemplate.close();
		}
		catch(SQLException ex)
		{
		}
	}
	/**
	 * This method clears all the fields of <code>AlarmTemplateDataAccess</code>. 
	 */
	private void clearParameters() {
	    con = null;
		con_val = null;
	    cstmt_addTemplate = null;
	    pstmt_addTemplateVariable = null;
	    pstmt_addTemplateVariableValue = null;
	    pstmt_getTemplate = null;
	    pstmt_getTemplateVariables = null;
	    pstmt_getTemplateVariableValue = null;
	    pstmt_modTemplate = null;
        pstmt_delTemplate = null;
	    dataAccessOpened = false;
  }
	/**
	 * This method creates all the statements supported by
	 * <code>AlarmTemplateDataAccess</code>.
	 */
	private void createStatements() {
		try
		{
		  // Parameter 1 is both an input and an output. The procedure returns the key of the new
		  // template through it.
		  this.cstmt_addTemplate = con.prepareCall(
                           "{call Alarm.spAddAlarmTemplate(?,?,?,?,?,?)}");
		  this.pstmt_addTemplateVariable = con.prepareStatement(
                           "INSERT INTO Alarm.T_ALARMTEMPLATEVARIABLE VALUES (?,?,?,?,?,?,?,?)");
		  this.pstmt_addTemplateVariableValue = con.prepareStatement(
                           "INSERT INTO Alarm.T_ALARMTEMPLATEVARIABLEVALUE VALUES (?,?,?,?)");
		  // The column order here fixes the indexes read in getTemplate: 1 is the id, 2 to 4 are
		  // the key strings, 5 is state and 6 is severity.
		  this.pstmt_getTemplate = con.prepareStatement(
                           "SELECT template_ObjID, alarm_generator_type, alarm_category, alarm_type, state, severity FROM Alarm.T_ALARMTEMPLATE WHERE alarm_generator_type = ? AND alarm_category = ? AND alarm_type = ?");		  
		  this.pstmt_getTemplateVariables = con.prepareStatement(
                           "SELECT * FROM Alarm.T_ALARMTEMPLATEVARIABLE WHERE template_ObjID = ?");
		  // Prepared on con_val, unlike the other statements.
		  this.pstmt_getTemplateVariableValue = con_val.prepareStatement(
                           "SELECT value FROM Alarm.T_ALARMTEMPLATEVARIABLEVALUE WHERE template_ObjID = ? AND var_name = ? AND type = ?");
		  // Placeholders 1 to 5 are the new values. Placeholders 6 to 8 select the row to update
		  // by its generator type, category and type.
		  this.pstmt_modTemplate = con.prepareStatement(
                           "UPDATE Alarm.T_ALARMTEMPLATE SET alarm_generator_type = ?, alarm_category = ?, alarm_type = ?, state = ?, severity = ? WHERE alarm_generator_type = ? AND alarm_category = ? AND alarm_type = ?");
	      this.pstmt_delTemplate = con.prepareStatement(
                           "DELETE FROM Alarm.T_ALARMTEMPLATE WHERE alarm_generator_type = ? AND alarm_category = ? AND alarm_type = ?");
		}
		catch(SQLException ex)
		{
		  printMessage("SQLException: createStatements" + ex.getMessage(), Tracer.BRIEF);
		}
	}

    Tracer getTracer() {
        // Created lazily on first use. The field is static, so every instance shares one Tracer.
        if (tracer == null)
          tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
        return tracer;
    }

    /**
     * Prints <code>message</code> to the server console.
     */
    public void printMessage(String message) {
        printMessage(message, Tracer.DEBUG5);
    }

    /**
     * Prints <code>message</code> to the server console.
     */
    public void printMessage(String message, TraceLevel level) {
        Tracer trace = getTracer();
        // Falls back to standard output, prefixed with the module name, when no Tracer is
        // available.
        if (trace != null) {
          trace.out(level, message);
          return;
        } 
          System.out.println("["+MODULE_NAME+"] " + message);
    }

    /**
     * Prints <code>message</code> to the server console.
     */
    public void printMessage(String message, Throwable t) {
        Tracer trace = getTracer();
        if (trace != null) {
          trace.out(Tracer.BRIEF, message, t);
          return;
        } 
          System.out.println("["+MODULE_NAME+"] " + message);
    }

  /**
	 * This method is used to add the defined alarm template to the
     * Alarm Server. 
	 *
	 * @param  	template <code>AlarmTemplate</code> which specifies the
     *          template properties.
	 *
	 * @exception AMException thrown by addTemplate
	 */
  public synchronized void addTemplate(AlarmTemplate template) 
          throws AMException {
    // Check that the data access has been opened...
    if (dataAccessOpened== false)
        throw nc;
	// Insert the parameters of the new alarm template into the database...
    try {
        // Clears the values bound by the previous call so none carry over.
        cstmt_addTemplate.clearParameters();
        cstmt_addTemplate.setLong(1, 31);
        cstmt_addTemplate.setString(2, template.alarm_generator_type);
        cstmt_addTemplate.setString(3, template.alarm_category);
        cstmt_addTemplate.setString(4, template.alarm_type);
        cstmt_addTemplate.setShort(5, template.state);
        cstmt_addTemplate.setShort(6, template.severity);
        // Registering parameter 1 as BIGINT is what lets getLong(1) read the generated key after
        // executeUpdate. The value set on it above is only the input.
        cstmt_addTemplate.registerOutParameter(1, java.sql.Types.BIGINT);
        cstmt_addTemplate.executeUpdate();
        // Now get the unique key assigned to the alarm template...
        long templateId = cstmt_addTemplate.getLong(1);
        // Insert the associated variable definitions...
		this.addVariables(pstmt_addTemplateVariable, pstmt_addTemplateVariableValue, 
                                  template.alarmVariables, templateId);
            
        // Commit the inserts...
        con.commit();
        // The commit comes after both the template row and its variables are inserted. A failure
        // in either one reaches the rollback below, so a template is never committed without its
        // variables.
        printMessage("Template Archived by AlarmTemplateDataAccess. ID = "+templateId);
    } catch(SQLException ex) {
        // Unable to insert the row...
        printMessage("addTemplate FAILED "+
                template.alarm_generator_type +", "+
                template.alarm_category + ", "+               
                template.alarm_type, Tracer.BRIEF);
        printMessage("addTemplate "+ex.getMessage(), Tracer.BRIEF);
        // Roll back the inserts...
        if (con != null) {
            try {
                con.rollback();
            } catch(SQLException ex2) {
                    printMessage("SQLException: " + ex2.getMessage());
            }
        }              
        // Throws the same preallocated exception on every failure. The SQLException text is only
        // logged.
        throw atna;
    }
}
  /**
	* This method is used to get the defined alarm template from the
    *  Alarm Server. 
	*
	* @param  	alarmGeneratorType String alarm generator type.
    * @param    alarmCategory String alarm category.
    * @param    alarmType String alarm type.
	*
	* @exception AMException thrown by getTemplate
	*/
    public synchronized AlarmTemplate getTemplate(String alarmGeneratorType,
                                         String alarmCategory,
                                         String alarmType) 
                                         throws AMException {
      // Check that the data access has been opened...
      if (dataAccessOpened == false)
          throw nc;

      // Build an alarm template object...
      AlarmTemplate template = new AlarmTemplate();
      // Stays 0 when no row matches the three keys. The variables are then looked up for id 0, and
      // the template keeps the defaults from new AlarmTemplate().
      long templateId = 0;
    
      // Retrieve the template properties from the database...
      try {
          pstmt_getTemplate.clearParameters();
          pstmt_getTemplate.setString(1, alarmGeneratorType);
          pstmt_getTemplate.setString(2, alarmCategory);
          pstmt_getTemplate.setString(3, alarmType);
		  // Run the query...
          ResultSet rs = pstmt_getTemplate.executeQuery(); 
		  // There should only be one row returned...
          while(rs.next()) {
              // If several rows match, the values from the last row win.
              templateId = rs.getLong(1);
              template.alarm_generator_type = rs.getString(2);
              template.alarm_category = rs.getString(3);
              template.alarm_type = rs.getString(4);
              template.state = rs.getShort(5);
              template.severity = rs.getShort(6);
          }
          rs.close();
	      // Get the associated alarm template variables...
		  template.alarmVariables = this.getVariables(pstmt_getTemplateVariables, 
                                                      pstmt_getTemplateVariableValue, 
                                                      templateId);
          printMessage("Template retrieved by AlarmTemplateDataAccess. ID = "+templateId);
          // Commits on both connections, because the variable values were read through con_val.
          con.commit();
          con_val.commit();
          return template;
      } catch(SQLException ex) {
          // Unable to retrieve the template...
          printMessage("getTemplate FAILED"+
                alarmGeneratorType+", "+
                alarmCategory + ", "+               
                alarmType, Tracer.BRIEF);
          printMessage("getTemplate "+ex.getMessage(), Tracer.BRIEF);
          throw atng;
      }
    }

  /**
	 * Modifies the specified alarm template in the
     * Alarm Server. 
	 *
	 * @param   template <code>AlarmTemplate</code> which specifies 
     *          the template properties.
	 *
	 * @exception AMException thrown by modifyTemplate
	 */   
  public synchronized void modifyTemplate(AlarmTemplate template) throws AMException {
    // Check that the data access has been opened...
    if (dataAccessOpened == false)
        throw nc;
    
    // Update the alarm template properties in the database...
    try {
        pstmt_modTemplate.clearParameters();
        pstmt_modTemplate.setString(1, template.alarm_generator_type);
        pstmt_modTemplate.setString(2, template.alarm_category);
        pstmt_modTemplate.setString(3, template.alarm_type);
        pstmt_modTemplate.setShort(4, template.state);
        pstmt_modTemplate.setShort(5, template.severity);
        // The WHERE values are the same as the SET values for the three keys. Only state and
        // severity actually change, and a template's keys cannot be renamed through this method.
        pstmt_modTemplate.setString(6, template.alarm_generator_type);
        pstmt_modTemplate.setString(7, template.alarm_category);
        pstmt_modTemplate.setString(8, template.alarm_type);

	    // Run the update statement...
        pstmt_modTemplate.executeUpdate();
        // If no row has these keys, the update affects 0 rows and still commits without error.
        con.commit();
        printMessage("Template Modified by AlarmTemplateDataAccess.");
    } catch(SQLException ex) {
        // Unable to update the row...
        printMessage("modifyTemplate FAILED"+
                template.alarm_generator_type +", "+
                template.alarm_category + ", "+               
                template.alarm_type, Tracer.BRIEF);
        printMessage("modifyTemplate "+ex.getMessage(), Tracer.BRIEF);
        // Roll back the updates...
        if (con != null) {
            try {
                con.rollback();
            } catch(SQLException ex2) {
                printMessage("SQLException: " + ex2.getMessage());
            }
        }           
        throw atnm;
    }
  }
	  /**
	 * This method deletes an alarm template from the Alarm Server. 
	 *
	 * @param   alarmGeneratorType String alarm generator type.
     * @param   alarmCategory String alarm category.
     * @param   alarmType String alarm type.
	 */   
  public synchronized void deleteTemplate(String alarmGeneratorType,
                                          String alarmCategory,
                                          String alarmType) 
                                          throws AMException {
    // Check that the data access has been opened...
    if (dataAccessOpened == false)
          throw nc;

	// Delete the alarm template properties from the database...
    try {
	    // Removes only the row in Alarm.T_ALARMTEMPLATE that matches all three keys. A missing row
	    // is not an error.
	    pstmt_delTemplate.clearParameters();
        pstmt_delTemplate.setString(1,alarmGeneratorType);
        pstmt_delTemplate.setString(2,alarmCategory);
        pstmt_delTemplate.setString(3,alarmType);
	    // Run the delete statement...
      pstmt_delTemplate.executeUpdate();
            
      // Commit the delete...
      con.commit();
      printMessage("Template Deleted by AlarmTemplateDataAccess.");
    } catch(SQLException ex) {
      // Unable to delete the row...
        printMessage("deleteTemplate "+alarmGeneratorType+", "+
                alarmCategory + ", "+               
                alarmType, Tracer.BRIEF);
      // Uses the Throwable overload so the stack trace is traced at BRIEF level.
      printMessage("deleteTemplate " + ex.getMessage(), ex);
      // Roll back the deletion...
      if (con != null) {
        try {
            con.rollback();
        } catch(SQLException ex2) {
            printMessage("SQLException: "+ ex2.getMessage(), Tracer.BRIEF);
        }
      }           
      throw atnd;
    }
  }
  
}
