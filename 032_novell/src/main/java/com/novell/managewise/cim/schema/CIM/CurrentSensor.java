/*
 * Represents a current sensor as a NumericSensor subtype that adds no state of its own. It reports
 * its own CIM class name and extends the diagnostic dump with the inherited numeric readings and
 * thresholds, appending them after whatever the parent's dumpMembers has added.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class CurrentSensor extends NumericSensor

{
    /**
    * CIM_CurrentSensor
    **/
    final public static String $CIMClassName = "CIM_CurrentSensor";

    /**
    * CIM_CurrentSensor:Version
    **/
    final public static String $version = "V2.1";

    /**
    * Revision  
    **/
    final public static String $revision = null;

    
    public CurrentSensor () {
    }

    /**
     * Returns this class's own constant, so callers get CIM_CurrentSensor for instances of this
     * type.
     */
    public String getCIMClassName () {
        return $CIMClassName;
	}

    protected void dumpMembers(Dump dump) {
         // The parent's entries are added first, so these inherited readings follow them in the
         // dump.
         super.dumpMembers(dump);
        dump.add ("CurrentReading", Dump.sint(getCurrentReading()), "CurrentReading");
        dump.add ("NominalReading", Dump.sint(getNominalReading()), "NominalReading");
        dump.add ("NormalMax", Dump.sint(getNormalMax()), "NormalMax");
        dump.add ("NormalMin", Dump.sint(getNormalMin()), "NormalMin");
        dump.add ("MaxReadable", Dump.sint(getMaxReadable()), "MaxReadable");
        dump.add ("MinReadable", Dump.sint(getMinReadable()), "MinReadable");
        // Resolution is the only value here wrapped with Dump.uint; every other reading and
        // threshold goes through Dump.sint.
        dump.add ("Resolution", Dump.uint(getResolution()), "Resolution");
        dump.add ("Tolerance", Dump.sint(getTolerance()), "Tolerance");
        dump.add ("Accuracy", Dump.sint(getAccuracy()), "Accuracy");
        dump.add ("LowerThresholdNonCritical", Dump.sint(getLowerThresholdNonCritical()), "LowerThresholdNonCritical");
        dump.add ("UpperThresholdNonCritical", Dump.sint(getUpperThresholdNonCritical()), "UpperThresholdNonCritical");
        dump.add ("LowerThresholdCritical", Dump.sint(getLowerThresholdCritical()), "LowerThresholdCritical");
        dump.add ("UpperThresholdCritical", Dump.sint(getUpperThresholdCritical()), "UpperThresholdCritical");
        dump.add ("LowerThresholdFatal", Dump.sint(getLowerThresholdFatal()), "LowerThresholdFatal");
        dump.add ("UpperThresholdFatal", Dump.sint(getUpperThresholdFatal()), "UpperThresholdFatal");
}



}
