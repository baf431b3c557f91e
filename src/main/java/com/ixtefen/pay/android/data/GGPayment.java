package com.ixtefen.pay.android.data;

import java.util.ArrayList;
import java.util.List;

/** The payment catalog: channels, each with the denominations it sells. */
public class GGPayment {

    public static class PaymentChannel {
        public String id;
        public String name;
        List<Denomination> items = new ArrayList<>();

        public List<Denomination> getItems() {
            return items;
        }
    }

    /** One product of a channel; rebate_id 0 means the product carries no rebate. */
    public static class Denomination {
        public String id;
        String name;
        public long price;
        long rebateId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getRebateId() {
            return rebateId;
        }
    }
}
