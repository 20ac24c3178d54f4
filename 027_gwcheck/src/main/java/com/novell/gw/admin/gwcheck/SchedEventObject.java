/*
 * Wraps one scheduled action context so it can be built up in memory and written to the directory
 * only when commit is called. The constructor either creates a fresh context, typed 4 unless a
 * given user context supplies attribute 63029, or adopts an existing one and reads its description
 * and type from it. setDescr updates the in-memory attribute at once, and commit creates the
 * context under the post office context if it is new, moves the check options in and commits.
 * Every NamingException is traced and shown through MsgDisplayer rather than thrown, so callers
 * cannot tell from a return value that a step failed.
 */
package com.novell.gw.admin.gwcheck;

import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.directory.ActionDirContext;
import com.novell.gw.directory.ChkOpts;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;

import java.awt.Frame;

import javax.naming.NamingException;

/** This is a wrapper class for an ActionDirContext.  It supports creation of
 * the context without committing it until a commit method is called.
 */
public class SchedEventObject
{
    private Frame parent;

    /**
     * Parent context under which a new action is created during commit.
     */
    private ExtendedDirContext ictx = null;
    private ActionDirContext   actx = null;
    private String adescr = null;
    /**
     * isNew is set only when the constructor made a fresh context; isWritten becomes true once
     * commit has created that context in the directory.
     */
    private boolean isNew = false;
    private boolean isWritten = false;
    /**
     * Stays -1 if an existing context has no attribute 63029, so isDiskCheckEvent then reports
     * false.
     */
    private int eventType = -1;

    public SchedEventObject(
        Frame parent, ExtendedDirContext poCtx, ActionDirContext ctx,
        ExtendedDirContext userCtx)
    {
        this.parent = parent;
        this.ictx = poCtx;
        try
        {
            if (ctx == null)
            {
                // create a new action context, disk check by default
                isNew = true;
                actx = new ActionDirContext();
                eventType = 4;
                //use the specified-type of a specified user context, if any;
                if (userCtx != null)
                {
                    // A value found here replaces the default type 4; when it is null the default
                    // is kept.
                    Integer userRet = (Integer)userCtx.getAttrValue( String.valueOf(63029));
                    if ( userRet != null )
                        eventType = userRet.intValue();
                }
                actx.setAttrValue( String.valueOf(63029), new Integer(eventType) );
                adescr = "";
            }
            else
            {
                // use the specified action context
                actx = ctx;
                adescr = (String)actx.getAttrValue(String.valueOf(50032));
				Integer et = (Integer) actx.getAttrValue(String.valueOf(63029));
				if (et != null)
				{
					eventType = et.intValue();
				}
            }
            if ( Debug.trace )
            {
				String trc = "SchedEventObject.Constructor: eventType= "+eventType;
				switch(eventType)
				{
					case 4:
						Debug.trace(trc+"= DS_EVENT_TYPE_DSKCHK");
						break;
					
					case 1:
						Debug.trace(trc+"= DS_EVENT_TYPE_OFCHECK");
						break;

					default:
						Debug.traceDlg(trc+"= INVALID TYPE");
						break;
				}
			}
        }
        catch (NamingException ne)
        {
            Debug.traceException(ne);
            MsgDisplayer.handleException(parent, ne, null);
        }

        return;
    }

    public ActionDirContext getContext()
    {
        return actx;
    }

    public String getDescr()
    {
        return adescr;
    }

    public void setDescr(String str)
    {
        Debug.trace("SchedEventObject.setDescr: " + str);

        // Null becomes an empty string, so getDescr does not return null after this call.
        if (str == null)
            adescr = "";
        else
            adescr = str;

        // update the attribute
        try
        {
            actx.setAttrValue(String.valueOf(50032), adescr);
        }
        catch (NamingException e)
        {
            Debug.traceException(e);
            MsgDisplayer.handleException(parent, e, null);
        }
    }

    public boolean isDiskCheckEvent()
    {
        if (eventType == 4)
            return true;

        return false;
    }

    /**
     * Returns true and drops the context only for a new object that commit never wrote; a written
     * or adopted context is kept.
     */
    public boolean cleanupNewAndUnwritten()
    {
        boolean retval = false;
        if (isNew && !isWritten)
        {
            actx = null;
            retval = true;
        }
        return retval;
    }

    public boolean isNew()
    {
        return isNew;
    }

    private void setAttrValueInt(int attrId, int value)
    {
        try
        {
            actx.setAttrValue( String.valueOf(attrId), new Integer(value) );
        }
        catch (NamingException e)
        {
            Debug.traceException(e);
            MsgDisplayer.handleException(parent, e, null);
        }
    }

    public void commit(ChkOpts chkOpts)
    {
        Debug.trace("SchedEventObject.commit");

		// A null chkOpts returns before anything is created or written.
		if (chkOpts == null)
		{
			Debug.traceDlg("SchedEventObject.commit: ERROR - NULL chkOpts");
			return;
		}

        try
        {
            if (isNew)
            {
                // The context returned by the directory replaces the local one, so the option move
                // and commit below act on the stored entry.
                actx = (ActionDirContext)ictx.createSubcontext( actx );
            }
			// Set as soon as the subcontext exists, so cleanupNewAndUnwritten keeps it even if a
			// later step throws.
			isWritten = true;

			// move checkopts into actx and commit it
			int rc = actx.moveCKOPTSToFObj(chkOpts);
			// A nonzero code is only traced; the commit still runs.
			if (rc != 0)
				Debug.traceDlg("Error in moveCKOPTSToFObj: rc = "+rc+", hex = 0x"+ Integer.toHexString(rc));
			actx.commit();

            if (Debug.trace)
				Debug.trace("SchedEventObject.commit: just wrote the "
								+"following:\n" + actx.toString());
        }
        catch (NamingException e)
        {
            Debug.traceException(e);
            MsgDisplayer.handleException(parent, e, null);
        }
    }
}
