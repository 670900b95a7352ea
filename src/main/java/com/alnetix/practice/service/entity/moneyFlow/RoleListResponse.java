/*
 * Splits roles into haveList, of HaveListBean, and noneList, of NoneListBean, both created empty
 * so their getters return a list until a setter passes null. The two bean classes declare the same
 * fifteen fields with the same types. NoneListBean adds a full constructor and getNoneBean, which
 * copies every field of a HaveListBean into a new NoneListBean. Money and salary values are
 * Strings kept as given, and mayGrade is an int that defaults to 0.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoleListResponse  implements Serializable{

    /**
     * Created eagerly, so callers can add entries at once; setHaveList swaps in the passed
     * reference without copying it.
     */
    private List<HaveListBean> haveList =new ArrayList<>();
    /**
     * Starts empty and separate from haveList; an entry here must be a NoneListBean, which
     * getNoneBean can build from a HaveListBean.
     */
    private List<NoneListBean> noneList=new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes this response.
     */
    public List<HaveListBean> getHaveList() {
        return haveList;
    }

    public void setHaveList(List<HaveListBean> haveList) {
        this.haveList = haveList;
    }

    public List<NoneListBean> getNoneList() {
        return noneList;
    }

    public void setNoneList(List<NoneListBean> noneList) {
        this.noneList = noneList;
    }

    /**
     * Has only Java's implicit no-argument constructor, so instances are filled field by field
     * through setters, unlike NoneListBean, which also takes all fifteen values at once.
     */
    public static class HaveListBean implements Serializable {

        /**
         * 现金
         */
        private String cash;
        /**
         * 角色id
         */
        private String id;
        /**
         * 原始净资产
         */
        private String initNetAsset;
        /**
         * The one non-String field in this bean; it reads 0 when unset and is passed as is to the
         * int parameter of the NoneListBean constructor.
         */
        private int mayGrade;
        /**
         * 月现金流
         */
        private String monthCashFlow;
        /**
         * 月支出
         */
        private String monthExpend;


        /**
         * 职业一
         */
        private String name1;
        private String name2;
        private String name3;
        /**
         * 价钱
         */
        private String price;
        /**
         * A field added to HaveListBean must also be added to NoneListBean, its constructor and
         * getNoneBean, or the copy drops it without any error.
         */
        private String roleFaceUrl2;
        private String roleFaceUrl3;


        /**
         * 工资一
         */
        private String salary1;
        private String salary2;
        private String salary3;

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInitNetAsset() {
            return initNetAsset;
        }

        public void setInitNetAsset(String initNetAsset) {
            this.initNetAsset = initNetAsset;
        }

        public int getMayGrade() {
            return mayGrade;
        }

        public void setMayGrade(int mayGrade) {
            this.mayGrade = mayGrade;
        }

        public String getMonthCashFlow() {
            return monthCashFlow;
        }

        public void setMonthCashFlow(String monthCashFlow) {
            this.monthCashFlow = monthCashFlow;
        }

        public String getMonthExpend() {
            return monthExpend;
        }

        public void setMonthExpend(String monthExpend) {
            this.monthExpend = monthExpend;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public String getRoleFaceUrl3() {
            return roleFaceUrl3;
        }

        public void setRoleFaceUrl3(String roleFaceUrl3) {
            this.roleFaceUrl3 = roleFaceUrl3;
        }

        public String getSalary1() {
            return salary1;
        }

        public void setSalary1(String salary1) {
            this.salary1 = salary1;
        }

        public String getSalary2() {
            return salary2;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public String getSalary3() {
            return salary3;
        }

        public void setSalary3(String salary3) {
            this.salary3 = salary3;
        }


    }

    public static class NoneListBean implements Serializable {

        /**
         * Needed explicitly because declaring the fifteen-argument constructor removes Java's
         * implicit default, which setter-based construction depends on.
         */
        public NoneListBean() {
        }

        /**
         * Parameters follow the field order; many neighbouring ones are Strings, so swapping two
         * of them, such as salary2 and salary3, still compiles and stores the values in the wrong
         * fields.
         */
        public NoneListBean(String cash, String id, String initNetAsset, int mayGrade, String monthCashFlow, String monthExpend, String name1, String name2, String name3, String price, String roleFaceUrl2, String roleFaceUrl3, String salary1, String salary2, String salary3) {
            this.cash = cash;
            this.id = id;
            this.initNetAsset = initNetAsset;
            this.mayGrade = mayGrade;
            this.monthCashFlow = monthCashFlow;
            this.monthExpend = monthExpend;
            this.name1 = name1;
            this.name2 = name2;
            this.name3 = name3;
            this.price = price;
            this.roleFaceUrl2 = roleFaceUrl2;
            this.roleFaceUrl3 = roleFaceUrl3;
            this.salary1 = salary1;
            this.salary2 = salary2;
            this.salary3 = salary3;
        }

        /**
         * 现金
         */
        private String cash;
        /**
         * 角色id
         */
        private String id;
        /**
         * 原始净资产
         */
        private String initNetAsset;
        /**
         * Reads 0 when unset, matching mayGrade in HaveListBean.
         */
        private int mayGrade;
        /**
         * 月现金流
         */
        private String monthCashFlow;
        /**
         * 月支出
         */
        private String monthExpend;

        /**
         * 职业一
         */
        private String name1;
        /**
         * 职业二
         */
        private String name2;
        private String name3;
        /**
         * 价钱
         */
        private String price;
        /**
         * The face URL fields match HaveListBean's, so the copy in getNoneBean carries over both
         * values.
         */
        private String roleFaceUrl2;
        private String roleFaceUrl3;

        /**
         * 工资一
         */
        private String salary1;
        /**
         * 工资二
         */
        private String salary2;
        private String salary3;

        public String getCash() {
            return cash;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInitNetAsset() {
            return initNetAsset;
        }

        public void setInitNetAsset(String initNetAsset) {
            this.initNetAsset = initNetAsset;
        }

        public int getMayGrade() {
            return mayGrade;
        }

        public void setMayGrade(int mayGrade) {
            this.mayGrade = mayGrade;
        }


        public String getMonthCashFlow() {
            return monthCashFlow;
        }

        public void setMonthCashFlow(String monthCashFlow) {
            this.monthCashFlow = monthCashFlow;
        }

        public String getMonthExpend() {
            return monthExpend;
        }

        public void setMonthExpend(String monthExpend) {
            this.monthExpend = monthExpend;
        }

        public String getName1() {
            return name1;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        public String getName2() {
            return name2;
        }

        public void setName2(String name2) {
            this.name2 = name2;
        }

        public String getName3() {
            return name3;
        }

        public void setName3(String name3) {
            this.name3 = name3;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public String getRoleFaceUrl3() {
            return roleFaceUrl3;
        }

        public void setRoleFaceUrl3(String roleFaceUrl3) {
            this.roleFaceUrl3 = roleFaceUrl3;
        }

        public String getSalary1() {
            return salary1;
        }

        public void setSalary1(String salary1) {
            this.salary1 = salary1;
        }

        public String getSalary2() {
            return salary2;
        }

        public void setSalary2(String salary2) {
            this.salary2 = salary2;
        }

        public String getSalary3() {
            return salary3;
        }

        public void setSalary3(String salary3) {
            this.salary3 = salary3;
        }

        /**
         * An instance method that reads none of this object's own fields: it builds a new
         * NoneListBean from the argument alone, so any instance, even one made with the
         * no-argument constructor, gives the same result. A null haveListBean throws
         * NullPointerException on the first getter call. Strings are immutable and mayGrade is an
         * int, so the copy shares no mutable state with its source; for example, a source with id
         * "r1" and mayGrade 3 yields a copy with id "r1" and mayGrade 3, and later setters on
         * either object leave the other unchanged.
         */
        public NoneListBean getNoneBean(HaveListBean haveListBean) {

            // Each getter lines up with the constructor parameter of the same name, with
            // getMayGrade supplying the single int argument in fourth place.
            NoneListBean noneListBean=new NoneListBean(haveListBean.getCash(),haveListBean.getId(),haveListBean.getInitNetAsset(),
                    haveListBean.getMayGrade(),haveListBean.getMonthCashFlow(),haveListBean.getMonthExpend(),haveListBean.getName1(),
                    haveListBean.getName2(),haveListBean.getName3(),haveListBean.getPrice(),haveListBean.getRoleFaceUrl2(),haveListBean.getRoleFaceUrl3(),
                    haveListBean.getSalary1(),haveListBean.getSalary2(),haveListBean.getSalary3());
            return noneListBean;
        }

    }
}
