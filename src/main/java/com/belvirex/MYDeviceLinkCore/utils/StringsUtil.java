/*
 * Static helpers that turn device identifiers and schedule values into display strings. A
 * 12-character device id is split into colon-separated MAC forms, in order or byte-reversed, or
 * shortened to an "MQA-" name; a MAC is cut to its last two bytes or stripped of colons. Month
 * numbers and weekday codes are mapped through string resources and joined with "、", or months
 * with "/". The only shared state is the monthArr resource table, which getMonthResult indexes.
 */
package com.belvirex.MYDeviceLinkCore.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belvirex.MYDeviceLinkCore.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 字符串工具类
 */
public class StringsUtil {

    /**
     * 十进制转化：判断 number 的第 rightPosition 位是否为 1
     *
     * param number    数字
     */
    public static boolean decimalConversion(int number,int rightPosition) {
        boolean flag=false;
        // Builds a mask with only bit rightPosition set: number 5 with rightPosition 2 gives power
        // 4, and 4 & 5 = 4, so the result is true.
        int power = (int) Math.pow(2, rightPosition);
        int result = power & number;
        if ((result == power)) {
            flag = true;
        }

        return flag;
    }

    /**
     * 获取括号内字符
     */
    public static String extractData(String content){
        if(content!=null&&!content.isEmpty()){
            // Uses the first '(' and the first ')': "ab(cd)ef" yields "cd". If either is missing
            // or ')' comes first, the input is returned unchanged, and null or empty input comes
            // back as is.
            int startIndex = content.indexOf('(');
            int endIndex = content.indexOf(')');
            if(startIndex!=-1 &&endIndex!=-1&&startIndex<endIndex ){
                content = content.substring(startIndex+1, endIndex);
            }
        }
        return content;
    }
    /**
     * 获取设备名称
     */
    public static String getBleName(String mac) {
        if(!TextUtils.isEmpty(mac)&&mac.length()>12){
            // Takes the last five characters, the final two MAC bytes with their colon:
            // "AA:BB:CC:DD:EE:FF" gives "EE:FF", so the name is "MQA-EEFF". Input of 12 characters
            // or fewer gives "".
            String codeStr = mac.substring(mac.length() - 5, mac.length());
            String result = codeStr.replace(":", "");
            return "MQA-" + result;
        }
        return "";
    }
    /**
     * 获取设备名称中的 MAC 后缀
     */
    public static String getBleNameMac(String mac) {
        if(!TextUtils.isEmpty(mac)&&mac.length()>12){
            // Same suffix as getBleName without the prefix, so "AA:BB:CC:DD:EE:FF" gives "EEFF".
            String codeStr = mac.substring(mac.length() - 5, mac.length());
            return codeStr.replace(":", "");
        }
        return "";
    }
    public static String getGattMacFromDevId(String deviceId){
        if(!TextUtils.isEmpty(deviceId)&&deviceId.length()==12){
            List<String> list = new ArrayList<>();
            // Splits the id into six two-character bytes, then reverses their order:
            // "112233445566" becomes "66:55:44:33:22:11".
            for (int i = 0; i < deviceId.length() - 1; i += 2) {
                list.add(deviceId.substring(i, i + 2));
            }
            Collections.reverse(list);
            StringBuffer sb = new StringBuffer();
            for (String str : list) {
                sb.append(str + ":");
            }
            // Drops the colon appended after the last byte.
            return sb.toString().substring(0, sb.length() - 1);
        }
        return "";
    }
    public static String getMBQMacFromDevId(String deviceId){
        if(!TextUtils.isEmpty(deviceId)&&deviceId.length()==12){
            StringBuffer sb=new StringBuffer(deviceId);
            // Each insert lands two characters after the previous colon, because that colon has
            // already shifted the text: "112233445566" becomes "11:22:33:44:55:66".
            sb.insert(2,":");
            sb.insert(5,":");
            sb.insert(8,":");
            sb.insert(11,":");
            sb.insert(14,":");
            return sb.toString();
        }
        return "";
    }

    public static String getMBQBleNameFromDevId(String deviceId){
        if(!TextUtils.isEmpty(deviceId)&&deviceId.length()==12){
            // Keeps the last four characters: "112233445566" gives "MQA-5566".
            return "MQA-"+deviceId.substring(deviceId.length()-4);
        }
        return "";
    }

    public static String getMBQDefaultNameFromDevMac(Context context,String mac){
        return "";
    }
    public static String getMBQEncryptMacFromDevMac(String mac){
        if(!TextUtils.isEmpty(mac)){
            // A MAC with no colon yields "" rather than itself.
            if(mac.contains(":")) {
                return mac.replaceAll(":", "");
            }
        }
        return "";
    }
    /**
     * Thirty string resource ids; position i holds the label for value i + 1.
     */
    public static int[] monthArr = {R.string.Month_1, R.string.Month_2, R.string.Month_3, R.string.Month_4, R.string.Month_5,
            R.string.Month_6, R.string.Month_7, R.string.Month_8, R.string.Month_9, R.string.Month_10,
            R.string.Month_11, R.string.Month_12, R.string.Month_13, R.string.Month_14, R.string.Month_15,
            R.string.Month_16, R.string.Month_17, R.string.Month_18, R.string.Month_19, R.string.Month_20,
            R.string.Month_21, R.string.Month_22, R.string.Month_23, R.string.Month_24, R.string.Month_25,
            R.string.Month_26, R.string.Month_27, R.string.Month_28, R.string.Month_29,R.string.Month_30};

    /**
     * 获取月份结果
     */
    public static String getMonthResult(Context context, int[] monthArrNew) {
        String result = "";
        if (monthArrNew != null && monthArrNew.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < monthArrNew.length; i++) {
                // Values must lie in 1..30, because value - 1 indexes monthArr and anything else
                // throws ArrayIndexOutOfBoundsException. {1, 3} gives the Month_1 and Month_3
                // labels joined as "label1、label3".
                sb.append(context.getString(monthArr[monthArrNew[i] - 1]));
                if (i != monthArrNew.length - 1) {
                    sb.append("、");
                }
            }
            if (sb.length() > 0) {
                result = sb.toString();
            }
        }

        return result;
    }
    /**
     * 获取月份结果
     */
    public static String getMonthResultWithOr(int[] monthArrNew) {
        String result = "";
        if (monthArrNew != null && monthArrNew.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < monthArrNew.length; i++) {
                // Writes the raw numbers with no resource lookup: {1, 3, 5} gives "1/3/5".
                sb.append(monthArrNew[i]);
                if (i != monthArrNew.length - 1) {
                    sb.append("/");
                }
            }
            if (sb.length() > 0) {
                result = sb.toString();
            }
        }

        return result;
    }

    /**
     * 获取星期
     */
    public static String getWeekName(String week,Context context){
        String weekNameYun="";
        // Only "1" through "7" match, from monday to sunday; any other value gives "". A null week
        // throws a NullPointerException.
        if(week.equals("1")){
            weekNameYun = context.getString(R.string.monday);
        }else if(week.equals("2")){
            weekNameYun = context.getString(R.string.tuesday);
        }else if(week.equals("3")){
            weekNameYun = context.getString(R.string.wednesday);
        }else if(week.equals("4")){
            weekNameYun = context.getString(R.string.thursday);
        }else if(week.equals("5")){
            weekNameYun = context.getString(R.string.friday);
        }else if(week.equals("6")){
            weekNameYun = context.getString(R.string.saturday);
        }else if(week.equals("7")){
            weekNameYun = context.getString(R.string.sunday);
        }
        return weekNameYun;
    }
    /**
     * 获取星期2
     */
    public static String getWeekName2(String week,Context context){
        String weekNameYun="";
        // Days 1 to 7 from Sunday (the week1 to week7 strings), unlike getWeekName's from Monday.
        if(week.equals("1")){
            weekNameYun = context.getString(R.string.week1);
        }else if(week.equals("2")){
            weekNameYun = context.getString(R.string.week2);
        }else if(week.equals("3")){
            weekNameYun = context.getString(R.string.week3);
        }else if(week.equals("4")){
            weekNameYun = context.getString(R.string.week4);
        }else if(week.equals("5")){
            weekNameYun = context.getString(R.string.week5);
        }else if(week.equals("6")){
            weekNameYun = context.getString(R.string.week6);
        }else if(week.equals("7")){
            weekNameYun = context.getString(R.string.week7);
        }
        return weekNameYun;
    }

    /**
     * 获取星期1-7
     */
    public static String getWeekResult(String[] weekArr, Context context) {
        String result = "";
        if (weekArr != null && weekArr.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < weekArr.length; i++) {
                // This overload uses the Monday-first names of getWeekName. An unmatched entry
                // adds no text but keeps its separator, so {"1", "9"} gives the Monday label
                // followed by "、".
                sb.append(getWeekName(weekArr[i], context));
                if (i != weekArr.length - 1) {
                    sb.append("、");
                }
            }
            if (sb.length() > 0) {
                result = sb.toString();
            }
        }

        return result;
    }
    /**
     * 获取星期1-7
     */
    public static String getWeekResult(char[] weekArr, Context context) {
        String result = "";
        if (weekArr != null && weekArr.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < weekArr.length; i++) {
                // Each character is looked up as a one-digit string with the week1..week7 names,
                // so {'1', '3'} gives "week1 label、week3 label".
                sb.append(getWeekName2(String.valueOf(weekArr[i]), context));
                if (i != weekArr.length - 1) {
                    sb.append("、");
                }
            }
            if (sb.length() > 0) {
                result = sb.toString();
            }
        }

        return result;
    }
    /**
     * 获取星期1-7
     */
    public static String getWeekResult(int[] weekArr, Context context) {
        String result = "";
        if (weekArr != null && weekArr.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < weekArr.length; i++) {
                // Values above 9 become multi-digit strings that match no case and add only their
                // separator.
                sb.append(getWeekName2(String.valueOf(weekArr[i]), context));
                if (i != weekArr.length - 1) {
                    sb.append("、");
                }
            }
            if (sb.length() > 0) {
                result = sb.toString();
            }
        }

        return result;
    }

    /**
     * Returns an empty string whatever date is passed.
     */
    public static String getEncrypt(String date) {
        return "";
    }
}
