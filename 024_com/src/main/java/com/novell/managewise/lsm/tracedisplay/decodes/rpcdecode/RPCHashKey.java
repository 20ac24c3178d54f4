package com.novell.managewise.lsm.tracedisplay.decodes.rpcdecode;

/**
 * A key holds only the transaction id, so two calls that reuse one id map to the same entry.
 */
public class RPCHashKey {
	private long xId_;

	public RPCHashKey(){
		
	}
	
	public RPCHashKey(long xId){
		xId_ = xId;
	}

	
	/**
	 *The equals and the hashcode methods are overriden from JAVA API for the hashing operation and comparison on hash key.
	 */
	public boolean equals(Object obj){
		if(obj instanceof RPCHashKey){
			if( ( (RPCHashKey)obj).xId_ == xId_){
				return true;
			}
		}
		return false;
	}

	public int hashCode(){
		// The cast keeps the low 32 bits, so ids 0x100000005 and 5 share a hash and equals tells
		// them apart.
		return (int)xId_;
	}
}
