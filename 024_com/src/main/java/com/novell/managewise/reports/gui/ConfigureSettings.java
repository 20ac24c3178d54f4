/*
 * Loads and stores the list of saved alarm report settings as one serialized Vector in the
 * persistent store entry "ReportSettings.ser". It also supplies a built-in standard report for
 * when nothing can be loaded. getReportSettings reads the whole Vector with Java object
 * serialization, and any failure adds a standard entry built by getStandardSettings. saveSettings
 * writes a given Vector through the same entry. Each call opens and closes its own streams, so
 * calls do not depend on one another.
 */
package com.novell.managewise.reports.gui;

import com.novell.application.console.viewsaver.PersistentStore;
import com.novell.managewise.reports.ReportingCommon;
import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Vector;

public class ConfigureSettings implements ReportSettingConstant
{
    
    /**
     * Package-private, so instances can only be created from within this package, as
     * SelectionPanel and its save thread do.
     */
    ConfigureSettings ()
    {
        reportSetting = new ReportSettings ();
    }    
        
    /**********
     * Reads the report settings from the persistent store entry
     * "ReportSettings.ser". Falls back to the standard settings
     * when it cannot be read.
     *********/
    public Vector getReportSettings()
    {
        // Starts out empty, so the failure path always has a Vector to add the standard entry to.
        Vector reportSettings = new Vector();
        InputStream inFile = null;
        ObjectInputStream objectsIn = null;
        try
        {
            inFile = PersistentStore
                                .getInputStream ("ReportSettings.ser");
            objectsIn = new ObjectInputStream (inFile);
            // The stored object must be a Vector. A wrong type raises ClassCastException, which
            // the catch below treats like any other read failure.
            reportSettings = (Vector) objectsIn.readObject();
            // The finally block closes both streams again to cover exits through the catch.
            // IOExceptions from those extra closes are swallowed.
            objectsIn.close();
            inFile.close();
            ReportingCommon.tracer_.out(
                        Tracer.DEBUG10, 
                        "Configure settings: Getting report settings from file.");
        }    
        catch (Exception e)
        {
            // Any Exception ends up here, including a missing entry or a stored class that no
            // longer deserializes. If the failure happens before the assignment above, the
            // returned list holds only the standard report. If it happens after that, for example
            // in close, the standard report is appended to the list already read.
            ReportingCommon.tracer_.out(
                        Tracer.DEBUG10, 
                        "Configure settings: Could not read report settings "
                        + "from file, getting standard settings.");
            reportSettings.addElement (getStandardSettings());
        }    
        finally
        {
            try
            {
                if (objectsIn != null)
                {
                    objectsIn.close();
                }
            }
            catch (IOException closeError)
            {
            }
            try
            {
                if (inFile != null)
                {
                    inFile.close();
                }
            }
            catch (IOException closeError)
            {
            }
        }
        return reportSettings;
    }    
      
    
    /**********
     * Saves the report settings to the persistent store entry
     * "ReportSettings.ser".
     *********/
    public boolean saveSettings (Vector src)
    { 
        // A null list is refused without touching the store. This is the only case that returns
        // false.
        if (src == null)
        {
            ReportingCommon.tracer_.out(
                Tracer.DEBUG10, 
                "Configure settings: The vector for saving report settings is null.");
            return false;
        }    
        
        OutputStream outFile = null;
        ObjectOutputStream objectsOut = null;
        try
        {
            // The whole Vector, with every ReportSettings and its FilterSetting entries, is
            // written as one object graph, so all of them must stay Serializable.
            outFile = PersistentStore.getOutputStream ("ReportSettings.ser");
            objectsOut = new ObjectOutputStream (outFile);
            objectsOut.writeObject (src);
            objectsOut.flush();
            objectsOut.close();
            outFile.close();
            ReportingCommon.tracer_.out(
                    Tracer.DEBUG10, 
                    "Saved report settings to file.");
        }
        catch (IOException ioe)
        {
            // Write failures are only logged; the method still returns true below.
            System.out.println (" Could not write report settings to file");
            ioe.printStackTrace();
        }    
        finally
        {
            try
            {
                if (objectsOut != null)
                {
                    objectsOut.close();
                }
            }
            catch (IOException closeError)
            {
            }
            try
            {
                if (outFile != null)
                {
                    outFile.close();
                }
            }
            catch (IOException closeError)
            {
            }
        }
        // true means a non-null list was handed over, not that the write succeeded.
        return true;
    }    
    
    /***********
     * Creates the object from class reportSetting for the pre-configured
     * report, to be used when there is no file ReportSettings.ser
     ***********/
    private ReportSettings getStandardSettings ()
    {
        ReportSettings standardSetting = new ReportSettings ();
        // The name comes from the shared resource bundle, so ReportingCommon.resources must
        // already be loaded when this runs.
        standardSetting.setName (ReportingCommon.resources.getString ("Standard report name"));
        // Only the time column ends up selected; the other nine fields are switched off.
        standardSetting.setFieldSelection (ALARM_GENERATOR, false);
        standardSetting.setFieldSelection (ALARM_OWNER, false);
        standardSetting.setFieldSelection (ALARM_STATE, false);
        standardSetting.setFieldSelection (ALARM_SOURCE_ADDRESS, false);
        standardSetting.setFieldSelection (ALARM_SEVERITY, false);
        standardSetting.setFieldSelection (ALARM_CATEGORY, false);
        standardSetting.setFieldSelection (ALARM_TYPE, false);
        standardSetting.setFieldSelection (ALARM_AFFECTED_OBJECT_NAME, false);
        standardSetting.setFieldSelection (ALARM_TIME, true);
        standardSetting.setFieldSelection (ALARM_AFFECTED_OBJECT_STATE, false);
        
        // All nine sort slots are filled. Six fields go in priority order from slot 0, and slots 6
        // to 8 get ALARM_SORT_NONE to mark them unused.
        standardSetting.setSortField (0, ALARM_SEVERITY);
        standardSetting.setSortField (1, ALARM_CATEGORY);
        standardSetting.setSortField (2, ALARM_TYPE);
        standardSetting.setSortField (3, ALARM_SOURCE_ADDRESS);
        standardSetting.setSortField (4, ALARM_AFFECTED_OBJECT_STATE);
        standardSetting.setSortField (5, ALARM_AFFECTED_OBJECT_NAME);
        standardSetting.setSortField (6, ALARM_SORT_NONE);
        standardSetting.setSortField (7, ALARM_SORT_NONE);
        standardSetting.setSortField (8, ALARM_SORT_NONE);
        
        // Each of the ten fields gets its own operator and value. Most use "=", severity uses ">"
        // with a localized threshold, and several take the localized default filter value.
        standardSetting.getFilterField(ALARM_GENERATOR).setOperator("=");
        standardSetting.getFilterField(ALARM_GENERATOR).setValue("SNMP");
    
        standardSetting.getFilterField(ALARM_OWNER).setOperator("=");
        standardSetting.getFilterField(ALARM_OWNER).setValue("System");
    
        standardSetting.getFilterField(ALARM_STATE).setOperator("=");
        standardSetting.getFilterField(ALARM_STATE).setValue("Active");
    
        standardSetting.getFilterField(ALARM_SOURCE_ADDRESS).setOperator("=");
        standardSetting.getFilterField(ALARM_SOURCE_ADDRESS).setValue
            (ReportingCommon.resources.getString("Default report filter field value"));
        
        standardSetting.getFilterField(ALARM_SEVERITY).setOperator(">");
        standardSetting.getFilterField(ALARM_SEVERITY).setValue
            (ReportingCommon.resources.getString("Filter tab minor alarm severity"));

        standardSetting.getFilterField(ALARM_CATEGORY).setOperator("=");
        standardSetting.getFilterField(ALARM_CATEGORY).setValue
            (ReportingCommon.resources.getString("Default report filter field value"));
        
        standardSetting.getFilterField(ALARM_TYPE).setOperator("=");
        standardSetting.getFilterField(ALARM_TYPE).setValue
            (ReportingCommon.resources.getString("Default report filter field value"));
 
        standardSetting.getFilterField(ALARM_AFFECTED_OBJECT_NAME).
                                                            setOperator("=");
        standardSetting.getFilterField(ALARM_AFFECTED_OBJECT_NAME).setValue
            (ReportingCommon.resources.getString("Default report filter field value"));

        // This time filter of "7" matches the seven that ReportSettings.setDefaultValues gives new
        // reports.
        standardSetting.getFilterField(ALARM_TIME).setOperator("=");
        standardSetting.getFilterField(ALARM_TIME).setValue
            (new String ("7"));

        standardSetting.getFilterField(ALARM_AFFECTED_OBJECT_STATE).setOperator("=");
        standardSetting.getFilterField(ALARM_AFFECTED_OBJECT_STATE).setValue
            (ReportingCommon.resources.getString("Default report filter field value"));
        return standardSetting;
    }    
    
    private ReportSettings reportSetting;
}
