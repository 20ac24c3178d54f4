/*
 * Resolves network addresses and console object entries to computer names, and back, for a segment
 * view, drawing on three sources: a fixed MAC-to-name table loaded from a resource bundle, a
 * static list of user-added nodes, and a GenericCache of Node records. Lookups by ObjectEntry
 * query ManagewiseView on a cache miss and store the result before returning. The name-for-address
 * methods do not wait for that query: on a miss they push a request onto cacheQueue and return the
 * address itself. A background thread started by the constructor drains the queue, resolves each
 * MAC address through the segment's attributes and caches the resulting Node, so a later call
 * finds the name.
 */
package com.novell.managewise.lsm.cache;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlasapi.SegmentAttribs;
import com.novell.utility.trace.Tracer;
import com.objectspace.jgl.HashMap;

import java.util.Enumeration;
import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Vector;

public class GenericCacheInterface
{
   /**
    * Holds every Node fetched from ManagewiseView; lookups below pass either an ObjectEntry or an
    * address string as the key.
    */
   private GenericCache myCache;

   /**
    * Filled by getPredefinedNames from the resource bundle, mapping each MAC address key to its
    * configured name; checked before anything else by the MAC name lookups.
    */
   private HashMap predefinedMacCache;
   private HashMap predefinedIPCache;
   private HashMap predefinedIPXCache;

   /**
    * Node objects built from the bundle entries, appended after the segment's own computers by
    * getComputerSystemsForSegment.
    */
   private Vector macName;
   private Vector ipName;
   private Vector ipxName;

   private GenericCacheThread myCachingThread;

   /**
    * Carries MyObject requests from the name lookups to GenericCacheThread; it is created in the
    * constructor before the thread starts, so the thread never sees it unset.
    */
   private BlockingQueue cacheQueue;
   /**
    * Set by every constructor call, so getGenericCacheInterfaceRef returns the most recently built
    * instance.
    */
   private static GenericCacheInterface myself;

   protected static ListResourceBundle strings;
   /**
    * Static and shared by all instances, but the constructor replaces it with an empty Vector, so
    * building a second instance drops nodes added through the first.
    */
   protected static Vector UserAddedNodes;

   private Tracer tracer;

   public GenericCacheInterface ()
   {
      // Each key name registered below matches a Node field that the code here fills (macAddr,
      // Nodeoe, ipAddr, ipxAddr), which lets the same node be looked up by its ObjectEntry or by
      // one of its addresses.
      myCache = new GenericCache(100,1000);
      
      predefinedMacCache = new HashMap(true);
      predefinedIPCache = new HashMap(true);
      predefinedIPXCache = new HashMap(true);
      
      UserAddedNodes = new Vector();

      macName = new Vector();
      ipName = new Vector();
      ipxName = new Vector();

      myCache.setKey("macAddr");
      myCache.setKey("Nodeoe");
      myCache.setKey("ipAddr");
      myCache.setKey("ipxAddr");

      cacheQueue = new BlockingQueue(300);
      myself=this;
      try
      {
         // The bundle must load before getPredefinedNames runs; if it is missing, strings stays
         // null and the predefined MAC table and node list stay empty instead of failing
         // construction.
         strings = (ListResourceBundle)ResourceBundle.getBundle(
                                    "com.novell.managewise.lsm.cache.PredefinedAddresses");
      }
      catch ( MissingResourceException e)
      {
         strings = null;
         e.printStackTrace();
      }
      getPredefinedNames();

      // Started last, after the cache, queue and predefined tables exist, so the worker can use
      // them from its first request.
      myCachingThread = new GenericCacheThread();
      new Thread(myCachingThread , "LSMCacheThread6").start();
      
   }

   /**
    * The tracer is assigned only after this() has already started the worker thread, which is why
    * the thread checks tracer for null; with the no-argument constructor it stays null.
    */
   public GenericCacheInterface(Tracer trc)
   {
      this();
      this.tracer = trc;
   }



   /**
    * Walks every key of the bundle, treating the key as a MAC address and its string value as the
    * display name, and records each pair both in predefinedMacCache and as a Node in macName.
    */
   private void getPredefinedNames()
   {
    if (strings == null)
       return;
    Enumeration e = strings.getKeys();
    String macAddr, name;
    Node node;
    int i= 0;
    while(e.hasMoreElements())
    {
      macAddr = (String) e.nextElement();
      name = strings.getString(macAddr);
      predefinedMacCache.put(macAddr, name);
      node = new Node(name, macAddr);
      macName.addElement(node);
      i++;
    }
   }

   /**
    * Builds the node array for a segment: its child objects from the console shell come first,
    * each taken from the cache or freshly built and cached, followed by all predefined nodes; with
    * 3 children and 2 predefined entries the result has length 5, predefined nodes at indexes 3
    * and 4.
    */
   protected Node[] getComputerSystemsForSegment(ObjectEntry segmentoe)
   {
      Vector computerNodes = new Vector();

      try {
      Enumeration e = LSMCache.shell.getChildren(segmentoe);
      ObjectEntry nodeoe;
      while(e.hasMoreElements())
      {
         nodeoe = (ObjectEntry) e.nextElement();
         try
         {
            Node node;
            if(myCache.get(nodeoe) != null)
            	node = (Node)myCache.get(nodeoe);
            else
            {
            	node = new Node();
            	String cname = ManagewiseView.getComputerAttribs(nodeoe).getObjectName();
            	// A computer without a usable object name is labelled with the first MAC address
            	// it has on this segment.
            	if(cname != null && !cname.equals(""))
                   node.name = cname;
            	else
                   node.name = ManagewiseView.getComputerAttribs(nodeoe).getMACAddress(segmentoe)[0];
            	node.Nodeoe = nodeoe;
            	node.segmentoe = segmentoe;
            	myCache.put(node);
            }
            computerNodes.addElement(node);
          }
         catch(Exception ee)
         {
               tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getComputerSystemsForSegment() : exception handled: " + ee);
         }
      }
      Node[] ret = new Node[computerNodes.size() + macName.size()];
      for(int i =0 ; i < computerNodes.size(); i++)
          ret[i] = (Node)computerNodes.elementAt(i);
      int loops = computerNodes.size();
      for(int i =0 ; i < macName.size(); i++)
         ret[i+loops] = (Node)macName.elementAt(i);

      return ret;
      }
      catch(Exception eo)
      {
         return null;
      }
   }

   /**
    * A cache hit answers immediately, even when the cached node has no ObjectEntry, in which case
    * null is returned without asking the segment again.
    */
   protected ObjectEntry getObjectEntryForMacAddr(String macAddr, ObjectEntry segmentoe)
   {
      if(myCache.get(macAddr) != null)
      {
          Node node = (Node)myCache.get(macAddr);
          if (node.Nodeoe != null)
            return node.Nodeoe;
          else
          {
              return null;
          }
      }
      else
      {
        try
        {
          SegmentAttribs segattr = ManagewiseView.getSegmentAttribs(segmentoe);
          
          Vector macAddrs=new Vector(1);
          macAddrs.addElement(macAddr);
          // On a miss the segment is asked for the objects owning this single MAC address; only
          // the first match is used, and an empty result returns null.
          Vector ret = segattr.getNodesForMACAddresses(macAddrs);
          ObjectEntry oe = null;
          if(ret == null)
            return null;
          else
          {
            try
            {
                oe=(ObjectEntry)ret.firstElement();
            }
            catch (NoSuchElementException e)
            {
                 return null;
            }
          }  
		
           // The new node carries only the ObjectEntry, segment and MAC, so name and IP fields
           // stay null until another lookup fills them.
           Node node = new Node();
           node.Nodeoe = oe;
           node.segmentoe = segmentoe;
           node.macAddr = macAddr;
           myCache.put(node);
           return oe;
        }
        catch(Exception e1)
        {
              tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getObjectEntryForMacAddr(): exception handled: " + e1);
              return null;
        }
      }
      
   }

   /**
    * Returns the first MAC address the object has on the given segment, preferring the cached node
    * and filling in a missing address from ManagewiseView.
    */
   protected String getMacAddrForOE(ObjectEntry oe, ObjectEntry segmentoe)
   {
      if(oe == null)
         return null;

      if(myCache.get(oe) != null)
      {
          Node node = (Node) myCache.get((Object)oe);
          if (node.macAddr != null)
          {
             return node.macAddr;
          }
          else
          {
              try
              {
                 // Indexing [0] throws on an empty address array; the catch below then evicts the
                 // node and returns null.
                 node.macAddr = (ManagewiseView.getComputerAttribs(oe)).getMACAddress(segmentoe)[0];
                 String oldMac = node.macAddr;
                 // The node is removed and put back so the cache records it again with its newly
                 // set MAC address as well as its ObjectEntry.
                 myCache.remove((Object)oe);
                 myCache.put(node);
                 // addresses with the 7e01 prefix are cached but not reported
                 if (oldMac.startsWith("7e01"))
                    return null;
                 else
                    return node.macAddr;
              }
              catch(Exception e)
              {
                 tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getMacAddrForOE(): exception handled in cache hit: " + e);
                 myCache.remove((Object)oe);
                 return null;
              }
          }
      }
      else
      {
         try
         {

           ComputerAttribs cattr = ManagewiseView.getComputerAttribs(oe);
           // A miss builds a fresh node with the name and the first MAC address; an empty address
           // array lands in the catch and nothing is cached.
           if(cattr == null)
             return null;
           Node node;
           node=new Node();
           node.Nodeoe = oe;
           node.name = cattr.getObjectName();
           node.macAddr = cattr.getMACAddress(segmentoe)[0];
           node.segmentoe = segmentoe;
           myCache.put(node);
           return node.macAddr;
         }
         catch(Exception ce)
         {
            tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getMacAddrForOE(): exception handled in cache miss: " + ce);
            return null;
         }
      }
   }

   /**
    * Same pattern as getMacAddrForOE for the first IP address on the segment: cached value first,
    * otherwise fetched, stored and the node re-put so the IP key is recorded.
    */
   protected String getIPAddrForOE(ObjectEntry oe, ObjectEntry segmentoe)
   {
      if(oe == null)
        return null;

      if(myCache.get(oe) != null)
      {
          Node node = (Node) myCache.get((Object)oe);
          if (node.ipAddr != null)
             return node.ipAddr;
          else
          {
              try
              {
                 node.ipAddr = (ManagewiseView.getComputerAttribs(oe)).getIPAddress(segmentoe)[0];
                 myCache.remove((Object)oe);
                 myCache.put(node);
                 return node.ipAddr;
              }
              catch(Exception e)
              {
                 tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getIPAddrForOE(): exception handled in cache hit: " + e);
                 myCache.remove((Object)oe);
                 return null;
              }
          }
      }
      else
      {
        try
        {

           ComputerAttribs cattr = ManagewiseView.getComputerAttribs(oe);
           if(cattr == null)
              return null;
           Node node;
           node=new Node();
           node.Nodeoe = oe;
           node.name = cattr.getObjectName();
           node.ipAddr = cattr.getIPAddress(segmentoe)[0];
           node.segmentoe = segmentoe;
           myCache.put(node);
           return node.ipAddr;

         }
         catch(Exception ce)
         {
            tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getIPAddrForOE(): exception handled in cache miss: " + ce);
            return null;
         }
      }
   }

   /**
    * Same pattern again for the first IPX address: a hit with the address set returns at once,
    * otherwise it is fetched and the node cached or re-put.
    */
   protected String getIPXAddrForOE(ObjectEntry oe, ObjectEntry segmentoe)
   {
      if(oe == null)
        return null;

      if(myCache.get(oe) != null)
      {
          Node node = (Node) myCache.get((Object)oe);
          if (node.ipxAddr != null)
            return node.ipxAddr;
          else
          {
              try
              {
                 node.ipxAddr = (ManagewiseView.getComputerAttribs(oe)).getIPXAddress(segmentoe)[0];
                 myCache.remove((Object)oe);
                 myCache.put(node);
                 return node.ipxAddr;
              }
              catch(Exception e)
              {
                tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getIPXAddrForOE(): exception handled in cache hit: " + e);
                myCache.remove((Object)oe);
                return null;
              }
          }
      }
      else
      {
         try
         {

           ComputerAttribs cattr = ManagewiseView.getComputerAttribs(oe);
           if(cattr == null)
              return null;
           Node node;
           node=new Node();
           node.Nodeoe = oe;
           node.name = cattr.getObjectName();
           node.ipxAddr = cattr.getIPXAddress(segmentoe)[0];
           node.segmentoe = segmentoe;
           myCache.put(node);
           return node.ipxAddr;
         }
         catch(Exception ce)
         {
            tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getIPXAddrForOE(): exception handled in cache miss: " + ce);
            return null;
         }
      }
   }

   /**
    * Returns the object's name from the cache or ManagewiseView; unlike the address lookups this
    * needs no segment, so nodes created here have no segmentoe.
    */
   protected String getNameForOE(ObjectEntry oe)
   {
      if(oe == null)
         return null;

      String name = null;
      if (myCache.get(oe) != null)
      {
         Node node = (Node) myCache.get((Object)oe);
         if (node.name != null)
            return node.name;
         else
         {
            try
            {
               name = (ManagewiseView.getComputerAttribs(oe)).getObjectName();
               // A null name leaves the cached node untouched and returns null, so the next call
               // asks ManagewiseView again.
               if (name != null)
               {
                  node.name = name;
                  myCache.remove((Object)oe);
                  myCache.put(node);
                  return node.name;
               }
               else
                  return null;
            }
            catch(Exception e)
            {
               tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getNameForOE(): exception handled in cache hit: " + e);
               myCache.remove((Object)oe);
               return null;
            }
         }
      }
      else
      {
          try
          {
              ComputerAttribs cattr = ManagewiseView.getComputerAttribs(oe);
              if(cattr == null)
                return null;
              Node node;
              node=new Node();
              node.Nodeoe = oe;
              node.name = cattr.getObjectName();
              myCache.put(node);
              return node.name;

          }
          catch (Exception ce)
          {
              tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheInterface.getNameForOE(): exception handled in cache miss: " + ce);
              return null;
          }

     }
   }


   /**
    * Looks up in order: predefined table, user-added nodes, then the cache; on a miss, or a cached
    * node without a name, a request is queued for the worker and the MAC address itself is
    * returned, so callers can show the address until a later call finds the name.
    */
   public String getComputerNameForMacAddr(String macAddr, ObjectEntry segmentoe)
   {

     if(predefinedMacCache.get(macAddr) != null)
    	 return (String)predefinedMacCache.get(macAddr);
     
     for(int counter =0; counter < UserAddedNodes.size(); counter++)
     {
        // A user-added node answers with its toString value rather than a cached name, and the
        // first match wins.
        if(((Node)UserAddedNodes.elementAt(counter)).getMacAddr().equals(macAddr))
        	return ((Node)UserAddedNodes.elementAt(counter)).toString();
     }
      
    Node node = (Node)myCache.get(macAddr);

    if(node == null)
    {
      MyObject wo;
      wo = new MyObject(macAddr, segmentoe);
      cacheQueue.put(wo);
      return macAddr;
    }
    else
    {
      String name =node.getName();
      if(name == null)
      {
          MyObject wo;
          wo = new MyObject(macAddr, segmentoe);
          cacheQueue.put(wo);
          return macAddr;
      }
      else
      {
          return name;
      }
    }
   }

   /**
    * Same lookup order as getComputerNameForMacAddr, keyed by IP address, queueing a MyIPObject on
    * a miss and returning the IP address meanwhile.
    */
   public String getComputerNameForIPAddr(String ipAddr , ObjectEntry segmentoe)
   {
     if(predefinedIPCache.get(ipAddr) != null)
      return (String)predefinedIPCache.get(ipAddr);

     for(int counter =0; counter < UserAddedNodes.size(); counter++)
     {
        if(((Node)UserAddedNodes.elementAt(counter)).getIPAddr().equals(ipAddr))
        	return ((Node)UserAddedNodes.elementAt(counter)).toString();
     }
      
    Node node = (Node)myCache.get(ipAddr);

    if(node == null)
    {
      MyIPObject wo;
      wo = new MyIPObject(ipAddr, segmentoe);
      cacheQueue.put(wo);
      return ipAddr;
    }
    else
    {
      String name =node.getName();
      if(name == null)
      {
          MyIPObject wo;
          wo = new MyIPObject(ipAddr, segmentoe);
          cacheQueue.put(wo);
          return ipAddr;
      }
      else
      {
          return name;
      }
    }
   }

   /**
    * Same lookup order keyed by IPX address, queueing a MyIPXObject on a miss and returning the
    * IPX address meanwhile.
    */
   public String getComputerNameForIPXAddr(String ipxAddr, ObjectEntry segmentoe)
   {
     if(predefinedIPXCache.get(ipxAddr) != null)
        return (String)predefinedIPXCache.get(ipxAddr);

     for(int counter =0; counter < UserAddedNodes.size(); counter++)
     {
        if(((Node)UserAddedNodes.elementAt(counter)).getIPXAddr().equals(ipxAddr))
        	return ((Node)UserAddedNodes.elementAt(counter)).toString();
     }
      
    Node node = (Node)myCache.get(ipxAddr);

    if(node == null)
    {
      MyIPXObject wo;
      wo = new MyIPXObject(ipxAddr, segmentoe);
      cacheQueue.put(wo);
      return ipxAddr;
    }
    else
    {
      String name =node.getName();
      if(name == null)
      {
          MyIPXObject wo;
          wo = new MyIPXObject(ipxAddr,segmentoe );
          cacheQueue.put(wo);
          return ipxAddr;
      }
      else
      {
          return name;
      }
    }
   }

   /**
    * Builds a list of display names in the order of macAddrs, using the same precedence as
    * getComputerNameForMacAddr for each entry and queueing a request for every address still
    * unnamed.
    */
   protected Vector getComputerNamesForMacAddrs(Vector macAddrs, ObjectEntry segmentoe)
   {
     Vector computerNames = new Vector(macAddrs.size());
     String name = null;
     Node node = null;
     for(int counter=0; counter < macAddrs.size(); counter++)
     {
      if(predefinedMacCache.get(macAddrs.elementAt(counter)) != null)
      {
        computerNames.addElement(predefinedMacCache.get(macAddrs.elementAt(counter)));
      }
      else
      {
        boolean done = false;
        // This loop does not stop at the first match, so each matching user-added node adds an
        // entry; the result lines up one-to-one with the input only when at most one user node
        // matches each address.
        for(int counter2 =0; counter2 < UserAddedNodes.size(); counter2++)
        {
           if(((Node)UserAddedNodes.elementAt(counter2)).getMacAddr().equals(macAddrs.elementAt(counter)))
           {
        	   computerNames.addElement(((Node)UserAddedNodes.elementAt(counter2)).toString());
        	   done = true;
           }
        }
        if(done == false)
        {
          node = (Node)myCache.get(macAddrs.elementAt(counter));

         if(node == null)
         {
          MyObject wo = new MyObject((String)macAddrs.elementAt(counter), segmentoe);
          cacheQueue.put(wo);
    	  computerNames.addElement(macAddrs.elementAt(counter));
         }
         else
         {

           name = node.getName();
           if(name == null)
           {
             MyObject wo = new MyObject((String)macAddrs.elementAt(counter), segmentoe);
             cacheQueue.put(wo);
    		 computerNames.addElement(macAddrs.elementAt(counter));
           }
           else
           {
    		 computerNames.addElement(name);
           }
          }
        }
      }
     }
     return computerNames;
   }
     
   /**
    * Prefetch only: queues a worker request for each address that is not cached or is cached
    * without a name, and returns nothing; unlike the lookups it does not consult the predefined or
    * user-added lists.
    */
   protected void fetchComputerNamesForMacAddrs(Vector macAddrs, ObjectEntry segmentoe)
   {
    String name = null;
    Node node = null;
    for(int counter=0; counter < macAddrs.size(); counter++)
    {
      node = (Node)myCache.get(macAddrs.elementAt(counter));

      if(node != null)
      {
        name = node.getName();
        if(name == null)
        {
            MyObject wo = new MyObject((String)macAddrs.elementAt(counter), segmentoe);
            cacheQueue.put(wo);
        }
      }
      else
      {
            MyObject wo = new MyObject((String)macAddrs.elementAt(counter), segmentoe);
            cacheQueue.put(wo);
      }
    }
   }


  /**
   * Updates the internal cache when the name of a computer object in a segment
   * has changed.
   *
   * @param oe ObjectEntry of the object which has been changed.
   * @return boolean true if an entry in the cache has been updated; false otherwise
   */
  protected boolean updateObjectName (ObjectEntry oe)
  {
     //retrieve the ComputerAttribs for the oe
     ComputerAttribs cattr = ManagewiseView.getComputerAttribs(oe);
     if (cattr == null)
     {
         return false;
     }
     //retrieve parent object entry
     ObjectEntry segmentoe = oe.getParent();
     // Only children of a segment are handled; objects under any other parent type return false
     // and the cache is left as it is.
     String type = segmentoe.getObjectType().getName();
     if (!"segment".equals(type))
     {
         return false;
     }
     String[] macAddrs = cattr.getMACAddress(segmentoe);
     //retrieve new name for the oe
     String newName = cattr.getObjectName();
     if (macAddrs != null && macAddrs.length > 0  && newName != null)
     {
        // The cached node is found through the object's first MAC address on the segment, so an
        // object cached only by ObjectEntry or IP is not updated here.
        Node node = (Node)myCache.get(macAddrs[0]);
        if (node != null)
        {
            //compare the new and old names
            if (!newName.equals(node.name))
            {
               //replace the cached node with one carrying the new name
               myCache.removeAllEntriesForObject(node);
               // The replacement carries only ObjectEntry, MAC, segment and name; cached IP or IPX
               // addresses of the old node are not copied and are fetched again when next asked
               // for.
               Node newNode=new Node();              
               newNode.Nodeoe = oe;
               newNode.macAddr = macAddrs[0];
               newNode.segmentoe = segmentoe;
               newNode.name= newName;
               myCache.put(newNode);
               return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }
    else
    {
        return false;
    }
  }

  /**
   * Removes all cache entries of the node cached under the given key.
   *
   * @param oe cache key of the object which has been deleted
   *
   */
   protected void deleteObject(String oe)
   {
      // The key can be any key the node was cached under, such as a MAC address; one lookup is
      // enough because every entry for that node is then removed.
      Node node = (Node)myCache.get(oe);
      if (node != null)
        myCache.removeAllEntriesForObject(node);
   }

   protected static GenericCacheInterface getGenericCacheInterfaceRef()
   {
    return myself;
   }
   
   /**
    * Queue item asking the worker to resolve a MAC address; oe holds the segment the address was
    * seen on, not the computer.
    */
   class MyObject
   {
     protected String macAddr;
     protected ObjectEntry oe;
     public MyObject(String macAddr, ObjectEntry oe)
     {
          this.macAddr=macAddr;
          this.oe=oe;
    }
   }

   /**
    * Queue item for an IP address lookup, again paired with the segment entry.
    */
   class MyIPObject
   {
     protected String ipAddr;
     protected ObjectEntry oe;
     public MyIPObject(String ipAddr, ObjectEntry oe)
     {
          this.ipAddr=ipAddr;
          this.oe=oe;
     }
   }

   /**
    * Queue item for an IPX address lookup, again paired with the segment entry.
    */
   class MyIPXObject
   {
     protected String ipxAddr;
     protected ObjectEntry oe;
     public MyIPXObject(String ipxAddr, ObjectEntry oe)
     {
          this.ipxAddr=ipxAddr;
          this.oe=oe;
     }
   }

   /**
    * Worker that resolves queued addresses; it runs on its own thread, so cache writes here can
    * interleave with the lookups above.
    */
   class GenericCacheThread implements Runnable
   {
 
      public GenericCacheThread()
      {
  
      }
      public void run()
      {
  
        // The shutdown flag is checked only once, before the loop; after that the loop ends only
        // when the queue yields null.
        if(LSMCache.shutDownCalled) return;
        MyObject wo;
  
        while(true)
        {
          try
          {
  
            // Every queued item is cast to MyObject and resolved by MAC address; any exception in
            // one iteration is traced and the loop moves on to the next request.
            wo = (MyObject)cacheQueue.get();
            if(wo==null)
              return;
  
            String macAddr = wo.macAddr;
            ObjectEntry segmentoe = wo.oe;
            Vector macAddrs = new Vector(1);
            macAddrs.addElement(macAddr);
            SegmentAttribs segattr = ManagewiseView.getSegmentAttribs(segmentoe);
            // Each missing piece (segment attributes, matching node, computer attributes) just
            // skips this request, so the caller keeps seeing the raw address until a later request
            // succeeds.
            if(segattr == null)
            {
               continue;
            }
            Vector ret = segattr.getNodesForMACAddresses(macAddrs);
            if(ret.isEmpty())
            {
               continue;
            }
            ObjectEntry oe;
            if(ret.firstElement() == null)
            {
                continue;
            }
            else
            {
                 oe=(ObjectEntry)ret.firstElement();
            }  
            ComputerAttribs cattr = ManagewiseView.getComputerAttribs(oe);
            if(cattr==null)
            {
               continue;
            }
            Node node = new Node();
            node.Nodeoe = oe;
            // The cached MAC is the computer's first MAC on the segment, which can differ from the
            // requested address, so the name is then found under that first address.
            macAddr = cattr.getMACAddress(segmentoe)[0];
            node.macAddr = macAddr;
            node.segmentoe = segmentoe;
            String name = cattr.getObjectName();
            node.name = name;
            myCache.put(node);
          }
          catch(Exception e1)
          {
              if (tracer != null)
                 tracer.out(LSMUtilities.TRACER_DEBUG, "GenericCacheThread.run(): exception handled in cache miss: " + e1);
              continue;
          }
         }
       }
   }

   /**
    * Added nodes are shared by every instance and checked before the cache by all three
    * name-for-address lookups, so they override cached names but not predefined ones.
    */
   public void addNewNode(Node node)
   {
       UserAddedNodes.addElement(node);
   }

}
