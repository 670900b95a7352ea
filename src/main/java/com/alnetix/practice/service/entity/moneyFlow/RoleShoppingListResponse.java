/*
 * Holds roles in two lists, haveList and noneList, whose element types have the same thirteen
 * fields. NoneListBean.getNoneBean copies every field of a HaveListBean into an existing
 * NoneListBean and returns that bean, so owned entries can be handled as the other type. Both
 * lists read null when absent. No setter exists anywhere, so getNoneBean is the only code that
 * writes a bean's fields.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.List;

public class RoleShoppingListResponse implements Serializable {
    private List<HaveListBean> haveList;
    private List<RoleShoppingListResponse.NoneListBean> noneList;

    public List<HaveListBean> getHaveList() {
        return haveList;
    }

    public List<RoleShoppingListResponse.NoneListBean> getNoneList() {
        return noneList;
    }

    /**
     * Has the same thirteen fields as HaveListBean, and only getNoneBean writes them, so a fresh
     * instance reads all null until it is loaded or copied into.
     */
    public static class NoneListBean implements Serializable {
        private Integer cash;
        private String id;
        private Integer initNetAsset;
        private Integer monthCashFlow;
        private Integer monthExpend;
        private String name1;
        private String name2;
        private String name3;
        /**
         * price, cash, the salaries and the other numeric fields are boxed Integers. A missing one
         * reads null, and unboxing it into an int throws NullPointerException.
         */
        private Integer price;
        private String roleFaceUrl2;
        private Integer salary1;
        private Integer salary2;
        private Integer salary3;

        public Integer getCash() {
            return cash;
        }

        public String getId() {
            return id;
        }

        public Integer getInitNetAsset() {
            return initNetAsset;
        }

        public Integer getMonthCashFlow() {
            return monthCashFlow;
        }

        public Integer getMonthExpend() {
            return monthExpend;
        }

        public String getName1() {
            return name1;
        }

        public String getName2() {
            return name2;
        }

        public String getName3() {
            return name3;
        }

        public Integer getPrice() {
            return price;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public Integer getSalary1() {
            return salary1;
        }

        public Integer getSalary2() {
            return salary2;
        }

        public Integer getSalary3() {
            return salary3;
        }

        /**
         * Copies an owned role into this bean, so the owned tab can use the same adapter as the
         * locked one. Returns this bean.
         */
        public NoneListBean getNoneBean(HaveListBean haveBean) {
            // Each field is assigned by reference, so both beans share the same Integer and String
            // objects. Because those types are immutable, that sharing cannot leak changes between
            // them. Any field added to both bean types must also be added to this list, or the
            // copy will keep whatever it held before.
            this.cash = haveBean.getCash();
            this.id = haveBean.getId();
            this.initNetAsset = haveBean.getInitNetAsset();
            this.monthCashFlow = haveBean.getMonthCashFlow();
            this.monthExpend = haveBean.getMonthExpend();
            this.name1 = haveBean.getName1();
            this.name2 = haveBean.getName2();
            this.name3 = haveBean.getName3();
            this.price = haveBean.getPrice();
            this.roleFaceUrl2 = haveBean.getRoleFaceUrl2();
            this.salary1 = haveBean.getSalary1();
            this.salary2 = haveBean.getSalary2();
            this.salary3 = haveBean.getSalary3();
            // The method returns this rather than a new object, so calling it again on one
            // instance overwrites the previous copy. For example, new
            // NoneListBean().getNoneBean(h) called once per item yields a separate object for each
            // item.
            return this;
        }
    }

    /**
     * Owned-role bean with no setters, so nothing in the class assigns its fields. getNoneBean
     * reads all thirteen of its getters.
     */
    public static class HaveListBean implements Serializable {
        private Integer cash;
        private String id;
        private Integer initNetAsset;
        private Integer monthCashFlow;
        private Integer monthExpend;
        private String name1;
        private String name2;
        private String name3;
        private Integer price;
        private String roleFaceUrl2;
        private Integer salary1;
        private Integer salary2;
        private Integer salary3;

        public Integer getCash() {
            return cash;
        }

        public String getId() {
            return id;
        }

        public Integer getInitNetAsset() {
            return initNetAsset;
        }

        public Integer getMonthCashFlow() {
            return monthCashFlow;
        }

        public Integer getMonthExpend() {
            return monthExpend;
        }

        public String getName1() {
            return name1;
        }

        public String getName2() {
            return name2;
        }

        public String getName3() {
            return name3;
        }

        public Integer getPrice() {
            return price;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public Integer getSalary1() {
            return salary1;
        }

        public Integer getSalary2() {
            return salary2;
        }

        public Integer getSalary3() {
            return salary3;
        }
    }
}
