package com.novell.emframe.dev;

import java.util.Hashtable;
import java.util.Properties;

/**
 * Tasks represent business processes.
 */
public abstract class Task extends Plugin
{
	/**
	 * Every field starts as null or false, so a task that sets none of them leaves every option
	 * unset.
	 */
	public String onCompleteString = null;
	public String onCancelString = null;
	public boolean repeatable = false;
	public Hashtable nextTaskExtraParameters = null;
	public Hashtable repeatParams = null;
	public boolean taskCompleteFlag = false;
	
	/**
	 * Executes the Task.
	 *
	 * @param con The TaskContext for the Task.
	 * @param properties The properties that are associated with the Task.
	 *
	 * @return The result of the execution.
	 */
	public abstract boolean execute(TaskContext con, Properties properties);
}
