/*
 * Holds one sampled series for an attribute instance and fits a least-squares line to it. setData
 * skips samples equal to the error value, then stores min, max, rounded average, slope and
 * intercept. createStraightLineTrendData and getProjectedValue use that slope and intercept and
 * clamp results to the attribute maximum, so setData and setAttributeMaxValue should be called
 * first. getProjectedValue and dump also read the stored data array.
 */
package com.novell.managewise.report.health;

public class TrendData
{
	private int m_attributeType;

	/**
	 * Sentinel for a missing sample; it is also written into the statistics when no valid sample
	 * exists.
	 */
	private long m_errorValue = -1;

	private String m_instance;

	private long[] m_data;

	private int m_errorStatus;

	private int m_threshold = -1;

	private int m_groupID;

	/**
	 * Upper clamp for projected values; left at its default of 0, every positive projection is
	 * clamped to 0.
	 */
	private long m_attributeMaxValue;

	private long m_maximumValue;

	private long m_averageValue;

	private long m_minimumValue;

	private double m_slope;

	private double m_intercept;

	/**
	 * Package-private, so only code in this package builds instances.
	 */
	TrendData()
	{
	}

	public double getSlope()
	{
		return m_slope;
	}
	
    public int getThreshold()
    {
        return m_threshold;
    }

    public void setThreshold(int threshold)
    {
        this.m_threshold = threshold;
    }

	/**
	 * We might have to map the attribute type to a suitable name. Until then
	 * a fixed placeholder is returned when no instance name is set.
	 * 
	 */
	public String getDisplayName()
	{
		if (m_instance != null)
			return m_instance;
		else
			return "Some string based on Attribute type";
	}
	
	public long getAverageValue()
	{
	    return m_averageValue;
	}
    
    public long getMinimumValue()
    {
        return m_minimumValue;
    }
    
    public long getMaximumValue()
    {
        return m_maximumValue;
    }

	public void setAttributeMaxValue(long attributeMaxValue)
	{
		this.m_attributeMaxValue = attributeMaxValue;
	}

	public void setData(long[] timeArray, long[] data)
	{
		// calculate average and the slope.
    	long avgX = 0;
    	long avgY = 0;
    	long eXY = 0;
    	long eX2 = 0;
    	long tempX = 0;
    	long tempY = 0;
    	long max = 0;
    	long min = 0;
    	int noValues = 0;
    	
    	m_slope = 0;
    	
		m_data = data;
		
    	int i = data.length;
		while (i-- > 0)
		{
			tempY = data[i];
			
			// Samples equal to the error value are left out of every sum, min and max; timeArray
			// must be at least as long as data.
			if(tempY == m_errorValue)
		    	continue;
				
	   		tempX = (long)timeArray[i];
		  	// for average.
	    	avgX = avgX + tempX;
	    	avgY = avgY + tempY;
	    	
	    	// for slope calculation.
	    	eXY = eXY + (tempX * tempY);
	    	eX2 = eX2 + (tempX * tempX);
	    	
	    	// for min and max values.
	    	if(noValues++ == 0)
	    		max = min = tempY;
	    	else if(min > tempY)
	    		min = tempY;
    		else
    			if(max < tempY)
    				max = tempY;
		}
		
		// if there is no valid data to display.
		if (noValues == 0)
		{
			// No valid samples: every statistic becomes the error value and the slope is 0.
			m_maximumValue = m_errorValue;
			m_minimumValue = m_errorValue;
			m_averageValue = m_errorValue;
			m_slope = 0;
			m_intercept = m_errorValue;
			return;
		}
		
		m_maximumValue = max;
		m_minimumValue = min;
		// Example: valid values 1 and 2 give 1.5, rounded to 2.
		m_averageValue =  Math.round((double)avgY/noValues);

		// Example: times 0,1,2 with values 2,4,6 give sums 3 and 12, eXY 16 and eX2 5, so slope
		// (48-36)/(15-9) = 2 and intercept (12-6)/3 = 2. With a single valid sample both parts are
		// 0, giving NaN.
		m_slope = ((double)noValues * eXY - avgX * avgY)/((noValues * eX2) - (avgX * avgX));
		m_intercept = (avgY - m_slope * avgX)/noValues;

	}

	public long[] getData()
	{
		return m_data;
	}

	/* create a data array representing end 2 end straight line projection */
	public TrendData createStraightLineTrendData(long[] originalTimeData)
	{
		long[] timeData = originalTimeData;
		long[] data = new long[timeData.length];

		int length = timeData.length;

		// An empty time array yields null instead of a result.
		if (length <= 0)
			return null;

		double yValue = m_slope * timeData[0] + m_intercept;
		long currentY = 0;

		if (length > 0)
		{
			// Uses the first time step for every point, so the line assumes evenly spaced times.
			double incVal = (length > 1) ? m_slope * (timeData[1] - timeData[0]) : 0;
			for (int i = 0; i < length; i++)
			{
				// Each point is rounded, then kept within 0 and the attribute maximum.
				currentY = Math.round(yValue);
				if (currentY > m_attributeMaxValue)
					currentY = m_attributeMaxValue;
				else if (currentY < 0)
					currentY = 0;
				data[i] = currentY;
				yValue += incVal;
			}
		}

		TrendData straightLineTrendData = new TrendData();
		straightLineTrendData.m_attributeMaxValue = m_attributeMaxValue;
		straightLineTrendData.m_attributeType = -1;
		straightLineTrendData.m_groupID = m_groupID;
		straightLineTrendData.m_instance = m_instance;
		straightLineTrendData.m_intercept = m_intercept;
		straightLineTrendData.m_data = data;
		// Average of the two endpoints, e.g. 10 and 30 give 20.
		straightLineTrendData.m_averageValue = (data[0] + data[length - 1]) / 2;
		straightLineTrendData.m_slope = m_slope;
		straightLineTrendData.m_threshold = m_threshold;

		// A falling line has its largest value first, a rising or flat one last.
		if (m_slope < 0)
		{
			straightLineTrendData.m_maximumValue  = data[0];
		    straightLineTrendData.m_minimumValue = data[length - 1];
		}
	    else
		{
	    	straightLineTrendData.m_maximumValue  = data[length - 1];
	        straightLineTrendData.m_minimumValue = data[0];
		}
 

		return straightLineTrendData;
	}

	public long getProjectedValue(long xValue)
	{
		// Example: slope -2, intercept 10, x 10 gives -10.
		long calculatedY = Math.round((m_slope * xValue + m_intercept));

		if (calculatedY > m_attributeMaxValue)
			calculatedY = m_attributeMaxValue;
		else if (calculatedY < 0)
		{
			// A negative projection becomes -1 when the last stored sample is -1, otherwise 0.
			if (m_data[m_data.length - 1] == -1)
				calculatedY = -1;
			else
				calculatedY = 0;
		}
		return calculatedY;
	}

	public void setAttributeType(int attributeType)
	{
		m_attributeType = attributeType;
	}

	public void setInstanceName(String instanceName)
	{
		m_instance = instanceName;
	}

	public String getInstanceName()
	{
		return m_instance;
	}

	public int getAttributeType()
	{
		return m_attributeType;
	}

	public void setErrorStatus(int errorStatus)
	{
		m_errorStatus = errorStatus;
	}

	// 0 - no error,1 - Agent not responding,2 - Trending not enabled,
	// 3 - Threshold not enabled
	public int getErrorStatus()
	{
		return m_errorStatus;
	}

	public void setGroupId(int groupId)
	{
		m_groupID = groupId;
	}

	public int getGroupId()
	{
		return m_groupID;
	}

	/**
	 * Prints type, instance and all stored samples to standard output; needs data to be set.
	 */
	public void dump()
	{
		System.out.println("Attribute Type " + m_attributeType);
		System.out.println("Instance " + m_instance);
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < m_data.length; i++)
		{
			sb.append(" " + m_data[i]);
		}
		System.out.println("Data: " + sb.toString());
		System.out.println("");
	}

	public final static int NO_ERROR = 0;

	public final static int AGENT_NOT_RESPONDING = 1;

	public final static int TREND_NOT_ENABLED = 2;

	public final static int THRESHOLD_NOT_ENABLED = 3;

}
