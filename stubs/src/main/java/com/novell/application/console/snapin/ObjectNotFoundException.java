// Stand-in for the console host's com.novell.application.console.snapin.ObjectNotFoundException (the host program is not part of the project).
package com.novell.application.console.snapin;

/** A namespace holds no object of the given name. */
public class ObjectNotFoundException extends SnapinException
{
    public ObjectNotFoundException()
    {
    }

    public ObjectNotFoundException(String name)
    {
        super(name);
    }
}
