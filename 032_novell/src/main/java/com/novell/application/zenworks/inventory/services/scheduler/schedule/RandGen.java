package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import java.util.Random;

/**
 * Gives random values between two bounds, whichever order they are passed in.
 */
class RandGen {
	long m_lowBound;
	long m_highBound;
	Random m_random;
	public RandGen(long lowBound, long highBound) {
		if (highBound > lowBound) {
			m_lowBound = lowBound;
			m_highBound = highBound;
		} else {
			m_lowBound = highBound;
			m_highBound = lowBound;
		}
		// get a seeded random number stream
		m_random = new Random(System.currentTimeMillis());
		return;
	}
	/**
	 * Result lies in [low, high). Equal bounds always give low.
	 */
	long nextVal() {
		long val;
		long range;
		range = this.m_highBound - this.m_lowBound;
		if (range == 0) {
			return(m_lowBound);
		}
		val = m_random.nextLong();
		// we only want to work with positive numbers
		if (val < 0)
			val = -val;
		// modulus
		val %= range;
		// account for the range
		val += m_lowBound;
		return(val);
	}
}
