package com.novell.zenworks.common.inventory.ifs.server;

import com.novell.zenworks.common.inventory.ifs.event.Event;
import com.novell.zenworks.common.inventory.ifs.event.EventAcceptor;
import com.novell.zenworks.common.inventory.ifs.server.event.FileTransferEvent;
import com.novell.zenworks.common.inventory.ifs.server.event.FileTransferNotificationListener;
import com.novell.zenworks.common.inventory.ifs.utils.BlockingBuffer;

import java.util.List;

/**
 * Common FileEvent Processor class. This class is used by the
 * <code>FileEventCollector</code> to run a thread that handles the
 * processing of the <code>FileEvent</code>s. The thread is basically 
 * a consumer that consumes the events from the event buffer queue that 
 * <code>FileEventCollector</code> uses and publishes them out to the 
 * interested registered listeners.  
 */
class FileEventProcessor
  implements Runnable, EventAcceptor
{
  private static final String NOTIFIER_THREAD_NAME = 
    "Inventory File Service: Notifier Thread";

  private BlockingBuffer queue;
  private List listeners;

  /**
   * Constructor
   */
  public FileEventProcessor( BlockingBuffer queue, List listeners ) 
  {
    this.queue = queue;
    this.listeners = listeners;

    Thread thread = new Thread( this, NOTIFIER_THREAD_NAME );
    // As a daemon, the notifier thread never keeps the JVM running.
    thread.setDaemon( true );
    thread.start();
  }

  /**
   * The accept method that is inherited from the <code>EventAcceptor</code>
   * interface. This method is called for each queued <code>FileEvent</code>.
   */
  public void accept( Event e )
  {
    // Events that are not FileTransferEvents are ignored.
    if ( stopped() ) return;

    else if ( !(e instanceof FileTransferEvent) ) return;

    FileTransferEvent fileEvent = (FileTransferEvent)e;
    // Codes 1, 2 and 3 map to started, completed and aborted. Any other code is ignored without
    // notice.
    switch ( fileEvent.eventCode() ) 
    {
      case 1: // transfer started
        fireTransferStartedEvent( fileEvent );
        break;

      case 2: // transfer completed
        fireTransferCompletedEvent( fileEvent );
        break;

      case 3: // transfer aborted
        fireTransferAbortedEvent( fileEvent );
        break;
    }
  }

  /**
   * File transfer aborted event notification method. This method sends out 
   * the file transfer aborted event notifications to the registered listeners.
   */
  protected void fireTransferAbortedEvent( FileTransferEvent event ) 
  {
    Object[] eventListeners = null;

    synchronized ( listeners ) 
    {
      // Listeners are copied under the lock so the list can change while callbacks run without
      // ConcurrentModificationException. A listener removed after the copy may still receive this
      // event.
      eventListeners = listeners.toArray();
    }
  
    for ( int i=0; i < eventListeners.length; i++ ) 
    {
      // Stop is checked before each listener, so a shutdown can cut delivery off partway through
      // one event.
      if ( stopped() ) return;

      // Exceptions from one listener, including a failed cast, are swallowed so the remaining
      // listeners are still notified.
      try 
      {
        FileTransferNotificationListener l = 
          ( FileTransferNotificationListener )eventListeners[ i ];
        l.transferAborted( event );
      } 
      catch ( Exception e ) {}
    }
  }

  /**
   * File transfer completed event notification method. This method sends out 
   * the file transfer completed event notifications to the registered 
   * listeners.
   */
  protected void fireTransferCompletedEvent( FileTransferEvent event ) 
  {
    Object[] eventListeners = null;

    synchronized ( listeners ) 
    {
      eventListeners = listeners.toArray();
    }
  
    for ( int i=0; i < eventListeners.length; i++ ) 
    {
      if ( stopped() ) return;

      try 
      {
        FileTransferNotificationListener l = 
          ( FileTransferNotificationListener )eventListeners[ i ];
        l.transferCompleted( event );
      } 
      catch ( Exception e ) {}
    }
  }

  /**
   * File transfer started event notification method. This method sends out 
   * the file transfer started event notifications to the registered listeners.
   */
  protected void fireTransferStartedEvent( FileTransferEvent event ) 
  {
    Object[] eventListeners = null;

    synchronized ( listeners ) 
    {
      eventListeners = listeners.toArray();
    }
  
    for ( int i=0; i < eventListeners.length; i++ ) 
    {
      if ( stopped() ) return;

      try 
      {
        FileTransferNotificationListener l = 
          ( FileTransferNotificationListener )eventListeners[ i ];
        l.transferStarted( event );
      } 
      catch ( Exception e ) {}
    }
  }

  /**
   * The run method that is called when this thread is started.
   */
  public void run() 
  {
    while ( !stopped() ) 
    {
      // A null from remove() is skipped, and the loop re-checks whether the buffer has stopped.
      Event evt = ( Event )queue.remove();
      if ( evt != null ) 
      {
        accept( evt );
        // Yielding after each event gives other threads a chance to run between notifications.
        Thread.yield();
      }
    }
  }

  /**
   * Check if the file event collector has been stopped.
   *
   * @return Returns <code>true</code> if the blocking buffer queue is stopped.
   */
  protected boolean stopped() 
  {
	// This class has no stop flag of its own; the stop state belongs to the shared buffer.
	return queue.stopped();
  }
}
