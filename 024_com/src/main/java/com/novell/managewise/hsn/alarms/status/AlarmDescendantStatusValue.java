/*
 * Wraps one mutable short alarm level as a descendant status, and adds a check for whether the
 * level has reached the top severity.
 */
package com.novell.managewise.hsn.alarms.status;

import com.novell.managewise.hsn.alarms.util.AlarmHSNDefs;
import com.novell.managewise.hsn.snapin.status.DecendantStatus;

public class AlarmDescendantStatusValue 
implements DecendantStatus
{
    private short val;

	  public AlarmDescendantStatusValue(short val)
    {
		    this.val=val;
	  }

    public String getType()
    {
		    return AlarmHSNDefs.STATUS_CLASS;
	  }
	
	  /**
	   * A value of 4 gives MW_ALARM:DESCENDANT_STATUS:4.
	   */
	  public String toString()
    {
		    return AlarmHSNDefs.STATUS_CLASS + 
            AlarmHSNDefs.DESCENDANT_TYPE + val;
	  }
	
	  /**
	   * The argument must be an AlarmDescendantStatusValue; the higher level compares greater, so
	   * 2 against 4 gives -1.
	   */
	  public int compareTo(DecendantStatus status)
    {
		    short otherStatus = ((AlarmDescendantStatusValue)status).getStatus();
		
        if (this.val == otherStatus)
			      return 0;
		    else if (this.val > otherStatus)
			      return 1;
		    else return -1;
    }

    public boolean isStatusValid()
    {
        if (this.val > AlarmHSNDefs.INVALID)
            return true;
        else
	          return false;
    }

    /**
     * SEVERE (4) and UNKNOWN (5) both return true, while MAJOR (3) returns false.
     */
    public boolean isStatusMax()
    {
        if (this.val >= AlarmHSNDefs.SEVERE)
            return true;
        else
	          return false;
    }

    public short getStatus()
	  {
		    return this.val;
	  }

    public void setStatus(short val)
    {
        this.val = val;
    }
}
