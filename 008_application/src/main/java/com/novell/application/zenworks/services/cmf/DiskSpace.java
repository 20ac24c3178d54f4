package com.novell.application.zenworks.services.cmf;

/**
 * Содержит информацию о требованиях к свободному дисковому пространству на дисках.
 */
class DiskSpace {
    public String diskDrive;           // Disk
    public int    diskFlags;           // Flags
    public int    diskSpaceRequired;   // required size

    /**
     * Leaves the drive null and both numbers at zero.
     */
    public DiskSpace() {
    }

}
