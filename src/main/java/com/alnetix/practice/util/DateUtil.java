/*
 * Converts between Date objects, formatted strings and Unix timestamps, and derives durations,
 * weekday names and month arithmetic for display. Parsing helpers turn strings into Date values.
 * Formatting helpers turn Date values or numeric timestamp strings back into text. The duration
 * helpers subtract two getTime() values and split the millisecond difference into days, hours,
 * minutes and seconds by integer division. Almost every method builds its own SimpleDateFormat per
 * call; the one shared state is a per-thread formatter used by the single-argument date2String.
 * Several parse paths catch the failure and hand back null or "", so callers must check the
 * result.
 */
package com.alnetix.practice.util;

import android.util.Log;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String DEFAULT_FORMAT_DAY2 = "yyyy-MM-dd";
    public static final String DEFAULT_FORMAT_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_FORMAT_DAY = "yyyy-MM-dd";


    /**
     * Formats with a new SimpleDateFormat built from the caller's pattern, so an invalid pattern
     * throws IllegalArgumentException here rather than returning text.
     */
    public static String getTimes(Date date, String format) {
        // A null date, which getDate gives for a string that does not match, formats as "".
        if (date == null) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Returns null when the string does not match the pattern, after printing the stack trace;
     * callers such as getDataByString rely on that null reaching getTimes.
     */
    public static Date getDate(String dateString, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * This parses and then formats with the same pattern, so the output is the normalized form of
     * what the lenient parser accepted, or "" for a string it does not accept.
     */
    public static String getDataByString(String dateString, String format) {
        // The inner getDate returns null on a parse failure, and getTimes turns that null into "".
        return getTimes(getDate(dateString, format), format);
    }


    /**
     * Both comparisons are strict, so a nowTime equal to startTime or to endTime gives false; only
     * a time strictly between them gives true.
     */
    public static boolean isEffectiveDate(Date nowTime,Date startTime,Date endTime){
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);
        //设置起始时间
        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);
        //设置结束时间
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);
        //处于开始时间之后，和结束时间之前的判断
        if (date.after(begin) && date.before(end)) {
            return true;
        }else{
            return false;
        }
    }

    //当前时间前推一个小时
    public static  Date beforeOneHourToNowDate(){
        String beforeOneHourString="";
        // Setting HOUR_OF_DAY to one less than the current hour relies on the default lenient
        // Calendar, so at hour 0 the value -1 rolls back to hour 23 of the previous day.
        Calendar beforeTime = Calendar.getInstance();
        beforeTime.set(Calendar.HOUR_OF_DAY,beforeTime.get(Calendar.HOUR_OF_DAY)-1);
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The format-then-parse round trip through a seconds pattern drops the milliseconds of the
        // computed time.
        beforeOneHourString= sdf.format(beforeTime.getTime());
        return getDate(beforeOneHourString,  "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance, created
     * lazily by getDefaultFormat and reused on later calls from the same thread.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();

    private static SimpleDateFormat getDefaultFormat() {
        SimpleDateFormat format = SDF_THREAD_LOCAL.get();
        if (format == null) {
            // The instance is created once per thread with DEFAULT_FORMAT and the locale current
            // at that moment; a later locale change does not reach an already created formatter.
            format = new SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault());
            SDF_THREAD_LOCAL.set(format);
        }
        return format;
    }

    public static String date2String(final Date date) {
        // Uses the cached per-thread formatter, so the output is always in DEFAULT_FORMAT, with no
        // seconds.
        return getDefaultFormat().format(date);
    }

    public static String date2String(final Date date, String format) {
        // Unlike the one-argument overload, this builds a new formatter on every call through
        // getFormat.
        return getFormat(format).format(date);
    }

    private static SimpleDateFormat getFormat(String format) {
        return new SimpleDateFormat(format);
    }

    //比较时间差也就剩余时间
    public static String getDateDifference(Date d1, Date d2) {
        // A negative difference (d2 before d1) gives null. Example: 90061000 ms is 1 day, 1 hour,
        // 1 minute and 1 second, which takes the day-or-hour branch and returns "01天01小时"; a value
        // of 125000 ms has no day or hour and returns "02分05秒".
        long diff = d2.getTime() - d1.getTime();
        if(diff<0){
            return null;
        }
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        // Once there is at least one hour, only days and hours are shown; minutes and seconds are
        // shown only for differences under an hour. Each value under 10 gets a leading zero.
        if (day > 0 || hour > 0) {
            if (hour < 10 && day < 10) {
                return "0" + day + "天0" + hour + "小时";
            }else if(hour>=10&&day<10){
                return "0" + day + "天" + hour + "小时";
            } else if (hour < 10&&day>=10) {
                return  day + "天0" + hour + "小时";
            }else if(hour>=10&&day>=10){
                return day + "天" + hour + "小时";
            }
        } else {
            // A difference under one second has both minutes and seconds at zero and gives null,
            // the same as a negative difference.
            if (min <= 0 && s <= 0) {
                return null;
            }
            if (min < 10 && s < 10) {
                return "0" + min +"分" + "0" + s + "秒";
            }else if(min >= 10 && s < 10){
                return min +"分" + "0" + s + "秒";
            }else if(min < 10 && s >= 10){
                return "0" + min +"分" + s + "秒";
            }else if(min >= 10 && s >= 10){
                return min +"分" + s + "秒";
            }
        }
        return "";
    }
    //获取几个小时
    public static int getDateHour(Date d1, Date d2) {
        // Returns the whole number of hours in the difference, truncated toward zero, so 119
        // minutes gives 1 and a negative difference gives a negative or zero count.
        long diff = d2.getTime() - d1.getTime();
        int hour = 0;
        long day = diff / (24 * 60 * 60 * 1000);
        hour = (int) (diff / (60 * 60 * 1000));
        long min = (((diff / (60 * 1000)) - day * 24 * 60 - hour * 60));
        return hour;
    }
    //获取总共多少秒
    public static long getDateS(Date d1, Date d2) {
        // The returned value is the whole number of seconds in the difference, truncated toward
        // zero; for example 2500 ms gives 2.
        long diff = d2.getTime() - d1.getTime();
        long day = diff / (24 * 60 * 60 * 1000);
        int hour = (int) (diff / (60 * 60 * 1000));
        long min = (((diff / (60 * 1000)) - day * 24 * 60 - hour * 60));
        long sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        return diff / 1000;
    }

    //获取多少分钟
    public static int getDateMinute(Date d1, Date d2) {

        // Returns only the minute part within the hour. Example: a difference of 3 h 25 min
        // (12300000 ms) gives hour 3 and min 25, and since min is always under 60 the final
        // subtraction leaves 25.
        long diff = d2.getTime() - d1.getTime();

        long day = diff / (24 * 60 * 60 * 1000);
        long hour = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long min = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000);
        return (int) (min - min / 60 * 60);
    }

    //获取多少天
    public static int getDateDay(Date d1, Date d2) {
        // Whole days, truncated toward zero, so 47 hours gives 1.
        long diff = d2.getTime() - d1.getTime();
        long day = diff / (24 * 60 * 60 * 1000);
        int hour = (int) (diff / (60 * 60 * 1000));
        long min = (((diff / (60 * 1000)) - day * 24 * 60 - hour * 60));

        return (int) day;
    }
    //获取多少秒
    public static int getDateSec(Date d1, Date d2) {
        // Returns the seconds part within the minute, after removing whole days, hours and
        // minutes; for example 3723000 ms (1 h 2 min 3 s) gives 3.
        long diff = d2.getTime() - d1.getTime();
        long day = diff / (24 * 60 * 60 * 1000);
        int hour = (int) (diff / (60 * 60 * 1000));
        long min = (((diff / (60 * 1000)) - day * 24 * 60 - hour * 60));
        long sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        return (int) sec;
    }

    //获取时间差值
    public static long getDifference(Date startDate, Date endDate, String formatString) {
        // Both dates are formatted with the caller's pattern and the texts are read as numbers, so
        // the pattern must produce digits only. With "mm", an end at minute 00 becomes 60; for
        // example end minute 00 and start minute 58 give 60 - 58 = 2. The result is returned as an
        // absolute value.
        SimpleDateFormat format = new SimpleDateFormat(formatString);
        BigDecimal lateDate = new BigDecimal(format.format(endDate));
        BigDecimal earlyDate = new BigDecimal(format.format(startDate));
        if (lateDate.intValue() == 00) {
            lateDate = new BigDecimal("60");
        }
        BigDecimal result = lateDate.subtract(earlyDate);
        long resultMillisecond = result.longValue();
        if (resultMillisecond < 0) {
            resultMillisecond = -1 * resultMillisecond;
        }
        return resultMillisecond;
    }


    //获取年,月,日的方法
    public static String getYear(Date date) {
        // These three use fixed numeric patterns, so the month and day come zero-padded as two
        // digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    public static String getMonth(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("MM");
        return format.format(date);
    }

    public static String getDay(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("dd");
        return format.format(date);
    }

    //获取当前月的天数
    public static int getCurrentMonthLastDay() {
        // Rolling DATE back by one from the 1st changes only the day field and wraps within the
        // same month, landing on its last day; in a leap-year February this gives 29.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return a.get(Calendar.DATE);
    }
    // 获取当前日期 年月 格式 xxxx年xx月
    public static String getCurrentYearAndMonth() {
            // The month field of Calendar counts from 0, so one is added to produce the usual 1 to
            // 12; the year and month are not zero-padded.
            StringBuffer sb = new StringBuffer();
            Calendar calendar = Calendar.getInstance();
            sb.append(calendar.get(Calendar.YEAR)).append("年").append(((calendar.get(Calendar.MONTH)) +1)).append("月");
            return sb.toString();
        }

    //获取当月第一天的星期
    public static int getFirstDayOfMonth() {
        // Calendar.DAY_OF_WEEK counts from 1 for Sunday to 7 for Saturday, so that is the range
        // returned.
        Calendar cal_M = Calendar.getInstance();
        cal_M.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        return cal_M.get(Calendar.DAY_OF_WEEK);
    }

    //获取任意年月的天数
    public static int getMonthOfDay(int year, int month) {
        int dayNum = 0;
        // Gregorian leap rule: divisible by 4 and not by 100, or divisible by 400. A century year
        // not divisible by 400 gives 28 for February. Any month outside 1 to 12 returns 0.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            dayNum = 29;
        } else {
            dayNum = 28;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 2:
                return dayNum;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            default:
                return 0;
        }
    }

    //获取任意时间的前一天或后一天
    public static Date getBeforeOrAfterDate(Date theDate, int amount) {
        // A negative amount moves backward; Calendar.add carries across month and year ends.
        Calendar cal = Calendar.getInstance();
        cal.setTime(theDate);
        cal.add(Calendar.DAY_OF_MONTH, amount);
        return cal.getTime();
    }

    //获取上个月或下个月的年、月
    public static String getYearAndMonth(String yearAndMonth, boolean ifAdd) {
        // Expects text in the form "<year>年<month>月" as produced by getCurrentYearAndMonth; text
        // without 年 makes split[1] throw ArrayIndexOutOfBoundsException, and non-numeric parts
        // throw NumberFormatException. Example: "N年12月" with ifAdd true gives "(N+1)年1月".
        String[] split = yearAndMonth.split("年");
        Integer year = Integer.parseInt(split[0]);
        String[] splitMonth = split[1].split("月");
        Integer month = Integer.parseInt(splitMonth[0]);
        if (ifAdd) {
            if (month == 12) {
                month = 1;
                year += 1;
            } else {
                month += 1;
            }
        } else {
            if (month == 1) {
                month = 12;
                year -= 1;
            } else {
                month -= 1;
            }
        }
        return (year + "年") + month + "月";
    }
    //获取上个月或者下个月的年
    public static Integer getYear(Integer year, Integer month, boolean ifAdd) {
        // Pass the month as it was before the step; getMonth must be given the same original
        // month, because the year changes only when that month is 12 going forward or 1 going
        // back.
        if (ifAdd) {
            if (month == 12) {
                year += 1;
            }
        } else {
            if (month == 1) {
                year -= 1;
            }
        }
        return year;
    }
    //获取上个月或下个月的月
    public static Integer getMonth(Integer month, boolean ifAdd) {

        // Wraps 12 forward to 1 and 1 back to 12; other values move by one without range checks.
        if (ifAdd) {
            if (month == 12) {
                month = 1;
            } else {
                month += 1;
            }
        } else {
            if (month == 1) {
                month = 12;
            } else {
                month -= 1;
            }
        }
        return month;
    }
    //事件表格  获取这个月在第一天是星期几
    public static int getFirstDayOfMonth(String yearAndMonth) {
        // Returns 0 for Sunday through 6 for Saturday by subtracting one from
        // Calendar.DAY_OF_WEEK. If the text does not parse, the calendar keeps the current time,
        // so the weekday of today is used.
        int week_year = 0;
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        try {
            cal.setTime(format.parse(yearAndMonth));
        } catch (android.net.ParseException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        week_year = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_year < 0) {
            week_year = 0;
        }
        return week_year;
    }

    //获取简短的时间   2分钟以前   2小时前     2天前
    public static String getTimeShort(String todayTime, String endTime) {
        // The difference is todayTime minus endTime; the largest non-zero unit wins. Example: 3 h
        // 20 min gives "3小时前". Anything under a minute, including a negative difference, gives
        // "刚刚", and a string that does not parse gives "".
        String timeshort = "";
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date c1 = df.parse(todayTime);
            Date c2 = df.parse(endTime);
            long c = c1.getTime() - c2.getTime();
            long day = c / (24 * 60 * 60 * 1000);
            long hour = (c / (60 * 60 * 1000) - day * 24);
            long min = ((c / (60 * 1000)) - day * 24 * 60 - hour * 60);
            if (day > 0) {
                timeshort = day + "天前";
            } else if (hour > 0) {
                timeshort = hour + "小时前";
            } else if (min >= 1) {
                timeshort = min + "分钟前";
            } else if (min < 1) {
                timeshort = "刚刚";
            }
        } catch (Exception e) {

        }
        return timeshort;
    }

    //判断防止时间大于7天
    public static boolean getTimeShort2(String todayTime, String endTime) {
        // True only for more than 7 whole days; 7 days and 23 hours truncates to day 7 and gives
        // false. A string that does not parse also gives false.
        boolean result = false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date c1 = df.parse(todayTime);
            Date c2 = df.parse(endTime);
            long c = c1.getTime() - c2.getTime();
            long day = c / (24 * 60 * 60 * 1000);
            if (day > 7) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {

        }
        return result;
    }

    //获取当前日期和时间
    public static String getTodayDateTime() {
        // Formats the current time with seconds in the default locale.
        Date today = new Date();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return f.format(today);
    }

    /**
     * Parses the Chinese pattern and keeps the first 10 digits of the millisecond value, which for
     * a 13-digit value is the seconds count; for example 1500000000000 gives "1500000000". Returns
     * null when parsing fails.
     */
    public String data(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒", Locale.CHINA);
        String date = null;
        try {
            date = String.valueOf(sdr.parse(time).getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    //获取当前时间 月 日
    public static String getTodayDateTimes() {
        Date today = new Date();
        SimpleDateFormat f = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        return f.format(today);
    }

    //将毫秒数转化为 分:秒
    public static String getDateByMillisecond(long millisecond) {
		// The GMT zone makes the minutes and seconds fields equal to the elapsed time instead of a
		// local clock. The mm field wraps at each hour, so 3723000 ms (1 h 2 min 3 s) gives
		// "02:03".
		SimpleDateFormat sdf=new SimpleDateFormat("mm:ss", Locale.CHINA);
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		return sdf.format(new Date(millisecond));
	}
    public static String getCurrentTime_Today( ) {
        // Produces the dash-separated pattern that dataOne, weekOne and changeweekOne read back.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        Date date = new Date();
        return format.format(date);
    }
    public static String dataOne(String time) {
        // Same first-10-digits rule as data, for the pattern produced by getCurrentTime_Today;
        // returns null on a parse failure.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        String date = null;
        try {
            date = String.valueOf(sdr.parse(time).getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String getTimestamp(String time,String sps){
        // Same as dataOne but with a caller-supplied pattern, parsed in the Chinese locale.
        SimpleDateFormat sdr = new SimpleDateFormat(sps, Locale.CHINA);
        String date = null;
        try {
            date = String.valueOf(sdr.parse(time).getTime()).substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String times(String time,String format) {
        // The input is a count of seconds; it must fit in an int or Integer.parseInt throws
        // NumberFormatException. Multiplying by 1000L makes the product long before it is turned
        // into milliseconds.
        SimpleDateFormat sdr = new SimpleDateFormat(format);
        Long seconds = Long.valueOf(time);
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));

    }

    public static String times(String time) {
        // Seconds string to the full Chinese date-time pattern, with the same int-range rule as
        // the two-argument overload.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        Long seconds = Long.valueOf(time);
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));

    }

    public static String timedate(String string) {
        // Seconds string to the same pattern that StringToDate and getTimeShort parse.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long seconds = Long.valueOf(string);
        int i = Integer.parseInt(string);
        return sdr.format(new Date(i * 1000L));

    }

    public static String timet(String string) {
        // Same seconds-to-text conversion as the others in this family, with two spaces between
        // the date and the time.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
        Long seconds = Long.valueOf(string);
        int i = Integer.parseInt(string);
        return sdr.format(new Date(i * 1000L));

    }
    public static String timeslash(String string) {
        // Seconds string to slash-separated date and time joined by a comma.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd,HH:mm");
        Long seconds = Long.valueOf(string);
        int i = Integer.parseInt(string);
        return sdr.format(new Date(i * 1000L));

    }

    public static String timeslashData(String string) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd");
        Long seconds = Long.valueOf(string);
        // This one multiplies the parsed Long, so it accepts second counts beyond int range,
        // unlike its neighbours.
        return sdr.format(new Date(seconds * 1000L));

    }
    public static String timeMinute(String string) {
        // Only hour and minute, so the date part of the timestamp is not shown.
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        Long seconds = Long.valueOf(string);
        int i = Integer.parseInt(string);
        return sdr.format(new Date(i * 1000L));

    }
    public static String tim(String string) {
        // Seconds string to a compact date with no separators followed by hour and minute.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyyMMdd HH:mm");
        Long seconds = Long.valueOf(string);
        int i = Integer.parseInt(string);
        return sdr.format(new Date(i * 1000L));

    }
    public static String time(String string) {
        // Seconds string to the same pattern as DEFAULT_FORMAT.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Long seconds = Long.valueOf(string);
        int i = Integer.parseInt(string);
        return sdr.format(new Date(i * 1000L));

    }
    // 将时间戳转为字符串
    public static String times(long timeStemp) {

        // Takes milliseconds, not seconds. The # is a literal character in SimpleDateFormat, so it
        // survives formatting and is then replaced with the short weekday name from getWeek.
        String pattern = "MM月dd日  #  HH:mm";
        SimpleDateFormat sDateFormat = new SimpleDateFormat(pattern);
        String date = sDateFormat.format(new Date(timeStemp));
        date = date.replaceAll("#", getWeek(timeStemp));

        return date;
    }

    /**
     * 根据毫秒数获取是星期几
     *
     * @param timeStemp
     * @return
     */

    private static String getWeek(long timeStemp) {
        // Maps Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, to a short Chinese
        // weekday name.
        String weekString = null;
        Calendar cd = Calendar.getInstance();
        cd.setTime(new Date(timeStemp));
        int mydate = cd.get(Calendar.DAY_OF_WEEK);
        switch (mydate) {
            case 1:
                weekString = "周日";
                break;
            case 2:
                weekString = "周一";
                break;
            case 3:
                weekString = "周二";
                break;
            case 4:
                weekString = "周三";
                break;
            case 5:
                weekString = "周四";
                break;
            case 6:
                weekString = "周五";
                break;
            case 7:
                weekString = "周六";
                break;
        }
        return weekString;
    }
    public String timesOne(String time) {
        // Instance method; seconds string to the dash-separated pattern that weekOne parses.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        Long seconds = Long.valueOf(time);
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));

    }
    public static String timesTwo(String time) {
        // Seconds string to a day-only date.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd");
        Long seconds = Long.valueOf(time);
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));

    }
    public static String[] timestamp(String time) {
        // Splits the formatted text on any of the six unit characters. Because the text ends with
        // 秒, String.split drops the trailing empty string, leaving six parts: year, month, day,
        // hour, minute, second.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        Long seconds = Long.valueOf(time);
        int i = Integer.parseInt(time);
        String times = sdr.format(new Date(i * 1000L));
        return times.split("[年月日时分秒]");
    }

    /**
     * 毫秒转化为指定格式的时间
     *
     * @param ms
     * @return
     */
    public static String getDateTimeByMillisecond(String ms,String format) {
        // Takes milliseconds as text, unlike the seconds-based methods above; getDateAndWeek
        // appends "000" before calling it.
        Long millisecond = Long.valueOf(ms);
        Date date = new Date(millisecond);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(date);
    }

    public String[] division(String time) {
        // Splits on the same six unit characters as timestamp, so input shaped like that pattern
        // gives its numeric parts.
        return time.split("[年月日时分秒]");
    }

    public static String changeweek(String time) {
        // Formats the seconds value and parses the text straight back with the same pattern to get
        // a Date for the Calendar. If that fails, week stays 0, no case matches and null is
        // returned.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        int week = 0;
        String date = null;
        Long seconds = Long.valueOf(time);
        int i = Integer.parseInt(time);
        date = formatter.format(new Date(i * 1000L));
        try {
            Date strtodate = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(strtodate);
            week = cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String changeweek = null;
        switch (week) {
            case 1:
                changeweek = "星期日";
                break;
            case 2:
                changeweek = "星期一";
                break;
            case 3:
                changeweek = "星期二";
                break;
            case 4:
                changeweek = "星期三";
                break;
            case 5:
                changeweek = "星期四";
                break;
            case 6:
                changeweek = "星期五";
                break;
            case 7:
                changeweek = "星期六";
                break;
        }
        return changeweek;
    }

    public static String getDateAndWeek(String time,String format){
        // Appending "000" turns a seconds string into a millisecond string, so "1" becomes "1000";
        // the weekday comes from the same seconds value through changeweekOne.
        return getDateTimeByMillisecond(time + "000",format)+"  "+changeweekOne(time);
    }


    public static String changeweekOne(String time) {
        // Same steps as changeweek, but the round trip goes through the dash-separated pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        int week = 0;
        String date = null;
        Long seconds = Long.valueOf(time);
        int i = Integer.parseInt(time);
        date = formatter.format(new Date(i * 1000L));
        try {
            Date strtodate = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(strtodate);
            week = cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String changeweek = null;
        switch (week) {
            case 1:
                changeweek = "星期日";
                break;
            case 2:
                changeweek = "星期一";
                break;
            case 3:
                changeweek = "星期二";
                break;
            case 4:
                changeweek = "星期三";
                break;
            case 5:
                changeweek = "星期四";
                break;
            case 6:
                changeweek = "星期五";
                break;
            case 7:
                changeweek = "星期六";
                break;
        }
        return changeweek;
    }

    public static String getCurrentTime( ) {
        // Current time in the same pattern as DEFAULT_FORMAT, with a new formatter on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        return format.format(date);
    }
    public  String week(String para) {
        // Instance method; the input must already be in the Chinese date-time pattern. A parse
        // failure leaves week at 0, and the result is then null.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒");
        int week = 0;
        try {
            Date strtodate = formatter.parse(para);
            Calendar cal = Calendar.getInstance();
            cal.setTime(strtodate);
            week = cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String changeweek = null;
        switch (week) {
            case 1:
                changeweek = "星期日";
                break;
            case 2:
                changeweek = "星期一";
                break;
            case 3:
                changeweek = "星期二";
                break;
            case 4:
                changeweek = "星期三";
                break;
            case 5:
                changeweek = "星期四";
                break;
            case 6:
                changeweek = "星期五";
                break;
            case 7:
                changeweek = "星期六";
                break;
        }
        return changeweek;
    }
    public  String weekOne(String para) {
        // Same as week, for the dash-separated pattern produced by getCurrentTime_Today.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        int week = 0;
        try {
            Date strtodate = formatter.parse(para);
            Calendar cal = Calendar.getInstance();
            cal.setTime(strtodate);
            week = cal.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String changeweek = null;
        switch (week) {
            case 1:
                changeweek = "星期日";
                break;
            case 2:
                changeweek = "星期一";
                break;
            case 3:
                changeweek = "星期二";
                break;
            case 4:
                changeweek = "星期三";
                break;
            case 5:
                changeweek = "星期四";
                break;
            case 6:
                changeweek = "星期五";
                break;
            case 7:
                changeweek = "星期六";
                break;
        }
        return changeweek;
    }



    /**
     * Output pattern of getDateStringHead4.
     */
    private static String HEAD_FORMAT4 = "yyyy/MM/dd";
    /**
     * Input must be in the seconds pattern; text that does not parse is logged and gives "".
     */
    public static String getDateStringHead4(String dataStr) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        /** 格式化为 yyyy/MM/dd 的样子 **/
        SimpleDateFormat head_format = new SimpleDateFormat(HEAD_FORMAT4);
        Date result = null;
        try {
            result = format.parse(dataStr);

        } catch (ParseException e) {
            Log.e("解析异常", e.getMessage());
        }
        if (result == null) {
            return "";
        }
        return head_format.format(result);
    }

    // ms→ 0天 X小时 X分钟 X秒
    public static String formatDuring(long mss) {
        // Each unit is the remainder of the next larger unit, so 90061000 ms gives "1 days 1 hours
        // 1 minutes 1 seconds " with a trailing space.
        long days = mss / (1000 * 60 * 60 * 24);  //天
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);   //小时
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);  //分钟
        long seconds = (mss % (1000 * 60)) / 1000;  //秒
        return  days + " days " + hours + " hours " + minutes + " minutes "
                + seconds + " seconds ";
    }

    // ms→ X分钟
    public static long formatMinute(long mss) {
        // Returns only the minutes within the hour; 3723000 ms gives 2, not 62.
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);  //分钟
        return minutes ;
    }

    /**
     * String类型转成date类型
     *
     * @param strTime 要转换的string类型的时间
     * @return 解析失败时为 null
     */
    public static Date StringToDate(String strTime) {
        // Any exception, including a NullPointerException from a null string, is caught and gives
        // null.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            return formatter.parse(strTime);
        } catch (Exception e) {
            return null;
        }
    }

    public static long getbetweenDate(Date startTs,Date endTs){
        Date date1 = null;
        Date date2 = null;
        try {
            // Formatting and re-parsing at second precision drops the milliseconds before
            // subtracting, so 0.900 s and 1.100 s past the same minute give 1000 ms, not 200.
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startTsStr = dfs.format(startTs);
            String endTsStr = dfs.format(endTs);
            date1 = dfs.parse(startTsStr);
            date2 = dfs.parse(endTsStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The returned value is the raw millisecond difference, negative when endTs is before
        // startTs.
        long l = date2.getTime() - date1.getTime();

        long day = l / (24 * 60 * 60 * 1000);
        long hour = (l / (60 * 60 * 1000) - day * 24);
        long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        return l;
    }
    /**
     * 将时间转换为时分秒
     *
     * @param time
     * @return
     */
    public static String getDistanceTime(long time) {

        // Converts milliseconds to "HH:mm:ss" with at least two digits per field. Example: 3725000
        // ms gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so "01:02:05". Hours are
        // not capped, so 100 hours or more show three digits.
        String timeStr = null;
        String secondStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        minute = time / 60000;
        second = time / 1000 - minute * 60;
        hour = minute / 60;
        minute = minute - hour * 60;

        if (hour < 10) {
            timeStr = "0" + hour;
        }
        else {
            timeStr = ""+hour;
        }
        if (minute < 10) {
            timeStr += ":0" + minute;
        }
        else {
            timeStr += ":" + minute;
        }
        if (second < 10) {
            secondStr = "0" + second;
        }
        else {
            secondStr = "" + second;
        }
        // 负的秒数显示为 00
        if(secondStr.contains("-")) {
            secondStr = "00";
        }
        timeStr += ":" + secondStr;

        return timeStr;
    }

    /**
     * 日期量分
     *
     *            日期
     *            量的分数
     * @return Date 结果日期
     */
    public static Date rollMinute(Date inDate, int minute) {
        // Adds an exact number of milliseconds; unlike rollDay, this is plain arithmetic on the
        // time value and ignores calendar rules.
        return new Date(inDate.getTime() + minute * 60 * 1000L);
    }

    /**
     * 日期量天
     *
     *            日期
     *            量的天数
     * @return Date 结果日期
     */
    public static Date rollDay(Date inDate, int day) {
        // Uses Calendar.add, so month and year boundaries are carried and the local time of day is
        // kept when possible.
        Calendar cal = Calendar.getInstance();
        cal.setTime(inDate);
        cal.add(Calendar.DAY_OF_MONTH, day);
        return cal.getTime();
    }

    /**
     * 日期量月
     *
     *            日期
     *            量的月数
     * @return Date 结果日期
     */
    public static Date rollMon(Date inDate, int mon) {
        // Calendar.add clamps the day of month, so a day 31 plus one month lands on the last day
        // of a shorter month.
        Calendar cal = Calendar.getInstance();
        cal.setTime(inDate);
        cal.add(Calendar.MONTH, mon);
        return cal.getTime();
    }

    /**
     * 日期量年
     *
     *            日期
     *            量的年数
     * @return Date 结果日期
     */
    public static Date rollYear(Date inDate, int year) {
        // Adding years to a February 29 in a non-leap target year clamps to February 28.
        Calendar cal = Calendar.getInstance();
        cal.setTime(inDate);
        cal.add(Calendar.YEAR, year);
        return cal.getTime();
    }

    /**
     * 日期量年,月,日
     *
     *            日期
     *            量年
     *            量月
     *            量日
     * @return Date 结果日期
     */
    public static Date rollDate(Date inDate, int year, int mon, int day) {
        // The steps run in the order year, month, then day, and each add clamps before the next,
        // so changing this order can give a different day at month ends.
        Calendar cal = Calendar.getInstance();
        cal.setTime(inDate);
        cal.add(Calendar.YEAR, year);
        cal.add(Calendar.MONTH, mon);
        cal.add(Calendar.DATE, day);
        return cal.getTime();
    }



}
