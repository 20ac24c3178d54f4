/*
 * Drains a character stream line by line on its own thread, logging each line and collecting all
 * of them in a buffer. Each logged line is prefixed with the running thread's name, so the
 * thread's name labels the output. getOutput returns whatever has been collected so far, so the
 * full text is there only after run reaches end of stream.
 */
package com.novell.zenworks.sysconfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ThreadedStreamReader implements Runnable
{
    private BufferedReader reader;
    private Logger logger;
    private StringBuffer buffer = new StringBuffer();
    private Level logLevel = Level.FINER;
    
    /**
     * Leaves logLevel at its FINER default.
     */
    public ThreadedStreamReader(Reader reader, Logger logger)
    {
        this.reader = new BufferedReader(reader);
        this.logger = logger;        
    }
    
    public ThreadedStreamReader(InputStream stream, Logger logger)
    {
    	this(stream, logger, Level.FINER);
    }
    
    public ThreadedStreamReader(InputStream stream, Logger logger, Level logLevel)
    {
    	this.reader = new BufferedReader(new InputStreamReader(stream));
        this.logger = logger;        
        this.logLevel = logLevel;
    }
    
    public String getOutput()
    {
    	return buffer.toString();
    }
    
    public void run()  
    {
        String s;
        String command = Thread.currentThread().getName();
        try  
        {
            
            // Each line is stored with a trailing newline, so lines a, b give "a\nb\n"; a read
            // failure ends the loop and keeps what was read.
            while (null != (s = reader.readLine()))  
            {
            	if( null!=logger && logLevel!=Level.OFF ) 
            	{
            		logger.log(logLevel, command + ":: OUT: " + s);
            	}
            	buffer.append(s);
            	buffer.append("\n");
            }
        }
        catch ( Exception e ) 
        {
            e.printStackTrace();
        }            
    }

}
