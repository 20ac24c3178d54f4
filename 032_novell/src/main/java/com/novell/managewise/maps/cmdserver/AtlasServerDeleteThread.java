/*
 * Deletes Atlas view objects in a background thread. Other code puts AtlasSaveObject entries on
 * deleteList and calls signal. run then wakes in waitForEvent and calls deleteObjects to drain the
 * list. Each entry is split by object type, deleted from the database and the cache, and committed
 * on the shared connection. Only after the commit is its batch of queued update events sent. If a
 * step fails, the connection and cache are rolled back and the pending events are discarded.
 * shutDown sets isShutdown, which every loop checks, and the connection is closed when run ends.
 */
package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.exceptionhandler.ExceptionGenerator;
import com.novell.managewise.exceptionhandler.ExceptionHandlerImpl;
import com.novell.managewise.exceptionhandler.ManageWiseExceptionCategory;
import com.novell.managewise.exceptionhandler.ManageWiseExceptionEvent;
import com.novell.managewise.maps.atlasdb.AtlasDbAccess;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewComputer;
import com.novell.managewise.maps.atlasview.AtlasViewCustomDoc;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.notification.atlas.event.ManageWiseAtlasEvent;
import com.novell.managewise.notification.atlas.event.ManageWiseAtlasUpdate;
import com.novell.utility.trace.Tracer;
import com.objectspace.jgl.Array;
import com.objectspace.jgl.SList;
import com.objectspace.jgl.algorithms.Sorting;

import java.sql.Connection;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Deletes the objects queued in deleteList from the database and the cache
 * and sends delete events for them.
 */
public class 
AtlasServerDeleteThread
implements Runnable
{
	private AtlasCmdServerObj cmdServer;
	private AtlasCache 		  atCache;
	/**
	 * Holds the AtlasSaveObject entries waiting to be deleted. Each entry carries an object list,
	 * a parent id and a client id, and deleteObjects removes them from the front.
	 */
	SList deleteList = new SList();	
	private int maxSleepTime = 10;
	Connection conn;
	AtlasServerSendEvent eventSender;

	/**
	 * Read without a lock in each loop here, so work in progress stops at the next check rather
	 * than at once.
	 */
	boolean isShutdown = false;
	/**
	 * Set by signal and cleared by waitForEvent, both under this object's monitor. A signal given
	 * while run is busy is therefore not lost.
	 */
	private boolean eventPending = false;

	private ExceptionGenerator exceptionGen = ExceptionHandlerImpl.getExceptionGenerator();
	private static Tracer tracer = Tracer.getTracer("Atlas Manager", "AtlasServerDeleteThread", Tracer.BACKGROUND);

	public AtlasServerDeleteThread(AtlasCmdServerObj cmdServerObj)
	{
		cmdServer = cmdServerObj;
		atCache = cmdServer.cache;
		eventSender = AtlasEventMulticaster.getAtlasServerEventSender();
		try
		{
			// One connection serves every delete, and deleteObjects commits or rolls back on it.
			// If opening fails, the error is logged and deleteObjects opens it again later.
			conn = AtlasDbAccess.openDatabase(null);
		}
		catch (Exception e)
		{
			tracer.out(Tracer.BRIEF, "Exception in AtlasServerDeleteThread ", e);
		}
	}

	public void shutDown()
	{
		// The flag is set before signal so that the woken wait loop sees it and returns.
		isShutdown = true;
		signal();
	}

	/**
	 * Waits until a signal is pending or shutdown is set. A signal that arrives while run is not
	 * waiting is kept and wakes the next wait at once.
	 */
	public synchronized void waitForEvent()
	{
		try
		{
			while (!eventPending && !isShutdown)
				wait();
		}
		catch(InterruptedException e)
		{
			tracer.out(Tracer.BRIEF, "Possibly Harmless exception in AtlasServerDeleteThread.waitForEvent().", e);
		}
		// Several signals given before one wait collapse into a single wakeup. That is enough
		// because one deleteObjects call drains every queued entry.
		eventPending = false;
	}

	public synchronized void signal()
	{
		try
		{
			eventPending = true;
			notify();
		}
		catch(Exception e)
		{
			tracer.out(Tracer.BRIEF, "Possibly Harmless exception in AtlasServerDeleteThread.signal().", e);
		}
	}

	/**
	 * The order is wait, shutdown check, delete, shutdown check. Any exception leaves the loop for
	 * good, and the finally block closes the shared connection.
	 */
	public void run()
	{
		try
		{
			while(true)
			{
				waitForEvent();
				if ( isShutdown )
					break;
				deleteObjects();
				if ( isShutdown )
					break;
			}
		}
		catch(Exception e)
		{
			tracer.out(Tracer.BRIEF, "Exception in AtlasServerDeleteThread.run(). May not wait for delete-events further.", e);
		}
		finally
		{
			try
			{
				if (conn != null)
					conn.close();
			}
			catch(Exception ex)
			{
				tracer.out(Tracer.BRIEF, "Exception in AtlasServerDeleteThread.run() while closing the connection.", ex);
			}
		}
	}

	// Sorts the queued objects by type, deletes them, commits and sends the events.
	// On failure the database and the cache are rolled back.
	private void deleteObjects()
	{
		Vector anchorList = new Vector();
		Vector pageList = new Vector();
		Vector customDeleteList = new Vector();
		Vector computerList = new Vector();
		AtlasSaveObject saveObj;
		long parentId=0;
		String clientId=null;
		AtlasViewAdapter dead;
		Vector objList;
		// Each entry is handled and committed on its own, and the buckets are cleared on success
		// and on failure. Objects from two entries are therefore never committed together.
		while(!deleteList.isEmpty() && !isShutdown)
		{
			saveObj = (AtlasSaveObject) deleteList.popFront();
			objList = saveObj.getObjectList();
			parentId = saveObj.getParentId();
			clientId = saveObj.getClientId();
			for (int i = 0; i < objList.size() && !isShutdown; i++)
			{
				dead = (AtlasViewAdapter) objList.elementAt(i);
				// The order of these tests matters. An anchor whose node is an AtlasViewComputer
				// goes to computerList, and only other anchors go to anchorList. Objects of any
				// other type are ignored.
				if (dead instanceof AtlasViewCustomDoc)
					customDeleteList.addElement(dead);
				else
					if (dead instanceof AtlasViewPage)
					{
						pageList.addElement(dead);
					}
				else
					if (dead instanceof AtlasViewComputer || (dead instanceof AtlasViewAnchor
						&& ((AtlasViewAnchor)dead).getNode() instanceof AtlasViewComputer))
						computerList.addElement(dead);
				else
					if (dead instanceof AtlasViewAnchor)
						anchorList.addElement(dead);
			}
			try
			{
				// Reopens the connection if opening it in the constructor failed.
				if (conn == null)
					conn = AtlasDbAccess.openDatabase(null);
				if (!anchorList.isEmpty() && !isShutdown)
				{
					deleteNodes(anchorList, parentId, clientId);
				}
				if (!pageList.isEmpty() && !isShutdown)
				{
					deletePages(pageList, parentId, clientId);
				}
				if (!customDeleteList.isEmpty())
				{	
					deleteCustomDocs(customDeleteList, clientId);
				}
				if (!computerList.isEmpty() && !isShutdown)
				{
					deleteComputers(computerList, parentId, clientId);
				}
				// The commit comes before sendEvents, so events go out only for deletes that were
				// committed.
				conn.commit();
				sendEvents();
				anchorList.clear();
				pageList.clear();
				computerList.clear();
				customDeleteList.clear();
			}
			catch(Exception e)
			{
				tracer.out(Tracer.BRIEF, "Exception in AtlasServerDeleteThread.deleteObjects(). ", e);
				exceptionOccured(e, 1);
				try	
				{
					// The database is rolled back and the cache is asked to roll back. The queued
					// events are dropped, so nothing is sent for the failed entry.
					conn.rollback();
					atCache.rollback();
					eventList.clear();
					anchorList.clear();
					pageList.clear();
					customDeleteList.clear();
					computerList.clear();
				}
				catch(Exception ex)
				{
					tracer.out(Tracer.BRIEF, "Exception in AtlasServerDeleteThread.deleteObjects() while trying to clean up because of a previous exception.. ", ex);
				}
			}
		}

	}

	/**
	 * Deletes the whole list in one database call, then queues one event per anchor. No cache
	 * entry changes here; deleteAnchors adds that step for anchors inside custom docs.
	 */
	public void deleteNodes(Vector objList, long parentId, String clientId)
	throws Exception
	{
		if (objList == null)
			return;
		AtlasDbAccess.deleteAnchors(objList, conn);	
		AtlasViewAnchor obj = null;
		for (Enumeration e = objList.elements(); e.hasMoreElements();)
		{
			// Return if we have received a shutdown signal
			if ( isShutdown )
				return;
			obj = (AtlasViewAnchor) e.nextElement();
			sendEvent(obj, clientId);
		}
	}


	public void deletePages(Vector objList, long parentId, String clientId)
		throws Exception
	{
		AtlasViewPage obj = null;
		for (Enumeration e = objList.elements(); e.hasMoreElements();)
		{
			// Return if we have received a shutdown signal
			if ( isShutdown )
				return;
			obj = (AtlasViewPage) e.nextElement();
			deletePage(obj, parentId, clientId);
			
		}
	}

	/**
	 * Queues an event for the page and one for each anchor in its list, from last to first. It
	 * then removes the page node and the page's reference under parentId from the cache.
	 */
	public void deletePage(AtlasViewPage parent, long parentId, String clientId)
	throws Exception
	{
		AtlasDbAccess.deletePage(parent, conn);
		sendEvent(parent, clientId);
		Vector objs = parent.getAnchorList();
		if (objs != null)
		{
			for (int i = objs.size() - 1; i >= 0; --i)
				sendEvent((AtlasViewAdapter)objs.elementAt(i), clientId);
		}
		// Remove the page and its references in the parent from the in-memory cache.
		atCache.removeNodeFromCache(parent.getObjectId(), clientId);
		atCache.removePageReferenceFromCache(parentId, parent.getObjectId(), clientId);
	}


	/**
	 * For each doc, its child pages and anchors are deleted first. Then come the doc's own row,
	 * its cache entry and its event.
	 */
	protected void deleteCustomDocs(Vector docs, String clientId)
	throws Exception
	{
		Vector childObjs = null;
		AtlasViewCustomDoc doc = null;
		for (int i = 0; i < docs.size(); i++)
		{
			// Return if we have received a shutdown signal
			if ( isShutdown )
				return;
			doc = (AtlasViewCustomDoc) docs.elementAt(i);
			childObjs = doc.getObjectList();
			deleteCustomObjectList(doc, childObjs, clientId);
			AtlasDbAccess.delete(doc, conn);
			// Update the in-memory cache for this customDoc.
			atCache.removeDocFromCache(doc.getObjectId(), clientId);
			sendEvent(doc, clientId);
		}		
	}


	/**
	 * Wraps the exception with this thread as source and sends it to the Atlas manager category.
	 * It does nothing if no generator was obtained.
	 */
	public void exceptionOccured(Exception e, int severity)
	{
		if (exceptionGen != null)
		{
			ManageWiseExceptionEvent ex = new ManageWiseExceptionEvent(this, e, severity, 
										"AtlasManager.CommandServerThread");
      			ex.setDestination(ManageWiseExceptionCategory.ATLAS_MANAGER_CATEGORY);
      			exceptionGen.exceptionOccured(ex);					
		}
	}

	// Deletes the pages and anchors contained in a custom doc.
	private void deleteCustomObjectList(AtlasViewCustomDoc parent, Vector children, String clientId)
	throws Exception
    {
    	Vector pages = new Vector();
        Vector anchors = new Vector();
	Vector computers = new Vector();
        AtlasViewAdapter vObj = null;
        // The checks are two separate tests, so pages and anchors are collected independently.
        // Children of other types are skipped.
        for (int j = 0; j < children.size() && !isShutdown; j++)
        {
        	vObj = (AtlasViewAdapter) children.elementAt(j);
        	if (vObj instanceof AtlasViewPage)
        		pages.addElement(vObj);
        	if (vObj instanceof AtlasViewAnchor)
        		anchors.addElement(vObj);
        }
	if (!pages.isEmpty())
	{
		// pass in the parentId of pages as the id of the custom doc to which it refers to. 
		deletePages(pages, parent.getObjectId(), clientId);
	}
	if (!anchors.isEmpty())
	{
		deleteAnchors(parent, anchors, clientId);	
	}
    }


	/**
	 * Same deletion as deleteNodes, plus removal of the anchors from the cached list kept under
	 * the custom doc's id.
	 */
	public void deleteAnchors(AtlasViewCustomDoc parent, Vector objList, String clientId)
	throws Exception
	{
        	deleteNodes(objList, parent.getObjectId(), clientId);
		atCache.removeCachedAnchorList(parent.getObjectId(), objList, clientId);
    }


	public void deleteComputers(Vector objList, long parentId, String clientId)
	throws Exception
	{
		AtlasViewAnchor obj = null;
		// Each computer is deleted with its own database call. The cache removal after the loop is
		// passed the full list.
		for (Enumeration e = objList.elements(); e.hasMoreElements() && !isShutdown;)
		{
			obj = (AtlasViewAnchor) e.nextElement();
			AtlasDbAccess.delete(obj, conn);
			sendEvent(obj, clientId);
		}
		atCache.removeCachedComputerList(parentId, objList, clientId);
	}

	/**
	 * Only queues an update with code 3 for the object. Nothing leaves this class until sendEvents
	 * runs.
	 */
	public void sendEvent(AtlasViewAdapter obj, String clientId)
	{
		eventList.add(new ManageWiseAtlasUpdate(3, obj));
	}

	public void sendEvents()
	{
		// The queued updates are sorted with the class's comparator and copied to an array. They
		// are sent as one event with code 4, and the list is then cleared for the next entry.
		Sorting.sort(eventList, ManageWiseAtlasUpdate.getComparator());
		ManageWiseAtlasUpdate vObj[] = new ManageWiseAtlasUpdate[eventList.size()];
		eventList.copyTo(vObj);
		eventSender.sendEvent(new ManageWiseAtlasEvent("AtlasServerDeleteThread", vObj, 4));
		eventList.clear();
	}

	/**
	 * Shared by all delete methods while one entry is processed. It is emptied by sendEvents or by
	 * the failure path in deleteObjects.
	 */
	private Array eventList = new Array();
}
