/*
 * Holds a fixed table of unit lists for inventory attributes, one public static String array per
 * attribute. A null array means no unit list is given for that attribute. A non-null array lists
 * unit names: some attributes carry one unit, and others carry several, such as MHZ and GHZ for
 * the clock speeds. The arrays are static, so callers read them through the class without creating
 * an instance. The only instance state is the resource bundle field, which is loaded each time the
 * class is constructed. Several attributes appear under two spellings, and each spelling is a
 * separate field with its own value.
 */
package com.novell.zenworks.desktop.inventory.summary;

import java.util.ResourceBundle;

/**
 * This class loads the Attributes which are all units supported in this console
 */
public class AttribUnitsConstants {
    /**
     * This is an instance field, not a static one, so every construction calls
     * ResourceBundle.getBundle for AttributeNameInfoBundle. Construction fails with
     * MissingResourceException if that bundle cannot be found. The static unit arrays below do not
     * depend on it.
     */
    ResourceBundle attrresource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle");

    //*************************TYPE INITIALIZATION STARTS*******************************************
    public static final String NAME[] = null;
    public static final String VALUE[] = null;
    public static final String MODELID[] = null;
    /**
     * SCREENHEIGHT and SCREENWIDTH share the single unit CMS, while the two size fields after them
     * use INCHES, so the height and width pair and the two size fields carry different units.
     */
    public static final String SCREENHEIGHT[] = {"CMS"};
    public static final String SCREENWIDTH[] = {"CMS"};
    public static final String NOMINALSIZE[] = {"INCHES"};
    public static final String VIEWABLESIZE[] = {"INCHES"};
    public static final String MODEL[] = null;
    public static final String MANUFACTUREDATE[] = null;
    public static final String NUMBEROFPOWERCORDS[] = null;
    public static final String CHASSISTYPE[] = null;
    public static final String TAG[] = null;
    public static final String KERNELVERSION[] = null;
    public static final String TAGOLD[] = null;
    public static final String MODELOLD[] = null;
    public static final String INSTALLSOURCE[] = null;
    public static final String DEVICEIDENTIFICATION[] = null;
    public static final String CREATIONDATE[] = null;
    public static final String NUMBEROFFILESSCANNED[] = null;
    public static final String IRQ[] = null;
    public static final String HORIZONTALRESOLUTION[] = null;
    public static final String VERTICALRESOLUTION[] = null;
    public static final String NTDOMAIN[] = null;
    public static final String LOGINNAME[] = null;
    public static final String COMPUTERTYPE[] = null;
    public static final String COMPUTERMODEL[] = null;
    public static final String PRIMARYOWNERCONTACT[] = null;
    public static final String PRIMARYOWNERNAME[] = null;
    public static final String MACHINENAME[] = null;
    public static final String IDENTIFYINGNUMBER[] = null;
    public static final String VENDOR[] = null;
    /**
     * This is a one-element list: FILESIZE.length is 1 and FILESIZE[0] is BYTES. The name FILESIZE
     * is also the suffix of the Key_String_FILESIZE lookup in ConfigurationFilePanel, which reads
     * the bundle, not this array.
     */
    public static final String FILESIZE[] = {"BYTES"};
    public static final String LASTMODIFIED[] = null;
    public static final String LOCATION[] = null;
    public static final String LASTLOGINNAME[] = null;
    public static final String CURRENTLOGINNAME[] = null;
    public static final String IP_ADDRESS[] = null;
    public static final String IPX_ADDRESS[] = null;
    public static final String DNS_NAME[] = null;
    public static final String LABEL[] = null;
    public static final String USER_NAME[] = null;
    public static final String NIC_TYPE[] = null;
    /**
     * SUBNET_MASK and SUBNETMASK are separate fields, as are MAC_ADDRESS and MACADDRESS below.
     * Both fields of each pair are null, but changing one leaves the other as it is.
     */
    public static final String SUBNET_MASK[] = null;
    public static final String SUBNETMASK[] = null;
    public static final String MAC_ADDRESS[] = null;
    public static final String MACADDRESS[] = null;
    public static final String NETWARE_CLIENT_VERSION[] = null;
    public static final String PERMANENTADDRESS[] = null;
    public static final String MAXSPEED[] = {"MBPS"};
    public static final String AUTOSENSE[] = null;
    public static final String MANUFACTURER[] = null;
    public static final String FAMILY[] = null;
    public static final String OTHERFAMILYDESCRIPTION[] = null;
    /**
     * This is a two-element list: index 0 is MHZ and index 1 is GHZ, so length is 2 and a loop
     * over it visits both. CURRENTCLOCKSPEED has the same content but is a distinct array, not a
     * reference to this one.
     */
    public static final String MAXCLOCKSPEED[] = {"MHZ", "GHZ"};
    public static final String CURRENTCLOCKSPEED[] = {"MHZ", "GHZ"};
    public static final String ROLE[] = null;
    public static final String DATAWIDTH[] = null;
    public static final String ADDRESSWIDTH[] = null;
    public static final String PROCESSORVERSION[] = null;
    public static final String LOADPERCENTAGE[] = null;
    public static final String UPGRADEMETHOD[] = null;
    public static final String STATUS[] = null;
    public static final String STEPPING[] = null;
    public static final String DEVICEID[] = null;
    public static final String DESCRIPTION[] = null;
    public static final String COPYRIGHT[] = null;
    public static final String ADDRESS[] = null;
    public static final String INTERRUPTLINE[] = null;
    public static final String RELEASEDATE[] = null;
    public static final String SERIALNUMBER[] = null;
    public static final String BIOSIDBYTES[] = null;
    public static final String BIOSMODEL[] = null;
    public static final String PRIMARYBIOS[] = null;
    public static final String BIOSSIZE[] = {"KB"};
    public static final String SIZE[] = {"KB"};
    public static final String PORTNAME[] = null;
    /**
     * This holds one empty-string entry rather than null, so length is 1 and a null check alone
     * passes. Code that needs a real unit name must also test the element. The same shape appears
     * for OSROLE, OTHERTYPEDESCRIPTION and several fields near the end.
     */
    public static final String NUMBEROFFUNCTIONKEYS[] = {""};
    public static final String LAYOUT[] = null;
    public static final String SUBTYPE[] = null;
    /**
     * DELAY and TYPEMATICRATE share the unit MSECS.
     */
    public static final String DELAY[] = {"MSECS"};
    public static final String TYPEMATICRATE[] = {"MSECS"};
    public static final String TYPE[] = null;
    public static final String INSTALLDATE[] = null;
    public static final String VERSION[] = null;
    public static final String SECURITYSETTING[] = null;
    public static final String PHYSICALCYLINDERS[] = null;
    public static final String PHYSICALHEADS[] = null;
    public static final String DRIVELETTER[] = null;
    /**
     * This is a three-element list: MB at index 0, GB at index 1 and TB at index 2. FILESYSTEMSIZE
     * and FREESIZE repeat it, and AVAILABLESPACE near the end uses the same three names in the
     * same order.
     */
    public static final String TOTALSIZE[] = {"MB", "GB", "TB"};
    public static final String FILESYSTEMSIZE[] = {"MB", "GB", "TB"};
    public static final String FREESIZE[] = {"MB", "GB", "TB"};
    public static final String FILESYSTEMTYPE[] = null;
    public static final String FILESYSTEMLABEL[] = null;
    public static final String VOLUMESERIALNUMBER[] = null;
    public static final String FILESYSTEM[] = null;
    public static final String VERIFY[] = null;
    public static final String REMOTEDIRECTORYPATH[] = null;
    public static final String LASTBUS[] = null;
    public static final String BUSVERSION[] = null;
    public static final String LASTSCANDATE[] = null;
    public static final String INVENTORYSERVER[] = null;
    /**
     * The conventional, extended and expanded memory fields all list only KB.
     */
    public static final String TOTALCONVENTIONALMEMORY[] = {"KB"};
    public static final String FREECONVENTIONALMEMORY[] = {"KB"};
    public static final String TOTALEXTENDEDMEMORY[] = {"KB"};
    public static final String TOTALEXPANDEDMEMORY[] = {"KB"};
    public static final String MAXNUMBEROFCYLINDERS[] = null;
    public static final String NUMBEROFHEADS[] = null;
    public static final String SECTORSPERTRACK[] = null;
    public static final String BIOSSTRING[] = null;
    public static final String MONITORDISPLAYTYPE[] = null;
    public static final String DACTYPE[] = null;
    /**
     * The current resolutions list PIXELS, whereas HORIZONTALRESOLUTION and VERTICALRESOLUTION
     * above are null. So the two spellings of resolution differ in whether they have a unit list.
     */
    public static final String CURRENTHORIZONTALRESOLUTION[] = {"PIXELS"};
    public static final String CURRENTVERTICALRESOLUTION[] = {"PIXELS"};
    public static final String CURRENTBITSPERPIXEL[] = null;
    /**
     * MAXMEMORYSUPPORTED offers KB at index 0 and MB at index 1.
     */
    public static final String MAXMEMORYSUPPORTED[] = {"KB", "MB"};
    public static final String NUMBEROFCOLORPLANES[] = null;
    public static final String REFRESHRATE[] = null;
    /**
     * The minimum and maximum refresh rates list HZ, but REFRESHRATE just above is null.
     */
    public static final String MINREFRESHRATE[] = {"HZ"};
    public static final String MAXREFRESHRATE[] = {"HZ"};
    public static final String VIDEOARCHITECTURE[] = null;
    public static final String VIDEOMEMORYTYPE[] = null;
    public static final String INTERFACE[] = null;
    public static final String SECURITYSETTINGS[] = null;
    public static final String NUMBEROFBUTTONS[] = null;
    public static final String INTERRUPTEDLINE1[] = null;
    public static final String INTERRUPTEDLINE2[] = null;
    public static final String DMALINE1[] = null;
    public static final String DMALINE2[] = null;
    public static final String OSTEXT[] = null;
    public static final String OSVERSION[] = null;
    public static final String SYSTEMNAME[] = null;
    public static final String DMASUPPORT[] = null;
    /**
     * MAXBAUDRATE lists BITSPERSEC as its only unit.
     */
    public static final String MAXBAUDRATE[] = {"BITSPERSEC"};
    public static final String WRITEPOLICY[] = null;
    public static final String READPOLICY[] = null;
    public static final String REPLACEMENTPOLICY[] = null;
    public static final String CACHETYPE[] = null;
    public static final String LINESIZE[] = {"BYTES"};
    /**
     * The four entries are not in size order: index 0 is MB, index 1 is KB, index 2 is GB and
     * index 3 is TB. Code that picks a unit by position, or that assumes entries grow with the
     * index, finds KB only at index 1 here, unlike TOTALDISKUSAGE below, where KB is at index 1
     * after BYTES.
     */
    public static final String CAPACITY[] = {"MB", "KB", "GB", "TB"};
    public static final String LEVEL[] = null;
    /**
     * CACHESPEED uses NANOSECONDS while SPEED further down uses NSEC. The two spellings are
     * different strings and compare unequal.
     */
    public static final String CACHESPEED[] = {"NANOSECONDS"};
    public static final String ASSOCIATIVITY[] = null;
    public static final String ERRORMETHODOLOGY[] = null;
    /**
     * Free physical and free virtual memory list KB, but the total virtual memory and swap sizes
     * below list MB and GB. So related memory fields do not share one unit list.
     */
    public static final String FREEPHYSICALMEMORY[] = {"KB"};
    public static final String FREEVIRTUALMEMORY[] = {"KB"};
    public static final String TOTALVIRTUALMEMORYSIZE[] = {"MB", "GB"};
    public static final String TOTALSWAPSPACESIZE[] = {"MB", "GB"};
    public static final String AVAILABLESWAPSPACESIZE[] = {"KB"};
    public static final String SIZESTOREDINPAGINGFILES[] = {"KB", "MB"};
    public static final String NUMBEROFBLOCKS[] = {"KB"};
    public static final String PRIMARYOPERATINGSYSTEM[] = null;
    public static final String BOOTDEVICETYPE[] = null;
    public static final String CODEPAGE[] = null;
    public static final String CAPTION[] = null;
    /**
     * This is the longest list, with five entries: BYTES at index 0, then KB, MB and GB, up to TB
     * at index 4. So TOTALDISKUSAGE.length is 5.
     */
    public static final String TOTALDISKUSAGE[] = {"BYTES", "KB", "MB", "GB", "TB"};
    public static final String OSTYPE[] = null;
    public static final String OSROLE[] = {""};
    public static final String OTHERTYPEDESCRIPTION[] = {""};
    public static final String BYTEMODE[] = null;
    public static final String WORDMODE[] = null;
    public static final String CHANNELTIMING[] = null;
    public static final String TYPECTIMING[] = null;
    public static final String BUSMASTER[] = null;
    public static final String TRANSFERPREFERENCE[] = null;
    public static final String TRANSFERWIDTHS[] = null;
    public static final String ADDRESSSIZE[] = null;
    /**
     * MAXTRANSFERSIZE lists BYTES, as FILESIZE and LINESIZE do.
     */
    public static final String MAXTRANSFERSIZE[] = {"BYTES"};
    public static final String CURRENTSCANMODE[] = null;
    public static final String ISSHADOWED[] = null;
    public static final String LOGICAL_DRIVE_TYPE[] = null;
    /**
     * The logical drive size and free size both list KB, as PARTITION_SIZE below does.
     */
    public static final String LOGICAL_DRIVE_SIZE[] = {"KB"};
    public static final String FREE_LOGICAL_DRIVE_SIZE[] = {"KB"};
    public static final String STORAGE_TYPE[] = null;
    public static final String STORAGE_INTERFACE_TYPE[] = null;
    public static final String MEDIA_LOADED[] = null;
    public static final String REMOVABLE_DRIVE[] = null;
    public static final String REMOVABLE_MEDIA[] = null;
    public static final String SECURITY_SETTINGS[] = null;
    public static final String PHYSICAL_LOCATION[] = null;
    public static final String DMACHANNEL[] = null;
    public static final String BURSTMODE[] = null;
    public static final String AVAILABILITY[] = null;
    public static final String TRIGGERTYPE[] = null;
    public static final String SHAREABLE[] = null;
    public static final String IRQNUMBER[] = null;
    public static final String COMPRESSED[] = null;
    public static final String ENCRYPTED[] = null;
    public static final String FILE_SYSTEM[] = null;
    public static final String PARTITION_SIZE[] = {"KB"};
    public static final String FORM_FACTOR[] = null;
    public static final String MEMORY_TYPE[] = null;
    public static final String TYPE_DETAIL[] = null;
    public static final String DEVICE_ERROR_TYPE[] = null;
    public static final String ERROR_GRANULARITY[] = null;
    public static final String LAST_ERROR_UPDATE[] = null;
    public static final String ERROR_OPERATION[] = null;
    public static final String CONTAINER_OR_CHASSIS_TYPE[] = null;
    public static final String CHASSIS_LOCK_PRESENT[] = null;
    public static final String BOOTUP_STATE[] = null;
    public static final String POWER_STATE[] = null;
    public static final String THERMAL_STATE[] = null;
    public static final String CONTAINER_SECURITY_STATUS[] = null;
    public static final String MEMORY_ARRAY_LOCATION[] = null;
    public static final String MEMORY_ARRAY_USE[] = null;
    public static final String MEMORY_ERROR_CORRECTION[] = null;
    public static final String ARRAY_ERROR_TYPE[] = null;
    public static final String SPEED[] = {"NSEC"};
    public static final String PHYSICAL_MEMORY_LOCATION[] = null;
    public static final String MEMORY_USAGE[] = null;
    public static final String IO_DECODE[] = null;
    public static final String TRIGGER_TYPE[] = null;
    public static final String TRIGGER_LEVEL[] = null;
    public static final String ISA_PCMCIA_RANGE_DESCRIPTOR[] = null;
    public static final String EISA_RANGE_DESCRIPTOR[] = null;
    public static final String DECODE_SUPPORT[] = null;
    public static final String CACHEABLE[] = null;
    public static final String CACHE_TYPE[] = null;
    public static final String READ_WRITE[] = null;
    public static final String RESOURCE_ASSIGNMENT[] = null;
    public static final String RESOURCE_TYPE[] = null;
    public static final String SHARED[] = null;
    /**
     * These underscore-named memory fields all list KB. TOTAL_VIRTUAL_MEMORY is KB here, while
     * TOTALVIRTUALMEMORYSIZE above is MB and GB, so the two spellings give different units.
     */
    public static final String TOTAL_PHYSICAL_MEMORY[] = {"KB"};
    public static final String FREE_PHYSICAL_MEMORY[] = {"KB"};
    public static final String TOTAL_SIZE_OF_PAGING_FILES[] = {"KB"};
    public static final String FREE_VIRTUAL_MEMORY[] = {"KB"};
    public static final String TOTAL_VIRTUAL_MEMORY[] = {"KB"};
    /**
     * These fields are written as final static instead of static final. The modifier order has no
     * effect, and they behave like the rest.
     */
    public final static String CHEMISTRY[] = null;
    public final static String SMARTBATTERYVERSION[] = null;
    /**
     * The battery and power fields each carry one unit: MWATTHOURS, then MILLIVOLTS, then
     * MILLIWATTS for both the output power and the thermal rating.
     */
    public final static String DESIGNCAPACITY[] = {"MWATTHOURS"};
    public final static String DESIGNVOLTAGE[] = {"MILLIVOLTS"};
    public final static String TOTALOUTPUTPOWER[] = {"MILLIWATTS"};
    public final static String THERMALRATING[] = {"MILLIWATTS"};
    public static final String MAXDATAWIDTH[] = null;
    public static final String HOSTINGBOARD[] = null;
    public static final String CARDMANUFACTURER[] = null;
    public static final String TEMPERATURE_PROBE_LOCATION[] = null;
    public static final String TEMPERATURE_STATUS[] = null;
    public static final String DRIVER_INTERFACE_TYPE[] = null;
    public static final String OPERATIONAL_STATUS[] = null;
    public static final String USAGE_STATE[] = null;
    public static final String AVAILABILITY_STATUS[] = null;
    public static final String ADMINISTRATIVE_STATE[] = null;
    public static final String CURRENT_ERROR_STATUS[] = null;
    public static final String DEVICE_PREDICTED_FAILURE_STATUS[] = null;
    public static final String PROTOCOLSUPPORTED[] = null;
    /**
     * Field names are case-sensitive, so this field is Driver and not DRIVER. Code that refers to
     * it must use this exact case.
     */
    public static final String Driver[] = null;
    public static final String CHIPSET[] = null;
    /**
     * The visible and total memory sizes list MB and GB.
     */
    public static final String TOTALVISIBLEMEMORYSIZE[] = {"MB", "GB"};
    public static final String TOTALMEMORY[] = {"MB", "GB"};
    public static final String ASSETTAG[] = null;
    public static final String MODELNUMBER[] = null;
    public static final String VOLUMESIZE[] = {"KB"};
    public static final String NUMBEROFLICENSEDUSERS[] = null;
    public static final String MAXNUMBEROFVOLUMES[] = null;
    public static final String REVISIONLEVEL[] = null;
    public static final String SFTLEVEL[] = null;
    public static final String TTSLEVEL[] = null;
    public static final String NUMBEROFUSERS[] = null;
    public static final String ACCOUNTINGVERSION[] = null;
    public static final String VAPVERSION[] = null;
    public static final String QUEUINGVERSION[] = null;
    public static final String PRINTSERVERVERSION[] = null;
    public static final String VIRTUALCONSOLEVERSION[] = null;
    public static final String SECURITYRESTRICTIONLEVEL[] = null;
    public static final String INTERNETBRIDGESUPPORT[] = null;
    public static final String MAXNUMBEROFCONNECTIONS[] = null;
    public static final String PEAKCONNECTIONSUSED[] = null;
    public static final String INTERNALNETWORKNUMBER[] = null;
    public static final String DMA_CHANNEL_AVAILABILITY[] = null;
    /**
     * MANAGEMENTTECHNOLOGY and SCANMODE hold one empty-string entry, not null. POINTINGTYPE,
     * VOLUMELABEL, VOLUMENAME, REMOVABLE and TREE below do the same.
     */
    public static final String MANAGEMENTTECHNOLOGY[] = {""};
    public static final String SCANMODE[] = {""};
    /**
     * The leading underscore is part of the field name. This field is separate from LASTMODIFIED
     * above, and both are null.
     */
    public static final String _LASTMODIFIEDTIME[] = null;
    public static final String PATH[] = null;
    public static final String PROVIDERNAME[] = null;
    public static final String ADAPTERTYPE[] = null;
    public static final String BUSTYPE[] = null;
    public static final String NUMBEROFSLOTS[] = null;
    public static final String POINTINGTYPE[] = {""};
    public static final String VOLUMELABEL[] = {""};
    public static final String VOLUMENAME[] = {""};
    public static final String REMOVABLE[] = {""};
    public static final String AVAILABLESPACE[] = {"MB", "GB", "TB"};
    public static final String TREE[] = {""};
    /**
     * FLOPPYCAPACITY and CACHECAPACITY list KB, then MB.
     */
    public static final String FLOPPYCAPACITY[] = {"KB", "MB"};
    public static final String CACHECAPACITY[] = {"KB", "MB"};
    public static final String RECENTINFORMATION[] = null;
    /**
     * FAMILYNEW, OSTYPENEW and PROTOCOLSUPPORTEDNEW are separate fields from FAMILY, OSTYPE and
     * PROTOCOLSUPPORTED. OSTYPENEW holds one empty entry while OSTYPE is null, so the paired
     * fields need not match.
     */
    public static final String FAMILYNEW[] = null;
    public static final String OSTYPENEW[] = {""};
    public static final String PROTOCOLSUPPORTEDNEW[] = null;
    //*************************TYPE INITIALIZATION ENDS*******************************************
}
