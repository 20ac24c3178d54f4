package com.novell.zenworks.desktop.diagnostics;

/**
 * Win32 modules
 */

public class Win32BitModules {
    /**
     * Plain holder for one loaded module; setters store values unchecked, and moduleName stays
     * null until set.
     */
    private int moduleID;
    private int globalUsageCount;
    private int processUsageCount;
    private int moduleSize;
    private String moduleName;

    /**
     * Global and per-process usage counts are separate fields and are never compared or totalled
     * here.
     */
    public int getGlobalUsageCount()
    { 
    	return globalUsageCount; 
    }

    public int getModuleID()
    {
    	return moduleID; 
    }

    public String getModuleName() 
    {
    	return moduleName; 
    }

    public int getModuleSize()
    { 
    	return moduleSize; 
    }

    public int getProcessUsageCount() 
    {
    	return processUsageCount; 
    }

    public void setGlobalUsageCount(int globalUsageCount)
    {
    	this.globalUsageCount=globalUsageCount;
    }
    
    public void setModuleID(int moduleID)
    {
    	this.moduleID=moduleID;
    }
    
    public void setModuleName(String moduleName)
    {
    	this.moduleName=moduleName;
    }
    
    public void setModuleSize(int moduleSize)
    {
    	this.moduleSize=moduleSize;
    }
    
    public void setProcessUsageCount(int processUsageCount)
    {
    	this.processUsageCount=processUsageCount;
    }
}
