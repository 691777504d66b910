/*
 * Builds a table indexed by device-type ordinal once, at class load: 1, 2 and 3 for the three
 * multi-lens types, and 0 for every other type.
 */
package app.preconnect;

import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;

// Ordinal lookup table for switches over MYDeviceTypeEnum.
public abstract class DeviceTypeSwitchMap {
   public static final int[] $SwitchMap$com$belvirex$androidmysdk$live$bean$MYDeviceTypeEnum = new int[MYDeviceTypeEnum.values().length];

   static {
      // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
      // at 0.
      try {
         $SwitchMap$com$belvirex$androidmysdk$live$bean$MYDeviceTypeEnum[MYDeviceTypeEnum.CAMERA_DOUBLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$belvirex$androidmysdk$live$bean$MYDeviceTypeEnum[MYDeviceTypeEnum.CAMERA_THIRD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$belvirex$androidmysdk$live$bean$MYDeviceTypeEnum[MYDeviceTypeEnum.CAMERA_REAL_THIRD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
