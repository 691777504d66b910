package com.belvirex.biz_am;
import androidx.annotation.DimenRes;

/**
 * Holds only a nested table of int constants. Nothing here reads resources or does work at run
 * time, so a change here only renames or renumbers ids.
 */
public final class R2 {
  public static final class dimen {
    /**
     * Every field is a static final int set from a constant, so Java treats it as a compile-time
     * constant. The compiler copies the number into each class that reads it. A changed value only
     * reaches callers once they are recompiled. These fields can also serve as switch case labels
     * and annotation arguments.
     */
    @DimenRes
    public static final int dp_151 = 0x1672;

    @DimenRes
    public static final int dp_152 = 0x1673;

    @DimenRes
    public static final int dp_153 = 0x1674;

    @DimenRes
    public static final int dp_154 = 0x1675;

    @DimenRes
    public static final int dp_155 = 0x1676;

    @DimenRes
    public static final int dp_156 = 0x1677;

    @DimenRes
    public static final int dp_157 = 0x1678;

    @DimenRes
    public static final int dp_158 = 0x1679;

    @DimenRes
    public static final int dp_159 = 0x167a;

    /**
     * Fields are ordered by comparing names as text, not as numbers. So dp_16 (0x167b) sits
     * between dp_159 (0x167a) and dp_160 (0x167c), and takes the next value in the run.
     */
    @DimenRes
    public static final int dp_16 = 0x167b;

    @DimenRes
    public static final int dp_160 = 0x167c;

    @DimenRes
    public static final int dp_161 = 0x167d;

    @DimenRes
    public static final int dp_162 = 0x167e;

    @DimenRes
    public static final int dp_163 = 0x167f;

    @DimenRes
    public static final int dp_164 = 0x1680;

    @DimenRes
    public static final int dp_165 = 0x1681;

    @DimenRes
    public static final int dp_166 = 0x1682;

    @DimenRes
    public static final int dp_167 = 0x1683;

    @DimenRes
    public static final int dp_168 = 0x1684;

    @DimenRes
    public static final int dp_169 = 0x1685;

    /**
     * This follows the same text ordering. dp_17 (0x1686) comes after dp_169 (0x1685), because
     * "dp_17" is shorter and matches "dp_17x" up to its end.
     */
    @DimenRes
    public static final int dp_17 = 0x1686;

    @DimenRes
    public static final int dp_170 = 0x1687;

    @DimenRes
    public static final int dp_171 = 0x1688;

    @DimenRes
    public static final int dp_172 = 0x1689;

    @DimenRes
    public static final int dp_173 = 0x168a;

    @DimenRes
    public static final int dp_174 = 0x168b;

    @DimenRes
    public static final int dp_175 = 0x168c;

    @DimenRes
    public static final int dp_176 = 0x168d;

    @DimenRes
    public static final int dp_177 = 0x168e;

    @DimenRes
    public static final int dp_178 = 0x168f;

    @DimenRes
    public static final int dp_179 = 0x1690;

    @DimenRes
    public static final int dp_18 = 0x1691;

    @DimenRes
    public static final int dp_180 = 0x1692;

    @DimenRes
    public static final int dp_181 = 0x1693;

    @DimenRes
    public static final int dp_182 = 0x1694;

    @DimenRes
    public static final int dp_183 = 0x1695;

    @DimenRes
    public static final int dp_184 = 0x1696;

    @DimenRes
    public static final int dp_185 = 0x1697;

    @DimenRes
    public static final int dp_186 = 0x1698;

    @DimenRes
    public static final int dp_187 = 0x1699;

    @DimenRes
    public static final int dp_188 = 0x169a;

    @DimenRes
    public static final int dp_189 = 0x169b;

    @DimenRes
    public static final int dp_19 = 0x169c;

    @DimenRes
    public static final int dp_190 = 0x169d;

    @DimenRes
    public static final int dp_191 = 0x169e;

    @DimenRes
    public static final int dp_192 = 0x169f;

    @DimenRes
    public static final int dp_193 = 0x16a0;

    @DimenRes
    public static final int dp_194 = 0x16a1;

    @DimenRes
    public static final int dp_195 = 0x16a2;

    @DimenRes
    public static final int dp_196 = 0x16a3;

    @DimenRes
    public static final int dp_197 = 0x16a4;

    @DimenRes
    public static final int dp_198 = 0x16a5;

    @DimenRes
    public static final int dp_199 = 0x16a6;

    /**
     * An underscore ('_', 0x5F) sorts after every digit (0x30 to 0x39). So dp_1_5 falls after
     * dp_199 (0x16a6) and before dp_2 (0x16a8), taking 0x16a7.
     */
    @DimenRes
    public static final int dp_1_5 = 0x16a7;

    @DimenRes
    public static final int dp_2 = 0x16a8;

    @DimenRes
    public static final int dp_20 = 0x16a9;

    @DimenRes
    public static final int dp_200 = 0x16aa;

    @DimenRes
    public static final int dp_201 = 0x16ab;

    @DimenRes
    public static final int dp_202 = 0x16ac;

    @DimenRes
    public static final int dp_203 = 0x16ad;

    @DimenRes
    public static final int dp_204 = 0x16ae;

    @DimenRes
    public static final int dp_205 = 0x16af;

    @DimenRes
    public static final int dp_206 = 0x16b0;

    @DimenRes
    public static final int dp_207 = 0x16b1;

    @DimenRes
    public static final int dp_208 = 0x16b2;

    @DimenRes
    public static final int dp_209 = 0x16b3;

    @DimenRes
    public static final int dp_21 = 0x16b4;

    @DimenRes
    public static final int dp_210 = 0x16b5;

    @DimenRes
    public static final int dp_211 = 0x16b6;

    @DimenRes
    public static final int dp_212 = 0x16b7;

    @DimenRes
    public static final int dp_213 = 0x16b8;

    @DimenRes
    public static final int dp_214 = 0x16b9;

    @DimenRes
    public static final int dp_215 = 0x16ba;

    @DimenRes
    public static final int dp_216 = 0x16bb;

    @DimenRes
    public static final int dp_217 = 0x16bc;

    @DimenRes
    public static final int dp_218 = 0x16bd;

    @DimenRes
    public static final int dp_219 = 0x16be;

    @DimenRes
    public static final int dp_22 = 0x16bf;

    @DimenRes
    public static final int dp_220 = 0x16c0;

    @DimenRes
    public static final int dp_221 = 0x16c1;

    @DimenRes
    public static final int dp_222 = 0x16c2;

    @DimenRes
    public static final int dp_223 = 0x16c3;

    @DimenRes
    public static final int dp_224 = 0x16c4;

    @DimenRes
    public static final int dp_225 = 0x16c5;

    @DimenRes
    public static final int dp_226 = 0x16c6;

    @DimenRes
    public static final int dp_227 = 0x16c7;

    @DimenRes
    public static final int dp_228 = 0x16c8;

    @DimenRes
    public static final int dp_229 = 0x16c9;

    @DimenRes
    public static final int dp_23 = 0x16ca;

    @DimenRes
    public static final int dp_230 = 0x16cb;

    @DimenRes
    public static final int dp_231 = 0x16cc;

    @DimenRes
    public static final int dp_232 = 0x16cd;

    @DimenRes
    public static final int dp_233 = 0x16ce;

    @DimenRes
    public static final int dp_234 = 0x16cf;

    @DimenRes
    public static final int dp_235 = 0x16d0;

    @DimenRes
    public static final int dp_236 = 0x16d1;

    @DimenRes
    public static final int dp_237 = 0x16d2;

    @DimenRes
    public static final int dp_238 = 0x16d3;

    @DimenRes
    public static final int dp_239 = 0x16d4;

    @DimenRes
    public static final int dp_24 = 0x16d5;

    @DimenRes
    public static final int dp_240 = 0x16d6;

    @DimenRes
    public static final int dp_241 = 0x16d7;

    @DimenRes
    public static final int dp_242 = 0x16d8;

    @DimenRes
    public static final int dp_243 = 0x16d9;

    @DimenRes
    public static final int dp_244 = 0x16da;

    @DimenRes
    public static final int dp_245 = 0x16db;

    @DimenRes
    public static final int dp_246 = 0x16dc;

    @DimenRes
    public static final int dp_247 = 0x16dd;

    @DimenRes
    public static final int dp_248 = 0x16de;

    @DimenRes
    public static final int dp_249 = 0x16df;

    @DimenRes
    public static final int dp_25 = 0x16e0;

    @DimenRes
    public static final int dp_250 = 0x16e1;

    @DimenRes
    public static final int dp_251 = 0x16e2;

    @DimenRes
    public static final int dp_252 = 0x16e3;

    @DimenRes
    public static final int dp_253 = 0x16e4;

    @DimenRes
    public static final int dp_254 = 0x16e5;

    @DimenRes
    public static final int dp_255 = 0x16e6;

    @DimenRes
    public static final int dp_256 = 0x16e7;

    @DimenRes
    public static final int dp_257 = 0x16e8;

    @DimenRes
    public static final int dp_258 = 0x16e9;

    @DimenRes
    public static final int dp_259 = 0x16ea;

    @DimenRes
    public static final int dp_26 = 0x16eb;

    @DimenRes
    public static final int dp_260 = 0x16ec;

    @DimenRes
    public static final int dp_261 = 0x16ed;

    @DimenRes
    public static final int dp_262 = 0x16ee;

    @DimenRes
    public static final int dp_263 = 0x16ef;

    @DimenRes
    public static final int dp_264 = 0x16f0;

    @DimenRes
    public static final int dp_265 = 0x16f1;

    @DimenRes
    public static final int dp_266 = 0x16f2;

    @DimenRes
    public static final int dp_267 = 0x16f3;

    @DimenRes
    public static final int dp_268 = 0x16f4;

    @DimenRes
    public static final int dp_269 = 0x16f5;

    @DimenRes
    public static final int dp_27 = 0x16f6;

    @DimenRes
    public static final int dp_270 = 0x16f7;

    @DimenRes
    public static final int dp_271 = 0x16f8;

    @DimenRes
    public static final int dp_272 = 0x16f9;

    @DimenRes
    public static final int dp_273 = 0x16fa;

    @DimenRes
    public static final int dp_274 = 0x16fb;

    @DimenRes
    public static final int dp_275 = 0x16fc;

    @DimenRes
    public static final int dp_276 = 0x16fd;

    @DimenRes
    public static final int dp_277 = 0x16fe;

    @DimenRes
    public static final int dp_278 = 0x16ff;

    @DimenRes
    public static final int dp_279 = 0x1700;

    @DimenRes
    public static final int dp_28 = 0x1701;

    @DimenRes
    public static final int dp_280 = 0x1702;

    @DimenRes
    public static final int dp_281 = 0x1703;

    @DimenRes
    public static final int dp_282 = 0x1704;

    @DimenRes
    public static final int dp_283 = 0x1705;

    @DimenRes
    public static final int dp_284 = 0x1706;

    @DimenRes
    public static final int dp_285 = 0x1707;

    @DimenRes
    public static final int dp_286 = 0x1708;

    @DimenRes
    public static final int dp_287 = 0x1709;

    @DimenRes
    public static final int dp_288 = 0x170a;

    @DimenRes
    public static final int dp_289 = 0x170b;

    @DimenRes
    public static final int dp_29 = 0x170c;

    @DimenRes
    public static final int dp_290 = 0x170d;

    @DimenRes
    public static final int dp_291 = 0x170e;

    @DimenRes
    public static final int dp_292 = 0x170f;

    @DimenRes
    public static final int dp_293 = 0x1710;

    @DimenRes
    public static final int dp_294 = 0x1711;

    @DimenRes
    public static final int dp_295 = 0x1712;

    @DimenRes
    public static final int dp_296 = 0x1713;

    @DimenRes
    public static final int dp_297 = 0x1714;

    @DimenRes
    public static final int dp_298 = 0x1715;

    @DimenRes
    public static final int dp_299 = 0x1716;

    /**
     * The same underscore rule places dp_2_5 (0x1717) after dp_299 (0x1716) and before dp_3
     * (0x1718).
     */
    @DimenRes
    public static final int dp_2_5 = 0x1717;

    @DimenRes
    public static final int dp_3 = 0x1718;

    @DimenRes
    public static final int dp_30 = 0x1719;

    @DimenRes
    public static final int dp_300 = 0x171a;

    @DimenRes
    public static final int dp_301 = 0x171b;

    @DimenRes
    public static final int dp_302 = 0x171c;

    @DimenRes
    public static final int dp_303 = 0x171d;

    @DimenRes
    public static final int dp_304 = 0x171e;

    @DimenRes
    public static final int dp_305 = 0x171f;

    @DimenRes
    public static final int dp_306 = 0x1720;

    @DimenRes
    public static final int dp_307 = 0x1721;

    @DimenRes
    public static final int dp_308 = 0x1722;

    @DimenRes
    public static final int dp_309 = 0x1723;

    @DimenRes
    public static final int dp_31 = 0x1724;

    @DimenRes
    public static final int dp_310 = 0x1725;

    @DimenRes
    public static final int dp_311 = 0x1726;

    @DimenRes
    public static final int dp_312 = 0x1727;

    @DimenRes
    public static final int dp_313 = 0x1728;

    @DimenRes
    public static final int dp_314 = 0x1729;

    @DimenRes
    public static final int dp_315 = 0x172a;

    @DimenRes
    public static final int dp_316 = 0x172b;

    @DimenRes
    public static final int dp_317 = 0x172c;

    @DimenRes
    public static final int dp_318 = 0x172d;

    @DimenRes
    public static final int dp_319 = 0x172e;

    @DimenRes
    public static final int dp_32 = 0x172f;

    @DimenRes
    public static final int dp_320 = 0x1730;

    @DimenRes
    public static final int dp_321 = 0x1731;

    @DimenRes
    public static final int dp_322 = 0x1732;

    @DimenRes
    public static final int dp_323 = 0x1733;

    @DimenRes
    public static final int dp_324 = 0x1734;

    @DimenRes
    public static final int dp_325 = 0x1735;

    @DimenRes
    public static final int dp_326 = 0x1736;

    @DimenRes
    public static final int dp_327 = 0x1737;

    @DimenRes
    public static final int dp_328 = 0x1738;

    @DimenRes
    public static final int dp_329 = 0x1739;

    @DimenRes
    public static final int dp_33 = 0x173a;

    @DimenRes
    public static final int dp_330 = 0x173b;

    @DimenRes
    public static final int dp_331 = 0x173c;

    @DimenRes
    public static final int dp_332 = 0x173d;

    @DimenRes
    public static final int dp_333 = 0x173e;

    @DimenRes
    public static final int dp_334 = 0x173f;

    @DimenRes
    public static final int dp_335 = 0x1740;

    @DimenRes
    public static final int dp_336 = 0x1741;

    @DimenRes
    public static final int dp_337 = 0x1742;

    @DimenRes
    public static final int dp_338 = 0x1743;

    @DimenRes
    public static final int dp_339 = 0x1744;

    @DimenRes
    public static final int dp_34 = 0x1745;

    @DimenRes
    public static final int dp_340 = 0x1746;

    @DimenRes
    public static final int dp_341 = 0x1747;

    @DimenRes
    public static final int dp_342 = 0x1748;

    @DimenRes
    public static final int dp_343 = 0x1749;

    @DimenRes
    public static final int dp_344 = 0x174a;

    @DimenRes
    public static final int dp_345 = 0x174b;

    @DimenRes
    public static final int dp_346 = 0x174c;

    @DimenRes
    public static final int dp_347 = 0x174d;

    @DimenRes
    public static final int dp_348 = 0x174e;

    @DimenRes
    public static final int dp_349 = 0x174f;

    @DimenRes
    public static final int dp_35 = 0x1750;

    @DimenRes
    public static final int dp_350 = 0x1751;

    @DimenRes
    public static final int dp_351 = 0x1752;

    @DimenRes
    public static final int dp_352 = 0x1753;

    @DimenRes
    public static final int dp_353 = 0x1754;

    @DimenRes
    public static final int dp_354 = 0x1755;

    @DimenRes
    public static final int dp_355 = 0x1756;

    @DimenRes
    public static final int dp_356 = 0x1757;

    @DimenRes
    public static final int dp_357 = 0x1758;

    @DimenRes
    public static final int dp_358 = 0x1759;

    @DimenRes
    public static final int dp_359 = 0x175a;

    @DimenRes
    public static final int dp_36 = 0x175b;

    @DimenRes
    public static final int dp_360 = 0x175c;

    /**
     * Names skip from dp_360 to dp_365 and then dp_370, yet the values stay consecutive: dp_360 is
     * 0x175c and dp_365 is 0x175d. A field's value cannot be worked out from the number in its
     * name. It has to be read from here.
     */
    @DimenRes
    public static final int dp_365 = 0x175d;

    @DimenRes
    public static final int dp_37 = 0x175e;

    @DimenRes
    public static final int dp_370 = 0x175f;

    @DimenRes
    public static final int dp_38 = 0x1760;

    @DimenRes
    public static final int dp_39 = 0x1761;

    /**
     * This is the underscore rule again. dp_3_5 (0x1762) follows dp_39 (0x1761) and precedes dp_4
     * (0x1763).
     */
    @DimenRes
    public static final int dp_3_5 = 0x1762;

    @DimenRes
    public static final int dp_4 = 0x1763;

    @DimenRes
    public static final int dp_40 = 0x1764;

    /**
     * dp_400 (0x1765) sits between dp_40 and dp_41 because ordering is by text. It is not a sign
     * of a numeric range.
     */
    @DimenRes
    public static final int dp_400 = 0x1765;

    @DimenRes
    public static final int dp_41 = 0x1766;

    @DimenRes
    public static final int dp_410 = 0x1767;

    @DimenRes
    public static final int dp_42 = 0x1768;

    @DimenRes
    public static final int dp_422 = 0x1769;

    @DimenRes
    public static final int dp_43 = 0x176a;

    @DimenRes
    public static final int dp_44 = 0x176b;

    @DimenRes
    public static final int dp_45 = 0x176c;

    @DimenRes
    public static final int dp_46 = 0x176d;

    @DimenRes
    public static final int dp_47 = 0x176e;

    @DimenRes
    public static final int dp_472 = 0x176f;

    @DimenRes
    public static final int dp_48 = 0x1770;

    @DimenRes
    public static final int dp_49 = 0x1771;

    /**
     * dp_4_5 (0x1772) follows dp_49 (0x1771) and precedes dp_5 (0x1773), by the same underscore
     * ordering.
     */
    @DimenRes
    public static final int dp_4_5 = 0x1772;

    @DimenRes
    public static final int dp_5 = 0x1773;

    @DimenRes
    public static final int dp_50 = 0x1774;

    @DimenRes
    public static final int dp_500 = 0x1775;

    @DimenRes
    public static final int dp_51 = 0x1776;

    @DimenRes
    public static final int dp_52 = 0x1777;

    @DimenRes
    public static final int dp_53 = 0x1778;

    @DimenRes
    public static final int dp_54 = 0x1779;

    @DimenRes
    public static final int dp_55 = 0x177a;

    @DimenRes
    public static final int dp_56 = 0x177b;

    @DimenRes
    public static final int dp_57 = 0x177c;

    @DimenRes
    public static final int dp_58 = 0x177d;

    @DimenRes
    public static final int dp_59 = 0x177e;

    @DimenRes
    public static final int dp_6 = 0x177f;

    @DimenRes
    public static final int dp_60 = 0x1780;

    @DimenRes
    public static final int dp_600 = 0x1781;

    @DimenRes
    public static final int dp_61 = 0x1782;

    @DimenRes
    public static final int dp_62 = 0x1783;

    @DimenRes
    public static final int dp_63 = 0x1784;

    @DimenRes
    public static final int dp_64 = 0x1785;

    @DimenRes
    public static final int dp_640 = 0x1786;

    @DimenRes
    public static final int dp_65 = 0x1787;

    @DimenRes
    public static final int dp_66 = 0x1788;

    @DimenRes
    public static final int dp_67 = 0x1789;

    @DimenRes
    public static final int dp_68 = 0x178a;

    @DimenRes
    public static final int dp_69 = 0x178b;

    @DimenRes
    public static final int dp_7 = 0x178c;

    @DimenRes
    public static final int dp_70 = 0x178d;

    @DimenRes
    public static final int dp_71 = 0x178e;

    @DimenRes
    public static final int dp_72 = 0x178f;

    @DimenRes
    public static final int dp_720 = 0x1790;

    @DimenRes
    public static final int dp_73 = 0x1791;

    @DimenRes
    public static final int dp_74 = 0x1792;

    @DimenRes
    public static final int dp_75 = 0x1793;

    @DimenRes
    public static final int dp_76 = 0x1794;

    @DimenRes
    public static final int dp_77 = 0x1795;

    @DimenRes
    public static final int dp_78 = 0x1796;

    @DimenRes
    public static final int dp_79 = 0x1797;

    @DimenRes
    public static final int dp_8 = 0x1798;

    @DimenRes
    public static final int dp_80 = 0x1799;

    @DimenRes
    public static final int dp_81 = 0x179a;

    @DimenRes
    public static final int dp_82 = 0x179b;

    @DimenRes
    public static final int dp_83 = 0x179c;

    @DimenRes
    public static final int dp_84 = 0x179d;

    @DimenRes
    public static final int dp_85 = 0x179e;

    @DimenRes
    public static final int dp_86 = 0x179f;

    @DimenRes
    public static final int dp_87 = 0x17a0;

    @DimenRes
    public static final int dp_88 = 0x17a1;

    @DimenRes
    public static final int dp_89 = 0x17a2;

    @DimenRes
    public static final int dp_9 = 0x17a3;

    @DimenRes
    public static final int dp_90 = 0x17a4;

    @DimenRes
    public static final int dp_91 = 0x17a5;

    @DimenRes
    public static final int dp_92 = 0x17a6;

    @DimenRes
    public static final int dp_93 = 0x17a7;

    @DimenRes
    public static final int dp_94 = 0x17a8;

    @DimenRes
    public static final int dp_95 = 0x17a9;

    @DimenRes
    public static final int dp_96 = 0x17aa;

    @DimenRes
    public static final int dp_97 = 0x17ab;

    @DimenRes
    public static final int dp_98 = 0x17ac;

    @DimenRes
    public static final int dp_99 = 0x17ad;

    /**
     * 'm' (0x6D) sorts after '9', so the dp_m_ group comes after dp_99 (0x17ad). Within the group,
     * text order again puts dp_m_10 and dp_m_12 before dp_m_2, giving 0x17ae to 0x17b6 over nine
     * fields.
     */
    @DimenRes
    public static final int dp_m_1 = 0x17ae;

    @DimenRes
    public static final int dp_m_10 = 0x17af;

    @DimenRes
    public static final int dp_m_12 = 0x17b0;

    @DimenRes
    public static final int dp_m_2 = 0x17b1;

    @DimenRes
    public static final int dp_m_20 = 0x17b2;

    @DimenRes
    public static final int dp_m_30 = 0x17b3;

    @DimenRes
    public static final int dp_m_5 = 0x17b4;

    @DimenRes
    public static final int dp_m_60 = 0x17b5;

    @DimenRes
    public static final int dp_m_8 = 0x17b6;

    /**
     * "dr" sorts after "dp", so this name starts the non-dp_ entries. It continues the run at
     * 0x17b7, one above dp_m_8.
     */
    @DimenRes
    public static final int drop_down_menu_shadow_alpha = 0x17b7;

    @DimenRes
    public static final int edit_height = 0x17b8;

    @DimenRes
    public static final int edit_text_clear_icon_padding = 0x17b9;

    @DimenRes
    public static final int emui_master_body_2 = 0x17ba;

    @DimenRes
    public static final int emui_master_subtitle = 0x17bb;

    @DimenRes
    public static final int fab_margin = 0x17bc;

    @DimenRes
    public static final int fake_landscape_screen_minor_size = 0x17bd;

    /**
     * The double underscore in this name sorts before "fanti_ad" because '_' (0x5F) is below 'a'
     * (0x61). That is why it leads the fanti entries at 0x17be.
     */
    @DimenRes
    public static final int fanti__column_spacing = 0x17be;

    @DimenRes
    public static final int fanti_ad_bottom_view_close_margin_right = 0x17bf;

    @DimenRes
    public static final int fanti_ad_bottom_view_close_wh = 0x17c0;

    @DimenRes
    public static final int fanti_ad_bottom_view_margin_left = 0x17c1;

    @DimenRes
    public static final int fanti_ad_bottom_view_tv_ad_name_margin_left = 0x17c2;

    @DimenRes
    public static final int fanti_ad_iv_logo_margin = 0x17c3;

    @DimenRes
    public static final int fanti_ad_iv_logo_wh = 0x17c4;

    @DimenRes
    public static final int fanti_browser_default_height = 0x17c5;

    @DimenRes
    public static final int fanti_browser_menu_text_size = 0x17c6;

    @DimenRes
    public static final int fanti_browser_more_item_height = 0x17c7;

    @DimenRes
    public static final int fanti_browser_more_item_width = 0x17c8;

    @DimenRes
    public static final int fanti_browser_popmenu_image_margin_right = 0x17c9;

    @DimenRes
    public static final int fanti_browser_popmenu_padding_left = 0x17ca;

    @DimenRes
    public static final int fanti_close_pop_radius = 0x17cb;

    @DimenRes
    public static final int fanti_dialog_button_height = 0x17cc;

    @DimenRes
    public static final int fanti_dialog_div_margin_top = 0x17cd;

    @DimenRes
    public static final int fanti_dialog_msg_margin_lr = 0x17ce;

    @DimenRes
    public static final int fanti_dialog_msg_margin_top = 0x17cf;

    @DimenRes
    public static final int fanti_dialog_title_margin_lr = 0x17d0;

    @DimenRes
    public static final int fanti_dialog_title_margin_top = 0x17d1;

    @DimenRes
    public static final int fanti_dialog_width = 0x17d2;

    /**
     * fanti_dim_5, _6 and _8 take 0x17d3 to 0x17d5 with no gap, although the names skip 7. Values
     * follow position, not the number in the name.
     */
    @DimenRes
    public static final int fanti_dim_5 = 0x17d3;

    @DimenRes
    public static final int fanti_dim_6 = 0x17d4;

    @DimenRes
    public static final int fanti_dim_8 = 0x17d5;

    @DimenRes
    public static final int fanti_error_pop_radius = 0x17d6;

    /**
     * The big, middle and small groups appear in text order of their group names, not by any size
     * order. Values run 0x17d7 through 0x17e0.
     */
    @DimenRes
    public static final int fanti_font_size_big1 = 0x17d7;

    @DimenRes
    public static final int fanti_font_size_big2 = 0x17d8;

    @DimenRes
    public static final int fanti_font_size_big3 = 0x17d9;

    @DimenRes
    public static final int fanti_font_size_middle1 = 0x17da;

    @DimenRes
    public static final int fanti_font_size_middle2 = 0x17db;

    @DimenRes
    public static final int fanti_font_size_middle3 = 0x17dc;

    @DimenRes
    public static final int fanti_font_size_middle4 = 0x17dd;

    @DimenRes
    public static final int fanti_font_size_small1 = 0x17de;

    @DimenRes
    public static final int fanti_font_size_small2 = 0x17df;

    @DimenRes
    public static final int fanti_font_size_small3 = 0x17e0;

    @DimenRes
    public static final int fanti_margin_left = 0x17e1;

    @DimenRes
    public static final int fanti_margin_right = 0x17e2;

    @DimenRes
    public static final int fanti_paster_bt_corner_size = 0x17e3;

    @DimenRes
    public static final int fanti_popup_button_text_l = 0x17e4;

    @DimenRes
    public static final int fanti_popup_maintitle = 0x17e5;

    @DimenRes
    public static final int fanti_popup_text = 0x17e6;

    @DimenRes
    public static final int fanti_radius_large = 0x17e7;

    /**
     * This is the last field, at 0x17e8. Because the run is contiguous and name-sorted, inserting
     * a new field in its sorted place while keeping the run unbroken means adding one to the value
     * of every field after it. Any caller compiled against the old values keeps the old numbers
     * until it is rebuilt.
     */
    @DimenRes
    public static final int fanti_resource_size_0_dot_5 = 0x17e8;
  }
}
