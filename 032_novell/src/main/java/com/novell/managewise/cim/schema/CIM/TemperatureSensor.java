/*
 * A NumericSensor with no fields of its own that reports its CIM class name and dumps the
 * inherited reading, range, accuracy and threshold values.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class TemperatureSensor extends NumericSensor
{
    public static final String $CIMClassName = "CIM_TemperatureSensor";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public TemperatureSensor()
    {
        super();
    }

    /**
     ** Returns the class type for this CIM object.
     **
     ** @return String containing the class name
     **/
    public String getCIMClassName()
    {
        return $CIMClassName;
    }

    protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump)
    {
        super.dumpMembers(dump);
        // Every getter is inherited. The values go through Dump.sint except Resolution, which uses
        // Dump.uint.
        dump.add("CurrentReading", Dump.sint(getCurrentReading()), "CurrentReading" );
        dump.add("NominalReading", Dump.sint(getNominalReading()), "NominalReading" );
        dump.add("NormalMax", Dump.sint(getNormalMax()), "NormalMax" );
        dump.add("NormalMin", Dump.sint(getNormalMin()), "NormalMin" );
        dump.add("MaxReadable", Dump.sint(getMaxReadable()), "MaxReadable" );
        dump.add("MinReadable", Dump.sint(getMinReadable()), "MinReadable" );
        // Resolution is dumped as unsigned, while its neighbours are signed.
        dump.add("Resolution", Dump.uint(getResolution()), "Resolution" );
        dump.add("Tolerance", Dump.sint(getTolerance()), "Tolerance" );
        // Accuracy is dumped here, between Tolerance and the thresholds, and Tachometer's list has
        // no such entry.
        dump.add("Accuracy", Dump.sint(getAccuracy()), "Accuracy" );
        dump.add("LowerThresholdNonCritical", Dump.sint(getLowerThresholdNonCritical()), "LowerThresholdNonCritical" );
        dump.add("UpperThresholdNonCritical", Dump.sint(getUpperThresholdNonCritical()), "UpperThresholdNonCritical" );
        // The thresholds come in lower and upper pairs in three bands, non-critical, critical and
        // fatal, each written through Dump.sint.
        dump.add("LowerThresholdCritical", Dump.sint(getLowerThresholdCritical()), "LowerThresholdCritical" );
        dump.add("UpperThresholdCritical", Dump.sint(getUpperThresholdCritical()), "UpperThresholdCritical" );
        dump.add("LowerThresholdFatal", Dump.sint(getLowerThresholdFatal()), "LowerThresholdFatal" );
        dump.add("UpperThresholdFatal", Dump.sint(getUpperThresholdFatal()), "UpperThresholdFatal" );
    }
}
