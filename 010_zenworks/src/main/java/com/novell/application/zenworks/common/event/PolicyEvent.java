package com.novell.application.zenworks.common.event;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.SnapinEvent;

/**
 * Tells the policy snap-ins that a policy of a package changed: type 0 is a
 * policy just created in its package.
 */
public class PolicyEvent extends SnapinEvent
{
    public static final String EVENT_NAME = "PolicyEvent";

    private int m_type;
    private String m_className;
    private NSObject m_nsObject;
    private String m_policyName;
    private String m_packageName;

    /**
     * @param type 0 for a created policy
     * @param className directory class of the policy
     * @param nsObject the policy object
     * @param policyName full name of the policy
     * @param packageName full name of its package
     */
    public PolicyEvent(Object object, int type, String className, NSObject nsObject, String policyName, String packageName)
    {
        super(object, EVENT_NAME);
        m_type = type;
        m_className = className;
        m_nsObject = nsObject;
        m_policyName = policyName;
        m_packageName = packageName;
    }

    public int getType()
    {
        return m_type;
    }

    public String getClassName()
    {
        return m_className;
    }

    public NSObject getNSObject()
    {
        return m_nsObject;
    }
}
