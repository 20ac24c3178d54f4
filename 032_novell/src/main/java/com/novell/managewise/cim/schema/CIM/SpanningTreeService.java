package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * def CIM_SpanningTreeService
 * A SpaningTreeService is a logical function that runs a Spanning Tree protocol such as 802.1D or 802.1W. This service is used to break Bridging loops and to determine what ports need to be active and which ones need to be blocked. If a SpaningTreeService is layered on top of another LANService and associates to a Collection then it is responsible for controlling spanning tree operations for all the LANEndpoints that make up the Collection.
 */
public class SpanningTreeService extends com.novell.managewise.cim.schema.CIM.RelayService {
	public static final String $CIMClassName = "CIM_SpanningTreeService";
	public static final String $version = "V2.1";
	public static final String $revision = null;
	/**
	 * The version of the Spanning Tree Protocol running. The constants are &lt;br&gt; 0=unknown &lt;br&gt; 1=Decision Bridge PDU (DBPDU) &lt;br&gt; 2= Rapid DBPDU/STP (802.1W).
	 */
	private Short ProtocolSpec;
	/**
	 * The codes 0, 1 and 2 are not enforced. Any Short, or null for unset, is stored.
	 */
	public synchronized Short getProtocolSpec() {
		return ProtocolSpec;
	}
	public synchronized void setProtocolSpec(Short value) {
		ProtocolSpec = value;
	}
	/**
	 * The value of the write able portion of the Spanning Tree protocol's priority field for this Spanning Tree Service.
	 */
	private Short Priority;
	public synchronized Short getPriority() {
		return Priority;
	}
	public synchronized void setPriority(Short value) {
		Priority = value;
	}
	/**
	 * The Bridge Identifier of the current Spanning Tree Designated Root. This value is a concatenation of a two byte priority field and the MAC address of the Designated Root. This string shall consist of 16 pairs of hexadecimal digits, that may be separated by spaces or colons.
	 */
	private String DesignatedRoot;
	/**
	 * Stored as given. The hex-digit format and its space or colon separators are not checked
	 * here.
	 */
	public synchronized String getDesignatedRoot() {
		return DesignatedRoot;
	}
	public synchronized void setDesignatedRoot(String value) {
		DesignatedRoot = value;
	}
	/**
	 * The cost of the path to the current Spanning Tree designated root. 0 means there is not a path to the designated root.
	 */
	private Short RootCost;
	/**
	 * Null means the cost is unset and is not the same as 0. A value of 0 means there is no path
	 * to the root.
	 */
	public synchronized Short getRootCost() {
		return RootCost;
	}
	public synchronized void setRootCost(Short value) {
		RootCost = value;
	}
	/**
	 * The port number that offers the path to the current Spanning Tree designated root. This can be used as to correlate with elements of the collection this service is associated with.
	 */
	private Short RootPort;
	public synchronized Short getRootPort() {
		return RootPort;
	}
	public synchronized void setRootPort(Short value) {
		RootPort = value;
	}
	/**
	 * The maximum age received by this bridge from the current Spanning Tree root bridge (Designated Root) before aging out its information. This value is expressed in seconds.
	 */
	private Integer MaxAge;
	/**
	 * MaxAge, HelloTime, HoldTime and ForwardDelay are values received from the root bridge. The
	 * Bridge* properties below are this bridge's own settings. All are in seconds.
	 */
	public synchronized Integer getMaxAge() {
		return MaxAge;
	}
	public synchronized void setMaxAge(Integer value) {
		MaxAge = value;
	}
	/**
	 * The received Hello Time from the current Spanning Tree root bridge. This value is expressed in seconds.
	 */
	private Integer HelloTime;
	public synchronized Integer getHelloTime() {
		return HelloTime;
	}
	public synchronized void setHelloTime(Integer value) {
		HelloTime = value;
	}
	/**
	 * The received Hold Time from the current Spanning Tree root bridge. This value is expressed in seconds. This object is only used by RSTP on currently running Rapid Spanning Tree Protocol.
	 */
	private Integer HoldTime;
	/**
	 * Only meaningful while Rapid Spanning Tree is running, so it may stay null under other
	 * protocol versions.
	 */
	public synchronized Integer getHoldTime() {
		return HoldTime;
	}
	public synchronized void setHoldTime(Integer value) {
		HoldTime = value;
	}
	/**
	 * The received Forward Delay value from the current Spanning Tree root bridge. This value is expressed in seconds.
	 */
	private Integer ForwardDelay;
	public synchronized Integer getForwardDelay() {
		return ForwardDelay;
	}
	public synchronized void setForwardDelay(Integer value) {
		ForwardDelay = value;
	}
	/**
	 * The Bridge Max Age value for this bridge. This value is expressed in seconds.
	 */
	private Integer BridgeMaxAge;
	/**
	 * This bridge's own value. It can differ from the MaxAge received from the root, and nothing
	 * here ties the two together.
	 */
	public synchronized Integer getBridgeMaxAge() {
		return BridgeMaxAge;
	}
	public synchronized void setBridgeMaxAge(Integer value) {
		BridgeMaxAge = value;
	}
	/**
	 * The Bridge Hello Time for this bridge. This value is expressed in seconds.
	 */
	private Integer BridgeHelloTime;
	public synchronized Integer getBridgeHelloTime() {
		return BridgeHelloTime;
	}
	public synchronized void setBridgeHelloTime(Integer value) {
		BridgeHelloTime = value;
	}
	/**
	 * The Bridge Forward Delay value for this bridge. This value is expressed in seconds.
	 */
	private Integer BridgeForwardDelay;
	public synchronized Integer getBridgeForwardDelay() {
		return BridgeForwardDelay;
	}
	public synchronized void setBridgeForwardDelay(Integer value) {
		BridgeForwardDelay = value;
	}
	/**
	 * The bridge address that, together with the bridge priority, forms the Bridge Identifier of this bridge.
	 */
	private String SpanningTreeBridgeAddress;
	/**
	 * Forms this bridge's identifier together with Priority. The two are set separately, and
	 * nothing keeps them consistent with DesignatedRoot.
	 */
	public synchronized String getSpanningTreeBridgeAddress() {
		return SpanningTreeBridgeAddress;
	}
	public synchronized void setSpanningTreeBridgeAddress(String value) {
		SpanningTreeBridgeAddress = value;
	}
	@Override
	public String getCIMClassName() {
		return $CIMClassName;
	}
	@Override
	protected void dumpMembers(Dump dump) {
		// The superclass dump runs first, so the inherited RelayService members come before these.
		super.dumpMembers(dump);
		dump.add("ProtocolSpec", Dump.uint(getProtocolSpec()));
		dump.add("Priority", Dump.uint(getPriority()));
		dump.add("DesignatedRoot", Dump.string(getDesignatedRoot()));
		dump.add("RootCost", Dump.uint(getRootCost()));
		dump.add("RootPort", Dump.uint(getRootPort()));
		dump.add("MaxAge", Dump.uint(getMaxAge()));
		dump.add("HelloTime", Dump.uint(getHelloTime()));
		dump.add("HoldTime", Dump.uint(getHoldTime()));
		dump.add("ForwardDelay", Dump.uint(getForwardDelay()));
		dump.add("BridgeMaxAge", Dump.uint(getBridgeMaxAge()));
		dump.add("BridgeHelloTime", Dump.uint(getBridgeHelloTime()));
		dump.add("BridgeForwardDelay", Dump.uint(getBridgeForwardDelay()));
		dump.add("SpanningTreeBridgeAddress", Dump.string(getSpanningTreeBridgeAddress()));
	}
}
