/*
 * Holds the string error codes carried in a response header's error_code field, grouped by the
 * three-digit prefix in each name. SUCCESS is "0" and every other constant holds its own name as
 * its value. HttpResultUtilV2 compares a header's code against these with equals and turns a
 * subset of them into localized messages. Any code without its own branch there, including most of
 * these constants, falls through to a generic message with the code appended.
 */
package com.raldatro.lib_common_data;

public class HttpErrorCodeV2 {

    /**
     * The only code HttpResultUtilV2 treats as success; it then returns the caller's text
     * unchanged. Comparison is exact string equality, so a code that differs in case or has
     * surrounding spaces matches no constant and goes to the fallback.
     */
    public static final String SUCCESS = "0";
    /**
     * In the 000 group, HttpResultUtilV2 gives 001, 002, 003 and 005 their own messages, shows
     * 001's message for 006 too, maps 004 to error_str_433, and leaves 007 and 011 to the generic
     * fallback.
     */
    public static final String E_000_001 = "E_000_001";
    public static final String E_000_002 = "E_000_002";
    public static final String E_000_003 = "E_000_003";
    public static final String E_000_004 = "E_000_004";
    public static final String E_000_005 = "E_000_005";
    public static final String E_000_006 = "E_000_006";
    public static final String E_000_007 = "E_000_007";
    public static final String E_000_011 = "E_000_011";

    /**
     * Of the 006 group only 101 has a dedicated message in HttpResultUtilV2; every other 006 code
     * is shown as the generic message followed by the code, for example E_006_001.
     */
    public static final String E_006_001 = "E_006_001";
    public static final String E_006_002 = "E_006_002";
    public static final String E_006_003 = "E_006_003";
    public static final String E_006_004 = "E_006_004";
    public static final String E_006_005 = "E_006_005";
    public static final String E_006_006 = "E_006_006";
    public static final String E_006_007 = "E_006_007";
    public static final String E_006_008 = "E_006_008";
    public static final String E_006_009 = "E_006_009";
    public static final String E_006_010 = "E_006_010";
    public static final String E_006_011 = "E_006_011";
    public static final String E_006_012 = "E_006_012";
    public static final String E_006_013 = "E_006_013";
    public static final String E_006_014 = "E_006_014";
    public static final String E_006_015 = "E_006_015";
    public static final String E_006_016 = "E_006_016";
    public static final String E_006_017 = "E_006_017";
    public static final String E_006_020 = "E_006_020";
    public static final String E_006_021 = "E_006_021";
    public static final String E_006_027 = "E_006_027";
    public static final String E_006_028 = "E_006_028";
    public static final String E_006_029 = "E_006_029";
    public static final String E_006_030 = "E_006_030";
    public static final String E_006_035 = "E_006_035";
    public static final String E_006_037 = "E_006_037";
    public static final String E_006_038 = "E_006_038";
    public static final String E_006_039 = "E_006_039";
    public static final String E_006_040 = "E_006_040";
    public static final String E_006_041 = "E_006_041";
    public static final String E_006_042 = "E_006_042";
    public static final String E_006_043 = "E_006_043";
    public static final String E_006_048 = "E_006_048";
    public static final String E_006_049 = "E_006_049";
    public static final String E_006_050 = "E_006_050";
    public static final String E_006_051 = "E_006_051";
    public static final String E_006_061 = "E_006_061";
    public static final String E_006_062 = "E_006_062";
    public static final String E_006_064 = "E_006_064";
    public static final String E_006_065 = "E_006_065";
    public static final String E_006_071 = "E_006_071";
    public static final String E_006_076 = "E_006_076";
    public static final String E_006_078 = "E_006_078";
    public static final String E_006_079 = "E_006_079";
    public static final String E_006_081 = "E_006_081";
    public static final String E_006_083 = "E_006_083";
    public static final String E_006_084 = "E_006_084";
    public static final String E_006_085 = "E_006_085";
    public static final String E_006_088 = "E_006_088";
    public static final String E_006_089 = "E_006_089";
    public static final String E_006_092 = "E_006_092";
    public static final String E_006_093 = "E_006_093";
    public static final String E_006_101 = "E_006_101";
    public static final String E_006_109 = "E_006_109";
    public static final String E_006_110 = "E_006_110";
    public static final String E_006_115 = "E_006_115";
    public static final String E_006_116 = "E_006_116";
    public static final String E_006_117 = "E_006_117";
    public static final String E_006_118 = "E_006_118";
    public static final String E_006_119 = "E_006_119";
    public static final String E_006_120 = "E_006_120";

    /**
     * In the 007 group, 014 and 017 get their own messages, while 002, 011 and 012 use the
     * fallback.
     */
    public static final String E_007_002 = "E_007_002";
    public static final String E_007_011 = "E_007_011";
    public static final String E_007_012 = "E_007_012";
    public static final String E_007_014 = "E_007_014";
    public static final String E_007_017 = "E_007_017";

    /**
     * The 008 group has the most mapped codes. 009, 010, 011, 013, 019 through 023, 027, 028, 030,
     * 067, 101 and 102 get messages of the same name, and 018 maps to error_str_471; all other 008
     * codes fall back.
     */
    public static final String E_008_002 = "E_008_002";
    public static final String E_008_008 = "E_008_008";
    public static final String E_008_009 = "E_008_009";
    public static final String E_008_010 = "E_008_010";
    public static final String E_008_011 = "E_008_011";
    public static final String E_008_012 = "E_008_012";
    public static final String E_008_013 = "E_008_013";
    public static final String E_008_014 = "E_008_014";
    public static final String E_008_018 = "E_008_018";
    public static final String E_008_019 = "E_008_019";
    public static final String E_008_020 = "E_008_020";
    public static final String E_008_021 = "E_008_021";
    public static final String E_008_022 = "E_008_022";
    public static final String E_008_023 = "E_008_023";
    public static final String E_008_024 = "E_008_024";
    public static final String E_008_027 = "E_008_027";
    public static final String E_008_028 = "E_008_028";
    public static final String E_008_030 = "E_008_030";
    public static final String E_008_031 = "E_008_031";
    public static final String E_008_032 = "E_008_032";
    public static final String E_008_033 = "E_008_033";
    public static final String E_008_034 = "E_008_034";
    public static final String E_008_035 = "E_008_035";
    public static final String E_008_036 = "E_008_036";
    public static final String E_008_037 = "E_008_037";
    public static final String E_008_038 = "E_008_038";
    public static final String E_008_039 = "E_008_039";
    public static final String E_008_040 = "E_008_040";
    public static final String E_008_041 = "E_008_041";
    public static final String E_008_043 = "E_008_043";
    public static final String E_008_067 = "E_008_067";
    public static final String E_008_090 = "E_008_090";
    public static final String E_008_091 = "E_008_091";
    public static final String E_008_092 = "E_008_092";
    public static final String E_008_093 = "E_008_093";
    public static final String E_008_095 = "E_008_095";
    public static final String E_008_096 = "E_008_096";
    public static final String E_008_101 = "E_008_101";
    public static final String E_008_102 = "E_008_102";
    public static final String E_008_120 = "E_008_120";
    public static final String E_008_131 = "E_008_131";

    /**
     * No 009 or 010 code has a branch in HttpResultUtilV2, so each one is shown through the
     * generic fallback with the code appended.
     */
    public static final String E_009_002 = "E_009_002";
    public static final String E_009_003 = "E_009_003";
    public static final String E_009_004 = "E_009_004";

    public static final String E_010_001 = "E_010_001";
    public static final String E_010_002 = "E_010_002";

    /**
     * The only 012 code, mapped to its own message of the same name.
     */
    public static final String E_012_001 = "E_012_001";

    /**
     * None of the 016 codes has its own branch, so all of them use the fallback.
     */
    public static final String E_016_019 = "E_016_019";
    public static final String E_016_020 = "E_016_020";
    public static final String E_016_021 = "E_016_021";
    public static final String E_016_022 = "E_016_022";
    public static final String E_016_023 = "E_016_023";
    public static final String E_016_028 = "E_016_028";
    public static final String E_016_030 = "E_016_030";


    /**
     * 其他错误码
     */
    public static final String E_OTHER = "E_OTHER";
}
