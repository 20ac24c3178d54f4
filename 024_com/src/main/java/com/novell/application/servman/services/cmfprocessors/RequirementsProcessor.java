/*
 * Reads a stream of requirement entries and tests each one against the running system, stopping at
 * the first failed test with a FailedRequirementException. processEntries checks the stream once
 * and then reads headers in a loop. Entries of type 1027 are sent by subtype to an OS version,
 * set-parameter, RAM, disk, registry, product or file check, and all other entries are skipped.
 * Before several checks, variables from the caller's table are substituted into the entry, and
 * some checks run only on certain OS ids. Private helpers turn a numeric constraint code into a
 * boolean, with the value found on the system as the left operand and the required value as the
 * right.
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
 * Has only static members; the public constructor creates an instance that holds no state.
 */
public class RequirementsProcessor {

	public RequirementsProcessor() {
	} // RequirementsProcessor()

	/**
	 * Reads ds until the end of the stream and returns normally only when an EOFException ends the
	 * loop; a failed check throws FailedRequirementException and leaves the rest of the stream
	 * unread. One Entry object is reused for every header, and each subtype wraps it in a typed
	 * entry that reads its own body. Every branch either reads or skips exactly one body, which
	 * keeps the stream lined up on the next header. The basicDetails branches on logging print the
	 * same text either way.
	 */
	public static void processEntries(
		String SIContextName,
		DataInputStream ds,
		Hashtable variablesTable,
		boolean basicDetails)
		throws Exception, FailedRequirementException {
		Entry entry=null;

		int subrequirements;
		int totalRequirements;

		totalRequirements=0;
		subrequirements=0;
		entry=new Entry();

		try{
			// Runs once before the first header; after this, the loop can only end by an
			// exception.
			Entry.VerifyStream(ds);
			while(true)
			{
				entry.ReadHeader(ds);

				// Only type 1027 entries are requirements; the else branch at the bottom skips the
				// bodies of all other types.
				if(entry.GetType() == 1027) // requirement entries
				{
					switch(entry.GetSubType())
					{
						case 1: // OS requirement
							{
								OSRequirementEntry osRequirement = new OSRequirementEntry(entry);
								// The body is read before any test, so the stream is already past
								// this entry whether the check passes, fails or is not applied.
								osRequirement.Read(ds, basicDetails);

								System.getProperties();
								// If the entry names a different OS id than the running one, the
								// requirement fails at once without a log line; version
								// constraints are tested only on a matching OS.
								if(osRequirement.m_OS == SystemOS.getOSID())
								{
									OSVersion version = new OSVersion();
									Services.GetOSVersion(version);

									// CompareVersions applies m_Constraint to the major, minor and
									// revision numbers that Services.GetOSVersion filled in.
									if(!CompareVersions(osRequirement, version))
									{
										if(basicDetails)
										{
											Console.Output(SIContextName + " failed OS requirement " + osRequirement.m_DisplayName, 1177);
										}
										else Console.Output(SIContextName + " failed OS requirement " + osRequirement.m_DisplayName, 1177);

										throw new FailedRequirementException(osRequirement.m_DisplayName);
									}
									else
									{
										Console.Output(SIContextName + " passed OS requirement " + osRequirement.m_DisplayName, 4000);
									}
								}
								else
								{
									// we failed!
									throw new FailedRequirementException(osRequirement.m_DisplayName);
								}
								break;
							}
						case 4: // NetWare set parameter requirement
							{
								SetParamRequirementEntry setParReq = new SetParamRequirementEntry(entry);
								setParReq.Read(ds, basicDetails);

								// On any OS id other than 1 the body has already been read, so the
								// entry passes without being checked.
								if (SystemOS.getOSID() != 1) break; // only checked on OS id 1
								Facilitator.ResolveEntryVariables(setParReq, variablesTable);
								try{
								GenericType gtRet = new GenericType();
								// A return of 1 means gtRet holds a value; any other return fails
								// with code 4 in the message, and a ServicesException fails with
								// code 5.
								int ret = Services.GetSetableParameter(setParReq.m_SetCommand.commandName, gtRet);
								if(ret == 1)
								{
									// we got a value for that setable
									int vType = gtRet.getType();

									// Type 0 carries an int and type 1 a string; any other type
									// fails with code 3.
									if(vType==0)
									{
										// Both ints are turned into decimal strings and compared
										// with constraint 4, equals; for example, a required value
										// of 5 and a current value of 5 give "5" against "5" and
										// pass.
										int val1 = (int)setParReq.m_SetCommand.commandValueInt;
										String strValue1 = new String(new Integer(val1).toString());
										int val = gtRet.getInt();
										String strValue = Integer.toString(val);
										if(!TestStrings(strValue1,strValue, 4))
										{

											// let's try it as a bit setable

											boolean matched = true;

											// When the exact compare fails and commandType is 1,
											// only bit 0 is compared: it matches when both values
											// have it set or both have it clear. For example,
											// required 3 against current 1 passes because 3&1&1 is
											// 1, required 2 against current 4 passes because
											// (2|4)&1 is 0, and required 2 against current 1
											// fails.
											if (setParReq.m_SetCommand.commandType == 1)
											{
												if (vType == 0)
												{
													int val2 = Integer.parseInt(strValue1);
													int val3 = Integer.parseInt(strValue);

													if (((val2&val3&1)==1)|| (((val2|val3)&1)==0))
													{
														// match!
													}
													else
													{
														// no match
														matched = false;
													}
												}

											}

											// For any other commandType, a failed exact compare is
											// still a failure and is reported with code 1.
											if (matched == false)
											{
												if(basicDetails)
													Console.Output(SIContextName + " failed 1 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
												else Console.Output(SIContextName + " failed 1 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
												throw new FailedRequirementException(setParReq.m_SetCommand.commandName);
											}
										}
									}
									else if(vType==1)
									{
										// String values must be equal, ignoring case, because
										// TestStrings uppercases both sides; a mismatch fails with
										// code 2.
										if(!TestStrings(setParReq.m_SetCommand.commandValueString, gtRet.getString(), 4))
										{
											if(basicDetails)
												Console.Output(SIContextName + " failed 2 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
											else Console.Output(SIContextName + " failed 2 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
											
											throw new FailedRequirementException(setParReq.m_SetCommand.commandName);
										}
									}
									else
									{
										if(basicDetails)
											Console.Output(SIContextName + " failed 3 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
										else Console.Output(SIContextName + " failed 3 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);

										throw new FailedRequirementException(setParReq.m_SetCommand.commandName);
									}
									
								}
								else
								{
									if(basicDetails)
										Console.Output(SIContextName + " failed 4 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
									else Console.Output(SIContextName + " failed 4 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
									throw new FailedRequirementException(setParReq.m_SetCommand.commandName);
								}
								}catch(ServicesException ex)
								{
									if(basicDetails)
										Console.Output(SIContextName + " failed 5 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
									else Console.Output(SIContextName + " failed 5 NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
									throw new FailedRequirementException(setParReq.m_SetCommand.commandName);
								}
								// Reached only when no branch above threw.
								if(basicDetails)
									Console.Output(SIContextName + " passed NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);
								else Console.Output(SIContextName + " passed NetWare Set Parameter requirement " + setParReq.m_DisplayName, 1177);

								break;
							}

						case 2: // RAM requirement
							{
								RAMRequirementEntry ramEntry = new RAMRequirementEntry(entry);
								ramEntry.Read(ds, basicDetails);

								// The RAM check runs on every OS and resolves no variables.
								// Available RAM is the left operand, so constraint 9 means
								// available is at least required; for example, 512 available
								// against 256 required passes.
								long availRAM=Services.GetRAMSize();
								long requiredRAM=ramEntry.m_Value;

								if (!TestNumbers( new Long(availRAM), new Long(requiredRAM), ramEntry.m_Constraint))
								{
									if(basicDetails)
											Console.Output(SIContextName + " failed RAM requirement " + ramEntry.m_DisplayName, 1177);
									else Console.Output(SIContextName + " failed RAM requirement " + ramEntry.m_DisplayName, 1177);
									throw new FailedRequirementException("RAM");
								}
								else
								{
									Console.Output(SIContextName + " passed RAM requirement " + ramEntry.m_DisplayName, 5000);
								}
								break;
							}

						case 3: // disk requirement
							{
								DiskRequirementEntry diskRequirement = new DiskRequirementEntry(entry);
								diskRequirement.Read(ds, basicDetails);

								// Variables are resolved before m_Location and m_Volume are read
								// below, so both hold their substituted values.
								Facilitator.ResolveEntryVariables(diskRequirement, variablesTable);

								if ( diskRequirement.m_Location == 1 )
								{
									// location 1 is not checked
									break;
								}

								long freeSpace;

								try
								{
									// Location 2 always queries the volume named "SYS"; every
									// other location checked uses m_Volume.
									if ( (diskRequirement.m_Location) == (2) ) // SYS volume
									{
										freeSpace = (long)Services.GetVolumeFreeSize("SYS");
									}
									else
									{
										String strVolume=new String(diskRequirement.m_Volume);

										// On OS id 1, a single trailing colon is removed, so
										// "VOL1:" becomes "VOL1"; a colon elsewhere, as in
										// "VOL1:DIR", is kept because it is not the last
										// character.
										if (SystemOS.getOSID() == 1)
										{
											// strip a trailing volume colon
											int len = strVolume.length();
											int pos = strVolume.lastIndexOf(":");
											if ((pos!=-1)&&(len == pos+1))
											{
												strVolume = strVolume.substring(0, pos);
											}
										}

										freeSpace = (long)Services.GetVolumeFreeSize(strVolume);
									}

								}
								catch (ServicesException sex)
								{
									// failed to get the volume size, fail this requirement
									{
										// A ServicesException from either lookup is reported as a
										// missing volume under m_Volume, and the requirement
										// fails.
										Console.Output(SIContextName + " Failed requirement " + diskRequirement.m_DisplayName + " no such volume " + diskRequirement.m_Volume, 1177);
										throw new FailedRequirementException(diskRequirement.m_Volume);
									}

								}

								// Free space is the left operand; for example, with constraint 9,
								// 2000 free against 1000 required passes and 500 free fails.
								if ( TestNumbers( new Long( freeSpace ), new Long( diskRequirement.m_Value ), diskRequirement.m_Constraint)==false)
								{
									if ( diskRequirement.m_Location == (2) )
									{
										String strTemp="SYS";
										Console.Output(SIContextName + " Failed disk requirement " + diskRequirement.m_DisplayName + " on volume " + strTemp, 1177);
										throw new FailedRequirementException(strTemp);
									}
									else
									{
										Console.Output(SIContextName + " Failed disk requirement " + diskRequirement.m_DisplayName + " on volume " + diskRequirement.m_Volume, 1177);
										throw new FailedRequirementException(diskRequirement.m_Volume);
									}
								}
								else
								{
									Console.Output("DISK " + SIContextName + " - checking requirement - OK" + diskRequirement.m_DisplayName, 5000, null);
								}
								break;
							}

						case 5: // registry requirement
							{
								RegistryRequirementEntry regEntry = new RegistryRequirementEntry(entry);
								regEntry.Read(ds, basicDetails);

								// The registry check is skipped on OS ids 3 and 4 and runs on
								// every other id.
								if (SystemOS.getOSID() != 3 && SystemOS.getOSID() != 4)
								{
									// do this check!!
									Facilitator.ResolveEntryVariables(regEntry, variablesTable);
									if(CheckRegEntry(regEntry))
										Console.Output(SIContextName + " passed Registry requirement " + regEntry.m_DisplayName, 5000);
									else
									{
										Console.Output(SIContextName + " failed Registry requirement " + regEntry.m_DisplayName, 1177);
										throw new FailedRequirementException(regEntry.m_DisplayName);
									}
								}
								break;
							}

						case 7: // product requirement
							{
								ProductRequirementEntry prodReq = new ProductRequirementEntry(entry);
								prodReq.Read(ds, basicDetails);
								// Product requirements are checked only on OS id 1; on other ids
								// the body has already been read and the entry passes.
								if (SystemOS.getOSID() != 1) break; // only checked on OS id 1
								Facilitator.ResolveEntryVariables(prodReq, variablesTable);

								int rc=0;

								// A nonzero return code from open, getProductInfo or find fails
								// the requirement with "PRODUCTS.DAT" as its name. Close is called
								// on every path after a successful open.
								Jbtrv jbt=new Jbtrv();
								rc=jbt.open();
								if(rc!=0)
								{
									Console.Output(SIContextName + " failed PRODUCTS.DAT requirement " + prodReq.m_DisplayName, 1177);
									throw new FailedRequirementException("PRODUCTS.DAT");
								}
								int status=jbt.getProductInfo("");
								if(status != 0)
								{
									jbt.close();
									Console.Output(SIContextName + " failed PRODUCTS.DAT requirement " + prodReq.m_DisplayName, 1177);
									throw new FailedRequirementException("PRODUCTS.DAT");
								}
								rc=jbt.find(prodReq.m_Product);
								if(rc != 0 )
								{
									jbt.close();
									Console.Output(SIContextName + " failed PRODUCTS.DAT requirement " + prodReq.m_DisplayName, 1177);
									throw new FailedRequirementException("PRODUCTS.DAT");
								}
								else
								{
									jbt.close();
									// A find is accepted only if the current record's product ID
									// begins with m_Product; the ID, version and description are
									// read from the handle after close.
									boolean success=new String(jbt.getCurProductID()).startsWith(prodReq.m_Product);
									if(success==true)
									{
										// Version matching
										String myvar = new String(myMakeString(jbt.getProductVersion()));
										boolean result = testStringParts(prodReq.m_Version,myvar.toString(),prodReq.m_VerConstraint);
										if(result==true)
										{
											// Description matching
											myvar = new String(myMakeString(jbt.getProductDescription()));
											result = testStringParts(prodReq.m_Description,myvar,prodReq.m_DescConstraint);
											if(result==true)
											{
												Console.Output(SIContextName + " passed PRODUCTS.DAT requirement " + prodReq.m_DisplayName, 5000);
											}
											else
											{
												Console.Output(SIContextName + " failed PRODUCTS.DAT requirement " + prodReq.m_DisplayName, 1177);
												throw new FailedRequirementException("PRODUCTS.DAT");
											}
										}
										else
										{
											Console.Output(SIContextName + " failed PRODUCTS.DAT requirement " + prodReq.m_DisplayName, 1177);
											throw new FailedRequirementException("PRODUCTS.DAT");
										}
									}
									else
									{											
										Console.Output(SIContextName + " failed PRODUCTS.DAT requirement " + prodReq.m_DisplayName, 1177);
										throw new FailedRequirementException("PRODUCTS.DAT");
									}
								}
								break;
							}

							case 6: // file requirement
							{
								FileRequirementEntry fileReq = new FileRequirementEntry(entry);
								fileReq.Read(ds, basicDetails);

								Facilitator.ResolveEntryVariables(fileReq, variablesTable);

								// Mode 1 tests only whether the file exists, using constraint 2
								// (must exist) or 3 (must not exist), and passes any other
								// constraint without a log line. Every other mode first requires
								// the file to exist.
								if (fileReq.m_Mode == 1)
								{
									File fis=new File(fileReq.m_FileName);
									if (fileReq.m_Constraint==2) //must exist
									{
										if(!fis.exists())
										{
											if(basicDetails)
													Console.Output(SIContextName + " failed requirement " + fileReq.m_DisplayName + " for file " + fileReq.m_FileName, 1177);
											else Console.Output(SIContextName + " failed requirement " + fileReq.m_DisplayName + " for file " + fileReq.m_FileName, 1177);
											throw new FailedRequirementException(fileReq.m_FileName);
										}
									}
									else
									{
										if (fileReq.m_Constraint==3) //must not exist
										{
											if(fis.exists())
											{
												if(basicDetails)
													Console.Output(SIContextName + " failed requirement " + fileReq.m_DisplayName + " for file " + fileReq.m_FileName, 1177);
												else Console.Output(SIContextName + " failed requirement " + fileReq.m_DisplayName + " for file " + fileReq.m_FileName, 1177);

												throw new FailedRequirementException(fileReq.m_FileName);
											}
										}
									}
								}
								else
								{
									File filex=new File(fileReq.m_FileName);
									if(!filex.exists()) //make sure that file exists
									{
										if(basicDetails)
											Console.Output(SIContextName + " failed requirement " + fileReq.m_DisplayName + " for file " + fileReq.m_FileName, 1177);
										else Console.Output(SIContextName + " failed requirement " + fileReq.m_DisplayName + " for file " + fileReq.m_FileName, 1177);
											throw new FailedRequirementException(fileReq.m_FileName);
									}
									// NLM files are only reported when a date check is done
									if (!fileReq.m_FileName.toUpperCase().endsWith("NLM") || fileReq.m_Mode == 3)
									{
										// Mode 3 compares modification times. The file's time is
										// passed as the first argument and m_Date as the second,
										// so constraint 8 passes when the file is newer than
										// m_Date, and constraint 6 passes when it is older.
										if(fileReq.m_Mode==3) //date checking to be done
										{
									Calendar cal = new GregorianCalendar();
									cal.setTime(new Date(fileReq.m_Date));

									File file = new NFile(fileReq.m_FileName);
									Calendar calFile = new GregorianCalendar();
									calFile.setTime(new Date(file.lastModified()));

									if (!CompareDate(calFile, cal, fileReq.m_Constraint))
									{

										if(basicDetails)
											Console.Output(SIContextName + " failed requirement " + fileReq.m_DisplayName + " for file " + fileReq.m_FileName, 1177);
										else Console.Output(SIContextName + " failed requirement " + fileReq.m_DisplayName + " for file " + fileReq.m_FileName, 1177);

										throw new FailedRequirementException(fileReq.m_FileName);
									}
										}
										Console.Output(SIContextName + " passed requirement " + fileReq.m_DisplayName + " for file " + fileReq.m_FileName, 5000);
									}
								}
								break;
							}

						// Conditional sections are skipped whole without any check, as are unknown
						// subtypes in the default case.
						case 8: // conditional section
							{
								entry.Skip(ds);
								break;
							}

			default: entry.Skip(ds); break;
		}
			} // switch
			else
				entry.Skip(ds); // other entry types are passed over
		} // while outer
	}catch(EOFException ex)
	{
		// End of stream is the normal way out of the loop, and the method then returns.
		Console.Output("EOF", 5000, null);

	}
	catch(IOException ex)
	{
		// Any other IOException is logged and thrown again. FailedRequirementException and other
		// exceptions are not caught here and reach the caller.
		Console.Output("ERROR Processing System Requirements ERROR:IOE", 1177);
		throw ex;
	}

	} // processEntries

	public static void main(String[] args) {}

	/**
	 * Compares s2, the value found, with s1, the required value, after uppercasing both, so
	 * callers must pass non-null strings. The comparison is by character order, not by number:
	 * with constraint 6, "10" counts as less than "9" because '1' comes before '9'. An unknown
	 * constraint code returns false.
	 */
	private static boolean TestStrings(String s1, String s2, int constraint)
	{
		boolean ret=false;
		String S1 = s1.toUpperCase();
		String S2 = s2.toUpperCase();
		switch (constraint)
		{
			case 1: // ignore
				ret=true; break;
			case 2: // must exist
				ret=(s2!=null && S2.length()!=0)?true:false; break;
			case 3: // must not exist
				ret=(s2==null || S2.length()==0)?true:false; break;
			case 4: // equals
				ret=(S2.compareTo(S1)==0) ? true:false; break;
			case 5: // not equals
				ret=(S2.compareTo(S1)!=0) ? true:false; break;
			case 6: // less than
				ret=(S2.compareTo(S1)<0) ? true:false; break;
			case 7: // less than or equal
				ret=(S2.compareTo(S1)<=0) ? true:false; break;
			case 8: // greater than
				ret=(S2.compareTo(S1)>0) ? true:false; break;
			case 9: // greater than or equal
				ret=(S2.compareTo(S1)>=0) ? true:false; break;
		}
		return ret;

	}// TestStrings

	/**
	 * Compares the OS version (left) with the required version (right) in order: major, then
	 * minor, then revision. For example, with constraint 9, a current 5.1.0 against a required
	 * 5.0.8 passes on minor 1 > 0. With constraint 8, a current 4.9.9 against a required 5.0.0
	 * stays false. Constraints 2 and 3 look only at whether MajorVersion is above zero. Unknown
	 * codes return false.
	 */
	private static boolean CompareVersions(OSRequirementEntry ent, OSVersion osVer)
	{
		boolean result=false;

		switch	(ent.m_Constraint)
		{
			case	1: // ignore
				result=true; break;

			case	2: // has version info
				result = (osVer.MajorVersion > 0)? true : false; break;

			case	3: // no version info
				result = (osVer.MajorVersion == 0)? true : false; break;

			case	4: // equals
				result = ((osVer.MajorVersion == ent.m_Major) && (osVer.MinorVersion == ent.m_Minor) && (osVer.Revision == ent.m_Revision))? true : false; break;

			case	5: // not equals
				result = ((osVer.MajorVersion != ent.m_Major) || (osVer.MinorVersion != ent.m_Minor) || (osVer.Revision != ent.m_Revision))?true : false; break;

			case	6: // less than
				// If the major version is greater, neither inner branch runs and result stays
				// false; the same holds for a greater minor version.
				if(osVer.MajorVersion < ent.m_Major){ result = true; break; }
				else
					if(osVer.MajorVersion == ent.m_Major)//Major matches, try minor
					{
						if(osVer.MinorVersion < ent.m_Minor){ result = true; break; }
						else
							if(osVer.MinorVersion == ent.m_Minor)//Minor matches, try revision
							{
								result = (osVer.Revision < ent.m_Revision)? true : false; break;
							}
					}
				 break;

			case	7: // less than or equal
				if(osVer.MajorVersion < ent.m_Major) { result = true; break; }
				else
					if(osVer.MajorVersion == ent.m_Major)//Major ver matches, try minor.
					{
						if(osVer.MinorVersion < ent.m_Minor) { result = true; break; }
						else
							if(osVer.MinorVersion == ent.m_Minor)//Minor matches, try Revision.
							{
								result = (osVer.Revision <= ent.m_Revision)? true : false; break;
							}
					}
				 break;

			case	8: // greater than
				if(osVer.MajorVersion > ent.m_Major) { result = true; break; }
				else
					if(osVer.MajorVersion == ent.m_Major)//Major ver matches, try minor.
					{
						if(osVer.MinorVersion > ent.m_Minor) { result = true; break; }
						else
							if(osVer.MinorVersion == ent.m_Minor)//Minor matches, try Revision.
							{
								result = (osVer.Revision > ent.m_Revision)? true : false; break;
							}
					}
				 break;

			case	9: // greater than or equal
				if(osVer.MajorVersion > ent.m_Major) { result = true; break; }
				else
					if(osVer.MajorVersion == ent.m_Major)//Major ver matches, try minor.
					{
						if(osVer.MinorVersion > ent.m_Minor) { result = true; break; }
						else
							if(osVer.MinorVersion == ent.m_Minor)//Minor matches, try Revision.
							{
								result = (osVer.Revision >= ent.m_Revision)? true : false; break;
							}
					}
				 break;

			default: break;
		}

		return result;
	}//	CompareVersions

	// builds a string from the bytes up to the first zero byte
	private static String myMakeString(byte b[])
	{
		String strRet=new String();
		String str=new String(b);
		Byte tempB;
		int i=0;
		char ch;
		// The loop has no length bound, so b must contain a zero byte. Characters are taken from
		// the decoded string at the same index as each byte.
		for(i=0;;i++)
		{
			if(b[i]==0)
				break;
			ch=str.charAt(i);
			tempB=new Byte(b[i]);
			strRet+=ch;
		}
		return strRet;
	}
	/**
	 * Lowercases both sides, then tests the value found (part2) against the required text (part1).
	 * Codes: -1 ignore, 1 contains, 2 starts with, 3 equals; any other code returns false. For
	 * example, a required "4.5" with code 2 against "4.5.1" passes, and a required "Server" with
	 * code 1 against "My server tools" passes because case is ignored.
	 */
	private static boolean testStringParts(String part1, String mixedCasePart2, int constraint)
	{
		boolean result=false;
		part1=part1.toLowerCase();
		String part2=mixedCasePart2.toLowerCase();

		switch(constraint)
		{
			case -1: // ignore
				result=true; break;

			case 3: // equals
				result=(part2.compareTo(part1)==0)?true:false; break;

			case 1: // contains
				int rc=0;
				rc=part2.indexOf(part1);
				result=(rc!=-1)?true:false;
				break;
			case 2: // starts with
				boolean b=part2.startsWith(part1);
				result=b;
				break;

			default: break;
		}
		return result;
	}//testStringParts

	/**
	 * Searches for the entry from the local machine root, with root key 7 and access mask 0, and
	 * then maps found or not found to a result. Key and value entries (types 1 and 2) pass
	 * constraint 2 when the entry is found and constraint 3 when it is not. Because they fall into
	 * the data test, they also pass 4 and 5 in the same way. Data entries pass only 4 or 5. For
	 * example, a type 2 entry with constraint 3 that is not found returns true. Other types and
	 * codes return false.
	 */
	private static boolean CheckRegEntry(RegistryRequirementEntry regReqEnt)
	{
		int hKey = 0x80000002; // HKEY_LOCAL_MACHINE
		int defaultRootKey = 7;
		int accessMask = 0;
		int flags = 0;
		boolean exists = new RegEntryProcessor(hKey, defaultRootKey, accessMask).RegSearchEntry(regReqEnt);
		// Writes the search result to standard output as well as returning it.
		if(exists)
			System.out.println("Found entry");
		else
			System.out.println("Could NOT Find entry");

		boolean result = false;
		switch(regReqEnt.m_EntryType)
		{
			case 1: // key
			case 2: // value
				if((regReqEnt.m_Constraint == 2 && exists) || (regReqEnt.m_Constraint == 3 && !exists)) result = true;
				// falls through
			case 3: // data
				if((regReqEnt.m_Constraint == 4 && exists) || (regReqEnt.m_Constraint == 5 && !exists)) result = true;
				break;
		}

		return result;
	}

	private static boolean CompareDate(Calendar sysCal, Calendar calFile, int constraint)
	{
		// Sets seconds to zero on both calendars passed in, which changes the caller's objects, so
		// only year through minute take part in the compare. The first argument is the left
		// operand. Codes 2, 3 and 5 reach the default case and return false. For example, with
		// constraint 6, 10:30 PM against 10:45 PM on the same day is equal down to the minute,
		// where 30 < 45, so the result is true.
		boolean flag = false;
		// seconds are ignored in the comparison

		sysCal.set(Calendar.SECOND, 0);
		calFile.set(Calendar.SECOND, 0);

		switch	(constraint)
		{
			case	1: // ignore
				flag=true; break;

			case	4: // equals
				flag = ((sysCal.get(Calendar.MONTH) != calFile.get(Calendar.MONTH)) || (sysCal.get(Calendar.DATE) != calFile.get(Calendar.DATE)) || (sysCal.get(Calendar.YEAR) != calFile.get(Calendar.YEAR)) || (sysCal.get(Calendar.AM_PM) != calFile.get(Calendar.AM_PM)) || (sysCal.get(Calendar.HOUR) != calFile.get(Calendar.HOUR)) || (sysCal.get(Calendar.MINUTE) != calFile.get(Calendar.MINUTE)))?false : true; break;

			case	6: // less than
				if(sysCal.get(Calendar.YEAR) < calFile.get(Calendar.YEAR)) { flag = true; break; }
				if(sysCal.get(Calendar.YEAR) > calFile.get(Calendar.YEAR)) { flag = false; break; }

				if(sysCal.get(Calendar.MONTH) < calFile.get(Calendar.MONTH)) { flag = true; break; }
				if(sysCal.get(Calendar.MONTH) > calFile.get(Calendar.MONTH)) { flag = false; break; }

				if(sysCal.get(Calendar.DATE) < calFile.get(Calendar.DATE)) { flag = true; break; }
				if(sysCal.get(Calendar.DATE) > calFile.get(Calendar.DATE)) {	flag = false; break; }

				// AM_PM is compared before HOUR because HOUR runs from 0 to 11 within each half of
				// the day. For example, 11 AM against 1 PM is decided by AM_PM (0 < 1) before the
				// hours (11 > 1) could decide it the other way.
				if(sysCal.get(Calendar.AM_PM) < calFile.get(Calendar.AM_PM)) { flag = true; break; }
				if(sysCal.get(Calendar.AM_PM) > calFile.get(Calendar.AM_PM)) { flag = false; break; }

				if(sysCal.get(Calendar.HOUR) < calFile.get(Calendar.HOUR)) { flag = true; break; }
				if(sysCal.get(Calendar.HOUR) > calFile.get(Calendar.HOUR)) { flag = false; break; }

				if(sysCal.get(Calendar.MINUTE) < calFile.get(Calendar.MINUTE)) { flag = true; break; }
				if(sysCal.get(Calendar.MINUTE) > calFile.get(Calendar.MINUTE)) { flag = false; break; }

				// all fields equal, so the less-than condition is not met
				flag = false; break;

			case	7: // less than or equal
				// An exact match down to the minute passes first; otherwise the field-by-field
				// test below settles the order.
				if((sysCal.get(Calendar.MONTH) == calFile.get(Calendar.MONTH)) && (sysCal.get(Calendar.DATE) == calFile.get(Calendar.DATE)) && (sysCal.get(Calendar.YEAR) == calFile.get(Calendar.YEAR)) && (sysCal.get(Calendar.AM_PM) == calFile.get(Calendar.AM_PM)) && (sysCal.get(Calendar.HOUR) == calFile.get(Calendar.HOUR)) && (sysCal.get(Calendar.MINUTE) == calFile.get(Calendar.MINUTE)))
				{ flag = true; break;}

				if(sysCal.get(Calendar.YEAR) < calFile.get(Calendar.YEAR)) { flag = true; break; }
				if(sysCal.get(Calendar.YEAR) > calFile.get(Calendar.YEAR)) { flag = false; break; }

				if(sysCal.get(Calendar.MONTH) < calFile.get(Calendar.MONTH)) { flag = true; break; }
				if(sysCal.get(Calendar.MONTH) > calFile.get(Calendar.MONTH)) { flag = false; break; }

				if(sysCal.get(Calendar.DATE) < calFile.get(Calendar.DATE)) { flag = true; break; }
				if(sysCal.get(Calendar.DATE) > calFile.get(Calendar.DATE)) { flag = false; break; }

				if(sysCal.get(Calendar.AM_PM) < calFile.get(Calendar.AM_PM)) { flag = true; break; }
				if(sysCal.get(Calendar.AM_PM) > calFile.get(Calendar.AM_PM)) { flag = false; break; }

				if(sysCal.get(Calendar.HOUR) < calFile.get(Calendar.HOUR)) { flag = true; break; }
				if(sysCal.get(Calendar.HOUR) > calFile.get(Calendar.HOUR)) { flag = false; break; }

				if(sysCal.get(Calendar.MINUTE) < calFile.get(Calendar.MINUTE)) { flag = true; break; }
				if(sysCal.get(Calendar.MINUTE) > calFile.get(Calendar.MINUTE)) { flag = false; break; }

				flag = false; break;

			case	8: // greater than
				if(sysCal.get(Calendar.YEAR) > calFile.get(Calendar.YEAR)) { flag = true; break; }
				if(sysCal.get(Calendar.YEAR) < calFile.get(Calendar.YEAR)) { flag = false; break; }

				if(sysCal.get(Calendar.MONTH) > calFile.get(Calendar.MONTH)) { flag = true; break; }
				if(sysCal.get(Calendar.MONTH) < calFile.get(Calendar.MONTH)) { flag = false; break; }

				if(sysCal.get(Calendar.DATE) > calFile.get(Calendar.DATE)) { flag = true; break; }
				if(sysCal.get(Calendar.DATE) < calFile.get(Calendar.DATE)) { flag = false; break; }

				if(sysCal.get(Calendar.AM_PM) > calFile.get(Calendar.AM_PM)) { flag = true; break; }
				if(sysCal.get(Calendar.AM_PM) < calFile.get(Calendar.AM_PM)) {	flag = false; break; }

				if(sysCal.get(Calendar.HOUR) > calFile.get(Calendar.HOUR)) { flag = true; break; }
				if(sysCal.get(Calendar.HOUR) < calFile.get(Calendar.HOUR)) { flag = false; break; }

				if(sysCal.get(Calendar.MINUTE) > calFile.get(Calendar.MINUTE)) { flag = true; break; }
				if(sysCal.get(Calendar.MINUTE) < calFile.get(Calendar.MINUTE)) { flag = false; break; }

				// all fields equal, so the greater-than condition is not met
				flag = false; break;

			case	9: // greater than or equal
				// As with constraint 7, an exact match down to the minute passes before the
				// field-by-field test runs.
				if((sysCal.get(Calendar.MONTH) == calFile.get(Calendar.MONTH)) && (sysCal.get(Calendar.DATE) == calFile.get(Calendar.DATE)) && (sysCal.get(Calendar.YEAR) == calFile.get(Calendar.YEAR)) && (sysCal.get(Calendar.AM_PM) == calFile.get(Calendar.AM_PM)) && (sysCal.get(Calendar.HOUR) == calFile.get(Calendar.HOUR)) && (sysCal.get(Calendar.MINUTE) == calFile.get(Calendar.MINUTE)))
				{ flag = true; break;}

				if(sysCal.get(Calendar.YEAR) > calFile.get(Calendar.YEAR)) { flag = true; break; }
				if(sysCal.get(Calendar.YEAR) < calFile.get(Calendar.YEAR)) { flag = false; break; }

				if(sysCal.get(Calendar.MONTH) > calFile.get(Calendar.MONTH)) { flag = true; break; }
				if(sysCal.get(Calendar.MONTH) < calFile.get(Calendar.MONTH)) { flag = false; break; }

				if(sysCal.get(Calendar.DATE) > calFile.get(Calendar.DATE)) { flag = true; break; }
				if(sysCal.get(Calendar.DATE) < calFile.get(Calendar.DATE)) { flag = false; break; }

				if(sysCal.get(Calendar.AM_PM) > calFile.get(Calendar.AM_PM)) { flag = true; break; }
				if(sysCal.get(Calendar.AM_PM) < calFile.get(Calendar.AM_PM)) {	flag = false; break; }

				if(sysCal.get(Calendar.HOUR) > calFile.get(Calendar.HOUR)) { flag = true; break; }
				if(sysCal.get(Calendar.HOUR) < calFile.get(Calendar.HOUR)) { flag = false; break; }

				if(sysCal.get(Calendar.MINUTE) > calFile.get(Calendar.MINUTE)) { flag = true; break; }
				if(sysCal.get(Calendar.MINUTE) < calFile.get(Calendar.MINUTE)) { flag = false; break; }

				flag = true; break;

			default: break;
		}
		return flag;
	}

	/**
	 * Compares a current value (left) with a target (right) using codes 1, 4, 6, 7, 8 and 9; any
	 * other code, including 2, 3 and 5, returns false. For example, with code 7, current 100
	 * against target 100 is true, and with code 6 it is false.
	 */
	private static boolean TestNumbers(Long currentVal, Long targetVal, int constraint)
	{
		boolean ret=false;

		switch(constraint)
		{
			case 1: // ignore
				ret=true; break;
			case 6: // less than
				ret=(currentVal.longValue()<targetVal.longValue())? true : false; break;
			case 7: // less than or equal
				ret=(currentVal.longValue()<=targetVal.longValue())? true : false; break;
			case 8: // greater than
				ret=(currentVal.longValue()>targetVal.longValue())? true : false; break;
			case 9: // greater than or equal
				ret=(currentVal.longValue()>=targetVal.longValue())? true : false; break;
			case 4: // equals
				ret = (currentVal.longValue() == targetVal.longValue())? true : false; break;
		}

		return ret;
	}// TestNumbers

		}
