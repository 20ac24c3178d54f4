package com.novell.zenworks.desktop.zfd3.ftp;

/**
 * The file transfer windows' name for the desktop grid bag helper.
 */
public class GridUtil extends com.novell.zenworks.desktop.utils.GridUtil
{
}
