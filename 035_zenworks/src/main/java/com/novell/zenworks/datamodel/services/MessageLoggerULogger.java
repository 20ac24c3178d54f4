/*
 * Adapts ULogger to MessageLogger under the DataModel component. Debug calls go to
 * MessageLogger.debug, while info, warn and error calls all go to debugAlways, so those three
 * levels come out alike. Parameter arguments are ignored and only the message is passed on,
 * unformatted. A message that is neither a String nor a Throwable is dropped without output.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.logger.MessageLogger;

import org.apache.log4j.ULogger;

class MessageLoggerULogger 
    implements ULogger
{
    private static final String COMPONENT = "DataModel";

    /**
     * Every level reports enabled, so callers that check first still build and send each message.
     */
    public boolean isDebugEnabled() 
    { return true; }

    private void _debugAlways(Object msg)
    {
        if (msg instanceof String)
        {
            MessageLogger.debugAlways(COMPONENT, (String) msg);
        }
        else if (msg instanceof Throwable)
            MessageLogger.debugAlways(COMPONENT, (Throwable)msg);
    }
    
    public void debug(Object msg) 
    { 
        if (msg instanceof String)
            MessageLogger.debug(COMPONENT, (String) msg);
        else if (msg instanceof Throwable)
            MessageLogger.debug(COMPONENT, (Throwable)msg);
    }
    
    /**
     * param1 is ignored, so a pattern with placeholders is logged with them unfilled.
     */
    public void debug(Object parameterizedMsg, Object param1) {
    	debug(parameterizedMsg);
    }
    
    public void debug(String parameterizedMsg, Object param1, Object param2){
    	debug(parameterizedMsg);
    }

    /**
     * The message and the throwable are logged as two separate entries.
     */
    public void debug(Object msg, Throwable t) 
    {
        debug(msg);
        debug(t);
    }

    public boolean isInfoEnabled() 
    { return true; }

    public void info(Object msg) 
    { _debugAlways(msg); }
    
    public void info(Object parameterizedMsg, Object param1) {
    	_debugAlways(parameterizedMsg);
    }
    
    public void info(String parameterizedMsg, Object param1, Object param2) {
    	_debugAlways(parameterizedMsg);
    }

    /**
     * Same two-entry pattern as debug(Object, Throwable), but sent through debugAlways.
     */
    public void info(Object msg, Throwable t) 
    {
        _debugAlways(msg);
        _debugAlways(t);
    }

    public boolean isWarnEnabled()
    { return true; }

    public void warn(Object msg) 
    { _debugAlways(msg); }
    
    public void warn(Object parameterizedMsg, Object param1) {
    	_debugAlways(parameterizedMsg);
    }
    
    public void warn(String parameterizedMsg, Object param1, Object param2) {
    	_debugAlways(parameterizedMsg);
    }

    public void warn(Object msg, Throwable t) 
    {
        _debugAlways(msg);
        _debugAlways(t);
    }

    public boolean isErrorEnabled()
    { return true; }

    public void error(Object msg) 
    { _debugAlways(msg); }
    
    public void error(Object parameterizedMsg, Object param1) {
    	_debugAlways(parameterizedMsg);
    }
    
    public void error(String parameterizedMsg, Object param1, Object param2) {
    	_debugAlways(parameterizedMsg);
    }

    public void error(Object msg, Throwable t) 
    {
        _debugAlways(msg);
        _debugAlways(t);
    }

}
