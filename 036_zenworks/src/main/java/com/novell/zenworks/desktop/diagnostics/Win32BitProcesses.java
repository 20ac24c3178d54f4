package com.novell.zenworks.desktop.diagnostics;

/**
 * Win32 processes
 */

public class Win32BitProcesses {
    /**
     * imageNameSize is stored apart from imageName; setting one never updates the other.
     */
    private short imageNameSize;
    private String imageName; //name of the process or application
    /**
     * Process IDs are long, but the thread and usage counts are int.
     */
    private long processID;
    private long parentProcessID;
    private int numThreads;
    private int usageCount;

    /**
     * Stays null until setImageName is called.
     */
    public String getImageName()
    { 
    	return imageName; 
    }

    public short getImageNameSize()
    {
    	return imageNameSize; 
    }

    public int getNumThreads() 
    {
    	return numThreads; 
    }

    public long getParentProcessID()
    { 
    	return parentProcessID; 
    }

    public long getProcessID() 
    {
    	return processID; 
    }

    public int getUsageCount()
    {
    	return usageCount; 
    }

    public void setImageName(String imageName) 
    {
    	this.imageName=imageName; 
    }

    public void setImageNameSize(short imageNameSize) 
    {
    	this.imageNameSize = imageNameSize; 
    }

    public void setNumThreads(int numThreads) 
    {
    	this.numThreads = numThreads; 
    }

    public void setParentProcessID(long parentProcessID)
    {
    	this.parentProcessID = parentProcessID; 
    }

    public void setProcessID(long processID) 
    {
    	this.processID = processID; 
    }

    public void setUsageCount(int usageCount) 
    {
    	this.usageCount = usageCount; 
    }
}
