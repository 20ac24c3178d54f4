package com.novell.managewise.am.db.mibdata;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmMIBData;
import com.novell.managewise.am.base.mwAlarmMIBDataStruct;
import com.novell.managewise.am.db.access.AlarmMIBDataDataAccess;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;

/**
 *  Serves alarm MIB data records as a CORBA object. Each request is
 *  delegated to the DB access layer and the result is handed back
 *  to the caller.
 */
public class MIBDataServer
extends _MWAMMIBDataImplBase
{
    /**
     * Default Constructor.
     *
     */
    public MIBDataServer()
    {
        // Intentionally is empty
    }

    /**
     * Creates a new MIBDataServer with the given name.
     *
     * @param serverName        Service Name with which the server can be referenced
     */
    public MIBDataServer(final String serverName)
    {
        super(serverName);

        //initialize the data access instance to be used
        mDataAccess = new AlarmMIBDataDataAccess();
        // Fetch the tracer before opening the database so an open failure can be logged.
        tracer = getTracer();

        //open the database connection
        try
        {
            mDataAccess.open();
        }
        catch (final AMException amE)
        {
            printMessage("INIT " + amE.getMessage(), Tracer.BRIEF);
            // A null data access marks the database as unavailable; every request method checks
            // for null before touching it.
            mDataAccess = null;
        }
    }

    Tracer getTracer()
    {
        // The tracer field is static, so the first instance to ask creates it and every instance
        // shares it.
        if (tracer == null)
            tracer = Tracer.getTracer(MODULE_NAME,MODULE_NAME,Tracer.BACKGROUND);
        return tracer;
    }

    public void printMessage(final String strMessage)
    {
        printMessage(strMessage, TRACER_DEFAULT);
    }

    public void printMessage(final String strMessage, final TraceLevel trc)
    {
        final Tracer tracer = getTracer();
        // Falls back to standard output, tagged with the module name, when no tracer could be
        // obtained.
        if (tracer != null)
            tracer.out(trc, strMessage);
        else
            System.out.println("[" + MODULE_NAME + "] " + strMessage);
    }

    public void printMessage(final String strMessage, final Throwable g)
    {
        final Tracer tracer = getTracer();
        if (tracer != null)
            tracer.out(Tracer.BRIEF, strMessage, g);
        else
            System.out.println("[" + MODULE_NAME + "] " + strMessage);
    }

    /**
     * Accepts an alarm mib data record and add it to database.
     *
     * @param calArg alarm data which needs to be added as a record in the database
     * @return 1 if the data was added successfully, 0 otherwise
     */
    public int AddMIBData(final mwAlarmMIBDataStruct calArg)
    {
        // The conversion runs outside the try, so an exception it throws reaches the caller
        // instead of producing 0.
        final AlarmMIBData data = new AlarmMIBData(calArg);
        try
        {
            if (mDataAccess == null)
                return 0;
            mDataAccess.addMIBData(data);
            return 1;
        }
        catch (final Exception e)
        {
            printMessage("AddMIBData " + e.getMessage(), Tracer.BRIEF);
            return 0;
        }
    }

    /**
     * Accepts a mib name and returns an alarm mib data record from database.
     *
     * @param strName name of the alarm MIB data record
     * @return alarm mib data record in the database, or an empty record
     */
    public mwAlarmMIBDataStruct GetMIBData(final String strName)
    {
        try
        {
            AlarmMIBData data = new AlarmMIBData();
            // Without a data access this stays a default-constructed record and is converted as
            // is.
            if (mDataAccess != null)
                data = mDataAccess.getMIBData(strName);
            return data.toAlarmMIBDataStruct();
        }
        catch (final Exception e)
        {
            printMessage("GetMIBData " + e.getMessage(), Tracer.BRIEF);
        }
        // Reached only when the lookup or conversion threw; the caller gets an empty struct rather
        // than an error.
        return new mwAlarmMIBDataStruct();
    }

    /**
     * Accepts an alarm MIB data record and modifies it in the database;
     * the record must exist in the database.
     *
     * @param calArg Alarm MIB data which needs to be modified in the database
     * @return 1 if the data was modified successfully, 0 otherwise
     */
    public int ModifyMIBData(final mwAlarmMIBDataStruct calArg)
    {
        // As in AddMIBData, a failing conversion here propagates instead of returning 0.
        final AlarmMIBData data = new AlarmMIBData(calArg);
        try
        {
            if (mDataAccess == null)
                return 0;
            mDataAccess.modifyMIBData(data);
            return 1;
        }
        catch (final Exception e)
        {
            printMessage("ModifyMIBData " + e.getMessage(), Tracer.BRIEF);
            return 0;
        }
    }

    /**
     * Accepts an alarm MIB data name and deletes it from the database if it exists;
     *
     * @param strName Name of the alarm MIBData which needs to be deleted from the database
     * @return 1 if the data was deleted successfully, 0 otherwise
     */
    public int DeleteMIBData(final String strName)
    {
        try
        {
            if (mDataAccess == null)
                return 0;
            mDataAccess.deleteMIBData(strName);
            return 1;
        }
        catch (final Exception e)
        {
            printMessage("DeleteMIBData " + e.getMessage(), Tracer.BRIEF);
            return 0;
        }
    }

    /**
     * Data access layer for alarm MIB data; null if the database
     * could not be opened.
     */
    private AlarmMIBDataDataAccess mDataAccess;
    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.AlarmServerErrorsBundle";
    static ResourceBundle resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    static TraceLevel TRACER_DEFAULT = Tracer.DEBUG5;
    String MODULE_NAME = "MIBDataServer";
    static Tracer tracer = null;
}
