// Stand-in for the Meishu ad SDK: its (obfuscated) platform ad of a load request.
package com.meishu.sdk.platform.ms;

public class c_2 {
}
