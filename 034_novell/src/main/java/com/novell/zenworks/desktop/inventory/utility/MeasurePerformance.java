package com.novell.zenworks.desktop.inventory.utility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

/**
 * The code to measure the performance of the system is defined in this class.
 *
 */
public class MeasurePerformance {
    /**
     * These tables are static, so keys are global to the whole JVM. A second begin() for the same
     * key overwrites its start time.
     */
    private static Hashtable beginTime = null;    
    private static Properties totalTime = null;

    static { 
        beginTime = new Hashtable();    
        totalTime = new Properties();
    }

    /**
     * Sets the beginning time for the specified key to the current system time.
     * If the system has the <code>performance</code> key set to 'true' then only 
     * the beginning time is set.
     * @param key The key for which the begin time is set.
     */
    public static void begin(String key) {        
        // Each method reads the "performance" property again. Any value other than "true" turns
        // every call into a no-op.
        String val = System.getProperty("performance");
        if (val != null && val.equals("true")) {            
            long begin = System.currentTimeMillis();
            beginTime.put(key, new Long(begin));
        }
    }

    /**
     * Sets the end time for the specified key relative to the startTime
     * If the system has the <code>performance</code> key set as true then only 
     * the end time is set.
     * @param key The key for which the begin time is set.
     * @see #begin(String key)
     */
    public static void end(String key) {        
        String val = System.getProperty("performance");
        if (val != null && val.equals("true")) {            
            long end = System.currentTimeMillis();    
            // This needs an earlier begin() for the same key. Otherwise get() returns null and the
            // unboxing throws NullPointerException.
            long begin = ((Long)beginTime.get(key)).longValue();
            // The time is stored as a String in milliseconds so the Properties table can be saved.
            // A start of 1000 and an end of 2500 store "1500".
            totalTime.put(key, String.valueOf(end - begin));
        }
    }

    public static void main(String[] args) {
        begin("Publisher");
        begin ("Subscriber");        
        try {
            Thread.sleep(1000);
        }catch (InterruptedException e) {            
        }
        end("Subscriber");
        end("Publisher");
        System.out.println("Time taken for Publisher : "+timeTakenFor("Publisher"));
        System.out.println("Time taken for Subscriber : "+timeTakenFor("Subscriber"));
        // One argument, the output path, is required. Without "performance" set to "true", the
        // file written is empty.
        saveToFile(args[0]);
    }
    
    /**
     * Saves the properties to file.
     * @param fileLoc The location of the file to which the properties will be saved to-
     */
    public static void saveToFile(String fileLoc) {        
        try {
            // The comment header is "Performance". Write failures are silently ignored.
            FileOutputStream out = new FileOutputStream(fileLoc);
            try {
                totalTime.save(out, "Performance");
            } finally {
                out.close();
            }
        }catch (IOException e) {            
        }        
    }

    /**
     * Determines the time taken by the code for the specified key 
     * If the system has the <code>performance</code> key set as true 
     * and the end() method has been called earlier then only the  
     * time taken is calculated. 
     * @param key The key for which the time taken has to be calculated.
     * @return The time taken for the specified key  
     * @see #end(String key)
     */
    public static long timeTakenFor(String key) {
        String val = System.getProperty("performance");
        if (val != null && val.equals("true")) 
            return Long.valueOf(totalTime.getProperty(key)).longValue(); 
        else
            return 0;
    }
}
