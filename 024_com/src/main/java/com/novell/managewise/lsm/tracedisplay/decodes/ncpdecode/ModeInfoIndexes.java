package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/**
 * Defines the index of the service mode information passed for specific type of
 * packet mode.
 */

public interface ModeInfoIndexes {

    /**
     * Requests and replies share one slot layout: 0 identifier, 1 function, 2 subfunction, 3 info,
     * 4 service.
     */
    int REQIDX_REQ_IDENTIFIER = 0;
    int REQIDX_REQ_INFO = 3;
    int REQIDX_SERVICE = 4;

    int REPLYIDX_REQ_IDENTIFIER = 0;
    int REPLYIDX_REQ_INFO = 3;
    int REPLYIDX_SERVICE = 4;

    int REQREPLYIDX_FUNCTION_CODE = 1;
    int REQREPLYIDX_SUBFUNCTION_CODE = 2;

    int CDIDX_REQ_IDENTIFIER = 1;
    int CDIDX_REQ_INFO = 2;
    
    int DELTA = 5;
    
    int CDIDX_LIP_ECHO = 0;

    int PBIDX_BURST_PKT_TYPE = 0;
    int PBIDX_WRITE_RPLY_CODE = 1;
}
