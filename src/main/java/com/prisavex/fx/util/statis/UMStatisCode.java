/*
 * Declares string ids whose values equal their own field names, grouped by a leading number
 * series. They are plain non-empty strings without surrounding spaces, the form that
 * UMStatisUtil.umStatis passes on unchanged after trimming. The class has no methods or state,
 * only these constants.
 */
package com.prisavex.fx.util.statis;

/**
 * Each field is a static final String initialised with a literal, so it is a compile-time constant
 * whose value is copied into every class that references it. A changed value therefore reaches a
 * caller only after that caller is recompiled.
 */
public class UMStatisCode {

	/**
	 * Field names must be unique, and each value matches its name, so no two constants here can
	 * share a value. The A1xx series runs from A101 to A114 without gaps.
	 */
	public static final String A101 = "A101";
	public static final String A102 = "A102";
	public static final String A103 = "A103";
	public static final String A104 = "A104";
	public static final String A105 = "A105";
	public static final String A106 = "A106";
	public static final String A107 = "A107";
	public static final String A108 = "A108";
	public static final String A109 = "A109";
	public static final String A110 = "A110";
	public static final String A111 = "A111";
	public static final String A112 = "A112";
	public static final String A113 = "A113";
	public static final String A114 = "A114";

	/**
	 * The A2xx series runs from A201 to A205 without gaps.
	 */
	public static final String A201 = "A201";
	public static final String A202 = "A202";
	public static final String A203 = "A203";
	public static final String A204 = "A204";
	public static final String A205 = "A205";

	/**
	 * Each series from A3xx through A8xx holds one to three ids, declared in ascending order.
	 */
	public static final String A301 = "A301";
	public static final String A302 = "A302";
	public static final String A401 = "A401";
	public static final String A501 = "A501";
	public static final String A502 = "A502";
	public static final String A503 = "A503";
	public static final String A601 = "A601";
	public static final String A602 = "A602";
	public static final String A701 = "A701";
	public static final String A702 = "A702";
	public static final String A801 = "A801";

	/**
	 * A902 and A903 are declared before A901. Declaration order has no effect on the values, since
	 * each string still matches its own name.
	 */
	public static final String A902 = "A902";
	public static final String A903 = "A903";
	public static final String A901 = "A901";

	/**
	 * The 1200 series starts at A1202, and the 1100 series consists only of A1102, which is
	 * declared further down. Placement in this file does not follow numeric order.
	 */
	public static final String A1202 = "A1202";
	public static final String A1203 = "A1203";
	public static final String A1204 = "A1204";
	public static final String A1205 = "A1205";

	public static final String A1301 = "A1301";
	public static final String A1302 = "A1302";

	public static final String A1401 = "A1401";
	public static final String A1402 = "A1402";

	public static final String A1501 = "A1501";
	public static final String A1502 = "A1502";

	public static final String A1601 = "A1601";
	public static final String A1602 = "A1602";

	/**
	 * A1102 sits in the same block as the 1700 ids even though its number belongs to another
	 * series. A1701 to A1707 follow without gaps.
	 */
	public static final String A1102 = "A1102";
	public static final String A1701 = "A1701";
	public static final String A1702 = "A1702";
	public static final String A1703 = "A1703";
	public static final String A1704 = "A1704";
	public static final String A1705 = "A1705";
	public static final String A1706 = "A1706";
	public static final String A1707 = "A1707";

	/**
	 * The 1000 series comes after the 1700 block, which is another spot where numeric order is not
	 * followed.
	 */
	public static final String A1001 = "A1001";
	public static final String A1002 = "A1002";

	public static final String A1801 = "A1801";
	public static final String A1802 = "A1802";

	/**
	 * A1901 through A1950 form one unbroken run. Blank lines split it into 1901 to 1914, 1915 to
	 * 1922 and 1923 to 1950, and those breaks have no meaning to the compiler.
	 */
	public static final String A1901 = "A1901";
	public static final String A1902 = "A1902";
	public static final String A1903 = "A1903";
	public static final String A1904 = "A1904";
	public static final String A1905 = "A1905";
	public static final String A1906 = "A1906";
	public static final String A1907 = "A1907";
	public static final String A1908 = "A1908";
	public static final String A1909 = "A1909";
	public static final String A1910 = "A1910";
	public static final String A1911 = "A1911";
	public static final String A1912 = "A1912";
	public static final String A1913 = "A1913";
	public static final String A1914 = "A1914";

	public static final String A1915 = "A1915";
	public static final String A1916 = "A1916";
	public static final String A1917 = "A1917";
	public static final String A1918 = "A1918";
	public static final String A1919 = "A1919";
	public static final String A1920 = "A1920";
	public static final String A1921 = "A1921";
	public static final String A1922 = "A1922";

	public static final String A1923 = "A1923";
	public static final String A1924 = "A1924";
	public static final String A1925 = "A1925";
	public static final String A1926 = "A1926";
	public static final String A1927 = "A1927";
	public static final String A1928 = "A1928";
	public static final String A1929 = "A1929";
	public static final String A1930 = "A1930";
	public static final String A1931 = "A1931";
	public static final String A1932 = "A1932";
	public static final String A1933 = "A1933";
	public static final String A1934 = "A1934";
	public static final String A1935 = "A1935";
	public static final String A1936 = "A1936";
	public static final String A1937 = "A1937";
	public static final String A1938 = "A1938";
	public static final String A1939 = "A1939";
	public static final String A1940 = "A1940";
	public static final String A1941 = "A1941";
	public static final String A1942 = "A1942";
	public static final String A1943 = "A1943";
	public static final String A1944 = "A1944";
	public static final String A1945 = "A1945";
	public static final String A1946 = "A1946";
	public static final String A1947 = "A1947";
	public static final String A1948 = "A1948";
	public static final String A1949 = "A1949";
	public static final String A1950 = "A1950";

	/**
	 * The 3000 series runs from A3001 to A3149 without gaps, making it the largest group in the
	 * class.
	 */
	public static final String A3001 = "A3001";
	public static final String A3002 = "A3002";
	public static final String A3003 = "A3003";
	public static final String A3004 = "A3004";

	public static final String A3005 = "A3005";
	public static final String A3006 = "A3006";
	public static final String A3007 = "A3007";
	public static final String A3008 = "A3008";
	public static final String A3009 = "A3009";

	public static final String A3010 = "A3010";
	public static final String A3011 = "A3011";
	public static final String A3012 = "A3012";
	public static final String A3013 = "A3013";
	public static final String A3014 = "A3014";
	public static final String A3015 = "A3015";
	public static final String A3016 = "A3016";
	public static final String A3017 = "A3017";

	public static final String A3018 = "A3018";
	public static final String A3019 = "A3019";
	public static final String A3020 = "A3020";
	public static final String A3021 = "A3021";
	public static final String A3022 = "A3022";
	public static final String A3023 = "A3023";
	public static final String A3024 = "A3024";
	public static final String A3025 = "A3025";


	/**
	 * From here a single block continues in steps of one up to A3149.
	 */
	public static final String A3026 = "A3026";
	public static final String A3027 = "A3027";
	public static final String A3028 = "A3028";
	public static final String A3029 = "A3029";
	public static final String A3030 = "A3030";
	public static final String A3031 = "A3031";
	public static final String A3032 = "A3032";
	public static final String A3033 = "A3033";
	public static final String A3034 = "A3034";
	public static final String A3035 = "A3035";
	public static final String A3036 = "A3036";
	public static final String A3037 = "A3037";
	public static final String A3038 = "A3038";
	public static final String A3039 = "A3039";
	public static final String A3040 = "A3040";
	public static final String A3041 = "A3041";
	public static final String A3042 = "A3042";
	public static final String A3043 = "A3043";
	public static final String A3044 = "A3044";
	public static final String A3045 = "A3045";
	public static final String A3046 = "A3046";
	public static final String A3047 = "A3047";
	public static final String A3048 = "A3048";
	public static final String A3049 = "A3049";
	public static final String A3050 = "A3050";
	public static final String A3051 = "A3051";
	public static final String A3052 = "A3052";
	public static final String A3053 = "A3053";
	public static final String A3054 = "A3054";
	public static final String A3055 = "A3055";
	public static final String A3056 = "A3056";
	public static final String A3057 = "A3057";
	public static final String A3058 = "A3058";
	public static final String A3059 = "A3059";
	public static final String A3060 = "A3060";
	public static final String A3061 = "A3061";
	public static final String A3062 = "A3062";
	public static final String A3063 = "A3063";
	public static final String A3064 = "A3064";
	public static final String A3065 = "A3065";
	public static final String A3066 = "A3066";
	public static final String A3067 = "A3067";
	public static final String A3068 = "A3068";
	public static final String A3069 = "A3069";
	public static final String A3070 = "A3070";
	public static final String A3071 = "A3071";
	public static final String A3072 = "A3072";
	public static final String A3073 = "A3073";
	public static final String A3074 = "A3074";
	public static final String A3075 = "A3075";
	public static final String A3076 = "A3076";
	public static final String A3077 = "A3077";
	public static final String A3078 = "A3078";
	public static final String A3079 = "A3079";
	public static final String A3080 = "A3080";
	public static final String A3081 = "A3081";
	public static final String A3082 = "A3082";
	public static final String A3083 = "A3083";
	public static final String A3084 = "A3084";
	public static final String A3085 = "A3085";
	public static final String A3086 = "A3086";
	public static final String A3087 = "A3087";
	public static final String A3088 = "A3088";
	public static final String A3089 = "A3089";
	public static final String A3090 = "A3090";
	public static final String A3091 = "A3091";
	public static final String A3092 = "A3092";
	public static final String A3093 = "A3093";
	public static final String A3094 = "A3094";
	public static final String A3095 = "A3095";
	public static final String A3096 = "A3096";
	public static final String A3097 = "A3097";
	public static final String A3098 = "A3098";
	public static final String A3099 = "A3099";
	public static final String A3100 = "A3100";
	public static final String A3101 = "A3101";
	public static final String A3102 = "A3102";
	public static final String A3103 = "A3103";
	public static final String A3104 = "A3104";
	public static final String A3105 = "A3105";
	public static final String A3106 = "A3106";
	public static final String A3107 = "A3107";
	public static final String A3108 = "A3108";
	public static final String A3109 = "A3109";
	public static final String A3110 = "A3110";
	public static final String A3111 = "A3111";
	public static final String A3112 = "A3112";
	public static final String A3113 = "A3113";
	public static final String A3114 = "A3114";
	public static final String A3115 = "A3115";
	public static final String A3116 = "A3116";
	public static final String A3117 = "A3117";
	public static final String A3118 = "A3118";
	public static final String A3119 = "A3119";
	public static final String A3120 = "A3120";
	public static final String A3121 = "A3121";
	public static final String A3122 = "A3122";
	public static final String A3123 = "A3123";
	public static final String A3124 = "A3124";
	public static final String A3125 = "A3125";
	public static final String A3126 = "A3126";
	public static final String A3127 = "A3127";
	public static final String A3128 = "A3128";
	public static final String A3129 = "A3129";
	public static final String A3130 = "A3130";
	public static final String A3131 = "A3131";
	public static final String A3132 = "A3132";
	public static final String A3133 = "A3133";
	public static final String A3134 = "A3134";
	public static final String A3135 = "A3135";
	public static final String A3136 = "A3136";
	public static final String A3137 = "A3137";
	public static final String A3138 = "A3138";
	public static final String A3139 = "A3139";
	public static final String A3140 = "A3140";
	public static final String A3141 = "A3141";
	public static final String A3142 = "A3142";
	public static final String A3143 = "A3143";
	public static final String A3144 = "A3144";
	public static final String A3145 = "A3145";
	public static final String A3146 = "A3146";
	public static final String A3147 = "A3147";
	public static final String A3148 = "A3148";
	public static final String A3149 = "A3149";

	/**
	 * A4001 and A4002 close the class as the highest-numbered series.
	 */
	public static final String A4001 = "A4001";
	public static final String A4002 = "A4002";


}
