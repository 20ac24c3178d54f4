/*
 * Stand-in for the label service library's directory helper com.novell.security.japi.gams.NDSUtil (no
 * file of the project holds the library): the security policy object of a security container, and
 * whether the label snap-ins are on for a login policy.
 */
package com.novell.security.japi.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

public class NDSUtil
{
    public static final String SECURITY_POLICY_CLASS = "MASV:Security Policy";

    /** The name of the first security policy object under the container, null when it has none. */
    public static String getSecurityPolicyName(NDSNamespace ns, ObjectEntry container) throws SPIException
    {
        ObjectEntryEnumeration children = ((AdminNamespace)ns).getChildren(container);
        while (children != null && children.hasMoreElements())
        {
            ObjectEntry child = children.next();
            if (SECURITY_POLICY_CLASS.equals(child.getObjectType().getName()))
                return child.getName();
        }
        return null;
    }

    /**
     * Whether the label snap-ins are on for the tree of this login policy. The label service comes
     * with the login policy; this stand-in has no switch of its own: on wherever the login policy
     * object exists.
     */
    public static boolean isGAMSSnapinEnabled(NDSNamespace ns, ObjectEntry loginPolicy)
    {
        return loginPolicy != null;
    }
}
