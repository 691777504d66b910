// Stand-in for the TUTK IOTC SDK: the P2P server regions.
package com.tutk.IOTC;

public enum TUTKRegion {
    REGION_ALL, REGION_CN, REGION_EU, REGION_US, REGION_ASIA
}
