package com.lanlalin.center;

/** Binding variable ids of the center module, in the app's one numbering (IndiegameDataBinderMapper's table). */
public class BR {
    public static final int _all = 0;
    public static final int AdsGameRewardDialog = 7;
    public static final int AdsTurntableDialog = 8;
    public static final int CheckAppVersionDialogViewModel = 15;
}
