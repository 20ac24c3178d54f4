package com.novell.managewise.nodemanagement.views;

/*
 * The unique IDs of the node views. A view returns its own as its ID, and a view that opens on
 * another view's selection returns that view's as its parent ID.
 */
public interface ViewID
{
	public static final String ADDRESS_SPACE_SUMMARY_VIEW = "ADDRESS_SPACE_SUMMARY_VIEW";
	public static final String CACHE_VIEW = "CACHE_VIEW";
	public static final String CONNECTION_X_OPENFILES_VIEW = "CONNECTION_X_OPENFILES_VIEW";
	public static final String CONNECTION_X_SUMMARY_VIEW = "CONNECTION_X_SUMMARY_VIEW";
	public static final String INTERRUPT_SUMMARY_VIEW = "INTERRUPT_SUMMARY_VIEW";
	public static final String NLMX_RESOURCETAG_VIEW = "NLMX_RESOURCETAG_VIEW";
	public static final String NLM_X_SUMMARY_VIEW = "NLM_X_SUMMARY_VIEW";
	public static final String PRINTER_SUMMARY_VIEW = "PRINTER_SUMMARY_VIEW";
	public static final String PRINTER_X_SUMMARY_VIEW = "PRINTER_X_SUMMARY_VIEW";
	public static final String PROCESSOR_SUMMARY_VIEW = "PROCESSOR_SUMMARY_VIEW";
	public static final String PROCESSOR_X_SUMMARY_VIEW = "PROCESSOR_X_SUMMARY_VIEW";
	public static final String RESOURCETAG_VIEW = "RESOURCETAG_VIEW";
	public static final String SERVICE_ROUTINES_VIEW = "SERVICE_ROUTINES_VIEW";
	public static final String THREAD_SUMMARY_VIEW = "THREAD_SUMMARY_VIEW";
	public static final String VIRTUAL_MEMORY_VIEW = "VIRTUAL_MEMORY_VIEW";
	public static final String VOLUME_X_OPENFILES_VIEW = "VOLUME_X_OPENFILES_VIEW";
	public static final String VOLUME_X_SUMMARY_VIEW = "VOLUME_X_SUMMARY_VIEW";
}
