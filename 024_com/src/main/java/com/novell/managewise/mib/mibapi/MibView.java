/*
 * Reads MIB object rows from a database over JDBC and turns them into MibNode objects that keep a
 * reference back to this view. An instance comes only from newMibView, which either adopts the
 * given connection or opens one from the DBURL, USERID and PWD entries of the "MibnodeBundle"
 * resource bundle; either way it creates the shared Statement used by getResult. getNode(long[])
 * joins the numbers into a dotted string for getNode(String), which looks up t_mibobject by oid
 * and hands the row to getNode(ResultSet) to build the node and fetch its textual name. close
 * releases the connection, while closeDB releases only the shared statement.
 */
package com.novell.managewise.mib.mibapi;

import com.novell.managewise.mib.db.MIBDBTreeNode;
import com.novell.managewise.mib.db.MIBSizeInfo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* Represents one interaction with a MIB database.
*/
public class MibView 
{
	/**
	 * Public so that ProfileDBAPI can read it directly and share this view's connection.
	 */
	public Connection conn;
	public static final byte NODE_TYPE_LEAF = 1;
	public static final byte NODE_TYPE_GROUP = 2;
	public static final byte NODE_TYPE_TABLE = 3;
	public static final byte NODE_TYPE_ALL = 4;
	public MIBDBTreeNode i_dbMibRootNode;
	/**
	 * Static and set only when the constructor opens its own connection, so later instances built
	 * that way reload and overwrite it.
	 */
	private static ResourceBundle m_labels = null;
	private static String rootName = null;
	/**
	 * Created once in the constructor, reused by every getResult call and closed by closeDB.
	 */
	private Statement select;
	/**
	 * Replaced on each callFn call and left open, so the ResultSet that callFn returns stays
	 * readable.
	 */
	private CallableStatement cstat;

    /**
     * Any failure to load the bundle, register the driver, connect or create the statement is
     * rethrown to newMibView.
     */
    private MibView(Connection connection) throws Exception
	{
		try
		{
			if(connection != null)
				conn = connection;
			else
			{
				m_labels = ResourceBundle.getBundle( "MibnodeBundle", Locale.getDefault() );
				DriverManager.registerDriver((Driver)Class.forName( "com.sybase.jdbc.SybDriver" ).newInstance());
				conn = DriverManager.getConnection(m_labels.getString( "DBURL" ), m_labels.getString("USERID"), m_labels.getString("PWD"));
			}
			select = conn.createStatement();
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

        protected void finalize() throws Throwable
	{
		super.finalize();
	}

	/**
	 * Returns null instead of throwing, so callers must check the result before use.
	 */
	static public MibView newMibView(Connection dbConn)
	{
		MibView mibView = null;
		try
		{	
			mibView = new MibView(dbConn);
			return mibView;
		}
		catch(Exception ex)
		{
			return null;
		}
	}

	/**
	 * Returns true when conn is null. It does not close select or cstat.
	 */
	public boolean close()
	{
		try
		{
			if(conn != null)
				conn.close();
			return true;
		}
		catch(Exception ex)
		{
			return false;
		}
	}

	/**
	 * The root is stored as the row whose oid is the literal string "root", not a numeric oid.
	 */
	public MibNode getRootNode() throws Exception
	{
		MibNode node = null;
		try
		{
			node = getNode("root");
		}
		catch(Exception ex)
		{
			throw ex;
		}
		return node;
	}

	public MibNode getNode(long[] nodeIdentifier)
	{
		String oidVal = "";		
		for( int i = 0; i < nodeIdentifier.length; i++)
		{
			if( i < nodeIdentifier.length - 1 )
				oidVal = (new StringBuffer( oidVal ).append(Long.toString( nodeIdentifier[i])).append(".")).toString();
			else
				oidVal = (new StringBuffer( oidVal ).append(Long.toString( nodeIdentifier[i]))).toString();
		}		
		return getNode(oidVal);
	}

	/**
	 * Returns null on a SQLException. Only the first matching row is read.
	 */
	public MibNode getNode(String nodeIdentifier)
	{
		MibNode node =null;
		PreparedStatement query = null;
		try
		{			
			// the oid is bound as a parameter so it cannot change the query
			query = conn.prepareStatement( "SELECT * FROM Mib.t_mibobject WHERE ( oid = ? )" );
			query.setString( 1, nodeIdentifier );
			ResultSet rSet = query.executeQuery();
			// The result of next() is not checked; when no row matches, the column reads in
			// getNode(ResultSet) have no current row, and a SQLException there yields null.
			rSet.next();
			node = getNode( rSet );
		}		
		catch(SQLException ex)
		{
			return null;
		}	
		finally
		{
			if( query != null )
			{
				// Closing the statement also releases rSet, so the node must be fully built before
				// this point.
				try { query.close(); } catch(SQLException ex) { }
			}
		}
		return node;	
	}

	/**
	 * Package-private so that ProfileDBAPI.getMibNodes can reuse it. The caller positions the
	 * cursor; this method reads the current row only and never advances it.
	 */
	MibNode getNode(ResultSet selectedRowSet)
	{
		MibNode node = null;
		try
		{
			MIBDBTreeNode dbNode = new MIBDBTreeNode();

			dbNode.oID = selectedRowSet.getString("OID");
			dbNode.name = selectedRowSet.getString("NAME");
			dbNode.snmpType = selectedRowSet.getByte("SNMPTYPE");
			dbNode.nodeType = selectedRowSet.getByte("NODETYPE");
			dbNode.properties = selectedRowSet.getByte("PROPERTIES");
			dbNode.attributes = selectedRowSet.getByte("ATTRIBS");
			dbNode.parent = null;
			dbNode.children = null;
			// Size information is attached when MEANING is nonzero, or else when both MINVAL and
			// MAXVAL test nonzero; otherwise the node gets no size data.
			if( selectedRowSet.getByte("MEANING") != 0 )
			{
				MIBSizeInfo sizeInfo = new MIBSizeInfo();
				sizeInfo.m_min = selectedRowSet.getLong("MINVAL");
				sizeInfo.m_max = selectedRowSet.getLong("MAXVAL");
				sizeInfo.m_meaning = selectedRowSet.getByte("MEANING");
				dbNode.addData( sizeInfo );
			}
			else if( ( selectedRowSet.getByte("MINVAL") != 0 ) && ( selectedRowSet.getByte("MAXVAL") != 0 ) )
			{
				MIBSizeInfo sizeInfo = new MIBSizeInfo();
				sizeInfo.m_min = selectedRowSet.getLong("MINVAL");
				sizeInfo.m_max = selectedRowSet.getLong("MAXVAL");
				sizeInfo.m_meaning = selectedRowSet.getByte("MEANING");
				dbNode.addData( sizeInfo );
			}
			try
			{
				// subID is the number after the last dot, so "1.3.6.1.2" gives 2. An oid with no
				// dot is parsed whole. A non-numeric tail is printed and leaves subID unset.
				if(!dbNode.oID.equals("root"))
				{
					dbNode.subID = ( Integer.parseInt(dbNode.oID.substring(dbNode.oID.lastIndexOf('.')+1) ));
				}
			}
			catch(NumberFormatException ex) { ex.printStackTrace(); }
			dbNode.units = selectedRowSet.getString("UNITS");
			dbNode.description = selectedRowSet.getString("DESCRIPTION");
			// nodeID comes from the row's first column, whatever its name.
			dbNode.nodeID = selectedRowSet.getInt( 1 );
			node = new MibNode( dbNode, this );

			//Setting textual name to the node
			if(selectedRowSet.getInt( "TEXTUALID$" ) > 0)
			{
				String fieldStatement = ( new StringBuffer( "SELECT * FROM Mib.t_textual WHERE ( id$ = '" ).append( selectedRowSet.getInt( "TEXTUALID$" ) ).append( "')" ) ).toString();
				java.sql.Statement selectField = conn.createStatement();
				try {
				ResultSet fieldRowSet = selectField.executeQuery( fieldStatement );
				if(fieldRowSet.next())
				{
					node.textualName = fieldRowSet.getString("NAME");
				}
				} finally { selectField.close(); }
			}
		}
		catch(SQLException ex)
		{
			return null;
		}		
		return node;
	}

	/**
	 * Builds a JDBC escape call, for example name "foo" and n 5 give "{call foo(?)}" with 5 bound.
	 * Returns null when the call yields an update count instead of rows, or on a SQLException.
	 */
	public ResultSet  callFn(String name, int n)
	{
		try
		{
			String stmt = (new StringBuffer( "{call " ).append( name ).append( "(?)}" )).toString();
			cstat = conn.prepareCall(stmt);
			cstat.setInt( 1, n );
			ResultSet rs = null;
			if (cstat.execute())
				rs = cstat.getResultSet();
			return rs;
		}
		catch(SQLException ex)
		{
			return null;
		}		
	}

        /**
         * Runs on the shared select statement, so under JDBC rules each call closes the ResultSet
         * returned by the previous call. Returns null on a SQLException.
         */
        public ResultSet getResult( String statement)
        {
                try
                {
                    return select.executeQuery( statement );
                }
                catch(SQLException ex)
                {
                        return null;
                }
        }

	/**
	 * Closes only select; conn and cstat stay open.
	 */
	public void closeDB()
	{
		try
		{
			if(select != null)
					select.close();
			
		}
		catch ( SQLException sqlex )
		{ sqlex.printStackTrace(); }
	}
	
	 public MibNode getNode(Vector nodeIdentifier){
		MibNode node = null;
		
		return node;
	}
	
	/**
	 * Returns "" when no node exists for the oid.
	 */
	public String convertOIDToNames(String OID)
	{
		String names = "";
		MibNode node = getNode(OID);
		if(node != null)
			names = node.getNamedOIDString();
		return names;
	}
	
	/**
	 * Keeps only the numbers inside parentheses. "iso(1).org(3).dod(6)" splits on "(" into "iso",
	 * "1).org", "3).dod" and "6)". The first has no ')' and is skipped, and the rest give "1.3.6".
	 * A bare numeric tail is dropped, so "a(1).5" gives "1".
	 */
	public String convertOIDToNumbers(String names)
	{
		String OID = "";
		StringTokenizer stringTokenizer = new StringTokenizer(names,"(");
		String str = null;
		while( stringTokenizer.hasMoreTokens() )
		{
			str = stringTokenizer.nextToken();
			if(str.indexOf(')') < 0) continue;
			StringTokenizer innerStringTokenizer = new StringTokenizer(str,")");
			if(stringTokenizer.hasMoreTokens())
			{
				OID =new StringBuffer(OID).append(innerStringTokenizer.nextToken()).append(".").toString();
			}
			else OID =new StringBuffer(OID).append(innerStringTokenizer.nextToken()).toString();
		}
		return OID;
	}
	
	public int getSubtreeNodeCount(MibNode mibNode, int depth){
		return 0;
	}

	/**
	 * Requires a row for nextNode to exist, since the result of getNode is dereferenced directly.
	 */
	public MibNode getNextNode(String nextNode) {
		return getNode(nextNode).getNextNode();
	}
	}
