package com.lanlalin.googlepay;

/**
 * Binding variable ids of the googlepay module, in the app's one numbering (IndiegameDataBinderMapper's
 * table). No table holds the lower-case adapter, so it takes the next free id.
 */
public class BR {
    public static final int _all = 0;
    public static final int emptyText = 134;
    public static final int refreshing = 192;
    public static final int viewModel = 234;
    public static final int adapter = 237;
}
