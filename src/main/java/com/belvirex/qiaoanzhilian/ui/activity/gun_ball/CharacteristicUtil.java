/*
 * Reads and edits int bit masks in which bit i holds one flag, and turns device settings into
 * booleans. Static helpers convert between ints and binary strings and set or clear single bits.
 * Instance methods, reached through the singleton, test bits and wrap device config lookups on a
 * NewDeviceInfo.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.util.Log;

import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.LocalModeDeviceConfig;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

public class CharacteristicUtil {

    private CharacteristicUtil(){}

    private static String TAG = "CharacteristicUtil";

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final CharacteristicUtil mInstance = new CharacteristicUtil();

    public static CharacteristicUtil getInstance() {
        return mInstance;
    }

    /**
     * 10进制数转二进制字符串
     * @param decimal 十进制数
     * @return 二进制字符串
     */
    public static String decimalToBinary(int decimal) {
        return Integer.toBinaryString(decimal);
    }

    /**
     * Counts set bits among positions 0 up to the binary string length minus one: 5 gives "101",
     * bits 0 and 2 are set, so the result is 2. Input 0 gives "0" and a result of 0, and a
     * negative input gives a 32-character string, so all 32 bits are checked.
     */
    public int getAreaPeopleCount(int decimal) {
        int count = 0;
        String binary = decimalToBinary(decimal);
        for (int i = 0; i < binary.length(); i++) {
            if (decimalConversion(decimal, i)) {
                count = count + 1;
            }
        }
        return count;
    }

    public static int getAreaValue(String binary) {
        // Throws NumberFormatException if the string holds anything but an optional sign and 0 or
        // 1 digits.
        int num = Integer.parseInt(binary, 2);
        Log.i(TAG, "二进制字符串 "+binary+" 转换为整数为：" + num);
        return num;
    }

    public boolean decimalConversion(int decimal, int index) {
        boolean result = false;
        //1<<7 说明7个0+1=10进制128
        //(121&64)==64
        boolean b = (decimal & (1 << index)) ==
                (1 << index);
        result = b == true ? true : false;

        return result;
    }

    //按位更改
    public static int changeBit(int oldDecimal, int index, int status){
        // A status of 0 clears the bit and any other status sets it: changeBit(5, 0, 0) gives 4,
        // and changeBit(5, 1, 1) gives 7.
        if (status == 0) {
            return oldDecimal & ~(1 << index);
        }
        return oldDecimal | 1 << index;
    }



    /**
     * 判断开关是否打开，0或-1为关，其余为开
     */
    public boolean switchIsOpen(int i) {
        return i != 0 && i != -1;
    }

    public boolean getHumanoidDetectionSwitch(NewDeviceInfo dev) {
        return DeviceConfig.supportHumanDetect(dev);
    }

    public boolean getCarDetectionSwitch(NewDeviceInfo dev) {
        // Returns true for every device without reading it.
        return true;
    }

    public boolean getMotionDetectionSwitch(NewDeviceInfo dev) {
        return LocalModeDeviceConfig.supportMotionDetectionSwitch(dev);
    }

    public boolean getVoiceDetectionSwitch(NewDeviceInfo dev) {

        // Any nonzero value, -1 included, counts as on here, unlike switchIsOpen.
        return dev.getAudiosenSitiveSwitch() != 0;
    }

    /**
     * 判断设备支持算法特性值的第 index 位是否为 1
     */
    public boolean getRecordAlgorithmListStatus(NewDeviceInfo dev, int index) {
        boolean b = false;

        // The support mask comes from DeviceConfig, and bit index is tested on that value.
        int supportAlgorithm = DeviceConfig.SupportAlgorithm(dev);
        b = CharacteristicUtil.getInstance().decimalConversion(supportAlgorithm, index);
        Log.i(TAG, "特性值," + "supportAlgorithm = " + supportAlgorithm + " 当前位置是否为true = " + b);
        return b;
    }


    /**
     * 判断设备智能录像支持算法特性值的第 index 位是否为 1
     */
    public boolean getSmartRecordAlgorithmListStatus(NewDeviceInfo dev, int index) {
        boolean b = false;

        int smartRecordSupportAlgorithm = NewDeviceConfig.getSmartRecordSupportAlgorithm(dev);
        b = CharacteristicUtil.getInstance().decimalConversion(smartRecordSupportAlgorithm, index);
        Log.i(TAG, "特性值," + "getSmartRecordAlgorithmListStatus = " + smartRecordSupportAlgorithm + " 当前位置是否为true = " + b);
        return b;
    }


}
