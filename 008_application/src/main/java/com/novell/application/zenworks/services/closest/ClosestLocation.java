/*
 * Picks, from a list of dotted names, those whose rightmost components best match a reference
 * dotted name. Every string is reversed character by character so tokenizing on "." yields
 * components from the right, and reversing both sides equally keeps component equality intact.
 * quantifyCloseness scores one candidate and getClosestLocation keeps every candidate tied at the
 * highest score, reversing them back. The result is null when no candidate scores above zero.
 */
package com.novell.application.zenworks.services.closest;

import java.util.StringTokenizer;
import java.util.Vector;

public class ClosestLocation
{

    public static String[] getClosestLocation(String where, String which[])
    {
        float bestValue = 0.0F;
        StringBuffer buf = new StringBuffer(where);
        Vector choices = new Vector();
        String retVal[] = null;
        int i = 0;
        StringBuffer b = new StringBuffer();
        // Names are reversed so that dotted components are compared from the rightmost one
        String revWhich[] = new String[which.length];
        for(i = 0; i < which.length; i++)
        {
            b.setLength(0);
            b.append(which[i]);
            revWhich[i] = b.reverse().toString();
        }

        String revWhere = buf.reverse().toString();
        for(i = 0; i < which.length; i++)
        {
            float score = quantifyCloseness(revWhere, revWhich[i]);
            // Zero-score candidates are also gathered while bestValue is still 0, but they are
            // dropped by the check below unless some candidate scores higher.
            if(score == bestValue)
            {
                choices.addElement(revWhich[i]);
            } else
            if(score > bestValue)
            {
                choices.removeAllElements();
                choices.addElement(revWhich[i]);
                bestValue = score;
            }
        }

        // When nothing matched, bestValue stays 0 and retVal stays null.
        if(bestValue > 0.0D)
        {
            retVal = new String[choices.size()];
            for(i = 0; i < retVal.length; i++)
            {
                buf.setLength(0);
                buf.append(choices.elementAt(i));
                retVal[i] = buf.reverse().toString();
            }

        }
        return retVal;
    }

    private static float quantifyCloseness(String where, String which)
    {
        int tokenCount = 0;
        StringTokenizer toker1 = new StringTokenizer(where, m_delimStr, false);
        StringTokenizer toker2 = new StringTokenizer(which, m_delimStr, false);
        tokenCount = toker2.countTokens();
        int matches;
        // Counts leading equal components case-insensitively; for "a.b.c" against "x.b.c"
        // (reversed "c.b.a" and "c.b.x") c and b match, then a differs, giving 2 matches.
        for(matches = 0; toker1.hasMoreElements() && toker2.hasMoreElements() && toker1.nextToken().equalsIgnoreCase(toker2.nextToken()); matches++);
        float retVal;
        // The score divides by the candidate's component count, so the example above scores 2/3;
        // an empty or all-dot candidate has no tokens and scores 0.
        if(tokenCount > 0)
            retVal = (float)matches / (float)tokenCount;
        else
            retVal = 0.0F;
        return retVal;
    }

    private static String m_delimStr = ".";

}
