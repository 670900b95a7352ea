/*
 * Page of orders. Each row holds an id, order number, status text, actual price, shipping channel
 * and number, its goods lines, and a pair of int option flags. rows starts as an empty ArrayList,
 * so a new instance returns an empty list from getRows rather than null. The nested types reuse
 * the names OrderGoodsListBean and OrderHandleOptionBean from OrderDetailsResponse, but they are
 * separate classes with different fields.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;
import java.util.List;

public class OrderListResponse implements Serializable {
    private List<OrderListResponse.RowsBean> rows = new java.util.ArrayList<>();

    public List<OrderListResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String actualPrice;
        private String id;
        /**
         * orderGoodsList has no initializer, so unlike rows it can be null.
         */
        private List<OrderGoodsListBean> orderGoodsList;
        private OrderHandleOptionBean orderHandleOption;
        private String orderSn;
        private String orderStatusText;
        private String shipChannel;
        private String shipSn;

        public String getActualPrice() {
            return actualPrice;
        }

        public String getId() {
            return id;
        }

        public List<OrderGoodsListBean> getOrderGoodsList() {
            return orderGoodsList;
        }

        public OrderHandleOptionBean getOrderHandleOption() {
            return orderHandleOption;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }

        public String getShipChannel() {
            return shipChannel;
        }

        public String getShipSn() {
            return shipSn;
        }

        public static class OrderGoodsListBean implements Serializable {
            private String id;
            private String name;
            private int number;
            private String picUrl;
            /**
             * price here is a primitive double, not the BigDecimal used in OrderDetailsResponse.
             * It reads 0.0 when absent, and sums can pick up binary rounding; for example, 0.1 +
             * 0.2 gives 0.30000000000000004.
             */
            private double price;
            /**
             * returnNumber and number are separate ints that default to 0, and nothing checks that
             * returnNumber stays at or below number.
             */
            private int returnNumber;
            private String specification;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public double getPrice() {
                return price;
            }

            public int getReturnNumber() {
                return returnNumber;
            }

            public String getSpecification() {
                return specification;
            }
        }

        /**
         * confirm and express are int flags that default to 0. They are different keys from the
         * pay and selectAddress held by OrderDetailsResponse's option bean.
         */
        public static class OrderHandleOptionBean implements Serializable {
            private int confirm;
            private int express;

            public int getConfirm() {
                return confirm;
            }

            public int getExpress() {
                return express;
            }
        }
    }
}
