package com.novell.managewise.lsm.segmenthomepage;

import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.maps.atlasdefs.AtlasDefs;

/**
 * Texts of the segment home page's codes.
 */
public class SeghpUtils implements SeghpConstants {

    /** The name of the segment type, a map datalink code (AtlasDefs.DATALINK_...). */
    static String getSegTypeAsString(int segType) {
        String key;
        switch (segType) {
            case AtlasDefs.DATALINK_ETHERNET: key = "SEG_HP_ETHERNET"; break;
            case AtlasDefs.DATALINK_TOKENRING: key = "SEG_HP_TOKEN_RING"; break;
            case AtlasDefs.DATALINK_FDDI: key = "SEG_HP_FDDI"; break;
            case AtlasDefs.DATALINK_ARCNET: key = "SEG_HP_ARCNET"; break;
            case AtlasDefs.DATALINK_LOCALTALK: key = "SEG_HP_LOCALTALK"; break;
            case AtlasDefs.DATALINK_SERIAL: key = "SEG_HP_SERIAL"; break;
            case AtlasDefs.DATALINK_X25: key = "SEG_HP_X25"; break;
            case AtlasDefs.DATALINK_PPP: key = "SEG_HP_PPP"; break;
            case AtlasDefs.DATALINK_ISDN: key = "SEG_HP_ISDN"; break;
            case AtlasDefs.DATALINK_FRAME_RELAY: key = "SEG_HP_FRAME_RELAY"; break;
            case AtlasDefs.DATALINK_DIALUP: key = "SEG_HP_DIALUP"; break;
            case AtlasDefs.DATALINK_56KB_SERIAL: key = "SEG_HP_A_56KB_SERIAL"; break;
            case AtlasDefs.DATALINK_HDLC: key = "SEG_HP_HDLC"; break;
            case AtlasDefs.DATALINK_SDLC: key = "SEG_HP_SDLC"; break;
            case AtlasDefs.DATALINK_T1: key = "SEG_HP_T1"; break;
            case AtlasDefs.DATALINK_T3: key = "SEG_HP_T3"; break;
            case AtlasDefs.DATALINK_ATM: key = "SEG_HP_ATM"; break;
            case AtlasDefs.DATALINK_SMDS: key = "SEG_HP_SMDS"; break;
            case AtlasDefs.DATALINK_SNA: key = "SEG_HP_SNA"; break;
            case AtlasDefs.DATALINK_OTHER: key = "SEG_HP_OTHER"; break;
            case AtlasDefs.DATALINK_LOCATION_UNKNOWN: key = "SEG_HP_LOCATIONUNKNOWN"; break;
            default: key = "SEG_HP_UNKNOWN";
        }
        return SeghpView.resourceBundle.getString(key);
    }

    /** The primary agent's status as text: up when it answers, else not reachable. */
    static String getAgentStatusAsString(int agentStatus) {
        if (agentStatus == SEGHP_AGENT_STATUS_OK)
            return SeghpView.resourceBundle.getString("SEG_HP_AGENT_STATUS_OK");
        return LSMUtilities.getErrorString("SB_AGENT_NOT_REACHABLE");
    }
}
