/*
 * Holds one series of samples for one attribute instance, together with the summary figures and
 * least-squares line derived from it. setData stores the samples, skips those equal to the error
 * value -1, and computes the minimum, maximum, rounded average, slope and intercept.
 * createStraightLineTrendData and getProjectedValue then read the slope and intercept, clamping
 * their results to the range from 0 to the value given to setAttributeMaxValue. setData must
 * therefore run before either of them. setAttributeMaxValue should run too, since its default of 0
 * clamps every positive result to 0. TrendDataCollection groups instances and sets their group id.
 */
package com.novell.managewise.report.health;

import com.novell.utility.trace.Tracer;

import java.math.BigInteger;

public class TrendData {

    private int m_attributeType;
    private String m_instance;
    private long[] m_data;
    private int m_errorStatus;
    /**
     * Stays -1 until setThreshold stores a value; straight-line copies inherit it.
     */
    private int m_threshold = -1;
    private int m_groupID;
    private long m_attributeMaxValue;
    private long m_maximumValue;
    private long m_averageValue;
    private long m_minimumValue;
    private double m_slope;
    private double m_intercept;
    /**
     * Marker for a missing sample. setData leaves samples with this value out of every statistic
     * but keeps them in m_data; getProjectedValue compares against the same -1 literal.
     */
    private long m_errorValue = -1;

    public static final int NO_ERROR                = 0;
    public static final int AGENT_NOT_RESPONDING    = 1;
    public static final int TREND_NOT_ENABLED       = 2;
    public static final int THRESHOLD_NOT_ENABLED   = 3;

    public static Tracer tracer = Tracer.getTracer("TrendData", 
                                                   "TrendData", 
                                                   Tracer.BACKGROUND);
    /**
     * Package-private, so only code in this package creates instances. Fields start at their Java
     * defaults, apart from the two -1 markers.
     */
    TrendData() {

    }

    public double getSlope() {

        return m_slope;
    }

    public int getThreshold() {
    
        return m_threshold;
    }

    public void setThreshold(int warning) {
    
        m_threshold = warning;
    }

    public String getDisplayName() {

        if(m_instance != null) {
            return m_instance;
        }
        else {
            return "Some string based on Attribute type";
        }
    }




    public long getAverageValue() {
    
        return m_averageValue;
    }

    public long getMinimumValue() {
    
        return m_minimumValue;
    }

    public long getMaximumValue() {
    
        return m_maximumValue;
    }

    public void setAttributeMaxValue(long aMax){

        m_attributeMaxValue = aMax;
    }

    /**
     * xAxisData must be at least as long as data, since each sample is paired with the x value at
     * the same index. The data array is kept by reference, not copied. The sums are BigInteger so
     * that products of large times and values cannot overflow a long.
     */
    public void setData(long[] xAxisData, long[] data) {
        
        int noElements;
        int count = 0;
        long errorValue = m_errorValue;

        BigInteger bsumOfXY = new BigInteger("0");
        BigInteger bsumOfX = new BigInteger("0");
        BigInteger basumOfY = new BigInteger("0");
        BigInteger bsumOfSquaresOfX = new BigInteger("0");
        BigInteger bnumerator = new BigInteger("0");
        BigInteger bintercept = new BigInteger("0");
        BigInteger bdenominator = new BigInteger("0");
        BigInteger bzero = new BigInteger("0");
        
        // m_slopes and averages currently ignore the error values but the data is stored for display.
        m_slope = 0.0;
        
        m_data = data;

        noElements = data.length;

        long value;
        long maximum = 0;
        long minimum = 0;

        // Walks from the last sample to the first; the order does not affect the sums. Example: x
        // = {10, 20, 30, 40} and y = {2, 4, -1, 8} skips the -1 and gives N = 3, Sum x = 70, Sum y
        // = 14, Sum xy = 420, Sum x^2 = 2100, minimum 2 and maximum 8.
        while(noElements-- > 0) {

            if((value = data[noElements]) != errorValue) {
                long time = xAxisData[noElements];
                BigInteger bvalue = new BigInteger(Long.toString(value));
                BigInteger btime = new BigInteger(Long.toString(time));
                if( value == 0) 
                    tracer.out(Tracer.DEBUG10, "bisumOfY: " + basumOfY);

                
                basumOfY = basumOfY.add(bvalue);
                
                tracer.out(Tracer.DEBUG10, "bisumOfY: " + basumOfY);
                bsumOfX = bsumOfX.add(btime);
                
                tracer.out(Tracer.DEBUG10, "bisumOfX: " + bsumOfX);
                
                bsumOfXY = bsumOfXY.add((bzero.add(btime)).multiply(bvalue));
                
                tracer.out(Tracer.DEBUG10, "bisumOfXY: " + bsumOfXY);
                
                bsumOfSquaresOfX = bsumOfSquaresOfX.add((bzero.add(btime)).multiply(btime));
                
                tracer.out(Tracer.DEBUG10, "bisumOfSquaresOfX: " + bsumOfSquaresOfX);
                
                // The first valid sample seeds both extremes. After that, a value below the
                // minimum cannot also exceed the maximum, so checking the maximum only in the else
                // branch misses nothing.
                count++;
                
                // Find minimum and maximum.
                
                if(count == 1)
                    maximum = minimum = value;
                else if(minimum > value)
                    minimum = value;
                else 
                    if(maximum < value)
                        maximum = value;
                
            }
        }
        
        // With no samples, or only error values, the minimum, maximum, average and intercept all
        // become the error value (-1) and the slope becomes 0.
        if(count == 0) {
            m_maximumValue = errorValue;
            m_minimumValue = errorValue;
            m_averageValue = errorValue;
            m_slope = 0.0;
            m_intercept = errorValue;
            return;
        }

        // Set the maximum and minimum.
        
        m_maximumValue = maximum;
        // In the example, the average that follows is Math.round(14 / 3.0) = 5, computed in double
        // from the BigInteger sum.
        m_minimumValue = minimum;
        
        // find the average.
        
        m_averageValue = Math.round(basumOfY.doubleValue()/count);

        tracer.out(Tracer.DEBUG10, "bisumOfXY:  " + 
                             bsumOfXY + 
                             "bisumOfX:  " +
                             bsumOfX + "bisumOfY:  " +
                             basumOfY + "bisumOfSquaresOfX: " +
                             bsumOfSquaresOfX );
        /* y = a + bx 
           b = [ N*Sum(xy) - (Sum(x)*Sum(y)) ]
           / [ N*Sum(x^2) - (Sum(x))^2 ]
           
           a = [ Sum(y) - b*Sum(x) ] / N
        */
        

        BigInteger N = new BigInteger(Integer.toString(count));
                               
        // With the example, the numerator is 3*420 - 70*14 = 280 and the denominator is 3*2100 -
        // 70*70 = 1400. That gives a slope of 0.2 and an intercept of (14 - 70*0.2)/3 = 0.
        bnumerator = (bzero.add(bsumOfXY)).multiply(N).subtract((bzero.add(bsumOfX)).
                                                                multiply(basumOfY));
        
        bdenominator = (bzero.add(bsumOfSquaresOfX)).multiply(N).
            subtract((bzero.add(bsumOfX)).multiply(bsumOfX));

        
        // The slope is the quotient of the two. In the example, 12/6 = 2, and 5/2 would give 2.5.
        // A zero denominator, which happens when every valid x is equal, yields
        // a slope of 0 instead of dividing.
        if(bnumerator.compareTo(bzero) != 0 && bdenominator.compareTo(bzero) !=0) 
            m_slope = bnumerator.doubleValue() / bdenominator.doubleValue();
        else 
            m_slope = 0.0;


        
        // The intercept is (Sum y - slope*Sum x) / N. In the example, (12 - 3*2)/3 = 2.
        m_intercept = (basumOfY.doubleValue() - bsumOfX.doubleValue() * m_slope) / count;
    tracer.out(Tracer.DEBUG10,  "Finalm_slope:" + m_intercept + "bintercept" + bintercept);
    }

    public long[] getData() {

        return m_data;
    }

    /**
     * Builds a new TrendData whose samples lie on this fitted line at the given x values. It steps
     * by the slope times the gap between the first two x values, so it assumes evenly spaced x.
     * With x = {10, 20, 40}, slope 0.2 and intercept 0, it starts at 2 and steps by 2, giving {2,
     * 4, 6} rather than 8 at x = 40. An empty array returns null.
     */
    public TrendData createStraightLineTrendData(long[] xAxisData){

        TrendData linearTrendData;
        long[] datapoints;
        long data;
        
        double interval;
        
        datapoints = new long[xAxisData.length];
        
        // y = a + bx
        
        int noElements = xAxisData.length;
        
        if(noElements <= 0) 
            return null;
        
        // Holds the running y of the line, starting at the first x.
        double intercept = m_intercept + m_slope * xAxisData[0];
        
        if(noElements > 0) {
            // A single x gives a zero step, so the one point is the line's value at that x.
            interval = noElements > 1 ? m_slope * (xAxisData[1] - xAxisData[0]) : 0.0;
        
            for(int i=0; i < noElements; i++) {
                data = Math.round(intercept);
                if(data > m_attributeMaxValue)
                    data = m_attributeMaxValue;
                else 
                    if(data < 0) {
                        data = 0;
                    }
                datapoints[i] = data;
                
                intercept += interval;
            }
        }
        
        linearTrendData = new TrendData();
        linearTrendData.m_attributeMaxValue = m_attributeMaxValue;
        // The copy gets attribute type -1, while its group, instance, slope, intercept, threshold
        // and maximum come from this object.
        linearTrendData.m_attributeType = -1;
        linearTrendData.m_groupID = m_groupID;
        linearTrendData.m_instance = m_instance;
        linearTrendData.m_intercept = m_intercept;
        linearTrendData.m_data = datapoints;
        // Average of the first and last points by integer division: {2, 4, 6} gives 4. Clamping
        // can make this differ from the line's true mean.
        linearTrendData.m_averageValue = 
            (datapoints[0] + datapoints[noElements-1])/2;
        linearTrendData.m_slope = m_slope;
        linearTrendData.m_threshold = m_threshold;

        // On a straight line the extremes sit at the two ends, so the sign of the slope picks
        // which end is the maximum.
        if (m_slope < 0) {
            linearTrendData.m_maximumValue = datapoints[0];
            linearTrendData.m_minimumValue = datapoints[noElements-1];
        }
        else {
            linearTrendData.m_maximumValue = datapoints[noElements-1];
            linearTrendData.m_minimumValue = datapoints[0];
        }
        
        return linearTrendData;
    }
    
    /**
     * Evaluates the fitted line at time and rounds; with slope 0.2 and intercept 0, time 50 gives
     * 10. Results above m_attributeMaxValue are cut down to it. A negative result becomes 0, or -1
     * when the last stored sample is the -1 marker, so that branch needs setData to have stored a
     * non-empty array.
     */
    public long  getProjectedValue(long time) {

        // y = a + bx
        
        long projectedValue = Math.round(m_slope*time + m_intercept);
        
        tracer.out(Tracer.DEBUG10, "projectedValue: " + projectedValue + 
                             " time: " + time + " m_slope: " + m_slope +
                             " m_intercept: " + m_intercept);
        if(projectedValue > m_attributeMaxValue)
            projectedValue = m_attributeMaxValue;
        else 
            if(projectedValue < 0) {
                if (m_data[m_data.length - 1] == -1) // errorstatus
                    projectedValue = -1;
                else 
                    projectedValue = 0;
            }
        
        return projectedValue;
    }

    public void setAttributeType(int type) { 
        
        m_attributeType = type;
    }

    public void setInstanceName(String instance) { 
        
        m_instance = instance;
    }

    public String getInstanceName() { 
        
        return m_instance;
    }


    public int getAttributeType() { 
        
        return m_attributeType;
    }

    public void setErrorStatus(int status) { 
        
        m_errorStatus = status;
    }

    public int getErrorStatus() { 
        
        return m_errorStatus;
    }


    public void setGroupId(int requestId) {
        
        m_groupID = requestId;
    }

    public int getGroupId() {
        
        return m_groupID;
    }


    /**
     * Prints to standard output and needs m_data to be set, since it reads the array's length.
     */
    public void dump() {
        StringBuffer temp;
        
        System.out.println("Attribute Type " + m_attributeType);
        System.out.println("Instance " + m_instance);
        temp = new StringBuffer();
        for(int i=0; i < m_data.length; i++) 
            temp.append(" " + m_data[i]);

        System.out.println("Data: " + temp.toString());
        System.out.println("");
        
    }
}
