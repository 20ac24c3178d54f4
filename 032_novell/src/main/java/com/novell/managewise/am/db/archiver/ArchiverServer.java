/*
 * Serves single and batch alarm operations by turning incoming alarm structs into Alarm objects
 * and passing them to one AlarmDataAccess opened in the named constructor. Single-alarm methods
 * catch every exception, log it through the shared tracer and answer with 0 or an empty struct.
 * The batch methods log and rethrow a fresh AMException with a fixed message. If opening fails, or
 * the no-argument constructor is used, the data access field is null and each method takes its
 * no-store path.
 */
package com.novell.managewise.am.db.archiver;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.mwAlarmModificationStruct;
import com.novell.managewise.am.base.mwAlarmStruct;
import com.novell.managewise.am.db.access.AlarmDataAccess;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;
import java.util.Vector;

public class ArchiverServer extends _MWAMArchiverImplBase
{
  /**
   * Null when open() failed or the no-argument constructor ran; every method checks it before use.
   */
  private AlarmDataAccess        aDataAccess;

    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.AlarmServerErrorsBundle";
    static ResourceBundle resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    static TraceLevel TRACER_DEFAULT = Tracer.DEBUG5;
    String MODULE_NAME = "ArchiverServer";

    public ArchiverServer(String name)
    {
    super(name);
    // Assigns the static tracer, so all instances share the first one created.
    tracer = getTracer();
    aDataAccess = new AlarmDataAccess();
    try
    {
      aDataAccess.open();
    }
    catch (AMException e) {
      System.out.println("Error: " + e);
      // Dropping the handle makes later calls skip the store rather than use an unopened one.
      aDataAccess = null;
    }
  }

    static Tracer tracer = null;

    public ArchiverServer(){
    }

    Tracer getTracer()
    {
      // Created lazily on first use; if Tracer.getTracer yields null, the printMessage methods
      // fall back to standard output.
      if (tracer == null)
    tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
      return tracer;
    }

    public void printMessage(String msg)
    {
      printMessage(msg, TRACER_DEFAULT);
    }

    public void printMessage(String msg, TraceLevel level)
    {
      Tracer tracer = getTracer();
      if (tracer != null)
      {
        tracer.out(level, msg);
    }
      else
        System.out.println("[" + MODULE_NAME + "] " + msg);
    }

    public void printMessage(String msg, Throwable t)
    {
      Tracer tracer = getTracer();
      if (tracer != null)
        tracer.out(Tracer.BRIEF, msg, t);
      else
        System.out.println("[" + MODULE_NAME + "] " + msg);
    }


    public long AddAlarm(mwAlarmStruct a)
    {
 	Alarm alarm = new Alarm(a);
	return AddAlarm(alarm);
    }

    public long AddAlarm(Alarm a)
    {
	try
	{
	    // Zero is also the failure value, so callers cannot tell a missing store from an error.
	    long oid = 0;
	    if(aDataAccess != null)
		oid = aDataAccess.addAlarm(a);
	    return oid;
	}
	catch(Exception e)
	{
	    printMessage("Add Alarm Error: " + e.getMessage(),Tracer.BRIEF);
	    return(0);
	}
    }



  public mwAlarmStruct GetAlarm(long aOID) {
    try {
      Alarm a = new Alarm();
      if (aDataAccess != null) {
        // Without a store the blank Alarm is converted; a null result from the store fails in
        // toAlarmStruct and lands in the catch, giving an empty struct.
        a = aDataAccess.getAlarm(aOID);
      }
      return a.toAlarmStruct();
    } catch (Exception e) {
      printMessage("Get Alarm Error: " + e.getMessage(),Tracer.BRIEF);
      return new mwAlarmStruct();
    }
  }

    public int ModifyAlarm(mwAlarmStruct a)
    {
 	Alarm alarm = new Alarm(a);
	try
	{
	    if(aDataAccess != null)
		aDataAccess.modifyAlarm(alarm);
	    // Returns 0 only when the store call throws.
	    return(1);
	}
	catch(Exception e)
	{
	    printMessage("Modify Alarm Error: " + e.getMessage(),Tracer.BRIEF);
	    return(0);
	}
    }


    public int DeleteAlarm(long aOID)
    {
	try
	{
	    if(aDataAccess != null)
		aDataAccess.deleteAlarm(aOID);
	    return(1);
	}
	catch(Exception e)
	{
	    printMessage("Delete Alarm Error: " + e.getMessage(),Tracer.BRIEF);
	    return(0);
	}
    }

    public long[] addAlarms(mwAlarmStruct alarms[]) throws AMException
    {
	Vector alarmsVector = new Vector();
	// Conversion runs outside the try, so a failure building an Alarm propagates unwrapped rather
	// than as the fixed AMException.
	for(int i = 0 ;i < alarms.length ;i++)
	{
	    Alarm a = new Alarm(alarms[i]);
	    alarmsVector.addElement(a);
	}
	try
	{
	    if (aDataAccess != null) {
		return aDataAccess.addAlarms(alarmsVector);
	    }
	    else {
		// Thrown inside the try so the catch below logs it and replaces it with the same "Add
		// Alarms failed." exception.
		throw new AMException();
	    }
	}
	catch(Exception e) {
	    printMessage("Add Alarms Error: " + e.getMessage(),Tracer.BRIEF);
	    throw new AMException("Add Alarms failed.");
	}
    }


    public void modifyAlarms(mwAlarmModificationStruct a[]) throws AMException
    {
	Vector alarmsVector = new Vector();
	for(int i = 0 ;i < a.length ;i++)
	{
	    // Copies the six fields into a fresh struct so the store receives objects separate from
	    // the caller's array.
	    mwAlarmModificationStruct b = new mwAlarmModificationStruct();
	    b.alarmOID = a[i].alarmOID;
	    b.active_state = a[i].active_state;
	    b.owner_changed = a[i].owner_changed;
	    b.note_changed = a[i].note_changed;
	    b.owner = a[i].owner;
	    b.note = a[i].note;
	    alarmsVector.addElement(b);
	}

	try
	{
	    // Unlike addAlarms, a missing store returns silently here and in the delete methods.
	    if(aDataAccess == null)
		return;
	    aDataAccess.modifyAlarms(alarmsVector);
	}
	catch(Exception e)
	{
	    printMessage("Modify Alarms Error: " + e.getMessage(),Tracer.BRIEF);
	    throw new AMException("Modify Alarms failed.");
	}
    }

  public void deleteAlarms(long[] aOIDs) throws AMException
  {
    try {
      if (aDataAccess == null)
        return;

      aDataAccess.deleteAlarms(aOIDs);
    } catch (Exception e) {
      printMessage("Delete Alarms Error: " + e.getMessage(),Tracer.BRIEF);
      throw new AMException("Delete Alarms failed.");
    }
  }

    public void deleteAllAlarms() throws AMException {
        try {
            if (aDataAccess == null) {
                return ;
            }

            aDataAccess.deleteAllAlarms();
        } catch (Exception e) {
            // Logged to standard output, not through the tracer like the other failures.
            System.out.println("Error: " +e);
            throw new AMException("Delete All Alarms failed.");
    }

}
}
