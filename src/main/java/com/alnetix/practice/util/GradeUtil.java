/*
 * Maps a numeric grade to a title, a short name or a mipmap id through if-chains. In the first
 * five methods, levels 1 to 4 each have their own result and values above 4 share a fifth tier.
 * Only getGradeName, getGradeImg and getMoneyFlowGradeImg handle null; getMoneyFlowGradeImg and
 * getMedal use their own scales.
 */
package com.alnetix.practice.util;

import com.alnetix.practice.R;

public class GradeUtil {
    /**
     * 根据评级 获取级别
     */
    public static String getGrade(Integer grade) {
        if (grade == 1) {
            return "小将初征";
        } else if (grade == 2) {
            return "黑铁小将";
        } else if (grade == 3) {
            return "青铜小将";
        } else if (grade == 4) {
            return "白银小将";
        } else {
            return "黄金小将";
        }
    }

    /**
     * null and 0 are treated as level 1, so a missing grade shows the first name instead of
     * failing.
     */
    public static String getGradeName(Integer grade) {
        if (grade == null||grade==0) {
            return "初征";
        } else if (grade == 1) {
            return "初征";
        } else if (grade == 2) {
            return "黑铁";
        } else if (grade == 3) {
            return "青铜";
        } else if (grade == 4) {
            return "白银";
        } else {
            return "黄金";
        }
    }

    public static int getGradeImg(Integer grade) {
        if (grade == null||grade==0) {
            return R.mipmap.grade_01;
        } else if (grade == 1) {
            return R.mipmap.grade_01;
        } else if (grade == 2) {
            return R.mipmap.grade_02;
        } else if (grade == 3) {
            return R.mipmap.grade_03;
        } else if (grade == 4) {
            return R.mipmap.grade_04;
        } else {
            return R.mipmap.grade_05;
        }
    }

    /**
     * Same scale as getGradeImg but without the null check: null throws on unboxing, and 0 falls
     * through to the fifth image.
     */
    public static int getGradeImgNew(Integer grade) {
        if (grade == 1) {
            return R.mipmap.grade_01_new;
        } else if (grade == 2) {
            return R.mipmap.grade_02_new;
        } else if (grade == 3) {
            return R.mipmap.grade_03_new;
        } else if (grade == 4) {
            return R.mipmap.grade_04_new;
        } else {
            return R.mipmap.grade_05_new;
        }
    }

    /**
     * Levels 1 to 4 pick their own image; any other non-null value gets the last.
     */
    public static int getDrillGradeImg(Integer grade) {
        if (grade == 1) {
            return R.mipmap.drill_grade_xiaojiang;
        } else if (grade == 2) {
            return R.mipmap.drill_grade_heitie;
        } else if (grade == 3) {
            return R.mipmap.drill_grade_qingtong;
        } else if (grade == 4) {
            return R.mipmap.drill_grade_baiying;
        } else {
            return R.mipmap.drill_grade_huangjin;
        }
    }

    /**
     * Uses eight levels, 0 to 7. null counts as 0, while 7 and above, and negatives, all return
     * img_7.
     */
    public static int getMoneyFlowGradeImg(Integer grade) {
        if(grade == null)
            return R.mipmap.money_flow_garde_img_0;

        if(grade == 0)
            return R.mipmap.money_flow_garde_img_0;
         if(grade == 1)
            return R.mipmap.money_flow_garde_img_1;
         if(grade == 2)
            return R.mipmap.money_flow_garde_img_2;
         if(grade == 3)
            return R.mipmap.money_flow_garde_img_3;
         if(grade == 4)
            return R.mipmap.money_flow_garde_img_4;
        if(grade == 5)
            return R.mipmap.money_flow_garde_img_5;
        if(grade == 6)
            return R.mipmap.money_flow_garde_img_6;
        return R.mipmap.money_flow_garde_img_7;
    }

    /**
     * 0, 1 and 2 map to medal_01, medal_02 and medal_03.
     */
    public static int getMedal(int medal){
        if(medal == 0)
            return R.mipmap.medal_01;
         if(medal == 1)
            return R.mipmap.medal_02;
        if(medal == 2)
            return R.mipmap.medal_03;

        return medal;
    }
}
