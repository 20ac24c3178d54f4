/*
 * Routes post office and transaction calls to native methods, picking the WebAccess or GWIA
 * version from a gateway type. Both the type and the transHasBegun flag are static, so
 * constructing any GwacDB resets the type for every instance, and all instances share one
 * transaction state. startTrans begins a transaction only once, saveTrans ends the current one and
 * at once begins another, and cancelTrans ends it without beginning a new one. The definition
 * natives at the end are declared with no Java dispatcher.
 */
package com.novell.gw.admin.gwac;

/**
 * java wrapper of the class and functions in the JNI shared library
 */
public class GwacDB {

  public static boolean transHasBegun = false;

  /**
   * Static, so the most recent constructor call decides which natives every instance calls.
   */
  private static int gatewayType;

  public GwacDB(int gwType) {
  	// Unknown types fall back to GWIA.
  	if (gwType == GwacConsts.GW_TYPE_WEBACCESS) {
  	  gatewayType = gwType;
  	}
  	else {
  	  gatewayType = GwacConsts.GW_TYPE_GWIA;
  	}
  }
  
  //============================================================
  public void startTrans() {
    // Only the first call begins a transaction; later calls do nothing while the flag is true.
    if (!transHasBegun) {
      transHasBegun = true;

      switch (gatewayType) {
      	case GwacConsts.GW_TYPE_WEBACCESS:
          transBeginWebAcc();
          break;
        case GwacConsts.GW_TYPE_GWIA:
        default:
          transBeginGWIA();
        break;
      }
    }
  }

  //============================================================
  public void saveTrans() {

    // Ends the current transaction with false and begins a new one, so a transaction is still open
    // after a save; transHasBegun is neither checked nor changed.
    switch (gatewayType) {
      case GwacConsts.GW_TYPE_WEBACCESS:
        transEndWebAcc(false);
        transBeginWebAcc();
        break;
      case GwacConsts.GW_TYPE_GWIA:
      default:
        transEndGWIA(false);
        transBeginGWIA();
      break;
    }
  }

  //============================================================

  public void cancelTrans() {

    // Ends the transaction with true and begins no new one; transHasBegun stays true, so a later
    // startTrans will not begin another.
    switch (gatewayType) {
      case GwacConsts.GW_TYPE_WEBACCESS:
        transEndWebAcc(true);
        break;
      case GwacConsts.GW_TYPE_GWIA:
      default:
        transEndGWIA(true);
      break;
    }
  }

  //============================================================
  public boolean poDelete(GwacPO po)
  //============================================================
  {
  	// The GWIA case and the default share one branch, so only WebAccess differs; the same holds
  	// for poUpdate, cursorCheck, poGetReset and poGetNext.
  	switch (gatewayType) {

      case GwacConsts.GW_TYPE_WEBACCESS:
        return poDeleteWebAcc(po);
      case GwacConsts.GW_TYPE_GWIA:
      default:
        return poDeleteGWIA(po);
    }
  }

  // ==========================================================
  //    Next are the native post office functions
  // =========================================================
  public native boolean poDeleteGWIA(GwacPO po);
  public native boolean poDeleteWebAcc(GwacPO po);

//============================================================
  public boolean poUpdate(GwacPO po) {

  	switch (gatewayType) {

      case GwacConsts.GW_TYPE_WEBACCESS:
        return poUpdateWebAcc(po);
      case GwacConsts.GW_TYPE_GWIA:
      default:
        return poUpdateGWIA(po);
    }
  }
  public native boolean poUpdateGWIA(GwacPO po);
  public native boolean poUpdateWebAcc(GwacPO po);

  //============================================================
  public boolean cursorCheck() {

    switch (gatewayType) {

      case GwacConsts.GW_TYPE_WEBACCESS:
        return cursorCheckWebAcc();
      case GwacConsts.GW_TYPE_GWIA:
      default:
        return cursorCheckGWIA();
    }
  }
  //============================================================
  public native boolean cursorCheckGWIA();
  public native boolean cursorCheckWebAcc();

  //============================================================
  public boolean poGetReset() {

    switch (gatewayType) {
      case GwacConsts.GW_TYPE_WEBACCESS:
        return poGetResetWebAcc();
      case GwacConsts.GW_TYPE_GWIA:
      default:
        return poGetResetGWIA();
    }
  }
  //============================================================
  public native boolean poGetResetWebAcc();
  public native boolean poGetResetGWIA();

  //============================================================
  public GwacPO poGetNext() {

    switch (gatewayType) {

      case GwacConsts.GW_TYPE_WEBACCESS:
        return poGetNextWebAcc();
      case GwacConsts.GW_TYPE_GWIA:
      default:
        return poGetNextGWIA();
    }
  }
  //============================================================
  public native GwacPO poGetNextWebAcc();
  public native GwacPO poGetNextGWIA();
  //============================================================

  //============================================================
  //     ======== Native transaction functions
  public native boolean transBeginWebAcc();
  public native boolean transBeginGWIA();

  /**
   * saveTrans passes false to these calls and cancelTrans passes true.
   */
  public native boolean transEndWebAcc(final boolean bool);
  public native boolean transEndGWIA(final boolean bool);

  //============================================================
  //     ======== Native definition functions
  public native boolean poConnectFreeWebAcc();
  public native boolean poConnectFreeGWIA();

  public native boolean poFreeWebAcc(final GwacPO po);
  public native boolean poFreeGWIA(final GwacPO po);

  public native boolean defAddWebAcc();
  public native boolean defAddGWIA();

  public native boolean defCopyWebAcc();
  public native boolean defCopyGWIA();

  public native boolean defDeleteWebAcc();
  public native boolean defDeleteGWIA();

  public native boolean defFreeWebAcc(final GwacDef def);
  public native boolean defFreeGWIA(final GwacDef def);

  public native boolean defGetDoneWebAcc();
  public native boolean defGetDoneGWIA();

  public native boolean defGetInitWebAcc();
  public native boolean defGetInitGWIA();

  public native GwacDef defGetNextWebAcc();
  public native GwacDef defGetNextGWIA();

}
