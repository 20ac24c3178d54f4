/*
 * Declares the remote ExecObject interface: a caller asks it for the names of connected systems,
 * then sends a byte-array statement to one named system with a millisecond timeout and gets a
 * tabular result back.
 */
package com.novell.managewise.unifiedview;

public interface ExecObject extends org.omg.CORBA.Object
{

    // Return the connected system names
    public com.novell.managewise.unifiedview.ExecObjectPackage.ListResult getListOfSystems(int nType);

    // Execute SQL requests
    public com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult getResult(String systemName, int msecTimeout, byte[] statement);

    // Types of constants available
    static final int INTCONST = 1;

    static final int LONGCONST = 2;

    static final int STRINGCONST = 3;

    static final int IDCONST = 4;

    static final int ALARMCONST = 5;

    static final int COMBOCONST = 6;

}
