/*
 * Runnable that executes one policy entry. run dispatches on the entry's type to ExecutionHandler
 * for execution entries or ScriptHandler for script entries, then asks m_schedRun to remove the
 * item with m_id. The public fields must be set before run; a null entry makes run return without
 * removing anything. The handlers' checked exceptions are dropped, so removal happens whether or
 * not the entry ran successfully.
 */
package com.novell.application.servman.plugins;

import com.novell.application.servman.services.process.ExecutionHandler;
import com.novell.application.servman.services.process.ExecutionHandlerException;
import com.novell.application.servman.services.process.ScriptHandler;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;

import java.io.IOException;

class Runner
 implements Runnable
{

    public Runner()
    {
        m_entry = null;
        m_id = 0L;
        m_schedRun = null;
    }

    public void run()
    {
        if(m_entry == null)
            return;
        // An entry of any other type is not run but is still removed from the scheduled run.
        if(m_entry.m_iType == Entry.TYPE_POLICY_EXECUTION)
            ExecuteProgram();
        else
        if(m_entry.m_iType == Entry.TYPE_POLICY_SCRIPT)
            ExecuteScript();
        if(m_schedRun != null)
            m_schedRun.RemoveItem(m_id);
    }

    private void ExecuteProgram()
    {
        try
        {
            ExecutionHandler eh = new ExecutionHandler();
            // The cast expects execution-type entries to be ExecutionEntry objects; any other
            // class throws ClassCastException out of run before removal.
            eh.Execute((ExecutionEntry)m_entry);
        }
        catch(InterruptedException ex) { }
        catch(IOException ex) { }
        catch(ExecutionHandlerException ex) { }
    }

    private void ExecuteScript()
    {
        try
        {
            ScriptHandler sh = new ScriptHandler();
            sh.Execute((ScriptEntry)m_entry);
        }
        catch(InterruptedException ex) { }
        catch(IOException ex) { }
        catch(ExecutionHandlerException ex) { }
    }

    public Entry m_entry;
    public long m_id;
    public ScheduledRun m_schedRun;
}
