package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.managewise.maps.atlasdefs.AtlasViewDefs;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;

import java.awt.Component;

import javax.swing.JButton;

/**
 * Toolbar snapin of the map namespace: the Rebuild Topology button, which rebuilds the map of the
 * selected entry's domain (AtlasSnRebuildDialog through AtlasActionListener).
 */
public class AtlasSnToolbar extends AtlasSnMenu implements ToolBarSnapin
{
    public String getSnapinName()
    {
        return AtlasHelper.getResourceString("AtlasToolbarName");
    }

    public String getSnapinDescription()
    {
        return AtlasHelper.getResourceString("AtlasToolbarDescription");
    }

    public Component getToolBarItem()
    {
        JButton button = new JButton(AtlasViewDefs.REBUILD_TOPOLOGY);
        button.setToolTipText(AtlasViewDefs.REBUILD_TOPOLOGY);
        NConeFactory.novellJButton(button, AtlasViewDefs.REBUILD_TOPOLOGY,
            AtlasHelper.getResourceString("AtlasToolbarItemDescription"));
        button.addActionListener(new AtlasActionListener(this, AtlasSnDefs.REBUILD));
        return button;
    }
}
