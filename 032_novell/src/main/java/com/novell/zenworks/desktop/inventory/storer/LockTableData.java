package com.novell.zenworks.desktop.inventory.storer;

/**
 * One row of MW_DBA.locktable: the last stored STR sequence number and scan type of a machine.
 */
public class LockTableData {
        public long id$;
        public int sequenceNo;
        public int scanType;
        public byte busyFlag;
        public long modificationTime;
        public int internalVersion;

        public String toString() {
                return (new StringBuffer("LockTableData id$=")).append(id$).
                        append(" sequenceNo=").append(sequenceNo).
                        append(" scanType=").append(scanType).
                        append(" busyFlag=").append(busyFlag).
                        append(" modificationTime=").append(modificationTime).
                        append(" internalVersion=").append(internalVersion).toString();
        }
}
