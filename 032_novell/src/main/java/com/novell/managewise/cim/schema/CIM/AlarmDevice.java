package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  Class AlarmDevice represents the capabilities and
 * management of the logical device that is often packaged
 * with computer systems and other types of equipment. An
 * AlarmDevice generally indicates some problem with the
 * operating environment of the surrounding computer or
 * equipment. Example: an AlarmDevice may indicate that the
 * computer's temperature is too high.
 */
public class AlarmDevice extends LogicalDevice 
    {

    /**
     *  Class name: CIM_AlarmDevice
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_AlarmDevice";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    /**
     * Both alarm flags are Boolean wrappers, so each can be true, false or null when unset.
     */
    private java.lang.Boolean AudibleAlarm;

    public synchronized java.lang.Boolean getAudibleAlarm()
        {
        return this.AudibleAlarm;
        }

    public synchronized void setAudibleAlarm(
        final java.lang.Boolean AudibleAlarm)
        {
        this.AudibleAlarm = AudibleAlarm;
        }

    private java.lang.Boolean VisibleAlarm;

    public synchronized java.lang.Boolean getVisibleAlarm()
        {
        return this.VisibleAlarm;
        }

    public synchronized void setVisibleAlarm(
        final java.lang.Boolean VisibleAlarm)
        {
        this.VisibleAlarm = VisibleAlarm;
        }

    /**
     * This is a Short wrapper that may be null. It is dumped as an unsigned number through
     * Dump.uint.
     */
    private java.lang.Short Urgency;

    public synchronized java.lang.Short getUrgency()
        {
        return this.Urgency;
        }

    public synchronized void setUrgency(final java.lang.Short Urgency)
        {
        this.Urgency = Urgency;
        }

    /**
     * Returns the CIM class name for this object.
     */
    public java.lang.String getCIMClassName()
        {
        return $CIMClassName;
        }

    /**
     * Lists the properties and associated values of this object.
     */
    protected void dumpMembers(com.novell.managewise.cim.schema.Dump res)
        {
        // LogicalDevice properties come first, then the two flags and Urgency.
        super.dumpMembers(res);
        res.add("AudibleAlarm", Dump.bool( getAudibleAlarm()));
        res.add("VisibleAlarm", Dump.bool( getVisibleAlarm()));
        res.add("Urgency", Dump.uint( getUrgency()));
        }
    }
