package com.novell.managewise.lsm.tracedisplay.decodes.rpcdecode;

/**
 * This Class has the methods to store the
 * fields required to be used later to get the
 *  main reply of the message. or the subclasses - 
 *  RPCProgID, RPCVersionNumber and RPC procedure number field values
 *
 */
public class RPCHashData {
	//from call message
	private long rpcProgVers_;
	/**
	 * These are kept from the call so the later reply, which does not repeat them, can still be
	 * decoded.
	 */
	private long rpcProg_;
	private long rpcProc_;

	/**
	 * Default constructor for creating an object.
	 */
	public RPCHashData() {
	}
	
	/**
	 * Constructor for creating an object with the values of call message.
	 * @param rpcProgVers 
	 * @param rpcProg
	 * @param rpcProc
	 */
	public RPCHashData(long rpcProgVers, long rpcProg, long rpcProc){
		// The parameter order is version, program, procedure, so swapping the first two arguments
		// compiles but stores the wrong values.
		rpcProgVers_ = rpcProgVers ;
		rpcProg_ = rpcProg ;
		rpcProc_ = rpcProc ;
	}

	/**
	 * Method to get the procedure number.
	 * @return
	 */
	public long getRPCProc(){
		return rpcProc_ ;
	}
	
	/**
	 * Method to get the Program ID.
	 * @return
	 */
	public long getRPCProgramID(){
		return rpcProg_ ;
	}
	
	/**
	 * Method to get Version.
	 * @return
	 */
	public long getRPCVersion(){
		return rpcProgVers_ ;
	}
	
	/**
	 * Method to set the the values.
	 * @param rpcProgVers
	 * @param rpcProg
	 * @param rpcProc
	 */
	private void setRPCData(long rpcProgVers, long rpcProg, long rpcProc){
		rpcProgVers_ = rpcProgVers ;
		rpcProg_ = rpcProg ;
		rpcProc_ = rpcProc ;
	}

}
