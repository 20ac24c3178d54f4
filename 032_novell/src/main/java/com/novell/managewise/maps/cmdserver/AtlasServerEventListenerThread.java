/*
 * Keeps a shared cache of map documents, pages, anchors and page lists in step with incoming atlas
 * events, and passes each event on afterwards. Callers hand events to processEvent, which appends
 * them to eventList and wakes the worker. The worker runs run, waiting on this object's monitor
 * and draining the queue in first-in-first-out order through processEvents until shutDown sets
 * isShutdown and signals. An event's type selects between clearing the cache, rolling it back, or
 * applying per-object updates. Those updates go by runtime class to the overloaded objectAdded,
 * objectModified and delete methods, and failures become exception events through
 * exceptionOccured.
 */
package com.novell.managewise.maps.cmdserver;

import com.novell.managewise.exceptionhandler.ExceptionGenerator;
import com.novell.managewise.exceptionhandler.ExceptionHandlerImpl;
import com.novell.managewise.exceptionhandler.ManageWiseExceptionCategory;
import com.novell.managewise.exceptionhandler.ManageWiseExceptionEvent;
import com.novell.managewise.maps.atlasdebug.Debug;
import com.novell.managewise.maps.atlasmanager.AtlasShutdownServiceListener;
import com.novell.managewise.maps.atlasview.AtlasViewAdapter;
import com.novell.managewise.maps.atlasview.AtlasViewAnchor;
import com.novell.managewise.maps.atlasview.AtlasViewCustomDoc;
import com.novell.managewise.maps.atlasview.AtlasViewDoc;
import com.novell.managewise.maps.atlasview.AtlasViewLinkRef;
import com.novell.managewise.maps.atlasview.AtlasViewNode;
import com.novell.managewise.maps.atlasview.AtlasViewPage;
import com.novell.managewise.notification.atlas.event.ManageWiseAtlasEvent;
import com.novell.managewise.notification.atlas.event.ManageWiseAtlasUpdate;
import com.novell.managewise.notification.event.ManageWiseEvent;
import com.novell.utility.trace.Tracer;
import com.objectspace.jgl.SList;

import java.util.NoSuchElementException;
import java.util.Vector;


/**
 * Listens to AtlasEvents and handles them if cached objects
 * are affected. If there's a rebuild, this code makes sure that rebuild
 * is handled by just invalidating the entire cache.
 */
public class AtlasServerEventListenerThread implements Runnable, AtlasServerEventListener, AtlasShutdownServiceListener{


    /**
     * Singleton cache obtained in the constructor; every cache change made by this class goes
     * through it.
     */
    private AtlasCache atCache; //Cache Manager
    /**
     * Queue shared between threads calling processEvent and the worker thread running run; items
     * are added at the back and taken with popFront.
     */
    public SList eventList = new SList();
    /**
     * Checked before waiting, after each wake-up, before each queued event and inside page scans,
     * so a shutDown takes effect at those points; nothing here ever sets it back to false.
     */
    boolean isShutdown = false;
    /**
     * Every event taken from the queue is forwarded here, including one whose handling threw.
     */
    private AtlasServerSendEvent eventSender; 
    Tracer tracer;



    /**
     * Registers this instance with the multicaster's subscriber, so events can start arriving
     * through processEvent from that step on; the sender is fetched only afterwards. A failure in
     * any step is only traced, and the fields assigned after the failing step stay null.
     */
    public AtlasServerEventListenerThread(){

            try{
                tracer = Tracer.getTracer("ListenerThread","ListenerThread", Tracer.FOREGROUND);
                atCache = AtlasCache.getInstance();
                AtlasEventMulticaster.getAtlasServerEventSubscriber().addAtlasServerEventListener(this);
                //Create the Sender
                eventSender = AtlasEventMulticaster.getAtlasServerEventSender();
            }catch(Exception ex){
              tracer.out(Tracer.BRIEF, "Exception in AtlasServerEventListenerThread....", ex);
            }

    }

    /**
     * Waits for the next signal only if the queue is empty and no shutdown is flagged. An
     * interrupt is traced and then treated like a wake-up.
     */
    public  synchronized void waitForEvent(){
           try{
                // The check is made once under the monitor, so any notify returns control to run
                // even with an empty queue; processEvents then finds nothing to do and run calls
                // this method again.
                if(eventList.isEmpty() && !isShutdown){
                    wait();
                }

             }catch(InterruptedException ex){
               tracer.out(Tracer.BRIEF, "Exception in AtlasServerEventListenerThread.wait()", ex);
            }
    }

    /**
     * Wakes at most one thread waiting on this object's monitor; processEvent calls it for each
     * queued event and shutDown calls it once.
     */
    public synchronized void signal(){
            try {
                notify();
            }
            catch(Exception ex){
              tracer.out(Tracer.BRIEF, "Exception in AtlasServerEventListenerThread.wait()", ex);
            }
    }

    /**
     * Body of the worker thread. It alternates waiting and draining and checks isShutdown after
     * each, so a shutdown during a wait or during a drain ends the loop. Any exception reaching
     * this catch ends the thread after it is traced and reported.
     */
    public void run(){

        try{
            while(true){
            //wait
            waitForEvent();
            if(isShutdown){
            return;
           }
            processEvents();
            if(isShutdown){
            return;
           }
           }
        }catch(Exception ex){
         tracer.out(Tracer.BRIEF,"Exception in AtlasServerEventListenerThread.run()",ex);;
         exceptionOccured(ex);
        }

    }

    /**
     * The flag is set before signalling, so the woken worker sees it. Because waitForEvent checks
     * the flag before waiting, a worker that has not reached its wait yet does not block.
     */
    public void shutDown(){
        isShutdown = true;
        signal();
    }



    /**
     *Handles all the Events present on the QUEUE before going back to
     *Wait status. A started rebuild invalidates the entire cache, a failed
     *rebuild rolls the cache back and data updates are applied to the
     *cached objects. Every event is passed on to the sender afterwards.
     **/
    public void processEvents(){

         // Declared outside the try so the catch block can still forward the event that was being
         // handled when the failure occurred.
         ManageWiseAtlasEvent event= null;
         try{
            while(!eventList.isEmpty()){
                 if(isShutdown){
                    return;
                 }
              // Taking from the front while processEvent adds at the back keeps events in arrival
              // order.
              event = (ManageWiseAtlasEvent)eventList.popFront();  //First in First out
              // Outer type codes, as named by the trace messages: 1 rebuild started, 2 rebuild
              // completed, 3 rebuild failed, 4 a batch of object updates; any other value is only
              // traced and then forwarded.
              switch(((ManageWiseEvent)event).getEventType()){
                               case 1:
                                      if(tracer.traceEnabled(Tracer.DEBUG8)){
                                         tracer.out(Tracer.DEBUG8," AtlasServerEventListenerThread.processEvents() REBUILD Started ");
                                      }

                                       //INVALIDATE THE CACHE
                                       atCache.removeAllFromCache();
                                       break;
                               // A completed rebuild makes no cache change here; the event is only
                               // traced and forwarded.
                               case 2 :
                                      if(tracer.traceEnabled(Tracer.DEBUG8)){
                                          tracer.out(Tracer.DEBUG8," AtlasServerEventListenerThread.processEvents() Rebuild Completed");
                                      }
                                      break;
                               case 3 :
                                      Debug.print("Rebuild Failed");
                                      // A failed rebuild hands the cache to its own rollback
                                      // instead of clearing it; what state that restores is
                                      // decided inside the cache.
                                      atCache.rollback();
                                      break;

                               case 4 :
                                                                  ManageWiseAtlasUpdate[] updates = event.getUpdates();
                                                                  // A null update array counts as empty, so the event
                                                                  // is still forwarded without any cache change.
                                                                  int updatesLength = (updates != null)? updates.length : 0;
                                                                  for(int i=0;i<updatesLength;i++){
                                                                        AtlasViewAdapter object = updates[i].getAtlasObject();
                                                                        // Inner type codes, as named by the trace messages:
                                                                        // 1 add, 2 delete, 3 modify, 4 attribute change,
                                                                        // with 3 and 4 taking the same modify path. The case
                                                                        // labels 3 and 4 further down belong to this inner
                                                                        // switch, not to the outer one.
                                                                        switch(updates[i].getEventType()){
                                                                           case 1:
                                                                                      if(tracer.traceEnabled(Tracer.DEBUG8)){
                                                                                           tracer.out(Tracer.DEBUG8," AtlasServerEventListenerThread.processEvents() Add " +object.toString());
                                                                                       }
                                                                                       objectAdded(object);
                                                                                       break;

                                                                           case 2:
                                                                                       if(tracer.traceEnabled(Tracer.DEBUG8)){
                                                                                           tracer.out(Tracer.DEBUG8," AtlasServerEventListenerThread.processEvents() Del " +object.toString());
                                                                                       }
                                                                                        delete(object);
                                                                                        break;
                               case 3:
                                                                                       if(tracer.traceEnabled(Tracer.DEBUG8)){
                                                                                           tracer.out(Tracer.DEBUG8," AtlasServerEventListenerThread.processEvents() Mod " +object.toString());
                                                                                       }
                                                                                        objectModified(object);
                                                                                        break;
                               case 4:
                                                                                       if(tracer.traceEnabled(Tracer.DEBUG8)){
                                                                                           tracer.out(Tracer.DEBUG8," AtlasServerEventListenerThread.processEvents() AttribChange" +object.toString());
                                                                                       }
                                                                                       objectModified(object);
                                                                                       break;
                                                                       }
                                }
                                // Ends outer case 4 once every update in the batch is applied; an
                                // exception in one update skips the rest of that batch.
                                break;



                    default :
                               if(tracer.traceEnabled(Tracer.DEBUG8)){
                                   tracer.out(Tracer.DEBUG8," AtlasServerEventListenerThread.processEvents() wrong event type passed "+((ManageWiseEvent)event).getEventType());
                               }


                } //End of switch statement
                // Forwarding comes after the cache work, so an event leaves this class only once
                // its change has been applied to the cache.
                sendEvent(event);

            }
          }catch(Exception ex){
            // If handling throws, the event being handled is still forwarded before the error is
            // reported. The loop ends here, and the events still queued are handled in the next
            // pass, which starts at once.
            if(event != null){
             sendEvent(event);
            }
            exceptionOccured(ex);
          }


          return;


    } //End of proessEvent method


    /**
     * Tests run anchor, page, then either document class, so an object matching more than one test
     * takes the first branch; any other class is ignored without a trace.
     */
    private void objectModified(AtlasViewAdapter viewObject){

        //Update the Cache Depending upon the object.If its an anchor
        //then it may come from a Vector.

        if(viewObject instanceof AtlasViewAnchor){
              objectModified((AtlasViewAnchor)viewObject);
         }else if(viewObject instanceof AtlasViewPage){
                    objectModified((AtlasViewPage)viewObject);
              }
         else if((viewObject instanceof AtlasViewDoc)||(viewObject instanceof AtlasViewCustomDoc)){
               objectModified((AtlasViewDoc)viewObject);

        }

      }


    /**
     * Finds the cached document by object id and copies size and name onto it. A document missing
     * from the cache throws NoSuchElementException; that ends the current processEvents pass and
     * is reported there.
     */
    private void objectModified(AtlasViewDoc viewObject){

      long objectId = viewObject.getObjectId();
      AtlasViewAdapter Doc = atCache.getDoc(objectId ,null);
      if(Doc != null){
    // Update the Doc Node
           setDocAttributes(viewObject,  Doc);
      }
         else{
            Debug.print(" The ViewDocument doesn't Exist in memory that should not have happened");
            throw  new java.util.NoSuchElementException(" The ViewDocument doesn't Exist in memory that should not have happened"+viewObject.getObjectId());
         }
    }


    private void sendEvent(ManageWiseAtlasEvent event){
         eventSender.sendEvent(event);
    }

    /**
     * Removes the page's own cache entry, then the page reference held under its parent document
     * id. A failure is reported here and does not stop the rest of the batch.
     */
    private void delete(AtlasViewPage viewObject){

         try{
              long objectId = viewObject.getObjectId();
              //The parent of a page is its Document
              long docId = viewObject.getParentId();
              atCache.removeNodeFromCache(objectId, null);
              atCache.removePageReferenceFromCache(docId, viewObject.getObjectId(), null);

         }catch(Exception ex){
             exceptionOccured(ex);
         }
    }


    /**
     * Only view size and name are copied; every other attribute of the target stays as it was.
     */
    private void setDocAttributes(AtlasViewAdapter from, AtlasViewAdapter to){
       to.setViewSize(from.getViewSize());
       to.setName( from.getName());
    }

    /**
     * Entry point for incoming events. It only queues the event and wakes the worker, so the cache
     * is never touched on the caller's thread.
     */
    public void processEvent(ManageWiseAtlasEvent event){
             eventList.add(event);
             signal();
    }



    /**
     * Appends the page to the list cached under its parent document id, creating a list when none
     * is cached, then stores the list back. Example: a page with parent 42 and nothing cached
     * under 42 produces a new one-element list put under 42. A parent id of 0 throws
     * NoSuchElementException, which processEvents reports.
     */
    private void objectAdded(AtlasViewPage vpg){
          //Add this to the PageLikst in Cache
          long docId = vpg.getParentId();
          if((docId != 0)){
                //This has to be added to the Pages of the given Document
                Vector pageList = null;
                // The object cached under the document id is cast to Vector, so this relies on
                // that id holding a page list rather than some other object.
                pageList =(Vector)atCache.getCachedObject(docId,null);
                if(pageList == null){
                   pageList = new Vector();
                }
                pageList.addElement(vpg);
                atCache.putInCache(docId,pageList);
          }
        else{
                throw  new java.util.NoSuchElementException(" The Object Id of the Document is --->"+docId);
        }
    }


    /**
     * Removes a node by its object id, except for type code 10009, whose nodes are left in the
     * cache.
     */
    private void delete(AtlasViewNode node){
            int type = node.getType();
            if(type != 10009)
               atCache.removeObjectFromCache(node.getObjectId(),  null);
    }


     /**
      * Looks up the page list of the parent document. With no list cached, a new list holding just
      * the incoming page is cached and nothing else changes. Otherwise, for each list entry with a
      * matching id that is a page, the page cached under that id gets size, location and name from
      * the incoming page. Failures, including a parent id of 0, are reported here rather than
      * passed to processEvents.
      */
     private void objectModified(AtlasViewPage page){

            try{
              long vpgId =page.getObjectId();
              //The parent of the page is its Document
              long docId = page.getParentId();
              if(docId != 0){
                   Vector pageList = atCache.getPageList(docId,null);
                   if(pageList==null){
                   pageList = new Vector();
                   pageList.addElement(page);
                   atCache.putInCache(docId,pageList);
                   return;
                  }
                   int pgListSz = pageList.size();
                   // The size is read once before the loop, so the scan relies on the list not
                   // being resized while it runs.
                   for(int i=0;i<pgListSz;i++){
                       if(isShutdown){
                        return;
                      }
                      AtlasViewAdapter vObj = (AtlasViewAdapter)pageList.elementAt(i);
                      long vObjId = vObj.getObjectId();
                      if(vObjId == vpgId){
                         if(vObj instanceof AtlasViewPage){
                             // The edit is applied to the object cached under the page's own id
                             // rather than to the list entry itself.
                             AtlasViewPage aPg = (AtlasViewPage)atCache.getCachedObject(vObj.getObjectId(),null);
                                 //Edit this Page
                                if(aPg != null){
                                   aPg.setViewSize(page.getSize());
                                   aPg.setLocation(page.getLocation());
                                   aPg.setName(page.getName());
                                  }

                              }
                         }
                   } //End of for
             } //End of doc Id ! = NULL
              else{
                   throw new NoSuchElementException(" The object Id of the Doc is ------>0");
              }
         }catch(Exception ex){
            exceptionOccured(ex);
          }

    }


    /**
     * Tests run anchor, page, then AtlasViewDoc; any other class is ignored without a trace.
     */
    private void objectAdded(AtlasViewAdapter viewObject){

         if(viewObject instanceof AtlasViewAnchor){
            objectAdded((AtlasViewAnchor)viewObject);
         }
         else if(viewObject instanceof AtlasViewPage){
                objectAdded((AtlasViewPage)viewObject);
         }
        else if(viewObject instanceof AtlasViewDoc){
                 objectAdded((AtlasViewDoc)viewObject);
        }
    }

    private void objectAdded(AtlasViewDoc viewObject){
          atCache.addDocument(viewObject);
      }

    /**
     * The object cached under the anchor's container id is either a page, which takes the anchor
     * through addAnchor, or a plain Vector of anchors, which gets it appended. If neither is
     * cached, the anchor is dropped.
     */
    private void objectAdded(AtlasViewAnchor viewObject){

             Object cObj =atCache.getCachedObject(viewObject.getContainerId(),null);
             if(cObj instanceof AtlasViewPage){
                    AtlasViewPage vpg = (AtlasViewPage)cObj;
                     vpg.addAnchor(viewObject);
             }
             else if(cObj instanceof Vector){
                 Vector vec = (Vector)cObj;
                 vec.addElement(viewObject);
             }
    }


    private void objectAdded(AtlasViewLinkRef viewObject){

               //Search in Cache for the Node Id.
                AtlasViewPage VPage = (AtlasViewPage)atCache.getCachedObject(viewObject.getContainerId(),null);
    }


   /**
    * Updates the cached anchor in whichever container holds it. For a page container, link
    * references are also synced. References on the cached anchor that the incoming anchor lacks
    * are removed from the page. References on the incoming anchor that the cached anchor lacks are
    * added to the page. A Vector container gets attributes only.
    */
   private void objectModified(AtlasViewAnchor viewAnchor){

               Object cObj =atCache.getCachedObject(viewAnchor.getContainerId(),null);
               if(cObj instanceof AtlasViewPage){
                    AtlasViewPage aPage = (AtlasViewPage)cObj;
                    Vector vAnchors = aPage.getAnchorList();
                    AtlasViewAnchor anc =  getAnchorFromList(vAnchors,viewAnchor.getObjectId());
                    if(anc!= null){
                        //Update the Anchor
                       setAnchorAttributes(viewAnchor,anc);
                       Vector vRefs = anc.getLinkRefList();
                       // Despite its name, this list holds the references of the incoming, updated
                       // anchor.
                       Vector oldLinkRefs = viewAnchor.getLinkRefList();
                       // Worked example for the step-back below: with references at indexes 0 to 3
                       // and the one at index 2 removed, the former index 3 moves to index 2, and
                       // i-- makes the loop examine index 2 again; this relies on removeLinkRef
                       // shrinking vRefs.
                       for(int i=0;i<vRefs.size();i++){
                            AtlasViewLinkRef lRef = (AtlasViewLinkRef)vRefs.elementAt(i);
                            if(lRef != null){
                                //Remove this Link Ref if the updated anchor no longer has it
                                if(!oldLinkRefs.contains(lRef)){
                                     aPage.removeLinkRef(lRef);
                                   //Since the number of LinkRefs are reduced,because there
                                    //has been a change it is imperative for us to reduce
                                    //the index as well
                                   i--;
                                 }
                             }
                          }
                         //Adding the New Link Refs              //Add the LinkRef if it is not already there in this node.
                             for(int i=0;i<oldLinkRefs.size();i++){
                                 AtlasViewLinkRef lRef = (AtlasViewLinkRef)oldLinkRefs.elementAt(i);
                                 //Check if it is there
                                 if(lRef != null){
                                     // Vector.contains compares with equals, so a reference counts
                                     // as present if an equal one is already on the cached anchor.
                                     if(!vRefs.contains(lRef)){
                                        aPage.addLinkRef(lRef);
                                      }//End of if !contains
                                 }
                              }
                        }
                }//Object is an instance of AtlasViewPage
               else if(cObj instanceof Vector){
                       Vector vAnchorList = (Vector)cObj;
                       AtlasViewAnchor anc = getAnchorFromList(vAnchorList,viewAnchor.getObjectId());
                       if(anc!= null){
                             setAnchorAttributes(viewAnchor,anc);
                       }
               }

    } //End of Method MODIFY



   /**
    * Linear search returning the first element whose object id matches, or null, which includes
    * the empty-vector case. Each element is cast to AtlasViewAnchor, so any other element type
    * throws ClassCastException.
    */
   private AtlasViewAnchor getAnchorFromList(Vector vec, long objectId){

              int vecSz = vec.size();
              AtlasViewAnchor anc = null;
              for(int i=0;i<vecSz;i++){
                    anc = (AtlasViewAnchor)vec.elementAt(i);
                    if(anc.getObjectId() == objectId){
                     return anc;
                    }
              }
              return null;
    }


    /**
     * Copies size, location, type, name and subtype from the incoming anchor; link references are
     * not copied here.
     */
    private void setAnchorAttributes(AtlasViewAnchor from, AtlasViewAnchor to){
            to.setViewSize(from.getViewSize());
            to.setLocation(from.getLocation());
            to.setLocation(from.getLocation());
            to.setType(from.getType());
            to.setName(from.getName());
            to.setSubType(from.getSubType());
    }
    /**
     * Tests run anchor, page, then node, so an object matching more than one test takes the first
     * branch; any other class is only printed through Debug.
     */
    private void delete(AtlasViewAdapter viewObject){

           if(viewObject instanceof AtlasViewAnchor){
               delete((AtlasViewAnchor)viewObject);
            }else if(viewObject instanceof AtlasViewPage){
                   delete((AtlasViewPage)viewObject);
              } else if(viewObject instanceof AtlasViewNode){
                 delete((AtlasViewNode)viewObject);
              }else{
                Debug.print("Cannot delete as wrong type passed"+viewObject.getClass().getName());
            }
 }

    /**
     * Removes the anchor from the page or Vector cached under its container id; if neither is
     * cached, nothing happens.
     */
    private void delete(AtlasViewAnchor anchor ){

           Object cObj =atCache.getCachedObject(anchor.getContainerId(),null);
            if(cObj instanceof AtlasViewPage){
                    AtlasViewPage vpg = (AtlasViewPage)cObj;
                    //Get the Anchors from the Node ANd Delete this Anchor from the List
                   vpg.removeAnchor(anchor);
             }
            else if(cObj instanceof Vector){
                // Vector.removeElement drops only the first element equal to the anchor; any later
                // equal entries stay.
                Vector vec = (Vector)cObj;
                vec.removeElement(anchor);//This is done by value
            }


      }
   /**
    * Fetched when the instance is created; every exception reported by this class goes through it.
    */
   ExceptionGenerator generator = ExceptionHandlerImpl.getExceptionGenerator();
   /**
    * Wraps the exception in an event with this listener as source and error code 1, addressed to
    * the atlas manager category. Code 1 is not acted on by CmdServerObjThread.handleException,
    * which restarts servers only for code 2.
    */
   private void exceptionOccured(Exception exception){
      ManageWiseExceptionEvent event = new ManageWiseExceptionEvent(this, exception, 1,  "AtlasManager.CommandServer");
      event.setDestination(ManageWiseExceptionCategory.ATLAS_MANAGER_CATEGORY);
      generator.exceptionOccured(event);
    }
}
