package com.novell.application.zenworks.ted.agents;

/**
 * This class is the base agent-data class, from which subclasses provide
 * the information specific to each type of agent.
 *
**/

public class TEDAgentInfo {

}
