/*
 * Reads an application object's stored system requirements and turns them into display rows of a
 * SystemReqTable. readSystemRequirements empties the table and decodes the binary stream in the
 * App:Inventory attribute through readInventoryEntries. It then adds a row for each entry of
 * App:Inventory Applications, adds an OS row for each platform bit in App:Platform that no OS
 * entry already covered, and sorts the table. readInventoryEntries reads typed entries one after
 * another, maps each entry's flag bits to localized show, operator and value strings, and adds one
 * node per recognized entry. The two methods share the giPlatform field: the reader ORs in a bit
 * per OS entry and the caller tests those bits afterward, so the reader has to run first.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterClient32Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterDiskEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterEnvironmentEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterFileEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterOSVersionEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterProcessorEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterRAMEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterRegistryEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterRemoteAccessEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterTerminalServerEntry;
import com.novell.application.zenworks.nal.common.lib.aot.InvDiskEntry;
import com.novell.application.zenworks.nal.common.lib.aot.InvOSVersionEntry;
import com.novell.application.zenworks.nal.common.lib.aot.InvProcessorEntry;
import com.novell.application.zenworks.nal.common.lib.aot.InvRAMEntry;
import com.novell.application.zenworks.nal.common.util.NALUtil;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds the reading state (platform bits, the attributes last fetched, and the date formatter)
 * plus the localized labels used to fill requirement rows; one instance is tied to the shell it
 * reports errors to.
 */
public class SystemRequirementsValues
{
	/**
	 * Parent for the error box shown when reading the inventory attribute fails with an
	 * SPIException.
	 */
	private Shell shell;
	
	// Used for the Platform
	public  int giPlatform = 0;

	// Date conversion objects to display the date/time in locale
	private DateFormat dateTimeFormat;
	/**
	 * Reused for every file-date entry: each date is set into it and read back for formatting, so
	 * one instance serves all rows.
	 */
	private Calendar calendar;

	/**
	 * Directory attribute names read by readSystemRequirements; the first holds the binary
	 * inventory stream, the second typed names for required applications, the third an integer of
	 * platform bits.
	 */
	public static final String invAttrName = "App:Inventory"; //$NON-NLS-1$
	public static final String appInvAttrName = "App:Inventory Applications"; //$NON-NLS-1$
	public static final String appPlatformAttrName = "App:Platform"; //$NON-NLS-1$
	
	/**
	 * Set on each readSystemRequirements call to whatever the object returned, which may be null
	 * when the attribute is absent; they keep that value after the call.
	 */
	public NDSObjectAttribute invAttrib;
	public NDSObjectAttribute appInvAttrib;
	public NDSObjectAttribute appPlatformAttrib;

	// Strings
	public static final String typeApp = application.getString("ID_APPLICATION_MENU");
	/**
	 * Localized labels for the requirement type column, fetched once when the class loads by
	 * resource key.
	 */
	public static final String typeDisk = application.getString("ID_DiskSize");
	public static final String typeEnv = application.getString("ID_WINDOWS_RUN_STATE_MENU");
	public static final String typeFileDate = application.getString("ID_FileDate");
	public static final String typeFileExist = application.getString("ID_FileExists");
	public static final String typeFileVer = application.getString("ID_FileVersion");
	public static final String typeFileSize = application.getString("ID_FileSize");
	public static final String typeOS = application.getString("ID_OsVersion");
	public static final String typeProc = application.getString("ID_ProcessorType");
	public static final String typeReg = application.getString("ID_RegistryData");
	public static final String typeMem = application.getString("ID_SystemMemory");
	public static final String typeRemoteAccess = application.getString("ID_REMOTE_ACCESS"); //$NON-NLS-1$
	public static final String typeTerminalServer = application.getString("ID_TERMINAL_SERVER"); //$NON-NLS-1$
	public static final String typeClient32 = application.getString("ID_Client32"); //$NON-NLS-1$

	/**
	 * Localized operator labels; the entry readers choose one from the comparison bits in an
	 * entry's flags, and the date forms are used only for file-date filters.
	 */
	public static final String lessThan = application.getString("ID_LessThan");
	public static final String lessThanEqual = application.getString("ID_LessThanEqualTo");
	public static final String equal = application.getString("ID_EqualTo");
	public static final String notEqual = application.getString("ID_NotEqualTo");
	public static final String greaterThan = application.getString("ID_GreaterThan");
	public static final String greaterThanEqual = application.getString("ID_GreaterThanEqualTo");
	public static final String contains = application.getString("ID_Contains");
	public static final String doesNotContain = application.getString("ID_DoesNotContain");
	public static final String before = application.getString("ID_Before");
	public static final String onOrBefore = application.getString("ID_OnOrBefore");
	public static final String on = application.getString("ID_On");
	public static final String onOrAfter = application.getString("ID_OnOrAfter");
	public static final String after = application.getString("ID_After");
	public static final String exists = application.getString("ID_Exists");
	public static final String notExist = application.getString("ID_NotExist");

	/**
	 * Processor labels picked by a processor filter's value, 1 through 6 in this order; any other
	 * value falls to the last one.
	 */
	public static final String proc386 = application.getString("ID_ThreeEightSix");
	public static final String proc486 = application.getString("ID_FourEightSix");
	public static final String procPentium = application.getString("ID_Pentium");
	public static final String procPentiumPro = application.getString("ID_PentiumPro");
	public static final String procPentiumII = application.getString("ID_PentiumII");
	public static final String procPentiumIII = application.getString("ID_PentiumIII");
	public static final String procPentiumIV = application.getString("ID_PentiumIV");

	/**
	 * Placeholder drive strings as they appear in disk entries; a match is replaced by the
	 * matching localized label below before display.
	 */
	public static final String winSysDir = "%*WINSYSDIR%";
	public static final String winDir = "%*WINDIR%";
	public static final String tempDir = "%*TEMPDIR%";
	public static final String driveWinSysDirValue = application.getString("ID_WIN_SYS_DIR_DRIVE");
	public static final String driveWinDirValue = application.getString("ID_WIN_DIR_DRIVE");
	public static final String driveTempDirValue = application.getString("ID_TEMP_DIR_DRIVE");
	/**
	 * Literal drive letters; a disk entry whose drive is one of these is shown unchanged, since
	 * only the three placeholders are translated.
	 */
	public static final String driveAValue = "A:";
	public static final String driveBValue = "B:";
	public static final String driveCValue = "C:";
	public static final String driveDValue = "D:";
	public static final String driveEValue = "E:";
	public static final String driveFValue = "F:";
	public static final String driveGValue = "G:";
	public static final String driveHValue = "H:";
	public static final String driveIValue = "I:";
	public static final String driveJValue = "J:";
	public static final String driveKValue = "K:";
	public static final String driveLValue = "L:";
	public static final String driveMValue = "M:";
	public static final String driveNValue = "N:";
	public static final String driveOValue = "O:";
	public static final String drivePValue = "P:";
	public static final String driveQValue = "Q:";
	public static final String driveRValue = "R:";
	public static final String driveSValue = "S:";
	public static final String driveTValue = "T:";
	public static final String driveUValue = "U:";
	public static final String driveVValue = "V:";
	public static final String driveWValue = "W:";
	public static final String driveXValue = "X:";
	public static final String driveYValue = "Y:";
	public static final String driveZValue = "Z:";
	
	public static final String windowsXP = "Windows XP";
	/**
	 * Platform labels used in OS rows; the three of them correspond to platform bits 0x1, 0x2 and
	 * 0x4 respectively.
	 */
	public static final String windowsNT = "Windows NT/2000/XP";
	public static final String windows3x = "Windows 3.x";
	public static final String windows9598 = "Windows 98";
	/**
	 * Localized values for the show-anyway column, chosen by bit 0x10000000 of an entry's flags.
	 */
	public static final String showVal = application.getString("ID_True");
	public static final String dontShowVal = application.getString("ID_False");
	/**
	 * Localized values for the application, client, connection and terminal server rows, each
	 * picked by a single flag bit.
	 */
	public static final String installed = application.getString("ID_Installed");
	public static final String notInstalled = application.getString("ID_NotInstalled");
        public static final String client32 = application.getString("ID_CLIENT32_REQ");
	public static final String xtierClient = application.getString("ID_XTIER_CLIENT");
	public static final String remoteConnection = application.getString("ID_REMOTE_CONNECTION");
	public static final String lanConnection = application.getString("ID_LAN_CONNECTION");
	public static final String terminalServerRequired = application.getString("ID_TERMINAL_SERVER_SYS_REQ");
	public static final String terminalServerNotRequired = application.getString("ID_TERMINAL_SERVER_NOT_REQ");

	
	/**
	 * Keeps the shell for error reporting and creates the date formatter and calendar used for
	 * file-date rows.
	 */
	public SystemRequirementsValues(Shell sh)
	{
		shell = sh;

		// Long date style in the default locale, with no time part; file dates are shown as dates
		// only.
		dateTimeFormat = DateFormat.getDateInstance(DateFormat.LONG);
		calendar = Calendar.getInstance();
	}

	/**
	 * Rebuilds the table from the object's three requirement attributes, in the order inventory
	 * stream, application list, platform list, then sorts. A missing attribute just contributes no
	 * rows.
	 */
	protected void readSystemRequirements(NSObject nsObj, SystemReqTable table)
	{
		// Clearing the table and the platform bits first keeps rows and bits from a previous call
		// from mixing into this object's.
		table.removeAllNodes();
		giPlatform = 0;

		// SystemRequirements
		invAttrib = (NDSObjectAttribute)nsObj.getAttribute(invAttrName);

		// Only a present inventory attribute is decoded; an SPIException from reading it shows an
		// error box and processing continues with the other attributes.
		if (invAttrib != null)
		{
			try
			{
				// Read Inventory
				InputStream in = CAttribReader.readSTREAM(invAttrib,null);

				// A null stream means nothing to read; the stream is wrapped so the entry classes
				// can read typed values from it.
				if (in != null)
				{
					DataInputStream stream = new DataInputStream(in);
					readInventoryEntries(stream,table);
					// Closed only when reading returns normally; readInventoryEntries catches its
					// own IO errors, so this is the usual path.
					stream.close();
				}
			}
			catch (SPIException spi)
			{
				// The error box is built with the shell and a localized title, and shown before
				// moving on to the application inventory.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,spi,application.getString("ERROR"));
				msg.setVisible(true);                                  
			}
			catch (IOException IOexc)
			{
			}
		}

		// Application Inventory
		appInvAttrib= (NDSObjectAttribute)nsObj.getAttribute(appInvAttrName);
		
		// Each typed name becomes one application row: its text is the application name and its
		// first value carries the flag bits.
		if (appInvAttrib != null)
		{
			TypedName apps[];
			// Read application inventory
			apps = CAttribReader.readMultiTypedName(appInvAttrib,null);
			for (int r = 0; r < apps.length; r++)
			{
				String showAnyways;

				// Force-run flag
				if ((apps[r].m_value1 & 0x10000000) != 0)
					showAnyways = showVal;
				else
					showAnyways = dontShowVal;

				// Bit 0x1 selects installed versus not installed; for example m_value1 =
				// 0x10000001 gives a show-anyway row requiring the application to be installed.
				String op;
				if ((apps[r].m_value1 & 0x00000001) != 0)
					op = installed;
				else
					op = notInstalled; 
				// Application rows have no value column, so an empty string is passed.
				SystemReqNode node = new SystemReqNode(showAnyways,typeApp, apps[r].m_text, op,"");
				table.addNode(node);
			}
		}

		// Platform: add a requirement for each allowed platform not already listed
		appPlatformAttrib= (NDSObjectAttribute)nsObj.getAttribute(appPlatformAttrName);		
		// Stays 0 when the attribute is absent, so none of the three checks below adds a row.
		int liAppPlatformFlags = 0;
		if (appPlatformAttrib != null)
		{
			// The attribute's string form is parsed as a decimal integer of platform bits.
			liAppPlatformFlags = new Integer(appPlatformAttrib.toString()).intValue();
		}

		// A row is added only for a bit the platform attribute sets and no OS entry set in
		// giPlatform. For example flags 6 with giPlatform 4 add only the 0x2 row, since 0x4
		// already has one.
		if ( (0x00000001 & giPlatform) <= 0 &&
			(0x00000001 & liAppPlatformFlags) > 0 )
		{
			SystemReqNode srNode = new SystemReqNode(dontShowVal,typeOS, windows3x, greaterThanEqual, "");
			table.addNode(srNode);
		}
		
		if ( (0x00000002 & giPlatform) <= 0 &&
			(0x00000002 & liAppPlatformFlags) > 0 )
		{
			SystemReqNode srNode = new SystemReqNode(dontShowVal,typeOS, windows9598, greaterThanEqual, "");
			table.addNode(srNode);
		}
		
		if ( (0x00000004 & giPlatform) <= 0 &&
			(0x00000004 & liAppPlatformFlags) > 0 )
		{
			SystemReqNode srNode = new SystemReqNode(dontShowVal,typeOS, windowsNT, greaterThanEqual, "");
			table.addNode(srNode);
		}

		// Sorting runs last so rows from all three sources are ordered together.
		table.sort();
	}

	/**
	 * Reads entries from the stream until a control entry of subtype 2 or the end of the stream,
	 * adding one row per recognized entry and setting giPlatform bits for OS entries. Any
	 * IOException, including end of stream, ends reading quietly and keeps the rows added so far.
	 */
	public void readInventoryEntries(DataInputStream stream,SystemReqTable table)
	{
		// One header entry is reused for every iteration; each case wraps it in the typed entry
		// class that reads that entry's own fields.
		Entry entry = new Entry();
		String showAnyways = new String("");
		String clientTypeValue = new String("");
		String remoteAccessTypeValue = new String("");
		String terminalServerTypeValue = new String("");
		String operator = new String("");
		// The show, operator and label strings are reassigned in every case before use, so values
		// left from an earlier entry never reach a row.
		boolean done = false;

		try
		{
			// Runs once before the first entry; if it throws an IOException, nothing is read.
			Entry.VerifyStream(stream);

			while (!done)
			{
				// Reads the next entry so that its type can choose the case below.
				entry.Read(stream);

				// Types 13 to 16 are inventory values and always give a hidden, greater-or-equal
				// row; types 30 to 36 and 42 to 44 are filters whose flags choose show and
				// operator; 45 controls the loop; all other types are skipped.
				switch (entry.GetType())
				{
					case 16: // OS version inventory
					{
					    // The OS inventory subtype picks the platform label and bit: 1 gives 0x1,
					    // 2 gives 0x2, and any other subtype gives the NT label and 0x4.
					    InvOSVersionEntry invOsVersionEntry = new InvOSVersionEntry(entry);

						invOsVersionEntry.Read(stream);
						
						String platform;
						if (invOsVersionEntry.GetSubType() == 1)
						{
							platform = "Windows 3.x";
							giPlatform |= 0x00000001;
						}
						else if (invOsVersionEntry.GetSubType() == 2)
						{
							platform = "Windows 98"; //$NON-NLS-1$
							giPlatform |= 0x00000002;
						}
						else 
						{
							platform = windowsNT;
							giPlatform |= 0x00000004;
						}

						// A major of -1 means no version, so the row shows the platform alone;
						// otherwise a missing minor becomes "x".
						String major = Integer.toString(invOsVersionEntry.m_Major);
						
						SystemReqNode node;
						if (major.equals("-1"))
						{
							node = new SystemReqNode(dontShowVal, typeOS, platform, greaterThanEqual, "");
						}
						else
						{
							String minor = Integer.toString(invOsVersionEntry.m_Minor);
							if (minor.equals("-1")) //$NON-NLS-1$
								minor = new String("x"); //$NON-NLS-1$
							
							// The version is shown with three parts; for example major 5 and minor
							// -1 give "5.x.x".
							node = new SystemReqNode(dontShowVal,typeOS, platform, greaterThanEqual, new StringBuffer().append(major).append(".").append(minor).append(".x").toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
						table.addNode(node);
						
						break;
					}
					case 15: // processor inventory
					{
						InvProcessorEntry invProcEntry = new InvProcessorEntry(entry);

						// Get the processor value.
						invProcEntry.Read(stream);
						
						// The raw processor number is shown as the value, not mapped to a
						// processor label as the processor filter does.
						SystemReqNode node = new SystemReqNode(dontShowVal,typeProc, application.getString("ID_Processor"), greaterThanEqual, Integer.toString(invProcEntry.m_Value)); //$NON-NLS-1$
						table.addNode(node);

						break;
					}
					case 45: // control entry
					{
						// Every control entry is skipped. Subtype 2 ends the stream: the break leaves
						// the switch so the loop sees done.
						if (entry.GetSubType() == 2)
							done = true;
						// Every control entry is skipped.
						entry.Skip(stream);
						break;
					}
					case 13: // RAM inventory
					{
						InvRAMEntry invRamEntry = new InvRAMEntry(entry);

						// Get the ram value.
						invRamEntry.Read(stream);

						SystemReqNode node = new SystemReqNode(dontShowVal,typeMem, application.getString("ID_Ram"), greaterThanEqual, Integer.toString(invRamEntry.m_Value)); //$NON-NLS-1$
						table.addNode(node);
						
						break;
					}
					case 14: // disk inventory
					{
						InvDiskEntry invDiskEntry = new InvDiskEntry(entry);

						// Get the disk value.
						invDiskEntry.Read(stream);

						// Drive placeholders are swapped for localized labels; any other drive
						// string such as "C:" is shown as is.
						String drive = new String(invDiskEntry.m_Drive);
						if (drive.equals(winSysDir))
						{
							drive = driveWinSysDirValue;
						}	
						else if (drive.equals(winDir))
						{
							drive = driveWinDirValue;
						}	
						else if (drive.equals(tempDir))
						{
							drive = driveTempDirValue;
						}	

						// The disk value is shown as the number in the entry, with no unit
						// conversion.
						SystemReqNode node = new SystemReqNode(dontShowVal,typeDisk, drive, greaterThanEqual, Integer.toString(invDiskEntry.m_Value));
						table.addNode(node);

						break;
					}
                    case 42: // client32 filter
                    {
                        FilterClient32Entry filterClient32Entry = new FilterClient32Entry(entry);
                        filterClient32Entry.Read(stream);

                        // Bit 0x10000000 is the show-anyway flag shared by every filter case
                        // below.
                        if ((filterClient32Entry.m_Flags & 0x10000000) != 0)
                            showAnyways = showVal;
                        else
                            showAnyways = dontShowVal;
						
						// Bit 0x4 selects the client32 label, otherwise the xtier label; these
						// rows have no operator or value.
						if ((filterClient32Entry.m_Flags & 0x00000004) != 0)
                            clientTypeValue = client32;
                        else                           
							clientTypeValue = xtierClient;

                        SystemReqNode node = new SystemReqNode(showAnyways, typeClient32, clientTypeValue , "" , "");
                        table.addNode(node);

                        break;
                    }    
					case 43: // remote access filter
					{
						FilterRemoteAccessEntry filterRemoteAccessEntry = new FilterRemoteAccessEntry(entry);
						filterRemoteAccessEntry.Read(stream);

						if ((filterRemoteAccessEntry.m_Flags & 0x10000000) != 0)
							showAnyways = showVal;
						else
							showAnyways = dontShowVal;

						// Bit 0x4 selects a remote connection requirement, otherwise a LAN
						// connection.
						if ((filterRemoteAccessEntry.m_Flags & 0x00000004) != 0)
							remoteAccessTypeValue = remoteConnection;
						else
							remoteAccessTypeValue = lanConnection;
						
						SystemReqNode node = new SystemReqNode(showAnyways, typeRemoteAccess, remoteAccessTypeValue, "" , "");
						table.addNode(node);
						
						break;
					}
					case 44: // terminal server filter
					{
						FilterTerminalServerEntry filterTerminalServerEntry = new FilterTerminalServerEntry(entry);
						filterTerminalServerEntry.Read(stream);

						if ((filterTerminalServerEntry.m_Flags & 0x10000000) != 0)
							showAnyways = showVal;
						else
							showAnyways = dontShowVal;
						
						// Bit 0x4 marks the terminal server as required, otherwise not required.
						if ((filterTerminalServerEntry.m_Flags & 0x00000004) != 0)
							terminalServerTypeValue = terminalServerRequired;
						else                           
							terminalServerTypeValue = terminalServerNotRequired;

						SystemReqNode node = new SystemReqNode(showAnyways, typeTerminalServer, terminalServerTypeValue, "" , "");
						table.addNode(node);
						
						break;
					}    
					case 30: // OS version filter
					{
						FilterOSVersionEntry filterOsVersionEntry = new FilterOSVersionEntry(entry);
						filterOsVersionEntry.Read(stream);

						if ((filterOsVersionEntry.m_Flags & 0x10000000) != 0)
							showAnyways = showVal;
						else
							showAnyways = dontShowVal;

						String platform;
						// The OS type maps to the platform label and giPlatform bit the same way
						// as in the OS inventory case: 1, 2, anything else.
						if (filterOsVersionEntry.m_OSType == 1)
						{
							platform = windows3x;
							giPlatform |= 0x00000001;
						}
						else if (filterOsVersionEntry.m_OSType == 2)
						{
							platform = windows9598;
							giPlatform |= 0x00000002;
						}
						else
						{
							platform = windowsNT;
							giPlatform |= 0x00000004;
						}

						// The first comparison bit found in order 0x04, 0x10, 0x20, 0x40 wins, and
						// with none set the operator is greater-or-equal; for example flags 0x14
						// give equal.
						if ((filterOsVersionEntry.m_Flags & 0x04) != 0)
							operator = equal;
						else if ((filterOsVersionEntry.m_Flags & 0x10) != 0)
							operator = lessThan;
						else if ((filterOsVersionEntry.m_Flags & 0x20) != 0)
							operator = lessThanEqual;
						else if ((filterOsVersionEntry.m_Flags & 0x40) != 0)
							operator = greaterThan;
						else
							operator = greaterThanEqual;

						String major = Integer.toString(filterOsVersionEntry.m_Major);
						
						SystemReqNode node;
						// With major -1 the row has no version; otherwise each missing part
						// becomes "x".
						if (major.equals("-1")) //$NON-NLS-1$
						{
							node = new SystemReqNode(dontShowVal,typeOS, platform, operator, ""); //$NON-NLS-1$
						}
						else
						{
							String minor = Integer.toString(filterOsVersionEntry.m_Minor);
							if (minor.equals("-1")) //$NON-NLS-1$
								minor = new String("x"); //$NON-NLS-1$
								
							String revision = Integer.toString(filterOsVersionEntry.m_Revision);
							if (revision.equals("-1")) //$NON-NLS-1$
								revision = new String("x"); //$NON-NLS-1$
								
							// The build comes from m_Reserved, and both -1 and 0 show as "x".
							String build = Integer.toString(filterOsVersionEntry.m_Reserved);
							if (build.equals("-1")) //$NON-NLS-1$
								build = new String("x"); //$NON-NLS-1$
							else if (build.equals("0")) //$NON-NLS-1$
								build = new String("x"); //$NON-NLS-1$
								
							// For example major 5, minor 1, revision -1 and build 0 give
							// "5.1.x.x".
							node = new SystemReqNode(dontShowVal,typeOS, platform, operator, new StringBuffer().append(major).append(".").append(minor).append(".").append(revision).append(".").append(build).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						}
						table.addNode(node);
					
						break;
					}
					case 31: // RAM filter
					{
						FilterRAMEntry filterRamEntry = new FilterRAMEntry(entry);
						filterRamEntry.Read(stream);

						if ((filterRamEntry.m_Flags & 0x10000000) != 0)
							showAnyways = showVal;
						else
							showAnyways = dontShowVal;

						// Same bit order as the OS filter; here 0x08 is not checked, so flags with
						// only 0x08 give greater-or-equal.
						if ((filterRamEntry.m_Flags & 0x04) != 0)
							operator = equal;
						else if ((filterRamEntry.m_Flags & 0x10) != 0)
							operator = lessThan;
						else if ((filterRamEntry.m_Flags & 0x20) != 0)
							operator = lessThanEqual;
						else if ((filterRamEntry.m_Flags & 0x40) != 0)
							operator = greaterThan;
						else
							operator = greaterThanEqual;

						SystemReqNode node = new SystemReqNode(showAnyways, typeMem, application.getString("ID_Ram"), operator, Integer.toString(filterRamEntry.m_Value)); //$NON-NLS-1$
						table.addNode(node);
						
						break;
					}
					case 32: // disk filter
					{
						FilterDiskEntry filterDiskEntry = new FilterDiskEntry(entry);

						filterDiskEntry.Read(stream);
						String drive = new String(filterDiskEntry.m_Disk);
						if (drive.equals(winSysDir))
						{
							drive = driveWinSysDirValue;
						}	
						else if (drive.equals(winDir))
						{
							drive = driveWinDirValue;
						}	
						else if (drive.equals(tempDir))
						{
							drive = driveTempDirValue;
						}	
						
						if ((filterDiskEntry.m_Flags & 0x10000000) != 0)
							showAnyways = showVal;
						else
							showAnyways = dontShowVal;

						// Same operator bits as the RAM filter, applied after the drive
						// placeholder has been translated.
						if ((filterDiskEntry.m_Flags & 0x04) != 0)
							operator = equal;
						else if ((filterDiskEntry.m_Flags & 0x10) != 0)
							operator = lessThan;
						else if ((filterDiskEntry.m_Flags & 0x20) != 0)
							operator = lessThanEqual;
						else if ((filterDiskEntry.m_Flags & 0x40) != 0)
							operator = greaterThan;
						else
							operator = greaterThanEqual;

						SystemReqNode node = new SystemReqNode(showAnyways, typeDisk, drive, operator, Integer.toString(filterDiskEntry.m_Value));
						table.addNode(node);
						
						break;
					}
					case 33: // processor filter
					{
						FilterProcessorEntry filterProcEntry = new FilterProcessorEntry(entry);
						filterProcEntry.Read(stream);

						if ((filterProcEntry.m_Flags & 0x10000000) != 0)
							showAnyways = showVal;
						else
							showAnyways = dontShowVal;

						// The processor filter also checks 0x08 for not equal, between the equal
						// and less-than checks.
						if ((filterProcEntry.m_Flags & 0x04) != 0)
							operator = equal;
						else if ((filterProcEntry.m_Flags & 0x08) != 0)
							operator = notEqual;
						else if ((filterProcEntry.m_Flags & 0x10) != 0)
							operator = lessThan;
						else if ((filterProcEntry.m_Flags & 0x20) != 0)
							operator = lessThanEqual;
						else if ((filterProcEntry.m_Flags & 0x40) != 0)
							operator = greaterThan;
						else
							operator = greaterThanEqual;

						String procType; 
						// Processor values 1 to 6 map to 386 through Pentium III; 0, 7 or any
						// other value shows as Pentium IV.
						if (filterProcEntry.m_Value == 1)
							procType = proc386;
						else if (filterProcEntry.m_Value == 2)
							procType = proc486;
						else if (filterProcEntry.m_Value == 3)
							procType = procPentium;
						else if (filterProcEntry.m_Value == 4)
							procType =  procPentiumPro;
						else if (filterProcEntry.m_Value == 5)
							procType = procPentiumII;
						else if (filterProcEntry.m_Value == 6)
							procType = procPentiumIII;
						else
							procType = procPentiumIV;
						
						SystemReqNode node = new SystemReqNode(showAnyways, typeProc, application.getString("ID_Processor"), operator, procType);
						table.addNode(node);

						break;
					}
					case 34: // file filter
					{
						FilterFileEntry filterFileEntry = new FilterFileEntry(entry);
						filterFileEntry.Read(stream);

						if ((filterFileEntry.m_Flags & 0x10000000) != 0)
							showAnyways = showVal;
						else
							showAnyways = dontShowVal;

						SystemReqNode node;
						// The file subtype picks the row kind: 1 is existence, 2 version, 4 size,
						// and any other subtype a date.
						if (filterFileEntry.GetSubType() == 1)
						{
							String type = typeFileExist;

						    // For existence rows only bit 0x01 matters: set means the file must
						    // exist.
						    if ((filterFileEntry.m_Flags & 0x01) != 0)
								operator = exists;
							else
								operator = notExist;

							node = new SystemReqNode(showAnyways, type, new String(filterFileEntry.m_File), operator,"");
						}
						else if (filterFileEntry.GetSubType() == 2)
						{
							String type = typeFileVer;

							if ((filterFileEntry.m_Flags & 0x04) != 0)
								operator = equal;
							else if ((filterFileEntry.m_Flags & 0x10) != 0)
								operator = lessThan;
							else if ((filterFileEntry.m_Flags & 0x20) != 0)
								operator = lessThanEqual;
							else if ((filterFileEntry.m_Flags & 0x40) != 0)
								operator = greaterThan;
							else
								operator = greaterThanEqual;
									
							String major = Integer.toString(filterFileEntry.m_FileVerMajor);
							// A missing major shows as the localized zero string, while the other
							// missing parts show as "x"; for example -1, 2, -1, 7 give that zero,
							// ".2.x.7".
							if (major.equals("-1")) //$NON-NLS-1$
								major = new String(application.getString("ID_Zero")); //$NON-NLS-1$
									
							String minor = Integer.toString(filterFileEntry.m_FileVerMinor);
							if (minor.equals("-1")) //$NON-NLS-1$
								minor = new String("x"); //$NON-NLS-1$
									
							String revision = Integer.toString(filterFileEntry.m_FileVerRevision);
							if (revision.equals("-1")) //$NON-NLS-1$
								revision = new String("x"); //$NON-NLS-1$
									
							String build = Integer.toString(filterFileEntry.m_FileVerBuild);
							if (build.equals("-1")) //$NON-NLS-1$
								build = new String("x"); //$NON-NLS-1$

							node = new SystemReqNode(showAnyways, type, new String(filterFileEntry.m_File), operator, new StringBuffer().append(major).append(".").append(minor).append(".").append(revision).append(".").append(build).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						}
						else if (filterFileEntry.GetSubType() == 4)
						{
							String type = typeFileSize;

							if ((filterFileEntry.m_Flags & 0x04) != 0)
								operator = equal;
							else if ((filterFileEntry.m_Flags & 0x10) != 0)
								operator = lessThan;
							else if ((filterFileEntry.m_Flags & 0x20) != 0)
								operator = lessThanEqual;
							else if ((filterFileEntry.m_Flags & 0x40) != 0)
								operator = greaterThan;
							else
								operator = greaterThanEqual;

							// Size rows reuse the major version field as the size number.
							String major = Integer.toString(filterFileEntry.m_FileVerMajor);

							node = new SystemReqNode(showAnyways, type, new String(filterFileEntry.m_File), operator, major);
						}
						else
						{
							String type = typeFileDate;
							
							// Date rows use the same bits as the other comparisons but with date
							// wording: 0x04 on, 0x10 before, 0x20 on or before, 0x40 after,
							// otherwise on or after.
							if ((filterFileEntry.m_Flags & 0x04) != 0)
								operator = on;
							else if ((filterFileEntry.m_Flags & 0x10) != 0)
								operator = before;
							else if ((filterFileEntry.m_Flags & 0x20) != 0)
								operator = onOrBefore;
							else if ((filterFileEntry.m_Flags & 0x40) != 0)
								operator = after;
							else
								operator = onOrAfter;

							// The value is taken as seconds since the epoch and widened to long
							// before multiplying, so large values don't overflow int; for example
							// 86400 gives 86,400,000 ms, one day after the epoch.
							long milliSec = ((long)filterFileEntry.m_FileInfoLow)*1000;

							Date d = new Date(milliSec);								
							// The calendar is set and read back only to pass the date to the long
							// date formatter.
							calendar.setTime(d);
							
							node = new SystemReqNode(showAnyways, type, new String(filterFileEntry.m_File), operator, dateTimeFormat.format(calendar.getTime()));
						}
						table.addNode(node);
						
						break;
					}
					case 35: // environment filter
					{
						FilterEnvironmentEntry filterEnvEntry = new FilterEnvironmentEntry(entry);
						filterEnvEntry.Read(stream);

						if ((filterEnvEntry.m_Flags & 0x10000000) != 0)
							showAnyways = showVal;
						else
							showAnyways = dontShowVal;

						SystemReqNode node;
						// Subtype 1 tests only whether the variable exists; any other subtype
						// compares its value.
						if (filterEnvEntry.GetSubType() == 1)
						{
							if ((filterEnvEntry.m_Flags & 0x01) != 0)
								operator = exists;
							else
								operator = notExist;

							String type = typeEnv;
							node = new SystemReqNode(showAnyways, type, new String(filterEnvEntry.m_Name), operator,"");
						}
						else
						{
							// Value comparisons use 0x04 equal, 0x08 not equal, 0x100 contains,
							// and anything else does not contain.
							if ((filterEnvEntry.m_Flags & 0x04) != 0)
								operator = equal;
							else if ((filterEnvEntry.m_Flags & 0x08) != 0)
								operator = notEqual;
							else if ((filterEnvEntry.m_Flags & 0x100) != 0)
								operator = contains;
							else 
								operator = doesNotContain;

							String type = typeEnv;
							
							node = new SystemReqNode(showAnyways, type, new String(filterEnvEntry.m_Name), operator, new String(filterEnvEntry.m_Value));
						}
						table.addNode(node);

						break;
					}
					case 36: // registry filter
					{
						FilterRegistryEntry filterRegEntry = new FilterRegistryEntry(entry);
						filterRegEntry.Read(stream);

						if ((filterRegEntry.m_Flags & 0x10000000) != 0)
							showAnyways = showVal;
						else
							showAnyways = dontShowVal;

						SystemReqNode node;
						// Subtype 1 tests a key, subtype 2 a named value under the key, both by
						// bit 0x01; any other subtype compares the value's data.
						if (filterRegEntry.GetSubType() == 1)
						{
							if ((filterRegEntry.m_Flags & 0x01) != 0)
								operator = exists;
							else
								operator = notExist;

							String type = typeReg;
							node = new RegSystemReqNode(showAnyways, type, operator, new String(filterRegEntry.m_Key), "", "");
						}
						else if (filterRegEntry.GetSubType() == 2)
						{
							if ((filterRegEntry.m_Flags & 0x01) != 0)
								operator = exists;
							else
								operator = notExist;

							String type = typeReg;
							node = new RegSystemReqNode(showAnyways, type, operator, new String(filterRegEntry.m_Key), new String(filterRegEntry.m_Value), "");
						}
						else
						{
							// The comparison operator is picked from the first set bit in order
							// 0x04, 0x08, 0x10, 0x20, 0x40, falling back to greater-or-equal.
							if ((filterRegEntry.m_Flags & 0x04) != 0)
								operator = equal;
							else if ((filterRegEntry.m_Flags & 0x08) != 0)
								operator = notEqual;
							else if ((filterRegEntry.m_Flags & 0x10) != 0)
								operator = lessThan;
							else if ((filterRegEntry.m_Flags & 0x20) != 0)
								operator = lessThanEqual;
							else if ((filterRegEntry.m_Flags & 0x40) != 0)
								operator = greaterThan;
							else 
								operator = greaterThanEqual;

							// String data is quoted, anything else is shown as hex
							if (filterRegEntry.m_RegType == 1)
							{
								// Registry type 1 shows the data as text in double quotes.
								String type = typeReg;
								node = new RegSystemReqNode(showAnyways, type, operator, new String(filterRegEntry.m_Key), new String(filterRegEntry.m_Value), new StringBuffer().append("\"").append(new String(filterRegEntry.m_Data)).append("\"").toString());
							}
							else 
							{
								// Any other registry type shows the data bytes as hexadecimal with
								// a "0x" prefix.
								String type = typeReg;
								node = new RegSystemReqNode(showAnyways, type, operator, new String(filterRegEntry.m_Key), new String(filterRegEntry.m_Value), new StringBuffer().append("0x").append(NALUtil.toHexString(filterRegEntry.m_Data)).toString());
							}
						}
						table.addNode(node);
						
						break;
					}
					default:
					{
						// Unknown entry types are stepped over so that the next read starts at the
						// following entry.
						entry.Skip(stream);
					}
				}
			}
		}
		catch (EOFException eof)
		{
		}
		catch (IOException IOexc)
		{
		}
	}
	
	
}
