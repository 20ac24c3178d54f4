package com.novell.managewise.nodemanagement.views;

/*
 * The unique IDs of the node views: each is the name of the view's class, as for the views that
 * name their own ID ("NWVolumeListView", "Mib2SummaryView"). A view returns its own as its ID,
 * and a view that opens on another view's selection returns that view's as its parent ID.
 */
public interface ViewID
{
	public static final String ADDRESS_SPACE_SUMMARY_VIEW = "AddressSpacesSummaryView";
	public static final String CACHE_VIEW = "CacheView";
	public static final String CONNECTION_X_OPENFILES_VIEW = "NWConnectionXOpenFilesView";
	public static final String CONNECTION_X_SUMMARY_VIEW = "Connection_X_SummaryView";
	public static final String INTERRUPT_SUMMARY_VIEW = "InterruptSummaryView";
	public static final String NLMX_RESOURCETAG_VIEW = "NLM_X_ResourceTagView";
	public static final String NLM_X_SUMMARY_VIEW = "NLM_X_SummaryView";
	public static final String PRINTER_SUMMARY_VIEW = "PrinterSummaryView";
	public static final String PRINTER_X_SUMMARY_VIEW = "Printer_X_SummaryView";
	public static final String PROCESSOR_SUMMARY_VIEW = "ProcessorSummaryView";
	public static final String PROCESSOR_X_SUMMARY_VIEW = "Processor_X_SummaryView";
	public static final String RESOURCETAG_VIEW = "ResourceTagView";
	public static final String SERVICE_ROUTINES_VIEW = "ServiceRoutineSummaryView";
	public static final String THREAD_SUMMARY_VIEW = "ThreadSummaryView";
	public static final String VIRTUAL_MEMORY_VIEW = "VMView";
	public static final String VOLUME_X_OPENFILES_VIEW = "NWVolumeXOpenFilesView";
	public static final String VOLUME_X_SUMMARY_VIEW = "NWVolumeXSummaryView";
}
