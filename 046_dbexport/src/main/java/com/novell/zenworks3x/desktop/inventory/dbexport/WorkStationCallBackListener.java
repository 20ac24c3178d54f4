package com.novell.zenworks3x.desktop.inventory.dbexport;

/* Interface for workstation data extracter to publish info to anybody who cares  */
public interface WorkStationCallBackListener {
   /**
    * Receives the workstation count reported by the exporter.
    */
   public void workstationsExported(int numExported);
}
