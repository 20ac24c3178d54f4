package com.novell.managewise.unifiedview;

/**
 * Entry interface. Its only operation hands out an ExecObject reference for list and SQL calls.
 */
public interface QSInterface extends org.omg.CORBA.Object {

    // Get an Exec object
    ExecObject getExecObject();
    
 
}
