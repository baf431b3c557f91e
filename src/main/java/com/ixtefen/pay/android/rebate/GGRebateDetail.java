package com.ixtefen.pay.android.rebate;

/** A rebate as the rebate lookup returns it. */
public class GGRebateDetail {
    public long id;
    public String description;
}
