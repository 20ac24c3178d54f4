// Stand-in for the console host's com.novell.application.console.snapin.RegistrationItem (the host program is not part of the project).
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.scope.Scope;

/** One registered snap-in: its scope, its class name and the data the host hands it (Template snap-ins). */
public class RegistrationItem
{
    private Scope scope;
    private String className;
    private Object instanceData;
    private String instanceID;

    public RegistrationItem(Scope scope, String className)
    {
        this(scope, className, null);
    }

    public RegistrationItem(Scope scope, String className, Object instanceData)
    {
        this.scope = scope;
        this.className = className;
        this.instanceData = instanceData;
    }

    /** instanceID tells this registration of the class from its others (a view's id...). */
    public RegistrationItem(Scope scope, String className, Object instanceData, String instanceID)
    {
        this(scope, className, instanceData);
        this.instanceID = instanceID;
    }

    public Scope getScope()
    {
        return scope;
    }

    public String getClassName()
    {
        return className;
    }

    public Object getInstanceData()
    {
        return instanceData;
    }
}
