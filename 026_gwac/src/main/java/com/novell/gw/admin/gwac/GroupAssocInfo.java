/*
 * Pairs a display name with an optional association object from the database. It copies the
 * object's DRN, name type, priority, domain type and group type into public fields, and tracks
 * whether the record already exists in the database.
 */
package com.novell.gw.admin.gwac;

public class GroupAssocInfo
{
  public  String        name;      // name of the user, resource, etc.
  public  CAssocObject  assocObj;  // group assoc object from the DB if it exists
  public  int           gwacDRN;   // DRN of the user, resource, etc.
  public  int           gwacGrpType;
  public  int           gwacPriority;
  public  int           gwacNameType;
  public  int           gwacDomType;

  private boolean       existsInDB = false;

  private static String EVERYONE   = GwacRes.get("Everyone");

  public GroupAssocInfo()
  {
    // Empty name, no association object, and existsInDB false.
    this("", null);
  }

  public GroupAssocInfo(String newName, CAssocObject newAssocObj)
  {
    this(newName, newAssocObj, false);
  }

  public GroupAssocInfo(String newName, CAssocObject newAssocObj, boolean DBFlag)
  {
    name = newName;
    assocObj = newAssocObj;
    existsInDB = DBFlag;

    // Without an association object the five numeric fields stay 0.
    if(assocObj != null)
    {
      gwacDRN       = assocObj.getDrn();
      gwacNameType  = assocObj.getNameType();
      gwacPriority  = assocObj.getPriority();
      gwacDomType   = assocObj.getDomType();
      gwacGrpType   = assocObj.getGrpType();
    }
  }

  public boolean existsInDB()
  {
    return existsInDB;
  }
  
  public void setDBFlag(boolean newFlag)
  {
    this.existsInDB = newFlag;
  }
  
  // Note this overrides toString() from Object.
  public String toString()
  {
  	// A null name shows as empty text, and the three-space default record name shows as the
  	// localized Everyone text; any other name is shown as is.
  	if (name == null) {
      return "";
  	}
    else if(name.equals(GwacConsts.DEFAULT_RECORD_STRING))
    {
      return EVERYONE;
    }
    else
    {
      return name;
    }
  }
  
}
