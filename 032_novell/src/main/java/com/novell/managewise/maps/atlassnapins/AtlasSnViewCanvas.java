package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.Shell;

import java.util.Hashtable;

import javax.swing.JPanel;

/**
 * The canvas of a map view: the view of a page shows its anchors on it. A canvas made for a
 * console shell is the one the shell's map snap-ins work on (AtlasSnStaticUtils.getViewCanvas).
 */
public class AtlasSnViewCanvas extends JPanel
{
    private static Hashtable canvases = new Hashtable();

    public AtlasSnViewCanvas(Shell shell)
    {
        canvases.put(shell, this);
    }

    /** The canvas last made for the shell, null for none. */
    static AtlasSnViewCanvas getCanvas(Shell shell)
    {
        return shell == null ? null : (AtlasSnViewCanvas) canvases.get(shell);
    }
}
