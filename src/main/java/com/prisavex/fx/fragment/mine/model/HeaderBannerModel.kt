/*
 * Pairs a header banner type code with optional ContentBean data. The companion codes run from 0
 * to 10 and split by single or multiple card, a true or false flag, and a black variant.
 */
package com.prisavex.fx.fragment.mine.model

import com.prisavex.fx.activity.common.model.ContentBean

class HeaderBannerModel {
    /**
     * Starts at 0, matching Type_Single_Vip_Card_None, until it is set.
     */
    var type = 0
    /**
     * Stays null until it is assigned.
     */
    var contentBean: ContentBean? = null

    companion object {
        const val Type_Single_Vip_Card_False = 1

        const val Type_Single_Vip_Card_True = 2

        const val Type_Single_Vip_Card_False_Black = 3

        const val Type_Single_Vip_Card_True_Black = 4

        const val Type_Muti_Vip_Card_False = 5

        const val Type_Muti_Vip_Card_True = 6

        const val Type_Muti_Vip_Card_False_Black = 7

        const val Type_Muti_Vip_Card_True_Black = 8

        const val Type_Foliday_City_Card = 9

        const val Type_Foliday_City_Card_Black = 10

        /**
         * Listed last, but its value 0 is the starting value of type.
         */
        const val Type_Single_Vip_Card_None = 0
    }
}
