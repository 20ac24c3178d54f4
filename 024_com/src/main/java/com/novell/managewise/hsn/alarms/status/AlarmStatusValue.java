/*
 * Wraps one mutable short alarm level as an individual status, read and set through getAlarmStatus
 * and setAlarmStatus rather than getStatus.
 */
package com.novell.managewise.hsn.alarms.status;

import com.novell.managewise.hsn.alarms.util.AlarmHSNDefs;
import com.novell.managewise.hsn.snapin.status.IndividualStatus;

public class AlarmStatusValue 
implements IndividualStatus
{
    private short val;

    public AlarmStatusValue(short val)
    {
        this.val = val;
    }

    public String getType()
    {
        return AlarmHSNDefs.STATUS_CLASS;
    }

    public short getAlarmStatus()
    {
		    return this.val;
	  }

    public void setAlarmStatus(short val)
    {
        this.val = val;
    }

	  /**
	   * Reads the other object's field directly, so the argument must be an AlarmStatusValue;
	   * equal levels give 0.
	   */
	  public int compareTo(IndividualStatus status)
	  {
		    short tmpval = ((AlarmStatusValue)status).val;
		
        if (this.val == tmpval)
			      return 0;
		    else if (this.val > tmpval)
			      return 1;
		    else 
			      return -1;
	  }

    /**
     * A value of 1 gives MW_ALARM:INDIVIDUAL_STATUS:1.
     */
    public String toString() {
        return AlarmHSNDefs.STATUS_CLASS + AlarmHSNDefs.INDIVIDUAL_TYPE + val;
    }
    
}
