/*
 * Snapshot of one player's room. It holds cash, salary and part-time income, expense lines, loan
 * balances, car and home prices, asset lists by kind, skills, and summary totals. The totals
 * (totalIncome, totalExpend, cashFlow, passiveIncome) are stored as given, and nothing here
 * recomputes them from their parts, so changing one part does not change a total. boutCount is the
 * only field with a setter. Most numbers are boxed Integer and read null when absent, while
 * boutCount, expendChildrenCount and status are primitive ints that default to 0.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RoomInfoResponse implements Serializable {
    private Integer accordIncome;
    /**
     * Each asset list reads null, not empty, when absent, so check it before iterating.
     */
    private List<ArticleDto> assetArticleList;
    private Integer assetCash;
    private List<CompanyDto> assetCompanyList;
    private List<EquityDto> assetEquityList;
    private List<FuturesDto> assetFuturesList;
    private List<HouseDto> assetHouseList;
    private List<StockDto> assetStockList;
    private int boutCount;
    private Integer carFirstPrice;
    private String carName;
    private Integer carTotalPrice;
    private Integer cashFlow;
    private Integer expendBankInterest;
    private Integer expendCar;
    private Integer expendChildren;
    /**
     * expendChildrenCount is a primitive count stored next to the boxed expendChildren amount.
     * Nothing here multiplies one by the other or checks that they agree.
     */
    private int expendChildrenCount;
    private Integer expendCreditCard;
    private Integer expendInsure;
    private Integer expendLife;
    private Integer expendMyHouse;
    private String id;
    private Integer incomeSalary;
    private Integer incomeTimePart;
    /**
     * libertyRate is the only BigDecimal in the room. Compare it with compareTo rather than
     * equals, because equals also compares scale: 0.5 and 0.50 are not equal under equals but
     * compare as 0.
     */
    private BigDecimal libertyRate;
    private Integer loanBank;
    private Integer loanCar;
    private Integer loanCreditCard;
    private Integer loanMyHouse;
    private Integer mayLoan;
    private Integer myHouseFirstPrice;
    private String myHouseName;
    private Integer myHouseTotalPrice;
    private Integer passiveIncome;
    private String roleName;
    private List<SkillDto> skillList;
    private int status;
    private Integer totalExpend;
    private Integer totalIncome;
    /**
     * userId is an Integer while the room id is a String, so the two cannot be used
     * interchangeably as keys.
     */
    private Integer userId;

    public Integer getAccordIncome() {
        return accordIncome;
    }

    public List<ArticleDto> getAssetArticleList() {
        return assetArticleList;
    }

    public Integer getAssetCash() {
        return assetCash;
    }

    public List<CompanyDto> getAssetCompanyList() {
        return assetCompanyList;
    }

    public List<EquityDto> getAssetEquityList() {
        return assetEquityList;
    }

    public List<FuturesDto> getAssetFuturesList() {
        return assetFuturesList;
    }

    public List<HouseDto> getAssetHouseList() {
        return assetHouseList;
    }

    public List<StockDto> getAssetStockList() {
        return assetStockList;
    }

    public int getBoutCount() {
        return boutCount;
    }

    /**
     * Changes boutCount in place. No other field of the room is adjusted along with it.
     */
    public void setBoutCount(int boutCount) {
        this.boutCount = boutCount;
    }

    public Integer getCarFirstPrice() {
        return carFirstPrice;
    }

    public String getCarName() {
        return carName;
    }

    public Integer getCarTotalPrice() {
        return carTotalPrice;
    }

    public Integer getCashFlow() {
        return cashFlow;
    }

    public Integer getExpendBankInterest() {
        return expendBankInterest;
    }

    public Integer getExpendCar() {
        return expendCar;
    }

    public Integer getExpendChildren() {
        return expendChildren;
    }

    public int getExpendChildrenCount() {
        return expendChildrenCount;
    }

    public Integer getExpendCreditCard() {
        return expendCreditCard;
    }

    public Integer getExpendInsure() {
        return expendInsure;
    }

    public Integer getExpendLife() {
        return expendLife;
    }

    public Integer getExpendMyHouse() {
        return expendMyHouse;
    }

    public String getId() {
        return id;
    }

    public Integer getIncomeSalary() {
        return incomeSalary;
    }

    public Integer getIncomeTimePart() {
        return incomeTimePart;
    }

    public BigDecimal getLibertyRate() {
        return libertyRate;
    }

    public Integer getLoanBank() {
        return loanBank;
    }

    public Integer getLoanCar() {
        return loanCar;
    }

    public Integer getLoanCreditCard() {
        return loanCreditCard;
    }

    public Integer getLoanMyHouse() {
        return loanMyHouse;
    }

    public Integer getMayLoan() {
        return mayLoan;
    }

    public Integer getMyHouseFirstPrice() {
        return myHouseFirstPrice;
    }

    public String getMyHouseName() {
        return myHouseName;
    }

    public Integer getMyHouseTotalPrice() {
        return myHouseTotalPrice;
    }

    public Integer getPassiveIncome() {
        return passiveIncome;
    }

    public String getRoleName() {
        return roleName;
    }

    public List<SkillDto> getSkillList() {
        return skillList;
    }

    public int getStatus() {
        return status;
    }

    public Integer getTotalExpend() {
        return totalExpend;
    }

    public Integer getTotalIncome() {
        return totalIncome;
    }

    public Integer getUserId() {
        return userId;
    }
}
