package com.novell.application.zenworks.util.zip64;

/**
 * This provides an internal data structure to allow access to the parts of the zip file
 * extra field.
 * <pre>
 *             Zip64 Extended Information Extra Field (0x0001)
 *             The following is the layout of the zip64 extended
 *             information "extra" block. If one of the size or offset
 *             fields in the Local or Central directory record is too
 *             small to hold the required data, a Zip64 extended
 *             information record is created. The order of the fields
 *             in the zip64 extended information record is fixed, but
 *             the fields will only appear if the corresponding Local
 *             or Central directory record field is set to 0xFFFF or
 *             0xFFFFFFFF. If one of the size fields in the local
 *             header is too small to hold required data, the data
 *             descriptor is created. If one of the size fields is set
 *             to 0xFFFFFFFF, the field is not present in the data
 *             descriptor, but the corresponding fields in the zip64
 *             extended information record are present.
 *
 * </pre>
 * <pre>
 *         Note: all sizes are byte counts
 * </pre>
 * <pre>
 *             Value          Size           Description
 *             -----          ----           -----------
 *     (ZIP64) 0x0001         2 bytes        Tag for this "extra" block type
 *             TSize          2 bytes        Size of this "extra" block
 *             Size           8 bytes        Original uncompressed file size
 *             CSize          8 bytes        Size of compressed data
 *             Offset         8 bytes        Offset of local header record
 *             DiskStartNum   4 bytes        Number of the disk on which this file starts
 *
 * </pre>
 *
 */
class Zip64ExtenedExtraField
{

    // Default values
    int tag = 0x0001;
    int blockSize = -1;

    //Zip64 stuff
    long size = -1L;
    long csize = -1L;
    long offset = -1L;
    long diskStartNum = -1L;

    /**
     * This method constructs the Zip64 extra field located in the
     * extra field of a Zip64 File
     *
     */
    public Zip64ExtenedExtraField()
    {
    }
}
