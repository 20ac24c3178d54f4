package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.utility.localization.Loc;

/**
 * A menu of the map namespace: the console shell it is in and the map entries it acts on; its
 * items' actions (AtlasActionListener) take both from it.
 */
public abstract class AtlasMenu
{
    /** the texts of the Import and Rename items, without their mnemonic marks */
    public static final String Import_Menu = Loc.removeHotChar(AtlasHelper.getResourceString("Import"));
    public static final String Rename_Menu = Loc.removeHotChar(AtlasHelper.getResourceString("Rename"));

    public abstract Shell getShell();

    /** The entries the menu acts on. */
    public abstract ObjectEntryCollection getObjEntry();
}
