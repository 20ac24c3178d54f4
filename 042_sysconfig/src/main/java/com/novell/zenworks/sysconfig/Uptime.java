/*
 * Holds one /proc/stat sample of idle and total counts and turns two samples into a busy
 * percentage.
 */
package com.novell.zenworks.sysconfig;

/**
 * This class provides a model for the Uptime info.
 */
class Uptime
	{
		private long upTime;
		private long idleTime;
		
		public Uptime(long idleTime, long upTime)
		{
			this.idleTime = idleTime;
			this.upTime = upTime;
		}

		public double getIdleTime()
		{
			return idleTime;
		}
		
		public double getUpTime()
		{
			return upTime;
		}
		
		/**
		 * Call this on the later sample: idle 100→150 and total 1000→1200 give (200-50)/200, which
		 * is 75.0.
		 */
		public float calculateUtilization(Uptime snapshot)
		{
			long idleDiff = idleTime - snapshot.idleTime;
			long upDiff = upTime - snapshot.upTime;
			float usedRatio = (float)(upDiff - idleDiff) / (float)upDiff;
			return (float)(usedRatio * 100.00);
		}
	}
