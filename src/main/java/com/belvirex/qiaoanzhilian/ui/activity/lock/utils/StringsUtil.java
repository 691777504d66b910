/*
 * Converts between device ids, Bluetooth names and MAC text, tests single bits of an int, and
 * turns day or month numbers into localized labels joined by separators. The encryption helpers
 * pass text or bytes to AES-CTR routines, using either the key and IV that the lock Bluetooth
 * manager singleton holds at call time or a fixed default pair run through string2HexString. Every
 * method is static and keeps no state of its own. Id and MAC helpers return an empty string on
 * null or wrong-length input rather than throwing.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.AESUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class StringsUtil {
    /**
     * @param m2 目标值
     * @param n 第几位，从0开始
     * @return true:1, false:0
     */
    public static boolean decimalConversion(int m2,int n){
        // The power of two is the mask for bit n. For example, with m2=5 (binary 101) and n=2 the
        // mask is 4 and 5&4=4, so the result is true; with n=1 the mask is 2 and 5&2=0, so the
        // result is false.
        int i = (int)Math.pow(2, n);
        return ((m2 & i) == i);
    }

    /**
     * @param m2 目标值
     * @param n 第几位，从0开始
     * @return true:1, false:0
     */
    public static int decimalConversionInt(int m2,int n){
        int i = (int)Math.pow(2, n);
        // Same bit test as decimalConversion, returned as 1 or 0 so callers can add or append it.
        return (((m2 & i) == i)) ? 1 : 0;
    }

    public static String extractData(String str){
        if (str==null||str.isEmpty()){
            return str;
        }
        // Only the first '(' and first ')' count. "ab(12)cd" yields "12" and "()" yields "", while
        // "a)b(c" comes back unchanged because start is not before end.
        int startIndex  = str.indexOf('(');
        int endIndex = str.indexOf(')');
        if (startIndex!=-1&&endIndex!=-1&&startIndex<endIndex){
            str = str.substring(startIndex+1,endIndex);
        }
        return str;
    }

    /**
     * MQA-XXXX
     */
    public static String getBleName(String mac) {
        // Length over 12 expects the colon-separated form. The last five characters are the final
        // two octets with their colon, so "AA:BB:CC:DD:EE:FF" gives "EE:FF", then "EEFF", then
        // "MQA-EEFF".
        if (!TextUtils.isEmpty(mac) && mac.length() > 12) {
            String result = mac.substring(mac.length() - 5).replace(":", "");
            return "MQA-" + result;
        }
        return "";
    }

    /**
     * MAC 最后两段，去掉冒号
     */
    public static String getBleNameMac(String mac) {
        if (!TextUtils.isEmpty(mac) && mac.length() > 12) {
            // Same slice as getBleName without the prefix, so getBleName(mac) equals "MQA-" plus
            // this result.
            return mac.substring(mac.length() - 5).replace(":", "");
        }
        return "";
    }

    /**
     * 加密
     */
    public static String getEncrypt(String deCryToStr) {
        // Key and IV are fetched from the manager on every call, so whatever it holds at that
        // moment is used; it must already hold them.
        String password = LockDoorBleManager.getInstance().getEncryptionKey();
        String secretKey = LockDoorBleManager.getInstance().getEncryptionIv();
        LogUtil.d("xsh"," getEncrypt");
        return AESUtil.encryptAESCTR(deCryToStr,password,secretKey);
    }

    /**
     * 加密字节
     */
    public static byte[] getEncryptBytes(byte[] deCryToBytes){
        // Byte variant of getEncrypt, with the same key and IV source.
        String password = LockDoorBleManager.getInstance().getEncryptionKey();
        String secretKey = LockDoorBleManager.getInstance().getEncryptionIv();
        LogUtil.d("xsh"," getEncrypt");
        return AESUtil.encryptCTRToByte(deCryToBytes,password,secretKey);
    }

    /**
     * 解密字节
     */
    public static String decryptBytes(byte[] bytes) {
        // Reverses getEncryptBytes only while the manager still holds the same key and IV.
        String password = LockDoorBleManager.getInstance().getEncryptionKey();
        String secretKey = LockDoorBleManager.getInstance().getEncryptionIv();
        LogUtil.d("xsh","decryptBytes");
        return AESUtil.decryptBytesAESCTR(bytes,password,secretKey);
    }

    /**
     * 解密
     */
    public static String decrypt(String encryToStr) {
        String password = LockDoorBleManager.getInstance().getEncryptionKey();
        String secretKey = LockDoorBleManager.getInstance().getEncryptionIv();
        LogUtil.d("xsh","getDecrypt");
        return AESUtil.decryptAESCTR(encryToStr,password,secretKey);
    }

    /**
     * 用MBQ门锁默认密钥加密，传入明文
     */
    public static String getMBQDefaultEncrypt(String deCryToStr) {
        // decryptMBQDefaultKey builds this same pair, and CTR decryption with an equal key and IV
        // reverses CTR encryption.
        String password = TypeConversion.string2HexString("JOAN01478520MBQA");
        String secretKey =  TypeConversion.string2HexString("AQBM02587410NAOJ");
        return AESUtil.encryptAESCTR(deCryToStr,password,secretKey);
    }
    /**
     * 用MBQ门锁默认密钥解密，传入密文，解出明文
     */
    public static String decryptMBQDefaultKey(String str) {
        String password = TypeConversion.string2HexString("JOAN01478520MBQA");
        String secretKey =  TypeConversion.string2HexString("AQBM02587410NAOJ");
        LogUtil.d("xsh","getDecrypt");
        return AESUtil.decryptAESCTR(str,password,secretKey);
    }
    public static String getMBQDefaultNameFromDevMac(Context context, String devMac) {
        // Expects a bare 12-character id with no colons. "AABBCCDDEEFF" gives the localized lock
        // label followed by "EEFF".
        if (!TextUtils.isEmpty(devMac) && devMac.length() == 12) {
            String devId = devMac.substring(devMac.length() - 4);
            return context.getResources().getString(R.string.lock_intelligent) +  devId;
        }
        return "";
    }

    public static String getMBQBleNameFromDevId(String devId) {
        if (!TextUtils.isEmpty(devId) && devId.length() == 12) {
            // Uses the same last four characters as getMBQDefaultNameFromDevMac. It matches
            // getBleName for the colon form of the same id.
            return "MQA-" +  devId.substring(devId.length() - 4);
        }
        return "";
    }

    public static String getGattMacFromDevId(String devId) {
        if (!TextUtils.isEmpty(devId) && devId.length() == 12) {
            List<String> strList = new ArrayList<>();
            // The body's extra i++ plus the loop's own step advance two characters at a time, so
            // 12 characters give six pairs.
            for (int i = 0; i < devId.length() - 1; i++) {
                strList.add(devId.substring(i ,i+2));
                i++;
            }
            // Reverses the octet order, so "AABBCCDDEEFF" becomes "FF:EE:DD:CC:BB:AA".
            Collections.reverse(strList);
            StringBuffer stringBuffer = new StringBuffer();
            Iterator<String> iterator = strList.iterator();
            while (iterator.hasNext()) {
                stringBuffer.append(iterator.next() + ":");
            }
            // Drops the trailing colon left by the last append.
            return stringBuffer.toString().substring(0 ,stringBuffer.length() - 1);
        }
        return "";
    }

    public static String getMBQMacFromDevId(String devId) {
        if (!TextUtils.isEmpty(devId) && devId.length() == 12) {
            StringBuffer s = new StringBuffer(devId);
            // Each insert shifts later characters right by one, which is why the positions step by
            // three. "AABBCCDDEEFF" becomes "AA:BB:CC:DD:EE:FF" (17 characters), in forward order,
            // unlike getGattMacFromDevId.
            s.insert(2 , ":");
            s.insert(5 , ":");
            s.insert(8 , ":");
            s.insert(11 , ":");
            s.insert(14 , ":");
            return s.toString();
        }
        return "";
    }

    public static String getMBQEncryptMacFromDevMac(String devId) {
        // Input with no colon returns "" rather than itself. Otherwise all colons are removed,
        // undoing getMBQMacFromDevId.
        if (!TextUtils.isEmpty(devId) && devId.contains(":")) {
            StringBuffer s = new StringBuffer(devId);
            return s.toString().replaceAll(":","");
        }
        return "";
    }

    public static String getWeekName(String s, Context context) {
        String selectTime = "";
        // s must be non-null. "1" to "7" map Monday to Sunday, and any other value yields "".
        if (s.equals("1")) {
            selectTime = context.getString(R.string.monday);
        } else if (s.equals("2")) {
            selectTime = context.getString(R.string.tuesday);
        } else if (s.equals("3")) {
            selectTime = context.getString(R.string.wednesday);
        } else if (s.equals("4")) {
            selectTime = context.getString(R.string.thursday);
        } else if (s.equals("5")) {
            selectTime = context.getString(R.string.friday);
        } else if (s.equals("6")) {
            selectTime = context.getString(R.string.saturday);
        } else if (s.equals("7")) {
            selectTime = context.getString(R.string.sunday);
        }
        return selectTime;
    }

    public static String getWeekName2(String s, Context context) {
        String selectTime = "";
        // Same 1-to-7 mapping as getWeekName but using the week1 to week7 resources.
        if (s.equals("1")) {
            selectTime = context.getString(R.string.week1);
        } else if (s.equals("2")) {
            selectTime = context.getString(R.string.week2);
        } else if (s.equals("3")) {
            selectTime = context.getString(R.string.week3);
        } else if (s.equals("4")) {
            selectTime = context.getString(R.string.week4);
        } else if (s.equals("5")) {
            selectTime = context.getString(R.string.week5);
        } else if (s.equals("6")) {
            selectTime = context.getString(R.string.week6);
        } else if (s.equals("7")) {
            selectTime = context.getString(R.string.week7);
        }
        return selectTime;
    }

    public static String getWeekResult(String[] whichDays, Context context) {
        if (whichDays != null && whichDays.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < whichDays.length; i++) {
                sb.append(getWeekName(whichDays[i], context));
                // The separator goes between entries only. Unknown days add nothing, yet their
                // separators stay, so {"1","9"} gives the Monday label followed by "、".
                if (i != whichDays.length - 1) {
                    sb.append("、");
                }
            }
            // The buffer is empty only for a single entry that maps to "".
            if (sb.length() > 0) {
                return sb.toString();
            }
        }
        return "";
    }

    public static String getWeekResult(char[] whichDays, Context context) {
        if (whichDays != null && whichDays.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < whichDays.length; i++) {
                // Each char becomes a one-character string, so '3' selects week3.
                sb.append(getWeekName2(String.valueOf(whichDays[i]), context));
                if (i != whichDays.length - 1) {
                    sb.append("、");
                }
            }
            if (sb.length() > 0) {
                return sb.toString();
            }
        }
        return "";
    }

    public static String getWeekResult(int[] whichDays, Context context) {
        if (whichDays != null && whichDays.length > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < whichDays.length; i++) {
                // The int overload works like the char one, so 7 selects week7.
                sb.append(getWeekName2(String.valueOf(whichDays[i]), context));
                if (i != whichDays.length - 1) {
                    sb.append("、");
                }
            }
            if (sb.length() > 0) {
                return sb.toString();
            }
        }
        return "";
    }

    public static String getMonthResult(Context context, int[] weeks){
        if (weeks != null && weeks.length>0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < weeks.length; i++) {
                // Values are 1-based, so 1 reads monthArr[0]. A value outside 1 to monthArr.length
                // throws ArrayIndexOutOfBoundsException.
                stringBuffer.append(context.getString(LockConstant.monthArr[weeks[i]-1]));
                if (i!=weeks.length-1){
                    stringBuffer.append("、");
                }
            }
            if (stringBuffer.length()>0){
                return stringBuffer.toString();
            }
        }

        return "";
    }
    public static String getMonthResultWithOr(int[] weeks){
        if (weeks != null && weeks.length>0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < weeks.length; i++) {
                // Raw numbers joined with "/", so {1,15,31} gives "1/15/31". No Context is needed
                // here.
                stringBuffer.append(weeks[i]);
                if (i!=weeks.length-1){
                    stringBuffer.append("/");
                }
            }
            if (stringBuffer.length()>0){
                return stringBuffer.toString();
            }
        }

        return "";
    }
}
