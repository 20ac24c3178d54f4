package com.novell.managewise.maps.atlasmanager;

import com.novell.managewise.maps.cmdserver.AtlasCache;
import com.novell.utility.trace.Tracer;

/**
 * The atlas manager's processor of topology database changes, one for the process: a writer of
 * the topology (the database object editor) asks it to process a change at once, and the maps the
 * map server cached are dropped, so that its next answers are read from the database again.
 */
public class DOP
{
    private static DOP instance;
    private static Tracer tracer = Tracer.getTracer("AtlasManager DOP", "DOP", Tracer.BACKGROUND);

    private DOP()
    {
    }

    public static synchronized DOP getInstance()
    {
        if (instance == null)
            instance = new DOP();
        return instance;
    }

    public void needImmediateProcessing()
    {
        if (tracer.traceEnabled(Tracer.DEBUG8))
            tracer.out(Tracer.DEBUG8, "DOP.needImmediateProcessing(): the cached maps are dropped");
        AtlasCache.getInstance().removeAllFromCache();
    }
}
