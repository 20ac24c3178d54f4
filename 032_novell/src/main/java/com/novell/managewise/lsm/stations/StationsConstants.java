package com.novell.managewise.lsm.stations;

public interface StationsConstants
{
}
