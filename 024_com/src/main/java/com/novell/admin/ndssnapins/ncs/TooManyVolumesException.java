package com.novell.admin.ndssnapins.ncs;

/**
 * Thrown when no volume id is free for another cluster volume: each mount line of the cluster's
 * load scripts holds one of the ids (NCSNDS.freeVolumeId).
 */
public class TooManyVolumesException extends Exception
{
	public TooManyVolumesException(String msg)
	{
		super(msg);
	}
}
