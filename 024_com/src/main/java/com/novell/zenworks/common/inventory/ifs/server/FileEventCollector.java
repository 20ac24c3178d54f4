package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.zenworks.common.inventory.ifs.event.Event;
import com.novell.zenworks.common.inventory.ifs.event.EventAcceptor;
import com.novell.zenworks.common.inventory.ifs.server.event.FileTransferNotificationListener;
import com.novell.zenworks.common.inventory.ifs.utils.BlockingBuffer;
import com.novell.zenworks.common.inventory.ifs.utils.Queue;

import java.util.List;
import java.util.Vector;

/**
 * Common FileEvent Collector class. Events published to this collector are
 * queued and passed on to the registered notification listeners.
 */
class FileEventCollector
  implements EventAcceptor
{
  private static final int INITIAL_LISTENERS = 5;

  private BlockingBuffer eventQueue = null;
  private List listenerList = null;
  private boolean shutdown = false;

  /**
   * Constructor
   */
  FileEventCollector() 
  {
    int queueSize = 50;

    Queue queue = new Queue( queueSize );
    this.eventQueue = new BlockingBuffer( queue );
    this.listenerList = new Vector( INITIAL_LISTENERS );
    this.shutdown = false;
    // The processor starts its own daemon thread and shares this queue and listener list. No
    // reference to it is kept here.
    new FileEventProcessor( eventQueue, listenerList );
  }

  /**
   * The accept method that is inherited from the <code>EventAcceptor</code>
   * interface.
   */
  public void accept( Event event )
  {
    // Null events are dropped silently.
    if ( event == null ) return;

    // The shutdown flag is guarded by the listener list lock.
    synchronized ( listenerList )
    {
        if ( shutdown ) return;
    }

    // The event is queued outside the listener lock, so that lock is not held while the buffer
    // handles the add.
    eventQueue.add( event );
  }

  /**
   * Add a <code>FileTransferNotificationListener</code> to the collector.
   */
  void addFileTransferNotificationListener( 
    FileTransferNotificationListener l )
  {
    synchronized ( listenerList )
    {
        // After shutdown, adding and removing listeners are no-ops, and null listeners are
        // ignored.
        if ( shutdown || l == null ) return;
        listenerList.add( l );
    }
  }

  /**
   * Release the resources used by this <code>FileEventCollector</code>.
   * This is implicitly called when the garbage collector identifies this
   * object as eligible for garbage collection.
   */
  protected void finalize() throws Throwable 
  {
    try 
    {
      // shutdown() is idempotent, so calling it here is harmless even if it already ran.
      shutdown();
    } 
    finally 
    {
      super.finalize();
    }
  }

  /**
   * Remove a <code>FileTransferNotificationListener</code>.
   */
  void removeFileTransferNotificationListener( 
    FileTransferNotificationListener l )
  {
    synchronized ( listenerList )
    {
        if ( shutdown || l == null ) return;
        listenerList.remove( l );
    }
  }

  /**
   * Shutdown the file event collector. This method should be called before
   * releasing the last reference to this object.
   */
  void shutdown()
  {
    synchronized ( listenerList )
    {
        // Later calls find the flag set and do nothing.
        if ( !shutdown )
        {
            shutdown = true;
            // Stopping the buffer is what ends the notifier loop, because stopped() reads the
            // buffer's state.
            eventQueue.shutdown();
            listenerList.clear();
        }
    }
  }
}
