// Stand-in for the AnyThink (TopOn/Taku) SDK: download confirmation info (placeholder ads download nothing).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
