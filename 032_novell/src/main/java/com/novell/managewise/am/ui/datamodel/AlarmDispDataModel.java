/*
 * Table model listing alarm templates with their dispositions: whether each is archived, ticked or
 * beeped, plus its mail target, launched application and forward targets. The constructor copies
 * two parallel vectors, templates and dispositions, which pair by index. start() then builds one
 * twelve-column row per pair into rows, which getRowCount and getValueAt read. Until start() runs,
 * the table has no rows. Column names are localized strings taken from the
 * AlarmDispPropertyPageBundle when the class is initialized.
 */
package com.novell.managewise.am.ui.datamodel;

import com.novell.managewise.am.base.AlarmDisp;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class AlarmDispDataModel extends AbstractTableModel
{
	/**
	 * Loaded once at class initialization, when the column name constants below are also resolved
	 * from it, so a missing key makes class initialization fail.
	 */
	static ResourceBundle resources =  ResourceBundle.getBundle(
            "com.novell.managewise.am.resource.AlarmDispPropertyPageBundle");
	
	public static final int NUM_COLUMNS = 12;
	
	public static final String GEN_TYPE_COL_STRID = resources.getString("Gen Type");
	public static final String CATEGORY_COL_STRID = resources.getString("Category");
	public static final String TYPE_COL_STRID = resources.getString("Type");
	public static final String ARCHIVE_COL_STRID = resources.getString("Archive");
	public static final String TICKER_COL_STRID =resources.getString("Ticker");
	public static final String BEEP_COL_STRID = resources.getString("Beep");
	public static final String SMTPHOST_COL_STRID = resources.getString("SMTPHost");
	public static final String TO_COL_STRID = resources.getString("To");
	public static final String APPLICATION_COL_STRID = resources.getString("Application");
	public static final String PARAM_COL_STRID = resources.getString("Parameters");
	public static final String TRAP_FORWARD_COL_STRID = resources.getString("TrapFwdTarget");
	public static final String ALARM_FORWARD_COL_STRID =resources.getString("AlarmFwdTarget");
	
	public static final int GEN_TYPE = 0;
	public static final int CATEGORY_COLUMN = 1;
	public static final int TYPE_COLUMN = 2;
	public static final int ARCHIVE_COLUMN = 3;
	public static final int TICKER_COLUMN = 4;
	public static final int BEEP_COLUMN = 5 ;
	public static final int SMTPHOST_COLUMN = 6;
	public static final int TO_COLUMN = 7;
	public static final int APPLICATION_COLUMN = 8;
	public static final int PARAM_COLUMN = 9;
	public static final int TRAP_FORWARD_TARGET_COLUMN = 10;
	public static final int ALARM_FORWARD_TARGET_COLUMN = 11;
	
	String[] columHeaders = new String[NUM_COLUMNS + 1];
        
    Vector rows = new Vector();
    
    private Vector selectedTemplates = new Vector();
    private Vector selectedTemplateDispositions = new Vector();
    
    String domainName = "";
    String domainAgentHost = "";

    /**
     * Holds the localized names themselves, with a blank at index 0 so that getColumnName(col)
     * reads entry col+1.
     */
    static final String[] columHeadersIds = {"", GEN_TYPE_COL_STRID, CATEGORY_COL_STRID, TYPE_COL_STRID,
    		ARCHIVE_COL_STRID, TICKER_COL_STRID, BEEP_COL_STRID, SMTPHOST_COL_STRID, TO_COL_STRID,
    		APPLICATION_COL_STRID, PARAM_COL_STRID, TRAP_FORWARD_COL_STRID, ALARM_FORWARD_COL_STRID};
    
    public int getRowCount()
    {
        return rows.size();
    }
    
    /**
     * Each call appends a new row per template to rows, so a second call adds the same rows again.
     */
    public void start()
    {
    	//update the data model.
    	//Interate through the vectors and order the columns correctly
    	
    	for (int i=0; i < selectedTemplates.size(); ++i)
    	{
    		// Elements 1 to 3 of each template vector fill the generation type, category and type
    		// columns; element 0 is not shown.
    		Vector temp = (Vector)selectedTemplates.elementAt(i);
    		Vector row = new Vector();
    		AlarmDisp disp=(AlarmDisp)selectedTemplateDispositions.elementAt(i);
    		row.addElement(temp.elementAt(1));
    		row.addElement(temp.elementAt(2));
    		row.addElement(temp.elementAt(3));
    		// Archive reads YES only for option value 1, while ticker and beep read YES for any
    		// non-zero value; for example, an archive value of 2 shows NO but a ticker value of 2
    		// shows YES.
    		if(disp.archiveInDatabaseOption == 1)
    			row.addElement("YES");
    		else
    			row.addElement("NO");
    		if(disp.tickerMsgOption == 0)
    			row.addElement("NO");
    		else
    			row.addElement("YES");
    		if(disp.beepOption == 0)
    			row.addElement("NO");
    		else
    			row.addElement("YES");
 			row.addElement(disp.smtpHost);
			row.addElement(disp.smtpTo);
			row.addElement(disp.launchApplication);
			row.addElement(disp.launchApplicationParam);
			// The last two columns hold the trap forward target and, under the alarm forward
			// header, forwardReservedString.
			row.addElement(disp.forwardTarget);
			row.addElement(disp.forwardReservedString);
			rows.addElement(row);
    	}
    }

	public AlarmDispDataModel(String domainName_, String domainAgentHost_,
					Vector selectedTmpls, Vector selectedTmplDispositions)
	{
	    domainName = domainName_;
	    domainAgentHost = domainAgentHost_;
	    
	    // Walks selectedTmpls and takes the disposition at the same index, so the dispositions
	    // vector needs at least as many elements or elementAt throws.
	    for(int i =0; i< selectedTmpls.size(); ++i)
	    {
	    	selectedTemplates.addElement(selectedTmpls.elementAt(i));
	    	selectedTemplateDispositions.addElement(selectedTmplDispositions.elementAt(i));
	    }
	}	    
	
	public int getColumnCount()
	{
	    return NUM_COLUMNS;
	}

    public Object getValueAt(int row, int col)
    {
    	// An out-of-range row throws from elementAt; the No data text is returned only when a
    	// stored row is null.
    	Vector r = (Vector)rows.elementAt(row);
    	if(r != null)
		{
			return r.elementAt(col);
		}
		return resources.getString("No data");
   	}
	
	/**
	 * Returns the most specific superclass for all objects in a
	 * column in the model. This method returns, for example, 
	 * Object.class if objects in the specified column are of 
	 * different classes. This method is used to choose a renderer
	 * for objects in a particular column of a JTable.
	 */
	
    public Class getColumnClass(int c)
    {
        // Return the class that best represents the content of this collumn
        return super.getColumnClass(c);
    }

	public String getColumnName(int col)
	{
	   	// Steps past the blank entry: column 0 gives the Gen Type name.
	   	return columHeadersIds[col + 1]; 
	}
	
    /**
     * Builds a seven-element vector of category, type and mail fields, a layout that differs from
     * the rows built by start.
     */
    Vector convertAlarmDispToRow(AlarmDisp anAlarm)
    {
    	Vector retVector = new Vector();
   		retVector.addElement(new String(anAlarm.alarm_category ));
    	retVector.addElement(new String(anAlarm.alarm_type ));
   		retVector.addElement(new String(anAlarm.smtpHost ));
   		retVector.addElement(new String(anAlarm.smtpUser ));
   		retVector.addElement(new String(anAlarm.smtpTo ));
   		retVector.addElement(new String(anAlarm.smtpSubject ));
   		retVector.addElement(new String(anAlarm.smtpText ));
   		return retVector;
   	}
   	
}
