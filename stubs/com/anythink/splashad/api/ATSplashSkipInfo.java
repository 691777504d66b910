// Stand-in for the AnyThink (TopOn/Taku) SDK: a custom skip button (placeholder ads use their own).
package com.anythink.splashad.api;

public class ATSplashSkipInfo {
}
