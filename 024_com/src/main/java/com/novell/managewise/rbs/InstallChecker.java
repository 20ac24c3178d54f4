/*
 * A background thread that repeatedly calls TimeBomb.verifyLicense and prints an expiry warning,
 * until the license has more than 90 days left or stopChecker is called; the stop flag is shared
 * through the caller's lock object.
 */
package com.novell.managewise.rbs;

import com.novell.managewise.license.LicenseUtility;
import com.novell.managewise.license.TimeBomb;

/**
 * Periodically verifies the MMS license and reports how many days
 * are left until it expires.
 **/

class InstallChecker extends Thread {
	private Object lock;
	private boolean stopFlag = false;

	public InstallChecker(Object lock) {
		super("MMS License checker");
		this.lock = lock;
	}
	
	public void run() {
		int daysLeft = 0;
		long sleepTime = 1000;
		int count = 0;
		boolean doStop = false;
		
		synchronized(lock) {
			doStop = stopFlag;
		}
		while (!doStop) {
			daysLeft = TimeBomb.verifyLicense();
			// More than 90 days left ends the thread at once, with no message and no further
			// checks.
			if (daysLeft > 90) {
				return;
			}
			else if (daysLeft < 0) {
				System.out.println(LicenseUtility.getString("MSG_LICENSE_HAS_EXPIRED"));
			}
			else {
				System.out.println(LicenseUtility.getString("MSG_DAYS_FOR_EXPIRY") + daysLeft);
			}
			sleepTime = TimeBomb.getSleepTime(daysLeft);
			try {
				synchronized(lock) {
					// Testing the flag under the lock keeps a stop request that arrived before
					// this wait from being missed.
					if (!stopFlag) {
						lock.wait(sleepTime);
					}
				}
			}
			catch (Exception e) {
			}
			synchronized(lock) {
				doStop = stopFlag;
			}
		}
	}

	void stopChecker() {
		synchronized(lock) {
			stopFlag = true;
			lock.notify();
		}
	}
}
