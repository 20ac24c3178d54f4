package com.novell.managewise.mib.compiler;

/**
 * Remote receiver of a compilation's progress and error lines (the MIB compiler console hands one
 * to MibcServer.compilerStart). Each call carries one message.
 */
public interface ResultsInterface extends org.omg.CORBA.Object
{
    void updateResults(String message);
}
