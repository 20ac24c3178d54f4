package com.novell.managewise.lsm.segmenthomepage;

import java.awt.Font;

/**
 * Constants of the segment home page.
 */
public interface SeghpConstants {

    /** The font of the trend charts' labels. */
    Font segHpFont = new Font("Dialog", Font.PLAIN, 10);

    /** Agent status: the primary agent answers. */
    int SEGHP_AGENT_STATUS_OK = 0;
}
