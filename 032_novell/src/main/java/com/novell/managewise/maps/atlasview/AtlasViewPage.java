package com.novell.managewise.maps.atlasview;

import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlasdefs.AtlasViewDefs;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A page of a map document (type AtlasDefs.PAGE_TYPE): it shows anchors of segments and computers
 * and the links between them. containerId is the document's object id. The map server keeps the
 * anchors it read for the page, and the page's links, with the page.
 */
public class AtlasViewPage extends AtlasViewAdapter
{
    private long containerId;
    private Vector anchorList = new Vector();
    private Vector linkRefList = new Vector();

    public AtlasViewPage(long objectId, long containerId, String name, int type, int subType)
    {
        super(objectId, 0, name, type, subType, true);
        this.containerId = containerId;
    }

    public long getContainerId()
    {
        return containerId;
    }

    /** The page's document (its container). */
    public long getParentId()
    {
        return containerId;
    }

    public Vector getAnchorList()
    {
        return anchorList;
    }

    public void addAnchor(AtlasViewAnchor anchor)
    {
        anchorList.addElement(anchor);
    }

    /** Takes the anchor of the same object id off the page. */
    public void removeAnchor(AtlasViewAnchor anchor)
    {
        for (int i = anchorList.size() - 1; i >= 0; i--)
        {
            if (((AtlasViewAdapter) anchorList.elementAt(i)).getObjectId() == anchor.getObjectId())
                anchorList.removeElementAt(i);
        }
    }

    public Vector getLinkRefList()
    {
        return linkRefList;
    }

    public void addLinkRef(AtlasViewLinkRef linkRef)
    {
        linkRefList.addElement(linkRef);
    }

    public void removeLinkRef(AtlasViewLinkRef linkRef)
    {
        linkRefList.removeElement(linkRef);
    }

    /**
     * Places the page's children (as the snap-in read them) in rows of NUM_NODES_ACROSS, the
     * segments first, NODE_SPACING_X and NODE_SPACING_Y apart from (HALF_NODE_X, HALF_NODE_Y), and
     * sizes the page's view to hold them.
     */
    public void layout()
    {
        Vector children = getChildrenList();
        if (children == null)
            return;
        Vector ordered = new Vector(children.size());
        for (Enumeration e = children.elements(); e.hasMoreElements();)
        {
            AtlasViewAdapter child = (AtlasViewAdapter) e.nextElement();
            if (child.getType() == AtlasDefs.SEGMENT_TYPE)
                ordered.addElement(child);
        }
        for (Enumeration e = children.elements(); e.hasMoreElements();)
        {
            AtlasViewAdapter child = (AtlasViewAdapter) e.nextElement();
            if (child.getType() != AtlasDefs.SEGMENT_TYPE)
                ordered.addElement(child);
        }
        for (int i = 0; i < ordered.size(); i++)
        {
            ((AtlasViewAdapter) ordered.elementAt(i)).setLocation(
                AtlasViewDefs.HALF_NODE_X + (i % AtlasViewDefs.NUM_NODES_ACROSS) * AtlasViewDefs.NODE_SPACING_X,
                AtlasViewDefs.HALF_NODE_Y + (i / AtlasViewDefs.NUM_NODES_ACROSS) * AtlasViewDefs.NODE_SPACING_Y);
        }
        int rows = (ordered.size() + AtlasViewDefs.NUM_NODES_ACROSS - 1) / AtlasViewDefs.NUM_NODES_ACROSS;
        setViewSize(new AtlasViewDimension(
            AtlasViewDefs.NODE_SPACING_X * Math.min(ordered.size(), AtlasViewDefs.NUM_NODES_ACROSS),
            AtlasViewDefs.NODE_SPACING_Y * rows));
    }
}
