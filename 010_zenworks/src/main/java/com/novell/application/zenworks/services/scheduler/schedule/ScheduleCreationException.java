package com.novell.application.zenworks.services.scheduler.schedule;

import java.io.PrintStream;

/*
 * Thrown when a schedule cannot be created; wraps the
 * underlying exception.
 */  
public class ScheduleCreationException extends Exception
{
    /**
     * The wrapped exception.
     */  
    private Exception m_exception;
    
    /**
     * A null e makes the message, string and printStackTrace methods throw NullPointerException,
     * since each reads m_exception.
     */
    public ScheduleCreationException(Exception e){
        m_exception =e;
    }

    
    /**
     * Once m_exception is set, refilling replaces the wrapped exception's stack trace with the
     * current one.
     */
    public Throwable fillInStackTrace(){
        // called from the Throwable constructor before m_exception is assigned
        if (m_exception == null)
            return super.fillInStackTrace();
        return m_exception.fillInStackTrace();
    }

    public void printStackTrace(){
    m_exception.printStackTrace();
    }

    public String getMessage(){
        return "ScheduleCreationException: " + m_exception.getMessage();
    }

    public String getLocalizedMessage(){
        return "ScheduleCreationException: " + m_exception.getLocalizedMessage();
    }

    public String toString(){
        return "ScheduleCreationException: " + m_exception.toString();
    }

    public void printStackTrace(PrintStream s){
        m_exception.printStackTrace(s);
    }



}
