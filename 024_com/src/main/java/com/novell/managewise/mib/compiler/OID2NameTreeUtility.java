/*
 * Reads the stored MIB objects from the database and rebuilds them as a TreeNode tree whose
 * children arrays are indexed by sub-ID. It grafts trap names onto that tree from a vector of
 * MIBDBTrap entries and serializes the result to a file under the install directory.
 * makeNewOID2NameTree is the entry point. It opens the shared static connection either through
 * JDBC or through the role service, then calls buildTree, addTrapNamesToTree and serializeTree in
 * that order, and closes the connection. All database readers use that one static connection, and
 * an SQL error in buildTree, buildSubTree or serializeTree closes it.
 */
package com.novell.managewise.mib.compiler;

import com.novell.managewise.mib.db.MIBDBTrap;
import com.novell.managewise.mib.db.MIBTypeConsts;
import com.novell.managewise.mib.db.TreeNode;
import com.novell.managewise.mib.mibcserver.MibcServer;
import com.novell.managewise.rbs.RoleServiceforServer;
import com.novell.utility.trace.IProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class OID2NameTreeUtility implements MIBTypeConsts
{
	/**
	 * Shared by all methods; set in makeNewOID2NameTree and set back to null by closeDBConnection.
	 */
	private static Connection conn;
	private static final String temp = "\\MWServer\\MIBCServer\\MIBServerPool\\";
	private static final String OID2NameTreeSerFileName= "MIBTree.ser";

	public static void makeNewOID2NameTree(Vector MIBDBTrap)
	{
		// Command-line runs connect with the driver, URL and credentials given here and in
		// Utility; otherwise the connection comes from the role service.
		if(Utility.fromCommandLine)
		{
			try
			{
				Class driverClass = Class.forName("com.sybase.jdbc.SybDriver");
				DriverManager.registerDriver((Driver) driverClass.newInstance());
				conn= DriverManager.getConnection(Utility.dbURL, Utility.userID, Utility.pwd);
			}
			catch (Exception excp)
			{
				System.out.println("Exception in getting DB Connection ");
				excp.printStackTrace();
				return;
			}
		}
		else
		{
			RoleServiceforServer roleService = RoleServiceforServer.getInstance();
			if(roleService == null)
			{
				System.out.println("MIBC :: Not able to get instance of RoleService , Not able to create a new OID-Name tree");
				return;
			}

			conn = roleService.openMWDatabase();
		}
		if(conn == null)
		{
			System.out.println("MIBC :: Not able to get a DB Connection , Not able to create a new OID-Name tree");
			return;
		}

		TreeNode treeNode = buildTree();
		// A query failure inside buildSubTree closes conn but still returns a partial tree, so a
		// null conn here is what marks that case.
		if(treeNode == null || conn == null)
		{
			System.out.println("MIBC :: Not able to create a new OID-Name tree");
			closeDBConnection();
			return;
		}

		// Traps are grafted after the database tree is complete, so a trap OID can fill gaps or
		// replace a node already at its position.
		addTrapNamesToTree(treeNode, MIBDBTrap);

		serializeTree(treeNode);

		System.out.println("MIBC :: A new OID-Name tree created");

		closeDBConnection();
	}

	// Reads the root node and builds the tree below it recursively.
	private static TreeNode buildTree()
	{
		// The root is the row whose OID column is 'root'; if no row matches, the root keeps ID 0
		// and an empty name.
		String sql = "Select id$ , NAME from Mib.T_mibobject WHERE oid = 'root'" ;

		ResultSet rs = null;
		int rootNodeID = 0;
		String rootName = "";
		try
		{
			Statement stmt = conn.createStatement();
			if(stmt.execute(sql))
			{
				rs = stmt.getResultSet();
			}

			if(rs.next())
			{
				rootNodeID = rs.getInt("id$");
				rootName   = rs.getString("NAME");
			}
			stmt.close();
		}
		catch(SQLException sqlE)
		{
			closeDBConnection();
			sqlE.printStackTrace();
			return null;
		}

		TreeNode root = new TreeNode(rootName);

		return buildSubTree(root , rootNodeID);
	}

	// Builds the Branches of the node given
	private static TreeNode buildSubTree(TreeNode node , int nodeID)
	{
		// Once an earlier failure has closed the connection, nodes are returned without children.
		if(conn == null)
			return node;

		// Child rows are those whose parent column is nodeID; the 'root' row is excluded so it is
		// never read as a child.
		String sql = "Select id$ , NAME , OID , SNMPTYPE , NODETYPE , ATTRIBS from Mib.T_mibobject WHERE parent = " + nodeID +
					" AND OID <> 'root'";

		ResultSet rs = null;

		// Parallel vectors in which entry i of each describes the i-th child row.
		Vector children 			= null , subID 		= null , ids   = null;
		Vector isLeaf  				= null , enumFlag 	= null;
		Hashtable enumTable 		= null;

		try
		{
			Statement stmt = conn.createStatement();
			if(stmt.execute(sql))
			{
				rs = stmt.getResultSet();

				children 		= new Vector(10) ;
				subID 			= new Vector(10) ;
				ids				= new Vector(10) ;
				isLeaf			= new Vector(10) ;
				enumFlag		= new Vector(10) ;
			}
			int childID = 0;
			String child_NAME , OID;
			byte SNMPTYPE , NODETYPE , ATTRIBS;

			if(rs != null )
			{
				while(rs.next())
				{
					childID 		= rs.getInt("id$") ;
					child_NAME 		= rs.getString("NAME");
					OID 			= rs.getString("OID");
					SNMPTYPE    	= (byte) rs.getInt("SNMPTYPE");
					NODETYPE    	= (byte) rs.getInt("NODETYPE");
					ATTRIBS     	= (byte) rs.getInt("ATTRIBS");

					// The sub-ID is the last dotted component of the OID, e.g. "1.3.6.1.2" gives
					// 2.
					int id = 1;
					if(!OID.equals("root"))
						id = Integer.parseInt(OID.substring(OID.lastIndexOf('.')+1));
					subID.addElement(new Integer(id));
					children.addElement(new TreeNode(child_NAME));

					ids.addElement(new Integer(childID));

					// isLeaf holds 0 for a node isLeaf() accepts and 1 for a node to expand
					// further, the reverse of the method's result.
					if(isLeaf(SNMPTYPE , NODETYPE))
						isLeaf.addElement(new Integer(0));
					else
						isLeaf.addElement(new Integer(1));

					// attribute bit 2 marks nodes that have an enumeration table
					if((ATTRIBS & 2) != 0)
							enumFlag.addElement(new Integer(1));
					else
							enumFlag.addElement(new Integer(0));
				}
			}
			stmt.close();
		}
		catch(SQLException sqlE)
		{
			closeDBConnection();
			sqlE.printStackTrace();
			return node;
		}

		// With no child rows the node is returned as it came in.
		if(subID.size() == 0) // Means no children for the node
			return node;

		int maxSubID = -1;
		for(int i = 0 ; i < subID.size() ; i++)
		{
			if (((Integer)subID.elementAt(i)).intValue() > maxSubID)
				maxSubID = ((Integer)subID.elementAt(i)).intValue();
		}
		// Length is the largest sub-ID plus one: sub-IDs 1, 3 and 7 give length 8 with null at 0,
		// 2, 4, 5 and 6. Two rows with the same sub-ID leave only the later one.
		node.children = new TreeNode[maxSubID+1]; // Children are indexed by their sub-ID

		for ( int i = 0; i < subID.size(); i++ )
		{
			// Expandable children recurse, one query per such node; the others are not expanded
			// and get an enumeration table only when their attribute flag is set.
			if( ((Integer)isLeaf.elementAt(i)).intValue() == 1)
					node.children[((Integer)subID.elementAt(i)).intValue()] = buildSubTree((TreeNode)children.elementAt(i) , ((Integer) ids.elementAt(i)).intValue());
			else
			{
				enumTable = null;
				if(((Integer)enumFlag.elementAt(i)).intValue() == 1)
				{
					enumTable = getEnumTable(((Integer)ids.elementAt(i)).intValue());
				}
				TreeNode zz = (TreeNode)children.elementAt(i);
				zz.enumTable = enumTable;
				node.children[((Integer)subID.elementAt(i)).intValue()] = zz;

			}
		}

		return node;
	}

	/**
	 * SNMP type 2 or 3 gives false whatever the node type; otherwise only node types 100, 101, 102
	 * and 105 give true.
	 */
	public static boolean isLeaf(byte SNMPTYPE , byte NODETYPE)
	{
		if(SNMPTYPE == 2 || SNMPTYPE == 3)
			return false;

		if(NODETYPE == 100 || NODETYPE == 101 || NODETYPE == 102 || NODETYPE == 105)
			return true;
		return false;
	}

	/**
	 * Calls the stored procedure Mib.getEnum for the object ID and maps each VALUE to its NAME; an
	 * SQL error gives null, and no rows give an empty table.
	 */
	public static Hashtable getEnumTable(int id$)
	{
		String NAME;
		int VALUE;

		Vector names = new Vector(10);
		Vector values = new Vector(10);

		try
		{
			CallableStatement cStmt = conn.prepareCall ( "{call Mib.getEnum(?)}");
			cStmt.setInt(1, id$);
			cStmt.execute();
			ResultSet rs = cStmt.getResultSet();
			if( rs != null)
			{
				while(rs.next())
				{
					NAME = rs.getString("NAME");
					VALUE = rs.getInt("VALUE");
					names.addElement(NAME);
					values.addElement(new Integer(VALUE));
				}
			}
			cStmt.close();
		}
		catch(SQLException sqlE)
		{
			System.out.println("Exception in get Enum Table");
			sqlE.printStackTrace();
			return null;
		}
		// A value that appears in several rows keeps the name of its last row.
		Hashtable enumTable = new Hashtable(values.size());
		for( int i = 0 ; i < values.size() ; i++)
		{
			enumTable.put(values.elementAt(i) , (String)names.elementAt(i));
		}
		return enumTable;
	}

	/**
	 * The install directory comes from Utility when no install file is set, else from that file's
	 * INSTALL_PATH_DS property; the tree is written below it with Java serialization. Any failure
	 * is printed and closes the shared connection.
	 */
	public static void serializeTree(TreeNode rootNode)
	{
		try
		{
			String installDir = "";
			if(MibcServer.INSTALL_FILENAME == null)
				installDir = Utility.getInstallDirectory();
			else
			{
				IProperties props = new IProperties();
				FileInputStream in = new FileInputStream(MibcServer.INSTALL_FILENAME);
				try
				{
					props.load(in);
				}
				finally
				{
					in.close();
				}
				installDir = props.getProperty("INSTALL_PATH_DS");
			}
			File f = new File( installDir +
								temp +
								OID2NameTreeSerFileName );

			FileOutputStream out = new FileOutputStream(f);
			try
			{
				ObjectOutputStream oos = new ObjectOutputStream(out);
				oos.writeObject(rootNode);
				// Closing the object stream flushes the serialized data before the finally also
				// closes the file stream.
				oos.close();
			}
			finally
			{
				out.close();
			}
		}
		catch(Exception exp)
		{
			System.out.println("MIB Compiler::Exception in serializing the MIB Tree");
			closeDBConnection();
			exp.printStackTrace();
			return;
		}
	}
	private static void closeDBConnection()
	{
		if(conn != null)
		{
			try
			{
				conn.close();
			}
			catch(SQLException e)
			{
				System.out.println("MIBC:: Exception while closing the DB connection");
				e.printStackTrace();
			}
			// Set to null even when close fails, so buildSubTree stops querying and a second call
			// here does nothing.
			conn = null;
		}
	}
	/**
	 *	Add Trap Names to the Tree at the appropriate nodes. Look
	 *  in the MIBDBTrap vector for the list of trap information.
	 *  For each trap present in the list, look for its OID.
	 *	For each node in this OID, build the tree.
	 *	For the last node in the OID, add a trapname specifier.
	 */
	private static void addTrapNamesToTree(TreeNode rootNode, Vector MIBDBTrap)
	{
		// Traps are taken from the end of the vector toward the start, so when two traps share an
		// OID the one nearer the front is written last and stays.
		if(rootNode == null || MIBDBTrap == null || MIBDBTrap.size() == 0)
			return;
		StringTokenizer st;
		MIBDBTrap mit = null;
		TreeNode tmpTree = null;
		int [] subID = null;
		String token;
		int tmp = 0;

		int trapIndex = 0;


		for(trapIndex = MIBDBTrap.size()- 1 ; trapIndex >= 0; trapIndex--)
		{
			mit = (MIBDBTrap)MIBDBTrap.elementAt(trapIndex);
			// Holds up to 100 components of one OID.
			subID = new int[100];
			// Entries with no OID, or whose OID text contains "null", are skipped.
			if(mit == null || mit.trapOID == null || mit.trapOID.indexOf("null") > -1)
				continue;

			// The first character is dropped before splitting, so ".1.3.6" yields 1, 3 and 6.
			st = new StringTokenizer(mit.trapOID.substring(1),".");
			tmp = 0;
			//Get Integer values of all nodes in this OID
			while(st.hasMoreTokens())
			{
				token = st.nextToken();
				subID[tmp++] = Integer.parseInt(token);
			}
			int traplevel = tmp;



			//Build the tree
			tmpTree = rootNode;
			// For every component but the last, a missing node becomes a "_dummy_" placeholder. A
			// children array that is too short is copied into one of length sub-ID plus one, e.g.
			// length 4 with sub-ID 9 becomes length 10 with the old four entries kept.
			for(int level = 0; level < traplevel-1; level++)
			{
				if((tmpTree.children != null) && (subID[level] < tmpTree.children.length) && (tmpTree.children[subID[level]] != null))
				{
					tmpTree = tmpTree.children[subID[level]];
				}
				else if (tmpTree.children == null)
				{
					tmpTree.children = new TreeNode[subID[level]+1];
					tmpTree.children[subID[level]] = new TreeNode("_dummy_");
					tmpTree = tmpTree.children[subID[level]];
				}
				else if(subID[level] >= tmpTree.children.length)
				{
					TreeNode[] newChildren = new TreeNode[subID[level]+1];
					System.arraycopy(tmpTree.children,0,newChildren,0,tmpTree.children.length);
					tmpTree.children = newChildren;
					tmpTree.children[subID[level]] = new TreeNode("_dummy_");
					tmpTree = tmpTree.children[subID[level]];
				}
				else
				{
					tmpTree.children[subID[level]] = new TreeNode("_dummy_");
					tmpTree = tmpTree.children[subID[level]];
				}
			}
			// The last component is the trap node itself: a new node with the trap's name and
			// description replaces whatever sat at that position, along with its subtree.
			if(tmpTree.children == null)
			{
				tmpTree.children = new TreeNode[subID[traplevel-1]+1];
				tmpTree.children[subID[traplevel - 1]] = new TreeNode(mit.name);
				tmpTree.children[subID[traplevel - 1]].trapDescription = mit.description;
			}
			else if(subID[traplevel-1] >= tmpTree.children.length)
			{
				TreeNode[] newChildren = new TreeNode[subID[traplevel-1]+1];
				System.arraycopy(tmpTree.children,0,newChildren,0,tmpTree.children.length);
				tmpTree.children = newChildren;
				tmpTree.children[subID[traplevel-1]] = new TreeNode(mit.name);
				tmpTree.children[subID[traplevel-1]].trapDescription = mit.description;
			}
			else
			{
				tmpTree.children[subID[traplevel - 1]] = new TreeNode(mit.name);
				tmpTree.children[subID[traplevel - 1]].trapDescription = mit.description;
			}
		}
	}
}
