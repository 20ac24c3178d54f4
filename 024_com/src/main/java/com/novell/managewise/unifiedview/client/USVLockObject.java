/*
 * Mutable holder for a single int value, read and replaced through accessors.
 */
package com.novell.managewise.unifiedview.client;

class USVLockObject {

	private int lock;
	public USVLockObject(int lock) {
		this.lock = lock;
	}
	public int getValue() {
		return lock;
	}
	public void setValue(int newlock) {
		this.lock = newlock;
	}
}
