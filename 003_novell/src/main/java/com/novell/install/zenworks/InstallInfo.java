package com.novell.install.zenworks;

/**
 * Install details of one component on a server. InvServerHandler.postCopy declares one and leaves
 * it unset, so no member is read yet.
 */
public class InstallInfo {
}
