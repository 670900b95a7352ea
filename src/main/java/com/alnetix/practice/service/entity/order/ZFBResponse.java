/*
 * Serializable payment response that pairs a payment id with a nested result object. Callers reach
 * the result string in two steps: first getPayOrderResult, then getAliPayResult on the object it
 * returns, which may be null if it was never set.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;

public class ZFBResponse implements Serializable {

    /**
     * 支付id
     */
    private String unifyPayId;

    /**
     * 支付结果
     */
    private PayOrderResultBean payOrderResult;


    public PayOrderResultBean getPayOrderResult() {
        return payOrderResult;
    }

    public void setPayOrderResult(PayOrderResultBean payOrderResult) {
        this.payOrderResult = payOrderResult;
    }

    public String getUnifyPayId() {
        return unifyPayId;
    }

    public void setUnifyPayId(String unifyPayId) {
        this.unifyPayId = unifyPayId;
    }

    /**
     * Static nested type, so it can be created without an outer ZFBResponse instance; it stores
     * the result string exactly as given.
     */
    public static class PayOrderResultBean {

        private String aliPayResult;

        public String getAliPayResult() {
            return aliPayResult;
        }

        public void setAliPayResult(String aliPayResult) {
            this.aliPayResult = aliPayResult;
        }
    }
}
