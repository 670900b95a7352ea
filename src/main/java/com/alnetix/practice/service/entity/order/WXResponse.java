/*
 * Payment reply holding a unify pay id and a nested result whose fields are all strings: app id,
 * partner id, prepay id, nonce, timestamp, sign and aliPayResult. Nothing in these classes assigns
 * or checks them, and the timestamp stays text with no numeric conversion. Both the nested result
 * and its fields read null when absent.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;

public class WXResponse implements Serializable {
    private PayOrderResultBean payOrderResult;
    private String unifyPayId;

    public PayOrderResultBean getPayOrderResult() {
        return payOrderResult;
    }

    public String getUnifyPayId() {
        return unifyPayId;
    }

    public static class PayOrderResultBean implements Serializable {
        private String aliPayResult;
        private String appId;
        private String nonceStr;
        private String partnerId;
        private String prepayId;
        private String sign;
        private String timeStamp;

        public String getAliPayResult() {
            return aliPayResult;
        }

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }
    }
}
