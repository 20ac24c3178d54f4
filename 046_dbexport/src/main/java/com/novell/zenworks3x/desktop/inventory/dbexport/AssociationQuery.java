/*
 * Runs one SQL query whose first column holds association ids and hands the rows back in batches,
 * either as a comma-joined string from next() or as a long array from nextLongs(). The constructor
 * reads the English-like query and the software-filter flag from UserInput, asks
 * KyotoInventoryQuery whether that query names only the product class, and may close the query
 * with ")" or with ") and " plus a revised filter before running it. Both readers advance the same
 * open ResultSet, so each call continues where the previous one stopped. Database failures become
 * DBExportException 1125.
 */
package com.novell.zenworks3x.desktop.inventory.dbexport;

import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;

import java.sql.SQLException;

// Thsi class creats the ResultSet of association column and provides APIs
// for returning those association columns as comma-separated strings.
// If advanced filter is provided, the ResultSet itself will have only the
// association column values which satisfies the Filter.
class AssociationQuery implements DBExportConstants
{
       public final static int LESS_NUMBER_OF_ASSOCIATIONS = 1;
       /**
        * The constructor sets numberOfAssociations to this value, so each call to next() or
        * nextLongs() reads at most 24 rows.
        */
       public final static int MORE_NUMBER_OF_ASSOCIATIONS = 24;
       private String query = null;
       private java.sql.ResultSet result = null;
       private int numberOfAssociations = 0;
       /**
        * Extra SQL condition from KyotoInventoryQuery.getRevisedUserQuery. It is appended after ")
        * and " only in the filtered branch.
        */
       private String m_dataFilter = null;
	private String m_englishLikeQuery = null;
	private Boolean m_bswFilter = null;
	private Boolean m_bSoftware_only_query = null;
	private boolean m_bCIMProductExport = false;
	private UserInput userInput = null;
	
       public AssociationQuery(String query, java.sql.Statement statement, UserInput userInput)
             throws DBExportException
       {
           numberOfAssociations = MORE_NUMBER_OF_ASSOCIATIONS;
           this.query = query;
		this.userInput = userInput;
           //
           // creates the Result Set. The column contents are the association ids.
	   
           try
           {
               if (result != null)
               {
                   result.close();
                   result = null;
               }
			   
			   if(m_englishLikeQuery == null)
			   {
				   m_englishLikeQuery = userInput.getEnglishLikeQuery();
			   }
			   
			   if(m_bswFilter == null)
			   {
				   m_bswFilter = new Boolean(userInput.getSWDataFilter());
			   }
			   
			   if(m_bSoftware_only_query == null)
			   {
				   m_bSoftware_only_query = new Boolean(KyotoInventoryQuery.queryContainsOnlyProductClass(m_englishLikeQuery));
			   }
			   
			   // A query that contains PRODUCT_CLASS after its first character counts as a product
			   // export. Only the local parameter copy gets the closing ")"; this.query keeps the
			   // unclosed text for the filtered branch below.
			   if(query.indexOf(PRODUCT_CLASS) > 0)
			   {
				   m_bCIMProductExport = true;
				   String tempQuery = new String(query);
				   query = appendCloseBraces(query, false);				   
			   }
			   else
			   {
				   m_bCIMProductExport = false;
			   }
			   
			   // All three flags must hold. This branch runs this.query plus ") and " plus the
			   // filter, so the bracket is closed once on every path: query Q runs as "Q) and F"
			   // here, as "Q)" in the else branch for a product export, and as plain Q otherwise.
			   if(m_bswFilter == true && m_bSoftware_only_query == true && m_bCIMProductExport == true)
			   {
				   if(m_dataFilter == null)
				   {
					   m_dataFilter = KyotoInventoryQuery.getRevisedUserQuery(m_englishLikeQuery);
				   }
				   this.query = appendCloseBraces(this.query, true);
				   result = statement.executeQuery(this.query);
			   }
			   else
			   {
				   result = statement.executeQuery(query);
			   }
           }
           catch (java.sql.SQLException e)
           {
			   System.out.println("Association query: "+e.getMessage());
			   e.printStackTrace();
               throw new DBExportException(DB_EXPORT_RESOURCE.
                                   getString("Error_1125"), 1125, DBExportConstants.ERROR);
           }
       }
       
       private String appendCloseBraces(String s, boolean bValue)
       {
       		String query;
		if(bValue)
			query = new StringBuffer(s).append(") and ").append(m_dataFilter).toString();
		else
			query = new StringBuffer(s).append(")").toString();
		return query;		
       }

       // returns the next comma-separated series of association ids.
	// Null returned when there are no more association ids to return.
       public String next()
              throws DBExportException
       {
           StringBuffer buffer = new StringBuffer();
           int count = 0;
           boolean end = true;
           String assocString = null;
           if (result == null)
           {
               return null;
           }
           // the end-of-rows state just ends the current batch
           try
           {
               try
               {
                   // The post-increment test stops after numberOfAssociations rows. With 24 as the
                   // limit and only ids 7 and 9 left, the loop reads both, hits the end, and the
                   // buffer holds "7,9,".
                   while ( count++ < numberOfAssociations)
                   {
                       if (result.next() == false) break;
                       end = false;
                       buffer.append(result.getString(1));
                       buffer.append(COMMA);
                   }
               }
               catch (SQLException e)
               {
                   // An SQLException with state JZ0R0 is swallowed, so the ids gathered before it
                   // are still returned. Any other state is traced and rethrown as error 1125.
                   if ("JZ0R0".equalsIgnoreCase(e.getSQLState()) == false)
                   {
			DBExportUtility.trace("AssociationQuery::next() "+e);
			e.printStackTrace();
			throw new DBExportException(DB_EXPORT_RESOURCE.
				getString("Error_1125"), 1125, DBExportConstants.ERROR);
		    }
               }
           }
		catch (Throwable th)
		{
			// Only DBExportException escapes. Any other Throwable is dropped, and the method goes
			// on with whatever it has collected.
			if (th instanceof DBExportException) throw (DBExportException) th;
		}

           // end stays true when this call read no row, so null tells the caller the ResultSet is
           // exhausted.
           if (end  == true) return(null);

           String temp = null;

           assocString = new String(buffer);

           // Strips the trailing COMMA left after the last id.
           return assocString.substring(0, assocString.length() -1);
       }
       
       public long[] nextLongs() throws DBExportException
       {
           // The array is allocated at full batch size and trimmed below when fewer rows remain: 5
           // remaining rows give a 5-element copy, while a full batch of 24 returns this array
           // itself.
           long[] assocIDs = new long[numberOfAssociations];
           int count = 0;
           boolean end = true;
           if (result == null)
           {
               return null;
           }
           // the end-of-rows state just ends the current batch
           try
           {
               try
               {
                   while ( count < numberOfAssociations)
                   {
                       if (result.next() == false) break;
                       end = false;
                       assocIDs[count] = result.getLong(1);
                       count++;
                   }
               }
               catch (SQLException e)
               {
                   if ("JZ0R0".equalsIgnoreCase(e.getSQLState()) == false)
		    {
			DBExportUtility.trace("AssociationQuery::nextLongs() "+e);
		             throw new DBExportException(DB_EXPORT_RESOURCE.
                                     getString("Error_1125"), 1125, DBExportConstants.ERROR);
		    }
               }
           }
           catch (Throwable th)
           {
               if (th instanceof DBExportException) throw (DBExportException) th;
           }

           if (end  == true) return(null);

           if(count == numberOfAssociations)
           		return assocIDs;

	  long []assocIDsReturn = new long[count];
	  
	  for( int i=0; i < count; i++) assocIDsReturn[i] = assocIDs[i];
	        	
	  return(assocIDsReturn);
       }

}
