package com.novell.managewise.lsm.tracedisplay.decodes.ospfdecode;

/**
 * Known packet types and their resource keys, paired by position; decode3Fields_ reports any other
 * type as unknown.
 */
public class OspfKeyInfo{

	protected static final long[] ospfTypes_ = {1,2,3,4,5};
	protected static final String[] ospfTypStr_ = {
	"OSPF_HELLO_PKT",
	"OSPF_DBASE_DESCRIPT",
	"OSPF_LINKSTATE_REQ",
	"OSPF_LINKSTATE_UPDATE",
	"OSPF_LINKSTATE_ACK"};

}
