/*
 * Holds the four per-type consumer tables of one status class, each created on first use.
 */
package com.novell.managewise.hsn.engine.client;

class RelatedTables {
    RelatedTables(String className) {
		this.statusClassName = className;
	}
	
	String statusClassName;
	HashtablePair	compositeConsumers;
	HashtablePair	individualConsumers;
	HashtablePair	decendantConsumers;	
	HashtablePair 	allStatusConsumers;
}
