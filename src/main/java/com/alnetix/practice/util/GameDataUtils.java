/*
 * Supplies fixed game data and small display helpers, all static and stateless. Two hard-coded
 * 28-entry rounds of incident codes (1 to 7) are repeated into longer queues, and
 * getGameIncidentImgByType turns a code into a mipmap id. The other methods format numbers or draw
 * a random integer. Every call builds new lists.
 */
package com.alnetix.practice.util;

import com.alnetix.practice.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameDataUtils {

    /**
     * 生成单局游戏的事件队列
     */
    public static List<Integer> getGameIncidentSoloRound(){

        List<Integer> list = new ArrayList<>();

        list.add(7);
        list.add(2);
        list.add(1);
        list.add(3);

        list.add(1);
        list.add(2);
        list.add(1);
        list.add(2);
        list.add(4);

        list.add(1);
        list.add(2);
        list.add(1);
        list.add(5);

        list.add(1);
        list.add(2);
        list.add(1);
        list.add(4);

        list.add(2);
        list.add(1);
        list.add(3);
        list.add(2);

        list.add(1);
        list.add(6);
        list.add(1);
        list.add(2);

        list.add(1);
        list.add(4);
        list.add(1);

        return list;
    }

    /**
     * 生成单局游戏的事件队列
     */
    public static List<Integer> getGameIncidentSoloRound2(){

        List<Integer> list = new ArrayList<>();

        list.add(1);
        list.add(4);
        list.add(1);
        list.add(2);

        list.add(1);
        list.add(6);
        list.add(1);
        list.add(2);

        list.add(3);
        list.add(1);
        list.add(2);

        list.add(4);
        list.add(1);
        list.add(2);
        list.add(1);

        list.add(5);
        list.add(1);
        list.add(2);
        list.add(1);

        list.add(4);
        list.add(2);
        list.add(1);
        list.add(2);

        list.add(1);
        list.add(3);
        list.add(1);
        list.add(2);

        list.add(7);


        return list;
    }

    /**
     * 将单局事件队列重复28次
     */
    public static List<Integer> getGameIncidentSoloList(){

     List<Integer> list = new ArrayList<>();

     for (int i = 0;i<28;i++){
         for (int j = 0;j<getGameIncidentSoloRound().size();j++){
             list.add(getGameIncidentSoloRound().get(j));
         }
     }

        return list;
    }

    /**
     * 将单局事件队列重复2次
     */
    public static List<Integer> getGameIncidentSoloList2(){

        List<Integer> list = new ArrayList<>();

        for (int i = 0;i<2;i++){
            for (int j = 0;j<getGameIncidentSoloRound().size();j++){
                list.add(getGameIncidentSoloRound().get(j));
            }
        }

        return list;
    }

    /**
     * 将第二种单局事件队列重复28次
     */
    public static List<Integer> getGameIncidentSoloList3(){

        List<Integer> list = new ArrayList<>();

        for (int i = 0;i<28;i++){
            for (int j = 0;j<getGameIncidentSoloRound2().size();j++){
                list.add(getGameIncidentSoloRound2().get(j));
            }
        }

        return list;
    }

    /**
     * 生成游戏文字列表
     */
    public static List<String> getGameStringItem(){

        List<String> list = new ArrayList<>();

        list.add("财");
        list.add("务");
        list.add("自");
        list.add("由");
        list.add("之");
        list.add("路");

        return list;
    }


    /**
     * 将游戏文字列表重复136次
     */
    public static List<String> getGameString(){

        List<String> list = new ArrayList<>();

        for (int i = 0;i<136;i++){
            for (int j = 0;j<getGameStringItem().size();j++){
                list.add(getGameStringItem().get(j));
            }
        }

        return list;
    }


    /**
     * 得到随机数
     */
    public static int getRandom(int min,int max) {
        Random random = new Random();
        return random.nextInt(max-min+1) + min;
    }

    /**
     * 添加千分位 (字符串)
     */
    public static String addComma(String str){
        DecimalFormat decimalFormat=new DecimalFormat(",###");
        return decimalFormat.format(Double.parseDouble(str));
    }

    /**
     * 转万
     */
    public static String moneyToWan(BigDecimal money){

        String wan = "万";
        BigDecimal bigWan = new BigDecimal("10000");
        BigDecimal bigNegativeWan = new BigDecimal("-10000");

        //<1W  和 >-1W 的话 直接已元为单位返回
        if(money.compareTo(bigWan)==-1 && money.compareTo(bigNegativeWan) == 1){
            return money.toString();
        }else {
            return money.divide(bigWan,0, BigDecimal.ROUND_DOWN).toString()+wan;
        }
    }

    /**
     * 通过类型来返回对应的卡牌图片
     */
    public static int getGameIncidentImgByType(int type){
        int imgId = 0;
        switch (type) {
            case 0:
                imgId = R.mipmap.incident_start;
                break;
            case 1:
                imgId = R.mipmap.incident_jihui;
                break;
            case 2:
                imgId = R.mipmap.incident_scxx;
                break;
            case 3:
                imgId = R.mipmap.incident_jineng;
                break;
            case 4:
                imgId = R.mipmap.incident_shxcq;
                break;
            case 5:
                imgId = R.mipmap.incident_shz;
                break;
            case 6:
                imgId = R.mipmap.incident_szjx;
                break;
            case 7:
                imgId = R.mipmap.incident_shiye;
                break;
        }

        return imgId;
    }

    /**
     * Maps 1 to 9 to the matching Chinese numeral; 0, negatives and 10 or more give an empty
     * string.
     */
    public static String getStringBuyNumber(int num){

        String stringBuyNum = "";

        switch (num){

            case 1:
                stringBuyNum = "一";
                break;
            case 2:
                stringBuyNum = "二";
                break;
            case 3:
                stringBuyNum = "三";
                break;
            case 4:
                stringBuyNum = "四";
                break;
            case 5:
                stringBuyNum = "五";
                break;
            case 6:
                stringBuyNum = "六";
                break;
            case 7:
                stringBuyNum = "七";
                break;
            case 8:
                stringBuyNum = "八";
                break;
            case 9:
                stringBuyNum = "九";
                break;

        }

        return stringBuyNum;

    }
}
