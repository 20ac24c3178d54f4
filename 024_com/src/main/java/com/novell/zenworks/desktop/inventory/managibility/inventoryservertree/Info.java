package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.Image;
import java.awt.Point;

/**     Object representing the common characteristics of
 *		a node in the inventory tree
 *      extend this to create server specific nodes
 */
abstract class Info
{

    /** separator between the name components of an identity */
    public static final char DOT = '.';

    /** object entry this node represents */
    protected ObjectEntry objectentry;

    /** icon representing the information */
    protected Image image;

    /** name by which node is referenced */
    protected String identity;

    /** where we are relative to the top of the diagram
    * increases downgoing the tree */
    protected int level;

    /**
     * Null until setCentre is called, so callers must check for null before drawing.
     */
    protected Point centre = null;

    protected ObjectEntry getInfoObjectEntry()
    {
        return objectentry;
    }

    protected Image getInfoImage()
    {
        return image;
    }

    protected String getIdentity()
    {
        return identity;
    }

    protected int getLevel()
    {
        return level;
    }

    protected Point getCentre()
    {
        return centre;
    }

    protected void setInfoObjectEntry(ObjectEntry oe)
    {
        objectentry = oe;
    }

    protected void setIdentity(String s)
    {
        identity = s;
    }

    protected void setLevel(int i)
    {
        level = i;
    }

    protected void setCentre(Point p)
    {
        // Stores a copy, so later changes to the caller's Point do not move the node.
        centre = new Point(p);
    }

    /**
     * The identity must contain a DOT; the result keeps the dot, so "srv.ou.org" gives ".ou.org".
     */
    protected String getContainerName()
    {
        String identity = getIdentity();
        int index = identity.indexOf(DOT);

        // drop the leading name component
        identity = identity.substring(index);
        return identity;
    }

    protected static Image getRes(String name)
    {
        return uicommon.getImage(name);
    }
}
