/*
 * Converts an application object's system requirements between the binary entry streams kept in
 * directory attributes and the SystemReqNode lists that the requirements editor shows. On the read
 * side, readSystemRequirements gathers flat requirement nodes through readInventoryEntries and
 * tree records through readTreeStream, then createTreeRepresentation rebuilds the groups and the
 * AND/OR links. On the write side, getRequirementsListStream encodes the flat nodes, getAppVector
 * turns application nodes into TypedName values, and getTreeNodeStream encodes the tree as indexes
 * into those two lists. Types and operators are matched as localized strings in both directions,
 * so nodes must carry the exact label constants declared here. giPlatform collects OS bits across
 * every read made on one instance.
 */
package com.novell.application.zenworks.nal.snapins.application.NewSystemRequirements;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.admin.util.TypedName;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterAuthenticationEntry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterClient32Entry;
import com.novell.application.zenworks.nal.common.lib.aot.FilterConnSpeedEntry;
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
import com.novell.application.zenworks.nal.common.lib.aot.RulesHeader;
import com.novell.application.zenworks.nal.common.lib.aot.TreeHeader;
import com.novell.application.zenworks.nal.common.lib.aot.TreeNodeFilter;
import com.novell.application.zenworks.nal.common.util.NALUtil;
import com.novell.application.zenworks.nal.snapins.application.application;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Holds the localized labels, the storage tokens and the conversion methods. An instance keeps the
 * shell used for error dialogs and a calendar used to format file dates, and it also sets the
 * shared date format.
 */
public class SystemRequirementsValues
{

	/**
	 * Parent of the error dialog shown when reading an attribute raises an SPIException.
	 */
	private Shell shell;
	/**
	 * Static, yet assigned only by the constructor, so the static getRequirementsListStream can
	 * parse file dates only after at least one instance exists. Formatting and parsing use the
	 * same long date style, which lets a displayed date be parsed back into the seconds value it
	 * came from.
	 */
	private static DateFormat dateTimeFormat;
	/**
	 * Used only when formatting file-date entries; it is shared by every read made through this
	 * instance.
	 */
	private Calendar calendar;
	/**
	 * Bit set of platforms found in OS entries: 1 for Windows 3.x, 2 for the Windows 98 label and
	 * 4 for any other OS code. Bits are ORed in and never cleared here, so reading an OS entry of
	 * type 2 and then one of type 3 with the same instance leaves 6.
	 */
	public int giPlatform = 0;
	
	public final static String invAttrName 		     = "App:Inventory";
	public final static String appInvAttrName 	     = "App:Inventory Applications";
	public final static String appPlatformAttrName   =  "App:Platform";
	/**
	 * The three zenapp names are the attributes that readSystemRequirements(NSObject) reads: the
	 * flat requirement stream, the typed-name list of applications, and the tree stream.
	 */
	public final static String zenInvAttrName  	     =  "zenappInventory";
	public final static String zenInvAppAttrName     =  "zenappInventoryApplications";
	public final static String zenInvTreeAttrName    = "zenappInventoryTree";
	
	public NDSObjectAttribute invAttrib;
	public NDSObjectAttribute appInvAttrib;
	public NDSObjectAttribute appPlatformAttrib;
	/**
	 * These three are assigned by readSystemRequirements(NSObject) to whatever the object returns,
	 * which may be null, and they keep that value after the call.
	 */
	public NDSObjectAttribute zenInvAttrib;
	public NDSObjectAttribute zenInvAppAttrib;
	public NDSObjectAttribute zenInvTreeAttrib;
	
	private int prevSibling = -1;
	
	
	
    /**
     * Node types are these localized strings. getRequirementsListStream chooses an encoding by
     * equals on them, so a node whose type matches none of the labels it checks writes no entry.
     */
    public static final String typeApp = application.getString( "ID_APPLICATION_MENU" );
    public static final String typeDisk = application.getString( "ID_DiskSize" );
    public static final String typeEnv = application.getString( "ID_WINDOWS_RUN_STATE_MENU" );
    public static final String typeFileDate = application.getString( "ID_FileDate" );
    public static final String typeFileExist = application.getString( "ID_FileExists" );
    public static final String typeFileVer = application.getString( "ID_FileVersion" );
    public static final String typeFileSize = application.getString( "ID_FileSize" );
    public static final String typeOS = application.getString( "ID_OsVersion" );
    public static final String typeProc = application.getString( "ID_ProcessorType" );
    public static final String typeReg = application.getString( "ID_RegistryData" );
    public static final String typeMem = application.getString( "ID_SystemMemory" );
    public static final String typeGroupItem = application.getString( "ID__GroupItem" );
    public static final String typeAuthenticationAccess = application.getString( "ID_AUTH_ACCESS" );
    public static final String typeConnSpeedAccess = application.getString( "ID_ConnSpeed" );
    public static final String typeRemoteAccess = application.getString( "ID_REMOTE_ACCESS" );
    public static final String typeTerminalServer = application.getString( "ID_TERMINAL_SERVER" );
    public static final String typeClient32 = application.getString( "ID_Client32" );
    
	
	/**
	 * Operator labels map to flag bits both ways: equal 4, notEqual 8, lessThan 0x10,
	 * lessThanEqual 0x20, greaterThan 0x40, greaterThanEqual 0x80, contains 0x100, doesNotContain
	 * 0x200, exists 1, notExist 2. The date words on, before, onOrBefore, after and onOrAfter
	 * reuse 4, 0x10, 0x20, 0x40 and 0x80.
	 */
	public static final String lessThan = application.getString( "ID_LessThan" );
	public static final String lessThanEqual = application.getString( "ID_LessThanEqualTo" );
	public static final String equal = application.getString( "ID_EqualTo" );
	public static final String notEqual = application.getString( "ID_NotEqualTo" );
	public static final String greaterThan = application.getString( "ID_GreaterThan" );
	public static final String greaterThanEqual = application.getString( "ID_GreaterThanEqualTo" );
	public static final String contains = application.getString( "ID_Contains" );
	public static final String doesNotContain = application.getString( "ID_DoesNotContain" );
	public static final String before = application.getString( "ID_Before" );
	public static final String onOrBefore = application.getString( "ID_OnOrBefore" );
	public static final String on = application.getString( "ID_On" );
	public static final String onOrAfter = application.getString( "ID_OnOrAfter" );
	public static final String after = application.getString( "ID_After" );
	public static final String exists = application.getString( "ID_Exists" );
	public static final String notExist = application.getString( "ID_NotExist" );
    /**
     * Processor labels correspond to the stored values 1 to 7 in declaration order, from 386
     * through Pentium IV. An unknown stored value reads as Pentium IV, and an unknown label is
     * written as 7.
     */
    public static final String proc386 = application.getString("ID_ThreeEightSix");
    public static final String proc486 = application.getString( "ID_FourEightSix" );
	public static final String procPentium = application.getString( "ID_Pentium" );
	public static final String procPentiumPro = application.getString( "ID_PentiumPro" );
	public static final String procPentiumII = application.getString( "ID_PentiumII" );  
	public static final String procPentiumIII = application.getString( "ID_PentiumIII" );
	public static final String procPentiumIV = application.getString( "ID_PentiumIV" );
	/**
	 * Tokens stored in disk entries for special directories. Reading replaces them with the
	 * localized drive labels declared below, and writing swaps those labels back; the letters A:
	 * to Z: are stored unchanged.
	 */
	public static final String winSysDir = "%*WINSYSDIR%";
	public static final String winDir = "%*WINDIR%";
	public static final String tempDir = "%*TEMPDIR%";
	
	public static final String driveWinSysDirValue = application.getString( "ID_WIN_SYS_DIR_DRIVE" );
	public static final String driveWinDirValue = application.getString( "ID_WIN_DIR_DRIVE" );
	public static final String driveTempDirValue = application.getString( "ID_TEMP_DIR_DRIVE" );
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
	
	
	/**
	 * Reading produces only windows3x, windows9598 or windows_2000_XP as an OS subject. Writing
	 * stores windows_2000_XP as 3, windows3x as 1, and any other subject, windowsXP included, as
	 * 2.
	 */
	public static final String windowsXP = "Windows XP";
	public static final String windows_2000_XP = "Windows 2000/XP";
	public static final String windows3x = "Windows 3.x";
	public static final String windows9598 = "Windows 98";
	
	public static final String showVal = application.getString( "ID_True" );
	public static final String dontShowVal = application.getString( "ID_False" );

	/**
	 * On reading, bit 1 of a TypedName's m_value1 selects installed and anything else selects
	 * notInstalled; getAppVector writes 1 for installed and 2 otherwise.
	 */
	public static final String installed = application.getString( "ID_Installed" );
	public static final String notInstalled = application.getString( "ID_NotInstalled" );
	
	/**
	 * Subjects of the client, remote-access, authentication and terminal-server nodes. Apart from
	 * authentication, each pair is stored as flag bit 4 set or clear; authentication is stored as
	 * a boolean.
	 */
	public static final String client32 = application.getString("ID_CLIENT32_REQ");
	public static final String xtierClient = application.getString("ID_XTIER_CLIENT");
	public static final String remoteConnection = application.getString("ID_REMOTE_CONNECTION");
	public static final String lanConnection = application.getString("ID_LAN_CONNECTION");
	public static final String localAuthentication = application.getString("ID_LOCAL_AUTH");
	public static final String networkAuthentication = application.getString("ID_NON_LOCAL_AUTH");
	public static final String terminalServerRequired = application.getString("ID_TERMINAL_SERVER_SYS_REQ");
	public static final String terminalServerNotRequired = application.getString("ID_TERMINAL_SERVER_NOT_REQ");
	
	/**
	 * Builds a long-style date format and a calendar in the default time zone. Because the format
	 * field is static, every new instance replaces the format that all instances and the static
	 * writer share.
	 */
	public SystemRequirementsValues(Shell sh)
	{
		shell = sh;
		dateTimeFormat = DateFormat.getDateInstance(DateFormat.LONG);
		dateTimeFormat.setTimeZone(TimeZone.getDefault());
		calendar = Calendar.getInstance(TimeZone.getDefault());
	}
	
	/**
	 * Reads the three zenapp attributes of nsObj in a fixed order: flat requirement entries into
	 * inventoryEntries, application typed names into appEntries, then the tree records. It returns
	 * null whenever the tree attribute is absent, empty or unreadable, even if the other lists
	 * were filled, because only a tree starts createTreeRepresentation. An SPIException shows a
	 * dialog and reading moves on to the next attribute; an IOException is ignored and keeps
	 * whatever was already collected.
	 */
	public SysReqTreeData readSystemRequirements(NSObject nsObj)
	{
		InputStream in;
		DataInputStream stream;
		SysReqTreeData result = null;
		Vector inventoryEntries = new Vector();
		Vector appEntries = new Vector();
		SysReqTreeData filterData = null;
			
		// A null attribute simply skips this section, leaving inventoryEntries empty.
		zenInvAttrib = (NDSObjectAttribute) nsObj.getAttribute( zenInvAttrName );
		if( zenInvAttrib != null)
		{
			try {
				in = CAttribReader.readSTREAM( zenInvAttrib, null );
				// A null stream, as for an attribute with no value, adds no entries.
				if ( in != null )
				{
					stream = new DataInputStream( in );
					TreeNodeFilter.VerifyStream(stream);
					// The returned header is ignored here; reading stops at the end of the stream
					// or at the first type 45 subtype 1 entry.
					readInventoryEntries(stream, inventoryEntries);			
					stream.close();
				}
			} 
			catch(SPIException spi)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox ( shell, spi, application.getString("ERROR") );
				msg.setVisible(true);
			}
			catch(IOException IOexc)
			{
				
			}
		}
		
		zenInvAppAttrib = (NDSObjectAttribute) nsObj.getAttribute( zenInvAppAttrName );
		if (zenInvAppAttrib != null)
		{
			String op;
			// Each TypedName's position r becomes the index that tree records of node type 1 use
			// as their refNumber.
			TypedName []apps = CAttribReader.readMultiTypedName(zenInvAppAttrib, null);
			for (int r = 0; r < apps.length; r++)
			{
				// Example: an m_value1 of 1 or 3 gives installed, while 2 or 0 gives notInstalled,
				// since only the lowest bit is tested.
				if ((apps[r].m_value1 &1) != 0)
				{
					op = installed;
				}
				else
				{
					op = notInstalled;
				}
				// Application nodes carry the name as subject and an empty value.
				SystemReqNode node = new SystemReqNode(typeApp, apps[r].m_text, op, "");
				// Add this system requirement to the AppEntries
				appEntries.add(node);
			}
		}
		
		zenInvTreeAttrib = (NDSObjectAttribute) nsObj.getAttribute ( zenInvTreeAttrName);
		if (zenInvTreeAttrib != null)
		{
			try {
				in = CAttribReader.readSTREAM( zenInvTreeAttrib, null );
				if ( in != null )
				{
					stream = new DataInputStream( in );
					TreeNodeFilter.VerifyStream(stream);
				
					// The tree stream starts with an entry header. It is read here and passed on,
					// and readTreeStream skips entries until it reaches one of type 45.
					Entry entry = new Entry();

					entry.Read(stream);
									
					filterData = readTreeStream(stream, entry);
					
					stream.close();
				}
			} 
			catch(SPIException spi)
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox ( shell, spi, application.getString("ERROR") );
				msg.setVisible(true);
			}
			catch(IOException IOexc)
			{
				
			}
		}
		
		// With no tree, the flat and application lists gathered above are dropped and the method
		// returns null.
		if (filterData != null)
		{
			result = createTreeRepresentation(filterData.getNodes(), appEntries, inventoryEntries, filterData.isShowIcons());
		}
		
		
		return result;
	}
	
	/**
	 * Reads a single stream that holds the flat requirement section and the tree together. No
	 * application list is read, so appEntries is passed empty and tree records of node type 1
	 * yield no node. Any exception, end of stream included, ends reading, and the result depends
	 * only on whether a tree was read.
	 */
	public SysReqTreeData readSystemRequirements(DataInputStream stream)
	{
		Entry entry;
		SysReqTreeData result = null;
		Vector inventoryEntries = new Vector();
		Vector appEntries = new Vector();
		SysReqTreeData filterData = null;
		
		try
		{
			entry = new Entry();
			TreeNodeFilter.VerifyStream(stream);
			
			boolean found = false;
			
			// Reads until the stream ends; type 45 subtype 2 holds the requirement entries, subtype 1 the tree
			while (!found)
			{
				entry.Read(stream);

				if (entry.GetType() == 45 &&
					entry.GetSubType() == 2)
				{
					// The section header is skipped and its nested entries are read.
					// readInventoryEntries returns the subtype 1 header when it reaches one, and
					// that header replaces entry so the check below passes it to readTreeStream.
					// On a null return, entry keeps the subtype 2 header.
					entry.Skip(stream);
					Entry tempEntry = readInventoryEntries(stream, inventoryEntries);
					if (tempEntry != null)
					{
						entry = tempEntry;
					}
				}
				
				if (entry.GetType() == 45 &&
					entry.GetSubType() == 1)
				{
					filterData = readTreeStream(stream, entry);
				}
				else
				{
					entry.Skip(stream);
				}
			}
		}
		catch (Exception e)
		{
			
		}
		
		if (filterData != null)
		{
			result = createTreeRepresentation(filterData.getNodes(), appEntries, inventoryEntries, filterData.isShowIcons());
		}
		
		
		return result;
	}
	
	/**
	 * Expects entry to be a header that was already read. If its type is not 45, it skips and
	 * reads entries until one is, then reads a TreeHeader for showIcons and the record count, and
	 * then that many TreeNodeFilter records. An IOException prints a message and returns the
	 * records read so far, so a truncated tree comes back shorter rather than null.
	 */
	public SysReqTreeData readTreeStream(DataInputStream stream, Entry entry)
	{
		SysReqTreeData resultData = new SysReqTreeData();
		Vector result = new Vector();
		TreeNodeFilter filter = new TreeNodeFilter();
		int count = 0;
		
		try{
			boolean found = false;
			
			while (!found)
			{
				// Only the type is checked here, not the subtype, so the first type 45 header of
				// any subtype starts the tree.
				if (entry.GetType() == 45)
				{
					TreeHeader rules = new TreeHeader();
								
					rules.Read(stream);
					
					resultData.setShowIcons(rules.showIcons());
					
					count = rules.m_Count;
					found = true;		
		
				}
				else
				{
					entry.Skip(stream);
					entry.Read(stream);
				}
			}
								
			// A count of 0 gives an empty node list, but the result is still non-null, so callers
			// go on to build an empty tree.
			for ( int i = 0; i < count; i++)
			{
				filter.Read(stream);
				
				// filter.Read overwrites the same object on every pass, so each record is copied
				// into its own TreeNodeFilter. Adding filter itself would leave every element
				// equal to the last record.
				TreeNodeFilter tempFilter = new TreeNodeFilter();
				tempFilter.setConnector(filter.getConnector());
				tempFilter.setNodeType(filter.getNodeType());
				tempFilter.setRefNumber(filter.getRefNumber());
				tempFilter.setSibling(filter.getSibling());
				result.add(tempFilter);
			}
		}
		catch (IOException io)
		{
			System.err.println("Failed to read Input Stream");
		}
		resultData.setNodes(result);
		return resultData;
	}
	
	/**
	 * Walks the records in order, turns each into a node, rebuilds group nesting from record order
	 * and sibling links, and stores each record's connector as that node's reverse operator. A
	 * second pass copies each reverse operator onto the next sibling's logical operator. The nodes
	 * come back in record order, each group followed by its members.
	 */
	public SysReqTreeData createTreeRepresentation(Vector appFilters, 
													Vector appEntries, 
													Vector inventoryEntries,
													boolean showIcons)
	{						
		
		SysReqTreeData resultData = new SysReqTreeData();
		Vector result = new Vector();
		// Stored records keep no group names, so groups are named by position: the third group met
		// becomes the ID_GROUP_NAME text followed by " 3".
		int groupCount = 1;
		TreeNodeFilter filter = new TreeNodeFilter();
		// groupList is a stack of enclosing groups, innermost last, and groupSiblingList holds
		// beside each one the sibling index of the group opened inside it. Example with records
		// G1(group, ref 1), A(sibling 2), G2(group, ref 3, sibling -1), B(sibling -1): G1 opens; A
		// joins G1; G2 joins G1, and G1 and -1 are pushed; B joins G2. B's -1 pops G1, and the
		// popped -1 closes G1 as well, leaving no open group.
		LinkedList groupList = new LinkedList();
		LinkedList groupSiblingList = new LinkedList();
		SystemReqNode currentGroup = null;
		
		resultData.setShowIcons(showIcons);
		
		for (int i = 0; i < appFilters.size(); i++)
		{
			filter = (TreeNodeFilter)appFilters.get(i);
			SystemReqNode newNode = null;
			
			// Node types: 0 = inventory entry, 1 = application, 2 = group
			switch (filter.getNodeType())
			{
				// The refNumber indexes appEntries; an index at or past its end leaves newNode
				// null and drops the record. The node is a new object filled from the entry's
				// fields rather than the entry itself.
				case 1:
				{
					if (appEntries != null)
					{
						if (filter.getRefNumber() < appEntries.size())
						{
							newNode = new SystemReqNode();
							
							SystemReqNode tempNode = (SystemReqNode)appEntries.get(filter.getRefNumber());
							newNode.setSubject(tempNode.getSubject());
							newNode.setValue(tempNode.getValue());
							newNode.setOperator(tempNode.getOperator());
							newNode.setType(tempNode.getType());
						}
					}
					break;
				}
				
				case 0:
				{
					// Uses the node object from inventoryEntries itself, not a copy, so parent and
					// operators are set on that entry, and two records with the same refNumber
					// share one node.
					newNode = (SystemReqNode)inventoryEntries.get(filter.getRefNumber());
					break;
				}
						
				case 2:
				{
					String subject = application.getString("ID_GROUP_NAME")+" "+Integer.toString(groupCount);
					groupCount++;
					
					// The group label serves as both type and subject; the operator and value stay
					// null.
					newNode = new SystemReqNode(subject, subject, null, null);
					newNode.setIsGroup(true);
					
					break;
				}
			}
			
			
			// Records of unknown node type, or with an unresolved application index, are skipped
			// here, so their sibling values take no part in closing groups.
			if (newNode != null)
			{
				
				// A refNumber of -1 marks an empty group. It is placed below like any other
				// child and never becomes the open group, so later nodes are not put inside it.
				if ( newNode.isGroup() && filter.getRefNumber() != - 1)
				{
					// Found first node of new group
					if (currentGroup != null)
					{
						// Add this node to the currentGroup
						currentGroup.addToGroup(newNode);
						// The enclosing group is pushed together with the new group's own sibling
						// index. When the new group later closes, that saved value tells whether
						// the enclosing group goes on (a later index) or ends as well (-1).
						groupList.addLast(currentGroup);
						groupSiblingList.addLast(new Integer(filter.getSibling()));
					}
					
					// A group opened while no group is open is not pushed, so when its last member
					// closes it, currentGroup goes back to null.
					currentGroup = newNode;
				}
				else
				{	
					if (currentGroup != null)
					{
						// Add this node to the currentGroup
						currentGroup.addToGroup(newNode);
					}
					// A sibling of -1 marks the last node at its level, so the open group closes
					// after it. A top-level node with -1 while no group is open just keeps
					// currentGroup at null.
					if (filter.getSibling() == -1)
					{
						if (groupList.size() > 0)
						{
							// Still within the previous group
							currentGroup = (SystemReqNode)groupList.removeLast();
							
							// While the group just closed had no later siblings, its parent
							// level is finished too and one more group is popped.
							int closedSibling = ((Integer)groupSiblingList.removeLast()).intValue();
							while (closedSibling == -1)
							{
								// We are still following the same tree level
								if (groupList.size() > 0)
								{
									currentGroup = (SystemReqNode)groupList.removeLast();
									closedSibling = ((Integer)groupSiblingList.removeLast()).intValue();
								}
								else
								{
									currentGroup = null;
									break;
								}
							}
						}
						else
						{
							currentGroup = null;
						}
					}
				}
				
				
				
				// Connector 0 gives AND and any other value gives OR. It describes the link to the
				// next sibling, which is why it is kept as the reverse operator until the pass
				// below moves it.
				if (filter.getConnector() == 0)
				{
					newNode.setReverselogicalOperator(SystemReqNode.AND_OPERATOR);
				}
				else
				{
					newNode.setReverselogicalOperator(SystemReqNode.OR_OPERATOR);
				}
				result.add(newNode);
			}
		}
		
		// For each node, the first later node with the same parent, which is its next sibling,
		// takes this node's reverse operator as its logical operator. Example: A with connector 1
		// followed by B under the same parent gives B the OR operator. The first member of each
		// parent keeps its default operator.
		for ( int i = 0; i < result.size(); i++)
		{
			SystemReqNode currentNode = (SystemReqNode)result.get(i);
			
			for (int j = i+1; j < result.size(); j++)
			{
				SystemReqNode tempNode = (SystemReqNode)result.get(j);
				
				// Parents are compared by reference, so only nodes attached to the very same group
				// object count as siblings.
				if (tempNode.getParentNode() == currentNode.getParentNode())
				{
					tempNode.setLogicalOperator(currentNode.getReverselogicalOperator());
					break;
				}
			}
		}
		
		resultData.setNodes(result);
		
		return resultData;
	}

	
	/**
	 * Reads entries until the stream ends or a type 45 subtype 1 header appears, adding one node
	 * per recognized entry to results in stream order. That order matters because tree records of
	 * node type 0 refer to results by position. It returns that header so the caller can read the
	 * tree, or null when the stream ended or failed. Inventory-form entries (13 to 16) get
	 * greaterThanEqual; filter-form entries decode the operator from their flags.
	 */
	public Entry readInventoryEntries(DataInputStream stream, Vector results)
	{
		Entry entry = new Entry();
		SystemReqNode node;
		// These hold the label picked for the current entry and are reassigned in each case before
		// they are used.
		String clientTypeValue = "", remoteAccessTypeValue = "", authenticationTypeValue = "";
		String terminalServerTypeValue = "", operator = "";
			
		// Comparison flags: 1 exists, 2 not exists, 4 equals, 8 not equals,
		// 0x10 less than, 0x20 less or equal, 0x40 greater than, 0x80 greater or equal,
		// 0x100 contains, 0x200 does not contain
		try
		{
			while (true)
			{
				// Read fetches only the header. Each case builds a typed entry from it and reads
				// that entry's body, or calls Skip, so the stream lands on the next header before
				// the loop repeats.
				entry.Read(stream);
				
				switch( entry.GetType() )
				{
					case 13:
					{
						InvRAMEntry invRamEntry = new InvRAMEntry(entry);
						invRamEntry.Read(stream);
						node = new  SystemReqNode( typeMem, 
							                           application.getString( "ID_Ram" ),
							                           greaterThanEqual,
							                           Integer.toString( invRamEntry.m_Value ) ); 
						results.add(node);
						break;
					}
					case 14:
					{
						InvDiskEntry invDiskEntry = new InvDiskEntry(entry);
						invDiskEntry.Read(stream);
						// The drive bytes become a String in the platform charset, and the special
						// directory tokens are swapped for their localized labels.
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
							
						node =  new  SystemReqNode( typeDisk,  
							                            drive, 
							                            greaterThanEqual,
							                            Integer.toString( invDiskEntry.m_Value ) ); 
						results.add(node);
						break;
					}
					case 15:
					{
						InvProcessorEntry invProcEntry = new InvProcessorEntry(entry);
						invProcEntry.Read(stream);
						node = new  SystemReqNode(    typeProc, 
							                              application.getString( "ID_Processor" ),		
							                              greaterThanEqual,
							                              Integer.toString( invProcEntry.m_Value ) ); 
						results.add(node);
						break;
					}
					case 16:
						{			
							InvOSVersionEntry invOsVersionEntry = new InvOSVersionEntry(entry);
							invOsVersionEntry.Read(stream);
							String platform;
							
							// The subtype chooses the platform label and the matching giPlatform
							// bit: 1 gives 3.x, 2 gives the 98 label, and any other subtype gives
							// 2000/XP.
							if ( invOsVersionEntry.GetSubType() == 1 )
							{
								platform = windows3x;
								giPlatform |= 1;
							}
							else if ( invOsVersionEntry.GetSubType() == 2 )
							{
								platform = windows9598;
								giPlatform |= 2;
							}
							else
							{
								platform = windows_2000_XP;
								giPlatform |= 4;
							}

							String major = Integer.toString( invOsVersionEntry.m_Major );
							
							// A major of -1 means no version, so the value is empty. Otherwise,
							// major 5 with minor -1 shows "5.x.x", and major 4 with minor 10 shows
							// "4.10.x".
							if ( major.equals( "-1" ) )
							{
								node = new  SystemReqNode(typeOS, 
									                          platform,
									                          greaterThanEqual, 
									                          ""); 
							}
							else
							{
								String minor = Integer.toString( invOsVersionEntry.m_Minor );
								if ( minor.equals( "-1" ) )
								{
									minor = new String("x");
								}
									
								node = new  SystemReqNode( typeOS, 
									                           platform,
									                           greaterThanEqual, 
									  						  major + "." + minor + ".x"); 
							}
							
							results.add(node);
								
							break;
						}
					case 30:
						{			
							FilterOSVersionEntry filterOsVersionEntry = 
								new FilterOSVersionEntry(entry);
							filterOsVersionEntry.Read(stream);
							String platform;

							// The filter form carries the OS code in m_OSType rather than in the
							// subtype, with the same three-way mapping.
							if ( filterOsVersionEntry.m_OSType == 1)
							{
								platform = windows3x;
								giPlatform |= 1;
							}
							else if ( filterOsVersionEntry.m_OSType == 2 )
							{
								platform = windows9598;
								giPlatform |= 2;
							}
							else
							{
								platform = windows_2000_XP;
								giPlatform |= 4;
							}

							// Bits are tested in a fixed order, and notEqual (8) is not among
							// them, so flags of 8 alone, or 0, display as greaterThanEqual.
							if ((filterOsVersionEntry.m_Flags & 4) != 0)
							{
								operator = equal ;
							}
							else
							if ((filterOsVersionEntry.m_Flags & 0x10) != 0)
							{
								operator = lessThan ;
							}
							else
							if ((filterOsVersionEntry.m_Flags & 0x20)  != 0)
							{
								operator = lessThanEqual;
							}
							else
							if ((filterOsVersionEntry.m_Flags & 0x40)  != 0)
							{
								operator = greaterThan;
							}
							else
							{
								operator = greaterThanEqual;
							}

							// Parts equal to -1 are shown as x, and m_Reserved supplies the build
							// part. Example: 5, 1, -1, 2600 shows "5.1.x.2600".
							String major = 
								Integer.toString( filterOsVersionEntry.m_Major );
							if ( major.equals( "-1" ) )
							{
								node = new  SystemReqNode(typeOS, 
									                          platform,
									                          operator, 
									                          ""); 
							}
							else
							{
								
								String minor =
									Integer.toString( filterOsVersionEntry.m_Minor );
								if ( minor.equals( "-1" ) )
								{
									minor = new String("x");
								}
									
								String revision =
									Integer.toString( filterOsVersionEntry.m_Revision );
								if ( revision.equals( "-1" ) )
								{
									revision = new String("x");
								}

								String build =
									Integer.toString( filterOsVersionEntry.m_Reserved );
								if ( build.equals( "-1" ) )
								{
									build = new String("x");
								}
				
								node =  new  SystemReqNode( typeOS, 
									                            platform,
									                            operator, 
									                            major + "." + minor + "." + revision + "." + build ); 
							}
							
							results.add(node);
							break;
						}	

					case 31:
					{
						// Same flag order as the OS case; the value is m_Value in decimal.
						FilterRAMEntry filterRamEntry = new FilterRAMEntry(entry);
						filterRamEntry.Read(stream);
						if ((filterRamEntry.m_Flags & 4) != 0)
						{
							operator = equal ;
						}
						else
						if ((filterRamEntry.m_Flags & 0x10) != 0)
						{
							operator = lessThan ;
						}
						else
						if ((filterRamEntry.m_Flags & 0x20)  != 0)
						{
							operator = lessThanEqual;
						}
						else
						if ((filterRamEntry.m_Flags & 0x40)  != 0)
						{
							operator = greaterThan;
						}
						else
						{
							operator = greaterThanEqual;
						}
							
						node = new  SystemReqNode(typeMem, 
							                          application.getString( "ID_Ram" ),
							                          operator, 
							                          Integer.toString( filterRamEntry.m_Value ) ); 
						results.add(node);
						break;
					}
					case 32:
					{
						FilterDiskEntry filterDiskEntry = new FilterDiskEntry(entry);
						filterDiskEntry.Read(stream);
						// The same special directory tokens are swapped for localized labels as in
						// the inventory disk case.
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
							
						if ((filterDiskEntry.m_Flags & 4) != 0)
						{
							operator = equal ;
						}
						else
						if ((filterDiskEntry.m_Flags & 0x10) != 0)
						{
							operator = lessThan ;
						}
						else
						if ((filterDiskEntry.m_Flags & 0x20)  != 0)
						{
							operator = lessThanEqual;
						}
						else
						if ((filterDiskEntry.m_Flags & 0x40)  != 0)
						{
							operator = greaterThan;
						}
						else
						{
							operator = greaterThanEqual;
						}
							
						node = new  SystemReqNode( typeDisk,  
							                           drive, 
							                           operator,
							                           Integer.toString( filterDiskEntry.m_Value ) ); 								
						results.add(node);
						break;
					}
					case 33:
					{
						FilterProcessorEntry filterProcEntry = new FilterProcessorEntry(entry);
						filterProcEntry.Read(stream);
							
						// Unlike the RAM and disk cases, bit 8 is checked here and maps to
						// notEqual.
						if ((filterProcEntry.m_Flags & 4) != 0)
						{
							operator = equal ;
						}
						else
						if ((filterProcEntry.m_Flags & 8) != 0)
						{
							operator = notEqual ;
						}
						else
						if ((filterProcEntry.m_Flags & 0x10) != 0)
						{
							operator = lessThan ;
						}
						else
						if ((filterProcEntry.m_Flags & 0x20)  != 0)
						{
							operator = lessThanEqual;
						}
						else
						if ((filterProcEntry.m_Flags & 0x40)  != 0)
						{
							operator = greaterThan;
						}
						else
						{
							operator = greaterThanEqual;
						}
							
						String procType;
						// Values 1 to 6 map to 386 through Pentium III; any other value, 0
						// included, shows Pentium IV, and the writer stores that label as 7.
						if ( filterProcEntry.m_Value == 1 )
						{
							procType = proc386;
						}
						else if ( filterProcEntry.m_Value == 2)
						{
							procType = proc486;
						}
						else if ( filterProcEntry.m_Value == 3)
						{
							procType = procPentium;
						}
						else if ( filterProcEntry.m_Value == 4)
						{
							procType = procPentiumPro;
						}
						else if ( filterProcEntry.m_Value == 5)
						{
							procType = procPentiumII;
						}
						else if ( filterProcEntry.m_Value == 6)
						{
							procType = procPentiumIII;
						}
						else
						{
							procType = procPentiumIV;
						}
							
						node =  new  SystemReqNode(typeProc, 
							                           application.getString( "ID_Processor" ),
							                           operator, 
							                           procType ); 
						results.add(node);
						break;
					}
					case 34:
					{
						// The subtype chooses the file test: 1 existence, 2 version, 4 size, and
						// any other subtype a date.
						FilterFileEntry filterFileEntry = new FilterFileEntry(entry);
						filterFileEntry.Read(stream);
						
						if (filterFileEntry.GetSubType() == 1 )
						{
							String type = typeFileExist;
		
							// Only bit 1 is tested, so flags of 2 and flags of 0 both display as
							// notExist.
							if( ( filterFileEntry.m_Flags & 1 ) != 0 )
							{
								operator = exists ;
							}	
							else
							{
								operator = notExist ;
							}
							node = new  SystemReqNode( type, 
								                           new String( filterFileEntry.m_File), 
								                           operator, 
								                           ""); 
							
							results.add(node);
						}
						else if (filterFileEntry.GetSubType() == 2 )
						{
							String type = typeFileVer;
		
							if ( ( filterFileEntry.m_Flags & 4 ) != 0 )
							{
								operator = equal ;
							}
							else if ( ( filterFileEntry.m_Flags & 0x10 ) != 0 )
							{
								operator = lessThan ;
							}
							else if ( ( filterFileEntry.m_Flags & 0x20 )  != 0 )
							{
								operator = lessThanEqual;
							}
							else if ( ( filterFileEntry.m_Flags & 0x40 )  != 0 )
							{
								operator = greaterThan;
							}
							else
							{
								operator = greaterThanEqual;
							}
		
							String major = 
								Integer.toString( filterFileEntry.m_FileVerMajor );
							// Only the major part shows -1 as the localized zero text; the other
							// parts show -1 as x, so -1, -1, -1, -1 displays as that text followed
							// by ".x.x.x".
							if ( major.equals( "-1" ) )
							{
								major = new String(application.getString("ID_Zero"));
							}
		
							String minor = 
								Integer.toString( filterFileEntry.m_FileVerMinor );
							if ( minor.equals( "-1" ) )
							{
								minor = new String("x");
							}
								
							String revision =
								Integer.toString( filterFileEntry.m_FileVerRevision );
							if ( revision.equals( "-1" ) )
							{
								revision = new String("x");
							}
		
							String build =
								Integer.toString( filterFileEntry.m_FileVerBuild);
							if ( build.equals( "-1" ) )
							{
								build = new String("x");
							}
							node =  new  SystemReqNode( type, 
								                            new String( filterFileEntry.m_File), 
								                            operator, 
								                            major + "." + minor + "." + revision + "." + build ); 
													                            
							results.add(node);
						}
						else if (filterFileEntry.GetSubType() == 4 )
						{
							String type = typeFileSize;
		
							if ( ( filterFileEntry.m_Flags & 4 ) != 0 )
							{
								operator = equal ;
							}
							else if ( ( filterFileEntry.m_Flags & 0x10 ) != 0 )
							{
								operator = lessThan ;
							}
							else if ( ( filterFileEntry.m_Flags & 0x20 )  != 0 )
							{
								operator = lessThanEqual;
							}
							else if ( ( filterFileEntry.m_Flags & 0x40 )  != 0 )
							{
								operator = greaterThan;
							}
							else
							{
								operator = greaterThanEqual;
							}
		
							// The size is carried in the m_FileVerMajor slot, and the writer
							// stores it back into the same slot.
							String major = 
								Integer.toString( filterFileEntry.m_FileVerMajor );
							node = new  SystemReqNode( type, 
								                           new String( filterFileEntry.m_File), 
								                           operator, 
								                           major ); 
							results.add(node);
						}
						else
						{
							String type = typeFileDate;
							
							// Date entries use the same bit order as the other cases but with the
							// on/before/after labels, and 0 gives onOrAfter.
							if ( ( filterFileEntry.m_Flags & 4 ) != 0 )
							{
								operator = on ;
							}
							else
							if ( ( filterFileEntry.m_Flags & 0x10 ) != 0 )
							{
								operator = before ;
							}
							else
							if ( ( filterFileEntry.m_Flags & 0x20 )  != 0 )
							{
								operator = onOrBefore;
							}
							else
							if ( ( filterFileEntry.m_Flags & 0x40 )  != 0 )
							{
								operator = after;
							}
							else
							{
								operator = onOrAfter;
							}
									
							// m_FileInfoLow holds seconds since the epoch. Multiplying by 1000L
							// makes the product long, so values beyond about 2.1 million seconds
							// do not overflow int; 86400, for example, becomes 86,400,000 ms, one
							// day after the epoch, shown in long style in the default time zone.
							long milliSec = filterFileEntry.m_FileInfoLow * 1000L;
							Date d = new Date(milliSec);
							calendar.setTime(d);						

							node = new  SystemReqNode(type, 
								                          new String( filterFileEntry.m_File), 
								                          operator, 
								                          dateTimeFormat.format(calendar.getTime())); 
							results.add(node);	
						}
					
						break;
					}
					case 35:
					{
						FilterEnvironmentEntry filterEnvEntry = new FilterEnvironmentEntry(entry);
						filterEnvEntry.Read(stream);
						
						// Subtype 1 tests existence; any other subtype compares the value, with 4
						// equal, 8 notEqual, 0x100 contains, and anything else doesNotContain.
						if (filterEnvEntry.GetSubType() == 1 )
						{
							if( ( filterEnvEntry.m_Flags & 1 ) != 0 )
							{
								operator = exists ;
							}	
							else
							{
								operator = notExist ;
							}
								
							node = new  SystemReqNode( typeEnv, 
							                           new String( filterEnvEntry.m_Name), 
							                           operator, 
							                           ""); 
						}											
						else
						{
							if ((filterEnvEntry.m_Flags & 4) != 0)
							{
								operator = equal ;
							}
							else
							if ((filterEnvEntry.m_Flags & 8) != 0)
							{
								operator = notEqual ;
							}
							else
							if ((filterEnvEntry.m_Flags & 0x100) != 0)
							{
								operator = contains ;
							}
							else
							{
								operator = doesNotContain ;
							}
							
							node = new  SystemReqNode(typeEnv,  
								                          new String( filterEnvEntry.m_Name), 
								                          operator, 
								                          new String( filterEnvEntry.m_Value) ); 
						}
						
						results.add(node);
						
						break;
					}
					case 36:
					{
						FilterRegistryEntry filterRegEntry = new FilterRegistryEntry(entry);
						filterRegEntry.Read(stream);
						
						// Subtype 1 tests the key, subtype 2 the value name, and any other subtype
						// compares data. RegSystemReqNode takes the operator second, then key,
						// value name and data.
						if (filterRegEntry.GetSubType() == 1 )
						{
							if( ( filterRegEntry.m_Flags & 1 ) != 0 )
							{
								operator = exists ;
							}	
							else
							{
								operator = notExist ;
							}
							node = new RegSystemReqNode( typeReg, 
							                           operator, 
							                           new String( filterRegEntry.m_Key), 
							                           "","" ); 
						}	
						else if (filterRegEntry.GetSubType() == 2 )
						{
							if( ( filterRegEntry.m_Flags & 1 ) != 0 )
							{
								operator = exists ;
							}	
							else
							{
								operator = notExist ;
							}
								
							node = new RegSystemReqNode( 
							                           typeReg, 
							                           operator, 
							                           new String( filterRegEntry.m_Key), 
							                           new String( filterRegEntry.m_Value), "" ); 
						}
						else
						{
							if ( ( filterRegEntry.m_Flags & 4 ) != 0 )
							{
								operator = equal ;
							}
							else
							if ( ( filterRegEntry.m_Flags & 8 ) != 0 )
							{
								operator = notEqual ;
							}
							else
							if ( ( filterRegEntry.m_Flags & 0x10 ) != 0 )
							{
								operator = lessThan ;
							}
							else
							if ( ( filterRegEntry.m_Flags & 0x20 )  != 0 )
							{
								operator = lessThanEqual;
							}
							else
							if ( ( filterRegEntry.m_Flags & 0x40 )  != 0 )
							{
								operator = greaterThan;
							}
							else
							{
								operator = greaterThanEqual;
							}
					
							// String data (type 1) is wrapped in double quotes and any other type
							// is shown as "0x" plus hex bytes. The writer relies on that leading
							// quote to choose the stored type, so "\"abc\"" goes back as type 1
							// with bytes abc.
							if ( filterRegEntry.m_RegType == 1 )
							{									
								node = new RegSystemReqNode(
								                         typeReg,  
								                         operator, 
								                         new String( filterRegEntry.m_Key), 
								                         new String( filterRegEntry.m_Value),
								                         "\"" + new String( filterRegEntry.m_Data ) + "\"" ); 
							}
							else
							{
								node =  new RegSystemReqNode(	typeReg, 
								                        operator, 
								                        new String( filterRegEntry.m_Key), 
								                        new String( filterRegEntry.m_Value),
								                        "0x" + NALUtil.toHexString(filterRegEntry.m_Data)); 
							}
						}
							
						results.add(node);
						break;
					}
					case 45:
					{
						// Start of the tree section: hand it back to the caller
						if (entry.GetSubType() == 1)
						{
							return entry;
						}
						else
						{
							// Other type 45 headers are skipped, and reading continues with the
							// entries after them in this same loop.
							entry.Skip(stream);
							break;
						}
					}
					case 46:
					{
						FilterConnSpeedEntry filterConnSpeedEntry = new FilterConnSpeedEntry(entry);
						filterConnSpeedEntry.Read(stream);
						
						if ((filterConnSpeedEntry.m_Flags & 4) != 0)
						{
							operator = equal ;
						}
						else
						if ((filterConnSpeedEntry.m_Flags & 0x10) != 0)
						{
							operator = lessThan ;
						}
						else
						if ((filterConnSpeedEntry.m_Flags & 0x20)  != 0)
						{
							operator = lessThanEqual;
						}
						else
						if ((filterConnSpeedEntry.m_Flags & 0x40)  != 0)
						{
							operator = greaterThan;
						}
						else
						{
							operator = greaterThanEqual;
						}
							
						// The value is written as a long; the subject is the fixed
						// kilobit-per-second label.
						node = new SystemReqNode( 
								typeConnSpeedAccess,  
							                           application.getString( "ID_KiloBit_Sec" ), 
							                           operator,
							                           Long.toString( filterConnSpeedEntry.m_Value )) ; 
						results.add(node);
						break;
					}
					case 47:
					{
						FilterAuthenticationEntry filterAuthenticationEntry = new FilterAuthenticationEntry(entry);
						filterAuthenticationEntry.Read(stream);
							
						// Only 0 gives network authentication; any other value gives local. The
						// writer passes a boolean that is true only for the local label.
						if (filterAuthenticationEntry.m_Value == 0)
						{
							authenticationTypeValue = networkAuthentication;
						}			
						else
						{
							authenticationTypeValue = localAuthentication;
						}
											
						node = new SystemReqNode( 
								typeAuthenticationAccess,  
							                           authenticationTypeValue,
							                           "", 
							                           ""); 
						results.add(node);
						break;
					}
					case 43:
					{
						FilterRemoteAccessEntry filterRemoteAccessEntry = new FilterRemoteAccessEntry(entry);
						filterRemoteAccessEntry.Read(stream);
							
						// Only bit 4 is tested: set means remote connection, clear means LAN.
						if ((filterRemoteAccessEntry.m_Flags & 4) != 0)
						{
							remoteAccessTypeValue = remoteConnection;
						}			
						else
						{
							remoteAccessTypeValue = lanConnection;
						}
											
						node = new SystemReqNode( 
								typeRemoteAccess,  
							                           remoteAccessTypeValue,
							                           "", 
							                           ""); 
						results.add(node);
						break;
					}
					case 44:
					{
						FilterTerminalServerEntry filterTerminalServerEntry = new FilterTerminalServerEntry(entry);
						filterTerminalServerEntry.Read(stream);
							
						if ((filterTerminalServerEntry.m_Flags & 4) != 0)
						{
							terminalServerTypeValue = terminalServerRequired;
						}			
						else
						{
							terminalServerTypeValue = terminalServerNotRequired;
						}
											
						node = new SystemReqNode( 
								typeTerminalServer,  
							                           terminalServerTypeValue,
							                           "", 
							                           ""); 
						results.add(node);
						break;
					}
					case 42:
					{
						FilterClient32Entry filterClient32Entry = new FilterClient32Entry(entry);
						filterClient32Entry.Read(stream);
							
						if ((filterClient32Entry.m_Flags & 4) != 0)
						{
							clientTypeValue = client32;
						}			
						else
						{
							clientTypeValue = xtierClient;
						}
											
						node = new SystemReqNode( 
								typeClient32,  
							                           clientTypeValue,
							                           "", 
							                           ""); 
						results.add(node);
						break;
					}
					
					// Entry types not listed, such as 45 handled above or other codes, are
					// skipped, so an unknown entry does not stop reading.
					default:
					{
						entry.Skip(stream);
						break;
					}
		
				}//end switch
			}
		}
		catch (EOFException eof)
		{

		}
		catch (IOException IOexc )
		{
			
		}
		// Reached only at the end of the stream or after an IOException; a null return tells the
		// caller that no tree header was met.
		return null;
	}
		

	/**
	 * Writes a stamp, a RulesHeader counting nodes.length, and then one entry per node in array
	 * order. That order fixes the indexes that getTreeNodeStream later stores for node type 0, so
	 * reqNodes must be the same array in the same order. An IOException returns null, while number
	 * parsing failures raise NumberFormatException to the caller.
	 */
	public static ByteArrayOutputStream getRequirementsListStream(SystemReqNode [] nodes)
	{
		ByteArrayOutputStream byteStream;
		
		try
		{
			byteStream = new ByteArrayOutputStream();

			DataOutputStream stream = new DataOutputStream(byteStream); 
			Entry entry = new Entry();
			//Stamp the entry
			entry.StampStream(stream);
			RulesHeader header = new RulesHeader(2,
												nodes.length);
			header.Write(stream);

			if ( nodes != null )
			{
				for (int i = 0; i < nodes.length; i++)
				{
					SystemReqNode node = nodes[i];
					int flags = 0;
					
					// Each branch maps the operator label to the bits the reader tests, and an
					// unmatched operator falls to 0x80, which reads back as greaterThanEqual.
					if ( node.getType().equals( typeDisk ) )
					{
						String drive = node.getSubject();
						if ( drive.equals( driveWinSysDirValue ))
						{
							drive = winSysDir;
						}
						else if ( drive.equals( driveWinDirValue ) )
						{
							drive = winDir;
						}
						else if ( drive.equals( driveTempDirValue ))
						{
							drive = tempDir;
						}
						
						if ( node.getOperator().equals( equal ) )
						{
							flags |= 4;
						}
						else if ( node.getOperator().equals( lessThan ) )
						{
							flags |= 0x10;
						}
						else if ( node.getOperator().equals( lessThanEqual ) )
						{
							flags |= 0x20;
						}
						else if ( node.getOperator().equals( greaterThan ) )
						{
							flags |= 0x40;
						}
						else
						{
							flags |= 0x80;
						}
						// The value is parsed with Integer.valueOf, so a non-numeric value throws,
						// and the drive label is converted back to its token before its bytes are
						// taken.
						FilterDiskEntry filterDiskEntry = new FilterDiskEntry( 
							1, 
							flags, 0, 
							Integer.valueOf( node.getValue()).intValue(), 
							drive.getBytes() );

						filterDiskEntry.Write(stream);
						
					}
					else if ( node.getType().equals( typeEnv ) ) 
					{
						int subType;
							
						// Comparison operators give subtype 2; exists gives subtype 1 with bit 1,
						// and any other operator gives subtype 1 with bit 2, so it reads back as
						// notExist.
						if ( node.getOperator().equals( equal ) )
						{
							subType = 2;
							flags |= 4;
						}	
						else if ( node.getOperator().equals( notEqual ) )
						{
							subType = 2;
							flags |= 8;
						}
						else if ( node.getOperator().equals( contains ) )
						{
							subType = 2;
							flags |= 0x100;
						}
						else if ( node.getOperator().equals( doesNotContain ) )
						{
							subType = 2;
							flags |= 0x200;
						}	
						else if ( node.getOperator().equals( exists ) )
						{
							subType = 1;
							flags |= 1 ;
						}
						else //not exists
						{
							subType = 1;
							flags |= 2 ;
						}
							
						FilterEnvironmentEntry filterEnvEntry = new 
							FilterEnvironmentEntry(  subType, 
												    flags, 0,
													node.getSubject().getBytes(),
													node.getValue().getBytes() );
						filterEnvEntry.Write(stream);
					}
					else if (node.getType().equals( typeFileDate ))
					{
						if ( node.getOperator().equals( on ) )
						{
							flags |= 4;
						}
						else if ( node.getOperator().equals( before ) )
						{
							flags |= 0x10;
						}
						else if ( node.getOperator().equals( onOrBefore ) )
						{
							flags |= 0x20;
						}
						else if ( node.getOperator().equals( after ) )
						{
							flags |= 0x40;
						}
						else
						{
							flags |= 0x80;
						}
							
						try
						{
							// The displayed long-form date is parsed back and reduced to whole
							// seconds as an int, the inverse of the reader's seconds times 1000. A
							// value that fails to parse prints a message and writes no entry for
							// this node.
							Date date = dateTimeFormat.parse( node.getValue() );
							int secs = (int)(date.getTime() / 1000L);
							FilterFileEntry filterFileEntry = 
								new FilterFileEntry( 3,
												    flags, 0,
													0, 0, 0, 0,
													secs, 0,
													node.getSubject().getBytes() );
							filterFileEntry.Write(stream);
						}
						catch ( ParseException e )
						{
							System.out.println( "ParseException e" );
						}
							
					}
					else if ( node.getType().equals( typeFileExist ) )
					{
						// An operator that is neither label leaves flags at 0, which the reader
						// displays as notExist.
						if ( node.getOperator().equals( exists ) )
						{
							flags |= 1;
						}
						else if ( node.getOperator().equals( notExist ) )
						{
							flags |= 2;
						}

						FilterFileEntry filterFileEntry = 
							new FilterFileEntry( 1,
												    flags, 0,
													0, 0, 0, 0,
													0, 0,
													node.getSubject().getBytes() );
						filterFileEntry.Write(stream);
					}
					else if ( node.getType().equals( typeFileVer ) )
					{
						if ( node.getOperator().equals( equal ) )
						{
							flags |= 4;
						}
						else if ( node.getOperator().equals( lessThan ) )
						{
							flags |= 0x10;
						}
						else if ( node.getOperator().equals( lessThanEqual ) )
						{
							flags |= 0x20;
						}
						else if ( node.getOperator().equals( greaterThan ) )
						{
							flags |= 0x40;
						}
						else
						{
							flags |= 0x80;
						}
							
						// Missing parts and "x" become -1, so "5.x" is stored as 5, -1, -1, -1.
						// Any other non-numeric part makes Integer.valueOf below throw.
						StringTokenizer tok = new StringTokenizer( node.getValue(), "." );
							
						String major = "-1";
						String minor = "-1";
						String revision = "-1";
						String build = "-1";
						if ( tok.hasMoreTokens() )
						{
							major = tok.nextToken();
							if ( major.equals( "x" ) )
							{
								major = "-1";
							}
							
						}
						if ( tok.hasMoreTokens() )
						{
							minor = tok.nextToken();
							if ( minor.equals( "x" ) )
							{
								minor = "-1";
							}

						}
						if ( tok.hasMoreTokens() )
						{
							revision = tok.nextToken();
							if ( revision.equals( "x" ) )
							{
								revision = "-1";
							}

						}
						if ( tok.hasMoreTokens() )
						{
							build = tok.nextToken();
							if ( build.equals( "x" ) )
							{
								build = "-1";
							}

						}

						FilterFileEntry filterFileEntry = 
							new FilterFileEntry( 2,
												    flags, 0,
													Integer.valueOf(major).intValue(),
													Integer.valueOf(minor).intValue(),
													Integer.valueOf(revision).intValue(),
													Integer.valueOf(build).intValue(),
													0, 0,
													node.getSubject().getBytes() );
						filterFileEntry.Write(stream);
							
					}
					else if ( node.getType().equals( typeFileSize ) )
					{
						if ( node.getOperator().equals( equal ) )
						{
							flags |= 4;
						}
						else if ( node.getOperator().equals( lessThan ) )
						{
							flags |= 0x10;
						}
						else if ( node.getOperator().equals( lessThanEqual ) )
						{
							flags |= 0x20;
						}
						else if ( node.getOperator().equals( greaterThan ) )
						{
							flags |= 0x40;
						}
						else
						{
							flags |= 0x80;
						}
							
						// The size goes into the major-version slot, where the reader looks for
						// it.
						FilterFileEntry filterFileEntry = 
							new FilterFileEntry( 4,
												    flags, 0,
													Integer.valueOf( node.getValue() ).intValue(),
													0, 0, 0, 0, 0,
													node.getSubject().getBytes() );
						filterFileEntry.Write(stream);
							
					}
					else if ( node.getType().equals( typeOS ) )
					{
						String OS  = node.getSubject();
						int osVal;
						
						// Only the 2000/XP and 3.x labels are matched; any other subject is stored
						// as 2.
						if ( OS.equals( windows_2000_XP ) )
						{
							osVal = 3;
						}
						else if ( OS.equals( windows3x ) )
						{
							osVal = 1;
						}
						else
						{
							osVal = 2;
						}
							
						if ( node.getOperator().equals( equal ) )
						{
							flags |= 4;
						}
						else if ( node.getOperator().equals( lessThan ) )
						{
							flags |= 0x10;
						}
						else if ( node.getOperator().equals( lessThanEqual ) )
						{
							flags |= 0x20;
						}
						else if ( node.getOperator().equals( greaterThan ) )
						{
							flags |= 0x40;
						}
						else
						{
							flags |= 0x80;
						}
							
						StringTokenizer tok = new StringTokenizer( node.getValue(), "." );
							
						String major = "-1";
						String minor = "-1";
						String revision = "-1";
						String build = "-1";
						// Each part is test-parsed first, and any non-numeric part, x included,
						// becomes -1 with a console message before the x check runs. Example:
						// "5.1.x.2600" gives major 5, minor 1, revision -1, build 2600.
						if ( tok.hasMoreTokens() )
						{
							major = tok.nextToken();						
							try
							{
								Integer.valueOf( major ).intValue();
							}
							catch ( Exception e )
							{
								System.out.println( "A Valid number was not entered" );
								major = "-1";
							}
							if ( major.equals( "x" ) )
							{
								major = "-1";
							}
						}
						if ( tok.hasMoreTokens() )
						{
							minor = tok.nextToken();
							try
							{
								Integer.valueOf( minor ).intValue();
							}
							catch ( Exception e )
							{
								System.out.println( "A Valid number was not entered" );
								minor = "-1";
							}
							if ( minor.equals( "x" ) )
							{
								minor = "-1";
							}
						}
						if ( tok.hasMoreTokens() )
						{
							revision = tok.nextToken();
							try
							{
								Integer.valueOf( revision ).intValue();
							}
							catch ( Exception e )
							{
								System.out.println( "A Valid number was not entered" );
								revision = "-1";
							}
							if ( revision.equals( "x" ) )
							{
								revision = "-1";
							}
						}
						if ( tok.hasMoreTokens() )
						{
							build = tok.nextToken();
							try
							{
								Integer.valueOf( build ).intValue();
							}
							catch ( Exception e )
							{
								System.out.println( "A Valid number was not entered" );
								build = "-1";
							}
							if ( build.equals( "x" ) )
							{
								build = "-1";
							}
						}
							
						// The build is passed before the OS code and the major part; the reader
						// takes it back from m_Reserved.
						FilterOSVersionEntry filterOsVersionEntry = 
							new FilterOSVersionEntry( 1,
												    flags,
													Integer.valueOf( build ).intValue(),
													osVal,
													Integer.valueOf( major ).intValue(),
													Integer.valueOf( minor ).intValue(),
													Integer.valueOf( revision ).intValue() );
						filterOsVersionEntry.Write(stream);
							
					}
					else if ( node.getType().equals( typeProc ) )
					{
		
						// The processor is identified by the node's value label, not its subject,
						// since the reader puts the processor name in the value.
						String proc = node.getValue();
						int procVal;
							
						if ( proc.equals( proc386 ) )
						{
							procVal = 1;
						}
						else if ( proc.equals( proc486 ) )
						{
							procVal = 2;
						}
						else if ( proc.equals( procPentium ) )
						{
							procVal = 3;
						}
						else if ( proc.equals( procPentiumPro ) )
						{
							procVal = 4;
						}
						else if ( proc.equals( procPentiumII ) )
						{
							procVal = 5;
						}
						else if ( proc.equals( procPentiumIII ) )
						{
							procVal = 6;
						}
						else
						{
							procVal = 7;
						}
						
						
						if ( node.getOperator().equals( equal ) )
						{
							flags |= 4;
						}
						else if ( node.getOperator().equals( notEqual ) )
						{
							flags |= 8;
						}
						else if ( node.getOperator().equals( lessThan ) )
						{
							flags |= 0x10;
						}
						else if ( node.getOperator().equals( lessThanEqual ) )
						{
							flags |= 0x20;
						}
						else if ( node.getOperator().equals( greaterThan ) )
						{
							flags |= 0x40;
						}
						else
						{
							flags |= 0x80;
						}
						
						FilterProcessorEntry filterProcEntry = 
							new FilterProcessorEntry( 1, flags, 0,
																			procVal );
						filterProcEntry.Write(stream);
							
					}
					else if (node.getType().equals( typeReg ) )
					{
						// A subType of 0 means not decided yet: comparison operators set 3, while
						// exists and anything else set bit 1 or bit 2 and leave 0.
						int subType = 0;
							
						if ( node.getOperator().equals( equal ) )
						{
							flags |= 4;
							subType = 3;
						}
						else if ( node.getOperator().equals( notEqual ) )
						{
							flags |= 8;
							subType = 3;
						}
						else if ( node.getOperator().equals( lessThan ) )
						{
							flags |= 0x10;
							subType = 3;
						}
						else if ( node.getOperator().equals( lessThanEqual ) )
						{
							flags |= 0x20;
							subType = 3;
						}
						else if ( node.getOperator().equals( greaterThan ) )
						{
							flags |= 0x40;
							subType = 3;
						}
						else if ( node.getOperator().equals( greaterThanEqual ) )
						{
							flags |= 0x80;
							subType = 3;
						}
						else if ( node.getOperator().equals( exists ) )
						{
							flags |= 1;
						}
						else
						{
							 flags |= 2;
						}
						
						// Registry nodes must be RegSystemReqNode instances, as the reader creates
						// them; any other class throws ClassCastException here.
						RegSystemReqNode regNode = (RegSystemReqNode)node;
						String key = regNode.getKeyName();
						String value = regNode.getValueName();
						String data = regNode.getValueData();
							
						// Subtypes: 1 key exists, 2 value exists, 3 value comparison
						if ( value != null && !value.equals( "" ) )
						{
							// A non-empty value name keeps a comparison at 3 and turns an
							// existence test into 2. An empty or null value name forces 1, even
							// for a comparison operator.
							if ( subType == 0)
							{
								subType = 2;
							}
						}
						else
						{
							subType = 1;
						}
						FilterRegistryEntry filterRegEntry;
						
						if ( subType == 3 )
						{
							String str;
																
							// Quoted data is a string value, otherwise "0x" followed by hex bytes
							if ( data.startsWith( "\"" ) )
							{
								// The first and last characters are removed as the quotes, so
								// "\"abc\"" stores abc with type 1.
								str = data.substring( 1, data.length() - 1 );
								int regType = 1;
								filterRegEntry = 
									new FilterRegistryEntry( subType, flags, 0, regType,
														key.getBytes(),
														value.getBytes(),
														str.getBytes() );
							}
							else
							{
								// The "0x" prefix is dropped and the hex text becomes bytes with
								// type 3; the reader shows every type other than 1 as hex.
								str = data.substring( 2, data.length() );
								int regType = 3;
								filterRegEntry = 
									new FilterRegistryEntry( subType, flags, 0, regType,
														key.getBytes(),
														value.getBytes(),
														NALUtil.hexStringToByteArray(str));
							}
						}
						else
						{
							// Subtypes 1 and 2 also write the value name and the data bytes, which
							// are empty for nodes the reader built with "".
							filterRegEntry = 
								new FilterRegistryEntry( subType, flags, 0, 
														1,
														key.getBytes(),
														value.getBytes(),
														data.getBytes() );
						}
						filterRegEntry.Write(stream);
										
					}
					else if (node.getType().equals( typeMem ) )
					{
						if ( node.getOperator().equals( equal ) )
						{
							flags |= 4;
						}
						else if ( node.getOperator().equals( lessThan ) )
						{
							flags |= 0x10;
						}
						else if ( node.getOperator().equals( lessThanEqual ) )
						{
							flags |= 0x20;
						}
						else if ( node.getOperator().equals( greaterThan ) )
						{
							flags |= 0x40;
						}
						else
						{
							flags |= 0x80;
						}
							
						FilterRAMEntry filterRamEntry = new FilterRAMEntry( 1,
							flags, 0, Integer.valueOf( node.getValue() ).intValue() );
						filterRamEntry.Write(stream);
							
					}
					else if (node.getType().equals( typeConnSpeedAccess ) )
					{
						if ( node.getOperator().equals( equal ) )
						{
							flags |= 4;
						}
						else if ( node.getOperator().equals( lessThan ) )
						{
							flags |= 0x10;
						}
						else if ( node.getOperator().equals( lessThanEqual ) )
						{
							flags |= 0x20;
						}
						else if ( node.getOperator().equals( greaterThan ) )
						{
							flags |= 0x40;
						}
						else
						{
							flags |= 0x80;
						}
			
						// The value is parsed as a long, matching the long the reader shows; a
						// non-numeric value throws.
						FilterConnSpeedEntry filterConnSpeedEntry = new FilterConnSpeedEntry(1,
							flags, Long.valueOf( node.getValue() ).longValue() );
						filterConnSpeedEntry.Write(stream);
					}
					else if (node.getType().equals( typeRemoteAccess ) )
					{
						String remoteNode  = node.getSubject();
						
						// flags starts at 0, so clearing bit 4 leaves 0; any subject other than
						// the remote label is stored as 0 and reads back as LAN.
						if ( remoteNode.equals( remoteConnection ) )
						{
							flags |= 4;
						}
						else if ( remoteNode.equals( lanConnection ) )
						{
							flags &= ~4;
						}
						
						FilterRemoteAccessEntry filterRemoteAccessEntry = new FilterRemoteAccessEntry(1,
								flags,0,0);
						filterRemoteAccessEntry.Write(stream);
					}
					else if (node.getType().equals( typeAuthenticationAccess ) )
					{
						boolean localAuth = false;
						String remoteNode  = node.getSubject();
						
						if ( remoteNode.equals( localAuthentication ) )
						{
							localAuth = true;
						}
						
						// Only the localAuthentication label gives true.
						FilterAuthenticationEntry filterAuthenticationEntry = new FilterAuthenticationEntry(1, localAuth);
						filterAuthenticationEntry.Write(stream);
					}
					else if (node.getType().equals( typeTerminalServer ) )
					{
						String remoteNode  = node.getSubject();
						
						if ( remoteNode.equals( terminalServerRequired ) )
						{
							flags |= 4;
						}
						else if ( remoteNode.equals( terminalServerNotRequired ) )
						{
							flags &= ~4;
						}
						
						FilterTerminalServerEntry filterTerminalServerEntry = new FilterTerminalServerEntry(1,
								flags,0,0);
						filterTerminalServerEntry.Write(stream);
					}
					else if (node.getType().equals( typeClient32 ) )
					{
						String clientNode  = node.getSubject();
						
						if ( clientNode.equals( client32 ) )
						{
							flags |= 4;
						}
						else if ( clientNode.equals( xtierClient ) )
						{
							flags &= ~4;
						}
						
						FilterClient32Entry filterClient32Entry = new FilterClient32Entry(1,
								flags,0,0);
						filterClient32Entry.Write(stream);
					}
				}
			}
		}//end try
		catch (IOException ioexc)
		{
			return null;
		}

		return byteStream;
	}
	
	/**
	 * Collects the typeApp nodes in order as TypedName(subject, flags, 0), with flags 1 for
	 * installed and 2 otherwise, and skips all other types. A null array gives an empty array. The
	 * result's indexes match those in appNodes, which getRefNumber stores, only when every element
	 * of appNodes is of typeApp.
	 */
	public static TypedName [] getAppVector(SystemReqNode[] appNodes)
	{
		Vector appVector = new Vector();
		
		if (appNodes != null)
		{
			
			for (int i = 0; i < appNodes.length ;i++)
			{
				int flags = 0;
				SystemReqNode node = appNodes[i];		
				if (node.getType().equals(typeApp))
				{
					if (node.getOperator().equals(installed))
					{
						flags = 1;	
					}		
					else
					{
						flags = 2;
					}
								
				
					TypedName app = new TypedName( node.getSubject(), flags, 0 ); 
					appVector.addElement( app );
				}
			}
		}
		
		// The array is sized from the vector, so it holds only the application entries kept above.
		TypedName [] apps = new TypedName[appVector.size()];
			
		for ( int r = 0; r < appVector.size(); r++ )
		{
			apps[r] = (TypedName)appVector.elementAt( r );
		}

		return apps;
		
	}
	
	/**
	 * An application node is found by the first element of appNodes with an equal subject, so
	 * duplicate names share the first index. A group is found by reference in treeNodes and any
	 * other node by reference in reqNodes. It returns -1 when nothing matches or the array
	 * searched is null.
	 */
	private static int getRefNumber(SystemReqNode currentNode, SystemReqNode [] appNodes, SystemReqNode [] reqNodes, SystemReqNode [] treeNodes)
	{
		int result = -1;
		SystemReqNode [] nodes = null;
		
		if ( currentNode.getType().equals( typeApp ) )
		{
			if (appNodes != null)
			{
				for (int i = 0; i < appNodes.length; i++)
				{
					if ( appNodes[i].getSubject().equals( currentNode.getSubject() ))
					{
						result = i;
						break;
					}			
				}
			}
		}
		else
		{
			if ( currentNode.isGroup())
			{
				nodes = treeNodes;
			}
			else
			{
				nodes = reqNodes;
			}
			
			if (nodes != null)
			{
				for ( int i = 0; i < nodes.length; i++)
				{
					if ( currentNode == nodes[i] )
					{
						result = i;
						break;
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the index of the first later node whose parent is the same object, or -1 if there is
	 * none or currentIndex is out of range. Example: for [G, A in G, B in G, C at top level], A
	 * gives 2, B gives -1 and G gives 3.
	 */
	private static int getSiblingRef(int currentIndex, SystemReqNode[] treeNodes)
	{
		int result = -1;
		
		if (treeNodes != null)
		{
			if (treeNodes.length > currentIndex)
			{
				SystemReqNode currentNode = treeNodes[currentIndex];
				int i;
				for (i = (currentIndex + 1); i < treeNodes.length; i++)
				{
					if ( treeNodes[i].getParentNode() == currentNode.getParentNode() )
					{
						break;
					}
				}
		
				if ( i == treeNodes.length)
				{
					i = -1;
				}				
								
				result = i;
			}
		}
		
		return result;
			
	}	
	
	/**
	 * Writes a stamp, a TreeHeader with the node count and showIcons, then one TreeNodeFilter per
	 * node in array order. Nodes must be in depth-first order with each group directly followed by
	 * its members, because createTreeRepresentation rebuilds nesting from that order and the
	 * sibling links. It returns null only for a null treeNodes; an IOException prints a stack
	 * trace and returns the partly written buffer.
	 */
	public static ByteArrayOutputStream getTreeNodeStream (SystemReqNode [] treeNodes, SystemReqNode [] appNodes, SystemReqNode [] reqNodes, boolean showIcons)
	{
		ByteArrayOutputStream byteStream = null;
		
		if (treeNodes != null)
		{
			byteStream = new ByteArrayOutputStream();
			DataOutputStream stream = new DataOutputStream(byteStream); 
		
			try {
				TreeNodeFilter.StampStream(stream);
			
				TreeHeader header = new TreeHeader( 1, treeNodes.length, showIcons);
				header.Write(stream);
		
				for (int i = 0; i < treeNodes.length; i++)
				{
					// Node types: 0 = inventory entry, 1 = application, 2 = group; connector 0 = AND, 1 = OR
					int nodeType = 0;
					int connector = 0;
					int refNumber = -1;
					int sibling = -1;
					
					if ( treeNodes[i].getType().equals( typeApp ) )
					{
						nodeType = 1;
					}
					else if ( treeNodes[i].isGroup() )
					{
						nodeType = 2;
					}
					
					// A group's refNumber is i + 1 when the next node is its member and -1
					// otherwise, and the reader never opens a group whose refNumber is -1.
					if ( treeNodes[i].isGroup())
					{
						if (i < treeNodes.length)
						{
							if (treeNodes.length != (i + 1))
							{
								SystemReqNode nextNode = treeNodes[i + 1];
								if ( nextNode.getParentNode() == treeNodes[i]  )
								{
									refNumber = i + 1;
								}
								else
								{
									refNumber = -1;
								}
							}
							else
							{
								refNumber = -1;
							}
						}
					}
					else
					{															
						// For node type 0 the index points into reqNodes, which must be the array
						// passed to getRequirementsListStream so that the reader finds the same
						// entry.
						refNumber = getRefNumber(treeNodes[i], appNodes, reqNodes, treeNodes);
					}

					// The connector is taken from the next sibling's logical operator, 1 unless it
					// is AND, which inverts the reader's copy of reverse operators onto next
					// siblings. A node with no later sibling writes connector 0.
					sibling = getSiblingRef(i, treeNodes);
					if (sibling != -1)
					{
						int operator = treeNodes[sibling].getLogicalOperator();
						if ( operator != (SystemReqNode.AND_OPERATOR))
						{
							connector = 1;
						}
					}
					
					
					// The constructor takes node type, connector, sibling and refNumber in that
					// order.
					TreeNodeFilter treeNode = new TreeNodeFilter(nodeType, connector, sibling, refNumber);
					treeNode.Write(stream);
		
				}
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		
		return byteStream;
	}

		
	
}
