/*
 * Empty marker interface; ReceiverAgentReply implements it to tag itself as a reply.
 */
package com.novell.application.zenworks.ted.work;

public interface Reply {
}
