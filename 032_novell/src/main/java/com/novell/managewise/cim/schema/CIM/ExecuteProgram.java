/*
 * Holds a program path and a command line for an Action, and dumps both after the parent's
 * members. Each getter and setter locks the instance, so a value set in one thread is visible to
 * readers in the others.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class ExecuteProgram extends Action
{

	public static final String $CIMClassName = "CIM_ExecuteProgram";
	static public final String $version = "V2.1";
	static public final String $revision = null;

	// Attributes

	private String ProgramPath;  
	public synchronized String getProgramPath()
	{
		return ProgramPath;
	}
	public synchronized void setProgramPath(String newProgramPath)
	{
		ProgramPath = newProgramPath;
	}
	private String CommandLine;  
	public synchronized String getCommandLine()
	{
		return CommandLine;
	}
	public synchronized void setCommandLine(String newCommandLine)
	{
		CommandLine = newCommandLine;
	}


    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    /**
     * Parent members are dumped first, so these two string entries always follow them.
     */
    protected void dumpMembers(Dump out)
    {
        super.dumpMembers(out);
        out.add("ProgramPath", Dump.string(getProgramPath()));
        out.add("CommandLine", Dump.string(getCommandLine()));
    }
}
