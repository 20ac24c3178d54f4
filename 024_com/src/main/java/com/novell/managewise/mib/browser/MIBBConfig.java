package com.novell.managewise.mib.browser;

import com.novell.application.console.viewsaver.PersistentStore;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Holds the maximum line count for tree walks. It is read once, when the class loads, from
 * "TreeWalk.properties" in the persistent store.
 */
public class MIBBConfig {

    private static final int InvalidNumber = -1;
    /**
     * This must stay declared before the static block, or config would still be null there and
     * readFile would return -1.
     */
    private static Properties config = new Properties();
    private static InputStream inStream = null;
    private static int maxLineToReturn;

    //making it static so first time property will be read passive to first call
    static {
        maxLineToReturn = MIBBConfig.readFile();
    }
    
    public static synchronized boolean setMaximumNumberOfLine(int maxLine) {
        return true;
    }

    /**
     * Returns -1 if the file could not be read or its value is not a number.
     */
    public static synchronized int getMaximumNumberOfLine() {
        return MIBBConfig.maxLineToReturn;
    }

    private static int readFile() {
        if (config != null) {
            createProperties();
         return readMaximumNumberOfLinePerMIBBSession();
        }
        return MIBBConfig.InvalidNumber;
    }

    /**
     * Writes a default maximum of 10000 only when the stream does not exist yet. An existing file
     * is left as it is.
     */
    private static void createProperties() {
        try {
            // Try to determine if the streams exists for reading
            boolean res = false;
            res = PersistentStore.streamExists("TreeWalk.properties");
            System.out.println("file exists or not :" + res);

//Find the streams existance first, 
//check if its not exists, create a output streams
//should be able writ the properties and close it.

            if (res)
                return;
            else {
                    OutputStream os =
                        PersistentStore.getOutputStream("TreeWalk.properties");
                    config.put("maximumNumberOfLine", "10000");
                    config.save(os,
                                "This file is being generated for getting and setting maximum number of line for treewalk");
                    os.close();
                } 
        } 
        catch (Exception anyExceptor) {
            // Failures are only printed; reading then proceeds and returns -1 if it also fails.
            anyExceptor.printStackTrace();
        }
    }
    private static int readMaximumNumberOfLinePerMIBBSession() {
        try {
            inStream = PersistentStore.getInputStream("TreeWalk.properties");
            Properties loadConfig = new Properties();
            loadConfig.load(inStream);
            inStream.close();
            // A missing or non-numeric value throws here and leads to -1.
            return Integer.parseInt(loadConfig.getProperty("maximumNumberOfLine"));
        }
        catch (Exception anyExceptor) {
            anyExceptor.printStackTrace();
            return InvalidNumber;
        }
    }
}
