package com.novell.managewise.unifiedview;

/**
 * Operations of QSInterface without the CORBA Object base. Keep it in step with QSInterface.
 */
public interface QSInterfaceOperations {

    // Get an Exec object
    public com.novell.managewise.unifiedview.ExecObject getExecObject();
}
