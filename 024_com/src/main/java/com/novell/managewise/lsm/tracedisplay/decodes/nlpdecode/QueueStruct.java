/*
 * Pairs a MatchStruct value with an int next link.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

public class QueueStruct {
	

	public MatchStruct value;
	public int next;
	
   	public QueueStruct() {
	}
 }
