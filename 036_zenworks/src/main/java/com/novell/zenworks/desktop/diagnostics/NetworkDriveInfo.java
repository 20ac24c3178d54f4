package com.novell.zenworks.desktop.diagnostics;

/**
 * Network Drive Information
 */

public class NetworkDriveInfo {
    /**
     * Plain holder for one drive's details; setters store values as given, with no range or null
     * checks.
     */
    private char driveLetter; //Drive Letter
    private String drivePath; //Drive Path
    private String nameSpace; //Namespace 
    private String effRights;
    /**
     * Sector and cluster fields are separate values; this class never combines them into a size.
     */
    private int longNameLen; //Max Long Name Length
    private int sectorSize;
    private int sectorsPerCluster; //Sectors per cluster
    private int totalClusters;
    private int freeClusters;

    public char getDriveLetter()
    {
        return driveLetter;
    }

    public String getDrivePath()
    {
        return drivePath;
    }

    public String getEffRights()
    {
        return effRights;
    }

    public int getFreeClusters()
    {
        return freeClusters;
    }

    public int getLongNameLen()
    {
        return longNameLen;
    }

    public String getNameSpace()
    {
        return nameSpace;
    }

    public int getSectorSize()
    {
        return sectorSize;
    }

    public int getSectorsPerCluster()
    {
        return sectorsPerCluster;
    }

    public int getTotalClusters()
    {
        return totalClusters;
    }

    public void setDriveLetter(char driveLetter)
    {
        this.driveLetter = driveLetter;
    }

    public void setDrivePath(String drivePath)
    {
        this.drivePath = drivePath;
    }

    public void setEffRights(String effRights)
    {
        this.effRights = effRights;
    }

    public void setFreeClusters(int freeClusters)
    {
        this.freeClusters = freeClusters;
    }

    public void setLongNameLen(int longNameLen)
    {
        this.longNameLen = longNameLen;
    }

    public void setNameSpace(String nameSpace)
    {
        this.nameSpace = nameSpace;
    }

    public void setSectorSize(int sectorSize)
    {
        this.sectorSize = sectorSize;
    }

    public void setSectorsPerCluster(int sectorsPerCluster)
    {
        this.sectorsPerCluster = sectorsPerCluster;
    }

    public void setTotalClusters(int totalClusters)
    {
        this.totalClusters = totalClusters;
    }
}
