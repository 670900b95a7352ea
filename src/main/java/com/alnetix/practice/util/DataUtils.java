/*
 * Static number helpers for prices and rates. They format numeric strings with grouping and two
 * decimals, round to cents, and format prices after rounding up. Two iterative solvers work on a
 * sum of compounding factors (1+r)^k. getMoneyEarnings bisects for a monthly rate that matches a
 * total, and monthCount counts the months needed to reach a total.
 */
package com.alnetix.practice.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

public class DataUtils {

    public static String addCommaBy2(String num) {
        // Parsing throws NumberFormatException on non-numeric text. The pattern gives grouping and
        // exactly two decimals with no forced leading zero: "1234.5" gives "1,234.50" and "0.5"
        // gives ".50". Separators follow the default locale.
        DecimalFormat decimalFormat = new DecimalFormat(",###.00");
        double value = Double.parseDouble(num);
        return decimalFormat.format(value);
    }

    //增加陪数
    public static String addCommaBy4(String num) {
        DecimalFormat decimalFormat = new DecimalFormat(",###.00");
        // The value is multiplied by 100 before formatting, so "0.1234" becomes 12.34 and is shown
        // as "12.34".
        double value = Double.parseDouble(num) * 100;
        return decimalFormat.format(value);
    }

    //四舍五入
    public static String addPick(String num) {
        DecimalFormat decimalFormat = new DecimalFormat("###.00");
        double value = Double.parseDouble(num);
        return decimalFormat.format(value);
    }

    //四舍五入
    public static double addPick(double num) {
        // Locale.ROOT fixes '.' as the decimal point, so parseDouble can read the formatted text
        // back. DecimalFormat rounds half-even by default, so 1.234 gives 1.23.
        DecimalFormat decimalFormat = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.ROOT));
        return Double.parseDouble(decimalFormat.format(num));
    }

    /**
     * Bisection for a rate r in [-moneyEarnings, moneyEarnings], starting at 0, such that
     * moneyPrice * sum of (1+r)^i for i = 1..count*12 equals totalPrice after rounding both to
     * cents. It returns on that match, or on the rate where the bisection can no longer move.
     */
    public static double getMoneyEarnings(double moneyEarnings, double totalPrice, double moneyPrice, double count) {
        double maxEarnings = moneyEarnings;
        double minEarnings = 0 - maxEarnings;
        // With minEarnings = -maxEarnings, the first midpoint is 0.
        double middleEarnings = minEarnings + Math.abs(maxEarnings - minEarnings) / 2;
        double middlePrice = 0;

        // Adds (1+r)^i for i from 1 to count*12: count = 1 gives 12 terms. If count*12 is below 1,
        // no terms are added and middlePrice stays 0.
        for (int i = 1; i < count * 12 + 1; i++) {
            if (i == 1) {
                middlePrice = Math.pow(1 + middleEarnings, i);
            } else {
                middlePrice += Math.pow(1 + middleEarnings, i);
            }
        }

        for (; ; ) {
            double newTotalPrice = moneyPrice * middlePrice;
            // The two sides are compared only after rounding both to cents with addPick, so a
            // match within half a cent ends the search.
            if (addPick(newTotalPrice) == addPick(totalPrice)) {
                return middleEarnings;
            } else if (totalPrice > newTotalPrice) {
                //目标总价大于公共大于平均值，使平均值增大
                minEarnings = middleEarnings;
                middleEarnings = Math.abs(maxEarnings - minEarnings) / 2 + minEarnings;
            } else if (totalPrice < newTotalPrice) {
                //小于
                maxEarnings = middleEarnings;
                middleEarnings = Math.abs(maxEarnings - minEarnings) / 2 + minEarnings;
            }
            // Once the midpoint equals a bound, the interval can no longer be split in double
            // precision, so the current rate is returned.
            if (middleEarnings == minEarnings || middleEarnings == maxEarnings) {
                return middleEarnings;
            }

            for (int i = 1; i < count * 12 + 1; i++) {
                if (i == 1) {
                    middlePrice = Math.pow(1 + middleEarnings, i);
                } else {
                    middlePrice += Math.pow(1 + middleEarnings, i);
                }
            }
        }
    }


    //计算按揭月数.
    public static HashMap<String, Double> monthCount(double totalPrice, double monthPrice, double moneyEarnings) {
        // Adds compounding factors (1+r)^1, (1+r)^2 and so on until monthPrice times their sum
        // reaches totalPrice. For example, r=0, monthPrice=100 and totalPrice=250 gives 0, 100,
        // 200 and then 300, so count is 3 and money is 300.
        HashMap<String, Double> map = new HashMap<>();

        int count = 0;
        double newUnitMoney = 0;
        for (; ; ) {
            double newTotalMoney = monthPrice * newUnitMoney;

            if (newTotalMoney < totalPrice) {
                newUnitMoney = newUnitMoney + Math.pow(1 + moneyEarnings, count + 1);
                count++;
            } else {

                map.put("count", (double) count);
                map.put("money", newTotalMoney);
                break;
            }

        }
        return map;

    }

    public static String priceFormat(double price) {
        // Rounds up to the next cent: 12.341 becomes 12.35 and is shown as "12.35", while 1234.5
        // is shown as "1,234.50".
        price = Math.ceil(price * 100d) / 100d;
        // Double.compare treats NaN as equal to NaN, so NaN returns "0" before new BigDecimal,
        // which throws NumberFormatException for NaN.
        if (Double.compare(price, Double.NaN) == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("###,##0.00");
        BigDecimal mBigDecimal = new BigDecimal(price);
        return df.format(mBigDecimal);

    }

    public static String priceFormat0(double price) {
        price = Math.ceil(price * 100d) / 100d;
        if (Double.compare(price, Double.NaN) == 0) {
            return "0";
        }
        // After the cent ceiling, the integer pattern rounds half-even: 12.341 becomes 12.35 and
        // is shown as "12", and 12.5 is also shown as "12".
        DecimalFormat df = new DecimalFormat("###,##0");
        BigDecimal mBigDecimal = new BigDecimal(price);
        return df.format(mBigDecimal);

    }


    public static String priceFormat1(double price) {
        // Rounds up to a whole number before formatting, so 12.01 becomes 13 and is shown as "13".
        price = Math.ceil(price);
        if (Double.compare(price, Double.NaN) == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("###,##0");
        BigDecimal mBigDecimal = new BigDecimal(price);
        return df.format(mBigDecimal);

    }
}
