/*
 * Read-only order detail with the goods and actual prices as strings, consignee, phone and
 * address, a list of goods lines, and a pair of int option flags. Each goods line carries a name,
 * picture, specification, an int quantity and a BigDecimal price. OrderGoodsListBean is also the
 * element type of OrderResponse.orderGoodsList.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsResponse implements Serializable {
    /**
     * actualPrice and goodsPrice are Strings while each line's price is BigDecimal, so comparing a
     * line total with goodsPrice needs a parse, for example new BigDecimal(goodsPrice).
     */
    private String actualPrice;
    private String address;
    private String consignee;
    private String goodsPrice;
    private List<OrderGoodsListBean> orderGoodsList;
    private OrderHandleOptionBean orderHandleOption;
    private String tel;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public List<OrderGoodsListBean> getOrderGoodsList() {
        return orderGoodsList;
    }

    public OrderHandleOptionBean getOrderHandleOption() {
        return orderHandleOption;
    }

    public String getTel() {
        return tel;
    }

    public static class OrderGoodsListBean implements Serializable {
        private String name;
        private int number;
        private String picUrl;
        private BigDecimal price;
        private String specification;

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getSpecification() {
            return specification;
        }
    }

    /**
     * pay and selectAddress are primitive ints that default to 0 when missing; nothing here gives
     * their nonzero values any meaning.
     */
    public static class OrderHandleOptionBean implements Serializable {
        private int pay;
        private int selectAddress;

        public int getPay() {
            return pay;
        }

        public int getSelectAddress() {
            return selectAddress;
        }
    }
}
