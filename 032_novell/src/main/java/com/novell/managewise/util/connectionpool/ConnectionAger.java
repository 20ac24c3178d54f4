/*
 * Background task that trims a shared TSList: each pass, under the list's lock, it keeps the first
 * listSize entries and removes later ones aged at least sleepInterval milliseconds, closing any
 * that hold a JDBC Connection. run repeats the pass and sleeps sleepInterval between passes until
 * shutDown sets the volatile flag; an interrupt or other exception ends the thread.
 */
package com.novell.managewise.util.connectionpool;

import com.novell.utility.trace.Tracer;

import java.sql.Connection;
import java.sql.SQLException;

class ConnectionAger implements Runnable{

    TSList agingList;
    int sleepInterval;
    int listSize;
    volatile boolean isShutdown = false;
    /**
     * Seconds at the end of the previous pass; zero before the first, so the first pass removes
     * nothing.
     */
    long lastRun;
    Tracer tracer;


    ConnectionAger ( TSList list, int sleepInterval, int listSize, Tracer tracer ){
        this.agingList = list;
        this.sleepInterval = sleepInterval;
        this.listSize = listSize;
        this.tracer = tracer;
    }

    public void run ( ){
        while ( !isShutdown ){
            try {
                 doAging();
                 lastRun = System.currentTimeMillis() / 1000;
                 Thread.currentThread().sleep( sleepInterval );
            }
            catch ( InterruptedException e ) {
              // Interrupts after shutDown are expected, so only other interrupts print a stack
              // trace.
              if ( !isShutdown )
                  e.printStackTrace();
              tracer.out( Tracer.BRIEF,"Exception inrun",e);
              return;
            }
            catch (Exception e){
                tracer.out( Tracer.BRIEF,"Exception inclose all connections",e);
                return;
            }
        }
    }

    protected void shutDown(){
        this.isShutdown= true;
    }

    private void doAging( ){
        synchronized ( agingList ){
            if ( agingList.size() > listSize ){
                int i = listSize;
                while ( i < agingList.size() ) {
                        TSObject tsObj = (TSObject)agingList.at( i );
                        // Ages are in seconds against a millisecond interval: with sleepInterval
                        // 60000, an entry stamped 100 and lastRun 160 gives 60*1000 >= 60000, so
                        // it is removed.
                        if ( ( lastRun - tsObj.time ) * 1000 >= sleepInterval){
                                 // the next element moves into this index
                                 agingList.remove( tsObj );
                                 // a trimmed connection is closed, as no one can take it any more
                                 if ( tsObj.storedObj instanceof Connection ) {
                                     try {
                                         ((Connection)tsObj.storedObj).close();
                                     }
                                     catch ( SQLException e ) {
                                         tracer.out( Tracer.BRIEF,"Exception in close of an aged connection",e);
                                     }
                                 }
                                 continue;
                        }
                        i++;
                }
            }
        }

    }

}
