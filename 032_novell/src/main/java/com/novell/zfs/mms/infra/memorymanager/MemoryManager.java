/*
 * Runs as a background thread that periodically asks the JVM to collect garbage when free heap
 * falls below a set fraction of the current total heap. The constructor reads up to three string
 * arguments (sleep interval in milliseconds, limit as a whole percentage, initial delay in
 * milliseconds), keeping defaults for missing or unparsable ones. Once started, run waits the
 * initial delay, then alternates a check and a sleep until setStop sets the shared volatile flag.
 */
package com.novell.zfs.mms.infra.memorymanager;

import com.novell.utility.trace.Tracer;

/*
 * classname MemoryManager
 */
public class MemoryManager extends Thread {
        
    private long m_SleepInterval = 600000;      // dflt: 10 minutes sleep before trying to free memory
    private long m_InitialDelay = 900000;       // dflt: 15 minutes  initial delay before invoking the first gc 
    private float m_MemoryLimit = 0.5f;         // dflt: memory usage should be more than 50%
    private Runtime m_Runtime;
    private volatile boolean threadStopFlag = false;
    private static String ID = "MemoryManager";
    private static String NAME = "MemoryManager";
    private static Tracer tracer = Tracer.getTracer( ID, NAME,Tracer.BACKGROUND ); 

                
    public MemoryManager (String [] args){
        initialize(args); 
     }
     
    public void setStop (){
        // run reads this flag only at the top of each pass, so stopping can take up to one full
        // sleep interval.
        threadStopFlag = true;
    }
     
    private void initialize(String args[]){        
        if (args.length > 0) {
            try {
                // Parsing through Integer means non-numeric text or a value beyond the int range
                // throws NumberFormatException and keeps the default.
                m_SleepInterval =new Integer(args[0]).longValue();
            } catch (java.lang.NumberFormatException e){ 
                tracer.out(Tracer.DEBUG2, "Using default sleep interval",e);
            }
        } else {
            tracer.out(Tracer.DEBUG5, "Using default 10 minutes sleep interval");
        }
        tracer.out(Tracer.DEBUG5, "sleep Interval for forced garbage collector thread is :  "+m_SleepInterval);
        
        float tempfloat =0;
        if (args.length > 1) {
            try {
                // The argument is a whole percentage, so "30" gives 30.0 / 100 = 0.3; the limit is
                // assigned only after a successful parse, so bad input keeps 0.5.
                tempfloat = new Integer(args[1]).floatValue();
                m_MemoryLimit = tempfloat / 100;
            } catch (java.lang.NumberFormatException e){
                tracer.out(Tracer.DEBUG2, "Using default memory limit",e);
            }
        }
        if (args.length > 2) {
            try {
                m_InitialDelay =new Integer(args[2]).longValue();
                tracer.out(Tracer.DEBUG5, "forcer garbagecollection starts only after  " +
                                m_InitialDelay + "millisecods");
            } catch (java.lang.NumberFormatException e){ 
                tracer.out(Tracer.DEBUG2, "Using default Initial delay to start memory manager thread",e);
            }
            
        } else {
                tracer.out(Tracer.DEBUG5, "using default value forcer garbagecollection starts only after  "+m_InitialDelay+"millisecods");

        }
            
        tracer.out(Tracer.DEBUG5, "Garbage collector is called only if free memory is <  *"+m_MemoryLimit+ " total memory");
        m_Runtime = Runtime.getRuntime();
    }
    
    public void run() {
        long freeMem;
        long totalMem;
        
        try {
            // An interrupt only shortens this delay; it is logged and monitoring starts at once.
            Thread.sleep(this.m_InitialDelay);
        } catch (InterruptedException e) { tracer.out(Tracer.DEBUG5, e);}
       
        while (!threadStopFlag) {
      
            freeMem = m_Runtime.freeMemory();
            totalMem = m_Runtime.totalMemory();
                            

            if (shouldRunGC(freeMem, totalMem)) {
                tracer.out(Tracer.DEBUG5, "garbage collecting as the memory usage is more than specified");
                /* Run the garbage collector */
                m_Runtime.gc();
                
                // Comparing free memory before and after gc is approximate, since other threads'
                // allocations or a change in total heap between reads can skew it.
                long befObj = freeMem;
                long aftObj = m_Runtime.freeMemory();
                long totMem = m_Runtime.totalMemory();
                
                tracer.out(Tracer.DEBUG5, "probable amount of memory freed: " +
                        (aftObj - befObj));
                
            }else{
                tracer.out(Tracer.DEBUG10, "Not calling garbage collector as the memory usage is within limit");
            }
            
            try {
                // Interrupts likewise just end this sleep early; only threadStopFlag ends the
                // loop.
                Thread.sleep(this.m_SleepInterval);
            } catch (InterruptedException e) { tracer.out(Tracer.DEBUG5, e);}
        }
    }
    
    private boolean shouldRunGC(long freeMem, long totalMem) {
        
        tracer.out(Tracer.DEBUG10,"freememory: "+ freeMem + "totalMemory: "+totalMem+"m_MemoryLimit: " + m_MemoryLimit);
       
        // The limit bounds free space, not usage: with the default 0.5 and a 200 MB total, 80 MB
        // free gives 80 < 100 and a collection runs, while 120 MB free does not.
        if (freeMem < m_MemoryLimit * totalMem) 
            return true;
        
        return false;
    }
    
    public static void main(String[] args){ 
        MemoryManager testobj = new MemoryManager(args);
        while (true) { 
        }
    }
}
