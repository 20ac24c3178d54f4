/*
 * Wraps a MatchStruct so request and reply records can be matched by value. Equality covers the
 * network, socket, connection, sequence and console fields, and the hash agrees with it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

/**
 * This is used for storing the req and rep match 
 */
public class NlpReqRepMatch  {
	
	public MatchStruct myfields;
	
    public NlpReqRepMatch(MatchStruct myfields){
		this.myfields = myfields;
	}
	
    /**
     * Casts without a type check, so a non-NlpReqRepMatch argument throws ClassCastException and
     * null throws NullPointerException.
     */
    public boolean equals(Object o){
    	NlpReqRepMatch r1 = (NlpReqRepMatch) o;
    	return myfields.snet[0] ==  r1.myfields.snet[0] 
		&& myfields.snet[1] ==  r1.myfields.snet[1]
		&& myfields.snet[2] ==  r1.myfields.snet[2]
		&& myfields.snet[3] ==  r1.myfields.snet[3]
		&& myfields.dnet[0] ==  r1.myfields.dnet[0]
		&& myfields.dnet[1] ==  r1.myfields.dnet[1]
		&& myfields.dnet[2] ==  r1.myfields.dnet[2]
		&& myfields.dnet[3] ==  r1.myfields.dnet[3]
		&& myfields.ssoc[0] ==  r1.myfields.ssoc[0]
		&& myfields.ssoc[1] ==  r1.myfields.ssoc[1]
		&& myfields.dsoc[0] ==  r1.myfields.dsoc[0]
		&& myfields.dsoc[1] ==  r1.myfields.dsoc[1]
		&& myfields.conno ==  r1.myfields.conno
		&& myfields.seqno ==  r1.myfields.seqno
		&& myfields.console == r1.myfields.console ;
    }
		
	/**
	 * Adds the fields without position weights, so swapping source and destination gives the same
	 * sum; equal objects still hash alike.
	 */
	public int hashCode(){
	int sum=0;
	int i;
	for(i=0; i<4; i++)
		sum+=Utility.toInt(myfields.snet[i]) + Utility.toInt(myfields.dnet[i]);
		for(i=0; i<2; i++)
		sum+=myfields.ssoc[i] + myfields.dsoc[i];
	return sum+myfields.conno+myfields.seqno+myfields.console;
	}
}
