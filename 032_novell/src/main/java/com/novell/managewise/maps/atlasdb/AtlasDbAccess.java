package com.novell.managewise.maps.atlasdb;

import com.novell.managewise.am.db.access.AMDBAccess;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewComputer;
import com.novell.managewise.maps.atlasview.AtlasViewCustomDoc;
import com.novell.managewise.maps.atlasview.AtlasViewDimension;
import com.novell.managewise.maps.atlasview.AtlasViewDoc;
import com.novell.managewise.maps.atlasview.AtlasViewNode;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.maps.atlasview.AtlasViewSegment;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The map server's access to the map tables of the topology database (Maps.t$AtlasNode: documents,
 * pages, segments and computers; Maps.t$AtlasAnchor: the segments and computers shown in a
 * container; the schema is maps.sql beside this class). The connections do not commit by
 * themselves: the caller commits or rolls back.
 */
public class AtlasDbAccess
{
    private static final String NODE_COLUMNS =
        "n.nodeId, n.nodeType, n.subType, n.NodeName, n.parentId, n.logicalElementId, n.ndsName, n.width, n.height";

    /**
     * Opens the topology database. A null url names the server's own: the system properties
     * db.server (default localhost), db.port (default 2638), db.name (the database, default the
     * server's), db.user (default MW_DBA) and db.pwd, as for the alarm database.
     */
    public static Connection openDatabase(String url) throws SQLException
    {
        try
        {
            return AMDBAccess.openDB(url);
        }
        catch (ClassNotFoundException e)
        {
            throw new SQLException("JDBC driver not found: " + e.getMessage());
        }
    }

    /** The documents, in the order of their ids. */
    public static Vector getDocuments(Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT " + NODE_COLUMNS
            + " FROM Maps.t$AtlasNode n WHERE n.nodeType = ? OR n.nodeType = ? ORDER BY n.nodeId");
        ps.setInt(1, AtlasDefs.DOC_TYPE);
        ps.setInt(2, AtlasDefs.CUSTOMDOC_TYPE);
        return readNodes(ps);
    }

    /** The pages of a document, in the order of their ids. */
    public static Vector getPages(long docId, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT " + NODE_COLUMNS
            + " FROM Maps.t$AtlasNode n WHERE n.nodeType = ? AND n.parentId = ? ORDER BY n.nodeId");
        ps.setInt(1, AtlasDefs.PAGE_TYPE);
        ps.setLong(2, docId);
        return readNodes(ps);
    }

    /**
     * The anchors of a container (a page, a user's document or a segment's node), in the order of
     * their ids; a segment's anchor holds the anchors of the computers bound to the segment.
     */
    public static Vector getAnchors(long containerId, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT a.anchorId, a.containerId, a.x, a.y, " + NODE_COLUMNS
            + " FROM Maps.t$AtlasAnchor a, Maps.t$AtlasNode n WHERE a.nodeId = n.nodeId AND a.containerId = ?"
            + " ORDER BY a.anchorId");
        ps.setLong(1, containerId);
        Vector anchors = readAnchors(ps);
        for (Enumeration e = anchors.elements(); e.hasMoreElements();)
        {
            AtlasViewAnchor anchor = (AtlasViewAnchor) e.nextElement();
            if (anchor.getNode() instanceof AtlasViewSegment)
            {
                AtlasViewSegment segment = (AtlasViewSegment) anchor.getNode();
                segment.getComputerList().addAll(getAnchors(segment.getObjectId(), conn));
            }
        }
        return anchors;
    }

    /** The anchor of that id, null for none. */
    public static AtlasViewAnchor getAnchor(long anchorId, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT a.anchorId, a.containerId, a.x, a.y, " + NODE_COLUMNS
            + " FROM Maps.t$AtlasAnchor a, Maps.t$AtlasNode n WHERE a.nodeId = n.nodeId AND a.anchorId = ?");
        ps.setLong(1, anchorId);
        Vector anchors = readAnchors(ps);
        return anchors.isEmpty() ? null : (AtlasViewAnchor) anchors.elementAt(0);
    }

    /** The anchors that show the node of that CIM logical element, in the order of their ids. */
    public static Vector getAnchorsForLogicalElement(long logicalElementId, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT a.anchorId, a.containerId, a.x, a.y, " + NODE_COLUMNS
            + " FROM Maps.t$AtlasAnchor a, Maps.t$AtlasNode n WHERE a.nodeId = n.nodeId AND n.logicalElementId = ?"
            + " ORDER BY a.anchorId");
        ps.setLong(1, logicalElementId);
        return readAnchors(ps);
    }

    /** The map object (document, page, segment or computer) of that id, null for none. */
    public static AtlasViewAdapter getNode(long nodeId, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT " + NODE_COLUMNS
            + " FROM Maps.t$AtlasNode n WHERE n.nodeId = ?");
        ps.setLong(1, nodeId);
        Vector nodes = readNodes(ps);
        return nodes.isEmpty() ? null : (AtlasViewAdapter) nodes.elementAt(0);
    }

    /** The segments and computers of that CIM logical element, in the order of their ids. */
    public static Vector getNodesForLogicalElement(long logicalElementId, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT " + NODE_COLUMNS
            + " FROM Maps.t$AtlasNode n WHERE n.logicalElementId = ? AND (n.nodeType = ? OR n.nodeType = ?)"
            + " ORDER BY n.nodeId");
        ps.setLong(1, logicalElementId);
        ps.setInt(2, AtlasDefs.SEGMENT_TYPE);
        ps.setInt(3, AtlasDefs.COMPUTER_TYPE);
        return readNodes(ps);
    }

    /** The computers of that directory name (compared without regard to case). */
    public static Vector getComputersForNDSName(String ndsName, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT " + NODE_COLUMNS
            + " FROM Maps.t$AtlasNode n WHERE n.nodeType = ? AND UPPER(n.ndsName) = UPPER(?) ORDER BY n.nodeId");
        ps.setInt(1, AtlasDefs.COMPUTER_TYPE);
        ps.setString(2, ndsName);
        return readNodes(ps);
    }

    /**
     * The computers whose name matches the pattern (without regard to case; "*" stands for any
     * characters, and the pattern may match any part of the name), as the pages that show their
     * segments: each page holds (getAnchorList) the anchors of those segments, each segment (its
     * anchor's node) the anchors of its matching computers. Pages, segments and computers in the
     * order of their ids.
     */
    public static Vector findComputersByName(String pattern, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT p.nodeId, sa.anchorId, ca.anchorId"
            + " FROM Maps.t$AtlasNode p, Maps.t$AtlasAnchor sa, Maps.t$AtlasNode s, Maps.t$AtlasAnchor ca, Maps.t$AtlasNode c"
            + " WHERE p.nodeType = ? AND sa.containerId = p.nodeId AND s.nodeId = sa.nodeId AND s.nodeType = ?"
            + " AND ca.containerId = s.nodeId AND c.nodeId = ca.nodeId AND c.nodeType = ? AND UPPER(c.NodeName) LIKE UPPER(?)"
            + " ORDER BY p.nodeId, sa.anchorId, ca.anchorId");
        Vector rows = new Vector();
        try
        {
            ps.setInt(1, AtlasDefs.PAGE_TYPE);
            ps.setInt(2, AtlasDefs.SEGMENT_TYPE);
            ps.setInt(3, AtlasDefs.COMPUTER_TYPE);
            ps.setString(4, "%" + pattern.replace('*', '%') + "%");
            ResultSet rs = ps.executeQuery();
            while (rs.next())
                rows.addElement(new long[] { rs.getLong(1), rs.getLong(2), rs.getLong(3) });
        }
        finally
        {
            ps.close();
        }
        Vector pages = new Vector();
        AtlasViewPage page = null;
        AtlasViewAnchor segmentAnchor = null;
        for (Enumeration e = rows.elements(); e.hasMoreElements();)
        {
            long[] row = (long[]) e.nextElement();
            if (page == null || page.getObjectId() != row[0])
            {
                page = (AtlasViewPage) getNode(row[0], conn);
                pages.addElement(page);
                segmentAnchor = null;
            }
            if (segmentAnchor == null || segmentAnchor.getObjectId() != row[1])
            {
                segmentAnchor = getAnchor(row[1], conn);
                page.addAnchor(segmentAnchor);
            }
            ((AtlasViewSegment) segmentAnchor.getNode()).getComputerList().addElement(getAnchor(row[2], conn));
        }
        return pages;
    }

    /** The name and directory name of the computer of that CIM logical element, null for none. */
    public static ComputerAttributes getComputerAttributes(long logicalElementId, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("SELECT n.NodeName, n.ndsName FROM Maps.t$AtlasNode n"
            + " WHERE n.nodeType = ? AND n.logicalElementId = ? ORDER BY n.nodeId");
        try
        {
            ps.setInt(1, AtlasDefs.COMPUTER_TYPE);
            ps.setLong(2, logicalElementId);
            ResultSet rs = ps.executeQuery();
            if (!rs.next())
                return null;
            ComputerAttributes attributes = new ComputerAttributes();
            attributes.setObjectName(rs.getString(1));
            if (rs.getString(2) != null)
                attributes.setNDSName(rs.getString(2));
            return attributes;
        }
        finally
        {
            ps.close();
        }
    }

    /** Renames a document, page, segment or computer; false if no such object. */
    public static boolean rename(long nodeId, String name, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("UPDATE Maps.t$AtlasNode SET NodeName = ? WHERE nodeId = ?");
        try
        {
            ps.setString(1, name);
            ps.setLong(2, nodeId);
            return ps.executeUpdate() > 0;
        }
        finally
        {
            ps.close();
        }
    }

    /** Stores an anchor's place, or a document's or page's name and view size. */
    public static void save(AtlasViewAdapter object, Connection conn) throws SQLException
    {
        PreparedStatement ps;
        int idParameter;
        if (object instanceof AtlasViewAnchor)
        {
            ps = conn.prepareStatement("UPDATE Maps.t$AtlasAnchor SET x = ?, y = ? WHERE anchorId = ?");
            ps.setInt(1, object.getLocation().x);
            ps.setInt(2, object.getLocation().y);
            idParameter = 3;
        }
        else
        {
            ps = conn.prepareStatement("UPDATE Maps.t$AtlasNode SET NodeName = ?, width = ?, height = ? WHERE nodeId = ?");
            ps.setString(1, object.getName());
            ps.setInt(2, object.getViewSize().width);
            ps.setInt(3, object.getViewSize().height);
            idParameter = 4;
        }
        try
        {
            ps.setLong(idParameter, object.getObjectId());
            ps.executeUpdate();
        }
        finally
        {
            ps.close();
        }
    }

    /**
     * Deletes a user's document (its row; its pages and anchors are deleted first by the caller)
     * or an anchor with the anchors it holds.
     */
    public static void delete(AtlasViewAdapter object, Connection conn) throws SQLException
    {
        if (object instanceof AtlasViewAnchor)
        {
            Vector one = new Vector(1);
            one.addElement(object);
            deleteAnchors(one, conn);
        }
        else
            deleteNode(object.getObjectId(), conn);
    }

    /** Deletes the anchors, each with the anchors it holds (none for a page's computer). */
    public static void deleteAnchors(Vector anchors, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("DELETE FROM Maps.t$AtlasAnchor WHERE anchorId = ?");
        try
        {
            for (Enumeration e = anchors.elements(); e.hasMoreElements();)
            {
                ps.setLong(1, ((AtlasViewAdapter) e.nextElement()).getObjectId());
                ps.executeUpdate();
            }
        }
        finally
        {
            ps.close();
        }
    }

    /** Deletes a page with the anchors on it. */
    public static void deletePage(AtlasViewPage page, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("DELETE FROM Maps.t$AtlasAnchor WHERE containerId = ?");
        try
        {
            ps.setLong(1, page.getObjectId());
            ps.executeUpdate();
        }
        finally
        {
            ps.close();
        }
        deleteNode(page.getObjectId(), conn);
    }

    private static void deleteNode(long nodeId, Connection conn) throws SQLException
    {
        PreparedStatement ps = conn.prepareStatement("DELETE FROM Maps.t$AtlasNode WHERE nodeId = ?");
        try
        {
            ps.setLong(1, nodeId);
            ps.executeUpdate();
        }
        finally
        {
            ps.close();
        }
    }

    private static Vector readNodes(PreparedStatement ps) throws SQLException
    {
        try
        {
            Vector nodes = new Vector();
            ResultSet rs = ps.executeQuery();
            while (rs.next())
                nodes.addElement(node(rs, 1));
            return nodes;
        }
        finally
        {
            ps.close();
        }
    }

    private static Vector readAnchors(PreparedStatement ps) throws SQLException
    {
        try
        {
            Vector anchors = new Vector();
            ResultSet rs = ps.executeQuery();
            while (rs.next())
            {
                AtlasViewAdapter node = node(rs, 5);
                if (!(node instanceof AtlasViewNode))
                    continue;
                AtlasViewAnchor anchor = new AtlasViewAnchor(rs.getLong(1), rs.getLong(2), (AtlasViewNode) node);
                anchor.setLocation(rs.getInt(3), rs.getInt(4));
                anchors.addElement(anchor);
            }
            return anchors;
        }
        finally
        {
            ps.close();
        }
    }

    /** The map object of the row's node columns (NODE_COLUMNS), starting at column first. */
    private static AtlasViewAdapter node(ResultSet rs, int first) throws SQLException
    {
        long id = rs.getLong(first);
        int type = rs.getInt(first + 1);
        int subType = rs.getInt(first + 2);
        String name = rs.getString(first + 3);
        long parentId = rs.getLong(first + 4);
        long logicalElementId = rs.getLong(first + 5);
        AtlasViewAdapter node;
        if (type == AtlasDefs.CUSTOMDOC_TYPE)
            node = new AtlasViewCustomDoc(id, name, type, subType);
        else if (type == AtlasDefs.DOC_TYPE)
            node = new AtlasViewDoc(id, name, type, subType);
        else if (type == AtlasDefs.PAGE_TYPE)
            node = new AtlasViewPage(id, parentId, name, type, subType);
        else if (type == AtlasDefs.SEGMENT_TYPE)
            node = new AtlasViewSegment(id, logicalElementId, name, type, subType);
        else if (type == AtlasDefs.COMPUTER_TYPE)
            node = new AtlasViewComputer(id, logicalElementId, name, type, subType);
        else
            node = new AtlasViewNode(id, logicalElementId, name, type, subType, false);
        node.setViewSize(new AtlasViewDimension(rs.getInt(first + 7), rs.getInt(first + 8)));
        return node;
    }
}
