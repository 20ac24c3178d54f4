/*
 * Turns a console object entry into an entry of the map object type, whose owner is the namespace
 * snapin the shell returns for the Atlas namespace id. initSnapin must run first, because
 * mapObjectEntry reads the shell it stores. A null shell makes initSnapin report failure. Mapping
 * returns null when that namespace snapin is not an AtlasSn, or after an exception has been passed
 * to the shared console error handler.
 */
package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.utility.trace.Tracer;

/**
 * Maps object entries into Atlas map objects.
 */
public class AtlasSnExtend implements MapObjectEntrySnapin
{
    /**
     * Set only by initSnapin. If it is still null, mapObjectEntry throws inside its try block and
     * ends by returning null.
     */
    private Shell              shell;
    private InitSnapinInfo     initSnapinInfo;
    static final String MAP_OBJECT_TYPE =
        "com.novell.managewise.maps.domainToAtlasMapObject";

    public String
    getSnapinName()
    {
        return AtlasHelper.getResourceString("AtlasExtendChildrenName");
    }

    public String
    getSnapinDescription()
    {
        return AtlasHelper.getResourceString("AtlasExtendChildrenDescription");
    }

    public boolean
    initSnapin(InitSnapinInfo i_info)
    {
        if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
            AtlasSn.AtlasTracer.out(Tracer.DEBUG10, "AtlasSnExtend: initSnapin");

        initSnapinInfo = i_info;
        shell          = initSnapinInfo.getShell();

        // False tells the console that init failed when InitSnapinInfo carries no shell.
        return (shell != null);
    }

    public void
    shutdownSnapin()
    {
        if(AtlasSn.AtlasTracer.traceEnabled(Tracer.DEBUG10))
            AtlasSn.AtlasTracer.out(Tracer.DEBUG10, "AtlasSnExtend: shutdownSnapin");

        return;
    }

    public ObjectEntry
    mapObjectEntry(ObjectEntry i_objEntry)
    {
        ObjectType     objType = null;
        AtlasSnUtil    util    = null;

        try
        {
            // The type is built before the instanceof check, so the namespace snapin is looked up
            // twice on every call.
            objType = new ObjectType
            (
                MAP_OBJECT_TYPE,
                shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID),
                true
            );

            NamespaceSnapin ns =
                   shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);

            if(!(ns instanceof AtlasSn))
                return null;

            // Kept in a local so the catch block can hand it to the error handler; it is still
            // null if the failure happens earlier.
            util = ((AtlasSn)ns).getAtlasSnUtil(i_objEntry);

            return new ObjectEntry(i_objEntry.getName(), objType, i_objEntry);
        }

        catch(Exception e)
        {
            // After the handler runs, control falls through to the final return null.
            AtlasSnStaticUtils.handleConsoleException(util, this, e, 1);
        }

        return null;
    }
}
