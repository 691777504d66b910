// Stand-in for the TUTK IOTC SDK: global settings (the region the stand-in P2P link reports).
package com.tutk.IOTC;

public class TUTKGlobalAPIs {
    private static volatile TUTKRegion region = TUTKRegion.REGION_ALL;

    public static int TUTK_SDK_Set_Region(TUTKRegion r) {
        region = r;
        return 0;
    }

    public static TUTKRegion TUTK_SDK_Get_Region() {
        return region;
    }
}
