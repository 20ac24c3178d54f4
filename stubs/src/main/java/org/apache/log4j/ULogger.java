/*
 * Stand-in for org.apache.log4j.ULogger, the level-method logger interface of the log4j 1.3 line,
 * which no registry serves (log4j 1.2.17 lacks it). Only the methods its implementers and callers use.
 */
package org.apache.log4j;

public interface ULogger
{
    boolean isDebugEnabled();
    void debug(Object msg);
    void debug(Object parameterizedMsg, Object param1);
    void debug(String parameterizedMsg, Object param1, Object param2);
    void debug(Object msg, Throwable t);
    boolean isInfoEnabled();
    void info(Object msg);
    void info(Object parameterizedMsg, Object param1);
    void info(String parameterizedMsg, Object param1, Object param2);
    void info(Object msg, Throwable t);
    boolean isWarnEnabled();
    void warn(Object msg);
    void warn(Object parameterizedMsg, Object param1);
    void warn(String parameterizedMsg, Object param1, Object param2);
    void warn(Object msg, Throwable t);
    boolean isErrorEnabled();
    void error(Object msg);
    void error(Object parameterizedMsg, Object param1);
    void error(String parameterizedMsg, Object param1, Object param2);
    void error(Object msg, Throwable t);
}
