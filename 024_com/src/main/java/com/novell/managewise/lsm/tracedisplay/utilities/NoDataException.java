package com.novell.managewise.lsm.tracedisplay.utilities;

/**
 * Title:        NoDataException
 * Description:  NoDataException is thrown when no data is available; it may carry the remaining length
 */

public class NoDataException extends Exception
{
        /**
         * Stays 0 when the no-argument constructor is used.
         */
        private int remainingLength = 0;

        public NoDataException()
        {
        }

        public NoDataException(int length)
        {
                remainingLength = length;
        }

        public int getRemainingLength()
        {
                return remainingLength;
        }

}
