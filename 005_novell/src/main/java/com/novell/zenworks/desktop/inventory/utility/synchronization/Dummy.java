/*
 * Starts two threads that each lock the single shared SenderSelectorSynchronization instance,
 * print, sleep ten seconds and print again. Both use the same monitor, so one role's enter and
 * leave messages finish before the other role enters.
 */
package com.novell.zenworks.desktop.inventory.utility.synchronization;

/**
 * Dummy to test synchronization
 */
class Dummy extends Thread {
	private SenderSelectorSynchronization senSelSynch = null;
	String role = null;

	/**
	 * Dummy class
	 */
	public Dummy(String role) {
		senSelSynch = SenderSelectorSynchronization.getSenderSelectorSynchObject();
		this.role = role;
	}

	public void run() {
		synchronized (senSelSynch) {
			System.out.println(role + " Entered monitor");
			try {
				Thread.sleep(10000);
			} catch (InterruptedException ie) {
			}
			System.out.println(role + " Leaving Monitor");
		}
	}
	
	
	public static void main(String[] args) {
		Dummy selector = new Dummy("Selector");
		Dummy sender = new Dummy("Sender");
		
		selector.start();
		sender.start();
	}
}
