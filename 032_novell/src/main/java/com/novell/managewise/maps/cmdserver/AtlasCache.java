package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewDoc;
import com.novell.managewise.maps.atlasview.AtlasViewPage;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The map server's memory of what it read from the topology database, one for the process: the
 * document list, and by object id a document's page list (a Vector of pages), a page (which holds
 * its anchors) and a segment's computer list (a Vector of anchors). What is not cached is read from
 * the database again. The cache holds no changes of its own (they are stored first), so a rollback
 * forgets everything and the next reads come from the database. The clientId arguments name the
 * client for whom a change is made (null for the server's own); the cache is the same for all.
 */
public class AtlasCache
{
    private static AtlasCache instance;

    private Vector documents;
    private Hashtable objects = new Hashtable();

    private AtlasCache()
    {
    }

    public static synchronized AtlasCache getInstance()
    {
        if (instance == null)
            instance = new AtlasCache();
        return instance;
    }

    /** The documents, null if they are not cached. */
    public synchronized Vector getDocumentList()
    {
        return documents;
    }

    public synchronized void setDocumentList(Vector documents)
    {
        this.documents = documents;
    }

    /** The cached document of that id, null for none. */
    public synchronized AtlasViewAdapter getDoc(long docId, String clientId)
    {
        if (documents == null)
            return null;
        for (Enumeration e = documents.elements(); e.hasMoreElements();)
        {
            AtlasViewAdapter doc = (AtlasViewAdapter) e.nextElement();
            if (doc.getObjectId() == docId)
                return doc;
        }
        return null;
    }

    /** Adds a document to the cached document list (if the list is cached). */
    public synchronized void addDocument(AtlasViewDoc doc)
    {
        if (documents != null && getDoc(doc.getObjectId(), null) == null)
            documents.addElement(doc);
    }

    public synchronized void removeDocFromCache(long docId, String clientId)
    {
        AtlasViewAdapter doc = getDoc(docId, clientId);
        if (doc != null)
            documents.removeElement(doc);
        objects.remove(new Long(docId));
    }

    /** What is cached under that object id, null for nothing. */
    public synchronized Object getCachedObject(long id, String clientId)
    {
        return objects.get(new Long(id));
    }

    public synchronized void putInCache(long id, Object object)
    {
        objects.put(new Long(id), object);
    }

    /** The cached page list of a document, null if it is not cached. */
    public synchronized Vector getPageList(long docId, String clientId)
    {
        Object list = objects.get(new Long(docId));
        return list instanceof Vector ? (Vector) list : null;
    }

    /** Forgets a page (or another object cached under its id). */
    public synchronized void removeNodeFromCache(long id, String clientId)
    {
        objects.remove(new Long(id));
    }

    public synchronized void removeObjectFromCache(long id, String clientId)
    {
        objects.remove(new Long(id));
    }

    /**
     * Takes the page of that id out of the document's cached page list; for a document id of 0
     * (none given) out of every cached page list.
     */
    public synchronized void removePageReferenceFromCache(long docId, long pageId, String clientId)
    {
        if (docId == 0)
        {
            for (Enumeration e = objects.elements(); e.hasMoreElements();)
            {
                Object list = e.nextElement();
                if (list instanceof Vector)
                    removeById((Vector) list, pageId);
            }
            return;
        }
        Vector pages = getPageList(docId, clientId);
        if (pages != null)
            removeById(pages, pageId);
    }

    /** Takes the anchors out of the container's cached anchors (a page's or a Vector). */
    public synchronized void removeCachedAnchorList(long containerId, Vector anchors, String clientId)
    {
        for (Enumeration e = anchors.elements(); e.hasMoreElements();)
            removeAnchor(containerId, (AtlasViewAdapter) e.nextElement());
    }

    /**
     * Takes the computers' anchors out of the cached computer lists: the parent's, or for a parent
     * id of 0 each anchor's container's.
     */
    public synchronized void removeCachedComputerList(long parentId, Vector computers, String clientId)
    {
        for (Enumeration e = computers.elements(); e.hasMoreElements();)
        {
            AtlasViewAdapter computer = (AtlasViewAdapter) e.nextElement();
            long containerId = parentId;
            if (containerId == 0 && computer instanceof AtlasViewAnchor)
                containerId = ((AtlasViewAnchor) computer).getContainerId();
            removeAnchor(containerId, computer);
        }
    }

    private void removeAnchor(long containerId, AtlasViewAdapter anchor)
    {
        Object container = objects.get(new Long(containerId));
        if (container instanceof AtlasViewPage)
            removeById(((AtlasViewPage) container).getAnchorList(), anchor.getObjectId());
        else if (container instanceof Vector)
            removeById((Vector) container, anchor.getObjectId());
    }

    private static void removeById(Vector list, long id)
    {
        for (int i = list.size() - 1; i >= 0; i--)
        {
            if (((AtlasViewAdapter) list.elementAt(i)).getObjectId() == id)
                list.removeElementAt(i);
        }
    }

    /** Forgets everything (a rebuild makes all of it stale). */
    public synchronized void removeAllFromCache()
    {
        documents = null;
        objects.clear();
    }

    /**
     * Undoes the cache's changes since the database's last commit: as the cache only mirrors the
     * database, it forgets everything and is read again.
     */
    public synchronized void rollback()
    {
        removeAllFromCache();
    }
}
