/*
 * Wraps one mutable short alarm level as a composite status; its ordering, validity check and text
 * form all come from that one value.
 */
package com.novell.managewise.hsn.alarms.status;

import com.novell.managewise.hsn.alarms.util.AlarmHSNDefs;
import com.novell.managewise.hsn.snapin.status.CompositeStatus;

public class AlarmCompositeStatusValue 
implements CompositeStatus
{
    private short val;

    public AlarmCompositeStatusValue(short val)
    {
        this.val = val;
    }

    public short getStatus()
    {
		     return this.val;
	  }

    public void setStatus(short val)
    {
        this.val = val;
    }

    public String getType()
    {
        return AlarmHSNDefs.STATUS_CLASS;
    }

    /**
     * A value of 2 gives MW_ALARM:COMPOSITE_STATUS:2.
     */
    public String toString() {
        return AlarmHSNDefs.STATUS_CLASS + AlarmHSNDefs.COMPOSITE_TYPE + val;
    }

	  /**
	   * The argument must be an AlarmCompositeStatusValue; levels compare numerically, so 3
	   * against 1 gives 1.
	   */
	  public int compareTo(CompositeStatus status)
	  {
		    short otherStatus = ((AlarmCompositeStatusValue)status).getStatus();
		
        if (this.val == otherStatus)
			      return 0;
		    else if (this.val > otherStatus)
			      return 1;
		    else 
			      return -1;
	  }

    /**
     * Any value above -1000 counts, so every defined level from 0 to 5 is valid.
     */
    public boolean isStatusValid()
    {
        if (this.val > AlarmHSNDefs.INVALID)
            return true;
        else
	          return false;
    }

}
