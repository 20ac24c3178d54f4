/*
 * Stores, fetches, changes and removes alarm dispositions by converting mwAlarmDispStruct values
 * to AlarmDisp and delegating to one AlarmDispositionDataAccess opened in the named constructor.
 * Dispositions are looked up and deleted by the triple of process name, host name and alarm name.
 * Every operation catches all exceptions from the store, logs them through the shared static
 * tracer at BRIEF level, and reports failure as 0 or an empty struct.
 */
package com.novell.managewise.am.db.disp;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmDisp;
import com.novell.managewise.am.base.mwAlarmDispStruct;
import com.novell.managewise.am.db.access.AlarmDispositionDataAccess;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;

public class DispositionServer extends _MWAMDispositionImplBase
{
  /**
   * Kept even when open() fails, so later calls still reach the unopened store; null only after
   * the no-argument constructor.
   */
  private AlarmDispositionDataAccess aDispositionDataAccess;

    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.am.resource.AlarmServerErrorsBundle";
    static ResourceBundle resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
    static TraceLevel TRACER_DEFAULT = Tracer.DEBUG5;
    String MODULE_NAME = "DispositionServer";

    public DispositionServer(String name)
    {
    super(name);
    aDispositionDataAccess = new AlarmDispositionDataAccess();
    // Fetches or creates the tracer shared by all instances through the static field.
    tracer = getTracer();
    try
    {
      aDispositionDataAccess.open();
    }
    catch (AMException e) {
      System.out.println("Error: " + e);
    }
    }

    static Tracer tracer = null;

    public DispositionServer(){
    }

    Tracer getTracer()
    {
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

  public int AddDisposition(mwAlarmDispStruct a) {
    // Converted before the try, so a failure building the AlarmDisp propagates to the caller.
    AlarmDisp d = new AlarmDisp(a);
    try {
      if (aDispositionDataAccess != null)
        aDispositionDataAccess.addDisposition(d);
      return (1);
    } catch (Exception e) {
      printMessage("AddDisposition " + e.getMessage(),Tracer.BRIEF);
      return (0);
    }
  }

  public mwAlarmDispStruct GetDisposition(String procname,
                                          String hostName,
                                          String aName) {
    try {
      mwAlarmDispStruct lReturn;
      // A blank disposition is converted when there is no store; a null result from the store
      // fails in toAlarmDispStruct and yields an empty struct from the catch.
      AlarmDisp d = new AlarmDisp();
      if (aDispositionDataAccess != null) {
        d = aDispositionDataAccess.getDisposition(procname, hostName, aName);
      }
      lReturn = d.toAlarmDispStruct();
      return lReturn;
    } catch (Exception e) {
      printMessage("GetDisposition " + e.getMessage(),Tracer.BRIEF);
      return new mwAlarmDispStruct();
    }
  }

  public int ModifyDisposition(mwAlarmDispStruct a) {
    AlarmDisp d = new AlarmDisp(a);
    try {
      if (aDispositionDataAccess != null)
        aDispositionDataAccess.modifyDisposition(d);
      return (1);
    } catch (Exception e) {
      printMessage("ModifyDisposition " + e.getMessage(),Tracer.BRIEF);
      return (0);
    }
  }

  public int DeleteDisposition(String procname, String hostName, String aName) {
    try {
      if (aDispositionDataAccess != null)
        aDispositionDataAccess.deleteDisposition(procname, hostName, aName);
      // Returns 0 only when the store call throws.
      return (1);
    } catch (Exception e) {
      printMessage("DeleteDisposition " + e.getMessage(),Tracer.BRIEF);
      return (0);
    }
  }


}
