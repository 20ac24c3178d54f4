package com.novell.managewise.mib.mibapi;

import com.novell.managewise.mib.db.MIBDBTreeNode;
import com.novell.managewise.mib.db.MIBDataObject;
import com.novell.managewise.mib.db.MIBEnumListData;
import com.novell.managewise.mib.db.MIBIndexData;
import com.novell.managewise.mib.db.MIBSizeInfo;
import com.novell.managewise.mib.db.MIBTypeConsts;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/** 
 *  This object represents a single MIB node read from the MIB database
 *  through a MibView.
*/
public class MibNode implements MIBTypeConsts {

	/* Members of this MIB nodes */
	protected MibEnumData		i_mibEnumData;
	protected MibSizeInfo   	i_mibSizeInfo;
	protected MIBDBTreeNode     i_dbMibNode;
	private MibView             mibView;
	public 	String          textualName;             // Textual Convention.
	private MIBEnumListData     mibEnumListData;         //Enumeration data of this node, if any.
 	private MIBSizeInfo         mibSizeInfo;             //Size information of this node, if any.
	private MIBIndexData        mibIndexData;
	private int                 childCount = -1;
	/**
	* Constructor for an MibNode.
	* <BR>
	* @param aMibNode  MIB tree node which contains all the MIB attributes parsed from a MIB.
	* @param aMibView  view used to query the MIB database.
	*/
    MibNode(MIBDBTreeNode aMibNode, MibView aMibView)
    {
	    // Enumeration and size data are taken from the tree node once, here; if several entries of
	    // one kind exist, the last one seen is kept.
	    mibView = aMibView;
        i_dbMibNode = aMibNode;
        //Extract Enumeration Data and Size Data if Any
        Enumeration e = i_dbMibNode.data.elements();
        while(e.hasMoreElements()) {
           MIBDataObject obj = (MIBDataObject) e.nextElement();
           if(obj instanceof com.novell.managewise.mib.db.MIBEnumListData) {
               mibEnumListData = (MIBEnumListData) obj;
           }else if(obj instanceof com.novell.managewise.mib.db.MIBSizeInfo) {
               mibSizeInfo = (MIBSizeInfo) obj;
           }
        }
     
    }
    protected void finalize() throws Throwable {
      super.finalize();
    }    

   public long getSubIdentifier() {
	   return i_dbMibNode.subID;
   } 
    
    public String getName() {
      return i_dbMibNode.name;
    }

    public long[]  getOID() {
      long tempOID[] = new long[getOIDSize()];
      StringTokenizer st = new StringTokenizer(getOIDString(), ".");
      String   token;
      long     dynamicIndex;
      int      i = 0;
      
      while (st.hasMoreTokens())
      {
         token = st.nextToken();
         dynamicIndex = Long.parseLong(token);
         tempOID[i++] = dynamicIndex;
      }

      return tempOID;
    }
 	/**
	*  Input: none<BR>
	*  @ return: returns an object identifier name.
	*/
	public String getOIDString() {
		return i_dbMibNode.oID;
	}
	/**
	*  Input: none<BR>
	* @ return: returns an object identifier name string representation.
	*/
	public String getNamedOIDString() {
	   String namedOID[] = getNamedOID();  
	   String oIDString  = new String("");
	   // Joins the names with dots and no trailing dot, for example "iso(1).org(3).dod(6)".
	   for(int i=0; i < namedOID.length; i++) {
           if(i < namedOID.length-1) {
              oIDString += namedOID[i] + ".";
           }else {
              oIDString += namedOID[i];
           }
   
	   }
	   return oIDString;
	}
	/**
	*  Input: none<BR>
	* @ return: returns the named components of this object identifier, root first.
	*/
	public String[] getNamedOID() {
	   // Fills the array from the last slot backward while walking up the parents, so the root
	   // lands first; each step runs a database query through getParent.
	   String namedOID[] = new String[getOIDSize()];
	   MibNode tmp = this;
	   int     i   = this.getOIDSize() - 1;
	   // If the parent chain ends before the array is full, the leading slots stay null.
	   while(i >= 0 && tmp != null) {
		   namedOID[i--] = tmp.toString();
		   tmp = tmp.getParent(); 
	   }
	   return namedOID;
	}    
	/**
	*  Input: none<BR>
	* @ return: returns the size of the of this OID.
	*/
	public int getOIDSize() {
	     return new StringTokenizer(getOIDString(), ".").countTokens();
	  }
	/**
	*  Input: none<BR>
	* @ return: returns a value representing the status of this MibODType.
	*/	
	public int getStatus() {
	   // Move the bits downward
       return    (i_dbMibNode.properties & 0x38) >> 3;
	}
	/**
	* Input: none<BR>
	* @ return: returns a value representing the accessiblity of this MibODType.
	*/	
	public int getAccess() {
	     // Access lives in bits 0-2 of properties; for example properties 0x2A gives 0x2A & 7 = 2,
	     // read-write.
	     return     i_dbMibNode.properties & 7;
	}
	/**
	* Input: none<BR>
	* @ return: returns a descriptive string for the status field represented by <I>getStatus()</I>.
	*
	*/ 	
	public String getStatusString() {
    	String returnString;
    	// getStatus reads bits 3-5 of properties; for example 0x2A & 0x38 = 0x28, shifted right by
    	// 3 gives 5, "current".
    	switch(getStatus()) {
      		case MibStatusValues.STATUS_UNKNOWN : {
         	 returnString = "unknown";
         	break;
      		}    
      		case MibStatusValues.STATUS_MANDATORY : {
         	returnString = "mandatory";
         	break;
      		}
      		case MibStatusValues.STATUS_OPTIONAL : {
         	returnString = "optional";
         	break;
      		}
     		case MibStatusValues.STATUS_OBSOLETE : {
         	returnString = "obsolete";
         	break;
      		}
      		case MibStatusValues.STATUS_DEPRECATED : {
         	returnString = "deprecated";
         	break;
      		}
     		case MibStatusValues.STATUS_CURRENT : {
         	returnString = "current";
         	break;
      		}  
         	default : {
       		returnString = "Invalid status";
      		} 
      	}
      	return returnString;
   	}
	/**
	* Input: none<BR>
	* @ return: returns a string value representing the accessiblity of this MibODType.
	*
	*/ 	
   public String getAccessString() {
      String returnString;
      switch(getAccess()) {
         case MibAccessValues.ACCESS_UNKNOWN : {
         returnString = "unknown";
         break;
         }    
         case MibAccessValues.ACCESS_READ_ONLY : {
         returnString = "read-only";
         break;
         }
         case MibAccessValues.ACCESS_READ_WRITE : {
         returnString = "read-write";
         break;
         }
         case MibAccessValues.ACCESS_WRITE_ONLY : {
         returnString = "write-only";
         break;
         }
         case MibAccessValues.ACCESS_NOT_ACCESSIBLE : {
         returnString = "not-accessible";
         break;
         }
         case MibAccessValues.ACCESS_ACCESSIBLE_FOR_NOTIFY : {
         returnString = "accessible-for-notify";
         break;
         }  
         case MibAccessValues.ACCESS_READ_CREATE : {
         returnString = "read-create";
         break;
         }
         default : {
       	 returnString = "Invalid access";
      	 } 
      }
      return returnString;
   }
	/**
	* Input: none<BR>
	* @ return: returns a descriptive text-string extracted from the MIB which describes this MibODType.
	*/ 	
public String  getDescriptionString() {
		return i_dbMibNode.description;
	}
	/*
	* Input: none<BR>
	* @ return: returns the attributes bitfield of this MibODType.
	*/
    public byte getAttributes() {
       return i_dbMibNode.attributes;
    }	
	/**
	* Input: none<BR>
	*@ return: returns the ASN.1 type of this MibODType.
	*/
public int getASN1Type() {
 	   return i_dbMibNode.snmpType;
	}
	/**
	* Input: none<BR>
	*@ return: returns a string representation of this ASN.1 type.
	*/
	public String getASN1TypeString() {
        String returnString;
        // Codes 2 and 3 are the SEQUENCE OF and SEQUENCE types that isLeaf, isTable and isColumnar
        // test by number; negative codes mark trap entries.
        switch(getASN1Type()) {
           case   0: {
              returnString = "UNKNOWN";
              break;
              }
           case   1: {
             returnString = "NONLEAF";
             break;
           }
           case   2: {
             returnString = "SEQUENCE OF";
             break;
           }
           case   3: {
             returnString = "SEQUENCE";
             break;
           }
           case   4: {
             returnString = "OBJECT IDENTIFIER";
             break;
           }
           case   5: {
             returnString = "NULL";
             break;
           }
           case   6 : {
             returnString = "NetworkAddress";
             break;
           }
           case   7:  {
             returnString = "INTEGER";
             break;
           }
           case   8: {  
             returnString = "Counter";
             break;
          }
           case   9: {
             returnString = "Gauge";
             break;
          }
           case   10:  {
             returnString = "TimeTicks";
             break;
          }
           case   11: {  
             returnString = "Counter32";
             break;
          }
          case   12: {
             returnString = "Gauge32";
             break;
          }
           case   13: {  
             returnString = "Counter64";
             break;
           }
           case   14: {
              returnString = "Integer32";
              break;
           }
           case   15: { 
              returnString = "UInteger32";
              break;
           }
           case   16: { 
              returnString = "Unsigned32";
              break;
          }
         case   17:  {
             returnString = "IpAddress";
             break;
          }
          case   18: {
             returnString = "OCTET STRING";
             break;
          }
          case   19: { 
             returnString = "Opaque";
             break;
          }
          case   -1: { 
             returnString = "EnterpriseTraps";
             break;
          }
          case   -2: { 
             returnString = "SpecificTrap";
             break;
          }
          default:  returnString = "Not a valid ASN1 TYPE";;
       }
      return   returnString;
    }
    /**
	* Input: none<BR>
	*@ return: returns the textual convention label assoicated with this MibODType, if there is one.
	*/    
    public String	getTextualConvention() {
        // Returns null when no textual convention name has been set.
        if(textualName != null)
          return textualName;
        return null; 
    }

    /**
	* Input: none<BR>
	*@ return: returns a MibSizingInfo object; null if, there is no such information associated with this current mibODType.
   * Size information is something like, SIZE (0..255).  The MibSizeInfo object breaks out this information into specific typed based info. 
	*/
	public MibSizeInfo  getSizingInfo()  {
           i_mibSizeInfo   = null;
	   if(mibSizeInfo != null && i_mibSizeInfo == null) {
              i_mibSizeInfo  = new MibSizeInfo(mibSizeInfo); 
           }    
           return i_mibSizeInfo;
	}		
       /**
	*Input: none<BR>
	*@ return: returns a String which represents the size info associated with this MibODType, 
        * if there is one.
        * Size information is something like, SIZE (0..255).  The MibSizeInfo object breaks out 
        * this information into specific typed value of this size info.
        * 
	*/
	public String  getSizeInfoString() {
          // Returns null when the node carries no size data.
          if(i_mibSizeInfo != null)
             return i_mibSizeInfo.toString();
          else if(mibSizeInfo != null) {
             return getSizingInfo().toString();
          } 
          return null;    
          
	}
    /**
	*Input: none<BR>
	*@ return: returns the index nodes of this MibODType read from the MIB database;
        * null if the database query fails.
	*/
  public MibNode[]  getIndexInfo()  {
    MIBIndexData[] tmpArray = new MIBIndexData[100];
    MIBIndexData next= null;
    MIBIndexData head = null;
    int count = 0;
    try {
        // Each result row is placed by its 1-based SEQ column, so SEQ values must lie in 1..100.
        ResultSet mibRS = mibView.callFn("Mib.getIndex",i_dbMibNode.nodeID);
       
        while(mibRS.next()) {
	    	next = new MIBIndexData();
	      count++;
	      next.m_ref = mibView.getNode(mibRS).i_dbMibNode;
	      tmpArray[mibRS.getInt("SEQ")-1] = next;	
        }
        // Link the entries in sequence order.
        for(int j=0;tmpArray[j+1]!=null;j++) {
          tmpArray[j].m_next = tmpArray[j+1];	
        }
        mibIndexData = head = tmpArray[0];
    }catch(SQLException e) {
	    // On a database error the stack trace is printed and null is returned instead of an array.
	    e.printStackTrace();
	    return null;
    }
    MibNode[] mibNodeArray = new MibNode[count];
    for(int j=0;j<count;j++) {
       mibNodeArray[j] = new MibNode(head.m_ref ,mibView);
       if(mibNodeArray[j] == null){
	       break;   	
       }
       head = head.m_next;
					  	
    }				
    return mibNodeArray;
  }
	/**
	* Input: none<BR>
	*@ return: returns an Enumeration list object, null if none, each containing the individual SNMP enumeration label and value name pairs associated with this mibODType.
	*/  
   public MibEnumData  getEnumListInfo() {
	    // Loads the list from the database only when the enumeration attribute bit is set, and
	    // only on the first call; later calls return the cached object, and without the bit the
	    // result stays null.
	    if((getAttributes() & MibAttributeValues.ATTRIB_ENUMLIST) != 0 && i_mibEnumData == null) {
            i_mibEnumData = new MibEnumData();
        	
            try {
               ResultSet mibRS = mibView.callFn("Mib.getEnum",i_dbMibNode.nodeID);
               while(mibRS.next()) {   
					   i_mibEnumData.addElement(mibRS.getString("NAME"), mibRS.getInt("VALUE"));
	           }	 
            }
            catch(SQLException e) {  
	       		// After a database error no list is cached or returned, so a later call reads it
	       		// again.
	       		e.printStackTrace();                                                                      
	       		i_mibEnumData = null;
            }
        }
        return i_mibEnumData;
    }
	/**
	* Input: none<BR>
	* @ return: returns true if this is a leaf node, false, otherwise.
	*/
	public boolean isLeaf() {
       byte nodeType = i_dbMibNode.nodeType;
       byte snmpType = i_dbMibNode.snmpType;
       // SEQUENCE OF (2) and SEQUENCE (3) nodes are never leaves, whatever their node type;
       // otherwise only OBJECT-TYPE, NOTIFICATION-TYPE, TRAP-TYPE and MODULE-COMPLIANCE nodes
       // count as leaves.
       if(snmpType == 2 ||  snmpType == 3) {
           return false;
	    }else if (nodeType == 100 ||
                 nodeType == 101 || 
                 nodeType == 102 || 
                 nodeType == 105) {
                return true; 
	     }else {
         return false;	
	    }    
   
	}

public String toString() {
     // Gives, for example, "ifTable(2)"; getNamedOID uses this form for each component.
     return getName() + "(" + getSubIdentifier() + ")";
  }

   public int getMibNodeType() {
     return i_dbMibNode.nodeType;
   }

   public String getMibNodeTypeString() {
        String returnString;
        switch(getMibNodeType()) { 
          case 4 : {
             returnString = "OBJECT IDENTIFIER";
             break; 
          }
          case 100 : {
             returnString = "OBJECT-TYPE";
             break; 
          }
           case 101 : {
             returnString = "NOTIFICATION-TYPE";
             break; 
          }
          case 102 : {
             returnString = "TRAP-TYPE";
             break; 
          }
          case 103 : {
             returnString = "MODULE-IDENTITY";
             break; 
          }
          case 104 : {
             returnString = "OBJECT-IDENTITY";
             break; 
          }
          case 105 : {
             returnString = "MODULE-COMPLIANCE";
             break; 
          }
          case 106 : {
             returnString = "OBJECT-GROUP";
             break; 
          }
          case 107 : {
             returnString = "NOTIFICATION-GROUP";
             break; 
          }
          default : {
             returnString = "Not a valid node Type";
          }
        }
    return returnString;
  }
  public String toTagMibInformation()  {
     String outputText = "";
     outputText += "NAME: " + getName() + "\n";
     outputText += getMibNodeTypeString() + " " +   getNamedOIDString() + "\n";

     // Node type 100 is OBJECT-TYPE; only such nodes get SYNTAX and MAX-ACCESS lines.
     if(getMibNodeType() == 100) {
        outputText += "SYNTAX: " + getASN1TypeString();
        if(getTextualConvention() != null) {
          outputText += ", " + getTextualConvention();
        }
        if(getSizeInfoString()!= null) {
          outputText += ", "+ getSizeInfoString() + "\n";
        }else {
          outputText += "\n";
        }    
        outputText += "MAX-ACCESS: " +  getAccessString() + "\n"; 
     }//End OBJECT-TYPE
        int mibNodeType = getMibNodeType();
     // OBJECT IDENTIFIER (4) and MODULE-IDENTITY (103) nodes print no STATUS line.
     if(mibNodeType != 4 && 
           mibNodeType != 103) {
        outputText += "STATUS: " +  getStatusString() + "\n";
     }
     outputText += "DESCRIPTION: " +  getDescriptionString() + "\n";

     return  outputText; 

  }
   /**
     * 
     * @return true if this is a scalar, false otherwise
     *  
     */
    public boolean isScalar()  {
       // A leaf whose parent is a SEQUENCE is a table column, not a scalar; the node must have a
       // parent, because a null parent throws NullPointerException here.
       if(getParent().getASN1Type() == 3) return false;
       if(isLeaf()) return true;
       return false;
    }
  /**
     * 
     * @return a vector consisting of child tree nodes.  Returns null, 
     * if no children exists.
     * 
     */
  public Vector getChildNodes() {
    // Returns null for leaves; otherwise the children sorted by ascending sub-identifier.
    Vector children = new Vector();
    if(isLeaf()) {
       return null;
    }else {
       children = getChildNodes1();
       if(children == null) {
          return null;
       }
       children = sortWithSubID(children);
       return children;
    }
  }
  
  /**
   * Unsorted children in database order; after a database error null is returned.
   */
  private Vector getChildNodes1() {
    Vector children = new Vector();
    if(isLeaf()) {
       return null;
    }else {
       try {
          ResultSet mibRS = mibView.callFn("Mib.getChildren",i_dbMibNode.nodeID);
           while(mibRS.next()) {
              children.addElement(mibView.getNode(mibRS));
           }
        }catch(SQLException e) {
         e.printStackTrace();
         return null;
       }
       return children;
     }
   }
  /**
     * 
     * @param  i the child index to retrieve.
     * @return specified child node.. Returns null, if this is a leaf node.
     * @throws Exception if an invalid index value is passed.
     */
  public MibNode getChildNode(int i) throws Exception {
    try {
        if(isLeaf()) {
           return null;
        }else {
           // Every call queries and sorts the children again; an index outside 0..size-1 throws
           // ArrayIndexOutOfBoundsException, which is passed on to the caller.
           return (MibNode) getChildNodes().elementAt(i);
        }
    }catch (Exception e) {
     throw e;
    }  
  }
  /**
     * 
     * @return number of children associated with this node.
     * 
     */
  public int getChildCount() {
    if(isLeaf()){
      childCount = -1;  
    }
    return childCount; 

  }
  
  /**
     * 
     * @return the parents on this tree node.  Returns null, 
     * if this is the root node.
     * 
     */
  public MibNode getParent()  {
    try { 
      // If the query returns several rows, the last one wins; with no rows the result is null,
      // which marks the root.
      ResultSet mibRS = mibView.callFn("Mib.getParentNode",i_dbMibNode.nodeID);
      MibNode parentNode = null;
      while(mibRS.next()) {
      	parentNode = mibView.getNode(mibRS);
      }
       return parentNode;
    }catch (SQLException e) {
	  e.printStackTrace();    
      // On a database error this falls back to the parent kept in the tree node.
      if(i_dbMibNode.parent != null) {
         return new MibNode(i_dbMibNode.parent ,mibView);
      }else {
          return null;          
      }    
    }
  }
  /**
     * 
     * @return true if this is a table node, false otherwise.
     * 
     */
  public boolean isTable()   {
   if(getASN1Type() == 2) {
     return true;
   }else {
     return false;
   }
  } 

 /**
     * 
     * @return true if this is a columnar node, false otherwise.
     * 
     */
  public boolean isColumnar() {
    // A node is columnar when its parent is a SEQUENCE, that is, a table row; the node must have a
    // parent.
    if(getParent().getASN1Type() == 3 ) {
      return true;
    }else {
      return false;
    }
  }
/**
     *
     * @return specified node's next sibling.  Returns null, if no such
     * node exists.
     *
     */
   public MibNode getNextSiblingNode() {

     MibNode siblingNode = null;

     if(getParent() != null) {
        // The children list is unsorted, so the scan keeps the smallest sub-identifier greater
        // than this one, for example siblings 1, 5 and 3 after 2 give 3.
        Vector siblings = getParent().getChildNodes1();
        if(siblings == null) {
           return null;
        }
        for(int i=0; i < siblings.size(); i++) {
       	   MibNode child =   (MibNode) siblings.elementAt(i);
           if(child.getSubIdentifier() > getSubIdentifier()) {
                if(siblingNode == null) {
                  siblingNode = child;
                }
                if(child.getSubIdentifier() < siblingNode.getSubIdentifier()){
                   siblingNode = child;
                }
            }
        }
        return siblingNode;
     }else {
       return null;
     }
   }
  /**
     * Note: Use this to traverse to various leaf nodes and tables.
     *
     * @return specified node's next.  Returns null, if no such
     * node exists.
     *
     */

 public MibNode getNextNode() {

     MibNode node = null;

     MibNode siblingNode = getNextSiblingNode();
     if(siblingNode == null) {
         // With no next sibling, the search climbs to the parent's next sibling, but stops when
         // the parent is the root, so the walk never leaves the root's subtree.
         if(getParent().getParent() == null) {
            return null;
         }else {
            return  getParent().getNextNode();
         }    
    } else {
       node = siblingNode; 
     }
     return node;

   }
   
     /**
	*Input: none<BR>
	*@ return: returns the vector sorted with sub identifier
        * of type MibNode
	*/
	
	private Vector sortWithSubID(Vector v){
	int size = v.size();
	MibNode[] nodeArr= new MibNode[v.size()];
	Vector temp = new Vector(size);
	
	int p = 0;	
	while(p < size){
		nodeArr[p] =(MibNode) v.elementAt(p);
		p++;
	}
	
	// Exchange sort by ascending sub-identifier, O(n^2) comparisons; equal sub-identifiers are
	// left in no particular order.
	for(int i=0; i<size-1; i++){
		for(int j=i+1; j<size; j++){
		     if(nodeArr[i].getSubIdentifier()>nodeArr[j].getSubIdentifier()){
			MibNode m = nodeArr[i];
		        nodeArr[i] = nodeArr[j];
		        nodeArr[j]= m;
		     	}	
		}
	}	
	
	int t = 0;
	    
	while(t < size){
		temp.addElement(nodeArr[t]);
		t++;
	}
	
	return temp;
	
	}
	
}
