/*
 * Supplies the English text for the execution pages and panels as a fixed key/value table.
 */
package com.novell.application.servman.admin.ssp.classes.component.execution;

import java.util.ListResourceBundle;

public class ExecutionResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key followed by its text. The NO_UNLOAD_PROMPT and NO_SERVICE_NAME values hold
	 * a {0} slot for one argument. Several values keep an ampersand before one letter, and that
	 * marker is part of the stored string.
	 */
	static private final Object[][] contents = 
	{
		{"EXECUTION", "Load/Unload" },
	
		{"EXECUTION_NAME",  "Server Software Component Execution" },
		{"EXECUTION_DESC",  "Server Software Component Execution Settings" },
		
		{"PRE_INSTALL_NAME", "Pre-Installation" },
		{"POST_INSTALL_NAME", "Post-Installation" },
		{"LOAD_NLM", "Load NLM" },
		{"LOAD_NLM_PROCESS", "Load NLM/Process" },
		{"LOAD_PROCESS", "Load Process" },
		{"LOAD_JAVA", "Load Java Class" },
		{"UNLOAD_NLM", "Unload NLM" },
		{"UNLOAD_PROCESS", "Unload Process" },
		{"PARAMETER", "Parame&ters:" },
		{"JVM_PARAMETERS", "&JVM Parameters:" },
		{"WAIT_FOR_LOAD", "&Wait for this process to terminate before continuing" },
		{"WAIT_FOR_UNLOAD", "&Wait for this process to unload before continuing" },
		
		{"UNLOAD_PROMPT", "This NLM prompts for input when unloaded" },
		{"RESPONSE_LABEL", "Response:" },
		
		{"SCREEN_NAME_LABEL", "Screen Name:" },
		
		{"WAIT_FOR_START", "&Wait for this service to finish running before continuing" },
		{"WAIT_FOR_STOP", "&Wait for this service to stop before continuing" },
		
		{"NO_UNLOAD_PROMPT", "\"{0}\" does not have an unload prompt" },
		{"START_SERVICE", "Start Service" },
		{"STOP_SERVICE", "Stop Service" },
		{"NO_SERVICE_NAME", "\"{0}\" does not have a service name" },
	};
}
