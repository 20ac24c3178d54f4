package com.novell.application.zenworks.common.event;

import com.novell.application.console.snapin.SnapinEvent;

/**
 * Tells the package page that a policy's schedule page changed the policy's type bits
 * (platform bits and the bit that makes it follow the package schedule).
 */
public class PolicyToPackageEvent extends SnapinEvent
{
    public static final String EVENT_NAME = "PolicyToPackageEvent";

    private long m_value;

    /**
     * @param type kind of change; 0 for changed type bits (only that kind is sent)
     * @param value the policy's type bits after the change
     */
    public PolicyToPackageEvent(Object object, int type, long value)
    {
        super(object, EVENT_NAME);
        m_value = value;
    }

    public long getValue()
    {
        return m_value;
    }
}
