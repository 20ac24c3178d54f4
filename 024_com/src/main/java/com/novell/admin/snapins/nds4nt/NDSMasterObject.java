/*
 * Opens an authenticated connection to the server that holds the master replica of an object's
 * partition, then reads and changes counter attributes of that object there. It can also hold a
 * server semaphore while doing so. init finds the master server, builds a native context and opens
 * the connection. readCounter, modifyCounter and acquireSemaphore all depend on the context and
 * connection handles that init stores, so init must succeed first. close releases the semaphore,
 * the connection and the context, each only once, and finalize calls close.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.ReplicaPointerFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.service.jncpv2.cal.CalJNI;
import com.novell.service.jncpv2.clx.ClxJNI;
import com.novell.service.jncpv2.net.NetIterationHandle;
import com.novell.service.jncpv2.net.NetJNI;
import com.novell.service.jncpv2.net.NetMemory;
import com.novell.service.nds.NdsCounter;
import com.novell.service.nds.net.NetAttributeValue;
import com.novell.service.nds.net.NetAttributeValueFactory;
import com.novell.service.session.xplat.NDSContextInfo;
import com.novell.service.toolkit.jcl.NWInteger;
import com.novell.service.toolkit.jcl.NWLong;

import java.util.Enumeration;

/**
 * This is a wrapper for the mechanics of working with the master replica
 * for one of the NDS objects in NDS/NT.
 */
public class NDSMasterObject
{
  private ObjectEntry oe;
  private String objectName;

  private int threadGroup;
  /**
   * A value of -1 marks a handle as not open. close and releaseSemaphore test for it before
   * freeing anything.
   */
  private int contextHandle = -1,
              connHandle = -1,
              semHandle = -1,
              ndsStatus = -1;
  /**
   * Holds the last counter value read. readCounter returns it unchanged when a read fails, and it
   * starts at 0.
   */
  int counter = 0;
  boolean semaphoreOpen = false;


  /**
   * Returns a JClientMasterObject where that class can be used, otherwise
   * a plain NDSMasterObject.
   */
  static NDSMasterObject creator(ObjectEntry oe)
    throws SPIException
  {
    // init's boolean result is not checked on either path, so the object is returned even when no
    // connection was opened.
    NDSMasterObject obj;

    // If building or initialising the JClientMasterObject subclass throws ClassCastException or
    // NoClassDefFoundError, the code falls through to a plain NDSMasterObject.
    try
    {
      obj = new JClientMasterObject();
      obj.init(oe);
      return obj;
    }
    catch (ClassCastException ex) {}
    catch (NoClassDefFoundError ex) {}

    obj = new NDSMasterObject();
    obj.init(oe);
    return obj;
  }

  public boolean init(ObjectEntry oe)
    throws SPIException
  {
    this.oe = oe;
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    // This unrooted name is the object that readCounter and modifyCounter address on the master
    // server.
    objectName = ns.getUnrootedName(oe);

    String masterReplicaFDN    = null;
    ObjectEntry partitionRoot  = oe.getRoot();
    String treeName            = oe.getRoot().getName();
    String partitionRootDN     = ns.getPartitionService(oe).getPartitionRoot(oe);
    // When the partition root DN equals the tree name, the tree root entry is the partition root.
    // Otherwise the root entry is looked up as "tree/DN".
    if (!partitionRootDN.equals(treeName))
    {
      partitionRoot = ((AdminNamespace)ns).getObjectEntry(treeName + "/" + partitionRootDN);
    }
    AttributeWrapper attr = new AttributeWrapper(partitionRoot, "Replica");
    if (attr != null)
    {
      for (Enumeration vc = attr.getValueComponents(); vc.hasMoreElements();)
      {
        try
        {
          ReplicaPointerFacade replica = new ReplicaPointerFacade((ValueList)vc.nextElement());
          // The first replica of type 0 wins; any later ones are not examined.
          if (replica.getReplicaType() == 0x0000) // Master
          {
            masterReplicaFDN = replica.getServerName();
            break;
          }
        }
        catch (IncompatibleComponentException ex)
        {
          // A value that cannot be read as a replica pointer is printed and skipped, and the scan
          // goes on.
          ex.printStackTrace();
        }
      }
    }
    if (masterReplicaFDN == null)
    {
      System.out.println("Cannot find master replica");
      return false;
    }

    int[] threadGroupHolder = new int[1];
    int[] contextHandleHolder = new int[1];
    ClxJNI.NWDSCreateContextHandle(threadGroupHolder, contextHandleHolder);
    threadGroup = threadGroupHolder[0];
    contextHandle = contextHandleHolder[0];

    NDSContextInfo ctxInfo = new NDSContextInfo();
    // Same flag adjustment as NDS4NTUtility.createContext, plus key 2 set to 2 and key 11 set to
    // the tree name unconditionally.
    ClxJNI.NWDSGetContext(threadGroup, contextHandle,
                          1, ctxInfo);

    int flags = ((Integer)ctxInfo.getValue()).intValue();
    flags &= ~0x02;
    flags &= ~0x10;
    ClxJNI.NWDSSetContext(threadGroup, contextHandle,
                          1, new Integer(flags));
    ClxJNI.NWDSSetContext(threadGroup, contextHandle,
                          3, "[Root]");
    ClxJNI.NWDSSetContext(threadGroup, contextHandle,
                          11, oe.getRoot().getName());
    ClxJNI.NWDSSetContext(threadGroup, contextHandle,
                          2, new Integer(2));
    NWLong connHandleHolder = new NWLong();
    // Tries the short server name first. For example, "SRV1.OU.O" becomes "SRV1". On a nonzero
    // status it retries with the full name.
    ndsStatus = ClxJNI.NWCOpenConnByName(0, getBinderyName(masterReplicaFDN), 0x2, 1,
                                         connHandleHolder);
    if (ndsStatus != 0)
    {
      ndsStatus = ClxJNI.NWCOpenConnByName(0, masterReplicaFDN, 0x2, 1, connHandleHolder);
    }
    if (ndsStatus == 0)
    {
      connHandle = connHandleHolder.getIntValue();
      // On an authentication failure false is returned, but the context and connection handles
      // stay open until close.
      ndsStatus = ClxJNI.NWDSAuthenticateConn(threadGroup, contextHandle, connHandle);
      if (ndsStatus == 0)
        return true;
    }
    return false;
  }

  // Returns the server name up to its first unescaped dot.
  private String getBinderyName(String serverName)
  {
    int index = 0;

    // The loop ends when indexOf returns 0 or -1, so a leading dot returns the whole name. For
    // "A\.B.C", the dot at index 2 follows a backslash and is skipped, and the dot at index 4
    // gives "A\.B".
    while ((index = serverName.indexOf('.', index)) > 0)
    {
      if (serverName.charAt(index - 1) != '\\')
      {
        return serverName.substring(0, index);
      }
      index++;
    }
    return serverName;
  }

  /**
   * Opens the named semaphore with initial value 1 on the master connection and waits up to
   * timeout seconds. On success the handle is kept so that close can signal and release it.
   */
  public boolean acquireSemaphore(String mutexName, int timeout)
  {
    int[] semHandleHolder = new int[1];
    int nwcOpenStatus     = CalJNI.NWOpenSemaphore(connHandle, mutexName, 1,
                                                   semHandleHolder, new
                                                   int[1]);

    if (nwcOpenStatus == 0)
    {
      // Adjust cal timeout to number of 1/18 of a second increments
      if (CalJNI.NWWaitOnSemaphore(connHandle, semHandleHolder[0], timeout * 18) != 0)
      {
        // On a failed wait the semaphore is closed at once, because semHandle is never set and
        // close would not release it.
        CalJNI.NWCloseSemaphore(connHandle, semHandleHolder[0]);
        return false;
      }
      else
      {
        semHandle = semHandleHolder[0];
        return true;
      }
    }
    return false;
  }

  /**
   * Signals the semaphore and then closes it. Resetting the handle to -1 makes a second call do
   * nothing.
   */
  private void releaseSemaphore()
  {
    if (semHandle != -1)
    {
      CalJNI.NWSignalSemaphore(connHandle, semHandle);
      CalJNI.NWCloseSemaphore(connHandle, semHandle);
      semHandle = -1;
    }
  }

/**
 * Reads the value of the given counter attribute.
 */
  public int readCounter(String attrName)
  {
    // Reads only attrName of objectName into a 4096-byte output buffer. It decodes a value only
    // when the attribute reports exactly one value, and treats that value as an NDS counter.
    com.novell.java.lang.IntegerBuffer iBuf = new com.novell.java.lang.IntegerBuffer();
    NWInteger nwInt = new NWInteger();
    NWInteger nwInt2 = new NWInteger();
    StringBuffer stringBuf = new StringBuffer();
    NetIterationHandle iterHandle = null;
    int valCount,
        inBuf = -1,
        outBuf = -1;

    NetJNI.NWDSAllocBuf(4096, nwInt);
    inBuf = nwInt.getValue();

    NetJNI.NWDSAllocBuf(4096, nwInt);
    outBuf = nwInt.getValue();

    NetJNI.NWDSInitBuf(threadGroup, contextHandle, 3, inBuf);
    NetJNI.NWDSPutAttrName(threadGroup, contextHandle, inBuf, attrName);
    iterHandle = new NetIterationHandle(null, 3);
    try
    {
      ndsStatus = NetJNI.NWDSRead(threadGroup, contextHandle, objectName,
                                  1, false, inBuf, iterHandle,
                                  outBuf);
      // Any nonnegative status counts as a successful read.
      if (ndsStatus >= 0)
      {
        NetJNI.NWDSGetAttrCount(threadGroup, contextHandle, outBuf, iBuf);
        NetJNI.NWDSGetAttrName(threadGroup, contextHandle, outBuf, stringBuf, nwInt,
                               nwInt2);
        valCount = nwInt.getValue();
        if (valCount == 1) // single-value attribute
        {
          int syntax = nwInt2.getValue();
          NetJNI.NWDSComputeAttrValSize(threadGroup, contextHandle, outBuf, syntax, nwInt);
          int valSize = nwInt.getValue();
          NetMemory m = new NetMemory(valSize);
          NetJNI.NWDSGetAttrVal(threadGroup, contextHandle, outBuf, syntax, m);
          Object newVal = NetAttributeValueFactory.createValue(syntax,
                                     m.getByteArray(), null, null, null, null);
          // A null decoded value leaves the previous counter in place.
          if (newVal != null)
            counter = ((NdsCounter)newVal).intValue();
        }
      }
    }
    finally
    {
      // The iteration handle is reset and both native buffers are freed on every path, including
      // when an exception is thrown.
      iterHandle.setValue(-1);
      NetJNI.NWDSFreeBuf(inBuf);
      NetJNI.NWDSFreeBuf(outBuf);
    }
    return counter;
  }

/*
 * Adds incr to the RID counter.
 */
  public boolean modifyCounter(String attrName, int incr)
  {
    // Builds a modification buffer holding one change of type 2 on "IWS:RID Counter", whose value
    // is an NDS counter of incr under syntax code 22, then applies it to objectName. Any exception
    // while building or applying the change sets the status to -1, so the method returns false.
    NWInteger nwInt = new NWInteger();
    NetJNI.NWDSAllocBuf(4096, nwInt);
    int inBuf = nwInt.getValue();

    try
    {
      NetJNI.NWDSInitBuf(threadGroup, contextHandle, 9, inBuf);
      NetJNI.NWDSPutChange(threadGroup, contextHandle, inBuf, 2,
                           "IWS:RID Counter");
      NetAttributeValue val = NetAttributeValueFactory.createValue(new
          NdsCounter(incr));
      try
      {
        NetMemory m = new NetMemory(val.toByte());
        NetJNI.NWDSPutAttrVal(threadGroup, contextHandle, inBuf, 22,
                              m.getHandle());
        ndsStatus = NetJNI.NWDSModifyObject(threadGroup, contextHandle, objectName,
                                   new NetIterationHandle(null,
                                                          9),
                                   false, inBuf);
      }
      catch (Exception e)
      {
        ndsStatus = -1;
      }
    }
    finally
    {
      // The request buffer is freed on every path.
      NetJNI.NWDSFreeBuf(inBuf);
    }
    return (ndsStatus >= 0);
  }

  public void close()
  {
    // The semaphore is released only while the connection is open, because signalling uses
    // connHandle.
    if (connHandle != -1)
    {
      releaseSemaphore();
      ClxJNI.NWCCloseConn(connHandle);
      connHandle = -1;
    }
    if (contextHandle != -1)
    {
      ClxJNI.NWDSFreeContext(threadGroup, contextHandle);
      // Resetting each handle to -1 makes repeated calls safe, such as finalize running after an
      // explicit close.
      contextHandle = -1;
    }
  }

  public void finalize()
  {
    close();
  }
}
