/*
 * Supplies the English text for two statistics views, virtual memory and disk cache. It holds each
 * view's snap-in name, menu label and description, the group titles, and the field labels shown
 * beside each figure.
 */
package com.novell.managewise.nodemanagement.resources;

import java.util.ListResourceBundle;

/** VMResource.java -
 * <br>This class contains resources of constants used by the 
 * Virtual Memory component.
 */
public class VMResource extends ListResourceBundle {
	
    /**
     * Returns the static table that ListResourceBundle loads into its key lookup; the array is
     * shared, not copied.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Field label values begin with four spaces and most end in a colon; that spacing is part of
     * the stored text, not added by this class. Keys such as "Page-inRequests/Second" and "Cache
     * Hits" contain slashes or spaces and must be matched exactly, case included.
     */
    static final Object[][] contents = {
		{"ViewSnapinName", "Virtual Memory View"},
		{"ViewMenuName","&Virtual Memory "},
		{"ViewDescription","Virtaul Memory  View"},
		{"TotalPage-inRequests","    Total page-in requests :"},
		{"Page-inRequests/Second","    Page-in requests in last 5 Seconds :"},
		{"TotalPage-outRequests","    Total page-out requests :"},
		{"Page-outRequests/Second","    Page-out requests in last 5 Seconds :"},
		{"TotalSwapPages","    Total swap pages :"},
		{"FreeSwapPages","    Free swap pages :"},
		{"ReservedSwapPages","    Reserved swap pages:"},
		{"TotalPageFaults","    Total page faults :"},
		{"PageFaults/Second","    Page faults in last 5 Seconds : "},
		{"Page-Ins","Page-Ins"},
		{"Page-Outs","Page-Outs"},
		{"Swap pages","Swap pages"},
		{"Page faults","Page faults"},
		{"VMIconLabel","Virtual Memory Statistics"},
		{"Cache Hits","Cache hits"},
		{"Cache block allocations","Cache block allocations"},
		{"Miscellaneous","Miscellaneous"},
		{"CacheIconLabel","Disk Cache Utilization"},
		{"CacheViewSnapinName", "Cache View"},
		{"CacheViewMenuName","&Disk Cache "},
		{"CacheViewDescription","Cache  View"},
		{"ShortTermCacheHits","Short term cache hits %:"},
		{"ShortTermCacheDirtyHits","Short term cache dirty hits %:"},
		{"LongTermCacheHits","Long term cache hits %:"},
		{"LongTermCacheDirtyHits","Long term cache dirty hits %:"},
		{"LRUSittingTime","LRU sitting time :"},
		{"AllocateBlockCount","Total cache blocks allocated :"},
		{"AllocateFromAvailableList","Cache Blocks allocated from available list :"},
		{"AllocateFromLRU","Cache Blocks Allocated from LRU :"},
		{"AllocateWait","Total number of times OS had to wait :"},
		{"AllocateStillWaiting","Number of times in last 10 minutes , that the OS had to wait :"},
		{"TooManyDirtyBlocks","Number of times the write request was delayed :"},
		{"CacheReCheckBlockCount","Number of times the request was re-tried :"}
    };
}
