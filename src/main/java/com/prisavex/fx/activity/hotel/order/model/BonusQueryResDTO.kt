/*
 * Holds a bonus query result as a serializable data class with value equality.
 */
package com.prisavex.fx.activity.hotel.order.model

import java.io.Serializable

data class BonusQueryResDTO(var deductiblePrice:Int?,var totalBonus:Int?,var integralCustomName:String, var integralType:String, var uesBonus:Int?):Serializable{

}
