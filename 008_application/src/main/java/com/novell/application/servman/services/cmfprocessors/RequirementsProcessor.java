/*
 * Checks the requirement entries of a CMF stream against the running system and stops at the first
 * one that fails. processEntries verifies the stream and then reads one entry header after
 * another. Entries of type 1027 are read in full by subtype, and most have their variables
 * resolved through Facilitator before the check. They are then tested against data from Services,
 * the file system, the registry or PRODUCTS.DAT. The private helpers turn an enumerated constraint
 * code into a pass or fail result for strings, numbers, OS versions and calendar dates. A failed
 * check is logged and thrown as FailedRequirementException, while reaching the end of the stream
 * ends the call normally.
 */
package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.file.NFile;
import com.novell.application.servman.services.nativemodule.GenericType;
import com.novell.application.servman.services.nativemodule.OSVersion;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.servman.services.netware.jbtrieve.Jbtrv;
import com.novell.application.servman.services.registry.RegEntryProcessor;
import com.novell.application.zenworks.services.cmf.DiskRequirementEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileRequirementEntry;
import com.novell.application.zenworks.services.cmf.OSRequirementEntry;
import com.novell.application.zenworks.services.cmf.ProductRequirementEntry;
import com.novell.application.zenworks.services.cmf.RAMRequirementEntry;
import com.novell.application.zenworks.services.cmf.RegistryRequirementEntry;
import com.novell.application.zenworks.services.cmf.SetParamRequirementEntry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;

/**
 * Holds only static members, so callers never need an instance and no state carries over from one
 * processEntries call to the next.
 */
public class RequirementsProcessor
{
	/**
	* Process the requirements block of the CMF file
	* @param consolePrefix	The string to prepend to messages on the console
	* @param version3FormatInputStream	Input stream of CMF
	* @param replaceShellVarsTable  This is a set of values for replacing custom variables with values
	* @param bVersion2  Whether the entries are in version 2 format
	*/
	public static void processEntries(String consolePrefix, DataInputStream version3FormatInputStream, Hashtable replaceShellVarsTable, boolean bVersion2)
		throws Exception, FailedRequirementException
	{
		int numResEntries = 0;
		int numFailedEntries = 0;

		// verify the stream header
		Entry requirementsEntry = new Entry();
		try
			{ 
			// The stream header is checked once, before the loop, so the first ReadHeader call
			// starts at the first entry.
			Entry.VerifyStream(version3FormatInputStream);
	
			// There is no exit test: the loop ends when a read reaches the end of the stream and
			// throws EOFException, which is caught below as normal completion, or when a check
			// throws FailedRequirementException.
			while (true) // ends with an EOFException at the end of the stream
				{
				// The single requirementsEntry object is refilled for every entry and handed to
				// each typed entry's constructor, so it only describes the entry currently being
				// read.
				requirementsEntry.ReadHeader(version3FormatInputStream);
		
		
				// Only type 1027 entries are requirements; every other type is passed over with
				// Skip so that the next header read lines up with the next entry.
				switch (requirementsEntry.GetType()) 
					{
					case 1027 : // requirements entry
						switch (requirementsEntry.GetSubType()) 
							{ 
							case 1 : // OS requirement
								OSRequirementEntry osrequirement2Process = new OSRequirementEntry (requirementsEntry);
								// The body is read before any test, so a later continue or break
								// leaves the stream at the next entry header.
								osrequirement2Process.Read(version3FormatInputStream, bVersion2);
		
								System.getProperties();
								// check requirement, this is for our OS
								if ( osrequirement2Process.m_OS == SystemOS.getOSID() )
									{
									// The installed version is fetched only when the entry's m_OS
									// equals the current OS ID, and it is then judged by
									// CompareVersions.
									OSVersion operatingSystem = new OSVersion();
									Services.GetOSVersion(operatingSystem);
				
									// For example, constraint 9 with a required version of 5.0.0
									// passes on 5.1.0, and it fails on 4.9.9 because the major
									// version decides first.
									if (!CompareVersions(osrequirement2Process, operatingSystem))
										{ // failed
										Console.Output(consolePrefix + " failed OS requirement " + osrequirement2Process.m_DisplayName, Console.LEVEL_ERROR_177);
										throw new FailedRequirementException(osrequirement2Process.m_DisplayName);
										}
									else
										Console.Output(consolePrefix + " passed OS requirement " + osrequirement2Process.m_DisplayName, Console.LEVEL_INFORMATION);
									}
								else
									{ // requirement is for a different OS
									// An OS entry for a different OS ID is not skipped: it fails
									// the whole run just as a version mismatch does.
									throw new FailedRequirementException(osrequirement2Process.m_DisplayName);
									}
		
								break;
							case 2 : // RAM requirement
								RAMRequirementEntry RAMReqEntry = new RAMRequirementEntry (requirementsEntry);
								RAMReqEntry.Read(version3FormatInputStream, bVersion2);

								int nRAMSize = Services.GetRAMSize();

								// The measured size goes first and the required m_Value second, so
								// constraint 9 (greater or equal) passes with 512 present and 256
								// required, and fails with 128 present.
								if ( ! TestNumbers ( new Long(nRAMSize), new Long(RAMReqEntry.m_Value), RAMReqEntry.m_Constraint ) ) {
									Console.Output( consolePrefix + " failed RAM requirement " + RAMReqEntry.m_DisplayName, Console.LEVEL_ERROR_177);
									throw new FailedRequirementException("RAM");
								}

								Console.Output( consolePrefix + " passed RAM requirement " + RAMReqEntry.m_DisplayName, Console.LEVEL_TRACE_CUSTOMER);
								break;
							case 3 : // disk requirement
								DiskRequirementEntry DriveReqEntry = new DiskRequirementEntry (requirementsEntry);
								DriveReqEntry.Read(version3FormatInputStream, bVersion2);
								
								// Variables are resolved before m_Location and m_Volume are read,
								// so a volume given as a custom variable is replaced before it is
								// looked up.
								Facilitator.ResolveEntryVariables (DriveReqEntry, replaceShellVarsTable);
		
								// check requirement, any size needs no check
								if (DriveReqEntry.m_Location == 1)
									continue;
							
								// Location 1 has already moved on to the next entry through
								// continue, so from here on location 2 means SYS and any other
								// value means the volume in m_Volume.
								int nMegsFree = 0;
		
								try {
									if ( DriveReqEntry.m_Location == 2 ) // size on SYS
										nMegsFree = Services.GetVolumeFreeSize("SYS");
									else {
										String strVolume = new String ( DriveReqEntry.m_Volume );
										if ( SystemOS.getOSID() == 1 ) {
											// on NetWare strip a trailing ':' from the volume name
											int nLen = strVolume.length();
											// Only a colon in the last position is removed:
											// "VOL1:" becomes "VOL1", while "DATA:APPS" is left
											// unchanged because its colon is not at the end.
											int nIHat = strVolume.lastIndexOf(":");
											if ( ( -1 != nIHat ) && ( nLen == (nIHat + 1) ) )
												strVolume = strVolume.substring(0, nIHat);
										}
										nMegsFree = Services.GetVolumeFreeSize(strVolume);
									}
								} catch ( ServicesException nee ) {
									// Any ServicesException from the free-size query is reported
									// as a missing volume and fails the requirement with the
									// volume name.
									Console.Output( consolePrefix + " Failed requirement " + DriveReqEntry.m_DisplayName + " no such volume "  + DriveReqEntry.m_Volume, Console.LEVEL_ERROR_177);
									throw new FailedRequirementException(DriveReqEntry.m_Volume);
								}
		
								// For example, constraint 9 with 200 free and 100 required passes.
								// The failure message names SYS for location 2 and m_Volume
								// otherwise.
								if ( ! TestNumbers ( new Long(nMegsFree), new Long(DriveReqEntry.m_Value), DriveReqEntry.m_Constraint ) ) {
									if ( DriveReqEntry.m_Location == 2 ) {
										Console.Output( consolePrefix + " Failed disk requirement " + DriveReqEntry.m_DisplayName + " on volume " + "SYS", Console.LEVEL_ERROR_177);
										throw new FailedRequirementException("SYS");
									} else {
										Console.Output( consolePrefix + " Failed disk requirement " + DriveReqEntry.m_DisplayName + " on volume " + DriveReqEntry.m_Volume, Console.LEVEL_ERROR_177);
										throw new FailedRequirementException(DriveReqEntry.m_Volume);
									}
								}
		
								Console.Output("DISK "+ consolePrefix + " - checking requirement - OK" +
									DriveReqEntry.m_DisplayName, Console.LEVEL_TRACE_CUSTOMER, null);
								break;
							case 4 : // NetWare set parameter requirement
								SetParamRequirementEntry setParamReqEntry = new SetParamRequirementEntry (requirementsEntry);
								// The body is read before the NetWare test so that the continue
								// below, taken on any OS ID other than 1, leaves the stream at the
								// next entry.
								setParamReqEntry.Read(version3FormatInputStream, bVersion2);
								// skip if not netware
								
								if (SystemOS.getOSID() != 1)
									continue;
				
								Facilitator.ResolveEntryVariables (setParamReqEntry, replaceShellVarsTable);
		
								try {
									GenericType genericType = new GenericType();
									int rc = -1;
									// Only a return code of 1 leads to a value comparison; any
									// other code fails the requirement in the last else below.
									rc = Services.GetSetableParameter(setParamReqEntry.m_SetCommand.commandName, genericType);
				
									if ( 1 == rc ) {
		
										// check the requirement
										int nType = genericType.getType();
										if (nType == 0) {
											//Integer
				
											// convert integer to decimal string
											Integer REG_DWORD = new Integer ((int)setParamReqEntry.m_SetCommand.commandValueInt);
											// Both the required value and the present value become
											// decimal strings, which are then compared for
											// equality by TestStrings with constraint 4.
											String REG_DWORD_LEFTOVER = REG_DWORD.toString();
				
											String REG_BINARY = Integer.toString(genericType.getInt());
				    
											// test
											if (!TestStrings(REG_DWORD_LEFTOVER, REG_BINARY, 4 )) {
												boolean bFailed = true;
		
												// test failed, for bit parameters only the low bit has to match
												if ((setParamReqEntry.m_SetCommand.commandType == 1) || (setParamReqEntry.m_SetCommand.commandType == 7)){
													if ( nType == 0) {
				
														bFailed = false;
		
														// This bit test runs only after the equality test
														// has failed. The requirement then fails only when
														// exactly one of the two low bits is set: required 3
														// against present 1 passes, because both low bits
														// are 1, while required 2 against present 1 fails.
														int nOldValue = Integer.parseInt(REG_DWORD_LEFTOVER);
														int nNewValue = Integer.parseInt(REG_BINARY);
				
														if (((nOldValue & nNewValue & 0x1) != 1)
															&& (( (nOldValue | nNewValue) & 0x1) != 0))
		
															bFailed = true;
														} 
													}
												if ( bFailed ) {
													Console.Output( consolePrefix + " failed 1 NetWare Set Parameter requirement " + setParamReqEntry.m_DisplayName, Console.LEVEL_ERROR_177);
													throw new FailedRequirementException(setParamReqEntry.m_SetCommand.commandName);
												}
											}  
										} else if ( nType == 1) {
											// For type 1 the required commandValueString must
											// equal the present string, ignoring case.
											if ( ! TestStrings ( setParamReqEntry.m_SetCommand.commandValueString,
												genericType.getString(), 4) )
											{
												Console.Output( consolePrefix + " failed 2 NetWare Set Parameter requirement " + setParamReqEntry.m_DisplayName, Console.LEVEL_ERROR_177);
												throw new FailedRequirementException(setParamReqEntry.m_SetCommand.commandName);
											}
										} else {
											// A parameter whose type is neither 0 nor 1 always
											// fails, since no comparison is defined for it.
											Console.Output( consolePrefix + " failed 3 NetWare Set Parameter requirement " + setParamReqEntry.m_DisplayName, Console.LEVEL_ERROR_177);
											throw new FailedRequirementException(setParamReqEntry.m_SetCommand.commandName);
										}
									} else {
										Console.Output( consolePrefix + " failed 4 NetWare Set Parameter requirement " + setParamReqEntry.m_DisplayName, Console.LEVEL_ERROR_177);
										throw new FailedRequirementException(setParamReqEntry.m_SetCommand.commandName);
									}		
								} catch ( ServicesException nae ) {
									// A ServicesException raised anywhere in the lookup is turned
									// into the same failure, named after the parameter.
									Console.Output( consolePrefix + " failed 5 NetWare Set Parameter requirement " + setParamReqEntry.m_DisplayName, Console.LEVEL_ERROR_177);
									throw new FailedRequirementException(setParamReqEntry.m_SetCommand.commandName);
								}
		
								Console.Output( consolePrefix + " passed NetWare Set Parameter requirement " + setParamReqEntry.m_DisplayName, Console.LEVEL_ERROR_177);
		
								break;
			
							case 5 : // registry requirement
								RegistryRequirementEntry RegistryReqEntry = new RegistryRequirementEntry (requirementsEntry);
								RegistryReqEntry.Read(version3FormatInputStream, bVersion2);
		
								// do the requirement processing here, this is a registry.
								if ((SystemOS.getOSID() != 3) && (SystemOS.getOSID() != 4)) {
									// The check runs only on OS IDs other than 3 and 4. On those
									// two the entry has been read and nothing is tested, so it
									// neither passes nor fails.
									Facilitator.ResolveEntryVariables (RegistryReqEntry, replaceShellVarsTable); 
				
									boolean bFlag = true;
									bFlag = CheckRegEntry(RegistryReqEntry);
			
									if ( bFlag == false ) {
										Console.Output( consolePrefix + " failed Registry requirement " + RegistryReqEntry.m_DisplayName, Console.LEVEL_ERROR_177);
										throw new FailedRequirementException(RegistryReqEntry.m_DisplayName);
									} else {
										Console.Output(consolePrefix + " passed Registry requirement " + RegistryReqEntry.m_DisplayName, Console.LEVEL_TRACE_CUSTOMER);
									}
								} 
								
								break;
							case 6 : // file requirement
								FileRequirementEntry FileEntry = new FileRequirementEntry (requirementsEntry);
								FileEntry.Read(version3FormatInputStream, bVersion2);
								
								// Variables are resolved before m_FileName is used, so the path
								// that is tested is the substituted one.
								Facilitator.ResolveEntryVariables (FileEntry, replaceShellVarsTable);
				
								// do the requirement processing here, this is a file
								if ( FileEntry.m_Mode == 1 ) {
									// check for existence
									File nfileTemp;
									
									// Mode 1 tests only presence: constraint 3 requires the file
									// to be absent, 2 requires it to exist, and any other
									// constraint passes. The continue after these tests skips the
									// passed message.
									nfileTemp = new File ( FileEntry.m_FileName );
									
									if ((FileEntry.m_Constraint == 3) && ( nfileTemp.exists() )) {
										// file should not exist
										Console.Output( consolePrefix + " failed requirement " + FileEntry.m_DisplayName + " for file " + FileEntry.m_FileName, Console.LEVEL_ERROR_177);
										throw new FailedRequirementException(FileEntry.m_FileName);   
									} else if ((FileEntry.m_Constraint == 2) && ( ! nfileTemp.exists() )) { 
										// file should exist
										Console.Output( consolePrefix + " failed requirement " + FileEntry.m_DisplayName + " for file " + FileEntry.m_FileName, Console.LEVEL_ERROR_177);
										throw new FailedRequirementException(FileEntry.m_FileName);
									}
									continue; 
								} else {
									// the file has to exist
									File nfile = new File ( FileEntry.m_FileName );
									// Every mode other than 1 requires the file to exist before
									// anything else is checked.
									if ( ! nfile.exists() ) {
										// FAIL
										Console.Output( consolePrefix + " failed requirement " + FileEntry.m_DisplayName + " for file " + FileEntry.m_FileName, Console.LEVEL_ERROR_177);
										throw new FailedRequirementException(FileEntry.m_FileName);
									}
		
									// NLMs are skipped unless the timestamp is checked
									String strFileTemp = FileEntry.m_FileName;
									// Uppercasing makes the suffix test case-insensitive, so a
									// name ending in "nlm" is accepted on existence alone in any
									// mode but 3.
									strFileTemp = strFileTemp.toUpperCase();
									if ( strFileTemp.endsWith("NLM") && (FileEntry.m_Mode != 3) )
										continue;
									
									// compare the timestamps
									if ( FileEntry.m_Mode == 3 ) {
										// calFromFile holds the entry's m_Date, and calFromReq
										// holds the on-disk file's last-modified time as read
										// through NFile.
										Calendar calFromFile = new GregorianCalendar();
										calFromFile.setTime( new Date(FileEntry.m_Date) );
										
										NFile nfile2 = new NFile( FileEntry.m_FileName );
										
										Calendar calFromReq = new GregorianCalendar();
										calFromReq.setTime( new Date(nfile2.lastModified()) );
										
										// The on-disk time is passed as fileDate and the entry's
										// m_Date as cmpDate. Under constraint 7 a file modified at
										// 10:29 passes against a required 10:30 on the same day.
										if ( ! CompareDate ( calFromReq, calFromFile, FileEntry.m_Constraint ) ) {
											// FAIL
											Console.Output( consolePrefix + " failed requirement " + FileEntry.m_DisplayName + " for file " + FileEntry.m_FileName, Console.LEVEL_ERROR_177);
											throw new FailedRequirementException(FileEntry.m_FileName);
										}
									}
		
									Console.Output( consolePrefix + " passed requirement " + FileEntry.m_DisplayName + " for file " + FileEntry.m_FileName, Console.LEVEL_TRACE_CUSTOMER);
								}
								break;
							
							case 7 : // product requirement
								ProductRequirementEntry ProductReqEntry = new ProductRequirementEntry (requirementsEntry);
								ProductReqEntry.Read(version3FormatInputStream, bVersion2);
								
								// skip if not netware
								
								if (SystemOS.getOSID() != 1)
									continue;
				
								Facilitator.ResolveEntryVariables (ProductReqEntry, replaceShellVarsTable);
		
								// check for PRODUCTS.DAT entries
								int rc = 0;
								// The calls run in the order open, getProductInfo(""), find and
								// then close, and any non-zero return code fails the requirement.
								// Once open has succeeded, each failing path closes the handle
								// before throwing.
								Jbtrv btrv = new Jbtrv();
		    
								rc = btrv.open();
								if ( rc != 0 )
								{
									// fail
									Console.Output ( consolePrefix + " failed PRODUCTS.DAT requirement " + ProductReqEntry.m_DisplayName, Console.LEVEL_ERROR_177 );
									throw new FailedRequirementException("PRODUCTS.DAT");
								} 
		    
								if ((rc = btrv.getProductInfo ( "" )) != 0 )
								{
									// fail
									btrv.close();
									Console.Output ( consolePrefix + " failed PRODUCTS.DAT requirement " + ProductReqEntry.m_DisplayName, Console.LEVEL_ERROR_177 );
									throw new FailedRequirementException("PRODUCTS.DAT");
								}
		    
								if ((rc = btrv.find ( ProductReqEntry.m_Product )) != 0 ) {
									// fail
									btrv.close();
									Console.Output ( consolePrefix + " failed PRODUCTS.DAT requirement " + ProductReqEntry.m_DisplayName, Console.LEVEL_ERROR_177 );
									throw new FailedRequirementException("PRODUCTS.DAT");
								}
		    
								btrv.close();
		    
								String btrvProduct = new String(btrv.getCurProductID());
		    
								// The found product ID must begin with m_Product, so a required
								// "ABC" accepts a found "ABC1".
								if ( ! btrvProduct.startsWith(ProductReqEntry.m_Product) )
								{
									// fail
									Console.Output ( consolePrefix + " failed PRODUCTS.DAT requirement " + ProductReqEntry.m_DisplayName, Console.LEVEL_ERROR_177 );
									throw new FailedRequirementException("PRODUCTS.DAT");
								}
		   
								// The version bytes are cut at the first zero byte before being
								// tested against m_Version with m_VerConstraint.
								String btrvVersion = myMakeString(btrv.getProductVersion());
								if( ! testStringParts(ProductReqEntry.m_Version, btrvVersion.toString(), ProductReqEntry.m_VerConstraint ))
								{
									// fail
									Console.Output ( consolePrefix + " failed PRODUCTS.DAT requirement " + ProductReqEntry.m_DisplayName, Console.LEVEL_ERROR_177 );
									throw new FailedRequirementException("PRODUCTS.DAT");
								}
		    
								// The description goes through the same zero-byte trimming and is
								// tested against m_Description with its own constraint,
								// m_DescConstraint.
								String btrvDesc = myMakeString(btrv.getProductDescription());
		    
								if ( ! testStringParts(ProductReqEntry.m_Description, btrvDesc, ProductReqEntry.m_DescConstraint))
								{
									// fail
									Console.Output ( consolePrefix + " failed PRODUCTS.DAT requirement " + ProductReqEntry.m_DisplayName, Console.LEVEL_ERROR_177 );
									throw new FailedRequirementException("PRODUCTS.DAT");
								}
		    
								Console.Output ( consolePrefix + " passed PRODUCTS.DAT requirement " + ProductReqEntry.m_DisplayName, Console.LEVEL_TRACE_CUSTOMER );
		
								break;
		
							case 8 : // this is for testing only, skip this entry
								// Skip consumes the entry body without interpreting it, which
								// keeps the stream aligned with the next header.
								requirementsEntry.Skip(version3FormatInputStream);
								break;
			
							default : // unknown entry, skip
								requirementsEntry.Skip(version3FormatInputStream);
								break; 
		
							} 
						// This break leaves only the outer switch, so the while loop goes on to
						// read the next header.
						break;
					default : // other entry type, skip
						requirementsEntry.Skip(version3FormatInputStream);
						break;
					} 
				}
			} 
		catch( EOFException eofe )
			{ 
			// Reaching the end of the stream is the normal way out: the method returns without
			// throwing, and every entry that was checked has passed.
			Console.Output("EOF", Console.LEVEL_TRACE_CUSTOMER, null);
			}
		catch ( IOException ioe )
			{
			Console.Output("ERROR Processing System Requirements ERROR:IOE", Console.LEVEL_ERROR_177);
			// Any other I/O error is logged and rethrown unchanged to the caller.
			throw ioe; // let someone else tell the client
			}
	}
	

	public static void main(String[] args)
	{
	}


/*
====================================================================================================
String Rule Tester routines.

All of these take two strings to be tested and an enumerated constraint.  They all return a boolean.

====================================================================================================
*/
private static boolean TestStrings(String str1, String str2, int constraint)
{
	// str1 is the required value and str2 the present one. Both are uppercased, so every
	// comparison ignores case. Cases 6 to 9 test str2 against str1 with String.compareTo, which
	// orders by character, so "B" against "A" passes under 8 and "10" sorts before "9". An unknown
	// constraint leaves the result false.
	boolean value = false;

	// switch to all caps
	String STR1 = new String(str1.toUpperCase());
	String STR2 = new String(str2.toUpperCase());

	switch (constraint)
	{
	case 1:		  // always passes
		value = true;
		break;

	case 2:			  // true (pass) only if there is a value
		value = ((str2 != null) && (STR2.length() != 0));
		break;

	case 3:		  // true (pass) only if the value doesn't exist yet
		value = ((str2 == null) || (STR2.length() == 0));
		break;


	case 4:	// true (pass) only if value is equal
		value = (STR2.compareTo(STR1) == 0) ? true: false;
		break;

	case 5: // true (pass) only if value is not equal
		value = (STR2.compareTo(STR1) == 0) ? false: true;
		break;

	case 6:		 // true (pass) only if value is less
		value = (STR2.compareTo(STR1) < 0) ? true: false;
		break;

	case 7:	// true (pass) only if value is less or equal
		value = (STR2.compareTo(STR1) <= 0) ? true: false;
		break;

	case 8:  // true (pass) only if value is greater
		value = (STR2.compareTo(STR1) > 0) ? true: false;
		break;       

	case 9: // true (pass) only if value is greater or equal
		value = (STR2.compareTo(STR1) >= 0) ? true: false;
		break; 
	}

	return (value);
}


/*
====================================================================================================
Compares the operating system requirement in osEntry with the present operating system version.
====================================================================================================
*/
private static boolean CompareVersions(OSRequirementEntry osEntry, OSVersion version)
{

	// osEntry holds the required version and version holds the installed one. Cases 6 to 9 compare
	// the major, minor and revision numbers in that order, and the first field that differs
	// decides the result. For example, under constraint 6, installed 4.11.0 against required 5.0.0
	// passes. Any constraint outside 1 to 9 leaves the result false.
	boolean value = false;

	switch (osEntry.m_Constraint)
		{ 
		case 1:
			// any version of OS
			value = true;
			break;
		case 2:
			// major version is above zero
			value = (version.MajorVersion > 0) ? true:false;
			break;
		case 3:
			// major version is zero
			value = (version.MajorVersion == 0) ? true:false;
			break;
		case 4:
			// exact version match needed
			value = ((version.MajorVersion == osEntry.m_Major) && (version.MinorVersion == osEntry.m_Minor) && (version.Revision == osEntry.m_Revision)) ? true: false;
			break;
		case 5:
			// Any version of OS other than the one given
			value = ((version.MajorVersion != osEntry.m_Major) || (version.MinorVersion != osEntry.m_Minor) || (version.Revision != osEntry.m_Revision)) ? true:false;
			break;
		case 6:
			// requires any older version of OS
			if (version.MajorVersion < osEntry.m_Major)
				value = true;
			else if (version.MajorVersion == osEntry.m_Major)
				{
				if (version.MinorVersion < osEntry.m_Minor)
					value = true;
				else if (version.MinorVersion == osEntry.m_Minor)
					value = (version.Revision < osEntry.m_Revision) ? true:false;
				}
			break;
		case 7:
			// requires same or older version of OS
			if (version.MajorVersion < osEntry.m_Major)
				value = true;
			else if (version.MajorVersion == osEntry.m_Major)
				{
				if (version.MinorVersion < osEntry.m_Minor)
					value = true;
				else if (version.MinorVersion == osEntry.m_Minor)
					value = (version.Revision <= osEntry.m_Revision) ? true:false;
				}
			break;
		case 8:
			// requires any newer version of OS
			if (version.MajorVersion > osEntry.m_Major)
				value = true;
			else if (version.MajorVersion == osEntry.m_Major)
				{
				if (version.MinorVersion > osEntry.m_Minor)
					value = true;
				else if (version.MinorVersion == osEntry.m_Minor)
					value = (version.Revision > osEntry.m_Revision) ? true:false;
				}
			break;
		case 9:
			// requires same or newer version of OS
			if (version.MajorVersion > osEntry.m_Major)
				value = true;
			else if (version.MajorVersion == osEntry.m_Major)
				{
				if (version.MinorVersion > osEntry.m_Minor)
					value = true;
				else if (version.MinorVersion == osEntry.m_Minor)
					value = (version.Revision >= osEntry.m_Revision) ? true:false;
				}
			break; 	
		}
	return ( value ); 
}



  // builds a string from the bytes up to the first zero byte
  private static String myMakeString(byte[] src) {

         // Builds the result one character at a time from the decoded string, stopping at the
         // first zero byte. For example, the bytes 'A', 'B', 0, 'C' give "AB".
         String output = new String();
         String src1 = new String(src);

         for (int i = 0; ( (src[i]) != 0); i++) {
            Byte b = new Byte(src[i]);
            output = "" + output + src1.charAt(i);
         }

         return output;
  }

/*
====================================================================================================
Case-insensitive test of str2 against parts of str1 using an enumerated constraint.  Returns a boolean.
====================================================================================================
*/
private static boolean testStringParts(String str1, String str2, int constraint)
{
	// str1 is the required text and str2 the present text, and both are lowercased first.
	// Constraint 1 passes when str2 contains str1, 2 when str2 starts with str1, and 3 when the
	// two are equal, so "5" against "5.00" passes under 1 and 2 but not under 3. Constraint -1
	// always passes, and any other code gives false.
	boolean value = false;

	String newStr1 = str1.toLowerCase();
	String newStr2 = str2.toLowerCase();

	switch (constraint)
	{
		case -1: // any, not set
									   value = true;
									   break;

		case 1: // Contains
									   int loc = newStr2.indexOf(newStr1);
									   value = (loc != -1) ? true:false;
									   break;

		case 2: // StartsWith
									   value = newStr2.startsWith(newStr1);
									   break;

		case 3: // Entire string equals
									   value = (newStr2.compareTo(newStr1) == 0) ? true: false;
									   break;
	}

	return (value);
}


/*
====================================================================================================
Checks a registry requirement entry against the registry.
====================================================================================================
*/
  private static boolean CheckRegEntry(RegistryRequirementEntry regEntry) {

         RegEntryProcessor myRegEntPro;

         // The search is made under HKEY_LOCAL_MACHINE with access flags 7 and option flags 0, and
         // iDataType is not used.
         int iAccessFlags = 7;
         int iOptionsFlag = 0;
         int iDataType = 0;

         // -2147483646 is HKEY_LOCAL_MACHINE
         myRegEntPro = new RegEntryProcessor(-2147483646, iAccessFlags, iOptionsFlag);

         boolean bFound = false;

         // Only whether the entry was found feeds the result; the two println calls merely report
         // it on standard output.
         bFound = myRegEntPro.RegSearchEntry(regEntry);

         if (bFound == true) {
            System.out.println("Found entry");
         } else {
            System.out.println("Could NOT Find entry");
         }

         boolean bFlag = false;
         // Cases 1 and 2 have no break, so they fall into the following cases. Entry types 1 and 2
         // therefore pass on constraint 2 when the entry is found, 3 when it is not, 4 when it is
         // found and 5 when it is not. Type 3 checks only constraints 4 and 5, and any other type
         // returns false.
         switch (regEntry.m_EntryType) {
         case 1: {
         }
         case 2: {
            if (((regEntry.m_Constraint == 2) && (bFound == true)) ||
                ((regEntry.m_Constraint == 3) && (bFound == false)))
               bFlag = true;
         }
         case 3: {
            if (((regEntry.m_Constraint == 4) && (bFound == true)) ||
                ((regEntry.m_Constraint == 5) && (bFound == false)))

               bFlag = true;
            break;
         }
         default:
            break;
         } // end of switch statement

         return bFlag;
  }



private static boolean CompareDate(Calendar fileDate, Calendar cmpDate, int constraint)
{
	// fileDate is the present time and cmpDate the required one. Only the fields from YEAR down to
	// MINUTE are compared, with AM_PM taken before the 12-hour HOUR, so both times are judged to
	// the minute.
	boolean value = false;
	fileDate.set(Calendar.SECOND, 0);
	cmpDate.set(Calendar.SECOND, 0);
	

	switch (constraint)
	{
		case 1:
			value = true;
			break;
		case 4:
			// Constraint 4 passes only when the two times agree down to the minute, so 10:30:05
			// and 10:30:50 on the same day count as equal.
			if ((fileDate.get(Calendar.MONTH) == cmpDate.get(Calendar.MONTH)) &&
				(fileDate.get(Calendar.DATE) == cmpDate.get(Calendar.DATE)) &&
				(fileDate.get(Calendar.YEAR) == cmpDate.get(Calendar.YEAR)) &&
				(fileDate.get(Calendar.AM_PM) == cmpDate.get(Calendar.AM_PM)) &&
				(fileDate.get(Calendar.HOUR) == cmpDate.get(Calendar.HOUR)) &&
				(fileDate.get(Calendar.MINUTE) == cmpDate.get(Calendar.MINUTE)) )
				value = true;
			break;
		// Constraint 7 passes when fileDate is at or before cmpDate. The equality test comes
		// first, then a field-by-field ordering in which the first field that differs decides.
		case 7:
			// less than or equal, compared down to the minute
			if (fileDate.get(Calendar.YEAR) == cmpDate.get(Calendar.YEAR) && fileDate.get(Calendar.MONTH) == cmpDate.get(Calendar.MONTH) &&
				fileDate.get(Calendar.DATE) == cmpDate.get(Calendar.DATE) && fileDate.get(Calendar.AM_PM) == cmpDate.get(Calendar.AM_PM) &&
				fileDate.get(Calendar.HOUR) == cmpDate.get(Calendar.HOUR) && fileDate.get(Calendar.MINUTE) == cmpDate.get(Calendar.MINUTE))
				value = true;
			else if (fileDate.get(Calendar.YEAR) < cmpDate.get(Calendar.YEAR))
				value = true;
			else if (fileDate.get(Calendar.YEAR) > cmpDate.get(Calendar.YEAR))
				; // stays false
			else if (fileDate.get(Calendar.MONTH) < cmpDate.get(Calendar.MONTH))
				value = true;
			else if (fileDate.get(Calendar.MONTH) > cmpDate.get(Calendar.MONTH))
				; // stays false
			else if (fileDate.get(Calendar.DATE) < cmpDate.get(Calendar.DATE))
				value = true;
			else if (fileDate.get(Calendar.DATE) > cmpDate.get(Calendar.DATE))
				; // stays false
			else if (fileDate.get(Calendar.AM_PM) < cmpDate.get(Calendar.AM_PM))
				value = true;
			else if (fileDate.get(Calendar.AM_PM) > cmpDate.get(Calendar.AM_PM))
				; // stays false
			else if (fileDate.get(Calendar.HOUR) < cmpDate.get(Calendar.HOUR))
				value = true;
			else if (fileDate.get(Calendar.HOUR) > cmpDate.get(Calendar.HOUR))
				; // stays false
			else if (fileDate.get(Calendar.MINUTE) < cmpDate.get(Calendar.MINUTE))
				value = true;

			break; 
		// Constraint 6 is strict, so two times in the same minute fail. For example, a file from 2
		// PM against a required 3 PM on the same day passes through the HOUR comparison.
		case 6:
			// less than, compared down to the minute
			if (fileDate.get(Calendar.YEAR) < cmpDate.get(Calendar.YEAR))
				value = true;
			else if (fileDate.get(Calendar.YEAR) > cmpDate.get(Calendar.YEAR))
				; // stays false
			else if (fileDate.get(Calendar.MONTH) < cmpDate.get(Calendar.MONTH))
				value = true;
			else if (fileDate.get(Calendar.MONTH) > cmpDate.get(Calendar.MONTH))
				; // stays false
			else if (fileDate.get(Calendar.DATE) < cmpDate.get(Calendar.DATE))
				value = true;
			else if (fileDate.get(Calendar.DATE) > cmpDate.get(Calendar.DATE))
				; // stays false
			else if (fileDate.get(Calendar.AM_PM) < cmpDate.get(Calendar.AM_PM))
				value = true;
			else if (fileDate.get(Calendar.AM_PM) > cmpDate.get(Calendar.AM_PM))
				; // stays false
			else if (fileDate.get(Calendar.HOUR) < cmpDate.get(Calendar.HOUR))
				value = true;
			else if (fileDate.get(Calendar.HOUR) > cmpDate.get(Calendar.HOUR))
				; // stays false
			else if (fileDate.get(Calendar.MINUTE) < cmpDate.get(Calendar.MINUTE))
				value = true;

			break; 
		// Constraint 8 mirrors 6 with the comparisons reversed: fileDate must be strictly later,
		// judged to the minute.
		case 8:
			// greater than, compared down to the minute
			if (fileDate.get(Calendar.YEAR) > cmpDate.get(Calendar.YEAR))
				value = true;
			else if (fileDate.get(Calendar.YEAR) < cmpDate.get(Calendar.YEAR))
				; // stays false
			else if (fileDate.get(Calendar.MONTH) > cmpDate.get(Calendar.MONTH))
				value = true;
			else if (fileDate.get(Calendar.MONTH) < cmpDate.get(Calendar.MONTH))
				; // stays false
			else if (fileDate.get(Calendar.DATE) > cmpDate.get(Calendar.DATE))
				value = true;
			else if (fileDate.get(Calendar.DATE) < cmpDate.get(Calendar.DATE))
				; // stays false
			else if (fileDate.get(Calendar.AM_PM) > cmpDate.get(Calendar.AM_PM))
				value = true;
			else if (fileDate.get(Calendar.AM_PM) < cmpDate.get(Calendar.AM_PM))
				; // stays false
			else if (fileDate.get(Calendar.HOUR) > cmpDate.get(Calendar.HOUR))
				value = true;
			else if (fileDate.get(Calendar.HOUR) < cmpDate.get(Calendar.HOUR))
				; // stays false
			else if (fileDate.get(Calendar.MINUTE) > cmpDate.get(Calendar.MINUTE))
				value = true;

			break;
		// Constraint 9 mirrors 7: the same minute passes, and otherwise the first field that
		// differs must be greater in fileDate.
		case 9:
			// greater than or equal, compared down to the minute
			if (fileDate.get(Calendar.YEAR) == cmpDate.get(Calendar.YEAR) && fileDate.get(Calendar.MONTH) == cmpDate.get(Calendar.MONTH) &&
				fileDate.get(Calendar.DATE) == cmpDate.get(Calendar.DATE) && fileDate.get(Calendar.AM_PM) == cmpDate.get(Calendar.AM_PM) &&
				fileDate.get(Calendar.HOUR) == cmpDate.get(Calendar.HOUR) && fileDate.get(Calendar.MINUTE) == cmpDate.get(Calendar.MINUTE))
				value = true; 
			else if (fileDate.get(Calendar.YEAR) > cmpDate.get(Calendar.YEAR))
				value = true;
			else if (fileDate.get(Calendar.YEAR) < cmpDate.get(Calendar.YEAR))
				; // stays false
			else if (fileDate.get(Calendar.MONTH) > cmpDate.get(Calendar.MONTH))
				value = true;
			else if (fileDate.get(Calendar.MONTH) < cmpDate.get(Calendar.MONTH))
				; // stays false
			else if (fileDate.get(Calendar.DATE) > cmpDate.get(Calendar.DATE))
				value = true;
			else if (fileDate.get(Calendar.DATE) < cmpDate.get(Calendar.DATE))
				; // stays false
			else if (fileDate.get(Calendar.AM_PM) > cmpDate.get(Calendar.AM_PM))
				value = true;
			else if (fileDate.get(Calendar.AM_PM) < cmpDate.get(Calendar.AM_PM))
				; // stays false
			else if (fileDate.get(Calendar.HOUR) > cmpDate.get(Calendar.HOUR))
				value = true;
			else if (fileDate.get(Calendar.HOUR) < cmpDate.get(Calendar.HOUR))
				; // stays false
			else if (fileDate.get(Calendar.MINUTE) > cmpDate.get(Calendar.MINUTE))
				value = true;

			break;
	}

	// Constraints with no case here, such as 2, 3 and 5, leave the result false.
	return (value);
}



/*
====================================================================================================
Numeric Rule Tester

This function takes two numbers and compares them using the given constraint.  It returns
a boolean value saying whether or not they followed that constraint.

====================================================================================================
*/
private static boolean TestNumbers(Long src, Long cmp, int constraint)
{
	// src is the measured value and cmp the required one. Case 4 compares with longValue because
	// == on two Long objects compares references, while cases 6 to 9 unbox the values through the
	// relational operators. For example, src 300 against cmp 300 passes under 4, 7 and 9.
	// Constraints 2, 3 and 5 and any unknown code give false.
	boolean value = false;

	switch (constraint)
	{
		case 1: 
									   value = true;
									   break;

		case 4: 
									   if (src.longValue() == cmp.longValue())
										   value = true;
									   break;

		case 6: 
									   if (src < cmp)
										   value = true;
									   break;

		case 7: 
									   if (src <= cmp)
										   value = true;
									   break;

		case 8: 
									   if (src > cmp)
										   value = true;
									   break;       

		case 9: 
									   if (src >= cmp)
										   value = true;
									   break;
	}

	return value;
}

}
