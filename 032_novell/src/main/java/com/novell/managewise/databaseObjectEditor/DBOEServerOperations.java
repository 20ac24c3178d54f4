package com.novell.managewise.databaseObjectEditor;

/**
 * Operations of the DBOEServer interface, without the CORBA object methods.
 */
public interface DBOEServerOperations 
{
  /* 
	 * 
	 * @param nodeName a <code>String</code> value
	 * @return a <code>DBOEObject</code> value
	 */
  DBOEObject getObject (String nodeName);

  /* 
	 * 
	 * @param dbAttributes a <code>EditDBAttribute[]</code> value
	 */
  void editDBAttribute(EditDBAttribute[] dbAttributes);

  /* 
	 * 
	 * @param services a <code>EditService[]</code> value
	 */
  void addService(EditService[] services);

  /* 
	 * 
	 * @param logicalElementId a <code>long</code> value
	 * @param location a <code>ComputerLocation</code> value
	 * @param makeModel a <code>MakeAndModel</code> value
	 */
  void addComputerAttribute (
                                    long logicalElementId, 
                                    ComputerLocation location, 
                                    MakeAndModel makeModel
                                    );

  /* 
	 * 
	 * @param serviceId a <code>long[]</code> value
	 */
  void deleteService(long[] serviceId);

  /* 
	 * 
	 * @return a <code>PopulateNode</code> value
	 */
  PopulateNode getNodeInfo();

  /**
   * Takes and returns plain string arrays. This declaration sets no rule on their format, order or
   * length.
   */
  String[] checkDuplicateMacAddress(final String[] macAddresses);

  /* 
	 * 
	 * @param elementId a <code>long</code> value
	 * @return a <code>boolean</code> value
	 */
  boolean getOverRiddenBit(long elementId);
  /**
   * Marking the parameters final binds only this declaration; implementing methods may declare
   * them without final.
   */
  boolean isNetworkNumberExist(final String networkNumber, final String networkPrefix);

  /* 
	 * 
	 * @return a <code>EditUnnumberedLink</code> value
	 */
  EditUnnumberedLink getInstanceOfEditUnnumberedLink();
} // interface DBOEServerOperations
