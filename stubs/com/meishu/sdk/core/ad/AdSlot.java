// Stand-in for the Meishu ad SDK: the ad slot of a load request (ad.load.AdLoadTask keeps it).
package com.meishu.sdk.core.ad;

public class AdSlot {
}
