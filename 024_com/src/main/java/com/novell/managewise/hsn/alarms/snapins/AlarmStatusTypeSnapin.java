package com.novell.managewise.hsn.alarms.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.hsn.alarms.status.AlarmCompositeStatusValue;
import com.novell.managewise.hsn.alarms.status.AlarmDescendantStatusValue;
import com.novell.managewise.hsn.alarms.status.AlarmStatusValue;
import com.novell.managewise.hsn.alarms.util.AlarmHSNDefs;
import com.novell.managewise.hsn.snapin.StatusTypeSnapin;
import com.novell.managewise.hsn.snapin.status.CompositeStatus;
import com.novell.managewise.hsn.snapin.status.DecendantStatus;
import com.novell.managewise.hsn.snapin.status.IndividualStatus;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;

/**
 * Defines how "MW_ALARM" statuses combine. Values are shorts compared numerically, with the larger
 * value winning, and -1000 serves as the invalid value.
 */
public class AlarmStatusTypeSnapin implements StatusTypeSnapin
{
	protected Shell shell;

	public AlarmStatusTypeSnapin() {
		super();
		if (Resource == null) {
			Resource = ResourceBundle.getBundle(
					"com.novell.managewise.hsn.resources.alarms.AlarmHSNResources");
		}
	}

public boolean initSnapin(InitSnapinInfo Info)
{

	shell = Info.getShell();
	if (AlarmHSNDefs.tracer.traceEnabled(Tracer.DEBUG10)) {
		AlarmHSNDefs.tracer.out(Tracer.DEBUG10,
			"AlarmStatusTypeSnapin : initSnapin() called");
	}

	return(true);
}

public void shutdownSnapin()
{
	shell = null;
	return;
}


public String getSnapinName()
{
	return(Resource.getString("AlarmHSN StatusType Snapin Name"));
}

public String getSnapinDescription()
{
	return (Resource.
				getString(
					"AlarmHSN StatusType Snapin Description"));
}

public String getStatusType()
{
	return "MW_ALARM";
}



private static ResourceBundle Resource = null;
protected static final String RESOURCE_BUNDLE_NAME =  "com.novell.managewise.hsn.resources.alarms.AlarmHSNResources";

protected static final String ALARM_STS_SNAPIN_CLASS_NAME = "com.novell.managewise.hsn.alarms.snapins.AlarmStatusTypeSnapin";

/**
 * Resets the descendant status to 0. By contrast, createCompositeStatus starts at -1000.
 */
public void setDecendantStatusNone(DecendantStatus desStat)
{

	((AlarmDescendantStatusValue)desStat).setStatus((short) 0);

}

/**
 * updateDescendantStatus - The logic compares the composite status and sets
 * the descendant status with the value of the composite status if it's higher
 * than the previous value contained in descendant status. If composite status
 * is lower than the descendant status no action has to be performed.
 *
 * @param compStat
 * @param decStat
 */

public void updateDecendantStatus(CompositeStatus compStat,
								  DecendantStatus decStat)

{

	short composite = ((AlarmCompositeStatusValue)compStat).getStatus();
   		// This only ever raises the descendant status, so it acts as a running maximum. With a
   		// descendant of 2, a composite of 4 sets it to 4, while a composite of 1 leaves it at 2.
   		if (composite > ((AlarmDescendantStatusValue)decStat).getStatus())
			{
				((AlarmDescendantStatusValue)decStat).setStatus(composite);
			}
	}
/**
 * computeCompositeStatus - This method computes the composite status as the
 * higher value of the individual status and the descendant status.
 * @param individual
 * @param decstat
 * @param compositeStat
 */
public void computeCompositeStatus(IndividualStatus individual,
								   DecendantStatus decstat,
								   CompositeStatus compositeStat)
{

	// A null individual status counts as -1000, so the descendant status then always wins. decstat
	// itself must not be null.
	short indivStat = -1000;
	short decStat = -1000;

	if (individual != null)
	{
		indivStat = ((AlarmStatusValue)individual).getAlarmStatus();
	}

	decStat = ((AlarmDescendantStatusValue)decstat).getStatus();
	// Ties go to the descendant value. For example, individual 3 and descendant 5 give 5, and
	// individual 6 and descendant 5 give 6.
	if (decStat >= indivStat)
	{
		((AlarmCompositeStatusValue)compositeStat).setStatus(decStat);
	}
	else {
		((AlarmCompositeStatusValue)compositeStat).setStatus(indivStat);
	}
}
/**
 * compareStatus - This method compares the descendant status value passed in
 * the parameter with the status in the composite status value.
 *
 * @param compStat
 * @param decRef
 * @return - -1 if descendant status > composite status
 * @return - 0 if descendant status == composite
 * @return - 1 if descendant status < composite
 */
public int compareStatus(CompositeStatus compStat, DecendantStatus decRef)
{
	short descStat = ((AlarmDescendantStatusValue)decRef).getStatus();
	short composite = ((AlarmCompositeStatusValue)compStat).getStatus();

	// For example, composite 4 with descendant 2 returns 1, and composite 2 with descendant 4
	// returns -1.
	if(descStat == composite)
	{
		return 0;
	}
	else if(composite > descStat){

		return 1;
	}
		else {
		return -1;
		}
	}

/**
 * createCompositeStatus - This method instantiates the composite status and
 * returns it.
 * @return a new composite status with the invalid value
 */
public CompositeStatus createCompositeStatus()
{
	 // Starting at -1000 means any larger value replaces it when compared in
	 // updateDecendantStatus.
	 AlarmCompositeStatusValue compositeStatus =
		 new AlarmCompositeStatusValue((short) -1000);
	 return compositeStatus;
}


}
