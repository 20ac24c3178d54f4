package com.novell.managewise.am.db.manager;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.db.access.AMDBAccess;
import com.novell.managewise.am.db.access.IfaceSQL;
import com.novell.managewise.am.manager.AlarmManager;
import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Removes old alarms from the alarm database: an alarm of severity N older than the days of
 * PurgeDaysSeverityN (alarm manager properties, default 30) goes with its variables. The pass
 * repeats every PurgeIntervalHours (default 24) until the thread is stopped, or runs once.
 */
public class AMDBPurgeManager extends IfaceSQL implements Runnable
{
    static String MODULE_NAME = "AMDBPurgeManager";
    static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
    static final long DAY = 24L * 60 * 60 * 1000;
    static final int DEFAULT_DAYS = 30;
    static final int DEFAULT_INTERVAL_HOURS = 24;

    boolean runOnce;
    int[] days = new int[5];
    long interval;

    public AMDBPurgeManager(String propDirectory, boolean runOnce)
    {
        // propDirectory is the alarm manager's, whose property file (loadPropertyFile) is read
        this.runOnce = runOnce;
        Properties props = AlarmManager.loadPropertyFile();
        for (int i = 0; i < days.length; i++)
            days[i] = intProperty(props, "PurgeDaysSeverity" + (i + 1), DEFAULT_DAYS);
        interval = intProperty(props, "PurgeIntervalHours", DEFAULT_INTERVAL_HOURS) * 60L * 60 * 1000;
    }

    private static int intProperty(Properties props, String key, int def)
    {
        if (props == null || props.getProperty(key) == null)
            return def;
        try
        {
            return Integer.parseInt(props.getProperty(key).trim());
        }
        catch (NumberFormatException e)
        {
            printMessage("Ignoring " + key + "=" + props.getProperty(key));
            return def;
        }
    }

    private static void printMessage(String msg)
    {
        if (tracer != null)
            tracer.out(Tracer.BRIEF, msg);
        else
            System.out.println("[" + MODULE_NAME + "] " + msg);
    }

    public void run()
    {
        do
        {
            try
            {
                printMessage("Purged " + purge(System.currentTimeMillis()) + " alarms");
            }
            catch (AMException e)
            {
                printMessage("Purge FAILED: " + e.getMessage());
            }
            catch (SQLException e)
            {
                printMessage("Purge FAILED: " + e.getMessage());
            }
            if (runOnce)
                break;
            try
            {
                Thread.sleep(interval);
            }
            catch (InterruptedException e)
            {
                break;
            }
        }
        while (true);
    }

    /**
     * Deletes, in one transaction, the alarms older than their severity's limit at the given time
     * (milliseconds) and their variables.
     * @return the number of alarms deleted
     */
    public int purge(long now) throws AMException, SQLException
    {
        Connection con = AMDBAccess.openDB();
        try
        {
            PreparedStatement ids = con.prepareStatement(purgeGetAlarmIDsWithSeverityWaitSQL);
            PreparedStatement delValues = con.prepareStatement(
                "DELETE FROM Alarm.T_ALARMVARIABLEVALUE WHERE alarm_ObjID = ?");
            PreparedStatement delVariables = con.prepareStatement(
                "DELETE FROM Alarm.T_ALARMVARIABLE WHERE alarm_ObjID = ?");
            PreparedStatement delAlarms = con.prepareStatement(purgeAlarmsWithSeverityWaitSQL);
            for (int i = 0; i < days.length; i++)
            {
                ids.setLong(i + 1, now - days[i] * DAY);
                delAlarms.setLong(i + 1, now - days[i] * DAY);
            }
            ResultSet rs = ids.executeQuery();
            while (rs.next())
            {
                long id = rs.getLong(1);
                delValues.setLong(1, id);
                delValues.executeUpdate();
                delVariables.setLong(1, id);
                delVariables.executeUpdate();
            }
            rs.close();
            int count = delAlarms.executeUpdate();
            con.commit();
            return count;
        }
        catch (SQLException e)
        {
            con.rollback();
            throw e;
        }
        finally
        {
            AMDBAccess.closeDB(con);
        }
    }
}
