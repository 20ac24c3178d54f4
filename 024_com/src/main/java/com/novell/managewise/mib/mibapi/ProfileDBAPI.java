/*
 * Implements ProfileInterface by storing named profiles, each with a description, a profile type,
 * a fetch type and a list of OID strings, through stored procedures in the Mib schema over the
 * connection of a supplied MibView. OID lists are stored as one comma-joined string and split back
 * into a Vector when read. The write methods return integer codes chosen by input checks, an
 * existing-name check or, after a SQLException, by whether getProfile still finds the profile.
 * getMibNodes reads t_mibobject rows for a set of OIDs and converts each through
 * MibView.getNode(ResultSet). Statements are released through closeStatement in finally blocks.
 */
package com.novell.managewise.mib.mibapi;

import com.novell.managewise.mib.browser.Profile;
import com.novell.managewise.mib.browser.ProfileInterface;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;
import java.util.Vector;

public class ProfileDBAPI implements ProfileInterface 
{
    private Connection conn;
    private MibView     mibView;
    
    /**
     * Takes the view's connection once, so the two share it and closing the view closes it for
     * this object too. A null view throws immediately.
     */
    public ProfileDBAPI( MibView view ) 
    {
        mibView = view;
        conn = mibView.conn;
    }

    /**
     * Returns the first column of each row. It returns null on a SQLException or when the
     * procedure yields no result set. It returns an empty array when conn is null.
     */
    public String [] getAllProfileNames()
    {
        Vector result = new Vector();
        CallableStatement st = null;
        try
		{
            ResultSet rSet = null;
            if(conn != null)
            {
                st = conn.prepareCall("{call Mib.getAllprofilenames()}");
                if ( st.execute() )
                    rSet = st.getResultSet();
        		else
        		{
        			return null;
        		}
            }
            if(rSet != null)
            {
                    while(rSet.next())
                    {
                        result.addElement(rSet.getString(1));
                    }
            }
        }catch ( SQLException sqlEx )
        {
            sqlEx.printStackTrace();
            return null;
        }
        finally
        {
            closeStatement( st );
        }
        if ( result == null || result.size() < 0 )
            return null;
        // Copies the collected names into an array in row order.
        String [] names = new String[result.size()];
        for ( int i = 0; i < result.size(); i++ )
            names[i] = (String )result.elementAt(i);
        return names;
    }
    
    /**
     * Reads only the first row, using column positions 1 to 5. An OID column of "1.3.6,1.3.7"
     * becomes a Vector of "1.3.6" and "1.3.7", and an empty string gives an empty Vector. It
     * returns null when no row matches, when conn is null or on a SQLException.
     */
    public Profile getProfile( String name )
    {
        CallableStatement st = null;
        try
        {
            ResultSet rSet = null;
            Profile prof = null;
            if(conn != null)
            {
                st = conn.prepareCall("{call Mib.getProfile(?)}");
                st.setString(1,name);
                if ( st.execute() )
                    rSet = st.getResultSet();
                else
                {
                    return null;
                }
            }
            if(rSet != null)
            {
                if(rSet.next())
                {

                    prof = new Profile();
                    prof.name = rSet.getString(1);
                    prof.description = rSet.getString(2);
                    prof.profileType = rSet.getInt(3);
                    prof.fetchType = rSet.getInt(4);
                    String oidString = rSet.getString(5);
                    StringTokenizer strTok = new StringTokenizer(oidString,",");
                    prof.oidVect = new Vector();
                    while(strTok.hasMoreTokens())
                    {
                        prof.oidVect.addElement(strTok.nextToken());
                    }
                }
            }
            return prof;
        }
        catch ( SQLException ex )
        {   ex.printStackTrace();
            return null;
        }
        finally
        {
            closeStatement( st );
        }
    }
    
    /**
     * Returns 3 when conn, name or prof is null and 4 once execute completes. After a SQLException
     * it returns 3 if getProfile still finds the name, otherwise 2.
     */
    public int modifyProfile( String name, Profile prof )
    {
        PreparedStatement st = null;
        try
        {
            if ( conn == null || name == null || prof == null )
                return 3;
            
            String oidString = "";
            if(prof.oidVect != null)
            {

                // Joins the OIDs with commas and trims the last one, so a Vector of "a" and "b"
                // gives "a,b". An empty or null oidVect sends "".
                for ( int i = 0; i < prof.oidVect.size(); i++)
                {
                    oidString = new StringBuffer(oidString).append((String)prof.oidVect.elementAt(i)).append(",").toString();
                }
                if(!oidString.equals(""))
                oidString = oidString.substring(0,(oidString.length()-1));
            }

            st = conn.prepareCall("{call Mib.updateProfile(?,?,?,?,?)}");
		st.setString(1,name);
		st.setString(2,prof.description);
		st.setInt(3,prof.profileType);
		st.setInt(4,prof.fetchType);
		st.setString(5,oidString);

		st.execute();
		//if execute() returns false the query got executed but it has returned no rows. And if it is true
		//then it has returned some rows. But irrespective of the return value the query is successful.
		return 4;
        }
		catch ( SQLException sqlEx )
		{
			sqlEx.printStackTrace();
			// The lookup runs on the same connection after the failure and decides which code is
			// returned.
			Profile prof2 = getProfile( name );
			return (prof2 != null?3:2);
		}
		finally
		{
			closeStatement( st );
		}
    }  
    
    /**
     * Returns 3 when conn or prof is null, when oidVect is null or on a SQLException. It returns 1
     * when getProfile already finds prof.name and 4 once execute completes. The existence check
     * and the insert are separate calls.
     */
    public int createProfile( Profile prof )
    {
        PreparedStatement st = null;
        try
        {
            if ( conn == null || prof == null )
                return 3;
            if ( getProfile( prof.name ) != null )
            { 
                return 1;
            }
            String oidString = "";
            if(prof.oidVect != null)
            {
                for ( int i = 0; i < prof.oidVect.size(); i++)
                {
                    oidString = new StringBuffer(oidString).append((String)prof.oidVect.elementAt(i)).append(",").toString();                    
                }
                if(!oidString.equals(""))
                oidString = oidString.substring(0,(oidString.length()-1));
            }
            else
            {
                    return 3;

            }

            st = conn.prepareCall("{call Mib.createProfile(?,?,?,?,?)}");
		st.setString(1,prof.name);
		st.setString(2,prof.description);
		st.setInt(3,prof.profileType);
		st.setInt(4,prof.fetchType);
		st.setString(5,oidString);
		
		st.execute();
            //if execute() returns false the query got executed but it has returned no rows. And if it is true
            //then it has returned some rows. But irrespective of the return value the query is successful.
            return 4;
        }
        catch ( SQLException sqlEx )
        {
            sqlEx.printStackTrace();
             return 3;

        }             
        finally
        {
            closeStatement( st );
        }
  }
  
  /**
   * Returns 3 when conn or the name is null and 4 once execute completes. After a SQLException it
   * returns 3 if the profile is still found, otherwise 2.
   */
  public int deleteProfile( String profileName) 
  {
      try
        {
            if ( conn == null || profileName == null )
            return 3;
        
            PreparedStatement st = conn.prepareCall("{call Mib.deleteProfile(?)}");
            st.setString(1,profileName);
            st.execute();
            //if execute() returns false the query got executed but it has returned no rows. And if it is true
            //then it has returned some rows. But irrespective of the return value the query is successful.
            return 4;
        }
        catch ( SQLException sqlEx )
        {
            sqlEx.printStackTrace();
            Profile prof2 = getProfile( profileName );
            return (prof2 != null?3:2);
        }
    }
           
  /**
   * For three OIDs it builds "... WHERE OID IN (?,?,?);" and binds each element as a String, so
   * the elements must be Strings. It returns null when conn or the Vector is null, when the Vector
   * is empty, when no result set comes back or on a SQLException.
   */
  public Vector getMibNodes(Vector requestedOid)
  {
        CallableStatement st = null;
        try
        {
                        
                ResultSet rSet = null;
                if ( conn != null && requestedOid != null )
                    if ( requestedOid.size() > 0 )
                    {
                        // one bound parameter per requested oid
                        StringBuffer getMibObjects = new StringBuffer("SELECT * FROM Mib.T_MIBOBJECT WHERE OID IN (");
                        for (int i = 0; i < requestedOid.size(); i++)
                        {
                            getMibObjects.append("?");
                            if (i < requestedOid.size() - 1)
                            {
                                    getMibObjects.append(",");
                            }
                        }
                        getMibObjects.append(");");
                        st = conn.prepareCall( getMibObjects.toString() );
                        for (int i = 0; i < requestedOid.size(); i++)
                        {
                            st.setString(i + 1, (String) requestedOid.elementAt(i));
                        }
                        if ( st.execute() )
                                rSet = st.getResultSet();
                        else
                        {
                            // Execution falls through to the final return null.
                            System.out.println("Problem in executing statement");
                        }
			                          
                        if ( rSet != null )
                        {
                            Vector mibNodes = new Vector();
                            // Nodes come back in the database's row order, not request order.
                            // Unknown or repeated OIDs give fewer entries, and a row that getNode
                            // cannot convert adds a null entry.
                            while(rSet.next())
                            {
                                mibNodes.addElement(mibView.getNode(rSet));
                            }
                            return mibNodes;
                        }
                    }
             }
             catch ( SQLException sqlEx )
             {
                    sqlEx.printStackTrace();
                    return null;
             }
             finally
             {
                    closeStatement( st );
             }
             return null;
   }

    /**
     * Accepts null, and a failure to close is printed rather than thrown, so the finally blocks
     * that call it cannot hide an earlier result.
     */
    private static void closeStatement( Statement st )
    {
        if ( st != null )
        {
            try
            {
                st.close();
            }
            catch ( SQLException ex )
            {
                ex.printStackTrace();
            }
        }
    }
}
