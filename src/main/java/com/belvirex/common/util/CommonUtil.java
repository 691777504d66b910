/*
 * Static helpers with no instance state: emptiness checks, display-unit and bit/byte conversions,
 * tap debouncing, time-zone and daylight-saving math on the device default zone, image-path lookup
 * from Uris, MD5 digests and traffic-size formatting. The only mutable shared state is
 * lastClickTime, which isFastClick and isFastClick2 both read and overwrite, so a call to one
 * restarts the window the other measures. getTimeZoneAndLaunge joins getPhoneTimeZone, getLanguge,
 * getDstStartTimeAndEndTime and getTimeZoneId into one comma-separated string.
 * getPicturePathFromUri sends document Uris through a media or downloads query, content Uris
 * straight to getDataColumn, and file Uris to their path.
 */
package com.belvirex.common.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.constant.UIConstant;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 一些公用工具方法
 *
 */
public class CommonUtil {
    private static final String TAG = "CommonUtil";

    /**
     * 连点判定间隔(毫秒)
     */
    private static final int MIN_CLICK_DELAY_TIME = 800;
    /**
     * Epoch millis of the last debounce check, starting at 0, so the first check after launch
     * always reports a slow click.
     */
    private static long lastClickTime;

    public static <T> boolean isNonNullOrEmpty(List<T> list) {
        return list != null && !list.isEmpty();
    }

    public static <T> boolean isNullOrEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    public static <K, V> boolean isNonNullOrEmpty(Map<K, V> map) {
        return map != null && !map.isEmpty();
    }

    public static <K, V> boolean isNullOrEmpty(Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        // applyDimension multiplies by the screen density and the cast truncates toward zero, e.g.
        // 1.5 dp at density 2.75 gives 4.125, returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * dp 转 px
     */
    public static int dp2px(float dpValue) {
        // Uses the application-wide context from BasicApplication, so it can be called where no
        // Context is at hand.
        return dp2px(BasicApplication.getAppContext(), dpValue);
    }


    public static int sp2px(Context context, float dpValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The value is scaled as sp, which follows the user's font-size setting as well as
        // density, not as dp.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dpValue, metrics);
    }

    /**
     * Reads an unsigned or 32-bit two's-complement binary string as an int; the only characters it
     * expects are '0' and '1', each mapped by subtracting '0'.
     */
    public static int binaryToInt(String binary) {
        if (null == binary) {
            LogUtil.i("can't input null ！");
        }
        if (binary.isEmpty()) {
            LogUtil.i("you input is Empty !");
        }
        int intCurrentLength = 0, intMaxCharLoc = 0;
        intCurrentLength = binary.length();
        // Strips leading zeros so the length checks below see only significant digits, e.g. "0010"
        // becomes "10"; an all-zero string never breaks the loop, leaves intMaxCharLoc at 0 and
        // keeps just its last "0".
        if (intCurrentLength >= 2 && binary.startsWith("0")) {
            for (int i = 0; i < binary.length(); i++) {
                char tmpChar = binary.charAt(i);
                if (tmpChar != '0') {
                    intMaxCharLoc = i;
                    break;
                }
            }
            if (intMaxCharLoc == 0) {
                binary = binary.substring(intCurrentLength - 1, intCurrentLength);
            } else {
                binary = binary.substring(intMaxCharLoc, intCurrentLength);
            }
        }
        long longResult = 0;
        intCurrentLength = binary.length();
        // Below 32 digits each character adds digit times 2 to the power of its distance from the
        // right end, e.g. "101" gives 4 + 0 + 1 = 5.
        if (intCurrentLength < 32) {
            for (int i = intCurrentLength; i > 0; i--) {
                char tmpChar = binary.charAt(i - 1);
                int digit = tmpChar - 48;
                longResult += digit * Math.pow(2, intCurrentLength - i);

            }
        } else if (intCurrentLength == 32) {
            // A 32-digit string here always starts with '1' after stripping, so that top bit is
            // skipped in the loop and counted as -2^31 below, e.g. 32 ones give 2^31 - 1 - 2^31 =
            // -1; longer strings leave the result at 0.
            for (int i = intCurrentLength; i > 1; i--) {
                char tmpChar = binary.charAt(i - 1);
                int digit = tmpChar - 48;
                longResult += digit * Math.pow(2, intCurrentLength - i);
            }
            longResult = longResult + (long) (-1 * Math.pow(2, 31));

        }
        return new Long(longResult).intValue();
    }

    /**
     * Only 4- or 8-character strings convert; null and any other length yield 0. An 8-bit string
     * with a leading '1' is read as negative, e.g. "11111111" is 255 - 256 = -1, while "1010"
     * gives 10; non-binary characters make parseInt throw.
     */
    public static byte bitToByte(String bits) {
        if (bits == null)
            return 0;
        int length = bits.length();
        if ((length != 4) && (length != 8)) {
        } else {
            int intByte = length == 8 ?
                    (bits.charAt(0) == '0' ? Integer.parseInt(bits, 2) : Integer.parseInt(bits, 2) - 256)
                    :
                    Integer.parseInt(bits, 2);
            return (byte) intByte;
        }
        return 0;
    }

    public static byte[] byteToBit(byte b) {
        // Returns eight 0/1 entries, most significant bit first; the & 0x1 discards sign-extension
        // bits, so -1 gives all ones.
        return new byte[]{
                (byte) ((b >> 7) & 0x1), (byte) ((b >> 6) & 0x1),
                (byte) ((b >> 5) & 0x1), (byte) ((b >> 4) & 0x1),
                (byte) ((b >> 3) & 0x1), (byte) ((b >> 2) & 0x1),
                (byte) ((b >> 1) & 0x1), (byte) ((b >> 0) & 0x1),
        };
    }

    /**
     * 功能描述：检测是否连点
     *
     * @return {@link boolean}
     */
    public static boolean isFastClick() {
        {
            // Reports true when under 800 ms have passed since the last check by either debounce
            // method; the timestamp updates even on a fast click, so taps 500 ms apart keep
            // returning true.
            long newClickTime = System.currentTimeMillis();
            boolean click = newClickTime - lastClickTime < MIN_CLICK_DELAY_TIME;
            lastClickTime = newClickTime;
            return click;
        }

    }

    /**
     * int到byte[]
     *
     * @param value
     */
    public static byte[] intToByteArray(int value) {
        byte[] bytes = new byte[4];
        // Big-endian order, highest byte first, e.g. 0x01020304 becomes {1, 2, 3, 4}.
        bytes[0] = (byte) ((value >> 24) & 0xFF);
        bytes[1] = (byte) ((value >> 16) & 0xFF);
        bytes[2] = (byte) ((value >> 8) & 0xFF);
        bytes[3] = (byte) (value & 0xFF);

        return bytes;
    }

    /**
     * 生成序列号
     *
     * @return 当前时间(yyyyMMddHHmmssSSS)加13位随机数字
     */
    public static String getSeqno() {
        // Produces 30 digits: 17 from the timestamp in the default zone, then 13 random decimal
        // digits.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);

        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 13; i++) {
            s.append(String.valueOf((int) (Math.random() * 10)));
        }
        str += s.toString();
        return str;
    }

    /**
     * 判断当前连接的wifi是否是5G wifi(无线信号频段)
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isWifi5G(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int freq;
        // Reads the frequency directly only above API 21; older versions strip the quotes around
        // the reported SSID and take the frequency of the first scan result with that SSID, or 0
        // when none matches.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            freq = wifiInfo.getFrequency();
        } else {
            String ssid = wifiInfo.getSSID();
            if (ssid != null && ssid.length() > 2) {
                ssid = ssid.substring(1, ssid.length() - 1);
                List<ScanResult> wifiList = wifiManager.getScanResults();
                freq = 0;
                for (final ScanResult wifi : wifiList) {
                    if (wifi.SSID.equals(ssid)) {
                        freq = wifi.frequency;
                        break;
                    }
                }
            } else {
                freq = 0;
            }
        }
        // Frequencies strictly between 4900 and 5900 MHz count as the 5 GHz band.
        return freq > 4900 && freq < 5900;
    }

    /**
     * 计算文件的MD5
     */
    public static String getMD5(File file) {
        // Returns "" when the algorithm is missing or the file can't be read, since every
        // exception is caught below.
        String md5 = "";
        FileInputStream fis = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            byte[] buffer = new byte[2048];
            int length = -1;
            // Hashes the file in 2 KB chunks and stops when read returns -1 at end of stream.
            while ((length = fis.read(buffer)) > 0) {
                md.update(buffer, 0, length);
            }
            BigInteger bigInt = new BigInteger(1, md.digest());
            md5 = bigInt.toString(16);
            // BigInteger drops leading zero nibbles, so the hex is left-padded with spaces to 32
            // characters and the spaces are turned into '0'.
            md5 = String.format("%32s", md5).replace(' ', '0');
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }

    /**
     * @return true :isZH    false 不是中文
     */
    public static boolean isZhLanguage() {
        String language = Locale.getDefault().getLanguage();
        return "zh".equalsIgnoreCase(language);
    }

    /**
     * 是否是设备热点前缀
     */
    public static boolean isBelvirexAp(String bssid) {
        // Null or empty input is false; otherwise a prefix match against either of the two
        // UIConstant prefixes.
        if (TextUtils.isEmpty(bssid)) return false;
        if (bssid.startsWith(UIConstant.START_WITH_JA) || bssid.startsWith(UIConstant.START_WITH_JAA))
            return true;
        return false;
    }

    /**
     * 获取指定时区的当前时间
     */
    public static Date getCurrentDateByTimeZone(String timeZoneId, int dstFlag) {
        // Returns a Date shifted so that formatting it in the device zone shows the current
        // wall-clock time of timeZoneId; an empty id returns the unshifted time.
        Date currentTime = new Date(System.currentTimeMillis());
        if (!TextUtils.isEmpty(timeZoneId)) {
            currentTime = transformTime(currentTime, TimeZone.getDefault(), TimeZone.getTimeZone(timeZoneId), dstFlag);
        }

        return currentTime;
    }

    /**
     * 转换时区时间
     *
     * @param date     源时间
     * @param oldZone  源时区
     * @param newZone  目的时区
     * @param doubFlag 是否启用夏令时
     */
    public static Date transformTime(Date date, TimeZone oldZone, TimeZone newZone, int doubFlag) {
        // Null date returns null. timeOffset is the old zone's offset minus the new one's, e.g.
        // UTC+8 to UTC gives 8 h, so the result is 8 h earlier; doubFlag 1 then adds one more
        // hour.
        Date tmpDate = null;
        if (date != null) {
            //获取源时区与目的时区的时差
            int timeOffset = oldZone.getOffset(date.getTime()) - newZone.getOffset(date.getTime());
            if (doubFlag == 1) {
                tmpDate = new Date(date.getTime() - timeOffset + (1000 * 60 * 60));
            } else {
                // 时间差换算成时间毫秒数
                tmpDate = new Date(date.getTime() - timeOffset);
            }
        }
        return tmpDate;
    }

    /**
     * Returns epoch millis of midnight of the given yyyy-MM-dd day in the given zone, e.g.
     * midnight in UTC+8 is 16:00 UTC of the previous day. dst 1 subtracts one hour; a null zone or
     * an unparseable date returns 0.
     */
    public static long getZeroTimestamp(String date, String timezone, int dst) {
        if (timezone == null) {
            LogUtil.e(TAG, "时区数据获取异常");
            return 0;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        TimeZone tz = TimeZone.getTimeZone(timezone);
        df.setTimeZone(tz);
        try {
            Date dayStart = df.parse(date);
            if (dst == 1) {//开启了夏令时
                return dayStart.getTime() - 60 * 60 * 1000;//当天0时时间戳小一个小时
            } else {
                return dayStart.getTime();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }


    //获取当前系统语言代码
    public static String getLanguge() {
        // Maps the device language to one of six underscore locale tags; any language not listed
        // falls back to en_US.
        String language = Locale.getDefault().getLanguage();
        if ("zh".equalsIgnoreCase(language)) {
            return "zh_CN";
        } else if ("ja".equalsIgnoreCase(language)) {
            return "ja_JP";
        } else if ("vi".equalsIgnoreCase(language)) {
            return "vi_VN";
        } else if ("de".equalsIgnoreCase(language)) {
            return "de_DE";
        } else if ("ru".equalsIgnoreCase(language)) {
            return "ru_RU";
        } else {
            return "en_US";
        }
    }

    //获取系统当前时区
    public static String getPhoneTimeZone() {
        // Short standard-time display name of the default zone, with daylight saving ignored and
        // names rendered for the Chinese locale.
        TimeZone tz = TimeZone.getDefault();
        return tz.getDisplayName(false, TimeZone.SHORT, Locale.CHINA);
    }

    //阿里云的语言要求
    public static String getAliLanguge() {
        // Same mapping with hyphenated tags, but there is no Vietnamese branch, so "vi" falls back
        // to en-US here.
        String language = Locale.getDefault().getLanguage();
        if ("zh".equalsIgnoreCase(language)) {
            return "zh-CN";
        } else if ("ja".equalsIgnoreCase(language)) {
            return "ja-JP";
        } else if ("de".equalsIgnoreCase(language)) {
            return "de-DE";
        } else if ("ru".equalsIgnoreCase(language)) {
            return "ru-RU";
        } else {
            return "en-US";
        }
    }

    /**
     * 获取时区夏令时开始时间和结束时间
     */
    public static List<String> getDstStartTimeAndEndTime() {
        // Finds the start and end days of daylight saving in the current year for the default
        // zone, as MM-dd strings in the order start, end; an empty list means no transition pair
        // was found.
        List<String> dateList = new ArrayList();
        String startTime = null;
        String endTime = null;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat dstDateFormat = new SimpleDateFormat("MM-dd", Locale.ENGLISH);
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        TimeZone tz = TimeZone.getDefault();
        try {
            // Every day from January 1 to December 31 is probed at local midnight, so a switch
            // made at 02:00 is reported on the following day, the first midnight past the switch.
            List<Date> dates = queryListDatesBetweenTwoDates(df.parse(curYear + "-01-01"), df.parse(curYear + "-12-31"));
            boolean isDst = false;
            for (int i = 0; i < dates.size(); i++) {
                Date d = dates.get(i);
                // January 1 only sets the initial state; in a zone already in daylight time then,
                // the end is found first and the start later, but the list is still start then
                // end.
                if (i == 0) {//元旦
                    isDst = tz.inDaylightTime(d);
                    continue;
                }
                if (isDst) {//当前在过夏令时
                    if (!tz.inDaylightTime(d)) {//查询到不在过夏令时,则表示此时为夏令时结束时间
                        endTime = dstDateFormat.format(d);
                        if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
                            dateList.add(startTime);
                            dateList.add(endTime);
                            return dateList;
                        } else {
                            isDst = false;
                        }
                    }
                } else {//当前处于夏令时之外
                    if (tz.inDaylightTime(d)) {//查询到在夏令时,则表示此时为夏令时开始时间
                        startTime = dstDateFormat.format(d);
                        if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
                            dateList.add(startTime);
                            dateList.add(endTime);
                            return dateList;
                        } else {
                            isDst = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateList;
    }


    /**
     * 获取当前手机的时区信息
     */
    public static String getTimeZoneAndLaunge() {
        // Five comma-separated fields: short zone name, language tag, DST start, DST end and zone
        // id.
        List<String> dateList = getDstStartTimeAndEndTime();
        if (dateList.size() == 2) {
            return getPhoneTimeZone() + "," + getLanguge() + "," + dateList.get(0) + "," + dateList.get(1) + "," + getTimeZoneId();
        } else {
            // Without a DST pair, concatenating null writes the literal text "null" into both DST
            // fields.
            return getPhoneTimeZone() + "," + getLanguge() + "," + null + "," + null + "," + getTimeZoneId();
        }

    }


    /**
     * 是否使用了夏令时
     */
    public static boolean isDaylight(Date date) {
        TimeZone tz = TimeZone.getDefault();
        // True only when the default zone observes daylight time at all and the given instant
        // falls inside it.
        return tz.useDaylightTime() && tz.inDaylightTime(date);
    }

    /**
     * @return 手机所在时区
     */
    public static String getTimeZoneId() {
        // Returns the zone ID string of the default zone, as opposed to the display name from
        // getPhoneTimeZone.
        return TimeZone.getDefault().getID();
    }


    /**
     * 获取两个日期之间的日期集合
     */
    public static List<Date> queryListDatesBetweenTwoDates(Date start, Date end) {
        // Both ends are inclusive with a one-day step, so a 365-day year yields 365 dates; a start
        // after end yields an empty list.
        List<Date> dateList = new ArrayList<>();
        Calendar dd = Calendar.getInstance();
        dd.setTime(start);
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(end);
        while (dd.before(endTime) || dd.equals(endTime)) {
            dateList.add(dd.getTime());
            dd.add(Calendar.DAY_OF_YEAR, 1);
        }
        return dateList;
    }

    /**
     * Local midnight of today in the default zone, with every field below the day set to zero.
     */
    public static long getTodayZeroTimeStamp() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 判断是否是快速点击
     */
    public static boolean isFastClick2() {
        // Same shared timestamp as isFastClick but with a 1500 ms window; a clock moved backwards,
        // giving a negative difference, also counts as a fast click.
        long newClickTime = System.currentTimeMillis();
        boolean click = (newClickTime - lastClickTime) < 0 || (newClickTime - lastClickTime) < 1500;
        lastClickTime = newClickTime;
        return click;
    }

    //double 精度为2
    public static double formatDouble2(double d) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored slightly below
        // itself, rounds to 2.67, not 2.68.
        BigDecimal bg = new BigDecimal(d);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 根据Uri获取图片绝对路径，解决Android4.4以上版本Uri转换
     *
     * @param context
     * @param imageUri
     */
    public static String getPicturePathFromUri(Context context, Uri imageUri) {
        // Every Uri goes through the API 19+ branch regardless of the running version.
        return getPicturePathFromUriAboveApi19(context, imageUri);
    }

    /**
     * 适配api19以上,根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    private static String getPicturePathFromUriAboveApi19(Context context, Uri uri) {
        String filePath = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // 如果是document类型的 uri, 则通过document id来进行处理
            String documentId = DocumentsContract.getDocumentId(uri);
            // A media document id has the form type:number, and the part after the colon is
            // matched against the external images table's _ID.
            if (isMediaDocument(uri)) { // MediaProvider
                // 使用':'分割
                String id = documentId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=?";
                String[] selectionArgs = {id};
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs);
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                try {
                    // Only numeric download ids are appended to the public downloads Uri; a
                    // non-numeric id throws NumberFormatException, which is caught and leaves the
                    // path null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    // 非数字的document id, 返回null
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是 content 类型的 Uri
            filePath = getDataColumn(context, uri, null, null);
        } else if ("file".equals(uri.getScheme())) {
            // 如果是 file 类型的 Uri,直接获取图片对应的路径
            filePath = uri.getPath();
        }
        return filePath;
    }

    /**
     * 适配api19以下(不包括api19),根据uri获取图片的绝对路径
     *
     * @param context 上下文对象
     * @param uri     图片的Uri
     * @return 如果Uri对应的图片存在, 那么返回该图片的绝对路径, 否则返回null
     */
    private static String getPicturePathFromUriBelowAPI19(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    /**
     * 获取数据库表中的_data列，返回Uri对应的文件路径
     *
     * @return 如果Uri对应的文件存在, 那么返回该文件的绝对路径, 否则返回null
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Reads the _data column of the first matching row only. Any query exception is swallowed
        // and returns null, and the cursor is closed in finally.
        String filePath = null;
        Cursor cursor = null;
        String columnName = "_data";

        String[] projection = {columnName};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(columnName);
                filePath = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // 查询失败时返回已取得的路径(可能为null)
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * Uri是否是来自Media提供者
     *
     * @param uri
     */
    private static boolean isMediaDocument(Uri uri) {
        // Matches the authority of the media documents provider; getPicturePathFromUriAboveApi19
        // uses it to pick the images-table query.
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Uri是否是来自Downloads提供者
     *
     * @param uri
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 获取wx 发送授权webview 生成6位随机数
     */
    public static String getWxSendAuthState() {
        // nextInt(900000) yields 0 to 899999, so the result is always six digits, 100000 to
        // 999999.
        return String.valueOf(100000 + new SecureRandom().nextInt(900000));
    }

    /**
     * Returns the decoded first value of query parameter p, or null when the URL lacks it.
     */
    public static String getUrlParam(String url, String p) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(p);
    }

    public static String flowUnitConversionMToG(int M) {
        String g;
        // Exact multiples of 1024 print as integers, e.g. 2048 gives "2".
        if (M % 1024 == 0) {
            g = M / 1024 + "";
        } else {
            // Other values divide in float and round half-up to two places, then print via double,
            // so 1536 gives "1.5" and 100 (0.09765625) gives "0.1".
            double d = M / 1024f;
            BigDecimal db = new BigDecimal(d);
            g = db.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";

        }
        return g;
    }

    /**
     * Converts KB to GB with two-place half-up rounding, printing no trailing ".0".
     */
    public static String flowUnitConversionKBToG(long K) {
        double d = K / 1024f / 1024f;
        BigDecimal db = new BigDecimal(d);
        String gb = db.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";

        // A double's string form prints zero as "0.0", never "0.00", so this is where values below
        // 0.005 GB turn into "0".
        if (gb.equals("0.00") || gb.equals("0.0")) {
            return "0";
        }

        // Drops a trailing ".0", e.g. 2097152 KB is 2.0 GB and prints "2", while 1572864 KB prints
        // "1.5".
        if (gb.endsWith(".0")) {
            return gb.substring(0, gb.length() - 2);
        } else {
            return gb;
        }
    }

    /**
     * Same formatting with bytes divided three times by 1024, e.g. 1073741824 gives "1".
     */
    public static String flowUnitConversionBToG(long K) {
        double d = K / 1024f / 1024f / 1024f;
        BigDecimal db = new BigDecimal(d);
        String gb = db.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
        if (gb.equals("0.00") || gb.equals("0.0")) {
            return "0";
        }

        if (gb.endsWith(".0")) {
            return gb.substring(0, gb.length() - 2);
        } else {
            return gb;
        }
    }


    /**
     * 功能描述：去除特殊的Unicode字符"\uFEFF"
     *
     * @param str 去除的字符串
     * @return {@link String} 去除后的字符串
     */
    public static String specialUnicode(String str) {
        String result = str;
        if (str.startsWith("\uFEFF")) {
            result = str.replace("\uFEFF", "");
        } else if (str.endsWith("\uFEFF")) {
            result = str.replace("\uFEFF", "");
        }
        return result;
    }

    public static String maskPhoneNumber(String phoneNumber) {
        // Input of seven characters or fewer comes back unchanged; longer input always becomes
        // twelve characters, e.g. "12345678901" gives "123*****8901".
        if (phoneNumber == null || phoneNumber.length() <= 7) {
            return phoneNumber;
        }
        String prefix = phoneNumber.substring(0, 3); //获取前3位
        String suffix = phoneNumber.substring(phoneNumber.length() - 4); //获取后4位
        return prefix + "*****" + suffix; //拼接字符串
    }

    /**
     * Empty or null input returns "" without hashing; the bytes come from the platform default
     * charset.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                // Each byte is masked to 0..255 and padded to two hex digits, so the result is
                // always 32 characters.
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            Log.e("TAG", "md5加密:" + result);
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 查询GPS是否打开
     */
    public static boolean checkGPSIsOpen(Context context) {
        boolean isOpen = false;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return isOpen;
        }
        // True if either the network or the GPS provider is enabled; a missing location service
        // returns false above.
        isOpen = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

}
