/*
 * Builds one generic network record from setter calls and hands it to GenericRecordOperation to
 * store. The parts go into a 13-slot Vector at fixed indexes: 0 host info, 1 host name, 2 hosted
 * services, 4 interfaces, 5 protocol bindings, 6 system info, 7 OS, 8 node name, 9 location, 10
 * make and model, 11 criticality and 12 the overwrite flag. Nothing here writes slot 3, so it
 * stays null. Some values (parent node id, contact, owner, description) reach the Vector only when
 * updateHostInfo or updateSysemInfo copies them, so their setters must run first. A successful add
 * or delete asks the DOP singleton for immediate processing, while interface add and delete bypass
 * the Vector and go straight to GenericRecordOperation one interface at a time.
 */
package com.novell.managewise.databaseObjectEditor.dboeserver;

import com.novell.managewise.databaseObjectEditor.ComputerLocation;
import com.novell.managewise.databaseObjectEditor.DBOEObject;
import com.novell.managewise.databaseObjectEditor.EditDBAttribute;
import com.novell.managewise.databaseObjectEditor.HostInfo;
import com.novell.managewise.databaseObjectEditor.HostedService;
import com.novell.managewise.databaseObjectEditor.InterfaceCompleteInfo;
import com.novell.managewise.databaseObjectEditor.InterfaceInfo;
import com.novell.managewise.databaseObjectEditor.MakeAndModel;
import com.novell.managewise.databaseObjectEditor.ProtocolBinding;
import com.novell.managewise.databaseObjectEditor.SystemInfo;
import com.novell.managewise.databaseObjectEditor._DBOEGenericRecordImplBase;
import com.novell.managewise.discovery.consolidator.DBOEUtility;
import com.novell.managewise.discovery.consolidator.GenericRecordOperation;
import com.novell.managewise.maps.atlasmanager.DOP;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Implements the DataBaseObjectEditor Corba Server Interface For GenericRecord
 * objects
 * 
 */

public class DataBaseObjectEditorGenericRecord extends _DBOEGenericRecordImplBase {

	/*
	 * sysAttribs
	 */

	private int parentNodeId;
	private String nodeName;
	private String hostName;
	private String operatingSystem;
	private String sysOwner;
	private String sysContact;
	int criticalityOfNode;
	boolean overWrite;
	String sysDescription;
	/**
	 * Shared by all instances; every use below is guarded by a null check, so a missing tracer
	 * only silences logging.
	 */
	private static Tracer tracer = Tracer.getTracer("DBOE Generic Record ", "DBOE Generic Record");

	/**
	 * Vector.setElementAt throws ArrayIndexOutOfBoundsException for an index at or past the size,
	 * so padding to 13 nulls is what lets the setters fill slots 0 to 12 in any order.
	 */
	public DataBaseObjectEditorGenericRecord() {
		// one slot per record part, filled by the setters below
		for (int i = 0; i < 13; i++) {
			values.addElement(null);
		}
	}

	/**
	 * Field initializers run before the constructor body, so this Vector already exists when the
	 * constructor pads it, even though it is declared below.
	 */
	private Vector values = new Vector();

	public long addDBObject() {
		// The whole Vector is passed as is, so any part whose setter was never called arrives as
		// null. A result of -1 means failure, and any other value counts as success and is
		// returned to the caller.
		long value = (new GenericRecordOperation()).addGenericRecord(values);
		if (value != -1) {
			// getInstance can return null, in which case the record is still added but no
			// immediate processing is requested.
			DOP dop = DOP.getInstance();
			if (dop != null) {
				dop.needImmediateProcessing();
			}
			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "added successfully");
			}
		} else {
			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "adding failed");
			}
		}
		return value;
	}

	public int deleteDBObject(long value) {
		// Only a result of exactly 1 counts as success; any other value is traced as a failure and
		// still returned unchanged.
		int val = (new GenericRecordOperation()).deleteGenericRecord(value);

		if (val == 1) {
			DOP dop = DOP.getInstance();
			if (dop != null) {
				dop.needImmediateProcessing();
			}

			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "deleted successfully");
			}
		} else {

			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "deleted failed");
			}
		}
		return val;
	}

	public int moveDBObject(DBOEObject dbObject, boolean copy) {
		int value = 1;

		return value;
	}

	public int editDBObject(EditDBAttribute[] attributes) {
		int value = 1;

		return value;
	}

	// sysAttribs

	public void parentNodeId(int parentNodeId) {
		// Kept only in the field; updateHostInfo reads it, so with parentNodeId(42) called first,
		// updateHostInfo stores "42" in slot 0.
		this.parentNodeId = parentNodeId;
	}

	public int parentNodeId() {
		return parentNodeId;
	}

	public void hostName(String name) {
		this.hostName = name;
		values.setElementAt(hostName, 1);
	}

	public String hostName() {
		return hostName;
	}

	public void nodeName(String nodeName) {
		this.nodeName = nodeName;
		values.setElementAt(nodeName, 8);
	}

	public String nodeName() {
		return nodeName;
	}

	public void operatingSystem(String os) {
		this.operatingSystem = os;
		values.setElementAt(os, 7);
	}

	public String operatingSystem() {
		return operatingSystem;
	}

	public String sysContact() {
		return sysContact;
	}

	/**
	 * Not written to the Vector here; it reaches slot 6 only when updateSysemInfo runs afterward,
	 * so a later call leaves the stored map stale.
	 */
	public void sysContact(String sysContact) {
		this.sysContact = sysContact;
	}

	public void sysOwner(String sysOwner) {
		this.sysOwner = sysOwner;
	}

	public String sysOwner() {
		return sysOwner;
	}

	public void sysDescription(String sysDesc) {
		this.sysDescription = sysDesc;
	}

	public String sysDescription() {
		return sysDescription;
	}

	public int criticalityOfNode() {
		return this.criticalityOfNode;
	}

	public void criticalityOfNode(int criticalityOfNode) {
		this.criticalityOfNode = criticalityOfNode;
		// Boxed because the Vector holds objects; slot 11 gets the Integer and slot 12 the
		// Boolean.
		values.setElementAt(new Integer(criticalityOfNode), 11);
	}

	public void overWrite(boolean overWrite) {

		this.overWrite = overWrite;
		values.setElementAt(new Boolean(overWrite), 12);
	}

	public boolean overWrite() {
		return this.overWrite;
	}

	public void addComputerLocation(ComputerLocation loc) {

		// Hashtable.put throws NullPointerException on a null value, so every field of loc must be
		// non-null; the same holds for every map built below.
		Hashtable temp = new Hashtable();
		temp.put(DBOEUtility.OFFICE, loc.office);
		temp.put(DBOEUtility.FLOOR, loc.floor);
		temp.put(DBOEUtility.BUILDING, loc.building);
		temp.put(DBOEUtility.CAMPUS, loc.campus);
		temp.put(DBOEUtility.CITY, loc.city);
		temp.put(DBOEUtility.REGION, loc.region);
		temp.put(DBOEUtility.STATE, loc.state);
		temp.put(DBOEUtility.COUNTRY, loc.country);
		// Each call replaces slot 9 with a fresh map rather than merging with an earlier location.
		values.setElementAt(temp, 9);
	}

	public void addMakeAndModel(MakeAndModel model) {

		Hashtable temp = new Hashtable();
		temp.put(DBOEUtility.MANUFACTURER, model.manufacturer);
		temp.put(DBOEUtility.MODEL, model.model);
		if (temp == null) {
			if (tracer != null) {
				tracer.out(Tracer.DEBUG8, "comp make is null");
			}
		}
		values.setElementAt(temp, 10);
	}

	public void updateHostInfo(HostInfo hostInfo) {

		Hashtable info = new Hashtable();
		info.put(DBOEUtility.NETWORK_ADDRESS, hostInfo.networkAddress);
		info.put(DBOEUtility.MAC_ADDRESS, hostInfo.macAddress);
		info.put(DBOEUtility.NETWORK_NUMBER, hostInfo.networkNumber);
		info.put(DBOEUtility.SUBNET_MASK, hostInfo.subnetMask);
		info.put(DBOEUtility.IF_TYPE, hostInfo.ifType);
		// Flags are stored as the strings "1" or "0", keeping every value in this map a String.
		if (hostInfo.isInstrumented) {
			info.put("isInstrumented", "1");
		} else {
			info.put("isInstrumented", "0");
		}
		if (hostInfo.isForwarding) {
			info.put("isForwardingSet", "1");
		} else {
			info.put("isForwardingSet", "0");
		}
		// Counts become decimal strings, for example an interfaceCount of 3 is stored as "3".
		info.put("numberOfInterfaces", (new Integer(hostInfo.interfaceCount)).toString());
		// Uses whatever parentNodeId holds at this moment; the default 0 is stored if the setter
		// was not called yet.
		info.put("parentNodeId", (new Integer(this.parentNodeId)).toString());

		values.setElementAt(info, 0);
	}

	public void updateHostedService(HostedService[] hostedService) {

		// An empty array stores an empty Vector in slot 2, not null; a null array throws
		// NullPointerException on length.
		Vector info = new Vector();

		for (int i = 0; i < hostedService.length; i++) {
			Hashtable hSH = new Hashtable();
			hSH.put("serviceType", hostedService[i].type);
			hSH.put("serviceValue", hostedService[i].value);
			info.addElement(hSH);
		}
		values.setElementAt(info, 2);
	}

	public void updateInterfaceInfo(InterfaceInfo[] interfaceInfo) {
		Vector info = new Vector();

		for (int i = 0; i < interfaceInfo.length; i++) {
			Hashtable hInfo = new Hashtable();
			// Each interface becomes one map with numeric fields turned into strings, and the maps
			// keep the array's order in slot 4.
			hInfo.put("interfaceIndex", (new Integer(interfaceInfo[i].ifIndex)).toString());
			hInfo.put("interfaceType", interfaceInfo[i].ifType);
			hInfo.put("macAddress", interfaceInfo[i].macAddress);
			hInfo.put("interfaceMTU", interfaceInfo[i].interfaceMTU);
			hInfo.put("interfaceSpeed", interfaceInfo[i].ifSpeed);
			hInfo.put("interfaceOperationalStatus", (new Integer(interfaceInfo[i].opStatus)).toString());
			hInfo.put("interfaceDescription", interfaceInfo[i].sysDesc);
			info.addElement(hInfo);
		}

		values.setElementAt(info, 4);
	}

	public void updateProtocolBindingInfo(ProtocolBinding[] protocolBinding) {

		Vector info = new Vector();

		for (int i = 0; i < protocolBinding.length; i++) {
			Hashtable pinfo = new Hashtable();
			// Bindings are linked to interfaces only by this interfaceIndex string, matching the
			// key used in slot 4.
			pinfo.put("interfaceIndex", (new Integer(protocolBinding[i].ifIndex)).toString());
			pinfo.put("rawProtocolType", protocolBinding[i].protocolType);
			pinfo.put("rawFrameType", protocolBinding[i].frameType);
			pinfo.put("networkAddress", protocolBinding[i].networkAddress);
			pinfo.put("subnetMask", protocolBinding[i].subnetMask);
			pinfo.put("networkNumber", protocolBinding[i].networkNumber);
			info.addElement(pinfo);
		}

		values.setElementAt(info, 5);
	}

	/**
	 * Combines the two fields from systemInfo with the contact, owner and description set earlier
	 * on this object, so those setters must run before this call.
	 */
	public void updateSysemInfo(SystemInfo systemInfo) {

		Hashtable info = new Hashtable();
		info.put(DBOEUtility.SYS_NAME, systemInfo.sysName);
		info.put(DBOEUtility.COMM_STRING, systemInfo.communityString);
		info.put(DBOEUtility.SYS_CONTACT, this.sysContact);
		info.put(DBOEUtility.SYS_OWNER, this.sysOwner);
		info.put(DBOEUtility.SYS_DESCR, this.sysDescription);

		values.setElementAt(info, 6);
	}

	/**
	 * Sends each interface separately with its own map under the given parentNodeId argument, not
	 * the field. A failure is only traced and the loop goes on to the next entry, and no result
	 * reaches the caller.
	 */
	public void addGenericRecordInterface(long parentNodeId, InterfaceCompleteInfo[] interfaceInfo) {

		GenericRecordOperation gObj = new GenericRecordOperation();
		for (int i = 0; i < interfaceInfo.length; i++) {
			Hashtable interfaceattributes = new Hashtable();

			InterfaceInfo info = interfaceInfo[i].if1;
			String mi = info.macAddress;
			interfaceattributes.put(DBOEUtility.MAC_ADDRESS, mi);
			String iType = info.ifType;
			interfaceattributes.put(DBOEUtility.IF_TYPE, iType);
			String interfaceMTU = info.interfaceMTU;
			interfaceattributes.put(DBOEUtility.IF_MTU, interfaceMTU);
			String ifSpeed = info.ifSpeed;
			interfaceattributes.put(DBOEUtility.IF_SPEED, ifSpeed);
			String sysdesc = info.sysDesc;
			interfaceattributes.put(DBOEUtility.SYS_DESCR, sysdesc);

			// The binding b must be non-null, as its fields are read directly; its three values
			// join the interface values in one map.
			ProtocolBinding bind = interfaceInfo[i].b;
			String nn = bind.networkNumber;
			interfaceattributes.put(DBOEUtility.NETWORK_NUMBER, nn);
			String na = bind.networkAddress;
			interfaceattributes.put(DBOEUtility.NETWORK_ADDRESS, na);
			String snm = bind.subnetMask;
			interfaceattributes.put(DBOEUtility.SUBNET_MASK, snm);

			int val = gObj.addGenericRecordInterface(parentNodeId, interfaceattributes);

			if (val == 1) {
				if (tracer != null) {
					tracer.out(Tracer.DEBUG8, "added successfully");
				}
			} else {
				if (tracer != null) {
					tracer.out(Tracer.DEBUG8, "adding failed");
				}
			}
		}

	}

	/**
	 * Builds the same eight-key map as addGenericRecordInterface but without a parent id, so the
	 * interface to remove is identified only by these attribute values.
	 */
	public void deleteGenericRecordInterface(InterfaceCompleteInfo[] interfaceInfo) {

		GenericRecordOperation gObj = new GenericRecordOperation();
		for (int i = 0; i < interfaceInfo.length; i++) {
			Hashtable interfaceattributes = new Hashtable();

			InterfaceInfo info = interfaceInfo[i].if1;
			String mi = info.macAddress;
			interfaceattributes.put(DBOEUtility.MAC_ADDRESS, mi);
			String iType = info.ifType;
			interfaceattributes.put(DBOEUtility.IF_TYPE, iType);
			String interfaceMTU = info.interfaceMTU;
			interfaceattributes.put(DBOEUtility.IF_MTU, interfaceMTU);
			String ifSpeed = info.ifSpeed;
			interfaceattributes.put(DBOEUtility.IF_SPEED, ifSpeed);
			String sysdesc = info.sysDesc;
			interfaceattributes.put(DBOEUtility.SYS_DESCR, sysdesc);

			ProtocolBinding bind = interfaceInfo[i].b;
			String nn = bind.networkNumber;
			interfaceattributes.put(DBOEUtility.NETWORK_NUMBER, nn);
			String na = bind.networkAddress;
			interfaceattributes.put(DBOEUtility.NETWORK_ADDRESS, na);
			String snm = bind.subnetMask;
			interfaceattributes.put(DBOEUtility.SUBNET_MASK, snm);

			// Only a result of 1 counts as success; other results are traced and the loop
			// continues.
			int val = gObj.deleteGenericRecordInterface(interfaceattributes);

			if (val == 1) {
				if (tracer != null) {
					tracer.out(Tracer.DEBUG8, "added successfully");
				}
			} else {
				if (tracer != null) {
					tracer.out(Tracer.DEBUG8, "adding failed");
				}
			}
		}

	}
}
