/*
 * Pairs a channel with a level and an interval from a subscriber's channel list, reads the link's
 * active state from the lowest bit of interval, and exposes level as the order.
 */
package com.novell.application.zenworks.ted.util;

public class TEDChannelListFacade
{
    public static final int ACTIVE = 0x00000001;

    private TEDChannel channel;
    private long level;
    private long interval;
    private boolean active;
    
    public TEDChannelListFacade(TEDChannel channel) 
    { 
        this.channel = channel; 
        // With the one-argument form, interval starts at 0, so the link reads as inactive.
        level = 0;
        interval = 0;
    }
    
    public TEDChannelListFacade(TEDChannel channel, long level, long interval) 
    { 
        this.channel = channel;
        this.level = level;
        this.interval = interval;
    }
    
    public TEDChannel getChannel() { return channel; }
    
    public long getLevel() { return level; }
    
    public long getInterval() { return interval; }
    
    public boolean isActive()
    {
    	boolean ret = false;
    	// Example: interval 6 is inactive; setActive(true) makes it 7, and setActive(false) brings
    	// it back to 6, with the other bits untouched.
    	if ((interval & ACTIVE) != 0) ret = true;
    	return ret;
    }
    
    public void setActive(boolean active)
    {
    	if (active)
    		interval |= ACTIVE;
		else
			interval &= ~ACTIVE;		
    }
    
    /**
     * The cast keeps only the low 32 bits of level.
     */
    public int getOrder() { return (int)level; }    
    
    public void setOrder(int order) { level = order; }
}
