package com.novell.managewise.databaseObjectEditor;

public interface DBOESwitch extends DBOENode 
{
  /* 
	 * 
	 * @param baseAddress a <code>String</code>value
	 * @param version a <code>String</code> value
	 * @param deviceId a <code>String</code> value
	 * @param maxVlans an <code>int</code> value
	 */
  void updateBridgeBasicInfo(
                                    /*in*/ java.lang.String baseAddress,/*in*/ java.lang.String version,/*in*/ java.lang.String deviceId,/*in*/ int maxVlans
                                    );

  /* 
	 * 
	 * @param basePorts a <code>String</code>value
	 * @param portId an <code>int</code> value
	 * @param allocation an <code>int</code> value
	 */
  void updateBridgeOptionalInfo(
                                       /*in*/ java.lang.String basePorts,/*in*/ int portId,/*in*/ int allocation
                                       );

  /* 
	 * 
	 * @param portIfTable a <code>PortIfTable[]</code>value
	 */
  void updatePortIfTable(
                                /*in*/ com.novell.managewise.databaseObjectEditor.PortIfTable[] portIfTable
                                );

  /* 
	 * 
	 * @param fwdTable a <code>FWDTable[]</code>value
	 */
  void updateFWDTable(
                             /*in*/ com.novell.managewise.databaseObjectEditor.FWDTable[] fwdTable
                             );

  /* 
	 * 
	 * @param stpTable a <code>STPTable[]</code>value
	 */
  void updateSTPTable(
                             /*in*/ com.novell.managewise.databaseObjectEditor.STPTable[] stpTable
                             );
} // interface DBOESwitch
