/*
 * Reads icon images out of Windows executables, DLLs and ICO files and can write one chosen icon
 * back out as a single-image ICO stream. A file is opened as a random-access NStream, the DOS
 * header is read, and then either the ICO directory is walked or the NT or 16-bit header is parsed
 * so that icon and group-icon resource offsets collect in fileIcons and groupIcons. getIcons
 * matches each group entry to its icon by ordinal, decodes the bitmap through BMPToImageImpl and
 * records the match in m_imageIndexs. getIconFromFile later reads m_imageIndexs by list position,
 * so it only finds the right icon after getImagesFromFile has run on the same instance for the
 * same file. Stream, headers, lists and flags are all instance fields, so one instance works on
 * one file at a time; the remaining methods copy icon bytes between streams and files.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.objectspace.jgl.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Every parsing method reads and moves the shared stream field and refills the shared lists, so
 * calls on one instance must not overlap.
 */
public final class ImageConverter {
    /**
     * Used only to create AWT images from decoded pixel buffers, so it must be non-null before any
     * bitmap is decoded.
     */
    private Component			parent;

    /**
     * Compared with the magic number read into DOSHeader before any further header is trusted.
     */
    private static final int	IMAGE_DOS_SIGNATURE					= 0x5A4D;

    /**
     * Compared with ne_magic of the header reread as OS2Header when the NT check fails.
     */
    private static final int	IMAGE_OS2_SIGNATURE					= 0x454E;

    /**
     * Compared with the signature read by NTHeader right after the DOS stub.
     */
    private static final int	IMAGE_NT_SIGNATURE					= 0x4550;

    /**
     * High bit of a resource entry's name field; when set the name is a string, and such entries
     * are skipped.
     */
    private static final long	IMAGE_RESOURCE_NAME_IS_STRING		= 0x80000000L;

    /**
     * Same high bit as above, but tested on an entry's data offset: set means the offset points to
     * a subdirectory, and it is masked off before use.
     */
    private static final long	IMAGE_RESOURCE_DATA_IS_DIRECTORY	= 0x80000000L;

    private static final int	RT_ICON								= 3;					// icon

    private static final int	DIFFERENCE							= 11;

    /**
     * Works out to 3 + 11 = 14, the type number matched for group icons in both the NT and 16-bit
     * paths.
     */
    private static final int	RT_GROUP_ICON						= RT_ICON + DIFFERENCE;	// group icon

    /**
     * Overwritten by each directory read in readResourceDir and readResourceSubDir, so after a
     * walk it holds the last directory header read.
     */
    private ResourceDirHeader	resourceDirHeader;				// PE header of the resource section

    /**
     * Opened by getImagesFromEXE or getIconFromEXE, or supplied by getImagesFromEXEStream; every
     * reader seeks it with setPos, and the Impl methods close it when done.
     */
    private NStream				stream;							// input stream

    private DOSHeader			dosHeader;						// DOS header

    byte[]						fileBytes;

    /**
     * FileIcon records (resource ordinal, size, absolute file offset), one per icon image resource
     * found.
     */
    private Array				fileIcons;
    /**
     * GroupIcon records holding the absolute file offset of each group-icon directory found.
     */
    private Array				groupIcons;
    /**
     * One XYZPoint per image returned by getIcons, in the same order, naming the group, the entry
     * within it and the fileIcons position that produced that image.
     */
    private Array				m_imageIndexs;

    /**
     * Set from the file extension by the dispatch methods; when true, the Impl methods skip the
     * executable headers and parse an ICO directory from offset zero.
     */
    private boolean				icoVersion;

    /**
     * Result of the last getImagesFromEXEImpl or getImagesFromICOImpl call.
     */
    private Image[]				retImages;
    

    public ImageConverter(Component parent) {
        this.parent = parent;

        // Lists start empty so getIcons and getSingleIcon can run without a null check even before
        // any file is parsed.
        fileIcons = new Array();
        groupIcons = new Array();
        m_imageIndexs = new Array();
    }

   public Image[] getImagesFromFile (File file) {
     Image[]  imageArray = null;
      
     String fileName = file.getPath();
     // Delegates on the path string, so the same extension rules apply.
     imageArray = getImagesFromFile(fileName);
     return imageArray;
   }
   
   public Image[] getImagesFromFile(String fileName) {
	  Image[]	 imageArray = null;
	  String     uprFileName;
      
      // Upper-casing makes the extension test case-insensitive, e.g. "setup.Exe" becomes
      // "SETUP.EXE"; any other extension leaves the result null.
      uprFileName = fileName.toUpperCase();
      // Reset on each call so an earlier ICO call does not send an executable down the ICO path.
      this.icoVersion = false;
	  if (true == uprFileName.endsWith("EXE")) {
	      imageArray = getImagesFromEXE(fileName);
	   }
	   else if (true == uprFileName.endsWith("DLL")) {
	      imageArray = getImagesFromEXE(fileName);
	   }
	   else if (true == uprFileName.endsWith("ICO")) {
	     // ICO files take the same entry point; the flag makes getImagesFromEXEImpl divert to
	     // getImagesFromICOImpl after the DOS header read.
	     this.icoVersion = true;
	     imageArray = getImagesFromEXE(fileName);
	   }
	   return(imageArray);
	}
   
    /**
     * Get the image from an .ICO file -- only get' em all!. We are using the
     * existing member variable stream, on which the icon sits in ICO file
     * format.
     * 
     * @return namedImages from all single resolution bitmaps found in this ICO
     *         file.
     */
    public Image[] getImagesFromICOImpl() {
        Image[] images = null;

        IconDir iconDir;
        IconDirEntry iconDirEntry;
        BmpInfoHeader bitmapInfo;
        Image image;
        Array aImages = new Array();

        int j, pos;

        try {
            // The DOS header read already moved the stream, so the ICO directory is read again
            // from the start of the file.
            stream.setPos(0);

            iconDir = new IconDir(stream);

            // Type 1 marks an icon directory; any other type returns null because no image is
            // collected.
            if (iconDir.type == 1) {
                for (j = 0; j < iconDir.count; j++) {
                    // Directory entries are 16 bytes each after the directory header; with a
                    // 6-byte header, entry 2 starts at 6 + 2 * 16 = 38.
                    pos = (iconDir.getSize() + j * 16);

                    stream.setPos(pos);

                    iconDirEntry = new IconDirEntry(stream);
                    System.out.println("iconDirEntry Fields:");
                    iconDirEntry.printValues();
                    System.out.println("");

                    // The entry's image offset is absolute in the file, so the bitmap info header
                    // is read from there.
                    stream.setPos(iconDirEntry.imageOffset);

                    bitmapInfo = new BmpInfoHeader(stream);
                    System.out.println("bitmapInfo Fields:");
                    bitmapInfo.printValues();
                    System.out.println("");
                    // Reads the palette and pixel rows that follow the info header on the same
                    // stream.
                    image = BMPToImageImpl(stream, bitmapInfo);

                    // Unsupported bit depths and rejected sizes give null and are skipped, so the
                    // result can hold fewer images than the directory lists.
                    if (image != null) {
                        aImages.add(image);
                    }
                }
            }

        } catch (IOException ex) {
            // Any read failure discards the images collected so far and closes the stream.
            Util.msg("IO Exception in putting icons");
            closeStream();
            return null;
        }

        // When nothing decoded, images stays null rather than becoming an empty array.
        if (aImages.size() > 0) {
            images = new Image[aImages.size()];

            for (int i = 0; i < aImages.size(); i++) {
                images[i] = (Image) aImages.at(i);
            }
        }

        try {
            if (stream != null) {
                System.out.println("getImagesFromICOImpl():: stream.close() ");
                stream.close();
            }
        } catch (IOException ex) {
            Util.msg("Exception in closing: ");
            // A failure while closing also turns the whole result into null.
            return null;
        }
        // Stored so the caller of getImagesFromEXEImpl sees the same result through retImages.
        this.retImages = images;
        return images;
    }   
   
    /**
     * Writes a one-entry icon directory, the chosen entry and its bitmap info header to tmpStream
     * and then closes tmpStream; palette and pixel bytes are not copied by this method.
     */
    public FileOutputStream getSingleIconFromICOImpl_ori (int index, FileOutputStream tmpStream) {
        IconDir iconDir;
        IconDirEntry iconDirEntry;
        BmpInfoHeader bitmapInfo;

        int pos;

        try {
            stream.setPos(0);

            iconDir = new IconDir(stream);

            if (iconDir.type == 1) {
                // Selects entry number index using the same 16-byte spacing as
                // getImagesFromICOImpl.
                pos = (iconDir.getSize() + index * 16);

                stream.setPos(pos);

                iconDirEntry = new IconDirEntry(stream);

                stream.setPos(iconDirEntry.imageOffset);

                bitmapInfo = new BmpInfoHeader(stream);

                try {
                    IconDir     tempIconDir = new IconDir (0, 1, 1);
                    tempIconDir.writeValues(tmpStream);
                    
                    // The image in the new file follows the directory header and its entries, 6 +
                    // 16 * count bytes, which is 22 for a single entry.
                    iconDirEntry.imageOffset = 6 + 16*tempIconDir.count;
                    iconDirEntry.writeValues(tmpStream);
                    bitmapInfo.writeValues(tmpStream);
                    tmpStream.close();
                }
                catch (IOException ex)         {
                   // An error while writing is only logged; tmpStream is still returned if the
                   // input stream then closes normally.
                   Util.msg("getSingleIconFromICOImpl 1:IO Exception in reading stream");
                }
            }

        } catch (IOException ex) {
            Util.msg("getSingleIconFromICOImpl 2:IO Exception in putting icons");
            return null;
        }

        try {
            if (stream != null) {
                stream.close();
            }
            return tmpStream;
        } catch (IOException ex) {
            Util.msg("Exception in closing: ");
            return null;
        }
    }

    /**
     * Gets images from an .exe file.
     * 
     * @param exeFilePath
     *          Path to the file.
     * @return An array of images.
     */
    public Image[] getImagesFromEXE(String exeFilePath) {
        // Fresh lists keep resources from an earlier file from mixing into this result;
        // m_imageIndexs is cleared later by getIcons.
        fileIcons = new Array();
        groupIcons = new Array();

        try {
            // Opened here and closed either by closeStream on an early return or by the Impl
            // method that finishes the read.
            stream = new NStream(new File(exeFilePath), "r");
            dosHeader = new DOSHeader(stream);

            // A file with the DOS signature and a nonzero relocation count is rejected; a file
            // without the signature passes here and is rejected in getImagesFromEXEImpl, unless it
            // takes the ICO path.
            if (dosHeader.magicNumber == IMAGE_DOS_SIGNATURE) {
                if (dosHeader.relocations != 0) {
                    closeStream();
                    return null; // "This is not a valid executable";
                }
            }

        } catch (IOException ex) {
            Util.msg("getImagesFromEXE 1:IO Exception in reading: " + exeFilePath);
            closeStream();
            return null;
        } catch (Exception ex) {
            Util.msg("getImagesFromEXE 2:Exception in reading: " + exeFilePath);
            closeStream();
            return null;
        }

        // Continues reading from where the DOS header left the stream.
        return getImagesFromEXEImpl();

    }

    /**
     * Get the image from an .EXE file. We handle both NT and Windows
     * executables. The given stream becomes the member variable stream.
     * 
     * @param iconStream
     *          Executable is sitting on this stream.
     * @return namedImages from single exe or ico file -- only get' em all!.
     */
    public Image[] getImagesFromEXEStream(NStream iconStream) {

        // Same reset as getImagesFromEXE, since this entry point parses a new file too.
        fileIcons = new Array();
        groupIcons = new Array();

        // The caller's stream becomes the shared field, so getImagesFromEXEImpl closes it when
        // done.
        this.stream = iconStream;

        try {

            // Read from the stream's current position, so the caller must supply it positioned at
            // the start of the file.
            dosHeader = new DOSHeader(stream);
            if (dosHeader.magicNumber == IMAGE_DOS_SIGNATURE) {
                if (dosHeader.relocations != 0) {
                    return null; // "This is not a valid executable";
                }
            }

        } catch (IOException ex) {
            Util.msg("getImagesFromEXEStream: IO Exception in reading stream: ");
            return null;
        }

        return getImagesFromEXEImpl();

    }
    
    public Image[] getImagesFromEXEImpl() {
        NTHeader ntHeader = null;
        OS2Header os2Header = null;

        // Cleared so a call that finds neither NT nor 16-bit signature returns null instead of an
        // earlier result.
        retImages = null;
        // The ICO path returns before the try block, so the finally below does not run for it;
        // getImagesFromICOImpl closes the stream itself.
        if (icoVersion) {
            return getImagesFromICOImpl();
        } 
        try {
            // Skips from the end of the DOS header to the new-header offset one byte at a time;
            // with a 64-byte DOS header and an offset of 128, 64 bytes are skipped.
            for (int i = 0; i < dosHeader.fileAddressNewHeader
                    - dosHeader.getSize(); i++)
                stream.read();

            // Checked only after the skip, so a file without the DOS signature has still had bytes
            // skipped before it is rejected.
            if (dosHeader.magicNumber != IMAGE_DOS_SIGNATURE) {
                Util.msg("Not DOS signature");
                return null;
            }

            // An offset of zero means there is no new header to read.
            if (dosHeader.fileAddressNewHeader == 0) {
                Util.msg("File has no file data");
                return null;
            }

            // Remembered so the same bytes can be reread as a 16-bit header if the NT signature
            // does not match.
            int headerStartPosistion = stream.getPos();
            ntHeader = new NTHeader(stream);

            if (ntHeader.signature == IMAGE_NT_SIGNATURE) {
                // this is an NT file
                Util.msg("This is an NT executable.");
                // Relies on NTHeader leaving the stream at the first section header, since
                // getNTIcons reads section headers one after another from there.
                getNTIcons(ntHeader);
                Array images = getIcons();
                // On this path the result is an array, empty when no icons matched, rather than
                // null.
                retImages = new Image[images.size()];
                for (int i = 0; i < retImages.length; i++) {
                    retImages[i] = (Image) images.at(i);
                }                
            } else {
                // this may be a WIndows executable.
                stream.setPos(headerStartPosistion);
                os2Header = new OS2Header(stream);

                if (os2Header.ne_magic == IMAGE_OS2_SIGNATURE) {
                    // The resource table offset is relative to the new header, so the header's
                    // file offset is added; a table at 0x40 in a header at 0x80 sits at 0xC0.
                    stream
                            .setPos(os2Header.ne_rsrctab
                                    + dosHeader.fileAddressNewHeader);
                    getWindowsIcons(os2Header);
                    Array images = getIcons();
                    retImages = new Image[images.size()];
                    for (int i = 0; i < retImages.length; i++) {
                        retImages[i] = (Image) images.at(i);
                    }
                }
            }

        } catch (IOException ex) {
            Util.msg("getImagesFromEXEImpl 1: IO Exception in reading -- getting Images from EXE");
            return null;
        } catch (Exception ex) {
            Util.msg("getImagesFromEXEImpl 2: Exception in reading -- getting Images from EXE");
            return null;
        } finally {

            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ex) {
                Util.msg("Exception in closing: ");
                return null;
            }
        }

        // Stays null when the file matched neither the NT nor the 16-bit signature.
        return retImages;

    }

    /**
     * Get NT icons. NT icons have their own section in the file. Read the
     * location, read the resource section, then look for RT_ICON and
     * RT_GROUP_ICON. Get those resources. All resource directories follow the
     * basic format: a ResourceDirHeader followed by multiple
     * ResourceEntryHeader entries.
     */
    public void getNTIcons(NTHeader header) throws java.io.IOException {
        // loop through the NT SECTION HEADERS
        for (int i = 0; i < header.numSections; i++) {
            // Each call reads the next section header from the current stream position.
            ImageHeader imageHeader = new ImageHeader(stream);
            // for eachof those headers, if it is a resource listing, then do it
            // now.
            if (imageHeader.name0 == (byte) '.' && imageHeader.name1 == (byte) 'r'
                    && imageHeader.name2 == (byte) 's'
                    && imageHeader.name3 == (byte) 'r'
                    && imageHeader.name4 == (byte) 'c') {
                // Only sections whose first five name bytes spell ".rsrc" are walked as resource
                // sections.
                readResourceDir(imageHeader);
            }
        }
    }

    /**
     * Constructs the icons given the two arrays filled from the read data.
     * Loops through the fileIcons to find the appropriate ones.
     */
    Array getIcons() {
        // Fresh result list; images are added in group order, then entry order, then fileIcons
        // order.
        Array images = new Array();

        // m_imageIndexs is emptied from the back so that after this call its positions line up
        // with the returned list.
        int aLength = this.m_imageIndexs.size() - 1;
        for (int i = aLength; i >= 0; i--) {
            this.m_imageIndexs.remove(i);
        }

        int g, j, i, pos;
        for (g = 0; g < groupIcons.size(); g++) {
            try {
                GroupIcon groupIcon = (GroupIcon) groupIcons.at(g);
                // Group offsets are absolute file offsets, as computed by readResourceSubDir or
                // getWindowsIcons.
                stream.setPos((int) groupIcon.headerOffset);
                IconDir iconDir = new IconDir(stream);

                // Groups whose directory type is not 1 add nothing.
                if (iconDir.type == 1) {

                    for (j = 0; j < iconDir.count; j++) {
                        // Group entries stored in resources are 14 bytes each, so entry 3 of a
                        // group with a 6-byte header starts 6 + 3 * 14 = 48 bytes into it.
                        pos = (int) (groupIcon.headerOffset + iconDir.getSize() + j * 14);

                        stream.setPos(pos);
                        IconDirRes iconDirRes = new IconDirRes(stream);

                        // Every fileIcon with a matching ordinal is decoded, so a duplicated
                        // ordinal yields more than one image for the same entry.
                        for (i = 0; i < fileIcons.size(); i++) {
                            FileIcon fileIcon = (FileIcon) fileIcons.at(i);

                            if (iconDirRes.iconIndex == fileIcon.iconIndex) {

                                stream.setPos((int) fileIcon.iconOffset);
                                BmpInfoHeader bitmapInfo = new BmpInfoHeader(
                                        stream);

                                Image image = BMPToImageImpl(stream, bitmapInfo);
                                if (image != null) {
                                    // Records group position, entry number and fileIcons position
                                    // so getSingleIcon can find this exact resource again by list
                                    // index.
                                    this.m_imageIndexs.add(new XYZPoint(g, j, i));
                                    images.add(image);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                System.out.println("Error: " + ex.toString());
                Util.msg("getIcons: IO Exception in putting icons");
            }
        }
        return images;
    }

    /**
     * readResourceDir
     */
    void readResourceDir(ImageHeader header) throws java.io.IOException {
        // position the stream to the start of resource section
        stream.setPos(header.rawDataPointer);
        // create the resource directory header
        this.resourceDirHeader = new ResourceDirHeader(stream);
        // The root directory lists named entries and ID entries together, and both kinds are read
        // in sequence.
        int numEntries = this.resourceDirHeader.numNamedEntries
                + this.resourceDirHeader.numIDEntries;
        // loop through the directory header and then read data according
        // to each entry.
        for (int i = 0; i < numEntries; i++) {
            // Entry headers are read one after another; readResourceSubDir restores the stream
            // position, so the next iteration reads the following entry.
            ResourceEntryHeader entryHeader = new ResourceEntryHeader(stream);
            // Only subdirectory entries are examined at the root, because a resource type always
            // leads to further directories.
            if ((entryHeader.dataOffset & IMAGE_RESOURCE_DATA_IS_DIRECTORY) > 0) {
                // subdirectory
                if ((entryHeader.name & IMAGE_RESOURCE_NAME_IS_STRING) == 0) {
                    // subdirectory for pointing to icons

                    if (entryHeader.name == RT_ICON) {
                        // Icon images are collected with groupFlag false; the offset passed is
                        // relative to the start of the resource section.
                        readResourceSubDir(false, entryHeader.name,
                                (int) (entryHeader.dataOffset & (~IMAGE_RESOURCE_DATA_IS_DIRECTORY)),
                                header.rawDataPointer,
                                header.virtualAddress);

                    }

                    // Group directories take the same walk with groupFlag true, so their leaves
                    // land in groupIcons.
                    if (entryHeader.name == RT_GROUP_ICON) {
                        readResourceSubDir(true, entryHeader.name,
                                (int) (entryHeader.dataOffset & (~IMAGE_RESOURCE_DATA_IS_DIRECTORY)),
                                header.rawDataPointer,
                                header.virtualAddress);
                    }
                }

            }
        }
    }

    /**
     * Operates recursively on the tree to get the data.
     */
    void readResourceSubDir(boolean groupFlag, int iconIndex,
            int directoryOffset, int resourceStartOffset, int virtualAddress)
            throws java.io.IOException {
        // find out where we were in the file
        int savedOffset = stream.getPos();
        // find out where we are going
        stream.setPos((directoryOffset + resourceStartOffset));
        // create the resource directory header
        this.resourceDirHeader = new ResourceDirHeader(stream);
        // Each level's header is read fresh and stored in the shared field, replacing the
        // parent's.
        int numEntries = this.resourceDirHeader.numNamedEntries
                + this.resourceDirHeader.numIDEntries;
        // loop through the directory header and then read data according
        // to each entry.
        for (int i = 0; i < numEntries; i++) {
            // The next entry of this directory; the recursive call below restores the position, so
            // entries are read in order.
            ResourceEntryHeader entryHeader = new ResourceEntryHeader(stream);
            if ((entryHeader.dataOffset & IMAGE_RESOURCE_DATA_IS_DIRECTORY) > 0) {
                // The entry's own name becomes iconIndex for the next level, so a leaf is tagged
                // with its parent's ID. For type 3, name 5, language 1033, the leaf is stored with
                // iconIndex 5, the icon ordinal.
                readResourceSubDir(groupFlag, entryHeader.name,
                        (int) (entryHeader.dataOffset & (~IMAGE_RESOURCE_DATA_IS_DIRECTORY)),
                        resourceStartOffset, virtualAddress);
            } else {
                // find out where we are in the file for continuation
                int savedOffset2 = stream.getPos();

                // find out where we are going
                stream.setPos((int) (entryHeader.dataOffset + resourceStartOffset));

                DataEntryHeader dataHeader;
                // read the data entry header for this data entry.
                dataHeader = new DataEntryHeader(stream);
                // get the offset of the data entry and store it in the array.
                // this is the total offset from the start of resources.

                int offset = (int) (dataHeader.dataOffset + resourceStartOffset - virtualAddress);
                // Groups only need their offset; icons also keep ordinal and size for matching and
                // copying.
                if (groupFlag) {
                    groupIcons.add(new GroupIcon(offset));
                }

                else {
                    fileIcons.add(new FileIcon(iconIndex, dataHeader.size,
                            offset));
                }
                // set back the offset in the file stream.
                stream.setPos(savedOffset2);
            }
        }
        // Returns the stream to where the caller left it, so the caller's loop over its own
        // entries can continue.
        stream.setPos(savedOffset);
    }// end of readResourceSubDir

    /**
     * Reads the icon groups and icons listed in the resource table of a
     * 16-bit Windows executable. The stream must be positioned at the
     * resource table.
     * 
     * @param os2Header
     *          Header of the executable.
     */
    public void getWindowsIcons(OS2Header os2Header) {
        try {
            // The first word of the table is the shift count that turns stored offsets and lengths
            // into byte values.
            int wAlign = stream.readWord();

            ResourceGroupTag resourceGroupTag;
            ResourceDescriptionTag resourceDescriptionTag;
            int dwOffset, dwLength;
            // Remembered so the table can be scanned a second time from the first type block.
            int saveOffset = stream.getPos();
            resourceGroupTag = new ResourceGroupTag(stream);
            // A zero type ends the table. The first pass collects group-icon offsets only.
            while (resourceGroupTag.resource_type > 0) {
                for (int i = 0; i < resourceGroupTag.number_of_rc_types; i++) {
                    // Every description is read, whatever its type, so the stream stays lined up
                    // on the next type block.
                    resourceDescriptionTag = new ResourceDescriptionTag(stream);
                    // A set high bit marks a numeric type; the low 15 bits must equal the
                    // group-icon type.
                    if ((resourceGroupTag.resource_type & 0x8000) == 0x8000
                            && (resourceGroupTag.resource_type & 0x7fff) == RT_GROUP_ICON) {
                        // Offsets are stored in alignment units; with a shift of 4, a stored 0x20
                        // becomes byte offset 0x200.
                        dwOffset = resourceDescriptionTag.wOffset << wAlign;
                        groupIcons.add(new GroupIcon(dwOffset));
                    }
                }
                resourceGroupTag = new ResourceGroupTag(stream);
            }
            // Second pass over the same table for icon images.
            stream.setPos(saveOffset);
            resourceGroupTag = new ResourceGroupTag(stream);
            while (resourceGroupTag.resource_type > 0) {
                for (int i = 0; i < resourceGroupTag.number_of_rc_types; i++) {
                    resourceDescriptionTag = new ResourceDescriptionTag(stream);

                    // Only icons with numeric IDs are kept; their low 15 bits become the ordinal
                    // that getIcons compares with group entries.
                    if ((resourceGroupTag.resource_type & 0x8000) == 0x8000
                            && (resourceGroupTag.resource_type & 0x7fff) == RT_ICON
                            && (resourceDescriptionTag.wId & 0x8000) == 0x8000) {
                        int iconOrdinal = (resourceDescriptionTag.wId & 0x7fff);
                        dwOffset = resourceDescriptionTag.wOffset << wAlign;
                        // Length is scaled by the same shift as the offset.
                        dwLength = resourceDescriptionTag.wLength << wAlign;
                        fileIcons.add(new FileIcon(iconOrdinal, dwLength,
                                dwOffset));
                    }
                }
                resourceGroupTag = new ResourceGroupTag(stream);
            }
        } catch (IOException ex) {
            // A read failure leaves in the lists whatever was collected before it.
            Util.msg("IO Exception in GetWindowsIcons()");
        }
    }

    // Decodes the bitmap that follows the given info header on the stream.
    public Image BMPToImageImpl(NStream inStream, BmpInfoHeader infoHeader) {
        int xres, yres;
        Color[] colors = new Color[256];
        Image image = null;
        boolean validImage = false;
        xres = 256;
        yres = 256;
        try {
            // Icon headers count the color and mask bitmaps together, so the height is halved
            // below; a 32 x 64 header gives a 32 x 32 image.
            xres = infoHeader.width;
            yres = infoHeader.height;
            System.out.println("Width and height are width : " + xres
                    + " and height :" + yres);
            // Zero, negative or oversized dimensions return null before any buffer is allocated.
            if (!isValidBitmapSize(xres, yres)) {
                System.out.println("Not a valid size : " + xres + " x " + yres);
                return null;
            }
            int[] pixels = null;
            switch (infoHeader.bitCount) {
            case 4:
                validImage = true;
                System.out.println("Case 4 : ");
                // Sized from the doubled height plus one, so the buffer is larger than the halved
                // image needs.
                pixels = new int[xres * yres + 1];
                int pixcol;
                yres /= 2;
                int i;
                // A 4-bit bitmap is followed by a 16-entry palette.
                for (i = 0; i < 16; i++) {
                    RGBQuad rgbQuad = new RGBQuad(inStream);
                    colors[i] = new Color(rgbQuad.red, rgbQuad.green,
                            rgbQuad.blue);
                }
                int xlength;
                // Rows are padded to whole 4-byte groups: width 32 needs 16 bytes, and width 20
                // needs 10 bytes padded to 12.
                for (xlength = (xres / 2); (xlength % 4) != 0; xlength++) {
                    ;
                }
                byte[] pixel = new byte[xlength + 1];

                // Rows are stored bottom-up, so the first row read fills the last image row.
                for (i = yres - 1; i >= 0; i--) {
                    inStream.read(pixel, 0, xlength);
                    for (int j = 0; j < xres; j += 2) {
                        // The high nibble is the left pixel of each pair and the low nibble the
                        // right one.
                        pixcol = ((int) pixel[j / 2] >> 4) & 0x0f;
                        pixels[i * xres + j] = colors[pixcol].getRGB();
                        pixcol = ((int) pixel[j / 2]) & 0x0f;
                        pixels[i * xres + j + 1] = colors[pixcol].getRGB();
                    }
                }
                break;
            case 8:
                System.out.println("Case 8 : ");
                pixels = new int[xres * yres + 1];
                yres /= 2;
                validImage = true;
                // An 8-bit bitmap is followed by a 256-entry palette.
                for (i = 0; i < 256; i++) {
                    RGBQuad rgbQuad = new RGBQuad(inStream);
                    colors[i] = new Color(rgbQuad.red, rgbQuad.green,
                            rgbQuad.blue);
                }
                // Each pixel is one byte, so a width of 30 is padded to 32 bytes per row.
                for (xlength = xres; (xlength % 4) != 0; xlength++) {
                    ;

                }
                byte[] pixel1 = new byte[xlength];
                for (i = yres - 1; i >= 0; i--) {
                    inStream.read(pixel1, 0, xlength);
                    for (int j = 0; j < xres; j++) {
                        pixcol = (int) pixel1[j];
                        // Java bytes are signed, so 256 is added to bring palette indexes into
                        // 0..255.
                        if (pixcol < 0)
                            pixcol += 256;
                        pixels[i * xres + j] = colors[pixcol].getRGB();
                    }
                }

                byte[] andPixels1 = new byte[2];
                // Reads yres * 2 two-byte chunks past the pixel rows; with 32 rows that is 128
                // bytes, the size of a 32 x 32 one-bit mask.
                for (i = yres * 2 - 1; i >= 0; i--) {
                    inStream.read(andPixels1, 0, 2);
                }

                break;
            case 24:
                validImage = true;
                System.out.println("Case 24 : ");
                pixels = new int[xres * yres + 1];
                yres /= 2;
                // rows are padded to a multiple of 4 bytes
                for (xlength = 3 * xres; (xlength % 4) != 0; xlength++) {
                }
                byte[] pixel2 = new byte[xlength + 4];

                for (i = yres - 1; i >= 0; i--) {
                    inStream.read(pixel2, 0, xlength);
                    for (int j = 0; j < xlength; j += 3) {
                        int temp;
                        // Bytes are stored blue, green, red; each is widened to 0..255 and packed
                        // into an opaque ARGB value.
                        temp = pixel2[j + 2] < 0 ? pixel2[j + 2] + 256
                                : (int) pixel2[j + 2];
                        pixels[i * xres + (j / 3)] = 0xff000000 | temp << 16;
                        temp = pixel2[j + 1] < 0 ? pixel2[j + 1] + 256
                                : (int) pixel2[j + 1];
                        pixels[i * xres + (j / 3)] |= temp << 8;
                        temp = pixel2[j] < 0 ? pixel2[j] + 256
                                : (int) pixel2[j];
                        pixels[i * xres + (j / 3)] |= temp;
                    }
                }

                break;
            case 32:
                System.out.println("Case 32 : ");
                pixels = new int[xres * yres + 1];
                yres /= 2;
                validImage = true;
                // Four bytes per pixel is already a multiple of four, so the whole color bitmap is
                // read in one call with no padding.
                xlength = (xres * 4 * yres);
                byte[] brgb = new byte[xlength];
                int nindex = 0;

                inStream.read(brgb, 0, xlength);

                // ICO are actually 32bit RGBA images. The original format of
                // the image is BGRA. Needs to be converted
                for (int j = 0; j < yres; j++) {
                    for (int k = 0; k < xres; k++) {
                        // Each result starts with 0xFF so every pixel is fully opaque once red,
                        // green and blue are shifted in after it.
                        int result = 0xFF;
                        result = result << 8 | brgb[nindex + 2] & 0xFF;// R
                        result = result << 8 | brgb[nindex + 1] & 0xFF;// G
                        result = result << 8 | brgb[nindex + 0] & 0xFF;// B
                        // alpha is not copied, it is always 255
                        pixels[xres * (yres - j - 1) + k] = result;
                        nindex += 4;
                    }// x
                }

                break;
            default:
                System.out.println("Not a valid format : "
                        + infoHeader.bitCount);
                break;
            }

            // yres is already halved, so the image covers only the first xres * yres ints of the
            // buffer, with a scan length of one row.
            if (validImage == true)
                image = parent.createImage(new MemoryImageSource(xres, yres,
                        pixels, 0, xres));
        } catch (IOException e) {
            // A read failure returns null because image has not been set yet.
            System.out.println("Error: " + e.toString());
        }
        return image;
    }

    /**
     * Decodes like the method above but also copies every palette, pixel-row and, where read, mask
     * byte to fo; only 4, 8 and 24 bits per pixel are handled.
     */
    public Image BMPToImageImpl(NStream inStream, BmpInfoHeader infoHeader,
            FileOutputStream fo) {

        int xres, yres;
        Color[] colors = new Color[256];
        Image image = null;
        boolean validImage = false;

        xres = 256;
        yres = 256;

        try {
            xres = infoHeader.width;
            yres = infoHeader.height;// Sizes are doubled to include AND mask
            if (!isValidBitmapSize(xres, yres)) {
                return null;
            }
            int[] pixels = new int[xres * yres + 1];
            // Halved once before the switch, so every case below works on the color half only.
            yres /= 2;

            switch (infoHeader.bitCount) {

            case 4:
                validImage = true;

                int i;
                for (i = 0; i < 16; i++) {
                    RGBQuad rgbQuad = new RGBQuad(inStream);
                    // Each palette entry is written to fo as soon as it is read, keeping the copy
                    // in the same byte order as the source.
                    rgbQuad.writeValues(fo);

                    colors[i] = new Color(rgbQuad.red, rgbQuad.green,
                            rgbQuad.blue);
                }

                int xlength;
                for (xlength = (xres / 2); (xlength % 4) != 0; xlength++) {
                    ;
                }
                byte[] pixel = new byte[xlength + 1];
                for (i = yres - 1; i >= 0; i--) {
                    inStream.read(pixel, 0, xlength);
                    fo.write(pixel, 0, xlength);

                    for (int j = 0; j < xres; j += 2) {
                        int pixcol = ((int) pixel[j / 2] >> 4) & 0x0f;

                        pixels[i * xres + j] = colors[pixcol].getRGB();

                        pixcol = ((int) pixel[j / 2]) & 0x0f;
                        pixels[i * xres + j + 1] = colors[pixcol].getRGB();

                    }
                }

                byte[] andPixels = new byte[2];
                // The mask bytes are copied through as well, in yres * 2 chunks of two bytes.
                for (i = yres * 2 - 1; i >= 0; i--) {
                    inStream.read(andPixels, 0, 2);
                    fo.write(andPixels, 0, 2);
                }
                break;

            case 8:
                validImage = true;
                int pixcol;

                for (i = 0; i < 256; i++) {
                    RGBQuad rgbQuad = new RGBQuad(inStream);
                    rgbQuad.writeValues(fo);

                    colors[i] = new Color(rgbQuad.red, rgbQuad.green,
                            rgbQuad.blue);
                }
                for (xlength = xres; (xlength % 4) != 0; xlength++) {
                    ;
                }
                byte[] pixel1 = new byte[xlength];

                for (i = yres - 1; i >= 0; i--) {
                    inStream.read(pixel1, 0, xlength);
                    fo.write(pixel1, 0, xlength);

                    for (int j = 0; j < xres; j++) {
                        pixcol = (int) pixel1[j];
                        if (pixcol < 0)
                            pixcol += 256;
                        pixels[i * xres + j] = colors[pixcol].getRGB();
                    }
                }

                byte[] andPixels1 = new byte[2];
                for (i = yres * 2 - 1; i >= 0; i--) {
                    inStream.read(andPixels1, 0, 2);
                    fo.write(andPixels1, 0, 2);
                }

                break;

            case 24:
                validImage = true;

                // Row length from the bit count, planes and width rounded up to 32 bits: 24 bits,
                // one plane, width 10 gives (240 + 31) / 32 * 4 = 32 bytes, already a multiple of
                // four, so the loop body never runs.
                for (xlength = ((infoHeader.bitCount * infoHeader.numPlanes
                        * infoHeader.width + 31) / 32) * 4; (xlength % 4) != 0; xlength++) {

                }

                byte[] pixel2 = new byte[xlength + 4];
                for (i = yres - 1; i >= 0; i--) {
                    inStream.read(pixel2, 0, xlength);
                    // The padded row is copied as read, before it is decoded.
                    fo.write(pixel2, 0, xlength);

                    for (int j = 0; j < xlength; j += 3) {
                        int temp;
                        temp = pixel2[j + 2] < 0 ? pixel2[j + 2] + 256
                                : (int) pixel2[j + 2];
                        pixels[i * xres + (j / 3)] = 0xff000000 | temp << 16;

                        temp = pixel2[j + 1] < 0 ? pixel2[j + 1] + 256
                                : (int) pixel2[j + 1];
                        pixels[i * xres + (j / 3)] |= temp << 8;
                        temp = pixel2[j] < 0 ? pixel2[j] + 256
                                : (int) pixel2[j];
                        pixels[i * xres + (j / 3)] |= temp;

                    }

                }

                break;
            default:
                // Other bit depths leave validImage false, so null is returned.
                break;
            }

            if (validImage == true)
                image = parent.createImage(new MemoryImageSource(xres, yres,
                        pixels, 0, xres));
        } catch (IOException e) {
            System.out.println("Error: " + e.toString());
        }
        return image;
    }

    /**
     * Close failures are logged and swallowed so early-return paths can always call this.
     */
    private void closeStream() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ex) {
            Util.msg("Exception in closing: ");
        }
    }

    private static boolean isValidBitmapSize(int width, int height) {
        // Widening to long keeps the product from overflowing int: 256 x 512 x 4 passes, while
        // 50000 x 50000 x 4 would wrap in int but is rejected here.
        return width > 0 && height > 0
                && (long) width * height * 4 <= Integer.MAX_VALUE;
    }

    public Image[] getImagesFromICOStream(DataInputStream iconStream)
    {
       // Forces the ICO path in getImagesFromEXEImpl regardless of what the bytes are.
       this.icoVersion = true;
       Image[]     iconImages = null;
       
       // Read the byte stream to a temporary file
       int imageBytes = 0;
       byte[] buffer = new byte[2048];
       FileOutputStream tmpStream;

       try {
         // A temporary name from the shared conversion helpers with an .ico suffix, because
         // parsing needs a file-backed NStream.
         String iconTempFile = AotConversionFuncs.getTempFileName() + ".ico";
         System.out.println(" m_iconTempFile = " +  iconTempFile);               
         File tmpFile = new File (iconTempFile);
         tmpStream = new FileOutputStream(tmpFile);          
         
         // A failure writing one chunk is logged and copying goes on with the next chunk.
         while ( (imageBytes = iconStream.read(buffer)) != -1 )          {
            try   {
               tmpStream.write(buffer, 0, imageBytes);
            }
            catch (IOException ioEx)   {
               Util.msg("IO Exception in reading stream");
            }
         }
         tmpStream.close();
         // The stream is replaced with one on the copied file and handed to
         // getImagesFromEXEStream, which reads the DOS header and then parses the ICO directory.
         this.stream = new NStream(tmpFile,"r");
         iconImages = this.getImagesFromEXEStream(stream);      
         this.stream.close();
         // The temporary file is deleted only when no exception reached the outer catch.
         tmpFile.delete();
       } // try   
       catch (IOException ex)   {
         Util.msg("IO Exception in reading stream");
       }
       
       return iconImages;
    }      

    public Image[] getImagesFromICOStream(DataInputStream iconStream, String fileName)
     {
     // Same as the method above, but the bytes are kept in the named file instead of a temporary
     // one.
     this.icoVersion = true;
     Image[]     iconImages = null;
     
       // Read the byte stream to the given file
       int imageBytes = 0;
       byte[] buffer = new byte[2048];
       FileOutputStream tmpStream;

       System.out.println(" getImagesFromICOStream: fileName = " +  fileName);
       
       try {
         File tmpFile = new File (fileName);
         // Creates or overwrites the named file.
         tmpStream = new FileOutputStream(tmpFile);          
         
         while ( (imageBytes = iconStream.read(buffer)) != -1 )          {
            try   {
               tmpStream.write(buffer, 0, imageBytes);
            }
            catch (IOException ioEx)   {
               Util.msg("IO Exception in reading stream");
            }
         }
         
         tmpStream.close();
         this.stream = new NStream(tmpFile,"r");
           
         iconImages = getImagesFromEXEStream(stream);                 
         
         // The parse path has already closed this stream; closing it again happens here as well.
         this.stream.close();

       } // try   
       catch (IOException ex)   {
         Util.msg("IO Exception in reading stream");
       }
       
       return iconImages;
   }    
   
   /**
    * Copies a whole file into the caller's stream; the caller keeps ownership of iconOutStream,
    * which is not closed here.
    */
   public void saveIconsToStream(String fileName, DataOutputStream iconOutStream)
   {
      // Copy the file contents to the output stream
      int imageBytes = 0;
      byte[] buffer = new byte[1024];
      
      FileInputStream tmpStream;

      try {
         File tmpFile = new File (fileName);
         tmpStream = new FileInputStream(tmpFile);         
         // Loops while the file reports bytes still available, one buffer at a time.
         while ( tmpStream.available() != 0 )        {
            try   {
               imageBytes = tmpStream.read(buffer);
               iconOutStream.write(buffer, 0, imageBytes);
            }
            catch (IOException ioEx)   {
               Util.msg("IO Exception in reading stream");
            }
         }
         tmpStream.close();
        
      } // try   
      catch (IOException ex)       {
         Util.msg("IO Exception in reading stream");
      }
   }      
    
   /**
    * Copies the input stream into the named file, overwriting it; stops as soon as available()
    * reports zero.
    */
   public void saveIconsToStream(DataInputStream iconInStream, String fileName)
   {
      // Read the byte stream to the given file
      int imageBytes = 0;
      byte[] buffer = new byte[1024];
      
      FileOutputStream tmpStream;

      try {
         File tmpFile = new File (fileName);
         tmpStream = new FileOutputStream(tmpFile);         
         while ( iconInStream.available() != 0 )        {
            try   {
               imageBytes = iconInStream.read(buffer);
               tmpStream.write(buffer, 0, imageBytes);
            }
            catch (IOException ioEx)   {
               Util.msg("IO Exception in reading stream");
            }
         }
         tmpStream.close();
        
      } // try   
      catch (IOException ex)       {
         Util.msg("IO Exception in reading stream");
      }
   }      
   
   /**
    * Copies at most length bytes. With length 3000 and a 2048-byte buffer, the first read writes
    * 2048; the second brings the total to 4096, is cut to 2048 - 1096 = 952 bytes, and the loop
    * ends.
    */
   public void saveIconsToStream(NStream iconInStream, String fileName, int length)   {
      // Read up to length bytes of the stream to the given file
      int imageBytes = 0;
      byte[] buffer = new byte[2048];
      int totalLength = 0;

      FileOutputStream tmpStream;

      try {
      
         File tmpFile = new File (fileName);
         tmpStream = new FileOutputStream(tmpFile);         
         // Also stops once a read returns a negative count, which makes imageBytes negative, so
         // nothing is written for that read.
         while ((imageBytes >= 0) && (totalLength <=length) )        {
            try   {
               imageBytes = iconInStream.read(buffer);
               totalLength = totalLength + imageBytes;
               if (totalLength > length) {
                  imageBytes = imageBytes - (totalLength - length);
               }
               if (imageBytes > 0)  {
                  tmpStream.write(buffer, 0, imageBytes);
               }
            }
            catch (IOException ioEx)   {
               Util.msg("IO Exception in reading stream");
            }
         }
         tmpStream.close();
        
      } // try   
      catch (IOException ex)       {
         Util.msg("IO Exception in reading stream");
      }
   }         


   /**
    * Stream-to-stream copy driven by available(); neither stream is closed here.
    */
   public void saveIconsToStream(DataInputStream iconInStream,
                DataOutputStream iconOutStream)   {
      
      // Copy the input stream to the output stream
      int imageBytes = 0;
      byte[] buffer = new byte[1024];
      
      try {
         
         while ( iconInStream.available() != 0 )         {
            try   {
               imageBytes = iconInStream.read(buffer);
               iconOutStream.write(buffer, 0, imageBytes);
            }
            catch (IOException ioEx)   {
               Util.msg("IO Exception in reading stream");
            }
         }
         
      } // try   
      catch (IOException ex)      {
         Util.msg("IO Exception in reading stream");
      }
   }
   

   public FileOutputStream getIconFromFile(File file, int listIndex, FileOutputStream outStream) {
      
      String fileName = file.getPath();
      // Delegates on the path string so the same extension rules apply.
      outStream = this.getIconFromFile(fileName, listIndex, outStream);
      return outStream;
   }
   
   /**
    * Same extension dispatch as getImagesFromFile, but writes a single chosen icon into outStream
    * instead of returning images.
    */
   public FileOutputStream getIconFromFile(String fileName, int listIndex, FileOutputStream outStream) {
     String     uprFileName;
      
     uprFileName = fileName.toUpperCase();
     this.icoVersion = false;
	  if (true == uprFileName.endsWith("EXE")) {
	     outStream = this.getIconFromEXE(fileName, listIndex, outStream);
    }
    else if (true == uprFileName.endsWith("DLL")) {
	     outStream = this.getIconFromEXE(fileName, listIndex, outStream);
    }
    else if (true == uprFileName.endsWith("ICO")) {
	     this.icoVersion = true;
	     outStream = this.getIconFromEXE(fileName, listIndex, outStream);
	  }
	  return(outStream);
	}
   
   /**
    * Opens and checks the file like getImagesFromEXE; it clears fileIcons and groupIcons but
    * leaves m_imageIndexs, which getSingleIcon needs from the earlier getIcons call.
    */
   public FileOutputStream getIconFromEXE(String exeFilePath, int listIndex, FileOutputStream outStream) {
        System.out.println("getIconFromEXE entered ");
        fileIcons = new Array();
        groupIcons = new Array();
        try {
            stream = new NStream(new File(exeFilePath), "r");
            dosHeader = new DOSHeader(stream);

            if (dosHeader.magicNumber == IMAGE_DOS_SIGNATURE) {
                if (dosHeader.relocations != 0) {
                    closeStream();
                    return null; // "This is not a valid executable";
                }
            }
        } catch (IOException ex) {
            Util.msg("IO Exception in reading: " + exeFilePath);
            closeStream();
            return null;
        } catch (Exception ex) {
            Util.msg("Exception in reading: " + exeFilePath);
            closeStream();
            return null;
        }

        return getIconFromEXEImpl(listIndex, outStream);
    }
    
    public FileOutputStream getIconFromEXEImpl(int listIndex, FileOutputStream outStream) {
        NTHeader ntHeader = null;
        OS2Header os2Header = null;

        // For ICO files listIndex is used directly as the directory entry number.
        if (icoVersion) {
           return getSingleIconFromICOImpl(listIndex, outStream);
        } 
        try {
            // Same header skip and checks as getImagesFromEXEImpl, so both methods find resources
            // at the same offsets.
            for (int i = 0; i < dosHeader.fileAddressNewHeader
                    - dosHeader.getSize(); i++)
                stream.read();

            if (dosHeader.magicNumber != IMAGE_DOS_SIGNATURE) {
                Util.msg("Not DOS signature");
                return null;
            }

            if (dosHeader.fileAddressNewHeader == 0) {
                Util.msg("File has no file data");
                return null;
            }

            int headerStartPosistion = stream.getPos();
            ntHeader = new NTHeader(stream);

            if (ntHeader.signature == IMAGE_NT_SIGNATURE) {
                // this is an NT file
                Util.msg("This is an NT executable.");
                // Refills the resource lists for this file so the offsets recorded in
                // m_imageIndexs point into the right lists again.
                getNTIcons(ntHeader);
                outStream = getSingleIcon(listIndex, outStream);
            } else {
                // this may be a WIndows executable.
                stream.setPos(headerStartPosistion);
                os2Header = new OS2Header(stream);

                if (os2Header.ne_magic == IMAGE_OS2_SIGNATURE) {
                    stream
                            .setPos(os2Header.ne_rsrctab
                                    + dosHeader.fileAddressNewHeader);
                    getWindowsIcons(os2Header);
                    outStream = getSingleIcon(listIndex, outStream);
                }
            }

        } catch (IOException ex) {
            Util.msg("IO Exception in reading -- getting Images from EXE");
            return null;
        } catch (Exception ex) {
            Util.msg("Exception in reading -- getting Images from EXE");
            return null;
        } finally {

            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ex) {
                Util.msg("Exception in closing: ");
                return null;
            }
        }

        return outStream;

    }

    /**
     * Rebuilds one icon as a single-image ICO file: directory header, one entry, then the raw
     * image resource bytes.
     */
    FileOutputStream getSingleIcon(int listIndex, FileOutputStream outStream) {
        int j, pos;
        System.out.println("getSingleIcon entered ");
        try {
           // listIndex indexes the images from the last getIcons call; a missing index raises a
           // non-IO exception that getIconFromEXEImpl catches and turns into null.
           XYZPoint tempPoint = (XYZPoint)this.m_imageIndexs.at(listIndex);
           GroupIcon groupIcon = (GroupIcon) groupIcons.at(tempPoint.x);
           stream.setPos((int) groupIcon.headerOffset);
           IconDir iconDir = new IconDir(stream);
           System.out.println("  iconDir.count = " + iconDir.count);
           System.out.println("  iconDir.getSize = " + iconDir.getSize());
           // Nothing is written, and outStream is returned still open, when the group directory
           // type is not 1.
           if (iconDir.type == 1) {
              IconDir     tempIconDir = new IconDir (0, 1, 1);
              boolean     done = false;
              for (j = 0; j < iconDir.count; j++) {
                 pos = (int) (groupIcon.headerOffset + iconDir.getSize() + j * 14);
                 stream.setPos(pos);
                 IconDirRes iconDirRes = new IconDirRes(stream);
                 
                 // done stops the search once the recorded resource is written, so later matches
                 // are skipped.
                 for (int i = 0; (i < fileIcons.size()) && (!done); i++) {
                    FileIcon fileIcon = (FileIcon) fileIcons.at(i);
                    if (iconDirRes.iconIndex == fileIcon.iconIndex) {
                       stream.setPos((int) fileIcon.iconOffset);
                       // Only the fileIcons position recorded as z is written; other icons sharing
                       // the ordinal are passed over.
                       if (tempPoint.z == i) {
                          // The file entry is built from the 14-byte group entry, which carries
                          // the size copied below.
                          IconDirEntry iconDirEntry = new IconDirEntry(iconDirRes);
                          // 22 is the 6-byte directory header plus one 16-byte entry, so the image
                          // starts right after them.
                          iconDirEntry.imageOffset = 22;
                          tempIconDir.writeValues(outStream);
                          iconDirEntry.writeValues(outStream);
                          byte[] buf = new byte[1000];
                          // Copies bytesInRes bytes in chunks of up to 1000: for 2216 bytes the
                          // counter goes 1216, 216, -784, with reads of 1000, 1000 and 216 bytes.
                          int    totalBytes = iconDirEntry.bytesInRes;
                          int    bytesToRead;
                          int    numBytes;
                          boolean done2 = false;
                          while  (!done2)  {
                             bytesToRead = 1000;
                             if  (totalBytes < 1000) {
                                bytesToRead = totalBytes;
                             }
                             numBytes = stream.read(buf,0,bytesToRead);
                             outStream.write(buf,0,numBytes);
                             totalBytes = totalBytes - 1000;
                             if (totalBytes < 0) {
                                done2 = true;
                             }
                          }
                           done = true;
                        }
                     }
                 }
              }
              // Closed here, so the caller receives an already closed stream.
              outStream.close();
           }
              return outStream;
        } catch (IOException ex) {
           Util.msg("IO Exception in putting icons");
           return null;
        }              
     }    
     
   /**
    * Writes directory entry index of an ICO file as a standalone single-image ICO file into
    * tmpStream.
    */
   public FileOutputStream getSingleIconFromICOImpl(int index, FileOutputStream tmpStream) {
      IconDir iconDir;
      IconDirEntry iconDirEntry;

      int pos;

      try {
          stream.setPos(0);

          iconDir = new IconDir(stream);

          if (iconDir.type == 1) {
             IconDir     tempIconDir = new IconDir (0, 1, 1);    
             // Walks entries 0 through index; only the last one is written.
             for (int j=0; j <=index; j++) {
                pos = (iconDir.getSize() + (j * 16));

                stream.setPos(pos);

                iconDirEntry = new IconDirEntry(stream);
                // The one-entry directory header is written once, before the chosen entry.
                if (j == 0) {
                   tempIconDir.writeValues(tmpStream);
                }
                stream.setPos(iconDirEntry.imageOffset);

                if (j==index) {

                   stream.setPos(iconDirEntry.imageOffset);
                   // 22 again: a 6-byte header plus one 16-byte entry, so the image data follows
                   // directly.
                   iconDirEntry.imageOffset = 22;
                   iconDirEntry.writeValues(tmpStream);
                   byte[] buf = new byte[1000];
                   
                   // Same chunked copy as getSingleIcon, bounded by the entry's byte count.
                   int    totalBytes = iconDirEntry.bytesInRes;
                   int    bytesToRead;
                   int    numBytes;
                   boolean done = false;
                   while (!done)  {
                      bytesToRead = 1000;
                      if  (totalBytes < 1000)   {
                         bytesToRead = totalBytes;
                      }
                      numBytes = stream.read(buf,0,bytesToRead);
                      tmpStream.write(buf,0,numBytes);
                      totalBytes = totalBytes - 1000;
                      if (totalBytes < 0){
                         done = true;
                      }
                   }                   
                }
             }
          }
         
          tmpStream.close();
         
      } catch (IOException ex) {
         // On a read or write failure both streams are closed and null is returned.
         Util.msg("getSingleIconFromICOImpl 2:IO Exception in putting icons");
         closeStream();
         try {
            if (tmpStream != null) {
               tmpStream.close();
            }
         } catch (IOException e) {
            Util.msg("Exception in closing: ");
         }
         return null;
      }

      try {
         if (stream != null) {
            stream.close();
         }
         // tmpStream is returned already closed.
         return tmpStream;
      } 
      catch (IOException ex)  {
         Util.msg("Exception in closing: ");
         return null;
      }
    }

    /**
     * x is the group position in groupIcons, y the entry number within that group, and z the
     * matched position in fileIcons.
     */
    class XYZPoint {
       int x;
       int y;
       int z;
       
       XYZPoint ()    {
          // The no-argument form points at the first group, entry and icon.
          z = y = x = 0;
       }
       
       XYZPoint (int X, int Y, int Z)   {
          x = X;
          y = Y;
          z = Z;
       }
    }    
}
