package com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode;

/**
 * This key pairs an RPC version with the request id (xid) of a call. NfsCache keeps the name a
 * call asked for under it until the reply with the same id brings the handle.
 */
public class NfsXid{
	private int rpc_version_;
	private int request_id_;

	public NfsXid(int rpc_version, int request_id){
		rpc_version_ = rpc_version;
		request_id_ = request_id;
	}

	public boolean equals(Object obj) {

		if(obj instanceof NfsXid) {
			NfsXid xid = (NfsXid)obj;
			return xid.rpc_version_ == this.rpc_version_ &&
				   xid.request_id_ == this.request_id_;
		}
		return false;
	}

	public int hashCode() {
		return rpc_version_ * 31 + request_id_;
	}

}
