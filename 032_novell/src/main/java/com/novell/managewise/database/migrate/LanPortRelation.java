/*
 * Records a LanPort's connection to a segment while relations are read from the export. The
 * constructor caches the names of the direct subclasses of CIM_Segment by class id and prepares a
 * query for a logical network's class. getSegmentDatalinkType combines the two to turn a segment
 * id into a numeric datalink code. parse finds the LanPort named by relationEntry, and only for
 * start type 4 with relation token 22 stores the segment id from relationExit, and that segment's
 * datalink code, on the LanPort object.
 */
package com.novell.managewise.database.migrate;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;

class LanPortRelation extends CimAssociationCreator
{
    LanPortRelation(Context c)
        throws SQLException
    {
        super(c);
        buildClassNameValueTable();
        getLogicalNetworks = globalContext.dbConn.prepareStatement(
            "SELECT  class$  FROM CIM.LogicalNetwork WHERE id$ = ?");
    }

/* Parse specific LanPort relations */
    ExportToken parse
    (
        int lastRelationToken,
        int relationStartType,
        String relationEntry,
        String relationExit
    )
        throws SQLException
    {
        ExportLanPortObject currentLanPort=null;
        long id;

        // The LanPort must already be in the box hashtable under relationEntry; otherwise the
        // relation is logged and dropped.
        currentLanPort = getExportLanPortObjectFromBoxHashtable(
            relationEntry);
        if(currentLanPort == null )
        {
            Context.errorMsg(
                "Relation does not refer to latest LanPort",
                ExportToken.errorHigh);
            return(null);
        }

        switch(relationStartType)
        {
          case 4:
            switch(lastRelationToken)
            {
              case 22:
                // connect relation to a segment
                id = getSegmentFromHashtable(relationExit);
                // A zero id is treated as not found, so the relation is dropped rather than stored
                // with no segment.
                if(id == 0)
                {   // try to drop relation if can't load id
                    Context.errorMsg(
                        "Relation refers to a Segment not yet encountered.",
                        ExportToken.errorHigh);
                    return(null);
                }

                currentLanPort.connectedSegmentId = id;
                currentLanPort.connectedSegmentDatalinkType=
                    getSegmentDatalinkType(id);
	        // Every path returns null, so success and a dropped relation look the same to the
	        // caller; only the log tells them apart.
	        return(null);

              default:
                Context.errorMsg("Relation type between LanPort and Segment is not Connect.",
                                 ExportToken.errorHigh);
	        return(null);
            }
          default:
            Context.errorMsg("Unknown relation starts with LanPort.",
                             ExportToken.errorHigh);
	    return(null);
        }
    }

    private void  buildClassNameValueTable()
        throws SQLException
    {
        classNameValueTable = new Hashtable();
        Statement stmt = globalContext.dbConn.createStatement();
        try {
 

        // Only classes whose superclassId is the id of CIM_Segment are loaded, so deeper
        // subclasses are absent from the table and later map to code 1.
        String s = "SELECT id, ClassName  from MW_DBA.t$class "
            + "WHERE  superclassId =  "
            + "(SELECT id  from MW_DBA.t$class  "
            + "WHERE ClassName = 'CIM_Segment')";
        ResultSet rs = stmt.executeQuery(s);

        while(rs.next())
        {
            classNameValueTable.put(
                new Integer(rs.getInt("id")),
                rs.getString("ClassName"));
        }
        rs.close();
        } finally {
            stmt.close();
        }
        globalContext.dbConn.commit();
    }

    // Maps the segment's class to a datalink type code; 1 when unknown
    private int  getSegmentDatalinkType(long id)
        throws SQLException
    {
        int classId = 0;

        // When no row matches the id, classId stays 0 and the code falls back to 1.
        getLogicalNetworks. setLong(1, id);
        ResultSet rs = getLogicalNetworks.executeQuery();
        if (rs.next()) {
            classId =  rs.getInt("class$");
        }

        rs.close();
        globalContext.dbConn.commit();
        if (classId == 0) {
            return 1;
        }

        // For example, a class id cached as CIM_TokenRingSegment resolves to 4.
        String className = (String)classNameValueTable.get(
            new Integer(classId) );

        if (className == null) {
            return 1;
        }
        else
        {
            if (className.equals("CIM_EthernetSegment")) {
          return 3;
      } else if (className.equals("CIM_TokenRingSegment")) {
          return 4;
      } else if (className.equals("CIM_PPPSegment")) {
          return 10;
      } else if (className.equals("ManageWise_FDDISegment")) {
          return 5;
      } else if (className.equals("ManageWise_FrameRelaySegment")) {
          return 12;
      } else if (className.equals("ManageWise_X25Segment")) {
          return 9;
      } else if (className.equals("ManageWise_ATMSegment")) {
          return 19;
          } else {
              return 1;
          }
        }
    }

    /**
     * Prepared once in the constructor and reused for every segment lookup; its single parameter
     * is the segment id.
     */
    PreparedStatement getLogicalNetworks;
    private Hashtable classNameValueTable;
}
